package oracle.sysman.vbo.vbos;

public final class VbosSdoPoint implements org.omg.CORBA.portable.IDLEntity
{
  public boolean x = false;
  public boolean y = false;

  public VbosSdoPoint ()
  {
  } // ctor

  public VbosSdoPoint (boolean _x, boolean _y)
  {
    x = _x;
    y = _y;
  } // ctor

} // class VbosSdoPoint
