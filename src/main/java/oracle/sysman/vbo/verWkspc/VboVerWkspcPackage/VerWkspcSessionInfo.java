package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcSessionInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean owner = false;
  public boolean sessionID = false;
  public String status = null;

  public VerWkspcSessionInfo ()
  {
  } // ctor

  public VerWkspcSessionInfo (boolean _owner, boolean _sessionID, String _status)
  {
    owner = _owner;
    sessionID = _sessionID;
    status = _status;
  } // ctor

} // class VerWkspcSessionInfo
