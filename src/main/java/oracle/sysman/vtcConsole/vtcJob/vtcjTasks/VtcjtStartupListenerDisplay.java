package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.taskLibrary.listener.Startup;

/**
  The VtcjtStartupListenerDisplay class implements the interactive getting / setting
  the StartUp task.
*/
public class VtcjtStartupListenerDisplay extends VtkBaseTaskDisplay
{

  /**
   * This message bundle is shared; the panel reads its label text from it too.
   */
  public static MessageBundle    msgFile = new MessageBundle("VtcjTasks");

  //----------------------------------------------------------------------
  // Public methods
  //----------------------------------------------------------------------

  /**
   * Constructor.
   *
   */
  public VtcjtStartupListenerDisplay()
  {
    super(new Startup());
    // Every cast of display below relies on it holding this panel type.
    display = new VtcjtStartupListenerPanel(this);
  }


  public void init()
  {
  }


  public boolean isExitAllowed()
  {
    return true;
  }


  public void destroy()
  {
  }


  /**
   * Validate the user's input.
   * @return ValidationObject
   */
  public ValidationObject doValidation()
  {
    // synchState runs before validating and before reading state, and after restoring it. Its body
    // is empty.
    synchState();
    super.doValidation();

    // Callers receive the panel's validation object.
    return(( (VtcjtStartupListenerPanel)display).doValidation());
  }


  /**
   * Handle a validation problem. This would normally be called
   * to handle error display and set focus to the field.
   * @param comp Component - The component which is associated with
   *     the error.
   */
  public void handleValidationProblem(Component comp)
  {
    ( (VtcjtStartupListenerPanel)display).handleValidationProblem(comp);
  }


  /**
   * Passes the enabled state on to the panel.
   * @param isAdmin boolean - The enabled state
   */
  public void setEnabled(boolean isAdmin)
  {
    ( (VtcjtStartupListenerPanel)display).setEnabled(isAdmin);
  }




  public Object getState()
  {
    synchState();
    return( ( (VtcjtStartupListenerPanel)display).getState());
  }



  public boolean setState(Object v)
  {
    // The panel is restored first, then synchState runs against the restored values.
    boolean b = ( (VtcjtStartupListenerPanel)display).setState(v);
    synchState();
    return b;
  }



  private void synchState()
  {
  }

}
