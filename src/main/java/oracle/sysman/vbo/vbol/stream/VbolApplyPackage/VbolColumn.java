package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolColumn implements org.omg.CORBA.portable.IDLEntity
{
  public String column_group_name = null;
  public String compare_old_on_delete = null;
  public String compare_old_on_update = null;
  public String currentValue = null;
  public String name = null;
  public boolean needs_updating = false;
  public String newValue = null;
  public String originalValue = null;
  public boolean primary_key = false;
  public String type = "";

  public VbolColumn ()
  {
  } // ctor

  public VbolColumn (String _column_group_name, String _compare_old_on_delete, String _compare_old_on_update, String _currentValue, String _name, boolean _needs_updating, String _newValue, String _originalValue, boolean _primary_key, String _type)
  {
    column_group_name = _column_group_name;
    compare_old_on_delete = _compare_old_on_delete;
    compare_old_on_update = _compare_old_on_update;
    currentValue = _currentValue;
    name = _name;
    needs_updating = _needs_updating;
    newValue = _newValue;
    originalValue = _originalValue;
    primary_key = _primary_key;
    type = _type;
  } // ctor

} // class VbolColumn
