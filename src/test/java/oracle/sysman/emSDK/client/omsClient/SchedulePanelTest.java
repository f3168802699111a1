package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;

import org.junit.jupiter.api.Test;

/**
 * The schedule panels' conversion between the schedule widget's schedules and the schedules of
 * jobs and events: the days of a weekly repeat, an end time as a number of runs, and a repeat
 * on days with no day chosen.
 */
class SchedulePanelTest
{
  @Test
  void weeklyUntilAnEndTime() throws Exception
  {
    VtaSchedule widget = new VtaSchedule();
    boolean[] days = new boolean[7];
    days[1] = true;   // Monday
    days[5] = true;   // Friday
    // Monday 3 January 2000 to Friday 14 January 2000: 4 runs
    widget.InitOnDaysOfWeek(new VtaCalendar(2000, Calendar.JANUARY, 3, 8, 0, 0),
                            new VtaCalendar(2000, Calendar.JANUARY, 14, 9, 0, 0), true, days, false, 0);
    DayOfWeekScheduleDetails details = (DayOfWeekScheduleDetails)SchedulePanel.toDetails(widget);
    assertArrayEquals(new int[] {Calendar.MONDAY, Calendar.FRIDAY}, details.getDaysOfWeek());
    assertEquals(4, details.getNumberOfExecutions());

    VtaSchedule back = SchedulePanel.toVtaSchedule(details);
    boolean[] on = new boolean[7];
    back.getOnWeekly(on);
    assertArrayEquals(days, on);
    VtaCalendar end = new VtaCalendar();
    back.getEndDate(end);
    assertEquals(14, end.get(Calendar.DAY_OF_MONTH));
  }

  @Test
  void monthlyForSixYears()
  {
    // the 1st of each month, 1 January 2000 to 1 January 2006: 73 runs
    Calendar start = new VtaCalendar(2000, Calendar.JANUARY, 1, 8, 0, 0);
    Calendar end = new VtaCalendar(2006, Calendar.JANUARY, 1, 9, 0, 0);
    DateOfMonthScheduleDetails details = new DateOfMonthScheduleDetails(start, end, new int[] {1}, 0);
    assertEquals(73, details.getNumberOfExecutions());
  }

  @Test
  void noDayChosen()
  {
    VtaSchedule widget = new VtaSchedule();
    widget.InitOnDaysOfMonth(new VtaCalendar(2000, Calendar.JANUARY, 3, 8, 0, 0), null, false,
                             new boolean[31], false, 0);
    assertThrows(BadParameterException.class, () -> SchedulePanel.toDetails(widget));
  }

  @Test
  void hoursAndMinutes() throws Exception
  {
    VtaSchedule widget = new VtaSchedule();
    widget.InitOnHoursMinutesInterval(new VtaCalendar(2000, Calendar.JANUARY, 3, 8, 0, 0), null, false,
                                      1, 30, false, 0);
    IntervalScheduleDetails details = (IntervalScheduleDetails)SchedulePanel.toDetails(widget);
    assertEquals(90, details.getInterval());
    assertEquals(ScheduleDetails.INDEFINATE_EXECUTION, details.getNumberOfExecutions());
    VtaCalendar freq = new VtaCalendar();
    SchedulePanel.toVtaSchedule(details).getHHMMSSFreq(freq);
    assertEquals(1, freq.getHours());
    assertEquals(30, freq.getMinutes());
  }
}
