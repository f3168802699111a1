package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPagingPreference;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

/**
 * User - an administrator of the management server: the locale, the preferred credentials of
 * the targets and the named preferences kept for it. Preferred credentials cross to the server
 * encrypted with the session's crypto context; what is set is kept here until commit() sends
 * it. A User holds a server object: release() it when done.
 */
public class User
{
  /** The application of the named preferences that are not of one application. */
  private static final String[] SYSTEM_APPLICATION = {"system"};

  private Client m_client;
  private VdvUserManager m_manager;
  private VdvUser m_user;
  private String m_name;
  private Hashtable m_pendingCredentials = new Hashtable();
  private VxxdClientCryptoContext m_crypto = null;

  User(Client client, VdvUserManager manager, VdvUser user, String name)
  {
    m_client = client;
    m_manager = manager;
    m_user = user;
    m_name = name;
  }

  public String getUserName()
  {
    return m_name;
  }

  /**
   * Returns the locale of the administrator (the default one when the server can't tell).
   */
  public Locale getLocale()
  {
    try
    {
      VdvLocale l = m_user.getUserLocale(m_client.getSessionKey());
      return new Locale(l.language, l.country, l.variant);
    }
    catch (Exception e)
    {
      return Locale.getDefault();
    }
  }

  /**
   * Returns the time zone of the administrator: that of the client.
   */
  public TimeZone getTimeZone()
  {
    return TimeZone.getDefault();
  }

  /**
   * Returns the preferred credential of the administrator for the target (the default one of
   * its type when the target has none); one with no user name, password or target data when none
   * is kept.
   *
   * @exception BadParameterException the administrator is no longer there
   * @exception SecureCommException the credential can't be read or decrypted
   */
  public PreferredCredential getPreferredCredential(Target target)
    throws BadParameterException, SecureCommException
  {
    VdvPreferredCredential pc;
    try
    {
      VxxdClientCryptoContext crypto = cryptoContext();
      pc = m_user.getPreferredCredential(m_client.getSessionKey(), target.name, target.type);
      if (pc.credential == null || pc.credential.length == 0)
        return new PreferredCredential(target, null, null, null);
      pc.credential = crypto.decrypt(pc.credential);
    }
    catch (VdvNoSuchUserException e)
    {
      throw new BadParameterException("No administrator " + m_name);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new SecureCommException("The management server refused the session: " + e.reason);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new SecureCommException("The credential can't be decrypted");
    }
    catch (VxxCryptoException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new SecureCommException("The management server can't be reached: " + e);
    }
    if (pc.credential.length == 0)
      return new PreferredCredential(target, null, null, null);
    DatabaseCredentials values = new DatabaseCredentials();
    values.setCredential(pc.credential);
    PreferredCredential cred = new PreferredCredential(target, values.getUsername(),
                                                       values.getPassword(), values.getRole());
    cred.setDefault(pc.isDefaultCredential);
    return cred;
  }

  /**
   * Sets the preferred credential of its target; commit() sends it to the server.
   *
   * @exception SecureCommException the credential has no target
   */
  public void setPreferredCredential(PreferredCredential cred)
    throws SecureCommException
  {
    if (cred == null || cred.getTarget() == null)
      throw new SecureCommException("A preferred credential names its target");
    m_pendingCredentials.put(cred.getTarget(), cred);
  }

  /**
   * Removes the preferred credential of the target (an empty one is kept).
   */
  public void removePreferredCredential(Target target)
    throws BadParameterException
  {
    if (target == null)
      throw new BadParameterException("No target");
    m_pendingCredentials.put(target, new PreferredCredential(target, new byte[0]));
  }

