/*
 * Every read and write goes through the user manager, keyed by the administrator's name.
 * Credentials and named preferences are delegated to the manager. The page properties are stored
 * as named preferences of PREFERENCES: plain text where they are text, serialized objects
 * otherwise. Each method that takes a key checks it with the manager before touching storage,
 * while the time zone, subject prefix, paging, filter and named preference methods take no key.
 * Setters write at once, which is why the VboObject methods have nothing to load, diff, commit or
 * revert.
 */
package oracle.sysman.vdv;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VdvUserImpl - the preferences of one administrator, handed out by VdvUserManagerImpl.getUser:
 * his locale, preferred credentials, the named preferences of applications, and the properties
 * the console's administrator pages edit (display name, description, advanced features, time
 * zone, mail address and subject prefix, paging, notification schedule and filter, the default
 * permissions and notifications of his new objects). Those are kept as his named preferences of
 * the application "oracle.sysman.vdv" (serialized as text where they are not text), each change
 * as it is made.
 */
class VdvUserImpl implements VdvUserOperations
{
  /** The application of the preferences the administrator pages keep. */
  static final String PREFERENCES = "oracle.sysman.vdv";
  /**
   * Name of the preference holding the notification schedule, whose bytes are kept as an ASCII
   * string.
   */
  static final String SCHEDULE = "notificationSchedule";

  /**
   * Owns storage, key checks and queries; this object holds no preference values of its own.
   */
  private VdvUserManagerImpl m_manager;
  /**
   * The administrator's name: the key of every preference read or written here, and the identity
   * used by sameBaseObject and getName.
   */
  private String m_user;

  VdvUserImpl(VdvUserManagerImpl manager, String user)
  {
    m_manager = manager;
    m_user = user;
  }

  public String getUserName()
  {
    return m_user;
  }

  public VdvUserManager getUserManager()
  {
    return m_manager.getObject();
  }

  public VdvLocale getUserLocale(VxxOEMKey key)
    throws VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException
  {
    m_manager.checkKey(key);
    // The locale is worked out from the key alone by a static call of the manager; m_user plays no
    // part.
    return VdvUserManagerImpl.locale(key);
  }

