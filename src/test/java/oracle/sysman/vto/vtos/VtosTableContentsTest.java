package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * View Contents of a table: the data browser's rows are the table's, read with the query it runs
 * for a table's contents (the columns, then the row id and the edit flag); an empty table gets
 * the one empty row where a new row is typed.
 */
class VtosTableContentsTest
{
  @TempDir
  static Path s_dir;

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
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "17930");
    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, true, null, false);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    VdbIDLSession session = tree.getTargetSession("ORCL");

    VtosDBDataSource profiles = contents(session, "SYS.DBA_PROFILES",
      "SYS.DBA_PROFILES.\"PROFILE\", SYS.DBA_PROFILES.\"LIMIT\"");
    assertEquals(16, profiles.getRealRowCount());
    assertEquals("DEFAULT", profiles.getData(0, 0));

    VtosDBDataSource actions = contents(session, "SYS.AUDIT_ACTIONS",
      "SYS.AUDIT_ACTIONS.\"ACTION\", SYS.AUDIT_ACTIONS.\"NAME\"");
    assertEquals(0, actions.getRealRowCount());
    assertEquals(1, actions.getRowCount());
  }
}
