/*
 * Points the driver at a temporary directory and runs the setup script through the script
 * executor. The insert thread and then the delete thread are each run for about a second and a
 * half on one shared connection. After each run, the counter in scott.progress is compared with
 * the row count of scott.testvalue.
 */
package oracle.sysman.vto.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbSQLScriptExecutor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Data Guard test's Start Inserts on the database stand-in: after its Setup script, the insert
 * thread's call escape {call scott.workload_generator.add_Rows} adds a test row at each count of
 * INSERTS, and the delete thread's delete_Rows takes them away again.
 */
class DGTestWorkloadTest
{
  @TempDir
  static Path s_dir;

  @Test
  void insertAndDeleteThreadsAddAndDeleteRows() throws Exception
  {
    // Set before any connection is made, so the driver uses the JUnit temporary directory made for
    // this class.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbSQLScriptExecutor setup =
      new VdbSQLScriptExecutor("src/main/resources/oracle/sysman/vto/standby/standbytst.sql", null, null);
    setup.connect("system", "manager", "localhost:1521:ORCL", "normal");
    setup.executeScript(false, false);
    OracleConnection connection = (OracleConnection)DriverManager.getConnection(
      "jdbc:oracle:thin:@localhost:1521:ORCL", "system", "manager");
    Statement s = connection.createStatement();

    // Both threads use the same connection; the delete thread starts only after this one has been
    // joined, so they never run at once.
    DGTestAddThread add = new DGTestAddThread(connection, null);
    add.start();
    Thread.sleep(1500);
    add.stopRequest();
    // join waits until the thread has stopped, so the counts read next cannot change under the
    // assertions.
    add.join();
    int inserts = count(s, "SELECT inserts FROM scott.progress");
    assertTrue(inserts > 0);
    assertEquals(inserts, count(s, "SELECT COUNT(*) FROM scott.testvalue"));

    DGTestDeleteThread delete = new DGTestDeleteThread(connection, null);
    delete.start();
    Thread.sleep(1500);
    delete.stopRequest();
    delete.join();
    int deletes = count(s, "SELECT deletes FROM scott.progress");
    assertTrue(deletes > 0);
    // Math.max keeps the expectation non-negative: with 12 inserts and 15 deletes the table is
    // expected empty, 0 rows, not -3.
    assertEquals(Math.max(inserts - deletes, 0), count(s, "SELECT COUNT(*) FROM scott.testvalue"));
  }

  /**
   * Reads the first column of the first row; the result of next() is not checked, so an empty
   * result makes getInt throw.
   */
  private static int count(Statement s, String query) throws Exception
  {
    try (ResultSet r = s.executeQuery(query))
    {
      r.next();
      return r.getInt(1);
    }
  }
}
