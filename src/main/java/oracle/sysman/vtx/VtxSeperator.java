package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;

/**
 * VtxSeperator - the separator item put between the items of a menu list.
 */
public class VtxSeperator
{
  private VtxSeperator()
  {
  }

  public static LWMenuSeparator getSeperator()
  {
    return new LWMenuSeparator();
  }
}
