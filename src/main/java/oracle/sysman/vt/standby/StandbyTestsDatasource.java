/*
 * Registers six standby event tests, three host jobs and two event folders with the console as
 * fixed tables of definitions. Every test applies to the database target type and names the same
 * folder path, built from the two folder ids that getRegisteredFolders returns. Each array is
 * sized to exactly the number of entries filled in.
 */
package oracle.sysman.vt.standby;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class StandbyTestsDatasource
implements TestsDataSource
{
	public TestDefinition[] getRegisteredTests()
	{
		// pos advances once per entry, so the array size must match the six assignments below: a
		// seventh would throw ArrayIndexOutOfBoundsException and a missing one would leave a null
		// slot.
		TestDefinition[] tests = new TestDefinition[6];
		int pos = 0;

		// Arguments in order: a test path, two qualified names ending in Desc and without it, the
		// target types, two nulls, the folder path, a null and an identifier.
		tests[pos++] = new TestDefinition("oracle/rdbms/faultex/appldel", "oracle.sysman.vt.standby.events.ActualApplyDelayDesc", "oracle.sysman.vt.standby.events.ActualApplyDelay", new String[]{"oracle_sysman_database"}, null, null, "folder_oracle_special/folder_oracle_special_standby", null, "Standby_ActualApplyDelay");
		tests[pos++] = new TestDefinition("oracle/rdbms/faultex/datnappl", "oracle.sysman.vt.standby.events.DataNotAppliedDesc", "oracle.sysman.vt.standby.events.DataNotApplied", new String[]{"oracle_sysman_database"}, null, null, "folder_oracle_special/folder_oracle_special_standby", null, "Standby_DataNotApplied");
		tests[pos++] = new TestDefinition("oracle/rdbms/faultex/lognappl", "oracle.sysman.vt.standby.events.LogsNotAppliedDesc", "oracle.sysman.vt.standby.events.LogsNotApplied", new String[]{"oracle_sysman_database"}, null, null, "folder_oracle_special/folder_oracle_special_standby", null, "Standby_LogsNotApplied");
		tests[pos++] = new TestDefinition("oracle/rdbms/faultex/lognship", "oracle.sysman.vt.standby.events.LogsNotShippedDesc", "oracle.sysman.vt.standby.events.LogsNotShipped", new String[]{"oracle_sysman_database"}, null, null, "folder_oracle_special/folder_oracle_special_standby", null, "Standby_LogsNotShipped");
		tests[pos++] = new TestDefinition("oracle/rdbms/faultex/datloss", "oracle.sysman.vt.standby.events.PotentialDataLossDesc", "oracle.sysman.vt.standby.events.PotentialDataLoss", new String[]{"oracle_sysman_database"}, null, null, "folder_oracle_special/folder_oracle_special_standby", null, "Standby_PotentialDataLoss");
		tests[pos++] = new TestDefinition("oracle/rdbms/faultex/dgstatus", "oracle.sysman.vt.standby.events.StatusDesc", "oracle.sysman.vt.standby.events.Status", new String[]{"oracle_sysman_database"}, null, null, "folder_oracle_special/folder_oracle_special_standby", null, "Standby_Status");

		return tests;
	}


	public TaskDefinition[] getRegisteredTasks() {
		// Tasks are placed by fixed index; each passes a single empty string where the tests pass
		// a target type.
		TaskDefinition[] tasks = new TaskDefinition[3];

		tasks[0] = new TaskDefinition("oracle/host/general/hotstandbycreate", "oracle.sysman.vt.standby.jobs.HotStandbyCreateDesc", "oracle.sysman.vt.standby.jobs.HotStandbyCreateTask", new String[]{""}, "oracle_sysman_host_hotstandbycreate");
		tasks[1] = new TaskDefinition("oracle/host/general/hotstandbycopyfiles", "oracle.sysman.vt.standby.jobs.HotStandbyCopyFilesDesc", "oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles", new String[]{""}, "oracle_sysman_host_hotstandbycopyfiles");
		tasks[2] = new TaskDefinition("oracle/host/general/hotstandbyoscopy", "oracle.sysman.vt.standby.jobs.HotStandbyOSCopyDesc", "oracle.sysman.vt.standby.jobs.HotStandbyOSCopy", new String[]{""}, "oracle_sysman_host_hotstandbyoscopy");
		
		return tasks;
	}


	public Folder[] getRegisteredFolders() {
		Folder[] folders = new Folder[2];
		// Both folders use one display-info class; the second id is the child segment in the
		// tests' path folder_oracle_special/folder_oracle_special_standby.
		folders[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_special");
		folders[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_special_standby");
		
		return folders;
	}
}
