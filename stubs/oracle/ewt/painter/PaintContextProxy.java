// Stands in for the outside oracle.ewt toolkit: a paint context that forwards to another one.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Locale;

import oracle.ewt.UIDefaults;

public abstract class PaintContextProxy implements PaintContext
{
  protected abstract PaintContext getPaintContext();

  public Object getPaintData(Object key)
  {
    return getPaintContext().getPaintData(key);
  }

  public int getPaintState()
  {
    return getPaintContext().getPaintState();
  }

  public Font getPaintFont()
  {
    return getPaintContext().getPaintFont();
  }

  public Color getPaintForeground()
  {
    return getPaintContext().getPaintForeground();
  }

  public Color getPaintBackground()
  {
    return getPaintContext().getPaintBackground();
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return getPaintContext().getFontMetrics(font);
  }

  public UIDefaults getPaintUIDefaults()
  {
    return getPaintContext().getPaintUIDefaults();
  }

  public Locale getPaintLocale()
  {
    return getPaintContext().getPaintLocale();
  }

  public int getReadingDirection()
  {
    return getPaintContext().getReadingDirection();
  }
}
