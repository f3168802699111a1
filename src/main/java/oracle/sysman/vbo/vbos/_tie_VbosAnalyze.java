/*
 * Exposes an analyze object through the _VbosAnalyzeImplBase skeleton by handing every call to a
 * separate VbosAnalyzeOperations object, so the object doing the work need not extend the skeleton
 * class. Each public method except _delegate passes its arguments unchanged to the same-named
 * method on _impl. It then returns that method's result, or lets its exception propagate, without
 * adding checks, copies or state of its own. The only state is the _impl reference, set once by
 * the one-argument constructor. Any rule about which calls must come first belongs to the
 * delegate, not to this class.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;

/*===========================================================================*/
/*  module:
 *    _tie_VbosAnalyze.java
 *
 *  DESCRIPTION:
 *    delegation class for VbosAnalyze to facilitate single-inheritence
 *      IDL implementation 
 */
/*===========================================================================*/

public class _tie_VbosAnalyze extends _VbosAnalyzeImplBase
{
	/**
	 * The single delegate that receives every forwarded call. It is assigned only in the
	 * one-argument constructor and never replaced, so all calls on one tie reach the same object
	 * and share whatever state that object keeps.
	 */
	private VbosAnalyzeOperations _impl;


	/**
	 * Binds the tie to its delegate. The reference is stored as given; a null argument is not
	 * rejected here, and it would make every later forwarded call throw NullPointerException.
	 */
	public _tie_VbosAnalyze(VbosAnalyzeOperations delegate) {
		_impl = delegate;
	}

	/**
	 * Leaves _impl null, and nothing in this class assigns it afterwards, so any forwarding method
	 * called on an instance built this way dereferences null and throws NullPointerException.
	 */
	public _tie_VbosAnalyze() {}


	/**
	 * Each forwarding method must declare every checked exception that the matching delegate
	 * method declares, because the call is made directly inside it; dropping one from a throws
	 * clause here would stop this class compiling. The int value is passed on unchanged.
	 */
	public void saveSelectiveState (int typesToSave) {
		_impl.saveSelectiveState(typesToSave);
	}

	public boolean isPrivilegedUser() throws VboInsufficientInitException {
		return _impl.isPrivilegedUser();
	}

	public String getTCLScript() throws VboInsufficientInitException {
		return _impl.getTCLScript();
	}

	public void generateTCLScript() throws VboInsufficientInitException {
		_impl.generateTCLScript();
	}

	public void generateSummary() throws VboInsufficientInitException {
		_impl.generateSummary();
	}

	public String getSummary() throws VboInsufficientInitException {
		return _impl.getSummary();
	}

	/**
	 * Declares no checked exception, so the delegate's test can only fail with unchecked ones, and
	 * the returned element is whatever object the delegate hands back.
	 */
	public VbosAnalyzeElement test() {
		return _impl.test();
	}

	/**
	 * Name and short type are passed together and unchanged, as in setCurrentAnalyzeElement below.
	 * Any check for an unknown or repeated name and type happens in the delegate.
	 */
	public void createAnalyzeElement (String elementName, short elementType) throws VboInsufficientInitException {
		_impl.createAnalyzeElement(elementName, elementType);
	}

	public void setCurrentAnalyzeElement (String elementName, short elementType) throws VboInsufficientInitException {
		_impl.setCurrentAnalyzeElement(elementName, elementType);
	}

	/**
	 * Each setter in this group takes a setForAll flag that reaches the delegate untouched. Which
	 * elements are affected in either case is decided there, not here.
	 */
	public void setAnalyzeOperation (short analyzeOperation, boolean setForAll) throws VboInsufficientInitException {
		_impl.setAnalyzeOperation(analyzeOperation, setForAll);
	}

	public void setAnalyzePercent (boolean analyzePercent, boolean setForAll) throws VboInsufficientInitException {
		_impl.setAnalyzePercent(analyzePercent, setForAll);
	}

	public void setAnalyzeSampleSize (int analyzeSampleSize, boolean setForAll) throws VboInsufficientInitException {
		_impl.setAnalyzeSampleSize(analyzeSampleSize, setForAll);
	}

	public void setAnalyzeCascade (boolean analyzeCascade, boolean setForAll) throws VboInsufficientInitException {
		_impl.setAnalyzeCascade(analyzeCascade, setForAll);
	}

	public void setAnalyzeRowChainTable (String analyzeRowChainTable, boolean setForAll) throws VboInsufficientInitException {
		_impl.setAnalyzeRowChainTable(analyzeRowChainTable, setForAll);
	}

