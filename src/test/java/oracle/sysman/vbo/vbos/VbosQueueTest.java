/*
 * Inserts a propagation schedule row with no start date straight into the schedules dictionary
 * view. It then reads queue SYSTEM.Q1 through the object server and checks the start time reported
 * for that destination. The session is closed in finally.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A queue's propagation schedules read through the object server, as the queue sheet's schedule
 * page reads them.
 */
class VbosQueueTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  /** A schedule with no start date shows an empty start time. */
  @Test
  void scheduleWithoutStartDate() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // Only schema, queue name, destination and the disabled flag are given, so the start date
      // column stays null.
      s.executeDDL("INSERT INTO SYS.DBA_QUEUE_SCHEDULES (SCHEMA, QNAME, DESTINATION, SCHEDULE_DISABLED) "
                   + "VALUES ('SYSTEM', 'Q1', 'REMOTE.WORLD', 'N')");
      VboDBServerTemp server = new VboDBServerTemp();
      VbosQueue queue = (VbosQueue) server.getExistingObject("oracle.sysman.vbo.vbos.VbosQueue", creds(), "SYSTEM.Q1", 4);
      // The schedule to read is picked by destination link, which matches the inserted row's
      // DESTINATION.
      queue.setCurrentDBLink("REMOTE.WORLD");
      // A null start date comes back as an empty string rather than null.
      assertEquals("", queue.getPropagationStartTime());
    }
    finally
    {
      s.close();
    }
  }
}
