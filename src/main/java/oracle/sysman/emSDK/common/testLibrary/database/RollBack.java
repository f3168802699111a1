/*
 * Holds the settings of the task named oracle/rdbms/perf/rollback: a credential-override flag,
 * database credentials, and three threshold strings with defaults "3", "1" and "0". writeExternal
 * registers or drops the "CREDENTIALS" system parameter according to the flag and then writes the
 * fields in a fixed order that readExternal reads back. getOverridenCredential chooses between the
 * system parameter and the locally held credentials. getV1TestParameters flattens that choice and
 * the thresholds into a string array.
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

public class RollBack extends Task implements V1TestTranslator
{
	/**
	 * Only the exact string "false" asks for the stored system credential; any other value, such
	 * as "true" or "FALSE", counts as an override. It must not be null, since equals is called on
	 * it.
	 */
	private String m_credentialOverride;
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;

	/**
	 * Holds the username and password set through the accessors, and travels in the stream as the
	 * byte array from getCredential.
	 */
	private DatabaseCredentials credentials;

	public RollBack()
	{
		super();
		
		// Initialize local members
		m_credentialOverride = "false";
		m_noOccurrence = "3";
		m_alertThreshold = "1";
		m_warningThreshold = "0";
		
		credentials = new DatabaseCredentials();
		
		
		try
		{
			// If TaskName rejects these parts, the stack trace is printed and the object is still
			// built.
			setTaskName(new TaskName("oracle", "rdbms", "perf", "rollback"));
		}
		catch (InvalidTaskNameException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public Object validate() { return null; }

	// Getter and setter for the current credential
	public final void setCredentialOverride(String credentialOverride) { m_credentialOverride = credentialOverride; }

	public final String getCredentialOverride() { return m_credentialOverride; }
	
	public final void setUsername(String username) {credentials.setUsername(username); }
	
	public final String getUsername(){return credentials.getUsername(); }
	
	public final void setPassword(String password){credentials.setPassword(password); }
	
	public final String getPassword(){ return credentials.getPassword(); }

	public final void setNoOccurrence(String noOccurrence) { m_noOccurrence = noOccurrence; }

	public final String getNoOccurrence() { return m_noOccurrence; }

	public final void setAlertThreshold(String alertThreshold) { m_alertThreshold = alertThreshold; }

	public final String getAlertThreshold() { return m_alertThreshold; }

	public final void setWarningThreshold(String warningThreshold) { m_warningThreshold = warningThreshold; }

	public final String getWarningThreshold() { return m_warningThreshold; }

	public void writeExternal(ObjectOutput out) throws IOException
	{
		//If credential override is false then we load the credentials from the repos
		if (getCredentialOverride().equals("false")) {
		    // Done before any field is written, so the system-parameter request matches the flag
		    // at the moment the task is externalized.
		    super.requestSystemParameter("CREDENTIALS");
		} else	{
		    super.removeSystemParameter("CREDENTIALS");
		}
		
		// The write order is override, credential bytes, occurrences, alert, warning, and
		// readExternal must read the same five values in the same order.
		out.writeObject(getCredentialOverride());
		out.writeObject(credentials.getCredential());
		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());
		credentials.setCredential((byte[])in.readObject());
		setNoOccurrence((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}


	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials overriden = null;

		// See if we are overriding the admin credential with what the user
		// entered
		if (getCredentialOverride().equals("false")) {
			// If we require the system parameter and we did find it, use it
			byte[] systemcred = super.getSystemParameter("CREDENTIALS");
			// A missing system parameter falls through to the local credentials below, so the
			// result is never null.
			if (systemcred != null) {
				overriden = new DatabaseCredentials();
				overriden.setCredential(systemcred);
			}
		}
		
		// If the system parameter was not overriden, get the default value
		if (overriden == null)
			overriden = credentials;

		return overriden;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials cred = getOverridenCredential();
		String[] values = new String[4];
		// Username and password are joined with a slash, so user1 and pw give "user1/pw".
		values[0] = cred.getUsername() + "/" + cred.getPassword();
		values[1] = getNoOccurrence();
		values[2] = getAlertThreshold();
		values[3] = getWarningThreshold();
		return values;
	}
}
