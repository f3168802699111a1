/*
 * Keeps a rolling history of data values with their timestamps and classifies the recent direction
 * as up, down, same or none, returning an image for it. addPoint appends and, past 50 entries,
 * drops the oldest. getTrendImage calls calculateTrend, which needs at least five points and calls
 * fit to do a least-squares line over the latest five. The slope as a percentage of their mean is
 * then compared against a threshold of 2.0. imageToString maps one of those images back to its
 * text by identity.
 */
package oracle.sysman.vtm.chart;

import java.awt.Image;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

//-----------------------------------------------------------------------
public class VtmTrendDataSet {
  public VtmTrendDataSet(VtdDataItem initValue, long timestamp) {
    if (trace)
      Vtd.TRACE("VtmTrendDataSet.<init>: " + initValue.toString());

    m_dataPoints = new Vector();
    m_timestamps = new Vector();

    // The constructor's value becomes the first point, so a new set always holds one point.
    addPoint(initValue, timestamp);
  }

  //-----------------------------------------------------------------------
  public void addPoint(VtdDataItem value, long curTime) {
    if (trace)
      Vtd.TRACE("VtmTrendDataSet.addPoint: " + value.toString());

    m_dataPoints.addElement(value);
    m_timestamps.addElement(new Date(curTime));

    // Purge
    if (m_dataPoints.size() > TREND_MAX_HIST_POINTS) {
      // One entry is removed per add, which keeps the history at 50, and both vectors are trimmed
      // together so index i still pairs a value with its time.
      m_dataPoints.removeElementAt(0);
      m_timestamps.removeElementAt(0);
    }
  }

  //-----------------------------------------------------------------------
  public Image getTrendImage() {
    int trend = calculateTrend();
    // The trend constant is used directly as an index into the image table.
    return s_trendImages[trend];
  }

  //-----------------------------------------------------------------------
  private int calculateTrend() {
    if (trace)
      Vtd.TRACE("VtmTrendDataSet.calculateTrend()");

    // Fewer than five points yield no trend, without fitting.
    if (m_dataPoints.size() < TREND_POINTS) {
      if (trace)
        Vtd.TRACE("  * insufficient data points, have "+
                  m_dataPoints.size() + " need "+TREND_POINTS);
      return TREND_NONE;
    }

    this.fit();

    // Slope as a percentage of the mean, so with a mean of 100 and a slope of 3 the rate is 3,
    // above 2, giving up; a zero mean gives an infinite rate or NaN, and NaN fails both tests and
    // falls to same.
    double currentRate = 100 * m_slope / m_average;

    if (trace)
      Vtd.TRACE("  * current rate = "+currentRate+
                " compared to threshold of "+TREND_THRESHOLD);

    if (currentRate > TREND_THRESHOLD)
      return TREND_UP;
    if (currentRate < (-1 * TREND_THRESHOLD))
      return TREND_DOWN;
    else
      return TREND_SAME;
  }

  //-----------------------------------------------------------------------
  private void fit() {
    if (trace)
      Vtd.TRACE("VtmTrendDataSet.fit");

    double x,y,  m,b,     xx,yy,xy,       r;
    x=y=m=b=xx=yy=xy=r=0;

    int  n       = TREND_POINTS;
    int  sampleStart = m_dataPoints.size()-1;
    // With 12 points, the window runs from index 7 to 11; the lower index is passed first because
    // the arrays expect (min, max).
    int  sampleEnd   = m_dataPoints.size()-TREND_POINTS;
    double[] xData   = getTimestampArray(sampleEnd, sampleStart);
    double[] yData   = getValueArray(sampleEnd, sampleStart);

    // Step 1. Average x and y
    for (int i=0; i<TREND_POINTS; i++) {
      x += xData[i];
      y += yData[i];
    }
    x /= n;
    y /= n;

    // Step 2. Calculate xx,yy,xy
    for (int i=0; i<TREND_POINTS; i++) {
      // Sums of squared and cross deviations from the means computed above.
      xx += ((xData[i]-x) * (xData[i]-x));
      yy += ((yData[i]-y) * (yData[i]-y));
      xy += ((xData[i]-x) * (yData[i]-y));
    }

    // Step 3. Calculate standard deviation for x and y
    double      stdDevX =  Math.sqrt(xx / (n-1));
    double      stdDevY =  Math.sqrt(yy / (n-1));

    // Step 4. Calculate correlation coeff
    double covariance = xy/(n-1);
    double std        = (stdDevX * stdDevY);
    // A near-zero product would make the division meaningless, so the correlation is set to 0,
    // which yields a zero slope.
    if (  (std > 0.000001) || (std < -0.0001) ) {
      r = covariance / std;
    }
    else
      r = 0.0;

    // Now, solve for linear fit: y = m*x + b
    //    m=slope, b=y intercept

    m_slope     = stdDevY * r / stdDevX;
    // The line passes through the mean point of the window.
    m_intercept = y - (m_slope * x);
    // The average used for the rate is the mean of the five fitted values only.
    m_average   = y;

    if (trace) Vtd.TRACE("  xAvg   = "+x);
    if (trace) Vtd.TRACE("  yAvg   = "+y);
    if (trace) Vtd.TRACE("  xyCorr = "+r);
    if (trace) Vtd.TRACE("  slope  = "+m_slope);
    if (trace) Vtd.TRACE("  interc = "+m_intercept);
    if (trace) Vtd.TRACE("VtmTrendDataSet.fit : y = "+m_slope+"x + "+m_intercept);
  }

