package oracle.sysman.vto.standby;

/**
 * Told when a cell of a grid whose input goes through a DoubleClickProxy is double-clicked.
 */
public interface DoubleClickListener
{
  /**
   * @param column the column of the cell
   * @param row the row of the cell
   */
  public void onDoubleClick(int column, int row);
}
