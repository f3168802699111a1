/*
 * Edits one user-defined script class of a cartridge and drives its historical collection. One tab
 * holds the class name and script text; the other lists the resources that the evaluated script
 * yields, with buttons to add, modify, remove and pick a key resource. Evaluating asks the
 * cartridge for the script's columns, rebuilds the resource table and stores the class in
 * SMP_VTP_UDCLASS_DEFN and SMP_VTP_UDCLASS_COLUMNS. Every later edit rewrites those rows under
 * m_classRefId, which stays -1 until the first save and takes a fresh sequence value on each save
 * of an existing class. Starting a collection needs a key resource and at least two resources, and
 * moves the key to the front. Static helpers load, check and copy class rows for callers that have
 * no panel.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdScriptClass;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdBigButton;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * This class corresponds to the PARAMETER tab panel for each peer cartridge
 * user defined script cartridges.
 *
 */
public class VtpUDSParamsPanel extends EwtComponent implements ActionListener,
                                                               TextListener,
                                                               FocusListener,
                                                               TableRowSelectListener,
                                                               TabPanelListener
{

    //Read and Updated SQLSTRINGs and related constants
    static final int UPDATE_CLASS_DEFN      = 0;
    /**
     * Selectors for updateRepository: UPDATE_CLASS_DEFN rewrites the class row and all its column
     * rows, while UPDATE_CLASS_COLLECTED only sets the COLLECTED flag of the current row.
     */
    static final int UPDATE_CLASS_COLLECTED = 1;
    /**
     * Every SQL string below starts with this tag as a leading SQL comment, so the statement text
     * after it is what the database runs.
     */
    public static final String OEM_TAG = "/* OracleOEM */ ";

    //-------------------- UDDEF CLASS --------------------
    static final String s_testClassName     = OEM_TAG +
                                            "SELECT COUNT(*) " +
                                            "FROM SMP_VTP_UDCLASS_DEFN " +
                                            "WHERE CLASS_NAME = ? " +
                                            "AND REF_ID != ? " +
                                            "AND SERVICE_NAME = ? " +
                                            "AND SERVICE_TYPE = ? " +
                                            "AND OWNER_NAME = ?";
    /**
     * Insert for a brand-new class; updateReposClass binds its eight values in the listed column
     * order and passes 0 for COLLECTED.
     */
    static final String s_addClassDefn      = OEM_TAG +
                                            "INSERT INTO SMP_VTP_UDCLASS_DEFN" +
                                            "(REF_ID, SERVICE_NAME, SERVICE_TYPE, CLASS_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME, COLLECTED) " +
                                            "VALUES( ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Copies a class row: REF_ID, SERVICE_NAME, CLASS_NAME and SCRIPT_TEXT come from the first
     * four binds, SERVICE_TYPE, CARTRIDGE_NAME and OWNER_NAME come from the source row named by
     * the fifth bind, and COLLECTED is reset to 0.
     */
    static final String s_copyClassDefn     = OEM_TAG +
                                            "INSERT INTO SMP_VTP_UDCLASS_DEFN" +
                                            "(REF_ID, SERVICE_NAME, SERVICE_TYPE, CLASS_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME, COLLECTED) " +
                                            "SELECT ?, ?, SERVICE_TYPE, ?, CARTRIDGE_NAME, ?, OWNER_NAME, 0 " +
                                              "FROM SMP_VTP_UDCLASS_DEFN WHERE REF_ID = ?";
    /**
     * Changes the key itself along with the name and script: the third bind is the new REF_ID and
     * the fourth picks the row by its old REF_ID.
     */
    static final String s_updClassDefn      = OEM_TAG +
                                            "UPDATE SMP_VTP_UDCLASS_DEFN " +
                                               "SET CLASS_NAME = ?, SCRIPT_TEXT = ?, REF_ID = ? " +
                                             "WHERE REF_ID = ?";
    /**
     * Marks the class row as collected; run by updateClassCollected after a collection starts.
     */
    static final String s_updClassCollected = OEM_TAG +
                                            "UPDATE SMP_VTP_UDCLASS_DEFN " +
                                            "SET COLLECTED = 1 " +
                                             "WHERE REF_ID = ?";
    static final String s_junk = OEM_TAG +
                                            "UPDATE JUNK SET DEPTNO = DEPTNO - 1";
    static final String s_junkSelect = OEM_TAG +
                                            "SELECT DEPTNO, DNAME, LOC FROM JUNK";

    /**
     * Deletes the class row by key; callers run s_delClassColumns first so no column rows are left
     * under that key.
     */
    static final String s_delClassDefn      = OEM_TAG +
                                            "DELETE FROM SMP_VTP_UDCLASS_DEFN " +
                                            "WHERE REF_ID = ?";
    /**
     * Reads the script of one class row; createClassLike uses it to carry the script to the copy.
     */
    static final String s_getScriptText     = OEM_TAG +
                                            "SELECT SCRIPT_TEXT " +
                                            "FROM SMP_VTP_UDCLASS_DEFN " +
                                            "WHERE REF_ID = ?";
    /**
     * Lists the classes of one cartridge for a given service name, service type and owner, sorted
     * by class name descending.
     */
    static final String s_selClassDefn      = OEM_TAG +
                                            "SELECT REF_ID, CLASS_NAME, SCRIPT_TEXT, COLLECTED FROM SMP_VTP_UDCLASS_DEFN " +
                                            "WHERE CARTRIDGE_NAME = ? " +
                                            "AND SERVICE_NAME = ? " +
                                            "AND SERVICE_TYPE = ? " +
                                            "AND OWNER_NAME = ? " +
                                            "ORDER BY CLASS_NAME DESC";
    /**
     * Each run draws the next sequence value, which becomes a new REF_ID for an insert, an update
     * or a copy.
     */
    static final String s_getNextClassId    = OEM_TAG +
                                            "SELECT SMP_VTP_UDCLASS_DEFN_SEQ.NEXTVAL FROM DUAL";

    //-------------------- UDDEF CLASS_COLUMNS table --------------------
    static final String s_addClassColumns   = OEM_TAG +
                                            "INSERT INTO SMP_VTP_UDCLASS_COLUMNS" +
                                            "(CLASS_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 )" +
                                            " VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ? )";
    /**
     * Copies every column row of the class named by the second bind to the class named by the
     * first, keeping COLUMN_SEQ so the order survives.
     */
    static final String s_copyClassColumns  = OEM_TAG +
                                            "INSERT INTO SMP_VTP_UDCLASS_COLUMNS(CLASS_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 )" +
                                            " SELECT ?, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 FROM SMP_VTP_UDCLASS_COLUMNS WHERE CLASS_REF_ID = ?";
    /**
     * Removes all column rows of one class before they are written again or before the class row
     * is deleted.
     */
    static final String s_delClassColumns   = OEM_TAG +
                                            "DELETE FROM SMP_VTP_UDCLASS_COLUMNS " +
                                            "WHERE CLASS_REF_ID = ?";
    /**
     * Sorted by COLUMN_SEQ, so rows come back in the vector order that updateReposClass wrote as
     * index i.
     */
    static final String s_selClassColumns   = OEM_TAG +
                                            "SELECT COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 " +
                                            "FROM SMP_VTP_UDCLASS_COLUMNS " +
                                            "WHERE CLASS_REF_ID = ? " +
                                            "ORDER BY COLUMN_SEQ";


    /**
     *  Method: Constructor
     *      Arg1 [IN]  : VtpUserDefinedItem treeItem - Class tree node
     *      Arg2 [IN]  : VtdCartridge vtdCart - Cartridge
     */
    public VtpUDSParamsPanel(VtpUserDefinedItem treeItem,
                          VtdCartridge vtdCart)
    {
        // m_treeItem and m_vtdCart must be set before createScriptPage runs, since it reads the
        // tree node label and the cartridge script acronym.
        m_treeItem = treeItem;
        m_vtdCart = vtdCart;
        m_tabPanel = new TabPanel();
        setLayout(new BorderLayout());
        add("Center", m_tabPanel);
        // The button panel is built first because it creates m_startCollectButton and
        // m_stopCollectButton, which the page handlers enable and disable later.
        add("South", initButtonPanel());

        m_scriptPage = createScriptPage();
        m_tabPanel.addPage(m_scriptPage);

        // createDataPage also creates m_table and m_dataSource; the page stays disabled until a
        // script is evaluated or saved resources are loaded.
        m_dataPage = createDataPage();
        m_dataPage.setEnabled(false);
        m_tabPanel.addPage(m_dataPage);
        // Kept for the CARTRIDGE_NAME bind when a new class row is inserted.
        m_cartridgeName = m_vtdCart.getId();
        // -1 tells updateReposClass that the class has no repository row yet, so it inserts
        // instead of updating.
        m_classRefId = -1;

        setHelpTopic(VtpHelpTopics.getCompHelpTopic(this));
        // Registered after both pages exist so tab changes can swap the help topic.
        m_tabPanel.addTabPanelListener(this);
    } // END: Constructor

    //-----------------------------------
    // TabPanel Listener
    //-----------------------------------

    public void tabPanelSelectionChanging(TabPanelEvent event) {}

    public void tabPanelSelectionChanged(TabPanelEvent event)
    {
        // Pages are compared by identity; the data page gets a fixed topic while the script page
        // falls back to the topic registered for this component.
        if (event.getPage() == m_dataPage)
            setHelpTopic("vtpuser_defined_Collection_Details_page");
        else if (event.getPage() == m_scriptPage)
            setHelpTopic(VtpHelpTopics.getCompHelpTopic(this));
    }

    /**
      * Method:  initButtonPanel
      *     Initialize the panel containing the Start and Stop collection buttons
      *
      *  @return : EwtComponent where the collection buttons are sitting
      *
      */
    private EwtComponent initButtonPanel()
    {
        // Init Command Panel
        m_commandPanel = new EwtComponent();
        // Left alignment keeps the two collection buttons at the left edge of the bottom strip.
        m_commandPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        VtdButtonPanel cmdPanel = new VtdButtonPanel(2);
       

        m_startCollectButton = new VtdBigButton(VtpStr.getMessage("5124"));
        cmdPanel.addButton(m_startCollectButton);
        m_startCollectButton.addActionListener(this);

        m_stopCollectButton = new VtdBigButton(VtpStr.getMessage("5734"));
        cmdPanel.addButton(m_stopCollectButton);
        m_stopCollectButton.addActionListener(this);
        
        m_commandPanel.add(cmdPanel);

        // Both collection buttons start disabled; evaluation, loading saved resources or
        // setDisableAllChanges turns them on according to m_isCollecting.
        m_startCollectButton.setEnabled(false);
        m_stopCollectButton.setEnabled(false);
        m_buttonPanel = cmdPanel;

        return m_commandPanel;
    }

    /**
     *  Purpose: Test to insure class name is non-duplicated
     *  @return boolean TRUE if no dupl found
     */
    private boolean classNameNotDuplicate() {
        // A name is rejected when the repository holds another row with it for this service, type
        // and owner, or when classAlreadyExists is true for it and it differs from this node's own
        // label; on rejection the field reverts and keeps focus.
        boolean retValue = true;
        String serviceName = m_vtdCart.getService().getLabel();

        // Example: node labelled "A" renamed to "B" while a sibling "B" exists: classAlreadyExists
        // gives true and "B" differs from "A", so the name is refused even when the repository
        // query finds no row.
        if (!classNameUnique(m_className.getText(), m_vtdCart, m_classRefId, serviceName) ||
                (m_treeItem.classAlreadyExists(m_className.getText()) && m_className.getText().compareTo(m_treeItem.getLabel()) != 0)) {
            String duplMsg = VtpStr.getMessage("5101", new Object[] { m_className.getText() });
           
            m_vtdCart.getService().getSession().getAppContext().MessageBox(duplMsg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            // Restores the last accepted name, which is the tree node label.
            m_className.setText(m_treeItem.getLabel());
            m_className.requestFocus();
            retValue = false;
        }
        return retValue;
    } // END: classNameNotDuplicate()

    /**
      *
      * Method: actionPerformed
      *
      * @param  ActionEvent evt
    */
    public void actionPerformed( ActionEvent evt )
    {
        // Dispatches on the event source; every button branch except Evaluate runs inside the try
        // so failures end in an error box instead of escaping the listener.
        VtdScriptResource res = null;

        try
        {
            if (evt.getSource() == m_startCollectButton)
            {
                
                // Refuses to start when the class already holds the limit or more resources,
                // showing the limit number in the message.
                if (m_scriptResourcesForClass.size() >= Vtd.VP_MAX_RESOURCES)
                {
                    Object[] patchArgs = new Object[1];
                    patchArgs[0] = new Integer(Vtd.VP_MAX_RESOURCES);
                    String formatMessage = VtpStr.formatMessage("0109", patchArgs);
                    m_vtdCart.getService().getSession().getAppContext().MessageBox(formatMessage, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                    return;
                }

                //cannot collect Timestamp as a resource
                String label = new String("Timestamp");
                // Each resource label is trimmed and upper-cased before comparing, so a label like
                // " timestamp " is also refused.
                Enumeration enumeration = m_scriptResourcesForClass.elements();
                while (enumeration.hasMoreElements()) {
                    VtdScriptResource nextSelected = (VtdScriptResource) enumeration.nextElement();
                    if (nextSelected.getLabel().trim().toUpperCase().compareTo(label.trim().toUpperCase()) == 0) {
                        String reason = VtpStr.getMessage("0111", new String[]{label});
                        m_vtdCart.getService().getSession().getAppContext().MessageBox(reason, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                        return;
                    }
                }

                // startCollection applies its own checks for a key resource, the resource count
                // and service options.
                startCollection();
            }
            else if (evt.getSource() == m_stopCollectButton)
            {
                stopCollection();
            }
            else if (evt.getSource() == m_removeButton)
            {
                // Remove selected resources.
                int rows[] = m_table.getGrid().getGridSelection().getSelectedRows();

                // Walking the selection from its end keeps the earlier indexes valid when they are
                // ascending, since each removal shifts only later elements.
                for (int i = rows.length - 1; i >= 0; --i)
                {
                    res = (VtdScriptResource)m_scriptResourcesForClass.elementAt(rows[i]);
                    m_scriptResourcesForClass.removeElementAt(rows[i]);
                    m_dataSource.removeRows(rows[i], 1);

                    // Keeps m_keyColumnIndex pointing at the same resource: removing the key
                    // clears it, removing a row before it shifts it down. Example: key at 4,
                    // removing rows 2 and 1 moves it to 3 and then to 2.
                    if (rows[i] == m_keyColumnIndex)
                    {
                        m_keyColumnIndex = -1;
                        m_dataSource.removeKeyColumn();
                    }
                    else if (rows[i] < m_keyColumnIndex)
                        m_keyColumnIndex -= 1;
                }

                // Renum the remaining elements
                for (int j = 0; j < m_scriptResourcesForClass.size(); j++)
                    ((VtdScriptResource)m_scriptResourcesForClass.elementAt(j)).setId(j);

                // Update Repository
                m_removeButton.setEnabled(false);
                // Selection is gone after removal, so the row buttons are turned off; the
                // remaining resources were renumbered above so their ids match their new positions
                // before the repository rewrite.
                m_modifyButton.setEnabled(false);
                m_setKeyButton.setEnabled(false);
                updateRepository(UPDATE_CLASS_DEFN);

                // Disable the start collection button if no resources
                m_startCollectButton.setEnabled(!m_scriptResourcesForClass.isEmpty());

            } // END: Remove selected resources

            else if (evt.getSource() == m_setKeyButton)
            {
                // Get selected resource. Should be one in the list.
                int rows[] = m_table.getGrid().getGridSelection().getSelectedRows();

                // The loop steps rows[0]+1 times, leaving res on the element at rows[0]; the Set
                // Key button is enabled only when exactly one row is selected.
                int x = 0;
                res = null;
                for (Enumeration enumeration = m_scriptResourcesForClass.elements(); x <= rows[0]; ++x)
                    res = (VtdScriptResource)enumeration.nextElement();

                // Selecting the current key changes nothing and skips the repository write.
                if (m_keyColumnIndex == rows[0])     // if already key, return
                    return;

                // Repaint the old and the new key row
                int oldKeyColumnIndex = m_keyColumnIndex;
                // setKeyColumn clears the old flag, sets the new one and saves; both rows are then
                // repainted so the key marker moves.
                setKeyColumn(rows[0]);      // updates repository
                m_table.getGrid().paintRow(oldKeyColumnIndex);
                m_table.getGrid().paintRow(rows[0]);
            } // END: set key column (via grid)
            else if ((evt.getSource() == m_modifyButton) ||
                     (evt.getSource() == m_addButton))
            {
                // If SDK Version is older than 8.1.6, display message "operation not supported yet"
                if (m_vtdCart.getSDKVersion() < 8160)
                {
                	// Add and Modify both stop here when the cartridge SDK version number is below
                	// 8160.
                	m_vtdCart.getService().getSession().getAppContext().MessageBox(VtdMsgStr.getMessage("0113"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                    return;
                }
                else if (evt.getSource() == m_addButton)
                {
                    // Adding is refused once the class holds exactly the limit of resources.
                    if (m_scriptResourcesForClass.size() == Vtd.VP_MAX_RESOURCES)
                    {
                        Object[] patchArgs = new Object[1];
                        patchArgs[0] = new Integer(Vtd.VP_MAX_RESOURCES);
                        String formatMessage = VtpStr.formatMessage("0109", patchArgs);
                        m_vtdCart.getService().getSession().getAppContext().MessageBox(formatMessage, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                        return;
                    }
                }

                VtdScriptResource modifyResource = null;

                // For Modify, rows[0] selects the resource to edit; for Add, modifyResource stays
                // null so the dialog starts a new resource.
                int[] rows = m_table.getGrid().getGridSelection().getSelectedRows();

                if (evt.getSource() == m_modifyButton)
                {
                    int x = 0;
                    for (Enumeration enumeration = m_scriptResourcesForClass.elements(); x <= rows[0]; ++x)
                        modifyResource = (VtdScriptResource)enumeration.nextElement();
                }

                // The dialog receives the full evaluated resource array and the class vector;
                // getResource is read after setVisible returns, and null means nothing to apply.
                VtpUDSDataDetailsDlg resDlg = new VtpUDSDataDetailsDlg((BufferedFrame) WindowUtils.parentFrame(this), 
                                                                       m_scriptResourcesAll, m_scriptResourcesForClass,
                                                                       modifyResource, m_vtdCart.getService().getSession().getAppContext());
                resDlg.setVisible(true);

                VtdScriptResource resource = resDlg.getResource();

                if (resource != null)
                {
                    int rowIdx = -1;

                    if (evt.getSource() == m_addButton)
                    {
                        // The new resource is appended to both the vector and the data source at
                        // the same index, keeping table row i matched to vector element i.
                        m_scriptResourcesForClass.addElement(resource);
                        rowIdx = m_dataSource.getRowCount();
                        m_dataSource.addRows(m_dataSource.getRowCount(), 1);
                    }
                    else  // evt.getSource() == m_modifyButton
                    {
                        // Modify replaces the element in place, so the row index and the key index
                        // stay valid.
                        rowIdx = rows[0];;
                        m_scriptResourcesForClass.setElementAt(resource, rowIdx);
                    }

                    Boolean keyColVal = resource.isKeyColumn() ? Boolean.TRUE : Boolean.FALSE;
                    // Column 0 holds the resource object itself, drawn by the image-text painter;
                    // column 1 holds its text description.
                    m_dataSource.setData(0, rowIdx, resource);
                    m_dataSource.setData(1, rowIdx, resource.getResourceDesc());

                } // END: if (resource != null)

                // Runs whether or not the dialog returned a resource, rewriting the class row and
                // every column row.
                updateRepository(UPDATE_CLASS_DEFN);
            } // END: Add/Modify selected resource
        }
        catch (Throwable th)
        {
            // Errors from the branches above, including repository failures, are shown here and
            // the handler returns normally.
            VtdUtil.displayErrorBox(th, th.toString());
        } // END: try

        // Evaluate runs outside the try: the name is checked for duplicates first, and
        // evaluateScriptStatement(true) both rebuilds the resources and saves the class.
        if (evt.getSource() == m_evaluateButton)
        {
            // If evaluateing for the first time or if user has changed CLASS name,
            // the class should be tested to make sure there is not already a class
            // with same name

            if (classNameNotDuplicate())  evaluateScriptStatement(true);
        }

    } // END: actionPerformed( ActionEvent evt )

    /**
     *
     * Method: startCollection
     *
    */
    public void startCollection()
    {
        // A key resource is required unless a collection is already running.
        if (m_keyColumnIndex == -1 && !m_isCollecting)
        {
            m_vtdCart.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0104"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            return;
        }

        // At least two resources are needed: the key plus one value to collect.
        if (m_scriptResourcesForClass.size() <= 1)
        {
            m_vtdCart.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0110"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            return;
        }

        // Stops when the tree item reports invalid service options.
        if (!m_treeItem.isValidServiceOptions())
        {
            m_vtdCart.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0048"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            return;
        }

        // Remove the key resource and place at first
        VtdScriptResource keyResource =  (VtdScriptResource)m_scriptResourcesForClass.elementAt(m_keyColumnIndex);
        // Moves the key resource to index 0 before renumbering. Example: [a, b, k, c] with key
        // index 2 becomes [k, a, b, c] with ids 0 to 3.
        m_scriptResourcesForClass.removeElementAt(m_keyColumnIndex);
        m_scriptResourcesForClass.insertElementAt(keyResource, 0);

        // Renum the remaining elements
        for (int i = 0; i < m_scriptResourcesForClass.size(); i++)
            ((VtdScriptResource)m_scriptResourcesForClass.elementAt(i)).setId(i);


        // Create a VtdScriptClass object based on the UI content
        m_scriptClass = new VtdScriptClass ();
        // The script class carries the name, cartridge, repository id and script taken from the
        // UI, plus the reordered resource vector itself.
        m_scriptClass.setLabel(m_className.getText());
        m_scriptClass.setCartridge(m_vtdCart);
        m_scriptClass.setId(getClassRefID());
        m_scriptClass.setScriptCommand(getClassScript());
        m_scriptClass.setInstances(new Vector());
        m_scriptClass.setResources(m_scriptResourcesForClass);

        // Build the collection request for this class
    	VtdRequest req = new VtdRequest(getClassRefID());

    	try
        {
    	    // Called before the request is filled in and before collection starts.
    	    m_treeItem.getServiceItem().areOptionsSent(true);

    	    req.setModuleId(m_scriptClass.getCartridge().getId());
        	req.setClassId(new Integer(m_scriptClass.getId()));
    	    req.setModuleLabel(m_scriptClass.getCartridge().getLabel());
        	req.setClassLabel(m_scriptClass.getLabel());
    	    Vector instances = new Vector();
        	// The instance list passed is empty, and the class was given an empty instance vector
        	// above.
        	req.updateInstList(m_scriptClass, instances);
    	    req.updateResList(m_scriptResourcesForClass);
        	req.setScriptCommand(getClassScript());
        	req.setClassV(m_scriptClass);

            // The service starts the collection only when none is running; otherwise only the UI,
            // tree and repository state below are refreshed.
            if (!m_isCollecting)
                m_scriptClass.getCartridge().getService().startHistoricalCollection(null, req);

            // Set before the UI update so setDisableAllChanges enables Stop and disables Start.
            m_isCollecting = true;

            // We are collecting. Set the state of the UI Objects to reflect this
            setDisableAllChanges(m_isCollecting);
        	m_treeItem.setCollectionState(m_isCollecting, m_vtdCart.getId(), m_scriptClass.getId());
			// Writes the COLLECTED flag for m_classRefId; errors from this write are handled
			// inside updateRepository.
			updateRepository(UPDATE_CLASS_COLLECTED);
		}
		catch (VtdException ve)
        {
			// On a start failure the method returns before reloading panel data and before any
			// state change above the failing call.
			ve.messageBox(m_vtdCart.getService().getSession().getAppContext().getApp().getFrame(),
                          VtpStr.formatMessage("0060"));
			return;
		}

        // Runs only after the request was built and state was updated without a VtdException.
        m_treeItem.getServiceItem().reloadPanelData();
    } // END: public void startCollection()


    /**
      *
      * Method: stopCollection
      *     This method ends a historical collection.
      *
      */
    public void stopCollection()
    {
    	// Ends the collection on the service first, then drops the matching request from the
    	// service item's request list.
    	Vtd.TRACE("VtpUDSParamsPanel:  * ending existing collection : " + m_classRefId);

		try
        {
			// If ending fails, the message is shown and the panel stays in the collecting state.
			m_vtdCart.getService().endHistoricalCollection(m_classRefId, m_vtdCart.getId());
		}
		catch (VtdException ve)
        {
			ve.messageBox(m_vtdCart.getService().getSession().getAppContext().getApp().getFrame(),
                          VtpStr.formatMessage("0059"));
			return;
		}

        Vtd.TRACE("  * looking for current CP collection of class id: " + m_classRefId);
		boolean found = false;
		VtpServiceItem servCont = m_treeItem.getServiceItem();
		VtdRequest req = null;

		for (Enumeration enumeration = servCont.getRequests().elements(); enumeration.hasMoreElements(); )
        {
			req = (VtdRequest)enumeration.nextElement();

			// A request matches when its module id equals this cartridge id and its class id
			// equals m_classRefId; the first match wins.
			if (req.getModuleId().compareTo(m_vtdCart.getId()) == 0 &&
                req.getClassId() == m_classRefId)
            {
				found = true;
				Vtd.TRACE("  * found collection on request id = " + req.getRequestId());
				break;
			}
		}

		// A missing request is only traced; the collecting state is still cleared below.
		if (!found)
			Vtd.TRACE("  * no current CP collection of class id: " + m_classRefId);
		else
			servCont.getRequests().removeElement(req);   // Call requests.removeElement to remove

		// Cleared before setDisableAllChanges so Start is enabled and Stop disabled, while editing
		// stays locked.
		m_isCollecting = false;

        setDisableAllChanges(m_isCollecting);
        m_treeItem.setCollectionState(m_isCollecting, m_vtdCart.getId(), m_classRefId);
    } // END: stopCollection()

    /**
      * Method  : setCollectionInProgress( int classRefId )
      *     Set the state of button and other objects to indicate that collection
      *         is in progress
      *
      */
    public void setCollectionInProgress( int classRefId )
    {
        // Lets a caller restore a running collection: the id is adopted and editing is locked with
        // Stop enabled.
        m_isCollecting = true;
        m_classRefId = classRefId;
        setDisableAllChanges(m_isCollecting);
    }

    /**
      * Method  : setAlreadyCollected( int classRefId )
      *     Set the state of button and other objects to indicate that collection
      *         was previously done
      *
      */
    public void setAlreadyCollected( int classRefId )
    {
        // Editing stays locked even though nothing is running; with m_isCollecting false, Start is
        // enabled and Stop disabled.
        m_isCollecting = false;
        m_classRefId = classRefId;
        setDisableAllChanges(true);
    }

    /**
      * Purpose: setDisableAllChanges
      *     Disables all the changes by the user
      *     In particular it disables the script text, class name fields, the table
      *         and the resource buttons; the Start and Stop Collect buttons follow
      *         the collecting state.
      *     Also deselects all the rows from the scripts panel
      */
    private void setDisableAllChanges(boolean collecting)
    {
        // The two collection buttons read m_isCollecting, so callers set that field before
        // calling; every other control is disabled no matter what.
        m_startCollectButton.setEnabled(!m_isCollecting);
        m_stopCollectButton.setEnabled(m_isCollecting);
        m_scriptText.setEnabled(false);
        m_className.setEnabled(false);
        m_table.setEnabled(false);
        m_table.getGrid().getGridSelection().deselectAll();
        m_addButton.setEnabled(false);
        m_setKeyButton.setEnabled(false);
        m_removeButton.setEnabled(false);
        m_modifyButton.setEnabled(false);
        // The shared remove-class button is enabled only while this class is not being collected.
        VtpMainPanel.setUDSRemoveButtonState(!m_isCollecting);

    } // END: setDisableAllChanges(boolean collecting)

    /**
      *
      * Method: evaluateScriptStatement
      *
      */
    private void evaluateScriptStatement(boolean update)
    {
        // Disabled up front so any failed or malformed evaluation leaves the data page and Start
        // off.
        m_dataPage.setEnabled(false);
        m_startCollectButton.setEnabled(false);

        Vector resources = new Vector();

        try
        {
            String script = m_scriptText.getText().trim();

            // Trim trailing semicolons from SQL scripts before evaluating them
            if (m_vtdCart.getScriptAcronym().compareTo("SQL") == 0 )
            {
                // Strips every trailing semicolon with the spaces around them. Example: "select 1
                // ; ;" becomes "select 1 ;" and then "select 1".
                while (script.endsWith(";"))
                    script = script.substring(0, script.lastIndexOf(";")).trim();
            }

            // The trimmed script is written back so the stored and evaluated text match.
            m_scriptText.setText( script );


            // The cartridge fills resources with one entry per script column; any status other
            // than success ends the evaluation with the table untouched.
            if (m_vtdCart.getUDSColumns(script, resources)  != Vtd.VP_STAT_SUCCESS)
            {
                Vtd.TRACE("  ** ERROR malformed script");
                return;
            }
        }
        catch (VtdException vtdEx) {
            VtdUtil.displayErrorBox(this, vtdEx, VtdMsgStr.formatMessage("0098"), false, false, false);
            return;
        }
        catch (Throwable th)      // This allows more than VtdException exceptions to be caught
        {
            VtdUtil.displayErrorBox(this, th, VtdMsgStr.formatMessage("0098"));
            return;
        }

        // Previous rows and the key are discarded because the new resource list replaces them
        // entirely.
        m_dataSource.removeRows(0, m_dataSource.getRowCount());
        m_dataSource.removeKeyColumn();
        m_keyColumnIndex = -1;
        // Evaluate stays off until the name or script text changes again.
        m_evaluateButton.setEnabled(false);

        //Script Evaluated, enable data collection, uds add, and uds mod (not uds del)
        m_dataPage.setEnabled(true);
        m_startCollectButton.setEnabled(!m_isCollecting);
        m_stopCollectButton.setEnabled(m_isCollecting);
        m_scriptEvaluated = true;

        // m_scriptResourcesAll holds every evaluated column in order; stored COLUMN1 and COLUMN2
        // values index into it, while m_scriptResourcesForClass is the editable list shown in the
        // table.
        m_scriptResourcesAll = new VtdScriptResource[resources.size()]; // All resources
        m_scriptResourcesForClass = new Vector(m_scriptResourcesAll.length);    // UI resources

        Enumeration enumeration = resources.elements();

        // i rises only at setId(i++), so each resource's term column id and its own id share the
        // same value: the first column gets 0 and 0, the second 1 and 1.
        for (int i = 0; enumeration.hasMoreElements(); )
        {
            VtdResource res = (VtdResource)enumeration.nextElement();

            VtdScriptResourceTerm term  = new VtdScriptResourceTerm();
            term.setColumn(res.getLabel());
            term.setColumnId(i);  // is the position within the AllResources vector

            VtdScriptResource sRes = new VtdScriptResource();
            m_scriptResourcesAll[i] = sRes;
            m_scriptResourcesForClass.addElement(sRes);
            sRes.setId(i++);    // is the position within the ClassResources vector

            sRes.setLabel(res.getLabel());
            sRes.setColumnDataType(res.getColumnDataType());
            sRes.addResourceTerm(term);   // term.col_id is relative to allResources
            // Each fresh resource gets one term on its own column and a selected "RW" aggregate
            // function at position (0, 1).
            sRes.addAggregateFunction(0, 1, "RW");
            VtdAggFunction func = sRes.getAggregateFunction(0, 1);
            func.setPrevSelected(true);
            func.setSelected(true);

            int rowIdx = m_dataSource.getRowCount();
            Boolean keyColVal = sRes.isKeyColumn() ? Boolean.TRUE : Boolean.FALSE;

            // The row is added at the current row count, so row i matches vector element i.
            m_dataSource.addRows(rowIdx, 1);
            m_dataSource.setData(0, rowIdx, sRes);
            m_dataSource.setData(1, rowIdx, sRes.getResourceDesc());
        } // END: for (int i = 0; enumeration.hasMoreElements(); )

        // With update false, as from setAllScriptResources, nothing is saved and the caller
        // replaces the resources with the stored ones.
        if (update)
        {
            try
            {
                updateRepository(UPDATE_CLASS_DEFN);
                // After a save the data page is brought to the front.
                m_dataPage.setSelected(true);
            }
            catch (Throwable th)
            {
                VtdUtil.displayErrorBox(th);
            }
        }
    } // END: evaluateScriptStatement()


    /**
      *
      * Method: updateRepository
      *
      */
    public void updateRepository(int updateType) throws VtdException
    {
        // The repository check runs once per tree item and its result is cached there; the
        // no-connection notice is shown only on a definition update.
        String msgTxt = null;

        if (!m_treeItem.isRepositoryChecked()) {

            m_treeItem.setRepositoryChecked(true);
            m_treeItem.setRepositoryConnection(VtdRepositorySession.isAvailable());

            // Display message that there is no repository connection only when updating the class definition
            if (!m_treeItem.isRepositoryConnection() && updateType == UPDATE_CLASS_DEFN)
            {
                m_vtdCart.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("5102"),
                                                 Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
            }

        }

        // Without a repository connection, edits stay only in the panel.
        if (!m_treeItem.isRepositoryConnection())
            return;

        try
        {
            VdbTransactionSession vdbReposSession = VtdSession.getReposTransSession();
            VdbReadWriteTransaction transaction = vdbReposSession.startReadWriteTransaction();

            try
            {
                // Each helper commits its own work; any failure rolls the transaction back and is
                // rethrown.
                if (updateType == UPDATE_CLASS_DEFN)
                    updateReposClass(vdbReposSession, transaction);
                else
                    updateClassCollected(vdbReposSession, transaction);
            }
            catch (Throwable th)
            {
                transaction.executeRollback();
                throw th;
            }
        }
        catch (VdbSQLException vse)
        {
            // Only SQL and lost-connection failures from opening the session, starting the
            // transaction or rolling back reach these catches and are rethrown as error 3.
            throw new VtdException(new VtdError(3, vse.reason), true);
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VtdException(new VtdError(3, vlce.reason), true);
        }
        catch(Throwable th)
        {
            // Everything else, including the VtdException that the helpers build from SQL errors,
            // is shown here and not rethrown.
            VtdUtil.displayErrorBox(th, msgTxt);
        }

    } // END: updateRepository(int updateType)


    /**
     * Evaluate is enabled only when the trimmed name and the trimmed script are both non-empty;
     * for SQL, trailing semicolons are removed first, so a script of ";;" counts as empty.
     */
    public void textValueChanged(TextEvent event)
    {
        String msgTxt = null;

        try
        {
            if (event.getSource() == m_scriptText)
            {
                String script = m_scriptText.getText().trim();

                // Trim trailing semicolons from SQL scripts before checking for content
                if (m_vtdCart.getScriptAcronym().compareTo("SQL") == 0 )
                {
                    while (script.endsWith(";"))
                        script = script.substring(0, script.lastIndexOf(";")).trim();
                }


                if (!getClassLabel().trim().equals("") && script.length() > 0 )
                    m_evaluateButton.setEnabled(true);
                else
                    m_evaluateButton.setEnabled(false);

                // Any script edit voids the last evaluation: the data page and Start go off until
                // Evaluate runs again.
                if (m_scriptEvaluated)
                {
                    m_scriptEvaluated = false;  // Script must be evaluated again
                    m_dataPage.setEnabled(false);
                    m_startCollectButton.setEnabled(false);
                }
            }
            else if (event.getSource() == m_className)
            {
                // Note: If user clicks Evaluate Class will be tested for dupl.
                //          The class name is also validated as user leaves class field

                m_classNameChanged = true;

                // The flag set above tells focusLost that the name changed during this focus visit
                // and must be checked.
                if (!getClassLabel().trim().equals("") && m_scriptText.getText().trim().length() > 0)
                   m_evaluateButton.setEnabled(true);
                else
                    m_evaluateButton.setEnabled(false);
            }
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox(th, msgTxt);
        }

    } // END: public void textValueChanged(TextEvent event)

    /**
      *
      * Method: removeUDClass
      *
      */
    public void removeUDClass()
    {
        // Deletes the column rows and then the class row in one transaction when the repository is
        // available; the tree node is removed either way.
        String msgTxt = null;
        VdbStatement stmt = null;

        try
        {
            if (VtdRepositorySession.isAvailable())     // Global Repository connection state
            {
                VdbTransactionSession vdbReposSession = VtdSession.getReposTransSession();
                VdbReadWriteTransaction transaction = vdbReposSession.startReadWriteTransaction();

                Vector inputBindVar = new Vector();

                // Command must be sent in the following order:
                //  SMP_VTP_UDCLASS_COLUMNS # 1
                //  SMP_VTP_UDCLASS_DEFN    # 2

                //  Clear Bind Variable Refresh
                stmt = vdbReposSession.createStatement(s_delClassColumns);
                stmt.clearParameters();
                // The same class key is bound to both deletes.
                stmt.bindParameter(m_classRefId);
                transaction.executeDML(stmt);
                // Each statement is closed before the variable is reused; the finally block closes
                // whichever statement was last assigned.
                stmt.close();

                //  Clear Bind Variable Refresh
                stmt = vdbReposSession.createStatement(s_delClassDefn);
                stmt.clearParameters();
                stmt.bindParameter(m_classRefId);
                transaction.executeDML(stmt);
                stmt.close();

                // Both deletes are committed together, so neither table keeps rows for this class
                // alone.
                transaction.executeCommit();
            }
            // Remove node
            VtdTreeItem treeItem = (VtdTreeItem) m_treeItem.getParent();
            // The parent node is selected before this node is removed from it.
            treeItem.setSelectedViaTree();
            treeItem.removeItems(m_treeItem.getIndex(), 1); // Removes tree node
        }
        catch (VdbSQLException vse)
        {
            VtdUtil.displayErrorBox(vse, vse.reason );
        }
        catch (VdbLostConnectionException vlce)
        {
            VtdUtil.displayErrorBox(vlce, vlce.reason );
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox(th, msgTxt );
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (VdbSQLException e) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
            catch (VdbLostConnectionException f) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
    } // END: public void removeUDClass()


    /**
     *
     * Method: addUDClassNodesFromRepos
     *
     */
    static public Vector addUDClassNodesFromRepos(VtdCartridge vtdCart)
        throws VtdException
    {
        // Returns one VtpUDClassInfo per stored class of the cartridge for this service, type and
        // domain user; any failure becomes a VtdException with error 3.
        String msgTxt = null;
        Vector udClassList = new Vector();
        VdbStatement stmt = null;

        try
        {
            VdbAutoCommitSession vdbReposSession = VtdSession.getReposAutoSession();

            stmt = vdbReposSession.createStatement(s_selClassDefn);

            //  Clear Bind Variable Refresh
            stmt.clearParameters();
            // Bind order follows the placeholders of s_selClassDefn: cartridge id, service label,
            // service type, domain user name.
            stmt.bindParameter(vtdCart.getId());
            stmt.bindParameter(vtdCart.getService().getLabel());
            stmt.bindParameter(vtdCart.getService().getType());
        	stmt.bindParameter(Vtd.getDomainUsername());

            VdbResultSet udClassRes = vdbReposSession.executeQuery(stmt);

            // Column positions are looked up once and reused for every row.
            int vs_ref_id_id = udClassRes.findColumn("REF_ID");
            int vs_class_name_id = udClassRes.findColumn("CLASS_NAME");
            int vs_script_text_id = udClassRes.findColumn("SCRIPT_TEXT");
            int vs_collected_id = udClassRes.findColumn("COLLECTED");

            while (udClassRes.next())
            {
                VtpUDClassInfo cinfo = new VtpUDClassInfo(udClassRes.getInt(vs_ref_id_id),
                                                          udClassRes.getString(vs_class_name_id),
                                                          udClassRes.getString(vs_script_text_id),
                                                          udClassRes.getInt(vs_collected_id));

                udClassList.addElement(cinfo);
            }
            stmt.close();

        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VtdException(new VtdError(3, vlce.reason), true);

        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3, vse.reason), true);
        }
        catch (Throwable th)
        {
            throw new VtdException(new VtdError(3, th.toString()), true);
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (VdbSQLException e) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
            catch (VdbLostConnectionException f) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }

        // Empty when no class rows match.
        return udClassList;

    } // END: public static Vector addUDClassNodesFromRepos(VtdCartridge vtdCart)

    /**
     *
     * Method: classNameUnique
     *
     * Notes: This should be a synchronized function
     *
     */
    static public boolean classNameUnique (String className, VtdCartridge vtdCart, int initClassRefId, String serviceName)
    {
        // Without a repository the name counts as unique.
        if (!VtdRepositorySession.isAvailable())
            return true;

        String msgTxt = null;
        VdbStatement stmt= null;
        // Starts true, and failures below only show an error, so a query error also reports the
        // name as unique.
        boolean uniqueFlg = true;
        try
        {
            VdbAutoCommitSession vdbReposSession = VtdSession.getReposAutoSession();

            stmt = vdbReposSession.createStatement(s_testClassName);

            //  Clear Bind Variable Refresh
            stmt.clearParameters();
            stmt.bindParameter(className);
            // The class's own key is excluded, so keeping an unchanged name never counts as a
            // duplicate of itself.
            stmt.bindParameter(initClassRefId);
            stmt.bindParameter(serviceName);
            stmt.bindParameter(vtdCart.getService().getType());
        	stmt.bindParameter(Vtd.getDomainUsername());

            VdbResultSet udClassRes = vdbReposSession.executeQuery(stmt);

            udClassRes.next();
            // COUNT(*) returns one row; a count of 0 means unique, and a count of 1 or more means
            // another class already uses the name.
            uniqueFlg = (udClassRes.getInt(udClassRes.findColumn("COUNT(*)")) == 0);
            stmt.close();

        }
        catch (VdbLostConnectionException vlce)
        {
            VtdUtil.displayErrorBox(vlce, vlce.reason );
        }
        catch (VdbSQLException vse)
        {
            VtdUtil.displayErrorBox(vse, vse.reason );
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox(th, th.toString());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (VdbSQLException e) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
            catch (VdbLostConnectionException f) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
        return uniqueFlg;
    } // END: public static boolean classNameUnique (String className, VtdCartridge vtdCart, int initClassRefId, String serviceName)


    /**
      *
      * Method: updateReposClass
      *
      */
    private void updateReposClass (VdbTransactionSession vdbReposSession, VdbReadWriteTransaction transaction)
        throws VdbLostConnectionException, VdbSQLException, VdbTransactionException,  VtdException
    {
        VdbStatement stmt = null;
        // The key before this call is restored in finally unless the commit completes, so the
        // panel keeps the id that matches the stored rows.
        int savedClassRefId = m_classRefId;
        boolean committed = false;

        try
        {
            // True when m_classRefId is -1, meaning no class row exists yet.
            boolean newClassFlg = ! (m_classRefId != -1);

            if (newClassFlg)
            {
                // Get REF ID from seq, save as ClassRefId for inserts below
                stmt = vdbReposSession.createStatement(s_getNextClassId);
                // The new key is stored at once because the column inserts below bind
                // m_classRefId.
                m_classRefId = transaction.executeSingletonIntQuery(stmt);
                stmt.close();

                // Command must be sent in the following order:
                //  SMP_VTP_UDCLASS_COLUMNS # 1  -- No columns yet
                //  SMP_VTP_UDCLASS_DEFN    # 2
                stmt = vdbReposSession.createStatement(s_addClassDefn);

                //  Clear Bind Variable Refresh
                stmt.clearParameters();
                stmt.bindParameter(m_classRefId);
                stmt.bindParameter(m_vtdCart.getService().getLabel());
                stmt.bindParameter(m_vtdCart.getService().getType());
                stmt.bindParameter(getClassLabel());
                stmt.bindParameter(m_cartridgeName);
                stmt.bindParameter(getClassScript());
                stmt.bindParameter(Vtd.getDomainUsername());
                stmt.bindParameter(0);  // Collected? 0=false 1=true
            }
            else  // EXISTING CLASS {essentially an update}
            {
                //  Clear Bind Variable Refresh
                //  Clear CLASS_REF_ID columns from SMP_VTP_UDCLASS_COLUMNS table
                stmt = vdbReposSession.createStatement(s_delClassColumns);
                // An existing class loses all its column rows first; they are inserted again below
                // from the current vector.
                stmt.clearParameters();
                stmt.bindParameter(m_classRefId);
                transaction.executeDML(stmt);
                stmt.close();

                // Get REF ID from seq, save as parent key for inserts below
                stmt = vdbReposSession.createStatement(s_getNextClassId);
                // A fresh sequence value becomes the class's new key.
                int nextSeqVal = transaction.executeSingletonIntQuery(stmt);
                stmt.close();

                stmt = vdbReposSession.createStatement(s_updClassDefn);

                //  Clear Bind Variable Refresh
                stmt.clearParameters();
                stmt.bindParameter(getClassLabel());
                stmt.bindParameter(getClassScript());
                stmt.bindParameter(nextSeqVal);
                stmt.bindParameter(m_classRefId);          // REF ID equals CLASS REF ID
                // Example: class 41 with next sequence 57: the row with REF_ID 41 gets REF_ID 57
                // and the columns are inserted under 57; if the commit fails, finally puts 41
                // back.
                m_classRefId = nextSeqVal;                 // Save with update class ref id = new seq val
            }
            // Runs either the insert or the update prepared above.
            transaction.executeDML(stmt);
            stmt.close();

            int colCnt = m_scriptResourcesForClass.size();

            // Now that class defn is ins|upd, insert its columns into the COLUMNS table
            stmt = vdbReposSession.createStatement(s_addClassColumns);

            // COLUMN_SEQ is the vector position i, so reloading in COLUMN_SEQ order rebuilds the
            // same order and the same key index.
            for (int i = 0; i < colCnt; i++)
            {
                VtdScriptResource res = (VtdScriptResource) m_scriptResourcesForClass.elementAt(i);
                VtdScriptResourceTerm term  = res.getTerm(0);

                //  Clear Bind Variable Refresh
                stmt.clearParameters();
                // The first term's column id is its position in the full evaluated resource array,
                // not in the class vector.
                stmt.bindParameter(m_classRefId);
                stmt.bindParameter(i);
                stmt.bindParameter(res.getLabel());
                stmt.bindParameter(res.isKeyColumn());
                stmt.bindParameter(term.getFunction());
                stmt.bindParameter(term.getColumnId()); // COLUMN_ID = "POSITION WITHIN ALL RESOURCES VECTOR"
                // A second term stores its operator, function and column; without one, "-1" is
                // stored in all three, and setAllScriptResources adds a second term only when
                // OPERATION is above 0.
                if (res.getTermCount() > 1)
                {
                    VtdScriptResourceTerm term2 = res.getTerm(1);
                    stmt.bindParameter(term2.getOperator());
                    stmt.bindParameter(term2.getFunction());
                    stmt.bindParameter(term2.getColumnId());    // COLUMN_ID = "POSITION WITHIN ALL RESOURCES VECTOR"
                }
                else
                {
                    stmt.bindParameter("-1");
                    stmt.bindParameter("-1");
                    stmt.bindParameter("-1");
                }
                transaction.executeDML(stmt);
            }

            stmt.close();
            // Committed here, inside the transaction started by updateRepository.
            transaction.executeCommit();
            committed = true;
        }

        catch (VdbLostConnectionException vlce)
        {
            throw new VtdException(new VtdError(3, vlce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3, vse.reason), true);
        }
        finally
        {
            // Runs on any failure path, including exceptions that are not caught here.
            if (!committed)
                m_classRefId = savedClassRefId;
            if (stmt != null)
                stmt.close();
        }

    } // END: private void updateReposClass()

    /**
      *
      * Method: updateClassCollected
      *
      */
    private void updateClassCollected (VdbTransactionSession vdbReposSession, VdbReadWriteTransaction transaction)
        throws VdbLostConnectionException, VdbSQLException, VdbTransactionException,  VtdException
    {
        // A single UPDATE on the current m_classRefId, committed at once.
        VdbStatement stmt = null;

        try
        {
            // Command must be sent in the following order:
            //  SMP_VTP_UDCLASS_COLUMNS # 1   - Do not need to update
            //  SMP_VTP_UDCLASS_DEFN    # 2
            stmt = vdbReposSession.createStatement(s_updClassCollected);

            //  Clear Bind Variable Refresh
            stmt.clearParameters();
            stmt.bindParameter(m_classRefId);

            transaction.executeDML(stmt);
            stmt.close();
            transaction.executeCommit();
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VtdException(new VtdError(3, vlce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3, vse.reason), true);
        }
        finally
        {
            if (stmt != null)
                stmt.close();
        }
    } // END: private void updateClassCollected()
    /**
      * Purpose: Copy script class name, script text, and columns to a new class (REF_ID)
      * @param className String value of new className
      * @param vtdCart VTD Cartridge of newly created class
      * @param oldClassRefId int old Class Ref Id used to lookup the columns
      * @param serviceName String of the service name of the newly created class
      *
      * @return Boolean 'false' if fail do to connection or dml failure
      */
    static public boolean createClassLike(String className, VtdCartridge vtdCart, int oldClassRefId, String serviceName)
    {
        // Returns false without a repository and on any failure; otherwise the copy is committed
        // as one transaction.
        boolean successFlg = false;

        if (!VtdRepositorySession.isAvailable())
            return successFlg;
        
        VdbStatement stmt= null;
        
        try
        {
            VdbTransactionSession vdbReposSession = VtdSession.getReposTransSession();
            VdbReadWriteTransaction transaction = vdbReposSession.startReadWriteTransaction();
            
            int newClassRefId;
            //  1. inserts selected cols from SMP_VTP_UDCLASS_DEFN with new value for class name
            //  2. inserts cols from SMP_VTP_UDCLASS_COLUMNS for each column in source-class

            //  Get the new ref id
            stmt = vdbReposSession.createStatement(s_getNextClassId);
            // The copy gets its own key from the sequence.
            newClassRefId = transaction.executeSingletonIntQuery(stmt);
            stmt.close();

            //  Get the script text of the old class
            stmt = vdbReposSession.createStatement(s_getScriptText);
            stmt.clearParameters();
            stmt.bindParameter(oldClassRefId);
            
            VdbResultSet rs = transaction.executeQuery(stmt);
            rs.next();
            // The old script is read first and then bound explicitly into the copy.
            String oldClassScript = rs.getString(rs.findColumn("SCRIPT_TEXT"));
            stmt.close();

            stmt = vdbReposSession.createStatement(s_copyClassDefn);

            //  Clear Bind Variable Refresh
            stmt.clearParameters();
            stmt.bindParameter(newClassRefId);
        	stmt.bindParameter(serviceName);        // SERVICE_NAME
            stmt.bindParameter(className);          // NEW CLASS NAME
            stmt.bindParameter(oldClassScript);     // SCRIPT_TEXT of the old class
            stmt.bindParameter(oldClassRefId);      // REF_ID of the class to copy
            transaction.executeDML(stmt);
            stmt.close();

            // Copy the columns of the old class to the new class
            stmt = vdbReposSession.createStatement(s_copyClassColumns);

            //  Clear Bind Variable Refresh
            stmt.clearParameters();
            stmt.bindParameter(newClassRefId);
            stmt.bindParameter(oldClassRefId);
            // Column rows are copied under the new key after the class row exists.
            transaction.executeDML(stmt);
            stmt.close();

            transaction.executeCommit();
            // Set only after the commit, so every error path returns false.
            successFlg = true;

        }
        
        catch (VdbLostConnectionException vlce)
        {
           VtdUtil.displayErrorBox(vlce, vlce.reason );
        }
        catch (VdbSQLException vse)
        {
            VtdUtil.displayErrorBox(vse, vse.reason );
        }
        catch (Throwable th)
        {
           VtdUtil.displayErrorBox(th, th.toString());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (VdbSQLException e) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
            catch (VdbLostConnectionException f) {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
        
        return successFlg;
        
    } // END: public static boolean createClassLike(String className, VtdCartridge vtdCart, int oldClassRefId, String serviceName)
    
    /**
     *  createScriptPage
     */
    protected TabPanelPage createScriptPage()
    {
        EwtComponent scriptPage = new EwtComponent();
        BorderLayout bl = new BorderLayout();
        bl.setVgap(10);
        scriptPage.setLayout(bl);
        scriptPage.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
        // The tab label includes the cartridge script acronym, so m_vtdCart must already be set.
        TabPanelPage scriptTabPanel = new TabPanelPage(scriptPage, getScriptTabLabel());

        // Initialize GUI components
        String nodeName = ((VtdTreeItem)m_treeItem).getLabel();
        // The field starts with the tree node label; its focus listener handles the duplicate
        // check when focus leaves.
        m_className = new LWTextField(nodeName, 20);
        m_className.addFocusListener(this);
        m_scriptText = new LWTextArea("", 10, 20);
        // Script edits drive Evaluate's enabled state and void a previous evaluation.
        m_scriptText.addTextListener(this);    // Forces enable Evaluate
        m_evaluateButton = new PushButton(VtpStr.getMessage("5105"));
        // Off until both name and script hold text.
        m_evaluateButton.setEnabled(false);

        // Create panel for labels and text fields
        VtdGridPanel headerPanel = new VtdGridPanel(2, 1, 0, 0);
        // The header group shows the class name field under a titled box.
        headerPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("5103")));
        headerPanel.addComp(m_className, 2);


        // Create panel for script text
        scriptPage.add("North", headerPanel);

        EwtComponent panel = new EwtComponent();
        panel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("5104")));
        panel.setLayout(new BorderLayout());
        panel.add("Center", m_scriptText);
        scriptPage.add("Center", panel);

        // Associate labels with text fields
        LWLabel nameLabel = new LWLabel("5103");
        // The labels are tied to the fields but not added to any container here.
        nameLabel.setLabelFor(m_className);
        LWLabel scriptLabel = new LWLabel("5104");
        scriptLabel.setLabelFor(m_scriptText);

        // Event handling
        // Setup buttons
        EwtComponent buttonPanel = new EwtComponent();

        m_evaluateButton.addActionListener(this);
        buttonPanel.setLayout(new BorderLayout());
        buttonPanel.setBorderPainter(new FixedBorderPainter(7, 0, 0, 0));
        buttonPanel.add("East", m_evaluateButton);
        scriptPage.add("South", buttonPanel);

        // Handle events
        m_className.addActionListener(this);
        // The same text listener as the script area, so name edits also update Evaluate and the
        // changed flag.
        m_className.addTextListener(this);

        return scriptTabPanel;
    }


    /**
     *  createDataPage
     */
    protected TabPanelPage createDataPage()
    {
        // Initialize GUI components
        EwtComponent dataPage = new EwtComponent();
        dataPage.setLayout(new BorderLayout());
        dataPage.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
        TabPanelPage dataTabPage = new TabPanelPage(dataPage, VtpStr.getMessage("6152"));
        dataPage.setHelpTopic("vtpuser_defined_Collection_Details_page");
        // The page is registered under the same topic string that tabPanelSelectionChanged sets
        // for the data page.
        VtpHelpTopics.registerCompHelpTopic(dataPage.getName(), "vtpuser_defined_Collection_Details_page");

        LWLabel label = new LWLabel(VtpStr.getMessage("5107"));
        EwtComponent labelPanel = new EwtComponent();
        labelPanel.setBorderPainter(new FixedBorderPainter(5, 0, 5, 0));
        labelPanel.setLayout(new BorderLayout());
        labelPanel.add("Center", label);

        m_setKeyButton = new PushButton(VtpStr.getMessage("5132"));
        // Set Key, Remove and Modify stay off until rows are selected; Add starts enabled.
        m_setKeyButton.setEnabled(false);
        m_removeButton = new PushButton(VtpStr.getMessage("5121"));
        m_removeButton.setEnabled(false);
        m_modifyButton = new PushButton(VtpStr.getMessage("5122"));
        m_modifyButton.setEnabled(false);
        m_addButton = new PushButton(VtpStr.getMessage("5120"));

        EwtComponent tablePanel = new EwtComponent();
        tablePanel.setLayout(new BorderLayout());
        tablePanel.add("North", labelPanel);
        // createTable also creates m_dataSource, which every table update in this class uses.
        m_table = createTable();

        // Set column widths
        m_table.setColumnWidth(0, 130);
        m_table.setColumnWidth(1, 300);

        // Enable multiple row selection
        m_table.getGrid().setGridSelection(new MultipleRowSelection());
        // The table scrolls inside this box, which is what the page shows.
        m_tableScrollBox = new TableScrollBox((Component) m_table, 0, 0);

        tablePanel.add("Center", m_tableScrollBox);
        dataPage.add("Center", tablePanel);

        // put taskbar on bottom
        VtdButtonPanel taskbar = new VtdButtonPanel();
        taskbar.addButton(m_setKeyButton);
        taskbar.addButton(m_removeButton);
        taskbar.addButton(m_modifyButton);
        taskbar.addButton(m_addButton);
        dataPage.add("South", taskbar);

        // Handle events
        m_setKeyButton.addActionListener(this);
        m_removeButton.addActionListener(this);
        m_modifyButton.addActionListener(this);
        m_addButton.addActionListener(this);
        // Row selection events set the enabled state of the row buttons.
        m_table.addRowSelectListener(this);

        return dataTabPage;
    }

    /**
     * @return table VtpSpreadTable table to display data collected
     */
    public VtpSpreadTable createTable()
    {
        // Column headers
        String[] columnNames = new String[NUM_COLUMNS];
        // Two columns: index 0 for the resource label and index 1 for its description.
        columnNames[DATA_ITEM_LABEL] = VtpStr.getMessage("5133");
        columnNames[DATA_ITEM_DESCR] = VtpStr.getMessage("5134");

        // Init the datasource
        m_dataSource = new VtdObjDataSource(new Vector(), new Vector(), NUM_COLUMNS, true, false);

        // The table reads its rows from m_dataSource, and row i always matches element i of
        // m_scriptResourcesForClass.
        VtpSpreadTable table = new VtpSpreadTable(m_dataSource, columnNames);
        // Column 0 holds resource objects, so it gets an image-text painter.
        table.getGrid().setColumnPainter(DATA_ITEM_LABEL, new VtdGridImageTextPainter(null));

        return table;
    } // END: createTable()


    /**
      *
      *  Method: setAllScriptResources
      *
      */
    public void setAllScriptResources() throws VdbLostConnectionException,
                                               VdbSQLException,
                                               VdbTransactionException,
                                               VtdException
    {
        // The stored column ids index into m_scriptResourcesAll, so the script is re-evaluated
        // without saving to rebuild that array before the stored columns are read; the script text
        // and m_classRefId must be set first.
        evaluateScriptStatement(false); // Establishes the m_scriptResourcesAll array

        VdbStatement stmt = null;

        try
        {
            VdbAutoCommitSession vdbReposSession = VtdSession.getReposAutoSession();
            stmt = vdbReposSession.createStatement(s_selClassColumns);

            stmt.clearParameters();
            // Reads the column rows stored for the current class key.
            stmt.bindParameter(m_classRefId);
            VdbResultSet udClassColRes = vdbReposSession.executeQuery(stmt);

            Boolean val = null;
            m_dataSource.removeRows(0, m_dataSource.getRowCount());
            // The vector built by the evaluation is replaced by the stored columns.
            m_scriptResourcesForClass = new Vector();

            int j = 0;
            int vs_column_label_id= udClassColRes.findColumn("COLUMN_LABEL");   // Res.Label
            int vs_column_isKeyColumn_id = udClassColRes.findColumn("KEY_COLUMN");  // Res.KeyCol
            int vs_function1_id = udClassColRes.findColumn("FUNCTION1");  // Res->term.func
            int vs_column1_id =  udClassColRes.findColumn("COLUMN1"); // Res->term.colId
            int vs_function2_id =  udClassColRes.findColumn("FUNCTION2"); // Res.Term2.func
            int vs_column2_id = udClassColRes.findColumn("COLUMN2");  // Res.Term2.colId
            int vs_operation_id = udClassColRes.findColumn("OPERATION");    // Res->Term->operator

            while (udClassColRes.next())
            {
                VtdScriptResource res = new VtdScriptResource();
                res.setId(j);
                res.setLabel(udClassColRes.getString(vs_column_label_id));
                // KEY_COLUMN holds 1 for the key resource; any other value means not key.
                res.setKeyColumn(udClassColRes.getInt(vs_column_isKeyColumn_id) == 1);

                VtdScriptResourceTerm term  = new VtdScriptResourceTerm();
                term.setFunction(udClassColRes.getInt(vs_function1_id));
                term.setColumnId(udClassColRes.getInt(vs_column1_id));
                term.setOperator(0);                    // First term operator is 0
                // The term's column label comes from the evaluated array by stored position.
                // Example: COLUMN1 of 2 takes the label of the third evaluated column.
                term.setColumn(m_scriptResourcesAll[term.getColumnId()].getLabel());
                res.addResourceTerm(term);

                res.addAggregateFunction(0, 1, "RW");
                VtdAggFunction func = res.getAggregateFunction(0, 1);
                func.setPrevSelected(true);
                func.setSelected(true);

                // A stored operator above 0 means a second term; single-term rows hold -1 and fail
                // this test.
                int op = udClassColRes.getInt(vs_operation_id);
                if (op > 0)
                {
                    VtdScriptResourceTerm termTwo  = new VtdScriptResourceTerm();
                    termTwo.setFunction(udClassColRes.getInt(vs_function2_id));
                    termTwo.setColumnId(udClassColRes.getInt(vs_column2_id));
                    termTwo.setOperator(op);
                    termTwo.setColumn(m_scriptResourcesAll[termTwo.getColumnId()].getLabel());
                    res.addResourceTerm(termTwo);
                }

                m_scriptResourcesForClass.addElement(res);

                val = Boolean.FALSE;
                if (res.isKeyColumn()) {
                    val = Boolean.TRUE;
                    // The key index is the position of a row flagged as key; if several are
                    // flagged, the last one wins.
                    m_keyColumnIndex = j;
                }

                // Rows are added at j as they are read, keeping table and vector aligned.
                m_dataSource.addRows(j, 1);
                m_dataSource.setData(0, j, res);
                m_dataSource.setData(1, j, res.getResourceDesc());
                j++;
            }

            stmt.close();

            // Enable Collect button now that we have a collection (may not be allowed to collect)
            m_startCollectButton.setEnabled(!m_scriptResourcesForClass.isEmpty() && !m_isCollecting);
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VtdException(new VtdError(3, vlce.reason), true);
        }
        catch (VdbSQLException vse)
        {
            throw new VtdException(new VtdError(3, vse.reason), true);
        }
        catch (Throwable th)
        {
            throw new VtdException(new VtdError(3, th.toString()), true);
        }
        finally
        {
            if (stmt != null)
                stmt.close();
        }
    } // END: setAllScriptResources()


    /**
      * Method: setScriptResources (ACCESSOR METHOD)
      *     Reloads table and key column with resource information read from the repository
      *
      */
    public void setScriptResources()
    {
        String msgTxt = null;

        try
        {
            // Every failure, including the re-evaluation, ends in an error box here.
            setAllScriptResources();
        }
        catch (VdbSQLException vse)
        {
            VtdUtil.displayErrorBox(vse, vse.reason );
        }
        catch (VdbLostConnectionException vlce)
        {
            VtdUtil.displayErrorBox(vlce, vlce.reason );
        }
        catch (Throwable th)
        {
            VtdUtil.displayErrorBox(th, msgTxt );
        }
    } // END: public void setScriptResources()

    /**
      * Method: isCollecting
      *
      * @return boolean indicates if this class is being collected
      */
    public boolean isCollecting()    { return m_isCollecting; }

    /**
      * Method: getScriptResources (ACCESSOR METHOD)
      *
      * @return Vector stores resources
      */
    public Vector getScriptResources()
    {
        // Callers get the same Vector the panel edits, so changes through it show up in the
        // panel's state.
        return m_scriptResourcesForClass;
    }


    /**
      * Method: setClassLabel (ACCESSOR METHOD)
      *
      * @param  String label - Name of the class label
      */
    public void setClassLabel(String label)
    {
        m_className.setText(label);
    }

    public String getClassLabel()
    {
        return m_className.getText();
    }

    public VtdCartridge getVtdCartridge()
    {
        return m_vtdCart;
    }


    /**
      * Method: setClassScript (ACCESSOR METHOD)
      *
      * @param String Script used to create class
      */
     public void setClassScript(String script)
    {
        m_scriptText.setText(script);
    }

    /**
      * Method: getClassScript (ACCESSOR METHOD)
      *
      * @return String Script used to create class
      */
    public String getClassScript()
    {
        // Returns the raw text; after an evaluation it equals the trimmed script written back
        // there.
        return m_scriptText.getText();
    }

    /**
      * Method: getScriptTabLabel (ACCESSOR METHOD)
      *
      * @return String Label of the script tab
      */
    public String getScriptTabLabel()
    {
        // The message takes the cartridge script acronym as its only argument.
        return VtpStr.getMessage("5110", new Object[]{m_vtdCart.getScriptAcronym()});
    }

    /**
      * Method: setClassRefID (ACCESSOR METHOD)
      *
      * @param int Reference ID used by the repository
      */
    public void setClassRefID(int id)
    {
        // setAllScriptResources and the repository updates use this key, so it must be set before
        // loading stored columns.
        m_classRefId = id;
    }

    /**
      * Method: getClassRefID (ACCESSOR METHOD)
      *
      * @return int Reference ID used by the repository
      */
    public int getClassRefID()
    {
        return m_classRefId;
    }

    public void rowSelecting(TableEvent event) {}
    public void rowDeselecting(TableEvent event) {}

    public void rowDeselected(TableEvent event)
    {

        // A null selection turns all three row buttons off.
        int[] rows = m_table.getGrid().getGridSelection().getSelectedRows();

        if (rows != null)
        {
            // Remove needs one or more rows; Modify and Set Key need exactly one; none is allowed
            // during collection.
            m_removeButton.setEnabled(rows.length > 0 && !m_isCollecting);
            m_modifyButton.setEnabled(rows.length == 1 && !m_isCollecting);
            m_setKeyButton.setEnabled(rows.length == 1 && !m_isCollecting);
        }
        else
        {
            m_removeButton.setEnabled(false);
            m_modifyButton.setEnabled(false);
            m_setKeyButton.setEnabled(false);
        }
    }

    public void rowSelected(TableEvent event)
    {
        int[] rows = m_table.getGrid().getGridSelection().getSelectedRows();
        // Remove also needs at least one row left unselected. Example: with 3 rows and all 3
        // selected, Remove stays off.
        m_removeButton.setEnabled(rows.length > 0 && rows.length < m_table.getGrid().getRowCount() && !m_isCollecting);
        m_modifyButton.setEnabled(rows.length == 1 && !m_isCollecting);
        m_setKeyButton.setEnabled(rows.length == 1 && !m_isCollecting);
    }


    /**
      * Method: setKeyColumn
      *
      * @param  int column index
      */
    public void setKeyColumn(int col)
    {
        // A col of -1 clears the key without setting a new one; the old key loses its flag before
        // the new one gets it.
        if (m_keyColumnIndex == col)
            return;

        if (m_keyColumnIndex >= 0)
            ((VtdScriptResource)m_scriptResourcesForClass.elementAt(m_keyColumnIndex)).setKeyColumn(false);

        if (col >= 0)
            ((VtdScriptResource)m_scriptResourcesForClass.elementAt(col)).setKeyColumn(true);

        m_keyColumnIndex = col;

        try
        {
            // Saves the new key flags; errors are shown and not passed on.
            updateRepository(UPDATE_CLASS_DEFN);
        }
        catch(Throwable th)
        {
            VtdUtil.displayErrorBox(th);
        }
    } // setKeyColumn(int col)

    public void focusGained(FocusEvent e) {
        if (e.getSource() == m_className) {
            // Resets the flag so only edits made during this focus visit trigger a check when
            // focus leaves.
            m_classNameChanged = false;
        }
    }

    public void focusLost(FocusEvent e)
    {
        // The static guard makes focus-lost events that arrive during handling, from any panel,
        // return at once, for example when requestFocus is called below.
        if (!m_blockInUse) {
            m_blockInUse = true;

            synchronized (this) {
                // The duplicate check runs only when the name changed during this focus visit.
                if (e.getSource() == m_className && m_classNameChanged == true) {
                    String serviceName = m_vtdCart.getService().getLabel();
                    if ( !classNameUnique(m_className.getText(), m_vtdCart, m_classRefId, serviceName) ||
                            (m_treeItem.classAlreadyExists(m_className.getText()) && m_className.getText().compareTo(m_treeItem.getLabel()) != 0)) {
                        String duplMsg = VtpStr.getMessage("5101", new Object[] { m_className.getText() });
                        m_vtdCart.getService().getSession().getAppContext().MessageBox(duplMsg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                        m_className.setText(m_treeItem.getLabel());
                        m_className.requestFocus();         // set cursor in class name field
                        // The guard is released before the early return so later focus events are
                        // handled.
                        m_blockInUse = false;
                        return;
                    }
                }

                // The selected tree node takes the field text as its label.
                DTreeItem dti = ((VtpTree)m_treeItem.getTree()).getSelectedNode();
                if (dti instanceof VtdTreeItem) {
                    ((VtdTreeItem)dti).setLabel(m_className.getText());
                }

                // Only an evaluated class is saved, so the resource vector exists when the columns
                // are rewritten.
                if (m_scriptEvaluated)
                {
                     try
                     {
                         updateRepository(UPDATE_CLASS_DEFN);
                     }
                     catch(Throwable th)
                     {
                         VtdUtil.displayErrorBox(th);
                     }
                }
            }
            m_blockInUse = false;
        }
    } // END: public void focusLost(FocusEvent e)

    /**
     * Set by name edits and cleared when the name field gains focus.
     */
    private boolean m_classNameChanged = false;

    /**
     * If true, blocks the focus lost event from being
     * handled more than once
     */
    private static boolean m_blockInUse = false;

    private VtpUserDefinedItem m_treeItem = null;

    /**
     * Built by startCollection and handed to the collection request.
     */
    private VtdScriptClass  m_scriptClass = null;

    private VtdCartridge m_vtdCart = null;

    /**
     * The cartridge id, bound as CARTRIDGE_NAME when a new class row is inserted.
     */
    private String m_cartridgeName = null;

    private LWTextField  m_className = null;

    private LWTextArea m_scriptText = null;

    /**
     * Repository key of this class; -1 until the first save, and replaced by a new sequence value
     * on each save of an existing class.
     */
    private int m_classRefId = -1;

    private PushButton m_evaluateButton = null;

    // Used to traverse the repository and evaluate script/edit
    private VtdScriptResource[] m_scriptResourcesAll = null;    // *Really* all resources-reset by evaluate

    // Resources for the class
    private Vector m_scriptResourcesForClass = null;     // Resources for class being shown in UI

    private VtdBigButton m_startCollectButton;

    private VtdBigButton m_stopCollectButton;

    private TableScrollBox m_tableScrollBox;

    // UI components associated with resource tab
    private VtpSpreadTable m_table = null;

    /**
     * Shared by the table and every handler; its rows mirror m_scriptResourcesForClass.
     */
    private VtdObjDataSource m_dataSource = null;

    private TabPanelPage m_dataPage = null;

    private TabPanelPage m_scriptPage = null;

    private TabPanel m_tabPanel = null;

    private PushButton m_setKeyButton = null;

    private PushButton m_removeButton = null;

    private PushButton m_modifyButton = null;

    private PushButton m_addButton = null;

    /**
     * Holds the Start and Stop buttons; m_commandPanel wraps it for the south edge.
     */
    private VtdButtonPanel m_buttonPanel;

    private EwtComponent m_commandPanel;

    /**
     * True while a collection runs; it decides Start and Stop states and blocks the row buttons.
     */
    private boolean m_isCollecting = false;
    
    /**
     * Position in m_scriptResourcesForClass of the key resource, or -1 when none is chosen.
     */
    private int m_keyColumnIndex = -1;

    /**
     * True after a successful evaluation; script edits reset it, and name changes are saved on
     * focus loss only while it is true.
     */
    private boolean m_scriptEvaluated = false;

    /**
     * Column count of the table and data source; the two constants below are the column indexes.
     */
    static final int NUM_COLUMNS = 2;
    static final int DATA_ITEM_LABEL = 0;
    static final int DATA_ITEM_DESCR = 1;


} // END: public class VtpUDSParamsPanel extends EwtComponent
