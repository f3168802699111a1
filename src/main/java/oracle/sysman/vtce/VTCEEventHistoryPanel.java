/*
 * Shows the event history as a grid with multi-row selection, turning selected rows into
 * selections for the console's command handlers. The event manager taken from the pane fetches the
 * history summary result set and later takes it back. getColumnVector and getColumnHeaders
 * describe seven columns, while the index constants address cells read back per row. The
 * m_selection field links the two selection paths. A double click stores a one-row selection
 * before issuing the viewer command. getMultipleSelections returns that stored array once, when
 * the grid reports no selected rows, and otherwise builds one selection per selected row.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxHistoryView;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCEEventHistoryPanel extends VtcxHistoryView
{
  /*
   * Constants for the column names of data source
   */
  private static final String column_Name        = "EVENT_NAME";
  private static final String column_Destination = "TARGET_NAME";
  private static final String column_Severity     = "SEVERITY";
  private static final String column_OccurDate   = "OCCUR_DATE";
  private static final String column_Assignee   = "ASSIGNEE";
  private static final String column_Owner        = "OWNER";
  private static final String column_DestinationType        = "TARGET_TYPE";

  /**
   * Set once from the pane in the constructor; the same manager both fetches and releases the
   * history summary, so a result set always goes back to the object that produced it.
   */
  private VdeEventManager manager = null;


  // for multiple row/cell selection support
  private Selection[] m_selection;
  /**
   * Stays null until setColumnCellInputHandlers runs, so getMultipleSelections, and through it
   * getSelectedItems and the right-click menu, depend on that setup having happened first.
   */
  private VtcxMultipleRowSelection m_multipleRowSelection = null;

  private MessageBundle messageBundle = new MessageBundle("Vtc");

  /**
   * Cell indices used by getSelectionData and by the grid painters; the execution number read at
   * index 0 decides whether a double click opens anything.
   */
  private final int EVENT_OCCUR_ID_COL_INDEX = 0;
  private final int EVENT_NAME_COL_INDEX  = 1;
  private final int EVENT_DEST_COL_INDEX  = 2;
  private final int EVENT_TARGET_TYPE_INDEX = 3;
  private final int EVENT_SEVERITY_COL_INDEX  = 4;
  private final int EVENT_OWNER_COL_INDEX        = 7;
  private final int EVENT_ID_COL_INDEX        = 9;


  public VTCEEventHistoryPanel(EventPane eventPane)
  {
    super(eventPane);
    manager = eventPane.getEventSetManager();
	// Turns on asynchronous refresh for this history view; the occurrence panel does not make this
	// call.
	setAsyncRefresh(true);
  }

  /**
   * The order here must match the headers from getColumnHeaders position by position, because both
   * lists have seven entries and entry i of one labels entry i of the other.
   */
  protected Vector getColumnVector()
  {
    Vector columnVector = new Vector();
    columnVector.addElement(column_Name);
    columnVector.addElement(column_Destination);
    columnVector.addElement(column_DestinationType);
    columnVector.addElement(column_Severity);
    columnVector.addElement(column_OccurDate);
    columnVector.addElement(column_Assignee);
    columnVector.addElement(column_Owner);


    return columnVector;
  }

  protected void releaseCachedResultSet(VdbCachedResultSet cachedRS)
  {
    // Passes the same EM key used in getCachedResultSet, so the manager can match the release to
    // the earlier fetch.
    manager.releaseEventHistorySummary(getEMKey(), cachedRS);
  }

  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet cachedRS = null;

    // Get Results
    try
    {
      // Both failure paths give null: a CORBA error shows an alert and then falls through with
      // cachedRS still null, and any other exception is traced and returns null at once.
      cachedRS = manager.getEventHistorySummary(getEMKey());
    }
    catch(org.omg.CORBA.SystemException sysEx)
    {
      // Handle CORBA Exceptions
      showCorbaExceptionAlert(sysEx);
    }
    catch(Exception e)
    {
      // Handle all Exceptions
      VxxtTRACE.out(e.toString());
      return null;
    }
    return cachedRS;
  }

  protected String[] getColumnHeaders()
  {
    // Seven slots, one per entry in getColumnVector; reordering one list without the other
    // mislabels the grid.
    String[] columnHeaders = new String[7];

    columnHeaders[0] = messageBundle.getMessage("4703", false);
    columnHeaders[1] = messageBundle.getMessage("4706", false);
    columnHeaders[2] = messageBundle.getMessage("4711", false);
    columnHeaders[3] = messageBundle.getMessage("4705", false);
    columnHeaders[4] = messageBundle.getMessage("4707", false);
    columnHeaders[5] = messageBundle.getMessage("4709", false);
    columnHeaders[6] = messageBundle.getMessage("4710", false);

    return columnHeaders;
  }

  protected void setColumnCellInputHandlers()
  {
    // A fresh selection model each time; it is installed on the grid below and is also the object
    // getMultipleSelections asks for selected rows.
    m_multipleRowSelection = new VtcxMultipleRowSelection();
    EMMultiColumnWidget myMultColWidget = getMultColWidget();
    Grid m_myGrid = myMultColWidget.getTable().getGrid();
    m_myGrid.setGridSelection(m_multipleRowSelection);
    m_myGrid.setDrawFocusCellHighlite(true);
    myMultColWidget.setGridDefaultInputHandler(new VtcxViewCIHandler(this));
    myMultColWidget.getTable().setVerticalSeparatorsVisible(true);

    ComplexAppearanceManager am =
      (ComplexAppearanceManager)m_myGrid.getAppearanceManager();
    // Changes only the severity column's justification and writes the modified appearance back to
    // the manager.
    Appearance ap = am.getColumnAppearance(EVENT_SEVERITY_COL_INDEX);
    ap.setHorizontalJustify(3);
    am.setColumnAppearance(EVENT_SEVERITY_COL_INDEX, ap);

    // The severity column is drawn as images; this panel passes false where the occurrence panel
    // passes true.
    m_myGrid.setColumnPainter(EVENT_SEVERITY_COL_INDEX,
    VTCEImageCellPainter.getVTCEImageCellPainter(false,
    m_pane.getImageLoader()));

    // Target-type values are shown through the client registry's NLS format instead of as raw
    // strings.
    m_myGrid.setColumnPainter(EVENT_TARGET_TYPE_INDEX,    new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));
  }

  public void setCurrentContext()
  {
    getSelectionManager().setCurrentSelectionComponent(this);
    // Context 2 marks the history panel as current; the occurrence panel uses 1.
    m_pane.setCurrentContext(2);
  }

  /*
   * When user click some cell
   * Set cell focus to this panel (with selection mgr)
   */
  protected void mouseClicked(int row)
  {
    // User's date source selection has been made in
    // (1) VtcxView (for single selection), OR
    // (2) VTCEEventHistoryPanel::getMultipleSelections() (for multiple selection)
    setSelection(null);

    // setSelection(null) runs first, so a single click drops any selection left over from a double
    // click before this panel becomes current.
    setCurrentContext();
  }

  /*
   * When user double click some cell, launch a viewer
   */
  protected void mouseDoubleClicked(int row)
  {
    VtcxSelectionData rowData = getSelectionData(row);
    // execNum is 0 when the occurrence id cell is not a valid integer, so such rows open no
    // viewer.
    if (rowData.execNum == 0)
    {
      return;
    }
    // now launch the event viewer
    Selection selection = null;  // this is user selection data source
    // Built with context 2, the same context used for each selection in getMultipleSelections.
    selection = new ContextSelection("EVENT_OCCURRENCE","-1");
	((ContextSelection)selection).setContext(2);
    selection.setData(rowData);

    // give command handler user's selection
    setSelection(new Selection[] {selection});

    // m_selection already holds the one-row array, so a handler that reads selections while the
    // grid reports no selected rows gets this row.
    CommandEvent cmdEvent = new CommandEvent(this,1017);
    getCommandAdapter().commandIssued(cmdEvent);
  }

  /*
   * If the cell is at an unselected row, then select this row
   * return the global context menu
   */
  protected PopupCommandMenu getRightMouseMenu(GridSelection gs, int col, int row)
  {
    // The clicked row is selected before the menu is built, so getSelectedItems always includes it
    // even if it was not selected before.
    gs.setRowSelected(row, true);
    PopupCommandMenu popupCommandMenu =getMenuFactoryAdapter().getMenu(getSelectedItems());
    popupCommandMenu.addCommandListener(getCommandAdapter());
    // The menu is added to this panel as a child.
    add(popupCommandMenu);
    return popupCommandMenu;
  }

  // General util to set context and fetch multiple cell selection
  public Selection[] getSelectedItems()
  {
    m_pane.setCurrentContext(2);
    return getMultipleSelections();
  }

  /*
   * Fetch multiple cell selections
   */
  Selection[] getMultipleSelections()
  {
    // A null result means no grid selection; an empty array instead gives an empty selection array
    // from the loop below.
    int[] selectedRows = m_multipleRowSelection.getSelectedRows();
    // No selection mean there is only one selection ... used by previous selection mechanism
    if (selectedRows == null )
    {
      // preview the previous selection
      Selection[] selections = m_selection;
      // reset all selections, prepare for next selection
      setSelection(null);
      // The stored array is returned once and cleared, so a second call returns null unless
      // another double click stores a new one.
      return selections;
    }
    else
    {
      // For example, selected rows {2, 5} give two selections whose data come from
      // getSelectionData(2) and getSelectionData(5).
      Selection[] selections = new Selection[selectedRows.length];
      // now create a ContextSelection for each selected row
      for (int i=0; i < selectedRows.length; i++)
      {
        selections[i] = new ContextSelection("EVENT_OCCURRENCE","-1");
        ((ContextSelection)selections[i]).setContext(2);
        VtcxSelectionData rowData = getSelectionData(selectedRows[i]);
        selections[i].setData(rowData);
      }
      // reset all selections, prepare for next selection
      setSelection(null);
      return selections;
    }
  }

  /*
   * Build the selection data for the given row of the data source
   */
  public VtcxSelectionData getSelectionData(int rowIndex)
  {
    // Each field is cast from the data-source cell at its index constant, and rowIndex keeps the
    // grid row.
    VtcxSelectionData rowData = new VtcxSelectionData();
    rowData.rowIndex = rowIndex;
    rowData.name = (String)getDataSource().getData(EVENT_NAME_COL_INDEX, rowIndex);
    rowData.owner = (String)getDataSource().getData(EVENT_OWNER_COL_INDEX, rowIndex);
    rowData.id = (String)getDataSource().getData(EVENT_ID_COL_INDEX, rowIndex);
    rowData.target = (String)getDataSource().getData(EVENT_DEST_COL_INDEX, rowIndex);
    String execNumText = (String)getDataSource().getData(EVENT_OCCUR_ID_COL_INDEX, rowIndex);
    try
    {
      // A text such as "abc", or a null cell, makes parseInt throw NumberFormatException, and
      // execNum becomes 0.
      rowData.execNum = Integer.parseInt(execNumText);
    }
    catch (NumberFormatException nfe)
    {
     rowData.execNum = 0;
    }
    return rowData;
  }
  /**
   * Replaces the stored array without copying it, and null clears it.
   */
  void setSelection(Selection[] selections)
  {
    m_selection = selections;
  }

}
