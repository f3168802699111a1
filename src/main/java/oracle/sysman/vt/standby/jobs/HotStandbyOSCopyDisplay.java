/*
 * Client display for the OS copy job. It wraps a new HotStandbyOSCopy task and a
 * HotStandbyOSCopyPanel. Most callbacks do nothing, exit is always allowed, and no state is kept.
 */
package oracle.sysman.vt.standby.jobs;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class HotStandbyOSCopyDisplay
        extends oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay implements
        TrustedTaskInterface
{
  public HotStandbyOSCopyDisplay()
  {
    super(new HotStandbyOSCopy());
    display = new HotStandbyOSCopyPanel(this);
  }

  public void init() {}

  public static MessageBundle msgFile = new MessageBundle("Standby");

  public boolean isExitAllowed()
  {
    return true;
  }

  public void destroy()
  {}

  public void handleValidationProblem(Component component) {}

  /**
   * The cast relies on the constructor having set display to a HotStandbyOSCopyPanel.
   */
  public void setEnabled(boolean enabled)
  {
    ((HotStandbyOSCopyPanel) display).setEnabled(enabled);
  }

  /**
   * No state is kept, so this returns null and setState accepts any value.
   */
  public Object getState()
  {
    return null;
  }

  public boolean setState(Object state)
  {
    return true;
  }

  private void synchState() {}

  public void setClientData(ClientData data) {}
}
