/*
 * Connects a RunTCL task to a VtcjtRunTCLPanel. init fills the panel from the task, or switches it
 * to display text only when the task does not show its script. synchState copies the panel's
 * parameters and script back into the task before validation and before saving state, and again
 * after restoring state.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;

public class VtcjtRunTCLDisplay extends VtkBaseTaskDisplay
{

  public VtcjtRunTCLDisplay()
  {
    super(new RunTCL());
    display   = new VtcjtRunTCLPanel(this);
  }

	public void init()
	{
		RunTCL _runTCLTask = (RunTCL)super.getTask();
		boolean _showScript = _runTCLTask.getShowScript();
		// setDisplayText must come before setDisplayTCLScript(false), because the panel builds its
		// label from the stored text at that moment.
		if( _showScript) {
			((VtcjtRunTCLPanel)display).setTCLTextEntry(_runTCLTask.getTCLScript());
			((VtcjtRunTCLPanel)display).setParametersEntry(_runTCLTask.getParameters());
		}else {
			((VtcjtRunTCLPanel)display).setDisplayText(_runTCLTask.getDisplayText());
			((VtcjtRunTCLPanel)display).setDisplayTCLScript(false);
		}
	}
 
  public static MessageBundle msgFile = MessageBundle.getMessageBundle("VtcjTasks");

  public boolean isExitAllowed()
  {
    return true;
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    synchState();
    super.doValidation();
    return (((VtcjtRunTCLPanel)display).doValidation());
  }

  public void handleValidationProblem(Component comp)
  {
    ((VtcjtRunTCLPanel)display).handleValidationProblem(comp);
  }

  public void setEnabled(boolean enabledFlag)
  {
    ((VtcjtRunTCLPanel)display).setEnabled(enabledFlag);
  }

  public Object getState()
  {
    synchState();
    return ((VtcjtRunTCLPanel)display).getState();
  }

  public boolean setState(Object obj)
  {
	// A non-byte[] argument throws ClassCastException here, before the panel's own exception
	// handling is reached.
	boolean res = ((VtcjtRunTCLPanel)display).setState((byte[])obj);
	synchState();
    return res;
  }
  
  private void synchState()
  {
	RunTCL _runTCLTask = (RunTCL)super.getTask();
	boolean _showScript = _runTCLTask.getShowScript();
	// When the script is hidden, the task's script and parameters are left unchanged.
	if( _showScript) {
		_runTCLTask.setTCLScript(((VtcjtRunTCLPanel)display).getTCLTextEntry());
		_runTCLTask.setParameters(((VtcjtRunTCLPanel)display).getParametersEntry());
	}
  }
}
