package oracle.sysman.vbo.vbos;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.Writer;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is responsible for implementing the behavior declared in
 * <CODE>VbosXMLSchemaOperations</CODE>.  It extends
 * <CODE>VbosSchemaObjectImpl</CODE>.
 *
 * @see oracle.sysman.vbo.vbos.VbosXMLSchemaOperations
 * @see oracle.sysman.vbo.vbos.VbosSchemaObjectImpl
 *
 */
public class VbosXMLSchemaImpl extends VbosSchemaObjectImpl
       implements VbosXMLSchemaOperations
{
  /**
   * This variable stores the database object's original database values.
   *
   * @see oracle.sysman.vbo.vbos.VbosXMLSchemaAttributes
   */
  private VbosXMLSchemaAttributes original = new VbosXMLSchemaAttributes();
  /**
   * This variable stores the database object's current database values.
   *
   * @see oracle.sysman.vbo.vbos.VbosXMLSchemaAttributes
   */
  private VbosXMLSchemaAttributes current = new VbosXMLSchemaAttributes();

  /**
   * This is the class constructor.  It accepts no parameters and does not
   * return any values or exceptions.
   */
  public VbosXMLSchemaImpl()
  {
    setModified(true);
  }
  
  /**
   * Gets the tie object that represents this object. 
   *
   * @return VboObject  Returns the tie object that represents
   * this object.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosXMLSchema(this);
  }

  /**
   * Gets the object that implements this object. 
   *
   * @return VboObjectImpl  Returns the object that implements this object.
   */
  protected VboObjectImpl getImplObject(VboObject obj)
  {
    return (VboObjectImpl)((_tie_VbosXMLSchema)obj)._delegate();
  }

  /**
   * Gets the current attribute object that represents this object. 
   *
   * @return VboAttributesObject  Returns the current attribute object
   * that represents this object.
   */
  protected VboAttributesObject getCurrent() { return current; }

  /**
   * Gets the original attribute object that represents this object. 
   *
   * @return VboAttributesObject  Returns the original attribute object
   * that represents this object.
   */
  protected VboAttributesObject getOriginal() { return original; }

  /**
   * Sets the current attribute object that represents this object. 
   *
   * @param   atts  The current attribute object that represents this object. 
   */
  protected void setCurrent(VboAttributesObject atts)
  {
    current = (VbosXMLSchemaAttributes)atts;
  }

  /**
   * Sets the original attribute object that represents this object. 
   *
   * @param   atts  The original attribute object that represents this object. 
   */
  protected void setOriginal(VboAttributesObject atts)
  {
    original = (VbosXMLSchemaAttributes)atts;
  }

  /**
   *  This method initializes this object's attributes from the data source.
   *
   * @param requested_init specifies which attribute set to initialize.
   *
   * @exception oracle.sysman.vbo.VboInitFailureException
   *     An initialization error occurred.
   */
  protected void initFromDataSource(int requested_init)
    throws VboInitFailureException
  {
    if ((requested_init & VbosXMLSchema.GENERAL_INIT) > 0)
    {
      initializeGeneral();
      setInit(VbosXMLSchema.GENERAL_INIT);
    }
  }

  /**
   * Validates this object's attribute values.
   *
   * @exception oracle.sysman.vbo.VboValidateException
   *     A validation error occurred.
   */
  protected void validate()
    throws oracle.sysman.vbo.VboValidateException
  {
  }

  /**
   * Saves the current changes as the original database values.
   *
   * @param initAtts specifies the attributes saved.
   */
  protected void saveSelectiveState(int initAtts)
  {
    super.saveSelectiveState(initAtts);

    if ((initAtts & VbosXMLSchema.GENERAL_INIT) > 0)
    {
      //                     original            current
      //                     --------            -------
      original.schemaURL         = current.schemaURL;
      original.schemaText        = current.schemaText;
      original.isLocal           = current.isLocal;
      original.isGenerateObjects = current.isGenerateObjects;
      original.isBeans           = current.isBeans;
      original.isGenerateTables  = current.isGenerateTables;
      original.isForce           = current.isForce;
    }
  }

  /**
   * Performs the SQL operations on the data base for
   * the given SQL mode.
   *
   * @param sqlMode specifies the SQL mode.
   *
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   * A lost connection error occurred.
   * @exception oracle.sysman.vdb.VdbSQLException
   * A SQL error occurred.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   * The attributes were not initialized.
   */
  protected void doSQL(short sqlMode)
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException,
    oracle.sysman.vbo.VboInsufficientInitException
  {
    java.lang.String sqlText = "";
    int i;

    // process create
    if (isCreating() || (sqlMode == DEFINITION))
    {
      if (sqlMode == EXECUTE)
      {
        sqlText = sqlText + doCreate(true);
      }
      else if (sqlMode == SHOW_SQL)
      {
        setSQLText( sqlText + doCreate(false));
      }
      else if (sqlMode == DEFINITION)
      {
        setDefinitionText( sqlText + doCreate(false));
      }
    }
  }

  /**
   * Gets the remove warning message.
   *
   * @return java.lang.String  The remove warning message.
   */
  public java.lang.String getRemoveWarning()
  {
    Object[] args = new Object[1];
    args[0] = getObjectName();
    return vboMsgBundle.getMessage("8050", false, args);
  }

  /**
   * This method executes the SQL required to remove this object from
   * the data source.
   *
   * @exception oracle.sysman.vbo.VboDataSourceUpdateException
   *  An error occurred removing the object from the data source.
   */
  public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getObjectName());
      executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem(
                   "DeleteXMLSchemaCascadeForce"), paramList);
    }
    catch(oracle.sysman.vdb.VdbLostConnectionException vex)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): VdbLostConnectionException: " + vex.reason);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboDataSourceUpdateException(vex.oracleError,
        vboMsgBundle.getMessage("8051", true) + vex.reason, new String[] {""});
    }
    catch(oracle.sysman.vdb.VdbSQLException vex)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): VdbSQLException: " + vex.reason);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboDataSourceUpdateException(vex.oracleError,
        vboMsgBundle.getMessage("8051", true) + vex.reason, new String[] {vex.sqlStmt});
    }
  }

  private void fillClobFromFile(oracle.sql.CLOB clob, java.lang.String createFile)
  {
    // make file to read from
    File file = new File(createFile);
    FileReader fs = null;
    Writer clobWriter = null;
    try
    {
      fs = new FileReader(file);
      clobWriter = clob.getCharacterOutputStream();

      int bufSize = clob.getBufferSize();
      char[] buffer = new char[bufSize];
      int readSize = -1;
      int startOffset = 0;
      while ((readSize = fs.read(buffer, startOffset, bufSize)) != -1)
        clobWriter.write(buffer, startOffset, readSize);
      fs.close();
      clobWriter.close();
    }
    catch (java.io.FileNotFoundException fex)
    {
      VxxtTRACE.out("VbosXMLSchema.java: fillClobFromFile(): FileNotFoundException: " + fex);
      VxxtTRACE.stackTrace();
    }
    catch (java.sql.SQLException sex)
    {
      VxxtTRACE.out("VbosXMLSchema.java: fillClobFromFile(): SQLException: " + sex);
      VxxtTRACE.stackTrace();
    }
    catch (java.io.IOException ioex)
    {
      VxxtTRACE.out("VbosXMLSchema.java: fillClobFromFile(): IOException: " + ioex);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      try { if (fs != null) fs.close(); } catch (java.io.IOException e) {}
      try { if (clobWriter != null) clobWriter.close(); } catch (java.io.IOException e) {}
    }
  }

  private java.lang.String doCreate(boolean doExecute)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // statement to register schema
    java.lang.String sqlText = "";
	oracle.sysman.vdb.VdbCallableStatement stmt = null;
    
    try
    {
      if ((current.locType == LocationType.RESOURCE) || (current.locType == LocationType.URI))
      {
        // registering schema document by resource or by URI
        VdbParamList registerParam = new VdbParamList();
        registerParam.addItem(getObjectName());
        if (current.locType == LocationType.RESOURCE)
          registerParam.addItem(current.resName);
        else
          registerParam.addItem(current.schemaURL);
        registerParam.addItem(current.isLocal ? "TRUE" : "FALSE");
        registerParam.addItem(current.isGenerateObjects ? "TRUE" : "FALSE");
        registerParam.addItem(current.isBeans ? "TRUE" : "FALSE");
        registerParam.addItem(current.isGenerateTables ? "TRUE" : "FALSE");
        registerParam.addItem(current.isForce ? "TRUE" : "FALSE");
        registerParam.addItem(getSchemaName());
        java.lang.String registerSqlText =  VbosXMLSchemaSQLList.sqlList.getSQLItem(
          "RegisterSchemaURI").doSubs(registerParam);
        if (doExecute)
          executeDDL(registerSqlText);
        sqlText = sqlText + registerSqlText;
        sqlText = sqlText + "\n/\n";
      } // if
      else
      {
        // registering schema document by CLOB
        oracle.sysman.vdb.VdbAutoCommitSession session =
          getSession();

        java.lang.String createClobSqlText = VbosXMLSchemaSQLList.sqlList.getSQLItem("CreateTempClob").getStatement();
        sqlText = sqlText + createClobSqlText; 
        sqlText = sqlText + "/\n";
        oracle.sql.CLOB clob = null;
        if (doExecute)
        {
          stmt = session.createCallableStatement(createClobSqlText);
          stmt.registerOutParameter(java.sql.Types.CLOB);
          session.executeQuery(stmt);
          clob = stmt.getClob(1);
          stmt.close();
          if (current.locType == LocationType.FILE)
          fillClobFromFile(clob, current.fileName);
            else
              {
                Writer clobWriter = clob.getCharacterOutputStream();
                clobWriter.write(current.schemaText);
                clobWriter.close();
              }
        }
        
        VdbParamList registerParam = new VdbParamList();
        registerParam.addItem(getObjectName());
        registerParam.addItem(current.isLocal ? "TRUE" : "FALSE");
        registerParam.addItem(current.isGenerateObjects ? "TRUE" : "FALSE");
        registerParam.addItem(current.isBeans ? "TRUE" : "FALSE");
        registerParam.addItem(current.isGenerateTables ? "TRUE" : "FALSE");
        registerParam.addItem(current.isForce ? "TRUE" : "FALSE");
        registerParam.addItem(getSchemaName());
        java.lang.String registerSqlText =  VbosXMLSchemaSQLList.sqlList.getSQLItem(
          "RegisterSchemaClob").doSubs(registerParam);

        sqlText = sqlText + registerSqlText;
        sqlText = sqlText + "\n/\n";
        if (doExecute)
        {
          stmt = session.createCallableStatement(registerSqlText);
          stmt.bindParameter(clob);
          stmt.bindParameter(clob);
          session.executeQuery(stmt);
          stmt.close();
        }
      } // else
    }
    catch(java.sql.SQLException sex)
    {
      throw new oracle.sysman.vdb.VdbSQLException(sex.getMessage(), sex.getErrorCode(), 0, sqlText);
    }
    catch(java.io.IOException iex)
    {
      throw new oracle.sysman.vdb.VdbSQLException(iex.toString(), 0, 0, sqlText);
    }
    finally 
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (Exception e)
      {
      }
    }
    return sqlText;
  }
  
  /**
   * This method retrieves the schema text and is local flag.
   *
   * @exception oracle.sysman.vbo.VboInitFailureException
   *  The attributes could not be initialized.
   */
  private void initializeGeneral()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    
    oracle.sysman.vdb.VdbStatement stmt = null;
    try
    {
      // get the schema is_local and the schema source clob
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      stmt = createStatement(VbosXMLSchemaSQLList.sqlList.getSQLItem(
                          "GetXMLSchemaInfo"), paramList);
      VdbResultSet rset = executeQuery(stmt);
      
      if(rset.next())
      {
        current.isLocal = rset.getBoolean(1);
        CLOB schema_clob = rset.getClob(2);
        if (schema_clob != null)
        {
          int clobLen = (int)schema_clob.length();
          char[] clobValue = new char[clobLen];
          Reader clobReader = schema_clob.getCharacterStream();
          int len = 0;
          int n;
          while (len < clobLen && (n = clobReader.read(clobValue, len, clobLen - len)) != -1)
            len += n;
        clobReader.close();
          current.schemaText = new String(clobValue, 0, len);         
        }
      }
      stmt.close();
    }
    catch(oracle.sysman.vdb.VdbLostConnectionException vex)
    {
      VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbLostConnectionException: " + vex.reason);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboInitFailureException(vex.oracleError,
        vboMsgBundle.getMessage("1508", true) + vex.reason, new String[] {});
    }
    catch(oracle.sysman.vdb.VdbSQLException vex)
    {
      VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbSQLException: " + vex.reason);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboInitFailureException(vex.oracleError,
        vboMsgBundle.getMessage("1508", true) + vex.reason, new String[] {});
    }
    catch(java.sql.SQLException sex)
    {
      VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): SQLException: " + sex);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboInitFailureException(sex.getErrorCode(),
        vboMsgBundle.getMessage("1508", true) + sex.getMessage(), new String[] {});
    }
    catch(java.io.IOException ioex)
    {
      VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): IOException: " + ioex);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboInitFailureException(0,
        vboMsgBundle.getMessage("1508", true) + ioex.getMessage(), new String[] {});
    }
    finally 
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (Exception e)
      {
      }
    }
  }

