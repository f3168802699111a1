// Stands in for the outside oracle.ewt toolkit: the shared look-and-feel defaults.
package oracle.ewt;

import java.awt.Color;
import java.awt.Image;

import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;

public class UIManager
{
  public static UIDefaults getDefaults()
  {
    return s_defaults;
  }

  public static LookAndFeel getLookAndFeel()
  {
    return s_lookAndFeel;
  }

  public static Color getColor(String key)
  {
    return s_defaults.getColor(key);
  }

  /**
   * Images of the look and feel are not shipped: a blank placeholder stands in.
   */
  public static Image getImage(String key)
  {
    return oracle.ewt.graphics.ImageUtils.getNotLoadedImage();
  }

  public static BorderPainter createGroupBoxPainter(String title)
  {
    return new GroupBoxBorder(title, InsetFramePainter.getFramePainter(), 2);
  }

  public static BorderPainter createGroupBoxPainter(FixedBorderPainter inner, String title)
  {
    return new GroupBoxBorder(title, InsetFramePainter.getFramePainter(), 2, inner);
  }

  private static final UIDefaults s_defaults = new UIDefaults();
  private static final LookAndFeel s_lookAndFeel = new LookAndFeel();
}
