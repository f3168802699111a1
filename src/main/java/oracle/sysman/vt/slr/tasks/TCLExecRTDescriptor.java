package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Descriptor of the Tcl script response time task: names its display and task classes; the name
 * and description are message ids of the VtSlr facility.
 */
public class TCLExecRTDescriptor extends BaseTaskDescriptor
{
  static Class displayClass = null;
  static Class taskClass = null;

  public TCLExecRTDescriptor()
  {
    facility = "VtSlr";
    displayName = "6030";
    description = "6031";

    // Each class is loaded once and cached in a static field.
    className = ((displayClass == null)
      ? (displayClass = classForName("oracle.sysman.vt.slr.tasks.TCLExecRTDisplay"))
      : displayClass).getName();
    taskClassName = ((taskClass == null)
      ? (taskClass = classForName("oracle.sysman.vt.slr.tasks.TCLExecRT"))
      : taskClass).getName();
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError, so callers see an unchecked error.
   */
  static Class classForName(String name)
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
