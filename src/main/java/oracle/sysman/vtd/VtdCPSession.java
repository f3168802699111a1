package oracle.sysman.vtd;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The <b>VtdCPSession</b> class defines a VDB database session
 * used to run performance advisor queries. It holds a VDB
 * <i>VdbAutoCommitSession</i> and, when needed, a transaction session.
 * <p>
 * @see oracle.sysman.vdb.VdbAutoCommitSession
 */
public class VtdCPSession
{
	/**
	 * Current credentials
	 */
	private VxxTargetCredentials m_credentials = null;
    public VxxTargetCredentials getCredentials()
	{
		return m_credentials;
	}

	/**
	 * Current autocommit session
	 */
	private VdbAutoCommitSession m_autoSession = null;

	/**
	 * Current transaction session
	 */
	private VdbTransactionSession m_transSession = null;

	/**
	 * Current session factory
	 */
	private VdbSessionFactory m_sessionFactory = null;

	/**
	 * Reason of the last session failure
	 */
	private String m_reason;

	/**
	 * Version read from the VP_VERSION table
	 */
	private String m_version;

	/**
	 * Our VtdSession
	 */
	private VtdSession m_session;

	/**
	 * True if database supports parent instances
	 */
	private Boolean m_supportsParents = null;

	/**
	 * True if the VP_CLASS_REF table has the performance class columns
	 */
	private Boolean m_supportsPerfClass = null;

	/**
	 * True if the VP_SERVICE_REF table contains service types
	 */
	private Boolean m_svcRefContainsType = null;

	/**
	 * The user that is logged in
	 */
	private String m_username;

	// Constructors

	/*
	 * Creates a session that uses an existing auto commit session.
	 */
	public VtdCPSession (VtdSession parent, VdbAutoCommitSession session)
	{
		// This constructor leaves the credentials, user name and session factory null.
		// getAutoSession() returns the given session, but getTransSession() throws
		// VdbLostConnectionException because there is no factory.
		m_session = parent;
		m_autoSession = session;
	}

	public VtdCPSession(VtdSession parent, VxxTargetCredentials cred)
	{
		m_session = parent;
		m_credentials = cred;

		// keep the user name in upper case
		m_username = cred.username.toUpperCase();

		// the JDBC protocol option is read but not used here
		VtdRegistry.getSystemOption("JDBC_PROTOCOL", "oci8");

		// allocate a session manager
		m_sessionFactory = new VdbSessionFactory();

		// use the TNS address rather than service name
		String tns = m_credentials.service;
		try
		{
		    tns = VtdConsole.getTNSAddress(m_credentials.service, "oracle_sysman_database");
			if (tns == null || tns.length() == 0)
				tns = m_credentials.service;
		}
		catch (VtdException e)
		{
			Vtd.TRACE("VtdCPSession.<init>: error getting TNS address from OMS using " + m_credentials.service);
			Vtd.TRACE("  * " + e.toString());
		}
		// The service is overwritten in place on the credentials object passed in, so the caller's
		// object carries the TNS address from here on. If the lookup fails, or returns null or an
		// empty string, the original service name is kept.
		m_credentials.service = tns;
	}

	public VdbAutoCommitSession getAutoSession() throws Exception
	{
		return getAutoSession(true, m_credentials);
	}

