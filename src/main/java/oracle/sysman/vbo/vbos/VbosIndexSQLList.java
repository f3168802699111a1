/*
 * Registers a named catalogue of SQL templates for index work. They create, alter and drop
 * indexes, and read index details, columns, expressions, storage, spatial metadata, type sizes and
 * statistics from the data dictionary. Each %s is a slot that the caller fills, often with an
 * owner or object name inside single or double quotes. Families of queries carry suffixes for
 * database releases. Scoped variants drop the per-index filter and also return the owner and index
 * name, so one query can cover many indexes.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosIndexSQLList extends VdbSQLList {
	static final long serialVersionUID = 5801959685622627497L;

	/**
	 * The one shared instance, built when the class loads; the private constructor keeps other
	 * classes from creating more.
	 */
	static final VbosIndexSQLList sqlList = new VbosIndexSQLList();
	
	private VbosIndexSQLList(){
		// Has fourteen slots. The first is joined directly to INDEX, and the fourth directly to
		// the opening quote of the table owner, so any text in those slots must carry its own
		// spacing. Owner and name slots are wrapped in double quotes.
		addSQLItem("IndexCreate","CREATE %sINDEX \"%s\".\"%s\" ON %s\"%s\".\"%s\" %s %s%s%s%s%s%s%s");
		// Has two name slots, then two slots that follow the closing quote with no space, so each
		// clause placed there must start with its own space.
		addSQLItem("IndexAlter","ALTER INDEX \"%s\".\"%s\"%s%s");
		addSQLItem("IndexAlterModifyDefault","ALTER INDEX \"%s\".\"%s\" MODIFY DEFAULT ATTRIBUTES %s");
		addSQLItem("IndexDrop","DROP INDEX \"%s\".\"%s\"");
		addSQLItem("IndexDropForce","DROP INDEX \"%s\".\"%s\" FORCE");
		// Each later release variant extends the select list of the one before. 80 adds
		// index_type, logging and partitioned, 81 adds funcidx_status, and 9i adds join_index, so
		// positions 1 to 5 stay the same across all four.
		addSQLItem("IndexDetails70","SELECT tablespace_name, table_type, table_owner, table_name, uniqueness FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
		addSQLItem("IndexDetails80","SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
		addSQLItem("IndexDetails81","SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
		addSQLItem("IndexDetails9i","SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status, join_index FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
		// Pairs each expression with its column row to get the descend flag. decode turns 'DESC'
		// or 'Y' into 1 and anything else into 0, and rows come back in column position order.
		addSQLItem("IndexExpressionDetails81","SELECT e.column_expression, e.column_position, " +
															"decode(c.descend, 'DESC', 1, 'Y', 1, 0) " +
															"FROM dba_ind_expressions e, dba_ind_columns c " +
															"WHERE e.table_owner = c.table_owner and e.table_name = c.table_name and " +
																		"e.index_owner = c.index_owner and e.index_name = c.index_name and " +
																		"e.column_position = c.column_position and " +
																		"e.index_owner = '%s' and e.index_name = '%s' and " +
																		"e.table_owner = '%s' and e.table_name = '%s' " +
															"ORDER BY e.column_position");


 		// Reads the default tablespace kept for a partitioned index, not the per-index value in
 		// dba_indexes.
 		addSQLItem("TablespaceInfoPartitionedIndex","SELECT def_tablespace_name FROM sys.dba_part_indexes WHERE owner = '%s' AND index_name = '%s'");
		// Finds the tablespace of the table that holds a spatial index's data, by joining the
		// index metadata to all_tables on owner and table name.
		addSQLItem("SpatialIndexTablespaceInfo","SELECT a.tablespace_name FROM mdsys.all_sdo_index_metadata m, sys.all_tables a WHERE m.sdo_index_owner = '%s' and m.sdo_index_name = '%s' and a.table_name = m.sdo_index_table and a.owner = m.sdo_index_owner");
		addSQLItem("IndexColumns","SELECT column_name, column_position FROM sys.dba_ind_columns WHERE index_owner = '%s' and index_name = '%s' and table_owner = '%s' and table_name = '%s' ORDER BY column_position");
		addSQLItem("IndexColumnsDatatype","SELECT a.column_name, b.data_type, a.column_position FROM sys.dba_ind_columns a, sys.dba_tab_columns b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name and a.index_owner = '%s' and a.index_name = '%s'  and a.table_owner = '%s' and a.table_name = '%s' ORDER BY a.column_position");
		// Same as IndexColumnsDatatype, but joins dba_tab_cols instead of dba_tab_columns.
		addSQLItem("IndexColumnsDatatype9i","SELECT a.column_name, b.data_type, a.column_position FROM sys.dba_ind_columns a, sys.dba_tab_cols b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name and a.index_owner = '%s' and a.index_name = '%s'  and a.table_owner = '%s' and a.table_name = '%s' ORDER BY a.column_position");
		addSQLItem("NumberOfIndexColumns","SELECT count(*) FROM sys.dba_ind_columns WHERE index_owner = '%s' and  index_name = '%s'  and table_owner = '%s' and table_name = '%s'");
		// Matches index column names that start with a quoted table column followed by a dot; for
		// example, table column ADDR matches index column "ADDR".CITY. Each row also returns that
		// table column's type and type owner.
		addSQLItem("IndexColumnsInfoForObjects","SELECT a.column_name, a.column_position, b.column_name, b.data_type, b.data_type_owner FROM sys.dba_ind_columns a, sys.dba_tab_columns b WHERE a.table_owner = b.owner and a.table_name = b.table_name and  a.column_name like  '\"' || b.column_name || '\".%'  and  a.index_owner = '%s' and a.index_name = '%s' and a.table_owner = '%s' and a.table_name = '%s'");
		// Tests the third slot against a pattern built from the fourth slot, a dot, the quoted
		// attribute name and a trailing wildcard, which picks the attribute that the third slot's
		// path passes through.
		addSQLItem("ObjectTypeInfo","SELECT attr_type_owner, attr_type_name, attr_name FROM dba_type_attrs WHERE owner = '%s' and type_name = '%s' and '%s' like '%s.\"' || attr_name || '\"%'");
		// decode maps 0 to 1 and null to -1 and keeps other values: freelists 0 gives 1, null
		// gives -1, and 4 gives 4.
		addSQLItem("IndexFreeListsAndGroups","SELECT decode(freelists, 0, 1, null, -1, freelists)," +
													 "decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
												  "OWNER, INDEX_NAME " +
												  "FROM SYS.DBA_INDEXES " +
												  "WHERE OWNER = '%s' and INDEX_NAME='%s'");
		// Reads a partition segment's lists and groups by joining sys base tables. The join starts
		// from the owner and object name, goes through the index partition, and reaches its
		// segment by file and block number. Only 0 is mapped to 1; there is no null case.
		addSQLItem("PartitionedIndexFreeListsAndGroups","SELECT decode(s.lists, 0, 1, s.lists), decode(s.groups, 0, 1, s.groups) " +
															"FROM sys.ts$ ts, sys.seg$ s, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.indpart$ i, sys.obj$ o " +
															"WHERE u.name = '%s' " +
																	 "AND o.name = '%s' " +
																	 "AND u.user# = o.owner# " +
																	 "AND o.obj# = i.obj# " +
																	 "AND i.bo# = io.obj# " +
																	 "AND io.owner# = iu.user# " +
																	 "AND i.ts# = ts.ts# " +
																	 "AND i.file# = s.file# " +
																	 "AND i.block# = s.block#");
		addSQLItem("ColumnList","SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");
		addSQLItem("ColumnNameAndTypeList","SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");
		addSQLItem("CheckIsSpatialIndex","SELECT distinct SDO_INDEX_NAME FROM mdsys.all_sdo_index_metadata m WHERE  m.SDO_INDEX_OWNER = '%s' and m.SDO_INDEX_NAME = '%s' ORDER BY 1");
		// REPLACE strips double quotes from both the given column and the stored one, so quoted
		// and unquoted spellings compare equal.
		addSQLItem("HasSpatialLayer","SELECT distinct column_name FROM mdsys.all_sdo_geom_metadata m WHERE  m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') ");
		// Keeps only layer columns shaped like a dotted function call, matching the pattern
		// %.%(%).
		addSQLItem("GetSpatialFunctionBasedLayers","SELECT column_name FROM mdsys.all_sdo_geom_metadata m WHERE  m.owner = '%s' and m.table_name = '%s' and m.column_name like '%.%(%)'");
		addSQLItem("HasSpatialSupport","SELECT view_name FROM all_views v WHERE  v.view_name = 'ALL_SDO_GEOM_METADATA' ");
		// Joins the index's column to its geometry metadata and keeps only srids listed as
		// geodetic, excluding -1.
		addSQLItem("Is9iGeodSpatialIndex","SELECT distinct m.srid FROM mdsys.geodetic_srids s, mdsys.all_sdo_geom_metadata m, " +
													"mdsys.all_sdo_index_info i WHERE i.sdo_index_owner = '%s' and i.index_name = '%s' and i.sdo_index_owner = m.owner and i.table_name = m.table_name and REPLACE(i.column_name, '\"') = REPLACE(m.column_name, '\"') and s.srid = m.srid and not -1 = s.srid");
		addSQLItem("Is9iGeodSpatialLayer","SELECT distinct m.srid FROM mdsys.geodetic_srids s, mdsys.all_sdo_geom_metadata m WHERE m.owner = '%s' and m.table_name = '%s' and REPLACE('%s', '\"') = REPLACE(m.column_name, '\"') and s.srid = m.srid and not -1 = s.srid");
		addSQLItem("GetSpatialIndexTableName","SELECT distinct i.sdo_index_table FROM mdsys.all_sdo_index_info i WHERE i.sdo_index_owner = '%s' and i.index_name = '%s'");
		// Limited to indexes of type SPATIAL_INDEX, so any other index returns no row.
		addSQLItem("SpatialIndexStatus","SELECT DOMIDX_OPSTATUS FROM sys.dba_indexes WHERE ITYP_NAME='SPATIAL_INDEX' AND OWNER = '%s' AND INDEX_NAME = '%s' ");
		addSQLItem("GetIndexColumnDetails","SELECT data_type, data_length FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' AND column_name = '%s'");
		// The slot names the v$type_size column to read, in double quotes. This query sums the
		// sizes of four types, while each query below reads one type, where IN with a single value
		// acts as equality.
		addSQLItem("GetAutoCalcFixedOverhead","SELECT sum(\"%s\") FROM v$type_size WHERE TYPE in ('UB4','KTBBH','KDBH','KCBH')");
		addSQLItem("GetAutoCalcKtBitSize","SELECT \"%s\" FROM v$type_size WHERE TYPE in 'KTBIT'");
		addSQLItem("GetUB4Size","SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB4'");
		addSQLItem("GetUB1Size","SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB1'");
		addSQLItem("GetSB2Size","SELECT \"%s\" FROM v$type_size WHERE TYPE in 'SB2'");
		addSQLItem("StatsiticsO8","SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blevel,distinct_keys,clustering_factor,leaf_blocks, avg_leaf_blocks_per_key,avg_data_blocks_per_key,num_rows,sample_size  from sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
		// Returns NULL for last_analyzed, num_rows and sample_size, so both statistics variants
		// yield the same nine columns in the same order.
		addSQLItem("StatsiticsO7","SELECT NULL,blevel,distinct_keys,clustering_factor,leaf_blocks, avg_leaf_blocks_per_key,avg_data_blocks_per_key,NULL,NULL  from sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
		addSQLItem("GetOnTableIOTType","SELECT iot_type FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");

		// Scoped variants pad unavailable columns with null, so every release returns twelve
		// columns with owner and index_name last. The trailing slot follows the existing WHERE
		// conditions, so text placed there adds to them.
		addSQLItem("ScopedIndexDetails70", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, null, null, null, null, null, owner, index_name FROM sys.dba_indexes i WHERE NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name) AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");
		addSQLItem("ScopedIndexDetails80", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, null, null, owner, index_name FROM sys.dba_indexes i WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' AND NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name) AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");
		addSQLItem("ScopedIndexDetails81", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status, null, owner, index_name FROM sys.dba_indexes i WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' AND NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name) AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");
		// Also excludes join indexes and indexes on XMLTYPE tables, and returns 'NO' where the
		// per-index query reads join_index.
		addSQLItem("ScopedIndexDetails9i", "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status, 'NO', owner, index_name FROM sys.dba_indexes i WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' and join_index != 'YES' AND NOT EXISTS (select * from sys.all_all_tables t where i.owner = t.owner AND i.table_name = t.table_name and t.table_type='XMLTYPE') AND NOT EXISTS (select * from sys.dba_snapshots s where i.owner = s.owner AND i.table_name = s.table_name) AND NOT EXISTS (select * from sys.dba_snapshot_logs l where i.owner = l.log_owner and i.table_name = l.log_table)  %s");

		addSQLItem("ScopedIndexExpressionDetails81", "SELECT e.column_expression, e.column_position, decode(c.descend, 'DESC', 1, 'Y', 1, 0), e.index_owner, e.index_name FROM dba_ind_expressions e, dba_ind_columns c WHERE e.table_owner = c.table_owner and e.table_name = c.table_name and e.index_owner = c.index_owner and e.index_name = c.index_name and e.column_position = c.column_position %s");
		addSQLItem("ScopedXMLIndexColumns","SELECT column_name, column_position, index_owner, index_name FROM sys.dba_ind_columns WHERE column_name like '%XML%' %s");
		// This query, ScopedIndexColumns, both Scoped statistics queries and
		// ScopedIndexFreeListsAndGroups have no WHERE of their own, so their slot must supply the
		// whole clause if a filter is wanted.
		addSQLItem("ScopedTablespaceInfoPartitionedIndex","SELECT def_tablespace_name, owner, index_name FROM sys.dba_part_indexes %s");
		addSQLItem("ScopedIndexColumns","SELECT column_name, column_position, index_owner, index_name FROM sys.dba_ind_columns %s");
		addSQLItem("ScopedIndexColumnsDatatype","SELECT a.column_name, b.data_type, a.column_position, a.index_owner, a.index_name FROM sys.dba_ind_columns a, sys.dba_tab_columns b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name %s ");
		addSQLItem("ScopedIndexColumnsDatatype9i","SELECT a.column_name, b.data_type, a.column_position, a.index_owner, a.index_name FROM sys.dba_ind_columns a, sys.dba_tab_cols b WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name %s ");
		addSQLItem("ScopedStatsiticsO8","SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blevel,distinct_keys,clustering_factor,leaf_blocks, avg_leaf_blocks_per_key,avg_data_blocks_per_key,num_rows,sample_size, owner, index_name  from sys.dba_indexes %s");
		addSQLItem("ScopedStatsiticsO7","SELECT NULL,blevel,distinct_keys,clustering_factor,leaf_blocks, avg_leaf_blocks_per_key,avg_data_blocks_per_key,NULL,NULL, owner, index_name  from sys.dba_indexes %s");
		addSQLItem("ScopedIndexFreeListsAndGroups","SELECT decode(freelists, 0, 1, null, -1, freelists),decode(freelist_groups, 0, 1, null, -1, freelist_groups), OWNER, INDEX_NAME FROM SYS.DBA_INDEXES %s");

		// Selects exactly the indexes whose table is a snapshot or snapshot log, which is the set
		// the ScopedIndexDetails queries exclude with NOT EXISTS. The slot is appended after the
		// closing parenthesis.
		addSQLItem("ScopedIndexesToRemove","SELECT i.owner, i.index_name " +
														"FROM sys.dba_indexes i " +
														"WHERE  " +
														"( EXISTS " +
													   "( SELECT * FROM sys.dba_snapshots s " +
													   "               WHERE i.owner = s.owner AND i.table_name = s.table_name " +
													   ") " +
													   "   OR EXISTS " +
													   "( SELECT * FROM sys.dba_snapshot_logs l " +
													   "               WHERE i.owner = l.log_owner AND i.table_name = l.log_table " +
													   ") " +
												   	" ) %s ");

		// Like IndexColumns, but keeps only index columns whose name contains XML.
		addSQLItem("XMLIndexColumns","SELECT column_name, column_position FROM sys.dba_ind_columns WHERE index_owner = '%s' and index_name = '%s' and table_owner = '%s' and table_name = '%s' and column_name like " +	" '%XML%' ORDER BY column_position");


		
	}
 
}
