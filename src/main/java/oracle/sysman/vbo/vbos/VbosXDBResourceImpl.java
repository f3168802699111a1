/*
 * Models one XML DB repository resource, either a file or a folder, as a management object. The
 * object keeps two attribute sets, current and original: setters write to current, and
 * saveSelectiveState copies the general fields into original. initFromDataSource loads the
 * resource's properties by full path into a seven-slot array, and records each loaded part with
 * setInit; later getters pass the matching flag to checkInit. doSQL sends new objects and
 * DEFINITION requests to doCreate and other requests to doEdit. In each case it either runs the
 * statements or returns them as display text. Other public methods query the database directly,
 * for XML contents, user names, ACL lists, privileges and a write-ACL check.
 */
package oracle.sysman.vbo.vbos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

import oracle.sql.CLOB;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosXDBResourceImpl extends VbosSchemaObjectImpl implements VbosXDBResourceOperations
{
   
	/**
	 * original receives copies from saveSelectiveState, while current receives every setter call
	 * and is what the SQL builders and getters read.
	 */
	private VbosXDBResourceAttributes original = new VbosXDBResourceAttributes();
   private VbosXDBResourceAttributes current = new VbosXDBResourceAttributes();
   /**
    * Slots in current.m_props, matching columns 1 to 7 of the GetResourceProperties row in order;
    * for example, LANG_INDEX 5 holds column 6.
    */
   private static final int OWNER_INDEX = 0;
   private static final int CREATOR_INDEX = 1;
   private static final int MODIFIER_INDEX = 2;
   private static final int CREATED_INDEX = 3;
   private static final int MODIFIED_INDEX = 4;   
   private static final int LANG_INDEX = 5;
   private static final int FLAGS_INDEX = 6;   
	
	/**
	 * Namespace declarations, line breaks included, passed as the first substitution into the
	 * CheckWriteACLPriv template by hasXDBWriteAclPriv.
	 */
	private static String XDB_RES_NAME_SPACE = "xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"  \nxmlns:dav=\"DAV:\" \nxmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \nxsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd \nhttp://xmlns.oracle.com/xdb/acl.xsd \nDAV:http://xmlns.oracle.com/xdb/dav.xsd\"\n";
	
/**
* Default constructor, sets the modified flag.
*/
public VbosXDBResourceImpl()
{
    super();
    this.setModified(true);
}

/**
* Creates the tie class for this implementation class.
*
* @return the tie object for this implementation.
*/
public VboObject getTieObject()
{
    return new _tie_VbosXDBResource(this);
}

/**
* Fetches the implementation object from the tie object in a generic way.
*
* @param tie the tie object.
*
* @return the implementation of the object.
*/
protected VboObjectImpl getImplObject(VboObject tie)
{
    // The tie must be a _tie_VbosXDBResource; any other tie type throws ClassCastException here.
    return (VboObjectImpl)((_tie_VbosXDBResource)tie)._delegate();
}

/**
* get the current attributes
*/
protected VboAttributesObject getCurrent()
{ 
	return current;
}
/**
* get the original attributes
*/
protected VboAttributesObject getOriginal()
{ 
	return (VboAttributesObject)original; 
}

/**
* set current attributes
*/
protected void setCurrent(VboAttributesObject set)
{ 
	// The cast makes this accept only VbosXDBResourceAttributes; any other attributes type throws
	// ClassCastException.
	current = (VbosXDBResourceAttributes)set; 
}
/**
* set original attributes
*/
protected void setOriginal(VboAttributesObject set)
{ 
	original = (VbosXDBResourceAttributes)set; 
}

// init flags: 1 = general properties, 2 = security
protected void initFromDataSource(int initType)
   throws VboInitFailureException
{
	// Each bit is tested on its own, so a mask holding both flags loads both parts. setInit runs
	// only after its loader returns, so a failed load never marks that part as initialised.
	if ((initType & VbosXDBResource.GENERAL_INIT) > 0)
	{
		initializeGeneral();
		setInit(VbosXDBResource.GENERAL_INIT);
	}
	if ((initType & VbosXDBResource.SECURITY_INIT) > 0)
	{
		initializeSecurity();
		setInit(VbosXDBResource.SECURITY_INIT);
	}    
}

protected void validate()
	throws VboValidateException
{
}

protected void saveSelectiveState(int init)
{
	// After the superclass saves its own state, the creation and ACL fields are copied one by one
	// from current into original, and only when GENERAL_INIT is in the mask.
	super.saveSelectiveState(init);
	if ((init & VbosXDBResource.GENERAL_INIT) > 0)
	{
		original.schemaURL = current.schemaURL;
		original.schemaText = current.schemaText;
      original.fileName = current.fileName;     
      original.m_bFile = current.m_bFile;
      original.m_bFolder = current.m_bFolder;
      original.m_bChangeACL = current.m_bChangeACL;
      original.m_curACL= current.m_curACL;
   }
}

protected void doSQL(short mode)
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
    // errMsgs stays empty here. In EXECUTE mode the returned text is gathered but not shown, while
    // SHOW_SQL and DEFINITION pass the text on through setSQLText or setDefinitionText.
    String errMsgs = "";
    /* 
     * Create resource (only if creating or mode==DEFINITION)
    */
    if (isCreating() || (mode == DEFINITION))
    {
        if (mode == EXECUTE) 
        {
             errMsgs += doCreate(true);
        }
        else if (mode == SHOW_SQL) 
        {
            setSQLText(errMsgs + doCreate(false));
        }
        else if (mode == DEFINITION) 
        {
            setDefinitionText(errMsgs + doCreate(false));
        }
    }
    else
    {
        // For an existing resource the edit path emits SQL only for an ACL change; see doEdit.
        if (mode == EXECUTE) 
        {
            errMsgs += doEdit(true);
		}
        else if (mode == SHOW_SQL) 
         {
            setSQLText(errMsgs + doEdit(false));            
        }
        else if (mode == DEFINITION) 
        {
            setDefinitionText(errMsgs + doEdit(false));
        }
    }
}

