/*
 * Holds the settings of the task named oracle/rdbms/perf/sysstatd: a credential-override flag,
 * database credentials, an occurrence count, alert and warning thresholds (defaults "3", "15",
 * "10") and a parameter name that starts empty. writeExternal first requests the "CREDENTIALS"
 * system parameter when the flag is exactly "false" and removes it otherwise, then writes six
 * values in an order that readExternal mirrors. getOverridenCredential decides whose credentials
 * apply. getV1TestParameters turns that choice plus the four settings into a five-element string
 * array.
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

public class SysStatD  extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	/**
	 * Compared with equals("false"), so it must not be null when writeExternal or
	 * getOverridenCredential runs; any other value means the user's credentials are used.
	 */
	private String m_credentialOverride;

	public static final String DEFAULT_NO_OCCURENCE = "3";
	public static final String DEFAULT_ALERT_THRESHOLD = "15";
	public static final String DEFAULT_WARNING_THRESHOLD = "10";
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;
	private String m_parameterName;

	public SysStatD()
	{
		super();
		
		// Initialize local members
		m_credentialOverride = "false";
		m_noOccurrence = DEFAULT_NO_OCCURENCE;
		m_alertThreshold = DEFAULT_ALERT_THRESHOLD;
		m_warningThreshold = DEFAULT_WARNING_THRESHOLD;
		// Starts empty rather than null, so writeExternal and getV1TestParameters get a string
		// even when no name has been set.
		m_parameterName = "";
		m_credentials = new DatabaseCredentials();
		
		try
		{
			// If TaskName rejects these parts, the stack trace is printed and construction still
			// completes.
			setTaskName(new TaskName("oracle", "rdbms", "perf", "sysstatd"));
		}
		catch (InvalidTaskNameException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public Object validate() { return null; }

	public final void setCredentialOverride(String credentialOverride) { m_credentialOverride = credentialOverride; }

	public final String getCredentialOverride() { return m_credentialOverride; }

	//  setPassword setUsername getUsername getPassword
	public final void setUsername(String username) {m_credentials.setUsername(username); }
	
	public final String getUsername() {return m_credentials.getUsername(); }
	
	public final void setPassword(String password) {m_credentials.setPassword(password); }
	
	public final String getPassword() {return m_credentials.getPassword(); }


	public final void setNoOccurrence(String noOccurrence) { m_noOccurrence = noOccurrence; }

	public final String getNoOccurrence() { return m_noOccurrence; }

	public final void setAlertThreshold(String alertThreshold) { m_alertThreshold = alertThreshold; }

	public final String getAlertThreshold() { return m_alertThreshold; }

	public final void setWarningThreshold(String warningThreshold) { m_warningThreshold = warningThreshold; }

	public final String getWarningThreshold() { return m_warningThreshold; }

	public final void setParameterName(String parameterName) { m_parameterName = parameterName; }

	public final String getParameterName() { return m_parameterName; }

	public void writeExternal(ObjectOutput out) throws IOException
	{
				
		if (getCredentialOverride().equals("false")) {
		    super.requestSystemParameter("CREDENTIALS");
		} else {
		    super.removeSystemParameter("CREDENTIALS");
		}

		// Six values are written in the order override, credential bytes, occurrences, alert,
		// warning, parameter name; readExternal reads them back in exactly this order.
		out.writeObject(getCredentialOverride());
		
		out.writeObject(m_credentials.getCredential());
		
		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
		out.writeObject(getParameterName());
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());

		 // The credential arrives as one byte array. The next two lines read the username and
		 // password out of the same object and set them on it again.
		 m_credentials.setCredential((byte [])in.readObject());
		 setUsername(m_credentials.getUsername());
		 setPassword(m_credentials.getPassword());
		
		
		setNoOccurrence((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
		setParameterName((String)in.readObject());
	}
       
    public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials overriden = null;

		// See if we are overriding the admin credential with what the user entered
		if (getCredentialOverride().equals("false")) {
			// If we require the system parameter and we did find it, use it
			//Get the credentials from the system parameter table
			byte[] patchedcred = super.getSystemParameter("CREDENTIALS");
			// A fresh DatabaseCredentials is built from the parameter bytes only when the flag is
			// "false" and the parameter is present. Otherwise m_credentials is returned, so the
			// result is never null.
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
		// The length of five matches the indices 0 to 4 filled below.
		String[] values = new String[5];
		// Username and password are joined with a slash, so user1 and pw give "user1/pw". The
		// array is then {"user1/pw", occurrences, alert, warning, parameter name}.
		values[0] = cred.getUsername() + "/" + cred.getPassword();
		values[1] = getNoOccurrence();
		values[2] = getAlertThreshold();
		values[3] = getWarningThreshold();
		values[4] = getParameterName();
		return values;
	}
}
