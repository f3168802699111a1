/*
 * Registers, by key, the SQL and PL/SQL templates that VbolRepGroupImpl looks up and fills from a
 * VdbParamList, one item per %s in order. The queries read the sys.dba_rep* dictionary views
 * filtered by group name.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolRepGroupSQLList extends VdbSQLList
{
     public VbolRepGroupSQLList()
     {
        //RepGroupInfo
        addSQLItem("RepGroupInfo", "select decode(master, 'Y', 1, 0), status, NVL(schema_comment, ' ') from sys.dba_repgroup WHERE gname = '%s'");

        //----------------------------------------------------------------------------------------------------------------
        //  --- status methods
        //----------------------------------------------------------------------------------------------------------------
        addSQLItem("RepGroupStatus", "select status from sys.dba_repgroup WHERE gname = '%s'");

        //----------------------------------------------------------------------------------------------------------------
        //  --- master activity methods
        //----------------------------------------------------------------------------------------------------------------
        addSQLItem("IsRepActive", "select status from %s where gname = '%s'");
        addSQLItem("SuspendRepActivity", "BEGIN\n   DBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(\n   gname => '\"%s\"');\nEND;");
        addSQLItem("ResumeRepActivity", "BEGIN\n   DBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n   gname => '\"%s\"');\nEND;");


        //----------------------------------------------------------------------------------------------------------------
        //  --- schema comment methods
        //----------------------------------------------------------------------------------------------------------------
        addSQLItem("SetSchemaComment", "BEGIN\n   DBMS_REPCAT.COMMENT_ON_REPGROUP(\n   gname => '\"%s\"',\n   comment => '%s');\nEND;");


        //RepGroupObjects
        addSQLItem("RepGroupObjects", "select  sname, oname, type, status, generation_status from sys.dba_repobject where gname = '%s' and (oname, type, sname) not in (select oname, type, sname from sys.dba_repgenerated) order by 2");
        // Chosen when isOracleVersion("8.0") is false; it has no generation_status column, so only
        // four columns are read per row.
        addSQLItem("RepGroupObjects7", "select  sname, oname, type, status from sys.dba_repobject where gname = '%s' and (oname, type, sname) not in (select oname, type, sname from sys.dba_repgenerated) order by 2");
        // count(*) returns one row; getNumberOfRepSites still keeps 0 if none arrives.
        addSQLItem("GetNumRepSites", "select count(*) from sys.dba_repsites where gname = '%s'");
        // The %s is a database link name taken from the sites array, so the banner comes from that
        // remote site; checkSitesVersion takes the first token that starts with a digit and
        // contains a dot, then compares it with 8.1 and 8.0.
        addSQLItem("GetDBProductVersion", "SELECT BANNER FROM V$VERSION@%s WHERE BANNER LIKE '%Oracle%Release%'");
    }
}
