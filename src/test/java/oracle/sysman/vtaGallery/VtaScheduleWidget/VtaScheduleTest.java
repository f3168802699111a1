package oracle.sysman.vtaGallery.VtaScheduleWidget;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The string form in which job and event schedules are kept and read back.
 */
class VtaScheduleTest
{
  @Test
  void aWeeklyScheduleReadsBackFromItsString() throws Exception
  {
    boolean[] days = { false, true, false, true, false, false, false };
    VtaSchedule written = new VtaSchedule();
    written.InitOnDaysOfWeek(new VtaCalendar(2026, 0, 5, 22, 30, 0),
                             new VtaCalendar(2026, 5, 30, 23, 0, 0), true, days, true, -5);
    String form = written.GetScheduleString();

    VtaSchedule read = new VtaSchedule();
    read.Init(form);
    assertEquals(form, read.GetScheduleString());
    int[] repeat = new int[1];
    read.getRepeat(repeat);
    assertEquals(VtaSchedule.DAYS_OF_WEEK, repeat[0]);
    boolean[] readDays = new boolean[7];
    read.getOnWeekly(readDays);
    assertArrayEquals(days, readDays);
    assertTrue(read.IsGMT() && read.IsEndDate());
  }

  @Test
  void anUnreadableStringIsAnError()
  {
    assertThrows(VtaScheduleErrorException.class, () -> new VtaSchedule().Init("/R=I /F=xx"));
  }
}
