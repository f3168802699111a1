// Stands in for the outside oracle.ewt toolkit: hears the items of a tool bar pushed.
package oracle.ewt.toolBar;

import java.util.EventListener;

public interface ToolBarActionListener extends EventListener
{
  void toolBarItemActionPerformed(ToolBarEvent e);
}
