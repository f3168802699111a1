package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.database.RunRman;

/**
 * The display part of the RunRman task.
 */
public class VtcjtRunRmanDisplay extends VtkBaseTaskDisplay {

  /**
   * The task's message bundle.
   */
  public static MessageBundle msgFile = new MessageBundle("VtcjTasks");

  /**
   * Creates a new instance of the RunRman task display.
   *
   */
  public VtcjtRunRmanDisplay() {
      super(new RunRman());

      display = new VtcjtRunRmanPanel (this);
      // A resource of another type throws ClassCastException here; a null resource passes through
      // as a null client.
      client  = (EMClient)
           ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  }

  /**
   * Returns the client used by the task.
   *
   * @return The client
   */
  public Client getClient() {
      return client;
  }

  /**
   * Performs any initialization required by the task panel.
   *
   */
  public void init() {

    // Copies every task field into the panel. synchState copies the same fields back, so both
    // lists must change together.
    RunRman task = (RunRman)super.getTask();

    (((VtcjtRunRmanPanel)display)).setParametersEntry(task.getParameters());

    (((VtcjtRunRmanPanel)display)).setOverrideEntry(task.getOverride());

    (((VtcjtRunRmanPanel)display)).setUsernameEntry(task.getUsername());
    (((VtcjtRunRmanPanel)display)).setPasswordEntry(task.getPassword());

    (((VtcjtRunRmanPanel)display)).setUseRC(task.getUseRC());
    (((VtcjtRunRmanPanel)display)).setRCUsername(task.getRCUsername());
    (((VtcjtRunRmanPanel)display)).setRCPassword(task.getRCPassword());
    (((VtcjtRunRmanPanel)display)).setRCService(task.getRCService());
    (((VtcjtRunRmanPanel)display)).setRCDescriptor(task.getRCDescriptor());

    (((VtcjtRunRmanPanel)display)).setUseAux(task.getUseAux());
    (((VtcjtRunRmanPanel)display)).setAuxUsername(task.getAuxUsername());
    (((VtcjtRunRmanPanel)display)).setAuxPassword(task.getAuxPassword());
    (((VtcjtRunRmanPanel)display)).setAuxService(task.getAuxService());
    (((VtcjtRunRmanPanel)display)).setAuxDescriptor(task.getAuxDescriptor());

    (((VtcjtRunRmanPanel)display)).setScriptEntry(task.getScript());

  }

  /**
   * Called by the console to return the allowed state of the exit state of the work page.
   *
   * @return Boolean that indicates the allowed state of the exit state of the work page.
   *
   */
  public boolean isExitAllowed() {
      // The page can always be left; checks happen only in doValidation.
      return true;
  }

  /**
   * Called to shutdown the display part of the task.
   *
   */
  public void destroy() {
  }

  /**
   * Called by the console to validate the work page. This method passes the response on to the base
   * class and to the panel's components.
   *
   * @return ValidationObject that indicates the results of the validation operation.
   *
   */
  public ValidationObject doValidation() {
     // The task is synced first so base validation sees the current entries. Only the panel's
     // result is returned; the base result is discarded.
     synchState();
     super.doValidation();
      return ((VtcjtRunRmanPanel)display).doValidation();
  }

  /**
   * Called by the console to handle a validation problem. Passes the request on to the panel.
   *
   * @param component The component requested to be handled
   *
   */
  public void handleValidationProblem(Component component) {
      ((VtcjtRunRmanPanel)display).handleValidationProblem(component);
  }

  /**
   * Called to enable or disable the work page.
   *
   * @param enabled Boolean that indicates the desired state of the controls on the work page.
   *
   */
  public void setEnabled(boolean enabled) {
      ((VtcjtRunRmanPanel)display).setEnabled(enabled);
  }

  /**
   * Called to return the state of the component.
   *
   * @return Object that indicates the state of the work page.
   *
   */
  public Object getState() {
    // Syncs first so the task matches the panel when the state is read.
    synchState();
    return ((VtcjtRunRmanPanel)display).getState();
  }

  /**
   * Called to set the state of the work page.
   *
   * @param object Object that contains the state of the work page.
   *
   */
  public boolean setState(Object object) {
      // The panel is restored first and then pushed into the task, so the task reflects the
      // restored state.
      boolean flag = ((VtcjtRunRmanPanel)display).setState(object);
      synchState();
      return flag;
  }

  /**
   * Synchronize the state of the RunRman task.
   *
   */
  private void synchState() {
      // Mirror of init: panel values overwrite the task, including both sets of credentials.
      RunRman task = (RunRman)super.getTask();

      task.setParameters((((VtcjtRunRmanPanel)display)).getParametersEntry());
      task.setOverride((((VtcjtRunRmanPanel)display)).getOverrideEntry());
      task.setUsername((((VtcjtRunRmanPanel)display)).getUsernameEntry());
      task.setPassword((((VtcjtRunRmanPanel)display)).getPasswordEntry());

      task.setUseRC((((VtcjtRunRmanPanel)display)).getUseRC());
      task.setRCUsername((((VtcjtRunRmanPanel)display)).getRCUsername());
      task.setRCPassword((((VtcjtRunRmanPanel)display)).getRCPassword());
      task.setRCService((((VtcjtRunRmanPanel)display)).getRCService());
      task.setRCDescriptor((((VtcjtRunRmanPanel)display)).getRCDescriptor());

      task.setUseAux((((VtcjtRunRmanPanel)display)).getUseAux());
      task.setAuxUsername((((VtcjtRunRmanPanel)display)).getAuxUsername());
      task.setAuxPassword((((VtcjtRunRmanPanel)display)).getAuxPassword());
      task.setAuxService((((VtcjtRunRmanPanel)display)).getAuxService());
      task.setAuxDescriptor((((VtcjtRunRmanPanel)display)).getAuxDescriptor());

      task.setScript((((VtcjtRunRmanPanel)display)).getScriptEntry());

  }
}
