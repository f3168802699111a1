// Stands in for the outside oracle.ewt toolkit: how a grid cell or header item looks.
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.util.ImmInsets;

/**
 * Holds settable colours, font, justification, insets and border; clone copies fields shallowly,
 * so copies share the same insets and painter objects. Justification starts at 1 horizontally and
 * 3 vertically.
 */
public class Appearance implements Cloneable
{
  public Appearance()
  {
  }

  public Color getBackground()
  {
    return m_background;
  }

  public void setBackground(Color color)
  {
    m_background = color;
  }

  public Color getForeground()
  {
    return m_foreground;
  }

  public void setForeground(Color color)
  {
    m_foreground = color;
  }

  public Color getSelectBackground()
  {
    return m_selectBackground;
  }

  public void setSelectBackground(Color color)
  {
    m_selectBackground = color;
  }

  public Color getSelectForeground()
  {
    return m_selectForeground;
  }

  public void setSelectForeground(Color color)
  {
    m_selectForeground = color;
  }

  public Font getFont()
  {
    return m_font;
  }

  public void setFont(Font font)
  {
    m_font = font;
  }

  /** 0 or 1 start, 2 end, 3 centre. */
  public int getHorizontalJustify()
  {
    return m_hJustify;
  }

  public void setHorizontalJustify(int justify)
  {
    m_hJustify = justify;
  }

  public int getVerticalJustify()
  {
    return m_vJustify;
  }

  public void setVerticalJustify(int justify)
  {
    m_vJustify = justify;
  }

  public ImmInsets getInsets()
  {
    return m_insets;
  }

  public void setInsets(ImmInsets insets)
  {
    m_insets = insets;
  }

  public BorderPainter getBorderPainter()
  {
    return m_border;
  }

  public void setBorderPainter(BorderPainter border)
  {
    m_border = border;
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  private Color m_background;
  private Color m_foreground;
  private Color m_selectBackground;
  private Color m_selectForeground;
  private Font m_font;
  private int m_hJustify = 1;
  private int m_vJustify = 3;
  private ImmInsets m_insets = new ImmInsets(0, 2, 0, 2);
  private BorderPainter m_border;
}
