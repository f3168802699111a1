/*
 * Logon dialog object that opens at its default launch size with one application page. Its only
 * page is a directory page; the tree proxy, app component, user page and additional pages all
 * return null.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDirectoryPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoLogonGuiObject;

public class EsmaLogonGuiObject extends EsmoLogonGuiObject
{
   public EsmaLogonGuiObject(EsmcEdClient client, String title, boolean isCreate)
   {
      super(client, title, isCreate);
   }

   public int getPreferredWidth()
   {
      return getDefaultLaunchWidth();
   }

   public int getPreferredHeight()
   {
      return getDefaultLaunchHeight();
   }

   public TreeProxy getTreeProxy()
   {
      return null;
   }

   public EsmoAppComponent getAppComponent()
   {
      return null;
   }

   public int getApplicationPageCount()
   {
      return 1;
   }

   public PropertyPage getDirectoryPropertyPage(String titleName, boolean bHelp)
   {
      EsmoDirectoryPropertyPage pPage = null;

      // The cast throws ClassCastException if the held client is not an EsmcEdClient.
      EsmcEdClient client = (EsmcEdClient)getClientObject();

         pPage = new EsmoDirectoryPropertyPage(client, titleName, bHelp);

         // Links the page back to this object so the page can call into the dialog that owns it.
         pPage.setGuiObject(this);
           
      return pPage;
   }

   public PropertyPage getUserPropertyPage(String titleName, boolean bHelp)
   {
      return null;
   }

   public PropertyPage getApplicationAdditionalPropertyPage(int page)
   {
      return null;
   }
}
