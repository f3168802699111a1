/*
 * Manages one label security policy in a database as an editable server object. It keeps two views
 * of the policy's attributes. m_original is filled by initializeFromDataSource from queries on
 * all_sa_policies and all_sa_audit_options, and m_current is a clone of it that the public setters
 * change. commit checks the policy name and reselects the connection. It then either creates the
 * policy or applies status and option changes, then sets label auditing and the four audit
 * actions, and after the steps succeed it replaces m_original with a clone of m_current. All
 * database work runs on one DbSessionManager shared by every instance, so each entry point sets or
 * reselects its own connection first.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LbacPolicyObjectImpl extends LbacObjectImpl
	implements LbacPolicyObjectOperations
{

/**
 * A DbSessionManager is <em>not</em> a CORBA implementation object.  Hence, it
 * may be shared by all instances of {@link LbacPolicyObjectImpl}.
 */
private static DbSessionManager m_session = DbSessionManager.getInstance();
/**
 * Values as last read from or written to the database; the read queries and dropPolicy bind its
 * policy name, and commit compares its isEnabled with the current view's to choose enable or
 * disable.
 */
private LbacPolicyAttributes m_original = new LbacPolicyAttributes();
/**
 * Editable copy that the public setters write to; the create, alter, enable, disable and audit
 * procedures bind their values from it.
 */
private LbacPolicyAttributes m_current = new LbacPolicyAttributes();
/**
 * Supplies the text of validation message 2140, raised by commit when the policy name is null or
 * empty.
 */
private static MessageBundle m_msgBundle =
	MessageBundle.getMessageBundle("Lbac");
/**
 * Object-name prefix set by _getConnection during initialization; commit and remove use it to
 * point the shared session back at this object's connection.
 */
private String m_connection;

/**
 * Returns the <code>Attributes</code> of the current view.
 * This may be freely modified by the various <code>set<em>&lt;property&gt;
 * </em>()</code> methods.
 *
 * @see LbacPolicyObjectImpl#getOriginalAttributes()
 */
protected Attributes getCurrentAttributes()
{
	return m_current;
}

/**
 * Returns the <code>Attributes</code> of the original view.
 * This is replaced after successfully committing a new or modified
 * object.
 *
 * @see LbacPolicyObjectImpl#getCurrentAttributes()
 */
protected Attributes getOriginalAttributes()
{
	return m_original;
}

/**
 * Installs the current view.
 *
 * @param attrs <code>Attributes</code> for the current view
 *
 * @see LbacPolicyObjectImpl#getCurrentAttributes()
 * @see LbacPolicyObjectImpl#setOriginalAttributes(Attributes)
 */
protected void setCurrentAttributes(Attributes attrs)
{
	// The cast throws ClassCastException for any Attributes that is not an LbacPolicyAttributes.
	m_current = (LbacPolicyAttributes) attrs;
}

/**
 * Installs the original view.
 *
 * @param attrs <code>Attributes</code> for the original view
 *
 * @see LbacPolicyObjectImpl#setCurrentAttributes(Attributes)
 */
protected void setOriginalAttributes(Attributes attrs)
{
	m_original = (LbacPolicyAttributes) attrs;
}


private LbacPolicyObject getTieObject()
{
	// Each call builds a new tie wrapper around this instance, so repeated getIDLObject calls
	// return distinct objects.
	return new _tie_LbacPolicyObject(this);
}


public ServerObject getIDLObject()
{
	return getTieObject();
}

// the object name has the form "<connection>:<policy>"
private void _getConnection()
{
	// For "db1:P1" this yields "db1"; a name with no colon makes indexOf return -1, and substring
	// then throws StringIndexOutOfBoundsException.
	m_connection = m_original.name.substring(0, m_original.name.indexOf(":"));
}

private void _getPolicyName()
{
	// For "db1:P1" this yields "P1"; with no colon, indexOf + 1 is 0, so the whole name becomes
	// the policy.
	m_original.policy =
		m_original.name.substring(m_original.name.indexOf(":") + 1);
}

public String getPolicyName()
{
	return m_current.policy;
}

public String getColumnName()
{
	return m_current.columnName;
}

private String _getColumnName()
	throws LbacException
{
	String query;
	// Binds the original view's name, so the stored row is read even if the current name has been
	// edited.
	String [] binds = {m_original.policy};
	String [] results = new String [1];

	try {
		query = "SELECT column_name FROM all_sa_policies WHERE policy_name = ?";
		results = m_session.executeQueryWithBinds(query, binds);
	}
	catch(SQLException e) {
		throw new LbacException(
			e.getMessage(),
			e.getErrorCode(),
			"SELECT column_name FROM all_sa_policies WHERE policy_name = ?"
		);
	}

	// Only the first value of the result is used; a null result gives a null column name.
	return (results != null) ? results[0] : null;
}

