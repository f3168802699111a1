/*
 * Main application panel: a master/detail component with a navigator tree on the left, a detail
 * panel on the right, menus, a toolbar and a recording indicator in the status bar. initClient
 * builds all of this: menus first, then the command listener, the toolbar and the panels, then the
 * service nodes. Each navigator selection arrives through nodeSelected. It stores the selected
 * node and its data and sets which menu commands are enabled. The public command methods then act
 * on that stored selection, so they assume the node type that enabled the command. Recording,
 * chart-removal and user-defined chart commands are created only outside the browser, so those
 * fields stay null there.
 */
package oracle.sysman.vtm;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appComponent.MasterDetailAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAboutDialog;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdDetailPanel;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.dialog.VtmPreferencesDialog;
import oracle.sysman.vtm.dialog.VtmRecordDialog;
import oracle.sysman.vtm.dialog.VtmUDSCreateLikeDlg;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavNodeUDCtnr;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.navigator.VtmNavSelectListener;
import oracle.sysman.vtm.navigator.VtmNavigatorPanel;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtm.navigator.VtmRecNodeChart;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *    GUI main panel
 */

public class VtmMainPanel extends MasterDetailAppComponent 
				  implements VtmNavSelectListener,
					     VtdOKDialogListener
{

  /**
   * Registers this panel with VtmWinMan before any menus or panels exist, then sets the help book
   * and this window's default help topic.
   */
  public VtmMainPanel(VtdAppContext appContext, 
		      VtdSession session) {
    super(appContext.getApp());
    m_appContext = appContext;
    VtmWinMan.setMainPanel(this);
    m_session = session;
    setHelpBook(VtmHelpTopics.getHelpBook());
    setHelpTopic("vtmoracle_performance_manager_main_window");
  }
  
  /**
   * Gives the master (navigator) side a 0.3 size ratio of the split, with the rest going to the
   * detail side.
   */
  public void adjustSplitter() {
    getSplitter().setSizeRatio(0.3);
  }
  
  /**
   * The toolbar must be created before initPanels runs, because initPanels registers m_toolbar as
   * a navigator select listener; a null toolbar there would leave toolbar updates unwired.
   */
  private void initControls()
  {
    // Tool Bar
    m_toolbar = new VtmToolBar();
    // The toolbar is handed to the same command adapter that the menu items use, so both are
    // handled by the command listener added in initClient.
    getCommandAdapter().addToolBar(m_toolbar);
    initPanels();
  }

  /**
   * Builds the File, Recording, Chart and Help menus. Each MenuCommandItem carries a string
   * command id that the command listener registered in initClient dispatches on. Items the code
   * keeps in fields are the ones nodeSelected and the enable methods switch on and off. Exit and
   * the help items are not stored, so their enabled state is never changed here.
   */
  private void initMenus()
  {
    // Declared but never assigned below; menus are built through their getSubMenu() popups.
    LWMenu subMenu = null;

    // Performance Manager | File Menu 
    LWMenu fileMenu = 
      new LWMenu(VtdMsgStr.getMessage("6006"),  
		 new LWPopupMenu());

    //  Connect
    m_connectCommand =     
      new MenuCommandItem("VTM_CONNECT",
			  VtdMsgStr.getMessage("6010"));
    fileMenu.getSubMenu().add(m_connectCommand);

    // Disconnect
    m_disconnectCommand =
      new MenuCommandItem("VTM_DISCONNECT",
			  VtdMsgStr.getMessage("6011"));
    fileMenu.getSubMenu().add(m_disconnectCommand);
    
    // Add service
    m_addServiceCommand =
      new MenuCommandItem("VTM_ADD_SERVICE", 
			  VtdMsgStr.getMessage("6013"));

    // Preferences
    m_preferencesCommand = 
      new MenuCommandItem("VTM_PREFERENCES",
			  VtmMessage.getMessage("7300"));

    // The add-service item is created before Preferences but placed after Disconnect; the
    // separators group connection items apart from Preferences and Exit.
    fileMenu.getSubMenu().add(m_addServiceCommand);
    fileMenu.getSubMenu().add(new LWMenuSeparator());
    fileMenu.getSubMenu().add(m_preferencesCommand); 
    fileMenu.getSubMenu().add(new LWMenuSeparator());
    
    // Exit
    fileMenu.getSubMenu().add(new MenuCommandItem("VTM_EXIT", 
						  VtdMsgStr.getMessage("6000")));
    addMenu(fileMenu);  

    // Performance Manager | Recording Menu (con't) 
    if (!Vtd.inBrowser()) {
      // Only built outside the browser, so in a browser m_stopRecordingCommand,
      // m_playbackRecordingCommand, m_removeRecordingCommand and m_stopAllRecordingsCommand stay
      // null and every later use must guard for that.
      LWMenu recordingMenu = 
	new LWMenu(VtmMessage.getMessage("5211"),  
		   new LWPopupMenu());
      
      // Stop Recording
      m_stopRecordingCommand = 
	new MenuCommandItem("VTM_RECORDING_STOP", 
			    VtmMessage.getMessage("5212"));
      recordingMenu.getSubMenu().add(m_stopRecordingCommand);
      
      // Playback Recording
      m_playbackRecordingCommand = 
	new MenuCommandItem("VTM_RECORDING_PLAYBACK", 
			    VtmMessage.getMessage("5215"));
      recordingMenu.getSubMenu().add(m_playbackRecordingCommand);
      
      // Remove Recording
      m_removeRecordingCommand =
	new MenuCommandItem("VTM_RECORDING_REMOVE", 
			    VtmMessage.getMessage("5214"));
      recordingMenu.getSubMenu().add(m_removeRecordingCommand);
      
      // Stop All Recordings
      m_stopAllRecordingsCommand = 
	new MenuCommandItem("VTM_RECORDING_STOP_ALL", 
			    VtmMessage.getMessage("5213"));
      recordingMenu.getSubMenu().add(m_stopAllRecordingsCommand);
      addMenu(recordingMenu);  
    }
    
    // Performance Manager | Chart Menu (con't) 
    LWMenu showMenu = 
      new LWMenu(VtmMessage.getMessage("5208"), 
		 new LWPopupMenu());
    
    // Show Chart
    m_showChartCommand = 
      new MenuCommandItem("VTM_SHOW_CHART",
			  VtmMessage.getMessage("5216"));
    showMenu.getSubMenu().add(m_showChartCommand);
    
    // Show Overview
    m_showOverviewCommand = 
      new MenuCommandItem("VTM_SHOW_OVERVIEW", 
			  VtmMessage.getMessage("5233"));
    showMenu.getSubMenu().add(m_showOverviewCommand);
    // Remove Chart and the user-defined chart submenu also exist only outside the browser;
    // m_delChartCommand, m_UDChartSubMenu, m_addUDChartCommand and m_createLikeUDChartCommand stay
    // null otherwise.
    if (!Vtd.inBrowser()) {
      showMenu.getSubMenu().add(new LWMenuSeparator());

      // Remove Chart
      m_delChartCommand = 
	new MenuCommandItem("VTM_CHART_REMOVE", 
			    VtmMessage.getMessage("5210"));
      showMenu.getSubMenu().add(m_delChartCommand);
      showMenu.getSubMenu().add(new LWMenuSeparator());
      
      // User Defined Chart Submenu
      m_UDChartSubMenu = 
	new LWMenu(VtmMessage.getMessage("5232"), new LWPopupMenu());

      // Add User Defined Chart
      m_addUDChartCommand =  
	new MenuCommandItem("VTM_UDCHART_ADD", 
			    VtmMessage.getMessage("5209"));
      // Add User Defined Chart is never enabled or disabled on its own; it follows the enabled
      // state of m_UDChartSubMenu set in nodeSelected.
      m_UDChartSubMenu.getSubMenu().add(m_addUDChartCommand);

      // Create Like User Defined Chart
      m_createLikeUDChartCommand =
	new MenuCommandItem("VTM_UDCHART_CREATE_LIKE",
			    VtmMessage.getMessage("5217"));
      m_UDChartSubMenu.getSubMenu().add(m_createLikeUDChartCommand);

      // Add User Defined Chart Submenu to Chart Submenu
      showMenu.getSubMenu().add(m_UDChartSubMenu);
    }
    addMenu(showMenu);
    
    // Help Menu
    LWMenu helpMenu = 
      new LWMenu(VtdMsgStr.getMessage("6007"), new LWPopupMenu());
    
    // Using Help
    helpMenu.getSubMenu().add(
      new MenuCommandItem("VTM_USING_HELP", 
			  VtdMsgStr.getMessage("6001")));
    helpMenu.getSubMenu().add(new LWMenuSeparator());
    
    // Help Contents
    helpMenu.getSubMenu().add(
      new MenuCommandItem("VTM_HELP_CONTENTS", 
			  VtdMsgStr.getMessage("6002")));
    
    // Help Search
    helpMenu.getSubMenu().add(
      new MenuCommandItem("VTM_HELP_SEARCH", 
			  VtdMsgStr.getMessage("6003")));
    
    // Help Window
    helpMenu.getSubMenu().add(
      new MenuCommandItem("VTM_HELP_WINDOW", 
			  VtdMsgStr.getMessage("6004")));
    helpMenu.getSubMenu().add(new LWMenuSeparator());
    
    // Help Selected
    helpMenu.getSubMenu().add(
      new MenuCommandItem("VTM_HELP_SELECTED", 
			  VtdMsgStr.getMessage("6005")));
    
    // Quick Tour
    helpMenu.getSubMenu().add(
      new MenuCommandItem("VTM_QUICK_TOUR", 
			  VtdMsgStr.getMessage("6008")));
    
    helpMenu.getSubMenu().add(new LWMenuSeparator());

    // About
    helpMenu.getSubMenu().add(
      new MenuCommandItem("VTM_ABOUT_PM", 
			  VtmMessage.getMessage("5091")));
    addMenu(helpMenu);
  }
    
  /**
   * Builds the detail and master sides and the status-bar recording image. It runs after initMenus
   * and after m_toolbar is set (see initClient and initControls), because it wires the toolbar as
   * a listener and calls setStatusBarRecording, which touches the stop-all menu item.
   */
  private void initPanels() { 

    // Make the detail view
    VtdDetailPanel m_detailView = 
      new VtdDetailPanel();
    // A 1x1 grid makes whatever single component is placed in the detail panel fill it.
    m_detailView.setLayout(new GridLayout(1,1));
    setDetail(m_detailView);
  
    // Make the navigator
    m_navigatorBox = new VtmNavigatorPanel(getCommandAdapter(),
					   m_session);
    // The navigator is created with the shared command adapter and the session passed to the
    // constructor; it becomes the source of every selection event this panel handles.
    setMaster(m_navigatorBox);

    // Add Listener for tool bar update
    m_navigatorBox.addSelectListener(m_toolbar);  

    // Add Listener for main panel command update
    m_navigatorBox.addSelectListener(this);  

    // Status Bar Image Item
    m_imageRecordingOff = VtmImages.getImage("1037"); 
    // Two images swapped by setStatusBarRecording; the item starts with the off image.
    m_imageRecordingOn  = VtmImages.getImage("1038"); 
    m_recStatusImage = 
      new StatusBarImageItem(m_imageRecordingOff);
    m_appContext.getApp().addStatusBarItem(
      m_recStatusImage); 
    // Sets the initial state: off image, and stop-all disabled when that menu item exists.
    setStatusBarRecording(false);                   
  }

  /**
   * Client start-up. The order matters: menus must exist before initControls, because initPanels
   * calls setStatusBarRecording on the menu items; the command listener is registered before
   * controls so toolbar commands are handled. Services are added last, once the navigator exists.
   */
  public void initClient() {
    super.initClient();

    // Kept null until setBusy returns, so the finally block restores the cursor only if it was
    // actually changed.
    Cursor oldCursor = null;
    try {
      
      // Make wait cursor during the initialization
      oldCursor = Vtd.setBusy(m_appContext.getApp().getFrame());
      
      initMenus();
      m_commandListener = new VtmCommandListener(this);
      getCommandAdapter().addCommandListener(m_commandListener);
      initControls();
      m_appContext.getApp().showStatus(VtmMessage.getMessage("5401"));

      // Create service nodes in navigator
      m_navigatorBox.addServices();    
    }
    catch (Throwable e) {
      // Any failure during start-up, including errors, is shown in an error box instead of
      // propagating, so the panel may end up partly built.
      VtdUtil.displayErrorBox(m_appContext.getApp().getFrame(), e, 
			      VtmMessage.formatMessage("0031"), false, true);
    }
    finally {
      if (oldCursor != null) {
	Vtd.resetBusy(m_appContext.getApp().getFrame(),oldCursor);
      }
    }
  }

  /**
   * Shows the recording-on or recording-off image and enables Stop All Recordings to match the
   * flag. The null check covers the browser case, where that menu item is never created.
   */
  public void setStatusBarRecording(boolean chartsPresent) {
    if (chartsPresent) {
      m_recStatusImage.setImage(m_imageRecordingOn);
    }
    else {
      m_recStatusImage.setImage(m_imageRecordingOff);
    }
    if (m_stopAllRecordingsCommand != null) {
      m_stopAllRecordingsCommand.setEnabled(chartsPresent);
    }
  }

  /**
   * The panel itself is the displayed component.
   */
  public Component getDisplay() { return this; }

  /**
   *  The destroy and cleanup routine which is called when the data is
   *  been disposed of.
   */
  public void destroy() {
    // Stops recordings first so they end before VtmWinMan.cleanup releases its state. A failure
    // here shows an error box but does not stop the shutdown.
    try {
      VtmWinMan.stopAllRecordings();
    }
    catch (Throwable e) {
      VtdUtil.displayErrorBox((BufferedFrame)WindowUtils.parentFrame(this), e, 
			      VtmMessage.formatMessage("0033"), true, true);        
    }
    // Cleanup failures are only traced, so the listener removal, super.destroy, clearApp and
    // console exit below always run.
    try {
      VtmWinMan.cleanup();
    }
    catch (Throwable e) {
      Vtd.TRACE("Failed during cleanup " + e.toString());
      e.printStackTrace();
    }
    getCommandAdapter().removeCommandListener(m_commandListener);
    super.destroy();
    VtmPm app = (VtmPm)m_appContext.getApp();
    VtmPm.clearApp();
    // The console exit runs only after the command listener is removed and the application
    // reference is cleared.
    VtdConsole.exit(0,false);
  }

  /**
   * Shows the error, then for a VtdException whose error level is 1 or 2 marks the service node
   * above the current selection with an error condition. Other exceptions and levels only get the
   * error box. Nothing happens to the tree if nothing is selected or the selection has no service
   * ancestor.
   */
  private void handleException(Throwable exception, String msg) {
    VtdUtil.displayErrorBox(this, exception, msg);
    if (exception instanceof VtdException) {
      int errorLevel = 
	((VtdException)exception).getError().getLevel();
      if (errorLevel == 1 ||
	  errorLevel == 2 ) {
	VtdTreeItem rootNode = m_navigatorBox.getSelectedNode();
	if (rootNode != null) {
	  VtmNavNodeService serviceNode = 
	    (VtmNavNodeService)
	    rootNode.getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);
	  if (serviceNode != null) {
	    serviceNode.setErrorCondition();
	  }
	}
      }
    }
  }

  /**
   * Navigator selection callback, also registered on the toolbar. It saves the node and its data
   * for the command methods, works out one boolean per command from the node's type, and applies
   * them all at the end. Every flag starts false, so any command not justified by the new node is
   * disabled. For example, selecting a service node whose service reports dgConnected() enables
   * only Disconnect among the connection commands, and also Show Overview when the node has a
   * service node.
   */
  public void nodeSelected(VtdTreeItem newNode, VtmDgData dgData) throws Exception {
    
    m_selectedDgData = dgData;
    m_selectedNode   = newNode;
    
    boolean connectNewServiceNode          = false;   
    boolean disconnectSelectNode      = false;   
    boolean addService                     = false;  
    boolean removeChart                    = false;
    boolean playbackRecording              = false;
    boolean stopRecording                  = false;
    boolean createLikeUDChart         = false;
    boolean launchChartMenuChart           = false;
    VtmNavNodeUDCtnr selectedUDCtnr   = null;
    boolean udScriptedCtn                  = false;
    boolean udChart                        = false;

    // This test is separate from the else-if chain below, so a node that also matches the UDS
    // display branch gets launchChartMenuChart replaced by that node's chart readiness.
    if (newNode instanceof VtmChartRepresentation) {
      launchChartMenuChart = true;
      removeChart = true;
    }
  
    if (newNode instanceof VtmNavNodeService) {
      VtmServiceData serviceData = 
	(VtmServiceData)dgData;
      // For service nodes the data is cast to VtmServiceData; the navigator is expected to pass
      // the matching data type for each node type.
      if (serviceData.getVtdService().dgConnected()) {
	disconnectSelectNode = true;
      }
      else {
	connectNewServiceNode = true;
      }
    }
    else if (newNode instanceof VtdServiceCtnrTreeItem) { 
      addService = true;
    }
    else if (newNode instanceof VtmNavNodeUDSDisplay) { 
      VtmNavNodeUDSDisplay udsNode = 
	(VtmNavNodeUDSDisplay)newNode;
      udsNode.setChartLabel();
      // Create Like follows the same readiness as Show Chart, so a display node whose chart is not
      // ready enables neither.
      launchChartMenuChart = udsNode.isChartReady();
      createLikeUDChart = launchChartMenuChart;
    }
    else if(newNode instanceof VtmRecNodeChart) {
      VtmRecNodeChart recNode = (VtmRecNodeChart)newNode;
      // For recording chart nodes the node itself decides whether stop and playback apply; Remove
      // Recording later follows the playback flag.
      stopRecording = recNode.enableStopRecording();
      playbackRecording = recNode.enablePlaybackRecording();
    }
    

    // User-defined container lookup exists only outside the browser, where the submenu exists.
    // m_UDCtnr is overwritten only when a container is found, so it keeps the last found container
    // when the new node has none.
    if (!Vtd.inBrowser()) {
      // Get location of selected node (for UD CTN/VI Chart menu items)
      VtmNavigatorTree navTree = 
	(VtmNavigatorTree)newNode.getTree();
      if (navTree != null) {
	selectedUDCtnr = navTree.getUDCtnrNode(newNode);
	if (selectedUDCtnr != null) {
	  VtdCartridge ctn = 
	    (VtdCartridge)selectedUDCtnr.getVtdObject();
	  udScriptedCtn = ctn.isScriptEnabled();
	  m_UDCtnr = selectedUDCtnr;
	}
      }
    }
    // Show Overview is enabled for any node that has a parent service node, whatever its type.
    Object parentServiceNode = newNode.getServiceNode(); 
    if (parentServiceNode != null) {
      udChart = true;
    }


    // Set enable
    m_connectCommand.setEnabled(connectNewServiceNode);
    m_disconnectCommand.setEnabled(disconnectSelectNode);
    m_addServiceCommand.setEnabled(addService);
    // One null check guards the whole browser-absent group, because all these items are created
    // together in initMenus.
    if (m_playbackRecordingCommand != null) {
      m_playbackRecordingCommand.setEnabled(playbackRecording);
      m_removeRecordingCommand.setEnabled(playbackRecording);
      m_stopRecordingCommand.setEnabled(stopRecording);

      // Stop All depends on the global count of active recordings in VtmWinMan, not on the
      // selected node.
      boolean activeRecordings = 
	(VtmWinMan.getActiveRecordings() > 0);
      m_stopAllRecordingsCommand.setEnabled(activeRecordings);

      m_UDChartSubMenu.setEnabled(udScriptedCtn);
      m_delChartCommand.setEnabled(removeChart);

      m_createLikeUDChartCommand.setEnabled(createLikeUDChart);
    }
    // Show Chart and Show Overview always exist, so they are set outside the browser guard.
    m_showChartCommand.setEnabled(launchChartMenuChart);
    m_showOverviewCommand.setEnabled(udChart);
  }
  
  /**
   * Applies the requested state only when the selected node's label equals the recording's master
   * chart. Otherwise the item is forced off, so a recording event for another chart cannot enable
   * Remove for the current selection.
   */
  public void enableRemoveRecording(boolean enable, VtmRecordingBaseData r) {
    if (m_navigatorBox.getSelectedNode().getLabel().equals(r.getMasterChart())) {
      m_removeRecordingCommand.setEnabled(enable);
    }
    else {
      m_removeRecordingCommand.setEnabled(false);
    }
  }

   /**
    * Sets the state directly with no check on the selected node.
    */
   public void enableRemoveRecording(boolean enable) {
    m_removeRecordingCommand.setEnabled(enable);
  }

  /**
   * Same label match as enableRemoveRecording: playback is enabled only for the recording whose
   * master chart is selected.
   */
  public void enablePlaybackRecording(boolean enable, VtmRecordingBaseData r) {
    if (m_navigatorBox.getSelectedNode().getLabel().equals(r.getMasterChart())) {
      m_playbackRecordingCommand.setEnabled(enable);
    }
    else {
      m_playbackRecordingCommand.setEnabled(false);
    }
  }

   public void enablePlaybackRecording(boolean enable) {
    m_playbackRecordingCommand.setEnabled(enable);
  }

 /**
  * Same rule for Stop Recording: only a recording belonging to the selected chart can enable it.
  */
 public void enableStopRecording(boolean enable, VtmRecordingBaseData r) {
    if (m_navigatorBox.getSelectedNode().getLabel().equals(r.getMasterChart())) {
      m_stopRecordingCommand.setEnabled(enable);
    }
    else {
      m_stopRecordingCommand.setEnabled(false);
    }
  }

   public void enableStopRecording(boolean enable) {
    m_stopRecordingCommand.setEnabled(enable);
  }


  /**
   * Called when a user-defined chart's readiness changes. It updates Show Chart, Create Like (when
   * that item exists) and the toolbar together, so menu and toolbar stay in step.
   */
  public void setUDSChartReady(boolean ready) {
    m_showChartCommand.setEnabled(ready);
    if (m_createLikeUDChartCommand != null) {
      m_createLikeUDChartCommand.setEnabled(ready);
    }
    m_toolbar.setUDSChartReady(ready);
  }

  /**
   * Valid only when the selection is a service container, which is the only case nodeSelected
   * enables Add Service for; any other node fails the cast.
   */
  public void addService() {
    VtdServiceCtnrTreeItem selServiceCtnr = 
      (VtdServiceCtnrTreeItem)m_selectedNode;
    selServiceCtnr.addService();
  }

  /**
   * Returns false when the credentials call fails or throws. Failures go through handleException,
   * so a level 1 or 2 VtdException also flags the selected service node.
   */
  public boolean setCredentials() {
    boolean isSuccessful = false;
    try {
      VtdService oracleService = 
	((VtmServiceData)m_selectedDgData).getVtdService();
      isSuccessful = 
	oracleService.getCredentials(false, true, null);
    }
    catch (Throwable e) {
      handleException(e, VtmMessage.formatMessage("0005"));
    }
    return isSuccessful;
  }

  /**
   * Default path: connect by expanding the selected service node.
   */
  public void connectSelectedService() {
    connectSelectedService(true);
  }

  /**
   * With true, the node is only expanded and connectToService is not called. With false,
   * connectToService(false) is called and the node is not expanded; showDefaultCharts uses that
   * form. Connect and Disconnect are swapped only if the service reports Connected() afterwards,
   * while the toolbar is refreshed in both outcomes.
   */
  public void connectSelectedService(boolean expandSelectedService) {
    try {
      VtmServiceData serviceData = 
	(VtmServiceData)m_selectedDgData;
      try {
	VtmNavNodeService selServiceNode = 
	  (VtmNavNodeService)m_selectedNode;
	if (expandSelectedService) {
	  m_selectedNode.setExpanded(true);
	}
	else {
	  selServiceNode.connectToService(false);
	}
	VtdService oracleService = serviceData.getVtdService();
	if (oracleService.Connected()) {
	  m_connectCommand.setEnabled(false);
	  m_disconnectCommand.setEnabled(true);
	}
	m_toolbar.nodeSelected(m_selectedNode,
			       m_selectedDgData);
      }
      catch (Throwable e) {
	// Failures in the connection steps only show an error box. Failures before them, such as a bad
	// cast of the stored data, reach handleException in the outer catch and can flag the service
	// node.
	VtdUtil.displayErrorBox(this, e, 
				VtmMessage.formatMessage("0019"));
      }
    }
    catch (Throwable e) {
      handleException(e, VtmMessage.formatMessage("0005"));
    }
  }

  /**
   * Asks for confirmation with the given message, then tears the service down in order: close its
   * displays, remove its recordings, clear launched apps when running as a launched application,
   * and only then disconnect the node. It returns false only when the user declines; any exception
   * during teardown is traced and the method still returns true.
   */
  public boolean disconnectService(String msg) throws VtdException { 
    VtmNavNodeService selNode = 
      (VtmNavNodeService)m_selectedNode;
    
    VtmServiceData selDgData =
      (VtmServiceData)selNode.getItemData();
    VtdMessageBox disconnectDialog =
      new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame(this), msg, 
			Vtd.QUESTIONICON);

    // The modal box has been answered or closed by now. Only OK goes on to disconnect; any other
    // value, PENDING for a closed box included, returns false and leaves the service connected.
    if (disconnectDialog.getStatus() != VtdMessageBox.OK) {
      return false; // Exit method on NO
    }
    try {
      VtdService vtdService = selDgData.getVtdService();
      // Displays and recordings are removed before the disconnect, while the service is still
      // connected.
      VtmWinMan.cleanupDisplays(vtdService,true);
      VtmWinMan.removeRecordings(vtdService);
      if (VtdAppContext.isLaunched()) {
        vtdService.clearLaunchedApps();
      }
      selNode.disconnectService();
      m_connectCommand.setEnabled(true);
      m_disconnectCommand.setEnabled(false);
      m_toolbar.nodeSelected(m_selectedNode, 
			     m_selectedDgData);
    }
    catch (Exception sdk_ex) {
      Vtd.TRACE(sdk_ex.getMessage());
      sdk_ex.printStackTrace();
    }
    return true;
  }
  
  /**
   * Listener for the create-like and record dialogs opened from this panel. When commit is false
   * nothing is done here. On commit, a create-like dialog closes only if its target chart name is
   * unique; otherwise a message naming the chart is shown and the dialog stays open for another
   * name. A record dialog closes only once it reports it is complete.
   */
  public void okDialogDone(boolean commit, VtdOKDialog oDialog) {
    if (commit) {
      // Overview/Summary Dialog Complete
      if (oDialog instanceof VtmUDSCreateLikeDlg) {
	VtmUDSCreateLikeDlg udsdlog =
	  (VtmUDSCreateLikeDlg)oDialog;
	if (udsdlog.targetChartIsUnique()) {
	  udsdlog.dispose();
	}
	else {
	  Object params[] = { udsdlog.getChartName() };
	  m_appContext.
	    MessageBox(VtmMessage.getMessage("6022", params), 
		       Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
	}
      } // Recording Dialog Complete
      else if (oDialog instanceof VtmRecordDialog) {
	VtmRecordDialog record_dlg = 
	  (VtmRecordDialog)oDialog;  
	if (record_dlg.isDialogComplete()) {
	  record_dlg.dispose();
	}
      }
    }
  }

  /**
   * Two launch paths. A chart node is launched through VtmWinMan after checkConnected passes. A
   * service node opens its default charts. Any other node, or no selection, does nothing.
   */
  public void launchSelectedChart() throws VtdException {
    try {
      VtdTreeItem rootNode = 
	m_navigatorBox.getSelectedNode();
      
      if (rootNode != null && rootNode instanceof VtmChartRepresentation) {
	if (!checkConnected())
	  return;
	
	VtmChartRepresentation chartRep = 
          (VtmChartRepresentation)rootNode;
	VtmDisplayRuntimeData display =
	  chartRep.getDisplayRuntime();
	if (display != null) {
	  // A runtime display without an application context gets this panel's context before launch;
	  // an existing one is kept.
	  if (display.getAppContext() == null) {
	    display.setAppContext(m_appContext);
	  }
	  VtmWinMan.launch(m_appContext, display, rootNode);
	}
      }
      else if (rootNode != null && rootNode instanceof VtmNavNodeService) {
	showDefaultCharts();
      }
      else {
	return;
      }
    }
    catch (Throwable sdk_ex) {
      handleException(sdk_ex, 
		      VtmMessage.formatMessage("0002"));
    }
  }

  /**
   * Opens the default charts of the selected node's service, connecting first without expanding
   * the node if needed. If the service is still not connected afterwards, it returns quietly,
   * because connectSelectedService has already reported the error.
   */
  public void showDefaultCharts() throws Exception {
    try {
      VtdTreeItem rootNode =
	m_navigatorBox.getSelectedNode();
      VtdService oracleService =
	(VtdService)
	((VtmNavNodeService)
	 rootNode.getServiceNode()).getVtdObject();
      // if not connected then connect
      if (!oracleService.dgConnected()) {
	connectSelectedService(false);
      }
      if (!oracleService.dgConnected()) {
	return;
      }
      // An empty or null default chart list is an error. One fixed service type id gets a message
      // that includes the service's SDK version and a fixed value; every other type gets a generic
      // message.
      Vector defaultVector = 
	oracleService.getDefaultCharts();
      if (defaultVector == null || defaultVector.size() == 0) {
        if (oracleService.getServiceType().getTypeId().compareTo(
                "oracle_sysman_ops") == 0) {
          VtdUtil.displayErrorBox(this, VtmMessage.formatMessage(
                "7506", new Object[]{new Integer(oracleService.
                getSDKVersion()),"9200"}));
        } else {
	  VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0079"));
        }
	return;
      }
      // Existing display data for a chart is reused through findDisplayData, and only a missing
      // one is created and registered. Calling this twice therefore does not register a second
      // display for the same chart.
      for (int i = 0; i < defaultVector.size(); i++) {
	VtdChart defaultVtdChart = 
	  (VtdChart)defaultVector.elementAt(i);
	VtmDisplayData defaultDisplayData = 
	  VtmWinMan.findDisplayData(defaultVtdChart);
	if (defaultDisplayData == null) {
	  defaultDisplayData =
	    new VtmDisplayData(defaultVtdChart);
	  VtmWinMan.addDisplay(defaultDisplayData);
	}
	VtmWinMan.launch(m_appContext, defaultDisplayData,
			 null, rootNode);
      }
    }
    catch (Throwable sdk_ex) {
      handleException(sdk_ex, 
		      VtmMessage.formatMessage("0002"));
    }
  }
  
  /**
   * Checks the connection, then whether the repository is available. If it is not, the user is
   * asked, and only a NO answer stops; any other answer goes on. A chart node with runtime display
   * data then opens a record dialog that reports back through okDialogDone. A null selection or a
   * node of another type gets an error box naming the type.
   */
  public void recordChart() throws VtdException {
    try {
      // Check if connected
      if (!checkConnected())
	return;

      // If Repository unavailable, prompt users if they wish to change
      // preferences in order to use repository
      if (!VtdRepositorySession.isAvailable()) {
	String message = 
	  VtmMessage.formatMessage("6703");
	int ret = 
	  m_appContext.MessageBox(message, 
				  Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);
	if (ret == VtdMessageBox.NO) {
	  return;
	}
      }

      VtdTreeItem selNode = 
	m_navigatorBox.getSelectedNode();
      if (selNode != null && selNode instanceof VtmChartRepresentation) {
	VtmChartRepresentation chartRep =
	  (VtmChartRepresentation)selNode;
	VtmDisplayRuntimeData displayData = 
	  chartRep.getDisplayRuntime();
	if (displayData != null) {   
	  VtmRecordDialog recordDlg = 
	    new VtmRecordDialog(null,
				(BufferedFrame)WindowUtils.parentFrame(this),
				displayData,
				this, 
				null);
	  recordDlg.setVisible(true);
	}
      }
      else if (selNode == null) {
	VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0065"));
      }
      else {
	VtdUtil.displayErrorBox(this, 
				VtmMessage.formatMessage("0064", 
							 new Object[]{selNode.getType()}));
      }

    }
    catch (Throwable e) {
      handleException(e, VtmMessage.formatMessage("0032"));
    }    
  }

  /**
   * Stops the recording by its file name; the selection must be a recording node, as nodeSelected
   * enables this only for VtmRecNodeChart nodes.
   */
  public void stopRecording() throws VtdException {
    VtmWinMan.stopRecording(((VtmRecordRepresentation)m_selectedNode).getRecordingData().getFilename());
  }

  /**
   * Asks for confirmation using the recording's label, then removes both the recording data and
   * its navigator node through VtmWinMan. Failures go through handleException.
   */
  public void removeRecording() 
  {
    try {         
      VtmRecordRepresentation recordRep = 
	(VtmRecordRepresentation)m_selectedNode;
      VtmRecordingBaseData recordingData = 
	recordRep.getRecordingData();
      
      // Prompt user if they want to remove recording
      Object []args1={ recordingData.getLabel()};
      String msg =
	VtmMessage.getMessage("6705",args1);  
      int ret = 
	m_appContext.MessageBox(msg, 
				Vtd.MBOK | Vtd.MBCANCEL | Vtd.QUESTIONICON);
      // CANCEL cancels the removal. Any other answer removes the recording.
      if (ret == VtdMessageBox.CANCEL) {
	return; // user cancelled remove
      }
      VtmWinMan.removeRecording(recordingData, recordRep);
    }
    catch (Throwable e) {
      handleException(e, VtmMessage.formatMessage("0045"));
    }
    
  }

  /**
   * Passes the recording's label, file name and numeric interval to a new VtmPlayback. Failures
   * show an error box directly rather than through handleException, so no service node is flagged.
   */
  public void playbackRecording() 
  {
    try {
      VtmRecordRepresentation recordRep = 
	(VtmRecordRepresentation)m_selectedNode;
      VtmRecordingBaseData  recordData = 
	recordRep.getRecordingData();
      VtmPlayback playbackDlg = 
	new VtmPlayback(m_appContext, recordData.getLabel(),
			recordData.getFilename(),
			recordData.getNumericInterval());
      
    }
    catch (Throwable e) {
      VtdUtil.displayErrorBox(this, e, 
			      VtmMessage.getMessage("0056"));
    }
  }
  
  /**
   * Uses m_UDCtnr, the last user-defined container found by nodeSelected, not the current
   * selection.
   */
  public void addUDChart() {
    try {
      // Add User Defined Chart
      m_UDCtnr.addUDChart();
    }
    catch (Throwable e) {
      handleException(e, VtmMessage.formatMessage("0023"));
    } 
  }

  /**
   * Removes the selected chart node. If other nodes for the same display remain and the node is
   * not a user-defined display, those nodes are deleted too. Tree layout is frozen for the whole
   * batch and unfrozen in finally even when a deletion throws.
   */
  public void removeChart() {
    try {
      if (m_selectedNode instanceof VtmChartRepresentation) {
	VtmDisplayData display = null;
	VtmChartRepresentation chartRep = 
	  (VtmChartRepresentation) m_selectedNode;
	// The node is copied to a local because deleting nodes can change the selection, and with it
	// m_selectedNode, through nodeSelected.
	VtdTreeItem curSelNode =
	  m_selectedNode;
	VtmDisplayRuntimeData runtimeDisplay =
	  chartRep.getDisplayRuntime();
	if (runtimeDisplay != null) { 
	  display = runtimeDisplay.getDisplayData();
	}
	
	VtmNavigatorTree navTree = 
	  (VtmNavigatorTree)curSelNode.getTree();
	try { 
	  // Freeze layouts for delay changes (multiple deletions)
	  navTree.freezeLayouts();
	  
	  // Get the parent node before deleting
	  VtdTreeItem parentNode =
	    (VtdTreeItem) curSelNode.getParent();

	  // The deleteDisplay(false) result decides whether other copies of this display still need
	  // deleting.
	  boolean chartsLeft = 
	    chartRep.deleteDisplay(false);

	  // See if there is a copy of this chart still running (chart alert)
	  if (chartsLeft && display != null) {
	    // User-defined display nodes are excluded, so only the selected one is removed and other
	    // nodes sharing its display data stay.
	    if (curSelNode.getType() !=
		VtmNavNodeUDSDisplay.TREE_ITEM_TYPE) {
	      Vector chartData = 
		VtmWinMan.findDisplayNodes(display);
	      for (int i = 0; i < chartData.size(); i++){
		VtmChartRepresentation chartRepToDelete = 
		  (VtmChartRepresentation)chartData.elementAt(i);
		chartRepToDelete.deleteDisplay(true);
	      }
	      // If the selection moved during the deletions, select the
	      // parent of the removed node.
	      if (m_selectedNode != curSelNode) {
                // The parent was captured before any deletion, so it is still a valid target after
                // the selected node is gone.
                navTree.selectNode(parentNode);
	      }
	    }
	  }
	}
	finally { 
	  navTree.unfreezeLayouts();
	}
      }
    }
    catch (Throwable e) {
      handleException(e, VtmMessage.formatMessage("0085",
						  new Object[]{m_selectedNode.getLabel()}));
    }
  }

  /**
   * Opens the create-like dialog for the selected user-defined display node, with this panel as
   * listener. Its result is handled in okDialogDone, which closes it only for a unique name.
   */
  public void createLikeUDChart() {
    try {
      VtmUDSCreateLikeDlg likeDlog = 
	new VtmUDSCreateLikeDlg((BufferedFrame)WindowUtils.parentFrame(this), 
				(VtmNavNodeUDSDisplay)m_selectedNode, 
				this, 
				m_appContext);
      likeDlog.setVisible(true);
    }
    catch (Throwable e) {
      handleException(e, VtmMessage.formatMessage("0023"));
    }
  }


  /**
   * Shows the about dialog over this panel's parent frame, with the product title, text and image
   * taken from resources.
   */
  protected void showAboutBox() {
    VtdAboutDialog aboutDlog  = 
      new VtdAboutDialog((BufferedFrame)WindowUtils.parentFrame(this),
			 VtmMessage.getMessage("5092"), 
			 VtmMessage.getMessage("5090"), 
			 VtmImages.getImage("1051"));
    aboutDlog.setVisible(true);
  }

  /**
   * Returns true only if the selection has a service ancestor and that service reports
   * dgConnected(). With no ancestor an error box is shown. When the service is disconnected, the
   * service node is also flagged with an error and the message names the service.
   */
  public boolean checkConnected() {
    VtmNavNodeService serviceNode =
      (VtmNavNodeService) 
      m_selectedNode.getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);
    if (serviceNode == null) {
      VtdUtil.displayErrorBox(this, VtdMsgStr.formatMessage("0078"));
      return false;
    }
    VtdService oracleService = 
      (VtdService) serviceNode.getVtdObject();
    if (!oracleService.dgConnected()) {
      serviceNode.setErrorCondition();
      VtdUtil.displayErrorBox(this, 
			      VtmMessage.formatMessage("0063", new Object[] {oracleService.getLabel()}));
      return false;
    }
    return true;
  }

  public void showUsingHelp() {
    m_appContext.showUsingHelp();
  }

  /**
   * Help falls back in three steps: the focused component, then the navigator tree of the current
   * selection, then the panel's default master topic.
   */
  public void showHelpSelected() {
    LWComponent lwc = getFocusedComponent();
    if (lwc == null && null != m_selectedNode) {
      lwc = (LWComponent)
	(VtmNavigatorTree) m_selectedNode.getTree();
    }
    if (lwc != null) {
      lwc.showHelp();
    }
    else {
      // Show the help on navigator panel default topic
      showHelpTopic("master" ,VtdHelpManager.getCompHelpTopic(this));
    }
  }

  /**
   * Uses the focused component's topic, or this panel's topic when that is null, and always shows
   * it in the master help pane.
   */
  public void showHelpWindow() {
    String helpTopic = 
      VtdHelpManager.getCompHelpTopic(getFocusedComponent());
    if (helpTopic == null) {
      helpTopic = VtdHelpManager.getCompHelpTopic(this);
    }
    showHelpTopic("master" ,helpTopic);
  }

  /**
   * Casts the application to VtdApp; that holds only when the application context's app is a
   * VtdApp.
   */
  public void showQuickTour() {
    ((VtdApp)m_appContext.getApp()).showQuickTour();
  }

  /**
   * Opens the preferences dialog over this panel's parent frame.
   */
  public void setPreferences() {
    VtmPreferencesDialog pref = 
      new VtmPreferencesDialog((BufferedFrame)WindowUtils.parentFrame(this));
    pref.setVisible(true);
  }

  /**
   * With embedders present, the window is not closed. Its size is set with a minimum of
   * S_MIN_WIDTH by S_MIN_HEIGHT, recordings are stopped and windows are cleaned up, the context is
   * marked embedded, the frame is hidden and navigator windows are closed. It then returns false
   * so the application keeps running for the embedders. With no embedders it calls the console
   * exit.
   */
  public boolean isExitAllowed() {
    Vtd.TRACE("VtmMainPanel.isExitAllowed");
    boolean okToExit = false;
    if (VtmPm.getApp().getAppContext().getEmbedderCount() > 0)
    {
      Frame   mainFrame =
	m_appContext.getApp().getFrame();
      m_appContext.getApp().setFrameBounds(m_appContext.getApp().getFrameBounds(), 
	new Dimension(S_MIN_WIDTH, S_MIN_HEIGHT));
      try {
	// update the remaining charts to reflect that they're no longer recording
	VtmWinMan.stopAllRecordings();
      }
      catch (Throwable e) {
	VtdUtil.displayErrorBox((BufferedFrame)WindowUtils.parentFrame(this), e,
	  VtmMessage.formatMessage("0033"), true, true);
      }
      VtmWinMan.cleanup();
      m_appContext.setEmbedded(true);
      mainFrame.setVisible(false);
      VtmWinMan.getNavigator().closeAll();
      return false;
    }
    else
    {
      okToExit = true;
      VtdConsole.exit(1,false);
    }
    return okToExit;
  }
  
  // Instance Variables
  
  protected VtmNavigatorPanel  m_navigatorBox   = null;
  
  /**
   * Registered in initClient and removed in destroy; a panel that never ran initClient still has
   * null here.
   */
  private VtmCommandListener   m_commandListener  = null;
  
  /**
   * Created in initControls; it also listens to navigator selections and mirrors setUDSChartReady.
   */
  protected VtmToolBar         m_toolbar         = null;
  
  protected VtdSession m_session      = null;
  protected VtdAppContext        m_appContext        = null;
  
  /**
   * Set by nodeSelected when a user-defined container is found above the selection, and used by
   * addUDChart. Stays null until such a node is selected.
   */
  private VtmNavNodeUDCtnr m_UDCtnr             = null;
  
  // Master Menu items
  private MenuCommandItem          m_connectCommand               = null;
  private MenuCommandItem          m_disconnectCommand            = null;
  private MenuCommandItem          m_addServiceCommand            = null;
  private MenuCommandItem          m_removeRecordingCommand       = null;
  private MenuCommandItem          m_preferencesCommand           = null;
  private MenuCommandItem          m_playbackRecordingCommand     = null;
  private MenuCommandItem          m_stopRecordingCommand         = null;
  private MenuCommandItem          m_stopAllRecordingsCommand     = null;
  private MenuCommandItem          m_addUDChartCommand       = null;
  private MenuCommandItem          m_delChartCommand              = null;
  private MenuCommandItem          m_createLikeUDChartCommand = null;
  private MenuCommandItem          m_showChartCommand             = null;
  private MenuCommandItem          m_showOverviewCommand          = null;
  private LWMenu                    m_UDChartSubMenu          = null;
  
  // menu utility variables
  private VtdTreeItem             m_selectedNode     = null;
  /**
   * Paired with m_selectedNode and set together in nodeSelected. Command methods cast it to the
   * data type matching the node, such as VtmServiceData for service nodes.
   */
  private VtmDgData      m_selectedDgData   = null;
  /**
   * Recording indicator added to the application's status bar in initPanels and switched by
   * setStatusBarRecording.
   */
  protected StatusBarImageItem       m_recStatusImage = null;	
  protected Image                    m_imageRecordingOn = null;
  protected Image	 	     m_imageRecordingOff = null; 
  /**
   * Minimum frame size of 680 by 460 applied in isExitAllowed when the frame is kept for
   * embedders.
   */
  private static int                 S_MIN_WIDTH         = 680;
  private static int                 S_MIN_HEIGHT        = 460;
} // end of VtmMainPanel
