/*
 * Builds a lookup of named SQL templates for domain set-up and tear-down: tablespaces, the domain
 * user and its privileges, space and auto-extend checks, and detection of existing repository
 * schemas. The constructor only registers text under each key through addSQLItem; nothing runs
 * here. Each %s marks where a value such as a tablespace, user or file name goes, in the order
 * written.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class contains the SQL statements necessary for VBOE domain
 * manipulation.
 */
public class VboeDomainSQLList
  extends VdbSQLList
{
  /**
   * Construct the SQL statement list.
   */
  public VboeDomainSQLList()
  {
    // The base list must be set up before any items are added to it.
    super();

    // Takes two values in order, the tablespace name and then the datafile path, and makes a 10M
    // datafile.
    addSQLItem("CreateDefaultTablespace", 
               "create tablespace %s datafile '%s' size 10M " );

    addSQLItem("DropDefaultTablespace",       
               "drop tablespace %s");

    // Same text as CreateDefaultTablespace, so the temporary tablespace is built as a regular
    // tablespace with its own 10M file.
    addSQLItem("CreateTemporaryTablespace",   
               "create tablespace %s datafile '%s' size 10M " );

    addSQLItem("DropTemporaryTablespace",     
               "drop tablespace %s");

    addSQLItem("GetPermanentTablespaceNames",   
               "select tablespace_name from sys.dba_tablespaces where contents = 'PERMANENT'" +
               "   and status = 'ONLINE'" +
               "order by tablespace_name");

    addSQLItem("GetTemporaryTablespaceNames",   
               "select tablespace_name from sys.dba_tablespaces where status = 'ONLINE'" +
               "order by tablespace_name");

    // Free space comes back in blocks, not bytes; SQL sum gives null when the tablespace has no
    // free extents.
    addSQLItem("GetTablespaceFreeSpace",         
               "select sum(blocks) from sys.dba_free_space where tablespace_name = '%s'");

    addSQLItem("GetV8AutoExtentSize",            
               "select sum(maxblocks) from sys.dba_data_files where tablespace_name = '%s'");

    // A count of 1 means SYS.FILEXT$ exists, which V7AutoExtentCheck joins against, so this check
    // comes first.
    addSQLItem("V7AutoExtentOn",                  
               "select count(*) from sys.dba_tables where table_name = 'FILEXT$' and owner = 'SYS'");

    addSQLItem("V7AutoExtentCheck",               
               "select sum(fx.maxextend) from sys.dba_data_files df, sys.filext$ fx "+
               "where tablespace_name = '%s' and df.file_id = fx.file#");

    addSQLItem("GetOEMRepositoryTablespace",
               "select tablespace_name from sys.dba_tablespaces where contents = 'PERMANENT'" +
               "   and status = 'ONLINE'" +
               "  and tablespace_name = 'OEM_REPOSITORY'");

    addSQLItem("GetSystemTablespaceNames",       
               "select default_tablespace, temporary_tablespace from sys.dba_users where username = 'SYSTEM'");

    addSQLItem("GetUserTablespace",         
               "select default_tablespace from sys.dba_users where username = '%s'");

    // Counts online rollback segments, leaving out only the SYSTEM segment owned by SYS.
    addSQLItem("GetNonSystemRollbackSegmentCount", 
               "select count(*) from sys.dba_rollback_segs where not (owner = 'SYS' and segment_name = 'SYSTEM')" +
               "   and status = 'ONLINE'");

    // Takes six values: user, password, default tablespace twice, then temporary tablespace twice.
    addSQLItem("CreateDomainUser",            
               "create user %s identified by %s " +
               "default tablespace %s quota unlimited on %s " +
               "temporary tablespace %s quota unlimited on %s");

    addSQLItem("DropDomainUser",            
               "drop user %s");

    // Plain drop user fails in Oracle if the user still owns objects; cascade removes them too.
    addSQLItem("DropDomainUserCascade",            
               "drop user %s cascade");

    addSQLItem("GrantDomainUserPrivs", 
               "grant connect, create trigger, create procedure, " +
               "execute any procedure, select any table to %s");

    // Yields 1 only when the count is exactly 4, one row per listed privilege with CONNECT as a
    // default role; a user with CONNECT and three of the four privileges counts 3 and yields 0.
    addSQLItem("DoesUserHaveDomainPrivs?", 
               "select decode(count(*),4,1,0) from sys.dba_role_privs r, sys.dba_sys_privs p where granted_role in ('CONNECT') and default_role = 'YES'"+
               " and privilege in ('CREATE TRIGGER','CREATE PROCEDURE','EXECUTE ANY PROCEDURE','SELECT ANY TABLE') and r.grantee = p.grantee and r.grantee = '%s'");

    addSQLItem("DoesSchemaExist?",            
               "select count(*) from sys.dba_users where username = '%s'");

    addSQLItem("DoesSessionHaveDBAPrivs?",            
               "select count(*) from session_privs where privilege = 'SELECT ANY TABLE'");

    addSQLItem("GetSMPV1SchemaNames",            
               "select owner from sys.dba_tables where table_name = 'SMP_REP_VERSION'order by owner");

    addSQLItem("IsSMPV1Schema?",            
               "select count(*) from (select owner from sys.dba_tables where table_name = 'SMP_REP_VERSION') where owner = '%s'");

    addSQLItem("GetPossibleSMPV2SchemaNames",   
               "select distinct owner from sys.dba_tables where table_name = 'SMP_VDS_REPOS_VERSION' order by owner");

    addSQLItem("IsPossibleSMPV2Schema?",            
               "select count(*) from (select distinct owner from sys.dba_tables where table_name = 'SMP_VDS_REPOS_VERSION') where owner = '%s'");

    // The schema name prefixes the table; with upd_in_progress at 0 this returns 1 (valid), and at
    // 1 it returns 0.
    addSQLItem("IsValidSMPV2Schema?",            
               "select (1-upd_in_progress) from %s.smp_vds_repos_version where app_name = '/com/oracle/Sysman/EM/EMSystem'");

    // The table has no schema prefix, so the update goes to the table that the current session's
    // name resolution finds.
    addSQLItem("ClearRepositoryUpdateInProgress",            
               "update smp_vds_repos_version set upd_in_progress = 0 where app_name = '/com/oracle/Sysman/EM/EMSystem'");

  }
}

// End of file.
