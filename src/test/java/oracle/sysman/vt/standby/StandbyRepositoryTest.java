/*
 * Builds a repository once for the whole class through the repository manager, opens one
 * auto-commit session on it, and shares that session between the tests. The tests check that a new
 * repository has no Data Guard configurations, that one added configuration is read back with its
 * fields, and that the unique job ID comes back whole past four digits. The driver directory and
 * ORACLE_HOME are pointed into the temporary directory before the repository is made, so the setup
 * order matters.
 */
package oracle.sysman.vt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vxx.standby.StandbyRepository;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A repository made by the repository manager from its shipped products holds the Data Guard
 * configurations the standby navigator's folder lists: none at first; one kept and read back.
 */
class StandbyRepositoryTest
{
  @TempDir
  static Path s_dir;

  /**
   * ORACLE_HOME as it was before the tests, restored after all of them; null when it was unset.
   */
  private static String s_oracleHome;
  private static VdbIDLSession s_session;

  @BeforeAll
  static void createRepository() throws Exception
  {
    // Set before any connection is made, so the driver keeps its database under the temporary
    // directory.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    s_oracleHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", Files.createDirectories(s_dir.resolve("home")).toString());
    // A null return means the repository was created without an error.
    assertNull(RepositoryManager.createRepository(null, "scott/tiger@localhost:1521:ORCL", false));
    // Shared by both tests; jobIdPastFourDigits changes the sequence through it, and as the
    // session is auto-commit the change holds at once.
    s_session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
  }

  @AfterAll
  static void tearDown()
  {
    // Cleared rather than set, because System.setProperty refuses a null value.
    if (s_oracleHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", s_oracleHome);
  }

  @Test
  void keepsTheDataGuardConfigurations() throws Exception
  {
    StandbyRepository repository = new StandbyRepository(s_session, null);
    // A new repository has no configurations, and getConfigs gives null rather than an empty
    // array.
    assertNull(repository.getConfigs());

    ConfigInfo config = new ConfigInfo();
    config.setName("dgconf");
    config.setDerived("D");
    config.setINum(1);
    config.setUID(42);
    config.setUIDSeq(3);
    config.setTargetName("dgconf@primary");
    repository.addConfig(config);

    ConfigInfo[] configs = repository.getConfigs();
    assertEquals(1, configs.length);
    assertEquals("dgconf", configs[0].getName());
    assertEquals(42, configs[0].getUID());
    assertEquals(3, configs[0].getUIDSeq());
    assertEquals("dgconf@primary", configs[0].getTargetName());
  }

  @Test
  void jobIdPastFourDigits() throws Exception
  {
    // Restarting the sequence at a five-digit value checks that the ID is returned as the full
    // number, "12345", as a string.
    s_session.executeDML("ALTER SEQUENCE smp_vbo_uniquejob_id RESTART WITH 12345");
    assertEquals("12345", new StandbyRepository(s_session, null).getUniqueJobID());
  }
}
