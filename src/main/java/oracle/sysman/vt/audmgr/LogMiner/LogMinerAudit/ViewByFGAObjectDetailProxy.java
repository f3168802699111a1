/*
 * Reacts to selection of an object leaf node by building an FGAAuditObjectPropertyPage from this
 * proxy's session and MyData and placing it in the tree's detail area, with a wait cursor shown
 * meanwhile.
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

public class ViewByFGAObjectDetailProxy extends AMSQLProxy {
    public ViewByFGAObjectDetailProxy(DataDrivenTree tree, Conn session,
                                      MyData myData_i) {
        super(tree, session, myData_i);
    }

    public void treeSelectionChanged(DTreeSelectionEvent event_i,
                                     TreeItem treeItem_i) {
        // The cast assumes the tree's app component is a TreeDetailAppComponent; any other kind
        // throws ClassCastException here.
        TreeDetailAppComponent treeDetailAppComponent =
            (TreeDetailAppComponent)getTree().getAppComponent();
        // The wait cursor is set before the page is built and reset only after showComponent
        // returns, so it covers both steps.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        // A new page is built on every selection change; the event and tree item arguments are not
        // read.
        FGAAuditObjectPropertyPage objectPropertyPage =
            new FGAAuditObjectPropertyPage(getSession(), getMyData());
        treeDetailAppComponent.getTreeDetail().showComponent(objectPropertyPage);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }
}
