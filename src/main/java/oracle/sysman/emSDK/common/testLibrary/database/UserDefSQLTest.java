/*
 * Holds the settings for the user-defined SQL task oracle/rdbms/generic/sql: credentials, a
 * credential override flag, an operator, an occurrence count, alert and warning thresholds, the
 * SQL text and a derived ignore flag. writeExternal computes the ignore flag from which thresholds
 * are empty and saves everything; readExternal restores it. getV1TestParameters returns a
 * seven-entry array. The ignore flag changes only in writeExternal or readExternal, so parameters
 * built before either call carry its initial "-1".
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

public class UserDefSQLTest extends Task implements V1TestTranslator
{
	private DatabaseCredentials credentials = new DatabaseCredentials();

	private String m_credentialOverride = "false";

	private String m_operator = "";
	private String m_alertThreshold = "";
	private String m_warningThreshold = "";
	private String m_noOccurences = "";
	private String m_sqlText = "";
	/**
	 * Records which threshold is blank: "-1" means neither, "1" means only the alert, and "0"
	 * means the warning is blank, whether or not the alert is.
	 */
	private String m_ignore = "-1";

	public UserDefSQLTest()
	{
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "generic", "sql"));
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

	// START---MUTATORS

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

	public final void setOperator(String operator)
	{
		this.m_operator = operator;
	}

	public final String getOperator()
	{
		return m_operator;
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		this.m_alertThreshold = alertThreshold;
	}

	public final String getAlertThreshold()
	{
		return m_alertThreshold;
	}

	public final void setWarningThreshold(String warningThreshold)
	{
		this.m_warningThreshold = warningThreshold;
	}

	public final String getWarningThreshold()
	{
		return m_warningThreshold;
	}

	// empty text keeps the current value; a trailing ';' is stripped
	public final void setSQLText(String sqlText)
	{
		String text;
		// Null input throws NullPointerException here. Whitespace-only input is not "", so it
		// trims to an empty text that replaces the current value. Only one semicolon is removed,
		// after trimming: "  select 1 ;  " becomes "select 1 ", and "a;;" becomes "a;".
		if (!sqlText.equals(""))
		{
			text = sqlText.trim();
			if (text.endsWith(";"))
				this.m_sqlText = text.substring(0, text.length() - 1);
			else
				this.m_sqlText = text;
		}
	}

	public final String getSQLText()
	{
		return this.m_sqlText;
	}

	public final void setNumOccurrences(String noOccurences)
	{
		this.m_noOccurences = noOccurences;
	}

	public final String getNumOccurrences()
	{
		return this.m_noOccurences;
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
		out.writeObject(getCredentialOverride());

		out.writeObject(credentials.getCredential());

		out.writeObject(getOperator());
		out.writeObject(getNumOccurrences());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
		// The SQL text is written as UTF-8 bytes rather than as a String, and readExternal decodes
		// it with the same charset.
		out.writeObject(getSQLText().getBytes("UTF8"));

		m_ignore = "-1";
		if (getAlertThreshold().equals(""))
			m_ignore = "1";
		// The warning check runs last, so when both thresholds are empty the flag ends as "0", not
		// "1".
		if (getWarningThreshold().equals(""))
			m_ignore = "0";
		out.writeObject(m_ignore);
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException
	{
		setCredentialOverride((String) in.readObject());
		credentials.setCredential((byte[]) in.readObject());

		setOperator((String) in.readObject());
		setNumOccurrences((String) in.readObject());

		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());

		// Restored text passes through setSQLText again, so it is trimmed and stripped once more:
		// a saved "select 1 " comes back as "select 1", and a saved "a;" comes back as "a".
		setSQLText(new String((byte[]) in.readObject(), "UTF8"));

		m_ignore = (String) in.readObject();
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
			return credentials;
		else
			return credential;
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials dc = getOverridenCredential();
		// On a new object with only username u and password p set, the array is {"u/p", "", "",
		// "", "", "", "-1"}, because m_ignore is computed only during writeExternal.
		String[] parameters = new String[7];
		parameters[0] = (dc.getUsername() + "/" + dc.getPassword());
		parameters[1] = getOperator();
		parameters[2] = getNumOccurrences();
		parameters[3] = getAlertThreshold();
		parameters[4] = getWarningThreshold();
		parameters[5] = getSQLText();
		parameters[6] = m_ignore;
		return parameters;
	}

}
