package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Task whose alert and warning thresholds are passed on unchanged as strings. The externalized
 * form is override, credential bytes, alert, warning.
 */
public class SessLmt extends Task implements V1TestTranslator
{
	private String m_credentialOverride;

	private DatabaseCredentials credentials;

	
	private String m_alertThreshold;
	private String m_warningThreshold;

	public SessLmt()
	{
		super();
		
		// Initialize local members
		m_credentialOverride = "false";
		m_alertThreshold = "90";
		m_warningThreshold = "80";
		credentials = new DatabaseCredentials();

		
		// A rejected task name is only printed, so construction still completes.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "resource", "sesslmt"));
		}
		catch (InvalidTaskNameException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public Object validate() { return null; }

	// ############### Getter and setter for the current credential  ###############
	public final void setCredentialOverride(String credentialOverride) { m_credentialOverride = credentialOverride; }

	public final String getCredentialOverride() { return m_credentialOverride; }

	public final void setUsername(String username) { credentials.setUsername(username); }
	
	public final String getUsername() { return credentials.getUsername();	}
	
	public final void setPassword(String password) { credentials.setPassword(password);	}
	
	public final String getPassword() { return credentials.getPassword();	}

	public final void setAlertThreshold(String alertThreshold) { m_alertThreshold = alertThreshold; }

	public final String getAlertThreshold() { return m_alertThreshold; }

	public final void setWarningThreshold(String warningThreshold) { m_warningThreshold = warningThreshold; }

	public final String getWarningThreshold() { return m_warningThreshold; }

	/**
	 * When the override is exactly "false", the credentials system parameter is requested; any
	 * other value removes it. This happens before anything is written. The write order must match
	 * readExternal.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		if (getCredentialOverride().equals("false")) {
		    super.requestSystemParameter("CREDENTIALS");
		} else {
		    super.removeSystemParameter("CREDENTIALS");
		}

		out.writeObject(getCredentialOverride());
		
		out.writeObject(credentials.getCredential());
		
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}

	/**
	 * Fields are read back in exactly the order writeExternal wrote them.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());
		credentials.setCredential((byte[])in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}

	/**
	 * This method will return a credential object for the task.
	 * If the default admin credential has not been overriden, use the system;
	 * otherwise, use the credentials specified by the users.
	 * @return The default credential to use.
	 */
	public final DatabaseCredentials getOverridenCredential()
	{
		// Stays null unless the override is "false" and the system parameter exists. A null here
		// falls back to the local credentials below.
		DatabaseCredentials overriden = null;
		
		// See if we are overriding the admin credential with what the user
		// entered
		if (getCredentialOverride().equals("false")) {
			// If we require the system parameter and we did find it, use it
			//Get the credentials from the system parameter table
			byte[] dbCred = super.getSystemParameter("CREDENTIALS");
			
			if (dbCred != null) {
				overriden = new DatabaseCredentials();
				overriden.setCredential(dbCred);
			}
		}
		
		// If the system parameter was not overriden, get the default value
		if (overriden == null)
			overriden = this.credentials;
		
		return overriden;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials cred = getOverridenCredential();
		// Slot order is login, alert, warning. User "u" and password "p" give "u/p". There is no
		// occurrence count, unlike RollBack.
		String[] values = new String[3];
		values[0] = cred.getUsername() + "/" + cred.getPassword();
		values[1] = getAlertThreshold();
		values[2] = getWarningThreshold();
		return values;
	}
}
