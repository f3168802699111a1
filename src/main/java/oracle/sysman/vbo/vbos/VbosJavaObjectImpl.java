/*
 * Manages one Java object stored in a database schema: it loads the object's status, timestamps,
 * resolver list and compile errors through named SQL items, drops or compiles the object, and runs
 * dbms_java load or drop calls. State lives in two attribute snapshots: setters edit the current
 * one, and saveSelectiveState copies chosen groups from current into original. isResolversChanged
 * and internalCompare compare the two snapshots to decide what changed. Callers set the load and
 * drop mode flags before doSQL, and the flags pick which dbms_java call or SQL text is used.
 * Subclasses supply the compile and error queries by overriding getCompileSql and getErrorSql,
 * which return null here.
 */
package oracle.sysman.vbo.vbos;

import java.sql.Types;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbosJavaObjectImpl extends VbosSchemaObjectImpl implements VbosJavaObjectOperations
{

  public VbosJavaObjectImpl()
  {
  }

  /**
   * A new tie wrapper around this implementation is built on every call; getImplObject unwraps it
   * again.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosJavaObject(this);
  }

  protected VboObjectImpl getImplObject(VboObject theObject)
  {

    // The argument must be a _tie_VbosJavaObject, or the cast throws ClassCastException; the
    // delegate it wraps is returned as the implementation.
    _tie_VbosJavaObject ti = (_tie_VbosJavaObject)theObject;
    return (VboObjectImpl)ti._delegate();

  }

  /**
   * No check is made, so this level never raises VboValidateException.
   */
  protected void validate() throws VboValidateException
  {
    //Does not validate onload - no valid criteria
  }

  /**
   * 'what' is a bit mask, and each group is copied only when its bit is set. Copying current into
   * original is what makes later comparisons of the two snapshots report no change for that group.
   */
  protected void saveSelectiveState(int what)
  {
    // The superclass runs first so inherited attributes are snapshotted along with these.
    super.saveSelectiveState(what);

    VbosJavaObjectAttributes original = (VbosJavaObjectAttributes)getOriginal();
    VbosJavaObjectAttributes current = (VbosJavaObjectAttributes)getCurrent();

    // bit 1: object data
    if( (what & VbosJavaObject.GENERAL_INIT) > 0)
    {
      // Only these general fields are snapshotted; generalOptions, resolverOptions and errors are
      // kept in the current snapshot alone.
      original.javaObjectType = current.javaObjectType;
      original.status = current.status;

      original.created_ts = current.created_ts;
      original.last_ddl_ts = current.last_ddl_ts;

      original.replace = current.replace;
      original.globalName = current.globalName;

      original.compile = current.compile;
      original.noForce = current.noForce;
    }

    // bit 2: resolver list
    if( (what & VbosJavaObject.RESOLVER_INIT) > 0)
    {
      // A clone is stored rather than the same list reference, so later adds, removes and moves on
      // the current list do not show up in original.
      original.resolvers = (VbosJavaResolverList)(current.resolvers.clone());
    }


  } // saveSelectiveState(int)

  /**
   * Only delegates; this class adds nothing to the update step.
   */
  public void updateDataSource(boolean bcmd) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    super.updateDataSource(bcmd);
  } // updateDataSource(boolean)


  /**
   * Builds message 4568 from two arguments: the type name of the object and its name.
   */
  public String getRemoveWarning()
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    Object[] args = new Object[2];
    // typeIndextoName turns the stored integer type code into the type name the message and the
    // SQL items expect.
    args[0] = VxxTypeConstants.typeIndextoName(myAttrObj.javaObjectType);
    args[1] = getObjectName();


    return vboMsgBundle.getMessage("4568", false, args);
  }


  /**
   * Fills the JavaObjectDrop item with type name, schema and object name, in that order, and runs
   * it as DDL. Either database failure is traced and rethrown as VboDataSourceUpdateException,
   * with message 4569 followed by the reason.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    VbosJavaObjectAttributes myObj = (VbosJavaObjectAttributes)getCurrent();

    try
    {
      VdbParamList paramList = new VdbParamList();

      paramList.addItem(VxxTypeConstants.typeIndextoName(myObj.javaObjectType));
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());

      executeDDL(VbosJavaObjectSQLList.sqlList.getSQLItem("JavaObjectDrop"), paramList);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: removeFromDataSource(): VdbLostConnectionException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      // A lost connection carries no statement, so an empty statement array is passed; the SQL
      // case below passes the failing statement.
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4569",true)+e.reason, new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: removeFromDataSource(): VdbSQLException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4569",true)+e.reason, new String[] {e.sqlStmt});
    }
  }

  /**
   * sqlWhat picks the action: EXECUTE runs the dbms_java call, SHOW_SQL stores the matching SQL
   * text, and DEFINITION stores an empty definition. Any other value only builds the parameter
   * list. GENERAL_INIT must be loaded first.
   */
  protected void doSQL(short sqlWhat) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    checkInit(VbosJavaObject.GENERAL_INIT);

    VbosJavaObjectAttributes myObj = (VbosJavaObjectAttributes)getCurrent();
    String sourceText = "";
    VdbParamList paramList = new VdbParamList();


    // Parameters are added only in load or drop mode. With neither flag set the list stays empty.
    if (isLoadMode() == true || isDropMode() == true)
    {
      paramList.addItem(myObj.generalOptions);


      // resolverOptions must not be null here, because equals is called on it. The second
      // parameter is added only when loading with non-empty resolver options.
      if (myObj.resolverOptions.equals("") == false &&
          isLoadMode() == true)
      {
        paramList.addItem(myObj.resolverOptions);
      }
    }

    if (sqlWhat == EXECUTE)
    {
      callJava();
    }
    else if (sqlWhat == SHOW_SQL)
    {
      String returnSQLText = "";


      // Each later assignment overrides the earlier one, so the order gives precedence. Loading
      // with resolver options "x" yields the LoadJavaWithResolver text, and drop mode yields
      // DropJava even if load mode is also set.
      returnSQLText = doShowSQLText(VbosJavaObjectSQLList.sqlList.getSQLItem("LoadJava"), paramList);


      if (myObj.resolverOptions.equals("") == false &&
          isLoadMode() == true)
      {
        returnSQLText = doShowSQLText(VbosJavaObjectSQLList.sqlList.getSQLItem("LoadJavaWithResolver"), paramList);
      }


      if (isDropMode() == true)
      {
        returnSQLText = doShowSQLText(VbosJavaObjectSQLList.sqlList.getSQLItem("DropJava"), paramList);
      }


      setSQLText(returnSQLText);
    }
    else if (sqlWhat == DEFINITION)
    {
      // These objects have no DDL definition text, so an empty string is stored.
      setDefinitionText("");
    }

  }

  /**
   * Sends the Java output buffer to the session, calls dbms_java loadjava or dropjava, then drains
   * dbms_output. Any captured text is treated as an error.
   */
  protected void callJava() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    VdbCallableStatement toSets = null;
    VdbCallableStatement callstmt = null;

    try
    {
    // set_output redirects output from Java in the server into the dbms_output buffer (size
    // 10000), so messages from the load or drop can be read back by get_line below.
    toSets = getSession().createCallableStatement("call dbms_java.set_output( 10000)");
    getSession().executeQuery(toSets);


    VbosJavaObjectAttributes myObj = (VbosJavaObjectAttributes)getCurrent();


    // Defaults to the one-argument load. Non-empty resolver options switch to the two-argument
    // form, and drop mode overrides either load form.
    String toRun = "call dbms_java.loadjava(?)";


    if (myObj.resolverOptions.equals("") == false)
    {
      toRun = "call dbms_java.loadjava(?,?)";
    }

    if (isDropMode() == true)
    {
      toRun = "call dbms_java.dropjava(?)";
    }

    callstmt = getSession().createCallableStatement(toRun);
    // generalOptions is always bound as the first parameter, for load and for drop.
    callstmt.bindParameter(myObj.generalOptions);


    if (myObj.resolverOptions.equals("") == false &&
        isLoadMode() == true)
    {
      callstmt.bindParameter(myObj.resolverOptions);
    }

    getSession().executeQuery(callstmt);



    // status starts at 0 so the loop runs at least once. get_line sets its status to 0 when it
    // returned a line and to 1 when the buffer is empty, which ends the loop.
    int status = 0;
    String fullMessage = "";
    String retrievedLine = null;

    // collect the server output line by line until get_line reports no more lines
    while (status == 0)
    {
      VdbCallableStatement myStmt = null;
      try
      {
        // A fresh statement is made for each line and closed in the finally block, even when the
        // call fails.
        myStmt = getSession().createCallableStatement("begin dbms_output.get_line(?, ?); end;");
        myStmt.registerOutParameter(1, Types.VARCHAR);
        myStmt.registerOutParameter(2, Types.INTEGER);
        getSession().executeQuery(myStmt);
        retrievedLine = myStmt.getString(1);
        status = myStmt.getInt(2);


        if (retrievedLine != null)
        {
          // Lines are joined with no separator between them; null lines are skipped.
          fullMessage = fullMessage + retrievedLine;
        }


      }
      catch (VdbSQLException exc)
      {
        // The stack trace is printed and the same exception is rethrown, so the caller still sees
        // the original error.
        exc.printStackTrace();
        throw exc;
      }
      catch (VdbLostConnectionException exc)
      {
        exc.printStackTrace();
        throw exc;
      }
      finally
      {
        if (myStmt != null)
        {
          myStmt.close();
        }
      }
    } // while

    // Any output at all counts as failure: the collected text becomes a VdbSQLException with zero
    // codes, and toRun is given as the statement.
    if (fullMessage.equals("") == false)
    {


      throw new VdbSQLException(
          fullMessage, 0, 0, toRun);
    }
    }
    finally
    {
    // Both statements are closed whether the call succeeded or threw. A null check skips a
    // statement whose creation never happened.
    if (toSets != null)
    {
      toSets.close();
    }
    if (callstmt != null)
    {
      callstmt.close();
    }
    }
  }

  /**
   * Each clause helper returns a fragment padded with spaces, or an empty string, so it can be
   * spliced straight into a larger statement.
   */
  protected String replaceClause()
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();

    if (myAttrObj.replace)
    {
      return " OR REPLACE ";
    }
    else
    {
      return "";
    }
  }


  protected String compileClause()
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();

    if (myAttrObj.compile)
    {
      return " AND COMPILE ";
    }
    else
    {
      return "";
    }
  }


  protected String noForceClause()
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();

    if (myAttrObj.noForce)
    {
      return " NOFORCE ";
    }
    else
    {
      return "";
    }
  }


  /**
   * Builds the resolver spec from the current list. For example, [(x.* , S), (* , PUBLIC)] yields
   * " RESOLVER ((x.* S)(* PUBLIC))", and an empty list yields "". This is the same shape that
   * _parseResolvers reads back.
   */
  protected String resolverClause()
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    String x = "";

    if (myAttrObj.resolvers.size() > 0)
    {

      x = x + " RESOLVER (";
      // The index is a short, so the loop covers at most 32767 resolvers.
      for (short ii = 0; ii < myAttrObj.resolvers.size(); ii++)
      {
        x = x + "(" + myAttrObj.resolvers.resolverAtIndex(ii).matchname + " "
            + myAttrObj.resolvers.resolverAtIndex(ii).schemaname + ")";
      }
      x = x + ")";
    }

    return x;
  }


  /**
   * Runs JavaObjectStatusAndTime with schema, object name and type name. It reads status, creation
   * time and last DDL time from the first row. When no row comes back it fails with message 1500.
   */
  protected void initializeTypeStatusAndTime() throws VboInitFailureException
  {
    VdbParamList paramList;
    VdbStatement myStmt;
    VdbResultSet result;


    VbosJavaObjectAttributes myObj = (VbosJavaObjectAttributes)getCurrent();

    try
    {
      paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      paramList.addItem(VxxTypeConstants.typeIndextoName(myObj.javaObjectType));

      myStmt = createStatement(VbosJavaObjectSQLList.sqlList.getSQLItem("JavaObjectStatusAndTime"), paramList);

      // The inner finally closes the statement on every path, including the no-row failure. That
      // VboInitFailureException is not caught by the handlers below, so it reaches the caller
      // unchanged.
      try
      {
      result = executeQuery(myStmt);
      if (result.next() == false)
      {


        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] {});
      }

      myObj.status = result.getString(1);
      myObj.created_ts = result.getString(2);
      myObj.last_ddl_ts = result.getString(3);
      // Every refresh resets replace and compile to true, which overwrites any value set earlier
      // through setReplace or setCompile.
      myObj.replace = true;
      myObj.compile = true;
      }
      finally
      {
        myStmt.close();
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeTypeStatusAndTime(): VdbLostConnectionException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeTypeStatusAndTime(): VdbSQLException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[] {});
    }


  } //initializeTypeStatusAndTime()



  /**
   * Reads the resolver spec as one string. Unlike the status query, the parameter order here is
   * object name, then schema, then type name. No row fails with message 1500.
   */
  protected void initializeResolvers() throws VboInitFailureException
  {
    VdbParamList paramList;
    VdbStatement myStmt;
    VdbResultSet result;
    String resolverList = "";


    VbosJavaObjectAttributes myObj = (VbosJavaObjectAttributes)getCurrent();


    try
    {
      paramList = new VdbParamList();
      paramList.addItem(getObjectName());
      paramList.addItem(getSchemaName());
      paramList.addItem(VxxTypeConstants.typeIndextoName(myObj.javaObjectType));

      myStmt = createStatement(VbosJavaObjectSQLList.sqlList.getSQLItem("JavaResolvers"), paramList);

      result = executeQuery(myStmt);

      if (result.next() == false)
      {


        // There is no finally block here, so the statement is closed by hand before the throw and
        // after the read.
        myStmt.close();
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] {});
      }
      resolverList = result.getString(1);
      myStmt.close();

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeResolvers(): VdbLostConnectionException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeResolvers(): VdbSQLException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[] {});
    }

    // parse string to create objects
    if (resolverList.equals("") == false)
    {
      // An empty spec skips parsing, so the current resolver list is left as it was rather than
      // cleared.
      _parseResolvers(resolverList);
    }


  } //initializeResolvers

  /**
   * Recompiles the object with the subclass's SQL. The parameters are schema, object name and
   * either the resolver clause (when resolvers changed) or an empty string. Status, times and
   * errors are then reloaded from the database.
   */
  public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    checkInit(VbosJavaObject.GENERAL_INIT);

    VdbParamList paramList = new VdbParamList();

    boolean doInit = false;

    paramList.addItem(getSchemaName());
    paramList.addItem(getObjectName());
    // The change check must run before the DDL and before the refresh, while original still holds
    // the last saved list.
    if (isResolversChanged())
    {
      paramList.addItem(resolverClause());
      doInit = true;
    }
    else
    {
      paramList.addItem("");
    }

    try
    {
      // getCompileSql returns null at this level, so a subclass must override it; executeDDL calls
      // doSubs on the item.
      executeDDL(getCompileSql(), paramList);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: compile(): VdbLostConnectionException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4570", true) +
                                             e.reason, new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: compile(): VdbSQLException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4570", true) +
                                             e.reason, new String[] {e.sqlStmt});
    }

    // The refresh comes after the DDL so it picks up the new status. It also resets replace and
    // compile to true.
    initializeTypeStatusAndTime();
    initializeErrors();
    if (doInit)
    {
      //resolver lists need re-fresh. However, make sure these refreshed values are saved as Original as well else matter will stay around till next save.
      saveSelectiveState(2);
    }

  } //compile()

  /**
   * Subclass hook for the compile statement template.
   */
  public VdbSQLItem getCompileSql()
  {
    return null;
  }

  /**
   * Errors are copied into a new array, so callers cannot change the stored list through the
   * result. Each element is cast to String.
   */
  public String[] getErrors() throws VboInsufficientInitException
  {
    checkInit(VbosJavaObject.GENERAL_INIT);

    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    String[] copy = new String[myAttrObj.errors.size()];

    for (int i = 0; i < copy.length; i++)
    {
      copy[i] = (String)myAttrObj.errors.elementAt(i);
    }

    return copy;
  } //getErrors()

  /**
   * Subclass hook for the error query; it is used only when the status is invalid.
   */
  public VdbSQLItem getErrorSql()
  {
    return null;
  }

  /**
   * Clears the stored errors first, so a valid object ends with an empty list. Only when the
   * status equals "Invalid" (ignoring case) is the error query run with schema and object name,
   * adding the first column of each row. The status must be non-null.
   */
  public void initializeErrors() throws VboInitFailureException
  {
    VbosJavaObjectAttributes myObj = (VbosJavaObjectAttributes)getCurrent();

    try
    {
      VdbParamList paramList = null;
      VdbStatement myStmt = null;
      VdbResultSet result = null;
      String tempString = "";

      paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());

      myObj.errors.removeAllElements();

      if (myObj.status.equalsIgnoreCase("Invalid"))
      {
        myStmt = createStatement(getErrorSql(), paramList);
        result = executeQuery(myStmt);
        while (result.next() == true)
        {
          tempString = new String(result.getString(1));
          myObj.errors.addElement(tempString);
        }
        myStmt.close();
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosJavaObjectImp.java: initializeErrors(): VdbLostConnectionException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosJavaObjectImp.java: initializeErrors(): VdbSQLException: "
                    + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508",true)+e.reason, new String[] {});
    }
  } //initializeErrors()

  /**
   * Turns a stored spec back into resolvers. For "RESOLVER ((x.* S)(* PUBLIC))", the outer strip
   * leaves "(x.* S)(* PUBLIC)". The first pass takes "x.* S", giving match "x.*" and schema "S",
   * and leaves "(* PUBLIC)". The second pass gives "*" and "PUBLIC" and leaves "". The final
   * ordinal is 2.
   */
  private void _parseResolvers(String resolverList)
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();

    String throwAway;

    short ordinal = 0;

    // The spec must contain both '(' and ')'. Without ')', lastIndexOf returns -1 and substring
    // throws.
    resolverList = resolverList.substring(resolverList.indexOf('(') + 1,
                                          resolverList.lastIndexOf(')'));

    myAttrObj.resolvers.removeAllResolvers();

    // each "(matchname schemaname)" group becomes one resolver
    while (resolverList.indexOf('(') >= 0)
    {
      throwAway = resolverList.substring(resolverList.indexOf('(') + 1,
                                         resolverList.indexOf(')'));
      throwAway = throwAway.trim();

      VbosJavaResolver res = VbosJavaResolverList.createAResolver(ordinal++);

      // Each group must contain a space, or substring throws. Match is the text before the first
      // space and schema the text after the last space, so any middle words are dropped.
      res.matchname = throwAway.substring(0, throwAway.indexOf(' '));
      res.schemaname = throwAway.substring(throwAway.lastIndexOf(' ') + 1);

      // Marks the resolver as loaded from the database rather than added by the user.
      res.isNew = false;
      myAttrObj.resolvers.addResolver(res);

      resolverList = resolverList.substring(resolverList.indexOf(')') + 1);
    }
    // The next ordinal handed out continues after the parsed resolvers.
    myAttrObj.resolvers.resolverOrdinal = ordinal; //sets the new ordinal
  } //_parseResolvers()

  /**
   * Compares current with original position by position. A size difference, or any match or schema
   * name mismatch at the same index, counts as a change, so swapping two resolvers is reported as
   * changed.
   */
  protected boolean isResolversChanged()
  {
    VbosJavaObjectAttributes original = (VbosJavaObjectAttributes)getOriginal();
    VbosJavaObjectAttributes current = (VbosJavaObjectAttributes)getCurrent();

    if (original.resolvers.size() != current.resolvers.size())
    {
      return true;
    }

    // Sizes are equal at this point, so every index is valid in both lists.
    for (short ii = 0; ii < current.resolvers.size(); ii++)
    {
      if (!(current.resolvers.resolverAtIndex(ii).matchname.equals(original.resolvers.resolverAtIndex(ii).matchname))
          ||
          !(current.resolvers.resolverAtIndex(ii).schemaname.equals(original.resolvers.resolverAtIndex(ii).schemaname))
          )
      {
        return true;
      }

    }
    return false;
  }

  /**
   * Unlike the other getters, this one does not call checkInit.
   */
  public int getJavaObjectType()
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    return myAttrObj.javaObjectType;
  }

  /**
   * Each getter and setter below requires GENERAL_INIT and throws VboInsufficientInitException
   * otherwise. Setters change only the current snapshot.
   */
  public String getStatus() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    return myAttrObj.status;
  }

  public String getGlobalName() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    return myAttrObj.globalName;
  }

  public String getCreatedTime() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    return myAttrObj.created_ts;
  }

  public String getLastDDLTime() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    return myAttrObj.last_ddl_ts;
  }

  public boolean isReplaced() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    return myAttrObj.replace;
  }

  public void setReplace(boolean x) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    myAttrObj.replace = x;
  }

  public boolean isCompiled() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    return myAttrObj.compile;
  }

  public void setCompile(boolean x) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    myAttrObj.compile = x;
  }

  public boolean noForced() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    return myAttrObj.noForce;
  }

  public void setNoForce(boolean noForce) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    myAttrObj.noForce = noForce;
  }

  /**
   * The general options are passed as the first argument of the dbms_java load or drop call.
   */
  public void setGeneralOptions(String generalOptions) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    myAttrObj.generalOptions = generalOptions;
  }

  /**
   * Setting non-empty resolver options switches loading to the two-argument form with a second
   * bound value.
   */
  public void setResolverOptions(String resolverOptions) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.GENERAL_INIT);
    myAttrObj.resolverOptions = resolverOptions;
  }


  /**
   * The item's template has the parameters substituted by doSubs, and the resulting text is run as
   * DDL through the session.
   */
  public void executeDDL(VdbSQLItem theSQL, VdbParamList paramList) throws VdbSQLException, VdbLostConnectionException
  {
    String theSQLString = theSQL.doSubs(paramList);
    getSession().executeDDL(theSQLString, true);
  }


  public void executeDDL(String theSQLString) throws VdbSQLException, VdbLostConnectionException
  {
    getSession().executeDDL(theSQLString, true);
  }

  /**
   * Both flags start false and can be set together. Drop mode wins over load mode in callJava and
   * in the SHOW_SQL text.
   */
  boolean m_isLoadMode = false;
  boolean m_isDropMode = false;


  public void setLoadMode(boolean loadmode)
  {
    m_isLoadMode = loadmode;
  }

  public boolean isLoadMode()
  {
    return m_isLoadMode;
  }


  public void setDropMode(boolean dropmode)
  {
    m_isDropMode = dropmode;
  }

  public boolean isDropMode()
  {
    return m_isDropMode;
  }


  /**
   * Records a newly added resolver as three diff entries: existence false to true, the match
   * string from null to its name, and the schema from null to its name. The first two are keyed by
   * match name and ordinal, the third by schema name and ordinal. A uniqueness failure is only
   * traced, so a duplicate entry is skipped and the remaining entries are still inserted.
   */
  private void insertANewResolverInDiffColl(VbosJavaResolver list_resolver, VbzuDiffCollection collection, int ordinal) throws VbzuAssertionException
  {

    //The resolver exists.
    VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                            VbzuDiffSubobject.RESOLVER,
                                            new VbzuDiffSubobjectId(list_resolver.matchname,
                                                                    ordinal),
                                            VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
    try
    {
      collection.insert(entry);
    }
    catch (VbzuUniquenessException e)
    {
      VxxtTRACE.out(e.getMessage());
    }

    entry = new VbzuDiffEntry(VbzuDiffAttribute.RESOLVE_STRING,
                              VbzuDiffSubobject.RESOLVER,
                              new VbzuDiffSubobjectId(list_resolver.matchname,
                                                      ordinal),
                              null,
                              new VbzuStringDiffValue(list_resolver.matchname));
    try
    {
      collection.insert(entry);
    }
    catch (VbzuUniquenessException e)
    {
      VxxtTRACE.out(e.getMessage());
    }

    entry = new VbzuDiffEntry(VbzuDiffAttribute.SCHEMA_NAME,
                              VbzuDiffSubobject.RESOLVER,
                              new VbzuDiffSubobjectId(list_resolver.schemaname,
                                                      ordinal),
                              null,
                              new VbzuStringDiffValue(list_resolver.schemaname));
    try
    {
      collection.insert(entry);
    }
    catch (VbzuUniquenessException e)
    {
      VxxtTRACE.out(e.getMessage());
    }


  } // insertANewResolverInDiffColl()


  /**
   * Adds to the superclass diff a status entry, when general data is loaded and the status
   * differs. It then adds resolver entries, when resolvers are loaded and changed. For original
   * [A,B] and modified [A,C,D]: index 1 yields name entries if C differs from B, and index 2
   * yields new-resolver entries. For original [A,B] and modified [A], the second loop records B as
   * removed.
   */
  protected void internalCompare(VboAttributesObject arg1, VboAttributesObject arg2, VbzuDiffCollection collection)
  {
    super.internalCompare(arg1, arg2, collection);

    VbosJavaObjectAttributes myOrig, myMod;

    myOrig = (VbosJavaObjectAttributes)arg1;
    myMod = (VbosJavaObjectAttributes)arg2;

    if (this.isInitialized(VbosJavaObject.GENERAL_INIT) &&
         !(myOrig.status.equals(myMod.status)))
    {
      collection.insertScalarEntry(VbzuDiffAttribute.STATUS,
                                   new VbzuStringDiffValue(myOrig.status),
                                   new VbzuStringDiffValue(myMod.status));
    }

    if (isInitialized(VbosJavaObject.RESOLVER_INIT) && isResolversChanged())
    {
      for (short i = 0; i < myMod.resolvers.size(); i++)
      {
        VbosJavaResolver mod_resolver = myMod.resolvers.resolverAtIndex(i);
        VbosJavaResolver orig_resolver = myOrig.resolvers.resolverAtIndex(i);

        // A null from resolverAtIndex past the end of the original list is treated as a resolver
        // added at that position.
        if (orig_resolver == null)
        {
          try
          {
            insertANewResolverInDiffColl(mod_resolver, collection, i);
          }
          catch (VbzuAssertionException e)
          {
            VxxtTRACE.out(e.getMessage());
            VxxtTRACE.stackTrace(e);
          }
        }
        else
        {
          if (!mod_resolver.matchname.equals(orig_resolver.matchname))
          {
            VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.RESOLVE_STRING,
                VbzuDiffSubobject.RESOLVER,
                new VbzuDiffSubobjectId(orig_resolver.matchname,
                                        i),
                new VbzuStringDiffValue(orig_resolver.matchname),
                new VbzuStringDiffValue(mod_resolver.matchname));
            try
            {
              collection.insert(entry);
            }
            catch (VbzuUniquenessException e)
            {
              VxxtTRACE.out(e.getMessage());
            }
          }
          if (!mod_resolver.schemaname.equals(orig_resolver.schemaname))
          {
            VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.SCHEMA_NAME,
                VbzuDiffSubobject.RESOLVER,
                new VbzuDiffSubobjectId(orig_resolver.schemaname,
                                        i),
                new VbzuStringDiffValue(orig_resolver.schemaname),
                new VbzuStringDiffValue(mod_resolver.schemaname));
            try
            {
              collection.insert(entry);
            }
            catch (VbzuUniquenessException e)
            {
              VxxtTRACE.out(e.getMessage());
            }
          }
        }
      }

      // This second pass catches resolvers dropped from the tail. Their existence entry is keyed
      // by match name only, without an ordinal.
      for (short i = 0; i < myOrig.resolvers.size(); i++)
      {
        VbosJavaResolver mod_resolver = myMod.resolvers.resolverAtIndex(i);
        VbosJavaResolver orig_resolver = myOrig.resolvers.resolverAtIndex(i);

        if (mod_resolver == null)
        {
          //The resolver does not exist.
          VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
              VbzuDiffSubobject.RESOLVER,
              new VbzuDiffSubobjectId(orig_resolver.matchname),
              VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
          try
          {
            collection.insert(entry);
          }
          catch (VbzuUniquenessException e)
          {
            VxxtTRACE.out(e.getMessage());
          }
        }

      }


    }

  }

  /**
   * The superclass handles its own attributes first. STATUS is read-only, so it is reported as
   * applied without changing anything. Every other attribute, including resolver entries, returns
   * false.
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(diffEntry))
    {
      return true;
    }

    boolean rc = false;

    diffEntry.getNewValue();

    VbzuDiffAttribute attribute = diffEntry.getAttributeType();

    if (attribute.equals(VbzuDiffAttribute.STATUS))
    {
      // this is a read-only attribute, can't be modified
      return true;
    } // STATUS


    return rc;
  } //applyDiff(VbzuDiffEntry)



  /**
   * Returns the counter and then increments it. If the counter is 2, this returns 2 and leaves 3
   * for the next call. The counter is a short.
   */
  public short getNextResolverOrdinal() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();


    checkInit(VbosJavaObject.RESOLVER_INIT);

    short ordinal = myAttrObj.resolvers.resolverOrdinal;
    myAttrObj.resolvers.resolverOrdinal++;

    return ordinal;
  }

  /**
   * The ordinal is passed to resolverAtIndex, so it acts as a list position here. The same holds
   * for the setter and the list operations below.
   */
  public void setResolverMatchName(short ordinal, String matchname) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    myAttrObj.resolvers.resolverAtIndex(ordinal).matchname = matchname;
  }

  public void setResolverSchemaName(short ordinal, String schemaname) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    myAttrObj.resolvers.resolverAtIndex(ordinal).schemaname = schemaname;
  }

  /**
   * This and the following list operations delegate to the current resolver list after checking
   * RESOLVER_INIT. Original is not touched.
   */
  public void addResolver(VbosJavaResolver resolver) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    myAttrObj.resolvers.addResolver(resolver);
  }

  public void insertResolverAt(VbosJavaResolver resolver, short ordinal)
      throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    myAttrObj.resolvers.insertResolverAt(resolver, ordinal);
  }

  public void removeResolver(short ordinal) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    myAttrObj.resolvers.removeResolver(ordinal);
  }

  public void moveResolverUp(short ordinal) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    myAttrObj.resolvers.moveResolverUp(ordinal);
  }

  public void moveResolverDown(short ordinal) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    myAttrObj.resolvers.moveResolverDown(ordinal);
  }

  public VbosJavaResolver resolverAt(short ordinal) throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);

    VbosJavaResolver returnResolver = myAttrObj.resolvers.resolverAtIndex(ordinal);
    // The returned resolver's ordinal field is overwritten with its current position, so the
    // caller sees where it sits now.
    returnResolver.ordinal = ordinal;
    return returnResolver;
  }


  public VbosJavaResolver[] getResolvers() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes myAttrObj = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    // A new array is filled from the current list, so resizing or reordering the array does not
    // affect the stored list.
    VbosJavaResolver[] copy = new VbosJavaResolver[myAttrObj.resolvers.size()];

    for (int ii = 0; ii < copy.length; ii++)
    {
      copy[ii] = (VbosJavaResolver)myAttrObj.resolvers.elementAt(ii);
    }

    return copy;
  }


}
