package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEdObjectList;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The item list data source contains the data that displays in a data source list.  
 * It implement method 'getData'.
 *
 */
public class EsmtImageListDataSource extends AdminGridAndColHeadDataSource
{
    private AdminImage                 m_imgBundle;
    private Image                      listImage1 = null;
    private Image                      listImage2 = null;

    /**
     * data object list
     */
    protected EsmoEdObjectList          objectList;


    private boolean m_isImageList;

    private boolean m_imageContained;

    /**
     * List image constant
     */
    public static final int LIST_IMAGE = 0;
    /**
     * List item constant
     */
    public static final int LIST_ITEM = 1;

    /**
     * Image Database (CONSTANT)
     */
    public static final int IMG_DB                 =  0;
    /**
     * Image Database Role (CONSTANT)
     */
    public static final int IMG_ROLE               =  1;
    /**
     * Image Database User (CONSTANT)
     */
    public static final int IMG_USER               =  2;
    /**
     * Image Enterprise Domain (CONSTANT)
     */
    public static final int IMG_DOM                =  3;
    /**
     * Image Enterprise Domain User (CONSTANT)
     */
    public static final int IMG_DOM_USER           =  4;
    /**
     * Image Enterprise Domain Database (CONSTANT)
     */
    public static final int IMG_DOM_DB             =  5;
    /**
     * Image Global Role (CONSTANT)
     */
    public static final int IMG_GLOBAL_ROLE        =  6;
    /**
     * Image Directory Entry (CONSTANT)
     */
    public static final int IMG_DIRECTORY_ENTRY    =  7;
    /**
     * Image List Item (CONSTANT)
     */
    public static final int IMG_LIST_ITEM          =  8;

    /**
     * the number of column of data (image & contain)
     */
    private int m_columnCount;
    
    
    /**
     * Plain three-column list. It keeps the list image null, so column 0 yields null and columns 1
     * and 2 read elements 0 and 1 of each Object[] row.
     */
    public EsmtImageListDataSource(ImageLoader ldr) {
        super(null);
	initDataSource();
	// Must follow initDataSource, which sets this flag to true.
	m_isImageList = false;
	m_columnCount = 3;
    }

    /**
     * Constructor for data source file create with leading image
     * @param ldr - image loader, not used
     * @param imageAttr - image constant used for both images
     */
    public  EsmtImageListDataSource(ImageLoader ldr, int imageAttr)
    {
        super(null);

	initDataSource();
	// Two columns: the image, then the row object itself, which need not be an array.
	m_columnCount = 2;
	listImage1 = getImage(imageAttr);
	listImage2 = getImage(imageAttr);

    }

    /**
     * Constructor for data source file create with leading image
     * @param ldr - image loader, not used
     * @param imageAttr1 - image constant of the first image
     * @param imageAttr2 - image constant of the second image
     */
    public EsmtImageListDataSource(ImageLoader ldr, int imageAttr1, int imageAttr2)
    {
        super(null);

	initDataSource();
	// Four columns: image, row[0], second image, row[1]; each row must be an Object[] of length
	// two or more.
	m_columnCount = 4;
	listImage1 = getImage(imageAttr1);
	listImage2 = getImage(imageAttr2);

    }

    /**
     * Changes how rows are read: with 2, a row is used as is; any other count treats it as an
     * Object[].
     */
    public void setColumnCount(int count)
    {
	m_columnCount = count;
    }


    public void setFirstImage(int attrLong)
    {
        listImage1 = getImage(attrLong);
    }

    public void setSecondImage(int attrLong)
    {
        listImage2 = getImage(attrLong);
    }
    

    private void initDataSource()
    {
        m_isImageList = true;
	m_imageContained = true;
	m_imgBundle = new AdminImage("Esmt");
	objectList = new EsmoEdObjectList();
    }

    protected void createHeaderArray()
    {
    }

