/*
 * Provides a tabbed property page for editing one fine-grained audit policy. The General tab holds
 * an enable checkbox, a policy name field, a spreadsheet of audited objects with SELECT, INSERT,
 * UPDATE, DELETE and enable checkboxes, and a where-condition text area. The Users tab holds a
 * shuttle that picks the database users the policy applies to. populateData loads the policy
 * through DataAccessMethods and FGAUtil over the shared Conn into the table data source ds. Edits
 * raise the changed, enable and shuttle_changed flags, and applyAudit later turns those flags into
 * FGAUtil calls before reloading everything.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.AMPropertyPage;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.FGAUtil;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The page is its own listener for buttons, shuttle moves, grid and text-area clicks, and the
 * enable checkbox, and each handler tells the events apart by their source component.
 */
public class AuditPolicyPropertyPage extends AMPropertyPage implements ActionListener, ShuttleListener, MouseListener, ItemListener{
    String name;
    MyData md;
    /**
     * Baseline rows as last loaded from the database, one String array per audited object, indexed
     * by the CURR_ constants. Action cells count as checked only when they hold "YES". applyAudit
     * drops every object listed here before adding the table rows back.
     */
    String currentEnabled[][];
    String holdCurrentEnabled[][];
    /**
     * Users the policy applied to at the last load or successful apply; applyPolicyToUsers
     * compares the shuttle's target list against this array.
     */
    String appliedUsers[];

    AuditPolicyTableDataSource ds;
    Grid grid;

    /**
     * Row of ds whose condition is currently shown in currWhereCondition; -1 means no row, and
     * then the text area is never written back into ds.
     */
    int current_selected_row = -1;

    LWTextArea currWhereCondition;
    LWTextField current_schema;
    LWCheckbox policyEnableCK;
    LWTextField nameField;
    Shuttle userShuttle;


    /**
     * The bundle is static and shared by all instances, and the constructor sets its package again
     * each time a page is built.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    private PushButton resetButton;
    private PushButton dropPolicyButton;
    private PushButton applyButton;
    private PushButton addButton;
    private PushButton removeButton;

    EwtComponent base;
    protected TabPanel tabPanel;
    EwtComponent generalPanel;
    EwtComponent usersPanel;
    EwtComponent conditionPanel;
    GridBagConstraints gbc;

    private AuditPolicyTableAdapter _adapter;
    /**
     * Column indexes of ds and the SpreadTable. AUDIT_CONDITION is a zero-width hidden column that
     * holds the where-text edited through the text area.
     */
    private int OBJECT_SCHEMA = 0;
    private int OBJECT_NAME = 1;
    private int SELECT = 2;
    private int INSERT = 3;
    private int UPDATE = 4;
    private int DELETE = 5;
    private int ENABLE = 6;
    private int AUDIT_CONDITION = 7;

    /**
     * Column indexes into the rows of currentEnabled; each one has the same number as the matching
     * table column, so CURR_X and X are interchangeable.
     */
    private int CURR_OBJECT_SCHEMA = 0;
    private int CURR_OBJECT_NAME =1;
    private int CURR_SELECT =2;
    private int CURR_INSERT= 3;
    private int CURR_UPDATE= 4;
    private int CURR_DELETE= 5;
    private int CURR_ENABLE= 6;
    private int CURR_AUDIT_CONDITION= 7;


    protected FixedBorderPainter sharedTenPixel = new FixedBorderPainter(10, 10, 10, 10);
    private Conn conn;

    private String current_real_name = "";

    /**
     * require_save is raised by shuttle moves and setRequireSave and cleared by populateData.
     * changed marks pending table, checkbox or name edits. create means no policy exists yet, so
     * applyAudit must create it first. enable means the checkbox was toggled and enablePolicy must
     * run.
     */
    private boolean require_save = false;
    private boolean shuttle_changed = false;
    private boolean changed = false;
    private boolean create = false;
    private boolean enable = false;

    private String error_text = "";
    /**
     * Set by any failing step and checked between the stages of applyAudit, so one failure skips
     * every later stage.
     */
    boolean error_flag = false;
    int counter = 0;

    /**
     * Registers this page with conn before building anything, then onCreatePage builds the widgets
     * and loads the data, so the page is fully populated when the constructor returns.
     */
    public AuditPolicyPropertyPage(Conn conn, MyData md){
        this.conn = conn;
        this.md = md;
        this.conn.setPropertyPage(this);

        setLayout(new GridBagLayout());
        setBackground(new Color(122, 157, 145));

        setSize(500,500);

        // This must come before onCreatePage, because every label and tab title there is read from
        // the bundle.
        m_msgBundle.setPackage(m_sPackage);

        onCreatePage();

    }

    //----------------------------------------------------------------------

    /** create the pages of the tabbed panel
     * SIDE EFFECTS:
     * sets member variables gbc, tabPanel.
     */
    protected void onCreatePage(){

        // The policy name comes from md's schema name. If FGAUtil reports no such policy, name
        // becomes empty, and createNameFields then puts the page in create mode.
        name = md.getSchemaName();

        if(!FGAUtil.doesPolicyExist(name, conn))
            name = "";

        gbc = new GridBagConstraints();
        gbc.gridx=0;

        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 2;
        gbc.gridheight = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 40.0;

        tabPanel = new TabPanel();
        tabPanel.setOrientation(0);
        add(tabPanel, gbc);

        generalPanel = new EwtComponent();
        generalPanel.setLayout(new BorderLayout());
        tabPanel.addPage(m_msgBundle.getMessage("1068", false), generalPanel);

        conditionPanel = new EwtComponent();
        conditionPanel.setLayout(new GridLayout(2,1,0,0));

        // Build order matters. createNameFields makes policyEnableCK, createConditionPage makes ds
        // and grid, and createWhereConditionPage makes the two where fields; populateData, called
        // last, writes to all of them.
        createNameFields();

        createConditionPage();

        createWhereConditionPage();

        generalPanel.add(conditionPanel, BorderLayout.CENTER);

        createDialogButtons();

        createUserPanel();

        populateData();
    }

