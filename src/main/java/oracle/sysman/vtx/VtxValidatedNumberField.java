package oracle.sysman.vtx;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * VtxValidatedNumberField - a whole-number field kept within a range: a
 * number typed outside it is set back to the nearest bound when the field
 * loses the focus.
 */
public class VtxValidatedNumberField extends NumberTextField
{
  private long m_min = Long.MIN_VALUE;
  private long m_max = Long.MAX_VALUE;

  public VtxValidatedNumberField()
  {
    super();
    listen();
  }

  public VtxValidatedNumberField(long min, long max)
  {
    this(10, min, max);
  }

  public VtxValidatedNumberField(int columns, long min, long max)
  {
    super(columns);
    m_min = min;
    m_max = max;
    setSigned(min < 0);
    listen();
  }

  /**
   * Sets the range the number is kept within.
   */
  void setRange(long min, long max)
  {
    m_min = min;
    m_max = max;
    setSigned(min < 0);
  }

  private void listen()
  {
    addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        validateRange();
      }
    });
  }

  /**
   * Sets a number outside the range back to the nearest bound.
   */
  public void validateRange()
  {
    Number n = getNumber();
    if (n == null)
      return;
    if (n.doubleValue() < m_min)
      setText(Long.toString(m_min));
    else if (n.doubleValue() > m_max)
      setText(Long.toString(m_max));
  }

  public long getMinimum()
  {
    return m_min;
  }

  public long getMaximum()
  {
    return m_max;
  }
}
