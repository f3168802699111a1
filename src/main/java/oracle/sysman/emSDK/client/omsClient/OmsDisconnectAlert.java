package oracle.sysman.emSDK.client.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * OmsDisconnectAlert - tells the user that the connection to the management server was lost;
 * the process shows it once at a time, however many windows are told of the loss.
 */
public class OmsDisconnectAlert
{
  private static OmsDisconnectAlert s_instance = null;

  private boolean m_showing = false;

  private OmsDisconnectAlert()
  {
  }

  public static synchronized OmsDisconnectAlert instance()
  {
    if (s_instance == null)
      s_instance = new OmsDisconnectAlert();
    return s_instance;
  }

  /**
   * Shows the alert over the frame, unless it is shown already.
   */
  public void display(BufferedFrame frame)
  {
    synchronized (this)
    {
      if (m_showing)
        return;
      m_showing = true;
    }
    try
    {
      AppAlert alert = new AppAlert(frame, MessageBundle.getMessageBundle("EmSDK").getMessage("2054", false),
                                    0, 1);
      alert.runAlert();
      alert.dispose();
    }
    finally
    {
      synchronized (this)
      {
        m_showing = false;
      }
    }
  }
}
