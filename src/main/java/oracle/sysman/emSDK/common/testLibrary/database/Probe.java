/*
 * Keeps only a credential set and an override flag for the oracle/rdbms/fault/probe task.
 * writeExternal and readExternal move the two values through an object stream, and
 * getV1TestParameters yields a single username/password string. While the flag equals "false",
 * writeExternal requests the "CREDENTIALS" system parameter and getOverridenCredential uses it in
 * place of the task's own login.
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

public class Probe extends Task implements V1TestTranslator
{

	/**
	 * A rejected task name is only printed, so construction still completes with override "false".
	 */
	public Probe()
	{
		credentials = new DatabaseCredentials();
		m_credentialOverride = "false";
		try
		{
			super.setTaskName(new TaskName("oracle", "rdbms", "fault", "probe"));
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
	 * override, and null makes the flag checks throw NullPointerException.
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

	public void writeExternal(ObjectOutput objectoutput)
	throws IOException
		{
			// Runs before the writes so the base task's parameter request matches the flag being
			// saved.
			if(getCredentialOverride().equals("false"))
				super.requestSystemParameter("CREDENTIALS");
			else
				super.removeSystemParameter("CREDENTIALS");
			// Must stay in step with readExternal: the flag string first, then the credential
			// bytes.
			objectoutput.writeObject(getCredentialOverride());
			objectoutput.writeObject(credentials.getCredential());
		}

	public void readExternal(ObjectInput objectinput)
	throws IOException, ClassNotFoundException
		{
			setCredentialOverride((String)objectinput.readObject());
			credentials.setCredential((byte[])objectinput.readObject());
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
		if(databasecredentials == null)
			databasecredentials = credentials;
		return databasecredentials;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials databasecredentials = getOverridenCredential();
		// With username "u" and password "p" the array is {"u/p"}; a null part appears as the text
		// "null".
		String params[] = {
			(new StringBuffer()).append(databasecredentials.getUsername()).append("/").append(databasecredentials.getPassword()).toString()
		};
		return params;
	}

	private DatabaseCredentials credentials;
	private String m_credentialOverride;
}
