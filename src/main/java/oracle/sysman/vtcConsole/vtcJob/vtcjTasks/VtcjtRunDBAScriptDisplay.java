/*
 * Lets a user edit a RunDBAScript task through a VtcjtRunDBAScriptPanel, with five values:
 * override, username, password, role and script. init copies all five from the task into the
 * panel, and synchState copies all five back before validation, before state is read and after
 * state is restored. The saved state and the validation result both come from the panel, so adding
 * a field means changing init, synchState and the panel together.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;

public class VtcjtRunDBAScriptDisplay extends VtkBaseTaskDisplay
{

	public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

	/**
	 * A second bundle, held alongside msgFile.
	 */
	public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");

	public VtcjtRunDBAScriptDisplay()
	{
		super(new RunDBAScript());
		display = new VtcjtRunDBAScriptPanel(this);
	} // VtcjtRunDBAScriptDisplay

	public void init()
	{
		// The five setters mirror the five task setters in synchState; a value left out of either
		// place would not round-trip.
		RunDBAScript task = (RunDBAScript) super.getTask();

		// sync with the gui elements
		((VtcjtRunDBAScriptPanel) display).setOverrideEntry(task.getOverride());
		((VtcjtRunDBAScriptPanel) display).setUsernameEntry(task.getUsername());
		((VtcjtRunDBAScriptPanel) display).setPasswordEntry(task.getPassword());
		((VtcjtRunDBAScriptPanel) display).setRoleEntry(task.getRole());
		((VtcjtRunDBAScriptPanel) display).setScriptEntry(task.getScript());
	} // init

	public boolean isExitAllowed()
	{
		return true;
	} // isExitAllowed

	public void destroy()
	{
	} // destroy

	public ValidationObject doValidation()
	{
		// The sync runs first so the base class sees all five current values; only the panel's
		// result is returned.
		synchState();
		super.doValidation();
		return ((VtcjtRunDBAScriptPanel) display).doValidation();
	} // doValidation

	public void handleValidationProblem(Component problemComp)
	{
		((VtcjtRunDBAScriptPanel) display)
				.handleValidationProblem(problemComp);
	} // handleValidationProblem

	public void setEnabled(boolean flag)
	{
		((VtcjtRunDBAScriptPanel) display).setEnabled(flag);
	} // setEnabled

	public Object getState()
	{
		// After this sync, the task matches what the panel is about to serialize.
		synchState();
		return ((VtcjtRunDBAScriptPanel) display).getState();
	} // getState

	public boolean setState(Object obj)
	{
		// Even when the panel reports failure, synchState still copies whatever the five fields
		// hold into the task.
		boolean flag = ((VtcjtRunDBAScriptPanel) display).setState(obj);
		synchState();
		return flag;
	} // setState

	private void synchState()
	{
		// The only panel-to-task copy; init is the reverse.
		RunDBAScript task = (RunDBAScript) super.getTask();

		task.setOverride(((VtcjtRunDBAScriptPanel) display)
				.getOverrideEntry());
		task.setUsername(((VtcjtRunDBAScriptPanel) display)
				.getUsernameEntry());
		task.setPassword(((VtcjtRunDBAScriptPanel) display)
				.getPasswordEntry());
		task.setRole(((VtcjtRunDBAScriptPanel) display).getRoleEntry());
		task.setScript(((VtcjtRunDBAScriptPanel) display).getScriptEntry());
	} // synchState

} // VtcjtRunDBAScriptDisplay
