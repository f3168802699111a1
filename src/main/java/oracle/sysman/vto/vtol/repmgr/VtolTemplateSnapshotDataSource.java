/*
 * Table data source listing template objects: each row is a VbolTemplateObject from the inherited
 * items vector, shown as name, schema and updatable flag. Only the updatable column can be edited,
 * and only for objects that belong to a master group.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;

public class VtolTemplateSnapshotDataSource extends VtolObjectDataSource
{
    protected static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolTemplateSnapshotDataSource()
    {
        super();
        // Header order matches the getData cases: index 0 name, 1 schema, 2 updatable.
        String[] columnHeader = new String[3];
        columnHeader[0] = msgBundle.getMessage("3501", false);
        columnHeader[1] = msgBundle.getMessage("9004", false);
        columnHeader[2] = msgBundle.getMessage("8161", false);
        setColumnHeaderStrings(columnHeader);
    }

    public Object getData(int columnIndex, int rowIndex)
    {
        Object data = null;
        VbolTemplateObject obj = (VbolTemplateObject)items.elementAt(rowIndex);
        switch(columnIndex) {
            case 0:
                data = obj.name;
                break;
            case 1:
                data = obj.schema;
                break;
            case 2:
                data = new Boolean(obj.updatable);
                break;
            default:
                // Any other column index yields null.
                break;
        }
        return data;
    }

    public void setData(int columnIndex, int rowIndex, Object data)
    {
        if(columnIndex == 2) {
            VbolTemplateObject obj = (VbolTemplateObject)items.elementAt(rowIndex);
            // An object with a null or empty master group keeps its updatable flag; the edit is
            // ignored and the cell is not redrawn.
            if(obj.masterGroup == null || obj.masterGroup.equals(""))
                return;
            obj.updatable = ((Boolean)data).booleanValue();
            // Each accepted change to the flag also resets the object's DDL text to an empty
            // string.
            obj.ddlText = "";
            invalidateCell(columnIndex,rowIndex);
        }
    }

}