public String getRemoveWarning()
{
	Object args[] = new Object[1];
	MessageBundle messageBundle = MessageBundle.getMessageBundle("Vtos");  
	// The message from the "Vtos" bundle is followed by one space and the resource's full path.
	return messageBundle.getMessage("6326", false) + " " + getFullPath();
}

/**
Description:  Removes resource from db.
*/
public void removeFromDataSource() throws VboDataSourceUpdateException
{
	try
	{        
      // Deletes by the current full path through the DeleteResourceFile template. A lost
      // connection is wrapped with an empty argument, and an SQL failure is wrapped with the
      // failing statement, both carrying the Oracle error.
      VdbParamList param = new VdbParamList();
      param.addItem(this.current.m_fullPath);
      executeDDL(VbosXDBResourceSQLList.sqlList.getSQLItem("DeleteResourceFile"), param);
		return;
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(e.oracleError, 
				  "XDB resource cannot be removed " + e.reason, new String[] {""});        
	}
	catch(VdbSQLException e)
	{
		VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(e.oracleError, 
				  "XDB resource cannot be removed " + e.reason, new String[] {e.sqlStmt});        
	}
}

private String doCreate(boolean execute)
	throws VdbSQLException, VdbLostConnectionException
{
    String ddl = "";
    String errorMessage = "";
	
    VdbParamList params = new VdbParamList();
	String statement = null;
	String sqlName = "";    
    // The object name is always the first template parameter, for both files and folders.
    params.addItem(getObjectName());
    
    // The file flag is checked first, so when both flags are set the resource is created as a
    // file.
    if(this.current.m_bFile)
    {
        sqlName = "CreateResFile";
      
        // Content is chosen in this order: inline schemaText, then the text read from fileName,
        // then schemaURL. For example, an empty schemaText with fileName "/tmp/a.xml" makes that
        // file's contents the second parameter of CreateResFile. Only the URL case switches the
        // template to CreateResourceXMLType.
        if (this.current.schemaText != null && !this.current.schemaText.equals(""))
        {
              params.addItem(this.current.schemaText);
        }
        else if (this.current.fileName != null && !this.current.fileName.equals(""))
        {
            String schemaText = getTextFromFile(this.current.fileName);
            params.addItem(schemaText);
        }
        else if(this.current.schemaURL != null && !this.current.schemaURL.equals(""))
        {
            params.addItem(this.getSchemaURL());
            sqlName = "CreateResourceXMLType";           
        }
	    // doSubs renders the statement as text for display, while execution below passes the
	    // template and the parameter list separately.
	    statement = VbosXDBResourceSQLList.sqlList.getSQLItem(sqlName).doSubs(params);   
    }
    else if(this.current.m_bFolder)
    {
        sqlName = "CreateResFolder";
        statement = VbosXDBResourceSQLList.sqlList.getSQLItem(sqlName).doSubs(params);
    }    
    
    if ( execute )
    {
        // When a statement was built, the named template is run with its parameters rather than
        // the rendered string.
        if (statement != null)
            executeDDL(VbosXDBResourceSQLList.sqlList.getSQLItem(sqlName), params);
        else
            executeDDL(statement);
    }
    
    /*  MAKE STATEMENT VIEWABLE IN DDL  */
    if (ddl != null)
	{
	    // The rendered statement is returned followed by a newline, a slash and a newline, the
	    // SQL*Plus block terminator.
	    errorMessage += (ddl + statement + "\n/\n");
	}

    
	return errorMessage;
}

