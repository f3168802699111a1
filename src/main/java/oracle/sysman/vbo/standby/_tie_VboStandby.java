/*
 * Exposes a VboStandbyOperations object as a CORBA servant by extending _VboStandbyImplBase and
 * implementing each of its methods as one call to the same-named method on _impl. Its methods are
 * those of _tie_VboSite minus getParentInfo, getSiteInfo, getResources, addSite, doMove and
 * doNotify, and each shared method forwards in the same way. Arguments, results and exceptions
 * pass through unchanged. The only state is the _impl reference, and ordering and thread-safety
 * rules come from the implementation, since the tie adds neither.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * CORBA tie that forwards every call to the wrapped VboStandbyOperations implementation.
 */
public class _tie_VboStandby extends _VboStandbyImplBase
{
  /**
   * Set only by the one-argument constructor and read by every method below; nothing in this class
   * reassigns it.
   */
  private VboStandbyOperations _impl;

  /**
   * With this constructor _impl stays null, so each forwarding call throws NullPointerException
   * and _delegate returns null.
   */
  public _tie_VboStandby()
  {
  }

  public _tie_VboStandby(VboStandbyOperations operations)
  {
    // No null check is made; a null operations object is only noticed when the first call is
    // forwarded.
    this._impl = operations;
  }

  public void setObjectContext(VboStandbyContext context)
    throws VboInitFailureException
  {
    // Exceptions from the implementation are not caught here; their declared types match the
    // operations interface, so they reach the caller as thrown, as in every method below.
    this._impl.setObjectContext(context);
  }

  public String getProperty(String propertyName)
    throws VboInsufficientInitException, VboInitFailureException
  {
    return this._impl.getProperty(propertyName);
  }

  public String getPropertyUsingID(String propertyName, String id)
    throws VboInsufficientInitException, VboInitFailureException
  {
    return this._impl.getPropertyUsingID(propertyName, id);
  }

  public boolean setObjectName(String objectName)
    throws VboInsufficientInitException
  {
    // The boolean is the implementation's answer, returned as is; the tie does not keep the name
    // itself.
    return this._impl.setObjectName(objectName);
  }

  public VboDependencyInfo getDependencyInfo(String name)
    throws VboInitFailureException
  {
    return this._impl.getDependencyInfo(name);
  }

  public void setDependencyInfo(String name, VboDependencyInfo dependencyInfo)
    throws VboDataSourceUpdateException
  {
    this._impl.setDependencyInfo(name, dependencyInfo);
  }

  public VboChildInfo[] getParentsInRole(String role)
    throws VboInsufficientInitException, VboInitFailureException
  {
    return this._impl.getParentsInRole(role);
  }

  public void verifyObject()
    throws VboInsufficientInitException, VboInitFailureException
  {
    this._impl.verifyObject();
  }

  public void shutdown()
    throws VboDataSourceUpdateException
  {
    this._impl.shutdown();
  }

  public void shutdownAbort()
    throws VboDataSourceUpdateException
  {
    this._impl.shutdownAbort();
  }

  public void startup(String arg1, String arg2)
    throws VboDataSourceUpdateException
  {
    this._impl.startup(arg1, arg2);
  }

  public String createTempFile()
    throws VboInitFailureException
  {
    return this._impl.createTempFile();
  }

  public void deleteTempFile(String fileName)
    throws VboInitFailureException
  {
    this._impl.deleteTempFile(fileName);
  }

  public void writeToFile(String fileName, byte[] data, int length)
    throws VboDataSourceUpdateException
  {
    // data and length are forwarded together without comparing length to data.length, so range
    // handling lies entirely with the implementation.
    this._impl.writeToFile(fileName, data, length);
  }

  public VboTableInfo enable()
    throws VboDataSourceUpdateException
  {
    return this._impl.enable();
  }

  public void disable()
    throws VboDataSourceUpdateException
  {
    this._impl.disable();
  }

  public VboTableInfo setState(String state)
    throws VboDataSourceUpdateException
  {
    return this._impl.setState(state);
  }

  public void bounceDB(String arg, boolean flag1, boolean flag2)
    throws VboDataSourceUpdateException
  {
    // The String and both booleans keep their positions; the two flags share a type, so reordering
    // them would compile yet change their meaning.
    this._impl.bounceDB(arg, flag1, flag2);
  }

  public String getWarningInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    return this._impl.getWarningInfo();
  }

  public boolean isPermDisabled(String name)
    throws VboInitFailureException
  {
    return this._impl.isPermDisabled(name);
  }

  public String[] getStatusInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    return this._impl.getStatusInfo();
  }

  public String[] getStatusInfoID(String id)
    throws VboInsufficientInitException, VboInitFailureException
  {
    return this._impl.getStatusInfoID(id);
  }

  public void cancelRequest(String requestId)
    throws VboDataSourceUpdateException
  {
    this._impl.cancelRequest(requestId);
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

  public String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._impl.executeQuery(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    // sql and the binds array reach the implementation as separate arguments, leaving the
    // substitution of values and the handling of an empty or null binds array to it.
    return this._impl.executeQueryWithBinds(sql, binds);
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

  public String generateReport(int value1, int value2, String text, IntHolder holder)
    throws VboInitFailureException
  {
    // IntHolder is the CORBA carrier for an int out parameter; the caller's own holder is passed
    // on, so a value the implementation sets in holder.value is visible to the caller afterwards.
    return this._impl.generateReport(value1, value2, text, holder);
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

  public void init(int mode)
    throws VboInitFailureException
  {
    // This method and reinit, updateDataSource and removeFromDataSource throw Vbo exception types,
    // while initialize, reinitialize, commit and remove throw emSDK ones; each is forwarded on its
    // own, with no mapping between the two sets.
    this._impl.init(mode);
  }

  public void reinit()
    throws VboInitFailureException
  {
    this._impl.reinit();
  }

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

  public boolean sameBaseObject(VboObject object)
  {
    return this._impl.sameBaseObject(object);
  }

  public void useSimpleDiff(boolean useSimple)
  {
    this._impl.useSimpleDiff(useSimple);
  }

  public byte[] getObjectMods()
  {
    // The modification bytes are handed back without copying, as is the array returned by
    // applyDiffs below.
    return this._impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._impl.applyDiffs(diffs);
  }

  public void initialize(int mode)
    throws InitFailureException
  {
    this._impl.initialize(mode);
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

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._impl.sameDataSourceObject(object);
  }

  public void cleanUp()
  {
    this._impl.cleanUp();
  }

  public VboStandbyOperations _delegate()
  {
    // Returns the wrapped implementation so a caller can reach it without going through the tie;
    // it returns null if no operations object was supplied at construction.
    return this._impl;
  }
}
