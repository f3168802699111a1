/*
 * Adapts a VdvUserOperations object to the _VdvUserImplBase type: every public method except the
 * two _delegate accessors hands its arguments unchanged to the delegate in _impl and returns its
 * result, so behavior, validation and exceptions all come from the delegate. The delegate is the
 * only state; the constructor sets it and _delegate(VdvUserOperations) replaces it for later
 * calls. Most user settings take a VxxOEMKey. Two lifecycle groups, init through applyDiffs and
 * initialize through cleanUp, are forwarded independently, and this class routes no call in one
 * group to the other.
 */
package oracle.sysman.vdv;

public class _tie_VdvUser extends oracle.sysman.vdv._VdvUserImplBase
{

  // Constructors

  public _tie_VdvUser ( oracle.sysman.vdv.VdvUserOperations delegate )
  {
      // There is no null check: a null delegate is stored as given, and every forwarding call then
      // throws NullPointerException.
      this._impl = delegate;
  }
  public oracle.sysman.vdv.VdvUserOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Replacing the delegate affects only calls made after this one, and callers keep the same tie
   * object.
   */
  public void _delegate (oracle.sysman.vdv.VdvUserOperations delegate )
  {
      _impl = delegate;
  }

  public String getUserName ()
  {
    return _impl.getUserName();
  } // getUserName

  public oracle.sysman.vdv.VdvUserManager getUserManager ()
  {
    return _impl.getUserManager();
  } // getUserManager

  /**
   * Each forwarding call compiles only if the delegate method declares no checked exception
   * outside this method's throws list, so adding one to the delegate means adding it here too.
   */
  public oracle.sysman.vdv.VdvLocale getUserLocale (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException
  {
    return _impl.getUserLocale(key);
  } // getUserLocale

  /**
   * serviceName and serviceType are passed through separately; choosing the credential from them
   * is left entirely to the delegate.
   */
  public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential (oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException
  {
    return _impl.getPreferredCredential(key, serviceName, serviceType);
  } // getPreferredCredential

  public void setPreferredCredential (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvPreferredCredential credential) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException
  {
    _impl.setPreferredCredential(key, credential);
  } // setPreferredCredential

  /**
   * The application array is handed over as the same reference, so if the delegate keeps it, any
   * later change the caller makes to the array is visible there.
   */
  public String getNamedPreference (String[] application, String name) throws oracle.sysman.vdv.VdvNameNotFoundException
  {
    return _impl.getNamedPreference(application, name);
  } // getNamedPreference

  public void setNamedPreference (String[] application, String name, String value)
  {
    _impl.setNamedPreference(application, name, value);
  } // setNamedPreference

  public String getDisplayName (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getDisplayName(key);
  } // getDisplayName

  public void setDisplayName (oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    _impl.setDisplayName(key, name);
  } // setDisplayName

  public String getDescription (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getDescription(key);
  } // getDescription

  public void setDescription (oracle.sysman.vxx.VxxOEMKey key, String description) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    _impl.setDescription(key, description);
  } // setDescription

  public boolean getAdvancedFeatures (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getAdvancedFeatures(key);
  } // getAdvancedFeatures

  public void setAdvancedFeatures (oracle.sysman.vxx.VxxOEMKey key, boolean advanced) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    _impl.setAdvancedFeatures(key, advanced);
  } // setAdvancedFeatures

  /**
   * Unlike the neighbouring settings, the time zone pair takes no VxxOEMKey and declares no
   * checked exception.
   */
  public int getTimeZonePref ()
  {
    return _impl.getTimeZonePref();
  } // getTimeZonePref

  public void setTimeZonePref (int timeZone)
  {
    _impl.setTimeZonePref(timeZone);
  } // setTimeZonePref

