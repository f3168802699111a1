/*
 * Serves a group object by forwarding each call to a VdnGroupOperations delegate held in _impl,
 * passing arguments and results through unchanged and letting declared exceptions propagate. The
 * calls fall into group membership and member states, display settings such as the background URL
 * and icon size, and owner and permission handling. There are also two sets of lifecycle
 * operations: init, reinit, updateDataSource and removeFromDataSource throw vbo exceptions, while
 * initialize, reinitialize, commit and remove throw emSDK adminObj server exceptions. The delegate
 * can be replaced at any time through _delegate(delegate), and every later call then goes to the
 * new one.
 */
package oracle.sysman.vdn;

public class _tie_VdnGroup extends oracle.sysman.vdn._VdnGroupImplBase
{

  // Constructors

  public _tie_VdnGroup ( oracle.sysman.vdn.VdnGroupOperations delegate )
  {
      this._impl = delegate;
  }
  public oracle.sysman.vdn.VdnGroupOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Swaps the delegate with no locking, so a call running on another thread may see either the old
   * or the new object. Passing null makes every later forwarded call throw NullPointerException.
   */
  public void _delegate (oracle.sysman.vdn.VdnGroupOperations delegate )
  {
      _impl = delegate;
  }

  /**
   * getMembers declares no checked exception, while the add, remove and modify calls can throw
   * VdnGroupException from the delegate.
   */
  public oracle.sysman.vdn.VdnGroupItem[] getMembers ()
  {
    return _impl.getMembers();
  } // getMembers

  public void addMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException
  {
    _impl.addMembers(items);
  } // addMembers

  public void removeMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException
  {
    _impl.removeMembers(items);
  } // removeMembers

  public void modifyMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException
  {
    _impl.modifyMembers(items);
  } // modifyMembers

  /**
   * The only call here that declares the database exceptions VdbSQLException and
   * VdbLostConnectionException, besides the security and Vdn exceptions.
   */
  public oracle.sysman.vdn.VdnTargetState[] getMemberStates () throws oracle.sysman.vdn.VdnException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException
  {
    return _impl.getMemberStates();
  } // getMemberStates

  public String getGroupBackgroundFileURL ()
  {
    return _impl.getGroupBackgroundFileURL();
  } // getGroupBackgroundFileURL

  public void setGroupBackgroundFileURL (String url) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnGroupException
  {
    _impl.setGroupBackgroundFileURL(url);
  } // setGroupBackgroundFileURL

  public boolean isBigIcon ()
  {
    return _impl.isBigIcon();
  } // isBigIcon

  public void setBigIcon (boolean bigIcon) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnGroupException
  {
    _impl.setBigIcon(bigIcon);
  } // setBigIcon

  public void setDescription (String description) throws oracle.sysman.vxx.VxxSecurityException
  {
    _impl.setDescription(description);
  } // setDescription

  public String getDescription ()
  {
    return _impl.getDescription();
  } // getDescription

  /**
   * setOwner declares no checked exception, unlike setDescription. canChangeOwner, ownerChanged
   * and getOriginalOwner are separate calls that this class does not combine with it.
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

  /**
   * Single and bulk permission reads and writes are each forwarded separately; this class does not
   * build one from the other.
   */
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

  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
  } // init

  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  } // reinit

  /**
   * force is passed through unchanged; this class does no validation of its own before the
   * delegate's update.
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

  /**
   * The byte arrays returned here and by applyDiffs come straight from the delegate and are not
   * copied.
   */
  public byte[] getObjectMods ()
  {
    return _impl.getObjectMods();
  } // getObjectMods

  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

  /**
   * Forwarded separately from init; the two differ in the exception type they declare, with
   * InitFailureException from emSDK here rather than VboInitFailureException.
   */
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
   * Takes the same force flag as updateDataSource, but declares the emSDK ValidateException,
   * DataSourceUpdateException and InsufficientInitException.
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

  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * Read by every forwarding call at the moment of the call, so a replacement through
   * _delegate(delegate) takes effect from the next call.
   */
  private oracle.sysman.vdn.VdnGroupOperations _impl;

} // class _tie_VdnGroup
