package oracle.sysman.vt.euser.base;

import java.awt.Image;
import java.util.MissingResourceException;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Base class for a datamodel that has images and text.
 *
 */
public abstract class BaseImageListDataSource  extends  AdminGridAndColHeadDataSource
{
    public AdminImage m_imgBundle = null;
    private ImageLoader m_imgContainer = null; // Container from where to load the images

    private Image listImage1 = null;
    private Image listImage2  = null;
    protected AdminSortedList objectList;
    private boolean m_isImageList = false;

    public static final int LIST_IMAGE = 0;
    public static final int LIST_ITEM  = 1;

    /**
     * Image indexes passed to getImage, which subclasses define.
     */
    public static final int IMG_DB   = 0;
    public static final int IMG_ROLE = 1;
    public static final int IMG_USER = 2;
    public static final int IMG_DOM  = 3;
    public static final int IMG_DOM_USER = 4;
    public static final int IMG_DOM_DB = 5;
    
    //admin roles page-global role icon
    public static final int IMG_GLOBAL_ROLE = 6;

    private int m_columnCount;

    /**
     * Constructor
     *
     */
    public BaseImageListDataSource(ImageLoader imgLoader, int image1, int image2)
    {
        // If initDataSource throws, the error is only printed. objectList may then stay null, and
        // getRowCount treats that as 0 rows.
        super(null);

        debug("BaseImageListDataSource: enter for ["+image1+"] ["+image2+"]");

        // Initialize the data source.
        try
        {
            initDataSource(imgLoader);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Four columns: image, item, second image, second item. An image is loaded only for an
        // index of 0 or above, so -1 means no image.
        m_columnCount = 4;

        if( image1 >= 0)
            listImage1  = getImage(image1);

        if( image2 >= 0)
            listImage2 = getImage(image2);
    }

    /**
     * Constructor
     * Not image and not listitem list
     *
     */
    public BaseImageListDataSource(ImageLoader imgLoader)
    {
        this(imgLoader, -1, -1);
        // initDataSource set this flag to true; it is reset here. The result is three columns:
        // image, then a[0] and a[1] of each row array.
        m_isImageList = false;
        m_columnCount = 3;
    }

    /**
     * Constructor
     * Image and listitem
     *
     */
    public BaseImageListDataSource(ImageLoader imgLoader, int image)
    {
        this(imgLoader, image, -1);
        // Two columns. Both images are set here to this one image, without the index check.
        m_columnCount = 2;
        listImage1  = getImage(image);
        listImage2 = getImage(image);
    }

    /**
     * Set the first image on datasource.
     *
     * @param Image_Index The index of the image
     */
    public void setFirstImage(int Image_Index)
    {
        listImage1 = getImage(Image_Index);
    }

    /**
     * Set the second image of the column.
     *
     * @param Image_Index the image index
     */
    public void setSecondImage(int Image_Index)
    {
        listImage2 = getImage(Image_Index);
    }

    /**
     * Initialize DataSource
     *
     * @param container Used for loading images for the DataSource
     */
    private void initDataSource(ImageLoader container)
    throws MissingResourceException
    {
        String LC_VT_IMG_FACILITY = getImageFacility();
        String LC_RESOURCE_LOCATION = getImagePackage();
        m_isImageList = true;

        // Keep the image container
        m_imgContainer = container;
        // Provide image bundle
        m_imgBundle = new AdminImage(LC_VT_IMG_FACILITY);
        m_imgBundle.setPackage(LC_RESOURCE_LOCATION);

        objectList  = new BaseObjectList();
    }

    protected void createHeaderArray()
    {
    }

    public int getColumnCount()
    {
        return m_columnCount;
    }

    public int getRowCount()
    {
        if (objectList == null)
        {
            return 0;
        }
        else
        {
            return objectList.size();
        }
    }

    public Object getData(int col, int row)
    {
        if(m_isImageList)
        {

            // With two columns, column 1 is the whole element. With four columns, each element
            // must be an Object[] of at least two entries: column 1 is a[0] and column 3 is a[1].
            switch (col)
            {
                case LIST_IMAGE:

                    return listImage1;

                case LIST_ITEM:

                    if(m_columnCount == 2)
                        return objectList.elementAt(row);
                    else
                    {
                        Object[] a = (Object []) objectList.elementAt(row);
                        return a[0];
                    }

                case LIST_IMAGE + 2:

                    return listImage2;

                case LIST_ITEM + 2:

                    Object[] a = (Object [] )objectList.elementAt(row);
                    return a[1];

                default:

                    return null;
            }
        }
        else
        {
            if (col == 0)
            {
                return listImage1;
            }
            else
            {
                // Column n reads a[n - 1]; for example, getData(2, row) returns a[1].
                Object[] a = (Object [] )objectList.elementAt(row);

                return a[col - 1];
            }
        }
    }

    public void setData(int col, int row, Object obj)
    {
    }

    public int getItemCount()
    {
        // Always 0, whatever rows are held. Use getRowCount for the real number of items.
        return 0;
    }

    public Object getData(int row)
    {
        if(m_isImageList)
        {
            if(m_columnCount == 2)
                return getData(LIST_ITEM, row);
            else
            {
                // The elements read here must be Strings, or the cast fails.
                String name = (String) getData(LIST_ITEM, row);
                String domain = (String) getData(LIST_ITEM + 2, row);

                return new String [] { name, domain};
            }
        }
        else
        {
            String name = (String) getData(1, row);
            String description = (String) getData(2, row);

            return new String [] { name, description};
        }
    }

    public void setData(int row, Object obj)
    {
    }

    /**
     * Add a number of list items.
     *
     * @param item list of items to be added
     */
    public void addListItems(Object item[])
    {
        debug("addListItems: enter..");

        for (int i = 0; i < item.length; i++)
        {
            addListItem(item[i]);
        }
    }

    /**
     * Add a single list item.
     *
     * @param item item to be added
     */
    public void addListItem(Object item)
    {
        debug("addListItem: enter..");

        // Appending means inserting at the current row count; with 3 rows the new item goes to
        // index 3.
        int index = getRowCount();

        debug("addListItem: index =" + index); 

        insertListItemAt(index, item);
    }

    /**
     * Inserts the specified item as a component in the list at the specified index.
     *
     * @param index index to insert item
     * @param item item to be inserted
     */
    public void insertListItemAt(int index, Object item)
    {
        debug("insertListItemAt: [" + index + "] enter..");

        // The list changes before addRows, so getRowCount already includes the new row when
        // addRows runs.
        objectList.insertElementAt(item, index);

        debug("addRows at [" + index + "]");
        addRows(index, 1);
    }

    /**
     * Removes the listItem at the specified index.
     *
     * @param index index of the item to be removed
     */
    public void removeListItem(int index)
    {
        // Same order as insert: the list is updated before removeRows.
        objectList.removeElementAt(index);

        removeRows(index, 1);
    }

    public void removeAll()
    {
        // The count is read once and row 0 is removed each pass, so every row is cleared.
        int count = getRowCount();

        for (int i = 0; i < count; i++)
        {
            objectList.removeElementAt(0);

            removeRows(0, 1);
        }
    }

    public Object getListItem(int index)
    {
        return getData(index);
    }

    /**
     * Returns the image for this column.  Must be defined by subclass.
     *
     * @param index the index of the Image
     * @return Image from the ImageLoader
     */
    public abstract Image getImage( int index );

    /**
     * Returns the name of the image facility.  Must be defined by subclass.
     *
     * @return String containing the image facility.
     */
    public abstract String getImageFacility();

    /**
     * Returns the Resource Location for this subclass.
     *
     * @return String
     */
    public abstract String getImagePackage();
    
    private void debug(String str)
    {
    	AdminTRACE.out("BaseImageListDataSource: " + str);
    }
}
