/*
 * Binds a listener Shutdown task object to its panel, which this display reads and writes only for
 * an override flag and a password. init loads the two values from the task into the panel.
 * synchState writes them back before validation, before state is captured and after state is
 * restored.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown;

public class VtcjtShutdownListenerDisplay
extends VtkBaseTaskDisplay
{
	public static MessageBundle	msgFile			= new MessageBundle("VtcjTasks");

	// Class constructor
	public VtcjtShutdownListenerDisplay()
	{
		super(new Shutdown());
		display = new VtcjtShutdownListenerPanel(this);
	}

	public void init()
	{
		final Shutdown task = (Shutdown) super.getTask();

		((VtcjtShutdownListenerPanel) display).setOverrideEntry(task.getOverride());
		((VtcjtShutdownListenerPanel) display).setPasswordEntry(task.getPassword());
	}

	public boolean isExitAllowed()
	{
		return true;
	}

	public void destroy()
	{}

	/**
	 * synchState runs first so the task holds the panel's values when the base class validates;
	 * the panel's own result is the one returned.
	 */
	public ValidationObject doValidation()
	{
		synchState();
		super.doValidation();
		return ((VtcjtShutdownListenerPanel)display).doValidation();
	}
	
	public void handleValidationProblem(final Component component)
	{
		((VtcjtShutdownListenerPanel) display).handleValidationProblem(component);
	}

	public void setEnabled(final boolean flag)
	{
		((VtcjtShutdownListenerPanel) display).setEnabled(flag);
	}

	public Object getState()
	{
		synchState();
		return ((VtcjtShutdownListenerPanel) display).getState();
	}

	/**
	 * Restores the panel first, then copies it into the task even when the restore failed.
	 */
	public boolean setState(final Object state)
	{
		final boolean result = ((VtcjtShutdownListenerPanel) display).setState(state);
		synchState();
		return result;
	}

	private void synchState()
	{
		final Shutdown task = (Shutdown) super.getTask();

		task.setOverride(((VtcjtShutdownListenerPanel) display).getOverrideEntry());
		task.setPassword(((VtcjtShutdownListenerPanel) display).getPasswordEntry());
	}
}
