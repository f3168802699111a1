package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * VtolMasterGroupDataSource
 *
 * Here is where the data come from regarding the master groups,
 * filling in the table lines.
*/

public class VtolMasterGroupDataSource extends VtolObjectDataSource
{

    public static final int IMAGE = 0;
    public static final int NAME = 1;

    private ImageLoader m_imgContainer = null;
    private Image       m_image;
    private ImageBundle m_imgBundle;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");


    /**
    * Constructor
    *
    * @param container   The image loader
    */
    public VtolMasterGroupDataSource(ImageLoader container)
    {
        m_imgContainer  = container;

        m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
        m_image = m_imgBundle.getImage("1019");

        // The header order matches IMAGE (0) and NAME (1), and the image column has an empty
        // title.
        setColumnHeaderStrings(new String[]{"",
                                            msgBundle.getMessage("3501", false)});
    }


    /**
    * get data(column, row) back
    *
    * @param  column  Column number (IMAGE or NAME)
    * @param  row     Row number
    * @return Object  The data in the table located in 'column' and 'row'
    */
    public Object getData(int column, int row)
    {
        Object value = null;
        // Every entry in items must be a String, or this cast throws ClassCastException. A row
        // outside the vector's range throws from elementAt.
        String name  = (String)items.elementAt(row);

        // Any column other than IMAGE or NAME returns null.
        switch (column)
        {
            case IMAGE:
                // Every row shows the same image, loaded once in the constructor.
                value = m_image;
            break;
            case NAME:
                value = name;
            break;
        } // switch

        return value;
    }


} // Class
