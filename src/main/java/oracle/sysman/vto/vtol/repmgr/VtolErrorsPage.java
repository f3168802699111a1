/*
 * Shows a database object's replication errors in a sortable, multi-select grid, with buttons to
 * retry, delete or view the calls of selected errors and toolbar buttons for list and call
 * reports. onCreatePage builds the table through createErrorsTable, which creates the data source
 * and row header that every other method reads by the shared column index constants.
 * initializePage loads the errors from m_obj into those data sources and calls onSelect, which
 * enables buttons from the row count and selection. Retry passes this page to a modal StatusDialog
 * as its WorkExecutioner, and execute then retries each selected error through onRetry, which
 * reloads the whole table after each one.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * ErrorsPage
 *
 */

public class VtolErrorsPage extends VtolRMPropertyPage implements
        GridRowSelectListener, ActionListener, TableResizeListener,
        WorkExecutioner, ComponentListener, MouseListener,
        ToolBarActionListener {
    /**
     * Retry, delete and details buttons; actionPerformed tells them apart by event source, and
     * onSelect enables them from the current selection.
     */
    private LWButton _retryBtn;

    private LWButton _deleteSelectedBtn;

    private LWButton _detailsBtn;

    private EwtContainer _mainPanel;

    private ButtonBar _buttonPanel;

    /**
     * Table built by createErrorsTable; its grid selection is the source of the selected row
     * indices used by every action.
     */
    private VtolSortableTable _errorsList;

    private MultiLineLabel _explainLabel;

    private ToolBar _toolbar;

    private ToolBarButton _listReportBtn;

    private ToolBarButton _objectReportBtn;

    /**
     * Multiple-item selection set on the row header, which gets its popup handler in
     * createErrorsTable.
     */
    private HeaderSelection _headerSelection;

    /**
     * Row header source that holds no data, only a count; every add or remove of error rows is
     * mirrored here so the header and the grid keep the same number of rows.
     */
    private NullOneDDataSource _rowHeaderDS;

    protected MultipleItemSelection _errorsRowHeaderSelection;

    /**
     * Holds one row per error, with NUM_COLUMNS columns addressed by the index constants below;
     * values are stored as strings, except the IMAGE column.
     */
    private SortableTwoDDataSource _errorsDataSource;

    private ArrayOneDDataSource _errorsColumnHeaderDS;

    /**
     * Narrowed again in setObject; source of the errors and target of retry, delete and call
     * loading.
     */
    private VbolDatabase m_obj;

    /** image shown in the first column of each error row */
    private Image m_image;

    /** images bundle */
    private ImageBundle m_imgBundle;

    /** msg bundle */
    private static MessageBundle msgBundle = MessageBundle
            .getMessageBundle("Vtol");

    /**
     * Second bundle, used only for the status text in reinitBackend.
     */
    private static MessageBundle msgBundle2 = MessageBundle
            .getMessageBundle("Vtl");

    /** constants for the columns in the errors table */
    private static int IMAGE = 0;

    private static int DESTINATION = 1;

    private static int DESTID = 2;

    private static int SOURCE = 3;

    /**
     * This column is hidden in createErrorsTable but still filled and passed on to VbolError in
     * onDetails and onObjectReport.
     */
    private static int SOURCEID = 4;

    private static int START_TIME = 5;

    /**
     * Call counts are stored as decimal strings and parsed back with Integer.parseInt wherever a
     * VbolError is rebuilt from a row.
     */
    private static int NUMCALLS = 6;

    /**
     * Sizes both the data source and the header array, so it must stay one past the highest column
     * index.
     */
    private static int NUM_COLUMNS = 7;

    /**
     * May be null; createErrorsTable then skips the date comparator for START_TIME.
     */
    private VdbIDLSession m_session = null;

    public VtolErrorsPage(VbolDatabase obj, VdbIDLSession session) {
        super(msgBundle.getMessage("9351", false), obj);
        m_obj = obj;
        // Images come from the "Vtl" bundle through the page's image loader; the one loaded next
        // is put into the IMAGE column of every row.
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
        m_image = m_imgBundle.getImage("1050");
        m_session = session;
    }

    /**
     * Set the object shown by the page
     *
     * @param obj
     *            the object
     */
    public void setObject(VboObject obj) {
        // m_obj is narrowed to VbolDatabase so the page can call its error methods; the table is
        // not reloaded here.
        super.setObject(obj);
        m_obj = VbolDatabaseHelper.narrow(obj);
    }

    /**
     * Creates the page
     */
    protected void onCreatePage() {
        _mainPanel = new EwtContainer();
        // Must run first: it creates _errorsDataSource and _rowHeaderDS, which initializePage and
        // onSelect read.
        _errorsList = createErrorsTable();

        _retryBtn = new LWButton(msgBundle.getMessage("4042", false));
        _deleteSelectedBtn = new LWButton(msgBundle.getMessage("9019", false));
        _detailsBtn = new LWButton(msgBundle.getMessage("5010", false)
                + "...");

        _buttonPanel = new ButtonBar();

        _explainLabel = new MultiLineLabel(msgBundle.getMessage("5044", false));
        _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

        _toolbar = new ToolBar();
        _toolbar.setBorderPainter(null);
        _toolbar.addToolBarActionListener(this);

        // Create the buttons
        Image img = m_imgBundle.getImage("3066");
        // Each toolbar button is built from image index 0 of its own strip, with its own help
        // text.
        ImageStrip strip = new ImageStrip(img, 17);
        _listReportBtn = new ToolBarButton(0, strip);
        _listReportBtn.setHelpText(msgBundle.getMessage("5045", false));
        _toolbar.addItem(_listReportBtn);

        img = m_imgBundle.getImage("3067");
        strip = new ImageStrip(img, 17);
        _objectReportBtn = new ToolBarButton(0, strip);
        _objectReportBtn.setHelpText(msgBundle.getMessage("5046", false));
        _toolbar.addItem(_objectReportBtn);

        // set the toolbar horizontal
        _toolbar.setHorizontal(true);

        // All three buttons share this page as listener; actionPerformed dispatches by source.
        _retryBtn.addActionListener(this);
        _deleteSelectedBtn.addActionListener(this);
        _detailsBtn.addActionListener(this);

        // Resizing the table triggers componentResized, which fits all columns to the new size
        // again.
        _errorsList.addComponentListener(this);

        // Runs last because it places every component created above.
        layoutComponents();
    }

    /**
     * Layout the page
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());

        _buttonPanel.setAlignment(2);
        _buttonPanel.add(_retryBtn);
        _buttonPanel.add(_deleteSelectedBtn);
        _buttonPanel.add(_detailsBtn);

        _mainPanel.setLayout(new BorderLayout());
        _mainPanel.add(_explainLabel, BorderLayout.NORTH);
        _mainPanel.add(new ScrollBox(_errorsList, 0, 0),
                BorderLayout.CENTER);
        // Ties the grid's accessible name to the explanation label shown above it.
        AccessibleUtils.setLabeledBy(_errorsList.getGrid(), _explainLabel);

        // Add components
        _addComponent(this, _mainPanel, 11, 1, 1, 0, -1,
                -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
        _addComponent(this, _toolbar, 11, 2, 1, 1, -1,
                -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(this, _buttonPanel, 11, 2, 1, 0,
                -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    }

    /**
     * Initialize the page
     */
    protected void initializePage() {
        // Called again by onRetry and reinitBackend, so it replaces the table contents each time.
        try {
            m_obj.init(16);
            VbolError[] errors = m_obj.getErrors();

            // Clears the rows using the old count, from both data sources, so the row header stays
            // the same length as the grid; if init or getErrors throws first, the old rows stay
            // visible.
            int currentSize = _errorsDataSource.getRowCount();
            _errorsDataSource.removeRows(0, currentSize);
            _rowHeaderDS.removeItems(0, currentSize);

            // Adds one row per error; with an empty array the table is left empty and onSelect
            // then disables every button.
            _errorsDataSource.addRows(0, errors.length);
            _rowHeaderDS.addItems(0, errors.length);

            for (int i = 0; i < errors.length; i++) {
                // The same image goes in every row, so each row's IMAGE cell is identical.
                _errorsDataSource.setData(IMAGE, i, m_image);
                _errorsDataSource.setData(DESTINATION, i,
                        errors[i].destination);
                _errorsDataSource.setData(DESTID, i, errors[i].destID);
                _errorsDataSource.setData(SOURCE, i, errors[i].source);
                _errorsDataSource.setData(SOURCEID, i, errors[i].sourceID);
                _errorsDataSource.setData(START_TIME, i, errors[i].startTime);
                _errorsDataSource.setData(NUMCALLS, i, Integer
                        .toString(errors[i].numCalls));
            }

            // Rows were replaced, so button states are recomputed from the new row count and
            // selection.
            onSelect();
            // Column widths are refitted to the newly loaded contents.
            VtxSTableUtil.autoResizeAllColumns(_errorsList, true);
        } catch (VboInitFailureException vife) {
            VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: "
                    + vife.getMessage());
            vife.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    vife.reason);
        } catch (VboInsufficientInitException viie) {
            VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: "
                    + viie.getMessage());
            viie.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }

        setHelpBook("master");
        setHelpTopic("VtolErrorsPage");
    }

    /**
     * Reinitialize the back end
     */
    private void reinitBackend() {
        // Reinitialize the back end
        try {
            // The status message is shown before reinit; showReady is reached only if reinit
            // succeeds, and the page is then refilled from the reinitialized object.
            showStatusMsg(msgBundle2.getMessage("3081", false));
            m_obj.reinit();
            showReady();
            // init the data
            initializePage();
        } catch (VboInitFailureException vife) {
            VxxtTRACE.out("Exception: VtolErrorsPage.reinitBackend: "
                    + vife.getMessage());
            vife.printStackTrace();
            // On failure the error is shown and the page is not refilled.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    vife.reason);
            return;
        }
    }

    /**
     * Creates the Errors table
     */
    protected VtolSortableTable createErrorsTable() {

        // Starts with seven columns and zero rows; initializePage adds the rows later.
        _errorsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

        // START_TIME column comparator
        // get the NLS format from VDB
        OracleDateFormat vdbFormat = null;
        // With a session, START_TIME is sorted using the session's NLS timestamp format rather
        // than as plain text; a bad format is only printed, and the column keeps the data source's
        // default comparator.
        try {
            if (m_session != null)
                vdbFormat = new OracleDateFormat(
                        m_session.getNLSTimestampFormat());
        } catch (BadOracleDateFormatException badfmt) {
            badfmt.printStackTrace();
        }
        if (vdbFormat != null)
            _errorsDataSource.setColumnComparator(START_TIME,
                    new VxxDateStringComparator(vdbFormat));

        // Headers are placed by the same index constants as the data, and the IMAGE column gets an
        // empty title.
        String[] columnHeaders = new String[NUM_COLUMNS];
        columnHeaders[IMAGE] = "";
        columnHeaders[DESTINATION] = msgBundle.getMessage("3800", false);
        columnHeaders[DESTID] = msgBundle.getMessage("5040", false);
        columnHeaders[SOURCE] = msgBundle.getMessage("3450", false);
        columnHeaders[SOURCEID] = msgBundle.getMessage("5041", false);
        columnHeaders[START_TIME] = msgBundle.getMessage("3953", false);
        columnHeaders[NUMCALLS] = msgBundle.getMessage("3951", false);

        _errorsColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);
        // Starts with zero items, matching the zero data rows above.
        _rowHeaderDS = new NullOneDDataSource(0);
        VtolSortableTable ret = new VtolSortableTable(_errorsDataSource,
                _errorsColumnHeaderDS, _rowHeaderDS);
        Grid grid = ret.getGrid();
        // Multiple-row selection lets delete, retry and the object report act on several errors at
        // once.
        grid.setGridSelection(new MultipleRowSelection());
        // Selection changes reach rowSelected and rowDeselected, and mouse clicks reach
        // mouseClicked, where a double click opens details.
        grid.addRowSelectListener(this);
        grid.addMouseListener(this);
        grid.setDefaultPainter(new TruncatingTextPainter());
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(1);
        // image column painter
        grid.setColumnPainter(IMAGE, new FixedAlignmentPainter(
                new ImagePainter(null, 0)));

        // image and number of calls columns get their own horizontal justification
        ComplexAppearanceManager am = new ComplexAppearanceManager();
        grid.setAppearanceManager(am);
        Appearance app = am.getColumnAppearance(IMAGE);
        app.setHorizontalJustify(3);
        am.setColumnAppearance(IMAGE, app);
        app = am.getColumnAppearance(NUMCALLS);
        app.setHorizontalJustify(3);
        am.setColumnAppearance(NUMCALLS, app);

        // Fixed width for the icon column; columnResizing cancels any attempt to resize it.
        ret.setColumnWidth(IMAGE, 25);
        // Hidden only in the view; the data is still stored and read by index.
        ret.setColumnVisible(SOURCEID, false);
        ret.addResizeListener(this);
        ret.setRowHeaderVisible(true);
        Header rh = ret.getRowHeader();

        // The row header's input handler receives this page.
        rh.setItemInputHandler(new VtolErrorsTabPopupMenuHandler(this));
        _headerSelection = new MultipleItemSelection();
        rh.setHeaderSelection(_headerSelection);

        // resize the table to the contents size
        VtxSTableUtil.enableAutoResize(ret);

        return ret;
    }

    /**
     * Performed when the details calls button is clicked.
     */
    private void onDetails() {
        // Reached from the details button and from a double click, so more than one row may be
        // selected; only the first selected row is used.
        int selRows[] = _errorsList.getGrid().getGridSelection()
                .getSelectedRows();

        // Nothing is done without a selection.
        if (selRows == null || selRows.length < 1)
            return;

        String destination = (String) _errorsDataSource.getData(DESTINATION,
                selRows[0]);
        String destID = (String) _errorsDataSource.getData(DESTID, selRows[0]);
        String source = (String) _errorsDataSource.getData(SOURCE, selRows[0]);
        String sourceID = (String) _errorsDataSource
                .getData(SOURCEID, selRows[0]);
        String startTime = (String) _errorsDataSource.getData(START_TIME,
                selRows[0]);
        // Stays 0 if the stored call count cannot be parsed.
        int numCalls = 0;
        try {
            numCalls = Integer.parseInt((String) _errorsDataSource.getData(
                    NUMCALLS, selRows[0]));
        } catch (NumberFormatException e) {
        }

        // Rebuilds the error from the row's stored strings, with null as its last argument.
        VbolError error = new VbolError(destination, destID, source, sourceID,
                startTime, numCalls, null);

        try {
            // The wait cursor is reset to default both before each dialog is shown and in each
            // catch block.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // Oracle 8.0 uses loadCalls with VtolErrorCallsDialog; any other version uses
            // loadCalls7 with VtolErrorCalls7Dialog.
            if (isOracleVersion("8.0")) {
                VbolCall errorCalls[] = m_obj.loadCalls(destID, null);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
                VtolErrorCallsDialog dlg = new VtolErrorCallsDialog(
                        VtxWindowsUtil.getFrame(this), error, errorCalls);
                dlg.show();
                dlg.initializePage();
            } else {
                VbolCall errorCalls[] = m_obj.loadCalls7(destID, null);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
                VtolErrorCalls7Dialog dlg = new VtolErrorCalls7Dialog(
                        VtxWindowsUtil.getFrame(this), error, errorCalls);
                dlg.show();
                dlg.initializePage();
            }
        } catch (VdbSQLException vqe) {
            // Database errors are shown with their SQL statement; lost-connection errors only with
            // their reason.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            VxxtTRACE.out("Exception: VtolErrorsPage.onDetails: " + vqe.reason);
            vqe.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vqe.reason,
                    vqe.sqlStmt);
        } catch (VdbLostConnectionException lce) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            VxxtTRACE.out("Exception: VtolErrorsPage.onDetails: " + lce.reason);
            lce.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
        }
    }

    /**
     * retry the error
     */
    private void onRetry(String destID, String destination) {
        // Each retry is followed by reinit and a full reload, so the rows and their indices change
        // after every call; execute relies on this by reading all row values before its first
        // retry.
        try {
            // retry the error
            m_obj.retryError(destID, destination);

            // reinit the object
            m_obj.reinit();

            // init the page with the new data
            initializePage();
        } catch (VdbSQLException sqle) {
            // If retryError fails, reinit and the reload are skipped and the table keeps its
            // current rows.
            VxxtTRACE.out("Exception: VtolErrorsPage.onRetry: " + sqle.reason);
            sqle.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    sqle.reason, sqle.sqlStmt);
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.out("Exception: VtolErrorsPage.onRetry: " + lce.reason);
            lce.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
        } catch (VboInitFailureException vife) {
            VxxtTRACE.out("Exception: VtolErrorsPage.onRetry: "
                    + vife.getMessage());
            vife.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    vife.reason);
        }
    }

    /**
     * delete the error
     */
    private void onDeleteError() {
        // Does nothing but refresh the buttons when no row is selected.
        int selRows[] = _errorsList.getGrid().getGridSelection()
                .getSelectedRows();

        if (selRows != null && selRows.length > 0) {
            // put user confirmation dialog to make sure
            int ret = showUserQuestion(msgBundle.getMessage("5042", false),
                    msgBundle.getMessage("5043", false), 1);
            if (ret != 1)
                return; // user didn't press ok

            // Removes from the last selected index back to the first, so with ascending indices
            // earlier rows do not shift before they are removed; for rows {1,3}, row 3 goes first
            // and row 1 stays at index 1, while forward order would remove 1 and then hit the
            // former row 4.
            for (int i = selRows.length - 1; i >= 0; i--) {
                String destID = (String) _errorsDataSource.getData(DESTID,
                        selRows[i]);
                // The row is removed from the grid and the row header together to keep their
                // counts equal, and its destID is read before removal.
                _errorsDataSource.removeRows(selRows[i], 1);
                _rowHeaderDS.removeItems(selRows[i], 1);
                m_obj.deleteError(destID);
            }
            // indicate that object must be saved
            setModified(true, true);
        }

        // Refreshes the buttons after deletion or when nothing was selected.
        onSelect();
    }

    /**
     * Performed when the displayed errors are changed. Set the state of the
     * buttons according to the errors
     */
    private void onSelect() {
        // Report buttons need any rows, retry and delete need a selection, and details needs
        // exactly one selected row; with 3 rows and 2 selected, all but details are enabled.
        int rowCount = _errorsDataSource.getRowCount();

        _objectReportBtn.setEnabled(rowCount > 0);
        _listReportBtn.setEnabled(rowCount > 0);

        int selRows[] = _errorsList.getGrid().getGridSelection()
                .getSelectedRows();
        _retryBtn.setEnabled(selRows != null && selRows.length > 0
                && rowCount > 0);
        _deleteSelectedBtn.setEnabled(selRows != null && selRows.length > 0
                && rowCount > 0);
        _detailsBtn.setEnabled(selRows != null && selRows.length == 1);
    }

    /**
     * A Row is attempting to be selected.
     *
     * @param event -
     *            describes the row being selected
     */
    public void rowSelecting(GridEvent event) {
    }

    /**
     * A row is attempting to be deselected.
     *
     * @param event -
     *            describes the row being deselected
     */
    public void rowDeselecting(GridEvent event) {
    }

    /**
     * A Row selection has occurred.
     *
     * @param event -
     *            describes the row being selected
     */
    public void rowSelected(GridEvent event) {
        // Only events from this page's grid update the buttons.
        if (event.getSource() == _errorsList.getGrid()) {
            onSelect();
        }
    }

    /**
     * A row has been deselected.
     *
     * @param event -
     *            describes the row being deselected
     */
    public void rowDeselected(GridEvent event) {
        if (event.getSource() == _errorsList.getGrid()) {
            onSelect();
        }
    }

    /**
     * Handler for all the button clicks
     */
    public void actionPerformed(ActionEvent e) {
        // Retry does not call onRetry directly: it opens a modal StatusDialog given this page as
        // its WorkExecutioner, and the retry work runs in execute.
        if (e.getSource() == _detailsBtn)
            onDetails();
        else if (e.getSource() == _retryBtn) {
            StatusDialog statusDlg = new StatusDialog(VtxWindowsUtil
                    .getFrame(this), this, getImageLoader());
            statusDlg.doModal();
        } else if (e.getSource() == _deleteSelectedBtn)
            onDeleteError();
    }

    /**
     * columnResizing Called when a column is about to be resized.
     *
     * @param e
     *            the event
     */
    public void columnResizing(TableEvent e) {
        // don't allow resizing of the icon column
        if (e.getSource() == _errorsList) {
            // Only events that implement Cancelable can be stopped, so other resize events on the
            // icon column pass through.
            if (e.getColumn() == IMAGE)
                if (e instanceof Cancelable)
                    ((Cancelable) e).cancel();
        }
    }

    /**
     * A column has completed resizing. A TableEvent is created and passed to
     * each TableResizeListener after the column has completed resizing.
     *
     * @param e -
     *            the event that occurred.
     */
    public void columnResized(TableEvent e) {
    }

    /**
     * Called when a row is about to be resized.
     *
     * @param e -
     *            the event which occurred.
     */
    public void rowResizing(TableEvent e) {
    }

    /**
     * Called when a row has completed resizing. This is the final call after
     * the row has completed resizing. Note that this method will only be called
     * if you released the mouse on the row while resizing.
     *
     * @param e -
     *            the event which occurred.
     */
    public void rowResized(TableEvent e) {
    }

    /**
     * Execute the work required.
     */
    public void execute(WorkExecutionEvent event) {
        // Returns without changing anything when no row is selected.
        StatusDialog dlg = event.getStatusDialog();
        int selRows[] = _errorsList.getGrid().getGridSelection()
                .getSelectedRows();

        if (selRows == null || selRows.length < 1)
            return;

        // we need to "retry" all the selected errors
        Object[] args = new Object[1];
        // Values are copied first because each onRetry reloads the table, so reading the data
        // source by the old indices after the first retry could return different errors.
        String[] destinations = new String[selRows.length];
        String[] destIDs = new String[selRows.length];
        for (int i = 0; i < selRows.length; i++) {
            destinations[i] = (String) _errorsDataSource.getData(DESTINATION,
                    selRows[i]);
            destIDs[i] = (String) _errorsDataSource.getData(DESTID, selRows[i]);
        }
        // Errors are retried from the last selected to the first, with the status text naming each
        // destID before its retry.
        for (int i = selRows.length - 1; i >= 0; i--) {
            String destination = destinations[i];
            String destID = destIDs[i];
            // prepare and set the status message
            args[0] = destID;
            dlg.setText(msgBundle.getMessage("4043", false, args));

            onRetry(destID, destination);
        }
        // Recomputes the buttons for the selection left after the reloads.
        onSelect();
    }

    /**
     * Invoked when the component's size changes.
     */
    public void componentResized(ComponentEvent e) {
        // Keeps columns fitted to the table whenever its size changes.
        VtxSTableUtil.autoResizeAllColumns(_errorsList, true);
    }

    /**
     * Invoked when the component's position changes.
     */
    public void componentMoved(ComponentEvent e) {
    }

    /**
     * Invoked when the component has been made visible.
     */
    public void componentShown(ComponentEvent e) {
    }

    /**
     * Invoked when the component has been made invisible.
     */
    public void componentHidden(ComponentEvent e) {
    }

    /**
     * Invoked when the mouse button has been clicked (pressed and released) on
     * a component.
     */
    public void mouseClicked(MouseEvent e) {
        // We should perform the same action as if the 'details' button has been
        // pressed
        if (e.getClickCount() == 2)
            onDetails();
    }

    /**
     * Invoked when a mouse button has been pressed on a component.
     */
    public void mousePressed(MouseEvent e) {
    }

    /**
     * Invoked when a mouse button has been released on a component.
     */
    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Invoked when the mouse enters a component.
     */
    public void mouseEntered(MouseEvent e) {
    }

    /**
     * Invoked when the mouse exits a component.
     */
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Extracts the errors list as a report.
     */
    public void onListReport() {
        // Sets the default file name and HTML title before extracting the table, so the extract
        // uses them.
        _errorsList.setFileNameDefault("ErrorList");
        _errorsList.setHTMLTitle(msgBundle.getMessage("5047", false));
        _errorsList.doExtract(VtxWindowsUtil.getFrame(this));
    }

    /**
     * Shows the call report for the selected errors, or for all errors when
     * none is selected.
     */
    public void onObjectReport() {
        // Reports on the selected rows, or on every row when none is selected; with 5 rows and
        // rows {0,2} selected the array holds 2 errors, with none selected it holds 5, and an
        // empty table gives an empty array.
        int rows[] = _errorsList.getGrid().getGridSelection().getSelectedRows();
        int numrows = (rows != null && rows.length >= 1) ? rows.length
                : _errorsDataSource.getRowCount();
        VbolError[] errors = new VbolError[numrows];

        if (rows != null && rows.length >= 1) {
            for (int i = 0; i < numrows; i++) {
                String destination = (String) _errorsDataSource.getData(
                        DESTINATION, rows[i]);
                String destID = (String) _errorsDataSource.getData(DESTID,
                        rows[i]);
                String source = (String) _errorsDataSource.getData(SOURCE,
                        rows[i]);
                String sourceID = (String) _errorsDataSource.getData(SOURCEID,
                        rows[i]);
                String startTime = (String) _errorsDataSource.getData(
                        START_TIME, rows[i]);
                // Stays 0 if the stored call count cannot be parsed, as in onDetails.
                int numCalls = 0;
                try {
                    numCalls = Integer.parseInt((String) _errorsDataSource
                            .getData(NUMCALLS, rows[i]));
                } catch (NumberFormatException e) {
                }

                errors[i] = new VbolError(destination, destID, source,
                        sourceID, startTime, numCalls, null);
            }
        } else {
            for (int i = 0; i < numrows; i++) {
                String destination = (String) _errorsDataSource.getData(
                        DESTINATION, i);
                String destID = (String) _errorsDataSource.getData(DESTID, i);
                String source = (String) _errorsDataSource.getData(SOURCE, i);
                String sourceID = (String) _errorsDataSource.getData(SOURCEID,
                        i);
                String startTime = (String) _errorsDataSource.getData(
                        START_TIME, i);
                int numCalls = 0;
                try {
                    numCalls = Integer.parseInt((String) _errorsDataSource
                            .getData(NUMCALLS, i));
                } catch (NumberFormatException e) {
                }

                errors[i] = new VbolError(destination, destID, source,
                        sourceID, startTime, numCalls, null);
            }

        }
        // The last argument is true for any version other than Oracle 8.0, the same split
        // onDetails makes between loadCalls and loadCalls7.
        VtolCallReportDialog dlg = new VtolCallReportDialog(VtxWindowsUtil
                .getFrame(this), getImageLoader(), m_session, m_obj, errors,
                !isOracleVersion("8.0"));
        // Non-modal, so the page stays usable while the report is open.
        dlg.setModal(false);
        dlg.show();
    }

    /**
     * Performed when a toolbar item is pressed.
     */
    public void toolBarItemActionPerformed(ToolBarEvent e) {
        // Toolbar items are matched by identity to the two report buttons; other items are
        // ignored.
        if (e.getItem() == _listReportBtn) {
            onListReport();
        } else if (e.getItem() == _objectReportBtn) {
            onObjectReport();
        }
    }

}
