package oracle.sysman.vtp;

import java.awt.Point;
import java.io.Serializable;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDouble;
import oracle.sysman.vtd.VtdException;

//--------------------------------------------------------------------
//
// This class represents a data set for the linear extrapolation model. It
// includes routines to calculate a least squares linear fit using simple
// averaging, or linear regression.
//
//--------------------------------------------------------------------
public class VtpLinearFit implements Serializable, Cloneable
{
  static final long serialVersionUID = -8597477241323483903L;
  /**
   * Written first by writeObject; readObject compares the stored number against 1551 to decide
   * whether the display settings follow in the stream.
   */
  private int m_version = 92000;

  // result code constants
  public static final int VALID_RESULT                = 0;  // this one can be treated as a bool
  /**
   * Codes kept in m_resultCode: VALUE_LT_ZERO is set by extrapolateToValue for a negative
   * prediction, FLAT_LINE by calcX and extrapolateToTime when the slope is exactly zero, and
   * DOESNT_APPROACH_VALUE by extrapolateToTime when the crossing time falls before the first data
   * point.
   */
  public static final int VALUE_LT_ZERO               = 1;
  public static final int FLAT_LINE                   = 2;
  public static final int DOESNT_APPROACH_VALUE       = 3;

  public static final int INSUFFICIENT_DATA_POINTS    = 4;
  public static final int NO_RESULTS_AVAILABLE        = 100;   // usually an application error to get

  // fitting stuff

  private double a;
  /**
   * Coefficients read by calcX, calcY and the extrapolate methods as y = a*x + b; fit() and
   * fit(double[],double[],double[]) both overwrite them. They are not written to the stream, so
   * they are zero after deserialization.
   */
  private double b;
  /**
   * Error estimates, chi-square and probability set only by fit(double[],double[],double[]); the
   * data set fit leaves them untouched.
   */
  private double siga;
  private double sigb;
  private double chi2;
  private double q;

  /**
   * Scratch outputs of gser, gcf and gammln; gammq reads gamser or gammcf right after calling the
   * helper that sets it.
   */
  private double gamser;
  private double gammcf;
  private double gln;
  /**
   * Iteration cap and relative tolerance shared by the series and continued-fraction loops.
   */
  private static int    ITMAX = 100;
  private static double EPS   = 3.0e-7;

  /**
   * Selects the weighted branches of fit(double[],double[],double[]), where each point counts by
   * 1/sigma squared and q comes from gammq instead of being fixed at 1.
   */
  private boolean mwt = false;       // true - weight each point by its sigma

  private String       m_resource;
  private String       m_instance;
  private int          m_column;
  private int          m_row;
  private Point        m_coordinates;
  private double       m_x1;
  private double       m_x2;
  private double       m_y1;
  private double       m_y2;
  private Date         m_time1;
  private Date         m_time2;
  /**
   * Target time in seconds for extrapolateToValue, or the computed crossing time from
   * extrapolateToTime.
   */
  private double       m_extTime;
  /**
   * Preformatted strings set by callers; getExtString returns one of them according to m_toTime,
   * and both are serialized.
   */
  private String       m_extTimeStr;
  /**
   * Predicted value from extrapolateToValue, or the target value handed to extrapolateToTime.
   */
  private double       m_extValue;
  private String       m_extValueStr;
  private String       m_label;
  private VtpDataSet   m_dataset;
  private String       m_color = null;
  /**
   * Outcome of the last calcX or extrapolate call; isValidResult compares it with VALID_RESULT.
   */
  private int          m_resultCode = VALID_RESULT;
  /**
   * Holds seconds when m_toTime is true and a value otherwise; the extrapolate methods leave it at
   * 0.0 whenever they record a code other than VALID_RESULT.
   */
  private double       m_result     = 0.0;
  /**
   * True after extrapolateToTime, false after extrapolateToValue; decides how getResultString,
   * getExtResultString and getExtString present the result.
   */
  private boolean      m_toTime     = false;
  private boolean      m_showExtend;
  private boolean      m_showAnnotation;
  private String       m_annotationText;  // logical string where the substitutions will occur
  /**
   * End points of the drawn line, set by setFirstPoint, setSecondPoint or createPoints; null until
   * then and not serialized.
   */
  private VtpDataPoint m_firstDataPoint;
  private VtpDataPoint m_secondDataPoint;
  private int          m_dataSetNumber;
  private int          m_noteNumber;

  private double getA()
  {
    return a;
  }

  private double getB()
  {
    return b;
  }

  private double getSigA()
  {
    return siga;
  }

  private double getSigB()
  {
    return sigb;
  }

  private double getChi2()
  {
    return chi2;
  }

  private double getQ()
  {
    return q;
  }

  /**
   * Message-catalog strings loaded once at class initialization: the default template, the
   * delimiter characters formatAnnotation splits on, and the marker prefixes it looks for.
   */
  public  static String defaultAnnotation = VtpStr.getMessage("6520");
  public  static String annotDelim = VtpStr.getMessage("6521");

  public  static String annotTime1 = VtpStr.getMessage("6522");
  public  static String annotValue1 = VtpStr.getMessage("6523");
  public  static String annotTime2 = VtpStr.getMessage("6524");
  public  static String annotValue2 = VtpStr.getMessage("6525");
 
  public  static String newLine = VtpStr.getMessage("6526");
  public  static String netchartsNewLine = VtpStr.getMessage("6527");
 
