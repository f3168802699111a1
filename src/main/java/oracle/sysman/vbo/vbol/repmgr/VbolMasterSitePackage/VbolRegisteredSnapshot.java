/*
 * A CORBA struct value of six public strings, each null until assigned; lastRefreshDate and
 * updateable are held as text too.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

public final class VbolRegisteredSnapshot implements org.omg.CORBA.portable.IDLEntity
{
  public String lastRefreshDate = null;
  public String location = null;
  public String name = null;
  public String refreshMethod = null;
  public String schema = null;
  public String updateable = null;

  public VbolRegisteredSnapshot ()
  {
  } // ctor

  /**
   * Copies the six arguments in order, with no checks.
   */
  public VbolRegisteredSnapshot (String _lastRefreshDate, String _location, String _name, String _refreshMethod, String _schema, String _updateable)
  {
    lastRefreshDate = _lastRefreshDate;
    location = _location;
    name = _name;
    refreshMethod = _refreshMethod;
    schema = _schema;
    updateable = _updateable;
  } // ctor

} // class VbolRegisteredSnapshot
