/*
 * Exposes an import configuration object to CORBA callers by handing each operation, unchanged, to
 * the one VbonImportOperations instance held in _impl. Control comes in from the inherited
 * skeleton, enters one of these methods and goes straight to the delegate method of the same name.
 * Arguments, return values and declared exceptions pass through with no translation, checks or
 * added logic. The delegate reference is the only state, and only the one-argument constructor
 * assigns it. Any order of calls the import object needs is left to the delegate, since nothing
 * here checks or records anything between calls.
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
 * CORBA tie servant that forwards every call to a VbonImportOperations delegate.
 */
public class _tie_VbonImport extends _VbonImportImplBase
{
  /**
   * Target of every forwarded call. It is private and assigned only in the one-argument
   * constructor, so once set it never changes for the servant's lifetime. It stays null when the
   * no-argument constructor is used.
   */
  private VbonImportOperations _impl;

  /**
   * Leaves _impl null, and this class offers no later way to attach a delegate. Every forwarding
   * method on such an instance therefore throws NullPointerException when it dereferences _impl.
   */
  public _tie_VbonImport()
  {
  }

  public _tie_VbonImport(VbonImportOperations delegate)
  {
    // Stores the reference exactly as given, with no null check. Passing null moves the failure
    // from construction to the first forwarded call.
    this._impl = delegate;
  }

  /**
   * Unlike most of the setters below, this one declares no checked exception. Any failure in the
   * delegate can only reach the skeleton as an unchecked exception, and it propagates unchanged.
   */
  public void saveSelectiveState(int state)
  {
    this._impl.saveSelectiveState(state);
  }

  /**
   * The configuration getters and setters declare VboInsufficientInitException, which the delegate
   * may raise. The tie neither catches nor wraps it, so the caller sees exactly the delegate's
   * exception.
   */
  public boolean getIsAnalyze()
    throws VboInsufficientInitException
  {
    return this._impl.getIsAnalyze();
  }

  public void setAnalyze(boolean analyze)
    throws VboInsufficientInitException
  {
    this._impl.setAnalyze(analyze);
  }

  public long getBufferSize()
    throws VboInsufficientInitException
  {
    return this._impl.getBufferSize();
  }

  public void setBufferSize(long bufferSize)
    throws VboInsufficientInitException
  {
    this._impl.setBufferSize(bufferSize);
  }

  public boolean getIsCommit()
    throws VboInsufficientInitException
  {
    return this._impl.getIsCommit();
  }

  public void setCommit(boolean commit)
    throws VboInsufficientInitException
  {
    this._impl.setCommit(commit);
  }

  public boolean getIsConstraints()
    throws VboInsufficientInitException
  {
    return this._impl.getIsConstraints();
  }

  public void setConstraints(boolean constraints)
    throws VboInsufficientInitException
  {
    this._impl.setConstraints(constraints);
  }

  public boolean getIsDestroy()
    throws VboInsufficientInitException
  {
    return this._impl.getIsDestroy();
  }

  public void setDestroy(boolean destroy)
    throws VboInsufficientInitException
  {
    this._impl.setDestroy(destroy);
  }

  public String getImportFile()
    throws VboInsufficientInitException
  {
    return this._impl.getImportFile();
  }

  public void setImportFile(String importFile)
    throws VboInsufficientInitException
  {
    this._impl.setImportFile(importFile);
  }

  public long getImportFileSize()
    throws VboInsufficientInitException
  {
    return this._impl.getImportFileSize();
  }

  public void setImportFileSize(long importFileSize)
    throws VboInsufficientInitException
  {
    this._impl.setImportFileSize(importFileSize);
  }

  public String getFromUser()
    throws VboInsufficientInitException
  {
    return this._impl.getFromUser();
  }

  public void setFromUser(String fromUser)
    throws VboInsufficientInitException
  {
    this._impl.setFromUser(fromUser);
  }

  public boolean getIsFullImport()
    throws VboInsufficientInitException
  {
    return this._impl.getIsFullImport();
  }

  public void setFullImport(boolean fullImport)
    throws VboInsufficientInitException
  {
    this._impl.setFullImport(fullImport);
  }

  public boolean getIsGrants()
    throws VboInsufficientInitException
  {
    return this._impl.getIsGrants();
  }

  public void setGrants(boolean grants)
    throws VboInsufficientInitException
  {
    this._impl.setGrants(grants);
  }

  public boolean getIsIgnore()
    throws VboInsufficientInitException
  {
    return this._impl.getIsIgnore();
  }

  public void setIgnore(boolean ignore)
    throws VboInsufficientInitException
  {
    this._impl.setIgnore(ignore);
  }

  public String getIncrementalType()
    throws VboInsufficientInitException
  {
    return this._impl.getIncrementalType();
  }

