package oracle.sysman.vtcConsole.vtcd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.VtoException;

/**
 * This provides the net configuration manual configurator.
 */
class VtcdwManualPage extends VtcdwMCWPage
    implements TableRowSelectListener, GridEditListener
{

    //============  Members  ============

    /**
     * The underlying data source for the table of nodes that is displayed
     * on this page.
     */
    private VtcdManualNodeSource   m_nodeData = null;
    /**
     * The list of nodes that the configuration data is associated
     * with.
     */
    private VtcdwMCW               m_nodeList = null;
    /**
     * The button that removes selected rows.
     */
    private LWButton               m_remove = null;


    //============  Constructor  ============

    /**
     * Typical Constructor. Creates a VtcdwManualPage object.
     */
    public VtcdwManualPage(VtcDiscoveryObject wizObj) {
        super(getMessage("5200"), wizObj);

        setHelpBook("master");
        setHelpTopic("VtcdwManualPage");
    }

    /**
     * Hides the panel that holds the node list.
     */
    public void hideNodeList () {
        // m_nodeList is set only in createNodeListMCW; its parent is the container built there.
        m_nodeList.getParent().setVisible(false);
    }


    //===========  Pure Implementations  ===========

    /**
     * Returns the manual config title text for this page.
     */
    protected Vector getText () {
        Vector vd = new Vector();
       
        vd.addElement(getMessage("5201"));
        vd.addElement(getMessage("5202"));
        vd.addElement(getMessage("5203"));
        vd.addElement(getMessage("5204"));

        return vd;
    }

    /**
     * Returns the node list data source, creating it on first use.
     */
    VtcdManualNodeSource getNodeData() {
        // The source is created once and reused, so the node list and the config source share the
        // same instance.
        m_nodeData = (m_nodeData == null) ?
            new VtcdManualNodeSource(getWizardObject().getNodeList()) : m_nodeData;
        return m_nodeData;
    }
    /**
     * Returns the data object.
     */
    protected TwoDDataSource getData() {
        return new VtcdManualConfigSource(getNodeData());
    }

    /**
     * Returns the column headers.
     */
    protected String[] getColumnHeaders() {
        return new String[] {
            getMessage("5206"),
            getMessage("5207"),
            getMessage("5208")
        };
    }

    /**
     * Sets all of the column handlers.
     */
    protected void setColumnHandlers() {
        // Set the editor for the name column
        getMCW().getGrid().setDefaultInputHandler(
            TextFieldInputHandler.getCellInputHandler());
        // Column 1 takes numbers; all other columns use the default text editor.
        getMCW().getGrid().setColumnCellInputHandler(
            1, NumberInputHandler.getCellInputHandler());

        // Set up special grid selection and navigation models
        getMCW().getGrid().setGridSelection(new SingleSelection());
        getMCW().getGrid().setGridKeyNavigator(
            TabWrapOutNavigator.getGridTabOutNavigator());

        getMCW().getGrid().setDrawFocusCellHighlite(true);
        // The remove button follows cell selection. These events arrive only after onCreatePage
        // has created m_remove.
        getMCW().getGrid().addCellSelectListener(new GridCellSelectListener() {
            public void cellDeselected (GridEvent evt) {
                updateRemoveButton();
            }
            public void cellDeselecting (GridEvent evt) { }
            public void cellSelected (GridEvent evt) {
                updateRemoveButton();
            }
            public void cellSelecting (GridEvent evt) { }
        });

        // Set the host column to automatically resize
        getMCW().addExpandingColumn (0);

        getMCW().getGrid().addEditListener(this);
        // Table edits are forwarded to the config source so they land in the selected node's data.
        getMCW().getTable().addEditListener(getConfigData());
    }

    /**
     * Returns the cast version of the data source for this MCW.
     */
    private VtcdManualConfigSource getConfigData() {
        return (VtcdManualConfigSource)getMCW().getVtcdDataSource();
    }

    /**
     * For this node (from the gui) set the selected node in the
     * data object so that user edits to the nodes table (right
     * before we move to another selected node) end up in the correct
     * node config's data.
     *
     * @param	sRow	the row being selected.
     * @return	true if there was no problem setting the selection to the given row.
     */
    private boolean setSelectedNode(int sRow) {
        boolean success = true;
        try {
            // On failure the error is shown and false is returned, which makes rowSelecting cancel
            // the row change.
            getConfigData().setSelectedNode(sRow);
        } catch (VtcdConfigException exp) {
            AppAlert err = new ExceptionAlert(getWizard().getParentFrame(), 
                exp, 0, 
                9);
            err.setHelpBook("master");
            err.setHelpTopic("VtcdwManualPage_getCfgError");
            err.runAlert();
            success = false;
        }
        return success;
    }

    /**
     * Selects the previously selected node in the node list again, or the
     * first node if none was selected.
     */
    private void updateNodeSelection() {
        int pRow = -1;
        VtcdManualConfigSource data = getConfigData();
        if (data.getSelectedNode() != null) {
            // The index is read before unsetting, because getSelectedNode returns null afterwards.
            pRow = data.getSelectedNodeIndex();
            data.unsetSelectedNode();
            setNodeListSelection(pRow);
        } else {
            // With no earlier selection the first row is chosen.
            setNodeListSelection(0);
        }
    }

    /**
     * Just selects the corresponding row in the node list.
     */
    private void setNodeListSelection(int row) {
        m_nodeList.getGrid().getGridSelection().setRowSelected(row, true);
    }

    /**
     * This page needs to be initialized each time it is shown.
     */
    public boolean isInitNeeded() { return true; }
    /**
     * Initializes the contents of this page.
     */
    protected void initializePage() {
        // The data source is reset first; only then is the node selection restored.
        super.initializePage();
        updateNodeSelection();
    }

    /**
     * Paints the list of selectable nodes.
     */
    protected EwtContainer createNodeListMCW() {
        EwtContainer gui = new EwtContainer();

        // Only one column
        String [] cols = new String[] {
            getMessage("5205")
        };

        // Now Create the MultiColumnWidget
        m_nodeList = new VtcdwMCW(gui, cols, getNodeData());
        m_nodeList.addExpandingColumn(0);

        // This page listens to row selection so it can switch which node's configs are shown.
        m_nodeList.getTable().addRowSelectListener(this);
        return gui;
    }

    /**
     * Creates the remove button.
     */
    protected LWButton createRemoveButton() {
        m_remove = new LWButton (getMessage(
            "5209"));
        MnemonicUtils.processMnemonic(m_remove);
        m_remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeDB();
            }
        });

        return m_remove;
    }

    /**
     * Initializes the contents of this page.
     */
    protected void onCreatePage() {
        // Create the panel.
        createPagePanel(createDiscoveryPanel (getText(), null, 
            createNodeListMCW(), createMCWPanel(), createRemoveButton()));

        // Update the remove button now that everything has been initialized.
        updateRemoveButton();
    }

    /**
     * Updates the remove button now that some cells have changed selection.
     */
    private void updateRemoveButton() {
        // remove now possible / unnecessary
        m_remove.setEnabled(getMCW().getGrid().getGridSelection().isSomethingSelected());
    }

    /**
     * Something is selected, so remove all corresponding database(s).
     */
    private void removeDB() {
        GridSelection gsel = getMCW().getGrid().getGridSelection();

        // only act when something is selected
        if (gsel.isSomethingSelected()) {
            Cell [] cells = gsel.getSelectedCells();

            // remove all dbs only once for each row
            int lastRemovedRow = -1;
            for (int i = 0; i < cells.length; i ++) {
                // Only the previous cell is compared, so a row is removed once only when its cells
                // are adjacent in the array.
                if (lastRemovedRow != cells[i].row) {
                    lastRemovedRow = cells[i].row;
                    getConfigData().removeRow(lastRemovedRow);
                }
            }

            // select the row of the last removed one, or the last row if that is gone.
            int maxRow = getConfigData().getRowCount() - 1 - 1;
            // maxRow is two below the row count, e.g. 5 rows give 3. A removed index past it
            // selects maxRow instead, and a negative maxRow selects nothing.
            if (lastRemovedRow <= maxRow) {
                // The column comes first and the row second, so the first cell of the row is
                // selected.
                gsel.setCellSelected(0, lastRemovedRow, true);
            } else if (0 <= maxRow) {
                gsel.setCellSelected(0, maxRow, true);
            }

            // Validate our selection against the new table.
            updateRemoveButton();
        }
    }


    //=============  Action Handling  ================

    /**
     * Do nothing.
     */
    public void rowDeselecting (TableEvent evt) { }
    /**
     * Do nothing.
     */
    public void rowDeselected (TableEvent evt) { }
    /**
     * Do nothing.
     */
    public void rowSelected (TableEvent evt) { }

    /**
     * Set the selected row; validate and update as necessary.
     */
    public void rowSelecting (TableEvent evt) {
        // isValid(true) never prompts the user. setSelectedNode runs only if validation passes,
        // and cancelling keeps the current row.
        if (!isValid (true) || !setSelectedNode (evt.getRow()))
            ((Cancelable)evt).cancel();
    }

    /**
     * Control which cells are editable or not.
     * Cancel editing if the row is for an existing node.
     *
     * @param	evt		the edit event prior to editing (the cancelable one).
     */
    public void cellEditing (GridEvent evt) {
        Cell cell = evt.getCell();

        if (cell.column == 0) {
            // This assumes a node is selected while editing. A null config leaves the cell
            // editable.
            VtcdManualConfigData c = getConfigData().getSelectedNode().getConfig(
                cell.row);
            // The first column is locked for configs that already exist; only new ones may be
            // edited.
            if (c != null && !c.isNew()) ((Cancelable)evt).cancel();
        }
    }
    /**
     * Do nothing.
     */
    public void cellEdited (GridEvent evt) { }

    /**
     * Controls whether this page will pass validation or not.
     *
     * @param	evt			the vetoable event that was posted prior
     *				to this page either being popped or pushed.
     */
    public void wizardValidatePage (WizardEvent evt) {
        // Only validate for the validate-page event.
        if (evt.getID() != WizardEvent.WIZARD_VALIDATE_PAGE) return;

        // Because of short-circuit evaluation, nothing is saved when validation fails.
        if (!isValid(false) || !saveData())
            ((Cancelable)evt).cancel();
    }

    /**
     * Validates the config data of this page; if no manual nodes were
     * configured, asks the user whether to continue.
     */
    private boolean isValid(boolean justCheck) {
        // Starts false, so a VtcdConfigException makes the result false.
        boolean continueOn = false;
        try {
            continueOn = getConfigData().isValid(justCheck);

        // No manual nodes were configured: ask the user whether to continue.
        } catch (VtcdNoConfigException err) {

            // If justChecking then we don't want to prompt for this.
            if (justCheck) {
                // rowSelecting passes true, so switching rows with no configs neither prompts nor
                // blocks.
                continueOn = true;
            } else {
                AppAlert err1 = new ExceptionAlert(getWizard().getParentFrame(), err, 
                    0, 13);
                err1.setHelpBook("master");
                err1.setHelpTopic("VtcdwManualPage_noCfgError");
                // Only alert result 1 continues.
                continueOn = err1.runAlert() == 1;

                // Page 6 is disabled only when the user chose to continue, no manual node is valid
                // and no nodes were found.
                if (continueOn && !isPartiallyConfigured() && !getWizardObject().areFoundNodes()) {
                    // Nothing left to configure, so disable page 6.
                    getWizardObject().findPageAt(6).setEnabled(false);
                    setStandardTitle();
                }

            }

        // Invalid configuration: show the error.
        } catch(VtcdConfigException exp) {
            AppAlert err = new ExceptionAlert(getWizard().getParentFrame(), 
                exp, 0, 
                9);
            err.setHelpBook("master");
            err.setHelpTopic("VtcdwManualPage_badCfgError");
            err.runAlert();
        }

        return continueOn;
    }

    /**
     * Returns true if any manual node has a valid configuration.
     */
    private boolean isPartiallyConfigured() {
        // A node whose check throws counts as unconfigured. The first valid node returns true, and
        // an empty list returns false.
        Enumeration e = getNodeData().getManualNodeList().elements();
        while (e.hasMoreElements()) {
            VtcdNode node = (VtcdNode)e.nextElement();
            try {
                if (!node.isValid()) continue;
            } catch (VtcdConfigException exp) {
                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * Stores the manual configurations and sets the configurer's services
     * when this page is a step.
     *
     * @return	true if the save was successful.
     */
    private boolean saveData() {
        boolean success = true;
        try {
            // When this page is not a step, nothing is stored and the result stays true.
            if (isStep()) {
                // The configs are updated before the configurer's services are set.
                getConfigData().updateManualConfigs();
                getWizardObject().getConfigurer().setServices();
            }
        } catch (Exception exp) {
            // Any exception, including a runtime one, is shown and turns the result to false.
            AppAlert err = new ExceptionAlert(getWizard().getParentFrame(), 
                exp, 0, 
                9);
            err.setHelpBook("master");
            err.setHelpTopic("VtcdwManualPage_saveCfgError");
            err.runAlert();
            success = false;
        }

        return success;
    }

    /**
     * Do nothing here.
     */
    protected void updateObject() throws VtoException { }
}
