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
 * Task carrying an alert threshold and a log table size, both kept as strings. Defaults are "1"
 * and "100".
 */
public class SnpShtSz extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	private String m_credentialOverride;

	public static final String DEFAULT_ALERT_THRESHOLD = "1";
	private String m_alertThreshold;
	
	public static final String DEFAULT_LOG_TABLE_SIZE = "100";
	private String m_logTableSize;

	public SnpShtSz()
	{
		super();
		
		// Initialize local members
		m_alertThreshold = DEFAULT_ALERT_THRESHOLD;
		m_logTableSize = DEFAULT_LOG_TABLE_SIZE;
		m_credentialOverride = "false";
		m_credentials = new DatabaseCredentials();
		
		// A rejected task name is only printed, so the object is still returned.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "space", "snpshtsz"));
		}
		catch (InvalidTaskNameException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public Object validate() { return null; }

	//*** Getter and setter for the current credential ****

	public final void setCredentialOverride(String credentialOverride) { m_credentialOverride = credentialOverride; }

	public final String getCredentialOverride() { return m_credentialOverride; }

	public final void setUsername(String username) { m_credentials.setUsername(username); }

	public final String getUsername() { return m_credentials.getUsername(); }

	public final void setPassword(String password) { m_credentials.setPassword(password); }

	public final String getPassword() { return m_credentials.getPassword(); }
        
	//**** Getter and setter for the Alert Threshold  ****

	public final void setAlertThreshold(String alertThreshold) { m_alertThreshold = alertThreshold; }

	public final String getAlertThreshold() { return m_alertThreshold; }
	
	//**** Getter and setter for the Log Table Size ****

	public final void setLogTableSize(String logTableSize) { m_logTableSize = logTableSize; }

	public final String getLogTableSize() { return m_logTableSize; }

	/**
	 * First requests the credentials system parameter, or removes it when the override is anything
	 * but exactly "false". Then it writes override, credential bytes, alert threshold, log table
	 * size, in the order readExternal expects.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// If credential override is false then we load the credentials from the repos
		if (getCredentialOverride().equals("false")) {
		    super.requestSystemParameter("CREDENTIALS");
		} 
		else	{
		    super.removeSystemParameter("CREDENTIALS");
		}
		
		out.writeObject(getCredentialOverride());
		
		out.writeObject(m_credentials.getCredential());
		
		out.writeObject(getAlertThreshold());
		out.writeObject(getLogTableSize());
	}

	/**
	 * Order matters. The credential bytes must be restored before the username and password are
	 * read back from them and passed through the setters. The remaining fields follow in write
	 * order.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());
		m_credentials.setCredential((byte [])in.readObject());
		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());
		setAlertThreshold((String)in.readObject());
		setLogTableSize((String)in.readObject());
	}


	//*** This method will return a credential object for the task.    ****
	//If the default admin credential has not been overriden, use the system;
	//otherwise, use the credentials specified by the users 
	 
	public final DatabaseCredentials getOverridenCredential()
	{
		// Only an override of exactly "false" plus a present system parameter yields a fresh
		// credential. Every other case returns m_credentials itself.
		DatabaseCredentials overriden = null;

		// See if we are overriding the admin credential with what the user entered
		if (getCredentialOverride().equals("false")) {
			// If we require the system parameter and we did find it, use it
			//Get the credentials from the system parameter table
			byte[] patchedcred = super.getSystemParameter("CREDENTIALS");
			if (patchedcred != null) {
				overriden = new DatabaseCredentials();
				overriden.setCredential(patchedcred);
			}
		}

		// If the system parameter was not overriden, get the default value
		if (overriden == null)
			
			overriden = m_credentials;
			
		return overriden;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials cred = getOverridenCredential();
		// Slot order is login, alert threshold, log table size. User "u" and password "p" give
		// "u/p", and a null part shows as "null".
		String[] values = new String[3];
		values[0] = cred.getUsername() + "/" + cred.getPassword();
		values[1] = getAlertThreshold();
		values[2] = getLogTableSize();
		return values;
	}
}