  /**
   * One of the few setters that also declares VboValidateException, so the delegate may reject the
   * value. The tie does no pre-check, leaving validation entirely to the delegate.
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

  public void setIndexes(boolean indexes)
    throws VboInsufficientInitException
  {
    this._impl.setIndexes(indexes);
  }

  public String getIndexFile()
    throws VboInsufficientInitException
  {
    return this._impl.getIndexFile();
  }

  public void setIndexFile(String indexFile)
    throws VboInsufficientInitException
  {
    this._impl.setIndexFile(indexFile);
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

  public String getParameterFile()
    throws VboInsufficientInitException
  {
    return this._impl.getParameterFile();
  }

  public void setParameterFile(String parameterFile)
    throws VboInsufficientInitException
  {
    this._impl.setParameterFile(parameterFile);
  }

  public boolean getIsRecalulateStatistics()
    throws VboInsufficientInitException
  {
    return this._impl.getIsRecalulateStatistics();
  }

  public void setRecalulateStatistics(boolean recalculateStatistics)
    throws VboInsufficientInitException
  {
    this._impl.setRecalulateStatistics(recalculateStatistics);
  }

  public long getRecordLength()
    throws VboInsufficientInitException
  {
    return this._impl.getRecordLength();
  }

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

  public void setRows(boolean rows)
    throws VboInsufficientInitException
  {
    this._impl.setRows(rows);
  }

  public boolean getIsSkipUnusableIndexes()
    throws VboInsufficientInitException
  {
    return this._impl.getIsSkipUnusableIndexes();
  }

  public void setSkipUnusableIndexes(boolean skipUnusableIndexes)
    throws VboInsufficientInitException
  {
    this._impl.setSkipUnusableIndexes(skipUnusableIndexes);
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

  public String getTableSelection()
    throws VboInsufficientInitException
  {
    return this._impl.getTableSelection();
  }

  public void setTableSelection(String tableSelection)
    throws VboInsufficientInitException
  {
    this._impl.setTableSelection(tableSelection);
  }

  public String getTOIDNoValidate()
    throws VboInsufficientInitException
  {
    return this._impl.getTOIDNoValidate();
  }

  public void setTOIDNoValidate(String toidNoValidate)
    throws VboInsufficientInitException
  {
    this._impl.setTOIDNoValidate(toidNoValidate);
  }

  public String getToUser()
    throws VboInsufficientInitException
  {
    return this._impl.getToUser();
  }

  public void setToUser(String toUser)
    throws VboInsufficientInitException
  {
    this._impl.setToUser(toUser);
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
   * Read-only query: this class has no matching setter, so the answer depends only on the
   * delegate's own state.
   */
  public boolean isPrivilegedUser()
    throws VboInsufficientInitException
  {
    return this._impl.isPrivilegedUser();
  }

  public String getImportType()
    throws VboInsufficientInitException
  {
    return this._impl.getImportType();
  }

  /**
   * Like setIncrementalType, this setter can fail validation in the delegate. The tie performs no
   * check of its own on the string.
   */
  public void setImportType(String importType)
    throws VboInsufficientInitException, VboValidateException
  {
    this._impl.setImportType(importType);
  }

  public String getReadDumpTCLScript()
    throws VboInsufficientInitException
  {
    return this._impl.getReadDumpTCLScript();
  }

  /**
   * Generation and retrieval are separate forwarded calls. The tie stores nothing between them, so
   * whatever getReadDumpTCLScript later returns comes from the delegate's state. This generator
   * also declares VboValidateException.
   */
  public void generateReadDumpTCLScript()
    throws VboInsufficientInitException, VboValidateException
  {
    this._impl.generateReadDumpTCLScript();
  }

  public String getTCLScript()
    throws VboInsufficientInitException
  {
    return this._impl.getTCLScript();
  }

  /**
   * Declares only VboInsufficientInitException, while the read-dump and parameter-command-file
   * generators also declare VboValidateException. Callers should not expect a validation failure
   * from this path.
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

  public void generateParameterCmdFile()
    throws VboInsufficientInitException, VboValidateException
  {
    this._impl.generateParameterCmdFile();
  }

  /**
   * Forwards the request only; the tie keeps no copy of the summary, so each getSummary call
   * reaches the delegate afresh.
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

  public void setAdvancedMode(boolean advancedMode)
    throws VboInsufficientInitException
  {
    this._impl.setAdvancedMode(advancedMode);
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

  /**
   * Read-only flag with no setter in this class. The delegate alone decides its value.
   */
  public boolean getIs813orHigher()
    throws VboInsufficientInitException
  {
    return this._impl.getIs813orHigher();
  }

  public String getImportableObjects()
    throws VboInsufficientInitException
  {
    return this._impl.getImportableObjects();
  }

