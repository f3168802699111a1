// Stands in for the outside oracle.ewt toolkit: a one-line text field.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.util.stringFilter.StringFilter;

public class LWTextField extends LWTextComponent
{
  public LWTextField()
  {
    this("", 0);
  }

  public LWTextField(int columns)
  {
    this("", columns);
  }

  public LWTextField(String text)
  {
    this(text, 0);
  }

  public LWTextField(String text, int columns)
  {
    super(new JTextField(columns));
    if (text != null)
      setText(text);
  }

  public void setColumns(int columns)
  {
    ((JTextField)getTextComponent()).setColumns(columns);
    invalidate();
  }

  /**
   * A field made with no column count is at least as wide as ten columns, a width to type in, and
   * wider where its text needs it.
   */
  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    JTextField field = (JTextField)getTextComponent();
    if (field.getColumns() == 0 && !isPreferredSizeSet())
    {
      Insets i = field.getInsets();
      int width = 10 * field.getFontMetrics(field.getFont()).charWidth('m') + i.left + i.right;
      d.width += Math.max(0, width - field.getPreferredSize().width);
    }
    return d;
  }

  /** As an AWT text field: no narrower than its preferred size, the width of its columns. */
  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  /** 0 or 1 start, 2 end, 3 centre. */
  public void setAlignment(int alignment)
  {
    ((JTextField)getTextComponent()).setHorizontalAlignment(
        (alignment == 2) ? JTextField.RIGHT : (alignment == 3) ? JTextField.CENTER : JTextField.LEADING);
  }

  /**
   * Shows the text through the filter: an echo filter shows every character as its echo
   * character; another filter converts the text as it is typed.
   */
  public void setDisplayStringFilter(StringFilter filter)
  {
    if (!(filter instanceof CharEchoFilter))
    {
      setValueStringFilter(filter);
      return;
    }
    JTextField old = (JTextField)getTextComponent();
    if (!(old instanceof JPasswordField))
    {
      JPasswordField field = new JPasswordField(old.getColumns());
      field.setHorizontalAlignment(old.getHorizontalAlignment());
      if (m_actionListener != null)
      {
        old.removeActionListener(m_forward);
        field.addActionListener(m_forward);
      }
      setTextComponent(field);
    }
    ((JPasswordField)getTextComponent()).setEchoChar(((CharEchoFilter)filter).getEchoChar());
  }

  /** Shows every character as the echo character, as a password field does. */
  public void setEchoChar(char c)
  {
    setDisplayStringFilter(new CharEchoFilter(c));
  }

  /**
   * Enter fires the action listeners; with none, it goes on to the window (and its default
   * button).
   */
  public synchronized void addActionListener(ActionListener l)
  {
    if (m_actionListener == null)
      ((JTextField)getTextComponent()).addActionListener(m_forward);
    m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
    if (m_actionListener == null)
      ((JTextField)getTextComponent()).removeActionListener(m_forward);
  }

  private ActionListener m_actionListener;
  private final ActionListener m_forward = e ->
  {
    ActionListener l = m_actionListener;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getText(), e.getModifiers()));
  };
}
