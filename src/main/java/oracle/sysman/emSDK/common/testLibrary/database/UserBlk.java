/*
 * Holds the settings for the task oracle/rdbms/fault/userblk: database credentials, a credential
 * override flag and an occurrence count kept as a string. writeExternal and readExternal save and
 * restore the fields in a fixed order. getV1TestParameters builds a two-entry array from a
 * username/password pair and the count. The override flag decides whether the CREDENTIALS system
 * parameter is requested on write, and whether it replaces the stored credentials when parameters
 * are built.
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

public class UserBlk extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials = new DatabaseCredentials();

	/* settings */
	private String m_credentialOverride = "false";

	/**
	 * The count is a string and is never parsed here, so a non-numeric value is written and passed
	 * on as is.
	 */
	public static final String NO_OCCURENCE_DEFAULT = "3";
	private String m_noOccurrence = NO_OCCURENCE_DEFAULT;

	public UserBlk()
	{
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "fault", "userblk"));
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

	public final void setNoOccurrence(String noOccurence)
	{
		m_noOccurrence = noOccurence;
	}

	public final String getNoOccurrence()
	{
		return m_noOccurrence;
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// Only the exact string "false" requests CREDENTIALS; anything else removes it, and null
		// throws NullPointerException.
		if (getCredentialOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}
		// readExternal reads these three objects back in the same order, so any new field must be
		// appended to both methods in step.
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getNoOccurrence());
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException
	{
		setCredentialOverride((String) in.readObject());
		m_credentials.setCredential((byte[]) in.readObject());

		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());

		setNoOccurrence((String) in.readObject());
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
		// Example: username u, password p and the default count give {"u/p", "3"}.
		String[] parameters = new String[2];

		parameters[0] = (dc.getUsername() + "/" + dc.getPassword());

		parameters[1] = getNoOccurrence();
		return parameters;
	}
}
