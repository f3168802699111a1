package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;

/**
 * VtoImgGridShuttlePanel is a shuttle between two grids of items, each row an image and a
 * label: the available items on the left, the chosen ones on the right. The panel is built by
 * its constructor; the labels over the grids come from getSourceLabel and getDestinationLabel.
 * The static helpers size a grid column to its longest label.
 */
public class VtoImgGridShuttlePanel extends EwtContainer implements ShuttleListener
{
  private static final int IMAGE_COL_INDEX = 0;
  private static final int TEXT_COL_INDEX = 1;
  private static final int OTHER_COL_INDEX = 2;
  private static final int IMAGE_COL_WIDTH = 20;

  protected Shuttle m_shuttle;
  protected Grid m_sourceGrid;
  protected Grid m_destGrid;
  private ArrayTwoDDataSource m_sourceDataSource = new ArrayTwoDDataSource(3, 0);
  private ArrayTwoDDataSource m_destDataSource = new ArrayTwoDDataSource(3, 0);
  private VtoGridPicker m_sourcePicker;
  private VtoGridPicker m_destPicker;
  private Image[] m_sourceImages;
  private Image[] m_destImages;
  private String m_sourceLabelText = "";
  private String m_destLabelText = "";
  private LWLabel m_sourceHeader;
  private LWLabel m_destHeader;

  public VtoImgGridShuttlePanel(Image image)
  {
    this(new Image[] { image }, new Image[] { image }, null, null);
  }

  public VtoImgGridShuttlePanel(Image image, String[] available, String[] selected)
  {
    this(new Image[] { image }, new Image[] { image }, available, selected);
  }

  /**
   * @param sourceImages the images of the available items; the first serves every row
   * @param destImages   the images of the chosen items
   */
  public VtoImgGridShuttlePanel(Image[] sourceImages, Image[] destImages, String[] available,
                                String[] selected)
  {
    m_sourceImages = sourceImages;
    m_destImages = destImages;
    setLayout(new BorderLayout());
    m_shuttle = new Shuttle();

    m_sourceGrid = new Grid(m_sourceDataSource);
    setGridAttributes(m_sourceGrid);
    m_sourcePicker = new VtoGridPicker(m_sourceGrid, new ScrollBox(m_sourceGrid, 0, 0), true);
    m_shuttle.setFromPicker(m_sourcePicker);
    m_sourceHeader = new LWLabel(getSourceLabel());
    m_sourceHeader.setLabelFor(m_sourceGrid);
    m_shuttle.setFromHeader(m_sourceHeader);

    m_destGrid = new Grid(m_destDataSource);
    setGridAttributes(m_destGrid);
    m_destPicker = new VtoGridPicker(m_destGrid, new ScrollBox(m_destGrid, 0, 0), true);
    m_shuttle.setToPicker(m_destPicker);
    m_destHeader = new LWLabel(getDestinationLabel());
    m_destHeader.setLabelFor(m_destGrid);
    m_shuttle.setToHeader(m_destHeader);

    m_shuttle.setReorderingAllowed(false);
    m_shuttle.addShuttleListener(this);
    add(m_shuttle, BorderLayout.CENTER);

    fill(m_sourceDataSource, available, m_sourceImages);
    fill(m_destDataSource, selected, m_destImages);
    sizeTextColumn(m_sourceGrid, available);
    sizeTextColumn(m_destGrid, selected);
  }

