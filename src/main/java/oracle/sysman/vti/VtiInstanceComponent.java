package oracle.sysman.vti;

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
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vtt.vtti.VttiCommandHandler;
import oracle.sysman.vtt.vtti.VttiMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Instance-management component: roots the tree at database targets and supplies its own menus,
 * toolbar, object menu and command handling.
 */
public class VtiInstanceComponent extends DbappComponent
  implements CommandListener, VtaDbBootstrapApp
{

  //---------------------------------------------------------------------------
  //-- Private Data Members ---------------------------------------------------
  //---------------------------------------------------------------------------

  private ImageBundle         m_imgBundle;
  /**
   * Created in init; it stays null before then, or if init returns early.
   */
  private VttiCommandHandler  m_commandHandler = null;
  private static MessageBundle m_vtaMsgBundle = null;
  static {
      m_vtaMsgBundle = new MessageBundle("Vta");
  }
  private static MessageBundle m_vtoMsgBundle = null;
  static {
      m_vtoMsgBundle = new MessageBundle("Vto");
  }
  private static MessageBundle m_vttiMsgBundle = null;
  static {
      m_vttiMsgBundle = new MessageBundle("Vtti");
  }

  /**
   * Copied from the client in init and read by saveSessionDefaultConfig.
   */
  private boolean             m_alternateLogin;
  /**
   * Set in init; saveSessionDefaultConfig passes it on, so it is null if that runs before init.
   */
  private VboDBServer         m_dbServer = null;
  private VttiMenuFactory	m_menuSource;

  /*---------------------------------------------------------------------------
    Function Definition Section Starts Here
   --------------------------------------------------------------------------*/

  /**
   * Creates an instance of a plug-in component.
   */
  public VtiInstanceComponent(WebApplication container)
  {
    super(container);
    m_menuSource = null;
    m_imgBundle = new ImageBundle(this, "Vta");
  }

  /**
   * Returns a string used to distinguish between task components in
   * the VtO application.
   *
   * @return The application name, "InstanceManager"
   */
  protected String getApplicationString()
  {
    return("InstanceManager");
  }

  /**
   * The function which is automatically called when a defined event occurs.
   * Each command has an ID associated with it.  This ID is discriminated
   * to perform the necessary function when the event is generated.
   *
   *  @param  evt  The command event that was issued.
   */
  public void commandIssued(CommandEvent evt)
  {
    // The superclass sees every command first, and the cases below then add this component's
    // handling. An ID handled in both places runs both.
    super.commandIssued(evt);  // shared commands handled by DbappComponent

    switch (evt.getCommandId())
    {
      case 101:
        myContainer.showHelpContents();
        break;

      case 102:
        myContainer.showHelpSearch();
        break;

      case 103:
        myContainer.showHelpTopic("vtc", "using_help");
        break;

      case 104:

        VtxAboutDialog aboutDialog;
        aboutDialog = new VtxAboutDialog(( BufferedFrame )myContainer.getFrame());
        aboutDialog.setVisible(true);

        break;

      // 10504 is the advanced-mode checkbox from generateMenus, so toggling it resyncs the toolbar
      // toggle button.
      case 10504:
        updateToolbarOnSelectionChanged();
        break;

        case 11007:
            VdbIDLSession vdbSession = null;
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vta");
            String info = null; 
            EMSelection[] sel = 
            this.getSelectionManager().getAllSelections();
            // Only the first selection's session is used. With an empty selection, the session
            // stays null and the prompt below is shown.
            if (sel.length > 0)
            {
              vdbSession = sel[0].getTargetSession();
            }

            // The prompt also appears when a selection exists but has no target session.
            if (vdbSession == null)
            {
                // prompt user to select something
                info = msgBundle.getMessage("4000", false);
                AppAlert alert = new AppAlert(myContainer.getFrame(),
                		              info,
                                              0,
                                              1 );
                alert.runAlert();
            }
            else 
            {
		VtoViewSQLLogDlg viewSQLLogDlg = 
		    new VtoViewSQLLogDlg((BufferedFrame)myContainer.getFrame(),
					 vdbSession);
	    }
            break;


        // 12500 is the first item of the start submenu in addObjectMenu; here it is only traced.
        case 12500:
            VxxtTRACE.out("in commandIssued : DISCONNECT_IMMEDIATE");
            break;

    }
 }

  /**
   * Generates and returns the menu items for the VtO application.
   * The VT TaskMenuManager gets called by the container when it is time
   *  for the current view to populate the menubar with the view specific
   *  menu items.
   *
   * @return Array of view specific menus
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu mainMenu = null;
    LWMenu menus[] = new LWMenu[2];

    // Index 0 is the view menu built here; index 1 is the object menu from the superclass.
    menus[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007", false), new LWPopupMenu());
    menus[1] = getObjectMenu();

    menus[0].getSubMenu().add(new MenuCommandItem(11000,
                                  m_vtaMsgBundle.getMessage("3009", false)));

    menus[0].getSubMenu().add(new LWMenuSeparator());

    CheckboxMenuCommandItem advancedMenuItem = new CheckboxMenuCommandItem(10504,
                                                                           m_vtoMsgBundle.getMessage("3301", false));

    // The checkbox starts out matching the current advanced mode.
    advancedMenuItem.setState(VtoObject.getInitAdvMode());
    menus[0].getSubMenu().add(advancedMenuItem);

    menus[0].getSubMenu().add(new LWMenuSeparator());

    menus[0].getSubMenu().add(new MenuCommandItem(11007,
						  m_vtoMsgBundle.getMessage("3318", false)));


    // Every item is inserted at index 0, so the final top-down order is the reverse of insertion.
    // After a normal login: 11010, 11011, 10506, separator, extract, separator, then the existing
    // items.
    LWMenu fileMenu = getContainer().getFileMenu();
    fileMenu.getSubMenu().add(new LWMenuSeparator(), 0);
    fileMenu.getSubMenu().add(super.newExtractMenuItem(), 0);
    fileMenu.getSubMenu().add(new LWMenuSeparator(), 0);
    fileMenu.getSubMenu().add(new MenuCommandItem(10506,
                                                  m_vtoMsgBundle.getMessage("3307", false)), 0);

    // An alternate login gets the single 11012 item in place of the 11011/11010 pair.
    if (m_client.wasAlternateLogin() == false)
    {
      fileMenu.getSubMenu().add(new MenuCommandItem(11011,
                                                    m_vtaMsgBundle.getMessage("3014", false)), 0);
      fileMenu.getSubMenu().add(new MenuCommandItem(11010,
                                                    m_vtaMsgBundle.getMessage("3015", false)), 0);
    }
    else
    {
      fileMenu.getSubMenu().add(new MenuCommandItem(11012,
                                                    m_vtaMsgBundle.getMessage("3057", false)), 0);
    }

    // Create and add the Help menu items
    LWMenu helpMenu = getContainer().getHelpMenu();

    // These are also inserted at index 0, giving 101, 102, 103, separator, product info, 104, then
    // the existing help items.
    helpMenu.getSubMenu().add(new MenuCommandItem(104,
                                                  m_vtaMsgBundle.getMessage("3029", false)),
                                                  0);
    helpMenu.getSubMenu().add(newProdInfoMenuItem(), 0);
    helpMenu.getSubMenu().add(new LWMenuSeparator(), 0);
    helpMenu.getSubMenu().add(new MenuCommandItem(103,
                                                  m_vtaMsgBundle.getMessage("3030", false)),
                                                  0);

    helpMenu.getSubMenu().add(new MenuCommandItem(102,
                                                  m_vtaMsgBundle.getMessage("3031", false)),
                                                  0);
    helpMenu.getSubMenu().add(new MenuCommandItem(101,
                                                  m_vtaMsgBundle.getMessage("3016", false)),
                                                  0);

    // Called after all insertions so the check covers the items just added.
    getCommandAdapter().checkStandardMenus();
    return(menus);
  }

  /**
   * Creates the fixed object menus.
   *
   * @return A Vector of fixed object menus.
   */
  protected Vector createFixedObjectMenus()
  {
    MessageBundle vto_msgBundle = MessageBundle.getMessageBundle("Vto");
    Vector objMenus = new Vector();
    objMenus.addElement(new MenuCommandItem(12520,
                                            vto_msgBundle.getMessage("3302", false)));
    return(objMenus);
  }


  /**
   * Creates the custom toolbar items for the VtO application.
   *
   *  So for the VtO application, we create the following toolbar:
   *      -Connect Button
   *      -Extract Button
   *      -Refresh Button
   *      -Separator
   *      -Help Button
   * @return The toolbar.
   */
  protected ToolBar generateToolBar()
  {
    ToolBar toolBar = new ToolBar();
    ToolBarCommandButton btn = null;

    // The order of addItem calls is the on-screen order.
    toolBar.addItem(createConnectButton());
    toolBar.addItem(createExtractButton());
    toolBar.addItem(createRefreshButton());

    toolBar.addItem(new ToolBarSeparator());

    toolBar.addItem(createHelpButton());

    return toolBar;
  }

  /**
   * Populate the tree with the database targets.
   *
   * @param tree tree
   */
  public void populateTree(VtaEmTree tree)
  {
    // This static container is set before the root exists so that every tree node built from it
    // sees it.
    VTATreeNode.setContainer(getContainer());
    VtiDbSource dbSource = new VtiDbSource(tree, m_client);
    tree.setRoot(new TreeRootNode("", null, dbSource, null,
                                  VxxTypes.getContainerType("oracle_sysman_database")));
  }

  /**
   * Called when component is initializing
   */
  public void init()
  {
    super.init();

    // If the superclass asked to exit, nothing below runs, and the handler and object server stay
    // null.
    if (m_exitApp)
       return;

    // Set before the tree opens sessions. Subclasses control it through getCheckSysPrivs.
    this.getTree().getDbSessionManager().setCheckSysPrivs( getCheckSysPrivs() ); 

    m_commandHandler = new VttiCommandHandler((BufferedFrame)myContainer.getParent(), 
                                             this, getSelectionManager(), this, getObjectServer());
    m_commandHandler.setAdapter(getCommandAdapter());

    // Read once here; later changes on the client are not seen by saveSessionDefaultConfig.
    m_alternateLogin = m_client.wasAlternateLogin();

    // get the object server; need it to save the default config
    m_dbServer = this.getObjectServer();

    // if we made alternate login, expand the first database node
    if (m_alternateLogin == true)
    {
      // Assumes the root has at least one child. After an alternate login, VtiDbSource supplies
      // exactly one.
      DTreeItem item = getTree().getRoot().getItem(0);

      if (item.isExpanded() == false)
        item.setExpanded(true);
    }
  }


 /**
     This method returns   'true'   if an      Instance Manager  
     component  needs to  do a  system  privileges check  when a 
     session is created.

     returns  'true', by default.
   */
   protected boolean getCheckSysPrivs(){
	// Subclasses override this to turn off the system-privileges check on new sessions.
	return true;
   }

  /**
   * Returns the menu factory, creating it on first use.
   *
   * @return The menu source.
   */
	public VtaMenuFactory getMenuFactory()
	{
		// Created on first use and reused afterwards; setDBComponent binds the factory to this
		// component.
		if(m_menuSource == null)
		{
			m_menuSource = new VttiMenuFactory();
			m_menuSource.setDBComponent(this);
		};
		return m_menuSource;
	}


  /** 
   * Updates the toolbar buttons to match the current selection.
   */
  protected void updateToolbarOnSelectionChanged()
  { 
    VxxtTRACE.out("updateToolbarOnSelectionChanged()");
    ToolBarItem[] tbItems = toolBar.getItems();

    // A toolbar with no items leaves nothing to update.
    if (tbItems == null || tbItems.length <= 0)
       return;

    EMSelection [] selections = this.getSelectionManager().getAllSelections();

    for(int i = 0; i < tbItems.length; i++)
      {
        // -1 marks items without a command ID, such as separators, which the switch skips.
        int commandId = -1;

        if (tbItems[i] instanceof ToolBarCommandButton)
          {
	    commandId = ((ToolBarCommandButton) tbItems[i]).getCommandId();
	  }
        else if (tbItems[i] instanceof ToolBarCommandToggleButton)
          {
            commandId = ((ToolBarCommandToggleButton) tbItems[i]).getCommandId();
          }

        if (commandId != -1)
          {
            switch (commandId)
              {
            // Only the advanced toggle (10504) and the extract button (11050) change with the
            // selection; all other buttons are left as they are.
            case 10504 :
              _updateUIAdvanced(tbItems[i], selections);
              break;

            case 11050 :
              _updateUIExtract(tbItems[i], selections);
              break;
            default:
              break;
              }
          } // if (commandId != -1)
      } // for(int i=0; i<tbItems.length; ...
  }


  /** 
   * Sets the advanced mode toggle button to the current advanced mode.
   */
  private void _updateUIAdvanced(ToolBarItem tbItem, 
                                 EMSelection [] selections) 
  {
    boolean setState = false;

    // The state mirrors the global advanced mode; the selections are not consulted.
    if (VtoObject.getInitAdvMode())
    {
      setState = true;
    }

    if (tbItem instanceof ToolBarCommandToggleButton)
    {
      ((ToolBarCommandToggleButton) tbItem).setState(setState);
    }
  }


  public void menuPoppingUp(LWPopupMenuEvent evt)
  {

    super.menuPoppingUp(evt);

    LWPopupMenu popupMenu = (LWPopupMenu)evt.getSource();

    // A null event source leaves nothing to update.
    if (popupMenu == null)
       return;
   
    // Update the menus here...
    updateNonObjectMenus(popupMenu);

  } 


  /**
   * Get the quick tour topic
   *
   * @return the quick tour topic
   */
  protected String getQuickTourTopic()
  {
    return("dbm2_01.htm");
  }

  public void saveSessionDefaultConfig(VdbIDLSession sess)
  {
    // save the instance's default configuration
    VtoiInitParamCurConfig.saveDefaultConfig(!m_alternateLogin, 
                                             m_dbServer, 
                                             sess);
  }

  /**
   * Builds the menu associated with specific objects in the tree for this
   * application.
   */ 
  public static void addObjectMenu(LWPopupMenu menu, boolean isAdvanced)
  {
    // Static, so it uses only the static bundles. The order of the add calls is the menu's
    // top-down order.
    menu.add(new MenuCommandItem(12519,
                                 m_vttiMsgBundle.getMessage("3042", false)));

    menu.add(new MenuCommandItem(12518,
                                 m_vttiMsgBundle.getMessage("3041", false)));

    menu.add(new MenuCommandItem(12508,
                                 m_vttiMsgBundle.getMessage("3014", false)));

    menu.add(new MenuCommandItem(12509,
                                 m_vttiMsgBundle.getMessage("3015", false)));

    menu.add(new LWMenuSeparator());


    menu.add(new CheckboxMenuCommandItem(12513,
                                         m_vttiMsgBundle.getMessage("3019", false)));


    LWMenu submenu = new LWMenu(m_vttiMsgBundle.getMessage("3020", false),
                                new LWPopupMenu());

    MenuCommandItem item;

    item = new MenuCommandItem(12514,
                   m_vttiMsgBundle.getMessage("3021", false));
    submenu.getSubMenu().add(item );

    item = new MenuCommandItem(12515,
                                m_vttiMsgBundle.getMessage("3022", false));
    submenu.getSubMenu().add(item);

    item = new MenuCommandItem(12516,
                                 m_vttiMsgBundle.getMessage("3023", false));
    submenu.getSubMenu().add(item);

    menu.add(submenu);


                 
    LWMenu startmenu = new LWMenu(m_vttiMsgBundle.getMessage("3001", false),
				  new LWPopupMenu());
   
    MenuCommandItem stitem = null;
   
    stitem = new MenuCommandItem(12500,
				 m_vttiMsgBundle.getMessage("3002", false));
    startmenu.getSubMenu().add(stitem);

    stitem = new MenuCommandItem(12501,
				 m_vttiMsgBundle.getMessage("3003", false));
    startmenu.getSubMenu().add(stitem);

    menu.add(startmenu);



    CheckboxMenuCommandItem advItem = new CheckboxMenuCommandItem(12504,
                      m_vttiMsgBundle.getMessage("3011", false));
    // Always starts unchecked here, whatever isAdvanced is.
    advItem.setState(false);
    menu.add(advItem);
                 
    menu.add(new MenuCommandItem(12517,
                                 m_vttiMsgBundle.getMessage("3035", false)));

    menu.add(new MenuCommandItem(12502,
                                 m_vttiMsgBundle.getMessage("3004", false)));

    menu.add(new MenuCommandItem(12503,
                                 m_vttiMsgBundle.getMessage("3005", false)));

    // These last two items appear only when the menu is built outside advanced mode.
    if (!isAdvanced)
      {

	menu.add(new MenuCommandItem(911,
                                     m_vtoMsgBundle.getMessage("3304", false)));

	menu.add(new MenuCommandItem(12507,
                                     m_vttiMsgBundle.getMessage("3013", false)));

      }
  }
}
