/*
 * Manages one partition of a partitioned table. initializeGeneral queries the data dictionary to
 * learn whether the partition belongs to an IOT, then loads tablespace, row and block counts
 * either from the table partition row or, for an IOT, from the matching index partition. The flag
 * it stores in current.bIOT steers later work: getSubs and getSubsInitPartGen switch between the
 * index-partition and table-partition views and columns, and availStorageParams picks its bitmask
 * by it, so initializeGeneral must run before them. Statistics load separately into
 * current.table_statistics through initializeStatistics.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosOneTablePartitionImpl extends VbosOnePartitionImpl
{
/**
 * Looks up the database version to choose a version band. If a comparison throws a lost-connection
 * or SQL error, the error is only traced, and any flag not yet set stays false, so the mask for
 * the lowest band is returned.
 */
public int availStorageParams()
{
	//
	// We need to know if we are running against an Oracle8 database
	// So we can decide which bitmask to return.
	//
	boolean bIsO80               = false;
	boolean bIsO81				 = false;
	try
	{
		// The two flags cover disjoint ranges: bIsO80 needs at least 8.0 and below 8.1, and bIsO81
		// needs 8.1 or later, so at most one is true.
		bIsO80 = (compareDBVersionTo("8.0") >= 0 && compareDBVersionTo("8.1") < 0);
		bIsO81 = (compareDBVersionTo("8.1") >= 0);
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
	}

	// Reads current.bIOT, so the result is only correct after initializeGeneral has set the flag.
	return availStorageParams(bIsO80,bIsO81,current.bIOT);


}

/**
 * Maps the three flags to a fixed mask. Both version flags lead to the same branch, so there are
 * four possible results; for example, an IOT with bIsO81 set returns 295927.
 */
static int availStorageParams(boolean bIsO80, boolean bIsO81, boolean bIsIOT)
{

	if (bIsIOT)
	{
		if (bIsO80 || bIsO81)
			return 295927;
		else
			return 1015;
	}
	else
	{

		if (bIsO80 || bIsO81)
			return 296959;
		else
			return 34815;
	}
}
protected void initializeGeneral()
		throws VboInitFailureException
{
	// Because we do not get information for type and location
	// for this object from the database, we assume that we have that
	// information before we run initializeGeneral.
	// During the creation process we will skip this step
	if (isCreating())
		return;

	// The five items fill the GetOneTablePartitionDetails template by position, so their order
	// must match the template.
	VdbParamList params = new VdbParamList();
	VdbStatement stmt=null;

	try
	{
		// check if this partition is an IOT
		params.addItem("sys.dba_tables");
		params.addItem("sys.dba_tab_partitions");
		params.addItem(getSchemaName());
		params.addItem(getPartitionedObjectName());
		params.addItem(original.objectName);
		stmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetOneTablePartitionDetails"),params);

		VdbResultSet rset = executeQuery(stmt);
		// No row means the partition was not found: the statement is closed and initialization
		// fails with message 4510.
		if (!rset.next())
		{
			stmt.close();
			String sMessage = vboMsgBundle.getMessage("4510", true);
			throw new VboInitFailureException(0, sMessage ,new String[0]);
		}
		// Column 1 holds the index type. Any other value, including null, takes the ordinary table
		// path.
		String sIndexType = rset.getString(1);

		if (sIndexType != null && sIndexType.equals("IOT"))
		{
			current.bIOT = true;
			// indexName is cleared first because getIOTPartitionsDetails swallows its own SQL
			// errors. A null left here is the only sign that no index partition row was read, and
			// it becomes an init failure.
			current.indexName = null;
			getIOTPartitionsDetails();
			if (current.indexName == null)
			{
				stmt.close();
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
			}
		}
		else
		{
			current.bIOT = false;
			// Columns 2 to 4 are read only for a non-IOT partition; an IOT takes these values from
			// its index partition instead.
			current.tablespace = rset.getString(2);
			current.numOfRows = rset.getString(3);
			current.numOfBlocks = rset.getString(4);
		}

		stmt.close();
	}
	catch(VdbLostConnectionException e)
	{
		// Lost-connection and SQL errors are rethrown as VboInitFailureException, carrying the
		// database error code and message 1508 with the reason appended.
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,new String[0]);
	}
	catch(VdbSQLException e)
	{
		VxxtTRACE.out("VbosOnePartitionImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason,new String[0]);
	}
	finally
	{
			// Closes the statement on every exit path, including the thrown init failures; any
			// exception from close is ignored.
			try
			{if (stmt != null) stmt.close();}
			catch(Exception e) {}
	}
}

