/*
 * A CORBA struct that pairs an int count with an array of VbosSdoRectangle.
 * VbosSdoRectanglesInfoHelper marshals the count and the array separately, and nothing here keeps
 * numberRectangles equal to the array length.
 */
package oracle.sysman.vbo.vbos.VbosSdoIndexPackage;

public final class VbosSdoRectanglesInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int  numberRectangles = 0;
  public oracle.sysman.vbo.vbos.VbosSdoRectangle[] rectangles = null;

  public VbosSdoRectanglesInfo ()
  {
  }

  public VbosSdoRectanglesInfo (int _numberRectangles, oracle.sysman.vbo.vbos.VbosSdoRectangle[] _rectangles)
  {
    numberRectangles = _numberRectangles;
    rectangles = _rectangles;
  }

}
