/*
 * Edits the replication scheduling of each database link of one site, as a page of the setup
 * wizard. The top of the page shows the site's service name and a table of its links. Selecting a
 * row copies that link's scheduling values into the date, interval and option controls through
 * setData. Edits in those controls, including results from the calendar and interval dialogs, go
 * back into the selected link through saveData and mark the page modified. onApply sends the
 * site's link array to the setup object, while onRevert reloads the site from that object and
 * selects the previous row again.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
 * The page is its own listener for table resizing, row selection, checkbox, button and key events,
 * so each handler compares the event source with its own controls before acting.
 */
public class VtolSULinkSchedulingPropPage extends VtolSUCustomPropPage implements TableResizeListener, GridRowSelectListener, ItemListener, ActionListener, KeyListener
{

        // controls
    private LWTextField _from;

    /**
     * _schedPanel holds the next-date and interval rows; _optionsPanel holds the delay and
     * stop-on-error controls plus either _parallelPanel or the batch-size controls, depending on
     * the version check in layoutComponents.
     */
    private EwtContainer _schedPanel;

    private EwtContainer _optionsPanel;

    private EwtContainer _parallelPanel;

    private LWTextField _nextDateField;

    private LWTextField _intervalField;

    /**
     * Enabled only while _propCB is checked; setData shows a parallelism of 0 or less as an
     * unchecked box with this field disabled.
     */
    private NumberTextField _processesField;

    private NumberTextField _delaySecondsField;

    private NumberTextField _batchSizeField;

    private LWCheckbox _executeAsUserCB;

    private LWCheckbox _propCB;

    private LWCheckbox _stopOnErrorCB;

    private LWButton _nextDateBtn;

    private LWButton _intervalBtn;

    private LWLabel _processesLabel;

    private SpreadTable _masterList;

    private SingleItemSelection _masterSingleRowHeaderSelection;

    /**
     * Single-row selection on the link grid; its first selected index decides which link saveData
     * and setData work on, and with nothing selected both do nothing.
     */
    private SingleRowSelection _masterRowSelection;

    /**
     * Serves as both the cell data and the row header source of the link table, one row per
     * DBLinkAttributes.
     */
    private DBLinkDataSource _siteDataSource;

    private ArrayOneDDataSource _masterColumnHeaderDS;

    private BufferedFrame m_frame;

    private ImageLoader m_imgLoader;

    /**
     * The site being edited; its credentials.service names the site in every call to m_obj, and
     * onRevert replaces the whole object.
     */
    private SiteAttributes m_siteAttributes;

    private VbolSetupWizObj m_obj;

    private VdbIDLSession m_session;

    /**
     * intervalVal and intervalUnit hold the last values confirmed in the interval dialog, starting
     * at 1 and 1, and seed the next dialog; they belong to the page, not to a single link.
     */
    private int intervalVal = 1;

    private int intervalUnit = 1;

    /**
     * One "Vtol" bundle is shared by all instances; every label on the page is looked up in it by
     * key.
     */
    private static final MessageBundle msgBundle;

    static
    {
        msgBundle = MessageBundle.getMessageBundle("Vtol");
    }

    public VtolSULinkSchedulingPropPage(VbolSetupWizObj obj, SiteAttributes s, ImageLoader imgLoader, BufferedFrame frame, VdbIDLSession session)
    {
        super(msgBundle.getMessage("7021", false), frame);

        m_frame = frame;
        m_imgLoader = imgLoader;
        m_siteAttributes = s;
        m_obj = obj;
        m_session = session;

        // The order matters: createControls builds the table, the data source and the row
        // selection; layoutComponents then reads m_obj and m_siteAttributes for the version check;
        // initControls fills the table last.
        createControls();
        layoutComponents();

        initControls();
    }

