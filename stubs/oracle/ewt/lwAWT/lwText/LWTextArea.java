// Stands in for the outside oracle.ewt toolkit: a text of several lines (scrolled by a ScrollBox).
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

public class LWTextArea extends LWTextComponent
{
  public LWTextArea()
  {
    this("", 0, 0);
  }

  public LWTextArea(String text)
  {
    this(text, 0, 0);
  }

  public LWTextArea(String text, int rows, int columns)
  {
    super(new JTextArea(rows, columns));
    _area().setLineWrap(true);
    _area().setWrapStyleWord(true);
    if (text != null)
      setText(text);
  }

  public void setRows(int rows)
  {
    _area().setRows(rows);
    invalidate();
  }

  public void setColumns(int columns)
  {
    _area().setColumns(columns);
    invalidate();
  }

  /**
   * A wrapping area wraps its text at the width it is given: its preferred width is that of its
   * columns (ten with none), not the widest it was given (a scroll box gave it more while a page
   * was being built, and the page then asked for that width).
   */
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    JTextArea area = _area();
    if (area.getLineWrap() && !isPreferredSizeSet())
    {
      int columns = (area.getColumns() > 0) ? area.getColumns() : 10;
      Insets i = area.getInsets();
      d.width += columns * area.getFontMetrics(area.getFont()).charWidth('m') + i.left + i.right
                 - area.getPreferredSize().width;
    }
    return d;
  }

  /** Width of a tab in characters. */
  public void setTabStop(int size)
  {
    _area().setTabSize(size);
  }

  /** Wraps lines at words (WordWrapper), at any character (CharacterWrapper) or not (null). */
  public void setTextWrapper(TextWrapper wrapper)
  {
    _area().setLineWrap(wrapper != null);
    _area().setWrapStyleWord(wrapper instanceof WordWrapper);
  }

  public void clear()
  {
    setText("");
  }

  private JTextArea _area()
  {
    return (JTextArea)getTextComponent();
  }
}
