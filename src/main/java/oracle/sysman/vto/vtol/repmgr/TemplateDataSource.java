/*
 * Supplies template names to a two-column table and pairs each name with one shared icon loaded
 * from the Vtl image bundle.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TemplateDataSource extends VtolObjectDataSource
{
    public static final int IMAGE = 0;
    public static final int NAME = 1;

    private ImageLoader     m_imgContainer = null;

    private Image           m_image;
    private ImageBundle     m_imgBundle;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    public TemplateDataSource(ImageLoader imgContainer)
    {
       super();
       m_imgContainer = imgContainer;
       m_imgBundle = new ImageBundle(m_imgContainer,"Vtl");
       m_image = m_imgBundle.getImage("1028");
       setColumnHeaderStrings(new String[] {
                                "",
                                msgBundle.getMessage("8034",false)
                               });
    }

    /**
     * items holds plain String names. Column 0 returns the icon, column 1 the name, and any other
     * column null. The row is read and cast before the switch, so an out-of-range y throws even
     * for the icon column.
     */
    public Object getData(int x, int y)
    {
      Object   obj = null;
      String name = (String)items.elementAt(y);
      switch(x)
      {
        case IMAGE:
           obj = m_image;
           break;
        case NAME:
           obj = name;
           break;
      }

      return obj;
    }
}