  private void setGridAttributes(Grid grid)
  {
    grid.setVerticalSeparatorsVisible(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setGridSelection(new MultipleRowSelection());
    grid.setColumnWidth(IMAGE_COL_INDEX, IMAGE_COL_WIDTH);
    grid.setColumnPainter(IMAGE_COL_INDEX, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    grid.setColumnVisible(OTHER_COL_INDEX, false);
    ComplexAppearanceManager appearance = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearance);
    appearance.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
  }

  private static void fill(ArrayTwoDDataSource rows, String[] items, Image[] images)
  {
    fill(rows, items, images, null);
  }

  /**
   * Fills the rows with the items: the image of the same index (else the first image) and the
   * other data of the same index in the hidden column.
   */
  private static void fill(ArrayTwoDDataSource rows, String[] items, Image[] images, String[] otherData)
  {
    if (rows.getRowCount() > 0)
    {
      rows.removeRows(0, rows.getRowCount());
    }
    for (int i = 0; items != null && i < items.length; i++)
    {
      Image image = (images != null && i < images.length) ? images[i]
                    : ((images == null || images.length == 0) ? null : images[0]);
      String other = (otherData != null && i < otherData.length) ? otherData[i] : null;
      addRow(rows, items[i], image, other);
    }
  }

  private static void addRow(ArrayTwoDDataSource rows, String item, Image[] images)
  {
    addRow(rows, item, (images == null || images.length == 0) ? null : images[0], null);
  }

  private static void addRow(ArrayTwoDDataSource rows, String item, Image image, String otherData)
  {
    int at = rows.getRowCount();
    rows.addRows(at, 1);
    rows.setData(IMAGE_COL_INDEX, at, image);
    rows.setData(TEXT_COL_INDEX, at, item);
    rows.setData(OTHER_COL_INDEX, at, otherData);
  }

  /**
   * Shows the items anew: the available ones and the chosen ones, each with its own image and its
   * other data (such as the target type), which getSourceOtherData and getDestinationOtherData
   * give back.
   */
  public void initializePanel(Image[] sourceImages, Image[] destImages, String[] available,
                              String[] selected, String[] sourceOtherData, String[] destOtherData)
  {
    if (sourceImages != null && sourceImages.length > 0)
    {
      m_sourceImages = sourceImages;
    }
    if (destImages != null && destImages.length > 0)
    {
      m_destImages = destImages;
    }
    fill(m_sourceDataSource, available, m_sourceImages, sourceOtherData);
    fill(m_destDataSource, selected, m_destImages, destOtherData);
    sizeTextColumn(m_sourceGrid, available);
    sizeTextColumn(m_destGrid, selected);
  }

  /**
   * The other data of the available items, row by row.
   */
  public String[] getSourceOtherData()
  {
    return column(m_sourceDataSource, OTHER_COL_INDEX);
  }

  /**
   * The other data of the chosen items, row by row.
   */
  public String[] getDestinationOtherData()
  {
    return column(m_destDataSource, OTHER_COL_INDEX);
  }

  private static String[] column(ArrayTwoDDataSource rows, int column)
  {
    String[] values = new String[rows.getRowCount()];
    for (int i = 0; i < values.length; i++)
    {
      Object data = rows.getData(column, i);
      values[i] = (data instanceof String) ? (String) data : null;
    }
    return values;
  }

  private void sizeTextColumn(Grid grid, String[] items)
  {
    if (getGridFontMetrics(grid, TEXT_COL_INDEX) != null && items != null)
    {
      grid.setColumnWidth(TEXT_COL_INDEX, getMaxPixelForItems(grid, items, TEXT_COL_INDEX));
    }
  }

  // ---------------------------------------------------------------------
  // Labels
  // ---------------------------------------------------------------------

  /**
   * The label over the available items.
   */
  public String getSourceLabel()
  {
    return m_sourceLabelText;
  }

  public String getDestinationLabel()
  {
    return m_destLabelText;
  }

  public void setSourceLabel(String label)
  {
    m_sourceLabelText = label;
    m_sourceHeader.setText(label);
  }

  public void setDestinationLabel(String label)
  {
    m_destLabelText = label;
    m_destHeader.setText(label);
  }

  // ---------------------------------------------------------------------
  // Items
  // ---------------------------------------------------------------------

  public String[] getSourceItems()
  {
    return items(m_sourceDataSource, null);
  }

  public String[] getDestinationItems()
  {
    return items(m_destDataSource, null);
  }

  public String[] getSelectedSourceItems()
  {
    return items(m_sourceDataSource, m_sourceGrid.getGridSelection().getSelectedRows());
  }

  public String[] getSelectedDestinationItems()
  {
    return items(m_destDataSource, m_destGrid.getGridSelection().getSelectedRows());
  }

  // The labels of the rows, or of all rows when rowIndexes is null.
  private static String[] items(ArrayTwoDDataSource rows, int[] rowIndexes)
  {
    int count = (rowIndexes == null) ? rows.getRowCount() : rowIndexes.length;
    String[] labels = new String[count];
    for (int i = 0; i < count; i++)
    {
      Object data = rows.getData(TEXT_COL_INDEX, (rowIndexes == null) ? i : rowIndexes[i]);
      labels[i] = (data instanceof String) ? (String) data : null;
    }
    return labels;
  }

  public void addSourceItem(String item)
  {
    addRow(m_sourceDataSource, item, m_sourceImages);
    sizeTextColumn(m_sourceGrid, getSourceItems());
  }

  public void addDestinationItem(String item)
  {
    addRow(m_destDataSource, item, m_destImages);
    sizeTextColumn(m_destGrid, getDestinationItems());
  }

  public void removeAllSrcItems()
  {
    m_sourcePicker.removeAllSelectableItems();
  }

  public void removeAllDestItems()
  {
    m_destPicker.removeAllSelectableItems();
  }

  public int getDestItemCount()
  {
    return m_destDataSource.getRowCount();
  }

  /**
   * Selects the chosen item of the row, alone.
   */
  public void selectDestItem(int row)
  {
    m_destGrid.getGridSelection().deselectAll();
    m_destGrid.getGridSelection().setRowSelected(row, true);
  }

  // ---------------------------------------------------------------------
  // Listeners and events
  // ---------------------------------------------------------------------

  public void addDestDataSourceListener(TwoDDataSourceListener listener)
  {
    m_destDataSource.addDataSourceListener(listener);
  }

  public void removeDestDataSourceListener(TwoDDataSourceListener listener)
  {
    m_destDataSource.removeDataSourceListener(listener);
  }

  public boolean isSrcDataSourceEvent(EventObject event)
  {
    return event.getSource() == m_sourceDataSource;
  }

  public boolean isDestDataSourceEvent(EventObject event)
  {
    return event.getSource() == m_destDataSource;
  }

  /**
   * Whether the grid event is one of the grid of the chosen items.
   */
  public boolean isDestEvent(GridEvent event)
  {
    return event.getSource() == m_destGrid;
  }

  public void addDestRowSelectListener(GridRowSelectListener listener)
  {
    m_destGrid.addRowSelectListener(listener);
  }

  public void addShuttleListener(ShuttleListener listener)
  {
    m_shuttle.addShuttleListener(listener);
  }

  public void removeShuttleListener(ShuttleListener listener)
  {
    m_shuttle.removeShuttleListener(listener);
  }

  /**
   * The chosen grid widens to the labels moved into it.
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    sizeTextColumn(m_destGrid, getDestinationItems());
    sizeTextColumn(m_sourceGrid, getSourceItems());
  }

  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    shuttleItemsMoved(event);
  }

  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }

  public void setEditable(boolean editable)
  {
    m_shuttle.setEnabled(editable);
    m_sourceGrid.setEnabled(editable);
    m_destGrid.setEnabled(editable);
  }

  public void setMoveAllAllowed(boolean allowed)
  {
    m_shuttle.setMoveAllAllowed(allowed);
  }

  public void setMoveAllowed(boolean allowed)
  {
    m_shuttle.setMoveAllowed(allowed);
  }

  public void setReorderingAllowed(boolean allowed)
  {
    m_shuttle.setReorderingAllowed(allowed);
  }

  public void setInitialFocus()
  {
    m_sourceGrid.requestFocus();
  }

  public void requestFocus()
  {
    m_sourceGrid.requestFocus();
  }

  // ---------------------------------------------------------------------
  // Column sizes
  // ---------------------------------------------------------------------

  /**
   * The metrics of the font of the column, or null when the grid has no font yet.
   */
  public static FontMetrics getGridFontMetrics(Grid grid, int column)
  {
    Font font = grid.getFont();
    return (font == null) ? null : grid.getFontMetrics(font);
  }

  /**
   * The width, in pixels, the item needs in the column.
   */
  public static int getMaxPixelForItem(Grid grid, String item, int column)
  {
    FontMetrics metrics = getGridFontMetrics(grid, column);
    if (metrics == null || item == null)
    {
      return 0;
    }
    return metrics.stringWidth(item) + 10;
  }

  /**
   * The width, in pixels, the widest of the items needs in the column.
   */
  public static int getMaxPixelForItems(Grid grid, String[] items, int column)
  {
    int max = 0;
    for (int i = 0; items != null && i < items.length; i++)
    {
      max = Math.max(max, getMaxPixelForItem(grid, items[i], column));
    }
    return max;
  }

  /**
   * The width, in pixels, the widest label of the transferred items needs in the column.
   */
  public static int getMaxColumnSizeForItems(Grid grid, int column, Transferable[] items)
  {
    int max = 0;
    for (int i = 0; items != null && i < items.length; i++)
    {
      try
      {
        if (items[i].isDataFlavorSupported(DataFlavor.stringFlavor))
        {
          Object data = items[i].getTransferData(DataFlavor.stringFlavor);
          String[] labels = (data instanceof String[]) ? (String[]) data : new String[] { String.valueOf(data) };
          max = Math.max(max, getMaxPixelForItems(grid, labels, column));
        }
      }
      catch (Exception e)
      {
        // An item whose label cannot be read does not widen the column.
      }
    }
    return max;
  }
}
