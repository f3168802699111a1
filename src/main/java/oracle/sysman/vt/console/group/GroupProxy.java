/*
 * Supplies the detail-panel object for group and group-container tree items and passes
 * drag-and-drop questions to Group. A group item yields the existing Group with that ID. A
 * container item yields the tree's HTML panel set up with help and tour resources, and any other
 * type throws.
 */
package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class GroupProxy extends TreeProxy implements VtaDropTargetListener
{
  /**
   * Resolved once when the class loads, from the container type registered for the group type.
   */
  private static String m_s_GROUP_CONTAINER = Registration.getContainerType("oracle_sysman_group");

  protected Object getDetailObject(TreeItem item)
  {
    if (item.getType().equals("oracle_sysman_group"))
    {
      return GroupFactory.getExistingGroup(item.getID());
    }
    if (item.getType().equals(m_s_GROUP_CONTAINER))
    {
      VtaEmTree tree = (VtaEmTree)item.getTree();
      VtaHtmlPanel htmlPanel = tree.getHtmlPanel();
      htmlPanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_group.htm");
      htmlPanel.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
      // Clears any feature resource left on the shared panel by an earlier item.
      htmlPanel.setFeatureResource(null);
      htmlPanel.setHelpTopic("master", null);
      return htmlPanel;
    }
    
    throw new IllegalStateException(new StringBuffer().append(getClass().getName()).append(" was called with an invalid type: ").append(item.getType()).toString());
  }
  
  public boolean isDropAllowed(String owningType, VtaDragDropSelection selection)
  {
    return Group.isDropAllowed(owningType, selection);
  }
  
  public boolean isDropAllowed(VtaDragDropSelection selection1, VtaDragDropSelection selection2)
  {
    // The first selection supplies only its type, and the second is passed on as the selection
    // being checked.
    return Group.isDropAllowed(selection1.getSelection().getType(), selection2);
  }
  
  public boolean drop(VtaDragDropSelection selection1, VtaDragDropSelection selection2)
  {
    // The second selection supplies only its ID, and the first is passed on as the selection being
    // dropped.
    return Group.doDrop(selection2.getSelection().getID(), selection1);
  }
}
