/*
 * Builds and drives a tabbed audit page for one database user or for the pseudo-name "ALL". It
 * holds a grid of audited statement or privilege options with success and failure modes, a shuttle
 * of other users who receive the same grid, a fine-grained policy shuttle and four SQL-capture
 * checkboxes. populateData loads the user's current settings into the grid data source and keeps
 * them in currentEnabled as a snapshot. UI events only set change flags; Apply compares the grid
 * with each target user's snapshot, issues noaudit and audit commands through DataAccessMethods,
 * then updates policies and SQL capture and reloads. The name field is shared state that Apply
 * temporarily points at each target user in turn.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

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
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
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
import oracle.sysman.vt.audmgr.common.FGAUtil;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.SQLCaptureUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Registers itself as the listener for its buttons, checkboxes and both shuttles, so each handler
 * tells its sources apart by comparing references with the fields below.
 */
public class AuditUserPropertyPage extends AMPropertyPage implements ActionListener, ItemListener, ShuttleListener
{

    String name;
    MyData md;
    /**
     * Snapshot of the target user's audited options as rows of option, success mode and failure
     * mode, indexed by the CURR_ constants; populateData and renewCurrentEnabled refresh it, and
     * it is compared with the grid to find new and changed rows.
     */
    String[][] currentEnabled;
    String[][] holdCurrentEnabled;
    AuditUserTableDataSource ds;
    Grid grid;
    Shuttle userShuttle;
    Shuttle policyShuttle;
    LWCheckbox insertChoice;
    LWCheckbox selectChoice;
    LWCheckbox updateChoice;
    LWCheckbox deleteChoice;

    String[] auditTypeList = {"SUCCESS", "FAILURE"};
    /**
     * Choices offered in the SUCCESS and FAILURE cells; "NOT SET" means no audit command is issued
     * for that outcome.
     */
    String[] auditOptionList = {"BY ACCESS", "BY SESSION", "NOT SET"};
    /**
     * Policies the user is attached to, as last read from the database; applyUserToPolicy compares
     * the policy shuttle's right-hand list with it.
     */
    String[] appliedPolicy;

    private PushButton resetButton;
    private PushButton disableAllButton;
    private PushButton deleteRowButton;
    private PushButton applyButton;
    private PushButton addAuditOption;
    private PushButton flashLightButton;
    EwtComponent base;
    protected TabPanel tabPanel;

    EwtComponent generalPanel;

    EwtComponent usersPanel;

    EwtComponent policyPanel;

    EwtComponent optionPanel;

    GridBagConstraints gbc;

    private AuditUserTableAdapter _adapter;

    /**
     * Column indices into the grid data source; SUCCESS and FAILURE also serve as the mode
     * selector passed to runAuditCommand, with BOTH meaning one command for both outcomes. The
     * CURR_ indices have the same values, so currentEnabled rows and grid rows share one column
     * layout.
     */
    private int AUDIT_OPTION = 0;
    private int SUCCESS = 1;
    private int FAILURE = 2;
    private int BOTH = 3;
    private int CURR_AUDIT_OPTION = 0;
    private int CURR_SUCCESS = 1;
    private int CURR_FAILURE = 2;

    protected FixedBorderPainter sharedTenPixel = new FixedBorderPainter(10, 10, 10, 10);

    private Conn conn;

    /*
     * Each event sets its own change flag (shuttle_changed,
     * policy_shuttle_changed, require_save, SQLCaptureChanged). Apply then
     * runs the audit / noaudit commands for whatever has changed.
     */
    private String current_real_name = "";
    /**
     * Set by shuttle moves and setRequireSave, and cleared at the end of populateData; when true,
     * Apply reapplies the grid to the page's own user.
     */
    private boolean require_save = false;
    private boolean shuttle_changed = false;
    private boolean policy_shuttle_changed = false;
    /**
     * Reported through getChangeState; it becomes true once any audit or noaudit command run by
     * this page succeeds and is never cleared here.
     */
    private boolean changed = false;
    private boolean SQLCaptureChanged = false;
    /**
     * Set by parseError when a command returns an error; runAuditCommand and runNoAuditCommand
     * issue nothing while it is set, so one failure stops the remaining commands for that target.
     */
    boolean error_flag = false;
    /**
     * Number of commands issued for the current target in applyAudit(String); zero means the grid
     * matched that target's snapshot.
     */
    int counter = 0;
    /**
     * Shared by all instances; each page's constructor sets the package again before any message
     * is looked up.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    /**
     * Registers the page with the connection before building it; onCreatePage then builds every
     * tab and loads data, so conn and md must be assigned first.
     */
    public AuditUserPropertyPage(Conn conn, MyData md)
    {
        super();
        this.conn = conn;
        this.md = md;
        m_msgBundle.setPackage(m_sPackage);
        this.conn.setPropertyPage(this);
        setLayout(new GridBagLayout());
        setBackground(new Color(122, 157, 145));
        setSize(500, 500);

        onCreatePage();
    }

