/*
 * Lets a user edit the single message of a HaltJob task through a VtcjtHaltJobPanel. init copies
 * the task's message into the panel, and synchState copies it back before validation, before state
 * is read and after state is restored. The saved state is the panel's byte array, and validation
 * results come from the panel.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.HaltJob;

public class VtcjtHaltJobDisplay extends VtkBaseTaskDisplay
{

	public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

	public VtcjtHaltJobDisplay()
	{
		super(new HaltJob());
		// The panel keeps this display; its validation returns no problems, so here it only stores
		// the reference.
		display = new VtcjtHaltJobPanel(this);
	} // VtcjtHaltJobDisplay

	public void init()
	{
		// This is the only task-to-panel copy; synchState copies the other way.
		HaltJob task = (HaltJob) super.getTask();

		// sync with the gui elements
		((VtcjtHaltJobPanel) display).setMessageEntry(task.getMessage());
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
		// The sync must come first so that the base class sees the current message; its result is
		// dropped.
		synchState();
		super.doValidation();
		return ((VtcjtHaltJobPanel) display).doValidation();
	} // doValidation

	public void handleValidationProblem(Component problemComp)
	{
		((VtcjtHaltJobPanel) display)
				.handleValidationProblem(problemComp);
	} // handleValidationProblem

	public void setEnabled(boolean flag)
	{
		((VtcjtHaltJobPanel) display).setEnabled(flag);
	} // setEnabled

	public Object getState()
	{
		synchState();
		return ((VtcjtHaltJobPanel) display).getState();
	} // getState

	public boolean setState(Object obj)
	{
		// After a failed decode the text area keeps its old text, and synchState writes that text
		// into the task.
		boolean flag = ((VtcjtHaltJobPanel) display).setState(obj);
		synchState();
		return flag;
	} // setState

	private void synchState()
	{
		// The message is the only value copied.
		HaltJob task = (HaltJob) super.getTask();

		task.setMessage(((VtcjtHaltJobPanel) display)
				.getMessageEntry());
	} // synchState

} // VtcjtHaltJobDisplay
