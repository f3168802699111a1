/*
 * Supplies rows for a table of replication transactions, each a VbolTransaction held in the
 * inherited items collection. It has five columns: an icon loaded once from the image bundle, then
 * the transaction ID, destination, start time and number of calls. getData looks up the row and
 * returns the field for the requested column.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;

public class VtolTransactionDataSource extends VtolObjectDataSource {
    public static final int IMAGE = 0;

    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolTransactionDataSource(ImageLoader imgContainer) {
        super();
 
        m_imgContainer = imgContainer;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
        m_image = m_imgBundle.getImage("1015");

        String[] columnHeaders = new String[5];
        columnHeaders[IMAGE] = "";
        columnHeaders[1] = msgBundle.getMessage("3950", false);
        columnHeaders[2] = msgBundle.getMessage("3800", false);
        columnHeaders[3] = msgBundle.getMessage("3953", false);
        columnHeaders[4] = msgBundle.getMessage("3951", false);
        this.setColumnHeaderStrings(columnHeaders);
    }

    public Object getData(int col, int row) {
        Object data = null;

        // Every item is cast to VbolTransaction, so the list must hold only transactions.
        VbolTransaction obj = (VbolTransaction)items.elementAt(row);
        switch (col) {
            case IMAGE:
                data = m_image;
                break;
            case 1:
                data = obj.tranID;
                break;
            case 2:
                data = obj.destination;
                break;
            case 3: 
                data = obj.startTime;
                break;
            case 4:
                // The call count is turned into text, so 12 is shown as "12"; a column index
                // outside 0 to 4 returns null.
                data = Integer.toString(obj.numCalls);
                break;
            default:
                break;
        }
        return data;
    }
}