    /**
     * Order matters: name must be read before any tab uses it, createConditionPage creates the
     * data source ds, createOptionPanel creates the checkboxes, and populateData needs both, so it
     * runs last.
     */
    protected void onCreatePage()
    {

	name = md.getSchemaName();

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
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
        tabPanel.addPage(m_msgBundle.getMessage("1024", false), generalPanel);
        createNameFields();
        createConditionPage();
	createOptionPanel();
        createOtherUserPanel();
        // The policy tab is built only above this database version; otherwise policyShuttle stays
        // null and no shuttle event can match it.
        if (conn.getDbVersion() > 90000)
        {
            createPolicyPanel();
        }
        

        createDialogButtons();
        populateData();
    }

    private void createOptionPanel()
    {
	optionPanel = new EwtComponent();
        optionPanel.setLayout(new BorderLayout());
        tabPanel.addPage(m_msgBundle.getMessage("1151", false), optionPanel);

	EwtComponent optionRootPanel = new EwtComponent();
        optionRootPanel.setLayout(new GridLayout(1, 1, 0, 0));
        optionRootPanel.setBorderPainter(sharedTenPixel);
        optionPanel.add(optionRootPanel, BorderLayout.NORTH);
	createOperationStatusChoices(optionRootPanel);
    }

    private void createNameFields()
    {
        EwtComponent namePanel = new EwtComponent();
	namePanel.setLayout(new GridLayout(1, 2, 0, 0));
	namePanel.setBorderPainter(sharedTenPixel);
        generalPanel.add(namePanel, BorderLayout.NORTH);

	namePanel.add(new LWLabel(m_msgBundle.getMessage("1005", false)));
        LWTextField nameField = new LWTextField();
        nameField.setEnabled(false);
        nameField.setText(name);
        namePanel.add(nameField);
    }

    private void createPolicyPanel()
    {
        // The "ALL" pseudo-user gets no policy tab either, leaving policyShuttle null for it.
        if (!name.equals("ALL"))
        {
            policyPanel = new EwtComponent();
            policyPanel.setLayout(new BorderLayout());
            tabPanel.addPage(m_msgBundle.getMessage("1152", false), policyPanel);
            
            createPolicyShuttle();
        }
    }

