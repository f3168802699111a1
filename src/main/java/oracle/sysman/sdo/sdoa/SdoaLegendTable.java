/*
 * Shows the legend's color, alias and drawing-image data as a table in which only the color cells
 * take input and cell selection is turned off. The table registers as a listener on its data
 * source. When rows are added, it scrolls to them and makes them taller. When color cells are
 * invalidated, it pushes the row's color to the matching drawing image. Listener errors are shown
 * in an exception box instead of being thrown.
 */
package oracle.sysman.sdo.sdoa;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.sdo.sdox.SdoxUtil;

/**
 * This is the table portion of the table/combobox/button sdoa legend
 */
public class SdoaLegendTable extends SpreadTable implements TwoDDataSourceListener
{
  private SdoaLegendTableDataSource m_legendSource;

  public SdoaLegendTable(SdoaLegendTableDataSource legendSource)
  {
    this(legendSource, null, null);
  }

  public SdoaLegendTable(SdoaLegendTableDataSource legendSource,
                         OneDDataSource topHeaders,
                         OneDDataSource leftHeaders)
  {
    super(legendSource, topHeaders, leftHeaders);

    m_legendSource = legendSource;

    // Attributes are set before the listener is registered, so the column settings exist before
    // any data event arrives.
    setTableAttributes();

    m_legendSource.addDataSourceListener(this);
  }

  /**
   * The color column is 50 wide, shows its cell value as an image and is edited through the color
   * combobox handler. The alias column is 120 wide and uses the null input handler. The
   * drawing-image column stays in the data but is hidden.
   */
  private void setTableAttributes()
  {
    Grid grid = getGrid();
    grid.setGridSelection(NullGridSelection.getGridSelection());

    // Column widths
    setColumnWidth(SdoaLegendTableDataSource.COLOR_COLUMN, 50);
    grid.setColumnPainter(SdoaLegendTableDataSource.COLOR_COLUMN, new ImagePainter(null, 0));
    grid.setColumnCellInputHandler(SdoaLegendTableDataSource.COLOR_COLUMN, new SdoaColorComboboxInputHandler());

    setColumnWidth(SdoaLegendTableDataSource.ALIAS_COLUMN, 120);
    grid.setColumnCellInputHandler(SdoaLegendTableDataSource.ALIAS_COLUMN, NullInputHandler.getCellInputHandler());

    // Columns that should not be visible
    setColumnVisible(SdoaLegendTableDataSource.DRAWING_IMAGE_COLUMN, false);

    // No Separators
    setHorizontalSeparatorsVisible(false);
    setVerticalSeparatorsVisible(false);
  }

  /**
   * For an event starting at row 3 with count 2, rows 3 and 4 each grow by 10 from their current
   * height; with count 0 the loop does not run.
   */
  public void rowsAdded(TwoDDataSourceEvent e)
  {
    try
    {
      setFirstRowOnScreen(e.getRowStartIndex());

      int firstRow = e.getRowStartIndex();
      int lastRow = firstRow + e.getRowCount() - 1;

      for (int i = firstRow; i <= lastRow; i++)
      {
        int rowHeight = getRowHeight(i);
        setRowHeight(i, rowHeight + 10);
      }
    }
    catch (Throwable t)
    {
      // Errors are shown to the user here, so they do not propagate back into the data source's
      // event dispatch.
      SdoxUtil.displayExceptionBox(t);
    }
  }

  public void rowsRemoved(TwoDDataSourceEvent e)
  {

  }

  public void invalidateRows(TwoDDataSourceEvent e)
  {

  }

  public void columnsAdded(TwoDDataSourceEvent e)
  {

  }

  public void columnsRemoved(TwoDDataSourceEvent e)
  {

  }

  public void invalidateColumns(TwoDDataSourceEvent e)
  {

  }

  /**
   * Scans every cell in the invalidated row and column range, but only cells in the color column
   * cause work; other columns are ignored.
   */
  public void invalidateCells(TwoDDataSourceEvent e)
  {
    try
    {
      int firstRow = e.getRowStartIndex();
      int lastRow = firstRow + e.getRowCount() - 1;

      for (int row = firstRow; row <= lastRow; row++)
      {
        int firstColumn = e.getColumnStartIndex();
        int lastColumn  = firstColumn + e.getColumnCount() - 1;


        for (int column = firstColumn; column <= lastColumn; column++)
        {
          switch (column)
          {
            case SdoaLegendTableDataSource.COLOR_COLUMN:

              // Reads the row's drawing image, which updateColor skips when it is null.
              SdoaDrawingImage dImg = m_legendSource.getDrawingImage(row);
              updateColor(row, dImg);
              break;
          }
        }
      }

    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox(t);
    }
  }

  private void updateColor(int row, SdoaDrawingImage dImg)
  {
    if (dImg != null)
    {
      // The color is recovered from the image stored in the color column, so the drawing matches
      // what the legend shows.
      dImg.changeColor(m_legendSource.getColor(row));
    }
  }

  /**
   * This is a static setter on the input handler class, so the setting is not limited to this
   * table.
   */
  public void setEnabledColorChanging(boolean enabled)
  {
    SdoaColorComboboxInputHandler.setEnabledColorChanging(enabled);
  }
}
