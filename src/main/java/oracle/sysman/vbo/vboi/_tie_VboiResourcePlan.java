/*
 * Hands each resource plan operation to the delegate in _impl and returns its result, with any
 * exception thrown by the delegate reaching the caller as is. The constructor supplies the first
 * delegate and _delegate can swap it, so every method depends on that single field and on nothing
 * else. Validation, session handling, diffs and the commit or remove steps all happen in the
 * delegate; this class only relays the arguments it receives. The Vbo-style methods (init,
 * updateDataSource, removeFromDataSource) and the emSDK-style methods (initialize, commit, remove)
 * are relayed independently and are not mapped onto each other.
 */
package oracle.sysman.vbo.vboi;

public class _tie_VboiResourcePlan extends oracle.sysman.vbo.vboi._VboiResourcePlanImplBase
{

  // Constructors

  public _tie_VboiResourcePlan ( oracle.sysman.vbo.vboi.VboiResourcePlanOperations delegate )
  {
      // No null check is made here, so constructing with null only fails later, when the first
      // forwarded call throws NullPointerException.
      this._impl = delegate;
  }
  public oracle.sysman.vbo.vboi.VboiResourcePlanOperations _delegate()
  {
      return this._impl;
  }

  public void _delegate (oracle.sysman.vbo.vboi.VboiResourcePlanOperations delegate )
  {
      // After this returns, subsequent calls reach the new delegate; nothing is carried over from
      // the old one, such as its session or pending changes.
      _impl = delegate;
  }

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

  public String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // The SQL string goes to the delegate untouched and its String[][] result is returned without
    // copying.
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

  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    // bytesWritten acts as an out value: the caller's holder is passed on unchanged, so the
    // delegate's write to it is visible once this returns.
    return _impl.generateReport(reportType, detailLevel, filename, bytesWritten);
  } // generateReport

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

  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    // Relayed to initialize rather than init; whether both need calling, and in which order, is
    // decided by the delegate.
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
   * The single delegate that every forwarding method reads when it runs.
   */
  private oracle.sysman.vbo.vboi.VboiResourcePlanOperations _impl;

} // class _tie_VboiResourcePlan
