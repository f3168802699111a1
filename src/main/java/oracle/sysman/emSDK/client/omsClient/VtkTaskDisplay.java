package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;

/**
 * VtkTaskDisplay - the panel of the parameters of a job task or event test in the console's
 * job and event sheets, made by the class name its descriptor gives.
 */
public interface VtkTaskDisplay extends ValidationHandler
{
  /**
   * Shows the parameters of the task in the panel.
   */
  public void init();

  /**
   * Takes the task to show.
   */
  public void initTask(Task task);

  public Component getDisplay();

  /**
   * Returns the values of the panel (to be given back with setState).
   */
  public Object getState();

  /**
   * Puts the values back in the panel; tells whether they could be.
   */
  public boolean setState(Object state);

  public void setEnabled(boolean enabled);

  /**
   * Returns the task of the panel's values as the management server carries it.
   */
  public VniTaskInfo getTaskInfo();

  public void setTaskInfo(VniTaskInfo info);

  /**
   * Returns the problems of the values of the panel.
   */
  public ValidationObject doValidation();
}
