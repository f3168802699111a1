// Stand-in for the code editor library's text style: a foreground color and a font style.
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Font;

public class TextStyle
{
  private Color m_foreground;
  private int m_fontStyle;

  /**
   * @param fontStyle Font.PLAIN, Font.BOLD, Font.ITALIC or both of the last
   */
  public TextStyle(Color foreground, int fontStyle)
  {
    m_foreground = foreground;
    m_fontStyle = fontStyle;
  }

  /** The foreground, or null for the editor's. */
  public Color getForeground()
  {
    return m_foreground;
  }

  public int getFontStyle()
  {
    return m_fontStyle;
  }

  /** This style in another foreground color. */
  public TextStyle derive(Color foreground)
  {
    return new TextStyle(foreground, m_fontStyle);
  }

  public boolean isBold()
  {
    return (m_fontStyle & Font.BOLD) != 0;
  }

  public boolean isItalic()
  {
    return (m_fontStyle & Font.ITALIC) != 0;
  }
}
