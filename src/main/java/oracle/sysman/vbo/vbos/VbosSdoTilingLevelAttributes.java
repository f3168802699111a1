/*
 * Plain public fields whose defaults are empty strings, zeros, false and null, copied through
 * clone.
 */
package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosSdoTilingLevel server object.
 */
public class VbosSdoTilingLevelAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public oracle.sysman.vbo.vbos.VbosSdoDimension areaOfInterest = null;
  public String columnName = "";
  public boolean has9iGeodetic = false;
  public boolean isPre9i = false;
  public boolean isknowAOI = false;
  public int layerGTypeValue = 0;
  public boolean purePointData = false;
  public double samplePercentage = 0;
  public String tableName = "";
  public oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize tileSize = null;

  /**
   * Copies through the superclass clone. If that throws CloneNotSupportedException, the error is
   * traced and null is returned, so callers must check for null before casting.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosSdoTilingLevelAttributes.clone: " + e);
      return null;
    }
  }
}
