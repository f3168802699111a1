/*
 * Table data source for a snapshot's columns on the column-subsetting wizard page. Each row is a
 * VbolTemplateSnapshotColumn from the inherited items vector, and the three column indices map to
 * its selected flag, name and type. Only the selected flag can be edited, and each accepted edit
 * is reported to the owning page.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateSnapshotColumn;

public class VtolTemplateSnapshotColumnDataSource extends VtolObjectDataSource
{
    /**
     * Indices shared by getData and setData; the header array below uses the same order, with a
     * blank header over the selection column.
     */
    public static final int COLUMN_SELECTED = 0;
    public static final int COLUMN_NAME = 1;
    public static final int COLUMN_TYPE = 2;

    /**
     * Page that is told whenever a column's selected flag is changed.
     */
    private VtolTemplateWizColSubsettingPage m_vtoObj;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolTemplateSnapshotColumnDataSource(VtolTemplateWizColSubsettingPage vtoObj)
    {
        m_vtoObj = vtoObj;

        setColumnHeaderStrings(new String[]{
            "",msgBundle.getMessage("8180", false),msgBundle.getMessage("8181", false)
        });
    }

    public Object getData(int column, int row)
    {
        Object data = null;
        VbolTemplateSnapshotColumn col =
                            (VbolTemplateSnapshotColumn)
                            items.elementAt(row);

        switch(column)
        {
            case COLUMN_SELECTED:
                data = new Boolean(col.selected);
                break;
            case COLUMN_NAME:
                data = col.name;
                break;
            case COLUMN_TYPE:
                data = col.type;
                break;
            // Any other column index yields null.
            default:
                break;
        }
        return data;
    }

    public void setData(int column, int row, Object data)
    {
        if(column == COLUMN_SELECTED)
        {
            VbolTemplateSnapshotColumn col =
                                (VbolTemplateSnapshotColumn)
                                items.elementAt(row);
            // Primary-key and compare columns keep their selection: the edit is dropped without
            // notifying the page or repainting.
            if(col.primary_key || col.compare)
                return;
            // The table must pass a Boolean here, or the cast fails.
            col.selected = ((Boolean)data).booleanValue();
            m_vtoObj.setColumnSelectionModified();
            // The page is notified before the cell is redrawn with the new value.
            invalidateCell(column, row);
        }
    }
}
