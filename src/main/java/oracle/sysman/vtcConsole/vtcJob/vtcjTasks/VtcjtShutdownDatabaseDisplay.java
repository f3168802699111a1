/*
 * Binds a database Shutdown task object to the panel that edits it. The constructor passes a new
 * task to the base class and builds the panel with this display, which the panel names as the
 * source of its validation problems. init copies task fields into the panel. synchState copies the
 * panel values back into the task before validation, before state is captured and after state is
 * restored.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.Shutdown;

public class VtcjtShutdownDatabaseDisplay extends VtkBaseTaskDisplay {
	public static MessageBundle	msgFile		= new MessageBundle("VtcjTasks");
	public static MessageBundle	dbaMsgFile	= new MessageBundle("Vtc");

	// Class constructor
	public VtcjtShutdownDatabaseDisplay() {
		super(new Shutdown());
		display = new VtcjtShutdownDatabasePanel(this);
	}

	/**
	 * A null mode or role leaves that radio group at its default, since the panel setters return
	 * early on null.
	 */
	public void init() {
		final Shutdown task = (Shutdown) super.getTask();

		((VtcjtShutdownDatabasePanel) display).setModeEntry(task.getMode());
		((VtcjtShutdownDatabasePanel) display).setRoleEntry(task.getRole());
		((VtcjtShutdownDatabasePanel) display).setOverrideEntry(task.getOverride());
		((VtcjtShutdownDatabasePanel) display).setUsernameEntry(task.getUsername());
		((VtcjtShutdownDatabasePanel) display).setPasswordEntry(task.getPassword());
	}

	public boolean isExitAllowed() {
		return true;
	}

	public void destroy() {
	}

	public ValidationObject doValidation() {
		synchState();
		super.doValidation();
		return ((VtcjtShutdownDatabasePanel) display).doValidation();
	}

	public void handleValidationProblem(final Component component) {
		((VtcjtShutdownDatabasePanel) display).handleValidationProblem(component);
	}

	public void setEnabled(final boolean flag) {
		((VtcjtShutdownDatabasePanel) display).setEnabled(flag);
	}

	public Object getState() {
		synchState();
		return ((VtcjtShutdownDatabasePanel) display).getState();
	}

	/**
	 * The panel is restored first so that synchState pushes the restored values into the task;
	 * after a failed restore it still runs, copying whatever the panel then holds.
	 */
	public boolean setState(final Object state) {
		final boolean result = ((VtcjtShutdownDatabasePanel) display).setState(state);
		synchState();
		return result;
	}

	private void synchState() {
		final Shutdown task = (Shutdown) super.getTask();

		task.setMode(((VtcjtShutdownDatabasePanel) display).getModeEntry());
		task.setRole(((VtcjtShutdownDatabasePanel) display).getRoleEntry());
		task.setOverride(((VtcjtShutdownDatabasePanel) display).getOverrideEntry());
		task.setUsername(((VtcjtShutdownDatabasePanel) display).getUsernameEntry());
		task.setPassword(((VtcjtShutdownDatabasePanel) display).getPasswordEntry());
	}

}
