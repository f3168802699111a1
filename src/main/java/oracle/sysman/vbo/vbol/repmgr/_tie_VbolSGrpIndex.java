/*
 * Forwards each operation of the group index servant to a VbolSGrpIndexOperations delegate kept in
 * one private field, while the class extends _VbolSGrpIndexImplBase. Every method issues exactly
 * one call on the delegate with the same arguments and returns whatever that call returns. Any
 * exception from the delegate leaves unchanged, because nothing here catches or wraps it. Apart
 * from the delegate reference the tie holds no state. Preconditions such as initialization before
 * use are therefore left entirely to the delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbolSGrpIndex extends _VbolSGrpIndexImplBase
{
  /**
   * The target of every forwarding call. It is written only by the one-argument constructor and
   * never changed afterwards, so the same delegate serves this object for its whole life.
   */
  private VbolSGrpIndexOperations _impl;

  /**
   * Leaves the delegate null. Since the private field is assigned nowhere else in this class, any
   * forwarding method called on such an instance throws NullPointerException.
   */
  public _tie_VbolSGrpIndex()
  {
  }

  /**
   * Keeps the given delegate by reference with no check. Passing null leaves the object in the
   * same state as the no-argument constructor.
   */
  public _tie_VbolSGrpIndex(VbolSGrpIndexOperations operations)
  {
    this._impl = operations;
  }

  public String getGroupName()
  {
    return this._impl.getGroupName();
  }

  public String getStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getStatus();
  }

  public String getGenerationStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getGenerationStatus();
  }

  public boolean getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._impl.getIsReplicationActive();
  }

  /**
   * The tie does not record the flag; getIsReplicationActive reports it afterwards only if the
   * delegate stores it.
   */
  public void setReplicationActive(boolean active)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    this._impl.setReplicationActive(active);
  }

  public String getRemark()
    throws VboInsufficientInitException
  {
    return this._impl.getRemark();
  }

  public void setRemark(String remark)
    throws VboInsufficientInitException
  {
    this._impl.setRemark(remark);
  }

  public String getStringType()
    throws VboInsufficientInitException
  {
    return this._impl.getStringType();
  }

  public ObjectType getType()
    throws VboInsufficientInitException
  {
    return this._impl.getType();
  }

  public boolean getIsMasterGroupObject()
  {
    return this._impl.getIsMasterGroupObject();
  }

  public boolean getIsSnapshotGroupObject()
  {
    return this._impl.getIsSnapshotGroupObject();
  }

  public boolean isQuiesceRequired(boolean flag)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.isQuiesceRequired(flag);
  }

  public String getSchemaName()
  {
    return this._impl.getSchemaName();
  }

  public void setSchemaName(String schemaName)
  {
    this._impl.setSchemaName(schemaName);
  }

  public String getObjectName()
  {
    return this._impl.getObjectName();
  }

  public void setObjectName(String objectName)
  {
    this._impl.setObjectName(objectName);
  }

  public String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getGlobalName();
  }

  /**
   * The PL/SQL text reaches the delegate exactly as supplied; this class performs no checking or
   * rewriting of it.
   */
  public void doPLSQL(String plsql)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._impl.doPLSQL(plsql);
  }

  public String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.doLOBTest();
  }

  public void setRecording(boolean recording)
  {
    this._impl.setRecording(recording);
  }

  public boolean getRecording()
  {
    return this._impl.getRecording();
  }

  public String getRecordedOutput()
  {
    return this._impl.getRecordedOutput();
  }

  public String getOracleDateFormat()
  {
    return this._impl.getOracleDateFormat();
  }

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

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.getDBVersion();
  }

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

  public void setObjectList(String[] objectList)
  {
    this._impl.setObjectList(objectList);
  }

  public boolean isBatchUpdateMode()
  {
    return this._impl.isBatchUpdateMode();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQuery(query);
  }

  /**
   * The caller's binds array is passed as the same reference, not copied. If the delegate retains
   * it, later changes by the caller are visible to the delegate.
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

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.isOptionSupported(option);
  }

  public int userHasSYSDBAPrivilege()
  {
    return this._impl.userHasSYSDBAPrivilege();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._impl.hasAdditionalDbappsPrivs();
  }

  /**
   * IntHolder serves as an out-parameter: the delegate gets the caller's holder object itself, so
   * a value it puts into holder.value is the value the caller sees after return.
   */
  public String generateReport(int first, int second, String text, IntHolder holder)
    throws VboInitFailureException
  {
    return this._impl.generateReport(first, second, text, holder);
  }

  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._impl.setSession(server, session);
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._impl.getCORBASession();
  }

  /**
   * init and reinit throw VboInitFailureException, whereas initialize and reinitialize further
   * down throw InitFailureException. Each is forwarded to its own delegate method, and the tie
   * never maps one onto the other.
   */
  public void init(int level)
    throws VboInitFailureException
  {
    this._impl.init(level);
  }

  public void reinit()
    throws VboInitFailureException
  {
    this._impl.reinit();
  }

  /**
   * updateDataSource and removeFromDataSource stay separate from commit and remove further down,
   * each with its own declared exceptions. This class does not connect the two pairs.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._impl.updateDataSource(flag);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject other)
  {
    return this._impl.sameBaseObject(other);
  }

  public void useSimpleDiff(boolean simpleDiff)
  {
    this._impl.useSimpleDiff(simpleDiff);
  }

  /**
   * The delegate's array is returned unchanged, and applyDiffs hands the caller's array straight
   * to the delegate, so no copy is made here in either direction.
   */
  public byte[] getObjectMods()
  {
    return this._impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._impl.applyDiffs(diffs);
  }

  public void initialize(int level)
    throws InitFailureException
  {
    this._impl.initialize(level);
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
   * The flag passes through as given. No doValidate or updateDataSource call is made first, so any
   * validation before the write is the delegate's responsibility.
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

  public boolean sameDataSourceObject(ServerObject other)
  {
    return this._impl.sameDataSourceObject(other);
  }

  /**
   * The delegate field stays set after this call, so later calls on the tie still reach the same
   * delegate.
   */
  public void cleanUp()
  {
    this._impl.cleanUp();
  }

  /**
   * Hands back the stored delegate reference itself, so callers can work on the implementation
   * object directly instead of through this class.
   */
  public VbolSGrpIndexOperations _delegate()
  {
    return this._impl;
  }
}
