/*
 * Describes the TCL script task to the console: facility, display name, description and help id
 * strings, the display class that edits the task, and the task class that runs it. Both Class
 * objects are looked up on first construction and cached in static fields.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtRunTCLDescriptor extends BaseTaskDescriptor
{
	
	static Class vtcjtRunTCLDisplayClass;
	static Class runTCLClass;

  public VtcjtRunTCLDescriptor()
  {
    facility    =  "VtcjTasks";
    displayName =  "3025";
    description =  "3026";
    helpId      =  "RunTclScript";
    // The first construction calls classForName and stores the result; later constructions reuse
    // the cached Class.
    className = ((vtcjtRunTCLDisplayClass == null) ? (vtcjtRunTCLDisplayClass = classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunTCLDisplay")) : vtcjtRunTCLDisplayClass).getName();
    // the implementing Task Class
    taskClassName = ((runTCLClass == null) ? (runTCLClass = classForName("oracle.sysman.emSDK.common.taskLibrary.host.RunTCL")) : runTCLClass).getName();
  }
  
// begin automatically generated code
static Class classForName(String s)
{
	Class class1;
	try
	{
		class1 = Class.forName(s);
	}
	catch(ClassNotFoundException classnotfoundexception)
	{
		// A missing class becomes an unchecked error, so the constructor needs no throws clause.
		throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
	return class1;
}
// end automatically generated code
}
