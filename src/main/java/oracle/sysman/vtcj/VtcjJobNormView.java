/*
 * Shows jobs in a grid with one row per job, listing job name, target type and owner, from a
 * cached result set that the pane's job manager supplies for this view's key and takes back on
 * release. Selected rows become ContextSelection objects of type JOB carrying the id, name and
 * owner read from the data source. A click or focus gain makes this view the current selection
 * component. A double click does the same for the clicked row and also issues command 1101.
 * setColumnCellInputHandlers must run before any selection is read, because it creates the row
 * selection model that getMultipleSelections uses.
 */
package oracle.sysman.vtcj;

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
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJobNormView extends VtcxView
implements SelectionComponent, GridRowSelectListener, FocusListener
{
  /**
   * Returns null whenever fetching fails: the three checked exceptions are traced and return null,
   * while a CORBA SystemException shows an alert and falls through with rs still null.
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet rs = null;

    try
    {
      rs = m_jobManager.getJobNormResultSet(getEMKey());
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out(e);
      return(null);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e);
      return(null);
    }
    catch (VdjJobManagerException e)
    {
      VxxtTRACE.out(e);
      return(null);
    }
    catch (SystemException cexc)
    {
      showCorbaExceptionAlert(cexc);
    }

    return(rs);
  }

  public int getSelectedRow()
  {
    return m_selectedRowId;
  }

  /**
   * Keeps the pane and its job manager, which getCachedResultSet and releaseCachedResultSet use,
   * and starts with no stored selection.
   */
  public VtcjJobNormView(JobPane pane)
  {
    super(pane);
    m_pane = pane;
    m_jobManager = m_pane.getJobManager();
    m_selection = null;
  }

  // inherits javadoc
  public void setColumnCellInputHandlers()
  {
    // Installs a multi-row selection model on the grid; getMultipleSelections reads the selected
    // row indices from this same object, so it must exist before any selection is requested.
    m_multipleRowSelection = new VtcxMultipleRowSelection();

    // define the cell handlers
    Grid g = getMultColWidget().getTable().getGrid();

    g.setGridSelection(m_multipleRowSelection);

    g.setDrawFocusCellHighlite(true);

    // Registers for row selection and focus events, so that focusGained can make this view the
    // current selection component.
    g.addRowSelectListener(this);
    ((java.awt.Component)g).addFocusListener(this);

    getMultColWidget().setGridDefaultInputHandler(new VtcxViewCIHandler(this));
    getMultColWidget().getTable().setVerticalSeparatorsVisible(true);

    // Column 1 is the target type column (m_targetTypeColumn), painted through the NLS string
    // format of the client registry.
    g.setColumnPainter(1,  new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));

  }

  public void setCurrentContext()
  {
    // getSelectedItems runs for its side effects: it sets the pane's job context and uses up any
    // stored selection. Its returned array is discarded.
    getSelectionManager().setCurrentSelectionComponent(this);

    getSelectedItems();
  }

    protected void mouseClicked(int row)
    {
        // Clears any selection stored by an earlier double click before refreshing the context, so
        // the next read reflects only the grid's own selected rows.
        setSelection(null);

        setCurrentContext();
    }


  protected void mouseDoubleClicked(int row)
  {
    // Builds a single JOB selection for the clicked row, including its target type, and stores it
    // before issuing command 1101. If the grid then reports no selected rows,
    // getMultipleSelections returns this stored selection once and clears it.
    VtcxSelectionData selData = new VtcxSelectionData();
    selData.id = (String) getDataSource().getData(this.m_jobIdColumn, row);
    selData.name = (String) getDataSource().getData(this.m_jobNameColumn, row);
    selData.owner = (String) getDataSource().getData(this.m_ownerColumn, row);
    selData.targetType = (String) getDataSource().getData(this.m_targetTypeColumn, row);

    Selection selection = null;

    selection = new ContextSelection("JOB", "-1");
    ((ContextSelection)selection).setContext(0);
    selection.setData((Object) selData);

    Selection[] sa = { selection };
    setSelection(sa);

    getSelectionManager().setCurrentSelectionComponent(this);
    CommandEvent event = new CommandEvent(this, 1101);
    getCommandAdapter().commandIssued(event);

  }

  protected PopupCommandMenu getRightMouseMenu(GridSelection gsel, int row, int col) {

    // do not select the row when right button is clicked
    PopupCommandMenu pMenu = getMenuFactoryAdapter().getMenu(getSelectedItems());

    pMenu.addCommandListener(this.getCommandAdapter());
    this.add(pMenu);

    return pMenu;
  }

  public void focusGained(FocusEvent fe)
  {
    //
    // this component gains focus so it becomes the
    // current selection component
    //
    setCurrentContext();
  }

  public void focusLost(FocusEvent fe)
  {
  }

  /**
   * Makes the job context current on the pane and returns the Selection
   * objects for the selected rows.
   */
  public Selection[] getSelectedItems()
  {
	  m_pane.setCurrentContext(0);

	  return getMultipleSelections();
  }

  protected Vector getColumnVector()
  {
    Vector colVector = new Vector();
    colVector.addElement(column_JobName);
    colVector.addElement(column_TargetType);
    colVector.addElement(column_Owner);

    return colVector;
  }

  protected String[] getColumnHeaders()
  {
    String[] colNames = new String[3];

    colNames[0] = m_msgBundle.getMessage("6200", false);
    colNames[1] = m_msgBundle.getMessage("6209", false);
    colNames[2] = m_msgBundle.getMessage("6207", false);

    return colNames;
  }
  /**
   * When the grid reports no selected rows (null), returns whatever setSelection last stored,
   * possibly null, and clears it so it is returned only once. Otherwise it builds one JOB
   * selection per selected row; for example, rows {2, 5} give two selections with data read from
   * rows 2 and 5. The stored selection is cleared in that case too.
   */
  private Selection[] getMultipleSelections()
  {
    int[] rows = m_multipleRowSelection.getSelectedRows();

    if (rows == null)
    {
        Selection[] selectionTmp = m_selection; // store
        setSelection(null);
        return selectionTmp;
    }
    Selection[] multipleSelections = new Selection[rows.length];
    VtcxSelectionData[] selectionData = new VtcxSelectionData[rows.length];

    for (int k = 0; k < rows.length; k++)
    {
      multipleSelections[k] =
        new ContextSelection("JOB", "-1");
      ((ContextSelection)multipleSelections[k]).setContext(0);

      VtcxSelectionData selData = new VtcxSelectionData();

      selectionData[k] = selData;

      selData.name = (String) getDataSource().getData(this.m_jobNameColumn, rows[k]);
      selData.owner = (String) getDataSource().getData(this.m_ownerColumn, rows[k]);
      selData.id = (String) getDataSource().getData(this.m_jobIdColumn, rows[k]);

      multipleSelections[k].setData((Object) selData);
    }

    setSelection(null);

    return multipleSelections;
  }

  void setSelection(Selection[] selections)
  {
    m_selection = selections;
  }

  private int m_selectedRowId = -1;
  private Selection[] m_selection;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  private static final String column_JobName = "JOB_NAME";
  private static final String column_TargetType = "TARGET_TYPE";
  private static final String column_Owner = "OWNER";

  private VtcxMultipleRowSelection m_multipleRowSelection;

  /**
   * Indices of columns in the data source: name, target type and owner follow the order of
   * getColumnVector, while the job id is read from index 3 although it is not among the three
   * listed columns.
   */
  final int m_jobNameColumn    = 0;
  final int m_targetTypeColumn = 1;
  final int m_ownerColumn      = 2;
  final int m_jobIdColumn      = 3;

  private JobPane m_pane = null;

  private VdjJobManager m_jobManager = null;

  /**
   * Hands a result set obtained from getCachedResultSet back to the job manager under the same
   * key.
   */
  protected void releaseCachedResultSet( VdbCachedResultSet rs )
  {
    m_jobManager.releaseJobNormResultSet(getEMKey(), rs);
  }


}
