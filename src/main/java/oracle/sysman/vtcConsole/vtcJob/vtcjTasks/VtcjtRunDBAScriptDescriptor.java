package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtRunDBAScriptDescriptor extends BaseTaskDescriptor
{
	/**
	 * Loaded once, on first construction, then reused.
	 */
	static Class displayClass;

	static Class taskClass;

	public VtcjtRunDBAScriptDescriptor()
	{

		facility = "VtcjTasks";
		displayName = "3019";
		description = "3020";

		helpId = "RunDBAScript";

		// use Class.forName() to load - uses the classloader who loaded the
		// descriptor
		className = (displayClass == null ? (displayClass = VtcjtRunDBAScriptDescriptor
				.loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunDBAScriptDisplay"))
				: displayClass).getName();
		// Resolving both classes here makes a missing one fail as soon as the descriptor is built.
		taskClassName = (taskClass == null ? (taskClass = VtcjtRunDBAScriptDescriptor
				.loadClass("oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript"))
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
			// Converted to an Error so callers need not catch it; the message names the class.
			throw new NoClassDefFoundError(e.getMessage());
		} // catch
	} // loadClass
} // VtcjtRunDBAScriptDescriptor
