// Stand-in for the database UI library's component of a condition written as SQL text.
package oracle.bali.dbUI.constraintComponent;

import java.awt.BorderLayout;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.dbUI.constraint.DCFreeForm;
import oracle.bali.dbUI.constraint.DataConstraint;

public class FreeFormComponent extends ConstraintComponent
{
  private JTextField m_text = new JTextField(30);

  public FreeFormComponent()
  {
    setLayout(new BorderLayout());
    add(m_text, BorderLayout.CENTER);
    m_text.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          constraintChanged();
        }

        public void removeUpdate(DocumentEvent e)
        {
          constraintChanged();
        }

        public void changedUpdate(DocumentEvent e)
        {
        }
      });
  }

  public void setText(String text)
  {
    m_text.setText(text);
  }

  public String getText()
  {
    return m_text.getText();
  }

  /** The text as the condition, or null when it is empty. */
  public DataConstraint getDataConstraint()
  {
    String t = m_text.getText().trim();
    return (t.length() == 0) ? null : new DCFreeForm(t);
  }
}
