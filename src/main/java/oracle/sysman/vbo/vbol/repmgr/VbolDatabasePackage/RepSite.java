/*
 * Holds one replication site's state as public fields, which RepSiteHelper reads and writes in
 * declaration order for CORBA marshaling.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class RepSite implements org.omg.CORBA.portable.IDLEntity
{
  public String dblink = null;
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType type = null;
  public boolean connected = false;
  public boolean numPropErrors = false;
  public int numPendAdminReq = 0;
  public int numErrAdminReq = 0;
  public int numErrDefTrans = 0;

  /**
   * Leaves dblink and type null, both flags false and all counts 0, for RepSiteHelper.read to fill
   * in.
   */
  public RepSite ()
  {
  } // ctor

  /**
   * Copies each argument into its matching field without any checks.
   */
  public RepSite (String _dblink, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType _type, boolean _connected, boolean _numPropErrors, int _numPendAdminReq, int _numErrAdminReq, int _numErrDefTrans)
  {
    dblink = _dblink;
    type = _type;
    connected = _connected;
    numPropErrors = _numPropErrors;
    numPendAdminReq = _numPendAdminReq;
    numErrAdminReq = _numErrAdminReq;
    numErrDefTrans = _numErrDefTrans;
  } // ctor

} // class RepSite
