/*
 * Checks that OracleDateFormat turns a date mask into text and reads text back into a date.
 * Elements such as DD, MON, YYYY and HH24 are replaced by the date's fields, and a name element
 * takes the case of the mask. FM switches leading zeros off and on, double-quoted text is copied
 * as written, and the constructor throws BadOracleDateFormatException for a mask it cannot read.
 * The default locale is set to US for the whole class, because the expected month names are
 * English.
 */
package oracle.sysman.dateFormat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Dates shown and read in the database's date masks, as the server objects turn a session's
 * NLS format into SQL literals.
 */
class OracleDateFormatTest
{
  private static Locale s_locale;

  @BeforeAll
  static void english()
  {
    // The default locale is JVM-wide, so it is saved here and restore puts it back after the
    // class, keeping other tests unaffected.
    s_locale = Locale.getDefault();
    Locale.setDefault(Locale.US);
  }

  @AfterAll
  static void restore()
  {
    Locale.setDefault(s_locale);
  }

  private static Date date(int year, int month, int day, int hour, int minute, int second)
  {
    // clear zeroes milliseconds and every unset field, so two dates built from equal arguments
    // compare equal; months follow Calendar's zero-based constants.
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year, month, day, hour, minute, second);
    return c.getTime();
  }

  @Test
  void formatsAndReadsBackTheSessionMask() throws Exception
  {
    OracleDateFormat f = new OracleDateFormat("DD-MON-YYYY HH24:MI:SS");
    Date d = date(2001, Calendar.JANUARY, 5, 13, 4, 5);
    assertEquals("05-JAN-2001 13:04:05", f.format(d));
    // the database answers in any case
    assertEquals(d, f.parse("05-jan-2001 13:04:05"));
    assertEquals("DD-MON-YYYY HH24:MI:SS", f.getOracleFormat());
  }

  @Test
  void namesTakeTheCaseOfTheirElementAndFmDropsZeros() throws Exception
  {
    Date d = date(2001, Calendar.MARCH, 5, 9, 7, 0);
    assertEquals("Mar 05", new OracleDateFormat("Mon DD").format(d));
    assertEquals("march", new OracleDateFormat("month").format(d));
    // FM toggles zero dropping: after FMDD gives 5, MM and HH24 also drop zeros (3 and 9), and the
    // second FM switches it back so MI gives 07.
    assertEquals("5/3/2001 9:07", new OracleDateFormat("FMDD/MM/YYYY HH24:FMMI").format(d));
    assertEquals("2001 at 09", new OracleDateFormat("YYYY \"at\" HH24").format(d));
  }

  @Test
  void shortAndCommaYearsShowAsTheDatabaseShowsThem() throws Exception
  {
    Date d = date(2001, Calendar.MARCH, 5, 9, 7, 0);
    // For 2001, Y,YYY puts a comma after the thousands digit, YYY keeps the last three digits
    // (001) and Y the last one (1).
    assertEquals("2,001", new OracleDateFormat("Y,YYY").format(d));
    assertEquals("001-03", new OracleDateFormat("YYY-MM").format(d));
    assertEquals("1", new OracleDateFormat("Y").format(d));
  }

  @Test
  void unknownElementsAndOpenQuotesAreRefused()
  {
    // QQ is no element, the quote in the second mask is never closed, and a null mask is refused
    // the same way.
    assertThrows(BadOracleDateFormatException.class, () -> new OracleDateFormat("DD-QQ-YYYY"));
    assertThrows(BadOracleDateFormatException.class, () -> new OracleDateFormat("YYYY \"at"));
    assertThrows(BadOracleDateFormatException.class, () -> new OracleDateFormat(null));
  }
}
