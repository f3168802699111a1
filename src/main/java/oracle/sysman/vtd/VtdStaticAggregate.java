package oracle.sysman.vtd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** The <i>VtdStaticAggregate</i> class describes a static aggregation
  * level: its label, level, unit suffix, seconds per unit and date format.
  *
  */
public class VtdStaticAggregate
{
  /** The level to be assigned. */
  protected int m_level;

  /** The label of this item. */
  protected String m_label;

  /** The suffix to be used for the aggregate. */
  protected String m_suffix;

  /** The number of seconds per unit for this aggregate. */
  protected double m_secondsPerUnit;

  /** The java format to use. */
  protected SimpleDateFormat m_javaFormat;

  /** The DateFormat object which formats data.
    * It is initialized here once for the duration of the program.
    */
  static DateFormat m_dtFormatDateTime;
  /**
   * One formatter is shared by all instances. DateFormat is not thread-safe, so concurrent use
   * needs outside synchronization.
   */
  static
  {
    m_dtFormatDateTime = DateFormat.getDateTimeInstance(
      DateFormat.SHORT, DateFormat.SHORT);
    // The time zone is fixed when the class loads.
    m_dtFormatDateTime.setTimeZone(TimeZone.getDefault());
  }

  /** Sole constructor.
    *
    * @param label the label
    * @param level the level.
    * @param secondsPerUnit the seconds per unit.
    * @param suffix the suffix.
    * @param javaFormat the java date format pattern, or null for none.
    */
  public VtdStaticAggregate(String label, int level, double secondsPerUnit,
    String suffix, String javaFormat)
  {
    // A null label throws NullPointerException here.
    m_label = new String(label);
    m_level = level;
    m_secondsPerUnit = secondsPerUnit;
    // m_javaFormat is set only when a pattern is given, so getDateFormatter returns null
    // otherwise.
    m_suffix = suffix;

    // get the default java format
    if (javaFormat != null)
      m_javaFormat = new SimpleDateFormat(javaFormat);
  }

  /** Gets the suffix.
    * @return the suffix
    */
  public String getSuffix() { return m_suffix; }

  /** Gets the label.
    * @return the label.
    */
  public String getLabel() { return m_label; }

  /** Gets the date formatter for this class.
    * @return the date formatter.
    */
  public SimpleDateFormat getDateFormatter() { return m_javaFormat; }

  /** Gets the seconds per unit.
    * @return the seconds per unit.
    */
  public double getSecondsPerUnit() { return m_secondsPerUnit; }
}
