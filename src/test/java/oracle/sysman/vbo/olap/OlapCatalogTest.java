/*
 * Drives the OLAP cube and folder objects through the object server against a scratch database. A
 * class-level setup creates the region, city and sales tables with a two-level dimension over
 * them. Each test builds objects with getObjectForCreate and init(-1), writes them with
 * updateDataSource, then reads them back with getExistingObject or checks them with the list
 * helper. The list helper opens its own session for each query, so checks see only what the server
 * committed. The first test's empty catalog and cube listings hold only if the other tests remove
 * what they make.
 */
package oracle.sysman.vbo.olap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.portable.OutputStream;

/**
 * The console's OLAP folders, through the object server as the cube wizard and the folder sheet
 * take them: a cube over a dimension of two levels, mapped to its fact table by the foreign key,
 * with the fact table's measure, and a measure folder holding that measure are created, listed (the
 * folders' lists), shown (their objects read back) and removed; a folder with an empty name is
 * refused by the database.
 */
class OlapCatalogTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void warehouse() throws Exception
  {
    // This is set before the first session opens, so every later session here, including those
    // that list opens, shares the same directory.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // The dimension's DDL below names these tables, so they have to exist first.
      s.executeDDL("CREATE TABLE SCOTT.REGION (REGION_ID NUMBER PRIMARY KEY, NAME VARCHAR2(20))");
      s.executeDDL("CREATE TABLE SCOTT.CITY (CITY_ID NUMBER PRIMARY KEY, REGION_ID NUMBER)");
      // The foreign key SALES_CITY from SALES to CITY is what the cube later joins on.
      s.executeDDL("CREATE TABLE SCOTT.SALES (CITY_ID NUMBER CONSTRAINT SALES_CITY REFERENCES SCOTT.CITY (CITY_ID), "
                   + "AMOUNT NUMBER)");
      // Hierarchy H climbs from CITY to REGION through CITY.REGION_ID. The cube later picks H by
      // name.
      s.executeDDL("CREATE DIMENSION SCOTT.GEO LEVEL CITY IS SCOTT.CITY.CITY_ID LEVEL REGION IS "
                   + "SCOTT.REGION.REGION_ID HIERARCHY H (CITY CHILD OF REGION JOIN KEY SCOTT.CITY.REGION_ID "
                   + "REFERENCES REGION)");
    }
    finally
    {
      s.close();
    }
  }

  /**
   * Each call builds fresh credentials. The same system account serves the DDL, the object server
   * and every check.
   */
  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void cubeAndFolderCreatedListedShownRemoved() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    Cube cube = (Cube)server.getObjectForCreate("oracle.sysman.vbo.olap.Cube", creds());
    cube.init(-1);
    cube.setSchemaName("SCOTT");
    cube.setObjectName("SALES_CUBE");
    cube.setDisplayName("Sales");
    cube.setFactTable(new FactTable(13, "SCOTT", "SALES"));
    CubeDimensionInfo dim = new CubeDimensionInfo();
    dim.owner = "SCOTT";
    dim.name = "GEO";
    dim.alias = "GEO";
    dim.calHierarchy = "";
    dim.hierarchies = new String[0];
    dim.joinLevel = new DimLevel();
    dim.joinLevel.columns = new String[0];
    dim.levels = new DimLevel[0];
    dim.factKey = new String[0];
    // The entry goes in with empty arrays and no hierarchies, yet H is asserted right after, so
    // the test expects addDimension to fill in the dimension's hierarchies itself.
    cube.addDimension(dim);
    CubeDimensionInfo added = cube.getDimensionInfo()[0];
    assertEquals("H", added.hierarchies[0]);
    // Each of these three calls ends with 0, matching the one dimension added. CITY_ID is the
    // SALES column of its foreign key.
    cube.setDefaultHierarchy("H", 0);
    cube.setJoinLevel(0, 0);
    cube.setJoinKey(new String[] {"CITY_ID"}, 0);
    // This is called after the fact table and dimension are set. No measure is given, yet AMOUNT
    // is later read back as the cube's first measure.
    cube.initMeasureForCreate();
    cube.updateDataSource(false);

    Folder folder = (Folder)server.getObjectForCreate("oracle.sysman.vbo.olap.Folder", creds());
    folder.init(-1);
    folder.setObjectName("SALES_FOLDER");
    folder.setDescription("sales");
    // The measure names the cube by owner and name, so the cube is written before the folder.
    folder.addMeasure(new MeasureItem("SCOTT", "SALES_CUBE", "AMOUNT", true));
    folder.updateDataSource(false);

    // the lists of the Cubes and Measure Folders folders
    assertEquals("SALES_CUBE Valid", list("SELECT cube_name, decode(invalid, 'Y', 'Invalid', 'Valid'), owner "
                                          + "FROM dba_olap_cubes WHERE owner = 'SCOTT' ORDER BY 1"));
    // The catalog id is assigned by the database. getExistingObject takes it joined to the folder
    // name by a dot.
    String id = list("SELECT a.catalog_id FROM dba_olap_catalogs a WHERE a.catalog_name = 'SALES_FOLDER'");

    Cube shownCube = (Cube)server.getExistingObject("oracle.sysman.vbo.olap.Cube", creds(), "SCOTT.SALES_CUBE", 31);
    assertTrue(shownCube.isValid());
    assertEquals("AMOUNT", shownCube.getMeasureInfo()[0].name);
    Folder shown = (Folder)server.getExistingObject("oracle.sysman.vbo.olap.Folder", creds(), id + ".SALES_FOLDER", 1);
    assertEquals("AMOUNT", shown.getFolderContent()[0].measure_name);

    // The folder holding the cube's measure is removed before the cube. The two listings then join
    // to empty only if no catalog or cube is left anywhere.
    shown.removeFromDataSource();
    shownCube.removeFromDataSource();
    assertEquals("", list("SELECT catalog_name FROM dba_olap_catalogs") + list("SELECT cube_name FROM dba_olap_cubes"));
  }

  @Test
  void folderWithEmptyNameRefused() throws Exception
  {
    Folder folder = (Folder)new VboDBServerTemp().getObjectForCreate("oracle.sysman.vbo.olap.Folder", creds());
    folder.init(-1);
    folder.setObjectName("");
    // assertThrows returns the exception, so the database's error code is read straight from it.
    assertEquals(1400, assertThrows(VboDataSourceUpdateException.class, () -> folder.updateDataSource(false)).errorCode);
    // The refused write must leave no catalog without a name.
    assertEquals("", list("SELECT catalog_id FROM dba_olap_catalogs WHERE catalog_name IS NULL"));
  }

  @Test
  void folderWithoutDescriptionIsShownOverTheOrb() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    Folder folder = (Folder)server.getObjectForCreate("oracle.sysman.vbo.olap.Folder", creds());
    folder.init(-1);
    folder.setObjectName("BARE_FOLDER");
    folder.updateDataSource(false);
    String id = list("SELECT a.catalog_id FROM dba_olap_catalogs a WHERE a.catalog_name = 'BARE_FOLDER'");
    Folder shown = (Folder)server.getExistingObject("oracle.sysman.vbo.olap.Folder", creds(), id + ".BARE_FOLDER", 1);

    // the description goes to the console in the reply, as the folder's skeleton writes it
    OutputStream out = (OutputStream)VxxoEMORB.getDefaultORB().create_output_stream();
    // The description passes through a stream of the default ORB. A value the stream can't write
    // fails here, and otherwise it must read back empty.
    out.write_wstring(shown.getDescription());
    assertEquals("", out.create_input_stream().read_wstring());
    shown.removeFromDataSource();
  }

  @Test
  void newFolderListsEachParentOnce() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    Folder parent = (Folder)server.getObjectForCreate("oracle.sysman.vbo.olap.Folder", creds());
    parent.init(-1);
    parent.setObjectName("PARENT_FOLDER");
    parent.updateDataSource(false);

    try
    {
      // the folder sheet of a new folder fills its parent list again when it is refreshed
      Folder folder = (Folder)server.getObjectForCreate("oracle.sysman.vbo.olap.Folder", creds());
      folder.init(-1);
      // The same object is asked twice. If the second answer repeated the parent, a refresh would
      // be appending to the list it already holds.
      assertEquals("[PARENT_FOLDER]", Arrays.toString(folder.getCatalogList()));
      assertEquals("[PARENT_FOLDER]", Arrays.toString(folder.getCatalogList()));
    }
    finally
    {
      // This runs even if an assertion fails, so PARENT_FOLDER never lingers to spoil the other
      // tests' catalog listings.
      String id = list("SELECT a.catalog_id FROM dba_olap_catalogs a WHERE a.catalog_name = 'PARENT_FOLDER'");
      server.getExistingObject("oracle.sysman.vbo.olap.Folder", creds(), id + ".PARENT_FOLDER", 1).removeFromDataSource();
    }
  }

  /** The rows' first column, or first two, joined by spaces. */
  private static String list(String sql) throws Exception
  {
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      VdbStatement stmt = s.createStatement(sql);
      VdbResultSet rs = s.executeQuery(stmt);
      StringBuilder rows = new StringBuilder();
      // Rows are joined by single spaces with none before the first, and no rows give "". Only the
      // cube listing contains "invalid", so only it appends column 2, giving "SALES_CUBE Valid"
      // for one cube row.
      while (rs.next())
        rows.append(rows.length() == 0 ? "" : " ").append(rs.getString(1))
            .append(sql.contains("invalid") ? " " + rs.getString(2) : "");
      stmt.close();
      return rows.toString();
    }
    finally
    {
      s.close();
    }
  }
}
