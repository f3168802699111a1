package oracle.sysman.vdv;

import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * VdvUserImpl - the preferences of one administrator, handed out by VdvUserManagerImpl.getUser.
 */
class VdvUserImpl implements VdvUserOperations
{
  private VdvUserManagerImpl m_manager;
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
    return VdvUserManagerImpl.locale(key);
  }

  public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String serviceName, String serviceType)
    throws VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException
  {
    m_manager.checkKey(key);
    try
    {
      return m_manager.preferredCredential(key, m_user, serviceName, serviceType);
    }
    catch (VxxCryptoException e)
    {
      throw new VxxIllegalAccessException(e.reason);
    }
  }

  public void setPreferredCredential(VxxOEMKey key, VdvPreferredCredential credential)
    throws VxxCryptoException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException
  {
    m_manager.checkKey(key);
    m_manager.setPreferredCredential(key, m_user, credential);
  }

  public String getNamedPreference(String[] application, String name) throws VdvNameNotFoundException
  {
    return m_manager.getNamedPreference(m_user, String.join("/", application), name);
  }

  public void setNamedPreference(String[] application, String name, String value)
  {
    m_manager.setNamedPreference(m_user, String.join("/", application), name, value);
  }
}
