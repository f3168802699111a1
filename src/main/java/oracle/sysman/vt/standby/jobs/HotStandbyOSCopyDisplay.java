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

  public void handleValidationProblem(Component paramComponent) {}

  public void setEnabled(boolean paramBoolean)
  {
    ((HotStandbyOSCopyPanel) display).setEnabled(paramBoolean);
  }

  public Object getState()
  {
    return null;
  }

  public boolean setState(Object paramObject)
  {
    return true;
  }

  private void synchState() {}

  public void setClientData(ClientData paramClientData) {}
}
