/*
 * Keeps one geometry element: its type code, its interpretation code, and an ordered Vector of
 * points, lines and arcs, plus a bounding rectangle around them. The rectangle is filled by
 * SdosGeometryMBR.expand, in the constructor and in each add method. The constructor takes in
 * every segment passed to it, and each add method folds in the new segment's own rectangle.
 * getPoints, getLines and getArcs filter the shared Vector by class, and toString builds its
 * listing from those three filters. Nothing here removes a segment or rebuilds the rectangle, so
 * it only ever grows.
 */
package oracle.sysman.sdo.sdos;

import java.util.Vector;

/**
 java element that holds points, or segments as lines and arcs,
   together with the MBR around them.
 */

public class SdosGeometryElement {

  // element  main types
  public static final int ETYPE_UNKNOWN = 0;
  public static final int ETYPE_POINT = 1;
  public static final int ETYPE_CURVE = 2;
  public static final int ETYPE_RING = 3;
  public static final int ETYPE_COMPOUNDCURVE = 4;
  public static final int ETYPE_COMPOUNDRING = 5;
  // element interpretations
  public static final int EITPR_UNKNOWN = 0;
  /**
   * Interpretation codes are only stored and returned here; no method of this class branches on
   * them.
   */
  public static final int EITPR_LINE = 1;
  public static final int EITPR_ARC = 2;
  public static final int EITPR_EXTENT = 3;
  public static final int EITPR_CIRCLE = 4;

  private int elementType;
  private int elementItpr;
  private Vector segments; // points for POINT elem, or segments as points, lines, and arcs for all other types
  /**
   * The rectangle starts empty, with null corners, and takes its first real corners from the first
   * segment that is added.
   */
  private SdosGeometryMBR elementMBR;

  public SdosGeometryElement() {
    elementItpr = EITPR_UNKNOWN;
    elementType = ETYPE_UNKNOWN;
    segments = new Vector();
    elementMBR = new SdosGeometryMBR();
  }

  /**
    NOTE:  the caller constructs the segment objects (points, lines,
      arcs) and passes them through the Vector; other objects are
      ignored when building the MBR.
   */
  public SdosGeometryElement(int eType, int sType, Vector seg) {
    elementType = eType;
    elementItpr = sType;
    // The caller's Vector itself is kept, not copied. The rectangle below is computed once, so
    // segments put into that Vector later by other code are not reflected in it.
    segments = seg;
    // build composite mbr
    elementMBR = new SdosGeometryMBR();
    // A null Vector leaves the rectangle empty. The filtering getters then return empty Vectors,
    // and the add methods create a new Vector on first use.
    if (segments != null) {
      for (int i=0; i<segments.size(); i++) {
	Object obj = segments.elementAt(i);
	// Objects of other classes are skipped. Type codes are not checked here, so even a POINT
	// element built this way may hold lines or arcs.
	if (obj instanceof SdosGeometryPoint)
	  elementMBR.expand((SdosGeometryPoint)obj);
	else if (obj instanceof SdosGeometryLine)
	  elementMBR.expand(((SdosGeometryLine)obj).getMBR());
	else if (obj instanceof SdosGeometryArc)
	  elementMBR.expand(((SdosGeometryArc)obj).getMBR());
      }
    }
  }

  // Getters / Setters
  public int getElementType() { return elementType; }
  /**
   * Changing the type does not recheck the existing segments or rebuild the rectangle.
   */
  public void setElementType(int typ) { elementType = typ; }
  public int getElementItpr() { return elementItpr; }
  public void setElementItpr(int itpr) { elementItpr = itpr; }
  public Vector getSegments() { return segments; }
  public SdosGeometryMBR getMBR() { return elementMBR; }

