/*
 * Read-only source over the join keys of one hierarchy, read live on each call. When the hierarchy
 * is a HierarchyImpl, join-key additions and removals become single-item insert and delete events
 * at the same index. Level events are ignored. getHierarchy lets the owning parent reach the
 * hierarchy when it builds items. hierarchyRemoved unregisters the listener and drops the
 * hierarchy.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeJoinKeysDataSource extends AbstractOneDDataSource
 implements HierarchyImplListener
{
   public TreeJoinKeysDataSource(SMUIHierarchy hierarchy)
   {
      _hierarchy = hierarchy;
      // Only HierarchyImpl hierarchies are listened to; others are read without change events.
      if (_hierarchy instanceof HierarchyImpl)
         ((HierarchyImpl)_hierarchy).addHierarchyImplListener(this);
   }    
 
   public SMUIHierarchy getHierarchy()
   {
      return(_hierarchy);
   }
    
   // From AbstractOneDDataSource
   public int getItemCount()
   {
      return(_hierarchy.getJoinKeyCount());
   }
    
   // From AbstractOneDDataSource
   public Object getData(int index)
   {
      return(_hierarchy.getJoinKey(index));
   }
    
   // From AbstractOneDDataSource
   public void setData(int index, Object data)
   {
      // no-op
   }
    
   public void hierarchyRemoved()
   {
      if (_hierarchy instanceof HierarchyImpl)
         ((HierarchyImpl)_hierarchy).removeHierarchyImplListener(this);
      // After this, getItemCount, getData and getHierarchy-based lookups fail, so the source must
      // no longer be used.
      _hierarchy = null;
   }
    
   // From HierarchyImplListener; 2001 is the insert event
   public void joinKeyAdded(HierarchyImplEvent e)
   {
      fireDataSourceEvent(2001,
                          e.getIndex(), 1);
   }
    
   // From HierarchyImplListener; 2002 is the delete event
   public void joinKeyRemoved(HierarchyImplEvent e)
   {
      fireDataSourceEvent(2002,
                          e.getIndex(), 1);
   }
    
   // From HierarchyImplListener
   public void levelAdded(HierarchyImplEvent e)
   {
      // no-op
   }
    
   // From HierarchyImplListener
   public void levelRemoved(HierarchyImplEvent e)
   {
      // no-op
   }   
 
   private SMUIHierarchy _hierarchy;
}
