package oracle.sysman.vxx.vxxSchedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * The notification schedule as the console's schedule page keeps it: set in local time, stored in
 * GMT (across the end of the week) and read back; a stored schedule with two intervals for one hour
 * is refused.
 */
class VxxNotificationScheduleTest
{
  @Test
  void storedInGmtAndReadBack() throws Exception
  {
    TimeZone saved = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
    try
    {
      VxxNotificationSchedule local = new VxxNotificationSchedule();
      local.setScheduleAt(Calendar.SUNDAY, 1, (short)3);
      local.adjustIntervalToGMTZ();
      VxxSchedule stored = local.getSchedule();

      VxxInterval gmt = new VxxNotificationSchedule(stored).getIntervals()[0];
      assertEquals(Calendar.SATURDAY, gmt.DAY_OF_WEEK);
      assertEquals(23, gmt.HOUR_OF_DAY);
      assertEquals(3, gmt.VALUE);

      VxxNotificationSchedule shown = new VxxNotificationSchedule(stored);
      shown.adjustIntervalToCurrentTZ();
      assertEquals(Calendar.SUNDAY, shown.getIntervals()[0].DAY_OF_WEEK);
      assertEquals(1, shown.getIntervals()[0].HOUR_OF_DAY);
    }
    finally
    {
      TimeZone.setDefault(saved);
    }
  }

  @Test
  void twoIntervalsForOneHourAreRefused() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(new VxxInterval[] {new VxxInterval(Calendar.MONDAY, 9, 1), new VxxInterval(Calendar.MONDAY, 9, 2)});
    out.close();
    assertThrows(VxxInvalidIntervalsException.class,
                 () -> new VxxNotificationSchedule(new VxxSchedule(bytes.toByteArray())));
  }
}
