/*
 * Adapts a VbolStreamsAdminOperations object to the _VbolStreamsAdminImplBase base type. Every
 * method passes its arguments to one stored delegate, returns the delegate's result and lets the
 * delegate's declared exceptions through. Beyond that single reference the class holds nothing, so
 * it imposes no call order and performs no checks. Topology, rule and lifecycle calls all behave
 * exactly as the delegate defines them. Routing goes through the overridable _delegate() accessor,
 * not the field directly.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

/**
* Tie implementation of VbolStreamsAdmin that forwards every call to a
* VbolStreamsAdminOperations delegate.
*/

public class _tie_VbolStreamsAdmin extends _VbolStreamsAdminImplBase
{
  /**
   * Set only by the one-argument constructor; being private with no setter, it keeps that value
   * for the life of the tie.
   */
  private VbolStreamsAdminOperations _impl;

  /**
   * A null delegate is stored without complaint and only fails, with NullPointerException, once a
   * method forwards to it.
   */
  public _tie_VbolStreamsAdmin(VbolStreamsAdminOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * With this constructor _impl stays null for good, so each forwarded call on such an instance
   * throws NullPointerException.
   */
  public _tie_VbolStreamsAdmin()
  {
  }

  /**
   * A subclass that overrides this public accessor changes the target of every method below, since
   * none of them read _impl directly.
   */
  public VbolStreamsAdminOperations _delegate()
  {
    return this._impl;
  }

  /**
   * <P>
   * The following properties and methods are specific to VbolStreamsAdmin class.
   * </P>
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink[] getDBLinks() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getDBLinks();
  } // getDBLinks

  public String getServiceName()
  {
    return _delegate().getServiceName();
  } // getServiceName

  public String getDatabaseGlobalName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getDatabaseGlobalName();
  } // getDatabaseGlobalName

  /**
   * cancelRefreshTopology declares no exception and refreshTopology below declares two; the tie
   * forwards each as a separate call and does not link them, so any interplay between a running
   * refresh and its cancellation is up to the delegate.
   */
  public void cancelRefreshTopology()
  {
    _delegate().cancelRefreshTopology();
  } // cancelRefreshTopology

  /**
   * The returned structure and the DBLink array above are the delegate's own references; the tie
   * makes no copy of either.
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo getStreamsProcessInfo() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getStreamsProcessInfo();
  } // getStreamsProcessInfo

  public void refreshTopology() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    _delegate().refreshTopology();
  } // refreshTopology

  public oracle.sysman.vbo.vbol.stream.VbolRuleObject[] getAllRuleObjects() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getAllRuleObjects();
  } // getAllRuleObjects

  public oracle.sysman.vbo.vbol.stream.VbolRule[] getAllRules() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getAllRules();
  } // getAllRules

  /**
   * The five arguments keep their order, so the delegate receives owner, name, object type, rule
   * set owner and rule set name exactly as passed.
   */
  public void deleteRules(String ownerName, String name, oracle.sysman.vbo.vbol.stream.ObjectType type, String ruleSetOwner, String ruleSetName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().deleteRules(ownerName, name, type, ruleSetOwner, ruleSetName);
  } // deleteRules

  public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getSQLText();
  } // getSQLText

  public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().getDefinitionText();
  } // getDefinitionText

  public String getDBName()
  {
    return _delegate().getDBName();
  } // getDBName

  public String getDBUsername()
  {
    return _delegate().getDBUsername();
  } // getDBUsername

  public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().getDBVersion();
  } // getDBVersion

  public int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().compareDBVersionTo(version);
  } // compareDBVersionTo

  public boolean getDBProductOption(String optionId) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().getDBProductOption(optionId);
  } // getDBProductOption

  public void setObjectList(String[] objList)
  {
    _delegate().setObjectList(objList);
  } // setObjectList

  public boolean isBatchUpdateMode()
  {
    return _delegate().isBatchUpdateMode();
  } // isBatchUpdateMode

  public String[][] executeQuery(String queryStatement) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().executeQuery(queryStatement);
  } // executeQuery

  /**
   * Statement text and bind values go to the delegate as two separate arguments; the tie does not
   * merge or escape them.
   */
  public String[][] executeQueryWithBinds(String queryStatement, String[] bindValues) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().executeQueryWithBinds(queryStatement, bindValues);
  } // executeQueryWithBinds

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _delegate().doValidate();
  } // doValidate

  public boolean isOptionSupported(short arg1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate().isOptionSupported(arg1);
  } // isOptionSupported

  public int userHasSYSDBAPrivilege()
  {
    return _delegate().userHasSYSDBAPrivilege();
  } // userHasSYSDBAPrivilege

  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate().hasAdditionalDbappsPrivs();
  } // hasAdditionalDbappsPrivs

  /**
   * The caller's IntHolder is handed over as the same object, so the delegate can report a size
   * through its value field while returning the report text.
   */
  public String generateReport(int arg, int arg1, String arg2, org.omg.CORBA.IntHolder outSize) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate().generateReport(arg, arg1, arg2, outSize);
  } // generateReport

  public void setSession(VboServer arg1, VdbCORBASession arg2)
  {
    _delegate().setSession(arg1, arg2);
  } // setSession

  public VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate().getCORBASession();
  } // getCORBASession

  /**
   * The oracle.sysman.vbo lifecycle calls here and the emSDK ones from initialize onward are
   * forwarded separately to matching delegate methods, each keeping its own exception types.
   */
  public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate().init(mode);
  } // init

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate().reinit();
  } // reinit

  public void updateDataSource(boolean arg) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate().updateDataSource(arg);
  } // updateDataSource

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate().removeFromDataSource();
  } // removeFromDataSource

  public boolean sameBaseObject(VboObject compareObj)
  {
    return _delegate().sameBaseObject(compareObj);
  } // sameBaseObject

  public void useSimpleDiff(boolean simpleDiff)
  {
    _delegate().useSimpleDiff(simpleDiff);
  } // useSimpleDiff

  public byte[] getObjectMods()
  {
    return _delegate().getObjectMods();
  } // getObjectMods

  /**
   * Byte arrays in both directions pass through without inspection or copying in the tie.
   */
  public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate().applyDiffs(diffs);
  } // applyDiffs

  public void initialize(int arg) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate().initialize(arg);
  } // initialize

  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate().reinitialize();
  } // reinitialize

  public void revert()
  {
    _delegate().revert();
  } // revert

  /**
   * Passes the flag through untouched; validation and data source errors come from the delegate,
   * not from the tie.
   */
  public void commit(boolean validateLevel) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate().commit(validateLevel);
  } // commit

  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate().remove();
  } // remove

  public String getRemoveWarning()
  {
    return _delegate().getRemoveWarning();
  } // getRemoveWarning

  public boolean isCreating()
  {
    return _delegate().isCreating();
  } // isCreating

  public boolean isModified()
  {
    return _delegate().isModified();
  } // isModified

  public void setName(String name)
  {
    _delegate().setName(name);
  } // setName

  public String getName()
  {
    return _delegate().getName();
  } // getName

  public boolean sameDataSourceObject(ServerObject compareObj)
  {
    return _delegate().sameDataSourceObject(compareObj);
  } // sameDataSourceObject

  public void cleanUp()
  {
    // The delegate reference survives this call, so methods invoked afterwards still forward to
    // the same object.
    _delegate().cleanUp();
  } // cleanUp

} // class _tie_VbolStreamsAdmin
