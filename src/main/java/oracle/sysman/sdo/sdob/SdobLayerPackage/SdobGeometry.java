/*
 * Data carrier for one geometry as three arrays of points, lines and arcs, each of which
 * SdobGeometryHelper streams as its own count-prefixed sequence.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

import oracle.sysman.vbo.vbos.VbosSdoPoint;

/**
 * geometry
 */
public final class SdobGeometry implements org.omg.CORBA.portable.IDLEntity
{
  public VbosSdoPoint points[] = null;
  public SdobLine lines[] = null;
  public SdobArc arcs[] = null;

  public SdobGeometry ()
  {
  } // ctor

  public SdobGeometry (VbosSdoPoint[] _points, SdobLine[] _lines, SdobArc[] _arcs)
  {
    points = _points;
    lines = _lines;
    arcs = _arcs;
  } // ctor

} // class SdobGeometry
