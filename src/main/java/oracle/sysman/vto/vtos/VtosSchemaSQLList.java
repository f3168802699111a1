/*
 * Registers a fixed set of named SQL text templates in the VdbSQLList base through addSQLItem,
 * keyed by strings such as "SchemaList", so callers fetch statements by key instead of embedding
 * SQL. VtosSchemaWizardObject, for one, reads getSQLItem("SchemaList").getStatement(). Most
 * templates carry %s markers for owner, object name, type code or path values that the caller must
 * supply in the order they appear. The registered items are kept only for the statement text;
 * getInstance hands out one lazily built instance.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbSQLList;

/**Caching the SQL queries, shared through getInstance()
* schemaList = "SELECT username FROM sys.dba_users ORDER BY username"
*/
public class VtosSchemaSQLList extends VdbSQLList
{
	//Singleton, private
	private static VtosSchemaSQLList _sInstance = null;

	//Singleton, public method to get instance
	public static VtosSchemaSQLList getInstance()
	{
			// Created on the first call only; every later call returns that same object, so all
			// callers read the same registered items.
			if(_sInstance == null)
			{
				_sInstance = new VtosSchemaSQLList();
			}
			return _sInstance;
	}

	/**
	 * Public, so code may still build its own instance; each construction registers every item
	 * below again on that new object.
	 */
	public VtosSchemaSQLList()
	{
		addSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username");//sys.dba_users
		// Two markers in order, owner then table name; LIKE lets a value containing % match
		// several owners or tables.
		addSQLItem("ColumnList", "SELECT column_name FROM sys.dba_tab_columns WHERE owner LIKE ('%s') AND table_name like ('%s') ORDER BY column_name");
		addSQLItem("TableList", "SELECT table_name FROM sys.dba_tables WHERE owner LIKE ('%s') ORDER BY table_name");
		addSQLItem("ClusterList", "SELECT cluster_name FROM sys.dba_clusters WHERE owner LIKE ('%s') ORDER BY cluster_name");
		// Unlike ColumnList this uses '=' for exact names and orders by column_id, giving columns
		// in definition order rather than alphabetically.
		addSQLItem("ClusterColumns", "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' and table_name = '%s' ORDER BY column_id");

		addSQLItem("TablespaceList", "SELECT tablespace_name FROM sys.dba_tablespaces ORDER BY tablespace_name");//sys.dba_tablespaces
		// Sums free bytes per tablespace and returns the total as text via to_char; a tablespace
		// with no rows in dba_free_space yields no row at all.
		addSQLItem("TablespaceFreeSpaceList", "SELECT tablespace_name, to_char(sum(bytes)) FROM sys.dba_free_space GROUP BY tablespace_name");//sys.dba_free_space
		// ORDER BY 1 sorts by the first selected column, username.
		addSQLItem("DefaultTablespaceList", "SELECT username, default_tablespace FROM sys.dba_users ORDER BY 1");//sys.dba_users
		addSQLItem("TablespaceListPermanent"
				   ,"SELECT tablespace_name FROM sys.dba_tablespaces where CONTENTS = 'PERMANENT' ORDER BY tablespace_name");
		addSQLItem("TablespaceListOnlinePermanent"
				   ,"SELECT tablespace_name FROM sys.dba_tablespaces where contents='PERMANENT' and status='ONLINE' ORDER BY tablespace_name");

		// UNION drops duplicate rows; ORDER BY 1 DESC sorts on the literal kind, so 'USER' rows
		// come before 'ROLE' rows because 'USER' sorts after 'ROLE'.
		addSQLItem("GranteeList", "SELECT 'USER', username FROM dba_users UNION SELECT 'ROLE', role FROM dba_roles ORDER BY 1 DESC");
		// Second column is 0 when the type is marked incomplete and 1 otherwise; only OBJECT and
		// XMLTYPE type codes are listed.
		addSQLItem("UserDefinedObjectTypesList", "SELECT type_name, decode(incomplete,'YES', 0,1) FROM sys.dba_types "
						+ "WHERE owner = '%s' and typecode in ('OBJECT','XMLTYPE') order by type_name");//sys.dba_types
		// Lists every type of the owner, but the flag is 1 only for a complete OBJECT type; any
		// other typecode gets 0 regardless of completeness.
		addSQLItem("AllUserDefinedTypesList", "SELECT type_name, decode(typecode, 'OBJECT', decode(incomplete,'YES', 0,1), 0) FROM sys.dba_types WHERE owner = '%s' order by type_name");//sys.dba_types

		// First column joins owner, type and attribute names with dots, e.g. owner A, type T,
		// attribute X gives A.T.X, usable as a unique key per attribute.
		addSQLItem("ObjectTypeAttrInfo", "SELECT owner||'.'||type_name||'.'||attr_name, attr_name, attr_type_owner, attr_type_name, attr_type_mod, length, precision, scale FROM sys.dba_type_attrs WHERE owner = '%s' and type_name = '%s'");//sys.dba_type_attrs
		addSQLItem("ObjectTablesBySchema", "SELECT table_name FROM sys.dba_object_tables WHERE owner = '%s' ORDER BY table_name");
		// Excludes nested tables; AllTableListPlusNested below returns them too, with the nested
		// flag as a column.
		addSQLItem("AllTableList", "SELECT table_name FROM sys.dba_all_tables WHERE owner LIKE ('%s') AND nested <> 'YES' ORDER BY table_name");
		addSQLItem("ViewList", "SELECT view_name FROM sys.dba_views WHERE owner LIKE ('%s') ORDER BY view_name");//sys.dba_views

		addSQLItem("AllTableListPlusNested", "SELECT table_name, table_type_owner, table_type, nested FROM sys.dba_all_tables WHERE owner LIKE ('%s') ORDER BY table_name"); //sys.dba_all_tables

		addSQLItem("ColumnsTypesList", "SELECT column_name, data_type_owner, data_type, data_type_mod FROM sys.dba_tab_columns WHERE owner LIKE ('%s') AND table_name like ('%s') ORDER BY column_name");
		addSQLItem("ColumnExpressionsList", "SELECT column_expression FROM sys.dba_ind_expressions WHERE owner = '%s' AND index_name = '%s'");
		addSQLItem("ColumnsTypesListBasic", "SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner LIKE ('%s') AND table_name like ('%s') ORDER BY column_name");//sys.dba_tab_columns

		// The second branch adds 'SNAPSHOT' when dba_snapshots has any row and '' when it has
		// none, so snapshots show up only if some exist.
		addSQLItem("AvailableObjectTypesList", "SELECT UNIQUE(object_type) FROM sys.dba_objects UNION SELECT decode(count(*), 0, '', 'SNAPSHOT') from sys.dba_snapshots");//sys.dba_objects

		addSQLItem("DBLinkList", "SELECT db_link, owner FROM sys.dba_db_links WHERE owner like ('%s') ORDER by db_link");//sys.dba_db_links

		// The marker is not quoted, so the caller must supply a numeric type code rather than a
		// type name.
		addSQLItem("SchemaListByType_O7","SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND o.type = %s");
		// Also expects an unquoted numeric code; it skips objects reached over database links and
		// two named internal entries, and keeps type# 1 objects only when sys.ind$ has a row with
		// one of the listed index type# values.
		addSQLItem("SchemaListByType_O8","SELECT u.name FROM "
						+ " ( SELECT DISTINCT o.owner# "
						+ "FROM   sys.obj$ o WHERE "
						+ " o.linkname IS NULL "
						+ "AND  (" +
								" o.type# NOT IN (1,10) "
									+ " OR (o.type#=1 AND 1=(SELECT 1 FROM sys.ind$ i "
								+ " WHERE i.obj#=o.obj# AND i.type# IN (1,2,3,4,6,7,9)))" +
								" ) "
						+ "AND  o.name != '_NEXT_OBJECT' "
						+ "AND  o.name != '_default_auditing_options_' "
						+ "AND  o.type# = %s ) o, sys.user$ u "

						+ "WHERE u.user# = o.owner# order by 1");
		// Here the marker is quoted and compared to object_type, so the caller passes a type name
		// string instead of a number.
		addSQLItem("SchemaListByType_NonDBA","SELECT DISTINCT owner FROM dba_objects WHERE object_type = '%s'");//sys.dba_objects
		addSQLItem("SchemaListForSnapshot", "SELECT DISTINCT owner from sys.dba_snapshots");//sys.dba_snapshots

		// Each NavSchema item returns a display name plus an owner-qualified name, e.g. owner
		// SCOTT and index I1 give I1 and SCOTT.I1, sorted by the display name.
		addSQLItem("NavSchemaIndexes", "SELECT index_name, owner || '.' || index_name FROM sys.dba_indexes WHERE owner like '%s' ORDER BY 1");//sys.dba_indexes
		addSQLItem("NavSchemaTables", "SELECT table_name, owner || '.' || table_name FROM sys.dba_tables WHERE owner like '%s' ORDER BY 1");//sys.dba_tables
		addSQLItem("NavSchemaClusters", "SELECT cluster_name, owner || '.' || cluster_name FROM sys.dba_clusters WHERE owner like '%s' ORDER BY 1");//sys.dba_clusters
		addSQLItem("NavSchemaViews", "SELECT view_name, owner || '.' || view_name FROM sys.dba_views WHERE owner like '%s' ORDER BY 1");//sys.dba_views
		addSQLItem("NavSchemaSynonyms80", "SELECT synonym_name, owner || '.' || synonym_name FROM sys.dba_synonyms WHERE owner like '%s' ORDER BY 1");//sys.dba_synonyms
		// The (+) outer join keeps synonyms with no javasnm match; NVL then shows the long name
		// when one exists and the synonym name otherwise.
		addSQLItem("NavSchemaSynonyms",
						"SELECT NVL(l.longname, s.synonym_name), s.owner || '.' || NVL(l.longname, s.synonym_name) "
						+ "FROM sys.dba_synonyms s, javasnm l "
						+ "WHERE s.synonym_name= l.short(+) and s.owner like '%s' ORDER BY 1");//sys.dba_synonyms
		// Filters and qualifies on sequence_owner, since this view names its owner column that
		// way.
		addSQLItem("NavSchemaSequences", "SELECT sequence_name, sequence_owner || '.' || sequence_name FROM sys.dba_sequences WHERE sequence_owner like '%s' ORDER BY 1");
		addSQLItem("NavSchemaProcedures", "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND owner like '%s' ORDER BY 1");
		addSQLItem("NavSchemaFunctions", "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects WHERE object_type = 'FUNCTION' AND owner like '%s' ORDER BY 1");
		addSQLItem("NavSchemaPackages", "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects WHERE object_type = 'PACKAGE' AND owner like '%s' ORDER BY 1");
		addSQLItem("NavSchemaPackageBodies", "SELECT object_name, owner || '.' || object_name FROM sys.dba_objects WHERE object_type = 'PACKAGE BODY' AND owner like '%s' ORDER BY 1");
		addSQLItem("NavSchemaTriggers", "SELECT trigger_name, owner || '.' || trigger_name FROM sys.dba_triggers WHERE owner like '%s' ORDER BY 1");
		addSQLItem("NavSchemaSnapshots", "SELECT name, owner || '.' || name FROM sys.dba_snapshots WHERE owner like '%s' ORDER BY 1");
		addSQLItem("NavSchemaJavaClasses", "SELECT NVL(l.longname, s.object_name), s.owner || '.' || NVL(l.longname, s.object_name) FROM sys.dba_objects s, javasnm l WHERE s.object_type = 'JAVA CLASS' AND s.owner like '%s' AND s.object_name = l.short(+) ORDER BY 1");
		addSQLItem("GetObjectOwners", "select distinct owner from sys.dba_types");
		// The value is compared with IN against a single quoted string, so only one owner name
		// fits the marker.
		addSQLItem("GetObjectTypesForOwner", "select Type_name from sys.dba_types where owner in '%s' and INCOMPLETE = 'NO' ORDER BY 1");
		// Returns the user name of the current session.
		addSQLItem("CheckUser", "SELECT user FROM dual");//dual


		addSQLItem("NavSchemaAdvQueueTables"
					,"SELECT DISTINCT queue_table FROM sys.dba_queue_tables WHERE owner like ('%s') ORDER BY 1");

		addSQLItem("SchemaListAdvQueue", "SELECT DISTINCT owner FROM sys.dba_queues ORDER by owner");//sys.dba_queues

		// Returns PUBLIC links together with links of the given owner, with duplicates removed by
		// DISTINCT.
		addSQLItem("NavSchemaDBLinks"
		  		   ,"SELECT  distinct db_link FROM sys.dba_db_links where owner = 'PUBLIC' or owner = '%s'");//sys.dba_db_links

		addSQLItem("DefaultTablespace"
		  		   ,"SELECT  default_tablespace  FROM sys.dba_users where USERNAME = '%s'");//sys.dba_users

		addSQLItem("SpatialColumnListOnTable", "SELECT column_name FROM sys.dba_tab_columns WHERE owner LIKE ('%s') AND table_name like ('%s') AND data_type='SDO_GEOMETRY'");

		// Reads the session-visible nls_length_semantics parameter value from v$parameter.
		addSQLItem("GetLengthSemantics","SELECT value FROM v$parameter WHERE name = 'nls_length_semantics'");
		// Markers are owner then cube name; the (+) markers make the cube-to-fact-table join an
		// outer join, though the later join to dba_olap_tables needs a matching row.
		addSQLItem("GetFactTables","SELECT distinct t.fact_table_owner, t.fact_table_name, c.invalid, f.table_type FROM dba_olap_cubes c, dba_olap_fact_level_uses t, dba_olap_tables f WHERE c.owner = '%s' AND c.cube_name = '%s' AND c.owner = t.owner(+) AND c.cube_name = t.cube_name(+) AND t.fact_table_owner = f.owner AND t.fact_table_name = f.table_name");
		addSQLItem("GetLookupTables","SELECT distinct l.level_table_owner, l.level_table_name FROM dba_olap_dim_levels l, dba_olap_cube_dim_uses cd WHERE cd.owner = '%s' AND cd.cube_name = '%s' AND cd.dimension_owner = l.owner AND cd.dimension_name = l.dimension_name");
		addSQLItem("GetSchemaFunctions", "SELECT object_name  FROM sys.dba_objects WHERE object_type = 'FUNCTION' AND owner = '%s' ORDER BY 1");//sys.dba_objects
		// Needs the same owner value in both markers: one filters arguments, the other limits them
		// to that owner's functions; rows come grouped by function in argument order.
		addSQLItem("GetSchemaFunctionArgs",
				     "SELECT a.object_name, a.data_type, a.position FROM all_arguments a "
				 	 + "WHERE (a.owner='%s') AND  a.object_id IN ( "
					+ "    SELECT object_id FROM    "
				 	+ " all_objects WHERE (owner='%s')    "
				 	+ " AND   object_type IN ('FUNCTION')) ORDER BY a.object_name, a.position");

		addSQLItem("GetTypeAttrNames", "SELECT attr_name, attr_no FROM sys.all_type_attrs WHERE owner='%s' AND type_name='%s' ORDER BY attr_no");
		addSQLItem("GetXMLOwners", "SELECT owner, schema_url FROM sys.dba_xml_schemas");
		addSQLItem("GetXMLURLs", "SELECT schema_url FROM sys.dba_xml_schemas WHERE owner = '%s'");
		// Combines the owner's schema URLs with every schema whose LOCAL is 'NO'; UNION removes a
		// URL appearing in both parts.
		addSQLItem("GetXMLURLLocalGlobal","SELECT schema_url FROM sys.dba_xml_schemas WHERE owner = '%s' UNION "
											+ " SELECT schema_url FROM sys.dba_xml_schemas WHERE LOCAL='NO' ");

		// Marker order differs from the neighbouring items: the schema URL comes first and the
		// owner second, so callers must pass them in that order.
		addSQLItem("GetXMLElements",
					"SELECT c.extract('/element/@name', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"').getstringval() FROM "
						+ "table(xmlsequence((SELECT  s.schema.extract('//schema/element') "
						+ "FROM dba_xml_schemas s WHERE  s.schema_Url = '%s' AND (s.owner =  '%s')))) c");


		// Markers are owner then table name; the all_rows hint asks the optimizer to favour
		// returning the whole result.
		addSQLItem("GetXMLTableURLOwner", "SELECT /*+ all_rows */ t.owner, t.xmlschema, t.element_name FROM sys.dba_xml_tables t WHERE t.owner = '%s' AND t.table_name = '%s' ");
		// Three markers in order: owner, table name, column name.
		addSQLItem("GetXMLColTableURLOwner", "SELECT /*+ all_rows */ t.owner, t.xmlschema, t.element_name FROM sys.dba_xml_tab_cols t WHERE t.owner = '%s' AND t.table_name = '%s' AND t.column_name = '%s'");
		addSQLItem("GetXMLURLByOwner", "SELECT schema_url FROM sys.dba_xml_schemas WHERE owner = '%s' ");

		//XDB Queries
		addSQLItem("GetXDBResOwner", "SELECT extract(res, '/Resource/OwnerID/text()').getStringVal() FROM resource_view where EQUALS_PATH(res, '%s')=1");
		// The marker is the resource path whose ACL document is returned as text.
		addSQLItem("GetXDBResAclDoc","SELECT dbms_xdb.getacldocument('%s').getStringVal() from dual ");
		// The marker sits inside quotes but is matched against the numeric user#, so callers pass
		// the principal's number as text.
		addSQLItem("GetXDBGetPrincipalTypeName","SELECT type#, name from user$ where user# = '%s'");

		// Anonymous PL/SQL block with four markers: text that opens the ace element closed by the
		// literal </ace>, the principal, the privilege, and finally the resource path passed to
		// dbms_xdb.changeprivileges.
		addSQLItem("GrantXDBResPrivileges","DECLARE\n"
				+ "r pls_integer;\n"
				+ "priv xmltype;\n"
				+ "priv_data varchar2(2000);\n"
				+ "BEGIN\n"
				+ "priv_data := \n"
				+ " '%s"
				+ " <principal>%s</principal> "
				+ "<grant>true</grant> \n"
				+ "<privilege>%s</privilege> \n"
				+ " </ace>';\n"
				+ "priv := xmltype.createxml(priv_data);\n"
				+ "r := dbms_xdb.changeprivileges('%s', priv);\n"
				+ "END;");

		// First marker is the resource path for getacldocument, second the element name under
		// /acl/ace whose text values are returned one per row.
		addSQLItem("GetXDBReGranteeInfo","SELECT c.extract('/*/text()').getstringval() FROM "
                +"table(xmlsequence((SELECT dbms_xdb.getacldocument('%s')."
                +"extract('/acl/ace/%s') FROM dual))) c");

	};
}
