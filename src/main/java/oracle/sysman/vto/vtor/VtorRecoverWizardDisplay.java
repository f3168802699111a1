/*
 * Connects a recover-wizard task to its panel and keeps the two in step. init copies the task's
 * input files, script, attributes and parameters into the panel. synchState copies the panel's
 * values back into the task before validation and before state is read, and again after state is
 * restored. Client data from the host is passed straight through to the panel.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtorRecoverWizardDisplay extends VtkBaseTaskDisplay 
  implements TrustedTaskInterface {

  public VtorRecoverWizardDisplay() {
    super(new VtorRecoverWizardTask());
    // display is the panel that every other method casts to VtorRecoverWizardPanel.
    display = new VtorRecoverWizardPanel(this);
  }

  /**
   * The entry text holds the input file data one entry per line, as onViewDetails writes it; for
   * example {"a","b"} gives "a\nb\n".
   */
  public void init() {
	VtorRecoverWizardTask task = (VtorRecoverWizardTask) super.getTask();
	String entry="";
	for( int i=0; i<task.getInputFiles().length; i++)
		entry=entry+task.getInputFiles()[i]+"\n";
    ((VtorRecoverWizardPanel)display).setTCLTextEntry(entry);
    ((VtorRecoverWizardPanel)display).setTCLScript(task.getTCLScript());
    ((VtorRecoverWizardPanel)display).setInputFiles(task.getInputFiles());
    ((VtorRecoverWizardPanel)display).setAttributes(task.getAttributes());
    ((VtorRecoverWizardPanel)display).setParameters(task.getParameters());
  }

  public static MessageBundle msgFile = new MessageBundle("Vtor");

  public boolean isExitAllowed() {
    return true;
  }
  
  public void destroy() {
  }
  
  /**
   * Synchronizing first makes the base validation see the panel's current values; the result
   * returned comes only from the panel's own validation.
   */
  public ValidationObject doValidation() {
    synchState();
    super.doValidation();
    return( ((VtorRecoverWizardPanel)display).doValidation());
  }
  
  public void handleValidationProblem(Component comp) {
    ((VtorRecoverWizardPanel)display).handleValidationProblem(comp);
  }
  
  public void setEnabled(boolean b) {
    ((VtorRecoverWizardPanel)display).setEnabled(b);
  }

  public Object getState() {
    synchState();
    return ((VtorRecoverWizardPanel)display).getState();
  }

  /**
   * The state must be a byte array. After the panel restores it, the task is refreshed from the
   * panel so that both agree.
   */
  public boolean setState(Object obj) {
    boolean b = 
      ((VtorRecoverWizardPanel)display).setState((byte[])obj);
    synchState();
    return b;
  }

  private void synchState() {
    VtorRecoverWizardTask task = (VtorRecoverWizardTask) super.getTask();
    task.setTCLScript(((VtorRecoverWizardPanel)display).getTCLScript());
    task.setInputFiles( ((VtorRecoverWizardPanel)display).getInputFiles());
    task.setAttributes( ((VtorRecoverWizardPanel)display).getAttributes());
    task.setParameters( ((VtorRecoverWizardPanel)display).getParameters());
  }

  /**
   * A null ClientData leaves the panel's client, frame and destinations unchanged.
   */
  public void setClientData(ClientData obj) {
    if (obj == null) {
      return;
    }
    ((VtorRecoverWizardPanel)display).setClient(obj.client);
    ((VtorRecoverWizardPanel)display).setImageLoader(obj.imageLoader);
    ((VtorRecoverWizardPanel)display).setFrame(obj.frame);
    ((VtorRecoverWizardPanel)display).
      setCurrentDestination(obj.currentDestination);
    ((VtorRecoverWizardPanel)display).
      setSubmitableDestinations(obj.submitableDestinations);
  }
}
