package oracle.sysman.vxx.vxxx;

import java.text.DateFormat;
import java.util.Date;

import oracle.sysman.vxx.VxxTimeStamp;

/**
 * VxxxDate - dates and the VxxTimeStamp form they cross the ORB in.
 */
public class VxxxDate
{
  private static int s_counter = 0;

  private VxxxDate()
  {
  }

  /**
   * Returns the date in the default locale's date and time format.
   */
  public static String getDateString(Date date)
  {
    return (date == null) ? "" : DateFormat.getDateTimeInstance().format(date);
  }

  public static String getDateString(VxxTimeStamp stamp)
  {
    return (stamp == null) ? "" : getDateString(new Date(stamp.timeStamp));
  }

  /**
   * Returns the time stamp of a date.
   */
  public static synchronized VxxTimeStamp getTimeStamp(Date date)
  {
    return new VxxTimeStamp(date.getTime(), ++s_counter);
  }

  /**
   * Returns the time stamp of now (milliseconds since 1970, which are the
   * same in every time zone).
   */
  public static VxxTimeStamp getCurrentGMTTimeStamp()
  {
    return getTimeStamp(new Date());
  }
}
