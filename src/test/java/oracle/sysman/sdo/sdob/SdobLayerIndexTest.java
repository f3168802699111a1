/*
 * Exercises the spatial advisor's index work on a small layer, in a local database whose files
 * live in a temporary directory shared by the class. A class-wide setup makes SCOTT.PARKS with one
 * rectangle and one triangle and registers its geometry metadata with bounds 0 to 100 on each
 * axis. Both tests reach the layer and index objects through a VboDBServerTemp, either built for
 * create or fetched as existing objects by name. The first test depends on the order of its steps:
 * the index must exist before the layer can report, query or drop it. The second test adds its own
 * table, SCOTT.PONDS, to the same database.
 */
package oracle.sysman.sdo.sdob;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The spatial advisor's index jobs on a layer, through the object server as the advisor takes
 * them: the index is made by the index object (a quadtree of level 2, as its spatial page sets it),
 * the layer finds it, queries through it and drops it; the index object draws its tiles.
 */
class SdobLayerIndexTest
{
  /**
   * Static, so the class-wide setup and both tests share one directory and so one database: PONDS
   * is made in the same place as PARKS.
   */
  @TempDir
  static Path s_dir;

  /**
   * Template for one geometry literal: the %d fills the last element-info entry and the %s fills
   * the ordinate list, so each row supplies only its element value and its coordinates.
   */
  private static final String ROW = "ROW(CAST(2003 AS NUMBER), CAST(NULL AS NUMBER), CAST(NULL AS ROW(X NUMBER, Y NUMBER, "
                                    + "Z NUMBER)), CAST(ARRAY[1, 1003, %d] AS NUMBER ARRAY), CAST(ARRAY[%s] AS NUMBER ARRAY))";

  @BeforeAll
  static void layer() throws Exception
  {
    // Points the driver's data directory at the temporary directory before any session opens; the
    // property stays set, so the tests that follow open the same database.
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // A direct auto-commit session, not one through the object server, used only to lay down the
    // fixture.
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE TABLE SCOTT.PARKS (ID NUMBER PRIMARY KEY, GEOM ROW(SDO_GTYPE NUMBER, SDO_SRID NUMBER, "
                   + "SDO_POINT ROW(X NUMBER, Y NUMBER, Z NUMBER), SDO_ELEM_INFO NUMBER ARRAY, SDO_ORDINATES NUMBER ARRAY))");
      // Row 1 has four ordinates, the corners (10,10) and (40,30); row 2 has eight, the points
      // (60,60), (90,60), (75,90) and back to (60,60), so the two shapes lie in opposite corners
      // of the 0 to 100 square.
      s.executeDDL("INSERT INTO SCOTT.PARKS VALUES (1, " + String.format(ROW, 3, "10, 10, 40, 30") + "), (2, "
                   + String.format(ROW, 1, "60, 60, 90, 60, 75, 90, 60, 60") + ")");
      // Registers the column's extent, 0 to 100 on X and on Y with a tolerance of 0.005; the tile
      // grid below divides this extent.
      s.executeDDL("INSERT INTO SYS.ALL_SDO_GEOM_METADATA VALUES ('SCOTT', 'PARKS', 'GEOM', "
                   + "ARRAY[ROW('X', 0, 100, 0.005), ROW('Y', 0, 100, 0.005)], NULL)");
    }
    finally
    {
      // Closed in finally so a failed statement does not leave the setup session open.
      s.close();
    }
  }

