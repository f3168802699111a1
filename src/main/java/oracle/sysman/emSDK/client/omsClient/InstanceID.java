package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/**
 * InstanceID - a job or event as it is active on a target.
 */
public class InstanceID
{
  private ObjectID m_id;
  private Target m_target;

  public InstanceID(ObjectID id, Target target)
  {
    m_id = id;
    m_target = target;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public Target getTarget()
  {
    return m_target;
  }
}
