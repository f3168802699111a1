/*
 * Opens the credential editing dialog on a registry holding one service, selects its row, types a
 * password and a different confirmation, and presses OK. It then waits for an alert, hides it, and
 * checks that the dialog is still showing and that no credentials file exists. run is queued with
 * invokeLater, so the test thread stays free to poll the command's fields for the dialog and then
 * for the alert. Cleanup in finally closes the dialog and the frame on the event thread.
 */
package oracle.sysman.vth;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The dialog that edits the saved credentials of every service. It needs a display.
 */
class VthEditCredCmdTest
{
  /**
   * Reads a declared field of the command by name through reflection, with access checks turned
   * off.
   */
  private static Object field(VthEditCredCmd cmd, String name) throws Exception
  {
    Field f = VthEditCredCmd.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(cmd);
  }

  @Test
  void okWithAPasswordItsConfirmationDoesNotMatchKeepsTheDialogOpen(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    File file = new File(dir.toFile(), "credentials.txt");
    CredentialRegistry reg = new CredentialRegistry(file.getPath());
    reg.addDBCredential("orcl", new DatabaseCredentials("system", "manager", "Normal"));
    Frame frame = new Frame();
    VthEditCredCmd cmd = new VthEditCredCmd(frame, reg);
    EventQueue.invokeLater(cmd::run);
    BufferedDialog dlg = null;
    // Polls up to 600 times at 100 ms, about a minute, until the dialog field is set and the
    // dialog is showing.
    for (int i = 0; i < 600 && (dlg == null || !dlg.isShowing()); i++)
    {
      Thread.sleep(100);
      dlg = (BufferedDialog)field(cmd, "_dlg");
    }
    // Copies the dialog into an effectively final local so the lambdas below can use it.
    BufferedDialog dialog = dlg;
    try
    {
      EventQueue.invokeAndWait(() -> {
        try
        {
          ((SpreadTable)field(cmd, "_aliasTable")).getGrid().getGridSelection().setRowSelected(0, true);
          ((LWPasswordField)field(cmd, "_passwordField")).setText("secret");
          ((LWPasswordField)field(cmd, "_confirmField")).setText("secrte");
          Object ok = field(cmd, "_okButton");
          // OK is queued and not run inside this invokeAndWait. That way the call returns even if
          // handling OK does not return while its alert is open.
          EventQueue.invokeLater(() -> cmd.actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "ok")));
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      });
      Alert alert = null;
      // Scans every window for a showing Alert, again for about a minute at 100 ms steps.
      for (int i = 0; i < 600 && alert == null; i++)
      {
        for (Window window : Window.getWindows())
          if (window instanceof Alert && window.isShowing())
            alert = (Alert)window;
        if (alert == null)
          Thread.sleep(100);
      }
      assertNotNull(alert);
      Alert showing = alert;
      // Hides the alert on the event thread. The sleep and the empty invokeAndWait let the OK
      // handling finish and drain queued events before the checks.
      EventQueue.invokeLater(() -> showing.setVisible(false));
      Thread.sleep(500);
      EventQueue.invokeAndWait(() -> {});

      assertTrue(dialog.isShowing());
      // The registry gained a credential but was never saved, so a file here would mean OK saved
      // despite the mismatch.
      assertFalse(file.exists());
    }
    finally
    {
      EventQueue.invokeAndWait(() -> {
        dialog.setVisible(false);
        dialog.dispose();
        frame.dispose();
      });
    }
  }
}
