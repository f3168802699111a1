/*
 * Runs the audit manager window. It adds logging and audit-node items to the container's File menu
 * and registers itself for every command string it handles. It installs an AuditLevelDataSource as
 * the tree root and enables or hides menu items and toolbar buttons as the tree selection,
 * expansion, mouse, keyboard and focus events arrive. commandIssued and the enablement helpers
 * share state: the menu-level connection in database_connection, and the MyData fields md,
 * operationType and operation, which tree selection copies in. initClient must run before any
 * command or tree event can reach this object, and destroy closes connections and then stores the
 * window size.
 */
package oracle.sysman.vt.audmgr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.CONSTANTS;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyFileDialog;
import oracle.sysman.vt.audmgr.common.MyTreeChildNode;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;
import oracle.sysman.vt.audmgr.common.NoAuditUtils;
import oracle.sysman.vt.audmgr.common.PreferencesUtil;

/**
 * This is project's general detail app component.
 * It performs general GUI operations.
 */
public class AuditManagerDetailAppComponent extends TreeDetailAppComponent implements 
  CommandListener, FocusListener, MouseListener, DTreeSelectionListener,
  DTreeExpansionListener, KeyListener, CONSTANTS {

  /**
   * The frame comes from the application in the constructor and is returned by getF; destroy reads
   * its size for the saved preferences.
   */
  Frame my_frame=null;
  WebApplication webApp=null;
  private BufferedDialog bd=new BufferedDialog();
  /**
   * Created in initClient and read by destroy and setLogging for its connection array.
   * refreshTheTree installs a new source without storing it here, so this keeps the one built in
   * initClient.
   */
  private AuditLevelDataSource ds;


  private Conn[] connArr;

  /**
   * Static, so every instance shares one bundle; each constructor call sets its package again.
   */
  protected static MessageBundle m_msgBundle =  new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";


  /**
   * The connection the Connect and Disconnect commands act on. It is passed to LogonDialog and
   * NoAuditUtils, and its null state decides which File and wizard items are enabled.
   */
  private Conn database_connection = new Conn();
    private LWPopupMenu objectPopupMenu = new LWPopupMenu();
    private LWMenu objectMenu = new LWMenu("Object",objectPopupMenu);

    /**
     * Field initializers run after super(w) returns, so getContainer() already answers here; the
     * File menu and its popup are taken from the container instead of being built.
     */
    private LWMenu fileMenu = getContainer().getFileMenu();
    private LWPopupMenu filePopupMenu = fileMenu.getSubMenu();

    private LWPopupMenu auditPopupMenu = new LWPopupMenu();
    private LWMenu auditMenu = new LWMenu("Audit",auditPopupMenu);
    private ToolBar toolbar = new ToolBar();

    /**
     * The toolbar buttons use the same command strings as the matching menu items, so each pair
     * leads to the same branch of commandIssued.
     */
    private ToolBarCommandButton auditToolBarCommandButton=
    new ToolBarCommandButton("AUDIT", getContainer().getImage("images/greenFlag.gif"));
    private ToolBarCommandButton noAuditToolBarCommandButton=
    new ToolBarCommandButton("NOAUDIT",getContainer().getImage("images/redFlag.gif"));
    private ToolBarCommandButton noAuditSuccessfulToolBarCommandButton=
    new ToolBarCommandButton("NOAUDITWHENSUCCESSFUL",getContainer().getImage("images/redFlag.gif"));
    private ToolBarCommandButton noAuditNotSuccessfulToolBarCommandButton=
    new ToolBarCommandButton("NOAUDITWHENNOTSUCCESSFUL",getContainer().getImage("images/redFlag.gif"));

    private  MenuCommandItem connectMenuCommandItem =
      new MenuCommandItem("CONNECT", "Connect");
    private  MenuCommandItem disconnectMenuCommandItem =
      new MenuCommandItem("DISCONNECT", "Disconnect");
    private MenuCommandItem addAudNodeMenuCommandItem =
      new MenuCommandItem("ADDAUDNODE","Add Audit Node To Tree...");
    private MenuCommandItem removeAudNodeMenuCommandItem =
      new MenuCommandItem("REMOVEAUDNODE","Remove Audit Node From Tree...");
    private MenuCommandItem turnLoggingOnMenuCommandItem =
      new MenuCommandItem("TURNLOGGINGON", "Turn Logging On");
    private MenuCommandItem turnLoggingOffMenuCommandItem =
      new MenuCommandItem("TURNLOGGINGOFF", "Turn Logging Off");
    private MenuCommandItem turnExclusiveLoggingOnMenuCommandItem =
      new MenuCommandItem("TURNXLOGGINGON", "Turn Logging On");
    private MenuCommandItem turnExclusiveLoggingOffMenuCommandItem =
      new MenuCommandItem("TURNXLOGGINGOFF", "Turn Logging Off");
    private MenuCommandItem auditMenuCommandItem =
      new MenuCommandItem("AUDIT", "AUDIT");
    private MenuCommandItem noAuditMenuCommandItem =
      new MenuCommandItem("NOAUDIT","NO AUDIT");
    private MenuCommandItem noAuditSuccessfulMenuCommandItem =
      new MenuCommandItem("NOAUDITWHENSUCCESSFUL","NO AUDIT WHEN SUCCESSFUL");
    private MenuCommandItem noAuditNotSuccessfulMenuCommandItem =
      new MenuCommandItem("NOAUDITWHENNOTSUCCESSFUL","NO AUDIT WHEN NOT SUCCESSFUL");

    private MenuCommandItem objectAuditMenuCommandItem =
      new MenuCommandItem("OBJAUDIT", "Object Audit Wizard");
    private MenuCommandItem sqlAuditMenuCommandItem =
      new MenuCommandItem("SQLAUDIT", "Statement Audit Wizard");
    /**
     * Both start as 'X' and are copied from the selected node's MyData. setEnabledAuditAndNoAudit
     * acts on operation 'A' or 'N'; any other value, including the initial 'X', disables the audit
     * controls.
     */
    private char operationType = 'X';
    private char operation = 'X';
    /**
     * Stays null until a MyTreeParentNode or MyTreeChildNode is selected; the NOAUDIT commands
     * pass it on as it is.
     */
    private MyData md = null;
    private MyTreeParentNode parentTreeItem;
    private MyTreeChildNode childTreeItem;
    private SelectionManager selectionMgr = new SelectionManager();
	private boolean prompted = false;


  /**
   * Keeps the application and its frame for getW and getF, sizes the window to 800 by 600, and
   * points the shared message bundle at its resource package.
   */
  public AuditManagerDetailAppComponent(WebApplication w) {
    super(w);
    my_frame=w.getFrame();
    webApp=w;
    w.setSize(800,600);
	m_msgBundle.setPackage(m_sPackage);
  }

  protected void initClient() {
    super.initClient();

    // The File menu items are inserted before any listener is registered, so they exist before the
    // first command can arrive.
    addToFileMenu();

    addCommandListener(this, "AUDIT");
    addCommandListener(this, "NOAUDIT");
    addCommandListener(this, "NOAUDITWHENSUCCESSFUL");
    addCommandListener(this, "NOAUDITWHENNOTSUCCESSFUL");
    addCommandListener(this,"CONNECT");
    addCommandListener(this,"DISCONNECT");
    addCommandListener(this,"ADDAUDNODE");
    addCommandListener(this,"REMOVEAUDNODE");
    addCommandListener(this, "TURNLOGGINGON");
    addCommandListener(this, "TURNLOGGINGOFF");
    addCommandListener(this, "TURNXLOGGINGON");
    addCommandListener(this, "TURNXLOGGINGOFF");

    addCommandListener(this, "OBJAUDIT");
    addCommandListener(this, "SQLAUDIT");

    // banner in detail panel
    getTreeDetail().setBackground(Color.white);
    getTreeDetail().showBannerPanel(getImage("images/main.jpg"));
    // The data source is built against the master tree and then set as its root; the tree draws
    // its nodes from this source.
    ds = new AuditLevelDataSource(getTreeMaster().getTree());
    getTreeMaster().setTreeRoot(ds);

    // A mouse press on any of these menu headers runs mousePressed, which refreshes item
    // enablement from the connection state before the menu opens.
    fileMenu.addMouseListener(this);
    auditMenu.addMouseListener(this);
    objectMenu.addMouseListener(this);

    //Add Keyboard and Object Selection Listeners
    getTree().addSelectionListener(this);
    getTree().addExpansionListener(this);
    addPostKeyListener(this);
    getTreeMaster().getTree().addFocusListener(this);
  }


  /**
   * Compares the command string against each case in turn; the first match runs, and a command
   * that matches none does nothing.
   */
  public void commandIssued(CommandEvent ce) {

    if (ce.getCommand().equals(("AUDIT"))){
    if (operationType=='O'){
    }
     else if (operationType=='S') {
    }
    }

    else if (ce.getCommand().equals(("NOAUDIT"))) {
      // The three NOAUDIT variants differ only in the command string they hand to NoAuditUtils
      // with the current selection data, connection and tree.
      NoAuditUtils.processNoAudit(md, "NOAUDIT", database_connection,
        getTree());
    }
    else if (ce.getCommand().equals(("NOAUDITWHENSUCCESSFUL"))) {
      NoAuditUtils.processNoAudit(md, "NOAUDITWHENSUCCESSFUL",
        database_connection, getTree());
    }
    else if (ce.getCommand().equals(("NOAUDITWHENNOTSUCCESSFUL"))) {
      NoAuditUtils.processNoAudit(md, "NOAUDITWHENNOTSUCCESSFUL",
        database_connection, getTree());
    }

    else if (ce.getCommand().equals(("ADDAUDNODE"))) {
      // The application and frame are taken from the tree's app component cast to this class;
      // after show returns, the tree is rebuilt from a new data source so the node list is read
      // again.
      AddAuditNodeDialog a = new AddAuditNodeDialog
        (((AuditManagerDetailAppComponent)
        ( getTree().getAppComponent())).getW(),
        ((AuditManagerDetailAppComponent)
        (getTree().getAppComponent())).getF(),true);
      a.show();
      refreshTheTree();
    }

    else if (ce.getCommand().equals(("REMOVEAUDNODE"))) {
      RemoveAuditNodeDialog r=new RemoveAuditNodeDialog();
      r.show();
      refreshTheTree();
    }

    else if (ce.getCommand().equals(("CONNECT"))){
    // With no open connection, LogonDialog receives database_connection and blank strings for its
    // three text arguments; the Disconnect item is enabled once the dialog returns.
    if (database_connection.isConnectionNull()) {
      LogonDialog ld = new LogonDialog(webApp, my_frame, true,
        database_connection, "", "", "");
      ld.show();
      disconnectMenuCommandItem.setEnabled(true);
    }
    else if (!database_connection.isConnectionNull()) {
      // Already connected: the user is told so and Connect is disabled, so the menu reflects the
      // live connection.
      Alert alert =new Alert("You are already connected.",
        3,1);
      alert.setTitle("Connected");
      alert.runAlert();
      connectMenuCommandItem.setEnabled(false);
    }
    }

    else if (ce.getCommand().equals(("DISCONNECT"))){
    // Closing the connection also disables the object controls and swaps Connect and Disconnect;
    // the refresh from the root redraws the tree under the new connection state.
    if (!database_connection.isConnectionNull()){
      database_connection.close();
      disableObjectMenuAndToolbar();
      disconnectMenuCommandItem.setEnabled(false);
      connectMenuCommandItem.setEnabled(true);

      getTree().refreshTree(getTree().getRoot());
    }
    else {
      disconnectMenuCommandItem.setEnabled(false);
    }
    }

    else if (ce.getCommand().equals(("TURNLOGGINGON"))) {
    //Open a file dialog to get the filename
    BufferedFrame logFrame = new BufferedFrame();
    // A throwaway BufferedFrame serves as the dialog's parent and is disposed on both paths. If
    // the user cancels, getFileName is null, so logging is set off and Turn Logging On stays
    // visible.
    MyFileDialog fd =
      new MyFileDialog(logFrame,"Open/Create Log","");
    fd.show();
    // A non-empty name such as audit.log turns logging on for every open connection and shows Turn
    // Logging Off in place of Turn Logging On.
    if (fd.getFileName() != null && !fd.getFileName().equals("")) {
      setLogging(true,fd.getFileName());
      turnLoggingOnMenuCommandItem.setVisible(false);
      turnLoggingOffMenuCommandItem.setVisible(true);
    } else {
      setLogging(false,"");
      turnLoggingOnMenuCommandItem.setVisible(true);
      turnLoggingOffMenuCommandItem.setVisible(false);
    }
    logFrame.dispose();
    }

    else if (ce.getCommand().equals(("TURNLOGGINGOFF"))) {
    // Turns logging off on every open connection and shows Turn Logging On again.
    setLogging(false,"");
    turnLoggingOnMenuCommandItem.setVisible(true);
    turnLoggingOffMenuCommandItem.setVisible(false);
    }

  }


  /**
   * change dataTreeSelection
   * @param selEvent
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent selEvent){
    // Only the first item of the new selection is read. Parent and child nodes are handled alike,
    // and an item of any other type leaves md and the controls as they were.
    DTreeRangeSet selDTreeRangeList=selEvent.getNewSelectionRanges();
    if (selDTreeRangeList.getFirstItem() instanceof MyTreeParentNode){
    parentTreeItem = (MyTreeParentNode)selDTreeRangeList.getFirstItem();
    md = parentTreeItem.getMyData();
    operationType = md.getOperationType();
    operation = md.getOperation();
    setEnabledAuditAndNoAudit();
    }
    else if (selDTreeRangeList.getFirstItem() instanceof MyTreeChildNode){
    childTreeItem = (MyTreeChildNode)selDTreeRangeList.getFirstItem();
    md = childTreeItem.getMyData();
    operationType = md.getOperationType();
    operation = md.getOperation();
    setEnabledAuditAndNoAudit();
    }
  }
  /**
   * before change dataTreeSelection
   * @param selEve
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent selEve){}


  public WebApplication getW() {
    return webApp;
  }

  public Frame getF() {
    return my_frame;
  }

  /**
   * Expanding any item that is not a MyTreeParentNode checks the user's privileges again for the
   * two audit wizard items.
   */
  public void dTreeItemExpanding(DTreeItemEvent treeItemEvent) {
    if (!(treeItemEvent.getItem() instanceof MyTreeParentNode)) {
      enableDisableAuditMenu();
    }
  }

  /**
   * When a tree item has been expanded
   * @param treeItemEvent
   */
  public void dTreeItemExpanded(DTreeItemEvent treeItemEvent){}

  /**
   * When a tree item is collapsing
   * @param treeItemEvent
   */
  public void dTreeItemCollapsing(DTreeItemEvent treeItemEvent){}

  /**
   * When a tree item has been collapsed
   * @param treeItemEvent
   */
  public void dTreeItemCollapsed(DTreeItemEvent treeItemEvent){}


  /**
   * when the user has typed a key
   * @param keyEvent
   */
  public void keyTyped(KeyEvent keyEvent) {
  }

  /**
   * The key is matched by its display text, not its code, so enablement is refreshed when that
   * text reads ALT in any case, the key that opens menus from the keyboard.
   */
  public void keyPressed(KeyEvent keyEvent) {
    if (KeyEvent.getKeyText(keyEvent.getKeyCode())
         .equalsIgnoreCase("ALT")) {

      enableDisableFileAndAuditMenuItems();
    }
  }

  public void keyReleased(KeyEvent keyEvent) {
  }

  public  void mouseClicked(MouseEvent mse){
  }
  /**
   * Same refresh as the ALT key, so menus opened with the mouse also show the current connection
   * state.
   */
  public void mousePressed(MouseEvent mse){

    enableDisableFileAndAuditMenuItems();
  }
  public void mouseReleased(MouseEvent mse){
  }
  public  void mouseEntered(MouseEvent mse){
  }
  public void mouseExited(MouseEvent mse){
  }


  /**
   * shows the about box
   */
  protected void showAboutBox(){
    Alert a=new Alert("Oracle Audit Manager Version 3.0.5\n\n"+
      "Copyright 2003, Oracle Corporation\n"+
      "All rights reserved.\n\n"+
      "Oracle is a registered trademark of Oracle Corporation.",
      2,1);
    a.setTitle("Oracle Audit Manager");
    a.setIcon(getImage("images/apg_logo_sm.gif"));
    a.runAlert();
  }

  /**
   * Used on disconnect and for an operation other than 'A' or 'N': the main AUDIT and NOAUDIT
   * controls are disabled, and the two conditional NOAUDIT variants are hidden.
   */
  protected void disableObjectMenuAndToolbar(){
    auditMenuCommandItem.setEnabled(false);
    noAuditMenuCommandItem.setEnabled(false);
    auditToolBarCommandButton.setEnabled(false);
    noAuditToolBarCommandButton.setEnabled(false);

    noAuditSuccessfulMenuCommandItem.setVisible(false);
    noAuditNotSuccessfulMenuCommandItem.setVisible(false);
    noAuditSuccessfulToolBarCommandButton.setVisible(false);
    noAuditNotSuccessfulToolBarCommandButton.setVisible(false);
  }

  private void addTheToolBar() {
    //Buttons for the toolbar.
    auditToolBarCommandButton.setEnabled(false);
    noAuditToolBarCommandButton.setEnabled(false);
    noAuditSuccessfulToolBarCommandButton.setVisible(false);
    noAuditNotSuccessfulToolBarCommandButton.setVisible(false);
    auditToolBarCommandButton.setHelpText("Audit");
    noAuditToolBarCommandButton.setHelpText("No Audit");
    noAuditSuccessfulToolBarCommandButton.setHelpText
      ("No Audit When Successful");
    noAuditNotSuccessfulToolBarCommandButton.setHelpText
      ("No Audit When Not Successful");

    //Add the toolbar to the page.
    toolbar.addItem(auditToolBarCommandButton);
    toolbar.addItem(noAuditToolBarCommandButton);
    toolbar.addItem(noAuditSuccessfulToolBarCommandButton);
    toolbar.addItem(noAuditNotSuccessfulToolBarCommandButton);

    addToolBar(toolbar);
  }

  /**
   * Indexes 0 to 3 put the four items at the top of the File menu, above the container's own
   * entries. The Off item starts hidden, so just one of the On and Off items shows at a time.
   */
  private void addToFileMenu() {
    turnLoggingOffMenuCommandItem.setVisible (false);
    filePopupMenu.add(addAudNodeMenuCommandItem, 0);
    filePopupMenu.add(removeAudNodeMenuCommandItem, 1);
    filePopupMenu.add(turnLoggingOnMenuCommandItem, 2);
    filePopupMenu.add(turnLoggingOffMenuCommandItem, 3);
  }

  private void addObjectMenu() {
    //Disables the Audit and No Audit when the menu comes up.
    auditMenuCommandItem.setEnabled(false);
    noAuditMenuCommandItem.setEnabled(false);
    noAuditSuccessfulMenuCommandItem.setVisible(false);
    noAuditNotSuccessfulMenuCommandItem.setVisible(false);

    objectPopupMenu.add(auditMenuCommandItem);
    objectPopupMenu.add(noAuditMenuCommandItem);
    objectPopupMenu.add(noAuditSuccessfulMenuCommandItem);
    objectPopupMenu.add(noAuditNotSuccessfulMenuCommandItem);
    addMenu(objectMenu);
  }

  private void addAuditMenu() {
    objectAuditMenuCommandItem.setEnabled(false);
    sqlAuditMenuCommandItem.setEnabled(false);
    auditPopupMenu.add(objectAuditMenuCommandItem);
    auditPopupMenu.add(sqlAuditMenuCommandItem);
    addMenu(auditMenu);
  }

  /**
   * Builds and installs a fresh data source so every node is read again.
   */
  private void refreshTheTree() {
    AuditLevelDataSource newDS = new AuditLevelDataSource(getTreeMaster().getTree());

    getTreeMaster().setTreeRoot(newDS);
  }

  /**
   * For 'A', only AUDIT is enabled. For 'N', NOAUDIT is enabled and the variants follow the MyData
   * flags. With notSuccess true and success false, only the not-successful variant shows. With
   * both flags false, no inner branch runs, so the variants keep the visibility they had before.
   */
  private void setEnabledAuditAndNoAudit() {
    if (operation == 'A'){
    auditMenuCommandItem.setEnabled(true);
    noAuditMenuCommandItem.setEnabled(false);

    auditToolBarCommandButton.setEnabled(true);
    noAuditToolBarCommandButton.setEnabled(false);

    noAuditSuccessfulMenuCommandItem.setVisible(false);
    noAuditNotSuccessfulMenuCommandItem.setVisible(false);
    noAuditSuccessfulToolBarCommandButton.setVisible(false);
    noAuditNotSuccessfulToolBarCommandButton.setVisible(false);
    }
    else if (operation == 'N') {
    if (md.getNotSuccessFlag() && md.getSuccessFlag()){
      noAuditSuccessfulMenuCommandItem.setVisible(true);
      noAuditNotSuccessfulMenuCommandItem.setVisible(true);
      noAuditSuccessfulToolBarCommandButton.setVisible(true);
      noAuditNotSuccessfulToolBarCommandButton.setVisible(true);
    }
    else if (md.getNotSuccessFlag() && !md.getSuccessFlag()) {
      noAuditSuccessfulMenuCommandItem.setVisible(false);
      noAuditNotSuccessfulMenuCommandItem.setVisible(true);
      noAuditSuccessfulToolBarCommandButton.setVisible(false);
      noAuditNotSuccessfulToolBarCommandButton.setVisible(true);
    }
    else if (!md.getNotSuccessFlag() && md.getSuccessFlag()) {
      noAuditSuccessfulMenuCommandItem.setVisible(true);
      noAuditNotSuccessfulMenuCommandItem.setVisible(false);
      noAuditSuccessfulToolBarCommandButton.setVisible(true);
      noAuditNotSuccessfulToolBarCommandButton.setVisible(false);
    }
    auditMenuCommandItem.setEnabled(false);
    noAuditMenuCommandItem.setEnabled(true);
    auditToolBarCommandButton.setEnabled(false);
    noAuditToolBarCommandButton.setEnabled(true);
    }
    else {
    disableObjectMenuAndToolbar();
    }

  }

  /**
   * The modify privilege enables both wizard items, and report-only disables them. A user with
   * neither privilege leaves them unchanged.
   */
  private void enableDisableAuditMenu(){
    if (DataAccessMethods.canUserModify(database_connection)){
    objectAuditMenuCommandItem.setEnabled(true);
    sqlAuditMenuCommandItem.setEnabled(true);
    }
    else if (DataAccessMethods.canUserReport(database_connection)){
    objectAuditMenuCommandItem.setEnabled(false);
    sqlAuditMenuCommandItem.setEnabled(false);
    }
  }

  /**
   * Without a connection, only Connect is enabled among these items. With one, Connect and
   * Disconnect swap and the wizard items follow the user's privileges.
   */
  private void enableDisableFileAndAuditMenuItems(){
    if (database_connection.isConnectionNull()) {
      connectMenuCommandItem.setEnabled(true);
      disconnectMenuCommandItem.setEnabled(false);
      objectAuditMenuCommandItem.setEnabled(false);
      sqlAuditMenuCommandItem.setEnabled(false);
    }
    else if (!database_connection.isConnectionNull()){
      connectMenuCommandItem.setEnabled(false);
      disconnectMenuCommandItem.setEnabled(true);
      enableDisableAuditMenu();
    }
  }

  /**
   * At the first focus, while the ask state is false, focus moves to the detail panel and the ask
   * state is set. After that, a connected session whose dialog state is CHANGED is asked once
   * whether to save.
   */
  public void focusGained(FocusEvent e) {
    if( !database_connection.getAskState() ) {
      getTreeDetail().requestFocus();
      database_connection.setAskState(true);
    }
    else if( !database_connection.isConnectionNull() )
    {
      if(database_connection.getDialogState().equals("CHANGED"))
      {
	    // The state is reset before the question, so the same change is not asked about again,
	    // whatever the answer.
	    database_connection.setDialogState("NONE");
	    // Only an answer of 1 applies the property page's audit settings; any other answer drops
	    // the change.
	    if( AlertUtil.Y_N("Dialog Requires Saving.  Save Data?") == 1 )
	    {
	      database_connection.getPropertyPage().applyAudit();
		}
	  }
    }
  }

  public void focusLost(FocusEvent e) {
  }

  public void destroy(){
    // The menu connection and every open connection from the data source are closed before the
    // window size is saved.
    if (!database_connection.isConnectionNull()) {
      database_connection.close();
    }
    // Each connection the data source opened is closed if it is still open; a closed one is
    // skipped.
    Conn[] connArr = ds.getConnArray();
    for (int i = 0; i < connArr.length; i++ ){
      if (!connArr[i].isConnectionNull()){
        connArr[i].close();
      }
    }
    Dimension d = getF().getSize();
    // Appending the int to an empty buffer gives its decimal text, so a 1024 by 768 frame is saved
    // as "1024" and "768".
    String w = new StringBuffer().append("").append(d.width).toString();
    String h = new StringBuffer().append("").append(d.height).toString();

    PreferencesUtil.savePreferences("width",w);
    PreferencesUtil.savePreferences("height",h);

    // The superclass cleanup runs last, after the connections are closed and the preferences are
    // written.
    super.destroy();
  }

  /**
   * Acts only on connections that are open at the time of the call. Turning logging on sets the
   * file name before the flag, and turning it off leaves the stored name as it was.
   */
  public void setLogging(boolean b,String fileName) {
    Conn[] connArr = ds.getConnArray();
    for (int i = 0; i < connArr.length; i++) {
      if (!connArr[i].isConnectionNull()) {
        if (b){
          connArr[i].setFileName(fileName);
          connArr[i].setLoggingTurnedOn(true);
        }
        else
          connArr[i].setLoggingTurnedOn(false);
      }
    }
  }

}
