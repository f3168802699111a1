/*
 * Builds and runs an ALTER TABLE or ALTER INDEX ... SPLIT PARTITION statement for one existing
 * partition, from a modal dialog. The constructor fetches the partition object from the server by
 * its qualified name. createDlg then lays out a two-row spread table backed by
 * VtosSplitPartitionsDetailDataSource, with a name column, a tablespace column and one column per
 * partition key, plus a parallel-degree group and OK, Cancel and Help buttons. Focus and text
 * listeners on the shared cell editors copy typed values into the data source's focus cell. onOk
 * reads the split values, names and tablespaces back from the data source, executes the statement,
 * and either shows an error alert or fires a modified event and closes.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionAttributes;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxDateInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtosPartitionSplitDlg extends BufferedDialog implements TableEditListener, ActionListener, ItemListener, WindowListener, FocusListener, TextListener, GridRowSelectListener {

    /**
     * Shared by all instances; every label and message in the dialog is looked up in it by key.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Text that marks a name cell as left to the system; getPartitionName turns it into null, and
     * lostFocusPartitionedNameField clears it from the other row once a name is typed.
     */
    public static String SYSTEM_DEFAULT_MSG = m_msgBundle.getMessage("5804", false);
    private BufferedFrame m_frame;
    private VdbIDLSession m_sess;
    private String m_qualifiedName;
    private VboDBServer m_server;
    private int m_objTypeId;
    private VtoApp m_vtoApp;
    /**
     * The partition being split; it stays null when the type id is neither 37 nor 36 or the lookup
     * throws, and then the table gets no key columns.
     */
    private VbosOnePartition m_oldPartition = null;
    private VbosOnePartitionAttributes m_newPartition1 = null;
    private VbosOnePartitionAttributes m_newPartition2 = null;
    private GridBagLayout m_gridbag;
    /**
     * One constraints object, refilled by addComponent before each component is added.
     */
    private GridBagConstraints m_c;
    private LWCheckbox m_parallelChkbox;
    private LWCheckbox m_degreeDefaultChkbox;
    private LWCheckbox m_degreeValueChkbox;
    private VtxValidatedNumberField m_degreeValueField;
    /**
     * Holds the two rows for the new partitions; onOk reads key values, names and tablespaces from
     * it.
     */
    private VtosSplitPartitionsDetailDataSource m_splitdatasource = null;
    private VtxSpreadTable m_partitionsTable;
    private VtxQuotedTextField m_partitionNameField;
    private LWChoice m_tablespaceChoice;
    /**
     * Edit controls for the partition key columns in column order: element k serves grid column k
     * + 2, which is why callers subtract or add 2.
     */
    private Vector m_fields = new Vector();
    private LWButton m_okButton;
    private LWButton m_cancelButton;
    /**
     * These three flags mirror checkbox states; the clicked handlers set them and onOk reads them
     * to build the PARALLEL clause.
     */
    private boolean m_parallelChked = false;
    private boolean m_degreeDefaultChked = false;
    private boolean m_degreeValueChked = false;

    public VtosPartitionSplitDlg(BufferedFrame frame, VdbIDLSession sess, VboDBServer server, String qualifiedName, int objTypeId, VtoApp vtoApp) {
        // The title ends with the text after the last dot of the qualified name, so "S.T.P" gives
        // the message followed by "P".
        super(frame, (new StringBuffer()).append(m_msgBundle.getMessage("3146", false)).append(qualifiedName.substring(qualifiedName.lastIndexOf(".") + 1)).toString(), true);
        m_frame = frame;
        m_sess = sess;
        m_server = server;
        m_qualifiedName = qualifiedName;
        m_objTypeId = objTypeId;
        m_vtoApp = vtoApp;
        try {
            // Type id 37 looks the partition up as a table partition and 36 as an index partition;
            // onOk uses the same two ids to choose ALTER TABLE or ALTER INDEX.
            if(m_objTypeId == 37)
                m_oldPartition = VbosOnePartitionHelper.narrow(m_server.getExistingSessObject("oracle.sysman.vbo.vbos.VbosOneTablePartition", m_sess.getCORBASession(), m_qualifiedName, 1));
            else
            if(m_objTypeId == 36)
                m_oldPartition = VbosOnePartitionHelper.narrow(m_server.getExistingSessObject("oracle.sysman.vbo.vbos.VbosOneIndexPartition", m_sess.getCORBASession(), m_qualifiedName, 1));
        }
        catch(VxxClassNotFoundException e) {
            // Lookup failures are only printed, so the dialog still opens, with m_oldPartition
            // left null.
            e.printStackTrace();
        }
        catch(VxxInstantiationException e) {
            e.printStackTrace();
        }
        catch(VxxIllegalAccessException e) {
            e.printStackTrace();
        }
        catch(VboInitFailureException e) {
            e.printStackTrace();
        }
        // createDlg must run first, because initializeDlg works on the checkboxes and field that
        // it creates.
        createDlg();
        initializeDlg();
    }

    private void createDlg() {
        setSize(600, 300);
        setLayout(new BorderLayout());
        addWindowListener(this);
        EwtContainer container = new EwtContainer();
        add(container, "North");
        m_gridbag = new GridBagLayout();
        m_c = new GridBagConstraints();
        container.setLayout(m_gridbag);
        // By the AWT constants, anchor 11 is NORTH, fill 2 is HORIZONTAL, gridwidth 0 is REMAINDER
        // so the component ends its row, and gridx and gridy -1 are RELATIVE.
        addComponent(container, new LWLabel(m_msgBundle.getMessage("3696", false)), 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        // The table must exist before the next line wraps it in a ScrollBox.
        createSplitPartitionsTable();
        // An ipady of 20 adds height to the scrolled table beyond its preferred size.
        addComponent(container, new ScrollBox(m_partitionsTable, 0, 0), 11, 2, 2, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 20, 1.0D, 0.0D);
        m_c.anchor = GridBagConstraints.NORTHWEST;
        m_c.weightx = 1.0D;
        m_c.weighty = 1.0D;
        EwtContainer parallelContainer = new EwtContainer();
        // The same GridBagLayout instance lays out both containers; each component's constraints
        // are stored under that component.
        parallelContainer.setLayout(m_gridbag);
        m_parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("3697", false));
        m_parallelChkbox.addItemListener(this);
        // In the group, the "default" and "value" checkboxes exclude each other, and "default"
        // starts selected.
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
        // Anchor 17 is WEST, fill 0 is NONE and gridwidth 1 keeps the label and both degree
        // checkboxes on one row; the number field's gridwidth 0 closes that row.
        addComponent(parallelContainer, new LWLabel(m_msgBundle.getMessage("4123", false), 1), 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D);
        m_degreeDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), checkboxGroup, true);
        m_degreeDefaultChkbox.addItemListener(this);
        addComponent(parallelContainer, m_degreeDefaultChkbox, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D);
        m_degreeValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), checkboxGroup, false);
        m_degreeValueChkbox.addItemListener(this);
        addComponent(parallelContainer, m_degreeValueChkbox, 17, 0, 1, 1, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 0.0D, 0.0D);
        // The field accepts 0 through Integer.MAX_VALUE, and setSigned(false) keeps out a minus
        // sign.
        m_degreeValueField = new VtxValidatedNumberField(0, 0x7fffffff);
        m_degreeValueField.setColumns(10);
        m_degreeValueField.setSigned(false);
        addComponent(parallelContainer, m_degreeValueField, 17, 0, 1, 0, -1, -1, new Insets(2, 5, 2, 5), 0, 0, 1.0D, 0.0D);
        // The parallel checkbox serves as the group box title, and its item events drive the
        // enabling in clickedParallelChkbox.
        addComponent(container, new GroupBoxContainer(m_parallelChkbox, parallelContainer), 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        EwtContainer buttonPanel = new VtxButtonPanel();
        m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
        m_okButton.addActionListener(this);
        buttonPanel.add(m_okButton);
        m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
        m_cancelButton.addActionListener(this);
        buttonPanel.add(m_cancelButton);
        HelpButton helpbutton = new HelpButton();
        // The help book and topic are set on the dialog; the HelpButton added below has no
        // arguments.
        setHelpBook("master");
        setHelpTopic("VtosPartitionSplitDlg");
        buttonPanel.add(helpbutton);
        add(buttonPanel, "South");
        // Centering uses the size set at the top of this method.
        WindowUtils.centerWindow(this, m_frame);
    }

    private void createSplitPartitionsTable() {
        // The row header source has zero entries, so no row labels are shown.
        NullOneDDataSource rowHeaderSource = new NullOneDDataSource(0);
        m_splitdatasource = new VtosSplitPartitionsDetailDataSource(rowHeaderSource, m_oldPartition);
        String columnHeaders[] = m_splitdatasource.getColumnHeaderStrings();
        ArrayOneDDataSource columnHeaderSource = new ArrayOneDDataSource(columnHeaders);
        m_partitionsTable = new VtxSpreadTable(m_splitdatasource, columnHeaderSource, rowHeaderSource);
        VtoPropertyPage.setGenericSpreadTableProperties(m_partitionsTable);
        m_partitionsTable.addEditListener(this);
        ((VtosSplitPartitionsDetailDataSource)m_partitionsTable.getGrid().getDataSource()).populate();
        VtxSingleRowSelection selection = new VtxSingleRowSelection();
        Grid grid = m_partitionsTable.getGrid();
        grid.setGridSelection(selection);
        grid.setDrawFocusCellHighlite(false);
        grid.addRowSelectListener(this);
        QuotedTextFieldInputHandler nameHandler = new QuotedTextFieldInputHandler();
        // The handler's edit control is one component shared by every cell of the column, so the
        // listeners attached here fire for both name cells.
        m_partitionNameField = (VtxQuotedTextField)nameHandler.getEditControl(grid, 0, 0);
        m_partitionNameField.addFocusListener(this);
        m_partitionNameField.addTextListener(this);
        grid.setColumnCellInputHandler(0, nameHandler);
        VtxChoiceInputHandler tablespaceHandler = new VtxChoiceInputHandler();
        // The choice lists the entries from getTablespaces; cellEdited reloads them whenever a
        // tablespace cell is edited.
        tablespaceHandler.setItems(getTablespaces());
        m_tablespaceChoice = (LWChoice)tablespaceHandler.getEditControl(grid, 1, 0);
        m_tablespaceChoice.addItemListener(this);
        grid.setColumnCellInputHandler(1, tablespaceHandler);
        // Key columns are set up last, so their handlers go on columns 2 and up, after the name
        // and tablespace handlers.
        createPartitionColumnsInPartitionsTable(grid);
    }

    /**
     * Returns an entry from the message bundle followed by the permanent tablespaces in name
     * order; if the query throws, the result is an empty array, because that first entry is added
     * only after the query succeeds.
     */
    public String[] getTablespaces() {
        Vector vector = new Vector();
        try {
            VdbStringResultSet resultSet = new VdbStringResultSet(m_sess.executeQuery("SELECT tablespace_name FROM sys.dba_tablespaces where CONTENTS = 'PERMANENT' ORDER BY tablespace_name"));
            vector.addElement(m_msgBundle.getMessage("3139", false));
            int numRows = resultSet.getNumRows();
            for(int i = 0; i < numRows; i++)
                vector.addElement(resultSet.getItem(i, 0));
        }
        catch(VdbLostConnectionException e) {
            e.printStackTrace();
        }
        catch(VdbSQLException e) {
            e.printStackTrace();
        }
        String tablespaces[] = new String[vector.size()];
        vector.copyInto(tablespaces);
        return tablespaces;
    }

    public void createPartitionColumnsInPartitionsTable(Grid grid) {
        m_fields.removeAllElements();
        // Stays null when there is no partition or getHighValues throws
        // VboInsufficientInitException, which gives zero key columns.
        VbosPartColHValue highValues[] = null;
        try {
            if(m_oldPartition != null)
                highValues = m_oldPartition.getHighValues();
        }
        catch(VboInsufficientInitException e) { }
        int length = highValues == null ? 0 : highValues.length;
        // Partition key columns follow the name and tablespace columns
        for(int i = 0; i < length; i++) {
            String datatype = highValues[i].datatype;
            // A DATE key gets a date editor with the default locale's long date format, a NUMBER
            // key gets a numeric field, and any other type gets a quoted text field.
            if(datatype.equals("DATE")) {
                SimpleDateFormat dateFormat = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
                VtxDateInputHandler dateHandler = new VtxDateInputHandler(dateFormat);
                grid.setColumnCellInputHandler(i + 2, dateHandler);
                DateEditor dateEditor = (DateEditor)dateHandler.getEditControl(grid, i + 2, 0);
                // A date editor gets only a focus listener, so its value reaches the data source
                // through cellEdited and not through textValueChanged.
                dateEditor.addFocusListener(this);
                // Each branch appends one control, so the index in m_fields stays equal to the
                // grid column minus 2.
                m_fields.addElement(dateEditor);
                continue;
            }
            if(datatype.equals("NUMBER")) {
                VtxNumericFieldInputHandler numericHandler = new VtxNumericFieldInputHandler();
                grid.setColumnCellInputHandler(i + 2, numericHandler);
                NumberTextField numberField = (NumberTextField)numericHandler.getEditControl(grid, i + 2, 0);
                numberField.addFocusListener(this);
                numberField.addTextListener(this);
                m_fields.addElement(numberField);
                continue;
            }
            TextFieldInputHandler textHandler = new QuotedTextFieldInputHandler();
            LWTextField textField = (LWTextField)textHandler.getEditControl(grid, i + 2, 0);
            grid.setColumnCellInputHandler(i + 2, textHandler);
            textField.addFocusListener(this);
            textField.addTextListener(this);
            m_fields.addElement(textField);
        }

    }

    /**
     * setConstraints stores a copy of m_c, so refilling m_c for the next component leaves earlier
     * components unchanged.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        m_c.anchor = anchor;
        m_c.fill = fill;
        m_c.gridheight = gridheight;
        m_c.gridwidth = gridwidth;
        m_c.gridx = gridx;
        m_c.gridy = gridy;
        m_c.insets = insets;
        m_c.ipadx = ipadx;
        m_c.ipady = ipady;
        m_c.weightx = weightx;
        m_c.weighty = weighty;
        m_gridbag.setConstraints(component, m_c);
        container.add(component);
    }

    /**
     * Starts with parallel off and all degree controls disabled; they become usable only after the
     * parallel checkbox fires clickedParallelChkbox(true).
     */
    private void initializeDlg() {
        m_parallelChkbox.setState(false);
        m_degreeDefaultChkbox.setEnabled(false);
        m_degreeValueChkbox.setEnabled(false);
        m_degreeValueField.setEnabled(false);
        m_degreeValueField.setEditable(false);
    }

    public void setVisible(boolean flag) {
        // Focus is requested before the superclass call shows the dialog, which may block because
        // the dialog is modal.
        if(flag)
            m_okButton.requestFocus();
        super.setVisible(flag);
    }

    /**
     * Reacts after an edit is finished in the partitions table; edits to the name column need
     * nothing here, because the text listener already copied the value.
     */
    public void cellEdited(TableEvent tableevent) {
        if(tableevent.getSource() == m_partitionsTable) {
            int column = tableevent.getColumn();
            tableevent.getRow();
            m_partitionsTable.getGrid();
            // After a tablespace edit, the choice items are reloaded from the database.
            if(column == 1)
                ((VtxChoiceInputHandler)m_partitionsTable.getGrid().getColumnCellInputHandler(1)).setItems(getTablespaces());
            if(column > 1) {
                // For a key column the edit is committed before lostFocusColumnsField copies the
                // control's value; column 3, for example, reads m_fields element 1.
                m_partitionsTable.getGrid().commitCellEdit();
                lostFocusColumnsField(column);
            }
        }
    }

    /**
     * Copies the value of the control for grid column i into the grid's focus cell, not into
     * column i, so the focus cell must be the one being edited.
     */
    private void lostFocusColumnsField(int i) {
        Grid grid = m_partitionsTable.getGrid();
        Cell cell = grid.getFocusCell();
        if(m_fields.elementAt(i - 2) instanceof DateEditor) {
            Object obj = null;
            // A DateEditor value is stored as a Date from its calendar; numeric and text controls
            // are stored as their raw text.
            Date date = ((GregorianCalendar)((DateEditor)m_fields.elementAt(i - 2)).getCalendar()).getTime();
            grid.getDataSource().setData(cell.column, cell.row, date);
        } else
        if(m_fields.elementAt(i - 2) instanceof NumberTextField) {
            grid.getDataSource().setData(cell.column, cell.row, ((NumberTextField)m_fields.elementAt(i - 2)).getText());
        } else {
            grid.getDataSource().setData(cell.column, cell.row, ((LWTextField)m_fields.elementAt(i - 2)).getText());
        }
    }

    /**
     * Cancels edits to key columns (column 2 and up) on row 1 when the event can be cancelled;
     * every other edit sets the data source's static cellEditing flag. For example, column 2 on
     * row 0 is allowed, but column 2 on row 1 is cancelled, so the split values come from row 0.
     */
    public void cellEditing(TableEvent tableevent) {
        int column = tableevent.getColumn();
        int row = tableevent.getRow();
        if(column <= 1 || row != 1 || !(tableevent instanceof Cancelable))
            VtosSplitPartitionsDetailDataSource.cellEditing = true;
        else
            ((Cancelable)tableevent).cancel();
    }

    public void focusGained(FocusEvent focusevent) {
    }

    /**
     * Only the name editor is handled on focus loss; key controls are synced through
     * textValueChanged or cellEdited.
     */
    public void focusLost(FocusEvent focusevent) {
        m_partitionsTable.getGrid().getFocusCell();
        if(focusevent.getComponent() == m_partitionNameField)
            lostFocusPartitionedNameField();
    }

    /**
     * Each keystroke in the name field or a key text field is written to the focus cell at once.
     */
    public void textValueChanged(TextEvent textevent) {
        if(textevent.getSource() == m_partitionNameField)
            lostFocusPartitionedNameField();
        // The index of the matching control is turned back into its grid column by adding 2.
        for(int i = 0; i < m_fields.size(); i++)
            if(textevent.getSource() == m_fields.elementAt(i))
                lostFocusColumnsField(i + 2);

    }

    /**
     * Writes the name field's mixed-case text into the focus cell, then updates the matching cell
     * in the other row.
     */
    private void lostFocusPartitionedNameField() {
        Grid grid = m_partitionsTable.getGrid();
        Cell cell = grid.getFocusCell();
        grid.getDataSource().setData(cell.column, cell.row, m_partitionNameField.getMixedCaseText());
        // The other of the two new partition rows
        int otherRow = (cell.row + 1) % 2;
        // When the other row still shows SYSTEM_DEFAULT_MSG it becomes an empty string and is
        // repainted; rows 0 and 1 are the only rows, so the modulo maps 0 to 1 and 1 to 0.
        if(grid.getDataSource().getData(cell.column, otherRow).equals(SYSTEM_DEFAULT_MSG)) {
            grid.getDataSource().setData(cell.column, otherRow, "");
            grid.paintCell(cell.column, otherRow);
        }
    }

    public void rowDeselected(GridEvent gridevent) {
    }

    public void rowDeselecting(GridEvent gridevent) {
    }

    public void rowSelected(GridEvent gridevent) {
    }

    public void rowSelecting(GridEvent gridevent) {
    }

    /**
     * Sends each checkbox's SELECTED or DESELECTED change to its handler; the tablespace choice is
     * handled only on SELECTED.
     */
    public void itemStateChanged(ItemEvent itemevent) {
        if(itemevent.getSource() == m_parallelChkbox) {
            if(itemevent.getStateChange() == ItemEvent.SELECTED)
                clickedParallelChkbox(true);
            else
            if(itemevent.getStateChange() == ItemEvent.DESELECTED)
                clickedParallelChkbox(false);
        } else
        if(itemevent.getSource() == m_degreeDefaultChkbox) {
            if(itemevent.getStateChange() == ItemEvent.SELECTED)
                clickedDegreeDefaultChkbox(true);
            else
            if(itemevent.getStateChange() == ItemEvent.DESELECTED)
                clickedDegreeDefaultChkbox(false);
        } else
        if(itemevent.getSource() == m_degreeValueChkbox) {
            if(itemevent.getStateChange() == ItemEvent.SELECTED)
                clickedDegreeValueChkbox(true);
            else
            if(itemevent.getStateChange() == ItemEvent.DESELECTED)
                clickedDegreeValueChkbox(false);
        } else
        if(itemevent.getSource() == m_tablespaceChoice && itemevent.getStateChange() == ItemEvent.SELECTED) {
            // The cell edit is committed before the choice's selected item is written into the
            // focus cell.
            m_partitionsTable.getGrid().commitCellEdit();
            Grid grid = m_partitionsTable.getGrid();
            Cell cell = grid.getFocusCell();
            String selectedItem = m_tablespaceChoice.getSelectedItem();
            grid.getDataSource().setData(cell.column, cell.row, selectedItem);
        }
    }

    private void clickedParallelChkbox(boolean flag) {
        m_parallelChked = flag;
        m_parallelChkbox.setState(flag);
        m_degreeDefaultChkbox.setEnabled(flag);
        m_degreeValueChkbox.setEnabled(flag);
        // The value field is enabled only when parallel is on and the "value" checkbox is
        // selected, so turning parallel back on keeps the "default" choice in effect.
        m_degreeValueField.setEnabled(flag && m_degreeValueChkbox.getState());
    }

    private void clickedDegreeDefaultChkbox(boolean flag) {
        m_degreeDefaultChked = flag;
        // Selecting "default" disables the value field, and deselecting it enables the field
        // again.
        m_degreeValueField.setEnabled(!flag);
    }

    /**
     * Unlike the default handler, this one also sets whether the field is editable.
     */
    private void clickedDegreeValueChkbox(boolean flag) {
        m_degreeValueChked = flag;
        m_degreeValueField.setEnabled(flag);
        m_degreeValueField.setEditable(flag);
    }

    public void actionPerformed(ActionEvent actionevent) {
        if(actionevent.getSource() == m_okButton)
            onOk();
        else
        if(actionevent.getSource() == m_cancelButton)
            onCancel();
    }

    /**
     * Quotes each part of the qualified name. For "S.T.P" with a table and one key, the statement
     * is ALTER TABLE "S"."T" SPLIT PARTITION "P" AT (v), and it can be followed by INTO (
     * PARTITION "A" TABLESPACE x, PARTITION "B" TABLESPACE y) and PARALLEL 4.
     */
    private void onOk() {
        // Schema is the text before the first dot, object the text between the first and last
        // dots, and partition the text after the last dot; this expects at least two dots.
        String s = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(0, m_qualifiedName.indexOf("."))).append("\"").toString();
        String s1 = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(m_qualifiedName.indexOf(".") + 1, m_qualifiedName.lastIndexOf("."))).append("\"").toString();
        String s2 = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".") + 1)).append("\"").toString();
        String s3;
        String s5;
        if(m_objTypeId == 37)
            s3 = "ALTER TABLE ";
        else
        if(m_objTypeId == 36)
            s3 = "ALTER INDEX ";
        else
            s3 = null;
        String s4 = (new StringBuffer()).append(s3).append(s).append(".").append(s1).append(" SPLIT PARTITION ").append(s2).append(" AT (").toString();
        // Only row 0's key values form the AT list; the values are joined with ", " and appended
        // as stored, with no quoting added.
        VbosPartColHValue highValues[] = m_splitdatasource.getHighValues(0);
        for(int i = 0; i < highValues.length; i++) {
            if(i > 0)
                s4 = (new StringBuffer()).append(s4).append(", ").toString();
            s4 = (new StringBuffer()).append(s4).append(highValues[i].highValue).toString();
        }

        s5 = (new StringBuffer()).append(s4).append(")").toString();
        String partitionName = getPartitionName(0);
        String partitionName1 = getPartitionName(1);
        // The INTO clause is added only when neither name is SYSTEM_DEFAULT_MSG; otherwise both
        // new partition names and tablespaces are left out.
        if(partitionName != null && partitionName1 != null)
            s5 = (new StringBuffer()).append(s5).append(" INTO ( PARTITION \"").append(partitionName).append("\"").append(" TABLESPACE ").append(m_splitdatasource.getTablespace(0)).append(", PARTITION ").append("\"").append(partitionName1).append("\"").append(" TABLESPACE ").append(m_splitdatasource.getTablespace(1)).append(")").toString();
        // PARALLEL with no number means the default degree; the number is added only when the
        // "value" checkbox was chosen.
        if(m_parallelChked) {
            s5 = (new StringBuffer()).append(s5).append(" PARALLEL ").toString();
            if(m_degreeValueChked) {
                String degreeText = m_degreeValueField.getText().trim();
                int degree = 0;
                // An empty field gives degree 0, so the clause reads "PARALLEL 0".
                if(degreeText != null && !degreeText.equals(""))
                    degree = Integer.valueOf(degreeText).intValue();
                s5 = (new StringBuffer()).append(s5).append(degree).toString();
            }
        }
        String errorMessage = "";
        UserException exception = null;
        // With no session, the statement is not run and the error text comes from the "Vttg"
        // bundle.
        if(m_sess != null) {
            try {
                m_sess.executeDML(s5);
                // The modified event is fired only after executeDML returns without an exception.
                m_vtoApp.getVtoEventAdapter().objectModified(new VtoAdminObjectEvent(new VtosOneTablePartition(), 1));
            }
            catch(VdbSQLException e) {
                VxxtTRACE.out(e.reason, 15);
                exception = e;
                errorMessage = e.reason;
                VxxtTRACE.stackTrace(e);
            }
            catch(VdbLostConnectionException e) {
                VxxtTRACE.out(e.reason, 15);
                exception = e;
                errorMessage = e.reason;
                VxxtTRACE.stackTrace(e);
            }
        } else {
            MessageBundle messagebundle = new MessageBundle("Vttg");
            errorMessage = messagebundle.getMessage("3013", false);
        }
        // On any error the alert is shown and the dialog stays open for another try; the dialog is
        // disposed only after success.
        if(!errorMessage.equals("") || exception != null) {
            ExceptionAlert alert = new ExceptionAlert(m_frame, exception, errorMessage, 0, 1);
            alert.runAlert();
        } else {
            dispose();
        }
    }

    private void onCancel() {
        dispose();
    }

    public void windowOpened(WindowEvent windowevent) {
        // Each column gets a quarter of the table width minus 5; a 560-pixel table gives columns
        // 135 pixels wide.
        m_partitionsTable.setDefaultColumnWidth(m_partitionsTable.getSize().width / 4 - 5);
    }

    public void windowClosing(WindowEvent windowevent) {
        dispose();
    }

    public void windowClosed(WindowEvent windowevent) {
    }

    public void windowIconified(WindowEvent windowevent) {
    }

    public void windowDeiconified(WindowEvent windowevent) {
    }

    public void windowActivated(WindowEvent windowevent) {
    }

    public void windowDeactivated(WindowEvent windowevent) {
    }

    /**
     * Returns the name in row i, or null when that row still shows SYSTEM_DEFAULT_MSG.
     */
    private String getPartitionName(int i) {
        String partitionName = m_splitdatasource.getPartitionName(i);
        if(partitionName.equals(SYSTEM_DEFAULT_MSG))
            partitionName = null;
        return partitionName;
    }

}
