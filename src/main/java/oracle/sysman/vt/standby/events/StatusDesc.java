package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the Data Guard status event test: names its display and test classes; the name and
 * description are message ids of the StandbyTests facility.
 */
public class StatusDesc extends EventTestDescriptor
{
  static Class taskClass = null;
  static Class visualClass = null;

  public StatusDesc()
  {
    facility = "StandbyTests";
    displayName = "1050";
    description = "1051";

    // Each class is loaded once and cached in a static field.
    className     = ((visualClass == null)
      ? (visualClass = loadClass( "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay" ))
      : visualClass).getName();
    taskClassName = ((taskClass == null)
      ? (taskClass = loadClass( "oracle.sysman.vt.standby.events.Status" ))
      : taskClass).getName();
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError, so callers see an unchecked error.
   */
  static Class loadClass( String pClassName )
  {
    try
    {
      return Class.forName( pClassName );
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
}
