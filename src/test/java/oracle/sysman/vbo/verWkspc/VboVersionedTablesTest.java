/*
 * Moves tables with addRemoveTablesAndSchemas and checks disablingVersioning after each move. The
 * first test uses a table that was never versioned and commits nothing, so none of its moves makes
 * the object report disabling. The second creates SCOTT.DEPT over JDBC and commits it onto the
 * versioned side. It then moves the table off, where disablingVersioning turns true, and back,
 * where it turns false. Finally it commits again and checks that DEPT is still listed as versioned
 * for SCOTT.
 */
package oracle.sysman.vbo.verWkspc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The version-enabled tables' sheet asks before a commit that disables versioning: a table moved
 * off the versioned side makes the commit disable, moving it back undoes that; a table not yet
 * versioned, moved on and off again, is not disabled.
 */
class VboVersionedTablesTest
{
  @TempDir
  static Path s_dir;

  @Test
  void disablingFollowsTheLastMove() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboVersionedTables tables = (VboVersionedTables) new VboDBServerTemp().getObjectForCreate(
      "oracle.sysman.vbo.verWkspc.VboVersionedTables", creds);
    // When a table is moved on, it is named bare and its schema goes in the second array; when it
    // is moved off, it is named as SCHEMA.TABLE with an empty schema array.
    tables.addRemoveTablesAndSchemas(new String[] { "EMP" }, new String[] { "SCOTT" }, true, true);
    // EMP was never committed as versioned, so there is nothing to disable.
    assertFalse(tables.disablingVersioning());
    tables.addRemoveTablesAndSchemas(new String[] { "SCOTT.EMP" }, new String[0], false, true);
    tables.addRemoveTablesAndSchemas(new String[] { "SCOTT.EMP" }, new String[0], true, false);
    // After moving on and off, EMP ends up as it started, unversioned, so there is still nothing
    // to disable.
    assertFalse(tables.disablingVersioning());
    tables.addRemoveTablesAndSchemas(new String[] { "EMP" }, new String[] { "SCOTT" }, true, true);
    assertFalse(tables.disablingVersioning());
  }

  /** A version-enabled table taken off the versioned side and back again: Apply leaves it versioned. */
  @Test
  void applyKeepsATableTakenBack() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "system", "manager");
         Statement s = c.createStatement())
    {
      // The table is made over plain JDBC, outside the object server; try-with-resources closes
      // the statement and the connection before the object server is used.
      s.execute("CREATE TABLE SCOTT.DEPT (DEPTNO NUMBER)");
    }
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboDBServerTemp server = new VboDBServerTemp();
    VboVersionedTables tables = (VboVersionedTables) server.getObjectForCreate(
      "oracle.sysman.vbo.verWkspc.VboVersionedTables", creds);
    tables.addRemoveTablesAndSchemas(new String[] { "DEPT" }, new String[] { "SCOTT" }, true, true);
    // This commit makes DEPT versioned, which is what the later move off would disable.
    tables.updateDataSource(false);
    tables.addRemoveTablesAndSchemas(new String[] { "SCOTT.DEPT" }, new String[0], true, false);
    // A committed versioned table has been moved off, so the next commit would disable it.
    assertTrue(tables.disablingVersioning());
    tables.addRemoveTablesAndSchemas(new String[] { "DEPT" }, new String[] { "SCOTT" }, true, true);
    // Moving it back cancels that, so the result follows the last move.
    assertFalse(tables.disablingVersioning());
    tables.updateDataSource(false);
    // After the second Apply, DEPT is still among SCOTT's versioned tables.
    assertArrayEquals(new String[] { "DEPT" }, tables.getTableNamesForSchema("SCOTT", true));
    server.release(tables);
  }
}
