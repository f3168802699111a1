package oracle.sysman.vto.vtoy;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vxx.VxxSortedList;

/**
* Abstract super class for 2-dimensional and 1-dimensional data-sources that show a sorted list of privileges of a grantee.
*/
abstract class VtoyPrivilegeDataSource
    implements TwoDDataSource, OneDDataSource
{

/**
 *  NAME column index ID
 */
    public static final int NAME = 0;

    // The no of columns.
    protected int numberOfColumns;

    // The privileges shown in the rows
    protected VxxSortedList privilegeGrantedList;

    // The VBO object.
    protected VboyGrantee obj;

    /*
     * Listener Managers for the 2-d and 1-d listeners.
     * Protected so subclasses can send their own events.
     */
    protected ListenerManager twoDManager;
    /**
     * Both listener managers stay null until the first listener of that kind is added, so every
     * notifying method checks for null first.
     */
    protected ListenerManager oneDManager;

    /** 
     *  A list of privileges that have already been granted to the Grantee
     */
    protected VxxSortedList alreadyGrantedList;

    //The Image Bundle
    private static ImageBundle imgBundle =
        new ImageBundle("Vtoy");

    // The image to show beside the name 
    private Image headerImage = imgBundle.getImage("1003"); 


/**
* Constructor.
* @param aVboObj   Vbo backend object.
* @param numOfColumns   number of columns of the 2-d table.
*/
    VtoyPrivilegeDataSource(
        VboyGrantee aVboObj,
        int numOfColumns)
    {
        // The row list is not built here. privilegeGrantedList stays null until initPrivilegeList
        // assigns it.
        obj = aVboObj;
        // This count is only stored. getColumnCount takes the width from getColumnHeaderStrings()
        // instead.
        numberOfColumns = numOfColumns;
    }

/***************************** 
* Methods to manipulate backend stuff.
******************************/
/*
*  Sets the backend object to the specified object. 
*  @param boObj
*/
    public void setBackendObject(
        VboyGrantee boObj)
    {
        // This only swaps the reference. The rows already shown and both privilege lists stay as
        // they were until initialize() is called again.
        obj = boObj;
    } 








/*****************************
 * Methods to manipulate display info
 *****************************/

/** 
 *  Initializes the DataSource
 *  Subclasses should not override this method. Instead deal with overriding initPrivilegeList().
 */
    public void initialize() 
    { 
    //remove all rows from the display (pass in existing nRows)
    removeRows(getRowCount()); 

    //Create List of privileges
    initPrivilegeList();

    //add new rows to the display (don't pass in new nRows, recalculate it with getRowCount())
    addRows(getRowCount());
    }

/*
 *  Returns the bit mask to use to sort based on that column.
 *  @param  int column used to sort based on that column.
 *  @returns bit mask to use.
 */
    protected int getMaskForColumn(int column)
    { 
    // One bit per column, so column 0 gives 1 and column 2 gives 4. Java uses only the low 5 bits
    // of the shift, so column 32 would give 1 again and collide with column 0.
    return 1 << column; //OVERRIDE IF NEEDED.
    }

/**
 *   Sorts the list of privileges by the specified column.
 *   @param   int column  the column to sort.
 */
    public void sortDataForColumn(int column)
    {
    // The new mask based on the sort field.
    int currentSortMask = getMaskForColumn(column);

    // Should we sort?
    if (!privilegeGrantedList.isSorted(currentSortMask))
    { 
        //remove all rows from the display (pass in existing nRows)
        removeRows(getRowCount()); 
     
        //Sort Properties List
        privilegeGrantedList.sortWithMask(currentSortMask);

        //add new rows to the display (don't pass in new nRows, recalculate it with getRowCount())
        addRows(getRowCount());
    }
    }

/**  
 *  Initializes the privilege list. The method is called internally in the object's initialize method.
 *  Derived classes should override this method.
 */
    public abstract void initPrivilegeList();


/*
 *  Returns true if the specified object is in the privilegeGrantedList
 *  @param  Object Privilege 
 *  @returns true if the specified object is in the privilegeGrantedList
 */
    public boolean isPrivInList(Object privilege)
    {
          // searchByKey reports an absent key as -1.
          return privilegeGrantedList.searchByKey(privilege) != -1;
    }

/*
 *  Adds the privilege to the end of the privilegeGrantedList 
 *  @param  Object Privilege 
 */
    public void addPrivilege(Object privilege)
    {
        //Add it to the end of the list.
           insertPrivilegeAt(getRowCount(), privilege);
    }

/**  
 *  Grants the specified privilege on the backend.
 *  This method is called internally in the object's insertPrivilegeAt and setData method.
 *  Derived class should override this method.
 *  @param  Object Privilege 
 */
    public abstract void grantPrivilegeToBackend(Object privilege);

/*
 *   Add this Object Privilege to the row list.
 *  @param  int index. The row number to add the privilege to.
 *  @param  Object Privilege 
 */
    public void insertPrivilegeAt(int   nRow, Object privilege)
    { 
    //Grant it on the backend 
        grantPrivilegeToBackend(privilege);

        // The nRow argument is not used. The sorted list picks the position and returns it, and
        // listeners are told that row index. The backend grant runs first, so if it throws, the
        // list and the display are left unchanged.
        addRows(privilegeGrantedList.insertElement(privilege), 1);
    }

/**  
 *  Revokes the specified privilege on the backend.
 *  This method is called internally in the object's removePrivilegeAt method.
 *  Derived class should override this method.
 *  @param  Object Privilege 
 */

    public abstract void revokePrivilegeFromBackend(Object privilege);


/*
 *   Removes this Object Privilege from the row list.
 *  @param  int index. The row number to remove the privilege from.
 */
    public void removePrivilegeAt(int nRow) 
    {
        //Revoke it on the backend 
        revokePrivilegeFromBackend(privilegeGrantedList.elementAt(nRow));

        //remove the element from this list
        privilegeGrantedList.removeElementAt(nRow);

        // The element is fetched before it is removed, because removal shifts the later rows up.
        // Listeners are notified last, so they see the shrunken list.
        removeRows(nRow, 1);
    }


/*
*   Notify any listeners that nRows rows have been added to the list at index 0 .
*/
protected void addRows(int nRows) { addRows(0, nRows); }

/*
*   Notify any listeners that nRows rows have been added to the list at index.
*/
protected void addRows(int index, int nRows)
{
    // No event is sent for zero rows. For example, initialize() on an empty list or sorting an
    // empty list stays silent.
    if(nRows == 0) return;

    // The same start index and count go to the 2-d listeners as rowsAdded and to the 1-d listeners
    // as itemsAdded.
    Enumeration eList;
    if(twoDManager != null) {
        eList = twoDManager.getListeners();
        if(eList != null) {
            // A single event object is shared by all 2-d listeners.
            TwoDDataSourceEvent twoDEvent = new TwoDDataSourceEvent(this,2004,index,nRows);
            while(eList.hasMoreElements()) {
                ((TwoDDataSourceListener)eList.nextElement()).rowsAdded(twoDEvent);
            }
        }
    }
        if(oneDManager != null) {
            eList = oneDManager.getListeners();
            if(eList != null) {
                OneDDataSourceEvent oneDEvent = new OneDDataSourceEvent(this, 2001, index, nRows);
                while(eList.hasMoreElements()) {
                    ((OneDDataSourceListener)eList.nextElement()).itemsAdded(oneDEvent);
                }
            }
        }
    }

/*
*   Notify any listeners that row nRow has been removed from the list.
*/
protected void removeRowAt(int nRow) { removeRows(nRow, 1); }

/*
*   Notify any listeners that nRows rows have been removed from the index 0.
*/
protected void removeRows(int nRows) { removeRows(0, nRows); }

/*
*   Notify any listeners that nRows rows have been removed from the list at index.
*/
protected void removeRows(int startingRow, int nRows)
{
    // No event is sent for zero rows, as in addRows.
    if(nRows == 0) return;
    Enumeration eList;
    if(twoDManager != null) {
        eList = twoDManager.getListeners();
        if(eList != null) {
            // The same range goes to the 2-d listeners as rowsRemoved and to the 1-d listeners as
            // itemsRemoved.
            TwoDDataSourceEvent twoDEvent = new TwoDDataSourceEvent(this, 2005,startingRow,nRows);
            while(eList.hasMoreElements()) {
                ((TwoDDataSourceListener)eList.nextElement()).rowsRemoved(twoDEvent);
            }
        }
    }
    if(oneDManager != null) {
        eList = oneDManager.getListeners();
        if(eList != null) {
            OneDDataSourceEvent oneDEvent = new OneDDataSourceEvent(this,2002,startingRow,nRows);
            while(eList.hasMoreElements()) {
                ((OneDDataSourceListener)eList.nextElement()).itemsRemoved(oneDEvent);
            }
        }
    }
    }








/*******************************************
* Common methods for 2-d and 1-d data sources
********************************************/

/** 
* Returns an array of strings that represent the headers for each of the columns.
* Subclasses must implement this method.
*/
    public abstract String[] getColumnHeaderStrings();


/*
*   Adds a listener for twoD table events.
*/
    public void addDataSourceListener(TwoDDataSourceListener aListener)
    { if(twoDManager == null) twoDManager = new ListenerManager(); twoDManager.addListener(aListener);}

/*
*   Removes a listener for twoD table events.
*/
    public void removeDataSourceListener(TwoDDataSourceListener aListener)
    { if(twoDManager != null) twoDManager.removeListener(aListener);}

/*
* Returns the number of columns of the data.
* Always returns the length of the column header strings.
*/
    public int getColumnCount()
    { return getColumnHeaderStrings().length; }

/****************************************
* 2-d specific methods
****************************************/

/*
*   Returns the number of rows of the data.
*/
    public int getRowCount()
    {
     // privilegeGrantedList must be non-null here. That includes the first initialize(), which
     // reads the old count before initPrivilegeList runs.
     return privilegeGrantedList.size();
    }

/** 
 * This method should be defined by all subclasses.
 *   This method is called by VtoyPrivilegeDataSource's getData(int column,int row);
 */
    public abstract Object getDataAtField(Object privilege,int field);

/*
 *   Returns the data value at the specified cell, where cell :: (column, row).
 *   Calls getDataAtField(Object privilege,int field).
 */
    public Object getData(int column,int row)
    {
     // The cell order is (column, row), but getDataAtField takes the privilege first and the
     // column second.
     return getDataAtField(privilegeGrantedList.elementAt(row), column);
 }

/** 
 * This method should be defined by all subclasses.
 *   This method is called by VtoyPrivilegeDataSource's setData(int column, int row, Object value, boolean grantToBackend);
 *
  */
    public abstract void setDataAtField(Object privilege,int field, Object value); 

/*
*   Sets the data value at the specified cell, where cell :: (column, row).
*   @param boolean grantToBackend grants the privilege to the backend object only if this parameter is true.
*/
    public void setData(int column,int row,Object value, boolean grantToBackend)
    {
    //get the privilege at the row
    Object privilege = privilegeGrantedList.elementAt(row);

    //set the data at the specified index
    setDataAtField(privilege,
            column,
    value);
        
    

    //grant it on the backend because user has changed something
    if(grantToBackend)
        grantPrivilegeToBackend(privilege);

    //invalidate
    invalidateCell(column,row);
    }

/*
*   Sets the data value at the specified cell, where cell :: (column, row).
*/
    public void setData(int column,int row,Object value)
    { 
    // The three-argument form always grants the changed privilege on the backend.
    setData(column, row, value, true);
    }


/*
 * Causes the cell to be redrawn once it's data has been changed
 */
    private void invalidateCell(int column,int row)
    {
    // Without 2-d listeners there is nothing to redraw. 1-d listeners are never told about cell
    // changes.
    if(twoDManager == null) return;

    Enumeration twoDList = twoDManager.getListeners();
    // A manager with no listener enumeration is treated the same as having no listeners.
    if(twoDList == null) return;

        //use ColumnSpan and RowSpan in the event, since they just specify 1s
    TwoDDataSourceEvent td = new TwoDDataSourceEvent(this, 2007, column, 1, row, 1);
    // Each 2-d listener gets the same single-cell event.
    while(twoDList.hasMoreElements())
    {
        ((TwoDDataSourceListener)twoDList.nextElement()).invalidateCells(td);
    }
 
     }

/*******************************************
* 1-d specific methods
********************************************/

/*
*   Adds a listener for oneD events.
*/
    public void addDataSourceListener(OneDDataSourceListener aListener)
    { if(oneDManager == null) oneDManager = new ListenerManager(); oneDManager.addListener(aListener);}

/*
*   Removes a listener for oneD events.
*/
    public void removeDataSourceListener(OneDDataSourceListener aListener)
    { if(oneDManager != null) oneDManager.removeListener(aListener);}

/*
*   Returns the number of items (rows) of the data.
*/
    public int getItemCount()
    { 
    // 1-d item i is the same privilege as 2-d row i.
    return getRowCount();
    }

/*
*   Returns the header image for privileges not yet granted to the grantee, otherwise null.
*/
    public Object getData(int aRow)
    { 
    //get the privilege
    Object privilege = privilegeGrantedList.elementAt(aRow);

    //is this privilege already granted to the grantee
        if(alreadyGrantedList != null && alreadyGrantedList.searchByKey(privilege) == -1)
        {
        //not found, so show an img beside it
        return headerImage;         
      }

    // Null is returned for privileges already in alreadyGrantedList. It is also returned for every
    // row while alreadyGrantedList is null, so no image is shown then.
    return null;
    }

/*
*  Does nothing.
*/
    public void setData(int aRow, Object data) {}

/*
*   Debug hook; does nothing.
*/
    protected void debug(String s)
    {
    }
}
