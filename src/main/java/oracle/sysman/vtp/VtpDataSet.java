/*
 * Holds one time series of chart points read from a result-set table and keeps it in step with a
 * visible date range, a list of excluded points and an optional scaled copy. The constructor
 * copies rows into m_dataPoints and also appends each point to the matching row of the analysis
 * instance. setVisibleDateRange must then run with non-null dates, because until it does the
 * visible-only getters return null and getRowCount gives zero. Excluding and including points
 * moves them between m_dataPoints and m_exclusions, mirrors the change in the scaled list when it
 * exists, and re-applies the stored dates so the visible indexes follow the shifted list. Hit
 * testing maps neighbouring points to pixels through the chart axes and checks the line between
 * them against a small square around the click.
 */
package oracle.sysman.vtp;

import java.awt.Point;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import netcharts.apps.JXYChartApp;
import netcharts.graphics.NFAxis;
import netcharts.util.NFDate;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * 	This class represents a set of data points to be graphed.  It also keeps track of the exclusions and
 *  the line fitted to the data.  It is used by the visualization, analysis, linear regression and other classes
 */
//------------------------------------------------------------------------------
public class 	VtpDataSet
//------------------------------------------------------------------------------
{
	protected static final int NO_DATA_SET_NUMBER = 0;  // constant for setting to an invalid dataset number

	/**
	 * Set from the analysis instance's label in the constructor and used with the resource label
	 * in getChartLabel.
	 */
	private String						m_instanceLabel;			// the name of the data column for the x side of the graph
	/**
	 * Its resource decides whether numeric work such as getMaxValue and getYArray is allowed.
	 */
	private VtpAnalysisResourceItem	m_resourceItem;			// the name of the data column for the y side of the graph
	/**
	 * Stays at NO_DATA_SET_NUMBER until setDataSetNumber assigns a number.
	 */
	private int								m_dsn									= NO_DATA_SET_NUMBER;
	private VtpLinearFit				m_lrf;						// the linear regression for display through values
	private Object							m_color								= null; // the Color for this data set
	private String						m_shape;						// the shape for this data set
	/**
	 * Holds the excluded VtpDataPoint objects themselves, in the order they were excluded;
	 * excludePoint(row, false, ...) indexes into this list.
	 */
	private Vector						m_exclusions					= new Vector();	 // contains a list of dates to be excluded
	/**
	 * Cached maximum of the visible values, null until getMaxValue first scans; only getMaxValue
	 * assigns it, so later calls return the first result even after the range or exclusions
	 * change.
	 */
	private Double							m_maxValue						= null;
	/**
	 * Index of that maximum within the visible points at the time of the scan.
	 */
	private int								m_maxValueRowNumber;
	/**
	 * Last result of getScaleFactor, which rewrites it on every call.
	 */
	private double						m_scaleFactor;
	/**
	 * The included points in ascending timestamp order; includePoint keeps that order and
	 * setVisibleDateRange and searchPoints rely on it.
	 */
	private Vector						m_dataPoints;
	private VtpAnalysisClass			m_analysisClass;
	private boolean					m_isHidden = false;	   // whether the dataset is visible or not
	/**
	 * Lazily built copy of m_dataPoints with scaled values, kept at the same indexes so the
	 * visible indexes apply to both lists.
	 */
	private Vector						m_scaledDataPoints    = null; // the visible scaled data points
	/**
	 * Inclusive indexes into m_dataPoints set by setVisibleDateRange; a start of -1 means no point
	 * lies at or after the range start.
	 */
	int									m_visibleStartPointIndex = -1;	 // the first data point in the selected range
	int									m_visibleEndPointIndex = -1;	 // the last data point in the selected range
	/**
	 * Stored even when null so the no-argument setVisibleDateRange can re-apply the same range
	 * after points move.
	 */
	Date									m_visibleStartDate 	 = null; // the range start we're currently displaying - null == no range
	Date									m_visibleEndDate 	 = null; // the range start we're currently displaying - null == no range
	/**
	 * Set only by setVisibleDateRange; while false the visible-only getters return null and
	 * getRowCount gives 0.
	 */
	boolean								m_visibleData 			 = false; // is there any visible data on the chart
	private VtpAnalysisInstance	m_vtpAnalysisInstance;
	private Date							m_dateVisibleStart;				// the start of the current time span -- null means we're charting the whole dataset
	private Date							m_dateVisibleEnd;					// the end of the current time span -- null means we're charting the whole dataset


	//------------------------------------------------------------------------------
	public VtpDataSet(Vector vtpResultSetTable, VtpAnalysisInstance vtpAnalysisInstance, int startRow, int endRow, int columnNumberY, int columnNumberX, VtpAnalysisResourceItem resourceItem, VtpAnalysisClass analysisClass)
	//------------------------------------------------------------------------------
	{
		m_vtpAnalysisInstance = vtpAnalysisInstance;
		// Capacity matches the inclusive row span, for example rows 1 to 10 give room for 10
		// points.
		m_dataPoints = new Vector(endRow - startRow + 1);
		m_scaledDataPoints = null;
		VtpDataPoint vtpDataPoint;

		for (int i = startRow;  i < endRow+1; i++)	// our save array starts at 0 but the resultset is usually 1
		{
			// The instance row at offset i - startRow receives this point as well; when getDataRow
			// returns null a new row is obtained from addDataRow.
			VtpDataRow vtpDataRow = vtpAnalysisInstance.getDataRow(i - startRow);
			if(vtpDataRow == null)
			{
				vtpDataRow = vtpAnalysisInstance.addDataRow();
			}
			// Column X must hold NFDate timestamps or the cast fails; column Y may hold any
			// object, though the numeric methods later cast it to Number.
			NFDate nfDate = (NFDate)VtpResultSet.getData(vtpResultSetTable, i, columnNumberX);
			Object value = VtpResultSet.getData(vtpResultSetTable, i, columnNumberY);
			vtpDataPoint = new VtpDataPoint(nfDate, value);
			m_dataPoints.addElement(vtpDataPoint);
			vtpDataRow.addElement(vtpDataPoint);
		}

		m_resourceItem			= resourceItem;
		m_instanceLabel	  	= vtpAnalysisInstance.getLabel();
		m_analysisClass		= analysisClass;
	}


	//------------------------------------------------------------------------------
	public VtpAnalysisInstance getAnalysisInstance()
	//------------------------------------------------------------------------------
	{
		return m_vtpAnalysisInstance;
	}


	// true if the segment p1-p2 strictly crosses the segment p3-p4
	private boolean intersect(Point p1, Point p2, Point p3, Point p4)
	{
		double x1, y1, x2, y2, x3, y3, x4, y4;
		x1 = p1.x ;
		y1 = p1.y ;
		x2 = p2.x ;
		y2 = p2.y ;
		x3 = p3.x ;
		y3 = p3.y ;
		x4 = p4.x ;
		y4 = p4.y ;
		// ua is the position of the crossing along p1-p2 and ub its position along p3-p4. Both
		// share a denominator that is zero for parallel segments; in double arithmetic that gives
		// NaN or infinity, which fails the range test, so parallel or collinear segments return
		// false.
		double ua=  ((x4-x3)*(y3-y1)-(y4-y3)*(x3-x1)) / ((x4-x3)*(y2-y1)-(y4-y3)*(x2-x1)) ;
		double ub = ((x2-x1)*(y3-y1)-(y2-y1)*(x3-x1)) / ((x4-x3)*(y2-y1)-(y4-y3)*(x2-x1)) ;
		// Strict bounds mean that only touching at an endpoint does not count as a crossing.
		if (ua <1 && ua > 0 && ub < 1 && ub > 0)
		{
			return true ;
		}
		return false ;
	}

	//------------------------------------------------------------------------------
	public boolean 	searchPoints	(	JXYChartApp app,  Vector dataPoints, Point valuePoint	)
	//------------------------------------------------------------------------------
	{	
		// Binary search over consecutive point pairs for the pair whose pixel x positions bracket
		// the click, then tests the line between them; the points must be sorted by time so their
		// mapped x values rise.
		NFAxis bottomAxis = app.xychart.bottomAxis;
		NFAxis leftAxis = app.xychart.leftAxis;
		int start = 0, stop ,loc;
		// With fewer than two points end is at most 0, the loop never runs and the result is
		// false.
		int end = dataPoints.size() - 1;
		Point ptX1 = null, ptX2 = null, ptY1 = null, ptY2 = null, P=null ;
		stop = end;
		int totalSize  = stop;
		while(start < stop)
		{
			// Rounding up keeps loc above start, so loc-1 is never below 0. Example with five
			// points: start 0 and stop 4 give loc 2, comparing points 1 and 2; a click left of
			// point 1 sets stop to 2 and the next loc is 1, comparing points 0 and 1.
			loc = (start+stop+1)/2;
			try
			{
				ptX1 = bottomAxis.mapValue(((VtpDataPoint) dataPoints.elementAt(loc-1)).getTimestamp());
			    ptX2 = bottomAxis.mapValue(((VtpDataPoint) dataPoints.elementAt(loc)).getTimestamp());
			}
			catch(Exception e)
			{
				// A failed mapping is only traced, with the instance label, list size and the two
				// indexes involved.
				Vtd.TRACE("VtpDataSet.searchPoints instance: " + getAnalysisClass().getInstanceLabel());
				Vtd.TRACE("VtpDataSet.searchPoints - size of data points vector: " +  dataPoints.size());
				Vtd.TRACE("VtpDataSet.searchPoints start index: " + Integer.toString(loc-1));
				Vtd.TRACE("VtpDataSet.searchPoints end index: " + Integer.toString(loc));
			}
			if(valuePoint.x < ptX1.x)
			{
				// A click left of the first pair cannot lie on any segment, so the search stops.
				if(loc-1 == start ) break ;
				stop=loc;
				continue;
			} 

			if(valuePoint.x > ptX2.x)
			{
				// Likewise a click right of the last pair ends the search.
				if(loc == totalSize ) break ;
				start=loc;
				continue;
			} 
			// Values must be Number instances; the left axis turns them into pixel y positions.
			ptY1 = leftAxis.mapValue(((Number) ((VtpDataPoint) dataPoints.elementAt(loc-1)).getValue()).doubleValue());
			ptY2 = leftAxis.mapValue(((Number) ((VtpDataPoint) dataPoints.elementAt(loc)).getValue()).doubleValue());
			if(ptY1 == null || ptY2 == null)
			{
				if(Vtd.DEBUG) Vtd.TRACE("VtpDataSet.searchPoints -> Y points computed invalid:");
				if(Vtd.DEBUG) Vtd.TRACE("ptY1: " + ptY1);
				if(Vtd.DEBUG) Vtd.TRACE("ptY2: " + ptY2);
				return false ;
			}
			// P and Q are the pixel endpoints of the segment between the two bracketing points.
			P= new Point(ptX1.x,ptY1.y); 
			Point Q = new Point(ptX2.x, ptY2.y);  
			int ptSize = 3;

			// Four edges of a 6 by 6 pixel square centred on the click: left, bottom, right and
			// top, in screen coordinates where y grows downward.
			Point A = new Point(valuePoint.x-ptSize, valuePoint.y-ptSize);
			Point B = new Point(valuePoint.x-ptSize, valuePoint.y+ptSize);
			Point A1 = new Point(valuePoint.x-ptSize, valuePoint.y+ptSize);
			Point B1 = new Point(valuePoint.x+ptSize, valuePoint.y+ptSize);
			Point A2 = new Point(valuePoint.x+ptSize, valuePoint.y+ptSize);
			Point B2 = new Point(valuePoint.x+ptSize, valuePoint.y-ptSize);
			Point A3 = new Point(valuePoint.x+ptSize, valuePoint.y-ptSize);
			Point B3 = new Point(valuePoint.x-ptSize, valuePoint.y-ptSize);
			// Only the bracketing pair is tested; if the segment crosses none of the edges the
			// loop ends and false is returned.
			if(intersect(P, Q, A, B) ||
			   intersect(P, Q, A1, B1) ||
			   intersect(P, Q, A2, B2) ||
			   intersect(P, Q, A3, B3) )
			   return true ;
			break;

		}
		return false;
	}

    //------------------------------------------------------------------------------
	public boolean pointIntersects(JXYChartApp app, Point datapoint, boolean scaled)
	//------------------------------------------------------------------------------
	{
		// The chosen list should match how the series was plotted, since searchPoints maps its
		// values through the chart's axes.
		Vector dataPoints = null;
		if (scaled)
			{
				dataPoints = getScaledDataPoints();
			}
		else
			{
				dataPoints = getDataPoints();
			}
		return searchPoints(app, dataPoints,datapoint);
	}
	//------------------------------------------------------------------------------
	public Vector getScaledDataPoints()
	//------------------------------------------------------------------------------
	{
		return getScaledDataPoints(true);
	}
	//------------------------------------------------------------------------------
	public Vector getScaledDataPoints(boolean onlyUseVisibleData)
	//------------------------------------------------------------------------------
	{
		// A factor of exactly 1.0 leaves values unchanged, so the plain points are returned and no
		// scaled list is built.
		if (getScaleFactor() == 1.0)
			{
				return getDataPoints(onlyUseVisibleData);
			}
		// if the array hasn't been created, do it.
		if (m_scaledDataPoints == null)
			{
				// Built once from every included point, not only the visible ones, so it lines up
				// index for index with m_dataPoints; excludePoint and includePoint keep it in step
				// afterwards.
				Vector dataPoints = getDataPoints(false);
				m_scaledDataPoints = new Vector(dataPoints.size());
				VtpDataPoint oldDataPoint = null;
				VtpDataPoint newDataPoint = null;

				for(int i=0;  i < dataPoints.size();  ++i)
					{
						oldDataPoint = (VtpDataPoint) dataPoints.elementAt(i);
						newDataPoint = new VtpDataPoint();
						newDataPoint.setTimestamp(oldDataPoint.getTimestamp());
						newDataPoint.setScaledValue(oldDataPoint.getValue(), getScaleFactor());
						m_scaledDataPoints.addElement(newDataPoint);
					}
			}

		// Without a visible range the result is null even though the cache exists.
		if (m_scaledDataPoints != null && m_visibleData)
			{
				if (onlyUseVisibleData)
					{
						// The visible indexes were computed on m_dataPoints but hold here because
						// the two lists share indexes.
						return subsetOfVector(m_scaledDataPoints, 
											  m_visibleStartPointIndex, 
											  m_visibleEndPointIndex);
					}
				else
					{
						return m_scaledDataPoints;
					}
			}
		else
			{
				return null;
			}
	}
	//------------------------------------------------------------------------------
	public VtpDataPoint getDataPoint(int rowNumber)
	//------------------------------------------------------------------------------
	{
		return getDataPoint(rowNumber, true);
	}
	//------------------------------------------------------------------------------
	public VtpDataPoint getDataPoint(int rowNumber, boolean onlyUseVisibleData)
	//------------------------------------------------------------------------------
	{
		// rowNumber indexes the visible points by default; a row past the end or no visible data
		// gives null, and a negative row makes Vector.elementAt throw.
		Vector dataPoints = getDataPoints(onlyUseVisibleData);
		if (dataPoints != null && rowNumber < dataPoints.size())
			return (VtpDataPoint) dataPoints.elementAt(rowNumber);
		else
			return null;
	}
	//------------------------------------------------------------------------------
	private VtpDataPoint getDataPointByTime(Date dateTime)
	//------------------------------------------------------------------------------
	{
  	 	VtpDataPoint vtpDataPoint = null;
	 	// Linear scan of all included points comparing timestamps to the millisecond; the first
	 	// match wins and null means no match.
	 	Vector dataPoints = getDataPoints(false);
	 	for(int i=0;  i < dataPoints.size();  ++i)
	    {
		    vtpDataPoint = (VtpDataPoint) dataPoints.elementAt(i);
		    if(vtpDataPoint.getTimestamp().getTime() == dateTime.getTime())
		    {
		   	 	return vtpDataPoint;
	    	}
	    }
	    
	 	return null;
	}
	//------------------------------------------------------------------------------
	private VtpDataPoint getScaledDataPointByTime(Date dateTime)
	//------------------------------------------------------------------------------
	{
  	 	VtpDataPoint vtpDataPoint = null;
	 	// Same exact-millisecond match over the scaled cache, used to find the scaled twin of a
	 	// raw point.
	 	if (m_scaledDataPoints != null)
	 		{
			 	Vector dataPoints = m_scaledDataPoints;
			 	for(int i=0;  i < dataPoints.size();  ++i)
			    {
				    vtpDataPoint = (VtpDataPoint) dataPoints.elementAt(i);
				    if(vtpDataPoint.getTimestamp().getTime() == dateTime.getTime())
				    {
				   	 	return vtpDataPoint;
			    	}
			    }	 	
	 		}
	    
	 	return vtpDataPoint;
	}
	//------------------------------------------------------------------------------
	public Vector getDataPoints()
	//------------------------------------------------------------------------------
	{
		return getDataPoints(true);
	}
	//------------------------------------------------------------------------------
	public Vector getDataPoints(boolean onlyUseVisibleData)
	//------------------------------------------------------------------------------
	{
		// The false branch returns the live internal vector, so changes to it change this data
		// set; the true branch returns a new Vector of the visible slice holding the same point
		// objects.
		if (!onlyUseVisibleData)
			return m_dataPoints;
		else
		if (m_visibleData)
			return subsetOfVector(m_dataPoints, m_visibleStartPointIndex, m_visibleEndPointIndex);
		else 
			return null;
	}
	//------------------------------------------------------------------------------
	public boolean hasVisibleData()
	//------------------------------------------------------------------------------
	{
		return m_visibleData;
	}
	//------------------------------------------------------------------------------
	private boolean setVisibleDateRange()
	//------------------------------------------------------------------------------
	{
		// Re-applies the stored dates after points are added or removed, because each insertion or
		// removal shifts the indexes.
		return setVisibleDateRange(m_visibleStartDate, m_visibleEndDate);
	}
	//------------------------------------------------------------------------------
	public boolean setVisibleDateRange(Date start, Date end)
	//------------------------------------------------------------------------------
	{
		if(Vtd.DEBUG) Vtd.TRACE("VtpDataSet.setVisibleDateRange("+start+", " +
									end+")");
		// Reset before the inputs are checked, so a null date leaves no visible data while the
		// dates are still stored.
		m_visibleStartPointIndex 	= -1;
		m_visibleEndPointIndex	 	= 0;
		m_visibleStartDate   		= start;
		m_visibleEndDate      		= end;
		m_visibleData 			  	= false;

		if (start == null || end == null)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtpDataSet.setVisibleDateRange: input start or end are null");
			return m_visibleData;
		}

		long startTime = start.getTime();
		long endTime = end.getTime();

		if (m_dataPoints != null)
		{
			// The end defaults to the last point, covering ranges that end after the data.
			m_visibleEndPointIndex = m_dataPoints.size()-1;
			for (int i=0; i < m_dataPoints.size(); ++i)
			{
				long t = ((VtpDataPoint) m_dataPoints.elementAt(i)).getTimestamp().getTime();

				// the start may not exactly match the start of the data points maintained
				// in this dataset so adjust our start to the first data point after this
				// start date.
				if (m_visibleStartPointIndex == -1 && t >= startTime)
				{
					m_visibleStartPointIndex = i;
				}
				// The first point past the end sets the end index just before it and stops the
				// scan. Example: timestamps 10, 20, 30, 40 ms with a range of 15 to 35 give start
				// 1 at 20 and end 2 when 40 is reached, so points 1 and 2 are visible.
				if (t > endTime)
				{
					m_visibleEndPointIndex = i-1;
					break;
				}
			}
		}

		// When every point is before the start, the start index stays -1 and no data is visible.
		if (m_visibleStartPointIndex   >= 0)
		    m_visibleData = true;
		
		if(Vtd.DEBUG) Vtd.TRACE("VtpDataSet.setVisibleDateRange: startIndex = "+m_visibleStartPointIndex+
									" endIndex = "+m_visibleEndPointIndex);
		return m_visibleData;
	}
	//------------------------------------------------------------------------------
	private Vector subsetOfVector(Vector dataPoints, int startIndex, int endIndex)
	//------------------------------------------------------------------------------
	{
		// A null list gives a null subset.
		if (dataPoints == null)
			{
				return null;
			}
		Vector subset = new Vector();
		// Both bounds are inclusive and an end below the start gives an empty subset; the elements
		// are the same objects as in the source list.
		for (int i=startIndex; i < endIndex+1; ++i)
			subset.addElement(dataPoints.elementAt(i));
		return subset;
	}
	//------------------------------------------------------------------------------
	public VtpLinearFit getLinearFit()
	//------------------------------------------------------------------------------
	{
		return m_lrf;
	}
	//------------------------------------------------------------------------------
	public void setLinearFit(VtpLinearFit linearFit)
	//------------------------------------------------------------------------------
	{
		m_lrf = linearFit;
	}
	//------------------------------------------------------------------------------
	public void setLineColor(Object color)
	//------------------------------------------------------------------------------
	{
		// The colour is kept as a plain Object and is only stored and returned by this class.
		m_color = color;
	}
	//------------------------------------------------------------------------------
	public Object getLineColor()
	//------------------------------------------------------------------------------
	{
		return m_color;
	}
	//------------------------------------------------------------------------------
	public void setShape(String shape)
	//------------------------------------------------------------------------------
	{
		m_shape = shape;
	}
  //------------------------------------------------------------------------------
	public String getShape()
	//------------------------------------------------------------------------------
	{
		return m_shape;
	}
	//------------------------------------------------------------------------------
	protected void setExclusionsFromDataSet(Vector vtpDataPoints)
	//------------------------------------------------------------------------------
	{
		// Points are matched by timestamp, so they may come from another data set; timestamps with
		// no match here are skipped.
		for (int i=0; i < vtpDataPoints.size(); ++i)
		{
			excludePoint(((VtpDataPoint) vtpDataPoints.elementAt(i)).getTimestamp());
		}
	}
	//------------------------------------------------------------------------------
	private void excludePoint(Date dateTime)
	//------------------------------------------------------------------------------
	{
		VtpDataPoint vtpDataPoint = getDataPointByTime(dateTime);
		if (vtpDataPoint != null)
			excludePoint(vtpDataPoint);
	}
	//------------------------------------------------------------------------------
	private void excludePoint(VtpDataPoint vtpDataPoint)
	//------------------------------------------------------------------------------
	{
		vtpDataPoint.setExcluded(true);
		m_dataPoints.removeElement(vtpDataPoint);
		// The scaled twin is found by timestamp and removed so both lists keep the same indexes.
		if (m_scaledDataPoints != null)
			{
				VtpDataPoint scaledPoint = getScaledDataPointByTime(vtpDataPoint.getTimestamp());
				m_scaledDataPoints.removeElement(scaledPoint);
			}
		// Appended, so exclusion positions follow the order in which points were excluded.
		m_exclusions.addElement(vtpDataPoint);
		// Removing a point shifts later indexes, so the range is recomputed from the stored dates.
		setVisibleDateRange();
	}
	//------------------------------------------------------------------------------
	private void includePoint(VtpDataPoint vtpDataPoint, boolean updateExclusionsList)
	//------------------------------------------------------------------------------
	{
		int insertIndex= -1;

		// Passing false lets a caller that is looping over m_exclusions remove entries afterwards
		// without shifting the index it is using.
		if (updateExclusionsList)
			m_exclusions.removeElement(vtpDataPoint);

		// find the datapoint to insert before by looping--this way we can just insert
		// the datapoint into the vector and it will remain sorted.
		for (int i=0; i < m_dataPoints.size(); ++i)
		{
			VtpDataPoint testpoint = (VtpDataPoint) m_dataPoints.elementAt(i);
			if (testpoint.getTimestamp().getTime() > vtpDataPoint.getTimestamp().getTime())
			{
				insertIndex = i;
				break;
			}
		}
		if (insertIndex == -1)  // append this at the end
			insertIndex = m_dataPoints.size();

		if(Vtd.DEBUG) Vtd.TRACE("  * inserting datapoint at "+insertIndex);
		m_dataPoints.insertElementAt(vtpDataPoint, insertIndex);
		if (m_scaledDataPoints != null)
			{
				// The scaled copy is inserted at the same index so the two lists stay aligned.
				VtpDataPoint newScaledPoint = new VtpDataPoint();
				newScaledPoint.setTimestamp(vtpDataPoint.getTimestamp());
				newScaledPoint.setScaledValue(vtpDataPoint.getValue(), getScaleFactor());
				m_scaledDataPoints.insertElementAt(newScaledPoint, insertIndex);
			}

		// Clears the flag, then recomputes the visible indexes over the longer list.
		vtpDataPoint.setExcluded(false);
		setVisibleDateRange();
	}
	//------------------------------------------------------------------------------
	public void excludePoint(int rowNumber, boolean excludeIt)
	//------------------------------------------------------------------------------
	{
		excludePoint(rowNumber, excludeIt, true);
	}
	//------------------------------------------------------------------------------
	public void excludePoint(int rowNumber, boolean excludeIt, boolean updateExclusionsList)
	//------------------------------------------------------------------------------
	{
		if(Vtd.DEBUG) Vtd.TRACE("VtpDataSet.excludePoint("+rowNumber+", "+excludeIt+")");
		// The two branches index different lists: excluding takes a row of the visible points,
		// including takes a position in m_exclusions. Row 0 is the first visible point when
		// excluding but the earliest remaining exclusion when including, and the row must be in
		// range for the list used.
		if (excludeIt)
		{
			excludePoint(getDataPoint(rowNumber));
		}
		else
		{
			includePoint( (VtpDataPoint) m_exclusions.elementAt(rowNumber), updateExclusionsList);
		}
	}
	//------------------------------------------------------------------------------
	public double getScaleFactor()
	//------------------------------------------------------------------------------
	{		
		double maxValue = getMaxValue();
		// Values at or below zero, or from 1 up to but not including 100, are left unscaled;
		// anything else is scaled so the maximum maps to 100. Example: a maximum of 250 gives 0.4,
		// 0.5 gives 200, and exactly 100 gives 100/100, which is also 1.
		if ((maxValue <= 0 || (maxValue >= 1 && maxValue < 100)))
			{
				m_scaleFactor = 1;
			}
		else
			{	
				m_scaleFactor = 100/maxValue;
			}
		return m_scaleFactor;
	}
	//------------------------------------------------------------------------------
	public String getScaleFactorString()
	//------------------------------------------------------------------------------
	{
		return VtpDataPoint.getFormattedValue(getScaleFactor());
	}
	//------------------------------------------------------------------------------
	private boolean isNumericDataType(boolean displayError) 
	//------------------------------------------------------------------------------
	{
		// A non-numeric resource returns false and, when displayError is true, also shows an error
		// box.
		if (m_resourceItem.getResource().isNumeric())
			{
				return true;
			}
		if (displayError)
			{
				VtdUtil.displayErrorBox(new Exception(), "Internal Error: attempt to perform numeric operation on non-numeric type.");
			}
		return false;
	}

	//------------------------------------------------------------------------------
	public double getMaxValue()
	//------------------------------------------------------------------------------
	{				
		// For non-numeric data the error box is shown and 0 returned, which getScaleFactor treats
		// as no scaling.
		if (!isNumericDataType(true))
			{
				return 0;
			}

		if (m_maxValue == null)
		{
			if(Vtd.DEBUG) Vtd.TRACE("VtpDataSet.getMaxValue : scanning for max value");
			// Scans the visible points only, since getRowCount and getDataPoint use the visible
			// list; null values are skipped.
			for (int i=0; i < getRowCount(); ++i)
			{
				VtpDataPoint vtpDataPoint = getDataPoint(i);
				Number value      = (Number) vtpDataPoint.getValue();

				if (value != null) 
				{
					if (m_maxValue == null || value.doubleValue() > m_maxValue.doubleValue()) 
					{
						m_maxValueRowNumber = i;
						m_maxValue = new Double(value.doubleValue());
					}
				}
			}
		}
		// With no non-null visible value the cached maximum becomes 0.
		if (m_maxValue == null)
			m_maxValue = new Double(0);
		
		return m_maxValue.doubleValue();
	}
	//------------------------------------------------------------------------------
	public boolean hasExclusions()
	//------------------------------------------------------------------------------
	{
		if (m_exclusions.size() == 0)
			return false;
		else
			return true;
	}
	//------------------------------------------------------------------------------
	public Vector getExclusions()
	//------------------------------------------------------------------------------
	{
		// Returns the live list, so callers see later changes and their own changes reach this
		// data set.
		return m_exclusions;
	}
	/**
	 *	Updates the data points included and excluded in a dataset.  Works by comparing
	 *  the datapoints marked as excluded in the exclusions table to the dataset and
	 *  removing any that aren't in the dataset.
	 *  @return true if changes were made to the dataset
	 */
	//------------------------------------------------------------------------------
	public boolean updateExclusions(boolean excludePoint)
	//------------------------------------------------------------------------------
	{
		boolean foundExclusion = false;
		VtpDataPoint vtpDataPoint;
		Enumeration enumx;
		Vector removeFromExclusions = new Vector();
		// cycle through the exclusion list and compare to the data points in the dataset.
		for (int i=0; i < m_exclusions.size(); ++i)
			{
				vtpDataPoint = (VtpDataPoint) m_exclusions.elementAt(i);
				// An entry whose excluded flag was cleared elsewhere is put back among the
				// included points.
				if (!vtpDataPoint.isExcluded())
					{
						foundExclusion = true;
						// Passing false keeps the entry in m_exclusions during the loop so index i
						// still names the right element; the entries are removed once the loop
						// ends.
						excludePoint(i, false, false);
						removeFromExclusions.addElement((Object)vtpDataPoint);   // keep track of the exclusions to remove
					}
			}
		// go through and remove from the exclusions the datapoints which have been added.
		enumx = removeFromExclusions.elements();
		while(enumx.hasMoreElements())
		{
			Object removeElement = enumx.nextElement();
			m_exclusions.removeElement(removeElement);
		}
		return foundExclusion;
	}

	//------------------------------------------------------------------------------
	private double[] getXArray(VtpDataSetArray dataSetArray)
	//------------------------------------------------------------------------------
	{
		// X values are the visible points' timestamps in seconds, index-aligned with getYArray.
		int rowCount = getRowCount();

		double[] xArray = new double[rowCount];
		int j = 0;
		for(int i=0;  i<getRowCount();  i++)
		{
			// get the timestamp as seconds for the x variable
			xArray[j] = VtpResultSet.getDoubleSeconds(getDataPoint(i).getTimestamp());
			j++;
		}
		return xArray;
	}

	//------------------------------------------------------------------------------
	public int 	getLastIncludedRow(boolean oneWithValue	)
	//------------------------------------------------------------------------------
	{
		// Walks the visible points from the end; with oneWithValue false the first step returns
		// the last index, and no visible points give -1.
		for (int i = getRowCount() - 1; i >= 0; i--)
		{
			if(!oneWithValue)
			{
				return i;
			}
			if(getDataPoint(i).getValue() != null)
			{
				return i;
			}
		}
		return -1;
	}
	//------------------------------------------------------------------------------
	public int 	getLastIncludedRow(	)
	//------------------------------------------------------------------------------
	{
		return getLastIncludedRow(false);
	}

	//------------------------------------------------------------------------------
	public VtpDataSetArray	getDataArrays()
	//------------------------------------------------------------------------------
	{
		// Both arrays cover the visible points in the same order, so x[i] and y[i] describe one
		// point; the Y array is null for non-numeric data.
		VtpDataSetArray dataSetArray = new VtpDataSetArray();
		
		dataSetArray.setYArray(getYArray(dataSetArray));
		dataSetArray.setXArray(getXArray(dataSetArray));
		
		return dataSetArray;
	}

	//------------------------------------------------------------------------------
	private double[] 	getYArray(VtpDataSetArray dataSetArray	)
	//------------------------------------------------------------------------------
	{
		VtpDataPoint vtpDataPoint;
		Number valueY;
		
		if (!isNumericDataType(true))
			{
				return null;
			}
		int rowCount = getRowCount();
		double[] yArray = new double[rowCount];
		int j = 0;
		for(int i=0;  i<getRowCount();  i++)
		{
			vtpDataPoint = getDataPoint(i);
			valueY = (Number) vtpDataPoint.getValue();
			// get value of y variable
			if (valueY != null)
			{
				yArray[j] = valueY.doubleValue();
			}
			
			j++;
		}
		return yArray;
	}
	//------------------------------------------------------------------------------
	public int getDataSetNumber()
	//------------------------------------------------------------------------------
	{
		return m_dsn;
	}
	//------------------------------------------------------------------------------
	public void setDataSetNumber(int number)
	//------------------------------------------------------------------------------
	{
		m_dsn = number;
	}
	//------------------------------------------------------------------------------
	String getInstanceLabel()
	//------------------------------------------------------------------------------
	{
		return m_instanceLabel;
	}
	//------------------------------------------------------------------------------
	void setInstanceLabel(String label)
	//------------------------------------------------------------------------------
	{
		m_instanceLabel = label;
	}
	//------------------------------------------------------------------------------
	String getResourceLabel()
	//------------------------------------------------------------------------------
	{
		return m_resourceItem.getLabel();
	}
	//------------------------------------------------------------------------------
	void setResourceItem(VtpAnalysisResourceItem resourceItem)
	//------------------------------------------------------------------------------
	{
		m_resourceItem = resourceItem;
	}
	//------------------------------------------------------------------------------
	VtpAnalysisResourceItem getResourceItem()
	//------------------------------------------------------------------------------
	{
		return m_resourceItem;
	}
	//------------------------------------------------------------------------------
	String getChartLabel()
	//------------------------------------------------------------------------------
	{
		// Message id passed to VtpStr with the instance label and the resource label as its two
		// arguments.
		return VtpStr.getMessage("5003", new Object[]  {
				                                         getInstanceLabel(),  
				                                         getResourceLabel()
				                                       }
                            );
	}
	//------------------------------------------------------------------------------
	int getRowCount()
	//------------------------------------------------------------------------------
	{
		// Counts visible points only, so it is 0 until a visible range has been set.
		if (getDataPoints() == null)
			return 0;
		else
			return getDataPoints().size();
	}
	//------------------------------------------------------------------------------
	public VtpAnalysisClass getAnalysisClass()
	//------------------------------------------------------------------------------
	{
		return m_analysisClass;
	}
	//------------------------------------------------------------------------------
	protected void setHidden(boolean isHidden)
	//------------------------------------------------------------------------------
	{
		this.m_isHidden = isHidden;
	}
	//------------------------------------------------------------------------------
	protected boolean isHidden()
	//------------------------------------------------------------------------------
	{
		return this.m_isHidden;
	}
}
