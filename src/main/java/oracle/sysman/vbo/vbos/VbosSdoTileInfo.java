package oracle.sysman.vbo.vbos;

public final class VbosSdoTileInfo implements org.omg.CORBA.portable.IDLEntity
{

  public VbosSdoTileInfo ()
  {
  } // ctor

} // class VbosSdoTileInfo
