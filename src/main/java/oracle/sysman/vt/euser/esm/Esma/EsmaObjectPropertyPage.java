/*
 * Property page that creates a directory object through an EsmcEdClient, choosing the object type
 * from the type selected in the EsmoAppComponent. The base DNs proposed for each new object come
 * from the client: the administration context for the entry, domains and databases, the last
 * selected domain for roles, and the user search base for users. Browsing runs a DN search dialog
 * through the app component, which reports back through setSelection and setSelectionAccepted;
 * onSearchDNDialog then reads the m_selection and m_selectionValid fields those callbacks filled.
 * Labels and titles come from the "Esmt" bundle.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.object.ObjectGuiObject;

/**
 * Property page for creating directory objects.<br>
 * <br>
 */
public class EsmaObjectPropertyPage extends BaseObjectPropertyPage implements EsmoDistinguishedNameSelector
{

  /**
   * The client object that holds the data that this page is displaying.
   */
  private EsmcEdClient      m_client            = null;

  /**
   * Message objects are added here.
   */
  private MessageBundle     m_msgBundle         = null;

  /**
   * Stays null when the web application's displayable component is not an EsmoAppComponent;
   * initMenuChoice then does nothing and onSearchDNDialog only logs.
   */
  private EsmoAppComponent  m_app               = null;

  /* information from dialog */
  private boolean           m_selectionValid    = false;

  /* current Distinguished Name selection */
  private String[]          m_selection         = null;

  // *******************************************************************************
  // Constructors
  // *******************************************************************************

  /**
   * Use EsmcEdClient Object to gather the display.
   * 
   * @param objectPropertyPages
   *  Parent <code>ObjectGuiObject</code>
   * @param pageTitle
   *  Title of the property page to be display.
   */
  public EsmaObjectPropertyPage(ObjectGuiObject objectPropertyPages, String pageTitle)
  {
    super(objectPropertyPages, pageTitle);

    // The cast throws ClassCastException if the parent holds any other client type, so the page
    // cannot be built for one.
    m_client = (EsmcEdClient) objectPropertyPages.getClientObject();
    m_client.setAction(new EsmcEdAction(16));

    Displayable app = objectPropertyPages.getWebApplication().getDisplayableComponent();
    // instanceof is false for a null component too, so a missing component leaves m_app null
    // instead of failing.
    if (app instanceof EsmoAppComponent)
    {
      m_app = (EsmoAppComponent) app;
    }

  } // end Constructor

  // *******************************************************************************
  // Super Class Method Overridden
  // *******************************************************************************

  /**
   * Initialize the message bundle for this page.<br>
   * <br>
   */
  @Override
  protected void initializeMessges()
  {
    (m_msgBundle = new MessageBundle("Esmt")).setPackage("oracle.sysman.resources");
  }

  /**
   * Gets the string in the message bundle "Esmt".<br>
   * <br>
   * 
   * @param nException
   *  The message id
   * @return Resource message.
   */
  private String message(String nException)
  {
    // m_msgBundle starts null and is only set in initializeMessges, so that method must run before
    // any label or title getter calls this.
    return m_msgBundle.getMessage(nException, false);
  }

  // *******************************************************************************
  // Super Classes Method Overrides
  // *******************************************************************************

  /*
   * (non-Javadoc)
   * @see oracle.sysman.vt.euser.object.BaseObjectPropertyPage#initMenuChoice()
   */
  @Override
  protected void initMenuChoice()
  {
    debug("initMenuChoice: enter..");
    // These defaults apply when the type matches none of the three branches: menu choice 0 with a
    // null title passed to updateMenu.
    int menuChoice = 0;
    String title = null;
    // The selected object type is read through m_app once m_client and m_app are checked.
    if ((m_client != null) && (m_app != null))
    {
      int objectType = m_app.getSelectedObjectType();
      if (objectType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN)
      {
        menuChoice = 0;
        title = getObjectTypeEnterpriseDomainTitle();
        // Only the enterprise domain and enterprise role branches add the role entry to the menu;
        // the directory user branch does not.
        super.addRoleToMenu();
      }
      else if (objectType == EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER)
      {
        menuChoice = 1;
        title = getObjectTypeEnterpriseUserTitle();
      }
      else if (objectType == EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_ROLE)
      {
        menuChoice = 2;
        title = getObjectTypeEnterpriseRoleTitle();
        super.addRoleToMenu();
      }
      else
      {
        debug("initMenuChoice: unknown type!");
      }
      // The object type is changed before the menu is updated with the matching title.
      super.onChangeObjectType(menuChoice);
      // make sure menu is selected per top chooser
      super.updateMenu(title);
    }
  }

  @Override
  protected void setClientDirectoryObject(DirectoryObject dirObject)
  {
    m_client.setNewDirectoryObject(dirObject);
  }

