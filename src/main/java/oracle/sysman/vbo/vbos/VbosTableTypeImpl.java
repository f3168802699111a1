/*
 * Manages one database table type through the vbo framework. It loads the type's element datatype
 * from the database and keeps an editable copy beside a saved snapshot. It issues create or
 * replace DDL built from the editable copy. initFromDataSource fills the current attributes
 * through initializeGeneral, and saveSelectiveState copies them into the snapshot that
 * internalCompare diffs against. updateDataSource validates, runs doSQL in execute mode and then
 * checks for type spec errors; for an existing type that failed, it runs doOrigSpecSQL before
 * reporting the failure. getCompleteDatatype joins the five attribute strings into the datatype
 * text that doSQL passes as its third parameter.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTableTypeImpl extends VbosObjectBaseImpl implements VbosTableTypeOperations
{
  /**
   * Wraps this implementation in a new tie object on each call; getImplObject below reverses this
   * by unwrapping the tie's delegate.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosTableType(this);
  }

  protected VboObjectImpl getImplObject(VboObject aVboObject)
  {
    // The cast assumes the argument came from getTieObject; any other VboObject type throws
    // ClassCastException.
    return (VboObjectImpl) ((_tie_VbosTableType) aVboObject)._delegate();
  }

  //////////////////////////////////////////////////////////////////////
  //  TableType ATTRIBUTES
  //////////////////////////////////////////////////////////////////////

  private VbosTableTypeSQLList sqlList;

  /**
   * Snapshot of the last loaded or saved values; internalCompare diffs current against it, and
   * saveSelectiveState refreshes it.
   */
  private VbosTableTypeAttributes original;
  /**
   * Working values written by the load and the setters, and read by doSQL through
   * getCompleteDatatype.
   */
  private VbosTableTypeAttributes current;
  protected VboAttributesObject getCurrent() { return current;  }
  protected VboAttributesObject getOriginal() { return original; }
  protected void setCurrent(VboAttributesObject anAttr)
  {
    // The casts in both setters accept only VbosTableTypeAttributes; any other attribute class
    // throws ClassCastException.
    current = (VbosTableTypeAttributes) anAttr;
  }
  protected void setOriginal(VboAttributesObject anAttr)
  {
    original = (VbosTableTypeAttributes) anAttr;
  }


  //////////////////////////////////////////////////////////////////////
  //  TableType GENERAL INITIALIZATION
  //////////////////////////////////////////////////////////////////////
  public VbosTableTypeImpl()
  {
    // Both attribute sets start as fresh defaults, so a new object shows no differences until a
    // load or a setter changes current.
    sqlList = new VbosTableTypeSQLList();
    original = new VbosTableTypeAttributes();
    current = new VbosTableTypeAttributes();
  }

  protected void initFromDataSource(int initLevel)
    throws VboInitFailureException
  {
    // Only bit 1 (general init) is handled. setInit(GENERAL_INIT) runs only after initializeGeneral
    // returns, so a failed load leaves the level unset.
    if ((initLevel & VbosTableType.GENERAL_INIT) > 0) {
      initializeGeneral();
      setInit(VbosTableType.GENERAL_INIT);
    }
  }

  private String getDefaultSchemaName()                  {    return "";                   }


  protected void validate()
          throws VboValidateException
  {
    // An object name that fails the Oracle identifier check stops the update before any SQL runs;
    // message 1506 is looked up localized and takes no arguments.
    if (!VxxnStringUtil.isValidOracleID(getObjectName()))
    {
      String msg = vboMsgBundle.getMessage("1506", true/*localize*/);
      throw new VboValidateException(0, msg, new String[0]);
    }
  }

  protected void saveSelectiveState(int initLevel)
  {
    super.saveSelectiveState(initLevel);
    // Copies only the five datatype fields, and only when the GENERAL_INIT bit is in initLevel.
    // Afterwards internalCompare reports no differences for them until current changes.
    if ((initLevel & VbosTableType.GENERAL_INIT) > 0) {
      original.typeSchema = current.typeSchema;
      original.typeName = current.typeName;
      original.typeLength = current.typeLength;
      original.typePrecision = current.typePrecision;
      original.typeRef = current.typeRef;
    }
  }

  protected void doSQL(short sqlMode)
          throws VdbSQLException,
                 VdbLostConnectionException,
                 VboInsufficientInitException
  {
    // Throws before any parameters are built, because getCompleteDatatype reads attributes that
    // exist only after general init.
    checkInit(VbosTableType.GENERAL_INIT);
    // DEFINITION mode always uses the TableTypeCreate item, even for an existing type.
    boolean create = isCreating() || (sqlMode == DEFINITION);
    // The SQL items take three parameters in this order: schema, object name, complete datatype
    // text.
    VdbParamList paramList = new VdbParamList();

    // Set parameters common to Create
    if (create)
    {
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      paramList.addItem(getCompleteDatatype());
    }
    // Set parameters common to Replace
    else
    {
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      paramList.addItem(getCompleteDatatype());
    }

    // SQL_EXECUTE
    if (sqlMode == EXECUTE)
    {
      if (create)
      {
        // The trace shows the statement with its parameters substituted; the same list is then
        // passed to executeDDL.
        VxxtTRACE.out(sqlList.getSQLItem("TableTypeCreate").doSubs(paramList));
        executeDDL(sqlList.getSQLItem("TableTypeCreate"), paramList);
      }
      else           // Replace
      {
        VxxtTRACE.out(sqlList.getSQLItem("TableTypeReplace").doSubs(paramList));
        executeDDL(sqlList.getSQLItem("TableTypeReplace"), paramList);
      }
    }
    // SQL_TEXT
    else if (sqlMode == SHOW_SQL)
    {
      // SHOW_SQL only renders the text and stores it with setSQLText; nothing runs against the
      // database.
      String sqlStmt;
      if (create)
        sqlStmt = doShowSQLText(sqlList.getSQLItem("TableTypeCreate"), paramList);
      else    // Replace
        sqlStmt = doShowSQLText(sqlList.getSQLItem("TableTypeReplace"), paramList);

      setSQLText(sqlStmt);
    }
    // DEFINITION
    else if (sqlMode == DEFINITION)
    {
      String definitionText =
          doShowSQLText(sqlList.getSQLItem("TableTypeCreate"), paramList);
      setDefinitionText(definitionText);
    }

    // Any other mode falls through with the parameters built, but no SQL is run and no text is
    // stored.
    VxxtTRACE.out("TABLETYPE SQL succeeds"); //debug
  }

  public void updateDataSource(boolean vbznAnyway)
          throws VboValidateException,
                 VboDataSourceUpdateException,
                 VboInsufficientInitException
  {
    VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): entered");
    try
    {
      // When the object is neither modified nor new, nothing happens, not even validation.
      boolean doUpdate = isModified() || isCreating();

      if (doUpdate)
      {
        validate();
        VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): validate() succeeded.");
        doSQL(EXECUTE);
        VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): doSQL() succeeded.");
        // The DDL can complete while the type spec still has errors, so errors are read back and
        // then tested with getHasTypeSpecErrors.
        getErrorsFromDB();
        VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): getErrorsFromDB() succeeded.");
        if (getHasTypeSpecErrors()) {
          VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): getHasTypeSpecErrors() is true.");
          // A table type is expected to have no type body errors here; VtxAssert checks this
          // before the failure branch.
          VtxAssert.notFalse(!getHasTypeBodyErrors());
          if (isCreating()) {
            VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): about to throw VboDataSourceUpdateException.");
            // For a new type, the failure is reported with message 4564. The creating flag stays
            // set, so a later update takes the create path again.
            throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4564", true/*localize*/), new String[] { "" });
          }
          else {    // Object exists, so restore previous one.
            try {
              // For an existing type, doOrigSpecSQL runs first. Its SQL failures are wrapped here
              // with message 1509 and the reason, in place of the 4563 error below.
              doOrigSpecSQL();
              VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): doOrigSpecSQL() succeeded.");
            }
            catch (VdbLostConnectionException e) {
              VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): doOrigSpecSQL(): VdbLostConnectionException: " + e.reason);
              VxxtTRACE.stackTrace();
              throw new VboDataSourceUpdateException(e.oracleError,
                                                     vboMsgBundle.getMessage("1509", true/*localize*/) + e.reason,
                                                     new String[] { "" });
            }
            catch (VdbSQLException e) {
              VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): doOrigSpecSQL(): VdbSQLException: " + e.reason);
              VxxtTRACE.stackTrace();
              throw new VboDataSourceUpdateException(e.oracleError,
                                                     vboMsgBundle.getMessage("1509", true/*localize*/) + e.reason,
                                                     new String[] { "" });
            }
            // Reached only after doOrigSpecSQL succeeds; the caller still gets a failure with
            // message 4563, and state is not saved.
            throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4563", true/*localize*/), new String[] { "" });
          }
        }
        // On success, the creating flag is cleared before the spec is reloaded, so the object
        // counts as existing from now on; saveState then records the new values as the snapshot.
        setCreating(false);
        getOrigTypeSpecFromDB();
        VxxtTRACE.out("VbosTableTypeImpl.updateDataSource(): got new TypeSpec.");
        saveState();
      }
    }    // ERROR HANDLING
    catch (VdbLostConnectionException ce)
    {
      VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): VdbLostConnectionException: " + ce.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(ce.oracleError,
                                             vboMsgBundle.getMessage("1509", true/*localize*/) + ce.reason,
                                             new String[] { "" });
    }
    catch (VdbSQLException ve)
    {
      VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): VdbSQLException: " + ve.reason);
      VxxtTRACE.stackTrace();
      // Unlike the lost-connection case, the failing statement text is passed as the exception's
      // argument.
      throw new VboDataSourceUpdateException(ve.oracleError,
                                             vboMsgBundle.getMessage("1509", true/*localize*/) + ve.reason,
                                             new String[] { ve.sqlStmt });
    }
    catch (VboInitFailureException ve)
    {
      // An init failure here is traced and reported as 1509 with its reason; state is not saved.
      VxxtTRACE.out("VbosTableTypeImpl.java: updateDataSource(): VboInitFailureException: " + ve.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(0,
                                             vboMsgBundle.getMessage("1509", true/*localize*/) + ve.reason,
                                             new String[] { "" });
    }
  }

  public String getRemoveWarning()
  {
    Object[] params = new Object[1];
    params[0] = getObjectName();
    // Puts the object name into message 4522, with the localize flag false.
    return vboMsgBundle.getMessage("4522", false/*localize*/, params);
  }

  public void removeFromDataSource()
          throws VboDataSourceUpdateException
  {
    try
    {
      String schema = getSchemaName();
      String objectName = getObjectName();
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(schema);
      paramList.addItem(objectName);
      // The drop uses the ObjectTypeDrop item with two parameters, schema then name; the failures
      // below become message 4565 plus the reason.
      executeDDL(sqlList.getSQLItem("ObjectTypeDrop"), paramList);
    }    // ERROR HANDLING
    catch (VdbLostConnectionException ce)
    {
      VxxtTRACE.out("VbosTableTypeImpl.java: removeFromDataSource(): VdbLostConnectionException: " + ce.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(ce.oracleError,
                                             vboMsgBundle.getMessage("4565", true/*localize*/) + ce.reason,
                                             new String[] { "" });
    }
    catch (VdbSQLException ve)
    {
      VxxtTRACE.out("VbosTableTypeImpl.java: removeFromDataSource(): VdbSQLException: " + ve.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(ve.oracleError,
                                             vboMsgBundle.getMessage("4565", true/*localize*/) + ve.reason,
                                             new String[] { ve.sqlStmt });
    }
  }

  private void initializeGeneral()
          throws VboInitFailureException
  {
    try
    {
      // A new object has no database row, so nothing is read and current keeps its defaults;
      // tempInitCheck still runs.
      if (!isCreating())
      {
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(getSchemaName());
        paramList.addItem(getObjectName());
        VdbStatement stmt = createStatement(sqlList.getSQLItem("GetTableTypeInfo"), paramList);
        try {
        VdbResultSet rs = executeQuery(stmt);

        // Only the first row is read; an empty result fails init with message 1508.
        if (rs.next())
        {
          // Each null column becomes an empty string, because getCompleteDatatype and
          // internalCompare call equals on these fields.
          current.typeSchema = rs.getString(1);
          if ( current.typeSchema == null ) {
            current.typeSchema = "";
          }
          current.typeName = rs.getString(2);
          if ( current.typeName == null ) {
            current.typeName = "";
          }
          current.typeRef = rs.getString(3);
          if ( current.typeRef == null ) {
            current.typeRef = "";
          }


          // Column positions shift by one for type names accepted by
          // VbosObjectTypeImpl.isPrecisionType. Such a type reads its length from column 5 and its
          // precision from column 6, and any other type reads columns 4 and 5, so column 5 is the
          // precision in one case and the length in the other.
          if ( VbosObjectTypeImpl.isPrecisionType( current.typeName ) ) {
            current.typeLength = rs.getString(5);
            current.typePrecision = rs.getString(6);
          } else {
            current.typeLength = rs.getString(4);
            current.typePrecision = rs.getString(5);
          }

          if ( current.typeLength == null ) {
            current.typeLength = "";
          }

          if ( current.typePrecision == null ) {
            current.typePrecision = "";
          }

        }
        else
        {
          // The statement is closed on every path, including when the query or a getString call
          // throws.
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true/*localize*/), new String[0]);
        }
        } finally {
          stmt.close();
        }

        // Get TYPE SPEC and errors
        getOrigTypeSpecFromDB();
        getErrorsFromDB();
      }
    }    // ERROR HANDLING
    catch (VdbLostConnectionException ce)
    {
      VxxtTRACE.out("VbosTableTypeImpl.java: initializeGeneral(): VdbLostConnectionException: " + ce.reason);
      VxxtTRACE.stackTrace();
      // Both database failures become VboInitFailureException with message 1508 plus the reason,
      // so initFromDataSource does not set GENERAL_INIT.
      throw new VboInitFailureException(ce.oracleError,
                                        vboMsgBundle.getMessage("1508", true/*localize*/) + ce.reason,
                                        new String[0]);
    }
    catch (VdbSQLException ve)
    {
      VxxtTRACE.out("VbosTableTypeImpl.java: initializeGeneral(): VdbSQLException: " + ve.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(ve.oracleError,
                                        vboMsgBundle.getMessage("1508", true/*localize*/) + ve.reason,
                                        new String[0]);
    }

    // Trace the loaded attribute values
    tempInitCheck();


  }

  /////////////////////////////////////////////////////////////////////////////
  // OVERRIDDEN ACCESSOR METHODS
  /////////////////////////////////////////////////////////////////////////////
  public String getTypeSchema() throws VboInsufficientInitException
  {
    // Each getter and setter here checks GENERAL_INIT first and throws
    // VboInsufficientInitException when it is not set; the setters store the value as given.
    checkInit(VbosTableType.GENERAL_INIT);
    return current.typeSchema;
  }
  public void setTypeSchema(String aSchema) throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    current.typeSchema = aSchema;
  }

  public String getTypeName() throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    return current.typeName;
  }
  public void setTypeName(String aName) throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    current.typeName = aName;
  }

  public String getTypeLength() throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    return current.typeLength;
  }
  public void setTypeLength(String aLength) throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    current.typeLength = aLength;
  }

  public String getTypePrecision() throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    return current.typePrecision;
  }
  public void setTypePrecision(String aPrecision) throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    current.typePrecision = aPrecision;
  }

  public String getTypeRef() throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    return current.typeRef;
  }
  public void setTypeRef(String aRef) throws VboInsufficientInitException
  {
    checkInit(VbosTableType.GENERAL_INIT);
    current.typeRef = aRef;
  }



  ////////////////////////////////////////////////////////////////////////////
  // TYPESPEC ATTRIBUTE ACCESSOR METHODS
  ////////////////////////////////////////////////////////////////////////////
  // TYPESPEC - Complete Datatype
  public String getCompleteDatatype() throws VboInsufficientInitException {
    checkInit(VbosTableType.GENERAL_INIT);

    String completeDatatype = "";
    String typeName = getTypeName();
    String typeLength = getTypeLength();
    String typePrecision = getTypePrecision();
    String typeRef = getTypeRef();
    String typeSchema = getTypeSchema();
    boolean isPredefinedType = false;
    try {
      // The version comparisons choose which version code isPredefinedType is checked against. If
      // a comparison throws, the error is traced and printed, and the type is treated as not
      // predefined.
      if ( compareDBVersionTo( "8.0" ) >= 0 )
      {
      if ( compareDBVersionTo( "8.1" ) >= 0 )
        isPredefinedType = VxxDatatypeConstants.isPredefinedType( typeName, 815 );
      else
        isPredefinedType = VxxDatatypeConstants.isPredefinedType( typeName, 80 );
      }
      else
        isPredefinedType = VxxDatatypeConstants.isPredefinedType( typeName, 70 );
    } catch ( VdbLostConnectionException lce ) {
      VxxtTRACE.out( lce.reason );
      lce.printStackTrace();
    } catch ( VdbSQLException sqle ) {
      VxxtTRACE.out( sqle.reason );
      sqle.printStackTrace();
    }

    // A predefined type gets its bare name plus optional parentheses. If NUMBER is reported
    // predefined, length 10 with precision 2 gives NUMBER(10, 2), and length 10 with an empty
    // precision gives NUMBER(10). An empty length drops both, even when a precision is set.
    if ( isPredefinedType ) {
      completeDatatype += typeName;

      // add length and/or precision where given
      if ( !typeLength.equals("") ) {
        if ( typePrecision.equals("") ) {
          completeDatatype += "(" + typeLength + ")";
        } else {
          completeDatatype += "(" + typeLength + ", " + typePrecision + ")";
        }
      }
    } else {

      // Other types are quoted and optionally prefixed. Ref REF, schema APP and name ADDR_T give
      // REF "APP"."ADDR_T"; with an empty ref and schema, only "ADDR_T" remains.
      if ( !typeRef.equals("") ) {
        completeDatatype += typeRef + " ";
      }
      if ( !typeSchema.equals("") ) {
        completeDatatype += "\"" + typeSchema + "\"" + ".";
      }
      completeDatatype += "\"" + typeName + "\"";
    }

    return completeDatatype;

  }

  /////////////////////////////////////////////////////////////////////////////
  // DIFF-RELATED OPERATIONS
  /////////////////////////////////////////////////////////////////////////////
  protected void internalCompare(VboAttributesObject currentC,
                                 VboAttributesObject originalC,
                                 VbzuDiffCollection diffs)
  {
    // The base comparison runs first; the five datatype fields are compared only once general init
    // is done.
    super.internalCompare( currentC, originalC, diffs );

    VbosTableTypeAttributes objC = (VbosTableTypeAttributes) currentC;
    VbosTableTypeAttributes objO = (VbosTableTypeAttributes) originalC;

    if (isInitialized(VbosTableType.GENERAL_INIT)) {
      // Each differing field adds one scalar entry, holding the current value and then the
      // original. equals is called on the current value, so these fields are expected to be
      // non-null.
      if ( !objC.typeSchema.equals( objO.typeSchema ) ) {
        diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                new VbzuStringDiffValue(objC.typeSchema),
                                new VbzuStringDiffValue(objO.typeSchema)  );
      }
      if ( !objC.typeName.equals( objO.typeName ) ) {
        diffs.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT,
                                new VbzuStringDiffValue(objC.typeName),
                                new VbzuStringDiffValue(objO.typeName)  );
      }
      if ( !objC.typeLength.equals( objO.typeLength ) ) {
        diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                new VbzuStringDiffValue(objC.typeLength),
                                new VbzuStringDiffValue(objO.typeLength)  );
      }
      if ( !objC.typePrecision.equals( objO.typePrecision ) ) {
        diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                new VbzuStringDiffValue(objC.typePrecision),
                                new VbzuStringDiffValue(objO.typePrecision)  );
      }
      if ( !objC.typeRef.equals( objO.typeRef ) ) {
        diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                new VbzuStringDiffValue(objC.typeRef),
                                new VbzuStringDiffValue(objO.typeRef)  );
      }

    }

  }

  public boolean applyDiff(VbzuDiffEntry diffEntry)
          throws VboDiffNotAppliedException,
                 VboInsufficientInitException
  {
    return false;
  }


/*
    |
    |
    |
    |
    | INTERNAL METHODS
    |
    |
    |
    |
*/
  private void tempInitCheck()
  {
    // Writes the snapshot and then the working values to the trace, including the spec errors,
    // body errors and spec text held on the attribute objects.
    VxxtTRACE.out("ORIG:");
    VxxtTRACE.out(original.typeSchema);
    VxxtTRACE.out(original.typeName);
    VxxtTRACE.out(original.typeLength);
    VxxtTRACE.out(original.typePrecision);
    VxxtTRACE.out(original.typeRef);
    VxxtTRACE.out(original.typeSpecErrors);
    VxxtTRACE.out(original.typeBodyErrors);
    VxxtTRACE.out(original.origTypeSpec);
    VxxtTRACE.out("CURR:");
    VxxtTRACE.out(current.typeSchema);
    VxxtTRACE.out(current.typeName);
    VxxtTRACE.out(current.typeLength);
    VxxtTRACE.out(current.typePrecision);
    VxxtTRACE.out(current.typeRef);
    VxxtTRACE.out(current.typeSpecErrors);
    VxxtTRACE.out(current.typeBodyErrors);
    VxxtTRACE.out(current.origTypeSpec);
  }
}
