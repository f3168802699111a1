/*
 * Data carrier holding a geometry count, an elapsed time and an array of geometries.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Information associated with a layer.
 */
public final class SdobGeometryInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Stored separately from geometries, and nothing here keeps it equal to the array length.
   */
  public int numberGeometries = 0;
  public long elapsedTime = 0L;
  public SdobGeometry geometries[] = null;

  public SdobGeometryInfo ()
  {
  } // ctor

  public SdobGeometryInfo (int _numberGeometries, long _elapsedTime, SdobGeometry[] _geometries)
  {
    numberGeometries = _numberGeometries;
    elapsedTime = _elapsedTime;
    geometries = _geometries;
  } // ctor

} // class SdobGeometryInfo
