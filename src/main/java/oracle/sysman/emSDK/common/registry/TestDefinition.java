package oracle.sysman.emSDK.common.registry;

/**
 * TestDefinition - an event test (see BaseTaskDefinition), with the data its descriptor is
 * made with, the data of its task, and its level ("basic", "advanced"; null is basic).
 */
public class TestDefinition extends BaseTaskDefinition
{
  /** The type of the test objects. */
  public static final String TYPE = "tests";

  private String[] m_descriptorData;
  private String[] m_taskData;
  private String m_level;

  public TestDefinition(String name, String descriptorClass, String taskClass, String[] targets,
                        String[] descriptorData, String[] taskData, String folder, String level,
                        String internalName)
  {
    super(TYPE, name, descriptorClass, taskClass, targets, folder, internalName);
    m_descriptorData = descriptorData;
    m_taskData = taskData;
    m_level = level;
  }

  public String[] getDescriptorData()
  {
    return m_descriptorData;
  }

  public String[] getTaskData()
  {
    return m_taskData;
  }

  public String getLevel()
  {
    return m_level;
  }
}
