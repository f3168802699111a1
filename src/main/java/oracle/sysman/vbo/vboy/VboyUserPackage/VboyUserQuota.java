package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyUserQuota implements org.omg.CORBA.portable.IDLEntity
{
  public int size = 0;
  public boolean sizeUnit = false;
  public String tablespace = null;

  public VboyUserQuota ()
  {
  } // ctor

  public VboyUserQuota (int _size, boolean _sizeUnit, String _tablespace)
  {
    size = _size;
    sizeUnit = _sizeUnit;
    tablespace = _tablespace;
  } // ctor

} // class VboyUserQuota