    private void createNameFields(){
        //Create a name label and text box
        EwtComponent nPanel = new EwtComponent();
        nPanel.setLayout(new GridLayout(1,2,0,0));
        nPanel.setBorderPainter(sharedTenPixel);
        generalPanel.add(nPanel, "North");

        EwtComponent leftPanel = new EwtComponent();
        leftPanel.setLayout(new GridLayout(1,3,0,0));
        nPanel.add(leftPanel);

        // The checkbox starts checked; populateData replaces that with the stored state whenever a
        // policy exists.
        policyEnableCK = new LWCheckbox(m_msgBundle.getMessage("1069",false), true);
        leftPanel.add(policyEnableCK);
        policyEnableCK.addItemListener(this);

        leftPanel.add(new LWLabel(m_msgBundle.getMessage("1070",false)));
        nameField = new LWTextField();

        // With an existing policy the name field is locked. Otherwise create and changed are both
        // set, so the first Apply creates a policy from the typed name.
        if(name != null && name != "")
            nameField.setEnabled(false);
        else{
            create = true;
            changed = true;
        }
        nameField.setText(name);

        leftPanel.add(nameField);

        // The Add and Remove buttons, which edit rows of the object table, sit at the east end of
        // the name row.
        nPanel.add(createGridButtonBar(), "East");
    }

    private ButtonBar createGridButtonBar(){
        EwtComponent dPanel = new EwtComponent();
        dPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        ButtonBar bb = new ButtonBar();

        addButton = new PushButton(m_msgBundle.getMessage("1071",false));
        addButton.addActionListener(this);

        bb.add(addButton);


        removeButton = new PushButton(m_msgBundle.getMessage("1072",false));
        removeButton.addActionListener(this);
        bb.add(removeButton);

        return bb;
    }

    private void createUserPanel(){
        //create the Users Panel;

        usersPanel = new EwtComponent();
        usersPanel.setLayout(new BorderLayout());

        tabPanel.addPage(m_msgBundle.getMessage("1073",false), usersPanel);

        createUserShuttle();



    }
    private void createUserShuttle(){
//        get list of users

        userShuttle = new Shuttle();

        // Users currently attached to the policy. They fill the target list below and become the
        // baseline for the user diff at apply time.
        appliedUsers = DataAccessMethods.getAuditedUserForPolicy(conn, name);

        // The source list holds every user that getUsernameList does not exclude, so no user
        // appears on both sides at start.
        String[] usernameList1= getUsernameList(appliedUsers);



        LWList fList = new LWList(usernameList1.length, true);

        for(int i = 0; i < usernameList1.length; i++){
            fList.add(usernameList1[i]);
        }
        ListPicker fromPicker = new ListPicker(fList);
        // The source list is kept sorted. The target list keeps insertion order, and reordering is
        // switched off below, which is why shuttleItemsReordered has nothing to do.
        fromPicker.setSortItems(true);
        userShuttle.setFromPicker(fromPicker);
        userShuttle.addShuttleListener(this);


        LWLabel fl = new LWLabel(m_msgBundle.getMessage("1057",false));


        userShuttle.setFromHeader(fl);

        LWList tList = new LWList(usernameList1.length, true);


        for(int i = 0; i < appliedUsers.length; i++){
            tList.add(appliedUsers[i]);
        }

        ListPicker toPicker = new ListPicker(tList);
        toPicker.setSortItems(false);
        userShuttle.setToPicker(toPicker);

        LWLabel tl = new LWLabel(m_msgBundle.getMessage("1058",false));
        userShuttle.setToHeader(tl);

        userShuttle.setReorderingAllowed(false);
        userShuttle.setHorizontalLayout(false);

        usersPanel.add(userShuttle);
    }

    /**
     * createTable assigns ds and grid, so this must run before anything reads them. The table
     * panel fills the top half of conditionPanel's two-row grid.
     */
    public void createConditionPage(){
        SpreadTable tt = createTable();
        EwtComponent cPanel = createAuditOptionPanel(tt);
        cPanel.setBorderPainter(sharedTenPixel);
        conditionPanel.add(cPanel);
    }

