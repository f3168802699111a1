/*
 * Wraps an object implementing VboVerWkspcOperations so it can be served through the
 * _VboVerWkspcImplBase base class, and forwards every method to that delegate. The delegate lives
 * in one private field, which the constructor sets and the _delegate setter can replace. Each
 * forwarding method reads the field afresh, so a swap applies to the next call. No method adds
 * checks, conversions or state: arguments go over in the same order, results come back as the
 * delegate returns them, and declared exceptions rise from the delegate unchanged. This class
 * enforces no call order of its own.
 */
package oracle.sysman.vbo.verWkspc;

/**
 * The forwarding methods cover workspace, savepoint and conflict calls, database query helpers,
 * and two separate lifecycle sets: init/reinit/updateDataSource/removeFromDataSource and
 * initialize/reinitialize/commit/remove. The tie never maps one set onto the other; each call
 * reaches only the delegate method of the same name.
 */
public class _tie_VboVerWkspc extends oracle.sysman.vbo.verWkspc._VboVerWkspcImplBase
{

  // Constructors

  public _tie_VboVerWkspc ( oracle.sysman.vbo.verWkspc.VboVerWkspcOperations delegate )
  {
      // The delegate is stored without a null check, so with null every forwarding method throws
      // NullPointerException until _delegate installs a real one.
      this._impl = delegate;
  }
  /**
   * Returns the current delegate, which is whatever the constructor or the latest _delegate call
   * stored.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Replaces the target of all later forwarded calls. A call already running keeps the delegate it
   * read, because each method reads _impl once.
   */
  public void _delegate (oracle.sysman.vbo.verWkspc.VboVerWkspcOperations delegate )
  {
      _impl = delegate;
  }

  /**
   * The begin, commit and rollback resolve-conflict calls are separate forwards. The tie keeps no
   * record of whether a resolve session is open, so pairing them is left to the caller and the
   * delegate.
   */
  public void beginResolveConflicts (String arg0)
  {
    _impl.beginResolveConflicts(arg0);
  } // beginResolveConflicts

  public void commitResolveConflicts (String arg0)
  {
    _impl.commitResolveConflicts(arg0);
  } // commitResolveConflicts

  public void createNewSavepoint (String arg0, String arg1, String arg2)
  {
    _impl.createNewSavepoint(arg0, arg1, arg2);
  } // createNewSavepoint

  /**
   * The two strings and the int go to the delegate untouched, and the ColumnInfo array is handed
   * back exactly as the delegate returns it, so an empty or null result reaches the caller as is.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getColumnInfoForTable (String arg0, String arg1, int arg2)
  {
    return _impl.getColumnInfoForTable(arg0, arg1, arg2);
  } // getColumnInfoForTable

  /**
   * The String array is passed by reference, so any change the delegate makes to its elements is
   * visible to the caller afterwards.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getModifiedRowsForTable (String arg0, String[] arg1)
  {
    return _impl.getModifiedRowsForTable(arg0, arg1);
  } // getModifiedRowsForTable

  public String[] getModifiedTables ()
  {
    return _impl.getModifiedTables();
  } // getModifiedTables

  public String getParentWkspc ()
  {
    return _impl.getParentWkspc();
  } // getParentWkspc

  public String getParentWkspcForWkspc (String arg0)
  {
    return _impl.getParentWkspcForWkspc(arg0);
  } // getParentWkspcForWkspc

  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getPrimaryKeyColumnInfo (String arg0, String arg1)
  {
    return _impl.getPrimaryKeyColumnInfo(arg0, arg1);
  } // getPrimaryKeyColumnInfo

  public String[] getRollbackSavepointsForWkspc ()
  {
    return _impl.getRollbackSavepointsForWkspc();
  } // getRollbackSavepointsForWkspc

  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getRowsInConflict (String arg0, String[] arg1)
  {
    return _impl.getRowsInConflict(arg0, arg1);
  } // getRowsInConflict

  public String[] getTablesWithConflicts (String arg0)
  {
    return _impl.getTablesWithConflicts(arg0);
  } // getTablesWithConflicts

  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo getVerWkspcGeneralInfo ()
  {
    return _impl.getVerWkspcGeneralInfo();
  } // getVerWkspcGeneralInfo

  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo ()
  {
    return _impl.getVerWkspcSavepointsInfo();
  } // getVerWkspcSavepointsInfo

  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo[] getVerWkspcSessionsInfo ()
  {
    return _impl.getVerWkspcSessionsInfo();
  } // getVerWkspcSessionsInfo

  /**
   * Both declared exceptions can only come from the delegate; the tie does no initialisation check
   * of its own before forwarding.
   */
  public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException
  {
    return _impl.getVerWkspcWithSavepointsList();
  } // getVerWkspcWithSavepointsList

  public String[] getVersionEnabledTables ()
  {
    return _impl.getVersionEnabledTables();
  } // getVersionEnabledTables

  /**
   * The flag is forwarded untouched; any list state this builds is held by the delegate, not by
   * this wrapper.
   */
  public void initializeWkspcAndSavepointsList (boolean arg0)
  {
    _impl.initializeWkspcAndSavepointsList(arg0);
  } // initializeWkspcAndSavepointsList

  public void markSavepointForDelete (String arg0)
  {
    _impl.markSavepointForDelete(arg0);
  } // markSavepointForDelete

