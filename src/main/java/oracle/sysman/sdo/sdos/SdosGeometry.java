package oracle.sysman.sdo.sdos;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sql.NUMBER;

public class SdosGeometry {
   
	public static final int GTYPE_UNKNOWN = 0;
	public static final int GTYPE_POINT = 1;
	public static final int GTYPE_CURVE = 2;
	public static final int GTYPE_POLY = 3;
	public static final int GTYPE_COLLECTION = 4;
	public static final int GTYPE_POINTCOLL = 5;
	public static final int GTYPE_CURVECOLL = 6;
	public static final int GTYPE_POLYCOLL = 7;

	private int geometryType;
	private int srID;
	private Vector elements;
	private SdosGeometryMBR geometryMBR;
	private SdosMetadata metadata;
	private String geometryID;
	private String rowID;
	private SdosGeometryMBR[] tileArray;

	// This is the multiple dimension factor
	public final static int MULTI_DIMENSION = 2000;

	/**
	 * Constructor of class SdosGeometry.
	 */
	public SdosGeometry() {

		geometryType = GTYPE_UNKNOWN;
		srID = 0;
		elements = new Vector();
		geometryMBR = new SdosGeometryMBR();					
		metadata = new SdosMetadata();
		rowID = "";
		geometryID = "";
		tileArray = new SdosGeometryMBR[0];
	}

	/**
	 * Constructor of class SdosGeometry.
	 * 
	 * @param geometryType - int
	 * @param srID - int
	 * @param elements - Vector
	 * @param metadata - SdosMetadata
	 * @param geometryID - String
	 */
	public SdosGeometry(int geometryType, int srID, Vector elements, SdosMetadata metadata, String geometryID) {
		SdosGeometryElement element;

		this.geometryType = geometryType;
		this.srID = srID;
		this.elements = elements;
		this.metadata = metadata;
		this.geometryID = geometryID;
		this.rowID = "";
		tileArray = new SdosGeometryMBR[0];
		geometryMBR = new SdosGeometryMBR();					
		// Every entry must be a SdosGeometryElement, because the MBR is built from the element
		// MBRs.
		for (int i = 0; i < elements.size(); i++) {
			element = (SdosGeometryElement) elements.elementAt(i);
			geometryMBR.expand(element.getMBR());
		}
	}

	/**
	 * Constructor of class SdosGeometry.
	 * 
	 * @param sdoGeom - SdosDBGeometry
	 * @param metadata - SdosMetadata
	 */
	public SdosGeometry(SdosDBGeometry sdoGeom, SdosMetadata metadata) throws SQLException {

		geometryType = GTYPE_UNKNOWN;
		srID = 0;
		elements = new Vector();
		geometryMBR = new SdosGeometryMBR();					
		this.rowID = "";
		this.geometryID = "";
		tileArray = new SdosGeometryMBR[0];
		this.metadata = metadata;
		// Metadata must be assigned first because fromDBGeometry reads its dimension count.
		// Elements are appended, and the geometry type is overwritten. A geometry that fails to
		// load is of unknown type, which the readers of a layer's geometries skip.
		if (!fromDBGeometry(sdoGeom)) {
			geometryType = GTYPE_UNKNOWN;
		}
	}

	/**
	 * Get the geometry type. The geometry type is represented by a number. The
	 * following are currently used. <br> "GTYPE_UNKNOWN: 0; <br>
	 * "GTYPE_POINT: 1"; <br> "GTYPE_CURVE: 2"; <br> "GTYPE_POLY: 3"; <br>
	 * "GTYPE_COLLECTION: 4"; <br> "GTYPE_POINTCOLL: 5"; <br>
	 * "GTYPE_CURVECOLL: 6"; <br> "GTYPE_POLYCOLL: 7";
	 * 
	 * @return int
	 */
	public int getGeometryType() {
		return (geometryType);
	}

	/**
	 * Set the geometry type. The geometry type is represented by a number. The
	 * following are currently used. <br> "GTYPE_UNKNOWN: 0; <br>
	 * "GTYPE_POINT: 1"; <br> "GTYPE_CURVE: 2"; <br> "GTYPE_POLY: 3"; <br>
	 * "GTYPE_COLLECTION: 4"; <br> "GTYPE_POINTCOLL: 5"; <br>
	 * "GTYPE_CURVECOLL: 6"; <br> "GTYPE_POLYCOLL: 7";
	 * 
	 * @param geometryType - int
	 */
	public void setGeometryType(int geometryType) {
		this.geometryType = geometryType;
	}

