/*
 * Creates a dimension through the server's object factory, gives it schema SYSTEM and one level
 * whose column names only a table and a column, wraps it as the advisor's dimension, and reads the
 * schema of that column's table. The dimension is released back to the server in finally.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The columns of a summary advisor level, as the advisor reads them from its dimension.
 */
class VtosSMUILevelTest
{
  @TempDir
  static Path s_dir;

  @Test
  void tableWithoutSchemaIsInTheDimensionsSchema() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds =
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboDBServerTemp server = new VboDBServerTemp();
    VbosDimension dim =
      (VbosDimension)server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosDimension", creds);
    try
    {
      dim.setSchemaName("SYSTEM");
      VbosDimColumn column = VbosDimensionAttributes.createDimColumn();
      // No schema is set on the column, so the table's schema can only come from the dimension.
      column.tableName = "CITIES";
      column.columnName = "CITY_ID";
      VbosDimLevel level = VbosDimensionAttributes.createDimLevel();
      level.levelName = "CITY";
      level.levelColumns = new VbosDimColumn[] {column};
      dim.addLevel(level);

      // The advisor's dimension is built from the filled dimension, with null as the second
      // argument.
      VtosSMUIDimension uiDim = new VtosSMUIDimension(dim, null);
      assertEquals("SYSTEM", uiDim.getLevel(0).getColumn(0).getTable().getSchema().getName());
    }
    finally
    {
      server.release(dim);
    }
  }
}
