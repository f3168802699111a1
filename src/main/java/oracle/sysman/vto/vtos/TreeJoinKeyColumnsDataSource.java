/*
 * Read-only source over a single join key, with one entry for each column of the key's parent
 * level. Every entry is the join key itself, so items tell the columns apart by index.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

class TreeJoinKeyColumnsDataSource extends AbstractOneDDataSource
{
   public TreeJoinKeyColumnsDataSource(SMUIJoinKey joinKey)
   {
      _joinKey = joinKey;
   }
 
   public SMUIJoinKey getJoinKey()
   {
      return(_joinKey);
   }  

   // From AbstractOneDDataSource
   public int getItemCount()
   {
      // For example, a parent level with 3 columns gives 3 entries.
      return(getJoinKey().getParentLevel().getColumnCount());
   }
    
   // From AbstractOneDDataSource
   public Object getData(int index)
   {
      return(getJoinKey());
   }

   // From AbstractOneDDataSource
   public void setData(int index, Object data)
   {
      // no-op
   }
   
   private SMUIJoinKey _joinKey;
}
