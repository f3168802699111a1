/*
 * Checks the log viewer's search object against changes made just before in a local database. The
 * search object is fetched through a VboDBServerTemp given repository credentials, its SCN range
 * is set, and LogMiner is started on it. The contents view is then read on that same session.
 */
package oracle.sysman.vbo.lmviewer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A log viewer query on the database's own changes: its search object adds the database's redo
 * log (V$LOGFILE) to LogMiner, starts LogMiner on the SCN range chosen, and the query of
 * SYS.V_$LOGMNR_CONTENTS, on the search object's session, lists the changes in that range.
 */
class SearchObjectLogMinerTest
{
  @TempDir
  static Path s_dir;

  @Test
  void queryListsTheChangesOfItsScnRange() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      // Each statement here takes the next SCN: the create is 1, the inserts 2 and 3, the update 4
      // and the delete 5, as the assertions below show.
      s.executeDDL("CREATE TABLE scott.lm_demo (id NUMBER PRIMARY KEY, name VARCHAR2(20))");
      s.executeDML("INSERT INTO scott.lm_demo VALUES (1, 'one')");
      s.executeDML("INSERT INTO scott.lm_demo VALUES (2, 'two')");
      s.executeDML("UPDATE scott.lm_demo SET name = 'zwei' WHERE id = 2");
      s.executeDML("DELETE FROM scott.lm_demo WHERE id = 1");

      VboDBServerTemp server = new VboDBServerTemp();
      // Given the same credentials as the target, before the search object is fetched.
      server.setRepositoryCredentials(creds);
      SearchObject search = (SearchObject)server.getExistingObject("oracle.sysman.vbo.lmviewer.SearchObject", creds, "", 0);
      search.setSearchObjectId(-1);
      search.init(-1);
      assertEquals(1, search.getRedoLogStartSCN());
      search.setUseSCNRange(true);
      search.setFindStartSCN(2);
      // The range 2 to 4 takes both inserts and the update, and leaves out the create at 1 and the
      // delete at 5.
      search.setFindEndSCN(4);
      search.doStartLogMiner();

      // Queried on the search object's own session, the one LogMiner was started on; ordered by
      // SCN so row positions are fixed.
      String[][] rows = new VdbIDLSession(search.getDatabaseCORBASession()).executeQuery(
        "SELECT SCN, USERNAME, OPERATION, SEG_OWNER, SEG_NAME, SQL_REDO FROM SYS.V_$LOGMNR_CONTENTS ORDER BY SCN");
      assertEquals(3, rows.length);
      assertArrayEquals(new String[] {"2", "SYSTEM", "INSERT", "SCOTT", "LM_DEMO",
                                      "INSERT INTO scott.lm_demo VALUES (1, 'one')"}, rows[0]);
      // Only the operation of the second insert is checked.
      assertEquals("INSERT", rows[1][2]);
      assertArrayEquals(new String[] {"4", "UPDATE", "UPDATE scott.lm_demo SET name = 'zwei' WHERE id = 2"},
                        new String[] {rows[2][0], rows[2][2], rows[2][5]});
    }
    finally
    {
      s.close();
    }
  }
}
