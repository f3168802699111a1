/*
 * Exposes a job object through the _VdjJobImplBase type by handing each operation to a
 * VdjJobOperations delegate kept in _impl. Every public method except the constructor and the two
 * _delegate methods makes one call on _impl with the same arguments. It returns that call's
 * result, or lets its exceptions propagate unchanged. Nothing is cached, converted or checked
 * here, so all behaviour, validation and persistence live in the delegate. The delegate is the
 * class's only state: it is set at construction and can be replaced later.
 */
package oracle.sysman.vdj;

public class _tie_VdjJob extends oracle.sysman.vdj._VdjJobImplBase
{

  // Constructors

  public _tie_VdjJob ( oracle.sysman.vdj.VdjJobOperations delegate )
  {
      // The delegate is stored as given and a null is not rejected, so every later forwarded call
      // would throw NullPointerException until _delegate(VdjJobOperations) installs a real object.
      this._impl = delegate;
  }
  /**
   * Returns the current delegate, which is the one from the latest _delegate(VdjJobOperations)
   * call and not necessarily the one passed to the constructor.
   */
  public oracle.sysman.vdj.VdjJobOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Replaces the delegate with no locking or checks. Calls made after the swap reach the new
   * object, while a call already running on the old one finishes there.
   */
  public void _delegate (oracle.sysman.vdj.VdjJobOperations delegate )
  {
      _impl = delegate;
  }

  /**
   * Read from the delegate on each call and never stored here, so two calls can return different
   * IDs if the delegate changes it or is replaced in between.
   */
  public int getJobID ()
  {
    return _impl.getJobID();
  } // getJobID

  public boolean getIsFixit ()
  {
    return _impl.getIsFixit();
  } // getIsFixit

