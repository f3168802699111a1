// Stands in for the outside oracle.ewt toolkit: a tool tip showing its value in a content component.
package oracle.ewt.popup;

import java.awt.Component;

public abstract class AbstractToolTip implements ToolTip
{
  protected AbstractToolTip()
  {
  }

  public void setContent(Component content)
  {
    m_content = content;
  }

  public Component getContent()
  {
    return m_content;
  }

  private Component m_content;
}
