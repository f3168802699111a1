/*
 * Keeps an axis-aligned rectangle as lower-left and upper-right corner points; null corners mark
 * an empty rectangle. The constructors sort coordinates so that lower-left never exceeds
 * upper-right. expand widens the corners to take in a point or another rectangle, and the setters
 * refuse any corner that would turn the box inside out.
 */
package oracle.sysman.sdo.sdos;

/**
 * java equivalent to the SdosGeometry mbr (minimum bounding rectangle)
 */

public class SdosGeometryMBR {

  private SdosGeometryPoint lowerLeft;
  private SdosGeometryPoint upperRight;

  /**
   * Empty state; the first call to expand sets both corners.
   */
  public SdosGeometryMBR() { upperRight = lowerLeft = null; }

  // MBR with a single point, expecting multiple calls to expand to follow
  // NOTE:  to create an MBR from a segment, use other constructor with
  //   two points
  public SdosGeometryMBR(SdosGeometryPoint p) {
    // Coordinates are copied into new corner points, so later calls to expand, which change the
    // corners in place, never move p.
    lowerLeft = new SdosGeometryPoint(p.getX(), p.getY());
    upperRight = new SdosGeometryPoint(p.getX(), p.getY());
  }

  // min bounding box from a segment between two points
  public SdosGeometryMBR(SdosGeometryPoint p1, SdosGeometryPoint p2) {
    double x1=p1.getX(), y1=p1.getY();
    double x2=p2.getX(), y2=p2.getY();
    lowerLeft = new SdosGeometryPoint(Math.min(x1, x2), Math.min(y1,y2));
    upperRight = new SdosGeometryPoint(Math.max(x1, x2), Math.max(y1,y2));
  }
  /**
   * Arguments are sorted per axis: (5,1,2,4) gives lower-left (2,1) and upper-right (5,4).
   */
  public SdosGeometryMBR(double x1, double y1, double x2, double y2) {
    lowerLeft = new SdosGeometryPoint(Math.min(x1, x2), Math.min(y1,y2));
    upperRight = new SdosGeometryPoint(Math.max(x1, x2), Math.max(y1,y2));
  }

  // getter, setter
  public SdosGeometryPoint getLowerLeft() { return lowerLeft; }
  public boolean setLowerLeft(SdosGeometryPoint p) {
    // Returns false on an empty box or when p lies right of or above upper-right. Equal
    // coordinates are accepted, which gives a flat box.
    if (upperRight == null || !(p.getX() <= upperRight.getX() &&
			       p.getY() <= upperRight.getY()))
      return false;
    else
      lowerLeft = p;
    return true;
  }
  public SdosGeometryPoint getUpperRight() { return upperRight; }
  public boolean setUpperRight(SdosGeometryPoint p) {
    if (lowerLeft == null || !(lowerLeft.getX() <= p.getX() &&
			       lowerLeft.getY() <= p.getY()))
      return false;
    else
      upperRight = p;
    return true;
  }
  public String toString() {
    return ("[" + lowerLeft + " : " + upperRight + "]");
  }

  // re-size mbr to include (expand) the new position
  public SdosGeometryMBR expand(SdosGeometryPoint p) {
    // Example: box (0,0)-(2,2) expanded by (3,-1) becomes (0,-1)-(3,2). On an empty box, both
    // corners become copies of the point.
    if (lowerLeft == null || upperRight == null) {
      lowerLeft = new SdosGeometryPoint(p.getX(), p.getY());
      upperRight = new SdosGeometryPoint(p.getX(), p.getY());
    }
    else {
      lowerLeft.setX(Math.min(lowerLeft.getX(), p.getX()));
      lowerLeft.setY(Math.min(lowerLeft.getY(), p.getY()));
      upperRight.setX(Math.max(upperRight.getX(), p.getX()));
      upperRight.setY(Math.max(upperRight.getY(), p.getY()));
    }
    return this;
  }
  public SdosGeometryMBR expand(SdosGeometryMBR mbr) {
    if (lowerLeft == null || upperRight == null) {
      lowerLeft = mbr.getLowerLeft();
      upperRight = mbr.getUpperRight();
    }
    else {
      // Each side takes the outer value of the two rectangles, giving their union: (0,0)-(2,2)
      // with (1,-1)-(4,1) gives (0,-1)-(4,2).
      lowerLeft.setX(Math.min(lowerLeft.getX(), mbr.getLowerLeft().getX()));
      lowerLeft.setY(Math.min(lowerLeft.getY(), mbr.getLowerLeft().getY()));
      upperRight.setX(Math.max(upperRight.getX(), mbr.getUpperRight().getX()));
      upperRight.setY(Math.max(upperRight.getY(), mbr.getUpperRight().getY()));
    }
    return this;
  }
}
