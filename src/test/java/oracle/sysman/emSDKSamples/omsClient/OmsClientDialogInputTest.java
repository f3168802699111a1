package oracle.sysman.emSDKSamples.omsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.jupiter.api.Test;

/**
 * The OMS client sample's dialogs as a user works them: a key other than Enter on Cancel of the
 * job targets dialog leaves it open, and an execution number that is no number is refused with an
 * alert before the dialog closes with OK. They need a display (e.g. xvfb-run): without one they
 * are skipped.
 */
class OmsClientDialogInputTest
{
  @Test
  void onlyEnterOnCancelClosesTheJobTargetsDialog() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    BufferedFrame frame = new BufferedFrame();
    try
    {
      OmsClientJobTargetsDlg dlg = new OmsClientJobTargetsDlg(frame, "Add Targets");
      show(dlg);
      Component cancel = (Component)field(dlg, "cancelButton");

      // an arrow key while Cancel has the focus only moves on
      EventQueue.invokeAndWait(() -> dlg.keyPressed(key(cancel, KeyEvent.VK_DOWN)));
      assertTrue(dlg.isShowing());

      EventQueue.invokeAndWait(() -> dlg.keyPressed(key(cancel, KeyEvent.VK_ENTER)));
      assertFalse(dlg.isShowing());
      assertFalse(dlg.isOK());
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  void anExecutionNumberThatIsNoNumberIsRefused() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    BufferedFrame frame = new BufferedFrame();
    try
    {
      OmsClientExecutionDlg dlg = new OmsClientExecutionDlg(frame, "Get Job Output");
      ((LWTextField)field(dlg, "m_name")).setText("BACKUP");
      ((LWTextField)field(dlg, "m_owner")).setText("SYSMAN");
      ((LWTextField)field(dlg, "m_targetName")).setText("localhost");
      ((LWTextField)field(dlg, "m_targetType")).setText("oracle_sysman_node");
      ((LWTextField)field(dlg, "m_execNum")).setText("abc");
      show(dlg);
      Component ok = (Component)field(dlg, "okButton");

      // OK waits while the alert shows, so it runs on the event thread as a click
      EventQueue.invokeLater(() -> dlg.actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK")));
      Alert alert = null;
      for (int i = 0; i < 50 && alert == null && dlg.isShowing(); i++)
      {
        Thread.sleep(100);
        for (Window w : Window.getWindows())
          if (w instanceof Alert && w.isShowing())
            alert = (Alert)w;
      }
      assertNotNull(alert);
      Alert shown = alert;
      EventQueue.invokeAndWait(() -> shown.dismissAlert(null));
      assertTrue(dlg.isShowing());
      assertFalse(dlg.isOK());

      ((LWTextField)field(dlg, "m_execNum")).setText("7");
      EventQueue.invokeAndWait(() -> dlg.actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK")));
      assertFalse(dlg.isShowing());
      assertTrue(dlg.isOK());
      assertEquals(7, dlg.getExecNum());
    }
    finally
    {
      frame.dispose();
    }
  }

  /** Shows the modal dialog on the event thread, where its show waits, and waits until it shows. */
  private static void show(BufferedDialog dlg) throws InterruptedException
  {
    EventQueue.invokeLater(() -> dlg.setVisible(true));
    for (int i = 0; i < 50 && !dlg.isShowing(); i++)
      Thread.sleep(100);
    assertTrue(dlg.isShowing());
  }

  private static KeyEvent key(Component source, int code)
  {
    return new KeyEvent(source, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code,
                        (code == KeyEvent.VK_ENTER) ? '\n' : KeyEvent.CHAR_UNDEFINED);
  }

  private static Object field(Object o, String name) throws ReflectiveOperationException
  {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}
