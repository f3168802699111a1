/*
 * Connects a VtcetUnsolicitedEvent task to its VtcetUnsolicitedEventPanel form. init copies the
 * task's event name into the panel, and synchState copies the panel's text back. getState and
 * doValidation run synchState first, and setState runs it after restoring the panel. Only the
 * event name moves between the two; object name, severity and message are not touched here.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcetUnsolicitedEventDisplay extends VtkBaseTaskDisplay 
{

  public VtcetUnsolicitedEventDisplay()
  {
    super(new VtcetUnsolicitedEvent());
    
    display = new VtcetUnsolicitedEventPanel(this);
  }

  public void init()
  {
    ((VtcetUnsolicitedEventPanel)display).setEventNameEntry(((VtcetUnsolicitedEvent)task).getEventName());     
  }

  public static MessageBundle	msgFile 	= MessageBundle.getMessageBundle("VtceTests");
    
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
    
    return ((VtcetUnsolicitedEventPanel)display).doValidation();
  }
   
  public void handleValidationProblem(Component component) 
  {
    ((VtcetUnsolicitedEventPanel)display).handleValidationProblem(component);  
  }
  
  public void setEnabled(boolean enabled) 
  {
    ((VtcetUnsolicitedEventPanel)display).setEnabled(enabled);
  }
    
  public Object getState() 
  {
    synchState();
  	return ((VtcetUnsolicitedEventPanel)display).getState();
  }
  
  public boolean setState(Object o) 
  {
  	// The object must be a byte array such as getState returns, since anything else fails the cast
  	// with ClassCastException.
  	boolean	retVal = ((VtcetUnsolicitedEventPanel)display).setState((byte[])o);
  	synchState();
    return retVal;
  }

  private void synchState() 
  {
    ((VtcetUnsolicitedEvent)task).setEventName(((VtcetUnsolicitedEventPanel)display).getEventNameEntry()); 
  }
}
