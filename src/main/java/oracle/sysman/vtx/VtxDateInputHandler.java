package oracle.sysman.vtx;

import java.text.SimpleDateFormat;

import oracle.ewt.grid.DateInputHandler;

/**
 * VtxDateInputHandler - edits the dates of a grid column in the given format.
 */
public class VtxDateInputHandler extends DateInputHandler
{
  public VtxDateInputHandler(SimpleDateFormat format)
  {
    super(format);
  }
}
