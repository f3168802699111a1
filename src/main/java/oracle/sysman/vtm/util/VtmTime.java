package oracle.sysman.vtm.util;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A class of static methods that
 * convert time values to contexts like strings
 * or different units like seconds to hours.
 */

public class VtmTime
{

  /**
   * Converts hours to seconds.
   */

  public static final int hoursToSeconds(int hours)
  {
    // Uses int arithmetic, so it overflows above 596523 hours (2^31 / 3600).
    return (hours * 60 * 60);
  } // end of hoursToSeconds()

  /**
   * Converts minutes to seconds.
   */

  public static final int minutesToSeconds(int minutes)
  {
    return (minutes * 60);
  } // end of minutesToSeconds()

  /**
   * Converts from seconds to whole numbers of hours.
   */

  public static final int secondsToHours(int seconds)
  {
    return (seconds / 3600); // 3600 = 60 * 60
  } // end of secondsToHours()

  /**
   * Returns minutes remaining after seconds are converted to hours.
   */

  public static final int remainingMinutes(int seconds)
  {
    // Whole hours are removed, then the rest is divided by 60, truncating. For example, 3725 s
    // gives 3725-3600=125, which is 2 minutes.
    return ((seconds - hoursToSeconds(secondsToHours(seconds)))/60);
    // 60 = number of seconds in a minute
  } // end of remainingMinutes()

  /**
   * Returns seconds remaining, after hours and minutes
   * are converted and removed from the total.
   */

  public static final int remainingSeconds(int seconds)
  {
    // For example, 3725 s gives 3725-3600-120 = 5. Integer division truncates toward zero, so
    // negative input gives all-negative parts: -3725 gives -1, -2 and -5.
    return (seconds - hoursToSeconds(secondsToHours(seconds)
                                    ) - minutesToSeconds(remainingMinutes(seconds)));
  } // end of remainingSeconds()

  /**
   * Formats a time stamp given in UNIX seconds
   * as a date and time string.
   */

  public static String formatDateTime(long timestamp)
  {
    // Converts seconds to the milliseconds Date expects. The multiplication is done in long, so it
    // does not overflow int.
    Date date = new Date(timestamp * 1000);

    return formatDateTime(date);

  } // end of formatDateTime(long)

  /**
   * Formats a Date as a date and time string, using the localized
   * pattern if one is defined, else the medium date/time format.
   */

  public static String formatDateTime(Date date)
  {
    // The formatter is built on first use, so the message lookup only happens once a date is
    // actually formatted.
    if (s_dateFormat == null) {
      initDateFormatter();
    }

    return s_dateFormat.format(date);

  } // end of formatDateTime(Date)

  private static void initDateFormatter()
  {
    String pattern = VtdMsgStr.getMessage("5108");

    // Falls back to the locale's medium date/time style when message "5108" has no text.
    if ((pattern == null) || (pattern.length() == 0)) {
      s_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                    DateFormat.MEDIUM);
    } else {
      s_dateFormat = new SimpleDateFormat(pattern);
    }

  } // end of initDateFormatter()

  /**
   * Formats a time stamp given in UNIX seconds
   * as a string. Doesn't include time zone name.
   */

  public static String formatTime(long timestamp)
  {
    Date date = new Date(timestamp * 1000);

    return s_timeFormat.format(date);

  } // end of formatTime()

  /**
   * Formats a Date as a string.
   */

  public static String formatTime(Date date)
  {
    return s_timeFormat.format(date);

  } // formatTime(Date)


  /**
   * Format a time value of seconds as a rate value:
   *   HH:MM:SS
   */

  public static String formatRate(int seconds)
  {
    // Each part is padded to at least two digits, so 3725 s gives "01", "02" and "05". Hours above
    // 99 keep all their digits, and the default locale's grouping applies, e.g. 1000 hours in
    // English gives "1,000".
    Object[] substitutionArray = new Object[] {
      s_rateFormat.format(secondsToHours(seconds)),
      s_rateFormat.format(remainingMinutes(seconds)),
      s_rateFormat.format(remainingSeconds(seconds))
    };

    return VtmMessage.getMessage("5004",
                                substitutionArray);

  } // end of formatRate()

  private static DateFormat s_dateFormat = null;

  private static DateFormat s_timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
  private static NumberFormat s_rateFormat = NumberFormat.getInstance();

  static
  {
    // Two minimum digits turn 5 into "05" for the HH:MM:SS pieces.
    s_rateFormat.setMinimumIntegerDigits(2);

  } // end of static initializer

} // end of class VtmTime
