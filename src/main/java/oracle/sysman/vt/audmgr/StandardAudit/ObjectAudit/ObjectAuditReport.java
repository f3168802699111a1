/*
 * Builds the SQL for the object audit report from the filter fields in a MyData and shows the
 * result as an ObjectAuditMCW grid in the tree's detail panel. With no filter set, the query
 * unions a row labelled DEFAULT, read from the default auditing options entry in sys.obj$ and
 * sys.tab$, with the audited objects from sys.dba_obj_audit_opts. With a filter set, only the
 * filtered object rows are selected. ShowReport builds a new grid on every call, and that grid
 * calls back into ShowReport to refresh and into getQuery to display the SQL.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;

public class ObjectAuditReport
{ 
   private DataDrivenTree dt;
   private Conn conn;
   private MyData md;
   private TreeDetailAppComponent view;
   ObjectAuditMCW report;

    public ObjectAuditReport(TreeDetailAppComponent view, Conn conn, DataDrivenTree tree, MyData md)
    {
        this.view = view;
        this.conn = conn;
        this.md = md;
    }
    
    public String[] getHeader()
    {
        // Order and names must match the select lists in getQuery. The grid also finds OWNER,
        // OBJECT_NAME and OBJECT_TYPE by these names to open a row's property dialog.
        String[] header ={  "OWNER", "OBJECT_NAME", "OBJECT_TYPE", "ALT",
                    "AUD", "COM", "DEL", "GRA", "IND", "INS", "LOC", "REN",
                    "SEL", "UPD", "EXE", "REA" };
        return header;
    }
    public String getQuery()
    { 
     String query ="", defQuery ="", matchedQuery ="";

       boolean specifiedObject = false;
       String schemaName = md.getSchemaName();
       String objectType = md.getObjectType();
       String objectName = md.getObjectName();
       String objectCommand =md.getObjectCommand();
       
       // All four MyData fields must be non-null, since length() is called on each. Any non-empty
       // field, the command included, suppresses the DEFAULT row.
       if(schemaName.length() > 0 || objectType.length() > 0 || objectName.length() > 0 || objectCommand.length() > 0)
           specifiedObject = true;

       if (!specifiedObject)  //get default
       {
           defQuery =  "select 'DEFAULT' owner, 'DEFAULT' object_name, 'DEFAULT' object_type, ";
           // Each column pairs two adjacent characters of audit$ as "x/y", the same shape the
           // view's columns are compared against ('-/-'), so both union branches line up.
           defQuery += "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) ALT, ";
           defQuery += "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) AUD, ";
           defQuery += "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) COM, ";
           defQuery += "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) DEL, ";
           defQuery += "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) GRA, ";
           defQuery += "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) IND, ";
           defQuery += "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) INS, ";
           defQuery += "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) LOC, ";
           defQuery += "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) REN, ";
           defQuery += "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) SEL, ";
           defQuery += "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) UPD, ";
           defQuery += "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) EXE, ";
           defQuery += "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) REA ";
           defQuery += "from sys.obj$ o, sys.tab$ t ";
           defQuery += "where o.obj# = t.obj# ";
           defQuery += "and o.owner# = 0 ";
           defQuery += "and o.name = '_default_auditing_options_' ";
           defQuery += "and ( instr(t.audit$,'S')>0 ";
           defQuery += "or instr(t.audit$,'A')>0) ";

      }

        // The object query is built both with and without filters, and each filter clause is added
        // only for a non-empty field. For example, schema HR alone gives the base query plus " and
        // owner = 'HR'".
        if (specifiedObject || schemaName.length() == 0)
        {   //append to the query 
            matchedQuery += "select owner,object_name,object_type, ";
            matchedQuery += "alt,aud,com,del,gra,ind,ins,loc,ren,sel,upd,exe,rea ";
            matchedQuery += "from sys.dba_obj_audit_opts ";
            matchedQuery += "where (alt !='-/-' or aud !='-/-' or com !='-/-' ";
            matchedQuery += "or del !='-/-' or gra !='-/-' or ind !='-/-' ";
            matchedQuery += "or ins !='-/-' or loc !='-/-' or ren !='-/-' ";
            matchedQuery += "   or sel !='-/-' or upd !='-/-' or exe !='-/-' or rea !='-/-') ";
            matchedQuery += "and substr(alt,1,1) in ('-','A','S') ";

            // quotes are doubled so the values stay inside their SQL literals
            if (schemaName.length() >0)
                matchedQuery +=" and owner = '"+schemaName.replace("'", "''")+"'";

            if (objectType.length() >0)
                matchedQuery +=" and object_type = '"+objectType.replace("'", "''")+"'";

            if (objectName.length() >0)
                matchedQuery +=" and object_name = '"+objectName.replace("'", "''")+"'";

        }

        if (defQuery.length() > 0) query += defQuery;
        if (matchedQuery.length() > 0)
        {
            if (query.length() > 0) query += "\nunion\n";
            query += matchedQuery;    
        }
        
        // The command text is appended verbatim after the whole query, so with no filters it
        // follows the union's second branch.
        if (objectCommand != null && objectCommand != "") query += " " + objectCommand;

        return query;
    }

    public void ShowReport()
    {
        String[] header = getHeader();
        report = new ObjectAuditMCW(header, AuditReportUtil.getDataReport(header, getQuery(), conn), conn, this);

        ExtractableSpreadTable table = report.getTable();
        for (int i = 0; i < header.length; i++)
         table.setColumnWidth(i, header[i].length() * 10 + 3);
        view.getTreeDetail().showGridPanel(report);

    }

}
