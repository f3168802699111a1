package oracle.sysman.vtce;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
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

import org.omg.CORBA.SystemException;

/**
*   VTCENormRegisteredEventPanel is a panel containing a table with
*   the VDBNormEvents.
*/
public class VTCENormRegisteredEventPanel extends VtcxView implements GridRowSelectListener, FocusListener
{

  private final int m_numCols = 5;

  /**
   * These are column indexes into the data source, read by getSelectionData. Index 0 (ID) is
   * hidden in setColumnCellInputHandlers but is still read.
   */
  private final int EVENT_ID_COL_INDEX          = 0;
  private final int EVENT_NAME_COL_INDEX        = 1;
  private final int EVENT_TARGET_TYPE_COL_INDEX = 2;
  private final int EVENT_OWNER_COL_INDEX       = 3;

  // Class constants
  private static final String column_Id              = "ID";
  private static final String column_Name            = "NAME";
  private static final String column_Owner           = "OWNER";
  private static final String column_TargetType      = "TARGET_TYPE";

  private VdeEventManager  manager = null;
  private VtcxMultipleRowSelection m_multipleRowSelection = null;

  // last row selection
  private Selection[] m_selection;

  private MessageBundle messageBundle = new MessageBundle("Vtc");

  public VTCENormRegisteredEventPanel(EventPane pane)
  {
    super(pane);

    manager = pane.getEventSetManager();
  }
  /**
  *   Gets the available filters/sorts
  *
  *   @return Vector of columns for the filter/sort
  */
  protected Vector getColumnVector()
  {
    // These are the filter and sort column names. ID is not offered.
    Vector columnVector = new Vector();
    columnVector.addElement(column_Name);
    columnVector.addElement(column_TargetType);
    columnVector.addElement(column_Owner);
    return columnVector;
  }


  /**
  *   Release the CachedResultSet
  *
  *   @param cachedResultSet (The CachedResultSet)
  */
  protected void releaseCachedResultSet(VdbCachedResultSet cachedResultSet)
  {
    // This must use the same manager and key as getNormRegisteredEventSummary.
    manager.releaseNormRegisteredEventSummary(getEMKey(), cachedResultSet);
  }

  /**
  *   Getes the cached result set form the backend objects.
  *
  *  @return VdbCachedResultSet The cached reault set.
  */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet cachedResultSet = null;

    try
    {
      // After a SystemException alert the variable is still null. Any other exception is traced
      // and returns null. Either way, callers get null on failure.
      cachedResultSet = manager.getNormRegisteredEventSummary(getEMKey());
    }
    catch(SystemException e)
    {
      showCorbaExceptionAlert(e);
    }
      catch (Exception e)
      {
       VxxtTRACE.out(e.toString());
       return null;
      }

