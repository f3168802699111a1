/*
 * Holds a folder's catalogs, description, measures, parent id and removed measures, and copies
 * itself through clone.
 */
package oracle.sysman.vbo.olap;

/**
 * The values of the Folder server object.
 */
public class FolderAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public java.util.Vector catalogList = new java.util.Vector();
  public String desc = "";
  public java.util.Vector measureList = new java.util.Vector();
  public int parent_id = 0;
  public java.util.Vector removedMeasures = new java.util.Vector();

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // A refused clone is traced and then returns null, so callers must handle a null result.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("FolderAttributes.clone: " + e);
      return null;
    }
  }
}
