/*
 * Builds an e-mail shuttle with one item on the from side and two on the to side, then drives it
 * through its Swing list instead of its own methods. The abbreviation checkbox starts disabled,
 * and choosing the abbreviated Status item enables it and shows that item's stored TRUE. The
 * ordered read-back is then checked against the order the to side was given in.
 */
package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JList;

import oracle.ewt.lwAWT.LWCheckbox;

import org.junit.jupiter.api.Test;

/**
 * The e-mail and page message shuttle of an administrator's notification page: an item chosen in
 * the message's list shows its options (Use Abbreviations for the status), and the message's items
 * are read back in order.
 */
class VtcvEncShuttleTest
{
  @Test
  void itemChosenInTheMessageShowsItsOptions()
  {
    VtcvEncShuttle shuttle = new VtcvEncShuttle(false, false);
    Vector from = new Vector();
    from.add(new VtcvEncShuttleItem("Owner", VtcvEncShuttleItem.SIMPLE_TYPE, null));
    Vector to = new Vector();
    to.add(new VtcvEncShuttleItem("Name", VtcvEncShuttleItem.SIMPLE_TYPE, null));
    // Status is the only item of the abbreviated type, and its TRUE is the state the checkbox must
    // show once it is chosen.
    to.add(new VtcvEncShuttleItem("Status", VtcvEncShuttleItem.ABBREVIATED_TYPE, Boolean.TRUE));
    shuttle.setFromPicker(from);
    shuttle.setToPicker(to);

    LWCheckbox abbreviate = (LWCheckbox)find(shuttle, LWCheckbox.class);
    // No item of the message is selected yet, so the checkbox is off.
    assertFalse(abbreviate.isEnabled());
    JList message = (JList)find(shuttle.getToPicker().getComponent(), JList.class);
    // Index 1 is Status, the second item put on the to side.
    message.setSelectedIndex(1);
    assertTrue(abbreviate.isEnabled());
    assertTrue(abbreviate.getState());

    VtcvEncShuttleItem[] items = shuttle.getSelectedItemsInOrder();
    assertEquals("Name", items[0].getName());
    assertEquals("Status", items[1].getName());
  }

  /**
   * Depth-first search that returns the first component, c itself included, that is an instance of
   * type, or null when none is.
   */
  private static Component find(Component c, Class type)
  {
    if (type.isInstance(c))
      return c;
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
      {
        Component found = find(k, type);
        if (found != null)
          return found;
      }
    return null;
  }
}
