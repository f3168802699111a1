/*
 * Models the replication side of one database for editing: deferred transactions and their errors,
 * the site and database-link topology with per-site status counts, purge and push schedules, queue
 * jobs and a few configuration parameters. initFromDataSource loads the requested sections from
 * the database into 'current' through named SQL templates held in sqlList, and saveSelectiveState
 * copies the same sections into 'original'. Callers then edit 'current' through the accessors, and
 * doSQL compares it with 'original' to build PL/SQL blocks that it either runs (EXECUTE) or only
 * collects as text (SHOW_SQL). Pushes, purge, retrying an error, running a job and clearing
 * propagation statistics skip this comparison and run at once. Topology lives in m_repSites and
 * m_repDBLinks, built by initializeConfiguration and then given status counts by initializeStatus,
 * which cancelRefreshTopology can stop between sites.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.ParseRetVal;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationType;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteType;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolDatabaseImpl extends VbolRMObjectImpl implements
		VbolDatabaseOperations {

	/**
	 * Named SQL templates: getStatement returns a template as written and doSubs fills it from a
	 * VdbParamList, so the order of addItem calls in each method below is part of that template's
	 * contract and must not be reordered.
	 */
	private VbolDatabaseSQLList sqlList;

	// "current" contains the current modified state
	private VbolDatabaseAttributes current;

	// "original" contains the attributes after retrieval from DB
	private VbolDatabaseAttributes original;

	/* sites & dbLinks are vector to contains RepSite and RepDBLink */
	private Vector m_sites;

	/**
	 * Scratch list, like m_sites, used only while initializeConfiguration builds the topology;
	 * findRepDBLink and addToRepDBLinks search it, and it is emptied once copied into
	 * m_repDBLinks.
	 */
	private Vector m_dbLinks;

	/**
	 * Built at construction with the object's locale; the push and purge error paths take message
	 * "2003" from it when the database error carries no reason text.
	 */
	private MessageBundle msgBundle = new MessageBundle("Vbol", getLocale());

	/**
	 * One entry per catalog of admin requests, filled by initializeDatabaseConfiguration; stays
	 * null until that section has been loaded.
	 */
	private VbolAdminRequestSummary m_reqSummary[] = null;

	/* site and db links reside in the local memory */
	private RepSite m_repSites[] = null;

	/**
	 * Array copy of the scratch link list; the status refresh writes its counts into these same
	 * RepDBLink objects, so references handed out by getDBLinks see later refreshes.
	 */
	private RepDBLink m_repDBLinks[] = null;

	/* snapshot information regarding the current site */
	private int m_numRegisteredSnapshots = 0;

	/**
	 * Both counts are reset to 0 on each configuration load and are only filled when a master row
	 * was read and the database version is at least 8.0.
	 */
	private int m_numRegisteredSnapshotGrps = 0;

	/* polled by the topology refresh to stop early */
	private boolean m_bCancelRefreshTopology = false;

	/**
	 * Set only after the EnableOutput statement succeeds, so enableOutput runs it at most once per
	 * instance but tries again after a failure.
	 */
	private boolean m_bOutputEnabled = false;

	/**
	 * Layout every purge and push start date string must follow, because getSqlStatement and
	 * getPushSchedule wrap those strings in to_date with this format.
	 */
	public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";

	/* constructor */
	public VbolDatabaseImpl() {
		// Both attribute sets start as separate empty objects so later edits to 'current' cannot
		// leak into 'original'; setModified(true) flags the new object as modified before anything
		// is loaded.
		sqlList = new VbolDatabaseSQLList();

		original = new VbolDatabaseAttributes();

		current = new VbolDatabaseAttributes();

		m_sites = new Vector();
		m_dbLinks = new Vector();

		setModified(true);
	}

	/* get a tied implementation */
	public VboObject getTieObject() {
		// A new _tie_VbolDatabase wrapping this instance is created on every call.
		return new _tie_VbolDatabase(this);
	}

	/* get attributes */
	protected VboAttributesObject getCurrent() {
		return current;
	}

	/* set attributes */
	protected void setCurrent(VboAttributesObject attrs) {
		current = (VbolDatabaseAttributes) attrs;
	}

	protected VboAttributesObject getOriginal() {
		return original;
	}

	protected void setOriginal(VboAttributesObject attrs) {
		original = (VbolDatabaseAttributes) attrs;
	}

	/**
	 * Only objects being created are checked: an empty globalName is rejected with code 0 and an
	 * empty message, and existing objects always pass.
	 */
	protected void validate() throws VboValidateException {
		if (isCreating()) {
			if (current.globalName.equals("")) {
				if (msgBundle == null) {
					msgBundle = new MessageBundle("Vbol", getLocale());
				}
				throw new VboValidateException(0, "", new String[0]);
			}
		}
	}

	/**
	 * Builds new RepPushSchedule objects field by field so that editing the returned schedules
	 * leaves the source array untouched; a null array gives null and an empty one gives an empty
	 * array.
	 */
	public static RepPushSchedule[] copyPushSchedules(
			RepPushSchedule[] oldSchedules) {
		RepPushSchedule[] newSchedules = null;
		if (oldSchedules != null) {
			newSchedules = new RepPushSchedule[oldSchedules.length];
			for (int i = 0; i < oldSchedules.length; i++) {
				newSchedules[i] = new RepPushSchedule(oldSchedules[i].dbLink,
						oldSchedules[i].schOption, oldSchedules[i].startDate,
						oldSchedules[i].interval,
						oldSchedules[i].delaySeconds,
						oldSchedules[i].parallelism,
						oldSchedules[i].bStopOnError,
						oldSchedules[i].bScheduleEnabled,
						oldSchedules[i].jobNo, oldSchedules[i].jobOwner,
						oldSchedules[i].bExecuteAsUser,
						oldSchedules[i].batchSize);
			}
		}
		return newSchedules;
	}

	/**
	 * Each requested bit is loaded in this fixed order and marked with setInit only after its
	 * loader returns, so a failure leaves earlier sections marked and later ones unloaded. The
	 * order matters: configuration, database configuration and jobs call checkInit(GENERAL_INIT),
	 * and status needs CONFIGURATION_INIT, so requesting GENERAL_INIT | CONFIGURATION_INIT |
	 * STATUS_INIT in one call works because each prerequisite is loaded first.
	 */
	protected void initFromDataSource(int sections)
			throws VboInitFailureException {
		if ((sections & VbolDatabase.GENERAL_INIT) > 0) {
			initializeGeneral();
			setInit(VbolDatabase.GENERAL_INIT);
		}
		if ((sections & VbolDatabase.CONFIGURATION_INIT) > 0) {
			initializeConfiguration();
			setInit(VbolDatabase.CONFIGURATION_INIT);
		}
		if ((sections & VbolDatabase.STATUS_INIT) > 0) {
			initializeStatus();
			setInit(VbolDatabase.STATUS_INIT);
		}
		if ((sections & VbolDatabase.TRANSACTION_INIT) > 0) {
			initializeTransactions();
			setInit(VbolDatabase.TRANSACTION_INIT);
		}
		if ((sections & VbolDatabase.ERROR_INIT) > 0) {
			initializeErrors();
			setInit(VbolDatabase.ERROR_INIT);
		}
		if ((sections & VbolDatabase.DATABASE_CONFIGURATION_INIT) > 0) {
			initializeDatabaseConfiguration();
			setInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);
		}
		if ((sections & VbolDatabase.JOB_INIT) > 0) {
			initializeJobs();
			setInit(VbolDatabase.JOB_INIT);
		}
		if ((sections & VbolDatabase.SCHEDULE_INIT) > 0) {
			initializeSchedule();
			setInit(VbolDatabase.SCHEDULE_INIT);
		}
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException {
	}

	/**
	 * Copies the sections just loaded from 'current' into 'original' so that the next doSQL starts
	 * from two equal states and emits nothing until the user edits something. Lists are cloned and
	 * jobs and push schedules copied element by element; configuration and status have no copy
	 * because doSQL never compares them.
	 */
	protected void saveSelectiveState(int sections) {
		super.saveSelectiveState(sections);

		if ((sections & VbolDatabase.TRANSACTION_INIT) > 0) {
			original.transactions = (VbolTransactionList) current.transactions
					.clone();
		}
		if ((sections & VbolDatabase.ERROR_INIT) > 0) {
			original.errors = (VbolErrorList) current.errors.clone();
		}

		if ((sections & VbolDatabase.GENERAL_INIT) > 0) {
			original.globalName = current.globalName;
		}

		if ((sections & VbolDatabase.DATABASE_CONFIGURATION_INIT) > 0) {
			original.globalNamesParameter = current.globalNamesParameter;
			original.propagator = current.propagator;
			original.jobQueueProcesses = current.jobQueueProcesses;
			original.jobQueueInterval = current.jobQueueInterval;
		}

		// A real copy is needed here because job setters change fields of the objects in
		// current.jobs; sharing them would make every edit invisible to jobsChanged.
		if ((sections & VbolDatabase.JOB_INIT) > 0) {
			original.jobs = copyJobs(current.jobs);
		}

		if ((sections & VbolDatabase.SCHEDULE_INIT) > 0) {
			original.startDate = current.startDate;
			original.interval = current.interval;
			original.delayseconds = current.delayseconds;
			original.rollbackSegment = current.rollbackSegment;
			original.isScheduled = current.isScheduled;
			original.isDefaultSegment = current.isDefaultSegment;
			original.pushSchedules = copyPushSchedules(current.pushSchedules);
		}
	}

	/*
	 * Obtain the SQL needed to perform a specific command. Called by the
	 * doExecute(), doDefinition(), and doShow() methods of the base class.
	 */
	protected void doSQL(short sql_action) throws VdbSQLException,
			VdbLostConnectionException, VboInsufficientInitException {
		// Entry point for the base class. EXECUTE runs the error deletions, then the transaction
		// deletions, then all other changes, each as it is generated; SHOW_SQL builds the same
		// statements in the same order without running them and hands the joined text to
		// setSQLText; DEFINITION only sets a single space.
		String toReturn = "";
		if (sql_action == EXECUTE) {
			toReturn += doDeleteErrors(true);
			toReturn += doDeleteTransactions(true);
			getSqlStatement(true);
		} else if (sql_action == SHOW_SQL) {
			toReturn += doDeleteErrors(false);
			toReturn += doDeleteTransactions(false);
			toReturn += getSqlStatement(false);
			setSQLText(toReturn);
		} else if (sql_action == DEFINITION) {
			setDefinitionText(" ");
		}
	}

	public String getObjectName() {
		return current.globalName;
	}

	/*
	 * This method returns a string which is the text of all the SQLPlus
	 * commands needed to delete all the errors in the database which have been
	 * deleted in the current model.
	 */
	private String doDeleteErrors(boolean bActuallyDo) throws VdbSQLException,
			VdbLostConnectionException {
		// Deletes, or lists, one error for each entry present in 'original' but missing from
		// 'current', as found by getDeleteErrors. Oracle8 databases use DeleteError8 with the
		// destination ID alone; older ones use DeleteError7, which also needs the error's source.
		// Example: if E1 and E2 were loaded and the user removed E1, one block for E1 is produced.
		VbolErrorList errors;
		String sql_text = "";
		String toReturn = "";
		VdbParamList sql_list = new VdbParamList();
		VbolError tempError;
		Enumeration enumErrors;
		errors = getDeleteErrors();
		enumErrors = errors.elements();
		while (enumErrors.hasMoreElements()) {
			tempError = (VbolError) enumErrors.nextElement();
			sql_list.clearParameters();
			sql_list.addItem(tempError.destID);
			if (isOracle8()) {
				sql_text = sqlList.getSQLItem("DeleteError8").doSubs(sql_list);
			} else {
				sql_list.addItem(tempError.source);
				sql_text = sqlList.getSQLItem("DeleteError7").doSubs(sql_list);
			}
			if (bActuallyDo) {
				/*
				 * Do the SQL in sql_text via a CallableStatement, by calling
				 * executePL/SQL().
				 */
				executePLSQL(sql_text);
			}
			/* Append the text to the end of the display string. */
			toReturn += sql_text;
			// The slash line ends each PL/SQL block so that the SHOW_SQL text can be pasted into
			// SQL*Plus as separate blocks.
			toReturn += "\n/\n";
		}
		return toReturn;
	}

	/*
	 * Returns a string which contains the text of all the SQLPlus commands
	 * needed to remove all the transactions scheduled for deletion from the
	 * database.
	 */
	private String doDeleteTransactions(boolean bActuallyDo)
			throws VdbSQLException, VdbLostConnectionException {
		// Same pattern as doDeleteErrors, keyed by transaction ID and destination through
		// getDeleteTransactions. Oracle8 passes (tranID, quoted destination); older versions pass
		// (tranID, destination, quoted destination), so a destination DB2 appears once as DB2 and
		// once as 'DB2'.
		VbolTransactionList trxns;
		String sql_text = "";
		String toReturn = "";
		VdbParamList sql_list = new VdbParamList();
		VbolTransaction tempTranzak;
		Enumeration enumTranzaks;
		trxns = getDeleteTransactions();
		enumTranzaks = trxns.elements();
		while (enumTranzaks.hasMoreElements()) {
			tempTranzak = (VbolTransaction) enumTranzaks.nextElement();
			sql_list.clearParameters();
			sql_list.addItem(tempTranzak.tranID);
			if (isOracle8()) {
				sql_list.addItem("'" + tempTranzak.destination + "'");
				sql_text = sqlList.getSQLItem("DeleteDefTran8").doSubs(sql_list);
			} else {
				sql_list.addItem(tempTranzak.destination);
				sql_list.addItem("'" + tempTranzak.destination + "'");
				sql_text = sqlList.getSQLItem("DeleteDefTran7").doSubs(sql_list);
			}

			if (bActuallyDo) {
				/*
				 * Do the SQL in sql_text via a CallableStatement, by calling
				 * executePL/SQL().
				 */
				executePLSQL(sql_text);
			}
			/* Append the text to the end of the display string. */
			toReturn += sql_text;
			toReturn += "\n/\n";
		}
		return toReturn;
	}

	/*
	 * accessors to replication information regarding all sites
	 */
	public RepSite[] getSites() throws VboInsufficientInitException {
		// Returns the array held by this object, not a copy, so changing its elements changes the
		// model that the status refresh later updates.
		checkInit(VbolDatabase.CONFIGURATION_INIT);
		return m_repSites;
	}

	public RepDBLink[] getDBLinks() throws VboInsufficientInitException {
		checkInit(VbolDatabase.CONFIGURATION_INIT);
		return m_repDBLinks;
	}

	/*
	 * accessors to replication information regarding one site or db link
	 */
	public RepSite getSiteStatus(String dblink)
			throws VboInsufficientInitException, VbolObjectNotFound {
		// Linear search with case-sensitive equals on the link name; the first match is returned,
		// and a name not in the topology raises VbolObjectNotFound.
		checkInit(VbolDatabase.STATUS_INIT);

		for (int i = 0; i < m_repSites.length; i++) {
			if (m_repSites[i].dblink.equals(dblink)) {
				return m_repSites[i];
			}
		}

		throw new VbolObjectNotFound();
	}

	/**
	 * Both ends must match exactly; a link is directional, so (A, B) and (B, A) are different
	 * entries.
	 */
	public RepDBLink getDBLinkStatus(String sourceDB, String targetDB)
			throws VboInsufficientInitException, VbolObjectNotFound {
		checkInit(VbolDatabase.STATUS_INIT);

		for (int i = 0; i < m_repDBLinks.length; i++) {
			if (m_repDBLinks[i].sourceDB.equals(sourceDB)
					&& m_repDBLinks[i].targetDB.equals(targetDB)) {
				return m_repDBLinks[i];
			}
		}

		throw new VbolObjectNotFound();
	}

	/*
	 * accessors to replication information regarding the current site
	 */
	public int getNumRegisteredSnapshots() throws VboInsufficientInitException {
		// Zero means either no registered snapshots or that the count was not read, because
		// initializeConfiguration only queries it for master sites on version 8.0 or later.
		checkInit(VbolDatabase.CONFIGURATION_INIT);
		return m_numRegisteredSnapshots;
	}

	public int getNumRegisteredSnapshotGrps()
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.CONFIGURATION_INIT);
		return m_numRegisteredSnapshotGrps;
	}

	/*
	 * methods to read replication information from the database
	 */
	private String[][] getMasterGroups() throws VdbSQLException,
			VdbLostConnectionException {
		// Returns the raw query rows as strings, one array per row.
		return executeQuery(sqlList.getSQLItem("GetMasterGroups")
				.getStatement());
	}

	private String[][] getMasterSitesPerMasterGroup(String masterGroup)
			throws VdbSQLException, VdbLostConnectionException {
		VdbStatement statement = null;
		// The statement is used only to substitute the group into the template; its SQL text is
		// then run through executeQuery and the statement is closed in finally even when the query
		// fails.
		String rows[][] = (String[][]) null;

		try {
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(masterGroup);

			statement = createStatement(
					sqlList.getSQLItem("GetMasterSitesPerMasterGroup"),
					paramList);

			rows = executeQuery(statement.getSQL());
		} finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}

		return rows;
	}

	private String[][] getMasterSitesForSnapshots() throws VdbSQLException,
			VdbLostConnectionException {
		// Rows may be null when no snapshot references this site, in which case null is returned
		// to the caller unchanged.
		String rows[][] = executeQuery(sqlList.getSQLItem(
				"GetMasterSitesForSnapshots").getStatement());

		/*
		 * if no snapshot referencing this site then the rows may be null
		 */
		if (rows != null) {
			/* remove first @ char. */
			for (int i = 0; i < rows.length; i++) {
				// Strips one leading '@' from the first column only; "@DB1" becomes "DB1" while
				// "DB1" is left alone.
				rows[i][0] = (rows[i][0].startsWith("@")) ? rows[i][0]
						.substring(1) : rows[i][0];
			}
		}
		return rows;
	}

	/* Initializing calls for each section of the attributes for the object */
	private void initializeGeneral() throws VboInitFailureException {
		VdbStatement statement = null;

		try {
			// Reads the global name of the connected database; it becomes the key that the
			// configuration, status, schedule and purge queries use to tell the local site from
			// remote ones.
			String rows[][] = executeQuery(sqlList
					.getSQLItem("GetGlobalName").getStatement());

			// An empty result is treated as a load failure with message "1508" rather than leaving
			// globalName unset.
			if (rows == null || rows.length <= 0) {
				throw new VboInitFailureException(0, vboMsgBundle.getMessage(
						"1508", true), new String[0]);
			}

			current.globalName = rows[0][0];
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE
					.out("VbolDatabaseImpl.java: initializeGeneral(): VdbLostConnectionException: "
							+ ex.reason);
			VxxtTRACE.stackTrace();
			// Database errors are rewrapped keeping the Oracle error number and appending the
			// original reason to message "1508", so callers see a single exception type.
			throw new VboInitFailureException(ex.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ ex.reason, new String[0]);
		} catch (VdbSQLException ex) {
			VxxtTRACE
					.out("VbolDatabaseImpl.java: initializeGeneral(): VdbSQLException: "
							+ ex.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(ex.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ ex.reason, new String[0]);
		} finally {
			try {
				if (statement != null) {
					statement.close();
					statement = null;
				}
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Loads the purge schedule first, then the push schedules; both queries are parameterised by
	 * current.globalName, which in this class only initializeGeneral fills.
	 */
	private void initializeSchedule() throws VboInitFailureException {
		VdbStatement statement = null;

		try {
			initializePurgeScheduling();
			initializePushSchedules();
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE
					.out("VbolDatabaseImpl.java: initializeSchedule(): VdbLostConnectionException: "
							+ ex.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(ex.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ ex.reason, new String[0]);
		} catch (VdbSQLException ex) {
			VxxtTRACE
					.out("VbolDatabaseImpl.java: initializeSchedule(): VdbSQLException: "
							+ ex.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(ex.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ ex.reason, new String[0]);
		} finally {
			try {
				if (statement != null) {
					statement.close();
					statement = null;
				}
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Rebuilds the replication topology from scratch each time. Master sites are grouped per
	 * master group and each group becomes a full mesh of links; sites referenced by local
	 * snapshots are added with links from the local site to them; a lone local site is created
	 * when nothing was found. The result is copied into m_repSites and m_repDBLinks, and snapshot
	 * counts are read last.
	 */
	private void initializeConfiguration() throws VboInitFailureException {
		String mGroups[][] = (String[][]) null;
		String mRows[][] = (String[][]) null;

		// The scratch lists are cleared first so a repeated load does not keep sites or links from
		// the previous one.
		m_sites.removeAllElements();
		m_dbLinks.removeAllElements();

		VdbStatement statement = null;
		int siteWithMaster = 0;
		int siteWithSnapshot = 0;

		try {
			// The global name must already be loaded because it decides which site is local and is
			// passed to the snapshot count queries.
			checkInit(VbolDatabase.GENERAL_INIT);

			/*
			 * fetch all master sites and db links from all master groups
			 */
			String prevMGroup = null;
			String mGroup;
			String mSite;
			Vector tempDBLinks = new Vector();

			// Rows arrive as (site, group) and are processed as runs of the same group, so the
			// query must return them ordered by group; a group split into two runs would get two
			// separate meshes with no links between them.
			statement = createStatement(sqlList.getSQLItem("GetAllMasterSites"));
			VdbResultSet resultSet = executeQuery(statement);

			while (resultSet.next()) {
				mSite = resultSet.getString(1);
				mGroup = resultSet.getString(2);

				// Rows with a missing site or group are skipped so they neither start a new group
				// run nor add an empty site.
				if (mSite == null
						|| mSite.equals("")
						|| mGroup == null
						|| mGroup.equals(""))
					continue;

				// When the group changes, the finished group is turned into links before the new
				// run starts. Example: rows (A,G1), (B,G1), (C,G2) flush [A,B] when C arrives,
				// giving the links A to B and B to A, and C starts a new run.
				if (prevMGroup == null) {
					prevMGroup = mGroup;
					tempDBLinks.addElement(mSite);
				} else if (prevMGroup.equals(mGroup) == true)
					tempDBLinks.addElement(mSite);
				else {
					addToRepDBLinks(tempDBLinks, true);
					tempDBLinks.removeAllElements();
					prevMGroup = mGroup;
					tempDBLinks.addElement(mSite);
				}

				addToRepSites(mSite, true);

				siteWithMaster = 1;
			}

			// Flushes the last group run, which the loop never sees end; a run with a single site
			// adds no links.
			addToRepDBLinks(tempDBLinks, true);
			statement.close();

			/*
			 * fetch all sites referenced by snapshots from the current site
			 */
			statement = createStatement(sqlList
					.getSQLItem("GetMasterSitesForSnapshots"));
			// Sites referenced by this database's snapshots are added as master sites and
			// collected so the local site can get a link to each.
			resultSet = executeQuery(statement);

			tempDBLinks.removeAllElements();
			while (resultSet.next()) {
				mSite = resultSet.getString(1);

				if (mSite.startsWith("@")) {
					mSite = mSite.substring(1);
				}

				addToRepSites(mSite, true);

				tempDBLinks.addElement(mSite);

				siteWithSnapshot = 1;
			}

			/*
			 * only the current site adds db links to the referenced master
			 * sites
			 */
			if (!tempDBLinks.isEmpty()) {
				// Adding the local site as non-master turns it into MASTER_SNAPSHOT if it was
				// already listed as a master, or adds it as SNAPSHOT otherwise.
				addToRepSites(current.globalName, false);
				addToRepDBLinks(tempDBLinks, false);
			}

			statement.close();

			/*
			 * site with no master server or snapshots. create local site
			 * anyway.
			 */
			if (m_sites.isEmpty()) {
				// A database with no master groups and no snapshots still gets one entry for
				// itself, of type UNKNOWN, so callers never get an empty site list.
				RepSite site = new RepSite(current.globalName,
						SiteType.UNKNOWN, true, false, 0, 0, 0);
				m_sites.addElement(site);
			}

			/*
			 * copy the site to the member variables
			 */
			m_repSites = new RepSite[m_sites.size()];
			m_sites.copyInto(m_repSites);

			m_repDBLinks = new RepDBLink[m_dbLinks.size()];
			m_dbLinks.copyInto(m_repDBLinks);

			m_sites.removeAllElements();
			m_dbLinks.removeAllElements();

			/*
			 * count registered snapshots and snapshot groups
			 */
			m_numRegisteredSnapshots = 0;
			m_numRegisteredSnapshotGrps = 0;

			// siteWithMaster is set when any valid master row was read; counts are only queried
			// then, and only when the product version compares at least equal to 8.0.
			if (siteWithMaster == 1 && compareDatabaseProductVersionTo("8.0") >= 0) {
				String stmtStr = "";
				VdbParamList parmList = new VdbParamList();
				parmList.addItem(current.globalName);
				// Version 9.0 or later switches both count queries to their 9i templates; both
				// take the global name as their only parameter.
				boolean isOracle9i = (compareDatabaseProductVersionTo("9.0") >= 0);
				if (isOracle9i) {
					stmtStr = "GetRegisteredSnapshots9i";
				} else {
					stmtStr = "GetRegisteredSnapshots";
				}

				statement = createStatement(sqlList.getSQLItem(stmtStr),
						parmList);
				VdbResultSet mResultSet = executeQuery(statement);

				if (mResultSet.next()) {
					m_numRegisteredSnapshots = mResultSet.getInt(1);
				}
				statement.close();

				if (isOracle9i) {
					stmtStr = "GetRegisteredSnapshotGroups9i";
				} else {
					stmtStr = "GetRegisteredSnapshotGroups";
				}
				statement = createStatement(sqlList.getSQLItem(stmtStr),
						parmList);
				VdbResultSet msResultSet = executeQuery(statement);

				if (msResultSet.next()) {
					m_numRegisteredSnapshotGrps = msResultSet.getInt(1);
				}

			}
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: initializeConfiguration(): " +
					"VdbLostConnectionException: " + ex.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(ex.oracleError, vboMsgBundle
					.getMessage("1508", true) + ex.reason, new String[0]);
		} catch (VdbSQLException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: initializeConfiguration(): " +
					"VdbSQLException: " + ex.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(ex.oracleError, vboMsgBundle
					.getMessage("1508", true) + ex.reason, new String[0]);
		} catch (VboInsufficientInitException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): " +
					"VboInsufficientInitException");
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(0, vboMsgBundle
					.getMessage("1508", true), new String[0]);
		} finally {
			try {
				if (statement != null) {
					statement.close();
					statement = null;
				}
			} catch (Exception ignore) {
				// Ignore any exceptions
			}
		}
	}

	/**
	 * Fills in the live status of the topology built by initializeConfiguration. Sites are
	 * refreshed before links because refreshDBLinksStatus skips sites that refreshSitesStatus
	 * marked as not connected.
	 */
	private void initializeStatus() throws VboInitFailureException {
		try {
			checkInit(VbolDatabase.GENERAL_INIT);
			checkInit(VbolDatabase.CONFIGURATION_INIT);

			refreshSitesStatus(m_repSites);

			refreshDBLinksStatus(m_repSites);

			// Resetting the flag after both refreshes means a cancel stops only the refresh in
			// progress and the next one runs in full.
			if (m_bCancelRefreshTopology) {
				m_bCancelRefreshTopology = false;
			}
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): " +
                          "VdbLostConnectionException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): " +
                          "VdbSQLException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError,
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
		} catch (VboInsufficientInitException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: initializeStatus(): " +
                          "VdbSQLException");
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(0, 
                vboMsgBundle.getMessage("1508", true), new String[0]);
		}
	}

	/*
	 * Read the deferred transactions from the database. This method can be
	 * called via the refresh method, or by init(), if the object hasn't been
	 * used before.
	 */
	private void initializeTransactions() throws VboInitFailureException {
		VbolTransaction tranzak;
		VdbStatement statement;

		tranzak = null;
		// The list is emptied before reading so a refresh replaces the transactions rather than
		// appending duplicates.
		current.transactions.removeAllTransactions();
		statement = null;

		try {
			VdbParamList sql_list = new VdbParamList();
			// The Oracle8 template is used whatever the database version, and it takes no
			// parameters.
			statement = createStatement(
					sqlList.getSQLItem("GetTransactions8"), sql_list);
			// Timestamp formatting is switched on because the start time column is read back as a
			// string.
			statement.setUseTimestampFormat(true);
			VdbResultSet resultSet = executeQuery(statement);

			while (resultSet.next()) {
				// Columns are, in order, transaction ID, destination, start time and call count;
				// the calls themselves are not read here but loaded on demand by loadCalls or
				// loadCalls7.
				tranzak = VbolTransactionList
						.createATransaction(resultSet.getString(1));

				tranzak.destination = resultSet.getString(2);
				tranzak.startTime = resultSet.getString(3);
				tranzak.numCalls = resultSet.getInt(4);

				current.transactions.addTransaction(tranzak);
			}
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): " +
                          "VdbLostConnectionException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): " +
                          "VdbSQLException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
		} finally {
			try {
				if (statement != null) {
					statement.close();
					statement = null;
				}
			} catch (Exception ignore) {
			}
		}
	}

	// Read the deferred transaction errors from the database.
	private void initializeErrors() throws VboInitFailureException {
		VbolError err = null;
		VdbStatement statement = null;

		// Cleared before reading, for the same reason as the transaction list.
		current.errors.removeAllErrors();

		try {
			String sql_name;
			VdbParamList sql_list = new VdbParamList();

			// The query used depends on whether the database is 7 or 8 based.
			if (isOracle8()) {
				// Both templates take no parameters; columns read below are destination,
				// destination ID, source, source ID, start time and call count.
				sql_name = "GetErrors8";
				statement = createStatement(sqlList.getSQLItem(sql_name),
						sql_list);
			} else {
				sql_name = "GetErrors7";
				statement = createStatement(sqlList.getSQLItem(sql_name),
						sql_list);
			}
			statement.setUseTimestampFormat(true);
			VdbResultSet resultSet = executeQuery(statement);

			while (resultSet.next()) {
				err = VbolErrorList.createAnError();

				err.destination = resultSet.getString(1);
				err.destID = resultSet.getString(2);
				err.source = resultSet.getString(3);
				err.sourceID = resultSet.getString(4);
				err.startTime = resultSet.getString(5);
				err.numCalls = resultSet.getInt(6);

				current.errors.addError(err);
			}
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): " +
                          "VdbLostConnectionException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
        } catch (VdbSQLException ex) {
            VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): " +
                          "VdbSQLException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
		} finally {
			try {
				if (statement != null) {
					statement.close();
					statement = null;
				}
			} catch (Exception ignore) {
			}
		}
	}

	/*
	 * Utility functions
	 */
	private void addToRepSites(String mSite, boolean isMasterSite) {
		// Registers a site in the scratch list. A null or empty name is ignored. An unknown site
		// is added as MASTER or SNAPSHOT; a known site called as non-master becomes
		// MASTER_SNAPSHOT; a known site called as master keeps its type. Example: DB1 added as
		// master and later as non-master ends as MASTER_SNAPSHOT.
		RepSite site = null;

		if (mSite == null || mSite.equals(""))
			return;

		site = findRepSite(mSite);

		if (isMasterSite == false && site != null) {
            site.type = SiteType.MASTER_SNAPSHOT;
		} else if (site == null) {
			SiteType type = (isMasterSite == true) ? SiteType.MASTER
					: SiteType.SNAPSHOT;
			site = new RepSite(mSite, type, true, false, 0, 0, 0);
			m_sites.addElement(site);
		}
	}

	/**
	 * Adds links for one batch of site names. For a master group it adds a link for every ordered
	 * pair of distinct sites, so n sites give n*(n-1) links (3 sites give 6); otherwise it adds
	 * one link from the local site to each name. Existing links are not duplicated.
	 */
	private void addToRepDBLinks(Vector mSites, boolean isMaster) {
		RepDBLink dblink = null;
		if (mSites.isEmpty()) {
			return;
		}

		// Computed once per call: when no links existed at entry, the pairs of this single group
		// cannot already be present, so the lookup is skipped.
		boolean hasDBLinks = m_dbLinks.isEmpty() ? false : true;
		for (Enumeration e1 = mSites.elements(); e1.hasMoreElements();) {
			String sourceSite = (String) e1.nextElement();

			if (isMaster == true) {
				for (Enumeration e2 = mSites.elements(); e2.hasMoreElements();) {
					String targetSite = (String) e2.nextElement();

					if (sourceSite.equals(targetSite) == false) {
						/*
						 * if no db links have been listed then add them
						 */
						if (!hasDBLinks
								|| findRepDBLink(targetSite, sourceSite) == null) {
							// The link is created with the inner-loop site as its first end; since
							// every ordered pair is visited, both directions of each pair end up
							// in the list.
							dblink = new RepDBLink(targetSite, sourceSite,
									true,
									PropagationType.UNKNOWN_MODE,
									0, 0);
							m_dbLinks.addElement(dblink);
						}
					}
				}
			} else {
				// Non-master batches are the sites referenced by local snapshots, so every link
				// starts at the local global name.
				String sourceSite2 = current.globalName;
				if (findRepDBLink(sourceSite2, sourceSite) == null) {
					dblink = new RepDBLink(sourceSite2, sourceSite, true,
								PropagationType.UNKNOWN_MODE, 
								0, 0);
					m_dbLinks.addElement(dblink);
				}
			}
		}
	}

	/**
	 * Linear search of the scratch list by exact name; returns null when no site matches.
	 */
	private RepSite findRepSite(String dblink) {
		RepSite site = null;
		for (Enumeration e1 = m_sites.elements(); e1.hasMoreElements();) {
			site = (RepSite) e1.nextElement();
			if (site.dblink.equals(dblink)) {
				break;
			} else {
				site = null;
			}
		}
		return site;
	}

	/**
	 * Linear search of the scratch link list on both ends; returns null when no link matches.
	 */
	private RepDBLink findRepDBLink(String sourceDB, String targetDB) {
		RepDBLink dblink = null;
		for (Enumeration e1 = m_dbLinks.elements(); e1.hasMoreElements();) {
			dblink = (RepDBLink) e1.nextElement();
			if (dblink.sourceDB.equals(sourceDB)
					&& dblink.targetDB.equals(targetDB)) {
				break;
			} else {
				dblink = null;
			}
		}
		return dblink;
	}

	/*
	 * methods to get status information regarding sites and db links
	 */
	private void refreshSitesStatus(RepSite sites[])
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException {
		// Reads pending and errored admin request counts for each site, stopping early when
		// cancelRefreshTopology was called. A failing site is marked not connected and the loop
		// moves on, so one unreachable site does not stop the refresh of the others.
		VdbStatement statement = null;

		int numPendAdminReq = 0;
		int numErrAdminReq = 0;
		int swap = 0;

		RepSite site = null;

		for (int i = 0; i < sites.length && !m_bCancelRefreshTopology; i++) {
			site = sites[i];
			// The same template serves local and remote sites: the local site gets an empty
			// suffix, any other gets "@" plus its link name, so with local DB1 the site DB2 is
			// queried through "@DB2".
			String suffix = (site.dblink.equals(current.globalName)) ? ""
					: ("@" + site.dblink);

			VdbParamList paramList = new VdbParamList();
			// The suffix is added twice in total because the admin request template takes it in
			// two places.
			paramList.addItem(suffix);

			try {
				/* get number of admin request */
				paramList.addItem(suffix);

				statement = createStatement(sqlList
						.getSQLItem("GetNumbersOfAdminRequests"), paramList);

				VdbResultSet resultSet = executeQuery(statement);

				// The query returns up to two rows whose order is not relied on; the first two
				// values are read and sorted in the swap below.
				if (resultSet.next()) {
					numPendAdminReq = resultSet.getInt(1);
				}
				if (resultSet.next()) {
					numErrAdminReq = resultSet.getInt(1);
				}

				/* swap if pending < error */
				if (numPendAdminReq < numErrAdminReq) {
					// The larger value is taken as the total and the smaller as the errors, and
					// pure pending is their difference. Example: rows 5 and 2, in either order,
					// give 3 pending and 2 in error.
					swap = numErrAdminReq;
					numErrAdminReq = numPendAdminReq;
					numPendAdminReq = swap;
				}

				statement.close();

				/*
				 * set pending and err admin request. NOTE: pending - error =
				 * pure pending.
				 */
				site.numPendAdminReq = numPendAdminReq - numErrAdminReq;
				site.numErrAdminReq = numErrAdminReq;
			} catch (VdbLostConnectionException ex) {
				/* site status */
				site.connected = false;
				// -1 marks a count that could not be read, which callers can tell apart from a
				// real zero; pending is set to 0 instead.
				site.numPendAdminReq = 0;
				site.numErrAdminReq = -1;
				site.numErrDefTrans = -1;

                /* db link status */
                markNotConnected(m_repDBLinks, site.dblink);

                /* ignore */
            } catch (VdbSQLException ex) {
                /* site status */
				site.connected = false;
				site.numPendAdminReq = 0;
				site.numErrAdminReq = -1;
				site.numErrDefTrans = -1;

                /* db link status */
                markNotConnected(m_repDBLinks, site.dblink);

                /* ignore */
            } finally {
                if (statement != null) {
                    statement.close();
                    statement = null;
                }
            }
        }
    }

	/**
	 * Marks every link that starts at the given site as not connected with -1 deferred
	 * transactions; links pointing to that site and the error counts are left as they are.
	 */
	private void markNotConnected(RepDBLink dblinks[], String sourceDB) {
		RepDBLink dblink = null;
		for (int i = 0; i < dblinks.length; i++) {
			dblink = dblinks[i];
			if (dblink.sourceDB.equals(sourceDB) == true) {
				dblink.connected = false;
				dblink.numDeferredTrans = -1;
            }
        }
    }

    /**
     * Reads per-link deferred transaction counts and deferred error counts for each connected
     * site. Sites marked down by refreshSitesStatus only get their outgoing links marked; a query
     * failure here marks the site and its links down and the loop continues.
     */
    private void refreshDBLinksStatus(RepSite sites[])
        throws VboInsufficientInitException, VdbSQLException,
        VdbLostConnectionException {
        // Checked before the loop so a cancel during the site refresh skips this pass entirely.
        if (m_bCancelRefreshTopology) {
            return;
        }
        VdbStatement statement = null;
        VdbResultSet rs = null;
        RepSite site = null;
        for (int i = 0; i < sites.length && !m_bCancelRefreshTopology; i++) {
            site = sites[i];

            /*
             * set error or pending deferred trans to -1 if site is not
             * connected
             */
            if (site.connected == false) {
                markNotConnected(m_repDBLinks, site.dblink);
                continue;
            }

            // Same local/remote suffix rule as in refreshSitesStatus; this template takes the
            // suffix once.
            String suffix = (site.dblink.equals(current.globalName)) ? ""
                : ("@" + site.dblink);

            VdbParamList paramList = new VdbParamList();
            paramList.addItem(suffix);
            try { /* get number of pending transactions */

                statement = createStatement(
                    sqlList.getSQLItem("GetNumDeferredTrans"), paramList);
                VdbResultSet rs6 = executeQuery(statement);

                String sourceDB_1 = site.dblink;
                // Each row is (count, target) for links starting at this site; the pair is matched
                // against m_repDBLinks and rows for pairs not in the topology are ignored.
                while (rs6.next()) {
                    int numDeferredTrans = rs6.getInt(1);
                    String targetDB_1 = rs6.getString(2);
                    updatePendingDefTrans(sourceDB_1, targetDB_1, numDeferredTrans);
                }
                statement.close();

                /* get number of errant transactions */
                if (m_bCancelRefreshTopology) {
                    // Returning here skips the error query for this site and every later site.
                    return;
                }
                // On ORA-904, try again with the alternate definition of
                // the query.
                try {
                    statement = createStatement(
                        sqlList.getSQLItem("GetNumberOfDefTransErrors"),
                        paramList);
                    rs = executeQuery(statement);
                } catch (VdbSQLException se) {
                    if (statement != null) {
                        statement.close();
                        statement = null;
                    }

                    // On error code 904 the alternate template GetNumberOfDefTransErrors7 is tried
                    // with the same parameters; any other error is rethrown with the substituted
                    // SQL attached, and the outer catch then marks the site down.
                    if (se.oracleError == 904) {
                        statement = createStatement(
                            sqlList.getSQLItem("GetNumberOfDefTransErrors7"),
                            paramList);
                        rs = executeQuery(statement);
                    } else {
                        throw new VdbSQLException(se.reason, se.oracleError,
                            se.errorCode, sqlList.getSQLItem(
                            "GetNumberOfDefTransErrors").doSubs(paramList));
                    }
                }

                // update status of deferred transaction errors and the
                // number of deferred trans errors for this site
                site.numErrDefTrans = 0;
                String sourceDB = "";
                String targetDB = "";
                int numErrDefTrans = 0;

                // Rows are (source, target, count); the site total is the sum of all counts, while
                // each count is also stored on the matching link. Example: counts 2 and 3 on two
                // links give the site 5.
                while (rs.next()) {
                    sourceDB = rs.getString(1);
                    targetDB = rs.getString(2);
                    numErrDefTrans = rs.getInt(3);
                    site.numErrDefTrans += numErrDefTrans;
                    updateDefTranErrors(sourceDB, targetDB, numErrDefTrans);
                }

                statement.close();
            } catch (VdbLostConnectionException ex) {
                /* site status */
                site.connected = false;
                site.numPendAdminReq = 0;
                site.numErrAdminReq = -1;
                site.numErrDefTrans = -1;

                /* db link status */
                markNotConnected(m_repDBLinks, site.dblink);

                /* ignore */
            } catch (VdbSQLException ex) {
                /* site status */
                site.connected = false;
                site.numPendAdminReq = 0;
                site.numErrAdminReq = -1;
                site.numErrDefTrans = -1;

                /* db link status */
                markNotConnected(m_repDBLinks, site.dblink);

                /* ignore */
            } finally {
                if (statement != null) {
                    statement.close();
                    statement = null;
                }
            }
        }
    }

    /**
     * Writes the count into the first link of m_repDBLinks that matches both ends exactly; an
     * unmatched pair changes nothing.
     */
    private void updatePendingDefTrans(String sourceDB, String targetDB,
        int numDefTrans) {
        RepDBLink dblinks[] = m_repDBLinks;

        for (int i = 0; i < dblinks.length; i++) {
            RepDBLink dblink = dblinks[i];
            if (sourceDB.equals(dblink.sourceDB) == true &&
                targetDB.equals(dblink.targetDB) == true) {
                dblink.numDeferredTrans = numDefTrans;
                break;
            }
        }
    }

    /**
     * Same matching rule as updatePendingDefTrans, writing the error count instead.
     */
    private void updateDefTranErrors(String sourceDB, String targetDB,
        int numErrDefTrans) {
        RepDBLink dblinks[] = m_repDBLinks;

        for (int i = 0; i < dblinks.length; i++) {
            RepDBLink dblink = dblinks[i];
            if (sourceDB.equals(dblink.sourceDB) == true &&
                targetDB.equals(dblink.targetDB) == true) {
                dblink.numErrDefTrans = numErrDefTrans;
                break;
            }
        }
    }

	/**
	 * Runs the EnableOutput statement at most once: it returns at once when already done or when
	 * isOracleVersion("8.1") is false, and the flag is set only after the statement succeeds.
	 */
	private void enableOutput() throws VdbSQLException,
			VdbLostConnectionException {
		String sqlTxt = "";
		VdbCallableStatement ps = null;
		VdbAutoCommitSession session;

		if (m_bOutputEnabled == true) {
			return;
		}
		if (isOracleVersion("8.1") == false) {
			return;
		}
		sqlTxt = sqlList.getSQLItem("EnableOutput").getStatement();
		session = this.getSession();
		ps = session.createCallableStatement(sqlTxt);
		try {
			session.executeQuery(ps);
			m_bOutputEnabled = true;
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	 * Builds a new array on each call, but its elements are the objects held in the current list,
	 * so edits to them change the model.
	 */
	public VbolTransaction[] getTransactions()
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.TRANSACTION_INIT);

		VbolTransaction[] transactions = new VbolTransaction[current.transactions
				.size()];

		for (int i = 0; i < transactions.length; i++) {
			transactions[i] = current.transactions.transactionAtIndex(i);
		}

		return transactions;
	}

	/**
	 * Same as getTransactions: a new array holding the list's own error objects.
	 */
	public VbolError[] getErrors() throws VboInsufficientInitException {
		checkInit(VbolDatabase.ERROR_INIT);

		VbolError[] errors = new VbolError[current.errors.size()];

		for (int i = 0; i < errors.length; i++) {
			errors[i] = current.errors.errorAtIndex(i);
		}

		return errors;
	}

	/*
	 * Get the list of calls for a database using Oracle7 version of everything
	 */
	public VbolCall[] loadCalls7(String destID, String dbName)
			throws VdbSQLException, VdbLostConnectionException {
		VbolCall calls[] = null;
		VbolTransaction transaction = null;
		VbolError error = null;
		short index = -1;
		int numCalls = 0;
		boolean isError = true;

		if (dbName == null || dbName.equals("") == true) {
			isError = true;
		} else {
			isError = false;
		}

		if (isError == true) {
			index = current.errors.findErrorIndex(destID);
		} else {
			index = current.transactions.findTransactionIndex(destID, dbName);
		}

		// An unknown ID gives an empty array rather than an exception.
		if (index == -1) {
			return new VbolCall[0];
		}

		/* get number of calls */
		if (isError == true) {
			error = current.errors.errorAtIndex(index);
			if (error != null) {
				numCalls = error.numCalls;
			}

			// A cached non-empty array is returned as is; an empty one is treated as not loaded.
			if (error.calls != null && error.calls.length > 0) {
				return error.calls;
			}
		} else {
			transaction = current.transactions.transactionAtIndex(index);
			if (transaction != null) {
				numCalls = transaction.numCalls;
			}

			if (transaction.calls != null && transaction.calls.length > 0) {
				return transaction.calls;
			}
		}

		/* create empty call holders */
		calls = new VbolCall[numCalls];

		VdbStatement statement = null;

		VdbCallableStatement cstatement = null;

		VdbParamList paramList = new VdbParamList();

		/* get all callID first */
		paramList.addItem(destID);
		// The array is sized from the stored call count and each row fills the next slot, so the
		// query is expected to return exactly that many call IDs.
		statement = createStatement(sqlList.getSQLItem("GetCallNo7"), paramList);
		VdbResultSet resultSet = executeQuery(statement);

		int index2 = 0;
		while (resultSet.next()) {
			calls[index2] = new VbolCall();
			calls[index2].callID = resultSet.getString(1);
			calls[index2].table = "";
			calls[index2].schema = "";
			calls[index2].operation = "";
			calls[index2].error = "";

			index2 = index2 + 1;
		}

		statement.close();
		statement = null;

		/* get info for all call */
		for (int i = 0; i < numCalls; i++) {
			VbolCall call = calls[i];

			try {
				int numArgs = 0;

				// Per call, the template takes the call ID and destination ID and returns argument
				// count, schema, table and operation.
				paramList.clearParameters();
				paramList.addItem(call.callID);
				paramList.addItem(destID);
				statement = createStatement(sqlList.getSQLItem("GetCallInfo"),
						paramList);
				resultSet = executeQuery(statement);

				if (resultSet.next()) {
					numArgs = resultSet.getInt(1);
					call.schema = resultSet.getString(2);
					call.table = resultSet.getString(3);
					call.operation = resultSet.getString(4);
				}

				// Operation names are shortened for display: REP_INSERT becomes INSERT and so on;
				// any other name is kept as read.
				if (call.operation.equals("REP_INSERT"))
					call.operation = "INSERT";
				else if (call.operation.equals("REP_DELETE"))
					call.operation = "DELETE";
				else if (call.operation.equals("REP_UPDATE"))
					call.operation = "UPDATE";

				statement.close();
				statement = null;

				paramList.clearParameters();
				paramList.addItem(call.schema);
				paramList.addItem(call.table);
				// A second lookup replaces schema and table with the names that GetTableName
				// returns when it finds a row.
				statement = createStatement(sqlList.getSQLItem("GetTableName"),
						paramList);
				resultSet = executeQuery(statement);

				if (resultSet.next()) {
					call.schema = resultSet.getString(1);
					call.table = resultSet.getString(2);
				}

				statement.close();
				statement = null;

				/* store column list and their original values */
				call.columns = new VbolColumn[numArgs];
				// One column per argument, numbered from 1 in the lookups; names stay empty
				// because the version 7 path does not read the table's columns.
				for (int j = 0; j < numArgs; j++) {
					call.columns[j] = new VbolColumn();
					call.columns[j].type = getArgType(destID, call.callID,
							j + 1);
					call.columns[j].originalValue = getArgVal(destID,
							call.callID, j + 1);
					call.columns[j].name = "";
					call.columns[j].newValue = "";
					call.columns[j].currentValue = "";
				}

				/* get call error messages */
				if (isError) {
					// Only errors carry a message; for transactions call.error stays the empty
					// string set when the call was created.
					call.error = loadCallError(destID, call.callID);
				}
			} finally {
				if (statement != null) {
					statement.close();
					statement = null;
				}
				if (cstatement != null) {
					cstatement.close();
					cstatement = null;
				}
			}
		} /* for */

		/* assign to the error or transaction object */
		if (isError) {
			// Storing the array on the owning object is what makes the cache check at the top work
			// on the next call.
			error.calls = calls;
		} else {
			transaction.calls = calls;
		}
		return calls;
	}

	private String getArgType(String destID, String callName, int argNo)
			throws VdbSQLException, VdbLostConnectionException {
		String type = "";

		VdbParamList paramList = new VdbParamList();
		// GetArgType7 takes the call name, destination ID, call name again, argument number and
		// destination ID in this order; the result comes back through a single VARCHAR out
		// parameter read as index 1.
		paramList.addItem(callName);
		paramList.addItem(destID);
		paramList.addItem(callName);
		paramList.addItem(Integer.toString(argNo));
		paramList.addItem(destID);

		String sqlTxt = sqlList.getSQLItem("GetArgType7").doSubs(paramList);

		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement ps = session.createCallableStatement(sqlTxt);

		ps.registerOutParameter(java.sql.Types.VARCHAR);
		try {
			session.executeQuery(ps);
			type = ps.getString(1);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}

		return type;
	}

	private String getArgVal(String destID, String callName, int argNo)
			throws VdbSQLException, VdbLostConnectionException {
		String val = "";

		VdbParamList paramList = new VdbParamList();
		// GetArgVal7 takes the argument number first and then the same names as getArgType, with
		// the value returned through one VARCHAR out parameter.
		paramList.addItem(Integer.toString(argNo));
		paramList.addItem(callName);
		paramList.addItem(destID);
		paramList.addItem(callName);
		paramList.addItem(destID);

		String sqlTxt = sqlList.getSQLItem("GetArgVal7").doSubs(paramList);

		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement ps = session.createCallableStatement(sqlTxt);

		ps.registerOutParameter(java.sql.Types.VARCHAR);
		try {
			session.executeQuery(ps);
			val = ps.getString(1);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		return val;
	}

	/* Get the list of calls for a database using Oracle8 version of everything */
	public VbolCall[] loadCalls(String destID, String dbName)
			throws VdbSQLException, VdbLostConnectionException {
		// Oracle8 counterpart of loadCalls7 with the same lookup and caching rules. Calls are
		// addressed by their index from 0, and column names come from the table's definition so
		// each argument can be labelled; the current row values are read too for error calls.
		VbolCall calls[] = null;
		VbolTransaction transaction = null;
		VbolError error = null;
		short index = -1;
		int numCalls = 0;
		boolean isError = true;
		// cleared once a multi-column BLOB/CLOB/NCLOB call has been seen
		boolean canSetCurrentValue = true;

		if (dbName == null || dbName.equals("") == true) {
			isError = true;
		} else {
			isError = false;
		}

		if (isError == true) {
			index = current.errors.findErrorIndex(destID);
		} else {
			index = current.transactions.findTransactionIndex(destID, dbName);
		}

		// An unknown ID gives an empty array rather than an exception.
		if (index == -1) {
			return new VbolCall[0];
		}

		/* get number of calls */
		if (isError == true) {
			error = current.errors.errorAtIndex(index);
			if (error != null) {
				numCalls = error.numCalls;
			}

			// A cached non-empty array is returned as is.
			if (error.calls != null && error.calls.length > 0) {
				return error.calls;
			}
		} else {
			transaction = current.transactions.transactionAtIndex(index);
			if (transaction != null) {
				numCalls = transaction.numCalls;
			}

			if (transaction.calls != null && transaction.calls.length > 0) {
				return transaction.calls;
			}
		}

		/* create empty call holders */
		calls = new VbolCall[numCalls];

		VdbStatement statement = null;

		VdbCallableStatement cstatement = null;

		VdbParamList paramList = new VdbParamList();

		// The index i itself is passed as the call number to GetCallInfo, GetDataType,
		// GetColumnValue and GetCallError, so calls must be numbered 0 to numCalls-1 on the server
		// side.
		for (int i = 0; i < numCalls; i++) {
			VbolCall call = new VbolCall();

			boolean reloadCleanUpData = false;

			try {
				int numArgs = 0;

				/* get info for this call */
				paramList.clearParameters();
				paramList.addItem(Integer.toString(i));
				paramList.addItem(destID);
				statement = createStatement(sqlList
						.getSQLItem("GetCallInfo"), paramList);
				VdbResultSet resultSet = executeQuery(statement);

				if (resultSet.next()) {
					numArgs = resultSet.getInt(1);
					call.schema = resultSet.getString(2);
					call.table = resultSet.getString(3);
					call.operation = resultSet.getString(4);
					call.callID = "";
				}

				statement.close();
				statement = null;

				/* get table and schema name */
				String cat = "";
				paramList.clearParameters();
				paramList.addItem(call.schema);
				paramList.addItem(call.table);
				// GetObjectType reports what kind of object schema.table names; a null result is
				// turned into "" so the string comparisons below cannot fail.
				statement = createStatement(sqlList
						.getSQLItem("GetObjectType"), paramList);

				VdbResultSet resultSet1 = executeQuery(statement);

				if (resultSet1.next()) {
					cat = resultSet1.getString(1);
				}

				if (cat == null) {
					cat = "";
				}

				statement.close();
				statement = null;

				/* for a package, look up the name of the snapshot table */
				if (cat.equals("PACKAGE")) {
					// For a PACKAGE or INTERNAL PACKAGE the table name is replaced by the name
					// GetTableSnapshotName returns, so the column lookup below reads a table
					// rather than the package; both kinds are handled the same way.
					paramList.clearParameters();
					paramList.addItem(call.schema);
					paramList.addItem(call.table);
					statement = createStatement(sqlList
							.getSQLItem("GetTableSnapshotName"), paramList);
					resultSet1 = executeQuery(statement);
					if (resultSet1.next()) {
						call.table = resultSet1.getString(1);
					}
					statement.close();
					statement = null;
				} else if (cat.equals("INTERNAL PACKAGE")) {
					paramList.clearParameters();
					paramList.addItem(call.schema);
					paramList.addItem(call.table);
					statement = createStatement(sqlList
							.getSQLItem("GetTableSnapshotName"), paramList);
					resultSet1 = executeQuery(statement);
					if (resultSet1.next()) {
						call.table = resultSet1.getString(1);
					}

					statement.close();
					statement = null;
				}

				// Get list of columns for this table, so we know about them, and
				// if this table has a user-defined datatype column we need to
				// catch that stuff
				call.columns = getTableColumnType(call.table, call.schema);

				int _numExpectedArgs = 0;
				int _numColumns = 0;

				// 1st & 2nd args of the Repcat procedure invoked are "flag"
				// and "gname". Now get actual number of columns from what should be
				// numArgs. If there's a mismatch the columns will need to be rebuilt
				// without the user-defined columns.

				_numExpectedArgs = 0;

				// The first two arguments are not column values, so the number of columns the call
				// should carry is derived from the argument count. For a table with 3 columns, an
				// insert with 5 arguments gives 5-2=3, a delete with 6 gives 6-3=3 and an update
				// with 8 gives (8-2)/2=3; any other operation leaves 0.
				if (call.operation.equals("REP_INSERT"))
					_numExpectedArgs = numArgs - 2;
				else if (call.operation.equals("REP_DELETE"))
					_numExpectedArgs = numArgs - 3;
				else if (call.operation.equals("REP_UPDATE"))
					_numExpectedArgs = (numArgs - 2) / 2;

				_numColumns = call.columns.length;
				// When the derived count differs from the table's column count the real columns
				// cannot be paired with the arguments, so placeholder columns are built and their
				// types read per argument instead of taken from the table.
				if (_numExpectedArgs != _numColumns) {
					// Set the flag to keep getting column names
					reloadCleanUpData = true;
					// Need to get number of user-defined columns
					call.columns = new VbolColumn[_numExpectedArgs];
					// Reload with dummy names
					for (int p = 0; p < _numExpectedArgs; p++) {
						call.columns[p] = new VbolColumn();
						// Placeholder names are numbered from 1, so p = 0 gives "-Unknown Col 1-".
						call.columns[p].name = "-Unknown Col " + (p + 1) + "-";
						call.columns[p].type = "";
						call.columns[p].originalValue = "";
						call.columns[p].newValue = "";
						call.columns[p].currentValue = "";
					}
				}

				int start = 1; // real starting position

				int _realNumColumns = 0;
				// Both branches end with the derived count when the counts agreed, so
				// _realNumColumns is the number of values to read in every case.
				if (reloadCleanUpData == true) {
					_realNumColumns = _numExpectedArgs;
				} else {
					_realNumColumns = _numColumns;
				}

				if (call.operation.equals("REP_INSERT")) {
					call.operation = "INSERT";
					int rows = _realNumColumns;
					int end = start + rows;

					// Insert arguments 1 to n hold the new values; with 3 columns arguments 1, 2
					// and 3 are read into columns 0, 1 and 2.
					for (int j = start; j < end; j++) {
						// store column type name and new value
						if (reloadCleanUpData == true) {
							call.columns[j - start].type = getDataType(destID,
									i, j);
						}
						call.columns[j - start].newValue = getKeyValue(destID,
								i, j);
					}

				} else if (call.operation.equals("REP_DELETE")) {
					call.operation = "DELETE";
					// one extra argument shifts the values by one
					start = (numArgs == _realNumColumns + 3) ? 2 : 1;

					// With 3 columns and 6 arguments, 6 equals 3+3, so start is 2 and the old
					// values are read from arguments 2, 3 and 4.
					int rows = _realNumColumns;
					int end = start + rows;

					for (int j = start; j < end; j++) {
						// store column type name and original value
						if (reloadCleanUpData == true) {
							call.columns[j - start].type = getDataType(destID,
									i, j);
						}
						call.columns[j - start].originalValue = getKeyValue(
								destID, i, j);
					}
				} else if (call.operation.equals("REP_UPDATE")) {
					call.operation = "UPDATE";
					// one extra argument shifts the values by one
					start = (2 * _realNumColumns == numArgs - 3) ? 2 : 1;

					// With 3 columns, 9 arguments give 2*3 == 9-3, so start is 2; 8 arguments give
					// (8-2)/2 = 3 columns but 6 != 5, so start stays 1.
					int cols = _realNumColumns;
					int start1 = 0;
					int end = start + 2 * cols;

					// Arguments come in old/new pairs: with start 2 and 3 columns j runs 2, 4, 6,
					// so old values come from 2, 4, 6 and new values from 3, 5, 7, stored in
					// columns 0, 1 and 2.
					for (int j = start; j < end; j = j + 2, ++start1) {
						// store column type name, original and new values
						if (reloadCleanUpData == true) {
							call.columns[start1].type = getDataType(destID, i,
									j);
						}
						call.columns[start1].originalValue = getKeyValue(
								destID, i, j);
						call.columns[start1].newValue = getKeyValue(destID, i,
								j + 1);
					}
				} else if (call.operation.equals("BLOB_UPDATE")
						|| call.operation.equals("CLOB_UPDATE")
						|| call.operation.equals("NCLOB_UPDATE")) {
					// LOB updates ignore the table's columns and keep one entry per argument with
					// its type and value; clearing canSetCurrentValue afterwards stops current
					// values being read for this call and every later call of this load.
					call.columns = new VbolColumn[numArgs];

					for (int k = 0; k < numArgs; k++) {
						call.columns[k] = new VbolColumn();

						call.columns[k].type = getDataType(destID, i, k + 1);
						call.columns[k].originalValue = getKeyValue(destID, i,
								k + 1);
						call.columns[k].name = ""; // done to avoid list size
													// errors when checking data
						call.columns[k].newValue = "";
						call.columns[k].currentValue = "";
					}
					// can't clean up data for multi-column BLOB/CLOBs
					canSetCurrentValue = false;
				}

				// Set the current value of each column for an error call,
				// unless the column list had to be rebuilt or a multi-column
				// BLOB, CLOB or NCLOB call has been seen.
				if (isError && (reloadCleanUpData == false)
						&& canSetCurrentValue) {
					// Current values are only looked up when the columns line up with the table
					// and no LOB call has been seen, since setCurrentValue indexes columns by
					// table column position.
					setCurrentValue(call, destID, i);
				}

				/* get call error messages */
				if (isError) {
					// The call number is passed as text because GetCallError takes the call name
					// as a string.
					call.error = loadCallError(destID, Integer.toString(i));
				} else {
					call.error = "";
				}
				// The slot is filled only when the call's processing completes; an exception
				// leaves the slot null and propagates out of the method.
				calls[i] = call;
			} finally {
				if (statement != null) {
					statement.close();
					statement = null;
				}
				if (cstatement != null) {
					cstatement.close();
					cstatement = null;
				}
			}
		}

		/* assign to the error or transaction object */
		if (isError) {
			error.calls = calls;
		} else {
			transaction.calls = calls;
		}
		return calls;
	}

	/**
	 * Reads the row a failed call refers to and stores each column's value as currentValue. Key
	 * columns come from the replication key definition, or from the primary key when there is
	 * none; their old (update or delete) or new (insert) values build the WHERE clause. With no
	 * key columns, or no matching row, the values stay empty. Database errors are logged and not
	 * rethrown.
	 */
	private void setCurrentValue(VbolCall call, String destID, int callIndex) {
		Vector keyCols = new Vector();
		Vector keyColsNos = new Vector();
		Vector nullsOK = new Vector();
		int colNo;
		String nullsAllowed;

		VdbStatement statement = null;

		VdbParamList paramList = new VdbParamList();
		try {
			// Fetch the associated replication key columns if they exist,
			// otherwise execution is going to terminate here.
			paramList.addItem(call.schema);
			paramList.addItem(call.table);
			paramList.addItem(call.schema);
			paramList.addItem(call.table);

			// The 8.1 template takes schema and table twice; the older template needs a third
			// pair, so the list grows to six items.
			if (isOracleVersion("8.1")) {
				statement = createStatement(sqlList
						.getSQLItem("GetRepKeyColumns"), paramList);
			} else {
				paramList.addItem(call.schema);
				paramList.addItem(call.table);
				statement = createStatement(sqlList
						.getSQLItem("GetRepKeyColumns80"), paramList);
			}

			VdbResultSet rsCols = executeQuery(statement);

			// Each key row is (column name, column position, nullable flag); the position is
			// 1-based and indexes call.columns below.
			while (rsCols.next()) {
				keyCols.addElement(rsCols.getString(1));
				keyColsNos.addElement(new Integer(rsCols.getInt(2)));
				nullsOK.addElement(rsCols.getString(3));
			}

			statement.close();

			// If there aren't any replication key columns, fall back to the
			// primary key columns.
			if (keyColsNos.size() <= 0) {
				// The fallback reuses the same parameter list, and primary key columns are
				// recorded as not nullable.
				statement = createStatement(sqlList
						.getSQLItem("GetPrimaryKeyColumns"), paramList);

				rsCols = executeQuery(statement);

				while (rsCols.next()) {
					keyCols.addElement(rsCols.getString(1));
					keyColsNos.addElement(new Integer(rsCols.getInt(2)));
					nullsOK.addElement("N");
				}

				statement.close();
			}

			// Returning inside try still runs the finally block, which closes the statement.
			if (keyCols.size() <= 0) {
                return;
            }
        } catch (VdbSQLException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): " +
                          "VdbSQLException: " + ex.reason);
            VxxtTRACE.stackTrace();
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): " +
                          "VdbLostConnectionException: " + ex.reason);
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                    statement = null;
                }
            } catch (Exception ignore) {
            }
        }

        // The select list converts each column to text so every value can be stored as a string:
        // RAW through rawtohex, national character sets through translate, dates and times through
        // to_char with an explicit format, and LOBs are replaced by a fixed label because their
        // contents are not shown.
        StringBuffer memoryText = new StringBuffer("SELECT ");

        // Build a string buffer of SELECT sql
        VbolColumn[] j_columns = call.columns;
        if (j_columns == null) {
            return;
        }
        int colcount = j_columns.length;

        for (int i = 0; i < colcount; i++) {
            if (i > 0) {
                memoryText.append(", ");
            }
            if (j_columns[i].type.equals("RAW")) {
                memoryText.append("rawtohex(" + j_columns[i].name + ")");
            } else if (j_columns[i].type.equals("VARCHAR2") ||
                j_columns[i].type.equals("CHAR")) {
                memoryText.append(j_columns[i].name);
            } else if (j_columns[i].type.equals("NVARCHAR2") ||
                j_columns[i].type.equals("NCHAR")) {
                memoryText.append("translate(" + j_columns[i].name +
                    " USING CHAR_CS)");
            } else if (j_columns[i].type.equals("DATE")) {
                memoryText.append("to_char(" + j_columns[i].name +
                    ", 'DD-MON-YYYY HH24:MI:SS')");
            } else if (j_columns[i].type.equals("TIME")) {
                memoryText.append("to_char(" + j_columns[i].name +
                    ", 'HH.MI.SSXFF AM')");
            } else if (j_columns[i].type.equals("VARCHAR2") ||
                j_columns[i].type.equals("CHAR")) {
                memoryText.append(j_columns[i].name);
            } else if (j_columns[i].type.equals("ROWID")) {
                memoryText.append("rowidtochar(" + j_columns[i].name + ")");
            } else if (j_columns[i].type.equals("TIME WITH TIME ZONE")) {
                memoryText.append("to_char(" + j_columns[i].name +
                    ", 'HH.MI.SSXFF AM TZH:TZM')");
            } else if (j_columns[i].type.equals("TIMESTAMP")) {
                memoryText.append("to_char(" + j_columns[i].name +
                    ", 'DD-MON-YYYY HH.MI.SSXFF AM')");
            } else if (j_columns[i].type.equals("TIMESTAMP WITH TIME ZONE")) {
                memoryText.append("to_char(" + j_columns[i].name +
                    ", 'DD-MON-YYYY HH.MI.SSXFF AM TZH:TZM')");
            } else if (j_columns[i].type.equals("BLOB") ||
                j_columns[i].type.equals("CLOB") ||
                j_columns[i].type.equals("NCLOB")) {
                // LOB columns show the literal label "-Binary Value-" rather than their contents.
                memoryText.append("'-Binary Value-'");
            } else {
                memoryText.append("to_char(" + j_columns[i].name + ")");
            }
        }

        // Column names in the select list are used unquoted while key names in the WHERE clause
        // are quoted, so key names must match the stored case exactly.
        memoryText.append(" FROM " + call.schema + "." +
            call.table + " WHERE");

        // Build part of sql WHERE with the key column stuff
        int numKeyColumns = keyCols.size();
        for (int i = 0; i < numKeyColumns; i++) {
            if (i >= 1) {
                memoryText.append(" AND ");
            }
            // The key's column position picks the matching entry of call.columns, which assumes
            // the columns array is in table column order and covers that position.
            colNo = ((Integer) keyColsNos.elementAt(i)).intValue();
            String where_value = "";

            if (call.operation.equals("UPDATE")
                ||
                call.operation.equals("DELETE")) {
                // Updates and deletes locate the row by its old key values and inserts by the new
                // ones, because that is the state the target row should be in.
                where_value = call.columns[colNo - 1].originalValue;
            } else if (call.operation.equals("INSERT")) {
                where_value = call.columns[colNo - 1].newValue;
            }
            // Quotes are doubled so a value like O'Brien becomes the literal 'O''Brien' instead of
            // ending the string early.
            String literal_value = quoteLiteralText(where_value);
            String quoted_value = "'" + literal_value + "'";

            // Dates need a string-to-date conversion, numbers a
            // string-to-number conversion.
            if (j_columns[colNo - 1].type.equals("DATE")) {
                // DATE keys are converted back with the same 'DD-MON-YYYY HH24:MI:SS' format the
                // select list uses, so the text read from the call compares equal to the column;
                // NUMBER keys go through to_number.
                quoted_value =
                    "to_date('" + literal_value +
                    "', 'DD-MON-YYYY HH24:MI:SS')";
            } else if (j_columns[colNo - 1].type.equals("NUMBER")) {
                quoted_value = "to_number('" + literal_value + "')";
            }
            memoryText.append(" (\"" + (String) keyCols.elementAt(i) +
                "\"=" + quoted_value);

            // Allow for null values in key columns, if allowed
            nullsAllowed = (String) nullsOK.elementAt(i);
            // For a nullable key the condition also matches when both the column and the value are
            // null. Example for key EMPNO of type NUMBER and value 7: ("EMPNO"=to_number('7')),
            // plus the null test when the flag is "Y".
            if (nullsAllowed.equals("Y")) {
                memoryText.append(" or(\"" + (String) keyCols.elementAt(i) +
                    "\" is null and " +
                    quoted_value + " is null)");
            }
            memoryText.append(")");
        }

        String selectWhereSQL = memoryText.toString();
        try {
            // Execute the select and grab result from db
            String[][] rs = executeQuery(selectWhereSQL);
            // Store the current value of each column from the first row
            // found, if any.
            if (rs.length > 0) {
                // Only the first returned row is used, and its i-th value is stored in the i-th
                // column because the select list was built in column order.
                for (int i = 0; i < call.columns.length; i++) {
                    call.columns[i].currentValue = rs[0][i];
                }
            }
        } catch (VdbSQLException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): " +
                          "VdbSQLException: " + ex.reason);
            VxxtTRACE.stackTrace();
        } catch (VdbLostConnectionException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: setCurrentValue(): " +
                          "VdbLostConnectionException: " + ex.reason);
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                    statement = null;
                }
            } catch (Exception ignore) {
            }
        }
	}

	// Doubles every single quote so the text can be placed inside a SQL
	// string literal.
	private static String quoteLiteralText(String value) {
		// Null or quote-free text is returned as is. Every quote is doubled, including ones
		// already doubled, so '' becomes four quotes, unlike processSingleQuote.
		if (value == null || value.indexOf('\'') < 0) {
			return value;
		}
		StringBuffer sb = new StringBuffer(value.length() + 8);
		for (int k = 0; k < value.length(); k++) {
			char c = value.charAt(k);
			sb.append(c);
			if (c == '\'') {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The first argument receives the destination ID from loadCalls. GetDataType takes the
	 * argument number, call number and that ID in this order and returns the type through one
	 * VARCHAR out parameter.
	 */
	private String getDataType(String callName, int callNo, int argNo)
			throws VdbSQLException, VdbLostConnectionException {
		String type = "";

		VdbParamList paramList = new VdbParamList();
		paramList.addItem(Integer.toString(argNo));
		paramList.addItem(Integer.toString(callNo));
		paramList.addItem(callName);

		String sqlTxt = sqlList.getSQLItem("GetDataType").doSubs(paramList);

		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement ps = session.createCallableStatement(sqlTxt);

		ps.registerOutParameter(java.sql.Types.VARCHAR);
		try {
			session.executeQuery(ps);
			type = ps.getString(1);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		return type;
	}

	/**
	 * Same parameter order as getDataType; GetColumnValue returns the argument's value as text
	 * through one VARCHAR out parameter.
	 */
	private String getKeyValue(String callName, int callNo, int argNo)
			throws VdbSQLException, VdbLostConnectionException {
		String val = "";

		VdbParamList paramList = new VdbParamList();
		paramList.addItem(Integer.toString(argNo));
		paramList.addItem(Integer.toString(callNo));
		paramList.addItem(callName);

		String sqlTxt = sqlList.getSQLItem("GetColumnValue").doSubs(paramList);

		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement ps = session.createCallableStatement(sqlTxt);

		ps.registerOutParameter(java.sql.Types.VARCHAR);
		try {
			session.executeQuery(ps);
			val = ps.getString(1);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		return val;
	}

	private String loadCallError(String destID, String callName)
			throws VdbSQLException, VdbLostConnectionException {
		String msg = "";
		VdbStatement statement = null;

		VdbParamList paramList = new VdbParamList();

		try {
			paramList.addItem(destID);
			paramList.addItem(callName);
			statement = createStatement(sqlList.getSQLItem("GetCallError"),
					paramList);

			VdbResultSet reError = executeQuery(statement);

			// All message rows are joined without a separator, so a message split across several
			// rows comes back as one string.
			while (reError.next()) {
				msg += reError.getString(1);
			}
		} finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}

		return msg;
	}

	private VbolColumn[] getTableColumnType(String tableName, String schemaName)
			throws VdbSQLException, VdbLostConnectionException {
		Vector columns = new Vector();
		VdbStatement statement = null;

		VdbParamList paramList = new VdbParamList();
		try {
			paramList.clearParameters();
			paramList.addItem(schemaName);
			paramList.addItem(tableName);

			// The 8.1 template and the older one take the same schema and table parameters; rows
			// give column name and type in the order the query returns them.
			if (isOracleVersion("8.1"))
				statement = createStatement(sqlList
						.getSQLItem("GetColumnNameType"), paramList);
			else
				statement = createStatement(sqlList
						.getSQLItem("GetColumnNameType80"), paramList);

			VdbResultSet reColumn = executeQuery(statement);
			while (reColumn.next()) {
				VbolColumn col = new VbolColumn();
				col.name = reColumn.getString(1);
				col.type = reColumn.getString(2);
				col.originalValue = "";
				col.newValue = "";
				col.currentValue = "";
				columns.addElement(col);
			}
		} finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}

		// Convert columns List into VbolColumn list
		VbolColumn j_columns[] = null;
		int listSize = columns.size();
		j_columns = new VbolColumn[listSize];
		for (int k = 0; k < listSize; k++) {
			j_columns[k] = (VbolColumn) columns.elementAt(k);
		}
		// A table with no columns found gives an empty array, never null.
		return j_columns;
	}

	/**
	 * Runs a push at once through the Push8 template and returns the integer from its out
	 * parameter. Parameters are link, parallelism, delay seconds and the stop-on-error flag, all
	 * as text.
	 */
	public int pushTransactions8(String dbLink, String parallelism,
			String delaySeconds, boolean stopOnError) throws VdbSQLException,
			VdbLostConnectionException {

		int rvalue = 2;
		String sqlTxt = "";

		VdbParamList paramList = new VdbParamList();
		paramList.addItem(dbLink);
		paramList.addItem(parallelism);
		paramList.addItem(delaySeconds);
		paramList.addItem(getBooleanText(stopOnError));

		sqlTxt = sqlList.getSQLItem("Push8").doSubs(paramList);

		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement ps = session.createCallableStatement(sqlTxt);
		ps.registerOutParameter(java.sql.Types.INTEGER);
		try {
			session.executeQuery(ps);
			rvalue = ps.getInt(1);
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VbolDatabaseImpl.java: pushTransactions8():" +
                          " VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();

            // The rethrown exception keeps the Oracle error and code but uses message "2003" when
            // the database gave no reason, and carries the generated SQL so callers can show what
            // was run.
            String MsgAnswer = "";
            if (e.reason != null && e.reason.length() >= 1) {
                MsgAnswer = e.reason;
            } else {
                MsgAnswer = msgBundle.getMessage("2003", false);
            }

			String cat = "";
			cat = checkForNull(sqlTxt);

			throw new VdbSQLException(MsgAnswer, e.oracleError, e.errorCode,
					cat);

		} finally {
			if (ps != null) {
				ps.close();
			}
		}
		return rvalue;
	}

	/**
	 * Version 7 push: same error handling as pushTransactions8, but with batch size and
	 * execute-as-user instead of parallelism, and no result to return.
	 */
	public void pushTransactions7(String dbLink, String batchSize,
			String delaySeconds, boolean stopOnError, boolean executeAsUser)
			throws VdbSQLException, VdbLostConnectionException {
		String sqlTxt = "";

		VdbParamList paramList = new VdbParamList();
		paramList.addItem(dbLink);
		paramList.addItem(batchSize);
		paramList.addItem(delaySeconds);
		paramList.addItem(getBooleanText(stopOnError));
		paramList.addItem(getBooleanText(executeAsUser));

		sqlTxt = sqlList.getSQLItem("Push7").doSubs(paramList);

		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement ps = session.createCallableStatement(sqlTxt);

		try {
			session.executeQuery(ps);
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VbolDatabaseImpl.java: pushTransactions7(): " +
                          "VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();

            String MsgAnswer = "";
            if (e.reason != null && e.reason.length() >= 1) {
                MsgAnswer = e.reason;
            } else {
                MsgAnswer = msgBundle.getMessage("2003", false);
            }

			String cat = "";
			cat = checkForNull(sqlTxt);
			throw new VdbSQLException(MsgAnswer, e.oracleError, e.errorCode,
					cat);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	 * Only removes the transaction from the in-memory list; the database delete happens in doSQL,
	 * which finds it missing from 'current' but present in 'original'.
	 */
	public void deleteTransaction(String tranID, String destination) {
		current.transactions.removeElement(tranID, destination);
	}

	/**
	 * Only removes the error from the in-memory list; doSQL issues the delete later.
	 */
	public void deleteError(String destID) {
		current.errors.removeElement(destID);
	}

	/**
	 * Runs at once rather than through doSQL. Oracle8 passes (link, destination ID); older
	 * versions pass the link a second time as the third item.
	 */
	public void retryError(String destID, String dbLink)
			throws VdbSQLException, VdbLostConnectionException {
		VdbParamList sql_list = new VdbParamList();

		sql_list.addItem(dbLink);
		sql_list.addItem(destID);

		if (isOracle8()) { // Oracle8 style
			executePLSQL(sqlList.getSQLItem("RetryError8").doSubs(sql_list));

		} else { // Oracle7 style
			sql_list.addItem(dbLink);
			executePLSQL(sqlList.getSQLItem("RetryError7").doSubs(sql_list));
		}
	}

	/*
	 * This is used to get all the errors which should be deleted.
	 */
	private VbolErrorList getDeleteErrors() {
		// Returns the errors present in 'original' but missing from 'current', matched by
		// destination ID. Example: original {E1, E2} and current {E2} give {E1}.
		VbolErrorList errors = new VbolErrorList();
		VbolError err = null;
		Enumeration e = null;

		VbolDatabaseAttributes a = (VbolDatabaseAttributes) getCurrent();

		e = original.errors.elements();
		// get one element from a Vector
		while (e.hasMoreElements()) {
			err = (VbolError) e.nextElement();
			if (a.errors.findErrorIndex(err.destID) == -1)
				errors.addError(err);
		}

		return errors;
	}

	/**
	 * Same difference for transactions, matched on the pair of transaction ID and destination.
	 */
	private VbolTransactionList getDeleteTransactions() {
		VbolTransactionList trans = new VbolTransactionList();
		VbolTransaction tran = null;
		Enumeration e = null;

		VbolDatabaseAttributes a = (VbolDatabaseAttributes) getCurrent();

		e = original.transactions.elements();
		// get one element from a Vector
		while (e.hasMoreElements()) {
			tran = (VbolTransaction) e.nextElement();
			if (a.transactions.findTransactionIndex(tran.tranID,
					tran.destination) == -1)
				trans.addTransaction(tran);
		}

		return trans;
	}

	/**
	 * Only Oracle8 databases are read; on older ones the purge fields are left untouched. Without
	 * a purge job the schedule is marked off and the other fields keep their previous values.
	 */
	private void initializePurgeScheduling() throws VdbSQLException,
			VdbLostConnectionException {

		VdbStatement statement = null;

		try {
			if (isOracle8()) {
				VdbParamList paramList = new VdbParamList();
				paramList.addItem(current.globalName);
				statement = createStatement(sqlList
						.getSQLItem("GetPurgeScheduling"), paramList);
				statement.setUseTimestampFormat(true);
				VdbResultSet reQueue = executeQuery(statement);

				// The first matching job wins; its third column holds the job's parameter text,
				// from which delay seconds and rollback segment are parsed.
				if (reQueue.next()) {
					current.isScheduled = true;
					current.startDate = reQueue.getString(1);
					current.startDate = checkForNull(current.startDate);
					current.interval = reQueue.getString(2);
					current.interval = checkForNull(current.interval);
					String extraParms = reQueue.getString(3);
					extraParms = checkForNull(extraParms);
					// A delay that cannot be parsed is taken as 0 seconds.
					ParseRetVal parsedInt = parseInt(extraParms,
							"delay_seconds");
					if (parsedInt.error) {
						current.delayseconds = 0;
					} else {
						current.delayseconds = parsedInt.intValue;
					}
					// An empty rollback segment name means the default segment is used.
					String segName = parseStr(extraParms, "rollback_segment");
					current.rollbackSegment = checkForNull(segName);
					current.isDefaultSegment = (current.rollbackSegment
							.equals("") == true) ? true : false;
				} else {
					current.isScheduled = false;
				}
			}
		} finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}
	}

	/**
	 * Requires only the general section, since the name is read by initializeGeneral.
	 */
	public String getDatabaseGlobalName() throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);
		return current.globalName;
	}

	/**
	 * Both this and getNLSTimestampFormat pass straight through to the session; no section needs
	 * to be loaded.
	 */
	public String getServiceName() {
		VdbAutoCommitSession session;
		session = this.getSession();
		
		return session.getService();
	}

	public String getNLSTimestampFormat() {
		VdbAutoCommitSession session;
		session = this.getSession();
		
		return session.getNLSTimestampFormat();
	}

	/**
	 * The purge accessors check GENERAL_INIT; their values come from initializePurgeScheduling,
	 * and edits are only written when hasPurgeChanged sees a difference from 'original'.
	 */
	public boolean isScheduled() throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		return current.isScheduled;
	}

	public void setScheduled(boolean isScheduled)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		current.isScheduled = isScheduled;
	}

	public boolean isUsingDefaultRollbackSegment()
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		return current.isDefaultSegment;
	}

	public void setUsingDefaultRollbackSegment(boolean isDefaultSegment)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		current.isDefaultSegment = isDefaultSegment;
	}

	public String getPurgeStartDate() throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		return current.startDate;
	}

	public void setPurgeStartDate(String startDate)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		current.startDate = startDate;
	}

	public String getPurgeInterval() throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		return current.interval;
	}

	public void setPurgeInterval(String interval)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		current.interval = interval;
	}

	public String getPurgeRollbackSegment()
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		return current.rollbackSegment;
    }

	public void setPurgeRollbackSegment(String segName)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);

		current.rollbackSegment = segName;
	}

	/**
	 * Delay seconds is stored as an int and turned into text only when the purge SQL is built.
	 */
	public void setPurgeDelaySeconds(int delaySeconds)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);
		current.delayseconds = delaySeconds;
	}

	public int getPurgeDelaySeconds() throws VboInsufficientInitException {
		checkInit(VbolDatabase.GENERAL_INIT);
		return current.delayseconds;
	}

	/**
	 * Returns the first column of each row; no rows, or a null result, give an empty array.
	 */
	public String[] getRollbackSegments() throws VdbSQLException,
			VdbLostConnectionException {
		String segList[] = (String[]) null;
		String segments[][] = executeQuery(sqlList.getSQLItem(
				"GetRollbackSegments").getStatement());

		if (segments == null || segments.length == 0) {
			return new String[0];
		} else {
			segList = new String[segments.length];
			for (int i = 0; i < segments.length; i++) {
				segList[i] = segments[i][0];
			}
		}

		segments = (String[][]) null;
		return segList;
	}

	/**
	 * Runs a purge at once with the current delay and rollback segment, independent of any pending
	 * schedule edits.
	 */
	public void purge() throws VdbSQLException, VdbLostConnectionException {
		executePurge();
	}

	/**
	 * Only sets the flag; the refresh loops check it between sites and before the error query, so
	 * a query already running is not interrupted.
	 */
	public void cancelRefreshTopology() {
		m_bCancelRefreshTopology = true;
	}

	/*
	 * internal schedule purge
	 */
	private void executePurge() throws VdbSQLException,
			VdbLostConnectionException {
		String sqlTxt;

		// Delay seconds goes in as text and the rollback segment through checkForBlank; errors are
		// rethrown like the push errors, with the generated SQL attached.
		VdbParamList paramList = new VdbParamList();
		paramList.addItem(current.delayseconds + "");
		paramList.addItem(checkForBlank(current.rollbackSegment));
		sqlTxt = sqlList.getSQLItem("Purge").doSubs(paramList);
		VdbAutoCommitSession session = this.getSession();
		VdbCallableStatement ps = session.createCallableStatement(sqlTxt);

		ps.registerOutParameter(java.sql.Types.INTEGER);
		try {
			session.executeQuery(ps);
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VbolDatabaseImpl.java: executePurge(): " +
                          "VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();

            String MsgAnswer = "";
            if (e.reason != null && e.reason.length() >= 1) {
                MsgAnswer = e.reason;
            } else {
                MsgAnswer = msgBundle.getMessage("2003", false);
            }
			String cat = "";
			cat = checkForNull(sqlTxt);
			throw new VdbSQLException(MsgAnswer, e.oracleError, e.errorCode,
					cat);
		} finally {
			if (ps != null) {
				ps.close();
			}
		}
	}

	/**
	 * Reports whether the purge schedule must be rewritten. Nothing counts as changed while
	 * neither side is scheduled; otherwise any difference in the scheduled flag, rollback segment,
	 * start date, interval or delay counts.
	 */
	private boolean hasPurgeChanged() {
		String toBeCompared = "";
		String aCompare = "";

		if (current.isScheduled || original.isScheduled) {
			aCompare = original.interval.trim();
			if (aCompare.startsWith("/*")) {
				int w = aCompare.indexOf("*/");
				if (w >= 0) {
					aCompare = aCompare.substring(w + 2).trim();
				}
			}
			toBeCompared = current.interval.trim();
			if (toBeCompared.startsWith("/*")) {
				int w = toBeCompared.indexOf("*/");
				if (w >= 0) {
					toBeCompared = toBeCompared.substring(w + 2).trim();
				}
			}

			// Start date and interval ignore case, the rollback segment must match exactly, and
			// the delay is compared as a number.
			return (current.isScheduled != original.isScheduled
					|| !current.rollbackSegment
							.equals(original.rollbackSegment)
					|| !current.startDate.equalsIgnoreCase(original.startDate)
					|| !aCompare.equalsIgnoreCase(toBeCompared) || (current.delayseconds != original.delayseconds));

		} else {
			return false;
		}
	}

	/*
	 * This method returns text containing all the cut-and-paste SQL statements
	 * needed to reflect the current model of the database. Having this code all
	 * in one place just makes things a little neater.
	 */
	private String getSqlStatement(boolean bActuallyDo)
			throws VdbSQLException, VdbLostConnectionException {
		// Builds, and runs when bActuallyDo is true, every statement needed to turn 'original'
		// into 'current' apart from deletions, in this order: job queue processes, global names,
		// purge, push schedules, jobs. Each statement is followed by a slash line in the returned
		// text; an empty statement is not run but still adds a separator.
		String sql_text = "";
		String toReturn = "";
		VdbParamList sql_list = new VdbParamList();
		/*
		 * Need to change the job_queue_processes parameter?
		 */
		if (!current.jobQueueProcesses
				.equalsIgnoreCase(original.jobQueueProcesses)) {
			// Compared ignoring case, so changing only the case of the value produces no
			// statement.
			sql_list.clearParameters();
			sql_list.addItem(current.jobQueueProcesses);
			sql_text = sqlList.getSQLItem("SetJobQueueProcesses").doSubs(
					sql_list);
			if (bActuallyDo && !sql_text.equals("")) {
				executePLSQL(sql_text);
			}
			toReturn += sql_text;
			toReturn += "\n/\n";
		}

		/*
		 * Need to change the global_names parameter?
		 */
		if (!current.globalNamesParameter
				.equalsIgnoreCase(original.globalNamesParameter)) {
			sql_list.clearParameters();
			sql_list.addItem(current.globalNamesParameter);
			sql_text = sqlList.getSQLItem("SetGlobalNamesParameter").doSubs(
					sql_list);
			if (bActuallyDo && !sql_text.equals("")) {
				executePLSQL(sql_text);
			}
			toReturn += sql_text;
			toReturn += "\n/\n";
		}

		/* purge */
		if (hasPurgeChanged()) {
			sql_list.clearParameters();
			// Turning purge off drops the existing job, whose ID is read from the database; any
			// other change schedules the purge again with all current values.
			if (!current.isScheduled && original.isScheduled) {
				sql_list.addItem(getPurgeJobID());
				sql_text = sqlList.getSQLItem("DropPurgeJob")
						.doSubs(sql_list);
			} else {
				// The start date is wrapped in to_date with ORCL_STD_FORMAT, so it must already be
				// in that layout.
				sql_list.addItem("to_date(" + "'" + current.startDate + "'"
						+ ",'" + ORCL_STD_FORMAT + "')");

				sql_list.addItem(current.interval);
				sql_list.addItem(current.delayseconds + "");
				sql_list.addItem(checkForBlank(current.rollbackSegment));

				sql_text = sqlList.getSQLItem("SchedulePurge").doSubs(
						sql_list);
			}

			if (bActuallyDo && !sql_text.equals("")) {
				executePLSQL(sql_text);
			}
			toReturn += sql_text;
			toReturn += "\n/\n";
		}

		/* push schedule */
		if (current.pushSchedules != null && current.pushSchedules.length > 0) {
			// The flag arrays are sized from 'current' and indexed in step with 'original', so
			// both schedule arrays must list the same links in the same order, as they do after
			// saveSelectiveState.
			boolean[] optionChanged = new boolean[current.pushSchedules.length];
			boolean[] enabledChanged = new boolean[current.pushSchedules.length];

			if (isPushSchedulesChanged(optionChanged, enabledChanged) == true) {
				for (int i = 0; i < optionChanged.length; i++) {
					// A schedule switched to NotScheduled from continuous or periodic push is
					// dropped, and its other flags are ignored.
					if ((current.pushSchedules[i].schOption == PushScheduleOption.NotScheduled)
							&& ((original.pushSchedules[i].schOption == PushScheduleOption.ContinousPush)
							|| (original.pushSchedules[i].schOption == PushScheduleOption.PeriodicPush))) {
						toReturn += getDropPushSchedule(
								current.pushSchedules[i], bActuallyDo);
					} else {
						// Option and enabled changes are handled separately: a changed option
						// reschedules the push, and a changed enabled flag toggles it, so both
						// statements may be produced for one link.
						if (optionChanged[i]) {
							toReturn += getPushSchedule(
									current.pushSchedules[i], bActuallyDo);
						}

						if (enabledChanged[i]) {
							toReturn += getPushScheduleEnabled(
									current.pushSchedules[i], bActuallyDo);
						}
					}
				}
			}
		}

		/* update or remove job */
		boolean[] changed = null;

		if (current.jobs != null && current.jobs.length > 0) {
			// Jobs are compared by index, which holds because new jobs are only appended and
			// deleted ones only flagged, so every existing job keeps the index it had in
			// 'original'.
			changed = jobsChanged(current.jobs, original.jobs);

			// If there are changes...
			if (changed != null) {
				for (int l = 0; l < changed.length; l++) {
					if (changed[l]) {
						// Deleted jobs are dropped by their ID.
						if (current.jobs[l].bDeleted) {

							sql_list.clearParameters();
							sql_list.addItem(current.jobs[l].jobID);
							sql_text = sqlList.getSQLItem("DropJob")
									.doSubs(sql_list);

							if (bActuallyDo && !sql_text.equals("")) {
								executePLSQL(sql_text);
							}

							toReturn += sql_text;
							toReturn += "\n/\n";
						} else {
							// An empty ID marks a job added in memory that has no database job
							// yet, so it is created with its definition, next date and interval.
							if (current.jobs[l].jobID.equals("")) {
								// create one
								sql_list.clearParameters();
								sql_list.addItem(current.jobs[l].jobDef);
								// processDate converts the next date before it goes into the
								// template.
								sql_list.addItem(processDate(
												current.jobs[l].nextDate));
								sql_list.addItem(current.jobs[l].interval);

								sql_text = sqlList.getSQLItem("CreateJob")
										.doSubs(sql_list);

								if (bActuallyDo && !sql_text.equals("")) {
									executePLSQL(sql_text);
								}
								toReturn += sql_text;
								toReturn += "\n/\n";
							} else {
								// update for changes in nextDate, interval,
								// jobDef
								if (!current.jobs[l].nextDate
										.equals(original.jobs[l].nextDate)
										|| !current.jobs[l].interval
												.equals(original.jobs[l].interval)
										|| !current.jobs[l].jobDef
												.equals(original.jobs[l].jobDef)) {
									// ChangeJob receives the ID, next date and interval every
									// time; the definition goes in quoted only when it changed.
									sql_list.clearParameters();
									sql_list.addItem(current.jobs[l].jobID);
									sql_list.addItem(
													processDate(
													current.jobs[l].nextDate));

									sql_list.addItem(current.jobs[l].interval);
									// An unchanged definition is passed as NULL, and a changed one
									// has its quotes doubled before being wrapped in quotes.
									if (!current.jobs[l].jobDef
											.equals(original.jobs[l].jobDef)) {
										sql_list.addItem("'"
												+ processSingleQuote(
														current.jobs[l].jobDef)
												+ "'");
									} else
										sql_list.addItem("NULL");

									sql_text = sqlList.getSQLItem("ChangeJob")
											.doSubs(sql_list);

									if (bActuallyDo && !sql_text.equals("")) {
										executePLSQL(sql_text);
									}
									toReturn += sql_text;
									toReturn += "\n/\n";
								}

								// update for a change in the broken state
								if (current.jobs[l].bBroken != original.jobs[l].bBroken) {
									// The broken state is sent on its own through MakeJobBroken,
									// so a job whose definition and broken flag both changed gets
									// two statements.
									sql_list.clearParameters();
									sql_list.addItem(current.jobs[l].jobID);
									sql_list.addItem(
													getBooleanText(
													current.jobs[l].bBroken));

									sql_text = sqlList.getSQLItem("MakeJobBroken")
											.doSubs(sql_list);

									if (bActuallyDo && !sql_text.equals("")) {
										executePLSQL(sql_text);
									}
									toReturn += sql_text;
									toReturn += "\n/\n";
								}
							}
						}
					}
				}
			}

		}

		return toReturn;
	}

	/**
	 * Returns one flag per current job, or null when nothing changed or there are no jobs. An
	 * existing job counts as changed when it is deleted or any of next date, interval, definition
	 * or broken flag differ; an appended job counts when it is not deleted. Example: 2 original
	 * jobs and 3 current ones with job 1's interval edited give [false, true, true].
	 */
	private boolean[] jobsChanged(VbolJob[] jobs, VbolJob[] oldJobs) {
		boolean changed[] = (boolean[]) null;
		boolean jobChanged = false;

		if (jobs == null || jobs.length == 0) {
			return null;
		}

		changed = new boolean[jobs.length];
		// The loop runs over the original jobs, so it expects 'original' to hold no more jobs than
		// 'current'.
		for (int i = 0; i < oldJobs.length; i++) {
			if ((jobs[i].bDeleted == false)
					&& jobs[i].nextDate.equals(oldJobs[i].nextDate)
					&& jobs[i].interval.equals(oldJobs[i].interval)
					&& jobs[i].jobDef.equals(oldJobs[i].jobDef)
					&& jobs[i].bBroken == oldJobs[i].bBroken) {
				changed[i] = false;
			} else {
				changed[i] = true;
				jobChanged = true;
			}
		}

		// A job added and then removed before saving stays false, so nothing is created for it.
		if (jobs.length > oldJobs.length) {
			for (int l = oldJobs.length; l < jobs.length; l++) {
				if (jobs[l].bDeleted == false) {
					changed[l] = true;
					jobChanged = true;
				}
			}
		}

		if (jobChanged)
			return changed;
		else
			return null;
	}

	/**
	 * Fills the caller's arrays per schedule and returns true when any flag was set. Schedules not
	 * scheduled on either side get no flags. optionChanged covers the option, start date, interval
	 * and the push parameters; enabledChanged covers only the enabled flag.
	 */
	private boolean isPushSchedulesChanged(boolean[] optionChanged,
			boolean[] enabledChanged) {
		boolean scheduleChanged = false;
		String scheduleName = "";
		String toBeCompared = "";

		for (int i = 0; i < current.pushSchedules.length; i++) {
			if (current.pushSchedules[i].schOption == PushScheduleOption.NotScheduled
					&& original.pushSchedules[i].schOption == PushScheduleOption.NotScheduled) {
				optionChanged[i] = false;
				enabledChanged[i] = false;
			} else {
				scheduleName = original.pushSchedules[i].interval.trim();
				if (scheduleName.startsWith("/*")) {
					int w = scheduleName.indexOf("*/");
					if (w >= 0) {
						scheduleName = scheduleName.substring(w + 2).trim();
					}
				}

				toBeCompared = current.pushSchedules[i].interval.trim();
				if (toBeCompared.startsWith("/*")) {
					int w = toBeCompared.indexOf("*/");
					if (w >= 0) {
						toBeCompared = toBeCompared.substring(w + 2).trim();
					}
				}

				// Every listed field must match for the option to count as unchanged; the enabled
				// flag is checked on its own below.
				if ((original.pushSchedules[i].schOption == current.pushSchedules[i].schOption)
						&& original.pushSchedules[i].startDate
								.equalsIgnoreCase(current.pushSchedules[i].startDate)
						&& scheduleName.equalsIgnoreCase(toBeCompared)
						&& (original.pushSchedules[i].delaySeconds == current.pushSchedules[i].delaySeconds)
						&& (original.pushSchedules[i].parallelism == current.pushSchedules[i].parallelism)
						&& (original.pushSchedules[i].bStopOnError == current.pushSchedules[i].bStopOnError)
						&& (original.pushSchedules[i].bExecuteAsUser == current.pushSchedules[i].bExecuteAsUser)
						&& (original.pushSchedules[i].batchSize == current.pushSchedules[i].batchSize)) {
					optionChanged[i] = false;
				} else {
					scheduleChanged = true;
					optionChanged[i] = true;
				}

				// check if enabled or disabled
				if (original.pushSchedules[i].bScheduleEnabled != current.pushSchedules[i].bScheduleEnabled) {
					// A change in the enabled flag also makes the method return true even when the
					// option itself is unchanged.
					scheduleChanged = true;
					enabledChanged[i] = true;
				} else {
					enabledChanged[i] = false;
				}
			}
		}

		return scheduleChanged;
	}

	/* drop schedule */
	private String getDropPushSchedule(RepPushSchedule pushSchedule,
			boolean bActuallyDo) throws VdbSQLException,
			VdbLostConnectionException {
		String sql_text = "";
		String toReturn = "";

		VdbParamList sql_list = new VdbParamList();

		// Dropping a schedule only needs the link name.
		sql_list.addItem(pushSchedule.dbLink);

		sql_text = sqlList.getSQLItem("DropPushScheduledLink").doSubs(
				sql_list);

		if (bActuallyDo) {
			executePLSQL(sql_text);
		}

		toReturn += sql_text;
		toReturn += "\n/\n";

		return toReturn;
	}

	/* push schedule sql */
	private String getPushSchedule(RepPushSchedule pushSchedule,
			boolean bActuallyDo) throws VdbSQLException,
			VdbLostConnectionException {
		String sql_text = "";
		String toReturn = "";
		VdbParamList sql_list = null;

		sql_list = new VdbParamList();
		sql_list.addItem(pushSchedule.dbLink);
		sql_list.addItem("to_date(" + "'" + pushSchedule.startDate + "'"
				+ ",'" + ORCL_STD_FORMAT + "')");
		sql_list.addItem(pushSchedule.interval);
		sql_list.addItem(getBooleanText(pushSchedule.bStopOnError));
		sql_list.addItem(pushSchedule.delaySeconds + "");

		// Oracle8 schedules with SchedulePush and a parallelism as the sixth item; older versions
		// use PushScheduleExecution with execute-as-user and batch size instead. The first five
		// items are shared: link, start date wrapped in to_date, interval, stop-on-error and
		// delay.
		if (isOracle8()) {
			sql_list.addItem(pushSchedule.parallelism + "");
			sql_text = sqlList.getSQLItem("SchedulePush").doSubs(
					sql_list);
		} else {
			sql_list.addItem(getBooleanText(pushSchedule.bExecuteAsUser));
			sql_list.addItem(pushSchedule.batchSize + "");
			sql_text = sqlList.getSQLItem("PushScheduleExecution").doSubs(sql_list);
		}

		if (bActuallyDo) {
			executePLSQL(sql_text);
		}

		toReturn += sql_text;
		toReturn += "\n/\n";

		return toReturn;
	}

	/* enable disable push schedule */
	private String getPushScheduleEnabled(RepPushSchedule pushSchedule,
			boolean bActuallyDo) throws VdbSQLException,
			VdbLostConnectionException {
		String sql_text = "";
		String toReturn = "";

		VdbParamList sql_list = null;

		sql_list = new VdbParamList();
		sql_list.addItem(pushSchedule.dbLink);
		// The template receives the negation of the enabled flag, so enabling a schedule passes
		// getBooleanText(false).
		sql_list.addItem(getBooleanText(!pushSchedule.bScheduleEnabled));

		sql_text = sqlList.getSQLItem("EnableDisablePushSchedule").doSubs(
				sql_list);

		if (bActuallyDo) {
			executePLSQL(sql_text);
		}

		toReturn += sql_text;
		toReturn += "\n/\n";

		return toReturn;
	}

	/*
	 * This method is used to get the job ID of the purge job for the current
	 * database.
	 */
	private String getPurgeJobID() throws VdbSQLException,
			VdbLostConnectionException {
		VdbResultSet rs;
		String PurgeJobID = "";
		VdbStatement sql = null;

		try {
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(current.globalName);
			sql = createStatement(sqlList.getSQLItem("GetPurgeJobID"),
					paramList);
			// Only the first row's first column is used; without a row the ID stays the empty
			// string.
			rs = executeQuery(sql);
			if (rs.next()) {
				PurgeJobID = rs.getString(1);
			}
		} finally {
			try {
				if (sql != null) {
					sql.close();
					sql = null;
				}
			} catch (Exception ignore) {
			}
		}

		return PurgeJobID;
	}

	/* accessors for push schedule data */
	public RepPushSchedule[] getPushSchedules()
			throws VboInsufficientInitException {
		// Returns copies, so editing them does not change the model; getPushSchedule(int) instead
		// returns the stored object itself.
		checkInit(VbolDatabase.SCHEDULE_INIT);
		return copyPushSchedules(current.pushSchedules);
	}

	public String getDbLinkofPushSchedule(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		// Every indexed accessor rejects an index at or past the end with
		// VboInsufficientInitException; a negative index is not checked and reaches the array
		// access.
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}

		return current.pushSchedules[i].dbLink;
	}

	public PushScheduleOption getPushScheduleOption(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].schOption;
	}

	/**
	 * Setters only change 'current'; getSqlStatement later compares it with 'original' to decide
	 * what to write.
	 */
	public void setPushScheduleOption(int i, PushScheduleOption schOption)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].schOption = schOption;
	}

	public String getPushStartDate(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].startDate;
	}

	public void setPushStartDate(int i, String startDate)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].startDate = startDate;
	}

	public String getPushInterval(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].interval;
	}

	public void setPushInterval(int i, String interval)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].interval = interval;
	}

	public int getPushDelaySeconds(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].delaySeconds;
	}

	public void setPushDelaySeconds(int i, int delaySeconds)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].delaySeconds = delaySeconds;
	}

	public int getPushParallelism(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].parallelism;
	}

	public void setPushParallelism(int i, int parallelism)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].parallelism = parallelism;
	}

	public boolean getPushStopOnError(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].bStopOnError;
	}

	public void setPushStopOnError(int i, boolean bStopOnError)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].bStopOnError = bStopOnError;
	}

	public boolean getPushScheduleEnabled(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].bScheduleEnabled;
	}

	/* set enable or disable schedule status */
	public void setPushScheduleEnabled(int i, boolean bScheduleEnabled)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);

		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}

		current.pushSchedules[i].bScheduleEnabled = bScheduleEnabled;
	}

	public String getPushJobNo(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].jobNo;
	}

	/*
	 * methods for 7.3 push schedule set accessors
	 */
	public int getPushBatchSize(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].batchSize;
	}

	public void setPushBatchSize(int i, int batchSize)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].batchSize = batchSize;
	}

	public boolean isPushExecuteAsUser(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		return current.pushSchedules[i].bExecuteAsUser;
	}

	public void setPushExecuteAsUser(int i, boolean bExecuteAsUser)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		current.pushSchedules[i].bExecuteAsUser = bExecuteAsUser;
	}

	public RepPushSchedule getPushSchedule(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		// Returns the stored object, so changes made to it act like calls to the setters.
		return current.pushSchedules[i];
	}

	public void setPushSchedule(int i, RepPushSchedule pushSchedule)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}
		// Replaces the entry outright; the new object is compared with 'original' like any edited
		// one.
		current.pushSchedules[i] = pushSchedule;
	}

	/* execute push */
	public int executePush(int i) throws VdbSQLException,
			VdbLostConnectionException, VboInsufficientInitException {
		checkInit(VbolDatabase.SCHEDULE_INIT);
		if (i >= current.pushSchedules.length) {
			throw new VboInsufficientInitException();
		}

		/* declare variables */
		String dbLink = current.pushSchedules[i].dbLink;
		String parallelism = current.pushSchedules[i].parallelism + "";
		String delaySeconds = current.pushSchedules[i].delaySeconds + "";
		boolean bStopOnError = current.pushSchedules[i].bStopOnError;
		String batchSize = current.pushSchedules[i].batchSize + "";
		boolean bExecuteAsUser = current.pushSchedules[i].bExecuteAsUser;

		// Databases below 8.0 use the version 7 procedure and always report 0; newer ones return
		// the integer from pushTransactions8. Values come from 'current', so unsaved edits are
		// used.
		if (compareDatabaseProductVersionTo("8.0") < 0) {
			/* use 7.3 stored procedure */
			pushTransactions7(dbLink, batchSize, delaySeconds, bStopOnError, bExecuteAsUser);
			return 0;
		} else {
			/* use Oracle 8 stored procedure */
			return pushTransactions8(dbLink, parallelism, delaySeconds, bStopOnError);
		}
	}

	/*
	 * methods to read information from local and remote databases
	 */
	private void initializePushSchedules() throws VdbSQLException,
			VdbLostConnectionException {
		VdbStatement statement = null;

		try {
			VdbParamList paramList = new VdbParamList();
			// The session's NLS timestamp format is passed in so that start dates come back as
			// text in that format.
			paramList.addItem(getNLSTimestampFormat() );
			paramList.addItem(current.globalName);
			statement = createStatement(sqlList
					.getSQLItem("GetPushSchedules"), paramList);
			String scheduleRows[][] = executeQuery(statement.getSQL());

			// The parameter list is cleared and reused with only the global name for the link
			// query.
			paramList.clearParameters();
			statement.close();
			paramList.addItem(current.globalName);
			statement = createStatement(
					sqlList.getSQLItem("GetDBLinkList"), paramList);
			String dbLinkRows[][] = executeQuery(statement.getSQL());

			// The merged array replaces current.pushSchedules; 'original' is only updated by
			// saveSelectiveState.
			current.pushSchedules = mergePushSchedules(scheduleRows,
					dbLinkRows);
		} finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}
	}

	private RepPushSchedule[] mergePushSchedules(String scheduleRows[][],
			String dbLinkRows[][]) throws VdbSQLException,
			VdbLostConnectionException {
		// Null and empty row sets both count as 0.
		int numSchedules = scheduleRows == null || scheduleRows.length == 0 ? 0
				: scheduleRows.length;
		int numDBLinks = dbLinkRows == null || dbLinkRows.length == 0 ? 0
				: dbLinkRows.length;

		if (numSchedules + numDBLinks == 0) {
			return new RepPushSchedule[0];
		}
		// The result has one entry per database link, in the order of the link rows; schedules for
		// links not in that list are dropped, and with no links the result is empty even if
		// schedules exist.
		RepPushSchedule pushSchedules[] = new RepPushSchedule[numDBLinks];
		for (int i = 0; i < numSchedules; i++) {
			for (int j = 0; j < numDBLinks; j++) {
				// Schedule rows hold link, start date, interval, enabled ("YES"), job text, job
				// number and job owner in columns 0 to 6.
				if (scheduleRows[i][0].equals(dbLinkRows[j][0])) {
					String startDate = checkForNull(scheduleRows[i][1]);
					pushSchedules[j] = new RepPushSchedule(scheduleRows[i][0],
							PushScheduleOption.PeriodicPush, startDate,
							scheduleRows[i][2], 0, 0, false,
							scheduleRows[i][3].equals("YES"),
							scheduleRows[i][5], scheduleRows[i][6], true, 0);
					// Only delay, parallelism, stop-on-error, batch size and execute-as-user are
					// taken from the parsed job text; the option stays PeriodicPush.
					RepPushSchedule schedule = parseJobText(scheduleRows[i][4]);
					pushSchedules[j].delaySeconds = schedule.delaySeconds;
					pushSchedules[j].parallelism = schedule.parallelism;
					pushSchedules[j].bStopOnError = schedule.bStopOnError;
					pushSchedules[j].batchSize = schedule.batchSize;
					pushSchedules[j].bExecuteAsUser = schedule.bExecuteAsUser;
					break;
				}
			}
		}

		// Links without a schedule get a NotScheduled entry, enabled, with empty dates and zero
		// settings. Example: links [A, B, C] with a schedule only for B give [NotScheduled,
		// PeriodicPush, NotScheduled].
		for (int i = 0; i < numDBLinks; i++) {
			if (pushSchedules[i] == null) {
				pushSchedules[i] = new RepPushSchedule(dbLinkRows[i][0],
						PushScheduleOption.NotScheduled,
						"", "", 0, 0, false, true,
						"", "", true, 0);
			}
		}

		return pushSchedules;
	}

	private RepPushSchedule parseJobText(String text) {
		// Lower-casing lets the procedure and parameter names be matched whatever case the job
		// text uses.
		text = text.toLowerCase();

		RepPushSchedule pushSchedule = new RepPushSchedule("",
				PushScheduleOption.NotScheduled, "", "", 0, 0, false,
				true, "", "", true, 0);

		/* assume that it's not continuous push */
		boolean isNeverSchedule = false;

		/* check if contiguous push or periodic push */
		boolean isContinousPushMode = false;
		
		// Text without the execute( call is, on Oracle8, read in continuous mode when it contains
		// the push( call; otherwise the version 7 parameters are read.
		if (text.indexOf("sys.dbms_defer_sys.execute(") < 0) {
			if (isOracle8()) {
				/* if periodic push */
				if (text.indexOf("sys.dbms_defer_sys.push(") < 0) {
					isNeverSchedule = true;
				}
				else {
					isContinousPushMode = true;
				}
			}
			else {
				isNeverSchedule = true;
			}
		}

		// A parameter that cannot be parsed keeps the default set in the constructor above:
		// stop-on-error false, delay 0, parallelism 0, execute-as-user true and batch size 0.
		ParseRetVal retVal = parseBool(text, "stop_on_error");
		if (retVal.error) {
			isNeverSchedule = true;
		}
		else {
			pushSchedule.bStopOnError = retVal.boolValue;
		}
		
		ParseRetVal retVal2 = parseInt(text, "delay_seconds");
		if (retVal2.error) {
			isNeverSchedule = true;
			pushSchedule.delaySeconds = 0;
		}
		else {
			pushSchedule.delaySeconds = retVal2.intValue;
		}

		// Continuous mode reads parallelism; every other text reads execute_as_user and batch_size
		// instead.
		if (isContinousPushMode) // Oracle 8 style param
		{
			ParseRetVal retVal3 = parseInt(text, "parallelism");
			if (retVal3.error) {
				isNeverSchedule = true;
			}
			else {
				pushSchedule.parallelism = retVal3.intValue;
			}
		}
		else // Oracle 7 style params
		{
			ParseRetVal retVal4 = parseBool(text, "execute_as_user");
			if (retVal4.error) {
				isNeverSchedule = true;
			}
			else {
				pushSchedule.bExecuteAsUser = retVal4.boolValue;
			}
			ParseRetVal retVal5 = parseInt(text, "batch_size");
			if (retVal5.error) {
				pushSchedule.batchSize = 0;
				isNeverSchedule = true;
			}
			else {
				pushSchedule.batchSize = retVal5.intValue;
			}
		}

		return pushSchedule;
	}

	/* initialize database configuration */
	private void initializeDatabaseConfiguration()
			throws VboInitFailureException {
		// Reads the propagator, global_names, job queue settings and a per-catalog summary of
		// admin requests. A query that returns no row leaves the corresponding field at its
		// previous value.
		VdbStatement statement = null;
		VdbResultSet resultSet = null;

		try {
			checkInit(VbolDatabase.GENERAL_INIT);

			// Only Oracle8 databases report a propagator; older ones get an empty string.
			if (isOracle8()) {
			    statement = createStatement(sqlList.getSQLItem("GetPropagator"));
			    resultSet = executeQuery(statement);
			    if (resultSet.next()) {
			        current.propagator = resultSet.getString(1);
			    }
			    statement.close();
			}
			else {
				current.propagator = "";
			}
			
			statement = createStatement(sqlList.getSQLItem("GetGlobalNamesParameter"));
			resultSet = executeQuery(statement);
			if (resultSet.next()) {
				current.globalNamesParameter = resultSet.getString(1);
			}
			statement.close();

			statement = createStatement(sqlList.getSQLItem("GetJobQueueProcesses"));
			resultSet = executeQuery(statement);
			if (resultSet.next()) {
				// The process count is read as an int and stored as text, which is how
				// getSqlStatement compares and writes it.
				current.jobQueueProcesses = resultSet.getInt(1) + "";
			}
			statement.close();

			statement = createStatement(sqlList.getSQLItem("GetJobQueueInterval"));
			resultSet = executeQuery(statement);
			if (resultSet.next()) {
				current.jobQueueInterval = resultSet.getInt(1);
			}
			statement.close();

            // Admin request rows are (catalog, error message) and are grouped by runs of equal
            // catalog, so the query must return them ordered by catalog.
            Vector v = new Vector();
            statement = createStatement(sqlList.getSQLItem("AdminRequestInfo"));
            resultSet = executeQuery(statement);

            String prevCatalog = "";
            String catalog = null;
            int pendings = 0;
            int errors = 0;

            VbolAdminRequestSummary oneOfReqSummary = null;

            while (resultSet.next()) {
                catalog = resultSet.getString(1);
                String errorMsg = resultSet.getString(2);

                pendings = 0;
                errors = 0;

                // A row without an error message counts as pending, any other as an error.
                if (errorMsg == null || errorMsg.equals("") == true) {
                    pendings = 1;
                }
                else {
                    errors = 1;
                }

                // A row of the same catalog adds to the current summary; a new catalog starts one.
                // Example: (C1, none), (C1, "x"), (C2, none) give C1 with 1 pending and 1 error
                // and C2 with 1 pending.
                if (prevCatalog.equals(catalog) && oneOfReqSummary != null) {
                    oneOfReqSummary.pendings += pendings;
                    oneOfReqSummary.errors += errors;
                }
                else {
                    // The constructor takes errors before pendings.
                    oneOfReqSummary = new VbolAdminRequestSummary(catalog,
                                                               errors,
                                                               pendings);
                    v.addElement(oneOfReqSummary);
                    prevCatalog = catalog;
                }
            }
            m_reqSummary = new VbolAdminRequestSummary[v.size()];
            v.copyInto(m_reqSummary);

            statement.close();
            resultSet = null;
            statement = null;
            v = null;
		}
		catch (VdbLostConnectionException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): " +
                          "VdbLostConnectionException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
        }
        catch (VdbSQLException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): " +
                          "VdbSQLException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason,
                new String[0]);
        }
        catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): " +
                          "VboInsufficientInitException");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage(
                "1508", true), new String[0]);
        }
        finally {
            try {
                if (statement != null) {
                    statement.close();
                    statement = null;
                }
            }
            catch (Exception ignore) {
            }
        }
    }

	/* accessors to database configuration */
	public String getPropagator() throws VboInsufficientInitException {
		checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

		return current.propagator;
	}

	public void setPropagator(String propagator)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

		current.propagator = propagator;
	}

	public String getGlobalNamesParameter()
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

		return current.globalNamesParameter;
	}

	public void setGlobalNamesParameter(String globalNamesParameter)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

		current.globalNamesParameter = globalNamesParameter;
	}

	public String getJobQueueProcesses() throws VboInsufficientInitException {
		checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

		return current.jobQueueProcesses;
	}

	public void setJobQueueProcesses(String jobQueueProcesses)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

		current.jobQueueProcesses = jobQueueProcesses;
	}

	public int getJobQueueInterval() throws VboInsufficientInitException {
		checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

		return current.jobQueueInterval;
	}

    public VbolAdminRequestSummary[] getAdminRequestSummary() throws
        VboInsufficientInitException {
        checkInit(VbolDatabase.DATABASE_CONFIGURATION_INIT);

        return m_reqSummary;
    }

	/*
	 * methods for job
	 */
	private void initializeJobs() throws VboInitFailureException {
		// Replaces current.jobs with every job the GetJobs query returns, all marked not deleted.
		VdbStatement statement = null;
		Vector v = new Vector();

		try {
			checkInit(VbolDatabase.GENERAL_INIT);

			VdbParamList paramList = new VdbParamList();
			statement = createStatement(sqlList.getSQLItem("GetJobs"),
					paramList);
			statement.setUseTimestampFormat(true);
			VdbResultSet resultSet = executeQuery(statement);

			while (resultSet.next()) {
				String jobNo = resultSet.getInt(1) + "";
				// A job is taken as broken only when the column is exactly "Yes"; the job number
				// is read as an int and kept as text.
				boolean broken = resultSet.getString(2).equals("Yes");
				int failures = resultSet.getInt(3);
				String what = resultSet.getString(4);
				String nextDate = resultSet.getString(5);
				String lastDate = resultSet.getString(6);
				String interval = resultSet.getString(7);
				String privilegeUser = resultSet.getString(8);
				v.addElement(new VbolJob(jobNo, lastDate, nextDate,
						interval, privilegeUser, what, failures, broken,
						false));
			}

			current.jobs = new VbolJob[v.size()];
			v.copyInto(current.jobs);

			v.removeAllElements();
			v = null;
			statement.close();
			statement = null;
		} catch (VdbLostConnectionException ex) {
            VxxtTRACE.out("VbolLocalJobImpl.java: initializeGeneral(): " +
                          "VdbLostConnectionException: " + ex.reason);
            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(ex.oracleError, 
                vboMsgBundle.getMessage("1508", true) + ex.reason, 
				new String[0]);
		} catch (VdbSQLException ex) {
			VxxtTRACE.out("VbolLocalJobImpl.java: initializeGeneral(): " +
			              "VdbSQLException: " + ex.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(ex.oracleError, vboMsgBundle
					.getMessage("1508", true)
					+ ex.reason, new String[0]);
		} catch (VboInsufficientInitException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: initializeDatabaseConfiguration(): " +
			              "VboInsufficientInitException");
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(0, vboMsgBundle.getMessage(
					"1508", true), new String[0]);
		} finally {
			try {
				if (statement != null) {
					statement.close();
					statement = null;
				}
			} catch (Exception ignore) {
			}
		}
	}

	public VbolJob[] getJobs() throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		// Returns copies; the indexed setters below change the stored jobs directly.
		return copyJobs(current.jobs);
	}

	public String getJobNextDate(int i) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		// The indexed job accessors reject an index at or past the end with
		// VboInsufficientInitException; a negative index is not checked.
		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		return current.jobs[i].nextDate;
	}

	public void setJobNextDate(int i, String nextDate)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		current.jobs[i].nextDate = nextDate;
	}

	public String getJobInterval(int i) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		return current.jobs[i].interval;
	}

	public void setJobInterval(int i, String interval)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		current.jobs[i].interval = interval;
	}

	public String getPrivilegeUser(int i)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		return current.jobs[i].privilegeUser;
	}

	public String getJobDef(int i) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		return current.jobs[i].jobDef;
	}

	public void setJobDef(int i, String jobDef)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		current.jobs[i].jobDef = jobDef;
	}

	public int getNumFailures(int i) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		return current.jobs[i].numFailures;
	}

	public boolean getJobStatus(int i) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		return current.jobs[i].bBroken;
	}

	public void setJobStatus(int i, boolean bBroken)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (i >= current.jobs.length) {
			throw new VboInsufficientInitException();
		}

		current.jobs[i].bBroken = bBroken;
	}

	/**
	 * Flags the job as deleted instead of removing it, so every job keeps the index
	 * getSqlStatement uses to pair it with 'original'; an unknown number is ignored.
	 */
	public void removeJob(String jobNo) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		int idx = findJob(jobNo);

		if (idx != -1) {
			current.jobs[idx].bDeleted = true;
		}
	}

	/**
	 * New jobs all have an empty ID, so the job is found by ID, next date, interval and definition
	 * among jobs not yet deleted; only the first match is flagged.
	 */
	public void removeNewJob(VbolJob job) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		if (current.jobs == null) {
			return;
		}

		for (int i = 0; i < current.jobs.length; i++) {
			if (current.jobs[i].jobID.equals(job.jobID) &&
                current.jobs[i].nextDate.equals(job.nextDate) &&
                current.jobs[i].interval.equals(job.interval) &&
                current.jobs[i].jobDef.equals(job.jobDef) && 
                current.jobs[i].bDeleted == false) {
				current.jobs[i].bDeleted = true;
				break;
			}
		}
	}

	/**
	 * Runs the job at once through RunJob; the number must name a loaded job, as findJob's result
	 * is used as an array index without a check.
	 */
	public void runJob(String jobNo) throws VboInsufficientInitException,
			VdbSQLException, VdbLostConnectionException {
		checkInit(VbolDatabase.JOB_INIT);

		int index = findJob(jobNo);
		VbolJob job = current.jobs[index];

		VdbParamList paramList = new VdbParamList();
		paramList.addItem(job.jobID);

		executePLSQL(sqlList.getSQLItem("RunJob").doSubs(paramList));
	}

	/**
	 * Returns the stored job itself, so changes to it reach the model.
	 */
	public VbolJob getJob(String jobNo) throws VboInsufficientInitException,
			VbolObjectNotFound {
		checkInit(VbolDatabase.JOB_INIT);

		int index = findJob(jobNo);
		if (index == -1) {
			throw new VbolObjectNotFound();
		}

		return current.jobs[index];
	}

	/**
	 * Copies each differing field onto the stored job with the same ID and reports whether
	 * anything changed; the database is only updated later by doSQL. An unknown ID returns false.
	 */
	public boolean updateJob(VbolJob job) throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		int index = 0;
		boolean changed = false;

		index = findJob(job.jobID);
		if (index == -1) {
			return false;
		}

		VbolJob aJob = current.jobs[index];

		if (aJob.nextDate.equals(job.nextDate) == false) {
			aJob.nextDate = job.nextDate;
			changed = true;
		}
		if (aJob.interval.equals(job.interval) == false) {
			aJob.interval = job.interval;
			changed = true;
		}
		if (aJob.jobDef.equals(job.jobDef) == false) {
			aJob.jobDef = job.jobDef;
			changed = true;
		}
		if (aJob.bBroken != job.bBroken) {
			aJob.bBroken = job.bBroken;
			changed = true;
		}

		return changed;
	}

	/**
	 * Like updateJob but for jobs not yet created, which share the empty ID and are therefore
	 * found by all their fields as given in oldJob.
	 */
	public boolean updateNewJob(VbolJob oldJob, VbolJob newJob)
			throws VboInsufficientInitException {
		checkInit(VbolDatabase.JOB_INIT);

		VbolJob job = null;

		boolean changed = false;

		if (current.jobs == null) {
			return false;
		}

		/* find the new job first */
		for (int i = 0; i < current.jobs.length; i++) {
			if (current.jobs[i].jobID.equals(oldJob.jobID)
					&& current.jobs[i].nextDate.equals(oldJob.nextDate)
					&& current.jobs[i].interval.equals(oldJob.interval)
					&& current.jobs[i].jobDef.equals(oldJob.jobDef)
					&& current.jobs[i].bDeleted == false) {
				job = current.jobs[i];
				break;
			}
		}

		if (job == null) {
			return false;
		}

		if (job.nextDate.equals(newJob.nextDate) == false) {
			job.nextDate = newJob.nextDate;
			changed = true;
		}
		if (job.interval.equals(newJob.interval) == false) {
			job.interval = newJob.interval;
			changed = true;
		}
		if (job.jobDef.equals(newJob.jobDef) == false) {
			job.jobDef = newJob.jobDef;
			changed = true;
		}
		if (job.bBroken != newJob.bBroken) {
			job.bBroken = newJob.bBroken;
			changed = true;
		}

		return changed;
	}

	// method to find a job based on its job ID
	private int findJob(String jobNo) {
		// Returns the index of the first job with an exactly equal ID, or -1; since new jobs all
		// have an empty ID, looking one up by "" finds only the first of them.
		int index = -1;
		VbolJob[] m_jobs = current.jobs;

		if (m_jobs == null) {
			return -1;
		}
		else {
		    for (int i = 0; i < m_jobs.length; i++) {
		        if (m_jobs[i].jobID.equals(jobNo)) {
		            index = i;
		            break;
		        }
		    }
		}
		return index;
	}

    // converts a date string from the given input format, using the
    // "GetDateFromString" query.
    public String getDataFromString(String dateValue, String inputFormat,
        String cannonicalFormat) throws VdbSQLException,
        VdbLostConnectionException {
        // Runs GetDateFromString with the value, input format and target format in that order and
        // returns the first column of the first row, or "" when there is no row.
        VdbStatement statement = null;
        String result = "";

        try {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(dateValue);
            paramList.addItem(inputFormat);
            paramList.addItem(cannonicalFormat);

            statement = createStatement(sqlList.getSQLItem(
                "GetDateFromString"), paramList);

            VdbResultSet resultSet = executeQuery(statement);
            if (resultSet.next()) {
                result = resultSet.getString(1);
            }
        }
        finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}

		return result;
	}

	/**
	 * Runs GetStringDate with the value and format and returns the first column of the first row,
	 * or "".
	 */
	public String getStringFromDate(String dateValue, String Format) throws
        VdbSQLException,
        VdbLostConnectionException {
        VdbStatement statement = null;
        String result = "";

        try {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(dateValue);
            paramList.addItem(Format);
            statement = createStatement(sqlList.getSQLItem(
                "GetStringDate"), paramList);

            VdbResultSet resultSet = executeQuery(statement);
            if (resultSet.next()) {
                result = resultSet.getString(1);
            }

        }
        finally {
			if (statement != null) {
				statement.close();
				statement = null;
			}
		}

		return result;
	}

	// add new job
	public void addNewJob(VbolJob newJob) {
		// Appends a copy of the job at the end, which keeps every existing index aligned with
		// 'original'. It reads current.jobs without a section check, so jobs must already be
		// loaded.
		VbolJob[] oldJobs = new VbolJob[current.jobs.length + 1];
		int i;

		for (i = 0; i < current.jobs.length; i++) {
			oldJobs[i] = current.jobs[i];
		}

		oldJobs[i] = new VbolJob(newJob.jobID, newJob.lastDate, newJob.nextDate,
				newJob.interval, newJob.privilegeUser, newJob.jobDef,
				newJob.numFailures, newJob.bBroken, newJob.bDeleted);

		current.jobs = oldJobs;
	}

	// copy jobs
	public static VbolJob[] copyJobs(VbolJob oldJobs[]) {
		// Copies each job field by field into a new VbolJob; null gives null.
		VbolJob newJobs[] = (VbolJob[]) null;

		if (oldJobs != null) {
			newJobs = new VbolJob[oldJobs.length];

			for (int i = 0; i < oldJobs.length; i++) {
				newJobs[i] = new VbolJob(oldJobs[i].jobID, oldJobs[i].lastDate,
						oldJobs[i].nextDate, oldJobs[i].interval,
						oldJobs[i].privilegeUser, oldJobs[i].jobDef,
						oldJobs[i].numFailures, oldJobs[i].bBroken,
						oldJobs[i].bDeleted);
			}
		}

		return newJobs;
	}

	/**
	 * Asks TestDBLink about the link and treats a non-empty first column other than "0" as valid;
	 * no row, or any database error, gives false.
	 */
	private boolean testDBLink(String dbLink) {
		VdbParamList paramList = new VdbParamList();
		boolean bValid = false;
		VdbStatement statement = null;

		try {
			paramList.addItem(dbLink);
			statement = createStatement(sqlList.getSQLItem("TestDBLink"),
					paramList);

			VdbResultSet resultSet = executeQuery(statement);

			if (resultSet.next()) {
				String dummy = resultSet.getString(1);
				bValid = (dummy != null && !dummy.equals("") && !dummy
						.equals("0"));
			}

			statement.close();
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: testDBLink(): "
					+ "VdbLostConnectionException: " + ex.reason);
			return false;
		} catch (VdbSQLException ex) {
			VxxtTRACE.out("VbolDatabaseImpl.java: testDBLink(): "
					+ "VdbSQLException: " + ex.reason);
			return false;
		} finally {
			try {
				if (statement != null) {
					statement.close();
					statement = null;
				}
			} catch (Exception ignore) {
			}
		}

		return bValid;
	}

	/**
	 * Delegates to the session; a negative result means older than the prefix, so callers test ">=
	 * 0" for "at least this version".
	 */
	public int compareDatabaseProductVersionTo(String compVersionPrefix)
			throws VdbSQLException, VdbLostConnectionException {
		VdbAutoCommitSession session;

		session = getSession();

		return (session.compareDatabaseProductVersionTo(compVersionPrefix));
	}

	// Doubles each single quote in a string; a quote that is already
	// doubled is kept as is.
    private String processSingleQuote(String inputString) {
        // Example: it's becomes it''s, while it''s stays it''s.
        if (inputString.indexOf('\'') < 0) {
            return inputString;
        }

        StringBuffer sb = new StringBuffer(inputString);
        StringBuffer newstr = new StringBuffer();
        int len = sb.length();
        char c;
        int i = 0;

        while(i < len) {
            c = sb.charAt(i);
            newstr.append(c);
            if (c == '\'') {
                if ((i + 1 < len) && (sb.charAt(i + 1) == '\'')) {
                    newstr.append(c);
                    i = i + 1;
                }
                else {
                    newstr.append(c);
                }
            }
            i = i + 1;
        }

        return new String(newstr);
    }

    // Method to clear propagation statistics for the given sources.
    public void clearPropStatistics(String[] mSources)
        throws VdbSQLException,
        VdbLostConnectionException {

        // One ClearPropStatistics statement is run per source, in array order; an empty array runs
        // nothing, and a failure stops the loop after the earlier sources were already cleared.
        VdbParamList paramList = new VdbParamList();
        String sql = "";

        for (int i = 0; i < mSources.length; i++) {
            paramList.clearParameters();
            paramList.addItem(mSources[i]);
            sql = sqlList.getSQLItem("ClearPropStatistics").doSubs(paramList);
            executePLSQL(sql);
        }
    }

    // Method to get queue statistics
    /*
     * Returns a String[] array holding the seven columns of each result row,
     * one row after another.
     */
    public String[] getQueueStats()
        throws VdbSQLException,
        VdbLostConnectionException {

        // Row r, column c (both from 0) lands at index r*7+c, so 2 rows give 14 elements and the
        // second row's third column is at index 9.
        String queueStats[] = (String[]) null;
        Vector v = new Vector();
        VdbStatement statement = null;

        try {

            statement = createStatement(sqlList.getSQLItem("GetQueueStats"));
            statement.setUseTimestampFormat(true);
            VdbResultSet resultSet = executeQuery(statement);

            while (resultSet.next()) {
                v.addElement(resultSet.getString(1));
                v.addElement(resultSet.getString(2));
                v.addElement(resultSet.getString(3));
                v.addElement(resultSet.getString(4));
                v.addElement(resultSet.getString(5));
                v.addElement(resultSet.getString(6));
                v.addElement(resultSet.getString(7));
            }
        }
        finally {
            if (statement != null) {
                statement.close();
                statement = null;
            }
        }
        // Add stuff in V to a string array to return
        int listSize = v.size();
        // The vector is copied element by element into a String array; no rows give an empty
        // array.
        queueStats = new String[listSize];
        for (int k = 0; k < listSize; k++) {
            queueStats[k] = (String) v.elementAt(k);
        }

        return queueStats;
    } // end getQueueStats(...)

} // end class VbolDatabaseImpl
