/*
 * Checks that typing the saved relative count again in the analysis window's date toolbar enables
 * its Apply button. An analysis with one class set to a relative time of 1 is built on a class
 * whose data count is fixed, then a chart frame is made and its date toolbar built. Key events for
 * '1' are sent to the toolbar's numeric field through the focus manager, and the first push button
 * found in the toolbar must end enabled.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

import org.junit.jupiter.api.Test;

/**
 * The analysis window's date toolbar. It needs a display (the window is a frame).
 */
class VtpAnalysisChartDateToolbarTest
{
  @Test
  void typingTheSavedDigitAgainEnablesApply()
  {
    // The frame is a window, so the test is skipped, not failed, without a display.
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    VtdCartridge cartridge = new VtdCartridge();
    // The cartridge needs a service before the class is set on it.
    cartridge.setService(new VtdService(new VtdSession(), "ORCL", new VtdOraDbCredentials()));
    VtdClass vtdClass = new VtdClass()
    {
      // Returns 1 for any session, aggregate and table suffix, in place of the class's own count.
      public int getDataCount(VtdCPSession session, int aggregate, String tableSuffix)
      {
        return 1;
      }
    };
    vtdClass.setCartridge(cartridge);
    VtpAnalysisClass c = new VtpAnalysisClass(0, "", "", vtdClass, new Vector(), new Vector(), null);
    // The end date is 86,400,000 ms after the start, one day later.
    c.setStartDate(new Date(946684800000L));
    c.setEndDate(new Date(946771200000L));
    // Relative time with count 1 and aggregate index 1 is the saved state the typed digit is
    // compared with.
    c.setRelativeTime(true);
    c.setRelativeCount(1);
    c.setRelativeAggIdx(1);
    VtpUserAnalysis analysis = new VtpUserAnalysis(new VtdAnalysisHeader());
    Vector classes = new Vector();
    classes.add(c);
    analysis.setClasses(classes);
    VtpAnalysisChartFrame frame = new VtpAnalysisChartFrame(new VtpCpAppContext(null), null, null, analysis);
    try
    {
      // saved: the most recent 1; the user types a second 1
      frame.initDateToolbar();
      // The toolbar is found by type within the frame's component tree.
      Container toolbar = (Container)find(frame, VtpAnalysisChartDateToolbar.class);
      // Keys go to the numeric field's inner text component, the one that gets key events.
      Component field = ((VtpNumericLWTextField)find(toolbar, VtpNumericLWTextField.class)).getTextComponent();
      KeyboardFocusManager keys = KeyboardFocusManager.getCurrentKeyboardFocusManager();
      // Pressed, typed and released are sent in that order, as a real keystroke delivers them.
      keys.redispatchEvent(field, new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_1, '1'));
      keys.redispatchEvent(field, new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '1'));
      keys.redispatchEvent(field, new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_1, '1'));
      // The first push button in the toolbar is the one checked.
      assertTrue(find(toolbar, PushButton.class).isEnabled());
    }
    finally
    {
      // Disposed even if the assertion fails, so no frame outlives the test.
      frame.dispose();
    }
  }

  /**
   * Depth-first search: each child is tested before its own children, so the first match in
   * component order wins; for a frame holding a panel with a button, asking for a button returns
   * that button. Returns null when nothing matches.
   */
  private static Component find(Container c, Class type)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        return child;
      Component found = (child instanceof Container) ? find((Container)child, type) : null;
      if (found != null)
        return found;
    }
    return null;
  }
}
