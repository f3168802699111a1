/*
 * CORBA struct value pairing a short areaExtentType with an int array numberOfTiles, both public
 * and freely reassigned.
 */
package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;

public final class VbosSdoTileSize implements org.omg.CORBA.portable.IDLEntity
{
  public short areaExtentType = 0;
  public int[] numberOfTiles = null;

  public VbosSdoTileSize ()
  {
  } // ctor

  public VbosSdoTileSize (short _areaExtentType, int[] _numberOfTiles)
  {
    areaExtentType = _areaExtentType;
    numberOfTiles = _numberOfTiles;
  } // ctor

} // class VbosSdoTileSize
