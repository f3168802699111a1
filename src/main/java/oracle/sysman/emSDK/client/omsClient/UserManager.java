package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.NO_PERMISSION;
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
  private Client m_client;

  UserManager(Client client)
  {
    m_client = client;
  }

  /**
   * Returns the administrator of the session, or null when the server has no preferences
   * service or no such administrator. A session the server refuses, or a server that can't
   * be reached, raises the server call's SystemException.
   */
  public User getCurrentUser()
  {
    VdvUserManager manager = EMClient.getBackendUserManager();
    if (manager == null)
      return null;
    String name = m_client.getSessionUsername();
    try
    {
      return new User(m_client, manager, manager.getUser(m_client.getSessionKey(), name), name);
    }
    catch (VdvNoSuchUserException e)
    {
      return null;
    }
    catch (VxxIllegalAccessException e)
    {
      throw new NO_PERMISSION("The administrator " + name + " can't be read: " + e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new NO_PERMISSION("The management server refused the session: " + e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw e;
    }
  }

  /**
   * Returns the administrator of the name.
   *
   * @exception BadParameterException there is no such administrator
   * @exception AuthorizationException the server refuses the session, or has no preferences
   *            service
   */
  public User getUser(String name)
    throws BadParameterException, AuthorizationException
  {
    VdvUserManager manager = EMClient.getBackendUserManager();
    if (manager == null)
      throw new AuthorizationException("The management server has no preferences service");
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
      throw new AuthorizationException("The administrator " + name + " can't be read: " + e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException("The management server refused the session: " + e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw e;
    }
  }

  /**
   * Tells whether the server has administrators who are not super administrators.
   *
   * @exception AuthorizationException the session may not list the administrators
   * @exception InternalException the administrators can't be listed
   */
  public boolean areNonSuperusersPresent()
    throws AuthorizationException, InternalException
  {
    oracle.sysman.vdu.Vdu vdu = EMClient.getBackendSecurityService();
    if (vdu == null)
      throw new InternalException("The management server has no administrators service");
    try
    {
      oracle.sysman.vdu.VduPrincipalDetails[] all = vdu.listPrincipalsWithDetails(m_client.getSessionKey());
      for (int i = 0; i < all.length; i++)
      {
        if (!all[i].isSuperUser)
          return true;
      }
      return false;
    }
    catch (oracle.sysman.vdu.VduUnAuthorizedAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException("The management server refused the session: " + e.reason);
    }
    catch (oracle.sysman.vdu.VduException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }
}
