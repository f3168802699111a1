package oracle.sysman.sdo.sdos;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc;

/**
 * java equivalent to the SDO_ARC functions in sdos layer
 *   - netArc is encapsulated in java wrapper
 */
public class SdosGeometryArc {

  // NOTE:  we store start, mid, and end points to remove
  //   ambiguities possible with the arc parametrs (center,
  //   radius, startAngle, and angleSpan)
  private SdosGeometryPoint start;
  private SdosGeometryPoint mid;
  private SdosGeometryPoint end;
  // the following parameters are computed from the 3 points described above
  private SdosGeometryPoint center;	// center of circle from which the arc is pulled
  private double radius;		// radius of circle from which the arc is pulled
  private double startAngle;	// theta (positive radians from 0 to 2PI) counter-clockwise from positive x-axis
  private double midAngle;
  private double endAngle;
  private short direction;	// direction of the arc: < 0 for clockwise, > 0 for counter-cc

  public SdosGeometryArc() {
    start = new SdosGeometryPoint();
    mid = new SdosGeometryPoint();
    end = new SdosGeometryPoint();
    center = new SdosGeometryPoint();
    radius = startAngle = midAngle = endAngle = 0.0;
    direction = 0;
  }

  /**
   * Keeps references to the given points, not copies. Later changes made directly to those points
   * do not update center, radius or angles until a setter or computeArc runs.
   */
  public SdosGeometryArc(SdosGeometryPoint s, SdosGeometryPoint m, SdosGeometryPoint e) {
    start = s;
    mid = m;
    end = e;
    center = new SdosGeometryPoint();
    computeArc();
  }

  // Getter / Setters for points on the arc
  public SdosGeometryPoint getStart() { return start; }
  // Only the 3 points on the arc can be set, because they,
  // and not the arc parameters, define a unique arc.
  public void setStart(SdosGeometryPoint s) {
    start = s;
    computeArc(); // re-calculate parameters
  }
  
  public SdosGeometryPoint getMid() { return mid; }
  public void setMid(SdosGeometryPoint m) {
    mid = m;
    computeArc();
  }
  
  public SdosGeometryPoint getEnd() { return end; }
  public void setEnd(SdosGeometryPoint e) {
    end = e;
    computeArc();
  }

  public SdosGeometryPoint getCenter() { return center; }
  public double getRadius() { return radius; }
  public double getStartAngle() { return startAngle; }
  public double getEndAngle() { return endAngle; }
  public boolean isClockwise() { return direction < 0; }

  // prints the 3 points, center, radius, angles and direction of the arc
  public String toString() {
    // computeArc just in case
    if (direction == 0)
      computeArc();
    String retVal = "[";
    retVal += start + " ";
    retVal += "<" + mid + "> ";
    retVal += end + "] ";
    retVal += "(center: " + center + ", ";
    retVal += "radius = " + radius + ", ";
    retVal += "angles: " + startAngle + " to " + endAngle + ", " ;
    if (direction > 0)
      retVal += "counter-clockwise)";
    else if (direction < 0)
      retVal += "clockwise)";
    else
      retVal += "INVALID)";
    return retVal;
  }

  // start angle and angle span in degrees; the span is negative for clockwise arcs
  public SdobArc getNetArc() {
    computeArc();
    // Angles are truncated toward zero to whole degrees. For example, 1.0 rad is 57.29 degrees and
    // becomes 57.
    int a1 = (int) (startAngle * 180.0 / Math.PI);
    int a2 = (int) (endAngle * 180.0 / Math.PI);
    int angleRange = 0;
    // A span that crosses 0 degrees wraps. Counter-clockwise from 350 to 10 gives 360 - 350 + 10 =
    // 20. Clockwise from 10 to 350 gives -(360 - 350 + 10) = -20.
    if (direction > 0)
      angleRange = (a1 > a2)? (360 - a1 + a2) : (a2 - a1);
    else // (direction <= 0)
      angleRange = (a1 < a2)? (-1 * (360 - a2 + a1)) : (-1 * (a1 - a2));
    return new SdobArc(center.getNetPoint(), radius,
			      a1, angleRange);
  }
    
  public SdosGeometryMBR getMBR() {
    // The box starts from the three defining points. Axis extremes are added below only when the
    // arc actually passes them.
    SdosGeometryMBR mbr = new SdosGeometryMBR(start, end);
    mbr.expand(mid);
    // expand mbr at each axis crossing (quadrant boundary) lying on the arc
    if (direction == 0) computeArc();
    // A -1 result (theta equals the start or end angle) is nonzero, so it still expands the box.
    // That point is already inside, since start and end seeded the box.
    if (thetaInArc(0.0) != 0) {
      mbr.expand(new SdosGeometryPoint(center.getX() + radius, center.getY()));
    }
    if (thetaInArc(Math.PI / 2.0) != 0) {
      mbr.expand(new SdosGeometryPoint(center.getX(), center.getY() + radius));
    }
    if (thetaInArc(Math.PI) != 0) {
      mbr.expand(new SdosGeometryPoint(center.getX() - radius, center.getY()));
    }
    if (thetaInArc(3 * Math.PI / 2.0) != 0) {
      mbr.expand(new SdosGeometryPoint(center.getX(), center.getY() - radius));
    }
    return mbr;
  }

//==============================================================
//  Internal Utilities
//==========================================================================

