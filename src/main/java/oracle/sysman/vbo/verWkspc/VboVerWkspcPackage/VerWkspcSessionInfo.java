/*
 * CORBA data holder for a session record: owner, a 64-bit sessionID and a status string,
 * marshalled by VerWkspcSessionInfoHelper in that order.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcSessionInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String owner = null;
  public long sessionID = 0;
  public String status = null;

  public VerWkspcSessionInfo ()
  {
  } // ctor

  public VerWkspcSessionInfo (String _owner, long _sessionID, String _status)
  {
    owner = _owner;
    sessionID = _sessionID;
    status = _status;
  } // ctor

} // class VerWkspcSessionInfo
