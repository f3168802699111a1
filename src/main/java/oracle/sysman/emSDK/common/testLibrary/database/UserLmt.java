/*
 * Holds the settings for the task oracle/rdbms/resource/userlmt: database credentials, a
 * credential override flag, and alert and warning thresholds kept as strings. writeExternal and
 * readExternal save and restore the fields in one fixed order. getV1TestParameters builds a
 * three-entry array from a username/password pair and the two thresholds. The override flag
 * decides whether the CREDENTIALS system parameter is requested on write, and whether it replaces
 * the stored credentials when parameters are built.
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

public class UserLmt extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials = new DatabaseCredentials();

	/* settings */
	private String m_credentialOverride = "false";

	public static final String ALERT_THRESHOLD_DEFAULT = "95";
	/**
	 * Neither the defaults nor any set values are parsed or compared here, so nothing checks how
	 * the warning value relates to the alert value.
	 */
	public static final String WARNING_THRESHOLD_DEFAULT = "90";

	private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
	private String m_warningThreshold = WARNING_THRESHOLD_DEFAULT;

	public UserLmt()
	{
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "resource", "userlmt"));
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
		// This is a case-sensitive match on "false"; a null flag throws NullPointerException.
		if (getCredentialOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}
		// Four objects are written in the order override, credential bytes, alert, warning, and
		// readExternal casts them back in this order.
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());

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

		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());

	}

	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials credential = null;

		// A CREDENTIALS parameter replaces the stored credentials only when the flag is "false"
		// and the parameter bytes are non-null. The replacement is a new object, so m_credentials
		// keeps its values.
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
		// Example: username u, password p and the defaults give {"u/p", "95", "90"}.
		String[] parameters = new String[3];

		parameters[0] = (dc.getUsername() + "/" + dc.getPassword());

		parameters[1] = getAlertThreshold();
		parameters[2] = getWarningThreshold();
		return parameters;
	}
}
