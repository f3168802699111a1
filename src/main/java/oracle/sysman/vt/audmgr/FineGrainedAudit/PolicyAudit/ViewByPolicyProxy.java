/*
 * Drives the node that lists the policies. Selecting it builds a PolicyAuditReport, which runs the
 * query and shows the policy grid. Users with modify permission also get a right-click item that
 * opens AuditPolicyPropertyPage for this node's MyData.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import java.awt.Cursor;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AMSQLProxy;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ViewByPolicyProxy extends AMSQLProxy {

  /**
   * Replaced on each selection; holds the last report built.
   */
  PolicyAuditReport report;
  protected static MessageBundle  m_msgBundle  = new MessageBundle("Aud");
      protected String                m_sPackage    = "oracle.sysman.resources";

  public ViewByPolicyProxy(DataDrivenTree dt, Conn conn, MyData md) {
    super(dt,conn,md);
        // The static bundle is shared by all instances, and each construction sets the same
        // package again.
        m_msgBundle.setPackage(m_sPackage);
  }

  public Vector getRMenuCommandItems(TreeItem item) {

    Vector cmdItems = new Vector();
    MenuItem mi;
    // For sessions without modify permission the returned menu is empty.
    if (DataAccessMethods.canUserModify(this.getSession())){
  mi = new MenuItem(m_msgBundle.getMessage("1059", false));
  mi.addActionListener(this);
  cmdItems.addElement(mi);
        }
    return cmdItems;
  }

  public void actionPerformed(ActionEvent e) {
    // Matches on the label text from the same bundle key used in getRMenuCommandItems.
    if (e.getActionCommand().equals(m_msgBundle.getMessage("1059", false)))
      processPolicyAction();
  }

      private void processPolicyAction(){
      AuditPolicyPropertyPage app;
      TreeDetailAppComponent   view = (TreeDetailAppComponent)getTree().getAppComponent();
      TreeDetailPanel   treeDetailSection = view.getTreeDetail();

      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
      app = new AuditPolicyPropertyPage(getSession(), getMyData());
      treeDetailSection.showComponent(app);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());

    }

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item) {
    String      sTitle     = "";
    String      sPrivilege = "";
    MyData      md         = getMyData();
    TreeDetailAppComponent   view       =
      (TreeDetailAppComponent)getTree().getAppComponent();

    // The wait cursor spans the query and the grid display.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

    if (md.getSchemaName() != null && md.getSchemaName() != "")
      sTitle += " and user_name = '" + md.getSchemaName() + "'";

          if (md.getObjectCommand() != null && md.getObjectCommand() != "")
            sPrivilege = md.getObjectCommand();

    // A new report is built on every selection, so each click reruns the query and replaces the
    // grid in the detail panel.
    report = new PolicyAuditReport(view, getSession(), getTree(), md);

    report.ShowReport();

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

}
