/*
 * Publishes five response time task definitions for host targets and the single folder they are
 * grouped under, and registers no tests. Each task definition pairs a task path with a descriptor
 * class and a task class. It also names the oracle_sysman_node target type and an entry id, and
 * places the task in folder_oracle_slr, the id of the one folder returned by getRegisteredFolders.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * This class is used to publish information about the tasks and tests provided by the SLR
 * plugin.
 */

public class SLRTestsDatasource implements TestsDataSource {
	@Override
	public TestDefinition[] getRegisteredTests() {
		// No tests are registered; callers get null rather than an empty array.
		return null;
	}

	@Override
	public TaskDefinition[] getRegisteredTasks() {
		// Array length is fixed at five, one slot per task filled below, so adding a task means
		// enlarging it.
		TaskDefinition[] retVal = new TaskDefinition[5];
		retVal[0] = new TaskDefinition("oracle/host/slr/osexecrt",
				"oracle.sysman.vt.slr.tasks.OSExecRTDescriptor",
				"oracle.sysman.vt.slr.tasks.OSExecRT",
				new String[] { "oracle_sysman_node" }, "oracle_sysman_node_osexecrt",
				"folder_oracle_slr");
		retVal[1] = new TaskDefinition("oracle/host/slr/ippingrt",
				"oracle.sysman.vt.slr.tasks.IPPingRTDescriptor",
				"oracle.sysman.vt.slr.tasks.IPPingRT",
				new String[] { "oracle_sysman_node" }, "oracle_sysman_node_ippingrt",
				"folder_oracle_slr");
		retVal[2] = new TaskDefinition("oracle/host/slr/tclexecrt",
				"oracle.sysman.vt.slr.tasks.TCLExecRTDescriptor",
				"oracle.sysman.vt.slr.tasks.TCLExecRT",
				new String[] { "oracle_sysman_node" },
				"oracle_sysman_node_tclexecrt", "folder_oracle_slr");
		retVal[3] = new TaskDefinition("oracle/host/slr/urlaccessrt",
				"oracle.sysman.vt.slr.tasks.URLAccessRTDescriptor",
				"oracle.sysman.vt.slr.tasks.URLAccessRT",
				new String[] { "oracle_sysman_node" },
				"oracle_sysman_node_urlaccessrt", "folder_oracle_slr");
		retVal[4] = new TaskDefinition("oracle/host/slr/sqlplusrt",
				"oracle.sysman.vt.slr.tasks.SQLPlusRTDescriptor",
				"oracle.sysman.vt.slr.tasks.SQLPlusRT",
				new String[] { "oracle_sysman_node" },
				"oracle_sysman_node_sqlplusrt", "folder_oracle_slr");

    return retVal;
  }

  @Override
	public Folder[] getRegisteredFolders() {
		// The folder id folder_oracle_slr matches the folder named by every task definition above.
		Folder[] retVal = new Folder[1];
		retVal[0] = new Folder(
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
				"folder_oracle_slr");

    return retVal;
  }
}
