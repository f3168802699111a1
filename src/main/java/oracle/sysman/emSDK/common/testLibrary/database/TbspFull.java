/*
 * Holds the settings for the task oracle/rdbms/space/tbspfull: database credentials, a credential
 * override flag, a tablespace name, and alert and warning thresholds kept as strings. Setters fill
 * the fields, and writeExternal and readExternal save and restore them in one fixed order.
 * getV1TestParameters flattens them into a four-entry string array. The override flag links these
 * steps: on write it decides whether the CREDENTIALS system parameter is requested or removed, and
 * when parameters are built it decides whether that parameter may replace the stored credentials.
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

public class TbspFull extends Task implements V1TestTranslator
{
	// default values
	public static final String DEFAULT_TABLESPACE_NAME = "*";
	/**
	 * Thresholds stay strings and are never parsed here, so any text given to the setters reaches
	 * the parameter array unchanged.
	 */
	public static final String DEFAULT_ALERT_THRESHOLD = "90";
	public static final String DEFAULT_WARNING_THRESHOLD = "80";

	private DatabaseCredentials m_credentials = new DatabaseCredentials();
	/**
	 * Only the exact, case-sensitive string "false" lets the CREDENTIALS system parameter be used;
	 * any other value keeps the stored credentials. A null flag makes writeExternal and
	 * getOverridenCredential throw NullPointerException.
	 */
	private String m_credentialOverride = "false";

	private String m_tableSpaceName = DEFAULT_TABLESPACE_NAME;
	private String m_alertThreshold = DEFAULT_ALERT_THRESHOLD;
	private String m_warningThreshold = DEFAULT_WARNING_THRESHOLD;

	public TbspFull()
	{
		try
		{
			// An invalid name is only printed, so construction still completes.
			setTaskName(new TaskName("oracle", "rdbms", "space", "tbspfull"));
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

	public final void setTablespaceName(String tableSpaceName)
	{
		m_tableSpaceName = tableSpaceName;
	}

	public final String getTablespaceName()
	{
		return m_tableSpaceName;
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

	public void writeExternal(ObjectOutput out) throws IOException
	{
		if (getCredentialOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}
		// The write order (override, credential bytes, tablespace, alert, warning) is the stored
		// format. readExternal must read in exactly this order, or its casts fail or values land
		// in the wrong fields.
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getTablespaceName());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException
	{
		setCredentialOverride((String) in.readObject());
		m_credentials.setCredential((byte[]) in.readObject());

		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());

		setTablespaceName((String) in.readObject());
		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());
	}

	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials credential = null;

		// When the flag is "false" but no CREDENTIALS parameter is present, credential stays null
		// and the stored credentials are returned.
		if (getCredentialOverride().equals("false"))
		{

			// override from CREDENTIALS system parameter if present
			byte[] credentialsEnc = super
					.getSystemParameter("CREDENTIALS");
			if (credentialsEnc != null)
			{
				// A new object is decoded from the parameter bytes, so m_credentials keeps its own
				// values.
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
		// Example: username u, password p and the defaults give {"u/p", "*", "90", "80"}.
		String[] parameters = new String[4];

		parameters[0] = (dc.getUsername() + "/" + dc.getPassword());

		parameters[1] = getTablespaceName();
		parameters[2] = getAlertThreshold();
		parameters[3] = getWarningThreshold();
		return parameters;
	}
}
