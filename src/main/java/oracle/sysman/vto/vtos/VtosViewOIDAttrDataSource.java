package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

/**
 * Data Source for the table of attributes used to determine if a repository
 * object is the same object.  All of the attributes are displayed on the 
 * Object ID Attributes page of the Create and Edit View Wizard's. The status 
 * column indicates the index in a series of all attributes used to determine
 * if two repository objects are the same.
 */
class VtosViewOIDAttrDataSource extends VtxGridAndColHeadDataSource implements VtxIndexOrderDS
{
    /**
     * Shared message bundle; the header texts in createHeaderArray come from it.
     */
    private static MessageBundle m_msgBundle = new MessageBundle ("Vtos"); // GUI String Bundle Object

    private VtosViewOptionsPage m_page = null;
    private VbosView m_obj = null;
    /**
    * Holds the list of all the attributes. Attribute name and attribute  index are used from this Vector. 
    */
    private Vector m_OIDAttrList = new Vector();

    /**
     * Header texts, one per column, indexed by ATTR_NAME and ORDER.
     */
    private String[] m_names;

    /** Index of Attribute Name  */
    public static final int ATTR_NAME = 0;
    /** Index of Attribute status, i.e. index of attribute in the sequence of attributes.  */
    public static final int ORDER = 1;

    private int m_numColumns = 2;

 /**
  * Constructor.
  *
  * @param source source of data
  */

    public VtosViewOIDAttrDataSource(VtosViewOptionsPage page, NullOneDDataSource source)
    {
        super(source);
        m_page = page;
        // This runs after super(source) returns, so field initializers such as m_numColumns have
        // already run and the array gets two slots.
        createHeaderArray();

    }

