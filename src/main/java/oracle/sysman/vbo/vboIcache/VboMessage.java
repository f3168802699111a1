package oracle.sysman.vbo.vboIcache;

public final class VboMessage implements org.omg.CORBA.portable.IDLEntity
{

  public VboMessage ()
  {
  } // ctor

} // class VboMessage
