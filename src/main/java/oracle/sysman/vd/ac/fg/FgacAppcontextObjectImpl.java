package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;

/**
 * FgacAppcontextObjectImpl is an implementation of a server object representing a Fine-Grained Access Control application context.
 */

public class FgacAppcontextObjectImpl extends LbacObjectImpl implements FgacAppcontextObjectOperations
{
	/**
	 * Static, so all instances share one session; setConnection on one object changes the
	 * connection every other object uses.
	 */
	private static DbSessionManager	m_session = DbSessionManager.getInstance();
	/**
	 * m_original keeps the values as read from the database; m_current holds edits, so both start
	 * as separate empty sets.
	 */
	private FgacAppcontextAttributes	m_original = new FgacAppcontextAttributes();
	private FgacAppcontextAttributes	m_current = new FgacAppcontextAttributes();
	private static MessageBundle	m_msgBundle = MessageBundle.getMessageBundle("Fgac");
	/**
	 * Filled in by _getConnection from the text before the first comma of the object name.
	 */
	private String			m_connection;

/**
 * getCurrentAttributes returns an "Attributes" object representing the attribute values as they currently exist in the server object.
 *
 * @return		The current attributes for this server object.
 */

	protected Attributes getCurrentAttributes()
	{
		return(m_current);
	}

/**
 * getOriginalAttributes returns an "Attributes" object representing the attribute values as they existed in the server object at the time of the last commitment to the data source.
 *
 * @return		The original attributes for this server object.
 */

	protected Attributes getOriginalAttributes()
	{
		return(m_original);
	}

/**
 * setCurrentAttributes updates the current set of attributes for this server object.
 *
 * @param		attrs		A FgacAppcontextAttributes object containing the current set of attributes for this server object.
 * @see			FgacAppcontextAttributes
 */

	protected void setCurrentAttributes(Attributes attrs)
	{
		m_current = (FgacAppcontextAttributes)attrs;
	}

/**
 * setOriginalAttributes updates the original set of attributes for this server object.
 *
 * @param		attrs		A FgacAppcontextAttributes object containing the original set of attributes for this server object.
 * @see			FgacAppcontextAttributes
 */

	protected void setOriginalAttributes(Attributes attrs)
	{
		m_original = (FgacAppcontextAttributes)attrs;
	}

/**
 * getTieObject returns the IDL object for the wrapper object.
 *
 * @return		The _tie_FgacAppcontextObject associated with this server object implementation.
 * @see			_tie_FgacAppcontextObject
 */

	private FgacAppcontextObject getTieObject()
	{
		return(new _tie_FgacAppcontextObject(this));
	}

/**
 * getIDLObject returns the IDL object for the wrapper object.
 *
 * @return		The server object reference associated with this implementation.
 */

	public ServerObject getIDLObject()
	{
		return((ServerObject)getTieObject());
	}

/**
 * getNamespace returns the name of the namespace being represented by this server object.
 *
 * @return		The namespace.
 */

	public String getNamespace()
	{
		return(m_current.namespace);
	}

/**
 * getAttributeName returns the name of the attribute being represented by this server object.
 *
 * @return		The attribute name.
 */

	public String getAttributeName()
	{
		return(m_current.attributeName);
	}

/**
 * getPackageSchema returns the the schema owner associated with the trusted objects for this namespace.
 *
 * @return		The schema owner.
 */

	public String getPackageSchema()
	{
		return(m_current.packageSchema);
	}

/**
 * getPackageName returns the the name of the trusted objects for this namespace.
 *
 * @return		The package name.
 */

