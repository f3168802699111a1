/*
 * An AWT menu item that also carries the integer command ID given to its constructor.
 */
package oracle.sysman.vtl.graph;

import java.awt.MenuItem;

public class GraphMenuItem extends MenuItem
{
  private int m_id = -1;

  public GraphMenuItem(int id, String label)
  {
    super(label);
    m_id = id;
  }

  public int getCommandID()
  {
    return m_id;
  }
}