private String doEdit(boolean execute)
	throws VdbSQLException, VdbLostConnectionException
{
   
	String statement = "";
	String errorMessage = "";
    VdbParamList params = new VdbParamList();
    // The full path is the first parameter of SetResACL, and the new ACL is the second.
    params.addItem(this.getFullPath());
    
  	// Check for ACL change
  	if (this.current.m_bChangeACL)
  	{                    
  	    params.addItem(this.current.m_curACL);    
  		statement = VbosXDBResourceSQLList.sqlList.getSQLItem("SetResACL").doSubs(params);
	}
    
    // With no ACL change, statement stays empty, so the result is empty.
    String result = errorMessage + statement;
    /*  MAKE STATEMENT EXECUTABLE     */
	if (execute)
	{
        if (this.current.m_bChangeACL)
            executeDDL(VbosXDBResourceSQLList.sqlList.getSQLItem("SetResACL"), params);
        else
            executeDDL(statement);
		// The terminator is added only in execute mode, so SHOW_SQL and DEFINITION text from
		// doEdit ends without it.
		result = result + "\n/\n";
	}
	return result;
}




private void initializeGeneral()
	throws VboInitFailureException
{
	VdbStatement stmt = null;
    
    try
    {
        
        VdbParamList param = new VdbParamList();
        // The properties are looked up by full path, and only the first row is read. Columns 1 to
        // 7 go into m_props slots 0 to 6. If no row comes back, m_props keeps its earlier values.
        param.addItem(this.current.m_fullPath);
        stmt = createStatement(VbosXDBResourceSQLList.sqlList.getSQLItem("GetResourceProperties"), param);
		VdbResultSet rs = executeQuery(stmt);
	  
        if (rs.next())
        {
            for (int i =0; i < 7; i++)
            {
                this.current.m_props[i] = rs.getString(i+1);
            }
        }
        stmt.close();
	}
	catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        // Both database failures become VboInitFailureException, with message 1508 from
        // vboMsgBundle followed by the reason.
        throw new VboInitFailureException(e.oracleError,
            vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	}
	catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: initializeGeneral(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, 
            vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});                
	}
	finally
    {
        try
        {
            // Errors while closing the statement are ignored, so they cannot hide the exception
            // already being thrown.
            if (stmt != null) stmt.close();
        }
        catch (Exception e)
        {
        }
	}
}

private void initializeSecurity()
	throws VboInitFailureException
{
    VdbResultSet curs = null;
}

/**
Returns the full path of the resource.
*/
public  java.lang.String getFullPath()
{
    return  this.current.m_fullPath;
}
public String getXMLContents() throws VboInitFailureException
{
    String Contents = null;
    
    VdbStatement stmt = null;
    
    try
    {
        
        VdbParamList param = new VdbParamList();
        param.addItem(this.current.m_fullPath);
        // Only the first column of the first row is read, as a CLOB. If there is no row, the
        // method returns null.
        stmt = createStatement(VbosXDBResourceSQLList.sqlList.getSQLItem("GetXMLContents"), param);
        String xml = VbosXDBResourceSQLList.sqlList.getSQLItem("GetXMLContents").doSubs(param);  
		VdbResultSet rs = executeQuery(stmt);
	    
        if (rs.next())
        {
            Contents =  getXMLContents(rs.getClob(1));            
        }
        stmt.close();
	}
	catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
            vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	}
	catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, 
            vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});                
	}
	finally
    {
        try
        {
            if (stmt != null) stmt.close();
        }
        catch (Exception e)
        {
        }
	}
    return Contents;
}