/**
 * Queries the index-partition views using the same owner, table and partition name. If a row comes
 * back, it overwrites tablespace, row count, block count and indexName from columns 1 to 4. SQL
 * errors are traced but not rethrown, so the fields keep their previous values.
 */
private void getIOTPartitionsDetails()
{

	VdbParamList params ;
	VdbResultSet rset = null;
	VdbStatement stmt = null;

	try
	{

		params = new VdbParamList();
		params.addItem("sys.dba_indexes");
		params.addItem("sys.dba_ind_partitions");
		params.addItem(getSchemaName());
		params.addItem(getPartitionedObjectName());
		params.addItem(original.objectName);

		stmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetOneIOTPartitionDetails"),params);

		rset = executeQuery(stmt);

		if (rset.next())
		{
			current.tablespace = rset.getString(1);
			current.numOfRows=rset.getString(2);
			current.numOfBlocks=rset.getString(3);
			current.indexName=rset.getString(4);
		}
		stmt.close();

	}
	catch(VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosOneTablePartitionImpl.java: initializeStatistics(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
	}
	catch(VdbSQLException e)
	{
		VxxtTRACE.out("VbosOneTablePartitionImpl.java: initializeStatistics(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
	}
	finally
	{
			try
			{if (stmt != null) stmt.close();}
			catch(Exception e) {}
	}
}


/**
 * Appends substitutions in the order view, owner column, owner, name column, name, partition
 * column, partition. An IOT partition is addressed through its index and current.indexName, so
 * bIOT and indexName must be set first.
 */
protected void getSubs(VdbParamList params)
{
	// first subsititutions for alter query
	if (current.bIOT==true)
	{
		params.addItem("sys.dba_ind_partitions");
		params.addItem("index_owner");
		params.addItem(getSchemaName());
		params.addItem("index_name");
		params.addItem(current.indexName);
		params.addItem("partition_name");
		params.addItem(original.objectName);
	}
	else
	{
		params.addItem("sys.dba_tab_partitions");
		params.addItem("table_owner");
		params.addItem(getSchemaName());
		params.addItem("table_name");
		params.addItem(getPartitionedObjectName());
		params.addItem("partition_name");
		params.addItem(original.objectName);
	}
}
/**
 * Same layout as getSubs, with the block-count column first. The value for the name column is
 * appended after the branch, so both paths end with the partitioned object name and then the
 * partition name.
 */
protected void getSubsInitPartGen(VdbParamList params)
{
	if (current.bIOT==true)
	{
		params.addItem("leaf_blocks");
		params.addItem("sys.dba_ind_partitions");
		params.addItem("index_owner");
		params.addItem(getSchemaName());
		params.addItem("index_name");
	}
	else
	{
		params.addItem("blocks");
		params.addItem("sys.dba_tab_partitions");
		params.addItem("table_owner");
		params.addItem(getSchemaName());
		params.addItem("table_name");
	}
	params.addItem(getPartitionedObjectName());
	params.addItem(getObjectName());
}
/**
 * Always targets the table-partition view, whatever bIOT holds.
 */
protected void getSubsInitPartHValues(VdbParamList params)
{
		params.addItem("sys.dba_tab_partitions");
		params.addItem("table_owner");
		params.addItem(getSchemaName());
		params.addItem("table_name");
	params.addItem(getPartitionedObjectName());
	params.addItem(getObjectName());
}

protected java.lang.String getPartitionedObjectType()
{
	return "TABLE";
}
// Return the keyword used inside the modify syntax
protected java.lang.String getModifyClause()
{
	String sEmpty ="";
	// A tablespace that differs from the original makes the change a move rather than a modify.
	// current.tablespace must be non-null here.
	if (!current.tablespace.equals(original.tablespace)) // move partition
		return " MOVE PARTITION " ;
	else
		return " MODIFY PARTITION " ;
}

public VbosAnalyzeTableStats getTableStatistics()
	throws VboInsufficientInitException
{

	// checkInit runs first and can throw VboInsufficientInitException before the statistics object
	// is returned.
	this.checkInit(512);
	return current.table_statistics;
}

/**
 * Always returns null; a table partition supplies only table statistics.
 */
public VbosAnalyzeIndexStats getIndexStatistics()
	throws VboInsufficientInitException
{
	//return null for index statistics.
	return null;
}

/**
 * Reads the flag directly without an init check, so its value depends on whether initializeGeneral
 * has run.
 */
public boolean isIOT()  throws VboInsufficientInitException
{
	return current.bIOT;
}

/**
 * Fills current.table_statistics from the TableStatsiticsO8 query, keyed by owner, table and
 * partition name. When a row is found, each null column becomes an empty string. With no row the
 * fields stay unchanged. SQL errors are only traced, so the method returns normally.
 */
protected void initializeStatistics()  throws VboInitFailureException
{
	VdbStatement stmt = null ;

	try {
			//get the table statistics
			VdbParamList params = new VdbParamList();
			params.addItem(getSchemaName());						   // owner
			params.addItem(getPartitionedObjectName());                // table_name
			params.addItem(getObjectName());                           // partition_name
			stmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("TableStatsiticsO8"),params);
			VdbResultSet rset = executeQuery(stmt);

			if (rset.next())
			{
					current.table_statistics.last_analyzed  = ( (rset.getString(1) ) == null) ? "" : rset.getString(1)  ;
        			current.table_statistics.blocks  = (rset.getString(2) == null) ? "" : rset.getString(2) ;
        			current.table_statistics.empty_blocks  = (rset.getString(3) == null) ? "" : rset.getString(3) ;
        			current.table_statistics.avg_space  = ( rset.getString(4) == null) ? "" : rset.getString(4) ;
        			current.table_statistics.num_rows  = (rset.getString(5) == null) ? "" : rset.getString(5) ;
        			current.table_statistics.sample_size  = (rset.getString(6) == null) ? "" : rset.getString(6);
        			current.table_statistics.avg_row_len  = (rset.getString(7) == null) ? "" : rset.getString(7);
        			current.table_statistics.chain_cnt  = ( rset.getString(8) == null) ? "" : rset.getString(8);
        			current.table_statistics.avg_space_freelist_blocks  = (rset.getString(9) == null) ? "" : rset.getString(9) ;
        			current.table_statistics.num_freelist_blocks  = ( rset.getString(10) == null) ? "" :rset.getString(10) ;
			}
			stmt.close();
	}
	catch (VdbLostConnectionException e)
          {
               VxxtTRACE.out("VbosOneTablePartitionImpl.java: initializeStatistics(): VdbLostConnectionException: " + e.reason);
               VxxtTRACE.stackTrace();
          }
          catch (VdbSQLException e)
          {
               VxxtTRACE.out("VbosOneTablePartitionImpl.java: initializeStatistics(): VdbSQLException: " + e.reason);
               VxxtTRACE.stackTrace();
          }
	finally
          {
               try
               {
                    if(stmt != null)
                         stmt.close();
               }
               catch (Exception e) {}
          }

}


}
