/*
 * Keeps two copies of a table's attributes and turns the differences between them into DDL.
 * original holds the state as read and current the state being edited. initFromDataSource reads
 * the levels asked for with dictionary queries and marks each done with setInit, and accessors
 * call checkInit for the level they need. doSQLTextArray builds CREATE TABLE text when creating or
 * asked for a definition, and ALTER TABLE and COMMENT statements otherwise; doSQL runs or shows
 * them. Columns and constraints of the two copies are paired by ordinal, not by name or position,
 * so a rename is a change to one item.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/**
 * The table object of the schema manager: a table's columns, constraints, cluster, index
 * organization, object type, LOB storage, nested tables, XML storage and, through its parents,
 * its storage and partitions.
 *
 * Init levels: 1 the table itself (tablespace, cache, cluster, organization, columns, comments,
 * object type, unused columns); 2 the constraints and the LOB columns; 4 the cluster columns;
 * 8 the overflow segment of an index-organized table; 16 the storage of the constraints' indexes;
 * 32 the partitions; 64 and 128 the storage and parallel options; 512 the statistics.
 * The rows are read one table at a time with the row readers of VbosTableAttributesInitHelper.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
{
  /**
   * The state as read from the server or as last saved. alterStatements, addCommentStatements and
   * the dirty checks compare current against it item by item, pairing columns and constraints by
   * ordinal.
   */
  private VbosTableAttributes original;
  /**
   * The state the setters edit and from which all SQL text is built. It starts empty and is filled
   * by the init methods or, when creating, by the client.
   */
  private VbosTableAttributes current;

  /** The tablespaces the pages offer, as set by the client. */
  private String[] m_tableSpaceList = new String[0];

  /** The dimension arrays of the spatial columns, made when first asked for. */
  private VbosSdoDimArrayListImpl m_dimArrayList = null;

  /** The view made to learn the columns of a query, while it exists. */
  private String m_tempViewName = null;

  // Columns to mark unused or drop, and the unused columns to drop, when the table is altered
  private VbosTabColumn[] m_unusedColumns = null;
  /**
   * Set by setDropColumns. Turning either this list or m_unusedColumns on clears the other.
   */
  private VbosTabColumn[] m_dropColumns = null;
  /**
   * Each of these two flags gives one statement in alterStatements, and only when no columns are
   * listed for dropping. The drop list comes first, then the unused drop, then the continue.
   */
  private boolean m_dropUnusedColumns = false;
  private boolean m_continueDropColumns = false;
  /**
   * A CHECKPOINT clause is written only when this flag is on and the row count is positive. All
   * three drop setters write these two fields, so the last call decides.
   */
  private boolean m_dropCheckpoint = false;
  private int m_dropCheckpointRows = 0;

  /** Nested table items that existed when the table was read. */
  private Vector m_originalNestedTables = new Vector();

  /**
   * Both copies start as fresh attribute objects; nothing is read from the server until
   * initFromDataSource is called with a level.
   */
  public VbosTableImpl()
  {
    original = new VbosTableAttributes();
    current = new VbosTableAttributes();
  }

  public VboObject getTieObject()
  {
    // The tie wrapper delegates to this object; getImplObject undoes the wrapping.
    return new _tie_VbosTable(this);
  }

  protected VboObjectImpl getImplObject(VboObject obj)
  {
    // Only a tie made by getTieObject can be unwrapped; any other kind of VboObject fails the cast
    // with ClassCastException.
    return (VboObjectImpl) ((_tie_VbosTable) obj)._delegate();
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
    // The base class uses this to swap state objects. Anything but VbosTableAttributes fails the
    // cast.
    current = (VbosTableAttributes) newCurrent;
  }

  protected void setOriginal(VboAttributesObject newOriginal)
  {
    original = (VbosTableAttributes) newOriginal;
  }

  // ---------------------------------------------------------------------------------------
  // Initialization
  // ---------------------------------------------------------------------------------------

  protected void initFromDataSource(int initLevel) throws VboInitFailureException
  {
    // Each bit is handled on its own, in rising order, so one call can load several levels. The
    // order matters because initializeLobColumns looks up the columns that level 1 loads. When
    // creating, the bits are only marked done and nothing is read.
    if ((initLevel & 1) > 0)
    {
      if (!isCreating())
        initializeGeneral();
      setInit(1);
    }
    if ((initLevel & 2) > 0)
    {
      if (!isCreating())
      {
        initializeConstraints();
        initializeLobColumns();
      }
      setInit(2);
      // Level 256 is what lobAttr checks for. It is marked together with level 2 because
      // initializeLobColumns fills the LOB entries in this branch.
      setInit(256);
    }
    if ((initLevel & 4) > 0)
    {
      if (!isCreating())
        initializeClusterColumns();
      setInit(4);
    }
    if ((initLevel & 8) > 0)
    {
      // The overflow is read only for an index-organized table, so bIOT must already be loaded by
      // level 1. For other tables the level is marked done and the IOT fields keep their values.
      if (!isCreating() && current.bIOT)
        initializeOverflow();
      setInit(8);
    }
    if ((initLevel & 16) > 0)
    {
      if (!isCreating())
        initializeConstraintsStorage();
      setInit(16);
    }
    // Any of the bits 0x20, 0x40 and 0x80 passes the whole level to the parent class. The parent
    // handles partitions, storage and options.
    if ((initLevel & 0x20) > 0 || (initLevel & 0x40) > 0 || (initLevel & 0x80) > 0)
      super.initFromDataSource(initLevel);
    if ((initLevel & 0x200) > 0)
    {
      // Statistics are read last. generateReport later tests current.statistics.last_analyzed to
      // decide whether to show them.
      if (!isCreating())
        initializeStatistics();
      setInit(512);
    }
  }

  private boolean since(String version)
  {
    try
    {
      // True when the server version compares at or above the given one. A failed comparison is
      // traced and gives false, so callers then take their older-server branch.
      return compareDBVersionTo(version) >= 0;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: since(): VdbSQLException: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: since(): VdbLostConnectionException: " + e.reason);
    }
    return false;
  }

  /** Runs a query of the table's SQL list with the owner and name of this table bound. */
  private VdbStatement prepare(String item, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    // Binds are added in array order and must match the placeholders of the named SQL item. The
    // caller must close the statement it gets.
    VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem(item).getStatement());
    for (int i = 0; i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    return stmt;
  }

  private String[] ownerAndName()
  {
    // The usual bind pair for the table queries, in this order: schema first, then table name.
    return new String[] { getSchemaName(), getObjectName() };
  }

  private VboInitFailureException initFailure(String where, int error, String reason)
  {
    // Traces the reason and returns the exception without throwing it, so callers write throw
    // initFailure(...). The message is bundle text 1508 followed by the server's reason.
    VxxtTRACE.out("VbosTableImpl.java: " + where + "(): " + reason);
    return new VboInitFailureException(error, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
  }

  private void initializeGeneral() throws VboInitFailureException
  {
    // The version checks run outside the try. A failed check gives false rather than an exception.
    boolean since80 = since("8.0");
    boolean since815 = since("8.1.5");
    try
    {
      // The lists are emptied first, so a second call reloads instead of appending. The counter
      // that getNextColumnOrdinal advances starts again at 0 for the reloaded columns.
      current.columns.removeAllColumns();
      current.columns.columnOrdinal = 0;
      current.m_objectTableAttrList.removeAllElements();
      current.m_nestedTableList.removeAllElements();

      VdbStatement stmt = prepare("TableGeneral", ownerAndName());
      VdbResultSet rs = executeQuery(stmt);
      // No row from TableGeneral means no table was found under this schema and name. The
      // statement is closed and an init failure naming SCHEMA.NAME is thrown with error 0.
      if (!rs.next())
      {
        stmt.close();
        throw initFailure("initializeGeneral", 0, getSchemaName() + "." + getObjectName());
      }
      // The first row supplies the tablespace and cache settings. Any later rows are not read.
      VbosTableAttributesInitHelper.initializeTablespaceCacheInfo(rs, current, since80, vboMsgBundle);
      stmt.close();

      stmt = prepare("TableComment", ownerAndName());
      rs = executeQuery(stmt);
      if (rs.next())
        VbosTableAttributesInitHelper.initializeTableComment(rs, current);
      stmt.close();

      // Object-table detection comes before the columns because m_bObjectTable decides which
      // column reader gets each TableColumns row. Before 8.0 the flag keeps its earlier value.
      if (since80)
      {
        stmt = prepare("ObjectTableType", ownerAndName());
        rs = executeQuery(stmt);
        current.m_bObjectTable = rs.next();
        if (current.m_bObjectTable)
        {
          current.m_objectTableTypeSchema = notNull(rs.getString(1));
          current.m_objectTableTypeName = notNull(rs.getString(2));
        }
        stmt.close();
      }

      stmt = prepare("TableColumns", ownerAndName());
      // The finally closes the statement even when reading a row throws.
      try
      {
        rs = executeQuery(stmt);
        while (rs.next())
        {
          // Column 7 holds the default value. It is read here and passed separately to whichever
          // column reader handles the row.
          String defaultValue = rs.getString(7);
          if (current.m_bObjectTable)
            VbosTableAttributesInitHelper.initObjTabColumns(rs, current, defaultValue, since80, since815, 0);
          else
            VbosTableAttributesInitHelper.initializeTabColumns(rs, current, true, defaultValue, since80, since815);
        }
      }
      finally
      {
        stmt.close();
      }

      // Comments are matched by column name after all columns are loaded. A comment row for a name
      // that is not in the list is ignored.
      stmt = prepare("TableColumnComments", ownerAndName());
      rs = executeQuery(stmt);
      while (rs.next())
      {
        VbosTabColumn col = current.columns.columnWithName(rs.getString(1));
        if (col != null)
          col.comment = notNull(rs.getString(2));
      }
      stmt.close();

      if (since80)
      {
        stmt = prepare("NestedTables", ownerAndName());
        rs = executeQuery(stmt);
        while (rs.next())
          VbosTableAttributesInitHelper.initializeNestedTableNamesCol(rs, current);
        stmt.close();
      }
      // This snapshot lets nestedTableItemExistsInDB tell items on the server from items added
      // since. Before 8.0 the snapshot is taken of the list emptied above.
      m_originalNestedTables = (Vector) current.m_nestedTableList.clone();

      if (since815)
      {
        stmt = prepare("UnusedColumns", ownerAndName());
        rs = executeQuery(stmt);
        if (rs.next())
          VbosTableAttributesInitHelper.setNumUnusedColumns(rs, current);
        stmt.close();
      }
      // The column list now matches the server, so the dirty flag is cleared.
      current.colInfoDirty = false;
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeGeneral", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeGeneral", e.oracleError, e.reason);
    }
  }

  private void initializeConstraints() throws VboInitFailureException
  {
    boolean since80 = since("8.0");
    boolean since81 = since("8.1");
    try
    {
      // Constraints are reloaded from scratch with their ordinal counter reset, the same way as
      // the columns in initializeGeneral.
      current.constraints.removeAllConstraints();
      current.constraints.constraintOrdinal = 0;
      VdbStatement stmt = prepare("TableConstraints", ownerAndName());
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
      {
        // Column 2 is the constraint type code and column 3 the check condition. A C row whose
        // condition is one name followed by IS NOT NULL is skipped, as isNotNullCondition decides.
        String condition = rs.getString(3);
        String type = rs.getString(2);
        // The NOT NULL checks the server makes for the columns are the columns' own setting.
        if ("C".equals(type) && condition != null && isNotNullCondition(condition))
          continue;
        VbosTableAttributesInitHelper.initializeConstraints(rs, current, since80, getSession(), notNull(condition), since81);
      }
      stmt.close();

      stmt = prepare("ConstraintColumns", ownerAndName());
      rs = executeQuery(stmt);
      while (rs.next())
      {
        // Column rows are attached to constraints by name, from column 2. A row for a constraint
        // skipped above, such as a NOT NULL check, finds none and is passed over.
        VbosTabConstraint cons = current.constraints.constraintWithName(rs.getString(2));
        if (cons == null)
          continue;
        // Column 3 is the 1-based position; zero or less appends after the columns so far.
        // Example: tableColumns ["A"] and a row with position 0 put the name at index 1.
        int pos = rs.getInt(3);
        if (pos <= 0)
          pos = cons.columns.tableColumns.length + 1;
        cons.columns.tableColumns = setAt(cons.columns.tableColumns, pos - 1, rs.getString(1));
        // refdColumns grows in step with a blank at the same index. The referenced-column query
        // below can then fill it by position, and the two arrays stay the same length.
        cons.columns.refdColumns = setAt(cons.columns.refdColumns, pos - 1, "");
      }
      stmt.close();

      stmt = prepare("ConstraintRefdColumns", ownerAndName());
      rs = executeQuery(stmt);
      while (rs.next())
      {
        VbosTabConstraint cons = current.constraints.constraintWithName(rs.getString(1));
        // Column 1 names the constraint, column 2 the referenced column and column 3 its position.
        // Rows without a positive position are ignored.
        if (cons != null && rs.getInt(3) > 0)
          cons.columns.refdColumns = setAt(cons.columns.refdColumns, rs.getInt(3) - 1, rs.getString(2));
      }
      stmt.close();

      // A single-column unique constraint or check shows on its column too
      for (int i = 0; i < current.constraints.size(); i++)
      {
        VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
        if (cons.columns.tableColumns.length != 1)
          continue;
        // The single column is found by name. Setting col.unique makes the column's flag agree
        // with the unique constraint read from the server, and alterStatements compares that flag
        // with the original.
        VbosTabColumn col = current.columns.columnWithName(cons.columns.tableColumns[0]);
        if (col != null && cons.type.equals("UNIQUE"))
          col.unique = true;
      }
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeConstraints", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeConstraints", e.oracleError, e.reason);
    }
  }

  private static boolean isNotNullCondition(String condition)
  {
    // The condition must be one token followed by IS NOT NULL: the first space must be where that
    // suffix begins. Example: "SAL" IS NOT NULL passes, while A > 0 AND B IS NOT NULL fails
    // because its first space comes earlier.
    String c = condition.trim().toUpperCase();
    return c.endsWith(" IS NOT NULL") && c.indexOf(' ') == c.indexOf(" IS NOT NULL");
  }

  private static String[] setAt(String[] a, int index, String value)
  {
    // Grows the array when the index is at or past the end, filling the gap with blanks. Keep the
    // returned array, because a grown one is a new object; a negative index throws
    // ArrayIndexOutOfBoundsException. Example: ["A"] with index 3 and "D" gives ["A", "", "",
    // "D"].
    if (index >= a.length)
    {
      String[] b = new String[index + 1];
      for (int i = 0; i < b.length; i++)
        b[i] = (i < a.length) ? a[i] : "";
      a = b;
    }
    a[index] = value;
    return a;
  }

  private void initializeConstraintsStorage() throws VboInitFailureException
  {
    try
    {
      // After the helper has read the index storage, every constraint is marked initialized.
      // isInitialized(short) then reports true for each of them.
      VbosTableAttributesInitHelper.initializeConstraintsStorage(getSession(), current, since("8.0"));
      for (int i = 0; i < current.constraints.size(); i++)
        current.constraints.constraintAtIndex(i).isInitialized = true;
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeConstraintsStorage", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeConstraintsStorage", e.oracleError, e.reason);
    }
  }

  private void initializeClusterColumns() throws VboInitFailureException
  {
    // Without a cluster nothing is read, and the cluster column list keeps whatever it held
    // before.
    if (!current.clusterUsed)
      return;
    try
    {
      current.tableClusterColumns.removeAllElements();
      VdbStatement stmt = prepare("TableCluster", ownerAndName());
      VdbResultSet rs = executeQuery(stmt);
      // Cluster details come from the first row only. Each row of the second query adds one table
      // column of the cluster key, in result order.
      if (rs.next())
        VbosTableAttributesInitHelper.initializeClusterDetails(rs, current);
      stmt.close();
      stmt = prepare("TableClusterColumns", ownerAndName());
      rs = executeQuery(stmt);
      while (rs.next())
        VbosTableAttributesInitHelper.initializeTableClusterColumn(rs, current);
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeClusterColumns", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeClusterColumns", e.oracleError, e.reason);
    }
  }

  private void initializeOverflow() throws VboInitFailureException
  {
    try
    {
      VbosIOTAttributes iot = current.iotAttr;
      VdbStatement stmt = prepare("IOTOverflow", ownerAndName());
      VdbResultSet rs = executeQuery(stmt);
      // bOverflow is true exactly when the overflow query returns a row. Without a row the storage
      // fields keep their earlier values.
      iot.bOverflow = rs.next();
      if (iot.bOverflow)
      {
        iot.overflowTableName = notNull(rs.getString(1));
        iot.overflowTablespace = notNull(rs.getString(2));
        iot.iniExtent = rs.getInt(3);
        iot.nextExtent = rs.getInt(4);
        // Both extent units are set to 1, which unit() writes as K, so the extents read are shown
        // and written as kilobytes.
        iot.iniExtentUnit = 1;
        iot.nextExtentUnit = 1;
        iot.pctIncrease = rs.getInt(5);
        iot.minExtent = rs.getInt(6);
        iot.maxExtent = rs.getInt(7);
        // A maximum of 2147483645 or more is taken as unlimited. overflowClause then writes
        // MAXEXTENTS UNLIMITED instead of the number.
        iot.maxExtentUnlimited = iot.maxExtent >= 2147483645;
        iot.pctFree = rs.getInt(8);
        iot.pctUsed = rs.getInt(9);
        iot.iniTrans = rs.getInt(10);
        iot.maxTrans = rs.getInt(11);
        iot.freeLists = rs.getInt(12);
        iot.freeListGroups = rs.getInt(13);
      }
      stmt.close();
      stmt = prepare("IOTThreshold", ownerAndName());
      rs = executeQuery(stmt);
      if (rs.next())
      {
        // The threshold is narrowed to a short. The INCLUDING column is blank when the row gives
        // null.
        iot.pctThreshold = (short) rs.getInt(1);
        iot.includingCol = notNull(rs.getString(2));
      }
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeOverflow", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeOverflow", e.oracleError, e.reason);
    }
  }

  private void initializeStatistics() throws VboInitFailureException
  {
    try
    {
      VdbStatement stmt = prepare("TableStatistics", ownerAndName());
      VdbResultSet rs = executeQuery(stmt);
      // Only the first statistics row is used; without a row the statistics keep their earlier
      // values.
      if (rs.next())
        VbosTableAttributesInitHelper.initializeStatistics(rs, current);
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeStatistics", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeStatistics", e.oracleError, e.reason);
    }
  }

  /** The LOB columns of the table get their storage entries as they are (the LOB object reads them). */
  private void initializeLobColumns() throws VboInitFailureException
  {
    // Both lists are emptied first. Each non-BFILE LOB column then gets one entry read through its
    // own VbosLobImpl and marked not new, so the ALTER path writes no create clause for it.
    current.m_lobAttributeList.removeAllElements();
    original.m_lobAttributeList.removeAllElements();
    String[] lobs = lobColumnNames();
    for (int i = 0; i < lobs.length; i++)
    {
      // If a LOB object cannot be set up, newLobImpl returns null and the loop stops, keeping the
      // entries read so far.
      VbosLobImpl lob = newLobImpl();
      if (lob == null)
        break;
      lob.initializeGeneral(getObjectName(), getSchemaName(), lobs[i]);
      VbosLobAttributes atts = (VbosLobAttributes) lob.getCurrent();
      atts.isNew = false;
      current.m_lobAttributeList.addElement(atts);
      // The original receives a clone rather than the same entry object, so later edits to the
      // current entry can be compared with the values read.
      original.m_lobAttributeList.addElement(atts.clone());
    }
    // With no LOB column the list is empty, m_bNoneLobs becomes true and lobStorageClauses writes
    // nothing.
    current.m_bNoneLobs = current.m_lobAttributeList.isEmpty();
  }

  protected void initializeFreeListOptions() throws VboInitFailureException
  {
    try
    {
      // Index-organized and heap tables read their free-list settings from different queries; only
      // the first row is used.
      VdbStatement stmt = prepare(current.bIOT ? "IOTFreeLists" : "TableFreeLists", ownerAndName());
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
        VbosTableAttributesInitHelper.initializeFreeListOptions(rs, current);
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      throw initFailure("initializeFreeListOptions", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("initializeFreeListOptions", e.oracleError, e.reason);
    }
  }

  protected void getSubs(VdbParamList pl)
  {
    // The five items are the dictionary view, the owner column, the owner, the name column and the
    // table name, in that order. Only the view differs between an index-organized table and a heap
    // table.
    if (current.bIOT)
    {
      pl.addItem("sys.dba_indexes");
      pl.addItem("owner");
      pl.addItem(getSchemaName());
      pl.addItem("table_name");
      pl.addItem(getObjectName());
    }
    else
    {
      pl.addItem("sys.dba_tables");
      pl.addItem("owner");
      pl.addItem(getSchemaName());
      pl.addItem("table_name");
      pl.addItem(getObjectName());
    }
  }

  protected void getPrtnStrgSubs(VdbParamList pl)
  {
    // Four items: the view, the owner value, the name column and the table name. There is no
    // owner-column item, unlike getSubs.
    pl.addItem("sys.dba_part_tables");
    pl.addItem(getSchemaName());
    pl.addItem("table_name");
    pl.addItem(getObjectName());
  }

  public int availStorageParams()
  {
    // The server version and the IOT flag select the storage parameter set the helper returns.
    return VbosTableAttributesInitHelper.availStorageParams(since("8.0"), since("8.1"), current.bIOT);
  }

  protected void createLikeInit() throws VboInitFailureException
  {
    // The parent copies the source first. Every column, constraint and LOB entry is then flagged
    // new, so the CREATE and any later ALTER treat them as not yet on the server.
    super.createLikeInit();
    // The copy is a new table: its columns, constraints and LOBs are to be created
    current.columns.columnOrdinal = (short) current.columns.size();
    for (int i = 0; i < current.columns.size(); i++)
      current.columns.columnAtIndex(i).isNew = true;
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
      cons.isNew = true;
      cons.isInitialized = true;
      // Constraint names are cleared, so constraintDefinition writes no CONSTRAINT prefix and the
      // server names the copy's constraints.
      cons.name = "";
    }
    for (int i = 0; i < current.m_lobAttributeList.size(); i++)
      ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).isNew = true;
    // An empty snapshot makes nestedTableItemExistsInDB report every item as not yet on the
    // server.
    m_originalNestedTables = new Vector();
  }

  protected void saveSelectiveState(int initLevel)
  {
    // The parent saves its part first, then each bit copies only its level's fields from current
    // into original. Vector clones are shallow, so the elements of those lists are shared between
    // the two copies.
    super.saveSelectiveState(initLevel);
    if ((initLevel & 1) > 0)
    {
      original.tablespace = current.tablespace;
      original.defineColumns = current.defineColumns;
      original.query = current.query;
      original.columns = (VbosTabColumnList) current.columns.clone();
      original.cache = current.cache;
      original.bIOT = current.bIOT;
      original.comment = current.comment;
      original.m_bObjectTable = current.m_bObjectTable;
      original.m_objectTableTypeSchema = current.m_objectTableTypeSchema;
      original.m_objectTableTypeName = current.m_objectTableTypeName;
      original.m_objectTableAttrList = (Vector) current.m_objectTableAttrList.clone();
      original.m_nestedTableList = (Vector) current.m_nestedTableList.clone();
      original.numUnusedColumns = current.numUnusedColumns;
      original.hasPartiallyDroppedColumns = current.hasPartiallyDroppedColumns;
      original.m_bXMLSchemaTable = current.m_bXMLSchemaTable;
      original.m_xmlSchemaOwner = current.m_xmlSchemaOwner;
      original.m_xmlSchemaURL = current.m_xmlSchemaURL;
      original.m_xmlSchemaElement = current.m_xmlSchemaElement;
      original.m_bXMLStoredAsCLOB = current.m_bXMLStoredAsCLOB;
    }
    if ((initLevel & 2) > 0)
    {
      // LOB entries are cloned one by one rather than shared, so editing a current entry does not
      // change its original.
      original.constraints = (VbosTabConstraintList) current.constraints.clone();
      original.m_lobAttributeList = new Vector();
      for (int i = 0; i < current.m_lobAttributeList.size(); i++)
        original.m_lobAttributeList.addElement(((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).clone());
      original.m_bAllLobsSame = current.m_bAllLobsSame;
      original.m_bNoneLobs = current.m_bNoneLobs;
    }
    if ((initLevel & 4) > 0)
    {
      original.clusterUsed = current.clusterUsed;
      original.clusterSchema = current.clusterSchema;
      original.cluster = current.cluster;
      original.tableClusterColumns = (Vector) current.tableClusterColumns.clone();
    }
    // Level 8 clones the overflow attributes as a whole.
    if ((initLevel & 8) > 0)
      original.iotAttr = (VbosIOTAttributes) current.iotAttr.clone();
    // Bit 0x40 saves the estimate fields that recalculate reads and writes.
    if ((initLevel & 0x40) > 0)
    {
      original.autoCalc = current.autoCalc;
      original.autoRecalcInitial = current.autoRecalcInitial;
      original.autoRecalcNext = current.autoRecalcNext;
      original.updatesHigh = current.updatesHigh;
      original.insertsHigh = current.insertsHigh;
      original.iniNoRows = current.iniNoRows;
      original.nextNoRows = current.nextNoRows;
      original.timeUnit = current.timeUnit;
      original.estimatedPctFree = current.estimatedPctFree;
      original.estimatedPctUsed = current.estimatedPctUsed;
    }
    if ((initLevel & 0x200) > 0)
      original.statistics = current.statistics;
    // The dimension arrays, once made, save the same levels along with the table.
    if (m_dimArrayList != null)
      m_dimArrayList.saveSelectiveState(initLevel);
  }

  protected void saveState()
  {
    // what was written is no longer new, in the original made from it too
    current.columns.onApply();
    current.constraints.onApply();
    for (int i = 0; i < current.m_lobAttributeList.size(); i++)
      ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).isNew = false;
    // The parent's save runs after the new flags are cleared. The pending unused and drop requests
    // are then reset, so the next doSQLTextArray does not write them again.
    super.saveState();
    // The nested-table snapshot now matches what was saved, for nestedTableItemExistsInDB.
    m_originalNestedTables = (Vector) current.m_nestedTableList.clone();
    m_unusedColumns = null;
    m_dropColumns = null;
    m_dropUnusedColumns = false;
    m_continueDropColumns = false;
  }

  public void revert()
  {
    super.revert();
    // The dimension arrays revert together with the table.
    if (m_dimArrayList != null)
      m_dimArrayList.revert();
  }

  protected void validate() throws VboValidateException
  {
    super.validate();
    // A relational table that defines its own columns needs at least one, else message 8039. Every
    // column needs a non-blank name, else 8040. The dimension arrays are validated last.
    if (current.defineColumns && !current.m_bObjectTable && current.columns.isEmpty())
      throw new VboValidateException(0, vboMsgBundle.getMessage("8039", true), new String[0]);
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      if (col.name == null || col.name.trim().length() == 0)
        throw new VboValidateException(0, vboMsgBundle.getMessage("8040", true), new String[0]);
    }
    if (m_dimArrayList != null)
      m_dimArrayList.validate();
  }

  // ---------------------------------------------------------------------------------------
  // SQL
  // ---------------------------------------------------------------------------------------

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // The statements are built once. EXECUTE runs them as DDL in list order, and the first one
    // that throws ends the run with that exception.
    Vector statements = doSQLTextArray(sqlType);
    if (sqlType == EXECUTE)
    {
      for (int i = 0; i < statements.size(); i++)
        executeDDL((String) statements.elementAt(i));
      // The temporary query view is dropped only after every statement has run.
      if (m_tempViewName != null)
        dropTempView();
    }
    else if (sqlType == SHOW_SQL)
    {
      setSQLText(stringifyCommandArray(statements));
    }
    else if (sqlType == DEFINITION)
    {
      setDefinitionText(stringifyCommandArray(statements));
    }
  }

  /** Modified when there are statements to run for the changes (the setters mark nothing themselves). */
  public boolean isModified()
  {
    if (super.isModified())
      return true;
    // A change in the parent counts first. Otherwise the table is modified when the SHOW_SQL list
    // is not empty, which builds every statement on each call. A server error counts as modified;
    // missing level 1 counts as not modified.
    try
    {
      return !doSQLTextArray(SHOW_SQL).isEmpty();
    }
    catch (VdbSQLException e)
    {
      return true;
    }
    catch (VdbLostConnectionException e)
    {
      return true;
    }
    catch (VboInsufficientInitException e)
    {
      return false;
    }
  }

  /** The statements that create the table (or its definition) or carry out its changes, in order. */
  public Vector doSQLTextArray(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Without level 1 a VboInsufficientInitException leaves before any text is built.
    checkInit(1);
    Vector sql = new Vector();
    if (isCreating() || sqlType == DEFINITION)
    {
      // For DEFINITION the logging override is switched on before the CREATE text is made.
      if (sqlType == DEFINITION)
        setOverrideDefaultLogging(true);
      sql.addElement(createStatementText());
      addCommentStatements(sql, true);
    }
    else
    {
      // The ALTER order is table changes, then comments, then the partition statements the parent
      // builds. A null partition list adds nothing.
      alterStatements(sql);
      addCommentStatements(sql, false);
      Vector partitions = doPartitionsSQLArray(sqlType, (short) 0, 0);
      if (partitions != null)
        sql.addAll(partitions);
    }
    // Spatial metadata statements follow for every kind except DEFINITION, and only once the
    // dimension arrays have been asked for.
    if (m_dimArrayList != null && sqlType != DEFINITION)
      sql.addAll(m_dimArrayList.generateSpatialSQLSyntax(new Vector()));
    return sql;
  }

  private String tableName()
  {
    // Example: schema S and table T give "S"."T". The names are used as stored, so their case is
    // kept.
    return "\"" + getSchemaName() + "\".\"" + getObjectName() + "\"";
  }

  private static String quoted(String identifier)
  {
    return "\"" + identifier + "\"";
  }

  /** A text as an SQL string literal. */
  private static String literal(String text)
  {
    // Each single quote is doubled inside the outer quotes. Example: it's becomes 'it''s', and an
    // empty text becomes ''.
    StringBuffer sb = new StringBuffer("'");
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      sb.append(c);
      if (c == '\'')
        sb.append('\'');
    }
    return sb.append('\'').toString();
  }

  private String createStatementText() throws VboInsufficientInitException
  {
    StringBuffer sb = new StringBuffer("CREATE TABLE ").append(tableName());
    // Four shapes, tested in this order: an object table (OF its type, with only out-of-line
    // constraints in parentheses), an XMLType table, a table made from a query with optional
    // column names, and a relational table with column definitions followed by constraints.
    if (current.m_bObjectTable)
    {
      sb.append(" OF ");
      if (notNull(current.m_objectTableTypeSchema).length() > 0)
        sb.append(quoted(current.m_objectTableTypeSchema)).append('.');
      sb.append(quoted(current.m_objectTableTypeName));
      String cons = constraintsDefinition(", ");
      // The parentheses are written only when at least one constraint produces text.
      if (cons.length() > 0)
        sb.append(" (").append(cons).append(")");
    }
    else if (current.m_bXMLSchemaTable)
    {
      sb.append(" OF \"SYS\".\"XMLTYPE\"");
      sb.append(xmlStorageClause(current.m_bXMLStoredAsCLOB, current.m_xmlSchemaURL, current.m_xmlSchemaElement, null));
    }
    else if (!current.defineColumns && notNull(current.query).length() > 0)
    {
      // For a table made from a query only the names are listed, for example ("A", "B"); the types
      // come from the query.
      if (!current.columns.isEmpty())
      {
        sb.append(" (");
        for (int i = 0; i < current.columns.size(); i++)
          sb.append(i == 0 ? "" : ", ").append(quoted(current.columns.columnAtIndex(i).name));
        sb.append(")");
      }
    }
    else
    {
      sb.append(" (");
      for (int i = 0; i < current.columns.size(); i++)
        sb.append(i == 0 ? "" : ", ").append(columnDefinition(current.columns.columnAtIndex(i)));
      String cons = constraintsDefinition(", ");
      if (cons.length() > 0)
        sb.append(", ").append(cons);
      sb.append(")");
    }
    // The physical clauses come before AS, as CREATE TABLE ... AS SELECT expects.
    sb.append(physicalPropertiesClause());
    if (!current.defineColumns && notNull(current.query).length() > 0)
      sb.append(" AS ").append(m_modifiedSqlText != null ? m_modifiedSqlText : current.query);
    return sb.toString();
  }

  private String physicalPropertiesClause() throws VboInsufficientInitException
  {
    StringBuffer sb = new StringBuffer();
    // Example: an IOT with threshold 20 and including column C gives ORGANIZATION INDEX
    // PCTTHRESHOLD 20 INCLUDING "C". A threshold of 0 or less is left out.
    if (current.bIOT)
    {
      sb.append(" ORGANIZATION INDEX");
      if (current.iotAttr.pctThreshold > 0)
        sb.append(" PCTTHRESHOLD ").append(current.iotAttr.pctThreshold);
      if (notNull(current.iotAttr.includingCol).length() > 0)
        sb.append(" INCLUDING ").append(quoted(current.iotAttr.includingCol));
    }
    // A clustered table returns right after its cluster column list. None of the tablespace,
    // storage, overflow, LOB, nested-table, XML or partition clauses below are written for it.
    if (current.clusterUsed && notNull(current.cluster).length() > 0)
    {
      sb.append(" CLUSTER ");
      if (notNull(current.clusterSchema).length() > 0)
        sb.append(quoted(current.clusterSchema)).append('.');
      sb.append(quoted(current.cluster)).append(" (");
      for (int i = 0; i < current.tableClusterColumns.size(); i++)
        sb.append(i == 0 ? "" : ", ").append(quoted((String) current.tableClusterColumns.elementAt(i)));
      sb.append(")");
      return sb.toString();
    }
    // The order of the clauses in the statement is: tablespace and storage, then OVERFLOW, then
    // LOB, nested-table, XML and partition clauses.
    sb.append(tablespaceClause(true));
    sb.append(storageOptionsClause(true));
    if (current.bIOT && current.iotAttr.bOverflow)
      sb.append(" OVERFLOW").append(overflowClause());
    sb.append(lobStorageClauses(true));
    sb.append(nestedTablesClause());
    sb.append(xmlColumnsClause(true));
    sb.append(partitionsClause(true, 0, EXECUTE));
    return sb.toString();
  }

  private String tablespaceClause(boolean creating)
  {
    String ts = notNull(current.tablespace);
    // No clause is written for a blank name, for a name equal to bundle message 4529, or when the
    // inherited ignore flag is set.
    if (ignoreTablespaceInCompareAndCreateSQL || ts.length() == 0 || ts.equals(vboMsgBundle.getMessage("4529", false)))
      return "";
    // When altering, an unchanged tablespace gives no clause, so alterStatements adds no MOVE.
    if (!creating && ts.equals(original.tablespace))
      return "";
    return " TABLESPACE " + quoted(ts);
  }

  private String overflowClause()
  {
    VbosIOTAttributes iot = current.iotAttr;
    StringBuffer sb = new StringBuffer();
    // The overflow tablespace follows the same rules as the table's: blank, or equal to message
    // 4529, means no clause.
    if (notNull(iot.overflowTablespace).length() > 0 && !iot.overflowTablespace.equals(vboMsgBundle.getMessage("4529", false)))
      sb.append(" TABLESPACE ").append(quoted(iot.overflowTablespace));
    // Values of 0 or less are left out, so the -1 that initializeIOTOverflowTable sets writes
    // nothing. Example: pctFree 10, iniExtent 64 at unit 1 and everything else -1 give PCTFREE 10
    // STORAGE ( INITIAL 64K ).
    appendIfSet(sb, " PCTFREE ", iot.pctFree);
    appendIfSet(sb, " PCTUSED ", iot.pctUsed);
    appendIfSet(sb, " INITRANS ", iot.iniTrans);
    appendIfSet(sb, " MAXTRANS ", iot.maxTrans);
    StringBuffer st = new StringBuffer();
    if (iot.iniExtent > 0)
      st.append(" INITIAL ").append(iot.iniExtent).append(unit(iot.iniExtentUnit));
    if (iot.nextExtent > 0)
      st.append(" NEXT ").append(iot.nextExtent).append(unit(iot.nextExtentUnit));
    appendIfSet(st, " MINEXTENTS ", iot.minExtent);
    if (iot.maxExtentUnlimited)
      st.append(" MAXEXTENTS UNLIMITED");
    else
      appendIfSet(st, " MAXEXTENTS ", iot.maxExtent);
    appendIfSet(st, " PCTINCREASE ", iot.pctIncrease);
    appendIfSet(st, " FREELISTS ", iot.freeLists);
    appendIfSet(st, " FREELIST GROUPS ", iot.freeListGroups);
    // STORAGE is written only when at least one storage value is set.
    if (st.length() > 0)
      sb.append(" STORAGE (").append(st).append(" )");
    return sb.toString();
  }

  private static void appendIfSet(StringBuffer sb, String keyword, int value)
  {
    // Only positive values are written; 0 and negative values both count as not set.
    if (value > 0)
      sb.append(keyword).append(value);
  }

  /** The unit of a storage size: 1 kilobytes, 2 megabytes, bytes otherwise. */
  private static String unit(int unit)
  {
    // Example: 64 with unit 2 is written as 64M; any unit other than 1 or 2 adds no suffix.
    return (unit == 1) ? "K" : (unit == 2) ? "M" : "";
  }

  private String columnDefinition(VbosTabColumn col)
  {
    StringBuffer sb = new StringBuffer(quoted(col.name)).append(' ');
    sb.append(VbosTabColumnList.datatypeDesc(col, getSession()));
    // SCOPE IS is added for a column with a scope table, schema-qualified when a scope schema is
    // set.
    if (notNull(col.scopeTable).length() > 0)
    {
      sb.append(" SCOPE IS ");
      if (notNull(col.scopeSchema).length() > 0)
        sb.append(quoted(col.scopeSchema)).append('.');
      sb.append(quoted(col.scopeTable));
    }
    // The default text is inserted as given, without quoting, so a string default must carry its
    // own quotes.
    if (notNull(col.defaultValue).length() > 0)
      sb.append(" DEFAULT ").append(col.defaultValue);
    if (!col.allowNull)
      sb.append(" NOT NULL");
    // Inline UNIQUE and CHECK are left out when a new single-column constraint of that type covers
    // the column. constraintsDefinition already writes that constraint, so it is not stated twice.
    if (col.unique && !hasUniqueConstraintOn(col.name))
      sb.append(" UNIQUE");
    if (notNull(col.checkCondition).length() > 0 && !hasCheckConstraintOn(col.name))
      sb.append(" CHECK (").append(col.checkCondition).append(")");
    return sb.toString();
  }

  private boolean hasUniqueConstraintOn(String column)
  {
    // Only new constraints on exactly this one column count, as wizConstraint finds them; a
    // constraint read from the server does not.
    return wizConstraint("UNIQUE", column) != null;
  }

  private boolean hasCheckConstraintOn(String column)
  {
    return wizConstraint("CHECK", column) != null;
  }

  /** The constraints of the table as out-of-line constraint clauses, joined by the separator. */
  private String constraintsDefinition(String separator)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < current.constraints.size(); i++)
    {
      // Constraints that produce no text are skipped and leave no separator. Example: three
      // constraints whose middle one gives nothing join as A, C.
      String def = constraintDefinition(current.constraints.constraintAtIndex(i), true);
      if (def.length() == 0)
        continue;
      if (sb.length() > 0)
        sb.append(separator);
      sb.append(def);
    }
    return sb.toString();
  }

  private String constraintDefinition(VbosTabConstraint cons, boolean creating)
  {
    StringBuffer sb = new StringBuffer();
    // An unnamed constraint gets no CONSTRAINT prefix and the server names it.
    if (notNull(cons.name).length() > 0)
      sb.append("CONSTRAINT ").append(quoted(cons.name)).append(' ');
    String[] cols = cons.columns.tableColumns;
    if (cons.type.equals("PRIMARY") || cons.type.equals("UNIQUE"))
    {
      // A key with no columns gives no text, so a primary key from addPrimKeyConstraint is not
      // written until it has columns.
      if (cols.length == 0)
        return "";
      sb.append(cons.type.equals("PRIMARY") ? "PRIMARY KEY " : "UNIQUE ").append(columnList(cols));
      sb.append(constraintIndexClause(cons));
    }
    else if (cons.type.equals("CHECK"))
    {
      String condition = notNull(cons.checkCondition);
      // A check without its own condition on one column borrows that column's check condition. If
      // the condition is still empty, no text is written.
      if (condition.length() == 0 && cols.length == 1)
      {
        VbosTabColumn col = current.columns.columnWithName(cols[0]);
        if (col != null)
          condition = notNull(col.checkCondition);
      }
      if (condition.length() == 0)
        return "";
      sb.append("CHECK (").append(condition).append(")");
    }
    else if (cons.type.equals("FOREIGN"))
    {
      // A foreign key needs columns and a referenced table. The referenced column list is written
      // only when some entry is non-blank; without it the REFERENCES clause names the table alone.
      if (cols.length == 0 || notNull(cons.refdTable).length() == 0)
        return "";
      sb.append("FOREIGN KEY ").append(columnList(cols)).append(" REFERENCES ");
      if (notNull(cons.refdSchema).length() > 0)
        sb.append(quoted(cons.refdSchema)).append('.');
      sb.append(quoted(cons.refdTable));
      String[] refd = cons.columns.refdColumns;
      boolean anyRefd = false;
      for (int i = 0; refd != null && i < refd.length; i++)
        anyRefd |= notNull(refd[i]).length() > 0;
      if (anyRefd)
        sb.append(' ').append(columnList(refd));
      if (cons.cascadeOnDelete)
        sb.append(" ON DELETE CASCADE");
    }
    else
    {
      // Other types give no text and no state clause.
      return "";
    }
    sb.append(constraintStateClause(cons, creating));
    return sb.toString();
  }

  private String constraintStateClause(VbosTabConstraint cons, boolean creating)
  {
    StringBuffer sb = new StringBuffer();
    // Example: deferrable and deferred, RELY set and disabled give DEFERRABLE INITIALLY DEFERRED
    // RELY DISABLE. DISABLE takes precedence over NOVALIDATE.
    if (cons.deferrable)
      sb.append(cons.deferred ? " DEFERRABLE INITIALLY DEFERRED" : " DEFERRABLE INITIALLY IMMEDIATE");
    if (cons.enforceConstraint)
      sb.append(" RELY");
    if (cons.disable)
      sb.append(" DISABLE");
    else if (cons.noValidate)
      sb.append(" ENABLE NOVALIDATE");
    return sb.toString();
  }

  /** The index storage of a primary or unique key, where it was given. */
  private String constraintIndexClause(VbosTabConstraint cons)
  {
    // Nothing is written without a tablespace or with the message-4529 value, even when storage
    // numbers are set. Example: tablespace USERS, pctFree 10 and iniExtent 1 at unit 2 give USING
    // INDEX TABLESPACE "USERS" PCTFREE 10 STORAGE ( INITIAL 1M ).
    VbosTabConsStorageAttribute st = cons.consStorageAttribute;
    if (st == null || notNull(st.tablespace).length() == 0 || st.tablespace.equals(vboMsgBundle.getMessage("4529", false)))
      return "";
    StringBuffer sb = new StringBuffer(" USING INDEX TABLESPACE ").append(quoted(st.tablespace));
    appendIfSet(sb, " PCTFREE ", st.pctFree);
    appendIfSet(sb, " INITRANS ", st.iniTrans);
    appendIfSet(sb, " MAXTRANS ", st.maxTrans);
    StringBuffer s = new StringBuffer();
    if (st.iniExtent > 0)
      s.append(" INITIAL ").append(st.iniExtent).append(unit(st.iniExtentUnit));
    if (st.nextExtent > 0)
      s.append(" NEXT ").append(st.nextExtent).append(unit(st.nextExtentUnit));
    appendIfSet(s, " MINEXTENTS ", st.minExtent);
    if (st.maxExtentUnlimited)
      s.append(" MAXEXTENTS UNLIMITED");
    else
      appendIfSet(s, " MAXEXTENTS ", st.maxExtent);
    appendIfSet(s, " PCTINCREASE ", st.pctIncrease);
    if (s.length() > 0)
      sb.append(" STORAGE (").append(s).append(" )");
    // LOGGING or NOLOGGING is written only when the override flag is set.
    if (st.overrideLogging)
      sb.append(st.logging ? " LOGGING" : " NOLOGGING");
    return sb.toString();
  }

  /**
   * Example: ["A", "B"] gives ("A", "B"), and an empty array gives ().
   */
  private static String columnList(String[] columns)
  {
    StringBuffer sb = new StringBuffer("(");
    for (int i = 0; i < columns.length; i++)
      sb.append(i == 0 ? "" : ", ").append(quoted(columns[i]));
    return sb.append(")").toString();
  }

  private String lobStorageClauses(boolean creating)
  {
    StringBuffer sb = new StringBuffer();
    // With m_bNoneLobs set no LOB clause is written at all.
    if (current.m_bNoneLobs)
      return "";
    for (int i = 0; i < current.m_lobAttributeList.size(); i++)
    {
      VbosLobAttributes lob = (VbosLobAttributes) current.m_lobAttributeList.elementAt(i);
      // When altering only entries flagged new are written; they go with the ADD statement for the
      // new columns.
      if (!creating && !lob.isNew)
        continue;
      // A shared entry covers every LOB column in one clause and then the loop stops. Otherwise
      // each entry names its own column.
      String[] columns = current.m_bAllLobsSame ? lobColumnNames() : new String[] { lob.m_name };
      // An entry whose first column is not among the table's columns is skipped.
      if (columns.length == 0 || current.columns.columnWithName(columns[0]) == null)
        continue;
      // substring strips the outer parentheses, so the LOB clause gets "A", "B" rather than ("A",
      // "B").
      String list = columnList(columns);
      sb.append(VbosLobImpl.createLobStorageClause(lob, list.substring(1, list.length() - 1), true));
      if (current.m_bAllLobsSame)
        break;
    }
    return sb.toString();
  }

  private String nestedTablesClause()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < current.m_nestedTableList.size(); i++)
    {
      VbosNestedTableItem item = (VbosNestedTableItem) current.m_nestedTableList.elementAt(i);
      // Only items with a storage table name produce NESTED TABLE ... STORE AS.
      if (notNull(item.tableName).length() > 0)
        sb.append(" NESTED TABLE ").append(quoted(item.columnName)).append(" STORE AS ").append(quoted(item.tableName));
    }
    return sb.toString();
  }

  /** The storage of the XMLType columns (all of them when creating, the new ones otherwise). */
  private String xmlColumnsClause(boolean creating)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      if (!"XMLTYPE".equals(col.datatype) || (!creating && !col.isNew))
        continue;
      // An XMLType column that is neither stored as CLOB nor schema-based adds nothing.
      if (col.bXMLStoredAsCLOB || col.bXMLSchemaBased)
        sb.append(xmlStorageClause(col.bXMLStoredAsCLOB, col.bXMLSchemaBased ? col.xmlSchemaURL : "",
                                   col.bXMLSchemaBased ? col.xmlSchemaElement : "", col.name));
    }
    return sb.toString();
  }

  private static String xmlStorageClause(boolean clob, String url, String element, String column)
  {
    StringBuffer sb = new StringBuffer();
    // column is null for an XMLType table, which gives the table form of the clause. Example:
    // column DOC, not CLOB, URL u and element e give XMLTYPE COLUMN "DOC" XMLSCHEMA 'u' ELEMENT
    // 'e'.
    if (clob)
      sb.append(column == null ? " XMLTYPE STORE AS CLOB" : " XMLTYPE COLUMN " + quoted(column) + " STORE AS CLOB");
    else if (column != null && notNull(url).length() > 0)
      sb.append(" XMLTYPE COLUMN ").append(quoted(column));
    if (notNull(url).length() > 0)
    {
      sb.append(" XMLSCHEMA ").append(literal(url));
      if (notNull(element).length() > 0)
        sb.append(" ELEMENT ").append(literal(element));
    }
    return sb.toString();
  }

  private void addCommentStatements(Vector sql, boolean creating)
  {
    String comment = notNull(current.comment);
    // When creating only a non-empty comment is written. When altering any difference is written,
    // so clearing a comment writes IS ''.
    if ((creating && comment.length() > 0) || (!creating && !comment.equals(notNull(original.comment))))
      sql.addElement("COMMENT ON TABLE " + tableName() + " IS " + literal(comment));
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      String c = notNull(col.comment);
      // Each column is compared with the original of the same ordinal, so a renamed column
      // compares with its own old comment. A new column writes only a non-empty comment.
      VbosTabColumn old = (creating || col.isNew) ? null : original.columns.columnWithOrdinal(col.ordinal);
      if ((old == null && c.length() > 0) || (old != null && !c.equals(notNull(old.comment))))
        sql.addElement("COMMENT ON COLUMN " + tableName() + "." + quoted(col.name) + " IS " + literal(c));
    }
  }

  /** The statements that carry the changes since the table was read. */
  private void alterStatements(Vector sql) throws VboInsufficientInitException
  {
    String alter = "ALTER TABLE " + tableName();
    // renamed columns first, so the later clauses name them by their new names
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      // The old column is the original with the same ordinal; a different name there means a
      // rename.
      VbosTabColumn old = col.isNew ? null : original.columns.columnWithOrdinal(col.ordinal);
      if (old != null && !old.name.equals(col.name))
        sql.addElement(alter + " RENAME COLUMN " + quoted(old.name) + " TO " + quoted(col.name));
    }
    // dropped or unused columns
    if (m_unusedColumns != null && m_unusedColumns.length > 0)
      sql.addElement(alter + " SET UNUSED " + columnList(names(m_unusedColumns)));
    // Only one drop statement is made, in this order of precedence: listed columns, DROP UNUSED
    // COLUMNS, DROP COLUMNS CONTINUE. Each can carry the checkpoint clause.
    if (m_dropColumns != null && m_dropColumns.length > 0)
      sql.addElement(alter + " DROP " + columnList(names(m_dropColumns)) + " CASCADE CONSTRAINTS" + checkpointClause());
    else if (m_dropUnusedColumns)
      sql.addElement(alter + " DROP UNUSED COLUMNS" + checkpointClause());
    else if (m_continueDropColumns)
      sql.addElement(alter + " DROP COLUMNS CONTINUE" + checkpointClause());
    // columns of the table read that are no longer there
    for (int i = 0; i < original.columns.size(); i++)
    {
      VbosTabColumn old = original.columns.columnAtIndex(i);
      // An original column missing from current gets its own DROP COLUMN, unless it is listed for
      // marking unused or dropping. removeFromColumns took such columns out of current, and the
      // statements above already cover them.
      if (current.columns.columnWithOrdinal(old.ordinal) == null && !isDropped(old.name))
        sql.addElement(alter + " DROP COLUMN " + quoted(old.name));
    }
    // added and modified columns
    StringBuffer added = new StringBuffer();
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      // New columns are collected into one ADD clause written after the loop, so their definitions
      // reach the server together.
      if (col.isNew)
      {
        added.append(added.length() == 0 ? "" : ", ").append(columnDefinition(col));
        continue;
      }
      VbosTabColumn old = original.columns.columnWithOrdinal(col.ordinal);
      // A column whose ordinal has no original is skipped here.
      if (old == null)
        continue;
      StringBuffer modify = new StringBuffer();
      // Types are compared through their rendered text. Any change that alters that text gives a
      // MODIFY with the new type.
      String newType = VbosTabColumnList.datatypeDesc(col, getSession());
      if (!newType.equals(VbosTabColumnList.datatypeDesc(old, getSession())))
        modify.append(' ').append(newType);
      // A cleared default becomes DEFAULT NULL. Example: the default changed to 0 and nullable
      // changed to not null give MODIFY ("C" DEFAULT 0 NOT NULL).
      if (!notNull(col.defaultValue).equals(notNull(old.defaultValue)))
        modify.append(" DEFAULT ").append(notNull(col.defaultValue).length() > 0 ? col.defaultValue : "NULL");
      if (col.allowNull != old.allowNull)
        modify.append(col.allowNull ? " NULL" : " NOT NULL");
      if (modify.length() > 0)
        sql.addElement(alter + " MODIFY (" + quoted(col.name) + modify + ")");
      // A newly set unique flag or a changed check condition becomes an unnamed ADD constraint,
      // unless a new constraint on the column adds it below.
      if (col.unique && !old.unique && !hasUniqueConstraintOn(col.name))
        sql.addElement(alter + " ADD UNIQUE (" + quoted(col.name) + ")");
      if (notNull(col.checkCondition).length() > 0 && !col.checkCondition.equals(notNull(old.checkCondition))
          && !hasCheckConstraintOn(col.name))
        sql.addElement(alter + " ADD CHECK (" + col.checkCondition + ")");
    }
    String newXml = xmlColumnsClause(false);
    String newLobs = lobStorageClauses(false);
    // The LOB and XML clauses of new columns are written only as part of the ADD statement.
    // Without new columns they are not written.
    if (added.length() > 0)
      sql.addElement(alter + " ADD (" + added + ")" + newLobs + newXml);
    // constraints removed, changed and added
    for (int i = 0; i < original.constraints.size(); i++)
    {
      VbosTabConstraint old = original.constraints.constraintAtIndex(i);
      // Constraints are paired by ordinal. An original with no current counterpart is dropped by
      // its old name.
      VbosTabConstraint now = current.constraints.constraintWithOrdinal(old.ordinal);
      if (now == null)
      {
        sql.addElement(alter + " DROP CONSTRAINT " + quoted(old.name));
        continue;
      }
      // A rename needs a non-blank new name. The state changes that follow refer to the new name,
      // so the rename must come before them.
      if (!now.name.equals(old.name) && now.name.length() > 0)
        sql.addElement(alter + " RENAME CONSTRAINT " + quoted(old.name) + " TO " + quoted(now.name));
      // Example: disabled before and now enabled without NOVALIDATE gives MODIFY CONSTRAINT "C"
      // ENABLE VALIDATE.
      if (now.disable != old.disable || now.noValidate != old.noValidate)
        sql.addElement(alter + " MODIFY CONSTRAINT " + quoted(now.name)
                       + (now.disable ? " DISABLE" : now.noValidate ? " ENABLE NOVALIDATE" : " ENABLE VALIDATE"));
      if (now.enforceConstraint != old.enforceConstraint)
        sql.addElement(alter + " MODIFY CONSTRAINT " + quoted(now.name) + (now.enforceConstraint ? " RELY" : " NORELY"));
    }
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
      // New constraints are added with their full definition, after the drops and renames.
      if (cons.isNew)
      {
        String def = constraintDefinition(cons, false);
        if (def.length() > 0)
          sql.addElement(alter + " ADD " + def);
      }
    }
    // physical attributes
    String physical = tablespaceClause(false);
    // A change of tablespace is carried out by moving the table.
    if (physical.length() > 0)
      sql.addElement(alter + " MOVE" + physical);
    String options = storageOptionsClause(false);
    // The storage options text comes from the parent; blank text means nothing to change.
    if (options.trim().length() > 0)
      sql.addElement(alter + options);
    for (int i = 0; i < current.m_lobAttributeList.size(); i++)
    {
      VbosLobAttributes lob = (VbosLobAttributes) current.m_lobAttributeList.elementAt(i);
      VbosLobAttributes old = original.getLobAttributeForLob(lob.m_name);
      // New entries, already written with ADD, and entries without an original are skipped. The
      // others are compared with their original by VbosLobImpl.modifyLobStorageClause.
      if (lob.isNew || old == null)
        continue;
      String modify = VbosLobImpl.modifyLobStorageClause(lob, old);
      if (modify.trim().length() > 0)
        sql.addElement(alter + modify);
    }
  }

  private boolean isDropped(String column)
  {
    // Both pending lists are searched by exact name; a null list is passed over.
    VbosTabColumn[][] lists = { m_unusedColumns, m_dropColumns };
    for (int l = 0; l < lists.length; l++)
      for (int i = 0; lists[l] != null && i < lists[l].length; i++)
        if (lists[l][i].name.equals(column))
          return true;
    return false;
  }

  private String checkpointClause()
  {
    // Example: checkpoint on with 500 rows gives CHECKPOINT 500. Zero rows, or the flag off, give
    // nothing.
    return (m_dropCheckpoint && m_dropCheckpointRows > 0) ? " CHECKPOINT " + m_dropCheckpointRows : "";
  }

  private static String[] names(VbosTabColumn[] columns)
  {
    String[] names = new String[columns.length];
    for (int i = 0; i < columns.length; i++)
      names[i] = columns[i].name;
    return names;
  }

  public String getRemoveWarning()
  {
    return vboMsgBundle.getMessage("4506", false, new Object[] { getObjectName() });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // The drop item takes the schema and then the table name. A SQL failure puts the failing
      // statement into the exception's arguments, while a lost connection puts in none.
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(getObjectName());
      executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableDrop"), pl);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4544", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4544", true) + e.reason,
                                             new String[] { e.sqlStmt });
    }
  }

  // ---------------------------------------------------------------------------------------
  // Report
  // ---------------------------------------------------------------------------------------

  /**
   * The table's report, as the index's: general (tablespace, cluster, columns, constraints),
   * storage, options, partitions, statistics when analyzed, and the CREATE text.
   */
  public String generateReport(int currHeaderTitleNumber, int statsLevel, String userName, IntHolder sharedHeaderTitleNumberHolder)
      throws VboInitFailureException
  {
    // The parent's part comes first. Then every level is loaded, since -1 has all bits set, so the
    // report sees full data.
    super.generateReport(currHeaderTitleNumber, statsLevel, userName, sharedHeaderTitleNumberHolder);
    initFromDataSource(-1);
    setReportMsgBundle();
    boolean partitioned = false;
    try
    {
      // A failed partition check counts as not partitioned.
      partitioned = isPartitioned();
    }
    catch (VboInsufficientInitException e)
    {
    }
    // Statistics are shown only when a last-analyzed time is present.
    boolean analyzed = notNull(current.statistics.last_analyzed).length() > 0;

    // Two passes start from the same header number: the table of contents, then the sections. The
    // contents pass also advances the number by the size of the partition list.
    m_currHeaderIndex = currHeaderTitleNumber;
    StringBuffer report = new StringBuffer();
    report.append(addTOCEntry(m_vtosMsgBundle.getMessage("3016", false)));
    report.append(addTOCEntry(m_vtosMsgBundle.getMessage("4100", false)));
    report.append(addTOCEntry(m_vtosMsgBundle.getMessage("4101", false)));
    if (partitioned)
      report.append(addTOCEntry(m_vtosMsgBundle.getMessage("3081", false)));
    m_currHeaderIndex += current.partitionsList.size();
    if (analyzed)
      report.append(addTOCEntry(m_vtosMsgBundle.getMessage("4450", false)));
    report.append(addTOCEntryForObjectDefinition());

    // Reset so the section headers get the same numbers as their contents entries.
    m_currHeaderIndex = currHeaderTitleNumber;
    report.append(generateHeader2ForLink(m_vtosMsgBundle.getMessage("3016", false)));
    report.append(generateGeneralReport());
    report.append(generateHeader2ForLink(m_vtosMsgBundle.getMessage("4100", false)));
    report.append(generateStorageReport(current));
    report.append(generateHeader2ForLink(m_vtosMsgBundle.getMessage("4101", false)));
    report.append(generateOptionsReport(current));
    if (partitioned)
    {
      report.append(generateHeader2ForLink(m_vtosMsgBundle.getMessage("3081", false)));
      report.append(generatePartitionReport());
      report.append(generatePartitionDetailsReport());
    }
    if (analyzed)
    {
      report.append(generateHeader2ForLink(m_vtosMsgBundle.getMessage("4450", false)));
      report.append(generateTableStatisticsReport(current.statistics));
    }
    report.append(generateObjectDefinition());
    // The final number is handed back so the caller's next report continues from it.
    sharedHeaderTitleNumberHolder.value = m_currHeaderIndex;
    return report.toString();
  }

  private String reportRow(String header, String value)
  {
    return startTableRow() + writeTableReverseHeader(header) + writeTableContent(value) + endTableRow();
  }

  private String generateGeneralReport()
  {
    StringBuffer report = new StringBuffer();
    report.append(startTable());
    report.append(addNameAndSchemaRows(current));
    report.append(reportRow(m_vtosMsgBundle.getMessage("3039", false), current.tablespace));
    if (current.clusterUsed)
      report.append(reportRow(m_vtosMsgBundle.getMessage("3621", false), current.cluster));
    report.append(endTable());

    report.append(generateHeader3(m_vtosMsgBundle.getMessage("3082", false)));
    report.append(startTable());
    // Six headers match the six cells of each column row below: name, type, length, precision,
    // nullability message and default.
    String[] headers = { "3608", "3615", "3616", "3617", "3618", "3619" };
    for (int i = 0; i < headers.length; i++)
      report.append(writeTableHeader(m_vtosMsgBundle.getMessage(headers[i], false)));
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      report.append(startTableRow());
      report.append(writeTableContent(col.name));
      report.append(writeTableContent(col.datatype));
      report.append(writeNonNegativeTableData(col.length));
      report.append(writeNonNegativeTableData(col.precision));
      report.append(writeTableContent(m_vtosMsgBundle.getMessage(col.allowNull ? "5707" : "5708", false)));
      report.append(writeTableContent(col.defaultValue));
      report.append(endTableRow());
    }
    report.append(endTable());

    if (!current.constraints.isEmpty())
    {
      report.append(generateHeader3(m_vtosMsgBundle.getMessage("3602", false)));
      report.append(startTable());
      // Eight headers match the eight cells of each constraint row. Column lists are joined with
      // blanks left out.
      String[] consHeaders = { "3608", "3609", "3604", "3610", "3611", "3612", "3605", "3614" };
      for (int i = 0; i < consHeaders.length; i++)
        report.append(writeTableHeader(m_vtosMsgBundle.getMessage(consHeaders[i], false)));
      for (int i = 0; i < current.constraints.size(); i++)
      {
        VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
        report.append(startTableRow());
        report.append(writeTableContent(cons.name));
        report.append(writeTableContent(cons.type));
        report.append(writeTableContent(joined(cons.columns.tableColumns)));
        report.append(writeTableContent(m_vtosMsgBundle.getMessage(cons.disable ? "5707" : "5708", false)));
        report.append(writeTableContent(cons.refdSchema));
        report.append(writeTableContent(cons.refdTable));
        report.append(writeTableContent(joined(cons.columns.refdColumns)));
        report.append(writeTableContent(cons.checkCondition));
        report.append(endTableRow());
      }
      report.append(endTable());
    }
    return report.toString();
  }

  private static String joined(String[] names)
  {
    StringBuffer sb = new StringBuffer();
    // Blank and null names are left out. Example: ["A", "", "B"] gives A, B, and null gives an
    // empty text.
    for (int i = 0; names != null && i < names.length; i++)
      if (notNull(names[i]).length() > 0)
        sb.append(sb.length() == 0 ? "" : ", ").append(names[i]);
    return sb.toString();
  }

  // ---------------------------------------------------------------------------------------
  // The table
  // ---------------------------------------------------------------------------------------

  public String getTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.tablespace;
  }

  public void setTablespace(String tablespace) throws VboInsufficientInitException
  {
    checkInit(1);
    current.tablespace = tablespace;
  }

  public boolean isDefiningColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.defineColumns;
  }

  public void setDefiningColumns(boolean defineColumns) throws VboInsufficientInitException
  {
    checkInit(1);
    current.defineColumns = defineColumns;
  }

  public String getQuery() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.query;
  }

  public void setQuery(String query) throws VboInsufficientInitException
  {
    checkInit(1);
    // queryChanged is set only when the text differs; only setQueryChanged and getColInfoFromView
    // clear it. A null query is stored as empty text.
    if (!notNull(query).equals(current.query))
      current.queryChanged = true;
    current.query = notNull(query);
  }

  public boolean isQueryChanged() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.queryChanged;
  }

  public void setQueryChanged(boolean queryChanged) throws VboInsufficientInitException
  {
    checkInit(1);
    current.queryChanged = queryChanged;
  }

  public boolean isColInfoDirty() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.colInfoDirty;
  }

  public void setColInfoDirty(boolean colInfoDirty) throws VboInsufficientInitException
  {
    checkInit(1);
    current.colInfoDirty = colInfoDirty;
  }

  /** Whether the column at the index was changed since the table was read (or is new). */
  public boolean isOneColInfoDirty(int index) throws VboInsufficientInitException
  {
    checkInit(1);
    // Out-of-range indexes count as unchanged. A new column counts as changed only when altering
    // an existing table; when creating, no column is reported.
    if (index < 0 || index >= current.columns.size())
      return false;
    VbosTabColumn col = current.columns.columnAtIndex(index);
    if (col.isNew)
      return !isCreating();
    // Existing columns are compared with the original of the same ordinal through sameColumn. A
    // missing original counts as changed.
    VbosTabColumn old = original.columns.columnWithOrdinal(col.ordinal);
    return old == null || !sameColumn(col, old);
  }

  /** Whether the constraint at the index was changed since the table was read (or is new). */
  public boolean isOneConInfoDirty(int index) throws VboInsufficientInitException
  {
    checkInit(2);
    if (index < 0 || index >= current.constraints.size())
      return false;
    VbosTabConstraint cons = current.constraints.constraintAtIndex(index);
    if (cons.isNew)
      return !isCreating();
    VbosTabConstraint old = original.constraints.constraintWithOrdinal(cons.ordinal);
    // Only the name, disable, noValidate and RELY flags are compared.
    return old == null || !notNull(old.name).equals(notNull(cons.name)) || old.disable != cons.disable
        || old.noValidate != cons.noValidate || old.enforceConstraint != cons.enforceConstraint;
  }

  private static boolean sameColumn(VbosTabColumn a, VbosTabColumn b)
  {
    // Null and empty text compare equal. Example: a comment of null on one side and "" on the
    // other match.
    return notNull(a.name).equals(notNull(b.name)) && notNull(a.datatype).equals(notNull(b.datatype))
        && a.length == b.length && a.precision == b.precision && a.allowNull == b.allowNull
        && notNull(a.defaultValue).equals(notNull(b.defaultValue)) && notNull(a.comment).equals(notNull(b.comment))
        && notNull(a.lengthUnit).equals(notNull(b.lengthUnit));
  }

  public boolean isColumnsRenamed() throws VboInsufficientInitException
  {
    checkInit(1);
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      VbosTabColumn old = col.isNew ? null : original.columns.columnWithOrdinal(col.ordinal);
      if (old != null && !old.name.equals(col.name))
        return true;
    }
    return false;
  }

  public boolean isColumnNew(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn col = current.columns.columnWithName(name);
    return col != null && col.isNew;
  }

  /** The objects that depend on the table. */
  public VbosTableDependent[] getTableDependents() throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    checkInit(1);
    // Each row gives owner, name and type in its first three cells; nulls become empty text.
    String[][] rows = executeQueryWithBinds(VbosTableSQLList.sqlList.getSQLItem("TableDependents").getStatement(), ownerAndName());
    VbosTableDependent[] deps = new VbosTableDependent[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      deps[i] = new VbosTableDependent();
      deps[i].owner = notNull(rows[i][0]);
      deps[i].name = notNull(rows[i][1]);
      deps[i].type = notNull(rows[i][2]);
    }
    return deps;
  }

  public String[] getColumnNames() throws VboInsufficientInitException
  {
    checkInit(1);
    String[] names = new String[current.columns.size()];
    for (int i = 0; i < names.length; i++)
      names[i] = current.columns.columnAtIndex(i).name;
    return names;
  }

  public String[] getColumnDatatypes() throws VboInsufficientInitException
  {
    checkInit(1);
    String[] types = new String[current.columns.size()];
    for (int i = 0; i < types.length; i++)
      types[i] = current.columns.columnAtIndex(i).datatype;
    return types;
  }

  public String[][] getAllColumnNameAndType() throws VboInsufficientInitException
  {
    checkInit(1);
    String[][] all = new String[current.columns.size()][];
    for (int i = 0; i < all.length; i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      all[i] = new String[] { col.name, col.datatype };
    }
    return all;
  }

  // ---------------------------------------------------------------------------------------
  // Columns
  // ---------------------------------------------------------------------------------------

  public short getNextColumnOrdinal() throws VboInsufficientInitException
  {
    checkInit(1);
    // Post-increment: the caller gets the current counter and the next call gets one more.
    // Example: a counter of 5 returns 5 and leaves 6.
    return current.columns.columnOrdinal++;
  }

  public VbosTabColumn[] getColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn[] cols = new VbosTabColumn[current.columns.size()];
    current.columns.copyInto(cols);
    return cols;
  }

  /** The columns a partition key can use: those of scalar datatypes. */
  public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    Vector v = new Vector();
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      String t = notNull(col.datatype);
      // Only these scalar types are offered. TIMESTAMP is matched by prefix, so its variants count
      // as well.
      if (t.equals("NUMBER") || t.equals("FLOAT") || t.equals("DATE") || t.startsWith("TIMESTAMP") || t.equals("CHAR")
          || t.equals("NCHAR") || t.equals("VARCHAR2") || t.equals("NVARCHAR2") || t.equals("RAW"))
        v.addElement(col);
    }
    VbosTabColumn[] cols = new VbosTabColumn[v.size()];
    v.copyInto(cols);
    return cols;
  }

  private VbosTabColumn columnAt(short index) throws VboInsufficientInitException
  {
    checkInit(1);
    // The index is a position in the current list, not an ordinal.
    return current.columns.columnAtIndex(index);
  }

  /** Renames the column at the index; the constraints, LOBs and partition keys follow the new name. */
  public void setColName(short index, String newName, String oldName) throws VboInsufficientInitException
  {
    VbosTabColumn col = columnAt(index);
    col.name = newName;
    // The name is always set. The references follow only when an old name is given and differs
    // from the new one.
    if (oldName != null && !oldName.equals(newName))
    {
      current.constraints.updateColumnName(oldName, newName);
      for (int i = 0; i < current.constraints.size(); i++)
      {
        String[] cols = current.constraints.constraintAtIndex(i).columns.tableColumns;
        for (int j = 0; j < cols.length; j++)
          if (oldName.equals(cols[j]))
            cols[j] = newName;
      }
      // Cluster key columns, LOB entries, nested-table items and partition keys are renamed the
      // same way, each by exact match on the old name.
      for (int i = 0; i < current.tableClusterColumns.size(); i++)
        if (oldName.equals(current.tableClusterColumns.elementAt(i)))
          current.tableClusterColumns.setElementAt(newName, i);
      editAllLobStorageItemsWithColName(oldName, newName);
      for (int i = 0; i < current.m_nestedTableList.size(); i++)
      {
        VbosNestedTableItem item = (VbosNestedTableItem) current.m_nestedTableList.elementAt(i);
        if (oldName.equals(item.columnName))
          item.columnName = newName;
      }
      renameInPartitionKeys(oldName, newName);
    }
  }

  /** The partition key lists and the partitions' high values name the column by its new name. */
  private void renameInPartitionKeys(String oldName, String newName)
  {
    // All three key lists and every partition's high values are searched. High values are matched
    // by the column name they carry.
    Vector[] lists = { current.partitionColumnNamesList, current.rangePartitionColumnNamesList,
                       current.hashPartitionColumnNamesList };
    for (int l = 0; l < lists.length; l++)
      for (int i = 0; i < lists[l].size(); i++)
        if (oldName.equals(lists[l].elementAt(i)))
          lists[l].setElementAt(newName, i);
    for (int p = 0; p < current.partitionsList.size(); p++)
    {
      Vector values = ((VbosOnePartitionAttributes) current.partitionsList.elementAt(p)).highValueList;
      for (int i = 0; i < values.size(); i++)
      {
        oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue value = (oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue) values.elementAt(i);
        if (oldName.equals(value.columnName))
          value.columnName = newName;
      }
    }
  }

  public void setColDatatype(short index, String datatype) throws VboInsufficientInitException
  {
    VbosTabColumn col = columnAt(index);
    String old = col.datatype;
    col.datatype = datatype;
    // Changing from a LOB type to a non-LOB type drops the column's LOB storage entries. Changing
    // to a LOB type adds none; addLobStorageItem does that when called.
    if (isLobType(old) && !isLobType(datatype))
      removeAllLobStorageItemsWithColName(col.name);
  }

  public void setColLength(short index, short length) throws VboInsufficientInitException
  {
    columnAt(index).length = length;
  }

  public void setColPrecision(short index, short precision) throws VboInsufficientInitException
  {
    columnAt(index).precision = precision;
  }

  public void setColLengthUnit(short index, String unit) throws VboInsufficientInitException
  {
    columnAt(index).lengthUnit = unit;
  }

  public void setColAllowNull(short index, boolean allowNull) throws VboInsufficientInitException
  {
    columnAt(index).allowNull = allowNull;
  }

  public void setColUnique(short index, boolean unique) throws VboInsufficientInitException
  {
    columnAt(index).unique = unique;
  }

  public void setColDefaultValue(short index, String value) throws VboInsufficientInitException
  {
    columnAt(index).defaultValue = value;
  }

  public void setColCheckCondition(short index, String condition) throws VboInsufficientInitException
  {
    columnAt(index).checkCondition = condition;
  }

  public void setColComment(short index, String comment) throws VboInsufficientInitException
  {
    columnAt(index).comment = comment;
  }

  public void setColDatatypeSchema(short index, String schema) throws VboInsufficientInitException
  {
    columnAt(index).datatypeSchema = schema;
  }

  public void setColDatatypeRef(short index, String ref) throws VboInsufficientInitException
  {
    columnAt(index).datatypeRef = ref;
  }

  public void setColScopeSchema(short index, String schema) throws VboInsufficientInitException
  {
    columnAt(index).scopeSchema = schema;
  }

  public void setColScopeTable(short index, String table) throws VboInsufficientInitException
  {
    columnAt(index).scopeTable = table;
  }

  public void addColumn(VbosTabColumn column) throws VboInsufficientInitException
  {
    checkInit(1);
    current.columns.addColumn(column);
    // The counter is kept above the highest ordinal added, so later ordinals from
    // getNextColumnOrdinal come after it. Example: a counter of 4 and a column with ordinal 9
    // leave the counter at 10.
    if (column.ordinal >= current.columns.columnOrdinal)
      current.columns.columnOrdinal = (short) (column.ordinal + 1);
  }

  public void insertColumnAt(VbosTabColumn column, short index) throws VboInsufficientInitException
  {
    checkInit(1);
    current.columns.insertColumnAt(column, index);
    if (column.ordinal >= current.columns.columnOrdinal)
      current.columns.columnOrdinal = (short) (column.ordinal + 1);
  }

  /** Removes the column at the index, with what refers to it: constraints, LOBs, nested tables, partition keys. */
  public void removeColumn(short index) throws VboInsufficientInitException
  {
    // The column is fetched before it is removed, so its name can clear everything that refers to
    // it.
    VbosTabColumn col = columnAt(index);
    current.columns.removeColumn(index);
    current.constraints.removeColumn(col.name);
    current.tableClusterColumns.removeElement(col.name);
    removeAllLobStorageItemsWithColName(col.name);
    removeNestedTableInfo(col.name);
    // Partition keys are touched only when creating or once partitions are loaded.
    if ((isCreating() || isInitialized(PARTITIONS_INIT)) && isColumnInPartitionColumns(col.name))
      removePartitionColumnFromLists(col.name);
  }

  public void removeAllColumns() throws VboInsufficientInitException
  {
    // Clears columns, LOB entries, nested-table items and cluster column names. Constraints and
    // partition keys are left as they are.
    checkInit(1);
    current.columns.removeAllColumns();
    current.m_lobAttributeList.removeAllElements();
    current.m_nestedTableList.removeAllElements();
    current.tableClusterColumns.removeAllElements();
  }

  public void moveColumnUp(short index) throws VboInsufficientInitException
  {
    checkInit(1);
    current.columns.moveColumnUp(index);
  }

  public void moveColumnDown(short index) throws VboInsufficientInitException
  {
    checkInit(1);
    current.columns.moveColumnDown(index);
  }

  /** The names of the columns a key or check constraint can name (not of LOB, LONG or object types). */
  public String[] getColumnNamesForConstraints() throws VboInsufficientInitException
  {
    checkInit(1);
    Vector v = new Vector();
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      String t = notNull(col.datatype);
      // Left out are LOB types including BFILE, any type starting with LONG, and any type with a
      // type schema.
      if (!isLobType(t) && !t.startsWith("LONG") && notNull(col.datatypeSchema).length() == 0)
        v.addElement(col.name);
    }
    return toArray(v);
  }

  private static boolean isLobType(String datatype)
  {
    // BFILE counts as a LOB type here; lobColumnNames excludes it separately.
    return "BLOB".equals(datatype) || "CLOB".equals(datatype) || "NCLOB".equals(datatype) || "BFILE".equals(datatype);
  }

  // ---------------------------------------------------------------------------------------
  // The columns of a query
  // ---------------------------------------------------------------------------------------

  /** Makes a view of the query under a name of its own, to read the columns the query gives. */
  public void createTempViewBasedOnQuery() throws VboInitFailureException
  {
    dropTempView();
    // Any earlier view is dropped first. The name is VBOS_TMP_ followed by the current time modulo
    // 100000000 ms in upper-case base 36, which is at most six characters.
    String name = "VBOS_TMP_" + Long.toString(System.currentTimeMillis() % 100000000L, 36).toUpperCase();
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(name);
      pl.addItem(current.query);
      executeDDL(VbosTableSQLList.sqlList.getSQLItem("TempViewCreate"), pl);
      // The name is kept only after the view exists, so dropTempView does nothing after a failed
      // create.
      m_tempViewName = name;
    }
    catch (VdbSQLException e)
    {
      throw initFailure("createTempViewBasedOnQuery", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("createTempViewBasedOnQuery", e.oracleError, e.reason);
    }
  }

  public void dropTempView()
  {
    if (m_tempViewName == null)
      return;
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getSchemaName());
      pl.addItem(m_tempViewName);
      executeDDL(VbosTableSQLList.sqlList.getSQLItem("TempViewDrop"), pl);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: dropTempView(): VdbSQLException: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: dropTempView(): VdbLostConnectionException: " + e.reason);
    }
    // Drop failures are only traced; the name is cleared either way.
    m_tempViewName = null;
  }

  /** The columns of the table become those of the view of its query. */
  public void getColInfoFromView() throws VboInitFailureException
  {
    // An existing view is reused. The finally drops it whether the read succeeds or fails.
    if (m_tempViewName == null)
      createTempViewBasedOnQuery();
    try
    {
      current.columns.removeAllColumns();
      current.columns.columnOrdinal = 0;
      // TableColumns runs with the view name in place of the table name. All columns read are then
      // marked new.
      VdbStatement stmt = prepare("TableColumns", new String[] { getSchemaName(), m_tempViewName });
      VdbResultSet rs = executeQuery(stmt);
      boolean since80 = since("8.0");
      boolean since815 = since("8.1.5");
      while (rs.next())
        VbosTableAttributesInitHelper.initializeTabColumns(rs, current, true, rs.getString(7), since80, since815);
      stmt.close();
      for (int i = 0; i < current.columns.size(); i++)
        current.columns.columnAtIndex(i).isNew = true;
      current.colInfoDirty = false;
      // The columns now match the query, so both flags are cleared.
      current.queryChanged = false;
    }
    catch (VdbSQLException e)
    {
      throw initFailure("getColInfoFromView", e.oracleError, e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw initFailure("getColInfoFromView", e.oracleError, e.reason);
    }
    finally
    {
      dropTempView();
    }
  }

  // ---------------------------------------------------------------------------------------
  // Estimated storage
  // ---------------------------------------------------------------------------------------

  public void setAutoCalc(boolean autoCalc) throws VboInsufficientInitException
  {
    // Every estimate setter needs level 0x40 and calls recalculate. recalculate changes the real
    // storage values only while autoCalc is on.
    checkInit(0x40);
    current.autoCalc = autoCalc;
    recalculate();
  }

  public boolean isAutoCalc() throws VboInsufficientInitException
  {
    checkInit(0x40);
    return current.autoCalc;
  }

  public void setEstimatedPctFree(short pctFree) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.estimatedPctFree = pctFree;
    recalculate();
  }

  public void setEstimatedPctUsed(short pctUsed) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.estimatedPctUsed = pctUsed;
    recalculate();
  }

  public boolean isUpdatesHigh() throws VboInsufficientInitException
  {
    checkInit(0x40);
    return current.updatesHigh;
  }

  public void setUpdatesHigh(boolean high) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.updatesHigh = high;
    recalculate();
  }

  public boolean isInsertsHigh() throws VboInsufficientInitException
  {
    checkInit(0x40);
    return current.insertsHigh;
  }

  public void setInsertsHigh(boolean high) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.insertsHigh = high;
    recalculate();
  }

  public void setIniNoRows(int rows) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.iniNoRows = rows;
    recalculate();
  }

  public void setNextNoRows(int rows) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.nextNoRows = rows;
    recalculate();
  }

  public void setTimeUnit(short unit) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.timeUnit = unit;
    recalculate();
  }

  public void setAutoRecalcInitial(boolean recalc) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.autoRecalcInitial = recalc;
    recalculate();
  }

  public void setAutoRecalcNext(boolean recalc) throws VboInsufficientInitException
  {
    checkInit(0x40);
    current.autoRecalcNext = recalc;
    recalculate();
  }

  /** Whether the values of the estimate can give a size: a positive row count and block fill. */
  public boolean areValidEntries() throws VboInsufficientInitException
  {
    checkInit(0x40);
    // Example: 1000 rows with PCTFREE 10 and PCTUSED 40 pass. PCTFREE 60 with PCTUSED 50 fails
    // because the sum exceeds 100.
    return current.iniNoRows > 0 && current.estimatedPctFree >= 0 && current.estimatedPctUsed > 0
        && current.estimatedPctFree + current.estimatedPctUsed <= 100;
  }

  public int getAutoCalcInitValueForPartition() throws VboInsufficientInitException
  {
    checkInit(0x40);
    return estimatedKilobytes(current.iniNoRows);
  }

  public int getAutoCalcNextValueForPartition() throws VboInsufficientInitException
  {
    checkInit(0x40);
    return estimatedKilobytes(rowsPerHour());
  }

  /** The rows added in an hour at the rate of the next row count per time unit (0 hour .. 3 month). */
  private int rowsPerHour()
  {
    int[] hours = { 1, 24, 24 * 7, 24 * 30 };
    // A unit outside 0..3 falls back to index 1, which is 24 hours. Example: 4800 rows at unit 1
    // give 200 an hour. 10 rows at unit 3 give 10/720 = 0, raised to 1; no rows give 0.
    int unit = (current.timeUnit >= 0 && current.timeUnit < hours.length) ? current.timeUnit : 1;
    return (current.nextNoRows <= 0) ? 0 : Math.max(1, current.nextNoRows / hours[unit]);
  }

  /** The kilobytes the rows take in blocks filled to 100 - PCTFREE percent, with the columns' lengths. */
  private int estimatedKilobytes(int rows)
  {
    if (rows <= 0)
      return 0;
    // A row starts at 3. Each column adds its length plus 1, or plus 3 above 250. DATE counts 7,
    // NUMBER and FLOAT count half their length plus 2, and any other column without a length
    // counts 22.
    int rowLength = 3;
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      int length = col.length > 0 ? col.length : 22;
      if ("DATE".equals(col.datatype))
        length = 7;
      else if ("NUMBER".equals(col.datatype) || "FLOAT".equals(col.datatype))
        length = (col.length > 0) ? col.length / 2 + 2 : 22;
      rowLength += length + (length > 250 ? 3 : 1);
    }
    // Example: a column of length 100 and a DATE, an 8192-byte block, PCTFREE 10 and 1000 rows.
    // The row is 3+101+8 = 112, usable space (8192-90)*90/100 = 7291, 65 rows fit a block, 16
    // blocks are needed: 128 KB.
    int blockSize = getBlockSize();
    int usable = (blockSize - 90) * (100 - Math.max(0, current.estimatedPctFree)) / 100;
    int rowsPerBlock = Math.max(1, usable / rowLength);
    long blocks = (rows + rowsPerBlock - 1) / rowsPerBlock;
    // Any positive row count gives at least 1.
    return (int) Math.max(1, blocks * blockSize / 1024);
  }

  /** With the estimate on, the extents and block fill follow it. */
  private void recalculate()
  {
    // With the estimate off nothing changes. With it on, the block fill follows the estimate and
    // the extents are recalculated in kilobytes (unit 1) when their auto flag is set and the row
    // count is positive.
    if (!current.autoCalc)
      return;
    current.pctFree = current.estimatedPctFree;
    current.pctUsed = current.estimatedPctUsed;
    if (current.autoRecalcInitial && current.iniNoRows > 0)
    {
      current.iniExtent = estimatedKilobytes(current.iniNoRows);
      current.iniExtentUnit = 1;
    }
    if (current.autoRecalcNext && current.nextNoRows > 0)
    {
      current.nextExtent = estimatedKilobytes(rowsPerHour());
      current.nextExtentUnit = 1;
    }
    // estimatedInitial and estimatedNext copy the extents on every run, whether or not the extents
    // were recalculated.
    current.estimatedInitial = current.iniExtent;
    current.estimatedNext = current.nextExtent;
  }

  // ---------------------------------------------------------------------------------------
  // Constraints
  // ---------------------------------------------------------------------------------------

  public short getNextConstraintOrdinal() throws VboInsufficientInitException
  {
    checkInit(2);
    // Post-increment as with columns: the caller gets the current counter value.
    return current.constraints.constraintOrdinal++;
  }

  public VbosTabConstraint[] getConstraints() throws VboInsufficientInitException
  {
    checkInit(2);
    VbosTabConstraint[] all = new VbosTabConstraint[current.constraints.size()];
    current.constraints.copyInto(all);
    return all;
  }

  private VbosTabConstraint consAt(short index) throws VboInsufficientInitException
  {
    checkInit(2);
    // The index is a position in the current list, not an ordinal.
    return current.constraints.constraintAtIndex(index);
  }

  public VbosTabConstraintColumns getConsColumns(short index) throws VboInsufficientInitException, VboInitFailureException
  {
    return consAt(index).columns;
  }

  public void setConsName(short index, String name) throws VboInsufficientInitException
  {
    consAt(index).name = name;
  }

  public void setConsType(short index, String type) throws VboInsufficientInitException
  {
    consAt(index).type = type;
  }

  public void setConsDisable(short index, boolean disable) throws VboInsufficientInitException
  {
    consAt(index).disable = disable;
  }

  public void setConsNoValidate(short index, boolean noValidate) throws VboInsufficientInitException
  {
    consAt(index).noValidate = noValidate;
  }

  public void setConsDeferrable(short index, boolean deferrable) throws VboInsufficientInitException
  {
    VbosTabConstraint cons = consAt(index);
    cons.deferrable = deferrable;
    // Turning deferrable off clears deferred as well; turning it on leaves deferred as it was.
    if (!deferrable)
      cons.deferred = false;
  }

  public void setConsDeferred(short index, boolean deferred) throws VboInsufficientInitException
  {
    consAt(index).deferred = deferred;
  }

  public void setConsEnforce(short index, boolean enforce) throws VboInsufficientInitException
  {
    consAt(index).enforceConstraint = enforce;
  }

  public void setConsRefdSchema(short index, String schema) throws VboInsufficientInitException
  {
    consAt(index).refdSchema = schema;
  }

  public void setConsRefdTable(short index, String table) throws VboInsufficientInitException
  {
    consAt(index).refdTable = table;
  }

  public void setConsCheckCondition(short index, String condition) throws VboInsufficientInitException
  {
    consAt(index).checkCondition = condition;
  }

  public void setConsCascadeOnDelete(short index, boolean cascade) throws VboInsufficientInitException
  {
    consAt(index).cascadeOnDelete = cascade;
  }

  public void setConsAddAColumn(short index, String tableColumn, String refdColumn) throws VboInsufficientInitException
  {
    VbosTabConstraintColumns cols = consAt(index).columns;
    // Appends at the end, and the referenced name goes to the same index. Example: ["A"] and [""]
    // plus B referencing X give ["A", "B"] and ["", "X"]. A null referenced name is stored as
    // blank.
    cols.tableColumns = setAt(cols.tableColumns, cols.tableColumns.length, tableColumn);
    cols.refdColumns = setAt(cols.refdColumns, cols.tableColumns.length - 1, notNull(refdColumn));
  }

  public void setConsUpdateInTabCols(short index, short position, String column) throws VboInsufficientInitException
  {
    VbosTabConstraintColumns cols = consAt(index).columns;
    // A position at or past the end grows the array with blanks; the referenced list is not grown
    // here.
    cols.tableColumns = setAt(cols.tableColumns, position, column);
  }

  public void setConsUpdateInRefdCols(short index, short position, String column) throws VboInsufficientInitException
  {
    VbosTabConstraintColumns cols = consAt(index).columns;
    cols.refdColumns = setAt(cols.refdColumns, position, column);
  }

  public void setConsRemoveAColumn(short index, short position) throws VboInsufficientInitException
  {
    VbosTabConstraintColumns cols = consAt(index).columns;
    // The same position is removed from both lists. An out-of-range position leaves a list
    // unchanged.
    cols.tableColumns = without(cols.tableColumns, position);
    cols.refdColumns = without(cols.refdColumns, position);
  }

  private static String[] without(String[] a, int index)
  {
    // Example: ["A", "B", "C"] without index 1 gives ["A", "C"]; a null array is returned as null.
    if (a == null || index < 0 || index >= a.length)
      return a;
    String[] b = new String[a.length - 1];
    for (int i = 0, j = 0; i < a.length; i++)
      if (i != index)
        b[j++] = a[i];
    return b;
  }

  public void addConstraint(VbosTabConstraint constraint) throws VboInsufficientInitException
  {
    checkInit(2);
    current.constraints.addConstraint(constraint);
  }

  public void insertConstraintAt(VbosTabConstraint constraint, short index) throws VboInsufficientInitException
  {
    checkInit(2);
    current.constraints.insertConstraintAt(constraint, index);
  }

  public void removeConstraint(short index) throws VboInsufficientInitException
  {
    checkInit(2);
    current.constraints.removeConstraint(index);
  }

  public boolean constraintsDefined()
  {
    return !current.constraints.isEmpty();
  }

  public void removeAllConstraints()
  {
    current.constraints.removeAllConstraints();
  }

  /** The index of a constraint of the table read whose validation is to change, -1 when none. */
  public short multipleValidatesCheck()
  {
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
      VbosTabConstraint old = cons.isNew ? null : original.constraints.constraintWithOrdinal(cons.ordinal);
      // The first existing constraint whose disable or noValidate flag differs from its original
      // is returned. New constraints are not checked.
      if (old != null && (old.noValidate != cons.noValidate || old.disable != cons.disable))
        return (short) i;
    }
    return -1;
  }

  /** Whether the index storage of the constraint at the index has been read (or is its own). */
  public boolean isInitialized(short index)
  {
    if (index < 0 || index >= current.constraints.size())
      return false;
    // Out-of-range indexes give false.
    return current.constraints.constraintAtIndex(index).isInitialized;
  }

  public String getConstraintTableSpace(short index) throws VboInsufficientInitException
  {
    return consAt(index).consStorageAttribute.tablespace;
  }

  public void setConstraintTableSpace(short index, String tablespace) throws VboInsufficientInitException
  {
    consAt(index).consStorageAttribute.tablespace = tablespace;
  }

  public boolean getConsLogging(short index) throws VboInsufficientInitException
  {
    return consAt(index).consStorageAttribute.logging;
  }

  public void setConsLogging(short index, boolean logging) throws VboInsufficientInitException
  {
    consAt(index).consStorageAttribute.logging = logging;
  }

  public boolean getConsOverrideDefaultLogging(short index)
  {
    VbosTabConstraint cons = getConstraintByIndex(index);
    // These two need no init level. For an out-of-range index they return false or do nothing.
    return cons != null && cons.consStorageAttribute.overrideLogging;
  }

  public void setConsOverrideDefaultLogging(short index, boolean override)
  {
    VbosTabConstraint cons = getConstraintByIndex(index);
    if (cons != null)
      cons.consStorageAttribute.overrideLogging = override;
  }

  public void setConstraintStorageInfo(short index, VbosTabConsStorageAttribute storage) throws VboInsufficientInitException
  {
    // Replacing the storage marks the constraint initialized, so isInitialized(short) reports it
    // as set.
    VbosTabConstraint cons = consAt(index);
    cons.consStorageAttribute = storage;
    cons.isInitialized = true;
  }

  public VbosTabConstraint getConstraint(String name)
  {
    return current.constraints.constraintWithName(name);
  }

  public VbosTabConstraint getConstraintByIndex(short index)
  {
    if (index < 0 || index >= current.constraints.size())
      return null;
    return current.constraints.constraintAtIndex(index);
  }

  // The constraints of the table wizard: one per column for unique, check and foreign keys,
  // one primary key for the table. They are new constraints of the table like any other.

  /** The new constraint of the type on just this column, or null. */
  private VbosTabConstraint wizConstraint(String type, String column)
  {
    // Only new constraints count: the exact type text and exactly one column equal to the name.
    // The first match in list order is returned.
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
      if (cons.isNew && cons.type.equals(type) && cons.columns.tableColumns.length == 1
          && cons.columns.tableColumns[0].equals(column))
        return cons;
    }
    return null;
  }

  private VbosTabConstraint addWizConstraint(String type, String column)
  {
    VbosTabConstraint cons = wizConstraint(type, column);
    if (cons == null)
    {
      // A new constraint takes the next constraint ordinal, one column and one blank referenced
      // column, so its two lists have the same length.
      cons = VbosTabConstraintList.createAConstraint(current.constraints.constraintOrdinal++, true);
      cons.type = type;
      cons.columns.tableColumns = new String[] { column };
      cons.columns.refdColumns = new String[] { "" };
      current.constraints.addConstraint(cons);
    }
    return cons;
  }

  private void removeWizConstraint(String type, String column)
  {
    VbosTabConstraint cons = wizConstraint(type, column);
    // Only a new constraint can be found here, so constraints read from the server are never
    // removed by these calls.
    if (cons != null)
      current.constraints.removeElement(cons);
  }

  private static String nameOf(VbosTabConstraint cons)
  {
    // No constraint, or a null name, gives empty text.
    return (cons == null) ? "" : notNull(cons.name);
  }

  public String getForeignConstraintName(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    return nameOf(wizConstraint("FOREIGN", column));
  }

  public String getCheckConstraintName(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    return nameOf(wizConstraint("CHECK", column));
  }

  public String getUniqueConstraintName(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    return nameOf(wizConstraint("UNIQUE", column));
  }

  public void removeWizUniqueCons(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    removeWizConstraint("UNIQUE", column);
  }

  public void removeWizCheckCons(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    removeWizConstraint("CHECK", column);
  }

  public void removeWizForeignCons(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    removeWizConstraint("FOREIGN", column);
  }

  public void setUniqueKeyConstraintName(String name, String column) throws VboInsufficientInitException
  {
    checkInit(2);
    // Setting a name creates the constraint when there is none, so naming alone adds one. A null
    // name is stored as blank, which leaves the constraint unnamed.
    addWizConstraint("UNIQUE", column).name = notNull(name);
  }

  public void setForeignKeyConstraintName(String name, String column) throws VboInsufficientInitException
  {
    checkInit(2);
    addWizConstraint("FOREIGN", column).name = notNull(name);
  }

  public void setCheckConstraintName(String name, String column) throws VboInsufficientInitException
  {
    checkInit(2);
    addWizConstraint("CHECK", column).name = notNull(name);
  }

  public void addWizUniqueConstraint(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    addWizConstraint("UNIQUE", column);
  }

  public void addWizCheckConstraint(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    addWizConstraint("CHECK", column);
  }

  public void addWizForeignCons(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    addWizConstraint("FOREIGN", column);
  }

  public boolean isWizForeignConsDefined(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    return wizConstraint("FOREIGN", column) != null;
  }

  public VbosTabWizForeignConstraint getWizForeignConstraint(String column) throws VboInsufficientInitException
  {
    checkInit(2);
    VbosTabConstraint cons = wizConstraint("FOREIGN", column);
    VbosTabWizForeignConstraint fk = new VbosTabWizForeignConstraint();
    // Missing parts are blank: with no constraint, or no referenced column, the fields are empty
    // text.
    fk.refdSchema = (cons == null) ? "" : notNull(cons.refdSchema);
    fk.refdTable = (cons == null) ? "" : notNull(cons.refdTable);
    fk.refdColumn = (cons == null || cons.columns.refdColumns.length == 0) ? "" : notNull(cons.columns.refdColumns[0]);
    return fk;
  }

  public void setWizForeignConsRefdSchema(String column, String schema) throws VboInsufficientInitException
  {
    checkInit(2);
    // These setters also create the foreign key on the column when it does not exist yet.
    addWizConstraint("FOREIGN", column).refdSchema = schema;
  }

  public void setWizForeignConsRefdTable(String column, String table) throws VboInsufficientInitException
  {
    checkInit(2);
    addWizConstraint("FOREIGN", column).refdTable = table;
  }

  public void setWizForeignConsRefdColumn(String column, String refdColumn) throws VboInsufficientInitException
  {
    checkInit(2);
    // The referenced column list is replaced by a one-element array; null becomes blank.
    addWizConstraint("FOREIGN", column).columns.refdColumns = new String[] { notNull(refdColumn) };
  }

  private VbosTabConstraint primaryKey()
  {
    // The first PRIMARY constraint in list order, whether new or read from the server.
    for (int i = 0; i < current.constraints.size(); i++)
      if (current.constraints.constraintAtIndex(i).type.equals("PRIMARY"))
        return current.constraints.constraintAtIndex(i);
    return null;
  }

  public void setPrimaryKeyConstraintName(String name) throws VboInsufficientInitException
  {
    checkInit(2);
    // addPrimKeyConstraint runs first, so primaryKey() below finds a constraint.
    addPrimKeyConstraint();
    primaryKey().name = notNull(name);
  }

  public void addPrimKeyConstraint() throws VboInsufficientInitException
  {
    checkInit(2);
    if (primaryKey() == null)
    {
      VbosTabConstraint cons = VbosTabConstraintList.createAConstraint(current.constraints.constraintOrdinal++, true);
      cons.type = "PRIMARY";
      current.constraints.addConstraint(cons);
    }
  }

  public boolean isPrimKeyDefined() throws VboInsufficientInitException
  {
    checkInit(2);
    VbosTabConstraint pk = primaryKey();
    // A primary key without columns counts as not defined.
    return pk != null && pk.columns.tableColumns.length > 0;
  }

  public String[] getPrimKeyConsCols() throws VboInsufficientInitException
  {
    checkInit(2);
    VbosTabConstraint pk = primaryKey();
    return (pk == null) ? new String[0] : pk.columns.tableColumns;
  }

  public void setPrimKeyConsCols(String[] columns) throws VboInsufficientInitException
  {
    checkInit(2);
    addPrimKeyConstraint();
    VbosTabConstraint pk = primaryKey();
    // A null array clears the key's columns. The given array is used as passed, and the referenced
    // list is rebuilt as blanks of the same length.
    pk.columns.tableColumns = (columns == null) ? new String[0] : columns;
    pk.columns.refdColumns = new String[pk.columns.tableColumns.length];
    for (int i = 0; i < pk.columns.refdColumns.length; i++)
      pk.columns.refdColumns[i] = "";
  }

  public void removePrimKeyConstraint() throws VboInsufficientInitException
  {
    checkInit(2);
    VbosTabConstraint pk = primaryKey();
    // Removes the first PRIMARY constraint found, new or read.
    if (pk != null)
      current.constraints.removeElement(pk);
  }

  public void setTableSpaceList(String[] tablespaces)
  {
    // null becomes an empty array; otherwise the caller's array is kept as passed.
    m_tableSpaceList = (tablespaces == null) ? new String[0] : tablespaces;
  }

  public String[] getTableSpaceList()
  {
    return m_tableSpaceList;
  }

  // ---------------------------------------------------------------------------------------
  // Cluster
  // ---------------------------------------------------------------------------------------

  public boolean isClusterUsed() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.clusterUsed;
  }

  public void setClusterUsed(boolean used) throws VboInsufficientInitException
  {
    checkInit(1);
    current.clusterUsed = used;
  }

  public String getClusterSchema() throws VboInsufficientInitException
  {
    // The cluster schema and key columns need level 4; the cluster flag and name need only level
    // 1.
    checkInit(4);
    return current.clusterSchema;
  }

  public void setClusterSchema(String schema) throws VboInsufficientInitException
  {
    checkInit(4);
    current.clusterSchema = schema;
  }

  public String getCluster() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.cluster;
  }

  public void setCluster(String cluster) throws VboInsufficientInitException
  {
    checkInit(1);
    // A different cluster name empties the key column mapping, which belonged to the old cluster.
    // Setting the same name keeps it.
    if (!notNull(cluster).equals(current.cluster))
      current.tableClusterColumns.removeAllElements();
    current.cluster = cluster;
  }

  public String[] getTableClusterColumns() throws VboInsufficientInitException
  {
    checkInit(4);
    return toArray(current.tableClusterColumns);
  }

  /** The table column that stands for the cluster key column at the position. */
  public void setClusUpdateTabColumn(short position, String column) throws VboInsufficientInitException
  {
    checkInit(4);
    // Pads with blanks up to the position. Example: an empty list and position 2 give ["", "",
    // column].
    while (current.tableClusterColumns.size() <= position)
      current.tableClusterColumns.addElement("");
    current.tableClusterColumns.setElementAt(column, position);
  }

  // ---------------------------------------------------------------------------------------
  // Object tables
  // ---------------------------------------------------------------------------------------

  public String getObjectTableTypeSchema() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_objectTableTypeSchema;
  }

  public void setObjectTableTypeSchema(String schema) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_objectTableTypeSchema = schema;
  }

  public String getObjectTableTypeName() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_objectTableTypeName;
  }

  public void setObjectTableTypeName(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_objectTableTypeName = name;
  }

  public boolean isObjectTable() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_bObjectTable;
  }

  public void setIsObjectTable(boolean objectTable) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_bObjectTable = objectTable;
  }

  public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn[] attrs = new VbosTabColumn[current.m_objectTableAttrList.size()];
    current.m_objectTableAttrList.copyInto(attrs);
    return attrs;
  }

  public void removeObjectTableAttrs() throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_objectTableAttrList.removeAllElements();
  }

  /** The attributes of the object type of the table become its columns. */
  public void getObjectTableAttrsFromType() throws VboInsufficientInitException
  {
    checkInit(1);
    // The list is emptied first. A server error is traced and leaves the list empty.
    current.m_objectTableAttrList.removeAllElements();
    try
    {
      String[][] rows = executeQueryWithBinds(VbosTableSQLList.sqlList.getSQLItem("TypeAttributes").getStatement(),
                                              new String[] { current.m_objectTableTypeSchema, current.m_objectTableTypeName });
      // Row cells are name, type, length, precision and type schema. Ordinals follow the row order
      // from 0, and every attribute allows nulls.
      for (int i = 0; i < rows.length; i++)
      {
        VbosTabColumn col = VbosTabColumnList.createAColumn((short) i);
        col.name = rows[i][0];
        col.datatype = rows[i][1];
        col.length = parseShort(rows[i][2]);
        col.precision = parseShort(rows[i][3]);
        col.datatypeSchema = notNull(rows[i][4]);
        col.allowNull = true;
        current.m_objectTableAttrList.addElement(col);
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: getObjectTableAttrsFromType(): VdbSQLException: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: getObjectTableAttrsFromType(): VdbLostConnectionException: " + e.reason);
    }
  }

  private static short parseShort(String s)
  {
    try
    {
      // Parses through double, so text such as 10 or 10.0 gives 10. Null or unparsable text gives
      // -1.
      return (s == null) ? -1 : (short) Double.parseDouble(s);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  public void updateObjectTableAttr(VbosTabColumn attr) throws VboInsufficientInitException
  {
    checkInit(1);
    for (int i = 0; i < current.m_objectTableAttrList.size(); i++)
    {
      VbosTabColumn col = (VbosTabColumn) current.m_objectTableAttrList.elementAt(i);
      // An attribute with the same name is replaced in place; otherwise it is appended at the end.
      if (col.name.equals(attr.name))
      {
        current.m_objectTableAttrList.setElementAt(attr, i);
        return;
      }
    }
    current.m_objectTableAttrList.addElement(attr);
  }

  public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException
  {
    checkInit(512);
    return current.statistics;
  }

  // ---------------------------------------------------------------------------------------
  // Nested tables, unused columns
  // ---------------------------------------------------------------------------------------

  public VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException
  {
    checkInit(1);
    VbosNestedTableItem[] items = new VbosNestedTableItem[current.m_nestedTableList.size()];
    current.m_nestedTableList.copyInto(items);
    return items;
  }

  public void removeAllNestedTableItems() throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_nestedTableList.removeAllElements();
  }

  public void removeNestedTableInfo(String column) throws VboInsufficientInitException
  {
    checkInit(1);
    // Walks backwards so a removal does not shift items still to be checked. Every item for the
    // column is removed.
    for (int i = current.m_nestedTableList.size() - 1; i >= 0; i--)
      if (((VbosNestedTableItem) current.m_nestedTableList.elementAt(i)).columnName.equals(column))
        current.m_nestedTableList.removeElementAt(i);
  }

  public void setNestedTableName(String column, String table) throws VboInsufficientInitException
  {
    checkInit(1);
    for (int i = 0; i < current.m_nestedTableList.size(); i++)
    {
      VbosNestedTableItem item = (VbosNestedTableItem) current.m_nestedTableList.elementAt(i);
      if (item.columnName.equals(column))
        item.tableName = table;
    }
  }

  /** Adds the storage table item of a column of a nested table type; its index in the list. */
  public short addNestedTableInfo(VbosTabColumn column) throws VboInsufficientInitException
  {
    checkInit(1);
    // An existing item for the column is reused and its index returned. A new item starts with a
    // blank storage table name, which nestedTablesClause skips until one is set.
    for (int i = 0; i < current.m_nestedTableList.size(); i++)
      if (((VbosNestedTableItem) current.m_nestedTableList.elementAt(i)).columnName.equals(column.name))
        return (short) i;
    VbosNestedTableItem item = new VbosNestedTableItem();
    item.columnName = column.name;
    item.tableName = "";
    current.m_nestedTableList.addElement(item);
    return (short) (current.m_nestedTableList.size() - 1);
  }

  public boolean nestedTableItemExistsInDB(VbosNestedTableItem item) throws VboInsufficientInitException
  {
    checkInit(1);
    // Compares by column name with the snapshot taken at the last read or save.
    for (int i = 0; i < m_originalNestedTables.size(); i++)
    {
      VbosNestedTableItem old = (VbosNestedTableItem) m_originalNestedTables.elementAt(i);
      if (old.columnName.equals(item.columnName))
        return true;
    }
    return false;
  }

  public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.hasPartiallyDroppedColumns;
  }

  public short getNumberOfUnusedColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.numUnusedColumns;
  }

  public void setMarkColumnsUnused(boolean mark, VbosTabColumn[] columns) throws VboInsufficientInitException
  {
    checkInit(1);
    // Marking clears any drop list and takes the columns out of current, so isDropped keeps the
    // generic DROP COLUMN loop in alterStatements from listing them. Unmarking only forgets the
    // list; it does not put the columns back.
    m_unusedColumns = mark ? columns : null;
    if (mark)
      m_dropColumns = null;
    if (mark)
      removeFromColumns(columns);
  }

  public void setDropColumns(boolean drop, VbosTabColumn[] columns, boolean checkpoint, int rows) throws VboInsufficientInitException
  {
    checkInit(1);
    m_dropColumns = drop ? columns : null;
    if (drop)
      m_unusedColumns = null;
    // The checkpoint fields are set even when drop is false.
    m_dropCheckpoint = checkpoint;
    m_dropCheckpointRows = rows;
    if (drop)
      removeFromColumns(columns);
  }

  private void removeFromColumns(VbosTabColumn[] columns) throws VboInsufficientInitException
  {
    for (int i = 0; columns != null && i < columns.length; i++)
    {
      // Columns are found by name, and a name no longer present is skipped. removeColumn also
      // clears constraints, LOB entries, nested tables and partition keys for the column.
      short index = current.columns.findColumnIndex(columns[i].name);
      if (index >= 0)
        removeColumn(index);
    }
  }

  public void setDropUnusedColumns(boolean drop, boolean checkpoint, int rows) throws VboInsufficientInitException
  {
    checkInit(1);
    // These flags do not clear each other; alterStatements writes the first one set, in its order
    // of precedence.
    m_dropUnusedColumns = drop;
    m_dropCheckpoint = checkpoint;
    m_dropCheckpointRows = rows;
  }

  public void setContinueDropColumns(boolean cont, boolean checkpoint, int rows) throws VboInsufficientInitException
  {
    checkInit(1);
    m_continueDropColumns = cont;
    m_dropCheckpoint = checkpoint;
    m_dropCheckpointRows = rows;
  }

  // ---------------------------------------------------------------------------------------
  // Spatial columns
  // ---------------------------------------------------------------------------------------

  /** The names of the columns of the geometry type, then an empty name. */
  public String[] getSpatialColumnList()
  {
    Vector v = new Vector();
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      if ("SDO_GEOMETRY".equals(col.datatype))
        v.addElement(col.name);
    }
    // The trailing blank is always added, so hasSpatialColumns tests for more than one entry.
    v.addElement("");
    return toArray(v);
  }

  public boolean hasSpatialColumns()
  {
    return getSpatialColumnList().length > 1;
  }

  public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException
  {
    // Any row from the index list's support query counts as support.
    VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("HasSpatialSupport"));
    VdbResultSet rs = executeQuery(stmt);
    boolean supported = rs.next();
    stmt.close();
    return supported;
  }

  public VbosSdoDimArrayList getDimArrayList()
  {
    // Created once, on first request. After that its changes join this table's save, revert,
    // validate and SQL list.
    if (m_dimArrayList == null)
      m_dimArrayList = new VbosSdoDimArrayListImpl(this);
    return (VbosSdoDimArrayList) handOut(m_dimArrayList.getTieObject());
  }

  /** Whether a spatial column (or LOB column) is one the table does not have yet. */
  public boolean isNewEntry(String columnName)
  {
    // When creating every column is new. Otherwise a name the table lacks, or a column flagged
    // new, counts as new.
    if (isCreating())
      return true;
    VbosTabColumn col = current.columns.columnWithName(columnName);
    return col == null || col.isNew;
  }

  /** The pages of a table must be made again for another whose kind (object, IOT, XML) differs. */
  public boolean mustReplacePages(VbosTable other)
  {
    try
    {
      // If the other table's kind cannot be read, the pages count as needing replacement.
      return other.isObjectTable() != current.m_bObjectTable || other.isIOT() != current.bIOT
          || other.isXMLSchemaTable() != current.m_bXMLSchemaTable;
    }
    catch (VboInsufficientInitException e)
    {
      return true;
    }
  }

  // ---------------------------------------------------------------------------------------
  // XMLType tables and columns
  // ---------------------------------------------------------------------------------------

  public boolean isXMLSchemaTable() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_bXMLSchemaTable;
  }

  public void setIsXMLSchemaTable(boolean xml) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_bXMLSchemaTable = xml;
  }

  public boolean hasXMLTypeClobColumn() throws VboInsufficientInitException
  {
    checkInit(1);
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosTabColumn col = current.columns.columnAtIndex(i);
      if ("XMLTYPE".equals(col.datatype) && col.bXMLStoredAsCLOB)
        return true;
    }
    return false;
  }

  public boolean hasXMLTypeColumn()
  {
    return getXMLTypeColumns().length > 0;
  }

  private String[] getXMLTypeColumns()
  {
    Vector v = new Vector();
    for (int i = 0; i < current.columns.size(); i++)
      if ("XMLTYPE".equals(current.columns.columnAtIndex(i).datatype))
        v.addElement(current.columns.columnAtIndex(i).name);
    return toArray(v);
  }

  public boolean isADTorXMLType() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_bObjectTable || current.m_bXMLSchemaTable;
  }

  private VbosTabColumn xmlColumn(String name) throws VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn col = current.columns.columnWithName(name);
    // An unknown column name raises VboInsufficientInitException with level 1, the same exception
    // as a missing init.
    if (col == null)
      throw new VboInsufficientInitException(1);
    return col;
  }

  public boolean isXMLSchemaBased(String column) throws VboInsufficientInitException
  {
    return xmlColumn(column).bXMLSchemaBased;
  }

  public void setIsXMLSchemaBased(String column, boolean based) throws VboInsufficientInitException
  {
    xmlColumn(column).bXMLSchemaBased = based;
  }

  public String getXMLSchemaOwner(String column) throws VboInsufficientInitException
  {
    return xmlColumn(column).xmlSchemaOwner;
  }

  public void setXMLSchemaOwner(String column, String owner) throws VboInsufficientInitException
  {
    xmlColumn(column).xmlSchemaOwner = owner;
  }

  public String getXMLSchemaURL(String column) throws VboInsufficientInitException
  {
    return xmlColumn(column).xmlSchemaURL;
  }

  public void setXMLSchemaURL(String column, String url) throws VboInsufficientInitException
  {
    xmlColumn(column).xmlSchemaURL = url;
  }

  public String getXMLSchemaElement(String column) throws VboInsufficientInitException
  {
    return xmlColumn(column).xmlSchemaElement;
  }

  public void setXMLSchemaElement(String column, String element) throws VboInsufficientInitException
  {
    xmlColumn(column).xmlSchemaElement = element;
  }

  public boolean isXMLStoredAsCLOB(String column) throws VboInsufficientInitException
  {
    return xmlColumn(column).bXMLStoredAsCLOB;
  }

  public void setIsXMLStoredAsCLOB(String column, boolean clob) throws VboInsufficientInitException
  {
    xmlColumn(column).bXMLStoredAsCLOB = clob;
  }

  public String[] getXMLTypeColList() throws VboInsufficientInitException
  {
    checkInit(1);
    return getXMLTypeColumns();
  }

  public String getXMLTableSchemaOwner() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaOwner;
  }

  public void setXMLTypeSchemaOwner(String owner) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_xmlSchemaOwner = owner;
  }

  public String getXMLTableSchemaURL() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaURL;
  }

  public void setXMLTableSchemaURL(String url) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_xmlSchemaURL = url;
  }

  public String getXMLTableSchemaElement() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaElement;
  }

  public void setXMLTypeSchemaElement(String element) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_xmlSchemaElement = element;
  }

  public boolean isXMLTableStoredAsCLOB() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_bXMLStoredAsCLOB;
  }

  public void setIsXMLTableStoredAsCLOB(boolean clob) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_bXMLStoredAsCLOB = clob;
  }

  // ---------------------------------------------------------------------------------------
  // Index-organized tables
  // ---------------------------------------------------------------------------------------

  public boolean isIOT() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.bIOT;
  }

  public void setIOT(boolean iot) throws VboInsufficientInitException
  {
    checkInit(1);
    current.bIOT = iot;
  }

  private VbosIOTAttributes iot() throws VboInsufficientInitException
  {
    // All overflow accessors need level 8 and work on the shared IOT attribute object.
    checkInit(8);
    return current.iotAttr;
  }

  public boolean hasOverflowSeg() throws VboInsufficientInitException
  {
    return iot().bOverflow;
  }

  public void setOverflowSeg(boolean overflow) throws VboInsufficientInitException
  {
    iot().bOverflow = overflow;
  }

  public short getPctThreshold() throws VboInsufficientInitException
  {
    return iot().pctThreshold;
  }

  public void setPctThreshold(short pct) throws VboInsufficientInitException
  {
    iot().pctThreshold = pct;
  }

  public String getIncludingCol() throws VboInsufficientInitException
  {
    return iot().includingCol;
  }

  public void setIncludingCol(String column) throws VboInsufficientInitException
  {
    iot().includingCol = column;
  }

  public String getIndexSegmentTablespace() throws VboInsufficientInitException
  {
    // The index segment of an IOT uses the table's own tablespace field.
    return getTablespace();
  }

  public void setIndexSegmentTablespace(String tablespace) throws VboInsufficientInitException
  {
    setTablespace(tablespace);
  }

  public String getOverflowTablespace() throws VboInsufficientInitException
  {
    return iot().overflowTablespace;
  }

  public void setOverflowTablespace(String tablespace) throws VboInsufficientInitException
  {
    iot().overflowTablespace = tablespace;
  }

  /** Turns the overflow segment on or off; a new one starts in the table's tablespace with default storage. */
  public void initializeIOTOverflowTable(boolean overflow) throws VboInsufficientInitException
  {
    VbosIOTAttributes iot = iot();
    // Only switching on from off resets the fields: the tablespace becomes the table's and every
    // number becomes -1, which overflowClause leaves out. Switching off keeps the values, and
    // OVERFLOW is then not written.
    if (overflow && !iot.bOverflow)
    {
      iot.overflowTablespace = current.tablespace;
      iot.iniExtent = -1;
      iot.iniExtentUnit = 1;
      iot.nextExtent = -1;
      iot.nextExtentUnit = 1;
      iot.pctIncrease = -1;
      iot.minExtent = -1;
      iot.maxExtent = -1;
      iot.maxExtentUnlimited = false;
      iot.pctFree = -1;
      iot.pctUsed = -1;
      iot.iniTrans = -1;
      iot.maxTrans = -1;
      iot.freeLists = -1;
      iot.freeListGroups = -1;
    }
    iot.bOverflow = overflow;
  }

  public int getOverflowIniExtent() throws VboInsufficientInitException
  {
    return iot().iniExtent;
  }

  public void setOverflowIniExtent(int value) throws VboInsufficientInitException
  {
    iot().iniExtent = value;
  }

  public int getOverflowIniExtentUnit() throws VboInsufficientInitException
  {
    return iot().iniExtentUnit;
  }

  public void setOverflowIniExtentUnit(int value) throws VboInsufficientInitException
  {
    iot().iniExtentUnit = value;
  }

  public int getOverflowNextExtent() throws VboInsufficientInitException
  {
    return iot().nextExtent;
  }

  public void setOverflowNextExtent(int value) throws VboInsufficientInitException
  {
    iot().nextExtent = value;
  }

  public int getOverflowNextExtentUnit() throws VboInsufficientInitException
  {
    return iot().nextExtentUnit;
  }

  public void setOverflowNextExtentUnit(int value) throws VboInsufficientInitException
  {
    iot().nextExtentUnit = value;
  }

  public int getOverflowPctIncrease() throws VboInsufficientInitException
  {
    return iot().pctIncrease;
  }

  public void setOverflowPctIncrease(int value) throws VboInsufficientInitException
  {
    iot().pctIncrease = value;
  }

  public int getOverflowMinExtent() throws VboInsufficientInitException
  {
    return iot().minExtent;
  }

  public void setOverflowMinExtent(int value) throws VboInsufficientInitException
  {
    iot().minExtent = value;
  }

  public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException
  {
    return iot().maxExtentUnlimited;
  }

  public void setOverflowMaxExtentUnlimited(boolean value) throws VboInsufficientInitException
  {
    iot().maxExtentUnlimited = value;
  }

  public int getOverflowMaxExtent() throws VboInsufficientInitException
  {
    return iot().maxExtent;
  }

  public void setOverflowMaxExtent(int value) throws VboInsufficientInitException
  {
    iot().maxExtent = value;
  }

  public int getOverflowPctFree() throws VboInsufficientInitException
  {
    return iot().pctFree;
  }

  public void setOverflowPctFree(int value) throws VboInsufficientInitException
  {
    iot().pctFree = value;
  }

  public int getOverflowPctUsed() throws VboInsufficientInitException
  {
    return iot().pctUsed;
  }

  public void setOverflowPctUsed(int value) throws VboInsufficientInitException
  {
    iot().pctUsed = value;
  }

  public int getOverflowIniTrans() throws VboInsufficientInitException
  {
    return iot().iniTrans;
  }

  public void setOverflowIniTrans(int value) throws VboInsufficientInitException
  {
    iot().iniTrans = value;
  }

  public int getOverflowMaxTrans() throws VboInsufficientInitException
  {
    return iot().maxTrans;
  }

  public void setOverflowMaxTrans(int value) throws VboInsufficientInitException
  {
    iot().maxTrans = value;
  }

  public int getOverflowFreeLists() throws VboInsufficientInitException
  {
    return iot().freeLists;
  }

  public void setOverflowFreeLists(int value) throws VboInsufficientInitException
  {
    iot().freeLists = value;
  }

  public int getOverflowFreeListGroups() throws VboInsufficientInitException
  {
    return iot().freeListGroups;
  }

  public void setOverflowFreeListGroups(int value) throws VboInsufficientInitException
  {
    iot().freeListGroups = value;
  }

  /** The storage parameters of the overflow segment: those of a heap table. */
  public int availOverflowStorageParams()
  {
    // The heap-table set: the IOT flag is passed as false whatever kind the table is.
    return VbosTableAttributesInitHelper.availStorageParams(since("8.0"), since("8.1"), false);
  }

  // ---------------------------------------------------------------------------------------
  // LOB storage
  // ---------------------------------------------------------------------------------------

  /** The names of the table's LOB columns. */
  private String[] lobColumnNames()
  {
    Vector v = new Vector();
    // BFILE passes isLobType but is excluded here, so it gets no storage entry.
    for (int i = 0; i < current.columns.size(); i++)
      if (isLobType(current.columns.columnAtIndex(i).datatype) && !"BFILE".equals(current.columns.columnAtIndex(i).datatype))
        v.addElement(current.columns.columnAtIndex(i).name);
    return toArray(v);
  }

  /** The LOB columns, then an empty name (the LOB page lists names up to the first empty one). */
  public String[] getLobColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    String[] lobs = lobColumnNames();
    // Example: LOB columns A and B give ["A", "B", ""].
    String[] all = new String[lobs.length + 1];
    System.arraycopy(lobs, 0, all, 0, lobs.length);
    all[lobs.length] = "";
    return all;
  }

  public String[] getLobColumnsForCM() throws VboInsufficientInitException
  {
    return getLobColumns();
  }

  public boolean areLobColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    return lobColumnNames().length > 0;
  }

  private VbosLobImpl newLobImpl()
  {
    VbosLobImpl lob = new VbosLobImpl();
    try
    {
      // The LOB object is set up for creating in this object's locale and session, and uses the
      // server object when there is one. A failed setup is traced and gives null.
      lob.initCreating(getLocale(), getSession());
      if (getDBServer() != null)
        lob.setDBServer(getDBServer());
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: newLobImpl(): VboInitFailureException: " + e.reason);
      return null;
    }
    return lob;
  }

  /** The storage entry of the LOB column (the one entry when all LOBs share their storage). */
  private VbosLobAttributes lobAttr(String column) throws VboInsufficientInitException
  {
    checkInit(256);
    VbosLobAttributes lob = null;
    // With shared storage the first entry answers for any column name. Without shared storage, a
    // column with no entry raises VboInsufficientInitException(256).
    if (current.m_bAllLobsSame && !current.m_lobAttributeList.isEmpty())
      lob = (VbosLobAttributes) current.m_lobAttributeList.elementAt(0);
    else
      lob = current.getLobAttributeForLob(column);
    if (lob == null)
      throw new VboInsufficientInitException(256);
    return lob;
  }

  /** Adds a storage entry for the LOB column unless it has one ("" is no column). */
  public void addLobStorageItem(String column) throws VboInitFailureException
  {
    // Checked in order: a blank name is ignored; with shared storage no second entry is added; a
    // column that already has an entry is skipped. A new entry starts in the table's tablespace.
    if (column == null || column.length() == 0)
      return;
    if (current.m_bAllLobsSame && !current.m_lobAttributeList.isEmpty())
      return;
    if (current.getLobAttributeForLob(column) != null)
      return;
    VbosLobAttributes lob = new VbosLobAttributes();
    lob.m_name = column;
    // isNew follows isNewEntry, so for an existing table only entries for columns not yet on the
    // server are written with ADD.
    lob.isNew = isNewEntry(column);
    lob.m_dsStorageAttributes.tablespace = notNull(current.tablespace);
    current.m_lobAttributeList.addElement(lob);
  }

  public void removeAllLobStorageItemsWithColName(String column)
  {
    // Walks backwards so removals do not skip entries.
    for (int i = current.m_lobAttributeList.size() - 1; i >= 0; i--)
      if (((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_name.equals(column))
        current.m_lobAttributeList.removeElementAt(i);
  }

  public void editAllLobStorageItemsWithColName(String oldColumn, String newColumn)
  {
    for (int i = 0; i < current.m_lobAttributeList.size(); i++)
    {
      VbosLobAttributes lob = (VbosLobAttributes) current.m_lobAttributeList.elementAt(i);
      if (lob.m_name.equals(oldColumn))
        lob.m_name = newColumn;
    }
  }

  public VbosLobDSIX getDSStorageObj(String column) throws VboInsufficientInitException
  {
    VbosLobAttributes lob = lobAttr(column);
    VbosLobImpl impl = newLobImpl();
    if (impl == null)
      throw new VboInsufficientInitException(256);
    // A fresh LOB object is set up with the current entry and its original, or with the entry
    // itself as original when none was read. The tie object of its data segment is handed out.
    VbosLobAttributes old = original.getLobAttributeForLob(lob.m_name);
    impl.initializeWithAttributes(lob, (old == null) ? lob : old);
    return (VbosLobDSIX) handOut(impl.getLobDataSegment().getTieObject());
  }

  public String getLobChunk(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).m_chunk;
  }

  public short getChunkUnit(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).m_chunkUnit;
  }

  public String getLobPctVersion(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).m_pctVersion;
  }

  public boolean getLobCache(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).m_bCache;
  }

  public boolean getLobLogging(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).m_bLogging;
  }

  public boolean getLobEnableStorageInRow(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).m_bEnableStorageInRow;
  }

  public String getLobTableSpace(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).m_dsStorageAttributes.tablespace;
  }

  public void setLobChunk(String column, String chunk) throws VboInsufficientInitException
  {
    lobAttr(column).m_chunk = chunk;
  }

  public void setChunkUnit(String column, short unit) throws VboInsufficientInitException
  {
    lobAttr(column).m_chunkUnit = unit;
  }

  public void setLobPctVersion(String column, String pctVersion) throws VboInsufficientInitException
  {
    lobAttr(column).m_pctVersion = pctVersion;
  }

  public void setLobCache(String column, boolean cache) throws VboInsufficientInitException
  {
    lobAttr(column).m_bCache = cache;
  }

  public void setLobLogging(String column, boolean logging) throws VboInsufficientInitException
  {
    lobAttr(column).m_bLogging = logging;
  }

  public void setLobEnableStorageInRow(String column, boolean enable) throws VboInsufficientInitException
  {
    lobAttr(column).m_bEnableStorageInRow = enable;
  }

  public void setLobTableSpace(String column, String tablespace) throws VboInsufficientInitException
  {
    lobAttr(column).m_dsStorageAttributes.tablespace = tablespace;
  }

  public boolean isLobNew(String column) throws VboInsufficientInitException
  {
    return lobAttr(column).isNew;
  }

  public boolean getAllLobsSame()
  {
    return current.m_bAllLobsSame;
  }

  /** One storage for all LOB columns keeps the first entry; separate storage gives each column its own. */
  public void setAllLobsSame(boolean same) throws VboInitFailureException
  {
    current.m_bAllLobsSame = same;
    if (same)
    {
      // Shared storage: entries beyond the first are removed from the end. An empty list gets one
      // entry named commonName, which is new when altering unless a column of that name exists.
      while (current.m_lobAttributeList.size() > 1)
        current.m_lobAttributeList.removeElementAt(current.m_lobAttributeList.size() - 1);
      if (current.m_lobAttributeList.isEmpty())
        addLobStorageItem("commonName");
    }
    else
    {
      // Separate storage: a single remaining entry takes the first LOB column's name, then each
      // LOB column gets an entry if it has none. Example: one shared entry and LOB columns A and B
      // end as entries A and B.
      String[] lobs = lobColumnNames();
      if (current.m_lobAttributeList.size() == 1 && lobs.length > 0)
        ((VbosLobAttributes) current.m_lobAttributeList.elementAt(0)).m_name = lobs[0];
      for (int i = 0; i < lobs.length; i++)
        addLobStorageItem(lobs[i]);
    }
  }

  public boolean getNoneLobs()
  {
    return current.m_bNoneLobs;
  }

  /** No LOB storage clause at all, or entries for the LOB columns. */
  public void setNoneLobs(boolean none) throws VboInitFailureException
  {
    current.m_bNoneLobs = none;
    // Turning the clause back on rebuilds the entries for the current sharing mode.
    if (!none)
      setAllLobsSame(current.m_bAllLobsSame);
  }

  public boolean getLobOverrideDefaultLogging()
  {
    // The first entry's flag stands for all entries; an empty list gives false.
    return !current.m_lobAttributeList.isEmpty()
        && ((VbosLobAttributes) current.m_lobAttributeList.elementAt(0)).m_bOverrideDefaultLogging;
  }

  public void setLobOverrideDefaultLogging(boolean override)
  {
    // The flag is set on every entry, so the first one read back agrees.
    for (int i = 0; i < current.m_lobAttributeList.size(); i++)
      ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_bOverrideDefaultLogging = override;
  }

  public StorageAttribute getLobStorageAttribute(String column) throws VboInsufficientInitException
  {
    VbosStorageAttributes s = lobAttr(column).m_dsStorageAttributes;
    // The arguments follow the StorageAttribute constructor's order. Changing that order would mix
    // up the values.
    return new StorageAttribute(s.iniExtent, s.iniExtentUnit, s.nextExtent, s.nextExtentUnit, s.pctIncrease, s.minExtent,
                                s.maxExtentUnlimited, s.maxExtent, s.pctFree, s.pctUsed, s.iniTrans, s.maxTrans,
                                s.freeLists, s.freeListGroups);
  }

  public void setLobStorageAttributes(StorageAttribute a, String column) throws VboInsufficientInitException
  {
    // Every field, including the unit fields, is copied onto the entry's data-segment storage in
    // place.
    VbosStorageAttributes s = lobAttr(column).m_dsStorageAttributes;
    s.iniExtent = a.iniExtent;
    s.iniExtentUnit = a.iniExtentUnit;
    s.nextExtent = a.nextExtent;
    s.nextExtentUnit = a.nextExtentUnit;
    s.pctIncrease = a.pctIncrease;
    s.minExtent = a.minExtent;
    s.maxExtentUnlimited = a.maxExtentUnlimited;
    s.maxExtent = a.maxExtent;
    s.pctFree = a.pctFree;
    s.pctUsed = a.pctUsed;
    s.iniTrans = a.iniTrans;
    s.maxTrans = a.maxTrans;
    s.freeLists = a.freeLists;
    s.freeListGroups = a.freeListGroups;
  }

  /** The storage parameters a LOB segment takes (extents, increase and free lists). */
  public int availableLobColumnStorageParams()
  {
    return 2032;
  }

  // ---------------------------------------------------------------------------------------
  // Helpers
  // ---------------------------------------------------------------------------------------

  private static String notNull(String s)
  {
    // null becomes empty text, so comparisons with original values treat null and empty text
    // alike.
    return (s == null) ? "" : s;
  }

  private static String[] toArray(Vector v)
  {
    // Every element must be a String; any other element throws ClassCastException.
    String[] a = new String[v.size()];
    for (int i = 0; i < a.length; i++)
      a[i] = (String) v.elementAt(i);
    return a;
  }
}