  /**
   * The VxxSecurityException comes from the delegate's setter, and this method adds no permission
   * check of its own; the other setters that declare it behave the same way.
   */
  public void setIsFixit (boolean isFixit) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setIsFixit(isFixit);
  } // setIsFixit

  /**
   * The outputID is passed through unchecked, so any range rule and the database access behind
   * VdbSQLException or VdbLostConnectionException belong to the delegate.
   */
  public String getJobOutput (int outputID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getJobOutput(outputID);
  } // getJobOutput

  /**
   * Returns the delegate's cached result set as is, and the caller hands that same object back
   * through releaseNotificationDetails.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails (oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getNotificationDetails(execID);
  } // getNotificationDetails

  /**
   * Expects the result set obtained from getNotificationDetails. The release goes to whatever
   * delegate is installed now, so a swap between the two calls sends it to a different object than
   * the one that produced it.
   */
  public void releaseNotificationDetails (oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseNotificationDetails(rs);
  } // releaseNotificationDetails

  /**
   * The credential bytes are not decoded, copied or inspected here, so the caller gets exactly the
   * array the delegate returns.
   */
  public byte[] getOverridingNodeCreds ()
  {
    return _impl.getOverridingNodeCreds();
  } // getOverridingNodeCreds

  public void setOverridingNodeCreds (byte[] encryptedCreds)
  {
    _impl.setOverridingNodeCreds(encryptedCreds);
  } // setOverridingNodeCreds

  public int getID ()
  {
    return _impl.getID();
  } // getID

  public oracle.sysman.vdiBaseComps.VdiMasAgentObjectState getState ()
  {
    return _impl.getState();
  } // getState

  public void setState (oracle.sysman.vdiBaseComps.VdiMasAgentObjectState state) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setState(state);
  } // setState

  public void setDisplayName (String name) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setDisplayName(name);
  } // setDisplayName

  public String getDisplayName ()
  {
    return _impl.getDisplayName();
  } // getDisplayName

  public void setTargetType (String targetType) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setTargetType(targetType);
  } // setTargetType

  public String getTargetType ()
  {
    return _impl.getTargetType();
  } // getTargetType

  public void setSchedule (String schedule) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setSchedule(schedule);
  } // setSchedule

  public String getSchedule ()
  {
    return _impl.getSchedule();
  } // getSchedule

  public void setNotificationFilter (int filter) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setNotificationFilter(filter);
  } // setNotificationFilter

  public int getNotificationFilter ()
  {
    return _impl.getNotificationFilter();
  } // getNotificationFilter

  /**
   * Both name/value arrays are forwarded together and unchanged, with no ordering or duplicate
   * checks here; how they combine is decided by the delegate.
   */
  public void addProperties (oracle.sysman.vxx.VxxNameValuePair[] sortedString, oracle.sysman.vxx.VxxNameValuePair[] obj) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.addProperties(sortedString, obj);
  } // addProperties

  /**
   * Passes both string arrays through as given, so a name that is missing or repeated is handled,
   * or not, by the delegate.
   */
  public void removeProperties (String[] toDelete, String[] sortedString) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.removeProperties(toDelete, sortedString);
  } // removeProperties

  public oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithProperties () throws oracle.sysman.vxx.VxxSecurityException
  {
    return _impl.getAllTargetsWithProperties();
  } // getAllTargetsWithProperties

  public oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithAgentVersion () throws oracle.sysman.vxx.VxxSecurityException
  {
    return _impl.getAllTargetsWithAgentVersion();
  } // getAllTargetsWithAgentVersion

  public oracle.sysman.vdn.VdnTargetItem[] getTargetListWithProperties ()
  {
    return _impl.getTargetListWithProperties();
  } // getTargetListWithProperties

  public void setTargetListWithProperties (oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setTargetListWithProperties(targets);
  } // setTargetListWithProperties

  public oracle.sysman.vxx.VxxNameValuePair[] getNodeProperties ()
  {
    return _impl.getNodeProperties();
  } // getNodeProperties

  public oracle.sysman.vxx.VxxNameValuePair[] getTargetProperties ()
  {
    return _impl.getTargetProperties();
  } // getTargetProperties

  public boolean getIsLib ()
  {
    return _impl.getIsLib();
  } // getIsLib

  public void setIsLib (boolean isLibFixit) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setIsLib(isLibFixit);
  } // setIsLib

  public boolean getSaveToLib ()
  {
    return _impl.getSaveToLib();
  } // getSaveToLib

  public void setSaveToLib (boolean savetolib) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setSaveToLib(savetolib);
  } // setSaveToLib

  public boolean getToSubmit ()
  {
    return _impl.getToSubmit();
  } // getToSubmit

  public void setToSubmit (boolean tosub) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setToSubmit(tosub);
  } // setToSubmit

  public int getObjEditableState ()
  {
    return _impl.getObjEditableState();
  } // getObjEditableState

  public String getSubmitTime ()
  {
    return _impl.getSubmitTime();
  } // getSubmitTime

  public String getLastModifiedBy ()
  {
    return _impl.getLastModifiedBy();
  } // getLastModifiedBy

  public String getLastModificationTime ()
  {
    return _impl.getLastModificationTime();
  } // getLastModificationTime

  public void setTargetList (oracle.sysman.vdn.VdnTarget[] vdn) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setTargetList(vdn);
  } // setTargetList

  public oracle.sysman.vdn.VdnTarget[] getTargetList ()
  {
    return _impl.getTargetList();
  } // getTargetList

  public oracle.sysman.vdn.VdnTarget[] getAllTargets () throws oracle.sysman.vdn.VdnException
  {
    return _impl.getAllTargets();
  } // getAllTargets

  /**
   * Unlike most getters here, this one declares VxxCryptoException, which the delegate can raise
   * while producing the task list; setTasks passes the same exception up.
   */
  public oracle.sysman.vni.VniTaskInfo[] getTasks () throws oracle.sysman.vxx.VxxCryptoException
  {
    return _impl.getTasks();
  } // getTasks

  public void setTasks (oracle.sysman.vni.VniTaskInfo[] vni_task) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxCryptoException
  {
    _impl.setTasks(vni_task);
  } // setTasks

  public oracle.sysman.vdiBaseComps.VdiTaskTree getTaskTree ()
  {
    return _impl.getTaskTree();
  } // getTaskTree

  /**
   * Also lets VxxValidationException through, so an invalid task tree is rejected by the delegate
   * and never by this class.
   */
  public void setTaskTree (oracle.sysman.vdiBaseComps.VdiTaskTree tasktree) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxValidationException
  {
    _impl.setTaskTree(tasktree);
  } // setTaskTree

  public void setOpStatusIncomplete (int status) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setOpStatusIncomplete(status);
  } // setOpStatusIncomplete

  public int getOpStatusIncomplete ()
  {
    return _impl.getOpStatusIncomplete();
  } // getOpStatusIncomplete

  public void setApplicationSharingList (String[][] sharing) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setApplicationSharingList(sharing);
  } // setApplicationSharingList

  public String[][] getApplicationSharingList ()
  {
    return _impl.getApplicationSharingList();
  } // getApplicationSharingList

  public oracle.sysman.vdiBaseComps.VdiNotificationPref[] getNotificationPrefs ()
  {
    return _impl.getNotificationPrefs();
  } // getNotificationPrefs

  public oracle.sysman.vdiBaseComps.VdiNotificationPref getNotificationPref (String principal) throws oracle.sysman.vdu.VduNoSuchPrincipalException
  {
    return _impl.getNotificationPref(principal);
  } // getNotificationPref

  public void setNotificationPrefs (oracle.sysman.vdiBaseComps.VdiNotificationPref[] prefs) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdu.VduNoSuchPrincipalException
  {
    _impl.setNotificationPrefs(prefs);
  } // setNotificationPrefs

  public void setDescription (String description) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setDescription(description);
  } // setDescription

  public String getDescription ()
  {
    return _impl.getDescription();
  } // getDescription

  /**
   * Declares no checked exception, so unlike the other setters it cannot pass a
   * VxxSecurityException up. canChangeOwner can be asked first, though nothing here requires that
   * order.
   */
  public void setOwner (String owner)
  {
    _impl.setOwner(owner);
  } // setOwner

  public boolean canChangeOwner ()
  {
    return _impl.canChangeOwner();
  } // canChangeOwner

  public String getObjType ()
  {
    return _impl.getObjType();
  } // getObjType

  public oracle.sysman.vdiBaseComps.VdiPermission[] getPermissions () throws oracle.sysman.vxx.VxxSecurityException
  {
    return _impl.getPermissions();
  } // getPermissions

  public oracle.sysman.vdiBaseComps.VdiUserPrivilege[] getAllUserPrivileges () throws oracle.sysman.vxx.VxxSecurityException
  {
    return _impl.getAllUserPrivileges();
  } // getAllUserPrivileges

  public oracle.sysman.vdiBaseComps.VdiPermission getPermission (String principalName) throws oracle.sysman.vxx.VxxSecurityException
  {
    return _impl.getPermission(principalName);
  } // getPermission

  public void setPermission (oracle.sysman.vdiBaseComps.VdiPermission permission) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setPermission(permission);
  } // setPermission

  public void setPermissions (oracle.sysman.vdiBaseComps.VdiPermission[] permissions) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setPermissions(permissions);
  } // setPermissions

  public boolean ownerChanged ()
  {
    return _impl.ownerChanged();
  } // ownerChanged

  public String getOriginalOwner ()
  {
    return _impl.getOriginalOwner();
  } // getOriginalOwner

  public boolean permissionsChanged ()
  {
    return _impl.permissionsChanged();
  } // permissionsChanged

  public String getOwner ()
  {
    return _impl.getOwner();
  } // getOwner

  /**
   * The init, reinit, updateDataSource and removeFromDataSource group uses the vbo exception
   * types, while initialize, reinitialize, commit and remove below use the emSDK ones. Each group
   * is forwarded separately, and this class maps neither onto the other.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  } // init

  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  } // reinit

  /**
   * The force flag is passed through untouched, so its effect on validation and on which exception
   * is thrown is up to the delegate.
   */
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

  /**
   * Returns whatever bytes the delegate builds from the diff. getObjectMods and useSimpleDiff also
   * only forward, so the diff format is defined entirely by the delegate.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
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

  /**
   * Makes a single delegate call, like updateDataSource. If it throws, no revert is attempted
   * here, and the caller must call revert itself if it wants one.
   */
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

  /**
   * Forwards cleanup but keeps the reference in _impl, so later calls still reach the cleaned-up
   * object unless _delegate installs another.
   */
  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * Every forwarded method reads this field at call time, so it must be non-null before any of
   * them runs.
   */
  private oracle.sysman.vdj.VdjJobOperations _impl;

} // class _tie_VdjJob
