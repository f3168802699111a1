package oracle.sysman.vtaGallery.VtaScheduleWidget;

import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * A job or event schedule in its string form (version 1): tokens such as
 * <pre>/SD=08/08/1997 /ST=11:00:00 /R=H /F=00:01:00 /ED=08/30/1997 /ET=11:00:00 /GMT=0</pre>
 * <ul>
 * <li>/R= (or /REPEAT=) the repeat: I immediately, O once, H every hours and minutes, D every
 * number of days, W on days of the week, M on days of the month;</li>
 * <li>/SD= /ST= the start date (MM/dd/yyyy, or MM/dd/yy) and time (HH:mm:ss, or hh:mmAM),
 * /ED= /ET= the end date and time;</li>
 * <li>/F= (or /FREQUENCY=) the interval: HH:mm:ss for H, a number of days for D;</li>
 * <li>/ON= the days, comma separated: 1 (Sunday) to 7 for W, 1 to 31 for M;</li>
 * <li>/GMT= the times are GMT, with the local offset in minutes east of GMT.</li>
 * </ul>
 * The repeat is given by getRepeat as 0 (immediately) to 5 (days of the month).
 */
public class VtaSchedule
{
  public static final int IMMEDIATE = 0;
  public static final int ONCE = 1;
  public static final int HOURS_MINUTES_INTERVAL = 2;
  public static final int DAYS_INTERVAL = 3;
  public static final int DAYS_OF_WEEK = 4;
  public static final int DAYS_OF_MONTH = 5;

  private static final String REPEAT_CODES = "IOHDWM";
  private static final String VERSION = "1";

  private int m_repeat = IMMEDIATE;
  private Calendar m_start = null;
  private boolean m_startDate = false;
  private boolean m_startTime = false;
  private Calendar m_end = null;
  private boolean m_endDate = false;
  private boolean m_endTime = false;
  private boolean m_gmt = false;
  private int m_gmtOffset = 0;
  private int m_freqHours = 0;
  private int m_freqMinutes = 0;
  private int m_freqSeconds = 0;
  private int m_freqDays = 0;
  private boolean[] m_days = null;

  public VtaSchedule()
  {
  }

  /**
   * 1 January 2000, 00:00:00: the start of a schedule that starts at once.
   */
  public static VtaCalendar getDefaultStartDate()
  {
    return new VtaCalendar(2000, Calendar.JANUARY, 1, 0, 0, 0);
  }

  public String getVersionString()
  {
    return VERSION;
  }

  // ---- building ----

  private void reset(int repeat, Calendar start, Calendar end, boolean hasEnd, boolean gmt,
                     int offset)
  {
    m_repeat = repeat;
    m_start = copy(start);
    m_startDate = m_startTime = (start != null);
    m_end = hasEnd ? copy(end) : null;
    m_endDate = m_endTime = (m_end != null);
    m_gmt = gmt;
    m_gmtOffset = gmt ? offset : 0;
    m_freqHours = m_freqMinutes = m_freqSeconds = m_freqDays = 0;
    m_days = null;
  }

  private static Calendar copy(Calendar cal)
  {
    return (cal == null) ? null : new VtaCalendar(cal);
  }

  public void InitImmediate()
  {
    reset(IMMEDIATE, null, null, false, false, 0);
  }

  public void InitOnce(VtaCalendar start, boolean gmt, int offset)
  {
    reset(ONCE, start, null, false, gmt, offset);
  }

  public void InitOnHoursMinutesInterval(VtaCalendar start, VtaCalendar end, boolean hasEnd,
                                         int hours, int minutes, boolean gmt, int offset)
  {
    reset(HOURS_MINUTES_INTERVAL, start, end, hasEnd, gmt, offset);
    m_freqHours = hours;
    m_freqMinutes = minutes;
  }

  public void InitOnDaysInterval(VtaCalendar start, VtaCalendar end, boolean hasEnd, int days,
                                 boolean gmt, int offset)
  {
    reset(DAYS_INTERVAL, start, end, hasEnd, gmt, offset);
    m_freqDays = days;
  }

