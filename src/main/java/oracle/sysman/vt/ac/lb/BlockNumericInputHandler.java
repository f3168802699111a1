package oracle.sysman.vt.ac.lb;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * The input handler of a tag column: only the cell of the entry row, the last row, takes input,
 * and only a number; the cells of the rows above it are read-only.
 */
public class BlockNumericInputHandler extends ProxyInputHandler
{
  private NumberInputHandler m_number = new NumberInputHandler();
  private int m_lastRow;

  public BlockNumericInputHandler(int lastRow)
  {
    super(NullInputHandler.getCellInputHandler());
    m_lastRow = lastRow;
  }

  public CellInputHandler getCellInputHandler(Grid grid, int col, int row)
  {
    if (row == m_lastRow)
      return m_number;
    return NullInputHandler.getCellInputHandler();
  }
}
