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
 * <p>CtxwsSqeViewImpl: implementation of a ConText stored query expression object.</p>
 * @see         oracle.sysman.vbo.vbos.VbosSchemaObject
 */

public class CtxwsSqeViewImpl extends VbosSchemaObjectImpl
  implements CtxwsSqeViewOperations
{
  /**
   * User type (oracle userType)
   */
  private int userType                     = -1;

  /**
   * a cache of SQLs we would need to use
   */
  private CtxwsSqeViewSQLList sqlList  = null;

  /**
   * Database attributes
   */
  private CtxwsSqeViewAttributes original   = new CtxwsSqeViewAttributes();

  /**
   * UI  attributes
   */
  private CtxwsSqeViewAttributes current   = new CtxwsSqeViewAttributes();

  /**
   * mechanism to read the text.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static 
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * <p>getTieObject: gets the tie</p>
   */
  public VboObject getTieObject() 
    { return new _tie_CtxwsSqeView(this);}

  /**
   * <p>getImplObject: get the delegate object</p>
   * @param parmVboObject VboObject
   * @return VboObjectImpl
   */
  protected VboObjectImpl getImplObject(VboObject parmVboObject) 
    { return (VboObjectImpl)((_tie_CtxwsSqeView) parmVboObject)._delegate(); }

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
    // verify that attribute group 1 or 2 has been retrieved before attempting to commit any changes
    if (isInitialized(1) == false && isInitialized(2) == false)
    {
      // The commit goes ahead if either group 1 or group 2 is loaded; the server object requires
      // group 1.
      throw new VboInsufficientInitException(1);
    }

    // create when creating or when the definition is requested, otherwise update
    boolean create = isCreating() || type == VboDBObjectImpl.DEFINITION;

    // user needs to either create or modify based on "create"
    VdbParamList  params = new VdbParamList();
    VdbSQLItem    item;
    if (create)
    {
      // A DEFINITION request always uses the create statement, even for an existing query, so the
      // definition text can recreate it.
      item = getSqlList().getSQLItem("CreateSqe");
    }
    else
    {
      item = getSqlList().getSQLItem("UpdateSqe");
    }

    // the update first names the existing object
    if (!create)
    {
      // Update parameter order is the old schema and name, then the new schema, name and query
      // text. For example, updating S.Q sends S, Q, S, Q, text, while a create sends only S, Q,
      // text.
      params.addItem(this.getSchemaName());
      params.addItem(this.getObjectName());
    }
    // params shared
    params.addItem(this.getSchemaName());
    params.addItem(this.getObjectName());
    // Read straight from current, without an init check; the policy name is not passed to either
    // statement.
    params.addItem(current.queryText);
     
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
    Object[] msgArgs = new Object[1];
    msgArgs[0] = getObjectName();

    // The object name fills the message's single argument.
    return msgBundle.getMessage("1603", false, msgArgs);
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
     
      // Stored queries are dropped by schema and name, while servers are dropped by name alone.
      params.addItem(this.getSchemaName());
      params.addItem(this.getObjectName());
      executeDDL(getSqlList().getSQLItem("DropSqe"), params);
    }
    catch (VdbLostConnectionException lce)
    {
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
    // Only bit 1 of the mask loads anything; group 2 is never loaded here.
    if ((type & 1) > 0)
    {
      initializeGeneral();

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
      stmt = createStatement(getSqlList().getSQLItem("GetSqe"));

      // The bind order must match the GetSqe query: schema first, then name.
      stmt.bindParameter(getSchemaName());
      stmt.bindParameter(getObjectName());

      // now execute the query
      VdbResultSet rs = executeQuery(stmt);
      // No row means no stored query exists under this schema and name.
      if (!rs.next())
      {
        stmt.close();
        String msg = msgBundle.getMessage("6027", false);
        throw new VboInitFailureException(0, msg, new String[0]);
      }
      else
      {
        // grab the values
        current.policyName      = rs.getString(1);
        current.queryText       = rs.getString(2);
        // Turns null columns into empty strings, so the equals calls in internalCompare never see
        // null from a query.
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
   * <p>getUserType: gets the user type ( oracle user type )</p>
   * @return int
   */
  public int getUserType()
    { return getUserClass(); }

  /**
   * <p>getPolicyName: gets the policyName.</p>
   * @return String
   */
  public String getPolicyName()
  throws VboInsufficientInitException
    { checkInit(1); return current.policyName; }

  /**
   * <p>setPolicyName: set the name of the policy.</p>
   * @param newPolicyName String
   */
  public void setPolicyName(String newPolicyName)
  throws VboInsufficientInitException
    { checkInit(1); current.policyName = newPolicyName; }

  /**
   * <p>getQueryText: gets the query string.</p>
   * @return String
   */
  public String getQueryText()
  throws VboInsufficientInitException
    { checkInit(1); return current.queryText; }

  /**
   * <p>setQueryText: sets the query string.</p>
   * @param newQueryText String
   */
  public void setQueryText(String newQueryText)
  throws VboInsufficientInitException
    { checkInit(1); current.queryText = newQueryText; }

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
    { this.current = (CtxwsSqeViewAttributes)newCurrent; }

  /**
   * <p>setOriginal: set the original attributes to the newly instantiated object.</p>
   * @param newOriginal VboAttributesObject
   */
  protected void setOriginal(VboAttributesObject newOriginal)
    { this.original = (CtxwsSqeViewAttributes)newOriginal; }
  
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
      // save the values
      original.policyName     = current.policyName;
      original.queryText      = current.queryText;
    }
  }

  /**
   * <p>isModified: determine if the shell has been modified.</p>
   * @return boolean
   */
  public boolean isModified()
  {
    // A new stored query always counts as modified, even with no attribute changes.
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
    // The base comparison runs first. The casts below expect both arguments to be stored query
    // attributes and throw ClassCastException otherwise.
    super.internalCompare(attribs1, attribs2, dcoll);

    // compare with the other UI attributes so they are the same.
    CtxwsSqeViewAttributes uiAttrs1         =
      (CtxwsSqeViewAttributes)attribs1;
    CtxwsSqeViewAttributes uiAttrs2         =
      (CtxwsSqeViewAttributes)attribs2;

    // Compare the general attributes
    if (isInitialized(1))
    {
      // Both values are compared only when group 1 is loaded. The setters must not store null, or
      // these equals calls throw NullPointerException.
      if (!uiAttrs1.policyName.equals(uiAttrs2.policyName))
      {
        dcoll.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE,
                                new VbzuStringDiffValue(uiAttrs1.policyName),
                                new VbzuStringDiffValue(uiAttrs2.policyName));
      }

      if (!uiAttrs1.queryText.equals(uiAttrs2.queryText))
      {
        dcoll.insertScalarEntry(VbzuDiffAttribute.ENABLED,
                                new VbzuStringDiffValue(uiAttrs1.queryText),
                                new VbzuStringDiffValue(uiAttrs2.queryText));
      }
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
   * @return CtxwsSqeViewSQLList
   */
  private CtxwsSqeViewSQLList getSqlList()
  {
    // Built lazily, once the user type is known, because the list is built for that type; at most
    // one list is created per object.
    if (sqlList == null)
    {
      sqlList = new CtxwsSqeViewSQLList(getUserClass());
    }
    return sqlList;
  }
}
