package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class PrvtcjtStartupOPSDescriptor extends BaseTaskDescriptor 
{
    /**
     * Filled on the first construction and reused afterwards.
     */
    static Class displayClass;
    static Class taskClass;
    
    public PrvtcjtStartupOPSDescriptor()
    {
		resourcePackage = "oracle.sysman.prv.resources";

		facility = "Prvtc";
		displayName = "5000";
		description = "5001";
		icon = "5000";
		// Loading the class, not just naming it, makes a missing display class fail here with
		// NoClassDefFoundError rather than later.
		className = (displayClass == null ? 
				(displayClass = loadClass("oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtStartupOPSDisplay")) : displayClass)
				.getName();
            
        // Name of the Task class
		taskClassName = (taskClass == null ? 
				(taskClass = loadClass("oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtStartupOPS")) : taskClass)
				.getName();
    }
    
    /**
     * Utility to facilitate loading classes. When we make a call
     * to Class.forName(), we have to catch ClassNotFoundException, and in
     * the event that that exception is generated, we need to throw an
     * Error.  This utility simplifies the process for us.
     */
    static Class loadClass(String clazz) {
		// Turns the checked ClassNotFoundException into an Error so callers need no throws clause
		// or catch.
		try {
            return Class.forName(clazz);
		} catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
