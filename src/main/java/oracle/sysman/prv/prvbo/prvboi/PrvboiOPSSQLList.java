package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The statements of the parallel server database object.
 */
class PrvboiOPSSQLList extends VdbSQLList
{
    PrvboiOPSSQLList()
    {
        // From 8.0 the instance reports STARTED, MOUNTED or OPEN.
        addSQLItem("GetDatabaseStatus",          "select status from v$instance");
        // Before 8.0 each stage is probed: the first that fails tells the state by its error
        // (1034 not available, 1507 not mounted, 1219 not open).
        addSQLItem("IsO7DatabaseStarted",        "select 1 from v$instance");
        addSQLItem("IsO7DatabaseMounted",        "select 1 from v$database");
        addSQLItem("IsO7DatabaseOpen",           "select 1 from dba_users where rownum = 1");
        addSQLItem("InstanceStartupTimeForO7",   "select to_char(to_date(value, 'J'), 'DD-MON-YYYY') from v$instance where key = 'STARTUP TIME - JULIAN'");
        addSQLItem("InstanceStartupTime",        "select to_char(startup_time, 'DD-MON-YYYY'), to_char(startup_time, 'HH24:MI:SS') from v$instance");
        addSQLItem("GetBanner",                  "select banner from v$version");
        addSQLItem("GetActiveInstancesCount",    "select count(*) from v$active_instances");
        addSQLItem("GetActiveInstances",         "select inst_number, inst_name from v$active_instances order by inst_number");
        addSQLItem("GetActiveInstancesWithRole", "select instance_number, instance_name, instance_role from gv$instance order by instance_number");
        addSQLItem("GetSGA",                     "select name, round(value / 1024) from v$sga");
        // The log mode and whether the archiver runs.
        addSQLItem("DatabasePPInfo",             "select d.log_mode, i.archiver from v$database d, v$instance i");
        addSQLItem("InitParamGet",               "select value from v$parameter where name in ('%s', '%s') order by name");
        addSQLItem("InstanceMount",              "alter database mount");
        addSQLItem("InstanceOpen",               "alter database open");
        // ARCHIVELOG or NOARCHIVELOG
        addSQLItem("SetDatabaseLogMode",         "alter database %s");
        // START or STOP
        addSQLItem("AutomaticArchival",          "alter system archive log %s");
        // an operation such as ALL or NEXT, then TO 'destination'
        addSQLItem("SystemArchiveLog",           "alter system archive log %s %s");
    }
}
