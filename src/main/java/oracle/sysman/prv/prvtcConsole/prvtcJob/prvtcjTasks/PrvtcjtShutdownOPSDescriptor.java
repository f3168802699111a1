/*
 * Describes the shutdown OPS task to the console by filling in the base descriptor's resource
 * package, facility and message keys, and by recording the fully qualified names of the display
 * class and the task class. Each class name is looked up by name through a static Class cache,
 * which is filled on first use.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * The TaskDescriptor for the PrvtcjtShutdownOPS Task.
 *
 * see TaskDescriptor
 * @see BaseTaskDescriptor
 */
public class PrvtcjtShutdownOPSDescriptor extends BaseTaskDescriptor
{
	/**
	 * Cached Class objects, null until a constructor call fills them through class$.
	 */
	static Class class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPSDisplay;
	static Class class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPS;


	public PrvtcjtShutdownOPSDescriptor()
	{
		resourcePackage = "oracle.sysman.prv.resources";
		facility = "Prvtc";
		displayName = "5002";
		description = "5003";
		icon = "5001";
		
		// Loads the display class by name only while the cache is empty and stores it, so later
		// constructions reuse it; className keeps just the name string.
		className = (
			class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPSDisplay != 
				null
			? class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPSDisplay
			: (class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPSDisplay = 
					class$("oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtShutdownOPSDisplay"))
			)
			.getName();
		taskClassName = (
			class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPS != 
				null
			? class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPS
			: (class$oracle$sysman$prv$prvtcConsole$prvtcJob$prvtcjTasks$PrvtcjtShutdownOPS = 
					class$("oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtShutdownOPS"))
			)
			.getName();
	}
	static Class class$(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class is rethrown as NoClassDefFoundError, an Error that needs no throws
			// clause, so the constructor fails rather than leaving className unset.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