  public void markSavepointForRollback (String arg0)
  {
    _impl.markSavepointForRollback(arg0);
  } // markSavepointForRollback

  /**
   * A conflict exception from the delegate propagates straight to the caller; nothing here catches
   * it or undoes work.
   */
  public void mergeTableInWkspc (String arg0, String arg1) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    _impl.mergeTableInWkspc(arg0, arg1);
  } // mergeTableInWkspc

  public void mergeWkspc (boolean arg0) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    _impl.mergeWkspc(arg0);
  } // mergeWkspc

  public void refreshTableInWkspc (String arg0, String arg1) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    _impl.refreshTableInWkspc(arg0, arg1);
  } // refreshTableInWkspc

  public void refreshWkspc () throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException
  {
    _impl.refreshWkspc();
  } // refreshWkspc

  public void removeNewSavepoint (String arg0)
  {
    _impl.removeNewSavepoint(arg0);
  } // removeNewSavepoint

  /**
   * The short in arg3 is passed without a range check, so only the delegate decides which values
   * it accepts.
   */
  public void resolveConflict (String arg0, String arg1, String arg2, short arg3)
  {
    _impl.resolveConflict(arg0, arg1, arg2, arg3);
  } // resolveConflict

  public void rollbackAllChangesInWkspc ()
  {
    _impl.rollbackAllChangesInWkspc();
  } // rollbackAllChangesInWkspc

  public void rollbackResolveConflicts (String arg0)
  {
    _impl.rollbackResolveConflicts(arg0);
  } // rollbackResolveConflicts

  public void rollbackToSavepoint (String arg0)
  {
    _impl.rollbackToSavepoint(arg0);
  } // rollbackToSavepoint

  public void setConflictWorkspace (String arg0)
  {
    _impl.setConflictWorkspace(arg0);
  } // setConflictWorkspace

  /**
   * The four strings are forwarded in order; both declared exceptions originate in the delegate.
   */
  public void setDifferenceView (String arg0, String arg1, String arg2, String arg3) throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException, oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException
  {
    _impl.setDifferenceView(arg0, arg1, arg2, arg3);
  } // setDifferenceView

  public void setFromSavepoint (boolean arg0)
  {
    _impl.setFromSavepoint(arg0);
  } // setFromSavepoint

  public void setLimitAccess (boolean arg0)
  {
    _impl.setLimitAccess(arg0);
  } // setLimitAccess

  public void setLimitMode (String arg0)
  {
    _impl.setLimitMode(arg0);
  } // setLimitMode

  public void setParentSp (String arg0)
  {
    _impl.setParentSp(arg0);
  } // setParentSp

  public void setParentWkspc (String arg0)
  {
    _impl.setParentWkspc(arg0);
  } // setParentWkspc

  public void setVerWkspcDesc (String arg0)
  {
    _impl.setVerWkspcDesc(arg0);
  } // setVerWkspcDesc

  public void setVerWkspcName (String arg0)
  {
    _impl.setVerWkspcName(arg0);
  } // setVerWkspcName

  public void setWriter (String arg0)
  {
    _impl.setWriter(arg0);
  } // setWriter

  public void shortTransCommit ()
  {
    _impl.shortTransCommit();
  } // shortTransCommit

  public void updateSavepointDesc (String arg0, String arg1)
  {
    _impl.updateSavepointDesc(arg0, arg1);
  } // updateSavepointDesc

  public void updateSavepointName (String arg0, String arg1)
  {
    _impl.updateSavepointName(arg0, arg1);
  } // updateSavepointName

  public boolean userHasWkspcAdminPrivs ()
  {
    return _impl.userHasWkspcAdminPrivs();
  } // userHasWkspcAdminPrivs

  /**
   * From here on the methods forward the shared database-object calls, which
   * _tie_VboVersionedTables forwards the same way.
   */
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

  public String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  } // getDBVersion

  /**
   * The int comparison result is returned unchanged; its sign convention is whatever the delegate
   * produces.
   */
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
   * The SQL text reaches the delegate exactly as given, and the String grid comes back unchanged.
   * executeQueryWithBinds below passes bind values separately from the text.
   */
  public String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);
  } // executeQuery

  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sql, bindParams);
  } // executeQueryWithBinds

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
   * bytesWritten is a CORBA IntHolder out parameter. The same holder object reaches the delegate,
   * so whatever it stores in bytesWritten.value is what the caller reads after the call.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, detailLevel, filename, bytesWritten);
  } // generateReport

  /**
   * The server and session references are handed over as is; getCORBASession later asks the
   * delegate, not this wrapper, for the session.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess)
  {
    _impl.setSession(server, sess);
  } // setSession

  public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  } // getCORBASession

  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  } // init

  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  } // reinit

  /**
   * The force flag passes through; the three declared failures all come from the delegate.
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
   * The diff bytes go in and the result bytes come out untouched; the tie never inspects their
   * content.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

  /**
   * initialize and reinitialize forward to the delegate's emSDK-style methods. These are distinct
   * from init and reinit above and declare different exception types.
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
   * commit is forwarded on its own and does not call updateDataSource here, even though both take
   * a force flag.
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

  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * The wrapper's only state is the delegate every method forwards to, set by the constructor and
   * by _delegate.
   */
  private oracle.sysman.vbo.verWkspc.VboVerWkspcOperations _impl;

} // class _tie_VboVerWkspc
