package oracle.sysman.vd.euser.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A session opened through JDBC logs on with the account of its connect string.
 */
class DbSessionTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  @Test
  void jdbcSessionLogsOnWithTheConnectStringsAccount(@TempDir Path dir) throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, dir.toString());

    DbSession session = new DbSession("ORCL", "system/manager@ORCL", false);
    assertEquals("SYSTEM", session.executeQuery("SELECT USER FROM DUAL").getItem(0, 0));
    session.disconnect();
    assertThrows(DbSessionException.class, () -> new DbSession("ORCL", "@ORCL", false));
  }
}
