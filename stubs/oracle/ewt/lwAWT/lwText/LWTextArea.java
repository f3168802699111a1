// Stands in for the outside oracle.ewt toolkit: a text of several lines (scrolled by a ScrollBox).
package oracle.ewt.lwAWT.lwText;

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
