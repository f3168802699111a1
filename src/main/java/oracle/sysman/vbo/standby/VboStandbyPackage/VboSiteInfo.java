/*
 * Describes one site as sixteen text fields plus a list of VboEnumInfo resource entries, shaped as
 * a CORBA IDL struct that VboSiteInfoHelper encodes in declaration order.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboSiteInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String connect = null;
  public String dbID = null;
  public String dbName = null;
  public String default_state = null;
  public String enabled = null;
  public String error_num = null;
  public String error_text = null;
  public String host = null;
  public String id = null;
  public String intended_state = null;
  /**
   * manager_type and standby start as empty strings, while every other text field starts as null.
   */
  public String manager_type = "";
  public String name = null;
  /**
   * resources starts as an empty array, not null, so a fresh instance encodes as a zero-length
   * sequence; the helper's write takes its length directly.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[] resources = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[0];
  public String sid = null;
  public String standby = "";
  public String standby_type = null;
  public String status = null;

  public VboSiteInfo ()
  {
  } // ctor

  public VboSiteInfo (String _connect, String _dbID, String _dbName, String _default_state, String _enabled, String _error_num, String _error_text, String _host, String _id, String _intended_state, String _manager_type, String _name, oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[] _resources, String _sid, String _standby, String _standby_type, String _status)
  {
    connect = _connect;
    dbID = _dbID;
    dbName = _dbName;
    default_state = _default_state;
    enabled = _enabled;
    error_num = _error_num;
    error_text = _error_text;
    host = _host;
    id = _id;
    intended_state = _intended_state;
    manager_type = _manager_type;
    name = _name;
    // The array is stored as given, without copying, so the caller's later changes to it show
    // through this instance.
    resources = _resources;
    sid = _sid;
    standby = _standby;
    standby_type = _standby_type;
    status = _status;
  } // ctor

} // class VboSiteInfo