  //-----------------------------------------------------------------------
  // Convert timestamps (Date objects) to a double array of offsets from the
  // first timestamp, in milliseconds divided by 60.
  private double[] getTimestampArray(int minIndex, int maxIndex) {
    // Offsets are measured from the oldest timestamp in the window, so the first entry is always
    // 0.
    long   baseTime = ((Date) m_timestamps.elementAt(minIndex)).getTime();
    double[] array  = new double[maxIndex - minIndex+1];
    int    j        = 0;

    for (int i=minIndex; i<=maxIndex; i++) {
      Date date = (Date) m_timestamps.elementAt(i);
      long deltaSec = date.getTime() - baseTime;

      if (trace) Vtd.TRACE("  * time = " + date.getTime() + " basetime = " + baseTime + " deltaSec = " + deltaSec);
      // For example, a difference of 120000 ms gives 2000.0.
      array[j] = deltaSec / 60.0;
      if (trace) Vtd.TRACE("  * timestamp[" + j + "] = " + array[j]);
      j++;
    }

    return array;
  }

  private double[] getValueArray(int minIndex, int maxIndex) {
    double[] array = new double[maxIndex - minIndex + 1];
    int    j     = 0;

    for (int i=minIndex; i<=maxIndex; i++) {
      VtdDataItem dataItem = (VtdDataItem) m_dataPoints.elementAt(i);

      // Type 0 is read through getInt and type 1 through getFloat; any other type counts as 0.0 in
      // the fit.
      if (dataItem.getType() == 0) {
        array[j] = dataItem.getInt().doubleValue();
      }
      else if (dataItem.getType() == 1) {
        array[j] = dataItem.getFloat();
      }
      else {
        array[j] = 0.0;

        if (trace)
          Vtd.TRACE("VtmTrendDataSet.getValueArray: ERROR attempting fit for non-numeric data!!");
      }

      if (trace)
        Vtd.TRACE("  * values[" + j + "]    = " + array[j]);
      j++;
    }

    return array;
  }

  //-----------------------------------------------------------------------
  public static String imageToString(Object image) {
    // Matches by reference, so null or any other image gives the no-trend text.
    if (image == s_trendImages[TREND_UP])
      return s_imageStrings[TREND_UP];

    if (image == s_trendImages[TREND_DOWN])
      return s_imageStrings[TREND_DOWN];

    if (image == s_trendImages[TREND_SAME])
      return s_imageStrings[TREND_SAME];

    return s_imageStrings[TREND_NONE];
  }

  protected boolean trace  = false;
  private Vector    m_dataPoints;
  private Vector    m_timestamps;

  private double    m_average;
  private double    m_intercept;
  private double    m_slope;

  private static int TREND_MAX_HIST_POINTS = 50;
  // Min Points required for calculating trend
  private static int    TREND_POINTS      = 5;
  // Threshold used for determining level of activity
  private        double TREND_THRESHOLD = 2.0;

  private static final int TREND_UP = 0;
  private static final int TREND_DOWN = 1;
  private static final int TREND_SAME = 2;
  private static final int TREND_NONE = 3;  // no trend when num dataPoints < TREND_POINTS

  /**
   * Order must match the trend constants, since they index this array.
   */
  private static final Image[] s_trendImages =
  {
    VtmImages.getImage("1083"),
    VtmImages.getImage("1084"),
    VtmImages.getImage("1085"),
    VtmImages.getImage("1086")
  };

  /**
   * Parallel to s_trendImages, entry for entry.
   */
  private static final String[] s_imageStrings =
  {
    VtmMessage.getMessage("7500"),
    VtmMessage.getMessage("7501"),
    VtmMessage.getMessage("7502"),
    VtmMessage.getMessage("7503")
  };
}
