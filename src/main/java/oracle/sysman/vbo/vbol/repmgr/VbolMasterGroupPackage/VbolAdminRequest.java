package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public final class VbolAdminRequest implements org.omg.CORBA.portable.IDLEntity
{
  public String master = null;
  public String message = null;
  public String oname = null;
  public String request = null;
  public int requestID = 0;
  public String requestSource = null;
  public String role = null;
  public String schema = null;
  public String status = null;
  public String timeStamp = null;
  public String userID = null;

  public VbolAdminRequest ()
  {
  } // ctor

  public VbolAdminRequest (String _master, String _message, String _oname, String _request, int _requestID, String _requestSource, String _role, String _schema, String _status, String _timeStamp, String _userID)
  {
    master = _master;
    message = _message;
    oname = _oname;
    request = _request;
    requestID = _requestID;
    requestSource = _requestSource;
    role = _role;
    schema = _schema;
    status = _status;
    timeStamp = _timeStamp;
    userID = _userID;
  } // ctor

} // class VbolAdminRequest
