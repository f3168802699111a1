package oracle.sysman.vdm;

import java.util.Locale;

import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdmManagerImpl - the notification system of the management server, registered on the ORB as
 * "vdm" (VdmManager). Its global settings (the mail server of e-mail notifications and their
 * sender) are kept in the server's registry in the repository, under
 * /com/oracle/sysman/em/notification; a super administrator changes them. The services that
 * notifications go through are found in the name service by name and node. No mail is sent here.
 */
public class VdmManagerImpl extends VxaMASServiceImpl implements VdmManagerOperations, VdmGlobalInfoOperations
{
  private static final String KEY = "/com/oracle/sysman/em/notification/";
  private static final String SMTP_SERVER = KEY + "smtpserver";
  private static final String SMTP_EMAIL = KEY + "smtpemail";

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
    VxxTargetCredentials creds = myAppServer.getRepositoryCredentials();
    if (m_vdu == null || creds == null)
    {
      return false;
    }
    try
    {
      m_registry = new VdrRegistryImpl(creds.username, creds.password, creds.service, creds.role);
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
