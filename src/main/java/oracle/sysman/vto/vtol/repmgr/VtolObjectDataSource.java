package oracle.sysman.vto.vtol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * Wraps a Vector of arbitrary objects; column 0 shows each object itself, and the column count
 * comes from headers the caller sets.
 */
public class VtolObjectDataSource implements OneDDataSource,TwoDDataSource
{
  // member variables
  protected ListenerManager twoDManager;
  protected ListenerManager oneDManager;

  protected Vector items = null;
  protected String[] _colHeaderArray;
  
  /**
  * Constructs a new VtolObjectDataSource
  */
  public VtolObjectDataSource ()
  {
    items = new Vector();
    addRows (getRowCount ());
  }

  /**
  * Constructs a new VtolObjectDataSource
  * @param object the contents
  */
  public VtolObjectDataSource (Vector object)
  {
    // A non-null Vector is kept as is, not copied, so changes through either reference show in
    // both, with no events for the caller's own edits.
    if (object == null)
      items = new Vector();
    else
      items = object;
    // No listener can be registered yet, so this sends no event.
    addRows (getRowCount ());
  }

  /**
  * Adds the new contents to the object list.
  * @param vector the new contents
  */
  public void addObjects (Vector vector)
  {
    // Clear the current contents
    removeRows (items.size ());
    // Removal is announced while items still holds the old rows; the new ones are announced after
    // copying.
    items.removeAllElements();
  
    // Add the elements to the list
    Enumeration e = vector.elements();
    while (e.hasMoreElements ())
    {
      Object element = e.nextElement();
        
      items.addElement (element);
    }  
    addRows (0, vector.size ());
  }

  /**
  * Sets an element at the specified location in the object list.
  * @param object the new object
  * @param row the location of the object
  */
  public void setObjectAt (Object object, int row)
  {
    // Replaces in place; every header column of the row is invalidated, and nothing is sent if
    // headers were never set.
    items.setElementAt (object, row);
    // now tell the world of how the underlying data has changed
    // invalidate the whole row
	if (_colHeaderArray != null)
	{
		for (int i = 0; i < _colHeaderArray.length; i++) {
			invalidateCell (i, row);
		}
	}
  }

  /**
  * Returns the object at the row specified in the object list.
  * @param row the location of the required object
  * @return the object
  */
  public Object getObjectAt (int row) 
  {
    return items.elementAt(row); 
  }


  /**
   * Adds an object to the list.
   * @param object the new object
   */
  public void addObject (Object object)
  {
    items.addElement(object);
    addRows(items.size() - 1, 1);
  }

  /**
   * Adds an object to the list.
   * @param object the new object
   * @param row the location of the object
   */
  public void addObject (Object object, int row)
  {
    // Inserts at row, shifting later rows down, then reports one row added there.
    items.insertElementAt(object, row);
    addRows(row, 1);
  }
    
  /**
   * Gets the number of rows handled by this data source
   * @return the number of rows
   */
  public int getRowCount ()
  {
    return items.size();
  }

  private void addRows (int numRows)
  {
    addRows (0, numRows);
  }
  /**
   * Also reachable from subclasses; zero rows sends nothing.
   */
  protected void addRows (int first, int numRows)
  {
    if (numRows == 0)
    {
      return;
    }
    
    if (twoDManager != null)
    {
      Enumeration listeners = twoDManager.getListeners ();
      if (listeners != null)
      {
      TwoDDataSourceEvent ev =
        new TwoDDataSourceEvent (this, 2004, first, numRows);
        while (listeners.hasMoreElements ())
        {
          TwoDDataSourceListener l = (TwoDDataSourceListener) listeners.nextElement();
          l.rowsAdded (ev);
        }
      }
    }
    if (oneDManager != null)
    {
      Enumeration listeners = oneDManager.getListeners ();
      if (listeners != null)
      {
        OneDDataSourceEvent ev =
          new OneDDataSourceEvent (this, 2001, first, numRows);
        while (listeners.hasMoreElements ())
        {
          OneDDataSourceListener l = (OneDDataSourceListener) listeners.nextElement();
          l.itemsAdded (ev);
        }
      }
    }
  }
  
