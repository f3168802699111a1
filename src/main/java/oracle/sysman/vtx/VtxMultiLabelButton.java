package oracle.sysman.vtx;

import java.awt.Dimension;

import oracle.ewt.button.PushButton;

/**
 * VtxMultiLabelButton - a button that shows one of several labels at a time
 * (setLabel) and keeps the size of the widest, so it doesn't change size.
 */
public class VtxMultiLabelButton extends PushButton
{
  private String[] m_labels;

  public VtxMultiLabelButton(String[] labels)
  {
    super(labels.length > 0 ? labels[0] : "");
    m_labels = labels;
  }

  public Dimension getPreferredSize()
  {
    String current = getLabel();
    Dimension max = super.getPreferredSize();
    for (int i = 0; i < m_labels.length; i++)
    {
      super.setLabel(m_labels[i]);
      Dimension d = super.getPreferredSize();
      max = new Dimension(Math.max(max.width, d.width), Math.max(max.height, d.height));
    }
    super.setLabel(current);
    return max;
  }
}
