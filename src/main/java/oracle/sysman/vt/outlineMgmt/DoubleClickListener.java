package oracle.sysman.vt.outlineMgmt;

/**
 * Told when a cell of the outline list is double-clicked.
 */
public interface DoubleClickListener
{
  /**
   * @param x the column of the cell
   * @param y the row of the cell
   */
  public void onDoubleClick(int x, int y);
}
