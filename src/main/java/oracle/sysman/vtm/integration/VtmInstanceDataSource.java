/*
 * Provides the child entries of a performance node in the data-driven tree: populateData adds an
 * overview entry for every parent, plus locks, top sessions and top SQL entries when the parent is
 * a database, and createItem turns each added entry into a tree child node backed by a new
 * VtmTreeProxy. Nodes always report themselves as expandable.
 */
package oracle.sysman.vtm.integration;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmInstanceDataSource extends TreeDataSource {

  private TreeItemData subTypeData;

  public VtmInstanceDataSource(DataDrivenTree ddt) {
    super(ddt);
  }

  public VtmInstanceDataSource() {
  }

  protected void populateData() {
    Image imgOverview = null;
    Image imgLocks = null;
    Image imgTopSessions = null;
    Image imgTopSql = null;
    // The parent node must be a TreeItem with a non-null type, or the cast or the equals call
    // below fails.
    TreeItem pn = (TreeItem) getNode().getParent();
    String targetType = pn.getType();
    ImageBundle imgBundle = new ImageBundle("Vtm");

    imgOverview = imgBundle.getImage("1078");
    addData(new TreeItemData("oracle_sysman_overview",
        "oracle_sysman_overview", VtmMessage.getMessage("7123"), imgOverview));

    // Any other parent type gets only the overview entry.
    if (targetType.equals("oracle_sysman_database")) {
      imgLocks = imgBundle.getImage("1080");

      addData(new TreeItemData("oracle_sysman_locks", "oracle_sysman_locks",
          VtmMessage.getMessage("7124"), imgLocks));

      imgTopSessions = imgBundle.getImage("1079");
      addData(new TreeItemData("oracle_sysman_topsessions",
          "oracle_sysman_topsessions", VtmMessage.getMessage("7125"),
          imgTopSessions));

      imgTopSql = imgBundle.getImage("1082");
      addData(new TreeItemData("oracle_sysman_topsql", "oracle_sysman_topsql",
          VtmMessage.getMessage("7126"), imgTopSql));
    }
  }

  public DTreeItem createItem(DTreeDeferringParent dTreeDeferringParent, 
                              int i) {
    // Index i follows the order of the addData calls, so for a database parent index 2 is the top
    // sessions entry.
    TreeItemData tid = (TreeItemData) getData(i);
    String type = tid.type;
    VtmTreeProxy treeProxy = new VtmTreeProxy(getTree());

    return new TreeChildNode(treeProxy, type);
  }

  public boolean isNodeExpandable() {
    return true;
  }

}