    /**
     * Builds the lower half of the General tab: a read-only field showing "schema.object" for the
     * selected row, above a word-wrapping text area that edits that row's audit condition.
     */
    public void createWhereConditionPage(){
        EwtComponent whereConditionPanel = new EwtComponent();
        whereConditionPanel.setLayout(new BorderLayout());
        whereConditionPanel.setBorderPainter(sharedTenPixel);

        LWContainer group = new LWContainer();
        group.setBorderPainter(getLookAndFeel().createGroupBoxPainter(m_msgBundle.getMessage("1074",false)));

        currWhereCondition = new LWTextArea();
        // Clicks in the text area go through mouseClicked, the same handler the grid uses, so the
        // condition text is saved into ds and the fields are refreshed.
        currWhereCondition.addMouseListener(this);
        currWhereCondition.setTextWrapper(WordWrapper.getTextWrapper());
        ScrollBox textscroller = new ScrollBox(currWhereCondition, 0, 0);

        group.add(textscroller);

        EwtComponent wherePanel = new EwtComponent();
        wherePanel.setLayout(new BorderLayout());

        wherePanel.add(new LWLabel(m_msgBundle.getMessage("1074",false)), BorderLayout.WEST);

        current_schema = new LWTextField();
        current_schema.setFocusable(false);
        current_schema.setEditable(false);
        wherePanel.add(current_schema, BorderLayout.CENTER);

        whereConditionPanel.add(wherePanel, BorderLayout.NORTH);

        whereConditionPanel.add(textscroller, BorderLayout.CENTER);

        conditionPanel.add(whereConditionPanel);



    }

    /**
     * Creates buttons.
     * SIDE EFFECTS: Creates buttons and event handlers of the dialog.
     */

    private void createDialogButtons(){
        // Puts the Drop, Apply and Reset bar into the page's own GridBagLayout, below the tab
        // panel and anchored southeast; gbc is replaced here rather than reused from onCreatePage.
        EwtComponent dPanel = new EwtComponent();
        dPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        ButtonBar bb = new ButtonBar();

        dropPolicyButton = new PushButton(m_msgBundle.getMessage("1078", false));
        dropPolicyButton.addActionListener(this);
        bb.add(dropPolicyButton);


        applyButton = new PushButton(m_msgBundle.getMessage("1085", false));
        applyButton.addActionListener(this);
        bb.add(applyButton);

        resetButton = new PushButton(m_msgBundle.getMessage("1086", false));
        resetButton.addActionListener(this);
        bb.add(resetButton);

        dPanel.add(bb);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        add(dPanel, gbc);
    }

    /**
     * Reloads the page from the database and discards unsaved table edits. It clears ds, writes
     * the policy's objects into rows 0 to n-1 in stored order, shows row 0 in the where fields,
     * and clears require_save and changed. It runs at startup, on Reset, after a successful apply
     * and from yesDisableAll.
     */
    private void populateData(){
        //get currently enabled from dbase

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        ds.setQueryingData(true);

        error_flag = false;


        clearData();
        current_selected_row = -1;

        // An empty name means create mode. Nothing is loaded and currentEnabled becomes empty, so
        // the drop loop in applyAudit has nothing to drop.
        if(name.equals("")){
            currentEnabled = new String[0][0];
        }
        else{
            currentEnabled = DataAccessMethods.getAuditedObjectForPolicy(conn, name);
            policyEnableCK.setState(FGAUtil.getPolicyEnable(name, conn));

            // Each action cell goes through translateAction, so only the exact string "YES"
            // becomes a checked box.
            for(int i = 0; i < currentEnabled.length; i++){
                setDataSourceRow(i,
                                 currentEnabled[i][CURR_OBJECT_SCHEMA], //schema name
                                 currentEnabled[i][CURR_OBJECT_NAME],  //object name
                                 currentEnabled[i][CURR_AUDIT_CONDITION], //audit condition
                                 translateAction(currentEnabled[i][CURR_SELECT]), //select
                                 translateAction(currentEnabled[i][CURR_INSERT]),        //insert
                                 translateAction(currentEnabled[i][CURR_UPDATE]),        //update
                                 translateAction(currentEnabled[i][CURR_DELETE]),        //delete
                                 translateAction(currentEnabled[i][CURR_ENABLE])         //enable
                                 );
            }



            // The where fields always show row 0. current_selected_row becomes 0 only when at
            // least one object was loaded, so an empty load never writes the text area back.
            current_schema.setText((String)ds.getData(CURR_OBJECT_SCHEMA, 0) + "." + (String)ds.getData(CURR_OBJECT_NAME, 0));
            currWhereCondition.setText((String)ds.getData(CURR_AUDIT_CONDITION, 0));
            if(currentEnabled.length > 0)
                current_selected_row = 0;
        }

        ds.setQueryingData(false);

        // The flags are cleared after the load so that the writes made during loading do not count
        // as pending edits.
        require_save = false;
        changed = false;

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

    }

    /**
     * The comparison is exact and case-sensitive. For example, "YES" gives TRUE, while "NO" or
     * "yes" gives FALSE; a null action throws NullPointerException.
     */
    private Boolean translateAction(String action){
        if(action.equals("YES"))
            return(Boolean.TRUE);
        else
            return(Boolean.FALSE);
    }

    private void renewCurrentEnabled(String username){
        currentEnabled = DataAccessMethods.getAuditedStatementsOrPrivsDetailForUser(conn, username);
    }

    private void renewUsername(String real_name){
        name = real_name;
    }





    /**
     * Lets outside code mark edits as pending or clear them; applyAudit validates and rewrites
     * objects only while changed is true.
     */
    public void setChangeFlag(boolean x){
        changed = x;
    }



    private String[] getOtherUserList(){
        String usernames[] = ((ListPicker)userShuttle.getToPicker()).getList().getItems();
        return(usernames);
    }


    /**
     * Linear, case-sensitive match; an empty array gives false.
     */
    private boolean isInList(String arr[], String str){
        for(int i = 0; i < arr.length; i++)
            if(arr[i].equals(str))
                return(true);
        return(false);
    }

