// Stands in for the outside oracle.ewt toolkit: a text of several lines (scrolled by a ScrollBox).
package oracle.ewt.lwAWT.lwText;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

public class LWTextArea extends LWTextComponent implements Scrollable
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

  /**
   * In a scroll box the area shows its rows (four with none), not its whole text, which the box
   * scrolls.
   */
  public Dimension getPreferredScrollableViewportSize()
  {
    Dimension d = getPreferredSize();
    JTextArea area = _area();
    Insets i = area.getInsets();
    int rows = (area.getRows() > 0) ? area.getRows() : 4;
    d.height += rows * area.getFontMetrics(area.getFont()).getHeight() + i.top + i.bottom
                - area.getPreferredSize().height;
    return d;
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    JTextArea area = _area();
    return (orientation == SwingConstants.VERTICAL) ? area.getFontMetrics(area.getFont()).getHeight()
                                                    : 16;
  }

  public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
  {
    return (orientation == SwingConstants.VERTICAL) ? visible.height : visible.width;
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return getParent() instanceof JViewport && getParent().getWidth() > getPreferredSize().width;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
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
