package oracle.sysman.vts;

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
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtos.VtosSaveDBConfigInterface;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtts.VttsMenuFactory;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * Tree component of the schema manager. It builds the menus and toolbar, switches the tree between
 * the by-object and by-schema views, and keeps toolbar buttons in step with the first selection.
 */
public class VtsSchemaComponent extends DbappComponent implements
        CommandListener, VtosSaveDBConfigInterface, VtsShowBySource
{
    private static MessageBundle m_vtaMsgBundle = MessageBundle.
            getMessageBundle("Vta");
    private static MessageBundle m_vtoMsgBundle = MessageBundle.
            getMessageBundle("Vto");
    private static MessageBundle m_vttsMsgBundle = MessageBundle.
            getMessageBundle("Vtts");
    private static MessageBundle m_vtsMsgBundle = MessageBundle.getMessageBundle(
            "Vts");
    private ImageBundle m_imgBundle;
    private ImageBundle m_VtxImgBundle;
    /**
     * Constructed with false, so the tree first shows data by object type rather than by schema.
     * It also holds the show-by listeners.
     */
    private VtsShowBySourceImpl _showBySource = new VtsShowBySourceImpl(false);
    private TreeRootNode m_rootNode;
    /**
     * Stays empty unless init runs under an alternate login, which stores the login's service name
     * here.
     */
    private String m_oldTarget = "";
    private VttsCommandHandler m_commandHandler = null;
    private VttsMenuFactory m_menuSource = null;
    private CheckboxMenuCommandItem viewByObjectMenuItem;
    private CheckboxMenuCommandItem viewBySchemaMenuItem;

    // State of the DBConfig SQL pane
    private boolean m_bDBConfigSQLPaneState = false;

    public VtsSchemaComponent(WebApplication app)
    {
        super(app);
        m_imgBundle = new ImageBundle("Vta");
        m_VtxImgBundle = new ImageBundle("Vtx");
        setEnabledExternalDragNDrop(true);
    }

    /**
      * returns the application string ID
      *
      * @return a string containing the vxxApplication ID for this component
      */
    protected String getApplicationString()
    {
        return "SchemaManager";
    }

    /**
      * Initializes the component
      */
    public void init()
    {
        // The base init may set m_exitApp. Everything after that check is then skipped, so
        // m_commandHandler stays null.
        super.init();

        if (m_exitApp)
        {
            return;
        }

        // getCheckSysPrivs always returns true here, so the session manager always checks system
        // privileges for this component.
        getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

        // The container's parent is cast to BufferedFrame. A parent of any other frame type throws
        // ClassCastException here.
        m_commandHandler = new VttsCommandHandler((BufferedFrame)
                                                  myContainer.getParent(),
                                                  this, getSelectionManager(),
                                                  getDbSessionManager(), this,
                                                  getObjectServer(),
                                                  getWebApplication());
        m_commandHandler.setAdapter(getCommandAdapter());

        // Under an alternate login the first database entry is opened at once. root.getItem(0)
        // requires the root to already have at least one child at this point.
        if (m_client.wasAlternateLogin())
        {
            DTreeItem root = (DTreeItem) getTree().getRoot();
            DTreeItem firstChild = root.getItem(0);
            if (!firstChild.isExpanded())
            {
                firstChild.setExpanded(true);
            }
            m_oldTarget = m_client.getLoginInfo().getServiceName();
        }
    }

    /**
      * Handles menus,etc commands for this component not handled by
      * ewfCommandAdapter
      *
      * @param e the generated CommandEvent to be processed
      */
    public void commandIssued(CommandEvent e)
    {
        // The base class handles the command first. Ids not listed below get no further action
        // here.
        super.commandIssued(e);
        switch (e.getCommandId())
        {
            case 7000: // view by object
                displayTree(false);
                break;

            case 7001: // view by schema
                displayTree(true);
                break;

            case 101: // help contents
                myContainer.showHelpContents();
                break;

            case 103: // help on help
                myContainer.showHelpTopic("vtc", "using_help");
                break;

            case 102: // help search
                myContainer.showHelpSearch();
                break;

            case 104: // about
                VtxAboutDialog dlg = new VtxAboutDialog((BufferedFrame)
                        myContainer.getFrame());
                dlg.setVisible(true);
                break;

            case 10504: // toggle advanced mode
                // Only the toolbar is refreshed. The advanced-mode toggle rereads
                // VtoObject.getInitAdvMode.
                updateToolbarOnSelectionChanged();
                break;

            case 11007: // view SQL log
                VdbIDLSession idlSession = null;
                EMSelection[] selections = getSelectionManager().
                        getAllSelections();
                // Only the first selection's session is used. With no selection, or a first
                // selection without a session, an alert with Vta message "4000" is shown and the
                // method returns.
                if (selections.length > 0)
                {
                    idlSession = selections[0].getTargetSession();
                }
                if (idlSession == null)
                {
                    String errMsg = MessageBundle.getMessageBundle("Vta").
                            getMessage("4000",
                                       false);
                    AppAlert alert = new AppAlert(myContainer.getFrame(),
                                                  errMsg, 0,
                                                  1);
                    alert.runAlert();
                    return;
                }
                else
                {
                    VtoViewSQLLogDlg viewSqlDLg = new VtoViewSQLLogDlg(
                            (BufferedFrame) myContainer.getFrame(),
                            idlSession);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Generates and Returns Menus
     *
     * @return the menu items
     */
    protected LWMenu[] generateMenus()
    {
        // get menu items
        LWMenu[] menuItem = new LWMenu[3];

        // View Menu
        menuItem[0] = new LWMenu(m_vtaMsgBundle.getMessage("3007", false),
                                 new LWPopupMenu());

        // Object Menu
        menuItem[1] = getObjectMenu();

        // Advanced Menu
        menuItem[2] = new LWMenu(m_vtoMsgBundle.getMessage("3316",
                false),
                new LWPopupMenu());

        // The two checkbox items are kept in fields because showBySourceUpdated sets their states.
        // generateMenus must therefore run before populateTree, which calls showBySourceUpdated.
        viewByObjectMenuItem = new CheckboxMenuCommandItem(7000,
                m_vtsMsgBundle.getMessage(
                        "3000", false));
        viewBySchemaMenuItem = new CheckboxMenuCommandItem(7001,
                m_vtsMsgBundle.getMessage(
                        "3001", false));

        menuItem[0].getSubMenu().add(viewByObjectMenuItem);
        menuItem[0].getSubMenu().add(viewBySchemaMenuItem);
        menuItem[0].getSubMenu().add(new LWMenuSeparator());
        menuItem[0].getSubMenu().add(new MenuCommandItem(11000,
                m_vtaMsgBundle.getMessage("3009",
                        false)));
        menuItem[0].getSubMenu().add(new LWMenuSeparator());

        CheckboxMenuCommandItem advItem = new CheckboxMenuCommandItem(10504,
                m_vtoMsgBundle.getMessage(
                        "3301", false));
        // The initial check state comes from the same flag the advanced toolbar toggle mirrors.
        advItem.setState(oracle.sysman.vto.VtoObject.getInitAdvMode());
        menuItem[0].getSubMenu().add(advItem);

        menuItem[0].getSubMenu().add(new LWMenuSeparator());
        // View SQL log
        menuItem[0].getSubMenu().add(new MenuCommandItem(11007,
                m_vtoMsgBundle.
                getMessage("3318", false)));

        // File Menu
        LWMenu fMenu = getContainer().getFileMenu();

        // Each item is inserted at index 0, pushing earlier ones down, so the top of the File menu
        // ends in reverse order of insertion. With a normal login it reads 11010, 11011, 10506,
        // separator, extract, separator, then the container's own items.
        fMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        fMenu.getSubMenu().add(newExtractMenuItem(), 0);

        fMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        fMenu.getSubMenu().add(new MenuCommandItem(10506,
                m_vtoMsgBundle.
                getMessage("3307",
                        false)), 0);

        // An alternate login gets the single 11012 item in place of the 11010 and 11011 pair.
        if (m_client.wasAlternateLogin() == false)
        {
            fMenu.getSubMenu().add(new MenuCommandItem(11011,
                    m_vtaMsgBundle.getMessage(
                            "3014", false)), 0);
            fMenu.getSubMenu().add(new MenuCommandItem(11010,
                    m_vtaMsgBundle.getMessage(
                            "3015", false)), 0);
        }
        // alternate login
        else
        {
            fMenu.getSubMenu().add(new MenuCommandItem(11012,
                    m_vtaMsgBundle.getMessage(
                            "3057", false)), 0);
        }

        // Advanced Menu submenu
        // Reorganize Submenu
        LWMenu reorgSubmenu = new LWMenu(m_vtoMsgBundle.getMessage("3317",
                false),
                new LWPopupMenu());
        reorgSubmenu.getSubMenu().add(new MenuCommandItem(10510,
                m_vtoMsgBundle.
                getMessage("3313", false)));
        reorgSubmenu.getSubMenu().add(new MenuCommandItem(10511,
                m_vtoMsgBundle.
                getMessage("3314", false)));
        reorgSubmenu.getSubMenu().add(new MenuCommandItem(10512,
                m_vtoMsgBundle.
                getMessage("3315", false)));
        menuItem[2].getSubMenu().add(reorgSubmenu);

        menuItem[2].getSubMenu().add(new MenuCommandItem(10520,
                m_vtoMsgBundle.
                getMessage("3319", false)));

        menuItem[2].getSubMenu().add(new MenuCommandItem(10518,
                m_vtoMsgBundle.getMessage(
                        "4480", false)));

        menuItem[2].getSubMenu().add(new MenuCommandItem(10521,
                m_vtoMsgBundle.getMessage(
                        "3320", false)));

        // Help Menu
        LWMenu helpMenu = getContainer().getHelpMenu();
        // Index 0 inserts again reverse the order. The Help menu top reads 101, 102, 103,
        // separator, product info, 104, then the container's own items.
        helpMenu.getSubMenu().add(new MenuCommandItem(104,
                m_vtaMsgBundle.getMessage(
                        "3029", false)), 0);
        helpMenu.getSubMenu().add(newProdInfoMenuItem(), 0);
        helpMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(103,
                m_vtaMsgBundle.
                getMessage("3030", false)), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(102,
                m_vtaMsgBundle.
                getMessage("3031", false)), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(101,
                m_vtaMsgBundle.
                getMessage("3016", false)), 0);

        // Runs after every item is added, so the standard menus are checked against the complete
        // set.
        getCommandAdapter().checkStandardMenus();
        return menuItem;
    }

    /**
     * Creates fixed object menus for component
     *
     * @return vector containing menu items which should be added to tree's
     * popup.  Order is important !  If only one item is returned, it will
     * be made the default action that occurs when the user double-clicks
     */
    protected Vector createFixedObjectMenus()
    {
        // get menu items
        Vector listMenuItem = new Vector();
        MessageBundle vto_msgBndl = MessageBundle.getMessageBundle("Vto");

        listMenuItem.addElement(new MenuCommandItem(7500,
                vto_msgBndl.getMessage("3302",
                        false)));

        return listMenuItem;
    }

    /**
     * Generates and Returns ToolBar
     *
     * @return the toolBar items
     */
    protected ToolBar generateToolBar()
    {
        ToolBar tb = new ToolBar();
        tb.addItem(createConnectButton());
        tb.addItem(createExtractButton());
        tb.addItem(createRefreshButton());
        tb.addItem(createShowDependencyButton());
        // The create button uses 7500, the same command id as the fixed object menu item.
        tb.addItem(createCreateButton(7500));
        tb.addItem(createCreateLikeButton());
        tb.addItem(createRemoveButton());
        ToolBarSeparator separator = new ToolBarSeparator();
        tb.addItem(separator);
        tb.addItem(createHelpButton());
        return tb;
    }

    /**
      * Sets the flag indicating whether data is to be shown by schema.
      * @param showBySchema if <code>true</code> data is shown by schema.
      * Otherwise data is shown by type.
      */
    public void setShowBySchema(boolean showBySchema)
    {
        _showBySource.setShowBySchema(showBySchema);
    }

    public void setShowByGroup(boolean showByGroup)
    {
        _showBySource.setShowByGroup(showByGroup);
    }

    public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup)
    {
        _showBySource.setShowBySchemaGroup(showBySchema, showByGroup);
    }

    public boolean getShowByGroup()
    {
        return _showBySource.getShowByGroup();
    }

    /**
     * Returns a flag indicating whether data is to be shown by schema.
     * @return <code>true</code> if data is shown by schema, otherwise
     * <code>false</code> if data is shown by type.
     */
    public boolean getShowBySchema()
    {
        return _showBySource.getShowBySchema();
    }

    /**
     * Adds a listener for the "show by" values. See the
     * <code>VtsShowByEvent</code> class for a list of events processed
     * by the <code>VtsShowByListener</code>.
     *
     * @param listener the listener to accept the events
     * @see oracle.sysman.vts.VtsShowByEvent
     */
    public void addShowByListener(VtsShowByListener listener)
    {
        _showBySource.addShowByListener(listener);
    }

    /**
     * Removes a listener from the "show by" notification list.
     *
     * @param listener the listener to remove.
     */
    public void removeShowByListener(VtsShowByListener listener)
    {
        _showBySource.removeShowByListener(listener);
    }

    /**
      * Populates tree
      *
      * @param tree the em tree to be populated
      */
    public void populateTree(VtaEmTree tree)
    {
        VTATreeNode.setContainer(getContainer());
        // Create the targets source used to gain access to targets
        // belonging to the selected folder.
        VtsTargetsSource targetsSource = new VtsTargetsSource(tree, m_client);
        m_rootNode = new TreeRootNode("", null, targetsSource, null,
                                      VxxTypes.getContainerType(
                "oracle_sysman_database"));
        tree.setRoot((DTreeItem) m_rootNode);

        showBySourceUpdated();
    }

    /**
         * Toggles the display of the tree's contents between schema and
         * object view. The <code>showBySourceUpdated()</code>
         * method is invoked after the tree's contents are changed.
         *
         * @param isShowBySchema <code>true</code> to show data by schema
         */
    private void displayTree(boolean isShowBySchema)
    {
        // Nothing happens when the requested mode is already active, so the selection is left
        // untouched.
        if (getShowBySchema() == isShowBySchema)
        {
            return;
        }
        // Make sure a target is selected.
        DTreeItem item = getTree().getSelection().
                getSelectionRanges().
                getFirstItem();
        // Walks up from the first selected item to its enclosing database node. With nothing
        // selected, or no database ancestor, the mode does not change.
        while (item != null && !(item instanceof
                                 VtaEmTreeDatabaseNode))
        {
            item = item.getParent();
        }
        if (item != null)
        {
            // The mode switches only when selecting the database node succeeds; the view
            // checkboxes are then resynchronised.
            if (getTree().getSelection().selectItem(item))
            {
                setShowBySchema(isShowBySchema);
                showBySourceUpdated();
            }
        }
    }

    /**
      * This method returns if the component is to check SYSTEM privs for
      * operations.
      *
      * @return true if the component is to check for SYSTEM priv
      */
    protected boolean getCheckSysPrivs()
    {
        return true;
    }

    /**
          * Returns the EM Menu Factory class for the Schema manager
          *
          * @return the menu factory for this component
          */
    public VtaMenuFactory getMenuFactory()
    {
        // The factory is created once on first use, bound to this component, and then reused.
        if (m_menuSource == null)
        {
            m_menuSource = new VttsMenuFactory();
            m_menuSource.setDBComponent(this);
        }
        return m_menuSource;
    }

    /**
      * Updates the state of the toolbat on selectionChanges
      *
      **/
    protected void updateToolbarOnSelectionChanged()
    {
        // update the states of the toolbar items
        ToolBarItem toolbaritems[] = toolBar.getItems();
        // With no toolbar items there is nothing to update.
        if (toolbaritems != null && toolbaritems.length > 0)
        {
            EMSelection[] selections = getSelectionManager().getAllSelections();
            for (int i = 0; i < toolbaritems.length; i++)
            {
                // Items without a command id, such as separators, keep -1 and are skipped.
                int cmdId = -1;
                if (toolbaritems[i] instanceof ToolBarCommandButton)
                {
                    ToolBarCommandButton button = (ToolBarCommandButton)
                            toolbaritems[i];
                    cmdId = button.getCommandId();
                }
                else if (toolbaritems[i] instanceof
                         ToolBarCommandToggleButton)
                {
                    ToolBarCommandToggleButton toggleButton = (
                            ToolBarCommandToggleButton)
                            toolbaritems[i];
                    cmdId = toggleButton.getCommandId();
                }

                if (cmdId != -1) // Valid Id
                {
                    // Buttons whose id is not listed keep their current enabled state.
                    switch (cmdId)
                    {
                        case 911: // remove
                            _updateUISysRemove(toolbaritems[i], selections);
                            break;

                        case 902: // create like
                            _updateUICreateLike(toolbaritems[i],selections);
                            break;

                        case 10505: // show dependencies
                            _updateUIShowDependencies(toolbaritems[i], selections);
                            break;

                        case 11050: // extract
                            _updateUIExtract(toolbaritems[i], selections);
                            break;

                        case 10504: // advanced mode
                            _updateUIAdvanced(toolbaritems[i], selections);
                            break;

                        case 10519: // reorganize
                            _updateUIReorganize(toolbaritems[i], selections);
                            break;

                        default:
                            break;
                    } // end switch
                } // end valid ids

            } // end for ToolbarItems
        } // end toolBarItems != null

        return;
    }

// end updateToolbarOnSelectionChanged

    /**
           * Sets the state of the toolbar toggle button for
           * Advanced
           *
           * @param toolbaritem the toolbar item to update
           * @param selections the current selections
           */
    private void _updateUIAdvanced(ToolBarItem toolbaritem, EMSelection[] selections)
    {
        // The toggle state mirrors VtoObject.getInitAdvMode. An item with id 10504 that is not a
        // toggle button is left unchanged.
        boolean bState = false;

        if (VtoObject.getInitAdvMode() == true)
        {
            bState = true;
        }

        if (toolbaritem instanceof ToolBarCommandToggleButton)
        {
            ToolBarCommandToggleButton toggleButton = (ToolBarCommandToggleButton)
                    toolbaritem;
            toggleButton.setState(bState);
        }
    }

    /**
        * Determines whether to enable / disable toolbar button for
        * Show Dependencies
        *
        * @param toolbaritem the toolbar item to update
        * @param selections the current selections
        */
    private void _updateUIShowDependencies(ToolBarItem toolbaritem,
        EMSelection[] selections)
    {
        // Disable all if there are no selections
        boolean bSupport = false;
        // Like the other _updateUI helpers, this judges only selections[0]. It disables the button
        // when the array is null or empty, or when the first selection is not marked as a
        // node-type instance (VtsSchemaProxy.setSelectionInfo marks it).
        if (selections != null
            && selections.length > 0)
        {
            if(selections[0].isNodeTypeInstance())
            {
                int vxxType = selections[0].getVxxType();
                // Call the static Constants method and get teh status whether
                // operation is supported ...
                bSupport = VxxTypeConstants.supportsShowDependencies(vxxType);
            }
        }

        // set the State
        toolbaritem.setEnabled(bSupport);

    }

    /**
   * Determines whether to enable / disable toolbar button for
   * Reorganize
   *
   * @param toolbaritem the toolbar item to update
   * @param selections the current selections
   */

    private void _updateUIReorganize(ToolBarItem toolbaritem, EMSelection[]
                                     selections)
    {
        boolean bSupport = false;

        // Disable all if there are no selections
        if (selections != null &&
            selections.length > 0)
        {
            if (selections[0].isNodeTypeInstance())
            {
                int vxxType = selections[0].getVxxType();
                // Only these object types can be reorganized
                if( vxxType == 0 ||
                    vxxType == 13 ||
                    vxxType == 37 ||
                    vxxType == 4 ||
                    vxxType == 36 )
                {
                    bSupport = true;
                }
            }
        }

        // set the State
        toolbaritem.setEnabled(bSupport);

    }// end _udpateUIReorg

    /**
     * Determines whether to enable / disable toolbar button for
     * Create Like
     *
     * @param toolbaritem the toolbar item to update
     * @param selections the current selections
     */
    private void _updateUICreateLike(ToolBarItem toolbaritem, EMSelection[]
                                     selections)
    {
        // Disable all if there are no selections
        boolean bSupport = false;
        if (selections != null &&
            selections.length > 0)
        {
            if(selections[0].isNodeTypeInstance())
            {
                // Get first selection
                int vxxType = selections[0].getVxxType();
                // Call the static Constants method and get teh status whether
                // operation is supported ...
                bSupport = VxxTypeConstants.supportsCreateLike(vxxType);
            }
        }

        // set the State
        toolbaritem.setEnabled(bSupport);

    }

// end updateCreatLike

    /**
        * Determines whether to enable / disable toolbar button for
        * Remove
        *
        * @param toolbaritem the toolbar item to update
        * @param selections the current selections
        */
    private void _updateUISysRemove(ToolBarItem toolbaritem, EMSelection[]
                                    selections)
    {
        // Disable all if there are no selections
        boolean bSupport = false;
        if (selections != null &&
            selections.length > 0)
        {
            if (selections[0].isNodeTypeInstance())
            {
                // Get first selection
                int vxxType = selections[0].getVxxType();
                // Call the static Constants method and get teh status whether
                // operation is supported ...
                bSupport = VxxTypeConstants.supportsRemove(vxxType);
            }
        }

        // set the State
        toolbaritem.setEnabled(bSupport);
    }

// end _updateUISysRemove

    /**
         * Updates the non-object menus of the popup menu about to be shown.
         *
         * @param e the menu event
         */
    public void menuPoppingUp(LWPopupMenuEvent e)
    {
        super.menuPoppingUp(e);

        LWPopupMenu menu = (LWPopupMenu) e.getSource();
        // A popup event without a source menu is ignored after the base handling.
        if (menu == null)
        {
            return;
        }

        updateNonObjectMenus(menu);
    }

    protected void setObjectCommandHandler()
    {
        // The frame comes from myContainer.getFrame(), whereas init casts myContainer.getParent().
        m_objectCommandHandler = new DbappCmdHandler((BufferedFrame)
                myContainer.getFrame(),
                this, getSelectionManager(),
                getDbSessionManager(), this,
                getObjectServer(),
                m_client);
        m_objectCommandHandler.setAdapter(getCommandAdapter());
    }

    /**
           * Set the flag to check if SQL Pane was ever displayed
           *
           * @param bState true indicates SQL Pane was always displayed
           */

    public void setSQLPaneState(boolean bState)
    {
        // The flag is only stored and returned by this class; nothing here reads it to change
        // behaviour.
        m_bDBConfigSQLPaneState = bState;
    }

    /**
           * Returns a true for All OK if the SQL tab was displayed during
           * current OEM session.
           *
           * @return a flag indicating the state of the SQL Pane
           */

    public boolean getSQLPaneState()
    {
        return m_bDBConfigSQLPaneState;
    }

    // end getSQLPaneState

    /**
        * Returns the quick tour topic
        *
        **/
    protected String getQuickTourTopic()
    {
        return "dbm3_01.htm";
    } // end getQuickTourTopic

    protected void showBySourceUpdated()
    {
        // The two view checkboxes are always set to opposite states.
        viewByObjectMenuItem.setState(!getShowBySchema());
        viewBySchemaMenuItem.setState(getShowBySchema());
    }
} // end classVtsSchemaComponent
