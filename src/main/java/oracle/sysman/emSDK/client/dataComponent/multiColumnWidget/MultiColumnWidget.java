package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderSelectListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * MultiColumnWidget - a table of rows under named columns: a spread table that can be sorted
 * by a column, extracted to a file, and whose expanding columns share the width the table has
 * beyond its other columns.
 */
public class MultiColumnWidget extends EwtContainer implements GridRowSelectListener
{
  private ExtractableSpreadTable m_table;
  private Component m_parent;
  /** The expanding columns: {column, minimum width, weight} each. */
  private Vector m_expanding = new Vector();
  private boolean m_sorting = false;
  private int m_sortColumn = -1;
  private boolean m_ascending = true;
  private int m_frozen = 0;

  /**
   * An empty table, to be given its data later.
   */
  public MultiColumnWidget()
  {
    this((TwoDDataSource)null, null, null, null);
  }

  /**
   * A table of the rows under the named columns.
   */
  public MultiColumnWidget(String[] columnNames, String[][] rows, Component parent)
  {
    this(new DataSource(columnNames, rows), parent);
  }

  public MultiColumnWidget(DataSource data, Component parent)
  {
    this(data, (data == null) ? null : data.getColumnHeaderDataSource(), null, parent);
  }

  public MultiColumnWidget(TwoDDataSource data, OneDDataSource columnHeader,
                           OneDDataSource rowHeader, Component parent)
  {
    super(new BorderLayout());
    m_parent = parent;
    m_table = new ExtractableSpreadTable(data, columnHeader, rowHeader);
    m_table.setRowHeaderVisible(rowHeader != null);
    add(m_table, BorderLayout.CENTER);
    m_table.getColumnHeader().addSelectListener(new HeaderSelectListener()
    {
      public void itemSelecting(HeaderEvent e)
      {
      }

      public void itemSelected(HeaderEvent e)
      {
        if (m_sorting)
          sortBy(e.getHeaderItem());
      }

      public void itemDeselecting(HeaderEvent e)
      {
      }

      public void itemDeselected(HeaderEvent e)
      {
      }
    });
    addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent e)
      {
        sizeExpandingColumns();
      }
    });
    m_table.getGrid().addRowSelectListener(this);
  }

  public void rowSelecting(GridEvent e)
  {
  }

  /**
   * A row was selected in the grid: the selection changed.
   */
  public void rowSelected(GridEvent e)
  {
    selectionChanged();
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  /**
   * A row was deselected in the grid: the selection changed.
   */
  public void rowDeselected(GridEvent e)
  {
    selectionChanged();
  }

  /**
   * Is told when the rows selected in the grid change (nothing here).
   */
  protected void selectionChanged()
  {
  }

  /**
   * Returns the component the widget stands in.
   */
  protected Component getParentComponent()
  {
    return m_parent;
  }

  public ExtractableSpreadTable getTable()
  {
    return m_table;
  }

  public Grid getGrid()
  {
    return m_table.getGrid();
  }

  /**
   * Returns the data source of the rows when it is one of the client's (else null: the grid
   * holds the others).
   */
  public DataSource getDataSource()
  {
    TwoDDataSource data = getGrid().getDataSource();
    return (data instanceof DataSource) ? (DataSource)data : null;
  }

  /**
   * Shows other data and headers.
   */
  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeader,
                             OneDDataSource rowHeader)
  {
    m_table.setDataSources(data, columnHeader, rowHeader);
    m_table.setRowHeaderVisible(rowHeader != null);
    sizeExpandingColumns();
  }

  public Object getData(int column, int row)
  {
    return getGrid().getDataSource().getData(column, row);
  }

  /**
   * Adds the row at the end of a table of a DataSource.
   */
  public void addData(String[] row)
  {
    DataSource data = getDataSource();
    if (data != null)
      data.addData(row);
  }

  // -------------------------------------------------------------------------
  // columns
  // -------------------------------------------------------------------------

  /**
   * Has the column share the width left by the other columns (one share, no minimum).
   */
  public void addExpandingColumn(int column)
  {
    addExpandingColumn(column, 0, 1);
  }

  /**
   * Has the column take its weight's part of the width left by the other columns, and no
   * less than its minimum width.
   */
  public void addExpandingColumn(int column, int minimum, int weight)
  {
    removeExpandingColumn(column);
    m_expanding.addElement(new int[] {column, minimum, Math.max(weight, 0)});
    sizeExpandingColumns();
  }

  /**
   * Has the columns share the width left by the other columns, each by its weight and no
   * narrower than its minimum.
   *
   * @param minimums the minimum widths, or null
   * @param weights the weights of the columns' shares, or null for equal shares
   */
  public void addExpandingColumns(int[] columns, int[] minimums, int[] weights)
  {
    for (int i = 0; i < columns.length; i++)
    {
      int minimum = (minimums != null && i < minimums.length) ? minimums[i] : 0;
      int weight = (weights != null && i < weights.length) ? weights[i] : 1;
      addExpandingColumn(columns[i], minimum, weight);
    }
  }

  public void removeExpandingColumn(int column)
  {
    int i = expandingIndex(column);
    if (i >= 0)
      m_expanding.removeElementAt(i);
  }

  private int expandingIndex(int column)
  {
    for (int i = 0; i < m_expanding.size(); i++)
    {
      if (((int[])m_expanding.elementAt(i))[0] == column)
        return i;
    }
    return -1;
  }

  /**
   * Gives the expanding columns, each by its weight, the width the table has beyond its other
   * columns; a column gets no less than its minimum.
   */
  protected void sizeExpandingColumns()
  {
    TwoDDataSource data = getGrid().getDataSource();
    if (m_expanding.isEmpty() || data == null)
      return;
    int width = getSize().width - m_table.getRowHeaderWidth() - 20;
    int fixed = 0;
    for (int c = 0; c < data.getColumnCount(); c++)
    {
      if (expandingIndex(c) < 0 && m_table.isColumnVisible(c))
        fixed += m_table.getColumnWidth(c);
    }
    int weights = 0;
    for (int i = 0; i < m_expanding.size(); i++)
      weights += ((int[])m_expanding.elementAt(i))[2];
    int spare = width - fixed;
    if (spare <= 0 || weights == 0)
      return;
    for (int i = 0; i < m_expanding.size(); i++)
    {
      int[] column = (int[])m_expanding.elementAt(i);
      if (column[0] < data.getColumnCount())
        m_table.setColumnWidth(column[0], Math.max(spare * column[2] / weights, column[1]));
    }
  }

  /**
   * Centers the values of the column, painted by the column's painter.
   */
  public void centerColumn(int column)
  {
    getGrid().setColumnPainter(column, new FixedAlignmentPainter(getGrid().getColumnPainter(column), 0.5f, 0.5f));
  }

  // -------------------------------------------------------------------------
  // sorting and extracting
  // -------------------------------------------------------------------------

  /**
   * Whether clicking a column header sorts the rows by the column, a second click in reverse.
   */
  public void enableSorting(boolean enable)
  {
    m_sorting = enable;
  }

  /**
   * Sorts the rows by the column; sorting by it again reverses the order.
   */
  public void sortBy(int column)
  {
    TwoDDataSource data = getGrid().getDataSource();
    if (!(data instanceof Sortable))
      return;
    m_ascending = (column == m_sortColumn) ? !m_ascending : true;
    m_sortColumn = column;
    ((Sortable)data).sort(column, m_ascending);
    getGrid().repaint();
  }

  /**
   * Opens the extract dialog of the table.
   */
  public void doExtract(BufferedFrame parent)
  {
    m_table.doExtract(parent);
  }

  /**
   * Opens the extract dialog of the table of an application that may run in a browser.
   */
  public void doExtract(BufferedFrame parent, java.applet.AppletContext context)
  {
    m_table.doExtract(parent, context);
  }

  // -------------------------------------------------------------------------
  // painting and scrolling
  // -------------------------------------------------------------------------

  /**
   * Holds the painting of the table's grid until unfreezeRepaints, as while many rows change
   * (the console's views change them in the background).
   */
  public void freezeRepaints()
  {
    m_frozen++;
    getGrid().freezeRepaints();
  }

  public void unfreezeRepaints()
  {
    if (m_frozen > 0 && --m_frozen == 0)
    {
      getGrid().unfreezeRepaints();
      m_table.repaint();
    }
  }

  /**
   * Paints the table now.
   */
  public void paintImmediate()
  {
    Graphics g = m_table.getGraphics();
    if (g != null)
    {
      try
      {
        m_table.paint(g);
      }
      finally
      {
        g.dispose();
      }
    }
  }

  public void setHDisplayPolicy(int policy)
  {
    JScrollPane pane = m_table.getScrollPane();
    if (pane != null)
      pane.setHorizontalScrollBarPolicy(policy == 0 ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED
                                        : (policy == 1 ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS
                                                       : ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER));
  }

  public void setVDisplayPolicy(int policy)
  {
    JScrollPane pane = m_table.getScrollPane();
    if (pane != null)
      pane.setVerticalScrollBarPolicy(policy == 0 ? ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
                                      : (policy == 1 ? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
                                                     : ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER));
  }

  /**
   * Scrolls the table to the position.
   */
  public void setScrollPosition(int x, int y)
  {
    JScrollPane pane = m_table.getScrollPane();
    if (pane != null)
      pane.getViewport().setViewPosition(new Point(x, y));
  }
}