public void setPolicyName(String policy)
{
	m_current.policy = policy;
}

public void setColumnName(String columnName)
{
	m_current.columnName = columnName;
}

public boolean isPolicyEnabled()
{
	return m_current.isEnabled;
}

private boolean _isPolicyEnabled()
	throws LbacException
{
	String query;
	String [] binds = {m_original.policy};
	String [] results = new String [1];
	int index = 1;

	try {
		query = "SELECT status FROM all_sa_policies WHERE policy_name = ?";
		results = m_session.executeQueryWithBinds(query, binds);
	}
	catch(SQLException e) {
		throw new LbacException(
			e.getMessage(),
			e.getErrorCode(),
			"SELECT status FROM all_sa_policies WHERE policy_name = ?"
		);
	}

	boolean isEnabled = false;
	// The comparison ignores case; any other status, or a null result, reports the policy as
	// disabled.
	if(results != null && results[0].equalsIgnoreCase("ENABLED")) {
		isEnabled = true;
	}

	return isEnabled;
}


public void setPolicyStatus(boolean isEnabled)
{
	m_current.isEnabled = isEnabled;
}

public void setOptions(String options)
{
	m_current.setOptionsString(options);
	// The raw string is stored first and then parsed, so the option flags match the string that
	// commit will bind.
	m_current.stringToOptions();
}

public String getOptions()
{
	return m_current.optionsString;
}

public boolean isAuditEnabled()
{
	return m_current.audit.isEnabled;
}

public boolean isAuditLabelEnabled()
{
	return m_current.audit.isAuditLabelEnabled;
}

public void setAuditLabelStatus(boolean isAuditLabelEnabled)
{
	m_current.audit.isAuditLabelEnabled = isAuditLabelEnabled;
}

/**
 * Keys "apy", "rem", "set_" and "prv" map to slots 0 to 3, the same order audit() uses for APPLY,
 * REMOVE, SET and PRIVILEGES; any other key returns null.
 */
public String getAuditOptions(String option)
{
	if(option.equals("apy")) {
		return m_current.audit.optionString[0];
	}
	else if(option.equals("rem")) {
		return m_current.audit.optionString[1];
	}
	else if(option.equals("set_")) {
		return m_current.audit.optionString[2];
	}
	else if(option.equals("prv")) {
		return m_current.audit.optionString[3];
	}
	else {
		return null;
	}
}

/**
 * Unknown keys are ignored. audit() acts only on the six codes "S/S", "S/-", "-/S", "A/A", "A/-"
 * and "-/A"; any other value, null included, leaves that action unaudited at commit.
 */
public void setAuditOptions(String option, String value)
{
	if(option.equals("apy")) {
		m_current.audit.optionString[0] = value;
	}
	else if(option.equals("rem")) {
		m_current.audit.optionString[1] = value;
	}
	else if(option.equals("set_")) {
		m_current.audit.optionString[2] = value;
	}
	else if(option.equals("prv")) {
		m_current.audit.optionString[3] = value;
	}
}

private String _getAuditOptions(String option)
	throws LbacException
{
	String query;
	// Reads only the ALL_USERS row for the policy, so settings recorded under other user names are
	// not loaded.
	String [] binds = {m_original.policy, "ALL_USERS"};
	String [] results = null;
	String optionString = null;

	if(option.equals("apy")) {
		// The option key chooses the column; "set_" selects column SET_.
		query = "SELECT APY FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
	}
	else if(option.equals("set_")) {
		query = "SELECT SET_ FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
	}
	else if(option.equals("rem")) {
		query = "SELECT REM FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
	}
	else if(option.equals("prv")) {
		query = "SELECT PRV FROM all_sa_audit_options WHERE policy_name = ? AND       user_name = ?";
	}
	else {
		query = null;
	}

	try {
		results = m_session.executeQueryWithBinds(query, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(), query);
	}

	// Returns the first value of the result, or null when the query returns null.
	if(results != null) {
		optionString = results[0];
	}
	return optionString;

}

