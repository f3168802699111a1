// Stands in for the outside oracle.ewt toolkit: hears the selected page of a tab panel change
// (the changing event can be cancelled).
package oracle.ewt.tabPanel;

import java.util.EventListener;

public interface TabPanelListener extends EventListener
{
  void tabPanelSelectionChanging(TabPanelEvent e);

  void tabPanelSelectionChanged(TabPanelEvent e);
}