	public String getPackageName()
	{
		return(m_current.packageName);
	}

/**
 * getContextType defines how a context can be accessed.  The "Type" parameter can be the one of the following. 
 * It can be
 * 1. ACCESSED GLOBALLY
 * 2. INITIALIZED EXTERNALLY - The user can manipulate the application context values through the SET_CONTEXT command 
 *    of OCI. Its application must have a security manager incorporate this data to the PL/SQL application context values. 
 * 3. INITIALIZED GLOBALLY - The PL/SQL application context values can be initailized from any user session through an 
 *    LDAP manager PL/SQL package.
 * 4. ACCESSED LOCALLY (By default, the application context values are treated as ACCESSED LOCALLY. This means that they are 
 *    set/retrieved by the respective session handler package for the current connected user.) 
 *
 * @return		The Type defined to access the application context.
 */

	public String getContextType()
	{
		return(m_current.type);
	}

/**
 * setPackageSchema defines the schema owner associated with the trusted objects for this namespace.
 *
 */

	public void setPackageSchema(String packageSchema)
	{
		m_current.packageSchema = packageSchema;
	}

/**
 * setPackageName defines the name of the trusted objects for this namespace.
 *
 */

	public void setPackageName(String packageName)
	{
		m_current.packageName = packageName;
	}

/**
 * setType defines how a context can be accessed.  The "Type" parameter can be the one of the following. 
 * It can be
 * 1. ACCESSED GLOBALLY
 * 2. INITIALIZED EXTERNALLY - The user can manipulate the application context values through the SET_CONTEXT command 
 *    of OCI. Its application must have a security manager incorporate this data to the PL/SQL application context values. 
 * 3. INITIALIZED GLOBALLY - The PL/SQL application context values can be initailized from any user session through an 
 *    LDAP manager PL/SQL package.
 * 4. ACCESSED LOCALLY (By default, the application context values are treated as ACCESSED LOCALLY. This means that they are 
 * set/retrieved by the respective session handler package for the current connected user.)
 *
 */

	public void setType(String type)
	{
		m_current.type = type;
	}

/**
 * getObjectSchemaName returns the name of the object schema associated with this attribute.
 *
 * @return		The object schema value.
 */

	public String getObjectSchemaName()
	{
		return(m_current.objectSchema);
	}

/**
 * getObjectName returns the name of the object associated with this attribute.
 *
 * @return		The object name value.
 */

	public String getObjectName()
	{
		return(m_current.objectName);
	}

/**
 * setNamespace updates the namespace value for this server object.
 *
 * @param		namespace	The namespace value.
 */

	public void setNamespace(String namespace)
	{
		m_current.namespace = namespace;
	}

/**
 * setAttributeName updates the attribute name for this server object.
 *
 * @param		attributeName	The attribute name.
 */

	public void setAttributeName(String attributeName)
	{
		m_current.attributeName = attributeName;
	}

/**
 * setObjectSchemaName updates the object schema name value for this server object.
 *
 * @param		s	The object schema value.
 */

	public void setObjectSchemaName(String s)
	{
		m_current.objectSchema = s;
	}

/**
 * setObjectName updates the object name value for this server object.
 *
 * @param		s	The object name value.
 */

	public void setObjectName(String s)
	{
		m_current.objectName = s;
	}

/**
 * _getConnection extracts the connection from the name.
 */

	private void _getConnection()
	{
		// The name must contain a comma, or substring(0, -1) throws. For "c1,CTX:ATTR:SCOTT:EMP"
		// this yields "c1".
		m_connection = m_original.name.substring(0, m_original.name.indexOf(","));
	}

/**
 * _getNamespace extracts the namespace from the name.
 */

	private void _getNamespace()
	{
		// Without a colon the whole remainder after the comma is the namespace, e.g. "c1,CTX"
		// gives "CTX"; with one, "c1,CTX:ATTR:SCOTT:EMP" also gives "CTX".
		if (m_original.name.indexOf(":") > 0)
			m_original.namespace = m_original.name.substring(m_original.name.indexOf(",")+1, m_original.name.indexOf(":"));
		else
			m_original.namespace = m_original.name.substring(m_original.name.indexOf(",")+1);
	}

/**
 * _getAttributeName extracts the attribute name from the given name.
 */

