/*
 * Read-only source over the levels of one hierarchy, read live on each call. When the hierarchy is
 * a HierarchyImpl, level additions and removals become single-item insert and delete events at the
 * same index. Join-key events are ignored. hierarchyRemoved unregisters the listener and drops the
 * hierarchy.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeHierarchyLevelsDataSource extends AbstractOneDDataSource
   implements HierarchyImplListener
{   
   public TreeHierarchyLevelsDataSource(SMUIHierarchy hierarchy)
   {
      _hierarchy = hierarchy;
      // Other hierarchy types are read but raise no change events here.
      if (_hierarchy instanceof HierarchyImpl)
         ((HierarchyImpl)_hierarchy).addHierarchyImplListener(this);
   }
   
   public int getItemCount()
   {
      return(_hierarchy.getLevelCount());
   }
   
   public Object getData(int index)
   {
      return(_hierarchy.getLevel(index));
   }

   public void setData(int index, Object data)
   {
      // no-op
   }

   public void hierarchyRemoved()
   {
      if (_hierarchy instanceof HierarchyImpl)
         ((HierarchyImpl)_hierarchy).removeHierarchyImplListener(this);
      // After this, getItemCount and getData would throw NullPointerException, so this source must
      // no longer be read.
      _hierarchy = null;
   }     

   // From HierarchyImplListener; 2001 is the insert event
   public void levelAdded(HierarchyImplEvent e)
   {
      fireDataSourceEvent(2001, e.getIndex(), 1);
   }
    
   // From HierarchyImplListener; 2002 is the delete event
   public void levelRemoved(HierarchyImplEvent e)
   {
      fireDataSourceEvent(2002, e.getIndex(), 1);
   }
    
   // From HierarchyImplListener
   public void joinKeyAdded(HierarchyImplEvent e)
   {
      // no-op
   }
    
   // From HierarchyImplListener
   public void joinKeyRemoved(HierarchyImplEvent e)
   {
      // no-op
   }
   
   private SMUIHierarchy _hierarchy;
}
