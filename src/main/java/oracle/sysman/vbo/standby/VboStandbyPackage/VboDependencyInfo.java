package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboDependencyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String[] children = null;
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] columns = new oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[0];
  public String name = null;
  public String objectID = null;
  public String parentID = null;
  public String parent_state = null;
  public String[][] rows = new String[0][];

  public VboDependencyInfo ()
  {
  } // ctor

  public VboDependencyInfo (String[] _children, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] _columns, String _name, String _objectID, String _parentID, String _parent_state, String[][] _rows)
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
