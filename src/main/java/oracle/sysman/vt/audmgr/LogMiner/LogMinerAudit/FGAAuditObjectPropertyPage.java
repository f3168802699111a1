package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.AMPropertyPage;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 *  A Property Page which is displayed when the Audit Objects Action is invoked.
 */

public class FGAAuditObjectPropertyPage
        extends           AMPropertyPage
        implements        ActionListener, ShuttleListener{
    /**
     * private instance of MyData
     */
    MyData md;
    /**
     * instance data related to the Object for which this dialog is called
     */
    String schema;
    String name;
    String objectType;
    /**
     * Audit options valid for objectType. The index into this array is also the grid row index.
     */
    String[] auditStmtList;
    String[][] currentEnabled;
    FGAAuditObjectTableDataSource ds;

    String[] auditTypeList = {"SUCCESS", "NOT SUCCESS"};
    /**
     * Choices offered in both outcome columns. "NOT SET" means no audit command is issued for that
     * outcome.
     */
    String[] auditOptionList = {"ACCESS" , "SESSION", "NOT SET"};

    Shuttle objectShuttle;

    /**
     * Buttons
     */
    private PushButton applyButton;
    private PushButton resetButton;
    private PushButton disableAllButton;

    /**
     * Panels for the TabPanel
     */
    EwtComponent base;
    protected TabPanel tabPanel;
    EwtComponent generalPanel;
    EwtComponent objectPanel;

    /**
     * various instance pointers
     */
    private FGAAuditObjectTableAdapter _adapter;
    private TwoDDataSource AuditOptionTDS;
    private OneDDataSource AuditOptionCDS;
    private Grid grid;

    /**
     * Fixed instance data - column order
     */
    private int ENABLED      = 0;
    /**
     * Grid column indexes, with ENABLED at 0. SUCCESS and NOT_SUCCESS double as audit type codes
     * for runAuditCommand.
     */
    private int SUCCESS      = 1;
    private int NOT_SUCCESS  = 2;
    /**
     * BOTH is not a grid column, only the audit type code for one command that covers both
     * outcomes.
     */
    private int BOTH         = 3;

    /**
     * Indexes into each currentEnabled row: the audit option, then its success and not-success
     * settings. Index 0 is not read here.
     */
    private int CURR_AUDIT_OPTION = 1;
    private int CURR_SUCCESS      = 2;
    private int CURR_NOT_SUCCESS  = 3;

    /**
     * This is the panel border- it is 10 pixels thick on all sides
     *
     */
    protected FixedBorderPainter sharedTenPixel = new FixedBorderPainter(10, 10, 10, 10);

    /**
     * Layout constraints for the components of this page
     */
    GridBagConstraints gbc;

    //a internal state of the current name
    private String current_real_name = "";
    private Conn conn;
    private boolean shuttle_changed = false;
    private boolean changed = false;
    /**
     * Set by unsaved edits and cleared on every reload in populateData.
     */
    private boolean require_save = false;
    private boolean error_flag = false;
    /**
     * Counts the audit and no-audit commands issued for the object being applied.
     */
    private int counter = 0;

    /**
     * The message bundle in which all messages reside, under
     * oracle.sysman.resources.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    /**
     * The Constructor creates the Property Page
     * @param c Instance of Conn
     * @param m Instance of MyData
     */
    public FGAAuditObjectPropertyPage(Conn c, MyData m){
        conn = c;
        md = m;
        m_msgBundle.setPackage(m_sPackage);
        // This is done before onCreatePage, which hands conn and this page to the table data
        // source.
        conn.setPropertyPage(this);
        setLayout(new GridBagLayout());
        setBackground(new Color(122, 157, 145));
        setSize(500,500);
        this.onCreatePage();
    }

    /**
     * Method to populate the page with components
     */
    protected void onCreatePage(){
        /**
         * Setup instance data for this object -
         * name of this obj, schema of this obj
         */
        name = md.getObjectName();
        schema = md.getSchemaName();
        objectType = md.getObjectType();
        // This must load before createConditionPage, because its length fixes the grid's row count
        // and its entries become the row headers.
        auditStmtList = DataAccessMethods.getAuditOptionsForType(conn, objectType);

        //get tabPanel layout setup
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // The tab panel gets weighty 40 against 1 for the button row, so it takes nearly all extra
        // height.
        gbc.fill = gbc.BOTH;
        gbc.gridwidth = 2;
        gbc.gridheight = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 40.0;

        //setup tabpage
        tabPanel = new TabPanel();
        tabPanel.setOrientation(0);

        add(tabPanel, gbc);

        //setup General Page
        generalPanel = new EwtComponent();
        generalPanel.setLayout(new BorderLayout());
        tabPanel.addPage(m_msgBundle.getMessage("1096", false), generalPanel);
        // The order matters: createConditionPage creates ds, which populateData then fills.
        createNameFields();
        createConditionPage();
        createDialogButtons();
        populateData();

        // The shuttle for applying the same settings to other objects exists only for a
        // non-DEFAULT object. Otherwise objectShuttle stays null.
        if(!name.equals("DEFAULT"))
            createOtherObjectPanel();
    }

    /**
     * Creates the Text Fields which display Name, Schema and Type of the 
     * Object for which Audit Dialog is displayed.
     */
    private void createNameFields(){
        EwtComponent p1 = new EwtComponent();
        p1.setLayout(new GridLayout(3,2,0,0));
        p1.setBorderPainter(sharedTenPixel);
        generalPanel.add(p1, "North");
        p1.add(new LWLabel(m_msgBundle.getMessage("1097", false)));
        LWTextField label1 = new LWTextField();
        label1.setEnabled(false);
        label1.setText(name);
        p1.add(label1);

        p1.add(new LWLabel(m_msgBundle.getMessage("1056", false)));
        LWTextField label2 = new LWTextField();
        label2.setEnabled(false);
        label2.setText(schema);
        p1.add(label2);

        
        p1.add(new LWLabel(m_msgBundle.getMessage("1098", false)));
        LWTextField label3 = new LWTextField();
        label3.setEnabled(false);
        label3.setText(objectType);
        p1.add(label3);
    }


    /**
     * if the object is not DEFAULT, a new page is displayed
     */ 
    private void createOtherObjectPanel(){
        objectPanel = new EwtComponent();
        objectPanel.setLayout(new BorderLayout());

        tabPanel.addPage(m_msgBundle.getMessage("1099", false), objectPanel);
        createObjectShuttle();
    }

    private void createObjectShuttle(){
        objectShuttle = new Shuttle();
        // The candidate objects exclude the object this dialog was opened for.
        String[] temp1 = getObjectList();
        // The visible row count equals the number of candidates, and multiple selection is
        // allowed.
        LWList list1 = new LWList(temp1.length, true);

        for(int j=0; j < temp1.length; j++){
            list1.add(temp1[j]);
        }
        ListPicker picker1 = new ListPicker(list1);
        picker1.setSortItems(true);
        objectShuttle.setFromPicker(picker1);
        objectShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
        objectShuttle.addShuttleListener(this);

        LWList list2 = new LWList(temp1.length, true);
        ListPicker picker2 = new ListPicker(list2);
        // The target list keeps insertion order and reordering is disabled, so
        // shuttleItemsReordered needs no handling.
        picker2.setSortItems(false);
        objectShuttle.setToPicker(picker2);
        objectShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
        objectShuttle.setReorderingAllowed(false);
        objectShuttle.setHorizontalLayout(false);

        objectPanel.add(objectShuttle);
    }

    /**
     * Creates enabled Audit Condition Panel
     */
    public void createConditionPage(){
        SpreadTable table = createTable();
        EwtComponent p1 = createAuditOptionPanel(table);
        p1.setBorderPainter(sharedTenPixel);
        generalPanel.add(p1, "Center");
    }

    /**
     * Create Disable All, Apply and Reset Dialog buttons
     */
    private void createDialogButtons(){
            EwtComponent basePanel = new EwtComponent();
            basePanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        
            ButtonBar buttonBar = new ButtonBar();
         
            disableAllButton = new PushButton(m_msgBundle.getMessage("1101", false));
            disableAllButton.addActionListener(this);
            buttonBar.add(disableAllButton);

            applyButton = new PushButton(m_msgBundle.getMessage("1085", false));
            applyButton.addActionListener(this);
            buttonBar.add(applyButton);

            resetButton = new PushButton(m_msgBundle.getMessage("1086", false));
            resetButton.addActionListener(this);
            buttonBar.add(resetButton);

            basePanel.add(buttonBar);

            //basePanel weights set, so this panel is placed properly
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.anchor = gbc.SOUTHEAST;
            gbc.weightx = gbc.weighty = 1.0;
            add(basePanel, gbc);
    }

    /**
     * Method to refresh currentEnabled
     */
    private void renewCurrentEnabled(String obj){
        // Reloads the current audit records for obj, so row comparisons run against that object.
        currentEnabled = DataAccessMethods.getAuditedObjectsNamesDetailsList(conn, schema, objectType, obj);
    }

    /**
     * Renew internal object name
     */
    private void renewObjectName(String obj){
        name = obj;
    }

    private String[] getOtherObjectList(){
        // Returns the objects moved to the shuttle's target list. This is only reachable when
        // objectShuttle was created.
        return ((ListPicker)objectShuttle.getToPicker()).getList().getItems();
    }

    /**
     * Method to get all list of object names
     */
    private String[] getObjectList(){
        String[] temp = DataAccessMethods.getAuditableNamesForObjectList(conn, schema, objectType);
        // Precondition: name occurs exactly once in temp, because results has one slot fewer. For
        // example, 5 auditable names including name give 4 results.
        String[] results = new String[temp.length-1];
        int ptr = 0;

        for(int i=0; i<temp.length; i++)
            if(!temp[i].equals(name))
                results[ptr++] = temp[i];
        return results;
    }

    /**
     * Method to populate the page with audited data
     */
    private void populateData(){
        VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, this);
        // The loads between the two setQueryingData calls are marked to ds as querying.
        ds.setQueryingData(true);
        clearData();
        error_flag = false;

        // Each current record is matched by option name to its row index. Records whose option is
        // not in auditStmtList are ignored, and unmatched rows stay as cleared.
        currentEnabled = DataAccessMethods.getAuditedObjectsNamesDetailsList(conn, schema, objectType, name);
        for(int ptr1 = 0; ptr1 < currentEnabled.length; ptr1++){
             for(int ptr2 = 0; ptr2 < auditStmtList.length; ptr2++){
                  if(currentEnabled[ptr1][CURR_AUDIT_OPTION].equals(auditStmtList[ptr2])){
                       setDataSourceRow(ptr2, Boolean.TRUE, currentEnabled[ptr1][CURR_SUCCESS], 
                                        currentEnabled[ptr1][CURR_NOT_SUCCESS]);
                  }
             }
        }

        ds.setQueryingData(false);

        // The freshly loaded state counts as saved.
        require_save = false;
        VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, this);
    }

    /**
     * Method to clear the table data
     */
    private void clearData(){
        ds.ClearAllData();
    }

    /**
     * Method to check if an audit option is currently enabled
     */
    private boolean isInCurrentEnabled(String r){
        // The comparison ignores surrounding whitespace on both sides.
        for(int ptr1=0; ptr1 < currentEnabled.length; ptr1++)
            if(currentEnabled[ptr1][CURR_AUDIT_OPTION].trim().equals(r.trim()))
                 return true;
        return false;
    }

    /**
     * Check to see if a row is enabled but not yet audited
     */
    private boolean rowIsNew(int r){
        // A row is new when it is checked in the grid but has no current audit record.
        if(ds.getData (ENABLED , r) == Boolean.TRUE){
            if(!isInCurrentEnabled(auditStmtList[r]))
                return true;
            else
                return false;
        }
        else
            return false;
    }

    /**
     * Get the current enabled row number
     */
    private int getRowInCurrentEnabled(String o){
        for(int ptr = 0; ptr < currentEnabled.length; ptr++)
           if(currentEnabled[ptr][CURR_AUDIT_OPTION].equals(o))
              return ptr;
        // Returns -1 when the option has no current audit record.
        return -1;
    }

    /**
     * Check to see whether a row is changed i.e. should re-Audit be called
     */
    private boolean rowHasChanged(int r){
        // An unchecked box or a differing outcome column counts as a change. The result is false
        // for options with no current record.
        int currRowEnabled = getRowInCurrentEnabled(auditStmtList[r]);
        if(currRowEnabled > -1){
            if(ds.getData (ENABLED , r) == Boolean.FALSE)
                return true;
            else if(!((String)ds.getData(SUCCESS, r)).equals(currentEnabled[currRowEnabled][CURR_SUCCESS]))
                return true;
            else if(!((String)ds.getData(NOT_SUCCESS, r)).equals(currentEnabled[currRowEnabled][CURR_NOT_SUCCESS]))
                return true;
            else
                return false;
        }
        else
            return false;
    }

    /**
     * true if both options are same, else false
     */
    private boolean bothOptionIsSame(int r){
        if(ds.getData(SUCCESS, r).equals(ds.getData(NOT_SUCCESS, r)))
            return true;
        else
            return false;
    }

    /**
     * Check the Grid and run an audit command only if it is necessary
     */
    private void checkAndRunAudit(int r){
        // An unchecked row issues NOAUDIT. Equal settings issue one BOTH command; for example,
        // ACCESS in both columns gives option code A with type X.
        if(ds.getData (ENABLED , r) == Boolean.FALSE){
            runNoAuditCommand(auditStmtList[r], 'X');
        }
        else if(bothOptionIsSame(r)){
            if(!"NOT SET".equals(ds.getData (SUCCESS, r)))
                runAuditCommand(auditStmtList[r], BOTH, (String)ds.getData (SUCCESS, r));
        }
        else{
            // Different settings issue one command per outcome and skip NOT SET. For example,
            // SUCCESS ACCESS and NOT SUCCESS SESSION give A with S, then S with N.
            if(!"NOT SET".equals(ds.getData (SUCCESS, r)))
                runAuditCommand(auditStmtList[r], SUCCESS, (String)ds.getData (SUCCESS, r));
            if(!"NOT SET".equals(ds.getData (NOT_SUCCESS, r)))
                runAuditCommand(auditStmtList[r], NOT_SUCCESS, (String)ds.getData (NOT_SUCCESS, r));
        }
    }

    /**
     * Method to apply audit. Checks if any change has been actually made. Then calls actual execute functions
     */
    public void applyAudit(){
        // Collects the applied objects for the result message, for example "EMP, DEPT".
        String appliedNames = "";
        boolean anyError = false;

        //apply Audit to current object if changed
        current_real_name = name;
        // During the loop below, name and currentEnabled are switched to each other object.
        // current_real_name keeps the dialog's own object so it can be restored.
        if(require_save){
            appliedNames = name;
            applyAudit(name);
            anyError = error_flag;
        }
        if(!current_real_name.equals("DEFAULT")){
            String[] otherObjects = getOtherObjectList();

            // Other objects receive the grid's settings when the shuttle changed or the grid has
            // unsaved edits. Empty entries are skipped.
            if(shuttle_changed || require_save){
                for(int ptr=0; ptr < otherObjects.length ; ptr++){
                    if(otherObjects[ptr].length() > 0){
                        applyAudit(otherObjects[ptr]);
                        anyError = anyError || error_flag;
                        if(appliedNames.length() > 0)
                            appliedNames += (", " + otherObjects[ptr]);
                        else
                            appliedNames += otherObjects[ptr];
                    }
                }
                shuttle_changed = false;
            }
        }

        // error_flag is set here if any applied object failed. On success the names are shown,
        // the original object is restored if others were applied, and the grid is reloaded.
        error_flag = anyError;
        if(appliedNames.length() > 0 && error_flag == false){
            AlertUtil.msgBox(m_msgBundle.getMessage("1102", false) + appliedNames);
                    if(!appliedNames.equals(current_real_name)){
                            renewCurrentEnabled(current_real_name);
                            renewObjectName(current_real_name);
                    }
            populateData();
        }
        else{
            // This message is shown when nothing was applied or an error occurred.
            AlertUtil.msgBox(m_msgBundle.getMessage("1081", false));
        }
        // After an error, the original object is also restored and the grid reloaded from the
        // database.
        if( error_flag == true ){
                    if(!appliedNames.equals(current_real_name)){
                            renewCurrentEnabled(current_real_name);
                            renewObjectName(current_real_name);
                    }
            populateData();
        }
        conn.setDialogState("NONE");
    }

    /**
     * Applies the grid rows to objName, switching name and currentEnabled to it first when it
     * differs.
     */
    private void applyAudit(String objName) {
            String tempName = name;
        error_flag = false;
        counter = 0;

            if(!objName.equals(current_real_name)){
                    renewCurrentEnabled(objName);
                    renewObjectName(objName);
            }

        /*
        * For each row in grid
        * check to see if
        * 1. its a new addition - if so just check grid for enabled and perform action
        * 2. its an existing addition - if there is a change in grid then NO AUDIT and check grid for enabled and perform action
        * 3. its neither of that - then don't change!
        */
        for(int i=0; i<ds.getRowCount(); i++){
            if(rowIsNew(i))
                checkAndRunAudit(i);
            else if(rowHasChanged(i)){
                // A changed row that is still checked is first reset with NOAUDIT so old outcome
                // settings do not remain, then audited again. A changed unchecked row only gets
                // NOAUDIT.
                if(ds.getData (ENABLED , i) == Boolean.TRUE){
                    runNoAuditCommand(auditStmtList[i], 'X');
                    checkAndRunAudit(i);
                }
                else
                    checkAndRunAudit(i);
            }
        }

        // changed is set only if at least one command ran and none failed. It is never cleared
        // here.
        if((error_flag == false) && (counter > 0)){
            changed = true;
            error_flag = false;
        }
    }

    /**
     * Get the State of Change in Object Property Page
     */
    public boolean getChangeState(){
        return changed;
    }

    public void setRequireSave(boolean bool){
        require_save = bool;
    }
    public boolean getRequireSave(){
        return require_save;
    }

    /**
     * Method to execute NoAudit command. A message will be raised if it fails.
     * @param a The audit option which needs to be Unset
     * @param c The option character passed to the NoAudit call
     */
    private void runNoAuditCommand(String a, char c){
            String errRes = "";
        // This targets name, which may be a switched-to object. It runs even after an earlier
        // error, and counter also counts failed calls.
        errRes = DataAccessMethods.runNoAuditForObject(conn ,a , schema, name, c);
        counter++;
        parseError(errRes);
    }

    /**
     * Method to execute Audit command. An Alert will be raised if it fails.
     * @param a The audit option which needs to be Set
     * @param auditType Succ or NotSucc to get corresponding String
     * @param auditBy SESSION or ACCESS
     */
    private void runAuditCommand(String a, int auditType, String auditBy){
            String[] errRes;
        String objectFullName = schema + "." + name;
        char auditOpt = 'X';
            char auditTyp = 'X';
        // The DEFAULT object passes an empty object name to runAuditForObject.
        if(objectFullName.equals("DEFAULT.DEFAULT")) objectFullName = "";

        // Type code: S for success, N for not success, X for BOTH. Option code: S for SESSION, A
        // for ACCESS, otherwise X.
        if(auditType == SUCCESS)
                auditTyp = 'S';
        else if(auditType == NOT_SUCCESS)
                auditTyp = 'N';

        if(auditBy.equals("SESSION")){
            auditOpt = 'S';
        } else if(auditBy.equals("ACCESS")){
                    auditOpt = 'A';
        }

        // Once an error is flagged, further audit commands for this object are skipped.
        if(error_flag == false){
                    errRes = DataAccessMethods.runAuditForObject(conn, a , objectFullName, auditOpt, auditTyp, true);
                    counter++;
                parseError(errRes);
        }
    }

    /**
     * Method used by checkAndRunAudit methods to check the result strings and 
     * see if they contain an error.
     * @param o the result strings
     */
    private void parseError(String[] o){
            String errMsg = "";
        // Any non-empty result string counts as an error, and all strings are joined into one
        // message.
        for(int i=0; i<o.length; i++)
            errMsg += o[i];
        if(errMsg.length() > 0){
            AlertUtil.msgBox(m_msgBundle.getMessage("1084", false) + errMsg);
            error_flag = true;
        }
    }

    private void parseError(String o){
        String[] temp = new String[1];
        temp[0] = o;
        parseError(temp);
    }

    /**
     * Call DataAccess method and enquire if Audit Options are set for this object before performing an action
     */
    private void disableAll(){
        // Disabling is offered only when the object has current audit records. A reply of 1 runs
        // NOAUDIT ALL.
        if(currentEnabled.length > 0){
            if(AlertUtil.Y_N(m_msgBundle.getMessage("1103", false)) == 1)
                yesDisableAll();
            conn.setAskState(false);
        }
        else{
            AlertUtil.msgBox(m_msgBundle.getMessage("1088", false));
        }
    }

    /**
     * Method to execute NoAudit command for all Audit Options for Audit Object. A message will be raised if it fails.
     */
    private void yesDisableAll(){
        String errRes = "";
        // The option "ALL" removes every audit option of this object in one call. On success the
        // grid is reloaded.
        errRes = DataAccessMethods.runNoAuditForObject(conn,  "ALL", schema, name, 'X');
        parseError(errRes);

        if(error_flag == false){
                    changed = true;
                    AlertUtil.msgBox(m_msgBundle.getMessage("1091", false));
                    populateData();
        }

    }

    /**
     * Method to add a row to data source
     */
    private void setDataSourceRow(int n, Boolean e, String s, String ns){
        // n is the row index, matching the option's position in auditStmtList.
        ds.setData (ENABLED     , n , e);
        ds.setData (SUCCESS     , n , s);
        ds.setData (NOT_SUCCESS , n , ns);
    }

    /**
     * Method to layout the Table for Enable Audit options
     */
    private SpreadTable createTable(){
        OneDDataSource cds = getColumnHeaderDataSource();
        OneDDataSource rds = getRowHeaderDataSource(auditStmtList.length);
        // The data source has one row per audit option.
        ds = new FGAAuditObjectTableDataSource(auditStmtList.length, true, true, conn, this);

        // now create the spread table
        SpreadTable table = new SpreadTable(ds, cds, rds);
        table.setRowHeaderVisible(true);

        // default column width
        table.setDefaultColumnWidth(100);

        // set Individual column width
        table.setColumnWidth (ENABLED             , 70);
        table.setColumnWidth (SUCCESS             , 140);
        table.setColumnWidth (NOT_SUCCESS         , 100);

        //now mess around with the grid
        table.setHorizontalSeparatorsVisible(true);
        table.setVerticalSeparatorsVisible(true);

        Grid grid = table.getGrid();
        grid.setDrawFocusCellHighlite(true);
        grid.setGridSelection(  new SingleRowSelection());

        //checkBox painter for the true/false column
        grid.setColumnPainter(ENABLED, CheckPainter.getPainter());

        //Set input handlers
        grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(ENABLED,  BooleanInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(SUCCESS, getChoiceHandler (SUCCESS));
        grid.setColumnCellInputHandler(NOT_SUCCESS , getChoiceHandler (NOT_SUCCESS ));
        grid.setDrawFocusCellHighlite(true);

        //setup a row header
        Header rowHeader = table.getRowHeader();
        rowHeader.setCanMoveItems(false);
        rowHeader.setCanResizeItems(false);

        table.getColumnHeader();

        return table;
    }


    private CellInputHandler getChoiceHandler(int column){
            ChoiceInputHandler cih = new ChoiceInputHandler ();
            cih.setItems (auditOptionList);
            return cih;
    }


    private EwtComponent createAuditOptionPanel(SpreadTable table){
        //add listeners to the table
        table.addCellSelectListener (_adapter);
        table.addColSelectListener (_adapter);
        table.addRowSelectListener (_adapter);
        table.addEditListener (_adapter);
        table.addFocusListener (_adapter);
        table.addScrollListener (_adapter);
        table.addResizeListener( _adapter );
        table.addMoveListener( _adapter );

        //setup scrollbox
        TableScrollBox scroll = new TableScrollBox(  (Component) table, 0, 0 );
        EwtComponent basePanel = new EwtComponent();
        basePanel.setLayout(new BorderLayout());
        basePanel.add("Center", scroll);
        basePanel.setBackground(UIManager.getColor("control"));
        return basePanel;
    }

    /**
     * Column header
     */
    private OneDDataSource getColumnHeaderDataSource (){
        String columnLabels[] = {"ENABLED", "SUCCESS", "NOT SUCCESS"};
        return new ArrayOneDDataSource (columnLabels);
    }

    /**
     * Get row header
     */
    private OneDDataSource getRowHeaderDataSource (  int howManyNamesOfObjects ){
            return new ArrayOneDDataSource(auditStmtList);
    }

    public void actionPerformed(ActionEvent event){
        if(event.getSource() == applyButton){
            applyAudit();
        }
        else if(event.getSource() == disableAllButton){
            disableAll();
        }
        else if(event.getSource() == resetButton){
            // Reset reloads from the database and discards unsaved grid edits.
            populateData();
        }
    }

    /**
     * Shuttle events
     */
    public void shuttleItemsMoved(ShuttleEvent event){
        // Moving or removing objects marks the page unsaved and sets the dialog state to CHANGED,
        // so closing prompts to save.
        shuttle_changed = true;
        require_save = true;
        conn.setDialogState("CHANGED");
    }

    public void shuttleItemsRemoved(ShuttleEvent event){
        shuttle_changed = true;
        require_save = true;
        conn.setDialogState("CHANGED");
    }

    public void shuttleItemsReordered(ShuttleEvent event){
    }
}
