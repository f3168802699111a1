/*
 * CORBA struct of two corner points. Both start null, so callers must set them before
 * VbosSdoRectangleHelper.write, which writes each point's fields.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoRectangle implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.vbos.VbosSdoPoint lowerLeft = null;
  public oracle.sysman.vbo.vbos.VbosSdoPoint upperRight = null;

  public VbosSdoRectangle ()
  {
  } // ctor

  public VbosSdoRectangle (oracle.sysman.vbo.vbos.VbosSdoPoint _lowerLeft, oracle.sysman.vbo.vbos.VbosSdoPoint _upperRight)
  {
    lowerLeft = _lowerLeft;
    upperRight = _upperRight;
  } // ctor

} // class VbosSdoRectangle
