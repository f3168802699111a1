/*
 * Builds the concrete standby console window on top of the base component. It fills the tree from
 * a root node, and in init it creates a command handler and attaches the handler, client, user and
 * repository to the tree. It also builds the object and help menus and a four-button toolbar. It
 * dispatches help, about and toolbar-refresh commands, and keeps the toolbar state in step with
 * the selection. The constructor registers the instance as the application in StandbyUtil and
 * destroy clears it, so StandbyUtil.getApp() points at this window only between the two calls.
 */
package oracle.sysman.vt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.standby.events.HSEventListener;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaDbApp.VtaQuickTourProvider;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyComponent extends StandbyBaseComponent implements CommandListener, 
                                                                      HSEventListener,
                                                                      VtaQuickTourProvider
{

  public static String QUICK_TOUR = "/oracle/sysman/qtour/console/dbm7_01.htm";
  public StandbyCommandHandler m_commandHandler = null;
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");
  
  static MessageBundle m_StandbyMsgBundle = new MessageBundle("Standby");
  private boolean m_alternateLogin;
  private StandbyMenuFactory m_menuSource = null;

  /**
   * A resolver and this instance are registered globally in StandbyUtil during construction,
   * before init runs.
   */
  public StandbyComponent ( WebApplication wa )
  {
    super(wa);
    StandbyUtil.setResolver(new StandbyResolver());
    StandbyUtil.setApp(this);
  }

  protected String getApplicationString()
  {
    return new String (m_StandbyMsgBundle.getMessage("3012", false));
  }


  public void populateTree ( StandbyTree tree )
  {
    VxxtTRACE.out("StandbyComponent::populateTree() 1");

    // The container is set on VTATreeNode before the root node is built. The root is wrapped in a
    // TreeRootNode with an empty label and a fixed container type string.
    VTATreeNode.setContainer( getContainer() );
    StandbyRootNode root = new StandbyRootNode( tree, m_client );
    tree.setRoot(new TreeRootNode( "",
                                   null,
                                   root,
                                   null,
                                   "oracle_sysman_database_container" ));
  }

  public void init()
  {
    // Debug tracing is switched on only in VOB mode, and before super.init so the superclass's
    // initialisation is traced too.
    if (StandbyUtil.getVobMode()) setTrace();

    super.init();

    m_alternateLogin = m_client.wasAlternateLogin();
    // After an alternate login, init shows message 1006 and returns at once. No command handler is
    // created, no listener is registered and the tree gets no client or repository, so
    // m_commandHandler stays null.
    if (m_alternateLogin)
    {
      String msg = m_StandbyMsgBundle.getMessage("1006", true);
      AppAlert alert = new AppAlert((BufferedFrame)myContainer.getFrame(),0,1);
      alert.setMessage(msg);
      alert.runAlert();
      return;
    }

    // The value comes from the overridable getCheckSysPrivs, which returns false here.
    getStandbySessionManager().setCheckSysPrivs(getCheckSysPrivs());

    // Create command handler
    m_commandHandler =
      new StandbyCommandHandler( (BufferedFrame)myContainer.getParent(),
                          this,
                          getSelectionManager(),
                          getDbSessionManager(),
                          this,
                          getObjectServer(),
                          m_client,
                          getTree());

    // The handler just created gets the frame's parent, this component as two collaborators, the
    // selection, session and object managers, the client and the tree. It must have its command
    // adapter before the tree receives it.
    m_commandHandler.setAdapter( getCommandAdapter() );

    // pass client reference to the tree
    getTree().setClient(m_client);
    getTree().setVdvUser(getVdvUser());
    getTree().setStandbyCommandHandler(m_commandHandler);
    // From here on, this component receives HS events through StandbyUtil.
    StandbyUtil.addHSEventListener(this);
    StandbyRepository repository = new StandbyRepository( getRepositorySession(), (BufferedFrame)myContainer.getFrame());
    getTree().setRepository( repository );
    // Marked initialised only after the client, user, handler and repository are all in place.
    getTree().setInit(true);
    setHelpBook( "master" );
    setHelpTopic( "standby_what_is_oracle_data_guard_manager" );

  }

  /**
   * A subclass can override this hook. This class never asks for system privileges to be checked.
   */
  protected boolean getCheckSysPrivs()
  {
    return false;
  }

  protected LWMenu[] generateMenus()
  {

    // Only the first popup is created and filled. The second slot stays null.
    LWPopupMenu[] popups = new LWPopupMenu[2];
    popups[0] = new LWPopupMenu();
    popups[1] = null;

    LWMenu[] menus = new LWMenu[2];
    menus[0] = new LWMenu( m_vtcMsgBundle.getMessage("3005", false), popups[0] );
    // The second menu is the object menu built elsewhere.
    menus[1] = getObjectMenu();

    MenuCommandItem item;
    item = new MenuCommandItem( 14517,
                                VxxUtil.stbyMsgBundle.getMessage("3024", false) );
    popups[0].add( item );

    item = new MenuCommandItem( 14539,
                                VxxUtil.stbyMsgBundle.getMessage("13217", false) );
    popups[0].add( item );

    item = new MenuCommandItem( 14524,
                                VxxUtil.stbyMsgBundle.getMessage("3026", false) );
    // Commands 14524 and 14538 are added but hidden. Other code can reveal them with setVisible.
    item.setVisible(false);
    popups[0].add( item );

    item = new MenuCommandItem( 14538,
                                VxxUtil.stbyMsgBundle.getMessage("4184", false) );
    item.setVisible(false);
    popups[0].add( item );
 
    // Add help-specific menu items
    LWMenu menu = getContainer().getHelpMenu();

    // Commands 101 and 102 added to the help menu here are handled in commandIssued as help
    // contents and help search.
    menu.getSubMenu().add(new MenuCommandItem(101,
                                                   m_vtaMsgBundle.getMessage("3016", false)));
    menu.getSubMenu().add(new MenuCommandItem(102,
                                                   m_vtaMsgBundle.getMessage("3031", false)));
    menu.getSubMenu().add(new LWMenuSeparator());
    menu.getSubMenu().add(new MenuCommandItem(14523,
                                                   m_vtcMsgBundle.getMessage("3202", false)));
    menu.getSubMenu().add(new MenuCommandItem(14525,
                                                   m_vtaMsgBundle.getMessage("4501", false)));
    menu.getSubMenu().add(new LWMenuSeparator());
    menu.getSubMenu().add(new MenuCommandItem(14522,
					                           VxxUtil.stbyMsgBundle.getMessage("3023", false)));

    (getCommandAdapter()).checkStandardMenus();

    return menus;
  }


  /**
   * Returns a toolbar with create, refresh, view-log and help buttons, in that order.
   */
  protected ToolBar generateToolBar()
  {
    // Add the buttons defined for the toolbar
    ToolBar tb  = new ToolBar();
    ToolBarCommandButton tbcb = null;

    // Create button
    tb.addItem( createCreateButton() );
    // for Refresh button
    tb.addItem( createRefreshButton() );
    // for View Log button
    tb.addItem( createViewLogButton() );
  
    // for Help button
    tb.addItem( createHelpButton() );

    return ( tb );
  }
  
  
  /**
   * Created on first request, then reused.
   */
  public VtaMenuFactory getMenuFactory()
  {
    if(m_menuSource == null)
      m_menuSource = new StandbyMenuFactory();
    return(m_menuSource);
  }

  protected void updateToolbarOnSelectionChanged()
  {
    VxxtTRACE.out( "updateToolbarOnSelectionChanged()" );

    ToolBarItem[] items = toolBar.getItems();

    // Returns early when there are no toolbar items to update.
    if(items == null || items.length <= 0 )
      return;

    EMSelection[] selections = getSelectionManager().getAllSelections();
    for (int i = 0; i < items.length; i++)
    {
      int cmdId = -1;

      // Only command buttons and toggle buttons carry a command id. Any other item keeps -1 and is
      // skipped.
      if( items[i] instanceof ToolBarCommandButton )
      {
        cmdId = ((ToolBarCommandButton)items[i]).getCommandId();
      }
      else if( items[i] instanceof ToolBarCommandToggleButton )
      {
        cmdId = ((ToolBarCommandToggleButton)items[i]).getCommandId();
      }

      if (cmdId != -1)
      {
        // Only commands 10504 and 14521 have their state refreshed. Every other id is left
        // unchanged.
        switch (cmdId)
        {
          case 10504:
            _updateUIAdvanced(items[i], selections);
            break;
          case 14521:
            updateUIViewLog(items[i], selections);
            break;
          default:
            break;
        }
      }
    }
  }


  private void updateUIViewLog(ToolBarItem item, EMSelection[] selections)
  {
    boolean enabled = false;
    // Enabled only when the first selection has a target session. Null or empty selections disable
    // the item, and later selections are not checked.
    if ((selections != null) && (selections.length > 0))
    {
      if (selections[0].getTargetSession() != null)
        enabled = true;
    }
    item.setEnabled(enabled);
  }

  private void _updateUIAdvanced(ToolBarItem item, EMSelection[] selections)
  {
    boolean checked = false;
    // The toggle state follows the global flag from VtoObject.getInitAdvMode() rather than the
    // current selection. Non-toggle items are left as they are.
    if (VtoObject.getInitAdvMode())
      checked = true;

    if(item instanceof ToolBarCommandToggleButton)
    {
      ((ToolBarCommandToggleButton)item).setState(checked);
    }
  }

  protected String getQuickTourTopic()
  {
    return QUICK_TOUR;
  }


    /**
     * Called when an emSDK command is issued
   */
  public void commandIssued(CommandEvent ce)
  {

    // The superclass handles the command first. The local switch then adds help, about and toolbar
    // handling, and ignores unknown ids.
    super.commandIssued(ce);

    switch ( ce.getCommandId() )
    {

        case 102:
        {
           myContainer.showHelpSearch();
           break;
        }

        case 101:
        {
          myContainer.showHelpContents();
          break;
        }


        case 103:
        {
          myContainer.showHelpTopic( "vtc", "using_help" );
          break;
        }


        case 104:
        {
          VtxAboutDialog stAboutDialog= null;
          stAboutDialog = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
          stAboutDialog.runAlert();
          break;
        }

       // Toggling 10504 re-syncs the toolbar, so the button's state again matches
       // VtoObject.getInitAdvMode().
       case 10504:
       {
         updateToolbarOnSelectionChanged();
         break;
       }

       case 14540:
       {
         myContainer.showHelpTopic( "master", "standby_DRWiz_Requirements" );
         break;
       }

       default:
       {
           ;
       }
    }
  }

  private void setTrace()
  {
    VxxtTRACE.enableDebugTracing();
    VxxtTRACE.traceEnabled(true);
  }


  public void notify(EventNotification [] ntArr )
  {
      // ntArr must not be null. Each notification is passed to the single-event overload, which
      // only traces it.
      for (int i = 0; i < ntArr.length; i++)
      {
        notify (ntArr[i]);
      }
  }

  public void notify(EventNotification eventNotify)
  {
    VxxtTRACE.out( "StandbyComponent::notify");  
  }

  public void destroy() 
  { 
    VxxtTRACE.out( "StandbyComponent::Destroy()");  
    // Cleared before the superclass teardown, so StandbyUtil.getApp() returns null from then on.
    StandbyUtil.setApp(null);
    super.destroy(); 
  }

}
