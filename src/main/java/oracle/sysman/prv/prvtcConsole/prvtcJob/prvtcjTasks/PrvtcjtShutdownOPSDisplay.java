package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *   Task display for the shutdown OPS task
 */
public class PrvtcjtShutdownOPSDisplay extends VtkBaseTaskDisplay
{
  /** message bundles used by the shutdown OPS panel*/
   public static  MessageBundle          msgFile            = new MessageBundle("VtcjTasks");
   /**
    * Static bundles, shared by every display instance.
    */
   public static  MessageBundle          dbaMsgFile         = new MessageBundle("Vtc");

   /**
    *   constructor
    */
   public PrvtcjtShutdownOPSDisplay()
   {
      // The task must exist before the panel, which receives this display as its owner.
      super(new PrvtcjtShutdownOPS());
      display = new PrvtcjtShutdownOPSPanel(this);
   }

   /**
    *   Method to init the display
    */
   public void init()
   {
      //---[ init display with task ]---
      ((PrvtcjtShutdownOPSPanel)display).setModeEntry(((PrvtcjtShutdownOPS)task).getMode());
      ((PrvtcjtShutdownOPSPanel)display).setRoleEntry(((PrvtcjtShutdownOPS)task).getRole());
      ((PrvtcjtShutdownOPSPanel)display).setOverrideEntry(((PrvtcjtShutdownOPS)task).getOverride());
      ((PrvtcjtShutdownOPSPanel)display).setUsernameEntry(((PrvtcjtShutdownOPS)task).getUsername());
      ((PrvtcjtShutdownOPSPanel)display).setPasswordEntry(((PrvtcjtShutdownOPS)task).getPassword());
   }

   /**
    *   method to verify that exit of the display is allowed
    *            @return                 true if exit allowed
    */
   public boolean isExitAllowed()
   {
      // Exit is always allowed, even when the entries would fail validation.
      return true;
   }

   /**
    *   Method to destroy the display
    */
   public void destroy(){
   }

   /**
    * validate the task display....
     */
   public ValidationObject doValidation()
   {
      // Copies the panel entries into the task first, so the task holds what is being validated.
      // Only the panel's ValidationObject is returned.
      synchState();
      super.doValidation();
      return ((PrvtcjtShutdownOPSPanel)display).doValidation();
   }

   /**
    *  handleValidationProblem
    *  @param each failing component
    */
   public void handleValidationProblem(Component validationProblem)
   {
      ((PrvtcjtShutdownOPSPanel)display).handleValidationProblem(validationProblem);
   }

   /**
    * Method to enable/disable the panel
    */
   public void setEnabled(boolean bool)
   {
      ((PrvtcjtShutdownOPSPanel)display).setEnabled(bool);
   }

   /**
    * getState implemented from the base class, retursn the state of the panel....
    */
   public Object getState()
   {
      // Syncs the task before taking the snapshot, so the task and the saved state agree.
      synchState();
      return ((PrvtcjtShutdownOPSPanel)display).getState();
   }

   /**
    * setState implemented from the base class, sets the state of the panel....
    *    @param state    an object describing the state of the panel
    */
   public boolean setState(Object state)
   {
      // The task is synced even when the restore fails. It then takes whatever the panel holds,
      // and the panel's result is returned unchanged.
      boolean result = ((PrvtcjtShutdownOPSPanel)display).setState(state);
      synchState();
      return result;
   }


   /**
    * synch the task state from the panel state
    */
   private void synchState()
   {
      //---[ copy panel data to task ]---
      ((PrvtcjtShutdownOPS)task).setMode(((PrvtcjtShutdownOPSPanel)display).getModeEntry());
      ((PrvtcjtShutdownOPS)task).setRole(((PrvtcjtShutdownOPSPanel)display).getRoleEntry());
      ((PrvtcjtShutdownOPS)task).setOverride(((PrvtcjtShutdownOPSPanel)display).getOverrideEntry());
      ((PrvtcjtShutdownOPS)task).setUsername(((PrvtcjtShutdownOPSPanel)display).getUsernameEntry());
      ((PrvtcjtShutdownOPS)task).setPassword(((PrvtcjtShutdownOPSPanel)display).getPasswordEntry());
   }

}
