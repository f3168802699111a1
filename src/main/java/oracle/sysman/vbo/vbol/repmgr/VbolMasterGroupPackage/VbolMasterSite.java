/*
 * A CORBA struct value for one master site: a dblink string, a propagationMode and three flags,
 * all public, which its helper serializes in a fixed order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public final class VbolMasterSite implements org.omg.CORBA.portable.IDLEntity
{
  public boolean copyRows = false;
  public String dblink = null;
  public boolean isMasterDef = false;
  public oracle.sysman.vbo.vbol.repmgr.PropagationMode propagationMode = null;
  public boolean useExistingObjects = false;

  public VbolMasterSite ()
  {
  } // ctor

  /**
   * Stores each argument as given; no check is made, so propagationMode may be null.
   */
  public VbolMasterSite (boolean _copyRows, String _dblink, boolean _isMasterDef, oracle.sysman.vbo.vbol.repmgr.PropagationMode _propagationMode, boolean _useExistingObjects)
  {
    copyRows = _copyRows;
    dblink = _dblink;
    isMasterDef = _isMasterDef;
    propagationMode = _propagationMode;
    useExistingObjects = _useExistingObjects;
  } // ctor

} // class VbolMasterSite
