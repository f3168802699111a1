/*
 * Builds and runs a modal form that either defines a new priority group for a replication group or
 * edits the priority values of an existing one, by issuing DBMS_REPCAT PL/SQL blocks. The
 * constructor used sets m_bCreating, which steers initControls and loadChoice to either a blank
 * form or one filled from sys.dba_reppriority_group and sys.dba_reppriority. While the form is
 * open, Add and Remove change only the in-memory table; in edit mode they also queue pending adds
 * and drops in two vectors. Pressing OK hands this object to a StatusDialog, and execute, the
 * WorkExecutioner entry point, runs onOK to write the changes; the form closes only if m_success
 * comes back true.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlSQLStatement;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolPriorityGrpDialog extends VtolRMBaseDialog implements ActionListener,ItemListener,GridRowSelectListener, WorkExecutioner {

    /**
     * Values returned by doModal; onAdd also compares the add-priority dialog's result against OK.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;

    /**
     * Indices into _dataTypeChoice; they must match the order in which loadChoice adds the items,
     * because getDataType and getFunction map the selected index back to a type through these
     * constants.
     */
    public static final int VARCHAR2_POS = 0;
    public static final int CHAR_POS     = 1;
    public static final int NUMBER_POS = 2;
    public static final int DATE_POS     = 3;
    public static final int RAW_POS      = 4;

    private PushButton            _okBtn;
    private PushButton            _cancelBtn;
    private PushButton            _addBtn;
    private PushButton            _removeBtn;
    private HelpButton               _helpBtn = new HelpButton();
    private EwtContainer          _buttonPanel =  null;
    private VtxButtonPanel        _buttonPanel2 =  null;
    private EwtContainer          _controlPanel = null;
    private LWChoice              _dataTypeChoice;
    private LWTextField           _priorityField;
    private LWTextField           _gnameField;
    private LWTextArea            _commentArea;
    private SpreadTable              _priorityValueList;
    private MultipleItemSelection    _priorityValueRowHeaderSelection;
    private PriorityDataSource       _priorityValueDataSource;
    private ArrayOneDDataSource      _priorityValueColumnHeaderDS;
    private MultipleRowSelection     _priorityValueRowSelection;
    private BufferedFrame         m_frame;
    /**
     * Starts as OK and only onCancel sets CANCEL, so any close that does not go through the Cancel
     * button reports OK.
     */
    private int                   _retVal = OK;
    /**
     * Outcome of the last onOK run; actionPerformed reads it after the status dialog returns to
     * decide whether to dispose.
     */
    private boolean               m_success;
    private String                m_priorityGroup;
    private String                m_gname;
    /**
     * Fixed length for a CHAR group, taken from the column-length dialog in onDataTypeChange and
     * sent as fixed_length; it stays 0 if that dialog never ran.
     */
    private int                   m_columnLength = 0;
    /**
     * Index of the data type last applied, kept so onDataTypeChange can tell a real change from a
     * reselection of the same item.
     */
    private int                   m_selectedDataType;
    private VbolColumnGroup       m_colGroup;
    private VbolMasterRepTable    obj;
    /**
     * True for the define constructor and false for the edit constructor; it picks the define or
     * edit path in initControls, loadChoice, onDataTypeChange, onAdd, onRemove and onOK.
     */
    private boolean               m_bCreating;
    /**
     * Edit mode only: priorities already in the database that the user removed, dropped first when
     * OK runs.
     */
    private Vector                m_removePriorities = new Vector();
    /**
     * Edit mode only: priorities added during this session and not yet written; onRemove takes an
     * entry out of here instead of queuing a drop.
     */
    private Vector                m_addPriorities = new Vector();
    private ImageLoader           m_imgLoader;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Creates a dialog for defining a new priority group.
     */
    public VtolPriorityGrpDialog(BufferedFrame parent, VbolMasterRepTable obj,
                                 VbolColumnGroup colGroup, ImageLoader imgLoader) {

        // The two constructors differ only in title, m_priorityGroup and m_bCreating; every field
        // read by initControls must be set before layoutComponents runs.
        super(parent,msgBundle.getMessage("4092", false),obj,true);
        this.obj = obj;
        m_imgLoader = imgLoader;

        m_bCreating = true;
        m_frame = parent;
        m_colGroup = colGroup;

        addWindowListener(this);
        // Builds the widgets and also loads data, because layoutComponents ends in initControls,
        // which reads obj, m_bCreating and m_priorityGroup.
        layoutComponents();

        setHelpBook("master");
        setHelpTopic("VtolPriorityGrpDialog");
    }

    /**
     * Creates a dialog for editing an existing priority group.
     */
    public VtolPriorityGrpDialog(BufferedFrame parent, VbolMasterRepTable obj,
                                 VbolColumnGroup colGroup,String priorityGroup,ImageLoader imgLoader) {

        super(parent,msgBundle.getMessage("4093", false),obj,true);
        this.obj = obj;
        m_imgLoader = imgLoader;

        m_priorityGroup = priorityGroup;
        // Set before layoutComponents so loadChoice queries the stored data type and initControls
        // loads the existing values.
        m_bCreating = false;
        m_frame = parent;
        m_colGroup = colGroup;

        addWindowListener(this);
        layoutComponents();

        setHelpBook("master");
        setHelpTopic("VtolPriorityGrpDialog");
    }

    /**
     * Shows the dialog and then returns _retVal; the result depends on how the dialog was closed.
     */
    public int doModal() {
        setVisible(true);
        return _retVal;
    }

    /**
     * Creates the controls, lays out rows on a GridBagLayout panel with y as the current row, and
     * fills them through initControls.
     */
    private void layoutComponents() {

        _buttonPanel = new VtxButtonPanel();
        _buttonPanel2 = new VtxButtonPanel();
        _buttonPanel2.setShowSeparator(false);
        _controlPanel = new EwtContainer();

        _okBtn = new PushButton(msgBundle.getMessage("9021", false));
        _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
        _addBtn = new PushButton(msgBundle.getMessage("9003", false));
        _removeBtn = new PushButton(msgBundle.getMessage("9019", false));

        _dataTypeChoice = new LWChoice();
        _gnameField = new LWTextField();
        _priorityField = new LWTextField();
        _commentArea = new LWTextArea();
        _commentArea.setTextWrapper(WordWrapper.getTextWrapper());
        // Creates _priorityValueDataSource as a side effect, which must exist before initControls
        // can load rows into it.
        _priorityValueList = createPriorityValueTable();

        _okBtn.setLeftmost(true);
        _okBtn.setRightmost(true);
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);
        _cancelBtn.setLeftmost(true);
        _cancelBtn.setRightmost(true);
        _addBtn.setLeftmost(true);
        _addBtn.setRightmost(true);
        _removeBtn.setLeftmost(true);
        _removeBtn.setRightmost(true);

        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _addBtn.addActionListener(this);
        _removeBtn.addActionListener(this);

        _dataTypeChoice.addItemListener(this);

        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);

        _buttonPanel2.add(_addBtn);
        _buttonPanel2.add(_removeBtn);

        add(_buttonPanel, BorderLayout.SOUTH);

        // Each y++ below moves to the next grid row: priority group, replication group, data type,
        // table label, table, add/remove buttons, comment label, comment.
        int y = 0;

        LWLabel pgroup_label = new LWLabel(msgBundle.getMessage("4025", false) + ":");
        pgroup_label.setLabelFor(_priorityField);

        _addComponent(_controlPanel,pgroup_label,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,0,y,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_controlPanel,_priorityField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,2,1,y,new Insets(5,5,5,5),0,0,1.0,0.0);

        y++;
        LWLabel gname_label = new LWLabel(msgBundle.getMessage("3251", false) + ":");
        gname_label.setLabelFor(_gnameField);

        _addComponent(_controlPanel,gname_label,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,1,0,y,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_controlPanel,_gnameField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,2,1,y,new Insets(5,5,5,5),0,0,1.0,0.0);

        y++;
        LWLabel datatype_label = new LWLabel(msgBundle.getMessage("4090", false) + ":");
        datatype_label.setLabelFor(_dataTypeChoice);

        _addComponent(_controlPanel,datatype_label,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,0,y,new Insets(5,5,5,5),0,0,0.0,0.0);
        _addComponent(_controlPanel,_dataTypeChoice,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,2,1,y,new Insets(5,5,5,5),0,0,1.0,0.0);

        y++;
        LWLabel priority_label = new LWLabel(msgBundle.getMessage("5901", false) + ":");
        priority_label.setLabelFor(_priorityValueList.getGrid());

        _addComponent(_controlPanel,priority_label,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,0,y,new Insets(5,5,0,5),0,0,0.0,0.0);
        y++;

        ScrollBox scrollBox = new ScrollBox(_priorityValueList,0,0);
        // The table and the comment area get vertical weight 1.0, so they share any extra height
        // when the dialog is resized.
        _addComponent(_controlPanel,scrollBox,GridBagConstraints.WEST,GridBagConstraints.BOTH,1,3,0,y,new Insets(2,5,0,5),0,0,1.0,1.0);

        y++;

        _addComponent(_controlPanel,_buttonPanel2,GridBagConstraints.EAST,GridBagConstraints.NONE,1,1,2,y,new Insets(0,5,0,0),0,0,1.0,0.0);

        y++;
        LWLabel comment_label = new LWLabel(msgBundle.getMessage("4091", false) + ":");
        comment_label.setLabelFor(_commentArea);

        _addComponent(_controlPanel,comment_label,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,0,y,new Insets(5,5,0,5),0,0,0.0,0.0);

        y++;
        _addComponent(_controlPanel,_commentArea,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,3,0,y,new Insets(2,5,5,5),0,0,1.0,1.0);

        // Runs after every control exists, because it fills the text fields, the choice and the
        // table.
        initControls();
        add(_controlPanel,BorderLayout.CENTER);

        setSize(450,450);
        VtolWindowsUtil.centerOverParent(this);
    }

    private void initControls() {

        // m_gname is read here before initPriorityValues, whose query filters on it.
        m_gname = obj.getGroupName();
        _gnameField.setText(m_gname);
        // The replication group comes from obj and cannot be edited in either mode.
        _gnameField.setEditable(false);

        loadChoice();

        _priorityField.requestFocus();

        // In edit mode the group name is fixed and the existing values are loaded from the
        // database.
        if (!m_bCreating) {

            _priorityField.setText(m_priorityGroup);
            _priorityField.setEditable(false);

            initPriorityValues();
        }
    }

    /**
     * Loads the existing priority/value pairs of m_priorityGroup into the table, picking the value
     * column that matches the group's data type.
     */
    private void initPriorityValues() {

        // Selected columns by index: 0 priority, 1 data_type, 2 char_value, 3 varchar2_value, 4
        // number_value, 5 date_value; pos below picks one of 2 to 5.
        String statement_to_exec =
        "select priority, data_type, char_value, varchar2_value, number_value, date_value from sys.dba_reppriority " +
        "where priority_group = '%s' and gname = '%s'";

        VttlParamList pl = new VttlParamList();
        pl.addElement(escapeQuotes(m_priorityGroup));
        pl.addElement(escapeQuotes(m_gname));

        VttlSQLStatement sqlStatement = new VttlSQLStatement(statement_to_exec,pl);
        VdbStringResultSet rs = doSQLQuery(sqlStatement.getSQLStatement());

        if (rs != null) {

            // Result set column that holds the value for the group's data type
            int pos = -1;
            String data_type;

            if (rs.getNumRows() > 0) {

                // The data type is read from the first row only and then applied to every row.
                data_type = rs.getItem(0,1);
                VxxtTRACE.out("datatype = " + data_type);
                // Example: data_type NUMBER gives pos 4, so each row becomes (priority,
                // number_value); for RAW pos stays -1 and no rows are loaded.
                if (data_type.equals("NUMBER")) pos = 4;
                else if (data_type.equals("VARCHAR2")) pos = 3;
                else if (data_type.equals("CHAR")) pos = 2;
                else if (data_type.equals("DATE")) pos = 5;
                else if (data_type.equals("RAW")) { }    // no RAW column is selected
            }

            if (pos != -1) {
                for (int i = 0; i < rs.getNumRows(); i++) {
                    PriorityValue pv = new PriorityValue(rs.getItem(i,0),rs.getItem(i,pos));
                    _priorityValueDataSource.addObject(pv);
                }
            }
        }
    }

    /**
     * Fills the data-type choice; define mode starts on VARCHAR2, edit mode selects the stored
     * type and locks the choice.
     */
    private void loadChoice() {

        _dataTypeChoice.addItem(msgBundle.getMessage("9050", false));    // VARCHAR2
        _dataTypeChoice.addItem(msgBundle.getMessage("9049", false));    // CHAR
        _dataTypeChoice.addItem(msgBundle.getMessage("9051", false));    // NUMBER
        _dataTypeChoice.addItem(msgBundle.getMessage("9052", false));    // DATE
        _dataTypeChoice.addItem(msgBundle.getMessage("9053", false));    // RAW

        if (m_bCreating)
            _dataTypeChoice.select(VARCHAR2_POS);
        else {

            String statement_to_exec = "select data_type from sys.dba_reppriority_group " +
                                       "where priority_group = '%s'";

            VttlParamList pl = new VttlParamList();
            pl.addElement(escapeQuotes(m_priorityGroup));

            VttlSQLStatement sqlStatement = new VttlSQLStatement(statement_to_exec,pl);
            VdbStringResultSet rs = doSQLQuery(sqlStatement.getSQLStatement());

            // Selects the item whose label equals the data_type text returned; with no row the
            // choice keeps its default selection.
            if (rs != null && rs.getNumRows() > 0)
                _dataTypeChoice.select(rs.getItem(0,0));

            // The type of an existing group cannot change in edit mode.
            _dataTypeChoice.setEnabled(false);
        }

        // Records the starting index so onDataTypeChange only reacts to a later, different
        // selection.
        m_selectedDataType = _dataTypeChoice.getSelectedIndex();
    }

    /**
     * Handles a new data-type selection: in define mode it clears values typed for the old type,
     * and choosing CHAR asks for a fixed column length.
     */
    private void onDataTypeChange() {

        // If creating and data type has changed, clear data source
        if (m_bCreating && (m_selectedDataType != _dataTypeChoice.getSelectedIndex())) {

            // Values entered for one type would go to the wrong ADD_PRIORITY procedure after the
            // switch, so they are discarded.
            _priorityValueDataSource.removeAllRows();
            m_selectedDataType = _dataTypeChoice.getSelectedIndex();
        }

        if (_dataTypeChoice.getSelectedIndex() == CHAR_POS) {
            // The length returned by this dialog becomes fixed_length when the group is defined;
            // choosing CHAR again asks again and overwrites it.
            VtolColumnLengthDialog cld = new VtolColumnLengthDialog(m_frame);
            m_columnLength = cld.doModal();
        }
    }

    /**
     * Maps a choice index to the datatype text passed to DEFINE_PRIORITY_GROUP; an index outside 0
     * to 4 yields a single space.
     */
    private String getDataType(int selection) {

        switch(selection) {

            case VARCHAR2_POS:
                return "VARCHAR2";
            case CHAR_POS:
                return "CHAR";
            case NUMBER_POS:
                return "NUMBER";
            case DATE_POS:
                return "DATE";
            case RAW_POS:
                return "RAW";
            default:
                return " ";
        }
    }

    /**
     * Writes the dialog's state to the database; in edit mode it applies the queued drops and then
     * the queued adds, and in define mode it defines the group if needed and then adds every row
     * in the table.
     */
    private void onOK(StatusDialog sd) {

        String statement_to_exec = "";
        Object statement_retObj = null;
        VttlParamList pl = new VttlParamList();

        // Starts true so an edit with nothing queued still reports success.
        m_success = true;

        if (!m_bCreating) {

            sd.setText("Dropping priorities...");

            // First drop all the deleted rows
            for (Enumeration e = m_removePriorities.elements(); e.hasMoreElements();) {

                // Drops run before adds so a priority number freed by Remove can be given to a new
                // value by Add in the same session.
                PriorityValue pv = (PriorityValue)e.nextElement();

                // Group names are placed in double quotes inside the string literal, and each %s
                // is filled in order from pl.
                statement_to_exec =
                "BEGIN\n" +
                "   DBMS_REPCAT.DROP_PRIORITY(\n" +
                "      gname => '\"%s\"',\n" +
                "      pgroup => '\"%s\"',\n" +
                "      priority_num => %s);\n" +
                "END;";

                pl.clearParameters();
                pl.addElement(escapeQuotes(m_gname));
                pl.addElement(escapeQuotes(_priorityField.getText()));
                // Example: priority 3 goes in as 3, while a non-numeric priority is sent as a
                // quoted string.
                pl.addElement(toNumberLiteral(pv.getPriority()));

                VttlSQLStatement sqlStatement = new VttlSQLStatement(statement_to_exec,pl);
                m_success = executePLSQL(sqlStatement.getSQLStatement());

                // A failed drop returns at once, skipping every add and leaving _retVal as it was.
                if (!m_success) return;
            }

            sd.setText("Adding priorities...");

            // Then add the new rows
            for (Enumeration e = m_addPriorities.elements(); e.hasMoreElements();) {

                PriorityValue pv = (PriorityValue)e.nextElement();

                statement_to_exec =
                "BEGIN\n" +
                "   DBMS_REPCAT.%s(\n" +
                "      gname => '\"%s\"',\n" +
                "      pgroup => '\"%s\"',\n" +
                "      value => %s,\n" +
                "      priority => %s);\n" +
                "END;";

                pl.clearParameters();
                // The procedure name depends on the selected type, e.g. index NUMBER_POS gives
                // ADD_PRIORITY_NUMBER.
                pl.addElement(getFunction());
                pl.addElement(escapeQuotes(m_gname));
                pl.addElement(escapeQuotes(_priorityField.getText()));

                String priorityValue = pv.getValue();
                // Every type but NUMBER is sent as a quoted literal, e.g. abc becomes 'abc';
                // NUMBER values go through toNumberLiteral, so 10 stays 10.
                if (_dataTypeChoice.getSelectedIndex() != NUMBER_POS)
                    priorityValue = "'" + escapeQuotes(priorityValue) + "'";
                else
                    priorityValue = toNumberLiteral(priorityValue);

                pl.addElement(priorityValue);
                pl.addElement(toNumberLiteral(pv.getPriority()));
                VttlSQLStatement sqlStatement = new VttlSQLStatement(statement_to_exec,pl);
                m_success = executePLSQL(sqlStatement.getSQLStatement());

                // Stops at the first failed add; adds already executed are not undone here.
                if (!m_success) break;
            }
        } else {

            // If the group already exists the define step is skipped and success stays true, so
            // only the values are added.
            boolean success = priorityGroupExists();

            // Create priority group if the select returns no rows.
            if (!success) {

                // fixed_length is NULL unless CHAR is selected, e.g. CHAR with a chosen length of
                // 10 sends fixed_length => 10.
                String length = "NULL";
                if (_dataTypeChoice.getSelectedIndex() == CHAR_POS)
                    length = "" + m_columnLength;

                // Five parameters in the order of the placeholders below: group, priority group,
                // datatype, length, comment.
                pl.addElement(escapeQuotes(m_gname));
                pl.addElement(escapeQuotes(_priorityField.getText()));
                pl.addElement(getDataType(_dataTypeChoice.getSelectedIndex()));
                pl.addElement(length);
                pl.addElement(escapeQuotes(_commentArea.getText()));

                statement_to_exec =
                "BEGIN\n" +
                "   DBMS_REPCAT.DEFINE_PRIORITY_GROUP(\n" +
                "      gname => '\"%s\"',\n" +
                "      pgroup => '\"%s\"',\n" +
                "      datatype => '%s',\n" +
                "      fixed_length => %s,\n" +
                "      comment => '%s');\n" +
                "END;";

                sd.setText("Creating priority group " + _priorityField.getText() + "...");
                VttlSQLStatement sqlStatement = new VttlSQLStatement(statement_to_exec,pl);
                success = executePLSQL(sqlStatement.getSQLStatement());
            }

            // Set default to true and change if error encountered
            boolean rl_success = true;

            // Values are added only after the group exists or was defined without error.
            if (success) {

                // Define mode adds every row in the table, since nothing was queued in
                // m_addPriorities while creating.
                int size = _priorityValueDataSource.getRowCount();
                for (int i = 0; i < size; i++) {

                   PriorityValue pv = (PriorityValue)_priorityValueDataSource.getObjectAt(i);
                   statement_to_exec =
                   "BEGIN\n" +
                   "   DBMS_REPCAT.%s(\n" +
                   "      gname => '\"%s\"',\n" +
                   "      pgroup => '\"%s\"',\n" +
                   "      value => %s,\n" +
                   "      priority => %s);\n" +
                   "END;";

                   pl.clearParameters();
                   pl.addElement(getFunction());
                   pl.addElement(escapeQuotes(m_gname));
                   pl.addElement(escapeQuotes(_priorityField.getText()));

                   String priorityValue = pv.getValue();
                   if (_dataTypeChoice.getSelectedIndex() != NUMBER_POS)
                       priorityValue = "'" + escapeQuotes(priorityValue) + "'";
                   else
                       priorityValue = toNumberLiteral(priorityValue);

                   pl.addElement(priorityValue);
                   pl.addElement(toNumberLiteral(pv.getPriority()));
                   VttlSQLStatement sqlStatement = new VttlSQLStatement(statement_to_exec,pl);
                   rl_success = executePLSQL(sqlStatement.getSQLStatement());

                   // Stops at the first failed add; earlier adds and the group definition remain.
                   if (!rl_success) break;
                }
            }
            // Both the define step and every add must succeed for the dialog to close.
            m_success = success && rl_success;
        }
        _retVal = OK;
    }

    /**
     * Returns true only when exactly one row in sys.dba_reppriority_group matches the typed
     * priority group name and m_gname; zero or several rows give false.
     */
    private boolean priorityGroupExists() {

        // Single quotes are doubled before the name is placed in the literal, e.g. it's becomes
        // it''s.
        String pgroup = _priorityField.getText();
        // Escape quotes so the name stays inside the string literal
        if (pgroup != null) pgroup = pgroup.replace("'", "''");

        String statement_to_exec = "select priority_group from sys.dba_reppriority_group " +
                                   "where priority_group = '" + pgroup + "' and gname = ?";
        // The replication group is bound to the ? placeholder instead of being placed in the text.
        VdbStringResultSet rs = doSQLQuery(statement_to_exec, new String[] { m_gname });

        return rs != null && rs.getNumRows() == 1;
    }

    /**
     * Doubles each single quote for use inside an SQL string literal, e.g. it's becomes it''s;
     * null stays null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the value unchanged when its trimmed form parses as a BigDecimal, e.g. 42 or 1e3;
     * otherwise returns it quoted and escaped, e.g. abc becomes 'abc'. Null stays null.
     */
    private static String toNumberLiteral(String value) {
        if (value == null) return null;
        try {
            new java.math.BigDecimal(value.trim());
            // The untrimmed original is returned, so surrounding spaces reach the statement.
            return value;
        } catch (NumberFormatException e) {
            return "'" + escapeQuotes(value) + "'";
        }
    }

    /**
     * Maps the selected type index to the DBMS_REPCAT add procedure used by both onOK paths; an
     * index outside 0 to 4 yields an empty name.
     */
    private String getFunction() {

        switch (_dataTypeChoice.getSelectedIndex()) {

            case VARCHAR2_POS:
                return "ADD_PRIORITY_VARCHAR2";
            case CHAR_POS:
                return "ADD_PRIORITY_CHAR";
            case NUMBER_POS:
                return "ADD_PRIORITY_NUMBER";
            case DATE_POS:
                return "ADD_PRIORITY_DATE";
            case RAW_POS:
                return "ADD_PRIORITY_RAW";
            default:
                return "";
        }
    }

    private String getDropFunction() {

        switch (_dataTypeChoice.getSelectedIndex()) {

            case VARCHAR2_POS:
                return "DROP_PRIORITY_VARCHAR2";
            case CHAR_POS:
                return "DROP_PRIORITY_CHAR";
            case NUMBER_POS:
                return "DROP_PRIORITY_NUMBER";
            case DATE_POS:
                return "DROP_PRIORITY_DATE";
            case RAW_POS:
                return "DROP_PRIORITY_RAW";
            default:
                return "";
        }
    }

    /**
     * Marks the result as CANCEL before disposing so doModal reports it.
     */
    private void onCancel() {
        _retVal = CANCEL;
        dispose();
    }

    /**
     * Opens the add-priority dialog with the lowest unused priority as default, then appends the
     * entered pair to the table.
     */
    private void onAdd() {

        // Finds the smallest positive integer not yet used, e.g. priorities 1, 2 and 4 give 3.
        int i = 1;
        while (isAPriority(i)) i++;

        VtolAddPriorityDlg ap = new VtolAddPriorityDlg(getFrame(),obj,_dataTypeChoice.getSelectedIndex(),""+i);

        if (ap.doModal() == OK) {

            PriorityValue new_pv  = new PriorityValue(ap.getPriority(),ap.getValue());
            _priorityValueDataSource.addObject(new_pv);

            // In define mode nothing is queued because onOK adds every table row then.
            if (!m_bCreating)
                m_addPriorities.addElement(new_pv);
        }
    }

    /**
     * Tells whether any table row has priority i; each stored priority must parse as an int or new
     * Integer throws NumberFormatException.
     */
    private boolean isAPriority(int i) {

        int size = _priorityValueDataSource.getRowCount();
        for (int pos = 0; pos < size; pos++) {

            PriorityValue pv = (PriorityValue)_priorityValueDataSource.getObjectAt(pos);
            if (new Integer(pv.getPriority()).intValue() == i) return true;
        }

        return false;
    }

    /**
     * Removes the selected rows from the table and, in edit mode, records what must be dropped
     * from the database.
     */
    private void onRemove() {

        // The selection is read from the hidden row header, whose selection model
        // createPriorityValueTable installs.
        int selections[] = _priorityValueRowHeaderSelection.getSelectedItems();

        if (selections != null && selections.length >= 1) {

            if (selections != null && selections.length > 0) {

                if (!m_bCreating) {

                    // Works from the last selection to the first so that, with indices in
                    // ascending order, removing a row does not shift the indices still to be
                    // processed.
                    for (int i = selections.length - 1; i >= 0; i--) {
                        PriorityValue pv = (PriorityValue)_priorityValueDataSource.getObjectAt(selections[i]);
                        // A row added in this session is only taken out of the add queue; any
                        // other row is queued for DROP_PRIORITY.
                        if (!m_addPriorities.removeElement(pv))
                            m_removePriorities.addElement(pv);
                    }
                }

                // delete selected rows
                for (int i = selections.length - 1; i >= 0; i--)
                    _priorityValueDataSource.removeRowAt(selections[i]);
            }
        }
    }

    /**
     * Builds the two-column priority/value table whose data source also serves as row header
     * source, and installs multiple-selection models on the row header and the grid.
     */
    protected SpreadTable createPriorityValueTable() {

        _priorityValueDataSource = new PriorityDataSource();
        String[] columnList = _priorityValueDataSource.getColumnHeaderStrings();
        _priorityValueColumnHeaderDS = new ArrayOneDDataSource(columnList);

        SpreadTable st = new SpreadTable(_priorityValueDataSource, _priorityValueColumnHeaderDS, _priorityValueDataSource);

        setRMSpreadTableProperties(st);
        Header h = st.getRowHeader();
        _priorityValueRowHeaderSelection = new MultipleItemSelection();
        h.setHeaderSelection(_priorityValueRowHeaderSelection);
        // The row header is hidden, but onRemove still reads its selection.
        st.setRowHeaderVisible(false);
        st.setColumnWidth(0, 100);
        st.setColumnWidth(1, 300);

        Grid g = st.getGrid();
        _priorityValueRowSelection = new MultipleRowSelection();
        g.setGridSelection(_priorityValueRowSelection);
        g.addRowSelectListener(this);

        return st;
    }

    /**
     * These four handlers are required by GridRowSelectListener and do nothing.
     */
    public void rowSelected(GridEvent e) { }

    public void rowSelecting(GridEvent e) { }

    public void rowDeselecting(GridEvent e)  { }

    public void rowDeselected(GridEvent e)  { }

    /**
     * Routes the four buttons; OK runs the work through a StatusDialog and closes only on success,
     * so after a failure the user can correct the form and retry.
     */
    public void actionPerformed(ActionEvent ev) {

        if ( ev.getSource() == _okBtn) {

            // This object is passed to the StatusDialog; onOK runs through execute and sets
            // m_success.
            new StatusDialog(getFrame(),this,m_imgLoader).doModal();

            if (m_success) dispose();

        } else if ( ev.getSource() == _cancelBtn) {

            onCancel();

        } else if ( ev.getSource() == _addBtn) {

            onAdd();

        } else if ( ev.getSource() == _removeBtn) {

            onRemove();
        }
    }

    public void itemStateChanged(ItemEvent ie) {
        // Only the data-type choice is listened to, so other sources are ignored.
        if (ie.getSource() == _dataTypeChoice) onDataTypeChange();
    }

    /**
     * WorkExecutioner entry point: runs onOK with the status dialog from the event so onOK can
     * show progress text.
     */
    public void execute(WorkExecutionEvent e) {
        onOK(e.getStatusDialog());
    }
}
