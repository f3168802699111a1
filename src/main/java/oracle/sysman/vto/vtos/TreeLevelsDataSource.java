package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * This class provides a data source implementation for Dimension Tree Levels.
 */
class TreeLevelsDataSource extends AbstractOneDDataSource
  implements PropertyChangeListener, DimensionListener
{
  /**
   * Constructs an instance using the specified tree
   */
  public TreeLevelsDataSource(DimensionTree tree)
  {
    // Sets up level events for the tree's current dimension, because _dimension starts out null.
    _setDimension(tree.getDimension());

    // Later changes to the tree's dimension reach propertyChange, which resets the levels.
    tree.addPropertyChangeListener(this);
  }

  /**
   * Returns the count of items
   */
  public int getItemCount()
  {
    // A tree with no dimension shows no levels.
    return (_dimension == null) ? 0 : _dimension.getLevelCount();
  }

  /**
   * Returns the item at the specified index
   */
  public Object getData(int index)
  {
    return _dimension.getLevel(index);
  }

  /**
   * Does nothing
   */
  public void setData(int index, Object data) {}

  /**
   * Handles the property indicating that a new Dimension has been associated
   * with the tree
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    if (event.getPropertyName() == "_dimTreeDimension")
    {
      _setDimension((SMUIDimension) event.getNewValue());
    }
  }

  /** Notifies listeners that a level has been added */
  public void levelAdded(DimensionEvent event)
  {
    fireDataSourceEvent(2001, event.getIndex(), 1);
  }

  /** Notifies listeners that a level has been removed */
  public void levelRemoved(DimensionEvent event)
  {
    fireDataSourceEvent(2002, event.getIndex(), 1);
  }

  /** No-op */
  public void hierarchyAdded(DimensionEvent event) {}

  /** No-op */
  public void hierarchyRemoved(DimensionEvent event) {}

  /**
   * Resets the data using the specified dimension
   */
  private void _setDimension(SMUIDimension dim)
  {
    // Setting the same dimension again sends no events and registers the listener only once.
    if (_dimension != dim)
    {
      if (_dimension != null)
      {
        if (_dimension instanceof DynamicSMUIDimension)
          ((DynamicSMUIDimension) _dimension).removeDimensionListener(this);

        // Listeners are told that all old levels were removed from index 0 before the field
        // changes, so the count matches what they held.
        fireDataSourceEvent(2002, 0,
                            _dimension.getLevelCount());
      }

      _dimension = dim;

      if (_dimension != null)
      {
        // Only dynamic dimensions report added and removed levels; others stay fixed until
        // replaced.
        if (_dimension instanceof DynamicSMUIDimension)
          ((DynamicSMUIDimension) _dimension).addDimensionListener(this);

        fireDataSourceEvent(2001, 0,
                            _dimension.getLevelCount());
      }
    }
  }

  private SMUIDimension _dimension;
}
