package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUsersPropertyPage;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  Abstract property page listing the administrators of a
 *  directory object. Subclasses supply how administrators are
 *  retrieved, applied and revoked.
 */

abstract public class EsmtAdministratorsPage extends EsmoUsersPropertyPage implements ItemListener
{
  // == Private Declerations ==
  /**
   * @field  client providing access to the directory.
   */
  protected EsmcEdClient m_client = null;

  /**
   * @field  instance of MessageBundle class.  Used for NLS.
   */
  protected MessageBundle m_msgBundle = null;

  /**
   * @field  instance of AdminImage class.  Used to load the icons.
   */
  private AdminImage m_imgBundle = null;

  /**
  * DN of the administration context.
  */
  protected String m_contextDN = null;
  
  /**
  * Context Type choice.
  */
  private LWChoice typeChoice = null;
  
  /**
  * SelectedType
  */
  private int m_selectedContextChoice = 0;

  /**
  * Whether the full set of categories is offered in the choice.
  */
  private boolean m_selectedContextType82 = true;

  /**
   * @field  instance of EsmoPageControl class.  Used to process events.
   */
  private EsmoPageControl m_pageControl = null;

  // == Public Declarations ==
  /**
   * Constructor.
   */
  EsmtAdministratorsPage(EsmoPageControl pageControl, String pageName, String contextDN)
  {
    // do not set any members before this super() call!
    super(pageControl, pageName);
    
    // Java runs this class's field initializers only after super() returns, so these assignments
    // and the declared initial values apply only once the parent constructor has finished.
    m_pageControl = pageControl;

    // prepare for ED access
    m_client = (EsmcEdClient) pageControl.getClientObject();

    // The two-argument constructor passes an empty string, so subclasses that rely on a real
    // context should use this constructor or override getOracleAdministrationContext.
    m_contextDN = contextDN;
  }

  EsmtAdministratorsPage(EsmoPageControl pageControl, String pageName)
  {
    // Leaves the administration context empty.
    this(pageControl, pageName, "");
  }

  // == Protected Declarations ==
  /**
   *  Add GUI widgets to sub panel.
   */
  protected void addPanels()
  {
    // The base class returns true, so the category choice appears only when a subclass overrides
    // singleCategoryAdministrator to return false.
    if(!singleCategoryAdministrator())
    {
      addPanelsWithCategories();
    }
    else
      super.addPanels();
  }
  
  /**
  * Allow sub classes to signal that they provide no administration categories
  <br>
  * @return by default this method returns true
  */
  protected boolean singleCategoryAdministrator()
  {
    return true;
  }
  
  /**
  * Adds Administration Type panel to EsmtAdministratorsPage
  <br>
  */
  protected void addPanelsWithCategories()
  {
    // create the node type panel
    EwtContainer typePanel = createTypePanel();
    
    // The inherited m_selectedPanel is assigned here instead of in super.addPanels, so this path
    // must build it itself.
    m_selectedPanel = createSelectedGridPanel();

    GridBagConstraints gbc = new GridBagConstraints();
    // Overrides of createTypePanel may return null to leave out the category row.
    if(typePanel != null)
    {
      gbc.anchor = gbc.NORTHWEST;
      gbc.fill   = gbc.HORIZONTAL;
      // REMAINDER puts the category panel on its own row above the selected-users grid.
      gbc.gridwidth   = gbc.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.insets  = new Insets(1,0,1,0);
      ((GridBagLayout) this.getLayout()).setConstraints(typePanel, gbc);
      this.add(typePanel);
    }

    // call back into AdminPropertyPage
 		addComponent(this,  // container
				 				 m_selectedPanel,  // component
				          GridBagConstraints.CENTER,
								  1,
								  1,
								  0,
								  GridBagConstraints.RELATIVE,
								  GridBagConstraints.RELATIVE,
								  new Insets(0,0,0,0),
								  0,
								  0,
								  1.0,  // weightx
						    	1.0); // weighty
  }
  
