/*
 * Builds the policy grid from a fixed query and puts it in the tree's detail panel.
 * initializeReport runs the query and creates PolicyAuditMCW, passing itself so the widget can
 * refresh and show the SQL. ShowReport then displays the grid and needs the view that only the
 * four-argument constructor supplies.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;

public class PolicyAuditReport  {

  private DataDrivenTree      dt;
  private Conn         conn;
  private MyData              md;
  private TreeDetailAppComponent view;
  PolicyAuditMCW      report;

  public PolicyAuditReport(Conn con, MyData md) {
   conn = con;
   this.md = md;
  }

  public PolicyAuditReport(TreeDetailAppComponent in_view, Conn in_conn,
         DataDrivenTree in_dt, MyData in_md) {
    view = in_view;
    conn = in_conn;
    md   = in_md;
  }

  public String[] getHeader() {
       String[] header;
       header      = new String[2];
       // These titles must match the names PolicyAuditMCW looks up, such as POLICY_NAME.
       header[0]   = "POLICY_NAME".toUpperCase();
       header[1]   = "ENABLE";
       return header;
     }

  public String getQuery() {
    String sql    = "";
    String userCond = "";
       sql = "select distinct policy_name, enable from dba_selaud_policies";
    return sql + userCond;
      }

  /**
   * Null until initializeReport has run.
   */
  public PolicyAuditMCW getReport() {
    return report;
  }

  public void initializeReport() {
    String[]    header = getHeader();
    report      = new PolicyAuditMCW(header,
            AuditReportUtil.getDataReport(header, getQuery(), conn),
            conn, this);
    ExtractableSpreadTable grid = report.getTable();
    int i = 0;
    for (i=0; i<header.length; i++) {
      // Width is ten per title character plus three: POLICY_NAME gives 113 and ENABLE 63, which
      // the next line overrides with 200.
      grid.setColumnWidth(i, header[i].length()*10+3);
    }
    grid.setColumnWidth(1, 200);
  }

  public void ShowReport() {
      initializeReport();
      view.getTreeDetail().showGridPanel(report);
  }
}
