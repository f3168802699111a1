package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * FocusTransferer - hands the focus a container gets on to its first component that takes
 * it. The one-time transferer does so once per container, then leaves it.
 */
public class FocusTransferer extends FocusAdapter
{
  /**
   * Returns a transferer that hands the focus on the first time only.
   */
  public static FocusTransferer getOneTimeFocusTransferer()
  {
    return new FocusTransferer();
  }

  public void focusGained(FocusEvent e)
  {
    Component source = e.getComponent();
    source.removeFocusListener(this);
    if (source instanceof Container)
    {
      Component first = findFocusable((Container)source);
      if (first != null)
        first.requestFocus();
    }
  }

  private static Component findFocusable(Container container)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      Component c = children[i];
      if (c.isVisible() && c.isEnabled() && c.isFocusable() && !(c instanceof Container && ((Container)c).getComponentCount() > 0))
        return c;
      if (c instanceof Container)
      {
        Component found = findFocusable((Container)c);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
