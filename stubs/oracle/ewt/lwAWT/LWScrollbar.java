// Stands in for the outside oracle.ewt toolkit: a scroll bar.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollBar;

public class LWScrollbar extends LWComponent implements Adjustable
{
  /**
   * @param orientation Adjustable.HORIZONTAL or Adjustable.VERTICAL
   */
  public LWScrollbar(int orientation)
  {
    m_bar = new JScrollBar(orientation);
    m_bar.addAdjustmentListener(e ->
      processAdjustmentEvent(new AdjustmentEvent(this, e.getID(), e.getAdjustmentType(), e.getValue(),
                                                 e.getValueIsAdjusting())));
    setInnerComponent(m_bar);
  }

  public int getOrientation()
  {
    return m_bar.getOrientation();
  }

  public int getValue()
  {
    return m_bar.getValue();
  }

  public void setValue(int value)
  {
    m_bar.setValue(value);
  }

  public int getMinimum()
  {
    return m_bar.getMinimum();
  }

  public void setMinimum(int min)
  {
    m_bar.setMinimum(min);
  }

  public int getMaximum()
  {
    return m_bar.getMaximum();
  }

  public void setMaximum(int max)
  {
    m_bar.setMaximum(max);
  }

  public int getVisibleAmount()
  {
    return m_bar.getVisibleAmount();
  }

  public void setVisibleAmount(int amount)
  {
    m_bar.setVisibleAmount(amount);
  }

  public int getUnitIncrement()
  {
    return m_bar.getUnitIncrement();
  }

  public void setUnitIncrement(int increment)
  {
    m_bar.setUnitIncrement(increment);
  }

  public int getBlockIncrement()
  {
    return m_bar.getBlockIncrement();
  }

  public void setBlockIncrement(int increment)
  {
    m_bar.setBlockIncrement(increment);
  }

  public void setValues(int value, int visible, int min, int max)
  {
    m_bar.setValues(value, visible, min, max);
  }

  public synchronized void addAdjustmentListener(AdjustmentListener l)
  {
    m_listener = AWTEventMulticaster.add(m_listener, l);
  }

  public synchronized void removeAdjustmentListener(AdjustmentListener l)
  {
    m_listener = AWTEventMulticaster.remove(m_listener, l);
  }

  /** Hands the adjustment event to the adjustment listeners. */
  protected void processAdjustmentEvent(AdjustmentEvent e)
  {
    AdjustmentListener l = m_listener;
    if (l != null)
      l.adjustmentValueChanged(e);
  }

  private final JScrollBar m_bar;
  private AdjustmentListener m_listener;
}