    /**
    * Helper method that populates the available attributes and sets the Oject ID attributes indexes for the column
    * @param obj Current view VBO
    */
    void populate(VbosView obj, VdbStringResultSet columns)
    {
        // Every row starts at order -1, meaning it is outside the Object ID sequence and shows a
        // blank index.
        m_obj = obj;

        // remove current display and fresh populate list items
        removeRows(0, getRowCount());
        // The list is cleared only after removeRows, because getRowCount reads its size; in the
        // other order no rows would be removed.
        m_OIDAttrList.removeAllElements();


        // A null result set leaves the table empty.
        if (columns != null)
        {
            int n = columns.getNumRows();
            for (int i = 0; i < n; i++)
            {
                VbosOIDAttr attr = new VbosOIDAttr();
                attr.attrName = columns.getItem(i, 1); // gives column name
                attr.order = -1;
                m_OIDAttrList.addElement(attr);
            }
            addRows(0, n);

            // Find the attributes that belongs to the Object ID attributes sequence and update the corresponding index for these attributes.
            VbosOIDAttr attrList[];
            try
            {
                // Sequence positions are 1-based: the attribute at position j of the backend list
                // gets order j+1. Rows are matched by case-sensitive name, names with no row are
                // skipped, and on failure every row keeps a blank index.
                attrList = m_obj.getObjectIDAttrList();

                for (int j = 0; j < attrList.length; j++)
                {
                    for (int k = 0; k < m_OIDAttrList.size(); k++)
                    {
                        VbosOIDAttr attr = (VbosOIDAttr)m_OIDAttrList.elementAt(k);
                        if (attr.attrName.equals(attrList[j].attrName))
                        {
                            attr.order = (short)(j + 1);
                            break;
                        }
                    }
                }

            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
        }
    }

    protected void createHeaderArray()
    {
        m_names = new String[m_numColumns];
        m_names[ATTR_NAME] = m_msgBundle.getMessage("3049", false); // Attribute
        m_names[ORDER] = m_msgBundle.getMessage("3509", false); //Index
    }

    /**
     * Returns the number of columns in the grid.
     *
     * @return the number of columns in the grid
     */
    public int getColumnCount()
    {
        return m_numColumns;
    }

    /**
     * Returns the number of rows in the grid.
     *
     * @return the number of rows in the grid
     */
    public int getRowCount()
    {
        return m_OIDAttrList.size();
    }

    /**
     * Gets the data at a specified grid location. This can be data of any kind
     * that can be rendered by the cell component.
     *
     * @param col the requested column
     * @param row the requested row
     * @return the data at the specified grid location
     */
    public Object getData(int col, int row)
    {
        String s = null;

        VbosOIDAttr attr = (VbosOIDAttr)m_OIDAttrList.elementAt(row);

        if (col == ATTR_NAME)
            s = attr.attrName;
        else if (col == ORDER)
        {
            // -1 marks "not in sequence" and shows as an empty cell.
            if (attr.order == -1)
                s = "";
            else
                s = (new Integer(attr.order)).toString();
        }
        return s;

    }

    /**
    * Set the data at a specified grid location.
    *
    * @param col the requested column
    * @param row the requested row
    */
    public void setData(int col, int row, Object data)
    {

        VbosOIDAttr attr = (VbosOIDAttr)m_OIDAttrList.elementAt(row);

        // Only the ORDER column is writable. Data must be a String, either empty (clears the
        // index) or a decimal number in short range; anything else throws.
        if (col == ORDER)
        {
            if (((String)data).equals(""))
                attr.order = -1;
            else
                attr.order = (new Integer((String)data)).shortValue();
        }

        invalidateCell(col, row);
    }

    /**
    * @param col the requested column
    * @param row the requested row
    */

    public void nextIndexColumn(int col, int row)
    {

    }

    /**
    *The indexing column cycles through the following stages:
    *(1) Deleted from the sequence. The items "after" the original place, are repositioned in order.
    (2) The item is added at the last position in the sequence. All the other indexes remain unchanged.
    *
    */
    public void nextIndexColumn(int row)
    {

        String index = (String)getData(ORDER, row);
        VbosOIDAttr attr = (VbosOIDAttr)m_OIDAttrList.elementAt(row);
        // A blank index means the attribute is not in the sequence, so it is appended: with two
        // attributes already in the backend list it gets index 3.
        if (index.equals(""))
        {

            try
            {
                VbosOIDAttr[] attrList = m_obj.getObjectIDAttrList();
                Integer i = new Integer(attrList.length + 1);
                setData(ORDER, row, i.toString());

                attr.order = i.shortValue();
                m_obj.addObjectIDAttr(attr.attrName);

            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }

        }
        else //condition 1
        {
            Integer i = new Integer(index);

            try
            {
                // The row's own cell is blanked before renumbering, so the loop below skips it.
                setData(ORDER, row, "");
                // Remove the attribute from the Object ID attribute sequence.
                m_obj.removeObjectIDAttr(attr.attrName);
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }

            // Update all the item indexes.
            for (int j = 0; j < getRowCount(); j++)
            {
                // This closes the gap: removing index 2 from 1,2,3 turns 3 into 2, while 1 stays.
                String prevIndex = (String)getData(ORDER, j);
                if (!prevIndex.equals(""))
                {
                    Integer tempInt = new Integer(prevIndex);
                    if (tempInt.intValue() >= i.intValue())
                        setData(ORDER, j, (new Integer(tempInt.intValue() - 1)).toString());
                }
            }

        }
        // The page is notified in both branches, even when the backend call failed.
        m_page.OIDAttrOrderChanged();
    }

    /**
     * Returns the number of data items for the list.
     *
     * @return the number of data items for the list
     */
    public int getItemCount()
    {
        // There is one header item per column.
        return getColumnCount();
    }

    /**
     * Returns the data item at the specified index.
     *
     * @param index the requested item index
     * @return the data item at the specified index
     */
    public Object getData(int index)
    {
        String data;
        try
        {
            // An out-of-range index yields an empty header instead of an exception.
            data = m_names[index];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            data = new String("");
        }

        return data;

    }

    /**
     * Sets the data item at the specified index.
     *
     * @param index the requested item index
     * @param data the data item to set at the specified index
     */
    public void setData(int index, Object data)
    {
    }


}
