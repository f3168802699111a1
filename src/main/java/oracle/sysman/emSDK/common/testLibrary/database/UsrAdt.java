/*
 * Holds the settings for the task oracle/rdbms/audit/usradt: login credentials, a credential
 * override flag and one user name setting. writeExternal and readExternal save and restore the
 * fields in a fixed order. getV1TestParameters builds a two-entry array from the login
 * username/password pair and the user name setting. The override flag decides whether the
 * CREDENTIALS system parameter is requested on write, and whether it replaces the stored
 * credentials.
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

public class UsrAdt extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials = new DatabaseCredentials();

	/* settings */
	private String m_credentialOverride = "false";

	/**
	 * This is separate from the login name in m_credentials: setUserName and getUserName (capital
	 * N) reach this field, while setUsername and getUsername reach the credentials.
	 */
	private String m_userName = "";

	public UsrAdt()
	{
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "audit", "usradt"));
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

	public final void setUserName(String userName)
	{
		m_userName = userName;
	}

	public final String getUserName()
	{
		return m_userName;
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// This is an exact match on "false"; any other value removes CREDENTIALS, and null throws
		// NullPointerException.
		if (getCredentialOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}
		// readExternal reads the override, the credential bytes and the user name back in this
		// same order.
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getUserName());
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException
	{
		setCredentialOverride((String) in.readObject());
		m_credentials.setCredential((byte[]) in.readObject());

		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());

		setUserName((String) in.readObject());
	}

	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials credential = null;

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
		String[] parameters = new String[2];

		// Example: login u/p and user name X give {"u/p", "X"}; with the default user name the
		// second entry is "".
		parameters[0] = (dc.getUsername() + "/" + dc.getPassword());

		parameters[1] = getUserName();
		return parameters;
	}
}