	/**
	 * Get the SRID.
	 * 
	 * @return int
	 */
	public int getSrID() {
		return (srID);
	}

	/**
	 * Set the SRID.
	 * 
	 * @param srID - int
	 */
	public void setSrID(int srID) {
		this.srID = srID;
	}

	/**
	 * Get elements from the geometry.
	 * 
	 * @return Vector
	 */
	public Vector getElements() {
		// This returns the live vector, so elements added to it directly do not expand the MBR.
		return (elements);
	}

	/**
	 * Get the MBR from the geometry.
	 * 
	 * @return SdosGeometryMBR
	 */
	public SdosGeometryMBR getMBR() {
		return (geometryMBR);
	}

	/**
	 * Get metadata from the geometry.
	 * 
	 * @return SdosMetadata
	 */
	public SdosMetadata getMetadata() {
		return (metadata);
	}

	/**
	 * Set the metadata.
	 * 
	 * @param metadata - SdosMetadata
	 */
	public void setMetadata(SdosMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * Get the geometry ID.
	 * 
	 * @return String
	 */
	public String getGeometryID() {
		return (geometryID);
	}

	/**
	 * Set the geometry ID.
	 * 
	 * @param geometryID - String
	 */
	public void setGeometryID(String geometryID) {
		this.geometryID = geometryID;
	}

	/**
	 * Get the row ID.
	 * 
	 * @return String
	 */
	public String getRowID() {
		return (rowID);
	}

	/**
	 * Get tile array.
	 * 
	 * @return SdosGeometryMBR[]
	 */
	public SdosGeometryMBR[] getTileArray() {
		if (tileArray.length == 0) {
			//  Tiling is not performed.
		}

		return (tileArray);
	}

	/**
	 * Override the toString method to output the geometry in a human readable form.
	 * 
	 * @return String
	 */
	public String toString() {
		String retString;
		Vector points;
		Vector lines;
		Vector arcs;
		SdosGeometryPoint point;
		SdosGeometryLine line;
		SdosGeometryArc arc;
		int i;

		retString = "GeometryType: " + geometryType + "-";
		switch (geometryType) {
			case GTYPE_POINT:
				retString += "point geometry; ";
				break;
			case GTYPE_CURVE:
				retString += "curve geometry; ";
				break;
			case GTYPE_POLY:
				retString += "polygon geometry; ";
				break;
			case GTYPE_COLLECTION:
				retString += "heterogeneous collection; ";
				break;
			case GTYPE_POINTCOLL:
				retString += "point collection; ";
				break;
			case GTYPE_CURVECOLL:
				retString += "curve collection; ";
				break;
			case GTYPE_POLYCOLL:
				retString += "polygon collection; ";
				break;
			default:
				retString += "unknown; ";
		}
		if (elements.size() <= 0) {
			retString += "no element. ";
		} else if (elements.size() == 1) {
			retString += "1 element. ";
		} else {
			retString += elements.size() + " elements. ";
		}

		points = getPoints();
		if (points.size() > 0) {
			if (points.size() == 1) {
				retString += "1 point:";
			} else {
				retString += points.size() + " points:";
			}
			for (i = 0; i < points.size(); i++) {
				point = (SdosGeometryPoint) points.elementAt(i);
				retString += " " + point;
			}
		}

		lines = getLines();
		if (lines.size() > 0) {
			if (lines.size() == 1) {
				retString += "1 line:";
			} else {
				retString += lines.size() + " lines:";
			}
			for (i = 0; i < lines.size(); i++) {
				line = (SdosGeometryLine) lines.elementAt(i);
				retString += " " + line;
			}
		}

		arcs = getArcs();
		if (arcs.size() > 0) {
			if (arcs.size() == 1) {
				retString += "1 arc:";
			} else {
				retString += arcs.size() + " arcs:";
			}
			for (i = 0; i < arcs.size(); i++) {
				arc = (SdosGeometryArc) arcs.elementAt(i);
				retString += " " + arc;
			}
		}

		return (retString);
	}

	/**
	 * Get all the points from the geometry.
	 *
	 * @return Vector
	 */
	public Vector getPoints() {
		SdosGeometryElement element;
		Vector points;
		Vector retValue;
		int i;
		int j;

		retValue = new Vector();
		if (elements != null) {
			for (i = 0; i < elements.size(); i++) {
				element = (SdosGeometryElement) elements.elementAt(i);
				points = element.getPoints();
				for (j = 0; j < points.size(); j++) {
					retValue.addElement(points.elementAt(j));
				}
			}
		}

		return (retValue);
	}

	/**
	 * Get all the lines from the geometry.
	 * 
	 * @return Vector
	 */
	public Vector getLines() {
		SdosGeometryElement element;
		Vector lines;
		Vector retValue;
		int i;
		int j;

		
		retValue = new Vector();
		if (elements != null) {
			for (i = 0; i < elements.size(); i++) {
				element = (SdosGeometryElement) elements.elementAt(i);
				lines = element.getLines();
				for (j = 0; j < lines.size(); j++) {
					retValue.addElement(lines.elementAt(j));
				}
			}
		}

		return (retValue);
	}

	/**
	 * Get all the arcs from the geometry.
	 * 
	 * @return Vector
	 */
	public Vector getArcs() {
		SdosGeometryElement element;
		Vector arcs;
		Vector retValue;
		int i;
		int j;

		retValue = new Vector();
		if (elements != null) {
			for (i = 0; i < elements.size(); i++) {
				element = (SdosGeometryElement) elements.elementAt(i);
				arcs = element.getArcs();
				for (j = 0; j < arcs.size(); j++) {
					retValue.addElement(arcs.elementAt(j));
				}
			}
		}

		return (retValue);
	}

	/**
	 * Add an element.
	 *
	 * @return boolean
	 */
	public boolean addElement(SdosGeometryElement element) {
		elements.addElement(element);
		// Every element is added through here so that the MBR stays the union of all element MBRs.
		geometryMBR.expand(element.getMBR());

		return (true);
	}

	/**
	 * Load internal geometry representation from the SdosDBGeometry object.
	 * 
	 *
	 * @return boolean
	 */
	public boolean fromDBGeometry(SdosDBGeometry sdoGeom) throws SQLException {
		NUMBER[] elemInfoArray;
		int numberOfElements;
		int elementCount;
		int elemPointer;
		int dimensionality;
		int ordinatePtr;
		int i;
		int elementType;
		int elementItpr;
		int nextSubElem;
		boolean skipElement;
		SdosGeometryElement element;
		SdosGeometryPoint point;
		SdosPointType sdoPoint;

		
		// The dimension count is read before the null check, so metadata must be set even when
		// loading a NULL geometry.
		dimensionality = metadata.getDimArray().length;

		elementType = 0;
		elementItpr = 0;
		elementCount = 0;
		point = new SdosGeometryPoint();

		// A NULL geometry is valid input; the geometry stays empty.
		if (sdoGeom == null) {
			return (true);
		}

		SdosElemInfoArray sdoElemInfoArray = sdoGeom.getSdosElemInfo();
		SdosOrdinateArray sdoOrdinateArray = sdoGeom.getSdosOrdinates();

		if (sdoGeom.getSdosGtype() == null) {
			// a geometry without a geometry type is left empty.
			return true;
		}

		geometryType = sdoGeom.getSdosGtype().intValue();

		// Dimension is encoded in gtype too. If dimension is 4 and geometry
		// is point, gtype would be 4001.
		if (geometryType >= MULTI_DIMENSION) {
			// Values of 2000 or more keep only the last digit. For example, 2003 becomes 3
			// (polygon) and 3007 becomes 7. Values below 2000 are used as they are.
			geometryType = geometryType % 10;
		}

		if (geometryType == GTYPE_UNKNOWN) {
			// nothing to load for an unknown geometry type
			return true; 
		}
		if( sdoElemInfoArray == null || sdoOrdinateArray == null ) {
			// If the geometry at this time is point-type, fill the points, since
			// elements and ordinates are NULL.
			//
			// Multipoints are not handled here.
			if ((geometryType == GTYPE_POINT) || (geometryType == GTYPE_COLLECTION)) {
				// The point comes from the separate point field as one element of type 1 with
				// interpretation 1. Z is read only when the metadata has more than two dimensions.
				element = new SdosGeometryElement(1, 1, null);

				// There has to be a point.  If there is none in SdosDBGeometry, we have problem.
				sdoPoint = sdoGeom.getSdosPoint();
				point.setX(sdoPoint.getX().doubleValue());
				point.setY(sdoPoint.getY().doubleValue());
				if (dimensionality > 2) {
					point.setZ(sdoPoint.getZ().doubleValue());
				}
				element.addPoint(point);
				addElement(element);
				return true;
			}

			// geometry without ordinates and elements, that is not point, is not
			// a valid geometry.
			return false;
		} else {
			elemInfoArray = sdoElemInfoArray.getArray();
			numberOfElements = elemInfoArray.length;
			if (numberOfElements == 0 || numberOfElements%3 != 0) {
				// Element info array is not valid, this is not a valid geometry
				return (false);
			}
			numberOfElements = numberOfElements / 3;

			// start element info array to ordinate mapping.
			elemPointer = 0;
			for (i = 0; i < numberOfElements; i++) {
				// offset into ordinate array
				ordinatePtr = elemInfoArray[i * 3].intValue();
				// element type; only the last digit is used.
				elementType = elemInfoArray[i * 3 + 1].intValue() % 10;
				// elemenet interpretation.
				elementItpr = elemInfoArray[i * 3 + 2].intValue();
				// Only the last digit of the element type is kept. For example, 1003 and 2003 both
				// become 3.
				element = new SdosGeometryElement(elementType, elementItpr, null);

				// calculate which sub elements this element encloses.
				if (elementType == 4 || elementType == 5) {
					// For compound types 4 and 5 the interpretation is the number of sub-element
					// triplets that follow and belong to this element.
					nextSubElem = elementItpr;
				} else {
					nextSubElem = 0;
				}

				// figure out whether we want to ingnore the current element
				skipElement = false;
				switch(geometryType){
				case GTYPE_UNKNOWN:
					skipElement = true;
					break;
				
				case GTYPE_POINT:
				case GTYPE_POINTCOLL:
					if (elementType != 1) {
						skipElement = true;
					}
					break;
				case GTYPE_CURVE:
				case GTYPE_CURVECOLL:
					if (elementType != 2 &&
					    elementType != 4) {
						skipElement = true;
					}
					break;
				case GTYPE_POLY:
				case GTYPE_POLYCOLL:
					if (elementType != 3 &&
					    elementType != 5) {
						skipElement = true;
					}
					break;
				case GTYPE_COLLECTION:
					// that is object geometry. no need to process
					if (elementType == 0) {
						skipElement = true;
					}
					break;
				default:
					// A type outside 0 to 7 after reduction, such as 8, makes the whole geometry
					// invalid.
					return (false);
				}
				// end of figuring out whether we want to ignore the current object

				if (!skipElement){
					// The next top-level triplet index marks where this element's ordinates end.
					if(! processOrdinates(sdoGeom, numberOfElements, ordinatePtr, i, i + nextSubElem + 1, element)){
						return(false);
					}

					addElement(element);
				}

				// The sub-element triplets are stepped over whether or not the element was loaded.
				// For example, (1,5,2) at triplet 0 makes the next iteration start at triplet 3.
				i = i + nextSubElem;
				elemPointer++;
			}

			// If every element was skipped because it did not match the geometry type, the load
			// fails.
			if (elements == null || elements.size() == 0) {
				// no element, not a valid data type.
				return (false);
			}
		}

		return (true);
	}

	private boolean processOrdinates(SdosDBGeometry sdoGeom,
					 int numberOfElements,
					 int ordinatePtr,
					 int currElem,
					 int nextElem,
					 SdosGeometryElement element) throws SQLException {
		NUMBER[] elemInfoArray;
		NUMBER[] ordinate;
		int ordinateCount;
		SdosGeometryPoint point;
		int ptNo;
		int dimensionality;
		int endPtr;
		int k, l, m;
		Vector ptVec;
		

		dimensionality = metadata.getDimArray().length;

		elemInfoArray = sdoGeom.getSdosElemInfo().getArray();

		ordinate = sdoGeom.getSdosOrdinates().getArray();
		ordinateCount = ordinate.length;
		// Element info offsets are 1-based, so this turns the offset into a 0-based index into the
		// ordinate array. For example, offset 1 becomes index 0.
		ordinatePtr--;

		// figure out how many ordinates to put into this element.
		// Specially treat the polygon that uses rectangle as desc
		if (nextElem >= numberOfElements) {
			if (element.getElementType() == 1) {
				// For a point element the interpretation is the point count, so the end is
				// exclusive at offset + dimensionality * count. For example, 2D, offset 1 and 3
				// points give the range 0 to 6.
				endPtr = ordinatePtr + dimensionality * element.getElementItpr();
				if (endPtr > ordinateCount) {
					return (false);
				}
			} else {
				// For any other kind of last element, the element runs to the end of the ordinate
				// array.
				endPtr = ordinateCount;
			}
		} else {
			k = elemInfoArray[nextElem * 3].intValue();
			if (element.getElementType() == 1) {
				endPtr = ordinatePtr + dimensionality * element.getElementItpr();
				if ((endPtr > ordinateCount) || (endPtr > (k - 1))) {
					return (false);
				}
			} else {
				// The next top-level element's 1-based offset minus one is its 0-based start,
				// which is this element's exclusive end.
				endPtr = k - 1;
			}
		}

		// Check if this is special polygon type that is using rectangle as desc
		ptNo = (endPtr - ordinatePtr) / dimensionality;
		if ((element.getElementType() == 3) && (element.getElementItpr() == 3)) {
			// The rectangle is given by its two corner points.
			if (ptNo != 2) {
				return (false);
			}
			// A rectangle, type 3 with interpretation 3, is rewritten as four lines. Its
			// interpretation is set to 1 so it then reads as an ordinary straight-edged polygon.
			element.setElementItpr(1);
			SdosGeometryPoint pt1 = new SdosGeometryPoint();
			SdosGeometryPoint pt2 = new SdosGeometryPoint();
			SdosGeometryPoint pt3 = new SdosGeometryPoint();
			SdosGeometryPoint pt4 = new SdosGeometryPoint();
			for (l = 0; l < dimensionality; l++) {
				k = ordinatePtr + l;
				// This bounds check makes the method return false when the opposite corner would
				// fall outside the ordinate array.
				if (k + dimensionality >= ordinateCount) {
					return (false);
				}
				double tmpVal = 0;
				// A null ordinate is read as 0 rather than failing.
				if ( ordinate[k] != null ) {
					tmpVal = ordinate[k].doubleValue();
				}
				double tmpVal2 = 0;
				if ( ordinate[k + dimensionality] != null ) {
					tmpVal2 = ordinate[k + dimensionality].doubleValue();
				}
				if (l == 0) {
					pt1.setX(tmpVal);
					pt3.setX(tmpVal2);
				} else if (l == 1) {
					pt1.setY(tmpVal);
					pt3.setY(tmpVal2);
				} else if (l == 2) {
					pt1.setZ(tmpVal);
					pt3.setZ(tmpVal2);
				}
			}
			
			// The other two corners take one coordinate from each given corner. For example, (0,0)
			// and (4,2) give the ring (0,0), (0,2), (4,2), (4,0). Only pt1 and pt3 carry a Z.
			pt2.setX(pt1.getX());
			pt2.setY(pt3.getY());
			pt4.setX(pt3.getX());
			pt4.setY(pt1.getY());
			element.addLine(new SdosGeometryLine(pt1, pt2));
			element.addLine(new SdosGeometryLine(pt2, pt3));
			element.addLine(new SdosGeometryLine(pt3, pt4));
			element.addLine(new SdosGeometryLine(pt4, pt1));

			return true;
		}

		if ((element.getElementType() == 3) && (element.getElementItpr() == 4)) {
			// The circle is given by three points on it.
			if (ptNo != 3) {
				return (false);
			}
			// A circle, type 3 with interpretation 4, is rewritten as two arcs. Its interpretation
			// is set to 2, the arc form.
			element.setElementItpr(2);
			SdosGeometryPoint pt1 = new SdosGeometryPoint();
			SdosGeometryPoint pt2_1 = new SdosGeometryPoint();
			SdosGeometryPoint pt2_2 = new SdosGeometryPoint();
			SdosGeometryPoint pt3 = new SdosGeometryPoint();

			for (l = 0; l < dimensionality; l++) {
				k = ordinatePtr + l;
				if (k + 2 * dimensionality >= ordinateCount) {
					return (false);
				}
				double tmpVal = 0;
				if ( ordinate[k] != null ) {
					tmpVal = ordinate[k].doubleValue();
				}
				double tmpVal2 = 0;
				if ( ordinate[k + dimensionality] != null ) {
					tmpVal2 = ordinate[k + dimensionality].doubleValue();
				}
				double tmpVal3 = 0;
				if ( ordinate[k + dimensionality * 2] != null ) {
					tmpVal3 = ordinate[k + dimensionality * 2].doubleValue();
				}
				if (l == 0) {
					pt1.setX(tmpVal);
					pt2_1.setX(tmpVal2);
					pt2_2.setX(tmpVal3);
				} else if (l == 1) {
					pt1.setY(tmpVal);
					pt2_1.setY(tmpVal2);
					pt2_2.setY(tmpVal3);
				} else if (l == 2) {
					pt1.setZ(tmpVal);
					pt2_1.setZ(tmpVal2);
					pt2_2.setZ(tmpVal3);
				}
			}

			// Construct a arc element and find out center and radius
			SdosGeometryArc tmpArc = new SdosGeometryArc(pt1, pt2_1, pt2_2);
			SdosGeometryPoint center = tmpArc.getCenter();
			double radiusV = tmpArc.getRadius();
			// The circle is re-expressed through its four axis extremes. For example, centre (0,0)
			// and radius 1 give (0,-1), (-1,0), (0,1) and (1,0), and the arcs run (0,-1) to (0,1)
			// on the left and back on the right. Z is not carried over.
			pt1.setX(center.getX());
			pt1.setY(center.getY() - radiusV);
			pt2_1.setX(center.getX() - radiusV);
			pt2_1.setY(center.getY());
			pt2_2.setX(center.getX());
			pt2_2.setY(center.getY() + radiusV);
			pt3.setX(center.getX() + radiusV);
			pt3.setY(center.getY());
			element.addArc(new SdosGeometryArc(pt1, pt2_1, pt2_2));
			element.addArc(new SdosGeometryArc(pt2_2, pt3, pt1));

			return true;
		}
		// end of special polygon processing.
		
		// Otherwise, processing the polygon as usual.
		// Transform the ordinates into vector of points.
		ptVec = new Vector();
		// ptNo comes from integer division, so trailing ordinates that do not fill a whole point
		// are never read.
		for (l = 0; l < ptNo; l++) {
			point = new SdosGeometryPoint();
			for (m = 0; m < dimensionality; m++) {
				k = ordinatePtr + l * dimensionality + m;
				if (k >= ordinateCount) {
					return (false);
				}
				double tmpVal = 0;
				if ( ordinate[k] != null ) {
					tmpVal = ordinate[k].doubleValue();
				}
				// Only the first three ordinates of a point are stored, and any further dimensions
				// are skipped.
				if (m == 0) {
					point.setX(tmpVal);
				}else if (m == 1){
					point.setY(tmpVal);
				}else if (m == 2){
					point.setZ(tmpVal);
				}
			}
			ptVec.addElement(point);
		}
		
		// Build points, lines or arcs according to the element type
		int j;
		switch (element.getElementType()) {
		case 0:
			break;
		case 1:
			for(j=0; j<ptVec.size(); j++){
				element.addPoint((SdosGeometryPoint)(ptVec.elementAt(j)));
			}
			break;
		case 2:
		case 3:
			if (element.getElementItpr() == 1) {
				// Consecutive points are joined, so n points give n-1 lines.
				for (int p = 0; p < ptVec.size()-1; p++) {
					
					SdosGeometryPoint pt1 = (SdosGeometryPoint)(ptVec.elementAt(p));
					SdosGeometryPoint pt2 = (SdosGeometryPoint)(ptVec.elementAt(p + 1));
					element.addLine(new SdosGeometryLine(pt1, pt2));
				}
			} else if (element.getElementItpr() == 2) {
				// Arcs share end points, so each step moves by two. Five points give arcs 0-1-2
				// and 2-3-4. With four points the last one is not used.
				for (int p = 0; p < ptVec.size()-2; p+=2) {
					SdosGeometryPoint pt1 = (SdosGeometryPoint)(ptVec.elementAt(p));
					SdosGeometryPoint pt2 = (SdosGeometryPoint)(ptVec.elementAt(p + 1));
					SdosGeometryPoint pt3 = (SdosGeometryPoint)(ptVec.elementAt(p + 2));
					element.addArc(new SdosGeometryArc(pt1, pt2, pt3));
				}
			} else {
				return (false);
			}
			break;
		case 4:
				case 5:
					int elemType_1;
					int elemItpr_1;
					int tmpEndNo = 0;
					// the first sub element follows the compound element descriptor
					int subStartPtr = elemInfoArray[(currElem + 1) * 3].intValue();
					elemType_1 = elemInfoArray[(currElem + 1) * 3 + 1].intValue();
				
					elemItpr_1 = elemInfoArray[(currElem + 1) * 3 + 2].intValue();
				
					// The first sub-element must be of type 2 and start at the compound element's
					// own offset. Otherwise the geometry is rejected.
					if (elemType_1 != 2) {
						return (false);
					}
					int	currStartNo = (subStartPtr - ordinatePtr) / dimensionality;
					if (currStartNo != 0) {
						return (false);	
					}
					//At this point we're expecting to find the line that are constructing 
					//this complex polygon
					for (l = currElem + 2; l < nextElem; l++) {
						k = elemInfoArray[l * 3].intValue();
						j = elemInfoArray[l * 3 + 1].intValue();
						if (j != 2) {
							return (false);
						}
						// The next sub-element's 1-based offset, relative to this element, gives
						// the point index where the current run ends. For example, in 2D with
						// offsets 1 and 5 the first run covers points 0 to 2. Point 2 is shared
						// with the next run.
						tmpEndNo = (k - ordinatePtr) / dimensionality;
						int m_2;
						for (m_2 = currStartNo; m_2 < tmpEndNo; m_2++) {
							if (elemItpr_1 == 2) {
								//add arc
								SdosGeometryPoint pt1 = (SdosGeometryPoint)(ptVec.elementAt(m_2));
								SdosGeometryPoint pt2 = (SdosGeometryPoint)(ptVec.elementAt(m_2 + 1));
								SdosGeometryPoint pt3 = (SdosGeometryPoint)(ptVec.elementAt(m_2 + 2));
								element.addArc(new SdosGeometryArc(pt1, pt2, pt3));
								// An arc uses three points, so together with the loop increment
								// this advances two points and keeps the arc end point as the next
								// start.
								m_2++;
							}else{
									//add line
									SdosGeometryPoint pt1 = (SdosGeometryPoint)(ptVec.elementAt(m_2));
									SdosGeometryPoint pt2 = (SdosGeometryPoint)(ptVec.elementAt(m_2 + 1));
									element.addLine(new SdosGeometryLine(pt1, pt2));
							}
						}
						currStartNo = tmpEndNo;
						// Each run is drawn with the interpretation of the sub-element that starts
						// it, so this is read only after the previous run is built.
						elemItpr_1 = elemInfoArray[l * 3 + 2].intValue();
				}
				
				// The last run ends at the element's last point and uses the last sub-element's
				// interpretation.
				int noOfPts = ptNo-1;
				for(l = currStartNo; l < noOfPts; l++){
	
					if (elemItpr_1 == 2) {
						//add arc
						SdosGeometryPoint pt1 = (SdosGeometryPoint)(ptVec.elementAt(l));
						SdosGeometryPoint pt2 = (SdosGeometryPoint)(ptVec.elementAt(l + 1));
						SdosGeometryPoint pt3 = (SdosGeometryPoint)(ptVec.elementAt(l + 2));
						element.addArc(new SdosGeometryArc(pt1, pt2, pt3));
						l++;
					}else{
							//add line
							SdosGeometryPoint pt1 = (SdosGeometryPoint)(ptVec.elementAt(l));
							SdosGeometryPoint pt2 = (SdosGeometryPoint)(ptVec.elementAt(l + 1));
							element.addLine(new SdosGeometryLine(pt1, pt2));
					}
				}

			
			break;
		default:
			return (false);
		}

		return (true);
	}
}
