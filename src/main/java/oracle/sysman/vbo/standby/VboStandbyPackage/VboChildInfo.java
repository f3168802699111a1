/*
 * Holds one child object: its column descriptions, its name, its own and parent ids, the parent's
 * state, and its rows as string cells.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboChildInfo implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] columns = new oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[0];
  public String name = null;
  public String objectID = null;
  public String parentID = null;
  public String parent_state = null;
  /**
   * Jagged: each row is its own array, so rows may differ in length. This field and columns start
   * as empty arrays rather than null.
   */
  public String[][] rows = new String[0][];

  public VboChildInfo ()
  {
  } // ctor

  public VboChildInfo (oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] _columns, String _name, String _objectID, String _parentID, String _parent_state, String[][] _rows)
  {
    columns = _columns;
    name = _name;
    objectID = _objectID;
    parentID = _parentID;
    parent_state = _parent_state;
    rows = _rows;
  } // ctor

} // class VboChildInfo
