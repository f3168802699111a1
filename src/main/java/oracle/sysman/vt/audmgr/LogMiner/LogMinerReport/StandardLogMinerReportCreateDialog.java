/*
 * Builds and runs a report over the LogMiner contents view SYS.V_$LOGMNR_CONTENTS, reusing the
 * pages, shuttles, lists and query building of the shared audit report dialog it extends. The user
 * lists redo log files in a one-column editable table and may name a dictionary file.
 * startLogMiner registers each listed log that the connection does not already know, starts
 * LogMiner with that dictionary or with the online one, and on its first success adds the user and
 * object pages. process_execute builds no query until LogMinerUtil reports a running session, and
 * parseProperty turns the chosen users, owners and objects into extra WHERE conditions. The
 * dictionary name, the log list and the chosen objects are also written out with the saved report
 * properties.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.LogMinerUtil;
import oracle.sysman.vt.audmgr.common.Report.AuditReportCreateDialog;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.Report.SAMultiColumnWidget;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Listens to its own buttons, check boxes and the redo log grid; any action or item event it does
 * not recognise is passed on to the parent dialog.
 */
public class StandardLogMinerReportCreateDialog extends AuditReportCreateDialog
    implements ActionListener, ItemListener, MouseListener
{
    /**
     * Set by the first successful start, after the user and object pages have been built; later
     * starts only reload the lists. endLogMiner does not clear it.
     */
    private boolean logMinerStarted = false;
    protected EwtComponent parameterPanel;
    PushButton startLogMinerButton;
    PushButton resetLogMinerButton;
    PushButton addLogfileButton;
    /**
     * Dictionary file name; when it is empty, startLogMiner uses the online dictionary and
     * saveDictionaryFileProperty writes no tag.
     */
    LWTextField dictionaryField;
    /**
     * Parent frame, kept for the start dialog that showLogMinerStartDialog creates on first use.
     */
    private BufferedFrame m_frame = null;
    StartLogMinerDialog sd = null;

    private RedoLogTableAdapter   _adapter;
    RedoLogTableDataSource        ds;
    Grid grid;

    /* Component Declaration */
    protected static MessageBundle m_msgBundle =
        new MessageBundle("Aud");
    /**
     * Resource package set on the shared bundle by the constructor before any message is looked
     * up.
     */
    protected String m_sPackage = "oracle.sysman.resources";

      /* ------------------------------------------------------------
   I N I T I A L I Z A T I O N   R O U T I N E S
   ------------------------------------------------------------
   < INITIALIZATION ROUTINES > */

    public StandardLogMinerReportCreateDialog(BufferedFrame bufferedFrame,
                                              TreeDetailAppComponent treeDetailAppComponent,
                                              Conn conn)
    {
        super(bufferedFrame, treeDetailAppComponent, conn);
        // The bundle is static, so this sets the package for every instance, and it has to come
        // before the getMessage call on the next line.
        m_msgBundle.setPackage(m_sPackage);
        setTitle(m_msgBundle.getMessage("1120", false));
        m_frame = bufferedFrame;

        setSize(600, 400);
        setBackground(Color.gray);

        // Report type key that saveProperty writes, in place of the type its caller passes.
        REPORT_TYPE = "LOGMINER_CONTENTS";
    }

      /* ------------------------------------------------
       C O M M O N   U T I L I T Y   R O U T I N E S
      ------------------------------------------------
      < COMMON UTILITY ROUTINES > */
      // get Number Column Name for LogMiner
    public String[] getNumberColumns()
    {
        // Delegates to getLogMinerNumberColumns, so the numeric columns come from the LogMiner
        // set.
        return getLogMinerNumberColumns();
    }


    /* ----------------------------------------------------
   M A I N   L O G I C(SHOW) R O U T I N E S
   ----------------------------------------------------
   < MAIN LOGIC TIER(SHOW) ROUTINES > */
    public void ShowDialog()
    {
        // The pages are built only on the first call; later calls reuse them and just show the
        // dialog again, so earlier entries stay in place.
        if(times_shown == 0)
        {
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

            initialize();
            // Points the report at SYS.V_$LOGMNR_CONTENTS before any page is built.
            setAuditTrail("SYS","V_$LOGMNR_CONTENTS");
            createGeneralPage();
            createColumnPage();
            createConditionPage();
            createDialogButtons();
            // Show SQL stays disabled until startLogMiner succeeds.
            showSQLButton.setEnabled(false);
            // One entry per possible column, each with two slots.
            currentColumnSetting = new String[getPossibleColumns().length][2];

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
        }
        times_shown++;
        // Shown non-modal, so setVisible returns at once instead of blocking until the dialog
        // closes.
        setModal(false);
        setVisible(true);
    } /* END OF ShowDialog*/

    /* ----------------------------------------------------
       < MAIN LOGIC TIER(ACTION) ROUTINES >
       ---------------------------------------------------- */
    private void process_error(String sErr)
    {
        // Shows the message and restores the cursor, which both callers set to the wait cursor
        // before failing.
        AlertUtil.msgBox(sErr);
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }

    private void startLogMiner()
    {
        String sMsg = "";
        String sErr = "";
        int i =0;

        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);


        // With no rows in ds there is nothing to mine, so the user is told and the start is
        // abandoned before any database call.
        if(ds.getRealRowCount() == 0)
        {
            sMsg = m_msgBundle.getMessage("1110", false);
            AlertUtil.msgBox(sMsg);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);

            return;
        }
        if(sErr.length() == 0)
        {
            // Each log not yet registered on the connection is added. The first failure shows its
            // error and stops the loop, and because sErr stays set, LogMiner is not started.
            for(i = 0; i< ds.getRealRowCount(); i++)
            {
                // Column 0 holds the file name.
                String rl = (String)ds.getData(0,i);

                // Empty rows are skipped.
                if(!rl.equals(""))
                {
                    if(!LogMinerUtil.doesRedoLogExist(rl, getConn()))
                    {
                        sErr = LogMinerUtil.addLogfile(rl, getConn());
                        if(sErr.length() > 0)
                        {
                            process_error(sErr);
                            break;
                        }
                    }
                }
            }
        }

        if(sErr.length() == 0)
        {
            // With no dictionary file given, LogMiner is started against the online dictionary;
            // otherwise the field text is passed as the dictionary.
            if(dictionaryField.getText().equals(""))
            {
                sErr = LogMinerUtil.startLogMinerOnLineDictionary(getConn());
            }
            else
                sErr = LogMinerUtil.startLogMiner(dictionaryField.getText(), getConn());

            if(sErr.length() > 0)
            {
                process_error(sErr);
            }
        }

        if(sErr.length() == 0)
        {
            // First success: builds the user page over username and the object page over seg_owner
            // and seg_name, then relabels the start button. Later successes only refresh the
            // lists, because those pages already exist.
            if(!logMinerStarted)
            {
                logMinerStarted = true;

                createUserPage("username", null, null);
                createObjectPage("seg_owner", "seg_name", "seg_owner");

                startLogMinerButton.setLabel(m_msgBundle.getMessage("1111", false));
            }
            else
            {
                reload_list();
            }

            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);

            // Show SQL is enabled only once a start has succeeded.
            showSQLButton.setEnabled(true);

            AlertUtil.msgBox(m_msgBundle.getMessage("1113", false));
        }
    }
    private void endLogMiner()
    {
        String sMsg = "";
        String  sErr = "";

        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

        // On failure process_error shows the message and restores the cursor. On success the start
        // button gets back its original label, but logMinerStarted stays true, so a later start
        // reloads the lists instead of rebuilding the pages.
        sErr = LogMinerUtil.endLogMiner(getConn());
        if(sErr.length() > 0)
            process_error(sErr);
        else
        {
            sMsg = m_msgBundle.getMessage("1114", false);
            AlertUtil.msgBox(sMsg);
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);

            startLogMinerButton.setLabel(m_msgBundle.getMessage("1253", false));
        }
    }

    private ButtonBar createButtonBar()
    {
        EwtComponent panel = new EwtComponent();
        FlowLayout fl = new FlowLayout(FlowLayout.RIGHT);
        panel.setLayout(fl);

        // The bar holds a single button, which opens the LogMiner start dialog through
        // actionPerformed.
        ButtonBar buttonBar = new ButtonBar();
        logminerButton = new PushButton(m_msgBundle.getMessage("1121", false));
        logminerButton.addActionListener(this);

        buttonBar.add(logminerButton);

        return buttonBar;
    }

    /**
     * Adds a LogMiner tab. The dictionary field and button bar sit on top with vertical weight 1,
     * and the redo log table sits below with weight 15, so about fifteen sixteenths of any extra
     * height goes to the table.
     */
    public void createParameterPage()
    {
        // createTable replaces ds and grid, so the table on this tab becomes the one that
        // startLogMiner and the save routines read.
        EwtComponent redoLogPanel =  createRedoLogPanel(createTable());

        EwtComponent logminerPage = new EwtComponent();
        logminerPage.setLayout(new GridBagLayout());
        logminerPage.setBorderPainter(sharedTenPixel);
        tabPanel.addPage(m_msgBundle.getMessage("1117", false),
                               logminerPage);

        EwtComponent logMinerSettingsPanel =  new EwtComponent();
        logMinerSettingsPanel.setLayout(new BorderLayout());
        EwtComponent buttonsPanel = new EwtComponent();
        buttonsPanel.setLayout(new BorderLayout());
        EwtComponent dictionaryPanel = new EwtComponent();
        dictionaryPanel.setLayout(new BorderLayout());

        logMinerSettingsPanel.setBorderPainter(sharedTenPixel);
        logMinerSettingsPanel.add(buttonsPanel, BorderLayout.NORTH);
        logMinerSettingsPanel.add(dictionaryPanel, BorderLayout.SOUTH);
        logminerPage.add(logMinerSettingsPanel, new GridBagConstraints());
        dictionaryPanel.add(new LWLabel(m_msgBundle.getMessage("1118", false)), BorderLayout.WEST);
        dictionaryField = new LWTextField();

        dictionaryPanel.add(dictionaryField,
                                  BorderLayout.CENTER);

        buttonsPanel.add(createButtonBar(), BorderLayout.EAST);
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridx = 0;
        c1.fill = GridBagConstraints.BOTH;
        c1.weighty = 1.0;
        c1.weightx = 1.0;
        logminerPage.add(logMinerSettingsPanel, c1);

        GridBagConstraints c2 = new GridBagConstraints();
        c2.gridx = 0;
        c2.fill = GridBagConstraints.BOTH;
        c2.gridwidth = 2;
        c2.gridheight = 3;
        c2.weightx = 1.0;
        c2.weighty = 15.0;
        logminerPage.add(redoLogPanel, c2);
    }
    private EwtComponent createRedoLogPanel(SpreadTable table)
    {
        // Registers _adapter for each kind of table event, then wraps the table in a scroll box
        // inside a panel painted with the look-and-feel control colour.
        table.addCellSelectListener(_adapter);
        table.addColSelectListener(_adapter);
        table.addRowSelectListener(_adapter);
        table.addEditListener(_adapter);
        table.addFocusListener(_adapter);
        table.addScrollListener(_adapter);
        table.addResizeListener(_adapter);
        table.addMoveListener(_adapter);
        TableScrollBox scroller = new TableScrollBox((Component)table, 0, 0);

        EwtComponent redoLogPanel =  new EwtComponent();
        redoLogPanel.setLayout(new BorderLayout());
        redoLogPanel.add("Center", scroller);
        Color c = UIManager.getColor("control");
        redoLogPanel.setBackground(c);

        return redoLogPanel;
    }

    public void createRedoLogTable()
    {
        // Puts a new table with a fresh ds into parameterPanel, inside the same ten-pixel border
        // the pages use.
        EwtComponent  c = createRedoLogPanel(createTable());
        c.setBorderPainter(sharedTenPixel);
        parameterPanel.add(c);
    }

    private OneDDataSource getColumnHeaderDataSource()
    {
        // A single column header, so the table shows one column of file names.
        String values[] = {m_msgBundle.getMessage("1119", false)};
        return new ArrayOneDDataSource(values);
    }

     private SpreadTable createTable() {
        OneDDataSource charEncodingColHeaders = getColumnHeaderDataSource();
        OneDDataSource charEncodingRowHeaders = null;

        // Each call builds a new ds on the current connection and replaces the field, so rows from
        // an earlier table are not carried over.
        ds = new RedoLogTableDataSource(true, true, getConn());

        SpreadTable table = new SpreadTable(ds, charEncodingColHeaders,
                                            charEncodingRowHeaders);
        table.setDefaultColumnWidth(800);
        table.setHorizontalSeparatorsVisible(true);
        table.setVerticalSeparatorsVisible(true);

        grid = table.getGrid();
        grid.setDrawFocusCellHighlite(true);

        grid.setGridSelection(new SingleRowSelection());

        // Cells are edited as text fields by default, so file names can be typed in; column 1 gets
        // a handler that does not edit.
        grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());

        grid.setColumnCellInputHandler(1,
                                       NullInputHandler.getCellInputHandler());
        grid.setDrawFocusCellHighlite(true);

        grid.addMouseListener(this);
        grid.setGridSelection(new SingleRowSelection());

        return table;
    }

    protected void createGeneralPage()
    {
        super.createGeneralPage();

        // Adds the operation status, date range and summarize-by controls, then a blank label as a
        // spacer and the LogMiner button bar aligned to the right.
        createOperationStatusChoices(generalPanel, true, false,false, false);
        createDateRangeChoices(generalPanel);
        createSummarizedBy(generalPanel);

        EwtComponent buttonsPanel = new EwtComponent();
        buttonsPanel.setLayout(new BorderLayout());

        generalPanel.add(new LWLabel(" "));
        buttonsPanel.add(createButtonBar(), BorderLayout.EAST);
        generalPanel.add(buttonsPanel);

    }

    public void createColumnPage()
    {
        // Fills the column page from column_name, with no further arguments set.
        super.createColumnPage("column_name", null ,null,false);
    }

    /* -----------------------------------------------------------
   E V E N T   L I S T E N E R   R O U T I N E S
   ---------------------------------------------------------- */
    public void actionPerformed(ActionEvent ae)
    {
        // Dispatch is by event source. Clicks on logminerButton open the start dialog without
        // force, so it appears whether or not a session is running.
        if(ae.getSource() == executeButton)
            process_execute();
        else if(ae.getSource() == showSQLButton)
            AuditReportUtil.showSQL(showSQL());
        else if(ae.getSource() == logminerButton)
            showLogMinerParameter(false);
        else if(ae.getSource() == startLogMinerButton)
                startLogMiner();
        else if(ae.getSource() == resetLogMinerButton)
            endLogMiner();
        else if(ae.getSource() == addLogfileButton)
            showLogfileLOV();
        else
            super.actionPerformed(ae);
    }

    private void showLogMinerStartDialog()
    {
        // The start dialog is created once and reused on later calls, keeping its state between
        // shows.
        if(sd == null)
            sd = new StartLogMinerDialog(m_frame, getConn(), this);

        debug("showing the startlogminerDlg");

        sd.show();
    }
    /**
     * Without force, the start dialog is always shown. With force, it is shown only while
     * LogMiner is not running on the connection.
     */
    private void showLogMinerParameter(boolean force)
    {
        if(force == false)
        {
            showLogMinerStartDialog();
        }
        else
        {
            if(force == true && !LogMinerUtil.isLogMinerStarted(getConn()))
            {
                showLogMinerStartDialog();
            }
        }
    }

     public boolean isInType(String sArrayList[], String sTest)
     {
         int i = 0;
         boolean flag = false;

         // Compares each entry, trimmed, with sTest exactly; sTest itself is not trimmed. Example:
         // {" SQL_REDO "} with "SQL_REDO" gives true, and an empty array gives false.
         while(i < sArrayList.length)
         {
             if (sArrayList[i].trim().equals(sTest))
             {
                 flag = true;
                 break;
             }

             i++;
         }

         return flag;
     }

    public void process_execute()
    {
        String sMsg = "";
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);

        // Without a running LogMiner session there is nothing to query. When the user answers yes
        // (1), showLogMinerParameter is called with force, so the start dialog opens only if the
        // session is still not running.
        if(!LogMinerUtil.isLogMinerStarted(getConn()))
        {
            sMsg = m_msgBundle.getMessage("1041", false);
            if(AlertUtil.Y_N(sMsg) == 1)
                showLogMinerParameter(true);
        }
        else
        {
             // When SQL_UNDO or SQL_REDO is among the chosen columns, the success choice is
             // cleared before the query is built.
             if (isInType(getSelectedColumms(), "SQL_UNDO")||
                 isInType(getSelectedColumms(), "SQL_REDO"))

                 successChoice.setState(false);

           parseProperty();
           query = getQuery();
           ShowReport(true);
           // Once the report is shown, the widget's operation and percentage display is turned
           // off.
           widget.setShowOperation(false);
           widget.setShowPercentage(false);
        }
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }

    protected void process_reset()
    {
        // Also empties the dictionary name and every redo log row; the object shuttle is cleared
        // only when no LogMiner session is running.
        super.process_reset();
        dictionaryField.setText("");
        //  reset the redolog
        ds.ClearAllData();
        if(!LogMinerUtil.isLogMinerStarted(getConn()))
            clearShuttle(objectShuttle);
    }


    public String showSQL(){
    // Conditions are parsed first, so the returned query reflects the current choices.
    parseProperty();
    return super.getQuery();
    }

    private void parseProperty()
    {
        String addCond = "";
        // Reads the chosen columns, users and objects from the to-lists before the parent parse
        // runs.
        columns = getArray(toColumnList);
        users = getArray(toUserList);
        objects = getArray(toObjectList);

        super.parseProperty(true);

        setSuccessFailure(true);

        // Each list that parses to a non-empty value adds an AND … IN condition. Owners and names
        // both come from objects, pulled apart by ParseOwner and ParseObj.
        if((addCond = ParseGroup(users)) != "")
            addVector("AND USERNAME IN (" + addCond + ")" , wheres);
        if((addCond = ParseOwner(objects)) != "")
            addVector("AND SEG_OWNER IN (" + addCond + ")" , wheres);
        if((addCond = ParseObj(objects)) != "")
            addVector("AND SEG_NAME IN (" + addCond + ")" , wheres);
    }
    /**
     * Runs a count(1) read only when asked to read the parameter file; with false it does nothing.
     */
    protected void setSuccessFailure(boolean doReadParmFile)
    {
        // runs a query to get the success choice
        if (doReadParmFile)
            readAndSetSuccessFailure("count(1)", null, null);
    }

    public void ClearProperty()
    {
        super.ClearProperty();
        super.clearShuttle(objectShuttle);//CLEAR objects shuttle for logminer
    }

    public void itemStateChanged(ItemEvent ie)
    {
        Object source = ie.getSource();

        // mark report as changed
        report_changed = true;

        // The local schema choice drops the SYS owner from the audit trail. In either case the
        // lists are then reloaded from the new source.
        if(source == SchemaTypeLocalChoice)
        {
            if(SchemaTypeLocalChoice.getState())
                setAuditTrail("","V_$LOGMNR_CONTENTS");
            else
                setAuditTrail("SYS","V_$LOGMNR_CONTENTS");
            reload_list();
        }
        else if(source == ownerFromList)
        {
            String owner = ownerFromList.getSelectedItem();

            // Only a change of owner refills the table list with that owner's seg_name values. The
            // owner is passed through quoteLiteral, so AB'C is written as 'AB''C' in the
            // condition.
            if(focused_schema != owner)
            {
                focused_schema = owner;
                toSchemaList.removeAll();
                PopulateList(toSchemaList,"seg_name",dba_audit_trail,

                             "where seg_owner = '" + quoteLiteral(owner) + "'",owner);
            }

        }
    // otherwise call super class method
        else
            super.itemStateChanged(ie);
    } /* END OF itemStateChanged */

      /* ------------------------------------------------------------
     U T I L i T Y    R O U T I N E S
     ------------------------------------------------------------
     <UTILITIES ROUTINES> */
    private static String quoteLiteral(String value)
    {
        // A null value becomes an empty string rather than the text "null".
        if (value == null)
            return "";
        StringBuffer sb = new StringBuffer(value.length());
        for (int k = 0; k < value.length(); k++)
        {
            char ch = value.charAt(k);
            // Each single quote is written twice, so the value stays inside one SQL literal; for
            // example, it's becomes it''s.
            if (ch == '\'')
                sb.append('\'');
            sb.append(ch);
        }
        return sb.toString();
    }

    public void reload_list() //CLEAR AND PUT DEFAULT VALUES OF LOG AUDIT TRAIL
    {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
        // Refills the users from username, the owners from all seg_owner values, and the table
        // list with the seg_name values owned by SYS.
        super.reload_list("username");

        ownerFromList.removeAll();
        PopulateList(ownerFromList,"seg_owner",dba_audit_trail,null, null);
        toSchemaList.removeAll();
        PopulateList(toSchemaList,"seg_name",dba_audit_trail,
                     "where seg_owner = 'SYS'","SYS");
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }

    public void saveProperty(BufferedWriter bw, String sReportType)
        throws IOException

    {
        // REPORT_TYPE is used in place of sReportType, so every save is tagged LOGMINER_CONTENTS.
        // The parent writes the common part, then the dictionary, logs and objects follow before
        // the footer, and the collected XML is then committed to bw.
        super.saveProperty(bw, REPORT_TYPE);
        saveDictionaryFileProperty("DICTIONARY_FILE");
        saveLogFileProperty("LOGFILE");
        saveXMLList(toObjectList, "OBJECTS");
        savePropertyFooter();
        commitXMLData(bw);
    }

    public void showSQLCapture(
        SAMultiColumnWidget widget)
      {
          int passed = 1;
        String s = "";
        String sCapture = "";

        // SCN, SQL_TEXT and SQL_BIND must all be shown in the widget before a captured statement
        // can be displayed.
        String[] sColumnForShowSql = new String[3];
        sColumnForShowSql[0] = "SCN";
        sColumnForShowSql[1] = "SQL_TEXT";
        sColumnForShowSql[2] = "SQL_BIND";

        String[] value = new String[sColumnForShowSql.length];

        String[] headers = widget.getHeader();
        int i = 0;
        // At the first missing header, passed becomes 0 and s lists all three required names,
        // "SCN, SQL_TEXT, SQL_BIND", whichever one was missing; the loop then stops.
        while (i < sColumnForShowSql.length)
        {
            if (widget.isInType(headers, sColumnForShowSql[i]))
            {
                i++;
                continue;
            }
            else
            {
            passed = 0;
            for (int j = 0; j < sColumnForShowSql.length; j++)
            {
            if (s.equals(""))
                s = s + sColumnForShowSql[j];
                else
                s = s + ", " + sColumnForShowSql[j];
             }
            break;
            }
        }

       if (passed != 1)
       {
        sCapture = m_msgBundle.getMessage("1052", false) + s;
        sCapture += m_msgBundle.getMessage("1053", false);
        AlertUtil.msgBox(sCapture);
       }
        else
        {
            // Each value is fetched by column name; a null is taken as empty and the result is
            // trimmed.
            for (i = 0; i < sColumnForShowSql.length; i++)
            {
                 String s1 = widget.getDataValue(sColumnForShowSql[i]);
                if (s1 == null)
                    s1 = "";
                 value[i] = s1.trim();
            }

         // The message dialog gets a new frame of its own rather than m_frame.
         LogMinerMsgDialog LogMineMsgDialog = new LogMinerMsgDialog(new BufferedFrame(),
             getConn(), m_msgBundle.getMessage("1054", false), sColumnForShowSql, value);
         LogMineMsgDialog.show();


         }
    }


    private void showLogfileLOV()
    {

        LogFileLOVDialog  logfileLOVDialog = new LogFileLOVDialog(getConn());
        LWList logfileList;
        Vector availList = new Vector();
        String sValue = "";

        // Non-null file names already in ds are collected and handed to trimFromList before the
        // list is shown.
        for(int i = 0; i < ds.getRowCount(); i++)
        {
            sValue = (String)ds.getData(0, i);

            if (sValue != null && sValue != "")
                availList.addElement(sValue);
        }

        logfileLOVDialog.trimFromList(availList);

        logfileLOVDialog.show();
        // The selection is read as soon as show returns, and each chosen file is written through
        // addDataRow.
        logfileList = logfileLOVDialog.getSelectedList();
        for(int i=0; i<logfileList.getItemCount(); i++)
        {
            addDataRow(logfileList.getItem(i));
        }

        getConn().setAskState(false);
    }

    private void addDataRow(String data)
    {
        int datarow = 0;

        for(int i=0; i<ds.getRowCount(); i++)
        {
            // Looks for the first row whose column 0 is empty or null, to receive the new name.
            if(("".equals(ds.getData(0, i))) || (ds.getData(0, i) == null))
            {
                datarow = i;
                break;
            }
        }

        setDataSourceRow(datarow, data);
    }

    private void setDataSourceRow(int dataRow, String data)
    {
        // A null value leaves the row unchanged.
        if (data != "" && data != null)
            ds.setData(0, dataRow, data);
    }

    protected void addToShuttle(Shuttle shuttle, String item,
                                boolean isFrom)
    {
        // Adding SQL_UNDO or SQL_REDO clears the success choice, the same rule process_execute
        // applies to the chosen columns.
        if (item.equals("SQL_UNDO") || item.equals("SQL_REDO"))
            successChoice.setState(false);
        super.addToShuttle(shuttle,item,isFrom);
    }

    protected void saveDictionaryFileProperty(String tagName)
    {
        // The tag is written only when the field is not empty. The value is trimmed, so a field
        // holding only spaces writes an empty value.
        if(dictionaryField.getText().length() > 0)
        {
            savePropertyTagBegin(tagName,1,true);

            savePropertyTagValue(dictionaryField.getText().trim());
            savePropertyTagEnd(tagName, 1);
        }
    }
    protected void saveLogFileProperty(String tagName)
    {
        // Collects every real row's file name, trimmed, then writes one CHOSE entry for each name
        // that isStringValid accepts, inside a single LOGFILE-style tag.
        if(ds.getRealRowCount() > 0)
        {
            int i = 0;
            String[] logfiles = new String[ds.getRealRowCount()];

            for(i=0; i<ds.getRealRowCount(); i++)
                logfiles[i] = ((String)ds.getData(0, i)).trim();

            if(logfiles.length > 0)
            {
                savePropertyTagBegin(tagName, 1, true);

                for(i=0; i<logfiles.length; i++)
                {
                    if(isStringValid(logfiles[i]))
                        savePropertyTag("CHOSE",convertContent(logfiles[i]),2);
                }
                savePropertyTagEnd(tagName, 1);
            }
        }
    }
    public void addToLogfile(String logfile)
    {
        // Adds a file only when ds does not already hold it, so repeated calls with the same name
        // add it once.
        if(!ds.isInDataSource(logfile))
            addDataRow(logfile);
    }

    public void setDictionaryFile(String dirName)
    {
        // Replaces the dictionary name, which startLogMiner and saveDictionaryFileProperty read.
        dictionaryField.setText(dirName);
    }

    /**
     * The grid registers this dialog as its mouse listener, but none of these handlers takes any
     * action.
     */
    public void mouseClicked(MouseEvent e){

    }
    public void mouseEntered(MouseEvent e){

    }
    public void mouseExited(MouseEvent e)
    {

    }
    public void mousePressed(MouseEvent e)
    {

    }

    public void mouseReleased(MouseEvent e)
    {
    }

    private void checkForTriggerEvent(MouseEvent mouseEvent)
    {



    }

    public void mousePressed(MouseEvent mouseEvent, Header header, int coloum)
    {

    }
    public void debug(String sMsg)
    {
        // Prefixes the class name so this dialog's trace lines can be told apart.
        AdminTRACE.out("StandardLogMinerReportCreateDialog: " + sMsg);
    }
}
