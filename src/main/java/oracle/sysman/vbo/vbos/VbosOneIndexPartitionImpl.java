package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Partition of a partitioned index. Its lookups read sys.dba_ind_partitions, keyed by index_owner,
 * index_name and partition_name.
 */
public class VbosOneIndexPartitionImpl extends VbosOnePartitionImpl
{
  /**
   * Gets bitwise oring of available storage parameters.
   * 
   * @return the int
   */
  public int availStorageParams()
  {
    // If the version check throws, both flags stay false, and the call below then returns the
    // smaller mask.
    boolean isVersion80 = false;
    boolean isVersion81OrLater = false;

    try
    {
      // "8.0" here means at least 8.0 and below 8.1.
      isVersion80 = (compareDBVersionTo("8.0") >= 0 && compareDBVersionTo("8.1") < 0);
      isVersion81OrLater = (compareDBVersionTo("8.1") >= 0);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosOneIndexPartitionImpl.java: availStorageParams(): VdbLostConnectionException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosOneIndexPartitionImpl.java: availStorageParams(): VdbSQLException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();
    }

    // A failed version lookup is only traced, so a mask is still always returned.
    return availStorageParams(isVersion80, isVersion81OrLater);
  } // end availStorageParams()

  /**
   * Available storage params for the given database version.
   * 
   * @param isVersion80 the is version80
   * @param isVersion81OrLater the is version81 or later
   * 
   * @return the int
   */
  static int availStorageParams(boolean isVersion80, boolean isVersion81OrLater)
  {
    // This is true only when neither flag is set: the database is below 8.0, or the version lookup
    // failed.
    boolean bBit4_FreeListGroupsCommentOut = (!isVersion80 && !isVersion81OrLater);

    // The larger mask is the smaller one plus bits 0x8000 and 0x40000 (0x3F7 + 0x8000 + 0x40000 =
    // 0x483F7). Those two bits are the only difference between the results.
    return (bBit4_FreeListGroupsCommentOut)
                                           ?

                                           (0x000003F7)
                                           :

                                           (0x000483F7);
  } // end availStorageParams(boolean, boolean)