  public void setImportableObjects(String importableObjects)
    throws VboInsufficientInitException
  {
    this._impl.setImportableObjects(importableObjects);
  }

  public boolean getIsManualEditingMode()
    throws VboInsufficientInitException
  {
    return this._impl.getIsManualEditingMode();
  }

  public void setManualEditingMode(boolean manualEditingMode)
    throws VboInsufficientInitException
  {
    this._impl.setManualEditingMode(manualEditingMode);
  }

  public boolean getSMPIgnore()
    throws VboInsufficientInitException
  {
    return this._impl.getSMPIgnore();
  }

  public void setSMPIgnore(boolean smpIgnore)
    throws VboInsufficientInitException
  {
    this._impl.setSMPIgnore(smpIgnore);
  }

  public boolean getStreamsConfiguration()
    throws VboInsufficientInitException
  {
    return this._impl.getStreamsConfiguration();
  }

  public void setStreamsConfiguration(boolean streamsConfiguration)
    throws VboInsufficientInitException
  {
    this._impl.setStreamsConfiguration(streamsConfiguration);
  }

  public boolean getStreamsInstantiation()
    throws VboInsufficientInitException
  {
    return this._impl.getStreamsInstantiation();
  }

  public void setStreamsInstantiation(boolean streamsInstantiation)
    throws VboInsufficientInitException
  {
    this._impl.setStreamsInstantiation(streamsInstantiation);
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

  public void setJobDescription(String jobDescription)
    throws VboInsufficientInitException
  {
    this._impl.setJobDescription(jobDescription);
  }

  /**
   * Returns the array reference exactly as the delegate returns it, with no copy. Whether callers
   * can see or change the delegate's internal array depends on the delegate.
   */
  public String[] getTargets()
    throws VboInsufficientInitException
  {
    return this._impl.getTargets();
  }

  /**
   * The array is forwarded by reference, not copied. Any defensive copying or null handling for
   * the array or its elements is the delegate's concern.
   */
  public void setTargets(String[] targets)
    throws VboInsufficientInitException
  {
    this._impl.setTargets(targets);
  }

  /**
   * The int passes through unchanged; the set of valid commit-mode values is defined by the
   * delegate, not here.
   */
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

  /**
   * Same reference pass-through as getTargets. The tie neither copies nor inspects the String[] it
   * returns.
   */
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
   * Forwards the raw byte array by reference without inspecting it. No checked exception is
   * declared, so bad input can only surface as an unchecked exception from the delegate.
   */
  public void initObjectForJob(byte[] data)
  {
    this._impl.initObjectForJob(data);
  }

  /**
   * Returns the delegate's byte array unchanged. Like initObjectForJob, this method declares no
   * checked exceptions.
   */
  public byte[] serializeObjectForJob()
  {
    return this._impl.serializeObjectForJob();
  }

  /**
   * Both strings are forwarded in the same positional order. Swapping section and page in this
   * forwarding would query the delegate with the arguments reversed.
   */
  public boolean isShowIntroPage(String section, String page)
    throws VboInsufficientInitException
  {
    return this._impl.isShowIntroPage(section, page);
  }

  /**
   * Takes the same two keys as isShowIntroPage plus the flag, all forwarded positionally.
   */
  public void setShowIntroPage(String section, String page, boolean show)
    throws VboInsufficientInitException
  {
    this._impl.setShowIntroPage(section, page, show);
  }

  /**
   * The debug-related methods declare no checked exceptions, so they work without the
   * initialization checks the configuration accessors declare.
   */
  public String getTclForDebugPuts()
  {
    return this._impl.getTclForDebugPuts();
  }

  public boolean isTclModeDebug()
  {
    return this._impl.isTclModeDebug();
  }

  public void setTclModeDebug(boolean debug)
  {
    this._impl.setTclModeDebug(debug);
  }

  public boolean isDescriptionFieldChanged()
  {
    return this._impl.isDescriptionFieldChanged();
  }

  public void setDescriptionFieldChanged(boolean changed)
  {
    this._impl.setDescriptionFieldChanged(changed);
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

  public void setAllTargetsOfTypeDatabase(String[] targets)
    throws VboInsufficientInitException
  {
    this._impl.setAllTargetsOfTypeDatabase(targets);
  }

  /**
   * The setter declares no checked exception, yet getDirectExecuteMode declares
   * VboInsufficientInitException. Writing and reading this flag can therefore fail differently.
   */
  public void setDirectExecuteMode(boolean directExecuteMode)
  {
    this._impl.setDirectExecuteMode(directExecuteMode);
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

  public void setOther(String other)
    throws VboInsufficientInitException
  {
    this._impl.setOther(other);
  }

  /**
   * Read-only text produced by the delegate, with no matching setter in this class.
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

  /**
   * Declares no checked exception, unlike getDBVersion below. Any database access it needs cannot
   * report a Vdb exception as a checked one.
   */
  public String getDBName()
  {
    return this._impl.getDBName();
  }

  public String getDBUsername()
  {
    return this._impl.getDBUsername();
  }

  /**
   * Database-facing calls declare VdbSQLException and VdbLostConnectionException instead of the
   * initialization exception. The tie lets both propagate untouched.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBVersion();
  }

  /**
   * Passes the delegate's int result through unchanged. The meaning of its sign and magnitude is
   * defined by the delegate's comparison.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.compareDBVersionTo(version);
  }

  /**
   * The option name is forwarded verbatim. Whether it is recognized is decided by the delegate,
   * which may raise the Vdb exceptions.
   */
  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBProductOption(option);
  }

  /**
   * Forwards the array reference without copying and declares no checked exceptions.
   */
  public void setObjectList(String[] objectList)
  {
    this._impl.setObjectList(objectList);
  }

  public boolean isBatchUpdateMode()
  {
    return this._impl.isBatchUpdateMode();
  }

  /**
   * The query text reaches the delegate verbatim, because the tie does no rewriting or binding.
   * Each row of the returned String[][] is passed back as the delegate built it.
   */
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQuery(query);
  }

  /**
   * Forwards the query and its bind array together, in that order. Any check that the bind count
   * matches the placeholders belongs to the delegate.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQueryWithBinds(query, binds);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._impl.doValidate();
  }

  /**
   * The short option code is forwarded without range checking. Any value a caller sends reaches
   * the delegate.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.isOptionSupported(option);
  }

  /**
   * Returns an int rather than a boolean. The values it can take are defined by the delegate and
   * passed through as is.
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
   * The IntHolder is the CORBA out-parameter wrapper, and the same holder object is passed on. Any
   * value the delegate stores in holder.value is what the caller sees beside the returned string.
   */
  public String generateReport(int type, int option, String argument, IntHolder holder)
    throws VboInitFailureException
  {
    return this._impl.generateReport(type, option, argument, holder);
  }

  /**
   * Both references go to the delegate and the tie keeps neither. What getCORBASession later
   * returns depends only on what the delegate retained.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._impl.setSession(server, session);
  }

  /**
   * SessionNotFoundException comes from the delegate and is not caught or replaced here.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._impl.getCORBASession();
  }

  /**
   * init and reinit declare the Vbo-specific VboInitFailureException. initialize and reinitialize
   * further down declare the generic InitFailureException. Each is forwarded to its own delegate
   * method, and the tie never routes one through the other.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
    this._impl.init(mode);
  }

  public void reinit()
    throws VboInitFailureException
  {
    this._impl.reinit();
  }

  /**
   * Declares the Vbo-specific validate, data-source and insufficient-init exceptions. Its
   * counterpart commit uses the generic ValidateException, DataSourceUpdateException and
   * InsufficientInitException, and is forwarded separately.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._impl.updateDataSource(flag);
  }

  /**
   * Vbo-specific removal. remove further down forwards the generic form and declares
   * DataSourceUpdateException instead.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource();
  }

  /**
   * The argument is forwarded as given, possibly null. What counts as the same base object is
   * decided by the delegate.
   */
  public boolean sameBaseObject(VboObject object)
  {
    return this._impl.sameBaseObject(object);
  }

  public void useSimpleDiff(boolean simple)
  {
    this._impl.useSimpleDiff(simple);
  }

  public byte[] getObjectMods()
  {
    return this._impl.getObjectMods();
  }

  /**
   * The diff bytes go in and the result bytes come back by reference. Neither array is copied or
   * examined here.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._impl.applyDiffs(diffs);
  }

  /**
   * Generic-interface initialization, declaring InitFailureException. See init for the separate
   * Vbo-specific path.
   */
  public void initialize(int mode)
    throws InitFailureException
  {
    this._impl.initialize(mode);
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
   * The boolean is forwarded unchanged. Any of the three declared exceptions thrown by the
   * delegate reaches the caller without wrapping.
   */
  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._impl.commit(flag);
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

  /**
   * Takes a ServerObject rather than the VboObject that sameBaseObject takes. Both forward their
   * argument untouched.
   */
  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._impl.sameDataSourceObject(object);
  }

  /**
   * Forwards cleanup but does not clear _impl. Calls made afterwards still reach the same
   * delegate, whatever state cleanup left it in.
   */
  public void cleanUp()
  {
    this._impl.cleanUp();
  }

  /**
   * Returns the stored reference, or null for a servant built with the no-argument constructor. It
   * lets local code call the delegate directly without going through these forwarding methods.
   */
  public VbonImportOperations _delegate()
  {
    return this._impl;
  }
}
