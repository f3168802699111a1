/*
 * Each test here makes a round trip: it encrypts through VtvMigrateVdv and decrypts either with
 * VtvMigrateVdv.DecryptPassword or directly with VxxdCrypt. A change in how either key is formed
 * therefore breaks the matching assertion. The test of main captures standard output, so it swaps
 * System.out and restores it in a finally block even if main throws.
 */
package oracle.sysman.vtv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.junit.jupiter.api.Test;

/**
 * The migration of the secrets of an earlier repository: passwords encrypted under the two
 * lower-cased key parts, and preferred credentials of a target type encrypted under the trimmed,
 * upper-cased key the repository keeps them under.
 */
class VtvMigrateVdvTest
{
  @Test
  void passwordIsReadBackWithTheJoinedLowerCaseKey()
  {
    // The key parts "Ab" and "Cd" must decrypt under "abcd", so each part is lower-cased and the
    // two are joined in order.
    byte[] encrypted = VtvMigrateVdv.EncryptPassword("secret", "Ab", "Cd");
    assertEquals("secret", VtvMigrateVdv.DecryptPassword("abcd", encrypted));
  }

  @Test
  void theToolPrintsThePasswordItEncrypted()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try
    {
      VtvMigrateVdv.main(new String[] {"secret", "Ab", "Cd"});
    }
    finally
    {
      System.setOut(out);
    }
    // Strips the fixed prefix from the trimmed output. The remainder becomes bytes in the
    // platform's default charset before it is decrypted.
    String encrypted = printed.toString().trim().substring("The encrypted password is ".length());
    assertEquals("secret", VtvMigrateVdv.DecryptPassword("abcd", encrypted.getBytes()));
  }

  @Test
  void databaseCredentialsAreEncryptedUnderTheUpperCaseKey() throws Exception
  {
    byte[] encrypted = VtvMigrateVdv.SerializeCredentials("system", "manager", "SYSDBA",
                                                          "oracle_sysman_database", " orcl ");
    DatabaseCredentials cred = new DatabaseCredentials();
    cred.setUsername("system");
    cred.setPassword("manager");
    cred.setRole("SYSDBA");
    assertArrayEquals(cred.getCredential(),
                      new VxxdCrypt().decryptAsByteArray(encrypted, VxxxString.getBytes("ORCL")));
  }

  @Test
  void credentialsOfAnUnknownTypeGiveNothing()
  {
    // An unknown target type gives null rather than an exception, even with a non-empty key and
    // user.
    assertNull(VtvMigrateVdv.SerializeCredentials("u", "p", "", "oracle_sysman_unknown", "k"));
  }
}
