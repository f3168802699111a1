/*
 * Handles selection of a single policy node by showing an AuditPolicyPropertyPage for the node's
 * MyData in the detail panel of the tree's TreeDetailAppComponent.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import java.awt.Cursor;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ViewByPolicyDetailProxy  extends AMSQLProxy {


  public ViewByPolicyDetailProxy(DataDrivenTree dt, Conn conn, MyData md) {
    super(dt, conn, md);
  }

      private void processPolicyAction(){
      // The cast assumes the tree belongs to a TreeDetailAppComponent.
      TreeDetailAppComponent   view = (TreeDetailAppComponent)getTree().getAppComponent();
      TreeDetailPanel   treeDetailSection = view.getTreeDetail();

      // The wait cursor spans building and showing the page and is set back to the default
      // afterwards.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
      AuditPolicyPropertyPage app = new AuditPolicyPropertyPage(getSession(), getMyData());
      treeDetailSection.showComponent(app);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());

    }
    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item) {
  processPolicyAction();
    }
 }
