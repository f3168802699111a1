/*
 * Supplies rows for a table of VbolResolutionMethod entries held in the inherited items
 * collection, with three columns: method name, parameter column and function name. A second,
 * single-argument getData returns the row's sequence number as text, for example 5 becomes "5".
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;

public class VtolUpdResDataSource extends VtolObjectDataSource {
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    public VtolUpdResDataSource() {
        super();

        String[] columnHeaders = new String[3];
        columnHeaders[0] = msgBundle.getMessage("4056", false);
        columnHeaders[1] = msgBundle.getMessage("4057", false);
        columnHeaders[2] = msgBundle.getMessage("9015", false);

        this.setColumnHeaderStrings(columnHeaders);
    }

    /**
     * Any column other than 0, 1 or 2 returns null.
     */
    public Object getData(int col, int row) {
        Object data = null;
        VbolResolutionMethod obj = (VbolResolutionMethod)items.elementAt(row);

        switch (col) {
            case 0: 
                data = obj.name;
                break;
            case 1:
                data = obj.parameterColumn;
                break;
            case 2:
                data = obj.functionName;
                break;
            default:
                break;
        }
        return data;
    }

    public Object getData(int row) {
        // the row's sequence number, as a string
        VbolResolutionMethod obj = (VbolResolutionMethod)items.elementAt(row);
        return ("" + obj.sequence_no);
    }
}