    /**
     * Builds the shuttle's source list from getUsersList. It starts at index 1, skips "SYS" and
     * skips every name in otherlist. The result is sized usernames.length - otherlist.length - 1;
     * for example, 10 names and 3 applied users give 6 slots, which the loop fills in order.
     */
    private String[] getUsernameList(String otherlist[]){

        String usernames[] = DataAccessMethods.getUsersList(conn);

        String newList[] = new String[usernames.length - otherlist.length - 1];

        int counter = 0;

        for(int i = 1; i < usernames.length; i++){
            if(!usernames[i].equals("SYS") && !isInList(otherlist, usernames[i]))
                newList[counter++] = usernames[i];
        }
        return(newList);
    }

    private void clearData(){
        ds.ClearAllData();
    }

    public void setRequireSave(boolean x){
        require_save = x;
    }

    public boolean getRequireSave(){
        return(require_save);
    }

    /**
     * True when the owner and object name both match one baseline row exactly; rowIsNew is built
     * on this check.
     */
    private boolean isInCurrentEnabled(String object_owner, String object_name){
        for(int i = 0; i < currentEnabled.length; i++){
            if(currentEnabled[i][CURR_OBJECT_SCHEMA].equals(object_owner))
            {
                if(currentEnabled[i][CURR_OBJECT_NAME].equals(object_name))
                    return(true);
            }
        }
        return(false);
    }

    /**
     * True for a table row added since the last load, meaning its schema and object pair is not in
     * currentEnabled.
     */
    private boolean rowIsNew(int row){
        if(isInCurrentEnabled((String)ds.getData(OBJECT_SCHEMA, row), (String)ds.getData(OBJECT_NAME, row)))
            return(false);
        return(true);
    }

    /**
     * Joins the two checks with no separator. An empty result means the row is valid; a row with
     * no actions and an empty condition returns both messages back to back.
     */
    private String validateRow(int row){
        String error = "";

        error = validateOptionCheck(row);

        error = error + validateWhereClause(row);

        return(error);
    }

    /**
     * An empty condition is rejected, so every audited object must carry a where-condition. The
     * message ends with "schema.object" to point at the offending row.
     */
    private String validateWhereClause(int row){
        String whereStr = (String)ds.getData(AUDIT_CONDITION, row);

        if(whereStr.equals(""))
            return(m_msgBundle.getMessage("1076", false) + ds.getData(OBJECT_SCHEMA, row) + "." + ds.getData(OBJECT_NAME, row));

        return("");
    }

    /**
     * Returns "" when at least one of the four statement columns is not Boolean.FALSE; the ENABLE
     * column is not considered. The test compares references against the Boolean.FALSE constant,
     * which is the value translateAction, showLOV and removeDataRow write.
     */
    private String validateOptionCheck(int row){
        Boolean select_option = (Boolean)ds.getData(SELECT, row);
        Boolean insert_option = (Boolean)ds.getData(INSERT, row);
        Boolean update_option = (Boolean)ds.getData(UPDATE,row);
        Boolean delete_option = (Boolean)ds.getData(DELETE,row);

        Boolean falseValue = Boolean.FALSE;

        if(!((insert_option == falseValue) &&
        (update_option == falseValue) &&
        (select_option == falseValue) &&
        (delete_option == falseValue)))
            return("");

        return(m_msgBundle.getMessage("1077", false) + ds.getData(OBJECT_SCHEMA, row) + "." + ds.getData(OBJECT_NAME, row));
    }

    /**
     * Same match as isInCurrentEnabled, but it returns the baseline index, or -1 when the pair is
     * absent.
     */
    private int getRowInCurrentEnabled(String object_owner, String object_name){
        for(int i = 0; i < currentEnabled.length; i++){
            if(currentEnabled[i][CURR_OBJECT_SCHEMA].equals(object_owner))
            {
                if(currentEnabled[i][CURR_OBJECT_NAME].equals(object_name))
                    return(i);
            }
        }
        return(-1);
    }

    private boolean rowHasChanged(int row){
        int rowid = getRowInCurrentEnabled((String)ds.getData(OBJECT_SCHEMA, row), (String)ds.getData(OBJECT_NAME, row));
        if(rowid > -1){

            if(!((String)ds.getData(SELECT, row)).equals(currentEnabled[rowid][CURR_SELECT]))
                return(true);
            else if(!((String)ds.getData(INSERT, row)).equals(currentEnabled[rowid][CURR_INSERT]))
                return(true);
            else if(!((String)ds.getData(UPDATE, row)).equals(currentEnabled[rowid][CURR_UPDATE]))
                return(true);
            else if(!((String)ds.getData(DELETE, row)).equals(currentEnabled[rowid][CURR_DELETE]))
                return(true);
            else
                return(false);
        }
        return(false);
    }

    /**
     * Adds a comma only after the first item. For example, ("", "SELECT") gives "SELECT" and
     * ("SELECT", "UPDATE") gives "SELECT,UPDATE".
     */
    private String checkNConcat(String str, String str2){
        if(str.length() > 0)
            return(str + "," + str2);
        else
            return(str + "" + str2);
    }

    private void checkAndRunAudit(int row){
    }

