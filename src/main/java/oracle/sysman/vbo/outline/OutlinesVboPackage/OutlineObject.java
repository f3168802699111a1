/*
 * Holds one outline's eight public fields as a plain CORBA struct value; the string fields start
 * null and the flags start false.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;

public final class OutlineObject implements org.omg.CORBA.portable.IDLEntity
{
  public String category = null;
  public String creationDate = null;
  public String creator = null;
  public String name = null;
  public boolean selectedFlag = false;
  public String sqlText = null;
  public boolean used = false;
  public String version = null;

  /**
   * OutlineObjectHelper.read uses this constructor and then assigns every field from the stream.
   */
  public OutlineObject ()
  {
  } // ctor

  public OutlineObject (String _category, String _creationDate, String _creator, String _name, boolean _selectedFlag, String _sqlText, boolean _used, String _version)
  {
    category = _category;
    creationDate = _creationDate;
    creator = _creator;
    name = _name;
    selectedFlag = _selectedFlag;
    sqlText = _sqlText;
    used = _used;
    version = _version;
  } // ctor

} // class OutlineObject