  /**
   * Builds a fresh credentials object on each call: user, password, connect string, role and
   * locale, the same for the fixture and for every server call.
   */
  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  @Test
  void createQueryTilesAndDrop() throws Exception
  {
    VboDBServerTemp server = new VboDBServerTemp();
    // Asks the server for a new, unsaved index object; nothing reaches the database until
    // updateDataSource.
    VbosIndex index = (VbosIndex)server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosIndex", creds());
    index.init(1);
    index.setSchemaName("SCOTT");
    index.setObjectName("PARKS_SX");
    index.setOnTable(true);
    index.setOnSchema("SCOTT");
    index.setOnObject("PARKS");
    index.addColumnInIndex(VbosIndColumnList.createAColumn("GEOM"));
    index.setSpatialIndex(true);
    VbosSdoIndex spatial = index.getSpatialIndexObj();
    // Index type 0 and tiling level 2 are what the tile checks below read back; level 2 gives the
    // 4 x 4 grid, cutting each axis into 4.
    spatial.setIndexType((short)0);
    spatial.setTilingLevel(2);
    // Creates the index in the database; only after this can the layer below find it.
    index.updateDataSource(false);

    // Fetches the layer by owner.table.column, the names registered in the metadata row at setup.
    SdobLayer layer = (SdobLayer)server.getExistingObject("oracle.sysman.sdo.sdob.SdobLayer", creds(), "SCOTT.PARKS.GEOM", 1);
    layer.setIsPre9i(false);
    // The index name comes back qualified by its owner.
    assertEquals("SCOTT.PARKS_SX", layer.getIndexName());

    // the parks inside the window (0, 0)-(50, 50): the rectangle, not the triangle
    layer.initializeRelateQuery("INSIDE");
    // The window (0,0)-(50,50) holds the rectangle, whose corners are (10,10) and (40,30), and
    // none of the triangle, whose points all have coordinates of 60 or more; so the INSIDE query
    // returns 1 geometry.
    layer.initializeRectangle(new VbosSdoPoint(0, 0), new VbosSdoPoint(50, 50));
    layer.executeWindowQuery();
    assertEquals(1, layer.getNextGeometryList().numberGeometries);

    // the cells of a 4 x 4 grid that each park meets: 4 of the rectangle, 4 of the triangle
    VbosSdoIndex tiles = (VbosSdoIndex)server.getExistingObject("oracle.sysman.vbo.vbos.VbosSdoIndex", creds(),
                                                                "SCOTT.PARKS_SX", 1);
    assertEquals(0, tiles.getIndexType());
    // Asks for tiles over the whole extent, 0 to 100 on both axes, so cells are 100 / 4 = 25 wide.
    // The rectangle spans x 10 to 40 and y 10 to 30, meeting [0,25) and [25,50) on each axis, 4
    // cells; the triangle spans 60 to 90 on both axes, meeting [50,75) and [75,100) on each,
    // another 4.
    tiles.initializeTileList((short)0, 0, 100, 0, 100);
    VbosSdoRectangle[] cells = tiles.getNextTileList((short)0).rectangles;
    assertEquals(8, cells.length);
    // The first cell returned ends at x = 25, one grid step from the origin.
    assertEquals(25.0, cells[0].upperRight.x);

    layer.dropIndex();
    // After the drop the layer reports an empty name rather than the old one.
    assertEquals("", layer.getIndexName());
  }

  @Test
  void drawingSkipsAGeometryThatIsNotOfTheLayersType() throws Exception
  {
    // Makes its own table rather than reusing PARKS, so the geometries the index test counts are
    // not changed by the extra row.
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      // a polygon and a line, both stored as polygons: the line's element is no polygon's
      s.executeDDL("CREATE TABLE SCOTT.PONDS (ID NUMBER PRIMARY KEY, GEOM ROW(SDO_GTYPE NUMBER, SDO_SRID NUMBER, "
                   + "SDO_POINT ROW(X NUMBER, Y NUMBER, Z NUMBER), SDO_ELEM_INFO NUMBER ARRAY, SDO_ORDINATES NUMBER ARRAY))");
      // Row 1 is the PARKS rectangle again; row 2 keeps the same SDO_GTYPE as row 1 but has
      // element info 1, 2, 1 in place of the template's, with the two points (60,60) and (90,90).
      s.executeDDL("INSERT INTO SCOTT.PONDS VALUES (1, " + String.format(ROW, 3, "10, 10, 40, 30") + "), (2, "
                   + "ROW(CAST(2003 AS NUMBER), CAST(NULL AS NUMBER), CAST(NULL AS ROW(X NUMBER, Y NUMBER, Z NUMBER)), "
                   + "CAST(ARRAY[1, 2, 1] AS NUMBER ARRAY), CAST(ARRAY[60, 60, 90, 90] AS NUMBER ARRAY)))");
      s.executeDDL("INSERT INTO SYS.ALL_SDO_GEOM_METADATA VALUES ('SCOTT', 'PONDS', 'GEOM', "
                   + "ARRAY[ROW('X', 0, 100, 0.005), ROW('Y', 0, 100, 0.005)], NULL)");
    }
    finally
    {
      s.close();
    }

    VboDBServerTemp server = new VboDBServerTemp();
    SdobLayer layer = (SdobLayer)server.getExistingObject("oracle.sysman.sdo.sdob.SdobLayer", creds(), "SCOTT.PONDS.GEOM", 1);
    try
    {
      // Reads the layer's geometries for drawing; of the two rows only the first is of the layer's
      // type, so one geometry comes back.
      layer.initializeGeometryList();
      assertEquals(1, layer.getNextGeometryList().numberGeometries);
    }
    finally
    {
      // Hands the layer back to the server even when the assertion fails.
      server.release(layer);
    }
  }
}
