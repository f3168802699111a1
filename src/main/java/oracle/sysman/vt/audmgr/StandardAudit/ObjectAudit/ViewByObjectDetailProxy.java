/*
 * When its tree node is selected, shows the audit property page for that node's MyData in the
 * detail panel, with a wait cursor while the page is built.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ViewByObjectDetailProxy extends AMSQLProxy
{


    public ViewByObjectDetailProxy(DataDrivenTree tree, Conn conn, MyData md)
    {
        super(tree, conn, md);

    }
    public void treeSelectionChanged (DTreeSelectionEvent event, TreeItem selectedItem)
    {
        TreeDetailAppComponent componentView = (TreeDetailAppComponent)getTree().getAppComponent();
        // 3 = wait cursor, 0 = default cursor
        VtxWindowsUtil.setCursor (3, getTree());

        // A new page is built on each selection from the node's session and MyData. The default
        // cursor comes back only after showComponent returns.
        AuditObjectPropertyPage customPPView = new AuditObjectPropertyPage(getSession(), getMyData());

        componentView.getTreeDetail().showComponent(customPPView);

        VtxWindowsUtil.setCursor (0, getTree());

    }

}