  /**
   * Sends the preferred credentials set since the last commit to the server.
   *
   * @exception AuthorizationException the session may not change the administrator
   * @exception BadAttributeException the administrator is no longer there
   * @exception InternalException the server or the crypto session fails
   */
  public void commit()
    throws AuthorizationException, InternalException, BadAttributeException
  {
    VxxdClientCryptoContext crypto;
    try
    {
      crypto = cryptoContext();
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new InternalException("No crypto session with the management server");
    }
    try
    {
      for (java.util.Enumeration e = m_pendingCredentials.elements(); e.hasMoreElements(); )
      {
        PreferredCredential cred = (PreferredCredential)e.nextElement();
        byte[] raw = cred.getRawCredentials();
        if (raw == null)
          raw = new DatabaseCredentials(cred.getUsername(), cred.getPassword(),
                                        cred.getTargetData()).getCredential();
        Target target = cred.getTarget();
        m_user.setPreferredCredential(m_client.getSessionKey(),
          new VdvPreferredCredential(target.name, target.type, crypto.encrypt(raw), cred.isDefault()));
      }
      m_pendingCredentials.clear();
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new InternalException("The credential can't be encrypted");
    }
    catch (VxxCryptoException e)
    {
      throw new InternalException("The management server can't decrypt the credential");
    }
    catch (VdvNoSuchUserException e)
    {
      throw new BadAttributeException("No administrator " + m_name);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException("The management server refused the session: " + e.reason);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Returns the named preference of the administrator for the application of the client.
   *
   * @exception BadParameterException no preference of the name is kept
   */
  public String getNamedPreference(String name)
    throws BadParameterException
  {
    return getNamedPreference(applicationOf(), name);
  }

  public void setNamedPreference(String name, String value)
  {
    m_user.setNamedPreference(applicationOf(), name, value);
  }

  /**
   * Returns the named preference of the administrator that is not of one application.
   */
  public String getNamedSystemPreference(String name)
    throws BadParameterException
  {
    return getNamedPreference(SYSTEM_APPLICATION, name);
  }

  public void setNamedSystemPreference(String name, String value)
  {
    m_user.setNamedPreference(SYSTEM_APPLICATION, name, value);
  }

  private String getNamedPreference(String[] application, String name)
    throws BadParameterException
  {
    try
    {
      return m_user.getNamedPreference(application, name);
    }
    catch (VdvNameNotFoundException e)
    {
      throw new BadParameterException("No preference " + name);
    }
  }

  private String[] applicationOf()
  {
    ApplicationName app = m_client.getAppName();
    return (app == null) ? SYSTEM_APPLICATION : app.getStringArray();
  }

  /**
   * Returns the crypto session with the server (made on first use): the server encrypts the
   * credentials it sends with its key.
   */
  private VxxdClientCryptoContext cryptoContext() throws VxxdCryptoSessionException
  {
    if (m_crypto == null)
      m_crypto = EMClient.getClientCryptoContext(m_client.getSessionKey());
    return m_crypto;
  }

  /**
   * Returns the server's preferences object of the administrator.
   */
  public VdvUser getVdvUser()
  {
    return m_user;
  }

  /**
   * Returns what the administrator may do: everything (a super administrator), or jobs and
   * events.
   *
   * @exception AuthorizationException the session may not read it, or the administrators'
   *            service can't give it
   */
  public UserAccessDetails getAccessDetails()
    throws AuthorizationException
  {
    oracle.sysman.vdu.Vdu vdu = Client.getBackendSecurityService();
    if (vdu == null)
      throw new AuthorizationException("The management server has no administrators' service");
    try
    {
      oracle.sysman.vdu.VduPrincipalDetails details = vdu.getPrincipalDetails(m_client.getSessionKey(), m_name);
      return new UserAccessDetails(details.isSuperUser, details.hasAccessToJob, details.hasAccessToEvent);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdu.VduNoSuchPrincipalException e)
    {
      throw new AuthorizationException("No administrator " + m_name);
    }
    catch (oracle.sysman.vdu.VduException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (SystemException e)
    {
      Client.corbaExceptionEncountered(e);
      throw e;
    }
  }

  // ---- notification by e-mail and page ----
  //
  // The administrator's address is the preferences service's SMTP address; the rest of the
  // e-mail and page preferences, the formats and the filters are named system preferences of
  // the administrator. The paging servers and their carriers are the management server's: OMS
  // system properties of the session service (PAGING_SERVERS: the names, one a line;
  // PAGING_CARRIERS + server: its carriers, one a line, their fields separated by tabs).

  private static final String PAGING_SERVERS = "paging.servers";
  private static final String PAGING_CARRIERS = "paging.carriers.";
  private static final String EMAIL_PREFIX = "notification.email.prefix";
  private static final String EMAIL_LENGTH = "notification.email.length";
  private static final String EMAIL_FORMAT = "notification.email.format.";
  private static final String PAGE_TO_EMAIL = "notification.page.toEmail";
  private static final String PAGE_EMAIL = "notification.page.email";
  private static final String PAGE_PREFIX = "notification.page.prefix";
  private static final String PAGE_FORMAT = "notification.page.format.";
  private static final String EMAIL_FILTER = "notification.email.filter";
  private static final String PAGE_FILTER = "notification.page.filter";

  /**
   * Returns the e-mail filter (element 0) and the page filter (element 1) of the states of jobs
   * and events the administrator is notified of.
   */
  public EnhancedNotificationFilter[] getEnhancedNotificationFilters()
    throws AuthorizationException
  {
    EnhancedNotificationFilter email = new EnhancedNotificationFilter();
    email.setMask(number(preference(EMAIL_FILTER, "0")));
    EnhancedNotificationFilter page = new EnhancedNotificationFilter();
    page.setMask(number(preference(PAGE_FILTER, "0")));
    return new EnhancedNotificationFilter[] {email, page};
  }

  public void setEnhancedNotificationFilter(EnhancedNotificationFilter email, EnhancedNotificationFilter page)
    throws AuthorizationException
  {
    setNamedSystemPreference(EMAIL_FILTER, Integer.toString(email.getMask()));
    setNamedSystemPreference(PAGE_FILTER, Integer.toString(page.getMask()));
  }

  /**
   * Returns the address, subject prefix and longest body (0 for no limit) of the administrator's
   * e-mail.
   */
  public EmailPreference getEmailPreference()
    throws AuthorizationException
  {
    try
    {
      return new EmailPreference(m_user.getSMTPEmailAddress(m_client.getSessionKey()),
                                 preference(EMAIL_PREFIX, ""), number(preference(EMAIL_LENGTH, "0")));
    }
    catch (VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdvNoSuchUserException e)
    {
      throw new AuthorizationException("No administrator " + m_name);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public void setEmailPreference(EmailPreference preference)
    throws AuthorizationException
  {
    try
    {
      m_user.setSMTPEmailAddress(m_client.getSessionKey(), preference.getRecipientAddress());
      m_user.setEmailSubjectPrefix(preference.getSubjectPrefix());
      setNamedSystemPreference(EMAIL_PREFIX, preference.getSubjectPrefix());
      setNamedSystemPreference(EMAIL_LENGTH, Integer.toString(preference.getEmailBodyLength()));
    }
    catch (VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdvNoSuchUserException e)
    {
      throw new AuthorizationException("No administrator " + m_name);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Fills the three formats of the administrator's e-mail: subject (0), body (1), test (2).
   */
  public void getEmailFormat(EmailFormat[] formats)
    throws AuthorizationException
  {
    for (int i = 0; i < formats.length && i < 3; i++)
    {
      formats[i] = new EmailFormat();
      format(formats[i], i + 1, preference(EMAIL_FORMAT + (i + 1), ""));
    }
  }

  public void setEmailFormat(EmailFormat subject, EmailFormat body, EmailFormat test)
    throws AuthorizationException
  {
    setNamedSystemPreference(EMAIL_FORMAT + 1, subject.getFmtStr());
    setNamedSystemPreference(EMAIL_FORMAT + 2, body.getFmtStr());
    setNamedSystemPreference(EMAIL_FORMAT + 3, test.getFmtStr());
  }

  /**
   * Returns how the administrator is paged: to an e-mail address, or through a carrier with a
   * PIN, with a prefix and a longest page (0 for no limit).
   */
  public PagePreference getPagePreference()
    throws AuthorizationException
  {
    String carrier = "";
    String pin = "";
    int length = 0;
    try
    {
      VdvPagingPreference paging = m_user.getPagingSettings();
      carrier = paging.carrier;
      pin = paging.pin;
      length = paging.maxMessageLength;
    }
    catch (oracle.sysman.vdv.VdvNoPagerPreferencesException e)
    {
      // none kept yet
    }
    return new PagePreference("true".equals(preference(PAGE_TO_EMAIL, "false")), carrier, pin,
                              preference(PAGE_EMAIL, ""), preference(PAGE_PREFIX, ""), length);
  }

  public void setPagePreference(PagePreference preference)
    throws AuthorizationException
  {
    m_user.setPagingSettings(new VdvPagingPreference(!preference.isPageToEmail(), preference.getCarrierName(),
                                                     preference.getCarrierPin(), "", "", preference.getPageLength()));
    setNamedSystemPreference(PAGE_TO_EMAIL, String.valueOf(preference.isPageToEmail()));
    setNamedSystemPreference(PAGE_EMAIL, preference.getPageEmailID());
    setNamedSystemPreference(PAGE_PREFIX, preference.getPagePrefix());
  }

  /**
   * Fills the two formats of the administrator's pages: body (0), test (1).
   */
  public void getPageFormat(PageFormat[] formats)
    throws AuthorizationException
  {
    for (int i = 0; i < formats.length && i < 2; i++)
    {
      formats[i] = new PageFormat();
      format(formats[i], i + 1, preference(PAGE_FORMAT + (i + 1), ""));
    }
  }

  public void setPageFormat(PageFormat body, PageFormat test)
    throws AuthorizationException
  {
    setNamedSystemPreference(PAGE_FORMAT + 1, body.getFmtStr());
    setNamedSystemPreference(PAGE_FORMAT + 2, test.getFmtStr());
  }

  /**
   * Returns the paging servers of the management server; one is in use when it has carriers.
   */
  public PagingServerInfo[] getPagingServers()
    throws AuthorizationException
  {
    String[] names = lines(systemProperty(PAGING_SERVERS));
    PagingServerInfo[] servers = new PagingServerInfo[names.length];
    for (int i = 0; i < names.length; i++)
      servers[i] = new PagingServerInfo(names[i], lines(systemProperty(PAGING_CARRIERS + names[i])).length > 0);
    return servers;
  }

  public void addPagingServer(String name)
    throws AuthorizationException
  {
    String[] names = lines(systemProperty(PAGING_SERVERS));
    for (int i = 0; i < names.length; i++)
    {
      if (names[i].equalsIgnoreCase(name))
        return;
    }
    setSystemProperty(PAGING_SERVERS, join(names, name, null));
  }

  /**
   * Removes the paging server with its carriers.
   */
  public void deletePagingServer(String name)
    throws AuthorizationException
  {
    setSystemProperty(PAGING_SERVERS, join(lines(systemProperty(PAGING_SERVERS)), null, name));
    setSystemProperty(PAGING_CARRIERS + name, "");
  }

  /**
   * Tells whether the paging server of the name runs.
   */
  public boolean pingPagingServer(String name)
    throws AuthorizationException
  {
    try
    {
      return pagingServer(name).pingPagingServer();
    }
    catch (DeliveryException e)
    {
      return false;
    }
    catch (SystemException e)
    {
      return false;
    }
  }

  /**
   * Returns the carriers of the paging server; one is in use when the administrator is paged
   * through it. Their type (0 numeric, 1 alphanumeric) is kept as the connection type, where the
   * console's carrier page puts it (VtcvPagingCarrierConfig.getData, which passes 0 as the carrier
   * type), and is given back as both, as that page and the carrier list read it (getCarrierType).
   */
  public PagingCarrierInfo[] getPagingCarriers(String server)
    throws AuthorizationException
  {
    String[] rows = lines(systemProperty(PAGING_CARRIERS + server));
    String used = getPagePreference().getCarrierName();
    PagingCarrierInfo[] carriers = new PagingCarrierInfo[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      carriers[i] = carrier(server, rows[i]);
      carriers[i].setInUse(carriers[i].getCarrierName().equals(used));
    }
    return carriers;
  }

  /**
   * The carrier of the paging server kept as the line of the server's system property (fields
   * separated by tabs: name, type, connection type, protocol, time-out, delay, country, area,
   * number, suffix), also read by the server's notifications.
   */
  public static PagingCarrierInfo carrier(String server, String line)
  {
    String[] f = line.split("\t", -1);
    return new PagingCarrierInfo(server, number(f[2]), f[0], number(f[2]), f[3], number(f[4]),
                                 number(f[5]), number(f[6]), number(f[7]), f[8], f[9]);
  }

  /** The page of the message to the PIN through the carrier, as the paging server takes it. */
  public static oracle.sysman.vnn.VnnCarrierInfo page(PagingCarrierInfo carrier, String pin, String message)
  {
    return new oracle.sysman.vnn.VnnCarrierInfo(
      oracle.sysman.vnn.VnnPagerEnum.from_int(carrier.getConnectionType()), carrier.getCountryCode(),
      carrier.getAreaCode(), carrier.getPhoneNumber(), carrier.getSuffix(), pin, carrier.getCarrierProtocol(),
      carrier.getTimeOut(), carrier.getConnectionDelay(), message);
  }

  /**
   * Returns the carrier of the name, of whichever paging server has it, or null.
   */
  public PagingCarrierInfo getPagingCarrier(String name)
    throws AuthorizationException
  {
    PagingServerInfo[] servers = getPagingServers();
    for (int i = 0; i < servers.length; i++)
    {
      PagingCarrierInfo[] carriers = getPagingCarriers(servers[i].getPagingServerName());
      for (int j = 0; j < carriers.length; j++)
      {
        if (carriers[j].getCarrierName().equals(name))
          return carriers[j];
      }
    }
    return null;
  }

  public void addPagingCarrier(String server, PagingCarrierInfo carrier)
    throws AuthorizationException
  {
    String[] rows = lines(systemProperty(PAGING_CARRIERS + server));
    setSystemProperty(PAGING_CARRIERS + server, join(rows, row(carrier), carrier.getCarrierName()));
  }

  public void updatePagingCarrier(String server, PagingCarrierInfo carrier)
    throws AuthorizationException
  {
    addPagingCarrier(server, carrier);
  }

  public void deletePagingCarrier(String server, String name)
    throws AuthorizationException
  {
    setSystemProperty(PAGING_CARRIERS + server,
                      join(lines(systemProperty(PAGING_CARRIERS + server)), null, name));
  }

  /**
   * Sends the administrator a test e-mail through the management server's mail server.
   *
   * @exception DeliveryException no mail server or address is set, or the mail server refused it
   */
  public boolean sendTestEmail()
    throws AuthorizationException, DeliveryException
  {
    EmailPreference preference = getEmailPreference();
    return mail(preference.getRecipientAddress(), preference.getSubjectPrefix(), preference(EMAIL_FORMAT + 3, ""));
  }

  /**
   * Sends the administrator a test page as the page preference says: to its e-mail address, or
   * through its carrier.
   *
   * @exception DeliveryException the carrier or its paging server is not there, or the page
   *            can't be sent
   */
  public boolean sendTestPage()
    throws AuthorizationException, DeliveryException
  {
    PagePreference preference = getPagePreference();
    String message = preference(PAGE_FORMAT + 2, "");
    if (preference.isPageToEmail())
      return mail(preference.getPageEmailID(), preference.getPagePrefix(), message);
    PagingCarrierInfo carrier = getPagingCarrier(preference.getCarrierName());
    if (carrier == null)
      throw new DeliveryException("No paging carrier " + preference.getCarrierName());
    return page(carrier.getPagingServerName(), carrier, preference.getCarrierPin(), message);
  }

  /**
   * Sends a test page (the test format kept, as sendTestPage()) through the carrier of the paging
   * server, or of the server that keeps the carrier when none is named (the console's carrier page
   * names none: its Test Carrier), with the PIN given, else the administrator's (the console's
   * VtcvTestPaging passes the PIN it prompted for, null when it prompted for none).
   *
   * @exception DeliveryException the paging server is not there, or the page can't be sent
   */
  public boolean sendTestPage(String server, PagingCarrierInfo carrier, String pin)
    throws AuthorizationException, DeliveryException
  {
    PagingCarrierInfo kept = getPagingCarrier(carrier.getCarrierName());
    if ("".equals(server) && kept != null)
      server = kept.getPagingServerName();
    return page(server, carrier, (pin == null) ? getPagePreference().getCarrierPin() : pin,
                preference(PAGE_FORMAT + 2, ""));
  }

  private boolean page(String server, PagingCarrierInfo carrier, String pin, String message)
    throws DeliveryException
  {
    try
    {
      return pagingServer(server).page(page(carrier, pin, message)).retVal == 0;
    }
    catch (oracle.sysman.vnn.VnnPhoneLineBusyException e)
    {
      throw new DeliveryException("The phone line of the paging server is busy");
    }
    catch (oracle.sysman.vnn.VnnInvalidPinException e)
    {
      throw new DeliveryException("The carrier refused the PIN");
    }
    catch (SystemException e)
    {
      throw new DeliveryException("The paging server " + server + " can't be reached: " + e);
    }
  }

  private static oracle.sysman.vnn.VnnPageManager pagingServer(String name)
    throws DeliveryException
  {
    try
    {
      return oracle.sysman.vnn.VnnPageManagerHelper.narrow(Client.ORB().bind(
        new oracle.sysman.vxx.vxxo.VxxoLooseName("PagingServer"), name, oracle.sysman.vxx.VxxPortComputer.getPagingServerPort()));
    }
    catch (oracle.sysman.vxx.vxxo.VxxoNameNotFoundException e)
    {
      throw new DeliveryException("No paging server runs on " + name);
    }
  }

  /**
   * Sends a mail through the management server's mail server, from its address.
   */
  private boolean mail(String to, String subject, String text)
    throws AuthorizationException, DeliveryException
  {
    oracle.sysman.vdm.VdmManager vdm = Client.getBackendNotificationMgr();
    if (vdm == null)
      throw new DeliveryException("The management server has no notification service");
    String server;
    String from;
    try
    {
      oracle.sysman.vdm.VdmGlobalInfo info = vdm.getGlobalInfo();
      server = info.getSMTPServer(m_client.getSessionKey());
      from = info.getSMTPEmail(m_client.getSessionKey());
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdm.VdmGlobalInfoException e)
    {
      throw new DeliveryException(e.reason);
    }
    if (server == null || server.length() == 0 || to == null || to.length() == 0)
      throw new DeliveryException("No mail server or no address is set");
    if (!new oracle.sysman.vt.euser.util.AdminMail().sendMail(server, from, to, text, m_name, subject, ""))
      throw new DeliveryException("The mail server " + server + " did not take the mail");
    return true;
  }

  /**
   * Sets the format to the mode and the text kept (an empty format for text the mode does not
   * allow).
   */
  private static void format(EmailFormat format, int mode, String text)
  {
    try
    {
      format.setFormatMode(mode);
      format.setFmtStr(text);
    }
    catch (oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
  }

  private static void format(PageFormat format, int mode, String text)
  {
    try
    {
      format.setFormatMode(mode);
      format.setFmtStr(text);
    }
    catch (oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
  }

  /**
   * Returns the named system preference, or the default when none is kept.
   */
  private String preference(String name, String dflt)
  {
    try
    {
      String value = getNamedSystemPreference(name);
      return (value == null) ? dflt : value;
    }
    catch (BadParameterException e)
    {
      return dflt;
    }
  }

  private String systemProperty(String name)
    throws AuthorizationException
  {
    try
    {
      return m_client.getOmsSystemProperty(name);
    }
    catch (NotFoundException e)
    {
      return "";
    }
  }

  private void setSystemProperty(String name, String value)
    throws AuthorizationException
  {
    m_client.setOmsSystemProperty(name, value);
  }

  private static String[] lines(String text)
  {
    return (text == null || text.length() == 0) ? new String[0] : text.split("\n");
  }

  /**
   * The lines without that of the name (the line's first field), with the line added.
   */
  private static String join(String[] lines, String add, String remove)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < lines.length; i++)
    {
      if (remove != null && lines[i].split("\t", -1)[0].equals(remove))
        continue;
      sb.append(sb.length() == 0 ? "" : "\n").append(lines[i]);
    }
    if (add != null)
      sb.append(sb.length() == 0 ? "" : "\n").append(add);
    return sb.toString();
  }

  private static String row(PagingCarrierInfo c)
  {
    return c.getCarrierName() + "\t" + c.getCarrierType() + "\t" + c.getConnectionType() + "\t"
      + c.getCarrierProtocol() + "\t" + c.getTimeOut() + "\t" + c.getConnectionDelay() + "\t"
      + c.getCountryCode() + "\t" + c.getAreaCode() + "\t" + c.getPhoneNumber() + "\t" + c.getSuffix();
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

  /**
   * Lets the server drop its object of the administrator.
   */
  public void release()
  {
    try
    {
      m_manager.release(m_user);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
    }
  }
}
