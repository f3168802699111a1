/*
 * Saves a log viewer query together with its results and checks what lands in the repository
 * tables. The log viewer's repository tables come from the packaged lmviewer.sql script; then two
 * changes are made, LogMiner is started on just their SCN range, and the rows are read through the
 * same data source class the results grid uses. Those rows, trimmed to the query's own columns, go
 * with the search criteria in one SearchObjectEntry to doObjectSave. The saved rows and the saved
 * search are then read back on a plain session.
 */
package oracle.sysman.vbo.lmviewer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.vtos.VtosDBDataSource;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The log viewer saves a query with its results: the rows of its results grid, the data source
 * the property sheet makes for the query (which adds two hidden columns to the query), less
 * those two columns, go to the search object, which writes them, their dates through TO_DATE in
 * the session's timestamp format, to the repository's saved results, where they read as listed.
 */
class SearchObjectSaveResultsTest
{
  @TempDir
  static Path s_dir;

  @Test
  void queryIsSavedWithItsResults() throws Exception
  {
    // Set before any session opens so this test's database lives in its own temporary directory.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      String script = new String(getClass().getResourceAsStream("/oracle/sysman/vbo/vboe/repmgr/lmviewer.sql")
                                   .readAllBytes(), StandardCharsets.UTF_8);
      // Drops each comment up to its line end before splitting on semicolons, so a comment cannot
      // become a statement; blank pieces, such as the one after the last semicolon, are skipped.
      for (String ddl : script.replaceAll("--[^\n]*", "").split(";"))
        if (ddl.trim().length() > 0)
          s.executeDDL(ddl);
      s.executeDDL("CREATE TABLE scott.lm_demo (id NUMBER PRIMARY KEY, name VARCHAR2(20))");
      s.executeDML("INSERT INTO scott.lm_demo VALUES (1, 'one')");
      // The insert and the update are the two last changes, the ones the SCN range below takes.
      s.executeDML("UPDATE scott.lm_demo SET name = 'eins' WHERE id = 1");

      VboDBServerTemp server = new VboDBServerTemp();
      server.setRepositoryCredentials(creds);
      SearchObject search = (SearchObject)server.getExistingObject("oracle.sysman.vbo.lmviewer.SearchObject", creds, "", 0);
      search.setSearchObjectId(-1);
      search.init(-1);
      search.setName("q1");
      // The range ends at the last SCN in the log, one before the value returned: if that value
      // were 10, end is 9 and the range is 8 to 9, the insert and the update.
      long end = search.getRedoLogEndSCN() - 1; // the log ends before its next SCN
      search.setUseSCNRange(true);
      search.setFindStartSCN(end - 1);
      search.setFindEndSCN(end);
      search.doStartLogMiner();

      // the results grid's data source, as the property sheet makes it for the query's columns
      VdbIDLSession db = new VdbIDLSession(search.getDatabaseCORBASession());
      String[] names = {"SCN", "TIMESTAMP", "USERNAME", "OPERATION", "SEG_NAME", "SQL_REDO"};
      ColumnWrapper[] columns = new ColumnWrapper[names.length];
      // Every column is typed as String, so getData returns strings for the saved rows and the
      // comparisons.
      Class[] types = new Class[names.length];
      for (int i = 0; i < names.length; i++)
      {
        types[i] = String.class;
        columns[i] = new ColumnWrapper(new ColumnImpl(names[i], names[i], types[i], null));
      }
      String select = String.join(",", names);
      // The data source adds two hidden columns to the query, so its column count is 6 + 2 = 8.
      VtosDBDataSource grid = new VtosDBDataSource("SELECT " + select + " FROM SYS.V_$LOGMNR_CONTENTS ORDER BY SCN", db,
                                                   new NullOneDDataSource(0), columns, "SYS.V_$LOGMNR_CONTENTS",
                                                   true, types, null, false, true);
      int rows = grid.getRowCount();
      // Each row keeps the first columnCount - 2 columns, the six named above.
      String[][] results = new String[rows][grid.getColumnCount() - 2];
      // getData takes the column first and the row second.
      for (int r = 0; r < rows; r++)
        for (int c = 0; c < results[r].length; c++)
          results[r][c] = (String)grid.getData(c, r);

      SearchObjectEntry entry = new SearchObjectEntry();
      entry.searchData = new SearchCriteriaEntry();
      // Criteria as the search itself used: type 3, no text or graphic constraint, and the same
      // SCN range.
      entry.searchData.type = 3;
      entry.searchData.textConstraint = "";
      entry.searchData.graphicConstraint = new byte[0];
      entry.searchData.useSCNRange = true;
      entry.searchData.startSCN = end - 1;
      entry.searchData.endSCN = end;
      entry.redologData = new RedoLogCriteriaEntry();
      entry.redologData.dictName = "";
      // Empty arrays rather than null for the redo logs and the display columns.
      entry.redologData.redoLogs = new String[0];
      entry.columnData = new DisplayColumnEntry[0];
      entry.resultData = new ResultsCriteriaEntry();
      entry.resultData.SQLselect = select;
      // Each name in single quotes, comma separated: 'SCN','TIMESTAMP', and so on to 'SQL_REDO'.
      entry.resultData.SQLdescribe = "'" + String.join("','", names) + "'";
      entry.resultsTableData = results;
      // Writes the search and its rows in one call.
      search.doObjectSave(entry);

      // Reads the saved rows with the same column list, ordered by SCN like the grid, so saved[i]
      // pairs with results[i].
      String[][] saved = s.executeQuery("SELECT " + select + " FROM system.smp_lmv_search_result ORDER BY scn");
      assertEquals(2, saved.length);
      // The insert's row comes back unchanged, timestamp included.
      assertArrayEquals(results[0], saved[0]);
      // For the update each column but the timestamp is checked against fixed values, the SCN
      // being end.
      assertArrayEquals(new String[] {String.valueOf(end), "SYSTEM", "UPDATE", "LM_DEMO", "UPDATE scott.lm_demo SET name = 'eins' WHERE id = 1"},
                        new String[] {saved[1][0], saved[1][2], saved[1][3], saved[1][4], saved[1][5]});
      // The timestamp, written through TO_DATE in the session's format, reads back as the grid
      // showed it.
      assertEquals(results[1][1], saved[1][1]);
      // One search row is saved, named q1, with that options bit clear.
      assertArrayEquals(new String[][] {{"q1", "0"}},
                        s.executeQuery("SELECT name, BITAND(options, 65536) FROM system.smp_lmv_search_object"));
    }
    finally
    {
      s.close();
    }
  }
}
