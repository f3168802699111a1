/*
 * Lets the user choose whether a table is stored in a cluster, which schema and cluster to use,
 * and which table column feeds each cluster column. onCreatePage builds two cards. One holds a
 * checkbox-titled group with the schema and cluster choices above a two-column spread table; the
 * other holds a message saying clusters are unavailable. initializePage loads the stored settings
 * from the VbosTable, and onSetActive picks the card and refreshes the table-column choices. User
 * changes flow from the checkbox to the schema, then to the cluster, then to the column rows. Each
 * step writes through to the VbosTable and reuses the shared clusterSchema, cluster and column
 * vectors.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This page is met in Table creation wizard and property sheet
 *  for using cluster to store table info.
 *  @see VbosTable
 */

class VtosTableClusPage extends VtoDBPropertyPage
    implements
        ItemListener,
        ComponentListener,
        TableEditListener,
        TableResizeListener
{
    //  Data members
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

    // GUI Data members
    private LWCheckbox useClusterChkbox;
    private EwtContainer nameSchemaColumnsPanel;
    private EwtContainer nameSchemaLabelPanel;
    private LWLabel clusterLabel;
    private LWLabel schemaLabel;
    private EwtContainer nameSchemaChoicePanel;
    private LWChoice schemaChoice;
    private LWChoice clusterChoice;
    /**
     * Two-column grid whose row count tracks clusterColumns; only column 0 can be edited, through
     * a choice editor that lists the table's columns.
     */
    private VtxSpreadTable clusterColumnsTable;
    /**
     * Edit control of column 0's choice input handler; its selections commit the cell edit at
     * once.
     */
    private LWChoice clusTabColumnChoice;

    // Non-GUI data members
    private VbosTable obj;
    /**
     * Supplies the named SQL statements "ClusterList" and "ClusterColumns" run by fillClusters and
     * fillTableNClusterCols.
     */
    private VtosSchemaSQLList sqlList;
    /**
     * Parallel vectors bound to the grid's data source in initializePage, where the same index
     * forms one row; both are rebuilt only by fillTableNClusterCols.
     */
    private Vector tableClusterColumns;
    private Vector clusterColumns;
    /**
     * Last schema and cluster written to obj, with "" meaning none; the selection handlers compare
     * against these to act only on real changes.
     */
    private String clusterSchema;
    private String cluster;
    /**
     * Cached from the VTO object in onCreatePage; with ASM mode it decides whether the cluster
     * settings may be edited.
     */
    private boolean isCreating;

    // Cardname variables
    protected String CLUSTERS_AVAIL = "Clusters Available";
    protected String CLUSTERS_UNAVAIL = "Clusters Unavailable";
    /**
     * Its text is swapped between the IOT message and the no-columns message before the
     * unavailable card is shown.
     */
    private MultiLineLabel unavailLabel;
    /**
     * Set while a temporary view built from the query exists, so onSetActive drops it after
     * reading column info.
     */
    private boolean viewCreated = false;

    //  Constructors
    public VtosTableClusPage(VbosTable obj, VtosTable ps) {
        super(m_msgBundle.getMessage("3624", false), ps);
        this.obj = obj;
        sqlList = new VtosSchemaSQLList();
        tableClusterColumns = new Vector();
        clusterColumns = new Vector();
        clusterSchema = "";
        cluster = "";
        // The page is re-initialized after apply, and creation of its widgets is deferred to
        // onCreatePage.
        setReinitOnApply(true);
        setUIDeferred(true);
    } // VtosTableClusPage

    //  Methods
    public void setObject(VboObject obj) {
        this.obj = VbosTableHelper.narrow(obj);
    } // setObject

    protected VboObject getObject() {
        return (obj);
    } // getObject

    protected void onCreatePage() {
        isCreating = getVtoObject().isCreating();
        // Lets componentShown set the focus and componentResized refit the column table.
        addComponentListener(this);
        // all the layout/constraint variables reusable.
        GridBagLayout gb = null;
        GridBagConstraints gc = null;
        gb = new GridBagLayout();
        gc = new GridBagConstraints();
        gc.insets = new Insets(1, 1, 1, 1);
        gc.anchor = GridBagConstraints.NORTHWEST;

        // The first card added, CLUSTERS_AVAIL, is the one CardLayout shows until onSetActive
        // switches it.
        setLayout(new CardLayout());
        EwtContainer pnlUseCluster = new EwtContainer();
        pnlUseCluster.setLayout(gb);

        useClusterChkbox = new LWCheckbox(m_msgBundle.getMessage("3620", false));
        useClusterChkbox.addItemListener(this);
        // The checkbox serves as the group box title, so the settings appear as one titled block.
        add(
            CLUSTERS_AVAIL,
            new GroupBoxContainer(
                useClusterChkbox,
                pnlUseCluster));

        //  Panel to contain the label and choice panel
        EwtContainer nameSchemaColumnsPanel = new EwtContainer();
        nameSchemaColumnsPanel.setLayout(gb);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(nameSchemaColumnsPanel, gc);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        gc.gridwidth = 1;
        pnlUseCluster.add(nameSchemaColumnsPanel);

        EwtContainer nameSchemaLabelPanel = new EwtContainer();
        nameSchemaLabelPanel.setLayout(gb);
        gb.setConstraints(nameSchemaLabelPanel, gc);

        schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.insets = new Insets(1, 1, 1, 5);
        // The 7-pixel internal padding applies to both the schema and the cluster label and is
        // cleared after the cluster label is registered.
        gc.ipady = 7;
        gb.setConstraints(schemaLabel, gc);
        gc.insets = new Insets(1, 1, 1, 1);
        gc.gridwidth = 1;
        nameSchemaLabelPanel.add(schemaLabel);

        clusterLabel = new LWLabel(m_msgBundle.getMessage("3621", false), 1);
        gb.setConstraints(clusterLabel, gc);
        gc.ipady = 0;
        nameSchemaLabelPanel.add(clusterLabel);

        nameSchemaColumnsPanel.add(nameSchemaLabelPanel);

        EwtContainer nameSchemaChoicePanel = new EwtContainer();
        nameSchemaChoicePanel.setLayout(gb);
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(nameSchemaChoicePanel, gc);
        gc.weightx = 0.0;
        gc.fill = GridBagConstraints.NONE;
        gc.gridwidth = 1;

        schemaChoice = new LWChoice();
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1.0;
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(schemaChoice, gc);
        gc.weightx = 0.0;
        gc.fill = GridBagConstraints.NONE;
        gc.gridwidth = 1;
        nameSchemaChoicePanel.add(schemaChoice);
        schemaChoice.addItemListener(this);
        // Both choices start disabled; initializePage or the checkbox handler enables them.
        schemaChoice.setEnabled(false);
        schemaLabel.setLabelFor(schemaChoice);

        clusterChoice = new LWChoice();
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1.0;
        gb.setConstraints(clusterChoice, gc);
        gc.weightx = 0.0;
        gc.fill = GridBagConstraints.NONE;
        clusterChoice.addItemListener(this);
        clusterChoice.setEnabled(false);
        clusterLabel.setLabelFor(clusterChoice);
        nameSchemaChoicePanel.add(clusterChoice);
        nameSchemaColumnsPanel.add(nameSchemaChoicePanel);

        EwtContainer columnsPanel = new EwtContainer();
        columnsPanel.setLayout(new BorderLayout());

        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.fill = GridBagConstraints.BOTH;
        gc.weighty = 1.0;
        gb.setConstraints(columnsPanel, gc);
        gc.gridwidth = 1;
        gc.fill = GridBagConstraints.NONE;
        gc.weighty = 0.0;

        nameSchemaColumnsPanel.add(columnsPanel);

        // createTable also creates clusTabColumnChoice, which itemStateChanged relies on.
        clusterColumnsTable = createTable();
        columnsPanel.add(
            new TableScrollBox(
                (Component) clusterColumnsTable,
                0,
                0),
            BorderLayout.CENTER);

        clusterColumnsTable.getGrid().setPreferredColumnsOnScreen(1);

        EwtContainer pnlUnavail = new EwtContainer();
        pnlUnavail.setLayout(gb);

        WordWrapper lineWrapper = WordWrapper.getTextWrapper();
        unavailLabel =
            new MultiLineLabel(lineWrapper, m_msgBundle.getMessage("3642", false));
        // Centers the unavailable message and stretches it across the card; the anchor and fill
        // are restored afterwards.
        gc.anchor = GridBagConstraints.CENTER;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1.0;
        gb.setConstraints(unavailLabel, gc);
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0.0;
        pnlUnavail.add(unavailLabel);
        add(CLUSTERS_UNAVAIL, pnlUnavail);

        // Local obj shadows the VbosTable field; the VTO object supplies the list of schemas for
        // the schema choice.
        VtosSchemaObject obj = (VtosSchemaObject) getVtoObject();
        schemaChoice.setDataSource(obj.getSchemaSource());
    } // onCreatePage

    private VtxSpreadTable createTable() {
        // Starts with zero rows; fillTableNClusterCols adds and removes rows on the data source.
        NullOneDDataSource oneDDataSource = new NullOneDDataSource(0);
        VtosTableClusDataSource dataSource = new VtosTableClusDataSource(oneDDataSource);
        // One data source fills two of the table's three arguments, next to the one-dimensional
        // source.
        VtxSpreadTable table = new VtxSpreadTable(dataSource, dataSource, oneDDataSource);
        setGenericSpreadTableProperties(table);

        table.addComponentListener(this);
        table.addEditListener(this);
        table.addResizeListener(this);

        // Both columns start 150 pixels wide, the same width componentResized passes when
        // refitting the table.
        table.setColumnWidth(0, 150);
        table.setColumnWidth(1, 150);

        // Allows only one row to be selected, and no focus highlight is drawn on the current cell.
        VtxSingleRowSelection ss = new VtxSingleRowSelection();
        Grid grid = table.getGrid();
        grid.setDrawFocusCellHighlite(false);
        grid.setGridSelection(ss);

        ChoiceInputHandler ih = new ChoiceInputHandler();
        // Empty until refreshTabColumns installs the default entry plus the table's column names.
        ih.setItems(new String[0]);

        // The choice editor is cast to LWChoice so this page hears its selections and can commit
        // them.
        clusTabColumnChoice = (LWChoice) ih.getEditControl(grid, 0, 0);
        clusTabColumnChoice.addItemListener(this);

        grid.setColumnCellInputHandler(0, ih);

        return table;
    } // createTable

    protected void initializePage() {
        try {
            // If the object fails to initialize, the page traces the failure and still goes on to
            // bind the data source and read the settings.
            obj.init(5);
        } catch (VboInitFailureException ex) {
            VxxtTRACE.out("Exception: VtosTableClusPage.initializePage: " + ex.getMessage());
            ex.printStackTrace();
        } // try-catch

        ((VtosTableClusDataSource) clusterColumnsTable.getGrid().getDataSource()).init(
            obj,
            tableClusterColumns,
            clusterColumns);
        // Initializes the page from the information in obj
        boolean clusterFlag = false;
        // The data source is bound to the two vectors just above, before fillTableNClusterCols
        // adds rows that index into them.
        try {
            clusterSchema = obj.getClusterSchema();
            cluster = obj.getCluster();
            // In ASM mode, cluster use comes from an explicit flag; otherwise any non-empty
            // cluster name counts as in use, e.g. "" leaves the checkbox off.
            if (isASMMode()) {
                if (obj.isClusterUsed()) {
                    clusterFlag = true;
                    useClusterChkbox.setState(true);
                    fillClusters();
                    // fillClusters leaves the none entry selected, so the stored cluster is
                    // selected again. Passing false loads the stored column mapping instead of
                    // defaults.
                    clusterChoice.select(cluster);
                    fillTableNClusterCols(false);
                }
            } else {
                if (!cluster.equals("")) {
                    clusterFlag = true;
                    useClusterChkbox.setState(true);
                    fillClusters();
                    clusterChoice.select(cluster);
                    fillTableNClusterCols(false);
                } // if
            } // if
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " + ex.getMessage());
            ex.printStackTrace();
        } // try-catch

        // The checkbox is editable only while creating or in ASM mode, and never in read-only
        // mode.
        useClusterChkbox.setEnabled(
            (isCreating || isASMMode()) && (!getPS().getObject().isReadOnlyMode()));
        schemaChoice.select(clusterSchema);
        // Outside ASM mode the choices stay disabled here even when a cluster is used; only the
        // checkbox handler enables them.
        schemaChoice.setEnabled(clusterFlag && isASMMode());
        clusterChoice.setEnabled(clusterFlag && isASMMode());

        if (!isASMMode()) {
            setHelpBook("master");
            setHelpTopic("VtosTableClusPage");
        } // if

        setInitialFocus();
    } // initializePage

    protected void onSetActive() {
        // In ASM mode the help topic goes on the property sheet, before the base class activation
        // runs.
        if (isASMMode()) {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("vtzTable_Property_Sheet_Cluster_Columns_Page");
        } // if

        super.onSetActive();

        boolean isIOT = false;
        try {
            isIOT = obj.isIOT();
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " + ex.getMessage());
            ex.printStackTrace();
        } // try-catch

        // An index-organized table cannot use a cluster, so only the message card is shown.
        if (isIOT) {
            // clusters are not supported for IOTs
            unavailLabel.setText(m_msgBundle.getMessage("3657", false));
            ((CardLayout) getLayout()).show(this, CLUSTERS_UNAVAIL);
        } else if (isCreating || isASMMode()) {
            // Defaults to true, so if the check fails the table's own column list is used.
            boolean definingColumns = true;
            try {
                definingColumns = obj.isDefiningColumns();
            } catch (VboInsufficientInitException ex) {
                VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " + ex.getMessage());
                ex.printStackTrace();
            } // try-catch

            // Column names are derived from the query, so they must be current before they are
            // offered in the grid.
            if (!definingColumns) {
                // Columns come from the query, so make sure they are known.
                try {
                    if (obj.isQueryChanged()) {
                        String tableName = "";

                        // The flag is cleared before any early return below, so a later activation
                        // takes the dirty or refresh branch instead.
                        obj.setQueryChanged(false);

                        String qry = obj.getQuery();

                        // If the query is empty, no columns are available.
                        if ((qry == null) || qry.equals("")) {
                            unavailLabel.setText(m_msgBundle.getMessage("3656", false));
                            ((CardLayout) getLayout()).show(this, CLUSTERS_UNAVAIL);
                            return;
                        } // inner [not-null/empty] if

                        try {
                            // Column info is read through a temporary view; if the view cannot be
                            // built, an alert is raised and nothing is refreshed.
                            obj.createTempViewBasedOnQuery();
                            viewCreated = true;
                        } catch (VboInitFailureException ex) {
                            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                            String errorString = m_msgBundle.getMessage("3639", false);
                            AppAlert alert =
                                new AppAlert(frame, errorString, 1, 1);
                            alert.runAlert();
                            unavailLabel.setText(m_msgBundle.getMessage("3656", false));
                            ((CardLayout) getLayout()).show(this, CLUSTERS_UNAVAIL);
                            return;
                        } // inner try-catch

                        try {
                            // A failure here is only traced; the view is still dropped and the
                            // choices are refreshed from whatever column info obj holds.
                            obj.getColInfoFromView();
                        } catch (VboInitFailureException ex) {
                            VxxtTRACE.out(
                                "Exception: VtosTableClusPage.onSetActive: " + ex.getMessage());
                            ex.printStackTrace();
                        } // inner try-catch

                        if (viewCreated) {
                            obj.dropTempView();
                            viewCreated = false;
                        } // if

                        // Marks the column info as current after it has been read from the view.
                        obj.setColInfoDirty(false);
                        refreshTabColumns();
                    } // if query changed
                    else if (obj.isColInfoDirty()) {
                        unavailLabel.setText(m_msgBundle.getMessage("3656", false));
                        ((CardLayout) getLayout()).show(this, CLUSTERS_UNAVAIL);
                        return;
                    } // if
                    else // query not changed and colinfo not dirty.
                    {
                        refreshTabColumns();
                    } // if
                } catch (VboInsufficientInitException ex) {
                    VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " + ex.getMessage());
                    ex.printStackTrace();
                } // try-catch

                // Skips the refresh that follows, which serves only the case where columns are
                // defined directly.
                return;
            } // if definingColumns

            // Refresh the list of table columns that is available.
            refreshTabColumns();
        } // if Creating
        else {
            ((CardLayout) getLayout()).show(this, CLUSTERS_AVAIL);
        } // if
    } // onSetActive

    /**
     * Shows the editing card and rebuilds column 0's choices: for table columns {ID, NAME} the
     * items become [default, ID, NAME], three in all.
     */
    private void refreshTabColumns() {
        ((CardLayout) getLayout()).show(this, CLUSTERS_AVAIL);
        try {
            String[] tabColumns = obj.getColumnNames();

            String[] choices = new String[tabColumns.length + 1];

            // Set the first item to be the Default
            choices[0] = m_msgBundle.getMessage("3141", false);
            System.arraycopy(tabColumns, 0, choices, 1, tabColumns.length);

            Grid grid = clusterColumnsTable.getGrid();
            // Relies on createTable having installed a ChoiceInputHandler on column 0.
            ChoiceInputHandler ih = (ChoiceInputHandler) grid.getColumnCellInputHandler(0);
            ih.setItems(choices);
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " + ex.getMessage());
            ex.printStackTrace();
        } // try-catch
    } // refreshTabColumns

    /**
     * The first item is always the none entry; it is the only one if the query fails, and it is
     * selected on exit. Callers reselect a cluster when needed.
     */
    private void fillClusters() {
        clusterChoice.removeAll();
        clusterChoice.addItem(m_msgBundle.getMessage("3140", false));
        // if the property sheet is in read only mode no need to get
        // list of clusters but only selected cluster
        try {
            // In read-only mode only the current cluster is listed, with no database query.
            boolean readOnly = getPS().getObject().isReadOnlyMode();
            if (readOnly) {
                try {
                    clusterChoice.addItem(obj.getCluster());
                } catch (VboInsufficientInitException ex) {
                    ex.printStackTrace();
                } // try-catch
            } else {
                VdbParamList params = new VdbParamList();
                // The cluster list is queried for the schema held in clusterSchema, so that field
                // must be set before this call.
                params.addItem(clusterSchema);
                VdbStringResultSet rs =
                    doSQLQuery(sqlList.getSQLItem("ClusterList"), params);
                int nRow = rs.getNumRows();
                for (int i = 0; i < nRow; i++) {
                    clusterChoice.addItem(rs.getItem(i, 0));
                } // loop
            } // if
        } catch (VdbLostConnectionException ex1) {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " + ex1.reason);
            ex1.printStackTrace();
        } catch (VdbSQLException ex2) {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " + ex2.reason);
            ex2.printStackTrace();
        } // try-catch
        clusterChoice.select(m_msgBundle.getMessage("3140", false));
    } // fillClusters

    /**
     * Rebuilds both vectors and the grid rows for the current cluster; true fills every table
     * column with the default entry, false loads the stored mapping.
     */
    private void fillTableNClusterCols(boolean setDefaultColName) {
        // Clear the column lists
        if (clusterColumns.size() > 0) {
            ((VtosTableClusDataSource) clusterColumnsTable.getGrid().getDataSource()).removeRows(
                0,
                clusterColumns.size());
        } // if
        clusterColumns.removeAllElements();
        tableClusterColumns.removeAllElements();

        // Fill in the tab columns field and the cluster columns field
        // if the user is defining a cluster (rather than the default none).
        if (!cluster.equals("")) {
            try {
                // if the property sheet is in read only mode the
                // columns are taken from obj
                boolean readOnly = getPS().getObject().isReadOnlyMode();

                if (readOnly) {
                    try {
                        // In read-only mode the cluster column list is filled from the object's
                        // stored table cluster columns rather than from a query.
                        String[] columns = obj.getTableClusterColumns();
                        for (short theRow = 0; theRow < columns.length; theRow++) {
                            clusterColumns.addElement(columns[theRow]);
                        } // loop-rows
                    } catch (VboInsufficientInitException ex) {
                        ex.printStackTrace();
                    } // try-catch
                } else {
                    // not read only, so query the columns of the
                    // selected cluster from the database
                    VdbParamList params = new VdbParamList();
                    // The two parameters bind the schema first, then the cluster name, in that
                    // order.
                    params.addItem(clusterSchema);
                    params.addItem(cluster);

                    VdbStringResultSet rs =
                        doSQLQuery(sqlList.getSQLItem("ClusterColumns"), params);
                    int nRow = rs.getNumRows();
                    for (int i = 0; i < nRow; i++) {
                        clusterColumns.addElement(rs.getItem(i, 0));
                    } // loop
                } // if

            } catch (VdbLostConnectionException ex1) {
                VxxtTRACE.out(
                    "Exception from VbosTable during Table Cluster Columns initialization: "
                        + ex1.reason);
                ex1.printStackTrace();
            } catch (VdbSQLException ex2) {
                VxxtTRACE.out(
                    "Exception from VbosTable during Table Cluster Columns initialization: "
                        + ex2.reason);
                ex2.printStackTrace();
            } // try-catch

            // The same message is the first item of column 0's choices, so a default cell matches
            // that entry.
            String defaultColName = m_msgBundle.getMessage("3141", false); // default column name
            // For example, a new cluster with two key columns gives two rows, each showing the
            // default entry.
            if (setDefaultColName) {
                for (int i = 0; i < clusterColumns.size(); i++) {
                    tableClusterColumns.addElement(defaultColName);
                } // loop-rows
            } else {
                try {
                    String[] columns = obj.getTableClusterColumns();
                    //  Entries that are "" are replaced by the
                    //  default column name.
                    for (short theRow = 0; theRow < columns.length; theRow++) {
                        // An empty stored name means no table column was chosen, so it is shown as
                        // the default entry.
                        if (columns[theRow].equals("")) {
                            tableClusterColumns.addElement(defaultColName);
                        } else {
                            tableClusterColumns.addElement(columns[theRow]);
                        } // if
                    } // loop-rows
                } catch (VboInsufficientInitException ex) {
                    VxxtTRACE.out(
                        "Exception: VtosITableClusPage.fillTableNClusterCols: " + ex.getMessage());
                    ex.printStackTrace();
                } // try-catch
            } // if

            ((VtosTableClusDataSource) clusterColumnsTable.getGrid().getDataSource()).addRows(
                0,
                clusterColumns.size());
        } // if cluster not equals ""
    } // fillTableNClusterCols        

    //  Cluster columns page listens to items of:
    //  1.  useClusterChkbox.
    //  2.  schemaChoice
    //  3.  clusterChoice.
    //  4.  clusTabColumnChoice
    public void itemStateChanged(ItemEvent e) {
        // Ticking the checkbox also updates the table's IOT option through the VTO object.
        if (e.getSource() == useClusterChkbox) {
            selectedUseClusterChkbox();
            disableOrEnableIOTOption();
        } // if

        if (e.getSource() == schemaChoice) {
            selectedSchemaChoice();
        } // if

        if (e.getSource() == clusterChoice) {
            selectedClusterChoice();
        } else
        {
            // Only selection events from the column choice commit the edit; deselection events
            // from it are ignored.
            if (e.getSource() == clusTabColumnChoice) {
                int state = e.getStateChange();
                if (state == ItemEvent.SELECTED) {
                    selectedClusTabColumnChoice();
                } // if
            } // if
        } // if

        // Every item event marks the page as modified, whatever its source.
        setModified(true, true);
    } // itemStateChanged

    /**
     *  Updates the IOT option according to the state of useClusterChkbox
     */
    private void disableOrEnableIOTOption() {
        // The checkbox state is passed to the table object, which updates its IOT option from it.
        boolean isForClustering = useClusterChkbox.getState();

        VtosTable vtosTable = (VtosTable) getVtoObject();
        vtosTable.disableOrEnableIOTOption(isForClustering);

    } // disableOrEnableIOTOption        

    public void componentResized(ComponentEvent e) {
        resizeSpreadTable(clusterColumnsTable, 150);
    } // componentResized

    public void componentMoved(ComponentEvent e) {
    } // componentMoved

    public void componentShown(ComponentEvent e) {
        setInitialFocus();
    } // componentShown

    public void componentHidden(ComponentEvent e) {
    } // componentHidden

    public void setInitialFocus() {
        // Focus goes to the checkbox only when creating; the checkbox is null until onCreatePage
        // has run.
        if (getVtoObject().isCreating()) {
            if (useClusterChkbox != null) {
                useClusterChkbox.requestFocus();
            } // if not null
        } // if
    } // setInitialFocus        

    // ----- TableEditListener Event Handlers -----
    public void cellEditing(TableEvent e) {
        // Edits are cancelled unless the page is creating or in ASM mode and the cell is in column
        // 0; for example, any edit in column 1 is always cancelled.
        if (!(isCreating || isASMMode()) || e.getColumn() != 0)
        {
            if (e instanceof Cancelable) {
                // Only the first column is editable, and only while
                // creating or in ASM mode; otherwise bail out.
                Cancelable cancelable = (Cancelable) e;
                cancelable.cancel();
            } // if
            return;
        } // if
    } // cellEditing        

    /**
     * These handlers do nothing and exist only to satisfy the listener interfaces.
     */
    public void cellEdited(TableEvent e)
    {
    } // cellEdited        

    // ----- TableResizeListener Event Handlers -----
    public void columnResized(TableEvent e)
    {
    } // columnResized        

    public void columnResizing(TableEvent e)
    {
    } // columnResizing        

    public void rowResizing(TableEvent e)
    {
    } // rowResizing        

    public void rowResized(TableEvent e)
    {
    } // rowResized        

    // ----- Call-Back Methods -----
    private void selectedUseClusterChkbox() {
        // The new state is stored first, then the schema and cluster selections are reset to match
        // it.
        boolean isForCluster = useClusterChkbox.getState();
        try {
            obj.setClusterUsed(isForCluster);
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VtosTableClusPage exception: " + ex.getMessage());
            ex.printStackTrace();
        } // try-catch

        // Clearing the cached schema makes selectedSchemaChoice see a change even when the same
        // schema is selected again. That refetches the clusters and resets the cluster to none,
        // which also clears the rows when the box is unticked.
        clusterSchema = ""; // force a change
        schemaChoice.select(obj.getSchemaName());
        // default is select schema as the table owner
        selectedSchemaChoice();
        // The schema and cluster choices are enabled only while the checkbox is ticked.
        schemaChoice.setEnabled(isForCluster);
        clusterChoice.setEnabled(isForCluster);

    } // selectedUseClusterChkbox

    private void selectedSchemaChoice() {
        String selectedSchema = schemaChoice.getSelectedItem();
        // Acts only when the schema really changes: it stores the schema, refills the clusters,
        // then re-reads the cluster choice, which now holds the none entry.
        if (!clusterSchema.equals(selectedSchema)) {
            clusterSchema = selectedSchema;
            try {
                obj.setClusterSchema(clusterSchema);
            } catch (VboInsufficientInitException ex) {
                VxxtTRACE.out("VtosTableClusPage exception: " + ex.getMessage());
                ex.printStackTrace();
            } // try-catch
            fillClusters();
            selectedClusterChoice();
        } // if schema is changed 
    } // selectedSchemaChoice

    private void selectedClusterChoice() {
        // The none entry is mapped to "", the same value used for a table with no cluster.
        String selectedCluster = clusterChoice.getSelectedItem();

        // check if no cluster is selected
        if (selectedCluster.equals(m_msgBundle.getMessage("3140", false))) {
            selectedCluster = "";
        } // if

        // On a real change the new cluster is stored and its columns reloaded. Every mapping
        // starts at default, since the new cluster's columns have no mapping yet.
        if (!cluster.equals(selectedCluster)) {
            cluster = selectedCluster;
            try {
                obj.setCluster(cluster);
            } catch (VboInsufficientInitException ex)
            {
                VxxtTRACE.out("VtosTableClusPage exception: " + ex.getMessage());
                ex.printStackTrace();
            } // try-catch - obj.setCluster

            fillTableNClusterCols(true);
        } // if cluster is changed
    } // selectedClusterChoice

    private void selectedClusTabColumnChoice() {
        // Pushes the chosen table column into the data source at once, rather than waiting for the
        // edit to end.
        clusterColumnsTable.getGrid().commitCellEdit();
    } // selectedClusTabColumnChoice
} // VtosTableClusPage
