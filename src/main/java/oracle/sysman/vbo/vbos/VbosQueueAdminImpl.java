/*
 * Loads and edits queue propagation administration data for one database session: propagation
 * schedules, propagation errors, transformations, job queue and AQ TM process settings, and a
 * topology of sites and database links with their error and connection status. initFromDataSource
 * fills sections of the current attribute object chosen by bit flags, and getters guarded by
 * checkInit read those sections. updateDataSource runs doSQL, which compares current with the
 * original snapshot and builds or executes schedule, process-setting and transformation SQL, then
 * calls saveState. Schedule SQL comes from a lazily created VbosQueueImpl, which getQueueAt also
 * reconfigures to hand out per-queue objects. Cached database version checks pick which queries
 * and columns are used.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation of the queue administration object.
 * Extends from the VbosSchemaObjectImpl class.
 */

public class VbosQueueAdminImpl extends VbosSchemaObjectImpl implements VbosQueueAdminOperations {
    /**
     * Snapshot to compare against: doSQL matches schedules against it, getSqlStatement compares
     * process settings with it, saveSelectiveState refreshes it from current, and revert copies
     * parts of it back into current.
     */
    private VbosQueueAdminAttributes original;
    /**
     * Working copy that the getters and setters read and write and that the init methods fill;
     * edits here only reach the database through updateDataSource.
     */
    private VbosQueueAdminAttributes current;

    /**
     * Cached version checks: null means not yet known. A failed check leaves the field null, so
     * the next call queries again.
     */
    private Boolean _81rdbms = null;
    private Boolean _804rdbms = null;
    private Boolean _82rdbms = null;
    private Boolean _92rdbms = null;

    /**
     * Scratch vectors used only while initializeConfiguration runs; they are copied into
     * m_repSites and m_repDBLinks and then emptied, and findRepSite and findRepDBLink search them.
     */
    private Vector m_sites;
    private Vector m_dbLinks;
    /**
     * Refilled and returned by getFunctionsByOwner, so every caller gets the same Vector object,
     * cleared on the next call.
     */
    private Vector m_functions ;
    private Vector m_types; 
    /**
     * Published topology arrays, null until a configuration load finishes; getSites and getDBLinks
     * return these arrays themselves, and the refresh methods update their elements in place.
     */
    private  RepSite[]  m_repSites = null;
    private  RepDBLink[]  m_repDBLinks = null;
    /**
     * Created on first need by initializeQueueImpl and then reused for every schedule change in
     * doSQL and for every object handed out by getQueueAt.
     */
    private VbosQueueImpl queueImpl = null;
    /**
     * One-shot stop request: set by cancelRefreshTopology and checked at the start of each loop
     * pass in refreshSitesStatus and refreshDBLinksStatus, which clear it when they stop.
     */
    private boolean  m_bCancelRefreshTopology = false;

    public static final int ADD     = -1;
    public static final int DELETE  = -2;
    public static final int IGNORE  = -3;
    /**
     * Destination value the queries return for the local database; schedules and errors show it as
     * the presentable label, and the site list replaces it with the global name.
     */
    private  static final String _LOCAL_LINK = "AQ$_LOCAL";
    private  static final String _PRESENTABLE_LOCAL_LINK = "Local Database";


    /**
     * Starts marked as modified, so the first updateDataSource call runs doSQL even when nothing
     * has been edited yet.
     */
    public VbosQueueAdminImpl() {
        original = new VbosQueueAdminAttributes();
        current  = new VbosQueueAdminAttributes();
        m_sites = new Vector();
        m_dbLinks = new Vector();
        m_functions = new Vector();
        m_types = new Vector(); 
        setModified(true);
    }

    public VboObject getTieObject() {
        return new _tie_VbosQueueAdmin(this);
    }

    /**
     * Only accepts objects made by getTieObject; any other VboObject fails the cast with a
     * ClassCastException.
     */
    protected VboObjectImpl getImplObject(VboObject vboObj) {
        return (VboObjectImpl)((_tie_VbosQueueAdmin)vboObj)._delegate();
    }

    protected VboAttributesObject getCurrent() {
        return current;
    }

    protected VboAttributesObject getOriginal() {
        return original;
    }

    protected void setCurrent(VboAttributesObject obj) {
        current = (VbosQueueAdminAttributes)obj;
    }

    protected void setOriginal(VboAttributesObject obj) {
        original = (VbosQueueAdminAttributes)obj;
    }

    /**
     * Each bit selects one section: 8 loads the global name and site/link topology, 0x10 tests the
     * links, 2 schedules, 4 errors, 0x20 process settings, 0x80 transformations. Only the last
     * four record setInit here. Configuration runs before status, so with flag 0x18 the link array
     * exists before it is tested. Example: flag 0x22 loads schedules then process settings and
     * records setInit(2) and setInit(32).
     */
    protected void initFromDataSource(int flag) throws VboInitFailureException {
        if ((flag & 8) > 0) {
            initializeConfiguration();
        }

        if ((flag & 0x10) > 0) {
            initializeStatus();
        }

        if ((flag & 2) > 0) {
            initializeSchedules();
            setInit(2);
        }

        if ((flag & 4) > 0) {
            initializeErrors();
            setInit(4);
        }

        if ((flag & 0x20) > 0) {
            initializeDatabaseConfiguration();
            setInit(32);
        }
		
        if ((flag & 0x80) > 0) {
            initializeTransformations();
            setInit(128);
	}

    }

    protected void validate() throws VboValidateException {
        // nothing really to validate
    }

    /**
     * Uses the same section bits as initFromDataSource. The schedule, error and transformation
     * lists in original are replaced by clones of the current lists, so later edits to current's
     * lists do not change original's; the database configuration section copies the three scalar
     * fields.
     */
    protected void saveSelectiveState(int section) {
        super.saveSelectiveState(section);

        if ((section & 2) > 0) {
            original.schedules = (VbosQScheduleList)current.schedules.clone();
        }

        if ((section & 4) > 0) {
            original.errors = (VbosQueueAdminErrorList)current.errors.clone();
        }

        if ((section & 0x20) > 0) {
            original.jobQueueProcesses = current.jobQueueProcesses;
            original.aqTmProcesses = current.aqTmProcesses;
            original.jobQueueInterval = current.jobQueueInterval;
        }

        if ((section & 0x80) > 0) {
            original.transformations = (VbosQTransformationList)current.transformations.clone();
        }
    }

    /**
     * For each current schedule, looks up the original with the same queue name, schema and
     * destination and picks one case: new, changed properties, enabled toggled, scheduled flag
     * toggled, or unchanged. In DEFINITION and SHOW_SQL modes the clauses are concatenated;
     * otherwise their text is dropped and bToClone flags record which version the failure recovery
     * in updateDataSource keeps. Process-setting and transformation text is appended afterwards.
     */
    protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        String sqlStmt = "";
        boolean createIt = false;
        if (isCreating() || (mode == DEFINITION)) {
            createIt = true;
        }
        VdbParamList paramList = new VdbParamList() ;

