// Stand-in for the database UI library's data descriptor provider over an array.
package oracle.bali.dbUI.db.impl;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

public class DataDescProviderImpl implements DataDescriptorProvider
{
  private DataDescriptor[] m_descriptors;
  private PropertyChangeSupport m_support = new PropertyChangeSupport(this);

  public DataDescProviderImpl(DataDescriptor[] descriptors)
  {
    m_descriptors = descriptors;
  }

  public int getDescriptorCount()
  {
    return (m_descriptors == null) ? 0 : m_descriptors.length;
  }

  public DataDescriptor getDescriptor(int index)
  {
    return m_descriptors[index];
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    m_support.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    m_support.removePropertyChangeListener(listener);
  }
}
