package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Descriptor of the IP ping response time task: names its display and task classes; the name
 * and description are message ids of the VtSlr facility.
 */
public class IPPingRTDescriptor extends BaseTaskDescriptor
{
  static Class displayClass = null;
  static Class taskClass = null;

  public IPPingRTDescriptor()
  {
    facility = "VtSlr";
    displayName = "6020";
    description = "6021";

    // Each class is loaded once and cached in a static field.
    className = ((displayClass == null)
      ? (displayClass = classForName("oracle.sysman.vt.slr.tasks.IPPingRTDisplay"))
      : displayClass).getName();
    taskClassName = ((taskClass == null)
      ? (taskClass = classForName("oracle.sysman.vt.slr.tasks.IPPingRT"))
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
