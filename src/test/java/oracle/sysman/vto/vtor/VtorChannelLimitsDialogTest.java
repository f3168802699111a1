/*
 * Opens a channel limits dialog on an item with an open-files count of 20, types that same 20 into
 * the open-files field, then moves the slider to 30 and checks that the item and the field both
 * follow. Every step on the dialog runs through EventQueue.invokeAndWait, so each one finishes on
 * the event thread before the next starts.
 */
package oracle.sysman.vto.vtor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowListener;

import javax.swing.text.JTextComponent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.slider.Slider;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;

import org.junit.jupiter.api.Test;

/**
 * A channel's limits dialog: after the open-files count is typed as the value the slider already
 * shows, moving the slider still sets the count.
 */
class VtorChannelLimitsDialogTest
{
  @Test
  void theSliderMovedAfterTypingItsOwnValueSetsTheOpenFiles() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    // The last argument, 20, is the item's open-files count, the value the field and the slider
    // start from.
    VborChannelItem item = new VborChannelItem("c1", "", "", "", false, false, 0, false, 0, true, 20);
    VtorChannelLimitsDialog dlg = new VtorChannelLimitsDialog(new BufferedFrame(), null, item, false, null);
    try
    {
      EventQueue.invokeAndWait(dlg::addNotify);
      LWTextField files = (LWTextField) field(dlg, "openFilesTextField");
      Slider slider = (Slider) field(dlg, "openFilesSlider");
      // typed over the field's own 20
      EventQueue.invokeAndWait(() -> ((JTextComponent) files.getComponent(0)).setText("20"));
      // An empty task makes the test wait until the events queued by setText have been dispatched,
      // before the slider moves.
      EventQueue.invokeAndWait(() -> { });
      EventQueue.invokeAndWait(() -> slider.getModel().setValue(30));
      assertEquals(30, item.maxOpenFiles);
      assertEquals("30", files.getText());
    }
    finally
    {
      // The window listeners are removed first, so disposing the dialog runs none of its window
      // handling.
      for (WindowListener l : dlg.getWindowListeners())
        dlg.removeWindowListener(l);
      dlg.dispose();
    }
  }

  private static Object field(Object dlg, String name) throws Exception
  {
    java.lang.reflect.Field f = dlg.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(dlg);
  }
}
