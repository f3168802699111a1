/*
 * Shows an OK/Cancel dialog, ends it with OK, hides it and shows it again, then closes its window.
 * The test counts how often the dialog's end hook sees a Cancel and how often its listener runs.
 * All of this runs on the event thread through invokeAndWait, and the frame is disposed in
 * finally.
 */
package oracle.sysman.vtd.guiUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.jupiter.api.Test;

/**
 * The diagnostics tools' OK/Cancel dialog: closing its window ends it as Cancel. It needs a
 * display.
 */
class VtdOKDialogTest
{
  @Test
  void closingADialogShownAgainAfterOKEndsItOnce() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    // ended[0] counts Cancel endings seen by doEndDialog and ended[1] counts listener calls. An
    // array lets the lambda and the anonymous class change them.
    int[] ended = new int[2];
    EventQueue.invokeAndWait(() -> {
      BufferedFrame frame = new BufferedFrame();
      try
      {
        VtdOKDialog dialog = new VtdOKDialog(frame, false, (isOk, d) -> ended[1]++)
          {
            protected void doEndDialog(boolean isOk)
            {
              if (!isOk)
              {
                ended[0]++;
              }
            }
          };
        dialog.initialize();
        dialog.setVisible(true);
        dialog.done(true);
        dialog.setVisible(false);
        dialog.setVisible(true);
        // Clears the listener count left by done(true), so only endings caused by the window close
        // are counted.
        ended[1] = 0;
        // The dialog was already ended once by OK before it was shown again, yet this close must
        // end it exactly once more, as Cancel.
        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        dialog.dispose();
      }
      finally
      {
        frame.dispose();
      }
    });
    assertEquals(1, ended[0]);
    assertEquals(1, ended[1]);
  }
}
