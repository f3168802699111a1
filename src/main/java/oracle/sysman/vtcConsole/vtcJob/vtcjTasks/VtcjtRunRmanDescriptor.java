package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * The class that is used by the EM Console to get basic descriptor information for the RunRman task.
 */


public class VtcjtRunRmanDescriptor extends BaseTaskDescriptor {

  /**
   * Cached on first construction and shared by all instances, so each class is looked up only
   * once.
   */
  static Class displayClass;
  static Class runRmanClass;

  /**
   * The VtcjtRunRmanDescriptor constructor which initializes generic class field information
   *
   */
  public VtcjtRunRmanDescriptor() {

    // Initialize the display strings
    facility              = "VtcjTasks";
    // These are message keys in the numbered form the dialog uses with the same VtcjTasks bundle.
    displayName           = "3057";
    description           = "3058";
    helpId                = "RunRmanScript";

    // Set the display class information

    className = ((displayClass == null) ? (displayClass = loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunRmanDisplay")) : displayClass).getName();

    // Set the task class information

    taskClassName = ((runRmanClass == null) ? (runRmanClass = loadClass("oracle.sysman.emSDK.common.taskLibrary.database.RunRman")) : runRmanClass).getName();

  }

  /**
   * Loads a class by name
   *
   * @param name   The name of the class to load
   *
   */
  static Class loadClass(String name)
  {
      try
      {
          return Class.forName(name);
      }
      catch(ClassNotFoundException e)
      {
          // Rethrown as an Error so a missing class fails the constructor without a checked throws
          // clause.
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
