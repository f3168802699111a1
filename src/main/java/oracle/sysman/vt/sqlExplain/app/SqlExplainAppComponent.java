/*
 * Hosts an explain-plan panel with its SQL text, adds File, Edit, View and Drilldown menu entries
 * and a toolbar around it, and routes user commands to it. initClient reads the launch context,
 * creates the panel, subscribes to its step-selection and status events, builds the menus and
 * toolbar, syncs the view controls with the panel's current view, then subscribes to menu-state
 * changes. retrieveExplainPlan disables the frame and schedules this component as a task, and
 * runTask loads the plan, then either re-enables the frame or ends the application. Command ids up
 * to 54 go to the panel's plan command handler, higher ids are handled here. Events coming back
 * from the panel move check images, radio states and enabled flags on the menu items and toolbar
 * buttons this class keeps in fields.
 */
package oracle.sysman.vt.sqlExplain.app;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemGroup;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.sqlExplain.xPlanBean.ClientDataMgr;
import oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanBean;
import oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanWTextBean;
import oracle.sysman.vt.sqlExplain.xPlanBean.MenuStateChangedEvent;
import oracle.sysman.vt.sqlExplain.xPlanBean.MenuStateListener;
import oracle.sysman.vt.sqlExplain.xPlanBean.StatusChangedEvent;
import oracle.sysman.vt.sqlExplain.xPlanBean.StatusListener;
import oracle.sysman.vt.sqlExplain.xPlanBean.StepSelectionEvent;
import oracle.sysman.vt.sqlExplain.xPlanBean.StepSelectionListener;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own menu commands, its toolbar and the panel's step, status and menu-state
 * events, and acts as the Task that loads the plan in the background.
 */
