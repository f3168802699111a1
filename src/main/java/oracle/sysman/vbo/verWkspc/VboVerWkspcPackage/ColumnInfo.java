package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class ColumnInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String datatype = null;
  public String name = "";
  public String position = null;

  public ColumnInfo ()
  {
  } // ctor

  public ColumnInfo (String _datatype, String _name, String _position)
  {
    datatype = _datatype;
    name = _name;
    position = _position;
  } // ctor

} // class ColumnInfo
