/*
 * Keeps the settings of the oracle/rdbms/space/multext task: tablespace name, segment name,
 * segment type, and alert and warning thresholds, all as strings, plus a credential set.
 * writeExternal and readExternal move these through an object stream as seven objects in one fixed
 * order, and getV1TestParameters flattens them into a six-element string array. While the override
 * flag equals "false", writeExternal requests the "CREDENTIALS" system parameter and
 * getOverridenCredential uses it in place of the task's own login.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class MultExt extends Task implements V1TestTranslator
{

	/**
	 * Defaults are "*" for tablespace, segment name and segment type, alert "50", warning "30" and
	 * override "false". A rejected task name is only printed, so construction still completes.
	 */
	public MultExt()
	{
		credentials = new DatabaseCredentials();
		m_credentialOverride = "false";
		m_tableSpaceName = "*";
		m_segmentName = "*";
		m_segmentType = "*";
		m_alertThreshold = "50";
		m_warningThreshold = "30";
		try
		{
			super.setTaskName(new TaskName("oracle", "rdbms", "space", "multext"));
		}
		catch(InvalidTaskNameException invalidtasknameexception)
		{
			invalidtasknameexception.printStackTrace();
		}
	}

	public Object validate()
	{
		return null;
	}

	/**
	 * Only the exact string "false" keeps system credentials; any other text, "False" included,
	 * counts as an override. Null makes writeExternal and getOverridenCredential throw
	 * NullPointerException.
	 */
	public final void setCredentialOverride(String credentialOverride)
	{
		m_credentialOverride = credentialOverride;
	}

	public final String getCredentialOverride()
	{
		return m_credentialOverride;
	}

	public final void setUsername(String username)
	{
		credentials.setUsername(username);
	}

	public final String getUsername()
	{
		return credentials.getUsername();
	}

	public final void setPassword(String password)
	{
		credentials.setPassword(password);
	}

	public final String getPassword()
	{
		return credentials.getPassword();
	}

	public final void setTablespaceName(String tableSpaceName)
	{
		m_tableSpaceName = tableSpaceName;
	}

	public final String getTablespaceName()
	{
		return m_tableSpaceName;
	}

	public final void setSegmentName(String segmentName)
	{
		m_segmentName = segmentName;
	}

	public final String getSegmentName()
	{
		return m_segmentName;
	}

	public final void setSegmentType(String segmentType)
	{
		m_segmentType = segmentType;
	}

	public final String getSegmentType()
	{
		return m_segmentType;
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final String getAlertThreshold()
	{
		return m_alertThreshold;
	}

	public final void setWarningThreshold(String warningThreshold)
	{
		m_warningThreshold = warningThreshold;
	}

	public final String getWarningThreshold()
	{
		return m_warningThreshold;
	}

	public void writeExternal(ObjectOutput objectoutput)
	throws IOException
		{
			// Runs before any write so the base task's parameter request matches the flag being
			// saved.
			if(getCredentialOverride().equals("false"))
				super.requestSystemParameter("CREDENTIALS");
			else
				super.removeSystemParameter("CREDENTIALS");
			// Order must match readExternal, which casts each object by its position; credentials
			// travel in their byte form.
			objectoutput.writeObject(getCredentialOverride());
			objectoutput.writeObject(credentials.getCredential());
			objectoutput.writeObject(getTablespaceName());
			objectoutput.writeObject(getSegmentName());
			objectoutput.writeObject(getSegmentType());
			objectoutput.writeObject(getAlertThreshold());
			objectoutput.writeObject(getWarningThreshold());
		}

	public void readExternal(ObjectInput objectinput)
	throws IOException, ClassNotFoundException
		{
			// Leaves the system parameter request as it is; only the next writeExternal sets it
			// again.
			setCredentialOverride((String)objectinput.readObject());
			credentials.setCredential((byte[])objectinput.readObject());
			setTablespaceName((String)objectinput.readObject());
			setSegmentName((String)objectinput.readObject());
			setSegmentType((String)objectinput.readObject());
			setAlertThreshold((String)objectinput.readObject());
			setWarningThreshold((String)objectinput.readObject());
		}

	// Prefers the system-supplied credentials unless overridden, falling back to the task's own.
	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials databasecredentials = null;
		if(getCredentialOverride().equals("false"))
		{
			byte systemParameter[] = super.getSystemParameter("CREDENTIALS");
			if(systemParameter != null)
			{
				databasecredentials = new DatabaseCredentials();
				databasecredentials.setCredential(systemParameter);
			}
		}
		// Reached with null both when the override is set and when no system parameter exists.
		if(databasecredentials == null)
			databasecredentials = credentials;
		return databasecredentials;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials databasecredentials = getOverridenCredential();
		// The first element joins username and password with a slash; with "u", "p" and the
		// defaults the array is {"u/p", "*", "*", "*", "50", "30"}.
		String params[] = {
			(new StringBuffer()).append(databasecredentials.getUsername()).append("/").append(databasecredentials.getPassword()).toString(), getTablespaceName(), getSegmentName(), getSegmentType(), getAlertThreshold(), getWarningThreshold()
		};
		return params;
	}

	/**
	 * The task's own login, used whenever no system credential applies.
	 */
	private DatabaseCredentials credentials;
	private String m_credentialOverride;
	private String m_tableSpaceName;
	private String m_segmentName;
	private String m_segmentType;
	private String m_alertThreshold;
	private String m_warningThreshold;
}
