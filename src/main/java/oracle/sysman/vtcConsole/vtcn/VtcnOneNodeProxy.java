/*
 * Builds the right-click menu for one host node: command 1305, command 603, a blackout command,
 * command 1304, a separator and command 911. The blackout command's id and enabled state come from
 * the node's blackout status and the user's super-user flag.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.omsClient.ConsoleClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxSeperator;

public class VtcnOneNodeProxy extends TreeProxy implements PopupMenuSource
{
   private DataDrivenTree m_tree;

   public VtcnOneNodeProxy(DataDrivenTree tree_u)
     {
        super(tree_u);
        m_tree = tree_u;
     }

   public Vector getRMenuCommandItems(TreeItem node_u)
     {

      // The bundles are looked up on every call rather than held in fields.
      MessageBundle msgFile = MessageBundle.getMessageBundle("Vtc");
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vta");

      Vector vReturn = new Vector();

      // Every item carries the fixed type "oracle_sysman_node", while the blackout lookup below
      // uses the node's own ID and type.
      vReturn.addElement(new PopupMenuCommandItem(1305,
                                        msgFile.getMessage("4520", false),
                                        "oracle_sysman_node", 10));

      vReturn.addElement(new PopupMenuCommandItem(603,
                                       msgBundle.getMessage("3631", false),
                                       "oracle_sysman_node", 2));

      boolean bIsTotalBlackout = false;
      boolean bIsSuperUser = false;
      PopupMenuCommandItem l_menuItem;
      // Outside a VtaEmTree, bIsTotalBlackout and bIsSuperUser both stay false, so command 601 is
      // added disabled.
      if (m_tree instanceof VtaEmTree)
      {
        ConsoleClient myClient_l = (ConsoleClient)((VtaEmTree)m_tree).getClient();
        // A failed lookup is printed and counts as no blackout; the super-user call after the try
        // is not covered by it.
        try
        {
           bIsTotalBlackout = myClient_l.getTargetManager().isTotalBlackout(new Target(node_u.getID(), node_u.getType()));
        }
        catch (Exception e_l)
        {
           e_l.printStackTrace();
        }
        bIsSuperUser = myClient_l.isSuperUser();
      }

      // For example, a node in total blackout viewed by a super user gets command 602 enabled, and
      // a user who is not a super user sees the same item disabled.
      if ( bIsTotalBlackout )
      {
           l_menuItem = new PopupMenuCommandItem(602,
                                  msgBundle.getMessage("3633", false),
                                  "oracle_sysman_node", 2);
      }
      else
      {
          l_menuItem =  new PopupMenuCommandItem(601,
                                  msgBundle.getMessage("3632", false),
                                  "oracle_sysman_node", 2);

      }

      l_menuItem.setEnabled(bIsSuperUser);
      vReturn.addElement(l_menuItem);

      vReturn.addElement(new PopupMenuCommandItem(1304,
                                msgFile.getMessage("4514", false),
                                "oracle_sysman_node", 2) );

      // Adding separator
      vReturn.addElement(VtxSeperator.getSeperator());

      // Adding explore
      vReturn.addElement(new PopupMenuCommandItem(
                                   911,
                                   msgBundle.getMessage("3035", false),
                                   "oracle_sysman_node", 10));

      // A new vector is built on each call, so the list is not shared between menus.
      return vReturn;
     }
}
