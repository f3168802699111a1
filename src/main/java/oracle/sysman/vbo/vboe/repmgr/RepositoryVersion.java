package oracle.sysman.vbo.vboe.repmgr;

public final class RepositoryVersion implements org.omg.CORBA.portable.IDLEntity
{

  public RepositoryVersion ()
  {
  } // ctor

} // class RepositoryVersion