private String _getOptions()
	throws LbacException
{
	String query;
	String [] binds = {m_original.policy};
	String [] results = null;

	try {
		query = "SELECT policy_options FROM all_sa_policies WHERE policy_name = ?";
		results = m_session.executeQueryWithBinds(query, binds);
	}
	catch(SQLException e) {
		throw new LbacException(
			e.getMessage(),
			e.getErrorCode(),
			"SELECT policy_options FROM all_sa_policies WHERE policy_name = ?"
		);
	}

	String optionsString = null;
	if(results != null) {
		optionsString = results[0];
	}

	return optionsString;
}


private boolean _isAuditEnabled()
	throws LbacException
{
	String result = null;
	boolean isAuditEnabled;

	// Audit counts as enabled when an APPLY value exists for ALL_USERS; the other three actions do
	// not affect this flag.
	result = _getAuditOptions("apy");

	if(result == null) {
		isAuditEnabled = false;
	}
	else {
		isAuditEnabled = true;
	}

	return isAuditEnabled;
}

private boolean _isAuditLabelEnabled()
	throws LbacException
{
	int shouldAudit = 0;
	boolean auditEnabled = false;

	try {
		// The session returns an int, and any nonzero value is read as enabled.
		shouldAudit = m_session.isAuditLabelEnabled(m_original.policy);
	}
	catch(SQLException e) {
		throw new LbacException(
			e.getMessage(),
			e.getErrorCode(),
			"{? = call sa_audit_admin.audit_label_enabled_sql(?)}"
		);
	}

	if(shouldAudit == 0) {
		auditEnabled = false;
	}
	else {
		auditEnabled = true;
	}


	return auditEnabled;
}

public boolean isColumnHidden()
{
	return m_current.hideColumn;
}

public void hideColumn(boolean hideColumn)
{
	m_current.hideColumn = hideColumn;
	// optionsString is rebuilt from the flags because create and alter bind the string, not the
	// flags.
	m_current.optionsToString();
}

private void createPolicy()
	throws LbacException
{
	String sproc;
	// Bind order follows the procedure's parameters: policy name, column name, options string, all
	// taken from the current view.
	String [] binds = {m_current.policy, m_current.columnName,
		m_current.optionsString};

	try {
		sproc = "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";
		m_session.executeStmtWithBinds(sproc, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(),
			"createPolicy");
	}


}

private void alterPolicy()
	throws LbacException
{
	String sproc;
	// Only the name and options string are passed, so a changed column name is not applied when
	// altering.
	String [] binds = {m_current.policy, m_current.optionsString};

	try {
		sproc = "{call lbacsys.sa_sysdba.alter_policy(?, ?)}";
		m_session.executeStmtWithBinds(sproc, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(),
			"alterPolicy");
	}

}

private void dropPolicy()
	throws LbacException
{
	String sproc;
	String [] binds = {m_original.policy};

	try {
		sproc = "{call lbacsys.sa_sysdba.drop_policy(?)}";
		m_session.executeStmtWithBinds(sproc, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(),
			"dropPolicy");
	}
}

private void enablePolicy()
	throws LbacException
{
	String sproc;
	String [] binds = {m_current.policy};

	try {
		sproc = "{call lbacsys.sa_sysdba.enable_policy(?)}";
		m_session.executeStmtWithBinds(sproc, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(),
			"enablePolicy");
	}
}

private void disablePolicy()
	throws LbacException
{
	String sproc;
	String [] binds = {m_current.policy};

	try {
		sproc = "{call lbacsys.sa_sysdba.disable_policy(?)}";
		m_session.executeStmtWithBinds(sproc, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(),
			"disablePolicy");
	}
}


