/*
 * Exposes a migration object as a CORBA servant by forwarding every operation to a separate
 * implementation object held in one field. The constructor stores that delegate, and `_delegate`
 * can read or replace it later. Each public method reads the field once when it is called and
 * hands its arguments to the method of the same name. It returns whatever the delegate returns and
 * does nothing before or after. No argument is checked, copied or converted at this layer, and no
 * exception is caught. So the delegate alone decides results, validation and errors.
 */
package oracle.sysman.vdkb.mig;

/**
 * The tie pattern keeps the servant's class hierarchy apart from the implementation: the inherited
 * skeleton base fixes the method set, and a delegate of any class that implements the operations
 * interface supplies the behaviour.
 */
public class _tie_VdkbMigrateObject extends oracle.sysman.vdkb.mig._VdkbMigrateObjectImplBase
{

  // Constructors

  public _tie_VdkbMigrateObject ( oracle.sysman.vdkb.mig.VdkbMigrateObjectOperations delegate )
  {
      // The delegate is stored without a null check, so a null delegate is accepted here and only
      // fails later, with a NullPointerException on the first forwarded call.
      this._impl = delegate;
  }
  /**
   * Returns the very reference held in the field, so a caller can reach members of the
   * implementation class that this tie does not forward.
   */
  public oracle.sysman.vdkb.mig.VdkbMigrateObjectOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Replacing the delegate redirects every later call to the new object, and nothing is copied
   * over from the old one. A call that has already read the field keeps running against the
   * previous delegate.
   */
  public void _delegate (oracle.sysman.vdkb.mig.VdkbMigrateObjectOperations delegate )
  {
      _impl = delegate;
  }

