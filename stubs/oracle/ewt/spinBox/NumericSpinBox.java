// Stands in for the outside oracle.ewt toolkit: an integer in a field with arrows stepping it within
// a range.
package oracle.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.NumberTextField;

public class NumericSpinBox extends LWContainer
{
  /** A spin box of the numbers from 0 up. */
  public NumericSpinBox()
  {
    this(0, Integer.MAX_VALUE);
  }

  public NumericSpinBox(int minimum, int maximum)
  {
    super(new BorderLayout());
    m_iterator = new NumericIterator(new Range(minimum, maximum));
    m_buddy.setSigned(minimum < 0);
    m_buddy.setText(String.valueOf(m_iterator.getValue()));
    m_buddy.addTextListener(e -> _typed());
    m_buddy.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN)
        {
          _step((e.getKeyCode() == KeyEvent.VK_UP) ? 1 : -1);
          e.consume();
        }
      }
    });
    LWContainer arrows = new LWContainer(new GridLayout(2, 1));
    JButton up = new BasicArrowButton(BasicArrowButton.NORTH), down = new BasicArrowButton(BasicArrowButton.SOUTH);
    up.addActionListener(e -> _step(1));
    down.addActionListener(e -> _step(-1));
    arrows.add(up);
    arrows.add(down);
    add(m_buddy, BorderLayout.CENTER);
    add(arrows, BorderLayout.EAST);
  }

  public int getIntValue()
  {
    return m_iterator.getValue();
  }

  public void setIntValue(int value)
  {
    m_iterator.setValue(value);
    _show();
  }

  public Object getValue()
  {
    return Integer.valueOf(getIntValue());
  }

  public int getMinimum()
  {
    return m_iterator.getRange().getMinimum();
  }

  public void setMinimum(int minimum)
  {
    _range(minimum, getMaximum());
  }

  public int getMaximum()
  {
    return m_iterator.getRange().getMaximum();
  }

  public void setMaximum(int maximum)
  {
    _range(getMinimum(), maximum);
  }

  /** Whether stepping past one end goes on from the other. */
  public void setWrapping(boolean wrapping)
  {
    m_wrapping = wrapping;
  }

  public NumericIterator getIterator()
  {
    return m_iterator;
  }

  public void setIterator(NumericIterator iterator)
  {
    m_iterator = iterator;
    _show();
  }

  /** The field the value is shown and typed in. */
  public SpinBuddy getSpinBuddy()
  {
    return m_buddy;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    for (java.awt.Component c : getComponents())
      c.setEnabled(enabled);
  }

  public void addSpinBoxListener(SpinBoxListener l)
  {
    m_listeners.addListener(l);
  }

  public void removeSpinBoxListener(SpinBoxListener l)
  {
    m_listeners.removeListener(l);
  }

  private void _range(int minimum, int maximum)
  {
    int value = m_iterator.getValue();
    m_iterator = new NumericIterator(new Range(minimum, maximum));
    m_iterator.setValue(value);
    m_buddy.setSigned(minimum < 0);
    _show();
  }

  private void _step(int by)
  {
    if (!isEnabled())
      return;
    m_iterator.step(by, m_wrapping);
    _show();
    _fire();
  }

  private void _typed()
  {
    if (m_showing)
      return;
    Number n = m_buddy.getNumber();
    if (n == null || n.intValue() == m_iterator.getValue())
      return;
    m_iterator.setValue(n.intValue());
    _fire();
  }

  private void _show()
  {
    m_showing = true;
    m_buddy.setText(String.valueOf(m_iterator.getValue()));
    m_showing = false;
  }

  private void _fire()
  {
    SpinBoxEvent e = new SpinBoxEvent(this, SpinBoxEvent.VALUE_CHANGED, getValue());
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
      ((SpinBoxListener)en.nextElement()).spinBoxValueChanged(e);
  }

  /** The number field of the spin box. */
  private static class Buddy extends NumberTextField implements SpinBuddy
  {
    Buddy()
    {
      super(4);
    }
  }

  private final Buddy m_buddy = new Buddy();
  private final ListenerManager m_listeners = new ListenerManager();
  private NumericIterator m_iterator;
  private boolean m_wrapping;
  private boolean m_showing;
}
