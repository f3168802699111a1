/*
 * Connects a RunSQLPlus task to its SQL*Plus panel. init copies the task's values into the panel.
 * synchState copies the panel's values back into the task, and it runs before validation, before
 * getState and after setState, so the task matches the panel whenever state is exchanged. The
 * remaining methods pass straight through to the panel, which is reached through the inherited
 * display field and cast on each use.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;

public class VtcjtRunSQLPlusDisplay
  extends VtkBaseTaskDisplay
{
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");	
  
  public VtcjtRunSQLPlusDisplay()
  {
    super(new RunSQLPlus());
    // The panel is created with this display as its owner, after super() has attached the new
    // task.
    display = new VtcjtRunSQLPlusPanel(this);
  }

  public void init()
  {
   // setup the GUI
    RunSQLPlus st = (RunSQLPlus) super.getTask();
    ((VtcjtRunSQLPlusPanel) display).setOverrideEntry(st.getOverride());
    ((VtcjtRunSQLPlusPanel) display).setUsernameEntry(st.getUsername());
    ((VtcjtRunSQLPlusPanel) display).setPasswordEntry(st.getPassword());
    ((VtcjtRunSQLPlusPanel) display).setParametersEntry(st.getParameters());
    ((VtcjtRunSQLPlusPanel) display).setScriptEntry(st.getScript());
 }

  public boolean isExitAllowed()
  {
    return true;
  }

  public void destroy()
  {
  }

  public ValidationObject doValidation()
  {
    // The sync comes first so the base validation sees current values; its own result is ignored
    // and only the panel's problems are returned.
    this.synchState();
    super.doValidation();

    return ((VtcjtRunSQLPlusPanel) display).doValidation();
  }

  public void handleValidationProblem(Component p_comp)
  {
    ((VtcjtRunSQLPlusPanel) display).handleValidationProblem(p_comp);
    return;
  }  
  
  public void setEnabled(boolean p_status)
  {
  	((VtcjtRunSQLPlusPanel) display).setEnabled(p_status);
    return;
  }
  
  public Object getState()
  {
    synchState();
    return ((VtcjtRunSQLPlusPanel) display).getState();
  }

  public boolean setState(Object p_state)
  {
    // The panel is restored first and then copied into the task, so even a failed restore pushes
    // whatever values it did apply.
    boolean bReturn = ((VtcjtRunSQLPlusPanel) display).setState(p_state);
    synchState();

    return bReturn;
  }

  /**
   * Copies the five panel values (override flag, username, password, parameters and script) into
   * the task.
   */
  private void synchState()
  {
  	// sync state of display to task
  	
    RunSQLPlus st = (RunSQLPlus) super.getTask();
    st.setOverride(((VtcjtRunSQLPlusPanel) display).getOverrideEntry());
    st.setUsername(((VtcjtRunSQLPlusPanel) display).getUsernameEntry());
    st.setPassword(((VtcjtRunSQLPlusPanel) display).getPasswordEntry());
    st.setParameters(((VtcjtRunSQLPlusPanel) display).getParametersEntry());
    st.setScript(((VtcjtRunSQLPlusPanel) display).getScriptEntry());
  }

}
