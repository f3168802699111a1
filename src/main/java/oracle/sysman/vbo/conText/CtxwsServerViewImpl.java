package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

/**
 * <p>CtxwsServerViewImpl: implementation of a ConText server object.</p>
 * @see         oracle.sysman.vbo.vbos.VbosSchemaObject
*/
public class CtxwsServerViewImpl extends VbosSchemaObjectImpl
  implements CtxwsServerViewOperations
{
  /**
   * User type (oracle userType)
   */
  private int userType                     = -1;

  /**
   * a cache of SQLs we would need to use
   */
  private CtxwsServerViewSQLList sqlList  = null;

  /**
   * Database attributes
   */
  private CtxwsServerViewAttributes original   = new CtxwsServerViewAttributes();

  /**
   * UI  attributes
   */
  private CtxwsServerViewAttributes current   = new CtxwsServerViewAttributes();

  /**
   * mechanism to read the text.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  /**
   * Runs once at class load, so every message lookup in this class reads from the resources
   * package.
   */
  static 
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }


  /**
   * <p>getTieObject: gets the tie</p>
   */
  public VboObject getTieObject() 
    { return new _tie_CtxwsServerView(this);}


  /**
   * <p>getImplObject: get the delegate object</p>
   * @param parmVboObject VboObject
   * @return VboObjectImpl
   */
  protected VboObjectImpl getImplObject(VboObject parmVboObject) 
    { return (VboObjectImpl)((_tie_CtxwsServerView) parmVboObject)._delegate(); }
  

  /**
   * <p>createLikeInit: if we are creating "like", handle init</p>
   * @throws VboInitFailureException
   */
  protected void createLikeInit() throws VboInitFailureException
    {super.createLikeInit();}


  /**
   * <p>validate: optionally, throw an exception if we aren't in a valid state to be committed.</p>
   * @throws VboValidateException
   */
  protected void validate() throws VboValidateException
  {
    // only the name is validated here
    if (isCreating() && !VxxnStringUtil.isValidOracleID(getObjectName()))
    {
      // Reached only while creating, with a name that is not a valid Oracle identifier; existing
      // servers are never rejected here.
      String msg = msgBundle.getMessage("6028", true);
      throw new VboValidateException(0, msg, new String[0]);
    }
  }

  /**
   * <p>doSQL: builds the create or update SQL and executes it, shows it or keeps it as the definition.</p>
   * @param type short
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   * @throws VboInsufficientInitException
   */
   protected void doSQL(short type)
    throws
      VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // verify that at least the general attributes (group 1) have been retrieved before attempting to commit any changes
    if (isInitialized(1) == false)
    {
      // Group 1 holds both the general and the advanced values, since initFromDataSource loads
      // them together; the personality sent by an update comes from this group.
      throw new VboInsufficientInitException(1);
    }

    // create when creating or when the definition is requested, otherwise update
    boolean create = isCreating() || type == VboDBObjectImpl.DEFINITION;

    // user needs to either create or modify based on "create"
    VdbParamList  params = new VdbParamList();
    VdbSQLItem    item;
    // A DEFINITION request always builds the create statement, even for an existing server, so the
    // definition text can recreate it.
    if (create)
    {
      item = getSqlList().getSQLItem("CreateServer");
    }
    else
    {
      item = getSqlList().getSQLItem("UpdateServer");
    }

    // params shared
    params.addItem(this.getObjectName());

    // now generate the alter parameters
    if (!create)
    {
      // Only the update statement takes the personality, as its second parameter; the create
      // statement takes the name alone. Group 1 was checked above, so this getter's init check
      // passes.
      params.addItem(getPersonality());
    }

    // okay now we only support these three
    if (type == VboDBObjectImpl.EXECUTE)
    {
      // Any other type value matches none of the three branches and does nothing.
      executeDDL(item, params);
    }
    else if (type == VboDBObjectImpl.SHOW_SQL)
    {
      setSQLText(doShowSQLText(item, params));
    }
    else if (type == VboDBObjectImpl.DEFINITION)
    {
      setDefinitionText(doShowSQLText(item, params));
    }
  }

  /**
   * <p>updateDataSource: delegates to the parent class</p>
   * @param fromCallBack boolean
   * @throws VboValidateException
   * @throws VboDataSourceUpdateException
   * @throws VboInsufficientInitException
   */
  public void updateDataSource(boolean fromCallBack) 
    throws 
      VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    super.updateDataSource(fromCallBack);
  }

  /**
   * <p>getRemoveWarning: the warning associated with removing this object</p>
   * @return String
   */
  public String getRemoveWarning()
  {
    // The server name is the single substitution argument of the warning.
    Object[] msgArgs = new Object[1];
    msgArgs[0] = getObjectName();

    return msgBundle.getMessage("1602", false, msgArgs);
  }

  /**
   * <p>removeFromDataSource: removes the object from the database.</p>
   * @throws VboDataSourceUpdateException
   */
  public void removeFromDataSource()
    throws
      VboDataSourceUpdateException
  {
    try
    {
      // acquire the drop sql
      VdbParamList params = new VdbParamList();

      params.addItem(this.getObjectName());
      executeDDL(getSqlList().getSQLItem("DropServer"), params);
    }
    catch (VdbLostConnectionException lce)
    {
      // A lost connection carries no statement text, so the argument list is empty; the SQL
      // failure below passes the failing statement along.
      throw new VboDataSourceUpdateException(lce.oracleError, lce.reason, new String[0]);
    }
    catch (VdbSQLException sqle)
    {
      throw new VboDataSourceUpdateException(sqle.errorCode, sqle.reason, new String[] {sqle.sqlStmt});
    }
  }

  /**
   * <p>initFromDataSource: initialize the data</p>
   * @param type int
   * @throws VboInitFailureException
   */
  protected void initFromDataSource(int type) throws VboInitFailureException
  {
    // Only bit 1 of the retrieval mask loads anything; other bits load nothing here.
    if ((type & 1) > 0)
    {
      // General first, then advanced. If either query finds no row, setInit(1) is skipped and the
      // group stays uninitialized, though any values already read remain in current.
      initializeGeneral();

      initializeAdvanced();

      // set the general
      setInit(1);
    }
  }

  /**
   * <p>initializeGeneral: initialize the general attributes for the current row.</p>
   * @throws VboInitFailureException
   */
  private void initializeGeneral() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
      {
      // The SQL list is built for the session's user type, so the first call here also looks up
      // that type.
      stmt = createStatement(getSqlList().getSQLItem("GetServer"));

      stmt.bindParameter(getObjectName());

      // now execute the query
      VdbResultSet rs = executeQuery(stmt);
      // No row means no server with this name is visible to the session.
      if (!rs.next())
      {
        // Closed before throwing; the finally block closes it a second time.
        stmt.close();
        String msg = msgBundle.getMessage("6027", false);
        throw new VboInitFailureException(0, msg, new String[0]);
      }
      else
      {
        // grab the values
        current.status     = rs.getString(1);
        current.personality = rs.getString(2);
        current.started     = rs.getString(3);
        current.idleTime    = rs.getString(4);
        current.host        = rs.getString(5);
        current.fixNull();

        stmt.close();
      }
    }
    catch (VdbLostConnectionException lce)
    {
      throw new VboInitFailureException(lce.oracleError, lce.reason, new String[0]);
    }
    catch (VdbSQLException sqle)
    {
      throw new VboInitFailureException(sqle.errorCode, sqle.reason, new String[] {sqle.sqlStmt});
    }
    finally
    {
      // close the statement so it doesn't leak
      try
      {
        // The statement may already have been closed in the try. Errors from this close are
        // dropped, so they cannot replace an exception already leaving the method.
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (VdbLostConnectionException lce)
      {
      }
      catch (VdbSQLException sqle)
      {
      }
    }
  }

  /**
   * <p>initializeAdvanced: initialize the advanced attributes for the current row.</p>
   * @throws VboInitFailureException
   */
  private void initializeAdvanced() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
      {
      // Same steps as initializeGeneral, using the GetServerDbInfo query; a missing row here also
      // fails the whole group 1 load.
      stmt = createStatement(getSqlList().getSQLItem("GetServerDbInfo"));

      stmt.bindParameter(getObjectName());

      // now execute the query
      VdbResultSet rs = executeQuery(stmt);
      if (!rs.next())
      {
        stmt.close();
        String msg = msgBundle.getMessage("6027", false);
        throw new VboInitFailureException(0, msg, new String[0]);
      }
      else
      {
        // grab the values
        current.database      = rs.getString(1);
        current.admmbx        = rs.getString(2);
        current.oobmbx        = rs.getString(3);
        current.audsid        = rs.getString(4);
        current.dbid          = rs.getString(5);
        current.fixNull();

        stmt.close();
      }
    }
    catch (VdbLostConnectionException lce)
    {
      throw new VboInitFailureException(lce.oracleError, lce.reason, new String[0]);
    }
    catch (VdbSQLException sqle)
    {
      throw new VboInitFailureException(sqle.errorCode, sqle.reason, new String[] {sqle.sqlStmt});
    }
    finally
    {
      // close the statement so it doesn't leak
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (VdbLostConnectionException lce)
      {
      }
      catch (VdbSQLException sqle)
      {
      }
    }
  }

  /**
   * <p>getUserType: gets the user type ( oracle user type )</p>
   * @return int
   */
  public int getUserType() 
    { return getUserClass(); }

  /**
   * <p>getStatus: gets the status.</p>
   * @return String
   */
  public String getStatus() 
  throws VboInsufficientInitException
    { checkInit(1); return current.status; }

  /**
   * <p>getPersonality: gets the personality.</p>
   * @return String
   */
  public String getPersonality() throws VboInsufficientInitException
    { checkInit(1); return current.personality; }

  /**
   * <p>setPersonality: sets the personality.</p>
   * @param newPersonality String
   */
  public void  setPersonality(String newPersonality) throws VboInsufficientInitException
    { checkInit(1); current.personality = newPersonality; }

  /**
   * <p>getStarted: gets the started</p>
   * @return String
   */
  public String getStarted() 
  throws VboInsufficientInitException
    { checkInit(1); return current.started; }

  /**
   * <p>getIdleTime: gets the idle time</p>
   * @return String
   */
  public String getIdleTime() 
  throws VboInsufficientInitException
    { checkInit(1); return current.idleTime; }

  /**
   * <p>getHost: gets the host</p>
   * @return String
   */
  public String getHost() 
    throws VboInsufficientInitException
    { checkInit(1); return current.host; }

  /**
   * <p>getDatabase: gets the database</p>
   * @return String
   */
  public String  getDatabase() 
  throws VboInsufficientInitException
    { checkInit(1); return current.database; }

  /**
   * <p>getAdmMbx: gets the admin MBX</p>
   * @return String
   */
  public String getAdmMbx() 
    throws VboInsufficientInitException
    { checkInit(1); return current.admmbx; }

  /**
   * <p>getOobMbx: get the OOBMBX</p>
   * @return String
   */
  public String getOobMbx() 
  throws VboInsufficientInitException
    { checkInit(1); return current.oobmbx; }

  /**
   * <p>getAudSid: gets the AUDSID</p>
   * @return String
   */
  public String getAudSid() 
  throws VboInsufficientInitException
    { checkInit(1); return current.audsid; }

  /**
   * <p>getDbId: get the DBID</p>
   * @return String
   */
  public String getDbId() 
  throws VboInsufficientInitException
    { checkInit(1); return current.dbid; }

  
  /**
   * <p>getCurrent: obtains the current database attributes.</p>
   * @return VboAttributesObject
   */
  protected VboAttributesObject getCurrent() 
    { return this.current; }

  /**
   * <p>getOriginal: obtains the original database attributes.</p>
   * @return VboAttributesObject
   */
  protected VboAttributesObject getOriginal()
    { return this.original; }

  /**
   * <p>setCurrent: set the current attributes to the newly instantiated object.</p>
   * @param newCurrent VboAttributesObject
   */
  protected void setCurrent(VboAttributesObject newCurrent) 
    { this.current = (CtxwsServerViewAttributes)newCurrent; }

  /**
   * <p>setOriginal: set the original attributes to the newly instantiated object.</p>
   * @param newOriginal VboAttributesObject
   */
  protected void setOriginal(VboAttributesObject newOriginal)
    { this.original = (CtxwsServerViewAttributes)newOriginal; }
  
  /**
   * <p>saveSelectiveState: saves the current state to the original state for the overall object and
   * then for the groups as specified.</p>
   * @param vboRetrievalControl int
   */
  protected void saveSelectiveState(int vboRetrievalControl)
  {
    // save the overall state
    super.saveSelectiveState(vboRetrievalControl);

    // save the groups
    if ((vboRetrievalControl & 1) > 0)
    {
      // save the status
      original.status = current.status;
      original.personality = current.personality;
      original.started = current.started;
      original.idleTime = current.idleTime;
      original.host = current.host;
      // The advanced values are saved under group 1 as well, matching initFromDataSource, which
      // loads them with the general ones.
      original.database = current.database;
      original.admmbx = current.admmbx;
      original.oobmbx = current.oobmbx;
      original.audsid = current.audsid;
      original.dbid = current.dbid;
    }
  }

  /**
   * <p>isModified: determine if the shell has been modified.</p>
   * @return boolean
   */
  public boolean isModified()
  { 
    // A new server always counts as modified, even with no attribute changes, so a create is
    // always committed.
    if (isCreating())
    {
      return true;
    }

    // uses the modifications to see if anything was altered.
    return (getModifications().isEmpty() == false);
  }

  /**
   * <p>internalCompare: for extending compare</p>
   * @param attribs1 VboAttributesObject
   * @param attribs2 VboAttributesObject
   * @param dcoll VbzuDiffCollection
   */
  protected void internalCompare
     (
    VboAttributesObject attribs1,
    VboAttributesObject attribs2, 
    VbzuDiffCollection dcoll)
  {
    // The base comparison runs first. The casts below expect both arguments to be server
    // attributes and throw ClassCastException otherwise.
    super.internalCompare(attribs1, attribs2, dcoll);

    // compare with the other UI attributes so they are the same.
    CtxwsServerViewAttributes uiAttrs1         =
      (CtxwsServerViewAttributes)attribs1;
    CtxwsServerViewAttributes uiAttrs2         =
      (CtxwsServerViewAttributes)attribs2;

    // Compare the general attributes
    if (isInitialized(1))
    {
      // Only the personality is compared; the other values have no setters in this class and never
      // produce a diff.
      if (!uiAttrs1.personality.equals(uiAttrs2.personality))
      {
        dcoll.insertScalarEntry(VbzuDiffAttribute.EXISTENCE,
                                new VbzuStringDiffValue(uiAttrs1.personality),
                                new VbzuStringDiffValue(uiAttrs2.personality));
      }
    }

    if (isInitialized(2))
    {
    }
  }

  /**
   * <p>getUserClass: determines the user type once and caches it.</p>
   * @return int
   */
  private int getUserClass()
  {
    // determine the user type
    if (userType == -1)
    {
      // -1 means not yet looked up. The result is kept for the life of this object, so it is
      // fetched only once unless the lookup itself returns -1.
      userType = CtxwSession.getUserType(
        new VdbIDLSession(getSession().getTieObject()));
    }
    return userType;
  }

  /**
   * <p>getSqlList: obtain the sql list for this driver</p>
   * @return CtxwsServerViewSQLList
   */
  private CtxwsServerViewSQLList getSqlList()
  {
    // Built lazily, once the user type is known, because the list is built for that type; at most
    // one list is created per object.
    if (sqlList == null)
      sqlList = new CtxwsServerViewSQLList(getUserClass());
    return sqlList;
  }
}
