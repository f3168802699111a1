package oracle.sysman.vbo.conText;

import java.util.Enumeration;
import java.util.Locale;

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
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vt.conText.CtxwTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// BEGIN_VBO_SMART_TEMPLATE
/** 
* CtxwsPreferenceViewImpl --- VBO PROCESSING CLASS (IMPLEMENTATION)
*/
// END_VBO_SMART_TEMPLATE
public class CtxwsPreferenceViewImpl extends VbosSchemaObjectImpl
        implements CtxwsPreferenceViewOperations {
    private int userType = -1;
    private CtxwsPreferenceViewSQLList sqlList = null;
    private CtxwsPreferenceViewAttributes original = new CtxwsPreferenceViewAttributes();
    private CtxwsPreferenceViewAttributes current = new CtxwsPreferenceViewAttributes();
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    
    static 
    {
       msgBundle.setPackage("oracle.sysman.resources");
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * CtxwsPreferenceViewImpl() - Constructor.
    */
    // END_VBO_SMART_TEMPLATE
    public CtxwsPreferenceViewImpl()
    {
        super();
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * initExisting.
    * This is a default implementation.  You can change as is appropriate for your 
    * class of object.
    */
    // END_VBO_SMART_TEMPLATE
    public void initExisting(Locale locale, VdbAutoCommitSession session, String ownerName, int levelOfInit)
        throws VboInitFailureException
    {
        super.initExisting(locale, session, ownerName, levelOfInit);
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * createLikeInit.  This method is used to initialize an object based on
    * the object passed as a parameter to the calling CREATE_LIKE method.
    */
    // END_VBO_SMART_TEMPLATE
    protected void createLikeInit() throws VboInitFailureException
    {
        super.createLikeInit();
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * setLocale.
    * This is a default implementation.  You can change as is appropriate for your 
    * class of object.
    */
    // END_VBO_SMART_TEMPLATE
    protected void setLocale(Locale locale)
    {
        super.setLocale(locale);
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * getTieObject - Used by CORBA TIE code to obtain the tie object.
    */
    // END_VBO_SMART_TEMPLATE
    public VboObject getTieObject()
    {
        return new _tie_CtxwsPreferenceView(this);
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * getImplObject - Used by CORBA TIE code to get the _delegate object.
    */
    // END_VBO_SMART_TEMPLATE
    protected VboObjectImpl getImplObject(VboObject tieObject)
    {
        return (VboObjectImpl)(((_tie_CtxwsPreferenceView) tieObject)._delegate());
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * validate
    */
    // END_VBO_SMART_TEMPLATE
    protected void validate() throws VboValidateException
    {
        String reason;
        
        // Validate Preference Name
        if (isCreating() && !VxxnStringUtil.isValidOracleID(getObjectName()))
        {
            reason = msgBundle.getMessage("6028", true);
            throw new VboValidateException(0, reason, new String[0]);
        }
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * doSQL - Implementors of this VBO class must implement this method
    */
    // END_VBO_SMART_TEMPLATE
    protected void doSQL(short execOption) throws VdbSQLException,
                                                  VdbLostConnectionException,
                                                  VboInsufficientInitException
    {
        VdbSQLItem sqlItem = null;
        boolean creating = false;
        VdbParamList paramList = null;
        VdbSQLException vdbException = null;
        String reason = "";
        boolean DRGException = false;
        boolean DRGWarningOnly = false;
        
        // Make sure the object is initialized at some level
        if (!isInitialized(1) && !isInitialized(2))
        {
            throw new VboInsufficientInitException(1);
        }
        
        // Determine if we are creating
        creating = isCreating() || (execOption == VboDBObjectImpl.DEFINITION);
        
        // Instantiate the paramList
        paramList = new VdbParamList();
        
        // Build the reason for failure String that will be used in case
        // DDL fails
        reason = msgBundle.getMessage("1612", false);
        
        reason += "\n\n";
        
        // Based on the preference type, build the CREATE or ALTER string
        if (current.tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(24)) == 0)
        {
            // Build the doSQL string for an autoSection preference 
            sqlItem = buildAutoSectionSQL(paramList, creating);
        }
        else if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
        {
            // Build the doSQL string for a section preference 
            sqlItem = buildSectionGroupSQL(paramList, creating);
        }
        else if (current.tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(27))  == 0)
        {
            // Build the doSQL string for a sub lexer preference
            sqlItem = buildSubLexerSQL(paramList, creating);
        }
        else if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
        {
            // Build the doSQL string for a stop list preference
            sqlItem = buildStopListSQL(paramList, creating);
        }
        else if(current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
        {
            // Build the doSQL string for an index set peference
            sqlItem = buildIndexSetSQL(paramList, creating);
        }
        else
        {
            // Build the doSQL string for any other preference 
            sqlItem = buildPreferenceSQL(paramList, creating);
        }
        
        // If the execOption is EXECUTE, execute the statement
        if(execOption == VboDBObjectImpl.EXECUTE)
        {
            // Execute the DDL
            if(sqlItem != null)
            {
                try
                {
                    executeDDL(sqlItem, paramList);
                }
                catch (VdbSQLException e)
                {
                    DRGException = true;
                    
                    // The user should never see the comment string
                    if(e.sqlStmt.substring(0, 15).equalsIgnoreCase("/* OracleOEM */"))
                    {
                        e.sqlStmt = e.sqlStmt.substring(16);
                    }
                    
                    // If this is a DRG warning, keep track of the fact
                    if (e.reason.indexOf("DRG-12230") != -1)
                    {
                       reason += e.sqlStmt + "\n\n" +
                                e.reason.substring(e.reason.indexOf("DRG-12230"), e.reason.indexOf("ORA-06512")); 
                    }
                    else if (e.reason.indexOf("DRG-12232") != -1)
                    {
                       String warning = e.reason.substring(e.reason.indexOf("DRG-12232"), e.reason.indexOf("ORA-06512"));
                       reason = warning + "\n";
                       DRGWarningOnly = true;
                    }
                    else
                    {
                        reason += e.sqlStmt + "\n\n" + e.reason;
                    }
                    vdbException = e;
                }
                
                if (vdbException != null)
                {
                    // This creation / update failed, lets clean up if necessary
                    if (DRGException && creating)
                    {
                        VdbParamList dropParams = new VdbParamList();
                        dropParams.addItem(getSchemaName());
                        dropParams.addItem(getObjectName());
                        
                        try 
                        {
                            if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
                            {
                                executeDDL(getSqlList().getSQLItem("DropSectionGroup"), dropParams);
                            }
                            else if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
                            {
                                executeDDL(getSqlList().getSQLItem("DropStopList"), dropParams);                
                            }
                            else if(current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
                            {
                               executeDDL(getSqlList().getSQLItem("DropIndexSet"), dropParams); 
                            }
                            else
                            {
                                executeDDL(getSqlList().getSQLItem("DropPreference"), dropParams);
                            }
                        }
                        catch (VdbSQLException e)
                        {
                            // we don't care if this call fails b/c the object probably didn't create
                        }
                    }
                    
                    // If this is a DRG warning, add information to reason
                    if (DRGWarningOnly)
                    {
                       reason += msgBundle.getMessage("1614", false);
                    }
                    
                    vdbException.reason = reason;
                    throw vdbException;
                }
            }
        }
        else if(execOption == VboDBObjectImpl.SHOW_SQL)
        {
            // Show SQL that has been created
            // with this doSQL call (the SQLText)
            if (sqlItem != null)
            {
                setSQLText(doShowSQLText(sqlItem, paramList));
            }
            else
            {
                setSQLText("");
            }
        }
        else if(execOption == VboDBObjectImpl.DEFINITION)
        {
            // Show SQL that has been created
            // with this doSQL call (the DefinitionText)
            if (sqlItem != null)
            {
                setDefinitionText(doShowSQLText(sqlItem, paramList));
            }
            else
            {
                setDefinitionText("");
            }
        }
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * updateDatasource
    */
    // END_VBO_SMART_TEMPLATE
    public void updateDataSource(boolean execute)
        throws VboValidateException,
               VboDataSourceUpdateException,
               VboInsufficientInitException
    {
        super.updateDataSource(execute);
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * getRemoveWarning - optional to implement operation
    */
    // END_VBO_SMART_TEMPLATE
    public String getRemoveWarning()
    {
        String removeWarningMsg = "";
        
        removeWarningMsg = msgBundle.getMessage("1601", false, new Object[]
                                                { getObjectName() });
        return removeWarningMsg;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * removeFromDataSource - must implement operation
    */
    // END_VBO_SMART_TEMPLATE
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        VdbParamList paramList = null;
        
        // The general information is needed to know which drop
        // statement applies, so load it if it is missing.
        if (!isInitialized(1))
        {
            try
            {
                initFromDataSource(1);
            }
            catch (VboInitFailureException e)
            {
                throw new VboDataSourceUpdateException(e.errorCode,
                                                       e.reason,
                                                       e.data);
            }
        }
        
        // Instantiate the paramList
        paramList = new VdbParamList();
        
        // Drop the preference
        try
        {
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
            {
                executeDDL(getSqlList().getSQLItem("DropSectionGroup"), paramList); 
            }
            else if( current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
            {
                executeDDL(getSqlList().getSQLItem("DropStopList"), paramList);                
            }
            else if(current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
            {
               executeDDL(getSqlList().getSQLItem("DropIndexSet"), paramList); 
            }
            else
            {
                executeDDL(getSqlList().getSQLItem("DropPreference"), paramList); 
            }
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (VdbSQLException f)
        {
            throw new VboDataSourceUpdateException(f.errorCode, f.reason, new String[]{ f.sqlStmt });
        }
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * initFromDataSource
    *
    *     Level  Description
    *       1    General
    *       2    Advanced
    *
    */
    // END_VBO_SMART_TEMPLATE
    protected void initFromDataSource(int levelsToInit) throws VboInitFailureException
    {
        if((levelsToInit & 1) > 0)
        {
            initializeGeneral(); /* General Init */
            setInit(1);
        }
        
        if((levelsToInit & 2) > 0)
        {
            initializeAdvanced(); /* Advanced Init */
            setInit(2);
        }
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    // ------------------------------- PRIVATE METHODS ------------------------------------
    // END_VBO_SMART_TEMPLATE
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * initializeGeneral
    */
    // END_VBO_SMART_TEMPLATE
    private void initializeGeneral() throws VboInitFailureException
    {
        int colI = 1;
        VdbStatement stmtView = null;
        VdbResultSet rsetView = null;
        
        try
        {
            // Obtain the General Information
            current.replace = true;
            
            if (compareDBProductVersionTo("8.1.7") >= 0)
            {
                stmtView = createStatement(getSqlList().getSQLItem("GetPreference817"));
                stmtView.bindParameter(getSchemaName());
                stmtView.bindParameter(getObjectName());
            }
            else
            {
                stmtView = createStatement(getSqlList().getSQLItem("GetPreference"));
            }            
            stmtView.bindParameter(getSchemaName());
            stmtView.bindParameter(getObjectName());
            stmtView.bindParameter(getSchemaName());
            stmtView.bindParameter(getObjectName());
            stmtView.bindParameter(getSchemaName());
            stmtView.bindParameter(getObjectName());
            rsetView = executeQuery(stmtView);
            
            // Validate that there are rows returned
            if (!rsetView.next())
            {
                stmtView.close();
                
                // If there are no rows, it means the preference does not exist
                throw new VboInitFailureException(0, msgBundle.getMessage("6027", false), new String[0]);                                
            }
            
            // Handle the single result row returned
            colI = 1;
            
            current.prefCategory            = rsetView.getString(colI++);
            current.tileName                = rsetView.getString(colI++);
            current.description             = rsetView.getString(colI++);
            
            // Check all of the attribute values, if there are any null values,
            // load the default value into the object
            current.fixNull();
            
            stmtView.close();
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
        }
        catch (VdbSQLException f)
        {
            throw new VboInitFailureException(f.errorCode, f.reason, new String[] {f.sqlStmt});
        }
        finally
        {
            try
            {
                if(stmtView != null) stmtView.close();
            }
            catch (VdbSQLException s) { /* We don't care about these so discard them */ }
            catch (VdbLostConnectionException ll) { /* We don't care about these so discard them */ }
        }
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * initializeAdvanced
    */
    // END_VBO_SMART_TEMPLATE
    private void initializeAdvanced() throws VboInitFailureException
    {
        int colIndex                        = 1;
        VdbStatement stmtView               = null;
        VdbResultSet rsetView               = null;
        String attrName                     = "";
        String attrValue                    = "";
        String attrClass                    = "";
        CtxwsPrefAttr attr                  = null;
        boolean isCleanUpTable              = false;
        boolean isDRGPrefsTable             = false;
        boolean isIndexSetPreference        = false;
        
        try
        {
            // Obtain the Attribute List
            
            if(current.tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(24)) == 0)
            {
                // We are dealing with an autosection group 
                stmtView = createStatement(getSqlList().getSQLItem("GetStopSections"));                
            }
            else if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
            {
                // We are dealing with a section group 
                stmtView = createStatement(getSqlList().getSQLItem("GetSections"));
            }
            else if (current.tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
            {
                // We are dealing with a sub lexer preference
                stmtView = createStatement(getSqlList().getSQLItem("GetSubLexerAttrs"));
                isCleanUpTable = true;                
            }
            else if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
            {
                // We are dealing with either a multilanguage stop list
                // or a language dependent stop list.  Take the correct action.
                if (current.tileName.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0)
                {
                    stmtView = createStatement(getSqlList().getSQLItem("GetMultiStopwords"));
                }
                else
                {
                    stmtView = createStatement(getSqlList().getSQLItem("GetStopXXX"));
                }
                isDRGPrefsTable = true;
            }
            else if (current.prefCategory.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
            {
                stmtView = createStatement(getSqlList().getSQLItem("GetIndexSetAttrs"));
                isIndexSetPreference = true;
            }
            else
            {
                // We are dealing with any other type of preference
                stmtView = createStatement(getSqlList().getSQLItem("GetPreferenceAttrs"));
            }
            
            stmtView.bindParameter(getSchemaName());
            stmtView.bindParameter(getObjectName());
            rsetView = executeQuery(stmtView);
            
            while (rsetView.next())
            {
                // Get attr values
                
                if (isDRGPrefsTable)
                {
                    // stop list queries return the class before the value
                    attrName = rsetView.getString(1);
                    attrValue = rsetView.getString(3);
                    attrClass = rsetView.getString(2);
                }
                else
                {
                    attrName = rsetView.getString(1);
                    attrValue = rsetView.getString(2);
                    attrClass = rsetView.getString(3);
                }
                
                // Skip rows without a value unless the class is special or this is
                // an index set; the class may only be missing for sub lexers
                if (attrName != null &&
                    (attrValue != null || "special".equals(attrClass) || isIndexSetPreference) &&
                    (attrClass != null || isCleanUpTable))
                {
                    attr = new CtxwsPrefAttr();
                    attr.attrID = current.attrIDSeq++;
                    attr.attrName   = attrName;
                    attr.attrValue  = attrValue;
                    attr.attrClass  = attrClass;
                    current.prefAttrList.addElement(attr);
                }
            }
            // Check all of the attribute values, if there are any null values,
            // load the default value into the object
            current.fixNull();
            
            stmtView.close();
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
        }
        catch (VdbSQLException f)
        {
            throw new VboInitFailureException(f.errorCode, f.reason, new String[]{f.sqlStmt});
        }
        finally
        {
            try
            {
                if(stmtView != null)
                {
                    stmtView.close();
                }
            }
            catch (VdbSQLException s)
            {
                /* We don't care about these so discard them */
            }
            catch (VdbLostConnectionException ll)
            {
                /* We don't care about these so discard them */
            }
        }
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * buildPreferenceSQL
    *
    * Builds the sql that will allow the creation or the update
    * a preference.  WARNING - this inherits the scope of
    * the paramList that is passed in as well as current!!!!
    */
    // END_VBO_SMART_TEMPLATE
    private VdbSQLItem buildPreferenceSQL(VdbParamList paramList, boolean creating)
    {
        VdbSQLItem sqlItem = null;
        VdbSQLItem attrSQLItem = null;
        VdbSQLItem unsetAttrSQLItem = null;
        VdbParamList bindParams = null;
        CtxwsPrefAttr newAttr = null;
        CtxwsPrefAttr attr = null;
        boolean attrChanged = false;
        String mainSQLCmd = "";
        
        // Create the appropriate SQL Command
        if (creating)
        {
            sqlItem = getSqlList().getSQLItem("CreatePreference");
        }
        else
        {
            sqlItem = getSqlList().getSQLItem("UpdatePreference");
        }
        
        // We first need to prepare the CREATE statement for the preference to be created
        if (creating)
        {
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            paramList.addItem(current.tileName);
        }
        
        // We need to create / obtain the SQL command for setting an attribute
        attrSQLItem = getSqlList().getSQLItem("SetAttribute");
        
        // We need to create / obtain the SQL command for unsetting an attribute
        unsetAttrSQLItem  = getSqlList().getSQLItem("UnsetAttribute");
        
        // Next, we need to identify the changes to the list of attributes.
        // We will do this brute force style.  In other words, we will
        // look at each attribute in the attribute list.  If that item
        // was modified, we will have to create the appropriate
        // set statement.
        for (int i = 0; i < current.prefAttrList.size(); i++)
        {
            newAttr = (CtxwsPrefAttr)current.prefAttrList.elementAt(i);
            attrChanged = true;
            
            for (int j = 0; j < original.prefAttrList.size(); j++)
            {
                attr = (CtxwsPrefAttr)original.prefAttrList.elementAt(j);
                
                if (newAttr.attrID == attr.attrID)
                {
                    if (CtxwsPreferenceViewAttributes.attrsEqual(attr, newAttr))
                    {
                        attrChanged = false;
                    }
                    else if ((newAttr.attrName == null) ||
                             (newAttr.attrName.length() == 0) ||
                             (newAttr.attrValue == null) ||
                             (newAttr.attrValue.length() == 0))
                    {
                        // If the attribute name or value is empty, the
                        // attribute should be unset
                        bindParams = new VdbParamList();
                        bindParams.addItem(getSchemaName());
                        bindParams.addItem(getObjectName());
                        bindParams.addItem(attr.attrName);
                        
                        // Add an unset statement to the main statement
                        mainSQLCmd += doShowSQLText(unsetAttrSQLItem, bindParams);
                        attrChanged = false;
                    }
                    
                    // exit out of the inner loop
                    break;
                }
            }
            
            // Since the attribute changed, we need to add a set attribute stmt
            // to the main SQL Command
            if (attrChanged && !(newAttr.attrName == null) &&
                !(newAttr.attrName.length() == 0) &&
                !(newAttr.attrValue == null) &&
                !(newAttr.attrValue.length() == 0))
            {
                // If this attribute changed, and both the attribute name
                // and the attribute value are not empty, the user
                // wants to set the attribute
                bindParams = new VdbParamList();
                bindParams.addItem(getSchemaName());
                bindParams.addItem(getObjectName());
                bindParams.addItem(newAttr.attrName);
                bindParams.addItem(newAttr.attrValue);
                 
                // Add a set statement to the main statement
                mainSQLCmd += doShowSQLText(attrSQLItem, bindParams);                
            }
        }
        
        //Return null if there is no SQL string and we are not creating a preference
        if (!creating && "".equals(mainSQLCmd))
        {
            return null;
        }
        
        // Once the entire set / unset SQL command has been built, 
        // we can add it to the paramlist of the main sql item             
        paramList.addItem(mainSQLCmd);
        
        return sqlItem;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * buildStopListSQL
    *
    * Builds the sql that will allow the creation or the update
    * of a stop list.  WARNING - this inherits the scope of
    * the paramList that is passed in as well as current!!!!
    */
    // END_VBO_SMART_TEMPLATE
    private VdbSQLItem buildStopListSQL(VdbParamList paramList, boolean creating)
    {
        VdbSQLItem sqlItem = null;
        VdbSQLItem setAttrSQLItem = null;
        VdbSQLItem unsetAttrSQLItem  = null;
        String mainSQLCmd = "";
        
        // Create the appropriate SQL Command
        if (creating)
        {
            // Determine if we are creating a multi-language stoplist
            // or a language-specific stop list
            if (current.tileName.equals("MULTI_STOPLIST"))
            {
                sqlItem = getSqlList().getSQLItem("CreateMultiStopList"); 
            }
            else
            {
                sqlItem = getSqlList().getSQLItem("CreateStopList");              
            }
        }
        else
        {
            sqlItem = getSqlList().getSQLItem("UpdateStopList");
        }
        
        // We first need to prepare the CREATE statement for the preference to be created
        if (creating)
        {
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            
            // Determine if we are creating a multi-language stoplist
            // or a language-specific stop list
            if (current.tileName.equals("MULTI_STOPLIST"))
            {
               paramList.addItem(current.tileName); 
            }
        }
        
        // We need to create / obtain the SQL command for setting an attribute
        if (current.tileName.equals("MULTI_STOPLIST"))
        {
            setAttrSQLItem = getSqlList().getSQLItem("SetMultiStopXXX");
        }
        else
        {
            setAttrSQLItem = getSqlList().getSQLItem("SetStopXXX");
        }
        
        // We need to create / obtain the SQL command for unsetting an attribute
        if (current.tileName.equals("MULTI_STOPLIST"))
        {
            unsetAttrSQLItem = getSqlList().getSQLItem("UnsetMultiStopXXX");
            mainSQLCmd = buildDiffListSQL(setAttrSQLItem, unsetAttrSQLItem, 
                                          "ENGLISH", true, true, true, "stoplist");            
        }
        else
        {
            unsetAttrSQLItem = getSqlList().getSQLItem("UnsetStopXXX");
            mainSQLCmd = buildDiffListSQL(setAttrSQLItem, unsetAttrSQLItem, 
                                          "word", true, false, true, "stoplist");            
        }
        
        //Return null if there is no SQL string and we are not creating a preference
        if (!creating && "".equals(mainSQLCmd))
        {
            return null;
        }
        
        // Once the entire set / unset SQL command has been built, 
        // we can add it to the paramlist of the main sql item             
        paramList.addItem(mainSQLCmd);
        
        return sqlItem;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * buildSectionGroupSQL
    *
    * Builds the sql that will allow the creation or the update
    * of a section group.  WARNING - this inherits the scope of
    * the paramList that is passed in as well as current!!!!
    */
    // END_VBO_SMART_TEMPLATE
    private VdbSQLItem buildSectionGroupSQL(VdbParamList paramList, boolean creating)
    {
        VdbSQLItem sqlItem = null;
        VdbSQLItem setAttrSQLItem = null;
        VdbSQLItem unsetAttrSQLItem  = null;
        String mainSQLCmd = "";
        
        // create the appropriate SQL Command
        if (creating)
        {
            sqlItem = getSqlList().getSQLItem("CreateSectionGroup");
        }
        else
        {
            sqlItem = getSqlList().getSQLItem("UpdateSectionGroup");
        }
        
        // We first need to prepare the CREATE statement for the preference to be created
        if (creating)
        {
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            paramList.addItem(current.tileName);
        }
        
        // We need to create / obtain the SQL command for setting an attribute
        setAttrSQLItem = getSqlList().getSQLItem("SetSection");
        
        // We need to create / obtain the SQL command for unsetting an attribute
        unsetAttrSQLItem  = getSqlList().getSQLItem("UnsetSection");
        
        mainSQLCmd = buildDiffListSQL(setAttrSQLItem, unsetAttrSQLItem, 
                                      "", true, true, false, "section");            
        
        //Return null if there is no SQL string and we are not creating a preference
        if (!creating && "".equals(mainSQLCmd))
        {
            return null;
        }
        
        // Once the entire set / unset SQL command has been built, 
        // we can add it to the paramlist of the main sql item             
        paramList.addItem(mainSQLCmd);
        
        return sqlItem;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * buildAutoSectionSQL
    *
    * Builds the sql that will allow the creation or the update
    * of a "automatic" section group.  WARNING - this inherits 
    * the scope of the paramList that is passed in as well as 
    * current!!!!
    */
    // END_VBO_SMART_TEMPLATE
    private VdbSQLItem buildAutoSectionSQL(VdbParamList paramList, boolean creating)
    {
        VdbSQLItem sqlItem = null;
        VdbSQLItem setAttrSQLItem = null;
        VdbSQLItem unsetAttrSQLItem  = null;
        String mainSQLCmd = "";
        
        // create the appropriate SQL Command
        if (creating)
        {
            sqlItem = getSqlList().getSQLItem("CreateSectionGroup");
        }
        else
        {
            sqlItem = getSqlList().getSQLItem("UpdateSectionGroup");
        }
        
        // We first need to prepare the CREATE statement for the preference to be created
        if (creating)
        {
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            paramList.addItem(current.tileName);
        }
        
        // We need to create / obtain the SQL command for setting an attribute
        setAttrSQLItem = getSqlList().getSQLItem("SetStopSection");
        
        // We need to create / obtain the SQL command for unsetting an attribute
        unsetAttrSQLItem  = getSqlList().getSQLItem("UnsetStopSection");
        
        mainSQLCmd = buildDiffListSQL(setAttrSQLItem, unsetAttrSQLItem, 
                                      "", false, false, false, "");            
        
        //Return null if there is no SQL string and we are not creating a preference
        if (!creating && "".equals(mainSQLCmd))
        {
            return null;
        }
        
        // Once the entire set / unset SQL command has been built, 
        // we can add it to the paramlist of the main sql item             
        paramList.addItem(mainSQLCmd);
        
        return sqlItem;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * buildSubLexerSQL
    *
    * Builds the sql that will allow the creation or the update
    * of a sub lexer.  WARNING - this inherits 
    * the scope of the paramList that is passed in as well as 
    * current!!!!
    */
    // END_VBO_SMART_TEMPLATE
    private VdbSQLItem buildSubLexerSQL(VdbParamList paramList, boolean creating)
    {
        VdbSQLItem sqlItem = null;
        VdbSQLItem setAttrSQLItem = null;
        VdbSQLItem unsetAttrSQLItem  = null;
        String mainSQLCmd = "";
        
        // create the appropriate SQL Command
        if (creating)
        {
            sqlItem = getSqlList().getSQLItem("CreatePreference");
        }
        else
        {
            sqlItem = getSqlList().getSQLItem("UpdatePreference");
        }
        
        // We first need to prepare the CREATE statement for the preference to be created
        if (creating)
        {
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
            paramList.addItem(current.tileName);
        }
        
        // We need to create / obtain the SQL command for setting an attribute
        setAttrSQLItem = getSqlList().getSQLItem("SetSubLexer");
        
        // We need to create / obtain the SQL command for unsetting an attribute
        unsetAttrSQLItem  = getSqlList().getSQLItem("UnsetSubLexer");
        
        mainSQLCmd = buildDiffListSQL(setAttrSQLItem, unsetAttrSQLItem, 
                                      "", false, true, false, "sublexer");            
        
        //Return null if there is no SQL string and we are not creating a preference
        if (!creating && "".equals(mainSQLCmd))
        {
            return null;
        }
        
        // Once the entire set / unset SQL command has been built, 
        // we can add it to the paramlist of the main sql item             
        paramList.addItem(mainSQLCmd);
        
        return sqlItem;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * buildIndexSetSQL
    *
    * Builds the sql that will allow the creation or the update
    * of an index set.  WARNING - this inherits 
    * the scope of the paramList that is passed in as well as 
    * current!!!!
    */
    // END_VBO_SMART_TEMPLATE
    private VdbSQLItem buildIndexSetSQL(VdbParamList paramList, boolean creating)
    {
        VdbSQLItem sqlItem = null;
        VdbSQLItem setAttrSQLItem = null;
        VdbSQLItem unsetAttrSQLItem  = null;
        String mainSQLCmd = "";
        String tileName = null;
        
        // create the appropriate SQL Command
        if (creating)
        {
            sqlItem = getSqlList().getSQLItem("CreateIndexSet");
            paramList.addItem(getSchemaName());
            paramList.addItem(getObjectName());
        }
        else
        {
            sqlItem = getSqlList().getSQLItem("UpdateIndexSet");
        }
        
        // We need to create / obtain the SQL command for setting an attribute
        setAttrSQLItem = getSqlList().getSQLItem("AddIndex");
        
        // We need to create / obtain the SQL command for unsetting an attribute
        unsetAttrSQLItem  = getSqlList().getSQLItem("RemoveIndex");
        
        mainSQLCmd = buildDiffListSQL(setAttrSQLItem, unsetAttrSQLItem, 
                                      "", false, true, false, "indexset");            
        
        //Return null if there is no SQL string and we are not creating an index set
        if (!creating && "".equals(mainSQLCmd))
        {
            return null;
        }
        
        // Once the entire add / remove SQL command has been built, 
        // we can add it to the paramlist of the main sql item             
        paramList.addItem(mainSQLCmd);
        
        return sqlItem;
    }    
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * buildDiffListSQL
    *
    * Compares the current attribute list with the original one and builds
    * the unset statements for removed or changed attributes and the set
    * statements for new or changed ones.
    */
    // END_VBO_SMART_TEMPLATE
    private String buildDiffListSQL(VdbSQLItem setAttrSQLItem, 
                                    VdbSQLItem unsetAttrSQLItem, 
                                    String tileName, 
                                    boolean hasClass, 
                                    boolean hasAttr, 
                                    boolean hasLang, 
                                    String type)
    {
        boolean attrChanged = false;
        String mainSQLCmd = "";
        CtxwsPrefAttr newAttr = null;
        CtxwsPrefAttr attr = null;
        VdbParamList bindParams = null;
        boolean isSubLexer = false;
        boolean isStopList = false;
        boolean isEnglishStopList = false;
        boolean isAutoSection = false;
        boolean isIndexSet = false;
        
        if (type.equalsIgnoreCase("sublexer"))
        {
            isSubLexer = true;
        }
        else if (type.equalsIgnoreCase("stoplist"))
        {
            if (tileName.equalsIgnoreCase("english"))
            {
                isEnglishStopList = true;
            }
            else
            {
                isStopList = true;
            }
        }
        else if (type.equalsIgnoreCase("section"))
        {
            isAutoSection = true;
        }
        else if (type.equalsIgnoreCase("indexset"))
        {
            isIndexSet = true;
        }
        
        int currAttrIndex = 0; // position in the original list
        
        for (int i = 0; i < current.prefAttrList.size(); i++)
        {
            attrChanged = true;
            newAttr = (CtxwsPrefAttr)current.prefAttrList.elementAt(i);
            
            while (currAttrIndex < original.prefAttrList.size())
            {
                attr = (CtxwsPrefAttr)original.prefAttrList.elementAt(currAttrIndex);
                
                if (attr.attrID > newAttr.attrID)
                {
                    // this attribute was added, it doesn't exist on the original
                    // array of attrs, so we need to quickly handle it
                    break;
                }
                
                currAttrIndex++;
                
                if (attr.attrID == newAttr.attrID &&
                    CtxwsPreferenceViewAttributes.attrsEqual(attr, newAttr))
                {
                    // The attribute is unchanged
                    attrChanged = false;
                    break;
                }
                
                // The original attribute was changed or dropped, so it must be removed
                bindParams = new VdbParamList();
                
                if (hasLang)
                {
                    if (attr.attrClass.equals("attribute"))
                    {
                        bindParams.addItem("attr");
                    }
                    else if (isStopList)
                    {
                        // the class of the stop word (ie, stop, stopjoin, etc...)
                        // is held in the value field of the object
                        bindParams.addItem(attr.attrValue);                                             
                    }
                    else if (isEnglishStopList)
                    {
                        bindParams.addItem("word");
                    }
                    else
                    {
                       bindParams.addItem(attr.attrClass); 
                    }
                }
                bindParams.addItem(getSchemaName());
                bindParams.addItem(getObjectName());
                bindParams.addItem(attr.attrName);
                
                // Add the language to the parameter list if needed
                if (isEnglishStopList)
                {                                   
                    bindParams.addItem(attr.attrValue);
                }
                
                // Add an unset statement to the main statement
                mainSQLCmd += doShowSQLText(unsetAttrSQLItem, bindParams);                                
                
                if (attr.attrID < newAttr.attrID)
                {
                    // The current attribute needs to be set unless the same
                    // attribute is present in the original array with a
                    // different identifier.
                    attrChanged = true;
                    
                    for (int k = 0; k < original.prefAttrList.size(); k++)
                    {
                        if (CtxwsPreferenceViewAttributes.attrsEqual((CtxwsPrefAttr)original.prefAttrList.elementAt(k),newAttr))
                        {
                            attrChanged = false;
                        }
                    }
                }
            }
            
            if (attrChanged && !(newAttr.attrName == null) && !(newAttr.attrName.length() == 0) &&
                (!hasAttr || !(newAttr.attrValue == null)) &&
                (!hasClass || !(newAttr.attrClass == null) && !(newAttr.attrClass.length() == 0)) &&
                (!hasAttr || !(newAttr.attrValue.length() == 0) || newAttr.attrClass.equals("special") ||
                 isIndexSet) &&
                !msgBundle.getMessage("4119", false).equals(newAttr.attrValue))
            {
                // If this attribute changed and the required fields are
                // present, the user wants to set the attribute.
                VdbSQLItem setItem = setAttrSQLItem;
                boolean bindValue = hasAttr;
                
                bindParams = new VdbParamList();

                if (hasClass)
                {
                    if (newAttr.attrClass.equals("attribute"))
                    {
                        bindParams.addItem("attr");
                    }
                    else if (isStopList == true)
                    {
                        bindParams.addItem(newAttr.attrValue);
                    }
                    else if (isEnglishStopList == true)
                    {
                        bindParams.addItem("word");
                    } 
                    else if (isAutoSection == true)
                    {
                        if (newAttr.attrClass.equals("special"))
                        {
                            // special sections take no value
                            setItem = getSqlList().getSQLItem("SetSpecialSection");
                            bindValue = false;
                        }                        
                        else
                        {
                           bindParams.addItem(newAttr.attrClass); 
                        }
                    }
                    else
                    {
                     bindParams.addItem(newAttr.attrClass);                                
                    }
                }

                bindParams.addItem(getSchemaName());
                bindParams.addItem(getObjectName());  
                if (isIndexSet && newAttr.attrValue != null && newAttr.attrValue.length() != 0)
                {
                    // bind both the name and the value of the index set entry
                    bindParams.addItem(newAttr.attrName + "', '" + newAttr.attrValue);
                }
                else
                {
                    bindParams.addItem(newAttr.attrName);
                }

                if (bindValue)
                {
                    if (isSubLexer && (newAttr.attrClass != null) && !(newAttr.attrClass.length() == 0))
                    {
                        bindParams.addItem (newAttr.attrValue + "', '" + newAttr.attrClass);
                    }
                    else if (!isIndexSet)
                    {
                        bindParams.addItem(newAttr.attrValue);
                    }
                }
                               
                // Add a set statement to the main statement
                mainSQLCmd += doShowSQLText(setItem, bindParams);
            }
        }
        
        // Now we need to see if any attributes that existed in the original
        // attribute array are now missing.  We have to drop all attributes
        // that existed but no longer exist.
        int k = currAttrIndex;
        
        while (k < original.prefAttrList.size())
        {
            attr = (CtxwsPrefAttr)original.prefAttrList.elementAt(k);
            k++; 
            
            // create the unset statement
            bindParams = new VdbParamList();
        
            if (hasLang)
            {
                if (attr.attrClass.equals("attribute"))
                {
                    bindParams.addItem("attr");
                }
                else if (isStopList == true)
                {
                    bindParams.addItem(attr.attrValue);
                }
                else if (isEnglishStopList == true)
                {
                    bindParams.addItem("word");
                } 
                else
                {
                    bindParams.addItem(attr.attrClass);
                }
            }

            bindParams.addItem(getSchemaName());
            bindParams.addItem(getObjectName());  
            bindParams.addItem(attr.attrName);
            
            // Add the language to the parameter list if needed
            if (isEnglishStopList == true)
            {                                   
                bindParams.addItem(attr.attrValue);
            }
            
            // Add an unset statement to the main statement
            mainSQLCmd += doShowSQLText(unsetAttrSQLItem, bindParams);
        }
        
        return mainSQLCmd;
    }
    
    public int getUserType()
    {
        return getUserClass();
    }
    
    public boolean hasDBAPrivs()
    {
        VdbIDLSession idlSession = new VdbIDLSession(getSession().getTieObject());
        
        return CtxwSession.hasDBAPrivs(idlSession);        
    }
    
    public int compareDBProductVersionTo(String otherVersion)
    {
        VdbIDLSession idlSession = new VdbIDLSession(getSession().getTieObject());
        
        return CtxwSession.compareDBVersion(idlSession, otherVersion);       
    }
    
    public String getPrefCategory() throws VboInsufficientInitException
    {
        checkInit(1);
        
        return current.prefCategory;
    }
    
    public void setPrefCategory(String prefCategory) throws VboInsufficientInitException
    {
        checkInit(1);
        
        current.prefCategory = prefCategory;
    }
    
    public String getTileName() throws VboInsufficientInitException
    {
        checkInit(1);
        
        return current.tileName;
    }
    
    public void setTileName(String tileName) throws VboInsufficientInitException
    {
        checkInit(1);
        
        current.tileName = tileName;
    }
    
    public String getTableOwner() throws VboInsufficientInitException
    {
        checkInit(1);
        
        return current.tableOwner;
    }
    
    public void setTableOwner(String tableOwner) throws VboInsufficientInitException
    {
        checkInit(1);
        
        current.tableOwner = tableOwner;
    }
    
    public String getTableName() throws VboInsufficientInitException
    {
        checkInit(1);
        
        return current.tableName;
    }
    
    public void setTableName(String tableName) throws VboInsufficientInitException
    {
        checkInit(1);
        
        current.tableName = tableName;
    }
    
    public String getDescription() throws VboInsufficientInitException
    {
        checkInit(1);
        
        return current.description;
    }
    
    public void setDescription(String description) throws VboInsufficientInitException
    {
        checkInit(1);
        
        current.description = description;
    }
    
    public boolean isReplace() throws VboInsufficientInitException
    {
        checkInit(1);
        
        return current.replace;
    }
    
    public void setReplace(boolean replace) throws VboInsufficientInitException
    {
        checkInit(1);
        
        current.replace = replace;
    }
    
    public int getPrefAttrCount() throws VboInsufficientInitException
    {
        return current.prefAttrList.size();
    }
    
    public CtxwsPrefAttr[] getPrefAttrList() throws VboInsufficientInitException
    {
        CtxwsPrefAttr array[] = null;
        
        checkInit(2);
        
        array = new CtxwsPrefAttr[current.prefAttrList.size()];
        
        for (int x=0; x<array.length; x++)
        {
            array[x] = (CtxwsPrefAttr)current.prefAttrList.elementAt(x);
        }
        
        return array;
    }
    
    public boolean isAttrChanged(CtxwsPrefAttr attr) throws VboInsufficientInitException
    {
        checkInit(2);
        
        int i = findAttr(attr);
        
        if (i >= 0)
        {
            return !CtxwsPreferenceViewAttributes.attrsEqual(attr, (CtxwsPrefAttr)current.prefAttrList.elementAt(i));
        }
        else
        { 
            return ((attr.attrName != null) && (attr.attrName.length()>0) && 
                    (attr.attrValue != null) && (attr.attrValue.length()>0));
        }
    }
    
    public int setPrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException
    {
        int i = 0;
        
        checkInit(2);
        
        i = findAttr(attr);
        
        if (i >= 0)
        {
            CtxwsPrefAttr existingAttr = (CtxwsPrefAttr)current.prefAttrList.elementAt(i);
            
            existingAttr.attrName   = attr.attrName;
            existingAttr.attrValue  = attr.attrValue;
            existingAttr.attrClass  = attr.attrClass;
        }
        else
        {
            // Add a copy as a new attribute
            CtxwsPrefAttr tempAttr = new CtxwsPrefAttr();
            
            CtxwsPreferenceViewAttributes.copyAttr(tempAttr, attr);
            
            tempAttr.attrID = current.attrIDSeq++;
            
            current.prefAttrList.addElement(tempAttr);
            
            return tempAttr.attrID; // Return the ID so the caller can find it later
        }
        
        // An existing attribute was updated; it has the same ID
        return attr.attrID;
    }
    
    public void removePrefAttr(CtxwsPrefAttr attr) throws VboInsufficientInitException
    {
        int i = 0;
        
        checkInit(2);
        
        i = findAttr(attr);
        
        if (i >= 0)
        {
            current.prefAttrList.removeElementAt(i);
        }
    }
    
    public void removePrefAttrList() throws VboInsufficientInitException
    {
        checkInit(2);
        
        current.prefAttrList.removeAllElements();        
    }
    
    private int findAttr(CtxwsPrefAttr attr)
    {
        for (int x=0; x < current.prefAttrList.size(); x++)
        {
            if (((CtxwsPrefAttr)current.prefAttrList.elementAt(x)).attrID == attr.attrID)
            {
                return x;
            }
        }
        return -1;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    //---------------------  Functions that deal with taking a state ------------------
    // END_VBO_SMART_TEMPLATE
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * getCurrent
    */
    // END_VBO_SMART_TEMPLATE
    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * getOriginal
    */
    // END_VBO_SMART_TEMPLATE
    protected VboAttributesObject getOriginal()
    {
        return original;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * setCurrent
    */
    // END_VBO_SMART_TEMPLATE
    protected void setCurrent(VboAttributesObject attrObject)
    {
        current = (CtxwsPreferenceViewAttributes)attrObject;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * setOriginal
    */
    // END_VBO_SMART_TEMPLATE
    protected void setOriginal(VboAttributesObject attrObject)
    {
        original = (CtxwsPreferenceViewAttributes)attrObject;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * saveSelectiveState
    */
    // END_VBO_SMART_TEMPLATE
    protected void saveSelectiveState(int whatToSave)
    {
        super.saveSelectiveState(whatToSave);
        
        if ((whatToSave & 1) > 0)
        {
            // Replace flag
            original.replace = current.replace;
            
            
            // Tile Name
            original.tileName = current.tileName;
            
            
            // Preference Category
            original.prefCategory = current.prefCategory;
            
            
            // Description
            original.description = current.description;
        }
        
        if ((whatToSave & 2) > 0)
        {
            
            // Attr list 
            original.attrIDSeq = current.attrIDSeq;
            original.prefAttrList.removeAllElements();
            
            for(Enumeration e=current.prefAttrList.elements();e.hasMoreElements();)
            {
                CtxwsPrefAttr oldAttr, newAttr;
                oldAttr = (CtxwsPrefAttr)e.nextElement();
                newAttr = new CtxwsPrefAttr();
                
                CtxwsPreferenceViewAttributes.copyAttr(newAttr, oldAttr);
                
                original.prefAttrList.addElement(newAttr);
            }
        }            
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * updateState
    */
    // END_VBO_SMART_TEMPLATE
    protected void updateState()
    {
        super.updateState();
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * isModified
    */
    // END_VBO_SMART_TEMPLATE
    public boolean isModified()
    {
        boolean retValue = false;
        VbzuDiffCollection diffColl = null;
        VbzuDiffEntryEnum entryEnum = null;
        VbzuDiffEntry diffEntry = null;
        
        if(isCreating())
        {
            return true;
        }
        
        diffColl = getModifications();
        if (diffColl.isEmpty())
        {
            retValue = false;
        }
        else
        {
            entryEnum = diffColl.elements();
            diffEntry = entryEnum.nextEntry();
            while((diffEntry != null) && !retValue)
            {
                if(diffEntry.getAttributeType() != VbzuDiffAttribute.REPLACE)
                {
                    retValue = true;
                }
                diffEntry = entryEnum.nextEntry();
            }
        }
        
        return retValue;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * internalCompare
    */
    // END_VBO_SMART_TEMPLATE
    protected void internalCompare(VboAttributesObject beforeAttr,
                                   VboAttributesObject afterAttr,
                                   VbzuDiffCollection diffColl)
    {
        CtxwsPreferenceViewAttributes beforeImpl = null;
        CtxwsPreferenceViewAttributes afterImpl = null;
        
        super.internalCompare(beforeAttr, afterAttr, diffColl);
        
        beforeImpl = (CtxwsPreferenceViewAttributes)beforeAttr;
        afterImpl = (CtxwsPreferenceViewAttributes)afterAttr;
        
        // Compare General Information
        if (isInitialized(1))
        {
            if (!beforeImpl.tileName.equals(afterImpl.tileName))
                diffColl.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE,
                                           new VbzuStringDiffValue(beforeImpl.tileName),
                                           new VbzuStringDiffValue(afterImpl.tileName));
            
            if (!beforeImpl.description.equals(afterImpl.description))
                diffColl.insertScalarEntry(VbzuDiffAttribute.NULL_CONSTRAINT,
                                           new VbzuStringDiffValue(beforeImpl.description),
                                           new VbzuStringDiffValue(afterImpl.description));
                                           
            if (beforeImpl.replace != afterImpl.replace)
                diffColl.insertScalarEntry(VbzuDiffAttribute.PRIMARY,
                                           new VbzuBoolDiffValue(beforeImpl.replace),
                                           new VbzuBoolDiffValue(afterImpl.replace));                                           
        }
        
        // Compare Attribute List
        if (isInitialized(2))
        {
            if (beforeImpl.prefAttrList.size() == afterImpl.prefAttrList.size())
            {
                for(int zz=0; zz<beforeImpl.prefAttrList.size(); zz++)
                {
                    CtxwsPrefAttr beforeAttr2 = (CtxwsPrefAttr)beforeImpl.prefAttrList.elementAt(zz);
                    CtxwsPrefAttr afterAttr2 = (CtxwsPrefAttr)afterImpl.prefAttrList.elementAt(zz);
                    
                    VxxtTRACE.out("Comparing " +
                                  beforeAttr2.attrName + "=" + beforeAttr2.attrValue +
                                  " to " +
                                  afterAttr2.attrName  + "=" + afterAttr2.attrValue, 5);
                    
                    if (!CtxwsPreferenceViewAttributes.attrsEqual(beforeAttr2, afterAttr2))
                    {
                        // The lists differ, so just mark the attribute list as changed
                        diffColl.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN,
                                                   new VbzuStringDiffValue("FixMe:ViewAttrListOrig"),
                                                   new VbzuStringDiffValue("FixMe:ViewAttrListCurr"));
                        
                        break;
                    }
                }
            }
            else
            {
                // Different sizes means the lists are different
                diffColl.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN,
                                           new VbzuStringDiffValue("FixMe:ViewAttrListOrig"),
                                           new VbzuStringDiffValue("FixMe:ViewAttrListCurr"));
            }
        }
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    // ----------------------------- HELPER METHODS ---------------------------------
    // END_VBO_SMART_TEMPLATE
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * getUserClass
    */
    // END_VBO_SMART_TEMPLATE
    private int getUserClass()
    {
        if (userType == -1)
        {
            VdbIDLSession idlSession = new VdbIDLSession(getSession().getTieObject());
            
            userType = CtxwSession.getUserType(idlSession);
        }
        
        return userType;
    }
    
    // BEGIN_VBO_SMART_TEMPLATE
    /**
    * getSqlList
    */
    // END_VBO_SMART_TEMPLATE
    private CtxwsPreferenceViewSQLList getSqlList()
    {
        if (sqlList == null)
        {
            sqlList = new CtxwsPreferenceViewSQLList(getUserClass());        
        }
        
        return sqlList;
    }
}
