/*
 * Adds a filter-choice string and a filter-fields string to the base task from CMTaskBase.
 * validate requires the fields whenever the choice is anything other than "0". Both strings are
 * externalized ahead of the superclass state. getV1TestParameters appends them after the first
 * three superclass entries, followed by a placeholder.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class IJobN extends CMTaskBase 
{			  
	private static MessageBundle msgFile = new MessageBundle("Via");
    /**
     * Both fields start as empty strings, so a new instance fails validate because "" is not "0";
     * choice "0" with empty fields passes.
     */
    private String m_filterChoice		= "";
    private String m_filterTableFields	= "";

	public IJobN() {

		try
		{
			this.setTaskName(new TaskName("oracle", "cmanager", "perf", "inactiven"));
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
		
	}
	public Object validate()
	{
		// a filter other than "0" needs its fields supplied
		if (!m_filterChoice.equals("0") && m_filterTableFields.equals(""))
		{
			// The message is filled in with two labels taken from the same bundle.
			return new String(msgFile.getMessage("3261", false, new Object[] {msgFile.getMessage("3245", false), msgFile.getMessage("3250", false)} ));
		}
		
		return null;
	}
    //@generator Describe(Filter using which)
    public String getCprogramChoice() { return m_filterChoice; }
    public void setCprogramChoice(String choice) { m_filterChoice = choice; }

    //@generator Describe(Filter using Where Clause Input String)
    public String getCprogramTableFields() { return m_filterTableFields; }
    public void setCprogramTableFields(String choice) { m_filterTableFields = choice; }

	/**
	 * Choice then fields, and then the superclass state; readExternal reads back in this same
	 * order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
	    out.writeObject(getCprogramChoice());
	    out.writeObject(getCprogramTableFields());
	
		super.writeExternal(out);
	}
	public void readExternal(ObjectInput in) throws java.io.IOException, ClassNotFoundException
	{	
		setCprogramChoice((String) in.readObject());
		setCprogramTableFields((String) in.readObject());
	
		super.readExternal(in);	
	}
	
	/**
	* @return contains the superclass's Test parameters 
	* + the filter choice and fields + a placeholder entry
	*/
	public String[] getV1TestParameters()
	{
		// The first 3 elements come from the superclass + the three this class adds
		String[] v1TestParameters = new String[6];
		
		String[] tempParameters;
	
		// Only the first three superclass entries are copied, so that array needs at least three.
		tempParameters = super.getV1TestParameters();
	
		v1TestParameters[0] = tempParameters[0];
		v1TestParameters[1] = tempParameters[1];
		v1TestParameters[2] = tempParameters[2];
	
		v1TestParameters[3] = this.getCprogramChoice();
		v1TestParameters[4] = this.getCprogramTableFields();
	
		// Last of six slots: three from the superclass, choice, fields and this fixed string.
		v1TestParameters[5] = "Placeholder";
	  
		return v1TestParameters;
	}
}
