/*
 * Encrypts credentials and passwords for migration. SerializeCredentials builds database, node or
 * listener credentials from a type string, derives key bytes from a caller string, and passes
 * both, with the credential, to SecurityMigrate. EncryptPassword and DecryptPassword work through
 * VxxdCrypt with a string key, converting the encrypted string to bytes and back with the platform
 * default charset. main encrypts argv[0] using argv[1] and argv[2] as key parts and prints the
 * result.
 */
package oracle.sysman.vtv;

import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.credentials.ListenerCredentials;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.migration.v21.SecurityMigrate;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtvMigrateVdv
{
  public static void main(String[] argv)
  {
      try {
          VtvMigrateVdv v = new VtvMigrateVdv();
          byte[] b = EncryptPassword(argv[0], argv[1], argv[2]);
          System.out.println("The encrypted password is " + new String(b));
      }
      catch (Exception e)
      {
         e.printStackTrace();
         System.exit(1);
      }
  }

  public static byte[] SerializeCredentials
      (String username, String password,  String role,
      String credential_type, String string1)
  {
    DatabaseCredentials dbcred = null;
    NodeCredentials nc = null;
    ListenerCredentials lc = null;
    Credentials creds = null;
    byte[] encrypted_credentials = null;

    try
    {
      // Only these three exact type strings produce credentials. Database credentials carry
      // username, password and role, node credentials carry username and password, and listener
      // credentials keep only the password.
      if (credential_type.compareTo("oracle_sysman_database") == 0)
      {
         dbcred = new DatabaseCredentials();
         dbcred.setUsername(username);
         dbcred.setPassword(password);
         dbcred.setRole(role);
         creds = dbcred;
      }
      else if (credential_type.compareTo("oracle_sysman_node") == 0)
      {
         nc = new NodeCredentials();
         nc.setUsername(username);
         nc.setPassword(password);
         creds = nc;
      }
      else if (credential_type.compareTo("oracle_sysman_listener") == 0)
      {
         lc = new ListenerCredentials();
         lc.setPassword(password);
         creds = lc;
      }

      // The key is trimmed, upper-cased and then converted to bytes, so surrounding spaces and
      // letter case in string1 do not change it.
      String s1 = string1.trim();
      s1 = s1.toUpperCase();
      byte[]  credentialKeyData = VxxxString.getBytes(s1);

      VxxdCrypt vxxdcrypt = new VxxdCrypt();
      encrypted_credentials = SecurityMigrate.doEncryptForCred(vxxdcrypt, credentialKeyData, creds.getCredential());
    }
    catch (Exception e)
    {
      // On any failure the trace is printed and null is returned.
      e.printStackTrace();
    }
    return encrypted_credentials;
  }

  public static byte[] EncryptPassword(String password, String key1, String key2)
  {
    byte[] encrypted_password = null;

    try
    {
      VxxdCrypt vxxdcrypt = new VxxdCrypt();
      // Both key parts are lower-cased and joined in order, so "Ab" and "CD" give "abcd", and
      // swapping the parts changes the key.
      String key = key1.toLowerCase() + key2.toLowerCase();
      String encrypted_password_s = vxxdcrypt.encrypt(password, key);
      encrypted_password = encrypted_password_s.getBytes();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return encrypted_password;
  }

  /**
   * The key is used exactly as given, without joining or case changes, and exceptions from
   * decryption are not caught here.
   */
  public static String DecryptPassword(String key, byte encrypted_pw[])
  {
    String decrypted_password = null;
    VxxdCrypt vxxdcrypt = new VxxdCrypt();
    decrypted_password = vxxdcrypt.decrypt
         (new String(encrypted_pw), key);
    return decrypted_password;
  }
}
