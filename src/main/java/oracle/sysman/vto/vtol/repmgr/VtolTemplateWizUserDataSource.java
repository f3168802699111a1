package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Two-column source: a shared icon and the object name.
 */
public class VtolTemplateWizUserDataSource extends VtolObjectDataSource {
    public static final int IMAGE = 0;	// the object's image
    public static final int NAME  = 1;	// the object's name

    // the image loader used for the row image
    private ImageLoader m_imgContainer = null;

    protected Image             m_image;
    private ImageBundle m_imgBundle;

    // NLS
    private static MessageBundle msgBundle =
            MessageBundle.getMessageBundle("Vtol");

    /**
     * Create and initialize the DataSource.
     */
    public VtolTemplateWizUserDataSource(ImageLoader imgContainer) {
        m_imgContainer = imgContainer;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");

        // Loaded once; every row shows the same image.
        m_image = m_imgBundle.getImage("2150");

        // The image column has an empty header.
        setColumnHeaderStrings(new String[] {"", msgBundle.getMessage("3501",false)});
    }

    /**
     * Get the data at the specified row and column.
     * @param 	colIdx the column index.
     * @param 	rowIdx the row index.
     * @return	the data at the specified row and column.
     */
    public Object getData(int colIdx,
                          int rowIdx) {
        Object dat = null;
        // Each item must be a String. A column other than IMAGE or NAME yields null.
        String item = (String) items.elementAt(rowIdx);

        switch (colIdx) {
        case IMAGE :

            dat = m_image;
            break;
            
        case NAME :
            dat = item;
            break;
        }
        return dat;
    }

}
