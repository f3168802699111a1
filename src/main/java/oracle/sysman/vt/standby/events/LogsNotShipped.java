/*
 * Standby event test named lognship, with alert and warning labels from messages 1006 and 1007.
 */
package oracle.sysman.vt.standby.events;

public class LogsNotShipped extends StandbyTask
{
  public LogsNotShipped()
  {
    super  ("lognship", m_msgBundle.getMessage("1006", false),
          m_msgBundle.getMessage("1007", false));
  }
}
