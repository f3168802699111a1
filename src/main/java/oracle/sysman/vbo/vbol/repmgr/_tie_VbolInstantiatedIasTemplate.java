/*
 * Forwards every call of the instantiated-template remote interface to a
 * VbolInstantiatedIasTemplateOperations delegate in _impl, letting the CORBA skeleton inherited
 * from _VbolInstantiatedIasTemplateImplBase dispatch to a separate implementation. Arguments,
 * results and declared exceptions pass through unchanged, with no checks or copying. Unlike
 * _tie_VbolIasTemplate, it exposes no template-editing calls. Its own additions are
 * getGeneralInfo, which returns the instantiated form of the info structure, and refresh, while
 * the database, session and lifecycle calls match the other tie one for one.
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
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbolInstantiatedIasTemplate extends _VbolInstantiatedIasTemplateImplBase
{
  /**
   * Set only by the constructor and never reassigned; every method dereferences it.
   */
  private VbolInstantiatedIasTemplateOperations _impl;

  /**
   * Leaves _impl null with no later setter, so every forwarding method then throws
   * NullPointerException.
   */
  public _tie_VbolInstantiatedIasTemplate()
  {
  }

  public _tie_VbolInstantiatedIasTemplate(VbolInstantiatedIasTemplateOperations operations)
  {
    this._impl = operations;
  }

  /**
   * Returns InstantiatedIasTemplateInfo from the instantiated-template package, not the
   * IasTemplateInfo that the other tie's getGeneralInfo returns.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.getGeneralInfo();
  }

  /**
   * The tie caches nothing, so values read after refresh come straight from the delegate; refresh
   * declares both init exceptions plus VbolTemplateMethodFailedException.
   */
  public void refresh()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException
  {
    this._impl.refresh();
  }

  public String getTemplateName()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.getTemplateName();
  }

  /**
   * Arrays come back by reference from the delegate, not as copies.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] getObjectList()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.getObjectList();
  }

  public String[] getUserList()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.getUserList();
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

  /**
   * Calls that reach the database declare VdbSQLException and VdbLostConnectionException, which
   * pass to the caller unchanged.
   */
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
   * resultHolder is a CORBA IntHolder out-parameter whose value field the delegate may set for the
   * caller to read after return.
   */
  public String generateReport(int reportType, int reportFormat, String reportArgs, IntHolder resultHolder)
    throws VboInitFailureException
  {
    return this._impl.generateReport(reportType, reportFormat, reportArgs, resultHolder);
  }

  /**
   * The session is stored only by the delegate, and getCORBASession below asks the delegate for it
   * again.
   */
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
   * init and reinit declare the Vbo exception type, while initialize and reinitialize further down
   * declare the emSDK InitFailureException; each is forwarded to its own delegate method.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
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
    return this._impl.getObjectMods();
  }

  /**
   * The diff bytes go in and come out by reference; the returned array is the delegate's.
   */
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

  /**
   * Returns the constructor's argument itself, or null after the no-argument constructor, giving
   * direct access to the implementation behind the tie.
   */
  public VbolInstantiatedIasTemplateOperations _delegate()
  {
    return this._impl;
  }
}
