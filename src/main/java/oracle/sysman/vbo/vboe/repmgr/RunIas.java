package oracle.sysman.vbo.vboe.repmgr;

public final class RunIas implements org.omg.CORBA.portable.IDLEntity
{

  public RunIas ()
  {
  } // ctor

} // class RunIas
