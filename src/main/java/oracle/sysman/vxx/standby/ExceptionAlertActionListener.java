package oracle.sysman.vxx.standby;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ExceptionAlertActionListener - the details button of a
 * StandbyExceptionAlert: shows the details of the alert's exception.
 */
class ExceptionAlertActionListener implements ActionListener
{
  private StandbyExceptionAlert m_alert;

  ExceptionAlertActionListener(StandbyExceptionAlert alert)
  {
    m_alert = alert;
  }

  public void actionPerformed(ActionEvent e)
  {
    m_alert.showDetails();
  }
}
