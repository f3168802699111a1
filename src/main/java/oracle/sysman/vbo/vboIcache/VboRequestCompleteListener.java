package oracle.sysman.vbo.vboIcache;

public final class VboRequestCompleteListener implements org.omg.CORBA.portable.IDLEntity
{

  public VboRequestCompleteListener ()
  {
  } // ctor

} // class VboRequestCompleteListener
