package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

/**
 * The explain plan's data manager became busy, with a progress message, or idle (no message).
 */
public class StatusChangedEvent extends EventObject
{
  private String m_newStatus;

  /**
   * Idle.
   */
  public StatusChangedEvent(Object source)
  {
    this(source, null);
  }

  /**
   * Busy, with the progress message.
   */
  public StatusChangedEvent(Object source, String newStatus)
  {
    super(source);
    m_newStatus = newStatus;
  }

  public boolean isBusy()
  {
    return m_newStatus != null;
  }

  /**
   * The progress message; empty when idle.
   */
  public String getNewStatus()
  {
    return (m_newStatus == null) ? "" : m_newStatus;
  }
}
