/*
 * The security manager's top-level component: it roots the tree on a VtyDbSource of databases,
 * builds the menus and toolbar, and reacts to commands, selection changes and popup menus. init
 * must run after the constructor; it sets up the command handler and, on alternate login, expands
 * the first root item. commandIssued hands every event to the superclass before handling its own
 * ids. The toolbar and popup menus are both refreshed from the first selection in the selection
 * manager. The inherited m_client login mode also decides which connect items the File menu gets.
 */
package oracle.sysman.vty;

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
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vtt.vtty.VttyMenuFactory;
import oracle.sysman.vtt.vtty.VttySelectionParentInfo;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*---------------------------------------------------------------------------
 *  The top level security manager component
 *---------------------------------------------------------------------------*/
public class VtySecurityComponent extends DbappComponent implements CommandListener
{
    /**
     * Static bundles shared by every instance; text is fetched with getMessage(key, false) in the
     * menu builders.
     */
    private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");

    /**
     * Created in the constructor with this component as owner.
     */
    private ImageBundle         m_imgBundle;
	/**
	 * Stays null until init builds it through constructVttyCommandHandler.
	 */
	private VttyCommandHandler m_commandHandler 	        = null;
	/**
	 * Created lazily; read it through getMenuFactory so it is never null when used.
	 */
	private VttyMenuFactory    m_menuSource             	= null;

  /*---------------------------------------------------------------------------
   * Main constructor for GUI.  Takes the containing application.
   *
   *---------------------------------------------------------------------------*/
  public VtySecurityComponent(WebApplication container)
  {
    // call the super constructor to make tree etc.
    super(container);
    m_imgBundle = new ImageBundle(this, "Vta");

    setEnabledExternalDragNDrop(true);

  }

  protected String getApplicationString()
  {
      // Identifying string handed to the superclass for this application.
      return "SecurityManager";
  }
  /*---------------------------------------------------------------------------
   *  init method.
   *---------------------------------------------------------------------------*/
  public void init()
  {
    // The inherited m_exitApp flag is checked only after super.init; when set, no handler is built
    // and the tree is not touched.
    super.init();
    if(m_exitApp)
        return;

    // The value comes from getCheckSysPrivs, which returns true here unless a subclass overrides
    // it.
    this.getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

    // Factory method so a subclass can supply its own handler; a null result skips the adapter
    // registration below.
    m_commandHandler = constructVttyCommandHandler();

    if (m_commandHandler != null)
    {
      // Register with result set command group to get update buttons
      m_commandHandler.setAdapter(getCommandAdapter());

    }

    // On alternate login VtyDbSource lists only the login's service, so item 0 of the root is that
    // one database node; expanding it shows its security folders at once. This needs the root to
    // hold at least one item.
    if (m_client.wasAlternateLogin())
    {
      //
      // The root is not expanded by default
      //
      DTreeItem userRoot = getTree().getRoot().getItem(0);

      if (!userRoot.isExpanded())
        userRoot.setExpanded(true);
    }


  } //End of init


  /**
   * @return a VttyCommandHandler
   */
  protected VttyCommandHandler constructVttyCommandHandler()
  {
    // The container's parent must be a BufferedFrame for this cast; this component serves both as
    // image container and as the vto application.
    return (new VttyCommandHandler( (BufferedFrame)myContainer.getParent(), //frame
                                  this, //imgContainer
                                  getSelectionManager(), //selmgr
                                  getDbSessionManager(), //sesman
                                  this, //vtoapp
                                  getObjectServer())); //vboDbServer
  }


