/*
 * Exposes a VbolMasterRepFunctionOperations implementation to remote callers through the CORBA tie
 * pattern: the inherited _VbolMasterRepFunctionImplBase skeleton receives each request, and each
 * public method here forwards its arguments unchanged to the delegate in _impl and returns that
 * delegate's result. The tie keeps no state besides that one reference, and nothing is caught, so
 * each checked exception a method declares reaches the caller exactly as the delegate threw it.
 * The tie itself enforces no order of calls.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class _tie_VbolMasterRepFunction extends oracle.sysman.vbo.vbol.repmgr._VbolMasterRepFunctionImplBase
{
  /**
   * The only delegate for every forwarded call. It is assigned only by the one-argument
   * constructor and is read by every forwarding method and by _delegate().
   */
  private VbolMasterRepFunctionOperations _impl;

  /**
   * Leaves _impl null. Every forwarding method dereferences _impl, so any call on a tie built this
   * way throws NullPointerException.
   */
  public _tie_VbolMasterRepFunction()
  {
  }

  /**
   * Stores the given reference as is, so the tie and anyone else holding the delegate act on one
   * shared object and its state.
   */
  public _tie_VbolMasterRepFunction(VbolMasterRepFunctionOperations delegate)
  {
    _impl = delegate;
  }

  public boolean getIsMasterDef()
    throws VboInsufficientInitException
  {
    return _impl.getIsMasterDef();
  }

  public void setAlterDDLText(String alterDDLText)
    throws VboInsufficientInitException
  {
    _impl.setAlterDDLText(alterDDLText);
  }

  public void clearAlterDDLText()
    throws VboInsufficientInitException
  {
    _impl.clearAlterDDLText();
  }

  public String getGroupName()
  {
    return _impl.getGroupName();
  }

  /**
   * Database-backed calls such as this one let VdbSQLException and VdbLostConnectionException pass
   * straight through from the delegate, with no retry or translation here.
   */
  public String getStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getStatus();
  }

  public String getGenerationStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getGenerationStatus();
  }

  public boolean getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return _impl.getIsReplicationActive();
  }

  public void setReplicationActive(boolean isReplicationActive)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    _impl.setReplicationActive(isReplicationActive);
  }

  public String getRemark()
    throws VboInsufficientInitException
  {
    return _impl.getRemark();
  }

  public void setRemark(String remark)
    throws VboInsufficientInitException
  {
    _impl.setRemark(remark);
  }

  public String getStringType()
    throws VboInsufficientInitException
  {
    return _impl.getStringType();
  }

  public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType()
    throws VboInsufficientInitException
  {
    return _impl.getType();
  }

  public boolean getIsMasterGroupObject()
  {
    return _impl.getIsMasterGroupObject();
  }

  public boolean getIsSnapshotGroupObject()
  {
    return _impl.getIsSnapshotGroupObject();
  }

  public boolean isQuiesceRequired(boolean showProgress)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.isQuiesceRequired(showProgress);
  }

  public String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  public void setSchemaName(String name)
  {
    _impl.setSchemaName(name);
  }

  public String getObjectName()
  {
    return _impl.getObjectName();
  }

  public void setObjectName(String name)
  {
    _impl.setObjectName(name);
  }

  public String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getGlobalName();
  }

  public void doPLSQL(String doPLSQLText)
    throws VdbSQLException, VdbLostConnectionException
  {
    _impl.doPLSQL(doPLSQLText);
  }

  public String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.doLOBTest();
  }

  /**
   * setRecording, getRecording and getRecordedOutput all reach the same delegate, so whatever
   * recording state one of them sets is what the others see through this tie.
   */
  public void setRecording(boolean value)
  {
    _impl.setRecording(value);
  }

  public boolean getRecording()
  {
    return _impl.getRecording();
  }

  public String getRecordedOutput()
  {
    return _impl.getRecordedOutput();
  }

  public String getOracleDateFormat()
  {
    return _impl.getOracleDateFormat();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  }

  public String getDBName()
  {
    return _impl.getDBName();
  }

  public String getDBUsername()
  {
    return _impl.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String VersionNumber)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(VersionNumber);
  }

  public boolean getDBProductOption(String ProductOption)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.getDBProductOption(ProductOption);
  }

  public void setObjectList(String[] objectList)
  {
    _impl.setObjectList(objectList);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /**
   * The result table is returned exactly as the delegate built it; row and column counts are not
   * checked here.
   */
  public String[][] executeQuery(String sqlQueryText)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQuery(sqlQueryText);
  }

  public String[][] executeQueryWithBinds(String sqlQueryText, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sqlQueryText, binds);
  }

  public void doValidate()
    throws VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.isOptionSupported(option);
  }

  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /**
   * size is a CORBA IntHolder out-parameter: the delegate can set size.value, and the caller reads
   * it after this method returns.
   */
  public String generateReport(int reportID, int format, String objName, org.omg.CORBA.IntHolder size)
    throws VboInitFailureException
  {
    return _impl.generateReport(reportID, format, objName, size);
  }

  /**
   * Both the server and the session are handed to the delegate. getCORBASession later asks that
   * same delegate, and it throws SessionNotFoundException on the delegate's own terms.
   */
  public void setSession(VboServer server, oracle.sysman.vdb.VdbCORBASession session)
  {
    _impl.setSession(server, session);
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * init, reinit, updateDataSource and removeFromDataSource raise the Vbo exception types.
   * initialize, reinitialize, commit and remove raise the emSDK ones. Each is forwarded
   * separately, and neither family is routed through the other here.
   */
  public void init(int flags)
    throws VboInitFailureException
  {
    _impl.init(flags);
  }

  public void reinit()
    throws VboInitFailureException
  {
    _impl.reinit();
  }

  public void updateDataSource(boolean force)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject vboobj)
  {
    return _impl.sameBaseObject(vboobj);
  }

  public void useSimpleDiff(boolean simpleDiff)
  {
    _impl.useSimpleDiff(simpleDiff);
  }

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] value)
    throws VboInsufficientInitException
  {
    return _impl.applyDiffs(value);
  }

  public void initialize(int flags)
    throws InitFailureException
  {
    _impl.initialize(flags);
  }

  public void reinitialize()
    throws InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  /**
   * force is passed through untouched. Validation, data-source update and init failures surface as
   * the emSDK exception types the delegate throws.
   */
  public void commit(boolean force)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _impl.commit(force);
  }

  public void remove()
    throws DataSourceUpdateException
  {
    _impl.remove();
  }

  public String getRemoveWarning()
  {
    return _impl.getRemoveWarning();
  }

  public boolean isCreating()
  {
    return _impl.isCreating();
  }

  public boolean isModified()
  {
    return _impl.isModified();
  }

  public void setName(String name)
  {
    _impl.setName(name);
  }

  public String getName()
  {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject server_object)
  {
    return _impl.sameDataSourceObject(server_object);
  }

  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /**
   * Returns the stored delegate itself rather than a copy. For a tie made with the no-argument
   * constructor it returns null.
   */
  public VbolMasterRepFunctionOperations _delegate()
  {
    return _impl;
  }


}
