/*
 * Holds one change of a target (its kind, the target, node, state and time stamp) as a
 * notification whose type is TARGET, the type TargetNotificationListener reports.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;

/**
 * TargetNotification - a change of a target: it was added, removed, or changed state.
 */
public class TargetNotification extends Notification
{
  /**
   * Values of m_type as getType returns them; the constructor stores any int without checking it
   * against these.
   */
  public static final int ADDED = 2;
  public static final int REMOVED = 3;
  public static final int STATE_CHANGED = 4;

  private int m_type;
  private Target m_target;
  private String m_node;
  private int m_state;
  private Date m_timeStamp;

  public TargetNotification(int type, Target target, String node, int state, Date timeStamp)
  {
    m_type = type;
    m_target = target;
    m_node = node;
    m_state = state;
    m_timeStamp = timeStamp;
  }

  public int getNotificationType()
  {
    // Fixed for every instance, whatever m_type holds.
    return TARGET;
  }

  public int getType()
  {
    return m_type;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public String getNode()
  {
    return m_node;
  }

  public int getState()
  {
    return m_state;
  }

  public Date getTimeStamp()
  {
    return m_timeStamp;
  }
}
