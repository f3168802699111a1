/*
 * Presents a list of replication objects to the EWT grid, both as a two-dimensional table source
 * and as a one-dimensional row-header source. Column 0 holds an icon chosen from the object's
 * type, and the other columns show the name, an optional schema and the translated type, depending
 * on the column count fixed at construction. Every change to the backing list goes through
 * addRows, removeRows or invalidateCell, which each build one event and deliver it first to every
 * registered two-D listener and then to every one-D listener. Listener managers are created on
 * first registration, so until then notifications are skipped.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

public class VtolObjDataSource implements OneDDataSource,TwoDDataSource
{
  /** 
  * Column Header IDs 
  */
  public static final int IMAGE 	= 0;

  /**
  * Member Variables
  */
  // Indices into the image list
  private static final int  TABLE       = 0;    
  private static final int  VIEW        = 1;
  private static final int  FUNCTION    = 2;
  private static final int  TRIGGER     = 3;
  private static final int  PACKAGE     = 4;
  private static final int  PKG_BDY     = 5;
  private static final int  PROCEDURE   = 6;
  private static final int  SYNONYM     = 7;
  private static final int  INDEX       = 8;
  private static final int  SNAPSHOT    = 9;
  private static final int  SEQUENCE    = 10;
  private static final int  DEFAULT     = 11;
  /**
   * Sizes imageList so it holds one slot for each of the indices 0 to 11 above.
   */
  private static final int  ARRAY_SIZE  = 12;
  /**
   * Includes the icon column; getColumnHeaderStrings and getData give distinct layouts only for 3
   * and 4.
   */
  protected int numberOfColumns;
  protected ListenerManager twoDManager;
  protected ListenerManager oneDManager;

  /**
   * Backing list, where row i of the table is element i.
   */
  protected VxxlRepObjectList items = null;
  private static MessageBundle msgBundle = new MessageBundle("Vtol");
  
  // member for the ImageBundle
  private ImageBundle  m_imgBundle;
  
  //member for the ImageLoader
  private ImageLoader       m_imgContainer    = null;


  // Image list for the Icons
  private Image imageList[]           = new Image[ARRAY_SIZE];

    /**
     * Constructs a new VtolObjDataSource
     * @param noOfColumns the number of columns
     * @param imgContainer the image loader
     */
  public VtolObjDataSource (int noOfColumns, ImageLoader imgContainer)
  {
    m_imgContainer    = imgContainer;  
    // The bundle must exist before initImages runs, because every icon is loaded through it.
    m_imgBundle       = new ImageBundle(m_imgContainer,"Vta");  
    
    initImages();

    items = new VxxlRepObjectList();
    // For example, noOfColumns 3 gives 4 columns: icon, name, schema, type.
    numberOfColumns = noOfColumns + 1; // first column for Image
    // The list is still empty, so this asks for zero rows and returns without notifying.
    addRows (getRowCount ());
  }

    /**
     * Adds the new contents to the object list.
     * @param rList the new contents
     */
  public void addObjects (VxxlRepObjectList rList)
  {
    // Clear the current contents
    removeRows (items.size ());
    // The removal event goes out while the old elements are still in items, and only then is the
    // list cleared.
    items.removeAllElements();
    
    // Add the elements to the list
    Enumeration e = rList.elements();
    while (e.hasMoreElements ())
    {
      Object elt = e.nextElement();

      items.addElement (elt);
    }  
    // One add event covers all copied rows; for example, 5 elements are reported as first 0, count
    // 5.
    addRows (0, rList.size ());
  }

    /**
     * Adds an object to the list.
     * @param object the new object
     */
  public void addObject (VbolRepObject object)
  {
    items.addElement(object);
    // Appends at the end; with 3 items already present, the new row is reported as first 3, count
    // 1.
    addRows(items.size() - 1, 1);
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
   * Initializes the image list
   */
  private void initImages()
  {
    imageList[TABLE]          = m_imgBundle.getImage("2101");
    imageList[VIEW]           = m_imgBundle.getImage("2102");
    imageList[FUNCTION]       = m_imgBundle.getImage("2108");
    imageList[TRIGGER]        = m_imgBundle.getImage("2113");
    imageList[PACKAGE]        = m_imgBundle.getImage("2109");
    imageList[PKG_BDY]        = m_imgBundle.getImage("2110");
    imageList[PROCEDURE]      = m_imgBundle.getImage("2111");
    imageList[SYNONYM]        = m_imgBundle.getImage("2103");
    imageList[INDEX]          = m_imgBundle.getImage("2112");
    imageList[SNAPSHOT]       = m_imgBundle.getImage("2122");
    imageList[SEQUENCE]       = m_imgBundle.getImage("2104");
    // Fallback icon for any type that getImage does not match.
    imageList[DEFAULT]        = m_imgBundle.getImage("2000");
  }

  
  /**
   * maps the object type to its image
   * @param objType the object type
   * @return image  image
   */
  private Image getImage (RepObjType objType)
  {
    // Compares by identity against the RepObjType constants, and any type not listed falls through
    // to the default icon.
    if (objType == RepObjType.TABLE)          return imageList[TABLE]; 
    if (objType == RepObjType.INDEX)          return imageList[INDEX];
    if (objType == RepObjType.SNAPSHOT)       return imageList[SNAPSHOT]; 
    if (objType == RepObjType.SYNONYM)        return imageList[SYNONYM];
    if (objType == RepObjType.TRIGGER)        return imageList[TRIGGER];   
    if (objType == RepObjType.VIEW)           return imageList[VIEW]; 
    if (objType == RepObjType.PROCEDURE)      return imageList[PROCEDURE];   
    if (objType == RepObjType.FUNCTION)       return imageList[FUNCTION]; 
    if (objType == RepObjType.PACKAGE)        return imageList[PACKAGE];  
    if (objType == RepObjType.PACKAGE_BODY)   return imageList[PKG_BDY]; 
    if (objType == RepObjType.SEQUENCE)      return imageList[SEQUENCE]; 
    return imageList[DEFAULT];    
  }

  private void addRows (int first, int numRows)
  {
    // A zero count returns before building events, so empty loads notify no one.
    if (numRows == 0)
    {
      return;
    }
    
    if (twoDManager != null)
    {
      Enumeration listeners = twoDManager.getListeners ();
      if (listeners != null)
      {
      // Two-D listeners receive their event before one-D listeners, and both events carry the same
      // first row and count.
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
    // Listeners are told of the removal before the list is emptied.
    removeRows (items.size());
    items.removeAllElements();
  }

	/**
	 * Remove the row at the given index
		 * @param nRow    the row to remove
	 */
  public void removeRowAt (int nRow)
  {
    // The element is gone before listeners hear of it, so rows after nRow have already shifted up
    // by one.
    items.removeObject(nRow);
    removeRows (nRow, 1);
  }

  private void removeRows (int numRows)
  {
    removeRows (0, numRows);
  }
    /**
     * Removes specified number of rows from this data source starting from the specified row
     * @param first, the rows starting point
     * @param numRows, the number of rows to remove
     */
  private void removeRows (int first, int numRows) 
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
   * Gets the vbo object at a given row
   * @param row the row to get
   * @return the object at the specified row
   */
  public VbolRepObject getObjectAtRow (int row)
  {
    return items.objectAtIndex(row);
  }

    /**
     * Gets the column header strings
     */
    public String[] getColumnHeaderStrings()
    {
        String headers[] = new String[numberOfColumns];
      
        // Only the 3- and 4-column layouts fill in headers; the first header is empty because it
        // sits over the icon column.
        if ( numberOfColumns == 3) 
        {
          headers[0]="";
          headers[1] = msgBundle.getMessage("3501", false);
          headers[2] = msgBundle.getMessage("9027", false);
        }
        else if ( numberOfColumns ==4) 
        {
          headers[0]="";
          headers[1] = msgBundle.getMessage("3501", false);
          headers[2] = msgBundle.getMessage("9004", false);
          headers[3] = msgBundle.getMessage("9027", false);
        }
        
        return headers;
    }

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
    // Equals numberOfColumns, since the header array is always allocated with that length.
    return getColumnHeaderStrings().length;
  }

  public Object getData(int col, int row)
  {
    Object o = null;
    VbolRepObject object = (VbolRepObject)items.elementAt (row);

    switch (col)
    {
      case IMAGE:
        o = getImage(object.type);
        break;
      case 1:
        o = object.name;
        break;
      case 2:
        // In the 4-column layout column 2 is the schema; otherwise it is the translated type, and
        // column 3 is used only by the 4-column layout.
        if ( numberOfColumns == 4) 
          o = object.schema;
        else
          o = VxxlRepObjectList.getTranslatedStringType(object.type); 
        break;

      case 3:
        o = VxxlRepObjectList.getTranslatedStringType(object.type);
        break;

      default:
        break;
    }

    return o;
  }

  public void setData (int col, int row, Object data)
  {
    VbolRepObject object = (VbolRepObject)items.elementAt (row);
        
    switch (col)
    {
    // The icon is derived from the object's type, so writes to it change nothing, though the cell
    // is still invalidated below.
    case IMAGE:
      break;

    case 1:
      object.name = (String) data;
      break;

    case 2:
      // The data must be a String or a RepObjType to match the layout, or the cast throws
      // ClassCastException.
      if ( numberOfColumns == 4) 
        object.schema = (String)data; 
      else
        object.type = (RepObjType)data;
      break;

    case 3:
      object.type = (RepObjType)data;
      break;

    default:
      break;
    }
    // Every write, including ignored ones, makes the two-D listeners repaint that single cell.
    invalidateCell (col, row);
  }

    private void invalidateCell (int col, int row)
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
    // Matches the row count, so the row header has exactly one label per table row.
    return getRowCount();
  }

  public Object getData (int i)
  {
     // Row header label: the 1-based row number
     String result = "" + (i + 1);
     // For example, row index 0 is labelled "1" and row index 4 is labelled "5".
     return result;
  }
  /**
   * Row-header labels are computed from the index, so writes to them are ignored.
   */
  public void setData(int i, Object o)
  {

  }
}
