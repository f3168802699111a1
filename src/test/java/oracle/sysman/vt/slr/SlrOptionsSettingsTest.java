/*
 * Round-trips report options through a Hashtable: getPropertiesParam writes an object's settings,
 * setPropertiesParam reads them into an object built differently, and the reader must give the
 * same period bounds or filter clause as the writer.
 */
package oracle.sysman.vt.slr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.GregorianCalendar;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/**
 * A report's options travel in its links' parameters: read back, they give the report the
 * period and the filter it was made with.
 */
class SlrOptionsSettingsTest
{
  @Test
  void spanStartingPeriodComesBackWithItsStart()
  {
    OptionsSettingsPeriod made = new OptionsSettingsPeriod(PeriodType.SPAN_STARTING, PeriodLength.WEEK);
    made.setSpanStartDate(new GregorianCalendar(2026, 2, 2).getTime());
    Hashtable params = new Hashtable();
    made.getPropertiesParam(params);

    // The reader starts with another period type and length, so equal bounds can only come from
    // the parameters.
    OptionsSettingsPeriod read = new OptionsSettingsPeriod(PeriodType.CURR_PERIOD, PeriodLength.MONTH);
    read.setPropertiesParam(params);
    assertEquals(made.getMinAsDate(), read.getMinAsDate());
    assertEquals(made.getMaxAsDate(), read.getMaxAsDate());
  }

  @Test
  void labelFilterComesBackAsTheSameFilter()
  {
    // Two labels and a null second list; setFilterLabels(true) makes the labels the filter.
    OptionsSettingsRT made = new OptionsSettingsRT(new String[] {"cpu", "disk"}, null);
    made.setFilterLabels(true);
    Hashtable params = new Hashtable();
    made.getPropertiesParam(params);

    // Built with no labels, so the clause can come only from the parameters.
    OptionsSettingsRT read = new OptionsSettingsRT(null, null);
    read.setPropertiesParam(params);
    // One equality per label on the column named by the third argument, joined with "or" and
    // wrapped in parentheses.
    assertEquals("((L='cpu') or (L='disk'))", read.getFilterWhereClause("V", "G", "L"));
  }
}