	/**
	 * The getters forward getForAll unchanged, mirroring the setters above. The tie caches
	 * nothing, so each call reaches the delegate afresh.
	 */
	public short getAnalyzeOperation (boolean getForAll) throws VboInsufficientInitException {
		return _impl.getAnalyzeOperation(getForAll);
	}

	public boolean getAnalyzePercent (boolean getForAll) throws VboInsufficientInitException {
		return _impl.getAnalyzePercent(getForAll);
	}

	public int getAnalyzeSampleSize (boolean getForAll) throws VboInsufficientInitException {
		return _impl.getAnalyzeSampleSize(getForAll);
	}

	public boolean getAnalyzeCascade (boolean getForAll) throws VboInsufficientInitException {
		return _impl.getAnalyzeCascade(getForAll);
	}

	public String getAnalyzeRowChainTable (boolean getForAll) throws VboInsufficientInitException {
		return _impl.getAnalyzeRowChainTable(getForAll);
	}

	public boolean getAnalyzeModified (boolean getForAll) throws VboInsufficientInitException {
		return _impl.getAnalyzeModified(getForAll);
	}

	public short getAnalyzeType (boolean getForAll) throws VboInsufficientInitException {
		return _impl.getAnalyzeType(getForAll);
	}

	/**
	 * The array comes straight from the delegate, so its length, and whether it is shared with the
	 * delegate's own state, are set there. getNumAnalyzeObjects is a separate delegate call and is
	 * not derived from this array here.
	 */
	public oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement[] getAnalyzeObjects() throws VboInsufficientInitException {
		return _impl.getAnalyzeObjects();
	}

	/**
	 * Returns nothing; any effect happens inside the delegate.
	 */
	public void getAnalyzeObjectsTest () throws VboInsufficientInitException {
		_impl.getAnalyzeObjectsTest();
	}

	public int getNumAnalyzeObjects() throws VboInsufficientInitException {
		return _impl.getNumAnalyzeObjects();
	}

	public void removeAllAnalyzeElements() throws VboInsufficientInitException {
		_impl.removeAllAnalyzeElements();
	}

	public void setUseDbmsStats (boolean useDbmsStats) throws VboInsufficientInitException {
		_impl.setUseDbmsStats(useDbmsStats);
	}

	public boolean getUseDbmsStats() throws VboInsufficientInitException {
		return _impl.getUseDbmsStats();
	}

    public boolean containsLongRunningOps() throws VboInsufficientInitException {
        return _impl.containsLongRunningOps();
    }

    /**
     * The index is passed without a bounds check, so both the valid range and the reaction to an
     * out-of-range value come from the delegate. The boolean result is returned as is.
     */
    public boolean executeAnalyzeStatementForIndex (int index) throws VboDataSourceUpdateException {
        return _impl.executeAnalyzeStatementForIndex(index);
    }

    public java.lang.String getDescriptionStringForIndex (int index) {
        return _impl.getDescriptionStringForIndex(index);
    }

    /**
     * No length comparison of the two arrays happens here. Any requirement that names and types
     * line up element by element is enforced, if at all, by the delegate.
     */
    public void setCurrentAnalyzeElements (java.lang.String[] elementNames, short[] elementTypes) throws VboInsufficientInitException {
        _impl.setCurrentAnalyzeElements(elementNames, elementTypes);
    }

    public void setListOfAnalyzeElementNamesAndTypes (java.lang.String[] elementNames, short[] elementTypes) throws VboInsufficientInitException {
        _impl.setListOfAnalyzeElementNamesAndTypes(elementNames, elementTypes);
    }

    /**
     * Like every array result in this class, the names array is the delegate's reference, not a
     * copy made by the tie.
     */
    public java.lang.String[] getListOfAnalyzeNames () throws VboInsufficientInitException {
        return _impl.getListOfAnalyzeNames();
    }

    public short[] getListOfAnalyzeTypes () throws VboInsufficientInitException {
        return _impl.getListOfAnalyzeTypes();
    }

    public java.lang.String getJobName () throws VboInsufficientInitException {
        return _impl.getJobName();
    }

    public void setJobName (java.lang.String jobName) throws VboInsufficientInitException {
        _impl.setJobName(jobName);
    }

    public java.lang.String getJobDescription () throws VboInsufficientInitException {
        return _impl.getJobDescription();
    }

    public void setJobDescription (java.lang.String jobDescription) throws VboInsufficientInitException {
        _impl.setJobDescription(jobDescription);
    }

