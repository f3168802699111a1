/*
 * Two-column, read-only grid data source that lists creatable object types: column 0 holds each
 * type's image and column 1 its display name. The constructor picks the type indexes from the
 * session's database version and fills both arrays in that same order, so one row index addresses
 * the same type in each array. The setters do nothing, and the single-index accessors report no
 * items.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class CtxwCreateObjListDataSource  extends VtxGridAndColHeadDataSource
{
    private String[] objectTypeList;
    private Image[] imageList;

    private ImageLoader m_imgContainer;

    public static final int IMAGE     = 0;
    public static final int OBJECT_TYPE = 1;

    private VdbIDLSession m_session;
    private BufferedDialog m_dialog;

    public CtxwCreateObjListDataSource(ImageLoader imgContainer, VdbIDLSession source, BufferedDialog dialog)
    {
        super(null);
        m_imgContainer = imgContainer;

        m_session = source;
        m_dialog = dialog;

        // getObjectsList reads m_session, so the session must be stored first, as it is just
        // above.
        int[] objectTypes = getObjectsList();

        int count = objectTypes.length;
        imageList = new Image[count];
        objectTypeList = new String[count];

        for (int i = 0; i < count; i++) {
            imageList[i] = CtxwTypeConstants.typeIndexToImage(m_imgContainer, objectTypes[i]);
            objectTypeList[i] = CtxwTypeConstants.typeIndexToSingleDisplayName(objectTypes[i]);
        }
    }

    public int getColumnCount()
    {
        return 2;
    }

    public int getRowCount()
    {
        // One row per type index from getObjectsList: 5 rows for the longer list, 3 for the
        // shorter one.
        if(imageList == null)
            return 0;
        else
            return imageList.length;
        }

    public Object getData(int column, int row)
    {
        // Any column other than IMAGE, including an out-of-range one, returns the name. A row
        // outside the arrays throws ArrayIndexOutOfBoundsException.
        if(column == IMAGE)             // image list item
            return imageList[row];
        else                            // name of the object type
            return objectTypeList[row];
    }

    public void setData(int column, int row, Object data)
    {
    }

    public int getItemCount()
    { return 0;
    }

    public Object getData(int row)
    { return null;
    }

    public void setData(int row, Object data)
    {
    }

    protected VdbIDLSession getSession() {
        return m_session;
    }

    protected BufferedDialog getDialog() {
        return m_dialog;
    }

    protected void createHeaderArray()
    {}

    /**
     * Determines which object types to list, based on the database version
     * of the session.
     * @return Array of object type indexes to include in the object list.
     */
    public int[] getObjectsList() {
        // Only a result of exactly 1 selects the five-entry list; any other result, for example 0
        // or -1, selects the three-entry list.
        int rc = CtxwSession.compareDBVersion(m_session, "8.1.6");
        int[] list = null;

        if (rc == 1) {
            list = new int[5];
            list[0] = 19;
            list[1] = 20;
            list[2] = 1;
            list[3] = 5;
            list[4] = 2;
        } else {
            list = new int[3];
            list[0] = 0;
            list[1] = 1;
            list[2] = 5;
        }

        return list;
    }
}
