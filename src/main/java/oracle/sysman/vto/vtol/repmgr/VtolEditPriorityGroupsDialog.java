/*
 * Edits the priority groups of a master replicated table's replication group. `initControls` fills
 * a one-row-selectable table from sys.dba_reppriority_group. Add and Edit open
 * `VtolPriorityGrpDialog`, and Add reloads the list when that dialog returns 0. Remove does not
 * drop anything at once: it queues the group in `m_removeGroups` and hides its row, and
 * `initControls` keeps queued groups hidden on reload. OK runs the queued drops through
 * DBMS_REPCAT and closes only if every drop succeeds. `doModal` returns OK or CANCEL, whichever
 * button was pressed last.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlSQLStatement;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Edit Priority Group Dialog for Priority Groups.
 */
public class VtolEditPriorityGroupsDialog extends VtolRMBaseDialog
                 implements ActionListener,GridRowSelectListener,
                 WorkExecutioner
{
  /**
   * Constructor
   * @param objParent the replicated table
   * @param obj the column group
   */
  public VtolEditPriorityGroupsDialog(BufferedFrame frame, VbolMasterRepTable objParent,
      VbolColumnGroup obj, ImageLoader imageLoader)
  {
    // The replicated table goes to the base dialog, which uses it for the SQL helpers `doSQLQuery`
    // and `executePLSQL`.
    super(frame, msgBundle.getMessage("5900", false), objParent, true);
    this.obj = objParent;
    m_imgLoader = imageLoader;
    m_frame = frame;
    m_colGroup=obj;
    addWindowListener(this);
    // `layoutComponents` must run first: it creates the data source and buttons that
    // `initControls` uses.
    layoutComponents();
    initControls();
    setHelpBook("master");
    setHelpTopic("VtolEditPriorityGroupsDialog") ;
  }

  /**
   * Modal for Edit Group Dialog.
   */
  public int doModal()
  {
    // Returns `_retVal`, which starts as CANCEL and changes only when OK or Cancel is pressed.
    setVisible(true);
    return(_retVal);
  }

  private void initControls()
  {
    // Rebuilds the list from the database. Rows whose drops are queued in m_removeGroups are
    // left out.
    _priorityGroupDataSource.removeAllRows();
    // Kept in a field because `onRemoveGroups` passes this same group name to each drop call.
    m_gname = obj.getGroupName();
    // Lists the priority groups of the replication group m_gname.
    String strSQL= "select priority_group, data_type\n"+
    "from sys.dba_reppriority_group\n"+
    "where gname = ?";
    // The group name is bound to the `?` placeholder. If the result is null, the table is left
    // empty.
    VdbStringResultSet rs = doSQLQuery(strSQL, new String[] { m_gname });
    if (rs != null)
    {
      for (int i = 0; i < rs.getNumRows(); i++)
      {
         // Column 0 gives the group name and column 1 its data type.
         PriorityGroup priorityGrp = new PriorityGroup(rs.getItem(i,0), rs.getItem(i,1));
         // Example: after Remove queues "PG1" and Add triggers a reload, the database still
         // returns PG1, but this check leaves it out of the table.
         if (!isQueuedForRemoval(priorityGrp.getName()))
           _priorityGroupDataSource.addObject(priorityGrp);
      }
    }

    // enable/disable buttons
    try
    {
      // Add is enabled only when `getIsMasterDef` is true. If that value is not loaded yet, an
      // error shows and the button keeps its current state.
      _addBtn.setEnabled(obj.getIsMasterDef());
    }
    catch (VboInsufficientInitException e)
    {
      VtolUtility.displayError(getFrame(), msgBundle.getMessage("2003", false));
    }
    // Remove and Edit stay off until `rowSelected` reports a selected row.
    _removeBtn.setEnabled(false);
    _editBtn.setEnabled(false);
  }

  private boolean isQueuedForRemoval(String name)
  {
    // Linear scan with a case-sensitive `equals` on the group name.
    for (int i = 0; i < m_removeGroups.size(); i++)
      if (((PriorityGroup) m_removeGroups.elementAt(i)).getName().equals(name))
        return true;
    return false;
  }

  private void layoutComponents()
  {
    // create buttons
    _buttonPanel = new VtxButtonPanel();
    _buttonPanel2 = new VtxButtonPanel();
    _buttonPanel2.setShowSeparator(false);
    _controlPanel = new EwtContainer();
    _okBtn = new PushButton(msgBundle.getMessage("9021", false));
    _cancelBtn  = new PushButton(msgBundle.getMessage("9020", false));
    _addBtn = new PushButton(msgBundle.getMessage("9003", false));
    _removeBtn = new PushButton(msgBundle.getMessage("9019", false));
    _editBtn = new PushButton(msgBundle.getMessage("9032", false)+"...");
    _helpBtn = new HelpButton();

    // Also creates `_priorityGroupDataSource`, which the rest of the dialog reads.
    _priorityGroupList = createPriorityGroupTable();

    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);
    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _addBtn.setLeftmost(true);
    _addBtn.setRightmost(true);
    _removeBtn.setLeftmost(true);
    _removeBtn.setRightmost(true);
    _editBtn.setLeftmost(true);
    _editBtn.setRightmost(true);
    // add action listeners.
    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);
    _editBtn.addActionListener(this);

    setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());
    // add components.
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);
    _buttonPanel2.add(_addBtn);
    _buttonPanel2.add(_removeBtn);
    _buttonPanel2.add(_editBtn);

    add(_buttonPanel, BorderLayout.SOUTH);

    // priority group table
    _addComponent(_controlPanel, new ScrollBox(_priorityGroupList, 0, 0),
                17, 1, 1, 1, 0, 0,
                new Insets(2, 5, 0, 5),
                0, 0, 1.0, 1.0);
    _addComponent(_controlPanel, _buttonPanel2, 13, 0, 1, 1, 0, 1,
               new Insets(0, 5, 0, 0),
               0, 0, 1.0, 0.0);
    add(_controlPanel, BorderLayout.CENTER);

    // set default size.
    setSize(350, 300);
    // Centers only after `setSize`, so the final size is used for the position.
    VtolWindowsUtil.centerOverParent(this);
  }

  /**
    * When the OK button is pressed
    */
   private void onOK(StatusDialog dlg)
   {
   }

  private void onAdd()
  {
    VtolPriorityGrpDialog dlg =
      new VtolPriorityGrpDialog(getFrame(), obj, m_colGroup, m_imgLoader);
    // On 0 the list is rebuilt from the database so a new group shows; queued removals stay
    // hidden.
    int rVal=dlg.doModal();
    if (rVal == 0)
    {
      initControls();
    }
  }

  private void onEditPriorityGroup()
  {
    // Takes the first index from the row header selection. A null or empty selection makes this a
    // no-op.
    int [] rows = _priorityGroupRowHeaderSelection.getSelectedItems();
    if (rows == null || rows.length < 1)
      return;

    PriorityGroup g = (PriorityGroup) _priorityGroupDataSource.getObjectAt(rows[0]);
    String pName=g.getName();

    VtolPriorityGrpDialog dlg =
      new VtolPriorityGrpDialog(getFrame(), obj,m_colGroup,  pName, m_imgLoader);
    int rVal=dlg.doModal();
    if (rVal == 0)
    {
    }
  }

   private void onRemove()
   {
    //get selected rows
    int [] rows = _priorityGroupRowHeaderSelection.getSelectedItems();
    if (rows == null || rows.length < 1)
      return;

    // The table row index maps directly to the data source object shown in that row.
    PriorityGroup g = (PriorityGroup) _priorityGroupDataSource.getObjectAt(rows[0]);
    // Only queued here; the drop itself runs in `onRemoveGroups` when OK is pressed.
    m_removeGroups.addElement(g);

    //remove from data source
      _priorityGroupDataSource.removeRowAt(rows[0]);
      // The removed row was the selected one, so both buttons are turned off until a new row is
      // selected.
      _removeBtn.setEnabled(false);
      _editBtn.setEnabled(false);
   }
  /**
   * Issues one DROP_PRIORITY_GROUP per queued group, in removal order, and stops at the first
   * failure. Drops already run are not undone. Each drop that succeeds is taken off the queue,
   * so pressing OK again resumes at the failed drop.
   */
  private boolean onRemoveGroups()
  {
    PriorityGroup row;
    while (!m_removeGroups.isEmpty())
    {
      // Always works on the front of the queue, so drops run in the order Remove was pressed.
      row=(PriorityGroup) m_removeGroups.firstElement();
      String addSQL = null;
      VttlParamList paramList = new VttlParamList();
      String sql =
        "BEGIN\n" +
        "   DBMS_REPCAT.DROP_PRIORITY_GROUP(\n" +
        "     gname => '\"%s\"',\n" +
        "     pgroup => '\"%s\"');\n" +
          "END;";
      // Added in the order of the two `%s` markers: group name first, then priority group name.
      paramList.addElement(m_gname) ;
      paramList.addElement(row.getName()) ;
      VttlSQLStatement statement = new VttlSQLStatement(sql, paramList);
      addSQL = statement.getSQLStatement();
      // A false result leaves the failed group at the front of the queue and keeps the dialog
      // open.
      if (!executePLSQL(addSQL))
        return false;
      // Dequeued only after its drop succeeds.
      m_removeGroups.removeElementAt(0);
     }
     return true;
   }

  protected SpreadTable createPriorityGroupTable()
  {
    _priorityGroupDataSource = new PriorityGroupDataSource();

    String[] columnHeaderStrings = _priorityGroupDataSource.getColumnHeaderStrings();
    _priorityGroupColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
    // The same data source supplies both the cells and the row header data.
    SpreadTable table = new SpreadTable(_priorityGroupDataSource,
      _priorityGroupColumnHeaderDS, _priorityGroupDataSource);

    setRMSpreadTableProperties(table);

    Header rowHeader = table.getRowHeader();
    // Create and set a row header selection that allows single selection
    _priorityGroupRowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(_priorityGroupRowHeaderSelection);
    // The row header is hidden, but its selection object is still what Edit and Remove read.
    table.setRowHeaderVisible(false);

    // Set preferred column width
    table.setColumnWidth(0, 200);
    table.setColumnWidth(1, 200);

    // register to get rowselect events
    Grid grid = table.getGrid();
    _priorityGroupRowSelection = new SingleRowSelection();
    // Row selection events from this grid drive the Remove and Edit enabled state.
    grid.setGridSelection(_priorityGroupRowSelection);
    grid.addRowSelectListener(this);

    return(table);
  }

  public void rowSelected(GridEvent e)
  {
    _removeBtn.setEnabled(true);
    _editBtn.setEnabled(true);
  }

  public void rowSelecting(GridEvent e)
  {
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  public void rowDeselected(GridEvent e)
  {
    // enable/disable buttons
    int[] rows = _priorityGroupRowSelection.getSelectedRows();
    // Both buttons stay on only while at least one row remains selected after the deselection.
    _removeBtn.setEnabled((rows != null && rows.length >= 1) ? true : false);
    _editBtn.setEnabled((rows != null && rows.length >= 1) ? true : false);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _okBtn)
    {
      // Set before the drops run. If a drop fails, the dialog stays open with OK as its result.
      _retVal=OK;
      boolean doSucceed = onRemoveGroups();
      if (doSucceed)
        dispose();
    }

    // A plain `if`, but an OK event matches none of the branches below, so only the OK branch
    // runs.
    if (e.getSource() == _cancelBtn)
    {
      _retVal=CANCEL;
      dispose();
    }
    else if (e.getSource() == _addBtn)
      onAdd();
    else if (e.getSource() == _removeBtn)
    	onRemove();
    else if (e.getSource() == _editBtn)
    	onEditPriorityGroup();
  }
  public void execute(WorkExecutionEvent ev)
  {
  }



  /**
   * Results returned by `doModal`.
   */
  public static final int OK = 0;
  public static final int CANCEL = 1;

  private PushButton _okBtn, _cancelBtn, _addBtn, _removeBtn, _editBtn;
  private HelpButton _helpBtn;


  private EwtContainer _buttonPanel = null;
  private VtxButtonPanel _buttonPanel2 = null;
  private EwtContainer _controlPanel = null;

  private SpreadTable _priorityGroupList;
  private SingleItemSelection _priorityGroupRowHeaderSelection;
  private PriorityGroupDataSource _priorityGroupDataSource;
  private ArrayOneDDataSource _priorityGroupColumnHeaderDS;
  private SingleRowSelection _priorityGroupRowSelection;
  private oracle.ewt.lwAWT.BufferedFrame m_frame;
  /**
   * `PriorityGroup` objects removed from the table but not yet dropped. `onRemove` fills it,
   * `initControls` reads it, and `onRemoveGroups` drains it.
   */
  private Vector m_removeGroups=new Vector();
  private boolean m_success;
  private String m_gname;
  private VbolColumnGroup m_colGroup;
  private VbolMasterRepTable obj;
  private ImageLoader m_imgLoader;
  /**
   * Starts as CANCEL, so a dialog closed without OK or Cancel reports CANCEL.
   */
  private int _retVal = CANCEL;
  private static MessageBundle msgBundle =MessageBundle.getMessageBundle("Vtol");
}