  /**
   * @param days 7 flags, Sunday first
   */
  public void InitOnDaysOfWeek(VtaCalendar start, VtaCalendar end, boolean hasEnd,
                               boolean[] days, boolean gmt, int offset)
  {
    reset(DAYS_OF_WEEK, start, end, hasEnd, gmt, offset);
    m_days = days.clone();
  }

  /**
   * @param days 31 flags, the 1st first
   */
  public void InitOnDaysOfMonth(VtaCalendar start, VtaCalendar end, boolean hasEnd,
                                boolean[] days, boolean gmt, int offset)
  {
    reset(DAYS_OF_MONTH, start, end, hasEnd, gmt, offset);
    m_days = days.clone();
  }

  // ---- string form ----

  public String GetScheduleString()
  {
    StringBuffer sb = new StringBuffer();
    if (m_start != null)
    {
      if (m_startDate)
        sb.append("/SD=").append(formatDate(m_start)).append(' ');
      if (m_startTime)
        sb.append("/ST=").append(formatTime(m_start)).append(' ');
    }
    sb.append("/R=").append(REPEAT_CODES.charAt(m_repeat));
    if (m_repeat == HOURS_MINUTES_INTERVAL)
      sb.append(" /F=").append(two(m_freqHours)).append(':').append(two(m_freqMinutes))
        .append(':').append(two(m_freqSeconds));
    else if (m_repeat == DAYS_INTERVAL)
      sb.append(" /F=").append(m_freqDays);
    else if ((m_repeat == DAYS_OF_WEEK || m_repeat == DAYS_OF_MONTH) && m_days != null)
    {
      sb.append(" /ON=");
      boolean first = true;
      for (int i = 0; i < m_days.length; i++)
      {
        if (m_days[i])
        {
          if (!first)
            sb.append(',');
          sb.append(i + 1);
          first = false;
        }
      }
    }
    if (m_end != null)
    {
      if (m_endDate)
        sb.append(" /ED=").append(formatDate(m_end));
      if (m_endTime)
        sb.append(" /ET=").append(formatTime(m_end));
    }
    if (m_gmt)
      sb.append(" /GMT=").append(m_gmtOffset);
    return sb.toString();
  }

  public String toString()
  {
    return GetScheduleString();
  }

  /**
   * Reads the string form.
   *
   * @exception VtaScheduleErrorException a token that cannot be read
   */
  public void Init(String schedule) throws VtaScheduleErrorException
  {
    InitImmediate();
    if (schedule == null)
      return;
    m_start = null;
    // a token starts at a slash followed by a letter; dates hold slashes followed by digits
    String[] tokens = schedule.split("\\s*/(?=[A-Za-z])");
    try
    {
      for (int t = 0; t < tokens.length; t++)
      {
        String token = tokens[t].trim();
        if (token.length() == 0)
          continue;
        int eq = token.indexOf('=');
        String key = (eq < 0 ? token : token.substring(0, eq)).trim().toUpperCase();
        String value = (eq < 0 ? "" : token.substring(eq + 1)).trim();
        if (key.equals("R") || key.equals("REPEAT"))
        {
          int r = REPEAT_CODES.indexOf(value.toUpperCase());
          if (value.length() != 1 || r < 0)
            throw new VtaScheduleErrorException(schedule, 1001);
          m_repeat = r;
        }
        else if (key.equals("SD"))
        {
          m_start = parseDate(value, m_start);
          m_startDate = true;
        }
        else if (key.equals("ST"))
        {
          m_start = parseTime(value, m_start);
          m_startTime = true;
        }
        else if (key.equals("ED"))
        {
          m_end = parseDate(value, m_end);
          m_endDate = true;
        }
        else if (key.equals("ET"))
        {
          m_end = parseTime(value, m_end);
          m_endTime = true;
        }
        else if (key.equals("F") || key.equals("FREQUENCY"))
          parseFrequency(value);
        else if (key.equals("ON"))
        {
          m_days = new boolean[31];
          StringTokenizer days = new StringTokenizer(value, ", ");
          while (days.hasMoreTokens())
          {
            int d = Integer.parseInt(days.nextToken());
            if (d < 1 || d > 31)
              throw new VtaScheduleErrorException(schedule, 1002);
            m_days[d - 1] = true;
          }
        }
        else if (key.equals("GMT"))
        {
          m_gmt = true;
          m_gmtOffset = (value.length() == 0) ? 0 : Integer.parseInt(value);
        }
        else
          throw new VtaScheduleErrorException(schedule, 1003);
      }
    }
    catch (NumberFormatException e)
    {
      throw new VtaScheduleErrorException(schedule, 1002);
    }
    catch (IllegalArgumentException e)
    {
      throw new VtaScheduleErrorException(schedule, 1002);
    }
    catch (NoSuchElementException e)
    {
      throw new VtaScheduleErrorException(schedule, 1002);
    }
    if (m_days != null && m_repeat == DAYS_OF_WEEK)
    {
      boolean[] week = new boolean[7];
      System.arraycopy(m_days, 0, week, 0, 7);
      m_days = week;
    }
  }

