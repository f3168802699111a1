/*
 * Serves an export-settings object over CORBA using the tie pattern. The class inherits remote
 * dispatch from _VbonExportImplBase and forwards every operation to a single VbonExportOperations
 * delegate held in _impl. Each method makes exactly one call on the delegate with its arguments
 * unchanged and returns that call's result. All state, validation and side effects therefore live
 * in the delegate. Checked exceptions pass straight through without being caught or translated,
 * and the delegate reference is the only state kept here.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Adds no behavior of its own, which lets any VbonExportOperations implementation be served
 * without that implementation extending _VbonExportImplBase. Swapping the delegate changes every
 * operation at once.
 */
public class _tie_VbonExport
        extends _VbonExportImplBase
{
    /**
     * Every forwarding method dereferences this field without a null check. It is assigned only in
     * the one-argument constructor and never changed afterwards, so a delegate must be in place
     * before any operation is invoked.
     */
    private VbonExportOperations _impl;

    /**
     * Leaves _impl null, and nothing in this class sets it later. On an instance built this way,
     * every forwarding method throws NullPointerException and _delegate() returns null.
     */
    public _tie_VbonExport()
    {
    }

    /**
     * Stores the reference exactly as given, with no null check and no copy. The caller and this
     * servant therefore share the same delegate and see each other's changes to it.
     */
    public _tie_VbonExport(VbonExportOperations delegate)
    {
        this._impl = delegate;
    }

    /**
     * Declares no checked exception, so a failure inside the delegate can reach the caller only as
     * an unchecked exception. The meaning and range of command are decided entirely by the
     * delegate.
     */
    public void saveSelectiveState(int command)
    {
        this._impl.saveSelectiveState(command);
    }

    /**
     * Like most accessors here, declares VboInsufficientInitException. The tie does not check
     * initialization itself, so the delegate decides when access is refused, and the caller
     * receives that exception unchanged.
     */
    public long getBufferSize()
            throws VboInsufficientInitException
    {
        return this._impl.getBufferSize();
    }

    /**
     * The long is forwarded with no range check, so zero or negative sizes reach the delegate as
     * they are.
     */
    public void setBufferSize(long bufferSize)
            throws VboInsufficientInitException
    {
        this._impl.setBufferSize(bufferSize);
    }

    public boolean getIsCompress()
            throws VboInsufficientInitException
    {
        return this._impl.getIsCompress();
    }

    public void setCompress(boolean isCompress)
            throws VboInsufficientInitException
    {
        this._impl.setCompress(isCompress);
    }

    public boolean getIsConsistent()
            throws VboInsufficientInitException
    {
        return this._impl.getIsConsistent();
    }

    public void setConsistent(boolean isConsistent)
            throws VboInsufficientInitException
    {
        this._impl.setConsistent(isConsistent);
    }

    public boolean getIsObjectConsistent()
            throws VboInsufficientInitException
    {
        return this._impl.getIsObjectConsistent();
    }

    public void setObjectConsistent(boolean isObjectConsistent)
            throws VboInsufficientInitException
    {
        this._impl.setObjectConsistent(isObjectConsistent);
    }

    /**
     * Flashback SCN and flashback time are both carried as String, so no numeric or date parsing
     * happens in this layer. Malformed text is accepted or rejected only by the delegate.
     */
    public String getFlashbackScn()
            throws VboInsufficientInitException
    {
        return this._impl.getFlashbackScn();
    }

    public void setFlashbackScn(String flashbackScn)
            throws VboInsufficientInitException
    {
        this._impl.setFlashbackScn(flashbackScn);
    }

    public String getFlashbackTime()
            throws VboInsufficientInitException
    {
        return this._impl.getFlashbackTime();
    }

    public void setFlashbackTime(String flashbackTime)
            throws VboInsufficientInitException
    {
        this._impl.setFlashbackTime(flashbackTime);
    }

    public boolean getIsConstraints()
            throws VboInsufficientInitException
    {
        return this._impl.getIsConstraints();
    }

    public void setConstraints(boolean isConstraints)
            throws VboInsufficientInitException
    {
        this._impl.setConstraints(isConstraints);
    }

    public boolean getIsDirect()
            throws VboInsufficientInitException
    {
        return this._impl.getIsDirect();
    }

    public void setDirect(boolean isDirect)
            throws VboInsufficientInitException
    {
        this._impl.setDirect(isDirect);
    }

    public String getExportFile()
            throws VboInsufficientInitException
    {
        return this._impl.getExportFile();
    }

    public void setExportFile(String exportFile)
            throws VboInsufficientInitException
    {
        this._impl.setExportFile(exportFile);
    }

    public String getExportFileSize()
            throws VboInsufficientInitException
    {
        return this._impl.getExportFileSize();
    }

    /**
     * The size is a String here, unlike the long used for buffer size and record length. Any
     * interpretation of its text is left to the delegate.
     */
    public void setExportFileSize(String minExportFileSize)
            throws VboInsufficientInitException
    {
        this._impl.setExportFileSize(minExportFileSize);
    }

    public boolean getIsFullDatabaseExport()
            throws VboInsufficientInitException
    {
        return this._impl.getIsFullDatabaseExport();
    }

    public void setFullDatabaseExport(boolean isFullDatabaseExport)
            throws VboInsufficientInitException
    {
        this._impl.setFullDatabaseExport(isFullDatabaseExport);
    }

    public boolean getIsGrants()
            throws VboInsufficientInitException
    {
        return this._impl.getIsGrants();
    }

    public void setGrants(boolean isGrants)
            throws VboInsufficientInitException
    {
        this._impl.setGrants(isGrants);
    }

    public String getIncrementalType()
            throws VboInsufficientInitException
    {
        return this._impl.getIncrementalType();
    }

    /**
     * One of only four setters (with setOwner, setStatisticsType and setExportType) that also
     * declare VboValidateException. A value the delegate rejects reaches the caller as that
     * exception instead of a plain failure.
     */
    public void setIncrementalType(String incrementalType)
            throws VboInsufficientInitException, VboValidateException
    {
        this._impl.setIncrementalType(incrementalType);
    }

    public boolean getIsIndexes()
            throws VboInsufficientInitException
    {
        return this._impl.getIsIndexes();
    }

    public void setIndexes(boolean isIndexes)
            throws VboInsufficientInitException
    {
        this._impl.setIndexes(isIndexes);
    }

    public String getLogFile()
            throws VboInsufficientInitException
    {
        return this._impl.getLogFile();
    }

    public void setLogFile(String logFile)
            throws VboInsufficientInitException
    {
        this._impl.setLogFile(logFile);
    }

    public String getOwner()
            throws VboInsufficientInitException
    {
        return this._impl.getOwner();
    }

    /**
     * Owner text is forwarded untouched. Any validation failure comes from the delegate as
     * VboValidateException.
     */
    public void setOwner(String owner)
            throws VboInsufficientInitException, VboValidateException
    {
        this._impl.setOwner(owner);
    }

    public String getParameterFile()
            throws VboInsufficientInitException
    {
        return this._impl.getParameterFile();
    }

    public void setParameterFile(String paramFile)
            throws VboInsufficientInitException
    {
        this._impl.setParameterFile(paramFile);
    }

    public String getQuery()
            throws VboInsufficientInitException
    {
        return this._impl.getQuery();
    }

    public void setQuery(String query)
            throws VboInsufficientInitException
    {
        this._impl.setQuery(query);
    }

    public boolean getIsRecord()
            throws VboInsufficientInitException
    {
        return this._impl.getIsRecord();
    }

    public void setRecord(boolean isRecord)
            throws VboInsufficientInitException
    {
        this._impl.setRecord(isRecord);
    }

    public long getRecordLength()
            throws VboInsufficientInitException
    {
        return this._impl.getRecordLength();
    }

    /**
     * Forwarded without bounds checking, as with setBufferSize.
     */
    public void setRecordLength(long recordLength)
            throws VboInsufficientInitException
    {
        this._impl.setRecordLength(recordLength);
    }

    public boolean getIsRows()
            throws VboInsufficientInitException
    {
        return this._impl.getIsRows();
    }

    public void setRows(boolean isRows)
            throws VboInsufficientInitException
    {
        this._impl.setRows(isRows);
    }

    public String getStatisticsType()
            throws VboInsufficientInitException
    {
        return this._impl.getStatisticsType();
    }

    public void setStatisticsType(String statisticsType)
            throws VboInsufficientInitException, VboValidateException
    {
        this._impl.setStatisticsType(statisticsType);
    }

    public String getTables()
            throws VboInsufficientInitException
    {
        return this._impl.getTables();
    }

    public void setTables(String tables)
            throws VboInsufficientInitException
    {
        this._impl.setTables(tables);
    }

    public String getUserID()
            throws VboInsufficientInitException
    {
        return this._impl.getUserID();
    }

    public void setUserID(String userID)
            throws VboInsufficientInitException
    {
        this._impl.setUserID(userID);
    }

    public String getUserName()
            throws VboInsufficientInitException
    {
        return this._impl.getUserName();
    }

    public void setUserName(String userName)
            throws VboInsufficientInitException
    {
        this._impl.setUserName(userName);
    }

    /**
     * Read-only: no matching setter is exposed, so the answer is whatever the delegate computes.
     */
    public boolean isPrivilegedUser()
            throws VboInsufficientInitException
    {
        return this._impl.isPrivilegedUser();
    }

    public String getExportType()
            throws VboInsufficientInitException
    {
        return this._impl.getExportType();
    }

    public void setExportType(String exportType)
            throws VboInsufficientInitException, VboValidateException
    {
        this._impl.setExportType(exportType);
    }

    /**
     * This getter is not linked to generateTCLScript() here. Any requirement to generate before
     * reading, and what is returned before generation, belongs to the delegate.
     */
    public String getTCLScript()
            throws VboInsufficientInitException
    {
        return this._impl.getTCLScript();
    }

    /**
     * Returns nothing. The produced script, if any, is read afterwards through getTCLScript().
     */
    public void generateTCLScript()
            throws VboInsufficientInitException
    {
        this._impl.generateTCLScript();
    }

    public String getParameterCmdFile()
            throws VboInsufficientInitException
    {
        return this._impl.getParameterCmdFile();
    }

    /**
     * The only generate operation that also declares VboValidateException, so settings the
     * delegate rejects can stop generation with that exception.
     */
    public void generateParameterCmdFile()
            throws VboInsufficientInitException, VboValidateException
    {
        this._impl.generateParameterCmdFile();
    }

    /**
     * Paired with getSummary(), which this class does not call. Callers wanting fresh content must
     * invoke both, in that order, themselves.
     */
    public void generateSummary()
            throws VboInsufficientInitException
    {
        this._impl.generateSummary();
    }

    public String getSummary()
            throws VboInsufficientInitException
    {
        return this._impl.getSummary();
    }

    public boolean getIsAdvancedMode()
            throws VboInsufficientInitException
    {
        return this._impl.getIsAdvancedMode();
    }

    public void setAdvancedMode(boolean isAdvancedMode)
            throws VboInsufficientInitException
    {
        this._impl.setAdvancedMode(isAdvancedMode);
    }

    public String getVersion()
            throws VboInsufficientInitException
    {
        return this._impl.getVersion();
    }

    public void setVersion(String version)
            throws VboInsufficientInitException
    {
        this._impl.setVersion(version);
    }

    public boolean getSMPIgnore()
            throws VboInsufficientInitException
    {
        return this._impl.getSMPIgnore();
    }

    public void setSMPIgnore(boolean ignore)
            throws VboInsufficientInitException
    {
        this._impl.setSMPIgnore(ignore);
    }

    /**
     * Read-only like isPrivilegedUser(); no setter is offered for this flag.
     */
    public boolean getIs813orHigher()
            throws VboInsufficientInitException
    {
        return this._impl.getIs813orHigher();
    }

    public String getTemplate()
            throws VboInsufficientInitException
    {
        return this._impl.getTemplate();
    }

    public void setTemplate(String template)
            throws VboInsufficientInitException
    {
        this._impl.setTemplate(template);
    }

    /**
     * Declares no checked exception, unlike getTemplate(). The array reference comes back exactly
     * as the delegate returns it, null included.
     */
    public String[] getTemplateList()
    {
        return this._impl.getTemplateList();
    }

    public boolean hasiASTemplates()
    {
        return this._impl.hasiASTemplates();
    }

    /**
     * Declares no checked exception, unlike getDBVersion(). Any database problem the delegate
     * meets here cannot surface as VdbSQLException.
     */
    public String getCurrentScn()
    {
        return this._impl.getCurrentScn();
    }

    public String getJobName()
            throws VboInsufficientInitException
    {
        return this._impl.getJobName();
    }

    public void setJobName(String jobName)
            throws VboInsufficientInitException
    {
        this._impl.setJobName(jobName);
    }

    public String getJobDescription()
            throws VboInsufficientInitException
    {
        return this._impl.getJobDescription();
    }

    public void setJobDescription(String description)
            throws VboInsufficientInitException
    {
        this._impl.setJobDescription(description);
    }

    /**
     * The array is passed back without a defensive copy in this layer, so the caller holds
     * whatever reference the delegate hands out.
     */
    public String[] getTargets()
            throws VboInsufficientInitException
    {
        return this._impl.getTargets();
    }

    /**
     * The caller's array reference is handed straight to the delegate. Later changes the caller
     * makes to it may be visible there unless the delegate copies it.
     */
    public void setTargets(String[] targets)
            throws VboInsufficientInitException
    {
        this._impl.setTargets(targets);
    }

    public int getCommitMode()
            throws VboInsufficientInitException
    {
        return this._impl.getCommitMode();
    }

    public void setCommitMode(int commitMode)
            throws VboInsufficientInitException
    {
        this._impl.setCommitMode(commitMode);
    }

    public String getScript()
            throws VboInsufficientInitException
    {
        return this._impl.getScript();
    }

    public void setScript(String script)
            throws VboInsufficientInitException
    {
        this._impl.setScript(script);
    }

    public String[] getInputFileData()
            throws VboInsufficientInitException
    {
        return this._impl.getInputFileData();
    }

    public void setInputFileData(String[] inputFileData)
            throws VboInsufficientInitException
    {
        this._impl.setInputFileData(inputFileData);
    }

    public String getParameters()
            throws VboInsufficientInitException
    {
        return this._impl.getParameters();
    }

    public void setParameters(String parameters)
            throws VboInsufficientInitException
    {
        this._impl.setParameters(parameters);
    }

    public String getScheduleToken()
            throws VboInsufficientInitException
    {
        return this._impl.getScheduleToken();
    }

    public void setScheduleToken(String scheduleToken)
            throws VboInsufficientInitException
    {
        this._impl.setScheduleToken(scheduleToken);
    }

    /**
     * Raw bytes go to the delegate with no null or length check. Their format is defined by the
     * delegate, and this call must receive data produced by serializeObjectForJob() to round-trip.
     */
    public void initObjectForJob(byte[] objectData)
    {
        this._impl.initObjectForJob(objectData);
    }

    /**
     * Together with initObjectForJob, forms the job save and restore pair. The bytes are returned
     * untouched.
     */
    public byte[] serializeObjectForJob()
    {
        return this._impl.serializeObjectForJob();
    }

    /**
     * Both keys, pageContext and parameters, are forwarded together. Any per-page lookup is keyed
     * by the delegate.
     */
    public boolean isShowIntroPage(String pageContext, String parameters)
            throws VboInsufficientInitException
    {
        return this._impl.isShowIntroPage(pageContext, parameters);
    }

    public void setShowIntroPage(String pageContext, String parameters, boolean isShowIntroPage)
            throws VboInsufficientInitException
    {
        this._impl.setShowIntroPage(pageContext, parameters, isShowIntroPage);
    }

    /**
     * This and the Tcl debug-mode pair below declare no checked exceptions, so they can be called
     * without handling VboInsufficientInitException.
     */
    public String getTclForDebugPuts()
    {
        return this._impl.getTclForDebugPuts();
    }

    public boolean isTclModeDebug()
    {
        return this._impl.isTclModeDebug();
    }

    public void setTclModeDebug(boolean isTclModeDebug)
    {
        this._impl.setTclModeDebug(isTclModeDebug);
    }

    /**
     * The changed flag is stored and read only by the delegate. This class never sets it on its
     * own when setJobDescription is called.
     */
    public boolean isDescriptionFieldChanged()
    {
        return this._impl.isDescriptionFieldChanged();
    }

    public void setDescriptionFieldChanged(boolean isDescriptionFieldChanged)
    {
        this._impl.setDescriptionFieldChanged(isDescriptionFieldChanged);
    }

    public String[] getTargetTypes()
            throws VboInsufficientInitException
    {
        return this._impl.getTargetTypes();
    }

    public void setTargetTypes(String[] targetTypes)
            throws VboInsufficientInitException
    {
        this._impl.setTargetTypes(targetTypes);
    }

    public String[] getAllTargetsOfTypeDatabase()
            throws VboInsufficientInitException
    {
        return this._impl.getAllTargetsOfTypeDatabase();
    }

    public void setAllTargetsOfTypeDatabase(String[] allTargets)
            throws VboInsufficientInitException
    {
        this._impl.setAllTargetsOfTypeDatabase(allTargets);
    }

    /**
     * Asymmetric with its getter: setting declares no checked exception, but
     * getDirectExecuteMode() declares VboInsufficientInitException.
     */
    public void setDirectExecuteMode(boolean isDirect)
    {
        this._impl.setDirectExecuteMode(isDirect);
    }

    public boolean getDirectExecuteMode()
            throws VboInsufficientInitException
    {
        return this._impl.getDirectExecuteMode();
    }

    public String getOther()
            throws VboInsufficientInitException
    {
        return this._impl.getOther();
    }

    public void setOther(String options)
            throws VboInsufficientInitException
    {
        this._impl.setOther(options);
    }

    /**
     * Read-only text produced by the delegate from the current settings. No setter exists for it
     * here.
     */
    public String getSQLText()
            throws VboInsufficientInitException
    {
        return this._impl.getSQLText();
    }

    public String getDefinitionText()
            throws VboInsufficientInitException
    {
        return this._impl.getDefinitionText();
    }

    public String getDBName()
    {
        return this._impl.getDBName();
    }

    public String getDBUsername()
    {
        return this._impl.getDBUsername();
    }

    /**
     * One of six methods, with compareDBVersionTo, getDBProductOption, executeQuery,
     * executeQueryWithBinds and isOptionSupported, that declare VdbSQLException and
     * VdbLostConnectionException. Both propagate unchanged from the delegate.
     */
    public String getDBVersion()
            throws VdbSQLException, VdbLostConnectionException
    {
        return this._impl.getDBVersion();
    }

    /**
     * Returns the delegate's int as is. Its sign convention is defined there, not in this class.
     */
    public int compareDBVersionTo(String version)
            throws VdbSQLException, VdbLostConnectionException
    {
        return this._impl.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(String option)
            throws VdbSQLException, VdbLostConnectionException
    {
        return this._impl.getDBProductOption(option);
    }

    public void setObjectList(String[] objects)
    {
        this._impl.setObjectList(objects);
    }

    public boolean isBatchUpdateMode()
    {
        return this._impl.isBatchUpdateMode();
    }

    /**
     * The SQL text reaches the delegate unchanged, with no escaping or checking here. The
     * String[][] result is returned as produced, with no copy.
     */
    public String[][] executeQuery(String sqlText)
            throws VdbSQLException, VdbLostConnectionException
    {
        return this._impl.executeQuery(sqlText);
    }

    /**
     * Values travel separately in boundValues rather than being spliced into sqlText. Pairing each
     * value with its placeholder, and handling a count mismatch, is left to the delegate.
     */
    public String[][] executeQueryWithBinds(String sqlText, String[] boundValues)
            throws VdbSQLException, VdbLostConnectionException
    {
        return this._impl.executeQueryWithBinds(sqlText, boundValues);
    }

    public void doValidate()
            throws VboValidateException
    {
        this._impl.doValidate();
    }

    /**
     * The short code is forwarded without interpretation or range check.
     */
    public boolean isOptionSupported(short optionCode)
            throws VdbSQLException, VdbLostConnectionException
    {
        return this._impl.isOptionSupported(optionCode);
    }

    /**
     * Returns an int rather than a boolean. Its possible values are defined by the delegate.
     */
    public int userHasSYSDBAPrivilege()
    {
        return this._impl.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return this._impl.hasAdditionalDbappsPrivs();
    }

    /**
     * The caller's IntHolder object itself reaches the delegate, so a status the delegate stores
     * in status.value is what the caller reads after the call. The report content is the returned
     * String.
     */
    public String generateReport(int objType, int mode, String filename, IntHolder status)
            throws VboInitFailureException
    {
        return this._impl.generateReport(objType, mode, filename, status);
    }

    /**
     * Nothing is stored in the tie. Both references go to the delegate, which also answers
     * getCORBASession(), so any pairing between them is kept there.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        this._impl.setSession(server, session);
    }

    /**
     * SessionNotFoundException from the delegate is the only declared failure and passes through
     * unchanged.
     */
    public VdbCORBASession getCORBASession()
            throws SessionNotFoundException
    {
        return this._impl.getCORBASession();
    }

    /**
     * The Vbo lifecycle (init, reinit, updateDataSource, removeFromDataSource) and the
     * ServerObject lifecycle (initialize, reinitialize, commit, remove) are forwarded separately.
     * This class never routes one family to the other, so any link between them lives in the
     * delegate.
     */
    public void init(int initMode)
            throws VboInitFailureException
    {
        this._impl.init(initMode);
    }

    public void reinit()
            throws VboInitFailureException
    {
        this._impl.reinit();
    }

    /**
     * The deepUpdate flag and all three declared exceptions pass straight through. Whether the
     * update is shallow or deep is decided only by the delegate.
     */
    public void updateDataSource(boolean deepUpdate)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        this._impl.updateDataSource(deepUpdate);
    }

    public void removeFromDataSource()
            throws VboDataSourceUpdateException
    {
        this._impl.removeFromDataSource();
    }

    /**
     * Takes a VboObject, whereas sameDataSourceObject takes a ServerObject. Each comparison is
     * answered by the delegate.
     */
    public boolean sameBaseObject(VboObject prev)
    {
        return this._impl.sameBaseObject(prev);
    }

    public void useSimpleDiff(boolean useSimpleDiff)
    {
        this._impl.useSimpleDiff(useSimpleDiff);
    }

    /**
     * Returns the delegate's byte array directly, with no copy here.
     */
    public byte[] getObjectMods()
    {
        return this._impl.getObjectMods();
    }

    /**
     * The diff bytes go in and the resulting bytes come back untouched. Validating or decoding the
     * diff format is done in the delegate.
     */
    public byte[] applyDiffs(byte[] vboDiffs)
            throws VboInsufficientInitException
    {
        return this._impl.applyDiffs(vboDiffs);
    }

    /**
     * Declares the emSDK InitFailureException rather than VboInitFailureException, matching the
     * ServerObject lifecycle instead of the Vbo one.
     */
    public void initialize(int initMode)
            throws InitFailureException
    {
        this._impl.initialize(initMode);
    }

    public void reinitialize()
            throws InitFailureException
    {
        this._impl.reinitialize();
    }

    public void revert()
    {
        this._impl.revert();
    }

    /**
     * forceCommit is forwarded untouched, and the three emSDK exceptions pass through unchanged.
     */
    public void commit(boolean forceCommit)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        this._impl.commit(forceCommit);
    }

    public void remove()
            throws DataSourceUpdateException
    {
        this._impl.remove();
    }

    public String getRemoveWarning()
    {
        return this._impl.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return this._impl.isCreating();
    }

    public boolean isModified()
    {
        return this._impl.isModified();
    }

    public void setName(String name)
    {
        this._impl.setName(name);
    }

    public String getName()
    {
        return this._impl.getName();
    }

    public boolean sameDataSourceObject(ServerObject prev)
    {
        return this._impl.sameDataSourceObject(prev);
    }

    public void cleanUp()
    {
        this._impl.cleanUp();
    }

    /**
     * Returns the stored reference itself, not a copy. Changes made through it alter the state
     * every forwarding method reads, and it is null for an instance built with the no-argument
     * constructor.
     */
    public VbonExportOperations _delegate()
    {
        return this._impl;
    }
}
