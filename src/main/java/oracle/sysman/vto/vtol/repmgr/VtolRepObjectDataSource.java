/*
 * Turns replication objects into rows of a sortable two-dimensional table. Each added object is
 * appended to an internal list and gets a new last row with an icon, name, schema, type string,
 * status values, yes/no flags and a new-object marker. Sorting reorders the rows but not the list,
 * so the row-based lookups (removeRowAt, getObjectAtRow) find the list entry by matching the row's
 * name, schema and type. The constructor loads all icons before any row can be added, because
 * addObject reads the icon array.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

public class VtolRepObjectDataSource extends SortableTwoDDataSource  {
  /**
   * Column indexes run from 0 (IMAGE) to 8 (NEW_ADDED_ROW), nine in all, which is the count passed
   * to the superclass.
   */
  public static final int   IMAGE = 0;
  
  /**
   * These are slots in imageList, not column indexes; TABLE and IMAGE share the value 0 but index
   * different arrays.
   */
  private static final int TABLE = 0;
  private static final int VIEW = 1;
  private static final int FUNCTION = 2;
  private static final int TRIGGER = 3;
  private static final int PACKAGE = 4;
  private static final int PKG_BDY = 5;
  private static final int PROCEDURE = 6;
  private static final int SYNONYM = 7;
  private static final int INDEX = 8;
  private static final int SNAPSHOT = 9;
  private static final int SEQUENCE = 10;
  private static final int DEFAULT = 11;
 
  /**
   * Length of imageList, one more than the highest slot, DEFAULT (11).
   */
  private static final int ARRAY_SIZE = 12;
 
  public  static final  int NAME                = 1;
  public  static final  int SCHEMA              = 2;
  private static final  int TYPE                = 3;
  private static final  int STATUS              = 4;
  private static final  int GENERATION_STATUS   = 5;
  public  static final  int USE_EXISTING_OBJECT = 6;
  public  static final  int COPY_ROWS            = 7;
  public  static final  int NEW_ADDED_ROW        = 8;
 
  /**
   * Must equal the number of column constants above; it sizes both the table and the header array.
   */
  public  static final  int numberOfColumns = 9;
  
  /**
   * Objects in the order they were added; after a sort this no longer follows the row order.
   */
  protected VxxlRepObjectList items = null;
  
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  private ImageBundle     m_imgBundle;
  private ImageLoader     m_imgContainer = null;
  private Image[]         imageList = new Image[ARRAY_SIZE];

  /**
   * The table starts with zero rows. The icons must be loaded before the list is created and any
   * object is added.
   */
  public VtolRepObjectDataSource (ImageLoader imgContainer) {
    super(numberOfColumns, 0);
    m_imgContainer = imgContainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    initImages();
    items = new VxxlRepObjectList();    
  }
  
  /**
   * Fills each of the twelve slots, so getImage never returns an unset entry for a known type.
   */
  private void initImages() {
    imageList [TABLE]     =  m_imgBundle.getImage("2101");
    imageList [VIEW]      =  m_imgBundle.getImage("2102");
    imageList [FUNCTION]  =  m_imgBundle.getImage("2108");
    imageList [TRIGGER]   =  m_imgBundle.getImage("2113");
    imageList [PACKAGE]   =  m_imgBundle.getImage("2109");
    imageList [PKG_BDY]   =  m_imgBundle.getImage("2110");
    imageList [PROCEDURE] =  m_imgBundle.getImage("2111");
    imageList [SYNONYM]   =  m_imgBundle.getImage("2103");
    imageList [INDEX]     =  m_imgBundle.getImage("2112");
    imageList [SNAPSHOT]  =  m_imgBundle.getImage("2122");
    imageList [SEQUENCE]  =  m_imgBundle.getImage("2104");
    imageList [DEFAULT]   =  m_imgBundle.getImage("2000");
  }
  
  /**
   * Compares the type by identity; any type not listed, including null, gets the DEFAULT icon.
   */
  private Image getImage(RepObjType type) {
  if ( type == RepObjType.TABLE ) return imageList[TABLE];
  else if ( type == RepObjType.INDEX ) return imageList[INDEX];
  else if ( type == RepObjType.SNAPSHOT ) return imageList[SNAPSHOT];
  else if ( type == RepObjType.SYNONYM ) return imageList[SYNONYM];
  else if ( type == RepObjType.TRIGGER ) return imageList[TRIGGER];
  else if ( type == RepObjType.VIEW ) return imageList[VIEW];
  else if ( type == RepObjType.PROCEDURE ) return imageList[PROCEDURE];
  else if ( type == RepObjType.FUNCTION ) return imageList[FUNCTION];
  else if ( type == RepObjType.PACKAGE ) return imageList[PACKAGE];
  else if ( type == RepObjType.PACKAGE_BODY ) return imageList[PKG_BDY];
  else if ( type == RepObjType.SEQUENCE ) return imageList[SEQUENCE];
  else return imageList[DEFAULT];
  }
  
  /**
   * Appends the object to the list and a row at the end of the table. For example, with 3 rows,
   * row is 3, addRows(3, 1) creates the new last row and each setData fills one of its cells.
   */
  public void addObject (VbolRepObject obj) {
    items.addElement(obj);

    int row = getRowCount();
    addRows(row, 1);
    setData(IMAGE, row, getImage(obj.type));
    setData(NAME, row, obj.name);
    setData(SCHEMA, row, obj.schema);
    setData(TYPE, row, VxxlRepObjectList.getDBStringType(obj.type));
    setData(STATUS, row, obj.status);
    setData(GENERATION_STATUS, row, obj.generateStatus);
    
    String sYes = msgBundle.getMessage("9450", false);
    String sNo =  msgBundle.getMessage("9451", false);
    // Only new objects show yes or no for the two flags; existing objects get the same message in
    // both columns.
    if (obj.bNewObject) {
       setData(USE_EXISTING_OBJECT , row, obj.useExisting ? sYes : sNo);
       setData(COPY_ROWS , row, obj.copyRows ? sYes : sNo);
    } else {
      setData(USE_EXISTING_OBJECT , row, msgBundle.getMessage("9385", false));
       setData(COPY_ROWS ,   row, msgBundle.getMessage("9385", false));
    }
    
    setData(NEW_ADDED_ROW, row, new Boolean(obj.bNewObject));
  }

  /**
   * Clears the rows and the list together so that findItem never searches stale entries.
   */
  public void removeAllRows () {
    removeRows(0, getRowCount());
    items.removeAllElements();
  }
  
  // The VxxlRepObjectList class internally maintianed in this
  // data source may not directly correspond to the row; In case
  // of sorting, only the row index changes but not the VxxlRepObjectList
  // order; The list must be explicitly searched to retrieve the corresponding
  // object 'items' 
  public void removeRowAt(int row) {
    // The list index can differ from the row index after sorting, so it is looked up instead of
    // using row.
    int index = findItem(row);
    if (index != -1) {
      items.removeObject(index);
      removeRows(row, 1);
    }
  }
 
  /**
   * Reads name, schema and type string back from the row and converts the type string to a
   * RepObjType. It returns the first list entry matching all three, so duplicates resolve to the
   * lowest index, or -1 when nothing matches.
   */
  private int findItem (int row) {
    int nrItems= items.size();
    String name = (String) getData(NAME,row);
    String schema = (String) getData(SCHEMA,row);
    String typeString = (String) getData(TYPE, row);
    RepObjType type = VxxlRepObjectList.getRepObjType(typeString);
    for (int i=0; i<nrItems; i++) {
      VbolRepObject obj = (VbolRepObject) items.elementAt(i);
      if ( schema.equals(obj.schema) &&  name.equals(obj.name) && 
           ( type == obj.type) ) return i;
    }
    
    return -1;
  }
  
  /**
   * Returns null when the row has no matching list entry.
   */
  public VbolRepObject getObjectAtRow(int row) {
    int index = findItem(row);
    if (index != -1) return items.objectAtIndex(index);
    else return null;
  }

  /**
   * Builds a new array on each call, indexed by the column constants; the NEW_ADDED_ROW header is
   * a fixed literal, not a bundle message.
   */
  public String[] getColumnHeaderStrings() {
    String header[] = new String[numberOfColumns];
    header[IMAGE] = "";
    header[NAME] = msgBundle.getMessage("3501", false);
    header[SCHEMA] = msgBundle.getMessage("9004", false);
    header[TYPE] = msgBundle.getMessage("9027", false);
    header[STATUS] = msgBundle.getMessage("9018", false);
    header[GENERATION_STATUS] = msgBundle.getMessage("3551", false);
    header[USE_EXISTING_OBJECT] = msgBundle.getMessage("9383", false);
    header[COPY_ROWS] = msgBundle.getMessage("9384", false);
    header[NEW_ADDED_ROW] = "New Added Row";
    return header;
  }
}
