/*
 * Shows current event occurrences in a grid with multi-row selection and turns selected rows into
 * selections for console commands. The event manager from the pane fetches the console occurrence
 * summary and takes it back by EM key. Columns and headers put severity first, and the index
 * constants address row cells for selection data. A double click stores a one-row selection and
 * issues the viewer command. getMultipleSelections returns that stored array once when the grid
 * reports no selected rows, and otherwise builds one selection per selected row, clearing the
 * stored array each time.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCEEventOccurrencePanel extends VtcxView
{
  /*
   * Constants for the column names of data source
   */
  private static final String column_Name        = "EVENT_NAME";
  private static final String column_Destination = "TARGET_NAME";
  private static final String column_DestinationType        = "TARGET_TYPE";
  private static final String column_Severity     = "SEVERITY";
  private static final String column_OccurDate   = "OCCUR_DATE";
  private static final String column_Assignee   = "ASSIGNEE";
  private static final String column_Owner        = "OWNER";

  /**
   * Assigned in the constructor and used for both fetching and releasing the console occurrence
   * summary.
   */
  private VdeEventManager manager = null;

  // for multiple row/cell selection support
  private VtcxMultipleRowSelection m_multipleRowSelection = null;
  /**
   * Holds the array stored by a double click until getMultipleSelections returns it once and
   * clears it.
   */
  private Selection[] m_selection;

  private MessageBundle messageBundle        = new MessageBundle("Vtc");

  /**
   * Unlike the history panel, severity sits at index 1 and the event id at 8; execution number at
   * 0 still gates the viewer.
   */
  private final int EVENT_OCCUR_ID_COL_INDEX = 0;
  private final int EVENT_SEVERITY_COL_INDEX  = 1;
  private final int EVENT_NAME_COL_INDEX     = 2;
  private final int EVENT_DEST_COL_INDEX     = 3;
  private final int EVENT_TARGETTYPE_COL_INDEX    = 4;
  private final int EVENT_OWNER_COL_INDEX    = 7;
  private final int EVENT_ID_COL_INDEX             = 8;

  public VTCEEventOccurrencePanel(EventPane eventPane)
  {
    super(eventPane);
    manager = eventPane.getEventSetManager();
  }

  /**
   * Severity comes first here; keep this order aligned with getColumnHeaders, which also begins
   * with the severity label.
   */
  protected Vector getColumnVector()
  {
    Vector columnVector = new Vector();
    columnVector.addElement(column_Severity);
    columnVector.addElement(column_Name);
    columnVector.addElement(column_Destination);
    columnVector.addElement(column_DestinationType);
    columnVector.addElement(column_OccurDate);
    columnVector.addElement(column_Assignee);
    columnVector.addElement(column_Owner);

    return columnVector;
  }

  protected void releaseCachedResultSet(VdbCachedResultSet cachedRS)
  {
    // Uses the same EM key as getCachedResultSet so the release matches the fetch.
    manager.releaseEventOccurrenceSummaryForConsole(getEMKey(), cachedRS);
  }

  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet cachedRS = null;

    // Get Results
    try
    {
      // On a CORBA error the alert is shown and null is returned through the unchanged cachedRS;
      // other exceptions are traced and return null.
      cachedRS = manager.getEventOccurrenceSummaryForConsole(getEMKey());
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
    // One header per column name; slot i labels column i of getColumnVector.
    String[] columnHeaders = new String[7];

    columnHeaders[0] = messageBundle.getMessage("4705", false);
    columnHeaders[1] = messageBundle.getMessage("4703", false);
    columnHeaders[2] = messageBundle.getMessage("4706", false);
    columnHeaders[3] = messageBundle.getMessage("4711", false);
    columnHeaders[4] = messageBundle.getMessage("4707", false);
    columnHeaders[5] = messageBundle.getMessage("4709", false);
    columnHeaders[6] = messageBundle.getMessage("4710", false);

    return columnHeaders;
  }

  protected void setColumnCellInputHandlers()
  {
    // getMultipleSelections reads this object, so this setup must run before any selection or menu
    // request.
    m_multipleRowSelection = new VtcxMultipleRowSelection();
    Grid m_myGrid = getMultColWidget().getTable().getGrid();

    ComplexAppearanceManager am =
      (ComplexAppearanceManager)m_myGrid.getAppearanceManager();
    // Adjusts the severity column's justification and stores the modified appearance back.
    Appearance ap = am.getColumnAppearance(EVENT_SEVERITY_COL_INDEX);
    ap.setHorizontalJustify(3);
    am.setColumnAppearance(EVENT_SEVERITY_COL_INDEX, ap);

    m_myGrid.setGridSelection(m_multipleRowSelection);
    m_myGrid.setDrawFocusCellHighlite(true);
    getMultColWidget().setGridDefaultInputHandler(new VtcxViewCIHandler(this));
    getMultColWidget().getTable().setVerticalSeparatorsVisible(true);

    // Passes true to the image painter, where the history panel passes false.
    m_myGrid.setColumnPainter(EVENT_SEVERITY_COL_INDEX,
      VTCEImageCellPainter.getVTCEImageCellPainter(true,
      m_pane.getImageLoader()));

    // Target-type cells pass through the registry's NLS format.
    m_myGrid.setColumnPainter(EVENT_TARGETTYPE_COL_INDEX,    new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));
  }

  public void setCurrentContext()
  {
    getSelectionManager().setCurrentSelectionComponent(this);

    // Context 1 identifies this panel; getSelectedItems sets the same value.
    m_pane.setCurrentContext(1);
  }

  /*
   * When user click some cell
   * Set cell focus to this panel (with selection mgr)
   */
  protected void mouseClicked(int row)
  {
    // User's date source selection has been made in
    // (1) VtcxView (for single selection), OR
    // (2) VTCEEventOccurrencePanel::getMultipleSelections() (for multiple selection)
    setSelection(null);

    // The stored selection has already been cleared, so a leftover double-click selection cannot
    // reach the next command.
    setCurrentContext();
  }

  /*
   * When user double click some cell, launch the viewer
   */
  protected void mouseDoubleClicked(int row)
  {
    VtcxSelectionData rowData = getSelectionData(row);
    // A zero execNum comes from an unparseable occurrence id, and the double click is ignored.
    if (rowData.execNum == 0)
    {
      return;
    }
    // now launch the event viewer
    Selection selection = null;  // this is user selection data source
    selection = new ContextSelection("EVENT_OCCURRENCE","-1");
	((ContextSelection)selection).setContext(0);
    selection.setData(rowData);

    // give command handler user's selection
    setSelection(new Selection[] {selection});

    // The one-row array stored just before lets a handler find this row even when the grid reports
    // no selected rows.
    CommandEvent cmdEvent = new CommandEvent(this,1017);
    getCommandAdapter().commandIssued(cmdEvent);
  }

  /*
   * If the cell is at an unselected row, then select this row
   * return the global context menu
   */
  protected PopupCommandMenu getRightMouseMenu(GridSelection gs, int col, int row)
  {
    // Selecting the clicked row first makes sure the menu's selections include it.
    gs.setRowSelected(row, true);
    PopupCommandMenu popupCommandMenu =getMenuFactoryAdapter().getMenu(getSelectedItems());
    popupCommandMenu.addCommandListener(getCommandAdapter());
    add(popupCommandMenu);
    return popupCommandMenu;
  }

  // General util to set context and fetch multiple cell selection
  public Selection[] getSelectedItems()
  {
    m_pane.setCurrentContext(1);
    return getMultipleSelections();
  }

  /*
   * Fetch multiple cell selections
   */
  Selection[] getMultipleSelections()
  {
    // Null means no grid selection and falls back to the stored array; an empty array yields an
    // empty result.
    int[] selectedRows = m_multipleRowSelection.getSelectedRows();
    // No selection mean there is only one selection ... used by previous selection mechanism
    if (selectedRows == null )
    {
      // preview the previous selection
      Selection[] selections = m_selection;
      // reset all selections, prepare for next selection
      setSelection(null);
      // Returned once and cleared, so later calls get null until a new double click.
      return selections;
    }
    else
    {
      // For selected rows {0, 3}, two selections are built with data from rows 0 and 3.
      Selection[] selections = new Selection[selectedRows.length];
      // now create a ContextSelection for each selected row
      for (int i=0; i < selectedRows.length; i++)
      {
        selections[i] = new ContextSelection("EVENT_OCCURRENCE","-1");
        ((ContextSelection)selections[i]).setContext(0);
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
  VtcxSelectionData getSelectionData(int rowIndex)
  {
    VtcxSelectionData rowData = new VtcxSelectionData();
    // Unlike the history panel, targetType is also filled, and rowIndex is left unset.
    rowData.name = (String)getDataSource().getData(EVENT_NAME_COL_INDEX, rowIndex);
    rowData.owner = (String)getDataSource().getData(EVENT_OWNER_COL_INDEX, rowIndex);
    rowData.id = (String)getDataSource().getData(EVENT_ID_COL_INDEX, rowIndex);
    rowData.target = (String)getDataSource().getData(EVENT_DEST_COL_INDEX, rowIndex);
    rowData.targetType = (String)getDataSource().getData(EVENT_TARGETTYPE_COL_INDEX, rowIndex);
    String execNumText = (String)getDataSource().getData(EVENT_OCCUR_ID_COL_INDEX, rowIndex);
    try
    {
      // A null or non-numeric cell throws NumberFormatException, which is traced, and execNum is
      // set to 0.
      rowData.execNum = Integer.parseInt(execNumText);
    }
    catch (NumberFormatException nfe)
    {
      VxxtTRACE.out(nfe);
      rowData.execNum = 0;
    }
    return rowData;
  }
  void setSelection(Selection[] selections)
  {
    m_selection = selections;
  }
}
