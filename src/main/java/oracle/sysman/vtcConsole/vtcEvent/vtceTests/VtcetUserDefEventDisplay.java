package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.testLibrary.host.UserDefEvent;

/**
 * Display handler for the user-defined event test.
 */
public class VtcetUserDefEventDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
	public static MessageBundle msgFile = MessageBundle.getMessageBundle("VtceTests");
	

	// The Client Data that can be set in "setClientData()"
	private ClientData 	m_clientData 		= null;

	/**
	 * Construct the display handler class.  Setup the display panel.
	 */
	public VtcetUserDefEventDisplay()
	{
		// The task is a UserDefEvent; init and synchState cast getTask() back to that type.
		super(new UserDefEvent());
		
		// Initialize the UI panels
		display = new VtcetUserDefEventPanel(this);
		
	}

	/**
	 * Initializes the GUI with values from the task.
	 */
	public void init()
	{
		// These values are copied into the panel here and copied back in synchState. A field added
		// to one method needs adding to the other.
		UserDefEvent task = (UserDefEvent)super.getTask();

		((VtcetUserDefEventPanel) display).setOverrideEntry(task.getCredentialOverride());
		((VtcetUserDefEventPanel) display).setUsernameEntry(task.getUsername());
		((VtcetUserDefEventPanel) display).setPasswordEntry(task.getPassword());
		
		((VtcetUserDefEventPanel) display).setOperator(task.getOperator());
		((VtcetUserDefEventPanel) display).setNumOccurrences(task.getNumOccurrences()); 
		((VtcetUserDefEventPanel) display).setAlertThreshold(task.getAlertThreshold());
		((VtcetUserDefEventPanel) display).setWarningThreshold(task.getWarningThreshold());
		((VtcetUserDefEventPanel) display).setScriptText(task.getScriptText());
		((VtcetUserDefEventPanel) display).setResultType(task.getResultType());
	}

	/**
	 * Used to enable/disable GUI components
	 * @param enabled boolean use to enable/disable components
	 */ 
	public void setEnabled(boolean enabled) {
		// enable or disable components in the GUI
		((VtcetUserDefEventPanel) display).setEnabled(enabled);
	}

	/**
	 * Used to retrieve a serialized user-state from a GUI
	 * @return Object state
	 */ 
	public Object getState() {
		
		// Used to read the current state of the task from the GUI.
		synchState();
		// The task is refreshed from the panel before the panel serializes its state.
		return ((VtcetUserDefEventPanel) display).getState();
	}
	
	/**
	 * Used to set user-state in the GUI
	 * @param o the state to be set
	 * @return boolean returns true if successful, false if not
	 */ 
	public boolean setState(Object o)
	{
		// Used to set the state of the GUI.
		boolean retVal = ((VtcetUserDefEventPanel) display).setState(o);
		// The panel is restored before it is copied into the task. Reversing the order would leave
		// the task holding the values from before the restore.
		synchState();
		return retVal;

	}

	private void synchState() 
	{
		UserDefEvent task = (UserDefEvent)super.getTask();

		// The credential override flag, username and password go into the task together with the
		// test settings.
		task.setCredentialOverride(((VtcetUserDefEventPanel) display).getOverrideEntry());
		task.setUsername(((VtcetUserDefEventPanel) display).getUsernameEntry());
		task.setPassword(((VtcetUserDefEventPanel) display).getPasswordEntry());
		
		task.setOperator(((VtcetUserDefEventPanel) display).getOperator());
		task.setNumOccurrences(((VtcetUserDefEventPanel) display).getNumOccurrences());
		task.setAlertThreshold(((VtcetUserDefEventPanel) display).getAlertThreshold());
		task.setWarningThreshold(((VtcetUserDefEventPanel) display).getWarningThreshold());
		task.setScriptText(((VtcetUserDefEventPanel) display).getScriptText());	
		task.setResultType(((VtcetUserDefEventPanel) display).getResultType());
	}


	/**
	 * Indicates if the task may be closed once it is running.
	 * @return boolean false to disallow exit or cancel of task, true otherwise
	 */
	public boolean isExitAllowed()
	{
		return true;
	}

	/**
	 * Called by the framework to perform cleanup in response to the host container being cleared
	 * or destroyed.
	 */
	public void destroy()
	{
	}

	/**
	  * Copies the GUI values into the task and validates the fields of the panel.
	  *
	  * @return ValidationObject containing any validation problems occurring in the validation
	  */
	  public ValidationObject doValidation()
	 {
		  // The task takes the panel values before validation, so it holds them even when problems
		  // are reported.
		  synchState();
		  ValidationObject validObject = ((VtcetUserDefEventPanel) display).doValidation();
		  
		  return validObject;
	  }

	  /** Handle the component that failed validation.
	  @param component Component of panel that failed validation
	*/
	  public void handleValidationProblem(Component component)
	  {
		  ((VtcetUserDefEventPanel) display).handleValidationProblem(component);

	  }

	/**
	 * Setter for the client data.
	 * @param clientData the client data to record
	 */
	public void setClientData(ClientData clientData)
	{
		// Record the ClientData
		this.m_clientData = clientData;
	}
}
