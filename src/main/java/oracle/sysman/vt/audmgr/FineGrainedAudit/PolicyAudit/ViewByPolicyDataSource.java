/*
 * Supplies tree nodes from the inherited SQL results, one per result row. Each row is shown as
 * text with the single icon loaded at construction. Each created node gets its own MyData and a
 * ViewByPolicyDetailProxy to handle it.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLDataSource;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeChildNode;

public class ViewByPolicyDataSource extends AMSQLDataSource {

  public ViewByPolicyDataSource(DataDrivenTree dt, Conn conn) {
    super(dt, conn);
    _init();
  }

  /**
   * Initialize values and load icon used by this treenode.
   */

  private void _init() {
    setObjectLevel("VIEW_BY_POLICY");
    setImageList(_loadIcons());
  }

  private Image[] _loadIcons() {
    Image[] images = new Image[1];

    images[0] = BaseAppComponent.getImage("images/policyDetail.gif", getTree());

    return images;
  }

  protected Object internal_getData(int nIndex) {
    Image[] images = getImageList();
    // Uses images[0], which _loadIcons filled during _init.
    TreeItemData tid = new TreeItemData(getResultAt(nIndex), images[0]);
    return tid;
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
            int nIndex) {
    MyData md = new MyData();
    // The row text goes into the schema-name field, the same field PolicyAuditMCW fills with a
    // policy name, so detail pages read it from there.
    md.setSchemaName(getResultAt(nIndex));
    // p is the proxy field inherited from the data source base class
    p = new ViewByPolicyDetailProxy(getTree(), getSession(), md);
    return new MyTreeChildNode(p, "", md);
  }

}
