/*
 * Builds the reassign dialog on the AWT event thread inside a throwaway frame, reads its title and
 * disposes both; the test is skipped where there is no display.
 */
package oracle.sysman.vtcConsole;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdu.VduOwnedObject;

import org.junit.jupiter.api.Test;

/**
 * The dialog that Manage Administrators opens to reassign the objects of an administrator being
 * deleted. It needs a display.
 */
class VtcReassignObjDialogTest
{
  @Test
  void itIsTitledWithTheNameItIsGiven() throws Exception
  {
    // Skips rather than fails on a headless machine.
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    String[] title = new String[1];
    // invokeAndWait returns only after the block has run on the event thread, so title[0] is set
    // before the assertion.
    EventQueue.invokeAndWait(() -> {
      BufferedFrame frame = new BufferedFrame();
      try
      {
        VtcReassignObjDialog dialog = new VtcReassignObjDialog(frame, "SCOTT",
          new VduOwnedObject[] { new VduOwnedObject("Nightly backup", "Job") },
          new String[] { "SYSMAN" }, "SYSMAN");
        title[0] = dialog.getTitle();
        dialog.dispose();
      }
      finally
      {
        // In finally, so the frame is disposed even if the dialog throws.
        frame.dispose();
      }
    });
    // The title is the name passed as the second argument.
    assertEquals("SCOTT", title[0]);
  }
}
