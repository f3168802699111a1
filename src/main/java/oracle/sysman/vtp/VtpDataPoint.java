package oracle.sysman.vtp;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;

/**
 * DataPoint encapsulates the properties of a value at an instant in time.
 * Element 0 holds the timestamp, element 1 the value.
 */
public class VtpDataPoint extends Vector /* of Object */
{

  /**
   * Construct a data point
   */
  public VtpDataPoint()
  {
    // Element 0 is the timestamp and element 1 is the value.
    super(2);
  }

  /**
   * Construct a data point with the given timestamp and value
   */
  public VtpDataPoint(NFDate timestamp, Object value)
  {
    super(2);
    setTimestamp(timestamp);
    setValue(value);
  }

  /**
   * Set the data point's timestamp
   * @param timestamp timestamp
   */
  public void setTimestamp(Date timestamp)
  {
    setTimestamp(new NFDate(timestamp.getTime()));
  }

  /**
   * Set the data point's timestamp
   * @param timestamp timestamp
   */
  public void setTimestamp(NFDate timestamp)
  {
    // The first call inserts at index 0, ahead of any value. Later calls append instead of
    // replacing, so getTimestamp keeps returning the first timestamp.
    if (!m_haveTime)
      insertElementAt(timestamp, 0);
    else
      addElement(timestamp);
    m_haveTime = true;
  }

  /**
   * Set the data point's value
   * @param value value
   */
  public void setValue(Object value)
  {
    // With two elements, the new value goes in at index 1 and the old one shifts to index 2. With
    // none, a current-time NFDate fills index 0 so the value lands at index 1. m_haveTime stays
    // false, so getTimestamp still returns null.
    if (size() == 2)
      insertElementAt(value, 1);
    else if (size() == 1)
      addElement(value);
    else
    {
      addElement(new NFDate());
      addElement(value);
    }
    m_haveValue = true;
  }

  /**
   * Set a scaled value as the dp's value. If
   * the passed value is not a number, it is treated as if 
   * it were not scaled.
   * @param value the value to set
   * @param scale scale value
   */
  public void setScaledValue(Object value, double scale)
  {
    // A null value is ignored and any earlier value stays.
    if (value == null)
      return;
    if (!(value instanceof Number))
    {
      setValue(value);
      return;
    }
    // a scalable number; apply the scale and set as this dp's value
    Number number = (Number)value;
    // Integers are truncated toward zero, e.g. 7 * 0.5 = 3.5 becomes 3. Number types other than
    // Integer and Double are not stored at all.
    double scaledValue = number.doubleValue() * scale;
    if (number instanceof Integer)
      setValue(new Integer((int)scaledValue));
    else if (number instanceof Double)
      setValue(new Double(scaledValue));
  }

  /**
   * Get the data point's timestamp, or <code>null</code> if
   * one is not set.
   * @return timestamp
   */
  public NFDate getTimestamp()
  {
    // Assumes element 0 is an NFDate.
    return (!m_haveTime ? null : (NFDate)elementAt(0));
  }
  
  public String getFormattedTimestamp()
  {    
    return (getTimestamp() == null) ? null : VtdAggregates.formatDate( getTimestamp() );
  }
  /**
   * Get the data point's formatted timestamp, in US style if
   * <code>artificial</code> is set.
   * 
   */
  public String getFormattedTimestamp(boolean artificial)
  {
    if (!artificial)
      return getFormattedTimestamp();
    // When artificial is set, the US time format is used regardless of the default locale.
    return (getTimestamp() == null) ? null : Vtd.getUSTimeString (getTimestamp());
  }
  
  /**
   * Get the data point's value
   * @return value
   */
  public Object getValue()
  {
    return (!m_haveValue ? null : elementAt(1));
  }

  /**
   * Get the data point's value as a double
   * @return double value
   */
  public double getDoubleValue()
  {
    Object value = getValue();
    // A missing or non-numeric value reads as 0.
    if (value != null && value instanceof Number)
      return ((Number)value).doubleValue();
    return 0;
  }

  /**
   * Get the data point's scaled value
   * @return double value
   */
  public double getScaledValue(double scale)
  {
    return (getDoubleValue() * scale);
  }

