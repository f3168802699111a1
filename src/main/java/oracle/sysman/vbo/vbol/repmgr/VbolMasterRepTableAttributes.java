/*
 * Attribute record for a replicated master table, adding column groups and three option flags to
 * the common group-object attributes.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolMasterRepTableAttributes extends VbolMGrpObjectAttributes implements Cloneable
{
  VbolColumnGroupList columnGroups = new VbolColumnGroupList();
  boolean genSuppAfterAlter = false;
  boolean resumeRepActivity = false; // no resume
  boolean minnComm = false; // no minimal communication

  public Object clone()
  {
    Object result = super.clone();
    // A null result from the superclass clone is returned as is. Otherwise the column-group list
    // is cloned too, so the copy does not share the original's list.
    if (result != null)
    {
      ((VbolMasterRepTableAttributes)result).columnGroups = (VbolColumnGroupList)columnGroups.clone();
    }
    return result;
  }
}
