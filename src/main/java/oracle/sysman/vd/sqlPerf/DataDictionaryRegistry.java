package oracle.sysman.vd.sqlPerf;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;
import oracle.sysman.vd.sqlPerf.util.RefExistsCache;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * This class is responsible for performing and caching the results of
 * data dictionary queries.  Since these queries are expensive, caching
 * the results can improve performance.  Users with DBA privs use the
 * global cache of this class; for other users the results go to the
 * user cache of the feature determinant, and found results are also
 * added to the global cache.  Also looks up the username for a given
 * user id.
 *
 * Cache lookups return 1 for a found entry and 2 for an entry known
 * not to exist; any other value means the dictionary must be queried.
 * Cache spaces: 0 objects, 1 columns, 2 functions, 3 indexes.
 * Error codes: 1501 lost connection, 1502 Oracle error,
 * 1503 determination error.
 */
public class DataDictionaryRegistry extends ScopedObject
{
	/**
	 * Defines the column number in a query of any data dictionary
	 * object that returns the name of an object type.
	 */
	static public final int OBJECTTYPE_COLUMN = 1;

	/**
	 * Defines the column number in a query of any data dictionary
	 * object that returns the owner of an object.
	 */
	static public final int TABLEOWNER_COLUMN = 1;

	/**
	 * Defines the column number in a query of any data dictionary
	 * object that returns the name of an object.
	 */
	static public final int TABLENAME_COLUMN = 2;

	/**
	 * Defines the column number in a query of any data dictionary
	 * object that returns the dblink field of an object.
	 */
	static public final int DBLINK_COLUMN = 3;

	/**
	 * Defines the column number in a query of any data dictionary
	 * object that returns the name of a column.
	 */
	static public final int COLUMNNAME_COLUMN = 1;

	/**
	 * Defines the column number in a query of any data dictionary
	 * object that returns the name of a user.
	 */
	static public final int USERNAME_COLUMN = 1;
	
	/*
	 * This is the global cache shared by all users
	 */
    private RefExistsCache              m_dbaCache					= new RefExistsCache();

    /*
     * cache the database product.  only need to compute this once.  cache on first usage.
     */
    private String              m_databaseProduct = null;

	/**
	 * Only constructor for DataDictionaryRegistry.
	 *
	 * @param	ref		Scope under which the registry is instantiated
	 */
	public DataDictionaryRegistry (Scope ref)
	{
		super(ref);
	}

	/**
	 * Determines the current database product.  Caches this information
	 * on first use to avoid future queries for determination of
	 * same.
	 *
	 * @param	determinant	Source of the database product
	 * @return String  name of current RDBMS
	 */
	public String getDatabaseProduct(FeatureDeterminant determinant)
	{
		// The product is fetched once per registry and reused for every later call, whatever
		// determinant is passed then. A null result is not cached, so it is fetched again on the
		// next call.
		if (m_databaseProduct == null)
		{
			m_databaseProduct = determinant.getDatabaseProduct();
		}

		return m_databaseProduct;
	}

