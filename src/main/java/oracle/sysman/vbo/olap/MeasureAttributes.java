/*
 * Holds the values of a Measure server object: aggregation list, cube name, dName, dType, desc,
 * dimension vector and sCol. clone defers to the superclass and, if that throws
 * CloneNotSupportedException, traces the error and returns null.
 */
package oracle.sysman.vbo.olap;

/**
 * The values of the Measure server object.
 */
public class MeasureAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public oracle.sysman.vbo.olap.CubePackage.AggrInfo[] aggrList = new oracle.sysman.vbo.olap.CubePackage.AggrInfo[0];
  public String cubeName = "";
  public String dName = "";
  public String dType = "";
  public String desc = "";
  public java.util.Vector dimList = new java.util.Vector();
  public String sCol = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("MeasureAttributes.clone: " + e);
      return null;
    }
  }
}
