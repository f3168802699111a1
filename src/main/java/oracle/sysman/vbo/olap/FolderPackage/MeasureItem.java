/*
 * Holds one folder measure as cube owner, cube name, measure name and an isAdded flag; the empty
 * constructor leaves the strings null and the flag false.
 */
package oracle.sysman.vbo.olap.FolderPackage;

public final class MeasureItem implements org.omg.CORBA.portable.IDLEntity
{
  public String cube_owner = null;
  public String cube_name = null;
  public String measure_name = null;
  public boolean isAdded = false;

  public MeasureItem ()
  {
  } // ctor

  public MeasureItem (String _cube_owner, String _cube_name, String _measure_name, boolean _isAdded)
  {
    cube_owner = _cube_owner;
    cube_name = _cube_name;
    measure_name = _measure_name;
    isAdded = _isAdded;
  } // ctor

} // class MeasureItem
