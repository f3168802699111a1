package oracle.sysman.vt.audmgr.DataAccess;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The audit manager's logon, as its LogonDialog runs it: the connection is made from the user,
 * password and service, the database version is read, and the user is kept only with the right
 * to change or to report on auditing.
 */
class ConnTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  @Test
  void onlyAuditAdministratorsAndReportersAreKept(@TempDir Path dir) throws Exception
  {
    System.setProperty("oracle.jdbc.dbdir", dir.toString());

    Conn system = new Conn();
    system.set("SYSTEM", "MANAGER", "orcl", "");
    system.connect();
    assertFalse(system.isConnectionNull());
    assertEquals(92010, system.getDbVersion());
    assertTrue(DataAccessMethods.canUserModify(system));
    system.close();
    assertTrue(system.isConnectionNull());

    Conn scott = new Conn();
    scott.set("SCOTT", "TIGER", "orcl", "");
    scott.connect();
    assertFalse(DataAccessMethods.canUserModify(scott));
    assertFalse(DataAccessMethods.canUserReport(scott));
    scott.close();
  }

  /** Audit UPDATE ON DEFAULT sets only the UPDATE flags of the default options. */
  @Test
  void defaultObjectOptionsAreReadFromTheirOwnFlags(@TempDir Path dir) throws Exception
  {
    System.setProperty("oracle.jdbc.dbdir", dir.toString());

    Conn system = new Conn();
    system.set("SYSTEM", "MANAGER", "orcl", "");
    system.connect();
    String[] status = DataAccessMethods.runAuditForObject(system, "UPDATE", "", 'A', 'X', true);
    assertEquals("", status[0]);
    assertArrayEquals(new String[] {"UPDATE"},
                      DataAccessMethods.getEnabledObjectAuditOperations(system, "", "", "DEFAULT"));
    system.close();
  }
}
