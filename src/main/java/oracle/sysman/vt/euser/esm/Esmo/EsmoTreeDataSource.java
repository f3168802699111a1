/*
 * Abstract tree data source that, when constructed with a tree, registers itself with the tree's
 * EsmoAppComponent under the type number a subclass returns. It maps icon type numbers to single
 * images from the Esmt image bundle. It also turns the subclass's MCW DataSource into a two-column
 * String array and sends data source errors to the application component for display. The app
 * component is looked up from the tree on every call and may be null, in which case registration
 * and error display are skipped.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminImageUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
*
* Tree data source that registers itself with the EsmoAppComponent
* and supplies icons and MCW data for the tree.
*/
public abstract class EsmoTreeDataSource extends TreeDataSource
{

   //-------------------------------------------------------------------
   // member variable(s)
   //-------------------------------------------------------------------
   AdminImageUtil             esm_imgBundle =
   	new  AdminImageUtil("Esmt");

   ImageBundle                vta_img = new ImageBundle("Vta");
   public MessageBundle       m_msgBundle = new MessageBundle("Esmt");
   private String             m_sPackage = "oracle.sysman.resources";

   //-------------------------------------------------------------------
   // Construction / initialization operations
   //-------------------------------------------------------------------
   public EsmoTreeDataSource(DataDrivenTree tree)
   {
      super(tree);

      // A null tree is only logged; construction continues.
      if (tree == null)
         debug("EsmoTreeDataSource :: mtree is null");

      m_msgBundle.setPackage(m_sPackage);
      // Runs from the constructor, so a subclass's getTreeDataSourceType is called before that
      // subclass's own field initializers have run, and it must not depend on them.
      setTreeDataSource();
   }

   /**
    * Skips both the bundle package setup and registration with the app component.
    */
   public EsmoTreeDataSource()
   {
   }

   //-------------------------------------------------------------------
   // Public operations
   //-------------------------------------------------------------------
   protected void setTreeDataSource()
   {
      // registers this data source with the tree's app component
      EsmoAppComponent app = getAppComponent();
      // Without an EsmoAppComponent on the tree, this source is simply not registered.
      if (app == null)
      {
        debug ("setTreeDataSource: app component is null or not an EsmoAppComponent");
        return;
      }
      app.setTreeDataSource(getTreeDataSourceType(), this);
   }


   protected abstract int getTreeDataSourceType();

   public Image[]	loadIcons(int icon_type)
   {
     // Always a one-element array; the element is null for types with no case below, such as 5, 6
     // or 8.
     Image[] icons	= new Image[1];
     Image leaf_icon	= null;

     debug(new StringBuffer().
    		append("loadIcons enter for [").
    		append(icon_type).append("]..").toString());

     switch (icon_type)
     {
        case 0:
	   leaf_icon=esm_imgBundle.getImage("1001");
          break;

        case 1:

	   leaf_icon=esm_imgBundle.getImage("1002");
          break;

        case 2:
	   debug("loadIcons for ESMO_TYPE_EUSER..");

	   leaf_icon=esm_imgBundle.getImage("1000");
          break;

        case 3:
	   debug("loadIcons for ESMO_TYPE_DATABASE..");

	   leaf_icon=esm_imgBundle.getImage("1014");
          break;

        case 4:
	   debug("loadIcons for ESMO_TYPE_EUSER..");

	   leaf_icon=esm_imgBundle.getImage("1013");
          break;


        case 7:
	   leaf_icon=esm_imgBundle.getImage("1015");
          break;

        case 9:
	   leaf_icon=esm_imgBundle.getImage("1028");
          break;

        default:
	  debug(new StringBuffer().
	     	append("loadIcons: unrecognized type [").
		append(icon_type).append("]").toString());
          break;
     }

     icons[0]=leaf_icon;

     return icons;
   }

   public EsmoAppComponent getAppComponent()
   {
      debug("Enter getAppComponent ..");
      EsmoAppComponent app = null;
      // The tree's app component is accepted only when it is an EsmoAppComponent; any other object
      // gives null.
      Object o = getTree().getAppComponent();
      if (o instanceof EsmoAppComponent)
         app = (EsmoAppComponent)o;

      return app;
   }

   protected void handleDataSourceError(EsmcEdClientException ex)
   {
      // The exception's message field is shown, with its additional error used as the return code.
      showOperationErrorMessage(ex.message, ex.getAdditionalError());
   }

   protected void showOperationErrorMessage(String msg, int retCode)
   {
      EsmoAppComponent app = getAppComponent();
      // With no app component, the error is dropped without any message.
      if (app != null)
         app.showOperationErrorMessage(msg, retCode);
   }

   /**
    * Returns a 2 dimensional array built from the MCW data source:
    * one row per item, holding the item's data in column 0 and its
    * second column in column 1. Returns null when there is no data source.
   */
   public String[][] getDataSource()
   {
       String[][] rawData = (String[][]) null;

       DataSource rawDataSource = getMCWDataSource();

       if (rawDataSource != null)
       {
         int nItems = rawDataSource.getItemCount();
         // Example: a source with 3 items gives a 3 by 2 array, where row i holds getData(i) and
         // getData(i, 1); 0 items gives an empty array, not null.
         rawData = new String[nItems][2];

         for (int i = 0; i < nItems; i++)
         {
           // Both cells are cast to String, so non-String data throws ClassCastException.
           rawData[i][0] = (String)rawDataSource.getData(i);
           rawData[i][1] = (String)rawDataSource.getData(i, 1);
         }
       }
       return rawData;
   }

   public void setUpMCWData()
   {
      populateData();
   }

   /**
    * Reports the source as open unconditionally.
    */
   public boolean dataSourceOpened()
   {
     return true;
   }

   protected Image getFolderIcon()
   {
      Image folderIcon = null;

      if (vta_img != null)
         folderIcon = vta_img.getImage("2000");

      return folderIcon;
   }

   protected boolean standAlone()
   {
      return true;
   }

   protected abstract DataSource getMCWDataSource();

   //-------------------------------------------------------------------
   // Private operations
   //-------------------------------------------------------------------
   private void debug(String msg)
   { AdminTRACE.out("EsmoTreeDataSource: "+ msg);}
}
