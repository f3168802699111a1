package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * A line from one point to another.
 */
public final class SdobLine implements org.omg.CORBA.portable.IDLEntity
{
  public oracle.sysman.vbo.vbos.VbosSdoPoint start = null;
  public oracle.sysman.vbo.vbos.VbosSdoPoint end = null;

  public SdobLine ()
  {
  } // ctor

  public SdobLine (oracle.sysman.vbo.vbos.VbosSdoPoint _start, oracle.sysman.vbo.vbos.VbosSdoPoint _end)
  {
    start = _start;
    end = _end;
  } // ctor

} // class SdobLine
