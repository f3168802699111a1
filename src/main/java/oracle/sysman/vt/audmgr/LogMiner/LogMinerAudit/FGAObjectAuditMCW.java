/*
 * Shows report rows in a single-row-selection grid and lets the user act on the focused row
 * through a double-click or a right-click popup menu. The menu's four items take their labels from
 * the message bundle. actionPerformed dispatches by comparing the action command with those same
 * messages: edit the detail, save the report, refresh it, or show its SQL. Editing reads OWNER,
 * OBJECT_NAME and OBJECT_TYPE from the focused row by matching column titles, opens a property
 * dialog with them, and asks the owning report to rebuild its grid when the dialog reports a
 * change.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

import java.awt.AWTEvent;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.SaveReportDialog;

public class FGAObjectAuditMCW extends EMMultiColumnWidget implements MouseListener
{

    FGAObjectAuditReport report;
    Conn conn;

    public PopupMenu RMpopup;
    String savedFilename;

    String schemaName;
    String objectName;
    String objectType;
    MyData md;
    String[] header;
    
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud"); 
    protected String   m_sPackage   = "oracle.sysman.resources";

/**
 * FGAObjectAuditMCW constructor.
 * @param header
 * @param data
 * @param conn
 * @param report
 */
public FGAObjectAuditMCW(String[] header, String[][] data, Conn conn, FGAObjectAuditReport report) {
	super(header, data, null);

    // The bundle is static, so this package setting applies to every instance.
    m_msgBundle.setPackage(m_sPackage);  
	this.conn = conn;
	this.report = report;
    initialize();
}

private void initialize() {
	// Column titles are read back from the grid's header data source. getDataElement depends on
	// this array, so it must be filled before any click or menu action can arrive.
	populateHeader();
	getGrid().addMouseListener(this);
	addRMPopupMenu();
	getGrid().addKeyListener(this);
	getGrid().setGridSelection(new oracle.ewt.grid.SingleRowSelection());
	getGrid().setDefaultPainter(new TruncatingTextPainter());	
}

private void populateHeader() {
	OneDDataSource source = getTable().getColumnHeader().getDataSource();
	int itemCount = source.getItemCount();
	header = new String[itemCount];
	for (int i = 0; i < itemCount; i++) {
		header[i] = (String)source.getData(i);
	}
}

private void addMenuItem(String item) {
	MenuItem mi = new MenuItem(item);
	// AWT uses the label as the action command when none is set, so actionPerformed recognises
	// this item by its label text.
	mi.addActionListener(this);
	RMpopup.add(mi);
}

/**
 * choice selects between two style codes that are passed to PopupMenuCommandItem.
 */
private void addSubMenuItem(Menu menu, String item, boolean choice) {
   MenuItem mi;
   if (choice)
      mi = (MenuItem) new PopupMenuCommandItem(item, item, "", 8);
   else
      mi = (MenuItem) new PopupMenuCommandItem(item, item, "", 2);          
   mi.addActionListener(this);
   menu.add(mi);
}

private void addSubMenuItem(Menu menu, String item) {
   addSubMenuItem(menu, item, false);
}

public void addRMPopupMenu() 
{
    Menu menu = null;
    String popupmessage = "";
    RMpopup = new PopupMenu(m_msgBundle.getMessage("1061", false));
    addMenuItem(m_msgBundle.getMessage("1105", false));
    addMenuItem(m_msgBundle.getMessage("1044", false));
    addMenuItem(m_msgBundle.getMessage("1062", false));
    addMenuItem(m_msgBundle.getMessage("1063", false));
    add(RMpopup);
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
}

/**
 * Returns true on the first exact match; an empty array gives false.
 */
private boolean isInType(String[] typeValues, String s) {
	boolean result = false;
	for (int i = 0; i < typeValues.length; i++) {
		if (typeValues[i].equals(s)) {
			result = true;
			break;
		}
	}
	return result;
}

public void actionPerformed(ActionEvent e) {

    String menuAction = e.getActionCommand();
    MenuItem menuItem = (MenuItem) e.getSource();

    // A command that matches none of the four labels is ignored.
    if (menuAction.equals(m_msgBundle.getMessage("1105", false)))
	editDetail();
    else if (menuAction.equals(m_msgBundle.getMessage("1044", false)))
	saveReport();
    else if (menuAction.equals(m_msgBundle.getMessage("1062", false)))
	refreshReport();
    else if (menuAction.equals(m_msgBundle.getMessage("1063", false)))
	AuditReportUtil.showSQL(report.getQuery());
}

/**
 * A temporary frame owns the dialog and is disposed afterwards. The chosen file name is kept, so
 * the next save offers it again.
 */
private void saveReport() {
	BufferedFrame frame 	= new BufferedFrame();
	SaveReportDialog dialog	= new SaveReportDialog(frame, this, m_msgBundle.getMessage("1064", false), savedFilename);
	dialog.show();
	savedFilename = dialog.getFileName();
	frame.dispose();
}

/**
 * ShowReport builds a new grid and hands it to the tree detail view, so the confirmation message
 * appears after that replacement.
 */
private void refreshReport() {
	report.ShowReport();

	AlertUtil.msgBox(m_msgBundle.getMessage("1065", false));
}

private void editDetail() {
	getDataElements();
	md = new MyData();
	md.setObjectName(objectName);
	md.setSchemaName(schemaName);
	md.setObjectType(objectType);

	FGAAuditObjectPropertyDialog prop_dialog = new FGAAuditObjectPropertyDialog(new BufferedFrame(), md, conn);
	prop_dialog.show();

	// The report is rebuilt only when the dialog says a change was applied.
	boolean changeApplied = prop_dialog.getChangeState(); 
    if (changeApplied)
		report.ShowReport();
}

/**
 * Finds the column whose trimmed title equals key and reads that column in the focus row. For
 * example, "OWNER" at index 0 reads column 0; a key absent from the header gives null.
 */
private String getDataElement(String key) {
	int index = -1;
	String retval = null;

	for (int i = 0; i < header.length; i++) {
		if (header[i].trim().equals(key)) {
			index = i;
			break;
		}
	}

	if (index > -1) {
		retval = (String)getData(index, getGrid().getFocusCell().row);
	}

	return retval;
}

private void getDataElements() {
	// These keys match titles supplied by FGAObjectAuditReport.getHeader.
	objectName = getDataElement("OBJECT_NAME");
	schemaName = getDataElement("OWNER");
	objectType = getDataElement("OBJECT_TYPE");
}

public void mouseClicked(MouseEvent event) {
	int clicks = event.getClickCount();

	// Exactly two clicks open the editor; a triple click does not.
	if (clicks == 2)
		editDetail();
}

/**
 * Popup triggers fire on press on some platforms and on release on others, so both handlers check
 * for them.
 */
public void mousePressed(MouseEvent e)  {
	checkForTriggerEvent(e);
}

public void mouseReleased(MouseEvent e)  {
	checkForTriggerEvent(e);
}

/**
 * Shows the popup menu when the mouse event is a popup trigger.
 * @param e java.awt.event.MouseEvent
 */
private void checkForTriggerEvent(MouseEvent e) {

	if (e.isPopupTrigger())
		RMpopup.show(e.getComponent(), e.getX(), e.getY());
}
}
