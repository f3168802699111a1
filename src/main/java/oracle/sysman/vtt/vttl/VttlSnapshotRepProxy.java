/*
 * HTML-detail proxy for the snapshot replication container that reports a fixed object id of 129.
 * Its right-click menu holds a single command.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VttlSnapshotRepProxy extends VttlRMHtmlProxy
{
  private static MessageBundle menuBundle = MessageBundle.getMessageBundle("VtolMenu");

  public VttlSnapshotRepProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected int getVxxObjectId()
  {
    return 129; 
  }

  public Vector getRMenuCommandItems( TreeItem trItem )
  {
    Vector menuItems = new Vector();
    String itemtype = trItem.getType();
    PopupMenuCommandItem item = null;

    // The one entry uses command 6014, a label from the VtolMenu bundle and the clicked item's
    // type; a new Vector is built on each call.
    item = new PopupMenuCommandItem( 6014, menuBundle.getMessage("3018", false),
                                     itemtype, 2 );
    menuItems.addElement( item );

    return menuItems;
  }
}
