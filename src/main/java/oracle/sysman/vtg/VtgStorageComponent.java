package oracle.sysman.vtg;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vttg.VttgMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 *  This is the top level entry point that allows Storage Manager to
 *  run embedded into Enterprise Manager.  
 *   
 */
public class VtgStorageComponent extends DbappComponent implements CommandListener
{
  /**
   *  Images used by Storage Manager.
   */
  private ImageBundle m_imgBundle;

  /**
   * The CommandHandler for this component (represents
   * the toolbar, menu, etc.)
   */
  private VttgCommandHandler m_commandHandler = null;

  /**
   * Message bundles for the strings used by Storage Manager.
   */
  private static MessageBundle m_vtaMsgBundle   = new MessageBundle("Vta");
  private static MessageBundle m_vtoMsgBundle   = new MessageBundle("Vto");
  private static MessageBundle m_vttgMsgBundle  = new MessageBundle("Vttg");
  private static MessageBundle m_vtcMsgBundle   = new MessageBundle("Vtc");

  /**
   * The MenuFactory used to generate menus for the SPM containing database
   * objects.
   */
  private VttgMenuFactory m_menuSource = null;

  /**
   *  Creates a new Storage Manager component.
   *    @param application the web application in which this
   *    component is hosted.
   */
  public VtgStorageComponent(WebApplication application)
  {
    super(application);
    m_imgBundle = new ImageBundle(this, "Vta");
    setEnabledExternalDragNDrop( true );
  }

  /**
   * Gets an application string identifying the application to the EM framework.
   *
   * @return application string that uniquely identifies this application
   */
  protected String getApplicationString()
  {
    return "StorageManager";
  }

  /**
   *  Initializes the Storage Manager application.
   */
  public void init()
  {
    super.init();
	
	// Stop here when the superclass init asked the application to exit. Nothing below runs then:
	// no privilege flag, no command handler, no tree expansion.
	if(m_exitApp)	//if application exit requested from superclass' init
	  return;

    // The system privileges check is set in this place only
	getTree().getDbSessionManager().setCheckSysPrivs(this.getCheckSysPrivs());
    // The cast assumes the container's parent is a BufferedFrame. The handler is built only after
    // super.init(), because it takes the selection manager, session manager and object server from
    // the superclass.
    m_commandHandler = new VttgCommandHandler((BufferedFrame)myContainer.getParent(),
                                              this, getSelectionManager(),
                                              this.getDbSessionManager(), this,
                                              getObjectServer() );
    m_commandHandler.setAdapter(getCommandAdapter());

    /* If the login was an alternate login,
     * auto expand the first node in the tree.
     */
    if( m_client.wasAlternateLogin() )
    {
      // On an alternate login the root must already have at least one child, since item 0 is taken
      // without a count check.
      DTreeItem itemToExpand = getTree().getRoot().getItem(0);

      if (!itemToExpand.isExpanded())
        itemToExpand.setExpanded(true);
    }
  }

  /** 
   * Handles Storage Manager menu and toolbar actions. 
   *    @param e Command event that describes the command to
   *         execute.
   */
  public void commandIssued(CommandEvent e)
  {
  	getContainer().showStatus("Demo! " + e.getCommand());

    // Call superclass implementation (to handle standard menu items)
    super.commandIssued(e);

    switch(e.getCommandId())
    {
    case 101: // help contents
      myContainer.showHelpContents();
      break;
    case 102: // help search
      myContainer.showHelpSearch();
      break;
    case 103: // using help
      myContainer.showHelpTopic("vtc","using_help"); 
      break;
    case 104: // about
      VtxAboutDialog aboutDialog = new VtxAboutDialog((BufferedFrame)myContainer.getFrame()) ;
      aboutDialog.setVisible(true) ;
      break ;
    case 10504: // advanced mode toggled
      updateToolbarOnSelectionChanged();      
      break;
    case 11007: // show SQL log
      VdbIDLSession    session = null;
      EMSelection[]    selections;

      // Only the first selection's target session is used. With no selection, or a selection
      // without a session, an alert titled with Vta message 4000 is shown and the log dialog is
      // not created.
      selections = getSelectionManager().getAllSelections();
      if (selections.length > 0)
      {
        session = selections[0].getTargetSession();
      }
      if (session == null)
      {
        final String  title = MessageBundle.getMessageBundle("Vta").getMessage("4000", false);
        AppAlert alert = new AppAlert(myContainer.getFrame(), title,
                                      0,
                                      1);
        alert.runAlert();
        break;
      }

      new VtoViewSQLLogDlg((BufferedFrame)myContainer.getFrame(), session);
      break;
    }
  }

