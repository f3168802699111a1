/*
 * Carries one column's description as a CORBA struct value of five public strings and two public
 * flags; the helper encodes them in declaration order, strings first.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolColumn implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String type = null;
  public String column_group_name = null;
  public String compare_old_on_delete = null;
  public String compare_old_on_update = null;
  public boolean needs_updating = false;
  public boolean primary_key = false;

  public VbolColumn ()
  {
  } // ctor

  /**
   * Assigns each argument to its field with no checks, so null strings are kept as null.
   */
  public VbolColumn (String _name, String _type, String _column_group_name, String _compare_old_on_delete, String _compare_old_on_update, boolean _needs_updating, boolean _primary_key)
  {
    name = _name;
    type = _type;
    column_group_name = _column_group_name;
    compare_old_on_delete = _compare_old_on_delete;
    compare_old_on_update = _compare_old_on_update;
    needs_updating = _needs_updating;
    primary_key = _primary_key;
  } // ctor

} // class VbolColumn