    /**
     * Uses the typed name. An empty name returns message 1079 without touching the database. On
     * success, name takes the typed value and create is cleared, so every later FGAUtil call in
     * this apply and in later applies targets the new policy.
     */
    private String createPolicy(){
        String real_name = nameField.getText();
        String errorMsg = "";

        if(real_name.equals("")){
            return(m_msgBundle.getMessage("1079", false));
        }else{

            errorMsg = FGAUtil.createPolicy(real_name, conn);

            if(!errorMsg.equals("")){
                error_flag = true;
                return(errorMsg);
            }

            name = real_name;
            create = false;
        }
        return("");
    }

    /**
     * Sends the checkbox state for the typed name. On success the enable flag is cleared, so the
     * state is sent again only after another toggle.
     */
    private String enablePolicy(boolean enable){
        String real_name = nameField.getText();
        String errorMsg = "";


        if(real_name.equals("")){
            return(m_msgBundle.getMessage("1079", false));
        }else{

            errorMsg = FGAUtil.enablePolicy(real_name, enable, conn);

            if(!errorMsg.equals("")){
                error_flag = true;
                return(errorMsg);
            }

            this.enable = false;
        }
        return("");
    }

    /**
     * Runs the apply in stages: create the policy if needed, validate every row, send the enable
     * state, drop every baseline object, add every table row, then sync users. Each stage checks
     * error_flag, so the first failure ends the run. finalStr becomes 1 when something was
     * written; that shows the success message and reloads the page. If nothing was written and
     * nothing failed, message 1085 is shown instead.
     */
    public void applyAudit(){

        String errorStr = "";

        String errString = "";
        String okString = "";

        boolean ok = true;

        int finalStr = 0;

        error_text = "";
        error_flag = false;

        // Creation must come first, because every later FGAUtil call uses name, and createPolicy
        // is what sets it.
        if(create){
            errString = createPolicy();
            if(!errString.equals("")){
                AlertUtil.msgBox(errString);
                error_flag = true;
            } else{
                finalStr = 1;
            }
        }


        // All real rows are validated before any write. One bad row stops the whole apply, and the
        // messages for all bad rows appear together in one box.
        if(changed && !error_flag){
            for(int i = 0; i < ds.getRealRowCount(); i ++){
                errString += validateRow(i);
            }
            if(!errString.equals("")){
                AlertUtil.msgBox(errString);
                ok = false;
                error_flag = true;
            } else{
                ok = true;
            }
        }

        if(changed && ok){

            // Runs only when the checkbox was toggled. Because createPolicy clears create, a
            // policy created moments earlier also gets its enable state sent here.
            if(!error_flag && !create && enable){
                errString = enablePolicy(policyEnableCK.getState());
                if(!errString.equals("")){
                    AlertUtil.msgBox(errString);
                    error_flag = true;
                }
            }




            // Objects are replaced wholesale: each object from the last load is dropped here and
            // every current row is added back below. Edited, removed and new rows therefore all
            // follow the same path. The loop stops at the first failed drop.
            if(!error_flag){
                for(int i = 0; i < currentEnabled.length; i++){
                    errString = FGAUtil.dropPolicyObject(name,
                                                         currentEnabled[i][CURR_OBJECT_SCHEMA],
                                                         currentEnabled[i][CURR_OBJECT_NAME], conn);

                    if(!errString.equals("")){
                        AlertUtil.msgBox(errString);
                        error_flag = true;
                        break;
                    }
                }
            }


            if(!error_flag){

                // Each real row becomes one addPolicyObject call through runAuditCommand; the loop
                // stops at the first failure.
                for(int i = 0; i < ds.getRealRowCount(); i ++){
                    errString = runAuditCommand(i);
                    if(!errString.equals("")){
                        AlertUtil.msgBox(errString);
                        error_flag = true;
                        break;
                    }
                }
            }
            if(!error_flag)
                finalStr = 1;
        }

        // The user sync runs even when changed is false, as long as the shuttle moved.
        // appliedUsers becomes the new baseline only when the sync succeeds.
        if(!error_flag && shuttle_changed){
                applyPolicyToUsers();
                if(!error_flag){
                    shuttle_changed = false;
                    appliedUsers = getSelectedUserList();
                    finalStr = 1;
                }
        }

        // A successful apply reloads from the database, so the table and currentEnabled reflect
        // what was stored. The where fields are then refreshed for the grid's focused row.
        if(finalStr == 1){
            AlertUtil.msgBox(m_msgBundle.getMessage("1080", false) + name);
            populateData();
            updateWhereFields();
        }
        else if(!error_flag)
        {
            AlertUtil.msgBox(m_msgBundle.getMessage("1085", false));
        }
    }

    /**
     * Makes the database match the shuttle by diffing against appliedUsers. With applied {A,B} and
     * selected {B,C}, A is dropped and C is added. A failed drop breaks only the first loop, so
     * the add pass still runs; a failed add returns at once. Either failure sets error_flag.
     */
    private void applyPolicyToUsers(){
        String selectedUsers[] = getSelectedUserList();
        String errString = "";

        for(int i = 0; i < appliedUsers.length; i++){
            if(!isInList(selectedUsers, appliedUsers[i])){
                errString = FGAUtil.dropPolicyUser(name, appliedUsers[i], conn);
                if(errString.length() > 0){
                    AlertUtil.msgBox(m_msgBundle.getMessage("1082", false) + errString);
                    error_flag = true;
                    break;
                }
            }
        }

        for(int i = 0; i < selectedUsers.length; i++){
            if(!isInList(appliedUsers, selectedUsers[i])){
                errString = FGAUtil.addPolicyUser(name, selectedUsers[i], conn);
                if(errString.length() > 0){
                    AlertUtil.msgBox(m_msgBundle.getMessage("1083", false) + errString);
                    error_flag = true;
                    return;
                }
            }
        }
    }

