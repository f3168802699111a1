/*
 * Lets a user edit a BroadcastMessage task's message and recipient through a
 * VtcjtBroadcastMessagePanel. init copies the task's values into the panel, and synchState copies
 * the panel's values back into the task. synchState runs before validation, before state is read
 * and after state is restored, so at each of those points the task matches what the user typed.
 * The saved state itself is the panel's byte array, not the task.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage;

public class VtcjtBroadcastMessageDisplay extends VtkBaseTaskDisplay
{

	/**
	 * One bundle shared by every instance; the panel reads its label and validation text from it.
	 */
	public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

	public VtcjtBroadcastMessageDisplay()
	{
		super(new BroadcastMessage());
		// The panel keeps this display so its validation problems can name it as their source.
		display = new VtcjtBroadcastMessagePanel(this);
	} // VtcjtBroadcastMessageDisplay

	public void init()
	{
		// This is the only task-to-panel copy; every other sync runs the other way, through
		// synchState.
		BroadcastMessage task = (BroadcastMessage) super.getTask();

		// sync with the gui elements
		((VtcjtBroadcastMessagePanel) display)
				.setMessageEntry(task.getMessage());
		((VtcjtBroadcastMessagePanel) display).setReceipientEntry(task
				.getReceipient());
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
		// The sync must come first so that the base class sees the current text; the base result
		// is dropped, and only the panel's checks are returned.
		synchState();
		super.doValidation();
		return ((VtcjtBroadcastMessagePanel) display).doValidation();
	} // doValidation

	public void handleValidationProblem(Component problemComp)
	{
		((VtcjtBroadcastMessagePanel) display)
				.handleValidationProblem(problemComp);
	} // handleValidationProblem

	public void setEnabled(boolean flag)
	{
		((VtcjtBroadcastMessagePanel) display).setEnabled(flag);
	} // setEnabled

	public Object getState()
	{
		// The sync keeps the task equal to the text about to be serialized.
		synchState();
		return ((VtcjtBroadcastMessagePanel) display).getState();
	} // getState

	public boolean setState(Object obj)
	{
		// If decoding fails, the fields keep their earlier text, and that text is what synchState
		// copies into the task.
		boolean flag = ((VtcjtBroadcastMessagePanel) display).setState(obj);
		synchState();
		return flag;
	} // setState

	private void synchState()
	{
		BroadcastMessage task = (BroadcastMessage) super.getTask();

		task.setMessage(((VtcjtBroadcastMessagePanel) display)
				.getMessageEntry());
		task.setReceipient(((VtcjtBroadcastMessagePanel) display)
				.getReceipientEntry());
	} // synchState

} // VtcjtBroadcastMessageDisplay
