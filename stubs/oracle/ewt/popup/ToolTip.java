// Stands in for the outside oracle.ewt toolkit: the component a tool tip shows its value in.
package oracle.ewt.popup;

import java.awt.Component;

public interface ToolTip
{
  /** Puts the value into the tool tip's component. */
  void setToolTipValue(Object value);

  Component getContent();
}