  /**
   * Removes all of the row in this data source
   */
  public void removeAllRows ()
  {
    // Notifies before clearing so listeners still see the old row count.
    removeRows (items.size());
    items.removeAllElements();
  }
  
  /**
   * Remove the row at the given index
   * @param row the row to remove
   */
  public void removeRowAt (int row) 
  {
    // The row leaves items before listeners hear of it.
    items.removeElementAt(row);
    removeRows (row, 1);
  }
    
  protected void removeRows (int numRows)
  {
    removeRows (0, numRows);
  }
  
  /**
   * Removes specified number of rows from this data source starting from the specified row
   * @param first, the rows starting point
   * @param numRows, the number of rows to remove
   */
  protected void removeRows (int first, int numRows)
  {
    if (numRows == 0)
      return;

    if (twoDManager != null)
    {
      Enumeration listeners = twoDManager.getListeners ();
      if (listeners != null)
      {
        TwoDDataSourceEvent ev =
          new TwoDDataSourceEvent (this, 2005, first, numRows);
        while (listeners.hasMoreElements ())
        {
          TwoDDataSourceListener l = (TwoDDataSourceListener) listeners.nextElement();
          l.rowsRemoved (ev);
        }
      }
    }
    if (oneDManager != null)
    {
      Enumeration listeners = oneDManager.getListeners ();
      if (listeners != null)
      {
        OneDDataSourceEvent ev =
          new OneDDataSourceEvent (this, 2002, first, numRows);
        while (listeners.hasMoreElements ())
        {
          OneDDataSourceListener l = (OneDDataSourceListener) listeners.nextElement();
          l.itemsRemoved (ev);
        }
      }
    }
  }

  /**
  * Gets the object at a given row
  * @param row the row to get
  * @return the object at the specified row
  */
  public Object getObjectAtRow (int row)
  {
    return items.elementAt(row);
  }

  /**
  * Set the column header strings
  */
  public void setColumnHeaderStrings(String[] colHeaderArray)
  {
    // Copied, so later edits to the caller's array do not change the headers.
    _colHeaderArray = new String[colHeaderArray.length];
    for (int i=0; i < colHeaderArray.length; i++)
      _colHeaderArray[i] = colHeaderArray[i];
  }
  public String[] getColumnHeaderStrings()
  { return _colHeaderArray; }

  public void addDataSourceListener (TwoDDataSourceListener l)
  {
    if (twoDManager == null)
      twoDManager = new ListenerManager();
    twoDManager.addListener(l);
  }

  public void removeDataSourceListener (TwoDDataSourceListener l)
  {
    if (twoDManager != null) 
      twoDManager.removeListener(l);
  }

  public int getColumnCount ()
  {
    // setColumnHeaderStrings must have been called first, or this dereferences null.
    return getColumnHeaderStrings().length;
  }

  public Object getData (int col, int row) 
  { 
    Object o = null;
    Object object = items.elementAt (row);

    // Only column 0 has data; other columns read as null.
    switch (col) 
    {
      case 0: 
        o = object;
        break;
      default: 
        break;
    }

    return o; 
  }

  public void setData (int col, int row, Object data) 
  { 
    // Stores nothing; only invalidates the cell for listeners.
    invalidateCell (col, row); 
  }

  protected void invalidateCell (int col, int row)
  {
    if (twoDManager == null)
      return;

    Enumeration listeners = twoDManager.getListeners ();
    if (listeners == null)
      return;

    TwoDDataSourceEvent ev =
      new TwoDDataSourceEvent (this, 2007, col, 1, row, 1);
    while (listeners.hasMoreElements ())
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener) listeners.nextElement();
      l.invalidateCells (ev);
    }
  }

  public void addDataSourceListener (OneDDataSourceListener l)
  {
    if (oneDManager == null)
      oneDManager = new ListenerManager();
      oneDManager.addListener(l);
  }

  public void removeDataSourceListener (OneDDataSourceListener l)
  {
    if (oneDManager != null) 
      oneDManager.removeListener(l);
  }

  public int getItemCount ()
  {
    return getRowCount();
  }

  public Object getData (int i)
  {
    // Row header label: the 1-based row number
    String result = "" + (i + 1);
    return result;
  }
  /**
   * Row-header labels come from the index, so there is nothing to store.
   */
  public void setData(int i, Object o)
  {
  }
}
