package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * Shows an error message in an alert, run on a worker thread so that the caller does not wait
 * for the user.
 */
public class ShowDialog implements Runnable
{
  private String m_message;

  public ShowDialog(String message)
  {
    m_message = message;
  }

  public void run()
  {
    // type 0: error; buttons 1: OK
    BufferedFrame alertFrame = new BufferedFrame();
    try
    {
      AppAlert alert = new AppAlert(alertFrame, m_message, 0, 1);
      alert.runAlert();
    }
    finally
    {
      alertFrame.dispose();
    }
  }
}
