package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;

/**
 * Preferences dialog holder. It reuses the parent's message bundle and opens at 430x400 instead of
 * the parent's size.
 */
public class EsmaPreferencesGuiObject extends EsmaObjectGuiObject
{

  /**
   * Separate from the parent's private m_height. The size reaches getPreferredPageSize only
   * because getDefaultLaunchHeight is overridden below.
   */
  private int m_height = 400;

  private int m_width  = 430;

  public EsmaPreferencesGuiObject(String szName, ClientObject clientObject, WebApplication parentWebApp)
  {
    super(szName, clientObject, parentWebApp);

  }

  // **************************************************************************
  // overridden methods from ObjectGuiObject
  // **************************************************************************

  /**
   * Get the default initial height of Object dialogs.<br>
   * <br>
   * 
   * @return The default initial height of the dialog, 400.
   */
  public int getDefaultLaunchHeight()
  {
    return m_height;
  }

  /**
   * Get the default initial width of Object dialogs. <br>
   * <br>
   * 
   * @return the default initial width of the dialog, 430
   */
  public int getDefaultLaunchWidth()
  {
    return m_width;
  }

  /**
   * Create, initialize, and return the property page for editing the
   * preferences.<br>
   * <br>
   * 
   * @return the <code>BaseObjectPropertyPage</code> for the preferences
   */
  protected BaseObjectPropertyPage getObjectPropertyPage()
  {
    String preferencesName = m_msgBundle.getMessage("2569", false); // page title
    return new EsmaPreferencesPropertyPage(this, preferencesName); // general tab
  }

  @Override
  public String getCreateButtonText()
  {
    return m_msgBundle.getMessage("2576", false); // NLS
  }

  /**
   * Called when data required by the property page that owns this data object
   * has changed. Shows the current user search base in the application
   * component.<br>
   * <br>
   */
  @Override
  public void notifyDataSourceChange()
  {
    // Replaces the parent's refresh of the application component. This version only shows the
    // current user search base.
    debug("notifyDataSourceChange: enter..");
    EsmoAppComponent app = null;

    Displayable appComponent = getWebApplication().getDisplayableComponent();
    // The instanceof check avoids the ClassCastException the parent's getAppComonent cast could
    // throw.
    if (appComponent instanceof EsmoAppComponent)
    {
      app = (EsmoAppComponent) appComponent;
    }
    if (app != null)
    {
      try
      {
        EsmcEdClient client = (EsmcEdClient) app.getClientForCreate();

        if (client != null)
        {
          // getOptions is assumed to return non-null. Any exception here, including a null result,
          // ends up in the catch below.
          String userSearchBase = client.getOptions(true).getUserSearchBase();
          debug("notifyDataSourceChange: [" + userSearchBase + "]");
          app.showUserSearchBaseStatus(userSearchBase);
        }
        else
        {
          debug("notifyDataSourceChange: null client!");
        }
      }
      catch (Exception ex)
      {
        // Failures are printed only, and the status shown is left as it was.
        ex.printStackTrace();
      }

    }
    else
    {
      debug("notifyDataSourceChange: null app!");
    }
  }
}
