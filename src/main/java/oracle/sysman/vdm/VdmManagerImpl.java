package oracle.sysman.vdm;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdrRegistry.VdrAppRegistryImpl;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdv.VdvPagingPreference;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vdv.VdvUserOperations;
import oracle.sysman.vnn.VnnPageManagerHelper;
import oracle.sysman.vt.euser.util.AdminMail;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxSchedule.VxxInterval;
import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VdmManagerImpl - the notification system of the management server, registered on the ORB as
 * "vdm" (VdmManager). Its global settings (the mail server of e-mail notifications and their
 * sender) are kept in the server's registry in the repository, under
 * /com/oracle/sysman/em/notification; a super administrator changes them. The services that
 * notifications go through are found in the name service by name and node. The job and event
 * systems hand it the notifications of their jobs and events (notifyAdministrators), which it
 * sends by mail and page and records in smp_vdm_notification_details (vdmrepository.sql).
 */
public class VdmManagerImpl extends VxaMASServiceImpl implements VdmManagerOperations, VdmGlobalInfoOperations
{
  private static final String KEY = "/com/oracle/sysman/em/notification/";
  private static final String SMTP_SERVER = KEY + "smtpserver";
  private static final String SMTP_EMAIL = KEY + "smtpemail";
  /** The application of the preferences the preferences service (vdv) keeps for an administrator. */
  private static final String[] PREFERENCES = {"oracle.sysman.vdv"};
  /** The application of the console's notification filters (emSDK.client.omsClient.User). */
  private static final String[] SYSTEM = {"system"};
  /** The values of an hour of an administrator's notification schedule: page, mail, both. */
  private static final int PAGE = 101, MAIL = 102, BOTH = 103;

  private VdsImpl m_vds = null;

  private VduImpl m_vdu = null;
  private VdrRegistryImpl m_registry = null;
  private _tie_VdmManager m_tie = null;
  private _tie_VdmGlobalInfo m_globalInfo = null;
  private VxxoName m_name = null;

  public VdmManagerImpl()
  {
  }

  public boolean startService() throws VxaStartupException
  {
    m_vdu = (VduImpl)myAppServer.getReference("vdu");
    m_vds = (VdsImpl)myAppServer.getReference("vds");
    VxxTargetCredentials creds = myAppServer.getRepositoryCredentials();
    if (m_vdu == null || m_vds == null || creds == null)
    {
      return false;
    }
    VdeEventManagerImpl.createTables(m_vds, "oracle/sysman/vdm/vdmrepository.sql", "SMP_VDM_NOTIFICATION_DETAILS");
    try
    {
      m_registry = new VdrRegistryImpl(creds.username, creds.password, creds.service, creds.role);
      VdmEmailMsgFmt.setAppRegistry(new VdrAppRegistryImpl(m_registry));
    }
    catch (Exception e)
    {
      throw new VxaStartupException("The registry of the notification system can't be opened: " + e);
    }
    return true;
  }

  public boolean exportServices()
  {
    try
    {
      m_globalInfo = new _tie_VdmGlobalInfo(this);
      VxaAppServer.ORB().register(m_globalInfo);
      m_tie = new _tie_VdmManager(this);
      m_name = VxaAppServer.ORB().register("vdm", m_tie);
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return false;
    }
  }

  public void killService()
  {
    try
    {
      if (m_name != null)
      {
        VxaAppServer.ORB().deregister(m_name, m_tie);
      }
      if (m_globalInfo != null)
      {
        VxaAppServer.ORB().deregister(m_globalInfo);
      }
    }
    catch (Exception e)
    {
    }
    if (m_registry != null)
    {
      m_registry.closeRegistry();
    }
  }

  public String displayableName(Locale locale)
  {
    return "Notifications";
  }

  // VdmManager

  public VdmGlobalInfo getGlobalInfo()
  {
    return m_globalInfo;
  }

  /**
   * The object reference (as text) of the service of the name that runs on the node.
   */
  public String getServiceIOR(String serviceName, String nodeName) throws VdmServiceNotFoundException
  {
    try
    {
      return VxaAppServer.ORB().object_to_string(VxaAppServer.ORB().bind(new VxxoName(serviceName, nodeName)));
    }
    catch (Exception e)
    {
      throw new VdmServiceNotFoundException("No service " + serviceName + " on " + nodeName);
    }
  }

