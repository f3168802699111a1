/*
 * Task display that keeps a VtorBackupWizardTask and a VtorBackupWizardPanel in step. init copies
 * the task's script, input files, attributes and parameters into the panel. synchState copies them
 * back, before validation and state reads and after a state restore. Client data is passed through
 * to the panel.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtorBackupWizardDisplay extends VtkBaseTaskDisplay
                                     implements TrustedTaskInterface
{

   public VtorBackupWizardDisplay()
   {
     super(new VtorBackupWizardTask());
     // display must hold a VtorBackupWizardPanel, since every method casts it to that type.
     display = new VtorBackupWizardPanel(this);
   }


   public void init()
   {

     VtorBackupWizardTask task = (VtorBackupWizardTask) super.getTask();
     String inputText = "";
     int i;
     // Input file data is written one entry per line, as onViewDetails does, e.g. {"a","b"} gives "a\nb\n".
     for (i = 0; i < task.getInputFiles().length; i++)
     {
       inputText = inputText + task.getInputFiles()[i] + "\n";
     }

     ((VtorBackupWizardPanel)display).setTCLTextEntry(inputText);
     ((VtorBackupWizardPanel)display).setTCLScript(task.getTCLScript());
     ((VtorBackupWizardPanel)display).setInputFiles(task.getInputFiles());
     ((VtorBackupWizardPanel)display).setAttributes(task.getAttributes());
     ((VtorBackupWizardPanel)display).setParameters(task.getParameters());

   }

   /**
    * Shared static message bundle for this display.
    */
   public static MessageBundle msgFile    = new MessageBundle("Vtor");


  /**
   * Returns true; exiting the task is always allowed.
   */
  public boolean isExitAllowed()
  {

    return true;
  }

   public void destroy()
   {

   }

   /**
    * This method performs task validation by synchronizing the task state
    * and delegating to the display validation method.
    * @return ValidationObject describing the problem with the validation
    */
   public ValidationObject doValidation()
   {
     // Copies the panel into the task first, so validation sees what the user currently has on
     // screen.
     synchState();

     super.doValidation();

     // Only the panel's validation result is returned.
     return ((VtorBackupWizardPanel)display).doValidation();
   }

   public void handleValidationProblem(Component component)
   {
     ((VtorBackupWizardPanel)display).handleValidationProblem(component);
   }

   public void setEnabled(boolean enabled)
   {
     ((VtorBackupWizardPanel)display).setEnabled(enabled);
   }

   public Object getState()
   {
     synchState();

     return ((VtorBackupWizardPanel)display).getState();
   }

   public boolean setState(Object state)
   {
     // The state must be a byte array, or the cast throws ClassCastException.
     boolean result = ((VtorBackupWizardPanel)display).setState((byte[])state);

     // Syncs after the restore so the task matches the restored panel.
     synchState();

     return result;
   }

   private void synchState()
   {
     VtorBackupWizardTask task = (VtorBackupWizardTask) super.getTask();

     task.setTCLScript(((VtorBackupWizardPanel)display).getTCLScript());
     task.setInputFiles(((VtorBackupWizardPanel)display).getInputFiles());
     task.setAttributes(((VtorBackupWizardPanel)display).getAttributes());
     task.setParameters(((VtorBackupWizardPanel)display).getParameters());

   }

   public void setClientData(ClientData data)
   {
     // Null client data is ignored and leaves the panel's current settings as they are.
     if (data == null)
       return;

     ((VtorBackupWizardPanel)display).setClient(data.client);
     ((VtorBackupWizardPanel)display).setImageLoader(data.imageLoader);
     ((VtorBackupWizardPanel)display).setFrame(data.frame);
     ((VtorBackupWizardPanel)display).setCurrentDestination(data.currentDestination);
     ((VtorBackupWizardPanel)display).setSubmitableDestinations(data.submitableDestinations);
   }


}