////////////////////////////////////////////////////////////////
//
// Get / Set methods
//
////////////////////////////////////////////////////////////////

  /**
   * This method gets the is local flag.
   *
   * @return boolean Returns the is local flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public boolean isLocal()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    return current.isLocal;
  }

  /**
   * This method sets the is local flag.
   *
   * @param isLocal whether to set the object as local.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public void setLocal(boolean isLocal)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    current.isLocal = isLocal;
  }

  /**
   * This method gets the schema URL.
   *
   * @return java.lang.String Returns the the schema URL.
   */
  public java.lang.String getSchemaURL() { return current.schemaURL; }

  /**
   * This method sets the schema URL.
   *
   * @param schemaURL the new schema URL to set.
   */
  public void setSchemaURL(java.lang.String schemaURL)
  {
    current.schemaURL = schemaURL;
  }

  /**
   * This method gets the schema text.
   *
   * @return java.lang.String Returns the the schema text.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public java.lang.String getSchemaText() 
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    return current.schemaText;
  }

  /**
   * This method sets the schema text.
   *
   * @param schemaText the new schema text to set.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public void setSchemaText(java.lang.String schemaText)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    current.schemaText = schemaText;
  }

  /**
   * This method gets the is generate objects flag.
   *
   * @return boolean Returns the is generate objects flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public boolean isGenerateObjects()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    return current.isGenerateObjects;
  }

  /**
   * This method sets the is generate objects flag.
   *
   * @param isGenerateObjects is generate objects flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public void setGenerateObjects(boolean isGenerateObjects)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    current.isGenerateObjects = isGenerateObjects;
  }

  /**
   * This method gets the is beans flag.
   *
   * @return boolean Returns is beans flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public boolean isBeans()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    return current.isBeans;
  }

  /**
   * This method sets the is bean flag.
   *
   * @param isBeans is beans flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public void setBeans(boolean isBeans)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    current.isBeans = isBeans;
  }

  /**
   * This method gets the is generate tables flag.
   *
   * @return boolean Returns is generate tables flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public boolean isGenrateTables()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    return current.isGenerateTables;
  }

  /**
   * This method sets the is generate tables flag.
   *
   * @param isGenerateTables is generate tables flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public void setGenrateTables(boolean isGenerateTables)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    current.isGenerateTables = isGenerateTables;
  }

  /**
   * This method gets the is force flag.
   *
   * @return boolean Returns is force flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public boolean isForce()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    return current.isForce;
  }

  /**
   * This method sets the is force flag.
   *
   * @param isForce is force flag.
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   *     The attributes were not initialized.
   */
  public void setForce(boolean isForce)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    checkInit(VbosXMLSchema.GENERAL_INIT);
    current.isForce = isForce;
  }

  /**
   * This method sets the schema location type.
   *
   * @param locType location type.
   */
  public void setLocationType(LocationType locType)
  {
    current.locType = locType;
  }

  /**
   * This method sets the schema file name.
   *
   * @param fileName file name.
   */
  public void setFileName(java.lang.String fileName)
  {
    current.fileName = fileName;
  }

  /**
   * This method sets the schema resource name.
   *
   * @param resName resource name.
   */
  public void setResourceName(java.lang.String resName)
  {
    current.resName = resName;
  }

  /**
   * This method deletes the schema.
   *
   * @param option delete option.
   * @exception oracle.sysman.vbo.VboDataSourceUpdateException
   * A data source update error occurred.
   */
  public void deleteXMLSchema(DeleteOption option)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getObjectName());
      if (option == DeleteOption.RESTRICT)
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem(
                   "DeleteXMLSchemaRestrict"), paramList);
      else if (option == DeleteOption.INVALIDATE)
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem(
                   "DeleteXMLSchemaInvalidate"), paramList);
      else if (option == DeleteOption.CASCADE)
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem(
                   "DeleteXMLSchemaCascade"), paramList);
      else
        executeDDL(VbosXMLSchemaSQLList.sqlList.getSQLItem(
                   "DeleteXMLSchemaCascadeForce"), paramList);
    }
    catch(oracle.sysman.vdb.VdbLostConnectionException vex)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): VdbLostConnectionException: " + vex.reason);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboDataSourceUpdateException(vex.oracleError,
        vboMsgBundle.getMessage("8051", true) + vex.reason, new String[] {""});
    }
    catch(oracle.sysman.vdb.VdbSQLException vex)
    {
      VxxtTRACE.out("VbosXMLSchemaImpl.java: removeFromDataSource(): VdbSQLException: " + vex.reason);
      VxxtTRACE.stackTrace();
      throw new oracle.sysman.vbo.VboDataSourceUpdateException(vex.oracleError,
        vboMsgBundle.getMessage("8051", true) + vex.reason, new String[] {vex.sqlStmt});
    }
  }
}
