/*
 * Creates a replication column group for a master table, or edits which columns an existing group
 * holds. It uses two tables: the columns not yet in any group, and the columns in the group being
 * built. Add and Remove move column objects between the two data sources and record only the net
 * changes against the stored members, as lists of names. Pressing OK hands this dialog to a status
 * dialog, whose execute callback runs onOK. onOK defines the group when needed, then adds and
 * drops columns through the table object, and shows errors in message dialogs. The dialog closes
 * only when that run succeeds, and a retry skips a group definition or additions that are already
 * done.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlSQLStatement;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Dialog that either creates a column group for the replicated table or edits the columns of an
 * existing one. Pending changes are kept as column names in cols_adding and cols_removing.
 * cols_existing holds the group's stored members (the original ones and those an earlier OK added),
 * so each list only ever holds a real difference from the stored group.
 */
public class VtolColGroupDialog extends VtolRMBaseDialog implements ActionListener, TableResizeListener, WorkExecutioner {
    /**
     * Values doModal returns: OK once onOK has run, and CANCEL after onCancel, which also covers
     * OK pressed with nothing pending.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;
    private LWLabel _gnameLabel;
    private LWLabel _availLabel;
    private LWLabel _columnLabel;
    private LWLabel _remarkLabel;
    private LWTextField _gnameField;
    private LWTextArea _remarkArea;
    private PushButton _addBtn;
    private PushButton _removeBtn;
    private PushButton _okBtn;
    private PushButton _cancelBtn;
    private HelpButton _helpBtn = new HelpButton();
    private EwtContainer _controlPanel = null;
    private EwtContainer _buttonPanel = null;
    private SpreadTable _availTable;
    protected MultipleItemSelection _availRowHeaderSelection;
    private VtolColumnDataSource _availDataSource;
    private ArrayOneDDataSource _availColumnHeaderDS;
    private SpreadTable _columnsTable;
    protected MultipleItemSelection _columnsRowHeaderSelection;
    private VtolColumnDataSource _columnsDataSource;
    private ArrayOneDDataSource _columnsColumnHeaderDS;
    private String _cancelText;
    private String _okText;
    private String _helpText;
    private String _gnameText;
    private String _remarkText;
    private String _availText;
    private String _columnsText;
    /**
     * Names queued for adding are never in cols_existing, and names queued for removal always are,
     * because onAdd and onRemove check cols_existing before queuing and onOK moves added names
     * into it.
     */
    private Vector cols_adding = new Vector();
    private Vector cols_existing = new Vector();
    private Vector cols_removing = new Vector();
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    private ImageBundle m_imgBundle;
    private ImageLoader m_imgLoader = null;
    private boolean _bVersion8 = false;
    private VbolColumnGroup m_colGroup = null;
    private BufferedFrame m_frame;
    private VbolMasterRepTable m_obj;
    /**
     * Starts at OK and is overwritten by onOK or onCancel.
     */
    private int _retVal = OK;
    /**
     * Outcome of the latest onOK run; actionPerformed clears it before each run and closes the
     * dialog only when it ends true.
     */
    private boolean m_bSuccess = false;
    /**
     * Set once the new group has been defined, so later OK attempts in create mode go straight to
     * adding columns.
     */
    private boolean m_bDefined = false;
    /**
     * Page whose backend is reinitialized after a new group has been created together with its
     * columns.
     */
    private VtolConflictResPage m_page;

    /**
     * Edit mode: a non-null colGroup makes loadControls show its name and comment read-only and
     * list its members. layoutComponents must run before loadControls, because loading fills the
     * data sources and enables the buttons that layout creates.
     */
    public VtolColGroupDialog(BufferedFrame frame, String title, VbolMasterRepTable obj,
                              VbolColumnGroup colGroup, ImageLoader imgLoader, VtolConflictResPage page) {
        super(frame, title, obj, true);
        this.m_page = page;
        this.m_imgLoader = imgLoader;
        this.m_imgBundle = new ImageBundle(this.m_imgLoader, "Vtl");
        this.m_obj = obj;
        this.m_colGroup = colGroup;
        this.m_frame = frame;

        this.layoutComponents();
        this.loadControls();

        this.setHelpBook("master");
        this.setHelpTopic("VtolColGroupDialog");
    }

