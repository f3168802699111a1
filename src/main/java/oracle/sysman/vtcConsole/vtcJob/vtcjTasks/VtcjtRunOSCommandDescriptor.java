/*
 * Fills in the descriptor fields for a task that runs an operating system command: facility,
 * message keys for its name and description, help id, and the class names of the display and the
 * task. Each class is loaded once with Class.forName and cached in a static field; a missing class
 * becomes a NoClassDefFoundError.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Describes the characteristics of the task <code>RunOSCommand</code>.
 */
public class VtcjtRunOSCommandDescriptor extends BaseTaskDescriptor
{
  /**
   * Initializes the descriptor of oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand.
   */
  public VtcjtRunOSCommandDescriptor()
  {
    facility      = "VtcjTasks";
    displayName   = "3003";
    description   = "3004";
    helpId        = "RunOSCommand";
    className     = (runOSCommandDisplayClass == null ? (runOSCommandDisplayClass = loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunOSCommandDisplay")) : runOSCommandDisplayClass).getName();
    taskClassName = (runOSCommandClass == null ? (runOSCommandClass = loadClass("oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand")) : runOSCommandClass).getName();
  }
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrown as an Error, so the constructor declares no checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class runOSCommandDisplayClass;
  static Class runOSCommandClass;
}
