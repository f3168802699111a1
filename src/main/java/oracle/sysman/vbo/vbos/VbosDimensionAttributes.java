package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosDimension server object.
 */
public class VbosDimensionAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public java.util.Vector attributes = new java.util.Vector();
  public String createdDate = "";
  public String defaultDisplayHierarchy = "";
  public boolean descExists = false;
  public String description = "";
  public String displayName = "";
  public boolean endDateExists = false;
  public java.util.Vector hierarchies = new java.util.Vector();
  public Vector levels = null;
  public boolean longDescExists = false;
  public String modifiedDate = "";
  public String pluralName = "";
  public int primaryDisplaySortOrder = 0;
  public int secondaryDisplaySortOrder = 0;
  public boolean shortDescExists = false;
  public boolean timeSpanExists = false;
  public String type = "";
  public boolean valid = false;

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosDimensionAttributes.clone: " + e);
      return null;
    }
  }
}
