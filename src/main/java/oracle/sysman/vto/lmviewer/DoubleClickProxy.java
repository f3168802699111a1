package oracle.sysman.vto.lmviewer;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * Passes the input of a grid's cells to a handler, and tells a listener of double clicks.
 */
class DoubleClickProxy extends ProxyInputHandler
{
  private DoubleClickListener m_listener;

  /**
   * @param handler the handler the input goes to
   * @param listener told of double clicks, or null
   */
  DoubleClickProxy(CellInputHandler handler, DoubleClickListener listener)
  {
    super(handler);
    m_listener = listener;
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    super.mouseClicked(e, grid, column, row);
    if (e.getClickCount() == 2 && m_listener != null)
    {
      m_listener.onDoubleClick(column, row);
    }
  }
}
