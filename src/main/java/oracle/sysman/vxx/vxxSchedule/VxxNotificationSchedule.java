package oracle.sysman.vxx.vxxSchedule;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

/**
 * VxxNotificationSchedule - the hours of the week at which an administrator
 * is notified, each with its value (how): a list of VxxIntervals. It is kept
 * in GMT (adjustIntervalToGMTZ before getSchedule) and shown in the time
 * zone of this machine (adjustIntervalToCurrentTZ after it is read).
 */
public class VxxNotificationSchedule
{
  private static final int HOURS_OF_WEEK = 7 * 24;

  private Vector m_intervals = new Vector();

  public VxxNotificationSchedule()
  {
  }

  /**
   * Reads a schedule; an interval out of the week, or two for the same hour,
   * make it invalid.
   */
  public VxxNotificationSchedule(VxxSchedule schedule)
    throws VxxInvalidIntervalsException, ClassNotFoundException, IOException
  {
    setSchedule(schedule);
    boolean[] seen = new boolean[HOURS_OF_WEEK];
    for (int i = 0; i < m_intervals.size(); i++)
    {
      VxxInterval in = (VxxInterval)m_intervals.elementAt(i);
      if (in.DAY_OF_WEEK < Calendar.SUNDAY || in.DAY_OF_WEEK > Calendar.SATURDAY ||
          in.HOUR_OF_DAY < 0 || in.HOUR_OF_DAY > 23)
        throw new VxxInvalidIntervalsException("No such hour of the week: day " + in.DAY_OF_WEEK +
                                               ", hour " + in.HOUR_OF_DAY);
      int h = hourOfWeek(in.DAY_OF_WEEK, in.HOUR_OF_DAY);
      if (seen[h])
        throw new VxxInvalidIntervalsException("Two intervals for day " + in.DAY_OF_WEEK + ", hour " +
                                               in.HOUR_OF_DAY);
      seen[h] = true;
    }
  }

  /**
   * Takes the intervals of a schedule (an empty schedule has none).
   */
  public void setSchedule(VxxSchedule schedule) throws IOException, ClassNotFoundException
  {
    m_intervals = new Vector();
    if (schedule == null || schedule.data == null || schedule.data.length == 0)
      return;
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(schedule.data))
    {
      protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
      {
        String name = desc.getName();
        if (!name.equals(VxxInterval.class.getName()) && !name.equals(VxxInterval[].class.getName()))
          throw new InvalidClassException(name, "not a schedule interval");
        return super.resolveClass(desc);
      }
    };
    try
    {
      VxxInterval[] intervals = (VxxInterval[])in.readObject();
      for (int i = 0; i < intervals.length; i++)
        m_intervals.addElement(intervals[i]);
    }
    finally
    {
      in.close();
    }
  }

  public VxxSchedule getSchedule() throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(getIntervals());
    out.close();
    return new VxxSchedule(bytes.toByteArray());
  }

  public VxxInterval[] getIntervals()
  {
    VxxInterval[] intervals = new VxxInterval[m_intervals.size()];
    m_intervals.copyInto(intervals);
    return intervals;
  }

  /**
   * Sets the value of an hour (dayOfWeek a Calendar day); 0 takes the hour
   * out of the schedule.
   */
  public void setScheduleAt(int dayOfWeek, int hourOfDay, short value)
  {
    for (int i = 0; i < m_intervals.size(); i++)
    {
      VxxInterval in = (VxxInterval)m_intervals.elementAt(i);
      if (in.DAY_OF_WEEK == dayOfWeek && in.HOUR_OF_DAY == hourOfDay)
      {
        m_intervals.removeElementAt(i);
        break;
      }
    }
    if (value != 0)
      m_intervals.addElement(new VxxInterval(dayOfWeek, hourOfDay, value));
  }

  /**
   * Moves the hours from GMT to the time zone of this machine.
   */
  public void adjustIntervalToCurrentTZ()
  {
    shift(offsetHours());
  }

  /**
   * Moves the hours from the time zone of this machine to GMT.
   */
  public void adjustIntervalToGMTZ()
  {
    shift(-offsetHours());
  }

  private static int offsetHours()
  {
    return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (3600 * 1000);
  }

  /**
   * Moves every interval by the hours, across days and weeks.
   */
  private void shift(int hours)
  {
    for (int i = 0; i < m_intervals.size(); i++)
    {
      VxxInterval in = (VxxInterval)m_intervals.elementAt(i);
      int h = ((hourOfWeek(in.DAY_OF_WEEK, in.HOUR_OF_DAY) + hours) % HOURS_OF_WEEK + HOURS_OF_WEEK) % HOURS_OF_WEEK;
      in.DAY_OF_WEEK = Calendar.SUNDAY + h / 24;
      in.HOUR_OF_DAY = h % 24;
    }
  }

  private static int hourOfWeek(int dayOfWeek, int hourOfDay)
  {
    return (dayOfWeek - Calendar.SUNDAY) * 24 + hourOfDay;
  }
}
