package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class RepSite implements org.omg.CORBA.portable.IDLEntity
{
  public boolean connected = false;
  public String dbName = null;
  public String dblink = null;
  public int numErrAdminReq = 0;
  public int numErrDefTrans = 0;
  public int numPendAdminReq = 0;
  public boolean numPropErrors = false;
  public String type = "";

  public RepSite ()
  {
  } // ctor

  public RepSite (boolean _connected, String _dbName, String _dblink, int _numErrAdminReq, int _numErrDefTrans, int _numPendAdminReq, boolean _numPropErrors, String _type)
  {
    connected = _connected;
    dbName = _dbName;
    dblink = _dblink;
    numErrAdminReq = _numErrAdminReq;
    numErrDefTrans = _numErrDefTrans;
    numPendAdminReq = _numPendAdminReq;
    numPropErrors = _numPropErrors;
    type = _type;
  } // ctor

} // class RepSite
