/*
 * Shows fine-grained audit policy rows in a single-selection grid and lets the user act on them
 * through a right-click menu or a double-click. Construction copies the column titles, wires the
 * mouse listeners and builds the popup. Menu choices come back through actionPerformed, which
 * matches the item label. Editing reads the POLICY_NAME cell of the focused row and opens
 * AuditPolicyPropertyDialog. Refresh and show-SQL go through the owning PolicyAuditReport, which
 * also built this widget.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import java.awt.AWTEvent;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.SaveReportDialog;

public class PolicyAuditMCW extends EMMultiColumnWidget
               implements MouseListener {
  protected static MessageBundle  m_msgBundle  = new MessageBundle("Aud");
  protected String                m_sPackage    = "oracle.sysman.resources";
   /**
    * Built once by addRMPopupMenu during construction and shown at the pointer by
    * checkForTriggerEvent, so its items reflect the modify permission at build time.
    */
   public PopupMenu RMpopup;
   /**
    * Null until the first save, then holds the name the save dialog last returned, which is handed
    * to the next dialog as its starting name.
    */
   String      savedFilename;
   String      policyName;
   MyData      md;
   Conn conn;
   /**
    * Column titles copied from the grid header in populateHeader; getDataElement looks columns up
    * by name here.
    */
   String[] header;
   String[] username;
   /**
    * Owning report, used for the query text behind show-SQL and to rebuild the grid on refresh.
    */
   PolicyAuditReport report;

  public PolicyAuditMCW(String sTableColumnNames[], String[][] sTableData, Conn conn, PolicyAuditReport report) {
    super(sTableColumnNames, sTableData, null);
    // The bundle is static, so all instances share it and each construction sets the same package
    // again.
    m_msgBundle.setPackage(m_sPackage);
    this.conn = conn;
    this.report = report;
    initialize();
  }

  private void initialize() {
    populateHeader();
    getGrid().addMouseListener(this);
    addRMPopupMenu();
    getGrid().addKeyListener (this);
    getGrid().setGridSelection(new oracle.ewt.grid.SingleRowSelection());
    getGrid().setDefaultPainter(new TruncatingTextPainter());
  }

  private void populateHeader() {
    oracle.ewt.dataSource.OneDDataSource ds = getTable().getColumnHeader().getDataSource();
    int i=0;
    int itemCnt = ds.getItemCount();
    header = new String[itemCnt];
    for (i=0; i<itemCnt; i++) {
      header[i] = (String)ds.getData(i);
    }
      }

  private void addMenuItem(String label) {
    MenuItem mi = new MenuItem(label);
    mi.addActionListener(this);
         RMpopup.add(mi);
      }

  private void addSubMenuItem(Menu m, String item, boolean isChecked) {
    MenuItem mi;
    if (isChecked)
      mi = new PopupMenuCommandItem(item, item, "", 8);
    else
      mi = new PopupMenuCommandItem(item, item, "", 2);
    mi.addActionListener(this);
    m.add(mi);
      }

  private void addSubMenuItem(Menu m, String item) {
    addSubMenuItem(m, item, false);
      }

  public void addRMPopupMenu() {
    Menu ma = null;
    String emptyString = "";
    RMpopup =  new PopupMenu(m_msgBundle.getMessage("1061", false));

       // The edit item is offered only to users who may modify; editDetail checks again, so a
       // double-click obeys the same rule.
       if (DataAccessMethods.canUserModify(conn))
        addMenuItem(m_msgBundle.getMessage("1060", false));
      addMenuItem(m_msgBundle.getMessage("1044", false));
      addMenuItem(m_msgBundle.getMessage("1062", false));
      addMenuItem(m_msgBundle.getMessage("1063", false));
    add(RMpopup);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

      private boolean isInType(String[] type, String obj){
  for (int i=0; i < type.length; i++){
    if (type[i].equals(obj))
      return true;
  }
  return false;
      }

  /**
   * Dispatches by comparing the action command, which by default is the item label, with the same
   * bundle messages used to build the items, so those labels must stay in step; an unmatched label
   * does nothing.
   */
  public void actionPerformed(ActionEvent e) {
    String label = e.getActionCommand();
    MenuItem lMenuItem = (MenuItem)e.getSource();

    if (label.equals(m_msgBundle.getMessage("1060", false)))
      editDetail();
    else  if (label.equals(m_msgBundle.getMessage("1044", false)))
      saveReport();
    else  if (label.equals(m_msgBundle.getMessage("1062", false)))
      refreshReport();
    else  if (label.equals(m_msgBundle.getMessage("1063", false)))
      AuditReportUtil.showSQL(report.getQuery());
  }

  private void saveReport() {
    String sTitle = m_msgBundle.getMessage("1064", false);
    BufferedFrame frame = new BufferedFrame();
    // A throwaway frame owns the dialog; the name it returns is kept for the next save before the
    // frame is disposed.
    SaveReportDialog dlg = new SaveReportDialog(frame, this, sTitle, savedFilename);
    dlg.show();
    savedFilename = dlg.getFileName();
    frame.dispose();
  }

  private void refreshReport() {
    // ShowReport builds a new widget from a fresh query and puts it in the detail panel, so this
    // instance is replaced rather than updated; the message box follows.
    report.ShowReport();
    AlertUtil.msgBox(m_msgBundle.getMessage("1065", false));
   }

  private boolean isInList(String[] list, String e){
    int i;
    for(i=0; i<list.length; i++){
      if (list[i].equals(e))  return true;
      }
  return false;
  }

      private void editDetail(){
    // Without modify permission nothing happens; otherwise the focused row's POLICY_NAME, trimmed,
    // goes to the dialog as the schema name of a new MyData.
    if (DataAccessMethods.canUserModify(conn)) {
    getDataElements();
    String sName = policyName.trim();
    md = new MyData();
    md.setSchemaName(sName);
    AuditPolicyPropertyDialog f = new AuditPolicyPropertyDialog(new BufferedFrame(), md, conn);
    f.show();
        }
  }

  /**
   * Finds the first header whose trimmed text equals element and reads that column in the focused
   * row; with headers POLICY_NAME, ENABLE and element POLICY_NAME it reads column 0, and with no
   * match it returns null.
   */
  private String getDataElement(String element){
    int i=0, index=-1;
    String value = null;
    for (i=0; i<header.length; i++){
      if ((header[i].trim()).equals(element)) { index = i; break; }
  }
    if (index > -1)
      value = (String)getData(index, getGrid().getFocusCell().row);
    return value;
  }

    private void getDataElements(){
  policyName = getDataElement("POLICY_NAME");
    }

    private String[] getUsernameList(){
  String[] list = DataAccessMethods.getUsersList(conn);
  String[] users = new String[list.length];

  int index=0;
  for (int i=0; i<list.length; i++){
      if (!list[i].equals("SYS"))
  users[index++] = list[i];
  }
  users[index] = "ALL";
  return users;
    }

  public void mouseClicked(MouseEvent e) {
    // Only a double-click opens the editor; single clicks just move the selection.
    if (e.getClickCount() == 2) {
      editDetail();
     }
  }
  /**
   * Both press and release are checked because platforms differ on which of the two reports the
   * popup trigger.
   */
  public void mousePressed(MouseEvent e) {
    checkForTriggerEvent(e);
  }

  public void mouseReleased(MouseEvent e) {
    checkForTriggerEvent(e);
  }

  private void checkForTriggerEvent(MouseEvent e) {
    if (e.isPopupTrigger()){
       RMpopup.show(e.getComponent(), e.getX(), e.getY());
    }
  }

  }
