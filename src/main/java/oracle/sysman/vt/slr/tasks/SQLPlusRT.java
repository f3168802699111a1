package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * SQLPlusRT is a response time task, that simply runs a SQL query against a specified database.
 */

public class SQLPlusRT extends RTBase {
	private String m_targetCH = "";
	private String m_script = "";
	private String m_parameters = "";
	private String m_override = "false";

	private DatabaseCredentials m_credentials = new DatabaseCredentials();

	private DatabaseCredentials m_prefcredentials = new DatabaseCredentials();

	private String m_dbConnectString = "";

	public SQLPlusRT() {
		try {
			setTaskName(new TaskName("oracle", "host", "slr", "sqlplusrt"));
		} catch (InvalidTaskNameException e) {
			VxxtTRACE.out(e);
		}
	}

	/**
	 * Used to get the Target name, to connect to
	 */
	public String getDBTarget() {
		return m_targetCH;
	}

	/**
	 * Used to set the Target name, to connect to
	 */
	public void setDBTarget(String pTarget) {
		m_targetCH = pTarget;
	}

	/**
	 * Used to set the Parameter
	 */
	public final void setParameters(String pParams) {
		m_parameters = pParams;
	}

	/**
	 * Used to get the Parameter
	 */
	public final String getParameters() {
		return m_parameters;
	}

	/**
	 * Used to set the Override Flag
	 */
	public final void setOverride(String pOverride) {
		m_override = pOverride;
	}

	/**
	 * Used to get the Override Flag
	 */
	public final String getOverride() {
		return m_override;
	}

	/**
	 * Used to set the Username
	 */
	public final void setUsername(String pUser) {
		m_credentials.setUsername(pUser);
	}

	/**
	 * Used to get the Username
	 */
	public final String getUsername() {
		return m_credentials.getUsername();
	}

	/**
	 * Used to set the Password
	 */
	public final void setPassword(String pPass) {
		m_credentials.setPassword(pPass);
	}

	/**
	 * Used to get the Password
	 */
	public final String getPassword() {
		return m_credentials.getPassword();
	}

	/**
	 * Used to set the Preferred/Monitoring Credentials
	 */
	public final void setCredential(DatabaseCredentials pCred) {
		m_prefcredentials = pCred;
	}

	/**
	 * Used to set the DB Connect Strings
	 */
	public final void setDBConnect(String pDBConnect) {
		m_dbConnectString = pDBConnect;
	}

	/**
	 * Used to get the DB Connect Strings
	 */
	public final String getDBConnect() {
		return m_dbConnectString;
	}

	/**
	 * Used to set the Script to run
	 */
	public final void setScript(String pScript) {
		// Appends a terminating semicolon unless the script is empty or already ends with one,
		// e.g. "select 1 from dual" becomes "select 1 from dual;". A null script throws
		// NullPointerException. Calling it again gives the same text, so readExternal leaves
		// stored scripts unchanged.
		if (!pScript.equals("") && !pScript.endsWith(";")) {
			pScript += ";";
		}
		m_script = pScript;
	}

	/**
	 * Used to get the Script to run
	 */
	public final String getScript() {
		return m_script;
	}

	/**
	 * The write order must match readExternal. Both credentials go out as the byte arrays from
	 * getCredential, and the script as UTF-8 bytes.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(getDBTarget());
		out.writeObject(getParameters());
		out.writeObject(getDBConnect());
		out.writeObject(getOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(m_prefcredentials.getCredential());
		out.writeObject(getScript().getBytes("UTF8"));
		super.writeExternal(out);
	}

	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		setDBTarget((String) in.readObject());
		setParameters((String) in.readObject());
		setDBConnect((String) in.readObject());
		setOverride((String) in.readObject());
		m_credentials.setCredential((byte[]) in.readObject());
		m_prefcredentials.setCredential((byte[]) in.readObject());
		setScript(new String((byte[]) in.readObject(), "UTF8"));
		super.readExternal(in);
	}

	/**
	 * Use this method to return the credentials, based on the override flag.
	 */
	public final DatabaseCredentials getOverridenCredential() {
		DatabaseCredentials curRet = null;
		// Only the exact string "false" selects the preferred credentials; "False", "true" or any
		// other value selects the entered ones. A null override throws NullPointerException.
		if (getOverride().equals("false")) {
			curRet = m_prefcredentials;
		} else {
			curRet = m_credentials;
		}
		return curRet;
	}

	public String getV1TaskScript() {
		return V1TranslatorHelper.getBackendScript(super.getTaskName());
	}

	public String[] getV1TaskParameters() {
		// Returns 4 extra parameters to the Parent Parameters
		// 1. Credentials and Target (user/password@target), using the overriden credential
		// 2. Parameters
		// 3. DB Connect String
		// 4. Placeholder for the Script (not used, added to have consistency)

		DatabaseCredentials curCred = getOverridenCredential();

		String retParams[] = super.getV1TaskParameters();
		String additional[] = new String[retParams.length + 4];
		int count = 0;
		for (int i = 0; i < retParams.length; i++) {
			additional[i] = retParams[i];
		}
		count = retParams.length;

		// Built as user/password@target from the DB target name, not the connect string, and
		// passed through protectParameter like the next two values.
		additional[count++] = V1TranslatorHelper.protectParameter(curCred.getUsername() + "/"
				+ curCred.getPassword() + "@" + getDBTarget());
		additional[count++] = V1TranslatorHelper.protectParameter(getParameters());
		additional[count++] = V1TranslatorHelper.protectParameter(getDBConnect());
		// This is the fourth added slot, at index retParams.length + 3.
		additional[count] = "Placeholder";

		return additional;
	}

	public TaskInputFile[] getV1TaskInputFiles() {
		TaskInputFile[] retFile = new TaskInputFile[1];
		// Encodes with the platform default charset, whereas writeExternal uses UTF-8.
		retFile[0] = new TaskInputFile(getScript().getBytes());
		return retFile;
	}

	protected void finalize() throws Throwable {
		m_targetCH = null;
		m_script = null;
		m_parameters = null;
		m_override = null;
		m_credentials = null;
		m_dbConnectString = null;

		super.finalize();
	}
}
