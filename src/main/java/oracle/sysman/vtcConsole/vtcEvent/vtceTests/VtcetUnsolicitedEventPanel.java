package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Panel with two help paragraphs in row 0 and the event name label and field in row 1.
 */
class VtcetUnsolicitedEventPanel extends VtxGBPanel
{
	// GUI components
	private LWLabel		 m_eventNameLB = null;
	private LWTextField	m_eventNameTF = null;
	private MultiLineLabel	m_eventDescLB = null;
	
	// Reference to the display that is handling this component. This reference
  	// is used to send validation problem warnings to the display.
  	private VtcetUnsolicitedEventDisplay myTaskDisplay;
  	
  private static final int extMargin = 10;
  private static final int intMargin = 5;
	
	
	/**
	 * Constructs the display handler class.
	 * 
	 * @param display_in the instance that handles this component.
	 */ 
	public VtcetUnsolicitedEventPanel(VtcetUnsolicitedEventDisplay display_in) 
	{
		myTaskDisplay = display_in;

		int i = 0;

    if(m_eventDescLB == null)
    {
      String tmp = VtcetUnsolicitedEventDisplay.msgFile.getMessage("3324",false);
      // The help text is two messages, each followed by a blank line, for example "A\n\nB\n\n".
      String helpTxt ="";
      helpTxt+=tmp;
      helpTxt+="\n\n";
      tmp = VtcetUnsolicitedEventDisplay.msgFile.getMessage("3325",false);
      helpTxt+=tmp;
      helpTxt+="\n\n";
      
      m_eventDescLB = 
        new MultiLineLabel(WordWrapper.getTextWrapper(), helpTxt);
      
    }
    
    m_eventDescLB.setAlignment(1);
    
    // The help text spans three columns so it sits above both the label and the field.
    add(m_eventDescLB, 
        0, 0, 3, 1, 
        0, GridBagConstraints.NORTHWEST,
        0.0, 0.0,
        0, 0, 0, 0);
		
		m_eventNameLB = new LWLabel(VtcetUnsolicitedEventDisplay.msgFile.getMessage("3155", false));
		add(m_eventNameLB, 0, 1, 1, 1,				// cellx, celly, cellw, cellh
			1, GridBagConstraints.NORTHWEST,
			0.0, 0.0,
			intMargin, extMargin, 0, 0);
		
		// The field is 20 columns wide. Its weightx of 1.0 gives it the extra width, while the
		// label keeps 0.0.
		m_eventNameTF = new LWTextField(20);
		add(m_eventNameTF, 1, 1, 1, 1,				// cellx, celly, cellw, cellh
			1, GridBagConstraints.NORTHWEST,
			1.0, 0.0,
			intMargin, 0, 0, extMargin);
		
		// The panel is created hidden; this constructor never shows it.
		setVisible(false);
	}
	
	/**
	 * Makes the text field editable or read-only. Invoked in response to the
	 * associated display handler's <code>setEnabled()</code> method.
	 * 
	 * @param enabled true to make the field editable, false otherwise
	 * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#setEnabled(boolean)
	 */ 
	public void setEnabled(boolean enabled)
	{
		m_eventNameTF.setEditable(enabled);
		
	}
	
	/** 
	 * Saves the GUI state.
	 * Invoked by the associated display handler's <code>getState()</code>.
	 * 
	 * @return byte[] containing the saved state or null if an exception occurs
	 */
	public Object getState()
	{
		ByteArrayOutputStream rawByteAo    = null;
        ObjectOutputStream    encodedByteAo = null;
        byte rc[] = null; 

        try
        {
        	// Write fields out to Byte array
        	rawByteAo = new ByteArrayOutputStream();
        	encodedByteAo = new ObjectOutputStream(rawByteAo);
        
        	// Only the event name is saved, as one String object. setState expects exactly this
        	// layout.
        	encodedByteAo.writeObject( m_eventNameTF.getText());
        
        	rc = rawByteAo.toByteArray(); 
		}
        catch(Exception e)
        {
        	// Any failure is traced and null is returned instead of an exception.
        	VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e );
        }
        return rc;
	}
	
	/** 
	 * Initializes the GUI with a saved state.
	 * Invoked by the associated display handler's <code>setState()</code>.
	 * 
	 * @param o the byte array containing the state to initialize with
	 * @return boolean value indicating whether the state was restored
	 * @see oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay#setState(Object)
	 */
	public boolean setState(Object o)
	{
		boolean status = false;
		ByteArrayInputStream rawByteAi   = null;
		ObjectInputStream    decodedByteAi = null;

		try
		{
			// A null or non-byte[] argument fails here or when the stream is built, and it is
			// reported as false.
			byte[] data = (byte[])o;

			// Read fields back from Byte array
			rawByteAi = new ByteArrayInputStream(data);
			decodedByteAi = new ObjectInputStream(rawByteAi);
      
			// Reads the single String written by getState. Bytes in another layout fail on the
			// read or the cast.
			String eventName = (String)decodedByteAi.readObject();
			m_eventNameTF.setText(eventName);
			
			status = true;
		}
		catch(Exception e){
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e );
			status = false;
		}
		return status;
	}
	
	/**
	 * Performs validation on the content of the panel.
	 * 
	 * @return ValidationObject containing any validation problems
	 */ 
	public ValidationObject doValidation()
	{
		
		ValidationObject validObject = new ValidationObject();

		// Only the empty string is rejected; text made only of spaces passes.
		if(m_eventNameTF.getText().equals(""))
		{
			String s = VtcetUnsolicitedEventDisplay.msgFile.getMessage("3159", false);   

			// The problem carries the owning display and the field, so handleValidationProblem can
			// give that field focus.
			validObject.addOneValidationProblem(new ValidationProblem(myTaskDisplay, s, m_eventNameTF));
		}

		return validObject;
	}
	
	/**
	 * Gives the focus to the component that failed validation.
	 * Invoked by the associated display handler's <code>handleValidationProblem()</code> method.
	 * 
	 * @param component the component that failed validation
	 */
	public void handleValidationProblem(Component component)
	{
		component.requestFocus();
	}
	
	/**
	 * Returns the current eventName entry field value
	 * 
	 * @return string containing the event name entered
	 */
	public String getEventNameEntry()
	{
		return m_eventNameTF.getText(); 
	}

	/**
	 * Sets the eventName Entry Field to the specified string
	 * 
	 * @param inputEventName string containing the event name
	 */
	public void setEventNameEntry(String inputEventName)
	{
		m_eventNameTF.setText(inputEventName);

	}

}