    public java.lang.String[] getTargets () throws VboInsufficientInitException {
        return _impl.getTargets();
    }

    public void setTargets (java.lang.String[] targets) throws VboInsufficientInitException {
        _impl.setTargets(targets);
    }

    public int getCommitMode () throws VboInsufficientInitException {
        return _impl.getCommitMode();
    }

    public void setCommitMode (int commitMode) throws VboInsufficientInitException {
        _impl.setCommitMode(commitMode);
    }

    public java.lang.String getScript () throws VboInsufficientInitException {
        return _impl.getScript();
    }

    public void setScript (java.lang.String scriptContent) throws VboInsufficientInitException {
        _impl.setScript(scriptContent);
    }

    public java.lang.String[] getInputFileData () throws VboInsufficientInitException {
        return _impl.getInputFileData();
    }

    public void setInputFileData (java.lang.String[] files) throws VboInsufficientInitException {
        _impl.setInputFileData(files);
    }

    public java.lang.String getParameters () throws VboInsufficientInitException {
        return _impl.getParameters();
    }

    public void setParameters (java.lang.String parameters) throws VboInsufficientInitException {
        _impl.setParameters(parameters);
    }

    public java.lang.String getScheduleToken () throws VboInsufficientInitException {
        return _impl.getScheduleToken();
    }

    public void setScheduleToken (java.lang.String scheduleToken) throws VboInsufficientInitException {
        _impl.setScheduleToken(scheduleToken);
    }

    /**
     * The byte array reaches the delegate as the same reference, so changes the delegate makes to
     * it are visible to the caller. serializeObjectForJob below likewise returns the delegate's
     * array untouched.
     */
    public void initObjectForJob (byte[] serialData) {
        _impl.initObjectForJob(serialData);
    }

    public byte[] serializeObjectForJob () {
        return _impl.serializeObjectForJob();
    }

    public boolean isShowIntroPage (java.lang.String userName, java.lang.String pageTitle) throws VboInsufficientInitException {
        return _impl.isShowIntroPage(userName, pageTitle);
    }

    public void setShowIntroPage (java.lang.String userName, java.lang.String pageTitle, boolean value) throws VboInsufficientInitException {
        _impl.setShowIntroPage(userName, pageTitle, value);
    }

    public java.lang.String getTclForDebugPuts () {
        return _impl.getTclForDebugPuts();
    }

    public boolean isTclModeDebug () {
        return _impl.isTclModeDebug();
    }

    public void setTclModeDebug (boolean tclModeDebug) {
        _impl.setTclModeDebug(tclModeDebug);
    }

    public boolean isDescriptionFieldChanged () {
        return _impl.isDescriptionFieldChanged();
    }

    public void setDescriptionFieldChanged (boolean descriptionFieldChanged) {
        _impl.setDescriptionFieldChanged(descriptionFieldChanged);
    }

    public java.lang.String[] getTargetTypes () throws VboInsufficientInitException {
        return _impl.getTargetTypes();
    }

    public void setTargetTypes (java.lang.String[] targetType) throws VboInsufficientInitException {
        _impl.setTargetTypes(targetType);
    }

    public java.lang.String[] getAllTargetsOfTypeDatabase () throws VboInsufficientInitException {
        return _impl.getAllTargetsOfTypeDatabase();
    }

    public void setAllTargetsOfTypeDatabase (java.lang.String[] targets) throws VboInsufficientInitException {
        _impl.setAllTargetsOfTypeDatabase(targets);
    }

    /**
     * Unlike its getter, this setter declares no checked exception, so the delegate's
     * setDirectExecuteMode cannot throw a checked one.
     */
    public void setDirectExecuteMode (boolean directExecuteMode) {
        _impl.setDirectExecuteMode(directExecuteMode);
    }

    public boolean getDirectExecuteMode () throws VboInsufficientInitException {
        return _impl.getDirectExecuteMode();
    }

    public java.lang.String getOther () throws VboInsufficientInitException {
        return _impl.getOther();
    }

    public void setOther (java.lang.String other) throws VboInsufficientInitException {
        _impl.setOther(other);
    }

    public java.lang.String getSQLText () throws VboInsufficientInitException {
        return _impl.getSQLText();
    }

    public java.lang.String getDefinitionText () throws VboInsufficientInitException {
        return _impl.getDefinitionText();
    }

    public java.lang.String getDBName () {
        return _impl.getDBName();
    }

    public java.lang.String getDBUsername () {
        return _impl.getDBUsername();
    }

