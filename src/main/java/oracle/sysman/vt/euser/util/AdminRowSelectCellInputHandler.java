package oracle.sysman.vt.euser.util;

import oracle.sysman.vtx.VtxRowSelectCellInputHandler;

/**
 * Selects the row of the cell clicked, in the grids of the enterprise user tools.
 */
public class AdminRowSelectCellInputHandler extends VtxRowSelectCellInputHandler
{
  public AdminRowSelectCellInputHandler()
  {
    super();
  }
}
