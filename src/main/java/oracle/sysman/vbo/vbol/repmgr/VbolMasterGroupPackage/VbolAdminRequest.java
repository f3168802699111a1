/*
 * An IDL struct describing an admin request: an int requestID followed by ten strings. The
 * no-argument constructor leaves requestID at 0 and every string null. The full constructor
 * assigns all eleven values in the order VbolAdminRequestHelper marshals them.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public final class VbolAdminRequest implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Sent as an IDL long, which is 32-bit like the Java int.
   */
  public int requestID = 0;
  public String request = null;
  public String status = null;
  public String requestSource = null;
  public String userID = null;
  public String message = null;
  public String timeStamp = null;
  public String role = null;
  public String master = null;
  public String schema = null;
  public String oname = null;

  public VbolAdminRequest ()
  {
  } // ctor

  public VbolAdminRequest (int _requestID, String _request, String _status, String _requestSource, String _userID, String _message, String _timeStamp, String _role, String _master, String _schema, String _oname)
  {
    requestID = _requestID;
    request = _request;
    status = _status;
    requestSource = _requestSource;
    userID = _userID;
    message = _message;
    timeStamp = _timeStamp;
    role = _role;
    master = _master;
    schema = _schema;
    oname = _oname;
  } // ctor

} // class VbolAdminRequest
