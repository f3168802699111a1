/*
 * Holds one database index as an editable object: init methods fill a current attribute set from
 * data-dictionary queries, saveSelectiveState copies it into an original set, and SQL generation
 * compares the two to build CREATE INDEX or ALTER INDEX text that is executed, shown or stored as
 * a definition. Setters and applyDiff change only the current set, so the gap between current and
 * original decides which clauses appear. Spatial indexes also use a companion spatial object,
 * which is created on first use and receives validate, save, revert, compare and clause calls. A
 * static path fills a Hashtable of many attribute sets keyed by "schema.name" with set-based
 * queries. internalCompare turns differences between two attribute sets into diff entries that
 * applyDiff can replay, and generateReport writes a sectioned report.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/**
 * Index-specific layer over the partitioned-storage base class: it adds columns, uniqueness,
 * bitmap, sort, reverse and recoverable flags, auto-calculated storage estimates, spatial handling
 * and statistics. It plugs into the superclass through the attribute getters and setters and
 * through hook methods such as getSubs, getPrtnStrgSubs and getMoveOrRebuildVerb.
 */
public class VbosIndexImpl extends VbosPartitionedStorageImpl implements VbosIndexOperations
{
  /**
   * Baseline snapshot. Clause builders compare it with current, so a field becomes equal only
   * after saveSelectiveState copies it across.
   */
  private VbosIndexAttributes original;
  /**
   * Working attribute set. Init methods, setters and applyDiff write to it, and every clause
   * builder reads from it.
   */
  private VbosIndexAttributes current;
  /**
   * Companion object for the spatial part. It stays null until initializeSpatialIndex,
   * initCreating with a spatial seed, or getInitializedSpatialIndexImplObject creates it.
   */
  private VbosSdoIndexImpl m_spatialIndexObj = null;
  /**
   * Set to true only after the spatial-index query succeeds, so the check runs at most once per
   * object. The early return for a missing session or an unsupported option leaves it false, so
   * that case is checked again on each call.
   */
  private boolean m_bAlreadyInitIsSpatialIndex = false;
  /**
   * Starts false and changes only through setOnlineEnabled. Both canRebuildOnline and
   * createOnlineClause need it true before they add ONLINE.
   */
  boolean m_bOnlineEnabled;
  /**
   * Marker stored in a column's datatype to flag an expression entry. Such entries are written
   * unquoted in columnsClause and are kept by createLikeInit.
   */
  private static final String COLUMN_EXPRESSION = "COLUMN EXPRESSION";
  /**
   * Written by initializeGeneral and read by initializeColumns, so general init must run before
   * column init. It stays false if the version lookup fails, which sends both methods to their
   * pre-8.1 queries.
   */
  boolean bGrEq81 = false;
  /**
   * The alter branch of doSQLTextArray resets and sets this flag before it calls rebuildNeeded,
   * which reads it. While it is set, the tablespace change travels in the separate MODIFY DEFAULT
   * statement and does not force a rebuild.
   */
  private boolean bPartTablespaceModified = false;
  /**
   * Substituted right after the on-object name in the create parameter list. setTableAlias turns
   * null into an empty string, so the field is never null.
   */
  private String m_tableAlias = "";

  /**
   * Both sets start empty and separate, so getters and the compare step see no null before any
   * init runs.
   */
  public VbosIndexImpl()
  {
    original = new VbosIndexAttributes();
    current = new VbosIndexAttributes();
  }

  /**
   * Each call returns a new tie wrapper that delegates back to this implementation object.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosIndex(this);
  }

  protected VboObjectImpl getImplObject(VboObject obj)
  {
    return getIndexImplObject(obj);
  }

  /**
   * The argument must be a _tie_VbosIndex; any other VboObject fails the cast with
   * ClassCastException.
   */
  protected static VboObjectImpl getIndexImplObject(VboObject obj)
  {
    return (VboObjectImpl) ((_tie_VbosIndex) obj)._delegate();
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject newCurrent)
  {
    // The argument must be a VbosIndexAttributes or the cast throws, because the rest of the class
    // reads index-specific fields.
    current = (VbosIndexAttributes) newCurrent;
  }

  protected void setOriginal(VboAttributesObject newOriginal)
  {
    original = (VbosIndexAttributes) newOriginal;
  }

  /**
   * The initLevel bits are handled independently, so one call can load several groups. For
   * example, a level of 0x201 loads general data, columns and statistics, but not storage or
   * spatial data.
   */
  protected void initFromDataSource(int initLevel) throws VboInitFailureException
  {
    // Runs first because initializeGeneral, getSubs and the bit-8 branch below all read
    // current.isSpatialIndex.
    initializeIsSpatialIndex();
    if ((initLevel & 1) > 0)
    {
      // General data must load before columns: initializeColumns uses onSchema, onObject and
      // bGrEq81, which initializeGeneral sets.
      initializeGeneral();
      initializeColumns();
      setInit(1);
    }
    // Bits 0x20, 0x40 and 0x80 are passed to the partitioned-storage superclass, which loads the
    // storage, estimate and partition groups.
    if ((initLevel & 0x40) > 0 || (initLevel & 0x20) > 0 || (initLevel & 0x80) > 0)
    {
      super.initFromDataSource(initLevel);
    }

    // The spatial part loads only for bit 8 on an index already known to be spatial. For other
    // indexes bit 8 is not marked as initialized.
    if (((initLevel & 8) > 0) && (current.isSpatialIndex == true))
    {
      initializeSpatialIndex();
      setInit(8);
    }
    if ((initLevel & 0x200) > 0)
    {
      // Marked as initialized with 512, which is the decimal value of bit 0x200.
      initializeStatistics();
      setInit(512);
    }
  }

  protected void validate() throws VboValidateException
  {
    // The superclass checks run first. After that, an index with no columns fails with bundle
    // message 8038, and for a spatial index the spatial object validates too and may create itself
    // at this point.
    super.validate();
    if (current.columns.isEmpty())
    {
      String errString = vboMsgBundle.getMessage("8038", true);
      throw new VboValidateException(0, errString, new String[]
      {});
    }
    if (current.isSpatialIndex)
      getInitializedSpatialIndexImplObject().validate();
  }

  protected void saveSelectiveState(int initLevel)
  {
    // Copies only the groups named in initLevel, so a group that was never loaded keeps its
    // earlier baseline.
    super.saveSelectiveState(initLevel);
    if ((initLevel & 1) > 0)
    {
      original.tablespace = current.tablespace;
      original.onTable = current.onTable;
      original.onSchema = current.onSchema;
      original.onObject = current.onObject;
      // The column list is cloned so that later edits to current.columns do not also change the
      // baseline that internalCompare and the clause builders compare against.
      original.columns = (VbosIndColumnList) current.columns.clone();
      original.unique = current.unique;
      original.sort = current.sort;
      original.recoverable = current.recoverable;
      original.bitmap = current.bitmap;
      original.reverse = current.reverse;
      original.bIOT = current.bIOT;
      original.functionalIndexStatus = current.functionalIndexStatus;
      original.isFunctionBased = current.isFunctionBased;
    }
    if ((initLevel & 0x40) > 0)
    {
      original.autoCalc = current.autoCalc;
      original.autoRecalcInitial = current.autoRecalcInitial;
      original.autoRecalcNext = current.autoRecalcNext;
      original.insertsHigh = current.insertsHigh;
      original.iniNoRows = current.iniNoRows;
      original.nextNoRows = current.nextNoRows;
      original.timeUnit = current.timeUnit;
      original.estimatedPctFree = current.estimatedPctFree;
      original.estimatedInitial = current.estimatedInitial;
      original.estimatedNext = current.estimatedNext;
    }
    // Copied whatever initLevel is, so the spatial flag in the baseline always matches the latest
    // detection.
    original.isSpatialIndex = current.isSpatialIndex;
    if (((initLevel & 8) > 0) && (current.isSpatialIndex == true))
    {
      // The spatial object keeps its own original and current pair and saves them with the same
      // level.
      getInitializedSpatialIndexImplObject().saveSelectiveState(initLevel);
    }

    if ((initLevel & 0x200) > 0)
    {
      // The statistics strings are copied field by field into the existing original.statistics
      // object rather than sharing the current one.
      original.statistics.last_analyzed = current.statistics.last_analyzed;
      original.statistics.blevel = current.statistics.blevel;
      original.statistics.distinct_keys = current.statistics.distinct_keys;
      original.statistics.clustering_factor = current.statistics.clustering_factor;
      original.statistics.leaf_blocks = current.statistics.leaf_blocks;
      original.statistics.avg_leaf_blocks_per_key = current.statistics.avg_leaf_blocks_per_key;
      original.statistics.avg_data_blocks_per_key = current.statistics.avg_data_blocks_per_key;
      original.statistics.num_rows = current.statistics.num_rows;
      original.statistics.sample_size = current.statistics.sample_size;
    }
  }

