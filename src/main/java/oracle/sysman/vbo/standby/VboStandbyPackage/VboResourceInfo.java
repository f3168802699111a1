/*
 * Describes one resource as fifteen text fields plus a list of state names, shaped as a CORBA IDL
 * struct that VboResourceInfoHelper encodes in declaration order.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboResourceInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Text fields start as null and are filled either by the full constructor or by
   * VboResourceInfoHelper.read.
   */
  public String default_state = null;
  public String enabled = null;
  public String error_num = null;
  public String error_text = null;
  public String id = null;
  public String intended_state = null;
  public String manager_entry = null;
  public String manager_entry_type = null;
  public String manager_schema = null;
  public String manager_type = null;
  public String name = null;
  public String parent_id = null;
  public String primary_default_state = null;
  public String standby_default_state = null;
  /**
   * states starts as an empty array, not null, so the helper's write can take its length on a
   * fresh instance; it then encodes as a zero-length sequence.
   */
  public String[] states = new String[0];
  public String status = null;

  public VboResourceInfo ()
  {
  } // ctor

  public VboResourceInfo (String _default_state, String _enabled, String _error_num, String _error_text, String _id, String _intended_state, String _manager_entry, String _manager_entry_type, String _manager_schema, String _manager_type, String _name, String _parent_id, String _primary_default_state, String _standby_default_state, String[] _states, String _status)
  {
    default_state = _default_state;
    enabled = _enabled;
    error_num = _error_num;
    error_text = _error_text;
    id = _id;
    intended_state = _intended_state;
    manager_entry = _manager_entry;
    manager_entry_type = _manager_entry_type;
    manager_schema = _manager_schema;
    manager_type = _manager_type;
    name = _name;
    parent_id = _parent_id;
    primary_default_state = _primary_default_state;
    standby_default_state = _standby_default_state;
    // The array is stored as given, not copied, so later changes the caller makes to it show
    // through this instance.
    states = _states;
    status = _status;
  } // ctor

} // class VboResourceInfo
