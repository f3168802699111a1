/*
 * Builds the right-click menu for one listener target: command 603, a blackout command, command
 * 1304, a separator and command 911. The blackout command's id and enabled state follow the
 * target's blackout status and the user's super-user flag. Blackout and super-user state are read
 * only when the tree is a VtaEmTree; otherwise both stay false.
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

public class VtcnOneListenerProxy extends TreeProxy implements PopupMenuSource
{
     /**
      * The static bundles are loaded once at class initialisation and shared by all instances.
      */
     private static MessageBundle vto_msgBundle = new MessageBundle("Vto");
     private static MessageBundle vtc_msgBundle = new MessageBundle("Vtc");
     private static MessageBundle vta_msgBundle = new MessageBundle("Vta");
     private DataDrivenTree m_tree;

   public VtcnOneListenerProxy(DataDrivenTree tree_u)
     {
        super(tree_u);
        m_tree = tree_u;
     }

   public Vector getRMenuCommandItems(TreeItem node_u)
     {
        Vector vmenuItems_l = new Vector();

        String targetType_l = node_u.getType();

        vmenuItems_l.addElement(new PopupMenuCommandItem(603,
                                       vta_msgBundle.getMessage("3631", false),
                                       targetType_l, 2));

        boolean bIsTotalBlackout = false;
        boolean bIsSuperUser = false;
        PopupMenuCommandItem l_menuItem;
        // Outside a VtaEmTree both flags stay false, so the menu shows command 601 disabled.
        if (m_tree instanceof VtaEmTree)
        {
           ConsoleClient myClient_l = (ConsoleClient)((VtaEmTree)m_tree).getClient();
           // A failed blackout lookup is printed and treated as not in blackout, which gives 601.
           // The super-user check after it is outside the try.
           try
           {
              String sTargetId_l = node_u.getID();
              bIsTotalBlackout = myClient_l.getTargetManager().isTotalBlackout(new Target(sTargetId_l, targetType_l));
           }
           catch (Exception e_l)
           {
              e_l.printStackTrace();
           }
           bIsSuperUser = myClient_l.isSuperUser();
        }

        // Only one of 601 and 602 is ever added: 602 when the listener is in total blackout, 601
        // otherwise.
        if (bIsTotalBlackout)
        {
           l_menuItem = (new PopupMenuCommandItem(602,
                                                  vta_msgBundle.getMessage("3633", false),
                                                  targetType_l, 2));
        }
        else
        {
           l_menuItem = (new PopupMenuCommandItem(601,
                                                  vta_msgBundle.getMessage("3632", false),
                                                  targetType_l, 2));
        }

        // A user who is not a super user still sees the blackout command, but disabled.
        l_menuItem.setEnabled(bIsSuperUser);
        vmenuItems_l.addElement(l_menuItem);

        vmenuItems_l.addElement(new PopupMenuCommandItem(1304,
                                                        vtc_msgBundle.getMessage("4514", false),
                                                        targetType_l, 2));

        // Adding separator

        vmenuItems_l.addElement(VtxSeperator.getSeperator());

        // Command 911 is added after the separator, so it always ends the menu.
        vmenuItems_l.addElement(new PopupMenuCommandItem(911,
                                                       vto_msgBundle.getMessage("3304", false),
                                                       targetType_l, 10));

      return vmenuItems_l;
    }
}
