/*
 * Fills the inherited descriptor fields for a listener shutdown task: the facility, the name and
 * description codes, a help id, and the qualified names of its display class and task class. Both
 * classes are found by name on the first construction and cached in static fields, so later
 * constructions only read getName.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtShutdownListenerDescriptor
extends BaseTaskDescriptor
{
	public VtcjtShutdownListenerDescriptor()
	{
		facility = "VtcjTasks";

		// Display name of the task.
		displayName = "3052";

		// Description of the task.
		description = "3053";

		helpId = "ShutdownListener";

		className = (VtcjtShutdownListenerDescriptor.displayClass == null ? (VtcjtShutdownListenerDescriptor.displayClass = VtcjtShutdownListenerDescriptor.classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownListenerDisplay")) : VtcjtShutdownListenerDescriptor.displayClass).getName();
		taskClassName = (VtcjtShutdownListenerDescriptor.taskClass == null ? (VtcjtShutdownListenerDescriptor.taskClass = VtcjtShutdownListenerDescriptor.classForName("oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown")) : VtcjtShutdownListenerDescriptor.taskClass).getName();
	}

	static Class displayClass;

	static Class taskClass;

	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, keeping the
	 * constructor free of a throws clause.
	 */
	static Class classForName(final String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (final ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
