// Stand-in for the code editor library's lightweight text component: an editable text over a
// Swing text pane, in the toolkit's lightweight component.
package oracle.bali.kodiak;

import java.awt.AWTEventMulticaster;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.accessibility.AccessibleContext;
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextComponent extends LWComponent
{
  private JTextPane m_pane;
  private TextListener m_textListener;
  private boolean m_setting;

  protected LWTextComponent(JTextPane pane)
  {
    m_pane = pane;
    setInnerComponent(pane);
    pane.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          textChanged();
        }

        public void removeUpdate(DocumentEvent e)
        {
          textChanged();
        }

        public void changedUpdate(DocumentEvent e)
        {
        }
      });
  }

  /** The Swing text pane doing the editing. */
  public JTextPane getTextPane()
  {
    return m_pane;
  }

  /** Called after each change of the text; tells the text listeners of the user's edits, not of setText. */
  protected void textChanged()
  {
    TextListener l = m_textListener;
    if (l != null && !m_setting)
      l.textValueChanged(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
  }

  public synchronized void addTextListener(TextListener l)
  {
    m_textListener = AWTEventMulticaster.add(m_textListener, l);
  }

  public synchronized void removeTextListener(TextListener l)
  {
    m_textListener = AWTEventMulticaster.remove(m_textListener, l);
  }

  public String getText()
  {
    return m_pane.getText();
  }

  public void setText(String text)
  {
    m_setting = true;
    try
    {
      m_pane.setText(text == null ? "" : text);
    }
    finally
    {
      m_setting = false;
    }
  }

  public void append(String text)
  {
    Document d = m_pane.getDocument();
    try
    {
      d.insertString(d.getLength(), text, null);
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public int getTextLength()
  {
    return m_pane.getDocument().getLength();
  }

  public void setEditable(boolean editable)
  {
    m_pane.setEditable(editable);
  }

  public boolean isEditable()
  {
    return m_pane.isEditable();
  }

  public void selectAll()
  {
    m_pane.selectAll();
  }

  public void select(int start, int end)
  {
    m_pane.select(start, end);
  }

  public void setCaretPosition(int offset)
  {
    m_pane.setCaretPosition(offset);
  }

  public String getSelectedText()
  {
    return m_pane.getSelectedText();
  }

  public void copy()
  {
    m_pane.copy();
  }

  public void cut()
  {
    m_pane.cut();
  }

  public void paste()
  {
    m_pane.paste();
  }

  /** Whether the text has the keyboard focus. */
  public boolean hasGlobalFocus()
  {
    return m_pane.isFocusOwner();
  }

  public AccessibleContext getAccessibleContext()
  {
    return m_pane.getAccessibleContext();
  }
}
