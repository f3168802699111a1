/*
 * Defines job tasks as BaseTaskDefinition objects of type "tasks"; the shorter constructor passes
 * a null folder to the longer one.
 */
package oracle.sysman.emSDK.common.registry;

/**
 * TaskDefinition - a job task (see BaseTaskDefinition).
 */
public class TaskDefinition extends BaseTaskDefinition
{
  /** The type of the task objects. */
  public static final String TYPE = "tasks";

  public TaskDefinition(String name, String descriptorClass, String taskClass, String[] targets,
                        String internalName)
  {
    this(name, descriptorClass, taskClass, targets, internalName, null);
  }

  public TaskDefinition(String name, String descriptorClass, String taskClass, String[] targets,
                        String internalName, String folder)
  {
    // BaseTaskDefinition takes the folder before the internal name, the reverse of this
    // constructor's order.
    super(TYPE, name, descriptorClass, taskClass, targets, folder, internalName);
  }
}
