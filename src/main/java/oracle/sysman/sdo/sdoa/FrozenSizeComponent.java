package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Holds one component at the size it first asked for, so that it does not grow as its contents
 * do (the legend keeps its place while layers are added).
 */
public class FrozenSizeComponent extends LWContainer
{
  private Dimension m_size = null;

  public FrozenSizeComponent(Component c)
  {
    super(new BorderLayout());
    add(c, BorderLayout.CENTER);
  }

  public Dimension getPreferredSize()
  {
    if (m_size == null)
      m_size = super.getPreferredSize();
    return new Dimension(m_size);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }
}
