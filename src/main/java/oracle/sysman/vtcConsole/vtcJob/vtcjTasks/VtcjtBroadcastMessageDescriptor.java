package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtBroadcastMessageDescriptor extends BaseTaskDescriptor
{
	/**
	 * Filled on the first constructor call and reused by later ones.
	 */
	static Class displayClass;

	static Class taskClass;

	public VtcjtBroadcastMessageDescriptor()
	{

		facility = "VtcjTasks";
		displayName = "3007";
		description = "3008";

		helpId = "BroadcastMessage";

		// use Class.forName() to load - uses the classloader who loaded the
		// descriptor
		className = (displayClass == null ? (displayClass = VtcjtBroadcastMessageDescriptor
				.loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtBroadcastMessageDisplay"))
				: displayClass).getName();
		// Both classes are resolved eagerly, so a missing one fails while the descriptor is being
		// constructed.
		taskClassName = (taskClass == null ? (taskClass = VtcjtBroadcastMessageDescriptor
				.loadClass("oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage"))
				: taskClass).getName();
	} // constructor

	/**
	 * Static routine that can be used to load a class
	 * 
	 * @param pclassName
	 *            Class to be loaded
	 * @return Class object
	 */
	static Class loadClass(String pclassName)
	{
		try
		{
			return Class.forName(pclassName);
		}
		catch (ClassNotFoundException e)
		{
			// An Error needs no throws clause, and its message is the missing class name.
			throw new NoClassDefFoundError(e.getMessage());
		} // catch
	} // loadClass
} // VtcjtBroadcastMessageDescriptor
