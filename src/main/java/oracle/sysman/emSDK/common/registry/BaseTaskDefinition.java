package oracle.sysman.emSDK.common.registry;

/**
 * BaseTaskDefinition - what a job task or an event test is: its name (the agent's
 * "company/org/product/file" name), descriptor class (its pages), task class, target types,
 * folder ("a/b" for folder b in folder a, or null) and internal name.
 */
public abstract class BaseTaskDefinition extends RegistryObject
{
  private String m_descriptorClass;
  private String m_taskClass;
  private String[] m_targets;
  private String m_folder;
  private String m_internalName;

  protected BaseTaskDefinition(String type, String name, String descriptorClass, String taskClass,
                               String[] targets, String folder, String internalName)
  {
    super(ObjectContext.CONTEXT_OEM, type, name);
    m_descriptorClass = descriptorClass;
    m_taskClass = taskClass;
    m_targets = (targets == null) ? new String[0] : targets;
    m_folder = folder;
    m_internalName = internalName;
  }

  /**
   * Returns the agent's name of the task ("oracle/host/fault/updown").
   */
  public String getName()
  {
    return getRawName();
  }

  public String getDescriptorClass()
  {
    return m_descriptorClass;
  }

  public String getTaskClass()
  {
    return m_taskClass;
  }

  /**
   * Returns the target types the task runs on.
   */
  public String[] getTargets()
  {
    return m_targets;
  }

  /**
   * Tells whether the task runs on the target type.
   */
  public boolean supportsTarget(String targetType)
  {
    for (int i = 0; i < m_targets.length; i++)
    {
      if (m_targets[i].equals(targetType))
      {
        return true;
      }
    }
    return false;
  }

  public String getFolder()
  {
    return m_folder;
  }

  public String getInternalName()
  {
    return m_internalName;
  }
}
