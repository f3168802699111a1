/*
 * CORBA struct of four doubles, all zero by default, that VbosSdoTileInfoHelper marshals in field
 * order: xToBoundary, yToBoundary, tileWidth, tileHeight.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoTileInfo implements org.omg.CORBA.portable.IDLEntity
{
  public double xToBoundary = 0;
  public double yToBoundary = 0;
  public double tileWidth = 0;
  public double tileHeight = 0;

  public VbosSdoTileInfo ()
  {
  } // ctor

  public VbosSdoTileInfo (double _xToBoundary, double _yToBoundary, double _tileWidth, double _tileHeight)
  {
    xToBoundary = _xToBoundary;
    yToBoundary = _yToBoundary;
    tileWidth = _tileWidth;
    tileHeight = _tileHeight;
  } // ctor

} // class VbosSdoTileInfo
