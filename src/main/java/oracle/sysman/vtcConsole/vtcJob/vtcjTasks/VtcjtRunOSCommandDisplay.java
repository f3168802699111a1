package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;

/**
 * Displays the task <code>RunOSCommand</code>.
 */
public class VtcjtRunOSCommandDisplay extends VtkBaseTaskDisplay
{
  // Message bundle with the texts of this task
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

  /**
   *  <code>VtcjtRunOSCommandDisplay</code>'s constructor.
   */
  public VtcjtRunOSCommandDisplay() 
  {
    // The task object is created first. The panel is built afterwards because it keeps a reference
    // to this display.
    super( new RunOSCommand() );
    
    // create graphical object user will see
    display = new VtcjtRunOSCommandPanel(this);
  }

  /**
   * Initializes the environment for this task display.
   */
  public void init() 
  {
    // Copies the task into the panel. synchState copies the other way.
    RunOSCommand runOSCommand = (RunOSCommand) super.getTask();

    ((VtcjtRunOSCommandPanel)display).setCommandEntry(runOSCommand.getCommand());
    ((VtcjtRunOSCommandPanel)display).setParametersEntry(runOSCommand.getParameters());
  }

  /**
   * Destroys the environment for this task display.
   */
  public void destroy()
  {
  }

  /**
   * Leaving this display is always allowed.
   */
  public boolean isExitAllowed()
  {
    return true;
  }

  public ValidationObject doValidation()
  {
    // Pushes the panel values into the task before validating. The result of super is discarded,
    // and only the panel's problems are returned.
    synchState();
    super.doValidation();
    return ((VtcjtRunOSCommandPanel)display).doValidation();
  }

  public void handleValidationProblem(Component c)
  {
    ((VtcjtRunOSCommandPanel)display).handleValidationProblem(c);
  }

  public void setEnabled(boolean b)
  {
    ((VtcjtRunOSCommandPanel)display).setEnabled(b);
  }

  public Object getState()
  {
    // The task is synced before the panel snapshot is taken.
    synchState();
    return ((VtcjtRunOSCommandPanel)display).getState();
  }

  public boolean setState(Object objState)
  {
    // The panel is restored first, then the task is synced from it. If the restore failed, the
    // task gets whatever the panel holds. Returns the panel's result.
    boolean ret = ((VtcjtRunOSCommandPanel)display).setState(objState);
    synchState();
    return ret;
  }

  /**
   *  Synchronizes the state of the display and underlying task.
   */
  private void synchState()
  {
    RunOSCommand runOSCommand = (RunOSCommand) super.getTask();

    runOSCommand.setCommand(((VtcjtRunOSCommandPanel)display).getCommandEntry());
    runOSCommand.setParameters(((VtcjtRunOSCommandPanel)display).getParametersEntry());
  }
}