  // calculate center, radius, angles of arc from points
  // and determine the direction of the arc (counter-cc/clockwise)
  private boolean computeArc() {
    boolean retstat = true;

    // center of the circle through the three points
    double dx12 = start.getX() - mid.getX();
    double dx23 = mid.getX() - end.getX();
    double dy12 = start.getY() - mid.getY();
    double dy23 = mid.getY() - end.getY();
    double rx12 = start.getX() + mid.getX();
    double rx23 = mid.getX() + end.getX();
    double ry12 = start.getY() + mid.getY();
    double ry23 = mid.getY() + end.getY();
    // This yields twice the center x. When the three points are collinear, or two of them
    // coincide, the denominator is zero, and double division gives infinity or NaN without
    // throwing.
    center.setX(((dy23*rx12*dx12) - (dy12*rx23*dx23) + (dy12*dy23*(dy12+dy23))) /
	  ((dx12*dy23) - (dx23*dy12)));
    // When mid and end share y, dy23 is about zero, so y is solved from the start-mid pair
    // instead. Both formulas expect the doubled center x stored above.
    if (Math.abs(mid.getY() - end.getY()) < 0.00000005) // ie. mid y == end y
      center.setY((ry12*dy12 + (rx12 - center.getX()) * dx12) / dy12);
    else
      center.setY((ry23*dy23 + (rx23 - center.getX()) * dx23) / dy23);
    // Halves the doubled coordinates, so center holds the true center only from here on.
    center.setX(0.5 * center.getX());
    center.setY(0.5 * center.getY());

    radius = Math.sqrt(((center.getX()-start.getX())*(center.getX()-start.getX())) +
		       ((center.getY()-start.getY())*(center.getY()-start.getY())));
    // compute angles of start, mid, and end points on arc
    startAngle = Math.atan2(start.getY()-center.getY(),start.getX()-center.getX());
    // atan2 returns values in (-PI, PI]. Shifting to [0, 2PI) puts all three angles in one range
    // for the comparisons below. For example, -PI/2 becomes 3PI/2.
    if (startAngle < 0.0)  startAngle += (2 * Math.PI);
    midAngle = Math.atan2(mid.getY()-center.getY(),mid.getX()-center.getX());
    if (midAngle < 0.0)  midAngle += (2 * Math.PI);
    endAngle = Math.atan2(end.getY()-center.getY(),end.getX()-center.getX());
    if (endAngle < 0.0)  endAngle += (2 * Math.PI);

    // figure out if from start to end, theta increases or decreases
    //    by looking at mid point
    if ((midAngle < startAngle && midAngle < endAngle) ||
	(midAngle > startAngle && midAngle > endAngle))
      // mid is outside the angle range between start and end
      direction = (short)((startAngle < endAngle)? -1 : 1);
    else
      direction = (short)((startAngle < endAngle)? 1 : -1);

    retstat = true;
    return retstat;
  }  // computeArc

  // determine if theta angle is on a valid portion of the arc
  // uses pie-slice cut method
  // returns:
  //   < 0 if theta equals the start or end angle
  //   0 if theta is not included in arc
  //   > 0 if theta is included in arc
  private short thetaInArc(double theta) {

     // Exact double comparison, so this matches only when an endpoint angle equals an axis angle
     // bit for bit.
     if (theta == startAngle || theta == endAngle ||
       theta == startAngle + 2 * Math.PI || theta == endAngle + 2 * Math.PI ||
       theta == startAngle - 2 * Math.PI || theta == endAngle - 2 * Math.PI)
      return -1; // theta lies on the start or end point

    // Each of the three tests flips parity, and an odd count means theta is on the arc.
    // Counter-clockwise with start 5.0 and end 1.0 wraps through 0. There, theta 3.0 counts 2 and
    // gives 0, so it is not on the arc.
    short noPassMidAngle = 0;
    if (direction > 0) // counter-cc motion
      noPassMidAngle++;
    if (endAngle > startAngle)
      noPassMidAngle++;
    if ((startAngle < theta && theta < endAngle) ||
	(startAngle > theta && theta > endAngle))
      noPassMidAngle++;
    return (short)(noPassMidAngle & 0x01);
  }
}
