/*
 * Registers, under string keys, the SQL and PL/SQL templates for spatial geometry metadata, with
 * '%s' placeholders to be filled in. The read queries use ALL_SDO_GEOM_METADATA filtered by owner,
 * table and column. The inserts, updates and deletes work on USER_SDO_GEOM_METADATA, the current
 * user's own view.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSdoDimArraySQLList
       extends VdbSQLList
{
    public VbosSdoDimArraySQLList()
    {
        // FROM THE over the subquery unnests the diminfo collection of the matching row, giving
        // one row per dimension. Both sides of the column test strip double quotes, so quoted and
        // unquoted column names match.
        addSQLItem("GetDimInfo",
					"SELECT " +
					"   sdo_dimname, " +
					"   sdo_lb, " +
					"   sdo_ub, " +
					"   sdo_tolerance " +
					"FROM THE " +
					"   ( " +
					"   SELECT " + 
					"      m.diminfo " +
					"   FROM " +
					"      all_sdo_geom_metadata m " +
					"   WHERE " +
					"      m.owner = '%s' and " +
					"      m.table_name = '%s' and " +
					"      REPLACE('%s', '\"') = " +
					"      REPLACE(m.column_name, '\"') " + 
					"   )");

        addSQLItem("GetSridInfoForLayer",
                   "SELECT " +
				   "   m.srid " +
				   "FROM " +
				   "   all_sdo_geom_metadata m " + 
				   "WHERE " +
				   "   m.owner = '%s' and " + 
				   "   m.table_name = '%s' and " +
				   "   REPLACE('%s', '\"') = " +
				   "   REPLACE(m.column_name, '\"')");

        // Builds one dimension element constructor: the name slot is quoted, while the three
        // numeric slots are inserted bare.
        addSQLItem("DimElement", "mdsys.sdo_dim_element('%s', %s, %s, %s)" );

        addSQLItem("GetCurrentUser", "select user from dual");

        // The first and last slots carry optional extra column names and values, so each must
        // begin with a comma when filled or stay empty.
        addSQLItem("InsertMetaDataTable", "INSERT INTO " + 
			                                "USER_SDO_GEOM_METADATA (TABLE_NAME, COLUMN_NAME%s) " +
                                            " VALUES ('%s', '%s'%s)");

        // The first slot holds the whole SET clause.
        addSQLItem("UpdateDimElement", "UPDATE " + 
			                                "USER_SDO_GEOM_METADATA %s " + 
			                                " WHERE " +
										    "   table_name = '%s' and " + 
										    "   REPLACE('%s', '\"') = " +
										    "   REPLACE(column_name, '\"')"); 

        addSQLItem("DeleteFromMetaDataTable", "DELETE FROM " + 
			                                    "USER_SDO_GEOM_METADATA " + 
			                                    "WHERE " +
												"   table_name = '%s' and " + 
                                                "   REPLACE('%s', '\"') = " +    
                                                "   REPLACE(column_name, '\"')");

        addSQLItem("IsColumnInMetadataTable", "SELECT column_name FROM USER_SDO_GEOM_METADATA WHERE " +
		                                    "   table_name = '%s' and " + 
                                            "   REPLACE('%s', '\"') = " +    
                                            "   REPLACE(column_name, '\"')");

        // An anonymous PL/SQL block; the last slot appends further named arguments, which must
        // begin with a comma.
        addSQLItem("ChangeAllSdoGeomMetadata", "BEGIN \n" +
									           " MDSYS.SDO_META.CHANGE_ALL_SDO_GEOM_METADATA( \n" + 
									           " owner => '%s', \n" +
									           " table_name => '%s', \n" +
									           " column_name => REPLACE('%s','\"') \n " +
											   " %s );\nEND; \n");

        // Checks that an SRID exists in MDSYS.CS_SRS; the value is written as a quoted literal.
        addSQLItem("IsSRIDInTable", "SELECT SRID FROM MDSYS.CS_SRS WHERE SRID = '%s'");

    }
}
