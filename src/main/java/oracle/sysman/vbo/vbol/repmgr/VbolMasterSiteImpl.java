/*
 * Loads a summary of one replication master site from the database dictionary and serves it
 * through getters. initFromDataSource runs initializeGeneral, which executes named queries from
 * the SQL list in a fixed order and stores each result in the current attributes. GENERAL_INIT is
 * recorded only after all of those queries succeed. Every getter calls checkInit(GENERAL_INIT)
 * first, so a read before a successful load throws VboInsufficientInitException. Which queries run
 * depends on server version checks made at the start of the load.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolMasterSiteImpl extends VbolRMBaseObjectImpl
  implements VbolMasterSiteOperations
{
  /**
   * Named SQL texts; initializeGeneral looks up each statement by its key instead of holding SQL
   * inline.
   */
  private VbolMasterSiteSQLList sqlList;
  private VbolMasterSiteAttributes original;
  /**
   * Receives every value initializeGeneral reads and feeds every getter; original changes only
   * through setOriginal.
   */
  private VbolMasterSiteAttributes current;
  
  public VbolMasterSiteImpl()
  {
    this.sqlList = new VbolMasterSiteSQLList();
    
    this.original = new VbolMasterSiteAttributes();
    this.current = new VbolMasterSiteAttributes();
    setModified(true);
  }
  
  public VboObject getTieObject()
  {
    // Each call wraps this implementation in a new tie object, so two calls give two distinct
    // wrappers over the same state.
    return new _tie_VbolMasterSite(this);
  }
  
  protected VboAttributesObject getCurrent(){
    return this.current;
  }
  
  protected VboAttributesObject getOriginal(){
    return this.original;
  }
  
  private VbolMasterSiteAttributes getOriginalAttr(){
    return (VbolMasterSiteAttributes)getOriginal();
  }
  
  private VbolMasterSiteAttributes getCurrentAttr(){
    return (VbolMasterSiteAttributes)getCurrent();
  }
  
  protected void setCurrent(VboAttributesObject attributes){
    // The cast means an attributes object of any other class fails here with ClassCastException;
    // setOriginal behaves the same way.
    this.current = ((VbolMasterSiteAttributes)attributes);
  }
  
  protected void setOriginal(VboAttributesObject attributes){
    this.original = ((VbolMasterSiteAttributes)attributes);
  }
  
  protected void initFromDataSource(int initFlags) 
    throws VboInitFailureException
  {
    // Only bit 0x1 loads anything; other bits are ignored here. setInit(GENERAL_INIT) records the
    // same level that every getter checks with checkInit(GENERAL_INIT).
    if ((initFlags & VbolMasterSite.GENERAL_INIT) > 0)
    {
      initializeGeneral();
      setInit(VbolMasterSite.GENERAL_INIT);
    }
  }
  
  protected void validate()
    throws VboValidateException
  {}
  
  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {}
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {}
  
  private void initializeGeneral()
    throws VboInitFailureException
  {
    VdbStatement statement = null;
    try
    {
      // One empty parameter list is passed to every statement, since none of the queries has bind
      // variables.
      VdbParamList params = new VdbParamList();
      // These two flags choose the query set: registered-snapshot queries run only when isOracle8
      // is true, and inside that branch isOracle9 picks the 9i keys. If isOracle9 is true but
      // isOracle8 is false, none of those queries run.
      boolean isOracle8 = isOracleVersion("8.0");boolean isOracle9 = isOracleVersion("9.0");
      VdbResultSet resultSet;
      statement = createStatement(this.sqlList.getSQLItem("GetMasterGroupCount"), params);
      resultSet = executeQuery(statement);
      // Each count query yields one row; if no row comes back, the field keeps whatever value it
      // already held.
      if (resultSet.next()) {
        this.current.masterGroupNum = resultSet.getInt(1);
      }
      // statement is reassigned for the next query, so each one is closed first; the finally block
      // can reach only the last one.
      statement.close();
      if (isOracle8)
      {
        if (isOracle9) {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshotGroupCount9i"), params);
        } else {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshotGroupCount"), params);
        }
        resultSet = executeQuery(statement);
        if (resultSet.next()) {
          this.current.regSnapGroupNum = resultSet.getInt(1);
        }
        statement.close();
        if (isOracle9) {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshotCount9i"), params);
        } else {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshotCount"), params);
        }
        resultSet = executeQuery(statement);
        if (resultSet.next()) {
          this.current.regSnapshotNum = resultSet.getInt(1);
        }
        statement.close();
      }
      statement = createStatement(this.sqlList.getSQLItem("GetSnapshotLogCount"), params);
      resultSet = executeQuery(statement);
      if (resultSet.next()) {
        this.current.snapshotLogNum = resultSet.getInt(1);
      }
      statement.close();
      // The template count is read only when isOracleVersion("8.1") is true; otherwise templateNum
      // is left untouched.
      if (isOracleVersion("8.1"))
      {
        statement = createStatement(this.sqlList.getSQLItem("GetTemplateCount"), params);
        resultSet = executeQuery(statement);
        if (resultSet.next()) {
          this.current.templateNum = resultSet.getInt(1);
        }
        statement.close();
      }
      if (isOracle8)
      {
        Vector snapshots = new Vector();
        if (isOracle9) {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshots9i"), params);
        } else {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshots"), params);
        }
        // Set before executeQuery so that it applies to this result set, whose fourth column,
        // current_snapshots, is read with getString.
        statement.setUseTimestampFormat(true);
        resultSet = executeQuery(statement);
        while (resultSet.next()) {
          // Arguments follow the SELECT order: owner, name, site, current_snapshots, updatable,
          // refresh_method. Because of the outer join, a snapshot with no matching log row still
          // appears, with a null fourth value.
          snapshots.addElement(new VbolRegisteredSnapshot(resultSet.getString(1), resultSet.getString(2), resultSet.getString(3), resultSet.getString(4), resultSet.getString(5), resultSet.getString(6)));
        }
        // Copied into an array sized to the row count, so zero rows gives an empty array, not
        // null.
        this.current.regSnapshots = new VbolRegisteredSnapshot[snapshots.size()];
        snapshots.copyInto(this.current.regSnapshots);
        statement.close();
        
        params.clearParameters();
        Vector snapshotGroups = new Vector();
        if (isOracle9) {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshotGroups9i"), params);
        } else {
          statement = createStatement(this.sqlList.getSQLItem("GetRegisteredSnapshotGroups"), params);
        }
        resultSet = executeQuery(statement);
        while (resultSet.next()) {
          // The first argument is always an empty string; only the two selected columns, group
          // name and site, come from the row.
          snapshotGroups.addElement(new VbolRegisteredSnapshotGroup("", resultSet.getString(1), resultSet.getString(2)));
        }
        this.current.regSnapshotGroups = new VbolRegisteredSnapshotGroup[snapshotGroups.size()];
        snapshotGroups.copyInto(this.current.regSnapshotGroups);
        statement.close();
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbolMasterSiteImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // Both database failures become the same init failure: message 1508 plus the reason, keeping
      // the Oracle error. setInit(GENERAL_INIT) is not reached.
      throw new VboInitFailureException(e.oracleError, this.vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbolMasterSiteImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, this.vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    finally
    {
      // Closes the last statement again. Any exception from close is swallowed, so it cannot
      // replace a VboInitFailureException already being thrown.
      if (statement != null) {
        try
        {
          statement.close();
        }
        catch (Exception e) {}
      }
    }
  }
  
  /**
   * Like each getter below, this reads the current attributes, never the original ones, and throws
   * unless a successful load has recorded GENERAL_INIT.
   */
  public int getMasterGroupNum()
    throws VboInsufficientInitException
  {
    checkInit(VbolMasterSite.GENERAL_INIT);
    return this.current.masterGroupNum;
  }
  
  public int getRegSnapGroupNum()
    throws VboInsufficientInitException
  {
    checkInit(VbolMasterSite.GENERAL_INIT);
    return this.current.regSnapGroupNum;
  }
  
  public int getRegSnapshotNum()
    throws VboInsufficientInitException
  {
    checkInit(VbolMasterSite.GENERAL_INIT);
    return this.current.regSnapshotNum;
  }
  
  public int getSnapshotLogNum()
    throws VboInsufficientInitException
  {
    checkInit(VbolMasterSite.GENERAL_INIT);
    return this.current.snapshotLogNum;
  }
  
  public int getTemplateNum()
    throws VboInsufficientInitException
  {
    checkInit(VbolMasterSite.GENERAL_INIT);
    return this.current.templateNum;
  }
  
  /**
   * Returns the stored array itself, so changes a caller makes to its elements are seen by this
   * object. When isOracle8 is false, the load never assigns this field.
   */
  public VbolRegisteredSnapshot[] getRegisteredSnapshots()
    throws VboInsufficientInitException
  {
    checkInit(VbolMasterSite.GENERAL_INIT);
    return this.current.regSnapshots;
  }
  
  public VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups()
    throws VboInsufficientInitException
  {
    checkInit(VbolMasterSite.GENERAL_INIT);
    return this.current.regSnapshotGroups;
  }
}
