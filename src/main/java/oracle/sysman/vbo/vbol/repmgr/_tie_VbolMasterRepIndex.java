/*
 * Serves a VbolMasterRepIndexOperations implementation over CORBA in tie form: requests arrive
 * through the inherited _VbolMasterRepIndexImplBase skeleton, and each public method passes its
 * arguments untouched to the delegate held in _impl and hands back whatever that delegate returns.
 * The tie holds no other state and catches nothing, so every declared exception reaches the remote
 * caller as the delegate threw it. The tie itself adds no call order.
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

public class _tie_VbolMasterRepIndex extends oracle.sysman.vbo.vbol.repmgr._VbolMasterRepIndexImplBase
{
  /**
   * The delegate every method forwards to. Only the one-argument constructor sets it, and
   * _delegate() exposes it.
   */
  private VbolMasterRepIndexOperations _impl;

  /**
   * Leaves _impl null. Because each forwarding method calls through _impl, using a tie built this
   * way throws NullPointerException.
   */
  public _tie_VbolMasterRepIndex()
  {
  }

  /**
   * Keeps the caller's reference itself, so state changes made through the tie and through other
   * holders of the delegate are shared.
   */
  public _tie_VbolMasterRepIndex(VbolMasterRepIndexOperations delegate)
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
   * Calls that declare VdbSQLException and VdbLostConnectionException pass those failures through
   * from the delegate unchanged. The tie performs no reconnection or wrapping.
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
   * The recording flag and the recorded output both live in the delegate, so the setter, getter
   * and getRecordedOutput on this tie stay consistent with one another.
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

  public String[][] executeQuery(String sqlQueryText)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _impl.executeQuery(sqlQueryText);
  }

  /**
   * binds is handed over as the same array object. Matching binds to placeholders in sqlQueryText
   * is left to the delegate.
   */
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
   * The IntHolder acts as a CORBA out-parameter: the delegate may store a number in size.value,
   * which the caller reads once the call returns.
   */
  public String generateReport(int reportID, int format, String objName, org.omg.CORBA.IntHolder size)
    throws VboInitFailureException
  {
    return _impl.generateReport(reportID, format, objName, size);
  }

  /**
   * The server and session go to the delegate, not the tie. getCORBASession reads them back from
   * that delegate and may throw SessionNotFoundException.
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
   * Two lifecycle method sets coexist: init, reinit, updateDataSource and removeFromDataSource
   * with Vbo exceptions, and initialize, reinitialize, commit and remove with emSDK exceptions.
   * The tie maps neither onto the other; each goes straight to the matching delegate method.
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
   * force is forwarded as given. Validation, update and insufficient-init failures appear as the
   * emSDK exceptions thrown by the delegate.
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
   * Hands back the same delegate reference the tie uses, or null when the no-argument constructor
   * built the tie.
   */
  public VbolMasterRepIndexOperations _delegate()
  {
    return _impl;
  }


}
