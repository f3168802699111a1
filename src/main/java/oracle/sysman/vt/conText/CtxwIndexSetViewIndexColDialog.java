/*
 * A modal dialog for building one index column list: the user picks a table owner, a table and a
 * tablespace, numbers that table's columns in index order and edits a storage clause. The
 * constructor sizes and places the dialog, lays out the widgets and then fills the choices, the
 * column table and the clause by running queries through the owning options page. Selections in
 * the three choices go through updateRemoteObject, which writes owner and table name to the
 * preference view object and reloads the columns, or rewrites the clause's TABLESPACE words. OK or
 * Apply joins the numbered columns in order and passes that list and the clause back to the page.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwIndexSetViewIndexColDialog extends BufferedDialog implements FocusListener,
        ItemListener,
        KeyListener,
        TextListener,
        ComponentListener,
        TableEditListener,
        TwoDDataSourceListener,
        TableFocusListener,
        ActionListener,
        WindowListener
{

    // -------------------------- Constructors ------------------------------
    public CtxwIndexSetViewIndexColDialog(BufferedFrame parent,
            CtxwPreferenceViewOptionsPage page,
            CtxwsPreferenceView obj,
            String columns,
            String storageClause,
            int row)
    {
        // The dialog is titled with message 4087 and is modal, so the page waits until OK or
        // Cancel closes it.
        super(parent,msgBundle.getMessage("4087",false),true);
        m_page    = page;
        m_obj     = obj;
        m_columns = columns;
        m_storageClause = storageClause;
        m_row     = row;

        // setSize must come first because locateWindow offsets the dialog by fractions of its own
        // size, and createLayout must come last because initializeDialog reads m_page, m_obj and
        // m_columns, which are set above.
        setSize(400,450);
        locateWindow();
        createLayout();
    } // -------------------------- END Constructors --------------------------

    // -------------------------- createLayout ------------------------------
    public void createLayout() {

        /////////////////// NORTH ///////////////////////

        // setup panel
        EwtComponent setupPanel = new EwtComponent();
        // The 10-pixel gaps and border frame the owner, table and tablespace grid above the
        // columns and storage group.
        setupPanel.setLayout(new BorderLayout(10, 10));
        setupPanel.setBorderPainter(new FixedBorderPainter(10, 10, 5, 10));

        // gridpanel
        CtxwGridPanel gridPanel = new CtxwGridPanel(3, 2);

        // table owner
        String tableOwnerLabelNLS  = msgBundle.getMessage("4006",false);
        // Each label goes through mnemonic processing and setLabelFor, so its mnemonic key moves
        // focus to the choice beside it.
        tableOwnerLabel  = new LWLabel(tableOwnerLabelNLS, 1);
        MnemonicUtils.processMnemonic(tableOwnerLabel);
        gridPanel.addLabel(tableOwnerLabel);
        // Registering this dialog as item listener sends every selection to itemStateChanged and
        // from there to updateRemoteObject.
        tableOwnerChoice = new LWChoice();
        tableOwnerChoice.addItemListener(this);
        tableOwnerLabel.setLabelFor(tableOwnerChoice);
        gridPanel.addComp(tableOwnerChoice, 2);

        // table name
        String relatedPhraseFieldLabelNLS  = msgBundle.getMessage("4007",false);
        tableNameLabel  = new LWLabel(relatedPhraseFieldLabelNLS, 1);
        MnemonicUtils.processMnemonic(tableNameLabel);
        gridPanel.addLabel(tableNameLabel);
        tableNameChoice    = new LWChoice();
        tableNameChoice.addItemListener(this);
        tableNameLabel.setLabelFor(tableNameChoice);
        gridPanel.addComp(tableNameChoice, 2);

        // tablespace
        String tablespaceLabelNLS  = msgBundle.getMessage("4074",false);
        tablespaceLabel  = new LWLabel(tablespaceLabelNLS, 1);
        MnemonicUtils.processMnemonic(tablespaceLabel);
        gridPanel.addLabel(tablespaceLabel);
        tablespaceChoice = new LWChoice();
        tablespaceChoice.addItemListener(this);
        tablespaceLabel.setLabelFor(tablespaceChoice);
        gridPanel.addComp(tablespaceChoice, 2);

        setupPanel.add(BorderLayout.NORTH, gridPanel);

        /////////////////// CENTER ///////////////////////

        // make grid panel
        EwtComponent mainPanel = new EwtComponent();
        String indexColumnsLabelNLS = msgBundle.getMessage("4000",false);
        mainPanel.setLayout(new BorderLayout(5, 5));
        // The centre panel is drawn as a group box titled with message 4000; it holds the column
        // table and, below it, the storage clause group.
        mainPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), indexColumnsLabelNLS));

        // index column table
        SpreadTable columnTable = createColumnTable();
        // The scroll box lets the table scroll once the column list is longer than the space left
        // by the 400x450 dialog.
        columnTableScrollBox = new ScrollBox(columnTable, 0, 0);
        mainPanel.add(BorderLayout.CENTER, columnTableScrollBox);

        EwtComponent storagePanel = new EwtComponent();
        String storagePanelLabelNLS = msgBundle.getMessage("4075",false);
        storagePanel.setLayout(new BorderLayout(0, 5));
        storagePanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5),storagePanelLabelNLS));

        // The storage clause editor is three rows high; its text listener sends each edit to
        // textValueChanged.
        storageTextArea = new LWTextArea();
        storageTextArea.setRows(3);
        storageTextArea.addTextListener(this);

        storageTextArea.getAccessibleContext().setAccessibleName(storagePanelLabelNLS);
        storagePanel.add(BorderLayout.NORTH, storageTextArea);
        mainPanel.add(BorderLayout.SOUTH, storagePanel);

        setupPanel.add(BorderLayout.CENTER, mainPanel);
        add(BorderLayout.CENTER, setupPanel);

        // button panel
        buildButtonPanel();
        // buttonPanel is built by its field initializer, which runs before this constructor body,
        // so buildButtonPanel can add buttons to it here.
        add(BorderLayout.SOUTH, buttonPanel);

           // Set help button value
           setHelpBook("master");
           setHelpTopic("ctxwaddeditindexdialog");

        // listener for window events
        addWindowListener(this);

        // Filling the dialog comes last because the populate methods write into the choices, table
        // and text area created above.
        initializeDialog();
    }
    // -------------------------- END createLayout ------------------------------

    // -------------------------- locateWindow ------------------------------
    private void locateWindow()
    {
        Dimension dimension = getSize();
        getToolkit().getScreenSize();
        // getLocationOnScreen needs the page to be showing, as AWT throws
        // IllegalComponentStateException otherwise.
        Point pframe = m_page.getLocationOnScreen();

        // With the 400x450 size the dialog opens 100 pixels right of and 37 pixels below the
        // page's top-left corner.
        int pxPos = pframe.x + dimension.width/4;
        int pyPos = pframe.y + dimension.height/12;

        setLocation(new Point(pxPos,pyPos));
    } // -------------------------- END locateWindow --------------------------


    // ---------------------- createColumnTable -------------------------
    private SpreadTable createColumnTable() {
        // The row source starts with no rows; colDS.populate fills the rows later from the column
        // query.
        NullOneDDataSource colRowSrc = new NullOneDDataSource(0);
        // colDS serves as both data sources of the table; column 0 holds the column name and
        // column 2 the index order number that actionPerformed reads.
        colDS = new CtxwIndexSetViewIndexColDataSource(this, colRowSrc);
        colDS.addDataSourceListener(this);

        columnTable = new SpreadTable(colDS, colDS, colRowSrc);
        columnTable.getGrid().getAccessibleContext().setAccessibleName(msgBundle.getMessage("3065",false));
        setGenericSpreadTableProperties(columnTable);

        // register listener to handle resizing of columns
        columnTable.getGrid().addComponentListener(this);

        // set listeners
        columnTable.addEditListener(this);
        // cast selects the table focus listener overload
        columnTable.addFocusListener((oracle.ewt.table.TableFocusListener)this);

        // set properties
        Grid columnGrid = columnTable.getGrid();
        // The focus highlight is turned off here as well as in setGenericSpreadTableProperties, so
        // the single-row selection alone marks the current row.
        columnGrid.setDrawFocusCellHighlite(false);
        columnGrid.setGridSelection(new SingleSelection());

        // header
        columnTable.getRowHeader();

           // Columns 0 and 1 get the null input handler while column 2 gets the index order
           // handler, so the order column is the one that takes input.
           columnGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
           columnGrid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
        columnGrid.setColumnCellInputHandler(2, VtxIndexOrderInputHandler.getCellInputHandler());
        columnGrid.setColumnPainter(2, new FixedAlignmentPainter(new TextPainter()));

        return columnTable;
    } // -------------------------- createColumnTable -------------------------

    // -------------------------- initializeDialog -------------------------
    private void initializeDialog()
    {
        // construct the sql list
        sqlList = new CtxwSchemaSQLList(m_obj.getUserType());

        // sqlList must exist before this call sequence because populateTablespaceChoice and
        // populateColumnTable read their queries from it; populateTableChoice runs before
        // populateColumnTable because it stores the selected table name on m_obj, which the column
        // query uses.
        populateTableChoice();
        populateTablespaceChoice();
        populateColumnTable();
        populateStorageClause();

    } // -------------------------- END initializeDialog -------------------------


    // -------------------------- orderColumns -------------------------
    private void orderColumns()
    {
        // m_columns is a comma-separated list; lower marks the start of the current name and upper
        // the comma that ends it.
        int lower = 0;
        int upper;
        String column = null;

        // find index of columns by data source row and set the order
        for (upper = m_columns.indexOf(","); upper != -1; upper = m_columns.indexOf(",",lower)) {
            // For "TITLE,BODY" the first comma is at 5, giving "TITLE"; lower becomes 6, the next
            // search finds no comma and the loop ends, leaving "BODY" for the tail step below.
            column    = m_columns.substring(lower,upper);

            // Each row whose name equals the listed name is numbered next, so the original list
            // order is restored; names are compared exactly, with no trimming or case folding.
            for (int i = 0; i < colDS.getRowCount(); i++)
                if (column.equals( (String)colDS.getData(0,i) ))
                    colDS.nextIndexColumn(i);
            lower = upper + 1;
        }

        // get the last column and find index
        column  = m_columns.substring(lower);

        // The text after the last comma, or the whole string when there is no comma, is numbered
        // last.
        for (int i = 0; i < colDS.getRowCount(); i++)
            if (column.equals( (String)colDS.getData(0,i) ))
                colDS.nextIndexColumn(i);
    } // -------------------------- END orderColumns -------------------------

    // -------------------------- populateTableChoice -------------------------
    private void populateTableChoice()
    {
        // s is true while the preference view object is being created rather than edited.
        boolean s = m_obj.isCreating();
        try
            {
                // populate user list if necessary
                String value = m_obj.getTableOwner();
                // While creating, the stored owner is only used to preselect when the user type is
                // 2; otherwise the choice is filled with no preset value.
                if (s && m_obj.getUserType() != 2)
                    value = null;

                m_page.populateChoice(tableOwnerChoice,
                        value,
                        "CtxwUserSchemaList",null,true);

                // The table list query is filtered by whatever owner the choice ended up
                // selecting, not by the stored owner.
                VdbParamList paramList = new VdbParamList();
                paramList.addItem(tableOwnerChoice.getSelectedItem());

                value = m_obj.getTableName();
                m_page.populateChoice(tableNameChoice,
                        value,
                        "TableList",paramList,true);

                // When a table name is known, the name the choice actually selected is written
                // back to m_obj, and the table choice is locked once the object already has
                // preference attributes.
                if (value != null && value.length() != 0) {
                    m_obj.setTableName(tableNameChoice.getSelectedItem());
                    if (m_obj.getPrefAttrCount() != 0)
                        tableNameChoice.setEnabled(false);
                }
                else {
                    // With no table name, message 4078 is added as an extra entry and selected.
                    tableNameChoice.addItem(msgBundle.getMessage("4078",false));
                    tableNameChoice.select(msgBundle.getMessage("4078",false));
                }
            }
        catch (VboInsufficientInitException vbo)
            {
                VxxtTRACE.out("Exception: CtxwIndexSetViewIndexColDialog.populateColumnTable(): "+vbo.getMessage());
                vbo.printStackTrace();
            }
    } // -------------------------- END populateTableChoice -------------------------

    // -------------------------- populateTablespaceChoice -------------------------
    private void populateTablespaceChoice()
    {
        // The tablespace query takes no parameters; column 0 of each result row is one tablespace
        // name.
        VdbStringResultSet vdbStringRS =
            m_page.execSQLQuery(sqlList.getSQLItem("TablespaceList"),null);
        // Message 4076 is always the first entry; setStorageClause treats selecting it as no
        // TABLESPACE words in the clause.
        tablespaceChoice.addItem(msgBundle.getMessage("4076", false));
        int numRows = vdbStringRS.getNumRows();

        for (int i=0; i<numRows; i++) {
            tablespaceChoice.addItem(vdbStringRS.getItem(i,0));
        }

        // With no column list passed in, the tablespace comes from what the page remembers from an
        // earlier OK or Apply, and an empty remembered clause resets the page's tablespace and
        // selects the 4076 entry.
        if (m_columns == null) {
            if (m_page.getIndexSetStorageClause() == null || m_page.getIndexSetStorageClause().length() == 0) {
                m_page.setIndexSetTablespace(null);
                tablespaceChoice.select(msgBundle.getMessage("4076",false));
            }
            else
                tablespaceChoice.select(m_page.getIndexSetTablespace());
        }
        else {
            String tableSpace = null;
            // This branch requires m_storageClause to be non-null; the keyword is matched
            // case-sensitively in upper case with its trailing space.
            int lower = m_storageClause.indexOf("TABLESPACE ");

            if (lower != -1) {
                // 11 is the length of "TABLESPACE ", so lower now points at the first letter of
                // the tablespace name.
                lower += 11;
                // For "TABLESPACE USERS PCTFREE 10" lower is 11 and the next space is at 16,
                // giving "USERS"; with no later space the rest of the string is the name.
                int upper = m_storageClause.indexOf(" ",lower + 1);

                if (upper != -1)
                    tableSpace = m_storageClause.substring(lower,upper);
                else
                    tableSpace = m_storageClause.substring(lower);

                tablespaceChoice.select(tableSpace);
            }
            else {
                // If the passed clause has no TABLESPACE keyword, the page's remembered tablespace
                // is selected when there is one.
                if (m_page.getIndexSetTablespace() != null)
                    tablespaceChoice.select(m_page.getIndexSetTablespace());
            }
        }
    }
    // -------------------------- END populateTablespaceChoice --------------

    // -------------------------- populateColumnTable -------------------------
    private void populateColumnTable()
    {
        // The column query takes the owner then the table name, both read from m_obj, so the owner
        // and table setters must run before this call.
        VdbParamList paramList = new VdbParamList();
        try {
            paramList.addItem(m_obj.getTableOwner());
            paramList.addItem(m_obj.getTableName());
            VdbStringResultSet vdbColumnResultSet =
                m_page.execSQLQuery(sqlList.getSQLItem("IndexSetColumnList"),paramList);

            // The catch covers getTableOwner and getTableName throwing
            // VboInsufficientInitException; in that case the table is not repopulated.
            this.colDS.populate(m_obj,vdbColumnResultSet);
        } catch (VboInsufficientInitException vbo) {
            VxxtTRACE.out("Exception: CtxwIndexSetViewIndexColDialog.populateColumnTable(): "+vbo.getMessage());
            vbo.printStackTrace();
        }

        // The passed column order is applied again after every reload, including reloads after an
        // owner or table change.
        if (m_columns != null)
            orderColumns();
    } // -------------------------- END populateColumnTable -------------------------


    // -------------------------- populateStorageClause -------------------------
    private void populateStorageClause()
    {
        // A clause passed to the dialog wins over the one the page remembers; if both are empty
        // the text area is left blank.
        if (m_storageClause != null && m_storageClause.length() > 0)
            storageTextArea.setText(m_storageClause);
        else if (m_page.getIndexSetStorageClause() != null &&
                    m_page.getIndexSetStorageClause().length() > 0)
            storageTextArea.setText(m_page.getIndexSetStorageClause());
    }

    // -------------------------- setGenericSpreadTableProperties -----------------
    public static void setGenericSpreadTableProperties(SpreadTable spreadTable)
    {
        // do the usual thing to make our table look tidy and work nicely.
        final int rowHeight = 17;
        // The static method shapes any SpreadTable; 17 pixels is used for both row height and row
        // header width, so the row header cells are square.
        spreadTable.setDefaultColumnWidth(80);
        spreadTable.setDefaultRowHeight(rowHeight);
        spreadTable.setRowHeaderWidth(rowHeight);
        spreadTable.setVerticalSeparatorsVisible(true);
        spreadTable.setHorizontalSeparatorsVisible(true);
        // Either header may be null, so each is checked before its move, resize and selection
        // settings are applied.
        Header rowHeader = spreadTable.getRowHeader();

        if (rowHeader != null) {
            rowHeader.setCanMoveItems(false);
            rowHeader.setCanResizeItems(false);
        }

        Header columnHeader = spreadTable.getColumnHeader();

        if (columnHeader != null) {
            columnHeader.setCanMoveItems(false);
            // The null item selection disables selecting whole columns by clicking the column
            // header.
            columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }

        Grid grid = spreadTable.getGrid();
        grid.setDrawFocusCellHighlite(false);

        // Make table default to one row one column when minimised.
        grid.setPreferredColumnsOnScreen(1);
        // Preferring one row and one column on screen keeps the table's preferred size small, so
        // the surrounding scroll box and layout set its real size.
        grid.setPreferredRowsOnScreen(1);
    } // -------------------------- END setGenericSpreadTableProperties -----------------

        /**
         * OK, Cancel and Apply are added in that order, then a help button that uses the book and
         * topic set in createLayout.
         */
        void buildButtonPanel() {
        okButton     = addOneButton(msgBundle.getMessage("5199",false));
        cancelButton = addOneButton(msgBundle.getMessage("6001",false));
        applyButton  = addOneButton(msgBundle.getMessage("5196",false));
        HelpButton helpButt = new HelpButton();
        buttonPanel.addHelpButton(helpButt);
    }

    /**
     * Each button gets this dialog as its action listener, so actionPerformed tells them apart by
     * comparing the event source with the stored fields.
     */
    protected PushButton addOneButton(String buttonMessage) {
        PushButton button = buttonPanel.addButton(buttonMessage);
        button.addActionListener(this);
        return button;
    }

    // -------------------------- setInitialFocus -------------------------
    public void setInitialFocus()
    {

    } // -------------------------- END setInitialFocus -------------------------

    // -------------------------- setStorageClause -------------------------
    private void setStorageClause()
    {
        // The clause is rebuilt from the text area and the tablespace choice, so the text area
        // always starts with the selected tablespace.
        String sArea = storageTextArea.getText();
        String tSpace = tablespaceChoice.getSelectedItem();
        String defValue = "";

        // defValue stays empty when the 4076 entry is selected, so that choice removes the
        // TABLESPACE words.
        if (!msgBundle.getMessage("4076",false).equals(tSpace))
            defValue = "TABLESPACE " + tSpace + " ";

        // An empty text area just receives defValue, for example "TABLESPACE DATA ".
        if (sArea.length() == 0)
            storageTextArea.setText(defValue);
        else {
            // The whole text is upper-cased before it is written back, so text typed in lower case
            // comes back in upper case.
            sArea = sArea.toUpperCase();
            // The keyword is searched without a trailing space, so it is also found inside a
            // longer word.
            int lower = sArea.indexOf("TABLESPACE");

            if (lower != -1) {
                // assume tablespace spelled correctly, need to replace word
                int upper = sArea.indexOf(" ",lower);
                // Text before the keyword is kept after defValue, while the keyword and the old
                // name are replaced. For "tablespace users pctfree 10" with DATA selected, the
                // result is "TABLESPACE DATA PCTFREE 10".
                String newArea = "";
                // For "PCTFREE 10 TABLESPACE USERS" with DATA selected, the prefix is "PCTFREE 10
                // ", no space follows USERS, and the result is "TABLESPACE DATA PCTFREE 10 ".
                String prefix = sArea.substring(0, lower);

                if (upper != -1) {
                    // If there is no space after the old name, newArea stays empty, so only
                    // defValue and the text before the keyword are kept.
                    int idx = sArea.indexOf(" ",upper+1);
                    // With the 4076 entry selected, "tablespace users pctfree 10" has idx 16 and
                    // becomes "PCTFREE 10", dropping the clause.
                    if (idx != -1) {
                        // keep whatever follows the tablespace name
                        newArea = sArea.substring(idx+1);
                    }
                    // Setting the text fires textValueChanged on this dialog's listener.
                    storageTextArea.setText(defValue + prefix + newArea);
                }
                else {
                    // The keyword is the last word and 10 is its length, so text before and after
                    // the keyword survives.
                    String tempString = sArea.substring(lower+10);
                    // substring(lower+10) is empty here, because the search for a space started at
                    // the keyword and found none after it.
                    storageTextArea.setText(defValue + prefix + tempString);
                }
            }
            else
                storageTextArea.setText(defValue + sArea);
        }
    }
    // -------------------------- END setStorageClause -------------------------

    // -------------------------- updateRemoteObject -------------------------
     protected void updateRemoteObject(Object source)
    {
        // The m_obj getters and setters can throw VboInsufficientInitException; it is traced and
        // printed, and the dialog is left as far as it got.
        try {
            // An owner change reloads the table list for the new owner with no preset, stores
            // whatever table it selects and reloads the columns.
            if (source == tableOwnerChoice) {
                String value = tableOwnerChoice.getSelectedItem();
                // Reselecting the owner already stored on m_obj returns early, so repeated
                // selection events do not reload the lists.
                if (value != null && value.equals(m_obj.getTableOwner()))
                    return;
                else {
                    // A null selection is stored as an empty string.
                    m_obj.setTableOwner((value == null)? "" : value);
                    VdbParamList paramList = new VdbParamList();
                    paramList.addItem(value);
                    m_page.populateChoice(tableNameChoice,
                        null,
                        "TableList",paramList,true);
                    // The table name must be stored before populateColumnTable, because the column
                    // query reads it from m_obj.
                    m_obj.setTableName( tableNameChoice.getSelectedItem() );
                    populateColumnTable();
                }
            }
            else if (source == tableNameChoice) {
                // A table change stores the new name and reloads the columns of the current owner;
                // reselecting the stored name does nothing.
                String value = tableNameChoice.getSelectedItem();
                if (value != null && value.equals(m_obj.getTableName()))
                    return;
                else {
                    m_obj.setTableName((value == null)? "" : value);
                    VdbParamList paramList = new VdbParamList();
                    paramList.addItem(tableOwnerChoice.getSelectedItem());
                    paramList.addItem(value);
                    populateColumnTable();
                }
            }
            else if (source == tablespaceChoice) {
                // A tablespace change only rewrites the storage clause text; nothing is written to
                // m_obj.
                setStorageClause();
            }
        }
        catch (VboInsufficientInitException vbo)
            {
                VxxtTRACE.out("Exception: CtxwIndexSetViewIndexColDialog.updateRemoteObject(): "+vbo.getMessage());
                vbo.printStackTrace();
            }
    } // -------------------------- END updateRemoteObject -------------------------

    // --------------------------actionPerformed ------------------------------------------------
    public void actionPerformed(ActionEvent event)
    {
        // OK and Apply share the save path; they differ only in closing the dialog or clearing the
        // order numbers.
        if (event.getSource() == okButton ||
            event.getSource() == applyButton) {
            String  columns = "";

            // For each order number from 1 to getOrder, every row is scanned for that number, so
            // rows A=2, B=empty, C=1 with order 2 give "C,A".
            for (int i = 1; i <= colDS.getOrder(); i++) {

                for (int j = 0; j < colDS.getRowCount(); j++) {
                    String value = (String)colDS.getData(2,j);

                    // Order cells must be empty or hold an integer; empty cells are skipped, so
                    // unnumbered columns never reach the list.
                    if (!value.equals("") && ((new Integer(value)).intValue()) == i) {
                        if (!columns.equals(""))
                            columns = columns.concat(",");

                        columns = columns.concat((String)colDS.getData(0,j));
                    }
                }
            }
            String storageClause = "";

            if (!(storageTextArea.getText()).equals("")) {
                storageClause = storageTextArea.getText();
                // The clause sent to the page is trimmed, and one not starting with "TABLESPACE "
                // sets the tablespace choice back to the 4076 entry.
                storageClause = storageClause.trim();

                if (!storageClause.startsWith("TABLESPACE "))
                    tablespaceChoice.select(msgBundle.getMessage("4076",false));
            }

            // Nothing is saved unless at least one column has an order number.
            if (colDS.getOrder() >= 1) {
                // Row -1 always adds a new entry; any other row is updated only when the column
                // list or clause differs from the values the dialog was opened with.
                if (m_row == -1)
                    m_page.addToIndexTable(columns, storageClause, m_row);
                else if (!(columns.equals(m_columns)) || !(storageClause.equals(m_storageClause)))
                    m_page.addToIndexTable(columns, storageClause, m_row);

                // The page remembers this tablespace and the untrimmed text, which
                // populateTablespaceChoice and populateStorageClause read when the dialog opens
                // next time.
                m_page.setIndexSetTablespace(tablespaceChoice.getSelectedItem());
                m_page.setIndexSetStorageClause(storageTextArea.getText());
            }

            if (event.getSource() == okButton)
                dispose();
            else {
                // from apply button, reset column order, clear order num
                colDS.resetOrder();

                // Apply keeps the dialog open with blank order cells, so another list can be
                // numbered from 1 again.
                for (int i=0; i<colDS.getRowCount(); i++)
                    colDS.setData(2,i,"");
            }
        }
        else if (event.getSource() == cancelButton) {
            // Cancel closes without touching the page or its remembered tablespace and clause.
            dispose();
        }
    } // -------------------------- END actionPerformed -------------------------

    /**
     * Table focus events are registered in createColumnTable but need no handling.
     */
    public void focusCellChanging(TableEvent table) {
    }

    public void focusCellChanged(TableEvent table) {
    }

    /**
     * Data source events from colDS are received but change nothing in the dialog.
     */
    public void columnsAdded(TwoDDataSourceEvent twoDDataSourceEvent) {
    }

    public void columnsRemoved(TwoDDataSourceEvent twoDDataSourceEvent) {
    }

    public void invalidateCells(TwoDDataSourceEvent twoDDataSourceEvent) {
    }

    public void invalidateColumns(TwoDDataSourceEvent twoDDataSourceEvent) {
    }

    public void invalidateRows(TwoDDataSourceEvent twoDDataSourceEvent) {
    }

    public void rowsAdded(TwoDDataSourceEvent twoDDataSourceEvent) {
    }

    public void rowsRemoved(TwoDDataSourceEvent twoDDataSourceEvent) {
    }

    // -------------------------- cellEditing -------------------------
    public void cellEditing(TableEvent tableEvent)
    {

    } // -------------------------- END cellEditing -------------------------

    // -------------------------- cellEdited -------------------------
    // implements TableEditListener
    public void cellEdited(TableEvent tableEvent) {
    } // -------------------------- END cellEdited -------------------------

    public void keyPressed(KeyEvent keyEvent) {
    }

    public void keyTyped(KeyEvent keyEvent) {

    }

    public void keyReleased(KeyEvent keyEvent) {
    }

    public void focusGained(FocusEvent focusEvent) {
    }

    public void focusLost(FocusEvent focusEvent) {
    }

    public void textValueChanged(TextEvent event) {
        updateRemoteObject(event.getSource());
    }

    public void itemStateChanged(ItemEvent event) {
        // Only SELECTED events are acted on, so the deselect half of a change does not cause a
        // second update.
        if (event.getStateChange() == ItemEvent.SELECTED) {
            if (event.getSource() == tableOwnerChoice ||
                event.getSource() == tableNameChoice ||
                event.getSource() == tablespaceChoice)
                updateRemoteObject(event.getSource());
        }
    }


    public void componentResized(ComponentEvent event)
    {
        // Only resizes of the column table's grid are handled; the grid is the only component
        // registered for them.
        Component component = event.getComponent();

        if (columnTable != null && component == columnTable.getGrid()) {
            Grid grid = columnTable.getGrid();
            Rectangle r = grid.getBounds();

            // column name gets half the width, the other two share the rest
            int col1 = (r.width)/2;
            // For a 401-pixel grid, col1 is 200, col23 is 100 and extra is 1, so the widths become
            // 200, 111 and 90 and always add up to the grid width.
            int col23 = (r.width)/4;
            int extra = r.width - col1 - 2*col23;

            columnTable.setColumnWidth(0,col1);
            columnTable.setColumnWidth(1,col23+10+extra);
            columnTable.setColumnWidth(2,col23-10);
        }
    }

    // Don't do any listening here.
    public void componentMoved(ComponentEvent componentEvent) {
    }

    public void componentShown(ComponentEvent componentEvent) {
    }

    public void componentHidden(ComponentEvent componentEvent) {
    }

    // listener for window events

    public void windowOpened(WindowEvent event)
    {

    }

    public void windowClosing(WindowEvent event) {
        // Closing the window disposes it like Cancel, so nothing is saved.
        event.getWindow().dispose();
    }

    public void windowClosed(WindowEvent event) {

    }

    public void windowIconified(WindowEvent event) {

    }

    public void windowDeiconified(WindowEvent event) {

    }

    // -------------------------- windowActivated ------------------
    // listener for window events
    public void windowActivated(WindowEvent event) {
        // setInitialFocus has an empty body in this class, so activation moves no focus here.
        setInitialFocus();
    } // -------------------------- windowActivated ------------------

    // --------------------  END window listener events ---------------

    public void windowDeactivated(WindowEvent event) {
	}

    // -------------------------- DATA MEMBERS --------------------------------
    private boolean 				m_cancel = true;
    // current column list
    private String                  m_columns;
    /**
     * The clause passed in when the dialog opened; actionPerformed compares the edited clause with
     * it to decide whether an existing row is updated.
     */
    private String                  m_storageClause;
    private String                  m_tablespaceClause;
    /**
     * Row of the page's index table being edited; -1 makes actionPerformed add a new entry.
     */
    private int                     m_row;
    private Cell                    m_lastCell = null;

    private LWLabel 				tableOwnerLabel;
    private LWChoice				tableOwnerChoice;

    private LWLabel 				tableNameLabel;
    private LWChoice				tableNameChoice;

    /**
     * Built at declaration so it exists before the constructor calls createLayout.
     */
    private VtxPSButtonPanel        buttonPanel = new VtxPSButtonPanel();
    private PushButton              okButton;
    private PushButton              applyButton;
    private PushButton              cancelButton;
    private PushButton              showSQLButton;

    private LWLabel					indexSetLabel;
    private LWTextField             indexSetName;

    private LWLabel 				tablespaceLabel;
    private LWChoice				tablespaceChoice;

    protected LWTextArea            storageTextArea;

    private SpreadTable 			columnTable;
    private ScrollBox               columnTableScrollBox;
    /**
     * Column 0 holds names and column 2 order numbers; getOrder gives the highest number handed
     * out so far.
     */
    private CtxwIndexSetViewIndexColDataSource 		  colDS;

    private Header                  header;
    private ImagePainter 			_rowHeaderPainter;

    private LWChoice				actionChoice;
    private LWTextField				phraseValueField;
    private ComboBox				relationChoice;
    private LWTextField				phraseLangField;
    private LWTextField				relatedPhraseField;

    private short 					m_numColumnTableCols = 1;
    private VdbStringResultSet 		vdbColumnResultSet=null;

    private boolean                 m_bSectionResized = false;
    private boolean                 m_bFocusTable = false;
    private boolean 				m_bShowSQLWindowState = false;
    private CtxwMgrComponent		m_component;

    // owning options page
    private CtxwPreferenceViewOptionsPage	m_page;
    /**
     * The preference view object whose table owner and table name the dialog reads and writes.
     */
    private CtxwsPreferenceView m_obj;
    private BufferedFrame           m_parentframe;
    private VdbIDLSession			m_session;

    private Vector					columnList;

    /**
     * Created in initializeDialog from the user type and supplies the tablespace, table-column and
     * other queries by key.
     */
    private CtxwSchemaSQLList 					sqlList;

    // the NLS Message table to use.
    private static MessageBundle	msgBundle = new MessageBundle("Ctxw");

    static {
        //Initialise the NLS message bundle
        (msgBundle).setPackage( "oracle.sysman.resources" );
    }
    // -------------------------- END DATA MEMBERS --------------------------------
}