  public String toString() {
    String retVal = "";
    retVal += "ElementType: " + elementType + "-";
    switch (elementType) {
case SdosGeometryElement.ETYPE_POINT:
      retVal += "point; ";
      break;
case SdosGeometryElement.ETYPE_CURVE:
      retVal += "curve; ";
      break;
case SdosGeometryElement.ETYPE_RING:
      retVal += "ring; ";
      break;
case SdosGeometryElement.ETYPE_COMPOUNDCURVE:
      retVal += "compound curve; ";
      break;
case SdosGeometryElement.ETYPE_COMPOUNDRING:
      retVal += "compound ring; ";
      break;
default:
      retVal += "unknown; ";
    }

    // The count includes objects of any class, so it can be larger than the number of points,
    // lines and arcs listed after it.
    if (segments == null || segments.size() <= 0)
      retVal += "no segment. ";
    else if (segments.size() == 1)
      retVal += "1 segment. ";
    else
      retVal += segments.size() + " segments. ";
    // print all types of segments, each type by class casting
    Vector coll;
    // Example: a Vector holding two lines and one arc prints "3 segments. 2 lines:(..)(..)1
    // arc:(..)". The points part is left out because its filtered Vector is empty.
    coll = getPoints();
    if (coll.size() > 0) {
      if (coll.size() == 1)
	retVal += "1 point:";
      else
	retVal += coll.size() + " points:";
      for (int i=0; i<coll.size(); i++) {
	SdosGeometryPoint elem = (SdosGeometryPoint)(coll.elementAt(i));
	retVal += "(" + elem + ")";
      }
    }
    coll = getLines();
    if (coll.size() > 0) {
      if (coll.size() == 1)
	retVal += "1 line:";
      else
	retVal += coll.size() + " lines:";
      for (int i=0; i<coll.size(); i++) {
	SdosGeometryLine elem = (SdosGeometryLine)(coll.elementAt(i));
	retVal += "(" + elem + ")";
      }
    }
    coll = getArcs();
    if (coll.size() > 0) {
      if (coll.size() == 1)
	retVal += "1 arc:";
      else
	retVal += coll.size() + " arcs:";
      for (int i=0; i<coll.size(); i++) {
	SdosGeometryArc elem = (SdosGeometryArc)(coll.elementAt(i));
	retVal += "(" + elem + ")";
      }
    }
    return retVal;
  }

  /**
   * Returns a new Vector on each call, keeping the order the segments have in the shared Vector.
   */
  public Vector getPoints() {
    Vector coll = new Vector();
    if (segments != null) {
      for (int i=0; i<segments.size(); i++) {
	Object elem = segments.elementAt(i);
	if (elem instanceof SdosGeometryPoint)
	  coll.addElement(elem);
      }
    }
    return coll;
  }
  public Vector getLines() {
    Vector coll = new Vector();
    if (segments != null) {
      for (int i=0; i<segments.size(); i++) {
	Object elem = segments.elementAt(i);
	if (elem instanceof SdosGeometryLine)
	  coll.addElement(elem);
      }
    }
    return coll;
  }
  public Vector getArcs() {
    Vector coll = new Vector();
    if (segments != null) {
      for (int i=0; i<segments.size(); i++) {
	Object elem = segments.elementAt(i);
	if (elem instanceof SdosGeometryArc)
	  coll.addElement(elem);
      }
    }
    return coll;
  }

  /**
   * Only a POINT element accepts points; for any other type, this returns false and changes
   * nothing.
   */
  public boolean addPoint(SdosGeometryPoint pt) {
    if (elementType != ETYPE_POINT) return false;
    if (segments == null) segments = new Vector();
    segments.addElement(pt);
    elementMBR.expand(pt);
    return true;
  }

  /**
   * Every element type except POINT accepts lines, and the line's own bounding box is merged into
   * the element's rectangle.
   */
  public boolean addLine(SdosGeometryLine ln) {
    if (elementType == ETYPE_POINT) return false;
    if (segments == null) segments = new Vector();
    segments.addElement(ln);
    elementMBR.expand(ln.getMBR());
    return true;
  }

  public boolean addArc(SdosGeometryArc arc) {
    if (elementType == ETYPE_POINT) return false;
    if (segments == null) segments = new Vector();
    segments.addElement(arc);
    elementMBR.expand(arc.getMBR());
    return true;
  }
}
