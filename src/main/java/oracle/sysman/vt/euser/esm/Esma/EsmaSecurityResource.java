package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Subclass for the resource instance. Frame, splash screen, help, status, exit, command handling,
 * GUI objects and toolbar buttons are all disabled here, through null returns or empty bodies.
 */
public class EsmaSecurityResource extends EsmaSecurityComponent
{
  /* ---------------------------------------------------------------------------------
               D A T A   M E M B E R S
  ------------------------------------------------------------------------------------ */

  private ClientObject m_selectedClient;

  public boolean testShowGuiObject (GuiObject gui)
  {
    // a quick way of launching this appliaction gui - does
    // not involve an application existence, eg calls stand-alone
    // so we can have one app that does various gui stuff

    return false;
  }

  /**
   * Returns true whether or not gui is null. panel must be non-null whenever gui is.
   */
  public boolean testShowGuiObject (GuiObject gui, TreeDetailPanel panel)
  {
    // a quick way of launching this appliaction gui - does
    // not involve an application existence, eg calls stand-alone
    // so we can have one app that does various gui stuff
    debug ("testShowGuiObject: enter..");
    if (gui != null)
    {
      debug ("testShowGuiObject: show the gui object..");
      panel.showPropertyPanel (gui);
      return true;
    }
    else
    {
      debug ("testShowGuiObject: no gui object!");
    }
    return true;
  }

  protected ImageLoader getImageLoader()
  {
    // The image loader comes from the default client runtime under the "EMSDK_IMG_LDR_RSC" key,
    // not from an application frame.
    return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  }

  protected BufferedFrame getApplicationFrame()
  {
    return null;		//splash screens not supported with resource
  }

  protected void hideSplashScreen()
  {
    // splash screens not supported
  }

  protected EsmaObjectGuiObject getObjectGuiObject()
  {
    return null;
  }

  protected EsmaPreferencesGuiObject getPreferencesGuiObject()
  {
    return null;
  }

  protected EsmaCommandHandler getCommandHandler()
  {
    // don't handle commands for the resource instance
    return null;
  }

  protected void addHelpBook (String sClassName)
  {
  }

  protected void showStatus (String sMessage)
  {
  }

  protected void exit()
  {
  }

  /**
   * Index-based and flagged lookups always throw in this subclass. Only the no-argument and
   * name-based variants are supported.
   */
  public ClientObject getClientForCreate (boolean bDummy) throws Exception
  {
    String sMessage = "getClientForCreate: call not supported!";
    throw new Exception (sMessage);
  }

  public ClientObject getClientForCreate () throws Exception
  {
    return super.getClientForCreate ();
  }

  public ClientObject getClientForExisting (int nIndex) throws Exception
  {
    String sMessage = "getClientForExisting: call not supported!";
    throw new Exception (sMessage);
  }

  public ClientObject getClientForExisting (String sName) throws Exception
  {
    ClientObject client = null;
    debug ("getClientForExisting: enter " + sName);
    client = super.getClientForExisting (sName);
    return client;
  }

  /**
   * Returns only a client passed earlier to setSelectedClient, and throws until one has been.
   */
  public ClientObject getClientForExisting () throws Exception
  {
    if (m_selectedClient == null)
    {
      String sMessage = "getClientForExisting: unknown client!";
      throw new Exception (sMessage);
    }
    return m_selectedClient;
  }

  public void setSelectedClient (ClientObject client)
  {
    // A null client throws NullPointerException here. A client whose name is null is ignored, and
    // any earlier selection is kept.
    String sName = client.getName();
    if (sName != null)
    {
      debug ("setSelectedClient: enter with " + sName);
      m_selectedClient = client;
    }
    else
    {
      debug ("setSelectedClient: bad client!");
    }

  }

  protected ToolBarCommandButton getCreateToolBarButton()
  {
    return null;
  }

  protected ToolBarCommandButton getDeleteToolBarButton()
  {
    return null;
  }

  protected ToolBarCommandButton getLoginToolBarButton()
  {
    return null;
  }

  protected ToolBarCommandButton getLogoutToolBarButton()
  {
    return null;
  }

  private void debug (String sMessage)
  {
    AdminTRACE.out ("EsmaSecurityResource: " + sMessage);
  }

}