    /**
     * Create mode: m_colGroup stays null, so the name and remark fields stay editable and the
     * group table starts empty; OK then defines the group before adding columns.
     */
    public VtolColGroupDialog(BufferedFrame frame, String title, VbolMasterRepTable obj, ImageLoader imgLoader,
                              VtolConflictResPage page) {
        super(frame, title, obj, true);
        this.m_page = page;
        this.m_imgLoader = imgLoader;
        this.m_imgBundle = new ImageBundle(this.m_imgLoader, "Vtl");
        this.m_obj = obj;
        this.m_frame = frame;

        this.layoutComponents();
        this.loadControls();

        this.setHelpBook("master");
        this.setHelpTopic("VtolColGroupDialog");
    }

    /**
     * Shows the dialog and returns _retVal. When the dialog is modal, setVisible returns only
     * after it closes, so the value read is the one left by onOK or onCancel.
     */
    public int doModal() {
        this.setVisible(true);

        return this._retVal;
    }

    private void loadControls() {
        if (this.m_colGroup != null) {
            this._gnameField.setText(this.m_colGroup.name);

            // Name and remark are locked in edit mode because addColumns and removeColumns target
            // the group by its stored name, and no step here stores a changed remark.
            this._gnameField.setEditable(false);

            this._remarkArea.setText(this.m_colGroup.groupComment);

            this._remarkArea.setEditable(false);

            // Members are loaded before the available list, and the available query leaves out
            // every grouped column, so a member never shows in both tables.
            this.loadColumnsInGroup();
        }

        this.loadAvailableColumns();

        this._gnameField.requestFocus();
    }

    private void loadAvailableColumns() {
        // Columns of the table that are not yet in any column group
        String query = "select column_name, data_type \nfrom sys.dba_tab_columns \nwhere owner = '%s'" +
            "and table_name = '%s' \nand \n" +
            "(owner, table_name, column_name) not in (\n" +
            "   select sname, oname, column_name \n   from sys.dba_repgrouped_column \n)";

        // Schema name, then object name, matching the order of the owner and table_name
        // placeholders in the query.
        VttlParamList params = new VttlParamList();

        params.addElement(this.m_obj.getSchemaName());
        params.addElement(this.m_obj.getObjectName());

        VttlSQLStatement statement = new VttlSQLStatement(query, params);
        int row;

        // Emptied first, so a reload replaces the rows rather than appending duplicates.
        this._availDataSource.removeAllRows();

        VdbStringResultSet resultSet = doSQLQuery(statement.getSQLStatement());

        if (resultSet != null) {
            for (row = 0; row < resultSet.getNumRows(); ++row) {
                // Each row becomes a column object that carries only the name and data type from
                // the query; the other constructor arguments are fixed values.
                this._availDataSource.addObject(new VbolColumn(resultSet.getItem(row, 0), resultSet.getItem(row, 1),
                                                               " ", "Y", "Y", false, false));
            }
        }

        // A null result set is treated like an empty one: no rows, and Add disabled.
        this._addBtn.setEnabled(resultSet != null && resultSet.getNumRows() > 0);
    }

    /**
     * Copies the group's members into the columns table and records each name in cols_existing,
     * the baseline that onAdd and onRemove compare against. When bExistsColumns is false, the
     * table stays empty and Remove stays disabled.
     */
    private void loadColumnsInGroup() {
        this._columnsDataSource.removeAllRows();

        if (this.m_colGroup.bExistsColumns) {
            for (int i = 0; i < this.m_colGroup.columns.length; ++i) {
                this._columnsDataSource
                    .addObject(new VbolColumn(this.m_colGroup.columns[i].name,
                                              this.m_colGroup.columns[i].type,
                                              " ", "Y", "Y", false, false));
                this.cols_existing.addElement(this.m_colGroup.columns[i].name);
            }
        }

        this._removeBtn.setEnabled(this._columnsDataSource.getRowCount() > 0);
    }