    private void createPolicyShuttle()
    {

        policyShuttle = new Shuttle();

        // The right-hand list starts with the policies already attached to the user and the
        // left-hand list with every other policy, so moving an item expresses an attach or a
        // detach.
        appliedPolicy = DataAccessMethods.getAuditedPolicyForUser(conn, name);
        String[] policyList = getPolicyList(appliedPolicy);
        LWList lwl = new LWList(policyList.length, true);
        for (int i = 0; i < policyList.length; i++)
        {
            lwl.add(policyList[i]);
        }

        ListPicker lp = new ListPicker(lwl);
        lp.setSortItems(true);
        policyShuttle.setFromPicker(lp);
        policyShuttle.addShuttleListener(this);
        policyShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));

        LWList lwl2 = new LWList(policyList.length, true);
        for (int i = 0; i < appliedPolicy.length; i++)
        {
            lwl2.add(appliedPolicy[i]);
        }

        ListPicker lp2 = new ListPicker(lwl2);
        lp2.setSortItems(false);
        policyShuttle.setToPicker(lp2);
        policyShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));

        policyShuttle.setReorderingAllowed(false);
        policyShuttle.setHorizontalLayout(false);

        policyPanel.add(policyShuttle);
        
    }

    private void createOtherUserPanel()
    {
        usersPanel = new EwtComponent();
        usersPanel.setLayout(new BorderLayout());
        tabPanel.addPage(m_msgBundle.getMessage("1100", false), usersPanel);
        
        createUserShuttle();
    }

    private void createUserShuttle()
    {

        userShuttle = new Shuttle();

        // The user shuttle starts with an empty right-hand list; users moved there receive this
        // page's grid on Apply.
        String[] usernameList = getUsernameList();
        LWList lwl = new LWList(usernameList.length, true);
        for (int i = 0; i < usernameList.length; i++)
        {
            lwl.add(usernameList[i]);
        }

        ListPicker lp = new ListPicker(lwl);
        lp.setSortItems(true);
        userShuttle.setFromPicker(lp);
        userShuttle.addShuttleListener(this);
        userShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));

        LWList lwl2 = new LWList(usernameList.length, true);
        ListPicker lp2 = new ListPicker(lwl2);
        lp2.setSortItems(false);
        userShuttle.setToPicker(lp2);
        userShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));

        userShuttle.setReorderingAllowed(false);
        userShuttle.setHorizontalLayout(false);

        usersPanel.add(userShuttle);
        
    }

    public void createConditionPage()
    {
        SpreadTable tbl = createTable();

	EwtComponent tablePanel = null;
	tablePanel = new EwtComponent();
        generalPanel.add(tablePanel, BorderLayout.CENTER);
        tablePanel.setLayout(new GridBagLayout());
        tablePanel.setBorderPainter(sharedTenPixel);
	
        GridBagConstraints gbco = new GridBagConstraints();
        gbco.gridx = 0;
        gbco.fill = GridBagConstraints.BOTH;
        gbco.gridwidth = 2;
        gbco.gridheight = 3;
        gbco.weightx = 1.0;
        gbco.weighty = 15.0;
	tablePanel.add(tbl, gbco);
	GridBagConstraints gbco2 = new GridBagConstraints();
	gbco2.gridx = 0;
	gbco2.anchor = GridBagConstraints.SOUTHEAST;
	gbco2.weighty = 1.0;
	gbco2.weightx = 1.0;
	tablePanel.add(createGridButtonBar(), gbco2);
    }

    private void createDialogButtons()
    {

	EwtComponent buttonPanel = new EwtComponent();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        ButtonBar optionsButtonBar = new ButtonBar();

        flashLightButton = new PushButton(m_msgBundle.getMessage("1157", false));
        flashLightButton.addActionListener(this);
        optionsButtonBar.add(flashLightButton);

        applyButton = new PushButton(m_msgBundle.getMessage("1085", false));
        applyButton.addActionListener(this);
        optionsButtonBar.add(applyButton);

        resetButton = new PushButton(m_msgBundle.getMessage("1086", false));
        resetButton.addActionListener(this);
        optionsButtonBar.add(resetButton);

        buttonPanel.add(optionsButtonBar);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        add(buttonPanel, gbc);
        
    }

    /**
     * Only switches boxes on for "YES" values; boxes that are already on stay on, so a caller that
     * needs a fresh state clears them first, as the reset button does.
     */
    private void setSQLCaptureOption(String sel, String ins, String upd, String del)
    {
        if (sel.equals("YES"))
        {
            selectChoice.setState(true);
        }
        if (ins.equals("YES"))
        {
            insertChoice.setState(true);
        }
        if (upd.equals("YES"))
        {
            updateChoice.setState(true);
        }
        if (del.equals("YES"))
        {
            deleteChoice.setState(true);
        }
    }

    /**
     * Shows a wait cursor, wraps the load in setQueryingData(true) and setQueryingData(false),
     * empties the grid and refills it row by row from the database, then sets the capture boxes
     * from the first capture row if there is one.
     */
    private void populateData()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        ds.setQueryingData(true);
        error_flag = false;
        clearData();
        String nameParam = name;
        // For the "ALL" pseudo-user the detail query receives the name with a leading space; the
        // capture query below still gets the plain name.
        if (name.equals("ALL"))
        {
            nameParam = " " + name;
        }
        currentEnabled = DataAccessMethods.getAuditedStatementsOrPrivsDetailForUser(conn, nameParam);
        for (int i = 0; i < currentEnabled.length; i++)
        {
            setDataSourceRow(i, currentEnabled[i][CURR_AUDIT_OPTION], currentEnabled[i][CURR_SUCCESS],
                    currentEnabled[i][CURR_FAILURE]);
        }

        String[][] sql_capture = DataAccessMethods.getSQLCaptureOptionForUser(conn, name);
        if (sql_capture.length > 0)
        {
            setSQLCaptureOption(sql_capture[0][0], sql_capture[0][1], sql_capture[0][2], sql_capture[0][3]);
        }
        ds.setQueryingData(false);
        // Cleared after the load so the freshly loaded page counts as unmodified.
        require_save = false;
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    private void renewCurrentEnabled(String newTarget_name)
    {
        currentEnabled = DataAccessMethods.getAuditedStatementsOrPrivsDetailForUser(conn, newTarget_name);
    }

    /**
     * Repoints the shared name field; the command builders and populateData read it, which is how
     * applyAudit(String) retargets them.
     */
    private void renewUsername(String newTarget_name)
    {
	this.name = newTarget_name;
        
    }

    private String[] getOtherUserList()
    {
        ListPicker lp = (ListPicker) this.userShuttle.getToPicker();
        String[] username_list = lp.getList().getItems();
        

        return username_list;
    }

    /**
     * Returns the known policies that are not in appliedPolicy, in database order. The result is
     * sized as the difference of the two lengths: with {P1,P2,P3} known and {P2} applied there is
     * room for 2, and the result is {P1,P3}.
     */
    private String[] getPolicyList(String[] appliedPolicy)
    {
        String[] policy_list = DataAccessMethods.getAuditedPolicyName(conn);
        String[] unapplied_policy;
        if (policy_list.length > appliedPolicy.length)
        {
            unapplied_policy = new String[policy_list.length - appliedPolicy.length];
        }
        else
            unapplied_policy = new String[0];
        int j = 0;
        for (int i = 0; i < policy_list.length; i++)
        {
            if (!isInList(appliedPolicy, policy_list[i]))
            {
                unapplied_policy[j++] = policy_list[i];
            }
        }

        return unapplied_policy;
    }

    private boolean isInList(String[] policy_list, String policy)
    {
        for (int i = 0; i < policy_list.length; i++)
        {
            if (policy_list[i].equals(policy))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves out "SYS" and the page's own user, whichever of them the list holds.
     */
    private String[] getUsernameList()
    {
        String[] names = DataAccessMethods.getUsersList(conn);
        String[] filteredNames = new String[names.length];
        int j = 0;
        for (int i = 0; i < names.length; i++)
        {
            if (!names[i].equals("SYS") && !names[i].equals(name))
            {
                filteredNames[j++] = names[i];
            }
        }

        // filteredNames is as long as the input, but only its first j slots are filled, so they
        // are copied into an exact-size array; for example {SYS, SCOTT, HR} on SCOTT's page gives
        // {HR}.
        String[] result = new String[j];
        System.arraycopy(filteredNames, 0, result, 0, j);
        return result;
    }

    private void clearData()
    {
        ds.ClearAllData();
    }

    public void setRequireSave(boolean require_save)
    {
        this.require_save = require_save;
    }

    public boolean getRequireSave()
    {
        return this.require_save;
    }

    private boolean isInCurrentEnabled(String option)
    {
        for (int i = 0; i < currentEnabled.length; i++)
        {
            if (currentEnabled[i][CURR_AUDIT_OPTION].equals(option))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * A row is new when its option has no row in the loaded snapshot; for other users that
     * snapshot is their own, so the same grid row can be new for one target and existing for
     * another.
     */
    private boolean rowIsNew(int row)
    {
        String option = (String) ds.getData(AUDIT_OPTION, row);
        if (!isInCurrentEnabled(option))
        {
            return true;
        }
        return false;
    }

    private int getRowInCurrentEnabled(String option)
    {
        for (int i = 0; i < currentEnabled.length; i++)
        {
            if (currentEnabled[i][CURR_AUDIT_OPTION].equals(option))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares the row's success and failure modes with the snapshot row for the same option;
     * options missing from the snapshot return false here because rowIsNew covers them. For
     * example, snapshot {SELECT TABLE, BY ACCESS, NOT SET} with the grid failure cell changed to
     * BY SESSION gives true.
     */
    private boolean rowHasChanged(int row)
    {
        int curr_row = getRowInCurrentEnabled((String) ds.getData(AUDIT_OPTION, row));
        if (curr_row > -1)
        {
            if (!((String) ds.getData(SUCCESS, row)).equals(currentEnabled[curr_row][CURR_SUCCESS]))
            {

                return true;
            }
            if (!((String) ds.getData(FAILURE, row)).equals(currentEnabled[curr_row][CURR_FAILURE]))
            {
                return true;
            }
            return false;
        }
        else
            return false;
    }

    private boolean bothOptionIsSame(int row)
    {
        if (((String) ds.getData(SUCCESS, row)).equals((String) ds.getData(FAILURE, row)))
        {
            return true;
        }
        return false;
    }

    /**
     * Issues one command when both modes match and two when they differ, skipping any side set to
     * NOT SET. {UPDATE TABLE, BY ACCESS, BY ACCESS} gives one BOTH command; {UPDATE TABLE, BY
     * ACCESS, BY SESSION} gives a SUCCESS command with BY ACCESS and a FAILURE command with BY
     * SESSION; NOT SET on both sides gives none.
     */
    private void checkAndRunAudit(int row)
    {
        if (bothOptionIsSame(row))
        {
            if (!"NOT SET".equals(ds.getData(SUCCESS, row)))
            {
                runAuditCommand((String) ds.getData(AUDIT_OPTION, row), BOTH, (String) ds.getData(SUCCESS, row));
            }
        }
        else
        {
            if (!"NOT SET".equals(ds.getData(SUCCESS, row)))
            {
                runAuditCommand((String) ds.getData(AUDIT_OPTION, row), SUCCESS, (String) ds.getData(SUCCESS, row));
            }
            if (!"NOT SET".equals(ds.getData(FAILURE, row)))
            {
                runAuditCommand((String) ds.getData(AUDIT_OPTION, row), FAILURE, (String) ds.getData(FAILURE, row));
            }

        }
    }

    /**
     * Applies the grid first to the page's own user when require_save is set, then to each user on
     * the right of the user shuttle. It collects the names for the result message and ORs each
     * target's error_flag into any_failed, because applyAudit(String) resets that flag for every
     * target.
     */
    public void applyAudit()
    {
        String[] username_list;
        username_list = getOtherUserList();
        // Remembers the page's user, because each applyAudit(String) call points name at its
        // target and the rest of this method must point it back.
        current_real_name = name;
        String names = "";
        String msg = "";
        boolean any_failed = false;
        if (require_save)
        {
            names = name;
            applyAudit(name);
            any_failed = error_flag;

        }
        // Shuttle moves also set require_save, so after any move both the page's user and every
        // listed user are processed.
        if (shuttle_changed || require_save)
        {
            for (int i = 0; i < username_list.length; i++)
            {
                if (username_list[i].length() > 0)
                {
                    applyAudit(username_list[i]);
                    any_failed = any_failed || error_flag;
                    if (names.length() > 0)
                    {
                        names += ", " + username_list[i];
                    }
                    else
                        names = username_list[i];
                }
            }
            shuttle_changed = false;
        }
        error_flag = any_failed;
        // The policy changes and the reload happen only if some target was applied and no target
        // failed.
        if (names.length() > 0)
        {
            if (!error_flag)
            {
                msg += m_msgBundle.getMessage("1102", false) + names;
                // names differs from the page's user only when other users were processed, which
                // leaves name and currentEnabled on the last of them; both are restored before the
                // policy step and the reload use them.
                if (!names.equals(current_real_name))
                {
                    renewCurrentEnabled(current_real_name);
                    renewUsername(current_real_name);
                }
                // Policy attachments change only after every target's audit commands succeeded,
                // and appliedPolicy is then read again so the next comparison starts from the
                // database.
                if (policy_shuttle_changed)
                {
                    applyUserToPolicy();
                    policy_shuttle_changed = false;
                    appliedPolicy = DataAccessMethods.getAuditedPolicyForUser(conn, name);

                }

                populateData();

            }
        }
        // Capture settings are written from the four checkbox states regardless of how the audit
        // commands above turned out.
        if (SQLCaptureChanged)
        {
            SQLCaptureUtil.enableSQLCaptureForUser(name, selectChoice.getState(), insertChoice.getState(),
                    updateChoice.getState(), deleteChoice.getState(), conn);
            msg += m_msgBundle.getMessage("1154", false) + name;
            SQLCaptureChanged = false;
        }
        // On failure the page is pointed back at its own user and reloaded, so the grid shows what
        // the database now holds rather than the rejected edits.
        if (error_flag)
        {
            if (!names.equals(current_real_name))
            {
                renewCurrentEnabled(current_real_name);
                renewUsername(current_real_name);
            }
            populateData();

        }
        // Marks the dialog unchanged, then shows the collected success messages or a fallback
        // message when nothing was applied.
        conn.setDialogState("NONE");
        if (msg.length() > 0)
        {
            AlertUtil.msgBox(msg);
        }
        else
            AlertUtil.msgBox(m_msgBundle.getMessage("1081", false));
    }

    private String[] getSelectedPolicyList()
    {
        ListPicker lp = (ListPicker) this.policyShuttle.getToPicker();
        String[] username_list = lp.getList().getItems();

        
        return username_list;
    }

    /**
     * Compares the policy shuttle's right-hand list with appliedPolicy: policies that left the
     * list are dropped for name and new ones are added. With {P1,P2} applied and {P2,P3} selected,
     * P1 is dropped and then P3 is added. Each loop stops at its first error message, but the add
     * loop still runs after a failed drop.
     */
    private void applyUserToPolicy()
    {
        String[] policyList = getSelectedPolicyList();
        String msg = "";
        for (int i = 0; i < appliedPolicy.length; i++)
        {
            if (!isInList(policyList, appliedPolicy[i]))
            {
                String sErrMsg = FGAUtil.dropPolicyUser(appliedPolicy[i], name, conn);
                if (sErrMsg.length() > 0)
                {
                    AlertUtil.msgBox(m_msgBundle.getMessage("1155", false) + sErrMsg);
                    break;
                }
            }
        }
        for (int i = 0; i < policyList.length; i++)
        {
            if (!isInList(appliedPolicy, policyList[i]))
            {
                String sErrMsg = FGAUtil.addPolicyUser(policyList[i], name, conn);
                if (sErrMsg.length() > 0)
                {
                    AlertUtil.msgBox(m_msgBundle.getMessage("1156", false) + sErrMsg);
                    break;
                }
            }
        }
    }

    /**
     * Points name and currentEnabled at the given user, then brings that user's auditing in line
     * with the grid, counting the commands it issues so changed is set only when something ran
     * without error.
     */
    private void applyAudit(String newTarget_name)
    {
        error_flag = false;
        counter = 0;
        renewCurrentEnabled(newTarget_name);
        renewUsername(newTarget_name);
        // An emptied grid applied to another user whose snapshot is not empty revokes every option
        // that user has; for the page's own user an empty grid falls through to the loop below,
        // which issues nothing.
        if (currentEnabled.length > 0 && ds.getRealRowCount() == 0 && !name.equals(current_real_name))
        {
            for (int i = 0; i < currentEnabled.length; i++)
            {
                runNoAuditCommand(currentEnabled[i][AUDIT_OPTION]);
            }

        }
        else
        {

            // Options in the snapshot that have no grid row are left as they are; new rows get an
            // audit only, and changed rows get a noaudit followed by an audit.
            for (int i = 0; i < ds.getRowCount(); i++)
            {
                String option = (String) ds.getData(AUDIT_OPTION, i);
                if (option != null && option.length() > 0)
                {
                    if (rowIsNew(i))
                    {
                        checkAndRunAudit(i);
                    }
                    else
                    // only row has changed needs no_audit and audit
                    {
                        if (rowHasChanged(i))
                        {
                            runNoAuditCommand(option);
                            checkAndRunAudit(i);
                        }
                    }
                }
            }
        }
        if (!error_flag && this.counter > 0)
        {
            changed = true;
            error_flag = false;
        }
    }

    /**
     * Revokes one option for name with the default when-code covering both outcomes; the "ALL"
     * pseudo-user is sent as an empty user string. Nothing is issued while error_flag is set.
     */
    private void runNoAuditCommand(String option)
    {
        int char_option = 65;
        int char_when = 88;
        String user_str = name;
        if (name.equals("ALL"))
        {
            user_str = "";
        }
        if (option == "" || option == null)
        {
        }
        else if (!error_flag)
        {
            String str = DataAccessMethods.runNoAuditForStmntOrPriv(conn, option, user_str, (char) char_when);
            this.counter++;
            parseError(str);
        }
    }

    /**
     * Maps the mode selector to a when-code, where SUCCESS and FAILURE each get their own code and
     * BOTH keeps the default, and maps the mode text to an option code, where anything other than
     * "BY SESSION" keeps the BY ACCESS code; callers never pass "NOT SET".
     */
    private void runAuditCommand(String option, int option_int, String option_str)
    {
        String user_str = name;
        int char_option = 65;
        int char_when = 88;
        if (user_str.equals("ALL"))
        {
            user_str = "";
        }
        if (option_int == SUCCESS)
        {
            char_when = 83;
        }
        else if (option_int == FAILURE)
        {
            char_when = 78;

        }
        if (option_str.equals("BY ACCESS"))
        {
            char_option = 65;
        }
        else if (option_str.equals("BY SESSION"))
        {
            char_option = 83;
        }
        if (!error_flag)
        {
            String[] str = DataAccessMethods.runAuditForStmntOrPriv(conn, option, user_str, (char) char_option,
                    (char) char_when, true);
            // Counted whether or not it succeeds; parseError catches a failure and sets the flag
            // that blocks further commands for this target.
            this.counter++;
            parseError(str);
        }

    }

    /**
     * Joins all returned pieces; an empty join means success, and anything else is shown with a
     * prefix and sets error_flag.
     */
    private void parseError(String[] str)
    {
        String msg = "";
        for (int i = 0; i < str.length; i++)
        {
            msg += str[i];
        }
        if (msg.length() > 0)
        {
            AlertUtil.msgBox(m_msgBundle.getMessage("1084", false) + msg);
            error_flag = true;
        }
    }

    private void parseError(String str)
    {
        String[] sa = new String[1];
        sa[0] = str;
        parseError(sa);
    }

    /**
     * Asks for confirmation; a return of 1 from AlertUtil.Y_N is treated as yes.
     */
    private void enableFlashLight()
    {
        int yesno = AlertUtil.Y_N(m_msgBundle.getMessage("1158", false) + name + "?");
        if (yesno == 1)
            yesEnableFlashLight();
    }

    /**
     * Prepares a full-capture setup without touching the database: it ticks all four capture
     * boxes, marks capture as changed and adds each of the five listed options not already in the
     * grid with BY ACCESS for both outcomes. Apply writes the result.
     */
    private void yesEnableFlashLight()
    {
        String[] options = {"DELETE TABLE", "EXECUTE PROCEDURE", "INSERT TABLE", "SELECT TABLE", "UPDATE TABLE"};
        insertChoice.setState(true);
        updateChoice.setState(true);
        selectChoice.setState(true);
        deleteChoice.setState(true);
        SQLCaptureChanged = true;
        // Only the first getRealRowCount() rows are read as the options already present.
        String[] audit_options = new String[ds.getRealRowCount()];
        for (int i = 0; i < audit_options.length; i++)
        {
            audit_options[i] = (String) ds.getData(AUDIT_OPTION, i);
        }
        for (int i = 0; i < options.length; i++)
        {
            if (!isInList(audit_options, options[i]))
            {
                addDataRow(options[i], "BY ACCESS", "BY ACCESS");

            }
        }

    }

    /**
     * Asks for confirmation only when the snapshot holds something; with nothing enabled it shows
     * a notice instead.
     */
    private void disableAll()
    {
        if (currentEnabled.length > 0)
        {
            int yesno = AlertUtil.Y_N(m_msgBundle.getMessage("1087", false));
            if (yesno == 1)
                yesDisableAll();
        }
        else
            AlertUtil.msgBox(m_msgBundle.getMessage("1088", false));
    }

    /**
     * Targets the row holding the grid's focus cell; the guard checks only that the snapshot is
     * not empty.
     */
    private void disableRow()
    {
        String msg = "";
        if (currentEnabled.length > 0)
        {
            int row = grid.getFocusCell().row;
            String option = (String) ds.getData(AUDIT_OPTION, row);
            int yesno = AlertUtil.Y_N(m_msgBundle.getMessage("1159", false) + option + "?");
            if (yesno == 1)
                yesDisableRow(row);
        }
        else
            AlertUtil.msgBox(m_msgBundle.getMessage("1088", false));
    }

    /**
     * The table is cleared before the commands run. It is reloaded after the commands run.
     */
    private void yesDisableAll()
    {
        String msg = "";
        int char_when = 88;
        String user_str = name;
        error_flag = false;
        if (name.equals("ALL"))
        {
            user_str = "";
        }

        conn.setAskState(false);
        clearData();
        // Unlike Apply, no error_flag check sits between these commands, so every option is
        // attempted and each failure shows its own alert; populateData runs either way to reload
        // whatever remains.
        for (int i = 0; i < currentEnabled.length; i++)
        {
            parseError(DataAccessMethods.runNoAuditForStmntOrPriv(conn, currentEnabled[i][CURR_AUDIT_OPTION], user_str,
                    (char) char_when));

        }
        if (!error_flag)
        {
            changed = true;
            AlertUtil.msgBox(m_msgBundle.getMessage("1091", false));
        }
        populateData();
    }

    /**
     * Revokes one option for both outcomes at once; the grid is reloaded only on success, so after
     * a failed revoke the row stays as displayed.
     */
    private void yesDisableRow(int row)
    {
        String option = (String) ds.getData(AUDIT_OPTION, row);
        String msg = "";
        int char_when = 88;
        String user_str = name;
        error_flag = false;
        conn.setAskState(false);
        if (name.equals("ALL"))
        {
            user_str = "";
        }
        parseError(DataAccessMethods.runNoAuditForStmntOrPriv(conn, option, user_str, (char) char_when));
        if (!error_flag)
        {
            changed = true;
            AlertUtil.msgBox(m_msgBundle.getMessage("1160", false) + option + m_msgBundle.getMessage("1163", false));
            populateData();
        }
    }

    /**
     * Writes into the first row whose option cell is empty or null; if no row is empty, row keeps
     * its initial 0 and that row is overwritten.
     */
    private void addDataRow(String option, String success, String fail)
    {
        int row = 0;
        for (int i = 0; i < ds.getRowCount(); i++)
        {
            if ("".equals(ds.getData(0, i)) || ds.getData(0, i) == null)
            {
                row = i;
                break;
            }
        }
        setDataSourceRow(row, option, success, fail);

    }

    /**
     * Ignores an empty or null option so blank rows stay blank; otherwise it fills all three
     * columns.
     */
    private void setDataSourceRow(int row, String option, String success, String fail)
    {
        if (option == "" || option == null)
        {

        }
        else
        {
            ds.setData(AUDIT_OPTION, row, option);
            ds.setData(SUCCESS, row, success);
            ds.setData(FAILURE, row, fail);
        }
    }

    public boolean getChangeState()
    {
        return changed;
    }

    /**
     * The grid has one row per known audit option, enough to hold each option once. The option
     * column gets a null input handler so it cannot be typed into; options enter only through
     * showLOV or the full-capture action.
     */
    private SpreadTable createTable()
    {

        String[] audit_options = DataAccessMethods.getAuditOptionsList(conn);
        int row_count = audit_options.length;

        OneDDataSource colHeaderDS = getColumnHeaderDataSource();

        OneDDataSource rowHeaderDS = null;

        ds = new AuditUserTableDataSource(row_count, true, false, conn, this);

        SpreadTable tbl = new SpreadTable(ds, colHeaderDS, rowHeaderDS);
        tbl.setDefaultColumnWidth(100);
        tbl.setColumnWidth(AUDIT_OPTION, 220);
        tbl.setColumnWidth(1, 100);
        tbl.setColumnWidth(2, 100);
        tbl.setHorizontalSeparatorsVisible(true);
        tbl.setVerticalSeparatorsVisible(true);
        this.grid = tbl.getGrid();
        this.grid.setDrawFocusCellHighlite(true);
        this.grid.setGridSelection(new SingleRowSelection());
        this.grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
        this.grid.setColumnCellInputHandler(AUDIT_OPTION, NullInputHandler.getCellInputHandler());
        this.grid.setColumnCellInputHandler(SUCCESS, getChoiceHandler(SUCCESS));
        // Both mode columns use the same choice list; getChoiceHandler ignores its argument.
        this.grid.setColumnCellInputHandler(FAILURE, getChoiceHandler(SUCCESS));
        this.grid.setDrawFocusCellHighlite(true);
        tbl.getColumnHeader();
        return tbl;
    }

    private CellInputHandler getChoiceHandler(int col)
    {

        ChoiceInputHandler cih = new ChoiceInputHandler();
        cih.setItems(this.auditOptionList);
        return cih;
    }

    /**
     * Builds the group box of four capture checkboxes, each reporting to itemStateChanged.
     */
    protected void createOperationStatusChoices(EwtComponent sc1)
    {

        LWContainer operationRoot = new LWContainer();
        operationRoot.setBorderPainter(getLookAndFeel().createGroupBoxPainter(m_msgBundle.getMessage("1164", false)));

        insertChoice = new LWCheckbox(m_msgBundle.getMessage("1165", false), false);
        insertChoice.addItemListener(this);
        operationRoot.add(insertChoice);
        selectChoice = new LWCheckbox(m_msgBundle.getMessage("1166", false), false);
        selectChoice.addItemListener(this);
        operationRoot.add(selectChoice);
        updateChoice = new LWCheckbox(m_msgBundle.getMessage("1167", false), false);
        updateChoice.addItemListener(this);
        operationRoot.add(updateChoice);
        deleteChoice = new LWCheckbox(m_msgBundle.getMessage("1168", false), false);
        deleteChoice.addItemListener(this);
        operationRoot.add(deleteChoice);
        sc1.add(operationRoot);
    }

    private ButtonBar createGridButtonBar()
    {
        EwtComponent buttonPanel = new EwtComponent();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        ButtonBar buttonBar = new ButtonBar();

        addAuditOption = new PushButton(m_msgBundle.getMessage("1162", false));
        addAuditOption.addActionListener(this);
        buttonBar.add(addAuditOption);

        disableAllButton = new PushButton(m_msgBundle.getMessage("1101", false));
        disableAllButton.addActionListener(this);
        buttonBar.add(disableAllButton);

        deleteRowButton = new PushButton(m_msgBundle.getMessage("1161", false));
        deleteRowButton.addActionListener(this);
        buttonBar.add(deleteRowButton);
        return buttonBar;
    }

    private EwtComponent createAuditOptionPanel(SpreadTable tbl)
    {
        tbl.addCellSelectListener(_adapter);
        tbl.addColSelectListener(_adapter);
        tbl.addRowSelectListener(_adapter);
        tbl.addEditListener(_adapter);
        tbl.addFocusListener(_adapter);
        tbl.addScrollListener(_adapter);
        tbl.addResizeListener(_adapter);
        tbl.addMoveListener(_adapter);

        Component tableComp = (Component) tbl;
        TableScrollBox tsb = new TableScrollBox(tableComp, 0, 0);

	EwtComponent panel = new EwtComponent();
        panel.setLayout(new BorderLayout());

        panel.add("Center", tsb);
        panel.setBackground(UIManager.getColor("control"));
        return panel;
    }

    // get column header
    private OneDDataSource getColumnHeaderDataSource()
    {

        // Header order matches the AUDIT_OPTION, SUCCESS and FAILURE column indices.
        String[] sa =
        {"ACTIONS", "SUCCESS", "FAILURE"};
        OneDDataSource ds = new ArrayOneDDataSource(sa);

        return ds;
    }

    /**
     * Any capture checkbox toggle marks capture as changed; the box states themselves are read
     * only when Apply runs.
     */
    public void itemStateChanged(ItemEvent e)
    {

        Object obj = e.getSource();
        if (obj == selectChoice)
        {
            SQLCaptureChanged = true;

        }

        if (obj == insertChoice)
        {
            SQLCaptureChanged = true;

        }

        if (obj == updateChoice)
        {
            SQLCaptureChanged = true;

        }

        if (obj == deleteChoice)
        {
            SQLCaptureChanged = true;

        }
    }

    /**
     * Dispatches button clicks by source. Reset clears the capture boxes before populateData
     * because setSQLCaptureOption only switches boxes on, and it clears SQLCaptureChanged after
     * the reload.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == this.applyButton)
        {

            applyAudit();

        }
        else if (ae.getSource() == this.resetButton)
        {
            selectChoice.setState(false);
            insertChoice.setState(false);
            updateChoice.setState(false);
            deleteChoice.setState(false);
            populateData();
            SQLCaptureChanged = false;

        }
        else if (ae.getSource() == this.disableAllButton)
        {
            disableAll();

        }
        else if (ae.getSource() == this.flashLightButton)
        {

            enableFlashLight();

        }
        else if (ae.getSource() == this.resetButton)
        {
            populateData();

        }
        else if (ae.getSource() == this.addAuditOption)
        {
            showLOV();

        }
        else if (ae.getSource() == this.deleteRowButton)
        {
            disableRow();

        }

    }

    /**
     * Passes the options already in the grid so the dialog offers only the rest, then adds each
     * chosen option with BY ACCESS for both outcomes; nothing reaches the database until Apply.
     */
    private void showLOV()
    {
        AuditUserAuditOptionLOVDialog dialog = new AuditUserAuditOptionLOVDialog(conn);
        Vector addedVector = new Vector();
        for (int i = 0; i < ds.getRowCount(); i++)
        {
            String option = (String) ds.getData(AUDIT_OPTION, i);
            if (option != null && option != "")
            {
                addedVector.addElement(option);
            }
        }

        dialog.trimFromList(addedVector);
        dialog.show();
        LWList lwl = dialog.getSelectedList();
        for (int i = 0; i < lwl.getItemCount(); i++)
        {
            addDataRow(lwl.getItem(i), "BY ACCESS", "BY ACCESS");

        }

        conn.setAskState(false);
    }

    /**
     * A move on either shuttle sets that shuttle's flag plus require_save and marks the dialog
     * state CHANGED, so Apply also reprocesses the page's own user.
     */
    public void shuttleItemsMoved(ShuttleEvent event)
    {
        if (event.getSource() == userShuttle)
        {
            shuttle_changed = true;

        }
        else if (event.getSource() == policyShuttle)
        {
            policy_shuttle_changed = true;

        }
        require_save = true;
        conn.setDialogState("CHANGED");

    }

    public void shuttleItemsRemoved(ShuttleEvent event)
    {
        if (event.getSource() == userShuttle)
        {
            shuttle_changed = true;

        }
        else if (event.getSource() == policyShuttle)
        {
            policy_shuttle_changed = true;

        }
        require_save = true;
        conn.setDialogState("CHANGED");
    }

    /**
     * Reordering is disabled on both shuttles, so there is nothing to track here.
     */
    public void shuttleItemsReordered(ShuttleEvent event)
    {

    }
}
