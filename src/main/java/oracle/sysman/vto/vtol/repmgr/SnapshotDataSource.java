/*
 * Supplies rows of snapshot objects to a three-column table that shows a fixed icon, the snapshot
 * name and its schema.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;

public class SnapshotDataSource extends VtolObjectDataSource
{
    public static final int IMAGE = 0;
    public static final int NAME = 1;
    public static final int SCHEMA = 2;

    private ImageLoader     m_imgContainer = null;

    private Image           m_image;
    private ImageBundle     m_imgBundle;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    public SnapshotDataSource(ImageLoader imgContainer)
    {
       super();
       m_imgContainer = imgContainer;
       m_imgBundle = new ImageBundle(m_imgContainer,"Vta");
       // One image is loaded here and returned as the icon for every row. The empty first header
       // leaves the icon column untitled.
       m_image = m_imgBundle.getImage("2122");
       setColumnHeaderStrings(new String[] {
                                "",
                                msgBundle.getMessage("3501",false),
                                msgBundle.getMessage("9004",false)
                               });
    }

    /**
     * x is the column and y the row. The row's element is cast to VbolWizSnapshot before the
     * switch, so even the icon column needs a valid row, and a column outside 0 to 2 yields null.
     * For example, getData(2, 0) returns the schema of the first item.
     */
    public Object getData(int x, int y)
    {
      Object   obj = null;
      VbolWizSnapshot shot = (VbolWizSnapshot)items.elementAt(y);
      switch(x)
      {
        case IMAGE:
           obj = m_image;
           break;
        case NAME:
           obj = shot.name;
           break;
        case SCHEMA:
           obj = shot.schema;
           break;
      }

      return obj;
    }
}
