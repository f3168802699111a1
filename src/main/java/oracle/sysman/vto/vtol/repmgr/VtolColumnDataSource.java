/*
 * Supplies a read-only three-column table of replication columns: a shared icon, then the name and
 * type of the VbolColumn stored at each row of the inherited items list. Headers are loaded once
 * in the constructor, and getData picks the value by column index.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;

public class VtolColumnDataSource extends VtolObjectDataSource
{

   public static final int IMAGE = 0;

   private ImageLoader m_imgContainer = null;

   private Image m_image;
   private ImageBundle m_imgBundle;
   private static MessageBundle msgBundle = new MessageBundle ("Vtol");

   public VtolColumnDataSource (ImageLoader imgLoader)
   {
      m_imgContainer = imgLoader;
      m_imgBundle = new ImageBundle (m_imgContainer, "Vta");
      m_image = m_imgBundle.getImage("2128");

      String[] names ={
                      "",
                      msgBundle.getMessage("3501", false),
                      msgBundle.getMessage("9027", false)
                      };


      setColumnHeaderStrings (names);
   }

   /**
    * Columns 1 and 2 match the second and third header strings; any other index returns null.
    */
   public Object getData (int col, int row)
   {
     Object value = null;

     VbolColumn temp =(VbolColumn) items.elementAt (row);

     switch (col)
     {
         case IMAGE:
            value = m_image;
         break;


         case 1:
            value = temp.name;
         break;

         case 2:
            value = temp.type;
         break;

     }

     return value;

   }

}
