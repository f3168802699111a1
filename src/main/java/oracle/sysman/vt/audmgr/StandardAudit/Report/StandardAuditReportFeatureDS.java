/*
 * Supplies the five report-type children of the standard audit report node, with labels from
 * bundle messages 1138 to 1142. Refresh clears and reloads the labels, and the item count stays 0
 * until that has happened. internal_getData pairs each label with the icon at the same index. All
 * items share one StandardAuditReportDetailProxy, which reacts to their selection and menus.
 */
package oracle.sysman.vt.audmgr.StandardAudit.Report;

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

public class StandardAuditReportFeatureDS extends TreeDataSource {
    private String[] list = null;

    TreeProxy p;
    MyData md;
    MyTreeChildNode mtcn;


    /**
     * Message Bundle
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");

    /**
     * sPackage
     */
    protected String m_sPackage = "oracle.sysman.resources";

    private Conn conn;

    public StandardAuditReportFeatureDS(DataDrivenTree tree, Conn session_conn) {
        super(tree);
        // Unsorted, so items appear in the order populateList fills them.
        setSorted(false);
        m_msgBundle.setPackage(m_sPackage);
        // Icons are loaded once here, while the labels are reloaded on each refresh.
        setImageList(_loadIcons());
        conn = session_conn;
    }

    private void populateList() {
        // The five slots must line up with the five icons, since internal_getData reads both
        // arrays at the same index.
        list = new String[5];
        list[0] = m_msgBundle.getMessage("1138", false);
        list[1] = m_msgBundle.getMessage("1139", false);
        list[2] = m_msgBundle.getMessage("1140", false);
        list[3] = m_msgBundle.getMessage("1141", false);
        list[4] = m_msgBundle.getMessage("1142", false);
    }

    private Image[] _loadIcons() {
        // All five slots use the same image file.
        Image[] ai = new Image[5];
        ai[0] = BaseAppComponent.getImage("images/datafile.gif", getTree());
        ai[1] = BaseAppComponent.getImage("images/datafile.gif", getTree());
        ai[2] = BaseAppComponent.getImage("images/datafile.gif", getTree());
        ai[3] = BaseAppComponent.getImage("images/datafile.gif", getTree());
        ai[4] = BaseAppComponent.getImage("images/datafile.gif", getTree());
        return ai;
    }

    protected void internal_clearData() {
        list = null;
    }

    /**
     * Empty, so setting item data from the tree has no effect.
     */
    protected void internal_setData(int i, Object obj) {
    }

    protected void internal_refreshData() {
        internal_clearData();
        populateList();
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent dtreedeferringparent, int i) {
        // The instanceof test is false while p is null, so the first created item makes the proxy
        // and every later item shares it.
        if(!(p instanceof StandardAuditReportDetailProxy))
            p = new StandardAuditReportDetailProxy(getTree(), conn);

        // Each item gets its own MyData but the shared proxy, and "report_type" is passed as its
        // key.
        return new MyTreeChildNode(p, "report_type", new MyData());
    }

    protected Object internal_getData(int i) {
        TreeItemData treeitemdata = null;
        Image aimage[] = getImageList();
        // Requires the list to be populated and i in 0 to 4, matching internal_getItemCount.
        String s = list[i];
        Image image = aimage[i];
        treeitemdata = new TreeItemData(s, image);
        return treeitemdata;
    }

    protected int internal_getItemCount() {
        // A null list (before refresh or after clear) reports no children.
        if(list == null)
            return 0;
        else
            return list.length;
    }
}
