package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

/**
 * Table data source that lists sites. Every element of items must be a SiteAttributes. Each row
 * shows the same icon and the service name from its credentials.
 */
public class SiteDataSource extends VtolObjectDataSource
{
   //
   // Define the constants that represent the data and label columns in
   // the table.
   //
   public static final int IMAGE = 0;
   public static final int NAME = 1;

   private ImageLoader  m_imgContainer  = null;
   private Image        m_image;
   private ImageBundle  m_imgBundle;

   /**
     * The MessageBundle object for the application
     */
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   // Methods:
   public SiteDataSource(ImageLoader imgContainer)
   {
      super();

      m_imgContainer  = imgContainer;
      m_imgBundle     = new ImageBundle(m_imgContainer, "Vta");

      m_image  = m_imgBundle.getImage("2253");

      setColumnHeaderStrings(new String[] {"",
                                           msgBundle.getMessage("3501", false)});
   }

   /**
    * Get the data value corresponding to a row/column
    *
    * @param    colIndex   The column index
    * @param    rowIndex   The row index
    *
    * @return   The object that is the data for the specified cell
    */
   public Object getData(int colIndex, int rowIndex)
   {
      Object               retObj = null;
      // The cast throws ClassCastException if items holds any other type. A row index outside
      // items throws from elementAt.
      SiteAttributes        elt    = (SiteAttributes) items.elementAt(rowIndex);

      switch(colIndex)
      {
         case IMAGE:
            retObj = m_image;
            break;

         case NAME:
            // A row whose credentials are null throws NullPointerException here.
            retObj = elt.credentials.service;
            break;

         default:
            break;
      }
      return retObj;
   }
}
