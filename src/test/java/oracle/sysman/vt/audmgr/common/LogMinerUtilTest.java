package oracle.sysman.vt.audmgr.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * LogMiner as the audit manager's LogMiner report starts it: the online redo log is added and the
 * miner is started, here with the dictionary file field left empty.
 */
class LogMinerUtilTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  @Test
  void startsWithoutADictionaryFile(@TempDir Path dir) throws Exception
  {
    System.setProperty("oracle.jdbc.dbdir", dir.toString());

    Conn system = new Conn();
    system.set("SYSTEM", "MANAGER", "orcl", "");
    system.connect();
    String log = DataAccessMethods.arrayExecuteSql("SELECT MEMBER FROM SYS.V$LOGFILE", system)[0];
    assertEquals("", LogMinerUtil.addLogfile(log, system));
    assertEquals("", LogMinerUtil.startLogMiner("", system));
    assertEquals("", LogMinerUtil.endLogMiner(system));
    system.close();
  }
}
