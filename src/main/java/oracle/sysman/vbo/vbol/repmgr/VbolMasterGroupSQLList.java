/*
 * Builds a catalog of named SQL queries and PL/SQL blocks for managing master replication groups
 * through the DBMS_REPCAT package and the sys.dba_repsites and sys.dba_repcatlog views. The
 * constructor registers each template under a key with addSQLItem, reusing one field as scratch
 * space. Callers look a template up by its key and fill its %s markers with values before running
 * it, as VbolMasterRepPackageImpl does with getSQLItem and doSubs. The two validation blocks
 * return an error message through a ? bind placeholder instead of a result set.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolMasterGroupSQLList extends VdbSQLList {
  /**
   * Field initializers run before the constructor body, so this first template is already in place
   * when the constructor registers it as CreateMasterGroup. After that the field is only scratch
   * space: it is reassigned before each addSQLItem and keeps the last template once construction
   * ends. The group name is wrapped in double quotes inside the string literal, while
   * group_comment is passed as plain quoted text.
   */
  String plsql = new String(
    "BEGIN\n" +
    "   DBMS_REPCAT.CREATE_MASTER_REPGROUP(\n" +
    "     gname => '\"%s\"',\n" +
    "     qualifier => '%s',\n" +
    "     group_comment => '%s');\n" +
    "END;"
    );

  public VbolMasterGroupSQLList() {
    addSQLItem("CreateMasterGroup", plsql);

    // Returns the master definition site and the local site of a master group
    plsql = new String(
      "select masterdef, decode(instr(dblink, '@'), 0, ' ', substr(dblink, instr(dblink, '@') + 1)) from sys.dba_repsites where gname = '%s' and master = 'Y' and my_dblink = 'Y'"
    );
    
    // masterdef is returned as stored. The second column keeps only the text after the first '@'
    // in dblink, so 'A@B' gives 'B' (instr 2, substr from 3), and a link with no '@' gives a
    // single space rather than null. Here gname is compared without the double quotes that the
    // PL/SQL templates add.
    addSQLItem("MasterGroupInfo", plsql);
    
    // Returns all destinations for a master group
    plsql = new String(
      "select dblink, masterdef from sys.dba_repsites where gname = '%s' and master = 'Y'"      
    );
    
    // Unlike MasterGroupInfo this has no my_dblink filter, so it returns one row for every master
    // site of the group, local or not.
    addSQLItem("DestinationsInfo", plsql);
    
    plsql = new String(
      "select id, request, status, source, userid, NVL(message, ' '), timestamp, role, master, NVL(sname, ' '),  NVL(oname,' ') from sys.dba_repcatlog where gname = '%s' order by 1");      
    
    // NVL turns a null message, sname or oname into a single space. order by 1 sorts the requests
    // by id, the first selected column.
    addSQLItem("AdminRequestInfo", plsql);

    // Adds a master replication object to the master group
    plsql = new String(
    "BEGIN\n" +
    "   DBMS_REPCAT.CREATE_MASTER_REPOBJECT(\n" +
    "     gname => '\"%s\"',\n" +
    "     type => '%s',\n" +
    "     oname => '\"%s\"',\n" +
    "     sname => '\"%s\"',\n" +
    "     copy_rows => %s,\n" +
    "     use_existing_object => %s);\n" +
    "END;"
   );
    
    // copy_rows and use_existing_object are placed without quotes, so the substituted text must
    // itself be a PL/SQL boolean expression such as TRUE or FALSE.
    addSQLItem("CreateMasterRepObject", plsql);
    
    // Drops a master replication object from the master group    
    plsql = new String(
    "BEGIN\n" +
    "   DBMS_REPCAT.DROP_MASTER_REPOBJECT(\n" +
    "     oname => '\"%s\"',\n" +
    "      type => '%s',\n" +
    "     sname => '\"%s\"',\n" +
    "     drop_objects => %s);\n" +
    "END;"
   );
    
    addSQLItem("DropMasterRepObject", plsql);
    
    // Applies the changes
    plsql = new String(
    "BEGIN\n" +
    "   DBMS_REPCAT.DO_DEFERRED_REPCAT_ADMIN(\n" + 
    "     gname => '\"%s\"',\n" +
    "     all_sites => %s);\n" +
    "END;"
    );
    
    // all_sites is left unquoted for the same reason, so it takes boolean text.
    addSQLItem("ApplyAdminRequest", plsql);
    
    plsql = new String(
    "BEGIN\n" +
    "   DBMS_REPCAT.DO_DEFERRED_REPCAT_ADMIN%s(\n" + 
    "     gname => '\"%s\"',\n" +
    "     all_sites => FALSE);\n" +
    "END;"
    );
    
    // The first %s follows the procedure name directly, so whatever is substituted there becomes
    // part of the name being called. all_sites is fixed to FALSE, and the second %s is the group
    // name.
    addSQLItem("ApplyRemoteRequest", plsql);
    
    plsql = new String(
    "declare\n" +
    "   e_table DBMS_REPCAT.validate_err_table;\n" +
    "   a BINARY_INTEGER;\n" +
    "   b BINARY_INTEGER;\n" +
    "BEGIN\n" +
    "   a := DBMS_REPCAT.validate(\n" +
    "   gname => '%s',\n" +
    "   check_genflags => %s,\n" +
    "   check_valid_objs => %s,\n" +
    "   check_links_sched => %s,\n" +
    "   check_links => %s,\n" +
    "   error_table => e_table);\n" +
    "   for b in 1 .. a loop\n" +
    "      ? := e_table(b).err_msg;\n" +
    "   END loop;\n" +
    "END;\n");
    
    // validate returns the error count in a and fills e_table. The loop assigns each err_msg in
    // turn to the single ? bind. gname here is not wrapped in double quotes, and the four check
    // flags are unquoted booleans.
    addSQLItem("Validate", plsql);
    
    // Get only one error
    plsql = new String(
    "declare\n" +
    "   e_table DBMS_REPCAT.validate_err_table;\n" +
    "   a BINARY_INTEGER;\n" +
    "   b BINARY_INTEGER;\n" +
    "BEGIN\n" +
    "   a := DBMS_REPCAT.validate(\n" +
    "   gname => '%s',\n" +
    "   check_genflags => %s,\n" +
    "   check_valid_objs => %s,\n" +
    "   check_links_sched => %s,\n" +
    "   check_links => %s,\n" +
    "   error_table => e_table);\n" +
    "   b := 1;\n" +    
    "   IF a >= 1 THEN\n" +
    "      ? := e_table(b).err_msg;\n" +
    "   END IF;\n" +
    "END;\n");
   // Only the first error message is bound. When validate reports no errors, the IF is skipped and
   // the ? bind is never assigned.
   addSQLItem("ValidateOneError", plsql);
    
    // Removes the master group from master and all corresponding locations
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.DROP_MASTER_REPGROUP(\n" + 
    "     gname => '\"%s\"',\n" + 
    "     drop_contents => %s,\n" + 
    "     all_sites => %s);\n" +
    "END;"
    );
    
    // drop_contents and all_sites are unquoted boolean text.
    addSQLItem("DropMasterGroup", plsql);
    
    // Adds the database as a master
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.ADD_MASTER_DATABASE(\n" + 
    "     gname => '\"%s\"',\n" + 
    "     master => '%s',\n" + 
    "     use_existing_objects => %s,\n" + 
    "     copy_rows => %s,\n" + 
    "     propagation_mode => '%s');\n" + 
    "END;"
    );
    
    // propagation_mode is quoted as a string, while use_existing_objects and copy_rows are
    // unquoted booleans.
    addSQLItem("AddMasterDatabase", plsql);
    
    // Remove the master group from masters
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.REMOVE_MASTER_DATABASES(\n" + 
    "     gname => '\"%s\"',\n" + 
    "     master_list => '%s');\n" +
    "END;"
    );
    
    // master_list is passed as one quoted string, so several sites have to arrive already joined
    // into that single substituted value.
    addSQLItem("RemoveMasterDatabases", plsql);
    
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.SET_COLUMNS(\n" + 
    "     sname => '\"%s\"',\n" + 
    "     oname => '\"%s\"',\n" + 
    "     column_list => '%s');\n" + 
    "END;"
    );
    
    addSQLItem("SetColumns", plsql);
    
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" + 
    "     sname => '\"%s\"',\n" + 
    "     oname => '\"%s\"', \n" + 
    "     type => '%s');\n" + 
    "END;"
    );
    
    // This is the shortest of three GENERATE_REPLICATION_SUPPORT variants. The 80 key adds an
    // unquoted min_communication, and the 81 key also adds an unquoted generate_80_compatible.
    addSQLItem("GenReplicationSupport7", plsql);
    
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" + 
    "     sname => '\"%s\"',\n" + 
    "     oname => '\"%s\"', \n" + 
    "     type => '%s',\n" + 
    "     min_communication => %s);\n" + 
    "END;"
    );
    
    addSQLItem("GenReplicationSupport80", plsql);

    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" + 
    "     sname => '\"%s\"',\n" + 
    "     oname => '\"%s\"', \n" +
    "     type => '%s',\n" + 
    "     min_communication => %s,\n" + 
    "     generate_80_compatible => %s);\n" + 
    "END;"
    );

    addSQLItem("GenReplicationSupport81", plsql);
        
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" + 
    "     sname => '\"%s\"',\n" + 
    "     oname => '\"%s\"', \n" + 
    "     type => '%s',\n" + 
    "     package_prefix => '%s',\n" + 
    "     procedure_prefix => '%s');\n" + 
    "END;"
    );

    // Both prefixes are passed as quoted strings after the object type.
    addSQLItem("GenPkgProcSup", plsql);

    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" + 
    "     sname => '\"%s\"',\n" + 
    "     oname => '\"%s\"', \n" + 
    "     type => '%s');\n" + 
    "END;"
    );
    
    // The text is the same as GenReplicationSupport7. Because the prefixes are omitted, PL/SQL
    // uses the procedure's default values for them. VbolMasterRepPackageImpl fills this template
    // with the schema name, the object name and "PACKAGE".
    addSQLItem("GenPkgProcSupDefault", plsql);
     
    // Purges the master log
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.PURGE_MASTER_LOG(\n" + 
    "     id => %s,\n" + 
    "     source => %s,\n" + 
    "     gname => '\"%s\"');\n" + 
    "END;"
    );
    
    // id and source are inserted without quotes, so their substituted text must already be a
    // PL/SQL expression such as a number, a quoted string or NULL. The group name comes last in
    // this template.
    addSQLItem("PurgeMasterLog", plsql);
    
    // Returns the number of admin requests for the master group
    plsql = new String(
    "select count(id) from sys.dba_repcatlog where gname = '%s'");
    
    // count(id) with no group by returns one row holding 0 when the group has no requests, not an
    // empty result.
    addSQLItem("NumAdminRequests", plsql);    
    
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.RELOCATE_MASTERDEF(\n" + 
    "     gname => '\"%s\"',\n" + 
    "     old_masterdef => '%s',\n" + 
    "     new_masterdef => '%s',\n" + 
    "     notify_masters => %s,\n" + 
    "     include_old_masterdef => %s);\n" + 
    "END;"
    );
    
    // Both site names are quoted strings; notify_masters and include_old_masterdef are unquoted
    // booleans.
    addSQLItem("ChangeMasterDef", plsql);
    
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.EXECUTE_DDL(\n" + 
    "     gname => '\"%s\"',\n" + 
    "     ddl_text => '%s',\n" + 
    "     master_list => '%s');\n" + 
    "END;"
    );
    
    // ddl_text and master_list are each substituted as one single-quoted string.
    addSQLItem("ExecuteDDL", plsql);
    
    plsql = new String(
    "BEGIN\n" + 
    "   DBMS_REPCAT.ALTER_MASTER_REPOBJECT(\n" + 
    "     sname => '\"%s\"',\n" + 
    "     oname => '\"%s\"',\n" + 
    "     type => '%s',\n" + 
    "     ddl_text => '%s');\n" + 
    "END;"
    );
    
    addSQLItem("AlterRepObject", plsql);
    
    plsql = 
    " select count(status) " + 
    " from sys.dba_repcatlog where gname = '%s' and status = 'ERROR'";

    // Counts only rows whose status is exactly 'ERROR'. Like NumAdminRequests, it yields 0 for a
    // group that has none.
    addSQLItem("AdminRequestErrorCount", plsql);

    plsql = new String (
    "BEGIN\n" +
    "\tDBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n" +
    "\tgname => '\"%s\"');\n" +
    "END;"
    );

    addSQLItem("ResumeReplication", plsql);
  }    
}
