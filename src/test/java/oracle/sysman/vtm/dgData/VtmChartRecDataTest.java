package oracle.sysman.vtm.dgData;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The active count of a chart's recordings, as the recordings panel shows it, follows the
 * recordings' status changes.
 */
class VtmChartRecDataTest
{
  @Test
  void aRecordingStoppedRestartedAndStoppedAgainLeavesNoneActive()
  {
    VtmRecordingBaseData rec = new VtmRecordingBaseData("Chart", "Rec", "rec.vtr", 5, 0, 0, true);
    VtmChartRecData chart = new VtmChartRecData(rec, true);

    rec.m_recording = false;
    rec.notifyStatusChange();
    rec.m_recording = true;
    rec.notifyStatusChange();
    assertEquals(1, chart.getActiveChartCount());

    rec.m_recording = false;
    rec.notifyStatusChange();
    assertEquals(0, chart.getActiveChartCount());
  }
}
