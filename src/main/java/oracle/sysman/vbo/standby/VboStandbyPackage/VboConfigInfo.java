/*
 * Holds one configuration's state as sent across CORBA. It has fifteen fields, mostly strings;
 * sites is an array of VboEnumInfo and timeout_enabled is the only boolean.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboConfigInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String default_state = null;
  public String enabled = null;
  public String error_num = null;
  public String error_text = null;
  public String intended_state = null;
  public String name = null;
  public String protection_mode = null;
  /**
   * Starts as an empty array, so a default instance gets past the length read in
   * VboConfigInfoHelper.write; the string fields start null.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[] sites = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[0];
  public String standby = null;
  public String status = null;
  /**
   * The timeout's interval and units are kept as strings next to this flag.
   */
  public boolean timeout_enabled = false;
  public String timeout_interval = null;
  public String timeout_units = null;
  public String version = null;
  public String UID = null;

  public VboConfigInfo ()
  {
  } // ctor

  /**
   * Takes the fields in the struct's member order and stores each argument as given, including the
   * reference to the sites array.
   */
  public VboConfigInfo (String _default_state, String _enabled, String _error_num, String _error_text, String _intended_state, String _name, String _protection_mode, oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[] _sites, String _standby, String _status, boolean _timeout_enabled, String _timeout_interval, String _timeout_units, String _version, String _UID)
  {
    default_state = _default_state;
    enabled = _enabled;
    error_num = _error_num;
    error_text = _error_text;
    intended_state = _intended_state;
    name = _name;
    protection_mode = _protection_mode;
    sites = _sites;
    standby = _standby;
    status = _status;
    timeout_enabled = _timeout_enabled;
    timeout_interval = _timeout_interval;
    timeout_units = _timeout_units;
    version = _version;
    UID = _UID;
  } // ctor

} // class VboConfigInfo
