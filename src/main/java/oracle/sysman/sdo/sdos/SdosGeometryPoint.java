package oracle.sysman.sdo.sdos;

import oracle.sysman.vbo.vbos.VbosSdoPoint;

/**
 * java equivalent to the SdosGeometryPoint in the sdos layer
 */
public class SdosGeometryPoint {

  /**
   * x and y live only in netPoint, so setX and setY write through to the object returned by
   * getNetPoint.
   */
  private VbosSdoPoint netPoint; // contains doubles for x,y
  private double z; // z coordinate

  public SdosGeometryPoint() {
    netPoint = new VbosSdoPoint(0.0, 0.0);
    z = 0.0;
  }
  public SdosGeometryPoint(double x, double y) {
    netPoint = new VbosSdoPoint(x, y);
    z = 0.0;
  }
  public SdosGeometryPoint(double x, double y, double z) {
    netPoint = new VbosSdoPoint(x, y);
    this.z = z;
  }

  // getter setters
  public double getX() { return netPoint.x; }
  public void setX(double x) { netPoint.x = x; }
  public double getY() { return netPoint.y; }
  public void setY(double y) { netPoint.y = y; }
  public double getZ() { return z; }
  public void setZ(double z) { this.z = z; }

  // return underlying netPoint to pass to other functions
  public VbosSdoPoint getNetPoint() { return netPoint; }

  // printing function
  public String toString() {
    // Prints x and y only; z is omitted.
    String retVal = "(";
    retVal += netPoint.x + ", " + netPoint.y + ")";
    return retVal;
  }

  // return the MBR from a single point
  public SdosGeometryMBR getMBR() {
    // A zero-size box whose corners are new objects, independent of this point.
    return new SdosGeometryMBR(this, this);
  }
}
