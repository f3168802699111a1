/*
 * Describes the OS copy job to the console: the Standby facility, two fixed string values for the
 * display name and description, and the names of its display class and task class, resolved
 * through reflection.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class HotStandbyOSCopyDesc extends BaseTaskDescriptor
{
  static Class displayClass;
  static Class taskClass;

  public HotStandbyOSCopyDesc()
  {
    facility = "Standby";
    displayName = "3224";
    description = "3223";
    // Each Class is looked up once and kept in a static field, so later instances reuse it.
    className = (displayClass != null ? displayClass : 
                (displayClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyOSCopyDisplay"))).getName();
    taskClassName = (taskClass != null ? taskClass :
                (taskClass = classForName("oracle.sysman.vt.standby.jobs.HotStandbyOSCopy"))).getName();
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the constructor does
   * not have to declare it.
   */
  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
