/*
 * Tree proxy that reports object id 128 to the inherited logic, and whose right-click menu holds a
 * single item: command 6180, labelled by message 3019 of the VtolMenu bundle and tagged with the
 * clicked item's type.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VttlMultimasterRepProxy extends VttlRMHtmlProxy {
   private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

   public VttlMultimasterRepProxy(DataDrivenTree tree) {
      super(tree);
   }

   protected int getVxxObjectId() {
      return 128;
   }

   public Vector getRMenuCommandItems(TreeItem item) {
      Vector commands = new Vector();
      String type = item.getType();

      commands.addElement(new PopupMenuCommandItem(
         6180,
         menuBundle.getMessage("3019", false),
         type,  2));

      return commands;
   }
}
