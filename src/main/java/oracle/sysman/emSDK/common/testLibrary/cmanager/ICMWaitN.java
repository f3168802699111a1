/*
 * Holds the same two wait thresholds as ICMWait, with the same defaults, the same 2..32 range and
 * the same rule that alert may not be below warning, but builds on CMTaskBase. The threshold
 * values are externalized before the superclass state. getV1TestParameters copies the first three
 * superclass entries and then appends the alert threshold, the warning threshold and a fixed
 * "Placeholder" string, which gives six entries.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class ICMWaitN extends CMTaskBase 
{	
	private static MessageBundle msgFile = new MessageBundle("Via");
	private EventTestParameterValidate[] m_parameter = null ; 
	private int m_nParams = 2 ;

	public ICMWaitN() {

		try
		{
			// A rejected name is only printed; construction still fills in the parameters.
			this.setTaskName(new TaskName("oracle", "cmanager", "fault", "icmwaitn"));
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}

		// These are the user parameter which requires user interaction
		m_parameter = new EventTestParameterValidate[m_nParams];
		
		// Position 0 is the alert threshold and position 1 the warning threshold; every accessor
		// and validate rely on this order.
		m_parameter[0] = new EventTestParameterValidate("AlertThreshold",msgFile.getMessage("3228", false), "3", "",msgFile.getMessage("3180", false));
		m_parameter[1] = new EventTestParameterValidate("WarningThreshold",msgFile.getMessage("3229", false), "2", "",msgFile.getMessage("3180", false));  
		
	}
	/**
	 * Returns null if valid, or else a localized message for the first failure found. The checks
	 * run in order: empty value, non-numeric value, outside 2..32, and finally alert below
	 * warning. For example, with "abc" as the alert value, the 3184 message is returned before the
	 * warning value is read.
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
		
		// Equal values such as 5 and 5 are accepted.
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
	 * The subclass fields come first and the superclass state after them; readExternal has to
	 * consume the stream in exactly this order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	
		super.writeExternal(out);
	}
	public void readExternal(ObjectInput in) throws java.io.IOException, ClassNotFoundException
	{	
		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());
	
		super.readExternal(in);
	}
	/**
	* @return contains the superclass's Test parameters 
	* + Wait Thresholds + a placeholder entry
	*/
	public String[] getV1TestParameters()
	{
		// The first 3 elements come from the superclass + the 2 exposed parameters + a placeholder
		String[] v1TestParameters = new String[6];
		
		String[] tempParameters;
	
		// Assumes the superclass array has at least three entries, because only indices 0 to 2 are
		// copied.
		tempParameters = super.getV1TestParameters();
	
		v1TestParameters[0] = tempParameters[0];
		v1TestParameters[1] = tempParameters[1];
		v1TestParameters[2] = tempParameters[2];

		v1TestParameters[3] = this.getAlertThreshold();
		v1TestParameters[4] = this.getWarningThreshold();
				
		// A fixed string fills the last slot, so the array always has six entries.
		v1TestParameters[5] = "Placeholder";
		
		return v1TestParameters;
	}
	public EventTestParameterValidate [] getParameterList()
	{		
		// Returns the live array rather than a copy.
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