    /**
     * Invoked when the property page becomes active or has been
     * set to be the active (foreground) page.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        // The help target is set each time the page comes to the front, so the sheet's help always
        // points at this page while it is active.
        getPS().setHelpBook("master");
        getPS().setHelpTopic("VtolSULinkSchedulingPropPage");
    }

    protected void onRevert()
    {
        // The selected index is taken before initControls empties and refills the data source, so
        // the same position can be selected again afterwards.
        int newRowSelection[] = _masterRowSelection.getSelectedRows();
        String siteStr = m_siteAttributes.credentials.service;

        // The stored attributes for this service are fetched from m_obj and wrapped in a fresh
        // SiteAttributes, replacing the object whose links this page had been editing.
        m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(siteStr));
        initControls();

        if(newRowSelection != null && newRowSelection.length > 0)
        {
            _masterRowSelection.setRowSelected(newRowSelection[0], true);
        }
    }

    protected void onApply()
    {

        // Sends m_siteAttributes.dblinks, the array that initControls loaded row by row into the
        // table, under the site's service name.
        m_obj.setDBLinkScheduling(m_siteAttributes.credentials.service, m_siteAttributes.dblinks);
    }

    private void initControls()
    {
        // The table is cleared before the null check, so a missing site leaves an empty table
        // rather than old rows; _from then keeps its previous text.
        _siteDataSource.removeAllRows();
        if(m_siteAttributes != null)
        {

                // set up the master list
            _from.setText(m_siteAttributes.credentials.service);
            DBLinkAttributes tmp[] = m_siteAttributes.dblinks;
            // Rows are added in array order, so row i of the table is dblinks[i].
            for(int i = 0; i < tmp.length; i++)
            {
                _siteDataSource.addObject(tmp[i]);
            }
        }
    }

    private void createControls()
    {
        _from = new LWTextField();
        // Shows the site's service name only; it is never written back.
        _from.setEditable(false);

        _masterList = createMastersTable();

        _schedPanel = new EwtContainer();
        _optionsPanel = new EwtContainer();
        _parallelPanel = new EwtContainer();

        _nextDateField = new LWTextField();
        _intervalField = new LWTextField();
        _processesField = new NumberTextField();
        _delaySecondsField = new NumberTextField();
        _batchSizeField = new NumberTextField();

        _processesLabel = new LWLabel(msgBundle.getMessage("3894", false) + ":");
        _propCB = new LWCheckbox(msgBundle.getMessage("3890", false));
        _stopOnErrorCB = new LWCheckbox(msgBundle.getMessage("3891", false));
        _executeAsUserCB = new LWCheckbox(msgBundle.getMessage("3841", false));

        _nextDateBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");
        _intervalBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");

        // add listeners
        _propCB.addItemListener(this);
        // All three checkboxes feed itemStateChanged, which saves and marks the page modified on
        // any change.
        _stopOnErrorCB.addItemListener(this);
        _executeAsUserCB.addItemListener(this);

        _nextDateBtn.addActionListener(this);
        _intervalBtn.addActionListener(this);

        // These five fields feed keyReleased, so each keystroke is written back at once rather
        // than on apply.
        _intervalField.addKeyListener(this);
        _nextDateField.addKeyListener(this);
        _delaySecondsField.addKeyListener(this);
        _processesField.addKeyListener(this);
        _batchSizeField.addKeyListener(this);

    }

    /*
    * Update SiteAttributes with values from Controls
    */
    private void saveData()
    {
        // Only the first selected index counts; with no selection the method returns without
        // saving anything.
        int newRowSelection[] = _masterRowSelection.getSelectedRows();
        if(newRowSelection != null && newRowSelection.length > 0)
        {
            // Values are assigned to the scheduling object reached through the data source row;
            // this method makes no copy of its own.
            LinkSchedDefaults w = ((DBLinkAttributes)_siteDataSource.getObjectAt(newRowSelection[0])).scheduling;
            w.nextDate = _nextDateField.getText();
            w.interval = _intervalField.getText();
            w.bStopOnError = _stopOnErrorCB.getState();
            w.bExecuteAsUser = _executeAsUserCB.getState();

            // These three parses read every number field, hidden ones included. An empty or
            // non-numeric field keeps the stored value, since keyReleased calls this method on
            // each key and a field may be cleared while editing.
            w.delaySeconds = VtolSUBasePage.parseIntOr(_delaySecondsField.getText(), w.delaySeconds);
            w.parallelism = VtolSUBasePage.parseIntOr(_processesField.getText(), w.parallelism);
            w.batchSize = VtolSUBasePage.parseIntOr(_batchSizeField.getText(), w.batchSize);
        }

    }

