/*
 * Converts ScheduleDetails to and from a six-field string. format writes the start time as epoch
 * milliseconds with its time zone ID, and writes the kind's parameters after the mode. parse
 * checks the field count, rebuilds the start calendar in the named zone, and picks the
 * ScheduleDetails subclass by the kind name. join and split carry the comma lists of week days and
 * month dates.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * The token form of schedules:
 * <pre>kind;start millis;time zone id;executions;time zone mode;parameters</pre>
 * the parameters of the kind being numbers separated by commas.
 */
class ScheduleTokens
{
  /**
   * For example, {1,3,5} gives "1,3,5", and an empty array gives "".
   */
  static String join(int[] values)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < values.length; i++)
    {
      if (i > 0)
        sb.append(',');
      sb.append(values[i]);
    }
    return sb.toString();
  }

  private static int[] split(String values)
  {
    // StringTokenizer skips empty tokens, so "1,,3" gives {1,3} and "" gives an empty array.
    StringTokenizer st = new StringTokenizer(values, ",");
    int[] result = new int[st.countTokens()];
    for (int i = 0; i < result.length; i++)
      result[i] = Integer.parseInt(st.nextToken().trim());
    return result;
  }

  static String format(ScheduleDetails details) throws InternalException
  {
    if (details == null)
      throw new InternalException("no schedule details");
    GregorianCalendar start = details.getStartTime();
    return details.getKind() + ";" + start.getTimeInMillis() + ";" + start.getTimeZone().getID()
      + ";" + details.getNumberOfExecutions() + ";" + details.getTimeZone() + ";"
      + details.getParameters();
  }

  static ScheduleDetails parse(String token) throws InternalException
  {
    if (token == null)
      throw new InternalException("no schedule token");
    // The limit -1 keeps trailing empty fields, so "ONCE;0;GMT;1;0;" still splits into six fields,
    // with f[5] empty.
    String[] f = token.split(";", -1);
    if (f.length != 6)
      throw new InternalException("bad schedule token: " + token);
    try
    {
      String kind = f[0];
      // TimeZone.getTimeZone returns GMT for an ID it does not know, so a bad zone ID does not
      // fail here.
      GregorianCalendar start = new GregorianCalendar(TimeZone.getTimeZone(f[2]));
      start.setTimeInMillis(Long.parseLong(f[1]));
      // These fields are parsed before the kind is checked, so every kind, IMMEDIATE included,
      // needs numbers here.
      int executions = Integer.parseInt(f[3]);
      int zone = Integer.parseInt(f[4]);
      if (kind.equals("IMMEDIATE"))
        return new ImmediateScheduleDetails();
      if (kind.equals("ONCE"))
        return new OneTimeScheduleDetails(start, zone);
      if (kind.equals("INTERVAL"))
        return new IntervalScheduleDetails(start, executions, Integer.parseInt(f[5]), zone);
      if (kind.equals("DAILY"))
        return new DailyScheduleDetails(start, executions, Integer.parseInt(f[5]), zone);
      if (kind.equals("WEEKDAYS"))
        return new DayOfWeekScheduleDetails(start, executions, split(f[5]), zone);
      if (kind.equals("MONTHDATES"))
        return new DateOfMonthScheduleDetails(start, executions, split(f[5]), zone);
    }
    catch (NumberFormatException e)
    {
      // falls to the bad token below
    }
    // Reached for an unknown kind, and for any field that fails to parse as a number.
    throw new InternalException("bad schedule token: " + token);
  }
}
