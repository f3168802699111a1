package oracle.sysman.vbo.lmviewer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;

/**
 * The log viewer saves a query in the repository as its search object does: the row with an
 * EMPTY_BLOB(), then the graphic filter written through the BLOB the row selected FOR UPDATE
 * gives, committed with the row. Opened again, the query's empty text filter and dictionary
 * name, and the display name "" of a column whose display name is its name, which the database
 * keeps as NULL, reach the client across the ORB as empty strings.
 */
class SearchObjectSaveTest
{
  @TempDir
  static Path s_dir;

  @Test
  void savedQueryKeepsItsGraphicFilter() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      String script = new String(getClass().getResourceAsStream("/oracle/sysman/vbo/vboe/repmgr/lmviewer.sql")
                                   .readAllBytes(), StandardCharsets.UTF_8);
      for (String ddl : script.replaceAll("--[^\n]*", "").split(";"))
        if (ddl.trim().length() > 0)
          s.executeDDL(ddl);
      VboDBServerTemp server = new VboDBServerTemp();
      server.setRepositoryCredentials(creds);
      SearchObject search = (SearchObject)server.getExistingObject("oracle.sysman.vbo.lmviewer.SearchObject", creds, "", 0);
      search.setSearchObjectId(-1);
      search.init(-1);
      search.setName("q1");

      SearchObjectEntry entry = new SearchObjectEntry();
      entry.searchData = new SearchCriteriaEntry();
      entry.searchData.type = 1;
      entry.searchData.filterType = 1;
      entry.searchData.textConstraint = "";
      entry.searchData.graphicConstraint = new byte[] {1, 2, 3};
      entry.redologData = new RedoLogCriteriaEntry();
      entry.redologData.dictName = "";
      entry.redologData.redoLogs = new String[0];
      // the visible columns as the Display Options page gives them
      entry.columnData = new DisplayColumnEntry[] {new DisplayColumnEntry("", 1, "SCN", 0),
                                                   new DisplayColumnEntry("Who", 1, "USERNAME", 1)};
      entry.resultData = new ResultsCriteriaEntry();
      entry.resultData.SQLselect = "";
      entry.resultData.SQLdescribe = "";
      search.doObjectSave(entry);

      String[][] rows = s.executeQuery("SELECT name, type, RAWTOHEX(graphic_constraint) FROM system.smp_lmv_search_object");
      assertEquals(1, rows.length);
      assertEquals("q1", rows[0][0]);
      assertEquals("1", rows[0][1]);
      assertEquals("010203", rows[0][2]);

      // opened again as the viewer opens a saved query; its empty filter, dictionary name and
      // display name come back from the database as NULL and go to the client across the ORB
      SearchObject saved = (SearchObject)server.getExistingObject("oracle.sysman.vbo.lmviewer.SearchObject", creds, "", 0);
      saved.setSearchObjectId(search.getSearchObjectId());
      saved.init(-1);
      ORB orb = VxxoEMORB.getDefaultORB();
      orb.connect(saved);
      SearchObject remote = SearchObjectHelper.narrow(orb.string_to_object(orb.object_to_string(saved)));
      assertEquals("", remote.getSearchCriteria().textConstraint);
      assertEquals("", remote.getRedoLogCriteria().dictName);
      assertEquals("", remote.getDictName());
      DisplayColumnEntry[] columns = remote.getDisplayColumnEntries();
      assertArrayEquals(new String[] {"SCN", "", "USERNAME", "Who"},
                        new String[] {columns[0].name, columns[0].displayname, columns[1].name, columns[1].displayname});
    }
    finally
    {
      s.close();
    }
  }
}
