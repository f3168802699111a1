package oracle.sysman.vt.standby.events;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Descriptor of the potential data loss event test: names its display and test classes; the name and
 * description are message ids of the StandbyTests facility.
 */
public class PotentialDataLossDesc extends EventTestDescriptor
{
  static Class taskClass = null;
  static Class visualClass = null;

  public PotentialDataLossDesc()
  {
    facility = "StandbyTests";
    displayName = "1048";
    description = "1049";

    // Each class is loaded once and cached in a static field.
    className     = ((visualClass == null)
      ? (visualClass = loadClass( "oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay" ))
      : visualClass).getName();
    taskClassName = ((taskClass == null)
      ? (taskClass = loadClass( "oracle.sysman.vt.standby.events.PotentialDataLoss" ))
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
