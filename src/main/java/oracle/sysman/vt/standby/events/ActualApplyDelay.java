/*
 * Standby event test named appldel, with alert and warning labels from messages 1006 and 1007.
 */
package oracle.sysman.vt.standby.events;

public class ActualApplyDelay extends StandbyTask
{
  public ActualApplyDelay()
  {
    super  ("appldel", m_msgBundle.getMessage("1006", false),
          m_msgBundle.getMessage("1007", false));
  }
}
