package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.dbUI.db.Column;
import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vxx.VxxString;

public class ViewRedoUndoDialog extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
    private BufferedFrame m_parentFrame;

    private ExtractableSpreadTable m_spreadTable;

    private Column[] m_columns;

    private boolean m_useLogMinerFormat;

    private int[] m_selectedRows;

    private GridSelection m_gridSelection;

    private int m_fullRowCount;

    private int m_lastFetchedRow;

    private TabPanel m_tabPanel;

    private CodeEditor m_sqlRedoTextArea;

    private CodeEditor m_sqlUndoTextArea;

    private LWLabel[] m_valueField;

    private EwtComponent m_leftcol;

    private LWComponent m_rightcol;

    private LWComponent m_buttons;

    private HelpButton m_helpButton;

    private PushButton m_prevButton;

    private PushButton m_nextButton;

    private PushButton m_closeButton;

    /**
     * These labels are also compared with the selected tab's label in getRowContents to decide
     * which editor gets focus.
     */
    private static String m_sqlRedoLabel = MsgStr.getMessage("6337");

    private static String m_sqlUndoLabel = MsgStr.getMessage("6338");


    /**
     * This is the constructor used to create the ViewRedoUndoDialog.
     *
     * @param parentFrame the frame this dialog is displayed on
     * @param spreadTable the spread table from the main page.
     * @param columns the columns of the spread table
     * @param useLogMinerFormat determines if SQL statement should be in LogMiner format
     */
    public ViewRedoUndoDialog(BufferedFrame parentFrame, ExtractableSpreadTable spreadTable, Column[] columns,
                              boolean useLogMinerFormat)
    {
        // The dialog is modal, so the grid selection cannot be changed elsewhere while it is open.
        super(parentFrame, MsgStr.getMessage("6026"), true); // modal

        m_parentFrame = parentFrame;

        m_spreadTable = spreadTable;

        m_columns = columns;

        m_useLogMinerFormat = useLogMinerFormat;

        setHelpBook("master");
        setHelpTopic("LMViewerViewRedoUndoDialogBox");

        // This must run before layoutDialog. Both the first row shown and the default button read
        // m_lastFetchedRow and m_fullRowCount.
        getTableInformation();

        layoutDialog();


        addWindowListener(this);
        addKeyListener(this);
    }


    /**
     * Gets most of the information on the spreadTable, including the selection,
     * the last row selected and the the full row count.
     */
    private void getTableInformation()
    {
        m_gridSelection = m_spreadTable.getGrid().getGridSelection();

        m_selectedRows = m_gridSelection.getSelectedRows();
        // The whole selection is cleared so that only the row on display shows as selected while
        // the dialog is open. onClose puts back the rows saved above.
        m_gridSelection.deselectAll();

        // set full row count
        m_fullRowCount = m_spreadTable.getGrid().getDataSource().getRowCount();

        // set what the last fetched row is.
        if (m_selectedRows == null)
        {
            m_lastFetchedRow = 0;
        }
        else
        {
            // The dialog opens on the first selected row. A null selection starts it at row 0.
            m_lastFetchedRow = m_selectedRows[0];
        }
    }

    /**
     * This setups the basic Layout for the dailog.
     */
    private void layoutDialog()
    {
        String[] displayNames = getDisplayNames();  // get the column names

        // This array is indexed by column position, not by label order. The slots for SQL_REDO and
        // SQL_UNDO stay null, and only the name checks in getRowContents keep them from being
        // read.
        m_valueField = new LWLabel[m_columns.length];

        m_leftcol = new EwtComponent();
        m_rightcol = new LWComponent();

        // The row count assumes both SQL_REDO and SQL_UNDO are among the columns, since those two
        // get no label row. With 10 columns, each side has 8 rows, one for every other column.
        m_leftcol.setLayout(new GridLayout(m_columns.length-2, 1));
        m_rightcol.setLayout(new GridLayout(m_columns.length-2, 1));

        m_leftcol.setBorderPainter(new FixedBorderPainter(0,5,0,0));

        for (int i = 0; i < m_columns.length; i++)
        {
            String columnName = m_columns[i].getName();

            // dont display sql_redo or sql_undo in top two panes of dialog. These
            // go into their own areas with syntax highlighting.
            if (!columnName.equalsIgnoreCase("SQL_REDO") &&
            !columnName.equalsIgnoreCase("SQL_UNDO"))
            {
                // create and add the field.
                createField(displayNames[i], i);   // i is added to be used as the value field index
            }
        }


        // this is the panel that contains all of the field attributes
        // labels with values. This is the panel that will be placed
        // into the scrollbox
        LWComponent fieldPane = new LWComponent();
        // The 5-pixel horizontal gap separates the label column from the value column.
        fieldPane.setLayout(new BorderLayout(5, 0));            // added space between columns
        fieldPane.add(BorderLayout.WEST, m_leftcol);
        fieldPane.add(BorderLayout.CENTER, m_rightcol);


        // put all fields into a scrollbox so they are scrollable
        CustomScrollBox fieldScrollBox = new CustomScrollBox(fieldPane, 0, 0);

        // create the tabpanel
		TextStyleMap myTextStyleMap = TextStyleMap.getDefault();
		// redefine it to display sql.quote in dark gray
		TextStyle darkGrayStyle = myTextStyleMap.get(TextStyleMap.QUOTE_STYLEKEY).derive(Color.darkGray);
		// The quote style is replaced in the map returned by getDefault(). Both SQL editors below
		// use this map.
		myTextStyleMap.put(TextStyleMap.QUOTE_STYLEKEY, darkGrayStyle);

		m_tabPanel = new TabPanel();

		m_sqlRedoTextArea = new CodeEditor("", SQL.getLanguage());
		m_sqlRedoTextArea.setTextStyleMap(myTextStyleMap);

        m_sqlRedoTextArea.setBackground(m_parentFrame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        m_sqlRedoTextArea.setEditable(false);
    m_sqlRedoTextArea.getAccessibleContext().setAccessibleName(""+m_sqlRedoLabel+":");
    ScrollBox scrollBox = new ScrollBox(m_sqlRedoTextArea, 0, 0);

    m_tabPanel.addPage(m_sqlRedoLabel, scrollBox);

		m_sqlUndoTextArea = new CodeEditor("", SQL.getLanguage());
		m_sqlUndoTextArea.setTextStyleMap(myTextStyleMap);
        m_sqlUndoTextArea.setBackground(m_parentFrame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        m_sqlUndoTextArea.setEditable(false);
    m_sqlUndoTextArea.getAccessibleContext().setAccessibleName(""+m_sqlUndoLabel+":");
    ScrollBox scrollBox2 = new ScrollBox(m_sqlUndoTextArea, 0, 0);

    m_tabPanel.addPage(m_sqlUndoLabel, scrollBox2);

    EwtComponent tabPanelPane = new EwtComponent();
    tabPanelPane.setLayout(new BorderLayout());
    tabPanelPane.setBorderPainter(new FixedBorderPainter(0,5,0,5));
    tabPanelPane.add(BorderLayout.CENTER, m_tabPanel);

    // create the recordset navigation panel and separator
    buildButtonPanel();

    // add the scrollbox to its container
    // with a border
    EwtComponent scrollPane = new EwtComponent();
    scrollPane.setLayout(new BorderLayout());
    scrollPane.setBorderPainter(new FixedBorderPainter(5,5,0,5));
    scrollPane.add(BorderLayout.CENTER, fieldScrollBox);

    // this is the container for the TabPanel and the buttons
    // all enclosed with a border
    EwtComponent bottomPanePane = new EwtComponent();
    // The 7-pixel vertical gap separates the tab panel from the button area.
    bottomPanePane.setLayout(new BorderLayout(0,7)); // 7 vertical between TabPanel and buttons
    bottomPanePane.setBorderPainter(new FixedBorderPainter(0,0,5,0));
    bottomPanePane.add(BorderLayout.CENTER, tabPanelPane);
    bottomPanePane.add(BorderLayout.SOUTH, m_buttons);


    // stick them both in a splitter
    Splitter splitPane = new Splitter(true);
    splitPane.add(scrollPane);
    splitPane.add(bottomPanePane);

    // put the splitter in the dialog
    setLayout(new BorderLayout());
    this.add(BorderLayout.CENTER, splitPane);

    // The splitter is set to a 0.3 ratio between the field pane and the SQL tabs.
    splitPane.setSizeRatio(.3);

    // get the contents of the first row for display
    getRowContents(m_lastFetchedRow);

    pack();

    // pass focus on once when the splitter receives it
    splitPane.addFocusListener(FocusTransferer.getOneTimeFocusTransferer());
    splitPane.requestFocus();

    // This fixed size replaces the size that pack() computed.
    setSize(450, 475);

    WindowUtils.centerWindow(this, m_parentFrame);

    MnemonicUtils.processMnemonic(this);
    }

    /**
     * This creates the buttone panel that contains controls
     * for the fetching the next and previous records.
     */
    private void buildButtonPanel()
    {
        // record iterator panel
        ButtonBar recordButtons = new ButtonBar();

        // VtxButtonRowLayout gives Previous and Next the same width.
        recordButtons.setLayout(new VtxButtonRowLayout());   // this makes all buttons the same size
        m_prevButton = new PushButton(MsgStr.getMessage("6027"));
        recordButtons.add(m_prevButton);
        m_prevButton.addActionListener(this);
        m_nextButton = new PushButton(MsgStr.getMessage("6028"));
        recordButtons.add(m_nextButton);
        m_nextButton.addActionListener(this);

        LWComponent recordButtonPane = new LWComponent();
        recordButtonPane.setLayout(new BorderLayout());
        recordButtonPane.add(BorderLayout.CENTER, recordButtons);

        // separator between buttons since they arent part of the help/close panel
        EwtComponent separatorPane = new EwtComponent();
        separatorPane.setLayout(new BorderLayout());
        // The separator sits between the record navigation buttons and the Close/Help panel.
        separatorPane.setBorderPainter(new FixedBorderPainter(new ThreeDSeparatorPainter(true,true,false),7,5,7,5));

        // create a vtx button panel with the close and help buttons.
        // need to save the close button since we are changing its default status later
        VtxButtonPanel closeButtonPanel = new VtxButtonPanel();
        closeButtonPanel.setShowSeparator(false);
        m_closeButton = closeButtonPanel.add(MsgStr.getMessage("6000"));
        m_helpButton = (HelpButton) closeButtonPanel.add(new HelpButton());
        // Close is marked as both leftmost and rightmost in its panel.
        m_closeButton.setLeftmost(true);
        m_closeButton.setRightmost(true);
        m_closeButton.addActionListener(this);

        LWComponent closeButtonPane = new LWComponent();
        closeButtonPane.setLayout(new BorderLayout());
        closeButtonPane.add(BorderLayout.SOUTH, closeButtonPanel);

        // create a container for the recordButton panel and the separator and the close panel
        m_buttons = new LWComponent();
        m_buttons.setLayout(new BorderLayout());
        m_buttons.add(BorderLayout.NORTH, recordButtonPane);
        m_buttons.add(BorderLayout.CENTER, separatorPane);
        m_buttons.add(BorderLayout.SOUTH, closeButtonPane);

        // set the default button
        if (m_fullRowCount == 1)
        {
            m_helpButton.setDefault(false);
            m_prevButton.setDefault(false);
            m_nextButton.setDefault(false);
            m_closeButton.setDefault(true);
        }
        else if (m_lastFetchedRow + 1== m_fullRowCount)
        {
            m_helpButton.setDefault(false);
            m_prevButton.setDefault(true);
            m_nextButton.setDefault(false);
            m_closeButton.setDefault(false);
        }
        else
        {
            m_helpButton.setDefault(false);
            m_prevButton.setDefault(false);
            m_nextButton.setDefault(true);
            m_closeButton.setDefault(false);
        }
    }

    //////////////////// METHODS OF ACTIONLISTENER INTERFACE - BEGIN ///////////////////////

    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == m_closeButton)
        {
            onClose();
        }
        else if (event.getSource() == m_nextButton)
        {
            // getRowContents updates m_lastFetchedRow, so the checks below see the new row. The
            // default button follows Next until the last row, then moves to Previous.
            getRowContents(m_lastFetchedRow + 1);

            if (m_lastFetchedRow == 0)
            {
                m_prevButton.setDefault(false);
                m_nextButton.setDefault(true);
            }
            else if (m_lastFetchedRow + 1 == m_fullRowCount)
            {
                m_nextButton.setDefault(false);
                m_prevButton.setDefault(true);
            }
            else
            {
                m_nextButton.setDefault(true);
                m_prevButton.setDefault(false);
            }
        }
        else if (event.getSource() == m_prevButton)
        {
            // The default button stays on Previous while moving back. It switches to Next only
            // once row 0 is reached.
            getRowContents(m_lastFetchedRow - 1);

            if (m_lastFetchedRow == 0)
            {
                m_prevButton.setDefault(false);
                m_nextButton.setDefault(true);
            }
            else if (m_lastFetchedRow + 1 == m_fullRowCount)
            {
                m_nextButton.setDefault(false);
                m_prevButton.setDefault(true);
            }
            else
            {
                m_nextButton.setDefault(false);
                m_prevButton.setDefault(true);
            }
        }
    }

    //////////////////// METHODS OF ACTIONLISTENER INTERFACE - END ///////////////////////


    //////////////////// METHODS OF WINDOWLISTENER INTERFACE - BEGIN ///////////////////////

    // Not used except for windowClosing
    public void windowActivated(WindowEvent event) { }
    public void windowClosed(WindowEvent event) { }
    public void windowClosing(WindowEvent event)
    {
        // Closing the window goes through the same restore path as the Close button and Escape.
        onClose();
    }
    public void windowDeactivated(WindowEvent event) { }
    public void windowDeiconified(WindowEvent event) { }
    public void windowIconified(WindowEvent event) { }
    public void windowOpened(WindowEvent event) { }

    //////////////////// METHODS OF WINDOWLISTENER INTERFACE - END ///////////////////////


    //////////////////// METHODS OF KEYLISTENER INTERFACE - BEGIN ///////////////////////

    // Not used except for keyPressed
    public void keyTyped(KeyEvent e) { }
    public void keyReleased(KeyEvent e) { }

    public void keyPressed(KeyEvent event)
    {
        // Escape restores the original selection and disposes of the dialog, the same as Close.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            onClose();
        }
    }

    //////////////////// METHODS OF KEYLISTENER INTERFACE - END ///////////////////////

    /**
     * What to do when the window closes. Close and reselect all of the rows that were
     * originally selected.
     */
    private void onClose()
    {
    // The current row must be deselected before the original selection is restored. If it was one
    // of the original rows, the loop below selects it again.
    m_gridSelection.setRowSelected(m_lastFetchedRow, false);  // deselect the last viewed/selected row

    if (m_selectedRows != null)
        {
            for (int i = 0; i < m_selectedRows.length; i++)
            {
                m_gridSelection.setRowSelected(m_selectedRows[i], true);  // reselect all items that were previously selected
        }
    }

    // dispose() runs only after the original selection has been restored.
    dispose();
}

    /**
     * Returns an array of strings that contains
     * the DisplayNames of the columns.
     */
    private String[] getDisplayNames()
    {
        Grid recordSet = m_spreadTable.getGrid();
        OneDDataSource colHeader = m_spreadTable.getColumnHeader().getDataSource();

        int columnCount = recordSet.getColumnCount();
        String[] retVal = new String[columnCount];

        for (int i = 0; i < columnCount; i++)
        {
            if (recordSet.isColumnVisible(i))
            {
                // Only visible columns with a String header get a name. Every other entry stays
                // null, and createField turns null into an empty label.
                Object colName = colHeader.getData(i);
                if (colName instanceof String)
                {
                    retVal[i] = (String) colName;
                }
        }
    }

    return retVal;

    }

    /**
     * This creates the labels and adds them and the value widget to
     * the panes. The value widget is a label.
     * The way all of the value widgets can be accessed is that they are
     * added to an array with the index of the value field also being
     * referenced by the field number. This is fairly brittle becaue if
     * a value is added anywhere but at the end, it will breal.
     *
     * @param curVal - the name of the column field
     * @param val - the index of the value for fast access
     */
    private void createField(String curVal, int val)
    {
        // give all labels a :
        if (curVal == null)
        {
            // Columns with no display name still get a label of just ":".
            curVal = "";
        }

        // Left and right GridLayouts pair labels with values by the order they are added. Each
        // label must be added together with its value field, or the rows no longer line up.
        m_leftcol.add(new LWLabel(curVal + ":", 1));     // this is a left justified label


        // Value fields start empty and are filled by getRowContents.
        m_valueField[val] = new LWLabel("");         // value field starts empty

        m_rightcol.add(m_valueField[val]);
    }


    /**
     * Displays the previous or next record. This method also takes care of managing
     * the disabling and enabling of the next and previous buttons.
     *
     * @param requestedRow - the row that is being requested
     */
    private void getRowContents(int requestedRow)
    {
        Grid recordSet = m_spreadTable.getGrid();
        TwoDDataSource colVal = recordSet.getDataSource();         // data source

        String value = "";

        for (int j = 0; j < m_columns.length; j++)
        {
            // only worry about it if the value is visible, otherwise just
            // skip on past this cell.
            if (m_spreadTable.getGrid().isColumnVisible(j))
            {
                String columnName = m_columns[j].getName();

                if (!columnName.equalsIgnoreCase("SQL_REDO") &&
                !columnName.equalsIgnoreCase("SQL_UNDO"))
                {
                    // The data source is read as (column, row). Using j for both m_columns and the
                    // grid assumes the two have the same column order.
                    Object val = colVal.getData(j, requestedRow);  // go to the correct row number
                    // Values that are not Strings, including null, leave the field empty.
                    m_valueField[j].setText("");
                    if (val instanceof String)                       // only display strings at this time
                    {
                        m_valueField[j].setText((String)val);           // display values
                    }
                }
                else if (columnName.equalsIgnoreCase("SQL_REDO"))
                {
                    Object val = colVal.getData(j, requestedRow);  // go to the correct row number
                    // blank out text area first
                    m_sqlRedoTextArea.setText(" ");
                    if (val instanceof String)                         // only display strings at this time
                    {
                        // replace null characters with spaces
                        String tempValRedo = ( ((String) val).replace('\0', ' ') );

                        String displayStringRedo;

                        // In LogMiner format the statement is shown exactly as stored. Otherwise
                        // SQLStringTokenizer splits the single-line statement for display.
                        if (m_useLogMinerFormat)
                        {
                            displayStringRedo = tempValRedo;    // leave sql in default form
                        }
                        else
                        {
                            // tokenize the string since it was a single line
                            displayStringRedo = VxxString.SQLStringTokenizer(tempValRedo, 0);
                        }

                        m_sqlRedoTextArea.setText(displayStringRedo);
                    }
                }
                else if (columnName.equalsIgnoreCase("SQL_UNDO"))
                {
                    Object val = colVal.getData(j, requestedRow);  // go to the correct row number
                    // blank out text area first
                    m_sqlUndoTextArea.setText(" ");
                    if (val instanceof String)                         // only display strings at this time
                    {
                        // replace null characters with spaces
                        String tempValUndo = ( ((String) val).replace('\0', ' ') );

                        String displayStringUndo;

                        if (m_useLogMinerFormat)
                        {
                            displayStringUndo = tempValUndo;    // leave sql in default form
                        }
                        else
                        {
                            // tokenize the string since it was a single line
                            displayStringUndo = VxxString.SQLStringTokenizer(tempValUndo, 0);
                        }
                        m_sqlUndoTextArea.setText(displayStringUndo);
                    }
                }
            }
        }

        // make the row we are leaving unselected
        m_gridSelection.setRowSelected(m_lastFetchedRow, false);

        // fetched row is now the current row
        m_lastFetchedRow = requestedRow;

        m_gridSelection.setRowSelected(m_lastFetchedRow, true);

        // The grid scrolls so the displayed row stays in view behind the dialog.
        recordSet.scrollRowIntoView(m_lastFetchedRow);    // make the selected row visible now.

        // enable or disable the navigation buttons if you are at the
        // first or last record
        if (m_fullRowCount == 1)
        {
            m_nextButton.setEnabled(false);
        m_prevButton.setEnabled(false);
        }
        else if (m_lastFetchedRow == 0)
        {
            m_nextButton.setEnabled(true);
            m_prevButton.setEnabled(false);
        }
        else if (m_lastFetchedRow + 1 == m_fullRowCount)
        {
            m_nextButton.setEnabled(false);
            m_prevButton.setEnabled(true);
        }
        else
        {
            m_nextButton.setEnabled(true);
            m_prevButton.setEnabled(true);
        }

        // Focus goes back to the editor whose tab is showing, matched by the tab's label text.
        if (m_tabPanel.getSelectedPage().getLabel().equals(m_sqlRedoLabel))
        {
            m_sqlRedoTextArea.requestFocus();
        }
        else
        {
            m_sqlUndoTextArea.requestFocus();
        }
    }
}
