// Stands in for the outside oracle.ewt toolkit: applies a colour scheme to components.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.ColorScheme;

public class LookAndFeelUtils
{
  /** Gives the component and its descendants, text fields apart, the background of the scheme. */
  public static void setComponentTreeColorScheme(Component root, ColorScheme scheme)
  {
    // Text keeps its own background.
    if (!(root instanceof javax.swing.text.JTextComponent)
        && !(root instanceof oracle.ewt.lwAWT.lwText.LWTextComponent))
      root.setBackground(scheme.getBaseColor());
    if (root instanceof Container)
      for (Component c : ((Container)root).getComponents())
        setComponentTreeColorScheme(c, scheme);
  }
}
