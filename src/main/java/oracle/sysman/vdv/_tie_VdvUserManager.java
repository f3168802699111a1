/*
 * Adapts a VdvUserManagerOperations object to the _VdvUserManagerImplBase type by forwarding user
 * lookup, per-key locale and credential queries, the notifiable-user list and release to the
 * delegate held in _impl. The constructor sets the delegate and
 * _delegate(VdvUserManagerOperations) swaps it for later calls; exceptions pass through uncaught.
 */
package oracle.sysman.vdv;

public class _tie_VdvUserManager extends oracle.sysman.vdv._VdvUserManagerImplBase
{

  // Constructors

  public _tie_VdvUserManager ( oracle.sysman.vdv.VdvUserManagerOperations delegate )
  {
      this._impl = delegate;
  }
  public oracle.sysman.vdv.VdvUserManagerOperations _delegate()
  {
      return this._impl;
  }

  public void _delegate (oracle.sysman.vdv.VdvUserManagerOperations delegate )
  {
      _impl = delegate;
  }

  public oracle.sysman.vdv.VdvUser getUser (oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    // Both key and name go straight to the delegate, so a missing user surfaces as
    // VdvNoSuchUserException thrown by it, not as a null produced here.
    return _impl.getUser(key, name);
  } // getUser

  public oracle.sysman.vdv.VdvLocale getUserLocale (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getUserLocale(key);
  } // getUserLocale

  public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential (oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getPreferredCredential(key, serviceName, serviceType);
  } // getPreferredCredential

  public oracle.sysman.vdv.VdvNotifiableUser[] getNotifiableUsers (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getNotifiableUsers(key);
  } // getNotifiableUsers

  /**
   * obj is handed to the delegate unchanged, and this tie keeps no record of released objects.
   */
  public void release (oracle.sysman.vbo.VboObject obj)
  {
    _impl.release(obj);
  } // release

  private oracle.sysman.vdv.VdvUserManagerOperations _impl;

} // class _tie_VdvUserManager
