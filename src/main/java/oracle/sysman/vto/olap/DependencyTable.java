/*
 * A SpreadTable over an initially empty two-column data source whose two columns split its width
 * equally. Resize and show events reach processComponentEvent, which calls setColSize to recompute
 * the widths whenever the table's width has changed.
 */
package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.table.SpreadTable;

/**
 * A two column table whose columns share its width evenly.
 */
class DependencyTable extends SpreadTable
{
  static final int _COLUMN_COUNT = 2;

  /**
   * Width the columns were last sized for; starting at 0 makes the first event with a non-zero
   * width size them.
   */
  private int m_width = 0;

  public DependencyTable(ArrayOneDDataSource dataSource)
  {
    super(new ArrayTwoDDataSource(_COLUMN_COUNT, 0), dataSource, null);

    // Enabling component events lets processComponentEvent receive resize and show events without
    // a separate listener.
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
  }

  /**
   * Works only when the width has changed; the separator width is subtracted before dividing, for
   * example width 405 with two visible columns and 2-pixel separators gives (405 - 4) / 2 = 200
   * per column, and the leftover pixel is not assigned.
   */
  public void setColSize()
  {
    // Set width of All columns.
    Dimension temp = getSize();
    if (temp.width != m_width)
    { // the table has been resized
      m_width = temp.width;
      int sepWidth = _getSeparatorWidth();
      int colSize = (m_width - sepWidth) / _COLUMN_COUNT;
      for (int i = 0; i < _COLUMN_COUNT; ++i)
      {
        setColumnWidth(i, colSize);
      }
    }
  }

  protected void processComponentEvent(ComponentEvent event)
  {
    super.processComponentEvent(event);

    int id = event.getID();
    if (id == ComponentEvent.COMPONENT_RESIZED ||
        id == ComponentEvent.COMPONENT_SHOWN)
    {
      setColSize();
    }
  }

  /**
   * Total separator width is the vertical separator's preferred width multiplied by the grid's
   * visible column count.
   */
  private int _getSeparatorWidth()
  {
    int sepWidth = getVerticalSeparatorPainter().getPreferredSize(
        getPaintContext()).width;
    int numberColumns = getGrid().getVisibleColumnCount();
    return numberColumns * sepWidth;
  }
}
