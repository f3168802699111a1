/*
 * Supplies the tree with one fixed child entry, labelled by message 1043 and shown with the
 * datafile image. A refresh clears the one-element label list and rebuilds it. Item data pairs
 * each label with the icon at the same index, so the label and icon arrays must stay the same
 * length. Every node created shares one FineGrainedAuditReportDetailProxy, made on first use,
 * which handles selection and the context menu.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeChildNode;

public class FineGrainedAuditReportFeatureDS extends TreeDataSource {

  protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
  protected String m_sPackage = "oracle.sysman.resources";
  private String[] list = null;
  private Conn conn;
  TreeProxy p;
  MyData md;
  MyTreeChildNode mtcn;

  public FineGrainedAuditReportFeatureDS(DataDrivenTree tree, Conn conn2) {
    super(tree);
    // An unsorted tree keeps items in list order, so a label's index still matches its icon's
    // index.
    setSorted(false);
    m_msgBundle.setPackage(m_sPackage);
    setImageList(_loadIcons());
    this.conn = conn2;
  }
  
  private void populateList() {
    list = new String[1];
    list[0] = m_msgBundle.getMessage("1043",false);
  }

  private Image[] _loadIcons() {
    Image[] icons = new Image[1];
    Image datafileImg = BaseAppComponent.getImage("images/datafile.gif",getTree());
    icons[0] = datafileImg;
    
    return icons;
  }
  
  protected void internal_clearData() {
    list = null;
  }
  
  protected void internal_refreshData() {
    internal_clearData();
    populateList();
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // instanceof is false while p is null, so the proxy is built for the first item and reused for
    // every later item.
    if(!(p instanceof FineGrainedAuditReportDetailProxy))
      p = new FineGrainedAuditReportDetailProxy(getTree(), conn);
    return new MyTreeChildNode(p, "report_type", new MyData());
  }

  protected Object internal_getData(int index) {
    Image[] icons = this.getImageList();
    // index must be below internal_getItemCount. When the list is null the count is 0, so no
    // index is valid.
    return new TreeItemData(list[index], icons[index]);
  }

  protected int internal_getItemCount() {
    int ret = 0;
    // A null list means the data was cleared and not yet refreshed, so the tree sees no children.
    if (list == null) return 0;
    else ret = list.length;
    return ret;
  }
  
  protected void internal_setData(int index, Object data) {}
}