    /**
    * Update UI with values from SiteAttributes
    */
    private void setData()
    {
        // Reverse of saveData, run from rowSelected; numbers become text, so a batchSize of 50
        // shows as "50".
        int newRowSelection[] = _masterRowSelection.getSelectedRows();
        if(newRowSelection != null && newRowSelection.length > 0)
        {
            LinkSchedDefaults w = ((DBLinkAttributes)_siteDataSource.getObjectAt(newRowSelection[0])).scheduling;
            _nextDateField.setText(w.nextDate);
            _intervalField.setText(w.interval);
            _delaySecondsField.setText("" + w.delaySeconds);

            _stopOnErrorCB.setState(w.bStopOnError);

            _processesField.setText("" + w.parallelism);
            // handle enabling of the processes label & the processes text field
            if(w.parallelism > 0)
            {
                _processesLabel.setEnabled(true);
                _processesField.setEnabled(true);
                _propCB.setState(true);
            }
            else
            {
                _processesLabel.setEnabled(false);
                _processesField.setEnabled(false);
                _propCB.setState(false);
            }
            _batchSizeField.setText("" + w.batchSize);

            _executeAsUserCB.setState(w.bExecuteAsUser);
        }
    }

    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        _schedPanel.setLayout(new GridBagLayout());
        _optionsPanel.setLayout(new GridBagLayout());
        _parallelPanel.setLayout(new GridBagLayout());

