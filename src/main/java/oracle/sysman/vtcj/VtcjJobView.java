/*
 * Shows the jobs held by the pane's job manager in a multi-column grid and turns the selected grid
 * rows into job selections for menus and commands. The result set is fetched and released through
 * the job manager under this view's EM key. The grid's data source is read by fixed column indexes
 * that follow the order of getColumnVector. A click, a focus gain and a right-click all go through
 * getSelectedItems, which sets the pane to context 0 and builds ContextSelection objects carrying
 * VtcxSelectionData. m_selection is shared state: a double-click fills it and issues command 1101,
 * and each read through getMultipleSelections clears it.
 */
package oracle.sysman.vtcj;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJobView extends VtcxView implements SelectionComponent, FocusListener
{
  private static final String column_TargetType  = "TARGET_TYPE";
  private static final String column_JobName     = "JOB_NAME";
  private static final String column_Owner       = "OWNER";
  private static final String column_TargetName  = "TARGET_NAME";
  private static final String column_Status      = "STATUS";
  private static final String column_Next_Exec_Time = "NEXT_EXEC_TIME";
  private static final String column_Time_Stamp  = "TIME_STAMP";

  private int m_selectedRowId = -1;

  /**
   * The selection handed out by getSelectedItems. It is set to null after every read, so an array
   * is returned at most once.
   */
  private Selection[] m_selection;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  private VtcxMultipleRowSelection m_multipleRowSelection;

  /**
   * Column indexes into the data source; 0 to 5 match the order of getColumnVector.
   */
  final int m_jobNameColumn     = 0;
  final int m_targetNameColumn  = 1;
  final int m_targetTypeColumn  = 2;
  final int m_ownerColumn       = 3;
  final int m_statusColumn      = 4;
  final int m_nextExecTimeColumn = 5;
  /**
   * getColumnVector names seven columns (indexes 0 to 6), so the job id at index 8 lies beyond
   * them.
   */
  final int m_jobIdColumn       = 8;

  private JobPane m_pane = null;
  private VdjJobManager m_jobManager = null;

  public VtcjJobView(JobPane pane)
  {
    super(pane);

    m_pane = pane;
    m_jobManager = m_pane.getJobManager();
    m_selection = null;
  }

  /**
   * Every failure returns null: an invalid key, SQL or job manager error is only traced, and a
   * CORBA SystemException shows an alert and returns resultSet, which is still null because the
   * assignment never completed.
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet resultSet = null;
    try
    {
      resultSet = m_jobManager.getJobResultSet(getEMKey());
      return(resultSet);
    }
    catch(VxxInvalidOEMKeyException invalidKeyCaught)
    {
      VxxtTRACE.out(invalidKeyCaught);
      return null;
    }
    catch(VdbSQLException sqlCaught)
    {
      VxxtTRACE.out(sqlCaught);
      return null;
    }
    catch(VdjJobManagerException jobMgrCaught)
    {
      VxxtTRACE.out(jobMgrCaught);
      return null;
    }
    catch(SystemException corbaCaught)
    {
      this.showCorbaExceptionAlert(corbaCaught);
      return resultSet;
    }
  }

  public int getSelectedRow()
  {
    return(m_selectedRowId);
  }

  /**
   * getMultipleSelections reads rows from m_multipleRowSelection, so this must run before any
   * selection is read.
   */
  public void setColumnCellInputHandlers()
  {
    // create multiple row selection object and the default input handler
    m_multipleRowSelection = new VtcxMultipleRowSelection();

    // Table gets the multiple row selection object
    Grid theTable = getMultColWidget().getTable().getGrid();
    theTable.setGridSelection(m_multipleRowSelection);
    theTable.setDrawFocusCellHighlite(true);
    // With this listener, giving the grid focus makes this view the current selection component
    // through focusGained.
    theTable.addFocusListener(this);

    // add the passed column sensitive GridDefaultInputHandler input handler
    getMultColWidget().setGridDefaultInputHandler(new VtcxViewCIHandler(this));

    getMultColWidget().getTable().setVerticalSeparatorsVisible(true);

    // Column 4 is status (m_statusColumn) and column 2 is target type; both are painted through
    // formats rather than shown as raw strings.
    theTable.setColumnPainter(4, new FormatPainter(VtcxStatusFormat.getFormat(2)));
    theTable.setColumnPainter(2, new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));
  }

  /**
   * getSelectedItems is called only for its side effects: it sets the pane to context 0 and
   * consumes m_selection. The returned array is discarded.
   */
  public void setCurrentContext()
  {
    getSelectionManager().setCurrentSelectionComponent(this);
    getSelectedItems();
  }

  protected void mouseClicked(int numClicks)
  {
    // Clears any selection left by a double-click. If no grid rows are selected, the read that
    // follows then returns null instead of that stale array.
    setSelection(null);
    setCurrentContext();
  }

  /**
   * Reads one row into a single selection and issues command 1101 for it.
   */
  protected void mouseDoubleClicked(int row)
  {
    VtcxSelectionData selData = new VtcxSelectionData();
    selData.id = (String) getDataSource().getData(this.m_jobIdColumn, row);
    selData.name = (String) getDataSource().getData(this.m_jobNameColumn, row);
    selData.owner = (String) getDataSource().getData(this.m_ownerColumn, row);
    selData.target = (String) getDataSource().getData(this.m_targetNameColumn, row);

    String type = (String) getDataSource().getData(this.m_statusColumn, row);
    // Returning here skips the parse below and the command, so placeholder and truncated rows do
    // nothing on a double-click.
    if(type.equals("...") || type.equals(EMDataSource.outputTruncationString))
      return;

    String exec_time = (String) getDataSource().getData(this.m_nextExecTimeColumn, row);
    // A next-execution value that is not an integer throws NumberFormatException and no command is
    // issued.
    selData.execNum = Integer.parseInt(exec_time);

    m_selection = null;
    m_selection = new Selection[1];
    // The id is always "-1"; the actual job is identified by the data set on the next line.
    m_selection[0] = new ContextSelection("JOB", "-1");
    ((ContextSelection)m_selection[0]).setContext(0); // System context
    m_selection[0].setData(selData);

    // The selection is stored before command 1101 is issued. A listener that calls
    // getSelectedItems while no grid rows are selected gets this array back once.
    setSelection(m_selection);
    getSelectionManager().setCurrentSelectionComponent(this);

    CommandEvent cmdEvent = new CommandEvent(this, 1101);
    getCommandAdapter().commandIssued(cmdEvent);
  }

  protected PopupCommandMenu getRightMouseMenu(GridSelection gridSelection,
                                               int paper_x, int paper_y)
  {
    // getSelectedItems also puts the pane in context 0 and clears m_selection before the menu is
    // built.
    PopupCommandMenu menu = getMenuFactoryAdapter().getMenu(getSelectedItems());

    menu.addCommandListener(getCommandAdapter());
    add(menu);
    return(menu);
  }

  public void focusGained(FocusEvent e)
  {
    setCurrentContext();
  }

  public void focusLost(FocusEvent e) { }

  /**
   * Each call switches the pane to context 0, whoever the caller is.
   */
  public Selection[] getSelectedItems()
  {
    m_pane.setCurrentContext(0);
    return(getMultipleSelections());
  }

  /**
   * Index positions here define the data columns. The m_*Column fields and the painter indexes in
   * setColumnCellInputHandlers depend on this order.
   */
  protected Vector getColumnVector()
  {
    Vector columnNamesV = new Vector();
    columnNamesV.addElement(this.column_JobName);
    columnNamesV.addElement(this.column_TargetName);
    columnNamesV.addElement(this.column_TargetType);
    columnNamesV.addElement(this.column_Owner);
    columnNamesV.addElement(this.column_Status);
    columnNamesV.addElement(this.column_Next_Exec_Time);
    columnNamesV.addElement(this.column_Time_Stamp);
    return(columnNamesV);
  }

  /**
   * Six headers cover columns 0 to 5; TIME_STAMP at index 6 gets none.
   */
  protected String[] getColumnHeaders()
  {
    String[] columnHeaders = {m_msgBundle.getMessage("6200", false),   // job name
                              m_msgBundle.getMessage("6201", false),   // target name
                              m_msgBundle.getMessage("6209", false),   // target type
                              m_msgBundle.getMessage("6207", false),   // owner
                              m_msgBundle.getMessage("6203", false),   // status
                              m_msgBundle.getMessage("8101", false)};  // scheduled
    return(columnHeaders);
  }

  // the row selection returns an index into the current result set
  // returned by the job manager service
  private Selection[] getMultipleSelections()
  {
    int[] selectedRows = m_multipleRowSelection.getSelectedRows();
    // With no selected rows, the previous m_selection (for example from a double-click, or null)
    // is returned once and then cleared. An empty array falls through and yields an empty
    // selection array.
    if(selectedRows == null)
    {
      Selection[] currentSeletion = m_selection;
      setSelection(null);
      return currentSeletion;
    }

    // One selection per selected row, in the order of getSelectedRows. For rows {3, 7}, entry 0 is
    // built from row 3 and entry 1 from row 7.
    m_selection = new Selection[selectedRows.length];
    VtcxSelectionData[] selData = new VtcxSelectionData[selectedRows.length];

    int index = 0;
    while(index < selectedRows.length)
    {
      m_selection[index] = new ContextSelection("JOB", "-1");
      ((ContextSelection)m_selection[index]).setContext(0); // System context

      selData[index] = new VtcxSelectionData();

      selData[index].name = (String) getDataSource().getData(this.m_jobNameColumn, selectedRows[index]);
      selData[index].owner = (String) getDataSource().getData(this.m_ownerColumn, selectedRows[index]);
      selData[index].id = (String) getDataSource().getData(this.m_jobIdColumn, selectedRows[index]);
      selData[index].target = (String) getDataSource().getData(this.m_targetNameColumn, selectedRows[index]);

      // get exec iteration number
      String exec_time = (String) getDataSource().getData(this.m_nextExecTimeColumn, selectedRows[index]);
      // Placeholder and truncated rows are not real jobs, so their execution column is not parsed.
      String type = (String) getDataSource().getData(this.m_statusColumn, selectedRows[index]);
      // For these rows execNum keeps whatever value VtcxSelectionData gives it.
      if(!"...".equals(type) && !EMDataSource.outputTruncationString.equals(type))
        selData[index].execNum = Integer.parseInt(exec_time);
      m_selection[index].setData(selData[index]);

      index++;
    }
    // The array is kept in a local before the field is cleared, so a later call with no rows
    // selected returns null instead of these entries.
    Selection[] selections = m_selection;
    setSelection(null);
    return selections;
  }

  void setSelection(Selection[] selection)
  {
    m_selection = selection;
  }

  protected void releaseCachedResultSet(VdbCachedResultSet resultSet)
  {
    // Gives the result set back under the same EM key used in getCachedResultSet.
    m_jobManager.releaseJobResultSet(getEMKey(), resultSet);
  }
}