  /**
   * Get the data point's value as a string, numbers are formatted for readability
   * @return formatted value
   */
  public String getFormattedValue()
  {
    Object value = getValue();
    if (value == null)
      return null;
    // Integers and non-numbers are printed as-is; only Doubles go through the formatters.
    if (!(value instanceof Number) || (value instanceof Integer))
      return value.toString();
    if (value instanceof Double)
      return getFormattedValue(((Double)value).doubleValue());
      // any other subclass of Number? just do regular string conversion
    return value.toString();
  }

  /**
   * Get a formatted value
   */
  public static String getFormattedValue(double doubleValue)
  {
    // Above 1 keeps 2 decimals (3.14159 gives 3.14). Below .01 keeps 8 (0.000123456789 gives
    // 0.00012346). From .01 to 1 keeps 4 (0.123456 gives 0.1235). Negative values always fall in
    // the 8-decimal range. Separators follow the default locale.
    if (doubleValue > 1)
      return m_dec2Formatter.format(doubleValue);
    else if (doubleValue < .01)
      return m_dec8Formatter.format(doubleValue);
    else
      return m_dec4Formatter.format(doubleValue);
  }
  /**
   * Get a formatter value, but be sure to use US-english style formatting
   */ 
  public static String getUSFormattedValue(double doubleValue)
  {
    // Same thresholds as getFormattedValue, but always with US separators.
    if (doubleValue > 1)
      return m_USdec2Formatter.format(doubleValue);
    else if (doubleValue < .01)
      return m_USdec8Formatter.format(doubleValue);
    else
      return m_USdec4Formatter.format(doubleValue);   
  }

  /**
   * Mark the value as excluded
   */
  public void setExcluded(boolean excluded)
  {
    m_excluded = excluded;
  }

  /**
   * See if the value is "excluded"
   * @return true iff the value has been excluded
   */
  public boolean isExcluded()
  {
    return m_excluded;
  }

  /**
   * Get the datapoint's label, for display while the mouse hovers
   * over it
   * @return label string
   */
  public String getActiveLabel()
  {
    // A missing timestamp or value shows up as the text "null".
    return getFormattedTimestamp() + "  " + getFormattedValue();
  }

  private boolean m_haveTime = false; // whether this dp has a timestamp
  private boolean m_haveValue = false; // whether this dp has a value
  /**
   * Kept outside the vector, so size() and the elements do not reflect it.
   */
  private boolean m_excluded = false; // whether this dp has been excluded

  private static NumberFormat m_dec2Formatter;
  private static NumberFormat m_dec4Formatter;
  private static NumberFormat m_dec8Formatter;
  /* Always format using US convention */
  private static NumberFormat m_USdec2Formatter = NumberFormat.getNumberInstance (Locale.US);
  private static NumberFormat m_USdec4Formatter, m_USdec8Formatter;
  
  /**
   * Runs after the field initializers, so m_USdec2Formatter is already created here.
   */
  static
  {
    m_USdec2Formatter.setMaximumFractionDigits(2);
    m_USdec2Formatter.setGroupingUsed(false);
    
    m_USdec4Formatter = NumberFormat.getNumberInstance(Locale.US);
    m_USdec4Formatter.setMaximumFractionDigits(4);
    m_USdec4Formatter.setGroupingUsed(false);
    
    m_USdec8Formatter = NumberFormat.getNumberInstance(Locale.US);
    m_USdec8Formatter.setMaximumFractionDigits(8);
    m_USdec8Formatter.setGroupingUsed(false);
    
    m_dec2Formatter = NumberFormat.getNumberInstance();
    m_dec2Formatter.setMaximumFractionDigits(2);
    m_dec2Formatter.setGroupingUsed(false);
    
    m_dec4Formatter = NumberFormat.getNumberInstance();
    m_dec4Formatter.setMaximumFractionDigits(4);
    m_dec4Formatter.setGroupingUsed(false);
    
    m_dec8Formatter = NumberFormat.getNumberInstance();
    m_dec8Formatter.setMaximumFractionDigits(8);
    m_dec8Formatter.setGroupingUsed(false);       
  }
}
