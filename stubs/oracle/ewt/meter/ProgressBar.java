// Stands in for the outside oracle.ewt toolkit: a bar filled as far as its model's value goes.
package oracle.ewt.meter;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.beans.PropertyChangeListener;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWComponent;

public class ProgressBar extends LWComponent
{
  public ProgressBar()
  {
    this(new BoundedRangeModelImpl());
  }

  public ProgressBar(BoundedRangeModel model)
  {
    setBorderPainter(new FrameBorder(1, InsetFramePainter.getFramePainter()));
    setModel(model);
  }

  public void setModel(BoundedRangeModel model)
  {
    if (m_model != null)
      m_model.removePropertyChangeListener(m_listener);
    m_model = model;
    model.addPropertyChangeListener(m_listener);
    repaint();
  }

  public BoundedRangeModel getModel()
  {
    return m_model;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintFont());
    return convertInnerToOuterSize(150, fm.getHeight() + 2);
  }

  public void paintInterior(Graphics g)
  {
    Dimension d = getInnerSize();
    int range = m_model.getMaximum() - m_model.getMinimum();
    int w = (range <= 0) ? 0 : (int)((long)d.width * (m_model.getValue() - m_model.getMinimum()) / range);
    g.setColor(SystemColor.textHighlight);
    g.fillRect(0, 0, Math.max(0, Math.min(w, d.width)), d.height);
    if (m_model instanceof StringRangeModel)
    {
      String s = ((StringRangeModel)m_model).getStringValue(getPaintLocale());
      FontMetrics fm = g.getFontMetrics(getPaintFont());
      g.setFont(getPaintFont());
      g.setColor(SystemColor.controlText);
      g.drawString(s, (d.width - fm.stringWidth(s)) / 2, (d.height - fm.getHeight()) / 2 + fm.getAscent());
    }
  }

  private final PropertyChangeListener m_listener = e -> repaint();
  private BoundedRangeModel m_model;
}
