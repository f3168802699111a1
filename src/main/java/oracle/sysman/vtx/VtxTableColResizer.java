package oracle.sysman.vtx;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.table.SpreadTable;

/**
 * VtxTableColResizer - sizes the columns of a spread table to their contents
 * and the table's width each time the table is resized; one instance serves
 * every table.
 */
public class VtxTableColResizer extends ComponentAdapter
{
  private static final VtxTableColResizer s_instance = new VtxTableColResizer();

  public static VtxTableColResizer getInstance()
  {
    return s_instance;
  }

  public void componentResized(ComponentEvent e)
  {
    if (e.getComponent() instanceof SpreadTable)
      VtxSTableUtil.autoResizeAllColumns((SpreadTable)e.getComponent(), true);
  }
}
