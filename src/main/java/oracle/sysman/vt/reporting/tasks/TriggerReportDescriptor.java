/*
 * Describes the trigger-report task to the console: message facility, display and description
 * keys, resource package, and the display and task class names.
 */
package oracle.sysman.vt.reporting.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class TriggerReportDescriptor extends BaseTaskDescriptor
{
  public TriggerReportDescriptor()
  {
    facility  = "VtReporting";
    displayName = "4110";
    description = "4111";
    // Each class is loaded once and cached in a static field, and its name is taken from the Class
    // object; a missing class throws NoClassDefFoundError from the constructor.
    className   = (displayClass == null ? displayClass = loadClass("oracle.sysman.vt.reporting.tasks.TriggerReportDisplay") : displayClass).getName();
    taskClassName=(taskClass == null ? taskClass = loadClass("oracle.sysman.vt.reporting.tasks.TriggerReportTask") : taskClass).getName();
    resourcePackage = "oracle.sysman.resources";
  }
  
  /**
   * Same wrapping as in ReportingJob: ClassNotFoundException becomes NoClassDefFoundError.
   */
  static Class loadClass(String string)
  {
      try
      {
          return Class.forName(string);
      }
      catch(ClassNotFoundException classnotfoundexception)
      {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
  }
  static Class taskClass;
  static Class displayClass;
}
