// Stands in for the outside oracle.ewt toolkit: puts any component into a tool bar.
package oracle.ewt.toolBar;

import java.awt.BorderLayout;
import java.awt.Component;

public class ToolBarComponentWrapper extends ToolBarItem
{
  public ToolBarComponentWrapper(Component component)
  {
    super(-1);
    setLayout(new BorderLayout());
    add(component, BorderLayout.CENTER);
    m_component = component;
  }

  public Component getComponent()
  {
    return m_component;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_component.setEnabled(enabled);
  }

  private final Component m_component;
}