private void audit()
	throws LbacException
{
	String auditBy, whenever;
	String sproc;
	String action;
	boolean shouldAudit;

	// The index chooses both the action name and the optionString slot, so slot order must stay
	// APPLY, REMOVE, SET, PRIVILEGES.
	for(int i = 0; i < 4; i++) {

		auditBy = "BY SESSION";
		whenever = "";
		String [] binds = {null, null, null, null, null};
		shouldAudit = false;

		// set the action array
		if(i == 0) {
			action = "APPLY";
		}
		else if(i == 1) {
			action = "REMOVE";
		}
		else if(i == 2) {
			action = "SET";
		}
		else {
			action = "PRIVILEGES";
		}

		// set the policy options
		if(m_current.audit.optionString[i] != null) {
			if(m_current.audit.optionString[i].equals("S/S")) {
				shouldAudit = true;
				auditBy = "BY SESSION";
				whenever = "";
			}
			else if(m_current.audit.optionString[i].equals("S/-")) {
				shouldAudit = true;
				auditBy = "BY SESSION";
				whenever = "SUCCESSFUL";
			}
			else if(m_current.audit.optionString[i].equals("-/S")) {
				shouldAudit = true;
				auditBy = "BY SESSION";
				whenever = "NOT SUCCESSFUL";
			}
			else if(m_current.audit.optionString[i].equals("A/A")) {
				shouldAudit = true;
				auditBy = "BY ACCESS";
				whenever = "";
			}
			else if(m_current.audit.optionString[i].equals("A/-")) {
				shouldAudit = true;
				auditBy = "BY ACCESS";
				whenever = "SUCCESSFUL";
			}
			else if(m_current.audit.optionString[i].equals("-/A")) {
				shouldAudit = true;
				auditBy = "BY ACCESS";
				whenever = "NOT SUCCESSFUL";
			}
		}

		// now do the deed
		if(shouldAudit) {
			binds[0] = m_current.policy;
			// The second argument is an empty string in every call.
			binds[1] = "";
			binds[2] = action;
			binds[3] = auditBy;
			binds[4] = whenever;
			try {
				sproc = "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";
				m_session.executeStmtWithBinds(sproc, binds);
			}
			catch(SQLException e) {
				throw new LbacException(e.getMessage(), e.getErrorCode(),
					"audit");
			}
		}

	} // end for
}

private void noAudit()
	throws LbacException
{
	java.lang.String sproc, action;
	for(int i=0; i<4; i++) {
		if(i == 0) {
			action = "APPLY";
		}
		else if(i == 1) {
			action = "REMOVE";
		}
		else if(i == 2) {
			action = "SET";
		}
		else {
			action = "PRIVILEGES";
		}

		// All four actions are cleared whatever the current codes are; commit runs this before
		// audit() so that only actions with a valid code stay audited.
		String [] binds = {m_current.policy, "", action};
		try {
			sproc = "{call sa_audit_admin.noaudit(?, ?, ?)}";
			m_session.executeStmtWithBinds(sproc, binds);
		}
		catch(SQLException e) {
			throw new LbacException(e.getMessage(), e.getErrorCode(),
				"noAudit");
		}
	}
}


private void enableAuditLabel()
	throws LbacException
{
	String sproc;
	String [] binds = {m_current.policy};


	try {
		sproc = "{call sa_audit_admin.audit_label(?)}";
		m_session.executeStmtWithBinds(sproc, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(),
			"enableLabelAudit");
	}

}

private void disableAuditLabel()
	throws LbacException
{
	String sproc;
	String [] binds = {m_current.policy};


	try {
		sproc = "{call sa_audit_admin.noaudit_label(?)}";
		m_session.executeStmtWithBinds(sproc, binds);
	}
	catch(SQLException e) {
		throw new LbacException(e.getMessage(), e.getErrorCode(),
			"disableLabelAudit");
	}

}


// initialize
protected void initializeFromDataSource(int initLevel)
throws InitFailureException
{
    // The connection must be parsed and set before any query, because every helper runs on the
    // shared session.
    _getConnection();
    setConnection(m_connection);

	// Level -1 loads everything, 1 loads column and status, 2 loads options, 3 loads audit
	// settings; any other level only sets the connection.
	switch (initLevel)
	{
		case -1:
			try {
				_getPolicyName();
				m_original.columnName = _getColumnName();
				m_original.isEnabled = _isPolicyEnabled();
				m_original.optionsString = _getOptions();
				m_original.stringToOptions();
				m_original.audit.isEnabled = _isAuditEnabled();
				m_original.audit.isAuditLabelEnabled = _isAuditLabelEnabled();

				// The four audit options are always fetched, whether or not APPLY is set.
				m_original.audit.optionString[0] = _getAuditOptions("apy");
				m_original.audit.optionString[1] = _getAuditOptions("rem");
				m_original.audit.optionString[2] = _getAuditOptions("set_");
				m_original.audit.optionString[3] = _getAuditOptions("prv");

				// The clone is taken only after every read succeeds, so the current view starts
				// equal to the loaded state.
				m_current = (LbacPolicyAttributes) m_original.clone();
				setInit(-1);
				break;
			}
			catch(LbacException e) {
				// Each break sits inside a try whose catch always throws, so no case falls through
				// to the next.
				throw new InitFailureException(e.errorCode, e.reason, null);
			}

		case 1:
			try {
				_getPolicyName();
				m_original.columnName = _getColumnName();
				m_original.isEnabled = _isPolicyEnabled();
				m_current = (LbacPolicyAttributes) m_original.clone();
				setInit(1);
				break;
			}
			catch(LbacException e) {
				throw new InitFailureException(e.errorCode, e.reason, null);
			}

		case 2:
			try {
				_getPolicyName();
				m_original.optionsString = _getOptions();
				m_original.stringToOptions();
				m_current = (LbacPolicyAttributes) m_original.clone();
				setInit(2);
				break;
			}
			catch(LbacException e) {
				throw new InitFailureException(e.errorCode, e.reason, null);
			}

		case 3:
			try {
				_getPolicyName();
				m_original.audit.isEnabled = _isAuditEnabled();
				// The four option strings are read only when an APPLY value exists.
				if(m_original.audit.isEnabled) {
					m_original.audit.optionString[0] = _getAuditOptions("apy");
					m_original.audit.optionString[1] = _getAuditOptions("rem");
					m_original.audit.optionString[2] = _getAuditOptions("set_");
					m_original.audit.optionString[3] = _getAuditOptions("prv");
				}
				setInit(3);
				break;
			}
			catch(LbacException e) {
				throw new InitFailureException(e.errorCode, e.reason, null);
			}

		default:
			break;
	}
}

