package oracle.sysman.vxx.vxxSchedule;

import java.io.Serializable;

/**
 * VxxInterval - one hour of a week's schedule: the day (a Calendar day,
 * SUNDAY 1 to SATURDAY 7), the hour of that day (0 to 23) and the value the
 * schedule holds for it.
 */
public class VxxInterval implements Serializable
{
  static final long serialVersionUID = 1L;

  public int DAY_OF_WEEK;
  public int HOUR_OF_DAY;
  public int VALUE;

  public VxxInterval(int dayOfWeek, int hourOfDay, int value)
  {
    DAY_OF_WEEK = dayOfWeek;
    HOUR_OF_DAY = hourOfDay;
    VALUE = value;
  }
}
