/*
 * Read-only list of the hierarchies of whatever dimension the DimensionTree currently shows. It
 * follows the tree's dimension property. On a change, _setDimension detaches from the old
 * dimension and reports all of its hierarchies as deleted. It then attaches to the new one and
 * reports all of its hierarchies as inserted. While attached to a DynamicSMUIDimension it also
 * forwards single hierarchy additions and removals; level events are ignored.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeHierarchiesDataSource extends AbstractOneDDataSource
   implements PropertyChangeListener, DimensionListener
{
   public TreeHierarchiesDataSource(DimensionTree tree)
   {
      _setDimension(tree.getDimension());

      // Listen for changes in the dimension that is associated
      // with the dimension tree
      tree.addPropertyChangeListener(this);      
   }
    
   // From AbstractOneDDataSource
   public int getItemCount()
   {
      // Zero when no dimension is set, so the hierarchies node then has no children.
      return _dimension == null ? 0 : _dimension.getHierarchyCount();
   }
    
   // From AbstractOneDDataSource
   public Object getData(int index)
   {
      return(_dimension.getHierarchy(index));
   }
    
   // From AbstractOneDDataSource
   public void setData(int index, Object data)
   {
      // no-op
   }
    
   // From PropertyChangeListener
   public void propertyChange(PropertyChangeEvent e)
   {
      String propertyName = e.getPropertyName();
      if (propertyName == "_dimTreeDimension")
         _setDimension((SMUIDimension)e.getNewValue());
   }    

   // From DimensionListener; 2001 is the insert event
   public void hierarchyAdded(DimensionEvent e)
   {
      fireDataSourceEvent(2001, e.getIndex(), 1);
   }

   // From DimensionListener; 2002 is the delete event
   public void hierarchyRemoved(DimensionEvent e)
   {
      fireDataSourceEvent(2002, e.getIndex(), 1);
   }

   // From DimensionListener
   public void levelAdded(DimensionEvent e)
   {
      // no-op
   }
   
   // From DimensionListener
   public void levelRemoved(DimensionEvent e)
   {
      // no-op
   }

   private void _setDimension(SMUIDimension dim)
   {
      // Setting the same dimension again does nothing, so a repeated property event fires no
      // events.
      if (_dimension != dim)
      {
         if (_dimension != null)
         {
            if (_dimension instanceof DynamicSMUIDimension)
               ((DynamicSMUIDimension)_dimension).
                  removeDimensionListener(this);
            // Fired while _dimension still points to the old dimension, so the count covers the
            // old hierarchies. For example, 3 old hierarchies give a delete of 3 items starting at
            // 0.
            fireDataSourceEvent(2002, 0, _dimension.getHierarchyCount());
         }
   
         _dimension = dim;
         
         if (_dimension != null)
         {
            if (_dimension instanceof DynamicSMUIDimension)
               ((DynamicSMUIDimension)_dimension).
                  addDimensionListener(this);
            // For example, a new dimension with 2 hierarchies gives an insert of 2 items at 0. A
            // null dimension fires nothing and leaves the count at 0.
            fireDataSourceEvent(2001, 0, _dimension.getHierarchyCount());
         }
      }
   }
    
   private SMUIDimension _dimension;
}
