package oracle.sysman.vtx.layout;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.LWLabel;

/**
 * SizedLabel - a label whose preferred and minimum sizes can be set, tied to
 * the component it names (focus goes to that component when the label is
 * clicked).
 */
public class SizedLabel extends LWLabel
{
  private Dimension m_preferred = null;
  private Dimension m_minimum = null;
  private Component m_labelFor = null;

  public SizedLabel(String text)
  {
    super(text);
    addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mouseClicked(java.awt.event.MouseEvent e)
      {
        if (m_labelFor != null)
          m_labelFor.requestFocus();
      }
    });
  }

  public void setLabelFor(Component c)
  {
    m_labelFor = c;
  }

  public Component getLabelFor()
  {
    return m_labelFor;
  }

  public void setPreferredSize(Dimension d)
  {
    m_preferred = d;
  }

  public Dimension getPreferredSize()
  {
    return (m_preferred != null) ? m_preferred : super.getPreferredSize();
  }

  public void setMinimumSize(Dimension d)
  {
    m_minimum = d;
  }

  public Dimension getMinimumSize()
  {
    return (m_minimum != null) ? m_minimum : super.getMinimumSize();
  }
}
