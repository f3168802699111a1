package oracle.sysman.vtm.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.ewt.spinBox.SpinBoxEvent;

import org.junit.jupiter.api.Test;

/**
 * The interval fields of the performance manager's timer: a value lowered below the minimum is
 * raised back to the minimum.
 */
class VtmTimerPanelTest
{
  @Test
  void secondsLoweredBelowTheMinimumAreSetToTheMinimum()
  {
    VtmTimerPanel panel = new VtmTimerPanel(20, 10, 59);
    panel.m_secondsSpin.setIntValue(3);
    panel.spinBoxValueChanged(new SpinBoxEvent(panel.m_secondsSpin, SpinBoxEvent.VALUE_CHANGED, Integer.valueOf(3)));

    assertEquals(10, panel.getCurValue());
  }
}
