/*
 * Builds and shows a four-column audit-options report for the schema and object filters held in a
 * MyData. getQuery turns those filters into SQL over the data dictionary audit-option views, and
 * getHeader supplies the matching column titles. ShowReport runs both through
 * AuditReportUtil.getDataReport, wraps the rows in a UserAuditMCW, sizes its columns and places it
 * in the view's detail panel.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;

public class UserAuditReport
{
    private DataDrivenTree dt;
    private Conn conn;
    private MyData md;
    private TreeDetailAppComponent view;


    /**
     * Keeps the view that ShowReport draws into, the connection the report query runs on, and the
     * filter data that getQuery reads.
     */
    public UserAuditReport(TreeDetailAppComponent view, Conn conn, DataDrivenTree dt, MyData md)
    {
        this.view = view;
        this.conn = conn;
        this.md = md;
    }

    public String[] getHeader()
    {
        // Titles follow the order of the four selected columns, and ShowReport sizes each column
        // from its title's length.
        String[] header = {"USERNAME", "AUDIT OPTION", "SUCCESS", "FAILURE"};
        return header;
    }

    public String getQuery()
    {
        String query = "";
        String query1 = "";
        String query2 = "";
        String name = md.getSchemaName();
        String type = md.getObjectType();
        String name2 = md.getObjectName();
        boolean schema = false;

        // Any non-empty filter switches the report from the combined statement-plus-privilege
        // listing to a filtered privilege listing only.
        if (name.length() > 0 || type.length() > 0 || name2.length() > 0)
        {
            schema = true;
        }

        if (schema == false)
        {
            query1 += "select nvl(user_name, 'ALL') user_name,"+
                "audit_option, ";
            query1 += "decode(success, '-', 'NOT SET', success) \"success\", ";
            query1 += "decode(failure, '-' , 'NOT SET', failure) \"failure\" ";
            query1 += "\nfrom sys.dba_stmt_audit_opts ";
        }

        // Because schema is false only when all three filters are empty, query2 is built on every
        // call.
        if (schema == true || name.length() == 0)
        {
            query2 += "select nvl(user_name, 'ALL') user_name,"+
                "privilege \"audit_option\", ";
            query2 += "decode(success, '-', 'NOT SET', success) \"success\", ";
            query2 += "decode(failure, '-' , 'NOT SET', failure) \"failure\" ";
            // The always-true 1 = 1 lets each filter below be appended with a plain and.
            query2 += "\nfrom sys.dba_priv_audit_opts where 1 = 1";

            // quotes are doubled so the values stay inside the SQL literals
            if (name.length() > 0)
                query2 += " and owner = '" + name.replace("'", "''") + "'";

            if (type.length() > 0)
                query2 += " and object_type = '" + type.replace("'", "''") + "'";

            if (name2.length() > 0)
                query2 += " and object_name = '" + name2.replace("'", "''") + "'";

            // When the two parts are joined, this order by 1 ends the whole union, so the combined
            // rows are sorted by user name.
            query2 += "\norder by 1";
        }

        if (query1.length() > 0)
        {
            query += query1;
        }

        if (query2.length() > 0)
        {
            if (query.length() > 0)
            {
                // Example: with no filters set, the result is the statement-options select, then
                // union, then the privilege-options select; union also drops rows that appear in
                // both.
                query += "\nunion\n";
                query += query2;
            }
            else
                query += query2;
        }

        return query;
    }

    public void ShowReport()
    {
        String[] header = getHeader();
        String query = getQuery();

        //Instantiating the MCW and getting table
        UserAuditMCW mcw = new UserAuditMCW(header, AuditReportUtil.getDataReport(header, query, conn), conn, this);

        ExtractableSpreadTable table = mcw.getTable();

        for (int i = 0; i < header.length; i++)
        {
            // Width is ten per title character plus three, e.g. USERNAME gives 8 * 10 + 3 = 83 and
            // SUCCESS gives 73.
            table.setColumnWidth(i, header[i].length() * 10 + 3);
        }
        // set audit_option column - col 1 - to 200
        table.setColumnWidth(1, 200);

        //Showing MCW in detail panel
        TreeDetailPanel treeDetail = view.getTreeDetail();
        treeDetail.showGridPanel(mcw);
    }
}
