// Stands in for the outside oracle.ewt toolkit: shows the help text of the tool bar item under the
// pointer as its tool tip.
package oracle.ewt.toolBar;

import java.awt.Component;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class ToolBarToolTip implements ToolTipClient
{
  public ToolBarToolTip(ToolBar toolBar)
  {
    m_toolBar = toolBar;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    Component c = m_toolBar.getComponentAt(x, y);
    if (!(c instanceof ToolBarItem) || ((ToolBarItem)c).getHelpText() == null)
      return null;
    return new ToolTipSite(((ToolBarItem)c).getHelpText(), c.getBounds());
  }

  private final ToolBar m_toolBar;
}
