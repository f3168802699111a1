/*
 * Fills the inherited descriptor fields for a database shutdown task: the facility, the name and
 * description codes, a help id, and the qualified names of its display and task classes. Each
 * class is looked up on the first construction and cached in a static field, so later instances
 * only call getName.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtShutdownDatabaseDescriptor extends BaseTaskDescriptor {
	public VtcjtShutdownDatabaseDescriptor() {
		facility = "VtcjTasks";

		// Display name of the task.
		displayName = "3032";

		// Description of the task.
		description = "3033";

		helpId = "ShutdownDatabase";

		className = (VtcjtShutdownDatabaseDescriptor.displayClass == null ? (VtcjtShutdownDatabaseDescriptor.displayClass = VtcjtShutdownDatabaseDescriptor
				.classForName("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownDatabaseDisplay"))
				: VtcjtShutdownDatabaseDescriptor.displayClass).getName();
		taskClassName = (VtcjtShutdownDatabaseDescriptor.taskClass == null ? (VtcjtShutdownDatabaseDescriptor.taskClass = VtcjtShutdownDatabaseDescriptor
				.classForName("oracle.sysman.emSDK.common.taskLibrary.database.Shutdown"))
				: VtcjtShutdownDatabaseDescriptor.taskClass).getName();
	}

	static Class			displayClass;
	static Class			taskClass;

	/**
	 * Wraps a missing class in NoClassDefFoundError, an unchecked error, so the constructor needs
	 * no throws clause.
	 */
	static Class classForName(final String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