      return cachedResultSet;
  }

  /**
  *   Get the column headers.
  *
  *   @return String array containing the column headers
  */
  protected String[] getColumnHeaders()
  {
    // There are three headers. The four data columns include the ID column at index 0, which is
    // hidden below.
    String[]columnHeaders = new String[3];
    columnHeaders[0] = messageBundle.getMessage("4703", false);
    columnHeaders[1] = messageBundle.getMessage("4711", false);
    columnHeaders[2] = messageBundle.getMessage("4710", false);
    return columnHeaders;
  }

  /**
  *   Set the column input handlers.
  */
  protected void setColumnCellInputHandlers()
  {
    // define gridSelection
    m_multipleRowSelection = new VtcxMultipleRowSelection();

    // m_multipleRowSelection is created here. getMultipleSelections dereferences it, so it throws
    // NullPointerException if called before this method runs.
    Grid grid = getMultColWidget().getTable().getGrid();
    grid.setGridSelection(m_multipleRowSelection);
    grid.setDrawFocusCellHighlite(true);
    getMultColWidget().getTable().setVerticalSeparatorsVisible(true);

    // add row selection listener
    grid.addRowSelectListener(this);
    grid.addFocusListener(this);

    getMultColWidget().setGridDefaultInputHandler( new VtcxViewCIHandler(this));
    // set formating painter for targe type column
    grid.setColumnPainter(EVENT_TARGET_TYPE_COL_INDEX
                                                   , new FormatPainter(VtcxNLSStringFormat.getFormat(
                                                                                                     getEMClientRegistry())));

    // Make the 0 column (ID) invisible to the user
    getMultColWidget().getTable().setColumnVisible(0, false);
  }

  public void setCurrentContext()
  {
    getSelectionManager().setCurrentSelectionComponent(this);
    // This marks this panel as the current selection component and sets pane context 0.
    m_pane.setCurrentContext(0);
  }

  /**
  *  Overwride from VdcView
  *
  *  @param row the row of the view.
  */
  protected void mouseClicked(int row)
  {
    // A single click drops any selection stored by a double-click, so getMultipleSelections falls
    // back to the grid rows.
    setSelection(null);
    setCurrentContext(); //update current selection component
  }

  /**
  *  Overwride from VtcxView
  *
  *  @param row the row of the view.
  */
  protected void mouseDoubleClicked(int row)
  {
    // get data related to double clicked row
    VtcxSelectionData data = getSelectionData(row);

    // get Window Id associated with this selection
    String windowId = null;

    // This is built the same way as in getMultipleSelections: "EVENT", "-1" and context 1.
    Selection selection = new ContextSelection("EVENT", "-1");
    ((ContextSelection)selection).setContext(1);

    selection.setData(data);

    // set a selection
    setSelection(new Selection[]{selection});

    // The selection is stored before command 1001 is issued, so code handling the command can read
    // it through getMultipleSelections.
    CommandEvent ce = new CommandEvent(this, 1001);
    getCommandAdapter().commandIssued(ce);
  }

  /**
  *  Overwride from VdcView
  *
  *  @param event the grid selection instance
  */
  protected PopupCommandMenu getRightMouseMenu(GridSelection gridSelection
                                                                                  , int row
                                                                               , int column)
  {
    // The menu is built from the current selection and its commands go to this view's command
    // adapter.
    PopupCommandMenu popMenu = getMenuFactoryAdapter().getMenu(getSelectedItems());
    popMenu.addCommandListener(getCommandAdapter());
    add(popMenu);
    return popMenu;
  }

  /**
  *  Get the currently selected items.
  *
  *  @return  All the selected items.
  */
  public Selection[] getSelectedItems()
  {
    // As a side effect, this sets pane context 0 on every call.
    m_pane.setCurrentContext(0);
    return getMultipleSelections();
  }

  /**
  * FocusListener interface method
  *
  * @param FocusEvent fe
  **/
  public void focusGained(FocusEvent fe)
  {
    setCurrentContext();
  }

  public void focusLost(FocusEvent fe)
  {}

  /**
  * Get multiple row selection.
  * return Selection[] sel
  **/
  Selection[] getMultipleSelections()
  {
      int rows[];

    rows = m_multipleRowSelection.getSelectedRows();
    // With no grid rows selected, the stored selection is returned once and then cleared. A second
    // call returns null.
    if (rows==null)
    {
      Selection sel[] = m_selection;

      // reset selection as should not
      // keep old selection when go to other panel
      setSelection(null);

      return sel;
    }


    // find data for all selected rows
    int count = rows.length;
    Selection sel[] = new Selection[count];
    VtcxSelectionData data;

    // This creates one selection per selected row, in the order getSelectedRows returns them.
    for (int i=0; i<rows.length; i++)
    {
      sel[i] = new ContextSelection("EVENT", "-1");

      ((ContextSelection)sel[i]).setContext(1);

      data = getSelectionData(rows[i]);

      sel[i].setData(data);
    }

    VxxtTRACE.out("getSelectedData: Returning "+sel.length+" selection items");

    return sel;
  }

  /**
  * Get selection data related to given row in table.
  *
  * param int row
  *  return VtcxSelectionData data
  **/
  VtcxSelectionData getSelectionData(int row)
  {
    VtcxSelectionData data = new VtcxSelectionData();
    // These casts assume every cell holds a String. Any other type throws ClassCastException.
    data.name       = (String) getDataSource().getData(EVENT_NAME_COL_INDEX , row);
    data.owner      = (String) getDataSource().getData(EVENT_OWNER_COL_INDEX , row);
    data.id         = (String) getDataSource().getData(EVENT_ID_COL_INDEX , row);
    data.targetType = (String) getDataSource().getData(EVENT_TARGET_TYPE_COL_INDEX , row);

    return data;
  }

  /**
    * Set the selected items in global selection.
    *
  * param Selection[] sel
  **/
  void setSelection(Selection[] sel)
  {
    m_selection = sel;
  }

  /**
  * Get the selected items in global selection.
  *
  * param nothing
  * return Selection[] sel
  **/
  Selection[] getSelection()
  {
    return m_selection;
  }
}
