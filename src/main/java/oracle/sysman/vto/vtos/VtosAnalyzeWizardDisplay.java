/*
 * Keeps a VtosAnalyzeWizardTask and a VtosAnalyzeWizardPanel in step for a framework that drives
 * the task display. init copies the task's values into the panel, and synchState copies the
 * panel's values back into the task. doValidation, getState and setState each call synchState, so
 * the task matches the panel after each of them. setClientData passes the client context through
 * to the panel unchanged.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{
  /**
   * Static, so every display shares one "Vtos" bundle instance.
   */
  public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vtos");

  /**
   * The task goes to the superclass and is read back with getTask; every other method casts the
   * display to VtosAnalyzeWizardPanel.
   */
  public VtosAnalyzeWizardDisplay()
  {
    super(new VtosAnalyzeWizardTask());
    this.display = new VtosAnalyzeWizardPanel(this);
  }

  public void init()
  {
    VtosAnalyzeWizardTask task = (VtosAnalyzeWizardTask)super.getTask();
    // With no task the panel keeps its defaults and no credential fields are touched.
    if (task == null)
    {
      VxxtTRACE.out("VtosAnalyzeWizardDisplay.init(): task is null");
      return;
    }

    String unused = "";
    String firstInputFile = "";
    String[] inputFiles = task.getInputFiles();
    // The text entry shows only the first file, or "" when the array is null or empty; for
    // {"a.tcl","b.tcl"} it shows "a.tcl".
    if ((inputFiles != null) && (inputFiles.length > 0))
      firstInputFile = task.getInputFiles()[0];
    ((VtosAnalyzeWizardPanel)this.display).setTCLTextEntry(firstInputFile);
    ((VtosAnalyzeWizardPanel)this.display).setTCLScript(task.getTCLScript());
    ((VtosAnalyzeWizardPanel)this.display).setInputFiles(task.getInputFiles());
    ((VtosAnalyzeWizardPanel)this.display).setAttributes(task.getAttributes());
    // Credentials are only restored when the task overrides the preferred ones
    if (task.getOverride().equalsIgnoreCase("true"))
    {
      ((VtosAnalyzeWizardPanel)this.display).setOverrideEntry(task.getOverride());
      ((VtosAnalyzeWizardPanel)this.display).setUsernameEntry(task.getUsername());
      ((VtosAnalyzeWizardPanel)this.display).setPasswordEntry(task.getPassword());
      ((VtosAnalyzeWizardPanel)this.display).setRoleEntry(task.getRole());
    }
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
    // Syncing first means the base validation sees current panel values; the returned object comes
    // from the panel's own validation.
    synchState();
    super.doValidation();
    return ((VtosAnalyzeWizardPanel)this.display).doValidation();
  }

  public void handleValidationProblem(Component component)
  {
    ((VtosAnalyzeWizardPanel)this.display).handleValidationProblem(component);
  }

  public void setEnabled(boolean enabled)
  {
    ((VtosAnalyzeWizardPanel)this.display).setEnabled(enabled);
  }

  public Object getState()
  {
    // Syncing before serializing keeps the task equal to the state being handed out.
    synchState();
    return ((VtosAnalyzeWizardPanel)this.display).getState();
  }

  public boolean setState(Object state)
  {
    // The state must be the byte array produced by the panel; any other type fails the cast.
    // Syncing afterwards pushes the restored values into the task.
    boolean result = ((VtosAnalyzeWizardPanel)this.display).setState((byte[])state);
    synchState();
    return result;
  }

  /**
   * This is the reverse direction of init. The override flag is always written, but credentials
   * only when it reads "true" ignoring case; otherwise the task keeps whatever credentials it held
   * before.
   */
  protected void synchState()
  {
    VtosAnalyzeWizardTask task = (VtosAnalyzeWizardTask)super.getTask();
    task.setTCLScript(((VtosAnalyzeWizardPanel)this.display).getTCLScript());
    task.setInputFiles(((VtosAnalyzeWizardPanel)this.display).getInputFiles());
    task.setAttributes(((VtosAnalyzeWizardPanel)this.display).getAttributes());
    task.setOverride(((VtosAnalyzeWizardPanel)this.display).getOverrideEntry());
    if (((VtosAnalyzeWizardPanel)this.display).getOverrideEntry().equalsIgnoreCase("true"))
    {
      task.setUsername(((VtosAnalyzeWizardPanel)this.display).getUsernameEntry());
      task.setPassword(((VtosAnalyzeWizardPanel)this.display).getPasswordEntry());
      task.setRole(((VtosAnalyzeWizardPanel)this.display).getRoleEntry());
    }
  }

  public void setClientData(ClientData data)
  {
    // A null argument is only traced, and the panel keeps its previous client, frame and
    // destinations.
    if (data == null)
    {
      VxxtTRACE.out("VtosAnalyzeWizardDisplay.setClientData(): data is null");
      return;
    }

    ((VtosAnalyzeWizardPanel)this.display).setClient(data.client);
    ((VtosAnalyzeWizardPanel)this.display).setImageLoader(data.imageLoader);
    ((VtosAnalyzeWizardPanel)this.display).setFrame(data.frame);
    ((VtosAnalyzeWizardPanel)this.display).setCurrentDestination(data.currentDestination);
    ((VtosAnalyzeWizardPanel)this.display).setSubmitableDestinations(data.submitableDestinations);
  }
}