  /** 
   *  This is a callback method used by the application to
   *  register with the framework the menus for this application.
   *
   *  @return the menus to add: the Storage menu, the Objects menu
   *           and a third drop-down menu
   */
  protected LWMenu[] generateMenus()
  {
    // Slot 1 stays null because the second root menu comes from getObjectMenu(). Only menus[0] and
    // menus[2] may be filled below.
    LWPopupMenu[] menus =
    {
      new LWPopupMenu(),
      null,
      new LWPopupMenu()
    };

    LWMenu[] rootMenus =
    {
      new LWMenu(m_vtaMsgBundle.getMessage("3007", false), menus[0]),
      getObjectMenu(),
      new LWMenu(m_vtcMsgBundle.getMessage("3300", false), menus[2]),
    };

    // Storage menu:
    menus[0].add(new MenuCommandItem(11000, m_vtaMsgBundle.getMessage("3009", false)));
    menus[0].add(new LWMenuSeparator());
    CheckboxMenuCommandItem cbItem =new CheckboxMenuCommandItem(10504, m_vtoMsgBundle.getMessage("3301", false));
    // The checkbox starts from the same global advanced-mode flag that _updateUIAdvanced reads.
    // Toggling it issues 10504, which refreshes the toolbar.
    cbItem.setState(VtoObject.getInitAdvMode());
    menus[0].add(cbItem);
    menus[0].add(new LWMenuSeparator());
    menus[0].add(new MenuCommandItem(11007, m_vtoMsgBundle.getMessage("3318", false)));

    // Admin menu:
    LWMenu    toolsMnu = new LWMenu(m_vtoMsgBundle.getMessage("3316", false), new LWPopupMenu());
    LWMenu    sysMenu;

    sysMenu = new LWMenu(m_vtoMsgBundle.getMessage("4500", false), new LWPopupMenu());
    String   label;
    label = m_vtoMsgBundle.getMessage("4501", false);
    sysMenu.getSubMenu().add(new MenuCommandItem(10507, label));
    label = m_vtoMsgBundle.getMessage("4504", false);
    sysMenu.getSubMenu().add(new MenuCommandItem(10513, label));
    label = m_vtoMsgBundle.getMessage("4505", false);
    sysMenu.getSubMenu().add(new MenuCommandItem(10514, label));
    label = m_vtoMsgBundle.getMessage("4502", false);
    sysMenu.getSubMenu().add(new MenuCommandItem(10508, label));
    label = m_vtoMsgBundle.getMessage("4503", false);
    sysMenu.getSubMenu().add(new MenuCommandItem(10509, label));
    toolsMnu.getSubMenu().add(sysMenu);
    toolsMnu.getSubMenu().add(new MenuCommandItem(10507, label));

    menus[2].add(sysMenu);

    LWMenu    statsMnu = new LWMenu(m_vtoMsgBundle.getMessage("3317", false), new LWPopupMenu());
    statsMnu.getSubMenu().add(new MenuCommandItem(10510, m_vtoMsgBundle.getMessage("3313", false)));
    statsMnu.getSubMenu().add(new MenuCommandItem(10511, m_vtoMsgBundle.getMessage("3314", false)));
    statsMnu.getSubMenu().add(new MenuCommandItem(10512, m_vtoMsgBundle.getMessage("3315", false)));

    menus[2].add(statsMnu);

    menus[2].add(new MenuCommandItem(10518, m_vtoMsgBundle.getMessage("4480" , false)));

    // File menu:
    LWPopupMenu  fileMenu = getContainer().getFileMenu().getSubMenu();
    // Each File item is inserted at index 0, so the final order is the reverse of the code. On a
    // normal login the top reads 11010, 11011, 10506, separator, extract item, separator, then the
    // container's own items. On an alternate login 11012 takes the place of 11010 and 11011.
    fileMenu.add(new LWMenuSeparator(), 0); 
    fileMenu.add(super.newExtractMenuItem(), 0);
    fileMenu.add(new LWMenuSeparator(), 0); 
    fileMenu.add(new MenuCommandItem(10506, m_vtoMsgBundle.getMessage("3307", false)), 0);
    if( !m_client.wasAlternateLogin() )
    {
      fileMenu.add(new MenuCommandItem(11011, m_vtaMsgBundle.getMessage("3014", false)), 0);
      fileMenu.add(new MenuCommandItem(11010, m_vtaMsgBundle.getMessage("3015", false)), 0);
    }
    else
    {
      fileMenu.add(new MenuCommandItem(11012, m_vtaMsgBundle.getMessage("3057", false)), 0);
    }

    // Help menu:
    LWMenu    helpMenu = getContainer().getHelpMenu();
    // Also inserted at index 0, so Help ends up as 101, 102, 103, separator, product info, 104,
    // then the existing items. Ids 101 to 104 match the cases in commandIssued.
    helpMenu.getSubMenu().add(new MenuCommandItem(104, m_vtaMsgBundle.getMessage("3029", false)), 0);
    helpMenu.getSubMenu().add(newProdInfoMenuItem(), 0);
    helpMenu.getSubMenu().add(new LWMenuSeparator(), 0);
    helpMenu.getSubMenu().add(new MenuCommandItem(103, m_vtaMsgBundle.getMessage("3030", false)), 0);
    helpMenu.getSubMenu().add(new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)), 0);
    helpMenu.getSubMenu().add(new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)), 0);

    // Runs after every item has been added, so the check sees the finished menus.
    getCommandAdapter().checkStandardMenus();
    return rootMenus;
  }

  /** 
   *  This is a callback method used by the application to
   *  registser with the framework the popup menu(s) for this application
   *  that are attached to the objects on the tree.
   *
   * @return a Vector containing 1 element for each separate popup menu;
   * each separate menu will be registered independently
   */
  protected Vector createFixedObjectMenus()
  {
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
    Vector menuVector = new Vector();
    // Tablespaces Create Menu items
    menuVector.addElement(new MenuCommandItem(4500, msgBundle.getMessage("3302", false)));
    return menuVector ;
  }

  /** 
   * Called to create the toolbar when it is first
   * needed. This is a callback method used by the
   *  framework.
   *
   *  @return the new toolbar
   */
  protected ToolBar generateToolBar()
  {
    ToolBar toolBar = new ToolBar();
    m_imgBundle.getImage("3000");
    m_imgBundle.getImage("3001");
    m_imgBundle.getImage("3003");
    m_imgBundle.getImage("3008");
    m_imgBundle.getImage("3004");
    m_imgBundle.getImage("3005");
    m_imgBundle.getImage("3006");
    m_imgBundle.getImage("3007");
    // Call framework methods to create standard buttons
    toolBar.addItem(createConnectButton());
    toolBar.addItem(createExtractButton());
    toolBar.addItem(createRefreshButton());
    toolBar.addItem(createShowDependencyButton());
    // 4500 is the same id used by the fixed object menu item and by the create case in
    // updateToolbarOnSelectionChanged, so all three act on one command.
    toolBar.addItem(createCreateButton(4500));
    toolBar.addItem(createCreateLikeButton());
    toolBar.addItem(createRemoveButton());
    toolBar.addItem(new ToolBarSeparator());
    toolBar.addItem(createHelpButton());
    return toolBar;
  }

  /**
   * Create necessary <code>TreeDataSources</code>, <code>TreeProxies</code> and <code>TreeItems</code>,
   * and add those <code>TreeItems</code> to the <code>VtaEmTree</code> as <code>TreeNodes</code>.
   */
  public void populateTree (VtaEmTree tree)
  {
    // set the container
    VTATreeNode.setContainer (getContainer());
    // Create root data source
    VtgDbSource sourcesDatabases = new VtgDbSource (tree, m_client);
    // create root node
    TreeRootNode root = new TreeRootNode("", null, sourcesDatabases, null,
        VxxTypes.getContainerType("oracle_sysman_database"));
    tree.setRoot(root);
  }

  protected boolean getCheckSysPrivs()
  {
	// init() passes this value to the session manager before it creates the command handler.
	return true;	//By default for Storage Management we want to check for privileges.
  }
  
  /**
   * The factory is created on the first call, bound to this component, and then reused.
   */
  public VtaMenuFactory getMenuFactory()
  {
    if (null == m_menuSource)
    {
      m_menuSource = new VttgMenuFactory();
      m_menuSource.setDBComponent(this);
    }
    return m_menuSource;
  }

  protected void updateToolbarOnSelectionChanged() {
	  VxxtTRACE.out("updateToolbarOnSelectionChanged()");
    // Return early when the toolbar has no items. Items that are not command buttons or toggle
    // buttons, such as separators, keep the -1 sentinel and are skipped.
    ToolBarItem[] toolBarItems = this.toolBar.getItems();
    if(toolBarItems == null || toolBarItems.length <= 0)
      return;
    EMSelection[] selections = getSelectionManager().getAllSelections();
    
    int nCommandId = -1;
    for(int i = 0; i < toolBarItems.length; i++)
    {
      // Reset for every item so an id from the previous button is never reused.
      nCommandId = -1;
      if(toolBarItems[i] instanceof ToolBarCommandButton)
        nCommandId = ((ToolBarCommandButton)toolBarItems[i]).getCommandId();
      else if(toolBarItems[i] instanceof ToolBarCommandToggleButton)
        nCommandId = ((ToolBarCommandToggleButton)toolBarItems[i]).getCommandId();
      if(nCommandId == -1)
        continue;
      switch(nCommandId)
      {
        case 11050: // extract
          _updateUIExtract(toolBarItems[i], selections);
          break;
        case 10505: // show dependencies
          _updateUIShowDependencies(toolBarItems[i], selections);
          break;
        case 4500: // create
          _updateUICreate(toolBarItems[i], selections);
          break;
        case 902: // create like
          _updateUICreateLike(toolBarItems[i], selections);
          break;
        case 10504: // advanced mode
          _updateUIAdvanced(toolBarItems[i], selections);
          break;
        case 10519: // reorganize
          _updateUIReorganize(toolBarItems[i], selections);
          break;
        case 4515: // show extent map
          _updateUIShowExtentMap(toolBarItems[i], selections);
          break;
        case 911: // remove
          _updateUISysRemove(toolBarItems[i], selections);
          break;
      }
    }
  }

  protected String getQuickTourTopic()
  {
    return "dbm5_01.htm";
  }

  /**
   * Only a toggle button is updated, and its state mirrors VtoObject.getInitAdvMode(). The
   * selections are ignored. Any other item type is left as it is.
   */
  private void _updateUIAdvanced(ToolBarItem item, EMSelection[] selections)
  {
    boolean   enabled = false;

    // check to see if advanced button need to be on
    if( VtoObject.getInitAdvMode()) 
      enabled = true;

    if( item instanceof ToolBarCommandToggleButton )     
      ((ToolBarCommandToggleButton)item).setState(enabled);
  }

  /**
   * Enabled only when the first selection is a node-type instance whose type supports show
   * dependencies. Any failed check leaves the block with enabled still false.
   */
  private void _updateUIShowDependencies(ToolBarItem item, EMSelection[] selections)
  {
    boolean   enabled = false;

    SUPPORTS_SHOW_DEPENDENCY :
    {
      if (selections == null || selections.length <= 0)
        break SUPPORTS_SHOW_DEPENDENCY;
      if (!selections[0].isNodeTypeInstance())
        break SUPPORTS_SHOW_DEPENDENCY;
      if (!VxxTypeConstants.supportsShowDependencies(selections[0].getVxxType()))
        break SUPPORTS_SHOW_DEPENDENCY;
      enabled = true;                                        
    }

    item.setEnabled(enabled);
  }

  /**
   * Enabled only for a node-type instance of type 14. Only the first selection is checked.
   */
  private void _updateUIReorganize(ToolBarItem item, EMSelection[] selections)
  {
    boolean   enabled = false;

    IS_TABLESPACE  :
    {
      if (selections == null || selections.length <= 0)
        break IS_TABLESPACE;
      if (!selections[0].isNodeTypeInstance())
        break IS_TABLESPACE;
      if (selections[0].getVxxType() != 14)
        break IS_TABLESPACE;
      enabled = true;
    }
    item.setEnabled(enabled);
  }

  private void _updateUIShowExtentMap(ToolBarItem item, EMSelection[] selections)
  {
    boolean   enabled = false;

    IS_TABLESPACE  :
    {
      if (selections == null || selections.length <= 0)
        break IS_TABLESPACE;
      if (!selections[0].isNodeTypeInstance())
        break IS_TABLESPACE;
      if (selections[0].getVxxType() != 14)
        break IS_TABLESPACE;
      enabled = true;
    }
    item.setEnabled(enabled);
  }

  /**
   * Unlike the other checks, this one does not require a node-type instance. The first selection
   * needs a storage type other than 70 or 71.
   */
  private void _updateUICreate(ToolBarItem item, EMSelection[] selections)
  {
    boolean   enabled = false;

    IS_ENABLED :
    {
      if (selections == null || selections.length <= 0)
        break IS_ENABLED;
      if (!VxxTypeConstants.isStorageType(selections[0].getVxxType()))
        break IS_ENABLED;
      if (selections[0].getVxxType() == 70)
        break IS_ENABLED;
      if (selections[0].getVxxType() == 71)
        break IS_ENABLED;
      enabled = true;                                        
    }

    item.setEnabled(enabled);
  }

  private void _updateUICreateLike(ToolBarItem item, EMSelection[] selections)
  {
    boolean   enabled = false;

    SUPPORTS_CREATE_LIKE :
    {
      if (selections == null || selections.length <= 0)
        break SUPPORTS_CREATE_LIKE;
      if (!selections[0].isNodeTypeInstance())
        break SUPPORTS_CREATE_LIKE;
      if (!VxxTypeConstants.supportsCreateLike(selections[0].getVxxType()))
        break SUPPORTS_CREATE_LIKE;
      enabled = true;                                        
    }

    item.setEnabled(enabled);
  }

  /**
   * Remove requires exactly one selection. The other checks accept several and look only at the
   * first.
   */
  private void _updateUISysRemove(ToolBarItem item, EMSelection[] selections)
  {
    boolean   enabled = false;

    SUPPORTS_REMOVE :
    {
      if (selections == null || selections.length != 1)
        break SUPPORTS_REMOVE;
      if (!selections[0].isNodeTypeInstance())
        break SUPPORTS_REMOVE;
      if (!VxxTypeConstants.supportsRemove(selections[0].getVxxType()))
        break SUPPORTS_REMOVE;
      enabled = true;                                        
    }

    item.setEnabled(enabled);
  }

  public void menuPoppingUp(LWPopupMenuEvent event) {
    super.menuPoppingUp(event);
    // Assumes the event source is an LWPopupMenu. A null source returns after the superclass has
    // already handled the event.
    LWPopupMenu menu = (LWPopupMenu)event.getSource();  
    if(menu == null)
      return;
    // Update non-object menu
    updateNonObjectMenus(menu);
  }

}
