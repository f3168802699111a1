// Stand-in for the database UI library's component of a comparison of a value (column) with a
// constant: its name, an operator and a value typed in its data type.
package oracle.bali.dbUI.constraintComponent;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.dbUI.constraint.DCColumn;
import oracle.bali.dbUI.constraint.DCComparison;
import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;

public class ComparisonComponent extends ConstraintComponent
{
  private DataDescriptor m_descriptor;
  private JComboBox m_operator = new JComboBox(DCComparison.OPERATORS);
  private JTextField m_value = new JTextField(12);

  public ComparisonComponent(DataDescriptor descriptor, DataConstraint initial)
  {
    m_descriptor = descriptor;
    setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
    add(new JLabel(descriptor.getDisplayName(Locale.getDefault())));
    add(m_operator);
    add(m_value);
    if (initial instanceof DCComparison)
    {
      DCComparison c = (DCComparison)initial;
      m_operator.setSelectedItem(c.getOperator());
      if (c.getRight() instanceof DCConstant)
      {
        Object v = ((DCConstant)c.getRight()).getValue();
        m_value.setText(v instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format((Date)v)
                                          : String.valueOf(v));
      }
    }
    m_operator.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          m_value.setEnabled(!String.valueOf(m_operator.getSelectedItem()).startsWith("IS"));
          constraintChanged();
        }
      });
    m_value.getDocument().addDocumentListener(new DocumentListener()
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

  public DataDescriptor getDataDescriptor()
  {
    return m_descriptor;
  }

  /**
   * The comparison; null while the value is missing or is not of the data type (numbers for
   * numeric types, yyyy-MM-dd for dates).
   */
  public DataConstraint getDataConstraint()
  {
    String op = String.valueOf(m_operator.getSelectedItem());
    DCColumn left = new DCColumn(m_descriptor.getName());
    if (op.startsWith("IS"))
      return new DCComparison(left, op, null);
    String text = m_value.getText().trim();
    if (text.length() == 0)
      return null;
    Object value = text;
    Class type = m_descriptor.getDataType();
    try
    {
      if (type != null && Number.class.isAssignableFrom(type))
        value = new BigDecimal(text);
      else if (type != null && Date.class.isAssignableFrom(type))
        value = new SimpleDateFormat("yyyy-MM-dd").parse(text);
    }
    catch (NumberFormatException | ParseException e)
    {
      return null;
    }
    return new DCComparison(left, op, new DCConstant(value));
  }
}
