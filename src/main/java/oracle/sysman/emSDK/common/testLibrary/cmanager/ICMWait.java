/*
 * Defines an event test with two wait thresholds that the user can edit. They are held in a
 * two-entry parameter array, with index 0 the alert threshold and index 1 the warning threshold.
 * The constructor names the task, requests the CREDENTIALS and TARGETNAME system parameters and
 * fills the array with defaults "3" and "2". validate checks the current values, and the
 * externalization methods save and restore them in a fixed order. getV1TestParameters puts the
 * decoded credential fields and both thresholds into a four-entry array.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class ICMWait extends Task implements V1TestTranslator, EventTestParameterDescriptor 
{	
	/**
	 * Static bundle shared by every instance; all display names and error texts in this class are
	 * looked up in it by key.
	 */
	private static MessageBundle msgFile = new MessageBundle("Via");
	/**
	 * setParameterList can replace this array wholesale, and the accessors index whatever array is
	 * current, so it needs at least two entries in the same order.
	 */
	private EventTestParameterValidate[] m_parameter = null ; 
	private int m_nParams = 2 ;

	public ICMWait() {

		try
		{
			// If the name is rejected, the exception is only printed and construction carries on.
			this.setTaskName(new TaskName("oracle", "cmanager", "fault", "icmwait"));
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}

		// Requested here so that getV1TestParameters can later read CREDENTIALS through
		// getSystemParameter.
		super.requestSystemParameter("CREDENTIALS");
		super.requestSystemParameter("TARGETNAME");
				
		// These are the user parameter which requires user interaction
		m_parameter = new EventTestParameterValidate[m_nParams];
		
		// Index 0 must stay the alert threshold, because the accessors, validate and
		// getV1TestParameters all address the values by position.
		m_parameter[0] = new EventTestParameterValidate("AlertThreshold",msgFile.getMessage("3228", false), "3", "",msgFile.getMessage("3180", false));
		m_parameter[1] = new EventTestParameterValidate("WarningThreshold",msgFile.getMessage("3229", false), "2", "",msgFile.getMessage("3180", false));  
		
	}
	/**
	 * Returns null when both thresholds are valid, or else a localized error String for the first
	 * problem found. Each value must be non-empty, parse as an int and lie in 2..32 inclusive, and
	 * the alert threshold may not be below the warning threshold. For example, alert "2" with
	 * warning "5" passes the range checks but fails the final comparison.
	 */
	public Object validate()
	{
		String		value;
		int			numericValue;
		int			AlertThreshold = 0;
		int			WarningThreshold = 0;
	
		for(int i = 0; i < 2; i++)
		{
			value = m_parameter[i].getValue();
			if (value.equals(""))
			{
				return new String(msgFile.getMessage("3183", false, new Object[] {m_parameter[i].getDisplayName() } ));
			}
	
			try
			{
				numericValue = Integer.parseInt(value);
				if( numericValue < 2 ||  numericValue > 32)
				{
					return new String(msgFile.getMessage("3182", false, new Object[] {"2", "32", m_parameter[i].getDisplayName()} ));
				}
				if (i == 0)
				{
					AlertThreshold = numericValue;
				}
				else
				{
					WarningThreshold = numericValue;
				}
			}
			catch(NumberFormatException e)
			{
				return new String(msgFile.getMessage("3184", false, new Object[] { msgFile.getMessage("3180", false), (m_parameter[i].getDisplayName())}));
			}
		}
		
		// Equal thresholds pass; only an alert value below the warning value is rejected.
		if (AlertThreshold < WarningThreshold)
		{
			return new String(msgFile.getMessage("3187", false));
		}
	
		return null;
	}
	//@generator Describe(Alert Threshold (# CMs waiting))
	public final void setAlertThreshold(String parameter) { m_parameter[0].setValue(parameter); }
	
	public final String getAlertThreshold() { return m_parameter[0].getValue(); }

	//@generator Describe(Warning Threshold (# CMs waiting))
	public final void setWarningThreshold(String parameter) { m_parameter[1].setValue(parameter); }
	
	public final String getWarningThreshold() { return m_parameter[1].getValue(); }


	/**
	 * Writes alert then warning, and readExternal must read them back in that same order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}

	public void readExternal(ObjectInput in) throws java.io.IOException, ClassNotFoundException
	{	
		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());
	}
	/**
	* @return contains the Test parameters (password and fndnam from the credentials) + Wait Thresholds
	*/
	public String[] getV1TestParameters()
	{
		// Layout: fndnam, its password, alert threshold, warning threshold.
		String[] v1TestParameters = new String[4];
		
		byte[] bytes = super.getSystemParameter("CREDENTIALS");
		CmCredentials credentials = new CmCredentials();
		credentials.setCredential(bytes);

		v1TestParameters[0] = credentials.getFndNam();
		v1TestParameters[1] = credentials.getFndNamPassword();
	
		v1TestParameters[2] = this.getAlertThreshold();
		v1TestParameters[3] = this.getWarningThreshold();
	
		return v1TestParameters;
	}
	
	public EventTestParameterValidate [] getParameterList()
	{		
		// Returns the live array, so a caller that edits its entries changes this task's values.
		return m_parameter;
	}
	/**
	* @param param Sets the Names, Displayname, default and type of the parameters
	*/
	public void setParameterList(EventTestParameterValidate[] param)
	{
		m_parameter = param ;
	} 	
	
	
}
