/*
 * Registers the create job under facility "Standby", using the same name and description keys as
 * the copy-files descriptor. It resolves HotStandbyCreateDisplay and HotStandbyCreateTask by name.
 * The Class objects are cached statically after the first load.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

  public class HotStandbyCreateDesc extends BaseTaskDescriptor
  {
    static Class taskClass = null;
    static Class visualClass = null;

  // Constructor
  public HotStandbyCreateDesc()
  {
    // Set the properties
    facility = "Standby";
    displayName = "3224";
    description = "3223";

    className     = ((visualClass == null) 
      ? (visualClass = loadClass( "oracle.sysman.vt.standby.jobs.HotStandbyCreateDisplay" ))
      : visualClass).getName();
    taskClassName = ((taskClass == null)
      ? (taskClass = loadClass( "oracle.sysman.vt.standby.jobs.HotStandbyCreateTask" ))
      : taskClass).getName();
    
  }
  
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
