/*
 * Relays each sequence operation to a VbosSequenceOperations delegate kept in _impl, adding no
 * logic, validation or state of its own. Because it extends _VbosSequenceImplBase, calls made
 * through that base land in these wrappers and continue to the delegate. Return values and
 * exceptions come back unchanged. The delegate is fixed by the one-argument constructor and can be
 * read back through _delegate().
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * The tie lets any VbosSequenceOperations implementation serve through the _VbosSequenceImplBase
 * type without inheriting from it.
 */
public class _tie_VbosSequence extends _VbosSequenceImplBase
{
  /**
   * Set only by the one-argument constructor and never reassigned. Every method dereferences it
   * without a null check.
   */
  private VbosSequenceOperations _impl;

  /**
   * Leaves _impl null with no later way to set it. Forwarded calls on such an instance throw
   * NullPointerException, and _delegate() returns null.
   */
  public _tie_VbosSequence()
  {
  }
  /**
   * Keeps the given reference as is, with no copy and no null check. A null argument only fails at
   * the first forwarded call.
   */
  public _tie_VbosSequence(VbosSequenceOperations delegate)
  {
    _impl = delegate;
  }
  /**
   * Every sequence property accessor is declared to throw VboInsufficientInitException. The
   * wrapper neither checks for nor catches it, so the caller sees exactly what the delegate
   * throws.
   */
  public boolean isAscending() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isAscending();
  }

  public void setAscending(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setAscending(value);
  }

  /**
   * Min, max, interval, last and start-with values travel as Strings in both directions. As a
   * result, no numeric parsing, range check or overflow handling happens in this class, and the
   * text given reaches the delegate as it was passed.
   */
  public String getMin() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getMin();
  }

  public void setMin(String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setMin(value);
  }

  public String getMax() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getMax();
  }

  public void setMax(String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setMax(value);
  }

  public String getInterval() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getInterval();
  }

  public void setInterval(String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setInterval(value);
  }

  public String getLast() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getLast();
  }

  public void setLast(String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setLast(value);
  }

  public String getStartwith() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getStartwith();
  }

  public void setStartwith(String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setStartwith(value);
  }

  public boolean isCycle() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isCycle();
  }

  public void setCycle(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setCycle(value);
  }

  public boolean isOrder() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.isOrder();
  }

  public void setOrder(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setOrder(value);
  }

  /**
   * Cache is the only sequence property carried as an int. It is passed through without any bounds
   * check, so zero or negative values reach the delegate unchanged.
   */
  public int getCache() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getCache();
  }

  public void setCache(int value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setCache(value);
  }

  public String getSchemaName()
  {
    return _impl.getSchemaName();
  }

  public void setSchemaName(String schemaName)
  {
    _impl.setSchemaName(schemaName);
  }

  public String getObjectName()
  {
    return _impl.getObjectName();
  }

  public void setObjectName(String objectName)
  {
    _impl.setObjectName(objectName);
  }

  public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSQLText();
  }

  public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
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

  public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }

  public int compareDBVersionTo(String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(compareVersion);
  }

  public boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  }

  public void setObjectList(String[] preloadedObjs)
  {
    _impl.setObjectList(preloadedObjs);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  /**
   * The SQL text and bind array go to the delegate untouched. The resulting two-dimensional String
   * array is returned without copying.
   */
  public String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sql,bindParams);
  }

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _impl.doValidate();
  }

  public boolean isOptionSupported(short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isOptionSupported(possibleOption);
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
   * The IntHolder is handed on as the same object, so a value the delegate places in its value
   * field is visible to the caller afterwards.
   */
  public String generateReport(int reportType, int detailLevel, String filename, IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType,detailLevel,filename,bytesWritten);
  }

  public void setSession(VboServer server, VdbCORBASession sess)
  {
    _impl.setSession(server,sess);
  }

  public VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * init, reinit, updateDataSource and removeFromDataSource use the oracle.sysman.vbo exception
   * types. initialize, reinitialize, commit and remove below use the emSDK server ones. The
   * wrapper forwards each independently and does not call one family from the other.
   */
  public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  }

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  }

  public void updateDataSource(boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  }

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(VboObject other)
  {
    return _impl.sameBaseObject(other);
  }

  public void useSimpleDiff(boolean setting)
  {
    _impl.useSimpleDiff(setting);
  }

  /**
   * The diff byte arrays pass through in both directions without copying or decoding here.
   */
  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  }

  public void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(mode);
  }

  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  }

  public void revert()
  {
    _impl.revert();
  }

  public void commit(boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(force);
  }

  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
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

  public boolean sameDataSourceObject(ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  }

  public void cleanUp()
  {
    _impl.cleanUp();
  }

  /**
   * Exposes the implementation object behind this tie. It is null when the no-argument constructor
   * was used.
   */
  public VbosSequenceOperations _delegate()
  {
    return _impl;
  }
}
