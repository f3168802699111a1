/*
 * Keeps a single shared, named table of SQL queries and PL/SQL blocks for inspecting and
 * administering an Oracle Streams apply process, each registered once through addSQLItem from the
 * private constructor. Queries read the apply process, its parameters, error queue, coordinator,
 * reader and server statistics, rules and key columns, while the blocks call DBMS_APPLY_ADM and
 * DBMS_STREAMS_ADM to start, stop, drop, set parameters and handle error transactions. Items use
 * two kinds of placeholder: ? is a JDBC bind or output parameter, and %s must be replaced with
 * text before the statement is prepared. The error-message blocks work together: GetApplyErrorMsgs
 * reports the old and new column counts that bound the column index given to GetOldColumnValue and
 * GetNewColumnValue.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

public class VbolApplySQLList extends VdbSQLList {

     /**
      * The one instance, built eagerly when the class loads; the private constructor keeps any
      * other from being made.
      */
     static final VbolApplySQLList sqlList = new VbolApplySQLList(); 



    /**
     * Registers every item under its string key, and callers look statements up by those keys, so
     * renaming a key breaks its users.
     */
    private VbolApplySQLList() {
                                              
        // The decode turns apply_captured into 1 for 'YES' and 0 for anything else, so it can be
        // read as a number rather than text.
        addSQLItem ("GeneralInitialization",
        
"SELECT QUEUE_NAME, queue_owner, decode(apply_captured, 'YES', 1, 0), "+
" RULE_SET_NAME,  rule_set_owner, STATUS, apply_user FROM DBA_APPLY WHERE APPLY_NAME = ?");



        addSQLItem("GetApplyStatistics",
"SELECT APPLY#, SID, SERIAL#, PROGRESS, "+
" STATUS, STATE, TOTAL_ADMIN_MESSAGES, TOTAL_MESSAGES_RECEIVED, "+
" TOTAL_MESSAGES_ENQUEUED, TOTAL_BYTES_RECEIVED, TOTAL_BYTES_ENQUEUED "+
"FROM V$APPLY WHERE APPLY_NAME = ?");

        // Ordered by parameter name so the list comes back in the same order every time.
        addSQLItem ("ParametersInitialization",
 "SELECT  parameter, value FROM dba_apply_parameters WHERE apply_name = ? order by 1");

        addSQLItem ("ErrorsInitialization",
 "SELECT local_transaction_id, message_number, message_count, " +
" source_database, source_transaction_id, source_commit_scn, "+
" recipient_id, recipient_name, error_number, error_message "+
"FROM dba_apply_error WHERE APPLY_NAME = ?"); 

         // Each timestamp is turned into text with the 'DD-MON-YYYY HH24:MI' mask, so the caller
         // reads strings, not dates, and the seconds are dropped.
         addSQLItem("CoordinatorStatisticsInitialization",
 "SELECT sid, serial#, state, " + 
               " total_applied, total_wait_deps, "+ 
              " total_wait_commits, total_admin, total_assigned, total_received, total_errors, "+
 " to_char(lwm_time,'DD-MON-YYYY   HH24:MI'), lwm_message_number, "+
  " to_char(lwm_message_create_time,'DD-MON-YYYY   HH24:MI'), "+
  " to_char(hwm_time,'DD-MON-YYYY   HH24:MI'), hwm_message_number, "+
  " to_char(hwm_message_create_time,'DD-MON-YYYY   HH24:MI'), "+ 
  " to_char(startup_time,'DD-MON-YYYY   HH24:MI'), elapsed_schedule_time "+
  "FROM v$streams_apply_coordinator WHERE apply_name = ?"); 

         addSQLItem("ReaderStatisticsInitialization",
 "SELECT sid, serial#, state, total_messages_dequeued, "+
 " to_char(dequeue_time,'DD-MON-YYYY   HH24:MI'), dequeued_message_number, "+
 " to_char(dequeued_message_create_time,'DD-MON-YYYY   HH24:MI'), sga_used, "+ 
  " elapsed_dequeue_time, elapsed_schedule_time  FROM v$streams_apply_reader WHERE apply_name = ?");

         addSQLItem("ServerStatisticsInitialization",
 "SELECT sid, serial#, server_id, state, xidusn, xidslt, xidsqn, commitscn, "+ 
   " dep_xidusn, dep_xidslt, dep_xidsqn, "+ 
  " message_sequence, total_assigned, total_admin, total_messages_applied, "+ 
  " to_char(apply_time,'DD-MON-YYYY   HH24:MI'), applied_message_number,"+ 
 " to_char(applied_message_create_time,'DD-MON-YYYY   HH24:MI'), "+ 
  " elapsed_dequeue_time, elapsed_apply_time  FROM v$streams_apply_server "+
 "WHERE apply_name = ?");

        // All three %s values sit inside quotes and become string literals, so the parameter value
        // is passed as text whatever its type.
        addSQLItem("SetApplyParameter",
       "BEGIN\n DBMS_APPLY_ADM.SET_PARAMETER(\n     apply_name => '%s', \n     parameter => '%s',\n     value => '%s' );\nEND;");

        addSQLItem("GlobalRuleObjectsInit",
"SELECT source_database, rule_type, rule_name, rule_owner, streams_name, streams_type, '' "+
" FROM dba_streams_global_rules WHERE streams_name = ? and streams_type = ?");

		// Rows are sorted by schema name, and the table query below sorts by owner and then by
		// table, which keeps the rule lists in a stable order.
		addSQLItem ("SchemaRuleObjectsInit",
"SELECT schema_name, source_database, rule_type, rule_name, rule_owner, streams_name, streams_type, '' "+
"FROM dba_streams_schema_rules WHERE streams_name = ? and streams_type = ? order by schema_name");

		addSQLItem ("TableRuleObjectsInit",
"SELECT table_name, table_owner, source_database, rule_type, rule_name, rule_owner, streams_name, streams_type, '' "+
"FROM dba_streams_table_rules WHERE streams_name = ? and streams_type = ? order by table_owner, table_name");

		// The binds go in the order rule set owner, then rule set name. A NULL evaluation context
		// becomes a single space, and the enabled flag becomes 1 for 'ENABLED' and 0 otherwise,
		// with NVL making a missing value 0.
		addSQLItem("RulesInit" , 
 "SELECT r.rule_owner, r.rule_name, r.rule_condition, "+
  "nvl(r.rule_evaluation_context_owner, ' '), "+ 
  "nvl(r.rule_evaluation_context_name, ' '), r.rule_comment, " + 
 "NVL(decode(sr.rule_set_rule_enabled, 'ENABLED', 1, 0), 0) "+ 
  "FROM dba_rules r, dba_rule_set_rules sr "+
  "WHERE sr.rule_set_owner = ? and "+
  "sr.rule_set_name = ? and "+  
  " sr.rule_name = r.rule_name and sr.rule_owner = r.rule_owner ORDER BY 1, 2");
  
        addSQLItem("DropApplyProcess" ,
		"BEGIN\n DBMS_APPLY_ADM.DROP_APPLY(\n    apply_name  => '%s');\nEND;");

		// execute_as_user is not quoted, so its %s must be PL/SQL boolean text such as TRUE or
		// FALSE, while apply_name is quoted.
		addSQLItem("ExecuteAllErrorTrans" ,
		"BEGIN\n DBMS_APPLY_ADM.EXECUTE_ALL_ERRORS(\n    apply_name  => '%s',\n    execute_as_user  => %s);\nEND;");

        addSQLItem("ExecuteErrorTrans" ,
		"BEGIN\n DBMS_APPLY_ADM.EXECUTE_ERROR(\n    local_transaction_id  => '%s',\n    execute_as_user  => %s);\nEND;");

        addSQLItem("DeleteAllErrorTrans" ,
		"BEGIN\n DBMS_APPLY_ADM.DELETE_ALL_ERRORS(\n    apply_name  => '%s');\nEND;");

        addSQLItem("DeleteErrorTrans" ,
		"BEGIN\n DBMS_APPLY_ADM.DELETE_ERROR(\n    local_transaction_id  => '%s');\nEND;");

        // Unlike the other blocks, this one has no BEGIN and END, so the text must be placed
        // inside an enclosing block, where several such calls can follow one another.
        addSQLItem("DeleteRulesForObject" ,
		" DBMS_STREAMS_ADM.REMOVE_RULE(\n"+
		 "    rule_name => '%s',\n    streams_type => '%s',\n    streams_name => '%s');\n");

        addSQLItem("StartApplyProcess" ,
		"BEGIN\n DBMS_APPLY_ADM.START_APPLY(\n    apply_name  => '%s');\nEND;");

		addSQLItem("StopApplyProcess" ,
		"BEGIN\n DBMS_APPLY_ADM.STOP_APPLY(\n    apply_name  => '%s');\nEND;");

        // The %s markers take the local transaction id and the message number. JDBC numbers the ?
        // markers in the order they appear in the text: 1 type name, 2 DDL text, 3 row command
        // type, 4 old value count, 5 new value count, 6 non-LCR message, 7 source database, 8
        // owner, 9 object, 10 tag flag. Only the markers in the branch that runs are set by the
        // block, so a DDL record fills 1, 2 and 7 to 10, and a row record fills 1, 3, 4, 5 and 7
        // to 10.
        addSQLItem("GetApplyErrorMsgs" ,
"DECLARE\n"+
  "  txnid    VARCHAR2(30);\n"+
  "  i        NUMBER;\n"+
  "  lcr      SYS.AnyData;\n"+
  "  typenm   VARCHAR2(61);\n"+
  "  ddllcr   SYS.LCR$_DDL_RECORD;\n"+
  "  proclcr  SYS.LCR$_PROCEDURE_RECORD;\n"+
  "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
  "  res      NUMBER;\n"+
  "  newlist  SYS.LCR$_ROW_LIST;\n"+
  "  oldlist  SYS.LCR$_ROW_LIST;\n"+
  "  ddl_text CLOB;\n"+
  "  srcdb    VARCHAR2(100);\n"+
  "  owner    VARCHAR2(30);\n"+
  "  obj      VARCHAR2(50);\n"+
  "  tagnull  CHAR;\n"+
  "  cmdtype  VARCHAR2(10);\n"+
  "BEGIN\n"+
  "  txnid := '%s';\n"+
  "  i := %s;\n"+
  "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
  "  typenm := lcr.GETTYPENAME();\n"+
  "  ? := typenm;\n"+
  "  IF (typenm = 'SYS.LCR$_DDL_RECORD') THEN\n"+
  "    res := lcr.GETOBJECT(ddllcr);\n"+
  "    srcdb := ddllcr.GET_SOURCE_DATABASE_NAME;\n"+
  "    owner := ddllcr.GET_OBJECT_OWNER;\n"+
  "    obj := ddllcr.GET_OBJECT_NAME;\n"+
  "    tagnull := ddllcr.IS_NULL_TAG;\n"+
  "    DBMS_LOB.CREATETEMPORARY(ddl_text, TRUE);\n"+
  "    ddllcr.GET_DDL_TEXT(ddl_text);\n"+
  "    ? := ddl_text;\n"+
  "    DBMS_LOB.FREETEMPORARY(ddl_text);\n"+
  "  ELSIF (typenm = 'SYS.LCR$_ROW_RECORD') THEN\n"+
  "    res := lcr.GETOBJECT(rowlcr);\n"+
  "    srcdb := rowlcr.GET_SOURCE_DATABASE_NAME;\n"+
  "    owner := rowlcr.GET_OBJECT_OWNER;\n"+
  "    obj := rowlcr.GET_OBJECT_NAME;\n"+
  "    tagnull := rowlcr.IS_NULL_TAG;\n"+
  "    ? := rowlcr.GET_COMMAND_TYPE;\n"+
  "    oldlist := rowlcr.GET_VALUES('OLD');\n"+
  "    ? := oldlist.count;\n"+
  "    newlist := rowlcr.GET_VALUES('NEW');\n"+
  "    ? := newlist.count;\n"+
  "  ELSE\n"+
  "    ? := 'Non-LCR Message with type ' || typenm;\n"+
  "  END IF;\n"+
  "  ? := srcdb;\n"+
  "  ? := owner;\n"+
  "  ? := obj;\n"+
  "  ? := tagnull;\n"+
  "END;");

  

        // The three %s markers take the transaction id, the message number and a 1-based column
        // index into the OLD value list. The outputs are 1 column name, 2 AnyData type name and 3
        // value as text. RAW values come back as hex, and unhandled types return 'typename is '
        // plus the type. If the list entry is null, none of the outputs is set.
        addSQLItem("GetOldColumnValue" ,
"DECLARE\n"+
  "  txnid    VARCHAR2(30);\n"+
  "  i        NUMBER;\n"+
  "  lcr      SYS.AnyData;\n"+
  "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
  "  res      NUMBER;\n"+
  "  oldlist  SYS.LCR$_ROW_LIST;\n"+
  "  colindex NUMBER;\n"+
  "  tn       VARCHAR2(61);\n"+
  "  str      VARCHAR2(4000);\n"+
  "  chr      CHAR(255);\n"+
  "  num      NUMBER;\n"+
  "  dat      DATE;\n"+
  "  rw       RAW(4000);\n"+
  "  val      VARCHAR2(4000);\n"+
  "BEGIN\n"+
  "  txnid := '%s';\n"+
  "  i := %s;\n"+
  "  colindex := %s;\n"+
  "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
  "  res := lcr.GETOBJECT(rowlcr);\n"+
  "  oldlist := rowlcr.GET_VALUES('OLD');\n"+
  "  if oldlist(colindex) is not null then\n"+
  "    ? := oldlist(colindex).column_name;\n"+
  "    tn := oldlist(colindex).data.GETTYPENAME();\n"+
  "    ? := tn;\n"+
  "    IF tn = 'SYS.VARCHAR2' THEN\n"+
  "      res := oldlist(colindex).data.GETVARCHAR2(str);\n"+
  "      val := str;\n"+
  "    ELSIF tn = 'SYS.CHAR' then\n"+
  "      res := oldlist(colindex).data.GETCHAR(chr);\n"+
  "      val := chr;\n"+
  "    ELSIF tn = 'SYS.VARCHAR' THEN\n"+
  "      res := oldlist(colindex).data.GETVARCHAR(chr);\n"+
  "      val := chr;\n"+
  "    ELSIF tn = 'SYS.NUMBER' THEN\n"+
  "      res := oldlist(colindex).data.GETNUMBER(num);\n"+
  "      val := num;\n"+
  "    ELSIF tn = 'SYS.DATE' THEN\n"+
  "      res := oldlist(colindex).data.GETDATE(dat);\n"+
  "      val := dat;\n"+ 
  "    ELSIF tn = 'SYS.RAW' THEN\n"+
  "      res := oldlist(colindex).data.GETRAW(rw);\n"+
  "      val := RAWTOHEX(rw);\n"+
  "    ELSE\n"+
  "      val := 'typename is ' || tn;\n"+
  "    END IF;\n"+
  "    ? := val;\n"+
  "  END IF;\n"+
  "END;");

  
    // This is the same as GetOldColumnValue except that it reads the NEW value list, so the index
    // must be within the new count that GetApplyErrorMsgs reports.
    addSQLItem("GetNewColumnValue" ,
"DECLARE\n"+
  "  txnid    VARCHAR2(30);\n"+
  "  i        NUMBER;\n"+
  "  lcr      SYS.AnyData;\n"+
  "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
  "  res      NUMBER;\n"+
  "  newlist  SYS.LCR$_ROW_LIST;\n"+
  "  colindex NUMBER;\n"+
  "  tn       VARCHAR2(61);\n"+
  "  str      VARCHAR2(4000);\n"+
  "  chr      CHAR(255);\n"+
  "  num      NUMBER;\n"+
  "  dat      DATE;\n"+
  "  rw       RAW(4000);\n"+
  "  val      VARCHAR2(4000);\n"+
  "BEGIN\n"+
  "  txnid := '%s';\n"+
  "  i := %s;\n"+
  "  colindex := %s;\n"+
  "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
  "  res := lcr.GETOBJECT(rowlcr);\n"+
  "  newlist := rowlcr.GET_VALUES('NEW');\n"+
  "  if newlist(colindex) is not null then\n"+
  "    ? := newlist(colindex).column_name;\n"+
  "    tn := newlist(colindex).data.GETTYPENAME();\n"+
  "    ? := tn;\n"+
  "    IF tn = 'SYS.VARCHAR2' THEN\n"+
  "      res := newlist(colindex).data.GETVARCHAR2(str);\n"+
  "      val := str;\n"+
  "    ELSIF tn = 'SYS.CHAR' then\n"+
  "      res := newlist(colindex).data.GETCHAR(chr);\n"+
  "      val := chr;\n"+
  "    ELSIF tn = 'SYS.VARCHAR' THEN\n"+
  "      res := newlist(colindex).data.GETVARCHAR(chr);\n"+
  "      val := chr;\n"+
  "    ELSIF tn = 'SYS.NUMBER' THEN\n"+
  "      res := newlist(colindex).data.GETNUMBER(num);\n"+
  "      val := num;\n"+
  "    ELSIF tn = 'SYS.DATE' THEN\n"+
  "      res := newlist(colindex).data.GETDATE(dat);\n"+
  "      val := dat;\n"+ 
  "    ELSIF tn = 'SYS.RAW' THEN\n"+
  "      res := newlist(colindex).data.GETRAW(rw);\n"+
  "      val := RAWTOHEX(rw);\n"+
  "    ELSE\n"+
  "      val := 'typename is ' || tn;\n"+
  "    END IF;\n"+
  "    ? := val;\n"+
  "  END IF;\n"+
  "END;");


		// Owner and object name are put into the text as quoted literals rather than bound, so
		// they must be replaced with text before the query runs.
		addSQLItem("GetApplyKeyColumns" ,
		 "SELECT column_name FROM dba_apply_key_columns "+
		 "WHERE object_owner = '%s' AND object_name = '%s'");

		// Joins the constraint columns to the table's constraint of type 'P', which gives the
		// primary key column names for the table given by owner and name.
		addSQLItem("GetPrimaryKeyColumns" ,
		"SELECT cc.column_name FROM dba_cons_columns cc, dba_constraints c "+
		"WHERE c.owner = '%s' AND c.table_name = '%s' "+
		"AND c.constraint_type = 'P' "+
		"AND cc.owner = c.owner AND cc.table_name = c.table_name "+
		"AND cc.constraint_name = c.constraint_name ");
		

        
        }
}
