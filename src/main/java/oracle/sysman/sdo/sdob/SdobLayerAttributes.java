package oracle.sysman.sdo.sdob;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The attributes of a spatial layer: its table and geometry column, the dimensions of its
 * metadata, its SRID (-1 when it has none) and whether it holds only points.
 */
public class SdobLayerAttributes extends VbosSchemaAttributes
  implements Cloneable
{
  String tableName = "";
  String columnName = "";
  VbosSdoDimInfo[] dimInfo = new VbosSdoDimInfo[0];
  int m_srid = -1;
  boolean m_bPointOnly = false;

  public SdobLayerAttributes()
  {
    super();
  }

  /**
   * Returns null if cloning is refused. The dimensions are shared with the copy.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException ce)
    {
      VxxtTRACE.out(ce.getMessage());
      VxxtTRACE.stackTrace();
      return null;
    }
  }
}
