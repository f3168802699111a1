/*
 * Reacts to selection of a schema or object-type node by building an FGAObjectAuditReport for this
 * proxy's MyData and showing it, with a wait cursor around the work. The data sources use this one
 * proxy class at several levels, and those levels differ only in which MyData fields are filled.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

import java.awt.Cursor;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ViewByFGAObjectProxy extends AMSQLProxy {
    public ViewByFGAObjectProxy(DataDrivenTree tree, Conn session,
                           MyData myData_i) {
        super(tree, session, myData_i);
    }

    public void treeSelectionChanged(DTreeSelectionEvent event_i, TreeItem treeItem_i) {
        String user_name = "";
        String password = "";
        TreeDetailAppComponent treeDetailAppComponent = (TreeDetailAppComponent) getTree().getAppComponent();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        // The report gets the detail component, session, tree and MyData, and ShowReport does the
        // display; a new report is made on every selection.
        FGAObjectAuditReport report = new FGAObjectAuditReport(treeDetailAppComponent,getSession(), getTree(), getMyData());
        report.ShowReport();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }
}
