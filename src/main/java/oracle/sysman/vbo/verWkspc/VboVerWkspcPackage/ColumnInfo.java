/*
 * Plain struct for one column: its datatype and name as strings and its position as an int,
 * defaulting to null, null and 0.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class ColumnInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String datatype = null;
  public String name = null;
  public int position = 0;

  public ColumnInfo ()
  {
  } // ctor

  public ColumnInfo (String _datatype, String _name, int _position)
  {
    datatype = _datatype;
    name = _name;
    position = _position;
  } // ctor

} // class ColumnInfo
