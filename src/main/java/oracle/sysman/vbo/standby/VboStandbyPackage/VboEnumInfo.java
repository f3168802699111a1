/*
 * Holds seven text fields that describe one enumerated entry, shaped as a CORBA IDL struct that
 * VboEnumInfoHelper encodes field by field in declaration order.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboEnumInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Every field starts as an empty string rather than null, so a default-constructed instance
   * already has a value for each member.
   */
  public String enabled = "";
  public String error_text = "";
  public String id = "";
  public String name = "";
  public String state = "";
  public String status = "";
  public String type = "";

  public VboEnumInfo ()
  {
  } // ctor

  public VboEnumInfo (String _enabled, String _error_text, String _id, String _name, String _state, String _status, String _type)
  {
    enabled = _enabled;
    error_text = _error_text;
    id = _id;
    name = _name;
    state = _state;
    status = _status;
    type = _type;
  } // ctor

} // class VboEnumInfo