    /**
     * Builds and places the widgets. The translated strings are loaded first because the labels
     * and push buttons are created from them. Creating the two tables also creates the data
     * sources that the load methods and onAdd/onRemove use.
     */
    private void layoutComponents() {
        this.LoadTranslatedStrings();

        this._controlPanel = new EwtContainer();
        this._buttonPanel = new VtxButtonPanel();

        this._addBtn = new PushButton(this.m_imgBundle.getImage("3008"));
        this._removeBtn = new PushButton(this.m_imgBundle.getImage("3009"));
        this._cancelBtn = new PushButton(this._cancelText);
        this._okBtn = new PushButton(this._okText);

        this._gnameField = new LWTextField();
        this._remarkArea = new LWTextArea();
        this._remarkArea.setTextWrapper(WordWrapper.getTextWrapper());
        this._gnameLabel = new LWLabel(this._gnameText);
        this._availLabel = new LWLabel(this._availText);
        this._remarkLabel = new LWLabel(this._remarkText);
        this._columnLabel = new LWLabel(this._columnsText);

        this._availTable = this.createAvailTable();
        this._columnsTable = this.createColumnsTable();

        this._cancelBtn.setLeftmost(true);
        this._cancelBtn.setRightmost(true);

        this._helpBtn.setLeftmost(true);
        this._helpBtn.setRightmost(true);

        this._okBtn.setLeftmost(true);
        this._okBtn.setRightmost(true);

        this._addBtn.setLeftmost(true);
        this._addBtn.setRightmost(true);

        this._removeBtn.setLeftmost(true);
        this._removeBtn.setRightmost(true);

        this._cancelBtn.addActionListener(this);
        this._okBtn.addActionListener(this);
        this._addBtn.addActionListener(this);
        this._removeBtn.addActionListener(this);

        // Both start disabled; the load methods and onAdd/onRemove enable each one only while its
        // source table has rows.
        this._addBtn.setEnabled(false);
        this._removeBtn.setEnabled(false);

        this.setLayout(new BorderLayout());

        this._controlPanel.setLayout(new GridBagLayout());

        this._buttonPanel.add(this._okBtn);
        this._buttonPanel.add(this._cancelBtn);
        this._buttonPanel.add(this._helpBtn);

        this.add(this._buttonPanel, "South");

        // Name controls
        this._gnameLabel.setLabelFor(_gnameField);
        _addComponent(this._controlPanel, this._gnameLabel, 17, 0, 1, 1,
                      0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(this._controlPanel, this._gnameField, 17, 2, 1, 4,
                      1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        // Available label and table
        this._availLabel.setLabelFor(this._availTable.getGrid());
        _addComponent(this._controlPanel, this._availLabel, 17, 2, 1, 2,
                      0, 1, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);

        // Table of columns in group label and table
        this._columnLabel.setLabelFor(this._columnsTable.getGrid());
        _addComponent(this._controlPanel, this._columnLabel, 17, 0, 1, 2,
                      3, 1, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);

        _addComponent(this._controlPanel, new ScrollBox(this._availTable, 0, 0), 17, 1, 2, 2,
                      0, 2, new Insets(0, 5, 5, 5), 0, 0, 0.0, 1.0);

        // Add, Remove buttons
        _addComponent(this._controlPanel, this._addBtn, 15, 2, 1, 1,
                      2, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
        _addComponent(this._controlPanel, this._removeBtn, 11, 2, 1, 1,
                      2, 3, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

        _addComponent(this._controlPanel, new ScrollBox(this._columnsTable, 0, 0), 17, 1, 2, 2,
                      3, 2, new Insets(0, 5, 5, 5), 0, 0, 0.0, 1.0);

        // remark label and remark text box
        this._remarkLabel.setLabelFor(this._remarkArea);
        _addComponent(this._controlPanel, this._remarkLabel, 17, 2, 1, 5,
                      0, 4, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);
        _addComponent(this._controlPanel, new ScrollBox(this._remarkArea, 0, 0), 17, 1, 1, 5,
                      0, 5, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

        // The size is set before centering, so centerOverParent works from the final dimensions.
        this.setSize(480, 400);
        this.add(this._controlPanel, "Center");

        VtolWindowsUtil.centerOverParent(this);
    }

    /**
     * Looks up button captions and label texts in the message bundle; each label text gets a colon
     * appended to the looked-up message.
     */
    private void LoadTranslatedStrings() {
        this._cancelText = this.msgBundle.getMessage("9020", false);
        this._okText = this.msgBundle.getMessage("9021", false);
        this._helpText = this.msgBundle.getMessage("9022", false);

        this._gnameText = (new StringBuffer()).append(this.msgBundle.getMessage("3251", false)).
            append(":").toString();
        this._remarkText = (new StringBuffer()).append(this.msgBundle.getMessage("9203", false)).
            append(":").toString();
        this._availText = (new StringBuffer()).append(this.msgBundle.getMessage("9101", false)).
            append(":").toString();
        this._columnsText = (new StringBuffer()).append(this.msgBundle.getMessage("9023", false)).
            append(":").toString();
    }

    /**
     * Moves the selected rows of the available table into the group table and updates the pending
     * lists against the stored members. Example: with stored member A, removing A queues A in
     * cols_removing. Adding A back does not queue it in cols_adding, since it is in cols_existing,
     * but drops it from cols_removing. Both lists then end empty, and OK just closes.
     */
    private void onAdd() {
        int[] selectedRows = this._availTable.getGrid().getGridSelection().getSelectedRows();

        // With no selection, nothing moves and the button states stay as they are.
        if (selectedRows == null || selectedRows.length == 0) {
            return;
        } else {
            int i;
            VbolColumn column;

            // All selected objects are read and copied before any row is removed, so the selected
            // indices still point at the right rows.
            for (i = 0; i < selectedRows.length; ++i) {
                column = (VbolColumn)this._availDataSource.getObjectAtRow(selectedRows[i]);
                this._columnsDataSource.addObject(column);

                if (!this.inExisting(column.name)) {
                    this.cols_adding.addElement(column.name);
                }

                if (this.inColsRemoving(column.name)) {
                    this.cols_removing.removeElement(column.name);
                }
            }

            // Removing from the last listed index to the first keeps the lower indices valid, as
            // long as the selection lists rows in ascending order.
            for (i = selectedRows.length - 1; i >= 0; --i) {
                this._availDataSource.removeRowAt(selectedRows[i]);
            }

            // Each button is enabled only while its source table has rows to move.
            this._addBtn.setEnabled(this._availDataSource.getRowCount() > 0);
            this._removeBtn.setEnabled(this._columnsDataSource.getRowCount() > 0);

            return;
        }
    }

    /**
     * Mirrors onAdd for the group table: a removed stored member is queued for dropping, and a
     * column that was only queued for adding is simply unqueued. Example: a new column B added and
     * then removed leaves cols_adding and never enters cols_removing, since B is not in
     * cols_existing.
     */
    private void onRemove() {
        int[] selectedRows = this._columnsTable.getGrid().getGridSelection().getSelectedRows();

        if (selectedRows == null || selectedRows.length == 0) {
            return;
        } else {
            int i;
            VbolColumn column;

            for (i = 0; i < selectedRows.length; ++i) {
                column = (VbolColumn)this._columnsDataSource.getObjectAtRow(selectedRows[i]);
                this._availDataSource.addObject(column);

                if (this.inExisting(column.name)) {
                    this.cols_removing.addElement(column.name);
                }

                if (this.inColsAdding(column.name)) {
                    this.cols_adding.removeElement(column.name);
                }
            }

            for (i = selectedRows.length - 1; i >= 0; --i) {
                this._columnsDataSource.removeRowAt(selectedRows[i]);
            }

            this._removeBtn.setEnabled(this._columnsDataSource.getRowCount() > 0);
            this._addBtn.setEnabled(this._availDataSource.getRowCount() > 0);

            return;
        }
    }

    /**
     * Drops the columns queued in cols_removing from the stored group named by m_colGroup, so it
     * is reached only in edit mode. Returns true at once when nothing is queued. Otherwise it
     * returns true only if the drop call raised neither handled exception; each of those is shown
     * in an error dialog and yields false. The queue is left unchanged either way.
     */
    private boolean removeColumns(StatusDialog dialog) {
        boolean success = false;

        if (this.cols_removing.size() == 0) {
            return true;
        } else {
            String[] columns = this.createColumnList(false);

            String message;

            try {
                Object[] args = new Object[1];

                args[0] = this.m_colGroup.name;
                message = this.msgBundle.getMessage("3254", false, args);

                dialog.setText(message);

                this.m_obj.dropGroupedColumn(this.m_colGroup.name, columns);

                success = true;
            } catch (VdbSQLException e) {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            } catch (VdbLostConnectionException e) {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            }

            return success;
        }
    }

    /**
     * Adds the names in cols_adding to the group named in the name field. In edit mode that field
     * holds m_colGroup's name and is read-only; in create mode onOK locks it once the group is
     * defined. Returns true at once with nothing queued, and false after an error dialog if either
     * handled exception is thrown. Clearing cols_adding is left to onOK.
     */
    private boolean addColumns(StatusDialog dialog) {
        boolean success = false;

        if (this.cols_adding.size() == 0) {
            return true;
        } else {
            String[] columns = this.createColumnList(true);

            String message;

            try {
                Object[] args = new Object[1];

                args[0] = this._gnameField.getText();

                message = this.msgBundle.getMessage("3255", false, args);

                dialog.setText(message);

                this.m_obj.addGroupedColumn(this.checkForNull(this._gnameField.getText()), columns);

                success = true;
            } catch (VdbSQLException e) {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            } catch (VdbLostConnectionException e) {
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            }

            return success;
        }
    }

    /**
     * Creates the group from the name field and the remark text, each passed through checkForNull.
     * On either handled exception it shows an error dialog and returns false, so m_bDefined stays
     * unset and the next OK tries to define the group again.
     */
    private boolean defineColumnGroup(StatusDialog dialog) {
        boolean success = false;
        String message;

        try {
            Object[] args = new Object[1];

            args[0] = this._gnameField.getText();

            message = this.msgBundle.getMessage("3252", false, args);

            dialog.setText(message);

            this.m_obj.defineColumnGroup(this.checkForNull(this._gnameField.getText()), this
                .checkForNull(this._remarkArea.getText()));

            success = true;
        } catch (VdbSQLException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        } catch (VdbLostConnectionException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }

        return success;
    }

    /**
     * Copies the add queue (adding true) or the removal queue (false) into a new array of the same
     * size, so the caller gets a snapshot that later queue changes do not touch.
     */
    private String[] createColumnList(boolean adding) {
        Object unused = null;
        Vector source = null;

        if (adding) {
            source = this.cols_adding;
        } else {
            source = this.cols_removing;
        }

        String[] columns = new String[source.size()];

        source.copyInto(columns);

        return columns;
    }

    /**
     * Linear search by String.equals, so the match is case-sensitive and a name that differs only
     * in case counts as absent; inColsRemoving and inColsAdding do the same over the two queues.
     */
    private boolean inExisting(String name) {
        Enumeration elements = this.cols_existing.elements();

        while (elements.hasMoreElements()) {
            String element = (String)elements.nextElement();

            if (element.equals(name)) {
                return true;
            }
        }

        return false;
    }

    private boolean inColsRemoving(String name) {
        Enumeration elements = this.cols_removing.elements();

        while (elements.hasMoreElements()) {
            String element = (String)elements.nextElement();

            if (element.equals(name)) {
                return true;
            }
        }

        return false;
    }

    private boolean inColsAdding(String name) {
        Enumeration elements = this.cols_adding.elements();

        while (elements.hasMoreElements()) {
            String element = (String)elements.nextElement();

            if (element.equals(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the pending changes while the status dialog is shown. In edit mode additions go
     * before removals, and success needs both. In create mode the group must be defined before
     * columns can be added to it. Whatever the outcome, _retVal ends as OK; only m_bSuccess tells
     * actionPerformed whether to close.
     */
    private void onOK(StatusDialog dialog) {
        if (this.m_colGroup != null) {
            boolean added = this.addColumns(dialog);

            // Columns that were added are now members of the group, so a retry does not queue them
            // again.
            if (added) {
                this.cols_existing.addAll(this.cols_adding);
                this.cols_adding.removeAllElements();
            }

            // Runs whatever the add step's outcome; an empty removal queue returns true at once.
            boolean removed = this.removeColumns(dialog);

            // Example: if the add succeeds and the drop fails, m_bSuccess is false and the dialog
            // stays open. The next OK then finds cols_adding empty, so only the drop is tried
            // again.
            this.m_bSuccess = added && removed;
        } else {
            int unused = 0;
            boolean added = false;

            // A group defined by an earlier attempt is not defined again.
            boolean defined = this.m_bDefined || this.defineColumnGroup(dialog);

            if (defined && !this.m_bDefined) {
                this.m_bDefined = true;

                // addColumns reads the target group name from this field, so it cannot change now.
                this._gnameField.setEditable(false);
            }

            // With no group defined, adding is skipped and added stays false, so the run fails.
            if (defined) {
                added = this.addColumns(dialog);
            }

            this.m_bSuccess = added && defined;

            if (this.m_bSuccess) {
                dialog.setText(this.msgBundle.getMessage("3253", false));
                // Only a fully successful creation refreshes the page; edit-mode runs do not call
                // reInitBackend.
                this.m_page.reInitBackend();
            }
        }

        this._retVal = 0;
    }

    /**
     * Used both for Cancel and for an OK with no pending changes, so doModal reports CANCEL in
     * either case.
     */
    private void onCancel() {
        this._retVal = 1;

        this.dispose();
    }

    /**
     * Creates the available-columns table and its data source, which supplies both the cells and
     * the row header. Multiple selection on the grid and on the row header lets onAdd move several
     * rows at once. Column 0 is drawn by an image painter, and this dialog registers as resize
     * listener so columnResizing can veto width changes to that column.
     */
    protected SpreadTable createAvailTable() {
        SpreadTable table = null;

        this._availDataSource = new VtolColumnDataSource(this.m_imgLoader);

        String[] columnHeaderStrings = this._availDataSource.getColumnHeaderStrings();

        this._availColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

        table = new SpreadTable(this._availDataSource, this._availColumnHeaderDS, this._availDataSource);

        this.setRMSpreadTableProperties(table);

        table.setColumnWidth(0, 100);
        table.setColumnWidth(1, 100);

        Header rowHeader = table.getRowHeader();

        this._availRowHeaderSelection = new MultipleItemSelection();

        rowHeader.setHeaderSelection(this._availRowHeaderSelection);

        Grid grid = table.getGrid();

        grid.setGridSelection(new MultipleRowSelection());

        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

        ComplexAppearanceManager manager = new ComplexAppearanceManager();

        grid.setAppearanceManager(manager);

        manager.getColumnAppearance(0).setHorizontalJustify(3);

        // Set after the general 100-pixel widths above, so the image column ends at 25.
        table.setColumnWidth(0, 25);

        table.addResizeListener(this);

        return table;
    }

    /**
     * Built the same way as the available table but over its own data source, so moving a row
     * means adding its object to one source and removing it from the other.
     */
    protected SpreadTable createColumnsTable() {
        SpreadTable table = null;

        this._columnsDataSource = new VtolColumnDataSource(this.m_imgLoader);

        String[] columnHeaderStrings = this._columnsDataSource.getColumnHeaderStrings();

        this._columnsColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

        table = new SpreadTable(this._columnsDataSource, this._columnsColumnHeaderDS, this._columnsDataSource);

        this.setRMSpreadTableProperties(table);

        table.setColumnWidth(0, 100);
        table.setColumnWidth(1, 100);

        Header rowHeader = table.getRowHeader();

        this._columnsRowHeaderSelection = new MultipleItemSelection();

        rowHeader.setHeaderSelection(this._columnsRowHeaderSelection);

        Grid grid = table.getGrid();

        grid.setGridSelection(new MultipleRowSelection());

        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

        ComplexAppearanceManager manager = new ComplexAppearanceManager();

        grid.setAppearanceManager(manager);

        manager.getColumnAppearance(0).setHorizontalJustify(3);

        table.setColumnWidth(0, 25);

        table.addResizeListener(this);

        return table;
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == this._okBtn) {
            // With both queues empty there is nothing to store, so OK acts as Cancel. In create
            // mode this means a group with no columns is never defined, because cols_existing is
            // empty and nothing can be queued for removal.
            if (this.cols_removing.size() == 0 && this.cols_adding.size() == 0) {
                this.onCancel();
            } else {
                // Cleared before each attempt, so the dialog only closes on the result of this
                // run. A retry neither adds again the columns nor defines again the group that an
                // earlier run added or defined.
                this.m_bSuccess = false;

                // This dialog is passed in as the work to run, and its execute method leads to
                // onOK; m_bSuccess is read only after the status dialog's doModal returns.
                StatusDialog statusDialog = new StatusDialog(this.m_frame, this, this.m_imgLoader);

                statusDialog.doModal();

                if (this.m_bSuccess) {
                    this.dispose();
                }
            }
        } else if (event.getSource() == this._cancelBtn) {
            this.onCancel();
        } else if (event.getSource() == this._addBtn) {
            this.onAdd();
        } else if (event.getSource() == this._removeBtn) {
            this.onRemove();
        }
    }

    /**
     * Vetoes resizing only for column 0 and only for events that can be canceled; other columns
     * and other event kinds pass through.
     */
    public void columnResizing(TableEvent event) {
        // The image column of both tables keeps its width
        if ((event.getSource() == this._columnsTable) && (event.getColumn() == 0)) {
            if (event instanceof Cancelable) {
                ((Cancelable)event).cancel();
            }
        } else if ((event.getSource() == this._availTable) &&
                   (event.getColumn() == 0) &&
                   (event instanceof Cancelable)) {
            ((Cancelable)event).cancel();
        }
    }

    /**
     * The remaining resize callbacks have no work to do.
     */
    public void columnResized(TableEvent event) {
    }

    public void rowResizing(TableEvent event) {
    }

    public void rowResized(TableEvent event) {
    }

    /**
     * WorkExecutioner callback: runs onOK with the status dialog carried by the event, which the
     * steps use to show progress text.
     */
    public void execute(WorkExecutionEvent event) {
        this.onOK(event.getStatusDialog());
    }
}
