/*
 * Read-only table for a status job, with one row per node, two text columns, and one image column
 * for each stage. Its data comes from a PrvtoiStatusDataSource. Every update writes to the data
 * source first and then repaints only the affected cell or stage columns. Row selection is
 * cancelled, so the user cannot select rows.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

public class PrvtoiStatusDetailsView
  extends EwtContainer
  implements GridRowSelectListener
{
  private ImageLoader m_imgLoader;
  private PrvtoiStatusDataSource m_ds;
  private MultiColumnWidget m_mcw;
  private Grid m_grid;
  private int m_rows;
  private int m_cols;
  private String[] m_colHdrs;
  private int[] m_nodeNumbers;
  private String[] m_nodeNames;
  
  public PrvtoiStatusDetailsView(ImageLoader imgLoader, int rows, int cols, String[] colHdrs, int[] nodeNumbers, String[] nodeNames)
  {
    this.m_imgLoader = imgLoader;
    this.m_rows = rows;
    this.m_cols = cols;
    this.m_colHdrs = colHdrs;
    this.m_nodeNumbers = nodeNumbers;
    this.m_nodeNames = nodeNames;
    setLayout(new BorderLayout());
    setVisible(true);
    init();
  }
  
  /**
   * The widget's own row-select listener is swapped for this view, so every selection event
   * reaches the cancelling handlers below.
   */
  public void init()
  {
    this.m_ds = new PrvtoiStatusDataSource(this.m_imgLoader, this.m_rows, this.m_cols, this.m_colHdrs, this.m_nodeNumbers, this.m_nodeNames);
    OneDDataSource columnHeaders = this.m_ds.getColumnHeaders();
    this.m_mcw = new MultiColumnWidget(this.m_ds, columnHeaders, null, this);
    this.m_mcw.setHDisplayPolicy(0);
    this.m_mcw.setVDisplayPolicy(0);
    SpreadTable table = (SpreadTable)this.m_mcw.getTable();
    table.setColumnHeaderVisible(true);
    this.m_grid = this.m_mcw.getGrid();
    this.m_grid.removeRowSelectListener(this.m_mcw);
    this.m_grid.addRowSelectListener(this);
    this.m_grid.setDrawFocusCellHighlite(false);
    this.m_grid.setColumnPainter(0, new TextPainter());
    this.m_grid.setColumnPainter(1, new TextPainter());
    this.m_grid.setHorizontalSeparatorsVisible(true);
    this.m_grid.setVerticalSeparatorsVisible(true);
    new ImagePainter();
    // The first two columns are text; stage status images start at column 2
    for (int i = 2; i < this.m_cols + 2; i++) {
      // Stage cells hold images, one painter per stage column.
      this.m_grid.setColumnPainter(i, new ImagePainter(null, 1));
    }
    add("Center", this.m_mcw);
    this.m_mcw.setVisible(true);
  }
  
  /**
   * column is a stage index while the grid counts the two text columns too. For example, stage 0
   * on row 3 repaints grid cell (2, 3), with the grid column passed first.
   */
  public void setCellStatus(int row, int column, int status)
  {
    this.m_ds.setCellStatus(row, column, status);
    this.m_grid.paintCell(column + 2, row);
  }
  
  /**
   * Dimming is done by the data source, and only grid columns 2 to m_cols + 1 are repainted.
   */
  public void makeCellsDim()
  {
    this.m_ds.makeCellsDim();
    for (int i = 2; i < this.m_cols + 2; i++) {
      this.m_grid.paintColumn(i);
    }
  }
  
  /**
   * Every row of every stage is set to -1, looping stage by stage, and then all stage columns are
   * repainted once.
   */
  public void setInProgress()
  {
    for (int i = 0; i < this.m_cols; i++) {
      for (int j = 0; j < this.m_rows; j++) {
        this.m_ds.setCellStatus(j, i, -1);
      }
    }
    for (int i = 2; i < this.m_cols + 2; i++) {
      this.m_grid.paintColumn(i);
    }
  }
  
  public void rowSelecting(GridEvent event)
  {
    ((Cancelable)event).cancel();
  }
  
  public void rowDeselecting(GridEvent event) {}
  
  public void rowSelected(GridEvent event)
  {
    ((Cancelable)event).cancel();
  }
  
  public void rowDeselected(GridEvent event) {}
}
