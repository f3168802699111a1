/*
 * Round-trips a weekly schedule from VtaSchedule through its string form into VtaScheduleWidget
 * and back, and checks that malformed strings raise VtaScheduleErrorException and that the widget
 * builds in its event form.
 */
package oracle.sysman.vtaGallery.VtaScheduleWidget;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Job schedules as the schedule widget of the job and event pages shows and returns them, in the
 * string form in which they are kept.
 */
class VtaScheduleTest
{
  @Test
  void aWeeklyJobScheduleComesBackFromTheWidget() throws Exception
  {
    // Indexes 1 and 3 are set and the string shows /ON=2,4, so the days are written one-based.
    boolean[] days = { false, true, false, true, false, false, false };
    VtaSchedule written = new VtaSchedule();
    // Months are zero-based: month 0 appears as 01 and month 5 as 06 in the string asserted below.
    written.InitOnDaysOfWeek(new VtaCalendar(2026, 0, 5, 22, 30, 0),
                             new VtaCalendar(2026, 5, 30, 23, 0, 0), true, days, false, 0);
    VtaSchedule kept = new VtaSchedule();
    // The widget is given a schedule parsed from the written string, as a kept schedule would be.
    kept.Init(written.GetScheduleString());

    VtaScheduleWidget widget = new VtaScheduleWidget();
    widget.setSchedule(kept);
    VtaSchedule read = widget.getSchedule();

    int[] repeat = new int[1];
    read.getRepeat(repeat);
    assertEquals(VtaSchedule.DAYS_OF_WEEK, repeat[0]);
    boolean[] readDays = new boolean[7];
    read.getOnWeekly(readDays);
    assertArrayEquals(days, readDays);
    String form = read.GetScheduleString();
    // The prefix holds start date, start time, weekly repeat, the days and the end date; anything
    // after it is not checked.
    assertTrue(form.startsWith("/SD=01/05/2026 /ST=22:30:00 /R=W /ON=2,4 /ED=06/30/2026"), form);
    assertTrue(read.IsEndDate());
  }

  @Test
  void anUnreadableStringIsAnError()
  {
    // The /F value is not a number, so Init throws.
    assertThrows(VtaScheduleErrorException.class, () -> new VtaSchedule().Init("/R=I /F=xx"));
  }

  @Test
  void aDateWithoutItsYearIsAnError()
  {
    // A date is read only with its year.
    assertThrows(VtaScheduleErrorException.class, () -> new VtaSchedule().Init("/SD=01/05 /ST=22:30:00"));
  }

  @Test
  void anEventScheduleOnAWizardPageIsBuilt()
  {
    assertDoesNotThrow(() -> new VtaScheduleWidget(true, VtaScheduleWidget.EVENT_SCHEDULE));
  }
}
