/*
 * Exposes a queue-administration object through the `_VbosQueueAdminImplBase` skeleton by handing
 * every operation to a separate `VbosQueueAdminOperations` object, following the CORBA tie
 * pattern. Each public method makes exactly one call to the delegate with the same arguments and
 * returns its result unchanged. Any checked exception the delegate throws passes straight through
 * to the caller, and this class keeps no state other than the delegate reference. The delegate
 * should be supplied through the one-argument constructor before any operation is invoked.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosQueueAdmin
extends _VbosQueueAdminImplBase
{
  /**
   * Target of every forwarded call. It is set only by the one-argument constructor, and nothing in
   * this class reassigns it afterwards.
   */
  private VbosQueueAdminOperations _impl;

  /**
   * Leaves `_impl` null. Every method below dereferences `_impl` without a check, so any call made
   * on an instance built this way throws `NullPointerException`.
   */
  public _tie_VbosQueueAdmin()
  {
  }

  /**
   * Stores the given operations object as is. The argument is not copied or checked for null, so
   * the same instance stays reachable through `_delegate()`.
   */
  public _tie_VbosQueueAdmin(VbosQueueAdminOperations operations)
  {
    this._impl = operations;
  }

  public String getNLSTimestampFormat()
  {
    return this._impl.getNLSTimestampFormat();
  }

  public RepSite getSiteStatus(String siteName)
    throws VboInsufficientInitException, VbosObjectNotFound
  {
    // A missing site surfaces as `VbosObjectNotFound` from the delegate rather than as a null
    // result created here.
    return this._impl.getSiteStatus(siteName);
  }

  public RepDBLink getDBLinkStatus(String first, String second) throws VboInsufficientInitException, VbosObjectNotFound
  {
    return this._impl.getDBLinkStatus(first, second);
  }

  public VbosQSchedule[] getSchedules()
    throws VboInsufficientInitException
  {
    return this._impl.getSchedules();
  }

  /**
   * `VbosQPropError` is a nested type of the `VbosQueueAdminPackage` helper package, like
   * `VbosObjectNotFound`, rather than a top-level type of this package.
   */
  public VbosQPropError[] getErrors()
    throws VboInsufficientInitException
  {
    return this._impl.getErrors();
  }

  public VbosQTransformation[] getTransformations() throws VboInsufficientInitException
  {
    return this._impl.getTransformations();
  }

  public String getJobQueueProcesses() throws VboInsufficientInitException
  {
    return this._impl.getJobQueueProcesses();
  }

  /**
   * The process count travels as a `String` in both this setter and its getter, so any numeric
   * parsing or range checking is left to the delegate.
   */
  public void setJobQueueProcesses(String processes) throws VboInsufficientInitException
  {
    this._impl.setJobQueueProcesses(processes);
  }

  public String getAqTmProcesses() throws VboInsufficientInitException
  {
    return this._impl.getAqTmProcesses();
  }

  public void setAqTmProcesses(String processes)
    throws VboInsufficientInitException
  {
    this._impl.setAqTmProcesses(processes);
  }

  public int getJobQueueInterval() throws VboInsufficientInitException
  {
    return this._impl.getJobQueueInterval();
  }

  public VbosQueue getQueueAt(int first, int second)
    throws VboInitFailureException, VboInsufficientInitException
  {
    // Both integers go to the delegate in the same order. Any range check, and the
    // `VboInitFailureException` on failure, come from the delegate.
    return this._impl.getQueueAt(first, second);
  }

  /**
   * Declares no checked exceptions, so the delegate can only report a failure here through an
   * unchecked exception.
   */
  public void deleteTransform(String first, String second)
  {
    this._impl.deleteTransform(first, second);
  }

  public void addNewTransform(VbosQTransformation transformation)
  {
    this._impl.addNewTransform(transformation);
  }

  public void addTransforms(VbosQTransformation[] transformations)
  {
    this._impl.addTransforms(transformations);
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

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._impl.getSQLText();
  }

  public String getDefinitionText() throws VboInsufficientInitException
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

  public void setObjectList(String[] objects)
  {
    this._impl.setObjectList(objects);
  }

  public boolean isBatchUpdateMode()
  {
    return this._impl.isBatchUpdateMode();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The query text is passed through untouched. `executeQueryWithBinds` below is the variant
    // that keeps values in a separate bind array instead of inside the SQL string.
    return this._impl.executeQuery(query);
  }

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
   * `IntHolder` acts as an out parameter, so the delegate can write a second integer result into
   * `holder.value` while the report text comes back as the return value. Callers must pass a
   * non-null holder if the delegate writes to it.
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

  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return this._impl.getCORBASession();
  }

  /**
   * `init`/`reinit` and `initialize`/`reinitialize` below forward to separate delegate methods.
   * The first pair reports failure as `VboInitFailureException`, and the second pair reports it as
   * `InitFailureException`.
   */
  public void init(int mode) throws VboInitFailureException
  {
    this._impl.init(mode);
  }

  public void reinit() throws VboInitFailureException
  {
    this._impl.reinit();
  }

  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // This is the Vbo-level counterpart of `commit(boolean)` further down, which declares the base
    // `ValidateException`, `DataSourceUpdateException` and `InsufficientInitException` types
    // instead.
    this._impl.updateDataSource(flag);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._impl.removeFromDataSource();
  }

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

  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    // The delegate receives the caller's `diffs` array directly and produces the returned bytes.
    // No copy is made at this layer.
    return this._impl.applyDiffs(diffs);
  }

  public void initialize(int mode) throws InitFailureException
  {
    this._impl.initialize(mode);
  }

  public void reinitialize() throws InitFailureException
  {
    this._impl.reinitialize();
  }

  public void revert()
  {
    this._impl.revert();
  }

  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._impl.commit(flag);
  }

  /**
   * `remove` and `removeFromDataSource` both declare data-source update failures, each with its
   * own exception type, and they reach different delegate methods.
   */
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

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._impl.sameDataSourceObject(object);
  }

  public void cleanUp()
  {
    this._impl.cleanUp();
  }

  public RepSite[] getSites()
    throws VboInsufficientInitException
  {
    return this._impl.getSites();
  }

  public RepDBLink[] getDBLinks()
    throws VboInsufficientInitException
  {
    return this._impl.getDBLinks();
  }

  public String getServiceName()
  {
    return this._impl.getServiceName();
  }

  public String getDatabaseGlobalName()
    throws VboInsufficientInitException
  {
    return this._impl.getDatabaseGlobalName();
  }

  public void initWrapper(int mode)
    throws VboInitFailureException
  {
    this._impl.initWrapper(mode);
  }

  public void cancelRefreshTopology()
  {
    this._impl.cancelRefreshTopology();
  }

  /**
   * Returns the same operations object held in `_impl`, which lets callers use it directly without
   * going through the skeleton. It returns null if the no-argument constructor was used.
   */
  public VbosQueueAdminOperations _delegate()
  {
    return this._impl;
  }
}
