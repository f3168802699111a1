package oracle.sysman.vtaGallery.radioButtonGrid;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

/**
 * Makes columns of a grid act as one group of radio buttons per row: a cell of the group holds
 * Boolean.TRUE when it is the row's choice, FALSE otherwise. Clicking a cell of the group makes
 * it the choice of its row; selecting the column, or clicking its header item, makes it the
 * choice of every row. A row whose
 * cell in the enable column holds Boolean.FALSE is not changed by the user.
 */
public class RadioInputHandler extends CellInputHandler
  implements TableColSelectListener, HeaderItemInputHandler
{
  private MultiColumnWidget m_mcw;
  private ImageLoader m_imageLoader;
  private int m_enabledCol;
  private int[] m_columns = new int[0];

  /**
   * @param mcw the grid's widget
   * @param imageLoader the images of the radio buttons
   * @param enabledCol the column holding each row's enable flag
   */
  public RadioInputHandler(MultiColumnWidget mcw, ImageLoader imageLoader, short enabledCol)
  {
    m_mcw = mcw;
    m_imageLoader = imageLoader;
    m_enabledCol = enabledCol;
  }

  private Grid getGrid()
  {
    return m_mcw.getTable().getGrid();
  }

  private TwoDDataSource getData()
  {
    return getGrid().getDataSource();
  }

  /**
   * Puts the columns in the group; their cells are painted as radio buttons.
   */
  public void addColumns(int[] columns)
  {
    int[] all = new int[m_columns.length + columns.length];
    System.arraycopy(m_columns, 0, all, 0, m_columns.length);
    System.arraycopy(columns, 0, all, m_columns.length, columns.length);
    m_columns = all;
    for (int i = 0; i < columns.length; i++)
    {
      getGrid().setColumnCellInputHandler(columns[i], this);
      getGrid().setColumnPainter(columns[i], RadioPainter.getPainter());
    }
  }

  private boolean inGroup(int col)
  {
    for (int i = 0; i < m_columns.length; i++)
      if (m_columns[i] == col)
        return true;
    return false;
  }

  /**
   * Whether the user may change the row's choice.
   */
  public boolean isRowEnabled(int row)
  {
    if (m_enabledCol < 0 || m_enabledCol >= getData().getColumnCount())
      return true;
    return !Boolean.FALSE.equals(getData().getData(m_enabledCol, row));
  }

  /**
   * The column chosen in the row, or -1.
   */
  public int getSelectedCell(int row)
  {
    TwoDDataSource data = getData();
    for (int i = 0; i < m_columns.length; i++)
      if (Boolean.TRUE.equals(data.getData(m_columns[i], row)))
        return m_columns[i];
    return -1;
  }

  /**
   * Makes the column the choice of the row.
   */
  public void setSelectedCell(int col, int row)
  {
    if (!inGroup(col))
      return;
    TwoDDataSource data = getData();
    for (int i = 0; i < m_columns.length; i++)
      data.setData(m_columns[i], row, Boolean.valueOf(m_columns[i] == col));
    getGrid().repaint();
  }

  public void mouseClicked(MouseEvent e, Grid grid, int col, int row)
  {
    if (row >= 0 && row < grid.getRowCount() && inGroup(col) && isRowEnabled(row))
      setSelectedCell(col, row);
  }

  public void columnSelecting(TableEvent e)
  {
  }

  public void columnSelected(TableEvent e)
  {
    selectColumn(e.getColumn());
  }

  /**
   * Makes the column the choice of every row the user may change.
   */
  private void selectColumn(int col)
  {
    if (!inGroup(col))
      return;
    int rows = getGrid().getRowCount();
    for (int row = 0; row < rows; row++)
      if (isRowEnabled(row))
        setSelectedCell(col, row);
  }

  public void columnDeselecting(TableEvent e)
  {
  }

  public void columnDeselected(TableEvent e)
  {
  }

  public void mouseClicked(MouseEvent e, Header header, int item)
  {
    selectColumn(item);
  }

  public void mousePressed(MouseEvent e, Header header, int item)
  {
  }

  public void mouseReleased(MouseEvent e, Header header, int item)
  {
  }

  public void mouseEntered(MouseEvent e, Header header, int item)
  {
  }

  public void mouseExited(MouseEvent e, Header header, int item)
  {
  }

  public void mouseMoved(MouseEvent e, Header header, int item)
  {
  }

  public void mouseDragged(MouseEvent e, Header header, int item)
  {
  }
}