  public void commandIssued(CommandEvent ce)
  {
    // Let the super class handle the common commands
    super.commandIssued(ce);

    // Reached after super.commandIssued, so an id handled there can be acted on here too; unknown
    // ids fall to default and do nothing.
    switch (ce.getCommandId())
    {

      // Help menu entries
    case 101:
                myContainer.showHelpContents();
                break;
    case 102:
                myContainer.showHelpSearch();
                break;
    case 103:
                myContainer.showHelpTopic("vtc",
                    "using_help");
                break;
    case 104:
                VtxAboutDialog dlg = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
                dlg.setVisible(true);
                break;
	// 10504 is the advanced-mode checkbox added in generateMenus; the refresh resets the toolbar
	// toggle from VtoObject.getInitAdvMode.
	case 10504:
	  // Advanced mode toggled
	  updateToolbarOnSelectionChanged();
	  break;

    // Uses the session of the first selection only; with no selection or a null session an alert
    // titled by Vta message 4000 is shown instead of the SQL log dialog.
    case 11007:
        EMSelection[] sel = getSelectionManager().getAllSelections();
        VdbIDLSession sess = null;
        if(sel.length > 0)
            sess = sel[0].getTargetSession();

        if(sess == null)
        {
            String sTitle = MessageBundle.getMessageBundle("Vta").getMessage("4000", false);
            (new AppAlert(myContainer.getFrame(), sTitle, 0, 1)).runAlert();
        }
        else
            new VtoViewSQLLogDlg((BufferedFrame)myContainer.getFrame(), sess);
        break;
    default:
      break;
    }

    return;
  }


