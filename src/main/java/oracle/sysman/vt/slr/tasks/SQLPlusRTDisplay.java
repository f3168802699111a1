/*
 * Edits a SQLPlusRT task through an RTParamPanel holding a SQLPlusRTSetupPage. init copies the
 * target, override flag, username, password, parameters and script from the task into the page,
 * and synchState copies them back the other way. Between those calls the page holds the editing
 * state. setClientData fills the page's list of database targets from the client's target manager.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is used for presenting the user the GUI for SQLPlusRTDisplay. It invokes the
 * SQLPlusRTSetupPage class.
 */

public class SQLPlusRTDisplay extends RTBaseDisplay {
	/**
	 * Hands a new task to the parent first, so the task read by init and synchState exists before
	 * the panel and page are built.
	 */
	public SQLPlusRTDisplay() {
		super(new SQLPlusRT());
		display = new RTParamPanel(this, new SQLPlusRTSetupPage());
		display.setVisible(false);
	}

	public String getRTRepPageLabel() {
		return SlrStr.getMessage("6050");
	}

	/**
	 * Runs the parent init before filling the page, then pushes each listed task field into the
	 * setup page.
	 */
	public void init() {
		super.init();

		((SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
				.setDBTarget(((SQLPlusRT) task).getDBTarget());
		((SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
				.setOverride(((SQLPlusRT) task).getOverride());
		((SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
				.setUsername(((SQLPlusRT) task).getUsername());
		((SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
				.setPassword(((SQLPlusRT) task).getPassword());
		((SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
				.setParameters(((SQLPlusRT) task).getParameters());
		((SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
				.setScript(((SQLPlusRT) task).getScript());
	}

	/**
	 * Copies the page values into the task. The task's setScript appends a semicolon to a
	 * non-empty script lacking one, so select 1 is stored as select 1;.
	 */
	protected void synchState() {
		super.synchState();
		SQLPlusRT mTask = (SQLPlusRT) (super.getTask());
		mTask
				.setDBTarget(((SQLPlusRTSetupPage) ((RTParamPanel) display)
						.getSetupPage()).getDBTarget());
		mTask
				.setOverride(((SQLPlusRTSetupPage) ((RTParamPanel) display)
						.getSetupPage()).getOverride());
		mTask
				.setUsername(((SQLPlusRTSetupPage) ((RTParamPanel) display)
						.getSetupPage()).getUsername());
		mTask
				.setPassword(((SQLPlusRTSetupPage) ((RTParamPanel) display)
						.getSetupPage()).getPassword());
		mTask
				.setParameters(((SQLPlusRTSetupPage) ((RTParamPanel) display)
						.getSetupPage()).getParameters());
		mTask.setScript(((SQLPlusRTSetupPage) ((RTParamPanel) display)
				.getSetupPage()).getScript());
	}

	/**
	 * A null clientData returns before the parent is called, leaving the target list unchanged.
	 */
	public void setClientData(ClientData clientData) {
		// Nothing to set up without client data
		if (clientData == null) {
			return;
		}
		super.setClientData(clientData);

		// Fill the setup page with the database targets known to the client
		try {
			((SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
					.setDBTargets(clientData.client.getTargetManager().getTargets(
							"oracle_sysman_database"));
		} catch (InitException e) {
			// Failures to read the targets are only traced, and setDBTargets is not called.
			VxxtTRACE.out(e);
		} catch (InternalException e) {
			VxxtTRACE.out(e);
		}
	}
}
