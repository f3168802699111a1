package oracle.sysman.vtx;

import oracle.ewt.grid.SingleRowSelection;

/**
 * VtxSingleRowSelection - a selection of at most one row of a grid.
 */
public class VtxSingleRowSelection extends SingleRowSelection
{
  public VtxSingleRowSelection()
  {
    super();
  }
}
