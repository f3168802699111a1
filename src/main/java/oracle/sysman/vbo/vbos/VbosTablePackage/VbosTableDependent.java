package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTableDependent implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public boolean owner = false;
  public String type = "";

  public VbosTableDependent ()
  {
  } // ctor

  public VbosTableDependent (String _name, boolean _owner, String _type)
  {
    name = _name;
    owner = _owner;
    type = _type;
  } // ctor

} // class VbosTableDependent
