/*
 * Holds the tabs shown for a selected SQL Server item, at present a single General page built from
 * the sheet's image loader and tree item. Both the constructor and setItem add pages, and setItem
 * also adds the help button. reinit refreshes the General page's data when it is the selected tab.
 */
package oracle.sysman.vtd.integration;

import java.awt.Component;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * The class VtdSqlSrvPropertySheet contains the defination for sub tabs for vtc sql server.
 */
public class VtdSqlSrvPropertySheet extends PropertySheet
{
   private TreeItem m_item;
   private ImageLoader m_imgLoader;

   public VtdSqlSrvPropertySheet( ImageLoader imgLoader, TreeItem item )
   {
      super( imgLoader );
      m_imgLoader = imgLoader;
      m_item = item;
      addPages();
   }

   public void setItem( TreeItem item )
   {
      // Pages added after this point are bound to the new item, because addPages reads m_item.
      m_item = item;
      addButtons();
      addPages();
   }

   protected void addButtons()
   {
      addHelpButton();
   }

   private void addPages()
   {
      addPage( new VtdSqlSrvGeneralPage( m_imgLoader, m_item ) );
   }

   protected void addPage( PropertyPage page )
   {
      super.addPage( page );
   }

   /**
    * Only the selected tab is refreshed, and only when its content is a VtdSqlSrvGeneralPage,
    * which rereads the TNS address; any other content is left as it is.
    */
   public void reinit()
   {
      Component component = getTabPanel().getSelectedPage().getContent();
      if ( component instanceof VtdSqlSrvGeneralPage )
      {
         ( (VtdSqlSrvGeneralPage) component ).initializePage();
      }
   }
}
