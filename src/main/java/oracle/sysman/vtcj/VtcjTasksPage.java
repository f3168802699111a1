package oracle.sysman.vtcj;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaggedTaskObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaskInitException;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksSource;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

/**
 * The tasks page of a job: the tasks the registry offers for the job's target type (and, on a
 * node, those of its operating system) and the tasks the job runs, in order.
 */
public class VtcjTasksPage extends VtcxTasksPage
{
  /** The task definitions listed, by target type, kept for the next listing. */
  private static Hashtable s_taskObjects = new Hashtable(4);

  public VtcjTasksPage(String namingPrefix, VtcxClient client)
  {
    super(namingPrefix, client);
    setHelpBook("master");
    setHelpTopic("VtcjTasksPage");
  }

  protected void onCreatePage()
  {
    super.onCreatePage();
    setSource(new VtcxTasksSource(getEMClientRegistry(), m_client));
    setDestination(m_client.getTreeWithControls());
    setSourceLabel(VtcxClient.messageBundle.getMessage("7302", false));
    setDestinationLabel(VtcxClient.messageBundle.getMessage("7301", false));
    validate();
  }

  /**
   * The tasks of a node are told apart by its operating system.
   */
  protected String handleSpecialCase(String itemKey)
  {
    return itemKey.concat(m_client.getOS());
  }

  /**
   * Enqueues a selection for each task definition of the target type that initializes; those
   * that fail go to the exception queue.
   */
  protected void getTaskDefinitionObjects(String itemKey, VxxqGenericQueue queue,
                                          VxxqGenericQueue exceptionQueue)
    throws RegistryException
  {
    enqueueTasks(getEMClientRegistry().getAvailableTasks(itemKey), queue, exceptionQueue);
    if (itemKey.equalsIgnoreCase("oracle_sysman_node"))
      enqueueTasks(getEMClientRegistry().getOSSpecificTasks(m_client.getOS()), queue,
                   exceptionQueue);
  }

  private void enqueueTasks(TaskDefinition[] tasks, VxxqGenericQueue queue,
                            VxxqGenericQueue exceptionQueue)
  {
    for (int i = 0; tasks != null && i < tasks.length; i++)
    {
      VtcxCommonTaskDefinitionObject task = new VtcxCommonTaskDefinitionObject(tasks[i]);
      try
      {
        task.init();
      }
      catch (VtcxTaskInitException e)
      {
        exceptionQueue.enqueue(e);
        continue;
      }
      task.setImageLoader(m_client.getImageLoader());
      Selection item = new Selection("JOB_TASK", "Tasks");
      item.setData(new VtcxTaggedTaskObject(task));
      queue.enqueue(item);
    }
  }

  protected void storeSelectionForType(String type, Selection[] selection)
  {
    s_taskObjects.put(type, selection);
  }

  protected Selection[] getSelectionForType(String type)
  {
    return (Selection[])s_taskObjects.get(type);
  }
}
