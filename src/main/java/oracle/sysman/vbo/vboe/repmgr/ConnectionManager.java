package oracle.sysman.vbo.vboe.repmgr;

public final class ConnectionManager implements org.omg.CORBA.portable.IDLEntity
{

  public ConnectionManager ()
  {
  } // ctor

} // class ConnectionManager
