// Stands in for the outside oracle.ewt toolkit: a tool tip showing its value on one line.
package oracle.ewt.popup;

import oracle.ewt.lwAWT.LWLabel;

public class LabelToolTip extends AbstractToolTip
{
  private LabelToolTip()
  {
    setContent(m_label);
  }

  public static ToolTip getToolTip()
  {
    return s_tip;
  }

  public void setToolTipValue(Object value)
  {
    m_label.setText((value == null) ? "" : value.toString());
  }

  private static final LabelToolTip s_tip = new LabelToolTip();

  private final LWLabel m_label = new LWLabel();
}
