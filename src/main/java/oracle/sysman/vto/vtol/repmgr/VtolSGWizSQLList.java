/*
 * Registers named SQL texts under string keys in the inherited list, which the wizard pages fetch
 * with getSQLItem and run through doSQLQuery. Each %s is filled from the parameter list passed
 * with the query, in order. Texts with @%s read a remote database through the link name given as a
 * parameter.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VtolSGWizSQLList extends VdbSQLList
{
	public VtolSGWizSQLList() 
	{
		addSQLItem("GlobalName",				"select global_name from global_name");
		// The intro page passes the local global name here, so a link named after this database
		// itself is left out of the scheduled-link list.
		addSQLItem("ScheduledLinks",		"select distinct dblink\nfrom sys.defschedule\nwhere interval is not null\nand dblink <> '%s'");
		addSQLItem("AllLinks",					"select distinct db_link \nfrom sys.dba_db_links");
		addSQLItem("PublicLinks",				"select distinct db_link \nfrom sys.dba_db_links\nwhere owner = 'PUBLIC'");
		addSQLItem("MasterGroups",			"select gname\nfrom sys.dba_repgroup@%s\nwhere master = 'Y'");
		// The masters page runs this instead of MasterGroups when the database version compares
		// below 7.3. Both return one group name per row for the link passed in.
		addSQLItem("MasterGroupsPre73",	"select gname\nfrom sys.dba_repcat@%s\nwhere master = 'Y'");
		// Lists a group's objects minus those generated for it. This version also drops indexes
		// and triggers, which GroupObjects8 keeps.
		addSQLItem("GroupObjects7",			"select o.oname, nls_initcap(o.type), o.sname\nfrom sys.dba_repobject@%s o\nwhere o.gname = '%s' and o.type not in ('INDEX', 'TRIGGER')\nminus\nselect g.oname, nls_initcap(g.type), g.sname\nfrom sys.dba_repgenerated@%s g");
		addSQLItem("GroupObjects8",			"select o.oname, nls_initcap(o.type), o.sname\nfrom sys.dba_repobject@%s o\nwhere o.gname = '%s'\nminus\nselect g.oname, nls_initcap(g.type), g.sname\nfrom sys.dba_repgenerated@%s g");
		addSQLItem("RefreshGroups",			"select rowner || '.' || rname\nfrom sys.dba_refresh order by rowner");
		addSQLItem("SchemaExists",				"select count(*)\nfrom sys.dba_users\nwhere username = '%s'");
		addSQLItem("SnapshotExists",			"select name\nfrom sys.dba_snapshots\nwhere name = '%s'\nand owner = '%s'");
		addSQLItem("TableViewExists",			"select object_name\nfrom sys.dba_objects\nwhere object_name = '%s'\nand owner = '%s'\nand object_type in ('TABLE', 'VIEW')");
		addSQLItem("SnapshotLog",				"select distinct master\nfrom sys.dba_snapshot_logs@%s\nwhere master = '%s'\nand log_owner = '%s'");
		addSQLItem("SnapshotLog8",				"select distinct master, primary_key\nfrom sys.dba_snapshot_logs@%s\nwhere master = '%s'\nand log_owner = '%s'");
		addSQLItem("SnapshotLog7",				"select distinct master\nfrom sys.dba_snapshot_logs@%s\nwhere master = '%s'\nand log_owner = '%s'");
		addSQLItem("TableColumns",				"select column_name, data_type\nfrom sys.dba_tab_columns@%s\nwhere owner = '%s'\nand table_name = '%s'");
		addSQLItem("GetDBProductVersion", "SELECT BANNER FROM V$VERSION@%s WHERE BANNER LIKE '%Oracle%Release%'");
		addSQLItem("PrimaryKeyExists", "SELECT 1 FROM all_constraints@%s WHERE owner = '%s' and table_name = '%s' and constraint_type = 'P'");
	}
}