  /**
   * Initialize general.
   * 
   * @exception VboInitFailureException the vbo init failure exception
   */
  protected void initializeGeneral() throws VboInitFailureException
  {
    // While creating, no query runs and current keeps its existing values.
    if (isCreating())
      return;

    VdbParamList param_list = new VdbParamList();
    VdbStatement vdbStmt = null;
    try
    {
      // Unlike getSubs, this list starts with the leaf_blocks column, and the partition name comes
      // from getObjectName() rather than original.objectName.
      getSubsInitPartGen(param_list);

      vdbStmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("Get1PartitionDetails"), param_list); //$NON-NLS-1$
      VdbResultSet rset = executeQuery(vdbStmt);
      if (rset.next())
      {
        // Columns 1 to 3 are tablespace, row count and block count, all kept as strings.
        current.tablespace = rset.getString(1);
        current.numOfRows = rset.getString(2);
        current.numOfBlocks = rset.getString(3);
      }
      else
      {
        // The statement is closed before throwing. The finally block closes it again and swallows
        // any error from that second close.
        vdbStmt.close();

        // A missing row is reported as an init failure with error code 0.
        String reason = vboMsgBundle.getMessage("4510", true); //$NON-NLS-1$
        throw new VboInitFailureException(0, reason, new String[]
        {
        });
      }
      vdbStmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosOnePartitionImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();

      // Both database exception types become VboInitFailureException, carrying the database error
      // code and message 1508 followed by the reason.
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      { });
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosOnePartitionImpl.java: initializeGeneral(): VdbSQLException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      { });
    }
    finally
    {
      // Errors from close are swallowed so they cannot replace an exception already leaving the
      // try block.
      try
      {
        if (vdbStmt != null)
          vdbStmt.close();
      }
      catch (Exception ignored)
      {
        // closing a statement that is already closed is harmless
      }
    }
  }

  /*
   * get all param replacement strings
   */
  /**
   * Gets the subs.
   * 
   * @param paramList the param list
   */
  protected void getSubs(VdbParamList paramList)
  {
    // Each item is followed by its value, in a fixed order. The partition name is taken from
    // original rather than from getObjectName().
    paramList.addItem("sys.dba_ind_partitions"); //$NON-NLS-1$
    paramList.addItem("index_owner"); //$NON-NLS-1$
    paramList.addItem(getSchemaName());
    paramList.addItem("index_name"); //$NON-NLS-1$
    paramList.addItem(getPartitionedObjectName());
    paramList.addItem("partition_name"); //$NON-NLS-1$
    paramList.addItem(original.objectName);
  } //end getSubs()

  /*
   * get all param replacement strings
   */
  /**
   * Gets the subs for initialization partition general.
   * 
   * @param paramList the param list
   */
  protected void getSubsInitPartGen(VdbParamList paramList)
  {
    paramList.addItem("leaf_blocks"); //$NON-NLS-1$
    paramList.addItem("sys.dba_ind_partitions"); //$NON-NLS-1$
    paramList.addItem("index_owner"); //$NON-NLS-1$
    paramList.addItem(getSchemaName());
    paramList.addItem("index_name"); //$NON-NLS-1$
    paramList.addItem(getPartitionedObjectName());
    paramList.addItem(getObjectName());
  } //end getSubsInitPartGen()

  /*
   * get all param replacement strings
   */
  /**
   * Gets the subs for initialization partition high values.
   * 
   * @param paramList the param list
   */
  protected void getSubsInitPartHValues(VdbParamList paramList)
  {
    paramList.addItem("sys.dba_ind_partitions"); //$NON-NLS-1$
    paramList.addItem("index_owner"); //$NON-NLS-1$
    paramList.addItem(getSchemaName());
    paramList.addItem("index_name"); //$NON-NLS-1$
    paramList.addItem(getPartitionedObjectName());
    paramList.addItem(getObjectName());
  } //end getSubsInitPartHValues()

  /**
   * Gets the table name.
   * 
   * @return the table name
   */
  protected String getTableName()
  {
    // An empty string is returned when no row is found or a database error occurs.
    String table_name = ""; //$NON-NLS-1$
    VdbStatement vdbStmt = null;
    try
    {
      VdbParamList param_list = new VdbParamList();

      param_list.addItem(getSchemaName());
      param_list.addItem(getPartitionedObjectName());

      vdbStmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetIndexTableName"), param_list); //$NON-NLS-1$
      VdbResultSet rset = executeQuery(vdbStmt);
      // Only the first row is used.
      if (rset.next())
        table_name = rset.getString(1);

      vdbStmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosOneIndexPartitionImpl.java: getTableName(): VdbLostConnectionException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosOneIndexPartitionImpl.java: getTableName(): VdbSQLException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try
      {
        if (vdbStmt != null)
          vdbStmt.close();
      }
      catch (Exception ignored)
      {
        // closing a statement that is already closed is harmless
      }
    }
    return table_name;
  } //end getTableName()

  /**
   * Gets the partitioned object type.
   * 
   * @return the partitioned object type
   */
  protected String getPartitionedObjectType()
  {
    return ("INDEX"); //$NON-NLS-1$
  }

  /**
   * Gets the modify clause.
   * 
   * @return the modify clause
   */
  protected String getModifyClause()
  {
    return (" REBUILD PARTITION "); //$NON-NLS-1$
  }

  //--- BEGIN: get index statistics

  /**
   * Gets the index statistics.
   * 
   * @return the index statistics
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException
  {
    // checkInit(512) must pass before the statistics are handed out; otherwise
    // VboInsufficientInitException is thrown.
    checkInit(512);

    // This returns the object held in current, not a copy, so changes made by the caller show up
    // in current.
    VbosAnalyzeIndexStats index_stats = current.index_statistics;
    return (index_stats);
  }

  //--- END: get index statistics

  //--- BEGIN: get table statistics

  /**
   * Gets the table statistics.
   * 
   * @return the table statistics
   * 
   * @exception VboInsufficientInitException the vbo insufficient init exception
   */
  public VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException
  {
    VbosAnalyzeTableStats table_stats = null;
    return (table_stats);
  }

  //--- END: get table statistics

  /**
   * Initialize statistics.
   * 
   * @exception VboInitFailureException the vbo init failure exception
   */
  protected void initializeStatistics() throws VboInitFailureException
  {
    VdbStatement vdbStmt = null;
    try
    {

      VdbParamList param_list = new VdbParamList();

      param_list.addItem(getSchemaName());
      param_list.addItem(getPartitionedObjectName());
      param_list.addItem(getObjectName());

      // The three values are schema, index name and partition name, in that order.
      vdbStmt = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("IndexStatsiticsO8"), param_list); //$NON-NLS-1$
      VdbResultSet rset = executeQuery(vdbStmt);

      if (rset.next())
      {
        // Null columns become empty strings, so after a row is read no statistics field is null.
        current.index_statistics.last_analyzed = rset.getString(1) == null ? (new String("")) : rset.getString(1); //$NON-NLS-1$
        current.index_statistics.blevel = rset.getString(2) == null ? (new String("")) : rset.getString(2); //$NON-NLS-1$
        current.index_statistics.distinct_keys = rset.getString(3) == null ? (new String("")) : rset.getString(3); //$NON-NLS-1$
        current.index_statistics.clustering_factor = rset.getString(4) == null ? (new String("")) : rset.getString(4); //$NON-NLS-1$
        current.index_statistics.leaf_blocks = rset.getString(5) == null ? (new String("")) : rset.getString(5); //$NON-NLS-1$
        current.index_statistics.avg_leaf_blocks_per_key = rset.getString(6) == null ? (new String("")) : rset.getString(6); //$NON-NLS-1$
        current.index_statistics.avg_data_blocks_per_key = rset.getString(7) == null ? (new String("")) : rset.getString(7); //$NON-NLS-1$
        current.index_statistics.num_rows = rset.getString(8) == null ? (new String("")) : rset.getString(8); //$NON-NLS-1$
        current.index_statistics.sample_size = rset.getString(9) == null ? (new String("")) : rset.getString(9); //$NON-NLS-1$
      }

      // With no row, the fields keep their earlier values, which are the empty strings from
      // initStatistics unless they were set before.
      vdbStmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      // Errors are only traced. No exception leaves this method, and the statistics keep their
      // earlier values.
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();
    }

    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason); //$NON-NLS-1$
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try
      {
        if (vdbStmt != null)
          vdbStmt.close();
      }
      catch (Exception ignored)
      {
        // closing a statement that is already closed is harmless
      }
    }
  }

} // end class VbosOneIndexPartitionImpl