  /**
  * Creates a panel used to choose a the Administration Category of Administrator
  <br>
  */
  protected EwtContainer createTypePanel()
  {
    EwtContainer mainPanel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    mainPanel.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();

    EwtContainer  typeSelectionPanel = getTypeSelectionPanel();

    gbc.weightx = 1.0d;
    gbc.weighty = 0.0d;
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill   = gbc.HORIZONTAL;
    gbc.gridwidth  = gbc.REMAINDER;
    gbc.insets = new Insets(1,1,1,1);
    gbl.setConstraints(typeSelectionPanel, gbc);
    mainPanel.add(typeSelectionPanel);

    return mainPanel;
  }

  /**
  * Creates the Panel used to choose the Administration Category of Administrator
  <br>
  */
  protected EwtContainer getTypeSelectionPanel()
  {
    EwtContainer panel = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    panel.setLayout(gbl);

    LWLabel typeSelectionLabel = new LWLabel(getMessage("2451"));
    
    gbc.fill   = gbc.NONE;
    gbc.insets = new Insets(1,1,1,1);
    gbl.setConstraints(typeSelectionLabel, gbc);
    panel.add(typeSelectionLabel);

    GridBagConstraints gbc1 = new GridBagConstraints();
    
    typeChoice = new LWChoice();
    typeChoice.addItemListener(this);
    
    // The order of addItem calls fixes the index-to-label mapping that getAdministrationCategory
    // reverses. The labels "2454" and "2455" are indexes 2 and 3 in the five-item list but indexes
    // 0 and 1 in the two-item list.
    if( manageBy82Category())
    {
      // Records which list was built so getAdministrationCategory maps indexes with the same
      // table.
      m_selectedContextType82 = true;
      typeChoice.addItem(getMessage("2452"));
      typeChoice.addItem(getMessage("2453"));
      typeChoice.addItem(getMessage("2454"));
      typeChoice.addItem(getMessage("2455"));
      typeChoice.addItem(getMessage("2456"));
    }
    else
    {
     m_selectedContextType82 = false;
     typeChoice.addItem(getMessage("2454"));
     typeChoice.addItem(getMessage("2455"));
    }
    
    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.fill   = gbc2.HORIZONTAL;
    gbc2.weightx = 1.0;
    gbc2.insets = new Insets(1,1,1,1);
    gbl.setConstraints(typeChoice, gbc2);
    panel.add(typeChoice);

    return panel;
  }

  /**
  * Determines which Administration Categories are offered in the choice
  <br>
  * @return true to offer all five categories, false to offer only two; false by default
  */
  protected boolean manageBy82Category()
  {
    return false;
  }
  