    /**
     * The current contents of the shuttle's target list.
     */
    private String[] getSelectedUserList(){
        String selectedUsers[] =((ListPicker)userShuttle.getToPicker()).getList().getItems();
        return(selectedUsers);
    }

    /**
     * Removes one table row's object from the policy and sets error_flag when FGAUtil reports an
     * error.
     */
    private String runNoAuditCommand(int row){

        String error = "";

        String schema = (String)ds.getData(OBJECT_SCHEMA, row);
        String objectName = (String)ds.getData(OBJECT_NAME, row);

        error = FGAUtil.dropPolicyObject(name, schema, objectName, conn);

        if(error.length() > 0){
            error_flag = true;
            return(error);
        }
        return("");
    }

    /**
     * Builds the statement list in SELECT, INSERT, UPDATE, DELETE order. For example, SELECT and
     * DELETE checked give "SELECT,DELETE". That list, the row's condition text and its enable flag
     * go to addPolicyObject. A null in any of the five Boolean cells throws NullPointerException.
     */
    private String runAuditCommand(int row){
        String error = "";

        String schema = (String)ds.getData(OBJECT_SCHEMA, row);
        String objectName = (String)ds.getData(OBJECT_NAME, row);
        String oracle_condition = (String)ds.getData(AUDIT_CONDITION, row);
        String audit_condition = "";

        Boolean select_option = (Boolean)ds.getData(SELECT, row);
        Boolean insert_option = (Boolean)ds.getData(INSERT, row);
        Boolean update_option = (Boolean)ds.getData(UPDATE,row);
        Boolean delete_option = (Boolean)ds.getData(DELETE,row);
        Boolean enable_option = (Boolean)ds.getData(ENABLE,row);

        Boolean trueValue = Boolean.TRUE;

        if(select_option.equals(trueValue))
            audit_condition = checkNConcat(audit_condition, "SELECT");
        if(insert_option.equals(trueValue))
            audit_condition = checkNConcat(audit_condition, "INSERT");
        if(update_option.equals(trueValue))
            audit_condition = checkNConcat(audit_condition, "UPDATE");
        if(delete_option.equals(trueValue))
            audit_condition = checkNConcat(audit_condition, "DELETE");

        error = FGAUtil.addPolicyObject(name, schema, objectName, audit_condition, oracle_condition, enable_option, conn);

        if(error.length() > 0){
            error_flag = true;
            return(error);
        }
        return("");
    }

    /**
     * Joins all messages into one and shows a single box prefixed with message 1084. error_flag is
     * set only when the joined text is non-empty, so all-empty input does nothing.
     */
    private void parseError(String[] errStr){
        String errStr2 = "";
        for(int i = 0; i < errStr.length; i++)
            errStr2 = errStr2 + errStr[i];
        if(errStr2.length() > 0){
            AlertUtil.msgBox(m_msgBundle.getMessage("1084", false) + errStr2);
            error_flag = true;
        }
    }

    /**
     * Wraps a single message so it goes through the array version above.
     */
    private void parseError(String errStr){
        String errStr2[] = new String[1];
        errStr2[0] = errStr;
        parseError(errStr2);
    }




    /**
     * Asks for confirmation only when the last load found objects; Y_N returning 1 counts as yes.
     * Otherwise message 1088 is shown.
     */
    private void disableAll(){
        if(currentEnabled.length > 0){
            if (AlertUtil.Y_N(m_msgBundle.getMessage("1087", false)) == 1)
                yesDisableAll();
        }else
            AlertUtil.msgBox(m_msgBundle.getMessage("1088", false));
    }

    /**
     * Does nothing when no policy is loaded. After confirmation it drops the whole policy. On
     * success it returns the page to create mode: the table, condition and name are cleared, the
     * name field is unlocked, and currentEnabled is emptied.
     */
    private void dropPolicy(){
        String err = "";

        if(!this.name.equals(""))
            if (AlertUtil.Y_N(m_msgBundle.getMessage("1089", false) + name + "?") == 1){
                err = FGAUtil.dropPolicy(name, conn);
                if(err.length() == 0){
                    ds.ClearAllData();
                    currWhereCondition.setText("");
                    nameField.setText("");
                    nameField.setEnabled(true);
                    name = "";
                    create = true;
                    changed = true;
                    currentEnabled = new String[0][0];
                } else
                    AlertUtil.msgBox(m_msgBundle.getMessage("1089", false) + err);
            }
    }

    /**
     * Removes the grid's focused row from the table only. The database is updated at Apply, which
     * drops every baseline object and re-adds just the rows that remain.
     */
    private void disableRow(){
        removeDataRow(grid.getFocusCell().row);
    }



    /**
     * Turns off the ask state on conn and clears the table. Unless parseError flagged an error, it
     * then shows message 1091 and reloads from the database.
     */
    private void yesDisableAll(){
        String errMsg = "";
        int opt = 88;
        String userName = name;
        error_flag = false;

        if(name.equals("ALL")){
            errMsg = "";
        }


        conn.setAskState(false);


        clearData();

        for (int i = 0; i < currentEnabled.length; i++)
            parseError(errMsg);
        if(!error_flag){
            changed = true;
            AlertUtil.msgBox(m_msgBundle.getMessage("1091", false));
            populateData();
        }
    }

