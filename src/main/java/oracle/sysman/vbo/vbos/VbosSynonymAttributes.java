/*
 * Adds the synonym fields isLocalDatabase, synDBLink, synObjectName, synObjectType and
 * synSchemaName to the schema attributes, and makes copies through the parent's clone.
 */
package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosSynonym server object.
 */
public class VbosSynonymAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public boolean isLocalDatabase = true;
  public String synDBLink = "";
  public String synObjectName = "";
  public String synObjectType = "";
  public String synSchemaName = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosSynonymAttributes.clone: " + e);
      // A failed clone is traced and gives null rather than an exception.
      return null;
    }
  }
}