// save selective state
protected void saveSelectiveState(int initLevel)
{
}


// commit method

public void commit(boolean synchronizeProperties)
	throws DataSourceUpdateException, ValidateException
{
	// a policy name is required

	if(m_current.policy == null || m_current.policy.equals("")) {
		// The check runs before any database call, so an empty name never reaches the session.
		throw new ValidateException(m_msgBundle.getMessage("2140", false));
	}

	// The shared session may point at another object's connection, so it is reselected before any
	// procedure call.
	m_session.reselectConnection(m_connection);


	// perform the operation on data source and throw
	// DataSourceUpdateException on failure:

	if(isCreating())
	{
		try {
			// lbacsys.sa_sysdba.create_policy(pname, collist, options)
			createPolicy();
			// Once the policy exists the creating flag is cleared, so a commit retried after a
			// failure in audit() takes the alter path rather than creating it again.
			setCreating(false);
			if(m_current.audit.isEnabled) {
				audit();
			}
			m_original = (LbacPolicyAttributes) m_current.clone();
		}
		catch(LbacException e) {
			throw new DataSourceUpdateException(e.errorCode, e.reason,
				new String[0]);
		}
	}
	else {
		// enable or disable the policy if its status was changed

		if(!m_original.isEnabled && m_current.isEnabled) {
			try {
				enablePolicy();
				m_original.isEnabled = m_current.isEnabled;
			}
			catch(LbacException e) {
				throw new DataSourceUpdateException(e.errorCode, e.reason,
					new String[0]);
			}
		}
		else if(m_original.isEnabled && !m_current.isEnabled) {
			try {
				disablePolicy();
				m_original.isEnabled = m_current.isEnabled;
			}
			catch(LbacException e) {
				throw new DataSourceUpdateException(e.errorCode, e.reason,
					new String[0]);
			}
		}

		// alter policy
		try {
			alterPolicy();
			m_original = (LbacPolicyAttributes) m_current.clone();
		}
		catch(LbacException e) {
			throw new DataSourceUpdateException(e.errorCode, e.reason,
				new String[0]);
		}
	}

	// enable or disable label auditing
	try {
		// Label auditing is set on every commit, on both the create and alter paths, whether or
		// not it changed.
		if(m_current.audit.isAuditLabelEnabled) {
			enableAuditLabel();
		}
		else {
			disableAuditLabel();
		}
	}
	catch(LbacException e) {
		throw new DataSourceUpdateException(e.errorCode, e.reason,
			new String[0]);
	}


	// modify policy auditing
	try {
		// Clearing all actions before reapplying means the result depends only on the current
		// codes, not on what was audited before.
		noAudit();
		audit();
		// The original view is replaced only after both auditing steps succeed.
		m_original = (LbacPolicyAttributes) m_current.clone();
	}
	catch(LbacException e) {
		throw new DataSourceUpdateException(e.errorCode, e.reason,
			new String[0]);
	}

}

// remove method

public void remove()
	throws DataSourceUpdateException {

	// Reselects this object's connection on the shared session before dropping.
	m_session.reselectConnection(m_connection);

	try {
		// The policy dropped is the original view's name, not the current one's.
		dropPolicy();
	}
	catch(LbacException e) {
		throw new DataSourceUpdateException(e.errorCode, e.reason,
			new String[0]);
	}

}

public void setConnection(String connection)
{
	// Changes the connection of the session shared by every instance, not just this one.
	m_session.setConnection(connection);
}

} // end class
