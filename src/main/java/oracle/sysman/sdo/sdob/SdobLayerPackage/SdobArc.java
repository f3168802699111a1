/*
 * Plain data carrier for one arc: a center point, a radius and two integer angles, held in public
 * fields that SdobArcHelper marshals in the order declared here.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

import oracle.sysman.vbo.vbos.VbosSdoPoint;

/**
 * arc
 */
public final class SdobArc implements org.omg.CORBA.portable.IDLEntity
{
  public VbosSdoPoint center = null;
  public double radius = 0.0;
  public int startAngle = 0;
  public int arcAngle = 0;

  public SdobArc ()
  {
  } // ctor

  public SdobArc (VbosSdoPoint _center, double _radius, int _startAngle, int _arcAngle)
  {
    center = _center;
    radius = _radius;
    startAngle = _startAngle;
    arcAngle = _arcAngle;
  } // ctor

} // class SdobArc