  public String getTargetName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Every getter and setter below follows this shape, so a VboInsufficientInitException thrown
    // by the delegate reaches the caller unchanged.
    return _impl.getTargetName();
  } // getTargetName

  public void setTargetName (String name) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTargetName(name);
  } // setTargetName

  /**
   * Allocation values pass through as raw ints and shorts, and any range or unit rule belongs to
   * the delegate.
   */
  public void setAllocation (int a) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setAllocation(a);
  } // setAllocation

  public int getAllocation () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllocation();
  } // getAllocation

  public void setUniAllocSize (int i) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setUniAllocSize(i);
  } // setUniAllocSize

  public int getUniAllocSize () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getUniAllocSize();
  } // getUniAllocSize

  public void setUniAllocSizeUnit (short s) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setUniAllocSizeUnit(s);
  } // setUniAllocSizeUnit

  public short getUniAllocSizeUnit () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getUniAllocSizeUnit();
  } // getUniAllocSizeUnit

  public void setUsingScratchTS (boolean b) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setUsingScratchTS(b);
  } // setUsingScratchTS

  public boolean isUsingScratchTS () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isUsingScratchTS();
  } // isUsingScratchTS

  public void setScratchTS (String s) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setScratchTS(s);
  } // setScratchTS

  public String getScratchTS () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getScratchTS();
  } // getScratchTS

  public String getJobName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getJobName();
  } // getJobName

  public void setJobName (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setJobName(value);
  } // setJobName

  public String getJobDescription () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getJobDescription();
  } // getJobDescription

  public void setJobDescription (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setJobDescription(value);
  } // setJobDescription

  /**
   * The returned array is the delegate's own reference; this layer makes no defensive copy.
   */
  public String[] getTargets () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTargets();
  } // getTargets

  /**
   * The caller's array reference goes straight to the delegate, so later edits to that array by
   * the caller are seen by whatever the delegate keeps.
   */
  public void setTargets (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTargets(value);
  } // setTargets

  public int getCommitMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getCommitMode();
  } // getCommitMode

  public void setCommitMode (int value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setCommitMode(value);
  } // setCommitMode

  public String getScript () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getScript();
  } // getScript

  public void setScript (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setScript(value);
  } // setScript

  public String[] getInputFileData () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getInputFileData();
  } // getInputFileData

  public void setInputFileData (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setInputFileData(value);
  } // setInputFileData

  public String getParameters () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getParameters();
  } // getParameters

  public void setParameters (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setParameters(value);
  } // setParameters

  public String getScheduleToken () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getScheduleToken();
  } // getScheduleToken

  public void setScheduleToken (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setScheduleToken(value);
  } // setScheduleToken

  /**
   * This method and `serializeObjectForJob` declare no checked exceptions, so the delegate's
   * versions cannot throw any either. The byte arrays pass through untouched in both directions.
   */
  public void initObjectForJob (byte[] value)
  {
    _impl.initObjectForJob(value);
  } // initObjectForJob

  public byte[] serializeObjectForJob ()
  {
    return _impl.serializeObjectForJob();
  } // serializeObjectForJob

  /**
   * Both strings are handed on together as the key; the same pair passed to `setShowIntroPage`
   * addresses the same flag only if the delegate treats them that way.
   */
  public boolean isShowIntroPage (String strCategory, String strSubPage) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isShowIntroPage(strCategory, strSubPage);
  } // isShowIntroPage

  public void setShowIntroPage (String strCategory, String strSubPage, boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setShowIntroPage(strCategory, strSubPage, value);
  } // setShowIntroPage

  public String getTclForDebugPuts ()
  {
    return _impl.getTclForDebugPuts();
  } // getTclForDebugPuts

  public boolean isTclModeDebug ()
  {
    return _impl.isTclModeDebug();
  } // isTclModeDebug

  public void setTclModeDebug (boolean bool)
  {
    _impl.setTclModeDebug(bool);
  } // setTclModeDebug

  public boolean isDescriptionFieldChanged ()
  {
    return _impl.isDescriptionFieldChanged();
  } // isDescriptionFieldChanged

  public void setDescriptionFieldChanged (boolean bool)
  {
    _impl.setDescriptionFieldChanged(bool);
  } // setDescriptionFieldChanged

  public String[] getTargetTypes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getTargetTypes();
  } // getTargetTypes

  public void setTargetTypes (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setTargetTypes(value);
  } // setTargetTypes

  public String[] getAllTargetsOfTypeDatabase () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getAllTargetsOfTypeDatabase();
  } // getAllTargetsOfTypeDatabase

  public void setAllTargetsOfTypeDatabase (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setAllTargetsOfTypeDatabase(value);
  } // setAllTargetsOfTypeDatabase

  public void setDirectExecuteMode (boolean value)
  {
    _impl.setDirectExecuteMode(value);
  } // setDirectExecuteMode

  public boolean getDirectExecuteMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getDirectExecuteMode();
  } // getDirectExecuteMode

  public String getOther () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getOther();
  } // getOther

  public void setOther (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setOther(value);
  } // setOther

  public String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSQLText();
  } // getSQLText

  public String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  } // getDefinitionText

  public String getDBName ()
  {
    return _impl.getDBName();
  } // getDBName

  public String getDBUsername ()
  {
    return _impl.getDBUsername();
  } // getDBUsername

  /**
   * The database-facing calls from here on declare the Vdb exception pair rather than the
   * initialisation exception, and both exceptions propagate to the remote caller unchanged.
   */
  public String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  } // getDBVersion

  public int compareDBVersionTo (String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(compareVersion);
  } // compareDBVersionTo

  public boolean getDBProductOption (String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  } // getDBProductOption

  public void setObjectList (String[] preloadedObjs)
  {
    _impl.setObjectList(preloadedObjs);
  } // setObjectList

  public boolean isBatchUpdateMode ()
  {
    return _impl.isBatchUpdateMode();
  } // isBatchUpdateMode

  /**
   * The SQL text goes to the delegate exactly as received, and the two-dimensional result is
   * returned without reshaping.
   */
  public String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);
  } // executeQuery

  /**
   * Bind values travel as a separate array next to the SQL text, and nothing here checks that
   * their count matches the statement's placeholders.
   */
  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sql, bindParams);
  } // executeQueryWithBinds

  /**
   * Validation failures surface only as VboValidateException from the delegate, and there is no
   * return value to inspect.
   */
  public void doValidate () throws oracle.sysman.vbo.VboValidateException
  {
    _impl.doValidate();
  } // doValidate

  public boolean isOptionSupported (short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isOptionSupported(possibleOption);
  } // isOptionSupported

  public int userHasSYSDBAPrivilege ()
  {
    return _impl.userHasSYSDBAPrivilege();
  } // userHasSYSDBAPrivilege

  public boolean hasAdditionalDbappsPrivs ()
  {
    return _impl.hasAdditionalDbappsPrivs();
  } // hasAdditionalDbappsPrivs

  /**
   * The holder object is passed by reference, so any value the delegate stores in
   * `bytesWritten.value` is visible to the caller after return, alongside the returned string.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, detailLevel, filename, bytesWritten);
  } // generateReport

  /**
   * Server and session are forwarded as one call, so the delegate receives both together and never
   * one without the other from this tie.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess)
  {
    _impl.setSession(server, sess);
  } // setSession

  public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  } // getCORBASession

  /**
   * Calling `init` does not route through `reinit` or `initialize` here; each entry point reaches
   * only its own delegate method.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  } // init

  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  } // reinit

  /**
   * The force flag is passed through unchanged. Validation, update and initialisation failures can
   * each surface, as separate exception types.
   */
  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  } // updateDataSource

  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  } // removeFromDataSource

  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    return _impl.sameBaseObject(other);
  } // sameBaseObject

  public void useSimpleDiff (boolean setting)
  {
    _impl.useSimpleDiff(setting);
  } // useSimpleDiff

  public byte[] getObjectMods ()
  {
    return _impl.getObjectMods();
  } // getObjectMods

  /**
   * The diff bytes go in and the delegate's returned bytes come out unchanged, with no check that
   * they come from `getObjectMods`.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

  /**
   * The emSDK lifecycle methods from here down parallel the Vbo ones above (init, reinit, update,
   * remove) but declare their own exception family. This tie does not link the two sets, so each
   * call reaches only its matching delegate method.
   */
  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(mode);
  } // initialize

  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  } // reinitialize

  public void revert ()
  {
    _impl.revert();
  } // revert

  /**
   * Commit failures arrive as one of three emSDK exception types, with the force flag passed as
   * given.
   */
  public void commit (boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(force);
  } // commit

  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
  } // remove

  public String getRemoveWarning ()
  {
    return _impl.getRemoveWarning();
  } // getRemoveWarning

  public boolean isCreating ()
  {
    return _impl.isCreating();
  } // isCreating

  public boolean isModified ()
  {
    return _impl.isModified();
  } // isModified

  /**
   * Names are forwarded without trimming or null checks, so any rule about empty or null names is
   * the delegate's.
   */
  public void setName (String name)
  {
    _impl.setName(name);
  } // setName

  public String getName ()
  {
    return _impl.getName();
  } // getName

  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  } // sameDataSourceObject

  /**
   * Cleanup is delegated, but this tie keeps its reference afterwards, so later calls still reach
   * the same delegate.
   */
  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * The only state of the tie. Every forwarding method reads it, and the constructor and
   * `_delegate` are the only writers.
   */
  private oracle.sysman.vdkb.mig.VdkbMigrateObjectOperations _impl;

} // class _tie_VdkbMigrateObject