        try {
        	
        	// The schedule clauses are produced by the shared queue object, so it must exist
        	// before the loop.
        	if (queueImpl  == null) {
	       		initializeQueueImpl();
        	  }
                    // Schedules are only compared when section 2 was loaded; otherwise no schedule
                    // SQL is produced at all.
                    if (isInitialized(2)) {
						for (short i = 0; i < current.schedules.size(); i++) {
							VbosQSchedule currSched = current.schedules.scheduleAtIndex(i);
							VbosQSchedule originalSched =
									original.schedules.getSchedule(currSched.queueName, currSched.schema, currSched.destinationName);

							/* first check whether this is a new schedule */
							if (originalSched == null) {
								// A new entry yields SQL only when its bScheduled flag is set; a
								// new unscheduled entry produces nothing and is not marked for
								// keeping.
								if (currSched.bScheduled) {
									if ((mode == DEFINITION) || (mode == SHOW_SQL)) {
										sqlStmt += queueImpl.addScheduleClause(currSched, mode,
															   currSched.queueName,
															   currSched.schema);
									} else {
										// Called with the current mode and its returned text
										// ignored; afterwards the entry counts as existing and is
										// marked as one to keep on a later failure.
										queueImpl.addScheduleClause(currSched, mode,
													 currSched.queueName,
													 currSched.schema);
										currSched.bToClone = true;
										currSched.isNew = false;
									}
								}
							} // originalSched is null means, it is a new schedule
							else {
								/* check whether schedule properties other than duration & schedule_disabled
								 * has changed */
								if (!VbosQueueImpl.diffASchedule(currSched, originalSched)) {
									// diffASchedule returning false sends the schedule down the
									// modify path.
									if ((mode == DEFINITION) || (mode == SHOW_SQL)) {
										sqlStmt += queueImpl.modifyScheduleClause(currSched, mode,
															  currSched.queueName,
															  currSched.schema);
									} else {
										/* only clone original schedule when executing SQL */
										currSched.bToClone = false;
										// While the call runs, the original schedule is the one
										// marked for keeping, so if it throws, updateDataSource
										// restores the original; after the call returns the marks
										// move to the current schedule.
										originalSched.bToClone = true;
										queueImpl.modifyScheduleClause(currSched, mode,
													   currSched.queueName,
													   currSched.schema);
										originalSched.bToClone = false;
										currSched.bToClone = true;
										originalSched.bScheduled = false;
										// After a successful modify the original copy counts as
										// unscheduled and the current one as scheduled.
										currSched.bScheduled = true;
									}
								} else {
									/* check whether enabled feature changed */
									if (currSched.enabled != originalSched.enabled) {
										// Only the enabled state differs, so only the
										// enable/disable clause is built, with the same marking of
										// original during the call and current afterwards.
										if ((mode == DEFINITION) || (mode == SHOW_SQL)) {
											sqlStmt += queueImpl.enabledScheduleClause(currSched, mode,
																   currSched.queueName,
																   currSched.schema);
										} else {
											currSched.bToClone = false;
											originalSched.bToClone = true;
											queueImpl.enabledScheduleClause(currSched, mode,
																currSched.queueName,
																currSched.schema);
											originalSched.bToClone = false;
											currSched.bToClone = true;
										}
									} else {
										/* check whether schedule is unscheduled */
										if (currSched.bScheduled != originalSched.bScheduled) {
											// The bScheduled flag changed in either direction; the
											// change is passed to addScheduleClause with the
											// current schedule, again keeping the original marked
											// until the call returns.
											if ((mode == DEFINITION) || (mode == SHOW_SQL)) {
												sqlStmt += queueImpl.addScheduleClause(currSched, mode,
																	   currSched.queueName,
																	   currSched.schema);
											} else {
												/* only clone original schedule when executing SQL */
												currSched.bToClone = false;
												originalSched.bToClone = true;
												queueImpl.addScheduleClause(currSched, mode,
															currSched.queueName,
															currSched.schema);
												originalSched.bToClone = false;
												currSched.bToClone = true;
											}
										} else {
											/* this schedule information has not changed */
											currSched.bToClone = true;
										}
									}
								}
							} /* else part of the original sched is null */
						} // outermost for loop
					} // init of Q scheduels
        } catch (VboInitFailureException vboEx) {
            // A failure to create the queue object is only traced; doSQL goes on without schedule
            // SQL and still builds the process-setting and transformation parts.
            VxxtTRACE.out("VbosQueueAdminImpl.java: doSQL(): VdbLostConnectionException: " + vboEx.reason);
            VxxtTRACE.stackTrace();
        }

