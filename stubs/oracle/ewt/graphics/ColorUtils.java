// Stands in for the outside oracle.ewt toolkit: colour helpers.
package oracle.ewt.graphics;

import java.awt.Color;

public class ColorUtils
{
  public static Color darkerShadeColor(Color color)
  {
    return (color == null) ? null : color.darker();
  }
}
