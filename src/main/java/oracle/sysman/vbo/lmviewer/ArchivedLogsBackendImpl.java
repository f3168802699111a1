/*
 * Reads archived log entries and their time and SCN bounds from the database session of the
 * surrounding object framework. getArchivedLogEntries picks a named query by entry type and
 * database version, turns each new sequence number into an ArchivedLogEntry, and, when it found
 * any, runs four more queries that store the bounds in fields the getters read afterwards. Every
 * database method first calls initializeSession, which fetches the session once and retries the
 * version check until it succeeds. SQL and lost-connection errors are caught and printed or
 * dropped, so callers get partial or default results instead of those exceptions.
 */
package oracle.sysman.vbo.lmviewer;

import java.sql.Timestamp;
import java.util.Date;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ArchivedLogsBackendImpl extends VboDBObjectImpl implements ArchivedLogsBackendOperations
{
	/**
	 * Loaded on first use by getMessageBundle from the LMViewer bundle and reused afterwards.
	 */
	private MessageBundle     m_messageBundle = null;
	/**
	 * Obtained once from getSession by initializeSession and then shared by every query method;
	 * nothing here resets it.
	 */
	private VdbAutoCommitSession m_session = null;
	/**
	 * Set by the version check. It stays false while the check throws, and the check is tried again.
	 */
	private boolean           m_9iOrLater = false;
	/**
	 * Becomes true only after compareDatabaseProductVersionTo returns without throwing, which
	 * stops initializeSession from running the check again.
	 */
	private boolean           m_versionChecked = false;
	/**
	 * The four bounds are filled by the queryFor methods after a getArchivedLogEntries call that
	 * found at least one entry; they keep their last value, starting at 0, when a query returns no
	 * row or fails.
	 */
	private long              m_minimumTime = 0;
	private long              m_maximumTime = 0;
	private long              m_minimumSCN = 0;
	private long              m_maximumSCN = 0;
	/**
	 * Attributes object returned by both getCurrent and getOriginal; setCurrent and setOriginal
	 * leave it untouched.
	 */
	private ArchivedLogsAttributes  m_Current;

    public ArchivedLogsBackendImpl()
    {
		super();
		m_Current  = new ArchivedLogsAttributes();
    }

    public void initFromDataSource(int dataSourceId)
    {
    }

    protected void validate()
    {
    }

    protected void doSQL(short requestedOperation)
    {
    }

    public void removeFromDataSource()
    {
    }

	public VboObject getTieObject()
	{
		// Returns a new tie wrapper around this implementation on every call.
		return new _tie_ArchivedLogsBackend(this);
	}

    protected void  setCurrent(VboAttributesObject curr)
    {
	}

    protected void  setOriginal(VboAttributesObject orig)
    {
	}

    protected VboAttributesObject getCurrent()
    {
		return (VboAttributesObject)m_Current;
    }

    protected VboAttributesObject getOriginal()
    {
		return (VboAttributesObject)m_Current;
	}

	private MessageBundle getMessageBundle()
	{
		if(m_messageBundle == null)
		{
			m_messageBundle = MessageBundle.getMessageBundle("LMViewer");
		}
		return m_messageBundle;
	}

	/**
	 * Runs its body only until the version check has succeeded. The session is obtained once.
	 * Throws VboInitFailureException with message 6197 when no session is available.
	 */
	private void initializeSession() throws VboInitFailureException
	{
		// Once the session exists and the version check has succeeded, the whole body is skipped,
		// so later calls cost nothing.
		if(m_session == null || !m_versionChecked)
		{
			if(m_session == null)
			{
				m_session = getSession();
			}

			if(m_session == null)
			{
				String message = getMessageBundle().getMessage("6197", false);
			    throw new VboInitFailureException(
							   0,
							   message,
							   new String[0]);
			}
			
			try
			{
				// A database reporting version 8.2.0 or higher selects the 9i available-logs query
				// and the dictionary flag handling in getArchivedLogEntries.
				if(m_session.compareDatabaseProductVersionTo("8.2.0") >= 0)
				{
					m_9iOrLater = true;
				}
				// Reached only if the comparison did not throw; on either caught exception this
				// stays false, m_9iOrLater keeps its value, and the next call retries the check.
				m_versionChecked = true;
			}
			catch(VdbSQLException ve)
			{
				// ignore.
			}
			catch(VdbLostConnectionException vse)
			{
				// ignore.
			}
		}
	}

	// Entry type 1 lists the available archived logs, any other type the backed up logs.
	public ArchivedLogEntry[] getArchivedLogEntries(int suppliedEntryType) throws VboInitFailureException
	{
		VdbStatement stmt = null;
		ArchivedLogsList archivedLogsList = new ArchivedLogsList();
		String prevSequenceNum = "";
		// 1 while a dictionary build is still open across logs
		int dictionaryBuild = 0;

		// May throw VboInitFailureException before any query runs; the statement is still null
		// then, so the finally block has nothing to close.
		initializeSession();

		try
		{
			String query;

			// Type 1 uses the available-logs query for the detected version; every other type uses
			// GetBackupLogs whatever the version.
			if(suppliedEntryType == 1)
			{
				if(m_9iOrLater)
				{
					query = "GetArchivedLogsAvailable9i";
				}
				else
				{
					query = "GetArchivedLogsAvailable8i";
				}
			}
			else
			{
				query = "GetBackupLogs";
			}

			// The SQL text is looked up by name in ArchivedLogsSQLList, so the column positions
			// read below depend on those statements.
			stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(query).getStatement());
			VxxtTRACE.out("\tquery =  " + stmt.getSQL());

			// Set before execution; columns 1 and 2 of this result are read with getTimestamp
			// below.
			stmt.setUseTimestampFormat(true);
			VdbResultSet q_rset = m_session.executeQuery(stmt);

			while(q_rset.next())
			{
				String sequenceNum;

				// Only the first of consecutive rows with the same sequence number string becomes
				// an entry: sequences 5, 5, 6 give two entries, while 5, 6, 5 give three. Skipped
				// rows also leave the dictionary state unchanged.
				if(!(sequenceNum=q_rset.getString(6)).equals(prevSequenceNum))
				{
					String dictionaryBuildStartFlag;
					String dictionaryBuildEndFlag;

					prevSequenceNum = sequenceNum;


					ArchivedLogEntry archivedLogEntry = ArchivedLogsList.createArchivedLog();


					Timestamp archivedLogStartTime = q_rset.getTimestamp(1);
					// Stored as milliseconds since the epoch, the same unit m_minimumTime and
					// m_maximumTime use.
					archivedLogEntry.starttime = new Date(archivedLogStartTime.getTime()).getTime();

					Timestamp archivedLogEndTime = q_rset.getTimestamp(2);
					archivedLogEntry.endtime = new Date(archivedLogEndTime.getTime()).getTime();


					// Start and end SCNs are kept as strings here, while the SCN bounds are read
					// with getLong.
					archivedLogEntry.startscn = q_rset.getString(3);
					archivedLogEntry.endscn = q_rset.getString(4);

					// Retrieve the thread # from the tuple.
					archivedLogEntry.threadnum = q_rset.getInt(5);

					// Retrieve the sequence # from the tuple.
					archivedLogEntry.sequencenum = q_rset.getInt(6);

					// Retrieve the log name from the tuple.
					if(suppliedEntryType == 1)
					{
						archivedLogEntry.name = q_rset.getString(7);
					}

					// Dictionary marking runs only for type 1 on databases that passed the 8.2.0
					// check; in every other case dictionary keeps false from createArchivedLog,
					// and for other types name also keeps its default.
					if(m_9iOrLater)
					{
						if(suppliedEntryType == 1)
						{
							dictionaryBuildStartFlag = q_rset.getString(8);
							dictionaryBuildEndFlag   = q_rset.getString(9);


							// dictionaryBuild carries state between entries: a start flag of YES
							// opens a build unless the same row's end flag is YES, and every entry
							// up to and including the one whose end flag is YES is marked. For
							// flags (YES,NO), (NO,NO), (NO,YES), (NO,NO) the first three entries
							// are marked and the fourth is not; (YES,YES) marks just that one
							// entry.
							if(dictionaryBuild == 0)
							{
								if(dictionaryBuildStartFlag.equalsIgnoreCase("YES"))
								{
									archivedLogEntry.dictionary = true;

									if(!dictionaryBuildEndFlag.equalsIgnoreCase("YES"))
									{
										dictionaryBuild = 1;
									}
								}
								else if(dictionaryBuildEndFlag.equalsIgnoreCase("YES"))
								{
								}
							}
							else
							{
								// Inside an open build every entry is marked, whatever its start
								// flag says.
								archivedLogEntry.dictionary = true;

								if(dictionaryBuildEndFlag.equalsIgnoreCase("YES"))
								{
									dictionaryBuild = 0;
								}
								else
								{
									if(dictionaryBuildStartFlag.equalsIgnoreCase("YES"))
									{
									}
								}
							}
						}
					}
					archivedLogsList.addArchivedLog(archivedLogEntry);
				}
			}
		}
		catch(VdbSQLException ex)
		{
		    // The exception is only printed; entries read before it are still returned, and the
		    // bound queries below still run if any were read.
		    System.out.println(ex);
		}
		catch(VdbLostConnectionException ex)
		{
		    System.out.println(ex);
		}
		finally
		{
			try
			{
				// Closing in finally releases the statement whether the loop finished or failed;
				// errors from close are ignored.
				if(stmt != null)
				{
					stmt.close();
				}
				stmt = null;
			}
			catch(VdbSQLException sec1)
			{
				//Ignore
			}
			catch(VdbLostConnectionException sec1)
			{
				//Ignore
			}
		}
		// With no entries the four bound queries are skipped, so the getters keep the values from
		// an earlier call.
		if(archivedLogsList.size() > 0)
		{
			queryForMinimumTime(suppliedEntryType);
			queryForMaximumTime(suppliedEntryType);
			queryForMinimumSCN(suppliedEntryType);
			queryForMaximumSCN(suppliedEntryType);
		}
		// Copies the Vector into a typed array; an empty list gives a zero-length array, not null.
		ArchivedLogEntry[] entries = new ArchivedLogEntry[archivedLogsList.size()];
		for(int index = 0; index < entries.length; index++)
		{
			entries[index] = (ArchivedLogEntry)archivedLogsList.elementAt(index);
		}

		return entries;
	}

	/**
	 * Stores column 1 of the first row of the MinTime query into m_minimumTime as epoch
	 * milliseconds; type 1 uses the Available query, other types the Deleted one, and no row
	 * leaves the field unchanged.
	 */
	private void queryForMinimumTime( int suppliedEntryType ) throws VboInitFailureException
	{
		VdbStatement stmt = null;

		initializeSession();

		try
		{
			String query;

			if(suppliedEntryType == 1)
			{
				query = "GetArchivedLogsMinTimeAvailable";
			}
			else
			{
				query = "GetArchivedLogsMinTimeDeleted";
			}

			stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(query).getStatement());
			VxxtTRACE.out("\tquery =  " + stmt.getSQL());
			stmt.setUseTimestampFormat(true);
			VdbResultSet q_rset = m_session.executeQuery(stmt);

			if(q_rset.next())
			{
				Timestamp timeStamp = q_rset.getTimestamp(1);
				m_minimumTime = new Date(timeStamp.getTime()).getTime();
			}
		}
		catch(VdbSQLException ex)
		{
		    System.out.println(ex);
		}
		catch(VdbLostConnectionException ex)
		{
		    System.out.println(ex);
		}
		finally
		{
			try
			{
				if(stmt != null)
				{
					stmt.close();
				}
				stmt = null;
			}
			catch(VdbSQLException sec1)
			{
				//Ignore
			}
			catch(VdbLostConnectionException sec1)
			{
				//Ignore
			}
		}
	}

	/**
	 * Same steps as queryForMinimumTime, writing m_maximumTime from the MaxTime queries.
	 */
	private void queryForMaximumTime( int suppliedEntryType ) throws VboInitFailureException
	{
		VdbStatement stmt = null;

		initializeSession();

		try
		{
			String query;

			if(suppliedEntryType == 1)
			{
				query = "GetArchivedLogsMaxTimeAvailable";
			}
			else
			{
				query = "GetArchivedLogsMaxTimeDeleted";
			}

			stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(query).getStatement());
			VxxtTRACE.out("\tquery =  " + stmt.getSQL());
			stmt.setUseTimestampFormat(true);
			VdbResultSet q_rset = m_session.executeQuery(stmt);

			if(q_rset.next())
			{
				Timestamp timeStamp = q_rset.getTimestamp(1);
				m_maximumTime = new Date(timeStamp.getTime()).getTime();
			}
		}
		catch(VdbSQLException ex)
		{
		    System.out.println(ex);
		}
		catch(VdbLostConnectionException ex)
		{
		    System.out.println(ex);
		}
		finally
		{
			try
			{
				if(stmt != null)
				{
					stmt.close();
				}
				stmt = null;
			}
			catch(VdbSQLException sec1)
			{
				//Ignore
			}
			catch(VdbLostConnectionException sec1)
			{
				//Ignore
			}
		}
	}

	/**
	 * Reads column 1 of the first row as a long into m_minimumSCN, choosing the Available or
	 * Deleted query by type; no row or an error leaves the field unchanged.
	 */
	private void queryForMinimumSCN( int suppliedEntryType ) throws VboInitFailureException
	{
		VdbStatement stmt = null;

		initializeSession();

		try
		{
			String query;

			if(suppliedEntryType == 1)
			{
				query = "GetArchivedLogsMinSCNAvailable";
			}
			else
			{
				query = "GetArchivedLogsMinSCNDeleted";
			}

			stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(query).getStatement());
			VxxtTRACE.out("\tquery =  " + stmt.getSQL());
			VdbResultSet q_rset = m_session.executeQuery(stmt);

			if(q_rset.next())
			{
				m_minimumSCN =  q_rset.getLong(1);
			}
		}
		catch(VdbSQLException ex)
		{
		    System.out.println(ex);
		}
		catch(VdbLostConnectionException ex)
		{
		    System.out.println(ex);
		}
		finally
		{
			try
			{
				if(stmt != null)
				{
					stmt.close();
				}
				stmt = null;
			}
			catch(VdbSQLException sec1)
			{
				//Ignore
			}
			catch(VdbLostConnectionException sec1)
			{
				//Ignore
			}
		}
	}

	/**
	 * Same steps as queryForMinimumSCN, writing m_maximumSCN from the MaxSCN queries.
	 */
	private void queryForMaximumSCN( int suppliedEntryType ) throws VboInitFailureException
	{
		VdbStatement stmt = null;

		initializeSession();

		try
		{
			String query;

			if(suppliedEntryType == 1)
			{
				query = "GetArchivedLogsMaxSCNAvailable";
			}
			else
			{
				query = "GetArchivedLogsMaxSCNDeleted";
			}

			stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem(query).getStatement());
			VxxtTRACE.out("\tquery =  " + stmt.getSQL());
			VdbResultSet q_rset = m_session.executeQuery(stmt);

			if(q_rset.next())
			{
				m_maximumSCN =  q_rset.getLong(1);
			}
		}
		catch(VdbSQLException ex)
		{
		    System.out.println(ex);
		}
		catch(VdbLostConnectionException ex)
		{
		    System.out.println(ex);
		}
		finally
		{
			try
			{
				if(stmt != null)
				{
					stmt.close();
				}
				stmt = null;
			}
			catch(VdbSQLException sec1)
			{
				//Ignore
			}
			catch(VdbLostConnectionException sec1)
			{
				//Ignore
			}
		}
	}
	/**
	 * Returns the value left by the last getArchivedLogEntries call that found entries, or 0 if
	 * none has, so that method must be called first.
	 */
	public long getMinimumTime()
	{
		return m_minimumTime;
	}

	public long getMaximumTime()
	{
		return m_maximumTime;
	}

	public long getMinimumSCN()
	{
		return m_minimumSCN;
	}

	public long getMaximumSCN()
	{
		return m_maximumSCN;
	}

	/**
	 * Returns column 1 of the first row of GetDefaultDestination; with no row, or on a SQL or
	 * lost-connection error, which is dropped without output, the initial value is returned. A
	 * failure in initializeSession still propagates.
	 */
	public String getDefaultDestination() throws VboInitFailureException
	{
		VdbStatement stmt = null;
		String archivedDestination="";

		initializeSession();

		try
		{
			stmt = m_session.createStatement(ArchivedLogsSQLList.sqlList.getSQLItem("GetDefaultDestination").getStatement());
			VxxtTRACE.out("\tquery =  " + stmt.getSQL());
			VdbResultSet q_rset = m_session.executeQuery(stmt);

			if(q_rset.next())
			{
				archivedDestination =  q_rset.getString(1);
			}
		}
		catch(VdbSQLException ex)
		{
		}
		catch(VdbLostConnectionException ex)
		{
		}
		finally
		{
			try
			{
				if(stmt != null)
				{
					stmt.close();
				}
				stmt = null;
			}
			catch(VdbSQLException sec1)
			{
				//Ignore
			}
			catch(VdbLostConnectionException sec1)
			{
				//Ignore
			}
		}

		return archivedDestination;
	}
}
