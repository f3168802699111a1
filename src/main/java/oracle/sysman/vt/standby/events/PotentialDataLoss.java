/*
 * Standby event test named datloss, with alert and warning labels from messages 1008 and 1009.
 */
package oracle.sysman.vt.standby.events;

public class PotentialDataLoss extends StandbyTask
{
public PotentialDataLoss()
  {
    super  ("datloss", m_msgBundle.getMessage("1008", false),
          m_msgBundle.getMessage("1009", false));
  }
}
