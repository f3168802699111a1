package oracle.sysman.vtd;

import java.util.Date;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * A row of data values returned from the server.
 * 
 * To get the resource value, call VtdDataItem.getResource() for each
 * instance in getResources().
 * 
 * To get the data-type for a resource, just get the data-item for that
 * resource, and query VtdDataItem.getType().
 */
public class VtdDataRow
{
    //
    // Query Identification
    //
    int m_requestid;

    String m_instance;

    String m_parentInstance;

    /**
     * The timestamp is in seconds: the Date setter divides by 1000 and getTimestampDate multiplies
     * by 1000. The numeric setters store the value unchanged, so callers pass seconds despite the
     * parameter name. For example, 1500000000123 ms is stored as 1500000000.
     */
    long m_timestamp;

    //
    // the actual resource-data pairs.
    //
    Vector m_resources;

    //
    // public set-methods
    //
    public VtdDataRow()
    {
        m_resources = new Vector();
    }

    /**
     * The instance label is taken from inst, and the timestamp is the current time in seconds.
     */
    public VtdDataRow(VtdInstance inst)
    {
        this();

        setInstance(inst.getLabel());
        setTimestamp(new Date());
    }

    public void setParentInstance(String parentInstance)
    {
        m_parentInstance = parentInstance;
    }

    public String getParentInstance()
    {
        return m_parentInstance;
    }

    public void setInstance(String inst)
    {
        m_instance = inst;
    }

    public String getInstance()
    {
        return m_instance;
    }

    public void setInstanceIcon(String iconFile)
    {
        m_instanceIcon = iconFile;
    }

    public String getInstanceIcon()
    {
        return m_instanceIcon;
    }

    public void setRequestId(int id)
    {
        m_requestid = id;
    }

    public int getRequestId()
    {
        return m_requestid;
    }

    public void setTimestamp(long milliseconds)
    {
        m_timestamp = milliseconds;
    }

    public void setTimestamp(Double milliseconds)
    {
        // The fraction is truncated, and a null argument throws NullPointerException.
        m_timestamp = milliseconds.longValue();
    }

    public long getTimestamp()
    {
        return m_timestamp;
    }

    public void setTimestamp(double milliseconds)
    {
        m_timestamp = (long) milliseconds;
    }

    public void setTimestamp(Date date)
    {
        setTimestamp(date.getTime() / 1000);
    }

    public Date getTimestampDate()
    {
        return new Date(m_timestamp * 1000);
    }

    // use this to temporarily "hide" datarows from processing.
    public boolean isVisible()
    {
        return m_visible;
    }

    public void setVisible(boolean visible)
    {
        m_visible = visible;
    }

    /*** Handle simple get/set functions for dataItems. ***/

    /**
     * Gets the data value stored in this row in a given column position.
     * 
     * @param index
     *            index of cell within current data row, 0-based. If the row
     *            doesn't have a value at that index, a null is returned.
     * 
     * @return The data value or null if there is no value for this row/column.
     */
    public VtdDataItem getDataItem(int index)
    {
        // Only an index past the end returns null; a negative index makes Vector throw.
        if (index >= getResources().size())
            return null;

        return (VtdDataItem) getResources().elementAt(index);
    }

    /**
     * This returns null as soon as it meets an item with no resource, even if a later item
     * matches. The first match wins.
     */
    public VtdDataItem getDataItemById(int index)
    {
        // return value with this resource.
        VtdDataItem dataitem = null;

        for (int i = 0; i < getResources().size(); i++)
        {
            VtdDataItem tmp = (VtdDataItem) getResources().elementAt(i);

            if (tmp == null || tmp.getResource() == null)
                return null;

            if (tmp.getResource().getId() == index)
            {
                dataitem = tmp;
                break;
            }
        }

        return dataitem;
    }

    public Vector getResources()
    {
        return m_resources;
    }

    /**
     * If the object type is unsupported, VtdException is thrown and nothing is added.
     */
    public void setResource(Object obj) throws VtdException
    {
        m_resources.addElement(new VtdDataItem(obj));
    }

    public void setResource(VtdDataItem item)
    {
        m_resources.addElement(item);
    }

    protected void associateResources(Vector resources)
    {
        Vector myResults = getResources();

        // Items and resources are paired by position. A null list or a size mismatch leaves every
        // item without a resource.
        if (resources == null || resources.size() != myResults.size())
            return;

        for (int i = 0; i < resources.size(); i++)
        {
            VtdDataItem dataItem = (VtdDataItem) myResults.elementAt(i);
            VtdResource resource = (VtdResource) resources.elementAt(i);
            if (dataItem == null)
                continue;

            if (Vtd.MSGDEBUG)
                Vtd.MSGTRACE("  " + resource.getLabel() + " = "
                        + dataItem.toString());

            dataItem.setResource(resource);
        }

    }

