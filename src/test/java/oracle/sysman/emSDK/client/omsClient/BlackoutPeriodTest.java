/*
 * Builds a blackout period on one database target whose single schedule, "nightly", runs daily at
 * 22:00 UTC from 1 January 2026. It checks two uses of that period. ExclusionDateHelper turns the
 * schedule's runs into start and end pairs inside a report range. BlackoutPeriod keeps schedule
 * names unique and carries edits back into its BlackoutPeriodStruct. Each call to
 * dailyTwoHoursFrom builds a fresh period, so the tests share no state.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.BlackoutScheduleStruct;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.slr.DatePair;
import oracle.sysman.vt.slr.ExclusionDateHelper;

import org.junit.jupiter.api.Test;

/**
 * The blackout of a target as the target service keeps it: the service level reports exclude
 * the runs of its schedules, and its schedules are named once each.
 */
class BlackoutPeriodTest
{
  /**
   * UTC has no daylight-saving shifts, so every day is 24 hours and the expected times are exact.
   */
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  private static Date at(int day, int hour)
  {
    GregorianCalendar c = new GregorianCalendar(UTC);
    c.clear();
    // Month 0 is January; clear zeroes minutes below the hour, seconds and milliseconds, so equal
    // arguments give equal dates.
    c.set(2026, 0, day, hour, 0);
    return c.getTime();
  }

  private static BlackoutPeriod dailyTwoHoursFrom(int day, int hour) throws Exception
  {
    GregorianCalendar start = new GregorianCalendar(UTC);
    start.setTime(at(day, hour));
    // The schedule string stored in the struct is "2;0;" followed by the token of an EMSchedule
    // built from daily details: indefinite, every 1 day, in the server's time zone.
    String token = new EMSchedule(new DailyScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION, 1,
                                                           ScheduleDetails.SERVER_TIME_ZONE)).getScheduleToken();
    BlackoutScheduleStruct nightly = new BlackoutScheduleStruct("nightly", "2;0;" + token, true);
    return new BlackoutPeriod(new BlackoutPeriodStruct(1, new VdnTarget("OEMREP", "oracle_sysman_database"),
                                                       false, false, new BlackoutScheduleStruct[] {nightly}));
  }

  @Test
  void reportExcludesEachRunOfTheScheduleWithinItsRange() throws Exception
  {
    // The range runs from day 3 00:00 to day 5 00:00. The runs starting at 22:00 on days 3 and 4
    // fall inside it, each ending at 00:00 the next day, which gives two pairs. The day 2 run ends
    // exactly at day 3 00:00 and is not counted.
    Vector pairs = new ExclusionDateHelper(dailyTwoHoursFrom(1, 22), at(3, 0), at(5, 0))
      .getExclusionDates(ExclusionDateHelper.DATE_PAIRS);

    assertEquals(2, pairs.size());
    assertEquals(at(3, 22), ((DatePair)pairs.elementAt(0)).getStartDate());
    assertEquals(at(4, 0), ((DatePair)pairs.elementAt(0)).getEndDate());
    assertEquals(at(4, 22), ((DatePair)pairs.elementAt(1)).getStartDate());
    assertEquals(at(5, 0), ((DatePair)pairs.elementAt(1)).getEndDate());
  }

  @Test
  void schedulesAreNamedOnceAndTravelBackAsTheyWereKept() throws Exception
  {
    BlackoutPeriod period = dailyTwoHoursFrom(1, 22);
    // "nightly" already comes from the struct, so creating it again throws.
    assertThrows(DuplicateScheduleException.class, () -> period.createSchedule("nightly"));
    // "weekend" is committed and then removed, so the struct ends with the one nightly schedule.
    period.createSchedule("weekend").commit();
    period.getExistingSchedule("nightly").setActive(false);
    period.removeExistingSchedule("weekend");
    assertNull(period.getExistingSchedule("weekend"));

    BlackoutScheduleStruct[] kept = period.getBlackoutPeriodStruct().schedules;
    assertEquals(1, kept.length);
    assertEquals(false, kept[0].active);
    // The kept schedule string equals that of a freshly built period, so deactivating changed only
    // the active flag.
    assertEquals(dailyTwoHoursFrom(1, 22).getBlackoutPeriodStruct().schedules[0].schedule, kept[0].schedule);
  }
}
