// Stands in for the outside oracle.ewt toolkit: what a painter paints and with which state.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Locale;

import oracle.ewt.UIDefaults;

public interface PaintContext
{
  /** Key of the image data; the null key asks for the default data. */
  Object IMAGE_KEY = "image";
  Object LABEL_KEY = "label";

  /** Paint state bits. */
  int STATE_DISABLED = 1;
  int STATE_SELECTED = 0x80;

  Object getPaintData(Object key);

  int getPaintState();

  Font getPaintFont();

  Color getPaintForeground();

  Color getPaintBackground();

  FontMetrics getFontMetrics(Font font);

  UIDefaults getPaintUIDefaults();

  Locale getPaintLocale();

  int getReadingDirection();
}
