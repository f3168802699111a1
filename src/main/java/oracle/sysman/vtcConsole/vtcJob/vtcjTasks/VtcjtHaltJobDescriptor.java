package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtHaltJobDescriptor extends BaseTaskDescriptor
{
	/**
	 * Set by the first constructor call; later instances skip the lookup.
	 */
	static Class displayClass;

	static Class taskClass;

	public VtcjtHaltJobDescriptor()
	{

		facility = "VtcjTasks";
		displayName = "3055";
		description = "3056";

		helpId = "Halt_Job";

		// use Class.forName() to load - uses the classloader who loaded the
		// descriptor
		className = (displayClass == null ? (displayClass = VtcjtHaltJobDescriptor
				.loadClass("oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtHaltJobDisplay"))
				: displayClass).getName();

		// A missing task class surfaces here, during construction, not later.
		taskClassName = (taskClass == null ? (taskClass = VtcjtHaltJobDescriptor
				.loadClass("oracle.sysman.emSDK.common.taskLibrary.host.HaltJob"))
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
			// An unchecked Error keeps loadClass usable inside the constructor; the message is the
			// class name.
			throw new NoClassDefFoundError(e.getMessage());
		} // catch
	} // loadClass
} // VtcjtHaltJobDescriptor
