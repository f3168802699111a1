/*
 * Keeps the settings of the oracle/rdbms/perf/netio task: an occurrence count, alert and warning
 * thresholds, all as strings, plus a credential set. writeExternal and readExternal carry these
 * through an object stream in one fixed order, and getV1TestParameters flattens them into a string
 * array. While the override flag equals "false", writeExternal requests the "CREDENTIALS" system
 * parameter and getOverridenCredential uses it in place of the task's own login.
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

public class NetIO extends Task implements V1TestTranslator
{

	/**
	 * Both thresholds start as empty strings; occurrence is "3" and override "false". A rejected
	 * task name is only printed, so construction still completes.
	 */
	public NetIO()
	{
		credentials = new DatabaseCredentials();
		m_credentialOverride = "false";
		m_noOccurrence = "3";
		m_alertThreshold = "";
		m_warningThreshold = "";
		try
		{
			super.setTaskName(new TaskName("oracle", "rdbms", "perf", "netio"));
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
	 * Only the exact string "false" keeps system credentials; any other text counts as an
	 * override. Null makes writeExternal and getOverridenCredential throw NullPointerException.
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

	public final void setNoOccurrence(String noOccurrence)
	{
		m_noOccurrence = noOccurrence;
	}

	public final String getNoOccurrence()
	{
		return m_noOccurrence;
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
			objectoutput.writeObject(getNoOccurrence());
			objectoutput.writeObject(getAlertThreshold());
			objectoutput.writeObject(getWarningThreshold());
		}

	public void readExternal(ObjectInput objectinput)
	throws IOException, ClassNotFoundException
		{
			setCredentialOverride((String)objectinput.readObject());
			credentials.setCredential((byte[])objectinput.readObject());
			setNoOccurrence((String)objectinput.readObject());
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
				// A fresh object is built from the parameter bytes, so the task's own credentials
				// stay as they were.
				databasecredentials = new DatabaseCredentials();
				databasecredentials.setCredential(systemParameter);
			}
		}
		if(databasecredentials == null)
			databasecredentials = credentials;
		return databasecredentials;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials databasecredentials = getOverridenCredential();
		// The first element joins username and password with a slash; with "u", "p" and the
		// defaults the array is {"u/p", "3", "", ""}.
		String params[] = {
			(new StringBuffer()).append(databasecredentials.getUsername()).append("/").append(databasecredentials.getPassword()).toString(), getNoOccurrence(), getAlertThreshold(), getWarningThreshold()
		};
		return params;
	}

	/**
	 * The task's own login, used whenever no system credential applies.
	 */
	private DatabaseCredentials credentials;
	private String m_credentialOverride;
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;
}