    public java.lang.String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _impl.getDBVersion();
    }

    public int compareDBVersionTo (java.lang.String dbVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _impl.compareDBVersionTo(dbVersion);
    }

    public boolean getDBProductOption (java.lang.String productOptionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _impl.getDBProductOption(productOptionName);
    }

    public void setObjectList (java.lang.String[] objectList) {
        _impl.setObjectList(objectList);
    }

    public boolean isBatchUpdateMode () {
        return _impl.isBatchUpdateMode();
    }

    /**
     * The query string, and in executeQueryWithBinds the binds array, reach the delegate
     * untouched. The tie neither edits the SQL nor compares the number of binds with the query.
     */
    public java.lang.String[][] executeQuery (java.lang.String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _impl.executeQuery(query);
    }

    public java.lang.String[][] executeQueryWithBinds (java.lang.String query, java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _impl.executeQueryWithBinds(query, binds);
    }

    public void doValidate () throws VboValidateException {
        _impl.doValidate();
    }

    public boolean isOptionSupported (short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _impl.isOptionSupported(option);
    }

    public int userHasSYSDBAPrivilege () {
        return _impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs () {
        return _impl.hasAdditionalDbappsPrivs();
    }

    /**
     * reportId is a CORBA IntHolder used as an out parameter. The same holder object reaches the
     * delegate, so an int the delegate stores in its value field is what the caller reads after
     * the call, alongside the returned string.
     */
    public java.lang.String generateReport (int reportType, int outputLocation, java.lang.String panelName, org.omg.CORBA.IntHolder reportId) throws VboInitFailureException {
        return _impl.generateReport(reportType, outputLocation, panelName, reportId);
    }

    /**
     * The tie keeps no copy of the server or the session. getCORBASession below is answered by the
     * delegate, which may report SessionNotFoundException.
     */
    public void setSession (oracle.sysman.vbo.VboServer Vbo, oracle.sysman.vdb.VdbCORBASession session) {
        _impl.setSession(Vbo, session);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException {
        return _impl.getCORBASession();
    }

    /**
     * Two lifecycle families are forwarded side by side. init, reinit, updateDataSource and
     * removeFromDataSource raise the Vbo exceptions, while initialize, reinitialize, commit and
     * remove below raise the emSDK ones. The tie does not route one family through the other.
     */
    public void init (int initLevel) throws VboInitFailureException {
        _impl.init(initLevel);
    }

    public void reinit () throws VboInitFailureException {
        _impl.reinit();
    }

    /**
     * validate is passed through unchanged, and the delegate decides which of the three declared
     * exceptions, if any, results.
     */
    public void updateDataSource (boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        _impl.updateDataSource(validate);
    }

    public void removeFromDataSource () throws VboDataSourceUpdateException {
        _impl.removeFromDataSource();
    }

    public boolean sameBaseObject (oracle.sysman.vbo.VboObject vbo) {
        return _impl.sameBaseObject(vbo);
    }

    public void useSimpleDiff (boolean useSimpleDiff) {
        _impl.useSimpleDiff(useSimpleDiff);
    }

    public byte[] getObjectMods () {
        return _impl.getObjectMods();
    }

    public byte[] applyDiffs (byte[] diffData) throws VboInsufficientInitException {
        return _impl.applyDiffs(diffData);
    }

    /**
     * Starts the emSDK lifecycle. A failure surfaces as the emSDK InitFailureException from the
     * delegate, not as the VboInitFailureException that init declares.
     */
    public void initialize (int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _impl.initialize(initLevel);
    }

    public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
        _impl.reinitialize();
    }

    public void revert () {
        _impl.revert();
    }

    public void commit (boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
        _impl.commit(validate);
    }

    public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
        _impl.remove();
    }

    public java.lang.String getRemoveWarning () {
        return _impl.getRemoveWarning();
    }

    public boolean isCreating () {
        return _impl.isCreating();
    }

    public boolean isModified () {
        return _impl.isModified();
    }

    public void setName (java.lang.String name) {
        _impl.setName(name);
    }

    public java.lang.String getName () {
        return _impl.getName();
    }

    public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject obj) {
        return _impl.sameDataSourceObject(obj);
    }

    public void cleanUp () {
        _impl.cleanUp();
    }

	/**
	 * Returns the very delegate the tie forwards to, so code holding it can call the operations
	 * directly and bypass the skeleton. After the no-argument constructor it returns null.
	 */
	public VbosAnalyzeOperations _delegate() {
		return _impl;
	}

}     // end of class _tie_VbosAnalyze
