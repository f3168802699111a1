/*
 * Holds LogicalNonUniqueColInfo entries in a VxxSortedList whose comparisons come from
 * compareWithMask over owner, table name and column name. The constructor passes the combined mask
 * 7 to the superclass. checkInstanceOf rejects other element types by casting. The table-item
 * methods are typed wrappers over the inherited vector operations, and clone builds a new list
 * from field copies.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 *  LogicalNonUniqueColInfoList will store a list of LogicalNonUniqueColInfo 
 */
public class LogicalNonUniqueColInfoList extends VxxSortedList implements Cloneable
{
  public static final int OWNER_MASK = 1;
  public static final int TABLE_NAME_MASK = 2;
  public static final int COLUMN_NAME_MASK = 4;

  public LogicalNonUniqueColInfoList()
  {
    super((OWNER_MASK | TABLE_NAME_MASK | COLUMN_NAME_MASK));
  }

  /**
   * Compares owner, then table name, then column name, skipping any field whose bit is not set and
   * stopping at the first nonzero result. For example, mask 5 (owner and column) on entries with
   * equal owners and columns A and B returns the result of comparing A to B, a negative number,
   * and never looks at table names. An argument of another type is caught and reported as 0, that
   * is, equal.
   */
  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    int rv = 0;
    
    try 
    {
      LogicalNonUniqueColInfo p1 = (LogicalNonUniqueColInfo) obj1;
      LogicalNonUniqueColInfo p2 = (LogicalNonUniqueColInfo) obj2;
      
      if((rv==0) && ((mask & OWNER_MASK)>0))
        rv = p1.owner.compareTo(p2.owner);
        
      if((rv==0) && ((mask & TABLE_NAME_MASK)>0))
        rv = p1.table_name.compareTo(p2.table_name);
    
      if((rv==0) && ((mask & COLUMN_NAME_MASK)>0))
        rv = p1.column_name.compareTo(p2.column_name);
    }
    catch(ClassCastException e) 
    {
     // do nothing
    }
    
    return rv;
  }
  
  public void checkInstanceOf(Object o) throws ClassCastException
   {
    // the cast throws if o is not a LogicalNonUniqueColInfo
    LogicalNonUniqueColInfo obj = (LogicalNonUniqueColInfo) o;
   }
  
  public void addTableItem(LogicalNonUniqueColInfo item)
  {
    addElement(item);
  }

  /**
   * The index is a short, so only positions up to 32767 can be removed through this method.
   */
  public void removeTableItem(final short index)
  {
    removeElementAt(index);
  }

  public LogicalNonUniqueColInfo tableItemAtIndex(final int i)
  {
    return (LogicalNonUniqueColInfo)elementAt(i);
  }
  
  public void insertTableItemAt(LogicalNonUniqueColInfo item, int index)
  {
    insertElementAt(item, index);
  }
  
  public void setTableItemAt(LogicalNonUniqueColInfo item, int index)
  {
    setElementAt(item, index);
  }
  
  public void removeAllTableItems()
  {
    removeAllElements();
  }

  /**
   * Creates a new list and a new entry for each element, copies the three field references into
   * it, and appends the entries with addElement in the current index order.
   */
  public Object clone()
  {
    final LogicalNonUniqueColInfoList vncil = new LogicalNonUniqueColInfoList();
    
    for(int i = 0; i < this.size(); i++)
      {
      final LogicalNonUniqueColInfo newVni = new LogicalNonUniqueColInfo();
      final LogicalNonUniqueColInfo oldVni = this.tableItemAtIndex(i);
      
      newVni.owner = oldVni.owner;
      newVni.table_name = oldVni.table_name;
      newVni.column_name = oldVni.column_name;
      vncil.addElement(newVni);
      }
    
    return vncil;
  }
  
  public void print()
  {
	    // Reports only the element count and any slot whose cast fails; a well-typed entry
	    // produces no output.
	    VxxtTRACE.out("elementCount = " + elementCount);
		for (int i = 0; i < elementCount; i++) 
		{
		   try
		   {
		    LogicalNonUniqueColInfo obj = (LogicalNonUniqueColInfo) elementData[i];
		   }
		   catch(ClassCastException e)
		   {
		       VxxtTRACE.out("\tElement "+i+" is not a LogicalNonUniqueColInfo");
		   }
		}
  }
}