  private void parseFrequency(String value)
  {
    if (value.indexOf(':') < 0)
    {
      m_freqDays = Integer.parseInt(value);
      return;
    }
    StringTokenizer st = new StringTokenizer(value, ":");
    m_freqHours = Integer.parseInt(st.nextToken().trim());
    m_freqMinutes = st.hasMoreTokens() ? Integer.parseInt(st.nextToken().trim()) : 0;
    m_freqSeconds = st.hasMoreTokens() ? Integer.parseInt(st.nextToken().trim()) : 0;
  }

  private static Calendar parseDate(String value, Calendar into)
  {
    Calendar cal = (into != null) ? into : midnight();
    StringTokenizer st = new StringTokenizer(value, "/");
    int month = Integer.parseInt(st.nextToken().trim());
    int day = Integer.parseInt(st.nextToken().trim());
    int year = Integer.parseInt(st.nextToken().trim());
    if (year < 100)
      year += (year < 50) ? 2000 : 1900;
    if (month < 1 || month > 12 || day < 1 || day > 31)
      throw new IllegalArgumentException(value);
    cal.set(Calendar.YEAR, year);
    cal.set(Calendar.MONTH, month - 1);
    cal.set(Calendar.DAY_OF_MONTH, day);
    return cal;
  }

  private static Calendar parseTime(String value, Calendar into)
  {
    Calendar cal = (into != null) ? into : midnight();
    String v = value.toUpperCase();
    boolean pm = v.endsWith("PM");
    boolean am = v.endsWith("AM");
    if (pm || am)
      v = v.substring(0, v.length() - 2).trim();
    StringTokenizer st = new StringTokenizer(v, ":");
    int h = Integer.parseInt(st.nextToken().trim());
    int m = st.hasMoreTokens() ? Integer.parseInt(st.nextToken().trim()) : 0;
    int s = st.hasMoreTokens() ? Integer.parseInt(st.nextToken().trim()) : 0;
    if (pm && h < 12)
      h += 12;
    if (am && h == 12)
      h = 0;
    if (h > 23 || m > 59 || s > 59)
      throw new IllegalArgumentException(value);
    cal.set(Calendar.HOUR_OF_DAY, h);
    cal.set(Calendar.MINUTE, m);
    cal.set(Calendar.SECOND, s);
    return cal;
  }

