package oracle.sysman.vto.vtol.wizards.templatescript;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.jupiter.api.Test;

/**
 * The template script wizard's dialog for the script paths. It needs a display.
 */
class FilePathDialogTest
{
  /** Closed by its window's close button, the dialog reports Cancel, so the paths are not taken. */
  @Test
  void closingTheWindowCancels() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    int[] ret = new int[1];
    EventQueue.invokeAndWait(() -> {
      BufferedFrame frame = new BufferedFrame();
      try
      {
        FilePathDialog dialog = new FilePathDialog(frame, true);
        EventQueue.invokeLater(() ->
          dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        ret[0] = dialog.doModal();
        dialog.dispose();
      }
      finally
      {
        frame.dispose();
      }
    });
    assertEquals(FilePathDialog.CANCEL, ret[0]);
  }
}
