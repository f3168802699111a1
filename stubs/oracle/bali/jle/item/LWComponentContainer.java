// Stand-in for the layout engine's container that paints lightweight components of items.
package oracle.bali.jle.item;

import javax.swing.CellRendererPane;

public class LWComponentContainer extends CellRendererPane
{
}
