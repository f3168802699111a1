/*
 * Registers named command templates for setting up Oracle Streams replication. They cover
 * dictionary queries that check for links, users, queues and privileges, and DDL and PL/SQL blocks
 * that create users and links, grant queue and rule privileges, add capture, propagation and apply
 * rules and start those processes. They also cover exp/imp command lines for copying data, and
 * statements for supplemental logging and the LogMiner tablespace. The constructor is private, so
 * the package-visible sqlList is the only instance, and every template is registered once when the
 * class initializes. Callers supply values for the %s slots: slots inside quotes take plain text,
 * while bare slots are pasted in as raw SQL.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Named SQL, PL/SQL and export/import command templates used by the Streams setup.
 */
public class VbolStreamsSetupSQLList extends VdbSQLList
{
    /**
     * Single shared instance; its set of templates is fixed once class initialization has run the
     * constructor.
     */
    static final VbolStreamsSetupSQLList sqlList = new VbolStreamsSetupSQLList();
    
    /**
     * Each addSQLItem call pairs a lookup key with a template, so renaming a key changes the name
     * callers must use.
     */
    private VbolStreamsSetupSQLList() 
    {
        addSQLItem("GetGlobalName", 
        "SELECT global_name FROM global_name");
        // Two slots, link name then owner, both compared as quoted literals, so the values must
        // match the stored dictionary text exactly, including case.
        addSQLItem("IsDBLinkExist", 
        "select 1 from dba_db_links where db_link = '%s' and owner = '%s'");
        // The link name is pasted bare after @, so it must be a valid link identifier; the query
        // returns the remote database's global name through that link.
        addSQLItem("GetGlobalNameUsingDBLink", 
        "SELECT global_name FROM global_name@%s");
        addSQLItem("IsUserExist", 
        "select 1 from dba_users where username = '%s'");
        addSQLItem("IsStreamsQueueExisted", 
        "select 1 from dba_queues where name = '%s' and owner = '%s'");
        // Matches only EXECUTE on SYS.DBMS_RULE_ADM granted directly to this grantee; a grant
        // received through a role is listed under the role's name instead.
        addSQLItem("HasStreamsAdminPrivileges", 
        "SELECT 1 FROM sys.dba_tab_privs WHERE grantee='%s' and owner = 'SYS' and table_name = 'DBMS_RULE_ADM' and privilege = 'EXECUTE'");
        // User name and password are double-quoted identifiers, so case is kept exactly; for
        // example, a user named streams is a different user from STREAMS.
        addSQLItem("CreateUser", 
        "create user \"%s\" identified by \"%s\"");
        addSQLItem("GrantStreamsAdminPriv", 
        "grant CONNECT, RESOURCE, AQ_ADMINISTRATOR_ROLE to \"%s\"");
        // The grantee slot is bare here, unlike CreateUser, so the database uppercases an ordinary
        // name before matching it.
        addSQLItem("GrantOnSelectDictionary",
        "GRANT SELECT ANY DICTIONARY TO %s");        
        addSQLItem("GrantDBA",
        "GRANT DBA TO %s");        
        // Two slots, owner then link name, each double-quoted.
        addSQLItem("DropDBLink", 
        "DROP DATABASE LINK \"%s\".\"%s\"");        
        // Four slots: link name, remote user, remote password, and the connect string in single
        // quotes.
        addSQLItem("CreateDBLink", 
        "CREATE DATABASE LINK \"%s\" connect to \"%s\" identified by \"%s\" using '%s'");        
        addSQLItem("SetupQueue", 
        "BEGIN\n" + 
        " DBMS_STREAMS_ADM.SET_UP_QUEUE(\n" + 
        "   queue_user => '%s');\n" + 
        "END;");  
        // Five slots. streams_name is bare, so the caller passes it already quoted, such as
        // 'cap1', or NULL. include_dml and include_ddl take PL/SQL booleans TRUE or FALSE.
        addSQLItem("AddGlobalRule", 
        "BEGIN\n" + 
        " DBMS_STREAMS_ADM.ADD_GLOBAL_RULES(\n" + 
        "   streams_type => '%s', \n" + 
        "   streams_name => %s, \n" + 
        "   queue_name => '%s', \n" + 
        "   include_dml => %s, \n" + 
        "   include_ddl => %s \n" + 
        ");\n" + 
        "END;");  
        // Five slots; the streams name is again bare, and both queue names are quoted.
        addSQLItem("AddGlobalPropagationRule", 
        "BEGIN\n" + 
        " DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES(\n" + 
        "   streams_name => %s, \n" + 
        "   source_queue_name => '%s', \n" + 
        "   destination_queue_name => '%s', \n" + 
        "   include_dml => %s, \n" + 
        "   include_ddl => %s);\n" + 
        "END;");  
        // Seven slots in this order: schema, streams type, streams name (bare), queue, DML flag,
        // DDL flag, source database global name.
        addSQLItem("AddSchemaRule", 
        "BEGIN\n" + 
        " DBMS_STREAMS_ADM.ADD_SCHEMA_RULES(\n" + 
        "   schema_name => '%s', \n" + 
        "   streams_type => '%s', \n" + 
        "   streams_name => %s, \n" + 
        "   queue_name => '%s', \n" + 
        "   include_dml => %s, \n" + 
        "   include_ddl => %s, \n" + 
        "   source_database => '%s');\n" + 
        "END;"); 
        addSQLItem("AddSchemaPropagationRule", 
        "BEGIN\n" + 
        " DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES(\n" + 
        "   schema_name => '%s', \n" + 
        "   streams_name => %s, \n" + 
        "   source_queue_name => '%s', \n" + 
        "   destination_queue_name => '%s', \n" + 
        "   include_dml => %s, \n" + 
        "   include_ddl => %s, \n" + 
        "   source_database => '%s');\n" + 
        "END;");  
        // Same seven-slot order as AddSchemaRule, but the first slot is a table name such as
        // hr.employees.
        addSQLItem("AddTableRule", 
        "BEGIN\n" + 
        " DBMS_STREAMS_ADM.ADD_TABLE_RULES(\n" + 
        "   table_name => '%s', \n" + 
        "   streams_type => '%s', \n" + 
        "   streams_name => %s, \n" + 
        "   queue_name => '%s', \n" + 
        "   include_dml => %s, \n" + 
        "   include_ddl => %s, \n" + 
        "   source_database => '%s');\n" + 
        "END;"); 
        // Seven slots: table, streams name (bare), source queue, destination queue, DML flag, DDL
        // flag, source database.
        addSQLItem("AddTablePropagationRule", 
        "BEGIN\n" + 
        " DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES(\n" + 
        "   table_name => '%s', \n" + 
        "   streams_name => %s, \n" + 
        "   source_queue_name => '%s', \n" + 
        "   destination_queue_name => '%s', \n" + 
        "   include_dml => %s, \n" + 
        "   include_ddl => %s, \n" + 
        "   source_database => '%s');\n" + 
        "END;");  
        addSQLItem("GrantOnDBMSAq", 
        "GRANT EXECUTE ON sys.dbms_aq TO %s");        
        addSQLItem("GrantOnDbmsAqadm", 
        "GRANT EXECUTE ON sys.dbms_aqadm TO %s");        
        // ENQUEUE_ANY and DEQUEUE_ANY are granted without admin option; only MANAGE_ANY below
        // passes admin_option TRUE.
        addSQLItem("GrantOnDbmsAqadmEnqueueAny", 
        "BEGIN \n" +
        " DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE(\n" +
        "   privilege     => 'ENQUEUE_ANY', \n" +
        "   grantee       => '%s', \n" +
        "   admin_option  => FALSE);\n" +
        "END;");    
        addSQLItem("GrantOnDbmsAqadmDequeueAny",
        "BEGIN \n" +  
        " DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "   privilege     => 'DEQUEUE_ANY', \n" + 
        "   grantee       => '%s', \n" + 
        "   admin_option  => FALSE);\n" + 
        "END;");       
        addSQLItem("GrantOnDbmsAqadmManageAny", 
        "BEGIN \n" + 
        " DBMS_AQADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "   privilege     => 'MANAGE_ANY', \n" + 
        "   grantee       => '%s', \n" + 
        "   admin_option  => TRUE);\n" + 
        "END;");    
        addSQLItem("GrantTypeAccess",
        "BEGIN\n" + 
        " DBMS_AQADM.GRANT_TYPE_ACCESS(\n" + 
        "   user_name     => '%s');\n" + 
        "END;");        
        // Three grants in one block, each with its own grantee slot, so the caller supplies the
        // same user three times.
        addSQLItem("GrantOnRuleAdmSystemPrivilege", 
        "BEGIN\n" + 
        " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.CREATE_EVALUATION_CONTEXT_OBJ, \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n " +    
        "DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.CREATE_RULE_SET_OBJ, \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n " + 
        "DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.CREATE_RULE_OBJ, \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n" +         
        "END;");             
        // Six grants with grant_option TRUE, so six grantee slots, normally all the same user.
        addSQLItem("GrantOnRuleAdmRulePrivilege",      
        "BEGIN\n" + 
        " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.CREATE_ANY_RULE_SET,  \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n " + 
        "DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.ALTER_ANY_RULE_SET,  \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n " +             
        "DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.EXECUTE_ANY_RULE_SET,  \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n " +         
        "DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.CREATE_ANY_RULE,  \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n " +         
        "DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.ALTER_ANY_RULE,  \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n " +      
        "DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.EXECUTE_ANY_RULE,  \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n" +       
        "END;");     
        // The evaluation context object is fixed; the grantee is the only slot.
        addSQLItem("GrantOnRuleAdmObjectPrivilege",
        "BEGIN\n" + 
        " DBMS_RULE_ADM.GRANT_OBJECT_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.EXECUTE_ON_EVALUATION_CONTEXT,  \n" +  
        "    object_name   => 'SYS.STREAMS$_EVALUATION_CONTEXT',\n" +
        "    grantee       => '%s', \n" + 
        "    grant_option  => FALSE );\n" +         
        "END;");    
        addSQLItem("GrantOnCaptureAdm", 
        "GRANT EXECUTE ON sys.dbms_capture_adm TO %s");         
        addSQLItem("GrantOnApplyAdm", 
        "GRANT EXECUTE ON sys.dbms_apply_adm TO %s"); 
        addSQLItem("GrantOnRuleAdm", 
        "GRANT EXECUTE ON sys.dbms_rule_adm TO %s");          
        addSQLItem("GrantSelectCatalog",
        "GRANT SELECT_CATALOG_ROLE TO %s");        
        addSQLItem("GrantOnSystemPrivilegeExcuteEvaluation",
        "BEGIN\n" + 
        " DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(\n" + 
        "    privilege     => DBMS_RULE_ADM.EXECUTE_ANY_EVALUATION_CONTEXT,  \n" + 
        "    grantee       => '%s', \n" + 
        "    grant_option  => TRUE);\n" + 
        "END;");        
        addSQLItem("GrantOnDbmsStreamsAdm", 
        "GRANT EXECUTE ON SYS.dbms_streams_adm TO %s");   
        // Two slots, both the capture name. SELECT INTO raises NO_DATA_FOUND if no such capture
        // exists. START_CAPTURE runs only when the status is not ENABLED, so running the block
        // again does no harm.
        addSQLItem("StartCaptureProcess",
        "DECLARE\n" + 
        " v_started number;\n" + 
        "BEGIN\n" + 
        "  SELECT decode(status, 'ENABLED', 1, 0) INTO v_started\n" + 
        "    FROM DBA_CAPTURE WHERE CAPTURE_NAME = '%s';\n" + 
        "\n" + 
        "  if (v_started = 0) then\n" + 
        "    DBMS_CAPTURE_ADM.START_CAPTURE(capture_name  => '%s');\n" + 
        "  end if;\n" + 
        "END;");   
        // Two slots, the source queue and the destination, usually a database link name. Latency 0
        // asks for propagation as soon as messages arrive.
        addSQLItem("StartPropagationProcess",
        "BEGIN\n" + 
        " DBMS_AQADM.SCHEDULE_PROPAGATION(\n" + 
        "    queue_name    => '%s', \n" + 
        "    destination   => '%s', \n" + 
        "    latency       => 0);\n" + 
        "END;");   
        // Same pattern as StartCaptureProcess, keyed on DBA_APPLY: two slots with the apply name,
        // and the process starts only when it is not already ENABLED.
        addSQLItem("StartApplyProcess",
        "DECLARE\n" + 
        " v_started number;\n" + 
        "BEGIN\n" + 
        "  SELECT decode(status, 'ENABLED', 1, 0) INTO v_started\n" + 
        "    FROM DBA_APPLY WHERE APPLY_NAME = '%s';\n" + 
        "\n" + 
        "  if (v_started = 0) then\n" + 
        "    DBMS_APPLY_ADM.START_APPLY(apply_name  => '%s');\n" + 
        "  end if;\n" + 
        "END;");
        
        // An exp command line rather than SQL. The slots are the login, the connect identifier,
        // and ROWS=Y or N, where N exports definitions only. The dump file name is fixed, so each
        // full export overwrites dba.dmp in the working directory.
        addSQLItem("ExportFullDatabase", 
        "exp USERID=%s@%s FULL=Y FILE=dba.dmp GRANTS=Y ROWS=%s LOG=exportFull.log  OBJECT_CONSISTENT=Y");
        
        // The third slot is the OWNER list, for example hr,oe; output always goes to schemas.dmp.
        addSQLItem("ExportDatabaseSchemas", 
        "exp USERID=%s@%s OWNER=%s FILE=schemas.dmp GRANTS=Y ROWS=%s LOG=exportSchemas.log  OBJECT_CONSISTENT=Y");
        
        // The third slot is the TABLES list; indexes are exported with the tables into tables.dmp.
        addSQLItem("ExportDatabaseTables", 
        "exp USERID=%s@%s TABLES=%s FILE=tables.dmp GRANTS=Y ROWS=%s LOG=exportTables.log  OBJECT_CONSISTENT=Y INDEXES=Y");
                 
        // Reads dba.dmp from ExportFullDatabase. IGNORE=Y lets the import carry on past objects
        // that already exist. STREAMS_INSTANTIATION=Y keeps the instantiation information, while
        // STREAMS_CONFIGURATION=N leaves out the source's Streams setup.
        addSQLItem("ImportFullDatabase", 
        "imp USERID=%s@%s FULL=Y CONSTRAINTS=Y FILE=dba.dmp IGNORE=Y GRANTS=Y ROWS=%s COMMIT=Y LOG=importFull.log STREAMS_CONFIGURATION=N STREAMS_INSTANTIATION=Y");
        
        // FULL=Y here imports everything in schemas.dmp, which holds only the owners chosen at
        // export time.
        addSQLItem("ImportSchemas", 
        "imp USERID=%s@%s FULL=Y CONSTRAINTS=Y FILE=schemas.dmp IGNORE=Y GRANTS=Y ROWS=%s COMMIT=Y LOG=importSchemas.log STREAMS_CONFIGURATION=N STREAMS_INSTANTIATION=Y");
        
        // Reads tables.dmp from ExportDatabaseTables, with the same flags as the other imports.
        addSQLItem("ImportTables", 
        "imp USERID=%s@%s FULL=Y CONSTRAINTS=Y FILE=tables.dmp IGNORE=Y GRANTS=Y ROWS=%s COMMIT=Y LOG=importTables.log STREAMS_CONFIGURATION=N STREAMS_INSTANTIATION=Y");
        
        // Returns three YES/NO columns for minimal, primary key and unique index supplemental
        // logging.
        addSQLItem("GetSupplementalLoggingInfo", "SELECT supplemental_log_data_min, supplemental_log_data_pk, supplemental_log_data_ui FROM v$database");
        // Finds the tablespace that holds the LogMiner table SYSTEM.LOGMNRC_DBNAME_UID_MAP.
        addSQLItem("GetLogMinerTS", "SELECT tablespace_name fROM dba_tables WHERE owner='SYSTEM' and table_name='LOGMNRC_DBNAME_UID_MAP'");
        // Turns on primary key and unique index supplemental logging for the whole database; it
        // takes no slots.
        addSQLItem("TurnOnSupplementalLogging", "ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (PRIMARY KEY,UNIQUE INDEX) COLUMNS");
        addSQLItem("SwitchLogging", "ALTER SYSTEM SWITCH LOGFILE");
        // One slot, the datafile path. REUSE allows an existing file at that path to be reused,
        // and the fixed name LOGMNRTS is the one SetLogMinerTS points to.
        addSQLItem("CreateLogMinerTS", "CREATE TABLESPACE LOGMNRTS DATAFILE '%s' SIZE 25M REUSE AUTOEXTEND ON MAXSIZE UNLIMITED");
        // Moves LogMiner's tables into LOGMNRTS, so that tablespace must already exist, as
        // CreateLogMinerTS creates it.
        addSQLItem("SetLogMinerTS", 
        "BEGIN\n" + 
        "  DBMS_LOGMNR_D.SET_TABLESPACE('LOGMNRTS');\n" + 
        "END;");
        addSQLItem("GrantAllPriv", "GRANT ALL PRIVILEGES TO %s");
        
        // These three counts cover the whole database with no owner filter; zero means no process
        // of that kind is defined.
        addSQLItem("GetCaptureCount", "SELECT count(*) FROM dba_capture");
        addSQLItem("GetPropagationCount", "SELECT count(*) FROM dba_propagation");
        addSQLItem("GetApplyCount", "SELECT count(*) FROM dba_apply");
    }
   
}
