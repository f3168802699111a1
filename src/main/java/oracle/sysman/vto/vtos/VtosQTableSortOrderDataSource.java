/*
 * Backs a two-column grid for choosing a queue table's sort order. Grid column 0 is the
 * enqueue-time key and column 1 the priority key; row 0 holds each key's label and row 1 its
 * position in the sort, blank when unused. populate loads both keys from the owning page, and
 * nextIndexColumn toggles a key on or off. nextIndexColumn keeps the grid and the queue table's
 * sort-order list in step, renumbers the remaining keys and tells the page of the change.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQTSortOrderList;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

class VtosQTableSortOrderDataSource extends VtxGridAndColHeadDataSource
	implements VtxIndexOrderDS
{
  private static MessageBundle m_msgBundle =
                         new MessageBundle("Vtos");
  private VtosQueueTableGenPage page = null;
  private VbosQueueTable obj = null;
  /**
   * Holds the two keys in grid-column order; getData and setData look keys up here by column
   * index, so populate must run before any cell is read.
   */
  private VbosQTSortOrderList columns = new VbosQTSortOrderList();
  private String[] names;
  public static final int	NAME	= 0;
  public static final int	ORDER	= 1;
  private int numColumns = 2;
  public static final int ENQUEUE_ROW = 0;
  public static final int PRIORITY_ROW = 1;

 public VtosQTableSortOrderDataSource(VtosQueueTableGenPage thePage,
                                      NullOneDDataSource colHeadDS)
  {
    super(colHeadDS);
    page = thePage;

    createHeaderArray();
  }
 
  void populate(VbosQueueTable theObj, VdbStringResultSet rs )
  { 
    obj = theObj;
   
    // Rows and keys are cleared first so repeated calls do not pile up duplicates; rows come back
    // only after both keys exist.
    removeRows(0, getRowCount());
    columns.removeAllElements();
    try
      { 
        VbosQTSortOrderColumn col = VbosQTSortOrderList.createAColumn(m_msgBundle.getMessage("4409", false));   // enqueue time 
	short order = page.getEnqueueTimeOrder();
        col.order = order;
        columns.addColumn(col);
	// An order of -1 means the key is unused, so only keys with a real position are registered on
	// the queue table.
	if(order != -1)
         theObj.addSortOrderInQT(col);
  
        col = VbosQTSortOrderList.createAColumn(m_msgBundle.getMessage("4410", false)); // priority
        order = page.getPriorityOrder();
        col.order = order;
        columns.addColumn(col);
	if(order != -1)
         theObj.addSortOrderInQT(col);
    
       // populate grid
       addRows(0,2);
 
      }
     catch (VboInsufficientInitException ex) {ex.printStackTrace();}

  }

  protected void createHeaderArray()
   {
     names = new String[2];
     names[NAME]        = m_msgBundle.getMessage("3507", false);
     names[ORDER]       = m_msgBundle.getMessage("3509", false);
   }

  public int getColumnCount()
   {   return numColumns; }

  public int getRowCount()
    {  return 2; }

 public Object getData(int row, int col)
    {
      VbosQTSortOrderColumn column = null;
 
      column = columns.columnAtIndex(col);   
      String data = null;
      
      if (row == ENQUEUE_ROW)
         data = column.name;
  
      else if (row == PRIORITY_ROW) 
        {
           // A position of -1 shows as an empty cell, which nextIndexColumn reads as not in the
           // sort.
           if(column.order == -1)
                 data = new String("");
           else 
                 data = new Integer(column.order).toString();

        }

      return data;
   }
 
   public void setData(int row, int col, Object value)
    {
      VbosQTSortOrderColumn column = columns.columnAtIndex(col);   
  
      
     // Labels in row 0 are read-only. An empty position maps back to -1, and any other text must
     // parse as an integer or the Integer constructor throws NumberFormatException.
     if (row == ENQUEUE_ROW) {}
     else if ( row == PRIORITY_ROW)
      {
         if (((String)value).equals(""))
          column.order = -1;
         else
	  column.order = new Integer((String)value).shortValue();
     
      }

     // explicity call invalidate cell
      invalidateCell(row, col);
    }

   public void nextIndexColumn(int row, int col)
    {
      nextIndexColumn(col);
    }

   /**
    * An unused key is appended at the next position, and a used key is dropped while every key at
    * or after its position moves up one. For example, with enqueue time at 1 and priority at 2,
    * toggling column 0 leaves priority at 1.
    */
   public void nextIndexColumn(int col)
   {
     String data = (String)getData(PRIORITY_ROW, col);

     Integer order;
     if(data.equals(""))
      {
	try
           {
                  // With transactional message grouping, enqueue time ordering is not added.
                  if(obj.isTransactionalMessageGrouping() && col == 0)
                    return;

		  // The new key goes after every key already on the queue table, e.g. with one key in use
		  // it gets 2; the early return above also skips the page notification.
		  order = new Integer(obj.getQTSortOrderCount() + 1);
		  setData(PRIORITY_ROW, col, order.toString());

		// add the new sort order
		   VbosQTSortOrderColumn column = VbosQTSortOrderList.createAColumn((String)getData(ENQUEUE_ROW,col));
		   column.order = order.shortValue();
		   obj.addSortOrderInQT(column);
	 	   }
	     catch (VboInsufficientInitException ex) { ex.printStackTrace(); }
      }
     else
      {
         order = new Integer(data);

	 //remove the sort order
	 try
	    {

               // The cell is blanked before renumbering so the loop below skips the removed key
               // and shifts only the others.
               setData(PRIORITY_ROW, col, "");
	       obj.removeSortOrderFromQT((String)getData(ENQUEUE_ROW,col));

               // now fix up the sort orders

	       for(int i=0; i< getRowCount();i++)
		{
		  // The loop reuses the row count (2) as the number of key columns, so i walks both grid
		  // columns.
		  data = (String)getData(PRIORITY_ROW, i);
		  
		  if( !data.equals("")) // only for proper entries
		    {
		      Integer intData = new Integer(data);
		      if(intData.intValue() >= order.intValue() )
			{
			  intData = new Integer(intData.intValue() - 1 );
			  setData(PRIORITY_ROW, i, intData.toString());
	      	          String name = (String)getData(ENQUEUE_ROW,i);
			  obj.setOrderInQTForSortOrder(name, intData.shortValue());
			}
		    }
		}

		 }
	     catch (VboInsufficientInitException ex) { ex.printStackTrace(); }

    }

    page.qTableSortOrderChanged();
  }


 public int getItemCount()
   {
     return 2;
   }

   /**
    * Header label lookup; an index outside the two names yields an empty string instead of an
    * exception.
    */
   public Object getData(int index)
   {
    String data;
    try
    {
       data = names[index];
    }
    catch (ArrayIndexOutOfBoundsException e) 
    {
       data = new String("");
    }
    return data;
   }

   public void setData(int index, Object value)
   {
   }

  /**
   * Same removal and renumbering as nextIndexColumn, fixed to the enqueue-time column; if that key
   * is already unused it returns without notifying the page.
   */
  public void refillSortOrderForMessageGrouping()
  {
    // drop the enqueue time sort order and renumber the remaining ones
      String data = (String)getData(PRIORITY_ROW, 0);
 
     Integer order;
     if(data.equals(""))
      {
        return;
      }
     else
      {
         order = new Integer(data);

         //remove the sort order
         try
            {

               setData(PRIORITY_ROW, 0, "");
               obj.removeSortOrderFromQT((String)getData(ENQUEUE_ROW,0));

               // now fix up the sort orders

               for(int i=0; i< getRowCount();i++)
                {
                  data = (String)getData(PRIORITY_ROW, i);

                  if( !data.equals("")) // only for proper entries
                    {
                      Integer intData = new Integer(data);
                      if(intData.intValue() >= order.intValue() )
                        {
                          intData = new Integer(intData.intValue() - 1 );
                          setData(PRIORITY_ROW, i, intData.toString());
                          String name = (String)getData(ENQUEUE_ROW,i);
                          obj.setOrderInQTForSortOrder(name, intData.shortValue());
                        }
                    }
                }

                 }
             catch (VboInsufficientInitException ex) { ex.printStackTrace(); }

    }

    page.qTableSortOrderChanged();

  }
}
