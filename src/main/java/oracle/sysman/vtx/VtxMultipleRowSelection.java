package oracle.sysman.vtx;

import oracle.ewt.grid.MultipleRowSelection;

/**
 * VtxMultipleRowSelection - a selection of any number of rows of a grid.
 */
public class VtxMultipleRowSelection extends MultipleRowSelection
{
  public VtxMultipleRowSelection()
  {
    super();
  }
}
