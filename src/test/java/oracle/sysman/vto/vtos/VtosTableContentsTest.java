/*
 * Logs on once through the database client component and an EM tree, then builds VtosDBDataSource
 * grids over queries shaped like the table contents query. It drives them as the data browser
 * does: reading cells, typing with setData(column, row), sorting, filtering and writing with
 * commitTable. What was stored is checked by querying the table directly through the same session.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.bali.dbUI.constraint.DCFreeForm;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * View Contents of a table: the data browser's rows are the table's, read with the query it runs
 * for a table's contents (the columns, then the row id and the edit flag); an empty table gets
 * the one empty row where a new row is typed. Edited, a cell changed and a value typed in the
 * empty last row are stored in the table when the data browser applies its changes, also after
 * a column header's sort has reordered the rows.
 */
class VtosTableContentsTest
{
  @TempDir
  static Path s_dir;

  /**
   * One session, set in logOn and shared by every test.
   */
  private static VdbIDLSession s_session;

  @BeforeAll
  static void logOn() throws Exception
  {
    // The driver directory and ORACLE_HOME both point at the temporary directory, and the boot
    // port is fixed, before the client launches.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "17930");
    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, true, null, false);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    // The session is asked of the tree for target ORCL, through the client's session manager.
    s_session = tree.getTargetSession("ORCL");
  }

  /**
   * For table T and columns A, B the query is "select A, B , rowid,0 from T ", and each of the two
   * columns is read as a String.
   */
  private static VtosDBDataSource contents(VdbIDLSession session, String table, String columns)
    throws Exception
  {
    return new VtosDBDataSource("select " + columns + " , rowid,0 from " + table + " ", session,
      new NullOneDDataSource(0), null, table, true, new Class[] { String.class, String.class }, null,
      true, false, false, -1);
  }

  @Test
  void viewContentsListsTheRowsOfTheTable() throws Exception
  {
    VtosDBDataSource profiles = contents(s_session, "SYS.DBA_PROFILES",
      "SYS.DBA_PROFILES.\"PROFILE\", SYS.DBA_PROFILES.\"LIMIT\"");
    assertEquals(16, profiles.getRealRowCount());
    assertEquals("DEFAULT", profiles.getData(0, 0));

    VtosDBDataSource actions = contents(s_session, "SYS.AUDIT_ACTIONS",
      "SYS.AUDIT_ACTIONS.\"ACTION\", SYS.AUDIT_ACTIONS.\"NAME\"");
    // AUDIT_ACTIONS has no rows, yet the grid has one: the empty row for a new entry.
    assertEquals(0, actions.getRealRowCount());
    assertEquals(1, actions.getRowCount());
  }

  @Test
  void anEditedCellAndANewRowAreStored() throws Exception
  {
    s_session.executeDML("CREATE TABLE SCOTT.DEPT (DEPTNO NUMBER(2), DNAME VARCHAR2(14))");
    s_session.executeDML("INSERT INTO SCOTT.DEPT VALUES (10, 'ACCOUNTING')");
    s_session.executeDML("COMMIT");

    VtosDBDataSource dept = new VtosDBDataSource(
      "select SCOTT.DEPT.\"DEPTNO\", SCOTT.DEPT.\"DNAME\" , rowid,0 from SCOTT.DEPT ", s_session,
      new NullOneDDataSource(0), null, "SCOTT.DEPT", true,
      new Class[] { VtosSQLDataTypes.VtosNumber.class, VtosSQLDataTypes.VtosVarchar2.class }, null,
      true, false, false, -1);
    // Column 1 of row 0 is changed, and row 1, the empty new row, is filled in with 40 and OPS.
    dept.setData(1, 0, "ACCT");
    dept.setData(0, 1, "40");
    dept.setData(1, 1, "OPS");
    dept.commitTable(false);

    // Up to three rows are asked for and two come back, so the new row was inserted once.
    String[][] rows = s_session.executeCachedQuery("SELECT DEPTNO, DNAME FROM SCOTT.DEPT ORDER BY DEPTNO")
      .getRows(0, 3);
    assertEquals(2, rows.length);
    assertEquals("ACCT", rows[0][1]);
    assertEquals("40", rows[1][0]);
    assertEquals("OPS", rows[1][1]);
  }

  @Test
  void anEditAfterASortChangesTheEditedRowAlone() throws Exception
  {
    s_session.executeDML("CREATE TABLE SCOTT.LOCS (DEPTNO NUMBER(2), LOC VARCHAR2(13))");
    s_session.executeDML("INSERT INTO SCOTT.LOCS VALUES (10, 'NEW YORK'), (30, 'CHICAGO'), (50, 'DENVER')");
    s_session.executeDML("COMMIT");

    VtosDBDataSource locs = new VtosDBDataSource(
      "select SCOTT.LOCS.\"DEPTNO\", SCOTT.LOCS.\"LOC\" , rowid,0 from SCOTT.LOCS ", s_session,
      new NullOneDDataSource(0), null, "SCOTT.LOCS", true,
      new Class[] { VtosSQLDataTypes.VtosNumber.class, VtosSQLDataTypes.VtosVarchar2.class }, () -> { },
      true, false, false, -1);
    // Reads the last row, the empty one, before any sort.
    locs.getData(0, locs.getRowCount() - 1);
    // Sorting descending by DEPTNO puts 50 first, so row 0 is DENVER's, which is then renamed
    // SORTED.
    locs.sort(0, false);
    assertEquals("50", locs.getData(0, 0));
    locs.setData(1, 0, "SORTED");
    locs.sort(0, true);
    // After the ascending sort, row 0 is the empty new row, which takes DEPTNO 40.
    assertEquals("", locs.getData(0, 0));
    locs.setData(0, 0, "40");
    locs.commitTable(false);

    String[][] rows = s_session.executeCachedQuery("SELECT DEPTNO, LOC FROM SCOTT.LOCS ORDER BY DEPTNO")
      .getRows(0, 5);
    // Three old rows and one new one, in DEPTNO order: 10 NEW YORK, 30 CHICAGO, then 40, then 50
    // renamed SORTED.
    assertEquals(4, rows.length);
    assertEquals("NEW YORK", rows[0][1]);
    assertEquals("CHICAGO", rows[1][1]);
    assertEquals("40", rows[2][0]);
    assertEquals("SORTED", rows[3][1]);
  }

  @Test
  void anEditedLongValueIsStored() throws Exception
  {
    s_session.executeDML("CREATE TABLE SCOTT.NOTES (ID NUMBER(2), NOTE VARCHAR2(100))");
    try
    {
      s_session.executeDML("INSERT INTO SCOTT.NOTES VALUES (1, 'old')");
      s_session.executeDML("COMMIT");

      VtosDBDataSource notes = new VtosDBDataSource(
        "select SCOTT.NOTES.\"ID\", SCOTT.NOTES.\"NOTE\" , rowid,0 from SCOTT.NOTES ", s_session,
        new NullOneDDataSource(0), null, "SCOTT.NOTES", true,
        new Class[] { VtosSQLDataTypes.VtosNumber.class, VtosSQLDataTypes.VtosLong.class }, null,
        true, false, false, -1);
      // Column 1 is typed as VtosLong, and its value 'old' is replaced.
      notes.setData(1, 0, "a new note");
      notes.commitTable(false);

      assertEquals("a new note",
        s_session.executeCachedQuery("SELECT NOTE FROM SCOTT.NOTES").getRows(0, 1)[0][0]);
    }
    finally
    {
      // The table is dropped whether or not the check passes.
      s_session.executeDML("DROP TABLE SCOTT.NOTES");
    }
  }

  @Test
  void aFilterOnAQueryWithALowerCaseWhereKeepsBothConditions() throws Exception
  {
    // The base query ends in a lower-case where, which the added filter must extend.
    VtosDBDataSource profiles = new VtosDBDataSource(
      "select SYS.DBA_PROFILES.\"PROFILE\", SYS.DBA_PROFILES.\"LIMIT\" , rowid,0 from SYS.DBA_PROFILES "
        + "where SYS.DBA_PROFILES.\"PROFILE\" = 'DEFAULT'", s_session,
      new NullOneDDataSource(0), null, "SYS.DBA_PROFILES", true,
      new Class[] { String.class, String.class }, null, true, false, false, -1);
    // The filter adds a LIMIT condition to the PROFILE condition already in the query.
    profiles.setDataConstraint(new DCFreeForm("SYS.DBA_PROFILES.\"LIMIT\" = 'UNLIMITED'"));

    // The expected count is read from the database with both conditions joined by AND.
    String count = s_session.executeCachedQuery("SELECT COUNT(*) FROM SYS.DBA_PROFILES "
      + "WHERE PROFILE = 'DEFAULT' AND LIMIT = 'UNLIMITED'").getRows(0, 1)[0][0];
    assertEquals(Integer.parseInt(count), profiles.getRealRowCount());
    // Column 1 of row 0 is LIMIT, which the filter fixes at UNLIMITED.
    assertEquals("UNLIMITED", profiles.getData(1, 0));
  }
}
