package oracle.sysman.emSDK.repository.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;

import org.junit.jupiter.api.Test;

/**
 * The standalone repository logon dialog made without logon info opens with empty fields and
 * hands back what is typed in them. It needs a display (e.g. xvfb-run): without one it is skipped.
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
      new StandaloneRepositoryLogonDialog(frame, "Logon", false, null);
      LogonDialog dlg = null;
      for (Window w : frame.getOwnedWindows())
        if (w instanceof LogonDialog)
          dlg = (LogonDialog)w;
      Field name = StandaloneRepositoryLogonPanel.class.getDeclaredField("m_usernameTF");
      name.setAccessible(true);
      ((LWTextField)name.get(dlg.getLogonPanel())).setText("scott");
      assertEquals("scott", ((StandaloneRepositoryLogonInfo)dlg.getLogonInfo()).username);
    }
    finally
    {
      frame.dispose();
    }
  }
}