	/**
     * Returns the current <b>VdbAutoCommitSession</b> for the session.
     * If an auto commit session does not exist or is not to be cached,
     * a new one is created from the given credentials.
     *
	 * @param useSession to indicate whether to cache the session or not
	 * @param cred the credentials used to create a new session
	 * @return the auto commit session
	 * @throws Exception if request fails.
	 */
	public VdbAutoCommitSession getAutoSession(boolean useSession, VxxTargetCredentials cred) throws Exception
	{
		VdbAutoCommitSession result = null;

		// The cached session is reused only when caching is requested. With useSession false a new
		// session is always opened and handed back; it is not stored, so disconnect() never closes
		// it.
		if (m_autoSession != null && useSession)
			result = m_autoSession;
		else
		{
			try
			{
				// The factory is rebuilt here because disconnect() clears it. getTransSession()
				// does not rebuild it, so after disconnect() it works again only once this method
				// has run.
				if (m_sessionFactory == null)
					m_sessionFactory = new VdbSessionFactory();

				result = m_sessionFactory.getAutoCommitSession(cred);
				if (useSession)
				{
					m_autoSession = result;
					m_autoSession.usingOrb = false;
				}
			}
			catch (VdbSQLException e)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("VtdCPSession.getAutoSession : " +
						"VdbSQLException generated = " +
						e.reason);
				}
				// m_reason keeps the text of the last failure and is never cleared on success.
				m_reason = e.reason;
				throw e;
			}
			catch (VdbLostConnectionException e)
			{
				if (Vtd.DEBUG)
				{
					Vtd.TRACE("VtdCPSession.getAutoSession : " +
						"VdbLostConnectionException generated");
				}
				m_reason = e.reason;
				throw e;
			}
		}

		return result;
	}

	/**
	 * Gets as sting representation of the version of the database we are
	 * currently connected to.
	 *
	 * @return database version as a String
	 */
	public String getDatabaseVersion()
	{
		// This is null until validateDatabaseVersion() has succeeded.
		return m_version;
	}

	public String validateDatabaseVersion() throws Exception
	{
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		try
		{
			// handle case User doesn't have permissions to read table
			String stStatement = new String("/* OracleOEM */ select dg_version from vp_version");
			stmt = getAutoSession().createStatement(stStatement);
			rs = getAutoSession().executeQuery(stmt);

			// Only the first row of vp_version is read.
			rs.next();
			m_version = rs.getString(1);

			stmt.close();
		}
		catch (VdbSQLException e)
		{
			// ORA-00942 means the table or view does not exist or is not visible to this user. It
			// is reported as a user message instead of the raw SQL error.
			if (e.reason.startsWith("ORA-00942"))
			{
				throw new VtdException(VtdMsgStr.formatMessage("0039"));
			}
			else
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("VtdCPSession.getDatabaseVersion : VdbSQLException generated");
				throw e;
			}
		}
		catch (VdbLostConnectionException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.getDatabaseVersion : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if (null != stmt)
				stmt.close();
		}

		// if this is 0.1.0, then we need to warn the user
		if (0 == m_version.compareTo("0.1.0"))
			Vtd.MessageBox((BufferedFrame) null, VtdMsgStr.formatMessage("0040"), Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
		else
			// make sure the vp_analysis_ref table is correctly populated with
			// service type
			fixAnalysisRefServiceType();

		return m_version;
	}

	/**
	 * <b>fixAnalysisRefServiceType</b>
	 * <p>
	 * Makes sure the vp_analysis_ref table is correctly populated with service
	 * type when the vp_service_ref table has a service type column.
	 *
	 * @exception Exception when request fails.
	 */
	private void fixAnalysisRefServiceType() throws Exception
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdCPSession.fixAnalysisRefServiceType");

		// first check if this source has the service type in the vp_service_ref
		// table.  If not, we don't have to do anything.
		if (false == serviceRefContainsType())
			return;

		// if the service type is missing in any records, populate it
		if (true == isMissingServiceType())
			setAnalysisRefServiceType();
	}

	/**
	 * Updates all missing service types in the vp_analysis_ref table.  The
	 * service type is set from module_id; for USER records it is taken from
	 * other records with the same service and host.
	 *
	 * @exception VtdException when request fails.
	 */
	private void setAnalysisRefServiceType() throws Exception
	{
		if (Vtd.DEBUG) Vtd.TRACE("VtdCPSession.setAnalysisRefServiceType");

		// The transaction session is created on first use and kept until disconnect().
		VdbTransactionSession trans = getTransSession();
		VdbReadWriteTransaction rwtrans = null;
		VdbStatement stmt = null;
		VdbStatement stmt1 = null;
		VdbResultSet rs = null;
		boolean commit = false;

		// use a transaction to do this
		String stSQl_1 = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = 'oracle_sysman_database' where module_id = 'ODB' and svc_type is null");
		String stSQl_2 = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = 'oracle_sysman_rdbdatabase' where module_id = 'RDB' and svc_type is null");
		// The order matters. This catch-all gives every remaining non-USER row the node type, so
		// it must run after the ODB and RDB updates. Run first, it would also take those rows.
		String stSQl_3 = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = 'oracle_sysman_node' where module_id <> 'USER' and svc_type is null");

		try
		{
			// start the transaction
			rwtrans = trans.startReadWriteTransaction();

			stmt = trans.createStatement(stSQl_1);
			rwtrans.executeDML(stmt);
			stmt.close();

			stmt = trans.createStatement(stSQl_2);
			rwtrans.executeDML(stmt);
			stmt.close();

			stmt = trans.createStatement(stSQl_3);
			rwtrans.executeDML(stmt);
			stmt.close();

			// if service types are still missing, go through the
			// targets that are USER in the vp_analysis_ref and set the service
			// type based on the other targets with the same service and host
			if (true == isMissingServiceType())
			{
				// get all the users
				String stUser = new String("/* OracleOEM */ select service_name, host_name from vp_analysis_ref where module_id = 'USER' and svc_type is null");
				stmt = getAutoSession().createStatement(stUser);
				rs = getAutoSession().executeQuery(stmt);

				// loop through the users
				while (rs.next())
				{
					// Values are spliced into SQL string literals, so quotes are doubled first.
					// For example, O'Hara becomes O''Hara.
					String svc_name = escapeQuotes(rs.getString(1));
					String host_name = escapeQuotes(rs.getString(2));

					// find a known service type for the same service and host
					String stQuery = new String("/* OracleOEM */ select distinct svc_type from vp_analysis_ref where service_name='" + svc_name + "' and host_name='" + host_name + "' and svc_type is not null");
					stmt1 = getAutoSession().createStatement(stQuery);
					VdbResultSet rs1 = getAutoSession().executeQuery(stmt1);

					// take the first service type found, if any
					boolean found = rs1.next();
					String svc_type = found ? escapeQuotes(rs1.getString(1)) : null;
					stmt1.close();
					stmt1 = null;
					if (!found)
						continue;

					// once we have the service type, update the rest of the targets
					// with the service type
					String stUpdate = new String("/* OracleOEM */ update vp_analysis_ref set svc_type = '" + svc_type + "' where module_id='USER' and service_name='" + svc_name + "' and host_name='" + host_name + "' and svc_type is null");
					stmt1 = trans.createStatement(stUpdate);
					rwtrans.executeDML(stmt1);
					stmt1.close();
				}

				stmt.close();
			}

			// This flag is set only after every step has succeeded. The finally block commits on
			// true and rolls back otherwise, so any failure undoes the fixed-type updates and the
			// USER updates together.
			commit = true;
		}
		catch (VdbLostConnectionException e)
		{
			// Convert the exception into a VtdException
			throw new VtdException ( new VtdError(3, e.reason), true );
		}
		catch (VdbSQLException e)
		{
			// Convert the exception into a VtdException
			throw new VtdException ( new VtdError(3, e.reason), true );
		}
		catch(VdbTransactionException e)
		{
			// Convert the exception into a VtdException
			throw new VtdException ( new VtdError(3, e.reason), true );
		}
		finally
		{
			try
			{
				if (null != stmt)
					stmt.close();
				if (null != stmt1)
					stmt1.close();
				if (null != rwtrans)
				{
					// Failures while closing or committing are also converted to VtdException. An
					// exception thrown here replaces one already leaving the try block.
					if (true == commit)
						rwtrans.executeCommit();
					else
						rwtrans.executeRollback();
				}
			}
			catch (VdbLostConnectionException e)
			{
				// Convert the exception into a VtdException
				throw new VtdException ( new VtdError(3, e.reason), true );
			}
			catch (VdbSQLException e)
			{
				// Convert the exception into a VtdException
				throw new VtdException ( new VtdError(3, e.reason), true );
			}
			catch(VdbTransactionException e)
			{
				// Convert the exception into a VtdException
				throw new VtdException ( new VtdError(3, e.reason), true );
			}
		}
	}

	/**
	 * Doubles single quotes so the value can be used inside a SQL string literal.
	 */
	private static String escapeQuotes(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Returns true when the service type is missing.
	 *
	 * @return true when the service type is missing
	 * @exception VdbSQLException when request fails.
	 * @exception VdbLostConnectionException when request fails.
	 */
	private boolean isMissingServiceType() throws Exception
	{
		boolean result = false;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		try
		{
			// simply check if the vp_analysis_ref table contains any service
			// types that are null
			String stSQL = new String("/* OracleOEM */ select count(*) from vp_analysis_ref where svc_type is null");
			if (Vtd.DEBUG) Vtd.TRACE("  * SQL = " + stSQL);

			stmt = getAutoSession().createStatement(stSQL);
			rs = getAutoSession().executeQuery(stmt);

			rs.next();
			// Rows for which no known type could be found stay null. This keeps returning true, so
			// the backfill runs again on every validation.
			if (rs.getInt(1) > 0)
				result = true;

			stmt.close();
		}
		catch (VdbSQLException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdClass.getResources : VdbSQLException generated");
			throw e;
		}
		catch (VdbLostConnectionException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdClass.getResources : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if (null != stmt)
				stmt.close();
		}

		return result;
	}

	/**
	 * Returns true if the VP_CLASS_REF table has the PARENT_INSTANCE column.
	 * The result is cached.
	 *
	 * @return boolean
	 */
	public boolean supportsParents() throws Exception
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdCPSession.supportsParents");

		// use the cached result
		if (null != m_supportsParents)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("  * " + m_supportsParents.booleanValue());
			return m_supportsParents.booleanValue();
		}

		// have to do this the hard way
		boolean result = false;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		try
		{
			String stSQL = new String("/* OracleOEM */ select count(*) from user_tab_columns where table_name = 'VP_CLASS_REF' and column_name = 'PARENT_INSTANCE'");
			if (Vtd.DEBUG)
				Vtd.TRACE("  * SQL = " + stSQL);

			stmt = getAutoSession().createStatement(stSQL);
			rs = getAutoSession().executeQuery(stmt);

			rs.next();

			// user_tab_columns lists only tables owned by the connected user, so tables in another
			// schema read as not supported.
			if (1 == rs.getInt(1))
				result = true;

			// The result is cached only after the query succeeds. A failure leaves the field null,
			// so the next call queries again.
			m_supportsParents = new Boolean (result);

			stmt.close();
		}
		catch (VdbSQLException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.supportsParents : VdbSQLException generated");
			throw e;
		}
		catch (VdbLostConnectionException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.supportsParents : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if (null != stmt)
				stmt.close();
		}

		if (Vtd.DEBUG)
			Vtd.TRACE("  * " + m_supportsParents.booleanValue());

		return m_supportsParents.booleanValue();
	}

	/**
	 * Returns a boolean value indicating whether the VP_CLASS_REF table has
	 * any of the performance class columns.  The result is cached.
	 *
	 * @exception VdbSQLException when request fails.
	 * @exception VdbLostConnectionException when request fails.
	 * @return boolean
	 */
	public boolean supportsPerfClass() throws Exception
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdCPSession.supportsPerfClass");

		// use the cached result
		if (null != m_supportsPerfClass)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("  * " + m_supportsPerfClass.booleanValue());
			return m_supportsPerfClass.booleanValue();
		}

		// have to do this the hard way
		boolean result = false;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		try
		{
			String stSQL = new String("/* OracleOEM */ select count(*) from user_tab_columns where table_name = 'VP_CLASS_REF' and (column_name = 'CLASS_ID_TEXT' or column_name = 'COMBINE_TARGETS' or column_name = 'SNAPSHOT' or column_name = 'AGGREGATES')");
			if (Vtd.DEBUG)
				Vtd.TRACE("  * SQL = " + stSQL);

			stmt = getAutoSession().createStatement(stSQL);
			rs = getAutoSession().executeQuery(stmt);

			rs.next();

			// Any one of the four columns is enough. For example, 2 of 4 present gives true.
			if (1 <= rs.getInt(1))
				result = true;

			m_supportsPerfClass = new Boolean (result);

			stmt.close();
		}
		catch (VdbSQLException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.supportsPerfClass : VdbSQLException generated");
			throw e;
		}
		catch (VdbLostConnectionException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.supportsPerfClass : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if (null != stmt)
				stmt.close();
		}

		if (Vtd.DEBUG)
			Vtd.TRACE("  * " + m_supportsPerfClass.booleanValue());

		return m_supportsPerfClass.booleanValue();
	}

	/**
	 * Returns the transaction session.  If the transaction session does not exist
	 * currently, then it is created using the credentials that were set.
	 *
	 * @return transaction session
	 * @exception VdbLostConnectionException when request fails.
	 * @exception VdbSQLException when request fails.
	 */
	public VdbTransactionSession getTransSession() throws Exception
	{
		try
		{
			// without a session factory we can't do anything
			if (m_transSession == null)
			{
				// Without a factory (after disconnect() or with the session constructor) this
				// reports a lost connection instead of creating one.
				if (null == m_sessionFactory)
					throw new VdbLostConnectionException();

				// This uses m_credentials, whose service holds the TNS address set in the
				// constructor.
				m_transSession = m_sessionFactory.getTransactionSession(m_credentials);
				m_transSession.usingOrb = false;
			}
		}
		catch (VdbSQLException e)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdCPSession.getTransSession : " +
					"VdbSQLException generated = " +
					e.reason);
			}
			m_reason = e.reason;
			throw e;
		}
		catch (VdbLostConnectionException e)
		{
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("VtdCPSession.getTransSession : " +
					"VdbLostConnectionException generated");
			}
			m_reason = e.reason;
			throw e;
		}

		return m_transSession;
	}

	/**
	 * Closes the sessions and clears the cached state.
	 */
	public void disconnect()
	{
		if (m_autoSession != null)
		{
			try
			{
				// Close failures are traced and swallowed, so the transaction session is still
				// closed and all references are cleared.
				m_autoSession.close();
			}
			catch (Throwable e)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("VtdCPSession.disconnect : " + e.toString());
			}
		}
		m_autoSession = null;

		if (m_transSession != null)
		{
			try
			{
				m_transSession.close();
			}
			catch (Throwable e)
			{
				if (Vtd.DEBUG)
					Vtd.TRACE("VtdCPSession.disconnect : " + e.toString());
			}
		}
		m_transSession = null;
		m_sessionFactory = null;
		// Only m_supportsParents is reset. m_supportsPerfClass, m_svcRefContainsType and m_version
		// keep their values for the next connection.
		m_supportsParents = null;
	}

	/**
	 * @return java.lang.String
	 */
	public String getUsername()
	{
		return m_username;
	}

	/**
	 * @return boolean
	 * @exception Exception when request fails
	 */
	public boolean connect() throws Exception
	{
		// This opens an uncached session only to check that the credentials work. The session is
		// not stored and is closed again at once.
		getAutoSession(false, m_credentials).close();
		return true;
	}

	/**
	 * Returns the services of the given service type.
	 *
	 * @return java.util.Vector
	 */
	public Vector getServices(String svcType) throws Exception
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdCPSession.getServices");

		Vector svcV = new Vector();
		VdbStatement stmt = null;

		try
		{
			// service refs contain service type
			if (serviceRefContainsType())
			{
					// get all the information
					stmt = getAutoSession().createStatement("/* OracleOEM */ select svc_id, type, host, name, svc_type from vp_service_ref order by name");
					VdbResultSet rs = getAutoSession().executeQuery(stmt);

					// add the services
					while (rs.next())
					{
						VtdService curSvc = null;

						// if the svc_type is null but the instance type is not,
						// then we can programmatically set it.
						if (rs.getString(2) == null)
						{
							// only add the service if it matches the requested service type
							if (0 == rs.getString(5).compareTo(svcType))
								curSvc = new VtdService(m_session, Integer.parseInt(rs.getString(1)), rs.getString(4), rs.getString(5), rs.getString(3));
						}
						else
						if (rs.getString(5) == null)
						{
							//  only add the service if it matches the requested service type
							if (0 == Vtd.getServiceTypeById(Integer.parseInt(rs.getString(2))).compareTo(svcType))
								curSvc = new VtdService(m_session, Integer.parseInt(rs.getString(1)), rs.getString(4), rs.getString(2), rs.getString(3));
						}
						else
						{
							// only add the service if it matches the requested service type
							if (0 == rs.getString(5).compareTo(svcType))
								curSvc = new VtdService(m_session, Integer.parseInt(rs.getString(1)), rs.getString(4), rs.getString(5), rs.getString(3));
						}

						if (null != curSvc)
							svcV.addElement(curSvc);
					}
			}
			else
			{
					// no service type column - retrieve all the services
					stmt = getAutoSession().createStatement("/* OracleOEM */ select svc_id, type, host, name from vp_service_ref order by name");
					VdbResultSet rs = getAutoSession().executeQuery(stmt);

					// add the services
					while (rs.next())
					{
						VtdService curSvc = new VtdService(m_session, Integer.parseInt(rs.getString(1)), rs.getString(4), rs.getString(2), rs.getString(3));
						svcV.addElement(curSvc);
					}
			}

			stmt.close();
		}
		catch (VdbSQLException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.getServices : VdbSQLException generated");
			throw e;
		}
		catch (VdbLostConnectionException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.getServices : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if (null != stmt)
				stmt.close();
		}

		return svcV;
	}

	/**
	 * Returns true if the vp_service_ref table has the svc_type column.  This
	 * method has caching logic so we don't fetch this multiple times.
	 *
	 * @return boolean
	 * @exception VdbSQLException when request fails.
	 * @exception VdbLostConnectionException when request fails.
	 */
	protected boolean serviceRefContainsType() throws Exception
	{
		// use the cached result
		if (null != m_svcRefContainsType)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("  * " + m_svcRefContainsType.booleanValue());
			return m_svcRefContainsType.booleanValue();
		}

		// have to do this the hard way
		boolean result = false;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		try
		{
			String stSQL = new String("/* OracleOEM */ select count(*) from user_tab_columns where table_name = 'VP_SERVICE_REF' and column_name = 'SVC_TYPE'");
			if (Vtd.DEBUG)
				Vtd.TRACE("  * SQL = " + stSQL);

			stmt = getAutoSession().createStatement(stSQL);
			rs = getAutoSession().executeQuery(stmt);

			rs.next();

			// Exactly one matching column means supported. This uses the same user_tab_columns
			// scope as supportsParents().
			if (1 == rs.getInt(1))
				result = true;

			m_svcRefContainsType = new Boolean (result);

			stmt.close();
		}
		catch (VdbSQLException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.getResources : VdbSQLException generated");
			throw e;
		}
		catch (VdbLostConnectionException e)
		{
			if (Vtd.DEBUG)
				Vtd.TRACE("VtdCPSession.getResources : VdbLostConnectionException generated");
			throw e;
		}
		finally
		{
			if (null != stmt)
				stmt.close();
		}

		if (Vtd.DEBUG)
			Vtd.TRACE("  * " + m_svcRefContainsType.booleanValue());

		return m_svcRefContainsType.booleanValue();
	}
}
