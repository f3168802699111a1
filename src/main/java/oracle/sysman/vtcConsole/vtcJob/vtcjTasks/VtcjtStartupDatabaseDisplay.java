/*
 * Links a Startup task object to a VtcjtStartupDatabasePanel. init copies each task field into the
 * panel, and synchState copies each panel entry back into the task. Validation, state save and
 * restore, enabling and focus handling are passed on to the panel. synchState runs before
 * validation and getState and after setState, so the task matches what the panel shows.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.Startup;

public class VtcjtStartupDatabaseDisplay extends VtkBaseTaskDisplay
  {
    /**
     * Shared bundles; the shutdown listener panel also reads its labels from msgFile.
     */
    public static MessageBundle msgFile = new MessageBundle("VtcjTasks");
    public static MessageBundle dbaMsgFile = new MessageBundle("Vtc");

    public VtcjtStartupDatabaseDisplay()
      {
       super(new Startup());
       // The inherited display field holds the panel, and every other method casts it back to
       // VtcjtStartupDatabasePanel.
       display = new VtcjtStartupDatabasePanel(this);
      }

    /**
     * Pushes the current task's values into the panel, one setter per field.
     */
    public void init()
      {
        Startup task =
          (Startup) getTask();
        ((VtcjtStartupDatabasePanel)display).setOverrideEntry(task.getOverride());
        ((VtcjtStartupDatabasePanel)display).setUsernameEntry(task.getUsername());
        ((VtcjtStartupDatabasePanel)display).setPasswordEntry(task.getPassword());
        ((VtcjtStartupDatabasePanel)display).setRoleEntry(task.getRole());
        ((VtcjtStartupDatabasePanel)display).setMountEntry(task.getMount());
        ((VtcjtStartupDatabasePanel)display).setRestrictConnectionsEntry(
          task.getRestrictConnections());
        ((VtcjtStartupDatabasePanel)display).setForceStartupEntry(task.getForceStartup());
        ((VtcjtStartupDatabasePanel)display).setParameterFileEntry(task.getParameterFile());
        ((VtcjtStartupDatabasePanel)display).setStartupEntry(task.getStartup());
      }

    public boolean isExitAllowed()
      {
        return true;
      }

    public void destroy()
      {
        // Do nothing by default
      }

    /**
     * Syncs the task first so base validation sees the current entries; callers receive only the
     * panel's ValidationObject.
     */
    public ValidationObject doValidation()
      {
        synchState();
        super.doValidation();
        return ((VtcjtStartupDatabasePanel)display).doValidation();
      }

    public void handleValidationProblem(Component component)
      {
        ((VtcjtStartupDatabasePanel)display).handleValidationProblem(component);
      }

    public void setEnabled(boolean b)
      {
        ((VtcjtStartupDatabasePanel)display).setEnabled(b);
      }


    public Object getState()
      {
        synchState();
        return ((VtcjtStartupDatabasePanel)display).getState();
      }

    /**
     * The panel is restored first, then its values are copied into the task; the panel's success
     * flag is returned.
     */
    public boolean setState(Object state)
      {
        boolean b = ((VtcjtStartupDatabasePanel)display).setState(state);
        synchState();
        return b;
      }

    /**
     * Mirrors init in reverse, copying every panel entry into the task's matching setter.
     */
    private void synchState()
      {
        Startup task =
          (Startup) getTask();
        task.setOverride(((VtcjtStartupDatabasePanel)display).getOverrideEntry());
        task.setUsername(((VtcjtStartupDatabasePanel)display).getUsernameEntry());
        task.setPassword(((VtcjtStartupDatabasePanel)display).getPasswordEntry());
          task.setRole(((VtcjtStartupDatabasePanel)display).getRoleEntry());
        task.setMount(((VtcjtStartupDatabasePanel)display).getMountEntry());
        task.setRestrictConnections(
          ((VtcjtStartupDatabasePanel)display).getRestrictConnectionsEntry());
        task.setForceStartup(((VtcjtStartupDatabasePanel)display).getForceStartupEntry());
        task.setParameterFile(((VtcjtStartupDatabasePanel)display).getParameterFileEntry());
        task.setStartup(((VtcjtStartupDatabasePanel)display).getStartupEntry());
      }
  }
