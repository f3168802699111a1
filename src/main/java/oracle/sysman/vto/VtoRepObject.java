package oracle.sysman.vto;

import java.awt.Component;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vde.VdeEventOccurrenceServer;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VtoRepObject is the tool object of an object kept in the management repository (a group, an
 * event occurrence...). Its back end comes from the management server under the session key of
 * the console user.
 */
public abstract class VtoRepObject extends VtoObject
{
  private VxxOEMKey m_sessionKey = null;
  private boolean m_backendCurrent = false;

  /**
   * Creates a new object of the given back-end class.
   */
  public VtoRepObject(String backendClass, VxxOEMKey sessionKey, VdiMasServer server)
    throws VtoCreationFailureException
  {
    super(server);
    m_sessionKey = sessionKey;
    try
    {
      setBackendObj(server.getObjectForCreate(backendClass, sessionKey));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(true);
  }

  /**
   * Edits the existing object of the given owner and name.
   */
  public VtoRepObject(String backendClass, VxxOEMKey sessionKey, VdiMasServer server,
                      String ownerName, String objectName) throws VtoCreationFailureException
  {
    super(server);
    m_sessionKey = sessionKey;
    try
    {
      setBackendObj(server.getExistingObject(backendClass, sessionKey, ownerName, 0, objectName));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(false);
  }

  /**
   * Creates a new object like the existing object of the given owner and name.
   */
  public VtoRepObject(String backendClass, String ownerName, String objectName,
                      VxxOEMKey sessionKey, VdiMasServer server) throws VtoCreationFailureException
  {
    super(server);
    m_sessionKey = sessionKey;
    try
    {
      setBackendObj(server.getObjectForCreateLikeBasedOnID(backendClass, ownerName, objectName,
                                                           sessionKey));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(true);
  }

  /**
   * Views the existing event occurrence that the identifying key names.
   */
  public VtoRepObject(String backendClass, VxxOEMKey sessionKey, VdeEventOccurrenceServer server,
                      String sviFile, String identKey) throws VtoCreationFailureException
  {
    super(server);
    m_sessionKey = sessionKey;
    try
    {
      setBackendObj(server.getExistingObject(backendClass, sessionKey, sviFile, identKey));
    }
    catch (Exception e)
    {
      throw creationFailure(backendClass, e);
    }
    setCreating(false);
  }

  private static VtoCreationFailureException creationFailure(String what, Exception e)
  {
    VxxtTRACE.out("VtoRepObject: cannot get " + what + ": " + e);
    if (e instanceof VboInitFailureException)
    {
      VboInitFailureException ife = (VboInitFailureException) e;
      return new VtoCreationFailureException(ife.errorCode, ife.reason, ife.data);
    }
    if (e instanceof SystemException)
    {
      oracle.sysman.emSDK.client.omsClient.Client.corbaExceptionEncountered((SystemException) e);
    }
    String reason = e.getMessage();
    return new VtoCreationFailureException((reason == null) ? e.toString() : reason);
  }

  public VxxOEMKey getSessionKey()
  {
    return m_sessionKey;
  }

  /**
   * Reads the object again from the repository.
   */
  public void reinit() throws VboInitFailureException
  {
    getBackendObj().reinit();
    m_backendCurrent = true;
  }

  /**
   * Returns whether the back end holds the state the user sees.
   */
  public boolean isBackendCurrent()
  {
    return m_backendCurrent;
  }

  public void setBackendCurrent(boolean current)
  {
    m_backendCurrent = current;
  }

  /**
   * Shows the property sheet of the object in a dialog over the parent. Returns the sheet's
   * result: 1 when the dialog is up, 0 when no sheet could be made.
   */
  public int launchDialog(ImageLoader imageLoader, Component parent, boolean modal)
  {
    VtoPropertySheet sheet = getPropertySheet(imageLoader);
    if (sheet == null)
    {
      return 0;
    }
    sheet.setObject(this);
    setPropertySheet(sheet);
    sheet.showDialog(parent, modal);
    return 1;
  }
}
