/*
 * Builds a keyed catalogue of SQL queries and DBMS_REPCAT PL/SQL blocks for snapshot replication
 * groups, registering each text with the inherited addSQLItem under a name such as
 * CreateSnapshotGroup. Every text carries %s placeholders in positional order. Names of groups,
 * schemas and objects sit inside '\"%s\"', so the value reaches the package as a double-quoted
 * identifier with its case kept. Several keys come in variants (Pre73, 7, 8, 80, 81) that differ
 * only in the source views or in which optional arguments are passed.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolSnapshotGroupSQLList extends VdbSQLList
{

    /**
     * Serves as a scratch holder that the constructor reuses. The field initializer runs before
     * the constructor body, so this first value is what SnapshotGroupInfo registers. decode maps
     * prop_updates 0 to 'Async' and any other value to 'Sync'.
     */
    String plsql = "select s.gname, s.dblink, decode(s.prop_updates, 0, 'Async', 'Sync'),\n" +
        " g.schema_comment from sys.dba_repsites s, sys.dba_repgroup g\nwhere s.snapmaster = 'Y'\n" +
        "and g.gname = s.gname\nand s.gname = '%s'";

    public VbolSnapshotGroupSQLList()
    {
        super.addSQLItem("SnapshotGroupInfo", plsql);

        // Each reassignment comes only after the previous addSQLItem call, which keeps every key
        // paired with its own text. The Pre73 form reads the comment from dba_repcat instead of
        // dba_repgroup.
        plsql = "select g.gname, g.dblink, decode(g.prop_updates, 0, 'Async', 'Sync'),\n" +
                "c.schema_comment from sys.dba_repgroup g, sys.dba_repcat c\n" +
                "where g.snapmaster = 'Y'\n" +
                "and c.gname = g.gname\n" +
                "and g.gname = '%s'";
        super.addSQLItem("SnapshotGroupInfo_Pre73", plsql);

        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.ALTER_SNAPSHOT_PROPAGATION(\n" +
          "     gname => '\"%s\"',\n" +
          "     propagation_mode => '%s');\n" +
          "END;";
        super.addSQLItem("AlterSnapshotPropagation", plsql);

        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.SWITCH_SNAPSHOT_MASTER(\n" +
          "     gname => '\"%s\"',\n" +
          "     master => '%s');\n" +
          "END;";
        super.addSQLItem("SwitchSnapshotMaster", plsql);

        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.COMMENT_ON_REPSITES(\n" +
          "     gname => '\"%s\"',\n" +
          "     comment => '%s');\n" +
          "END;";
        super.addSQLItem("AlterComment", plsql);

        // drop_objects is left unquoted, so the caller must supply a PL/SQL boolean literal such
        // as TRUE; the same holds for drop_contents and min_communication below.
        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.DROP_SNAPSHOT_REPOBJECT(\n" +
          "     oname => '\"%s\"',\n" +
          "     type => '%s',\n" +
          "     sname => '\"%s\"',\n" +
          "     drop_objects => %s);\n" +
          "END;";
        super.addSQLItem("DropSnapshotRepObject", plsql);

        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.CREATE_SNAPSHOT_REPGROUP(\n" +
          "     gname => '\"%s\"',\n" +
          "     master => '%s',\n" +
          "     propagation_mode => '%s');\n" +
          "END;";
        super.addSQLItem("CreateSnapshotGroup", plsql);

        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.DROP_SNAPSHOT_REPGROUP(\n" +
          "     gname => '\"%s\"',\n" +
          "     drop_contents => %s);\n" +
          "END;";
        super.addSQLItem("RemoveSnapshotGroup", plsql);

        plsql = "select column_name\n" +
          "from sys.dba_tab_columns@%s\n" +
          "where owner = '%s'\n"+
          "and table_name = '%s'";
        super.addSQLItem("SnapshotColumns", plsql);

        // Takes eleven placeholders in order: owner and name, three clause slots, the select list,
        // master owner, master table, database link and two trailing clause slots.
        plsql = "CREATE SNAPSHOT \"%s\".\"%s\" %s %s%s\n" +
          "AS SELECT %s FROM\n"+
          "\"%s\".\"%s\"@%s %s %s";
        super.addSQLItem("CreateSnapshot", plsql);

        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(\n"+
          "      gname => '\"%s\"',\n"+
          "      sname => '\"%s\"',\n"+
          "      oname => '\"%s\"',\n"+
          "      type => '%s');\n"+
          "END;";
        super.addSQLItem("CreateSnapshotRepObject", plsql);

        // The 8 form adds min_communication to the 7 form; otherwise both register the object with
        // type SNAPSHOT.
        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(\n"+
          "      gname => '\"%s\"',\n"+
          "      sname => '\"%s\"',\n"+
          "      oname => '\"%s\"',\n"+
          "      type => 'SNAPSHOT',\n"+
          "      min_communication => %s);\n"+
          "END;";
        super.addSQLItem("AddSnapshotToGroup8", plsql);

        plsql = "BEGIN\n" +
          "   DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(\n"+
          "      gname => '\"%s\"',\n"+
          "      sname => '\"%s\"',\n"+
          "      oname => '\"%s\"',\n"+
          "      type => 'SNAPSHOT');\n"+
          "END;";
        super.addSQLItem("AddSnapshotToGroup7", plsql);

        // Lists a group's objects minus those also found in dba_repgenerated, sorted by oname.
        super.addSQLItem("RepGroupObjects", "select  sname, oname, type from sys.dba_repobject where gname = '%s' and (oname, type, sname) not in (select oname, type, sname from sys.dba_repgenerated) order by 2");

        super.addSQLItem("GetPublicDBLinks", "select db_link from dba_db_links where owner = 'PUBLIC'");

        super.addSQLItem("GenerateSnapSupport81", "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s, generate_80_compatible => %s); END;");

        super.addSQLItem("GenerateSnapSupport80", "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s); END;");

        super.addSQLItem("GenerateSnapSupport7", "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s'); END;");
    }
}
