/*
 * Registers, under string keys, the SQL and PL/SQL text templates a replication setup wizard uses:
 * creating users and database links, granting replication admin rights, scheduling push, execution
 * and purge jobs, and queries that check or list users, links, rollback segments and propagators.
 * Every item is added in the constructor, and each %s marker is a positional slot for a caller's
 * value.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolSetupWizObjSQLList
  extends VdbSQLList
{
  public VbolSetupWizObjSQLList()
  {
  	addSQLItem("CreateUser", "create user %s identified by %s");
  	// The user name sits inside double quotes within the string literal, so the package receives a
  	// quoted identifier and the name's case is kept as given; GrantAdmin7 does the same for a
  	// different procedure.
  	addSQLItem("GrantAdmin8",
		   "BEGIN\n   DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(\n\tusername => '\"%s\"');\nEND;");
  	addSQLItem("GrantAdmin7",
  		   "BEGIN\n   DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_REPGROUP(\n\tuserid => '\"%s\"');\nEND;");
  	addSQLItem("RegisterPropagator",
  		   "BEGIN\n   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n     username => '\"%s\"');\nEND;");
  	addSQLItem("GrantExecuteAnyProcedure",
  		   "grant execute any procedure to \"%s\"");
  	addSQLItem("PublicLinkExists",
  		   "select host\n" +
  		   "from sys.dba_db_links\n" +
  		   "where  owner = 'PUBLIC' and db_link = '%s'");
   	addSQLItem("CreatePublicLink",
   		   "CREATE PUBLIC DATABASE LINK \"%s\" USING '%s'");
  	addSQLItem("PrivateLinkExists",
  		   "select username\n" +
  		   "from user_db_links\n" +
  		   "where db_link = '%s'");
   	// Appends the local global name, from its first dot onward, to the given name: LINK with
   	// ORCL.EXAMPLE.COM gives LINK.EXAMPLE.COM. With no dot, INSTR returns 0, which SUBSTR treats
   	// as 1, so the whole global name is appended.
   	addSQLItem("PrivateLinkExists1",
  		   "select '%s'||substr(global_name,instr(global_name,'.')) from global_name");
   	addSQLItem("CreatePrivateLink",
  		   "CREATE DATABASE LINK \"%s\"\n" +
  		   "CONNECT TO \"%s\" IDENTIFIED BY \"%s\"");
  	// Only destination and interval are quoted. The next_date, stop_on_error, delay_seconds and
  	// parallelism values are spliced in as raw PL/SQL expressions, so values such as SYSDATE or
  	// TRUE must be passed as text.
  	addSQLItem("SchedulePush",
  		   "BEGIN\n" +
  		   "   DBMS_DEFER_SYS.SCHEDULE_PUSH(\n" +
  		   "     destination => '%s',\n" +
  		   "     interval => '%s',\n" +
  		   "     next_date => %s,\n" +
  		   "     stop_on_error => %s,\n" +
  		   "     delay_seconds => %s,\n" +
  		   "     parallelism => %s);\n" +
  		   "END;");
  	addSQLItem("ScheduleExecution",
  		   "BEGIN\n" +
  		   "   DBMS_DEFER_SYS.SCHEDULE_EXECUTION(\n" +
  		   "     dblink => '%s',\n" +
  		   "     interval => '%s',\n" +
  		   "     next_date => %s,\n" +
  		   "     stop_on_error => %s,\n" +
  		   "     delay_seconds => %s,\n" +
  		   "     execute_as_user => TRUE);\n" +
  		   "END;");
    	addSQLItem("SchedulePurge",
  		   "BEGIN\n" +
  		   "   DBMS_DEFER_SYS.SCHEDULE_PURGE(\n" +
  		   "   next_date => %s,\n" +
  		   "   interval => '%s',\n" +
  		   "   delay_seconds => %s,\n" +
  		   "   rollback_segment => '%s');\n" +
  		   "END;");
    	addSQLItem("GrantSnapAdminProxy",
  		   "BEGIN\n" +
  		   "\tDBMS_REPCAT_ADMIN.GRANT_SNAPADMIN_PROXY(username => '\"%s\"');\n" +
  		   "END;");
    	addSQLItem("GrantAdminRepGroup",
  		   "BEGIN\n" +
  		   "\tDBMS_REPCAT_ADMIN.GRANT_ADMIN_REPGROUP(userid => '\"%s\"');\n" +
  		   "END;");
    	addSQLItem("CheckPushJobExists",
  		   "select log_user from sys.dba_jobs where what like '%%ssys.dbms_defer_sys.push%%s%'");
    	addSQLItem("CheckPublicLink",
  		   "select host from sys.dba_db_links where owner = 'PUBLIC' and db_link = '%s'");
    	addSQLItem("CheckUserLink",
  		   "select db_link from user_db_links where db_link = '%s'");
    	addSQLItem("TestLink",
  		   "select dummy from sys.dual@%s");
    	addSQLItem("LoadSchema",
  		   "select username from sys.dba_users where username not in ('SYSTEM', 'SYS', 'AURORA$ORB$UNAUTHENTICATED') order by username");
    	addSQLItem("CheckRollbackSegment",
  		   "select segment_name from sys.dba_rollback_segs where segment_name = '%s'");
    	addSQLItem("LoadRollbackSegment",
  		   "select segment_name from sys.dba_rollback_segs");
    	addSQLItem("CheckSchema",
  		   "select username from sys.dba_users where username = '%s'");
    	// NVL turns a null username into a single space, so a valid propagator row never yields a
    	// null column.
    	addSQLItem("CheckPropagator",
 		   "select NVL(username, ' ') from sys.defpropagator where status = 'VALID'");
  }
}
