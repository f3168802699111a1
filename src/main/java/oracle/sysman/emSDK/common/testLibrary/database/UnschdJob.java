/*
 * Holds the settings for the task oracle/rdbms/fault/unschdjob: database credentials, a credential
 * override flag, an alert threshold and a job completion time, the last two kept as strings.
 * writeExternal and readExternal save and restore the values in a fixed order. getV1TestParameters
 * turns them into a three-entry string array led by a username/password pair. The override flag
 * decides, on write, whether the CREDENTIALS system parameter is requested or removed, and, when
 * parameters are built, whether it may replace the stored credentials.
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

public class UnschdJob extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials = new DatabaseCredentials();

	/* default values */
	public static final String ALERT_THRESHOLD_DEFAULT = "0";
	/**
	 * Both defaults are strings passed through untouched; no unit or range is enforced here.
	 */
	public static final String JOB_COMPLETION_TIME_DEFAULT = "5000";

	/* settings */
	private String m_credentialOverride = "false";

	private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
	private String m_jobCompletionTime = JOB_COMPLETION_TIME_DEFAULT;

	public UnschdJob()
	{
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "fault", "unschdjob"));
		}
		catch (InvalidTaskNameException ne)
		{
			ne.printStackTrace();
		}
	}

	public Object validate()
	{
		return null;
	}

	// SETTERS and GETTERS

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
		m_credentials.setUsername(username);
	}

	public final String getUsername()
	{
		return m_credentials.getUsername();
	}

	public final void setPassword(String password)
	{
		m_credentials.setPassword(password);
	}

	public final String getPassword()
	{
		return m_credentials.getPassword();
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final String getAlertThreshold()
	{
		return m_alertThreshold;
	}

	public final void setJobCompletionTime(String jobCompletionTime)
	{
		m_jobCompletionTime = jobCompletionTime;
	}

	public final String getJobCompletionTime()
	{
		return m_jobCompletionTime;
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// This is an exact match on "false"; a null flag throws NullPointerException here.
		if (getCredentialOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}
		// The field order (override, credential bytes, alert threshold, completion time) must
		// match the reads in readExternal one for one.
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());

		out.writeObject(getAlertThreshold());
		out.writeObject(getJobCompletionTime());
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException
	{
		setCredentialOverride((String) in.readObject());

		m_credentials.setCredential((byte[]) in.readObject());

		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());

		setAlertThreshold((String) in.readObject());
		setJobCompletionTime((String) in.readObject());

	}

	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials credential = null;

		// The stored credentials are returned whenever the flag is not "false" or the CREDENTIALS
		// parameter is absent. Otherwise a new object decoded from the parameter bytes is
		// returned, and m_credentials is left unchanged.
		if (getCredentialOverride().equals("false"))
		{

			// override from CREDENTIALS system parameter if present
			byte[] credentialsEnc = super
					.getSystemParameter("CREDENTIALS");
			if (credentialsEnc != null)
			{
				credential = new DatabaseCredentials();
				credential.setCredential(credentialsEnc);
			}
		}
		if (credential == null)
			return m_credentials;
		else
			return credential;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials dc = getOverridenCredential();
		// Example: username u, password p and the defaults give {"u/p", "0", "5000"}.
		String[] parameters = new String[3];

		parameters[0] = (dc.getUsername() + "/" + dc.getPassword());

		parameters[1] = getAlertThreshold();
		parameters[2] = getJobCompletionTime();
		return parameters;
	}
}
