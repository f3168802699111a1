/*
 * Drives a multi-column grid of replication objects for one numeric type id that is fixed at
 * construction. getVtoObjectType maps the id to a class-name string and getSQLforMCW returns query
 * text. getMCWProperty bundles the column header message ids, the query, the id columns and
 * optional default widths into an EMMCWProperty. Some queries vary with the version reported by
 * isOracleVersion, and the type 136 query goes through a backend database link looked up from the
 * session.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttlObjectsProxy extends VttlRMGridProxy {

    /**
     * Set once in the constructor and read by every switch below. The ids covered are 31, 32, 33,
     * 110, 111, 112, 135 and 136, though getSQLforMCW has no case for 135 or 136.
     */
    private int m_typeID;

    public VttlObjectsProxy(DataDrivenTree tree, int typeID, VdbIDLSession session) {
        super(tree, session);
        m_typeID = typeID;
    }

    /**
     * Reports the id given at construction, so the inherited logic sees the same id these switches
     * use.
     */
    protected int getVxxObjectId() {
        return m_typeID;
    }

    /**
     * Returns the qualified class name as a string for each covered id, and null for any other id
     * such as 128.
     */
    protected String getVtoObjectType() {
        switch (m_typeID) {
            case 110 :
                return "oracle.sysman.vto.vtol.repmgr.VtolMasterGroup";
            case 111 :
                return "oracle.sysman.vto.vtol.repmgr.VtolTemplate";
            case 112 :
                return "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup";
            case 31 :
                return "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup";
            case 32 :
                return "oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem";
            case 135 :
                return "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate";
            case 136 :
                return "oracle.sysman.vto.vtol.repmgr.VtolInstIasTemplate";
            case 33 :
                return "oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog";
        }
        return null;
    }

    /**
     * Returns null for ids without a case, including 135 and 136, which getMCWProperty does
     * handle.
     */
    protected String getSQLforMCW() {
        String dataSourceSQL = null;
        switch (m_typeID) {
            case 110 :
                // Keeps only master groups at the local site: the site's dblink must equal the
                // database global name or start with it followed by @. For example, global name
                // DB1.EXAMPLE matches dblink DB1.EXAMPLE or DB1.EXAMPLE@X.
                dataSourceSQL =
                    "SELECT g.gname \"Name\", g.status \"Status\", decode(s.masterdef, 'Y', 'YES', 'N', 'NO') \"Masterdef\" FROM sys.dba_repgroup g, sys.dba_repsites s " +
                    "WHERE g.master = 'Y' AND s.master = 'Y' AND g.gname = s.gname " +
                    "AND (s.dblink = (SELECT global_name from global_name) OR exists (SELECT global_name FROM global_name WHERE s.dblink like global_name || '@%')) " +
                    "ORDER BY 1";
                break;
            case 111 :
                dataSourceSQL =
                    "SELECT refresh_template_name \"Name\", owner \"Owner\", refresh_group_name \"Refresh Group\", decode(public_template, 'Y', 'Yes', 'No') \"Public\" FROM sys.dba_repcat_refresh_templates " +
                    "ORDER BY 1";
                break;
            case 112 :
                // When isOracleVersion("8.0") is false, the remark comes from sys.dba_repcat;
                // otherwise it comes from sys.dba_repgroup. Both queries return the same four
                // columns.
                if (!isOracleVersion("8.0")) {
                    dataSourceSQL =
                        "select g.gname \"Name\", g.dblink \"Master\",\n" +
                        "decode(g.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
                        "c.schema_comment \"Remark\"\n" +
                        "from sys.dba_repsites g, sys.dba_repcat c\n" +
                        "where g.gname = c.gname\n" +
                        "and g.snapmaster = 'Y'";
                }
                else {
                    dataSourceSQL =
                        "select s.gname \"Name\", s.dblink \"Master\", decode(s.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
                        "g.schema_comment \"Remark\"\n" +
                        "from sys.dba_repsites s, sys.dba_repgroup g\n" +
                        "where s.gname = g.gname\n" +
                        "and s.snapmaster = 'Y'";
                }
                break;
            case 31 :
                dataSourceSQL =
                    "SELECT rname \"Name\", " +
                    "rowner \"Owner\", " +
                    "broken \"Broken\", " +
                    "next_date \"Next Date\", " +
                    "interval \"Interval\" FROM sys.dba_refresh " +
                    "ORDER BY 1";
                break;
            case 32 :
                // When isOracleVersion("8.1.6") is false, the last refresh is taken from
                // sys.dba_snapshots and formatted by to_char. Otherwise it comes from
                // sys.dba_mviews, joined on both name and owner so same-named snapshots in
                // different schemas stay apart.
                if (!isOracleVersion("8.1.6")) {
                    dataSourceSQL =
                        "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", " +
                        "nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
                        "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
                        "to_char(s.last_refresh, 'YYYY-DD-MON HH:MI AM') \"Last Refresh\" " +
                        "from sys.dba_snapshots s ";
                } else {
                    dataSourceSQL =
                        "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", " +
                        "nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
                        "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
                        "m.last_refresh_date \"Last Refresh\" " +
                        "from sys.dba_snapshots s, sys.dba_mviews m " +
                        "where s.name = m.mview_name AND s.owner = m.owner ";
                }
                break;
            case 33 :
                // DISTINCT collapses repeated entries with the same log table, owner and master.
                dataSourceSQL =
                    "SELECT distinct log_table \"Log Table\", log_owner \"Owner\", master \"Master\" FROM sys.dba_snapshot_logs " +
                    "ORDER BY 1";
                break;
        }
        return dataSourceSQL;
    }

    protected EMMCWProperty getMCWProperty() {
        EMMCWProperty mcwProperty = new EMMCWProperty(null, null);

        mcwProperty.type = VxxTypeConstants.typeIndextoName(m_typeID);

        // The default key is the first two columns; every case below except the default replaces
        // it.
        mcwProperty.idColumns = new int[2];
        mcwProperty.idColumns[0] = 0;
        mcwProperty.idColumns[1] = 1;

        switch (m_typeID) {

            case 110 : {
                // Header message ids pair with the selected columns in order, so each list must
                // stay the same length as its SELECT list; here, three ids for Name, Status and
                // Masterdef.
                mcwProperty.setColumnHeaderMsgID("Vtol", new String[] { "5500", "5501", "5502" });
                mcwProperty.dataSourceSQL =
                    "select g.gname \"Name\", g.status \"Status\", "
                        + "decode(s.masterdef, 'Y', 'YES', 'N', "
                        + "'NO') \"Masterdef\" from sys.dba_repgroup g, sys.dba_repsites s "
                        + "where g.master = 'Y' and s.master = 'Y' and g.gname = s.gname "
                        + "AND (s.dblink = (SELECT global_name from global_name) OR exists (SELECT global_name FROM global_name WHERE s.dblink like global_name || '@%')) "
                        + "order by 1";
                mcwProperty.idColumns = new int[1];
                mcwProperty.idColumns[0] = 0;
                mcwProperty.defaultColumnWidths = new int[3];
                mcwProperty.defaultColumnWidths[0] = 0;
                mcwProperty.defaultColumnWidths[1] = 0;
                mcwProperty.defaultColumnWidths[2] = 0;
                break;
            }
            case 111 : {
                mcwProperty.setColumnHeaderMsgID(
                    "Vtol",
                    new String[] { "5530", "5531", "5532", "5533" });
                // The (+) outer joins keep templates with no site row. decode shows No when
                // ts.status is null, which includes those templates, and Yes otherwise. DISTINCT
                // folds templates that have several sites back to one row.
                mcwProperty.dataSourceSQL =
                    "SELECT distinct rt.refresh_template_name \"Name\", "
                        + "owner \"Owner\", decode(public_template, 'Y', 'Yes', 'No') \"Public\", decode(ts.status, null, 'No', 'Yes') \"Instantiated\" FROM sys.dba_repcat_refresh_templates rt, sys.dba_repcat_template_sites ts "
                        + "WHERE rt.refresh_template_name = ts.refresh_template_name(+) "
                        + "AND rt.owner = ts.template_owner(+) "
                        + "ORDER BY 1";
                mcwProperty.idColumns = new int[1];
                mcwProperty.idColumns[0] = 0;
                break;
            }
            case 112 : {
                mcwProperty.setColumnHeaderMsgID(
                    "Vtol",
                    new String[] { "5540", "5541", "5542", "5543" });
                // Same version split and columns as getSQLforMCW uses for this type.
                if (!isOracleVersion("8.0")) {
                    mcwProperty.dataSourceSQL =
                        "select g.gname \"Name\", g.dblink \"Master\",\n" +
                        "decode(g.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
                        "c.schema_comment \"Remark\"\n" +
                        "from sys.dba_repsites g, sys.dba_repcat c\n" +
                        "where g.gname = c.gname\n" +
                        "and g.snapmaster = 'Y'";
                }
                else {
                    mcwProperty.dataSourceSQL =
                        "select s.gname \"Name\", s.dblink \"Master\", decode(s.prop_updates, 0, 'Async', 'Sync') \"Propagation\",\n" +
                        "g.schema_comment \"Remark\"\n" +
                        "from sys.dba_repsites s, sys.dba_repgroup g\n" +
                        "where s.gname = g.gname\n" +
                        "and s.snapmaster = 'Y'";
                }
                mcwProperty.idColumns = new int[1];
                mcwProperty.idColumns[0] = 0;
                break;
            }
            case 31 : {
                mcwProperty.setColumnHeaderMsgID(
                    "Vtol",
                    new String[] { "5560", "5561", "5562", "5563", "5564" });
                mcwProperty.dataSourceSQL =
                    "SELECT rname \"Name\", "
                        + "rowner \"Owner\", "
                        + "broken \"Broken\", "
                        + "next_date \"Next Date\", "
                        + "interval \"Interval\" "
                        + "FROM sys.dba_refresh "
                        + "ORDER BY 1";
                // The key lists the Owner column before the Name column, so a row is identified by
                // owner, then name.
                mcwProperty.idColumns = new int[2];
                mcwProperty.idColumns[0] = 1;
                mcwProperty.idColumns[1] = 0;
                break;
            }
            case 32: {
                mcwProperty.setColumnHeaderMsgID(
                    "Vtol",
                    new String[] { "5550", "5551", "5552", "5553", "5554", "5555", "5556", "5557", "5558" });
                // useTimestampFormat is set for both branches. Unlike getSQLforMCW, the pre-8.1.6
                // query here returns s.last_refresh unformatted.
                mcwProperty.useTimestampFormat = true;
                if (!isOracleVersion("8.1.6")) {
                    mcwProperty.dataSourceSQL =
                        "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", " +
                        "nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
                        "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
                        "s.last_refresh \"Last Refresh\" " +
                        "from sys.dba_snapshots s ";
                } else {
                    mcwProperty.dataSourceSQL =
                        "select s.name \"Name\", s.owner \"Schema\", s.master_owner \"Master Owner\", s.master \"Master Table\", s.master_link \"Master Link\", " +
                        "nls_initcap(s.type) \"Type\", decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\"," +
                        "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
                        "m.last_refresh_date \"Last Refresh\" " +
                        "from sys.dba_snapshots s, sys.dba_mviews m " +
                        "where s.name = m.mview_name AND s.owner = m.owner ";
                }
                // The key is Schema, then Name.
                mcwProperty.idColumns = new int[2];
                mcwProperty.idColumns[0] = 1;
                mcwProperty.idColumns[1] = 0;
                break;
            }
            case 33 : {
                mcwProperty.setColumnHeaderMsgID(
                    "Vtol",
                    new String[] { "5520", "5521", "5522" });
                mcwProperty.dataSourceSQL =
                    "SELECT distinct log_table \"Log Table\", "
                        + "log_owner \"Owner\", "
                        + "master \"Master\" "
                        + "FROM sys.dba_snapshot_logs "
                        + "ORDER BY 1";
                // The key is Owner, then Log Table.
                mcwProperty.idColumns = new int[2];
                mcwProperty.idColumns[0] = 1;
                mcwProperty.idColumns[1] = 0;
                break;
            }
            case 135: {
                mcwProperty.setColumnHeaderMsgID(
                    "Vtol",
                    new String[] { "5570", "5571" });
                // Unlike the other queries, this one names dba_ias_templates without the sys.
                // prefix and leaves its two columns unaliased.
                mcwProperty.dataSourceSQL = "SELECT ias_template_name, owner FROM dba_ias_templates ORDER BY 1";
                mcwProperty.idColumns = new int[1];
                mcwProperty.idColumns[0] = 0;
                mcwProperty.defaultColumnWidths = new int[2];
                mcwProperty.defaultColumnWidths[0] = 200;
                mcwProperty.defaultColumnWidths[1] = 100;
                break;
            }
            case 136: {
                mcwProperty.setColumnHeaderMsgID(
                    "Vtol",
                    new String[] { "5580", "5581", "5582" });
                // The backend database link is looked up from the current session; the remote
                // views below are read through it.
                String backendDBLink = VttlObjectsSource.getBackendDatabase(getSession());
                if (backendDBLink == null || backendDBLink.length() == 0) {
                    // no backend link: a query that always returns no rows
                    mcwProperty.dataSourceSQL = "select dummy from dual where rownum > 1";
                } else {
                    // The link name follows @ on both views, e.g. link HQ gives
                    // sys.dba_ias_sites@HQ and sys.dba_ias_templates@HQ. Rows are limited to sites
                    // whose name equals the local global name.
                    mcwProperty.dataSourceSQL =
"select t.ias_template_name, t.owner, t.refresh_group_name from sys.dba_ias_sites@"
                        + backendDBLink+ " s,"
                        + "sys.dba_ias_templates@"
                        + backendDBLink+" t "
                        + "where s.site_name=(select global_name from global_name)"
                        + "and s.ias_template_name = t.ias_template_name ORDER BY 1";
                }
                mcwProperty.idColumns = new int[1];
                mcwProperty.idColumns[0] = 0;
                mcwProperty.defaultColumnWidths = new int[3];
                mcwProperty.defaultColumnWidths[0] = 150;
                mcwProperty.defaultColumnWidths[1] = 100;
                mcwProperty.defaultColumnWidths[2] = 200;
                break;
            }
            // Other ids keep the two-column default key and get null SQL.
            default : {
                mcwProperty.dataSourceSQL = null;
                break;
            }
        }

        return mcwProperty;
    }
}
