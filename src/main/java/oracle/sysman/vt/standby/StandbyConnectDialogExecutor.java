package oracle.sysman.vt.standby;

import java.awt.event.ActionEvent;

/**
 * Runs the handling of a button of the standby connect dialog off the event thread.
 */
class StandbyConnectDialogExecutor implements Runnable
{
  private StandbyConnectDialog m_dialog;
  private ActionEvent m_event;

  StandbyConnectDialogExecutor(StandbyConnectDialog dialog, ActionEvent event)
  {
    m_dialog = dialog;
    m_event = event;
  }

  public void run()
  {
    m_dialog._actionPerformed(m_event);
  }
}