    private void yesDisableRow(int rowid){

        removeDataRow(rowid);
    }

    /**
     * Writes into the first row whose schema cell is empty or null; when the scan finds none, row
     * stays 0.
     */
    private void addDataRow(String owner, String report, String oracle_condition, Boolean select, Boolean insert, Boolean update, Boolean delete,Boolean enable){

        int row = 0;

        for(int i = 0; i < ds.getRowCount(); i++){

            if("".equals(ds.getData(0, i)) || ds.getData(0, i) == null)
            {
                row = i;
                break;
            }
        }


        setDataSourceRow(row, owner, report, oracle_condition, select, insert, update, delete, enable);

    }

    /**
     * Shifts every real row below rowid up by one, then blanks the last real row. For example,
     * with 4 real rows and rowid 1, rows 2 and 3 move to 1 and 2, and row 3 is cleared.
     */
    private void removeDataRow(int rowid){

        for(int i = rowid+1; i < ds.getRealRowCount(); i++)
            setDataSourceRow(i-1,
                             (String)ds.getData(OBJECT_SCHEMA, i),
                             (String)ds.getData(OBJECT_NAME, i),
                             (String)ds.getData(AUDIT_CONDITION, i),
                             (Boolean)ds.getData(SELECT, i),
                             (Boolean)ds.getData(INSERT, i),
                             (Boolean)ds.getData(UPDATE, i),
                             (Boolean)ds.getData(DELETE, i),
                             (Boolean)ds.getData(ENABLE, i));

        setDataSourceRow(ds.getRealRowCount()-1,
                         "",
                         "",
                         "",
                         Boolean.FALSE,
                         Boolean.FALSE,
                         Boolean.FALSE,
                         Boolean.FALSE,
                         Boolean.FALSE);

    }

    /**
     * Writes all eight columns of one row. The parameter order differs from the column order, with
     * the condition third, so callers pass the condition before the five action flags.
     */
    private void setDataSourceRow(int rowid, String owner, String report, String oracle_conditon, Boolean select, Boolean insert, Boolean update, Boolean delete,Boolean enable){
         ds.setData(OBJECT_SCHEMA, rowid, owner); //schema name
         ds.setData(OBJECT_NAME, rowid, report);  //object name
         ds.setData(AUDIT_CONDITION, rowid, oracle_conditon); //audit condition
         ds.setData(SELECT, rowid, select); //select
         ds.setData(INSERT, rowid, insert);        //insert
         ds.setData(UPDATE, rowid, update);        //update
         ds.setData(DELETE, rowid, delete);        //delete
         ds.setData(ENABLE, rowid, enable);

    }

    public boolean getChangeState(){
        return(changed);
    }

    /**
     * Creates ds, bound to conn and this page, along with the SpreadTable and its grid. The
     * schema, object and condition columns take NullInputHandler, so they cannot be typed into.
     * The five Boolean columns paint and toggle as checkboxes.
     */
    private SpreadTable createTable(){
        OneDDataSource columnHeaders =  getColumnHeaderDataSource();
        OneDDataSource rowHeaders = null;

        ds = new AuditPolicyTableDataSource(true, true, conn, this);


         SpreadTable lclTempJtable = new SpreadTable(ds, columnHeaders, rowHeaders);

         lclTempJtable.setDefaultColumnWidth(35);
         lclTempJtable.setColumnWidth(OBJECT_SCHEMA, 150);
         lclTempJtable.setColumnWidth(OBJECT_NAME, 150);
         lclTempJtable.setColumnWidth(ENABLE, 55);
         // The condition column is zero width, so conditions are seen and edited only through the
         // text area below the table.
         lclTempJtable.setColumnWidth(AUDIT_CONDITION, 0);


         lclTempJtable.setHorizontalSeparatorsVisible(true);
         lclTempJtable.setVerticalSeparatorsVisible(true);

         grid = lclTempJtable.getGrid();

         grid.setDrawFocusCellHighlite(true);
         grid.setGridSelection(new SingleRowSelection());

        grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());

