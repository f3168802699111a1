package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;

/**
 * Table data source that lists database links. Every element of items must be a DBLinkAttributes.
 * Each row shows the same icon and the link's service name.
 */
public class DBLinkDataSource extends VtolObjectDataSource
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
   public DBLinkDataSource(ImageLoader imgContainer)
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
      DBLinkAttributes     elt    = (DBLinkAttributes) items.elementAt(rowIndex);

      // Any column other than IMAGE or NAME gets null.
      switch(colIndex)
      {
         case IMAGE:
            retObj = m_image;
            break;

         case NAME:
            retObj = elt.serviceName;
            break;

         default:
            break;
      }
      return retObj;
   }
}