  /*---------------------------------------------------------------------------
   *  Function to define the menu bars for this GUI
   *---------------------------------------------------------------------------*/
  protected LWMenu[] generateMenus()
  {
    // Two menus: the security menu built below and the object menu from getObjectMenu.
    LWMenu[] menus = new LWMenu[2];

    /*-------------------------------------------------------------------------*/
    /*    Security Manager Menu Items                                          */
    /*-------------------------------------------------------------------------*/
    menus[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007", false), new LWPopupMenu());
    menus[1] = getObjectMenu();

    //BEGIN Security Menu Items
    menus[0].getSubMenu().add(new MenuCommandItem(11000,
            m_vtaMsgBundle.getMessage("3009", false)));
    menus[0].getSubMenu().add(new LWMenuSeparator());

    //Security Manager Related Commands
    CheckboxMenuCommandItem advCBItem =
      new CheckboxMenuCommandItem(10504,
                                  m_vtoMsgBundle.getMessage("3301", false));
    // Starts from the same advanced-mode value that _updateUIAdvanced reads, so menu and toolbar
    // agree.
    advCBItem.setState(VtoObject.getInitAdvMode());
    menus[0].getSubMenu().add(advCBItem);

    menus[0].getSubMenu().add(new LWMenuSeparator());
    menus[0].getSubMenu().add(new MenuCommandItem(11007 ,
            m_vtoMsgBundle.getMessage("3318", false)));

    //END Security Menu Items

    /*-------------------------------------------------------------------------*/
    /*    File and Help Menu                                                       */
    /*-------------------------------------------------------------------------*/
    // Items after New in File menu
    getContainer().getFileMenu().getSubMenu().add(new LWMenuSeparator(), 0);
    // Every insert goes at index 0, so the File items end up in reverse call order; without
    // alternate login the top reads 11010, 11011, 10506, separator, extract, separator, then the
    // existing items.
    getContainer().getFileMenu().getSubMenu().add(super.newExtractMenuItem(), 0);
    getContainer().getFileMenu().getSubMenu().add(new LWMenuSeparator(), 0);
    getContainer().getFileMenu().getSubMenu().add(new MenuCommandItem(
                                 10506, m_vtoMsgBundle.getMessage("3307", false)), 0);
    /*----Connect and disconnect only without alternate login------------------------------*/
    if (!m_client.wasAlternateLogin())
    {
      // Connect and disconnect only for a normal login; alternate login gets the single 11012 item
      // instead.
      getContainer().getFileMenu().getSubMenu().add(new MenuCommandItem(11011, m_vtaMsgBundle.getMessage("3014", false)), 0);
      getContainer().getFileMenu().getSubMenu().add(new MenuCommandItem(11010, m_vtaMsgBundle.getMessage("3015", false)),0);
    }
    else
      getContainer().getFileMenu().getSubMenu().add(new MenuCommandItem(11012, m_vtaMsgBundle.getMessage("3057", false)),0);
    /*------------------------------------------------------------------------------------*/

    // Items After About in Help menu
    getContainer().getHelpMenu().getSubMenu().add(
      new MenuCommandItem(104,
                          m_vtaMsgBundle.getMessage("3029", false)), 0);

    getContainer().getHelpMenu().getSubMenu().add(newProdInfoMenuItem(), 0);
    getContainer().getHelpMenu().getSubMenu().add(new LWMenuSeparator(), 0);

    getContainer().getHelpMenu().getSubMenu().add(
      new MenuCommandItem(103, m_vtaMsgBundle.getMessage("3030", false)), 0);
    getContainer().getHelpMenu().getSubMenu().add(
      new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)), 0);
    // Inserted at 0 like the File items, so the Help menu top reads 101, 102, 103, separator,
    // product info, 104.
    getContainer().getHelpMenu().getSubMenu().add(
      new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)), 0);

    // This handles the enabled state of the File menu
    getCommandAdapter().checkStandardMenus();

    return (menus);
  }


  //BEG DB WIZARD PUBLISHING
  /**
	 * Create all the custom items to the object menu for this component
	 * @return Vector
	 */
	protected Vector createFixedObjectMenus()
  {
    // Command 8500 is the same id the toolbar's create button uses, so both start the same action.
    MessageBundle vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    Vector fixedItems = new Vector();

    MenuCommandItem wizardItem = new MenuCommandItem(8500, vtoMsgBundle.getMessage("3302", false));
    fixedItems.addElement(wizardItem);

    return(fixedItems);
  }
  //END DB WIZARD PUBLISHING

  protected ToolBar generateToolBar()
  {
    ToolBar toolBar = new ToolBar();
	m_imgBundle.getImage("3004");
	// Buttons in display order; their command ids drive the enable logic in
	// updateToolbarOnSelectionChanged.
	toolBar.addItem(createConnectButton());
	toolBar.addItem(createExtractButton());
	toolBar.addItem(createRefreshButton());
	toolBar.addItem(createShowDependencyButton());
	toolBar.addItem(createCreateButton(8500));
	toolBar.addItem(createCreateLikeButton());
	toolBar.addItem(createRemoveButton());
	toolBar.addItem(new ToolBarSeparator());
	toolBar.addItem(createHelpButton());
	return toolBar;
  }

  /*---------------------------------------------------------------------------
   * Override populateTree().  The 'rooting' for this require that the
   * value source be added differently.
   *---------------------------------------------------------------------------*/
  public void  populateTree(VtaEmTree tree)
  {
    // The container is set statically before the root is built.
    VTATreeNode.setContainer(getContainer());
    VtyDbSource vs = new VtyDbSource(tree, m_client);
    // Root has an empty label and VtyDbSource as value source, so its children are the database
    // nodes.
    TreeRootNode root = new TreeRootNode("", null, vs, null,
                                VxxTypes.getContainerType("oracle_sysman_database"));
    tree.setRoot(root);
  }

   /** Determines whether system privileges are checked
   *  @return always true
   */
  protected boolean getCheckSysPrivs()
  {
      return true;
  }
  /**
  * Return the inherited menu factory instance
  */
  public VtaMenuFactory getMenuFactory()
  {
     // Built on first call and linked back to this component; later calls return the same factory.
     if ( m_menuSource == null )
     {
       m_menuSource = new VttyMenuFactory();
       m_menuSource.setDBComponent(this);
     }
     return m_menuSource;
  }


  protected void updateToolbarOnSelectionChanged()
  {
    VxxtTRACE.out("updateToolbarOnSelectionChanged()");

    // toolBar is the inherited toolbar; with no items there is nothing to update.
    ToolBarItem[] toolBarItems = toolBar.getItems();

    if (toolBarItems == null || toolBarItems.length <= 0)
      return;

    EMSelection[] selectedNodes = getSelectionManager().getAllSelections();

    for (int i=0; i<toolBarItems.length; i++)
    {
      // -1 marks items that carry no command, such as separators, and they are skipped.
      int commandId = -1;
      if ((toolBarItems[i] instanceof ToolBarCommandButton))
        commandId = ((ToolBarCommandButton)toolBarItems[i]).getCommandId();
      else
      if( toolBarItems[i] instanceof ToolBarCommandToggleButton )
        commandId = ((ToolBarCommandToggleButton)toolBarItems[i]).getCommandId();

      if( commandId != -1 )
      {
        // Update the button state for its command
        switch (commandId)
        {
          // 10504 advanced, 11050 extract, 10505 show dependencies, 902 create like, 911 remove;
          // buttons with other ids keep their state.
          case 10504:
          	_updateUIAdvanced(toolBarItems[i], selectedNodes);
			break;
          case 11050:
          	_updateUIExtract(toolBarItems[i], selectedNodes);
          	break;
          case 10505:
          	_updateUIShowDependencies(toolBarItems[i], selectedNodes);
          	break;
          case 902:
          	_updateUICreateLike(toolBarItems[i], selectedNodes);
          	break;
          case 911:
          	_updateUISysRemove(toolBarItems[i], selectedNodes);
          	break;
          default:
          	break;
        }
      }
    }
  }

 /**
  * Update Advanced Mode toggle button
  */
  private void _updateUIAdvanced(ToolBarItem advTBI, EMSelection[] emSel)
  {
  	// The state follows the global advanced-mode flag and ignores the selection; only toggle
  	// buttons are set.
  	boolean bTBstate = false;

    if (VtoObject.getInitAdvMode())
    	bTBstate = true;
  	if (advTBI instanceof ToolBarCommandToggleButton)
  		((ToolBarCommandToggleButton)advTBI).setState(bTBstate);
  }
  private void _updateUIShowDependencies(ToolBarItem sdTBI, EMSelection[] emSel)
  {
    boolean bTBstate = false;

    // Enabled only when the first selection is an instance node whose type supports show
    // dependencies; no selection or a folder disables it, and later selections are not looked at.
    if ((emSel != null)
        && (emSel.length > 0)
        && (emSel[0].isNodeTypeInstance())
        && (VxxTypeConstants.supportsShowDependencies(emSel[0].getVxxType())))
      bTBstate = true;

    sdTBI.setEnabled(bTBstate);
  }
  private void _updateUICreateLike(ToolBarItem clTBI, EMSelection[] emSel)
  {
    // Same rule as show dependencies, tested against create-like support of the first selection's
    // type.
    boolean bTBstate = false;

    if ((emSel != null)
        && (emSel.length > 0)
        && (emSel[0].isNodeTypeInstance())
        && (VxxTypeConstants.supportsCreateLike(emSel[0].getVxxType())))
      bTBstate = true;

    clTBI.setEnabled(bTBstate);

  }
  private void _updateUISysRemove(ToolBarItem rmTBI, EMSelection[] emSel)
  {
    // Same rule again, tested against remove support.
    boolean bTBstate = false;

    if ((emSel != null)
        && (emSel.length > 0)
        && (emSel[0].isNodeTypeInstance())
        && (VxxTypeConstants.supportsRemove(emSel[0].getVxxType())))
      bTBstate = true;

    rmTBI.setEnabled(bTBstate);
  }


	/**
	 * @param e The menu poping up event
	 */
	public void menuPoppingUp(LWPopupMenuEvent e)
	{
        // Superclass handling runs first; this method then fills in the object-specific items.
        super.menuPoppingUp(e);
        // get the popup menu that is showing

        LWPopupMenu menu = (LWPopupMenu)e.getSource();

	    if (menu == null)
	      return;

		/* To handle no selection in selection manager. */
		EMSelection[] emSelections = getSelectionManager().getAllSelections();
        // Defaults for an empty selection: empty name and key and a null session, so updateMenu
        // still runs.
        String strObjName = "";
        String strObjKey  = "";
        VdbIDLSession targetSess = null;

        if (emSelections.length > 0)
        {
			strObjName = VxxTypeConstants.typeIndextoName(emSelections[0]
				.getVxxType());
			strObjKey = emSelections[0].getID();
            // A folder gets an empty key, so the menu does not treat it as a specific object.
            if(emSelections[0].isNodeTypeFolder()) strObjKey = "";
            // This session is passed to updateMenu only when the selection's data is not a
            // VttySelectionParentInfo; otherwise the data object itself is passed.
            targetSess = emSelections[0].getTargetSession();
        }

        /* Ensure that the user-defined object types are correctly handled
        */
        if (emSelections.length > 0 && emSelections[0].getData() instanceof VttySelectionParentInfo)
		    getMenuFactory().updateMenu(strObjName,
                                    strObjKey,
                                    emSelections[0].getData(),
									menu);
        else
		    getMenuFactory().updateMenu(strObjName,
                                    strObjKey,
                                    targetSess,
									menu);

	}

    protected String getQuickTourTopic()
    {
        // Same page the security category's proxy uses as its Quick Tour resource.
        return "dbm4_01.htm";
    }


}
