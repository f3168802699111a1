/*
 * Opens StandaloneRepositoryLogonDialog over a BufferedFrame and finds it again among the frame's
 * owned windows. It types a username by setting the panel's username text field through
 * reflection. It then reads the result either from the dialog's logon info or from the info object
 * handed to the constructor. Each test disposes the frame in finally, so its windows do not
 * outlive the test.
 */
package oracle.sysman.emSDK.repository.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;

import org.junit.jupiter.api.Test;

/**
 * The standalone repository logon dialog: made without logon info it opens with empty fields and
 * hands back what is typed in them; OK keeps what is typed in the logon info given and closes it.
 * They need a display (e.g. xvfb-run): without one they are skipped.
 */
class StandaloneRepositoryLogonDialogTest
{
  @Test
  void aDialogWithoutLogonInfoReadsWhatIsTyped() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    BufferedFrame frame = new BufferedFrame();
    try
    {
      // The dialog object is dropped here and found again through the frame; if logonDialog finds
      // none it returns null and the next call throws.
      new StandaloneRepositoryLogonDialog(frame, "Logon", false, null);
      LogonDialog dlg = logonDialog(frame);
      typeUsername(dlg, "scott");
      assertEquals("scott", ((StandaloneRepositoryLogonInfo)dlg.getLogonInfo()).username);
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  void okKeepsWhatIsTypedInTheLogonInfoAndCloses() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
    BufferedFrame frame = new BufferedFrame();
    try
    {
      StandaloneRepositoryLogonInfo info = new StandaloneRepositoryLogonInfo("", "", "", true);
      new StandaloneRepositoryLogonDialog(frame, "Logon", false, null, info);
      LogonDialog dlg = logonDialog(frame);
      typeUsername(dlg, "scott");
      // invokeAndWait runs the push on the event thread and returns only after it has been
      // handled, so the checks below see its effects.
      EventQueue.invokeAndWait(() -> button(dlg, "OK").simulatePush());
      assertEquals("scott", info.username);
      assertFalse(dlg.isShowing());
    }
    finally
    {
      frame.dispose();
    }
  }

  private static LogonDialog logonDialog(BufferedFrame frame)
  {
    for (Window w : frame.getOwnedWindows())
      if (w instanceof LogonDialog)
        return (LogonDialog)w;
    return null;
  }

  private static void typeUsername(LogonDialog dlg, String name) throws Exception
  {
    // getDeclaredField looks only at fields declared by StandaloneRepositoryLogonPanel itself, not
    // at inherited ones.
    Field field = StandaloneRepositoryLogonPanel.class.getDeclaredField("m_usernameTF");
    field.setAccessible(true);
    ((LWTextField)field.get(dlg.getLogonPanel())).setText(name);
  }

  private static PushButton button(Container c, String label)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof PushButton && label.equals(((PushButton)child).getLabel()))
        return (PushButton)child;
      // The search is depth-first: a match inside a nested container is returned by searching that
      // container again. Null means no button in the tree has the label.
      if (child instanceof Container && button((Container)child, label) != null)
        return button((Container)child, label);
    }
    return null;
  }
}
