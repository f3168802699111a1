package oracle.sysman.vbo.vbos;

import java.sql.SQLException;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is an implementation of the class, VbosDBLinkImpl.
 * This class is the implementation part of a VBO.
 */

public class VbosDBLinkImpl
       extends VbosSchemaObjectImpl
       implements VbosDBLinkOperations
{
  // Link Types
  public static final short PRIVILEGED_LINK = 1;
  /**
   * initializeGeneral derives the type from the stored username: an empty name gives
   * ANONYMOUS_LINK, CURRENT_USER gives PRIVILEGED_LINK, and anything else gives NAMED_LINK.
   */
  public static final short ANONYMOUS_LINK = 2;
  public static final short NAMED_LINK = 3;

  // Note the following:
  // If the link is anonymous the username is stored as ""

  // If the link is privileged the username is stored as "CURRENT_USER"

  // If the link is NAMED_LINK the username and password store the values as they would be entered on the GUI INTERFACE
  // username : "<user that will be entered>"
  // password : "<pwd that will be entered>"

  private VbosDBLinkAttributes original;
  /**
   * original holds the state copied by saveSelectiveState, and current holds the values being
   * edited. doSQL builds every clause from current only.
   */
  private VbosDBLinkAttributes current;

  /**
   * Both holders exist from construction, so the accessors never see a null attributes object,
   * only null fields inside one.
   */
  public VbosDBLinkImpl()
  {
    original = new VbosDBLinkAttributes();
    current = new VbosDBLinkAttributes();
  }

  /**
   * Returns the VboObject for this object
   * @return VboObject The VboObject corresponding to the IDL representation
   * of this object
   */
  public VboObject getTieObject()
  {
    // Create a new delegation tie, passing this object as the delegate
    return new _tie_VbosDBLink(this);
  }

  /**
   * Returns the implementation object from the VbosObject reference
   * @param voboObject VboObject corresponding to this VbosDBLinkImpl object
   * @return VboObjectImpl ImplObject for this object
   */
  protected VboObjectImpl getImplObject(VboObject voboObject)
  {
    // The cast assumes the argument came from getTieObject. Any other VboObject implementation
    // throws ClassCastException here.
    return (VboObjectImpl)((_tie_VbosDBLink)voboObject)._delegate();
  }

  /**
   * Returns the VbosDBLinkAttributes contained in this object
   * @return current VboAttributesObject The current VboAttributesObject object
   */
  protected VboAttributesObject getCurrent()
  {
    return (VboAttributesObject)current;
  }

  /**
   * Unlike getPublic, this skips checkInit and reads the saved state rather than the edited one.
   */
  public boolean getOriginalPublic()
  {
    return original.pub;
  }

  /**
   * Returns the original VbosDBLinkAttributes contained in this object
   * @return original VboAttributesObject The current VboAttributesObject object
   */
  protected VboAttributesObject getOriginal()
  {
    return (VboAttributesObject)original;
  }

  /**
   * Sets the current VbosDBLinkAttributes on this object
   * @param theCurrent VboAttributesObject The VboAttributesObject object to set
   * as the current VboAttributesObject referred to by this object
   */
  protected void setCurrent(VboAttributesObject theCurrent)
  {
    // Anything other than a VbosDBLinkAttributes throws ClassCastException.
    current = (VbosDBLinkAttributes)theCurrent;
  }

  /**
   * Sets the original VbosDBLinkAttributes on this object
   * @param theOriginal VboAttributesObject The VboAttributesObject object to set
   * as the original VboAttributesObject referred to by this object
   */
  protected void setOriginal(VboAttributesObject theOriginal)
  {
    // Anything other than a VbosDBLinkAttributes throws ClassCastException.
    original = (VbosDBLinkAttributes)theOriginal;
  }

  /**
   * Initializes the VbosDBLinkImpl object, with the values in the data source
   * @throws VboInitFailureException when any error occurs during the initialization of this object
   * @param intValue int The integer value indicating what subsets of the object to initialize
   */
  protected void initFromDataSource(int intValue) throws VboInitFailureException
  {
    // Bit value 1 is the only subset this class loads, and other bits are ignored.
    // setInit(GENERAL_INIT) is what lets checkInit(GENERAL_INIT) in the accessors pass afterwards.
    if ((intValue & VbosDBLink.GENERAL_INIT) > 0)
    {
      initializeGeneral();

      // Record what kind of initialization has been performed on the current object
      setInit(VbosDBLink.GENERAL_INIT);
    }
  }

  /**
   * Validates some properties of the current VbosDBLinkAttributes on the Object
   * @throws VboValidateException when the current object fails to pass a validity check. The object represents
   * a DBLink object
   */
  protected void validate() throws VboValidateException
  {
    // Validate database link Name
    String errMsg;
    // The name is checked before the credentials, so a bad name reports message 1506 even when the
    // username or password is also bad.
    if (!isValidOracleID(this.getObjectName()))
    {
      errMsg = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, errMsg, new String[]{});
    }

    // Only named links need credentials. Anonymous and privileged links pass with whatever
    // username and password they hold.
    if (this.current.linktype == NAMED_LINK)
    {
      // If a user has chosen a named link from the GUI, both the userName
      // and the password must be non-empty.
      if (this.current.username.equals("") || this.current.password.equals(""))
      {
        errMsg = vboMsgBundle.getMessage("4583", true);
        throw new VboValidateException(0, errMsg, new String[]{});
      }
      // The user name and password are written as quoted identifiers, which
      // cannot contain a double quote.
      if (this.current.username.indexOf('\"') != -1 || this.current.password.indexOf('\"') != -1)
      {
        errMsg = vboMsgBundle.getMessage("4583", true);
        throw new VboValidateException(0, errMsg, new String[]{});
      }
      // If both user and password are non-empty then the link type is valid.
    }
  }

  /**
   * Trims the value, then needs 1 to 128 characters, no single or double quote, and not DUAL in
   * any case. For example, " dual " and "" both fail. A null value throws NullPointerException.
   */
  private boolean isValidOracleID(String value)
  {
    String tempString = value.trim();
    int len = tempString.length();
    if (len > 0 && len <= 128)
    {
      if (tempString.indexOf('\'') == -1 && tempString.indexOf('\"') == -1)
      {
        if (tempString.equalsIgnoreCase("DUAL"))
          return false;
        else
          return true;
      }
    }
    return false;
  }

  /**
   * Copies the most recently instantiated values of the current VbosDBLinkAttributes
   * object to the most recent GoodAttributes object, depending on the initialized
   * subsets of the current VbosDBLinkAttributes object
   * @param intValue int The integer value indicating what subsets of the object
   * to initialize
   */
  protected void saveSelectiveState(int intValue)
  {
    // The superclass state is saved first, then the link fields for subset 1. The String fields
    // are shared rather than copied, which is harmless because String is immutable.
    super.saveSelectiveState(intValue);

    if ((intValue & VbosDBLink.GENERAL_INIT) > 0)
    {
      this.original.linktype = this.current.linktype;
      this.original.pub = this.current.pub;
      this.original.username = this.current.username;
      this.original.servicename = this.current.servicename;
      this.original.password = this.current.password;
    }
  }

  protected void doSQL(short type)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    getModifications();
    // Fails with VboInsufficientInitException before any clause is built if the general subset was
    // never loaded.
    checkInit(VbosDBLink.GENERAL_INIT);

    boolean bDisplayThePassword = true;
    // The clause lists are filled only when creating or building DEFINITION text. For EXECUTE on
    // an existing link both lists stay empty, and nothing runs.
    if (!isCreating() && type != DEFINITION)
      bDisplayThePassword = false;

    VdbParamList paramList     = new VdbParamList(); // this variable is for executing a statement
    // This second list differs only in its CONNECT TO clause, which masks the password with six
    // asterisks for display.
    VdbParamList paramListForSQLText = new VdbParamList(); // the idea for having this variable is so that the password text is not shown in plain text on GUI

    if (bDisplayThePassword)
    {
      paramList.addItem(publicClause(true, null));
      paramList.addItem(nameClause(true, null));
      paramList.addItem(connectClause(true, null, false));
      paramList.addItem(usingClause(true, null));

      paramListForSQLText.addItem(publicClause(true, null));
      paramListForSQLText.addItem(nameClause(true, null));
      paramListForSQLText.addItem(connectClause(true, null, true));
      paramListForSQLText.addItem(usingClause(true, null));
    }

    // Only creation issues DDL. Edits to an existing link produce no statement here.
    if (type == EXECUTE)
    {
      if (isCreating())
        executeDDL(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"), paramList, paramListForSQLText); // This will execute with the correct password
    }

    else if (type == SHOW_SQL)
    {
      String sqlText = "";

      paramList.addItem(publicClause(true, null));
      paramList.addItem(nameClause(true, null));
      paramList.addItem(connectClause(true, null, false));
      paramList.addItem(usingClause(true, null));

      if (isCreating())
        sqlText = doShowSQLText(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"), paramListForSQLText);
      setSQLText(sqlText);
    }

    else if (type == DEFINITION)
    {
      String definitionText = "";

      // bDisplayThePassword is always true for DEFINITION, so paramList holds the four clauses.
      // For a loaded link the password there is the "********" mask set by initializeGeneral.
      definitionText = doShowSQLText(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"), paramList);
      setDefinitionText(definitionText);
    }
  }

  public String getRemoveWarning()
  {
    // Message 4501 gets the link name as its single argument.
    Object[] paramList = new Object[1];
    paramList[0] = this.getObjectName();
    return vboMsgBundle.getMessage("4501", false, paramList);
  }

  /**
   * Removes the current database link attributes from Oracle Database.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList vdbParams = new VdbParamList();

      // The trailing space matters because the DropDBLink template has no space before DATABASE.
      // PUBLIC gives DROP PUBLIC DATABASE LINK "X".
      if (this.getSchemaName().equalsIgnoreCase("PUBLIC"))
        vdbParams.addItem("PUBLIC ");
      else
      {
        String currentUser = this.getSession().getUsername();
        // A link in the session user's own schema drops without a prefix. Any other schema is
        // refused with message 4541 before SQL is built.
        if (this.getSchemaName().equalsIgnoreCase(currentUser))
          vdbParams.addItem("");
        else
        {
          // we should not drop links from other than current user schema and PUBLIC
          throw  new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4541", true), new String[]{});
        }
      }

      // Double quoting keeps the name's case exactly as stored.
      vdbParams.addItem("\"" + this.getObjectName() + "\"");
      this.executeDDL(VbosDBLinkSQLList.sqlList.getSQLItem("DropDBLink"), vdbParams);
    }

    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosDBLinkImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();

      // Lost connection is wrapped with message 4542 plus the reason. Unlike the SQL branch, no
      // statement text is attached.
      throw  new VboDataSourceUpdateException(e.oracleError,
                                              vboMsgBundle.getMessage("4542", true) +
                                              e.reason,
                                              new String[]{});
    }

    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosDBLinkImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();

      throw  new VboDataSourceUpdateException(e.oracleError,
                                              vboMsgBundle.getMessage("4542", true) +
                                              e.reason,
                                              new String[]{e.sqlStmt});
    }
  }

  /**
   * Fills the first %s of CreateDBLink. An empty result leaves a double space in CREATE  DATABASE
   * LINK.
   */
  private String publicClause(boolean clause, VbzuDiffValue oValue)
  {
    String publicClause = "";
    if (clause)
      if (current.pub == true)
        publicClause = "PUBLIC";
    return publicClause;
  }

  private String nameClause(boolean clause, VbzuDiffValue oValue)
  {
    String nameClause = "";
    if (clause)
      nameClause = "\"" + this.getObjectName() + "\"";
    return nameClause;
  }

  /**
   * Every non-empty clause starts with a space. An anonymous link, or any linktype other than 1 to
   * 3, yields "" and so no CONNECT TO. bPasswordHidden selects the six-asterisk form used only for
   * displayed text.
   */
  private String connectClause(boolean clause, VbzuDiffValue oValue, boolean bPasswordHidden)
  {
    String connectClause = "";
    if (clause)
    {
      if (current.linktype == ANONYMOUS_LINK)
        connectClause = "";

      else if (current.linktype == NAMED_LINK)
      {
        if (!bPasswordHidden)
          connectClause = " CONNECT TO \"" + this.current.username + "\" IDENTIFIED BY \"" + this.current.password + "\"";
        else
          connectClause = " CONNECT TO \"" + this.current.username + "\" IDENTIFIED BY \"" + "******" + "\"";
      }

      else if (current.linktype == PRIVILEGED_LINK)
        connectClause = " CONNECT TO CURRENT_USER ";
    }
    return connectClause;
  }

  /**
   * USING is added only for a non-empty service name, with single quotes doubled. For example, o'x
   * becomes USING 'o''x'. servicename must not be null.
   */
  private String usingClause(boolean clause, VbzuDiffValue oValue)
  {
    String usingClause = "";
    if (clause)
    {
      if (!current.servicename.equals(""))
        usingClause = " USING '" + quoteLiteral(current.servicename) + "'";
    }

    return usingClause;
  }

  /**
   * Doubles each single quote, so a'b becomes a''b, and null gives "". The 8 extra characters only
   * presize the buffer for a few doubled quotes.
   */
  private static String quoteLiteral(String value)
  {
    if (value == null)
      return "";
    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }

  private void initializeGeneral() throws VboInitFailureException
  {
    VdbParamList vdbParamList = new VdbParamList(); // This is the object that supply parameters

    try
    {
      String ownerName = this.getSchemaName();
      String objectName = this.getObjectName();
      // Owner and name are placed inside single-quoted literals in GetDBLinkDetails, hence the
      // doubling. The match there is exact, so case must agree with the dictionary.
      vdbParamList.addItem(quoteLiteral(ownerName));
      vdbParamList.addItem(quoteLiteral(objectName));

      VdbStatement stmt = this.createStatement(
                                    VbosDBLinkSQLList.sqlList.getSQLItem("GetDBLinkDetails"), vdbParamList);

      VdbResultSet recordSet = this.executeQuery(stmt);
      // When no row is found, the statement is closed before message 1500 is thrown.
      if (!recordSet.next())
      {
        stmt.close();
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[]{});
      }

      // Column 1 is username and column 2 is host. Nulls become "" so the later equals calls never
      // see null.
      current.username = recordSet.getString(1);
      if (current.username == null)
        current.username = "";

      // if the username returned from the database was "" then we leave the values of PASSWORD as "";
      // In any other case the password is shown masked.
      if (current.username.equals(""))
        current.password = "";
      else
        current.password = "********";

      current.servicename = recordSet.getString(2);
      if (current.servicename == null)
        current.servicename = "";

      // This match is case-sensitive, unlike the equalsIgnoreCase test in removeFromDataSource.
      if (ownerName.equals("PUBLIC"))
        current.pub = true;
      else
        current.pub = false;

      if (current.username.equals(""))
        current.linktype = ANONYMOUS_LINK;
      else if(current.username.equals("CURRENT_USER"))
        current.linktype = PRIVILEGED_LINK;
      else
        current.linktype = NAMED_LINK;

      stmt.close();
    }

    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosDBLinkImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("4543", true) +
                                        e.reason,
                                        new String[]{});
    }

    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosDBLinkImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                          vboMsgBundle.getMessage("4543", true) +
                                          e.reason,
                                          new String[]{});
    }
  }

  /**
   * The password ends up "" on both paths, so a copy never carries the loaded "********" mask.
   */
  protected void createLikeInit() throws VboInitFailureException
  {
    super.createLikeInit();
    
    if (current.username.equals(""))
      current.password = "";
    else
      current.password = "";
  }

  /**
   * Standard Get accessor for @param username property
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @return String The username stored in the database
   */
  public String getUsername() throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    return current.username;
  }

  /**
   * Standard Put accessor for @param username property
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @param userName The userName entered by the user on the DBLink page
   */
  public void setUsername(String userName) throws VboInsufficientInitException
  {
    // Stored as given. validate() later rejects empty or double-quoted values for named links.
    checkInit(VbosDBLink.GENERAL_INIT);
    current.username= userName;
  }

  /**
   * Standard Get accessor for @param password property
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @return String The password
   */
  public String getPassword() throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    return current.password;
  }

  /**
   * Standard Put accessor for @param password property
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @param password The password entered by the user on the DBLink page
   */
  public void setPassword(String password) throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    this.current.password= password;
  }

  /**
   * Standard Get accessor for @param servicename property
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @return String The servicename
   */
  public String getServiceName() throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    return current.servicename;
  }

  /**
   * Standard Put accessor for @param servicename property
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @param serviceName The serviceName entered by the user
   */
  public void setServiceName(String serviceName) throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    current.servicename = serviceName;
  }

   /**
   * Standard Get accessor for the link type: privileged, anonymous or named
   */
  public short getLinkType() throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    return current.linktype;
  }

  /**
   *  Standard Put accessor to set the link type
   */
  public void setLinkType(short linkType) throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    // Any short is accepted. Values outside 1 to 3 make connectClause emit nothing, as for an
    // anonymous link.
    this.current.linktype = linkType;
  }

  /**
   * Standard Get accessor telling whether this is a local or public DBlink
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @return boolean true for a public DBlink
   */
  public boolean getPublic() throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    return current.pub;
  }

  /**
   * Standard Put accessor for @param pub property
   * @throws VboInsufficientInitException when the object cannot carry out the required action
   * due to insufficient initialization by users
   * @param pub The pub value set by user
   */
  public void setPublic(boolean pub) throws VboInsufficientInitException
  {
    checkInit(VbosDBLink.GENERAL_INIT);
    this.current.pub = pub;
  }

  /**
   * Any VdbLostConnectionException, VdbSQLException or SQLException is traced and reported as
   * false rather than thrown. The link name goes into the template unquoted.
   */
  public boolean testDBLink() throws VboInsufficientInitException
  {
    VdbParamList paramtest = new VdbParamList();
    boolean testStatus = false;
    VdbStatement stmt = null;

    try
    {
      paramtest.addItem(this.getObjectName());
      stmt = this.createStatement(
                                  VbosDBLinkSQLList.sqlList.getSQLItem("TestDBLink"), paramtest);
      VdbResultSet res = this.executeQuery(stmt);

      if (res.next())
      {
        String result = res.getString(1);
        // count(*) over dual returns a positive count when the link works. Null, empty or "0"
        // counts as failure.
        if (result != null && !result.equals("") && !result.equals("0"))
          testStatus = true;
      }
      // Rollback runs before the statement is closed, and only when no exception was raised.
      this.getSession().getConnection().rollback();
      stmt.close();
      stmt = null;
    }

    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosDBLinkImpl.java: testDBLink(): VdbLostConnectionException: " + e.reason);
      testStatus = false;
    }

    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosDBLinkImpl.java: testDBLink(): VdbSQLException: " + e.reason);
      testStatus = false;
    }

    catch (SQLException e)
    {
      VxxtTRACE.out("VbosDBLinkImpl.java: testDBLink(): SQLException: " + e.getMessage());
      testStatus = false;
    }

    finally
    {
      closeStatement(stmt);
    }

    return testStatus;
  }

  protected void internalCompare(VboAttributesObject oldVbo, VboAttributesObject newVbo, VbzuDiffCollection diffList)
  {
    super.internalCompare(oldVbo, newVbo, diffList);
    VbosDBLinkAttributes oldValue = (VbosDBLinkAttributes)oldVbo;
    VbosDBLinkAttributes newValue = (VbosDBLinkAttributes)newVbo;

    // Link attributes are compared only once subset 1 has been loaded. Superclass differences are
    // collected first.
    if (this.isInitialized(VbosDBLink.GENERAL_INIT))
    {
      if (oldValue.pub != newValue.pub)
        diffList.insertScalarEntry(VbzuDiffAttribute.PUBLIC,
                      new VbzuBoolDiffValue(oldValue.pub), new VbzuBoolDiffValue(newValue.pub));
      if (!oldValue.username.equals(newValue.username))
        diffList.insertScalarEntry(VbzuDiffAttribute.USER,
                      new VbzuStringDiffValue(oldValue.username), new VbzuStringDiffValue(newValue.username));
      // A loaded password is the "********" mask, so any typed password shows up as a change.
      if (!oldValue.password.equals(newValue.password))
        diffList.insertScalarEntry(VbzuDiffAttribute.PASSWORD,
                      new VbzuStringDiffValue(oldValue.password), new VbzuStringDiffValue(newValue.password));
      if (!oldValue.servicename.equals(newValue.servicename))
        diffList.insertScalarEntry(VbzuDiffAttribute.CONNECT_STRING,
                      new VbzuStringDiffValue(oldValue.servicename), new VbzuStringDiffValue(newValue.servicename));
      if (oldValue.linktype != newValue.linktype)
        diffList.insertScalarEntry(VbzuDiffAttribute.LINK_TYPE,
                      new VbzuIntegerDiffValue(oldValue.linktype), new VbzuIntegerDiffValue(newValue.linktype));
    }
  }

  /**
   * Applies the VbzuDiffEntry to the current VBO instance
   * @param diff VbzuDiffEntry The diff entry object to be applied to the
   * VBO instance
   * @return boolean true if the application of the diff succeeded, false
   * if it failed
   */
  public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Attributes the superclass applies stop here. Attributes neither class knows return false. A
    // new value equal to the current one throws VboDiffNotAppliedException instead.
    if (super.applyDiff(diff))
      return true;

    VbzuDiffValue diffvalue = diff.getNewValue();

    if (diff.getAttributeType().equals(VbzuDiffAttribute.PUBLIC))
    {
      boolean newpub = ((VbzuBoolDiffValue)diffvalue).booleanValue();
      if (newpub != getPublic())
      {
        setPublic(newpub);
        return true;
      }
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.USER))
    {
      String newUser = ((VbzuStringDiffValue)diffvalue).stringValue();
      if (!newUser.equals(getUsername()))
      {
        setUsername(newUser);
        return true;
      }
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.PASSWORD))
    {
      String newPassword = ((VbzuStringDiffValue)diffvalue).stringValue();
      if (!newPassword.equals(getPassword()))
      {
        setPassword(newPassword);
        return true;
      }
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.CONNECT_STRING))
    {
      String newService = ((VbzuStringDiffValue)diffvalue).stringValue();
      if (!newService.equals(getServiceName()))
      {
        setServiceName(newService);
        return true;
      }
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.LINK_TYPE))
    {
      // The int is narrowed to short. Diffs built by internalCompare come from short values, so
      // nothing is lost for those.
      int newLinkType = ((VbzuIntegerDiffValue)diffvalue).intValue();
      if (newLinkType != getLinkType())
        {
          setLinkType((short)newLinkType);
          return true;
        }
      else
        throw new VboDiffNotAppliedException(0);
    }
    else
      return false;
  }
}
