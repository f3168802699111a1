package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/**
 * ExecutionID - a run of a job, or an occurrence of an event, on a target.
 */
public class ExecutionID
{
  private ObjectID m_id;
  private Target m_target;
  private int m_execution;

  /**
   * @param execution the number of the run
   */
  public ExecutionID(ObjectID id, Target target, int execution)
  {
    m_id = id;
    m_target = target;
    m_execution = execution;
  }

  public ObjectID getObjectID()
  {
    return m_id;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public int getExecutionNumber()
  {
    return m_execution;
  }
}
