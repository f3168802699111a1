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
 * Task that passes an occurrence count, alert and warning thresholds and a parameter name.
 * Defaults are "3", "15", "10" and an empty name.
 */
public class SysStatA extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	private String m_credentialOverride;

	public static final String DEFAULT_NO_OCCURENCE = "3";
	public static final String DEFAULT_ALERT_THRESHOLD = "15";	
	public static final String DEFAULT_WARNING_THRESHOLD = "10";
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;
	private String m_parameterName;
	
	
	public SysStatA()
	{
	        super();
		// Initialize local members
		m_credentialOverride = "false";
		m_noOccurrence = DEFAULT_NO_OCCURENCE;
		m_alertThreshold = DEFAULT_ALERT_THRESHOLD;
		m_warningThreshold = DEFAULT_WARNING_THRESHOLD;
		// Starts empty rather than null, so the name is always written and always fills its slot.
		m_parameterName = "";
		m_credentials = new DatabaseCredentials();
		
		
		// A rejected task name is only printed, so construction continues.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "perf", "sysstata"));
		}
		catch (InvalidTaskNameException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public Object validate() { return null; }

	// ### Getter and setter for the current credential  ### start
	public final void setCredentialOverride(String credentialOverride) { m_credentialOverride = credentialOverride; }

	public final String getCredentialOverride() { return m_credentialOverride; }

	public final void setUsername(String username) {m_credentials.setUsername(username); }
	
	public final String getUsername() {return m_credentials.getUsername(); }
	
	public final void setPassword(String password) {m_credentials.setPassword(password); }
	
	public final String getPassword() {return m_credentials.getPassword(); }
  // ######## end  ################### 
	

	public final void setNoOccurrence(String noOccurrence) { m_noOccurrence = noOccurrence; }

	public final String getNoOccurrence() { return m_noOccurrence; }

	public final void setAlertThreshold(String alertThreshold) { m_alertThreshold = alertThreshold; }

	public final String getAlertThreshold() { return m_alertThreshold; }

	public final void setWarningThreshold(String warningThreshold) { m_warningThreshold = warningThreshold; }

	public final String getWarningThreshold() { return m_warningThreshold; }

	public final void setParameterName(String parameterName) { m_parameterName = parameterName; }

	public final String getParameterName() { return m_parameterName; }

	/**
	 * Requests the credentials system parameter when the override is exactly "false", and removes
	 * it otherwise. The six writes that follow form the stream layout, which readExternal must
	 * mirror.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// If credential override is false then we load the credentials from the repos
		if (getCredentialOverride().equals("false")) {
		    super.requestSystemParameter("CREDENTIALS");
		} 
		else {
		    super.removeSystemParameter("CREDENTIALS");
		}

		out.writeObject(getCredentialOverride());
		
		out.writeObject(m_credentials.getCredential());

		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
		out.writeObject(getParameterName());
	}

	/**
	 * Reads the six values in write order. The credential bytes are restored before the username
	 * and password are taken from them and set again.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());
	
		m_credentials.setCredential((byte [])in.readObject());
		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());
		
		setNoOccurrence((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
		setParameterName((String)in.readObject());
	}

	/**This method will return a credential object for the task.
	 * If the default admin credential has not been overriden, use the system;
	 * otherwise, use the credentials specified by the users
	 * @return The default credential to use.
	 */
	public final DatabaseCredentials getOverridenCredential()
	{
		// Non-null only when the override is "false" and the system parameter is found. Otherwise
		// the local m_credentials is returned, so callers may get the live member.
		DatabaseCredentials overridden = null;

		// See if we are overriding the admin credential with what the user entered
		if (getCredentialOverride().equals("false")) {
			// If we require the system parameter and we did find it, use it
			//Get the credentials from the system parameter table
			byte[] patchedcred = super.getSystemParameter("CREDENTIALS");
			if (patchedcred != null) {
				overridden = new DatabaseCredentials();
                                overridden.setCredential(patchedcred);
			}
		}
		
		// If the system parameter was not overriden, get the default value
		if (overridden == null)
			overridden = m_credentials;
		
		return overridden;
	}
	

	public String[] getV1TestParameters()
	{
		DatabaseCredentials cred = getOverridenCredential();
		// Slot order is login, occurrences, alert, warning, parameter name. User "u" and password
		// "p" give "u/p". The name slot holds "" unless it was set.
		String[] values = new String[5];
		values[0] = cred.getUsername() + "/" + cred.getPassword();
		values[1] = getNoOccurrence();
		values[2] = getAlertThreshold();
		values[3] = getWarningThreshold();
		values[4] = getParameterName();
		return values;
	}
}
