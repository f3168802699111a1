package oracle.sysman.vto.olap;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vto.VtoGridPicker;

/**
 * The destination picker of the dimensions of a cube (DimensionShuttlePanel for dimensions): a
 * grid picker that keeps the dialog's frame, which alerts about the picked dimensions belong to.
 */
public class DimGridPicker extends VtoGridPicker
{
  private BufferedFrame m_frame;

  /**
   * @param grid the grid of the picked dimensions
   * @param dialogParent the component the picker's dialogs belong to
   * @param itemsSorted whether the items are kept sorted
   * @param frame the frame of the dialog
   */
  public DimGridPicker(Grid grid, Component dialogParent, boolean itemsSorted, BufferedFrame frame)
  {
    super(grid, dialogParent, itemsSorted);
    m_frame = frame;
  }

  /**
   * @return the frame of the dialog
   */
  public BufferedFrame getFrame()
  {
    return m_frame;
  }
}
