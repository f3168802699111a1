/*
 * Wraps a VboStandbyImageCopyOperations delegate in the _VboStandbyImageCopyImplBase type, so code
 * that holds the base type reaches a single operations object. Every method other than _delegate
 * calls the method of the same name on _impl with the same arguments. It returns that method's
 * result, if any, and lets its checked exceptions propagate unchanged. The only state is the _impl
 * reference, set by the one-argument constructor and not changed by any method shown. Call order,
 * validation, storage, session handling and database work all happen in the delegate, so any
 * sequence a caller must follow comes from there, not from this class.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborDate;

/**
 * Extending the base type lets an instance stand wherever that type is expected, while the held
 * delegate does the work of each operation.
 */
public class _tie_VboStandbyImageCopy
      extends _VboStandbyImageCopyImplBase
{
   /**
    * This is the sole field and the only state. Every forwarding method reads it without a null
    * check, and _delegate returns it as is.
    */
   private VboStandbyImageCopyOperations _impl;

   /**
    * Leaves _impl null. Each method below dereferences _impl directly, so any call on an instance
    * built this way throws NullPointerException.
    */
   public _tie_VboStandbyImageCopy ()
   {
   }

   /**
    * Stores the given reference without checking it. Passing null gives the same result as the
    * no-argument constructor: calls fail when they reach _impl.
    */
   public _tie_VboStandbyImageCopy (VboStandbyImageCopyOperations a__impl)
   {
      _impl = a__impl;
   }

   /**
    * The delegate decides the comparison. This wrapper passes the other object through and does
    * not compare itself against it.
    */
   public boolean sameBaseObject (VboObject a__object)
   {
      return _impl.sameBaseObject(a__object);
   }

   /**
    * No copy is made here, so the caller receives the same array reference the delegate returns.
    */
   public byte[] getObjectMods ()
   {
      return _impl.getObjectMods();
   }

   /**
    * Sends the caller's byte array and returns whatever array the delegate produces. A
    * VboInsufficientInitException raised by the delegate reaches the caller unchanged.
    */
   public byte[] applyDiffs (byte[] a__bmods) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.applyDiffs(a__bmods);
   }

   /**
    * The debug flag is not cached in this wrapper, so the answer comes from the delegate on every
    * call.
    */
   public boolean isTclModeDebug ()
   {
      return _impl.isTclModeDebug();
   }

   public void setTclModeDebug (boolean a_tclDebugMode)
   {
      _impl.setTclModeDebug(a_tclDebugMode);
   }

   /**
    * The session object comes from the delegate, and a SessionNotFoundException raised there
    * propagates through this call untouched.
    */
   public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
   {
      return _impl.getCORBASession();
   }

   /**
    * Returns the delegate's int exactly as produced. This class attaches no meaning to particular
    * values.
    */
   public int userHasSYSDBAPrivilege ()
   {
      return _impl.userHasSYSDBAPrivilege();
   }

   public boolean hasAdditionalDbappsPrivs ()
   {
      return _impl.hasAdditionalDbappsPrivs();
   }

   /**
    * Script, parameters, commit mode and the other job fields below are each read and written only
    * through the delegate, so a value set here is read back only if the delegate keeps it.
    */
   public java.lang.String getScript () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getScript();
   }

   public void setScript (java.lang.String a_script) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setScript(a_script);
   }

   public java.lang.String getParameters () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getParameters();
   }

   /**
    * The whole parameter string is forwarded in one piece. No parsing or splitting happens at this
    * layer.
    */
   public void setParameters (java.lang.String a_paraemters) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setParameters(a_paraemters);
   }

   /**
    * The int commit mode passes through without a range check here. Which values are accepted is
    * decided by the delegate.
    */
   public int getCommitMode () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getCommitMode();
   }

   public void setCommitMode (int a_commitMode) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setCommitMode(a_commitMode);
   }

   public boolean getDirectExecuteMode () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getDirectExecuteMode();
   }

   /**
    * Unlike the getter above, this setter declares no checked exception. The delegate's
    * setDirectExecuteMode therefore cannot throw VboInsufficientInitException through this call.
    */
   public void setDirectExecuteMode (boolean a_directExecuteMode)
   {
      _impl.setDirectExecuteMode(a_directExecuteMode);
   }

   /**
    * String arrays pass by reference in both directions. Nothing in this class copies or inspects
    * their elements.
    */
   public java.lang.String[] getInputFileData () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getInputFileData();
   }

   public void setInputFileData (java.lang.String[] a_inputFileData) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setInputFileData(a_inputFileData);
   }

   public java.lang.String getOther () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getOther();
   }

   public void setOther (java.lang.String a_other) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setOther(a_other);
   }

   public java.lang.String[] getTargetTypes () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getTargetTypes();
   }

   public void setTargetTypes (java.lang.String[] a_targetTypes) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setTargetTypes(a_targetTypes);
   }

   /**
    * The array is only relayed. Holding it, and any later reads of it, happen in the delegate.
    */
   public java.lang.String[] getAllTargetsOfTypeDatabase () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getAllTargetsOfTypeDatabase();
   }

   public void setAllTargetsOfTypeDatabase (java.lang.String[] a_targets) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setAllTargetsOfTypeDatabase(a_targets);
   }

   public java.lang.String[] getTargets () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getTargets();
   }

   public void setTargets (java.lang.String[] a_targets) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setTargets(a_targets);
   }

   /**
    * Both the SQL text and the definition text are produced by the delegate. This method adds no
    * formatting or validation.
    */
   public java.lang.String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getSQLText();
   }

   public java.lang.String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getDefinitionText();
   }

   public java.lang.String getDBName ()
   {
      return _impl.getDBName();
   }

   public java.lang.String getDBUsername ()
   {
      return _impl.getDBUsername();
   }

   /**
    * Database-facing calls declare VdbSQLException and VdbLostConnectionException. When the
    * delegate raises either, it reaches the caller without wrapping.
    */
   public java.lang.String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      return _impl.getDBVersion();
   }

   /**
    * Only the int from the delegate is returned. What a negative, zero or positive result means is
    * set by the delegate's comparison.
    */
   public int compareDBVersionTo (java.lang.String a_version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      return _impl.compareDBVersionTo(a_version);
   }

   public boolean getDBProductOption (java.lang.String a_option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      return _impl.getDBProductOption(a_option);
   }

   /**
    * This goes to setObjectList on the delegate, which is a separate call from setTargets above.
    * The two setters are not interchangeable at this layer.
    */
   public void setObjectList (java.lang.String[] a_targets)
   {
      _impl.setObjectList(a_targets);
   }

   /**
    * Has no parameters and declares no exceptions. The mode flag lives entirely in the delegate.
    */
   public boolean isBatchUpdateMode ()
   {
      return _impl.isBatchUpdateMode();
   }

   public java.lang.String getJobName () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getJobName();
   }

   public void setJobName (java.lang.String a_jobName) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setJobName(a_jobName);
   }

   public java.lang.String getJobDescription () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getJobDescription();
   }

   public void setJobDescription (java.lang.String a_desciption) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setJobDescription(a_desciption);
   }

   public java.lang.String getScheduleToken () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getScheduleToken();
   }

   public void setScheduleToken (java.lang.String a_schedToken) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setScheduleToken(a_schedToken);
   }

   /**
    * The SQL string is forwarded verbatim. Rows and columns come back as the delegate's
    * two-dimensional array, with no copy made here.
    */
   public java.lang.String[][] executeQuery (java.lang.String a_sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      return _impl.executeQuery(a_sql);
   }

   /**
    * The binds array goes through with the SQL text. Nothing here checks the bind count against
    * the statement.
    */
   public java.lang.String[][] executeQueryWithBinds (java.lang.String a_sql, java.lang.String[] a_binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      return _impl.executeQueryWithBinds(a_sql, a_binds);
   }

   /**
    * Validation happens in the delegate. VboValidateException is the only checked exception it can
    * pass back through this method.
    */
   public void doValidate () throws oracle.sysman.vbo.VboValidateException
   {
      _impl.doValidate();
   }

   public boolean isOptionSupported (short a_option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
   {
      return _impl.isOptionSupported(a_option);
   }

   /**
    * The caller's IntHolder is passed through unchanged, so any value the delegate stores in its
    * value field is visible to the caller after return, next to the returned string.
    * VboInitFailureException from the delegate also propagates.
    */
   public java.lang.String generateReport (int a_oper, int a_report, java.lang.String a_args, org.omg.CORBA.IntHolder a_retVal) throws oracle.sysman.vbo.VboInitFailureException
   {
      return _impl.generateReport(a_oper, a_report, a_args, a_retVal);
   }

   /**
    * The server and the session reach the delegate together in one call. This wrapper keeps
    * neither of them.
    */
   public void setSession (oracle.sysman.vbo.VboServer a_server, oracle.sysman.vdb.VdbCORBASession a_sess)
   {
      _impl.setSession(a_server, a_sess);
   }

   /**
    * init, reinit, updateDataSource and removeFromDataSource raise the vbo exception types.
    * initialize, reinitialize, commit and remove further down raise the emSDK adminObj server
    * types. This class maps neither set onto the other.
    */
   public void init (int a_type) throws oracle.sysman.vbo.VboInitFailureException
   {
      _impl.init(a_type);
   }

   public void reinit () throws oracle.sysman.vbo.VboInitFailureException
   {
      _impl.reinit();
   }

   /**
    * The firstTime flag is forwarded as is. If the delegate throws any of the three declared
    * exceptions, the call ends with nothing further done here.
    */
   public void updateDataSource (boolean a_firstTime) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.updateDataSource(a_firstTime);
   }

   public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
   {
      _impl.removeFromDataSource();
   }

   /**
    * Selects the diff style in the delegate. getObjectMods and applyDiffs above also run in the
    * delegate, so any effect of this flag on them is decided there.
    */
   public void useSimpleDiff (boolean a_diffType)
   {
      _impl.useSimpleDiff(a_diffType);
   }

   public java.lang.String getDescription () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getDescription();
   }

   public void setDescription (java.lang.String a_description) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setDescription(a_description);
   }

   public java.lang.String getOwner () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getOwner();
   }

   public void setOwner (java.lang.String a_owner) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setOwner(a_owner);
   }

   public java.lang.String getPermission () throws oracle.sysman.vbo.VboInsufficientInitException
   {
      return _impl.getPermission();
   }

   public void setPermission (java.lang.String a_permission) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.setPermission(a_permission);
   }

   public void setTargetNodeName (java.lang.String a_hostName)
   {
      _impl.setTargetNodeName(a_hostName);
   }

   /**
    * The backup directory path is passed without checks. Any file writing takes place in the
    * delegate.
    */
   public void generateTclAndInputFiles (java.lang.String a_backupDirPath) throws oracle.sysman.vbo.VboInsufficientInitException
   {
      _impl.generateTclAndInputFiles(a_backupDirPath);
   }

   /**
    * Failures from the delegate arrive as InitFailureException from the emSDK adminObj server
    * package, not as VboInitFailureException.
    */
   public void initialize (int a_type) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      _impl.initialize(a_type);
   }

   public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
   {
      _impl.reinitialize();
   }

   /**
    * Declares no checked exceptions, so the delegate's revert cannot raise one through this
    * method.
    */
   public void revert ()
   {
      _impl.revert();
   }

   /**
    * Commit can fail with three distinct emSDK adminObj server exceptions, and each reaches the
    * caller unchanged.
    */
   public void commit (boolean a_firstTime) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
   {
      _impl.commit(a_firstTime);
   }

   public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
   {
      _impl.remove();
   }

   /**
    * Returns the delegate's warning text as is. Whether it may be null or empty is decided there.
    */
   public java.lang.String getRemoveWarning ()
   {
      return _impl.getRemoveWarning();
   }

   public boolean isCreating ()
   {
      return _impl.isCreating();
   }

   public boolean isModified ()
   {
      return _impl.isModified();
   }

   public void setName (java.lang.String a_name)
   {
      _impl.setName(a_name);
   }

   public java.lang.String getName ()
   {
      return _impl.getName();
   }

   public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject a_dsObj)
   {
      return _impl.sameDataSourceObject(a_dsObj);
   }

   public void cleanUp ()
   {
      _impl.cleanUp();
   }

   /**
    * Returns the held delegate itself, not a copy. Callers can then invoke the operations
    * directly, without going through this wrapper.
    */
   public VboStandbyImageCopyOperations _delegate ()
   {
      return _impl;
   }

   /**
    * The standby type int passes through unchecked, and no checked exception is declared.
    */
   public void setStandbyType(int standbyType)
   {
      _impl.setStandbyType(standbyType);
   }

   /**
    * Calls that change database state all declare VboDataSourceUpdateException, passed straight up
    * from the delegate. This class tracks no state between them.
    */
   public void shutdownDB() throws VboDataSourceUpdateException
   {
      _impl.shutdownDB();
   }

   public void mountDB() throws VboDataSourceUpdateException
   {
      _impl.mountDB();
   }

   public void setArchiveLogMode() throws VboDataSourceUpdateException
   {
      _impl.setArchiveLogMode();
   }

   /**
    * The open mode string is forwarded as given. Which strings are valid is decided by the
    * delegate.
    */
   public void openDB(String mode) throws VboDataSourceUpdateException
   {
      _impl.openDB(mode);
   }

   /**
    * Both arguments reach the delegate in a single call. This class does not read the archivelog
    * flag itself.
    */
   public void startupMountDB(String startupOptions, boolean isArchivelog)
         throws VboDataSourceUpdateException
   {
      _impl.startupMountDB(startupOptions, isArchivelog);
   }

   public void startupOpenDB(String startupOptions)
         throws VboDataSourceUpdateException
   {
      _impl.startupOpenDB(startupOptions);
   }

   public void startupDB(String startupOptions)
         throws VboDataSourceUpdateException
   {
      _impl.startupDB(startupOptions);
   }

   /**
    * Backup strategy fields, starting here, all declare VboInsufficientInitException on both
    * getter and setter, raised by the delegate before its own initialization is complete.
    */
   public void setBackupStrategyType(String backupStrategyType)
         throws VboInsufficientInitException
   {
      _impl.setBackupStrategyType(backupStrategyType);
   }

   public String getBackupStrategyType() throws VboInsufficientInitException
   {
      return _impl.getBackupStrategyType();

   }

   /**
    * No range check on the level happens here, so any int value is forwarded as is.
    */
   public void setIncrementalLevel(int incrementalLevel)
         throws VboInsufficientInitException
   {
      _impl.setIncrementalLevel(incrementalLevel);

   }

   public int getIncrementalLevel() throws VboInsufficientInitException
   {
      return _impl.getIncrementalLevel();
   }

   public void setDeleteArchiveLogs(boolean deleteAL)
         throws VboInsufficientInitException
   {
      _impl.setDeleteArchiveLogs(deleteAL);

   }

   public boolean isDeleteArchiveLogs() throws VboInsufficientInitException
   {
      return _impl.isDeleteArchiveLogs();
   }

   /**
    * The minimum backup count and minimum day count have separate setters. Nothing here relates
    * one to the other.
    */
   public void setMinALBackups(int minALBackups)
         throws VboInsufficientInitException
   {
      _impl.setMinALBackups(minALBackups);

   }

   public int getMinALBackups() throws VboInsufficientInitException
   {
      return _impl.getMinALBackups();
   }

   public void setMinALDays(int minALDays) throws VboInsufficientInitException
   {
      _impl.setMinALDays(minALDays);

   }

   public int getMinALDays() throws VboInsufficientInitException
   {
      return _impl.getMinALDays();
   }

   public void setIncludeControlfile(boolean includeControlfile)
         throws VboInsufficientInitException
   {
      _impl.setIncludeControlfile(includeControlfile);

   }

   public boolean isIncludeControlfile() throws VboInsufficientInitException
   {
      return _impl.isIncludeControlfile();
   }

   /**
    * The selection type string goes through unchanged. How the delegate interprets it is not
    * visible at this layer.
    */
   public void setArchiveSelType(String archiveSelType)
         throws VboInsufficientInitException
   {
      _impl.setArchiveSelType(archiveSelType);

   }

   public String getArchiveSelType() throws VboInsufficientInitException
   {
      return _impl.getArchiveSelType();
   }

   /**
    * VborDate objects are passed by reference, so later changes a caller makes to the same object
    * are not isolated by this wrapper.
    */
   public void setALFromDate(VborDate fromDate)
         throws VboInsufficientInitException
   {
      _impl.setALFromDate(fromDate);

   }

   public VborDate getALFromDate() throws VboInsufficientInitException
   {
      return _impl.getALFromDate();
   }

   public void setALUntilDate(VborDate untilDate)
         throws VboInsufficientInitException
   {
      _impl.setALUntilDate(untilDate);

   }

   public VborDate getALUntilDate() throws VboInsufficientInitException
   {
      return _impl.getALUntilDate();
   }

   /**
    * The from and until checkboxes are kept separately from the dates themselves. Setting a flag
    * here does not touch the stored date.
    */
   public void setALFromChecked(boolean fromChecked)
         throws VboInsufficientInitException
   {
      _impl.setALFromChecked(fromChecked);

   }

   public boolean getALFromChecked() throws VboInsufficientInitException
   {
      return _impl.getALFromChecked();
   }

   public void setALUntilChecked(boolean untilChecked)
         throws VboInsufficientInitException
   {
      _impl.setALUntilChecked(untilChecked);
   }

   public boolean getALUntilChecked() throws VboInsufficientInitException
   {
      return _impl.getALUntilChecked();
   }

   /**
    * Year, month, date, hours, minutes and seconds of the start time arrive through six separate
    * setters. This class neither combines nor range-checks them, so any consistency check between
    * them is the delegate's.
    */
   public void setPredefinedStartYear(int startYear)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedStartYear(startYear);
   }

   public int getPredefinedStartYear() throws VboInsufficientInitException
   {
      return _impl.getPredefinedStartYear();
   }

   public void setPredefinedStartMonth(int startMonth)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedStartMonth(startMonth);
   }

   public int getPredefinedStartMonth() throws VboInsufficientInitException
   {
      return _impl.getPredefinedStartMonth();
   }

   public void setPredefinedStartDate(int startDate)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedStartDate(startDate);
   }

   public int getPredefinedStartDate() throws VboInsufficientInitException
   {
      return _impl.getPredefinedStartDate();
   }

   public void setPredefinedStartHours(int startHours)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedStartHours(startHours);
   }

   public int getPredefinedStartHours() throws VboInsufficientInitException
   {
      return _impl.getPredefinedStartHours();
   }

   public void setPredefinedStartMinutes(int startMinutes)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedStartMinutes(startMinutes);
   }

   public int getPredefinedStartMinutes() throws VboInsufficientInitException
   {
      return _impl.getPredefinedStartMinutes();
   }

   public void setPredefinedStartSeconds(int startSeconds)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedStartSeconds(startSeconds);
   }

   public int getPredefinedStartSeconds() throws VboInsufficientInitException
   {
      return _impl.getPredefinedStartSeconds();
   }

   /**
    * End-time parts follow the same six-setter pattern as the start time. No ordering between
    * start and end is enforced here.
    */
   public void setPredefinedEndYear(int endYear)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedEndYear(endYear);
   }

   public int getPredefinedEndYear() throws VboInsufficientInitException
   {
      return _impl.getPredefinedEndYear();
   }

   public void setPredefinedEndMonth(int endMonth)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedEndMonth(endMonth);
   }

   public int getPredefinedEndMonth() throws VboInsufficientInitException
   {
      return _impl.getPredefinedEndMonth();
   }

   public void setPredefinedEndDate(int endDate)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedEndDate(endDate);
   }

   public int getPredefinedEndDate() throws VboInsufficientInitException
   {
      return _impl.getPredefinedEndDate();
   }

   public void setPredefinedEndHours(int endHours)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedEndHours(endHours);
   }

   public int getPredefinedEndHours() throws VboInsufficientInitException
   {
      return _impl.getPredefinedEndHours();
   }

   public void setPredefinedEndMinutes(int endMinutes)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedEndMinutes(endMinutes);
   }

   public int getPredefinedEndMinutes() throws VboInsufficientInitException
   {
      return _impl.getPredefinedEndMinutes();
   }

   public void setPredefinedEndSeconds(int endSeconds)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedEndSeconds(endSeconds);
   }

   public int getPredefinedEndSeconds() throws VboInsufficientInitException
   {
      return _impl.getPredefinedEndSeconds();
   }

   /**
    * The strategy type string is forwarded unchanged, and the getter returns whatever the delegate
    * holds.
    */
   public void setPredefinedStrategyType(String strategyType)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedStrategyType(strategyType);
   }

   public String getPredefinedStrategyType() throws VboInsufficientInitException
   {
      return _impl.getPredefinedStrategyType();
   }

   /**
    * The day of week passes through as a raw int. Its numbering is defined by the delegate.
    */
   public void setPredefinedDayOfWeek(int dayOfWeek)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedDayOfWeek(dayOfWeek);
   }

   public int getPredefinedDayOfWeek() throws VboInsufficientInitException
   {
      return _impl.getPredefinedDayOfWeek();
   }

   /**
    * The summary text is assembled by the delegate from its current state, so it reflects whatever
    * setters have reached it.
    */
   public String getSummaryText() throws VboInsufficientInitException
   {
      return _impl.getSummaryText();
   }

   /**
    * Saving can fail in two ways: VboInsufficientInitException or VboInitFailureException. Both
    * come from the delegate.
    */
   public void savePredefinedStrategy() throws VboInsufficientInitException,
         VboInitFailureException
   {
      _impl.savePredefinedStrategy();
   }

   /**
    * The boolean result comes from the delegate, telling the caller whether the predefined
    * strategy was found and loaded.
    */
   public boolean initPredefStrategyIfExists() throws VboInitFailureException
   {
 return _impl.initPredefStrategyIfExists();
   }

   /**
    * Validation results come back as string arrays from the delegate. This wrapper neither filters
    * them nor copies them.
    */
   public String[] validateTablespaces() throws VboInsufficientInitException
   {
      return _impl.validateTablespaces();
   }

   public String[] validateDatafiles() throws VboInsufficientInitException
   {
      return _impl.validateDatafiles();
   }

   public void setCumulative(boolean isCumulative)
         throws VboInsufficientInitException
   {
      _impl.setCumulative(isCumulative);

   }

   public boolean isCumulative() throws VboInsufficientInitException
   {
      return _impl.isCumulative();
   }

   /**
    * The override properties object is passed by reference in both directions, so the caller and
    * the delegate may share it.
    */
   public void setBackupOverrideProperties(VborBackupOverrideProperties props)
         throws VboInsufficientInitException
   {
      _impl.setBackupOverrideProperties(props);

   }

   public VborBackupOverrideProperties getBackupOverrideProperties()
         throws VboInsufficientInitException
   {
      return _impl.getBackupOverrideProperties();
   }

   public void setDeleteObsolete(boolean isDeleteObsolete)
         throws VboInsufficientInitException
   {
      _impl.setDeleteObsolete(isDeleteObsolete);
   }

   public boolean getDeleteObsolete() throws VboInsufficientInitException
   {
      return _impl.getDeleteObsolete();
   }

   /**
    * The delete command text is produced entirely by the delegate.
    */
   public String generateCmdForDelete() throws VboInsufficientInitException
   {
 return _impl.generateCmdForDelete();
   }

   public void setPredefinedRedundancy(int redundancy)
         throws VboInsufficientInitException
   {
      _impl.setPredefinedRedundancy(redundancy);
   }

   public int getPredefinedRedundancy() throws VboInsufficientInitException
   {
      return _impl.getPredefinedRedundancy();
   }

   /**
    * These name lists declare no checked exceptions, so the delegate supplies them without an
    * initialization check at this layer.
    */
   public String[] getAllConfigurationNames()
   {
 return _impl.getAllConfigurationNames();
   }

   public String[] getAllBackupsetConfigNames()
   {
 return _impl.getAllBackupsetConfigNames();
   }

   public String[] getAllImagecopyConfigNames()
   {
 return _impl.getAllImagecopyConfigNames();
   }

   /**
    * Both property objects come from the delegate, returned as the same references it provides.
    */
   public VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException
   {
 return _impl.getBackupConfigProperties();
   }

   public VborRMANConfigProperties getRMANConfigProperties()
         throws VboInsufficientInitException
   {
 return _impl.getRMANConfigProperties();
   }

   public void setAutoBackupDiskFormat(String autoBackupDiskFormat)
         throws VboInsufficientInitException
   {
      _impl.setAutoBackupDiskFormat(autoBackupDiskFormat);
   }

   public String getBackupConfigName() throws VboInsufficientInitException
   {
 return _impl.getBackupConfigName();
   }

   public void setBackupConfigName(String backupConfigName)
         throws VboInsufficientInitException
   {
      _impl.setBackupConfigName(backupConfigName);
   }

   public String getBackupConfigDescription()
         throws VboInsufficientInitException
   {
 return _impl.getBackupConfigDescription();
   }

   /**
    * The command array passes in and out by reference, with no joining or splitting done here.
    */
   public String[] getRManCommand() throws VboInsufficientInitException
   {
 return _impl.getRManCommand();
   }

   public void setRManCommand(String[] rManCommand)
         throws VboInsufficientInitException
   {
      _impl.setRManCommand(rManCommand);
   }

   /**
    * Returns the delegate's int status unchanged. This differs from validateConfiguration further
    * down, which returns a String.
    */
   public int validateConfigurations()
   {
 return _impl.validateConfigurations();
   }

   /**
    * Takes no path, unlike generateTclAndInputFiles above. Each is a separate call on the
    * delegate.
    */
   public void generateTclAndInputFilesRun() throws VboInsufficientInitException {
      _impl.generateTclAndInputFilesRun();
   }

   /**
    * The available lists and selected lists have separate getters. Selections made through the
    * setters below do not pass through any filter here.
    */
   public String[] getAvailableDatafiles() throws VboInsufficientInitException {
 return _impl.getAvailableDatafiles();
   }

   public String[] getAvailableTablespaces()
         throws VboInsufficientInitException
   {
 return _impl.getAvailableTablespaces();
   }

   public String[] getSelectedDatafiles() throws VboInsufficientInitException {
 return _impl.getSelectedDatafiles();
   }

   public String[] getSelectedTablespaces() throws VboInsufficientInitException
   {
 return _impl.getSelectedTablespaces();
   }

   /**
    * The selected arrays are forwarded without checking them against the available lists.
    */
   public void setSelectedDatafiles(String[] selectedDatafiles)
         throws VboInsufficientInitException
   {
      _impl.setSelectedDatafiles(selectedDatafiles);
   }

   public void setSelectedTablespaces(String[] selectedTablespaces)
         throws VboInsufficientInitException
   {
      _impl.setSelectedTablespaces(selectedTablespaces);
   }

   public void setObjectSelectionType(String objectSelectionType)
         throws VboInsufficientInitException
   {
      _impl.setObjectSelectionType(objectSelectionType);
   }

   public String getObjectSelectionType() throws VboInsufficientInitException
   {
 return _impl.getObjectSelectionType();
   }

   /**
    * Returns the delegate's array of VborDatafileItem entries as is.
    */
   public VborDatafileItem[] getRenamedFilesList()
         throws VboInsufficientInitException
   {
 return _impl.getRenamedFilesList();
   }

   /**
    * The three arrays travel together to the delegate. No check on equal lengths or on matching
    * positions happens in this class.
    */
   public void addRenamedDatafiles(String[] originalDatafiles,
         String[] renamedDatafiles, boolean[] isNewLocation)
   {
      _impl.addRenamedDatafiles(originalDatafiles, renamedDatafiles,
            isNewLocation);
   }

   public boolean isRecoverAllFiles() throws VboInsufficientInitException
   {
 return _impl.isRecoverAllFiles();
   }

   public void setRecoverAllFiles(boolean recoverAllFiles)
         throws VboInsufficientInitException
   {
      _impl.setRecoverAllFiles(recoverAllFiles);
   }

   public boolean isUseRCInBackupConfiguration()
   {
 return _impl.isUseRCInBackupConfiguration();
   }

   /**
    * These lists have no checked exceptions and are computed or held by the delegate.
    */
   public String[] getDatafilesNeedRecovery()
   {
 return _impl.getDatafilesNeedRecovery();
   }

   public String[] getTablespacesNeedRecovery()
   {
 return _impl.getTablespacesNeedRecovery();
   }

   /**
    * Takes no arguments. What gets selected for rename is decided inside the delegate from its own
    * state.
    */
   public void setSelectedDatafilesForRename()
   {
      _impl.setSelectedDatafilesForRename();
   }

   public boolean isUseImagecopy() throws VboInsufficientInitException
   {
      return _impl.isUseImagecopy();
   }

   public void setUseImagecopy(boolean useImagecopy)
         throws VboInsufficientInitException
   {
      _impl.setUseImagecopy(useImagecopy);
   }

   /**
    * Controlfile name and new location are read and written through the delegate, and none of
    * these declare checked exceptions.
    */
   public String getControlfileName()
   {
 return _impl.getControlfileName();
   }

   public String getNewControlfileLocation()
   {
 return _impl.getNewControlfileLocation();
   }

   public void setNewControlfileLocation(String controlfileLocation)
   {
      _impl.setNewControlfileLocation(controlfileLocation);
   }

   /**
    * The base location getter may throw VboInsufficientInitException, but the setter below
    * declares nothing, so setting can go through without that check at this layer.
    */
   public String getImagecopyBaseLocation()
         throws VboInsufficientInitException
   {
 return _impl.getImagecopyBaseLocation();
   }

   public void setImagecopyBaseLocation(String imagecopyBaseLocation)
   {
      _impl.setImagecopyBaseLocation(imagecopyBaseLocation);
   }

   public boolean isUseBaseLocation()
   {
 return _impl.isUseBaseLocation();
   }

   public void setUseBaseLocation(boolean useBaseLocation)
   {
      _impl.setUseBaseLocation(useBaseLocation);
   }

   /**
    * Cold backup and image copy flags are separate booleans forwarded one at a time. This class
    * does not relate one to the other.
    */
   public boolean isUseColdBackup() throws VboInsufficientInitException
   {
 return _impl.isUseColdBackup();
   }

   public void setUseColdBackup(boolean useColdBackup)
         throws VboInsufficientInitException
   {
      _impl.setUseColdBackup(useColdBackup);
   }

   /**
    * Declares no checked exceptions, and the answer comes from the delegate's configurations.
    */
   public boolean hasConfigUsingRC()
   {
 return _impl.hasConfigUsingRC();
   }

   /**
    * addChannel and addChannelItem further down are distinct delegate calls that both take a
    * VborChannelItem. This wrapper treats neither as an alias.
    */
   public void addChannel(VborChannelItem channelItem)
         throws VboInsufficientInitException
   {
      _impl.addChannel(channelItem);
   }

   /**
    * The short channel number passes through unchanged, with no bounds check here.
    */
   public void removeChannel(short channel)
         throws VboInsufficientInitException
   {
      _impl.removeChannel(channel);
   }

   /**
    * Clears channels through a single delegate call. Nothing is counted or returned here.
    */
   public void removeAllChannels() throws VboInsufficientInitException
   {
      _impl.removeAllChannels();

   }

   /**
    * Returns the delegate's channel array without copying it.
    */
   public VborChannelItem[] getAllAlocatedChannels()
         throws VboInsufficientInitException
   {
 return _impl.getAllAlocatedChannels();
   }

   public void addChannelItem(VborChannelItem channelItem)
         throws VboInsufficientInitException
   {
      _impl.addChannelItem(channelItem);
   }

   /**
    * The channel item reference is handed to the delegate. How it matches a stored channel is
    * decided there.
    */
   public void deleteChannelItem(VborChannelItem channelItem)
         throws VboInsufficientInitException
   {
      _impl.deleteChannelItem(channelItem);
   }

   /**
    * The int state is forwarded without interpretation, and no exception is declared.
    */
   public void saveSelectiveState(int selectiveState)
   {
      _impl.saveSelectiveState(selectiveState);
   }

   /**
    * Source and backup locations for the parameter file have separate getters and setters. No path
    * check happens here.
    */
   public String getpFileSourceLocation() throws VboInsufficientInitException
   {
 return _impl.getpFileSourceLocation();
   }

   public void setpFileSourceLocation(String pFileSourceLocation)
         throws VboInsufficientInitException
   {
      _impl.setpFileSourceLocation(pFileSourceLocation);
   }

   public String getpFileBackupLocation() throws VboInsufficientInitException
   {
 return _impl.getpFileBackupLocation();
   }

   public void setpFileBackupLocation(String pFileBackupLocation)
         throws VboInsufficientInitException
   {
      _impl.setpFileBackupLocation(pFileBackupLocation);
   }

   /**
    * The configuration type string is relayed unchanged in both directions.
    */
   public String getConfigType() throws VboInsufficientInitException
   {
 return _impl.getConfigType();
   }

   public void setConfigType(String configType)
         throws VboInsufficientInitException
   {
      _impl.setConfigType(configType);
   }

   /**
    * Per-set file limits and size limits for datafiles and archive logs are four independent ints.
    * None is range-checked here.
    */
   public int getMaxFilesPersetDF() throws VboInsufficientInitException
   {
      return _impl.getMaxFilesPersetDF();
   }

   public void setMaxFilesPersetDF(int maxFilesPersetDF)
         throws VboInsufficientInitException
   {
      _impl.setMaxFilesPersetDF(maxFilesPersetDF);
   }

   public int getMaxFilesPersetAL() throws VboInsufficientInitException
   {
      return _impl.getMaxFilesPersetAL();
   }

   public void setMaxFilesPersetAL(int maxFilesPersetAL)
         throws VboInsufficientInitException
   {
      _impl.setMaxFilesPersetAL(maxFilesPersetAL);
   }

   public int getMaxBackupsetSizeDF() throws VboInsufficientInitException
   {
      return _impl.getMaxBackupsetSizeDF();
   }

   public void setMaxBackupsetSizeDF(int maxBackupsetSizeDF)
         throws VboInsufficientInitException
   {
      _impl.setMaxBackupsetSizeDF(maxBackupsetSizeDF);
   }

   public int getMaxBackupsetSizeAL() throws VboInsufficientInitException
   {
      return _impl.getMaxBackupsetSizeAL();
   }

   public void setMaxBackupsetSizeAL(int maxBackupsetSizeAL)
         throws VboInsufficientInitException
   {
      _impl.setMaxBackupsetSizeAL(maxBackupsetSizeAL);
   }

   /**
    * Declares no exceptions, and the edition answer comes from the delegate.
    */
   public boolean isEnterpriseEdition()
   {
      return _impl.isEnterpriseEdition();
   }

   /**
    * Returns the delegate's String result for the given name. How a valid name is told from an
    * invalid one is decided there.
    */
   public String checkValidChannelName(String channelName)
   {
 return _impl.checkValidChannelName(channelName);
   }

   /**
    * The int status is returned as is. getRCValidationError further down is a separate call that
    * returns text.
    */
   public int validateRecoveryCatalog()
   {
 return _impl.validateRecoveryCatalog();
   }

   /**
    * Both address strings are forwarded unchanged, and each setter may raise
    * VboInsufficientInitException from the delegate.
    */
   public void setRCTNSAddress(String rctnsAddress)
         throws VboInsufficientInitException
   {
      _impl.setRCTNSAddress(rctnsAddress);
   }

   public void setPrefCredTNSAddress(String prefCredTNSAddress)
         throws VboInsufficientInitException
   {
      _impl.setPrefCredTNSAddress(prefCredTNSAddress);
   }

   /**
    * The four state checks are separate delegate calls. This class does not ensure that exactly
    * one of them is true.
    */
   public boolean isDatabaseMounted()
   {
 return _impl.isDatabaseMounted();
   }

   public boolean isDatabaseNoMount()
   {
 return _impl.isDatabaseNoMount();
   }

   public boolean isDatabaseOpen()
   {
 return _impl.isDatabaseOpen();
   }

   public boolean isDatabaseClosed()
   {
 return _impl.isDatabaseClosed();
   }

   public boolean isDatabaseArchivelog()
   {
 return _impl.isDatabaseArchivelog();
   }

   public boolean isParallelOptionSupported()
   {
 return _impl.isParallelOptionSupported();
   }

   public boolean isIncrementalOptionSupported()
   {
 return _impl.isIncrementalOptionSupported();
   }

   /**
    * Saved state and saved archivelog mode are relayed without checks, and none of these four
    * methods declare exceptions.
    */
   public String getSavedDatabaseState()
   {
 return _impl.getSavedDatabaseState();
   }

   public void setSavedDatabaseState(String savedDatabaseState)
   {
      _impl.setSavedDatabaseState(savedDatabaseState);
   }

   public boolean isSavedDatabaseModeArchivelog()
   {
      return _impl.isSavedDatabaseModeArchivelog();
   }

   public void setSavedDatabaseModeArchivelog(boolean savedDatabaseModeArchivelog)
   {
      _impl.setSavedDatabaseModeArchivelog(savedDatabaseModeArchivelog);
   }

   /**
    * The password string is handed straight to the delegate, and no copy is kept in this object.
    */
   public void setRCPassword(String RCPassword)
         throws VboInsufficientInitException
   {
      _impl.setRCPassword(RCPassword);
   }

   public String getRCPassword() throws VboInsufficientInitException
   {
 return _impl.getRCPassword();
   }

   public void setRCUsername(String RCUsername)
         throws VboInsufficientInitException
   {
      _impl.setRCUsername(RCUsername);
   }

   public String getRCUsername() throws VboInsufficientInitException
   {
 return _impl.getRCUsername();
   }

   public void setRCService(String RCService)
         throws VboInsufficientInitException
   {
      _impl.setRCService(RCService);
   }

   public String getRCService() throws VboInsufficientInitException
   {
 return _impl.getRCService();
   }

   /**
    * The recovery catalog flag, override flag and new-catalog flag are separate setters. This
    * class does not link them.
    */
   public void setUseRC(boolean useRC) throws VboInsufficientInitException
   {
      _impl.setUseRC(useRC);
   }

   public boolean isUseRC() throws VboInsufficientInitException
   {
 return _impl.isUseRC();
   }

   public void setOverrideRManDef(boolean overrideRManDef)
         throws VboInsufficientInitException
   {
      _impl.setOverrideRManDef(overrideRManDef);
   }

   public boolean isOverrideRManDef() throws VboInsufficientInitException
   {
 return _impl.isOverrideRManDef();
   }

   public void setUseNewRC(boolean useNewRC)
         throws VboInsufficientInitException
   {
      _impl.setUseNewRC(useNewRC);
   }

   public boolean isUseNewRC() throws VboInsufficientInitException
   {
 return _impl.isUseNewRC();
   }

   /**
    * The triplet string is passed through whole, with no splitting into parts here.
    */
   public void setNewRCTriplet(String newRCTriplet)
         throws VboInsufficientInitException
   {
      _impl.setNewRCTriplet(newRCTriplet);
   }

   public String getNewRCTriplet() throws VboInsufficientInitException
   {
 return _impl.getNewRCTriplet();
   }

   /**
    * Each use flag pairs with a limit value above. Setting a flag here leaves the matching limit
    * unchanged at this layer.
    */
   public boolean isUseFilesPersetAL() throws VboInsufficientInitException
   {
 return _impl.isUseFilesPersetAL();
   }

   public void setUseFilesPersetAL(boolean useFilesPersetAL)
         throws VboInsufficientInitException
   {
      _impl.setUseFilesPersetAL(useFilesPersetAL);
   }

   public boolean isUseFilesPersetDF() throws VboInsufficientInitException
   {
 return _impl.isUseFilesPersetDF();
   }

   public void setUseFilesPersetDF(boolean useFilesPersetDF)
         throws VboInsufficientInitException
   {
      _impl.setUseFilesPersetDF(useFilesPersetDF);
   }

   public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
   {
 return _impl.isUseBackupsetSizeAL();
   }

   public void setUseBackupsetSizeAL(boolean useBackupsetSizeAL)
         throws VboInsufficientInitException
   {
      _impl.setUseBackupsetSizeAL(useBackupsetSizeAL);
   }

   public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
   {
 return _impl.isUseBackupsetSizeDF();
   }

   public void setUseBackupsetSizeDF(boolean useBackupsetSizeDF)
         throws VboInsufficientInitException
   {
      _impl.setUseBackupsetSizeDF(useBackupsetSizeDF);
   }

   /**
    * The usage string is forwarded unchanged. Allowed values are the delegate's concern.
    */
   public String getProxyUsage() throws VboInsufficientInitException
   {
 return _impl.getProxyUsage();
   }

   public void setProxyUsage(String usage) throws VboInsufficientInitException
   {
      _impl.setProxyUsage(usage);
   }

   /**
    * Per-channel setters address a channel by its short number. No bounds check or existence check
    * happens before forwarding.
    */
   public void setChannelName(short channelNum, String channelName)
         throws VboInsufficientInitException
   {
      _impl.setChannelName(channelNum, channelName);
   }

   public void setChannelFormat(short channelNum, String channelFormat)
         throws VboInsufficientInitException
   {
      _impl.setChannelFormat(channelNum, channelFormat);
   }

   public void setChannelDestination(short channelNum,
         String channelDestination) throws VboInsufficientInitException
   {
      _impl.setChannelDestination(channelNum, channelDestination);
   }

   public void setChannelParameter(short channelNum, String channelParameter)
         throws VboInsufficientInitException
   {
      _impl.setChannelParameter(channelNum, channelParameter);
   }

   /**
    * The channel type arrives as a boolean. What true and false select is defined by the delegate.
    */
   public void setChannelType(short channelNum, boolean channelType)
         throws VboInsufficientInitException
   {
      _impl.setChannelType(channelNum, channelType);
   }

   /**
    * The whole VborChannelItem goes to the delegate with the channel number. Which of its fields
    * are read is decided there.
    */
   public void setChannelLimits(short channelNum, VborChannelItem channelItem)
         throws VboInsufficientInitException
   {
      _impl.setChannelLimits(channelNum, channelItem);
   }

   /**
    * Appliance flag get and set both forward directly and may raise VboInsufficientInitException
    * from the delegate.
    */
   public boolean isApplianceDatabase() throws VboInsufficientInitException
   {
 return _impl.isApplianceDatabase();
   }

   public void setApplianceDatabase(boolean applianceDatabase)
         throws VboInsufficientInitException
   {
      _impl.setApplianceDatabase(applianceDatabase);
   }

   /**
    * Returns the delegate's answer for the given type string, and declares no exceptions.
    */
   public String getLastUsedConfiguration(String configType)
   {
 return _impl.getLastUsedConfiguration(configType);
   }

   /**
    * Preferred credentials are relayed to and from the delegate as plain strings, and none are
    * stored in this wrapper.
    */
   public void setPrefPassword(String _prefPassword)
         throws VboInsufficientInitException
   {
      _impl.setPrefPassword(_prefPassword);
   }

   public String getPrefPassword() throws VboInsufficientInitException
   {
 return _impl.getPrefPassword();
   }

   public void setPrefUsername(String _prefUsername)
         throws VboInsufficientInitException
   {
      _impl.setPrefUsername(_prefUsername);
   }

   public String getPrefUsername() throws VboInsufficientInitException
   {
 return _impl.getPrefUsername();
   }

   /**
    * The override flag is forwarded separately from the username and password set above.
    */
   public void setOverrideCredentials(boolean _overrideCredentials)
         throws VboInsufficientInitException
   {
      _impl.setOverrideCredentials(_overrideCredentials);
   }

   public boolean getOverrideCredentials() throws VboInsufficientInitException
   {
 return _impl.getOverrideCredentials();
   }

   /**
    * The target service string is read from the delegate and may raise
    * VboInsufficientInitException.
    */
   public String getTargetService() throws VboInsufficientInitException
   {
 return _impl.getTargetService();
   }

   public String getConfiguratonSummary()
   {
 return _impl.getConfiguratonSummary();
   }

   public String getRCValidationError()
   {
 return _impl.getRCValidationError();
   }

   /**
    * Returns a String result from the delegate, unlike validateConfigurations above, which returns
    * an int.
    */
   public String validateConfiguration()
   {
 return _impl.validateConfiguration();
   }

   /**
    * The server name string passes through unchanged in both directions.
    */
   public void setNsrServer(String nsrServer)
         throws VboInsufficientInitException
   {
      _impl.setNsrServer(nsrServer);
   }

   public String getNsrServer() throws VboInsufficientInitException
   {
 return _impl.getNsrServer();
   }

   /**
    * The action and description strings together form the key the delegate uses. Both pass through
    * unchanged.
    */
   public boolean isShowIntroPage(String action, String description)
         throws VboInsufficientInitException
   {
 return _impl.isShowIntroPage(action, description);
   }

   public void setShowIntroPage(String action, String description, boolean isShow)
         throws VboInsufficientInitException
   {
      _impl.setShowIntroPage(action, description, isShow);
   }

   /**
    * The remote backup flag is relayed directly, and each accessor may raise
    * VboInsufficientInitException.
    */
   public void setRemoteBackup(boolean remoteBackUp)
         throws VboInsufficientInitException
   {
      _impl.setRemoteBackup(remoteBackUp);
   }

   public boolean getRemoteBackup() throws VboInsufficientInitException
   {
 return _impl.getRemoteBackup();
   }

   /**
    * The byte block is handed over without any check on its length or content. Rebuilding state
    * from it happens in the delegate.
    */
   public void initObjectForJob(byte[] pBlock)
   {
      _impl.initObjectForJob(pBlock);
   }

   /**
    * The serialized bytes are produced by the delegate and returned without a copy.
    */
   public byte[] serializeObjectForJob()
   {
 return _impl.serializeObjectForJob();
   }
   
   /**
    * The debug text is produced entirely by the delegate.
    */
   public String getTclForDebugPuts(){
	   return _impl.getTclForDebugPuts();
   }

   /**
    * The changed flag is kept in the delegate. The setter below overwrites it without comparing
    * against the current description.
    */
   public boolean isDescriptionFieldChanged() {
   	  return _impl.isDescriptionFieldChanged();
   }

   public void setDescriptionFieldChanged(boolean descriptionFieldChanged) {
   	  _impl.setDescriptionFieldChanged(descriptionFieldChanged);
   }
}
