/*
 * A dynamic proxy implements the database interface: it answers the schedule getters with fixed
 * values, including the decimal interval "SYSDATE + 1.5", and records every delay passed to
 * setPurgeDelaySeconds. The panel is loaded from the proxy and the record is cleared. Then the
 * last numeric spin box is clicked once, and the record must hold exactly that box's new value.
 * The component helpers find controls by type and tree order, not by name.
 */
package oracle.sysman.vto.vtol.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import oracle.ewt.spinBox.NumericSpinBox;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;

import org.junit.jupiter.api.Test;

class VtolDatabasePurgeSchedulePanelTest
{
  /** A purge every day and a half, stored by another tool: the delay typed after loading is kept. */
  @Test
  void delayChangedAfterLoadingADecimalPurgeIntervalIsStored() throws Exception
  {
    // Each setPurgeDelaySeconds call adds its argument here, in call order.
    List<Integer> delays = new ArrayList<Integer>();
    VbolDatabase db = (VbolDatabase)Proxy.newProxyInstance(VbolDatabase.class.getClassLoader(),
      new Class<?>[] { VbolDatabase.class }, (proxy, method, args) ->
      {
        switch (method.getName())
        {
          // Reporting a scheduled purge makes the panel load the interval below and not an empty
          // schedule.
          case "isScheduled": return Boolean.TRUE;
          case "getPurgeStartDate": return "";
          case "getPurgeInterval": return "SYSDATE + 1.5";
          case "getNLSTimestampFormat": return "DD-MON-RR HH.MI.SSXFF AM";
          case "getPurgeRollbackSegment": return "";
          case "getRollbackSegments": return new String[0];
          // A void method returns null from the handler.
          case "setPurgeDelaySeconds": delays.add((Integer)args[0]); return null;
          default:
            Class<?> type = method.getReturnType();
            // Every other method gets false, 0 or null by return type. A method returning some
            // other primitive, such as long, would get null and fail on unboxing.
            return (type == boolean.class) ? Boolean.FALSE : (type == int.class) ? Integer.valueOf(0) : null;
        }
      });
    VtolDatabasePurgeSchedulePanel panel = new VtolDatabasePurgeSchedulePanel(new VtolDatabaseSchedulePage(db));
    panel.setObject(db);
    panel.onCreatePage();
    panel.initializePage();
    // Delays written while the panel loads are dropped, so only the click below is counted.
    delays.clear();

    List<NumericSpinBox> boxes = new ArrayList<NumericSpinBox>();
    _spinBoxes(panel, boxes);
    // Assumes the delay box is the last spin box in depth-first order. With no boxes found, this
    // throws IndexOutOfBoundsException.
    NumericSpinBox delayBox = boxes.get(boxes.size() - 1);
    // The first button inside the box is clicked as the up arrow. If there is no button, _upArrow
    // returns null and this throws.
    _upArrow(delayBox).doClick();

    // Fails if the click stores nothing, stores twice, or stores a value other than the one the
    // box now shows.
    assertEquals(List.of(delayBox.getIntValue()), delays);
  }

  /**
   * Depth-first, in component order. The search does not descend into a NumericSpinBox it has
   * already collected.
   */
  private static void _spinBoxes(Container c, List<NumericSpinBox> found)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof NumericSpinBox)
        found.add((NumericSpinBox)k);
      else if (k instanceof Container)
        _spinBoxes((Container)k, found);
    }
  }

  private static AbstractButton _upArrow(Container c)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof AbstractButton)
        return (AbstractButton)k;
      // The subtree is searched once to test for a match and again to return it, and both calls
      // give the same button.
      if (k instanceof Container && _upArrow((Container)k) != null)
        return _upArrow((Container)k);
    }
    // Null when the subtree has no button at all.
    return null;
  }
}
