/*
 * Read-only, one-dimensional data source that lists a level's columns for a deferring tree parent.
 * The count and the items are read live from the level on each call. When the level is a
 * LevelImpl, the source registers as its listener and turns column additions and removals into
 * single-item insert and delete events at the same index. levelRemoved undoes the registration and
 * drops the level.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeColumnsDataSource extends AbstractOneDDataSource
   implements LevelImplListener
{   
   public TreeColumnsDataSource(SMUILevel level)
   {
      _level = level;
      // Only LevelImpl levels are listened to; other level types are read but raise no change
      // events here.
      if (_level instanceof LevelImpl)
         ((LevelImpl)_level).addLevelImplListener(this);
   }

   public int getItemCount()
   {
      return(_level.getColumnCount());
   }
   
   public Object getData(int index)
   {
      return(_level.getColumn(index));
   }

   /**
    * Writes are ignored, so the tree view cannot change the level.
    */
   public void setData(int index, Object data)
   {
      // no-op
   }

   public void levelRemoved()
   {
      if (_level instanceof LevelImpl)
         ((LevelImpl)_level).removeLevelImplListener(this);
      // Once the level is cleared, getItemCount and getData would throw NullPointerException, so
      // neither may be called afterwards.
      _level = null;
   }     

   // From LevelImplListener; 2001 is the insert event
   public void columnAdded(LevelImplEvent e)
   {
      fireDataSourceEvent(2001, e.getIndex(), 1);
   }
    
   // From LevelImplListener; 2002 is the delete event
   public void columnRemoved(LevelImplEvent e)
   {
      fireDataSourceEvent(2002, e.getIndex(), 1);
   }
    
   private SMUILevel _level;
}
