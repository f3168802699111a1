package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosSdoTilingLevel server object.
 */
public class VbosSdoTilingLevelAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String areaOfInterest = "";
  public String columnName = "";
  public String has9iGeodetic = "";
  public String isPre9i = "";
  public boolean isknowAOI = false;
  public String layerGTypeValue = "";
  public boolean purePointData = false;
  public int samplePercentage = 0;
  public String tableName = "";
  public short tileSize = 0;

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