        grid.setColumnCellInputHandler(OBJECT_SCHEMA, NullInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(OBJECT_NAME, NullInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(AUDIT_CONDITION, NullInputHandler.getCellInputHandler());

        grid.setColumnPainter(SELECT, CheckPainter.getPainter());
        grid.setColumnCellInputHandler(SELECT, BooleanInputHandler.getCellInputHandler());

        grid.setColumnPainter(INSERT, CheckPainter.getPainter());
        grid.setColumnCellInputHandler(INSERT, BooleanInputHandler.getCellInputHandler());

        grid.setColumnPainter(UPDATE, CheckPainter.getPainter());
        grid.setColumnCellInputHandler(UPDATE, BooleanInputHandler.getCellInputHandler());

        grid.setColumnPainter(DELETE, CheckPainter.getPainter());
        grid.setColumnCellInputHandler(DELETE, BooleanInputHandler.getCellInputHandler());

        grid.setColumnPainter(ENABLE, CheckPainter.getPainter());
        grid.setColumnCellInputHandler(ENABLE, BooleanInputHandler.getCellInputHandler());

        grid.setDrawFocusCellHighlite(true);

        // Clicks on the grid reach mouseClicked, which saves the text-area condition into the
        // previously selected row and shows the clicked row's condition.
        grid.addMouseListener(this);

        grid.setGridSelection(new SingleRowSelection());



         return(lclTempJtable);
    }

    private EwtComponent createAuditOptionPanel(SpreadTable jtable){
        EwtComponent auditOptionPanel = new EwtComponent();

        jtable.addCellSelectListener(_adapter);
        jtable.addColSelectListener(_adapter);

        jtable.addRowSelectListener(_adapter);
        jtable.addEditListener(_adapter);
        jtable.addFocusListener(_adapter);
        jtable.addScrollListener(_adapter);
        jtable.addResizeListener(_adapter);
        jtable.addMoveListener(_adapter);


        // Puts the table in a scroll box that fills the center of the panel.
        TableScrollBox tableScroller = new TableScrollBox((Component)jtable, 0, 0);
        auditOptionPanel.setLayout(new BorderLayout());
        auditOptionPanel.add("Center", tableScroller);
        auditOptionPanel.setBackground(UIManager.getColor("control"));

        return(auditOptionPanel);
    }

    private OneDDataSource getColumnHeaderDataSource(){
         // One header for each column index above; the last, empty header belongs to the hidden
         // condition column.
         String columnNames[] = {"OBJECT_SCHEMA", "OBJECT_NAME", "SEL", "INS", "UPD", "DEL", "ENABLE", ""};
         return(new ArrayOneDDataSource(columnNames));
    }

    /**
     * Only the enable checkbox is handled. Toggling it marks both the enable state and the page as
     * changed, so the next Apply sends the new state.
     */
    public void itemStateChanged(ItemEvent event) {
        if(event.getSource() == this.policyEnableCK){
            enable = true;
            changed = true;
        }
    }

    /**
     * For Apply, the text area's condition is first copied into the selected row, so an edit not
     * yet saved by a click is still validated and stored. Apply is tested by a separate if, and
     * the remaining buttons by the else-if chain.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == this.applyButton){
            if(current_selected_row > -1)
                ds.setData(AUDIT_CONDITION, current_selected_row, currWhereCondition.getText());
            applyAudit();
        }
        if(e.getSource() == this.dropPolicyButton)
            dropPolicy();
        else if(e.getSource() == this.resetButton)
            populateData();
        else if(e.getSource() == this.addButton)
            showLOV();
        else if(e.getSource() == this.removeButton)
            disableRow();
    }

    /**
     * Opens the object picker and reads its selection once setVisible returns. Each picked
     * "schema.object" that is not already in the table becomes a new row with SELECT and enable
     * checked and an empty condition. Validation therefore demands a condition before such a row
     * can be applied.
     */
    private void showLOV(){
        current_selected_row = ds.getRealRowCount();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        AuditPolicyAuditOptionLOVDialog lov =  new AuditPolicyAuditOptionLOVDialog(conn);

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

        lov.setVisible(true);

        LWList lst = lov.getSelectedList();


        for(int i = 0; i < lst.getItemCount(); i++){
            String currstr = lst.getItem(i);
            // The split is at the first dot. For example, "HR.EMP" gives HR and EMP, and "A.B.C"
            // gives A and "B.C". An item with no dot makes indexOf return -1, and substring then
            // throws.
            int index = currstr.indexOf(".");
            String schema = currstr.substring(0, index).trim();
            String objectname = currstr.substring(index+1).trim();

            if(ds.isInDataSource(schema, objectname))
                AlertUtil.msgBox(schema + "." + objectname + m_msgBundle.getMessage("1091", false));
            else
                addDataRow(schema, objectname, "", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
        }
        updateWhereFields();


    }

    /**
     * Any move marks the users as pending for the next Apply and reports the dialog as changed to
     * conn.
     */
    public void shuttleItemsMoved(ShuttleEvent shuttleevent) {
            shuttle_changed = true;
            require_save = true;
            conn.setDialogState("CHANGED");
    }

    public void shuttleItemsRemoved(ShuttleEvent shuttleevent) {
            shuttle_changed = true;
            require_save = true;
            conn.setDialogState("CHANGED");
    }

    public void shuttleItemsReordered(ShuttleEvent shuttleevent) {


    }

    /**
     * The grid's focus cell decides which row the where fields show and edit, and that row becomes
     * current_selected_row.
     */
    private void updateWhereFields(){
        int row = grid.getFocusCell().row;
        current_schema.setText(ds.getData(OBJECT_SCHEMA, row) + "." + ds.getData(OBJECT_NAME, row));
        currWhereCondition.setText((String)ds.getData(AUDIT_CONDITION, row));
        current_selected_row = row;
    }

    /**
     * Saves the text area into the previously selected row first, then switches to the focused
     * row. CURR_AUDIT_CONDITION has the same value as AUDIT_CONDITION, so the write lands in the
     * hidden condition column.
     */
    public void mouseClicked(MouseEvent mouseevent) {
        if (current_selected_row > -1)
            ds.setData(CURR_AUDIT_CONDITION, current_selected_row, currWhereCondition.getText());
        updateWhereFields();
    }

    private void checkForTriggerEvent(MouseEvent mouseevent) {}

    /**
     * Only clicks matter to this page; the other MouseListener callbacks are left empty.
     */
    public void mouseEntered(MouseEvent mouseevent) {}

    public void mouseExited(MouseEvent mouseevent) {}

    public void mousePressed(MouseEvent mouseevent) {}

    public void mouseReleased(MouseEvent mouseevent) {}

    public void mousePressed(MouseEvent mouseevent,
                             Header header, int i)
    {}
}
