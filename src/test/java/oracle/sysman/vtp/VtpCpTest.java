/*
 * Checks the capacity planner's purge data source row count and the result set's conversion of a
 * date to seconds.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import oracle.sysman.vtd.VtdLoadInformation;

import org.junit.jupiter.api.Test;

/**
 * The capacity planner's data sources and result set.
 */
class VtpCpTest
{
  @Test
  void purgeSourceTakesLoadInfoBeforeAnyListener()
  {
    // The second argument, null, leaves the source with no listener when setLoadInfo runs.
    VtpPurgeDataSrc src = new VtpPurgeDataSrc(new VtdLoadInformation(), null);
    src.setLoadInfo(new VtdLoadInformation());
    // Six rows follow from the load information alone.
    assertEquals(6, src.getRowCount());
  }

  @Test
  void secondsOfADateKeepTheMilliseconds()
  {
    // 1500 ms gives 1.5, so the milliseconds stay as the fraction.
    assertEquals(1.5, VtpResultSet.getDoubleSeconds(new Date(1500)));
  }
}
