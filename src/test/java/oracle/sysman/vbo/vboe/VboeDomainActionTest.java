/*
 * Runs the domain action's main twice against a scratch database, first with CREATE arguments,
 * then with DROP. Results are checked from outside: by logging on as the new user, querying its
 * tables and registry, and reading the configuration file written under a temporary ORACLE_HOME.
 * ORACLE_HOME is swapped in before the tests and put back after.
 */
package oracle.sysman.vbo.vboe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The domain command line: CREATE makes the repository user in new tablespaces, runs the
 * repository script as that user, loads the server registry and writes the management server's
 * configuration; DROP removes the user with its repository.
 */
class VboeDomainActionTest
{
  @TempDir
  static Path s_dir;

  /**
   * Holds the caller's ORACLE_HOME, or null if unset, so tearDown can restore it.
   */
  private static String s_oracleHome;

  private static final String SERVICE = "localhost:1521:ORCL";

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    s_oracleHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
  }

  @AfterAll
  static void tearDown()
  {
    // An absent property is cleared instead, since System.setProperty rejects a null value.
    if (s_oracleHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", s_oracleHome);
  }

  private static VdbAutoCommitSession logon(String user, String password) throws Exception
  {
    return new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials(user, password, SERVICE, "NORMAL", "en_US"));
  }

  @Test
  void createAndDrop() throws Exception
  {
    // the management server's repository script
    Path script = s_dir.resolve("omsrepository.sql");
    // The script is copied from the classpath into a file because main takes it as a path.
    Files.copy(getClass().getClassLoader().getResourceAsStream("oracle/sysman/vxa/omsrepository.sql"), script);
    Path registry = s_dir.resolve("oms.registry");
    // This is one registry line, key path then value, which the later smp_vdr_registry query
    // expects to find.
    Files.writeString(registry, "/oms/services/test=on\n");

    // After the DBA logon and the new user come the second CREATE, the data and temporary
    // tablespace names each with its datafile, the repository script and the registry file.
    VboeDomainAction.main(new String[] { "CREATE", "system/manager@" + SERVICE, "oemtest/secret",
      "CREATE", "OEMTEST_DATA", s_dir.resolve("data.dbf").toString(), "OEMTEST_TEMP",
      s_dir.resolve("temp.dbf").toString(), script.toString(), registry.toString() });

    VdbAutoCommitSession s = logon("oemtest", "secret");
    try
    {
      assertEquals("1", s.executeQuery(
        "SELECT COUNT(*) FROM user_tables WHERE table_name = 'SMP_VDS_REPOS_VERSION'")[0][0]);
      assertEquals("on", s.executeQuery(
        "SELECT key_value FROM smp_vdr_registry WHERE key_path = '/oms/services/test'")[0][0]);
    }
    finally
    {
      s.close();
    }
    // The user was given in lower case, but the configuration is expected to hold it upper-cased.
    assertTrue(Files.readString(s_dir.resolve("home/sysman/config/omsconfig.properties"))
                 .contains("oms.repository.username=OEMTEST"));

    VboeDomainAction.main(new String[] { "DROP", "system/manager@" + SERVICE, "oemtest" });

    // A failed logon shows the user itself is gone, not only its tables.
    assertThrows(VdbSQLException.class, () -> logon("oemtest", "secret"));
  }
}
