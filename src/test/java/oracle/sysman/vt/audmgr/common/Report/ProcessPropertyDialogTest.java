/*
 * Drives a report's property-file dialog on a real display. A file holding unterminated XML is
 * written, and the dialog's OPEN action is queued on the event thread. The test then polls the
 * open windows, filling in and hiding any file dialog it finds with that file, until an alert
 * shows. The alert is dismissed on the event thread and the windows are disposed.
 */
package oracle.sysman.vt.audmgr.common.Report;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loading a report's property file through the file dialog. It needs a display (e.g. xvfb-run):
 * without one it is skipped.
 */
class ProcessPropertyDialogTest
{
  @Test
  void aPropertyFileThatDoesNotParseIsReported(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    Files.write(dir.resolve("r.xrp"), "<report".getBytes("UTF-8"));
    BufferedFrame frame = new BufferedFrame();
    try
    {
      AuditReportCreateDialog report = new AuditReportCreateDialog(frame, null, null)
      {
        protected void ClearProperty()
        {
        }
      };
      ProcessPropertyDialog dlg = new ProcessPropertyDialog(frame, report, "r.xrp");
      EventQueue.invokeLater(() -> dlg.show("OPEN"));
      Alert alert = null;
      // Up to 50 polls of 100 ms; the file dialog may be seen on more than one pass, so its file
      // is set each time it is still showing.
      for (int i = 0; i < 50 && alert == null; i++)
      {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
          if (w instanceof FileDialog && w.isShowing())
          {
            FileDialog fd = (FileDialog)w;
            // The directory, file and hiding are all done on the event thread; hiding the file
            // dialog ends its modal wait with r.xrp chosen.
            EventQueue.invokeLater(() -> { fd.setDirectory(dir + "/"); fd.setFile("r.xrp"); fd.setVisible(false); });
          }
          else if (w instanceof Alert && w.isShowing())
            alert = (Alert)w;
      }
      assertNotNull(alert, "no message of the file that did not load");
      Alert shown = alert;
      EventQueue.invokeAndWait(() -> shown.dismissAlert(null));
      report.dispose();
    }
    finally
    {
      frame.dispose();
    }
  }
}
