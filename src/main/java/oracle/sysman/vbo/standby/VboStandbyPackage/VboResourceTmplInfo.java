/*
 * Carries eight text fields for one resource template as a CORBA IDL struct that
 * VboResourceTmplInfoHelper encodes in declaration order.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboResourceTmplInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String defaultState = null;
  public String entry = null;
  public String name = null;
  public String parentID = null;
  public String schema = null;
  public String siteID = null;
  public String templateID = null;
  /**
   * type alone starts as an empty string; the other seven fields start as null until they are
   * assigned.
   */
  public String type = "";

  public VboResourceTmplInfo ()
  {
  } // ctor

  public VboResourceTmplInfo (String _defaultState, String _entry, String _name, String _parentID, String _schema, String _siteID, String _templateID, String _type)
  {
    defaultState = _defaultState;
    entry = _entry;
    name = _name;
    parentID = _parentID;
    schema = _schema;
    siteID = _siteID;
    templateID = _templateID;
    type = _type;
  } // ctor

} // class VboResourceTmplInfo
