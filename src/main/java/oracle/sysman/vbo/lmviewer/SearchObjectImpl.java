/*
 * Holds one LogMiner search object and moves its settings between the user's database session and
 * a repository schema. On the database side, redo log files are registered and LogMiner is
 * started; on the repository side, the search row, its log list, display columns, graphic
 * constraint and result rows are stored. initFromDataSource picks the sessions, then either builds
 * defaults (id -1) or reads the saved row. Every option flag lives twice, in its own field and as
 * a bit of m_current.m_options, and each setter keeps both in step so saving writes one packed
 * value. The redo log browser methods validate a new log list on a second session before adopting
 * it.
 */
package oracle.sysman.vbo.lmviewer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//----------------------------------------------------------------------------
public class SearchObjectImpl extends VboDBObjectImpl
    implements SearchObjectOperations
{
	// class variables
	private static VdbAutoCommitSession m_standaloneSess = null;
	/**
	 * Shared by every instance; setRepositoryStandaloneCredentials replaces it and drops the
	 * cached static session so the next getRepositoryStandaloneSession opens one with the new
	 * login.
	 */
	private static VxxTargetCredentials m_standaloneCred = null;

	// instance variables
	private VdbAutoCommitSession m_autoSess = null;
	/**
	 * Login of the user's session, reused by doAddRedoLogFile to open a second auto-commit session
	 * as the same user.
	 */
	private VxxTargetCredentials m_autoCred = null;
	/**
	 * Repository session taken from the server, or the static standalone one as fallback;
	 * repository reads and the update-in-progress write go through it, and it may stay null when
	 * neither exists.
	 */
	private VdbAutoCommitSession m_repSess = null;
	private VxxTargetCredentials m_repCred = null;
	/**
	 * Session that last received doAddRedoLogFile; while it is null, doCommitRedoLogFiles returns
	 * without effect.
	 */
	private VdbAutoCommitSession m_validateSess = null;
	/**
	 * Alternate and primary sessions take turns being m_autoSess, so a candidate log list can be
	 * built on one while the other keeps the current one.
	 */
	private VdbAutoCommitSession m_alternateSess = null;
	private VdbAutoCommitSession m_primarySess = null;
	/**
	 * Used to open the transaction session for saves and deletes and the extra auto-commit
	 * sessions of the log browser.
	 */
	private VdbSessionFactory m_sessFactory = new VdbSessionFactory(false, false);
	/**
	 * Opened by doObjectSave or doObjectDelete and closed and set to null in their finally blocks,
	 * so each save or delete starts with a fresh one.
	 */
	private VdbTransactionSession m_transSess = null;
	/**
	 * Current read-write transaction; the private add, update and delete helpers run their DML
	 * through it, so it must be started before they are called.
	 */
	private VdbReadWriteTransaction m_RWTrans = null;
	private VdbReadOnlyTransaction m_ROTrans = null;

	/**
	 * Created once in the constructor and returned by getCurrent; setCurrent and setOriginal never
	 * replace it.
	 */
	private SearchObjectAttributes m_current = null;
	/**
	 * -1 marks an object not yet in the repository: initFromDataSource then builds defaults and
	 * doObjectSave inserts instead of updating.
	 */
	private int m_searchObjectID = -1;
	/**
	 * Type, filter type and dictionary type mirror fields of m_current; the latter two are also
	 * packed into m_options (bits 0xf0 and 0xf00).
	 */
	private int m_searchObjectType = 0;
	private int m_searchFilterType = 0;
	private int m_searchDictType = 0;

	private boolean m_useSameRedoLogFiles = false;
	private boolean m_useSameStartStopTimes = false;
	private boolean m_useCommittedFlag = true;
	private boolean m_useSkipCorruptionFlag = false;
	private boolean m_useNoSQLDelimiterFlag = false;
	private boolean m_useSkipInternalFlag = false;
	private boolean m_useSkipRollbackFlag = false;
	private boolean m_useFormattedSQLFlag = false;
	private boolean m_useTrackDDLFlag = false;
	private boolean m_useNoResetOnSelectFlag = false;
	/**
	 * Mirrored by bit 0x10000 of m_options; only updateSearchUpdateInProgress writes that bit to
	 * the repository on its own.
	 */
	private boolean m_updateInProgress = false;
	/**
	 * True means the alternate session is the next one doAddRedoLogFile validates on;
	 * doCommitRedoLogFiles flips it each time a list is adopted.
	 */
	private boolean m_alternateIsAvailable = true;
	/**
	 * Set when the database version compares at or above "8.2.0"; it selects the 9i SQL items, the
	 * default flags and the Options part of the LogMiner start string.
	 */
	private boolean m_9iOrLater = false;
	/**
	 * Placed directly in front of repository table names, including the result insert built in
	 * addSearchResultData; it stays empty unless set elsewhere.
	 */
	private String m_schema = "";
	/**
	 * Read from the user's session at init and used as the TO_DATE mask when DATE result values
	 * are inserted.
	 */
	private String m_NLSTimestampFormat = "";
	/**
	 * Starts true so the first initRedoLogFiles loads the list; initRedoLogFiles clears it after
	 * success, and doCommitRedoLogFiles sets it again.
	 */
	private boolean m_redologsModified = true;
	/**
	 * Dictionary scan state: reset at the start of getRedoLogFilesInfo, filled from the 9i begin
	 * and end markers, and read by getDictionaryStatus.
	 */
	private int numDictionaries = 0;
	private boolean dictionaryBeginFound = false;
	private boolean beginBeginFound = false;
	private boolean endNoBeginFound = false;


	// construction
	// ------------------------------------------------------------------------
	public SearchObjectImpl()
	{
		super();
		// Created here so the attribute setters can be used before initFromDataSource runs.
		m_current = new SearchObjectAttributes();
	}


	// VBO Initialization
	// ------------------------------------------------------------------------
	public VboObject getTieObject()
	{
		// The tie object forwards remote calls to this instance through SearchObjectOperations.
		return new _tie_SearchObject((SearchObjectOperations) this);
	}

	// abstract methods required to be implemented
	// ------------------------------------------------------------------------
	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}
	protected VboAttributesObject getOriginal()
	{
		// No separate original copy is kept, so callers always get null here.
		return null;
	}
	protected void setCurrent(VboAttributesObject a)
	{
		// The attributes object is fixed at construction, so a replacement passed here is ignored.
		return;
	}
	protected void setOriginal(VboAttributesObject a)
	{
		return;
	}
	protected void validate()
		throws VboValidateException
	{
		// Every state is accepted; no checks run before saving.
		return;
	}
	protected void doSQL(short SQLCommand)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Persistence does not go through doSQL; doObjectSave and doObjectDelete write the
		// repository themselves.
		return;
	}
	/**
	 * Only level -1 does work. It binds the sessions, detects the 9i path, then fills the
	 * attributes from defaults or from the saved row; other levels return without changing
	 * anything.
	 */
	protected void initFromDataSource(int fromLevel)
		throws VboInitFailureException
	{
		if (fromLevel == -1)
		{
			try
			{
				// The user's own session becomes both the primary session and m_autoSess, the one
				// LogMiner statements run on.
				m_primarySess = getSession();  // want to work with user's session
				m_autoSess = m_primarySess;
				m_autoCred = m_autoSess.getCredentials();
				// Read now because later result inserts need the session's timestamp mask without
				// querying again.
				m_NLSTimestampFormat = m_autoSess.getNLSTimestampFormat();

				// The server's repository session is preferred; when it is null the static
				// standalone session is tried, which is itself null when no standalone credentials
				// were set.
				m_repSess = getDBServer().getRepositorySession(true);
				if (m_repSess == null) m_repSess = getRepositoryStandaloneSession();
				if (m_repSess != null)
				{
					m_repCred = m_repSess.getCredentials();
					VxxtTRACE.out("\tlogin = " + m_repCred.toString());
				}

				// was it a 8i database or 9i database?
				if (m_autoSess.compareDatabaseProductVersionTo("8.2.0") >= 0) {
					m_9iOrLater = true;
				}
			}
			catch(VdbSQLException e)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
			}
			catch(VdbLostConnectionException e)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
			}
			// new search objects get defaults, saved ones are read from the repository
			if (m_searchObjectID == -1) initDefault();
			else initGeneral();
		}
		return;
	}


	// Init Methods
	// ------------------------------------------------------------------------
	protected final void initDefault()
		throws VboInitFailureException
	{
		// Builds a new search: identity from the base object, filter type 1 (bits 0x10),
		// version-dependent flags and dictionary type, the LogMiner column list, eight default
		// display columns and the database's default redo logs registered with LogMiner. Example
		// on 9i: options end up with 0x10, 0x20000 and 0x300 set, so m_options & 0xf00 gives 0x300
		// and getDictType returns 3.
		m_current.name = getName();
		// Passes the type already held in the attributes back through setType so the field and the
		// attribute agree.
		setType(m_current.m_type);
		m_current.m_dbName = getDBName();

		setFilterType(1);
		// Only the 9i path turns committed-only on and picks dictionary type 3; before 9i
		// everything is off and the dictionary type is 0.
		if (m_9iOrLater)
		{
			setUseCommittedTransactions(true);
			setUseSkipCorruptionFlag(false);
			setUseNoSQLDelimiterFlag(false);
			setUseSkipInternalFlag(false);
			setUseSkipRollbackFlag(false);
			setUseFormattedSQLFlag(false);
			setUseTrackDDLFlag(false);
			setUseNoResetOnSelectFlag(false);
			setDictType(3);  // dictionary from the online catalog
		}
		else
		{
			setUseCommittedTransactions(false);
			setUseSkipCorruptionFlag(false);
			setUseNoSQLDelimiterFlag(false);
			setUseSkipInternalFlag(false);
			setUseSkipRollbackFlag(false);
			setUseFormattedSQLFlag(false);
			setUseTrackDDLFlag(false);
			setUseNoResetOnSelectFlag(false);
			setDictType(0);
		}
		m_current.m_resultCount = 0;
		// Loaded before the display columns, because the result insert later looks up each
		// column's type in this list.
		getDefaultLogMinerColumns();

		// default columns
		m_current.displayColumns.removeAllEntries();
		setSQLSelect("");
		setSQLDescribe("");
		// Each call appends to both SQL strings; after the eight calls m_sqlSelect reads TIMESTAMP
		// as "<label>",SCN as "<label>",... and m_sqlDescribe reads 'TIMESTAMP','SCN',... with
		// eight items each.
		addDefaultColumn("TIMESTAMP", 1, 1, MsgStr.getMessage("6113"));
		addDefaultColumn("SCN", 2, 1, MsgStr.getMessage("6114"));
		addDefaultColumn("USERNAME", 3, 1, MsgStr.getMessage("6115"));
		addDefaultColumn("OPERATION", 4, 1, MsgStr.getMessage("6116"));
		addDefaultColumn("SEG_OWNER", 5, 1, MsgStr.getMessage("6117"));
		addDefaultColumn("SEG_NAME", 6, 1, MsgStr.getMessage("6118"));
		addDefaultColumn("SQL_REDO", 7, 1, MsgStr.getMessage("6119"));
		addDefaultColumn("SQL_UNDO", 8, 1, MsgStr.getMessage("6120"));
		// Set from the list size, 8 here, so the save path writes all eight display rows.
		m_current.m_optionCount = m_current.displayColumns.size();

		// default redo log files
		getDefaultRedoLogFiles(true);
	}

	/**
	 * Rebuilds the redo log list from the user's database. With useDefaults, it runs the default
	 * log query, keeps one file per group and registers each kept file with LogMiner. Without it,
	 * it reads the currently registered files and registers nothing. Either way it ends by filling
	 * the file details through getRedoLogFilesInfo.
	 */
	private void getDefaultRedoLogFiles(boolean useDefaults)
		throws VboInitFailureException
	{
		VdbStatement s = null;
		RedoLogFileEntry f = null;
		// Starts at -1 so the first row is always kept; only rows whose group number (column 2)
		// equals the previous row's are skipped. Example: rows (a,1),(b,1),(c,2) keep a and c.
		int n = -1;  // group#

		// Cleared before the query, so a failing query leaves the list empty rather than stale.
		m_current.redologfiles.removeAllRedoLogFiles();

		try
		{
			if (useDefaults)
			{
				if(m_9iOrLater)
				{
					s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetDefaultRedoLogFileNames9i").getStatement());
				}
				else
				{
					s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetDefaultRedoLogFileNames8i").getStatement());
				}
			}
			else
			{
				s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetCurrentRedoLogFileNames").getStatement());
			}
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			VdbResultSet rs = m_autoSess.executeQuery(s);
			while (rs.next())
			{
				if (useDefaults)
				{
					if (n == rs.getInt(2))
					{
						continue;
					}
					else
					{
						n = rs.getInt(2);
					}
				}
                f = RedoLogFilesList.createRedoLogFile();
				f.name = rs.getString(1);
				m_current.redologfiles.addRedoLogFile(f);
			}
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		finally
		{
			try
			{
				// Errors while closing are swallowed so they cannot replace an exception already
				// thrown by the query.
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}

		m_current.m_logCount = m_current.redologfiles.size();

		if (useDefaults)
		{
			// The first file is registered with NEW and every later one with ADDFILE: three files
			// give NEW, ADDFILE, ADDFILE. The index only advances after a successful call; a
			// failure throws at once.
			String option = "NEW";
			int index = 0;
			String tempFile;
			while (index < m_current.redologfiles.size())
			{
				tempFile = m_current.redologfiles.getRedoLogFileAt(index).name;

				// add redolog file to logminer
				try
				{
					addRedoLogFileToLogMiner(tempFile, option, m_autoSess);
					option = "ADDFILE";
					index += 1;
				}
				catch(VdbLostConnectionException e)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
				}
				catch(VdbSQLException e)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
				}
			}
		}

		// get file info
		getRedoLogFilesInfo();
	}

	/**
	 * Fills start and end times, SCNs, names and dictionary markers for the files in the list, and
	 * widens the object's overall time and SCN range. Row i updates the list entry at position i,
	 * so the query, given the file count, must return rows in list order and no more rows than the
	 * list holds.
	 */
	private void getRedoLogFilesInfo()
		throws VboInitFailureException
	{
		VdbStatement s = null;
		RedoLogFileEntry f = null;
		VdbParamList p = new VdbParamList();

		// Cleared on every call so the dictionary status reflects only the current list.
		numDictionaries = 0;
		dictionaryBeginFound = false;
		beginBeginFound = false;
		endNoBeginFound = false;

		try
		{
			Timestamp startTime, endTime, actualEndTime;
			Date tempStartTime, tempEndTime;
			f = null;
			int index = 0;
			long tempSCN, endSCN;

			p.clearParameters();
			p.addItem(String.valueOf(m_current.redologfiles.size()));

			if(m_9iOrLater)
			{
				s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetRedoLogFilesInfo9i").doSubs(p));
			}
			else
			{
				s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetRedoLogFilesInfo8i").doSubs(p));
			}
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			VdbResultSet rs = m_autoSess.executeQuery(s);

			while ((rs != null) && (rs.next()))
			{
				startTime = rs.getTimestamp(1);
				// When a log's end time is before its start time, the current time is used for the
				// overall range only; the entry's own end text below still comes from the raw end
				// time.
				actualEndTime = endTime = rs.getTimestamp(2);
				if(actualEndTime.before(startTime))
				{
					actualEndTime = new Timestamp((new Date()).getTime());
				}
				// The first row seeds the range and later rows only widen it. Example: logs
				// 10:00–11:00 and 09:30–10:30 give a range of 09:30–11:00.
				if(index == 0)
				{
					m_current.m_redologBeginTime = startTime;
					m_current.m_redologEndTime = actualEndTime;
				}
				else
				{
					if(startTime.before(m_current.m_redologBeginTime))
						 m_current.m_redologBeginTime = startTime;
					if(actualEndTime.after(m_current.m_redologEndTime))
						 m_current.m_redologEndTime = actualEndTime;
				}
                             // skip creating the entry - it already exists
				f = m_current.redologfiles.getRedoLogFileAt(index);

				// startTime - java.sql.Timestamp
				tempStartTime = new Date(startTime.getTime());
				tempEndTime = new Date(endTime.getTime());
				// Both texts use the default locale's short date and medium time formats.
				f.starttime = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.MEDIUM).format(tempStartTime);
				f.endtime = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.MEDIUM).format(tempEndTime);
				f.startscn = rs.getString(3);
				f.endscn = rs.getString(4);

				// SCN texts are parsed as long; a value that is not a number raises
				// NumberFormatException, which becomes an init failure below.
				tempSCN = Long.valueOf(f.startscn).longValue();
				endSCN = Long.valueOf(f.endscn).longValue();
				if(index == 0)
				{
					m_current.m_redologStartSCN = tempSCN;
					m_current.m_redologEndSCN = endSCN;
				}
				else
				{
					if(tempSCN < m_current.m_redologStartSCN)
					{
						m_current.m_redologStartSCN = tempSCN;
					}
					if(endSCN > m_current.m_redologEndSCN)
					{
						m_current.m_redologEndSCN = endSCN;
					}
				}

				f.name = rs.getString(5);

				// Only the 9i query has the begin and end marker columns 6 and 7. Example: logs
				// marked begin-only, neither and end-only set dictionaryBeginFound, mark the
				// middle log as dictionary, then close it and count one dictionary.
				if(m_9iOrLater)
				{
					String tempBegin = rs.getString(6);
					String tempEnd = rs.getString(7);
				// a dictionary is either contained in one log (begin/end)
				//   or spans two or more logs (begin, logfile ... , end)

				if(dictionaryBeginFound)
				{
					// Inside an open dictionary every log is part of it; an end marker closes it
					// before a begin marker on the same log is looked at, while a second begin
					// without an end records a begin inside a begin.
					f.dictionary = true;
					if(tempEnd.equalsIgnoreCase("YES"))
					{
						dictionaryBeginFound = false;
						numDictionaries++;
					}
					else if(tempBegin.equalsIgnoreCase("YES"))
					{
						beginBeginFound = true;
					}
				}
				else if(tempBegin.equalsIgnoreCase("YES"))
				{
					f.dictionary = true;
					if(tempEnd.equalsIgnoreCase("YES"))
					{
						numDictionaries++;
					}
					else
					{
						dictionaryBeginFound = true;
					}
				}
				else if(tempEnd.equalsIgnoreCase("YES"))
				{
					f.dictionary = true;
					// An end marker with no open dictionary is recorded, and the log is still
					// flagged as dictionary.
					endNoBeginFound = true;
				}
			}

				index += 1;
			}
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(NumberFormatException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.getMessage(), new String[0]);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Returns 0 when nothing was found. It returns 1 for exactly one complete dictionary and 2 for
	 * several. It returns 3 for a begin left open, 4 for an end without a begin, and 5 for a begin
	 * inside a begin. Checks run in that order of precedence: 3, then 4, then 5, then 2, then 1.
	 * Example: one complete dictionary plus a stray end marker gives 4.
	 */
	public int getDictionaryStatus()
	{
		int tempStatus = 0;
		if(numDictionaries == 1)
			tempStatus = 1;
		if(dictionaryBeginFound)
			tempStatus = 3;
		else if(endNoBeginFound)
			tempStatus = 4;
		else if(beginBeginFound)
			tempStatus = 5;
		else if(numDictionaries > 1)
			tempStatus = 2;
		return tempStatus;
	}

	/**
	 * Adds a visible-or-hidden column entry and appends it to both SQL strings: the name aliased
	 * by its display text in double quotes for the select, and the name in single quotes for the
	 * describe list. A comma goes in first whenever the select is already non-empty.
	 */
	private void addDefaultColumn(String name, int o, int v, String display)
	{
		DisplayColumnEntry d = DisplayColumnsList.createAnEntry();
		d.name = name;
		d.roworder = o;
		d.isvisible = v;
		d.displayname = display;
		m_current.displayColumns.addEntry(d);
		if (m_current.m_sqlSelect.length() != 0)
		{
			m_current.m_sqlSelect = m_current.m_sqlSelect + ",";
			m_current.m_sqlDescribe = m_current.m_sqlDescribe + ",";
		}
		m_current.m_sqlSelect =  m_current.m_sqlSelect + name + " as " + "\"" + display + "\"" ;
		m_current.m_sqlDescribe = m_current.m_sqlDescribe + "'" + name + "'";
 	}

	/**
	 * Replaces the LogMiner column list with name and type pairs from the database. The list is
	 * cleared only after the query has executed, so a failing query leaves the old list in place.
	 */
	private void getDefaultLogMinerColumns()
		throws VboInitFailureException
	{
		VdbStatement s = null;
		LogMinerColumnEntry l = null;

		try
		{
			s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetLogMinerColumns").getStatement());
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			VdbResultSet rs = m_autoSess.executeQuery(s);
			m_current.logminerColumns.removeAllEntries();
			while (rs.next())
			{
				l = LogMinerColumnsList.createAnEntry();
				l.name = rs.getString(1);
				l.type = rs.getString(2);
				m_current.logminerColumns.addEntry(l);
			}
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Reads the saved search row by schema and id; when no row matches, the attributes keep their
	 * current values. Criteria fields and option flags are taken only for criteria or both types.
	 * The order at the end matters: redo logs first, since they depend on the reuse flag set from
	 * the log count, then display columns, then LogMiner columns for types other than
	 * results-only.
	 */
	protected final void initGeneral()
		throws VboInitFailureException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));
			s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetSearchInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());

			VdbResultSet rs =  m_repSess.executeQuery(s);
			if (rs.next())
			{
				m_current.m_name = rs.getString(1);
				setType(rs.getInt(2));
				m_current.m_dbName = rs.getString(3);
				m_current.m_options = rs.getLong(4);
				m_current.m_logCount = rs.getInt(5);
				m_current.m_optionCount = rs.getInt(6);
				m_current.m_resultCount = rs.getInt(7);
				// A nonzero saved log count means the saved log list is reloaded instead of the
				// database defaults.
				setUseSameRedoLogFiles(m_current.m_logCount != 0);

				if (m_searchObjectType == SearchObject.SEARCH_OBJECT_CRITERIA_ONLY || m_searchObjectType == SearchObject.SEARCH_OBJECT_BOTH)
				{
					// criteria
					m_current.m_findStartTime = rs.getTimestamp(8);
					m_current.m_findStopTime = rs.getTimestamp(9);
					// An epoch start time is treated as "no fixed start and stop times".
					setUseSameStartStopTimes(m_current.m_findStartTime.getTime() != 0);
					// an empty name or filter is kept as NULL, which no wide string carries
					m_current.m_dictName = java.util.Objects.toString(rs.getString(11), "");
					m_current.m_textConstraint = java.util.Objects.toString(rs.getString(14), "");
					// Only the BLOB locator is kept here; getGraphicConstraint reads its bytes
					// when asked.
					m_current.m_graphicConstraint = rs.getBLOB(15);

					// The option flags are decoded straight into the fields because m_options
					// already holds these bits. Example: options 0x20310 give filter type (0x10 >>
					// 4) = 1, dictionary type (0x300 >> 8) = 3 and committed-only on.
					m_searchFilterType = (int)(m_current.m_options & 0xf0L) >> 4;
					m_searchDictType = (int)(m_current.m_options & 0xf00L) >> 8;
					m_useCommittedFlag = 0L != (m_current.m_options & 0x20000L);
					m_useSkipCorruptionFlag = 0L != (m_current.m_options & 0x100000L);
					m_useNoSQLDelimiterFlag = 0L != (m_current.m_options & 0x200000L);
					m_useSkipInternalFlag = 0L != (m_current.m_options & 0x400000L);
					m_useSkipRollbackFlag = 0L != (m_current.m_options & 0x800000L);
					m_useFormattedSQLFlag = 0L != (m_current.m_options & 0x1000000L);
					m_useTrackDDLFlag = 0L != (m_current.m_options & 0x2000000L);
					m_useNoResetOnSelectFlag = 0L != (m_current.m_options & 0x4000000L);
					m_current.m_useSCNRange = 0L != (m_current.m_options & 0x40000000L);
					m_current.m_findStartSCN = rs.getLong(16);
					m_current.m_findEndSCN = rs.getLong(17);
				}

				// results
				m_current.m_searchResultTime = rs.getTimestamp(10);
				m_current.m_sqlSelect = rs.getString(12);
				m_current.m_sqlDescribe = rs.getString(13);
			}
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}

		// Must follow the reuse flag set above, because initRedoLogFiles chooses between saved and
		// default logs from it.
		initRedoLogFiles();
		initDisplayOptions();
		// type 2 searches need no logminer columns
		if (m_searchObjectType != SearchObject.SEARCH_OBJECT_RESULTS_ONLY)
		{
			getDefaultLogMinerColumns();
		}
	}

	/**
	 * Rereads the saved options and criteria so in-memory edits are dropped. The redo log list is
	 * reinitialized first, which only does work when m_redologsModified is set. The reuse and
	 * update-in-progress fields are not decoded from the reread options.
	 */
	public void doRevert()
		throws VboInitFailureException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		// Runs before the query, so a failed revert can still have replaced the registered log
		// list.
		initRedoLogFiles();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));
			s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetRevertInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());

			VdbResultSet rs =  m_repSess.executeQuery(s);
			if (rs.next())
			{
				m_current.m_options = rs.getLong(1);

				if (m_searchObjectType == SearchObject.SEARCH_OBJECT_CRITERIA_ONLY || m_searchObjectType == SearchObject.SEARCH_OBJECT_BOTH)
				{
					// criteria
					m_current.m_findStartTime = rs.getTimestamp(2);
					m_current.m_findStopTime = rs.getTimestamp(3);
					setUseSameStartStopTimes(m_current.m_findStartTime.getTime() != 0);
					m_current.m_dictName = java.util.Objects.toString(rs.getString(4), "");

					m_searchFilterType = (int)(m_current.m_options & 0xf0L) >> 4;
					m_searchDictType = (int)(m_current.m_options & 0xf00L) >> 8;
					m_useCommittedFlag = 0L != (m_current.m_options & 0x20000L);
					m_useSkipCorruptionFlag = 0L != (m_current.m_options & 0x100000L);
					m_useNoSQLDelimiterFlag = 0L != (m_current.m_options & 0x200000L);
					m_useSkipInternalFlag = 0L != (m_current.m_options & 0x400000L);
					m_useSkipRollbackFlag = 0L != (m_current.m_options & 0x800000L);
					m_useFormattedSQLFlag = 0L != (m_current.m_options & 0x1000000L);
					m_useTrackDDLFlag = 0L != (m_current.m_options & 0x2000000L);
					m_useNoResetOnSelectFlag = 0L != (m_current.m_options & 0x4000000L);
					m_current.m_useSCNRange = 0L != (m_current.m_options & 0x40000000L);
					m_current.m_findStartSCN = rs.getLong(5);
					m_current.m_findEndSCN = rs.getLong(6);
				}

				// NOTE: We do not revert to logfiles, results or option columns.
			}
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Reloads the redo log list when it is marked modified. If saved logs are not reused, the
	 * defaults are registered, except for results-only searches, whose list is left as it is.
	 * Otherwise the saved names are read from the repository, registered with LogMiner as NEW then
	 * ADDFILE, and their details filled.
	 */
	private void initRedoLogFiles()
		throws VboInitFailureException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		// don't re-init if not modified
		if (!m_redologsModified) return;

		// With reuse off and a results-only type, nothing is loaded, yet the flag below is still
		// cleared.
		if (!m_useSameRedoLogFiles)
		{
			if (m_searchObjectType != SearchObject.SEARCH_OBJECT_RESULTS_ONLY)
			{
				getDefaultRedoLogFiles(true);
			}
		}
		else
		{
			// Cleared before the repository query, so a failure leaves an empty list and the
			// modified flag still set.
			m_current.redologfiles.removeAllRedoLogFiles();

			try
			{
				p.clearParameters();
				p.addItem(m_schema);
				p.addItem(String.valueOf(m_searchObjectID));
				s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetRedoLogFiles").doSubs(p));
				VxxtTRACE.out("\tquery =  " + s.getSQL());
				VdbResultSet rs = m_repSess.executeQuery(s);

				while (rs.next())
				{
					RedoLogFileEntry f = RedoLogFilesList.createRedoLogFile();
					f.name = rs.getString(1);
					m_current.redologfiles.addRedoLogFile(f);
				}
			}
			catch(VdbLostConnectionException e)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
			}
			catch(VdbSQLException e)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
			}
			finally
			{
				try
				{
					if (s != null) s.close();
					s = null;
				}
				catch(VdbSQLException e)
				{
				}
				catch(VdbLostConnectionException e)
				{
				}
			}

			m_current.m_logCount = m_current.redologfiles.size();

			String option = "NEW";
			int index = 0;

			String tempFile;
			while (index < m_current.redologfiles.size())
			{
				 tempFile = m_current.redologfiles.getRedoLogFileAt(index).name;

				// add redolog file to logminer
				try
				{
					addRedoLogFileToLogMiner(tempFile, option, m_autoSess);
					option = "ADDFILE";
					index += 1;
				}
				catch(VdbLostConnectionException e)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
				}
				catch(VdbSQLException e)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
				}
			}
			// get file info
			getRedoLogFilesInfo();
		}
		// Reached only when nothing threw, so a failed load is retried on the next call.
		m_redologsModified = false;
	}

	/**
	 * Replaces the display columns with the saved rows only when the saved option count is
	 * nonzero, then resets the count to the number of rows actually read. A count of zero leaves
	 * the current columns untouched.
	 */
	public void initDisplayOptions()
		throws VboInitFailureException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		if (m_current.m_optionCount != 0)
		{
			m_current.displayColumns.removeAllEntries();
			try
			{
				p.clearParameters();
				p.addItem(m_schema);
				p.addItem(String.valueOf(m_searchObjectID));
				s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetDisplayInfo").doSubs(p));
				VxxtTRACE.out("\tquery =  " + s.getSQL());

				VdbResultSet rs = m_repSess.executeQuery(s);
				while (rs.next())
				{
					DisplayColumnEntry d = DisplayColumnsList.createAnEntry();
					d.name = rs.getString(1);
					d.roworder = rs.getInt(2);
					d.isvisible = rs.getInt(3);
					d.displayname = java.util.Objects.toString(rs.getString(4), ""); // saved "" is read back as NULL
					m_current.displayColumns.addEntry(d);
				}
			}
			catch(VdbLostConnectionException e)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
			}
			catch(VdbSQLException e)
			{
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
			}
			finally
			{
				try
				{
					if (s != null) s.close();
					s = null;
				}
				catch(VdbSQLException e)
				{
				}
				catch(VdbLostConnectionException e)
				{
				}
			}
			m_current.m_optionCount = m_current.displayColumns.size();
		 }
	}

 	/**
 	 * Substitutes the file name and the NEW or ADDFILE option into the ValidateRedoLog item and
 	 * runs it as DML on the given session. Query errors reach the caller; only errors while
 	 * closing are swallowed.
 	 */
 	private void addRedoLogFileToLogMiner(String logFileName, String option, VdbAutoCommitSession session)
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(logFileName);
			p.addItem(option);
			s = session.createStatement(SearchObjectSQLList.sqlList.getSQLItem("ValidateRedoLog").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			session.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	// Operations: get & set
	// ------------------------------------------------------------------------
	public String getSchema()
	{
		return m_schema;
	}

	public boolean isVersion9i()
	{
		return m_9iOrLater;
	}

	public int getSearchObjectId()
	{
		return m_searchObjectID;
	}

	/**
	 * Also stored in the attributes so the saved and exported views carry the same id.
	 */
	public void setSearchObjectId(int searchObjectID)
	{
		m_searchObjectID = searchObjectID;
		m_current.m_searchID = m_searchObjectID;
	}

	public int getType()
	{
		return m_searchObjectType;
	}
	public void setType(int searchObjectType)
	{
		m_searchObjectType = searchObjectType;
		m_current.m_type = m_searchObjectType;
	}

	public boolean isUpdateInProgress()
	{
		return m_updateInProgress;
	}
	/**
	 * Clears bit 0x10000 and sets it again when the flag is on; nothing is written to the
	 * repository here.
	 */
	private void setUpdateInProgress(boolean updateInProgress)
	{
		m_updateInProgress = updateInProgress;
		m_current.m_options &= (~0x10000L);
		if (m_updateInProgress) m_current.m_options |= 0x10000L;
	}

	public int getLogCount()
	{
		return m_current.m_logCount;
	}
	public void setLogCount(int logCount)
	{
		m_current.m_logCount = logCount;
	}

	public int getOptionCount()
	{
		return m_current.m_optionCount;
	}
	public void setOptionCount(int optionCount)
	{
		m_current.m_optionCount = optionCount;
	}

	public int getResultCount()
	{
		return m_current.m_resultCount;
	}
	public void setResultCount(int resultCount)
	{
		m_current.m_resultCount = resultCount;
	}

	/**
	 * A missing timestamp is reported as 0, the same value that marks "no fixed times" elsewhere.
	 */
	public long getFindStartTime()
	{
		if (m_current.m_findStartTime == null) return 0;
		return m_current.m_findStartTime.getTime();
	}
	/**
	 * Passing 0 stores the epoch, which initGeneral later reads as times not in use.
	 */
	public void setFindStartTime(long findStartTime)
	{
		m_current.m_findStartTime = new Timestamp(findStartTime);
	}

	public long getFindStopTime()
	{
		if (m_current.m_findStopTime == null) return 0;
		return m_current.m_findStopTime.getTime();
	}
	public void setFindStopTime(long findStopTime)
	{
		m_current.m_findStopTime = new Timestamp(findStopTime);
	}

	// search by SCN range instead of start/stop times
	public boolean getUseSCNRange()
	{
		return m_current.m_useSCNRange;
	}
	/**
	 * Kept in bit 0x40000000 of m_options as well as in the attributes; doStartLogMiner uses it to
	 * choose an SCN range over a time range.
	 */
	public void setUseSCNRange(boolean useSCNRange)
	{
		m_current.m_useSCNRange = useSCNRange;
		m_current.m_options &= (~0x40000000L);
		if (m_current.m_useSCNRange) m_current.m_options |= 0x40000000L;
	}

	public long getFindStartSCN()
	{
		return m_current.m_findStartSCN;
	}
	public void setFindStartSCN(long findStartSCN)
	{
		m_current.m_findStartSCN = findStartSCN;
	}

	public long getFindEndSCN()
	{
		return m_current.m_findEndSCN;
	}
	public void setFindEndSCN(long findEndSCN)
	{
		m_current.m_findEndSCN = findEndSCN;
	}

	public long getSearchResultTime()
	{
		if (m_current.m_searchResultTime == null) return 0;
		return m_current.m_searchResultTime.getTime();
	}
	public void setSearchResultTime(long searchResultTime)
	{
		m_current.m_searchResultTime = new Timestamp(searchResultTime);
	}

	public long getRedoLogBeginTime()
	{
		if (m_current.m_redologBeginTime == null) return 0;
		return m_current.m_redologBeginTime.getTime();
	}

	public long getRedoLogEndTime()
	{
		if (m_current.m_redologBeginTime == null) return 0;
		return m_current.m_redologEndTime.getTime();
	}

	public long getRedoLogStartSCN()
	{
		return m_current.m_redologStartSCN;
	}
	public long getRedoLogEndSCN()
	{
		return m_current.m_redologEndSCN;
	}

	public int getDictType()
	{
		return m_searchDictType;
	}
	/**
	 * Clears bits 0xf00 and ORs in the value shifted left by 8, so it must lie in 0..15 to stay in
	 * its field. Example: 3 becomes 0x300.
	 */
	public void setDictType(int searchDictType)
	{
		m_searchDictType = searchDictType;
		m_current.m_options &= (~0xf00L);
		m_current.m_options |= (searchDictType << 8);
	}

	public String getDictName()
	{
		return m_current.m_dictName;
	}
	public void setDictName(String dictName)
	{
		m_current.m_dictName = dictName;
	}

	public boolean isUseSameRedoLogFiles()
	{
		return m_useSameRedoLogFiles;
	}
	/**
	 * Kept in bit 0x80000; changing it does not reload the list, which happens only through
	 * initRedoLogFiles.
	 */
	public void setUseSameRedoLogFiles(boolean useSameRedoLogFiles)
	{
		m_useSameRedoLogFiles = useSameRedoLogFiles;
		m_current.m_options &= (~0x80000L);
		if (m_useSameRedoLogFiles) m_current.m_options |= 0x80000L;
	}

	public boolean isUseSameStartStopTimes()
	{
		return m_useSameStartStopTimes;
	}
	/**
	 * Kept in bit 0x40000; formatStartStopTimes adds a time range to the LogMiner call only while
	 * it is on.
	 */
	public void setUseSameStartStopTimes(boolean useSameStartStopTimes)
	{
		m_useSameStartStopTimes = useSameStartStopTimes;
		m_current.m_options &= (~0x40000L);
		if (m_useSameStartStopTimes) m_current.m_options |= 0x40000L;
	}

	public boolean isUseCommittedTransactions()
	{
		return m_useCommittedFlag;
	}
	/**
	 * Each flag setter here clears its own bit in m_options and sets it again when the flag is
	 * true, so the field and the saved options always match. The bits are 0x20000, 0x100000,
	 * 0x200000, 0x400000, 0x800000, 0x1000000, 0x2000000 and 0x4000000, in the order of these
	 * setters.
	 */
	public void setUseCommittedTransactions(boolean useCommittedFlag)
	{
		m_useCommittedFlag = useCommittedFlag;
		m_current.m_options &= (~0x20000L);
		if (m_useCommittedFlag) m_current.m_options |= 0x20000L;
	}

	public boolean isUseSkipCorruptionFlag()
	{
		return m_useSkipCorruptionFlag;
	}
	public void setUseSkipCorruptionFlag(boolean useSkipCorruptionFlag)
	{
		m_useSkipCorruptionFlag = useSkipCorruptionFlag;
		m_current.m_options &= (~0x100000L);
		if (m_useSkipCorruptionFlag) m_current.m_options |= 0x100000L;
	}

	public boolean isUseNoSQLDelimiterFlag()
	{
		return m_useNoSQLDelimiterFlag;
	}
	public void setUseNoSQLDelimiterFlag(boolean useNoSQLDelimiterFlag)
	{
		m_useNoSQLDelimiterFlag = useNoSQLDelimiterFlag;
		m_current.m_options &= (~0x200000L);
		if (m_useNoSQLDelimiterFlag) m_current.m_options |= 0x200000L;
	}

	public boolean isUseSkipInternalFlag()
	{
		return m_useSkipInternalFlag;
	}
	public void setUseSkipInternalFlag(boolean useSkipInternalFlag)
	{
		m_useSkipInternalFlag = useSkipInternalFlag;
		m_current.m_options &= (~0x400000L);
		if (m_useSkipInternalFlag) m_current.m_options |= 0x400000L;
	}

	public boolean isUseSkipRollbackFlag()
	{
		return m_useSkipRollbackFlag;
	}
	public void setUseSkipRollbackFlag(boolean useSkipRollbackFlag)
	{
		m_useSkipRollbackFlag = useSkipRollbackFlag;
		m_current.m_options &= (~0x800000L);
		if (m_useSkipRollbackFlag) m_current.m_options |= 0x800000L;
	}

	public boolean isUseFormattedSQLFlag()
	{
		return m_useFormattedSQLFlag;
	}
	public void setUseFormattedSQLFlag(boolean useFormattedSQLFlag)
	{
		m_useFormattedSQLFlag = useFormattedSQLFlag;
		m_current.m_options &= (~0x1000000L);
		if (m_useFormattedSQLFlag) m_current.m_options |= 0x1000000L;
	}

	public boolean isUseTrackDDLFlag()
	{
		return m_useTrackDDLFlag;
	}
	public void setUseTrackDDLFlag(boolean useTrackDDLFlag)
	{
		m_useTrackDDLFlag = useTrackDDLFlag;
		m_current.m_options &= (~0x2000000L);
		if (m_useTrackDDLFlag) m_current.m_options |= 0x2000000L;
	}

	public boolean isUseNoResetOnSelectFlag()
	{
		return m_useNoResetOnSelectFlag;
	}
	public void setUseNoResetOnSelectFlag(boolean useNoResetOnSelectFlag)
	{
		m_useNoResetOnSelectFlag = useNoResetOnSelectFlag;
		m_current.m_options &= (~0x4000000L);
		if (m_useNoResetOnSelectFlag) m_current.m_options |= 0x4000000L;
	}

	/**
	 * Returns the stored select list up to a case-insensitive " FROM ", trimmed, or the whole
	 * string when there is none; null or empty gives "". Example: TIMESTAMP as "T" FROM V gives
	 * TIMESTAMP as "T".
	 */
	public String getSQLSelect()
	{
		String temp = "";
		int n = -1;

		if ((m_current.m_sqlSelect != null) && (m_current.m_sqlSelect.length() != 0))
		{
			temp = m_current.m_sqlSelect;
			n = temp.toUpperCase().indexOf(" FROM ");
			if (n != -1)
			{
				temp = temp.substring(0,n).trim();
			}
		}
		return temp;
	}
	public void setSQLSelect(String sqlSelect)
	{
		m_current.m_sqlSelect = sqlSelect;
	}

	/**
	 * Drops a leading "SELECT " of any case (7 characters) and trims; null or empty gives "".
	 * Example: SELECT 'A','B' gives 'A','B'.
	 */
	public String getSQLDescribe()
	{
		String temp = "";

		if ((m_current.m_sqlDescribe != null) && (m_current.m_sqlDescribe.length() != 0))
		{
			temp = m_current.m_sqlDescribe;
			if (temp.toUpperCase().startsWith("SELECT "))
			{
				temp = temp.substring(7).trim();
			}
		}
		return temp;
	}
	public void setSQLDescribe(String sqlDescribe)
	{
		m_current.m_sqlDescribe = sqlDescribe;
	}

	public int getFilterType()
	{
		return m_searchFilterType;
	}
	/**
	 * Clears bits 0xf0 and ORs in the value shifted left by 4, so it must lie in 0..15. Example: 1
	 * becomes 0x10.
	 */
	public void setFilterType(int searchFilterType)
	{
		m_searchFilterType = searchFilterType;
		m_current.m_options &= (~0xf0L);
		m_current.m_options |= (searchFilterType << 4);
	}

	public String getTextConstraint()
	{
		return m_current.m_textConstraint;
	}
	public void setTextConstraint(String textConstraint)
	{
		m_current.m_textConstraint = textConstraint;
	}

	/**
	 * Returns the BLOB's bytes, or an empty array when no locator is held. The length is cast to
	 * int and the stream read into one array. An I/O or SQL error becomes an init failure carrying
	 * no reason text.
	 */
	public byte[] getGraphicConstraint()
		throws VboInitFailureException
	{
		int length = 0;

		if (m_current.m_graphicConstraint == null) return new byte[0];
		try
		{
			length = (int)m_current.m_graphicConstraint.length();
			byte[] bytes = new byte[length];
			InputStream is = m_current.m_graphicConstraint.getBinaryStream();
			int off = 0, n;
			while (off < length && (n = is.read(bytes, off, length - off)) > 0) off += n;
			is.close();
			return bytes;
		}
		catch(IOException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true), new String[0]);
		}
		catch(SQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true), new String[0]);
		}
	}
	/**
	 * Writes the whole array into the held BLOB through its output stream, and does nothing when
	 * no locator is held. addGraphicConstraintData calls it right after selecting the locator
	 * inside the save transaction.
	 */
	public void setGraphicConstraint(byte[] graphicConstraint)
		throws VboInitFailureException
	{
		int length = 0;

		if (m_current.m_graphicConstraint == null) return;
		try
		{
			length = graphicConstraint.length;
			OutputStream os = m_current.m_graphicConstraint.getBinaryOutputStream();
			os.write(graphicConstraint);
			os.flush();
			os.close();
		}
		catch(IOException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true), new String[0]);
		}
		catch(SQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true), new String[0]);
		}
	}

	/**
	 * Opens the repository session if needed and returns the first column of the first row of the
	 * sequence query, or -1 when no row comes back. Query errors reach the caller.
	 */
	private int getNextSequence()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();
		int id = -1;

		if (m_repSess == null)
		{
			m_repSess = getRepositoryStandaloneSession();
			if (m_repSess != null)
			{
				m_repCred = m_repSess.getCredentials();
				VxxtTRACE.out("\tlogin = " + m_repCred.toString());
			}
		}
		if ((m_repSess != null) && (m_repCred == null))
		{
		}

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetNextSequenceInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			VdbResultSet rs =  m_repSess.executeQuery(s);

			if (rs.next())
			{
				id = rs.getInt(1);
			}
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
		return id;
	}

	// Operations
	// ------------------------------------------------------------------------
	public void doObjectSave(SearchObjectEntry searchObject)
		throws VboInitFailureException
	{
		// Saves the object in two phases on a fresh transaction session. Phase one writes the
		// search row, graphic constraint, redo log names and display columns in one transaction.
		// Phase two replaces the result rows in transactions of their own. Last, the in-progress
		// bit is cleared through the repository session. An existing id means update, otherwise a
		// new id is drawn from the sequence first.
		SearchCriteriaEntry searchData = searchObject.searchData;
		RedoLogCriteriaEntry redologData = searchObject.redologData;
		DisplayColumnEntry[] columnData =  searchObject.columnData;
		ResultsCriteriaEntry resultData = searchObject.resultData;
		String[][] resultsTableData =  searchObject.resultsTableData;

		VdbParamList p = new VdbParamList();
		int origLogCount = 0;
		int origOptionCount = 0;
		int origResultCount = 0;
		boolean isUpdate = m_searchObjectID != -1;
		// rollback as a safety to ensure no partial lists

		try
		{
			// preprocess
            if (!isUpdate)
            {
				// Name, type and database come from this object, and the new id is drawn before
				// any write so every child row uses it.
				m_current.m_name = getName();
                setType(searchData.type);
				m_current.m_dbName = getDBName();
				setSearchObjectId(getNextSequence());
            }
            else 
            {
               // The counts before the save show which child rows exist and so must be deleted
               // before new ones are inserted.
               origLogCount = m_current.m_logCount;
               origOptionCount = m_current.m_optionCount;
               origResultCount = m_current.m_resultCount;
            }

			// results
			m_current.m_sqlSelect = resultData.SQLselect;
			m_current.m_sqlDescribe = resultData.SQLdescribe;
			m_current.m_searchResultTime = new Timestamp(resultData.searchTime);

			// criteria
			if (m_searchObjectType == SearchObject.SEARCH_OBJECT_CRITERIA_ONLY || m_searchObjectType == SearchObject.SEARCH_OBJECT_BOTH)
			{
				m_current.m_findStartTime = new Timestamp(searchData.startTime);
				m_current.m_findStopTime = new Timestamp(searchData.stopTime);

				setDictType(redologData.dictType);
				m_current.m_dictName = redologData.dictName;

				setFilterType(searchData.filterType);
				m_current.m_textConstraint = searchData.textConstraint;

				m_current.m_logCount = redologData.redoLogs.length;
				m_current.m_optionCount = columnData.length;
				setUseSameStartStopTimes(searchData.startTime != 0);
				setUseCommittedTransactions(searchData.useCommittedTransactions);
				setUseSkipCorruptionFlag(searchData.useSkipCorruptionFlag);
				setUseNoSQLDelimiterFlag(searchData.useNoSQLDelimiterFlag);
				setUseSkipInternalFlag(searchData.useSkipInternalFlag);
				setUseSkipRollbackFlag(searchData.useSkipRollbackFlag);
				setUseFormattedSQLFlag(searchData.useFormattedSQLFlag);
				setUseTrackDDLFlag(searchData.useTrackDDLFlag);
				setUseNoResetOnSelectFlag(searchData.useNoResetOnSelectFlag);
				setUseSCNRange(searchData.useSCNRange);
				m_current.m_findStartSCN = searchData.startSCN;
				m_current.m_findEndSCN = searchData.endSCN;
			}
			else
			{
				m_current.m_logCount = 0;
				m_current.m_optionCount = 0;
			}
			// One result row is saved per row of the table data.
			m_current.m_resultCount = resultsTableData.length;
			// Set before the row is written, so the reuse bit in the saved options follows whether
			// any log names were saved.
			setUseSameRedoLogFiles(m_current.m_logCount != 0);

			// phase 0: create transaction session
			if (m_transSess == null) 
			{
				try
				{
					// Opened with the repository credentials; any failure becomes an init failure
					// without a reason text.
					m_transSess = m_sessFactory.getTransactionSession(m_repCred);
				}
				catch(Exception e)
				{
					throw new VboInitFailureException(0,
						vboMsgBundle.getMessage("1508",true), new String[0]);
				}
			}

			// phase 1: search record, graphic data and child records in one transaction
			m_RWTrans = m_transSess.startReadWriteTransaction();
			// Sets the in-progress bit in m_options before the insert or update, so the row is
			// written carrying it.
			setUpdateInProgress(true);
			if (isUpdate) updateSearchObjectData();
			else addSearchObjectData();

			if (((m_searchObjectType == SearchObject.SEARCH_OBJECT_CRITERIA_ONLY) || (m_searchObjectType == SearchObject.SEARCH_OBJECT_BOTH)) &&
					(m_searchFilterType == SearchObject.SEARCH_OBJECT_GRAPHIC_FILTER))
			{
				// Runs after the search row is written, because it selects that row's BLOB locator
				// to write into.
				addGraphicConstraintData(searchData.graphicConstraint);
			}

			// Each child list is deleted and then re-inserted, so a list that shrank leaves no old
			// rows behind.
			if (origLogCount > 0)
			{
				deleteRedoLogFileData();
			}
			if (m_current.m_logCount > 0)
			{
				addRedoLogFileData(redologData);
			}

			if (origOptionCount > 0)
			{
				deleteDisplayOptionData();
			}
			if (m_current.m_optionCount > 0)
			{
				addDisplayOptionData(columnData);
			}
			// From here phase one is committed; a failure in phase two leaves it in place with the
			// in-progress bit still set.
			m_RWTrans.executeCommit();

			// phase 2: search results
			if (origResultCount > 0)
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteSearchResultData();
				m_RWTrans.executeCommit();
			}
			if (m_current.m_resultCount > 0)
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				addSearchResultData(resultsTableData);
				m_RWTrans.executeCommit();
			}

			// reset graphic data
			if (((m_searchObjectType == SearchObject.SEARCH_OBJECT_CRITERIA_ONLY) || (m_searchObjectType == SearchObject.SEARCH_OBJECT_BOTH)) &&
					(m_searchFilterType == SearchObject.SEARCH_OBJECT_GRAPHIC_FILTER))
			{
				// Only graphic-filter searches hold a locator worth reloading.
				reloadGraphicConstraint();
			}

			// say we're done
			updateSearchUpdateInProgress(false);
		}
		catch(VdbTransactionException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		catch(VdbSQLException e)
		{
			throw new VboInitFailureException(0,
				vboMsgBundle.getMessage("1508",true) + e.reason, new String[0]);
		}
		finally
		{
			try
			{
				// Runs after a commit as well; any error from the rollback is ignored, and the
				// transaction session is then closed and set to null.
				if (m_RWTrans != null) m_RWTrans.executeRollback();
			}
			catch(VdbTransactionException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
			catch(VdbSQLException e)
			{
			}
			try
			{
				if (m_transSess != null) m_transSess.close();
				m_transSess = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Inserts the search row. The order of these items must match the placeholders of
	 * AddSearchInfo; times go through formatToDate, so a missing time is stored as the current
	 * time.
	 */
	private void addSearchObjectData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));
			p.addItem(m_current.m_name, true);
			p.addItem(String.valueOf(m_searchObjectType));
			p.addItem(m_current.m_dbName);
			p.addItem(String.valueOf(m_current.m_options));
			p.addItem(String.valueOf(m_current.m_logCount));
			p.addItem(String.valueOf(m_current.m_optionCount));
			p.addItem(String.valueOf(m_current.m_resultCount));
			p.addItem(formatToDate(m_current.m_findStartTime));
			p.addItem(formatToDate(m_current.m_findStopTime));
			p.addItem(formatToDate(m_current.m_searchResultTime));
			p.addItem(m_current.m_dictName, true);
			p.addItem(m_current.m_sqlSelect, true);
			p.addItem(m_current.m_sqlDescribe, true);
			p.addItem(m_current.m_textConstraint, true);
			p.addItem(String.valueOf(m_current.m_findStartSCN));
			p.addItem(String.valueOf(m_current.m_findEndSCN));

			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("AddSearchInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_RWTrans.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Updates the search row with the same fields as the insert minus id, name, type and database,
	 * and with the id added last for the where clause of UpdateSearchInfo.
	 */
	private void updateSearchObjectData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_current.m_options));
			p.addItem(String.valueOf(m_current.m_logCount));
			p.addItem(String.valueOf(m_current.m_optionCount));
			p.addItem(String.valueOf(m_current.m_resultCount));
			p.addItem(formatToDate(m_current.m_findStartTime));
			p.addItem(formatToDate(m_current.m_findStopTime));
			p.addItem(formatToDate(m_current.m_searchResultTime));
			p.addItem(m_current.m_dictName, true);
			p.addItem(m_current.m_sqlSelect, true);
			p.addItem(m_current.m_sqlDescribe, true);
			p.addItem(m_current.m_textConstraint, true);
			p.addItem(String.valueOf(m_current.m_findStartSCN));
			p.addItem(String.valueOf(m_current.m_findEndSCN));
			// where clause
			p.addItem(String.valueOf(m_searchObjectID));

			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("UpdateSearchInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_RWTrans.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Sets or clears the in-progress bit in memory and writes only the options column through the
	 * repository auto-commit session, outside any transaction started on m_transSess.
	 */
	private void updateSearchUpdateInProgress(boolean updateInProgress)
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		setUpdateInProgress(updateInProgress);
		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			// options
			p.addItem(String.valueOf(m_current.m_options));
			// where clause
			p.addItem(String.valueOf(m_searchObjectID));

			s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("UpdateSearchOptions").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_repSess.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Selects the row's BLOB locator inside the write transaction and writes the given bytes into
	 * it; when no row matches, nothing is written.
	 */
	private void addGraphicConstraintData(byte[] graphicConstraint)
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException, VboInitFailureException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));

			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetGraphicConstraintInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());

			VdbResultSet rs = m_RWTrans.executeQuery(s);
			if (rs.next())
			{
				// write the constraint into the BLOB
				m_current.m_graphicConstraint = rs.getBLOB(1);
				setGraphicConstraint(graphicConstraint);
			}
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Reads the search's graphic constraint again from the repository, so that its locator is
	 * the one of the row as it stands after the results were written.
	 */
	private void reloadGraphicConstraint()
		throws VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));
			s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetGraphicConstraintInfo").doSubs(p));
			VdbResultSet rs = m_repSess.executeQuery(s);
			if (rs.next())
			{
				// The held locator is replaced only when the row is found; errors from closing the
				// statement here reach the caller.
				m_current.m_graphicConstraint = rs.getBLOB(1);
			}
		}
		finally
		{
			if (s != null) s.close();
		}
	}

	/**
	 * One statement is prepared and then bound, run and cleared once per file; m_logCount, set by
	 * doObjectSave from the array length, bounds the loop.
	 */
	private void addRedoLogFileData(RedoLogCriteriaEntry redologData)
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));
			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("AddRedoLogFilesInfo").doSubs(p));
			for (int x = 0; x < m_current.m_logCount; x++)
			{
				s.bindParameter(redologData.redoLogs[x]);
				VxxtTRACE.out("\tquery =  " + s.getSQL());
				m_RWTrans.executeDML(s);
				s.clearParameters();
			}
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Binds name, row order, visibility and display name for each column, in the order
	 * AddDisplayInfo expects, and runs one insert per column.
	 */
	private void addDisplayOptionData(DisplayColumnEntry[] columnData)
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));
			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("AddDisplayInfo").doSubs(p));
			for (int x = 0; x < m_current.m_optionCount; x++)
			{
				s.bindParameter(columnData[x].name);
				s.bindParameter(columnData[x].roworder);
				s.bindParameter(columnData[x].isvisible);
				s.bindParameter(columnData[x].displayname);
				VxxtTRACE.out("\tquery =  " + s.getSQL());
				m_RWTrans.executeDML(s);
				s.clearParameters();
			}
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Builds and runs one INSERT per result row, naming the select list's columns. An empty value
	 * becomes NULL and a DATE column goes through TO_DATE with the session mask. A NUMBER column
	 * that parses as a number is inserted bare; anything else becomes a quoted string. Example:
	 * TIMESTAMP, SCN, USERNAME with values d, "123", "" give VALUES
	 * (id,TO_DATE('d','mask'),123,NULL). Each row must hold at least as many values as there are
	 * columns.
	 */
	private void addSearchResultData(String[][] resultsTableData)
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		int rowcount = resultsTableData.length;
		int logList = m_current.logminerColumns.size();
		String insertSQL = "INSERT INTO " + m_schema + "SMP_LMV_SEARCH_RESULT(" + "SEARCH_ID";
		String values = ") VALUES (" + m_searchObjectID;
		String[] columnNames = getColumnNames(m_current.m_sqlSelect);
		// Column names come from the stored select list, uppercased and without aliases, so value
		// y of a row belongs to column y.
		int columnNameCount = columnNames.length, inCnt = 0, resultCnt = 0, x = 0, y = 0, inCnt2 = 0;

		for (x = 0; x < columnNameCount; x++)
		{
			insertSQL += "," + quoteIdentifier(columnNames[x]);
		}

		String tempValue = "", tempValue2 = "", newValue = "";
		for (x = 0; x < rowcount; x++)
		{
			newValue = values;
			for (y = 0; y < columnNameCount; y++)
			{
				if (resultsTableData[x][y].length() != 0)
				{
					inCnt2 = 0;
					// Finds the column's type by a case-insensitive name match; the break leaves
					// inCnt2 below logList, so reaching logList means no match.
					while (inCnt2 < logList)
					{
						if (columnNames[y].equalsIgnoreCase(m_current.logminerColumns.entryAtIndex(inCnt2).name))
						{
							tempValue = m_current.logminerColumns.entryAtIndex(inCnt2).type;

							if (tempValue.equalsIgnoreCase("DATE"))
							{
								newValue = newValue + "," + "TO_DATE('" + VdbSQLItem.fixQuotes(resultsTableData[x][y]) + "','" + m_NLSTimestampFormat + "')";
							}
							else if (tempValue.equalsIgnoreCase("NUMBER") && isNumericLiteral(resultsTableData[x][y]))
							{
								newValue = newValue + "," + resultsTableData[x][y].trim();
							}
							else
							{
								newValue = newValue + "," + "'" + VdbSQLItem.fixQuotes(resultsTableData[x][y]) + "'";
							}
							break;
						}
						inCnt2 = inCnt2 + 1;
					}
					if (inCnt2 == logList)
					{
						// the column name was not found, just include the value as a string
						newValue = newValue + "," + "'" + VdbSQLItem.fixQuotes(resultsTableData[x][y]) + "'";
					}
				}
				else
				{
					newValue = newValue + "," + "NULL";
				}
			}
			tempValue2 = insertSQL + newValue + ")";
			// Every NUL character in the finished statement becomes a space.
			tempValue2 = tempValue2.replace('\0', ' ');

			VxxtTRACE.out("\tquery =  " + tempValue2);
			// Run as plain text in the current write transaction, one statement per row.
			m_RWTrans.executeDML(tempValue2);
		}
	}

	/**
	 * Accepts anything BigDecimal parses after trimming, such as "-7", " 42 " or "1.5E3", so only
	 * such values are inserted without quotes.
	 */
	private static boolean isNumericLiteral(String value)
	{
		try
		{
			new java.math.BigDecimal(value.trim());
			return true;
		}
		catch(NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * Wraps the name in double quotes and drops every double quote and NUL inside it. Example: a"b
	 * becomes "ab".
	 */
	private static String quoteIdentifier(String name)
	{
		StringBuffer buf = new StringBuffer("\"");
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (c != '"' && c != '\0') buf.append(c);
		}
		return buf.append('"').toString();
	}

	/**
	 * Splits a select list into bare column names: uppercase it, cut at " FROM ", drop a leading
	 * "SELECT ", split at commas, and strip each " AS " alias. Example: TIMESTAMP as "T",SCN as
	 * "S" gives TIMESTAMP and SCN.
	 */
	private String[] getColumnNames(String sqlColumns)
	{
		// extract the column names of the select list, without their aliases
		int i = 0, k = 0;
		String temp = sqlColumns.toUpperCase().trim();
		int n = temp.indexOf(" FROM ");
		if (n != -1)
			temp = temp.substring(0, n).trim();
		if (temp.startsWith("SELECT "))
			temp = temp.substring(7).trim();
		// The added trailing comma makes the count equal to commas plus one and lets the second
		// loop emit the last item.
		String temp2 = temp + ",";
		i = temp2.indexOf(',');
		while (i != -1)
		{
			k = k + 1;
			i = temp2.indexOf(',', i + 1);
		}
		String[] sqlWords = new String[k];
		k = 0;
		String tempValue = "";
		while ((i = temp2.indexOf(',')) != -1)
		{
			tempValue = temp2.substring(0, i).trim();
			temp2 = temp2.substring(i + 1).trim();
			n = tempValue.indexOf(" AS ");
			if (n != -1)
				tempValue = tempValue.substring(0, n).trim();

			sqlWords[k] = tempValue;
			k = k + 1;
		}
		return sqlWords;
	}

	/**
	 * Marks the search as in progress, deletes log names, display columns and results each in a
	 * transaction of its own, zeroing each count after its commit, then deletes the search row.
	 * The transaction session is opened if needed and always closed at the end. Exceptions are
	 * rethrown unchanged.
	 */
	public void doObjectDelete()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		if (m_transSess == null) 
		{
			m_transSess = m_sessFactory.getTransactionSession(m_repCred);
		}
		try
		{
			// mark the search object as being updated
			updateSearchUpdateInProgress(true);

			if (m_current.m_logCount > 0)
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteRedoLogFileData();
				m_RWTrans.executeCommit();
				m_current.m_logCount = 0;
			}
			if (m_current.m_optionCount > 0)
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteDisplayOptionData();
				m_RWTrans.executeCommit();
				m_current.m_optionCount = 0;
			}
			if (m_current.m_resultCount > 0)
			{
				m_RWTrans = m_transSess.startReadWriteTransaction();
				deleteSearchResultData();
				m_RWTrans.executeCommit();
				m_current.m_resultCount = 0;
			}

			m_RWTrans = m_transSess.startReadWriteTransaction();
			deleteSearchObject();
			m_RWTrans.executeCommit();
		}
		catch(VdbTransactionException e)
		{
			throw e;
		}
		catch(VdbLostConnectionException e)
		{
			throw e;
		}
		catch(VdbSQLException e)
		{
			throw e;
		}
		finally
		{
			try
			{
				m_transSess.close();
				m_transSess = null;
			}
			catch(VdbLostConnectionException e)
			{
			}
			catch(VdbSQLException e)
			{
			}
		}
	}

	private void deleteSearchObject()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));

			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("DeleteSearchObject").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_RWTrans.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	private void deleteRedoLogFileData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));

			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("DeleteRedoLogFilesInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_RWTrans.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	private void deleteDisplayOptionData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));

			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("DeleteDisplayInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_RWTrans.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	private void deleteSearchResultData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		try
		{
			p.clearParameters();
			p.addItem(m_schema);
			p.addItem(String.valueOf(m_searchObjectID));

			s = m_transSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("DeleteSearchResultInfo").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_RWTrans.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	/**
	 * Maps true to "1" and false to "0".
	 */
	private String formatBoolean(boolean nextBoolean)
	{
		if (nextBoolean) return "1";
		return "0";
	}

	/**
	 * Returns StartTime=>TO_DATE(...),EndTime=>TO_DATE(...) only while fixed start and stop times
	 * are on, otherwise an empty string.
	 */
	private String formatStartStopTimes()
	{
		String temp = "";
		if (m_useSameStartStopTimes)
		{
			temp = "StartTime=>" + formatToDate(m_current.m_findStartTime) + ",EndTime=>" + formatToDate(m_current.m_findStopTime);
		}
		return temp;
	}

	/**
	 * Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.f...; the fraction is cut at the dot
	 * to fit the TO_DATE mask, and a null timestamp becomes the current time.
	 */
	private String formatToDate(Timestamp timestampDate)
	{
		String temp;
		int n;

		if (timestampDate == null) temp = (new Timestamp((new Date()).getTime())).toString();
		else temp = timestampDate.toString();
		n = temp.indexOf('.');
		if (n != -1) temp = temp.substring(0,n).trim();
		return "TO_DATE('" + temp + "','YYYY-MM-DD HH24:MI:SS')";
	}

	/**
	 * Names only the SCN bounds that differ from the full range of the loaded logs. Example: start
	 * equal to the log start and end 500 gives EndSCN=>500; both differing gives
	 * StartSCN=>x,EndSCN=>500.
	 */
	private String formatStartEndSCN()
	{
		String temp = "";
		String start = "";
		String stop = "";

		if (m_current.m_findStartSCN != m_current.m_redologStartSCN)
		{
			start = "StartSCN=>" + m_current.m_findStartSCN;
		}
		if (m_current.m_findEndSCN != m_current.m_redologEndSCN)
		{
			stop = "EndSCN=>" + m_current.m_findEndSCN;
		}
		temp = start;
		if (!(start.length() == 0) && (!(stop.length() == 0)))
		{
			temp = temp + ",";
		}
		temp = temp + stop;
		return temp;
	}

	// Additional Operations
	// ------------------------------------------------------------------------
	public VdbCORBASession getRepositoryCORBASession()
	{
		// Null while no repository session has been obtained.
		if (m_repSess != null) return m_repSess.getTieObject();
		return null;
	}
	/**
	 * Copies the login of the given session, plus the default locale, into the static standalone
	 * credentials; this object's own repository session is not changed.
	 */
	public void setRepositoryCORBASession(VdbCORBASession newSess)
		throws VdbSQLException, VdbLostConnectionException
	{
		if (newSess != null)
		{
			setRepositoryStandaloneCredentials(new VxxTargetCredentials(newSess.getUsername(), newSess.getPassword(), newSess.getService(), newSess.getRole(), Locale.getDefault().toString()));
		}
	}

	/**
	 * Runs GetTxNameColumn with the repository user name and reports whether it returns any row.
	 * Any error during the query or the close, or a missing session or credentials, raises
	 * VboInsufficientInitException.
	 */
	public boolean isTxNameColumnInRepository()
		throws VboInsufficientInitException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();
		boolean flag = false;
		boolean excep = false;
		if ((m_repSess != null) && (m_repCred != null))
		{
			// do search
			try
			{
				p.clearParameters();
				p.addItem(m_repCred.username);

				s = m_repSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetTxNameColumn").doSubs(p));
				VxxtTRACE.out("\tquery = " + s.getSQL());
				VdbResultSet rs =  m_repSess.executeQuery(s);

				if (rs.next())
				{
					flag = true;
				}
				else
				{
					flag = false;
				}
			}
			catch(Throwable e)
			{
				VxxtTRACE.out("txName = query error");
				excep = true;
			}
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(Throwable e)
			{
				VxxtTRACE.out("txName = close error");
				excep = true;
			}
			if(excep)
				throw new VboInsufficientInitException(0);
		}
		else
		{
			VxxtTRACE.out("txName = repository error");
			throw new VboInsufficientInitException(0);
		}
		return flag;
	}

	protected void saveSelectiveState(int misc)
	{
		super.saveSelectiveState(misc);
	}

	/**
	 * Removal is done by doObjectDelete, so this does nothing.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		return;
	}

	/**
	 * Builds a snapshot of the criteria from the getters; fetching the graphic constraint reads
	 * the BLOB, so this can throw an init failure.
	 */
	public SearchCriteriaEntry getSearchCriteria()
		throws VboInitFailureException
	{
		SearchCriteriaEntry searchEntry = new SearchCriteriaEntry();

		searchEntry.type = getType();
		searchEntry.searchID = getSearchObjectId();
		searchEntry.useSameStartStopTimes = isUseSameStartStopTimes();
		searchEntry.redoLogBeginTime = getRedoLogBeginTime();
		searchEntry.redoLogEndTime = getRedoLogEndTime();
		searchEntry.startTime = getFindStartTime();
		searchEntry.stopTime = getFindStopTime();
		searchEntry.useCommittedTransactions = isUseCommittedTransactions();
		searchEntry.useSkipCorruptionFlag = isUseSkipCorruptionFlag();
		searchEntry.useNoSQLDelimiterFlag = isUseNoSQLDelimiterFlag();
		searchEntry.useSkipInternalFlag = isUseSkipInternalFlag();
		searchEntry.useSkipRollbackFlag = isUseSkipRollbackFlag();
		searchEntry.useFormattedSQLFlag = isUseFormattedSQLFlag();
		searchEntry.useTrackDDLFlag = isUseTrackDDLFlag();
		searchEntry.useNoResetOnSelectFlag = isUseNoResetOnSelectFlag();
		searchEntry.filterType = getFilterType();
		searchEntry.textConstraint = getTextConstraint();
		searchEntry.graphicConstraint = getGraphicConstraint();
		searchEntry.useSCNRange = getUseSCNRange();
		searchEntry.redoLogStartSCN = getRedoLogStartSCN();
		searchEntry.redoLogEndSCN = getRedoLogEndSCN();
		searchEntry.startSCN = getFindStartSCN();
		searchEntry.endSCN = getFindEndSCN();
		return searchEntry;
	}

	/**
	 * The SQL texts come through getSQLSelect and getSQLDescribe, so the FROM part and a leading
	 * SELECT are already removed.
	 */
	public ResultsCriteriaEntry getResultsCriteria()
	{
		ResultsCriteriaEntry resultsEntry = new ResultsCriteriaEntry();

		resultsEntry.type = getType();
		resultsEntry.searchID = m_searchObjectID;
		resultsEntry.searchTime = getSearchResultTime();
		resultsEntry.SQLselect = getSQLSelect();
		resultsEntry.SQLdescribe = getSQLDescribe();
		return resultsEntry;
	}

	/**
	 * Carries only the file names of the current list, in list order.
	 */
	public RedoLogCriteriaEntry getRedoLogCriteria()
	{
		RedoLogCriteriaEntry redologEntry = new RedoLogCriteriaEntry();

		redologEntry.type = getType();
		redologEntry.searchID = getSearchObjectId();
		redologEntry.dictType = getDictType();
		redologEntry.dictName = getDictName();
		redologEntry.useSameRedoLogFiles = isUseSameRedoLogFiles();
		String[] temp = new String[m_current.redologfiles.size()];
		for (int x = 0; x < m_current.redologfiles.size(); x++)
		{
			temp[x] = m_current.redologfiles.getRedoLogFileAt(x).name;
		}
		redologEntry.redoLogs = temp;
		return redologEntry;
	}

	/**
	 * Fills an array of the current list size, in list order.
	 */
	public RedoLogFileEntry[] getRedoLogFileEntries()
		throws VboInsufficientInitException
	{
		RedoLogFileEntry[] redologFiles = new RedoLogFileEntry[m_current.redologfiles.size()];
		for (int i = 0; i < redologFiles.length; i++)
		{
			redologFiles[i] = (RedoLogFileEntry)m_current.redologfiles.elementAt(i);
		}
		return redologFiles;
	}

	public LogMinerColumnEntry[] getLogMinerColumnEntries()
		throws VboInsufficientInitException
	{
		LogMinerColumnEntry[] logminerColumns = new LogMinerColumnEntry[m_current.logminerColumns.size()];
		for (int i = 0; i < logminerColumns.length; i++)
		{
			logminerColumns[i] = m_current.logminerColumns.entryAtIndex(i);
		}
		return logminerColumns;
	}

	public DisplayColumnEntry[] getDisplayColumnEntries()
		throws VboInsufficientInitException
	{
		DisplayColumnEntry[] columns = new DisplayColumnEntry[m_current.displayColumns.size()];
		for (int i = 0; i < columns.length; i++)
		{
			columns[i] = m_current.displayColumns.entryAtIndex(i);
		}
		return columns;
	}

	// Diff operations
	// ------------------------------------------------------------------------
	protected void internalCompare(VboAttributesObject otherAttrs1, VboAttributesObject otherAttrs2, VbzuDiffCollection compareResult)
	{
		return;
	}
	/**
	 * Diffs are not applied; success is reported without any change.
	 */
	public boolean applyDiff(VbzuDiffEntry diffEntry)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		return true;
	}

	/**
	 * Builds the LogMiner dictionary. The path is split at its last backslash, or at its last
	 * slash if it has none. Example: dir/d.ora gives directory dir and name d.ora; a path with no
	 * separator gives an empty name and the whole path as directory. On 9i the dictionary goes to
	 * a flat file or into the redo logs; before 9i a flat file is always used.
	 */
	public void doBuildDictionary(boolean createFlatFile, String filename)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();

		String dictionaryDirectory = filename;
		String dictionaryName = "";
		int index = dictionaryDirectory.lastIndexOf('\\');
		if (index == -1)
		{
			index = dictionaryDirectory.lastIndexOf('/');
		}
		if (index != -1)
		{
			dictionaryName = dictionaryDirectory.substring(index + 1);
			dictionaryDirectory = dictionaryDirectory.substring(0,index);
		}

		try
		{
			p.clearParameters();
			if(m_9iOrLater)
			{
				if (createFlatFile)
				{
					// param string
					p.addItem("Dictionary_Filename=>'" + VdbSQLItem.fixQuotes(dictionaryName) + "'" + ",Dictionary_Location=>'" + VdbSQLItem.fixQuotes(dictionaryDirectory) + "'" + ",Options=>SYS.DBMS_LOGMNR_D.STORE_IN_FLAT_FILE");
				}
				else
				{
					p.addItem("Options=>SYS.DBMS_LOGMNR_D.STORE_IN_REDO_LOGS");
				}
			}
			else
			{
				// param string
				p.addItem("Dictionary_Filename=>'" + VdbSQLItem.fixQuotes(dictionaryName) + "'" + ",Dictionary_Location=>'" + VdbSQLItem.fixQuotes(dictionaryDirectory) + "'");
			}

			s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("BuildDictionary").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_autoSess.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
	}

	//===========================
	//	RedoLogFileBrowser
	//===========================

	public void doAddRedoLogFile(String logFileName, String option)
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		// create clientside session as necessary
		if (m_alternateSess == null)
		{
			// The first call opens the alternate session with the user's login and the primary
			// session's usingOrb setting and makes it the validation target. If only the primary
			// is missing, it is reopened and becomes the target instead. The file is registered
			// there, not on m_autoSess, so the current list stays active until
			// doCommitRedoLogFiles adopts it.
			m_alternateSess = m_sessFactory.getAutoCommitSession(m_autoCred);
			m_alternateSess.usingOrb = m_primarySess.usingOrb;
			m_alternateIsAvailable =  true;
		}
		else if (m_primarySess == null)
		{
			m_primarySess = m_sessFactory.getAutoCommitSession(m_autoCred);
			m_primarySess.usingOrb = m_alternateSess.usingOrb;
			m_alternateIsAvailable = false;
		}
		if (m_alternateIsAvailable)
		{
			m_validateSess = m_alternateSess;
		}
		else
		{
			m_validateSess = m_primarySess;
		}
		addRedoLogFileToLogMiner(logFileName, option, m_validateSess);
		return;
	}
	/**
	 * With ok, the session that received the new files becomes m_autoSess and the flag flips, so
	 * the next round builds on the other session. Trace: add on alternate, commit makes it current
	 * and the flag false; the next add goes to primary, and its commit flips back. The list is
	 * then read from the new session without registering again and marked modified. Without ok,
	 * nothing changes.
	 */
	public void doCommitRedoLogFiles(boolean ok)
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		if (m_validateSess == null) return;

		if (ok)
		{
			if (m_alternateIsAvailable)
			{
				m_autoSess = m_alternateSess;
				m_alternateIsAvailable = false;
			}
			else
			{
				m_autoSess = m_primarySess;
				m_alternateIsAvailable = true;
			}
			getDefaultRedoLogFiles(false);
			m_redologsModified = true;
		}
		return;
	}

	/**
	 * Bit 0x01 asks for default logs and bit 0x02 for archived logs; 3 returns both, defaults
	 * first. Default rows marked INVALID in column 3 are skipped, and only the first file of each
	 * run of equal group numbers is kept.
	 */
	public String[] doGetRedoLogFiles(int fileType)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement s = null;
		Vector v = new Vector();
		int n = -1;

		try
		{
			if ((fileType & 0x01) != 0)  // default redo log files
			{
				if(m_9iOrLater)
				{
					s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetDefaultRedoLogFileNames9i").getStatement());
				}
				else
				{
					s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetDefaultRedoLogFileNames8i").getStatement());
				}
				VxxtTRACE.out("\tquery =  " + s.getSQL());
				VdbResultSet rs = m_autoSess.executeQuery(s);

				while (rs.next())
				{
					if((rs.getString(3) != null) && (rs.getString(3).equalsIgnoreCase("INVALID")))
						continue;
					else
					{
						if (n == rs.getInt(2))
						{
							continue;
						}
						else
						{
							n = rs.getInt(2);
						}
						v.addElement(rs.getString(1));
					}
				}
			}
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}

		try
		{
			if ((fileType & 0x02) != 0)  // archived
			{
				s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("GetArchivedRedoLogFileNames").getStatement());
				VxxtTRACE.out("\tquery =  " + s.getSQL());
				VdbResultSet rs = m_autoSess.executeQuery(s);

				while (rs.next())
				{
					v.addElement(rs.getString(1));
				}
			}
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}
		String[] files = new String[v.size()];
		for (int x = 0; x < v.size(); x++)
		{
			files[x] = (String)v.elementAt(x);
		}
		return files;
	}

	/**
	 * Builds the LogMiner start string from a range part, an Options part of flags joined with " +
	 * " (9i only) and a DictFileName part for file dictionaries, joining the parts with commas.
	 * Example on 9i with no range, committed-only and dictionary type catalog:
	 * Options=>SYS.DBMS_LOGMNR.COMMITTED_DATA_ONLY + SYS.DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG.
	 */
	public void doStartLogMiner()
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement s = null;
		VdbParamList p = new VdbParamList();
		String currentTime = "";
		String params = "";
		String options = "";

		p.clearParameters();

		// param string: start/end-time
		if(m_current.m_useSCNRange)
			currentTime = formatStartEndSCN();
		else
			currentTime = formatStartStopTimes();
		if (currentTime.length() != 0)
		{
			params = currentTime;
		}

		// param string: options
		if(m_9iOrLater)
		{
			if (m_useCommittedFlag)
				options = "SYS.DBMS_LOGMNR.COMMITTED_DATA_ONLY";
			if (m_useSkipCorruptionFlag)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.SKIP_CORRUPTION";
			}
			if (m_useNoSQLDelimiterFlag)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.NO_SQL_DELIMITER";
			}
			if (m_useSkipInternalFlag)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.DISCARD_INTERNAL_REDO";
			}
			if (m_useSkipRollbackFlag)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.DISCARD_ROLLED_BACK_TXN";
			}
			if (m_useFormattedSQLFlag)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.PRINT_PRETTY_SQL";
			}
			if(m_useTrackDDLFlag)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.DDL_DICT_TRACKING";
				// NO_DICT_RESET_ONSELECT is only added together with DDL_DICT_TRACKING; its flag
				// alone adds nothing.
				if(m_useNoResetOnSelectFlag)
				{
					if (options.length() != 0) options += " + ";
					options += "SYS.DBMS_LOGMNR.NO_DICT_RESET_ONSELECT";
				}
			}

			if (m_searchDictType == SearchObject.SEARCH_OBJECT_DICTIONARY_IN_CATALOG)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG";
			}
			else if (m_searchDictType == SearchObject.SEARCH_OBJECT_DICTIONARY_IN_REDOLOGFILES)
			{
				if (options.length() != 0) options += " + ";
				options += "SYS.DBMS_LOGMNR.DICT_FROM_REDO_LOGS";
			}

			if (options.length() != 0)
			{
				if (params.length() != 0) params += ",";
				params += "Options=>" + options;
			}
		}

		// param string: file
		if (m_searchDictType == SearchObject.SEARCH_OBJECT_DICTIONARY_IN_FILE)
		{
			if (params.length() != 0) params += ",";
			params += "DictFileName=>'" + VdbSQLItem.fixQuotes(m_current.m_dictName) + "'";
		}

		try
		{
			p.addItem(params);
			s = m_autoSess.createStatement(SearchObjectSQLList.sqlList.getSQLItem("StartLogMiner").doSubs(p));
			VxxtTRACE.out("\tquery =  " + s.getSQL());
			m_autoSess.executeDML(s);
		}
		finally
		{
			try
			{
				if (s != null) s.close();
				s = null;
			}
			catch(VdbSQLException e)
			{
			}
			catch(VdbLostConnectionException e)
			{
			}
		}

		return;
	}

	/**
	 * Opens the shared standalone session once, on first need after credentials are set, with
	 * usingOrb off; returns null while no credentials exist.
	 */
	public static VdbAutoCommitSession getRepositoryStandaloneSession()
		throws VdbSQLException, VdbLostConnectionException
	{
		if ((m_standaloneSess == null) && (m_standaloneCred != null))
		{
			VdbSessionFactory f = new VdbSessionFactory(false,false);
			m_standaloneSess = f.getAutoCommitSession(m_standaloneCred);
			m_standaloneSess.usingOrb = false;
		}
		return m_standaloneSess;
	}

	/**
	 * Credentials are compared by their text, ignoring case; only a change replaces them and drops
	 * the cached session reference so the next call reconnects.
	 */
	public static void setRepositoryStandaloneCredentials(VxxTargetCredentials newCred)
	{
		if ((m_standaloneCred == null) || (!m_standaloneCred.toString().equalsIgnoreCase(newCred.toString())))
		{
			m_standaloneCred = newCred;
			m_standaloneSess = null;
		}
		return;
	}

	/**
	 * Follows m_autoSess, which changes each time doCommitRedoLogFiles adopts a new list.
	 */
	public VdbCORBASession getDatabaseCORBASession()
	{
		return m_autoSess.getTieObject();
	}
}