  private static Calendar midnight()
  {
    VtaCalendar cal = new VtaCalendar();
    cal.setHours(0);
    cal.setMinutes(0);
    cal.setSeconds(0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  private static String two(int n)
  {
    return (n < 10 ? "0" : "") + n;
  }

  private static String formatDate(Calendar cal)
  {
    return two(cal.get(Calendar.MONTH) + 1) + "/" + two(cal.get(Calendar.DAY_OF_MONTH)) + "/"
           + cal.get(Calendar.YEAR);
  }

  private static String formatTime(Calendar cal)
  {
    return two(cal.get(Calendar.HOUR_OF_DAY)) + ":" + two(cal.get(Calendar.MINUTE)) + ":"
           + two(cal.get(Calendar.SECOND));
  }

  // ---- reading ----

  public boolean IsStartDate()
  {
    return m_start != null && m_startDate;
  }

  public boolean IsStartTime()
  {
    return m_start != null && m_startTime;
  }

  public boolean IsEndDate()
  {
    return m_end != null && m_endDate;
  }

  public boolean IsEndTime()
  {
    return m_end != null && m_endTime;
  }

  public boolean IsGMT()
  {
    return m_gmt;
  }

  /**
   * @param repeat gets the repeat, 0 (immediately) to 5 (days of the month)
   */
  public void getRepeat(int[] repeat) throws VtaScheduleErrorException
  {
    repeat[0] = m_repeat;
  }

  /**
   * @param offset gets the offset of the times from GMT, in minutes
   */
  public void getGMTOffset(int[] offset) throws VtaScheduleErrorException
  {
    if (!m_gmt)
      throw new VtaScheduleErrorException("GMT", 1004);
    offset[0] = m_gmtOffset;
  }

  private static void need(Calendar c, boolean flag, String what) throws VtaScheduleErrorException
  {
    if (c == null || !flag)
      throw new VtaScheduleErrorException(what, 1004);
  }

  private static void setDate(Calendar from, VtaCalendar to)
  {
    to.setYear(from.get(Calendar.YEAR));
    to.setMonth(from.get(Calendar.MONTH));
    to.setDate(from.get(Calendar.DAY_OF_MONTH));
  }

  private static void setTime(Calendar from, VtaCalendar to)
  {
    to.setHours(from.get(Calendar.HOUR_OF_DAY));
    to.setMinutes(from.get(Calendar.MINUTE));
    to.setSeconds(from.get(Calendar.SECOND));
  }

  /** Sets the date fields of cal to the start date. */
  public void getStartDate(VtaCalendar cal) throws VtaScheduleErrorException
  {
    need(m_start, m_startDate, "SD");
    setDate(m_start, cal);
  }

  /** Sets the time fields of cal to the start time. */
  public void getStartTime(VtaCalendar cal) throws VtaScheduleErrorException
  {
    need(m_start, m_startTime, "ST");
    setTime(m_start, cal);
  }

  public void getStartDateTime(VtaCalendar cal) throws VtaScheduleErrorException
  {
    getStartDate(cal);
    getStartTime(cal);
  }

  public void getEndDate(VtaCalendar cal) throws VtaScheduleErrorException
  {
    need(m_end, m_endDate, "ED");
    setDate(m_end, cal);
  }

  public void getEndTime(VtaCalendar cal) throws VtaScheduleErrorException
  {
    need(m_end, m_endTime, "ET");
    setTime(m_end, cal);
  }

  public void getEndDateTime(VtaCalendar cal) throws VtaScheduleErrorException
  {
    getEndDate(cal);
    getEndTime(cal);
  }

  /**
   * Sets the hours, minutes and seconds of cal to the interval of an hours-and-minutes repeat.
   */
  public void getHHMMSSFreq(VtaCalendar cal) throws VtaScheduleErrorException
  {
    if (m_repeat != HOURS_MINUTES_INTERVAL)
      throw new VtaScheduleErrorException("F", 1005);
    cal.setHours(m_freqHours);
    cal.setMinutes(m_freqMinutes);
    cal.setSeconds(m_freqSeconds);
  }

  /**
   * Sets the minutes of cal to the number of days of a days repeat (hours and seconds to 0).
   */
  public void getDailyFreq(VtaCalendar cal) throws VtaScheduleErrorException
  {
    if (m_repeat != DAYS_INTERVAL)
      throw new VtaScheduleErrorException("F", 1005);
    cal.setHours(0);
    cal.setMinutes(m_freqDays);
    cal.setSeconds(0);
  }

  /**
   * @param days gets 7 flags, Sunday first
   */
  public void getOnWeekly(boolean[] days) throws VtaScheduleErrorException
  {
    if (m_repeat != DAYS_OF_WEEK || m_days == null)
      throw new VtaScheduleErrorException("ON", 1005);
    System.arraycopy(m_days, 0, days, 0, Math.min(days.length, m_days.length));
  }

  /**
   * @param days gets 31 flags, the 1st first
   */
  public void getOnMonthly(boolean[] days) throws VtaScheduleErrorException
  {
    if (m_repeat != DAYS_OF_MONTH || m_days == null)
      throw new VtaScheduleErrorException("ON", 1005);
    System.arraycopy(m_days, 0, days, 0, Math.min(days.length, m_days.length));
  }
}
