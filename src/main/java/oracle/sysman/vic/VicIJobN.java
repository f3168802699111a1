/*
 * Defines a task with two string inputs: a choice that defaults to "0" and a text field that
 * defaults to empty. `validate` requires the text field whenever the choice is anything other than
 * "0". Externalization writes and reads just these two values, in the same fixed order.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CMTaskBase;

public class VicIJobN extends CMTaskBase
{
	/**
	 * Static, so every instance shares one bundle loaded from "Via".
	 */
	private static MessageBundle msgFile = new MessageBundle("Via");
	private EventTestParameterValidate[] m_parameter = null;
	private int m_nParams = 2;

	public VicIJobN()
	{
		try
		{
			setTaskName(new TaskName("oracle", "cmanager", "perf", "inactiven"));
		}
		catch (InvalidTaskNameException ite)
		{
			// shouldn't happen because we have hard coded valid values
			ite.printStackTrace();
		}

		m_parameter = new EventTestParameterValidate[m_nParams];
		m_parameter[0] = new EventTestParameterValidate("CprogramChoice", msgFile.getMessage("3246",false), "0", "", "String"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		m_parameter[1] = new EventTestParameterValidate("CprogramTableFields", msgFile.getMessage("3248",false), "", "", "String"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	/**
	 * For example, choice "2" with an empty field returns message 3261 naming both inputs, while
	 * choice "0" is valid whatever the field holds. A null value in either entry makes the
	 * `equals` call throw.
	 */
	public Object validate()
	{
		/* if user choose the Customized File, the field must be filled out */
		if ((m_parameter[0].getValue().equals("0")==false) && (m_parameter[1].getValue().equals(""))) //$NON-NLS-1$ 
		{
			return new String(msgFile.getMessage("3261", false, new Object[] {m_parameter[0].getDisplayName(), m_parameter[1].getDisplayName()})); //$NON-NLS-1$
		}
		return null;
	}

	public String getCprogramChoice()
	{
		return m_parameter[0].getValue();
	}
	public void setCprogramChoice(String arg)
	{
		m_parameter[0].setValue(arg);
	}	
	public String getCprogramTableFields()
	{
		return m_parameter[1].getValue();
	}
	public void setCprogramTableFields(String arg)
	{
		m_parameter[1].setValue(arg);
	}

	/**
	 * Only these two strings are written, and `readExternal` must read them back in this order.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getCprogramChoice());
		out.writeObject(getCprogramTableFields());
	}

	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException
	{
		setCprogramChoice((String) in.readObject());
		setCprogramTableFields((String) in.readObject());
	}

	public EventTestParameterValidate[] getParameterList()
	{
		return m_parameter;
	}

	/**
	 * The accessors use indices 0 and 1, so a replacement array needs at least two entries in that
	 * order.
	 */
	public void setParameterList(EventTestParameterValidate[] parameterList)
	{
		m_parameter = parameterList;
	}

}
