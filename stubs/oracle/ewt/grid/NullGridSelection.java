// Stands in for the outside oracle.ewt toolkit: a selection that never selects anything.
package oracle.ewt.grid;

public class NullGridSelection extends CellSelection
{
  private NullGridSelection()
  {
    super(false);
  }

  /** A new selection for each grid, as it keeps its grid. */
  public static GridSelection getGridSelection()
  {
    return new NullGridSelection();
  }

  public void setCellSelected(int column, int row, boolean selected)
  {
  }
}
