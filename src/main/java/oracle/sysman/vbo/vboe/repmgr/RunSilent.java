package oracle.sysman.vbo.vboe.repmgr;

public final class RunSilent implements org.omg.CORBA.portable.IDLEntity
{

  public RunSilent ()
  {
  } // ctor

} // class RunSilent
