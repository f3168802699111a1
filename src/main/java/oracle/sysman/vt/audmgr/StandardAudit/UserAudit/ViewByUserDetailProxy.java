package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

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

/**
 * When you select a user, its property page is shown.
 * In other words, this is the proxy that shows the audit options (either privilege or statement) for a user.
 */
public class ViewByUserDetailProxy extends AMSQLProxy
{
  public ViewByUserDetailProxy(DataDrivenTree dt, Conn session, MyData md)
  {
      super(dt, session, md);
  }

  /**
   * Shows the property page for the selected user. The MyData comes from this node, where
   * ViewByUsersDataSource stored the user name as the schema name.
   */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
  {
    TreeDetailAppComponent view = (TreeDetailAppComponent) getTree().getAppComponent();
    TreeDetailPanel treeDetail = view.getTreeDetail();
    // The wait cursor covers building the page, which may query the session.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    AuditUserPropertyPage page = new AuditUserPropertyPage(getSession(), getMyData());
    treeDetail.showComponent(page);
    // Set back only after the page is shown.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }
}