  @Override
  protected String getInitialDirectoryEntry()
  {
    String result = null;
    try
    {
      // Returns null when the client throws; the exception is only printed, so callers must accept
      // a null entry.
      result = m_client.getOracleAdministrationContext();
    }
    catch (EsmcEdClientException e)
    {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  protected String getNewEnterpriseDomainBase()
  {
    String result = null;
    try
    {
      // New enterprise domains are proposed under the same administration context as the initial
      // entry, and also get null on failure.
      result = m_client.getOracleAdministrationContext();
    }
    catch (EsmcEdClientException e)
    {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  protected String getNewEnterpriseRoleBase()
  {
    String result = null;

    // New roles are placed under the enterprise domain the client last recorded as selected, not
    // under the administration context.
    result = m_client.getLastSelectedEnterpriseDomain();
    return result;
  }

  @Override
  protected String getNewDatabaseBase()
  {
    String result = null;

    try
    {
      // New databases share the administration context as their base, falling back to null on
      // failure.
      result = m_client.getOracleAdministrationContext();
    }
    catch (EsmcEdClientException e)
    {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  protected String getNewUserBase()
  {
    String result = null;

    try
    {
      // New users are placed under the client's user search base rather than the administration
      // context; null on failure.
      result = m_client.getUserSearchBase();
    }
    catch (EsmcEdClientException e)
    {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  protected void onSearchDNDialog(BufferedFrame frame, String initialDir)
  {
    if (m_app != null)
    {
      try
      {
        // After this returns, the outcome depends on what setSelection and setSelectionAccepted
        // stored in m_selection and m_selectionValid.
        m_app.getCustomSearchDNDialog(this, frame, initialDir);
        if (m_selectionValid)
        {
          if ((m_selection != null) && (m_selection.length > 0))
          {
            // Only the first DN is used: with two DNs selected, just m_selection[0] goes into the
            // entry field.
            onChangedDirectoryEntryField(m_selection[0], true);
          }
          else
          {
            debug("onSearchDNDialog: empty selection!");
          }
        } // endIf Selection Valid
        else
        {
          debug("onSearchDNDialog: not accepted!");
        }
      }
      catch (Exception e)
      {
        // Any failure from the dialog or the field update is logged and printed, leaving the page
        // as it was.
        debug("Exception: " + e.toString());
        e.printStackTrace();
      }
    }
    else
    {
      debug("onSearchDNDialog: no App Component!");
    }
  }

  @Override
  public ImageLoader getImageLoaderForDialog()
  {
    return getImageLoader();
  }

  @Override
  public EsmoAppComponent getAppComponentForDialog()
  {
    // Hands the dialog the same app component captured in the constructor, which may be null.
    return m_app;
  }

  @Override
  public EsmoAppComponent getAppComponentDialog()
  {
    // always null; use getAppComponentForDialog() instead
    return null;
  }

  @Override
  public EsmcEdClient getClientObjectForDialog()
  {
    // Lets the dialog query the same client that supplies this page's base DNs.
    return m_client;
  }

  @Override
  public void setSelection(String[] strSelectedDNs)
  {
    debug("setSelection: enter..");
    // The array is stored as given, including null; onSearchDNDialog checks for null or empty
    // before using it.
    m_selection = strSelectedDNs;
  }

  @Override
  public void setSelectionAccepted(boolean bAccepted)
  {
    debug("setSelectionAccepted [" + bAccepted + "]..");
    // onSearchDNDialog uses m_selection only when this flag is true, so a rejected dialog never
    // changes the entry field.
    m_selectionValid = bAccepted;
  }

  @Override
  public int getSelectorType()
  {
    return 0;
  }

  @Override
  protected String getDirectoryObjectTypeLabel()
  {
    return message("2543");
  }

  @Override
  protected String getDirectoryObjectNameLabel()
  {
    return message("2544");
  }

  @Override
  protected String getSearchDNDialogTitle()
  {
    return message("2545");
  }

  @Override
  protected String getDirectoryObjectLocationTitle()
  {
    // The location title reuses message "2545", the same text as the search dialog title.
    return message("2545");
  }

  @Override
  protected String getDirectoryObjectEntryTitle()
  {
    return message("2546");
  }

  /*
   * The entry field has no label on this page.
   * (non-Javadoc)
   * @see oracle.sysman.vt.euser.object.BaseObjectPropertyPage#getDirectoryObjectEntryLabel()
   */
  @Override
  protected String getDirectoryObjectEntryLabel()
  {
    return null;
  }

  @Override
  protected String getObjectTypeEnterpriseDomainTitle()
  {
    return message("2113");
  }

  @Override
  protected String getObjectTypeEnterpriseRoleTitle()
  {
    return message("2116");
  }

  @Override
  protected String getObjectTypeEnterpriseDatabaseTitle()
  {
    return message("2206");
  }

  @Override
  protected String getObjectTypeEnterpriseUserTitle()
  {
    return message("2117");
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vt.euser.object.BaseObjectPropertyPage#getBrowseButtonText()
   */
  @Override
  protected String getBrowseButtonText()
  {
    return message("2290");
  }

  @Override
  public boolean reinitOnTabChange()
  {
    return false;
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.vt.euser.object.BaseObjectPropertyPage#getDataSource()
   */
  @Override
  public DataSource getDataSource()
  {
    return null;
  }

}
