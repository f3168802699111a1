/*
 * Holds one job status change: the job's id, name and owner, the status code, node, target, time
 * stamp and run number. All of these are set once in the constructor, and there are no setters.
 * The getters return the stored references as they are.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

import oracle.sysman.emSDK.common.target.Target;

/**
 * JobNotification - a change of status of a run of a job on a target.
 */
public class JobNotification extends Notification
{
  private ObjectID m_id;
  private String m_name;
  private String m_owner;
  private int m_status;
  private String m_node;
  private Target m_target;
  private Date m_timeStamp;
  private int m_executionNumber;

  public JobNotification(ObjectID id, String name, String owner, int status, String node,
                         Target target, Date timeStamp, int executionNumber)
  {
    m_id = id;
    m_name = name;
    m_owner = owner;
    m_status = status;
    m_node = node;
    m_target = target;
    // The Date is kept as given, not copied, so later changes to the caller's Date show through
    // getTimeStamp.
    m_timeStamp = timeStamp;
    m_executionNumber = executionNumber;
  }

  public int getNotificationType()
  {
    // JobNotificationListener returns this same constant and casts each delivered notification to
    // this class, so the two must agree.
    return JOB;
  }

  /**
   * InternalException is declared here but never thrown by this body; callers must still handle
   * it.
   */
  public ObjectID getID() throws InternalException
  {
    return m_id;
  }

  public String getName() throws InternalException
  {
    return m_name;
  }

  public String getOwner() throws InternalException
  {
    return m_owner;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getNode()
  {
    return m_node;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public Date getTimeStamp()
  {
    return m_timeStamp;
  }

  /**
   * Returns the number of the run the status is of.
   */
  public int getExecutionNumber() throws InternalException
  {
    return m_executionNumber;
  }
}
