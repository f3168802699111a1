/*
 * Drives migration script generation for one database: it creates a plan and a destination in a
 * repository and records one directive per tablespace describing its change to local management.
 * It then runs the translator on the destination and collects the resulting impact report, script
 * and log. Calls must follow this order: initCreating supplies the target session, doInit opens
 * the repository session and creates the plan and destination, tablespace and scratch-tablespace
 * calls shape the destination, and generateScript starts translation with this object as the
 * status callback. Callbacks queue work-in-progress messages under wipMessageLock and, on a
 * non-zero status, rebuild the outputs. getWIPMessages drains that queue, and
 * cleanupMigrateScriptGenerator removes the plan and closes the repository session.
 */
package oracle.sysman.vdkb.mig;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDirectiveImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbMigrateScriptGeneratorImpl extends VboDBObjectImpl
	implements VdkbMigrateScriptGeneratorOperations,
		   VbozTranslatorStatusCallbackOperations
{
   
    /**
     * The base class reads and replaces these through getCurrent, getOriginal, setCurrent and
     * setOriginal; the setters cast, so any other attribute type throws ClassCastException.
     */
    VdkbMigrateScriptGeneratorAttributes current;
    VdkbMigrateScriptGeneratorAttributes original;
    
    public VdkbMigrateScriptGeneratorImpl() {
	current = new VdkbMigrateScriptGeneratorAttributes();
	original = new VdkbMigrateScriptGeneratorAttributes();
    }

    /**
     * The flag is not read; this builds the same empty attribute pair as the no-argument
     * constructor.
     */
    public VdkbMigrateScriptGeneratorImpl(boolean flag) {
	this();
    }
    
    public void initCreating(Locale objLocale, VdbAutoCommitSession sess)
	throws VboInitFailureException 
    {
	super.initCreating(objLocale, sess);
	// The creation session is kept as the target session, and doInit reads its service name as the
	// database name, so initCreating has to run before doInit.
	m_targetSess = sess;
    }

    @Override protected VboObjectImpl getImplObject(VboObject objref) {
	// objref must be a _tie_VdkbMigrateScriptGenerator; its delegate is the implementation object.
	return (VboObjectImpl)((_tie_VdkbMigrateScriptGenerator)objref)._delegate();
    }
    
    @Override public VboObject getTieObject() {
	return new _tie_VdkbMigrateScriptGenerator(this);
    }

    /**
     * The object has no stored row of its own, so loading it here, removing it and updating it all
     * throw instead of touching the data source.
     */
    protected void initFromDataSource(int objId) throws VboInitFailureException
    {
	throw new VboInitFailureException(0, 
		"VdkbMigrateScriptGeneratorImpl is not directly stored in a " + 
		"data source", new String[0]);
    }

    protected void initGeneral()
    {
	setInit(1);
    }

    protected void validate() throws VboValidateException 
    {
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException 
    {
	throw new VboDataSourceUpdateException(0, 
		"VdkbMigrateScriptGeneratorImpl is not directly stored in a " + 
		"data source", new String[0]);
    }

    protected VboAttributesObject getCurrent() {
	return current;
    }

    protected VboAttributesObject getOriginal() {
	return original;
    }
    
    private VdkbMigrateScriptGeneratorAttributes getCurrentAttr() {
	return (VdkbMigrateScriptGeneratorAttributes)getCurrent();
    }

    private VdkbMigrateScriptGeneratorAttributes getOriginalAttr() {
	return (VdkbMigrateScriptGeneratorAttributes)getOriginal();
    }
    
    protected void setCurrent(VboAttributesObject attrObj) {
	current = (VdkbMigrateScriptGeneratorAttributes)attrObj;
    }

    protected void setOriginal(VboAttributesObject attrObj) {
	original = (VdkbMigrateScriptGeneratorAttributes)attrObj;
    }

    protected void setInitFlags(int initFlags) {
	super.setInit(initFlags);
    }

    protected void saveState() {
	super.saveState();
    }

    public void saveSelectiveState(int initFlags) {
	super.saveSelectiveState(initFlags);
    }

    public void updateDataSource(boolean batchedUpdate) 
	    throws VboValidateException, VboDataSourceUpdateException, 
	    VboInsufficientInitException {
	throw new VboDataSourceUpdateException(0,
	    "VdkbMigrateScriptGeneratorImpl is not directly stored in a " + 
	    "data source", new String[0]);
    }

    protected void doSQL(short actionCode) {
    }

    /**
     * Stores the credentials and user, then reuses or opens the repository session and creates a
     * fresh plan and destination. Every failure comes back as VdkbMigrateScriptGeneratorException,
     * with the original exception's class name prefixed to its reason.
     */
    public void doInit(VxxTargetCredentials creds, String user) throws 
	    VdkbMigrateScriptGeneratorException {
	m_targetCreds = creds;
	m_sessionUser = user;
	// 
	// Save the name of the database for later use.
	//
	m_dbName = m_targetSess.getService();

	// Don't reinitialize m_repositorySess if it is already set, 
	// so that an existing connection isn't overwritten
	//
	if (m_repositorySess == null)
	{
	    try
	    {
	        m_repositorySess = getDBServer().getRepositorySession(false);
	    }
	    catch (VdbSQLException e)
	    {
	        throw new VdkbMigrateScriptGeneratorException(
		        "VdbSQLException: " + e.reason);
	    }
	    catch (VdbLostConnectionException e)
	    {
	        throw new VdkbMigrateScriptGeneratorException(
		        "VdbLostConnectionException: " + e.reason);
	    }
	}
	
	// The password is never logged; a fixed row of asterisks stands in its place between user name
	// and connect descriptor.
	VxxtTRACE.out("In VdkbMigrateScriptGenerator.doInit: m_repositorySess = "+m_repositorySess.getUsername()+"/"+
	      "********"+"@"+m_repositorySess.getConnectDescriptor());    



       try
       {

	    createNewPlanDestination();
	
	}
	catch (VboInsufficientInitException e)
	{
	    throw new VdkbMigrateScriptGeneratorException(
		    "VboInsufficientInitException");
	}
	catch (VboDataSourceUpdateException e)
	{
	    throw new VdkbMigrateScriptGeneratorException(
		    "VboDataSourceUpdateException: " + e.reason);
	}           
	catch (VboInitFailureException e)
	{
	    throw new VdkbMigrateScriptGeneratorException(
		    "VboInitFailureException: " + e.reason);
	}
    }

    /**
     * The plan must be added to the data source before its id is read, because the destination is
     * bound to that id and its name is built from it.
     */
    private void createNewPlanDestination() throws VboDataSourceUpdateException,
	    VboInitFailureException, VboInsufficientInitException {
        //
        // make plan for migrate
        //
       m_migPlan = new VbozPlanImpl();
       m_migPlan.initCreating(m_locale,
				   m_repositorySess);
       // Plan name and description are localized texts from the shared message bundle.
       m_migPlan.setName(m_msgBundle.getMessage("3180", false));
       m_migPlan.setDescription(m_msgBundle.getMessage("3181", false));
       m_migPlan.setSourceDb(m_dbName);
       m_migPlan.setCurrentActiveCMUserName(m_sessionUser);
       m_migPlan.addToDataSource();
 
       m_planId = m_migPlan.getPlanId();
	//
	// make destination for migrate
	//
	m_migDest = new VbozDestinationImpl();
	m_migDest.initCreating(m_locale,
			       m_repositorySess);
	m_migDest.setPlanId(m_planId);
	m_migDest.setDestinationCredentials(m_targetCreds);
       	// No translation has run yet, so the id is -1 until generateScript stores the one
       	// startTranslation returns. For example, plan id 42 on database ORCL gives the destination
       	// name 42.-1.ORCL.
       	m_transId=-1;
	String destName = m_planId +
			  "." +
			  m_transId +
			  "." +
			  m_dbName;
        m_migDest.setDestinationName(destName);
	m_migDest. addToDataSource();

    }
    // Releases the plan and the repository session.
    //
    public void cleanupMigrateScriptGenerator() {

	// Each release step has its own try block, so a failure removing the plan still lets the
	// session close; the finally block drops the session, credential and destination references
	// either way.
	try {
	    m_migPlan.removeFromDataSource();
	} catch (Exception e) {
	    VxxtTRACE.stackTrace(e);
	}
	try {
	    m_repositorySess.close();
	} catch (Exception e) {
	    VxxtTRACE.stackTrace(e);
	} finally {
	    m_repositorySess = null;
	    m_targetSess = null;
	    m_targetCreds = null;
	    m_sqlEngine = null;
	    m_migDest = null;
	}
    }
    
    // Public methods 
    //
    public void bUsingScratchTS(boolean useScratch) 
	    throws VboInsufficientInitException, VboDataSourceUpdateException,
	    VboValidateException {
	// The choice is saved to the repository at once through updateDataSource(false).
	m_migDest.setUseScratchTablespace(useScratch);
	if (!useScratch) {
	    //
	    // Clear the scratch tablespace attribute when no scratch
	    // tablespace is to be used.
	    //
	    m_migDest.setScratchTablespace("");
	}
	m_migDest.updateDataSource(false);
    }

    public void useScratchTS(String scratchTS) 
	    throws VboInsufficientInitException, VboDataSourceUpdateException, 
	    VboValidateException {
	// Sets only the tablespace name; the use-scratch flag stays whatever bUsingScratchTS last set.
	m_migDest.setScratchTablespace(scratchTS);
	m_migDest.updateDataSource(false);
    }
    
    public void generateScript(boolean bEvalOnly) 
	    throws VboInsufficientInitException, VbozDestinationException {
	// The destination is given the translator by class name.
	m_migDest.setTranslatorClassName(
		"oracle.sysman.vdkb.mig.VdkbMigrateTranslator");
	// Evaluation-only runs pass 2 to startTranslation and full runs pass 1.
	int recDistFlags = bEvalOnly ? 2 : 1;
        int  ALL= 1;
	// Clearing the queue first means getWIPMessages reports only messages from this run.
	wipMessageQueue.removeAllElements();

	// getCbo wraps this object in a tie, so the translator reports back through updateStatusText,
	// updateCurrentStatus and updateProgress here.
	m_transId = m_migDest.startTranslation(getCbo(), m_sessionUser,
					       recDistFlags);
    }

    public void cancelScriptGeneration() 
	    throws VboInsufficientInitException, 
		   VbozDestinationException {
	m_migDest.stopTranslation();
    }

    /**
     * Returns the directive object id for a tablespace in the current plan, or -1 if it has none.
     * Other SQL and connection failures are rethrown as the generator's exception, with the
     * statement text appended.
     */
    private int getDbObjId(String tsName) throws VdkbMigrateScriptGeneratorException 
    {
	VdbStatement stmt = null;
	int dbObjId = -1;

	try {
	    stmt = m_repositorySess.createStatement(
		    VdkbMigrateScriptGeneratorSQLList.sqlList.getSQLItem(
		    "GetDbObjIdForTS").getStatement());
	    // Binds, in order, the plan id, the tablespace name and object type 14, the same type
	    // addTSToScript sets on each directive it writes.
	    stmt.bindParameter(m_planId);
	    stmt.bindParameter(tsName);
	    stmt.bindParameter(14);
	    dbObjId = m_repositorySess.executeSingletonIntQuery(stmt);
	    stmt.close();
	} catch (VdbSQLException e) {
	    // No row (1403): the tablespace has no directive yet.
	    if (e.oracleError != 1403)
		throw new VdkbMigrateScriptGeneratorException(
			"VdbSQLException: " + e.reason + e.sqlStmt);
	} catch (VdbLostConnectionException e) {
	    throw new VdkbMigrateScriptGeneratorException(
		    "VdbLostConnectionException: " + e.reason);
		    
	} finally {
	    // This also covers the failure paths, where the close inside the try was skipped.
	    if (stmt != null) {
		try {
		    stmt.close();
		} catch (Exception e) {
		    // Failures while closing are ignored.
		}
	    }
	}

	return dbObjId;
    }

    public void addTSToScript(String tsName, 
	    int allocType, 
	    int allocNum, 
	    short allocUnits) 
	    throws VboDataSourceUpdateException, 
		   VboInsufficientInitException,
		   VboInitFailureException,
		   VdkbMigrateScriptGeneratorException
    {
	
	VxxtTRACE.out("VdkbMigrateScriptGeneratorImpl.addTSToScript: "+tsName);    
	try {
	    // Before the first directive is written no lookup is made, so the first call always
	    // creates one. For example, adding USERS, then USERS again, then TEMP creates, updates,
	    // then creates, since TEMP's lookup returns -1.
	    int dbObjId = m_directiveExists ? getDbObjId(tsName) : -1;
	    boolean directiveExisted = dbObjId != -1;
	    VbozDirectiveImpl migDirective = new VbozDirectiveImpl();
	    if (directiveExisted) {
		// A directive is created for each new tablespace. Later calls look up the existing one
		// by tablespace name.
		migDirective.initExisting(m_locale, m_repositorySess, 
			String.valueOf(dbObjId), 
			-1);
	    } else {
		// Set before addToDataSource runs; if the add fails the flag stays true and later calls
		// just look up, get -1 and create.
		m_directiveExists = true;
		migDirective.initCreating(m_locale, m_repositorySess);
	    }

	    migDirective.setPlanId(m_planId);
	    migDirective.setDbObjTypeId(14);
	    migDirective.setDbObjName(tsName);

	    // Each entry pairs an old and a new value for one attribute; the whole collection is
	    // stored on the directive as bytes.
	    VbzuDiffCollection diffCol = new VbzuDiffCollection();

	    //
	    // Mark the tablespace as locally managed and set its 
	    // allocation type.
	    //
	    diffCol.insertScalarEntry(VbzuDiffAttribute.LOCALLY_MANAGED,
				      new VbzuBoolDiffValue(
				      false),
				      new VbzuBoolDiffValue(
				      true));

	    // The old allocation type is fixed at 3 and the new one is the caller's allocType.
	    diffCol.insertScalarEntry(VbzuDiffAttribute.ALLOCATION_TYPE,
		      VbzuAutoUniOrUserDiffValue.getDiffValue(3),
		      VbzuAutoUniOrUserDiffValue.getDiffValue(allocType));
            

	    // Only allocation type 2 adds a size entry: old value -1 with units 2, new value allocNum
	    // in allocUnits. An assertion failure while building the values becomes the generator
	    // exception.
	    if (allocType == 2) 
            
	    {
		try 
		{
		    diffCol.insertScalarEntry(VbzuDiffAttribute.ALLOCATION,
			      new VbzuIntKOrMDiffValue(-1, 
                              2),
			      new VbzuIntKOrMDiffValue(allocNum, allocUnits));
		}
		catch (VbzuAssertionException e)
		{
		    VxxtTRACE.stackTrace(e);
		    throw new VdkbMigrateScriptGeneratorException(
			    "CMP repository assertion exception : ");
		}
	    }
	    
	    migDirective.setDiffCollection(diffCol.toByteArray());
	    // Matches how the directive was initialized: an existing one is updated and a new one is
	    // added.
	    if (directiveExisted) {
		migDirective.updateDataSource(false);
	    } else {
		migDirective.addToDataSource();
	    }
	} catch (VboDataSourceUpdateException dsue) {	
	    VxxtTRACE.stackTrace(dsue);
	    throw dsue;
	} catch (VboInsufficientInitException iie) {	
	    VxxtTRACE.stackTrace(iie);
	    throw iie;
	} catch (VboInitFailureException ife) {	
	    VxxtTRACE.stackTrace(ife);
	    throw ife;
	} catch (VboValidateException ve) {	
	    VxxtTRACE.stackTrace(ve);
	    throw new VdkbMigrateScriptGeneratorException(
		    "VboValidateException");
	} 
    }

    public void updateScriptReport(short status) 
	    throws VboInsufficientInitException, VbozDestinationException,
		   VdkbMigrateScriptGeneratorException {
	//
	// Upon status change:
	//   1) get impact report
	//   2) get TCL script
	//   3) get script log
	//
	// The impact report should still be available in the case of 
	// error status.
	//
	
	try {
	   updateImpactReport();
	} catch (VboInsufficientInitException iie) {
	    VxxtTRACE.stackTrace(iie);
	    throw iie;
	} catch (VbozDestinationException de) {
	    VxxtTRACE.stackTrace(de);
	    throw de;
	}

	// Status 4 counts as failure: the getters for script and log return null after it, while the
	// impact report refreshed above stays available.
	if (status == 4) {
	    m_tclScript = null;
	    m_scriptLog = null;    
	    throw new VdkbMigrateScriptGeneratorException("Translation failed");
	} else {
	    try {
		updateTclScript();
		updateScriptLog();
	    } catch (VboInsufficientInitException iie) {
		VxxtTRACE.stackTrace(iie);
    		throw iie;
	    } catch (VbozDestinationException de) {
		VxxtTRACE.stackTrace(de);
		throw de;
	    }
	}
    }

    public String getScriptLog() {
	return m_scriptLog;
    }
    
    public String getTclScript() {
	return m_tclScript;
    }
    
    public String getImpactReport() {
	return m_impactReport;
    }
    
    // Private methods 
    //
    private void updateScriptLog() 
	    throws VboInsufficientInitException, VbozDestinationException {
	StringBuffer sb = new StringBuffer();
	VbozLogLine[] logLines;
	try {
	    logLines = m_migDest.getScriptLines(true);
	    if (logLines != null && logLines.length > 0) {
		for (int i = 0; i < logLines.length; i++) {
		    sb.append(logLines[i].lineNumber + ": " + 
			      logLines[i].line + "\n");
		}
	    }
	} catch (VboInsufficientInitException iie) {
	    VxxtTRACE.stackTrace(iie);
	    throw iie;
	} catch (VbozDestinationException de) {
	    VxxtTRACE.stackTrace(de);
	    throw de;
	}
	
	m_scriptLog = new String(sb);
    }
    
    private void updateTclScript() 
	    throws VboInsufficientInitException, VbozDestinationException {
	StringBuffer sb = new StringBuffer();
	VbozLogLine[] logLines;
	try {
	    // Script lines are joined with newlines and no line numbers.
	    logLines = m_migDest.getOraTclScriptLines();
	    if (logLines != null && logLines.length > 0) {
		for (int i = 0; i < logLines.length; i++) {
		    sb.append(logLines[i].line + "\n");
		}
	    }
	} catch (VboInsufficientInitException iie) {
	    VxxtTRACE.stackTrace(iie);
	    throw iie;
	} catch (VbozDestinationException de) {
	    VxxtTRACE.stackTrace(de);
	    throw de;
	}

	m_tclScript = new String(sb);
    }
    
    private void updateImpactReport() 
	    throws VboInsufficientInitException, VbozDestinationException {
	StringBuffer sb = new StringBuffer();
    VbozLogLine[] logLines;
    try {
	logLines = m_migDest.getLogLinesSince((short) 2, 
					      0);

	if (logLines.length > 0) {

	    // Log output that already starts with an HTML tag is joined as is; anything else is
	    // wrapped in PLAINTEXT and PRE tags with a newline after each line so it shows verbatim.
	    // An empty result leaves the report an empty string.
	    boolean bWrapHTML = logLines[0].line.startsWith("<HTML>") ? false : true;

	    if (bWrapHTML) {
		sb.append("<PLAINTEXT><PRE>");
	    }

	    if (logLines != null) {
		for (int i = 0; i < logLines.length; i++) {
		    sb.append(logLines[i].line);
		    if (bWrapHTML) {
			sb.append('\n');
		    }
		}
	    }

	    if (bWrapHTML) {
		sb.append("</PRE></PLAINTEXT>");
	    }
	}
    } catch (VboInsufficientInitException iie) {
	VxxtTRACE.stackTrace(iie);
	throw iie;
    } catch (VbozDestinationException de) {
	VxxtTRACE.stackTrace(de);
	throw de;
    }

	// On an exception this line is not reached, so the previous report is kept.
	m_impactReport = new String(sb);
    }
    
    private int getObjectId(int randId) {
	return randId;
    }     
        
    
    /**
     * Each call makes a new tie wrapper around this same object.
     */
    public VbozTranslatorStatusCallback getCbo() {
	return new _tie_VbozTranslatorStatusCallback(this);
    }
    
    /**
     * Status text is queued as message kind 2; objectId is not used.
     */
    public void updateStatusText(int objectId, String statusText) {

       synchronized(wipMessageLock){
        wipMessageQueue.addElement(new MigrateWIPMessage((short)2, (short)0, statusText));
        }
  
    }
    
    public void updateCurrentStatus(int objectId, short currentStatus) {


	// The refresh runs while the lock is held, so getWIPMessages waits until report, script and
	// log are rebuilt. Every failure is only traced, so none reaches the translator.
	synchronized (wipMessageLock) {
	    wipMessageQueue.addElement(new MigrateWIPMessage((short)1, currentStatus, " "));
	    // A non-zero status refreshes the report, script and log.
	    if (currentStatus != 0) 
	    {
		try {
		    updateScriptReport(currentStatus);
		} catch (VdkbMigrateScriptGeneratorException tse) {
		    VxxtTRACE.stackTrace(tse);
		} catch (VboInsufficientInitException iie) {
		    VxxtTRACE.stackTrace(iie);
		} catch (VbozDestinationException de) {
		    VxxtTRACE.stackTrace(de);
		} catch (Exception e) {
		    VxxtTRACE.stackTrace(e);
		}	    
	    }
	}
    }
       
    public void updateProgress(int objectId, short percent) {
	//
	// The migrate script generator doesn't need to interpret
	// progress callbacks, so do nothing here (but need to implement
	// in order to fulfill the callback interface contract).
	//
    }
    
    
    /**
     * Drains the queue inside the lock, so each message is returned once. An empty queue yields a
     * single kind-3 placeholder, so the array is never empty.
     */
    public MigrateWIPMessage[] getWIPMessages() throws VboInsufficientInitException {

        MigrateWIPMessage stdArr[] = null;

    synchronized(wipMessageLock)
    {
        stdArr = null;
        int sz = wipMessageQueue.size();
        if(sz == 0)
        {
            stdArr = new MigrateWIPMessage[1];
            stdArr[0] = new MigrateWIPMessage((short)3, (short)0, " ");
        } else
        {
            stdArr = new MigrateWIPMessage[sz];
            wipMessageQueue.copyInto(stdArr);
            wipMessageQueue.removeAllElements();
        }
    }
    
    return stdArr;
	
    }
	
	
	
	/**
	 * Shared by all instances; supplies the plan's name and description.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

    VdbAutoCommitSession m_repositorySess  = null;
    VdbAutoCommitSession               m_targetSess     = null;
    VxxTargetCredentials	 m_targetCreds = null;
    VdbSessionFactory          m_sqlEngine = new VdbSessionFactory();
    VbozDestinationImpl     m_migDest = null;
    VbozPlanImpl     m_migPlan = null;
    String m_impactReport = null;
    String m_scriptLog = null;
    String m_tclScript = null;
    /**
     * Set when the plan is created; it keys the destination, the directive lookups and each
     * directive written.
     */
    private  int m_planId;
    Locale m_locale = Locale.getDefault();
    String                     m_dbName        = null;
    String                     m_sessionUser        = null;
    
    private int m_transId;
    /**
     * Set by the first addTSToScript call. It is never reset; later calls update the tablespace's
     * existing directive, or add one if none is found.
     */
    private boolean m_directiveExists = false;

	   /**
	    * Guards compound steps on wipMessageQueue: appending together with a report refresh, and
	    * copying then clearing in getWIPMessages.
	    */
	   private Object wipMessageLock = new Object();
	   private Vector wipMessageQueue = new Vector();
	   
}

// End of File
