/*
 * Defines a pending-requests test whose time limit is entered as hours and minutes. These are
 * stored as two string parameters with defaults "1" and "30". The constructor names the task and
 * requests CREDENTIALS and TARGETNAME. validate checks each part and rejects a total of zero. The
 * values are externalized in hours-then-minutes order, and getV1TestParameters returns the decoded
 * fndnam and password followed by hours and minutes.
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

public class PRequests extends Task implements V1TestTranslator, EventTestParameterDescriptor 
{	
	private static MessageBundle msgFile = new MessageBundle("Via");
	private EventTestParameterValidate[] m_parameter = null ; 
	private int m_nParams = 2 ;	  

	public PRequests() {

		try
		{
			// If the name is invalid, the exception is printed and construction continues.
			this.setTaskName(new TaskName("oracle", "cmanager", "perf", "reqpending"));
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
		
		super.requestSystemParameter("CREDENTIALS");
		super.requestSystemParameter("TARGETNAME");
		
		// These are the user parameter which requires user interaction
		m_parameter = new EventTestParameterValidate[m_nParams];
		
		// Index 0 holds hours and index 1 holds minutes; the accessors, validate and
		// getV1TestParameters depend on these positions.
		m_parameter[0] = new EventTestParameterValidate("HoursPending",msgFile.getMessage("3217", false), "1", "",msgFile.getMessage("3180", false));
		m_parameter[1] = new EventTestParameterValidate("MinutesPending",msgFile.getMessage("3218", false), "30", "",msgFile.getMessage("3180", false));  
		
	}
	/**
	 * Returns null when valid, or else a localized message for the first error found. Hours are
	 * checked first, then minutes, then the combined zero case.
	 */
	public Object validate()
	{
		String		value;
		int			hours;
		int			minutes;
	
		value = m_parameter[0].getValue();
		if (value.equals(""))
		{
			return new String(msgFile.getMessage("3183", false, new Object[] {m_parameter[0].getDisplayName() } ));
		}
	
		try
		{
			hours = Integer.parseInt(value);
			// Negative hours are rejected, and the message reports the allowed range as 0 to
			// Integer.MAX_VALUE.
			if( hours < 0 ||  hours > Integer.MAX_VALUE)
			{	
				Integer maxInt = new Integer(Integer.MAX_VALUE); 
				return new String(msgFile.getMessage("3182", false, new Object[] {"0", maxInt.toString(), m_parameter[0].getDisplayName()} ));
			}
		}
		catch(NumberFormatException e)
		{
			return new String(msgFile.getMessage("3184", false, new Object[] { msgFile.getMessage("3180", false), m_parameter[0].getDisplayName()}));
		}
	
		value = m_parameter[1].getValue();
		if (value.equals(""))
		{
			return new String(msgFile.getMessage("3183", false, new Object[] { m_parameter[1].getDisplayName()} ));
		}
	
		try
		{
			minutes = Integer.parseInt(value);
	
			// Minutes range over 0..59, so 90 minutes must be entered as 1 hour and 30 minutes.
			if (minutes < 0 || minutes > 59)
			{
				return new String(msgFile.getMessage("3182", false, new Object[] { "0", "59", m_parameter[1].getDisplayName()  }));
			}
		}
		catch(NumberFormatException e)
		{
			return new String(msgFile.getMessage("3184", false, new Object[] { msgFile.getMessage("3180", false), m_parameter[1].getDisplayName()}));
		}
	
		// A zero total duration is rejected. For example, "0" and "0" fail here, while "0" and "1"
		// pass.
		if (hours == 0 && minutes == 0)
		{
			return new String(msgFile.getMessage("3186", false, new Object[] {m_parameter[0].getDisplayName(), m_parameter[1].getDisplayName()} ));
		}
	
		return null;
	}
	//@generator Describe(Hours Pending)
	public final void setHoursPending(String parameter) { m_parameter[0].setValue(parameter); }
	
	public final String getHoursPending() { return m_parameter[0].getValue(); }
	//@generator Describe(Minutes Pending)
	public final void setMinutesPending(String parameter) { m_parameter[1].setValue(parameter); }
	
	public final String getMinutesPending() { return m_parameter[1].getValue(); }

	/**
	 * Writes hours then minutes, and readExternal reads them back in the same order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getHoursPending());
		out.writeObject(getMinutesPending());
	}

	public void readExternal(ObjectInput in) throws java.io.IOException, ClassNotFoundException
	{	
		setHoursPending((String) in.readObject());
		setMinutesPending((String) in.readObject());
	}
	/**
	* @return contains the Test parameters (password and fndnam from the credentials) 
	* + (HoursPending and MinutesPending)
	*/
	public String[] getV1TestParameters()
	{
		// The first 2 elements come from the credentials
		String[] v1TestParameters = new String[4];	
	
		// Relies on CREDENTIALS having been requested in the constructor.
		byte[] bytes = super.getSystemParameter("CREDENTIALS");
		CmCredentials credentials = new CmCredentials();
		credentials.setCredential(bytes);

		v1TestParameters[0] = credentials.getFndNam();
		v1TestParameters[1] = credentials.getFndNamPassword();
		
		v1TestParameters[2] = this.getHoursPending();
		v1TestParameters[3] = this.getMinutesPending();
				
		return v1TestParameters;
	}
	public EventTestParameterValidate [] getParameterList()
	{		
		// Returns the live array, so edits to it change this task's values.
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