  /**
  * Event Handler for Administration Category Choice.
  <br>
  */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == typeChoice)
    {
      int i = typeChoice.getSelectedIndex();
      
      // Stored before the subclass callback, so an override of setAdministrationCategory can
      // already read the new choice through getAdministrationCategory.
      m_selectedContextChoice = i;
      
      // go update who the property is being applied or revoked from
      setAdministrationCategory(i);
    }
  }

  /**
  * selects the Administration Category of the EsmtAdministratorsPage
  <br>
  */
  protected void setAdministrationCategory(int pos)
  {
  }

  /**
  * returns the Administration Category selected in the choice box
  <br>
  * @return  the label of the selected administrator category, or an empty string
  */
  protected String getAdministrationCategory()
  {
      // The flag starts as true, so before the choice is built, index 0 maps to label "2452" even
      // though manageBy82Category defaults to false.
      if (m_selectedContextType82)
      {
        if( m_selectedContextChoice == 0)
        {
          return getMessage("2452");
        }
        else if( m_selectedContextChoice == 1)
        {
          return getMessage("2453");
        }
        else if( m_selectedContextChoice == 2)
        {
          return getMessage("2454");
        }
        else if( m_selectedContextChoice == 3)
        {
          return getMessage("2455");
        }
        else if( m_selectedContextChoice == 4)
        {
          return getMessage("2456");
        }
      }
      else
      {
        if(m_selectedContextChoice == 0)
        {
          return getMessage("2454");
        }
        else if(m_selectedContextChoice == 1)
        {
          return getMessage("2455");
        }
      }
    
    // Reached only for an index outside the list that was built.
    return "";
  }

  /**
   * Updates the client list with the current applied
   * list. This list is then commited to ED for
   * processing after the page gets "apply" or "ok".
   */
  protected void onSetClientApply(AdminSortedList appliedList)
  {
    debug("onSetClientApply :: enter ");

    // make sure that the client and ED is authoritative for
    // the user selections
    EsmcEdAction action = getAction();
    debug("onSetClientApply :: setting action to client ");
    // instanceof is also false for null, so setAction is skipped when there is no client; the
    // action is set before the subclass updates its list.
    if ( (m_client instanceof EsmcEdClient) )
      m_client.setAction(action);

    // go update the client list with new object (from page)
    updateClientApplyList(appliedList);
  }

  abstract protected void updateClientApplyList(AdminSortedList appliedList);
  
  /**
   * Updates the client list with the current revoked
   * list. This list is then commited to ED for
   * processing after the page gets "apply" or "ok".
   */
  protected void onSetClientRevoke(AdminSortedList revokedList)
  {
    debug("onSetClientRevoke :: enter ");

    debug("onSetClientRevoke :: calling setSelectedPropertyPage in EsmtAdministratorsPage");

    // make sure that the client and ED is authoritative for
    // the user selections
    EsmcEdAction action = getAction();
    debug("onSetClientRevoke :: setting action to client ");
    if( (m_client instanceof EsmcEdClient) )
      m_client.setAction(action);

    // go update the client list with new object (from page)
    debug("onSetClientRevoke :: sending to lower classes to update the client list ");
    // Subclasses update the revoked list only after the client already holds the current action.
    updateClientRevokeList(revokedList);

  }
  
  /**
   * Called again on every apply and every revoke, so the action returned must reflect the page's
   * current state.
   */
  abstract protected EsmcEdAction getAction();

  abstract protected void updateClientRevokeList(AdminSortedList revokedList);

  /**
   * Initializes the message bundle.
   */
  protected void initializeMessageBundle()
  {
    // first initialize the parent's bundle
    super.initializeMessageBundle();
    // then my bundle
    m_imgBundle = new AdminImage("Esmt");
    m_msgBundle = new MessageBundle("Esmt");
    // The package is set after construction and before any message lookup.
    m_msgBundle.setPackage("oracle.sysman.resources");
  }
  
 /**
  * Gets the administrators of the administrator object DN,
  * or null if there are none
  */
 protected EsmcEuDataSource getAssignedUsers() throws EsmcEdClientException
 {
   CommonNameRec[] administrators = null;
   EsmcEuDataSource euds = null;
   
   try
   {
     administrators = getAdministrators(getAdministratorObjectDN());
   }
   catch(EsmcEdClientException ece)
   {
     // Only the no-data hint is treated as an empty result. Every other client error reaches the
     // caller.
     if(ece.hint != ece.ESMC_NODATA)
       throw ece;
   }

   // populate from restored administrator DN's
   if ( administrators != null )
     euds = getEsmcEuDataSource(administrators);

   // Null both when the lookup reports no data and when it returns a null array.
   return euds;
 }
 
 /**
  * Gets a list of DN's which are the administrators of a given DN.
  * @param dn The dn of the object whose administrators are retrieved
  */
 abstract protected CommonNameRec[] getAdministrators(String dn) throws EsmcEdClientException;
 
 protected String getAdministratorObjectDN() throws EsmcEdClientException
 {
   // By default the object whose administrators are listed is the administration context itself.
   return getOracleAdministrationContext();
 }
 
 protected String getOracleAdministrationContext()
 {
  return m_contextDN;
 }
 
  /**
   * Gets the current users node search base.
   */
  protected String getCurrentDirectorySearchBase()
  {
    String dn = null;
    
    if (m_client != null)
    {
      try
      {
        dn = m_client.getUserSearchBase();
      }
      catch(EsmcEdClientException ex)
      {
        // On failure the error is only printed, and null is returned as when there is no client.
        ex.printStackTrace();
      }

    }
    
    return dn;
  }

  /**
   * Used to override the available users grid name
   *
   */
  protected String getAvailableGridName()
  {
    return m_msgBundle.getMessage("2425", false);
  }

  /**
   * Used to override the selected users grid name
   *
   */
  protected String getSelectedGridName()
  {
    return m_msgBundle.getMessage("2426", false);
  }

  /**
   * Used to override the Add Button string
   */
  protected String getAddMessage()
  {
    return m_msgBundle.getMessage("2444", false);
  }

  /**
   * Used to override the Edit Button string
   */
  protected String getEditMessage()
  {
    return m_msgBundle.getMessage("2409", false);
  }

  /**
   * Used to override the Remove Button string
   */
  protected String getRemoveMessage()
  {
    return m_msgBundle.getMessage("2410", false);
  }

  /**
   * Used to override the Report Button string
   */
  protected String getReportMessage()
  {
    return m_msgBundle.getMessage("2450", false);
  }

  /**
   * Used to override the directory browse button text.
   */
  protected String getDirectoryBrowseButtonText()
  {
    return m_msgBundle.getMessage("2290", false);
  }

  /**
   * Returns headers for available and selected MCW.
   */
  protected String[] getMCWHeaders()
  {
    // The column order, name then full name, has to match the column order of the rows shown in
    // the grid.
    String[] headers = new String[2];
    headers[0] = getNameText();
    headers[1] = getFullNameText();
    return headers;
  }

  /**
   * Returns name text
   */
  protected String getNameText()
  {
    return m_msgBundle.getMessage("2120");
  }

  /**
   * Returns full name text.
   */
  protected String getFullNameText()
  {
    return m_msgBundle.getMessage("2114");
  }

  /**
   * Returns Type name text.
   */
  protected String getTypeNameText()
  {
    return m_msgBundle.getMessage("2114");
 }

  /**
   * Returns Type text.
   */
  protected String getTypeText()
  {
    return m_msgBundle.getMessage("2133");
  }

  /**
   * Retrieves msg from msg bundle
   */
  protected String getMessage(String msgcode)
  {
   return m_msgBundle.getMessage(msgcode, false);
 }

  /**
   * Returns client object.
   */
  public EsmcEdClient getClientObjectForDialog()
  {
    return m_client;
  }
  /**
   * Get details of a given user.
   */
  protected UserRec getClientUserDetails(String userDN) throws UserOperationsException
  {
    UserRec userRec = null;

    try
    {
      // On failure an alert is shown and null is returned; nothing is thrown.
      userRec = m_client.getUserDetails(userDN);
    }
    catch (EsmcEdClientException ce)
    {
      // get error message text
      showAlert(m_msgBundle.getMessage("4005", false),
                0,
                1);
    }
    
    return userRec;
  }
  /**
   * Handle for page being created
   */
  public void onCreatePage()
  {
    super.onCreatePage();
    // Aligned after the parent has created the page's components.
    alignMCW();
  }

  /**
   * Handle for page being notifed of datasource change.
   */
  public void notifyDataSourceChange()
  {
    debug ("notifyDataSourceChange :: enter EsmtAdministratorsPage");

    // Any data source change rebuilds the whole page from the current client state.
    initializePage();
  }

  /**
   * Debugging method.
   */
  public void debug(String line)
  {
    AdminTRACE.out("EsmtAdministratorsPage: " + line);
  }
}