  /**
   * Fractions of the way from the first to the second point at which the note is placed: a quarter
   * along the value axis, three quarters along the time axis.
   */
  private static final double Y_NOTE_OFFSET = 0.25;
  private static final double X_NOTE_OFFSET = 0.75;

  public static String getDefaultAnnotationTemplate()
  {
    return defaultAnnotation;
  }

  //--------------------------------------------------------------------
  //
  // Constructor
  //
  //--------------------------------------------------------------------
  public VtpLinearFit()
  {
    // defaults; older serialized versions don't carry these
    m_showExtend = true;
    m_showAnnotation = true;
    
    // Each new instance starts with the shared default template, which setAnnotationTextTemplate
    // can replace.
    m_annotationText = defaultAnnotation;
  }

  //--------------------------------------------------------------------
  //
  // Constructor
  //
  //--------------------------------------------------------------------
  public VtpLinearFit(VtpDataSet vds)
  {
    // The no-argument constructor runs first so the display defaults are in place before the data
    // set is attached.
    this();

    m_dataset = vds;
  }

  //--------------------------------------------------------------------
  //
  // writeObject
  //
  //--------------------------------------------------------------------
  private void writeObject(java.io.ObjectOutputStream stream)
          throws java.io.IOException
  {
    Vtd.TRACE("VtpLinearFit.writeObject");

    // The version goes first and the field order here must match readObject exactly, since neither
    // side uses default serialization; coefficients, data set, end points, color, row, column and
    // counters are not written.
    stream.writeInt(m_version);

    stream.writeObject(m_resource);
    stream.writeObject(m_instance);
    stream.writeObject(m_label);
    stream.writeBoolean(m_toTime);

    stream.writeObject(m_extTimeStr);
    stream.writeObject(m_extValueStr);

    stream.writeBoolean(m_showExtend);
    stream.writeBoolean(m_showAnnotation);
    stream.writeObject(m_annotationText);
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the data set, end points, coordinates
   * and dates with the original.
   */
  public Object clone() throws CloneNotSupportedException
  {   
      return (VtpLinearFit)super.clone();
  }
 

  //--------------------------------------------------------------------
  //
  // readObject
  //
  //--------------------------------------------------------------------
  private void readObject(java.io.ObjectInputStream stream)
          throws java.lang.ClassNotFoundException, java.io.IOException
  {
    Vtd.TRACE("VtpLinearFit.readObject");

    // Fields are read in the order writeObject wrote them; the version must come first because it
    // decides what follows.
    m_version = stream.readInt();

    m_resource = (String)stream.readObject();
    m_instance = (String)stream.readObject();
    m_label    = (String)stream.readObject();
    m_toTime   = stream.readBoolean();

    m_extTimeStr = (String)stream.readObject();
    m_extValueStr = (String)stream.readObject();
 
    // Streams with a version below 1551 end after the two extrapolation strings, so these three
    // fields are not read from them.
    if(m_version >= 1551)
    {
        m_showExtend = stream.readBoolean();
        m_showAnnotation = stream.readBoolean();
        m_annotationText = (String) stream.readObject();
    } 

  }


  //--------------------------------------------------------------------
  //
  // setDataSet
  //
  //--------------------------------------------------------------------
  public void setDataSet(VtpDataSet vds)
  {
    m_dataset = vds;
  }


  //--------------------------------------------------------------------
  //
  // getDataSet
  //
  //--------------------------------------------------------------------
  public VtpDataSet getDataSet()
  {
    return m_dataset;
  }


  //--------------------------------------------------------------------
  //
  // setDataSetNumber
  //
  //--------------------------------------------------------------------
  public void setDataSetNumber(int dataSetNumber)
  {
    m_dataSetNumber = dataSetNumber;
  }


  //--------------------------------------------------------------------
  //
  // getDataSetNumber
  //
  //--------------------------------------------------------------------
  public int getDataSetNumber()
  {
    return m_dataSetNumber;
  }
 

  //--------------------------------------------------------------------
  //
  // setNoteNumber
  //
  //--------------------------------------------------------------------
  public void setNoteNumber(int noteNumber)
  {
    m_noteNumber = noteNumber;
  }


  //--------------------------------------------------------------------
  //
  // getNoteNumber
  //
  //--------------------------------------------------------------------
  public int getNoteNumber()
  {
    return m_noteNumber;
  }


  //--------------------------------------------------------------------
  //
  // isValidResult
  //
  //--------------------------------------------------------------------
  public boolean isValidResult()
  {
    boolean result = false;

    // just look at resultCode for VALID
    if (m_resultCode == VALID_RESULT)
    {
      result = true;
    }
    else
    {
      result = false;
    }

    return result;
  }


  //--------------------------------------------------------------------
  //
  // getResultCode
  //
  //--------------------------------------------------------------------
  public int getResultCode()
  {
    return m_resultCode;
  }


  //--------------------------------------------------------------------
  //
  // setResultCode
  //
  //--------------------------------------------------------------------
  public void setResultCode(int code)
  {
    m_resultCode = code;
  }


  //--------------------------------------------------------------------
  //
  // setResult
  //
  //--------------------------------------------------------------------
  public void setResult(double r)
  {
    m_result = r;
  }


  //--------------------------------------------------------------------
  //
  // getResult
  //
  //--------------------------------------------------------------------
  public double getResult()
  {
    return m_result;
  }


  //--------------------------------------------------------------------
  //
  // getResultString 
  //
  //--------------------------------------------------------------------
  public String getResultString()
  {
    String resultStr = null;

    if (m_toTime)
    {
      // m_result holds the time, in seconds
      double val = m_result * 1000.0;
      // Seconds are scaled to milliseconds and truncated to long before formatting, e.g. 1.5 s
      // becomes 1500 ms.
      Date result = new Date((long) val);
      resultStr = Vtd.getTimeString(new NFDate(result.getTime()));
    }
    else
    {
      // m_result holds y
      resultStr = new Double(m_result).toString();
    }

    return resultStr;
  }

  public double getExtValue()
  {
    return m_extValue;
  }

  public double getExtTime()
  {
    return m_extTime;
  }

  //--------------------------------------------------------------------
  //
  // setLineColor 
  //
  //--------------------------------------------------------------------
  public void setLineColor (String shortName)
  {
    m_color = shortName;
  }

  //--------------------------------------------------------------------
  //
  // getLineColor 
  //
  //--------------------------------------------------------------------
  public String getLineColor (  )
  {
    return m_color;
  }

  //--------------------------------------------------------------------
  //
  // getResource
  //
  //--------------------------------------------------------------------
  public String getResource()
  {
    return m_resource;
  }


  //--------------------------------------------------------------------
  //
  // setResource
  //
  //--------------------------------------------------------------------
  public void setResource(String resource)
  {
    m_resource = resource;
  }


  //--------------------------------------------------------------------
  //
  // getInstance
  //
  //--------------------------------------------------------------------
  public String getInstance()
  {
    return m_instance;
  }


  //--------------------------------------------------------------------
  //
  // setInstance
  //
  //--------------------------------------------------------------------
  public void setInstance(String instance)
  {
    m_instance = instance;
  }


  //--------------------------------------------------------------------
  //
  // getLabel
  //
  //--------------------------------------------------------------------
  public String getLabel()
  {
    return m_label;
  }


  //--------------------------------------------------------------------
  //
  // setLabel
  //
  //--------------------------------------------------------------------
  public void setLabel(String label)
  {
    m_label = label;
  }

  //--------------------------------------------------------------------
  //
  // setColumn
  //
  //--------------------------------------------------------------------
  public void setColumn(int col)
  {
    m_column = col;
  }


  //--------------------------------------------------------------------
  //
  // getColumn
  //
  //--------------------------------------------------------------------
  public int getColumn()
  {
    return m_column;
  }


  //--------------------------------------------------------------------
  //
  // setRow
  //
  //--------------------------------------------------------------------
  public void setRow(int r)
  {
    m_row = r;
  }


  //--------------------------------------------------------------------
  //
  // getRow
  //
  //--------------------------------------------------------------------
  public int getRow()
  {
    return m_row;
  }


  //--------------------------------------------------------------------
  //
  // setCoordinates
  //
  //--------------------------------------------------------------------
  public void setCoordinates(Point p)
  {
    m_coordinates = p;
  }


  //--------------------------------------------------------------------
  //
  // getCoordinates
  //
  //--------------------------------------------------------------------
  public Point getCoordinates()
  {
    return m_coordinates;
  }

  //--------------------------------------------------------------------
  //
  //
  //--------------------------------------------------------------------
  public void setFirstPoint(Date x1, double y1)
  {
    // The timestamp is copied into an NFDate by its millisecond value, so x1 must not be null; the
    // value is boxed as a Double.
    m_firstDataPoint = new VtpDataPoint(new NFDate(x1.getTime()), 
                                        new Double(y1));
  }


  //--------------------------------------------------------------------
  //
  //
  //--------------------------------------------------------------------
  public VtpDataPoint getFirstPoint()
  {
    return m_firstDataPoint;
  }

  //--------------------------------------------------------------------
  //
  //
  //--------------------------------------------------------------------
  public void setSecondPoint(Date x2, double y2)
  {
    m_secondDataPoint = new VtpDataPoint(new NFDate(x2.getTime()),
                                         new Double(y2));
  }


  //--------------------------------------------------------------------
  //
  //
  //--------------------------------------------------------------------
  public VtpDataPoint getSecondPoint()
  {
    return m_secondDataPoint;
  }


  //--------------------------------------------------------------------
  //
  // getDataPoints
  //
  //--------------------------------------------------------------------
  public Vector getDataPoints()
  {
    // Always two elements, first point then second; either can be null if that point has not been
    // set yet.
    Vector pts = new Vector(2);

    pts.addElement(m_firstDataPoint);
    pts.addElement(m_secondDataPoint);
    
    return pts;
  }

  /**
   * Same two points with their values converted by getScaledValue using the data set's scale
   * factor and their timestamps reused; both points and the data set must be set.
   */
  public Vector getScaledDataPoints()
  {
    Vector pts = new Vector(2);

    pts.addElement(new VtpDataPoint(getFirstPoint().getTimestamp(), 
                                    new Double(getFirstPoint().getScaledValue(getDataSet().getScaleFactor()))));
    
    pts.addElement(new VtpDataPoint(getSecondPoint().getTimestamp(), 
                                    new Double(getSecondPoint().getScaledValue(getDataSet().getScaleFactor()))));
 
    return pts;
  }

  public NFDate getDateDisplayPosition()
  {
    // The millisecond division happens in long arithmetic, so each time is whole seconds before
    // interpolating; with times 0 s and 100 s the note lands at 0 + 0.75*100 = 75 s.
    double time1 = getFirstPoint().getTimestamp().getTime()/1000;
    double time2 = getSecondPoint().getTimestamp().getTime()/1000;

    double result = time1 + (X_NOTE_OFFSET*(time2 - time1)); 
    // The cast applies to result before the multiply, so the position is truncated to whole
    // seconds and then returned in milliseconds, e.g. 75 s gives 75000 ms.
    return new NFDate((long)result*1000);    
  }

  /**
   * Value-axis note position a quarter of the way from the first point's value to the second's, on
   * scaled or raw values; e.g. 10 and 30 give 10 + 0.25*20 = 15.
   */
  public double getValueDisplayPosition(boolean scaled)
  {
     double result = 0.0;

     if(scaled)
     {
       result = getFirstPoint().getScaledValue(getDataSet().getScaleFactor()) + 
                Y_NOTE_OFFSET*(getSecondPoint().getScaledValue(getDataSet().getScaleFactor()) - getFirstPoint().getScaledValue(getDataSet().getScaleFactor()));
     }
     else
     {
       result = getFirstPoint().getDoubleValue() + 
                Y_NOTE_OFFSET*(getSecondPoint().getDoubleValue() - getFirstPoint().getDoubleValue());
     }

     return result;
  }

  /**
   * Rebuilds both end points. The first sits at the analysis class's first timestamp with its y
   * taken from the stored fit, so fit() must have run. With extension shown, the second point
   * keeps its current time and value and must already be set; otherwise it moves to the data set's
   * last included row and takes that row's actual value.
   */
  public void createPoints(VtpAnalysisClass ac)
  {
    int lastIncluded = 0;

    if(!isShowExtend())
    {
       // The row index is only looked up when the line stops at the data instead of extending.
       lastIncluded = getDataSet().getLastIncludedRow(true);
    }

    double time1 = VtpResultSet.getDoubleSeconds(ac.getFirstTimestamp());
    double time2;
    double value1 = 0.0;

    if(isShowExtend())
    {
      time2 = VtpResultSet.getDoubleSeconds(getSecondPoint().getTimestamp());
    }
    else
    {
      time2 = VtpResultSet.getDoubleSeconds(getDataSet().getDataPoint(lastIncluded).getTimestamp());
    }

    // time1 is in seconds, the same unit as the fitted x values, so calcY can evaluate the line at
    // it directly.
    double value1calc = calcY(time1);  // time is earliest so easy to calc  
    double value2; 

    if(isShowExtend())
    {
      value2 = getSecondPoint().getDoubleValue();
    }
    else
    {
      value2 = getDataSet().getDataPoint(lastIncluded).getDoubleValue();
    }

    Date date1 = (ac.getFirstTimestamp());
    Date date2;

    if(isShowExtend())
    {
      date2 = getSecondPoint().getTimestamp();
    }
    else
    {
      date2 = getDataSet().getDataPoint(lastIncluded).getTimestamp();
    }

    // When extending, the second point is rebuilt from its own old time and value, so both calls
    // replace the point objects rather than editing them.
    setFirstPoint(date1, value1calc);
    setSecondPoint(date2, value2);
  }



  //--------------------------------------------------------------------
  //
  // setToTime
  //
  //--------------------------------------------------------------------
  public void setToTime(boolean t)
  {
    m_toTime = t;
  }


  //--------------------------------------------------------------------
  //
  // getToTime
  //
  //--------------------------------------------------------------------
  public boolean getToTime()
  {
    return m_toTime;
  }


  //--------------------------------------------------------------------
  //
  // setExtValueStr
  //
  //--------------------------------------------------------------------
  public void setExtValueStr(String s)
  {
    m_extValueStr = s;
  }


  //--------------------------------------------------------------------
  //
  // getExtValueStr
  //
  //--------------------------------------------------------------------
  public String getExtValueStr()
  {
    return m_extValueStr;
  }


  //--------------------------------------------------------------------
  //
  // setExtTimeStr
  //
  //--------------------------------------------------------------------
  public void setExtTimeStr(String s)
  {
    m_extTimeStr = s;
  }


  //--------------------------------------------------------------------
  //
  // getExtTimeStr
  //
  //--------------------------------------------------------------------
  public String getExtTimeStr()
  {
    return m_extTimeStr;
  }

  public void setShowExtend(boolean show)
  {
    m_showExtend = show;
  }


  //--------------------------------------------------------------------
  //
  // isShowExtend
  //
  //--------------------------------------------------------------------
  public boolean isShowExtend()
  {
    return m_showExtend;
  }

  public void setShowAnnotation(boolean show)
  {
    m_showAnnotation = show;
  }


  //--------------------------------------------------------------------
  //
  // isShowAnnotation
  //
  //--------------------------------------------------------------------
  public boolean isShowAnnotation()
  {
    return m_showAnnotation;
  }


  //--------------------------------------------------------------------
  //
  // getExtResultString
  //
  //--------------------------------------------------------------------
  public String getExtResultString()
  {
    // With no second point yet the result is an empty string instead of a failure.
    if(getSecondPoint() == null)
    {
      return "";
    }

    // When extrapolating to a value the point's time is shown, and when extrapolating to a time
    // its value is shown.
    if(!getToTime())
    {
      return Vtd.getTimeString(getSecondPoint().getTimestamp());
    }
    else
    {
      return getSecondPoint().getFormattedValue();
    }
  }

  //--------------------------------------------------------------------
  //
  // setAnnotationTextTemplate
  //
  //--------------------------------------------------------------------
  public void setAnnotationTextTemplate(String s)
  {
    m_annotationText = s;
  }


  //--------------------------------------------------------------------
  //
  // getAnnotationTextTemplate
  //
  //--------------------------------------------------------------------
  public String getAnnotationTextTemplate()
  {
    return m_annotationText;
  }


  //--------------------------------------------------------------------
  //
  // formatAnnotation
  //
  //--------------------------------------------------------------------
  public String formatAnnotation()
  {
    // go through the template and substitute the currently selected
    // end values into the placeholders.

    StringBuffer sb = new StringBuffer();
    // Each character of annotDelim acts as a separator and separators are not returned, so the
    // output is the processed tokens joined with nothing between them.
    StringTokenizer tokenizer = new StringTokenizer(getAnnotationTextTemplate(), annotDelim);

    while(tokenizer.hasMoreTokens())
    {
      String element = tokenizer.nextToken();
      String elementStr = element;

      // Time markers are tested before value markers and both kinds take the second point, which
      // must be set; the token's first two characters are dropped and the rest follows the
      // substituted text.
      if(element.startsWith(annotTime1) || element.startsWith(annotTime2))
      {
        // time
        elementStr = new String(getSecondPoint().getFormattedTimestamp() + 
                               element.substring(2, element.length()));
      }
      else if(element.startsWith(annotValue1) || element.startsWith(annotValue2))
      {
        // value
        elementStr = new String(getSecondPoint().getFormattedValue() +
                                element.substring(2, element.length()));
      }

      // Tokens that start with no marker are copied unchanged.
      sb.append(elementStr);
    }

    return new String(sb);

  }
 
  //--------------------------------------------------------------------
  //
  // getExtString
  //
  //--------------------------------------------------------------------
  public String getExtString()
  {
    // Returns the stored string that matches the direction of the last extrapolation.
    return m_toTime ? m_extTimeStr : m_extValueStr;
  }


  //--------------------------------------------------------------------
  //
  // calcX
  // For now, assume x is seconds since period is seconds
  //
  //--------------------------------------------------------------------
  public double calcX(double yTarget)
          throws VtdException
  {
    // The code is reset before the test so an earlier FLAT_LINE does not linger after a successful
    // call.
    m_resultCode = VALID_RESULT;

    double a = getA();
    double b = getB();

    // Only an exact zero slope is rejected; a tiny slope passes and yields a very large x. The
    // exception message is formatted from instance and resource.
    if (a == (double) 0)
    {
      m_resultCode = FLAT_LINE;
      Object[] margs = {getInstance(),getResource()};
      VtdException ve = new VtdException(VtpStr.formatMessage("0065", margs));
      throw ve;
    }

    // Inverts y = a*x + b; e.g. a = 2, b = 1 and yTarget = 9 give (9 - 1) / 2 = 4 seconds.
    return (yTarget - b) / a;
  }



  //--------------------------------------------------------------------
  //
  // calcX
  //  fits only the points between time1 and time2
  //
  //--------------------------------------------------------------------
  public double calcX(double yTarget, Date time1, Date time2)
          throws VtdException
  {
    // idx1 is the first row at or after time1 and idx2 is one past the last row at or before
    // time2, so rows idx1 to idx2-1 are fitted; e.g. x = 10, 20, 30, 40 with time1 = 15 s and
    // time2 = 35 s gives idx1 = 1 and idx2 = 3, fitting rows 1 and 2.
    int idx1 = getFilterStartIndex(time1);  // time stamp into VtpDataSet to start calcs at
    // An empty window returns 0.0 without touching m_resultCode.
    if(idx1 == -1)
    {
      return 0.0; // should throw exception here
    }
    int idx2 = getFilterEndIndex(time2);
    if(idx2 == -1)
    {
      return 0.0; // should throw exception here
    }
    // A difference below 2 means fewer than two rows, too few for the count-1 divisions in the
    // fit.
    if(idx2 - idx1 < 2)
    {
      return 0.0; // should throw exception here
    }
 
    VtpDataSetArray dsa = m_dataset.getDataArrays();
 
    // Local holders receive slope and intercept, so the stored a and b stay as they were.
    VtdDouble a = new VtdDouble(0.0);
    VtdDouble b = new VtdDouble(0.0); 
    fit(dsa, a, b, idx1, idx2);
    // Unlike calcX(double), m_resultCode is not reset here; it only changes, to FLAT_LINE, on a
    // zero slope.
    if (a.get() == (double) 0)
    {
      m_resultCode = FLAT_LINE;
      Object[] margs = {getInstance(), getResource()};
      VtdException ve = new VtdException(VtpStr.formatMessage("0065", margs));
      throw ve;
    }

    return (yTarget - b.get()) / a.get();
  }

  /**
   * Linear scan for the first row whose x is at or after the given time; -1 when every x is
   * earlier or the array is empty. The long division truncates the time to whole seconds, e.g.
   * 15999 ms becomes 15.
   */
  private int getFilterStartIndex(Date currTime)
  {
    int result = -1;

    double t1 = currTime.getTime()/1000;
    double[] xArray = m_dataset.getDataArrays().getXArray();

    for(int i=0; i < xArray.length; i++)
    {
      double v = xArray[i];

      if(v >= t1)
      {
        result = i; 
        break;
      } 
    }

    return result;
  }
 
  /**
   * Scans backward for the last row whose x is at or before the time, then adds one so the index
   * serves as an exclusive end for fit; -1 when every x is later.
   */
  private int getFilterEndIndex(Date currTime)
  { 
    int result = -1;
    double t2 = currTime.getTime()/1000;
    double[] xArray = m_dataset.getDataArrays().getXArray();

    for(int i=xArray.length -1; i >= 0; i--)
    {
      double v = xArray[i];

      if(v <= t2)
      { 
        result = i;
        break;
      }
    }

    if(result >= 0)
    {
      result += 1;
    }

    return result;
  }

  /**
   * Uses the same window selection and early 0.0 returns as the windowed calcX, then evaluates the
   * locally fitted line at xTarget; the stored a and b and m_resultCode are untouched.
   */
  public double calcY(double xTarget, Date time1, Date time2)
  {
    int idx1 = getFilterStartIndex(time1);  // time stamp into VtpDataSet to start calcs at
    if(idx1 == -1)
    {
      return 0.0; // should throw exception here
    } 
    int idx2 = getFilterEndIndex(time2);
    if(idx2 == -1)
    {
      return 0.0; // should throw exception here 
    }    
    if(idx2 - idx1 < 2)
    {
      return 0.0; // should throw exception here
    }
  
    VtpDataSetArray dsa = m_dataset.getDataArrays();
 
    VtdDouble a = new VtdDouble(0.0);
    VtdDouble b = new VtdDouble(0.0);
    fit(dsa, a, b, idx1, idx2);
    
    return a.get()*xTarget + b.get();

  }

  //--------------------------------------------------------------------
  //
  // calcY
  //
  //--------------------------------------------------------------------
  public double calcY(double xTarget)
  {
    Vtd.TRACE("VtpLinearFit.calcY: x = " + xTarget);

    // Reads the stored coefficients, so fit() must have run; if it has not, a and b are 0 and
    // every x gives 0.
    double a = getA();
    double b = getB();
    double yTarget = a * xTarget + b;


    Vtd.TRACE("  " + yTarget + " = " + a + "*" + xTarget + " + " + b);

    return yTarget;
  }


  //--------------------------------------------------------------------
  //
  // fit
  //
  //--------------------------------------------------------------------
  public void fit()
  {
    // Fits every row of the data set and stores the line in a and b; m_dataset must be set.
    Vtd.TRACE("VtpLinearFit.fit()");
    // call the actual method
    fit(m_dataset.getDataArrays());
  }

  //--------------------------------------------------------------------
  //
  // fit
  //
  //--------------------------------------------------------------------
  public void fit(double[] x1, double[] y1, double[] sigma)
  {
    // Least squares on caller arrays of equal length, with sigma read only when mwt is true. The
    // first pass sums x and y and their total weight ss, which is the point count when unweighted;
    // the second centres x on sx/ss, accumulating st2 and b, after which b = sum((x - mean)*y) /
    // st2 and a = (sy - sx*b)/ss.
    int i;
    double wt,t,sxoss;
    double sy = 0.0;
    double st2 = 0.0;
    double sx = 0.0;
    double ss = 0.0;
    double sigdat = 0.0;

    // b serves as the accumulator in the loops below, so it must start at zero; getB() reads it
    // back at each step.
    b = (double)0;

    if (mwt)
    {
      ss = 0.0;
      for (i=0;i < x1.length;i++)
      {
        wt=1.0/SQR(sigma[i]);
        ss=ss+wt;
        sx=sx+x1[i]*wt;
        sy=sy+y1[i]*wt;
      }
    }
    else
    {
      for (i=0;i < x1.length;i++)
      {
        sx=sx+x1[i];
        sy=sy+y1[i];
      }
      ss=x1.length;
    }

    sxoss=sx/ss;
    if (mwt)
    {
      for (i=0;i < x1.length;i++)
      {
        t=(x1[i]-sxoss)/sigma[i];
        st2=st2+t*t;
        b = getB()+t*y1[i]/sigma[i];
      }
    }
    else
    {
      for (i=0;i < x1.length;i++)
      {
        t=x1[i]-sxoss;
        st2=st2+t*t;
        b = getB()+t*y1[i];
      }
    }
    b = getB()/st2;
    a=(sy-sx*getB())/ss;
    // siga and sigb start as uncertainties that assume unit errors; the unweighted branch rescales
    // them by sigdat, the spread estimated from the residuals.
    siga=Math.sqrt((1.0+sx*sx/(ss*st2))/ss);
    sigb=Math.sqrt(1.0/st2);
    chi2 = (double)0;
    if (mwt == false)
    {
      for (i=0;i < x1.length;i++)
      {
        chi2 = getChi2() + SQR(y1[i]-a-getB()*x1[i]);
      }

      // q is fixed at 1 in the unweighted case. With exactly two points x1.length-2 is zero and
      // the division gives infinity or NaN rather than an exception.
      q = (double)1;
      sigdat=Math.sqrt(getChi2()/(x1.length-2));
      siga=siga*sigdat;
      sigb=sigb*sigdat;
    }
    else
    {
      for (i=0;i < x1.length;i++)
      {
        chi2 = getChi2() + SQR(y1[i]-a-getB()*x1[i]/sigma[i]);
      }
      // q is the incomplete gamma Q taken at half the degrees of freedom and half of chi2.
      q = gammq((0.5*(x1.length-2)),(0.5*getChi2()));
    }

    Vtd.TRACE("VtpLinearFit.fit"); 
    Vtd.TRACE("  a = " + a); 
    Vtd.TRACE("  b = " + getB()); 
    Vtd.TRACE("  siga = " + siga); 
    Vtd.TRACE("  sigb = " + sigb);
    Vtd.TRACE("  chi2 = " + getChi2());
    Vtd.TRACE("  q = " + getQ()); 
  }

  /**
   * Wraps the current coefficients in holders so the ranged fit can write through them, fits rows
   * 0 to getElementCount()-1, and copies the results back into a and b.
   */
  private void fit(VtpDataSetArray dsa)
  {
    VtdDouble aloc = new VtdDouble(a);
    VtdDouble bloc = new VtdDouble(b);
    fit(dsa, aloc, bloc, 0, dsa.getElementCount());
    a = aloc.get();
    b = bloc.get(); 
  }

  //--------------------------------------------------------------------
  //
  // fit
  //
  //--------------------------------------------------------------------
  private void fit(VtpDataSetArray dsa, VtdDouble a, VtdDouble b, int start, int end)
  {
    Vtd.TRACE("VtpLinearFit.fit(VtpDataSetArray)");
    double xSum = 0.0;
    double ySum = 0.0;
    double xSum2 = 0.0;
    double ySum2 = 0.0;
    double xxx = 0.0;
    double yyy = 0.0;
    double xxyy = 0.0;
    double xyz = 0.0;

    // end is exclusive, so count is the number of rows fitted.
    int count = end - start;

    double[] xArray = dsa.getXArray();
    double[] yArray = dsa.getYArray();

    for (int i = start; i < end; i++)
    {
      xSum = xSum + xArray[i];
      ySum = ySum + yArray[i];
    } 

    double xAvg = xSum/count;
    double yAvg = ySum/count;

    for (int i = start; i < end; i++)
    {
      xxx  += (xArray[i] - xAvg)*(xArray[i] - xAvg);
      yyy  += (yArray[i] - yAvg)*(yArray[i] - yAvg);
      xxyy += (xArray[i] - xAvg)*(yArray[i] - yAvg);
    }

    // Sample deviations divide by count-1; a single row makes these 0/0, which is NaN in double
    // arithmetic rather than an exception.
    double xDev = Math.sqrt(xxx/(count-1));
    double yDev = Math.sqrt(yyy/(count-1));

    double xyCovar = xxyy/(count-1);  // covariance

    double xyDev = xDev*yDev;
    double xyCorr;

    // A deviation product at or below 0.000001, such as when every y is equal, sets the
    // correlation to 0 instead of dividing by it; with every y equal to 5 the slope becomes 0 and
    // the intercept 5.
    if(xyDev > 0.000001 || xyDev < -0.0001)    
    {
      xyCorr = xyCovar/(xDev*yDev);  
    }
    else
    {
      xyCorr = 0.0;
    }

    // yDev*xyCorr/xDev reduces to covariance over x variance. For (0,1), (1,3), (2,5): the means
    // are 1 and 3, xxx = 2, yyy = 8 and xxyy = 4, so xDev = 1, yDev = 2, covariance 2, correlation
    // 1, slope 2 and intercept 3 - 2*1 = 1.
    double slope = yDev*xyCorr/xDev;
    double intercept = yAvg - slope*xAvg;

    Vtd.TRACE("  xAvg   = " + xAvg);
    Vtd.TRACE("  yAvg   = " + yAvg);
    Vtd.TRACE("  xyCorr = " + xyCorr);
    Vtd.TRACE("  slope  = " + slope);
    Vtd.TRACE("  interc = " + intercept); 

    // Results leave only through the holders; the fields a and b change only when the caller
    // copies them, as fit(VtpDataSetArray) does.
    a.set(slope);
    b.set(intercept);

    Vtd.TRACE("VtpLinearFit.fit : y = " + slope + "x + " + intercept);
  }

  /**
   * Complement Q of the regularized incomplete gamma function; x below zero or a not positive is
   * traced and gives 0.0.
   */
  private double gammq(double a, double x)
  {
    if(x < 0.0 || a <= 0.0)
    {
      Vtd.TRACE("VtpLinearFit.gammq : ERROR, invalid arguments");
      return 0.0;
    }
  
    // Below a + 1 the series result is subtracted from 1; otherwise the continued fraction gives
    // the complement directly.
    if(x < a + 1.0) // series representation
    {
      gser(a, x);
      return 1.0 - gamser;
    }
    else
    {
      gcf(a, x);
      return gammcf; 
    }
  }

  private void gser(double a, double x)
  {
    double sum, del, ap;
    int n;
  
    // gln is set first because the series scaling uses log Gamma(a).
    gln = gammln(a);
    // An x of zero gives gamser 0; a negative x does the same and is also traced.
    if(x <= 0.0)
    {
      if(x < 0.0)
      {
        Vtd.TRACE("VtpLinearFit.gser : ERROR, x less than 0");
      }
      gamser = 0.0;
      return;
    }
    else
    {
      ap = a;
      del = sum = 1.0/a;
      for(n=0; n<ITMAX; n++)
      {
        ap += 1.0;
        del *= x/ap;
        sum += del;
        if(Math.abs(del) < Math.abs(sum)*EPS)
        {         
          gamser = sum*Math.exp(-x + a*Math.log(x) - gln);
        } 
      }

      Vtd.TRACE("VtpLinearFit.gser : ERROR, a too large, ITMAX too small");
    }

    return;
  }

  /**
   * Returns an approximation of ln Gamma(xx); gser and gcf store it in gln for their scaling
   * factor.
   */
  private double gammln(double xx)
  {
    double cof[] = {76.18009173, -86.50532033, 
                    24.01409822, -1.231739516,
                    0.00120858003, -0.00000536382};
    double stp = 2.50662827465;
    double half = 0.5;
    double one = 1.0;
    double fpf = 5.5;
    double x,tmp,ser,tm;
    int i;

       x = xx - one;
       tmp=x+fpf;
       tmp=tmp-(x+half)*Math.log(tmp);
       ser=one;
       for(i=0; i < 5; i++)
       {
         x += one;
         ser += cof[i]/x;
       }
       return -tmp+Math.log(stp*ser);

    }

  /**
   * Evaluates the continued fraction with renormalization: fac = 1/a1 rescales each step to keep
   * a0, a1, b0 and b1 in range, and g = b1/a1 is the current estimate. Once g changes by less than
   * EPS relative to itself, gammcf is set and the method returns; if ITMAX steps pass first,
   * gammcf keeps its previous value and a trace is written.
   */
  private void gcf(double a, double x)
  {
    double gold = 0.0;
    double fac = 1.0;
    double b1 = 1.0;
    double b0 = 0.0;
    double anf, ana, an, a1, a0 = 1.0;

    gln = gammln(a);
    a1 = x;
    for(int n=0; n < ITMAX; n++)
    {
      an = (double)n;
      ana = an - a;
      a0 = (a1 + a0*ana)*fac;
      b0 = (b1 + b0*ana)*fac;
      anf = an*fac;
      a1 = x*a0 + anf*a1;
      b1 = x*b0 + anf*b1;
      // A zero a1 skips both the rescale and the convergence test for that step.
      if(a1 != 0.0)
      {
        fac = 1.0/a1;
        double g = b1*fac;
        if(Math.abs((g-gold)/g) < EPS)
        {
          gammcf = Math.exp(-x + a*Math.log(x) - (gln)) * g;
          return;
        }
        gold = g; 
      }
    }

    Vtd.TRACE("VtpLinearFit.gcf : ERROR a too large, ITMAX too small");
  }

  /**
   * Squares x; used for the weights and residuals in the least-squares fit.
   */
  private double SQR( double x )
  {
    return x*x;
  }


  //--------------------------------------------------------------------
  //
  // extrapolateToValue
  //
  // This method does not use the user selected interval, but grabs the
  // entire interval.
  // 
  //--------------------------------------------------------------------
  public int extrapolateToValue(double t)
  {
    Vtd.TRACE("VtpLinearFit.extrapolateToValue : target = " + t);
    // Direction and code are set before computing so earlier calls do not leak into this result.
    m_toTime = false;
    m_resultCode = VALID_RESULT;

    m_extTime = t;
    
    // t is a time in seconds, the unit of the fitted x; e.g. a = 2, b = 1 and t = 4 give 9, with
    // code VALID_RESULT and m_result 9.
    m_extValue = getA() * m_extTime + getB();
    m_result = m_extValue;

    // A negative predicted value gives VALUE_LT_ZERO with m_result forced to 0.
    if (m_extValue < (double) 0)
    {
      m_resultCode = VALUE_LT_ZERO;
      m_result = 0.0;
    }

    Vtd.TRACE("  * code = " + m_resultCode + " result = " + m_result);

    return m_resultCode;
  }



  //--------------------------------------------------------------------
  //
  // extrapolateToTime
  //  
  // This method does not use the user selected interval, but grabs the
  // entire interval.
  //
  //--------------------------------------------------------------------
  public int extrapolateToTime(double yTarget)
  {
    Vtd.TRACE("VtpLinearFit.extrapolateToTime : target = " + yTarget);
    m_toTime = true;
    m_resultCode = VALID_RESULT;

    m_extValue = yTarget;
    // m_result stays 0 unless a valid crossing time is found.
    m_result = 0.0;

    // An exact zero slope means the line never reaches any other value, so FLAT_LINE is recorded;
    // no exception is thrown, unlike calcX.
    if (getA() == (double) 0)
    {
      m_resultCode = FLAT_LINE;
    }
    else
    {
  
      m_extTime = (m_extValue - getB()) / getA();
      // The crossing must not come before the data set's first point, compared in seconds; e.g. a
      // = 2, b = 1 and target 9 give 4 s, which is before a first point at 10 s and so yields
      // DOESNT_APPROACH_VALUE. This needs m_dataset with at least one point.
      if (m_extTime < VtpResultSet.getDoubleSeconds(m_dataset.getDataPoint(0).getTimestamp()))
      {
        m_resultCode = DOESNT_APPROACH_VALUE;
      }
      else
      {
        m_result = m_extTime;
      }

    }

    Vtd.TRACE("  * code = " + m_resultCode + " result = " +  m_result);

    return m_resultCode;
  }


}