	private void _getAttributeName()
	{
		String		temp = null;

		// Needs at least two colons; "c1,CTX:ATTR:SCOTT:EMP" gives "ATTR". With only one colon,
		// indexOf returns -1 and substring throws.
		temp = m_original.name.substring(m_original.name.indexOf(":")+1);
		m_original.attributeName = temp.substring(0, temp.indexOf(":"));
	}

/**
 * _getObjectSchemaName extracts the object schema name from the given name.
 */

	private void _getObjectSchemaName()
	{
		String		temp = null;
		String		temp2 = null;

		// Skips two colons and needs a third; "c1,CTX:ATTR:SCOTT:EMP" gives "SCOTT".
		temp = m_original.name.substring(m_original.name.indexOf(":")+1);
		temp2 = temp.substring(temp.indexOf(":")+1);
		m_original.objectSchema = temp2.substring(0, temp2.indexOf(":"));
	}

/**
 * _getObjectName extracts the object name from the given name.
 */

	private void _getObjectName()
	{
		String		temp = null;
		String		temp2 = null;

		// Takes everything after the third colon, e.g. "EMP". Any colons after that stay in the
		// object name.
		temp = m_original.name.substring(m_original.name.indexOf(":")+1);
		temp2 = temp.substring(temp.indexOf(":")+1);
		m_original.objectName = temp2.substring(temp2.indexOf(":")+1);
	}

/**
 * _getPackageSchema obtains the schema owner associated with the trusted objects for this namespace.
 *
 * @return		The package schema, or null if none was found.
 */