  public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String serviceName, String serviceType)
    throws VxxCryptoException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException
  {
    m_manager.checkKey(key);
    return m_manager.preferredCredential(key, m_user, serviceName, serviceType);
  }

  public void setPreferredCredential(VxxOEMKey key, VdvPreferredCredential credential)
    throws VxxCryptoException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException
  {
    m_manager.checkKey(key);
    m_manager.setPreferredCredential(key, m_user, credential);
  }

  public VdvPreferredCredential[] getAllPreferredCredentials(VxxOEMKey key)
    throws VxxCryptoException
  {
    // This method declares only VxxCryptoException, so key failures are rethrown as the unchecked
    // CORBA NO_PERMISSION, carrying the original reason.
    try
    {
      m_manager.checkKey(key);
      return m_manager.allPreferredCredentials(key, m_user);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new org.omg.CORBA.NO_PERMISSION(e.reason);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new org.omg.CORBA.NO_PERMISSION(e.reason);
    }
  }

  public String getNamedPreference(String[] application, String name) throws VdvNameNotFoundException
  {
    // The application's path parts are joined with slashes: {"oracle", "sysman"} becomes
    // "oracle/sysman". The page properties below live under the single name PREFERENCES, so a
    // caller reaches them here only with the one-element array {"oracle.sysman.vdv"}. No key is
    // checked.
    return m_manager.getNamedPreference(m_user, String.join("/", application), name);
  }

  public void setNamedPreference(String[] application, String name, String value)
  {
    m_manager.setNamedPreference(m_user, String.join("/", application), name, value);
  }

  // The administrator pages

  public String getDisplayName(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    // With nothing kept, the display name falls back to the user name.
    return get(key, "displayName", m_user);
  }

  public void setDisplayName(VxxOEMKey key, String name) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    set(key, "displayName", name);
  }

  public String getDescription(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    return get(key, "description", "");
  }

  public void setDescription(VxxOEMKey key, String description) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    set(key, "description", description);
  }

  public boolean getAdvancedFeatures(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    // Boolean.valueOf gives true only for "true", in any case; any other kept text reads as false.
    return Boolean.valueOf(get(key, "advancedFeatures", "false")).booleanValue();
  }

  public void setAdvancedFeatures(VxxOEMKey key, boolean advanced) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    set(key, "advancedFeatures", String.valueOf(advanced));
  }

  public int getTimeZonePref()
  {
    try
    {
      // No key is checked. A missing value reads as "0", and text that is not a decimal integer
      // also gives 0.
      return Integer.parseInt(preference("timeZone", "0"));
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public void setTimeZonePref(int timeZone)
  {
    keep("timeZone", Integer.toString(timeZone));
  }

  public VdiPermission[] getDefaultPermissions(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    m_manager.checkKey(key);
    // An empty or undecodable kept value gives an empty list here.
    VdiPermission[] kept = (VdiPermission[])value("defaultPermissions", new VdiPermission[0]);
    String[][] others = others();
    VdiPermission[] permissions = new VdiPermission[others.length];
    // One entry per other administrator, in the query's order. Each starts as permission NONE and
    // is replaced by a kept entry with the same name, ignoring case. Kept entries for names the
    // query no longer returns are left out. Example: others A and B, with only b kept, gives
    // A:NONE followed by b's kept entry.
    for (int i = 0; i < others.length; i++)
    {
      permissions[i] = new VdiPermission(others[i][0], "NONE");
      for (int j = 0; j < kept.length; j++)
        if (kept[j].userName.equalsIgnoreCase(others[i][0]))
          permissions[i] = kept[j];
    }
    return permissions;
  }

  /** The other administrators, whom the default permissions and notifications name. */
  private String[][] others() throws VxxIllegalAccessException
  {
    // m_user is bound to the placeholder, and callers use only the first column of each row.
    return m_manager.queryOrRefuse("SELECT principal_name FROM smp_vdu_principals_table WHERE UPPER(principal_name) <> ? " +
                                   "ORDER BY principal_name", new String[] {m_user});
  }

  /**
   * Keeps the permission of the administrator it names (in place of the one kept).
   */
  public void setDefaultPermission(VxxOEMKey key, VdiPermission permission)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    // Starting from the full list means the stored list holds an entry for every current other
    // administrator, placeholders included.
    VdiPermission[] kept = getDefaultPermissions(key);
    Vector all = new Vector();
    for (int i = 0; i < kept.length; i++)
    {
      if (!kept[i].userName.equalsIgnoreCase(permission.userName))
      {
        all.addElement(kept[i]);
      }
    }
    // The given entry replaces any with the same name, ignoring case, and goes last. The order
    // does not matter, because the getter reorders by the query.
    all.addElement(permission);
    VdiPermission[] permissions = new VdiPermission[all.size()];
    all.copyInto(permissions);
    // If serializing fails, the old list stays and the caller is not told (see keepValue).
    keepValue("defaultPermissions", permissions);
  }

  public VdiNotificationPref[] getDefaultNotificationPrefs(VxxOEMKey key)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    m_manager.checkKey(key);
    VdiNotificationPref[] kept = (VdiNotificationPref[])value("defaultNotificationPrefs", new VdiNotificationPref[0]);
    String[][] others = others();
    VdiNotificationPref[] prefs = new VdiNotificationPref[others.length];
    for (int i = 0; i < others.length; i++)
    {
      // Same merge as the permissions, with notification off as the placeholder.
      prefs[i] = new VdiNotificationPref(others[i][0], false);
      for (int j = 0; j < kept.length; j++)
        if (kept[j].userName.equalsIgnoreCase(others[i][0]))
          prefs[i] = kept[j];
    }
    return prefs;
  }

  /**
   * Keeps the notification preference of the administrator it names (in place of the one kept).
   */
  public void setDefaultNotificationPref(VxxOEMKey key, VdiNotificationPref pref)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    VdiNotificationPref[] kept = getDefaultNotificationPrefs(key);
    Vector all = new Vector();
    for (int i = 0; i < kept.length; i++)
    {
      if (!kept[i].userName.equalsIgnoreCase(pref.userName))
      {
        all.addElement(kept[i]);
      }
    }
    // Same replace-and-append as setDefaultPermission.
    all.addElement(pref);
    VdiNotificationPref[] prefs = new VdiNotificationPref[all.size()];
    all.copyInto(prefs);
    keepValue("defaultNotificationPrefs", prefs);
  }

  /**
   * The notification schedule (an empty one when none is kept), as an object of the caller's.
   */
  public VdvNotificationSchedule getNotificationSchedule(VxxOEMKey key)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    m_manager.checkKey(key);
    // Empty text means no schedule is kept; it gives a schedule over an empty byte array instead
    // of being decoded.
    String text = preference(SCHEDULE, "");
    VdvNotificationScheduleImpl schedule = new VdvNotificationScheduleImpl(
      new VxxSchedule((text.length() == 0) ? new byte[0] : VxxxString.asciiStringToByteArray(text)));
    // The schedule is wrapped in a tie and registered with the ORB so the caller gets a reference
    // to edit. It stays registered until setNotificationSchedule deregisters it.
    _tie_VdvNotificationSchedule tie = new _tie_VdvNotificationSchedule(schedule);
    VxaAppServer.ORB().register(tie);
    return tie;
  }

  public void setNotificationSchedule(VxxOEMKey key, VdvNotificationSchedule schedule)
    throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    m_manager.checkKey(key);
    // The schedule is read through the reference first and deregistered afterwards. A null
    // schedule or null data is stored as an empty string, which reads back as an empty schedule.
    VxxSchedule s = schedule.getSchedule();
    keep(SCHEDULE, VxxxString.byteArrayToAsciiString((s == null || s.data == null) ? new byte[0] : s.data));
    VxaAppServer.ORB().deregister(schedule);
  }

  public String getSMTPEmailAddress(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    return get(key, "smtpEmailAddress", "");
  }

  public void setSMTPEmailAddress(VxxOEMKey key, String address) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
  {
    set(key, "smtpEmailAddress", address);
  }

  /**
   * No key check; a null prefix is stored as an empty string.
   */
  public void setEmailSubjectPrefix(String prefix)
  {
    keep("emailSubjectPrefix", prefix);
  }

  public VdvPagingPreference getPagingSettings() throws VdvNoPagerPreferencesException
  {
    // A missing value and one that fails to decode both yield null, so both raise the exception.
    VdvPagingPreference pref = (VdvPagingPreference)value("pagingSettings", null);
    if (pref == null)
    {
      throw new VdvNoPagerPreferencesException("No paging settings of " + m_user);
    }
    return pref;
  }

  public void setPagingSettings(VdvPagingPreference pref)
  {
    keepValue("pagingSettings", pref);
  }

  /**
   * The default notification filter: of every state of events and jobs when none is kept.
   */
  public VdvNotificationFilter getDefaultNotificationFilter() throws VdvUserManagerException
  {
    // Missing or undecodable text gives a new filter for this administrator with the int array {0,
    // 0}.
    return (VdvNotificationFilter)value("notificationFilter", new VdvNotificationFilter(m_user, new int[] {0, 0}));
  }

  public void setDefaultNotificationFilter(VdvNotificationFilter filter)
  {
    keepValue("notificationFilter", filter);
  }

  // VboObject: the preferences are kept as they change

  public void init(int mode)
  {
  }

  public void reinit()
  {
  }

  public void updateDataSource(boolean force)
  {
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    // Removal is always refused, with a message naming the administrator.
    throw new VboDataSourceUpdateException(0, "The preferences of " + m_user + " go with the administrator", new String[0]);
  }

  public boolean sameBaseObject(VboObject other)
  {
    // Same object when the other is a VdvUser with exactly this name, case included.
    return other instanceof VdvUser && m_user.equals(((VdvUser)other).getUserName());
  }

  public void useSimpleDiff(boolean setting)
  {
  }

  public byte[] getObjectMods()
  {
    // Every change is stored when made, so there are no modifications to hand over and no diffs to
    // apply.
    return new byte[0];
  }

  public byte[] applyDiffs(byte[] objDiff)
  {
    return new byte[0];
  }

  public void initialize(int mode)
  {
  }

  public void reinitialize()
  {
  }

  public void revert()
  {
  }

  public void commit(boolean force)
  {
  }

  public void remove() throws DataSourceUpdateException
  {
    throw new DataSourceUpdateException(0, "The preferences of " + m_user + " go with the administrator", new String[0]);
  }

  public String getRemoveWarning()
  {
    return "";
  }

  public boolean isCreating()
  {
    // Never creating or modified, as nothing waits to be committed.
    return false;
  }

  public boolean isModified()
  {
    return false;
  }

  public void setName(String name)
  {
  }

  public String getName()
  {
    // The name is always the user name; setName ignores its argument.
    return m_user;
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    return other instanceof VdvUser && m_user.equals(((VdvUser)other).getUserName());
  }

  public void cleanUp()
  {
  }

  // Helpers

  private String get(VxxOEMKey key, String name, String none) throws VxxInvalidOEMKeyException
  {
    // The key is checked before the value is read; an invalid key throws and nothing is returned.
    m_manager.checkKey(key);
    return preference(name, none);
  }

  private void set(VxxOEMKey key, String name, String value) throws VxxInvalidOEMKeyException
  {
    m_manager.checkKey(key);
    keep(name, value);
  }

  private String preference(String name, String none)
  {
    try
    {
      // A name never kept raises VdvNameNotFoundException, which becomes the caller's default.
      return m_manager.getNamedPreference(m_user, PREFERENCES, name);
    }
    catch (VdvNameNotFoundException e)
    {
      return none;
    }
  }

  private void keep(String name, String value)
  {
    // Null is stored as an empty string. Since the name then exists, get returns "" rather than
    // its default: after setDisplayName(null), getDisplayName gives "" and not the user name.
    m_manager.setNamedPreference(m_user, PREFERENCES, name, (value == null) ? "" : value);
  }

  private Object value(String name, Object none)
  {
    // Empty text, whether missing or stored for null, stands for no value.
    String text = preference(name, "");
    try
    {
      return (text.length() == 0) ? none : VdeEventManagerImpl.fromText(text);
    }
    catch (Exception e)
    {
      // Any decoding failure is traced and the default returned, so text that fails to decode
      // reads as unset.
      VxxtTRACE.out(e);
      return none;
    }
  }

  private void keepValue(String name, Serializable value)
  {
    try
    {
      // On an IOException from serializing, nothing is stored, the previous value stays, and the
      // failure is only traced.
      keep(name, VdeEventManagerImpl.toText(value));
    }
    catch (java.io.IOException e)
    {
      VxxtTRACE.out(e);
    }
  }
}
