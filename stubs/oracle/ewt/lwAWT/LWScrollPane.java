// Stands in for the outside oracle.ewt toolkit: a pane scrolling the component put into it.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class LWScrollPane extends LWContainer
{
  public LWScrollPane()
  {
    super(new BorderLayout());
    add(m_box);
  }

  public void addScrollComponent(Component content)
  {
    m_box.setContent(content);
  }

  private final ScrollBox m_box = new ScrollBox();
}
