/*
 * Builds the right-click menu and the detail panel for a single database target in the console
 * tree. getRMenuCommandItems extends the inherited menu with an open-SQL command. When the tree is
 * a VtaEmTree with a connected client, it then adds blackout and related commands whose state
 * depends on the target's blackout status and the user's super-user flag. After that come a
 * separator, the standard target items, export/import and grid submenus, further commands, the
 * change management submenu through checkCMInstalled, and a patching command. Whether change
 * management is offered is decided once, in the constructor.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.vtti.VttiOneDatabaseProxy;

public class VtcnOneDatabaseProxy extends VttiOneDatabaseProxy implements PopupMenuSource
{
   /**
    * The bundles are static, so they are loaded once when the class initialises and are shared by
    * every instance.
    */
   public static MessageBundle   m_vtoMsgBundle = new MessageBundle("Vto");
   public static MessageBundle   m_vtcMsgBundle = new MessageBundle("Vtc");
   public static MessageBundle   m_vtaMsgBundle = new MessageBundle("Vtc");
   /**
    * True when either change-management application is installed; it is set at construction and
    * read by checkCMInstalled.
    */
   private boolean               m_diffAvailable = false;
   private DataDrivenTree        m_tree;
   private String                _resClassname;
   private String                _htmlResName;
   private String                _qtResName;
   private String                _featureResName;
   private Object                _helpBook;
   private String                _helpTopic;

   public VtcnOneDatabaseProxy(DataDrivenTree tree_u)
   {
     super(tree_u);
     m_tree = tree_u;
     // This is checked only here, so an application installed later does not change this
     // instance's menus.
     m_diffAvailable =
       PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr") ||
       PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp");
   }

   public void setHtmlResource(String resClassName, String htmlResName)
   {
      _resClassname = resClassName;
      _htmlResName = htmlResName;
   }

   public void setQTourResource(String qtResName)
   {
      _qtResName = qtResName;
   }

   public void setFeatureResource(String featureResName)
   {
      _featureResName = featureResName;
   }

   public void setHelpTopic(Object helpBook, String helpTopic)
   {
      _helpBook = helpBook;
      _helpTopic = helpTopic;
   }

   /**
    * Sets up the menu items
    * @param node_u the node user right clicked on
    * @return returns a vector of PopupMenuCommandItems
    */
   public Vector getRMenuCommandItems(TreeItem node_u)
   {
      String targetType_l = node_u.getType();
      int iCommandId_l = 0;
      String strLabel_l = "";
      VdbIDLSession vdbSession_l = null;
      // Only SQL nodes carry a session; for any other node vdbSession_l stays null and the
      // open-SQL item below is shown disabled.
      if(node_u instanceof VtaEmTreeSQLNode)
      {
         vdbSession_l = ((VtaEmTreeSQLNode)node_u).getSession();
      }

      // Items are appended to the inherited vector in place, so the superclass must return a
      // non-null vector.
      Vector vmenuItems_l = super.getRMenuCommandItems(node_u);

      strLabel_l = m_vtoMsgBundle.getMessage("3307", false);
      PopupMenuCommandItem openSQL = new PopupMenuCommandItem(10506,  strLabel_l,
                                   targetType_l, 2);
      // The item is enabled only when the node is a VtaEmTreeSQLNode whose getSession() returned a
      // session.
      openSQL.setEnabled(vdbSession_l != null);
      vmenuItems_l.addElement(openSQL);

      boolean bIsTotalBlackout = false;
      boolean bIsSuperUser = false;
      if (m_tree instanceof VtaEmTree)
      {
        EMClient myClient_l = (EMClient)((VtaEmTree)m_tree).getClient();
        boolean       bConnected_l = true ;
        // With no client on the tree, the client resource of the default ClientRuntime is used
        // instead, and the connection flag comes from the runtime; otherwise the tree's client is
        // taken as connected.
        if (null==myClient_l)
        {
           ClientRuntime clientRuntime  = ClientRuntime.getDefault();
           myClient_l   = (EMClient)clientRuntime.getResource( "EMSDK_CLIENT_RSC" );
           bConnected_l = clientRuntime.isConnectedToOMS();

           System.out.println("Client is null");
           System.out.println("Connected to OMS: "+bConnected_l);
        }
        // When not connected, none of the blackout, super-user or 1304 items are added, and the
        // menu goes straight on to the separator.
        if (bConnected_l)
        {
           // A failure in the blackout lookup is printed and leaves bIsTotalBlackout false, so the
           // menu then offers command 601 rather than 602.
           try
           {
              String sTargetId_l = node_u.getID();
              bIsTotalBlackout = myClient_l.getTargetManager().isTotalBlackout(new Target(sTargetId_l, targetType_l));
           }
           catch (Exception e_l)
           {
             e_l.printStackTrace();
           }
           // The super-user check is outside the try block, so an exception from it propagates to
           // the caller.
           bIsSuperUser = myClient_l.isSuperUser();

           strLabel_l = m_vtaMsgBundle.getMessage("3631", false);
           iCommandId_l = 603;
           vmenuItems_l.addElement(new PopupMenuCommandItem(iCommandId_l, strLabel_l, targetType_l, 2));

           // Exactly one of the two blackout commands is added: 602 when the target is in total
           // blackout, 601 otherwise. Either one is enabled only for a super user.
           if ( bIsTotalBlackout )
           {
                iCommandId_l = 602;
                strLabel_l = m_vtaMsgBundle.getMessage("3633", false);
           }
           else
           {
                iCommandId_l = 601;
                strLabel_l = m_vtaMsgBundle.getMessage("3632", false);
           }

           openSQL = new PopupMenuCommandItem(iCommandId_l, strLabel_l, targetType_l, 2);
           openSQL.setEnabled(bIsSuperUser);
           vmenuItems_l.addElement(openSQL);

           strLabel_l = m_vtcMsgBundle.getMessage("4514", false);
           iCommandId_l = 1304;
           // Unlike the other items, this one carries the fixed type "oracle_sysman_node" instead
           // of the database's own type.
           vmenuItems_l.addElement(new PopupMenuCommandItem(iCommandId_l, strLabel_l, "oracle_sysman_node", 2));
        }
      }
      // Adding separator
      if (!vmenuItems_l.isEmpty())
      {
            // The vector already holds the open-SQL item at this point, so the test always passes
            // and the separator always follows the database-specific items. The separator is a
            // plain AWT MenuItem identified by the name "SEPARATOR".
            MenuItem separator = new MenuItem();
            separator.setName("SEPARATOR");
            vmenuItems_l.addElement(separator);
      }

    // The standard target items are copied one at a time after the separator, keeping their order.
    Vector vStdRMenu = TargetProxy.getStdRMenuCommandItems(node_u, getTree());

    for(Enumeration enumVStd = vStdRMenu.elements();
        enumVStd.hasMoreElements() == true;)
    {
        vmenuItems_l.addElement(enumVStd.nextElement());
    }

          // The export/import submenu holds five commands in the order 10507, 10513, 10514, 10508,
          // 10509, not in id order.
          Menu menuExportImport = new Menu(m_vtoMsgBundle.getMessage("4500", false));
          menuExportImport.add(new PopupMenuCommandItem(10507,
                                    m_vtoMsgBundle.getMessage("4501", false),
                                    targetType_l,
                                    2));
          menuExportImport.add(new PopupMenuCommandItem(10513,
                                    m_vtoMsgBundle.getMessage("4504", false),
                                    targetType_l,
                                    2));
          menuExportImport.add(new PopupMenuCommandItem(10514,
                                    m_vtoMsgBundle.getMessage("4505", false),
                                    targetType_l,
                                    2));

        menuExportImport.add(new PopupMenuCommandItem(10508,
                                    m_vtoMsgBundle.getMessage("4502", false),
                                    targetType_l,
                                    2));
        menuExportImport.add(new PopupMenuCommandItem(10509,
                                    m_vtoMsgBundle.getMessage("4503", false),
                                    targetType_l,
                                    2));

          vmenuItems_l.addElement(menuExportImport);

            Menu grid = new Menu(m_vtoMsgBundle.getMessage("3317", false));
              grid.add(new PopupMenuCommandItem(10510,
                                        m_vtoMsgBundle.getMessage("3313", false),
                                        targetType_l,
                                        2));
            grid.add(new PopupMenuCommandItem(10511,
                                        m_vtoMsgBundle.getMessage("3314", false),
                                        targetType_l,
                                        2));
            grid.add(new PopupMenuCommandItem(10512,
                                        m_vtoMsgBundle.getMessage("3315", false),
                                        targetType_l,
                                        2));
            vmenuItems_l.addElement(grid);

          vmenuItems_l.addElement(new PopupMenuCommandItem(
                                10520,
                                m_vtoMsgBundle.getMessage("3319", false),
                                targetType_l,
                                2));
          // The change management submenu is added only when m_diffAvailable is true, and it sits
          // between command 10520 and the patching command.
          checkCMInstalled(vmenuItems_l, targetType_l);

        // add patching menu
        vmenuItems_l.addElement(new PopupMenuCommandItem(
                                        10527,
                                        m_vtoMsgBundle.getMessage("10033", false),
                                        targetType_l,
                                        2));
      // The final order is: inherited items, open SQL, the optional blackout group, separator,
      // standard items, export/import submenu, grid submenu, 10520, optional change management,
      // patching.
      return vmenuItems_l;
   }

  /**
   * Appends a submenu with commands 10516 and 10517 to the given vector when a change-management
   * application was found at construction; otherwise the vector is left unchanged.
   */
  public void checkCMInstalled(Vector vmenuItems_l, String targetType_l)
  {
    Menu changeMgmt = null;

    // Add Change Management Popup menu items
    if (m_diffAvailable)
    {
      changeMgmt = new Menu(m_vtoMsgBundle.getMessage("3352", false));
      changeMgmt.add(new PopupMenuCommandItem(10516,
                                m_vtoMsgBundle.getMessage("3350", false),
                                targetType_l,
                                2));
      changeMgmt.add(new PopupMenuCommandItem(10517,
                                m_vtoMsgBundle.getMessage("3351", false),
                                targetType_l,
                                2));
            vmenuItems_l.addElement(changeMgmt);
    }      
  }

   /**
    * Get the object that gets displayed in the Details Panel when this object is selected
    * @param node_u
    * @return the Object that is to be displayed in the details panel
    */

   protected Object getDetailObject(TreeItem node_u)
   {
     Object oReturn = null;
     // Only database nodes get a panel, built from the node's ID with the fixed type
     // "oracle_sysman_database"; any other node yields null.
     if ( node_u instanceof VtaEmTreeDatabaseNode )
     {
      String targetName_l = ((VtaEmTreeDatabaseNode)node_u).getID();
      oReturn = new VtcnDatabaseDetailPanel(targetName_l, "oracle_sysman_database");
      return oReturn;
     }
     else
        return null;
   }
}
