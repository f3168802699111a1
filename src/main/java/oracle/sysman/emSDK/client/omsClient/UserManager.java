package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;

/**
 * UserManager - the administrators of the management server, as the session of a client
 * sees them: each User is the server's preferences object of an administrator, kept until
 * it is released.
 */
public class UserManager
{
  private EMClient m_client;

  UserManager(EMClient client)
  {
    m_client = client;
  }

  /**
   * Returns the administrator of the session.
   */
  public User getCurrentUser()
    throws BadParameterException, SecureCommException
  {
    return getUser(m_client.getSessionUsername());
  }

  /**
   * Returns the administrator of the name.
   *
   * @exception BadParameterException there is no such administrator
   * @exception SecureCommException the server refuses the session, or can't be reached
   */
  public User getUser(String name)
    throws BadParameterException, SecureCommException
  {
    VdvUserManager manager = EMClient.getBackendUserManager();
    if (manager == null)
      throw new SecureCommException("The management server has no preferences service");
    try
    {
      VdvUser user = manager.getUser(m_client.getSessionKey(), name);
      return new User(m_client, manager, user, name);
    }
    catch (VdvNoSuchUserException e)
    {
      throw new BadParameterException("No administrator " + name);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new SecureCommException("The administrator " + name + " can't be read: " + e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new SecureCommException("The management server refused the session: " + e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new SecureCommException("The management server can't be reached: " + e);
    }
  }
}
