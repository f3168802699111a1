/*
 * Shows a dialog where the user picks a schema, sees that schema's snapshots in an upper table,
 * and moves selected ones into a lower table of snapshots to add. The constructor builds the
 * widgets and then fills the schema choice from a query. Choosing a schema runs a second query and
 * lists its snapshots, skipping any that are in the caller's filter list or were already moved.
 * The Add button copies the upper table's row-header selection into both the lower table and
 * m_addobjects, which getSnapshots hands back. doModal shows the dialog and returns CANCEL only if
 * the Cancel button closed it.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

public class VtolAddSnapDialog extends VtolRMBaseDialog
    implements ActionListener, ItemListener, TableResizeListener
{

    /**
     * Return codes of doModal; they are the values onOK and onCancel store in _retVal.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;
    private PushButton _okBtn;
    private PushButton _cancelBtn;
    private HelpButton _helpBtn;
    private PushButton _addBtn;
    private EwtContainer _buttonPanel;
    private EwtContainer _controlPanel;
    private EwtContainer _schemaPanel;
    private LWChoice _schemaChoice;
    private SpreadTable _snapList;
    private MultipleItemSelection _snapRowHeaderSelection;
    private VtolSnapshotDataSource _snapDataSource;
    private ArrayOneDDataSource _snapColumnHeaderDS;
    private SpreadTable _availList;
    /**
     * Row-header selection of the upper table; onAdd reads the chosen rows from it rather than
     * from the grid's own row selection.
     */
    private MultipleItemSelection _availRowHeaderSelection;
    private VtolSnapshotDataSource _availDataSource;
    private ArrayOneDDataSource _availColumnHeaderDS;
    /**
     * Starts at OK, so only the Cancel button makes doModal report CANCEL.
     */
    private int _retVal;
    /**
     * Snapshots the caller passed in to be kept out of the upper table; may be null, in which case
     * nothing is excluded.
     */
    private VxxlSnapshotList m_filter;
    /**
     * Snapshots moved by Add during this dialog's life; getSnapshots returns this same list.
     */
    private VxxlSnapshotList m_addobjects;
    private static MessageBundle msgBundle = new MessageBundle("Vtol");
    /**
     * Static, so each new dialog replaces the bundle that every instance reads; it must be set
     * before layoutComponents loads the Add button image.
     */
    private static ImageBundle m_imgBundle;
    /**
     * Shared query lists: only the "Snapshots" item of the first and the "SchemaList" item of the
     * second are used here.
     */
    private static VtolSnapAddSQLList _sqlList1 = new VtolSnapAddSQLList();
    private static VtolRMPropPageSQLList _sqlList2 = new VtolRMPropPageSQLList();
    private ImageLoader m_imgLoader;

    public VtolAddSnapDialog(BufferedFrame bufferedframe, VbolRMBaseObject vbolrmbaseobject, VxxlSnapshotList vxxlsnapshotlist, ImageLoader imageloader)
    {
        super(bufferedframe, msgBundle.getMessage("3850", false), vbolrmbaseobject, true);
        _helpBtn = new HelpButton();
        _buttonPanel = null;
        _controlPanel = null;
        _schemaPanel = null;
        _schemaChoice = null;
        _retVal = 0;
        m_filter = null;
        m_addobjects = new VxxlSnapshotList();
        m_imgLoader = null;
        // Order matters: the image loader and bundle are needed by the tables and the Add button
        // built in layoutComponents, which in turn must run before loadSchemaChoice fills
        // _schemaChoice and disables _addBtn; m_filter is in place before any schema query, since
        // onSchemaChoice checks it.
        m_imgLoader = imageloader;
        m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");
        layoutComponents();
        m_filter = vxxlsnapshotlist;
        loadSchemaChoice();
        setHelpBook("master");
        setHelpTopic("VtolAddSnapDialog");
    }

    /**
     * Returns _retVal as it stands when setVisible returns: CANCEL only after the Cancel button,
     * OK in every other case.
     */
    public int doModal()
    {
        setVisible(true);
        return _retVal;
    }

    /**
     * Cancel does not clear this list, so the doModal result is what tells whether these additions
     * were confirmed.
     */
    public VxxlSnapshotList getSnapshots()
    {
        return m_addobjects;
    }

    /**
     * Builds both tables and the buttons, registers this dialog as listener for OK, Cancel, Add
     * and the schema choice, and lays out the schema row, the upper available table, the Add
     * button between two spacer labels, and the lower table.
     */
    private void layoutComponents()
    {
        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        _schemaPanel = new EwtContainer();
        _okBtn = new PushButton(msgBundle.getMessage("9021", false));
        _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
        _addBtn = new PushButton(m_imgBundle.getImage("3007"));
        _addBtn.setLabel((new StringBuffer()).append("  ").append(msgBundle.getMessage("9003", false)).append("  ").toString());
        _snapList = createSnapTable();
        _availList = createAvailTable();
        _schemaChoice = new LWChoice();
        _okBtn.setLeftmost(true);
        _okBtn.setRightmost(true);
        _cancelBtn.setLeftmost(true);
        _cancelBtn.setRightmost(true);
        _addBtn.setLeftmost(true);
        _addBtn.setRightmost(true);
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);
        _okBtn.addActionListener(this);
        _addBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _schemaChoice.addItemListener(this);
        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());
        _schemaPanel.setLayout(new GridBagLayout());
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, "South");
        LWLabel lwlabel = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("9004", false)).append(":").toString());
        lwlabel.setLabelFor(_schemaChoice);
        _addComponent(_schemaPanel, lwlabel, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0D, 0.0D);
        _addComponent(_schemaPanel, _schemaChoice, 17, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_controlPanel, _schemaPanel, 17, 2, 1, 3, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0D, 0.0D);
        LWLabel lwlabel1 = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3852", false)).append(":").toString());
        lwlabel1.setLabelFor(_availList.getGrid());
        _addComponent(_controlPanel, lwlabel1, 17, 2, 1, 3, 0, 1, new Insets(5, 5, 2, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_controlPanel, new ScrollBox(_availList, 0, 0), 17, 1, 1, 3, 0, 2, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 1.0D);
        _addComponent(_controlPanel, new LWLabel(" "), 17, 0, 1, 1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_controlPanel, _addBtn, 10, 0, 1, 1, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        _addComponent(_controlPanel, new LWLabel(" "), 17, 0, 1, 1, 2, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        LWLabel lwlabel2 = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3851", false)).append(":").toString());
        lwlabel2.setLabelFor(_snapList.getGrid());
        _addComponent(_controlPanel, lwlabel2, 17, 2, 1, 3, 0, 4, new Insets(5, 5, 0, 5), 0, 0, 0D, 0.0D);
        _addComponent(_controlPanel, new ScrollBox(_snapList, 0, 0), 17, 1, 1, 3, 0, 5, new Insets(2, 5, 5, 5), 0, 0, 1.0D, 1.0D);
        add(_controlPanel, "Center");
        setSize(400, 400);
        VtolWindowsUtil.centerOverParent(this);
    }

    /**
     * Fills the schema choice from the SchemaList query, one item per row taken from column 0; a
     * null result leaves the choice empty. Add stays disabled until a schema's snapshots are
     * listed.
     */
    protected void loadSchemaChoice()
    {
        new VdbParamList();
        VdbStringResultSet vdbstringresultset = doSQLQuery(_sqlList2.getSQLItem("SchemaList"));
        int i = vdbstringresultset != null ? vdbstringresultset.getNumRows() : 0;
        for(int j = 0; j < i; j++)
            _schemaChoice.addItem(vdbstringresultset.getItem(j, 0));

        _addBtn.setEnabled(false);
    }

    private void onOK()
    {
        _retVal = 0;
        dispose();
    }

    private void onCancel()
    {
        _retVal = 1;
        dispose();
    }

    /**
     * Moves every selected upper row into m_addobjects and the lower table, then deletes those
     * rows from the upper table; a row whose object is null is not copied but is still removed.
     */
    private void onAdd()
    {
        int ai[] = _availRowHeaderSelection.getSelectedItems();
        if(ai == null)
            return;
        for(int i = 0; i < ai.length; i++)
        {
            VbolSnapshot vbolsnapshot = _availDataSource.getObjectAtRow(ai[i]);
            if(vbolsnapshot != null)
            {
                m_addobjects.addSnapshot(vbolsnapshot);
                _snapDataSource.addObject(vbolsnapshot);
            }
        }

        if(ai.length > 0)
        {
            // Removes from the last selected index backwards so earlier removals do not shift rows
            // still pending: with selection [1, 3] of five rows, row 3 then row 1 go, whereas
            // removing 1 first would move old row 4 to index 3 and delete it instead. This holds
            // when the indices come in ascending order.
            for(int j = ai.length - 1; j >= 0; j--)
                _availDataSource.removeRowAt(ai[j]);

        }
        // Add is enabled only while the upper table still has rows.
        _addBtn.setEnabled(_availDataSource.getRowCount() > 0);
    }

    /**
     * Linear scan of m_addobjects matching on both schema and name, so a snapshot already moved is
     * not offered again when its schema is reselected.
     */
    private boolean alreadyAdded(VbolSnapshot vbolsnapshot)
    {
        boolean flag = false;
        if(m_addobjects != null)
        {
            for(Enumeration enumeration = m_addobjects.elements(); enumeration.hasMoreElements();)
            {
                VbolSnapshot vbolsnapshot1 = (VbolSnapshot)enumeration.nextElement();
                if(vbolsnapshot1.schema.equals(vbolsnapshot.schema) && vbolsnapshot1.name.equals(vbolsnapshot.name))
                {
                    flag = true;
                    break;
                }
            }

        }
        return flag;
    }

    /**
     * Delegates to the caller's list; with a null filter nothing counts as filtered.
     */
    private boolean inFilter(VbolSnapshot vbolsnapshot)
    {
        boolean flag = false;
        if(m_filter != null)
            flag = m_filter.isSnapshotInList(vbolsnapshot);
        return flag;
    }

    /**
     * Rebuilds the upper table under a wait cursor: clears it, runs the Snapshots query with the
     * schema as its only substitution parameter, builds a snapshot from columns 0 and 1 of each
     * row, and keeps only those neither in the filter nor already moved. A null selection or null
     * result leaves the table empty and Add disabled.
     */
    private void onSchemaChoice()
    {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        _availDataSource.removeAllRows();
        String s = _schemaChoice.getSelectedItem();
        if(s != null)
        {
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(s);
            VdbStringResultSet vdbstringresultset = doSQLQuery(_sqlList1.getSQLItem("Snapshots").doSubs(vdbparamlist));
            if(vdbstringresultset != null)
            {
                int i = vdbstringresultset.getNumRows();
                for(int j = 0; j < i; j++)
                {
                    VbolSnapshot vbolsnapshot = VxxlSnapshotList.createSnapshot(vdbstringresultset.getItem(j, 0), vdbstringresultset.getItem(j, 1), false, "", "");
                    if(!inFilter(vbolsnapshot) && !alreadyAdded(vbolsnapshot))
                        _availDataSource.addObject(vbolsnapshot);
                }

            }
        }
        _addBtn.setEnabled(_availDataSource.getRowCount() > 0);
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Builds the lower table, passing its data source both as grid data and as row-header source.
     * Column 0 is drawn with an image painter and stays 25 wide because columnResizing vetoes
     * resizing it; columns 1 and 2 start at 166 and 188.
     */
    private SpreadTable createSnapTable()
    {
        _snapDataSource = new VtolSnapshotDataSource(null, m_imgLoader);
        String as[] = _snapDataSource.getColumnHeaderStrings();
        _snapColumnHeaderDS = new ArrayOneDDataSource(as);
        SpreadTable spreadtable = new SpreadTable(_snapDataSource, _snapColumnHeaderDS, _snapDataSource);
        setRMSpreadTableProperties(spreadtable);
        Header header = spreadtable.getRowHeader();
        _snapRowHeaderSelection = new MultipleItemSelection();
        header.setHeaderSelection(_snapRowHeaderSelection);
        Grid grid = spreadtable.getGrid();
        grid.setGridSelection(new MultipleRowSelection());
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        ComplexAppearanceManager complexappearancemanager = new ComplexAppearanceManager();
        grid.setAppearanceManager(complexappearancemanager);
        complexappearancemanager.getColumnAppearance(0).setHorizontalJustify(3);
        spreadtable.setColumnWidth(0, 25);
        spreadtable.setColumnWidth(1, 166);
        spreadtable.setColumnWidth(2, 188);
        spreadtable.addResizeListener(this);
        return spreadtable;
    }

    /**
     * Same construction as createSnapTable but for the upper table; its data source is what
     * onSchemaChoice fills and onAdd reads and removes from.
     */
    private SpreadTable createAvailTable()
    {
        _availDataSource = new VtolSnapshotDataSource(null, m_imgLoader);
        String as[] = _availDataSource.getColumnHeaderStrings();
        _availColumnHeaderDS = new ArrayOneDDataSource(as);
        SpreadTable spreadtable = new SpreadTable(_availDataSource, _availColumnHeaderDS, _availDataSource);
        setRMSpreadTableProperties(spreadtable);
        Header header = spreadtable.getRowHeader();
        _availRowHeaderSelection = new MultipleItemSelection();
        header.setHeaderSelection(_availRowHeaderSelection);
        Grid grid = spreadtable.getGrid();
        grid.setGridSelection(new MultipleRowSelection());
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
        ComplexAppearanceManager complexappearancemanager = new ComplexAppearanceManager();
        grid.setAppearanceManager(complexappearancemanager);
        complexappearancemanager.getColumnAppearance(0).setHorizontalJustify(3);
        spreadtable.setColumnWidth(0, 25);
        spreadtable.setColumnWidth(1, 166);
        spreadtable.setColumnWidth(2, 188);
        spreadtable.addResizeListener(this);
        return spreadtable;
    }

    /**
     * Reloads the upper table whenever the schema choice reports a change.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
        if(itemevent.getSource() == _schemaChoice)
            onSchemaChoice();
    }

    /**
     * Routes each button to its handler by comparing the event source; other sources are ignored.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        if(actionevent.getSource() == _okBtn)
            onOK();
        else
        if(actionevent.getSource() == _cancelBtn)
            onCancel();
        else
        if(actionevent.getSource() == _addBtn)
            onAdd();
    }

    /**
     * Cancels any resize of column 0, the image column, in either table when the event can be
     * cancelled; other columns resize freely.
     */
    public void columnResizing(TableEvent tableevent)
    {
        if(tableevent.getSource() == _availList)
        {
            if(tableevent.getColumn() == 0 && (tableevent instanceof Cancelable))
                ((Cancelable)tableevent).cancel();
        } else
        if(tableevent.getSource() == _snapList && tableevent.getColumn() == 0 && (tableevent instanceof Cancelable))
            ((Cancelable)tableevent).cancel();
    }

    /**
     * The remaining resize callbacks are required by TableResizeListener and do nothing.
     */
    public void columnResized(TableEvent tableevent)
    {
    }

    public void rowResized(TableEvent tableevent)
    {
    }

    public void rowResizing(TableEvent tableevent)
    {
    }

}