    /**
     * Unknown constants fall back to the same image as IMG_LIST_ITEM.
     */
    private Image getImage(int attrLong)
    {
        switch(attrLong){
	case IMG_DB:                   return(m_imgBundle.getImage("1014"));
	case IMG_ROLE:                 return(m_imgBundle.getImage("1002"));
	case IMG_USER:                 return(m_imgBundle.getImage("1000"));
	case IMG_DOM:                  return(m_imgBundle.getImage("1001"));
	case IMG_DOM_USER:             return(m_imgBundle.getImage("1013"));
	case IMG_DOM_DB:               return(m_imgBundle.getImage("1011"));
	case IMG_GLOBAL_ROLE:          return(m_imgBundle.getImage("1012"));
	case IMG_DIRECTORY_ENTRY:      return(m_imgBundle.getImage("1023"));
	case IMG_LIST_ITEM:            return(m_imgBundle.getImage("1027"));
	default:                       return(m_imgBundle.getImage("1027"));
        }
    }

    /**
     * @return the number of column including image.
     */
    public int getColumnCount()
    {
        // With no image column the count drops by one, e.g. 4 becomes 3. This class only sets the
        // flag to true; an override of imageContained() selects the image-free layout.
        int columnCount = 0;
	if(imageContained())
	    columnCount = m_columnCount;
	else
	    columnCount = m_columnCount-1;
	return (columnCount);
    }

    /**
     * @return true if this data source contain image; otherwise false
     */
    protected boolean imageContained()
    {
        return (m_imageContained);
    }

    /**
     * @return the number of row (and object list)
     */
    public int getRowCount()
    {
        if (objectList == null)
            return (0);
        else
            return (objectList.size());
    }

    /**
     * @param columnIndex - column index
     * @param rowIndex - row index
     * @return Object
     */
    public Object getData(int columnIndex, int rowIndex)
    {
        Object obj = null;
	
	if(imageContained())
	    obj = getDataImageInclusive(columnIndex, rowIndex);
	else
	    obj = getDataImageNonInclusive(columnIndex, rowIndex);

        return (obj);
    }

    /**
     * @param columnIndex - column index
     * @param rowIndex - row index
     * @return Object
     */
    private Object getDataImageInclusive(int columnIndex, int rowIndex)
    {
        Object obj = null;


	// Column mapping for four columns: 0 image1, 1 row[0], 2 image2, 3 row[1]; any other index
	// gives null.
	if(m_isImageList){
	    switch(columnIndex) {
		case 0:
                    obj = listImage1;
                    break;
                case 1:
                    if(m_columnCount == 2)
                        obj = objectList.elementAt(rowIndex);
		    else
                        obj = ((Object[]) objectList.elementAt(rowIndex))[0];
                    break;
                case 2:
                    obj = listImage2;
		    break;
                case 3:
                    obj = ((Object[]) objectList.elementAt(rowIndex))[1];
		    break;
		default:
		    obj = null;
	    }
	}
	else {
	    // Column 0 is the image; column n reads element n-1 of the row array.
	    if(columnIndex == 0)
		obj = listImage1;
	    else
		obj = ((Object[]) objectList.elementAt(rowIndex))[columnIndex-1];
	}

        return (obj);
    }

    /**
     * @param columnIndex - column index
     * @param rowIndex - row index
     * @return Object
     */
    private Object getDataImageNonInclusive(int columnIndex, int rowIndex)
    {
        Object obj = null;


	// With the image column removed, indexes shift down one: 0 is row[0] (or the whole row when
	// the count is 2), 1 is row[1].
	if(m_isImageList){
	    switch(columnIndex) {
                case 0:
                    if(m_columnCount == 2)
                        obj = objectList.elementAt(rowIndex);
		    else
                        obj = ((Object[]) objectList.elementAt(rowIndex))[0];
                    break;
                case 1:
                    obj = ((Object[]) objectList.elementAt(rowIndex))[1];
                    break;
		default:
		    obj = null;
	    }
	}
	else {
	    obj = ((Object[]) objectList.elementAt(rowIndex))[columnIndex];
	}

        return (obj);
    }


