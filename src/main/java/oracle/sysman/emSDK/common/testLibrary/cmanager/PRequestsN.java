/*
 * Combines the hours and minutes pending limit of PRequests with the filter choice and filter
 * fields of IJobN, built on CMTaskBase. The values live in plain string fields instead of
 * parameter objects, so validate takes display names straight from the bundle keys. validate
 * checks hours, then minutes, then a non-zero total, then the filter rule. The four strings are
 * externalized before the superclass state. getV1TestParameters appends them and a placeholder
 * after the first three superclass entries, which gives eight entries.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class PRequestsN extends CMTaskBase
{   
	private static MessageBundle msgFile = new MessageBundle("Via");

	public PRequestsN() {

		try
		{
			// If the name is rejected, the exception is only printed.
			this.setTaskName(new TaskName("oracle", "cmanager", "perf", "reqpendingn"));
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns null if everything passes, or else the message for the first failure. Duration
	 * errors are reported before the filter error. For example, hours "0", minutes "0" and choice
	 * "1" with empty fields returns the zero-duration message.
	 */
	public Object validate()
	{
		String		value;
		int			hours;
		int			minutes;
	
		// equals is called on this value, so it must be set before validate runs.
		value = m_hoursPending;
		if (value.equals(""))
		{
			return new String(msgFile.getMessage("3183", false, new Object[] { msgFile.getMessage("3217", false) } ));
		}
	
		try
		{
			hours = Integer.parseInt(value);
		
			if( hours < 0 ||  hours > Integer.MAX_VALUE)
			{	
				Integer maxInt = new Integer(Integer.MAX_VALUE); 
				return new String(msgFile.getMessage("3182", false, new Object[] {"0", maxInt.toString(), msgFile.getMessage("3217", false)} ));
			}
		}
		catch(NumberFormatException e)
		{
			return new String(msgFile.getMessage("3184", false, new Object[] { msgFile.getMessage("3180", false), msgFile.getMessage("3217", false)}));
		}
	
		// Like hours, this must be set before validate runs.
		value = m_minutesPending;
		if (value.equals(""))
		{
			return new String(msgFile.getMessage("3183", false, new Object[] {  msgFile.getMessage("3218", false)} ));
		}
	
		try
		{
			minutes = Integer.parseInt(value);
	
			// Minutes range over 0..59 inclusive, so 60 has to be entered as one hour.
			if (minutes < 0 || minutes > 59)
			{
				return new String(msgFile.getMessage("3182", false, new Object[] { "0", "59", msgFile.getMessage("3218", false)  }));
			}
		}
		catch(NumberFormatException e)
		{
			return new String(msgFile.getMessage("3184", false, new Object[] { msgFile.getMessage("3180", false), msgFile.getMessage("3218", false)}));
		}
	
		if (hours == 0 && minutes == 0)
		{
			return new String(msgFile.getMessage("3186", false, new Object[] {msgFile.getMessage("3217", false), msgFile.getMessage("3218", false)} ));
		}
	
		// a filter other than "0" needs its fields supplied
		if (!m_filterChoice.equals("0") && m_filterTableFields.equals(""))
		{
			// Reached only once the duration checks pass, and only when the choice is anything
			// other than "0" and the fields are empty.
			return new String(msgFile.getMessage("3261", false, new Object[] {msgFile.getMessage("3245", false), msgFile.getMessage("3250", false)} ));
		}
		
		return null;
	}
    //@generator Describe(Hours Pending)
	private String m_hoursPending;
    /**
     * Has no initial value, so it stays null until set here or by readExternal.
     */
    public final void setHoursPending(String hours) { m_hoursPending = hours; }
    public final String getHoursPending() { return m_hoursPending; }

    //@generator Describe(Minutes Pending)
	private String m_minutesPending;
    public final void setMinutesPending(String minutes) { m_minutesPending = minutes; }
    public final String getMinutesPending() { return m_minutesPending; }

    /**
     * Both start empty, so the filter check fails until the choice is set to "0" or fields are
     * supplied.
     */
    private String m_filterChoice		= "";
    private String m_filterTableFields	= "";
	
    //@generator Describe(Filter using which)
    public String getCprogramChoice() { return m_filterChoice; }
    public void setCprogramChoice(String choice) { m_filterChoice = choice; }

    //@generator Describe(Filter using Where Clause Input String)
    public String getCprogramTableFields() { return m_filterTableFields; }
    public void setCprogramTableFields(String choice) { m_filterTableFields = choice; }

	/**
	 * Hours, minutes, choice and fields are written, and then the superclass state; readExternal
	 * must read them in exactly this order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
	    out.writeObject(getHoursPending());
	    out.writeObject(getMinutesPending());
	    out.writeObject(getCprogramChoice());
	    out.writeObject(getCprogramTableFields());
	
		super.writeExternal(out);
	}
	public void readExternal(ObjectInput in) throws java.io.IOException, ClassNotFoundException
	{	
		setHoursPending((String) in.readObject());
		setMinutesPending((String) in.readObject());
		setCprogramChoice((String) in.readObject());
		setCprogramTableFields((String) in.readObject());
	
		super.readExternal(in);	
	}
	/**
	* @return contains the superclass's Test parameters 
	* + HoursPending, MinutesPending, the filter choice and fields + a placeholder entry
	*/
	public String[] getV1TestParameters()
	{
		// The first 3 elements come from the superclass
		// The next 5 are additional for this class
		String[] v1TestParameters = new String[8];
		
		String[] tempParameters;
	
		// Only indices 0 to 2 are copied, so the superclass array needs at least three entries.
		tempParameters = super.getV1TestParameters();
	
		v1TestParameters[0] = tempParameters[0];
		v1TestParameters[1] = tempParameters[1];
		v1TestParameters[2] = tempParameters[2];
	
		v1TestParameters[3] = this.getHoursPending();
		v1TestParameters[4] = this.getMinutesPending();
	
		v1TestParameters[5] = this.getCprogramChoice();
		v1TestParameters[6] = this.getCprogramTableFields();
	
		// This fixed string fills the eighth slot, after the three superclass entries and the four
		// values of this class.
		v1TestParameters[7] = "Placeholder";
	  
		return v1TestParameters;
	}

}
