package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvNoSuchUserException;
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
   * its type when the target has none), or null when none is kept.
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
        return null;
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
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new SecureCommException("The management server can't be reached: " + e);
    }
    if (pc.credential.length == 0)
      return null;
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