    /**
     * @param columnIndex - column index
     * @param rowIndex - row index
     * @param obj - the Object to be modified
     */
    public void setData(int columnIndex, int rowIndex, Object obj)
    {
	// The value is not stored, only traced; obj must be non-null because toString() is called on
	// it.
	debug("setData [" + columnIndex + "] [" + rowIndex +"] [" + obj.toString() + "]");
    }

    /**
     * @return always 0
     */
    public int getItemCount()
    {
	//// this item should not be used.
        return (0);
    }


    /**
     * @param rowIndex - row index
     * @return Object
     */
    public Object getData(int rowIndex)
    {
        Object obj = null;


	// Returns the row object for two columns, otherwise a String[] of label and description; the
	// elements read must be Strings or the cast fails.
	if(m_isImageList){
	    if(m_columnCount == 2)
		obj = getData(LIST_ITEM, rowIndex);

	    else if(m_columnCount == 3) {
		    String label = (String) getData(LIST_ITEM, rowIndex);
		    String description = (String) getData(LIST_ITEM+1, rowIndex);
		    obj = new String[]{label, description};
	    }
	    else if(m_columnCount == 4) {
		    String label = (String) getData(LIST_ITEM, rowIndex);
		    // In the four-column layout column 2 is the second image, so the description is taken
		    // from column 3.
		    String description = (String) getData(LIST_ITEM+2, rowIndex);
		    obj = new String[]{label, description};
	    }
		
	}
	else {
		    int first = imageContained() ? LIST_ITEM : LIST_ITEM-1;
		    String label = (String) getData(first, rowIndex);
		    String description = (String) getData(first+1, rowIndex);
		    obj = new String[]{label, description};
	}

	return (obj);
    }

    /**
     * @param rowIndex - row index
     * @param obj - the Object to be modified
     */
    public void setData(int rowIndex, Object obj)
    {
	//// this item should not be used.
    }


    /**
     * @param objs - Object[] 
     */
    public void addListItems(Object[] objs)
    {
	// objs must be non-null; items are appended in array order.
	for(int i=0;i < objs.length; i++)
		addListItem(objs[i]);
    }

    /**
     * @param obj - Object
     */
    public void addListItem(Object obj)
    {
	// Appends after the last row.
	insertListItemAt(getRowCount(), obj);
    }

    /**
     * @param index - index
     * @param obj - Object
     */
    public void insertListItemAt(int index, Object obj)
    {
	debug("insertListItemAt: [" + index +"] enter..");
	// The backing list is changed before the grid is told about the row; replace and remove keep
	// the same order.
	objectList.insertElementAt(obj, index); 
	addRows(index, 1);
    }

    /**
     * @param index - index
     * @param obj - Object
     */
    public void replaceListItemAt(int index, Object obj)
    {
	debug("replaceListItemAt: [" + index +"] enter..");
	objectList.setElementAt(obj, index); 
	updateRows(index, 1);
    }

    /**
     * @param index - index
     */
    public void removeListItem(int index)
    {
	objectList.removeElementAt(index);
	removeRows(index, 1);
    }

    /**
     */
    public void removeAll()
    {
	// The count is captured once because each pass shrinks the list; rows are always removed from
	// the front.
	int rowCount = getRowCount();
	for(int i=0;i < rowCount; i++){
	    objectList.removeElementAt(0);
	    removeRows(0, 1);
	}
    }

    /**
     * Get the list item at the specified index
     * index - index
     */
    public Object getListItem(int index)
    {
	return (getData(index));
    }


    public EsmoEdObjectList getObjectList()
    {
	return objectList;
    }

    private void debug(String msg)
    {
	AdminTRACE.out("EsmtImageListDataSource: " + msg);
    }

}
