/*
 * Builds an SQL query over object audit options from the filters in a MyData, runs it through
 * AuditReportUtil, and shows the rows in a new FGAObjectAuditMCW placed in the tree detail view.
 * getHeader fixes the sixteen column titles that both query branches return in the same order, and
 * the grid uses them to find OWNER, OBJECT_NAME and OBJECT_TYPE. With no filter set, the query
 * unions a row of default auditing options with every object row that has some option set. With
 * any filter, only the filtered object rows are selected, and command options are appended at the
 * end.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;

public class FGAObjectAuditReport
{

    private DataDrivenTree dt;

    private Conn conn;
    private MyData md;
    private TreeDetailAppComponent view;

    FGAObjectAuditMCW report;

    /**
     * Constructor for FGAObjectAuditReport.
     */
    public FGAObjectAuditReport(TreeDetailAppComponent view, Conn conn, DataDrivenTree dt, MyData md)
    {
        this.view = view;
        this.conn = conn;
        this.md = md;
    }

    public String[] getHeader()
    {
        String[] headers =
          {
            "OWNER",
            "OBJECT_NAME",
            "OBJECT_TYPE",
            "ALT",
            "AUD",
            "COM",
            "DEL",
            "GRA",
            "IND",
            "INS",
            "LOC",
            "REN",
            "SEL",
            "UPD",
            "EXE",
            "REA"
          };
        return headers;
    }

    public String getQuery()
    {
        String result = "";
		String updated_query = "";
		String obj_audit_query = "";
		String schema = md.getSchemaName();
		String type = md.getObjectType();
		String name = md.getObjectName();
		String cmdopts = md.getObjectCommand();
		int detected = 0;
		
		// Any non-empty filter counts, including command options on their own. Each getter must
		// return non-null here, since length() is called on all four.
		if (schema.length() > 0 || type.length() > 0 || name.length() > 0 || cmdopts.length() > 0) {
			detected = 1;
		}
		
		if (detected == 0) {
			// The default row reads the object named _default_auditing_options_ with owner# 0 and
			// splits tab$.audit$ into character pairs joined with '/'. For example, characters 1
			// and 2 give ALT; pairs 23-24 and 27-28 are not read.
			obj_audit_query += "select 'DEFAULT' owner, 'DEFAULT' object_name, 'DEFAULT' object_type, ";
			obj_audit_query += "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) ALT, ";
			obj_audit_query += "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) AUD, ";
			obj_audit_query += "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) COM, ";
			obj_audit_query += "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) DEL, ";
			obj_audit_query += "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) GRA, ";
			obj_audit_query += "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) IND, ";
			obj_audit_query += "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) INS, ";
			obj_audit_query += "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) LOC, ";
			obj_audit_query += "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) REN, ";
			obj_audit_query += "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) SEL, ";
			obj_audit_query += "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) UPD, ";
			obj_audit_query += "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) EXE, ";
			obj_audit_query += "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) REA ";
			obj_audit_query += "from sys.obj$ o, sys.tab$ t ";
			obj_audit_query += "where o.obj# = t.obj# ";
			obj_audit_query += "and o.owner# = 0 ";
			obj_audit_query += "and o.name = '_default_auditing_options_' ";
			// The default row appears only if audit$ contains an 'S' or an 'A'.
			obj_audit_query += "and ( instr(t.audit$,'S')>0 ";
			obj_audit_query += "or instr(t.audit$,'A')>0) ";
		} 
		
		// This condition holds in every case: with no filter the schema is empty, and with a
		// filter detected is 1, so the object query is always built.
		if (detected != 0 || schema.length() == 0 ) {
			updated_query += "select owner,object_name,object_type, ";
			updated_query += "alt,aud,com,del,gra,ind,ins,loc,ren,sel,upd,exe,rea ";
			updated_query += "from sys.dba_obj_audit_opts ";
			// Rows whose options are all '-/-' are excluded.
			updated_query += "where (alt !='-/-' or aud !='-/-' or com !='-/-' ";
			updated_query += "or del !='-/-' or gra !='-/-' or ind !='-/-' ";
			updated_query += "or ins !='-/-' or loc !='-/-' or ren !='-/-' ";
			updated_query += "   or sel !='-/-' or upd !='-/-' or exe !='-/-' or rea !='-/-') ";
			updated_query += "and substr(alt,1,1) in ('-','A','S') ";
		
			// literal values are quoted, so embedded single quotes are doubled
			if (schema.length() > 0)
				updated_query += " and owner = '" + schema.replace("'", "''") + "'";
			// As with owner, a value such as O'HARA becomes 'O''HARA' inside the literal.
			if (type.length() > 0)				
				updated_query += " and object_type = '" + type.replace("'", "''") + "'";
			if (name.length() > 0)
				updated_query += " and object_name = '" + name.replace("'", "''") + "'";
		}
		
		if (obj_audit_query.length() > 0)
			result += obj_audit_query;
		// The union only arises in the unfiltered case, and it removes duplicate rows between the
		// two parts.
		if (updated_query.length() > 0) {
			if (result.length() > 0)
				result += "\nunion\n" + updated_query;
			else
				result += updated_query;
		}
			
		// Command options are appended raw, after a space, to the end of the whole statement.
		// Because a non-empty value sets detected, no union comes before them.
		if (cmdopts != null && cmdopts != "")
			result += " " + cmdopts;
			
        return result;
    }

    public void ShowReport()
    {
        String[] header = getHeader();

        // Each call builds a fresh grid and passes this report to it, so the grid can refresh and
        // show the SQL; getQuery reads md at that moment.
        report = new FGAObjectAuditMCW(header, AuditReportUtil.getDataReport(header, getQuery(), conn), conn, this);

        ExtractableSpreadTable table = report.getTable();

        for (int j = 0; j < header.length; j++)
        {
            // Widths grow with title length: "OWNER" gets 5*10+3 = 53 and "OBJECT_NAME" gets 113.
            table.setColumnWidth(j, header[j].length() * 10 + 3);
        }

        view.getTreeDetail().showGridPanel(report);
    }

}
