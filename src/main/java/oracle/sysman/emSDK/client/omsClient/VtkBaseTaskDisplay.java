package oracle.sysman.emSDK.client.omsClient;

import java.awt.Component;
import java.awt.Container;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;

/**
 * VtkBaseTaskDisplay - the base of the task displays: it keeps the task and the panel
 * (display) that the subclass makes, and moves the task to and from the form the management
 * server carries. Subclasses show and validate the parameters.
 */
public class VtkBaseTaskDisplay implements VtkTaskDisplay, ValidationHandler
{
  /** The panel of the parameters, made by the subclass. */
  protected Container display;

  /** The task of the display. */
  protected Task task;

  /** The client of the console, when the subclass needs the server. */
  protected EMClient client;

  public VtkBaseTaskDisplay(Task task)
  {
    this.task = task;
  }

  public Task getTask()
  {
    return task;
  }

  public void init()
  {
  }

  public void initTask(Task task)
  {
    this.task = task;
  }

  public Component getDisplay()
  {
    return display;
  }

  public Object getState()
  {
    return null;
  }

  public boolean setState(Object state)
  {
    return false;
  }

  public void setEnabled(boolean enabled)
  {
    if (display != null)
      display.setEnabled(enabled);
  }

  public VniTaskInfo getTaskInfo()
  {
    return task.getTaskInfo();
  }

  public void setTaskInfo(VniTaskInfo info)
  {
    task.setTaskInfo(info);
  }

  /**
   * Returns the problems of the values; the base has none.
   */
  public ValidationObject doValidation()
  {
    return new ValidationObject();
  }

  /**
   * Gives the field of a problem the focus.
   */
  public void handleValidationProblem(Component component)
  {
    if (component != null)
      component.requestFocus();
  }
}
