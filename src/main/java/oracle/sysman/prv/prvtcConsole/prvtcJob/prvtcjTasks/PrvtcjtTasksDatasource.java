/*
 * Gives the console a fixed registry of two tasks, startup and shutdown, and no tests or folders.
 * Each task definition pairs a path with two class names in this package, a one-element type array
 * and a key string.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class PrvtcjtTasksDatasource implements TestsDataSource
{
    public TestDefinition[] getRegisteredTests()
    {
	// Empty arrays, not null, are returned when nothing is registered.
	TestDefinition tests[] = new TestDefinition[0];
	return tests;
    }

    public TaskDefinition[] getRegisteredTasks()
    {
	// The class names are plain strings, so renaming or moving those classes requires changing
	// these literals too.
	TaskDefinition tasks[] = new TaskDefinition[2];
	tasks[0] = new TaskDefinition("oracle/ops/general/startup",
		"oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtStartupOPSDescriptor",
	        "oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtStartupOPS",
	        new String[] { "oracle_sysman_ops" },
		"oracle_sysman_ops_startup" );
	tasks[1] = new TaskDefinition("oracle/ops/general/shutdown",
		"oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtShutdownOPSDescriptor",
	        "oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtShutdownOPS",
	        new String[] { "oracle_sysman_ops" },
		"oracle_sysman_ops_shutdown" );
	return tasks;
    }

    public Folder[] getRegisteredFolders()
    {
	Folder folders[] = new Folder[0];
	return folders;
    }

}
