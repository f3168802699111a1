/*
 * Supplies column groups as rows of a two-column table, with one shared icon in column 0 and the
 * group name in column 1.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;

public class VtolColGrpDataSource extends VtolObjectDataSource {
    /**
     * Column indices that getData switches on.
     */
    public static final int IMAGE = 0;
    public static final int NAME = 1;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");
    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;

    public VtolColGrpDataSource(ImageLoader imgContainer) {
        this.m_imgContainer = imgContainer;

        this.m_imgBundle = new ImageBundle(this.m_imgContainer, "Vtl");

        // Loaded once here and returned for every row.
        this.m_image = this.m_imgBundle.getImage("1025");

        String[] headers = new String[2];

        headers[0] = "";
        headers[1] = this.msgBundle.getMessage("3501", false);

        this.setColumnHeaderStrings(headers);
    }

    /**
     * Reads the group at the given row from the inherited items list; any column index other than
     * 0 or 1 gives null.
     */
    public Object getData(int column, int row) {
        Object result = null;
        VbolColumnGroup group = (VbolColumnGroup) this.items.elementAt(row);

        switch (column) {
        case 0:
            result = this.m_image;
            break;
        case 1:
            result = group.name;
            break;
        }

        return result;
    }
}
