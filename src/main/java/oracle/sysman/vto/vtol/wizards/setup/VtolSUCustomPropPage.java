/*
 * Abstract base for property-sheet pages. It keeps the frame given at construction and offers a
 * helper that gives a SpreadTable a common look: fixed default widths, hidden row header and
 * separators, headers that can't be moved, no column-header selection, and a white grid painted as
 * text.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Color;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vto.vtol.repmgr.VtolPropertyPage;

public abstract class VtolSUCustomPropPage extends VtolPropertyPage
{
  private BufferedFrame m_frame;
  
  /**
   * Constructor
   */
  public VtolSUCustomPropPage(String name, BufferedFrame frame)
  {
    super(name);
    m_frame = frame;
  }

  /**
   * Sets the standard settings for a SpreadTable in RM
   */
  public void setRMSpreadTableProperties(SpreadTable table)
  {
    // The width is set even though the row header is hidden below, so it applies if a caller shows
    // the header again.
    int rowHeaderWidth = 20;

    // Set up the Grid and table
    table.setDefaultColumnWidth(80);
    table.setRowHeaderWidth(rowHeaderWidth);
    table.setRowHeaderVisible(false);
    table.setVerticalSeparatorsVisible(false);
    table.setHorizontalSeparatorsVisible(false);

    // Set row header properties
    Header rowHeader = table.getRowHeader();
    // Either header may be null, so each is checked; the grid is used without a check.
    if(rowHeader != null)
    {
      rowHeader.setCanMoveItems(false);
      rowHeader.setCanResizeItems(false);
    }

    // Set column header properties
    Header columnHeader = table.getColumnHeader();
    if(columnHeader != null)
    {
      columnHeader.setCanMoveItems(false);
      // NullItemSelection makes clicks on column headers select nothing.
      columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    // Set grid properties
    Grid grid = table.getGrid();
    grid.setBackground(Color.white);
    grid.setDefaultPainter(new TextPainter());
  }
}
