package oracle.sysman.vtx;

import oracle.ewt.grid.NumberInputHandler;

/**
 * VtxNumericFieldInputHandler - edits the numbers of a grid column.
 */
public class VtxNumericFieldInputHandler extends NumberInputHandler
{
  public VtxNumericFieldInputHandler()
  {
    super();
  }
}
