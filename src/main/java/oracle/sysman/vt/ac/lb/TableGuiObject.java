package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property sheet for a table client object with four pages: general, function, predicate and
 * options.
 */
public class TableGuiObject extends GuiObject
{

   /**
    * Reference back to the client object.
    */

   private TableClientObject m_clientObject;
   /**
    * Shared page size of 400 by 550 pixels, returned by getPreferredPageSize.
    */
   private static int m_width  = 400;
   private static int m_height = 550;
   private static MessageBundle m_msgBundle=MessageBundle.getMessageBundle("Lbac");

   /**
    * Creates a TableGuiObject.
    *
    * @param parent The TableClientObject to which this TableGuiObject relates.
    */

   public TableGuiObject(TableClientObject parent)
   {
      super(parent);
      m_clientObject = parent;
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
   }

   /**
    * Get the display name for the table.
    *
    * @return The name of the client object.
    */

   public String getDisplayName()
   {
      // The display name is one fixed message, whatever the table is.
      return m_msgBundle.getMessage("2160",false);
   }

   /**
    * Return the number of pages in this property sheet.
    *
    * @see oracle.sysman.emSDK.adminObj.client.GuiObject#getNumPages()
    * @return The number of pages in the property sheet.
    */

   public int getNumPages()
   {
      // Must match the cases 0 to 3 in createPageAt.
      return 4;
   }

   /**
    * Return the property sheet's page object at the specified index.
    *
    * @param index Position of the property sheet for which a PropertyPage object
    * will be returned.
    * @return PropertyPage at the specified index, if the index is valid.
    * Otherwise, null is returned.
    */

   public PropertyPage createPageAt(int index)
   {
      // An index outside 0 to 3 falls through the switch and returns null.
      PropertyPage pp = null;

      switch(index)
      {
         case 0:
            pp = new TableGenPropertyPage(m_clientObject);
            // The help topic depends on whether the object is being created or edited.
            pp.setHelpBook("OPMhlp");
            if (m_clientObject.isCreating()==true)
            pp.setHelpTopic("apply_table_dbx_gentb");
        	else
            pp.setHelpTopic("tableprop_gentb");
         break;
         case 1:
            pp = new TableFunctionPropertyPage(m_clientObject);
            pp.setHelpBook("OPMhlp");
            if (m_clientObject.isCreating()==true)
            pp.setHelpTopic("apply_table_dbx_fcntb");
        	else
            pp.setHelpTopic("tableprop_fcntb");
         break;
         case 2:
            pp = new TablePredicatePropertyPage(m_clientObject);
            pp.setHelpBook("OPMhlp");
            if (m_clientObject.isCreating()==true)
            pp.setHelpTopic("apply_table_dbx_predtb");
        	else
            pp.setHelpTopic("tableprop_predtb");
         break;
         case 3:
           pp = new TableOptsPropertyPage(m_clientObject);
           pp.setHelpBook("OPMhlp");
           if (m_clientObject.isCreating()==true)
            pp.setHelpTopic("apply_table_dbx_opttb");
        	else
            pp.setHelpTopic("tableprop_opttb");
           break;
      }

      return pp;
   }


   /**
    * If this method returns true, then the page can be resized when the dialog
    * is resized. Otherwise, only the dialog will be resizable.
    * 
    * @return boolean.
    */
   protected boolean arePagesResizable()
   {
     return true;
   }


   /**
    * Returns the size of the window display when viewing the property sheet.
    *
    * @return Window size
    */

   public Dimension getPreferredPageSize()
   {
      return new Dimension(m_width, m_height);
   }
}
