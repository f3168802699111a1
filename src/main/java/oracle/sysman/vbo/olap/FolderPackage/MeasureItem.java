package oracle.sysman.vbo.olap.FolderPackage;

public final class MeasureItem implements org.omg.CORBA.portable.IDLEntity
{
  public String cube_name = null;
  public String cube_owner = null;
  public boolean isAdded = false;
  public String measure_name = null;

  public MeasureItem ()
  {
  } // ctor

  public MeasureItem (String _cube_name, String _cube_owner, boolean _isAdded, String _measure_name)
  {
    cube_name = _cube_name;
    cube_owner = _cube_owner;
    isAdded = _isAdded;
    measure_name = _measure_name;
  } // ctor

} // class MeasureItem