public class SqlExplainAppComponent extends BaseAppComponent
    implements CommandListener,
               ToolBarActionListener,
               StepSelectionListener,
               StatusListener,
               MenuStateListener,
               Task
{
    /**
     * Ids 55 to 57 lie above the range commandIssued forwards to the plan handler, so they are
     * handled in this class.
     */
    public static final int COPYSELECTION_CMD         = 55;
    public static final int SELECTALL_CMD             = 56;

    public static final int OUTLINEEDITOR_CMD         = 57;                 

    /**
     * Action-command strings set on the two view radio menu items; ActionEventRelay maps them back
     * to command ids.
     */
    static final String GRAPHICAL_STRCMD = "Graphical";
    static final String TABULAR_STRCMD   = "Tabular";

    /**
     * Delay passed to TaskScheduler.schedule before runTask loads the plan.
     */
    private static final int APPLICATION_INITIAL_REFRESH_DURATION = 100;   

    /**
     * Turns action events from the Graphical and Tabular radio menu items into CommandEvents with
     * ids 34 and 35 and passes them to commandIssued. Both ids are at most 54 and the source is a
     * menu item rather than a ToolBarButton, so they reach the plan command handler. Any other
     * action command is ignored.
     */
    private class ActionEventRelay implements ActionListener
    {  
        private SqlExplainAppComponent m_appComponent = null;

        ActionEventRelay(SqlExplainAppComponent appComponent)
        { 
            m_appComponent = appComponent;
        }

        public void actionPerformed(ActionEvent e)
        {
            String command = e.getActionCommand();

            if(command.equals(GRAPHICAL_STRCMD))
              m_appComponent.commandIssued(new CommandEvent(e.getSource(),34));
            else if(command.equals(TABULAR_STRCMD))
              m_appComponent.commandIssued(new CommandEvent(e.getSource(),35));     
        }
    } 

    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");
    private static ImageBundle s_imgBundle = new ImageBundle("VtSqlExplain");
    private static ImageBundle s_vtxImgBundle = ImageBundle.getImageBundle("Vtx");
    /**
     * Check-mark image put on the selected zoom or orientation entry; updMenuItemStates moves it
     * between entries.
     */
    private Image s_checkImg = s_vtxImgBundle.getImage("1000");
    /**
     * Both radios are created only when the tuning pack is installed and stay null otherwise;
     * every use below sits behind a tuningPackInstalled check.
     */
    private ToolBarRadio m_tabularRadio = null;
    private ToolBarRadio m_graphicalRadio = null;
    /**
     * The radio menu items are created eagerly but are only put into the View menu when the tuning
     * pack is installed.
     */
    private LWRadioButtonMenuItem m_tabularItem  = new LWRadioButtonMenuItem();  
    private LWRadioButtonMenuItem m_graphicalItem  = new LWRadioButtonMenuItem();   
    private CheckboxMenuCommandItem m_showStepDescItem = null;      
    private LWMenuItem m_expandStepItem = null;
    private LWMenuItem m_collapseStepItem = null;
    private LWMenu m_zoomMenu = null;                     
    private LWMenu m_orientMenu = null;                   
    /**
     * Gathers the menu items and toolbar buttons for commands 32 and 33, whose enabled state
     * stepSelected sets from the selected step's position.
     */
    private Vector m_planWalkItems = new Vector(4);
    private ExplainPlanWTextBean m_xPlanWTextPanel = null;
    private String m_applicationDisplayName = null;

    public SqlExplainAppComponent(WebApplication container)
    {
        super(container);
        m_applicationDisplayName = container.getDisplayName();
    }

    /**
     * Adds the item at the end of the menu (index -1) and subscribes this component to its id, so
     * choosing it calls commandIssued. Checkbox items added here start unchecked.
     */
    private LWMenuItem appendMenuItem(LWMenu parent,
                                      int cmdId,
                                      String msgKey,
                                      boolean isCheckedMenuItem)
    {
        LWMenuItem item = null;

        if(isCheckedMenuItem == false)
          item = new MenuCommandItem(cmdId,s_msgBundle.getMessage(msgKey));
        else
          item = new CheckboxMenuCommandItem(cmdId,s_msgBundle.getMessage(msgKey));

        parent.getSubMenu().add(item,-1);
        addCommandListener(this,cmdId);

        return item;
    }

    /**
     * Inserts at index 0, so among several prepended items the one added last appears at the top.
     * Unlike appendMenuItem, checkbox items added here start checked.
     */
    private LWMenuItem prependMenuItem(LWMenu parent,
                                       int cmdId,
                                       String msgKey,
                                       boolean isCheckedMenuItem)
    {
        LWMenuItem item = null;

        if(isCheckedMenuItem == false)
          item = new MenuCommandItem(cmdId,s_msgBundle.getMessage(msgKey));
        else 
        {
          CheckboxMenuCommandItem citem = new CheckboxMenuCommandItem(cmdId,s_msgBundle.getMessage(msgKey));
          citem.setState(true);
          item = citem;
        }

        parent.getSubMenu().add(item,0);
        addCommandListener(this,cmdId);

        return item;
    }

    /**
     * Runs only outside the browser. The separator goes in at index 0 first and item 48 is then
     * placed above it, so both end up at the top of the existing File menu.
     */
    private void addFileMenuItems()
    {
        if(m_xPlanWTextPanel.isInBrowser() == false)
        {
          LWMenu fileMenu = getContainer().getFileMenu();
          fileMenu.getSubMenu().add(new LWMenuSeparator(),0);
          prependMenuItem(fileMenu,48,"3500",false);
        }
    } 

    private void addEditMenuItems(LWMenu editMenu)
    { 
        appendMenuItem(editMenu,COPYSELECTION_CMD,"3511",false);
        appendMenuItem(editMenu,SELECTALL_CMD,"3512",false);    
    }

    /**
     * Everything except the zoom and orientation entries is inserted at index 0, so the menu is
     * built bottom-up. With the tuning pack the final order from the top is 31, 32, 33, separator,
     * expand, collapse, separator, Graphical, Tabular, separator, zoom submenu, orientation
     * submenu, separator, checkbox 30, separator, then the default View entries.
     */
    private void addViewMenuItems(LWMenu viewMenu)
    {
        LWMenuItem mitem = null;

        viewMenu.getSubMenu().add(new LWMenuSeparator(),0);
        mitem = prependMenuItem(viewMenu,30,"3520",true); 
        if(mitem instanceof CheckboxMenuCommandItem)
          m_showStepDescItem = (CheckboxMenuCommandItem)mitem;
        
        // The view switch and the zoom and orientation submenus exist only with the tuning pack,
        // which is why m_zoomMenu and m_orientMenu can be null elsewhere.
        if(m_xPlanWTextPanel.tuningPackInstalled() == true)
        {
          viewMenu.getSubMenu().add(new LWMenuSeparator(),0);

          m_orientMenu = new LWMenu(s_msgBundle.getMessage("3524"),new LWPopupMenu());  
          viewMenu.getSubMenu().add(m_orientMenu,0);                  
          // Orientation entries 36 to 39 are appended in order, and 36 starts with the check
          // image.
          mitem = appendMenuItem(m_orientMenu,36,"3531",false);
          mitem.setImage(s_checkImg);
          mitem = appendMenuItem(m_orientMenu,37,"3532",false);                   
          mitem = appendMenuItem(m_orientMenu,38,"3533",false);                    
          mitem = appendMenuItem(m_orientMenu,39,"3534",false); 

          m_zoomMenu = new LWMenu(s_msgBundle.getMessage("3535"),new LWPopupMenu());  
          viewMenu.getSubMenu().add(m_zoomMenu,0);
          // Zoom entries are appended as 47 and then 40 through 46. The check image goes on 43,
          // the item just added before the setImage call.
          mitem = appendMenuItem(m_zoomMenu,47,"3543",false);  
          mitem = appendMenuItem(m_zoomMenu,40,"3536",false); 
          mitem = appendMenuItem(m_zoomMenu,41,"3537",false); 
          mitem = appendMenuItem(m_zoomMenu,42,"3538",false); 
          mitem = appendMenuItem(m_zoomMenu,43,"3539",false); 
          mitem.setImage(s_checkImg); 
          mitem = appendMenuItem(m_zoomMenu,44,"3540",false);                     
          mitem = appendMenuItem(m_zoomMenu,45,"3541",false);                       
          mitem = appendMenuItem(m_zoomMenu,46,"3542",false);                       

          viewMenu.getSubMenu().add(new LWMenuSeparator(),0);
          // Both radio items share one item group and one relay listener, so they act as a single
          // choice between graphical and tabular view.
          LWMenuItemGroup itemGrp = new LWMenuItemGroup();  
          ActionEventRelay listener = new ActionEventRelay(this);

          m_tabularItem.setLabel(s_msgBundle.getMessage("3530")); 
          m_tabularItem.setActionCommand(TABULAR_STRCMD);                
          m_tabularItem.addActionListener(listener);           
          m_tabularItem.setMenuItemGroup(itemGrp);
          viewMenu.getSubMenu().add(m_tabularItem,0);   
            
          m_graphicalItem.setLabel(s_msgBundle.getMessage("3529")); 
          m_graphicalItem.setActionCommand(GRAPHICAL_STRCMD);                  
          m_graphicalItem.addActionListener(listener);           
          m_graphicalItem.setMenuItemGroup(itemGrp); 
          viewMenu.getSubMenu().add(m_graphicalItem,0);                    
        }

        viewMenu.getSubMenu().add(new LWMenuSeparator(),0); 
        m_collapseStepItem = prependMenuItem(viewMenu,52,"3545",false);
        m_expandStepItem = prependMenuItem(viewMenu,51,"3544",false); 

        viewMenu.getSubMenu().add(new LWMenuSeparator(),0);
        mitem = prependMenuItem(viewMenu,33,"3523",false);
        // Only the entries for 33 and 32 are stored. Entry 31 is not in the vector, so
        // stepSelected never changes it.
        m_planWalkItems.addElement(mitem);
        mitem = prependMenuItem(viewMenu,32,"3522",false);
        m_planWalkItems.addElement(mitem);
        mitem = prependMenuItem(viewMenu,31,"3521",false);
    }

    /**
     * Entry 49 is always present. The outline-editor entry is appended after a separator only when
     * the tuning pack is installed.
     */
    private void addDrilldownMenuItems(LWMenu drilldownMenu)
    {
         appendMenuItem(drilldownMenu,49,"3562",false);                              
         if(m_xPlanWTextPanel.tuningPackInstalled() == true)
         {
           drilldownMenu.getSubMenu().add(new LWMenuSeparator());
           appendMenuItem(drilldownMenu,OUTLINEEDITOR_CMD,"3561",false);                                           
         }
    }

    private void addEditMenu()
    {
        LWMenu editMenu = new LWMenu(s_msgBundle.getMessage("3510"),new LWPopupMenu());
        addEditMenuItems(editMenu);
        addMenu(editMenu);
    }

    /**
     * Reuses the container's default View menu, so the items added here sit above its existing
     * entries.
     */
    private void addViewMenu()
    {
        LWMenu viewMenu = getDefaultViewMenu();
        addViewMenuItems(viewMenu);
        addMenu(viewMenu);
    }

    private void addDrilldownMenu()
    {
        LWMenu drilldownMenu = new LWMenu(s_msgBundle.getMessage("3560"),new LWPopupMenu());   
        addDrilldownMenuItems(drilldownMenu);
        addMenu(drilldownMenu);
    }

    /**
     * Toolbar clicks reach toolBarItemActionPerformed, which passes them to the plan command
     * handler. The view radios 34 and 35 appear only with the tuning pack, and button 48 only
     * outside the browser, matching the File menu entry.
     */
    private void createToolbar()
    {
        ToolBarButton tbb = null;
        ImageStrip    img = null;
        ToolBar tbar = new ToolBar();

        tbar.addToolBarActionListener(this);

        if(m_xPlanWTextPanel.tuningPackInstalled() == true)
        { 
          ToolBarRadio graphical = new ToolBarRadio(34,s_imgBundle.getImage("1009"));
          graphical.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3529")));
          tbar.addItem(graphical);        
          m_graphicalRadio = graphical;
       
          ToolBarRadio tabular = new ToolBarRadio(35,s_imgBundle.getImage("1008"));
          tabular.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle.getMessage("3530"))); 
          tbar.addItem(tabular);
          m_tabularRadio = tabular;

          tbar.addItem(new ToolBarSeparator());  
        } 

        img = new ImageStrip(s_imgBundle.getImage("1000"),17);
        tbb = new ToolBarCommandButton(31,img);
        tbb.setHelpText(s_msgBundle.getMessage("3521"));
        tbar.addItem(tbb);        

        img = new ImageStrip(s_imgBundle.getImage("1001"),17);
        tbb = new ToolBarCommandButton(32,img);
        tbb.setHelpText(s_msgBundle.getMessage("3522"));
        // Buttons 32 and 33 join the menu items already in m_planWalkItems, so stepSelected sets
        // menu and toolbar together.
        m_planWalkItems.addElement(tbb);        
        tbar.addItem(tbb);

        img = new ImageStrip(s_imgBundle.getImage("1002"),17);
        tbb = new ToolBarCommandButton(33,img);
        tbb.setHelpText(s_msgBundle.getMessage("3523"));                    
        m_planWalkItems.addElement(tbb);        
        tbar.addItem(tbb);                  

        tbar.addItem(new ToolBarSeparator());        

        img = new ImageStrip(s_imgBundle.getImage("1011"),17);
        tbb = new ToolBarCommandButton(49,img);
        tbb.setHelpText(s_msgBundle.getMessage("3562"));
        tbar.addItem(tbb);          

        if(m_xPlanWTextPanel.isInBrowser() == false)
        { 
          tbar.addItem(new ToolBarSeparator());   

          img = new ImageStrip(s_imgBundle.getImage("1010"),17);
          tbb = new ToolBarCommandButton(48,img);
          tbb.setHelpText(s_msgBundle.getMessage("3500"));
          tbar.addItem(tbb);  
        }

        tbar.addItem(new ToolBarSeparator());        

        addToolBar(tbar);
    }

    /**
     * The frame stays disabled until runTask has loaded the plan or handled a SystemException; a
     * SimpleRecoverableException ends the application instead.
     */
    void retrieveExplainPlan()
    {
         getContainer().getFrame().setEnabled(false);
         TaskScheduler.getDefaultTaskScheduler().schedule(this,APPLICATION_INITIAL_REFRESH_DURATION);
    }

    /**
     * Shows the translated error text in an alert and then exits the container, so a
     * SystemException ends the application once the alert has run.
     */
    void handleSystemException(SystemException se)
    {
         String msg = ClientDataMgr.translateError(se);
         AppAlert alert = new AppAlert(getContainer().getFrame(),msg,0,1);
         alert.runAlert();
         getContainer().exit();
    }

    /**
     * Builds a separate LaunchContext for the outline editor with a five-entry credential array.
     * The first three entries are copied as is, and a missing fourth or fifth entry is filled with
     * "NORMAL" or the locale string. For example, an original of three entries becomes those three
     * plus "NORMAL" and a value such as "en_US". The original credentials must be a String array
     * with at least three entries, or the cast or indexing throws.
     */
    private LaunchContext cloneLaunchContext() throws MissingPropertyException, 
                                                      MalformedPropertyException,
                                                      LaunchPropertyException,
                                                      ClassNotFoundException
    {
        LaunchContext origContext = (LaunchContext)getContainer().getLaunchContext();
        LaunchContext context = new LaunchContext();
        String credentials[] = null;                        
        String origCredentials[] = null;                        

        origCredentials = (String[])origContext.credentials;                        
 
        credentials = new String[5];
        credentials[0] = origCredentials[0];
        credentials[1] = origCredentials[1];
        credentials[2] = origCredentials[2];
        if (origCredentials.length > 3) credentials[3] = origCredentials[3];
        else   credentials[3] = "NORMAL";
        if (origCredentials.length > 4) credentials[4] = origCredentials[4];
        else   credentials[4] = getLocale().toString();

        context.credentials = credentials;
        // new String throws NullPointerException on null, so the target fields and the selection
        // type must be set in the original context; the selection identifier may be null. The
        // frame, client and data references are shared, not copied.
        context.targetType = new String(origContext.targetType);
        context.targetIdentifier = new String(origContext.targetIdentifier);
        context.selectionType = new String(origContext.selectionType);
        context.selectionIdentifier = (origContext.selectionIdentifier == null) ? null : new String(origContext.selectionIdentifier);
        context.frame = origContext.frame;
        context.client = origContext.client;
        context.data = origContext.data;

        return context;        
    }

    /**
     * Always returns an empty string, which commandIssued stores as the outline editor's launch
     * data.
     */
    String getOutlineName()
    {
        String name = "";

        return name;
    }

    /**
     * A failure to read the launch context only traces and alerts; context then stays null and
     * setup goes on with it. The panel must exist before the menu and toolbar builders run,
     * because they query it, and the builders must run before the view-state block below, because
     * they set m_zoomMenu, m_orientMenu and the radios.
     */
    protected void initClient()
    {
        super.initClient();

        setLayout(new BorderLayout());
        LaunchContext context = null;
        try
        {
          context = (LaunchContext)getContainer().getLaunchContext();
        }
        catch(MissingPropertyException mpe)          
        {
          VxxtTRACE.stackTrace(mpe);
          ExceptionAlert eb = new ExceptionAlert(getContainer().getFrame(),mpe);
          eb.runAlert();
        }       
        catch(MalformedPropertyException mpe)
        {
          VxxtTRACE.stackTrace(mpe);
          ExceptionAlert eb = new ExceptionAlert(getContainer().getFrame(),mpe);
          eb.runAlert();
        }
        catch(LaunchPropertyException lpe)
        {
          VxxtTRACE.stackTrace(lpe);
          ExceptionAlert eb = new ExceptionAlert(getContainer().getFrame(),lpe);
          eb.runAlert();
        }        
        catch(ClassNotFoundException cnfe)
        {
          VxxtTRACE.stackTrace(cnfe);
          ExceptionAlert eb = new ExceptionAlert(getContainer().getFrame(),cnfe);
          eb.runAlert();
        }

        m_xPlanWTextPanel = new ExplainPlanWTextBean(context);
        add("Center",m_xPlanWTextPanel);

        m_xPlanWTextPanel.getExplainPlanPanel().addStepSelectionListener(this);
        m_xPlanWTextPanel.getExplainPlanPanel().addStatusListener(this);

        addFileMenuItems();
        addEditMenu();
        addViewMenu();
        addDrilldownMenu();           
        createToolbar();
        
        // Zoom and orientation only apply to the graphical view, so both submenus start disabled
        // when the panel opens in tabular view.
        if((m_xPlanWTextPanel.tuningPackInstalled() == true) && 
           (m_xPlanWTextPanel.getExplainPlanPanel().getCurrView() == ExplainPlanBean.TABULAR_VIEW))
        {
            m_zoomMenu.setEnabled(false); 
            m_orientMenu.setEnabled(false);                   
        }            

        // Sets the toolbar radio and the radio menu item to the panel's current view, so the two
        // controls agree from the start.
        if(m_xPlanWTextPanel.tuningPackInstalled() == true)
        {
          if(m_xPlanWTextPanel.getExplainPlanPanel().getCurrView() == ExplainPlanBean.TABULAR_VIEW)
          {            
            m_tabularRadio.activate();
            m_tabularItem.setState(true);                
          }
          else
          {
            m_graphicalRadio.activate();
            m_graphicalItem.setState(true); 
          }
        } 

        // Registered last, after every field that menuStateChanged touches has been set.
        m_xPlanWTextPanel.getPlanCommandHandler().addMenuStateListener(this);

        setHelpBook("master");
        setHelpTopic("sqlexplainMain_Window");
    }

    /**
     * The panel is cleaned up before the base class tears down the component.
     */
    public void destroy()
    {
        m_xPlanWTextPanel.cleanup();
        super.destroy();
    }

    /**
     * Message 3700 is filled with the bean's version and patch suffix. The AppAlert title stored
     * under 3 is swapped for the application's display name while the dialog is constructed, and
     * restored before the dialog runs.
     */
    protected void showAboutBox()
    {
       String title = s_msgBundle.getMessage("3000");
       String useableMsg = s_msgBundle.getMessage("3700",false,new String[] {ExplainPlanBean.getVersion(),ExplainPlanBean.getPatchSuffix()});                        

       MessageBundle vtxMsgBundle = MessageBundle.getMessageBundle("Vtx");                               

       String originalTitle = AppAlert.getAppAlertTitle(3); 
       AppAlert.setAppAlertTitle(m_applicationDisplayName,3);

       VtxAboutDialog aboutBox = new VtxAboutDialog((BufferedFrame)getContainer().getFrame(),
                                                    new String[] {
                                                       title,
                                                       vtxMsgBundle.getMessage("3002") + " " + useableMsg,
                                                       vtxMsgBundle.getMessage("3004"),vtxMsgBundle.getMessage("3005")
                                                    },
                                                    s_imgBundle.getImage("3500"));

       AppAlert.setAppAlertTitle(originalTitle,3);

       aboutBox.runAlert();
    }

    protected String getApplicationName()
    {
        return m_applicationDisplayName; 
    }

    /**
     * Walks the popup's entries, puts the check image on the MenuCommandItem whose id matches and
     * clears it on every other command item; separators and other entries are skipped. For zoom
     * command 41 only entry 41 keeps the mark, and 47, 40 and 42 through 46 lose it.
     */
    private void updMenuItemStates(LWPopupMenu menu,int cmdId)
    {
        Enumeration enumeration = menu.getEnumeration();
        while(enumeration.hasMoreElements())
        {
          Object object = enumeration.nextElement();
          if(object instanceof MenuCommandItem)
          {
            MenuCommandItem mitem = (MenuCommandItem)object;
            if(mitem.getCommandId() == cmdId)
              mitem.setImage(s_checkImg);
            else
              mitem.setImage(null);
          }
        }
    }

    /**
     * Ids 54 and below are forwarded to the plan command handler unless the event comes from a
     * ToolBarButton, since toolbar clicks reach that handler through toolBarItemActionPerformed.
     * Higher ids act on the SQL text panel or launch the outline editor, and unknown ones do
     * nothing.
     */
    public void commandIssued(CommandEvent ev)
    {
        int cmdId = ev.getCommandId();

        // commands up to 54 belong to the plan command handler
        if(cmdId <= 54)
        {
          if((ev.getSource() instanceof ToolBarButton) == false)
            m_xPlanWTextPanel.getPlanCommandHandler().commandIssued(ev);
        }
        else                                    
        {
          switch(cmdId)
          {
            case COPYSELECTION_CMD:                                                                            
                 m_xPlanWTextPanel.getSqlTextPanel().copy();                            
                 break;
            case SELECTALL_CMD:                                                                            
                 m_xPlanWTextPanel.getSqlTextPanel().selectAll();
                 break;
            // Any exception while cloning or launching shows the fixed message 2006 in an alert,
            // and the original exception's own text is not shown.
            case OUTLINEEDITOR_CMD:
                 try
                 {
                   LaunchContext context = cloneLaunchContext();                         
         
                   // Without a selected SQL statement, pass on the one currently shown.
                   if(context.selectionType.equals("oracle_sysman_sql") == true && 
                      (context.selectionIdentifier == null || context.selectionIdentifier.length() == 0))
                     context.selectionIdentifier = m_xPlanWTextPanel.getExplainPlanPanel().getCurrentSql();

                   // The cloned data reference is replaced, so the outline editor gets the outline
                   // name rather than this application's launch data.
                   context.data = getOutlineName();

                   TraceUtility.dump(context);                           

                   // The string array is swapped for a credentials object; cloneLaunchContext
                   // always fills five entries, so indices 0 to 4 are present.
                   String[] creds = (String [])context.credentials; 
                   VxxTargetCredentials tcreds = new VxxTargetCredentials(creds[0],creds[1],creds[2],creds[3],creds[4]);
                   context.credentials = tcreds; 
                   LaunchComponent launchComponent = LaunchComponent.getDefault();
                   launchComponent.setContainer(getContainer());
                   launchComponent.setLaunchContext(context);
                   launchComponent.launchApplication("oracle.sysman.vt.outlineEditor.OutlineEditorApp");
                 }                                               
                 catch(Exception e)
                 {
                   String excMsg = s_msgBundle.getMessage("2006",true);                               
                   ExceptionAlert eb = new ExceptionAlert(getContainer().getFrame(),new Exception(excMsg));
                   eb.runAlert();                  
                 }
                 break;
            default:
                 break;
          }
        }
    }

    /**
     * All toolbar events, including the view radios 34 and 35, go straight to the plan command
     * handler.
     */
    public void toolBarItemActionPerformed(ToolBarEvent ev)
    {
        m_xPlanWTextPanel.getPlanCommandHandler().toolBarItemActionPerformed(ev);                               
    }

    /**
     * For each stored plan-walk item, command 33 is disabled when the step is the first, command
     * 32 when it is the last, and otherwise both are enabled. A plan with a single step that is
     * both first and last disables both. Expand and collapse are then enabled as the handler
     * decides for the selected step.
     */
    public void stepSelected(StepSelectionEvent ev)
    {
        int size = m_planWalkItems.size();
        for(int i = 0; i < size; i++)
        {
          Object obj = m_planWalkItems.elementAt(i);
          if(obj instanceof CommandItem)
          {
            int cmdId = ((CommandItem)obj).getCommandId();
    
            boolean mustDisable = false;
            if(ev.isFirst() == true && cmdId == 33)
              mustDisable = true;
            if(ev.isLast() == true && cmdId == 32)
              mustDisable = true;
    
            if(mustDisable == false)
            {
              // The vector holds both menu items and toolbar buttons, so each entry is checked
              // against both types before setEnabled is called.
              if(obj instanceof LWComponent)
                ((LWComponent)obj).setEnabled(true);
              else if(obj instanceof ToolBarItem)
                ((ToolBarItem)obj).setEnabled(true);
            }
            else
            {
              if(obj instanceof LWComponent)                              
                ((LWComponent)obj).setEnabled(false);
              else if(obj instanceof ToolBarItem)
                ((ToolBarItem)obj).setEnabled(false);
            }   
          }
        }   
        
        RowSourceData rsd = ev.getStep();
        m_expandStepItem.setEnabled(m_xPlanWTextPanel.getPlanCommandHandler().enableExpandOrCollapse(rsd,true));
        m_collapseStepItem.setEnabled(m_xPlanWTextPanel.getPlanCommandHandler().enableExpandOrCollapse(rsd,false));                          
    }

    /**
     * Shows the wait cursor while the panel is busy and the default cursor otherwise, then passes
     * the status text to the container. The container must be a SqlExplainApp, or the cast throws.
     */
    public void statusChanged(StatusChangedEvent ev)
    {
        if(ev.isBusy() == true)                          
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,this);
        else
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,this);
        ((SqlExplainApp)getContainer()).showStatus(ev.getNewStatus());                          
    }

    /**
     * With the tuning pack, ids 40 to 47 move the zoom check mark and 36 to 39 move the
     * orientation check mark. For 34 or 35 the matching radio item and toolbar radio are selected:
     * 34 enables the zoom and orientation submenus, 35 disables them. Independently, 52 or 54
     * enables expand and disables collapse, and 51 or 53 does the reverse.
     */
    public void menuStateChanged(MenuStateChangedEvent ev)
    {
        int cmdId = ev.getCmdId();
        if(m_xPlanWTextPanel.tuningPackInstalled() == true)
        {
          // zoom commands
          if((cmdId >= 40) && 
             (cmdId <= 47))
          { 
            LWPopupMenu menu = m_zoomMenu.getSubMenu();
            updMenuItemStates(menu,cmdId);          
          }
          // orientation commands
          else if((cmdId >= 36) && 
                  (cmdId <= 39))
          {
            LWPopupMenu menu = m_orientMenu.getSubMenu();
            updMenuItemStates(menu,cmdId);          
          } 
          // tabular or graphical view
          else if((cmdId == 35) || 
                  (cmdId == 34))
          {
            boolean enabled = false;    
            if(cmdId == 34)
              enabled = true;
            if(enabled == true)
            {
              m_graphicalItem.setState(true);
              m_graphicalRadio.setState(true);
            }
            else
            {
              m_tabularItem.setState(true);
              m_tabularRadio.setState(true);
            }
      
            m_zoomMenu.setEnabled(enabled);
            m_orientMenu.setEnabled(enabled);
          }
        }

        if((cmdId == 52) || 
           (cmdId == 54))
        {
          m_expandStepItem.setEnabled(true);
          m_collapseStepItem.setEnabled(false);                          
        }
        else if((cmdId == 51) || 
           (cmdId == 53))
        {
          m_expandStepItem.setEnabled(false);
          m_collapseStepItem.setEnabled(true);                          
        }
    }

    /**
     * Acts only when the scheduled task is this component. On success it re-enables the frame and
     * gives the plan panel focus. A SimpleRecoverableException exits the container without
     * re-enabling the frame. A SystemException re-enables the frame, and handleSystemException
     * then shows the alert and exits.
     */
    public void runTask(TaskEvent te)
    {
        if(te.getTask() == this)
        {
          try
          {
              m_xPlanWTextPanel.getExplainPlan();
              getContainer().getFrame().setEnabled(true);
              m_xPlanWTextPanel.getExplainPlanPanel().requestFocus();              
          }
          catch(SimpleRecoverableException sre)
          {
              getContainer().exit();
          }
          catch(SystemException se)
          {
              getContainer().getFrame().setEnabled(true);
              handleSystemException(se);
          }

        }
    }
}
