/*
 * Drives a console for managing database text indexes. It builds a navigation tree with two
 * prebuilt roots, one listing by object and one by schema, and swaps between them. It builds the
 * menus and toolbar and routes command ids to handlers. commandIssued shows a wait cursor, passes
 * every event to the superclass first, then dispatches on the id. Many handlers read the first
 * selection's type, id and session. Create, server and thesaurus commands are guarded by
 * interMediaInstalled, which probes ctx_user_indexes. Shared state includes the current
 * multi-column widget, rebuilt on a rescheduled task and refreshed on object events, and command
 * enable flags that generateMenus sets.
 */
package oracle.sysman.vt.conText;

import java.awt.Cursor;
import java.awt.event.FocusEvent;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * This is our main application class.
 * It creates the tree.
 */
public class CtxwMgrComponent extends VTADbComponent
  implements CommandListener
{
  /**
   * Cached credential store, filled by getCredentialRegistry on first use and then returned as is.
   */
  private CredentialRegistry m_credentialRegistry = null;

  /**
   * One bundle shared by all instances; every user-visible string in this class is looked up from
   * it by key.
   */
  private static MessageBundle m_ctxMsgBundle = new MessageBundle("Ctxw");
  static
  {
    // Runs once at class initialization, so the package is set before any instance looks up a
    // message.
    m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  }
  
  /**
   * Per-instance image bundle, built in the constructor with the same resource package as the
   * message bundle.
   */
  private VxxnImage m_imgBundle;
  
  /**
   * Selects which prebuilt root the tree shows: true for schema, false for object. After
   * construction only displayTree changes it.
   */
  private boolean       m_bySchema;

  /**
   * Copied from the web application at construction; isApplet returns it.
   */
  private boolean      m_isApplet = false;
  
  /**
   * Start-server menu item; stays null until generateMenus builds a text server menu, so the
   * enable and disable methods check it for null.
   */
  private MenuCommandItem m_startserverci = null;
  /**
   * Enable state kept apart from the item so it can be read and set even when no item exists;
   * starts true.
   */
  private boolean m_enablessci = true;

  /**
   * Thesaurus import/export item; stays null until generateMenus builds a thesaurus menu.
   */
  private MenuCommandItem m_thesImportExport = null;
  /**
   * One enable state shared by both thesaurus items; starts true.
   */
  private boolean m_enableThes = true;

  /**
   * Knowledge-base extension item, built next to the import/export item and enabled or disabled
   * with it.
   */
  private MenuCommandItem m_thesExtendKB = null;

  /**
   * Both roots are created in populateTree; displayTree later swaps them without rebuilding their
   * data sources.
   */
  private TreeRootNode m_rootNodeSchema;
  private TreeRootNode m_rootNodeObject;

  /**
   * Set by setObjectCommandHandler; doCreateIndex calls through it, so it must be built before an
   * index can be created.
   */
  protected CtxwDBObjectCommandHandler m_objectCommandHandler;
  
  /**
   * Created on first call to getMenuFactory and reused afterwards.
   */
  private CtxwMenuFactory m_menuSource;

  // ** context help commands
  public static final int MENU_USING_HELP              = 103;
  /**
   * Help command ids matched in commandIssued; the same ids label the Help menu items added in
   * generateMenus.
   */
  public static final int MENU_SEARCH_HELP             = 102;
  public static final int MENU_HELP_CONTENTS           = 101;

  /**
   * Opens the about dialog from commandIssued; its menu item is added to the Help menu.
   */
  public static final int MENU_ABOUT                   = 104;

  // ** ConText specifc commands
  public static final int MENU_BY_SCHEMA               = 7001;
  /**
   * ConText command ids. Each is a case label in commandIssued, so they must stay unique; Java
   * rejects duplicate case labels.
   */
  public static final int MENU_BY_OBJECTS              = 7000;
  /**
   * Also labels the Index menu item whose text uses the same key as the alert title in doDetails.
   */
  public static final int MENU_DETAILS                 = 7002;
  public static final int MENU_RESUME                  = 7003;
  public static final int MENU_SYNCHRONIZE             = 7004;
  public static final int MENU_OPTIMIZE                = 7005;
  public static final int MENU_SHOW_DEPEND             = 7006;

  /**
   * Sub-index ids are remapped in commandIssued to the two main create ids before doCreateIndex
   * sees them.
   */
  public static final int MENU_CREATE_CONTEXT_INDEX    = 7007;
  public static final int MENU_CREATE_CTXCAT_INDEX     = 7008;
  public static final int MENU_CREATE_CONTEXT_SUBINDEX = 7009;
  public static final int MENU_CREATE_CTXCAT_SUBINDEX  = 7010;

  /**
   * Handled by recomputing toolbar state from the current selection.
   */
  public static final int MENU_ADVANCED                = 10504;
  public static final int MENU_SHOW_DEPS               = 10505;

  // ** Vto Commands
  public static final int MENU_REMOVE                  = 911;
  /**
   * Generic object command ids. No case in commandIssued matches them, so only the superclass
   * commandIssued call acts on them.
   */
  public static final int MENU_SYS_CREATE              = 901;
  public static final int MENU_CREATE_LIKE             = 902;
  public static final int MENU_EDIT                    = 910;

  /**
   * Opens the create-object dialog once interMediaInstalled passes.
   */
  public static final int MENU_CREATE                  = 7500;

  /**
   * Connect and disconnect go to the File menu in generateMenus; no case in this class handles
   * these ids.
   */
  public static final int MENU_DISCONNECT              = 11011;
  public static final int MENU_CONNECT                 = 11010;
  public static final int MENU_CHANGE_DB               = 11012;

  /**
   * Added to the File menu; handled only by the superclass call in commandIssued.
   */
  public static final int MENU_ENABLE_ROLES            = 10506;

  /**
   * Only the start id is dispatched here; it opens the server dialog.
   */
  public static final int MENU_SERVER_START            = 670010;
  public static final int MENU_SERVER_STOP             = 670011;
  public static final int MENU_SERVER_STATUS           = 670012;
  /**
   * Routed to doCreatePhrase, which acts on the focused thesaurus node.
   */
  public static final int MENU_CREATE_PHRASE           = 670013;

  /**
   * Both thesaurus ids open the same dialog; the boolean argument picks import/export (true) or
   * knowledge-base extension (false).
   */
  public static final int MENU_THES_IMPORT_EXPORT      = 670014;
  public static final int MENU_THES_EXTEND_KB          = 670015;

  /**
   * Aliases for the AWT cursor types, used by commandIssued around each dispatch.
   */
  public static final int CURSOR_WAIT                  = Cursor.WAIT_CURSOR;
  public static final int CURSOR_DEFAULT               = Cursor.DEFAULT_CURSOR;

  /**
   * Widget currently shown in the detail panel; null until the first ShowCtxwMCWRunnable runs.
   * Each run replaces it after cleaning up the old one.
   */
  private CtxwMultiColumnWidget    m_MCW;
  
  /**
   * Computed in generateMenus; false only when an alternate-login session reports a database
   * version below 8.1.6.
   */
  private boolean m_DBVersionAfter815;
  
  /**
   * The client must be a VTADbClientComponent; the cast below throws ClassCastException otherwise.
   */
  public CtxwMgrComponent(WebApplication da, EMClient client)
  {
    super(da);

    m_client =  (VTADbClientComponent) client;

    // Start in the object view; populateTree reads this to choose the initial root.
    m_bySchema = false;

    m_isApplet = da.isApplet();

    // Create the image bundle
    m_imgBundle = new VxxnImage(this, "Ctxw");
    // Images are resolved from the same resource package as the messages.
    m_imgBundle.setPackage("oracle.sysman.resources");
  }

  public String getApplicationName()
  {
    // Application title comes from the message bundle, not from a literal.
    return m_ctxMsgBundle.getMessage("1006", false);
  }

  public boolean isApplet()
  {
    return m_isApplet;
  }

  public boolean isFatClientMode()
  {
    // Always reports thin-client mode.
    return false;
  }

  /** -----------------------------------------------------------------------
   * Initialize the application.
   *  ------------------------------------------------------------------------
   */
  public void init()
  {
    // Superclass setup runs first; the session manager, container and tree are used right after
    // it.
    super.init();

    // register a database session listener
    getDbSessionManager().addVtaDbSessionListener(new CtxwSession());

    // set the help book
    myContainer.setHelpBook("master");
    myContainer.setHelpTopic("intro_topic");

    // After an alternate login the first child of the tree root is expanded so it is not left
    // greyed out; getItem(0) needs the root to have at least one child.
    if( m_client.wasAlternateLogin() )
    {
      // expand node so it isn't just greyed out.
      DTreeItem item = getTree().getRoot().getItem(0);
      // Expands only when collapsed, so an already open node is left alone.
      if( !item.isExpanded() ) item.setExpanded(true);
    }
  }
  
  public void showMCW(EMMCWProperty property)
  {
    // Building the widget is deferred to the right-hand task scheduler; the runnable swaps m_MCW
    // and shows it.
    rescheduleRHSTask(new ShowCtxwMCWRunnable(property));
  }

  /**
   * This method is fired whenever the root node of the left hand tree is selected.
   */ 
  public void RootNodeSelected()
  {
    // Root selection shows the database banner and clears any widget built for an earlier node.
    displayDbBanner();
    // m_MCW is null until a widget has been shown, hence the guard.
    if(m_MCW != null)
      m_MCW.doCleanup();
  }

  /**
   * Reloads data only when a widget exists; objectCreated and objectModified call this.
   */
  protected void refreshMCW()
  {
    if(m_MCW != null)
      m_MCW.refreshData();
  }
  
  /**
   * Releases the current widget; the runnable calls this before replacing it.
   */
  protected void cleanUpMCW()
  {
    if(m_MCW != null)
      m_MCW.doCleanup();
  }

  /**
   * Exposes the superclass detail panel so the inner runnable can hand the new widget to it.
   */
  protected VTADetailPanel getDetailPanelToo()
  {
    return super.getDetailPanel();
  }

  /**
   * Returns the field set by setObjectCommandHandler; null before that call.
   */
  protected VtoDBObjectCommandHandler getObjectCommandHandler()
  {
    return m_objectCommandHandler;
  }
  
  protected void setObjectCommandHandler()
  {
    // The handler gets the frame, this component in two roles, the selection and session managers,
    // and the object server.
    m_objectCommandHandler = 
      new CtxwDBObjectCommandHandler((BufferedFrame)myContainer.getFrame(),
                                     this,
                                     this.getSelectionManager(),
                                     this.getDbSessionManager(),
                                     this, this.getObjectServer());
    // The handler sends its commands through the same adapter as the menus.
    m_objectCommandHandler.setAdapter(this.getCommandAdapter());
  }

  protected CtxwDBObjectCommandHandler getCommandHandler()
  {
    return m_objectCommandHandler;
  }

  /**
   * Define event handling method
   */
  public void commandIssued(CommandEvent event)
  {
    // The wait cursor spans both the superclass handling and the switch; the default cursor is
    // restored after the switch.
    VtxWindowsUtil.setCursor(CURSOR_WAIT, getTree());
    // Every event reaches the superclass first, including ids with no case here.
    super.commandIssued(event);  // <-- Important
    switch (event.getCommandId())
    {
    case CtxwMgrComponent.MENU_HELP_CONTENTS :
      myContainer.showHelpContents();
      break;
      
    case CtxwMgrComponent.MENU_USING_HELP    :
      myContainer.showHelpTopic("vtc", "vtcconsolebasecomponent_use_help");
      break;

    case CtxwMgrComponent.MENU_SEARCH_HELP   :
      myContainer.showHelpSearch();
      break;

    case CtxwMgrComponent.MENU_ABOUT         :
      new CtxwAboutDialog((BufferedFrame) myContainer.getFrame()).setVisible(true);
      break;

    // Schema and object view commands only swap the prebuilt roots through displayTree.
    case CtxwMgrComponent.MENU_BY_SCHEMA :
      displayTree(true);
      break;
      
    case CtxwMgrComponent.MENU_BY_OBJECTS :
      displayTree(false);
      break;

    // Shows the first selected item's id in an alert.
    case CtxwMgrComponent.MENU_DETAILS :
      doDetails();
      break;

    // Resume, optimize and synchronize all open a policy view and pass their own id as the view
    // type.
    case CtxwMgrComponent.MENU_RESUME    : 
      doPolicyView(CtxwMgrComponent.MENU_RESUME);   
      break;

    case CtxwMgrComponent.MENU_OPTIMIZE  :
      doPolicyView(CtxwMgrComponent.MENU_OPTIMIZE);
      break;

    case CtxwMgrComponent.MENU_SYNCHRONIZE : 
      doPolicyView(CtxwMgrComponent.MENU_SYNCHRONIZE);   
      break;
      
    // Opens the dependency view for the first selection.
    case CtxwMgrComponent.MENU_SHOW_DEPEND  :
      showDependencies();
      break;

    // Top-level create commands first confirm interMedia on the selected session.
    case CtxwMgrComponent.MENU_CREATE_CONTEXT_INDEX :
      if (interMediaInstalled(null))
        doCreateIndex(CtxwMgrComponent.MENU_CREATE_CONTEXT_INDEX);
      break;

    case CtxwMgrComponent.MENU_CREATE_CTXCAT_INDEX :
      if (interMediaInstalled(null))
        doCreateIndex(CtxwMgrComponent.MENU_CREATE_CTXCAT_INDEX);
      break;

    // Sub-index commands pass the main create ids, so doCreateIndex sees MENU_CREATE_CONTEXT_INDEX
    // or MENU_CREATE_CTXCAT_INDEX; these cases call it without the installation check.
    case CtxwMgrComponent.MENU_CREATE_CONTEXT_SUBINDEX :
      doCreateIndex(CtxwMgrComponent.MENU_CREATE_CONTEXT_INDEX);
      break;

    case CtxwMgrComponent.MENU_CREATE_CTXCAT_SUBINDEX :
      doCreateIndex(CtxwMgrComponent.MENU_CREATE_CTXCAT_INDEX);
      break;

    // The general create dialog is guarded like the index commands.
    case CtxwMgrComponent.MENU_CREATE :
      // verify that interMedia is installed before allowing create
      if (interMediaInstalled(null))
      {
        doCreate();
      }
      break;

    // Only the toolbar state is recomputed from the current selection.
    case CtxwMgrComponent.MENU_ADVANCED :
      //
      // flip from breadth to advanced
      //
      updateToolbarOnSelectionChanged();
      break;

    // Opened with the client and this component; the dialog blocks the switch until it returns if
    // it is modal.
    case CtxwMgrComponent.MENU_SERVER_START :
      if (interMediaInstalled(null))
      {
        // handles start stop and status
        new CtxwStartServerDialog((BufferedFrame) myContainer.getFrame(), 
                                  m_client, 
                                  this).setVisible(true);
      }
      break;

    // No installation check here; doCreatePhrase does its own selection and user-type checks.
    case CtxwMgrComponent.MENU_CREATE_PHRASE :
      // create a phrases
      doCreatePhrase();
      break;

    // true selects import/export mode of the shared thesaurus dialog.
    case CtxwMgrComponent.MENU_THES_IMPORT_EXPORT :
      // import or export a thesaurus
      if (interMediaInstalled(null))
      {
        new CtxwThesImportExportDialog((BufferedFrame) myContainer.getFrame(),
                                        m_client, this, true).setVisible(true);
      }
      break;

    // false selects knowledge-base extension in the same dialog class.
    case CtxwMgrComponent.MENU_THES_EXTEND_KB :
      // extend the knowledge base
      if (interMediaInstalled(null))
      {
        new CtxwThesImportExportDialog((BufferedFrame) myContainer.getFrame(),
                                        m_client, this, false).setVisible(true);
      }
      break;
    }
    // Restored after every id, handled or not.
    VtxWindowsUtil.setCursor(CURSOR_DEFAULT, getTree());
  }

  /**
   * Checks that interMedia is installed by querying ctx_user_indexes
   * in the session of the given item or the current selection.
   */
  protected boolean interMediaInstalled(DTreeItem focusItem)
  {
    // Session to probe, taken from the given node or from the current selection.
    VdbIDLSession m_objectSession = null;

    String msg         = "";
    EMSelection[] selections = null;
    DTreeItem focusedItem;
    
    // Also used as the alert title when the probe fails.
    final String INTERMEDIA_MSG = m_ctxMsgBundle.getMessage("4322", false);
    msg= INTERMEDIA_MSG;

    // With no node given, the first selection's session is used; if it has none, the tree's
    // focused item is cast to VtaEmTreeSQLNode and its target session is used.
    if (focusItem == null)
    {
      selections = getSelectionManager().getAllSelections();
      
      if(selections.length > 0)
      {
        m_objectSession = selections[0].getTargetSession();

        if (m_objectSession == null)
        {
          focusedItem = getTree().getFocusedItem();
          m_objectSession = getTree().getTargetSession(((VtaEmTreeSQLNode)focusedItem).getTargetName());          
        }
      }
    }
    else
    {
      // A given node is cast to VtaEmTreeSQLNode, so a node of another type throws
      // ClassCastException.
      m_objectSession = getTree().getTargetSession(((VtaEmTreeSQLNode)focusItem).getTargetName());
    }

    // With no node and an empty selection, nothing is queried and the method returns true.
    if ((focusItem != null) || (selections.length > 0))
    {
      if(m_objectSession != null)
      {
        // msg is reused to hold the probe SQL text.
        msg = "SELECT idx_name from ctx_user_indexes";
      
        try
        {
          // The result is never read; only whether the query throws matters.
          VdbStringResultSet vdbstrresult = new VdbStringResultSet (m_objectSession.executeQuery(msg));
        }
        catch (VdbLostConnectionException exc1)
        {
        }
        catch (VdbSQLException exc)
        {
          // Only ORA-00942, Oracle's table-or-view-not-found error, means not installed. Any other
          // SQL error or a lost connection falls through to true. Example: a reason containing
          // "ORA-00942" shows the alert and returns false.
          if (exc.reason.indexOf("ORA-00942") != -1)
          {
            showAlert(m_ctxMsgBundle.getMessage("3004", false),
                      INTERMEDIA_MSG,
                      0,
                      4);
            return false;
          }
        }
      }
    }
    // Returns true whenever the probe could not prove the views are missing.
    return true;
  }

  /**
   * Method to create a new conText object
   */
  protected void doCreate()
  {
    // Acts only when something is selected; otherwise nothing happens.
    EMSelection[] selections = getSelectionManager().getAllSelections();
    
    if(selections.length > 0)
    {
      // Label text passed to the object-class selection dialog.
      final String CLASS_SELECTION = m_ctxMsgBundle.getMessage("5000", false);
      
      // here we presently only handle one selection 
      //
      VdbIDLSession objectSession = selections[0].getTargetSession();
    
      CtxwCreateObjListDialog createObjListDialog;
      // The dialog's parent is the container's parent cast to BufferedFrame, not the container
      // frame used elsewhere.
      createObjListDialog = 
        new CtxwCreateObjListDialog((BufferedFrame) myContainer.getParent(),
                      getObjectServer(), this, this, objectSession, CLASS_SELECTION);

      // Opens the dialog; the created object arrives later through objectCreated.
      createObjListDialog.show();         
    }
  }

  /**
   * Method to create a new conText index
   */
  protected void doCreateIndex(int commandId)
  {
    // Nothing happens without a selection.
    EMSelection[] selections = getSelectionManager().getAllSelections();
    
    if(selections.length > 0)
    {
      // Type index stays 0 and is passed as vxxObjectId for both index kinds.
      int typeIndex = 0;
      String className;
      
      // here we presently only handle one selection 
      VdbIDLSession objectSession = selections[0].getTargetSession();
    
      // CTXCAT commands use the class name for type index 20; every other id uses type index 0.
      // Example: MENU_CREATE_CONTEXT_SUBINDEX arrives remapped as MENU_CREATE_CONTEXT_INDEX and
      // gets the type 0 class name.
      if (commandId == CtxwMgrComponent.MENU_CREATE_CTXCAT_INDEX)
      {
        className = CtxwTypeConstants.typeIndexToVtoClassName(20);
      }
      else
      {
        className = CtxwTypeConstants.typeIndexToVtoClassName(typeIndex);    
      }

      // Bundles application, server, image container, frame, session and class into one parameter
      // object for the handler.
      VtoCreateParameter createParam = new VtoCreateParameter();
      createParam.vtoApp       = this;
      createParam.vboDbServer  = getObjectServer();
      createParam.imgContainer = this;
      createParam.frame        = (BufferedFrame) myContainer.getParent();
      createParam.sess         = objectSession; 
      createParam.vxxObjectId  = typeIndex;
      createParam.classString  = className;
      // Creation runs without the wizard.
      createParam.useWizard    = false;
      
      // The command id is forwarded unchanged so the handler can tell the two index kinds apart.
      m_objectCommandHandler.doCreateIndex(commandId, createParam);
    }
  }

  /**
   * Method to display details on the selected index.
   */
  protected void doDetails()
  {

    // A null or empty selection shows nothing.
    EMSelection[] selections = getSelectionManager().getAllSelections();

    if (selections != null && selections.length > 0) {

      final String DETAILS =
          m_ctxMsgBundle.getMessage("4620", false);

      // The selected item's id is the alert text and the bundle string is its title.
      showAlert(selections[0].getID(), DETAILS,
                2,
                1);
    }
  }

  /**
   * Enable the start server command.
   */
  public void enableStartServerCommand()
  {
    // Guards against menus not built yet, or built with the thesaurus menu and no server item.
    if (m_startserverci != null)
      m_startserverci.setEnabled(true);

    // Stored even when no item exists, so isEnabledStartServerCommand reports the last request.
    m_enablessci = true;
  }


  /**
   * Disable the start server command.
   */
  public void disableStartServerCommand()
  {
    if (m_startserverci != null)
      m_startserverci.setEnabled(false);

    m_enablessci = false;
  }


  /**
   * Return enabled state of the start server command
   */
  public boolean isEnabledStartServerCommand()
  {
    return m_enablessci;
  }

  /**
   * Enable the thesaurus commands.
   */
  public void enableThesCommand()
  {
    // Either item may be null, for example when an older database got the text server menu
    // instead.
    if (m_thesImportExport != null)
      m_thesImportExport.setEnabled(true);
    if (m_thesExtendKB != null)
      m_thesExtendKB.setEnabled(true);

    // Kept for isEnabledThesCommand regardless of whether the items exist.
    m_enableThes = true;
  }


  /**
   * Disable the thesaurus commands.
   */
  public void disableThesCommand()
  {
    // Same null guards as enableThesCommand.
    if (m_thesImportExport != null)
      m_thesImportExport.setEnabled(false);
    if (m_thesExtendKB != null)
      m_thesExtendKB.setEnabled(false);

    m_enableThes = false;
  }


  /**
   * Return enabled state of the thesaurus commands
   */
  public boolean isEnabledThesCommand()
  {
    return m_enableThes;
  }
  /**
   * Method to display the Dependencies view.
   */
  protected void showDependencies()
  {

    // Returns early on a null or empty selection.
    EMSelection[] selections = getSelectionManager().getAllSelections();
    
    if((selections != null && selections.length != 0) == false)
      return;

    // Type, session and id all come from the first selection only.
    int typeIndex = selections[0].getVxxType();
    VdbIDLSession objectSession = selections[0].getTargetSession();
    String indexName  = selections[0].getID();
    
    // All three must be usable: type not -1, a session, and a non-empty id. Otherwise nothing is
    // shown.
    if (typeIndex != -1 && objectSession != null && 
                                      indexName != null && !indexName.equals(""))    
    {
      try
      {
        // Building the view may throw VtoCreationFailureException, which becomes an alert instead
        // of a view.
        CtxwDependency dependency = 
              new CtxwDependency(typeIndex,
                                 indexName,
                                 objectSession,
                                 getObjectServer());
          // Shown through the property-sheet manager.
          getVtoPSManager().show(dependency);
      }
      catch(VtoCreationFailureException cfe)
      {
        // The exception text is shown with no title.
        showAlert(cfe.getMessage(), 1,
                                     1);
      }
    }
    else
    {
      return;
    }
    return;
  }
  
  /**
   * Method to display a Policy view
   */
  protected void doPolicyView(int viewType)
  {
    // Mirrors showDependencies, with viewType passed through to pick resume, synchronize or
    // optimize.
    EMSelection[] selections = getSelectionManager().getAllSelections();
    
    if((selections != null && selections.length != 0) == false)
      return;

    int typeIndex = selections[0].getVxxType();
    VdbIDLSession objectSession = selections[0].getTargetSession();
    String indexName  = selections[0].getID();
    
    // Same three conditions as in showDependencies; a folder or unnamed selection shows nothing.
    if (typeIndex != -1 && objectSession != null && 
                                      indexName != null && !indexName.equals(""))    
    {
      try
      {
        // viewType is the command id from commandIssued, for example MENU_OPTIMIZE.
        CtxwPolicyView policyView = 
              new CtxwPolicyView(indexName,
                                 objectSession,
                                 typeIndex, viewType,
                                 getObjectServer());
        getVtoPSManager().show(policyView);
      }
      catch(VtoCreationFailureException cfe)
      {
        // Failure to build the view is reported in an untitled alert.
        showAlert(cfe.getMessage(), 1,
                                     1);
      }
    }
    else
    {
      return;
    }
    return;
  }

  /** -----------------------------------------------------------------------
   * Method to create phrases
   * -----------------------------------------------------------------------
   */
  protected void doCreatePhrase()
  {
    // Returns early on a null or empty selection.
    EMSelection[] selections = getSelectionManager().getAllSelections();

    if((selections != null && selections.length != 0) == false)
      return;

    // Only user type 2 may continue; any other value, including -1, gets an alert and returns.
    if(getUserType() != 2)
    {
      showAlert(m_ctxMsgBundle.getMessage("6234", false),
                m_ctxMsgBundle.getMessage("1001", false),
                0,
                1);
      return;
    }
    
    // The selection check above ensures index 0 exists here.
    int typeIndex = selections[0].getVxxType();
    VdbIDLSession objectSession = selections[0].getTargetSession();
    String indexName  = selections[0].getID();
    
    // Needs a type, a session and a non-empty id before touching the tree.
    if (typeIndex != -1 && objectSession != null && 
                                      indexName != null && !indexName.equals(""))    
    {
      // dig things out and open the tabbed pages dialog
      DTreeItem item = getTree().getFocusedItem();
      VtoPropertySheet vtoProp;

      // The focused tree item must be a TreeItem whose proxy is a CtxwOneThesProxy; otherwise the
      // casts throw ClassCastException.
      CtxwOneThesProxy proxy = (CtxwOneThesProxy)((TreeItem)item).getProxy();
      CtxwThesView thesView = proxy.getThesObject();      

      // force the prop sheet to be created
      vtoProp = null;
      // Polls, without sleeping, until the view returns a property sheet.
      while (vtoProp == null)
        vtoProp = thesView.getPropertySheet();

      // wait for the prop sheet to become visible
      int count = 0;
      // Runs at least once; it ends only when the tab panel reports pages and the sheet is
      // visible.
      while ((count == 0 ) || !vtoProp.isVisible())
      {
        count = vtoProp.getTabPanel().getPageCount();
      }

      // get the hierarchy view
      CtxwThesViewHierPage hierView = null;
      // The first tab's content is cast to the hierarchy page, retrying until it is non-null.
      while (hierView == null)
      {
        hierView = (CtxwThesViewHierPage)vtoProp.getTabPanel().getPage(0).getContent();
      }

      // invoke doCreatePhrase on it
      hierView.doCreatePhrase();
    }
    else
    {
      return;
    }
    return;
  }

  /**
   * Create menus for try out panel
   */
  protected LWMenu[]  generateMenus()
  {
    // A session is looked up only after an alternate login, by the service in the client's
    // credentials.
    VdbIDLSession sessionIDL = null;
    if ( m_client.wasAlternateLogin() )
    {
      VTADbClientComponent dbMainClient = m_client;
      VtaDbSessionManager sm = dbMainClient.getDbSessionManager();
      VxxTargetCredentials vtc = dbMainClient.getCredentials();
      if ( (sm != null) && (vtc != null) )
        sessionIDL = sm.findSessionByTarget(vtc.service);
    }

    // Defaults to true, so a normal login, or no session found, counts as a newer database.
    m_DBVersionAfter815 = true;
    // A negative comparison with "8.1.6" marks an older database. Example: a session reporting
    // 8.1.5 sets this false and gets the text server menu.
    if ((sessionIDL != null) && (CtxwSession.compareDBVersion(sessionIDL, "8.1.6") < 0))
      m_DBVersionAfter815 = false;

    
    LWMenu[] ctxMenu;
    // Alternate login builds three menus, the third being either server or thesaurus. Otherwise
    // four are built, with server third and thesaurus fourth.
    if ( m_client.wasAlternateLogin() )
    {
      ctxMenu = new LWMenu[3];
    }
    else
    {
      ctxMenu = new LWMenu[4];
    }

    /*
     ** Index Menu
     */
    ctxMenu[0] = new LWMenu(m_ctxMsgBundle.getMessage("6017", false), 
                            new LWPopupMenu());
    
    // Object and schema view commands come first in the Index menu.
    ctxMenu[0].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_BY_OBJECTS,
                m_ctxMsgBundle.getMessage("2000", false)));
    
    ctxMenu[0].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_BY_SCHEMA,
                m_ctxMsgBundle.getMessage("2001", false)));

    ctxMenu[0].getSubMenu().add(new LWMenuSeparator());
    
    // Uses the same key as the alert title in doDetails.
    ctxMenu[0].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_DETAILS,
                m_ctxMsgBundle.getMessage("4620", false)));

    /*
     ** Index Task
     */
    ctxMenu[1] = new LWMenu(m_ctxMsgBundle.getMessage("6019", false),
                            new LWPopupMenu());

    // Adds basic index management commands
    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_CREATE,
                                m_ctxMsgBundle.getMessage("6005", false)));
    // Create-like, edit and remove ids are matched only in the superclass.
    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_CREATE_LIKE,
                                m_ctxMsgBundle.getMessage("6006", false)));
    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_EDIT,
                                m_ctxMsgBundle.getMessage("6008", false)));
    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_REMOVE,
                                m_ctxMsgBundle.getMessage("5197", false)));

    ctxMenu[1].getSubMenu().add(new LWMenuSeparator());    

    // These three items all lead to doPolicyView with their own ids.
    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_RESUME,
        m_ctxMsgBundle.getMessage("2004", false)));

    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_SYNCHRONIZE,
        m_ctxMsgBundle.getMessage("2005", false)));

    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_OPTIMIZE,
        m_ctxMsgBundle.getMessage("2006", false)));

    // Add Policy Views
    ctxMenu[1].getSubMenu().add(new LWMenuSeparator());                                     
    // Dependency view item.
    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_SHOW_DEPEND,
                      m_ctxMsgBundle.getMessage("6009", false)));

    ctxMenu[1].getSubMenu().add(new LWMenuSeparator());
    // Phrase creation item, always present in the task menu.
    ctxMenu[1].getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_CREATE_PHRASE,
                      m_ctxMsgBundle.getMessage("6032", false)));

    // With a single database, the third menu depends on the version found above.
    if (m_client.wasAlternateLogin())
    {
      // a single database: show either the text server or the thesaurus menu
      if (!m_DBVersionAfter815)
      {
        // Older databases get the text server menu; the thesaurus items stay null, so the
        // thesaurus enable methods do nothing.
        ctxMenu[2] = new LWMenu(m_ctxMsgBundle.getMessage("4300", false),
                              new LWPopupMenu());
        m_startserverci = new MenuCommandItem(CtxwMgrComponent.MENU_SERVER_START,
                                              m_ctxMsgBundle.getMessage("4319", false));
        ctxMenu[2].getSubMenu().add(m_startserverci);
        m_enablessci = false;
        if (!m_client.wasAlternateLogin())
          m_enablessci = true;
      }
      else
      {
        // Add Thesaurus menu
        ctxMenu[2] = new LWMenu(m_ctxMsgBundle.getMessage("4200", false), new LWPopupMenu());
        // Newer databases get the thesaurus menu; m_startserverci stays null.
        m_thesImportExport = new MenuCommandItem(CtxwMgrComponent.MENU_THES_IMPORT_EXPORT,
                                              m_ctxMsgBundle.getMessage("6237", false));
        ctxMenu[2].getSubMenu().add(m_thesImportExport);

        m_thesExtendKB = new MenuCommandItem(CtxwMgrComponent.MENU_THES_EXTEND_KB,
                                              m_ctxMsgBundle.getMessage("6240", false));
        ctxMenu[2].getSubMenu().add(m_thesExtendKB);

        m_enableThes = false;
        if (!m_client.wasAlternateLogin())
          m_enableThes = true;
      }
    }
    else
    {
      // Without alternate login, both menus are built.
      ctxMenu[2] = new LWMenu(m_ctxMsgBundle.getMessage("4300", false), new LWPopupMenu());

      m_startserverci = new MenuCommandItem(CtxwMgrComponent.MENU_SERVER_START,
          m_ctxMsgBundle.getMessage("4319", false));
      ctxMenu[2].getSubMenu().add(m_startserverci);
  
      // The login here was not alternate, so the flag ends true.
      m_enablessci = false;
      if (!m_client.wasAlternateLogin())
        m_enablessci = true;

      // Add Thesaurus menu
      ctxMenu[3] = new LWMenu(m_ctxMsgBundle.getMessage("4200", false), new LWPopupMenu());
      m_thesImportExport = new MenuCommandItem(CtxwMgrComponent.MENU_THES_IMPORT_EXPORT,
                                            m_ctxMsgBundle.getMessage("6237", false));
      ctxMenu[3].getSubMenu().add(m_thesImportExport);

      m_thesExtendKB = new MenuCommandItem(CtxwMgrComponent.MENU_THES_EXTEND_KB,
                                            m_ctxMsgBundle.getMessage("6240", false));
      ctxMenu[3].getSubMenu().add(m_thesExtendKB);

      // Likewise ends true in this branch.
      m_enableThes = false;
      if (!m_client.wasAlternateLogin())
        m_enableThes = true;
    }

    // add ConText to file menu    
    LWMenu menu = getContainer().getFileMenu();
    
    // Each File item is inserted at position 0, so the last added shows first: Connect,
    // Disconnect, Enable Roles, then the separator above the existing items.
    menu.getSubMenu().add(new LWMenuSeparator(), 0);

    menu.getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_ENABLE_ROLES,
          m_ctxMsgBundle.getMessage("6020", false)), 0);

    menu.getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_DISCONNECT,
                                              m_ctxMsgBundle.getMessage("6021", false)), 0);

    menu.getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_CONNECT,
                                              m_ctxMsgBundle.getMessage("6022", false)), 0);

    // add context help menu items
    menu = getContainer().getHelpMenu();
    
    // Help items are also inserted at position 0, so Help Contents ends above Search Help, Using
    // Help and the separator, with About below them.
    menu.getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_ABOUT,
                m_ctxMsgBundle.getMessage("2002", false)), 0);

    menu.add(new LWMenuSeparator(), 0);
    
    menu.getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_USING_HELP,
                m_ctxMsgBundle.getMessage("6025", false)), 0);

    menu.getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_SEARCH_HELP,
                m_ctxMsgBundle.getMessage("6026", false)), 0);

    menu.getSubMenu().add(new MenuCommandItem(CtxwMgrComponent.MENU_HELP_CONTENTS,
                                              m_ctxMsgBundle.getMessage("6024", false)), 0);
    
    // Runs after every item is in place.
    getCommandAdapter().checkStandardMenus();
    
    // The File and Help changes were made in place; only the new menus are returned.
    return ctxMenu;
  }

  /**
   * Create tool bar for use with this application
   */
  protected ToolBar generateToolBar()
  {
    ToolBar toolBar;
    
    // add our connect button and the standard 4
    toolBar = new ToolBar();
    // Connect, create, create-like and remove buttons, then a separator before help; create is
    // bound to MENU_CREATE.
    toolBar.addItem(createConnectButton());
    toolBar.addItem(createCreateButton(MENU_CREATE));
    toolBar.addItem(createCreateLikeButton());
    toolBar.addItem(createRemoveButton());
    toolBar.addItem(new ToolBarSeparator());

    // add a handle to conText online help:
    toolBar.addItem(createHelpButton());
    
    return toolBar;
  }
  
  /**
   * Method is used to populate the tree with root nodes.  Each root node in the
   * tree is a connection node aka a database.
   */
  public void populateTree(VtaEmTree tree)
  {
    CtxwDbObjectSource objectSource;
    CtxwDbSchemaSource schemaSource;
    Object userObject = null;
    // The static container is set before any root node is built.
    VTATreeNodeBase.setContainer(getContainer());

    // Both data sources share one registry from getCredentialRegistry.
    CredentialRegistry credReg = getCredentialRegistry();
    objectSource = new CtxwDbObjectSource(tree, m_client, credReg); 
    // Both roots are built on every call with an empty label and a null user object; only one is
    // attached below.
    m_rootNodeObject = new TreeRootNode( "", userObject,
                                       (TreeDataSource) objectSource, null,
                                       "oracle_sysman_database_container" );

    schemaSource = new CtxwDbSchemaSource(tree, m_client, credReg); 
    m_rootNodeSchema = new TreeRootNode( "", userObject,
                                       (TreeDataSource) schemaSource, null,
                                       "oracle_sysman_database_container" );

    // Attaches the root chosen by m_bySchema, which is false unless the view was switched.
    if(m_bySchema)
      tree.setRoot(m_rootNodeSchema);
    else
      tree.setRoot(m_rootNodeObject);
  }
  
  /**
   * Simple method that controls which datasource to use
   * and rebuild the tree.
   */
  private void displayTree(boolean schema)
  {
    // Does nothing when the requested view is already shown. Swapping needs populateTree to have
    // built both roots first.
    if(m_bySchema != schema)
    {
      m_bySchema = schema;
      if(m_bySchema){
        getTree().setRoot(m_rootNodeSchema);
      }
      else{
        getTree().setRoot(m_rootNodeObject);
      }
    }
  }

  protected boolean getCheckSysPrivs()
  {
    // Always false.
    return false;
  }
  
  /**
   * Method returns the menu source for this menu.
   */
  public VtaMenuFactory getMenuFactory()
  {
    // Created once on first call; callers all share that instance.
    if(m_menuSource == null)
    {
      m_menuSource = new CtxwMenuFactory(this);
    }
    return(m_menuSource);
  }

  /**
   * This method is fired when the selection is changed.  It is used
   * to dynamically enable/disable toolbar button items.
   */
   protected void updateToolbarOnSelectionChanged()
   {
      // Only the first selection is used. Folder nodes clear the name, so the factory gets a type
      // without an object name.
      EMSelection[] selections = getSelectionManager().getAllSelections();
      
      String selectedType = "";
      String selectedName = "";
      VdbIDLSession targetSession = null;
      
      if(selections != null && selections.length > 0)
      {
        // The selection's numeric type is turned into a name before it reaches the factory.
        selectedType = CtxwTypeConstants.typeIndexToName(selections[0].getVxxType());
        selectedName = selections[0].getID();
        targetSession = selections[0].getTargetSession();
        if(selections[0].isNodeTypeFolder() == true)
          selectedName = "";
      }

      ((CtxwMenuFactory)getMenuFactory()).updateToolbar(selectedType, selectedName, 
                                                        targetSession,
                                                        VtoObject.getInitAdvMode(),
                                                        toolBar); 
   }
   
  /**
   * This method is used to dynamically update our popup menu
   * when it is mapped and tied to the selection manager.
   */
  protected void updatePopupMenu(LWPopupMenu menu)
  {
    // A null menu is ignored.
    if(menu == null)
      return;
    
    EMSelection[] selections = getSelectionManager().getAllSelections();
    
    String selectedType = "";
    String selectedName = "";
    VdbIDLSession targetSession = null;
    
    // Same rules as the toolbar: first selection only, with folder names cleared.
    if(selections != null && selections.length > 0)
    {
      selectedType = CtxwTypeConstants.typeIndexToName(selections[0].getVxxType());
      selectedName = selections[0].getID();
      targetSession = selections[0].getTargetSession();
      if(selections[0].isNodeTypeFolder() == true)
        selectedName = "";
    }

    // The factory fills the given popup from type, name and session.
    getMenuFactory().updateMenu(selectedType, selectedName, targetSession, menu); 
  }

  /**
   * Shows an alert message box without a title.
   */
  protected int showAlert(String text, int type, int options)
  {
    // Passes a null title, so the alert keeps its default title.
    return showAlert(text, null, type, options);
  }
  
  /**
   * Shows an alert message box; returns 4 when there is no frame.
   */
  public int showAlert(String text, String title, int type, int options)
  {
    // Without a frame no alert is shown and 4 is returned; otherwise the alert's own result is
    // returned.
    if(myContainer.getFrame() != null)
    {
      Alert alert = new Alert(myContainer.getFrame(), text, type, options);
      if(title != null)
        alert.setTitle(title);
      return alert.runAlert();
    }
    else
    {
      return 4;
    }
  }
  
  /**
   * This method is used to inform this class that the underlaying gui object
   * has been created.
   */
  public void objectCreated(VtoAdminObjectEvent evnt)
  {
    // A create event reloads the widget if one is shown.
    refreshMCW();
  }

  /**
   * This method is used to inform this class that this object has
   * been modified.
   */  
  public void objectModified(VtoAdminObjectEvent evnt)
  {
    // Same refresh for a modification.
    refreshMCW();
  }

  /** Called by the DataComponent to notify that the object has been removed.
   */  
  public void objectRemoved(VtoAdminObjectEvent evnt)
  {
    // an index's nodes and their owner's have its list's type (22, 23), not the index's (19, 20); read
    // first, as the refresh below expands the Indexes folder again on a thread of its own
    if (evnt.getSource() instanceof CtxwPolicyView)
      getTree().refreshNodesWithChildOfTypes(new String[] {CtxwTypeConstants.typeIndexToName(22), CtxwTypeConstants.typeIndexToName(23)});
    // The superclass does the rest of the removal handling.
    super.objectRemoved(evnt);
  }

  /**
   * Uses the first selection's session; with an empty selection it returns -1.
   */
  public int getUserType()
  {
    EMSelection[] selections = this.getSelectionManager().getAllSelections();
    if(selections.length > 0)
      return CtxwSession.lookupUserType(selections[0].getTargetSession());

    return -1;
  }

  /**
   * Event handler for focus change
   */
  public void focusGained(FocusEvent e)
  {
    // Focus on the tree makes it the selection source; focus on the widget or its grid makes the
    // widget the source.
    if (e.getComponent() == getTree())
    {
      getSelectionManager().setCurrentSelectionComponent(getTree());
    }
    else if ((e.getComponent() == m_MCW) || (e.getComponent() == m_MCW.getGrid()))
    {
      getSelectionManager().setCurrentSelectionComponent(m_MCW);
    }
  }

  public CredentialRegistry getCredentialRegistry()
  {
    if (m_credentialRegistry != null)
      return m_credentialRegistry;
    // The client's store is cached; a null result is fetched again on the next call.
    m_credentialRegistry = ( m_client.getStandaloneStore() );
    return m_credentialRegistry;
  }

  /**
   * Builds a new multi-column widget on the task scheduler, wires it to this component and shows
   * it in the detail panel.
   */
  private class ShowCtxwMCWRunnable implements Runnable
  {
    /**
     * Properties used to build the widget.
     */
    private EMMCWProperty _property;
    
    public ShowCtxwMCWRunnable(EMMCWProperty property)
    {
      _property = property;
    }

    public void run()
    {
      // Wait cursor over the whole component while the widget is built.
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), CtxwMgrComponent.this);
      // The old widget is cleaned up before m_MCW points to the new one.
      cleanUpMCW();
      m_MCW = new CtxwMultiColumnWidget(_property, CtxwMgrComponent.this);
      // This component listens to focus on the widget and its grid so focusGained can switch the
      // selection source.
      m_MCW.addFocusListener(CtxwMgrComponent.this);
      m_MCW.getGrid().addFocusListener(CtxwMgrComponent.this);
      m_MCW.setMenuFactory(getMenuFactory());
      m_MCW.setCommandAdapter(getCommandAdapter());
      // Row selections in the table are reported to this component.
      m_MCW.getTable().addRowSelectListener(CtxwMgrComponent.this);
      // The panel shows the new widget only after all listeners and the factory are attached.
      getDetailPanelToo().showMCW(m_MCW);
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), CtxwMgrComponent.this);
    }
  }

}
