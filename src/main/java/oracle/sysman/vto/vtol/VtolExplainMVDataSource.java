/*
 * Supplies both the cell data and the column headers for a four-column table of one snapshot's
 * capabilities. populate replaces the rows with the capabilities read from a snapshot item.
 * getData(column, row) then maps each column constant to a field of the stored capability, while
 * the one-argument getData and getItemCount serve the header names built in createHeaderArray.
 * Edits through either setData are ignored.
 */
package oracle.sysman.vto.vtol;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolExplainMVDataSource extends VtxGridAndColHeadDataSource
{

    private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
    /**
     * Holds one capability per table row; null until the first populate, which getRowCount treats
     * as zero rows.
     */
    private Vector capabilities;
    private String columnNames[];
    /**
     * Column indexes, in the same order as the header names in createHeaderArray.
     */
    public static final int ENABLED = 0;
    public static final int CAPABILITY_NAME = 1;
    public static final int MSG_TEXT = 2;
    public static final int RELATED_NAME = 3;
    private int numColumns;

    public VtolExplainMVDataSource(NullOneDDataSource nullonedds)
    {
        super(nullonedds);
        capabilities = null;
        numColumns = 4;
    }

    /**
     * Clears the table rows and the stored list first, so a null capability array or a
     * lost-connection or SQL exception leaves the table empty; otherwise all capabilities are
     * stored before addRows announces them.
     */
    void populate(VbolOneSnapshotItem vbolonesnapshotitem)
    {
        removeRows(0, getRowCount());
        if(capabilities != null)
            capabilities.removeAllElements();
        else
            capabilities = new Vector();
        try
        {
            VbolSnapshotCapability avbolsnapshotcapability[] = vbolonesnapshotitem.getCapabilities();
            if(avbolsnapshotcapability == null)
                return;
            int i = avbolsnapshotcapability.length;
            for(short word0 = 0; word0 < i; word0++)
                capabilities.addElement(avbolsnapshotcapability[word0]);

            addRows(0, i);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out(vdblostconnectionexception.reason);
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out(vdbsqlexception.reason);
            vdbsqlexception.printStackTrace();
        }
    }

    protected void createHeaderArray()
    {
        // numColumns is set here as well as in the constructor so the array gets four slots even
        // if this runs before the constructor body.
        numColumns = 4;
        columnNames = new String[numColumns];
        columnNames[0] = new String(m_msgBundle.getMessage("3895", false));
        columnNames[1] = m_msgBundle.getMessage("5102", false);
        columnNames[2] = m_msgBundle.getMessage("5106", false);
        columnNames[3] = m_msgBundle.getMessage("5103", false);
    }

    public String[] getColumnHeaderStrings()
    {
        return columnNames;
    }

    public int getColumnCount()
    {
        return numColumns;
    }

    public int getRowCount()
    {
        if(capabilities == null)
            return 0;
        else
            return capabilities.size();
    }

    /**
     * The first index is the column and the second the row: getData(2, 0) returns the message text
     * of the first capability. The enabled flag becomes Boolean true only for "T" in either case,
     * and an unknown column gives null.
     */
    public Object getData(int i, int j)
    {
        Object obj = null;
        VbolSnapshotCapability vbolsnapshotcapability = (VbolSnapshotCapability)capabilities.elementAt(j);
        if(i == CAPABILITY_NAME)
            obj = vbolsnapshotcapability.capabilityName;
        else
        if(i == ENABLED)
            obj = new Boolean(vbolsnapshotcapability.enabled.equalsIgnoreCase("T"));
        else
        if(i == RELATED_NAME)
            obj = vbolsnapshotcapability.relatedName;
        else
        if(i == MSG_TEXT)
            obj = vbolsnapshotcapability.msgText;
        return obj;
    }

    public void setData(int i, int j, Object obj)
    {
    }

    public int getItemCount()
    {
        return numColumns;
    }

    /**
     * Header name for column i; depends on createHeaderArray having filled columnNames.
     */
    public Object getData(int i)
    {
        return columnNames[i];
    }

    public void setData(int i, Object obj)
    {
    }
}
