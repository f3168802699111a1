/*
 * Supplies a read-only two-column table listing database link names, where each entry of the
 * inherited items list is a plain String. The constructor loads the icon and the header text.
 * getData returns the icon for column 0, the string itself for column 1, and null for any other
 * index.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtolDBLinkDataSource extends VtolObjectDataSource
{

   public static final int IMAGE = 0;
   public static final int NAME = 1;


   private ImageLoader m_imgContainer = null;

   private Image m_image;
   private ImageBundle m_imgBundle;
   private static MessageBundle msgBundle = new MessageBundle ("Vtol");

   public VtolDBLinkDataSource(ImageLoader imgLoader)
   {
      m_imgContainer = imgLoader;
      m_imgBundle = new ImageBundle (m_imgContainer, "Vta");
      m_image = m_imgBundle.getImage("2106");

      String[] names ={
                      "",
                      msgBundle.getMessage("8100", false)
                      };


      setColumnHeaderStrings (names);
   }

   public Object getData (int col, int row)
   {
      Object value = null;

      // Items must be Strings here, unlike the column data sources, which hold VbolColumn objects.
      String temp =(String) items.elementAt (row);

      switch (col)
       {
         case IMAGE:
            value = m_image;
         break;


         case NAME:
            value = temp;
         break;


       }

      return value;

   }

}
