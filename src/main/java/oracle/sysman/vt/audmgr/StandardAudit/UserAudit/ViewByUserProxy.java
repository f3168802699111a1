/*
 * Tree proxy that, when its node is selected, builds a UserAuditReport from the node's MyData and
 * shows it in the tree's detail panel, with a wait cursor on the tree while the report query runs.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

import java.awt.Cursor;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ViewByUserProxy extends AMSQLProxy
{
    /**
     * Holds the report from the latest selection; each selection replaces it.
     */
    UserAuditReport report;
    public ViewByUserProxy(DataDrivenTree dt, Conn session, MyData data)
    {
        super(dt, session, data);
    }

    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
    {
        String name = "";
        String name2 = "";
        MyData md = getMyData();
        TreeDetailAppComponent view = (TreeDetailAppComponent) getTree().getAppComponent();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

        if (md.getSchemaName() != null && md.getSchemaName() != "")
            name += " and user_name = '" + md.getSchemaName() + "'";

        if (md.getObjectCommand() != null && md.getObjectCommand() != "")
            name2 += md.getObjectCommand();

        // The report reads its schema and object filters from md, so what is shown depends on the
        // fields set on this node's MyData.
        report = new UserAuditReport(view, getSession(), getTree(), md);
        report.ShowReport();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }
}
