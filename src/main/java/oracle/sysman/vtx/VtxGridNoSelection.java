package oracle.sysman.vtx;

import oracle.ewt.grid.SingleRowSelection;

/**
 * VtxGridNoSelection - the selection of a grid whose rows and cells can't be
 * selected.
 */
public class VtxGridNoSelection extends SingleRowSelection
{
  public VtxGridNoSelection()
  {
    super();
  }

  public void setRowSelected(int row, boolean selected)
  {
  }

  public void setCellSelected(int column, int row, boolean selected)
  {
  }
}
