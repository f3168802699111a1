// Stands in for the outside oracle.ewt toolkit: a tool tip showing its value wrapped over lines.
package oracle.ewt.popup;

import oracle.ewt.multiLineLabel.MultiLineLabel;

public class MLLabelToolTip extends AbstractToolTip
{
  private MLLabelToolTip()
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

  private static final MLLabelToolTip s_tip = new MLLabelToolTip();

  private final MultiLineLabel m_label = new MultiLineLabel();
}
