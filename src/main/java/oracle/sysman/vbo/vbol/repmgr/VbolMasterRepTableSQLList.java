/*
 * Holds the SQL and PL/SQL text templates for master-table replication work and adds each one to
 * the VdbSQLList base under a string key. Every template uses positional %s slots. In PL/SQL
 * calls, names written as '"%s"' become quoted Oracle identifiers, which keep their case, while
 * dictionary queries compare plain '%s' values. The field plsql is reused: its initializer
 * supplies the first template, and the constructor overwrites it before each later add.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolMasterRepTableSQLList extends VdbSQLList
{
 // ResumeRepActivity
  String plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n" +
 "   gname => '\"%s\"');\n" +
 "END;";

  public VbolMasterRepTableSQLList()
  {
    // This runs after the field initializer, so plsql still holds the resume block here, with one
    // slot for the group name.
    addSQLItem("ResumeRepActivity", plsql);

 // GenReplicationSupport(7.x)
    plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" +
 "     sname => '\"%s\"',\n" +
 "     oname => '\"%s\"', \n" +
 "     type => '%s');\n" +
 "END;";
    addSQLItem("GenReplicationSupport7", plsql);

 // GenReplicationSupport(8.0)
    plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" +
 "     sname => '\"%s\"',\n" +
 "     oname => '\"%s\"', \n" +
 "     type => '%s',\n" +
 "     min_communication => %s);\n" +
 "END;";
    // This is the same call as the previous item plus min_communication. That slot is unquoted, so
    // it must be PL/SQL such as TRUE or FALSE, and the template has four slots.
    addSQLItem("GenReplicationSupport80", plsql);

 // GenReplicationSupport -- 8.1.x
    plsql =
  "BEGIN\n" +
  "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" +
  "     sname => '\"%s\"',\n" +
  "     oname => '\"%s\"', \n" +
  "     type => '%s',\n" +
  "     min_communication => %s,\n" +
  "     generate_80_compatible => %s);\n" +
  "END;";
    // This adds generate_80_compatible, also unquoted, giving five slots in the order schema,
    // object, type, then the two flags.
    addSQLItem("GenReplicationSupport81", plsql);


 // ColumnGroupInfo
    plsql =
    "select group_name, group_comment \n" +
    "from sys.dba_repcolumn_group \n" +
    "where sname = '%s' and oname = '%s'";
    addSQLItem("ColumnGroupInfo", plsql);

 // GetColsInGroup
    plsql =
    "select column_name from sys.dba_repgrouped_column"+
 	"\twhere group_name = '%s' and sname = '%s' and oname = '%s'";
    addSQLItem("GetColsInGroup", plsql);

 // GetColumnType
    plsql =
    "select data_type \n" +
    "from sys.dba_tab_columns where\n"+
    "owner = '%s' and table_name = '%s' and column_name = '%s'";
    addSQLItem("GetColumnType", plsql);

 // getTheRequiredFlags
    plsql =
    "select compare_old_on_delete, compare_old_on_update "+
    "from sys.dba_repcolumn where "+
    "sname = '%s' and oname = '%s'  and cname = '%s' ";
    addSQLItem("getTheRequiredFlags", plsql);


  // GetResolutionMethods
    plsql =
  "select m.sequence_no, m.method_name,\n"+ 
  "NVL(m.function_name, ' '), NVL(m.priority_group, ' '),\n"+
  "NVL(p.parameter_column_name, ' '), p.parameter_sequence_no\n"+
  "from sys.dba_represolution m, sys.dba_repparameter_column p\n"+
  "where m.conflict_type = 'UPDATE'\n"+
  "and m.sname = '%s'\n"+
  "and m.oname = '%s'\n"+
  "and m.reference_name = '%s'\n"+
  "and m.sname = p.sname(+)\n"+
  "and m.oname = p.oname(+)\n"+
  "and m.reference_name = p.reference_name(+)\n"+
  "and m.sequence_no = p.sequence_no(+)\n"+
  "order by m.sequence_no, p.parameter_sequence_no";
    // Lists UPDATE-conflict resolution methods for one reference name together with their
    // parameter columns. The (+) outer joins keep methods that have no parameter rows, and NVL
    // turns their null names into a single space. The ordering keeps each method's rows together:
    // a method with sequence 1 and two parameter columns yields two adjacent rows, both with
    // sequence_no 1.
    addSQLItem("GetResolutionMethods", plsql);

 // AddColumnsToColGrp
    plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.ADD_GROUPED_COLUMN(\n" +
 "     sname => '\"%s\"',\n" +
 "     oname => '\"%s\"',\n" +
 "     column_group => '\"%s\"',\n" +
 "     list_of_column_names => '%s');\n" +
 "END;";
    // The column list slot is single-quoted without inner double quotes, so the comma list passes
    // through as given. DropColumnsFromColGrp below does the same.
    addSQLItem("AddColumnsToColGrp", plsql);

 // DropColumnsFromColGrp
    plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.DROP_GROUPED_COLUMN(\n" +
 "     sname => '\"%s\"',\n" +
 "     oname => '\"%s\"',\n" +
 "     column_group => '\"%s\"',\n" +
 "     list_of_column_names => '%s');\n" +
 "END;";
    addSQLItem("DropColumnsFromColGrp", plsql);

 // DefineColumnGroup
    plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.DEFINE_COLUMN_GROUP(\n" +
 "     sname => '\"%s\"',\n" +
 "     oname => '\"%s\"',\n" +
 "     column_group => '\"%s\"',\n" +
 "     comment => '%s');\n" +
 "END;";
    // The comment is a plain string literal, so whoever fills the slot must double any single
    // quote in it, or the block will not parse.
    addSQLItem("DefineColumnGroup", plsql);

 // AlterColGrpRemark
    plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.COMMENT_ON_COLUMN_GROUP(\n" +
 "     sname => '\"%s\"',\n" +
 "     oname => '\"%s\"',\n" +
 "     column_group => '\"%s\"',\n" +
 "\t  comment => '%s');\n" +
 "END;";
    addSQLItem("AlterColGrpRemark", plsql);

 // RemoveColumnGroup
    plsql =
 "BEGIN\n" +
 "   DBMS_REPCAT.DROP_COLUMN_GROUP(\n" +
 "     sname => '\"%s\"',\n" +
 "     oname => '\"%s\"',\n" +
 "     column_group => '\"%s\"');\n" +
 "END;";
    addSQLItem("RemoveColumnGroup", plsql);

 // GetShadowColumns
    plsql =
 "select cname from sys.DBA_REPCOLUMN where sname = '%s' and oname = '%s' "+
 "MINUS " +
 "(select column_name from dba_repgrouped_column where sname = '%s' and oname = '%s')";
    // Yields replicated columns that belong to no column group, because MINUS removes the grouped
    // names. It has four slots: schema and table, twice.
    addSQLItem("GetShadowColumns", plsql);

 // GetShadowColumnsV7
    plsql =
 "select column_name from sys.dba_tab_columns where owner = '%s' and table_name = '%s' "+
 "MINUS " +
 "(select column_name from dba_repgrouped_column where sname = '%s' and oname = '%s')";
    // This uses the same difference but starts from every column in dba_tab_columns, so owner and
    // table_name take the schema and table.
    addSQLItem("GetShadowColumnsV7", plsql);
    
 // GetPrimaryKeyColumns
    plsql =
 "select col from sys.dba_repkey_columns where "+
 "sname = '%s' and oname = '%s'";
    addSQLItem("GetPrimaryKeyColumns", plsql);    
    
 // GetSpecialColumnQuery
    plsql =
 "select col.column_name from sys.dba_cons_columns col, sys.dba_constraints con "+
 "where col.owner = '%s' and col.table_name = '%s'  "+
 "and col.constraint_name=con.constraint_name and  con.constraint_type='P' "+
 "order by col.position";
    addSQLItem("GetSpecialColumnQuery", plsql);
    
 // UpdateCompareOnFlags 
   plsql =
  "\tdbms_repcat.compare_old_values('%s',\n"+
  "'%s',\n"+
  "'%s',\n"+
  "'DELETE',%s);\n" +
	"\tdbms_repcat.compare_old_values('%s',\n" +
	"\t\t'%s',\n" +
	"\t\t'%s',\n" +
	"\t\t'UPDATE',%s);\n";
   // Unlike the blocks above, this has no BEGIN/END, so it is a fragment to place inside a block.
   // Its eight slots are schema, table, column list and a bare flag for DELETE, then the same four
   // for UPDATE.
   addSQLItem("UpdateCompareOnFlags", plsql);

// UpdateCompareDeleteFlags
  plsql =
  "\tdbms_repcat.compare_old_values('%s',\n" +
  "'%s',\n"+ 	
  "'%s',\n" + 
  "'DELETE',%s);\n" ;
   addSQLItem("UpdateCompareDeleteFlags", plsql);

// UpdateCompareUpdateFlags
   plsql =
	"\tdbms_repcat.compare_old_values('%s',\n" +
	"\t\t'%s',\n" +
	"\t\t'%s',\n" +
	"\t\t'UPDATE',%s);\n";
   // The items this one closes out are the two single-operation halves of UpdateCompareOnFlags,
   // with four slots each.
   addSQLItem("UpdateCompareUpdateFlags", plsql);
  }
}
