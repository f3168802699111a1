/*
 * Abstract tree proxy that reacts to tree selection events and offers popup menu hooks, holding an
 * enterprise domain DN and the last selected Oracle context. On a selection change it first calls
 * the base handler. In the stand-alone path, which standAlone selects by default, it then updates
 * the app component's menus, clears client actions and calls the subclass hook. It finally
 * refreshes the Oracle context. The other paths, which fetch a GuiObject for details and call the
 * hook only when handleTreeEvent agrees, take effect only in a subclass that makes standAlone
 * return false.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
* abstract superclass for tree proxy objects which handle
* tree selection events and popup menus for the tree control.
*/
public abstract class EsmoTreeProxy extends TreeProxy
		implements  TreeNodeSelectionListener,
			    PopupMenuSource
{
   //-------------------------------------------------------------------
   // member variable(s)
   //-------------------------------------------------------------------
   private String		  m_edomainDN   = null;
   public    DTreeItem 	   m_parent       = null;
   /**
    * Holds the last value from getSelectedOracleContext, set on each selection change.
    */
   protected String              m_oracleContext = null;

   //-------------------------------------------------------------------
   // construction / initialization operations
   //-------------------------------------------------------------------
   public EsmoTreeProxy()
   {
   }

   public EsmoTreeProxy(DataDrivenTree agent)
   {
      super(agent);
   }

   /**
    * typeval is not used; only the DN is kept.
    */
   public EsmoTreeProxy(DataDrivenTree agent, int typeval,
                        String dn)
   {
   	this(agent);
   	m_edomainDN = dn;
   }

   public EsmoTreeProxy(DataDrivenTree agent, String _disabledAction)
   {
   	// The string is stored as the enterprise domain DN, so getEnterpriseDomain and getObjectName
   	// return it.
   	this(agent, 0, _disabledAction);
   }

   protected void refreshOracleContext()
   {
     m_oracleContext = getSelectedOracleContext();
     // Any exception from the subclass setter is discarded; m_oracleContext keeps the new value
     // either way.
     try { setClientSelectedOracleContext(m_oracleContext); } catch(Exception e) {}
   }

   protected abstract String getSelectedOracleContext();
   protected abstract void setClientSelectedOracleContext(String context) throws Exception;


   public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
   {
    // Both branches call the base handler; the stand-alone one only adds a trace line.
    if (standAlone())
    {
      super.treeSelectionChanging(event, item);
      debug("treeSelectionChanging: node loosing selection..");
    }
    else
      super.treeSelectionChanging(event, item);


   }

   protected Object getDetailObject(TreeItem item)
   {
      Object dataObj = null;

      debug("getDetailObject: enter..");
      if (standAlone())
      {
         dataObj = super.getDetailObject(item);
      }
      else
      {
         try
         {
             debug("getDetailObject: get a Gui Object..");
             // The default getDetailGuiObject always throws, so the exception is printed and null
             // is returned.
             dataObj = getDetailGuiObject(item);
         }
         catch (Exception ex)
         {ex.printStackTrace(); }
      }


      return dataObj;
   }


   protected GuiObject getDetailGuiObject(TreeItem item) throws Exception
   {
      Object dataObj = null;

      throw new Exception("getDetailObject: not implemented");
   }

   public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
   {
   	if (standAlone())
   	{
   	   try
   	   {
   	               // One try block covers all four steps in this order, so an exception in any
   	               // step skips the ones after it.
   	               super.treeSelectionChanged(event, item);
      	   updateMenus();
                    clearClientActions();
                    onTreeSelectionChanged(event, item);
        	   }
           catch (Exception ex)
           {ex.printStackTrace();}
      }
      else
      {
         try
         {
            debug("treeSelectionChanged: pass on to base class..");

            super.treeSelectionChanged(event, item);

            clearClientActions();

            // handleTreeEvent is false by default, so the hook runs here only when a subclass
            // overrides it.
            if (handleTreeEvent())
        	   onTreeSelectionChanged(event, item);
          }
          catch (Exception ex)
          {ex.printStackTrace();}
       }

     // Runs after either branch, even after an exception was caught above.
     refreshOracleContext();

   }

   protected boolean handleTreeEvent()
   {
      return false;
   }

   public boolean nodeOpened()
   {
     return true;
   }

   private void updateMenus()
   {
	EsmoAppComponent eApp = getAppComponent();
	int		 selType = getMenuSelectionType();

	if (standAlone())
	{
	   // Menu state follows the selection type, which is folder by default, and the status line is
	   // reset to a blank.
	   eApp.setMenuSelections(selType);
	   eApp.getContainer().showStatus(" ");
	}
   }

   public int getMenuSelectionType()
   {
      return EsmoAppComponent.SELECTION_TYPE_FOLDER;
   }

   protected abstract void clearClientActions() throws Exception;
   protected abstract void onTreeSelectionChanged(
      DTreeSelectionEvent event, TreeItem item);


   /**
    * No popup command items by default; getRightMouseEnabled also returns false.
    */
   public  Vector  getRMenuCommandItems(TreeItem item)
   {
     return null;
   }


   public void itemsAdded()
   {
   	debug(new StringBuffer("itemsAdded: under domainDN [").
   			append(m_edomainDN).append("]").toString());
   }


   public void setParent(DTreeItem parent)
   {
   	m_parent = parent;
   }

   public  String getEnterpriseDomain()
   { return m_edomainDN;}

   public String getOracleAdministrationContext()
   { return null; }

   public String getObjectName()
   {
   	return m_edomainDN;
   }


   public boolean getRightMouseEnabled()
   {
      return false;
   }

   public EsmoAppComponent getAppComponent()
   {
       debug("Enter getAppComponent");
     EsmoAppComponent app = null;
       Object o = getTree().getAppComponent();
       if (o instanceof EsmoAppComponent)
      app = (EsmoAppComponent)o;

     return app;
   }



   protected boolean standAlone()
   {
      debug ("standAlone: we are stand alone");
      return true;
   }


   public void  debug (String msg)
   { AdminTRACE.out("EsmoTreeProxy: " + msg); }
}
