package oracle.sysman.vbo.vboi;

public final class VboiInitParamCategory implements org.omg.CORBA.portable.IDLEntity
{

  public VboiInitParamCategory ()
  {
  } // ctor

} // class VboiInitParamCategory
