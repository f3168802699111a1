// Stands in for the outside oracle.ewt toolkit: an editable text, firing text events as it changes.
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEventMulticaster;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.stringFilter.StringFilter;

public class LWTextComponent extends LWComponent
{
  LWTextComponent(JTextComponent text)
  {
    setTextComponent(text);
  }

  /** The Swing text component doing the editing. */
  public JTextComponent getTextComponent()
  {
    return m_text;
  }

  void setTextComponent(JTextComponent text)
  {
    if (m_text != null)
    {
      text.setDocument(m_text.getDocument());
      text.setEditable(m_text.isEditable());
    }
    else
    {
      text.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          fireTextValueChanged();
        }

        public void removeUpdate(DocumentEvent e)
        {
          fireTextValueChanged();
        }

        public void changedUpdate(DocumentEvent e)
        {
        }
      });
      ((AbstractDocument)text.getDocument()).setDocumentFilter(new Filter());
    }
    m_text = text;
    setInnerComponent(text);
  }

  public String getText()
  {
    return m_text.getText();
  }

  /**
   * Sets the text, telling no text listener: the callers take a text event for an edit of the
   * user's (the enterprise user's page stops filling its User ID from the names at one).
   */
  public void setText(String text)
  {
    m_setting = true;
    try
    {
      m_text.setText(text);
    }
    finally
    {
      m_setting = false;
    }
    m_text.setCaretPosition(0);
  }

  public void append(String text)
  {
    try
    {
      m_text.getDocument().insertString(m_text.getDocument().getLength(), text, null);
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public int getTextLength()
  {
    return m_text.getDocument().getLength();
  }

  public void setEditable(boolean editable)
  {
    m_text.setEditable(editable);
  }

  public boolean isEditable()
  {
    return m_text.isEditable();
  }

  public void selectAll()
  {
    m_text.selectAll();
  }

  public void select(int start, int end)
  {
    m_text.select(start, end);
  }

  public void setSelectionStart(int start)
  {
    m_text.setSelectionStart(start);
  }

  /**
   * Puts the caret at the position; at the end of the selection it keeps the selection (selectAll,
   * then the caret after the text, leaves the text selected for the next key to replace).
   */
  public void setCaretPosition(int position)
  {
    if (position != m_text.getSelectionEnd() || m_text.getSelectionStart() == position)
    {
      m_text.setCaretPosition(Math.min(position, getTextLength()));
    }
  }

  /** At most this many characters can be typed; 0 for no limit. */
  public void setMaximumChars(int max)
  {
    m_max = max;
  }

  public int getMaximumChars()
  {
    return m_max;
  }

  /** Converts the text as it is typed or set. */
  public void setValueStringFilter(StringFilter filter)
  {
    m_valueFilter = filter;
  }

  public synchronized void addTextListener(TextListener l)
  {
    m_textListener = AWTEventMulticaster.add(m_textListener, l);
  }

  public synchronized void removeTextListener(TextListener l)
  {
    m_textListener = AWTEventMulticaster.remove(m_textListener, l);
  }

  /**
   * Tells the text listeners through the event queue, as AWT delivers text events; as in AWT, a
   * text that is not displayable yet tells none (a combo box's field is shown in the combo box),
   * and one taken out of its window before the event's turn tells none either, as AWT drops the
   * events queued for a component it removes (a grid's cell editor, removed when Enter ends the
   * edit and moves on to the next row, whose cell the data browser's listener would fill).
   */
  void fireTextValueChanged()
  {
    final TextListener l = m_textListener;
    if (l != null && m_text.isDisplayable() && !m_setting)
    {
      final TextEvent e = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
      java.awt.EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          if (m_text.isDisplayable())
            l.textValueChanged(e);
        }
      });
    }
  }

  /** Whether the text may be changed to this; the value check of subclasses. */
  boolean acceptText(String text)
  {
    return true;
  }

  /** Applies the value filter, the character limit and the subclass check to each change. */
  private class Filter extends DocumentFilter
  {
    public void insertString(FilterBypass fb, int offset, String s, AttributeSet a)
      throws BadLocationException
    {
      replace(fb, offset, 0, s, a);
    }

    public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
      throws BadLocationException
    {
      if (s != null && m_valueFilter != null)
        s = m_valueFilter.convertString(s);
      String old = fb.getDocument().getText(0, fb.getDocument().getLength());
      String now = old.substring(0, offset) + ((s == null) ? "" : s) + old.substring(offset + length);
      if ((m_max > 0 && now.length() > m_max) || !acceptText(now))
      {
        java.awt.Toolkit.getDefaultToolkit().beep();
        return;
      }
      fb.replace(offset, length, s, a);
    }

    public void remove(FilterBypass fb, int offset, int length) throws BadLocationException
    {
      replace(fb, offset, length, "", null);
    }
  }

  private JTextComponent m_text;
  private int m_max;
  private StringFilter m_valueFilter;
  private TextListener m_textListener;
  boolean m_setting;
}
