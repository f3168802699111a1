/*
 * Forwards every call of the template's remote interface to a VbolIasTemplateOperations delegate
 * held in _impl, so the CORBA skeleton inherited from _VbolIasTemplateImplBase can dispatch to a
 * separate implementation object. Each method passes its arguments through unchanged, returns the
 * delegate's result as it is and lets the delegate's declared exceptions propagate. The class
 * holds no other state, adds no checks and copies nothing. Any order the operations need between
 * calls is kept by the delegate, not here.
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

public class _tie_VbolIasTemplate extends _VbolIasTemplateImplBase
{
  /**
   * The only state: every method reads it and none writes it, so it stays whatever the constructor
   * stored.
   */
  private VbolIasTemplateOperations _impl;

  /**
   * Leaves _impl null, and this class offers no way to set it later, so each forwarding method
   * then throws NullPointerException when it dereferences the field.
   */
  public _tie_VbolIasTemplate()
  {
  }

  /**
   * Stores the given delegate by reference; a null argument is accepted here and shows up only as
   * a NullPointerException on the first forwarded call.
   */
  public _tie_VbolIasTemplate(VbolIasTemplateOperations operations)
  {
    this._impl = operations;
  }

  /**
   * The template-editing calls from here through removeUsersFromList each declare
   * VboInsufficientInitException, VboInitFailureException or both, alongside
   * VbolTemplateMethodFailedException; the tie passes these through untouched, so callers handle
   * exactly the set the delegate declares.
   */
  public void setTemplateName(String templateName)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    this._impl.setTemplateName(templateName);
  }

  public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.getGeneralInfo();
  }

  public void setComment(String comment)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    this._impl.setComment(comment);
  }

  public String getOwner()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.getOwner();
  }

  public void setOwner(String owner)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    this._impl.setOwner(owner);
  }

  /**
   * The returned array is the delegate's own reference, not a copy, so a caller that changes its
   * elements changes the array the delegate handed out.
   */
  public String[] getPossibleUsersList()
    throws VboInitFailureException, VbolTemplateMethodFailedException
  {
    return this._impl.getPossibleUsersList();
  }

  public String[] getCacheableSchemas()
    throws VboInitFailureException, VbolTemplateMethodFailedException
  {
    return this._impl.getCacheableSchemas();
  }

  /**
   * The schema string reaches the delegate unchecked, so how null or empty input is treated is
   * decided there.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] getCacheableObjects(String schema)
    throws VboInitFailureException, VbolTemplateMethodFailedException
  {
    return this._impl.getCacheableObjects(schema);
  }

  /**
   * objectType is forwarded without any range check; a code the delegate rejects comes back only
   * through the exceptions it declares.
   */
  public void addObjectToList(int objectType, String schema, String objectName)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    this._impl.addObjectToList(objectType, schema, objectName);
  }

  /**
   * The whole array goes to the delegate in one call, neither copied nor validated, so whether a
   * failure partway through leaves earlier entries applied depends entirely on the delegate.
   */
  public void addObjectsToList(oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] objects)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    this._impl.addObjectsToList(objects);
  }

  public void addUserToList(String user)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList, VbolTemplateMethodFailedException
  {
    this._impl.addUserToList(user);
  }

  public void addUsersToList(String[] users)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList, VbolTemplateMethodFailedException
  {
    this._impl.addUsersToList(users);
  }

  public void addAllUsersToList()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException
  {
    this._impl.addAllUsersToList();
  }

  public void removeObjectFromList(int objectType, String schema, String objectName)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    this._impl.removeObjectFromList(objectType, schema, objectName);
  }

  public void removeObjectsFromList(oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] objects)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    this._impl.removeObjectsFromList(objects);
  }

  public void removeUserFromList(String user)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound, VbolTemplateMethodFailedException
  {
    this._impl.removeUserFromList(user);
  }

  public void removeUsersFromList(String[] users)
    throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound, VbolTemplateMethodFailedException
  {
    this._impl.removeUsersFromList(users);
  }

  /**
   * The two strings are forwarded by position, so their order must match the delegate's signature
   * exactly.
   */
  public void prepareForInstantiation(String first, String second)
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException
  {
    this._impl.prepareForInstantiation(first, second);
  }

  /**
   * Forwarded as a call independent of prepareForInstantiation; the tie keeps no flag between the
   * two, so isInstantiated and needsCleanup report only what the delegate tracks.
   */
  public void finishInstantiation()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException
  {
    this._impl.finishInstantiation();
  }

  public boolean isInstantiated()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.isInstantiated();
  }

  public boolean needsCleanup()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException
  {
    return this._impl.needsCleanup();
  }

  public String getTemplateName()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    return this._impl.getTemplateName();
  }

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

  /**
   * getSQLText and getDefinitionText declare only VboInsufficientInitException, so unlike the
   * accessors above they cannot raise the checked VbolTemplateMethodFailedException through this
   * tie.
   */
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

  /**
   * getDBName and getDBUsername declare no checked exceptions, while getDBVersion and the database
   * calls after it declare VdbSQLException and VdbLostConnectionException, which reach the caller
   * unchanged.
   */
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

  /**
   * The int result passes straight through, so its sign convention is the delegate's.
   */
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

  /**
   * Both query methods hand the SQL string to the delegate unaltered, and the two-dimensional
   * result is the delegate's array, not a copy.
   */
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
   * resultHolder is a CORBA IntHolder out-parameter: the delegate may set its value field, and the
   * caller reads it after the call returns, alongside the returned string.
   */
  public String generateReport(int reportType, int reportFormat, String reportArgs, IntHolder resultHolder)
    throws VboInitFailureException
  {
    return this._impl.generateReport(reportType, reportFormat, reportArgs, resultHolder);
  }

  /**
   * Nothing is stored in the tie; the server and session go to the delegate, and getCORBASession
   * below asks the delegate again, with SessionNotFoundException as its only declared exception.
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
   * Two lifecycle sets are forwarded separately: init, reinit, updateDataSource and
   * removeFromDataSource declare the Vbo exception types, while initialize, reinitialize, commit
   * and remove further down declare the emSDK server types; the tie never routes one set to the
   * other.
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

  /**
   * getObjectMods and applyDiffs pass byte arrays by reference in both directions; applyDiffs
   * returns whatever array the delegate produces.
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
   * Returns the exact object given to the constructor, or null after the no-argument constructor,
   * so callers can reach the implementation directly and bypass the tie.
   */
  public VbolIasTemplateOperations _delegate()
  {
    return this._impl;
  }
}