        // groupBox
        LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage("3302", false) + ":");
        nextDateLabel.setLabelFor(_nextDateField);
        _addComponent(_schedPanel, nextDateLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
        _addComponent(_schedPanel, _nextDateField, GridBagConstraints.WEST, 2, 1, 4, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);
        _addComponent(_schedPanel, _nextDateBtn, GridBagConstraints.WEST, 0, 1, 1, 5, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);

        LWLabel intervalLabel = new LWLabel(msgBundle.getMessage("3303", false) + ":");
        intervalLabel.setLabelFor(_intervalField);
        _addComponent(_schedPanel, intervalLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
        _addComponent(_schedPanel, _intervalField, GridBagConstraints.WEST, 2, 1, 4, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);
        _addComponent(_schedPanel, _intervalBtn, GridBagConstraints.WEST, 0, 1, 1, 5, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);

        BorderPainter bp = UIManager.createGroupBoxPainter(msgBundle.getMessage("9355", false));
        _schedPanel.setBorderPainter(bp);

        // _parallelPanel

        _addComponent(_parallelPanel, _propCB, GridBagConstraints.WEST, 2, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

        _processesLabel.setLabelFor(_processesField);
        _addComponent(_parallelPanel, _processesLabel, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
        _addComponent(_parallelPanel, _processesField, GridBagConstraints.WEST, 2, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

        BorderPainter bp2 = UIManager.createGroupBoxPainter(msgBundle.getMessage("3890", false));
        _parallelPanel.setBorderPainter(bp2);

        // options panel
        LWLabel delaySecondsLabel = new LWLabel(msgBundle.getMessage("3892", false) + ":");
        delaySecondsLabel.setLabelFor(_delaySecondsField);
        _addComponent(_optionsPanel, delaySecondsLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
        _addComponent(_optionsPanel, _delaySecondsField, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
        _addComponent(_optionsPanel, _stopOnErrorCB, GridBagConstraints.WEST, 2, 1, 1, 3, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

        // depending on the DB version check, show the parallel options or
        // the batch options
        boolean bVersionOK = false;
        // The site's database version is compared with "8.0"; a true result shows the
        // parallel-propagation panel, otherwise the batch-size and execute-as-user controls are
        // shown.
        try
        {
            bVersionOK = m_obj.compareDBVersion(m_siteAttributes.credentials.service, "8.0");
        }
        catch(VdbLostConnectionException sle)
        {
            bVersionOK = false;
            VtolUtility.displayError(m_frame, sle.reason);
        }
        catch(VdbSQLException sle)
        {
            bVersionOK = false;
            VtolUtility.displayError(m_frame, sle.reason, sle.sqlStmt);
        }

        // Only one branch's controls are added to the page; the other branch's fields still exist
        // and are still filled by setData and read by saveData.
        if(bVersionOK)
        {
            _addComponent(_optionsPanel, _parallelPanel, GridBagConstraints.WEST, 3, 1, 4, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);
        }
        else
        {
            LWLabel batchSizeLabel = new LWLabel(msgBundle.getMessage("3840", false) + ":");
            batchSizeLabel.setLabelFor(_batchSizeField);
            _addComponent(_optionsPanel, batchSizeLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
            _addComponent(_optionsPanel, _batchSizeField, GridBagConstraints.WEST, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);
            _addComponent(_optionsPanel, _executeAsUserCB, GridBagConstraints.WEST, 2, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);
        }

        BorderPainter bp3 = UIManager.createGroupBoxPainter(msgBundle.getMessage("3893", false));
        _optionsPanel.setBorderPainter(bp3);

        // main screen
        // from
        LWLabel fromLabel = new LWLabel(msgBundle.getMessage("7060", false) + ":");
        fromLabel.setLabelFor(_from);
        _addComponent(this, fromLabel, GridBagConstraints.WEST, 0, 1, 2, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 0.0f, 0.0f);
        _addComponent(this, _from, GridBagConstraints.WEST, 2, 1, 2, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1.0f, 0.0f);

        // master list
        LWLabel srcLabel = new LWLabel(msgBundle.getMessage("7061", false) + ":");
        srcLabel.setLabelFor(_masterList.getGrid());
        _addComponent(this, srcLabel, GridBagConstraints.WEST, 0, 1, 2, 0, 2, new Insets(5, 5, 0, 5), 0, 0, 0.0f, 0.0f);
        _addComponent(this, new ScrollBox(_masterList, 0, 0), GridBagConstraints.WEST, 1, 1, 2, 0, 3, new Insets(2, 5, 0, 5), 0, 0, 1.0f, 1.0f);

        // scheduling & misc
        _addComponent(this, _schedPanel, GridBagConstraints.WEST, 2, 1, 2, 0, 4, new Insets(2, 5, 0, 5), 0, 0, 1.0f, 0.0f);
        _addComponent(this, _optionsPanel, GridBagConstraints.NORTHWEST, 2, 1, 2, 0, 5, new Insets(2, 5, 0, 5), 0, 0, 1.0f, 0.0f);
    }

    private void onNextDate()
    {

        String prev = _nextDateField.getText();

        // The date format comes from the setup object; if it cannot be parsed, the stack trace is
        // printed and the calendar dialog receives null.
        OracleDateFormat oracleDateFormat = null;
        try
        {
            oracleDateFormat = new OracleDateFormat(m_obj.getOracleDateFormat());
        }
        catch(BadOracleDateFormatException e)
        {
            e.printStackTrace();
        }

        String nextDate = VtxCalendarDialog.schedulerDialog(m_frame, _nextDateField.getText(), oracleDateFormat);
        // A null result leaves the field as it was; a date equal to the previous one updates the
        // text but neither saves nor marks the page modified.
        if(nextDate != null)
        {
            _nextDateField.setText(nextDate);
            if(!nextDate.equals(prev))
            {
                saveData();
                this.setModified(true);
            }
        }
    }

    private void onInterval()
    {

        String prev = _intervalField.getText();

        // The dialog is seeded with the values remembered from its last confirmation, not parsed
        // from _intervalField.
        VtolIntervalDialog dlgInterval = new VtolIntervalDialog(m_frame, intervalVal, intervalUnit);

        // 0 means the dialog was confirmed
        if(dlgInterval.doModal() == 0)
        {
            String interval = dlgInterval.getInterval();

            _intervalField.setText(interval);
            // The interval is saved and the page marked modified only when the text changes; the
            // remembered dialog values are updated on any confirmation.
            if(!interval.equals(prev))
            {
                saveData();
                this.setModified(true);
            }
            intervalVal = dlgInterval.getIntervalVal();
            intervalUnit = dlgInterval.getIntervalUnit();
        }
    }

    /**
    * Create master table
    */
    protected SpreadTable createMastersTable()
    {
        // The data source is created here because the table needs it; passing it twice makes it
        // supply both the cells and the row header.
        _siteDataSource = new DBLinkDataSource(m_imgLoader);

        // create dataSources (column header)
        String headerLabels[] = _siteDataSource.getColumnHeaderStrings();
        _masterColumnHeaderDS = new ArrayOneDDataSource(headerLabels);

        // create the table
        SpreadTable tempMasterList = new SpreadTable(_siteDataSource, _masterColumnHeaderDS, _siteDataSource);

        int stringinset = 20;
        tempMasterList.setDefaultColumnWidth(80);
        tempMasterList.setRowHeaderWidth(stringinset);
        tempMasterList.setVerticalSeparatorsVisible(false);
        tempMasterList.setHorizontalSeparatorsVisible(false);
        // The row header is hidden and can be neither moved nor resized, so rows are picked by
        // clicking the grid itself.
        tempMasterList.setRowHeaderVisible(false);

        Header rh = tempMasterList.getRowHeader();
        if(rh != null)
        {
            rh.setCanMoveItems(false);
            rh.setCanResizeItems(false);
        }

        Header ch = tempMasterList.getColumnHeader();
        if(ch != null)
        {
            ch.setCanMoveItems(false);
            // Columns can be neither reordered nor selected through the header.
            ch.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }

        Grid tempGrid = tempMasterList.getGrid();
        tempGrid.setBackground(Color.white);
        tempGrid.setDefaultPainter(new TextPainter());

        _masterSingleRowHeaderSelection = new SingleItemSelection();
        rh.setHeaderSelection(_masterSingleRowHeaderSelection);

        _masterRowSelection = new SingleRowSelection();
        tempGrid.setGridSelection(_masterRowSelection);
        // Row selections on the grid reach rowSelected, which loads the chosen link into the
        // controls.
        tempGrid.addRowSelectListener(this);

        // Column 0 is drawn by an image painter and set to 25 pixels wide below; columnResizing
        // keeps that width fixed.
        tempGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

        ComplexAppearanceManager gridManager = new ComplexAppearanceManager();
        tempGrid.setAppearanceManager(gridManager);
        gridManager.getColumnAppearance(0).setHorizontalJustify(3);

        tempMasterList.setColumnWidth(0, 25);
        tempMasterList.setColumnWidth(1, 400);

        tempMasterList.addResizeListener(this);

        return tempMasterList;
    }

    // TableResizeListener
    public void columnResizing(TableEvent e)
    {
        // Only resizing of column 0 in the link table is cancelled, and only when the event
        // supports cancellation; other columns resize freely.
        if(e.getSource() == _masterList)
        {
            int col = e.getColumn();
            if(col == 0)
            {
                if(e instanceof Cancelable)
                {
                    ((Cancelable)e).cancel();
                }
            }
        }
    }

    public void columnResized(TableEvent e)
    {
    }

    public void rowResizing(TableEvent e)
    {
    }

    public void rowResized(TableEvent e)
    {
    }

    // GridRowSelectListener
    public void rowSelecting(GridEvent e)
    {
    }

    public void rowDeselecting(GridEvent e)
    {
    }

    public void rowSelected(GridEvent e)
    {
        // Loading the controls here is what ties every editor on the page to the chosen link.
        if(e.getSource() == _masterList.getGrid()) // master list
        {
            setData();
        }
    }

    public void rowDeselected(GridEvent e)
    {

        if(e.getSource() == _masterList.getGrid()) // master list
        {
            // An empty selection is checked for, but no action is taken: the controls keep the
            // last link's values, and later edits are not stored because saveData finds no row.
            int newRowSelection[] = _masterRowSelection.getSelectedRows();
            if(newRowSelection != null && newRowSelection.length == 0)
            {
            }
        }
    }

    //------------------------
    // ActionListener
    //------------------------
    public void actionPerformed(ActionEvent ae)
    {
        // Both buttons open a modal dialog, and their handlers save only when the returned value
        // differs from the field's previous text.
        if(ae.getSource() == _nextDateBtn)
        {
            onNextDate();
        }
        else if(ae.getSource() == _intervalBtn)
        {
            onInterval();
        }
    }

    //------------------------
    // Item Listener
    //------------------------
    public void itemStateChanged(ItemEvent e)
    {
        // Unchecking writes "0" into the processes field before saveData runs, so parallelism
        // becomes 0. Example: 4 processes, uncheck, field "0", parallelism 0, and setData later
        // shows the box unchecked. Checking only enables the field, and parallelism stays 0 until
        // a number is typed.
        if(e.getSource() == _propCB)
        {
            boolean bPropEnabled = _propCB.getState();
            if(!bPropEnabled)
                _processesField.setText("0");

            _processesLabel.setEnabled(bPropEnabled);
            _processesField.setEnabled(bPropEnabled);
        }

        // This runs for all three checkboxes and marks the page modified even when no row is
        // selected and saveData stored nothing.
        saveData();
        this.setModified(true);
    }

    //------------------------
    // Key Listener
    //------------------------
    public void keyReleased(KeyEvent ke)
    {
        // Saves only for the five fields registered in createControls, but the page is marked
        // modified for any key release received, navigation keys included.
        if(ke.getComponent() == _processesField || ke.getComponent() == _delaySecondsField || ke.getComponent() == _intervalField || ke.getComponent() == _nextDateField
           || ke.getComponent() == _batchSizeField)
        {

            saveData();
        }
        this.setModified(true);
    }

    /**
     * Only key releases are used, so each keystroke leads to one save, made after the field's text
     * has changed.
     */
    public void keyTyped(KeyEvent ke)
    {
    }

    public void keyPressed(KeyEvent ke)
    {
    }
}