	private String _getPackageSchema()
		throws	FgacException
	{
		String		query = null;
		String []	binds = { m_original.namespace };
		String []	results = null;

		try
		{
			query = "SELECT schema FROM dba_context WHERE namespace = ?";
			results = m_session.executeQueryWithBinds(query, binds);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
		// Only the first row is used; dba_context has one row per namespace.
		if (results != null)
			return(results[0]);
		else
			return(null);
	}

/**
 * _getPackageName obtains the name of the trusted objects for this namespace.
 *
 * @return		The package name, or null if none was found.
 */

	private String _getPackageName()
		throws	FgacException
	{
		String		query = null;
		String []	binds = { m_original.namespace };
		String []	results = null;

		try
		{
			query = "SELECT package FROM dba_context WHERE namespace = ?";
			results = m_session.executeQueryWithBinds(query, binds);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
		if (results != null)
			return(results[0]);
		else
			return(null);
	}

/**
 * _getContextType obtains how the context for this namespace can be accessed.
 *
 * @return		The context type, or null if none was found.
 */

	private String _getContextType()
		throws	FgacException
	{
		String		query = null;
		String []	binds = { m_original.namespace };
		String []	results = null;

		try
		{
			query = "SELECT type FROM dba_context WHERE namespace = ?";
			results = m_session.executeQueryWithBinds(query, binds);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
		if (results != null)
			return(results[0]);
		else
			return(null);
	}

/**
 * initializeFromDataSource performs server object initialization to bring in DBMS 
 * Fine-Grained Access Control application context attributes.
 *
 * @param		initMode	Specifies the initialization mode.
 *							-1 = full initialization from the database
 *							1 = namespace initialization (NAME_INIT)
 * @see			FgacAppcontextObject
 */

	protected void initializeFromDataSource(int initMode)
		throws	InitFailureException
	{
		// The connection must be parsed and set before either branch runs, because every lookup
		// below queries through the shared session.
		_getConnection();
		setConnection(m_connection);
		switch (initMode)
		{
			// Full mode parses every part of the name, so the name must carry all three colons.
			case (-1):

				try
				{
					// The namespace must be parsed first, because the three lookups below bind
					// m_original.namespace.
					_getNamespace();
					_getAttributeName();
					_getObjectSchemaName();
					_getObjectName();
					m_original.packageSchema = _getPackageSchema();
					m_original.packageName = _getPackageName();
					m_original.type = _getContextType();
					// A clone, so later setter calls change only m_current and m_original still
					// reflects the database.
					m_current = (FgacAppcontextAttributes)m_original.clone();
					setInit(-1);
				}
				catch (FgacException rlex)
				{
					throw(new InitFailureException(rlex.errorCode, rlex.reason, null));
				}
				break;

			// Name mode reads only the namespace and its dba_context row, so a name without colons
			// is accepted; the attribute and object fields stay unset.
			case (FgacAppcontextObject.NAME_INIT):
				try
				{
					_getNamespace();
					m_original.packageSchema = _getPackageSchema();
					m_original.packageName = _getPackageName();
					m_original.type = _getContextType();
					m_current = (FgacAppcontextAttributes)m_original.clone();
					setInit(FgacAppcontextObject.NAME_INIT);
				}
				catch (FgacException rlex)
				{
					throw(new InitFailureException(rlex.errorCode, rlex.reason, null));
				}
				break;

		}
	}

/**
 * saveSelectiveState is a hook method to allow the saving off of only selective portions of the state of this object.
 *
 * @param 		state		Defines the state to save.
 */

	protected void saveSelectiveState(int state)
	{
	}

/**
 * createAppcontext creates a namespace.  It is only used when creating namespaces.
 *
 */

	private void createAppcontext()
		throws	FgacException
	{
		String		stmt = null;
		// DDL cannot take bind variables, so each name is checked by the database before it is
		// concatenated into the statement.
		String		namespace = _simpleSqlName(m_current.namespace);
		String		packageSchema = _simpleSqlName(m_current.packageSchema);
		String		packageName = _simpleSqlName(m_current.packageName);

		// type must not be null here. Only the exact upper-case "ACCESSED LOCALLY" omits the
		// clause. Any other casing falls to the else branch, where _contextType still returns the
		// canonical spelling.
		if (m_current.type.equals("ACCESSED LOCALLY"))
			stmt = (new StringBuffer("CREATE CONTEXT ").append(namespace).append(" USING ").append(packageSchema).append(".").append(packageName)).toString();
		else
			stmt = (new StringBuffer("CREATE CONTEXT ").append(namespace).append(" USING ").append(packageSchema).append(".").append(packageName).append(" ").append(_contextType(m_current.type))).toString();
		try
		{
			m_session.executeSqlStmt(stmt);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), stmt));
		}
	}

/**
 * dropAppcontext removes a namespace.
 *
 */

	private void dropAppcontext()
		throws	FgacException
	{
		String		stmt = null;

		// Drops the whole namespace, not just the one attribute; removeContext handles a single
		// attribute.
		stmt = (new StringBuffer("DROP CONTEXT ").append(_simpleSqlName(m_current.namespace))).toString();
		try
		{
			m_session.executeSqlStmt(stmt);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), stmt));
		}
	}

