/*
 * Creates two tables on a direct session, then builds a dimension with the object server. The
 * dimension has a CITY level on CITIES.CITY_ID, a REGION level on REGIONS.REGION_ID, and a
 * hierarchy rolling CITY up to REGION through CITIES.REGION_ID. After commit, a second object
 * reads the dimension back by name and its levels and hierarchy are checked. That object then
 * removes it, and the dictionary view of dimension levels must be empty. The direct session is
 * closed in finally.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A dimension made through the object server, as the dimension sheet's Create does: two levels
 * over two tables and a hierarchy joining them, read back as the sheet of the listed dimension
 * reads it, then removed.
 */
class VbosDimensionTest
{
  @TempDir
  static Path s_dir;

  private static VxxTargetCredentials creds()
  {
    return new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  /**
   * Fills the two fields of one factory-made dimension column; the table name is given without a
   * schema.
   */
  private static VbosDimColumn column(String table, String column)
  {
    VbosDimColumn c = VbosDimensionAttributes.createDimColumn();
    c.tableName = table;
    c.columnName = column;
    return c;
  }

  /**
   * Wraps one column in a single-column level.
   */
  private static VbosDimLevel level(String name, VbosDimColumn column)
  {
    VbosDimLevel l = VbosDimensionAttributes.createDimLevel();
    l.levelName = name;
    l.levelColumns = new VbosDimColumn[] {column};
    return l;
  }

  @Test
  void createReadAndRemoveDimension() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds());
    try
    {
      s.executeDDL("CREATE TABLE SYSTEM.REGIONS (REGION_ID NUMBER PRIMARY KEY)");
      s.executeDDL("CREATE TABLE SYSTEM.CITIES (CITY_ID NUMBER PRIMARY KEY, REGION_ID NUMBER)");

      VboDBServerTemp server = new VboDBServerTemp();
      VbosDimension dim = (VbosDimension)server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosDimension", creds());
      dim.setSchemaName("SYSTEM");
      dim.setObjectName("GEOGRAPHY");
      dim.addLevel(level("CITY", column("CITIES", "CITY_ID")));
      dim.addLevel(level("REGION", column("REGIONS", "REGION_ID")));
      VbosDimHierarchy hier = VbosDimensionAttributes.createDimHierarchy();
      hier.hierarchyName = "GEO_ROLLUP";
      // The rollup lists levels from parent to child, so REGION comes first, and the read-back
      // check expects the same order.
      hier.levelRollup = new String[] {"REGION", "CITY"};
      VbosDimJoinKey key = VbosDimensionAttributes.createDimJoinKey();
      // The join key ties the parent level REGION to the child table's REGION_ID column.
      key.parentLevelName = "REGION";
      key.childKeyColumns = new VbosDimColumn[] {column("CITIES", "REGION_ID")};
      hier.joinKeys = new VbosDimJoinKey[] {key};
      dim.addHierarchy(hier);
      dim.updateDataSource(false);

      // A fresh existing object is read rather than the one just committed, so the checked values
      // come from the database.
      VbosDimension read = (VbosDimension)server.getExistingObject("oracle.sysman.vbo.vbos.VbosDimension", creds(),
                                                                   "SYSTEM.GEOGRAPHY", 1);
      VbosDimLevel[] levels = read.getLevels();
      assertEquals(2, levels.length);
      // The column was set with the bare name REGIONS, but read back it carries the schema,
      // SYSTEM.REGIONS. Index 1 is REGION, so the order of the addLevel calls is kept.
      assertEquals("SYSTEM.REGIONS", levels[1].levelColumns[0].tableName);
      VbosDimHierarchy[] hiers = read.getHierarchies();
      assertArrayEquals(new String[] {"REGION", "CITY"}, hiers[0].levelRollup);
      assertEquals("REGION_ID", hiers[0].joinKeys[0].childKeyColumns[0].columnName);

      read.remove();
      // The query counts every row of dba_dim_levels, not just this dimension's, so an empty
      // result shows both levels went with the removal only when no other dimension exists.
      assertEquals(0, s.executeQuery("SELECT * FROM sys.dba_dim_levels").length);
    }
    finally
    {
      s.close();
    }
  }
}
