/*
 * Describes the database startup task to the console with message keys for its name and
 * description, a help id, and the class names of its display and task. Each class is resolved
 * once, cached in a static field shared by all instances, and then read back for its name.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtStartupDatabaseDescriptor extends BaseTaskDescriptor
{
  static Class startupDatabaseDisplayClass;
  static Class startupTaskClass;

  public VtcjtStartupDatabaseDescriptor()
  {
    facility         = "VtcjTasks";
    displayName      = "3045";
    description      = "3046";
    helpId           = "StartupDatabase";
    // Resolving the class instead of storing the literal string makes a missing class fail here,
    // when the descriptor is built.
    className        = (startupDatabaseDisplayClass != null ? startupDatabaseDisplayClass :
                        (startupDatabaseDisplayClass = classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupDatabaseDisplay")))
                       .getName();
    taskClassName    = (startupTaskClass != null ? startupTaskClass :
                        (startupTaskClass = classForName("oracle.sysman.emSDK.common.taskLibrary.database.Startup")))
                       .getName();
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so callers of the constructor see an
   * unchecked error.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
