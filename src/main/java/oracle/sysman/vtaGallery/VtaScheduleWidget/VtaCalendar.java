package oracle.sysman.vtaGallery.VtaScheduleWidget;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A calendar read and set by its fields: year, month (0 to 11), date (day of the month), hours
 * (0 to 23), minutes and seconds.
 */
public class VtaCalendar extends GregorianCalendar
{
  /**
   * Now.
   */
  public VtaCalendar()
  {
    super();
  }

  /**
   * The same instant as the calendar given, or now for null.
   */
  public VtaCalendar(Calendar cal)
  {
    super();
    if (cal != null)
      setTime(cal.getTime());
  }

  public VtaCalendar(int year, int month, int date, int hours, int minutes, int seconds)
  {
    super(year, month, date, hours, minutes, seconds);
  }

  public int getYear()
  {
    return get(Calendar.YEAR);
  }

  public void setYear(int year)
  {
    set(Calendar.YEAR, year);
  }

  public int getMonth()
  {
    return get(Calendar.MONTH);
  }

  public void setMonth(int month)
  {
    set(Calendar.MONTH, month);
  }

  public int getDate()
  {
    return get(Calendar.DAY_OF_MONTH);
  }

  public void setDate(int date)
  {
    set(Calendar.DAY_OF_MONTH, date);
  }

  public int getHours()
  {
    return get(Calendar.HOUR_OF_DAY);
  }

  public void setHours(int hours)
  {
    set(Calendar.HOUR_OF_DAY, hours);
  }

  public int getMinutes()
  {
    return get(Calendar.MINUTE);
  }

  public void setMinutes(int minutes)
  {
    set(Calendar.MINUTE, minutes);
  }

  public int getSeconds()
  {
    return get(Calendar.SECOND);
  }

  public void setSeconds(int seconds)
  {
    set(Calendar.SECOND, seconds);
  }

  /**
   * yyyy-MM-dd HH:mm:ss
   */
  public String toString()
  {
    return String.format("%04d-%02d-%02d %02d:%02d:%02d", getYear(), getMonth() + 1, getDate(),
                         getHours(), getMinutes(), getSeconds());
  }
}
