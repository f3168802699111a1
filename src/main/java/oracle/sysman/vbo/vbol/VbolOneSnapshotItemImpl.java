/*
 * Manages one Oracle database snapshot (materialized view) as an editable object. It loads the
 * view's master, refresh, tablespace and index-storage settings from the data dictionary into the
 * `current` attribute set, lets callers change them through getters and setters, and turns the
 * result into CREATE or ALTER text. After a load, saveSelectiveState copies `current` into
 * `original`. The ALTER path and getRefreshSQL compare the two sets so that only changed clauses
 * are emitted. doSQL drives handleSQL, which fills a named template from the SQL list using the
 * clause builders, while internalCompare and applyDiff exchange the same attributes as diff
 * entries. Nearly every accessor calls checkInit(1), so initFromDataSource with bit 1 set has to
 * run first.
 */
package oracle.sysman.vbo.vbol;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sql.STRUCT;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table-level options, storage and tablespace data come from the storage superclass:
 * optionsClause, storageClause, storageOptionsClause and getIniTrans are inherited. This class
 * adds refresh settings, index storage and snapshot maintenance calls on top of them.
 */
public class VbolOneSnapshotItemImpl extends VbosStorageImpl
    implements VbolOneSnapshotItemOperations
{
  /**
   * Localized messages from the "Vbol" bundle. validate and getRemoveWarning still test it for
   * null before use.
   */
  private MessageBundle         msgBundle = new MessageBundle("Vbol", getLocale());
  /**
   * Filled by updateGenShowSQLText with the chosen template after substitution. handleSQL resets
   * it to "" when an ALTER has nothing to change.
   */
  protected String              m_genShowSQLText;
  /**
   * Holds the named SQL templates ("AlterSnapshot", "SnapshotInfo8i", "Refresh" and so on) that
   * the methods below look up by key.
   */
  private VbolOneSnapshotItemSQLList sqlList;

  // Attributes
  private boolean m_useMVStorageSettingForIndex = false; // store mview and index storage together
  /**
   * `current` holds edited values and `original` holds the values last saved by
   * saveSelectiveState. Every "only if changed" test in the ALTER builders compares the two.
   */
  private VbolOneSnapshotItemAttributes original, current;
  /**
   * Not part of the attribute sets, so it is never compared or diffed. When set, a create also
   * runs the Analyze template, and getAnalyzeSQL returns that text on 8.1 and later.
   */
  private boolean m_analyze = false;
  /**
   * When false, getIndexStorageClause returns USING NO INDEX before looking at any other index
   * setting.
   */
  private boolean m_useIndex = true;
  /**
   * The three enable flags are read only by the batch-update branch of getRefreshSQL. They choose
   * which parts of the REFRESH clause go into the batch ALTER.
   */
  private boolean m_refreshTypeEnable = false;
  private boolean m_refreshMethodEnable = false;
  private boolean m_refreshModeEnable = false;
  /**
   * Set only by the DEFINITION action: the create text, then "; \n\n", then the analyze text
   * (empty unless analyze is on and the database is 8.1 or later).
   */
  protected String              m_createJobScript;




  //Methods 
  public VbolOneSnapshotItemImpl() 
  {
    super();
    // Both attribute sets start as new objects with their own field defaults. They hold database
    // values only after initializeGeneral fills `current` and saveSelectiveState copies it.
    sqlList = new VbolOneSnapshotItemSQLList();
    original = new VbolOneSnapshotItemAttributes();
    current = new VbolOneSnapshotItemAttributes();
  }

  /**
   * Wraps this implementation in its tie object. getImplObject performs the reverse step, from tie
   * back to this object.
   */
  public VboObject getTieObject() 
  {
    return new _tie_VbolOneSnapshotItem(this);
  }

  protected VboObjectImpl getImplObject(VboObject own)
  {
    // The cast accepts only a tie object for this snapshot type. Any other VboObject raises
    // ClassCastException here.
    _tie_VbolOneSnapshotItem realObj = (_tie_VbolOneSnapshotItem) own;
    return (VboObjectImpl) realObj._delegate();
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject a)
  {
    // setCurrent and setOriginal cast to the snapshot attribute class, so passing another
    // attribute type fails with ClassCastException.
    this.current = (VbolOneSnapshotItemAttributes) a;
  }

  protected void setOriginal(VboAttributesObject a)
  {
    this.original = (VbolOneSnapshotItemAttributes) a;
  }

  protected void initFromDataSource(int init) throws VboInitFailureException
  {

    // Bit 1 loads the general snapshot attributes and marks them loaded. Other bits are passed on
    // only through the branch below.
    if ((init & 1) > 0)
    {
      initializeGeneral();
      setInit(1);
    }

    // For bits 0x40 or 0x80, the general attributes are loaded first if missing. Then the
    // superclass load runs and the inherited INITRANS value is adjusted.
    if ((init & 0x40) > 0
        ||
        (init & 0x80) > 0)
    {
      // If the general attributes are not already initialized ...
      try
      {
        // checkInit throwing is what signals "general attributes not loaded". The catch loads
        // them, so a single call with only 0x40 set still leaves the general attributes in place.
        checkInit(1);
      }
      catch (VboInsufficientInitException e)
      {
        initializeGeneral();
        setInit(1);
      }

      super.initFromDataSource(init);

      try
      {
        // If ini_trans is 1, change it to -1 (null string)
        if (getIniTrans() == 1)
        {
          setIniTrans(-1);
        }
      }
      catch (VboInsufficientInitException ie)
      {
        // getIniTrans can report missing initialization. That case is traced and reported as an
        // init failure with message "1508" and no parameters.
        VxxtTRACE.out("VbolOneSnapshotItemImpl.java: initFromDataSource(): VboInsufficientInitException: " + ie.necessaryInit);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,vboMsgBundle.getMessage("1508", true),new String[] {});
      }


    }
  }

  protected void validate() throws VboValidateException
  {
    // Recreates the bundle if the field is null, using the current locale, before looking up the
    // validation message.
    if (msgBundle == null)
    {
      msgBundle = new MessageBundle("Vbol", getLocale());
    }
    // The only check made: the object name must pass VxxnStringUtil.isValidOracleID. On failure
    // the exception carries message "2001".
    if (!VxxnStringUtil.isValidOracleID(getObjectName()))
    {
      String message = msgBundle.getMessage("2001", true);
      throw new VboValidateException(0,message, new String[] {});
    }
  }

  protected void saveSelectiveState(int init)
  {
    // The superclass saves its own fields first. Then, if any of bits 1, 0x40 or 0x80 is set, each
    // listed snapshot field is copied from `current` to `original`.
    super.saveSelectiveState(init);

    if ((init & 1) > 0
        ||
        (init & 0x40) > 0
        ||
        (init & 0x80) > 0)
    {
      // After this copy, `original` equals `current` for these fields, so a following ALTER build
      // produces no clause for them until a setter changes `current` again. m_refreshGroup is not
      // in the list.
      original.m_refreshType = current.m_refreshType;
      original.m_startDate = current.m_startDate;
      original.m_nextDate = current.m_nextDate;
      original.m_master = current.m_master;
      original.m_masterOwner = current.m_masterOwner;
      original.m_masterLink = current.m_masterLink;
      original.m_canUseLog = current.m_canUseLog;
      original.m_updateable = current.m_updateable;
      original.m_lastrefreshDate = current.m_lastrefreshDate;
      original.m_tableSpace = current.m_tableSpace;
      original.m_subQuery = current.m_subQuery;
      original.m_tableName = current.m_tableName;
      original.m_updateLog = current.m_updateLog;
      original.m_localRollback = current.m_localRollback;
      original.m_masterRollback = current.m_masterRollback;
      original.m_indexTableSpace = current.m_indexTableSpace;
      original.m_refreshMethodRowID = current.m_refreshMethodRowID;
      original.m_buildImmediate = current.m_buildImmediate;
      original.m_enableQueryRewrite = current.m_enableQueryRewrite;
      original.m_refreshMode = current.m_refreshMode;
      original.m_usePrebuiltTable = current.m_usePrebuiltTable;
      original.m_indexIniExtent = current.m_indexIniExtent;
      original.m_indexIniExtentUnit = current.m_indexIniExtentUnit;
      original.m_indexNextExtent = current.m_indexNextExtent;
      original.m_indexNextExtentUnit = current.m_indexNextExtentUnit;
      original.m_indexPctIncrease = current.m_indexPctIncrease;
      original.m_indexMinExtent = current.m_indexMinExtent;
      original.m_indexMaxExtentUnlimited = current.m_indexMaxExtentUnlimited;
      original.m_indexMaxExtent = current.m_indexMaxExtent;
      original.m_indexPctFree = current.m_indexPctFree;
      original.m_indexPctUsed = current.m_indexPctUsed;
      original.m_indexIniTrans = current.m_indexIniTrans;
      original.m_indexMaxTrans = current.m_indexMaxTrans;
      original.m_indexFreeLists = current.m_indexFreeLists;
      original.m_indexFreeListGroups = current.m_indexFreeListGroups;
    }
  }

  /**
   * Builds, runs or renders the statement for the object currently named by
   * getSchemaName/getObjectName. The return value is the rendered text for SHOW_SQL or DEFINITION,
   * and "" after EXECUTE.
   */
  private String handleSQL(short action) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String retStr = "";
    // DEFINITION forces the create branch, so a definition is full CREATE text even for an object
    // that already exists.
    boolean doingCreate = isCreating() || action == DEFINITION;

    // Schema and object name are the first two items. The later addItem calls reach the template
    // in the order they are made, so the two branches add their items in a fixed order.
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());

    if (doingCreate)
    {
      String storage = storageOptionsClause(doingCreate);
      // Any inherited storage/options text is trimmed and moved onto its own line. An empty clause
      // stays "" so the template gets nothing for it.
      if (storage.length() > 0)
        storage = " \n" + storage.trim();

      if (current.m_usePrebuiltTable)
      {
        // With a prebuilt table, storage and tablespace are left blank and the build-clause slot
        // receives ON PREBUILT TABLE instead of BUILD IMMEDIATE or DEFERRED.
        params.addItem("");
        params.addItem("");
        params.addItem(" \nON PREBUILT TABLE ");
      }
      else
      {
        params.addItem(storage);
        params.addItem(tableSpaceClause(doingCreate));
        params.addItem(getBuildClause(doingCreate));
      }

      params.addItem(getIndexStorageClause(true));  // always show index storage when creating
      params.addItem(getRefreshSQL(true)); // always show refresh options when creating
      // FOR UPDATE is added only when the snapshot is marked updateable.
      params.addItem( (current.m_updateable ? " \nFOR UPDATE" : ""));
      params.addItem(getQueryRewriteClause(doingCreate));

      if (action == EXECUTE)
      {
        // Creates the snapshot, then runs the analyze statement as a separate DDL call.
        // getCreateSnapShotStmnt leaves the template's analyze slot empty for EXECUTE, so analyze
        // is not run twice.
        executeDDL(getCreateSnapShotStmnt(params, action), params);
        if (m_analyze)
          executeDDL(getAnalyzeSQL()); // incorporate analyze option
      }
      else if (action == SHOW_SQL)
      {
        // For SHOW_SQL, getCreateSnapShotStmnt puts the analyze text inside the template, so the
        // preview shows both statements.
        retStr = doShowSQLText(getCreateSnapShotStmnt(params, action), params);
      }
      else if (action == DEFINITION)
      {
        // Newlines in the rendered create become spaces. The job script joins create and analyze
        // with a semicolon, and the definition text joins them with a blank line only.
        retStr = convertNewLine(doShowSQLText(getCreateSnapShotStmnt(params, action), params));
        m_createJobScript = retStr + "; \n\n" + getAnalyzeSQL();
        retStr = retStr + " \n\n" + getAnalyzeSQL();
        setDefinitionText(retStr);
      }
    }
    else
    {
      // ALTER path: each builder returns "" for a part that has not changed, so the four strings
      // together show whether anything has to be sent.
      String storage = storageOptionsClause(doingCreate);
      String indexStorage = getIndexStorageClause(doingCreate);
      String refresh = getRefreshSQL(doingCreate);
      String queryRewrite = getQueryRewriteClause(doingCreate);

      if (storage.length() > 0)
        storage = " \n" + storage.trim();

      params.addItem(storage);
      params.addItem(indexStorage);
      params.addItem(refresh);
      params.addItem(queryRewrite);

      if (action == EXECUTE)
      {
        // The ALTER runs only if at least one clause is non-empty. For example, if only the
        // refresh type changed, storage, index storage and rewrite are "" and the refresh part is
        // " \nREFRESH FAST", so AlterSnapshot (or AlterSnapshot8i on 8.1+) runs with that alone.
        if (storage.length() > 0 || indexStorage.length() > 0 || refresh.length() > 0 || queryRewrite.length() > 0 )
          if (!isOracle8i())  
            executeDDL(sqlList.getSQLItem("AlterSnapshot"), params);
          else
            executeDDL(sqlList.getSQLItem("AlterSnapshot8i"), params);
      }
      else if (action == SHOW_SQL)
      {
        // SHOW_SQL renders the same template chosen by version. It also stores it through
        // updateGenShowSQLText so getGenShowSQLText matches the preview.
        if (storage.length() > 0 || indexStorage.length() > 0 || refresh.length() > 0 || queryRewrite.length() > 0 )
          if (!isOracle8i())  
          {
            updateGenShowSQLText(sqlList.getSQLItem("AlterSnapshot"), params);
            retStr = doShowSQLText(sqlList.getSQLItem("AlterSnapshot"), params);
          }
          else
          {
            updateGenShowSQLText(sqlList.getSQLItem("AlterSnapshot8i"), params);
            retStr = doShowSQLText(sqlList.getSQLItem("AlterSnapshot8i"), params);
          }
        else
        {
          // Nothing changed, so both the stored preview and the returned text are cleared rather
          // than showing an empty ALTER.
          m_genShowSQLText = "";
          retStr = "";
        }
      }
    }
    return retStr;
  }

  protected void doSQL(short action)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {

    String retStr = "";

    // Every action needs the general attributes, because the clause builders read `current` and
    // `original`.
    checkInit(1);

    // In batch mode the same action is applied to each name in the batch list, and the rendered
    // texts are joined with newlines.
    if (isBatchUpdateMode())
    {
      StringBuffer bufSqlText = new StringBuffer();
      VdbSQLException currVdbSQLEx = null;
      String[] boList = getBatchUpdateObjectList();
      for (int j=0; j<boList.length; j++)
      {
        try
        {
          // parseName receives each list entry before handleSQL, so each handleSQL call works on
          // that entry's schema and name.
          parseName(boList[j]);
          bufSqlText.append(handleSQL(action));
          bufSqlText.append("\n");
        }
        catch (VdbSQLException vdbse)
        {
          // A VdbSQLException does not stop the loop. The first one is kept, and later ones append
          // their reason and statement to it. For example, with three objects where the second
          // fails, the first and third are still processed and the kept exception names the
          // second.
          if (currVdbSQLEx == null)
            currVdbSQLEx = vdbse;
          else
          {
            currVdbSQLEx.reason += vdbse.reason;
            currVdbSQLEx.sqlStmt += vdbse.sqlStmt;
            currVdbSQLEx.sqlStmt += "\n";
          }
        }
      }

      // The combined exception is thrown after every object has been tried. In that case the text
      // gathered for the successful objects is not returned.
      if (currVdbSQLEx != null)
        throw currVdbSQLEx;

      retStr = bufSqlText.toString();

    }
    else
    {
      retStr = handleSQL(action);
    }

    // The final text is stored by action. For a batch DEFINITION this replaces the per-object
    // definition that handleSQL set with the joined text.
    if (action == SHOW_SQL)
      setSQLText(retStr);
    if (action == DEFINITION)
      setDefinitionText(retStr);
  }

  public String getRemoveWarning()
  {
    // Without a bundle, a fixed English prompt with a "{0}" placeholder is returned unformatted.
    // Otherwise message "3006" is formatted with "schema.object".
    if (msgBundle == null)
    {
      return "Are you sure you want to remove the Snapshot \"{0}\"?";
    }
    else
    {
      Object[] obj = new Object[1];
      obj[0] = getSchemaName() + "." + getObjectName();
      return msgBundle.getMessage("3006", false, obj);
    }

  }

  /**
    * 
    * This is a method to remove data from the datasource.
    */

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {

    // Drops the snapshot with the DropSnapshot template. A lost connection becomes an update
    // exception with message "2000", and SQL errors keep the failing statement text as the
    // argument.
    try
    {
      // Get the statement that we will execute
      VdbParamList parms = new VdbParamList();
      parms.addItem(getSchemaName());
      parms.addItem(getObjectName());

      executeDDL(sqlList.getSQLItem("DropSnapshot"), parms);

    }
    catch (VdbLostConnectionException vle)
    {
      throw new VboDataSourceUpdateException(vle.oracleError, vle.reason, new String[] {msgBundle.getMessage("2000", false)});
    }
    catch (VdbSQLException vse)
    {
      throw new VboDataSourceUpdateException(vse.oracleError, vse.reason, new String[] {vse.sqlStmt});
    }

  }

  /**
   * @param isCreateStmt boolean True if this is for a CREATE statement
   * @return String
   */
  protected String tableSpaceClause(boolean isCreateStmt)
  {

    // In a CREATE, when the inherited ignore flag is set, no tablespace is emitted. Otherwise a
    // non-blank name gives a quoted clause, e.g. TS1 gives " \nTABLESPACE \"TS1\"".
    if(isCreateStmt && ignoreTablespaceInCompareAndCreateSQL)
       return "";

    else 
    {

      try
      {
        String tableSpace = getTablespace();
        if (isBlankString(tableSpace))
          return "";
        else
          return " \nTABLESPACE \"" + tableSpace + "\"";
      }
      catch (Exception e)
      {
        // Any failure reading the tablespace, including missing initialization, is traced and
        // treated as "no tablespace clause" rather than passed to the caller.
        VxxtTRACE.out("VbolOneSnapshotItemImpl.java: tableSpaceClause(): Exception: " + e.getMessage());
        VxxtTRACE.stackTrace();
        return "";
      }
    }
  }

  /**
   * Runs up to five dictionary queries in a fixed order: snapshot info, storage-table tablespace,
   * last refresh date (8.1+), index settings, and query rewrite (8.1+). The first two must return
   * a row or initialization fails with message "1500"; the others leave fields unchanged when they
   * return no row.
   */
  protected void initializeGeneral() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
    {
      VdbParamList params = new VdbParamList();
      // The first parameter is a fixed date mask. The second is the session's NLS timestamp
      // format, or a built-in fallback when there is no session, which is also used to reformat
      // the start date below.
      params.addItem("DD-MON-YYYY HH12:MI PM");

      String format = null;
      if (getSession() != null) 
      {
        format = getSession().getNLSTimestampFormat();
      }
      else 
      {

        format = "dd-Mon-yyyy HH:MI:SS AM";
      }

      params.addItem(format);
      
      params.addItem(getObjectName());
      params.addItem(getSchemaName());

      VdbResultSet rset1, rset2;
      boolean oracle8 = isOracle8();
      // 8.1 is tested before 8.0 because an 8.1 database also passes isOracle8. Each template
      // returns more columns on newer versions, and columns 14–18 are read only under the matching
      // version test.
      if (isOracle8i())
        stmt = createStatement(sqlList.getSQLItem("SnapshotInfo8i"), params);
      else if (oracle8)
        stmt = createStatement(sqlList.getSQLItem("SnapshotInfo8"), params);
      else
        stmt = createStatement(sqlList.getSQLItem("SnapshotInfo7"), params);

      rset1 = executeQuery(stmt);

      if (rset1.next())
      {
        current.m_masterOwner = rset1.getString(1);
        current.m_master = rset1.getString(2);
        // A database link returned with a leading '@' is stored without it, e.g. "@REMOTE" becomes
        // "REMOTE". Null or link names without '@' are stored as returned.
        if (rset1.getString(3) != null && rset1.getString(3).charAt(0) == '@')
          current.m_masterLink = rset1.getString(3).substring(1);
        else
          current.m_masterLink = rset1.getString(3);
        // Only the exact text "YES" gives true, for both the can-use-log and updateable flags. Any
        // other text gives false.
        current.m_canUseLog = ( (rset1.getString(4)).equals("YES") ? true : false);
        current.m_updateable = ( (rset1.getString(5)).equals("YES") ? true : false);
        current.m_lastrefreshDate = rset1.getString(6);
        current.m_refreshType = rset1.getString(7);
        current.m_nextDate = checkForNull(rset1.getString(8));
        // The start date is rewritten into the session timestamp format by
        // VbolRMBaseObjectImpl.putItIntoDateFormat. checkForNull turns a missing next or start
        // date into "".
        current.m_startDate = checkForNull(VbolRMBaseObjectImpl.putItIntoDateFormat(rset1.getString(9),format));
        current.m_refreshGroup = rset1.getString(10);
        current.m_updateLog = rset1.getString(11);
        current.m_tableName = rset1.getString(12);
        current.m_subQuery = rset1.getString(13);

        // trim off trailing null
        if (current.m_subQuery != null)
        {
        // Everything from the first NUL character on is dropped, e.g. "SELECT 1 FROM t" followed
        // by NUL and junk keeps only "SELECT 1 FROM t".
        int nullIndex = current.m_subQuery.indexOf( (char) 0);
          if (nullIndex != -1)
            current.m_subQuery = current.m_subQuery.substring(0, nullIndex);
        }

        if (oracle8)
        {
          String type = rset1.getString(14);
          // Only the text "ROWID" sets row-id refresh. Rollback segments are stored as "" when
          // null, so the refresh builders can test them with length and equals.
          current.m_refreshMethodRowID = (type.equals("ROWID") ? true: false);
          current.m_masterRollback = checkForNull(rset1.getString(15));
          current.m_localRollback = checkForNull(rset1.getString(16));
        }

        if (isOracle8i())
          current.m_refreshMode = checkForNull(rset1.getString(17)).trim();
        else
          current.m_refreshMode = "PERIODIC";

        if (isOracle8i())
          current.m_usePrebuiltTable = ( (rset1.getString(18)).equals("YES") ? true : false);
        else
          current.m_usePrebuiltTable = false;        
      }
      else
      {
        throw new VboInitFailureException(0,vboMsgBundle.getMessage("1500", true),new String[] {});
      }
      
      stmt.close();
      stmt = null;

      // The parameter list is reused, so it is cleared and refilled with the schema and the
      // storage table name read by the first query. This query depends on that query having run.
      params.clearParameters();
      params.addItem(getSchemaName());
      params.addItem(current.m_tableName);

      if (oracle8)
        stmt = createStatement(sqlList.getSQLItem("TableSpace8"), params);
      else
        stmt = createStatement(sqlList.getSQLItem("TableSpace7"), params);

      rset1 = executeQuery(stmt);
      if (rset1.next())
      {
        current.m_tableSpace = rset1.getString(1);
      }
      else
      {
        throw new VboInitFailureException(0,vboMsgBundle.getMessage("1500", true),new String[] {});
      }

      stmt.close();
      stmt = null;

      // get last refresh date
      if (isOracle8i())
      {
        // On 8.1+ this value replaces the last refresh date from the first query. If no row comes
        // back, the earlier value is kept.
        params.clearParameters();
        params.addItem("DD-MON-YYYY HH12:MI PM");
        params.addItem(getObjectName());
        params.addItem(getSchemaName());

        stmt = createStatement(sqlList.getSQLItem("LastRefreshDate8i"), params);
        rset1 = executeQuery(stmt);
        if (rset1.next())
          current.m_lastrefreshDate = rset1.getString(1);
        stmt.close();
        stmt = null;
      }

      params.clearParameters();
      params.addItem(getSchemaName());
      params.addItem(current.m_tableName);

      if (oracle8)
        stmt = createStatement(sqlList.getSQLItem("IndexInfo8"), params);
      else
        stmt = createStatement(sqlList.getSQLItem("IndexInfo7"), params);

      rset2 = executeQuery(stmt);

      // The index row is optional. Without it, every m_index* field keeps whatever value it had.
      if (rset2.next())
      {
        current.m_indexTableSpace = checkForNull(rset2.getString(2));
        current.m_indexIniTrans = convertIndexStringToInt(checkForNull(rset2.getString(3)));
        current.m_indexMaxTrans = convertIndexStringToInt(checkForNull(rset2.getString(4)));
        // Extent sizes are stored in kilobytes with unit code 2, the code mapped to "K". For
        // example, 65536 becomes 64 with unit 2, and getIndexStorageClause renders it as "64K".
        current.m_indexIniExtent = convertIndexStringToInt(checkForNull(rset2.getString(5))) / 1024;
        current.m_indexIniExtentUnit = 2;
        current.m_indexNextExtent = convertIndexStringToInt(checkForNull(rset2.getString(6))) / 1024;
        
        current.m_indexNextExtentUnit = 2;
        current.m_indexMinExtent = convertIndexStringToInt(checkForNull(rset2.getString(7)));
        current.m_indexMaxExtent = convertIndexStringToInt(checkForNull(rset2.getString(8)));
        current.m_indexPctIncrease = convertIndexStringToInt(checkForNull(rset2.getString(9)));
        current.m_indexPctFree = convertIndexStringToInt(checkForNull(rset2.getString(10)));
        current.m_indexFreeLists =  convertIndexStringToInt(checkForNull(rset2.getString(11)));

        // The free-list-groups column is read only on 8.0+, matching the wider IndexInfo8 result.
        if (oracle8)
          current.m_indexFreeListGroups = convertIndexStringToInt(checkForNull(rset2.getString(12)));

      }

      stmt.close();
      stmt = null;

      if (isOracle8i())
      {
        params.clearParameters();
        params.addItem(getSchemaName());
        params.addItem(current.m_tableName);

        stmt = createStatement(sqlList.getSQLItem("QueryRewrite"), params);

        rset1 = executeQuery(stmt);
        if (rset1.next())
        {
          // A null rewrite flag leaves m_enableQueryRewrite unchanged rather than setting it to
          // null.
          String q =rset1.getString(1);
          if (q!=null)
            current.m_enableQueryRewrite = q;
        }
        stmt.close();
        stmt = null;
      }


    }
    catch (VdbLostConnectionException e)
    {
      // Both SQL failure types become VboInitFailureException with message "1508" followed by the
      // driver's reason, and the Oracle error code is kept.
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace(e);
      String message = vboMsgBundle.getMessage("1508", true) + e.reason;
      throw new VboInitFailureException(e.oracleError,message, new String[] {});
    }
    catch (VdbSQLException ve)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: initializeGeneral(): VdbSQLException: " + ve.reason);
      VxxtTRACE.stackTrace(ve);
      String message = vboMsgBundle.getMessage("1508", true) + ve.reason;
      throw new VboInitFailureException(ve.oracleError,message, new String[] {});
    }
    finally
    {
      // Closes whichever statement is still open when a query or check above exits early. After a
      // normal pass stmt is null here.
      closeStatement(stmt);
    }
  }



  /**
   * Builds the REFRESH clause in one of three ways: full for a create, enable-flag driven for a
   * batch alter, or change-driven for a single alter. Any non-empty result is prefixed with "
   * \nREFRESH "; otherwise "" is returned and no REFRESH clause is sent.
   */
  protected String getRefreshSQL(boolean doingCreate) throws VboInsufficientInitException
  {

    String refreshSQL = "";
    String refreshConditions = "";
    String usingClause = "";


    boolean oracle8 = isOracle8();
    boolean oracle8i = isOracle8i();

    if (doingCreate)
    {
      // On 8.1+, a NEVER mode returns " \nNEVER REFRESH" at once, without type, rollback or
      // schedule.
      if ((current.m_refreshMode.equalsIgnoreCase("NEVER")) && (oracle8i))
        return (" \nNEVER REFRESH");

      // Example on 8.0: type FAST, row id on, local segment RB1, mode PERIODIC, start SYSDATE,
      // next SYSDATE+1 give " \nREFRESH FAST WITH ROWID USING LOCAL ROLLBACK SEGMENT \"RB1\"
      // \nSTART WITH SYSDATE \nNEXT SYSDATE+1".
      refreshConditions = getRefreshType();
      if (current.m_refreshMethodRowID && oracle8)
        refreshConditions += " WITH ROWID";

      if (oracle8)
      {
        if (! (current.m_localRollback == null || current.m_localRollback.length() <= 0))
          usingClause += "LOCAL ROLLBACK SEGMENT \"" + current.m_localRollback + "\" " ;

        if (! (current.m_masterRollback == null || current.m_masterRollback.length() <= 0))
          usingClause += "MASTER ROLLBACK SEGMENT \"" + current.m_masterRollback + "\"";

        // USING is added only when at least one rollback segment is named. The local segment text
        // ends with a space so a following master segment stays separated.
        if (usingClause.length() > 0)
          usingClause = " USING " + usingClause;
      }

      refreshConditions += usingClause;

      if ((current.m_refreshMode.equalsIgnoreCase("DEMAND")) && (oracle8i))
        refreshConditions += " \nON DEMAND ";

      // The else-if pairs PERIODIC with the COMMIT test. Before 8.1 the mode is PERIODIC, so only
      // the schedule part applies there.
      if ((current.m_refreshMode.equalsIgnoreCase("COMMIT")) && (oracle8i))
        refreshConditions += " \nON COMMIT ";
      else if (current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
      {
        if (! isBlankString(current.m_startDate)) 
          refreshConditions += " \nSTART WITH " + current.m_startDate;

        if (! isBlankString(current.m_nextDate))
          refreshConditions += " \nNEXT " + current.m_nextDate ; 
      }
    }
    else
    {
      // Batch alter: each part is included only when its enable flag is set. No comparison with
      // `original` is made, because one setting is applied to many objects.
      if (isBatchUpdateMode())
      {
        String retString = "";
        if (m_refreshTypeEnable)
        {
          retString = current.m_refreshType;
          // Type NEVER combined with PERIODIC mode is sent as FORCE, so a scheduled refresh is not
          // given a NEVER type.
          if (current.m_refreshType.equalsIgnoreCase("NEVER")
              && current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
          {
            retString = "FORCE";
          }
        }
        if (m_refreshMethodEnable)
        {
          // Row id is chosen only when requested and the database is 8.0+. Otherwise an enabled
          // method part says WITH PRIMARY KEY.
          if (current.m_refreshMethodRowID && oracle8)
            retString += " WITH ROWID";
          else
            retString += " WITH PRIMARY KEY";
        }
        refreshConditions = retString;

        if (oracle8)
        {
          // Only the master rollback segment is included in batch mode. The local segment is not
          // read on this path.
          if (! (current.m_masterRollback == null || isBlankString(current.m_masterRollback)))
            usingClause += "MASTER ROLLBACK SEGMENT \"" + current.m_masterRollback + "\"";

          if (usingClause.length() > 0)
            usingClause = " USING " + usingClause;
        }

        refreshConditions += usingClause;

        if (m_refreshModeEnable)
        {
          if ((current.m_refreshMode.equalsIgnoreCase("DEMAND")) && (oracle8i))
            refreshConditions += " \nON DEMAND ";
          else if ((current.m_refreshMode.equalsIgnoreCase("COMMIT")) && (oracle8i))
            refreshConditions += " \nON COMMIT ";
          else if (current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
          {
            if (! isBlankString(current.m_startDate)) 
              refreshConditions += " \nSTART WITH " + current.m_startDate;

            if (! isBlankString(current.m_nextDate))
              refreshConditions += " \nNEXT " + current.m_nextDate ; 
          }
        }

      }
      else
      {
        String refreshType = "";

        // Single alter: the type is sent only when it changed. An unchanged NEVER type whose mode
        // moved from NEVER to PERIODIC is sent as FORCE, because a type is then needed for the new
        // schedule.
        if (! current.m_refreshType.equals(original.m_refreshType))
          refreshType = current.m_refreshType;
        else
          if (current.m_refreshType.equalsIgnoreCase("NEVER")
              && current.m_refreshMode.equalsIgnoreCase("PERIODIC")
              && original.m_refreshMode.equalsIgnoreCase("NEVER"))
          {
            refreshType = "FORCE";
          }
          


        // The method clause is sent only when the row-id flag changed. Turning it off, or turning
        // it on before 8.0, yields WITH PRIMARY KEY.
        if (current.m_refreshMethodRowID != original.m_refreshMethodRowID)
        {
          if (current.m_refreshMethodRowID && oracle8)
            refreshType += " WITH ROWID";
          else
            refreshType += " WITH PRIMARY KEY";
        }

        String localRollbackSegment = "";
        String masterRollbackSegment = "";
        if (oracle8)
        {
          // The local segment is emitted whenever its text differs from the loaded one.
          if (! current.m_localRollback.equals(original.m_localRollback))
          {
            localRollbackSegment += "LOCAL ROLLBACK SEGMENT \"" + current.m_localRollback + "\" ";
          }

          // handle default rollback segments
          if (! (current.m_masterRollback == null || isBlankString(current.m_masterRollback)))
          {
            if (! current.m_masterRollback.equals(original.m_masterRollback))
              masterRollbackSegment += "MASTER ROLLBACK SEGMENT \"" + current.m_masterRollback + "\"";
          }
          else if (! isBlankString(original.m_masterRollback))
          {
            masterRollbackSegment += "DEFAULT MASTER ROLLBACK SEGMENT";
          }

          usingClause = localRollbackSegment + masterRollbackSegment;

          if (usingClause.length() > 0)
            usingClause = " USING " + usingClause;
        }

        refreshConditions = refreshType + usingClause;
        // The mode part is revisited when the mode changed, or when it is PERIODIC, so an edited
        // schedule is sent even when the mode itself is unchanged.
        if (! current.m_refreshMode.equalsIgnoreCase(original.m_refreshMode) || current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
        {

          if ((current.m_refreshMode.equalsIgnoreCase("DEMAND")) && (oracle8i))
            refreshConditions += " \nON DEMAND ";
          else if ((current.m_refreshMode.equalsIgnoreCase("COMMIT")) && (oracle8i))
            refreshConditions += " \nON COMMIT ";
          else if (current.m_refreshMode.equalsIgnoreCase("PERIODIC"))
          {
            // Both modes are periodic, so the start dates are compared as dates, not text. Each
            // date is parsed from the text between its first pair of apostrophes, e.g. the
            // timestamp inside TO_DATE('...','...'), using the session format.
            if (original.m_refreshMode.equalsIgnoreCase("PERIODIC"))
            {
              String oldStartDate = original.m_startDate;
              String newStartDate = current.m_startDate;

              Date oldDate = null;
              Date newDate = null;

              if (! isBlankString(oldStartDate))
              {
                // j is the index just after the first apostrophe and q is the index of the next
                // one. The substring between them is the literal that gets parsed.
                int j = oldStartDate.indexOf("'") + 1;
                int q = oldStartDate.indexOf("'", j);

                try 
                {
                  String format = null;
                  if (getSession() != null) 
                  {
                    format = getSession().getNLSTimestampFormat();
                  }
                  else 
                  {

                    format = "dd-Mon-yyyy HH:MI:SS AM";
                  }

                  oldDate = new OracleDateFormat(format).parse(oldStartDate.substring(j,q));
                }
                catch (ParseException p) 
                {
                  // A parse failure leaves oldDate null. The comparison below treats that as
                  // "changed" once the new date parses.
                  System.out.println("date is not in the right format");
                }
                catch (BadOracleDateFormatException b) 
                {
                  b.printStackTrace();
                }
              }

              if (! isBlankString(newStartDate))
              {
                int j = newStartDate.indexOf("'") + 1;
                int q = newStartDate.indexOf("'", j);

                try 
                {
                  String format = null;
                  if (getSession() != null) 
                  {
                    format = getSession().getNLSTimestampFormat();
                  }
                  else 
                  {

                    format = "dd-Mon-yyyy HH:MI:SS AM";
                  }

                  // The new date is parsed only when a closing apostrophe exists. A start
                  // expression without a quoted literal, such as SYSDATE, leaves newDate null, and
                  // no START WITH is emitted.
                  if (q != -1)
                    newDate = new OracleDateFormat(format).parse(newStartDate.substring(j,q));
                }
                catch (ParseException p) 
                {
                  System.out.println("date is not in the right format");
                }
                catch (BadOracleDateFormatException b) 
                {
                  b.printStackTrace();
                }
              }
  

              // START WITH is emitted when the new literal parsed and either the old one did not
              // parse or the two dates differ. Text-only differences in format therefore produce
              // nothing.
              if ((newDate != null) && ((oldDate == null) || (! newDate.equals(oldDate))))
                refreshConditions += " \nSTART WITH " + current.m_startDate;

              // NEXT is compared as trimmed text and is emitted only when it changed and is not
              // blank.
              if (! (current.m_nextDate.trim().equals(original.m_nextDate.trim())) && ! isBlankString(current.m_nextDate))
                refreshConditions += " \nNEXT " + current.m_nextDate;

            }
            else
            {
              // The mode has just become PERIODIC, so every non-blank part of the schedule is
              // sent.
              if (! isBlankString(current.m_startDate)) 
                refreshConditions += " \nSTART WITH " + current.m_startDate;

              if (! isBlankString(current.m_nextDate))
                refreshConditions += " \nNEXT " + current.m_nextDate; 
            }

          }

        }

      }
    }


    if (refreshConditions.length() > 0)
      refreshSQL = " \nREFRESH " + refreshConditions;

    return refreshSQL;
  }


  private String convertNewLine(String inputString) 
  {

    // Null and "" are returned unchanged.
    if (
        (inputString == null) ||   
        (inputString.equals(""))
       )
      return inputString;

    String outputString = "";

    String s = "";

    // With delimiters returned as tokens, each "\n" can be replaced by one space, e.g. "A\nB\n"
    // becomes "A B ". Other characters are kept as they are.
    StringTokenizer t = new StringTokenizer(inputString,"\n",true);
  
    while (t.hasMoreTokens()) 
    {
      s = t.nextToken();

      if (s.equals("\n")) 
        s = " ";

      outputString = outputString + s;
    }

    return outputString; 


  }

  protected String getBuildClause(boolean doingCreate)
      throws VboInsufficientInitException
  {
    // Build clauses exist only on 8.1+ and only in a CREATE. An ALTER never gets one.
    if (!isOracle8i())
      return "";

    if (doingCreate)
    {
      if (current.m_buildImmediate)
        return " \nBUILD IMMEDIATE ";
      else
        return " \nBUILD DEFERRED ";
    }
    else
      return "";
  }


  protected String getQueryRewriteClause(boolean doingCreate)
      throws VboInsufficientInitException
  {
    // Rewrite clauses exist only on 8.1+. In a CREATE, only the value "Y" (any case) emits ENABLE;
    // any other value emits nothing.
    if (!isOracle8i())
      return "";

    if (doingCreate)
    {
      if (current.m_enableQueryRewrite.equalsIgnoreCase("Y"))
        return " \nENABLE QUERY REWRITE ";
      else
        return "";
    }
    else
    {
      // In an ALTER the clause is sent only on a case-insensitive change. For example, original
      // "N" and current "y" give ENABLE, and original "Y" with current "N" gives DISABLE.
      if (! current.m_enableQueryRewrite.equalsIgnoreCase(original.m_enableQueryRewrite))
      {
        if (current.m_enableQueryRewrite.equalsIgnoreCase("Y"))
          return " \nENABLE QUERY REWRITE ";
        else
          return " \nDISABLE QUERY REWRITE ";
      }
      else
        return "";
    }
  }


  protected String getIndexStorageClause(boolean doingCreate) throws VboInsufficientInitException,
  VdbSQLException, VdbLostConnectionException
  {
    String s1 = "";
    String s3 = "";
    String s4 = "";
    boolean oracle8 = isOracle8();

    if (! m_useIndex)
      return " \nUSING NO INDEX ";

    // if index storage settings should be the same as the master view storage set, return now
    if (m_useMVStorageSettingForIndex)
    {
      // The shared-settings case reuses the table's options and storage text. In a CREATE the
      // table's tablespace clause is added as well, with its leading space dropped, e.g. " \nUSING
      // INDEX \nTABLESPACE \"TS1\" PCTFREE 10".
      s4 = optionsClause(doingCreate) + storageClause(doingCreate);
      if (doingCreate)
        s1 = tableSpaceClause(doingCreate);

      if (s4.length() > 0 || s1.length() > 0)
      {
        if (s1.length() > 0)
          s3 = " \nUSING INDEX " + s1.substring(1) + " " + s4.trim();
        else
          s3 = " \nUSING INDEX " + s4.trim();
      }

      return s3;
    }
        

    // if this is not creation, only specify parameters which have changed
    if (!isCreating() && !doingCreate)
    {
      // Alter path: each attribute that differs from `original` is emitted. A current value of -1
      // sends a fixed value instead: PCTFREE 10, PCTUSED 40, INITRANS 2, MAXTRANS 255.
      if (current.m_indexPctFree != original.m_indexPctFree)
      {
        if (current.m_indexPctFree != -1)
          s1 += " PCTFREE " + current.m_indexPctFree;
        else
          s1 += " PCTFREE 10";
      }

      if (current.m_indexPctUsed != original.m_indexPctUsed)
      {
        if (current.m_indexPctUsed != -1)
          s1 += " PCTUSED " + current.m_indexPctUsed;
        else
          s1 += " PCTUSED 40";
      }

      if (current.m_indexIniTrans != original.m_indexIniTrans)
      {
        if (current.m_indexIniTrans != -1)
          s1 += " INITRANS " + current.m_indexIniTrans;
        else
          s1 += " INITRANS 2";
      }

      if (current.m_indexMaxTrans != original.m_indexMaxTrans)
      {
        if (current.m_indexMaxTrans != -1)
          s1 += " MAXTRANS " + current.m_indexMaxTrans;
        else
          s1 += " MAXTRANS 255";
      }

      String optionsSQL = "";
      String s2 = "";


      if (current.m_indexNextExtent != original.m_indexNextExtent ||
          current.m_indexNextExtentUnit != original.m_indexNextExtentUnit)
      {
        // NEXT gets "K" for unit 2 and "M" for unit 4. A reset (-1) sends five database blocks
        // with no suffix, e.g. 5 × 8192 = 40960.
        if (current.m_indexNextExtent != -1)
        {
          s2 = " NEXT " + current.m_indexNextExtent;

          if (current.m_indexNextExtentUnit == 2)
            s2 += "K";
          else if (current.m_indexNextExtentUnit == 4)
            s2 += "M";
        }
        else
          s2 = " NEXT " + 5 * getDBBlockSize();
      }

      if (current.m_indexPctIncrease != original.m_indexPctIncrease)
      {
        if (current.m_indexPctIncrease != -1)
          s2 += " PCTINCREASE " + current.m_indexPctIncrease;
        else
          s2 += " PCTINCREASE 50";
      }

      // A changed finite maximum is sent, and -1 becomes (60 × block size) / 1024, e.g. 480 for
      // 8192-byte blocks. MAXEXTENTS UNLIMITED is added whenever the current value is unlimited,
      // whether or not it changed.
      if (!current.m_indexMaxExtentUnlimited)
      {
        if (current.m_indexMaxExtent != original.m_indexMaxExtent)
        {
          if (current.m_indexMaxExtent != -1)
            s2 += " MAXEXTENTS " + current.m_indexMaxExtent;
          else
            s2 += " MAXEXTENTS " + (60 * getDBBlockSize()) / 1024;
        }
      }
      else
      {
        s2 += " MAXEXTENTS UNLIMITED";
      }

      if (current.m_indexFreeLists != original.m_indexFreeLists)
      {
        // A changed free-list or group count of zero or less is sent as 1.
        if (current.m_indexFreeLists > 0)
          s2 += " FREELISTS " + current.m_indexFreeLists;
        else
          s2 += " FREELISTS 1";
      }

      if (current.m_indexFreeListGroups != original.m_indexFreeListGroups)
      {
        if (current.m_indexFreeListGroups > 0)
          s2 += " FREELIST GROUPS " + current.m_indexFreeListGroups;
        else
          s2 += " FREELIST GROUPS 1";
      }

      // Storage subclauses are wrapped in STORAGE ( ... ). The whole result gets USING INDEX only
      // when some part is non-empty, so an unchanged index sends nothing.
      if (s2.length() > 0)
        optionsSQL = " STORAGE ( " + s2 + " )";

      s3 = s1 + optionsSQL;

      if (s3.length() > 0)
        s3 = " \nUSING INDEX " + s3;
    }
    else
    {

      // Create path: every attribute that is not -1 is emitted, separated by single spaces. For
      // example, PCTFREE 10, INITRANS 2 and a 64K initial extent give "PCTFREE 10 INITRANS 2
      // STORAGE ( INITIAL 64K )".
      if (current.m_indexPctFree != -1)
      {
        s1 = "PCTFREE " + current.m_indexPctFree;
      }

      if (current.m_indexIniTrans != -1)
      {
        if (s1.length() > 0)
          s1 += " ";
        s1 += "INITRANS " + current.m_indexIniTrans;
      }

      if (current.m_indexMaxTrans != -1)
      {
        if (s1.length() > 0)
          s1 += " ";
        s1 += "MAXTRANS " + current.m_indexMaxTrans;
      }

      String optionsSQL = "";
      String s2 = "";

      if (current.m_indexIniExtent != -1)
      {
        s2 = "INITIAL " + current.m_indexIniExtent;

        if (current.m_indexIniExtentUnit == 2)
        {
          s2 += "K";
        }
        else if (current.m_indexIniExtentUnit == 4)
        {
          s2 += "M";
        }
      }

      if (current.m_indexNextExtent != -1)
      {
        if (s2.length() > 0)
          s2 += " ";

        String s5 = "NEXT " + current.m_indexNextExtent;
        if (current.m_indexNextExtentUnit == 2)
        {
          s5 += "K";
        }
        else if (current.m_indexNextExtentUnit == 4)
        {
          s5 += "M";
        }
        s2 += s5;
      }

      if (current.m_indexPctIncrease != -1)
      {
        if (s2.length() > 0)
          s2 += " ";
        String s5 = "PCTINCREASE " + current.m_indexPctIncrease;
        s2 += s5;
      }

      if (current.m_indexMinExtent != -1)
      {
        if (s2.length() > 0)
          s2 += " ";
        String s5 = "MINEXTENTS " + current.m_indexMinExtent;
        s2 += s5;
      }

      // An unlimited maximum is left out here. A finite -1 maximum is also omitted.
      if (!current.m_indexMaxExtentUnlimited &&
          current.m_indexMaxExtent != -1)
      {
        if (s2.length() > 0)
          s2 += " ";
        String s5 = "MAXEXTENTS " + current.m_indexMaxExtent;
        s2 += s5;
      }

      // Free lists and groups are added only on 8.1.6 and later, and only when positive.
      if (isOracle816() && (current.m_indexFreeLists > 0))
      {
        if (s2.length() > 0)
        {
          s2 += " ";
        }

        String s5 = "FREELISTS " + current.m_indexFreeLists;
        s2 += s5;
      }

      if (isOracle816() && (current.m_indexFreeListGroups > 0))
      {
        if (s2.length() > 0)
        {
          s2 += " ";
        }

        String s5 = "FREELIST GROUPS " + current.m_indexFreeListGroups;
        s2 += s5;
      }

      if (s2.length() > 0)
      {
        if (s1.length() > 0)
          s1 += " ";
        optionsSQL = "STORAGE ( " + s2 + " )";
      }

      s3 = s1 + optionsSQL;

      String m_indexTableSpaceNEW = "";

      // never emit a TABLESPACE keyword for an empty tablespace name
      if (oracle8)
      {
        // The index tablespace is named only on 8.0+, only when non-empty, and only when the
        // inherited ignore flag is off. The trailing space separates it from the parameters that
        // follow.
        if (current.m_indexTableSpace.length() > 0
           && ignoreTablespaceInCompareAndCreateSQL == false)
          m_indexTableSpaceNEW = "TABLESPACE \"" + current.m_indexTableSpace + "\" ";
      }

      if (s3.length() > 0)
      {
        s3 = " \nUSING INDEX " + m_indexTableSpaceNEW + s3;  
      }
      else // need to explicitly decl. tablespace...
      {
        // With no other index parameters, the tablespace alone still needs its own USING INDEX
        // clause.
        if (oracle8 && current.m_indexTableSpace.length() > 0 &&
         ignoreTablespaceInCompareAndCreateSQL == false)
          s3 =" \nUSING INDEX TABLESPACE \"" + current.m_indexTableSpace + "\"";
      }
    }

    return s3;

  }

  protected void getSubs(VdbParamList params)
  {
    try
    {

      // Supplies the parameters for a dictionary lookup on sys.dba_tables keyed by owner and the
      // storage table name. The owner is added twice for a template that uses it in two places.
      params.addItem("sys.dba_tables");
      params.addItem("owner");
      params.addItem(getSchemaName());
      params.addItem("table_name");
      params.addItem(getTablename());
      params.addItem("owner");
      params.addItem(getSchemaName());

    }
    catch (Exception e)
    {
      // A failure, such as missing initialization from getTablename, is only traced. The list may
      // then hold fewer items than the template expects.
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: getSubs(): Exception: " + e.getMessage());
      VxxtTRACE.stackTrace();
    }
  }

  public void setAttributes(VbolSnapshotDefaults snapshotDefaults)
  {
    // Copies three defaults into `current` without checkInit, so it can run before the general
    // attributes are loaded.
    current.m_nextDate = snapshotDefaults.nextDate;
    current.m_refreshType = snapshotDefaults.refreshType;
    current.m_startDate = snapshotDefaults.startDate;
  }

  public void setSchemaName(String schema)
  {
    super.setSchemaName(schema);
    // Changing the schema clears the master table name.
    current.m_master = "";
  }

  public void setRefreshType(String s) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_refreshType = s;
  }

  public String getRefreshType() throws VboInsufficientInitException
  {
    checkInit(1);
    // checkForNull makes the string getters return "" instead of null. The index tablespace and
    // rollback segment getters further down return the raw field.
    return checkForNull(current.m_refreshType);
  }


  public String getSubQuery() throws VboInsufficientInitException
  {
    checkInit(1);

    // Strips at the first NUL and then removes one trailing semicolon, e.g. "SELECT * FROM t;"
    // becomes "SELECT * FROM t". Only one semicolon is removed.
    String query = checkForNull(current.m_subQuery);
    int c = query.indexOf( (char) 0);
    if (c != -1)
      query = query.substring(0, c);

    if (query.endsWith(";"))
      query = query.substring(0, query.length() - 1);

    return query;
  }


  public void setSubQuery(String q) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_subQuery = q;
  }

  public String getGenShowSQLText() throws VboInsufficientInitException 
  {
    checkInit(1);
    return m_genShowSQLText;
  }

  protected void updateGenShowSQLText(VdbSQLItem item, VdbParamList params) 
  {
    // The substituted template loses its final two characters. Text shorter than two characters
    // makes substring throw.
    String tmpSqlText = item.doSubs(params);
    m_genShowSQLText = tmpSqlText.substring(0,tmpSqlText.length()-2);
  }


  public String getStartDate() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_startDate);
  }

  public void setStartDate(String d) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_startDate = d;
  }

  public String getNextDate() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_nextDate);
  }
  public void setNextDate(String d) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_nextDate = d;
  }

  public String getLastRefreshDate() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_lastrefreshDate);
  }
  public void setLastRefreshDate(String d) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_lastrefreshDate = d;
  }
  public String getMasterOwner() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_masterOwner);
  }

  public void setMasterOwner(String the_owner)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_masterOwner = the_owner;
  }

  public String getTablename() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_tableName);
  }

  public void setTableName(String t) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_tableName = t;
  }

  public String getMasterTable() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_master);
  }

  public void setMasterTable(String master) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_master = master;
  }

  public String getLinkName() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_masterLink);
  }

  public void setLinkName(String linkName) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_masterLink = linkName;
  }

  public boolean getCanUseLog() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_canUseLog;
  }

  public void setCanUseLog(boolean a_canuselog)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_canUseLog = a_canuselog;
  }

  public String getTablespace() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_tableSpace);
  }

  public void setDefaultTableSpace() throws VboInsufficientInitException
  {
    checkInit(1);
    // An empty tablespace makes tableSpaceClause emit nothing, which leaves the choice to the
    // database default.
    current.m_tableSpace = "";
  }

  public void setTablespace(String ts) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_tableSpace = ts;
  }

  public void setRowID(boolean rowid) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_refreshMethodRowID = rowid;
  }

  public boolean getRowID() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_refreshMethodRowID;
  }

  public String getRefreshGroup() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_refreshGroup);
  }

  public void setRefreshGroup(String refreshGroup)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_refreshGroup = refreshGroup;
  }

  public boolean getUpdateable() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_updateable;
  }

  public void setUpdateable(boolean a_updateable)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_updateable = a_updateable;
  }

  public String getUpdateLog() throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.m_updateLog);
  }

  public void setUpdateLog(String updateLog)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_updateLog = updateLog;
  }

  public void clearIndexTableSpace()
      throws VboInsufficientInitException
  {
    checkInit(1);
    // An empty index tablespace keeps getIndexStorageClause from writing a TABLESPACE keyword for
    // the index.
    current.m_indexTableSpace = "";
  }

  public void setIndexTableSpace(String indexTableSpace)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexTableSpace = indexTableSpace;
  }

  public String getIndexTableSpace()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexTableSpace;
  }

  public void setMasterRollback(String rb) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_masterRollback = rb;
  }

  public String getMasterRollbackSegment() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_masterRollback;
  }

  public void setLocalRollback(String rb) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_localRollback = rb;
  }

  public String getLocalRollbackSegment() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_localRollback;
  }

  public void clearLocalRollback() throws VboInsufficientInitException
  {
    checkInit(1);
    // An empty local segment is skipped by the CREATE builder. In an ALTER it counts as a change
    // only if it differs from the loaded text.
    current.m_localRollback = "";
  }

  public int getIndexIniExtent() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexIniExtent;
  }

  public void setIndexIniExtent(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    // Size and unit are set separately. -1 means "omit" in the CREATE builder and "reset" in the
    // ALTER builder; unit 2 is rendered as K and unit 4 as M.
    current.m_indexIniExtent = i;
  }

  public int getIndexIniExtentUnit() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexIniExtentUnit;
  }

  public void setIndexIniExtentUnit(int unit)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexIniExtentUnit = unit;
  }

  public int getIndexNextExtent() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexNextExtent;
  }

  public void setIndexNextExtent(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexNextExtent = i;
  }

  public int getIndexNextExtentUnit() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexNextExtentUnit;
  }

  public void setIndexNextExtentUnit(int unit)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexNextExtentUnit = unit;
  }

  public int getIndexPctIncrease() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexPctIncrease;
  }

  public void setIndexPctIncrease(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexPctIncrease = i;
  }

  public int getIndexMinExtent() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexMinExtent;
  }

  public void setIndexMinExtent(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexMinExtent = i;
  }

  public boolean isIndexMaxExtentUnlimited()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexMaxExtentUnlimited;
  }

  public void setIndexMaxExtentUnlimited(boolean is)
      throws VboInsufficientInitException
  {
    checkInit(1);
    // When true, this flag overrides m_indexMaxExtent in both clause builders and in the
    // MAXEXTENTS diff.
    current.m_indexMaxExtentUnlimited = is;
  }

  public int getIndexMaxExtent() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexMaxExtent;
  }

  public void setIndexMaxExtent(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexMaxExtent = i;
  }

  public int getIndexPctFree() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexPctFree;
  }

  public void setIndexPctFree(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexPctFree = i;
  }

  public int getIndexPctUsed() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexPctUsed;
  }

  public void setIndexPctUsed(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexPctUsed = i;
  }

  public int getIndexIniTrans() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexIniTrans;
  }

  public void setIndexIniTrans(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexIniTrans = i;
  }

  public int getIndexMaxTrans() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexMaxTrans;
  }

  public void setIndexMaxTrans(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexMaxTrans = i;
  }



  public int getIndexFreeLists() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexFreeLists;
  }


  public void setIndexFreeLists(int i) throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexFreeLists = i;
  }

  public int getIndexFreeListGroups()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_indexFreeListGroups;
  }

  public void setIndexFreeListGroups(int i)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_indexFreeListGroups = i;
  }

  public boolean useMVStorageSettingForIndex()
  {
    return m_useMVStorageSettingForIndex;
  }

  public void setUseMVStorageSettingForIndex(boolean use)
  {
    // Takes effect at the next getIndexStorageClause call. No checkInit is needed because no
    // loaded data is read.
    m_useMVStorageSettingForIndex = use;
  }

  public void refresh(String refreshType, String refreshDate, boolean doRefresh, boolean doGroupRefresh)
      throws VdbSQLException, VdbLostConnectionException
  {
    // Execute the stored procedure to refresh
    VdbParamList p = new VdbParamList();
    // The quoted "schema"."name" is escaped so it can sit inside a PL/SQL string literal in the
    // Refresh template.
    p.addItem(escapeQuotes("\"" + getSchemaName() + "\".\"" + getObjectName() + "\""));

    // FORCE is passed as '?'. Any other type passes its first letter, e.g. "COMPLETE" gives 'C'.
    if (refreshType.equals("FORCE"))
      p.addItem("'?'");
    else
      p.addItem("'" + escapeQuotes(String.valueOf(refreshType.charAt(0))) + "'");

    // A blank refresh date becomes an empty literal ''. Other dates are escaped and quoted.
    if (isBlankString(refreshDate))
      p.addItem("''");
    else
      p.addItem("'" + escapeQuotes(refreshDate) + "'");

    p.addItem( (doRefresh ? "TRUE" : "FALSE") );
    p.addItem( (doGroupRefresh ? "TRUE" : "FALSE") );

    // Runs the refresh, then reads the new last refresh date with the version-specific template.
    // Without a row, the stored date is kept.
    executePLSQL(sqlList.getSQLItem("Refresh").doSubs(p));

    // Get the new last_refresh date
    p.clearParameters();
    p.addItem("DD-MON-YYYY HH12:MI PM");
    p.addItem(getObjectName());
    p.addItem(getSchemaName());

    VdbStatement stmt = null;

    try
    {
      if (isOracle8i())
        stmt = createStatement(sqlList.getSQLItem("LastRefreshDate8i"), p);
      else
        stmt = createStatement(sqlList.getSQLItem("LastRefreshDate"), p);
      
      VdbResultSet rset = executeQuery(stmt);
      if (rset.next())
        current.m_lastrefreshDate = rset.getString(1);

      stmt.close();
      stmt = null;
    }
    finally
    {
      // Closes the statement only if the normal path did not already close it.
      if (stmt != null)
        stmt.close();
    }
  }

  public String getRefreshSQL(String refreshType, String refreshDate, boolean doRefresh, boolean doGroupRefresh)
  {
    // Build the call to the refresh procedure
    VdbParamList p = new VdbParamList();
    // Builds exactly the same call as refresh() but only returns its text, without running it or
    // reading dates.
    p.addItem(escapeQuotes("\"" + getSchemaName() + "\".\"" + getObjectName() + "\""));

    if (refreshType.equals("FORCE"))
      p.addItem("'?'");
    else
      p.addItem("'" + escapeQuotes(String.valueOf(refreshType.charAt(0))) + "'");

    if (isBlankString(refreshDate))
      p.addItem("''");
    else
      p.addItem("'" + escapeQuotes(refreshDate) + "'");

    p.addItem( (doRefresh ? "TRUE" : "FALSE") );
    p.addItem( (doGroupRefresh ? "TRUE" : "FALSE") );

    return sqlList.getSQLItem("Refresh").doSubs(p);
  }

  public String getUpdatedLastRefreshDate()
      throws VdbSQLException, VdbLostConnectionException
  {
    // Get the new last_refresh date
    VdbParamList p = new VdbParamList();
    // Same lookup as in refresh(): the mask, then object name, then schema. The method returns the
    // stored date even when no row came back.
    p.addItem("DD-MON-YYYY HH12:MI PM");
    p.addItem(getObjectName());
    p.addItem(getSchemaName());
    
    VdbStatement stmt = null;


    try
    {
      if (isOracle8i())
        stmt = createStatement(sqlList.getSQLItem("LastRefreshDate8i"), p);
      else
        stmt = createStatement(sqlList.getSQLItem("LastRefreshDate"), p);
    
      VdbResultSet rset = executeQuery(stmt);
      if (rset.next())
        current.m_lastrefreshDate = rset.getString(1);

      stmt.close();
      stmt = null;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }

    return current.m_lastrefreshDate;
  }

  public void setBuildImmediate(boolean buildImmediate)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_buildImmediate = buildImmediate;
  }

  public boolean getBuildImmediate()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_buildImmediate;
  }

  public void setEnableQueryRewrite(String enableQueryRewrite)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_enableQueryRewrite = enableQueryRewrite;
  }

  public String getEnableQueryRewrite()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_enableQueryRewrite;
  }

  public boolean getGlobalQueryRewrite()
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    checkInit(1);
    // Defaults to true when the GlobalQueryRewrite query returns no row. Otherwise only "TRUE"
    // (any case) gives true.
    boolean retVal = true;
    VdbStatement stmt = null;

    try
    {
      stmt = createStatement(sqlList.getSQLItem("GlobalQueryRewrite"));
      VdbResultSet rset = executeQuery(stmt);
      if (rset.next())
        retVal = (rset.getString(1)).equalsIgnoreCase("TRUE");
      stmt.close();
      stmt = null;
    }
    finally
    {
      if (stmt != null) stmt.close();
    }
    return retVal;
  }


  public void setRefreshMode(String mode)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_refreshMode = mode;
  }

  public String getRefreshMode()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_refreshMode;
  }

  public boolean getUsePrebuiltTable() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_usePrebuiltTable;
  }

  public void setUsePrebuiltTable(boolean u)
      throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_usePrebuiltTable = u;
  }

  public void setAnalyze(boolean analyze)
      throws VboInsufficientInitException
  {
    checkInit(1);
    m_analyze = analyze;
  }

  public String getAnalyzeSQL()
      throws VboInsufficientInitException
  {
    checkInit(1);

    // Analyze text exists only on 8.1+ and only when analyze was requested through setAnalyze.
    if (! isOracle8i())
      return "";

    if (m_analyze)
    {
      VdbParamList p = new VdbParamList();
      p.addItem(getSchemaName());
      p.addItem(getObjectName());
      return sqlList.getSQLItem("Analyze").doSubs(p);
    }
    else
      return "";
  }

  public String getLastAnalyzeDate()
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String retVal = null;
    VdbParamList p = new VdbParamList();
    // This template takes the mask, then schema, then object name, which is a different order from
    // the last-refresh lookups.
    p.addItem("DD-MON-YYYY HH12:MI PM");
    p.addItem(getSchemaName());
    p.addItem(getObjectName());

    VdbStatement stmt = null;
    try
    {
      stmt = createStatement(sqlList.getSQLItem("LastAnalyzeDate"), p);
      VdbResultSet rset = executeQuery(stmt);
      if (rset.next())
      {
        retVal = rset.getString(1);
      }
      stmt.close();
      stmt = null;
    }
    finally
    {
      if (stmt != null) stmt.close();
    }
    return retVal;
  }

  public String getStaleness()
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String retVal = null;

    VdbParamList p = new VdbParamList();
    p.addItem(getSchemaName());
    p.addItem(getObjectName());

    VdbStatement stmt = null;
    try
    {
      // The template is chosen by version. When no row comes back, message "3043" is returned as
      // the status text.
      if (isOracle816())
        stmt = createStatement(sqlList.getSQLItem("Staleness816"), p);
      else
        stmt = createStatement(sqlList.getSQLItem("Staleness815"), p);

      VdbResultSet rset = executeQuery(stmt);
      if (rset.next())
        retVal = rset.getString(1);
      else
        retVal = msgBundle.getMessage("3043", false);

      stmt.close();
      stmt = null;
    }    
    finally
    {
      if (stmt != null) stmt.close();
    }
    return retVal;    
  }

  public String getCompileState()
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String retVal = null;

    VdbParamList p = new VdbParamList();
    p.addItem(getSchemaName());
    p.addItem(getObjectName());

    VdbStatement stmt = null;

    try
    {
      // Uses the same version split and "3043" fallback as getStaleness.
      if (isOracle816())
        stmt = createStatement(sqlList.getSQLItem("CompileState816"), p);
      else
        stmt = createStatement(sqlList.getSQLItem("CompileState815"), p);

      VdbResultSet rset = executeQuery(stmt);
      if (rset.next())
        retVal = rset.getString(1);
      else
        retVal = msgBundle.getMessage("3043", false);

      stmt.close();
      stmt = null;
    }    
    finally
    {
      if (stmt != null) stmt.close();
     }
    return retVal;
  }
  

  public void analyze()
      throws VdbSQLException, VdbLostConnectionException
  {
    // Runs the Analyze template at once, whatever the m_analyze flag says.
    VdbParamList p = new VdbParamList();
    p.addItem(getSchemaName());
    p.addItem(getObjectName());
    executePLSQL(sqlList.getSQLItem("Analyze").doSubs(p));
  }

  public void compile()
      throws VdbSQLException, VdbLostConnectionException
  {
    // Executes the Compile template for this schema and object as PL/SQL.
    VdbParamList p = new VdbParamList();
    p.addItem(getSchemaName());
    p.addItem(getObjectName());
    executePLSQL(sqlList.getSQLItem("Compile").doSubs(p));
  }

  public void considerFresh()
      throws VdbSQLException, VdbLostConnectionException
  {
    // Executes the ConsiderFresh template for this schema and object as PL/SQL.
    VdbParamList p = new VdbParamList();
    p.addItem(getSchemaName());
    p.addItem(getObjectName());
    executePLSQL(sqlList.getSQLItem("ConsiderFresh").doSubs(p));
  }

  public String getServiceName()
      throws VboInsufficientInitException
  {
    checkInit(1);
    // These session getters call getSession() directly, without the null check that
    // getNLSTimestampFormat makes.
    return getSession().getService();
  }

  public String getUsername()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return getSession().getUsername();
  }

  public String getPassword()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return getSession().getPassword();
  }

  public String getRole()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return getSession().getRole();
  }

  public String getNLSTimestampFormat()
        throws VboInsufficientInitException
  {
    checkInit(1);
    String format = null;
    // Uses the same fallback format as initializeGeneral and getRefreshSQL, so dates are formatted
    // and parsed the same way.
    if (getSession() != null) 
    {
      format = getSession().getNLSTimestampFormat();
    }
    else 
    {

      format = "dd-Mon-yyyy HH:MI:SS AM";
    }
    return format;
  }

  public String getCreateJobScript() throws VboInsufficientInitException
  {
    checkInit(1);
    return m_createJobScript;
  }

  public VbolSnapshotCapability[] getCapabilities()
      throws VdbSQLException, VdbLostConnectionException
  {
    VbolSnapshotCapability[] retVal = null;
    VdbCallableStatement cstmt = null;

    try
    {
      // Calls DBMS_MVIEW.EXPLAIN_MVIEW with "schema.name" and receives an array of
      // SYS.EXPLAINMVARRAYTYPE through the second OUT parameter.
      cstmt = getSession().createCallableStatement("BEGIN DBMS_MVIEW.EXPLAIN_MVIEW(?,?); END;"); 
      cstmt.bindParameter(getSchemaName() + "." + getObjectName());
      cstmt.registerOutParameter(2,java.sql.Types.ARRAY,"SYS.EXPLAINMVARRAYTYPE");

      executeQuery(cstmt);

      // Each STRUCT's nine attributes are mapped by position. Numeric ones arrive as BigDecimal
      // and are narrowed to int. An empty array gives a zero-length result.
      Object[] obj= (Object[])(cstmt.getARRAY(2).getArray());
      int j = obj.length;

      retVal = new VbolSnapshotCapability[j];

      for (int i = 0; i < j; i++)
      { 
        STRUCT s = (STRUCT)obj[i];
        Object[] attributes = s.getAttributes();

        retVal[i] = new VbolSnapshotCapability();
        retVal[i].owner = (String)attributes[0]; 
        retVal[i].name = (String)attributes[1]; 
        retVal[i].capabilityName = (String)attributes[2]; 
        retVal[i].enabled = (String)attributes[3]; 
        retVal[i].relatedName = (String)attributes[4]; 
        retVal[i].relatedNum = ((BigDecimal)attributes[5]).intValue(); 
        retVal[i].msgNo = ((BigDecimal)attributes[6]).intValue(); 
        retVal[i].msgText = (String)attributes[7]; 
        retVal[i].seq = ((BigDecimal)attributes[8]).intValue();
      }

    }
    catch (SQLException s)
    {
      // JDBC failures are rewrapped with the fixed reason "Get Array failed" and the driver's
      // error code.
      throw new VdbSQLException("Get Array failed", -1,s.getErrorCode(),"");
    }
    finally
    {
      if (cstmt != null) 
        cstmt.close();
    }
    return retVal;
  }

  public void setUseIndex(boolean useIndex)
      throws VboInsufficientInitException
  {
    checkInit(1);
    m_useIndex = useIndex;
  }


  //Misc helper methods
  private String escapeQuotes(String s)
  {
    // Doubles every apostrophe so the text can sit inside a SQL string literal, e.g. it's becomes
    // it''s.
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      buf.append(c);
      if (c == '\'')
        buf.append('\'');
    }
    return buf.toString();
  }

  protected boolean isBlankString(String s)
  {
    // Null, "" and strings made only of spaces count as blank. Tabs or newlines make a string
    // non-blank.
    if (s == null) return true;
    for (int i = 0; i < s.length(); i++)
    {
      if (s.charAt(i) != ' ') return false;
    }
    return true;
  }

  protected void executePLSQL(String sqlStr)
      throws VdbSQLException, VdbLostConnectionException
  {
    VdbCallableStatement cstmt = null;

    try 
    {
      // Runs the PL/SQL text as a callable statement on the session. On failure, the exception is
      // rebuilt below with the SQL text attached.
      VdbAutoCommitSession sess = getSession();
      cstmt = sess.createCallableStatement(sqlStr); 

      sess.executeQuery(cstmt);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: executePLSQL(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      String message = "";
      // Keeps the driver's reason when there is one, and otherwise uses message "2003". The
      // original error codes are kept in both cases.
      if (e.reason != null && e.reason.length() >= 1)
      {
        message = e.reason;
      }
      else
      {
        message = msgBundle.getMessage("2003", false);
      }
      String sql = checkForNull(sqlStr);
      throw new VdbSQLException(message, e.oracleError, e.errorCode, sql);
    }
    finally
    {
      if (cstmt != null) 
        cstmt.close();
    }
  }



  protected boolean isOracle8()
  {
    // Starts at true, so a failed version query makes the 8.0+ code paths run. isOracle8i and
    // isOracle816 behave the same way for 8.1 and 8.1.6.
    boolean versionOK = true;
    try
    {
      int versionOk = compareDBVersionTo("8.0");
      versionOK = (versionOk >= 0 ? true : false);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbLostConnectionException: " + lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
    }
    return versionOK;
  }


  protected boolean isOracle8i()
  {
    boolean versionOK = true;
    try
    {
      int versionOk = compareDBVersionTo("8.1");
      versionOK = (versionOk >= 0 ? true : false);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbLostConnectionException: " + lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
    }
    return versionOK;
  }

  protected boolean isOracle816()
  {
    boolean versionOK = true;
    try
    {
      int versionOk = compareDBVersionTo("8.1.6");
      versionOK = (versionOk >= 0 ? true : false);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbLostConnectionException: " + lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbolOneSnapshotItemImpl.java: isOracle8(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
    }
    return versionOK;
  }


  protected String checkForNull(String string)
  {
    String temp = "";
    if (string == null)
    {
      return temp;
    }
    else
    {
      return string;
    }
  }



  // Bit mask of the storage parameters available for the connected database version
  public int availStorageParams()
  {
    // Unlike the isOracle* checks, both flags start false here, so a failed version query yields
    // the mask for the oldest version.
    boolean oracle8 = false;
    boolean oracle816 = false;
    
    try
    {
      int b = compareDBVersionTo("8.0");
      oracle8 = (b >= 0 ? true : false);
      b = compareDBVersionTo("8.1.6");
      oracle816 = (b >= 0 ? true : false);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbLostConnectionException: " + lce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): VdbSQLException: " + sqle.reason);
      VxxtTRACE.stackTrace();
    }
    if (oracle816)
      return 102399;
 
    else if (oracle8)
      return 100863; 
    else
      return 511;
  }

  protected void initializeFreeListOptions() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
    {
      VdbParamList p = new VdbParamList();
      p.addItem(getSchemaName());
      p.addItem(getObjectName());

      // Reads the table's free lists and groups into `current`. Without a row both fields keep
      // their values, and failures become init errors with message "1508".
      stmt = createStatement(sqlList.getSQLItem("TableFreeListsAndGroups"),p);
      VdbResultSet rset = executeQuery(stmt);

        if (rset.next())
        {
          current.freeLists = rset.getInt(1);
          current.freeListGroups = rset.getInt(2);
        }

        stmt.close();
        stmt = null;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      String message = vboMsgBundle.getMessage("1508", true) + e.reason;
      throw new VboInitFailureException(e.oracleError,message, new String[] {});
    }
    catch (VdbSQLException ve)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeFreeListOptions(): VdbSQLException: " + ve.reason);
      VxxtTRACE.stackTrace();
      String message = vboMsgBundle.getMessage("1508", true) + ve.reason;
      throw new VboInitFailureException(ve.oracleError,message, new String[] {});
    }
    finally
    {
      closeStatement(stmt);
    }
  }


  private String defaultToNullStr(String s) 
  {
        // Null, "" and a single space all normalize to "". Other text, including two spaces, is
        // returned unchanged.
        if(isDefOrOmit(s))
            return "";
        else
            return s;
  }

  private String defaultToNull(String s) 
  {
        // Same test as defaultToNullStr, but default or omitted values become null.
        if(isDefOrOmit(s))
            return null;
        else
            return s;
  }

  private boolean isDefOrOmit(String s) 
  {
    // The default/omitted test used by the compare and diff code.
    if(s == null || s.equals("") || s.equals(" ")) 
       return true;
    else 
       return false;
  }

  private boolean bothDefOrOmit(String t1, String t2) 
  {
    // True only when neither side has a value. The compare and diff code skips such pairs, so null
    // against " " is never reported.
    return isDefOrOmit(t1) && isDefOrOmit(t2);
  }


  private int getUnitConstant(String s)
  {

    // "K" maps to 2 and "M" to 4, the codes the clause builders render. Anything else maps to 1,
    // which getUnitString turns into "".
    if (s.equals("K"))
      return 2;
    else if (s.equals("M"))
      return 4;
    else
      return 1;
  }

  private String getUnitString(int i) 
  {
    switch(i) 
     {
    case 2:
        return "K";
    case 4:
        return "M";
   default:
        return "";
   }

  }

  private int getIntValue(String s)
  {
        // "" means "not set" and becomes -1. Other text must be a valid integer or parseInt throws
        // NumberFormatException.
        if (s.equals(""))
            return -1;
        else
            return Integer.parseInt(s);

  }

  private String getIntString(int i)
  {
        // The reverse of getIntValue: -1 becomes "".
        if (i == -1)
            return "";
        else
            return String.valueOf(i);

  }

  private VbzuIntegerDiffValue makeIDV(String s)  
  {
        // Wraps the parsed value for the diff code, with "" turned into -1 first.
        return new VbzuIntegerDiffValue(getIntValue(s));
  }

  private VbzuIntUnlimDiffValue makeIUDV(String s)
  {
        return new VbzuIntUnlimDiffValue(getIntValue(s));
  }

  private VbzuIntKOrMDiffValue makeIKMDV(String str, String unitStr) throws VbzuAssertionException
  {
        // Pairs the parsed size with its unit code. The diff value's constructor may reject the
        // pair with VbzuAssertionException.
        return new VbzuIntKOrMDiffValue(getIntValue(str), getUnitConstant(unitStr));
  }


  protected void internalCompare(VboAttributesObject a, VboAttributesObject b, VbzuDiffCollection a_diffCol)
  {
    // The superclass compares its own attributes first. The snapshot attributes are compared only
    // once the general attributes have been loaded.
    super.internalCompare(a,b,a_diffCol);
    VbolOneSnapshotItemAttributes oSnap = (VbolOneSnapshotItemAttributes)a;
    VbolOneSnapshotItemAttributes nSnap = (VbolOneSnapshotItemAttributes)b;

    String oString = null;
    String nString = null;

    if(isInitialized(1)) 
    {

      // Tablespace is skipped when the inherited ignore flag is set. Otherwise blank values are
      // normalized first, e.g. null against " " adds nothing and "TS1" against "" adds a
      // TABLESPACE entry.
      if(!ignoreTablespaceInCompareAndCreateSQL && !bothDefOrOmit(oSnap.m_tableSpace, nSnap.m_tableSpace)) 
      {
        oString = defaultToNullStr(oSnap.m_tableSpace);
        nString = defaultToNullStr(nSnap.m_tableSpace);
        if(!oString.equals(nString)) 
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }



      if(!bothDefOrOmit(oSnap.m_refreshType, nSnap.m_refreshType)) 
      {
        // Refresh type, dates and mode are trimmed before normalizing, so differences only in
        // surrounding spaces are not reported.
        oString = defaultToNullStr(oSnap.m_refreshType.trim());
        nString = defaultToNullStr(nSnap.m_refreshType.trim());

        if(!oString.equals(nString)) 
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.REFRESH_TYPE, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }

      if(!bothDefOrOmit(oSnap.m_startDate, nSnap.m_startDate)) 
      {
        oString = defaultToNullStr(oSnap.m_startDate.trim());
        nString = defaultToNullStr(nSnap.m_startDate.trim());

        if(!oString.equals(nString)) 
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.START_DATE, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }

      if(!bothDefOrOmit(oSnap.m_nextDate, nSnap.m_nextDate)) 
      {
        oString = defaultToNullStr(oSnap.m_nextDate.trim());
        nString = defaultToNullStr(nSnap.m_nextDate.trim());

        if(!oString.equals(nString)) 
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.NEXT_DATE, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }

      if(!bothDefOrOmit(oSnap.m_subQuery, nSnap.m_subQuery)) 
      {
        oString = defaultToNullStr(oSnap.m_subQuery);
        nString = defaultToNullStr(nSnap.m_subQuery);

        if(!oString.equals(nString)) 
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.QUERY_TEXT, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }

      // XOR is true only when the two flags differ.
      if(oSnap.m_updateable ^ nSnap.m_updateable) 
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.UPDATEABLE, new VbzuBoolDiffValue(oSnap.m_updateable), new VbzuBoolDiffValue(nSnap.m_updateable));
      }

      if(oSnap.m_refreshMethodRowID ^ nSnap.m_refreshMethodRowID)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.REF_MTHD_ROW_ID, new VbzuBoolDiffValue(oSnap.m_refreshMethodRowID), new VbzuBoolDiffValue(nSnap.m_refreshMethodRowID));
      }

      if(!bothDefOrOmit(oSnap.m_indexTableSpace, nSnap.m_indexTableSpace))
      {
        oString = defaultToNullStr(oSnap.m_indexTableSpace);
        nString = defaultToNullStr(nSnap.m_indexTableSpace);

        if(!oString.equals(nString)) 
        {

          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPSHOT_INDEX_TS, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }

      if(!bothDefOrOmit(oSnap.m_masterRollback, nSnap.m_masterRollback))
      {
        oString = defaultToNullStr(oSnap.m_masterRollback);
        nString = defaultToNullStr(nSnap.m_masterRollback);
        if(!oString.equals(nString)) 
        {

          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPSHOT_MASTER_RBS, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }

      if(!bothDefOrOmit(oSnap.m_localRollback, nSnap.m_localRollback))
      {

        oString = defaultToNullStr(oSnap.m_localRollback);
        nString = defaultToNullStr(nSnap.m_localRollback);

        if(!oString.equals(nString)) 
        {

          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }



      // Extent size and unit are compared together, so 64K against 64M counts as a difference. A
      // rejected pair is traced, and the remaining checks still run.
      try
      {
        if(oSnap.m_indexIniExtent != nSnap.m_indexIniExtent || 
           oSnap.m_indexIniExtentUnit != nSnap.m_indexIniExtentUnit)
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_INIEXTENT, new VbzuIntKOrMDiffValue(oSnap.m_indexIniExtent, oSnap.m_indexIniExtentUnit), new VbzuIntKOrMDiffValue(nSnap.m_indexIniExtent, nSnap.m_indexIniExtentUnit));
        }

        if(oSnap.m_indexNextExtent !=  nSnap.m_indexNextExtent ||
           oSnap.m_indexNextExtentUnit != nSnap.m_indexNextExtentUnit)
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT, new VbzuIntKOrMDiffValue(oSnap.m_indexNextExtent, oSnap.m_indexNextExtentUnit), new VbzuIntKOrMDiffValue(nSnap.m_indexNextExtent, nSnap.m_indexNextExtentUnit));
        }
      }
      catch(VbzuAssertionException e)
      {
        VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare : " + e.getMessage());
      }

      if(oSnap.m_indexPctIncrease != nSnap.m_indexPctIncrease)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE, new VbzuIntegerDiffValue(oSnap.m_indexPctIncrease), new VbzuIntegerDiffValue(nSnap.m_indexPctIncrease));
      }


      if(oSnap.m_indexMinExtent != nSnap.m_indexMinExtent)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MINEXTENT, new VbzuIntegerDiffValue(oSnap.m_indexMinExtent), new VbzuIntegerDiffValue(nSnap.m_indexMinExtent));
      }

      if(oSnap.m_indexMaxExtent != nSnap.m_indexMaxExtent || 
         oSnap.m_indexMaxExtentUnlimited != nSnap.m_indexMaxExtentUnlimited) 
      {
        // An unlimited side is represented by the no-argument diff value, whatever its stored
        // number is.
        if(nSnap.m_indexMaxExtentUnlimited) 
        {

          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT, new VbzuIntUnlimDiffValue(oSnap.m_indexMaxExtent), new VbzuIntUnlimDiffValue());

        }
        else if(oSnap.m_indexMaxExtentUnlimited)
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT, new VbzuIntUnlimDiffValue(), new VbzuIntUnlimDiffValue(nSnap.m_indexMaxExtent));
        }
        else
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT, new VbzuIntUnlimDiffValue(oSnap.m_indexMaxExtent), new VbzuIntUnlimDiffValue(nSnap.m_indexMaxExtent));
        }
      }
      if(oSnap.m_indexPctFree !=  nSnap.m_indexPctFree)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_PCTFREE, new VbzuIntegerDiffValue(oSnap.m_indexPctFree), new VbzuIntegerDiffValue(nSnap.m_indexPctFree));
      }

      if (oSnap.m_indexPctUsed != nSnap.m_indexPctUsed)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_PCTUSED, new VbzuIntegerDiffValue(oSnap.m_indexPctUsed), new VbzuIntegerDiffValue(nSnap.m_indexPctUsed));
      }

      if(oSnap.m_indexIniTrans != nSnap.m_indexIniTrans) 
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_INITRANS, new VbzuIntegerDiffValue(oSnap.m_indexIniTrans), new VbzuIntegerDiffValue(nSnap.m_indexIniTrans));
      }

      if(oSnap.m_indexMaxTrans != nSnap.m_indexMaxTrans)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_MAXTRANS, new VbzuIntegerDiffValue(oSnap.m_indexMaxTrans), new VbzuIntegerDiffValue(nSnap.m_indexMaxTrans));
      }

      if(oSnap.m_indexFreeLists != nSnap.m_indexFreeLists)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_FREELISTS, new VbzuIntegerDiffValue(oSnap.m_indexFreeLists), new VbzuIntegerDiffValue(nSnap.m_indexFreeLists));
      }

      if(oSnap.m_indexFreeListGroups != nSnap.m_indexFreeListGroups)
      {
        a_diffCol.insertScalarEntry(VbzuDiffAttribute.SNAPINDEX_FREELISTGROUPS, new VbzuIntegerDiffValue(oSnap.m_indexFreeListGroups), new VbzuIntegerDiffValue(nSnap.m_indexFreeListGroups));
      }

      if(!bothDefOrOmit(oSnap.m_enableQueryRewrite, nSnap.m_enableQueryRewrite))
      {
        oString = defaultToNullStr(oSnap.m_enableQueryRewrite);
        nString = defaultToNullStr(nSnap.m_enableQueryRewrite);

        if(!oString.equals(nString))
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.ENABLE_QUERY_REWRITE, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }
      }

      if (!bothDefOrOmit(oSnap.m_refreshMode, nSnap.m_refreshMode))
      {
        oString = defaultToNullStr(oSnap.m_refreshMode.trim());
        nString = defaultToNullStr(nSnap.m_refreshMode.trim());

        if(!oString.equals(nString))
        {
          a_diffCol.insertScalarEntry(VbzuDiffAttribute.REFRESH_MODE, new VbzuStringDiffValue(oString), new VbzuStringDiffValue(nString));
        }

      }

    }



  }



  public boolean applyDiff(VbzuDiffEntry  a_diff)
          throws VboDiffNotAppliedException, VboInsufficientInitException
  {

    // The superclass handles its own attributes first. An entry it accepts is not examined again
    // here.
    if(super.applyDiff(a_diff)) 
    {
      return true;
    }

    String nString;
    boolean nBool;
    int nInt;

    // Each branch sets the matching field and returns true when the value differs. It throws
    // VboDiffNotAppliedException(0) when the value is already current, and an unknown attribute
    // type returns false.
    VbzuDiffValue newValue = a_diff.getNewValue();

    if(a_diff.getAttributeType().equals(VbzuDiffAttribute.REFRESH_TYPE)) 
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue();

      // Compared with getRefreshType(), which turns null into "" and requires the general
      // attributes to be loaded.
      if(!nString.equals(getRefreshType())) 
      {
        this.current.m_refreshType = nString;
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    }
    else if(a_diff.getAttributeType().equals(VbzuDiffAttribute.UPDATEABLE)) 
    {
      nBool = ((VbzuBoolDiffValue)newValue).booleanValue();

      if(nBool ^ this.current.m_updateable)
      {
        this.current.m_updateable = nBool;
        return true;
      }
      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.REF_MTHD_ROW_ID))
    {
      nBool = ((VbzuBoolDiffValue)newValue).booleanValue();
      if(nBool ^ this.current.m_refreshMethodRowID) 
      {
        this.current.m_refreshMethodRowID = nBool;
        return true;
      }
      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue();
      // Blank values are normalized on both sides. For example, a current null tablespace and an
      // incoming "" count as equal and throw the not-applied exception.
      if(!bothDefOrOmit(nString, this.current.m_tableSpace) && !nString.equals(defaultToNullStr(this.current.m_tableSpace)))
      {
        this.current.m_tableSpace = defaultToNullStr(nString);
        return true;
      }
      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.START_DATE))
    {
      // Dates are trimmed before comparing. The stored value is the trimmed, normalized text.
      nString = ((VbzuStringDiffValue)newValue).stringValue().trim();
      if(!bothDefOrOmit(nString, this.current.m_startDate) && !nString.equals(defaultToNullStr(this.current.m_startDate).trim())) 
      {

        this.current.m_startDate = defaultToNullStr(nString);
        return true;
      }
      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.NEXT_DATE))
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue().trim();
      if(!bothDefOrOmit(nString, this.current.m_nextDate) && !nString.equals(defaultToNullStr(this.current.m_nextDate).trim())) 
      {

        this.current.m_nextDate = defaultToNullStr(nString);
        return true;
      }
      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.QUERY_TEXT))
    {

      nString = ((VbzuStringDiffValue)newValue).stringValue();
      if(!bothDefOrOmit(nString, this.current.m_subQuery) && !nString.equals(defaultToNullStr(this.current.m_subQuery)))
      {
        this.current.m_subQuery = defaultToNullStr(nString);
        return true;
      }
      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPSHOT_INDEX_TS)) 
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue();
      if(!bothDefOrOmit(nString, this.current.m_indexTableSpace) && !nString.equals(defaultToNullStr(this.current.m_indexTableSpace)))
      {

        this.current.m_indexTableSpace = defaultToNullStr(nString);
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPSHOT_MASTER_RBS))
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue();

      if(!bothDefOrOmit(nString, this.current.m_masterRollback) && !nString.equals(defaultToNullStr(this.current.m_masterRollback)))
      {

        this.current.m_masterRollback = defaultToNullStr(nString);
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS))
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue();

      if(!bothDefOrOmit(nString, this.current.m_localRollback) && !nString.equals(defaultToNullStr(this.current.m_localRollback))) 
      {
        this.current.m_localRollback = defaultToNullStr(nString);
        return true;
      }

      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_INIEXTENT))
    {
      // Scale is the unit code (2 for K, 4 for M) and intValue the size. Both must match for the
      // entry to count as already applied.
      nInt = ((VbzuIntKOrMDiffValue)newValue).getScale();
      int nInt2 = ((VbzuIntKOrMDiffValue)newValue).intValue();
      if( nInt == this.current.m_indexIniExtentUnit && nInt2 == this.current.m_indexIniExtent) 
      {
        throw new VboDiffNotAppliedException(0);
      }
      else 
      {
        this.current.m_indexIniExtentUnit = nInt;
        this.current.m_indexIniExtent = nInt2;
        return true;
      }
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT))
    {

      nInt = ((VbzuIntKOrMDiffValue)newValue).getScale();
      int nInt2 = ((VbzuIntKOrMDiffValue)newValue).intValue();
      if( nInt == this.current.m_indexNextExtentUnit && nInt2 == this.current.m_indexNextExtent) 
      {
        throw new VboDiffNotAppliedException(0);
      }
      else 
      {
        this.current.m_indexNextExtentUnit = nInt;
        this.current.m_indexNextExtent = nInt2;
        return true;
      }
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE)) 
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if(nInt != this.current.m_indexPctIncrease) 
      {
        this.current.m_indexPctIncrease = nInt;
        return true;
      }
      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_MINEXTENT)) 
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if(nInt != this.current.m_indexMinExtent)
      {
        this.current.m_indexMinExtent = nInt;
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    } 
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT))
    {

      // Unlimited state and number are stored together, so switching to unlimited also overwrites
      // the stored maximum.
      boolean unlimited = ((VbzuIntUnlimDiffValue)newValue).isUnlimited();
      int m = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue();
      if(unlimited == this.current.m_indexMaxExtentUnlimited && m == this.current.m_indexMaxExtent)
      {
        throw new VboDiffNotAppliedException(0);
      }
      this.current.m_indexMaxExtentUnlimited = unlimited;
      this.current.m_indexMaxExtent = m;
      return true;
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_PCTFREE)) 
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if (nInt != this.current.m_indexPctFree) 
      {
        this.current.m_indexPctFree = nInt;
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_PCTUSED)) 
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if (nInt != this.current.m_indexPctUsed) 
      {
        this.current.m_indexPctUsed = nInt;
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_INITRANS)) 
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if (nInt != this.current.m_indexIniTrans) 
      {
        this.current.m_indexIniTrans = nInt;
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_MAXTRANS)) 
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if (nInt != this.current.m_indexMaxTrans) 
      {
        this.current.m_indexMaxTrans = nInt;
        return true;
      }
      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_FREELISTS))
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if (nInt != this.current.m_indexFreeLists) 
      {
        this.current.m_indexFreeLists= nInt;
        return true;
      }

      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.SNAPINDEX_FREELISTGROUPS)) 
    {
      nInt = ((VbzuIntegerDiffValue)newValue).intValue();
      if (nInt != this.current.m_indexFreeListGroups)
      {
        this.current.m_indexFreeListGroups= nInt;
        return true;
      }

      throw new VboDiffNotAppliedException(0);

    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.ENABLE_QUERY_REWRITE))
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue();
      // Compared as exact text, so "y" and "Y" count as different here even though the clause
      // builder ignores case.
      if(!nString.equals(getEnableQueryRewrite()))
      {
        current.m_enableQueryRewrite = nString;
        return true;
      }

      throw new VboDiffNotAppliedException(0);
    }
    else if (a_diff.getAttributeType().equals(VbzuDiffAttribute.REFRESH_MODE))
    {
      nString = ((VbzuStringDiffValue)newValue).stringValue();
      if(!nString.equals(getRefreshMode()))
      {
        current.m_refreshMode= nString;
        return true;
      }

      throw new VboDiffNotAppliedException(0);
    }

    return false;

  }

  public void mapSchemaNames(VbzuSchemaMap a_map)
  {
    super.mapSchemaNames(a_map);

    // for refresh groups
    if (current.m_refreshGroup != null)
    {
      // For a refresh group written as "OWNER.GROUP", only the part before the first period is
      // remapped, e.g. "A.G" with A mapped to B becomes "B.G". Names without a period are left
      // unchanged.
      int periodLoc = current.m_refreshGroup.indexOf('.');
      if (periodLoc != -1)
      {
        String schemaPart = current.m_refreshGroup.substring(0, periodLoc);
        String carryOver = current.m_refreshGroup.substring(periodLoc + 1);
        schemaPart = a_map.applyMap(schemaPart);
	current.m_refreshGroup = schemaPart + "." + carryOver;

      }
    }


  }


  protected VdbSQLItem getCreateSnapShotStmnt(VdbParamList params, short action)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // The stored preview is substituted before the subquery and analyze items are added, so it is
    // built from the parameters handleSQL supplied.
    if (!isOracle8i())
      updateGenShowSQLText(sqlList.getSQLItem("CreateSnapshot"), params);
    else
      updateGenShowSQLText(sqlList.getSQLItem("CreateSnapshot8i"), params);

    // The subquery comes from getSubQuery, so a trailing NUL or semicolon is already gone.
    params.addItem(getSubQuery());

    // EXECUTE runs analyze as a separate statement and DEFINITION appends it itself. Only SHOW_SQL
    // puts the analyze text in the template.
    if ( (action == EXECUTE) || (action == DEFINITION))
      params.addItem(""); //already done if executing..
    else
      params.addItem(getAnalyzeSQL());

    if (!isOracle8i())
      return sqlList.getSQLItem("CreateSnapshot");
    else
      return sqlList.getSQLItem("CreateSnapshot8i");
  }  

  public boolean isTemplate() { return false; }

  private int convertIndexStringToInt(String value) 
  {
    // "" means no dictionary value and becomes -1, the "not set" marker the index clause builders
    // skip. Other text is parsed as an integer.
    return (value.equals("") ? -1 : Integer.parseInt(value));
  }

  public String getObjectName()
  {
    // Only the part after the last period is returned, e.g. "S.MV1" gives "MV1", so
    // schema-qualified names set on the superclass still build correct statements.
    String out = super.getObjectName();
    int q = out.lastIndexOf('.');
    if (q == -1) return out;
    return out.substring(q+1);
  }

  /**
   * The three enable flags are read only when getRefreshSQL runs in batch-update mode.
   */
  public void setRefreshTypeEnable(boolean b) { m_refreshTypeEnable = b; }

  public void setRefreshMethodEnable(boolean b) { m_refreshMethodEnable = b; }

  public void setRefreshModeEnable(boolean b) { m_refreshModeEnable = b; }
}