  /**
   * Takes a key but declares only VxxCryptoException, so a key or access failure from the delegate
   * can reach callers here only as an unchecked exception.
   */
  public oracle.sysman.vdv.VdvPreferredCredential[] getAllPreferredCredentials (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxCryptoException
  {
    return _impl.getAllPreferredCredentials(key);
  } // getAllPreferredCredentials

  /**
   * The array is returned exactly as the delegate produced it, with no copying or filtering here,
   * so an empty or null result reaches the caller unchanged.
   */
  public oracle.sysman.vdiBaseComps.VdiPermission[] getDefaultPermissions (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getDefaultPermissions(key);
  } // getDefaultPermissions

  /**
   * Singular counterpart of getDefaultPermissions: it forwards one permission, and the delegate
   * decides whether that adds to or replaces the stored set.
   */
  public void setDefaultPermission (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiPermission permission) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    _impl.setDefaultPermission(key, permission);
  } // setDefaultPermission

  public oracle.sysman.vdiBaseComps.VdiNotificationPref[] getDefaultNotificationPrefs (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getDefaultNotificationPrefs(key);
  } // getDefaultNotificationPrefs

  public void setDefaultNotificationPref (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiNotificationPref pref) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    _impl.setDefaultNotificationPref(key, pref);
  } // setDefaultNotificationPref

  public oracle.sysman.vdv.VdvNotificationSchedule getNotificationSchedule (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getNotificationSchedule(key);
  } // getNotificationSchedule

  public void setNotificationSchedule (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvNotificationSchedule schedule) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    _impl.setNotificationSchedule(key, schedule);
  } // setNotificationSchedule

  public String getSMTPEmailAddress (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    return _impl.getSMTPEmailAddress(key);
  } // getSMTPEmailAddress

  public void setSMTPEmailAddress (oracle.sysman.vxx.VxxOEMKey key, String address) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    _impl.setSMTPEmailAddress(key, address);
  } // setSMTPEmailAddress

  /**
   * Only a setter for the prefix is forwarded, and it needs no key.
   */
  public void setEmailSubjectPrefix (String prefix)
  {
    _impl.setEmailSubjectPrefix(prefix);
  } // setEmailSubjectPrefix

  /**
   * VdvNoPagerPreferencesException from the delegate passes through as thrown rather than becoming
   * a null return.
   */
  public oracle.sysman.vdv.VdvPagingPreference getPagingSettings () throws oracle.sysman.vdv.VdvNoPagerPreferencesException
  {
    return _impl.getPagingSettings();
  } // getPagingSettings

  public void setPagingSettings (oracle.sysman.vdv.VdvPagingPreference pref)
  {
    _impl.setPagingSettings(pref);
  } // setPagingSettings

  public oracle.sysman.vdv.VdvNotificationFilter getDefaultNotificationFilter () throws oracle.sysman.vdv.VdvUserManagerException
  {
    return _impl.getDefaultNotificationFilter();
  } // getDefaultNotificationFilter

  public void setDefaultNotificationFilter (oracle.sysman.vdv.VdvNotificationFilter filter)
  {
    _impl.setDefaultNotificationFilter(filter);
  } // setDefaultNotificationFilter

  /**
   * mode reaches the delegate unchecked, and its allowed values are whatever the delegate accepts.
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
   * force is forwarded as given; the three declared exceptions carry validation, data-source and
   * initialization failures reported by the delegate.
   */
  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  } // updateDataSource

  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  } // removeFromDataSource

  /**
   * The comparison is done by the delegate, which receives other directly; this tie adds no
   * identity or null check of its own.
   */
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
   * objDiff is passed by reference, not copied, and the delegate's resulting byte array is
   * returned directly.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(objDiff);
  } // applyDiffs

  /**
   * Forwarded separately from init, with the emSDK exception type; calling either one here does
   * not trigger the other.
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
   * Same shape as updateDataSource(force), but it goes to a distinct delegate method and declares
   * the emSDK exception types.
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

  /**
   * The name is kept only by the delegate, so getName returns whatever the delegate holds, not a
   * copy cached here.
   */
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
   * After cleanUp this tie still holds the same delegate, so later calls still reach it.
   */
  public void cleanUp ()
  {
    _impl.cleanUp();
  } // cleanUp

  /**
   * The sole field, read on every call, so a delegate passed to _delegate takes over all later
   * forwarding.
   */
  private oracle.sysman.vdv.VdvUserOperations _impl;

} // class _tie_VdvUser
