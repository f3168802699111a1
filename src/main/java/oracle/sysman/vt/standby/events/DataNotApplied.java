/*
 * Standby event test named datnappl, with alert and warning labels from messages 1008 and 1009.
 */
package oracle.sysman.vt.standby.events;

public class DataNotApplied extends StandbyTask
{
public DataNotApplied()
  {
    super  ("datnappl", m_msgBundle.getMessage("1008", false),
          m_msgBundle.getMessage("1009", false));
  }
}
