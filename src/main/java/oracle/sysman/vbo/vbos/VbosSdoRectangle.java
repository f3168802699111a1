package oracle.sysman.vbo.vbos;

public final class VbosSdoRectangle implements org.omg.CORBA.portable.IDLEntity
{
  public String lowerLeft = null;
  public String upperRight = null;

  public VbosSdoRectangle ()
  {
  } // ctor

  public VbosSdoRectangle (String _lowerLeft, String _upperRight)
  {
    lowerLeft = _lowerLeft;
    upperRight = _upperRight;
  } // ctor

} // class VbosSdoRectangle
