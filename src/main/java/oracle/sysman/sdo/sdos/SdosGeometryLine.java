/*
 * Models a straight segment by its two endpoints, hands it to the SdobLine form through each
 * endpoint's getNetPoint, and derives its bounding box when asked.
 */
package oracle.sysman.sdo.sdos;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine;

/**
 * java equivalent to the SDO_LINE functions in sdos layer
 */
public class SdosGeometryLine {

  private SdosGeometryPoint start;
  private SdosGeometryPoint end;

  public SdosGeometryLine() {
    start = new SdosGeometryPoint();
    end = new SdosGeometryPoint();
  }

  /**
   * The given point objects themselves are kept, so changing them later moves this line.
   */
  public SdosGeometryLine(SdosGeometryPoint s, SdosGeometryPoint e) {
    start = s;
    end = e;
  }

  public SdosGeometryPoint getStart() { return start; }
  public void setStart(SdosGeometryPoint s) { start = s; }
  public SdosGeometryPoint getEnd() { return end; }
  public void setEnd(SdosGeometryPoint e) { end = e; }

  // netLine sdob function encapsulated in
  //   java wrapper here
  public SdobLine getNetLine() {
    return new SdobLine(start.getNetPoint(), end.getNetPoint());
  }

  public String toString() {
    String retVal = "[";
    retVal += start;
    retVal += " - " + end + "]";
    return retVal;
  }

  /**
   * Builds a new box on each call, so it follows setStart and setEnd. The endpoints may come in
   * any order: (3,1)-(0,4) gives lower-left (0,1) and upper-right (3,4).
   */
  public SdosGeometryMBR getMBR() {
    return new SdosGeometryMBR(start, end);
  }
}
