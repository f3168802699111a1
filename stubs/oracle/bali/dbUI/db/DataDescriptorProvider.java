// Stand-in for the database UI library's list of data descriptors that constraints can be built on.
package oracle.bali.dbUI.db;

import java.beans.PropertyChangeListener;

public interface DataDescriptorProvider
{
  int getDescriptorCount();

  DataDescriptor getDescriptor(int index);

  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);
}
