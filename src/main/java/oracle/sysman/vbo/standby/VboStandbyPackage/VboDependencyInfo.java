/*
 * Holds one object together with its child objects: child entries, column descriptions, name, own
 * and parent ids, the parent's state, and rows of string cells.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboDependencyInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * children, columns and rows start null, unlike in VboChildInfo, so they must be set before
   * VboDependencyInfoHelper.write, which reads their lengths.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] children = null;
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] columns = null;
  public String name = null;
  public String objectID = null;
  public String parentID = null;
  public String parent_state = null;
  public String[][] rows = null;

  public VboDependencyInfo ()
  {
  } // ctor

  public VboDependencyInfo (oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] _children, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] _columns, String _name, String _objectID, String _parentID, String _parent_state, String[][] _rows)
  {
    children = _children;
    columns = _columns;
    name = _name;
    objectID = _objectID;
    parentID = _parentID;
    parent_state = _parent_state;
    rows = _rows;
  } // ctor

} // class VboDependencyInfo