  // VdmGlobalInfo

  public String getSMTPServer(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdmGlobalInfoException
  {
    return get(key, SMTP_SERVER);
  }

  public void setSMTPServer(VxxOEMKey key, String server)
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException, VdmGlobalInfoException
  {
    set(key, SMTP_SERVER, server);
  }

  public String getSMTPEmail(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdmGlobalInfoException
  {
    return get(key, SMTP_EMAIL);
  }

  public void setSMTPEmail(VxxOEMKey key, String email)
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException, VdmGlobalInfoException
  {
    set(key, SMTP_EMAIL, email);
  }

  // The notifications

  /**
   * Hands the notification of a job (type 1) or event (type 2) to each administrator its object
   * notifies (its Access page), as his notification schedule says for this hour (kept in GMT) and
   * where his filter of the method has the job's status or the event's severity: a mail to his
   * address, with VdmEmailMsgFmt's subject and text, through the mail server set, and a page with
   * VdmPagerMsgFmt's text through the paging server of his carrier, each after his prefix and cut
   * to his length limit. Each is recorded, sent or not.
   */
  public synchronized void notifyAdministrators(VdiNotification n, VdiNotificationPref[] prefs)
  {
    VdvUserManagerImpl vdv = (VdvUserManagerImpl)myAppServer.getReference("vdv");
    for (int i = 0; vdv != null && i < prefs.length; i++)
    {
      if (!prefs[i].notifyState)
        continue;
      String user = prefs[i].userName.toUpperCase();
      VdvUserOperations preferences = vdv.getPreferences(user);
      int how = scheduled(preferences);
      if ((how == MAIL || how == BOTH) && filtered(preferences, "notification.email.filter", n))
        mail(n, user, preferences);
      if ((how == PAGE || how == BOTH) && filtered(preferences, "notification.page.filter", n))
        page(n, user, preferences);
    }
  }

  /** How the administrator's schedule has him notified at this hour: 0 when it does not. */
  private static int scheduled(VdvUserOperations preferences)
  {
    try
    {
      Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
      VxxInterval[] hours = new VxxNotificationSchedule(new VxxSchedule(VxxxString.asciiStringToByteArray(
        preferences.getNamedPreference(PREFERENCES, "notificationSchedule")))).getIntervals();
      for (int i = 0; i < hours.length; i++)
        if (hours[i].DAY_OF_WEEK == now.get(Calendar.DAY_OF_WEEK) && hours[i].HOUR_OF_DAY == now.get(Calendar.HOUR_OF_DAY))
          return hours[i].VALUE;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("No notification schedule: " + e, 3);
    }
    return 0;
  }

  /** Whether the administrator's filter (the console's Notification Filter) has the state notified. */
  private static boolean filtered(VdvUserOperations preferences, String filter, VdiNotification n)
  {
    EnhancedNotificationFilter f = new EnhancedNotificationFilter();
    f.setMask(number(preference(preferences, SYSTEM, filter)));
    return f.isFilterOn(n.notificationType, n.subtype);
  }

  private void mail(VdiNotification n, String user, VdvUserOperations preferences)
  {
    String server = setting(SMTP_SERVER);
    String to = preference(preferences, PREFERENCES, "smtpEmailAddress");
    String subject = (preference(preferences, PREFERENCES, "emailSubjectPrefix") + " " + VdmEmailMsgFmt.extractSubject(n, n.nodeName)).trim();
    String text = cut(VdmEmailMsgFmt.format(Locale.getDefault(), n), number(preference(preferences, SYSTEM, "notification.email.length")));
    if (server.length() == 0 || to.length() == 0)
      record(n, user, "Email", false, "No mail server or no address is set");
    else if (new AdminMail().sendMail(server, setting(SMTP_EMAIL), to, text, user, subject, ""))
      record(n, user, "Email", true, subject);
    else
      record(n, user, "Email", false, "The mail server " + server + " did not take the mail to " + to);
  }

  private void page(VdiNotification n, String user, VdvUserOperations preferences)
  {
    String text = (preference(preferences, SYSTEM, "notification.page.prefix") + " " + VdmPagerMsgFmt.format(Locale.getDefault(), n)).trim();
    String failure;
    try
    {
      VdvPagingPreference pager = preferences.getPagingSettings();
      text = cut(text, pager.maxMessageLength);
      failure = "No paging carrier " + pager.carrier;
      String[] servers = lines(property("paging.servers"));
      for (int i = 0; pager.enabled && i < servers.length; i++)
      {
        String[] carriers = lines(property("paging.carriers." + servers[i]));
        for (int j = 0; j < carriers.length; j++)
        {
          PagingCarrierInfo carrier = User.carrier(servers[i], carriers[j]);
          if (carrier.getCarrierName().equals(pager.carrier))
            failure = VnnPageManagerHelper.narrow(VxaAppServer.ORB().bind(new VxxoLooseName("PagingServer"), servers[i],
                                                                           VxxPortComputer.getPagingServerPort())).page(
              User.page(carrier, pager.pin, text)).retVal == 0 ? null
              : "The paging server " + servers[i] + " did not send the page";
        }
      }
    }
    catch (Exception e)
    {
      failure = e.toString();
    }
    record(n, user, "Paging", failure == null, (failure == null) ? text : failure);
  }

  private void record(VdiNotification n, String user, String method, boolean sent, String message)
  {
    try
    {
      VdeEventManagerImpl.dml(m_vds, "INSERT INTO smp_vdm_notification_details (name, owner, type, method, status, " +
                              "operation_status, time_stamp, message) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                              new String[] {Integer.toString(n.notificationId), user, Integer.toString(n.notificationType),
                                            method, sent ? "1" : "0", Integer.toString(n.subtype),
                                            VdeEventManagerImpl.now(), message});
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  private static String preference(VdvUserOperations preferences, String[] application, String name)
  {
    try
    {
      return preferences.getNamedPreference(application, name);
    }
    catch (Exception e)
    {
      return "";
    }
  }

  /** The system property of the management server (the paging servers and carriers), empty when none. */
  private String property(String name) throws Exception
  {
    String[][] rows = VdeEventManagerImpl.rows(m_vds, "SELECT prop_value FROM smp_vds_oms_properties WHERE prop_name = ?",
                                               new String[] {name});
    return (rows.length == 0 || rows[0][0] == null) ? "" : rows[0][0];
  }

  /** The text cut to the longest message of the administrator's options (0: no limit). */
  private static String cut(String text, int length)
  {
    return (length > 0 && text.length() > length) ? text.substring(0, length) : text;
  }

  private static String[] lines(String text)
  {
    return (text.length() == 0) ? new String[0] : text.split("\n");
  }

  private static int number(String text)
  {
    try
    {
      return Integer.parseInt(text.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  /** The setting of the mail server or sender, empty when it was never set. */
  private String setting(String name)
  {
    try
    {
      return m_registry.get(name);
    }
    catch (Exception e)
    {
      return "";
    }
  }

  /** The setting, empty when it was never set. */
  private synchronized String get(VxxOEMKey key, String name) throws VxxInvalidOEMKeyException, VdmGlobalInfoException
  {
    m_vdu.checkKey(key);
    try
    {
      return m_registry.get(name);
    }
    catch (NotFoundException e)
    {
      return "";
    }
    catch (Exception e)
    {
      throw new VdmGlobalInfoException(e.toString());
    }
  }

  private synchronized void set(VxxOEMKey key, String name, String value)
    throws VxxIllegalAccessException, VxxInvalidOEMKeyException, VdmGlobalInfoException
  {
    try
    {
      if (!m_vdu.isSuperUser(key))
      {
        throw new VxxIllegalAccessException("Only a super administrator changes the notification settings");
      }
      m_registry.put(name, value);
    }
    catch (VxxIllegalAccessException e)
    {
      throw e;
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new VdmGlobalInfoException(e.toString());
    }
  }
}
