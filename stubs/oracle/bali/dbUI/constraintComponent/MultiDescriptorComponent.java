// Stand-in for the database UI library's component where the user first picks which value
// (column) of a provider the condition is on, then sets the condition on it.
package oracle.bali.dbUI.constraintComponent;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.JComboBox;

import oracle.bali.dbUI.constraint.DCColumn;
import oracle.bali.dbUI.constraint.DCComparison;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

public class MultiDescriptorComponent extends ConstraintComponent
{
  private DataDescriptorProvider m_provider;
  private JComboBox m_choice = new JComboBox();
  private ConstraintComponent m_current;
  private PropertyChangeListener m_relay = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        if ("dataConstraint".equals(e.getPropertyName()))
          constraintChanged();
      }
    };

  public MultiDescriptorComponent(DataDescriptorProvider provider)
  {
    m_provider = provider;
    setLayout(new BorderLayout(4, 0));
    add(m_choice, BorderLayout.WEST);
    for (int i = 0; provider != null && i < provider.getDescriptorCount(); i++)
      m_choice.addItem(provider.getDescriptor(i).getDisplayName(Locale.getDefault()));
    m_choice.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if (e.getStateChange() == ItemEvent.SELECTED)
            show(descriptor(m_choice.getSelectedIndex()), null);
        }
      });
  }

  private DataDescriptor descriptor(int index)
  {
    return (m_provider == null || index < 0 || index >= m_provider.getDescriptorCount()) ? null
           : m_provider.getDescriptor(index);
  }

  /**
   * Starts with the descriptor (or the one the constraint compares, or the first) and the
   * constraint.
   */
  public void initState(DataDescriptor descriptor, DataConstraint constraint)
  {
    if (descriptor == null && constraint instanceof DCComparison
        && ((DCComparison)constraint).getLeft() instanceof DCColumn)
    {
      String name = ((DCColumn)((DCComparison)constraint).getLeft()).getName();
      for (int i = 0; m_provider != null && i < m_provider.getDescriptorCount(); i++)
        if (m_provider.getDescriptor(i).getName().equalsIgnoreCase(name))
          descriptor = m_provider.getDescriptor(i);
    }
    if (descriptor == null)
      descriptor = descriptor(0);
    for (int i = 0; m_provider != null && i < m_provider.getDescriptorCount(); i++)
      if (m_provider.getDescriptor(i) == descriptor)
        m_choice.setSelectedIndex(i);
    show(descriptor, constraint);
  }

  private void show(DataDescriptor descriptor, DataConstraint constraint)
  {
    if (m_current != null)
    {
      m_current.removePropertyChangeListener(m_relay);
      remove(m_current);
    }
    m_current = (descriptor == null) ? null
                : (constraint == null) ? getConstraintComponent(descriptor)
                : ConstraintCompFactory.getConstraintCompFactory().createConstraintComponent(null, descriptor, constraint);
    if (m_current != null)
    {
      m_current.addPropertyChangeListener(m_relay);
      add(m_current, BorderLayout.CENTER);
    }
    validate();
    repaint();
    constraintChanged();
  }

  /** The component of a condition on the descriptor; subclasses may map types. */
  protected ConstraintComponent getConstraintComponent(DataDescriptor descriptor)
  {
    return ConstraintCompFactory.getConstraintCompFactory().createConstraintComponent(null, descriptor, null);
  }

  public DataConstraint getDataConstraint()
  {
    return (m_current == null) ? null : m_current.getDataConstraint();
  }
}
