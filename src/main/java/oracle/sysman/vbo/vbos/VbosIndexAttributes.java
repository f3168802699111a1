package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosIndex server object.
 */
public class VbosIndexAttributes extends oracle.sysman.vbo.vbos.VbosPartitionedStorageAttributes implements Cloneable
{
  public boolean autoCalc = false;
  public boolean autoRecalcInitial = false;
  public boolean autoRecalcNext = false;
  public boolean bIOT = false;
  public boolean bitmap = false;
  public java.util.Vector columns = new java.util.Vector();
  public int estimatedInitial = 0;
  public int estimatedNext = 0;
  public int estimatedPctFree = 0;
  public String functionalIndexStatus = "";
  public int iniNoRows = 0;
  public String insertsHigh = "";
  public String isBitmapJoin = "";
  public boolean isFunctionBased = false;
  public boolean isSpatialIndex = false;
  public int nextNoRows = 0;
  public String onObject = "";
  public String onSchema = "";
  public boolean onTable = false;
  public boolean recoverable = false;
  public boolean reverse = false;
  public boolean sort = false;
  public String statistics = "";
  public String tablespace = "";
  public int timeUnit = 0;
  public boolean unique = false;

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosIndexAttributes.clone: " + e);
      return null;
    }
  }
}
