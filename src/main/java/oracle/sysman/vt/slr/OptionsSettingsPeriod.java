/*
 * Holds a report's time-period choice (a period type, a period length and three dates) and turns
 * it into concrete first and last Dates measured against the current clock. getMinAsDate and
 * getMaxAsDate do the calendar work. The SQL helpers, where-clause builder, display strings and
 * settings table are all built from those two results. The choice is saved to and restored from a
 * string Hashtable under the SlrPd keys through getPropertiesParam and setPropertyParam. An
 * optional blackout struct supplies the exclusion listing.
 */
package oracle.sysman.vt.slr;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.BlackoutSchedule;
import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.BlackoutScheduleStruct;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.TableTwoDDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OptionsSettingsPeriod extends OptionsSettingsBase implements Serializable
{
  static final long serialVersionUID = 428521749591832714L;

  /**
   * The date fields are already allocated by their initializers before this body runs, so setTime
   * can change them in place. End starts as now, while start and span start start at the epoch.
   */
  public OptionsSettingsPeriod(PeriodType _useType, PeriodLength _length)
  {
    Date date = new Date();
    m_end.setTime(date.getTime());
    m_start.setTime(0L);
    m_spanStart.setTime(0L);
    m_useType = _useType;
    m_length = _length;
  }

  /**
   * Length is passed as null, which the fixed-range branches never read; m_length must be set
   * before switching to any other type, because getMinAsDate and getMaxAsDate call m_length.equals
   * for those types.
   */
  public OptionsSettingsPeriod(Date start_, Date end_) { this(PeriodType.SPAN_START_AND_END, null);setStartDate(start_);
    setEndDate(end_); }


  /**
   * Defaults to the previous calendar month; clone relies on this constructor before overwriting
   * every field that copyFrom sets.
   */
  protected OptionsSettingsPeriod()
  {
    this(PeriodType.PREV_PERIOD, PeriodLength.MONTH);
  }

  /**
   * copyFrom copies the dates, type and length; m_blackoutPeriodStruct is not among them and stays
   * at its null initializer in the copy.
   */
  public Object clone()
  {
    OptionsSettingsPeriod optionsSettingsPeriod = new OptionsSettingsPeriod();
    optionsSettingsPeriod.copyFrom(this);
    return optionsSettingsPeriod;
  }

  /**
   * Allocates fresh Date objects so the two instances never share a mutable Date and later setTime
   * calls on one cannot change the other.
   */
  public void copyFrom(OptionsSettingsPeriod other) {
    m_spanStart = new Date(other.m_spanStart.getTime());
    m_start = new Date(other.m_start.getTime());
    m_end = new Date(other.m_end.getTime());
    m_useType = other.m_useType;
    m_length = other.m_length;
  }

  public void setPeriodType(PeriodType _useType) { m_useType = _useType; }


  public PeriodType getPeriodType()
  {
    return m_useType;
  }

  public void setPeriodLength(PeriodLength _length) { m_length = _length; }
  public PeriodLength getPeriodLength() {
    return m_length;
  }

  /**
   * Setters copy the millisecond value into the existing Date rather than keeping the caller's
   * object, and a null argument throws on getTime; getters return the internal Date itself, so
   * changing a returned Date changes this object.
   */
  public void setSpanStartDate(Date d) {
    m_spanStart.setTime(d.getTime());
  }
  public Date getSpanStartDate() { return m_spanStart; }

  public void setStartDate(Date d) {
    m_start.setTime(d.getTime());
  }
  public Date getStartDate() { return m_start; }

  public void setEndDate(Date d)
  {
    m_end.setTime(d.getTime());
  }
  public Date getEndDate() { return m_end; }

  /**
   * Fields 15 and 16 are ZONE_OFFSET and DST_OFFSET taken for the current moment, not for the
   * period's date; with both at 3,600,000 ms, local midnight moves back 7,200,000 ms to 22:00 UTC
   * wall time.
   */
  public Date getMinAsGMTDate()
  {
    Date theTime = getMinAsDate();
    Calendar theCalendar = new GregorianCalendar();
    // zone offset plus daylight saving offset
    long timeAdjust = theCalendar.get(15) + theCalendar.get(16);
    long time = theTime.getTime();
    return new Date(time - timeAdjust);
  }

  /**
   * Same current-moment offset shift as getMinAsGMTDate, applied to the period's last instant.
   */
  public Date getMaxAsGMTDate() {
    Date theTime = getMaxAsDate();
    Calendar theCalendar = new GregorianCalendar();
    long timeAdjust = theCalendar.get(15) + theCalendar.get(16);
    long time = theTime.getTime();
    return new Date(time - timeAdjust);
  }

  /**
   * Builds the first instant of the period at 00:00:00 by passing the minimum HOUR_OF_DAY (11),
   * MINUTE (12) and SECOND (13) to the field constructor, which leaves milliseconds at zero; the
   * result is null when the type and length match no branch.
   */
  public Date getMinAsDate()
  {
    Date returnVal = null;
    GregorianCalendar temp;
    // Truncates the span start to the start of its year (MONTH and DAY_OF_MONTH minimums), its
    // month or its day; WEEK is treated like DAY, so a week span begins on the span-start day
    // itself rather than on a week boundary.
    if (m_useType.equals(PeriodType.SPAN_STARTING)) {
      temp = new GregorianCalendar();
      temp.setTime(m_spanStart);

      if (m_length.equals(PeriodLength.YEAR)) {
        returnVal = new GregorianCalendar(temp.get(1), temp.getMinimum(2), temp.getMinimum(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.MONTH)) {
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.getMinimum(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if ((m_length.equals(PeriodLength.WEEK)) || (m_length.equals(PeriodLength.DAY))) {
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }

    }
    else if (m_useType.equals(PeriodType.SPAN_START_AND_END)) {
      temp = new GregorianCalendar();
      temp.setTime(m_start);
      returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
    }
    else if (m_useType.equals(PeriodType.CURR_PERIOD)) {
      temp = new GregorianCalendar();
      if (m_length.equals(PeriodLength.YEAR)) {
        returnVal = new GregorianCalendar(temp.get(1), temp.getMinimum(2), temp.getMinimum(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.MONTH)) {
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.getMinimum(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.WEEK)) {
        // Setting DAY_OF_WEEK (7) to its minimum, SUNDAY, moves to the Sunday of the current week
        // as the calendar's locale defines that week.
        temp.set(7, temp.getMinimum(7));
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.DAY)) {
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }

    }
    else if (m_useType.equals(PeriodType.PREV_PERIOD)) {
      temp = new GregorianCalendar();
      if (m_length.equals(PeriodLength.YEAR)) {
        temp.roll(1, false);
        returnVal = new GregorianCalendar(temp.get(1), temp.getMinimum(2), temp.getMinimum(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.MONTH)) {
        // roll(MONTH, false) wraps inside the same year, so in January it would give December of
        // the current year; that case instead rolls the year back and sets December explicitly.
        if (temp.get(2) == temp.getMinimum(2)) {
          temp.roll(1, false);
          temp.set(2, temp.getMaximum(2));
        }
        else {
          temp.roll(2, false);
        }
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.getMinimum(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.WEEK)) {
        // Steps back seven days so the following DAY_OF_WEEK set lands in the previous week, then
        // takes that week's Sunday.
        temp.add(5, -7);

        temp.set(7, temp.getMinimum(7));
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.DAY)) {
        temp.add(5, -1);
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMinimum(11), temp.getMinimum(12), temp.getMinimum(13)).getTime();
      }

    }

    return returnVal;
  }

  /**
   * Builds the last instant of the period at 23:59:59 using the maximum hour, minute and second,
   * with milliseconds at zero; types or lengths not matched leave the result null.
   */
  public Date getMaxAsDate()
  {
    Date returnVal = null;
    GregorianCalendar temp;
    if (m_useType.equals(PeriodType.SPAN_START_AND_END)) {
      temp = new GregorianCalendar();
      temp.setTime(m_end);
      returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13)).getTime();
    }
    else if (m_useType.equals(PeriodType.SPAN_STARTING)) {
      if (m_length.equals(PeriodLength.YEAR)) {
        temp = new GregorianCalendar();
        temp.setTime(m_spanStart);
        // getMaximum(2) is DECEMBER and getMaximum(5) is 31, giving the last second of the span
        // start's year.
        returnVal = new GregorianCalendar(temp.get(1), temp.getMaximum(2), temp.getMaximum(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.MONTH)) {
        temp = new GregorianCalendar();
        temp.setTime(m_spanStart);
        returnVal = getEndOfMonth(m_spanStart);
      }
      else if (m_length.equals(PeriodLength.WEEK)) {
        temp = new GregorianCalendar();
        temp.setTime(m_spanStart);
        // Adding six days and taking the end of that day covers seven whole days counting the
        // start day.
        temp.add(5, 6);
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13)).getTime();
      }

      else if (m_length.equals(PeriodLength.DAY)) {
        temp = new GregorianCalendar();
        temp.setTime(m_spanStart);
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13)).getTime();
      }

      // A span that would end in the future is cut off at the current moment, so reports never
      // extend past now.
      if (returnVal.getTime() > System.currentTimeMillis())
      {
        returnVal = new GregorianCalendar().getTime();
      }

    }
    else if (m_useType.equals(PeriodType.CURR_PERIOD)) {
      // The current period runs up to this moment rather than to the end of the day, month or
      // year.
      returnVal = new GregorianCalendar().getTime();
    }
    else if (m_useType.equals(PeriodType.PREV_PERIOD)) {
      temp = new GregorianCalendar();
      if (m_length.equals(PeriodLength.YEAR)) {
        temp.roll(1, false);
        returnVal = new GregorianCalendar(temp.get(1), temp.getMaximum(2), temp.getMaximum(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.MONTH)) {
        // Same January handling as getMinAsDate, so the previous month's year is right before
        // getEndOfMonth finds its last day.
        if (temp.get(2) == temp.getMinimum(2)) {
          temp.roll(1, false);
          temp.set(2, temp.getMaximum(2));
        }
        else {
          temp.roll(2, false);
        }
        returnVal = getEndOfMonth(temp.getTime());
      }
      else if (m_length.equals(PeriodLength.WEEK)) {
        temp.add(5, -7);

        // DAY_OF_WEEK maximum is SATURDAY, the end of the week selected after stepping back seven
        // days.
        temp.set(7, temp.getMaximum(7));
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13)).getTime();
      }
      else if (m_length.equals(PeriodLength.DAY)) {
        temp.add(5, -1);
        returnVal = new GregorianCalendar(temp.get(1), temp.get(2), temp.get(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13)).getTime();
      }

    }

    return returnVal;
  }

  /**
   * Both SQL fragments use only the yyyy-MM-dd part, so the time of day from getMinAsDate and
   * getMaxAsDate is dropped.
   */
  public String getMinDate()
  {
    return getSQLForDate(getMinAsDate());
  }

  public String getMaxDate()
  {
    return getSQLForDate(getMaxAsDate());
  }

  /**
   * Produces an Oracle to_date call whose text is the date in yyyy-MM-dd form, paired with the
   * matching 'YYYY-MM-DD' mask.
   */
  public static String getSQLForDate(Date date) {
    StringBuffer buf = new StringBuffer();
    buf.append("to_date('").append(m_dateFormat.format(date)).append("', ").append("'YYYY-MM-DD'").append(")");
    return buf.toString();
  }

  /**
   * The Java pattern writes hour, minute and second without zero padding, while the SQL mask names
   * HH24:MI:SS.
   */
  public static String getSQLForDateTime(Date date) {
    StringBuffer buf = new StringBuffer();
    buf.append("to_date('").append(m_dateTimeFormat.format(date)).append("', ").append("'YYYY-MM-DD HH24:MI:SS'").append(")");
    return buf.toString();
  }

  /**
   * An empty column name yields an empty clause. Otherwise the range runs from trunc of the first
   * day to trunc of the last day plus one, so rows anywhere in the last day fall inside the
   * inclusive between.
   */
  public String getDateWhereClause(String column)
  {
    String clause = new String();
    if (column.length() == 0) {
      return clause;
    }
    clause = new StringBuffer().append(column).append(" between ").append("trunc(").append(getMinDate()).append(")").append(" and ").append("trunc(").append(getMaxDate()).append(")+1").toString();

    return clause;
  }

  /**
   * Puts the localized title on the first line, then the type text and the date range on separate
   * lines, each indented four spaces.
   */
  public String toString() {
    StringBuffer returnVal = new StringBuffer();
    returnVal.append(SlrStr.getMessage("5525"));
    returnVal.append("\n");
    returnVal.append("    ");
    returnVal.append(getPeriodTypeString());
    returnVal.append("\n");
    returnVal.append("    ");
    returnVal.append(getPeriodDetailsString());
    returnVal.append("\n");
    return returnVal.toString();
  }

  public String getTitle() {
    return SlrStr.getMessage("5525");
  }

  /**
   * One row with two columns, the type text in column 0 and the date range in column 1, matching
   * COL_TYPE and COL_DETAILS.
   */
  public TableTwoDDataSource getSettingsTable()
  {
    TableTwoDDataSource data = new TableTwoDDataSource(2, 1);

    int currentRow = 0;
    data.setData(0, currentRow, getPeriodTypeString());
    data.setData(1, currentRow, getPeriodDetailsString());
    currentRow++;

    data.getTableHelper().setRowEmphasis(true);
    data.getTableHelper().setEqualColWidths(false);
    data.getTableHelper().setBorderWidth(0);
    return data;
  }

  /**
   * args[0] holds the localized length label and stays null if no length matches; the fixed-range
   * message takes no arguments, so it does not read args.
   */
  protected String getPeriodTypeString()
  {
    StringBuffer returnVal = new StringBuffer();
    Object[] args = new Object[1];
    if (PeriodLength.DAY.equals(m_length)) {
      args[0] = SlrStr.getMessage("5115");
    }
    if (PeriodLength.WEEK.equals(m_length)) {
      args[0] = SlrStr.getMessage("5106");
    }
    if (PeriodLength.MONTH.equals(m_length)) {
      args[0] = SlrStr.getMessage("5107");
    }
    if (PeriodLength.YEAR.equals(m_length)) {
      args[0] = SlrStr.getMessage("5108");
    }
    if (m_useType.equals(PeriodType.CURR_PERIOD)) {
      returnVal.append(SlrStr.formatMessage("5544", args));
    }
    else if (m_useType.equals(PeriodType.PREV_PERIOD)) {
      returnVal.append(SlrStr.formatMessage("5547", args));
    }
    else if (m_useType.equals(PeriodType.SPAN_STARTING)) {
      returnVal.append(SlrStr.formatMessage("5545", args));
    }
    else if (m_useType.equals(PeriodType.SPAN_START_AND_END)) {
      returnVal.append(SlrStr.getMessage("5546"));
    }
    return returnVal.toString();
  }

  protected String getPeriodDetailsString()
  {
    // Style 0 is FULL for the date and 2 is MEDIUM for the time, both in the default locale.
    DateFormat df = DateFormat.getDateTimeInstance(0, 2);
    return new StringBuffer().append(df.format(getMinAsDate())).append(" - ").append(df.format(getMaxAsDate())).toString();
  }

  /**
   * Each active schedule becomes its name, a colon and two spaces, and its schedule token,
   * followed by newLine. If reading the token throws, the name and separator are still kept. When
   * nothing was appended, the localized 5528 message is returned instead.
   */
  protected String getExclusionDetails(String newLine)
  {
    StringBuffer exclusions = new StringBuffer();

    BlackoutPeriod period = getExclusionPeriod();
    if (period != null)
    {
      Enumeration enu = period.getSchedules();

      while (enu.hasMoreElements())
      {
        BlackoutSchedule schedule = (BlackoutSchedule)enu.nextElement();
        if (schedule.isActive())
        {
          exclusions.append(schedule.getName());
          try {
            exclusions.append(":  ");
            exclusions.append(schedule.getSchedule().getScheduleToken());
          }
          catch (Exception e) {
          }
          exclusions.append(newLine);
        } }
    }
    if (exclusions.length() == 0) exclusions.append(SlrStr.getMessage("5528"));
    return exclusions.toString();
  }

  /**
   * Moves one month forward, rebuilds day one of that month at 23:59:59, then steps back one day;
   * from any February day in a leap year this goes to March 1 at 23:59:59, then February 29 at
   * 23:59:59. A later day such as January 31 also works, because add clamps it into the following
   * month.
   */
  public Date getEndOfMonth(Date d)
  {
    GregorianCalendar temp = new GregorianCalendar();
    temp.setTime(d);
    temp.add(2, 1);
    temp = new GregorianCalendar(temp.get(1), temp.get(2), temp.getMinimum(5), temp.getMaximum(11), temp.getMaximum(12), temp.getMaximum(13));

    // last day of the original month, at end of day
    temp.add(5, -1);

    return temp.getTime();
  }

  /**
   * A null period, or one whose struct lookup throws BadParameterException, leaves the previously
   * stored struct unchanged.
   */
  public void setExclusionPeriod(BlackoutPeriod period) {
    if (period != null) {
      try {
        m_blackoutPeriodStruct = period.getBlackoutPeriodStruct();
      }
      catch (BadParameterException e)
      {
      }
    }
  }

  /**
   * Without a stored struct, this wraps a new struct with an empty schedule array, so
   * getExclusionDetails finds no schedules and falls back to its default message.
   */
  public BlackoutPeriod getExclusionPeriod()
  {
    BlackoutPeriod period = null;
    if (m_blackoutPeriodStruct == null) {
      BlackoutPeriodStruct dummy = new BlackoutPeriodStruct(0, new VdnTarget(), false, false, new BlackoutScheduleStruct[0]);
      period = new BlackoutPeriod(dummy);
    }
    else {
      period = new BlackoutPeriod(m_blackoutPeriodStruct);
    }
    return period;
  }

  /**
   * Writes into the caller's table. For Span, both SlrPdStart and SlrPdSpan hold m_spanStart, so
   * restoring through setPropertyParam also sets m_start to the span start. Dates are written as
   * yyyy-MM-dd only, so the time of day is lost on a round trip. Length is omitted for Fixed.
   */
  public void getPropertiesParam(Hashtable properties)
  {
    if (this.m_useType.equals(PeriodType.CURR_PERIOD)) {
      properties.put("SlrPdType", "Curr");
    }
    else if (this.m_useType.equals(PeriodType.PREV_PERIOD)) {
      properties.put("SlrPdType", "Prev");
    }
    else if (this.m_useType.equals(PeriodType.SPAN_STARTING)) {
      properties.put("SlrPdType", "Span");
      properties.put("SlrPdStart", m_dateFormat.format(this.m_spanStart));
      properties.put("SlrPdSpan", m_dateFormat.format(this.m_spanStart));
    }
    else if (this.m_useType.equals(PeriodType.SPAN_START_AND_END)) {
      properties.put("SlrPdType", "Fixed");
      properties.put("SlrPdStart", m_dateFormat.format(this.m_start));
      properties.put("SlrPdEnd", m_dateFormat.format(this.m_end));
    }
    if (!this.m_useType.equals(PeriodType.SPAN_START_AND_END)) {
      if (this.m_length.equals(PeriodLength.DAY)) {
        properties.put("SlrPdLen", "Day");
      }
      if (this.m_length.equals(PeriodLength.WEEK)) {
        properties.put("SlrPdLen", "Week");
      }
      if (this.m_length.equals(PeriodLength.MONTH)) {
        properties.put("SlrPdLen", "Month");
      }
      if (this.m_length.equals(PeriodLength.YEAR))
        properties.put("SlrPdLen", "Year");
    }
  }

  /**
   * Unknown keys and unrecognized values are ignored and leave the current setting as it was.
   * Dates are parsed as local midnight of the yyyy-MM-dd text; this parse form returns null
   * instead of throwing on text it cannot read.
   */
  protected void setPropertyParam(String key, String value)
  {
    VxxtTRACE.out(new StringBuffer().append("setPropertyParam ").append(key).append(" to value ").append(value).toString());
    if (key.equals("SlrPdType")) {
      if (value.equals("Curr"))
        setPeriodType(PeriodType.CURR_PERIOD);
      else if (value.equals("Prev"))
        setPeriodType(PeriodType.PREV_PERIOD);
      else if (value.equals("Span"))
        setPeriodType(PeriodType.SPAN_STARTING);
      else if (value.equals("Fixed"))
        setPeriodType(PeriodType.SPAN_START_AND_END);
    }
    else if (key.equals("SlrPdLen")) {
      if (value.equals("Day"))
        setPeriodLength(PeriodLength.DAY);
      else if (value.equals("Week"))
        setPeriodLength(PeriodLength.WEEK);
      else if (value.equals("Month"))
        setPeriodLength(PeriodLength.MONTH);
      else if (value.equals("Year"))
        setPeriodLength(PeriodLength.YEAR);
    }
    else if (key.equals("SlrPdStart")) {
      setStartDate(m_dateFormat.parse(value, new ParsePosition(0)));
    }
    else if (key.equals("SlrPdEnd")) {
      setEndDate(m_dateFormat.parse(value, new ParsePosition(0)));
    }
    else if (key.equals("SlrPdSpan"))
      setSpanStartDate(m_dateFormat.parse(value, new ParsePosition(0)));
  }

  /**
   * Every key written and read by this class starts with this prefix, the same value as
   * SLR_PROP_PREFIX.
   */
  protected String getPropertyPrefix()
  {
    return "SlrPd";
  }

  /**
   * Drops references to all fields before delegating to the superclass finalizer.
   */
  protected void finalize()
    throws Throwable
  {
    m_useType = null;
    m_length = null;
    m_spanStart = null;
    m_start = null;
    m_end = null;
    m_blackoutPeriodStruct = null;

    super.finalize();
  }

  /**
   * Field defaults select the previous month; every constructor path overwrites type and length.
   */
  private PeriodType m_useType = PeriodType.PREV_PERIOD;
  private PeriodLength m_length = PeriodLength.MONTH;

  /**
   * Allocated here so the constructor and setters can change them in place with setTime instead of
   * replacing the objects.
   */
  private Date m_spanStart = new Date(0L);
  private Date m_start = new Date(0L);
  private Date m_end = new Date(0L);

  /**
   * A single static formatter shared by every instance and by the static SQL helpers.
   */
  private static final SimpleDateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd");

  private static final SimpleDateFormat m_dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd H:m:s");

  /**
   * Stays null until setExclusionPeriod succeeds; getExclusionPeriod checks it for null.
   */
  private BlackoutPeriodStruct m_blackoutPeriodStruct = null;

  /**
   * Column indices of the settings table; getSettingsTable writes to the same positions with
   * literal 0 and 1.
   */
  private static final int COL_TYPE = 0;
  private static final int COL_DETAILS = 1;
  public static final String SLR_PROP_PREFIX = "SlrPd";
  /**
   * Property keys and values read and written by getPropertiesParam and setPropertyParam; changing
   * one would stop previously saved properties from loading.
   */
  public static final String PARAM_PERIODTYPE_KEYWORD = "SlrPdType";
  public static final String PARAM_PERIODLEN_KEYWORD = "SlrPdLen";
  public static final String PARAM_SPAN_DATE_KEYWORD = "SlrPdSpan";
  public static final String PARAM_START_DATE_KEYWORD = "SlrPdStart";
  public static final String PARAM_END_DATE_KEYWORD = "SlrPdEnd";
  public static final String PARAM_CURR_PERIOD_VALUE = "Curr";
  public static final String PARAM_PREV_PERIOD_VALUE = "Prev";
  public static final String PARAM_SPAN_PERIOD_VALUE = "Span";
  public static final String PARAM_FIXED_PERIOD_VALUE = "Fixed";
  public static final String PARAM_LEN_DAY_VALUE = "Day";
  public static final String PARAM_LEN_WEEK_VALUE = "Week";
  public static final String PARAM_LEN_MONTH_VALUE = "Month";
  public static final String PARAM_LEN_YEAR_VALUE = "Year";
}