  /**
   * In batch mode one object is re-targeted in turn to each name in the batch list, and the
   * statements are joined. Otherwise the single object runs through doSQLTextArray, which also
   * stores or executes the text.
   */
  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if (isBatchUpdateMode())
    {
      StringBuffer sqlBuffer = new StringBuffer();
      String[] objectList = getBatchUpdateObjectList();
      VdbSQLException firstException = null;
      for (int i = 0; i < objectList.length; i++)
      {
        try
        {
          // parseName points this object at the next name before generating, so the same attribute
          // settings are applied to every listed index.
          parseName(objectList[i]);
          // setText is false here, so the per-object text is not stored. Only the joined text is
          // stored after the loop.
          sqlBuffer.append(stringifyCommandArray(doSQLTextArray(sqlType, false)));
          // Statements are joined with ";\n" and the last one ends with ";". For two objects the
          // result is "sql1;\nsql2;".
          if (i == objectList.length - 1)
            sqlBuffer.append(";");
          else
            sqlBuffer.append(";\n");
        }
        catch (VdbSQLException e)
        {
          // Collect the errors of all objects into the first exception
          if (firstException == null)
          {
            // The first failure is kept and later ones are appended to its reason and statement
            // text, so every object is still attempted before anything is thrown.
            firstException = e;
          }
          else
          {
            firstException.reason = firstException.reason + e.reason;
            firstException.sqlStmt = firstException.sqlStmt + e.sqlStmt;
            firstException.sqlStmt = firstException.sqlStmt + "\n";
          }
        }
      }
      // If any object failed, nothing is stored and the combined exception reaches the caller.
      if (firstException != null)
      {
        throw firstException;
      }
      String sqlText = sqlBuffer.toString();
      // EXECUTE is not handled in batch mode. Only SHOW_SQL and DEFINITION store the combined
      // text.
      if (sqlType == SHOW_SQL)
        setSQLText(sqlText);
      else if (sqlType == DEFINITION)
        setDefinitionText(sqlText);
    }
    else
    {
      doSQLTextArray(sqlType, true);
    }
  }

  public Vector doSQLTextArray(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Generates, and for EXECUTE runs, the statements, storing the text when the type is SHOW_SQL
    // or DEFINITION.
    return doSQLTextArray(sqlType, true);
  }

  public Vector doSQLTextArray(short sqlType, boolean setText) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    Vector sqlArray = new Vector();
    // At least one of the groups 1, 64, 128, 32 or 8 must be loaded. Otherwise the method throws
    // and asks for level 1.
    if (!isInitialized(1) && !isInitialized(64) && !isInitialized(128) && !isInitialized(32) && !isInitialized(8))
    {
      throw new VboInsufficientInitException(1);
    }
    // DEFINITION always builds CREATE text, even for an existing index, so the stored definition
    // can recreate it.
    boolean creating = isCreating() || sqlType == DEFINITION;
    if (current.isSpatialIndex)
    {
      // For spatial indexes, tells the spatial object whether any column has a geodetic layer
      // before the domain parameters are built.
      checkSpatial9iGeodetic();
    }
    if (sqlType == DEFINITION)
    {
      // Definitions are built with the logging-default override set, which the inherited logging
      // clause code reads.
      setOverrideDefaultLogging(true);
    }
    VdbParamList pl = new VdbParamList();
    VdbParamList modifyDefaultPl = new VdbParamList();
    // The create parameters are filled by position for the IndexCreate template: unique or bitmap
    // keyword, schema, name, cluster keyword, on-schema, on-object, alias, column list, then
    // storage text, sort or reverse, recoverable, and online for non-spatial indexes.
    if (creating)
    {
      pl.addItem(uniqueOrBitmapClause(creating));
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      pl.addItem(clusterClause(creating));
      pl.addItem(current.onSchema);
      pl.addItem(current.onObject);
      pl.addItem(m_tableAlias);
      pl.addItem(columnsClause(creating));
      // A spatial index gets the domain-index clause in place of tablespace, storage, compression
      // and partitions, because those go inside its PARAMETERS string.
      if (isOnTable())
      {
        if (current.isSpatialIndex)
          pl.addItem(domainIndexClause(creating));
        else
          pl.addItem(tablespaceClause(creating) + storageOptionsClause(creating) + keyCompressionClause(creating)
              + partitionsClause(creating, 4, sqlType));
      }
      else
      {
        // Cluster indexes get tablespace, storage and compression but no partition clause.
        pl.addItem(tablespaceClause(creating) + storageOptionsClause(creating) + keyCompressionClause(creating));
      }
      pl.addItem(sortOrReverseClause(creating));
      pl.addItem(recoverableClause(creating));
      if (!current.isSpatialIndex)
        pl.addItem(createOnlineClause());
    }
    else
    {
      // Reset on every alter build so that a value left over from an earlier call cannot suppress
      // the tablespace clause.
      bPartTablespaceModified = false;
      if (isPartitioned())
      {
        // For a partitioned index a tablespace change becomes a separate MODIFY DEFAULT statement.
        // The flag then keeps the same tablespace out of the ALTER text below and out of the
        // rebuild test.
        String partTablespaceClause = tablespaceClause(creating);
        if (partTablespaceClause.length() != 0)
        {
          modifyDefaultPl.addItem(getSchemaName());
          modifyDefaultPl.addItem(getObjectName());
          modifyDefaultPl.addItem(partTablespaceClause);
          bPartTablespaceModified = true;
        }
      }
      // The alter parameters are filled by position: schema, name, alteration text at item 2, and
      // recoverable clause at item 3.
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      if (current.isSpatialIndex)
      {
        pl.addItem(domainIndexClause(creating));
      }
      else
      {
        // rebuildNeeded reads bPartTablespaceModified, so this must run after the partition check
        // above.
        String rebuildClause = rebuildNeeded(creating) ? " REBUILD" : "";
        String reverseClause = sortOrReverseClause(creating);
        String compressionClause = keyCompressionClause(original, current, availStorageParams(), creating);
        String onlineClause = "";
        // ONLINE is added only to a REBUILD that has no REVERSE or NOREVERSE clause and passes
        // canRebuildOnline.
        if (!rebuildClause.equals("") && reverseClause.equals("") && canRebuildOnline())
          onlineClause = " ONLINE";
        // When the tablespace already went into MODIFY DEFAULT, it is left out here so it is not
        // changed twice.
        if (bPartTablespaceModified)
          pl.addItem(rebuildClause + storageOptionsClause(creating) + reverseClause + compressionClause + onlineClause);
        else
          pl.addItem(rebuildClause + tablespaceClause(creating) + storageOptionsClause(creating) + reverseClause + compressionClause
              + onlineClause);
      }
      pl.addItem(recoverableClause(creating));
    }
    if (sqlType == EXECUTE)
    {
      try
      {
        if (isCreating())
        {
          // Creation and alteration use different templates. isCreating is tested here rather than
          // the local creating flag, because EXECUTE with DEFINITION is not a case this branch
          // sees.
          executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexCreate"), pl);
        }
        else
        {
          // Statements run in this order: MODIFY DEFAULT first, then ALTER INDEX, then the
          // partition statements, then ENABLE or DISABLE.
          if (bPartTablespaceModified)
            executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexAlterModifyDefault"), modifyDefaultPl);
          // ALTER INDEX runs only when item 2 (alteration text) or item 3 (recoverable clause) is
          // non-empty, so an unchanged index sends no empty ALTER.
          if ((pl.getItem(2) != null && pl.getItem(2).length() != 0) || (pl.getItem(3) != null && pl.getItem(3).length() != 0))
            executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexAlter"), pl);
          // Partition-level statements are left to the superclass. The 4 appears to select the
          // index variant of its partition SQL.
          doPartitionsSQLText(EXECUTE, (short) 0, 4);
          String indexStatusSQL = getIndexStatusSQL();
          if (!indexStatusSQL.equals(""))
            executeDDL(indexStatusSQL);
        }
      }
      catch (VdbSQLException e)
      {
        // A failed spatial create or alter can leave an invalid domain index behind. It is
        // force-dropped when its status reads invalid, and the original error is still rethrown.
        if (current.isSpatialIndex)
          dropInvalidIndexForSpatial();
        throw e;
      }
    }
    else if (sqlType == SHOW_SQL)
    {
      // SHOW_SQL builds the same statements as EXECUTE, in the same order, without running them.
      if (isCreating())
      {
        sqlArray.addElement(doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexCreate"), pl));
      }
      else
      {
        if (bPartTablespaceModified)
        {
          String modifyDefaultSQL = doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexAlterModifyDefault"), modifyDefaultPl);
          if (modifyDefaultSQL != null && modifyDefaultSQL.length() != 0)
            sqlArray.addElement(modifyDefaultSQL);
        }
        if ((pl.getItem(2) != null && pl.getItem(2).length() != 0) || (pl.getItem(3) != null && pl.getItem(3).length() != 0))
          sqlArray.addElement(doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexAlter"), pl));
        // The superclass returns the partition statements as a list, or null when there are none.
        Vector partitionsSQL = doPartitionsSQLArray(SHOW_SQL, (short) 0, 4);
        if (partitionsSQL != null)
        {
          for (int i = 0; i < partitionsSQL.size(); i++)
          {
            sqlArray.addElement(partitionsSQL.elementAt(i));
          }
        }
      }
      // The status statement is added for creation too, because a new function-based index can
      // have a status flag that differs from its baseline.
      String indexStatusSQL = getIndexStatusSQL();
      if (!indexStatusSQL.equals(""))
        sqlArray.addElement(indexStatusSQL);
      if (setText)
        setSQLText(stringifyCommandArray(sqlArray));
    }
    else if (sqlType == DEFINITION)
    {
      // The definition is always the single CREATE statement built from the create parameters.
      String definition = doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexCreate"), pl);
      if (setText)
        setDefinitionText(definition);
      sqlArray.addElement(definition);
    }
    return sqlArray;
  }

  /**
   * The first rule admits 8.1 and later for online-enabled, sorted table indexes that are not
   * bitmap, compressed, reverse, function-based, spatial or on an index-organized table. The
   * second rule, for 8.2 and later, lifts the compression, reverse, function-based and IOT limits.
   */
  public boolean canRebuildOnline() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    boolean canRebuild = false;
    boolean since81 = compareDBVersionTo("8.1") >= 0;
    // isOnIOT runs a query, so it is placed last, where the short-circuit reaches it only after
    // every cheaper test passes.
    if (since81 && isOnlineEnabled() && isOnTable() && !isBitmap() && !isCompressionEnabled() && !isReverse() && !isFunctionBased()
        && !isSpatialIndex() && !isOnIOT(since81))
    {
      canRebuild = true;
    }
    if (!canRebuild && since81 && compareDBVersionTo("8.2") >= 0 && isOnlineEnabled() && isOnTable() && !isBitmap() && !isSpatialIndex())
    {
      canRebuild = true;
    }
    return canRebuild;
  }

  /**
   * Asks the dictionary for the base table's IOT type and treats any value starting with "IOT", in
   * any case, as index-organized. Before 8.1 it returns false without a query.
   */
  private boolean isOnIOT(boolean since81) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    boolean onIOT = false;
    if (since81)
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getOnSchema());
      pl.addItem(getOnObject());
      VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetOnTableIOTType"), pl);
      try
      {
        VdbResultSet rs = executeQuery(stmt);
        if (rs.next())
        {
          String iotType = rs.getString(1);
          onIOT = iotType != null && iotType.toUpperCase().startsWith("IOT");
        }
      }
      finally
      {
        stmt.close();
      }
    }
    return onIOT;
  }

  protected String getMoveOrRebuildVerb()
  {
    return "REBUILD";
  }

  protected boolean needCheckMissingMaxvalue()
  {
    return true;
  }

  /**
   * Used by the superclass when it builds partition REBUILD statements, so those follow the same
   * online rule as the index itself.
   */
  protected String getMoveOrRebuildOnline() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if (canRebuildOnline())
      return " ONLINE";
    return "";
  }

  /**
   * The warning text comes from bundle message 4505 with the index name filled in.
   */
  public String getRemoveWarning()
  {
    Object[] args = new Object[1];
    args[0] = getObjectName();
    return vboMsgBundle.getMessage("4505", false, args);
  }

  /**
   * Both failure types are wrapped with bundle message 4545 plus the reason. Only the SQL failure
   * passes the failing statement along as an argument.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexDrop"), pl);
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[]
      {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4545", true) + e.reason, new String[]
      { e.sqlStmt });
    }
  }

  /**
   * Substitution values for the superclass's partition storage queries, in this order: view name,
   * owner value, name column, index name.
   */
  protected void getPrtnStrgSubs(VdbParamList pl)
  {
    pl.addItem("sys.dba_part_indexes");
    pl.addItem(getSchemaName());
    pl.addItem("index_name");
    pl.addItem(getObjectName());
  }

  /**
   * Substitution values for the superclass's storage queries. A spatial index is looked up in the
   * table view under its index-table name, because its storage sits in that table.
   */
  protected void getSubs(VdbParamList pl)
  {
    if (!current.isSpatialIndex)
    {
      pl.addItem("sys.dba_indexes");
      pl.addItem("owner");
      pl.addItem(getSchemaName());
      pl.addItem("index_name");
      pl.addItem(getObjectName());
    }
    else
    {
      // A spatial index stores its data in a separate index table
      String spatialIndexTableName = getSpatialIndexTableName();
      pl.addItem("sys.dba_tables");
      pl.addItem("owner");
      pl.addItem(getSchemaName());
      pl.addItem("table_name");
      pl.addItem(spatialIndexTableName);
    }
  }

  /**
   * With auto-calculation off, storage comes from the explicit values in the superclass. With it
   * on, the values are estimated from row counts.
   */
  public String storageOptionsClause(boolean creating)
  {
    if (!current.autoCalc)
      return super.storageOptionsClause(creating);
    return autoCalcStorageOptionsClause(availStorageParams(), creating);
  }

  /**
   * Bitmap indexes get no key-compression clause.
   */
  public String keyCompressionClause(boolean creating)
  {
    if (current.bitmap)
      return "";
    int availStorageParams = availStorageParams();
    return super.keyCompressionClause(original, current, availStorageParams, creating);
  }

  /**
   * ignoreStorageAttrs drops only the estimated storage part. The parallel and logging clauses are
   * still added.
   */
  private String autoCalcStorageOptionsClause(int availParams, boolean creating)
  {
    String clause = "";
    if (!ignoreStorageAttrs)
      clause = clause + autoCalcStorageClause(availParams, creating);
    parallelOptionsValuesInit();
    clause = clause + parallelClause(original, current, availParams, creating);
    return clause + loggingClause(original, current, availParams, creating);
  }

  /**
   * Mask bits are tested one by one: 4 for PCTFREE, 1 for INITRANS, 0x10 for INITIAL, 0x20 for
   * NEXT and 0x40 for PCTINCREASE. A result such as " INITRANS 4 STORAGE ( INITIAL 16384
   * PCTINCREASE 0)" follows when those bits allow.
   */
  private String autoCalcStorageClause(int availParams, boolean creating)
  {
    String clause = "";
    if (creating)
    {
      // A row count of -1 means no estimate. Creation depends on the initial row count and
      // alteration on the next row count, and without them no storage clause is emitted.
      if (current.iniNoRows == -1)
        return "";
    }
    else if (current.nextNoRows == -1)
    {
      return "";
    }
    // PCTFREE is emitted only at creation, and only when the estimate is set and differs from the
    // baseline pctFree.
    if ((availParams & 4) > 0 && current.estimatedPctFree != -1 && creating && current.estimatedPctFree != original.pctFree)
      clause = clause + " PCTFREE " + current.estimatedPctFree;
    if ((availParams & 1) > 0)
      clause = clause + " INITRANS 4";
    // Block size feeds both the extent estimate and the lower clamp.
    int blockSize = getBlockSize();
    String storageClause = "";
    // The initial extent is considered only at creation, since an existing index's INITIAL is not
    // altered here.
    if (creating && (availParams & 0x10) > 0 && current.iniNoRows != -1)
    {
      // The auto-recalculate flag is cleared after one estimate, so later calls reuse
      // estimatedInitial until the flag is set again. This method therefore changes current.
      if (current.autoRecalcInitial)
      {
        current.estimatedInitial = getAutoCalcInitialValue(blockSize);
        current.autoRecalcInitial = false;
      }
      int initial = current.estimatedInitial;
      // Clamped to between two blocks and 500000000 bytes. With an 8192-byte block, an estimate of
      // 10000 becomes 16384.
      if (initial < 2 * blockSize)
        initial = 2 * blockSize;
      if (initial > 500000000)
        initial = 500000000;
      if (initial > 0)
        storageClause = storageClause + " INITIAL " + initial;
    }
    // NEXT can be emitted on both create and alter, with the same compute-once rule as INITIAL.
    if ((availParams & 0x20) > 0 && current.nextNoRows != -1)
    {
      if (current.autoRecalcNext)
      {
        current.estimatedNext = getAutoCalcNextValue(blockSize);
        current.autoRecalcNext = false;
      }
      int next = current.estimatedNext;
      // Clamped to between one block and 500000000 bytes. With an 8192-byte block, an estimate of
      // 4000 becomes 8192.
      if (next < blockSize)
        next = blockSize;
      if (next > 500000000)
        next = 500000000;
      // On alter, NEXT is emitted only when the clamped value differs from the baseline
      // nextExtent.
      if (next > 0 && (creating || next != original.nextExtent))
        storageClause = storageClause + " NEXT " + next;
    }
    if ((availParams & 0x40) > 0)
      storageClause = storageClause + " PCTINCREASE 0";
    // The STORAGE wrapper is added only when at least one storage item was produced.
    if (!storageClause.equals(""))
      clause = clause + " STORAGE (" + storageClause + ")";
    return clause;
  }

  private int getAutoCalcInitialValue(int blockSize)
  {
    return autoCalcExtentValue(blockSize, current.iniNoRows);
  }

  /**
   * The next extent is sized for nextNoRows times a multiplier that depends on the version and
   * timeUnit. From 8.0, timeUnit 0 gives 7 and anything else gives 1. Before 8.0, timeUnit 0 gives
   * 30, 1 gives 4 and other values give 1. For example, 500 rows with timeUnit 0 on 8.x size the
   * extent for 3500 rows.
   */
  private int getAutoCalcNextValue(int blockSize)
  {
    // Growth per time unit is scaled to the period covered by the next extent
    int multiplier = 1;
    try
    {
      if (compareDBVersionTo("8.0") >= 0)
      {
        if (current.timeUnit == 0)
          multiplier = 7;
      }
      else if (current.timeUnit == 0)
        multiplier = 30;
      else if (current.timeUnit == 1)
        multiplier = 4;
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getAutoCalcNextValue(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getAutoCalcNextValue(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return autoCalcExtentValue(blockSize, multiplier * current.nextNoRows);
  }

  /**
   * Estimates the bytes needed for noOfRows index entries from usable block space and a per-entry
   * length built from each indexed column's dictionary length. The result is always a whole number
   * of blocks and at least one block.
   */
  private int autoCalcExtentValue(int blockSize, int noOfRows)
  {
    getFixedOverhead();
    int ktBit = getKtBit();
    int ub4Size = getUB4Size();
    getUB1Size();
    int sb2Size = getSB2Size();
    // Usable space is the block minus 113 bytes and the per-transaction slots, scaled by (1 -
    // pctfree/100). With an 8192-byte block, iniTrans 2, ktBit 24 and pctfree 10, it is (8192 -
    // 113 - 48) * 0.9 = 7227.
    int availSpace = (int) ((blockSize - 113 - (current.iniTrans >= 0 ? current.iniTrans : 0) * ktBit) * (1 - current.estimatedPctFree / 100.0));
    int rowLength = 0;
    int colLength = 0;
    String datatype = "";
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosIndColumn indColObj = current.columns.columnAtIndex(i);
      try
      {
        VdbParamList pl = new VdbParamList();
        pl.addItem(current.onSchema);
        pl.addItem(current.onObject);
        pl.addItem(indColObj.name);
        VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetIndexColumnDetails"), pl);
        VdbResultSet rs = executeQuery(stmt);
        // Datatype and length come from the base table's column. A failed lookup is only traced,
        // and the values from the previous column carry over.
        if (rs.next())
        {
          datatype = rs.getString(1);
          colLength = Integer.valueOf(rs.getString(2)).intValue();
        }
        stmt.close();
      } // try
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: autoCalcExtentValue(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: autoCalcExtentValue(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      // A missing or non-positive length falls back to getColMaxLength's per-type default.
      if (colLength <= 0)
        colLength = getColMaxLength(datatype);
      // Each column adds its length plus a length byte (1 under 250, else 3) plus another byte (1
      // under 127, else 2). A 22-byte NUMBER adds 22 + 1 + 1 = 24.
      rowLength = rowLength + (colLength + (colLength < 250 ? 1 : 3)) + (colLength < 127 ? 1 : 2);
    }
    int keyLength = rowLength;
    int entrySize = Math.max(ub4Size, keyLength) + sb2Size;
    int rowSize = 8 + keyLength;
    int blocks;
    // When a row fits in a block, rows per block are counted with integer division first. With
    // 7227 usable bytes, row size 32 and 10000 rows, that is 1.1 * 10000 / 225 = 48 blocks, or
    // 393216 bytes with an 8192-byte block.
    if (rowSize <= availSpace)
      blocks = (int) (1.1 * noOfRows / Math.floor(availSpace / rowSize));
    else
      blocks = (int) (1.1 * noOfRows * Math.ceil(rowSize / availSpace));
    // A small row count that rounds down to zero still reserves one block.
    if (blocks == 0)
      blocks = 1;
    return blocks * blockSize;
  }

  public String tablespaceClause(boolean creating)
  {
    String tablespace = "";
    // At creation the tablespace clause can be suppressed completely by the inherited ignore flag.
    if (creating && ignoreTablespaceInCompareAndCreateSQL)
      return "";
    // On alter, the clause appears only when the tablespace changed. For example, original USERS
    // and current DATA give ' TABLESPACE "DATA"', while USERS and USERS give nothing.
    if (creating || !current.tablespace.equals(original.tablespace))
      tablespace = current.tablespace;
    // An empty value, or the bundle text 4529 that init code stores when no tablespace was read,
    // produces no clause.
    if (tablespace != null && !tablespace.equals("") && !tablespace.equals(vboMsgBundle.getMessage("4529", false)))
      return " TABLESPACE \"" + tablespace + "\"";
    return "";
  }

  /**
   * UNIQUE is checked before BITMAP, so it wins if both flags are set. On alter the keyword is
   * emitted only when either flag changed.
   */
  private String uniqueOrBitmapClause(boolean creating)
  {
    if (creating || current.unique != original.unique || current.bitmap != original.bitmap)
    {
      if (current.unique)
        return "UNIQUE ";
      if (current.bitmap)
        return "BITMAP ";
    }
    return "";
  }

  /**
   * onTable defaults to true here, so alteration emits CLUSTER only when onTable changed to false.
   */
  private String clusterClause(boolean creating)
  {
    boolean onTable = true;
    if (creating || current.onTable != original.onTable)
      onTable = current.onTable;
    if (onTable)
      return "";
    return "CLUSTER ";
  }

  public String getColumnsClause()
  {
    return columnsClause(false);
  }

  /**
   * Builds the parenthesised column list, or returns an empty string for a cluster index, whose
   * key comes from the cluster. For columns A and B the result is ("A", "B").
   */
  private String columnsClause(boolean creating)
  {
    StringBuffer clause = new StringBuffer();
    if (!current.onTable)
      return "";
    int size = current.columns.size();
    for (int i = 0; i < size; i++)
    {
      // Expression entries are written exactly as stored. An empty expression is skipped entirely,
      // without a separator.
      if (current.columns.columnAtIndex(i).datatype.equals(COLUMN_EXPRESSION))
      {
        String expression = current.columns.columnAtIndex(i).name;
        if (expression.length() > 0)
        {
          clause.append(clause.length() == 0 ? "(" : ", ");
          clause.append(expression);
          // DESC is added only when not creating, because createLikeInit has already folded DESC
          // into the expression text for new indexes.
          if (current.columns.columnAtIndex(i).isDesc && !isCreating())
            clause.append(" DESC");
        }
      }
      else
      {
        clause.append(clause.length() == 0 ? "(" : ", ");
        String colName = current.columns.columnAtIndex(i).name;
        String quotedName;
        // A name is wrapped in double quotes only when it neither starts nor ends with one, so
        // names that are already quoted stay as they are.
        if (!colName.startsWith("\"") && !colName.endsWith("\""))
          quotedName = "\"" + colName + "\"";
        else
          quotedName = colName;
        clause.append(quotedName);
      }
    }
    if (clause.length() > 0)
      clause.append(")");
    return clause.toString();
  }

  /**
   * At creation, a sort flag of false gives NOSORT, which takes priority over REVERSE. On alter,
   * only a change in the reverse flag produces REVERSE or NOREVERSE. Both keywords need 8.0 or
   * later.
   */
  private String sortOrReverseClause(boolean creating)
  {
    String clause = "";
    if (creating)
    {
      if (!current.sort)
      {
        clause = " NOSORT";
      }
      else if (current.reverse)
      {
        boolean since80 = false;
        try
        {
          // If the version lookup fails, since80 stays false and no REVERSE clause is emitted.
          since80 = compareDBVersionTo("8.0") >= 0;
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbLostConnectionException: " + e.reason);
          VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbSQLException: " + e.reason);
          VxxtTRACE.stackTrace();
        }
        if (since80)
          clause = " REVERSE";
      }
    }
    else if (current.reverse ^ original.reverse)
    {
      // On alter, the XOR is true only when the reverse flag changed between the baseline and
      // current.
      boolean since80 = false;
      try
      {
        since80 = compareDBVersionTo("8.0") >= 0;
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      if (since80)
        clause = current.reverse ? " REVERSE" : " NOREVERSE";
    }
    return clause;
  }

  private boolean columnExpressionsPresent()
  {
    int size = current.columns.size();
    for (int i = 0; i < size; i++)
    {
      if (current.columns.columnAtIndex(i).datatype.equals(COLUMN_EXPRESSION))
        return true;
    }
    return false;
  }

  /**
   * ONLINE at creation needs a table index on 8.1 or later that is online-enabled, sorted, not
   * bitmap, not reverse, not compressed and free of expression columns.
   */
  private String createOnlineClause() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String clause = "";
    if (!isOnTable())
      return clause;
    if (compareDBVersionTo("8.1") >= 0 && isOnlineEnabled() && !isBitmap() && isSorted() && !isReverse() && !isCompressionEnabled()
        && !columnExpressionsPresent())
    {
      clause = " ONLINE";
    }
    return clause;
  }

  private String recoverableClause(boolean creating)
  {
    try
    {
      // Partitioned indexes never get a clause here. An init error during this check is traced,
      // and the method goes on as if the index were not partitioned.
      if (isPartitioned())
        return "";
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: recoverableClause(): VboInsufficientInitException: " + e.necessaryInit);
      VxxtTRACE.stackTrace();
    }
    String clause = "";
    boolean since80 = false;
    try
    {
      since80 = compareDBVersionTo("8.0") >= 0;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: recoverableClause(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: recoverableClause(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    // From 8.0 this method always returns an empty string. Before 8.0, a non-recoverable or
    // non-logging index gets UNRECOVERABLE at creation, and on alter it gets UNRECOVERABLE only
    // when recoverable changed to false.
    if (creating)
    {
      if (current.recoverable && current.logging)
      {
        if (!since80)
          clause = "";
      }
      else if (!since80)
      {
        clause = " UNRECOVERABLE";
      }
    }
    else if (current.recoverable != original.recoverable && !since80)
    {
      clause = current.recoverable ? "" : " UNRECOVERABLE";
    }
    return clause;
  }

  /**
   * An ENABLE or DISABLE statement is built only when the function-based status flag changed,
   * using unquoted schema and name. For example, a change to disabled on S.IDX gives "ALTER INDEX
   * S.IDX DISABLE".
   */
  private String getIndexStatusSQL()
  {
    if (current.functionalIndexStatus == original.functionalIndexStatus)
      return "";
    return "ALTER INDEX " + getSchemaName() + "." + getObjectName() + (current.functionalIndexStatus ? " ENABLE" : " DISABLE");
  }

  /**
   * Picks the detail query that matches the database version, maps the single row into current,
   * and then replaces the tablespace for partitioned or spatial indexes from their own queries.
   */
  private void initializeGeneral() throws VboInitFailureException
  {
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      boolean since80 = false;
      boolean since901 = false;
      try
      {
        // Each newer version is checked only when the previous check passed, so the three flags
        // can only be true in order from oldest to newest.
        since80 = compareDBVersionTo("8.0") >= 0;
        if (since80)
          bGrEq81 = compareDBVersionTo("8.1") >= 0;
        if (bGrEq81)
          since901 = compareDBVersionTo("9.0.1") >= 0;
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      VdbStatement stmt;
      // The newest matching query is used. Each one returns a row layout that the row-mapping
      // initializeGeneral reads by position with the same flags.
      if (since901)
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails9i"), pl);
      else if (bGrEq81)
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails81"), pl);
      else if (since80)
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails80"), pl);
      else
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails70"), pl);
      VdbResultSet rs = executeQuery(stmt);
      // No row means the index does not exist under this schema and name, which is reported with
      // bundle message 1500.
      if (!rs.next())
      {
        stmt.close();
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[]
        {});
      }
      initializeGeneral(rs, current, since80, bGrEq81, since901);
      stmt.close();
      // A partitionFlag of 1 is set by the row mapping when the dictionary marks the index as
      // partitioned. The tablespace then comes from the partitioned-index view.
      if (current.partitionFlag == 1)
        initializeTablespaceIndexPart(pl);
      // A spatial index keeps its storage in a separate table, so its tablespace is read from that
      // table.
      if (current.isSpatialIndex && bGrEq81)
        initializeSpatialTablespace();
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      {});
    }
  }

  private void initializeSpatialTablespace() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    pl.addItem(current.onSchema);
    pl.addItem(current.objectName);
    VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("SpatialIndexTablespaceInfo"), pl);
    VdbResultSet rs = executeQuery(stmt);
    // The placeholder text 4529 is stored first, so the tablespace is not left holding the value
    // read from the index view when the query returns no row.
    current.tablespace = vboMsgBundle.getMessage("4529", false);
    if (rs.next())
      initializeTablespaceIndexPart(rs, current);
    stmt.close();
  }

  private void initializeTablespaceIndexPart(VdbParamList pl) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("TablespaceInfoPartitionedIndex"), pl);
    VdbResultSet rs = executeQuery(stmt);
    current.tablespace = vboMsgBundle.getMessage("4529", false);
    if (rs.next())
      initializeTablespaceIndexPart(rs, current);
    stmt.close();
  }

  /**
   * Overwrites the tablespace only when the first column is not null, so a null result keeps the
   * placeholder set by the caller.
   */
  private static void initializeTablespaceIndexPart(VdbResultSet rs, VbosIndexAttributes atts) throws VdbSQLException, VdbLostConnectionException
  {
    String tablespace = rs.getString(1);
    if (tablespace != null)
      atts.tablespace = tablespace;
  }

  /**
   * Rebuilds the column list in stages and stops adding once the dictionary's column count is
   * reached. The stages are plain columns with datatypes, object-attribute columns, expressions
   * (8.1 and later), XML columns (9.0.1 and later with option 22), and then a catch-all query.
   */
  private void initializeColumns() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    int foundColumns = 0;
    try
    {
      // Cleared first, so calling this method again does not duplicate columns.
      current.columns.removeAllColumns();
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      pl.addItem(current.onSchema);
      pl.addItem(current.onObject);
      // The total from the count query is the target that decides whether later stages are needed.
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("NumberOfIndexColumns"), pl);
      VdbResultSet rs = executeQuery(stmt);
      int totalColumns = 0;
      if (rs.next())
        totalColumns = rs.getInt(1);
      if (stmt != null)
        stmt.close();
      stmt = null;
      // Marks which column positions of the index have already been read
      boolean[] positionFound = new boolean[totalColumns];
      for (int i = 0; i < totalColumns; i++)
        positionFound[i] = false;

      // The first stage covers ordinary columns whose datatype can be read directly.
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumnsDatatype"), pl);
      rs = executeQuery(stmt);
      while (rs.next())
      {
        VbosIndColumn indCol = VbosIndColumnList.createAColumn(rs.getString(1));
        indCol.datatype = rs.getString(2);
        indCol.order = Short.parseShort(rs.getString(3));
        current.columns.insertColumn(indCol);
        foundColumns++;
        short order = indCol.order;
        // Positions outside 1..totalColumns are not marked, which avoids writing past the end of
        // the array.
        if (order > 0 && order <= totalColumns)
          positionFound[order - 1] = true;
      }
      if (stmt != null)
        stmt.close();
      stmt = null;

      // Columns still missing after the first stage are looked for as attributes of object-type
      // columns.
      if (totalColumns > foundColumns)
      {
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumnsInfoForObjects"), pl);
        rs = executeQuery(stmt);
        int missingColumns = totalColumns - foundColumns;
        // The rows are buffered and the statement is closed before getAttributeColumnInfo starts
        // its own queries. At most missingColumns rows are read.
        String[][] objectColumns = new String[missingColumns][5];
        int fetched;
        for (fetched = 0; fetched < missingColumns && rs.next(); fetched++)
        {
          objectColumns[fetched][0] = rs.getString(1);
          short order = Short.parseShort(rs.getString(2));
          objectColumns[fetched][1] = "" + order;
          objectColumns[fetched][2] = rs.getString(3);
          objectColumns[fetched][3] = rs.getString(4);
          objectColumns[fetched][4] = rs.getString(5);
          if (order > 0 && order <= totalColumns)
            positionFound[order - 1] = true;
        }
        if (stmt != null)
          stmt.close();
        stmt = null;
        foundColumns += fetched;
        for (int i = 0; i < fetched; i++)
        {
          // Arguments are passed in getAttributeColumnInfo's order: the fifth value as type owner,
          // the fourth as datatype, the first as column name, and the third, quoted, as the
          // starting attribute path.
          VbosIndColumn indCol = getAttributeColumnInfo(objectColumns[i][4], objectColumns[i][3], objectColumns[i][0], "\"" + objectColumns[i][2]
              + "\"");
          indCol.order = Short.parseShort(objectColumns[i][1]);
          current.columns.insertColumn(indCol);
        }
      }

      // Expression entries exist only from 8.1. They are stored with the COLUMN_EXPRESSION marker
      // and their DESC flag.
      if (totalColumns > foundColumns && bGrEq81)
      {
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexExpressionDetails81"), pl);
        rs = executeQuery(stmt);
        while (rs.next())
        {
          VbosIndColumn indCol = VbosIndColumnList.createAColumnExpression(rs.getString(1));
          indCol.datatype = COLUMN_EXPRESSION;
          indCol.order = Short.parseShort(rs.getString(2));
          indCol.isDesc = rs.getBoolean(3);
          current.columns.insertColumn(indCol);
          foundColumns++;
          short order = indCol.order;
          if (order > 0 && order <= totalColumns)
            positionFound[order - 1] = true;
        }
        if (stmt != null)
          stmt.close();
        stmt = null;
      }

      // The XML stage runs only on 9.0.1 or later, when columns are still missing and the session
      // supports option 22.
      if (compareDBVersionTo("9.0.1") >= 0 && totalColumns > foundColumns && isOptionSupported((short) 22))
      {
        pl.clearParameters();
        pl.addItem(getSchemaName());
        pl.addItem(getObjectName());
        pl.addItem(current.onSchema);
        pl.addItem(current.onObject);
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("XMLIndexColumns"), pl);
        rs = executeQuery(stmt);
        while (rs.next())
        {
          VbosIndColumn indCol = VbosIndColumnList.createAColumn(rs.getString(1));
          indCol.order = Short.parseShort(rs.getString(2));
          indCol.datatype = "";
          // A position already filled by an earlier stage is skipped, so the same index position
          // is not added twice.
          if (!positionFound[indCol.order - 1])
          {
            current.columns.insertColumn(indCol);
            foundColumns++;
          }
          short order = indCol.order;
          if (order > 0 && order <= totalColumns)
            positionFound[order - 1] = true;
        }
        if (stmt != null)
          stmt.close();
        stmt = null;
      }

      // The last stage picks up anything still missing. From 9.0.1 it uses a query with datatypes.
      // Before that, names are added with the datatype UNKNOWN.
      if (totalColumns > foundColumns)
      {
        if (compareDBVersionTo("9.0.1") >= 0)
        {
          stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumnsDatatype9i"), pl);
          rs = executeQuery(stmt);
          while (rs.next())
          {
            VbosIndColumn indCol = VbosIndColumnList.createAColumn(rs.getString(1));
            indCol.datatype = rs.getString(2);
            indCol.order = Short.parseShort(rs.getString(3));
            if (!positionFound[indCol.order - 1])
            {
              current.columns.insertColumn(indCol);
              foundColumns++;
            }
          }
        }
        else
        {
          stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumns"), pl);
          rs = executeQuery(stmt);
          while (rs.next())
          {
            VbosIndColumn indCol = VbosIndColumnList.createAColumn(rs.getString(1));
            indCol.order = Short.parseShort(rs.getString(2));
            indCol.datatype = "UNKNOWN";
            if (!positionFound[indCol.order - 1])
              current.columns.insertColumn(indCol);
            foundColumns++;
          }
        }
        if (stmt != null)
          stmt.close();
      }
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      {});
    }
    finally
    {
      // A statement left open by an exception is closed here, and any error from closing is
      // ignored so the original exception propagates.
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }

  // Follows the object type attributes down to the indexed attribute and
  // returns a column with its datatype
  private VbosIndColumn getAttributeColumnInfo(String typeOwner, String datatype, String columnName, String attributePath)
      throws VdbSQLException, VdbLostConnectionException
  {
    // Starting from an object-type column, the loop runs the type query again and again, appending
    // each returned attribute name in quotes to the path. It repeats while the query returns a
    // type owner or the path still differs from the column name. The final datatype, or an empty
    // one when no row came back, goes on a column named after the top-level column.
    VdbStatement stmt = null;
    try
    {
      VdbParamList pl = new VdbParamList();
      do
      {
        pl.clearParameters();
        pl.addItem(typeOwner);
        pl.addItem(datatype);
        pl.addItem(columnName);
        pl.addItem(attributePath);
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("ObjectTypeInfo"), pl);
        VdbResultSet rs = executeQuery(stmt);
        if (rs.next())
        {
          typeOwner = rs.getString(1);
          datatype = rs.getString(2);
          String attributeName = rs.getString(3);
          // For example, a path "ADDR" with a returned attribute CITY becomes "ADDR"."CITY".
          attributePath = attributePath + ".\"" + attributeName + "\"";
        }
        else
        {
          // With no row, the owner becomes null and the datatype empty, which ends the owner side
          // of the loop condition.
          typeOwner = null;
          datatype = "";
        }
        stmt.close();
      }
      while ((typeOwner != null && !typeOwner.equals("")) || !attributePath.equals(columnName));
      VbosIndColumn indCol = VbosIndColumnList.createAColumn(columnName);
      indCol.datatype = datatype;
      return indCol;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
  }

  /**
   * Free-list values are read only when the session has the extra privileges. Otherwise both
   * values become -1. The partitioned variant of the query is used for partitioned indexes.
   */
  protected void initializeFreeListOptions() throws VboInitFailureException
  {
    if (getSession().hasAdditionalDbappsPrivs())
    {
      try
      {
        VdbParamList pl = new VdbParamList();
        pl.addItem(getSchemaName());
        pl.addItem(getObjectName());
        VdbStatement stmt;
        // If partitioned status is not yet known, the resulting exception is only traced, and the
        // free-list values keep what they held before.
        if (isPartitioned())
          stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("PartitionedIndexFreeListsAndGroups"), pl);
        else
          stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexFreeListsAndGroups"), pl);
        VdbResultSet rs = executeQuery(stmt);
        if (rs.next())
        {
          boolean freeListOptionSupported = isOptionSupported((short) 2);
          initializeFreeListOptions(rs, current, freeListOptionSupported);
        }
        stmt.close();
      } // try
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
        {});
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
        {});
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VboInsufficientInitException: " + e.necessaryInit);
        VxxtTRACE.stackTrace();
      }
    }
    else
    {
      current.freeLists = -1;
      current.freeListGroups = -1;
    }
  }

  /**
   * Reads free lists and free-list groups from the first two result columns. The option flag is
   * accepted but does not change what is read.
   */
  private static void initializeFreeListOptions(VdbResultSet rs, VbosIndexAttributes atts, boolean freeListOptionSupported)
      throws VdbSQLException, VdbLostConnectionException
  {
    atts.freeLists = rs.getInt(1);
    atts.freeListGroups = rs.getInt(2);
  }

  /**
   * Creation never rebuilds. Alteration rebuilds when create-time storage, a tablespace not
   * already handled by MODIFY DEFAULT, reverse, compression or prefix length changed, or when the
   * inherited force flag is set.
   */
  private boolean rebuildNeeded(boolean creating)
  {
    if (creating)
      return false;
    if (createTimeStorageAtrs())
      return true;
    if ((!current.tablespace.equals(original.tablespace) && !bPartTablespaceModified) || (current.reverse ^ original.reverse)
        || (current.compressionEnabled ^ original.compressionEnabled) || current.prefixLen != original.prefixLen)
      return true;
    return getForceRebuild();
  }

  /**
   * Adds pctFree to the superclass's create-time storage test, because for indexes this value can
   * only change through a rebuild.
   */
  protected boolean createTimeStorageAtrs()
  {
    return super.createTimeStorageAtrs() || current.pctFree != original.pctFree;
  }

  /**
   * Applies the same pctFree rule at partition level, so a partition whose pctFree changed is
   * moved or rebuilt.
   */
  protected boolean needsMovePartition(VbosPartitionedStorageOnePartAttributes origPartAtts, VbosPartitionedStorageOnePartAttributes currPartAtts)
  {
    return super.needsMovePartition(origPartAtts, currPartAtts) || currPartAtts.pctFree != origPartAtts.pctFree;
  }

  /**
   * Chooses the storage-parameter mask from the session's version and the spatial flag. If the
   * version lookup fails, the mask for the oldest version is used.
   */
  public int availStorageParams()
  {
    boolean since81 = false;
    boolean since80Only = false;
    try
    {
      since81 = compareDBVersionTo("8.1") >= 0;
      since80Only = !since81 && compareDBVersionTo("8.0") >= 0;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: availStorageParams(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: availStorageParams(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    // since80Only is true only for 8.0.x, so the static overload receives exactly one of the two
    // version flags.
    return availStorageParams(since80Only, since81, current.isSpatialIndex);
  }

  // Bit mask of the storage parameters the database version supports
  public static int availStorageParams(boolean since80, boolean since81, boolean spatialIndex)
  {
    // Four fixed masks are returned: 8.1 and later non-spatial, 8.1 and later spatial, 8.0 only,
    // and older versions. Callers test single bits such as 4, 0x10, 0x20, 0x200 and 0x400.
    if (since81)
    {
      if (!spatialIndex)
        return 315383;
      return 264183;
    }
    if (since80)
      return 303095;
    return 2039;
  }

  /**
   * Returns the index column names in index order. For a cluster index it returns an empty array.
   */
  public String[] getAllColumns() throws VboInsufficientInitException
  {
    allColumnNameAndType = getAllColumnNameAndType();
    String[] strReturn = null;
    if (allColumnNameAndType != null)
    {
      strReturn = new String[allColumnNameAndType.length];
      for (int i = 0; i < allColumnNameAndType.length; i++)
      {
        // An expression column on a non-local (global) index leaves its array slot null rather
        // than removing it, so positions still match the index columns.
        if (current.columns.columnAtIndex(i).datatype.equals(COLUMN_EXPRESSION) && !current.bLocal)
        {
          // Do not display the spatial column expression if a table has the
          // expression and the added spatial index is global.
        }
        else
        {
          strReturn[i] = allColumnNameAndType[i][0];
        }
      }
    }
    else
      strReturn = new String[0];
    return strReturn;
  }

  public String getTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tablespace;
  }

  public String getOriginalTablespace()
  {
    return original.tablespace;
  }

  /**
   * Only current changes here. The new value reaches SQL through tablespaceClause's comparison
   * with the baseline.
   */
  public void setTablespace(String tablespace) throws VboInsufficientInitException
  {
    checkInit(1);
    current.tablespace = tablespace;
  }

  public boolean isOnTable() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.onTable;
  }

  public void setOnTable(boolean onTable) throws VboInsufficientInitException
  {
    checkInit(1);
    current.onTable = onTable;
  }

  public String getOnSchema() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.onSchema;
  }

  /**
   * Changing the schema also clears the object name and the columns, because both belong to the
   * previous schema.
   */
  public void setOnSchema(String onSchema) throws VboInsufficientInitException
  {
    checkInit(1);
    current.onSchema = onSchema;
    current.onObject = "";
    current.columns.removeAllColumns();
  }

  /**
   * Sets only the schema, with no init check and without clearing the object or columns. It is
   * used where the other values must survive.
   */
  public void setOnSchemaOnly(String schema)
  {
    current.onSchema = schema;
  }

  public String getOnObject() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.onObject;
  }

  /**
   * Sets only the object name, with no init check and without reloading columns.
   */
  public void setOnObjectOnly(String schema)
  {
    current.onObject = schema;
  }

  /**
   * Choosing a new object clears the columns. For a cluster index they are then reloaded from the
   * cluster's column list, numbered 1, 2, 3 in query order. A table index is left empty for the
   * caller to fill.
   */
  public void setOnObject(String onObject) throws VboInsufficientInitException, VboInitFailureException
  {
    checkInit(1);
    current.onObject = onObject;
    current.columns.removeAllColumns();
    // An empty name skips the query, which leaves the list empty.
    if (!isOnTable() && !current.onObject.equals(""))
    {
      try
      {
        short index = 0;
        VdbParamList pl = new VdbParamList();
        pl.addItem(current.onSchema);
        pl.addItem(current.onObject);
        VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("ColumnList"), pl);
        VdbResultSet rs = executeQuery(stmt);
        while (rs.next())
        {
          VbosIndColumn indColumn = VbosIndColumnList.createAColumn(rs.getString(1));
          indColumn.order = ++index;
          current.columns.insertColumn(indColumn);
        }
        stmt.close();
      } // try
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: setOnObject(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
        {});
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: setOnObject(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
        {});
      }
    }
  }

  public short getIndexColumnsCount() throws VboInsufficientInitException
  {
    checkInit(1);
    return (short) current.columns.size();
  }

  public VbosIndColumnList getIndexColumnList()
  {
    return current.columns;
  }

  public void clearIndexColumnList()
  {
    current.columns.removeAllColumns();
  }

  /**
   * While creating, spatial function expressions from the dictionary are merged into the list
   * first, which can also switch on the spatial flag.
   */
  public VbosIndColumn[] getIndexColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    if (isCreating())
    {
      getSpatialColumnExpressions();
    }
    VbosIndColumn[] returnValue = new VbosIndColumn[current.columns.size()];
    for (short i = 0; i < returnValue.length; i++)
    {
      returnValue[i] = current.columns.columnAtIndex(i);
    }
    return returnValue;
  }

  public void updateColumn(VbosIndColumn indColObj, short index) throws VboInsufficientInitException
  {
    checkInit(1);
    current.columns.setColumnAt(indColObj, index);
  }

  /**
   * Appends to the end of the list, so the new column gets the last index position.
   */
  public void addColumnInIndex(VbosIndColumn indColObj) throws VboInsufficientInitException
  {
    checkInit(1);
    current.columns.appendColumn(indColObj);
  }

  /**
   * The name is read before removal so the same column can also be removed from the
   * partition-column lists.
   */
  public void removeColumnAt(short index) throws VboInsufficientInitException
  {
    checkInit(1);
    String refPartColName = current.columns.columnAtIndex(index).name;
    current.columns.removeColumnAt(index);
    removePartitionColumnFromLists(refPartColName);
  }

  // get functional status
  public boolean isFunctionBased() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.isFunctionBased;
  }

  // getter/setter methods for functional status flag
  public boolean getFunctionalIndexStatus() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.functionalIndexStatus;
  }

  public void setFunctionalIndexStatus(boolean shutFunctionalIndex) throws VboInsufficientInitException
  {
    checkInit(1);
    current.functionalIndexStatus = shutFunctionalIndex;
  }

  public boolean isBitmapJoinIndex() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.isBitmapJoin;
  }

  public boolean isUnique() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.unique;
  }

  /**
   * Unique and bitmap exclude each other, so setting unique clears bitmap.
   */
  public void setUnique(boolean unq) throws VboInsufficientInitException
  {
    checkInit(1);
    current.unique = unq;
    if (current.unique == true)
    {
      current.bitmap = false;
    }
  }

  public boolean isBitmap() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.bitmap;
  }

  /**
   * A bitmap index is kept unique-free, sorted and not reverse, which keeps the flags consistent
   * with the clause builders.
   */
  public void setBitmap(boolean bitmap) throws VboInsufficientInitException
  {
    checkInit(1);
    current.bitmap = bitmap;
    if (current.bitmap)
    {
      current.unique = false;
      current.sort = true;
      current.reverse = false;
    }
  }

  public boolean isSorted() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.sort;
  }

  /**
   * NOSORT excludes bitmap and reverse, so both are cleared when sort is turned off.
   */
  public void setSorted(boolean sort) throws VboInsufficientInitException
  {
    checkInit(1);
    current.sort = sort;
    if (!sort)
    {
      current.bitmap = false;
      current.reverse = false;
    }
  }

  public boolean isReverse() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.reverse;
  }

  /**
   * A reverse index must be sorted and not bitmap, so those flags are adjusted to match.
   */
  public void setReverse(boolean reverse) throws VboInsufficientInitException
  {
    checkInit(1);
    current.reverse = reverse;
    if (reverse)
    {
      current.bitmap = false;
      current.sort = true;
    }
  }

  public boolean isRecoverable() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.recoverable;
  }

  public void setRecoverable(boolean recoverable) throws VboInsufficientInitException
  {
    checkInit(1);
    current.recoverable = recoverable;
  }

  public boolean isIOT() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.bIOT;
  }

  public void setIOT(boolean bIOT) throws VboInsufficientInitException
  {
    checkInit(1);
    current.bIOT = bIOT;
  }

  public boolean isOnlineEnabled()
  {
    return m_bOnlineEnabled;
  }

  public void setOnlineEnabled(boolean enableOnline)
  {
    this.m_bOnlineEnabled = enableOnline;
  }

  /**
   * Returns the datatype for a partition column name, or an empty string when it cannot be found.
   * Indexes on ordinary tables use the name-and-type list with a case-insensitive match. For IOT
   * indexes the datatype stored on the index column is used.
   */
  protected String getDatatype(String colName)
  {
    String cType = "";
    if (current.bIOT == false)
    {
      try
      {
        allColumnNameAndType = getAllColumnNameAndType();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VbosPartitionedStorageImpl.java: getDatatype(): VboInsufficientInitException: " + e.necessaryInit);
        allColumnNameAndType = null;
      }
      if (allColumnNameAndType != null)
      {
        for (int i = 0; i < allColumnNameAndType.length; i++)
        {
          if (colName.equalsIgnoreCase(allColumnNameAndType[i][0]))
          {
            cType = allColumnNameAndType[i][1];
            break;
          }
        }
      }
    }
    else
    {
      // findColumnIndex returns -1 when the name is absent, which leaves the empty result.
      short columnIndex = current.columns.findColumnIndex(colName);
      if (columnIndex >= 0)
        cType = current.columns.columnAtIndex(columnIndex).datatype;
    }
    return cType;
  }

  /**
   * Returns every base-table column with its type. It returns null for a cluster index, and on a
   * query error only the rows read before the failure.
   */
  public String[][] getAllTableColumnNameAndType() throws VboInsufficientInitException
  {
    Vector columnList = new Vector();
    String[][] columnListArr = null;
    if (isOnTable())
    {
      try
      {
        String[] arr = new String[2];
        VdbParamList pl = new VdbParamList();
        pl.addItem(current.onSchema);
        pl.addItem(current.onObject);
        VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("ColumnNameAndTypeList"), pl);
        VdbResultSet rs = executeQuery(stmt);
        while (rs.next())
        {
          arr = new String[2];
          arr[0] = rs.getString(1);
          arr[1] = rs.getString(2);
          columnList.addElement(arr);
        }
        stmt.close();
      } // try
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      // copyInto needs an array sized exactly to the vector, so any rows gathered before an error
      // are still returned.
      columnListArr = new String[columnList.size()][2];
      columnList.copyInto(columnListArr);
    }
    return columnListArr;
  }

  /**
   * Returns one row per index column. The datatype is taken from the base table when a table
   * column has exactly the same name, and the stored datatype is kept otherwise. A cluster index
   * gets an empty array, not null.
   */
  public String[][] getAllColumnNameAndType() throws VboInsufficientInitException
  {
    Vector columnList = new Vector();
    String[][] columnListArr = null;
    if (isOnTable())
    {
      try
      {
        String[] arr = new String[2];
        VdbParamList pl = new VdbParamList();
        pl.addItem(current.onSchema);
        pl.addItem(current.onObject);
        VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("ColumnNameAndTypeList"), pl);
        VdbResultSet rs = executeQuery(stmt);
        while (rs.next())
        {
          arr = new String[2];
          arr[0] = rs.getString(1);
          arr[1] = rs.getString(2);
          columnList.addElement(arr);
        }
        stmt.close();
      } // try
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      int j = current.columns.size();
      columnListArr = new String[j][2];
      for (int i = 0; i < j; i++)
      {
        columnListArr[i][0] = current.columns.columnAtIndex(i).name;
        columnListArr[i][1] = current.columns.columnAtIndex(i).datatype;
        for (int k = 0; k < columnList.size(); k++)
        {
          String[] tableColumn = (String[]) columnList.elementAt(k);
          // The match is case-sensitive. A quoted or expression name normally does not match, so
          // it keeps its stored datatype.
          if (columnListArr[i][0].equals(tableColumn[0]))
          {
            columnListArr[i][1] = tableColumn[1];
            break;
          }
        }
      }
    }
    else
      columnListArr = new String[0][2];
    return columnListArr;
  }

  public String getOnePartitionImplClassName()
  {
    return "oracle.sysman.vbo.vbos.VbosOneIndexPartition";
  }

  /**
   * Loads partition data only when the dictionary reports the index as partitioned. Partition
   * columns are typed from the base table and the local flag comes from the dictionary.
   */
  protected void initializePartitions() throws VboInitFailureException
  {
    if (readIsPartitioned(getSchemaName(), getObjectName()))
    {
      // Fills current.partitionColumnNamesList, which the loop below turns into datatype holders.
      initializePartitionColumns(current.schemaName, current.objectName, current.partitionColumnNamesList);
      Vector refKeyColumnDatatypes = new Vector();
      for (int i = 0, end = current.partitionColumnNamesList.size(); i < end; i++)
      {
        VbosPartColHValue hValue = new VbosPartColHValue();
        hValue.columnName = (String) current.partitionColumnNamesList.elementAt(i);
        refKeyColumnDatatypes.addElement(hValue);
      } // end for
      // Datatypes are looked up on the base table (onSchema and onObject), because the index
      // itself does not record them.
      initializePartitionColumnDatatype(current.onSchema, current.onObject, refKeyColumnDatatypes);
      initializeIndexPartitions(current.schemaName, current.objectName, current.partitionsList, refKeyColumnDatatypes, false);
      current.bLocal = isIndexPartitionLocal(current.schemaName, current.objectName);
    }
  }

  /**
   * Needs group 64 and returns false as soon as an index column's type is outside NUMBER, DATE,
   * ROWID, MLSLABEL, CHAR, VARCHAR2 and RAW. If a lookup fails or returns no row, the type from
   * the previous column is tested again.
   */
  public boolean areValidEntries() throws VboInsufficientInitException
  {
    checkInit(64);
    String datatype = "";
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosIndColumn indColObj = current.columns.columnAtIndex(i);
      try
      {
        VdbParamList pl = new VdbParamList();
        pl.addItem(current.onSchema);
        pl.addItem(current.onObject);
        pl.addItem(indColObj.name);
        VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetIndexColumnDetails"), pl);
        VdbResultSet rs = executeQuery(stmt);
        if (rs.next())
        {
          datatype = rs.getString(1);
        }
        stmt.close();
      } // try
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: areValidEntries(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VbosIndexImpl.java: areValidEntries(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
      }
      // The empty branch means the type is accepted and the loop moves on to the next column.
      if (datatype.equals("NUMBER") || datatype.equals("DATE") || datatype.equals("ROWID") || datatype.equals("MLSLABEL") || datatype.equals("CHAR")
          || datatype.equals("VARCHAR2") || datatype.equals("RAW"))
      {
      }
      else
        return false;
    }
    return true;
  }

  /**
   * Length defaults used by autoCalcExtentValue when the dictionary gives no positive length. For
   * example, NUMBER gives 21 and DATE gives 7, while unlisted types give 0.
   */
  private int getColMaxLength(String datatype)
  {
    if (datatype.equals("NUMBER"))
      return 21;
    else if (datatype.equals("DATE"))
      return 7;
    else if (datatype.equals("ROWID"))
      return 6;
    else if (datatype.equals("MLSLABEL"))
      return 5;
    else if (datatype.equals("CHAR"))
      return 1;
    else if (datatype.equals("VARCHAR2"))
      return 0;
    else if (datatype.equals("RAW"))
      return 0;
    else
      return 0;
  }

  /**
   * This setter and the estimate getters and setters below require group 64. They read and write
   * only current, so changes show up through internalCompare and autoCalcStorageClause.
   */
  public void setEstimatedPctFree(short estimatedPctFree) throws VboInsufficientInitException
  {
    checkInit(64);
    current.estimatedPctFree = estimatedPctFree;
  }

  public short getEstimatedPctFree() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedPctFree;
  }

  public void setEstimatedInitial(int estimatedInitial) throws VboInsufficientInitException
  {
    checkInit(64);
    current.estimatedInitial = estimatedInitial;
  }

  public int getEstimatedInitial() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedInitial;
  }

  public void setEstimatedNext(int estimatedNext) throws VboInsufficientInitException
  {
    checkInit(64);
    current.estimatedNext = estimatedNext;
  }

  public int getEstimatedNext() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedNext;
  }

  public void setIniNoRows(int iniNoRows) throws VboInsufficientInitException
  {
    checkInit(64);
    current.iniNoRows = iniNoRows;
  }

  public int getIniNoRows() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.iniNoRows;
  }

  public void setNextNoRows(int nextAddGrowth) throws VboInsufficientInitException
  {
    checkInit(64);
    current.nextNoRows = nextAddGrowth;
  }

  public int getNextNoRows() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.nextNoRows;
  }

  public void setTimeUnit(short timeUnit) throws VboInsufficientInitException
  {
    checkInit(64);
    current.timeUnit = timeUnit;
  }

  public short getTimeUnit() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.timeUnit;
  }

  public boolean isInsertsHigh() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.insertsHigh;
  }

  public void setInsertsHigh(boolean insertsHigh) throws VboInsufficientInitException
  {
    checkInit(64);
    current.insertsHigh = insertsHigh;
  }

  public void setAutoCalc(boolean autoCalc) throws VboInsufficientInitException
  {
    checkInit(64);
    current.autoCalc = autoCalc;
  }

  public boolean isAutoCalc() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.autoCalc;
  }

  public void setAutoRecalcInitial(boolean autoRecalcInitial) throws VboInsufficientInitException
  {
    checkInit(64);
    current.autoRecalcInitial = autoRecalcInitial;
  }

  public boolean isAutoRecalcInitial() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.autoRecalcInitial;
  }

  public void setAutoRecalcNext(boolean reCalculate) throws VboInsufficientInitException
  {
    checkInit(64);
    current.autoRecalcNext = reCalculate;
  }

  public boolean isAutoRecalcNext() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.autoRecalcNext;
  }

  /**
   * Each of the size lookups below runs its own query, choosing the size column name by version
   * (TYPE_SIZE from 8.0, SIZE before). It returns 0 when there is no row or the query fails, with
   * the error only traced.
   */
  public int getFixedOverhead()
  {
    int returnValue = 0;
    try
    {
      VdbParamList pl = new VdbParamList();
      if (compareDBVersionTo("8.0") >= 0)
        pl.addItem("TYPE_SIZE");
      else
        pl.addItem("SIZE");
      VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetAutoCalcFixedOverhead"), pl);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
      {
        returnValue = Integer.valueOf(rs.getString(1)).intValue();
      }
      stmt.close();
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getFixedOverhead(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getFixedOverhead(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return returnValue;
  }

  /**
   * Returns the per-transaction slot size that autoCalcExtentValue multiplies by iniTrans.
   */
  public int getKtBit()
  {
    int returnValue = 0;
    try
    {
      VdbParamList pl = new VdbParamList();
      if (compareDBVersionTo("8.0") >= 0)
        pl.addItem("TYPE_SIZE");
      else
        pl.addItem("SIZE");
      VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetAutoCalcKtBitSize"), pl);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
      {
        returnValue = Integer.valueOf(rs.getString(1)).intValue();
      }
      stmt.close();
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getKtBit(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getKtBit(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return returnValue;
  }

  /**
   * Returns the size that autoCalcExtentValue compares with the key length.
   */
  public int getUB4Size()
  {
    int returnValue = 0;
    try
    {
      VdbParamList pl = new VdbParamList();
      if (compareDBVersionTo("8.0") >= 0)
        pl.addItem("TYPE_SIZE");
      else
        pl.addItem("SIZE");
      VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetUB4Size"), pl);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
      {
        returnValue = Integer.valueOf(rs.getString(1)).intValue();
      }
      stmt.close();
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB4Size(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB4Size(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return returnValue;
  }

  public int getUB1Size()
  {
    int returnValue = 0;
    try
    {
      VdbParamList pl = new VdbParamList();
      if (compareDBVersionTo("8.0") >= 0)
        pl.addItem("TYPE_SIZE");
      else
        pl.addItem("SIZE");
      VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetUB1Size"), pl);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
      {
        returnValue = Integer.valueOf(rs.getString(1)).intValue();
      }
      stmt.close();
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB1Size(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB1Size(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return returnValue;
  }

  /**
   * Returns the size that autoCalcExtentValue adds to each entry.
   */
  public int getSB2Size()
  {
    int returnValue = 0;
    try
    {
      VdbParamList pl = new VdbParamList();
      if (compareDBVersionTo("8.0") >= 0)
        pl.addItem("TYPE_SIZE");
      else
        pl.addItem("SIZE");
      VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetSB2Size"), pl);
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
      {
        returnValue = Integer.valueOf(rs.getString(1)).intValue();
      }
      stmt.close();
    } // try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getSB2Size(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getSB2Size(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return returnValue;
  }

  /**
   * Records differences from baseAtts1 to baseAtts2 as diff entries, one group at a time. Which
   * groups are compared depends on this object's init state, not on the two attribute sets.
   */
  protected void internalCompare(VboAttributesObject baseAttsObj1, VboAttributesObject baseAttsObj2, VbzuDiffCollection accumulator)
  {
    // The superclass adds its storage and partition differences first, and the index-specific ones
    // follow.
    super.internalCompare(baseAttsObj1, baseAttsObj2, accumulator);
    VbosIndexAttributes baseAtts1 = (VbosIndexAttributes) baseAttsObj1;
    VbosIndexAttributes baseAtts2 = (VbosIndexAttributes) baseAttsObj2;
    if (isInitialized(1))
    {
      // The tablespace is skipped when the inherited ignore flag is set, matching the create-text
      // behaviour.
      if (!ignoreTablespaceInCompareAndCreateSQL && !baseAtts1.tablespace.equals(baseAtts2.tablespace))
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(baseAtts1.tablespace),
            new VbzuStringDiffValue(baseAtts2.tablespace));
      }
      // A null statistic is replaced with an empty string on both sets before comparing, so null
      // and empty count as equal. Note that this changes the attribute objects passed in.
      if (doCompareStatistics)
      {
        VbosAnalyzeIndexStats statistics = baseAtts1.statistics;
        VbosAnalyzeIndexStats statistics1 = baseAtts2.statistics;
        if (statistics.blevel == null)
          statistics.blevel = "";
        if (statistics1.blevel == null)
          statistics1.blevel = "";
        if (!statistics.blevel.equals(statistics1.blevel))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_BLEVEL, new VbzuStringDiffValue(statistics.blevel),
              new VbzuStringDiffValue(statistics1.blevel));
        }
        if (statistics.distinct_keys == null)
          statistics.distinct_keys = "";
        if (statistics1.distinct_keys == null)
          statistics1.distinct_keys = "";
        if (!statistics.distinct_keys.equals(statistics1.distinct_keys))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_DISTINCT_KEYS, new VbzuStringDiffValue(statistics.distinct_keys),
              new VbzuStringDiffValue(statistics1.distinct_keys));
        }
        if (statistics.num_rows == null)
          statistics.num_rows = "";
        if (statistics1.num_rows == null)
          statistics1.num_rows = "";
        if (!statistics.num_rows.equals(statistics1.num_rows))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_NUM_ROWS, new VbzuStringDiffValue(statistics.num_rows), new VbzuStringDiffValue(statistics1.num_rows));
        }
        if (statistics.sample_size == null)
          statistics.sample_size = "";
        if (statistics1.sample_size == null)
          statistics1.sample_size = "";
        if (!statistics.sample_size.equals(statistics1.sample_size))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_SAMPLE_SIZE, new VbzuStringDiffValue(statistics.sample_size),
              new VbzuStringDiffValue(statistics1.sample_size));
        }
        if (statistics.clustering_factor == null)
          statistics.clustering_factor = "";
        if (statistics1.clustering_factor == null)
          statistics1.clustering_factor = "";
        if (!statistics.clustering_factor.equals(statistics1.clustering_factor))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_CLUSTERING_FACTOR, new VbzuStringDiffValue(statistics.clustering_factor),
              new VbzuStringDiffValue(statistics1.clustering_factor));
        }
        if (statistics.leaf_blocks == null)
          statistics.leaf_blocks = "";
        if (statistics1.leaf_blocks == null)
          statistics1.leaf_blocks = "";
        if (!statistics.leaf_blocks.equals(statistics1.leaf_blocks))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_LEAF_BLOCKS, new VbzuStringDiffValue(statistics.leaf_blocks),
              new VbzuStringDiffValue(statistics1.leaf_blocks));
        }
        if (statistics.avg_leaf_blocks_per_key == null)
          statistics.avg_leaf_blocks_per_key = "";
        if (statistics1.avg_leaf_blocks_per_key == null)
          statistics1.avg_leaf_blocks_per_key = "";
        if (!statistics.avg_leaf_blocks_per_key.equals(statistics1.avg_leaf_blocks_per_key))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_LEAF_BLOCKS_PER_KEY, new VbzuStringDiffValue(statistics.avg_leaf_blocks_per_key),
              new VbzuStringDiffValue(statistics1.avg_leaf_blocks_per_key));
        }
        if (statistics.avg_data_blocks_per_key == null)
          statistics.avg_data_blocks_per_key = "";
        if (statistics1.avg_data_blocks_per_key == null)
          statistics1.avg_data_blocks_per_key = "";
        if (!statistics.avg_data_blocks_per_key.equals(statistics1.avg_data_blocks_per_key))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_DATA_BLOCKS_PER_KEY, new VbzuStringDiffValue(statistics.avg_data_blocks_per_key),
              new VbzuStringDiffValue(statistics1.avg_data_blocks_per_key));
        }
      }
      // Scalar differences go in as single entries from the first value to the second.
      if (baseAtts1.onTable != baseAtts2.onTable)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.ON_TABLE, new VbzuBoolDiffValue(baseAtts1.onTable), new VbzuBoolDiffValue(baseAtts2.onTable));
      }
      if (!baseAtts1.onSchema.equals(baseAtts2.onSchema))
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, new VbzuStringDiffValue(baseAtts1.onSchema), new VbzuStringDiffValue(baseAtts2.onSchema));
      }
      if (!baseAtts1.onObject.equals(baseAtts2.onObject))
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT, new VbzuStringDiffValue(baseAtts1.onObject), new VbzuStringDiffValue(baseAtts2.onObject));
      }
      if (baseAtts1.functionalIndexStatus != baseAtts2.functionalIndexStatus)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.FUNCIDXSTATUS, new VbzuBoolDiffValue(baseAtts1.functionalIndexStatus),
            new VbzuBoolDiffValue(baseAtts2.functionalIndexStatus));
      }
      // For each first-set column: if it is missing from the second set, an EXISTENCE
      // true-to-false entry is added at its old index. If it sits at another index, a POSITION
      // entry is added. A column at the same index adds nothing.
      for (int i = 0; i < baseAtts1.columns.size(); i++)
      {
        short indexNumber = baseAtts2.columns.findColumnIndex(baseAtts1.columns.columnAtIndex(i).name);
        if (indexNumber != i)
        {
          // For example, with first [A, B] and second [B, C], A gets an EXISTENCE entry at 0 and B
          // gets a POSITION entry from 1 to 0.
          if (indexNumber == -1)
          {
            VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(
                baseAtts1.columns.columnAtIndex(i).name, i), VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
            try
            {
              accumulator.insert(diffEntry);
            }
            catch (VbzuUniquenessException e)
            {
              VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
            }
          }
          else
          {
            VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(
                baseAtts1.columns.columnAtIndex(i).name, indexNumber), new VbzuIntegerDiffValue(i), new VbzuIntegerDiffValue(indexNumber));
            try
            {
              accumulator.insert(diffEntry);
            }
            catch (VbzuUniquenessException e)
            {
              VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
            }
          }
        }
      } // for
      // Columns only in the second set get an EXISTENCE false-to-true entry and a POSITION entry
      // from null to their index. In the example above, C gets both at index 1.
      for (int i = 0; i < baseAtts2.columns.size(); i++)
      {
        short indexNumber = baseAtts1.columns.findColumnIndex(baseAtts2.columns.columnAtIndex(i).name);
        if (indexNumber == -1)
        {
          VbzuDiffEntry diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(
              baseAtts2.columns.columnAtIndex(i).name, i), VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
          try
          {
            // Duplicate entries are traced and dropped, so the comparison continues.
            accumulator.insert(diffEntry);
          }
          catch (VbzuUniquenessException e)
          {
            VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
          }
          diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(baseAtts2.columns.columnAtIndex(i)
              .name, i), null, new VbzuIntegerDiffValue(i));
          try
          {
            accumulator.insert(diffEntry);
          }
          catch (VbzuUniquenessException e)
          {
            VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
          }
        }
      } // for
      if (baseAtts1.unique != baseAtts2.unique)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.UNIQUE, new VbzuBoolDiffValue(baseAtts1.unique), new VbzuBoolDiffValue(baseAtts2.unique));
      }
      if (baseAtts1.bitmap != baseAtts2.bitmap)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.BITMAP, new VbzuBoolDiffValue(baseAtts1.bitmap), new VbzuBoolDiffValue(baseAtts2.bitmap));
      }
      if (baseAtts1.sort != baseAtts2.sort)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.SORT, new VbzuBoolDiffValue(baseAtts1.sort), new VbzuBoolDiffValue(baseAtts2.sort));
      }
      if (baseAtts1.recoverable != baseAtts2.recoverable)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.RECOVERABLE, new VbzuBoolDiffValue(baseAtts1.recoverable), new VbzuBoolDiffValue(baseAtts2.recoverable));
      }
      if (baseAtts1.reverse != baseAtts2.reverse)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.REVERSE, new VbzuBoolDiffValue(baseAtts1.reverse), new VbzuBoolDiffValue(baseAtts2.reverse));
      }
    }
    // Estimates are compared only when the second set uses auto-calculation. If the first set did
    // not, every estimate field is reported so the target can be rebuilt completely.
    if (isInitialized(64))
    {
      if (baseAtts2.autoCalc != baseAtts1.autoCalc)
      {
        accumulator.insertScalarEntry(VbzuDiffAttribute.IS_AUTOCALC, new VbzuBoolDiffValue(baseAtts1.autoCalc), new VbzuBoolDiffValue(baseAtts2.autoCalc));
      }
      if (baseAtts2.autoCalc)
      {
        if (!baseAtts1.autoCalc || (baseAtts2.autoRecalcInitial != baseAtts1.autoRecalcInitial))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_INI, new VbzuBoolDiffValue(baseAtts1.autoRecalcInitial), new VbzuBoolDiffValue(
              baseAtts2.autoRecalcInitial));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.autoRecalcNext != baseAtts1.autoRecalcNext))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT, new VbzuBoolDiffValue(baseAtts1.autoRecalcNext), new VbzuBoolDiffValue(
              baseAtts2.autoRecalcNext));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.insertsHigh != baseAtts1.insertsHigh))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.IS_INSERTS_HIGH, new VbzuBoolDiffValue(baseAtts1.insertsHigh), new VbzuBoolDiffValue(
              baseAtts2.insertsHigh));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.iniNoRows != baseAtts1.iniNoRows))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.INI_NO_ROWS, new VbzuIntegerDiffValue(baseAtts1.iniNoRows), new VbzuIntegerDiffValue(
              baseAtts2.iniNoRows));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.nextNoRows != baseAtts1.nextNoRows))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.NEXT_NO_ROWS, new VbzuIntegerDiffValue(baseAtts1.nextNoRows), new VbzuIntegerDiffValue(
              baseAtts2.nextNoRows));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.timeUnit != baseAtts1.timeUnit))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.TIME_UNIT, new VbzuIntegerDiffValue(baseAtts1.timeUnit), new VbzuIntegerDiffValue(baseAtts2.timeUnit));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.estimatedPctFree != baseAtts1.estimatedPctFree))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.EST_PCT_FREE, new VbzuIntegerDiffValue(baseAtts1.estimatedPctFree), new VbzuIntegerDiffValue(
              baseAtts2.estimatedPctFree));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.estimatedInitial != baseAtts1.estimatedInitial))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.EST_INIEXTENT, new VbzuIntegerDiffValue(baseAtts1.estimatedInitial), new VbzuIntegerDiffValue(
              baseAtts2.estimatedInitial));
        }
        if (!baseAtts1.autoCalc || (baseAtts2.estimatedNext != baseAtts1.estimatedNext))
        {
          accumulator.insertScalarEntry(VbzuDiffAttribute.EST_NEXTEXTENT, new VbzuIntegerDiffValue(baseAtts1.estimatedNext), new VbzuIntegerDiffValue(
              baseAtts2.estimatedNext));
        }
      }
    }
    if (isInitialized(8))
    {
      // The spatial comparison uses this object's own spatial state and accumulator, not the two
      // sets passed in.
      if (current.isSpatialIndex)
      {
        getInitializedSpatialIndexImplObject().internalCompare(accumulator);
      }

    }
  }

  /**
   * Applies one diff entry to current. It returns true when applied and false when the attribute
   * is not handled here. It throws VboDiffNotAppliedException(0) when the value is already equal,
   * or (1) when a column position or name cannot be resolved.
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // The superclass gets the first chance, so storage and partition entries never reach the
    // checks below.
    if (super.applyDiff(diffEntry))
    {
      return true;
    }
    else
    {
      VbzuDiffValue newValue = diffEntry.getNewValue();
      if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
      {
        String newTablespace = ((VbzuStringDiffValue) newValue).stringValue();
        if (!newTablespace.equals(getTablespace()))
        {
          current.tablespace = newTablespace;
          return true;
        }
        else
        {
          // Applying a value equal to the current one counts as a failure and is not silently
          // accepted.
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.ON_TABLE))
      {
        boolean newOnTable = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newOnTable != isOnTable())
        {
          current.onTable = newOnTable;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA))
      {
        String newOnSchema = ((VbzuStringDiffValue) newValue).stringValue();
        if (!newOnSchema.equals(getOnSchema()))
        {
          current.onSchema = newOnSchema;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT))
      {
        String newOnObject = ((VbzuStringDiffValue) newValue).stringValue();
        if (!newOnObject.equals(getOnObject()))
        {
          current.onObject = newOnObject;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getSubObjectType().equals(VbzuDiffSubobject.COLUMN))
      {
        // Column entries are matched by their sub-object name. A column entry whose attribute type
        // is not handled here falls through to the scalar checks below.
        String columnName = diffEntry.getSubObjectIdName();
        if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
        {
          if (((VbzuBoolDiffValue) newValue).booleanValue())
          // The column should be added to the index.
          {
            // Adding a column already in the list is refused.
            if (current.columns.findColumnIndex(columnName) != -1)
            {
              throw new VboDiffNotAppliedException(0);
            }
            else
            {
              // The new column gets only its name from createAColumn and is placed by
              // insertColumn, not at a requested position.
              VbosIndColumn indColObj = VbosIndColumnList.createAColumn(columnName);
              current.columns.insertColumn(indColObj);
              return true;
            }
          } // Add column
          else
          // The column should be removed from the index.
          {
            // Removing a column that is not in the list is refused.
            short colPosition = current.columns.findColumnIndex(columnName);
            if (colPosition == -1)
            {
              throw new VboDiffNotAppliedException(0);
            }
            else
            {
              current.columns.removeColumnAt(colPosition);
              return true;
            }
          } // remove column
        } // EXISTENCE
        if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.POSITION))
        {
          short existingPosition = current.columns.findColumnIndex(columnName);
          int requestedPosition = ((VbzuIntegerDiffValue) newValue).intValue();
          // The requested index must be below the list size measured before the removal, so it
          // always points inside the list after reinsertion.
          if ((existingPosition == -1) || (requestedPosition >= current.columns.size()))
          {
            throw new VboDiffNotAppliedException(1);
          }
          else
          {
            // The column is removed and a fresh column with only its name is reinserted, so fields
            // such as datatype are not carried over. Its order becomes the requested index plus
            // one. For example, moving to index 0 gives order 1.
            current.columns.removeColumnAt(existingPosition);
            VbosIndColumn indColObj1 = VbosIndColumnList.createAColumn(columnName);
            indColObj1.order = (short) (requestedPosition + 1);
            current.columns.insertColumnAt(indColObj1, requestedPosition);
            return true;
          }
        } // POSITION
        if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.NAME))
        {
          short existingPosition = current.columns.findColumnIndex(columnName);
          if (existingPosition == -1)
          {
            throw new VboDiffNotAppliedException(1);
          }
          else
          {

            // Renaming also replaces the column object at the same index, with order set to that
            // index plus one.
            current.columns.removeColumnAt(existingPosition);
            columnName = ((VbzuStringDiffValue) newValue).stringValue();
            VbosIndColumn indColObj2 = VbosIndColumnList.createAColumn(columnName);
            indColObj2.order = (short) (existingPosition + 1);
            current.columns.insertColumnAt(indColObj2, existingPosition);
            return true;
          }
        } // NAME

      }
      // The remaining scalar attributes write current directly or through the checked setters. The
      // estimate setters need group 64 and throw otherwise.
      if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.UNIQUE))
      {
        boolean newUnique = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newUnique != isUnique())
        {
          current.unique = newUnique;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.BITMAP))
      {
        boolean newBitmap = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newBitmap != isBitmap())
        {
          current.bitmap = newBitmap;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.SORT))
      {
        boolean newSort = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newSort != isSorted())
        {
          current.sort = newSort;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.RECOVERABLE))
      {
        boolean newRecoverable = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newRecoverable != isRecoverable())
        {
          current.recoverable = newRecoverable;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.REVERSE))
      {
        boolean newReverse = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newReverse != isReverse())
        {
          current.reverse = newReverse;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.IS_AUTOCALC))
      {
        boolean newautoCalc = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newautoCalc != isAutoCalc())
        {
          setAutoCalc(newautoCalc);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_INI))
      {
        boolean newAutoRecalcInitial = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newAutoRecalcInitial != isAutoRecalcInitial())
        {
          setAutoRecalcInitial(newAutoRecalcInitial);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT))
      {
        boolean newAutoRecalcNext = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newAutoRecalcNext != isAutoRecalcNext())
        {
          setAutoRecalcNext(newAutoRecalcNext);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.IS_INSERTS_HIGH))
      {
        boolean newInsertsHigh = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newInsertsHigh != isInsertsHigh())
        {
          setInsertsHigh(newInsertsHigh);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.INI_NO_ROWS))
      {
        int newIniNoRows = ((VbzuIntegerDiffValue) newValue).intValue();
        if (newIniNoRows != getIniNoRows())
        {
          setIniNoRows(newIniNoRows);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.NEXT_NO_ROWS))
      {
        int newNoOfRows = ((VbzuIntegerDiffValue) newValue).intValue();
        if (newNoOfRows != getNextNoRows())
        {
          setNextNoRows(newNoOfRows);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.TIME_UNIT))
      {
        short newTimeUnit = (short) ((VbzuIntegerDiffValue) newValue).intValue();
        if (newTimeUnit != getTimeUnit())
        {
          setTimeUnit(newTimeUnit);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.EST_PCT_FREE))
      {
        short newEstPctFree = (short) ((VbzuIntegerDiffValue) newValue).intValue();
        if (newEstPctFree != getEstimatedPctFree())
        {
          setEstimatedPctFree(newEstPctFree);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.EST_INIEXTENT))
      {
        int newEstInitial = ((VbzuIntegerDiffValue) newValue).intValue();
        if (newEstInitial != getEstimatedInitial())
        {
          setEstimatedInitial(newEstInitial);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.FUNCIDXSTATUS))
      {
        boolean newStatus = ((VbzuBoolDiffValue) newValue).booleanValue();
        if (newStatus != getFunctionalIndexStatus())
        {
          current.functionalIndexStatus = newStatus;
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.EST_NEXTEXTENT))
      {
        int newEstNext = ((VbzuIntegerDiffValue) newValue).intValue();
        if (newEstNext != getEstimatedNext())
        {
          setEstimatedNext(newEstNext);
          return true;
        }
        else
        {
          throw new VboDiffNotAppliedException(0);
        }
      }
      else
        return false;
    }
  }

  /**
   * Only the on-schema is remapped here. The index's own schema is handled by the superclass.
   */
  public void mapSchemaNames(VbzuSchemaMap schemaMap)
  {
    super.mapSchemaNames(schemaMap);
    current.onSchema = schemaMap.applyMap(current.onSchema);
  }

  /**
   * After the superclass copy, only expression columns remain, presumably because the others are
   * chosen again for the new index. Any DESC flag is folded into the expression text.
   */
  protected void createLikeInit() throws VboInitFailureException
  {
    super.createLikeInit();
    // The loop runs backwards so that removing an element does not shift the indexes still to be
    // visited.
    for (int i = current.columns.size() - 1; i >= 0; i--)
    {
      if (!current.columns.columnAtIndex(i).datatype.equals(COLUMN_EXPRESSION))
      {
        current.columns.removeElementAt(i);
      }
      else
      {
        VbosIndColumn column = current.columns.columnAtIndex(i);
        if (column.isDesc)
        {
          // For example, an expression UPPER(NAME) with isDesc becomes "UPPER(NAME) DESC" with
          // isDesc false. columnsClause therefore does not add DESC a second time.
          column.name = column.name + " DESC";
          column.isDesc = false;
        }
      }
    }
  }

  // Also copies the spatial part of the seed object, if any
  public void initCreating(Locale locale, VboObjectImpl seedObject, VdbAutoCommitSession session) throws VboInitFailureException
  {
    super.initCreating(locale, seedObject, session);
    // The seed must be a VbosIndexImpl. Its spatial object, if present, is copied into a new
    // companion object.
    VbosSdoIndexImpl spatialSeedObj = ((VbosIndexImpl) seedObject).getSpatialIndexImplObject();
    if (spatialSeedObj != null)
    {
      m_spatialIndexObj = new VbosSdoIndexImpl();
      m_spatialIndexObj.initCreating(locale, spatialSeedObj, session);
    }
    // The spatial flag is cleared even when spatial settings were copied.
    // getSpatialColumnExpressions or setSpatialIndex can set it again.
    current.isSpatialIndex = false;
  }

  /**
   * A new spatial object is created on every call, replacing any earlier one. It is initialised as
   * new when creating, or when the existing index does not report a VALID status.
   */
  private void initializeSpatialIndex() throws VboInitFailureException
  {
    m_spatialIndexObj = new VbosSdoIndexImpl();
    if (isCreating()) // Create
    {
      m_spatialIndexObj.initCreating(getLocale(), getSession());
    }
    else
    // Alter or Fetch
    {
      int spatialIndexStatus = 0;
      try
      {
        spatialIndexStatus = checkSpatialIndexStatus();
      }
      catch (VdbSQLException e)
      {
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
        {});
      }
      catch (VdbLostConnectionException e)
      {
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
        {});
      }

      // Status 1 (VALID) loads the existing spatial settings. A status of 0 or -1 starts the
      // spatial object from defaults.
      if (spatialIndexStatus == 1)
      {
        m_spatialIndexObj.initExisting(getLocale(), getSession(), getName(), 1);
      }
      else
      {
        m_spatialIndexObj.initCreating(getLocale(), getSession());
      }
    }
    // The DB server reference is passed on only when one is set.
    if (null != getDBServer())
    {
      m_spatialIndexObj.setDBServer(getDBServer());
    }
  }

  /**
   * Sets current.isSpatialIndex by checking whether the spatial-index query returns any row. A
   * missing session or unsupported option 18 gives false.
   */
  private void initializeIsSpatialIndex() throws VboInitFailureException
  {
    final String errLocPrefix = "VbosIndexImpl.java: initializeIsSpatialIndex(): ";
    if (m_bAlreadyInitIsSpatialIndex == true)
      return;
    try
    {
      if ((null == getSession()) || (false == isOptionSupported((short) 18)))
      {
        current.isSpatialIndex = false;
        return;
      }
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());

      VdbStatement spatialStmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("CheckIsSpatialIndex"), pl);
      VdbResultSet rs = executeQuery(spatialStmt);
      // Any returned row counts as spatial. Only whether a first row exists is checked.
      current.isSpatialIndex = rs.next();
      spatialStmt.close();

    } // try
    catch (VdbLostConnectionException e)
    {
VxxtTRACE.out(errLocPrefix + "VdbLostConnectionException: " + e.reason);      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      {});
    }
    catch (VdbSQLException e)
    {
VxxtTRACE.out(errLocPrefix + "VdbSQLException: " + e.reason);      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
      {});
    }
    // Reached only after a successful query, so errors and the early returns leave the check open
    // for a later call.
    m_bAlreadyInitIsSpatialIndex = true;
  }

    // Checks whether a spatial layer exists on any of the index columns
    public boolean hasSpatialLayer() throws VdbLostConnectionException, VdbSQLException
    {
        boolean b_hasSpatialLayer = false;
        VdbAutoCommitSession session = getSession();
        VdbParamList pl = null;
        // The comparison is strictly greater than 8.1.7, so 8.1.7 itself and a missing session
        // both return false. The loop stops at the first column that has a layer.
        if ((compareDBVersionTo("8.1.7") > 0) && (null != session))
        {
            for (int i = 0; i < current.columns.size(); ++i)
            {
                VbosIndColumn column = current.columns.columnAtIndex(i);
                // Execute statement to determine whether a spatial layer has
                // been added.
                pl = new VdbParamList();
                pl.addItem(current.onSchema);
                pl.addItem(current.onObject);
                pl.addItem(column.name);
                VdbStatement spatialStmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("HasSpatialLayer"),
                        pl);
                VdbResultSet rs = executeQuery(spatialStmt);
                b_hasSpatialLayer = rs.next();
                spatialStmt.close();
                if (b_hasSpatialLayer)
                    break;
            } // end column loop
        }
        return b_hasSpatialLayer;
    }

    // Checks whether the database has spatial support
    public boolean hasSpatialSupport() throws VdbLostConnectionException, VdbSQLException
    {
        boolean b_hasSpatialSupport = false;
        VdbParamList pl = null;
        if (null != getSession())
        {
            pl = new VdbParamList();
            // The query has no parameters, and any returned row means support is present.
            VdbStatement spatialStmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("HasSpatialSupport"), pl);
            VdbResultSet rs = executeQuery(spatialStmt);
            b_hasSpatialSupport = rs.next();
            spatialStmt.close();
        }
        return b_hasSpatialSupport;
    }

    // Adds the column expressions using spatial functions (from the data
    // dictionary) to the index columns
    private void getSpatialColumnExpressions() throws VboInsufficientInitException
    {
        VdbAutoCommitSession session = getSession();
        VdbParamList pl = null;
        try
        {
            // Runs only above 8.1.7, with a session, and when spatial support is present. Errors
            // are turned into an insufficient-init exception for level 1.
            if ((compareDBVersionTo("8.1.7") > 0) && (null != session) && (this.hasSpatialSupport()))
            {
                // Execute statement to retrieve the function based indexes
                pl = new VdbParamList();
                pl.addItem(current.onSchema);
                pl.addItem(current.onObject);
                VdbStatement spatialStmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetSpatialFunctionBasedLayers"), pl);
                VdbResultSet rs = executeQuery(spatialStmt);
                while (rs.next())
                {
                    String colName = enquoteSpatialFunction(rs.getString(1));
                    boolean bExists = false;
                    // The comparison is an exact match on the enquoted text, so an expression
                    // already added is not added again.
                    for (int k = 0; k < current.columns.size(); k++) 
                    {
                        if (current.columns.columnAtIndex(k).name.equals(colName))
                        {
                            bExists = true;
                            break;
                        }
                    }
                    if (!bExists)
                    {
                        VbosIndColumn indCol = VbosIndColumnList.createAColumnExpression(colName);
                        indCol.datatype = COLUMN_EXPRESSION;
                        // Order 0 marks the expression as not having a dictionary position, and
                        // adding one sets the spatial flag.
                        indCol.order = 0;
                        current.columns.insertColumn(indCol);
                        setSpatialIndex(true);
                    }
                }
                spatialStmt.close();

            } // if
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInsufficientInitException(1);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInsufficientInitException(1);
        }
    }

    // Quotes the owner, function name and each argument of a spatial function
    private String enquoteSpatialFunction(String functionSpec)
    {
        // Every quote is removed first and then added back around each part. For example,
        // OWNER.FN(A,B) becomes "OWNER"."FN"("A","B"). The input must contain a dot, an opening
        // parenthesis and a closing parenthesis, because indexOf returns -1 otherwise and
        // substring then throws.
        String s1 = "\"" + dequote(functionSpec);
        int endDot = 0;
        endDot = s1.indexOf('.');
        // Splits at the first dot only, giving "OWNER"."FN(A,B).
        String s2 = s1.substring(0, endDot) + "\".\"" + s1.substring(endDot + 1);
        int beginFunctionArguments = 0;
        beginFunctionArguments = s2.indexOf('(');
        // Closes the function name and opens the first argument at the first parenthesis:
        // "OWNER"."FN"("A,B).
        String s3 = s2.substring(0, beginFunctionArguments) + "\"(\"" + s2.substring(beginFunctionArguments + 1);
        String s4 = s3;
        int beginArgument = 0;
        String s5;
        String s6;
        // Each search starts two places after the last rewritten comma. After a rewrite the comma
        // sits between the inserted quotes, so starting there skips it and the loop moves forward
        // without looping.
        while (-1 != (beginArgument = s4.indexOf(',', beginArgument + 2)))
        {
            s5 = s4.substring(0, beginArgument);
            s6 = s4.substring(beginArgument + 1);
            s4 = s5 + "\",\"" + s6;
        }

        // Quotes the last argument before the first closing parenthesis.
        endDot = s4.indexOf(')');
        return s4.substring(0, endDot) + "\")" + s4.substring(endDot + 1);
    }

    // Removes all double quotes
    private String dequote(String s)
    {
        String s1 = s;
        int index = 0;
        while (-1 != (index = s1.indexOf('"')))
        {
            String s2 = s1.substring(0, index);
            String s3 = s1.substring(index + 1);
            s1 = s2 + s3;
        }
        return s1;
    }

    private void checkSpatial9iGeodetic() throws VdbLostConnectionException, VdbSQLException
    {
        boolean b_hasGeodetic = false;
        VdbAutoCommitSession session = getSession();
        VdbParamList pl = null;
        // Uses the same version and session rule as hasSpatialLayer, and stops at the first
        // geodetic column. The result is passed to the spatial object only when that object
        // already exists, and errors from it are only printed.
        if ((compareDBVersionTo("8.1.7") > 0) && (null != session))
        {
            for (int i = 0; i < current.columns.size(); ++i)
            {
                VbosIndColumn column = current.columns.columnAtIndex(i);
                // Execute statement to determine whether the column's spatial
                // layer is geodetic.
                pl = new VdbParamList();
                pl.addItem(current.onSchema);
                pl.addItem(current.onObject);
                pl.addItem(column.name);
                VdbStatement spatialStmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("Is9iGeodSpatialLayer"),
                        pl);
                VdbResultSet rs = executeQuery(spatialStmt);
                b_hasGeodetic = rs.next();
                spatialStmt.close();
                if (b_hasGeodetic)
                    break;
            } // end column loop
        }
        try
        {
            if (null != m_spatialIndexObj)
            {
                m_spatialIndexObj.setHas9iGeodetic(b_hasGeodetic);
            }

        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch (VbosSdoMethodFailedException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when there is no session or no row, 1 when the first column is VALID, and -1 for
     * any other status. dropInvalidIndexForSpatial acts only on -1.
     */
    private int checkSpatialIndexStatus() throws VdbLostConnectionException, VdbSQLException
    {
        int spatialIndexStatus = 0;
        if (getSession() != null)
        {
            VdbParamList pl = new VdbParamList();
            pl.addItem(getSchemaName());
            pl.addItem(getObjectName());
            VdbStatement spatialStmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("SpatialIndexStatus"), pl);
            VdbResultSet rs = executeQuery(spatialStmt);
            if (rs.next())
            {
                spatialIndexStatus = -1;
                String sValid = "VALID";
                if (rs.getString(1).equals(sValid))
                {
                    // Index is valid
                    spatialIndexStatus = 1;
                }
            }
            spatialStmt.close();
        }
        return spatialIndexStatus;
    }

    public boolean isSpatialIndex() throws VboInsufficientInitException
    {
        checkInit(1);
        return current.isSpatialIndex;
    }

    public void setSpatialIndex(boolean spatialIndex) throws VboInsufficientInitException
    {
        checkInit(1);
        current.isSpatialIndex = spatialIndex;
    }

    public VbosSdoIndex getSpatialIndexObj() throws VboInsufficientInitException
    {
        // Get a pointer to the spatial part of this object
        checkInit(1);
        // The tie object is returned through handOut, which creates the spatial part on first
        // access if needed.
        return (VbosSdoIndex) handOut(getInitializedSpatialIndexImplObject().getTieObject());
    }

    public void revert()
    {
        // The spatial part is reverted only while the index is flagged spatial.
        super.revert();
        if (current.isSpatialIndex)
            getInitializedSpatialIndexImplObject().revert();
    }

    /**
     * May return null. Unlike the method below, it never creates the object.
     */
    public VbosSdoIndexImpl getSpatialIndexImplObject()
    {
        // Get a pointer to the spatial part of this object
        return m_spatialIndexObj;
    }

    /**
     * Creates the spatial object on first access. An init failure is only printed, so callers can
     * still get null.
     */
    private VbosSdoIndexImpl getInitializedSpatialIndexImplObject()
    {
        // Get a pointer to the spatial part of this object
        try
        {
            if (null == m_spatialIndexObj)
                initializeSpatialIndex();
        }
        catch (VboInitFailureException e)
        {
            e.printStackTrace();
        }
        return m_spatialIndexObj;
    }

    /**
     * At creation a spatial index gets the MDSYS.SPATIAL_INDEX type followed by any PARAMETERS. On
     * alter, REBUILD is emitted only when there are parameters. For example, creating gives "
     * INDEXTYPE IS MDSYS.SPATIAL_INDEX PARAMETERS ('...')".
     */
    protected String domainIndexClause(boolean creating)
    {
        String retVal = "";
        String domainTypeClause = "";
        String domainParamClause = parametersClause(creating);
        if (creating)
        {
            if (current.isSpatialIndex)
                retVal = retVal + " INDEXTYPE IS MDSYS.SPATIAL_INDEX";
        }
        else
        {
            if (current.isSpatialIndex && (domainParamClause.length() > 0))
            {
                domainTypeClause = " REBUILD";
                retVal = retVal + domainTypeClause;
            }
        }
        retVal = retVal + domainParamClause;
        return retVal;
    }

    /**
     * Combines the spatial object's parameters with domain storage into a single quoted PARAMETERS
     * string, or returns an empty string when both are empty or the index is not spatial.
     */
    protected String parametersClause(boolean creating)
    {
        String retVal = "";
        String clause = "";
        String storageClause = "";
        if (current.isSpatialIndex)
        {
            storageClause = domainStorageClause(creating);
            // The comma flag tells the spatial object that storage text follows its parameters and
            // needs a separator.
            clause = indexParamsClause(creating, (storageClause.length() > 0));
            if ((clause.length() > 0) || (storageClause.length() > 0))
            {
                clause = " PARAMETERS ('" + clause + storageClause + "')";
            }
            retVal = retVal + clause;
        }
        return retVal;
    }

    protected String indexParamsClause(boolean creating, boolean useComma)
    {
        String clause = "";
        if (current.isSpatialIndex)
        {
            clause = getInitializedSpatialIndexImplObject().indexParamsClause(creating, useComma);
        }

        return clause;
    }

    /**
     * The tablespace goes into the domain storage only for non-RTREE spatial indexes with group 1
     * loaded. Storage is added when group 64 is loaded. All errors are printed and whatever was
     * built so far is returned.
     */
    protected String domainStorageClause(boolean creating)
    {
        VbosIndexAttributes origAtts = (VbosIndexAttributes) getOriginal();
        VbosIndexAttributes currentAtts = (VbosIndexAttributes) getCurrent();
        int availStorageParams = availStorageParams();
        String clause = "";
        VbosSdoIndexImpl m_initializedSpatialIndexImplObj = null;
        try
        {
            if (currentAtts.isSpatialIndex)
            {
                m_initializedSpatialIndexImplObj = getInitializedSpatialIndexImplObject();
                if (m_initializedSpatialIndexImplObj.getIndexType() != VbosSdoIndex.INDEX_RTREE)
                    if (isInitialized(1))
                    {
                        clause = clause
                                + m_initializedSpatialIndexImplObj.tablespaceClause(creating, origAtts.tablespace,
                                        currentAtts.tablespace);
                    }

                if (isInitialized(64))
                {
                    // The spatial storage clause is sized with the database block size and the
                    // same storage-parameter mask as ordinary indexes.
                    int dbBlockSize = getDBBlockSize();
                    clause = clause
                            + m_initializedSpatialIndexImplObj.spatialStorageClause(creating, availStorageParams,
                                    origAtts, currentAtts, dbBlockSize);
                }
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
        }
        catch (VbosSdoMethodFailedException e)
        {
            e.printStackTrace();
        }
        return clause;
    }

    /**
     * The base snapshot is saved first, then the spatial object's own snapshot while the index is
     * spatial.
     */
    public void saveState()
    {
        super.saveState();
        if (current.isSpatialIndex)
            getInitializedSpatialIndexImplObject().saveState();
    }

    /**
     * Returns the name of the table that holds the spatial index's data, or an empty string if the
     * query fails or returns no row. With an empty name, getSubs looks up an empty table name.
     */
    private String getSpatialIndexTableName()
    {
        String retVal = "";
        try
        {
            VdbParamList pl = new VdbParamList();
            pl.addItem(getSchemaName());
            pl.addItem(getObjectName());
            VdbStatement spatialStmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetSpatialIndexTableName"),
                    pl);
            VdbResultSet rs = executeQuery(spatialStmt);
            if (rs.next())
            {
                retVal = rs.getString(1);
            }
            spatialStmt.close();
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: getSpatialIndexTableName(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: getSpatialIndexTableName(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
        }
        return retVal;
    }

    // Drops the index if its spatial index status is invalid
    private void dropInvalidIndexForSpatial() throws VdbSQLException, VdbLostConnectionException
    {
        // Only a status of -1 (a row that is not VALID) triggers the forced drop. No row or a
        // valid index leaves it in place.
        if (checkSpatialIndexStatus() == -1)
        {
            VdbParamList pl = new VdbParamList();
            pl.addItem(getSchemaName());
            pl.addItem(getObjectName());
            executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexDropForce"), pl);
        }

    }

    public VbosAnalyzeIndexStats getStatistics() throws VboInsufficientInitException
    {
        checkInit(512);
        return current.statistics;
    }

    /**
     * Chooses the statistics query by version and fills current.statistics from its first row.
     * With no row, the existing values stay.
     */
    private void initializeStatistics() throws VboInitFailureException
    {
        try
        {
            VdbParamList pl = new VdbParamList();
            pl.addItem(getSchemaName());
            pl.addItem(getObjectName());
            VdbStatement stat = null;
            if (compareDBVersionTo("8.0") >= 0)
                stat = createStatement(VbosIndexSQLList.sqlList.getSQLItem("StatsiticsO8"), pl);
            else
                stat = createStatement(VbosIndexSQLList.sqlList.getSQLItem("StatsiticsO7"), pl);
            VdbResultSet rs = executeQuery(stat);
            if (rs.next())
                initializeStatistics(rs, current);
            stat.close();
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
    }

    /**
     * Reads nine columns by position into the statistics fields and turns nulls into empty
     * strings. Each column is read twice: once to test for null and once to keep it.
     */
    private static void initializeStatistics(VdbResultSet rs, VbosIndexAttributes atts) throws VdbSQLException, VdbLostConnectionException
    {
        int i = 1;
        atts.statistics.last_analyzed = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.blevel = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.distinct_keys = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.clustering_factor = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.leaf_blocks = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.avg_leaf_blocks_per_key = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.avg_data_blocks_per_key = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.num_rows = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
        atts.statistics.sample_size = (rs.getString(i++) == null ? "" : rs.getString(i - 1));
    }

    /**
     * Loads every group, then writes the table of contents and the sections. Partition sections
     * appear only for partitioned indexes and the statistics section only after analysis. The
     * header counter reached at the end is passed back through the holder.
     */
    public String generateReport(int currHeaderTitleNumber, int statsLevel, String userName, IntHolder sharedHeaderTitleNumberHolder)
            throws VboInitFailureException
    {
        super.generateReport(currHeaderTitleNumber, statsLevel, userName, sharedHeaderTitleNumberHolder);
        String report = "";

        // -1 has every bit set, so each initLevel branch in initFromDataSource runs.
        initFromDataSource(-1);
        setReportMsgBundle();

        // The counter is reset before the contents are built and again before the sections,
        // because getTableOfContents advances it.
        m_currHeaderIndex = currHeaderTitleNumber;
        report += getTableOfContents();

        m_currHeaderIndex = currHeaderTitleNumber;
        report += generateHeader2ForLink(m_vtosMsgBundle.getMessage("3016", false));
        report += generateGeneralReport();

        report += generateHeader2ForLink(m_vtosMsgBundle.getMessage("4100", false));
        report += generateStorageReport(current);

        report += generateHeader2ForLink(m_vtosMsgBundle.getMessage("4101", false));
        report += generateOptionsReport(current);
        try
        {
            if (isPartitioned())
            {
                report += generateHeader2ForLink(m_vtosMsgBundle.getMessage("3081", false)); // header
                report += generatePartitionReport();
                report += generatePartitionDetailsReport();
            }
        }
        catch (VboInsufficientInitException e)
        {
        }

        // An empty last_analyzed date, which is what a null becomes during init, means the index
        // was never analysed, so both the section and its contents entry are left out.
        if (!current.statistics.last_analyzed.equals(""))
        {
            report += generateHeader2ForLink(m_vtosMsgBundle.getMessage("4450", false));
            report += generateStatisticsReport();
        }

        report += generateObjectDefinition();

        sharedHeaderTitleNumberHolder.value = m_currHeaderIndex;
        return report;
    }

    /**
     * Writes the name, schema, tablespace, table-or-cluster kind, base object, and one row per
     * column with its datatype. Uniqueness, bitmap and reverse flags appear only for table
     * indexes.
     */
    private String generateGeneralReport()
    {
        String report = "";
        report += startTable();
        report += addNameAndSchemaRows(current);
        report += startTableRow();
        report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3039", false));
        report += writeTableContent(current.tablespace);
        report += endTableRow();
        report += startTableRow();
        report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3500", false));
        // The value text and the object label both follow the table-or-cluster kind.
        if (current.onTable)
            report += writeTableContent(m_vtosMsgBundle.getMessage("3630", false));
        else
            report += writeTableContent(m_vtosMsgBundle.getMessage("3001", false));
        report += endTableRow();
        report += startTableRow();
        report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4001", false));
        report += writeTableContent(current.onSchema);
        report += endTableRow();
        report += startTableRow();
        if (current.onTable)
            report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4002", false));
        else
            report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4003", false));
        report += writeTableContent(current.onObject);
        report += endTableRow();
        report += endTable();

        report += generateHeader3(m_vtosMsgBundle.getMessage("3082", false));
        report += startTable();
        report += writeTableHeader(m_vtosMsgBundle.getMessage("3507", false));
        report += writeTableHeader(m_vtosMsgBundle.getMessage("3615", false));

        for (int i = 0; i < current.columns.size(); i++)
        {
            VbosIndColumn column = (VbosIndColumn) current.columns.elementAt(i);
            report += startTableRow();
            report += writeTableContent(column.name);
            report += writeTableContent(column.datatype);
            report += endTableRow();
        }
        report += endTable();

        if (current.onTable)
        {
            report += generateHeader3(m_vtosMsgBundle.getMessage("3021", false));
            report += startTable();
            report += startTableRow();
            report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3502", false));
            if (current.unique == true)
                report += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
            else
                report += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
            report += endTableRow();

            report += startTableRow();
            report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3510", false));
            if (current.bitmap == true)
                report += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
            else
                report += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
            report += endTableRow();

            report += startTableRow();
            report += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3512", false));
            if (current.reverse == true)
                report += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
            else
                report += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
            report += endTableRow();
            report += endTable();
        }

        return report;
    }

    private String generateStatisticsReport()
    {
        return generateIndexStatisticsReport(current.statistics);
    }

    /**
     * Builds the contents list in the same order and under the same conditions as the sections in
     * generateReport, so the entries and sections line up.
     */
    private String getTableOfContents()
    {
        String report = "";
        report += addTOCEntry(m_vtosMsgBundle.getMessage("3016", false));
        report += addTOCEntry(m_vtosMsgBundle.getMessage("4100", false));
        report += addTOCEntry(m_vtosMsgBundle.getMessage("4101", false));
        try
        {
            if (isPartitioned())
                report += addTOCEntry(m_vtosMsgBundle.getMessage("3081", false));
        }
        catch (VboInsufficientInitException e)
        {
        }
        // The counter moves ahead by the number of partitions even when the index is not
        // partitioned, which leaves room for the partition detail headers.
        m_currHeaderIndex += current.partitionsList.size();

        if (!current.statistics.last_analyzed.equals(""))
            report += addTOCEntry(m_vtosMsgBundle.getMessage("4450", false));

        report += addTOCEntryForObjectDefinition();
        return report;
    }

    /**
     * Fills atts with one VbosIndexAttributes per index in scope, keyed "schema.name". The steps
     * run in order: general rows create the entries, later steps look up those entries and skip
     * unknown keys, and excluded indexes are removed last.
     */
    public static void initAttributesTableFromDataSource(Hashtable atts, VbzuScopeSpec scope, VdbAutoCommitSession sess, int initLevel)
            throws VboInitFailureException
    {
        final String tableRef = "sys.dba_indexes";
        final String ownerColumnName = "owner";
        final String objectNameColumnName = "index_name";
        final String minExtentsColumnName = "min_extents";
        final String maxExtentsColumnName = "max_extents";
        final String notRebuildingIndexName = "";
        boolean since80 = false;
        boolean since81 = false;
        boolean freeListOptionSupported = false;
        boolean since901 = false;
        try
        {
            // A failed version or option lookup is only traced, and the oldest query variants and
            // no free-list option are used.
            since80 = sess.compareDatabaseProductVersionTo("8.0") >= 0;
            if (since80)
            {
                since81 = sess.compareDatabaseProductVersionTo("8.1") >= 0;
            }
            if (since81)
            {
                since901 = sess.compareDatabaseProductVersionTo("9.0.1") >= 0;
            }
            freeListOptionSupported = sess.isOptionSupported((short) 2);
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();

        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();

        }
        // Static code has no instance bundle, so it loads the Vbo bundle by name.
        MessageBundle vboMsgBundle = MessageBundle.getMessageBundle("Vbo");
        initializeGeneral(atts, scope, sess, vboMsgBundle, since80, since81, since901);
        initializeColumns(atts, scope, sess, vboMsgBundle, since901);
        initializeStatistics(atts, scope, sess, vboMsgBundle, since80);
        // Spatial is passed as false because this bulk path never marks indexes as spatial.
        int availStorageParams = availStorageParams(since80, since81, false);
        VbosStorageImpl.initAttributesTableFromDataSource(atts, scope, sess, initLevel, availStorageParams, tableRef, ownerColumnName, objectNameColumnName,
                minExtentsColumnName, maxExtentsColumnName, notRebuildingIndexName);
        // Free-list values are loaded only when the mask has bit 0x200 or 0x400 set.
        if (((availStorageParams & 0x200) > 0) || ((availStorageParams & 0x400) > 0))
        {
            initializeFreeListOptions(atts, scope, sess, vboMsgBundle, freeListOptionSupported);
        }
        // Runs last, so that any index the exclusion query returns is removed after every other
        // step has filled it.
        removeSnapShotStuff(atts, scope, sess, vboMsgBundle, since80);
    }

    /**
     * Runs the scoped detail query for the matching version and creates one entry per row. The
     * scope predicate is joined with AND to each template's own WHERE clause.
     */
    private static void initializeGeneral(Hashtable atts, VbzuScopeSpec scope, VdbAutoCommitSession sess, MessageBundle vboMsgBundle, boolean since80,
            boolean since81, boolean since901) throws VboInitFailureException
    {
        try
        {
            VdbStatement stat = null;
            if (since901)
            {
                VdbParamList pl = new VdbParamList();
                String ownerIndexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "owner", "AND", false);
                pl.addItem(ownerIndexPredicate);
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexDetails9i").doSubs(pl));
            }
            else if (since81)
            {
                VdbParamList pl = new VdbParamList();
                String ownerIndexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "owner", "AND", false);
                pl.addItem(ownerIndexPredicate);
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexDetails81").doSubs(pl));
            }
            else if (since80)
            {
                VdbParamList pl = new VdbParamList();
                String ownerIndexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "owner", "AND", false);
                pl.addItem(ownerIndexPredicate);
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexDetails80").doSubs(pl));
            }
            else
            {
                VdbParamList pl = new VdbParamList();
                String ownerIndexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "owner", "AND", false);
                pl.addItem(ownerIndexPredicate);
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexDetails70").doSubs(pl));
            }
            VdbResultSet rs = sess.executeQuery(stat);
            while (rs.next())
            {
                VbosIndexAttributes indexAtts = new VbosIndexAttributes();
                indexAtts.objectName = rs.getString(12);
                indexAtts.schemaName = rs.getString(11);
                // The key is built from columns 11 and 12. A second row with the same key replaces
                // the earlier entry.
                atts.put(indexAtts.schemaName + "." + indexAtts.objectName, indexAtts);
                initializeGeneral(rs, indexAtts, since80, since81, since901);
            }
            stat.close();
            // From 8.0, the tablespaces of partitioned indexes are overwritten from their own
            // view.
            if (since80)
            {
                initializeTablespaceIndexPart(atts, scope, sess, vboMsgBundle);
            }
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
    }

    private static void initializeGeneral(VdbResultSet rs, VbosIndexAttributes atts, boolean since80, boolean since81, boolean since901)
            throws VdbSQLException, VdbLostConnectionException
    {
        int i = 1;
        atts.tablespace = rs.getString(i++);
        if (atts.tablespace == null)
            atts.tablespace = MessageBundle.getMessageBundle("Vbo").getMessage("4529", false);
        // The row layout by position is tablespace, table or cluster kind, table owner, table name
        // and uniqueness. From 8.0 follow the index type, a column read and ignored, and the
        // partitioned flag. From 8.1 comes the status, used only for function-based indexes, and from
        // 9.0.1 the bitmap-join flag.
        atts.onTable = !rs.getString(i++).equals("CLUSTER");
        atts.onSchema = rs.getString(i++);
        atts.onObject = rs.getString(i++);
        boolean bUnique = rs.getString(i++).equalsIgnoreCase("unique");
        // A cluster index is never marked unique, whatever the dictionary reports.
        atts.unique = bUnique && atts.onTable;
        // Sort is always true after init, because the dictionary gives no NOSORT state to read
        // back.
        atts.sort = true;
        if (since80)
        {
            String indexTypeStr = rs.getString(i++);
            indexTypeStr = (indexTypeStr == null ? "" : indexTypeStr.toUpperCase());
            // The type text is upper-cased first, so a bitmap is detected from BITMAP or
            // FUNCTION-BASED BITMAP in any case.
            atts.bitmap = indexTypeStr.equals("BITMAP") || indexTypeStr.equals("FUNCTION-BASED BITMAP");
            // Reverse is detected from a "/REV" suffix anywhere in the type text, for example
            // "NORMAL/REV".
            atts.reverse = (indexTypeStr.indexOf("/REV") >= 0);
            // This column is read only to advance the position. Its value is not kept.
            rs.getString(i++);
            // Only the exact string YES gives flag 1. Anything else, including null, gives 2.
            if ("YES".equals(rs.getString(i++)))
            {
                atts.partitionFlag = 1;
            }
            else
            {
                atts.partitionFlag = 2;
            }
            if (since81)
            {
                atts.isFunctionBased = indexTypeStr.startsWith("FUNCTION-BASED");
                String status = rs.getString(i++);
                if (atts.isFunctionBased)
                {
                    // The status counts only for function-based indexes. Any status other than
                    // ENABLED, including null, means disabled.
                    atts.functionalIndexStatus = (status != null && status.equalsIgnoreCase("ENABLED"));
                }
                if (since901)
                {
                    atts.isBitmapJoin = "YES".equals(rs.getString(i++));
                }
            } // 8.1
        }
        else
        {
            // Before 8.0 there is no type or logging column to read, so fixed defaults are set.
            atts.recoverable = true;
            atts.bitmap = false;
            atts.reverse = false;
        }
    }

    /**
     * For each row in scope, the tablespace of an existing entry is reset to the placeholder and
     * then overwritten when the row's first column is not null. Rows for indexes not in atts are
     * ignored.
     */
    private static void initializeTablespaceIndexPart(Hashtable atts, VbzuScopeSpec scope, VdbAutoCommitSession sess, MessageBundle vboMsgBundle)
            throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList pl = new VdbParamList();
        final String columnReference = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "owner", "WHERE", false);
        pl.addItem(columnReference);
        VdbStatement stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedTablespaceInfoPartitionedIndex").doSubs(pl));
        VdbResultSet rs = sess.executeQuery(stat);
        while (rs.next())
        {
            VbosIndexAttributes indexAtts = (VbosIndexAttributes) atts.get(rs.getString(2) + "." + rs.getString(3));
            if (indexAtts != null)
            {
                indexAtts.tablespace = vboMsgBundle.getMessage("4529", false);
                initializeTablespaceIndexPart(rs, indexAtts);
            }
        }
        stat.close();
    }

    /**
     * Fills columns for every entry in atts. Before 9.0.1, names and orders come first with type
     * UNKNOWN and a second query fills datatypes by name. From 9.0.1, one query supplies both.
     * Expression and XML passes follow.
     */
    private static void initializeColumns(Hashtable atts, VbzuScopeSpec scope, VdbAutoCommitSession sess, MessageBundle vboMsgBundle, boolean since901)
            throws VboInitFailureException
    {
        try
        {
            VdbStatement stat = null;
            VdbParamList pl = new VdbParamList();
            String indexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "index_owner", "AND", false);
            pl.addItem(indexPredicate);
            VdbResultSet rs = null;
            if (!since901)
            {
                VdbParamList pl1 = new VdbParamList();
                indexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "index_owner", "WHERE", false);
                pl1.addItem(indexPredicate);
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexColumns").doSubs(pl1));
                rs = sess.executeQuery(stat);
                while (rs.next())
                {
                    VbosIndexAttributes indexAtts = (VbosIndexAttributes) atts.get(rs.getString(3) + "." + rs.getString(4));
                    if (indexAtts != null)
                    {
                        VbosIndColumn indCol = VbosIndColumnList.createAColumn(rs.getString(1));
                        indCol.datatype = "UNKNOWN";
                        int i = 2;
                        indCol.order = Short.parseShort(rs.getString(i++));
                        indexAtts.columns.insertColumn(indCol);
                    }
                }
                stat.close();
            }
            if (since901)
            {
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexColumnsDatatype9i").doSubs(pl));
            }
            else
            {
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexColumnsDatatype").doSubs(pl));
            }
            rs = sess.executeQuery(stat);
            while (rs.next())
            {
                VbosIndexAttributes indexAtts = (VbosIndexAttributes) atts.get(rs.getString(4) + "." + rs.getString(5));
                if (indexAtts != null)
                {
                    if (since901)
                    {
                        VbosIndColumn indCol = VbosIndColumnList.createAColumn(rs.getString(1));
                        indCol.datatype = rs.getString(2);
                        indCol.order = Short.parseShort(rs.getString(3));
                        indexAtts.columns.insertColumn(indCol);
                    }
                    else
                    {
                        // Before 9.0.1, the datatype row is matched to a column already added, by
                        // name. Unmatched names are ignored.
                        short dbIndColPos = indexAtts.columns.findColumnIndex(rs.getString(1));
                        if (dbIndColPos != -1)
                        {
                            indexAtts.columns.columnAtIndex(dbIndColPos).datatype = rs.getString(2);
                        }
                    }
                }
            }
            stat.close();
            int osqlMajorVersion = -1;
            boolean jdbcSupportsSQLMajorVersion = false;
            String osqlMajorColName = null;
            int major = 0;
            VdbParamList pl2 = new VdbParamList();
            indexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "e.index_name", "e.index_owner", "AND", false);
            pl2.addItem(indexPredicate);
            stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexExpressionDetails81").doSubs(pl2));
            rs = sess.executeQuery(stat);
            while (rs.next())
            {
                int i = 1;
                String s = rs.getString(i++);
                VbosIndexAttributes indexAtts = (VbosIndexAttributes) atts.get(rs.getString(4) + "." + rs.getString(5));
                if (indexAtts != null)
                {
                    short originCol = -1;
                    short order = Short.parseShort(rs.getString(i++));
                    // The expression replaces the column in slot order-1, which assumes columns
                    // were inserted in position order. An order of 0 gives -1 and is skipped, and
                    // an order above the list size is skipped too.
                    if (order <= indexAtts.columns.size())
                    {
                        originCol = (short) (order - 1);
                    }

                    if (originCol != -1)
                    {
                        indexAtts.columns.columnAtIndex(originCol).name = s;
                        indexAtts.columns.columnAtIndex(originCol).datatype = COLUMN_EXPRESSION;
                        indexAtts.columns.columnAtIndex(originCol).order = order;
                        indexAtts.columns.columnAtIndex(originCol).isDesc = rs.getBoolean(i++);
                    }
                }
            }
            stat.close();
            // XML columns are added only for orders not already present, so a position filled by
            // an earlier pass is not duplicated.
            if (since901 && sess.isOptionSupported((short) 22))
            {
                VdbParamList pl3 = new VdbParamList();
                indexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "index_owner", "AND", false);
                pl3.addItem(indexPredicate);
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedXMLIndexColumns").doSubs(pl3));
                rs = sess.executeQuery(stat);
                while (rs.next())
                {
                    VbosIndexAttributes indexAtts = (VbosIndexAttributes) atts.get(rs.getString(3) + "." + rs.getString(4));
                    if (indexAtts != null)
                    {
                        short originCol = -1;
                        short order = Short.parseShort(rs.getString(2));
                        for (int u = 0; u < indexAtts.columns.size(); u++)
                        {
                            if (order == indexAtts.columns.columnAtIndex(u).order)
                            {
                                originCol = (short) u;
                                break;
                            }
                        }

                        if (originCol == -1)
                        {
                            VbosIndColumn indCol = VbosIndColumnList.createAColumn(rs.getString(1));
                            indCol.order = order;
                            indCol.datatype = "";
                            indexAtts.columns.insertColumn(indCol);
                        }
                    }
                }
                stat.close();
            }
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
    }

    /**
     * Chooses the scoped statistics query by version and maps each row onto its entry, with the
     * key in columns 10 and 11. Rows for indexes not in atts are ignored.
     */
    private static void initializeStatistics(Hashtable atts, VbzuScopeSpec scope, VdbAutoCommitSession sess, MessageBundle vboMsgBundle, boolean since80)
            throws VboInitFailureException
    {
        try
        {
            VdbParamList pl = new VdbParamList();
            String indexPredicate = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "owner", "WHERE", false);
            pl.addItem(indexPredicate);
            VdbStatement stat = null;
            if (since80)
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedStatsiticsO8").doSubs(pl));
            else
                stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedStatsiticsO7").doSubs(pl));
            VdbResultSet rs = sess.executeQuery(stat);
            while (rs.next())
            {
                VbosIndexAttributes indexAtts = (VbosIndexAttributes) atts.get(rs.getString(10) + "." + rs.getString(11));
                if (indexAtts != null)
                    initializeStatistics(rs, indexAtts);
            }
            stat.close();
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
    }

    /**
     * Runs only with the extra privileges. Without them, entries keep the free-list values they
     * were created with, unlike the instance method, which sets -1.
     */
    protected static void initializeFreeListOptions(Hashtable atts, VbzuScopeSpec scope, VdbAutoCommitSession sess, MessageBundle vboMsgBundle,
            boolean freeListOptionSupported) throws VboInitFailureException
    {
        if (sess.hasAdditionalDbappsPrivs())
        {
            try
            {
                VdbParamList pl = new VdbParamList();
                String indexColumnReference = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "index_name", "owner", "WHERE", false);
                pl.addItem(indexColumnReference);
                VdbStatement stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexFreeListsAndGroups").doSubs(pl));
                VdbResultSet rs = sess.executeQuery(stat);
                while (rs.next())
                {
                    VbosIndexAttributes indexAtts = (VbosIndexAttributes) atts.get(rs.getString(3) + "." + rs.getString(4));
                    if (indexAtts != null)
                        initializeFreeListOptions(rs, indexAtts, freeListOptionSupported);
                }
                stat.close();
            } // try
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
                {});
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbSQLException: " + e.reason);
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
                {});
            }
        } // if ( sess.hasAdditionalDbappsPrivs() )
    }

    /**
     * Removes from atts every key that the exclusion query returns. Keys that are absent are
     * ignored by Hashtable.remove.
     */
    private static void removeSnapShotStuff(Hashtable atts, VbzuScopeSpec scope, VdbAutoCommitSession sess, MessageBundle vboMsgBundle, boolean since80)
            throws VboInitFailureException
    {
        try
        {
            VdbParamList pl = new VdbParamList();
            String columnReference = VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope, false, "i.index_name", "i.owner", "AND", false);
            pl.addItem(columnReference);
            VdbStatement stat = sess.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexesToRemove").doSubs(pl));
            VdbResultSet rs = sess.executeQuery(stat);
            while (rs.next())
            {
                atts.remove(rs.getString(1) + "." + rs.getString(2));
            }
            stat.close();
        } // try
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[]
            {});
        }
    }

    /**
     * Loads the partition-related groups from the superclass only for indexes that general init
     * marked as partitioned.
     */
    public void finishInit(int initLevel) throws VboInitFailureException
    {
        if (current.partitionFlag == 1)
        {
            super.initFromDataSource(initLevel);
        }
    }

    /**
     * Null is stored as an empty string, so the create parameter list always receives a string.
     */
    public void setTableAlias(String tableAlias)
    {
        if (null == tableAlias)
            tableAlias = "";
        this.m_tableAlias = tableAlias;
    }

}