                // Order of the result: schedule clauses, then process-setting statements, then
                // transformation drops before creates; getSqlStatement(false) never executes
                // anything, because updateDataSource executes those settings itself.
                String allSqlStmt = sqlStmt + getSqlStatement(false);
        // EXECUTE runs the transformation DDL and discards the text, SHOW_SQL only stores the
        // text, and DEFINITION stores text without any transformation statements.
        if (mode == EXECUTE) {
                allSqlStmt += doDeleteTransform(true);
                allSqlStmt += doCreateTransforms(true);
        }
        else if (mode == SHOW_SQL) {
                allSqlStmt += doDeleteTransform(false);
                allSqlStmt += doCreateTransforms(false);
                setSQLText(allSqlStmt);
        }
        else if (mode == DEFINITION) {  
                setDefinitionText(allSqlStmt);
        }

    }

    /**
     * Walks current.transformations; CREATE entries get a create statement and MODIFY entries a
     * modify statement, other modes are skipped. With bExecute set each statement is also run as
     * DDL. Returns all statements, each followed by a slash line as in SQL*Plus.
     */
    private String doCreateTransforms(boolean bExecute) throws VdbSQLException, VdbLostConnectionException
    {
    	VdbParamList paramList = new VdbParamList();
        String returnSqlCommand = "";
        VbosQTransformationList list = current.transformations;
        String previousName = "";
    	Enumeration enumer = list.elements();
        while (enumer.hasMoreElements()){
            VbosQTransformation element =  (VbosQTransformation)enumer.nextElement();
            if(element.mode == OperationType.CREATE) {
            	paramList.clearParameters();
            	// Template parameters in order: owner, name, source schema, source type, target
            	// schema, target type, and optionally the expression.
            	paramList.addItem(element.owner);
                  paramList.addItem(element.name);
                  // Type names must be schema-qualified and are split at the first dot:
                  // "SCOTT.ORDER_T" gives "SCOTT" and "ORDER_T", and "A.B.C" gives "A" and "B.C".
                  // Without a dot, substring(0, -1) throws StringIndexOutOfBoundsException.
                  int firstDotPos = element.fromTypeName.indexOf('.');
                  String fromqueueAdminSchema = element.fromTypeName.substring(0, firstDotPos);
                  String fromqueueAdminType = element.fromTypeName.substring(firstDotPos+1);
                  paramList.addItem(fromqueueAdminSchema) ;
                  paramList.addItem(fromqueueAdminType) ;
                  firstDotPos = element.toTypeName.indexOf('.');
                  String toqueueAdminSchema = element.toTypeName.substring(0, firstDotPos);
                  String toqueueAdminType = element.toTypeName.substring(firstDotPos+1);
                  paramList.addItem(toqueueAdminSchema) ;
                  paramList.addItem(toqueueAdminType) ;
                  String funcBody;
                  // A null or empty expression selects the template without a function; otherwise
                  // the expression is added as a seventh parameter for the other template.
                  if (element.transExpression == null || element.transExpression.equals("")) {                 	  
                      funcBody = VbosQueueAdminSQLList.sqlList.getSQLItem("createTransform").doSubs(paramList) ;                 	  
                    }
                    else {
                    	paramList.addItem(element.transExpression);
                        funcBody = VbosQueueAdminSQLList.sqlList.getSQLItem("createTransformWithFunc").doSubs(paramList) ;                 	  
                    }
                	if(bExecute) {                    	
                    	// The mode is reset only after the DDL succeeds, so a failing statement
                    	// leaves this element marked CREATE.
            	 		executeDDL(funcBody);
                    	element.mode = OperationType.NONE;
            	 		}
                	returnSqlCommand += funcBody ;
                  returnSqlCommand += "\n/\n" ;
            }
            else if(element.mode == OperationType.MODIFY) {
            	// Modify parameters: owner, name, attribute number as a decimal string such as
            	// "3", and the expression.
            	paramList.clearParameters();
            	paramList.addItem(element.owner);
                paramList.addItem(element.name);
                paramList.addItem(Integer.toString(element.attributeNumber)) ;
                paramList.addItem(element.transExpression) ;
                String funcBody = VbosQueueAdminSQLList.sqlList.getSQLItem("modifyTransform").doSubs(paramList) ;

                if(bExecute) {
                	element.mode = OperationType.NONE;
                	executeDDL(funcBody);
                	}
                returnSqlCommand += funcBody ;
                returnSqlCommand += "\n/\n" ;
                }                                                 
  	}


    	
        return returnSqlCommand;
    }


    /**
     * Emits one drop statement per distinct combinedName among entries in DELETE mode, built from
     * owner and name only; with bExecute set each drop is run and its entry reset to NONE.
     * Example: two DELETE entries sharing one combinedName give one drop.
     */
    private String doDeleteTransform(boolean bExecute) throws VdbSQLException, VdbLostConnectionException
    {
    	VdbParamList paramList = new VdbParamList();
        String returnSqlCommand = "";
        VbosQTransformationList list = current.transformations;
        String previousName = "";
        // combined names already dropped, so each transformation is dropped only once
        Vector deletedList = new Vector();
    	Enumeration enumer = list.elements();
        while (enumer.hasMoreElements()){
            VbosQTransformation element =  (VbosQTransformation)enumer.nextElement();
            if(element.mode == OperationType.DELETE) {

		boolean newTransform = true;
		Enumeration deletedEnum = deletedList.elements();
		
		// Linear search of names already dropped; a null combinedName never matches, so entries
		// with a null name are dropped each time.
		while (deletedEnum.hasMoreElements()) {
		    String combinedName = (String) deletedEnum.nextElement();
		    if (combinedName != null && combinedName.equals(element.combinedName))
		    {
			newTransform = false;
			break;
		    }
		}
		
		if (newTransform) { // the name has not been added
            	    paramList.clearParameters();
		    paramList.addItem(element.owner);
		    paramList.addItem(element.name);
		    String dropTransform = VbosQueueAdminSQLList.sqlList.getSQLItem("dropTransform").doSubs(paramList) ;
		    // Recorded before executing so a later entry with the same combinedName is skipped.
		    deletedList.addElement(element.combinedName);
		    if (bExecute)
		    {
			executeDDL(dropTransform);
			element.mode = OperationType.NONE;
		    }
		    returnSqlCommand += dropTransform ;
		    returnSqlCommand += "\n/\n" ;
		}

            }            

        }
        return returnSqlCommand;
    }

    /**
     * No warning text is offered before removal.
     */
    public String getRemoveWarning() {
        return "";
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
    	// do no actual action on removefromdatasource
    }

    /**
     * Returns the field array itself, null before section 8 has been loaded.
     */
    public RepSite[] getSites( ) throws VboInsufficientInitException {
        return m_repSites;
    }

    public RepDBLink[] getDBLinks( ) throws VboInsufficientInitException {
        return m_repDBLinks;
    }


    /**
     * Searches m_sites and m_repSites and throws VbosObjectNotFound instead of returning null when nothing
     * matches.
     */
    public RepSite getSiteStatus(String siteName)
            throws VboInsufficientInitException, VbosObjectNotFound {

        // m_sites is empty after a completed configuration load, so normally the array search
        // below decides; matching is exact and case-sensitive.
        RepSite site = findRepSite(siteName);

        // The site == null test ends the loop at the first match.
        for (int i = 0; site == null && m_repSites != null && i < m_repSites.length; i++) {
            if (m_repSites[i].dbName.equals(siteName)) {
                site = m_repSites[i];
            }
        }

        if (site != null) {
            return site;
        }

        throw new VbosObjectNotFound();
    }

    public RepDBLink getDBLinkStatus(String sourceDB, String targetDB)
            throws VboInsufficientInitException, VbosObjectNotFound {
        // Both names must match exactly and in order, so a link from A to B is not found when
        // asked for B to A.
        RepDBLink link = findRepDBLink(sourceDB, targetDB);

        for (int i = 0; link == null && m_repDBLinks != null && i < m_repDBLinks.length; i++) {
            if (m_repDBLinks[i].sourceDB.equals(sourceDB)
                    && m_repDBLinks[i].targetDB.equals(targetDB)) {
                link = m_repDBLinks[i];
            }
        }

        if (link != null) {
            return link;
        }

        throw new VbosObjectNotFound();
    }

    public VbosQSchedule[] getSchedules() throws VboInsufficientInitException {
        // Throws VboInsufficientInitException unless section 2 was loaded; the returned array is
        // new but holds the same schedule objects, so editing an element edits current.
        checkInit(2);
        VbosQSchedule[] schedules = new VbosQSchedule[current.schedules.size()];
        for (int i = 0; i < schedules.length; i++) {
            schedules[i] = current.schedules.scheduleAtIndex(i);
        }
        return schedules;
    }

    public VbosQPropError[] getErrors() throws VboInsufficientInitException {
        // Needs section 4 loaded; elements are shared with current.errors like in getSchedules.
        checkInit(4);
        VbosQPropError[] errors = new VbosQPropError[current.errors.size()];
        for (int i = 0; i < errors.length; i++)
            errors[i] = current.errors.errorAtIndex(i);
        return errors;
    }

    public String getDatabaseGlobalName() throws VboInsufficientInitException {
        // Not guarded by checkInit; stays null until a configuration load (bit 8) has run.
        return current.globalName;
    }

    public String getServiceName() {
    	return getSession().getService();
    }

    public String getNLSTimestampFormat() {
    	return getSession().getNLSTimestampFormat();
    }

    public String getJobQueueProcesses() throws VboInsufficientInitException {
        // Process settings are held as decimal strings and need section 32 (bit 0x20) loaded; the
        // setters only change current, and getSqlStatement turns the difference into SQL.
        checkInit(32);
        return current.jobQueueProcesses;
    }

    public void setJobQueueProcesses(String processes) throws VboInsufficientInitException {
        checkInit(32);
        current.jobQueueProcesses = processes;
    }

    public String getAqTmProcesses() throws VboInsufficientInitException {
        checkInit(32);
        return current.aqTmProcesses;
    }

    public void setAqTmProcesses(String processes) throws VboInsufficientInitException {
        checkInit(32);
        current.aqTmProcesses = processes;
    }

    public int getJobQueueInterval() throws VboInsufficientInitException {
        // Read-only here: no setter exists and getSqlStatement never compares the interval.
        checkInit(32);
        return current.jobQueueInterval;
    }


    private void initializeGlobalName () throws VboInitFailureException {
        VdbStatement  statement = null;

        try {
            String[][] answer = null;

            // Uses the first column of the first row; an empty result is reported as an init
            // failure instead of leaving the name null.
            answer = executeQuery (VbosQueueAdminSQLList.sqlList.getSQLItem("GetGlobalName").getStatement());
            if (answer != null && answer.length > 0)
                current.globalName = answer[0][0];
			else{
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
			}
        } catch (VdbLostConnectionException vdbEx) {
            VxxtTRACE.out("VbosQueueAdminImpl.java: initializeGeneral(): VdbLostConnectionException: " + vdbEx.reason);
            VxxtTRACE.stackTrace();
            // Both database failures become VboInitFailureException carrying the Oracle error code
            // and the reason appended to the message.
            throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
        } catch (VdbSQLException vdbEx) {
            VxxtTRACE.out("VbosQueueAdminImpl.java: initializeGeneral(): VdbSQLException: " + vdbEx.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
        } finally {
            try{ if (statement != null) statement.close(); } catch(Exception e){}
        }

    }

    /**
     * No differences are collected and applyDiff never applies one, so comparison between objects
     * yields nothing for this type.
     */
    protected void internalCompare(VboAttributesObject org, VboAttributesObject cur, VbzuDiffCollection diffs) {
    }

    public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException {
        return false;
    }

    //  function to initialize the schedule information of the queue properties

    private void initializeSchedules() throws VboInitFailureException {
        // Does nothing before 8.0.4. The query gets two substitutions: the date format for start
        // times and, on 8.1 or later, an extra disabled-flag column. Row layout: destination,
        // start time, duration, next time, latency, then the optional flag, then schema and queue
        // name.
        VdbStatement db_statement = null;
        try {

			// If the version check itself fails it answers false, so the method returns and the
			// existing list is left as it was.
			if (!_is804rdbms() )
				return;

			VdbParamList paramList = new VdbParamList();

			String timeFormat = "DD-MON-YYYY HH.MI.SS AM";
			paramList.addItem(timeFormat);
			if (_is81rdbms()) {
				paramList.addItem(", schedule_disabled ");
			}
			else {
				paramList.addItem("");
			}

			db_statement = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetQueueSchedule"), paramList);
			VdbResultSet answer = executeQuery(db_statement);
			// Cleared only after the query succeeded, so a failing query keeps the previously
			// loaded schedules.
			current.schedules.removeAllSchedules();
			while (answer.next()) {

				String dest = "";
				// The local marker is swapped for the label shown to users; doSQL later matches
				// schedules on this displayed value.
				if(answer.getString(1).equals(_LOCAL_LINK)) {
					dest = _PRESENTABLE_LOCAL_LINK;
				}
				else {
					dest = answer.getString(1);
				}

				VbosQSchedule aSchedule = VbosQScheduleList.createASchedule(dest);
				// A non-null start time is wrapped as to_date('<value>','DD-MON-YYYY HH.MI.SS AM'), using
				// the format the query was given. The string can then be put into SQL as it is.
				String startTime = answer.getString(2);
				aSchedule.startTime = (startTime == null) ? null : "to_date('" + startTime + "','"+ timeFormat + "')";
				aSchedule.duration = answer.getString(3);
				aSchedule.nextTime = answer.getString(4);
				aSchedule.latency = answer.getString(5);
 			    // Index of the first column after the fixed ones; the optional flag shifts it, so
 			    // on 8.1 schema and queue name are columns 7 and 8, before that 6 and 7.
 			    int count = 6 ;

				if (_is81rdbms()) {
					// Only "Y" in the disabled column disables the schedule; any other text leaves
					// it enabled.
					if (answer.getString(6).equals("Y"))
						aSchedule.enabled = false;
					else
						aSchedule.enabled = true;
					count = 7;
				}
				else
					aSchedule.enabled = true;

				 // Rows from the database are already scheduled and not new, which doSQL relies on
				 // when matching against original.
				 aSchedule.bScheduled = true;  
				 aSchedule.isNew = false;      		
				 aSchedule.schema = answer.getString(count++);
			 	 aSchedule.queueName = answer.getString(count++);
				 // Initialize null strings to empty strings 
				 if (aSchedule.startTime == null) aSchedule.startTime = "";
				 if (aSchedule.duration == null) aSchedule.duration = "";
				 if (aSchedule.nextTime == null) aSchedule.nextTime = "";
				 if (aSchedule.latency == null) aSchedule.latency = "";
				 current.schedules.addSchedule(aSchedule);
			}
			db_statement.close();

		} catch (VdbLostConnectionException vdbEx) {
			VxxtTRACE.out("VbosQueueAdminImpl.java: initializeSchedules(): VdbLostConnectionException " + vdbEx.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
		} catch (VdbSQLException vdbEx) {
			VxxtTRACE.out("VbosQueueAdminImpl.java: initializeSchedules(): VdbSQLException " + vdbEx.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
		} finally {
			try { if (db_statement != null) db_statement.close(); } catch(Exception e){}
		}
    }

    public void addSchedule(String queueNameOrDest) throws VboInsufficientInitException {
        // Needs section 2 loaded; the added entry only produces SQL in doSQL once its bScheduled
        // flag is set.
        checkInit(2);
        VbosQScheduleList schedules = current.schedules;
        VbosQSchedule aSchedule = VbosQScheduleList.createASchedule(queueNameOrDest);
        current.schedules.addSchedule(aSchedule);
    }

    public boolean getSupportsMultiSubscribers() throws VboInsufficientInitException {
        // Always true, regardless of the queue or database.
        return true;
    }

    public void revert() {
        // Restores schedules as a clone and the two process counts; the interval, errors and
        // transformations are not touched here.
        super.revert();
        current.schedules = (VbosQScheduleList) original.schedules.clone();
        current.jobQueueProcesses = original.jobQueueProcesses;
        current.aqTmProcesses = original.aqTmProcesses;
    }
    /**
     * Runs only when modified or creating. doSQL(EXECUTE) runs schedule and transformation SQL,
     * then getSqlStatement(true) runs the process settings. That must happen before saveState,
     * because it compares current with original and would find no change afterwards.
     */
    public void updateDataSource(boolean cascade) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {

        try {
            if (isModified() || isCreating()) {
                validate();
                doSQL(EXECUTE);

                // apply the changed job queue / AQ TM process settings
                String sqlText = getSqlStatement(true);

                setCreating(false);

                saveState();
            }
        } catch(VdbLostConnectionException vdbEx) {
            // A lost connection is reported without touching original, unlike the SQL failure path
            // below.
            VxxtTRACE.out("VbosQueueAdminImpl.java: updateDataSource(): VdbLostConnectionException " + vdbEx.reason);
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(vdbEx.oracleError, vboMsgBundle.getMessage("1509", true) + vdbEx.reason, new String[] {""});
        }
        catch(VdbSQLException vdbEx) {
            VxxtTRACE.out("VbosQueueAdminImpl.java: updateDataSource(): VdbSQLException " + vdbEx.reason);
            VxxtTRACE.stackTrace();

            /* While creating the schedule, there can be error (the error is only
             * specific to the selected schedule), and we do not want to
             * throw away all the other schedules information, hence keep aside
             * all the elements answer we have succeeded before running the exception;
             * and reset the schedule's original on saveState
             */
            VbosQScheduleList bToCloneSchedules = new VbosQScheduleList();

            // Gathers copies of the original schedules still marked bToClone; doSQL keeps the
            // original marked while its change is running, so a schedule whose change failed is
            // kept in its pre-change form.
            for (short i = 0; i < original.schedules.size(); i++) {
                VbosQSchedule currSchedule = original.schedules.scheduleAtIndex(i);
                if (currSchedule.bToClone)
                    bToCloneSchedules.addSchedule(VbosQScheduleList.copyThisSchedule(currSchedule));
            }

            /* Now get the current state of attributes into original ones */
            setOriginal((VboAttributesObject)
                        ((VbosQueueAdminAttributes)getCurrent()).partialClone());
            /* Add back the successfully executed schedules */
            for (short i = 0; i < bToCloneSchedules.size(); i++) {
                // original now starts from a partial clone of current; the kept schedules are
                // added back before the error is raised with the failing statement as data.
                original.schedules.addSchedule((VbosQSchedule)bToCloneSchedules.elementAt(i));
            }
            throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("1509", true) + vdbEx.reason, new String[] {vdbEx.sqlStmt});
        }
    }

    /**
     * A non-negative result from compareDBVersionTo counts as at least that version. On a database
     * error the method traces it, returns false and leaves the cache null, so the next call asks
     * again. The three methods below follow the same pattern.
     */
    private final boolean _is81rdbms() {
        boolean returnVal = false;

        if (_81rdbms != null) {
            returnVal = _81rdbms.booleanValue();
        } else {
            try {
                returnVal = compareDBVersionTo("8.1") >= 0;
                _81rdbms = new Boolean(returnVal);
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.out("VbosQueueAdminImpl.java: _is81rdbms(): VdbLostConnectionException: " + e.reason );
                VxxtTRACE.stackTrace();
            } catch (VdbSQLException vse) {
                VxxtTRACE.out("VbosQueueAdminImpl.java: _is81rdbms(): VdbSQLException: " + vse.reason );
                VxxtTRACE.stackTrace();           	
            }
        }

        return returnVal;
    }

    /**
     * Cached check for 9.2 or later; selects the transformation query variant.
     */
    private final boolean _is92rdbms() {
        boolean returnVal = false;

        if (_92rdbms != null) {
            returnVal = _92rdbms.booleanValue();
        } else {
            try {
                returnVal = compareDBVersionTo("9.2") >= 0;
                _92rdbms = new Boolean(returnVal);
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbLostConnectionException: " + e.reason );
                VxxtTRACE.stackTrace();
            } catch (VdbSQLException vse) {
                VxxtTRACE.out("VbosQueueTableImpl.java: _is92rdbms(): VdbSQLException: " + vse.reason );
                VxxtTRACE.stackTrace();           	
            }
        }

        return returnVal;
    }

    /**
     * Cached check for 8.2 or later; gates the transformation and function queries.
     */
    private final boolean _is82rdbms() {
       boolean returnVal = false;

       if (_82rdbms != null)
          returnVal = _82rdbms.booleanValue();
       else
       {
          try
          {
             returnVal = compareDBVersionTo("8.2") >= 0;
             _82rdbms = new Boolean(returnVal);
          }
          catch (VdbLostConnectionException e)
          {
             VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbLostConnectionException: " + e.reason );
                VxxtTRACE.stackTrace();
          }
          catch (VdbSQLException vse)
          {
             VxxtTRACE.out("VbosQueueTableImpl.java: _is82rdbms(): VdbSQLException: " + vse.reason );
             VxxtTRACE.stackTrace();           	
          }
       }

       return returnVal;
    }

    /**
     * Cached check for 8.0.4 or later; gates schedule loading.
     */
    private final boolean _is804rdbms() {
        boolean returnVal = false;

        if (_804rdbms != null) {
            returnVal = _804rdbms.booleanValue();
        } else {
            try {
                returnVal = compareDBVersionTo("8.0.4") >= 0;
                _804rdbms = new Boolean(returnVal);
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.out("VbosQueueAdminImpl.java: _is804rdbms(): VdbLostConnectionException: " + e.reason );
                VxxtTRACE.stackTrace();
            } catch (VdbSQLException vse) {
                VxxtTRACE.out("VbosQueueAdminImpl.java: _is804rdbms(): VdbSQLException: " + vse.reason );
                VxxtTRACE.stackTrace();           	
            }
        }

        return returnVal;
    }

    /**
     * Global name first, because the local marker in site rows is replaced by it. Example: rows
     * "AQ$_LOCAL" and "DB2" give sites [global name as DATABASE, DB2 as DATABASE_LINK] and one
     * link from the global name to DB2. The sites and links are then published as arrays, the
     * scratch vectors emptied and per-site error counts read.
     */
    private void initializeConfiguration() throws VboInitFailureException {
        initializeGlobalName();
        m_sites.removeAllElements();
        m_dbLinks.removeAllElements();
        VdbStatement statement = null;
        String sqlText = "";
        try {
            statement = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetAllScheduledSites"));
            VdbResultSet sitesQologs = executeQuery(statement);
            String strSiteQologName = null;
            RepSite repSite = null;
            Vector allTempSites = new Vector();
            while (sitesQologs.next()) {
                strSiteQologName = sitesQologs.getString(1);
                SiteType type = SiteType.DATABASE_LINK;
                if( sitesQologs.getString(1).equals("AQ$_LOCAL"))
		{
            		strSiteQologName = current.globalName;
                        type = SiteType.DATABASE;
		}
		
                // Null or empty names are left out of both the site list and the link targets.
                if (strSiteQologName != null && !strSiteQologName.equals("")) {
                    allTempSites.addElement(strSiteQologName);
                    repSite = new RepSite(strSiteQologName, type, 0);
                    m_sites.addElement(repSite);
                }
            }
            
            // Ensures the local site is listed even when no schedule row names it.
            if (findRepSite(current.globalName) == null) {
                repSite = new RepSite(current.globalName, SiteType.DATABASE, 0);
                m_sites.addElement(repSite);
            }

            // Must run while m_dbLinks still holds this load's links, before the vectors are
            // emptied below.
            addToRepDBLinks(allTempSites, current.globalName);

            m_repSites = new RepSite[m_sites.size()];
            m_sites.copyInto(m_repSites);
            m_repDBLinks = new RepDBLink[m_dbLinks.size()];
            m_dbLinks.copyInto(m_repDBLinks);
            m_sites.removeAllElements();
            m_dbLinks.removeAllElements();

            // The topology query is finished before the per-site error queries start.
            statement.close();
            refreshSitesStatus(m_repSites);

        } catch (VdbLostConnectionException vdbEx) {
            VxxtTRACE.out("VbosQueueAdminImpl.java: initializeConfiguration(): VdbLostConnectionException: " + vdbEx.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
        } catch (VdbSQLException vse) {
            VxxtTRACE.out("VbosQueueAdminImpl.java: initializeConfiguration(): VdbSQLException: " + vse.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
        } finally {
            try { if (statement != null) statement.close(); } catch(Exception e){}
        }

    }

   /**
    * Tests every link in m_repDBLinks, so a configuration load (bit 8) must have filled that array
    * first.
    */
   private void initializeStatus() throws VboInitFailureException {
       try {
           refreshDBLinksStatus(m_repDBLinks);
       } catch (VdbLostConnectionException vdbEx) {
           VxxtTRACE.out("VbosQueueAdminImpl.java: initializeStatus(): VdbLostConnectionException: " + vdbEx.reason);
           VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
       } catch (VdbSQLException vse) {
           VxxtTRACE.out("VbosQueueAdminImpl.java: initializeStatus(): VdbSQLException: " + vse.reason);
           VxxtTRACE.stackTrace();
           throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
		} catch (VboInsufficientInitException vse) {
			VxxtTRACE.out("VbosQueueAdminImpl.java: initializeStatus(): VdbSQLException");
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}

   }


    private void initializeErrors() throws VboInitFailureException {
        // Cleared first, so before 8.1 the list stays empty, and on a query failure it is left
        // empty or partly filled.
        current.errors.removeAllErrors();
        VdbStatement   statement    = null;

        try {
            VdbParamList paramList = new VdbParamList();
            if (_is81rdbms()) {

				statement = createStatement
						(VbosQueueAdminSQLList.sqlList.getSQLItem("GetErrors"),
                        paramList);
				// Column 5 is read as a timestamp string, so the statement is told to use the
				// timestamp format.
				statement.setUseTimestampFormat(true);
				VdbResultSet result = executeQuery(statement);
				while(result.next()) {
					VbosQPropError entry = new VbosQPropError();
					entry.queueName = result.getString(1);
					entry.schema = result.getString(2);
					String dest = result.getString(3);
					// Same local-marker replacement as for schedules, so errors and schedules show
					// the same destination text.
					if (dest.equals("AQ$_LOCAL")) {
						dest = "Local Database";
					}
					entry.destination = dest;
					entry.failures = result.getInt(4);
					entry.lastErrorDateNTime = result.getString(5);
					entry.lastErrorMsg = result.getString(6);
					current.errors.addElement(entry);
				}
            }
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		} catch (VdbSQLException vse) {
			VxxtTRACE.out("VbolDefTranDestImpl.java: initializeTransactions(): VdbSQLException: " + vse.reason);
			VxxtTRACE.stackTrace();

			throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
		} finally {
			try { if (statement != null) statement.close(); } catch(Exception e){}
		}
    }


    /**
     * Three single-value queries run in turn; each reads column 1 of the first row and leaves the
     * field unchanged when there is no row. The two process counts are stored as decimal strings,
     * so 4 becomes "4"; the interval stays an int.
     */
    private void initializeDatabaseConfiguration() throws VboInitFailureException {

        VdbStatement  statement = null;
        String paramList = null;
        try {
            // get the processes data for the job_queue_processes

            statement = createStatement (VbosQueueAdminSQLList.sqlList.getSQLItem("GetJobQueueProcesses"));

            VdbResultSet rset = executeQuery(statement);

            if (rset.next()) {
                    current.jobQueueProcesses = "" + rset.getInt(1);
            }
	    // Each statement is closed before the variable is reused for the next query.
	    statement.close();

            // get the processes data for the aq_tm_processes

            statement = createStatement (VbosQueueAdminSQLList.sqlList.getSQLItem("GetAqTmProcesses"));

            rset = executeQuery(statement);

            if (rset.next()){
                    current.aqTmProcesses = "" + rset.getInt(1);
            }

	    statement.close();

            // get the interval parameter for the job_queue

            statement = createStatement (VbosQueueAdminSQLList.sqlList.getSQLItem("GetJobQueueInterval"));

            rset = executeQuery(statement);

            if (rset.next()){
                    current.jobQueueInterval = rset.getInt(1);
            }


	     //.. close the statement

            statement.close();
            // Cleared so the finally block does not close the same statement again.
            statement = null;


        } catch(VdbLostConnectionException vdbEx) {
            VxxtTRACE.out("VbosQueueAdminImpl.java: initializeDatabaseConfiguration(): VdbLostConnectionException: " + vdbEx.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
        } catch(VdbSQLException vse) {
            VxxtTRACE.out("VbosQueueAdminImpl.java: initializeDatabaseConfiguration(): VdbSQLException: "+ vse.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
        } finally {
            try { if (statement != null) statement.close(); } catch(Exception e){}
        }
    }

    /**
     * Adds one link from dbName to each listed site except dbName itself. The duplicate lookup
     * only runs when m_dbLinks already held links on entry; an empty input list adds nothing.
     */
    private void addToRepDBLinks(Vector allTempSites, String dbName) {
        if (allTempSites.isEmpty()) {
            return;
        }

        boolean bAlreadyContains = m_dbLinks.isEmpty() ? false : true;
        Enumeration sitesEnum = allTempSites.elements();
        while (sitesEnum.hasMoreElements()) {
            String sContainedDBName = (String)sitesEnum.nextElement();
            if (sContainedDBName.equals(dbName) ||
                    (bAlreadyContains && findRepDBLink(dbName, sContainedDBName) != null)) {
                continue;
            }
            RepDBLink repDBLink = new RepDBLink(dbName, sContainedDBName, true);
            m_dbLinks.addElement(repDBLink);
        }
    }

    /**
     * Finds the site with the given name among the collected sites.
     */
    private RepSite findRepSite(String siteName) {
        // Only searches the scratch vector, so it finds sites only while a configuration load is
        // in progress; matching is exact and returns the first hit or null.
        RepSite site = null;

        Enumeration sitesEnum = m_sites.elements();
        RepSite currentSite;

        while (sitesEnum.hasMoreElements()) {
            currentSite = (RepSite)sitesEnum.nextElement();
            if (currentSite.dbName.equals(siteName)) {
                site = currentSite;
                break;
            }
        }
        return site;
    }

    private RepDBLink findRepDBLink(String sourceDB, String targetDB) {
        // Matches source and target exactly and returns the first link found, or null.
        RepDBLink link = null;

        Enumeration dbLinksEnum = m_dbLinks.elements();
        RepDBLink currentLink;

        while (dbLinksEnum.hasMoreElements()) {
            currentLink = (RepDBLink)dbLinksEnum.nextElement();
            if (currentLink.sourceDB.equals(sourceDB)
                    && currentLink.targetDB.equals(targetDB)) {
                link = currentLink;
                break;
            }
        }
        return link;
    }
    
    /**
     * For each site, counts propagation errors with the local site queried as the local marker. A
     * positive count turns the site type into its error variant: DATABASE_ERRORS for the local
     * site, DATABASE_LINK_ERRORS otherwise. A query failure sets the count to -1 and marks links
     * starting at that site as not connected.
     */
    private void refreshSitesStatus(RepSite[] sites) throws VdbSQLException, VdbLostConnectionException{

        RepSite repSite;
        int numPropErrors = 0;
        VdbStatement statement = null;
        for (int i = 0; i < sites.length; i++) {
            // A pending cancel stops the loop before the next site and is consumed.
            if(m_bCancelRefreshTopology) {
                m_bCancelRefreshTopology = false;
                break;
            }

            repSite = sites[i];
             String destination = repSite.dbName;
	     if(destination.equals(current.globalName)) destination = _LOCAL_LINK;
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(destination);

            try {
		        statement = createStatement
						(VbosQueueAdminSQLList.sqlList.getSQLItem("GetNumErrors"), paramList);
				VdbResultSet result = executeQuery(statement);
				if(result.next()) {
					numPropErrors = result.getInt(1);
				}
				statement.close();
                repSite.numPropErrors = numPropErrors;
                if (numPropErrors > 0) {
                    if (repSite.dbName.equals(current.globalName)) {
                        repSite.type = SiteType.DATABASE_ERRORS;
                    } else {
                        repSite.type = SiteType.DATABASE_LINK_ERRORS;
                    }
                } 

                statement.close();
            } catch (VdbLostConnectionException vdbEx) {
                repSite.numPropErrors = -1;
                markNotConnected(m_repDBLinks, repSite.dbName);
            } catch (VdbSQLException vse) {
                repSite.numPropErrors = -1;
                markNotConnected(m_repDBLinks, repSite.dbName);
            } finally { 
               if (statement != null) statement.close();
            }
        }
    }

    private void refreshDBLinksStatus(RepDBLink[] links) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        RepDBLink repDBLink;
        VdbStatement statement = null;
        
        for (int i = 0; i < links.length; i++) {

            // Same one-shot cancel check as in refreshSitesStatus.
            if(m_bCancelRefreshTopology) {
                m_bCancelRefreshTopology = false;
                break;
            }

            repDBLink = links[i];
	    	String link = "";
            if(!repDBLink.targetDB.equals(current.globalName))
	    		link = "@"+repDBLink.targetDB;
	
            VdbParamList paramList = new VdbParamList();
	    	paramList.addItem(link);

            try {

                // a failing query marks the link as not connected
                statement = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("TestDBLink"), paramList);
                VdbResultSet result = executeQuery(statement);
			
				String dest = repDBLink.targetDB;					
				while(result.next()) {
				}
            	statement.close();
            } catch (VdbLostConnectionException vdbEx) {
				repDBLink.connected = false;
				markNotConnected(m_repDBLinks, repDBLink.targetDB);
            }
            catch (VdbSQLException vse) {
               	repDBLink.connected = false;
				markNotConnected(m_repDBLinks, repDBLink.targetDB);
            } 
			
			finally { 
				if (statement != null) { statement.close(); }
			}
        }
    }	

    /**
     * Despite its use with target names, matching is on each link's source: every link whose
     * source equals the given name is set to not connected.
     */
    private void markNotConnected(RepDBLink[] links, String sourceDB)
    {
        RepDBLink repDBLink = null;

        for (int i = 0; i < links.length; ++i)
        {
            repDBLink = links[i];

            if (repDBLink.sourceDB.equals(sourceDB))
               repDBLink.connected = false;
        }
    }
    
    /**
     * Substitutes item, format and language into the template and returns column 1 of the first
     * row, or "" when there is none; database exceptions reach the caller, and the statement is
     * closed either way.
     */
    public String getDataFromString(String dateItem , String format, String lang) throws VdbSQLException, VdbLostConnectionException {
        VdbStatement    statement = null;
        String          strDate = "";

        try {
        	VdbParamList paramList = new VdbParamList();
            paramList.addItem(dateItem);
            paramList.addItem(format);
            paramList.addItem(lang);
           
            statement = createStatement
					(VbosQueueAdminSQLList.sqlList.getSQLItem("GetDateFromString"), paramList);

			VdbResultSet result = executeQuery(statement);
			if(result.next()) {
				strDate = result.getString(1);
				}

		} finally {
			if (statement != null) statement.close();
		}
		return strDate;
    }

    /**
     * Same pattern with format first, then the date item; returns "" when the query yields no row.
     */
    public String getStringFromDate(String dateTimeFormat, String dateItem) throws  VdbSQLException, VdbLostConnectionException  {
        VdbStatement    statement = null;
        String    strDateTime = "";

		try {
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(dateTimeFormat);
			paramList.addItem(dateItem);

			statement = createStatement
					(VbosQueueAdminSQLList.sqlList.getSQLItem("GetStringDate"), paramList);
			VdbResultSet result = executeQuery(statement);
			if(result.next()) {
				strDateTime = result.getString(1);
			}

		} finally {
			if (statement != null) statement.close();
		}
		return strDateTime;
     }


  /**
   * Types 2 and 64 index into the schedules, type 4 into the errors; an out-of-range index throws
   * VboInitFailureException and any other type returns null. Each call reconfigures the one shared
   * queueImpl with a new attribute object named "schema.queue" before handing out a tie object for
   * it.
   */
  public VbosQueue getQueueAt(int index, int type) throws VboInitFailureException,  VboInsufficientInitException {

		 //Builds a queue object for the schedule or error at the given index
		 if (type == 2 || type == 64) {
			 if (index < 0 || index >= current.schedules.size()) {
				 throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
			 }

			 if (queueImpl  == null ) {
			   initializeQueueImpl();
			 }
			 VbosQSchedule aSchedule = (VbosQSchedule)current.schedules.elementAt(index);
			 VbosQueueAttributes aQueue = new VbosQueueAttributes();
			 aQueue.schemaName = aSchedule.schema;
			 aQueue.objectName = aSchedule.queueName;

			 //just for the sake of completeness
			 aQueue.schedules.addElement(aSchedule);
			 aQueue.currentSchedule = aSchedule;

			 // Type 64 carries the destination and leaves queueImpl's original unchanged; type 2
			 // sets original to the new attributes, current to a clone, and init flag 4.
			 if (type == 64)
				aQueue.destination = aSchedule.destinationName;
			 else
				queueImpl.setOriginal(aQueue);

			 queueImpl.setCurrent((VbosQueueAttributes) aQueue.clone());
			 queueImpl.setName(aSchedule.schema + "." + aSchedule.queueName);
			 queueImpl.setCreating(false);
			
			 if (type == 2) 
				 queueImpl.setInitFlags(4);

			 return (VbosQueue)handOut(queueImpl.getTieObject());
		 }
		 else if (type == 4) {
			 if (index < 0 || index >= current.errors.size()) {
				 throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
			 }

			 if (queueImpl  == null ) {
			   initializeQueueImpl();
			 }

			 // Errors give schema, queue name and destination; only current is set for this type.
			 VbosQPropError anError = (VbosQPropError)current.errors.elementAt(index);
			 VbosQueueAttributes aQueue = new VbosQueueAttributes();
			 aQueue.schemaName = anError.schema;
			 aQueue.objectName = anError.queueName;
			 aQueue.destination = anError.destination;

			 queueImpl.setCurrent((VbosQueueAttributes) aQueue.clone());
			 queueImpl.setName(anError.schema + "." + anError.queueName);
			 queueImpl.setCreating(false);
			 return (VbosQueue)handOut(queueImpl.getTieObject());
		 }

		return null;
	}
	
  /**
   * Without a DB server a standalone queue object is created with this session and locale;
   * otherwise the server supplies one, and a null result is an init failure. Any
   * VboInitFailureException is rethrown with the standard message while keeping its error code and
   * data.
   */
  private void initializeQueueImpl() throws VboInitFailureException {
	 /**
		 * Creates the queue impl object through the DB server, or a
		 * standalone one when there is no DB server.
		 */
	    try{
    	  if(getDBServer() == null){
    	   	queueImpl = new VbosQueueImpl();
   	     	queueImpl.initCreating(getLocale(), getSession());
          }
          else {
	  
        	VbosQueue tie = createQueue();

	        if(tie == null){
		  		 /**
		   		 * if this point reached call to getSessObjectForCreate
		   		 * returned null
		   		 */
           		VxxtTRACE.out("Failed to initialize datafile. DBServer returns null. ");
           		VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    	    }
        	queueImpl = (VbosQueueImpl) VbosQueueImpl.getQueueImplObject(tie);
          }
	    }catch(VboInitFailureException vife){
    		VxxtTRACE.out("Failed to initialize datafile. VboInitFailureException. ");
    		VxxtTRACE.stackTrace();
	    	throw new VboInitFailureException(vife.errorCode, vboMsgBundle.getMessage("1508", true), vife.data);
	    }	
	}
	
	/**
	 * Each of the three class-loading failures from the server is turned into a
	 * VboInitFailureException with code 0.
	 */
	protected VbosQueue createQueue() throws VboInitFailureException
	{
		VbosQueue tie;
		try {
			tie = (VbosQueue) getDBServer().getSessObjectForCreate("oracle.sysman.vbo.vbos.VbosQueue",
																 getSession().getTieObject());
		}
		catch (VxxClassNotFoundException cnfe) {
			VxxtTRACE.out("Failed to initialize datafile. ClassNotFoundException. ");
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}
		catch (VxxInstantiationException ie) {
			VxxtTRACE.out("Failed to initialize datafile. VxxInstantiationException. ");
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}
		catch (VxxIllegalAccessException iae) {
			VxxtTRACE.out("Failed to initialize datafile. VxxIllegalAccessException. ");
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}

		return tie;
	}

  /**
 * Builds the SQL for changed job queue and AQ TM process settings,
 * executing it when bExecute is set.
 */
	   private String getSqlStatement(boolean bExecute) throws VdbSQLException, VdbLostConnectionException {
 		// For each process count that differs from original, ignoring case, builds one statement
 		// from its template, runs it as DML when bExecute is set and the text is not empty, and
 		// appends it plus a newline. Example: original "4", current "10" gives one
 		// SetJobQueueProcesses statement with "10"; a null original always counts as changed.
 		VdbParamList paramList = new VdbParamList();
		String sqlStatement = "";

	   String jobQueueProcesses = "";
	   String aqTmProcesses = "";

        if (!current.jobQueueProcesses.equalsIgnoreCase(original.jobQueueProcesses)) {
                paramList.clearParameters();
                paramList.addItem(current.jobQueueProcesses);

                jobQueueProcesses = VbosQueueAdminSQLList.sqlList.getSQLItem("SetJobQueueProcesses").doSubs(paramList);

                if(bExecute && !jobQueueProcesses.equals(""))
                    executeDML(jobQueueProcesses);

                sqlStatement += jobQueueProcesses + "\n";
        }

		if (!current.aqTmProcesses.equalsIgnoreCase(original.aqTmProcesses)) {
                paramList.clearParameters();
                paramList.addItem(current.aqTmProcesses);

                aqTmProcesses =  VbosQueueAdminSQLList.sqlList.getSQLItem("SetAqTmProcesses").doSubs(paramList);

                if(bExecute && !aqTmProcesses.equals(""))
                    executeDML(aqTmProcesses);

                sqlStatement += aqTmProcesses + "\n";
		}

	return sqlStatement;
    }

	/**
	 * Public entry point to the inherited init for the given section bits.
	 */
	public void initWrapper(int section) throws VboInitFailureException {
		init(section);
	}

	/**
	 * If no refresh is running, the flag stops the next refresh at its first pass.
	 */
	public void cancelRefreshTopology() {
		m_bCancelRefreshTopology = true;
	}

	/**
	 * Needs 8.2 or later, using the 9.2 query variant when available. Each row's six columns go,
	 * in order, into the array passed to createATransformation. The list is cleared only after the
	 * query succeeded; before 8.2 it is left unchanged.
	 */
	private void initializeTransformations() throws VboInitFailureException {
		VdbStatement statement = null;

		try {
		if (_is82rdbms()) {
			if(_is92rdbms()) {
	        	statement = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetTransforms92"));
			}
			else {
	        	statement = createStatement(VbosQueueAdminSQLList.sqlList.getSQLItem("GetTransforms"));
			}

			VdbResultSet answer = executeQuery(statement);
			current.transformations.removeAllTransformations();

			while (answer.next()) {
				String[] params = new String[6];
				params[0] = answer.getString(1);
				params[1] = answer.getString(2);
				params[2] = answer.getString(3);
				params[3] = answer.getString(4);
				params[4] = answer.getString(5);
				params[5] = answer.getString(6);

				VbosQTransformation aTrans = VbosQTransformationList.createATransformation(params);
				current.transformations.addTransformation(aTrans);
			}
			statement.close();
		}
		} catch (VdbLostConnectionException vdbEx) {
        	VxxtTRACE.out("VbosQueueImpl.java: initializeTransformations(): VdbLostConnectionException: " + vdbEx.reason);
        	VxxtTRACE.stackTrace();
        	throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
    		} catch (VdbSQLException vse) {
		        VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: " + vse.reason);
		        VxxtTRACE.stackTrace();
				throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
				} finally {
		         	try { if (statement != null) statement.close(); } catch(Exception e){}
		        }
	}
	
	public VbosQTransformation[] getTransformations() throws VboInsufficientInitException {
		// Needs section 128 loaded; elements are shared with current.transformations.
		checkInit(128);
		VbosQTransformation[] transforms = new VbosQTransformation[current.transformations.size()];
		for (int i = 0; i < transforms.length; i++)
			transforms[i] = current.transformations.transformAtIndex(i);
		return transforms;
	}
	
	public Vector getFunctionsByOwner(String schema) throws VboInsufficientInitException, VboInitFailureException {
		// Requires section 128 although the query is separate; before 8.2 the returned vector is
		// empty.
		checkInit(128);
		m_functions.removeAllElements();
		VdbStatement statement = null;

		try {
		if (_is82rdbms()) {
		VdbParamList paramList = new VdbParamList();
    	paramList.addItem(schema);
		statement =createStatement (VbosQueueAdminSQLList.sqlList.getSQLItem("GetFunctionsByOwner"), paramList);
		VdbResultSet	rset = executeQuery(statement);
		while (rset.next()) {
		m_functions.addElement(rset.getString(1));
	}
		statement.close();
		}
		} catch (VdbLostConnectionException vdbEx) {
        	VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbLostConnectionException: " + vdbEx.reason);
        	VxxtTRACE.stackTrace();
        	throw new VboInitFailureException(vdbEx.oracleError, vboMsgBundle.getMessage("1508", true) + vdbEx.reason, new String[0]);
    	} catch (VdbSQLException vse) {
		        VxxtTRACE.out("VbosQueueImpl.java: initializeGlobalName(): VdbSQLException: " + vse.reason);
		        VxxtTRACE.stackTrace();
				throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
		} finally {
			try { if (statement != null) statement.close(); } catch(Exception e){}
		}

		return m_functions;

	}

	/**
	 * Entries matching owner and name in CREATE or MODIFY mode are removed from the list, so
	 * neither transform method emits anything for them; other matches are marked DELETE for
	 * doDeleteTransform. Example: matches at index 0 (CREATE) and 1 (NONE): the first is removed,
	 * the index steps back, and the second, now at 0, is marked DELETE.
	 */
	public void deleteTransform(String ownerName, String typeName) {
		if(current.transformations != null) {
			int nCount = current.transformations.size();
			for (int i = 0; i < nCount; i++) {
				VbosQTransformation element = current.transformations.transformAtIndex(i);
            	if(element.owner.equals(ownerName) && element.name.equals(typeName)) {
					if(element.mode == OperationType.CREATE || element.mode == OperationType.MODIFY) {
	   					current.transformations.removeElementAt(i);
	   					// stay on this index, the following elements moved down
	   					i--;
	   					nCount--;
					}
					else
						element.mode = OperationType.DELETE;

				}
        	}
		}
	}
	

    /**
     * Appended as given; the entry's mode decides whether doCreateTransforms emits SQL for it.
     */
    public void addNewTransform(VbosQTransformation transform) {
		current.transformations.addTransformation(transform);
    }

    /**
     * Appends each entry in array order, with no check against existing names.
     */
    public void addTransforms(VbosQTransformation[] transformations) {
		for (int i = 0; i < transformations.length; i++)
			current.transformations.addTransformation(transformations[i]);
    }
}