    /**
     * Appends a data item built from the message parameter to m_resources.
     * 
     * Handles conversion of string, numeric, and date types.
     * 
     */
    public void setNewResource(VtdMessageParam msgParam)
            throws NumberFormatException
    {
        VtdDataItem dataItem = null;

        // A zero-length parameter becomes a null item whatever its type.
        if (msgParam.getLength() == 0)
            dataItem = new VtdDataItem();
        else
            switch (msgParam.getType())
            {
            case 1033:
                dataItem = new VtdDataItem(msgParam.LData());
                break;
            case 1036:
                dataItem = new VtdDataItem(msgParam.NData());
                break;
            case 1163:
                // boolean value
                if (msgParam.IData() == 0)
                    dataItem = new VtdDataItem(false);
                else
                    dataItem = new VtdDataItem(true);
                break;

            case 1034:
                try
                {
                    dataItem = new VtdDataItem(msgParam.DData());
                }
                // the supplied value is not a number.
                // not-a-number and infinity values become a blank item.
                catch (NumberFormatException numEx)
                {
                    // The raw bytes are decoded with the platform default charset.
                    String value = new String(msgParam.getRaw());

                    if (value.equals("NaN") ||
                            value.equals("Inf") ||
                            value.equals("nan") ||
                            value.equals("NaNQ"))
                    {
                        dataItem = new VtdDataItem();
                    }
                    else
                        throw numEx;
                }
                break;
            case 1035:
                dataItem = new VtdDataItem(msgParam.SData());
                break;
            case 1164:
                // The value is fractional seconds; 12.5 becomes 12500 ms.
                dataItem = new VtdDataItem(new java.util.Date((long) (msgParam
                        .DData() * 1000)));
                break;
            case 1180:
                dataItem = new VtdDataItem(msgParam.SData(), 8);
                break;
            case 1181:
                dataItem = new VtdDataItem(msgParam.SData(), 9);
                break;
            // The item stays null, and a null element is still appended below, so readers of
            // m_resources must allow null entries.
            default:
                Object[] args =
                { new Integer(msgParam.getType()) };
                Vtd.MessageBox((BufferedFrame) null, VtdMsgStr
                        .formatMessage("10008", args),
                        Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                if (Vtd.DEBUG)
                    Vtd.TRACE("VtdDataRow.setNewResource: ** UNKNOWN DATA TYPE ** = "
                            + msgParam.getType());
            }

        m_resources.addElement(dataItem);
    }

    /*** Handling integer-based rowids. ***/
    public Integer getNestedRowId()
    {
        return m_nestedRowId;
    }

    public void setNestedRowId(Integer rowId)
    {
        m_nestedRowId = rowId;
    }

    public Integer getRowId()
    {
        return m_rowId;
    }

    public void setRowId(Integer rowId)
    {
        m_rowId = rowId;
    }

    /**
     * Returns true if the data types for all dataitems in this row are known to
     * be valid.
     */
    public boolean dataTypesKnown()
    {
        // Type -1 marks items created without a value.
        for (int i = 0; i < m_resources.size(); i++)
            if (m_resources.elementAt(i) == null
                    || ((VtdDataItem) m_resources.elementAt(i)).getType() == -1)
                return false;
        return true;
    }

    /**
     * Returns true if the data in the row contains non-numeric data.
     */
    public boolean hasNonNumericData()
    {
        int size = m_resources.size();

        for (int i = 0; i < size; i++)
        {
            VtdDataItem dataItem = (VtdDataItem) m_resources.elementAt(i);

            // Null items (type -1) are not counted as non-numeric.
            if (dataItem != null && !dataItem.isNumeric() && dataItem.getType() != -1)
                return true;
        }

        return false;
    }

    // dump this row to the screen with a header and footer.
    public void dump()
    {
        System.out.println("******* Data Row " + this + " ********");

        String line = new String();
        Vector resources = getResources();
        int numCells = resources.size();
        for (int cell = 0; cell < numCells; cell++)
        {
            VtdDataItem item = (VtdDataItem) resources.elementAt(cell);
            // Each cell is prefixed with a separator, so the line starts with ",  ".
            line = line + ",  " + item.toString();
        }

        System.out.println(line);
    }

    boolean m_visible = true;

    Integer m_nestedRowId = null;

    Integer m_rowId = null;

    String m_instanceIcon;
}
