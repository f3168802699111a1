package oracle.sysman.vdv;

public interface VdvUserOperations extends oracle.sysman.vbo.VboObjectOperations
{
  String getUserName();
  oracle.sysman.vdv.VdvUserManager getUserManager();
  oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException;
  /**
   * The credential (encrypted with the session key) the administrator keeps for the target; with no credential for the target, the default one of its type.
   */
  oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException;
  /**
   * Keeps the credential (encrypted with the session key) for its target, or as the default of its type.
   */
  void setPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvPreferredCredential credential) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException;
  String getNamedPreference(String[] application, String name) throws oracle.sysman.vdv.VdvNameNotFoundException;
  void setNamedPreference(String[] application, String name, String value);
  String getDisplayName(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setDisplayName(oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  String getDescription(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setDescription(oracle.sysman.vxx.VxxOEMKey key, String description) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  boolean getAdvancedFeatures(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setAdvancedFeatures(oracle.sysman.vxx.VxxOEMKey key, boolean advanced) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;

  /**
   * The time zone the administrator's times are shown in (an index of the console's list).
   */
  int getTimeZonePref();
  void setTimeZonePref(int timeZone);

  /**
   * The administrator's preferred credentials of every target (encrypted with the session key).
   */
  oracle.sysman.vdv.VdvPreferredCredential[] getAllPreferredCredentials(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxCryptoException;

  /**
   * The permissions on the administrator's new jobs, events and groups, and who is notified of them.
   */
  oracle.sysman.vdiBaseComps.VdiPermission[] getDefaultPermissions(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setDefaultPermission(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiPermission permission) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  oracle.sysman.vdiBaseComps.VdiNotificationPref[] getDefaultNotificationPrefs(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setDefaultNotificationPref(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiNotificationPref pref) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;

  /**
   * The hours of the week the administrator is notified at.
   */
  oracle.sysman.vdv.VdvNotificationSchedule getNotificationSchedule(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setNotificationSchedule(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvNotificationSchedule schedule) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  String getSMTPEmailAddress(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setSMTPEmailAddress(oracle.sysman.vxx.VxxOEMKey key, String address) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException;
  void setEmailSubjectPrefix(String prefix);
  oracle.sysman.vdv.VdvPagingPreference getPagingSettings() throws oracle.sysman.vdv.VdvNoPagerPreferencesException;
  void setPagingSettings(oracle.sysman.vdv.VdvPagingPreference pref);

  /**
   * The states of events and jobs the administrator is notified of by default.
   */
  oracle.sysman.vdv.VdvNotificationFilter getDefaultNotificationFilter() throws oracle.sysman.vdv.VdvUserManagerException;
  void setDefaultNotificationFilter(oracle.sysman.vdv.VdvNotificationFilter filter);
} // interface VdvUserOperations
