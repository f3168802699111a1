/*
 * Builds a fixed catalog of named SQL and PL/SQL text templates that query the replication
 * dictionary views and manage refresh templates, users, propagators, database links and offline
 * instantiation. The single instance is created when the class loads, and its private constructor
 * registers every entry with addSQLItem, so callers look items up by key on sqlList. Most
 * templates carry %s markers where values are placed into the text, and the quoting written around
 * each marker decides how that value is read. Two entries use bind placeholders (:1 to :4, or ?)
 * that are set on the statement. Several entries whose keys end in SQL catch a named error and
 * print a message instead of raising it.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class  VbolTemplateScriptSQLList  extends VdbSQLList
{
        /**
         * Together with the private constructor, this is the only instance, so each item is
         * registered exactly once, at class load.
         */
        public static final VbolTemplateScriptSQLList sqlList = new VbolTemplateScriptSQLList();   // get static reference to singleton

        private VbolTemplateScriptSQLList()
        {

        // The name sits inside single quotes and is compared as plain text, so the caller must
        // pass it in exactly the stored case.
        addSQLItem(   "TemplateOwner" ,
                      "select t.owner from sys.dba_repcat_refresh_templates t where t.refresh_template_name = " +
                      "'%s'");

       // NVL turns a missing public_template into 'N', so every row carries a name and a non-null
       // flag.
       addSQLItem(    "GetAllTemplates",
                      "select refresh_template_name , NVL(public_template, 'N') from sys.dba_repcat_refresh_templates"
                     );


        // Lists every user except the three named accounts, sorted by name.
        addSQLItem(   "GetAllPublicUsers",
        "select username from sys.dba_users where " +
        "username not in ('SYS', 'SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') " +
        "order by username"
        );

        // Each %s is wrapped in double quotes inside the literal, so the package receives a quoted
        // identifier and keeps the name's case. The number the function returns is held in a and
        // not read.
        addSQLItem( "CreateUserParameter",
                         "DECLARE\n" +
                         "   a NUMBER;\n" +
                         "BEGIN\n" +
                         "   a := DBMS_REPCAT_RGT.CREATE_USER_PARM_VALUE(\n" +
                         "     refresh_template_name => '\"%s\"',\n" +
                         "     parameter_name => '\"%s\"',\n" +
                         "     user_name => '\"%s\"');\n" +
                         "END;"
                         );

        addSQLItem(  "AuthorizedUsers",
                          "select user_name from sys.dba_repcat_user_authorizations where " +
                          "refresh_template_name = '%s' order by user_name"
                        );


        // A missing user_override reads as 'Y'. DEFAULT_PARM_VALUE comes back as stored, whereas
        // GetSpecificParameter converts it with vc2_from_clob.
        addSQLItem(   "TemplateParameters",
                           "select parameter_name, prompt_string, NVL(user_override, 'Y'), DEFAULT_PARM_VALUE from sys.dba_repcat_template_parms where " +
                           "refresh_template_name = '%s' order by parameter_name"
                      );

    	// The first %s is the template name and the second is the parameter name; one row is
    	// returned per user holding a value.
    	addSQLItem(   "GetSpecificUserParameter",
                           "select user_name, PARM_VALUE from sys.dba_repcat_user_parm_values where " +
                           "refresh_template_name = '%s' and parameter_name = '%s'"
                      );

        addSQLItem(   "GetSpecificParameter",
                          "select prompt_string, NVL(user_override, 'Y'), dbms_repcat_rgt.vc2_from_clob(DEFAULT_PARM_VALUE) from sys.dba_repcat_template_parms where " +
                          "refresh_template_name = '%s' and parameter_name = '%s'"
                      );

	// output_id is not quoted, so a numeric value is expected. The line numbers come back in
	// order, and GetTheOffLineInstantText fetches the text of one line at a time.
	addSQLItem(   "GetTheOffLineInstantStuff",
		"select line from system.repcat$_temp_output where output_id = %s order by line" );

	addSQLItem("GetTheOffLineInstantText",
		"select text from system.repcat$_temp_output where output_id = %s and line = %s");

	// This entry uses positional binds rather than %s. The inputs :1 to :3 are copied into locals,
	// and :4 must be registered as an output that receives the number INSTANTIATE_OFFLINE returns.
	addSQLItem("InstantiateOffLinePLSQL",
			"DECLARE\n" +
			"    template_name varchar2(30);\n" +
			"    user_name varchar2(30);\n" +
			"    site_name varchar2(128);\n" +
			"    x NUMBER;\n" +
			"BEGIN\n" +
			"    template_name := :1;\n" +
			"    user_name := :2;\n" +
			"    site_name := :3;\n" +
			"    :4 := dbms_repcat_rgt.INSTANTIATE_OFFLINE(\n" +
			"               refresh_template_name => template_name,\n" +
			"               user_name => user_name,\n" +
			"               site_name => site_name);\n" +
			"END;");

	// ssl and offline_dirpath are inserted without quotes, so the caller supplies them as complete
	// SQL expressions, while url is quoted text. The result lands in x and is not read back.
	addSQLItem( "InstantiateOfflineRepAPIWithURL",
	    		 "DECLARE\n" +
	                 "        x NUMBER;\n" +
      			"BEGIN\n" +
       			"    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" +
       			"               refresh_template_name => '\"%s\"',\n" +
       			"               user_name => '\"%s\"',\n" +
       			"               ssl => %s,\n" +
       			"               url => '%s',\n" +
       			"               offline_dirpath => %s);\n" +
			    "END;"
			    );

	 // This is the same call as InstantiateOfflineRepAPIWithURL, with the url argument left out.
	 addSQLItem( "InstantiateOfflineRepAPI",
      			 "DECLARE\n" +
                 "        x NUMBER;\n" +
      			"BEGIN\n" +
       			"    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" +
       			"               refresh_template_name => '\"%s\"',\n" +
       			"               user_name => '\"%s\"',\n" +
       			"               ssl => %s,\n" +
       			"               offline_dirpath => %s);\n" +
			    "END;"
			    );

	// The four ? binds are template, parameter, user and value, in that order. The value is
	// written into a session-duration temporary CLOB, which is what PARM_VALUE receives, and the
	// LOB is freed after the call. A value longer than 32767 characters does not fit paramValue.
	addSQLItem( "CreateUserParameterWithValue",
      			 "DECLARE\n" +
      			 "    templateName varchar2(30);\n" +
      			 "    parameterName varchar2(30);\n" +
      			 "    userName varchar2(30);\n" +
      			 "    paramValue varchar2(32767);\n" +
      			 "    templob clob;\n" +
                 "        x NUMBER;\n" +
      			"BEGIN\n" +
      			"   templateName := ?;\n" +
      			"   parameterName := ?;\n" +
      			"   userName := ?;\n" +
      			"   paramValue := ?;\n" +
      			"   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" +
      			"   dbms_lob.write(templob, length(paramValue), 1, paramValue);\n" +
       			"   x := dbms_repcat_rgt.CREATE_USER_PARM_VALUE (\n" +
       			"               refresh_template_name => templateName,\n" +
       			"               parameter_name => parameterName,\n" +
       			"               user_name => userName,\n" +
       			"               PARM_VALUE => templob);\n" +
      			"   dbms_lob.freetemporary(templob);\n" +
			    "END;"
			    );

        // A row comes back only when a user with exactly this name exists, so an empty result
        // means the schema is absent.
        addSQLItem(  "CheckSchema",
                      "select username from sys.dba_users where username = '%s'");

       // This returns the same rows as GetAllPublicUsers; only the order of the excluded names
       // differs.
       addSQLItem(   "LoadSchema",
                         "select username from sys.dba_users where username not in ('SYSTEM', 'SYS', 'AURORA$ORB$UNAUTHENTICATED') " +
                         "order by username");

    // Both values are double-quoted, so the user name keeps its case.
    addSQLItem( "CreateUser",
                    "create user \"%s\" identified by \"%s\"");

    // The refresh group is named as "owner"."group": the first %s is the owner and the second is
    // the group.
    addSQLItem( "RefreshSnapshots",
                    "BEGIN\n" +
                    "   DBMS_REFRESH.REFRESH(name => '\"%s\".\"%s\"');\n" +
                    "END;"
                   );

    addSQLItem( "GetRefreshGroupName",         "SELECT refresh_group_name FROM dba_repcat_refresh_templates " +
                                                                                    "WHERE refresh_template_name='%s'");

	addSQLItem( "GetGlobalName", "select global_name from global_name");

	addSQLItem( "GrantAdmin8",
                          "BEGIN\n" +
                          "   DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(\n" +
                          "       username => '\"%s\"');\n" +
                          "END;"
                         );

        addSQLItem( "RegisterPropagator",
                          "BEGIN\n" +
                          "   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n" +
                          "     username => '\"%s\"');\n" +
                          "END;"
                          );

        // The link name is quoted as an identifier, and the connect string is quoted as text.
        addSQLItem( "CreatePublicLink",
                          "CREATE PUBLIC DATABASE LINK \"%s\" USING '%s'"
                        );

    // next_date and delay_seconds go in unquoted as SQL expressions, while interval and
    // rollback_segment go in as quoted strings.
    addSQLItem( "SchedulePurge",
                        "BEGIN\n" +
                        "   DBMS_DEFER_SYS.SCHEDULE_PURGE(\n" +
                        "   next_date => %s,\n" +
                        "   interval => '%s',\n" +
                        "   delay_seconds => %s,\n" +
                        "   rollback_segment => '%s');\n" +
                        "END;"
                       );

        addSQLItem( "CreatePrivateLink",
                        "CREATE DATABASE LINK \"%s\" CONNECT TO \"%s\" IDENTIFIED BY \"%s\"");

    // The group is named the same way as in RefreshSnapshots. next_date is an unquoted expression
    // and interval is a quoted string.
    addSQLItem(  "ChangeRefreshGroup",
                         "BEGIN\n" +
                         "    DBMS_REFRESH.CHANGE(\n" +
                         "     name => '\"%s\".\"%s\"',\n" +
                         "     next_date => %s,\n" +
                         "     interval => '%s');\n" +
                         "END;");

    // This is an existence check: any row means the template holds an object whose type is exactly
    // 'MATERIALIZED VIEW' or 'snapshot'.
    addSQLItem( "CheckSnapshot",
                        "SELECT 1 FROM dba_repcat_template_objects WHERE refresh_template_name = '%s'" +
                        " AND (object_type = 'MATERIALIZED VIEW' OR object_type = 'snapshot')");

    // privilege_type is passed as a quoted string, and list_of_gnames is always NULL here.
    addSQLItem( "RegisterUserRepgroup",
    	     "BEGIN\n" +
    	     "   DBMS_REPCAT_ADMIN.REGISTER_USER_REPGROUP(\n" +
    	     "     username => '\"%s\"',\n" +
    	     "     privilege_type => '%s',\n" +
		 "     list_of_gnames => NULL);\n" +
		 "END;"
	);
        // The user is created through execute immediate, so the error bound to dupuser can be
        // caught. In that case the third %s is printed with dbms_output and the block ends
        // normally; any other error still raises.
        addSQLItem( "CreateUserSQL",
            "DECLARE\n" +
            "  v    varchar2(300);\n" +
            "  dupuser EXCEPTION;\n" +
            "  PRAGMA exception_init(dupuser, -1920);\n" +
            "BEGIN\n" +
            "   v := 'create user \"%s\" identified by \"%s\"';\n" +
            "   execute immediate v;\n" +
            "EXCEPTION when dupuser then\n" +
            "  dbms_output.put_line('%s');\n" +
            "END;\n"
                     );

        // Either error bound to dupuser or dupuser1 prints the second %s instead of raising.
        addSQLItem("RegisterPropagatorSQL",
                       "DECLARE\n" +
                       "  dupuser EXCEPTION;\n" +
                       "  dupuser1 EXCEPTION;\n" +
                       "  PRAGMA exception_init(dupuser, -23393);\n" +
                       "  PRAGMA exception_init(dupuser1, -23394);\n" +

                       "BEGIN  \n" +
                       "   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n" +
                       "     username => '\"%s\"');\n" +
                       "EXCEPTION when dupuser or dupuser1 then\n"  +
                       "  dbms_output.put_line('%s');\n" +
                       "END;\n"
                      );

        // The doubled single quotes inside v give the dynamic statement a single-quoted USING
        // string. The error bound to duplink prints the third %s.
        addSQLItem("CreatePublicLinkSQL",
                    "DECLARE\n" +
                    "  v varchar2(500);\n" +
                    "  duplink EXCEPTION;\n" +
                    "  PRAGMA exception_init(duplink, -02011);\n" +
                    "BEGIN\n" +
                    "   v := 'CREATE PUBLIC DATABASE LINK \"%s\" USING ''%s'' ';\n" +
                    "   execute immediate v;\n" +
                    "EXCEPTION when duplink then\n" +
                    "  dbms_output.put_line('%s');\n" +
                    "END;\n"
                   );

        // Duplink is handled as in CreatePublicLinkSQL, and the fourth %s is the printed message.
        addSQLItem("CreatePrivateLinkSQL",
                       "DECLARE\n" +
           	           "  v varchar2(500);\n" +
           	           "  duplink EXCEPTION;\n" +
           	           "  PRAGMA exception_init(duplink, -02011);\n" +
           	           "BEGIN\n" +
           	           "   v := 'CREATE DATABASE LINK \"%s\" CONNECT TO \"%s\" IDENTIFIED BY \"%s\"';\n" +
           	           "   execute immediate v;\n" +
           	           "EXCEPTION when duplink then\n" +
           	           "  dbms_output.put_line('%s');\n" +
           	           "END;\n"
           	           );
        // WHEN OTHERS catches every error from the grant and rolls back, so the block never raises
        // and prints nothing.
        addSQLItem("SelectAnyDictionarySQL",
                       "DECLARE \n" +
                       "  v varchar2(599); \n" +
                       "BEGIN \n" +
                       "  v := 'GRANT select any dictionary to \"%s\" '; \n" +
                       "  execute immediate v; \n" +
                       "EXCEPTION \n" +
                       "  WHEN OTHERS THEN \n" +
                       "     ROLLBACK; \n" +
                       "END; \n"
                   );



        }
}
