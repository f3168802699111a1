/*
 * Loads and edits the partitioning of a table or index, and turns it into SQL. Reading runs key
 * columns, then their datatypes, then the partitions, then the partition type, each through a
 * named item of VbosPartitionedStorageSQLList. The editing methods change only the current
 * attributes, and many of them end by updating partitionFlag and marking the object modified.
 * partitionsClause builds the CREATE part, while doPartitionsSQLArray compares current with the
 * original snapshot that saveSelectiveState takes, pairing entries by original_position, and adds
 * the queued exchange, truncate, merge and index operations. The auto generate dialog and the
 * table wizard keep their settings in private fields of this object, not in the attributes.
 */
package oracle.sysman.vbo.vbos;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class of the storage objects that can be partitioned: tables and indexes.
 *
 * The partitions are kept in the attributes (partitionsList, one VbosPartitionedStorageOnePartAttributes
 * each, in partition order) with the partition key columns. Init level 0x20 reads them. A
 * partition added since then has no original position; the others keep the position they had, so
 * the alter SQL can tell added, dropped, merged, renamed, moved and modified partitions apart.
 * High values are kept as SQL text (a literal, an expression such as TO_DATE(...), or MAXVALUE).
 */
public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl implements VbosPartitionedStorageOperations
{
  /** The init level of the partitions. */
  protected static final int PARTITIONS_INIT = 0x20;

  /**
   * Text written for an unbounded high value; highValuesClause also writes it for a null or empty
   * value, and isMaxValueOnCell matches it ignoring case and surrounding spaces.
   */
  public static final String MAXVALUE = "MAXVALUE";

  /** Also compare the statistics when objects are compared. */
  protected boolean doCompareStatistics = false;

  /** The names and datatypes of the columns the partition key can use, as last read. */
  protected String[][] allColumnNameAndType = null;

  // Values of the auto generate dialog: the partitions it makes start above the lowest value and
  // are each one range (of the frequency, for dates) apart.
  private String m_partitionColumn = "";
  /**
   * Datatype looked up for m_partitionColumn; only "DATE", in any case, makes
   * autogenerateRangePartitions step by calendar instead of by number.
   */
  private String m_partitionColumnDatatype = "";
  /**
   * Width of each generated range: a plain number step, or a count of frequency units for a DATE
   * column.
   */
  private int m_partitionRange = 1;
  private String m_partitionRangeFrequency = "MONTH";
  /**
   * Number of partitions to generate; a HASH CREATE with no listed partitions also uses it as its
   * PARTITIONS count, raised to at least 1.
   */
  private int m_partitionNumber = 0;
  private int m_lowestNumberValue = 0;
  /**
   * The lowest date is kept as GregorianCalendar fields, so the month is zero-based as in
   * Calendar.
   */
  private int m_lowestDateYear = 0;
  private int m_lowestDateMonth = 0;
  private int m_lowestDateDay = 1;

  // The index the table wizard makes on the partition columns
  private String[] m_indexColsForPartitions = new String[0];
  private String m_tableIndexName = "";

  /** The query the table is created with, when it is. */
  protected String m_modifiedSqlText = null;

  /** Original positions of the partitions merged into their neighbour, and the merge operations. */
  private Vector m_mergedPositions = new Vector();
  /**
   * Each entry is {first name, second name, resulting name} for MergePartitions; m_mergedPositions
   * keeps the alter from also emitting DropPartition for the merged-away original.
   */
  private Vector m_merges = new Vector();

  // ---------------------------------------------------------------------------------------
  // Attributes
  // ---------------------------------------------------------------------------------------

  protected VbosPartitionedStorageAttributes partCurrent()
  {
    // Casts the shared current attributes; a subclass must keep VbosPartitionedStorageAttributes
    // there or this throws ClassCastException.
    return (VbosPartitionedStorageAttributes) getCurrent();
  }

  protected VbosPartitionedStorageAttributes partOriginal()
  {
    return (VbosPartitionedStorageAttributes) getOriginal();
  }

  /** "TABLE" or "INDEX": the object kind in the ALTER statements. */
  protected String getPartitionedObjectType()
  {
    // Decided by interface: any subclass implementing VbosIndexOperations counts as an index and
    // every other one as a table; the reads and the SQL builders branch on this.
    return (this instanceof VbosIndexOperations) ? "INDEX" : "TABLE";
  }

  /** The interface name of the one-partition objects of this kind (the class is its name + "Impl"). */
  public String getOnePartitionImplClassName()
  {
    // getOnePartitionAt appends "Impl" to this and loads the result by reflection, so an override
    // must name a loadable VbosOnePartitionImpl subclass with a public no-argument constructor.
    return "oracle.sysman.vbo.vbos.VbosOneTablePartition";
  }

  /** The verb that moves a partition to new storage: MOVE for tables, REBUILD for indexes. */
  protected String getMoveOrRebuildVerb()
  {
    // Used as the verb of MovePartitionGeneral in doPartitionsSQLArray.
    return "MOVE";
  }

  protected String getMoveOrRebuildOnline() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Appended after the move clause; it is empty here, so a table move gets no extra keyword
    // unless a subclass adds one.
    return "";
  }

  /** Whether the last range partition must end in MAXVALUE for every key column. */
  protected boolean needCheckMissingMaxvalue()
  {
    return false;
  }

  /** The dictionary view, owner, name column and name of the partitioned defaults. */
  protected abstract void getPrtnStrgSubs(VdbParamList pl);

  public abstract String[][] getAllColumnNameAndType() throws VboInsufficientInitException;

  /** The datatype of a column of the object, "" when it has none. */
  protected String getDatatype(String colName)
  {
    try
    {
      // Asks the subclass on every call rather than trusting the cached array; on insufficient
      // init the cache is cleared and the lookup gives "".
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
        // Names match ignoring case and the first matching row wins. Example: "hire_date" matches
        // the row {"HIRE_DATE", "DATE"} and returns "DATE".
        if (colName.equalsIgnoreCase(allColumnNameAndType[i][0]))
          return allColumnNameAndType[i][1];
      }
    }
    return "";
  }

  protected int getBlockSize()
  {
    return VbosTableAttributesInitHelper.getBlockSize(getSession());
  }

  /** Joins the commands with ";\n" between them; a null vector gives "". */
  protected String stringifyCommandArray(Vector v)
  {
    // Example: ["A", "B"] gives "A;\nB"; there is no separator after the last command, and none at
    // all for one element or an empty vector.
    StringBuffer sb = new StringBuffer();
    if (v != null)
    {
      for (int i = 0; i < v.size(); i++)
      {
        if (i != 0)
          sb.append(";\n");
        sb.append((String) v.elementAt(i));
      }
    }
    return sb.toString();
  }

  // ---------------------------------------------------------------------------------------
  // Initialization
  // ---------------------------------------------------------------------------------------

  protected void initFromDataSource(int initLevel) throws VboInitFailureException
  {
    // Partitions are read only for an existing object; a new one is still marked initialized at
    // this level with its empty lists, so later checkInit calls pass.
    if ((initLevel & PARTITIONS_INIT) > 0)
    {
      if (!isCreating())
        initializePartitions();
      setInit(PARTITIONS_INIT);
    }
    // The superclass is called only when the 0x40 or 0x80 bit is set; a request carrying just
    // PARTITIONS_INIT never reaches it.
    if ((initLevel & 0x40) > 0 || (initLevel & 0x80) > 0)
      super.initFromDataSource(initLevel);
  }

  /** Reads the partition columns and the partitions of the object. */
  protected void initializePartitions() throws VboInitFailureException
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    // partitionFlag records the dictionary answer, 1 when partitioned and 2 when not, and
    // isPartitioned relies on it.
    if (readIsPartitioned(getSchemaName(), getObjectName()))
    {
      current.partitionFlag = 1;
      initializePartitionColumns(getSchemaName(), getObjectName(), current.partitionColumnNamesList);
      // The key entries start with blank datatypes; the next call fills them, and newPartition
      // then copies each datatype into every partition's own high-value entries.
      Vector keyDatatypes = keyColumnsOf(current.partitionColumnNamesList);
      initializePartitionColumnDatatype(getSchemaName(), getObjectName(), keyDatatypes);
      // A full read, namesOnly false, so the storage fields are filled as well.
      initializeTablePartitions(getSchemaName(), getObjectName(), current.partitionsList, keyDatatypes, false);
      current.partitionType = readPartitionType(getSchemaName(), getObjectName());
    }
    else
    {
      current.partitionFlag = 2;
    }
  }

  /**
   * Builds template high-value entries, one per key column in key order, for newPartition to copy;
   * datatype and highValue stay blank until filled.
   */
  private static Vector keyColumnsOf(Vector columnNames)
  {
    Vector keys = new Vector();
    for (int i = 0; i < columnNames.size(); i++)
    {
      VbosPartColHValue hValue = new VbosPartColHValue();
      hValue.columnName = (String) columnNames.elementAt(i);
      hValue.datatype = "";
      hValue.highValue = "";
      keys.addElement(hValue);
    }
    return keys;
  }

  /** The names of the partition key columns of the object, in key order. */
  protected void initializePartitionColumns(String owner, String name, Vector columnNames)
      throws VboInitFailureException
  {
    // The target is cleared first so a re-read replaces rather than appends; if the query fails,
    // the vector is left empty or partly filled.
    columnNames.removeAllElements();
    try
    {
      VdbResultSet rs = query("GetPartitionColumns", new String[] { owner, name });
      while (rs.next())
        columnNames.addElement(rs.getString(1));
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializePartitionColumns", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializePartitionColumns", e.oracleError, e.reason);
    }
  }

  /** Sets the datatype of each key column (VbosPartColHValue) from the columns of table owner.table. */
  protected void initializePartitionColumnDatatype(String owner, String table, Vector keyColumns)
      throws VboInitFailureException
  {
    try
    {
      // Walks every column of the table and matches names exactly, case included, setting the
      // datatype on each key entry with that name; columns outside the key are ignored.
      VdbResultSet rs = query("GetColumnDatatype", new String[] { owner, table });
      while (rs.next())
      {
        String column = rs.getString(1);
        for (int i = 0; i < keyColumns.size(); i++)
        {
          VbosPartColHValue key = (VbosPartColHValue) keyColumns.elementAt(i);
          if (key.columnName.equals(column))
            key.datatype = rs.getString(2);
        }
      }
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializePartitionColumnDatatype", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializePartitionColumnDatatype", e.oracleError, e.reason);
    }
  }

  /** Reads the partitions of table owner.name; with namesOnly only names, high values and tablespaces. */
  protected void initializeTablePartitions(String owner, String name, Vector partitions, Vector keyColumns,
                                           boolean namesOnly)
      throws VboInitFailureException
  {
    partitions.removeAllElements();
    try
    {
      VdbResultSet rs = query("GetTablePartitionDetails", new String[] { owner, name });
      // Positions count the rows in the order the query returns them, starting at 0; that order
      // becomes the partition order and the original_position that the alter diff pairs on.
      int position = 0;
      while (rs.next())
      {
        // Columns 1 to 3 are name, high-value text and tablespace; the remaining columns are read
        // only for a full read.
        VbosPartitionedStorageOnePartAttributes part = newPartition(owner, name, rs.getString(1), rs.getString(2),
                                                                   keyColumns);
        part.original_position = position++;
        part.tablespace = notNull(rs.getString(3));
        if (!namesOnly)
        {
          // Logging is true only for the exact string "YES"; null or any other text gives false.
          part.logging = "YES".equals(rs.getString(4));
          part.freeLists = rs.getInt(5);
          part.freeListGroups = rs.getInt(6);
          part.iniTrans = rs.getInt(7);
          part.maxTrans = rs.getInt(8);
          // readExtents takes columns 9 to 13, so pct free and pct used follow at 14 and 15, and
          // this method reads nothing from 18 to 26.
          readExtents(rs, part, 9);
          part.pctFree = rs.getInt(14);
          part.pctUsed = rs.getInt(15);
          part.numOfRows = notNull(rs.getString(16));
          part.numOfBlocks = notNull(rs.getString(17));
          part.bufferPool = notNull(rs.getString(27));
        }
        partitions.addElement(part);
      }
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeTablePartitions", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeTablePartitions", e.oracleError, e.reason);
    }
  }

  /** Reads the partitions of index owner.name; with namesOnly only names, high values and tablespaces. */
  protected void initializeIndexPartitions(String owner, String name, Vector partitions, Vector keyColumns,
                                           boolean namesOnly)
      throws VboInitFailureException
  {
    partitions.removeAllElements();
    try
    {
      // Same steps as the table read, but with the index query's column layout: no free list
      // groups, no pct used and no buffer pool.
      VdbResultSet rs = query("GetIndexPartitionDetails", new String[] { owner, name });
      int position = 0;
      while (rs.next())
      {
        VbosPartitionedStorageOnePartAttributes part = newPartition(owner, name, rs.getString(1), rs.getString(2),
                                                                   keyColumns);
        part.original_position = position++;
        part.tablespace = notNull(rs.getString(3));
        if (!namesOnly)
        {
          part.logging = "YES".equals(rs.getString(4));
          part.freeLists = rs.getInt(5);
          part.iniTrans = rs.getInt(6);
          part.maxTrans = rs.getInt(7);
          // readExtents takes columns 8 to 12 here, so pct free is column 13 and the counts are 14
          // and 15.
          readExtents(rs, part, 8);
          part.pctFree = rs.getInt(13);
          part.numOfRows = notNull(rs.getString(14));
          part.numOfBlocks = notNull(rs.getString(15));
        }
        partitions.addElement(part);
      }
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeIndexPartitions", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeIndexPartitions", e.oracleError, e.reason);
    }
  }

  /** Initial and next (in KB), min and max extents and pct increase from column col on. */
  private static void readExtents(VdbResultSet rs, VbosPartitionedStorageOnePartAttributes part, int col)
      throws VdbSQLException, VdbLostConnectionException
  {
    // Reads five consecutive columns from col: initial, next, min, max, pct increase. Both units
    // are set to 2 and max is never unlimited, whatever the row holds.
    part.iniExtent = rs.getInt(col);
    part.iniExtentUnit = 2;
    part.nextExtent = rs.getInt(col + 1);
    part.nextExtentUnit = 2;
    part.minExtent = rs.getInt(col + 2);
    part.maxExtentUnlimited = false;
    part.maxExtent = rs.getInt(col + 3);
    part.pctIncrease = rs.getInt(col + 4);
  }

  private VbosPartitionedStorageOnePartAttributes newPartition(String owner, String objectName, String partName,
                                                               String highValues, Vector keyColumns)
  {
    VbosPartitionedStorageOnePartAttributes part = new VbosPartitionedStorageOnePartAttributes();
    part.schemaName = owner;
    part.partitionedObjectName = objectName;
    part.objectName = notNull(partName);
    // The full name has the form owner.object.partition, the same form getOnePartitionAt passes to
    // initExisting.
    part.name = owner + "." + objectName + "." + part.objectName;
    // The key columns decide how many values are kept. Example: keys (A, B) and a string parsing
    // to [" 10 "] give A = "10" and B = "", an empty value that highValuesClause writes as
    // MAXVALUE.
    String[] values = VbosOnePartitionImpl.parseHighValuesString(highValues);
    for (int i = 0; i < keyColumns.size(); i++)
    {
      VbosPartColHValue key = (VbosPartColHValue) keyColumns.elementAt(i);
      VbosPartColHValue hValue = new VbosPartColHValue();
      hValue.columnName = key.columnName;
      hValue.datatype = notNull(key.datatype);
      hValue.highValue = (i < values.length) ? values[i].trim() : "";
      part.highValueList.addElement(hValue);
    }
    return part;
  }

  /** RANGE, HASH, COMPOSITE or LIST, from the dictionary; NONE when the object is not partitioned. */
  private String readPartitionType(String owner, String name) throws VboInitFailureException
  {
    // Any object other than a table is reported as RANGE without querying the dictionary.
    if (!"TABLE".equals(getPartitionedObjectType()))
      return "RANGE";
    try
    {
      VdbResultSet rs = query("GetPartitionType", new String[] { owner, name });
      if (!rs.next())
        return "NONE";
      String type = notNull(rs.getString(1));
      String subType = notNull(rs.getString(2));
      // A RANGE type with a subpartition type other than blank or NONE counts as COMPOSITE.
      // Example: ("RANGE", "HASH") gives COMPOSITE, ("RANGE", "NONE") gives RANGE, and a blank
      // type gives NONE.
      if (type.equals("RANGE") && subType.length() > 0 && !subType.equals("NONE"))
        return "COMPOSITE";
      return (type.length() == 0) ? "NONE" : type;
    }
    catch (VdbSQLException e)
    {
      throw initFailure("readPartitionType", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("readPartitionType", e.oracleError, e.reason);
    }
  }

  /** Whether index owner.name has LOCAL partitions. */
  protected boolean isIndexPartitionLocal(String owner, String name) throws VboInitFailureException
  {
    try
    {
      VdbResultSet rs = query("GetIndexPartitionLocality", new String[] { owner, name });
      // True only when a row exists and its first column is exactly LOCAL.
      return rs.next() && "LOCAL".equals(rs.getString(1));
    }
    catch (VdbSQLException e)
    {
      throw initFailure("isIndexPartitionLocal", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("isIndexPartitionLocal", e.oracleError, e.reason);
    }
  }

  public boolean isObjectPartitioned(String ownerName, String objectName)
  {
    try
    {
      // Read failures are swallowed here and reported as not partitioned.
      return readIsPartitioned(ownerName, objectName);
    }
    catch (VboInitFailureException e)
    {
      return false;
    }
  }

  protected boolean readIsPartitioned(String ownerName, String objectName) throws VboInitFailureException
  {
    // The dictionary query is chosen by object kind; the result is true only for a first row whose
    // first column is exactly YES.
    String item = "INDEX".equals(getPartitionedObjectType()) ? "IsIndexPartitioned" : "IsTablePartitioned";
    try
    {
      VdbResultSet rs = query(item, new String[] { ownerName, objectName });
      return rs.next() && "YES".equals(rs.getString(1));
    }
    catch (VdbSQLException e)
    {
      throw initFailure("isObjectPartitioned", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("isObjectPartitioned", e.oracleError, e.reason);
    }
  }

  public boolean isPartitionSupportedByDB()
  {
    try
    {
      // Takes no parameters; any SQL or connection failure is traced and reported as no support.
      VdbResultSet rs = query("IsPartitionSupported", new String[0]);
      return rs.next() && "TRUE".equalsIgnoreCase(rs.getString(1));
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitionSupportedByDB(): VdbSQLException: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: isPartitionSupportedByDB(): VdbLostConnectionException: " + e.reason);
    }
    return false;
  }

  /**
   * Makes this object partitioned as table ownerName.tableName is: its key columns, and one
   * partition (new, with the table partition's name, high values and tablespace) per table
   * partition. For an index the partitions are local.
   */
  public void initializeEquiPartitions(String ownerName, String tableName) throws VboInitFailureException
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    initializePartitionColumns(ownerName, tableName, current.partitionColumnNamesList);
    Vector keyColumns = keyColumnsOf(current.partitionColumnNamesList);
    initializePartitionColumnDatatype(ownerName, tableName, keyColumns);
    Vector tablePartitions = new Vector();
    // Reads only names, high values and tablespaces of the table's partitions into a scratch list,
    // so every storage field keeps its default.
    initializeTablePartitions(ownerName, tableName, tablePartitions, keyColumns, true);
    current.partitionsList.removeAllElements();
    for (int i = 0; i < tablePartitions.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = (VbosPartitionedStorageOnePartAttributes) tablePartitions.elementAt(i);
      // Each copied partition is rebound to this object and marked new with position -1, so an
      // alter adds or splits it instead of treating it as existing.
      part.schemaName = getSchemaName();
      part.partitionedObjectName = getObjectName();
      part.name = part.schemaName + "." + part.partitionedObjectName + "." + part.objectName;
      part.original_position = -1;
      part.bCreating = true;
      current.partitionsList.addElement(part);
    }
    // Vector.clone is shallow: the range list and the key list become separate vectors that hold
    // the same strings.
    current.rangePartitionColumnNamesList = (Vector) current.partitionColumnNamesList.clone();
    // For an index object readPartitionType returns RANGE without running the query, whatever the
    // table's type is.
    current.partitionType = readPartitionType(ownerName, tableName);
    if ("INDEX".equals(getPartitionedObjectType()))
      current.bLocal = true;
    // The flag is 1 when the table had partitions and 2 when it had none.
    current.partitionFlag = (short) (current.partitionsList.isEmpty() ? 2 : 1);
  }

  protected void saveSelectiveState(int stateToSave)
  {
    super.saveSelectiveState(stateToSave);
    if ((stateToSave & PARTITIONS_INIT) > 0)
    {
      VbosPartitionedStorageAttributes current = partCurrent();
      VbosPartitionedStorageAttributes original = partOriginal();
      // The list fields come from a clone of current, and the queued exchange, truncate, index and
      // merge operations are then cleared, so the next alter does not emit them again.
      VbosPartitionedStorageAttributes copy = (VbosPartitionedStorageAttributes) current.clone();
      original.partitionColumnNamesList = copy.partitionColumnNamesList;
      original.rangePartitionColumnNamesList = copy.rangePartitionColumnNamesList;
      original.hashPartitionColumnNamesList = copy.hashPartitionColumnNamesList;
      original.partitionsList = copy.partitionsList;
      original.rangePartitionList = copy.rangePartitionList;
      original.bLocal = current.bLocal;
      original.partitionType = current.partitionType;
      original.partitionFlag = current.partitionFlag;
      current.exchangedPartitionsList.removeAllElements();
      current.truncatedPartitionsList.removeAllElements();
      current.partitionIndexOperationsList.removeAllElements();
      m_mergedPositions.removeAllElements();
      m_merges.removeAllElements();
    }
  }

  protected void validate() throws VboValidateException
  {
    super.validate();
    VbosPartitionedStorageAttributes current = partCurrent();
    // Checked only once partitions are initialized: key columns with no partition fail, except for
    // HASH, whose CREATE can use a PARTITIONS count instead.
    if (isInitialized(PARTITIONS_INIT) && !current.partitionColumnNamesList.isEmpty()
        && current.partitionsList.isEmpty() && !"HASH".equals(current.partitionType))
    {
      // partition columns without any partition
      throw new VboValidateException(0, m_vtosMsgBundle.getMessage("2000", false), new String[0]);
    }
  }

  // ---------------------------------------------------------------------------------------
  // SQL
  // ---------------------------------------------------------------------------------------

  public boolean isPartitioned() throws VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    // Flag 1 means partitioned; flag 2 is final only for an existing object. A new object, or any
    // other flag, falls back to whether the list has entries, so a new object with two partitions
    // gives true.
    if (current.partitionFlag == 1)
      return true;
    if (current.partitionFlag == 2 && !isCreating())
      return false;
    return !current.partitionsList.isEmpty();
  }

  /**
   * The partitioning clause of the CREATE statement; "" when altering or when there are no
   * partitions. removedParams are the storage parameters (availStorageParams bits) left out of
   * the partition storage clauses.
   */
  protected String partitionsClause(boolean creating, int removedParams, short sqlType)
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    // && binds tighter than ||, so this returns "" when altering, or when the list is empty and
    // the type is not HASH.
    if (!creating || current.partitionsList.isEmpty() && !"HASH".equals(current.partitionType))
      return "";
    // A LOCAL index needs no key columns; every other case without key columns gets no clause.
    if (current.partitionColumnNamesList.isEmpty() && !current.bLocal)
      return "";
    StringBuffer sb = new StringBuffer();
    boolean index = "INDEX".equals(getPartitionedObjectType());
    boolean hash = "HASH".equals(current.partitionType);
    // A local index is written as just LOCAL followed by its partition names and storage, with no
    // PARTITION BY and no key columns.
    if (index && current.bLocal)
    {
      sb.append(" LOCAL");
    }
    else
    {
      sb.append(index ? " GLOBAL PARTITION BY " : " PARTITION BY ");
      sb.append(hash ? "HASH (" : "RANGE (");
      // HASH uses the hash columns when any are set and the key columns otherwise; RANGE and
      // COMPOSITE always use the key columns.
      sb.append(columnList(hash && !current.hashPartitionColumnNamesList.isEmpty()
                           ? current.hashPartitionColumnNamesList : current.partitionColumnNamesList));
      sb.append(")");
      // Example: COMPOSITE with key (D) and hash columns (ID) gives PARTITION BY RANGE ("D")
      // SUBPARTITION BY HASH ("ID").
      if ("COMPOSITE".equals(current.partitionType) && !current.hashPartitionColumnNamesList.isEmpty())
        sb.append(" SUBPARTITION BY HASH (" + columnList(current.hashPartitionColumnNamesList) + ")");
    }
    // Only HASH reaches here with an empty list; the count comes from the generate dialog and is
    // raised to at least 1, so m_partitionNumber 0 gives PARTITIONS 1.
    if (current.partitionsList.isEmpty())
    {
      sb.append(" PARTITIONS " + Math.max(m_partitionNumber, 1));
      return sb.toString();
    }
    sb.append(" (");
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(current, i);
      if (i > 0)
        sb.append(",");
      // VALUES LESS THAN is written only for the range partitions of a non-local object; hash
      // partitions and local index partitions get names and storage only.
      sb.append("\n  ").append(partitionSpec(part, !(index && current.bLocal) && !hash, removedParams));
    }
    sb.append(")");
    return sb.toString();
  }

  private String partitionSpec(VbosPartitionedStorageOnePartAttributes part, boolean withValues, int removedParams)
  {
    String spec = "PARTITION \"" + part.objectName + "\"";
    if (withValues)
      spec += highValuesClause(part);
    // The tablespace is left out when the inherited ignoreTablespaceInCompareAndCreateSQL is set
    // or the name is blank.
    if (!ignoreTablespaceInCompareAndCreateSQL && notNull(part.tablespace).length() > 0)
      spec += " TABLESPACE \"" + part.tablespace + "\"";
    // Fresh default attributes stand as the old side of the option and storage clauses. The
    // parameter bits are masked, so available bits 0b111 with removedParams 0b010 leave 0b101.
    VbosStorageAttributes none = new VbosStorageAttributes();
    int params = availStorageParams() & ~removedParams;
    spec += optionsClause(none, part, params, true) + storageClause(none, part, params, true);
    return spec;
  }

  private static String highValuesClause(VbosPartitionedStorageOnePartAttributes part)
  {
    StringBuffer sb = new StringBuffer(" VALUES LESS THAN (");
    for (int i = 0; i < part.highValueList.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      String value = ((VbosPartColHValue) part.highValueList.elementAt(i)).highValue;
      // Values are written as their stored SQL text, unquoted. Example: ["100", ""] gives " VALUES
      // LESS THAN (100, MAXVALUE)".
      sb.append((value == null || value.length() == 0) ? MAXVALUE : value);
    }
    return sb.append(")").toString();
  }

  private static String columnList(Vector columns)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < columns.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      // Each name is double-quoted as stored, so its case is kept in the SQL. Example: [a, B]
      // gives "a", "B".
      sb.append("\"").append((String) columns.elementAt(i)).append("\"");
    }
    return sb.toString();
  }

  /** Runs (EXECUTE) or lists the partition statements of an alter; returns them joined. */
  protected String doPartitionsSQLText(short sqlType, short subLevel, int removedParams)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return stringifyCommandArray(doPartitionsSQLArray(sqlType, subLevel, removedParams));
  }

  /**
   * The statements that bring the partitions of the existing object to the current ones, in this
   * order: exchange, truncate, merge, drop, split (new partitions before an existing one), add
   * (new partitions at the end), move or rebuild, modify, rename, index operations. With EXECUTE
   * each is run as it is made. subLevel 0 is the partitions of the object (the only level kept).
   */
  protected Vector doPartitionsSQLArray(short sqlType, short subLevel, int removedParams)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    Vector sql = new Vector();
    VbosPartitionedStorageAttributes current = partCurrent();
    VbosPartitionedStorageAttributes original = partOriginal();
    // Returns nothing for a new object, where partitionsClause covers the CREATE, for any subLevel
    // other than 0, and before the partitions were read.
    if (isCreating() || subLevel != 0 || !isInitialized(PARTITIONS_INIT))
      return sql;
    String type = getPartitionedObjectType();
    // Quoted names for most parameter lists; MovePartitionGeneral below gets the names unquoted.
    String schema = "\"" + getSchemaName() + "\"";
    String object = "\"" + getObjectName() + "\"";

    // Exchanges and truncates run before any drop, split or rename, so they address partitions by
    // their existing names.
    for (int i = 0; i < current.exchangedPartitionsList.size(); i++)
    {
      VbosOneExchangedPartition ex = (VbosOneExchangedPartition) current.exchangedPartitionsList.elementAt(i);
      // Parameter order: kind, schema, object, partition, table schema, table name, then the
      // INCLUDING INDEXES text and the validation text.
      run(sqlType, sql, "ExchangePartition", new String[] { type, schema, object, ex.partitionName,
          ex.nonPartTableSchema, ex.nonPartTableName, ex.includingIndexes ? " INCLUDING INDEXES" : "",
          ex.withValidation ? " WITH VALIDATION" : " WITHOUT VALIDATION" });
    }
    for (int i = 0; i < current.truncatedPartitionsList.size(); i++)
    {
      VbosOneTruncatedPartition tr = (VbosOneTruncatedPartition) current.truncatedPartitionsList.elementAt(i);
      run(sqlType, sql, "TruncatePartition", new String[] { type, schema, object, tr.partitionName,
          tr.bDropStorage ? " DROP STORAGE" : " REUSE STORAGE" });
    }
    // Each merge is {first, second, result}, and the result is the second name, so the merged
    // partition keeps the second partition's name.
    for (int i = 0; i < m_merges.size(); i++)
    {
      String[] merge = (String[]) m_merges.elementAt(i);
      run(sqlType, sql, "MergePartitions", new String[] { type, schema, object, merge[0], merge[1], merge[2] });
    }

    // dropped partitions: in the original list, referred to by no current one, not merged
    boolean[] kept = new boolean[original.partitionsList.size()];
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      int pos = partAt(current, i).original_position;
      if (pos >= 0 && pos < kept.length)
        kept[pos] = true;
    }
    for (int pos = 0; pos < kept.length; pos++)
    {
      // A position merged away is skipped, because MergePartitions has already removed that
      // partition.
      if (!kept[pos] && !m_mergedPositions.contains(Integer.valueOf(pos)))
        run(sqlType, sql, "DropPartition", new String[] { type, schema, object, partAt(original, pos).objectName });
    }

    int params = availStorageParams();
    // New partitions, those with position -1, are emitted in list order.
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(current, i);
      if (part.original_position >= 0)
        continue;
      // The split target is the next partition after this one that already existed, not
      // necessarily the immediate neighbour; new partitions between them are skipped.
      VbosPartitionedStorageOnePartAttributes next = nextExisting(current, i);
      VbosStorageAttributes none = new VbosStorageAttributes();
      String storage = optionsClause(none, part, params & ~removedParams, true) + storageClause(none, part, params & ~removedParams, true);
      String tablespace = (notNull(part.tablespace).length() > 0) ? " TABLESPACE \"" + part.tablespace + "\"" : "";
      if (next != null)
      {
        // a new partition below an existing one splits that one at the new high values
        String at = highValuesClause(part).substring(" VALUES LESS THAN ".length());
        // The new partition takes the lower range with its own tablespace and storage, while the
        // existing one keeps its name for the upper range; the last two parameters are empty.
        run(sqlType, sql, "SplitPartition", new String[] { type, schema, object, next.objectName, at,
            "PARTITION \"" + part.objectName + "\"" + tablespace + storage, "PARTITION \"" + next.objectName + "\"", "", "" });
      }
      else
      {
        // With no existing partition after it, the new one is appended; hash partitions get no
        // VALUES clause.
        boolean values = !"HASH".equals(current.partitionType);
        run(sqlType, sql, "AddPartition", new String[] { type, schema, object,
            "PARTITION \"" + part.objectName + "\"" + (values ? highValuesClause(part) : "") + tablespace + storage });
      }
    }

    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(current, i);
      // Only partitions with a valid original position are compared, each with the original entry
      // at that position.
      if (part.original_position < 0 || part.original_position >= original.partitionsList.size())
        continue;
      VbosPartitionedStorageOnePartAttributes orig = partAt(original, part.original_position);
      // A move writes the tablespace, the clauses built with true and the online suffix; otherwise
      // the clauses are built with false, and ModifyPartition is emitted only when they are
      // non-empty.
      if (needsMovePartition(orig, part))
      {
        String clause = (notNull(part.tablespace).length() > 0 ? " TABLESPACE \"" + part.tablespace + "\"" : "")
                        + optionsClause(orig, part, params & ~removedParams, true) + storageClause(orig, part, params & ~removedParams, true)
                        + getMoveOrRebuildOnline();
        // Unlike the other items, this one gets the schema and object names unquoted, plus the
        // move or rebuild verb.
        run(sqlType, sql, "MovePartitionGeneral", new String[] { type, getSchemaName(), getObjectName(), getMoveOrRebuildVerb(),
            orig.objectName, clause });
      }
      else
      {
        String clause = optionsClause(orig, part, params & ~removedParams, false)
                        + storageClause(orig, part, params & ~removedParams, false);
        if (clause.length() > 0)
          run(sqlType, sql, "ModifyPartition", new String[] { type, schema, object,
              orig.objectName, clause });
      }
      // Renames come after move and modify, because both of those still address the partition by
      // its original name.
      if (!part.objectName.equals(orig.objectName))
        run(sqlType, sql, "RenamePartition", new String[] { type, schema, object,
            orig.objectName, part.objectName });
    }

    // Index operations run last, after every rename.
    for (int i = 0; i < current.partitionIndexOperationsList.size(); i++)
    {
      VbosPartitionIndexOperation op = (VbosPartitionIndexOperation) current.partitionIndexOperationsList.elementAt(i);
      run(sqlType, sql, "PartitionIndexOperation", new String[] { type, schema, object, op.partitionName,
          op.bMakeUnusable ? "UNUSABLE LOCAL INDEXES" : "REBUILD UNUSABLE LOCAL INDEXES" });
    }
    // The vector holds the SQL text of each statement in run order, also when the statements were
    // executed.
    return sql;
  }

  /** Whether an existing partition has to be moved (or rebuilt) for its new storage. */
  protected boolean needsMovePartition(VbosPartitionedStorageOnePartAttributes origPartAtts,
                                       VbosPartitionedStorageOnePartAttributes currPartAtts)
  {
    // Only a tablespace change (null taken as blank) or a change of initial extent size or unit
    // needs a move; other storage changes go to ModifyPartition.
    return !notNull(origPartAtts.tablespace).equals(notNull(currPartAtts.tablespace))
           || origPartAtts.iniExtent != currPartAtts.iniExtent || origPartAtts.iniExtentUnit != currPartAtts.iniExtentUnit;
  }

  private static VbosPartitionedStorageOnePartAttributes nextExisting(VbosPartitionedStorageAttributes attrs, int from)
  {
    // Scans from the entry after from and returns null when only new partitions follow.
    for (int i = from + 1; i < attrs.partitionsList.size(); i++)
    {
      if (partAt(attrs, i).original_position >= 0)
        return partAt(attrs, i);
    }
    return null;
  }

  private void run(short sqlType, Vector sql, String item, String[] values)
      throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem sqlItem = VbosPartitionedStorageSQLList.sqlList.getSQLItem(item);
    VdbParamList pl = params(values);
    // With EXECUTE the DDL runs before its text is recorded, so a failure throws and leaves this
    // and every later statement out; any other type only collects the text.
    if (sqlType == EXECUTE)
      executeDDL(sqlItem, pl);
    sql.addElement(doShowSQLText(sqlItem, pl));
  }

  // ---------------------------------------------------------------------------------------
  // Reports
  // ---------------------------------------------------------------------------------------

  /** The partitioning: type and key columns. */
  protected String generatePartitionReport()
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    // Two rows: the partition type and the comma-joined key columns, each labelled from the
    // message bundle.
    String html = startTable();
    html += startTableRow() + writeTableReverseHeader(m_vtosMsgBundle.getMessage("3118", false))
            + writeTableContent(current.partitionType) + endTableRow();
    html += startTableRow() + writeTableReverseHeader(m_vtosMsgBundle.getMessage("3083", false))
            + writeTableContent(joined(current.partitionColumnNamesList)) + endTableRow();
    return html + endTable();
  }

  /** One row per partition: name, high values, tablespace. */
  protected String generatePartitionDetailsReport()
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    String html = startTable() + startTableRow();
    html += writeTableHeader(m_vtosMsgBundle.getMessage("3150", false));
    html += writeTableHeader(m_vtosMsgBundle.getMessage("3077", false));
    html += writeTableHeader(m_vtosMsgBundle.getMessage("3089", false)) + endTableRow();
    // High values are joined as stored, so an empty one shows blank here even though the SQL
    // writes it as MAXVALUE.
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(current, i);
      Vector values = new Vector();
      for (int j = 0; j < part.highValueList.size(); j++)
        values.addElement(((VbosPartColHValue) part.highValueList.elementAt(j)).highValue);
      html += startTableRow() + writeTableContent(part.objectName) + writeTableContent(joined(values))
              + writeTableContent(part.tablespace) + endTableRow();
    }
    return html + endTable();
  }

  /**
   * Each statistic is one labelled row, and null values show blank through notNull.
   */
  protected String generateIndexStatisticsReport(VbosAnalyzeIndexStats stats)
  {
    String html = startTable();
    html += statRow("5600", stats.last_analyzed);
    html += statRow("5610", stats.blevel);
    html += statRow("5611", stats.distinct_keys);
    html += statRow("5612", stats.clustering_factor);
    html += statRow("5613", stats.leaf_blocks);
    html += statRow("5614", stats.avg_leaf_blocks_per_key);
    html += statRow("5615", stats.avg_data_blocks_per_key);
    html += statRow("5601", stats.num_rows);
    html += statRow("5602", stats.sample_size);
    return html + endTable();
  }

  protected String generateTableStatisticsReport(VbosAnalyzeTableStats stats)
  {
    String html = startTable();
    html += statRow("5600", stats.last_analyzed);
    html += statRow("5601", stats.num_rows);
    html += statRow("5604", stats.empty_blocks);
    html += statRow("5605", stats.avg_space);
    html += statRow("5606", stats.avg_row_len);
    html += statRow("5607", stats.chain_cnt);
    html += statRow("5602", stats.sample_size);
    return html + endTable();
  }

  private String statRow(String key, String value)
  {
    return startTableRow() + writeTableReverseHeader(m_vtosMsgBundle.getMessage(key, false))
           + writeTableContent(notNull(value)) + endTableRow();
  }

  private static String joined(Vector values)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < values.size(); i++)
    {
      if (i > 0)
        sb.append(", ");
      // Appends each element's string form; a null element appears as "null".
      sb.append(values.elementAt(i));
    }
    return sb.toString();
  }

  // ---------------------------------------------------------------------------------------
  // Partition lists
  // ---------------------------------------------------------------------------------------

  private static VbosPartitionedStorageOnePartAttributes partAt(VbosPartitionedStorageAttributes attrs, int i)
  {
    // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the list.
    return (VbosPartitionedStorageOnePartAttributes) attrs.partitionsList.elementAt(i);
  }

  private VbosPartitionedStorageOnePartAttributes part(int num) throws VboInsufficientInitException
  {
    // Checks that the partitions were read, for existing objects only, before indexing into
    // current.
    checkPartitions();
    return partAt(partCurrent(), num);
  }

  private void checkPartitions() throws VboInsufficientInitException
  {
    // A new object has nothing to read, so checkInit is asked for PARTITIONS_INIT only for an
    // existing one.
    if (!isCreating())
      checkInit(PARTITIONS_INIT);
  }

  /** A new partition with one empty high value per key column. */
  private VbosPartitionedStorageOnePartAttributes createPartition()
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    VbosPartitionedStorageOnePartAttributes part = new VbosPartitionedStorageOnePartAttributes();
    part.bCreating = true;
    part.original_position = -1;
    part.schemaName = getSchemaName();
    part.partitionedObjectName = getObjectName();
    part.objectName = "";
    part.tablespace = "";
    // -1 marks each numeric storage value as not set on the new partition.
    part.iniExtent = -1;
    part.nextExtent = -1;
    part.pctIncrease = -1;
    part.minExtent = -1;
    part.maxExtent = -1;
    part.pctFree = -1;
    part.pctUsed = -1;
    part.iniTrans = -1;
    part.maxTrans = -1;
    part.freeLists = -1;
    part.freeListGroups = -1;
    part.degreeDefault = true;
    part.instancesDefault = true;
    // One blank high value per current key column, in key order, with its datatype looked up
    // through getDatatype.
    for (int i = 0; i < current.partitionColumnNamesList.size(); i++)
    {
      VbosPartColHValue hValue = new VbosPartColHValue();
      hValue.columnName = (String) current.partitionColumnNamesList.elementAt(i);
      hValue.datatype = getDatatype(hValue.columnName);
      hValue.highValue = "";
      part.highValueList.addElement(hValue);
    }
    return part;
  }

  private void partitionsChanged()
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    // Keeps the flag in step with the list, 1 while any partition remains and 2 when none do; the
    // list edits below end here.
    current.partitionFlag = (short) (current.partitionsList.isEmpty() ? 2 : 1);
    setModified(true);
  }

  public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
  {
    checkPartitions();
    Vector parts = partCurrent().partitionsList;
    VbosSimplePartitionItem[] items = new VbosSimplePartitionItem[parts.size()];
    for (int i = 0; i < items.length; i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(partCurrent(), i);
      // A null tablespace comes back as "".
      items[i] = new VbosSimplePartitionItem(part.objectName, notNull(part.tablespace));
    }
    return items;
  }

  public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException
  {
    checkPartitions();
    Vector parts = partCurrent().partitionsList;
    VbosSimpleOverflowPartitionItem[] items = new VbosSimpleOverflowPartitionItem[parts.size()];
    for (int i = 0; i < items.length; i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(partCurrent(), i);
      items[i] = new VbosSimpleOverflowPartitionItem(part.objectName, notNull(part.overflowTablespace));
    }
    return items;
  }

  public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException
  {
    checkPartitions();
    Vector parts = partCurrent().partitionsList;
    VbosSimplePartitionInfo[] infos = new VbosSimplePartitionInfo[parts.size()];
    for (int i = 0; i < infos.length; i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(partCurrent(), i);
      VbosPartColHValue[] values = new VbosPartColHValue[part.highValueList.size()];
      // copyInto copies references, so the returned high-value entries are the partition's own
      // objects, not copies.
      part.highValueList.copyInto(values);
      infos[i] = new VbosSimplePartitionInfo(part.objectName, values, notNull(part.tablespace));
    }
    return infos;
  }

  /** As getAllSPInfos, with the index partition names and tablespaces. */
  public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException
  {
    checkPartitions();
    Vector parts = partCurrent().partitionsList;
    VbosSimplePartitionInfo[] infos = new VbosSimplePartitionInfo[parts.size()];
    for (int i = 0; i < infos.length; i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(partCurrent(), i);
      VbosPartColHValue[] values = new VbosPartColHValue[part.highValueList.size()];
      part.highValueList.copyInto(values);
      // Falls back to the partition's own name and tablespace when no index name or tablespace is
      // set. Example: indexName "" with objectName "P1" gives "P1".
      String name = notNull(part.indexName).length() > 0 ? part.indexName : part.objectName;
      String tablespace = notNull(part.indexTablespace).length() > 0 ? part.indexTablespace : notNull(part.tablespace);
      infos[i] = new VbosSimplePartitionInfo(name, values, tablespace);
    }
    return infos;
  }

  public String[] getAllPartitionColumns() throws VboInsufficientInitException
  {
    checkPartitions();
    return toArray(partCurrent().partitionColumnNamesList);
  }

  public void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException
  {
    checkPartitions();
    VbosPartitionedStorageAttributes current = partCurrent();
    // Replaces the key with a new vector, then realigns every partition's high values to it.
    current.partitionColumnNamesList = toVector(columns);
    validateHighValues();
    setModified(true);
  }

  public void addPartitionColumn(String sName) throws VboInsufficientInitException
  {
    checkPartitions();
    // A duplicate name is ignored; a new column goes at the end of the key.
    if (!isColumnInPartitionColumns(sName))
    {
      partCurrent().partitionColumnNamesList.addElement(sName);
      validateHighValues();
      setModified(true);
    }
  }

  public void removePartitionColumn(String sName) throws VboInsufficientInitException
  {
    checkPartitions();
    // Vector.removeElement removes only the first equal name; the dropped column's high values are
    // then discarded by the realignment.
    partCurrent().partitionColumnNamesList.removeElement(sName);
    validateHighValues();
    setModified(true);
  }

  public void movePartitionColumn(String sName, int position) throws VboInsufficientInitException
  {
    checkPartitions();
    Vector columns = partCurrent().partitionColumnNamesList;
    if (columns.removeElement(sName))
    {
      // The position is clamped to the shortened list. Example: key [A, B, C] with A moved to 5
      // leaves [B, C], clamps 5 to 2 and gives [B, C, A]; a name not in the key changes nothing.
      columns.insertElementAt(sName, Math.max(0, Math.min(position, columns.size())));
      validateHighValues();
      setModified(true);
    }
  }

  public boolean isColumnInPartitionColumns(String sName) throws VboInsufficientInitException
  {
    checkPartitions();
    return partCurrent().partitionColumnNamesList.contains(sName);
  }

  /** Drops a column (renamed or removed from the object) from every partition column list. */
  public void removePartitionColumnFromLists(String sColumnName) throws VboInsufficientInitException
  {
    // Edits all three key lists and the high values without checkPartitions, and does not mark the
    // object modified.
    VbosPartitionedStorageAttributes current = partCurrent();
    current.partitionColumnNamesList.removeElement(sColumnName);
    current.rangePartitionColumnNamesList.removeElement(sColumnName);
    current.hashPartitionColumnNamesList.removeElement(sColumnName);
    deleteColFromHighValues(sColumnName);
  }

  public void deleteColFromHighValues(String sColumnName) throws VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      Vector values = partAt(current, i).highValueList;
      // Walks backwards so removing an element does not skip the one after it.
      for (int j = values.size() - 1; j >= 0; j--)
      {
        if (((VbosPartColHValue) values.elementAt(j)).columnName.equals(sColumnName))
          values.removeElementAt(j);
      }
    }
  }

  /**
   * Gives each partition one high value per key column, in key order: values of columns no longer
   * in the key are dropped and new key columns get an empty value.
   */
  public void validateHighValues() throws VboInsufficientInitException
  {
    VbosPartitionedStorageAttributes current = partCurrent();
    Vector columns = current.partitionColumnNamesList;
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(current, i);
      Vector values = new Vector();
      // Builds a fresh list in key order, reusing a partition's existing entry for a column so its
      // value is kept. Example: a key changed from (A, B) to (B, C) turns [A=1, B=2] into [B=2,
      // C=""].
      for (int c = 0; c < columns.size(); c++)
      {
        String column = (String) columns.elementAt(c);
        VbosPartColHValue found = null;
        // The first entry with the column name wins; later duplicates are dropped.
        for (int j = 0; j < part.highValueList.size() && found == null; j++)
        {
          VbosPartColHValue value = (VbosPartColHValue) part.highValueList.elementAt(j);
          if (column.equals(value.columnName))
            found = value;
        }
        if (found == null)
        {
          found = new VbosPartColHValue();
          found.columnName = column;
          found.datatype = getDatatype(column);
          found.highValue = "";
        }
        values.addElement(found);
      }
      part.highValueList = values;
    }
  }

  public String[] getAllColumns() throws VboInsufficientInitException
  {
    String[][] columns = getAllColumnNameAndType();
    // A null column array gives an empty result.
    String[] names = new String[(columns == null) ? 0 : columns.length];
    for (int i = 0; i < names.length; i++)
      names[i] = columns[i][0];
    return names;
  }

  public boolean isLongOrLongRawExists() throws VboInsufficientInitException
  {
    String[][] columns = getAllColumnNameAndType();
    for (int i = 0; columns != null && i < columns.length; i++)
    {
      // The datatype must match exactly, case included.
      if ("LONG".equals(columns[i][1]) || "LONG RAW".equals(columns[i][1]))
        return true;
    }
    return false;
  }

  /** The object of the partition at index, to be edited on its own. */
  public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
  {
    VbosPartitionedStorageOnePartAttributes part = part(index);
    VbosOnePartitionImpl impl;
    try
    {
      // Loads the class by name; any reflection or cast failure becomes an init failure with the
      // exception text appended.
      impl = (VbosOnePartitionImpl) Class.forName(getOnePartitionImplClassName() + "Impl").newInstance();
    }
    catch (Exception e)
    {
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e, new String[0]);
    }
    impl.setDBServer(getDBServer());
    // A new partition gets a creating object; an existing one is read by its full name at init
    // level 1.
    if (part.bCreating)
      impl.initCreating(getLocale(), getSession());
    else
      impl.initExisting(getLocale(), getSession(), getSchemaName() + "." + getObjectName() + "." + part.objectName, 1);
    // the partition object edits the entry of this object's list
    impl.setCurrent(part);
    return (VbosOnePartition) handOut(impl.getTieObject());
  }

  /** Inserts a new partition before the one at index; the alter splits that one. */
  public void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
  {
    checkPartitions();
    // An index equal to the list size appends instead, which the alter turns into AddPartition; a
    // larger index makes Vector throw.
    partCurrent().partitionsList.insertElementAt(createPartition(), index);
    partitionsChanged();
  }

  public void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    removePartitionAt(index);
  }

  public void removeAllPartitions() throws VboInsufficientInitException
  {
    checkPartitions();
    // Both the partition list and the cached range list are cleared; the key columns stay, unlike
    // in removeAllPartitionsAndColumns.
    partCurrent().partitionsList.removeAllElements();
    partCurrent().rangePartitionList.removeAllRangePartition();
    partitionsChanged();
  }

  public void removeAllPartitionsAndColumns()
  {
    // Skips checkPartitions; it clears the partitions and all three key lists, sets the type to
    // NONE, and partitionsChanged then sets the flag to 2.
    VbosPartitionedStorageAttributes current = partCurrent();
    current.partitionsList.removeAllElements();
    current.rangePartitionList.removeAllRangePartition();
    current.partitionColumnNamesList.removeAllElements();
    current.rangePartitionColumnNamesList.removeAllElements();
    current.hashPartitionColumnNamesList.removeAllElements();
    current.partitionType = "NONE";
    partitionsChanged();
  }

  public boolean isLocalIndex() throws VboInsufficientInitException
  {
    checkPartitions();
    return partCurrent().bLocal;
  }

  public void setLocalIndex(boolean bLocal) throws VboInsufficientInitException
  {
    checkPartitions();
    partCurrent().bLocal = bLocal;
    setModified(true);
  }

  public String getPartitionType() throws VboInsufficientInitException
  {
    checkPartitions();
    return partCurrent().partitionType;
  }

  public void setPartitionType(String sType) throws VboInsufficientInitException
  {
    checkPartitions();
    // Null becomes NONE; any other text is stored as given.
    partCurrent().partitionType = (sType == null) ? "NONE" : sType;
    setModified(true);
  }

  public void setAllRangePartitionColumns(String[] sRangePartColumns) throws VboInsufficientInitException
  {
    checkPartitions();
    VbosPartitionedStorageAttributes current = partCurrent();
    // The range list and the main key become separate vectors of the same names, then the high
    // values are realigned; hash columns are left alone.
    current.rangePartitionColumnNamesList = toVector(sRangePartColumns);
    current.partitionColumnNamesList = toVector(sRangePartColumns);
    validateHighValues();
    setModified(true);
  }

  public void setAllHashPartitionColumns(String[] sHashPartColumns) throws VboInsufficientInitException
  {
    checkPartitions();
    // Hash columns take no part in the high values, so nothing is realigned.
    partCurrent().hashPartitionColumnNamesList = toVector(sHashPartColumns);
    setModified(true);
  }

  public String[] getAllRangePartitionColumns() throws VboInsufficientInitException
  {
    checkPartitions();
    return toArray(partCurrent().rangePartitionColumnNamesList);
  }

  public String[] getAllHashPartitionColumns() throws VboInsufficientInitException
  {
    checkPartitions();
    return toArray(partCurrent().hashPartitionColumnNamesList);
  }

  // ----- range partitions: the partitions with their storage, as VbosOneRangePartition -----

  public void setRangePartitionTablespace(int nPartitionNum, String sName) throws VboInsufficientInitException
  {
    part(nPartitionNum).tablespace = sName;
    setModified(true);
  }

  public void setRangePartitionName(int nPartitionNum, String sName) throws VboInsufficientInitException
  {
    setPartitionName(sName, nPartitionNum);
  }

  public void setRangePartitionIndexName(short nPartitionNum, String sName) throws VboInsufficientInitException
  {
    // The short index is widened to int for part.
    part(nPartitionNum).indexName = sName;
    setModified(true);
  }

  public void setRangePartitionIndexTablespace(short nPartitionNum, String sName) throws VboInsufficientInitException
  {
    part(nPartitionNum).indexTablespace = sName;
    setModified(true);
  }

  public void setRangePartitionHighValueList(int nPartitionNum, VbosPartitionColumnHighValue[] highValueList)
      throws VboInsufficientInitException
  {
    VbosPartitionedStorageOnePartAttributes part = part(nPartitionNum);
    // Replaces the whole list with fresh entries copied field by field; they are not realigned to
    // the key, so the caller's order and count are kept.
    part.highValueList = new Vector();
    for (int i = 0; i < highValueList.length; i++)
    {
      VbosPartColHValue hValue = new VbosPartColHValue();
      hValue.columnName = highValueList[i].columnName;
      hValue.datatype = highValueList[i].datatype;
      hValue.highValue = highValueList[i].highValue;
      part.highValueList.addElement(hValue);
    }
    setModified(true);
  }

  /** The partitions as range partitions; with bCaps the names are upper case. */
  public VbosOneRangePartition[] getAllRangePartitions(boolean bCaps) throws VboInsufficientInitException
  {
    checkPartitions();
    VbosPartitionedStorageAttributes current = partCurrent();
    // Rebuilds the cached range list from the partitions on each call, so objects returned earlier
    // do not reflect later edits.
    current.rangePartitionList.removeAllRangePartition();
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(current, i);
      VbosOneRangePartition range = VbosRangePartitionList.createARangePartition();
      // Only the returned name is upper-cased; the stored name is unchanged.
      range.partitionName = bCaps ? part.objectName.toUpperCase() : part.objectName;
      range.tablespace = notNull(part.tablespace);
      range.indexName = notNull(part.indexName);
      range.indexTablespace = notNull(part.indexTablespace);
      // isNew mirrors a position of -1.
      range.isNew = part.original_position < 0;
      range.original_position = part.original_position;
      range.highValueList = new VbosPartitionColumnHighValue[part.highValueList.size()];
      for (int j = 0; j < range.highValueList.length; j++)
      {
        VbosPartColHValue hValue = (VbosPartColHValue) part.highValueList.elementAt(j);
        range.highValueList[j] = new VbosPartitionColumnHighValue(hValue.columnName, hValue.datatype, hValue.highValue);
      }
      copyStorage(part, range);
      current.rangePartitionList.addRangePartition(range);
    }
    VbosOneRangePartition[] ranges = new VbosOneRangePartition[current.rangePartitionList.size()];
    current.rangePartitionList.copyInto(ranges);
    return ranges;
  }

  /** Writes the storage of allRangePartitions[i] to the partition at allRanges[i]. */
  public void setAllRangePartitions(VbosOneRangePartition[] allRangePartitions, int[] allRanges)
      throws VboInsufficientInitException
  {
    checkPartitions();
    // Pairs the arrays by index up to the shorter length, with allRanges[i] as the target
    // partition number; names and high values are not copied.
    for (int i = 0; i < allRangePartitions.length && i < allRanges.length; i++)
    {
      VbosPartitionedStorageOnePartAttributes part = part(allRanges[i]);
      VbosOneRangePartition range = allRangePartitions[i];
      part.tablespace = range.tablespace;
      part.iniExtent = range.iniExtent;
      part.iniExtentUnit = range.iniExtentUnit;
      part.nextExtent = range.nextExtent;
      part.nextExtentUnit = range.nextExtentUnit;
      part.pctIncrease = range.pctIncrease;
      part.minExtent = range.minExtent;
      part.maxExtentUnlimited = range.maxExtentUnlimited;
      part.maxExtent = range.maxExtent;
      part.pctFree = range.pctFree;
      part.pctUsed = range.pctUsed;
      part.iniTrans = range.iniTrans;
      part.maxTrans = range.maxTrans;
      part.freeLists = range.freeLists;
      part.freeListGroups = range.freeListGroups;
      part.compressionEnabled = range.compressionEnabled;
      part.prefixLen = range.prefixLen;
      part.parallel = range.parallel;
      part.degreeDefault = range.degreeDefault;
      part.degree = range.degree;
      part.instancesDefault = range.instancesDefault;
      part.instances = range.instances;
    }
    // Marked modified even when both arrays are empty.
    setModified(true);
  }

  private static void copyStorage(VbosStorageAttributes from, VbosOneRangePartition to)
  {
    to.iniExtent = from.iniExtent;
    to.iniExtentUnit = from.iniExtentUnit;
    to.nextExtent = from.nextExtent;
    to.nextExtentUnit = from.nextExtentUnit;
    to.pctIncrease = from.pctIncrease;
    to.minExtent = from.minExtent;
    to.maxExtentUnlimited = from.maxExtentUnlimited;
    to.maxExtent = from.maxExtent;
    to.pctFree = from.pctFree;
    to.pctUsed = from.pctUsed;
    to.iniTrans = from.iniTrans;
    to.maxTrans = from.maxTrans;
    to.freeLists = from.freeLists;
    to.freeListGroups = from.freeListGroups;
    to.compressionEnabled = from.compressionEnabled;
    to.prefixLen = from.prefixLen;
    to.parallel = from.parallel;
    to.degreeDefault = from.degreeDefault;
    to.degree = from.degree;
    to.instancesDefault = from.instancesDefault;
    to.instances = from.instances;
  }

  private VbosPartitionedStorageOnePartAttributes partitionOf(VbosOneRangePartition range)
  {
    // Starts from createPartition, so the entry is new (position -1) with blank high values per
    // key column; the range's storage fields are not copied.
    VbosPartitionedStorageOnePartAttributes part = createPartition();
    part.objectName = notNull(range.partitionName);
    part.tablespace = notNull(range.tablespace);
    part.indexName = notNull(range.indexName);
    part.indexTablespace = notNull(range.indexTablespace);
    if (range.highValueList != null)
    {
      // High values are copied by position up to the shorter of the two lists, and the range's
      // column names are ignored. Example: key (A, B) and a single range value "10" set A to "10"
      // and leave B blank.
      for (int i = 0; i < range.highValueList.length && i < part.highValueList.size(); i++)
        ((VbosPartColHValue) part.highValueList.elementAt(i)).highValue = range.highValueList[i].highValue;
    }
    return part;
  }

  public void addRangePartition(VbosOneRangePartition oneRangePartition) throws VboInsufficientInitException
  {
    checkPartitions();
    partCurrent().partitionsList.addElement(partitionOf(oneRangePartition));
    partitionsChanged();
  }

  /** Adds a partition after the last one, unless the last one already ends in MAXVALUE. */
  public void addExtraRangePartition(VbosOneRangePartition oneRangePartition) throws VboInsufficientInitException
  {
    checkPartitions();
    // Only column 0 of the last partition is checked; an empty list counts as not ending in
    // MAXVALUE, so the partition is added.
    if (!isMaxValueOnColumn(0))
      addRangePartition(oneRangePartition);
  }

  public void deleteRangePartition(int nPartitionNum) throws VboInsufficientInitException
  {
    checkPartitions();
    // Numbers out of range are ignored here, whereas removePartitionAt lets Vector throw.
    if (nPartitionNum >= 0 && nPartitionNum < partCurrent().partitionsList.size())
    {
      partCurrent().partitionsList.removeElementAt(nPartitionNum);
      partitionsChanged();
    }
  }

  public void insertRangePartition(VbosOneRangePartition range, int nIndex) throws VboInsufficientInitException
  {
    checkPartitions();
    partCurrent().partitionsList.insertElementAt(partitionOf(range), nIndex);
    partitionsChanged();
  }

  /** Inserts a new partition before the existing one at nIndex: the alter splits that one. */
  public void insertSplitPartition(VbosOneRangePartition range, int nIndex) throws VboInsufficientInitException
  {
    insertRangePartition(range, nIndex);
  }

  /** MAXVALUE as the high value of column nColumn of the last partition (or clears it). */
  public void setMaxValueOnColumn(int nColumn, boolean bNoteToBeDeleted) throws VboInsufficientInitException
  {
    int count = getCountOfPartitions();
    // With no partitions there is nothing to set.
    if (count > 0)
      setMaxValueOnCell(nColumn, count - 1, bNoteToBeDeleted);
  }

  public boolean isMaxValueOnColumn(int nColumn) throws VboInsufficientInitException
  {
    int count = getCountOfPartitions();
    return count > 0 && isMaxValueOnCell(nColumn, count - 1);
  }

  /** With bNoteToBeDeleted the high value of column nColumn of partition nRow becomes MAXVALUE, else it is cleared. */
  public void setMaxValueOnCell(int nColumn, int nRow, boolean bNoteToBeDeleted) throws VboInsufficientInitException
  {
    VbosPartitionedStorageOnePartAttributes part = part(nRow);
    // A column outside the high-value list is ignored, while a row out of range throws from part.
    if (nColumn < 0 || nColumn >= part.highValueList.size())
      return;
    ((VbosPartColHValue) part.highValueList.elementAt(nColumn)).highValue = bNoteToBeDeleted ? MAXVALUE : "";
    setModified(true);
  }

  public boolean isMaxValueOnCell(int nColumn, int nRow) throws VboInsufficientInitException
  {
    VbosPartitionedStorageOnePartAttributes part = part(nRow);
    // Matches MAXVALUE ignoring case and surrounding spaces; a blank value is not counted,
    // although highValuesClause writes it as MAXVALUE.
    return nColumn >= 0 && nColumn < part.highValueList.size()
           && MAXVALUE.equalsIgnoreCase(notNull(((VbosPartColHValue) part.highValueList.elementAt(nColumn)).highValue).trim());
  }

  public boolean isMaxValueExists() throws VboInsufficientInitException
  {
    checkPartitions();
    VbosPartitionedStorageAttributes current = partCurrent();
    // Returns at the first MAXVALUE cell found in any partition and any column.
    for (int row = 0; row < current.partitionsList.size(); row++)
    {
      for (int col = 0; col < partAt(current, row).highValueList.size(); col++)
      {
        if (isMaxValueOnCell(col, row))
          return true;
      }
    }
    return false;
  }

  // ----- operations on existing partitions, run by the alter -----

  public void setExchangedPartition(VbosOneExchangedPartition exchangedPartition) throws VboInsufficientInitException
  {
    checkPartitions();
    partCurrent().exchangedPartitionsList.addElement(exchangedPartition);
    setModified(true);
  }

  public void removeExchangedPartition(VbosOneExchangedPartition exchangedPartition) throws VboInsufficientInitException
  {
    checkPartitions();
    Vector list = partCurrent().exchangedPartitionsList;
    // Removes each entry that is the same object or has the same partition name, walking backwards
    // so that no entry is skipped; the object is not marked modified.
    for (int i = list.size() - 1; i >= 0; i--)
    {
      VbosOneExchangedPartition ex = (VbosOneExchangedPartition) list.elementAt(i);
      if (ex == exchangedPartition || notNull(ex.partitionName).equals(exchangedPartition.partitionName))
        list.removeElementAt(i);
    }
  }

  /** Merges the partitions at num1 and num2 (adjacent, existing) into the one at num2. */
  public void mergePartitions(int num1, int num2) throws VboInsufficientInitException
  {
    VbosPartitionedStorageOnePartAttributes first = part(num1);
    VbosPartitionedStorageOnePartAttributes second = part(num2);
    // Records {first, second, second}, so the merged partition keeps the second name; the first's
    // original position is noted so the alter does not also drop it.
    m_merges.addElement(new String[] { first.objectName, second.objectName, second.objectName });
    m_mergedPositions.addElement(Integer.valueOf(first.original_position));
    // Only the first entry leaves the list. Example: merging P1 at position 0 with P2 records {P1,
    // P2, P2} and position 0, and leaves P2 in place.
    partCurrent().partitionsList.removeElement(first);
    partitionsChanged();
  }

  public void setTruncatedPartition(VbosOneTruncatedPartition truncatedPartition) throws VboInsufficientInitException
  {
    checkPartitions();
    // Queued until the next alter; saveSelectiveState clears the queue.
    partCurrent().truncatedPartitionsList.addElement(truncatedPartition);
    setModified(true);
  }

  public void setPartitionIndexOperation(VbosPartitionIndexOperation obj) throws VboInsufficientInitException
  {
    checkPartitions();
    partCurrent().partitionIndexOperationsList.addElement(obj);
    setModified(true);
  }

  // ----- the partitions one by one -----

  public int getCountOfPartitions() throws VboInsufficientInitException
  {
    checkPartitions();
    return partCurrent().partitionsList.size();
  }

  public boolean isPartitionNew(int num) throws VboInsufficientInitException
  {
    return part(num).original_position < 0;
  }

  public int getPartitionOriginalPosition(int num) throws VboInsufficientInitException
  {
    return part(num).original_position;
  }

  /** Adds a partition after the last one, unless the last one already ends in MAXVALUE. */
  public void addAnExtraPartition() throws VboInsufficientInitException
  {
    checkPartitions();
    if (!isMaxValueOnColumn(0))
      addAPartition();
  }

  public void addAPartition() throws VboInsufficientInitException
  {
    checkPartitions();
    partCurrent().partitionsList.addElement(createPartition());
    partitionsChanged();
  }

  public String getPartitionName(int num) throws VboInsufficientInitException
  {
    return notNull(part(num).objectName);
  }

  public void setPartitionName(String name, int num) throws VboInsufficientInitException
  {
    VbosPartitionedStorageOnePartAttributes part = part(num);
    part.objectName = name;
    // The original_position is unchanged, so for an existing partition the alter emits
    // RenamePartition from its original name.
    part.name = part.schemaName + "." + part.partitionedObjectName + "." + name;
    setModified(true);
  }

  public String getPartitionTablespace(int num) throws VboInsufficientInitException
  {
    return notNull(part(num).tablespace);
  }

  public void setPartitionTablespace(String tablespace, int num) throws VboInsufficientInitException
  {
    part(num).tablespace = tablespace;
    setModified(true);
  }

  public VbosPartColHValue getPartitionHighvalue(int num, int highNum) throws VboInsufficientInitException
  {
    // Returns the stored entry itself, so edits made to it change the partition without marking it
    // modified.
    return (VbosPartColHValue) part(num).highValueList.elementAt(highNum);
  }

  public void setPartitionHighvalue(VbosPartColHValue highvalue, int num, int highNum)
      throws VboInsufficientInitException
  {
    // Replaces the entry at highNum, which must be below the list size.
    part(num).highValueList.setElementAt(highvalue, highNum);
    setModified(true);
  }

  public void insertPartitionAt(int index) throws VboInsufficientInitException
  {
    checkPartitions();
    // Same as splitOnePartitionAt: a blank new entry is placed before index.
    partCurrent().partitionsList.insertElementAt(createPartition(), index);
    partitionsChanged();
  }

  public void removePartitionAt(int index) throws VboInsufficientInitException
  {
    checkPartitions();
    // Removing an existing partition leaves its original position unreferenced, so the alter drops
    // it; removing a new one simply discards it.
    partCurrent().partitionsList.removeElementAt(index);
    partitionsChanged();
  }

  // ----- the auto generate dialog -----

  public String getPartitionColumn() throws VboInsufficientInitException
  {
    return m_partitionColumn;
  }

  /** The column the partitions are generated on; with bCaps its name is taken in upper case. */
  public void setPartitionColumn(String sColumn, boolean bCaps) throws VboInsufficientInitException
  {
    // Null becomes ""; the datatype is looked up at once and is "" for an unknown column.
    m_partitionColumn = (sColumn == null) ? "" : (bCaps ? sColumn.toUpperCase() : sColumn);
    m_partitionColumnDatatype = getDatatype(m_partitionColumn);
  }

  public String getPartitionColumnDatatype() throws VboInsufficientInitException
  {
    return m_partitionColumnDatatype;
  }

  public void setPartitionColumnDatatype(String sDatatype) throws VboInsufficientInitException
  {
    m_partitionColumnDatatype = (sDatatype == null) ? "" : sDatatype;
  }

  public int getPartitionRange() throws VboInsufficientInitException
  {
    return m_partitionRange;
  }

  public void setPartitionRange(int nValue) throws VboInsufficientInitException
  {
    m_partitionRange = nValue;
  }

  public String getPartitionRangeFrequency() throws VboInsufficientInitException
  {
    return m_partitionRangeFrequency;
  }

  public void setPartitionRangeFrequency(String sValue) throws VboInsufficientInitException
  {
    m_partitionRangeFrequency = sValue;
  }

  public int getPartitionNumber() throws VboInsufficientInitException
  {
    return m_partitionNumber;
  }

  public void setPartitionNumber(int nValue) throws VboInsufficientInitException
  {
    m_partitionNumber = nValue;
  }

  public int getPartitionLowestNumberValue() throws VboInsufficientInitException
  {
    return m_lowestNumberValue;
  }

  public void setPartitionLowestNumberValue(int nValue) throws VboInsufficientInitException
  {
    m_lowestNumberValue = nValue;
  }

  /** The month of the lowest date, 0 for January. */
  public int getPartitionLowestDateMonth() throws VboInsufficientInitException
  {
    return m_lowestDateMonth;
  }

  public void setPartitionLowestDateMonth(int nValue) throws VboInsufficientInitException
  {
    m_lowestDateMonth = nValue;
  }

  public int getPartitionLowestDateYear() throws VboInsufficientInitException
  {
    return m_lowestDateYear;
  }

  public void setPartitionLowestDateYear(int nValue) throws VboInsufficientInitException
  {
    m_lowestDateYear = nValue;
  }

  public int getPartitionLowestDateDay() throws VboInsufficientInitException
  {
    return m_lowestDateDay;
  }

  public void setPartitionLowestDateDay(int nValue) throws VboInsufficientInitException
  {
    m_lowestDateDay = nValue;
  }

  /**
   * Fills the high values of the partitions on the partition column: the number of partitions
   * asked for (existing ones are reused, others added, extra ones dropped), the first ending one
   * range above the lowest value and each next one a range further; a DATE column steps by the
   * range frequency (YEAR, MONTH, WEEK or DAY). A partition that ends in MAXVALUE keeps it.
   * Partitions without a name get P1, P2...
   */
  public void autogenerateRangePartitions() throws VboInsufficientInitException
  {
    checkPartitions();
    // Nothing happens without a positive count and a column name, and the column must also be in
    // the key.
    if (m_partitionNumber <= 0 || m_partitionColumn.length() == 0)
      return;
    VbosPartitionedStorageAttributes current = partCurrent();
    int column = current.partitionColumnNamesList.indexOf(m_partitionColumn);
    if (column < 0)
      return;
    // Notes whether the last partition ended in MAXVALUE on this column before the list is
    // resized.
    boolean lastIsMax = !current.partitionsList.isEmpty() && isMaxValueOnColumn(column);
    // Grows with blank new partitions, or trims from the end, until the list has exactly
    // m_partitionNumber entries.
    while (current.partitionsList.size() < m_partitionNumber)
      current.partitionsList.addElement(createPartition());
    while (current.partitionsList.size() > m_partitionNumber)
      current.partitionsList.removeElementAt(current.partitionsList.size() - 1);
    boolean date = "DATE".equalsIgnoreCase(m_partitionColumnDatatype);
    // The calendar starts at the lowest date and is advanced before each value is written, so the
    // first bound lies one step above it.
    Calendar cal = new GregorianCalendar(m_lowestDateYear, m_lowestDateMonth, m_lowestDateDay);
    for (int i = 0; i < current.partitionsList.size(); i++)
    {
      VbosPartitionedStorageOnePartAttributes part = partAt(current, i);
      if (notNull(part.objectName).length() == 0)
        setPartitionName("P" + (i + 1), i);
      VbosPartColHValue hValue = (VbosPartColHValue) part.highValueList.elementAt(column);
      // Only the last partition gets MAXVALUE, and only when the old last one had it; any earlier
      // value in that slot is replaced.
      if (lastIsMax && i == current.partitionsList.size() - 1)
      {
        hValue.highValue = MAXVALUE;
      }
      else if (date)
      {
        // Example: from month index 0, day 1 with MONTH and range 3, the first bound is month
        // index 3, written as month 4 because Calendar months start at 0; WEEK steps 7 times the
        // range in days. Months and days are not zero-padded.
        cal.add(calendarField(m_partitionRangeFrequency), calendarStep(m_partitionRangeFrequency) * m_partitionRange);
        hValue.highValue = "TO_DATE('" + cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-"
                           + cal.get(Calendar.DAY_OF_MONTH) + "','YYYY-MM-DD')";
      }
      else
      {
        // Number bounds are lowest + range * (i + 1), computed in long. Example: lowest 100 and
        // range 50 give 150, 200, 250.
        hValue.highValue = String.valueOf(m_lowestNumberValue + (long) m_partitionRange * (i + 1));
      }
    }
    partitionsChanged();
  }

  private static int calendarField(String frequency)
  {
    // WEEK shares DAY_OF_MONTH with DAY and gets its factor of 7 from calendarStep; any other
    // text, null included, means MONTH.
    if ("YEAR".equalsIgnoreCase(frequency))
      return Calendar.YEAR;
    if ("DAY".equalsIgnoreCase(frequency) || "WEEK".equalsIgnoreCase(frequency))
      return Calendar.DAY_OF_MONTH;
    return Calendar.MONTH;
  }

  private static int calendarStep(String frequency)
  {
    return "WEEK".equalsIgnoreCase(frequency) ? 7 : 1;
  }

  // ----- the table wizard -----

  public String[] getIndexColsForPartitions() throws VboInsufficientInitException
  {
    return m_indexColsForPartitions;
  }

  public void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException
  {
    // Null becomes an empty array; a given array is kept as the same object.
    m_indexColsForPartitions = (columns == null) ? new String[0] : columns;
  }

  public String getTableIndexName() throws VboInsufficientInitException
  {
    return m_tableIndexName;
  }

  public void setTableIndexName(String string) throws VboInsufficientInitException
  {
    m_tableIndexName = (string == null) ? "" : string;
  }

  /**
   * The query the object is created with; when its columns changed, the partitions and their
   * columns, made for the old ones, are dropped.
   */
  public void setModifiedSqlText(String sqlText, boolean partitionColsModified)
  {
    m_modifiedSqlText = sqlText;
    if (partitionColsModified)
      removeAllPartitionsAndColumns();
  }

  // ---------------------------------------------------------------------------------------
  // Helpers
  // ---------------------------------------------------------------------------------------

  private VdbResultSet query(String item, String[] values) throws VdbSQLException, VdbLostConnectionException
  {
    // Looks up the named SQL item and binds the values in array order.
    VdbStatement stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem(item), params(values));
    return executeQuery(stmt);
  }

  private static VdbParamList params(String[] values)
  {
    VdbParamList pl = new VdbParamList();
    for (int i = 0; i < values.length; i++)
      pl.addItem(values[i]);
    return pl;
  }

  private VboInitFailureException initFailure(String where, int error, String reason)
  {
    VxxtTRACE.out("VbosPartitionedStorageImpl.java: " + where + "(): " + reason);
    // Traces the calling method and the reason, then returns the exception rather than throwing
    // it, so callers write throw initFailure(...).
    return new VboInitFailureException(error, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
  }

  private static String notNull(String s)
  {
    return (s == null) ? "" : s;
  }

  private static String[] toArray(Vector v)
  {
    String[] a = new String[v.size()];
    v.copyInto(a);
    return a;
  }

  private static Vector toVector(String[] a)
  {
    Vector v = new Vector();
    // A null array gives an empty vector.
    for (int i = 0; a != null && i < a.length; i++)
      v.addElement(a[i]);
    return v;
  }
}