	/**
	 * Returns true if the table reference exists in the data dictionary
	 * for the given owner.
	 *
	 * @param	determinant		Source of sessions, commands and user cache
	 * @param	fromRef			Name of table
	 * @param	fromOwner		Name of table owner
	 * @return boolean 			True iff the reference exists
	 * @exception SystemException if determination cannot be made
	 */
	public boolean fromRefExists(FeatureDeterminant determinant, String fromRef, String fromOwner)
		throws SystemException
	{
		TraceUtility.debug("Existence check for FROM reference " + fromOwner + "." + fromRef);

		int			agentResult = 0;
		String		kind = null;
		VdbStatement query = null;
		VdbTransactionSession			session = null;
		VdbReadOnlyTransaction        ls = null;
		String		ref = null;
		String		owner = null;
		StringBuffer cacheKey;
		boolean		isDBA;

		// Check cache; key is owner.FROM_REF

		cacheKey = new StringBuffer(fromOwner);
		cacheKey.append(".");
		cacheKey.append(fromRef);
		isDBA = determinant.hasDbaPrivs();

		// DBA users read and write only the global cache. Other users read only their own cache,
		// so an entry another user put in the global cache does not answer their lookup.
		if (isDBA)
		{
			TraceUtility.debug("User has DBA privs, using global cache");
			agentResult = m_dbaCache.findInCache(
				cacheKey.toString(), 0);
		}
		else
		{
			TraceUtility.debug("User does NOT have DBA privs, using user cache");
			agentResult = determinant.findInCache(
				cacheKey.toString(), 0);
		}

		// 1 means cached as existing and 2 means cached as absent. Any other value falls through
		// to the dictionary query.
		if (agentResult == 1)
		{
			return true;
		}
		else if (agentResult == 2)
		{
			return false;
		}
		else  // Need to do the actual check
		{

			// Run query to determine type of referenced object
			session = determinant.getSession();

			// Everything from here on down is in an open session


			try
			{
				ls = session.startReadOnlyTransaction();
				// Consult Oracle system views and check
				// for reference to fromList member

				query = session.createStatement(determinant.getLookupObjectTypeCommand());

				// Bind the table value to the statement
				query.clearParameters();
				query.bindParameter(fromOwner);
				query.bindParameter(fromRef);
				
				VdbResultSet       rs = ls.executeQuery (query);

				// Existence is decided by the presence of at least one row. The row contents are
				// not read.
				if (rs.next())
				{
					agentResult = 1;
				}
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			catch (oracle.sysman.vdb.VdbTransactionException e)
			{
				throw new SystemException (1503, -1, e.reason);
			}
			finally
			{
				// Close the statement
				try
				{
					if (query != null)
						query.close();
				}
				catch (VdbLostConnectionException e)
				{
					throw new SystemException (1501, e.oracleError, "");
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					throw new SystemException (1502, e.oracleError, e.reason);
				}
				finally
				{
					// Undo any marks on the query transaction
					try
					{
						if (ls != null)
							undoQueryCommands(ls);
					}
					finally
					{
						determinant.putSession (session);
					}
				}
			}


			// Fill in cache appropriately
			if (isDBA)
			{
				m_dbaCache.addToCache(cacheKey.toString(), 0,
					agentResult == 1);
			}
			else
			{
				determinant.addToCache(cacheKey.toString(), 0,
					agentResult == 1);

				// If found, then add to global cache for duplicate analyses
				if (agentResult == 1)
				{
					m_dbaCache.addToCache(cacheKey.toString(), 0,
						agentResult == 1);
				}
			}
		}

		return agentResult == 1;
	}

	/**
	 * Checks to see if column actually exists in Oracle table.  Also
	 * caches every column it finds in the table during checking.
	 *
	 * @param	determinant		Source of sessions, commands and user cache
	 * @param	colName			Name of given column
	 * @param	fromRef			Name of table used for look-up
	 * @param	fromOwner		Name of table owner
	 * @return boolean			True iff the column exists in table.
	 * @exception SystemException if determination cannot be made
	 */
	public boolean columnExists(FeatureDeterminant determinant, String colName,
		String fromRef, String fromOwner) throws SystemException
	{
		TraceUtility.debug("Column existence check for column " + colName +
			" within " + fromOwner + "." + fromRef);

		int			agentResult = 0;
		String		kind = null;
		VdbStatement query = null;
		VdbTransactionSession	session = null;
        VdbReadOnlyTransaction ls = null;
		StringBuffer cacheKey;
		boolean		isDBA;

		// Craft the cache key out of the components
		cacheKey = new StringBuffer(fromOwner);
		cacheKey.append(".");
		cacheKey.append(fromRef);
		cacheKey.append(".");
		cacheKey.append(colName);

		// Normal cache checking
		isDBA = determinant.hasDbaPrivs();

		if (isDBA)
		{
			TraceUtility.debug("User has DBA privs, using global cache");
			agentResult = m_dbaCache.findInCache(
				cacheKey.toString(), 1);
		}
		else
		{
			TraceUtility.debug("User does NOT have DBA privs, using user cache");
			agentResult = determinant.findInCache(
				cacheKey.toString(), 1);
		}

		if (agentResult == 1)
		{
			return true;
		}
		else if (agentResult == 2)
		{
			return false;
		}
		else  // Need to do the actual check
		{
			// Run query to list the columns of the referenced object
			session = determinant.getSession();


			try
			{
				ls = session.startReadOnlyTransaction();
				// Consult Oracle dictionary and check for reference to column

				query = session.createStatement(getLookupColumnCommand(determinant));

				query.clearParameters();
				query.bindParameter(fromOwner);
				query.bindParameter(fromRef);

				VdbResultSet       rs = ls.executeQuery (query);

				// This prefix "owner.table." plus each column name gives the same form of key as
				// cacheKey. The matching column's entry is therefore written by this loop itself.
				StringBuffer onePath = new StringBuffer(fromOwner);
				onePath.append(".");
				onePath.append(fromRef);
				onePath.append(".");
				String oneColumn;

				// Every column of the table is cached as existing, even when the column asked for
				// is found early. A later check of any sibling column is then answered from the
				// cache.
				while (rs.next())
				{
					oneColumn = rs.getString(COLUMNNAME_COLUMN);

					// Build the new key and save this column in the cache...
					StringBuffer newKey = new StringBuffer(onePath.toString());
					newKey.append(oneColumn);

					// Add to the user cache if not DBA, and always to the global cache
					if (!isDBA)
					{
						determinant.addToCache(newKey.toString(),
							1, true);
					}
					m_dbaCache.addToCache(newKey.toString(),
						1, true);

					// If we found the column we were looking for, mark the result
					if (agentResult != 1 &&
						oneColumn.equals(colName))
					{
						agentResult = 1;
					}
				}
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			catch (oracle.sysman.vdb.VdbTransactionException e)
			{
				throw new SystemException (1503, -1, e.reason);
			}
			finally
			{
				// Close the statement
				try
				{
					if (query != null)
						query.close();
				}
				catch (VdbLostConnectionException e)
				{
					throw new SystemException (1501, e.oracleError, "");
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					throw new SystemException (1502, e.oracleError, e.reason);
				}
				finally
				{
					// Undo any marks on the query transaction
					try
					{
						if (ls != null)
							undoQueryCommands(ls);
					}
					finally
					{
						determinant.putSession (session);
					}
				}
			}

			// If result not found, add to global cache if DBA and to user cache otherwise
			if (agentResult != 1)
			{
				if (isDBA)
				{
					m_dbaCache.addToCache(cacheKey.toString(),
						1,
						agentResult == 1);
				}
				else
				{
					determinant.addToCache(cacheKey.toString(),
						1,
						agentResult == 1);
				}
			}
		}

		return agentResult == 1;
	}

	/**
	 * Returns true if the user-defined function exists in the
	 * data dictionary for the given owner.
	 *
	 * @param	determinant		Source of sessions, commands and user cache
	 * @param	functionName	Name of function
	 * @param	functionOwner	Name of function owner
	 * @return boolean					True if function is found
	 * @exception SystemException if determination cannot be made
	 */
	public boolean functionExists(FeatureDeterminant determinant, String functionName,
		String functionOwner) throws SystemException
	{
		TraceUtility.debug("Function existence check for user-defined function " +
			functionOwner + "." + functionName);

		int			agentResult = 0;
		String		kind = null;
		VdbStatement query = null;
		VdbTransactionSession	session = null;
        VdbReadOnlyTransaction ls = null;
		StringBuffer cacheKey;
		boolean		isDBA;

		// Craft the cache key out of the components
		cacheKey = new StringBuffer(functionOwner);
		cacheKey.append(".");
		cacheKey.append(functionName);

		// Normal cache checking
		isDBA = determinant.hasDbaPrivs();

		if (isDBA)
		{
			TraceUtility.debug("User has DBA privs, using main cache");
			agentResult = m_dbaCache.findInCache(
				cacheKey.toString(), 2);
		}
		else
		{
			TraceUtility.debug("User does NOT have DBA privs, using secondary cache");
			agentResult = determinant.findInCache(
				cacheKey.toString(), 2);
		}
		if (agentResult == 1)
		{
			return true;
		}
		else if (agentResult == 2)
		{
			return false;
		}
		else  // Need to do the actual check
		{
			// Run query to look up the function
			session = determinant.getSession();

			try
			{
				ls = session.startReadOnlyTransaction();
				// Consult Oracle system views and
				// check for the routine in question as a user-defined
				// function
				query = session.createStatement(determinant.getLookupFunctionCommand());

				query.clearParameters();
				query.bindParameter(functionOwner);
				query.bindParameter(functionName);
				// The third bind restricts the lookup to objects of type FUNCTION.
				query.bindParameter("FUNCTION");

				VdbResultSet       rs = ls.executeQuery (query);

				if (rs.next())
				{
					agentResult = 1;
				}
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			catch (oracle.sysman.vdb.VdbTransactionException e)
			{
				throw new SystemException (1503, -1, e.reason);
			}
			finally
			{
				// Close the statement
				try
				{
					if (query != null)
						query.close();
				}
				catch (VdbLostConnectionException e)
				{
					throw new SystemException (1501, e.oracleError, "");
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					throw new SystemException (1502, e.oracleError, e.reason);
				}
				finally
				{
					// Undo any marks on the query transaction
					try
					{
						if (ls != null)
							undoQueryCommands(ls);
					}
					finally
					{
						determinant.putSession (session);
					}
				}
			}


			// Fill in cache appropriately
			if (isDBA)
			{
				m_dbaCache.addToCache(cacheKey.toString(),
					2,
					agentResult == 1);
			}
			else
			{
				// Add to the user cache
				determinant.addToCache(cacheKey.toString(),
					2,
					agentResult == 1);
				// If found, then add to global cache for duplicate analyses
				if (agentResult == 1)
				{
					m_dbaCache.addToCache(cacheKey.toString(),
						2,
						agentResult == 1);
				}
			}
		}

		return agentResult == 1;
	}

	/**
	 * Returns true iff an index with the provided name exists on the
	 * given table of the given owner.
	 *
	 * @param	determinant		Source of sessions, commands and user cache
	 * @param	objectToFind	Name of given index
	 * @param	refRequested	Value of FROM reference containing index
	 * @param	refReqOwner		Owner of table
	 * @return boolean 			Was index found
	 * @exception SystemException if determination cannot be made
	 */
	public boolean indexExists(FeatureDeterminant determinant, String objectToFind,
		String refRequested, String refReqOwner) throws SystemException
	{
		TraceUtility.debug("Index existence check for index " + objectToFind +
			" on " + refReqOwner + "." + refRequested);

		int			agentResult = 0;
		String		kind = null;
		VdbStatement query = null;
		VdbTransactionSession	session = null;
        VdbReadOnlyTransaction ls = null;
		StringBuffer cacheKey;
		boolean		isDBA;

		// Craft the cache key out of the components
		cacheKey = new StringBuffer(refReqOwner);
		cacheKey.append(".");
		cacheKey.append(refRequested);
		cacheKey.append(".");
		cacheKey.append(objectToFind);

		isDBA = determinant.hasDbaPrivs();

		// Normal cache checking
		if (isDBA)
		{
			TraceUtility.debug("User has DBA privs, using main cache");
			agentResult = m_dbaCache.findInCache(
				cacheKey.toString(), 3);
		}
		else
		{
			TraceUtility.debug("User does NOT have DBA privs, using secondary cache");
			agentResult = determinant.findInCache(
				cacheKey.toString(), 3);
		}
		if (agentResult == 1)
		{
			return true;
		}
		else if (agentResult == 2)
		{
			return false;
		}
		else  // Need to do the actual check
		{
			// Run query to look up the index
			session = determinant.getSession();


			try
			{
				ls = session.startReadOnlyTransaction();
				// Consult Oracle system views and check
				// for the object in question as an index

				query = session.createStatement(determinant.getLookupIndexCommand());

				query.clearParameters();
				query.bindParameter(objectToFind);
				query.bindParameter(refRequested);
				query.bindParameter(refReqOwner);

				VdbResultSet       rs = ls.executeQuery (query);

				if (rs.next())
				{
					agentResult = 1;
				}
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			catch (oracle.sysman.vdb.VdbTransactionException e)
			{
				throw new SystemException (1503, -1, e.reason);
			}
			finally
			{
				// Close the statement
				try
				{
					if (query != null)
						query.close();
				}
				catch (VdbLostConnectionException e)
				{
					throw new SystemException (1501, e.oracleError, "");
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					throw new SystemException (1502, e.oracleError, e.reason);
				}
				finally
				{
					// Undo any marks on the query transaction
					try
					{
						if (ls != null)
							undoQueryCommands(ls);
					}
					finally
					{
						determinant.putSession (session);
					}
				}
			}


			// Cache the result
			if (isDBA)
			{
				m_dbaCache.addToCache(cacheKey.toString(),
					3,
					agentResult == 1);
			}
			else
			{
				// Add to the user cache
				determinant.addToCache(cacheKey.toString(),
					3,
					agentResult == 1);
				// If found, then add to global cache for duplicate analyses
				if (agentResult == 1)
				{
					m_dbaCache.addToCache(cacheKey.toString(),
						3,
						agentResult == 1);
				}
			}
		}

		return agentResult == 1;
	}

	/**
	 * Returns true iff a PUBLIC synonym with the given name exists.
	 *
	 * @param	determinant		Source of sessions, commands and user cache
	 * @param	objectToFind	Name of given synonym
	 * @return boolean 			Was the PUBLIC synonym found
	 * @exception SystemException if determination cannot be made
	 */
	public boolean isPublicSynonym(FeatureDeterminant determinant, String objectToFind)
		throws SystemException
	{
		TraceUtility.debug("PUBLIC synonym check for " + objectToFind);
		int			agentResult = 0;
		String		kind = null;
		VdbStatement query = null;
		VdbTransactionSession	session = null;
        VdbReadOnlyTransaction ls = null;
		StringBuffer cacheKey;
		boolean		isDBA;

		// Craft the cache key out of the components
		cacheKey = new StringBuffer("PUBLIC.");
		// The key is "PUBLIC.<name>" in space 0. That is the same key and space fromRefExists
		// builds for owner "PUBLIC", so a cached result from either method answers the other.
		cacheKey.append(objectToFind);

		isDBA = determinant.hasDbaPrivs();

		// Normal cache checking
		if (isDBA)
		{
			TraceUtility.debug("User has DBA privs, using main cache");
			agentResult = m_dbaCache.findInCache(
				cacheKey.toString(), 0);
		}
		else
		{
			TraceUtility.debug("User does NOT have DBA privs, using secondary cache");
			agentResult = determinant.findInCache(
				cacheKey.toString(), 0);
		}

		if (agentResult == 1)
		{
			return true;
		}
		else if (agentResult == 2)
		{
			return false;
		}
		else  // Need to do the actual check
		{
			// Run query to look up the synonym
			session = determinant.getSession();


			try
			{
				ls = session.startReadOnlyTransaction();
				// Consult Oracle system views and
				// check if object in question is part of PUBLIC...

				query = session.createStatement(determinant.getLookupSynonymCommand());

				query.clearParameters();
				query.bindParameter("PUBLIC");
				query.bindParameter(objectToFind);

				VdbResultSet       rs = ls.executeQuery (query);

				if (rs.next())
				{
					agentResult = 1;
				}
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			catch (oracle.sysman.vdb.VdbTransactionException e)
			{
				throw new SystemException (1503, -1, e.reason);
			}
			finally
			{
				// Close the statement
				try
				{
					if (query != null)
						query.close();
				}
				catch (VdbLostConnectionException e)
				{
					throw new SystemException (1501, e.oracleError, "");
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					throw new SystemException (1502, e.oracleError, e.reason);
				}
				finally
				{
					// Undo any marks on the query transaction
					try
					{
						if (ls != null)
							undoQueryCommands(ls);
					}
					finally
					{
						determinant.putSession (session);
					}
				}
			}

			if (isDBA)
			{
				m_dbaCache.addToCache(cacheKey.toString(),
					0,
					agentResult == 1);
			}
			else
			{
				// Add to the user cache
				determinant.addToCache(cacheKey.toString(),
					0,
					agentResult == 1);
				// If found, then add to global cache for duplicate analyses
				if (agentResult == 1)
				{
					m_dbaCache.addToCache(cacheKey.toString(),
						0,
						agentResult == 1);
				}
			}
		}

		return agentResult == 1;
	}

	/**
	 * Accumulate a vector of strings containing the username(s) that
	 * own an object with this FROM reference name.  May be empty.
	 * This method does not check for object legitimacy, just the
	 * collection of references in the data dictionary.
	 *
	 * @param	determinant		Source of sessions and commands
	 * @param	referenceName	Name of object of interest
	 * @return Vector			List of usernames where its found
	 * @exception SystemException if the lookup fails
	 */
	public Vector fromRefOwners(FeatureDeterminant determinant, String referenceName)
		throws SystemException
	{
		TraceUtility.debug("Accumulating the owners of FROM reference " + referenceName);

		VdbStatement query = null;
        VdbResultSet       rs;
        VdbReadOnlyTransaction ls = null;


		int numAccumulated = 0;
		// The vector starts with room for 5 entries but grows as needed. It is returned empty when
		// no owner is found.
		Vector collection = new Vector(5);
		VdbTransactionSession	session = null;

		// Run query to find the owners of the referenced object
		session = determinant.getSession();

		try
		{
			ls = session.startReadOnlyTransaction();
			// Consult views for the given object via the lookup command
			query = session.createStatement(determinant.getLookupOwnersCommand());

			query.clearParameters();
			query.bindParameter(referenceName);

			rs = ls.executeQuery (query);

			// Gather all of the owners found
			while (rs.next())
			{
				// One entry is added per row returned, so the vector holds whatever the command
				// returns, including duplicates.
				collection.addElement(rs.getString(USERNAME_COLUMN));
			}
		}
		catch (VdbLostConnectionException e)
		{
			throw new SystemException (1501, e.oracleError, "");
		}
		catch (oracle.sysman.vdb.VdbSQLException e)
		{
			throw new SystemException (1502, e.oracleError, e.reason);
		}
		catch (oracle.sysman.vdb.VdbTransactionException e)
		{
			throw new SystemException (1503, -1, e.reason);
		}
		finally
		{
			// Close the statement
			try
			{
				if (query != null)
					query.close();
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			finally
			{
				// Undo any marks on the query transaction
				try
				{
					if (ls != null)
						undoQueryCommands(ls);
				}
				finally
				{
					determinant.putSession (session);
				}
			}
		}
		
		return collection;
	}

	/**
	 * Follows synonyms from the given reference to the base object
	 * and stores the resolved name and owner back in the array.
	 *
	 * @param	determinant	Source of sessions and commands
	 * @param	components	name at index 0 and owner at index 1
	 *
	 * @exception SystemException if unrolling fails due to resource access
	 */
	public void unrollSynonyms(FeatureDeterminant determinant, String[] components)
		throws SystemException
	{
		// This runs before the PUBLIC substitution, so a missing owner is traced as "null" or as
		// an empty string.
		TraceUtility.debug("Unrolling synonyms for FROM reference " + components[1] + "." + components[0]);

		// No schema given, so look among the PUBLIC synonyms

		if (components[1] == null || components[1].length() == 0)
		{
			// A null or empty owner becomes "PUBLIC", so an unqualified name is looked up among
			// the PUBLIC synonyms. The caller's array is changed in place.
			components[1] = "PUBLIC";
		}

		peelSynonyms(determinant, components);
	}

	/**
	 * Get a reference to a VbosTable for use in generic case.
	 * 
	 * @param	determinant	Source of the credentials
	 * @param	tableOwner	Owner of the table
	 * @param	tableName	Name of the table
	 * @return	VbosTable	Object reference to returned case
	 * @exception	VxxClassNotFoundException is thrown if the specified class can't be found
	 * @exception	VxxIllegalAccessException is thrown if the specified class can't be accessed
	 * @exception	VxxInstantiationException is thrown if the specified class can't be instantiated
	 * @exception	VboInitFailureException is thrown if the specified object can't be initialized
	 */
	public VbosTable getTableObject(FeatureDeterminant determinant,	String tableOwner, String tableName)
		throws VxxClassNotFoundException, VxxIllegalAccessException,
		VxxInstantiationException, VboInitFailureException
	{
		// The qualified name is owner.table, for example "OWNER1.T1". The class name must name the
		// class the result is cast to.
		VbosTable table =
			(VbosTable) ResourceHold.getInstance().getExistingObject(
				"oracle.sysman.vbo.vbos.VbosTable",	// VBO class name
				determinant.getCredentials(),				// Credential from session
				tableOwner + "." + tableName,		// qualified object name
				512);	// VBO-defined constant

		return table;
	}

	/**
	 * Get a reference to a VbosIndex for use in generic case.
	 * 
	 * @param	determinant			Source of the credentials
	 * @param	connectionString	Owner of the index
	 * @param	indexName			Name of the index
	 * @return	VbosIndex	Object reference to returned case
	 * @exception	VxxClassNotFoundException is thrown if the specified class can't be found
	 * @exception	VxxIllegalAccessException is thrown if the specified class can't be accessed
	 * @exception	VxxInstantiationException is thrown if the specified class can't be instantiated
	 * @exception	VboInitFailureException is thrown if the specified object can't be initialized
	 */
	public VbosIndex getIndexObject(FeatureDeterminant determinant,	String connectionString, String indexName)
		throws VxxClassNotFoundException, VxxIllegalAccessException,
		VxxInstantiationException, VboInitFailureException
	{
		// The qualified name is connectionString.indexName, so connectionString must carry the
		// index owner.
		VbosIndex index =
						(VbosIndex) ResourceHold.getInstance().getExistingObject(
								"oracle.sysman.vbo.vbos.VbosIndex", 	// VBO class name
								determinant.getCredentials(),					// Credential from session
								connectionString + "." + indexName,		// qualified object name
					512);	// VBO-defined constant

		return index;
	}

	/**
	 * Get a reference to a VbosView for use in generic case.
	 * 
	 * @param	determinant			Source of the credentials
	 * @param	connectionString	Owner of the view
	 * @param	viewName			Name of the view
	 * @return	VbosView	Object reference to returned case
	 * @exception	VxxClassNotFoundException is thrown if the specified class can't be found
	 * @exception	VxxIllegalAccessException is thrown if the specified class can't be accessed
	 * @exception	VxxInstantiationException is thrown if the specified class can't be instantiated
	 * @exception	VboInitFailureException is thrown if the specified object can't be initialized
	 */
	public VbosView getViewObject(FeatureDeterminant determinant,	String connectionString, String viewName)
		throws VxxClassNotFoundException, VxxIllegalAccessException,
		VxxInstantiationException, VboInitFailureException
	{
		// The last argument here is -1, not the 512 the table and index lookups pass.
		VbosView view =
						(VbosView) ResourceHold.getInstance().getExistingObject(
								"oracle.sysman.vbo.vbos.VbosView", 	// VBO class name
								determinant.getCredentials(),					// Credential from session
								connectionString + "." + viewName,		// qualified object name
					-1);	// VBO-defined constant

		return view;
	}

	/**
	 * Looks up the username belonging to the given user id.
	 *
	 * @param	determinant		Source of sessions and commands
	 * @param	userID			Id of the user
	 * @return String			Username, or an empty string if none is found
	 * @exception SystemException if the lookup fails
	 */
	public String getUsernameFromId(FeatureDeterminant determinant, int userID)
		throws SystemException
	{
		TraceUtility.debug("Looking up a username for this user id " + userID);

		VdbStatement query = null;
        VdbResultSet       rs;

		int numAccumulated = 0;
		VdbTransactionSession	session = null;
		// This stays an empty string when the id matches no user. Only the first row is used when
		// several match.
		String userName = "";

		// Run query to look up the user
		session = determinant.getSession();
        VdbReadOnlyTransaction ls = null;

		try
		{
			ls = session.startReadOnlyTransaction();
			// Consult views for the given user id via the lookup command
			query = session.createStatement(determinant.getLookupUserCommand());

			query.clearParameters();
			// The id is bound as an int, not as text.
			query.bindParameter(userID);

			rs = ls.executeQuery (query);

			// Take the first user found
			if (rs.next())
			{
				userName = rs.getString(USERNAME_COLUMN);
			}
		}
		catch (VdbLostConnectionException e)
		{
			throw new SystemException (1501, e.oracleError, "");
		}
		catch (oracle.sysman.vdb.VdbSQLException e)
		{
			throw new SystemException (1502, e.oracleError, e.reason);
		}
		catch (oracle.sysman.vdb.VdbTransactionException e)
		{
			throw new SystemException (1503, -1, e.reason);
		}
		finally
		{
			// Close the statement
			try
			{
				if (query != null)
					query.close();
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			finally 
			{
				// Undo any marks on the query transaction
				try
				{
					if (ls != null)
						undoQueryCommands(ls);
				}
				finally
				{
					determinant.putSession (session);
				}
			}
		}

		return userName;	
	}


	/**
	 * Subordinate method; returns the standard approach for data
	 * dictionary lookup of column names.
	 */
	protected String getLookupColumnCommand (FeatureDeterminant determinant)
	{
		// This is protected so a subclass can supply another column lookup. columnExists reads the
		// column name from COLUMNNAME_COLUMN of whatever command is returned.
		return determinant.getColumnNameCommand().toString();
	}

	/**
	 * Recursive method that follows a synonym chain until a
	 * non-synonym object is found and returns it through
	 * the parameter array.
	 */
	protected void peelSynonyms (FeatureDeterminant determinant,
		String[] nameAndOwner) throws SystemException
	{
		peelSynonyms(determinant, nameAndOwner, new HashSet());
	}

	/**
	 * Follows the synonym chain, remembering each owner.name visited.
	 */
	private void peelSynonyms (FeatureDeterminant determinant,
		String[] nameAndOwner, Set visited) throws SystemException
	{
		// On return, nameAndOwner holds the end of the synonym chain as [name, owner]. The method
		// has no return value.
		String targetOwner = null;
		String targetName = null;
		String dblink = null;
		String objectType = null;
		VdbStatement query = null;
		VdbStatement myStatement = null;
        VdbResultSet       rs;
		VdbTransactionSession	session = null;
		boolean follow = false;

		session = determinant.getSession();
        VdbReadOnlyTransaction ls = null;

		try
		{
			ls = session.startReadOnlyTransaction();
			// Check object type of target name
			query = session.createStatement(determinant.getLookupObjectTypeCommand());

			query.clearParameters();
			// This binds owner then name, the same order fromRefExists uses with the
			// object-type command.
			query.bindParameter(nameAndOwner[1]);
			query.bindParameter(nameAndOwner[0]);

			rs = ls.executeQuery (query);

			// Follow the synonym if the object is one
			if (rs.next() && rs.getString(OBJECTTYPE_COLUMN).equals("SYNONYM"))
			{
				// Get handle on the VdbStatement object
				myStatement =
					session.createStatement(determinant.getLookupSynonymCommand());
                // and get handle on the ResultSet
				VdbResultSet columnRs;
				
				myStatement.clearParameters();
				// The synonym command takes owner first and then name, the same order
				// isPublicSynonym uses with "PUBLIC".
				myStatement.bindParameter(nameAndOwner[1]);
				myStatement.bindParameter(nameAndOwner[0]);
                columnRs = ls.executeQuery (myStatement);


				if (columnRs.next())
				{
					targetOwner = columnRs.getString(TABLEOWNER_COLUMN);
					targetName = columnRs.getString(TABLENAME_COLUMN);
					dblink = columnRs.getString(DBLINK_COLUMN);

					// Close off this statement first
					try
					{
						myStatement.close();
						myStatement = null;
					}
					catch (VdbLostConnectionException e)
					{
						throw new SystemException (1501, e.oracleError, "");
					}
					catch (oracle.sysman.vdb.VdbSQLException e)
					{
						throw new SystemException (1502, e.oracleError, e.reason);
					}

					// Only a synonym with no database link and a complete target owner and name is
					// followed. A link-qualified synonym stops the walk, and the synonym's own
					// name and owner stay in the array.
					if ((dblink == null || dblink.length() == 0) &&
						targetName != null && targetOwner != null &&
						visited.add(nameAndOwner[1] + "." + nameAndOwner[0]) &&
						!visited.contains(targetOwner + "." + targetName))
					{
						nameAndOwner[0] = targetName;		// Recursion; repeat the lookups
						nameAndOwner[1] = targetOwner;		
						// The next level runs once this level's transaction is rolled back and
						// its session given back: the session holds one transaction at a time.
						follow = true;
					}
				}
			}

		}
		catch (VdbLostConnectionException e)
		{
			throw new SystemException (1501, e.oracleError, "");
		}
		catch (oracle.sysman.vdb.VdbSQLException e)
		{
			throw new SystemException (1502, e.oracleError, e.reason);
		}
		catch (oracle.sysman.vdb.VdbTransactionException e)
		{
			throw new SystemException (1503, -1, e.reason);
		}
		finally
		{
			// Close the statement
			try
			{
				if (query != null)
					query.close();
				if (myStatement != null)
					myStatement.close();
			}
			catch (VdbLostConnectionException e)
			{
				throw new SystemException (1501, e.oracleError, "");
			}
			catch (oracle.sysman.vdb.VdbSQLException e)
			{
				throw new SystemException (1502, e.oracleError, e.reason);
			}
			finally
			{
				// Undo any marks on the query transaction
				try
				{
					if (ls != null)
						undoQueryCommands(ls);
				}
				finally
				{
					determinant.putSession (session);
				}
			}
		}

		if (follow)
			peelSynonyms(determinant, nameAndOwner, visited);// Here is the recursion
	}

	/**
	 * Rolls back the given read-only transaction, translating failures
	 * into SystemExceptions.
	 *
	 * @param connection read-only transaction to roll back
	 * @exception SystemException if the rollback fails
	 */
    protected void undoQueryCommands(VdbReadOnlyTransaction connection) throws SystemException
	{
		// This ends the read-only transaction before the session goes back to the determinant.
		// Each lookup starts its own transaction.
		try
		{
			// Undo our transaction
			connection.executeRollback();


		}
		catch (VdbLostConnectionException e)
		{
			throw new SystemException (1501, e.oracleError, "");
		}
		catch (oracle.sysman.vdb.VdbSQLException e)
		{
			throw new SystemException (1502, e.oracleError, e.reason);
		}
		
		catch (oracle.sysman.vdb.VdbTransactionException e)
		{
			throw new SystemException (1503, -1, e.reason);
		}
	}
}
