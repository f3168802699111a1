/*
 * Describes the listener startup task to the console with message ids for its name and
 * description, a help id, and its display and task class names. Each class is loaded on first
 * construction and then cached in a static field.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtStartupListenerDescriptor extends BaseTaskDescriptor
{
  static Class listenerDisplayClass;
  static Class startupClass;

  public VtcjtStartupListenerDescriptor()
  {
    facility = "VtcjTasks";
    displayName = "3048";
    description = "3049";
    helpId = "StartupListener";
    className = ((listenerDisplayClass == null) ? (listenerDisplayClass =

      loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupListenerDisplay")) : listenerDisplayClass).getName();
    taskClassName = ((startupClass == null) ? (startupClass =

      loadClass("oracle.sysman.emSDK.common.taskLibrary.listener.Startup")) : startupClass).getName();



  }

  /**
   * Rethrows a missing class as an unchecked NoClassDefFoundError.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
