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
 * View Contents of a table, edited: a cell changed and a value typed in the empty last row are
 * stored in the table when the data browser applies its changes.
 */
class VtosTableEditTest
{
  @TempDir
  static Path s_dir;

  @Test
  void anEditedCellAndANewRowAreStored() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("ORACLE_HOME", s_dir.toString());
    System.setProperty("oem.BootPort", "18476");
    VTADbClientComponent client = new VTADbClientComponent(null, null,
      new DBContext("system", "manager", "ORCL", null), null, true, null, false);
    client.launch();
    VtaEmTree tree = new VtaEmTree();
    tree.setDbSessionManager(client.getDbSessionManager());
    VdbIDLSession session = tree.getTargetSession("ORCL");
    session.executeDML("CREATE TABLE SCOTT.DEPT (DEPTNO NUMBER(2), DNAME VARCHAR2(14))");
    session.executeDML("INSERT INTO SCOTT.DEPT VALUES (10, 'ACCOUNTING')");
    session.executeDML("COMMIT");

    VtosDBDataSource dept = new VtosDBDataSource(
      "select SCOTT.DEPT.\"DEPTNO\", SCOTT.DEPT.\"DNAME\" , rowid,0 from SCOTT.DEPT ", session,
      new NullOneDDataSource(0), null, "SCOTT.DEPT", true,
      new Class[] { VtosSQLDataTypes.VtosNumber.class, VtosSQLDataTypes.VtosVarchar2.class }, null,
      true, false, false, -1);
    dept.setData(1, 0, "ACCT");
    dept.setData(0, 1, "40");
    dept.setData(1, 1, "OPS");
    dept.commitTable(false);

    String[][] rows = session.executeCachedQuery("SELECT DEPTNO, DNAME FROM SCOTT.DEPT ORDER BY DEPTNO")
      .getRows(0, 3);
    assertEquals(2, rows.length);
    assertEquals("ACCT", rows[0][1]);
    assertEquals("40", rows[1][0]);
    assertEquals("OPS", rows[1][1]);
  }
}