/**
Sets the full path of the resource.
*/
public void setFullPath(java.lang.String fullPath)
{
    this.current.m_fullPath = fullPath;
}

public java.lang.String getSchemaURL( )
{
    return this.current.schemaURL;
}


public void setSchemaURL(java.lang.String set)
{
   this.current.schemaURL = set;
   
}
   
public java.lang.String getSchemaText()  throws VboInsufficientInitException
{
    // Requires GENERAL_INIT; setSchemaText applies the same check before storing.
    checkInit(VbosXDBResource.GENERAL_INIT);
	return this.current.schemaText;
}

public void setSchemaText(java.lang.String text)
    throws VboInsufficientInitException
{
    checkInit(VbosXDBResource.GENERAL_INIT);
   this.current.schemaText = text;
   
}

public void setFileName(java.lang.String text)    
{
   this.current.fileName = text;   
}

public java.lang.String getUser(java.lang.String type) throws VboInsufficientInitException
{
	checkInit(VbosXDBResource.GENERAL_INIT);
    java.lang.String userId = null;    
    java.lang.String name = null;
    
    // Maps "OwnerID", "CreatorID" or "LastModifierID" to its slot in m_props. Any other type
    // leaves userId null.
    if (type.equals("OwnerID"))
        userId = this.current.m_props[OWNER_INDEX];
    else if (type.equals("CreatorID"))
        userId = this.current.m_props[CREATOR_INDEX]; 
    else if(type.equals("LastModifierID"))
        userId = this.current.m_props[MODIFIER_INDEX];
        
    VdbStatement stmt = null;
    
    try
    {
        
        VdbParamList param = new VdbParamList();
        param.addItem(userId);
        stmt = createStatement(VbosXDBResourceSQLList.sqlList.getSQLItem("GetUserName"), param);
		VdbResultSet rs = executeQuery(stmt);
	    
        // Every row is read, so with several rows the last name wins.
        while (rs.next())
        {
            name = rs.getString(1);            
        }
        stmt.close();
	}
	catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getUser(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
	}
	catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getUser(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
	}
	finally
    {
        try
        {
            if (stmt != null) stmt.close();
        }
        catch (Exception e)
        {
        }
        // Returning from finally means database errors are only traced and the method always
        // returns name. That name is null when nothing was found or the query failed, and even an
        // unchecked exception from the query is discarded.
        return name;
	}
}

/**
@return the property
*/
public java.lang.String getProperty(java.lang.String prop) throws VboInsufficientInitException 
{
    checkInit(VbosXDBResource.GENERAL_INIT);
    // Names are matched case-sensitively to slots. "Container" returns the seventh column,
    // FLAGS_INDEX 6, and an unknown name returns null. A null prop throws NullPointerException.
    if( prop.equals("Owner"))
    {
         return this.current.m_props[OWNER_INDEX];
    }
    else if( prop.equals("Creator"))
    {
         return this.current.m_props[CREATOR_INDEX];
    }   
    else if( prop.equals("LastModifier"))
    {
        return this.current.m_props[MODIFIER_INDEX];
    }  
    else if( prop.equals("CreationDate"))
    {
        return this.current.m_props[CREATED_INDEX];
    }    
    else if( prop.equals("ModificationDate"))
    {
        return this.current.m_props[MODIFIED_INDEX];
    }      
    else if( prop.equals("Language"))
    {
        return this.current.m_props[LANG_INDEX];
    }  
    else if( prop.equals("Container"))
    {
        return this.current.m_props[FLAGS_INDEX];
    }  
    else
    {
        return null;
    }
}
/**
@return the property
*/
public java.lang.String getModified() throws VboInsufficientInitException 
{
    checkInit(VbosXDBResource.GENERAL_INIT);

    // Like getLanguage, this reads a slot filled by initializeGeneral and needs GENERAL_INIT.
    return this.current.m_props[MODIFIED_INDEX];
}
/**
@return the property
*/
public java.lang.String getLanguage() throws VboInsufficientInitException
{
    checkInit(VbosXDBResource.GENERAL_INIT);

    return this.current.m_props[LANG_INDEX];
}

