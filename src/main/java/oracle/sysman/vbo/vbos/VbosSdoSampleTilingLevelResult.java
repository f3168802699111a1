package oracle.sysman.vbo.vbos;

public final class VbosSdoSampleTilingLevelResult implements org.omg.CORBA.portable.IDLEntity
{

  public VbosSdoSampleTilingLevelResult ()
  {
  } // ctor

} // class VbosSdoSampleTilingLevelResult
