/*
 * Standby event test named lognappl, with alert and warning labels from messages 1006 and 1007.
 */
package oracle.sysman.vt.standby.events;

public class LogsNotApplied extends StandbyTask
{
  public LogsNotApplied()
  {
    super  ("lognappl", m_msgBundle.getMessage("1006", false),
          m_msgBundle.getMessage("1007", false));
  }
}
