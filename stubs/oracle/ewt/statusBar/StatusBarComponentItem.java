// Stands in for the outside oracle.ewt toolkit: a status bar item showing any component.
package oracle.ewt.statusBar;

import java.awt.Component;

public class StatusBarComponentItem extends StatusBarItem
{
  public StatusBarComponentItem(Component component, int width, boolean stretchable)
  {
    super(component, width, stretchable);
  }
}
