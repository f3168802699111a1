// Stands in for the outside oracle.ewt toolkit: gives the tool tip of a point of a component.
package oracle.ewt.popup;

import java.awt.Component;

public interface ToolTipClient
{
  /** The tool tip at (x, y) of the component, or null for none. */
  ToolTipSite getToolTipSite(Component component, int x, int y);
}
