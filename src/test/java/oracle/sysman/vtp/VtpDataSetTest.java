/*
 * Checks that exclusions taken from another data set skip points whose time this set lacks.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import netcharts.util.NFDate;

import org.junit.jupiter.api.Test;

/**
 * An analysis data set: exclusions carried over from another data set.
 */
class VtpDataSetTest
{
  @Test
  void exclusionOfAnAbsentTimeExcludesNothing()
  {
    Vector table = new Vector();
    // Three rows with times of 1000, 2000 and 3000 ms and values 0, 1 and 2.
    for (int i = 0; i < 3; i++)
    {
      Vector row = new Vector();
      row.addElement(new NFDate(1000L * (i + 1)));
      row.addElement(new Double(i));
      table.addElement(row);
    }
    VtpDataSet set = new VtpDataSet(table, new VtpAnalysisInstance("i"), 0, 2, 1, 0, null, null);

    Vector other = new Vector();
    // 9000 ms matches no row, so nothing should be excluded.
    other.addElement(new VtpDataPoint(new NFDate(9000L), new Double(5)));
    set.setExclusionsFromDataSet(other);

    // All three points stay and the exclusion list is empty.
    assertEquals(3, set.getDataPoints(false).size());
    assertEquals(0, set.getExclusions().size());
  }
}
