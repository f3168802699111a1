package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * FgacAppcontextObjectFactoryImpl is the server object factory implementation for Fine-Grained Access Control APplication Context objects.
 */

public class FgacAppcontextObjectFactoryImpl extends FgacObjectFactoryImpl implements FgacAppcontextObjectFactoryOperations
{
	/**
	 * Static, so every instance of this factory shares one session, and a setConnection call on
	 * any of them switches the connection for all.
	 */
	private static DbSessionManager	m_session = DbSessionManager.getInstance();
	/**
	 * Holds only the last name passed to setConnection; null until that is called.
	 */
	private String			m_connection = null;

/**
 * getAppcontextList returns a sequence list of Fine-Grained Access Control (FGAC) application context names.
 *
 * @return		A sequence list of string values containing all of the namespaces defined in the database.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getAppcontextList()
		throws	FgacException
	{
		// Declared outside the try so the catch can put the failing statement into the
		// FgacException.
		String		query = null;

		try
		{
			query = "SELECT namespace FROM dba_context ORDER BY namespace";
			m_session.reselectConnection(m_connection);
			return(m_session.executeQuery(query));
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
	}

/**
 * getAppcontextAttrList returns a sequence list of attribute names for the specified Fine-Grained Access Control (FGAC) application context.
 *
 * @param		namespace	The name of the application context for which to return the attributes.
 * @return		A sequence list of strings containing all of the attribute names defined in the database for the specified namespace.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getAppcontextAttrList(String namespace)
		throws	FgacException
	{
		String		query = null;
		String []	binds = { namespace };

		try
		{
			// unique() is needed because the view has one row per object using an attribute, so an
			// attribute used by several objects would otherwise repeat.
			query = "SELECT unique(attribute) FROM sys.all_policy_contexts WHERE namespace = ? ORDER BY attribute";
			m_session.reselectConnection(m_connection);
			return(m_session.executeQueryWithBinds(query, binds));
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
	}

/**
 * getSchemaList returns a sequence list of the schemas which have data objects with polices associated to them for a particular Fine-Grained Access Control (FGAC) application context attribute.
 *
 * @param		namespace	The name of the namespace.
 * @param		attribute	The name of the attribute for which the corresponding schemas need to be returned.
 * @return		A sequence list of strings containing all of the object owner names defined in the database for the specified application context attribute.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getSchemaList(String namespace, String attribute)
		throws	FgacException
	{
		String		query = null;
		String []	binds = { namespace, attribute };

		try
		{
			// unique() collapses owners that have several objects tied to the same namespace and
			// attribute.
			query = "SELECT unique(object_owner) FROM sys.all_policy_contexts WHERE namespace = ? AND attribute = ? ORDER BY object_owner";
			m_session.reselectConnection(m_connection);
			return(m_session.executeQueryWithBinds(query, binds));
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
	}

/**
 * getObjectList returns a sequence list of the data objects owned by a particular schema that have policies associated to them for a particular Fine-Grained Access Control (FGAC) application context attribute.
 *
 * @param		namespace	The name of the namespace.
 * @param		attribute	The name of the attribute for which the corresponding objects need to be returned.
 * @param		objectOwner	The object owner who owns the objects for which this list needs to be returned.
 * @return		A sequence list of strings containing all of the object names defined in the database for the specified object owner, namespace, and attribute.
 * @exception	FgacException	If any of the database calls fail.
 */

	public String [] getObjectList(String namespace, String attribute, String objectOwner)
		throws	FgacException
	{
		String		query = null;
		String []	binds = { namespace, attribute, objectOwner };

		try
		{
			// There is no ORDER BY, so the rows come back in whatever order the database returns
			// them.
			query = "SELECT object_name FROM sys.all_policy_contexts WHERE namespace = ? AND attribute = ? AND object_owner = ?";
			m_session.reselectConnection(m_connection);
			return(m_session.executeQueryWithBinds(query, binds));
		}
		catch (SQLException sqlex)
		{
			throw(new FgacException(sqlex.getMessage(), sqlex.getErrorCode(), query));
		}
	}

/**
 * setConnection identifies the database connection to be used by this factory.
 *
 * @param		connection	The name of the connection.
 */

	public void setConnection(String connection)
	{
		// The shared session is switched first, so queries made right after this call already use
		// the new connection.
		m_session.setConnection(connection);
		m_connection = connection;
	}

/**
 * getConnection returns the database connection used by this factory.
 *
 * @return		The name of the connection.
 */

	public String getConnection()
	{
		return(m_connection);
	}
}
