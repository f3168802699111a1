/*
 * Builds a repository in a temporary database directory from a control file placed under a
 * temporary ORACLE_HOME. It then writes the client configuration with the repository user, the
 * database, and the password encrypted under the user. StandaloneRepository's main runs with
 * argument 1, and the test checks from captured standard output that the kept logon is printed
 * with the password decrypted.
 */
package oracle.sysman.emSDK.repository;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P4's standalone repository logon (StandaloneRepository 1): the repository logon this client
 * keeps in its configuration (the password encrypted under the upper-cased user) is read back and,
 * the repository holding the product at the version asked, handed out without a dialog.
 */
class StandaloneRepositoryTest
{
  @TempDir
  static Path s_dir;

  @Test
  void keptLogonOfAValidRepository() throws Exception
  {
    // Both properties are set before the repository is created, so the driver and the client read
    // these temporary paths.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    Path config = Files.createDirectories(s_dir.resolve("home/sysman/config"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    // The control file names the product, its two creation scripts, and version 3.
    Files.writeString(admin.resolve("test.vte"),
      "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vbo/vboe/repmgr/emsystem.sql);\n"
      + "product(OCM);\n"
      + "version(3);\n");
    assertNull(RepositoryManager.createRepository(null, "scott/tiger@localhost:1521:ORCL", false));
    // The key is the upper-cased user SCOTT, the same user written to the configuration below.
    String password = VxxxString.byteArrayToAsciiString(new VxxdCrypt().encryptAsByteArray("tiger", "SCOTT"));
    // Colons in the service are escaped as the properties format needs, and read back as
    // localhost:1521:ORCL.
    Files.writeString(config.resolve("ClientConfig.properties"),
                      "OEM.REPOSITORY.USER=SCOTT\nOEM.REPOSITORY.DATABASE=localhost\\:1521\\:ORCL\n"
                      + "OEM.REPOSITORY.PASSWORD=" + password + "\n");

    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // Standard output goes to a buffer and is restored in finally, even if main throws.
    System.setOut(new PrintStream(text, true));
    try
    {
      StandaloneRepository.main(new String[] {"1"});
    }
    finally
    {
      System.setOut(out);
    }
    // The captured text doubles as the failure message, so a mismatch shows what was printed.
    assertTrue(text.toString().contains("username: SCOTT\n\tpassword: tiger\n\tservice: localhost:1521:ORCL"),
               text.toString());
  }
}
