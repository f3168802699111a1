// Stands in for the outside oracle.ewt toolkit: a choice whose item can also be typed.
package oracle.ewt.comboBox;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class ComboBox extends LWChoice
{
  public ComboBox()
  {
    this(true);
  }

  public ComboBox(boolean editable)
  {
    m_field = new LWTextField();
    JComboBox combo = (JComboBox)getInnerComponent();
    JTextField text = (JTextField)m_field.getTextComponent();
    combo.setEditor(new ComboBoxEditor()
    {
      public Component getEditorComponent()
      {
        return text;
      }

      public void setItem(Object item)
      {
        if (!text.getText().equals((item == null) ? "" : item.toString()))
          m_field.setText((item == null) ? "" : item.toString());
      }

      public Object getItem()
      {
        return text.getText();
      }

      public void selectAll()
      {
        text.selectAll();
      }

      public void addActionListener(java.awt.event.ActionListener l)
      {
        text.addActionListener(l);
      }

      public void removeActionListener(java.awt.event.ActionListener l)
      {
        text.removeActionListener(l);
      }
    });
    setEditable(editable);
    m_field.addTextListener(e ->
    {
      TextListener l = m_textListener;
      if (l != null)
        l.textValueChanged(new TextEvent(this, e.getID()));
    });
    m_field.addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent e)
      {
        _focus(e);
      }

      public void focusLost(FocusEvent e)
      {
        _focus(e);
      }
    });
  }

  public void setEditable(boolean editable)
  {
    ((JComboBox)getInnerComponent()).setEditable(editable);
  }

  public boolean isEditable()
  {
    return ((JComboBox)getInnerComponent()).isEditable();
  }

  /** The field the item is typed into. */
  public LWTextField getLWTextField()
  {
    return m_field;
  }

  /** Shows the item in the field also when it was selected already and other text was typed. */
  public void select(int index)
  {
    super.select(index);
    if (index >= 0 && index < getItemCount())
      m_field.setText(getItem(index));
  }

  /** Selects the item; in an editable combo box one not listed shows as typed text, none selected. */
  public void select(String item)
  {
    if (item == null || !isEditable() || indexOf(item) >= 0)
      super.select(item);
    else
    {
      select(-1);
      m_field.setText(item);
    }
  }

  /**
   * The typed text when editable, else the selected item; typed text that is an item's (the
   * selected one's first) is the item itself, as added (its readers compare it with the string
   * they added).
   */
  public String getSelectedItem()
  {
    if (!isEditable())
      return super.getSelectedItem();
    String text = m_field.getText();
    int index = getSelectedIndex();
    if (index < 0 || !text.equals(getItem(index)))
      index = indexOf(text);
    return (index >= 0) ? getItem(index) : text;
  }

  /** Tells of the typed text, the combo box as the event's source. */
  public synchronized void addTextListener(TextListener l)
  {
    m_textListener = AWTEventMulticaster.add(m_textListener, l);
  }

  public synchronized void removeTextListener(TextListener l)
  {
    m_textListener = AWTEventMulticaster.remove(m_textListener, l);
  }

  /** Tells the focus listeners of the field's focus, the combo box as the event's source. */
  private void _focus(FocusEvent e)
  {
    processFocusEvent(new FocusEvent(this, e.getID(), e.isTemporary(), e.getOppositeComponent()));
  }

  private final LWTextField m_field;
  private TextListener m_textListener;
}