private String getXMLContents (CLOB clobvalue)
{
       
    Reader clobCharStream = null;
    String text = "";
    
    try {
        
        clobCharStream = clobvalue.getCharacterStream();            
        BufferedReader clobReader = new BufferedReader(clobCharStream);
        char[] buf = new char[4096];
        // Reads the CLOB in chunks of 4096 characters and appends each chunk. On an SQL or IO
        // error the text read so far is returned, which is empty if the stream never opened. A
        // null CLOB throws NullPointerException, which is not caught here.
        for (int n; (n = clobReader.read(buf)) != -1; ) text+= new String(buf, 0, n);
        clobCharStream.close();
    } catch (SQLException e) {
        VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): VdbSQLException: " + e.getMessage());
        VxxtTRACE.stackTrace();
        
    } catch (IOException e) {
        VxxtTRACE.out("VbosXDBResource.java: getXMLContents(): IOException: " + e);
        VxxtTRACE.stackTrace();
    }
    finally
    {
        try
        {
            if (clobCharStream != null) clobCharStream.close();
        }
        catch (Exception e)
        {
        }
    }
    return text;
}

public void deleteXDBResource() throws VboDataSourceUpdateException
{

	try
	{        
      // Runs the same DeleteResourceFile call as removeFromDataSource; only the wording of the
      // wrapped message differs.
      VdbParamList param = new VdbParamList();
      param.addItem(this.current.m_fullPath);
      executeDDL(VbosXDBResourceSQLList.sqlList.getSQLItem("DeleteResourceFile"), param);
		return;
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbLostConnectionException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(e.oracleError, 
				  "XML Database resource cannot be removed " + e.reason, new String[] {""});        
	}
	catch(VdbSQLException e)
	{
		VxxtTRACE.out("VbosXDBResourceImpl.java: deleteXDBResource(): VdbSQLException: " + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboDataSourceUpdateException(e.oracleError, 
				  "XML Database resource cannot be removed " + e.reason, new String[] {e.sqlStmt});        
	}

}

public boolean isFolder()
{
    return this.current.m_bFolder;
}

public void setFolder(boolean isFolder)
{
    // The folder and file flags choose between the CreateResFolder and CreateResFile templates in
    // doCreate.
    this.current.m_bFolder = isFolder;
}

public boolean isFile()
{
    return this.current.m_bFile ;
}

public void setFile(boolean isFile)
{
    this.current.m_bFile = isFile ;
}


private void printSQL(String sqlName, VdbParamList param)
{
        // Renders the named template with the given parameters and writes it to standard output
        // after a fixed prefix.
        String s = VbosXDBResourceSQLList.sqlList.getSQLItem(sqlName).doSubs(param);
        System.out.println("*** XDB Resource SQL *** " + s);
}


public void setChangeACL(boolean changeACL)
{
    // doEdit emits and runs SetResACL only while this flag is true.
    this.current.m_bChangeACL = changeACL;
}

public String[] getAvailableACLs() throws VboInsufficientInitException
{
    // Requires SECURITY_INIT before running the query.
    checkInit(VbosXDBResource.SECURITY_INIT);

    java.lang.String[] list = null;
    
    try
    {
        VdbParamList param = new VdbParamList();       
        // The template is used as-is, with no substitution, and run on the session. Each row's
        // first column fills an array sized to the row count, so an empty result gives a
        // zero-length array.
        String sql = VbosXDBResourceSQLList.sqlList.getSQLItem("GetAvailableACLs").getStatement();

        if (sql != null)
        {
            VdbStringResultSet sqlResultSet = 
                new VdbStringResultSet(getSession().executeQuery(sql));
            int sysPrivs = sqlResultSet.getNumRows();
            list = new String[sysPrivs];
            for (int row = 0; row < sysPrivs; row++)
                list[row] = sqlResultSet.getItem(row, 0);
        }
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
    }
    catch (Throwable e)
    {
    }
    // list stays null when the statement text is null or any failure occurs. Database failures are
    // traced, and other throwables are dropped without a trace.
    return list;
    
}

public String getCurrentACLFileName() throws VboInsufficientInitException
{
    checkInit(VbosXDBResource.SECURITY_INIT);
	// m_curACL is set by setACL and sent as the second SetResACL parameter when an ACL change is
	// saved.
	return this.current.m_curACL;
}


public void setACL(String text)
    throws VdbSQLException, VdbLostConnectionException
{
   // Only stores the value; nothing reaches the database until doSQL runs doEdit with m_bChangeACL
   // set.
   this.current.m_curACL = text;

}
       

public String[] getDisplayNames()
{
       return null;
}

private String getTextFromFile(String filePath) 
{   
    // Reads the whole file in chunks of 4096 characters using FileReader, which uses the platform
    // default charset.
    File aFile = new File( filePath );
    String text = "";
    FileReader clobFileReader = null;
    
    try 
    {
        
        clobFileReader = new FileReader ( aFile );                                    
        String resultText = "";
        BufferedReader clobReader = new BufferedReader(clobFileReader);
        char[] buf = new char[4096];
          
        for (int n; (n = clobReader.read(buf)) != -1; ) 
        {
            text+= new String(buf, 0, n);
        }
    
        clobFileReader.close();
        
    } catch (FileNotFoundException fnfe) {
        VxxtTRACE.out("VbosXDBResource.java: fillClobFromFile(): FileNotFoundException: " + fnfe);
        VxxtTRACE.stackTrace();
    } catch (IOException ie) {
        VxxtTRACE.out("VbosXDBResource.java: fillClobFromFile(): IOException: " + ie);
        VxxtTRACE.stackTrace();
    }
    finally
    {
        try
        {
            if (clobFileReader != null) clobFileReader.close();
        }
        catch (Exception e)
        {
        }
        // Returning from finally gives back whatever text was read. That is "" when the file is
        // missing or cannot be opened, and partial text after a later IO error, so doCreate then
        // sends that text as content.
        return text;
    }
}

public String[] getResFinalPrivs() throws VboInitFailureException
{
    int numPrivs = 0;
    int privIndex = 0;

	java.lang.String[] list = null;
    VdbStatement stmt = null;
    
    try
    {
        VdbParamList param = new VdbParamList();
        param.addItem(this.current.m_fullPath);
        // Runs without any init check and queries by the current full path. The result is one
        // string per row, taken from the first column.
        stmt = createStatement(VbosXDBResourceSQLList.sqlList.getSQLItem("GetResFinalPrivs"), param);
        
        if (stmt != null)
        {
            VdbStringResultSet sqlResultSet = 
                new VdbStringResultSet(executeQuery(stmt));            
            int sysPrivs = sqlResultSet.getNumRows();
            list = new String[sysPrivs];
            for (int row = 0; row < sysPrivs; row++)
                list[row] = sqlResultSet.getItem(row, 0);
        }
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        // Lost connection and SQL failures are rethrown with message 1508 in front. The broader
        // Throwable catch does not intercept these rethrows, but it turns any other failure into a
        // null result.
        throw new VboInitFailureException(e.oracleError,
            vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbosXDBResource.java: getAvailableACLs(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError,
            vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
    }
    catch (Throwable e)
    {
    }
    finally
    {
        try
        {
            if (stmt != null) stmt.close();
        }
        catch (Exception e)
        {
        }
    }
    return list;
}

public boolean	hasXDBWriteAclPriv(String privilegedUser)
{
    boolean userAuthorised = false;
    String sql = "";
    int returnValue = -1;

    VdbParamList param = new VdbParamList();
    VdbCallableStatement callableStmt = null;
    
    // The namespace block and the user name are substituted into CheckWriteACLPriv in that order,
    // and the rendered text becomes a callable statement.
    param.addItem(XDB_RES_NAME_SPACE);
    param.addItem(privilegedUser);
    
    sql = VbosXDBResourceSQLList.sqlList.getSQLItem("CheckWriteACLPriv").doSubs(param);
    
    try
    {
        VdbAutoCommitSession session = getSession();            
        callableStmt = session.createCallableStatement(sql);

        callableStmt.registerOutParameter(java.sql.Types.NUMERIC);
        session.executeQuery(callableStmt);
        // The single NUMERIC out parameter decides the result: any value above zero, such as 1,
        // means authorised, while 0 or a negative value means not authorised.
        returnValue = callableStmt.getInt(1);
        userAuthorised = (returnValue > 0);
        
        callableStmt.close();
        
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
        VxxtTRACE.out("VbosXMLSchema.java: initializeGeneral(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
    }
    catch (Exception  e)
    {
        
    }
    finally
    {
        if(callableStmt!=null)
        {
            try 
            {
                callableStmt.close();
            }
            catch (VdbLostConnectionException e)
            {
            }
            catch (VdbSQLException e)
            {
            }
        }
        // Returning from finally means any failure leaves the result false, including a failure
        // while closing.
        return userAuthorised;
    }

}

}
