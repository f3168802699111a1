/*
 * Shows chart data as a tree table with one instance column followed by one column per resource,
 * and passes grid clicks on to the chart's event listeners. updateConfiguration builds the table
 * through createTable, makes this object its click handler, applies the sort column, wraps the
 * table in a scroll box and loads the rows through processNewData. processNewData swaps in new
 * rows while keeping closed rows and the scroll position. m_table, m_dataSource and m_scrollBox
 * are shared by all of these methods, and destroyChart sets them to null.
 */
package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.table.VtmGridMouseHandler;
import oracle.sysman.vtm.table.VtmTreeDataSource;
import oracle.sysman.vtm.table.VtmTreeTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTreeChart extends VtmChart implements VtmGridMouseHandler {
  //----------------------------------------------------------------------------
  // Override VtmChart.initChart
  public void initChart(VtmChartRuntimeData chartRuntimeData) throws Exception {
    super.initChart(chartRuntimeData);
    // Builds the table only after the base class has handled the runtime data.
    updateConfiguration();
  }

  //----------------------------------------------------------------------------
  private void hideHiddenResources() {
    int colCount = m_dataSource.getColumnCount();
    Vector hiddenResources = m_chartRT.getHiddenResources();
    Vector collectedResources = m_chartRT.getCollectedResources();

    // With no hidden list, column visibility is left as it already is.
    if (hiddenResources != null) {
      int hrCount;

      // turn on all the columns for full columns
      for (int col=0; col<colCount; col++)
        m_table.setColumnVisible(col, true);

      // now hide the ones in the exclude list
      hrCount = hiddenResources.size();
      // Each hidden id is matched by position in collectedResources, where entry col maps to table
      // column col+1 because column 0 holds instance names; for example, an id matching entry 2
      // hides column 3, and an id with no match hides nothing.
      for (int i=0; i<hrCount; i++) {
        int resourceId = ((Integer)hiddenResources.elementAt(i)).intValue();
        boolean found = false;
        // The bound keeps the search to the resource columns, and the loop stops at the first
        // match.
        for (int col=0; col<colCount-1 && found == false; col++) {  // 1 fewer available columns
          if ( ((VtdResource) collectedResources.elementAt(col)).getId() == resourceId) {
            m_table.setColumnVisible(col+1, false);  // skip the column header
            found = true;
          }
        }
      }
    }
  }

  //----------------------------------------------------------------------------
  // Override VtmChart.createTable() so create VtmTreeTable instead of VtmTable
  protected void createTable(Vector dataSet) {
    String colHeader[] = getColHeader();
    // Sized from the header count and the number of rows in dataSet.
    m_dataSource = new VtmTreeDataSource(colHeader.length, dataSet.size(), dataSet);

    // The first call constructs the table, and later calls reuse it by swapping in the new row and
    // header data sources.
    if (m_table == null)
      m_table = new VtmTreeTable(m_dataSource, colHeader, m_appContext);
    else {
      m_table.setDataSources(m_dataSource,
                             new ArrayOneDDataSource(colHeader), null);
    }

    // Runs after every rebuild because the rebuild can change which columns exist, so hidden
    // resources stay hidden.
    hideHiddenResources();
  }

  //----------------------------------------------------------------------------
  protected String[] getColHeader() {
    Vector resourceNames = getResourceNames();
    // Holds one slot more than there are resources; for example, 3 names give 4 headers, with the
    // instance label at index 0 and the names at 1 to 3.
    String colHeader[] = new String[1 + resourceNames.size()];

    colHeader[0] = getInstanceColLabel();
    for (int i = 1; i < colHeader.length; i++)
      colHeader[i] = (String)resourceNames.elementAt(i-1);

    return colHeader;
  }

  //----------------------------------------------------------------------------
  public void processNewData(Vector dataSet) throws Exception{
    try {
      // Repaints stay frozen while data, closed rows and sorting change, and the finally block
      // unfreezes them even if a step throws.
      freezeRepaints();
      super.processNewData(dataSet);
      setInstanceNames(dataSet);

      // Closed rows are captured before setData replaces the data so they can be closed again
      // afterwards.
      Hashtable foo = null;
      if (m_dataSource != null)
        foo = m_dataSource.getClosedRows();

      int rS = 0;  // 1 row for each instance
      // The first visible row is saved before the data and sort change, then restored; 0 is
      // already the top, so it is not restored.
      int rFOS = m_table.getFirstRowOnScreen();
      m_dataSource.setData(dataSet);
      if (foo != null) {
        m_dataSource.closeRows(foo);
      }
      m_table.sort();
      if (rFOS > 0)
        m_table.setFirstRowOnScreen(rFOS);
    }
    finally {
      unfreezeRepaints();
    }

    // Reached only when the update above completes without throwing.
    showEmptySampleLabel(dataSet.size());
  }

  //----------------------------------------------------------------------------
  public void updateConfiguration() throws Exception{
    // Removes the previous scroll box and table before a new one is added.
    removeAll();  // get rid of old table if necessary
    m_emptyLabelVisible = false;

    createTable(m_chartAttrs.m_dataset);
    m_table.setMouseClickHandler(this);
    // Sorting is set before the scroll box is built and before the first data load.
    setSortResourceId();

    m_scrollBox = new TableScrollBox((Component) m_table, 0, 0);
    add("Center", m_scrollBox);

    processNewData(m_chartAttrs.m_dataset);
    invalidateCanvas();
  }

  //----------------------------------------------------------------------------
  // Implement required VtmGridMouseHandler method
  public void mouseClicked(MouseEvent me, Grid grid, int col, int row) {
    try {
      Vector mouseListeners = getChartEventListener();

      // Without listeners, no position or row lookup is done.
      if (mouseListeners == null || mouseListeners.isEmpty())
        return;

      String resourceLabel = null;
      VtdResource attr = null;
      switch( col ) {
        // The instance column has no resource
        case 0:
          break;

        default:
          // Resource columns start at 1, so table column col maps to resource col-1.
          attr = (VtdResource) m_chartAttrs.m_resources.elementAt(col - 1);
      }

      String instance = null;
      // A row with no data leaves instance null for the listeners.
      VtdDataRow rowData = m_dataSource.getDataForRow(row);
      if (rowData != null)
        instance = rowData.getInstance();

      // Adjust the mouse row/col from global (whole table) to local (viewable area only)
      Point pPosition = m_scrollBox.getScrollPosition();
      // Converts to viewport coordinates as column origin minus scroll offset plus event x; for
      // example, a column at 200 scrolled by 50 with event x 10 gives 160.
      int x = grid.getColumnPosition(col) - pPosition.x + me.getX();
      int y = grid.getRowPosition(row) - pPosition.y + me.getY();

      // Right button clicks go to rightClick, and all other clicks are split by click count.
      if ((me.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
        Enumeration listeners = mouseListeners.elements();
        while (listeners.hasMoreElements()) {
          ((VtmChartEventListener) listeners.nextElement()).rightClick(x, y,
                                                                       grid,
                                                                       attr, instance,
                                                                       rowData);
        }
      }
      else {
        Enumeration listeners = mouseListeners.elements();
        while (listeners.hasMoreElements()) {
          if (me.getClickCount() == 1)
            ((VtmChartEventListener) listeners.nextElement()).leftClick(x, y,
                                                                        grid, attr,
                                                                        instance,
                                                                        rowData);
          else if (me.getClickCount() >= 2)
            ((VtmChartEventListener) listeners.nextElement()).doubleClick(x, y,
                                                                          grid,
                                                                          attr,
                                                                          instance,
                                                                          rowData);
        }
      }
    }
    catch (Throwable t) {
      // Any failure in a listener is shown in an error box instead of being propagated into the
      // grid.
      VtdUtil.displayErrorBox(this, t,
                              VtmMessage.formatMessage("0042"));
    }
  }

  //----------------------------------------------------------------------------
  public void setSortResourceId() {
    // -1 selects the instance column, and -2 selects the first resource column if one exists; any
    // other position is shifted by one, so position 0 becomes column 1.
    int sortPosition = m_chartRT.getSortPosition();
    int column;

    if (sortPosition == -1)
      column = 0;  // instance column
    else if (sortPosition == -2) {
      if (m_dataSource.getColumnCount() > 1)
        column = 1;
      else
        column = 0;  // just the one column
    }
    else
      column = sortPosition+1;  // to allow for instance column

    m_table.setSortColumn(column);
    m_table.sort();
  }

  //----------------------------------------------------------------------------
  // Override VtmChart method
  public void destroyChart() {
    // The table is disposed before the references are cleared, and the base class cleanup runs
    // last.
    m_table.dispose();
    m_table = null;
    m_scrollBox = null;
    m_dataSource = null;
    super.destroyChart();
  }

  //----------------------------------------------------------------------------
  public StringBuffer generateReportTableData() {
    // Report text comes entirely from the data source's current rows.
    return m_dataSource.generateReportTableData();
  }

  protected VtmTreeTable m_table = null;
  protected VtmTreeDataSource m_dataSource = null;
  private TableScrollBox m_scrollBox = null;
}