/**
 * _simpleSqlName verifies through the database that the given value is a simple SQL name.
 *
 * @param		name		The name to verify.
 * @return		The name as returned by the database.
 */

	private String _simpleSqlName(String name)
		throws	FgacException
	{
		// dbms_assert.simple_sql_name raises a database error for an unacceptable name, and that
		// error surfaces through the catch below.
		String		query = "SELECT sys.dbms_assert.simple_sql_name(?) FROM dual";
		String []	binds = { name };
		String []	results = null;

		try
		{
			results = m_session.executeQueryWithBinds(query, binds);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
		// An empty result is rejected as well. Error code 0 marks a failure detected here rather
		// than reported by the database.
		if ((results == null) || (results.length == 0) || (results[0] == null))
			throw(new FgacException("Invalid SQL name: " + name, 0, query));
		return(results[0]);
	}

/**
 * _contextType verifies that the given value is one of the supported context types.
 *
 * @param		type		The context type.
 * @return		The context type.
 */

	private String _contextType(String type)
		throws	FgacException
	{
		// The value is matched ignoring case, but the canonical upper-case spelling from this
		// table is what goes into the statement.
		String []	types = { "ACCESSED LOCALLY", "ACCESSED GLOBALLY", "INITIALIZED EXTERNALLY", "INITIALIZED GLOBALLY" };

		for (int i = 0; i < types.length; i++)
		{
			if (types[i].equalsIgnoreCase(type))
				return(types[i]);
		}
		// A null or unknown type ends here; there is no SQL statement to report, so sqlStmt is
		// null.
		throw(new FgacException("Invalid context type: " + type, 0, null));
	}

/**
 * addPolicyContext adds a new namespace and a corresponding context attribute
 * for a given object.
 *
 */

	private void addPolicyContext()
		throws	FgacException
	{
		String		stmt = null;
		// The order matches dbms_rls.add_policy_context: object schema, object name, namespace,
		// attribute.
		String []	binds = { m_current.objectSchema, m_current.objectName, m_current.namespace, m_current.attributeName };

		stmt = "{call dbms_rls.add_policy_context(?, ?, ?, ?)}";
		try
		{
			m_session.executeStmtWithBinds(stmt, binds);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), stmt));
		}
	}

/**
 * commit applies all of the changes which have been made to the attributes of this server object to the data source.
 *
 * @param		ignoreMismatch	Not used by this implementation.
 * @exception	DataSourceUpdateException	If any of the database calls fail.
 * @exception	ValidateException	If the namespace is not set.
 */

	public void commit(boolean ignoreMismatch)
		throws	DataSourceUpdateException,
				ValidateException
	{
		m_session.reselectConnection(m_connection);
		// Checked before any database call, so an empty namespace never reaches the DDL.
		if ((m_current.namespace == null) || (m_current.namespace.equals("")))
			throw(new ValidateException(m_msgBundle.getMessage("1050", false)));
		try
		{
			// A new object only creates the namespace; an existing one only adds the policy
			// context for its object and attribute.
			if (isCreating())
			{
				createAppcontext();
				// Cleared only after the create succeeds, so a later commit adds a policy context
				// instead of creating the namespace again.
				setCreating(false);
			}
			else
				addPolicyContext();
		}
		catch (FgacException rlex)
		{
			throw(new DataSourceUpdateException(rlex.errorCode, rlex.reason, new String [0]));
		}
	}

/**
 * remove removes the actual application context which is represented by this server object.
 *
 * @exception	DataSourceUpdateException	If the database call fail.
 */

	public void remove()
		throws	DataSourceUpdateException
	{
		m_session.reselectConnection(m_connection);
		try
		{
			dropAppcontext();
		}
		catch (FgacException rlex)
		{
			throw(new DataSourceUpdateException(rlex.errorCode, rlex.reason, new String [0]));
		}
	}

/**
 * removeContext removes the context attribute from a table.
 *
 * @exception	FgacException	If any of the database calls fail.
 */

	public void removeContext()
		throws	FgacException
	{
		m_session.reselectConnection(m_connection);
		String		stmt = null;
		// Same argument order as in addPolicyContext, taken from the current values.
		String []	binds = { m_current.objectSchema, m_current.objectName, m_current.namespace, m_current.attributeName };

		stmt = "{call dbms_rls.drop_policy_context(?, ?, ?, ?)}";
		try
		{
			m_session.executeStmtWithBinds(stmt, binds);
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), stmt));
		}
	}

/**
 * setConnection identifies the database connection to be used by this object.
 *
 * @param		connection	The name of the connection.
 */

	public void setConnection(String connection)
	{
		// Unlike the factory, this does not record the name; m_connection comes only from the
		// object name.
		m_session.setConnection(connection);
	}
}
