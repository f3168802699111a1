/*
 * Shows an audit report as a sortable grid and lets the user reshape the report through the dialog
 * that owns it. Mouse presses and releases that are popup triggers rebuild a context menu whose
 * entries depend on the dialog's state and on the column names in the header. Choosing an entry
 * reaches actionPerformed, which reads the focused cell through getDataElement, tells the dialog
 * to change columns, conditions, operation, summary period or schema choice, and then re-runs the
 * query. A double-click may drill down on the focused cell, and a click on a header cell sorts by
 * that column, with special handling for weekday names and numeric strings. The header array
 * cached by populateHeader and the row, column, data and column_name fields filled by
 * getDataElement are shared state read by these steps.
 */
package oracle.sysman.vt.audmgr.common.Report;

import java.awt.AWTEvent;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.FGAUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Receives mouse events from its own grid; menu items built here that carry a listener send their
 * action events back to actionPerformed on this widget.
 */
public class SAMultiColumnWidget extends EMMultiColumnWidget
        implements MouseListener {

    AuditReportCreateDialog dialog;
    /**
     * Summary periods; each entry is both a popup label and a command that actionPerformed
     * matches, and "NONE" gets its own item, kept in summarizedNONE.
     */
    String[] DateType = {"HOUR", // 0
            "DAY", // 1
            "WEEK", // 2
            "MONTH", // 3
            "YEAR", // 4
            "NONE" // 5
    };

    /**
     * Operation labels; a chosen entry is passed unchanged to dialog.setOperation.
     */
    String[] operationType = {"SUCCESS", // 0
            "FAILURE", // 1
            "BOTH", // 2
    };

    /**
     * Condition operators; the chosen label is passed verbatim to dialog.addCondition with the
     * focused column name and the focused cell's value.
     */
    String[] columnConditionType = {"=", // 0
            "!=", // 1
            "<", // 2
            ">", // 3
            "<=", // 4
            ">=", // 5
            "IN", // 6
            "NOT IN", // 7
            "IS NULL", // 8
            "IS NOT NULL", // 9
            "LIKE", // 10
            "NOT LIKE" // 11
    };

    /**
     * Column names for which checkForTriggerEvent disables the condition submenu; entries are
     * trimmed before being compared.
     */
    String[] nonDrillDown =
            {"SUCCESS", // 0
                    "SUCCESS%", // 1
                    "FAILURE", // 2
                    "FAILURE%" // 3
            };

    /**
     * The index order sets the weekday sort order used by sortWeekDay, so MONDAY sorts first and
     * SUNDAY last.
     */
    String[] weekDayType = {"MONDAY", // 0
            "TUESDAY", // 1
            "WEDNESDAY", // 2
            "THURSDAY", // 3
            "FRIDAY", // 4
            "SATURDAY", // 5
            "SUNDAY" // 6
    };

    /**
     * Fetched from the dialog in initialize; sortForColumn uses it to choose the zero-padded
     * numeric sort.
     */
    String[] numberColumns;
    /**
     * Rebuilt on every popup trigger; addRMPopupMenu first removes the previous instance from this
     * component.
     */
    public PopupMenu RMpopup;

    /**
     * Passed to AuditReportUtil.saveReport and replaced with whatever that call returns, so later
     * saves start from the last name used.
     */
    public String savedFilename;
    /**
     * Recreated with each popup; checkForTriggerEvent enables it only when the focused column is
     * one of the dialog's possible columns, and actionPerformed recognises it by object identity.
     */
    MenuItem removeColumnMI;
    /**
     * Recreated with each popup and disabled by checkForTriggerEvent for columns listed in
     * nonDrillDown.
     */
    Menu columnConditionMenu;
    /**
     * actionPerformed compares the event source against this field by identity, ahead of any check
     * on command text.
     */
    MenuItem operationNONE;
    /**
     * Matched by identity in actionPerformed and maps to dialog.setSummarized("NONE") followed by
     * a re-query.
     */
    MenuItem summarizedNONE;
    String last_column_name = "";
    String last_data = "";
    /**
     * row, column, data and column_name are scratch fields set by getDataElement, and row and
     * column also by rowHasSQLText; callers read them straight after those calls.
     */
    int row;
    int column;
    String data;
    String column_name;
    /**
     * Filled only by populateHeader, which only initialize calls, so it reflects the column labels
     * at construction.
     */
    String[] header;
    /**
     * Starts at 0 with l_sortAscending false, so a first sort of column 0 flips the flag to true
     * and sorts ascending, the same as a first sort of any other column.
     */
    int l_sortColumn;
    boolean l_sortAscending;
    /**
     * Set when the popup opens and cleared by a single click; while it is true a double-click does
     * not drill down.
     */
    boolean popup_shown = false;
    /**
     * showOperation and showPercentage default to true and decide whether the operation submenu
     * and its percentage toggle are built.
     */
    boolean showOperation = true;
    boolean showPercentage = true;
    TreeDetailAppComponent view;
    /**
     * Static, so the package set on it by the first constructor applies to every instance.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";
    
    /**
     * Only this constructor reads the view from the dialog and sets the bundle package; view is
     * the component that gets cursor changes in initialize and requery.
     */
    public SAMultiColumnWidget(String[] header, String[][] values, AuditReportCreateDialog mydialog) {
        super(header, values, null);
        m_msgBundle.setPackage(m_sPackage);
        dialog = mydialog;
        view = dialog.getView();
        this.initialize();
    }

    /**
     * Keeps the given file name so the first save starts from it.
     */
    public SAMultiColumnWidget(String[] header, String[][] values, AuditReportCreateDialog mydialog, String filename) {
        super(header, values, null);
        dialog = mydialog;
        savedFilename = filename;
        this.initialize();
    }

    /**
     * Builds the grid from data sources instead of arrays; the header labels are still read from
     * the table's column header by populateHeader.
     */
    public SAMultiColumnWidget(OneDDataSource oneddatasource, TwoDDataSource twoddatasource,
            AuditReportCreateDialog mydialog) {
        super(twoddatasource, oneddatasource, oneddatasource, null);
        dialog = mydialog;
        this.initialize();
    }

    /**
     * populateHeader must run first because the menu and sort code read header; dialog must be
     * non-null because getNumberColumns is called on it.
     */
    private void initialize() {
        this.populateHeader();
        this.getGrid().addMouseListener(this);
        this.getGrid().addKeyListener(this);
        // Single-row selection keeps the focused cell's row as the one row that menu actions and
        // drill-down work on.
        this.getGrid().setGridSelection(new SingleRowSelection());
        this.getGrid().setDefaultPainter(new TruncatingTextPainter());
        numberColumns = dialog.getNumberColumns();
        // 0 = default cursor
        VtxWindowsUtil.setCursor(0, view);
    }

    /**
     * Copies each column header item into header, casting it to String, so a non-String header
     * item raises ClassCastException here.
     */
    private void populateHeader() {
        OneDDataSource headerData = this.getTable().getColumnHeader().getDataSource();
        int headerLength = headerData.getItemCount();
        header = new String[headerLength];
        for (int i = 0; i < headerLength; i++) {
            header[i] = (String) headerData.getData(i);
        }
    }

    public String[] getHeader() {
        return header;
    }

    /**
     * True only when the header has exactly one label and that label is identical (==) to the
     * bundle text keyed 1224; a new report gets a popup with one entry and no drill-down.
     */
    private boolean isNewReport() {
        if (header.length == 1 && header[0] == m_msgBundle.getMessage("1224", false)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Exact, case-sensitive match against DateType.
     */
    private boolean isDateType(String name) {
        for (int i = 0; i < DateType.length; i++) {
            if (name.equals(DateType[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Trims each header label and treats "DURATION(MIN)" as "DURATION", so asking for "DURATION"
     * finds the column displayed as "DURATION(MIN)"; the name passed in is not trimmed.
     */
    private boolean isColumnInHeader(String name) {
        for (int i = 0; i < header.length; i++) {
            String thisColumn = header[i].trim();
            if (thisColumn.equals("DURATION(MIN)")) {
                thisColumn = "DURATION";
            }
            if (thisColumn.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same matching as isColumnInHeader and returns the first matching index, or -1 when
     * none matches.
     */
    private int getColumnIntInHeader(String name) {
        for (int i = 0; i < header.length; i++) {
            String thisColumn = header[i].trim();
            if (thisColumn.equals("DURATION(MIN)")) {
                thisColumn = "DURATION";
            }
            if (thisColumn.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The label doubles as the action command that actionPerformed compares with bundle text.
     */
    private void addMenuItem(String name) {
        MenuItem menuitem = new MenuItem(name);
        menuitem.addActionListener(this);
        RMpopup.add(menuitem);
    }

    /**
     * A disabled item gets no listener, so it can never reach actionPerformed.
     */
    private void addMenuItem(String name, boolean enabled) {
        MenuItem menuitem = new MenuItem(name);
        menuitem.setEnabled(enabled);
        if (enabled) {
            menuitem.addActionListener(this);
        }
        RMpopup.add(menuitem);
    }

    /**
     * The last constructor argument is 8 when enabled is true and 2 otherwise; the listener is
     * attached in both cases.
     */
    private void addSubMenuItem(Menu menu, String name, boolean enabled) {
        MenuItem menuitem;
        if (enabled) {
            menuitem = new PopupMenuCommandItem(name, name, "", 8);
        }
        else {
            menuitem = new PopupMenuCommandItem(name, name, "", 2);
        }
        menuitem.addActionListener(this);
        menu.add(menuitem);
    }

    /**
     * Defaults enabled to false.
     */
    private void addSubMenuItem(Menu menu, String name) {
        this.addSubMenuItem(menu, name, false);
    }

    public void setShowOperation(boolean showOperation) {
        this.showOperation = showOperation;
    }

    public void setShowPercentage(boolean showPercentage) {
        this.showPercentage = showPercentage;
    }

    /**
     * Builds the popup from scratch: a new report gets one entry only, while other reports also
     * get save, refresh and SQL entries, an SQL-capture entry chosen by report type, and the
     * editing submenus.
     */
    public void addRMPopupMenu() {
        Menu subMenu = null;
        String tab = "";
        if (RMpopup != null) {
            this.remove(RMpopup);
        }
        RMpopup = new PopupMenu(m_msgBundle.getMessage("1061", false));
        if (dialog instanceof AuditReportCreateDialog) {
            this.addMenuItem(m_msgBundle.getMessage("1042", false));
        }
        if (!this.isNewReport()) {
            this.addMenuItem(m_msgBundle.getMessage("1044", false));
            this.addMenuItem(m_msgBundle.getMessage("1062", false));
            this.addMenuItem(m_msgBundle.getMessage("1063", false));
            // Entry 1225 is added for STANDARD_FGA and entry 1226 for STANDARD, in both cases only
            // when the connection's database version is above 90000.
            if ((dialog.getReportType() == "STANDARD_FGA") && (dialog.getConn().getDbVersion() > 90000)) {
                this.addMenuItem(m_msgBundle.getMessage("1225", false));
            }
            else {
                if ((dialog.getReportType() == "STANDARD") && (dialog.getConn().getDbVersion() > 90000)) {
                    // Entry 1226 is disabled when ENTRYID, OWNER and OBJ_NAME are all shown and
                    // either schema type choices are on or the focused row has no matching row;
                    // rowHasSQLText runs only when getSchemaTypeChoices returns false, and it then
                    // queries the database with alerts suppressed.
                    if (this.isColumnInHeader("ENTRYID") && this.isColumnInHeader("OWNER") && this.isColumnInHeader("OBJ_NAME") &&
                            (dialog.getSchemaTypeChoices() || !this.rowHasSQLText(true))) {
                        this.addMenuItem(m_msgBundle.getMessage("1226", false), false);
                    }
                    else {
                        this.addMenuItem(m_msgBundle.getMessage("1226", false));
                    }
                }
            }
            if (dialog instanceof AuditReportCreateDialog) {
                RMpopup.addSeparator();
                // Entry 1227 appears only when the dialog holds at least one condition.
                if (dialog.getConditionCount() > 0) {
                    this.addMenuItem(m_msgBundle.getMessage("1227", false));
                }
                if (this.showOperation) {
                    // Add operation menu
                    Menu operationMenu = new Menu(m_msgBundle.getMessage("1228", false));
                    RMpopup.add(operationMenu);
                    for (int i = 0; i < operationType.length; i++) {
                        if (operationType[i].equals("NONE")) {
                            operationNONE = new MenuItem("NONE");
                            operationNONE.addActionListener(this);
                            operationMenu.add(operationNONE);
                        }
                        else {
                            this.addSubMenuItem(operationMenu, operationType[i]);
                        }
                    }
                    // The toggle is labelled 1229 while the dialog shows percentages and 1230
                    // otherwise; actionPerformed sets the opposite state for each label.
                    if (this.showPercentage) {
                        if (dialog.getShowPercentage()) {
                            this.addSubMenuItem(operationMenu, m_msgBundle.getMessage("1229", false));
                        }
                        else {
                            this.addSubMenuItem(operationMenu, m_msgBundle.getMessage("1230", false));
                        }
                    }
                }
                // Add summarize menu
                Menu summarizedMenu = new Menu(m_msgBundle.getMessage("1231", false));
                RMpopup.add(summarizedMenu);
                for (int i = 0; i < DateType.length; i++) {
                    if (DateType[i].equals("NONE")) {
                        summarizedNONE = new MenuItem("NONE");
                        summarizedNONE.addActionListener(this);
                        summarizedMenu.add(summarizedNONE);
                    }
                    else {
                        this.addSubMenuItem(summarizedMenu, DateType[i]);
                    }
                }
                // Add local schema choice menu item
                if (dialog.doesDialogHaveSchemaTypeChoice()) {
                    if (dialog.getSchemaTypeLocalChoice()) {
                        this.addMenuItem(m_msgBundle.getMessage("1233", false));
                    }
                    else {
                        this.addMenuItem(m_msgBundle.getMessage("1232", false));
                    }
                }
                // Add additional column menu
                Menu addColumnMenu = new Menu(m_msgBundle.getMessage("1234", false));
                RMpopup.add(addColumnMenu);
                // Offers only possible columns not already in the header, so a displayed column
                // cannot be added twice from here.
                String[] possibleColumns = dialog.getPossibleColumns();
                for (int i = 0; i < possibleColumns.length; i++) {
                    if (!this.isColumnInHeader(possibleColumns[i])) {
                        this.addSubMenuItem(addColumnMenu, possibleColumns[i], true);
                    }
                }
                // Add remove column menu item
                removeColumnMI = new MenuItem(m_msgBundle.getMessage("1235", false));
                removeColumnMI.addActionListener(this);
                RMpopup.add(removeColumnMI);
                // Add column condition menu
                columnConditionMenu = new Menu(m_msgBundle.getMessage("1236", false));
                RMpopup.add(columnConditionMenu);
                for (int i = 0; i < columnConditionType.length; i++) {
                    this.addSubMenuItem(columnConditionMenu, columnConditionType[i]);
                }
            }
        }
        // Attaches the finished popup to this component and enables mouse events on it.
        this.add(RMpopup);
        this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    /**
     * Returns true only when SESSIONID, ENTRYID, USERNAME, OWNER and OBJ_NAME are all shown, the
     * focused row has non-empty ENTRYID, USERNAME, OWNER and OBJ_NAME, and
     * FGAUtil.doesEntryHasFGARow finds a match over the dialog's connection; each false case shows
     * an alert unless suppressAlertBoxes is true.
     */
    private boolean rowHasSQLText(boolean suppressAlertBoxes) {
        String sessionID = "";
        String entryid = "";
        String owner = "";
        String username = "";
        String obj_name = "";
        if (this.isColumnInHeader("SESSIONID") && this.isColumnInHeader("ENTRYID") && this.isColumnInHeader("OWNER") &&
                this.isColumnInHeader("USERNAME") && this.isColumnInHeader("OBJ_NAME")) {
            // Overwrites the shared row and column fields that getDataElement also sets.
            row = this.getGrid().getFocusCell().row;
            // Get the session id
            column = this.getColumnIntInHeader("SESSIONID");
            if (column > -1) {
                // A null cell becomes the empty string, so the emptiness check below also covers
                // missing values.
                sessionID = ((String) this.getData(column, row) == null) ? "" : (String) this.getData(column, row);
            }
            // Get the entry id
            column = this.getColumnIntInHeader("ENTRYID");
            if (column > -1) {
                entryid = ((String) this.getData(column, row) == null) ? "" : (String) this.getData(column, row);
            }
            // Get username
            column = this.getColumnIntInHeader("USERNAME");
            if (column > -1) {
                username = ((String) this.getData(column, row) == null) ? "" : (String) this.getData(column, row);
            }
            // Get owner
            column = this.getColumnIntInHeader("OWNER");
            if (column > -1) {
                owner = ((String) this.getData(column, row) == null) ? "" : (String) this.getData(column, row);
            }
            // Get obj_name
            column = this.getColumnIntInHeader("OBJ_NAME");
            if (column > -1) {
                obj_name = ((String) this.getData(column, row) == null) ? "" : (String) this.getData(column, row);
            }
            // SESSIONID may be empty and is still passed to the lookup; only the other four values
            // are required.
            if (entryid.equals("") || username.equals("") || owner.equals("") || obj_name.equals("")) {
                if (!suppressAlertBoxes) {
                    AlertUtil.msgBox(m_msgBundle.getMessage("1238", false)+"ENTRYID, OWNER, OBJ_NAME");
                }
                return false;
            }
            else {
                if (FGAUtil.doesEntryHasFGARow(sessionID, entryid, owner, obj_name, dialog.getConn())) {
                    return true;
                }
                else {
                    if (!suppressAlertBoxes) {
                        AlertUtil.msgBox(m_msgBundle.getMessage("1239", false));
                    }
                    return false;
                }
            }
        }
        else {
            if (!suppressAlertBoxes) {
                AlertUtil.msgBox(m_msgBundle.getMessage("1237", false)+"SESSION, ENTRYID, USERNAME, OWNER, OBJ_NAME");
            }
        }
        return false;
    }

    /**
     * Asks the dialog to show the report again; the caller then shows the bundle message keyed
     * 1065.
     */
    private void refreshReport() {
        if (dialog instanceof AuditReportCreateDialog) {
            dialog.ShowReport(true);
        }
    }

    /**
     * Sets the summary period and re-executes at once, without switching to the wait cursor the
     * way requery does.
     */
    private void changeDateType(String dateType) {
        dialog.setSummarized(dateType);
        // Do the query again
        dialog.process_execute();
    }

    /**
     * Trims each entry in target but not myString, so "NOT IN" matches only an exact command with
     * no surrounding spaces.
     */
    public boolean isInType(String[] target, String myString) {
        for (int i = 0; i < target.length; i++) {
            if (target[i].trim().equals(myString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatch order matters: source identity for the two NONE items and the remove item comes
     * first, then bundle texts, then condition operators, operations and date types, and whatever
     * is left is treated as a column to add; a command equal to a DateType label is therefore
     * never taken as a column name.
     */
    public void actionPerformed(ActionEvent evt) {
        String command = evt.getActionCommand();
        Object source = evt.getSource();
        // Casts the event source to MenuItem, so an event from any other kind of source raises
        // ClassCastException.
        MenuItem myitem = (MenuItem) source;
        if (source == operationNONE) {
            dialog.setOperation("NONE");
            this.requery();
        }
        else if (source == summarizedNONE) {
            dialog.setSummarized("NONE");
            this.requery();
        }
        else if (source == removeColumnMI) {
            // The remove column name
            this.getDataElement();
            if (column_name.equals("DURATION(MIN)")) {
                column_name = "DURATION";
            }
            // Only columns listed as possible columns can be removed; anything else is ignored
            // without a message.
            if (this.isInPossibleColumn(column_name)) {
                // Remove the column from the shuttle
                dialog.removeFromShuttle(dialog.getShuttle("COLUMNS"), column_name);
                // reexecute the query
                this.requery();
            }
        }
        else if (command.equals(m_msgBundle.getMessage("1042", false))) {
            if (dialog instanceof AuditReportCreateDialog) {
                // 3 = wait cursor, 0 = default cursor
                VtxWindowsUtil.setCursor(3, this);
                dialog.ShowDialog();
                VtxWindowsUtil.setCursor(0, this);
            }
            else {
                AlertUtil.msgBox(m_msgBundle.getMessage("1240", false));
            }
        }
        else if (command.equals(m_msgBundle.getMessage("1225", false))) { // FGA report
            // Shows the SQL capture when SCN, SQL_TEXT, SQL_BIND and DB_USER are all shown;
            // otherwise asks, and an answer of 1 adds the missing columns and re-executes.
            if (this.isColumnInHeader("SCN") && this.isColumnInHeader("SQL_TEXT") && this.isColumnInHeader("SQL_BIND") &&
                    this.isColumnInHeader("DB_USER")) {
                dialog.showSQLCapture(this);
            }
            else {
                int YN = AlertUtil.Y_N(m_msgBundle.getMessage("1241", false)+"SCN, SQL_TEXT, SQL_BIND, DB_USER");
                if (YN == 1) {
                    this.addRowSQLTextColumns();
                    dialog.process_execute();
                }
            }
        }
        else if (command.equals(m_msgBundle.getMessage("1226", false))) {
            // Needs all five key columns before the row lookup; otherwise offers to add them, and
            // an answer of 1 adds them and re-executes.
            if (this.isColumnInHeader("SESSIONID") && this.isColumnInHeader("ENTRYID") && this.isColumnInHeader("USERNAME") &&
                    this.isColumnInHeader("OWNER") && this.isColumnInHeader("OBJ_NAME")) {
                // Check if this row corresponds to an entry in the FGA report
                if (this.rowHasSQLText(false)) {
                    dialog.showSQLCapture(this);
                }
            }
            else {
                int YN = AlertUtil.Y_N(m_msgBundle.getMessage("1241", false)+"SESSION, ENTRYID, USERNAME, OWNER, OBJ_NAME");
                if (YN == 1) {
                    this.addSQLTextColumns();
                    dialog.process_execute();
                }
            }
        }
        else if (command.equals(m_msgBundle.getMessage("1044", false))) {
            this.saveReport();
        }
        else if (command.equals(m_msgBundle.getMessage("1242", false))) {
            this.graphReport();
        }
        else if (command.equals(m_msgBundle.getMessage("1062", false))) {
            this.refreshReport();
            AlertUtil.msgBox(m_msgBundle.getMessage("1065", false));
        }
        else if (command.equals(m_msgBundle.getMessage("1063", false))) {
            if (dialog instanceof AuditReportCreateDialog) {
                AuditReportUtil.showSQL(dialog.showSQL());
            }
        }
        else if (command.equals(m_msgBundle.getMessage("1227", false))) {
            if (dialog.undoLastCondition()) {
                this.requery();
            }
        }
        else if (this.isInType(columnConditionType, command)) {
            // The condition uses the focused column's trimmed header label and the focused cell's
            // value, which may be null.
            this.getDataElement();
            dialog.addCondition(column_name, command, data);
            this.requery();
        }
        else if (this.isInType(operationType, command)) {
            // Sets the operation and re-executes without the wait cursor.
            dialog.setOperation(command);
            dialog.process_execute();
        }
        else if (command.equals(m_msgBundle.getMessage("1230", false))) {
            dialog.setShowPercentage(true);
            dialog.process_execute();
        }
        else if (command.equals(m_msgBundle.getMessage("1229", false))) {
            dialog.setShowPercentage(false);
            this.requery();
        }
        else if (command.equals(m_msgBundle.getMessage("1233", false))) {
            dialog.setSchemaTypeLocalChoice(false);
            this.requery();
        }
        else if (command.equals(m_msgBundle.getMessage("1232", false))) {
            dialog.setSchemaTypeLocalChoice(true);
            this.requery();
        }
        else if (this.isInType(DateType, command)) {
            // A period that already appears as a header column is ignored.
            if (!this.isColumnInHeader(command)) {
                this.changeDateType(command);
            }
        }
        else {
            // Must be additional column to show
            if (dialog instanceof AuditReportCreateDialog) {
                // Adds the column only if the command matches a possible column exactly, and
                // returns after the first match; an unmatched command does nothing.
                String[] possibleColumns = dialog.getPossibleColumns();
                for (int i = 0; i < possibleColumns.length; i++) {
                    if (possibleColumns[i].equals(command)) {
                        dialog.addToShuttle(dialog.getShuttle("COLUMNS"),
                                command);
                        this.requery();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Shows the wait cursor on view before running the query; this method does not restore the
     * cursor.
     */
    private void requery() {
        // 3 = wait cursor
        VtxWindowsUtil.setCursor(3, view);
        dialog.process_execute();
    }

    /**
     * Keeps the file name returned by the save utility for later saves.
     */
    private void saveReport() {
        savedFilename = AuditReportUtil.saveReport(this, savedFilename);
    }

    private void graphReport() {
        dialog.graphReport();
    }

    /**
     * Exact, untrimmed comparison against the dialog's possible columns.
     */
    private boolean isInPossibleColumn(String mycolumn) {
        String[] possibleColumns = dialog.getPossibleColumns();
        for (int j = 0; j < possibleColumns.length; j++) {
            if (mycolumn.equals(possibleColumns[j])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the focused cell into the shared fields; the focus column indexes both the data and
     * header, so it must be within header's bounds, and the cell value is cast to String.
     */
    private void getDataElement() {
        row = this.getGrid().getFocusCell().row;
        column = this.getGrid().getFocusCell().column;
        data = (String) this.getData(column, row);
        column_name = header[column].trim();
        if (column_name.equals(null)) {
            column_name = "";
        }
    }

    /**
     * Returns the focused row's value in the first column whose label equals thereportcolumn
     * exactly, without trimming; an unknown column or a null cell gives "".
     */
    public String getDataValue(String thereportcolumn) {
        int datarow = this.getGrid().getFocusCell().row;
        String columnData = "";
        for (int i = 0; i < header.length; i++) {
            if (header[i].equals(thereportcolumn)) {
                columnData = ((String) this.getData(i, datarow) == null) ? "" : (String) this.getData(i, datarow);
                if (columnData.equals(null)) {
                    columnData = "";
                }
                break;
            }
        }
        return columnData;
    }

    /**
     * Drill-down needs a double-click on a report that is not new and no popup shown since the
     * last single click; the query is re-run only when dialog.drillDown returns true.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 1) {
            popup_shown = false;
        }
        if (!this.isNewReport()) {
            // Check if we can drill down on one single row
            if (dialog instanceof AuditReportCreateDialog) {
                if (e.getClickCount() == 2) {
                    if (!popup_shown) {
                        this.getDataElement();
                        if (dialog.drillDown(column_name, data)) {
                            // drill down the report
                            dialog.process_execute();
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks for the popup trigger on both press and release because AWT platforms differ on which
     * event reports it; the super call keeps the grid's own press handling.
     */
    public void mousePressed(MouseEvent e) {
        this.checkForTriggerEvent(e);
        super.mousePressed(e);
    }

    public void mouseReleased(MouseEvent e) {
        this.checkForTriggerEvent(e);
    }

    /**
     * Rebuilds the popup and then sets which entries are enabled from the focused cell's column
     * before showing it at the mouse position.
     */
    private void checkForTriggerEvent(MouseEvent e) {
        if (e.isPopupTrigger()) {
            this.addRMPopupMenu();
            if (!this.isNewReport()) {
                this.getDataElement();
                // Maps "DURATION(MIN)" to the name the possible-column list uses before it is
                // checked.
                if (column_name.equals("DURATION(MIN)")) {
                    column_name = "DURATION";
                }
                if (this.isInPossibleColumn(column_name)) {
                    removeColumnMI.setEnabled(true);
                }
                else {
                    removeColumnMI.setEnabled(false);
                }
                if (this.isInType(nonDrillDown, column_name)) {
                    columnConditionMenu.setEnabled(false);
                }
                else {
                    columnConditionMenu.setEnabled(true);
                }
            }
            // Set before the popup shows, so a double-click that follows does not drill down until
            // a single click clears it.
            popup_shown = true;
            RMpopup.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Adds to the column shuttle only the key columns that are not already shown; the caller then
     * re-executes the query.
     */
    public void addSQLTextColumns() {
        if (!this.isColumnInHeader("SESSIONID")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "SESSIONID", true);
        }
        if (!this.isColumnInHeader("ENTRYID")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "ENTRYID", true);
        }
        if (!this.isColumnInHeader("USERNAME")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "USERNAME", true);
        }
        if (!this.isColumnInHeader("OWNER")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "OWNER", true);
        }
        if (!this.isColumnInHeader("OBJ_NAME")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "OBJ_NAME", true);
        }
    }

    /**
     * Adds only the missing SQL columns, using the same shuttle call as addSQLTextColumns.
     */
    public void addRowSQLTextColumns() {
        if (!this.isColumnInHeader("SCN")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "SCN", true);
        }
        if (!this.isColumnInHeader("SQL_TEXT")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "SQL_TEXT", true);
        }
        if (!this.isColumnInHeader("SQL_BIND")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "SQL_BIND", true);
        }
        if (!this.isColumnInHeader("DB_USER")) {
            dialog.addDataToShuttle(dialog.getShuttle("COLUMNS"),
                    "DB_USER", true);
        }
    }

    /**
     * Sorts by the column reported in the table event.
     */
    public void columnSelected(TableEvent te) {
        this.sortForColumn(te.getColumn());
    }

    /**
     * Pressing a header cell that is already selected sorts by that column; any other press goes
     * to the superclass, which handles selection.
     */
    public void mousePressed(MouseEvent e, Header hdr, int Cell) {
        if (hdr.getHeaderSelection().isItemSelected(Cell)) {
            this.sortForColumn(Cell);
        }
        else {
            super.mousePressed(e, hdr, Cell);
        }
    }

    /**
     * On an empty grid it returns before the sort state changes. A new column sorts ascending and
     * a repeat flips the direction, so clicking column 2 twice gives ascending and then
     * descending; afterwards the selection is cleared and the table scrolls to its first row.
     */
    void sortForColumn(int column) {
        Grid grid = this.getGrid();
        SpreadTable table = this.getTable();
        DataSource dataSource = this.getDataSource();
        if (this.getGrid().getRowCount() == 0) {
            return;
        }
        if (l_sortColumn != column) {
            l_sortColumn = column;
            l_sortAscending = true;
        }
        else {
            l_sortAscending = !l_sortAscending;
        }
        // WEEKDAY is matched after trimming and takes the weekday sort ahead of any numeric check.
        if (header[column].trim().equals("WEEKDAY")) {
            sortWeekDay(dataSource, column);
        }
        else {
            if (this.isNumberColumn(header[column])) {
                sortNumberColumn(dataSource, column);
            }
            else {
                ((Sortable) dataSource).sort(column, l_sortAscending);
            }
        }
        grid.getGridSelection().deselectAll();
        table.setFirstRowOnScreen(0);
    }

    /**
     * Trimmed, case-insensitive match, so " sunday" gives "6" and "MONDAY" gives "0"; an unknown
     * name gives "". The results are single digits, so a string sort puts them in day order.
     */
    private String convertWeekDayToInt(String weekname) {
        for (int i = 0; i < weekDayType.length; i++) {
            if (weekname.trim().equalsIgnoreCase(weekDayType[i])) {
                return "" + i;
            }
        }
        return "";
    }

    /**
     * "" stays ""; any other value is parsed as an index into weekDayType, so a non-numeric string
     * raises NumberFormatException.
     */
    private String convertIntToWeekDay(String weekint) {
        if (weekint.equals("")) {
            return "";
        }
        int myint = Integer.parseInt(weekint);
        return weekDayType[myint];
    }

    /**
     * Swaps each name for its index, sorts, then swaps the indices back, so names return in upper
     * case and unknown values stay "".
     */
    private void sortWeekDay(TwoDDataSource dataSource, int column) {
        // Convert the week name to a number
        int rowCount = dataSource.getRowCount();
        for (int k = 0; k < rowCount; k++) {
            dataSource.setData(column, k, this.convertWeekDayToInt((String) dataSource.getData(column, k)));
        }
        // sort the result
        ((Sortable) dataSource).sort(column, l_sortAscending);
        for (int k = 0; k < rowCount; k++) {
            dataSource.setData(column, k, this.convertIntToWeekDay((String) dataSource.getData(column, k)));
        }
    }

    /**
     * Matches the trimmed column name exactly against numberColumns.
     */
    protected boolean isNumberColumn(String columnname) {
        for (int i = 0; i < numberColumns.length; i++) {
            if (columnname.trim().equals(numberColumns[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * The column holds numbers as strings, so they are left-padded with zeros to the longest
     * whole-number part before a string sort. For example, "7", "123" and "45" become "007", "123"
     * and "045", and the string order then matches the numeric order. Leading zeros are stripped
     * again after the sort.
     */
    private void sortNumberColumn(TwoDDataSource dataSource, int column) {
        // Determine the length of the strings in this column
        int myLength = 0;
        // Holds the longest whole-number part found, counted as the characters before the first
        // dot.
        int mystringlength = 0;
        int rowCount = dataSource.getRowCount();
        String myString = new String("");
        // Records whether any value has a dot, which selects how values are restored after the
        // sort.
        boolean hasdecimal = false;
        for (int k = 0; k < rowCount; k++) {
            myString = (String) dataSource.getData(column, k);
            if ((myString == "") || (myString == null)) {
                myLength = 0;
            }
            else {
                myLength = myString.length();
                if (myString.indexOf(".") > -1) {
                    hasdecimal = true;
                    myLength = myString.indexOf(".");
                }
            }
            // Example: "3.5" and "12.25" give whole parts of 1 and 2, so mystringlength ends as 2.
            if (myLength > mystringlength) {
                mystringlength = myLength;
            }
        }
        // Add zeros to make every number the length of mystringlength
        for (int k = 0; k < rowCount; k++) {
            myString = (String) dataSource.getData(column, k);
            // Empty or null cells, and the text "null", count as zero length and are left
            // unpadded.
            if ((myString == "") || (myString == null) || (myString == "null")) {
                myLength = 0;
            }
            else {
                myLength = myString.length();
            }
            myString = "";
            if (myLength > 0) {
                int point = ((String) dataSource.getData(column, k)).indexOf(".");
                // The pad length uses the whole part when there is a dot, so "3.5" becomes "03.5"
                // when mystringlength is 2.
                int difference = mystringlength - ((point > -1) ? point : myLength);
                for (int i = 0; i < difference; i++) {
                    myString = myString + "0";
                }
                dataSource.setData(column, k, myString + dataSource.getData(column, k));
            }
        }
        // sort the result
        ((Sortable) dataSource).sort(column, l_sortAscending);
        // Restores values after the sort: a value with a dot has its whole part parsed to drop the
        // zeros, so "03.5" becomes "3.5" and the fraction stays as it was.
        for (int k = 0; k < rowCount; k++) {
            if (hasdecimal && this.getData(column, k) != null && ((String) this.getData(column, k)).indexOf(".") > -1) {
                String value = (String) this.getData(column, k);
                if (value != null) {
                    int mypoint = value.indexOf(".");
                    String first = value.substring(0, mypoint);
                    String after = value.substring(mypoint + 1);
                    int myInt = Integer.parseInt(first);
                    dataSource.setData(column, k, "" + myInt + "." + after);
                }
            }
            else {
                // Values without a dot go through Integer.parseInt, so "007" becomes "7"; a
                // non-numeric value, or one outside int range, raises NumberFormatException.
                myString = (String) dataSource.getData(column, k);
                if ((myString == "") || (myString == null)) {
                    myLength = 0;
                }
                else {
                    myLength = myString.length();
                    dataSource.setData(column, k, Integer.toString(Integer.parseInt(myString)));
                }
            }
        }
    }
}
