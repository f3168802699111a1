/*
 * Supplies the cells of a six-column table of replication columns, where each row is a VbolColumn
 * from the inherited items list. The constructor loads one shared icon and the localized header
 * texts. getData maps a column index to the icon, a field, a Boolean built from a "Y"/"N" flag, or
 * a primary-key label. setData writes edits back into the same VbolColumn fields and then
 * invalidates that cell.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;

public class VtolColSettingDataSource extends VtolObjectDataSource
{

   /**
    * Column indexes used by both getData and setData; their order must match the header array
    * built in the constructor.
    */
   public static final int IMAGE = 0;
   public static final int COLUMN_NAME = 1;
   public static final int TYPE = 2;
   public static final int UPDATE_CHECKBOX = 3;
   public static final int DELETE_CHECKBOX = 4;
   public static final int PRIMARY_KEY = 5;

   private ImageLoader m_imgContainer = null;

   private Image m_image;
   private ImageBundle m_imgBundle;
   private static MessageBundle msgBundle = new MessageBundle ("Vtol");

   private final static Boolean TRUE_BOOLEAN = new Boolean (true);
   private final static Boolean FALSE_BOOLEAN = new Boolean (false);

   public VtolColSettingDataSource (ImageLoader imgLoader)
   {
      m_imgContainer = imgLoader;
      m_imgBundle = new ImageBundle (m_imgContainer, "Vta");
      m_image = m_imgBundle.getImage("2128");

      // The image and primary-key columns get empty headers, so the six entries line up with
      // indexes 0 to 5.
      String[] names ={
                      "",
                      msgBundle.getMessage("3501", false),
                      msgBundle.getMessage("9027", false),
                      msgBundle.getMessage("8048", false),
                      msgBundle.getMessage("8049", false),
                      ""
                      };


      setColumnHeaderStrings (names);
   }

   /**
    * An index outside 0 to 5 leaves value null. The row must index a VbolColumn in items, or the
    * cast fails.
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


         case COLUMN_NAME:
            value = temp.name;
         break;

         case TYPE:
            value = temp.type;
         break;

         case UPDATE_CHECKBOX:
            // Only the exact string "Y" yields TRUE_BOOLEAN; "N", "y" or any other text yields
            // FALSE_BOOLEAN. setData writes this same field for this column, so a toggled box
            // reads back as set.
            if (temp.compare_old_on_delete.equals("Y"))
               value = TRUE_BOOLEAN;
            else
               value = FALSE_BOOLEAN;
         break;

         case DELETE_CHECKBOX:
            if (temp.compare_old_on_update.equals("Y"))
               value = TRUE_BOOLEAN;
            else
               value = FALSE_BOOLEAN;
         break;

         case PRIMARY_KEY:
            // Non-key columns show a single space rather than null.
            if (temp.primary_key)
               value = msgBundle.getMessage("9651", false);
            else
               value = " ";
         break;

       }

      return value;

   }


   /**
    * IMAGE and PRIMARY_KEY are not writable: the switch ignores them, but the cell is still
    * invalidated. Checkbox values must be Boolean; null or another type throws before
    * invalidateCell runs.
    */
   public void setData(int col, int row, Object value){

      VbolColumn temp =(VbolColumn) items.elementAt (row);

      switch (col) {

          case COLUMN_NAME:
                  temp.name = (String) value;

          break;

          case TYPE:
                  temp.type = (String) value;

          break;

          case UPDATE_CHECKBOX:
                  if (((Boolean)value).booleanValue())
                     temp.compare_old_on_delete = "Y";
                  else
                     temp.compare_old_on_delete = "N";

          break;

          case DELETE_CHECKBOX:
                  if (((Boolean)value).booleanValue())
                     temp.compare_old_on_update = "Y";
                  else
                     temp.compare_old_on_update = "N";

      }

      invalidateCell(col, row);
  }

}
