/*
 * An AWT PopupMenu subclass that adds nothing beyond the default constructor.
 */
package oracle.sysman.vtl.graph;

import java.awt.PopupMenu;

public class GraphPopupMenu extends PopupMenu
{

  public GraphPopupMenu()
  {
    super();

  }
}
