/*
 * Binds a PrvtcjtRunDBAScript task to a PrvtcjtRunDBAScriptPanel. init copies the task's override,
 * credentials and script into the panel. synchState copies them back before validation, after a
 * state is set and before a state is read. Other calls pass straight to the panel.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;

public class PrvtcjtRunDBAScriptDisplay extends VtkBaseTaskDisplay
{
    public static MessageBundle msgFile = new MessageBundle("VtcjTasks");
    public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");


    public PrvtcjtRunDBAScriptDisplay()
    {
        // The task is handed to the base class first, and the panel is then built around this
        // display.
        super(new PrvtcjtRunDBAScript());
        display = new PrvtcjtRunDBAScriptPanel(this);
    }

    public void init()
    {
        PrvtcjtRunDBAScript task = (PrvtcjtRunDBAScript) super.getTask();
        ((PrvtcjtRunDBAScriptPanel)display).setOverrideEntry(task.getOverride());
        ((PrvtcjtRunDBAScriptPanel)display).setUsernameEntry(task.getUsername());
        ((PrvtcjtRunDBAScriptPanel)display).setPasswordEntry(task.getPassword());
        ((PrvtcjtRunDBAScriptPanel)display).setRoleEntry(task.getRole());
        ((PrvtcjtRunDBAScriptPanel)display).setScriptEntry(task.getScript());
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
        // Syncing first means validation sees the panel's current entries rather than stale task
        // values. The panel's result is returned and the base result is ignored.
        synchState(); // keep state data in sync
        super.doValidation();
        return ((PrvtcjtRunDBAScriptPanel)display).doValidation();
    }

    public void handleValidationProblem(Component component)
    {
        ((PrvtcjtRunDBAScriptPanel)display).handleValidationProblem(component);
    }

    public void setEnabled (boolean enabled)
    {
        ((PrvtcjtRunDBAScriptPanel)display).setEnabled(enabled); 
    }

    public Object getState()
    {
        synchState();
        return ((PrvtcjtRunDBAScriptPanel)display).getState();
    }

    public boolean setState(Object stateObject)
    {
        boolean status = ((PrvtcjtRunDBAScriptPanel)display).setState(stateObject);
        // Syncing after the panel takes the new state keeps the task in step with it.
        synchState();
        return status;
    }

    // Copies the panel entries into the task
    private void synchState()
    {
        // Each setter overwrites the task's value, and setScript adds a trailing semicolon to a
        // non-empty script that lacks one.
        PrvtcjtRunDBAScript task = (PrvtcjtRunDBAScript) super.getTask();
        task.setOverride(((PrvtcjtRunDBAScriptPanel)display).getOverrideEntry());
        task.setUsername(((PrvtcjtRunDBAScriptPanel)display).getUsernameEntry());
        task.setPassword(((PrvtcjtRunDBAScriptPanel)display).getPasswordEntry());
        task.setRole(((PrvtcjtRunDBAScriptPanel)display).getRoleEntry());
        task.setScript(((PrvtcjtRunDBAScriptPanel)display).getScriptEntry());
    }
}
