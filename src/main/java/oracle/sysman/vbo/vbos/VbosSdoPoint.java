/*
 * Two-double CORBA struct, with both coordinates zero by default, that VbosSdoPointHelper marshals
 * x then y.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoPoint implements org.omg.CORBA.portable.IDLEntity
{
  public double x = 0;
  public double y = 0;

  public VbosSdoPoint ()
  {
  } // ctor

  public VbosSdoPoint (double _x, double _y)
  {
    x = _x;
    y = _y;
  } // ctor

} // class VbosSdoPoint
