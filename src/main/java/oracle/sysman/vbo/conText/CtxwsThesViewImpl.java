package oracle.sysman.vbo.conText;

import java.sql.Types;
import java.util.Vector;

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
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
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

public class CtxwsThesViewImpl extends VbosSchemaObjectImpl implements CtxwsThesViewOperations {
    private int m_relCount = 0;
    private int m_percentProcessed;

    private int userType = -1;
    private CtxwsThesViewSQLList sqlList = null;
    private CtxwsThesViewAttributes original;
    private CtxwsThesViewAttributes current;
    private Vector tempRelationList; // for temporary storage of relation list
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");

    static {
        msgBundle.setPackage("oracle.sysman.resources");
    }

    /*
     * Default Constructor for ConText Thesaurus View class
     */
    public CtxwsThesViewImpl() {
        super();

        // Initialize the member objects
        m_percentProcessed = 0;

        tempRelationList = new Vector();
        original = new CtxwsThesViewAttributes();
        current = new CtxwsThesViewAttributes();
    }

    //-------------------overriden Abstract methods---------------------------------------

    /*
     * This method returns a TIE object for this implementation object
     * 
     * @return VboObject - TIE object for this implementation
     */
    public VboObject getTieObject() {
        return new _tie_CtxwsThesView(this);
    }

    /*
     * This method is used by the framework, and should not be used directly
     * 
     * @param VboObject object for which we want the implementation object
     * 
     * @return VboObjectImpl - implementation object associated with this class and session specified.
     */
    protected VboObjectImpl getImplObject(VboObject object) {
        return(VboObjectImpl) ((_tie_CtxwsThesView) object)._delegate();
    }

    /*
     * This initializes create objects with default values
     * 
     * @exception VboInitFailureException
     */
    protected void createLikeInit() throws VboInitFailureException {
        super.createLikeInit();
    }

    /*
     * This method is automatically called for all create operations. It is meant to allow implementers to do any extra
     * validation of the data.
     * 
     * @exception VboValidateException
     */
    protected void validate() throws VboValidateException {
        if (isCreating()) {
            // Check for valid Oracle Identifier
            if (!VxxnStringUtil.isValidOracleID(getObjectName())) {
                String s = msgBundle.getMessage("6028", true);
                throw new VboValidateException(0, s, new String[] {
                });
            }
        }
    }

    /*
     * This method is used to perform any Create/Alter/Delete operations if the object has been modified. This will be called
     * with each of the flags, and you should perform actions depending on the differing flag.
     * 
     * @param <DBObject> flags VboDBObjectImpl.EXECUTE to execute all the commands or VboDBObjectImpl.DEFINITION to return the
     * full SQL for the object
     * 
     * @exception VdbSQLException
     * 
     * @exception VdbLostConnectionException
     * 
     * @exception VboInsufficientInitException
     */
    protected void doSQL(short flags) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        if (!isInitialized(1)) {
            throw new VboInsufficientInitException(1);
        }
        // Initialize variables
        boolean doThesAll = flags == VboDBObjectImpl.DEFINITION ? true : false;
        boolean errorFound = false;
        String sql = "";
        VdbSQLItem sqlItem = null;
        VdbParamList pList = null;
        VdbSQLException lastException = null;
        String strMessage = msgBundle.getMessage("1612", false); // Operation failed
        strMessage += "\n\n";

        // Do create thesaurus
        if (isCreating() || doThesAll) {
            // Check for thesaurus name before creating; must be supplied
            if (current.thesaurusName.equals("")) {
                return;
            }
            // Do create thesaurus
            pList = new VdbParamList();

            sqlItem = getSqlList().getSQLItem("CreateThesaurus");

            // Add items to the parameter list
            pList.addItem(current.thesaurusName);
            if (current.caseSensitive) {
                pList.addItem("true");
            }
            else {
                pList.addItem("false");
            }

            // Execute the create statement for thesaurus
            if (flags == VboDBObjectImpl.EXECUTE) {
                executeDDL(sqlItem, pList);
            }

            // Set Show SQL text
            if (flags == VboDBObjectImpl.SHOW_SQL) {
                sql += doShowSQLText(sqlItem, pList);
                sql += "\n";
                setSQLText(sql);
            }

            // Set DEFINITION text
            if (flags == VboDBObjectImpl.DEFINITION) {
                sql += doShowSQLText(sqlItem, pList);
                sql += "\n";
                setDefinitionText(sql);
            }
        } // end if isCreating


        // Next, handle the master phrases and all relations
        // if there is data in the relation list, process it
        if (!current.relationList.isEmpty()) {
            // For EACH item in the phrase and relation list
            for (int i = 0; i < current.relationList.size(); i++) {
                CtxwsPrefAttr attr = (CtxwsPrefAttr) current.relationList.elementAt(i);

                // Initialize the parameter list
                pList = new VdbParamList();

                // Load up the appropriate SQL statement for the check
                if (attr.attrClass.equals("CREATE PHRASE")) // create master phrase
                {
                    sqlItem = getSqlList().getSQLItem("CreatePhrase");
                    pList.addItem(getObjectName());
                    pList.addItem(attr.attrName);
                }
                else if (attr.attrClass.equals("RENAME PHRASE")) // rename the phrase
                {
                    sqlItem = getSqlList().getSQLItem("AlterPhrase");
                    pList.addItem(getObjectName());
                    pList.addItem(attr.attrName);
                    pList.addItem("rename");
                    pList.addItem(attr.attrValue);
                }
                else if (attr.attrClass.equals("DROP PHRASE")) // drop the phrase
                {
                    sqlItem = getSqlList().getSQLItem("DropPhrase");
                    pList.addItem(getObjectName());
                    pList.addItem(attr.attrName);
                }
                // drop the relation
                else if (attr.attrClass.equals("DROP RELATION")) {
                    // changes based on the drop type (SYN or PT)
                    if (attr.attrType.equalsIgnoreCase("syn") || attr.attrType.equalsIgnoreCase("pt")) {
                        sqlItem = getSqlList().getSQLItem("DropSYNOrPT");

                        // Add correct parameters to parameter list
                        pList.addItem(getObjectName());
                        pList.addItem(attr.attrValue);
                        pList.addItem(attr.attrType);
                    }
                    else {
                        sqlItem = getSqlList().getSQLItem("DropRelation");
                        pList.addItem(getObjectName());
                        pList.addItem(attr.attrName);
                        pList.addItem(attr.attrType);
                        pList.addItem(attr.attrValue);
                    }
                }
                else if (attr.attrClass.equals("CREATE RELATION")) // add relation regular way
                {
                    // Assemble parameter list based on the phrase type
                    // changes based on the relation type
                    if (attr.attrType.equalsIgnoreCase("pt")) {
                        sqlItem = getSqlList().getSQLItem("AlterPhraseMakePT");
                        pList.addItem(getObjectName());
                        pList.addItem(attr.attrName);
                        pList.addItem(attr.attrType);
                    }
                    else {
                        if (attr.attrType.equals("sn")) {
                            sqlItem = getSqlList().getSQLItem("AlterPhrase");
                        }
                        else {
                            sqlItem = getSqlList().getSQLItem("CreateRelation");
                        }
                        pList.addItem(getObjectName());
                        pList.addItem(attr.attrName);
                        pList.addItem(attr.attrType);
                        pList.addItem(attr.attrValue);
                    }
                }
                // Add Scope Note to the phrase
                else if (attr.attrClass.equals("ADD SCOPE NOTE")) // add scope note
                {
                    sqlItem = getSqlList().getSQLItem("AlterPhrase");
                    pList.addItem(getObjectName());
                    pList.addItem(attr.attrName);
                    pList.addItem("sn");
                    pList.addItem(attr.attrValue);
                }

                // Execute the statement
                if (flags == VboDBObjectImpl.EXECUTE) {
                    try {
                        executeDDL(sqlItem, pList);
                    }
                    // Indicate error if something goes wrong here
                    // We still want to continue on in our operation
                    catch (VdbSQLException sqle) {
                        errorFound = true;
                        strMessage += sqle.sqlStmt + "\n\n" + sqle.reason + "\n\n";

                        // hold on to the last exception
                        lastException = sqle;
                    }
                }

                // Assemble SQL text if the show SQL is picked and sqlItem has
                // statement - if not, don't report anything
                if ((flags == VboDBObjectImpl.SHOW_SQL) || (flags == VboDBObjectImpl.DEFINITION)) {
                    if (sqlItem != null) {
                        sql += doShowSQLText(sqlItem, pList);
                        sql += "\n";
                        setSQLText(sql);
                    }
                    else {
                        setSQLText("");
                    }
                }
            } // end for each item in list

            // Throw errors as needed, with the collected messages as reason
            if (errorFound) {
                lastException.reason = strMessage;
                throw lastException;

            } // end if error found
            else // everything ok, so on execute, set it to be blank
            {
                // Clear out the SQL text when everything went ok and operation was executed
                if (flags == VboDBObjectImpl.EXECUTE) {
                    setSQLText("");

                    // remove all elements from the relation list if it is an execute
                    if (current.renamePhrase) {
                        //don't do anything. Keep the vector since it is a phrase that has been renamed
                    }
                    else { //remove from the relation list for all other cases.
                        current.relationList.removeAllElements();
                        m_relCount = 0;
                    }
                }
            } // end successful set attributes
        } // end is vector empty
        else {
            // if neither creating nor building the definition, set SQL text to blank
            if (!isCreating() && !doThesAll)
            {
                setSQLText("");
            }
        }
    } // end method

    /*
     * @param boolean forceUpdate passed on to the superclass
     * 
     * @exception VboValidateException
     * 
     * @exception VboDataSourceUpdateException
     * 
     * @exception VboInsufficientInitException
     */
    public void updateDataSource(boolean forceUpdate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        super.updateDataSource(forceUpdate);
    } // end method

    /**
     * This abstract method must be implemented by subclasses. It should return the warning message to be displayed when the
     * removeDataUnit action is to be performed.
     * 
     * @return the warning message.
     */
    public String getRemoveWarning() {
        Object[] args = new Object[1];
        args[0] = getObjectName();
        return msgBundle.getMessage("1604", false, args); // remove thesaurus
    }

    /**
     * This method is used to remove the object from the data source
     * 
     * @exception VboDataSourceUpdateException
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {
        try {
            VdbParamList pList = new VdbParamList();

            // Add parameters to the parameter list
            pList.addItem(getObjectName());

            // Drop the existing thesaurus
            executeDDL(getSqlList().getSQLItem("DropThesaurus"), pList);
        }
        catch (VdbLostConnectionException conn) {
            throw new VboDataSourceUpdateException(conn.oracleError, conn.reason, new String[] {
            });
        }
        catch (VdbSQLException sql) {
            throw new VboDataSourceUpdateException(sql.errorCode, sql.reason, new String[] {
                sql.sqlStmt
            });
        }
    } // end removeFromDataSource



    // --- Initialization methods --------------------------------------

    /*
     * This abstract method must be implemented by subclasses. It should query attributes from the data source to initialize
     * the object.
     * 
     * @param int attrSetSelector
     * 
     * @throws VboInitFailureException
     */
    protected void initFromDataSource(int attrSetSelector) throws VboInitFailureException {
        if ((attrSetSelector & 1) > 0) {
            initializeHierarchical();
            setInit(1);
        }

    }

    private void initializeHierarchical() throws VboInitFailureException {
        // Initialize the object from the data source
        current.thesaurusName = getObjectName();

        // remove elements from the relation list when initializing
        current.relationList.removeAllElements();
        m_relCount = 0;

        current.fixNull();

        // Case sensitivity is only loaded for user type 2
        if (getUserType() != 2) {
            return;
        }

        VdbStatement st = null;
        try {
            // query the tables and set everything properly
            st = createStatement(getSqlList().getSQLItem("GetCaseSensitive"));

            // Bind the parameter for this query
            st.bindParameter(getObjectName());

            // Execute the query
            VdbResultSet rs = executeQuery(st);

            // initialize the case sensitive from the return value
            if (rs.next()) {
                if (rs.getString(1).equals("Y")) {
                    setCaseSensitive(true);
                }
            }
            current.fixNull();
        }
        catch (VdbLostConnectionException conn) {
            throw new VboInitFailureException(conn.oracleError, conn.reason, new String[] {
            });
        }
        catch (VdbSQLException sql) {
            throw new VboInitFailureException(sql.errorCode, sql.reason, new String[] {
                sql.sqlStmt
            });
        }
        finally {
            try {
                if (st != null) {
                    st.close();
                }
            }
            catch (VdbSQLException sqle) {
            }
            catch (VdbLostConnectionException sqle) {
            }
        }
    }
    // --- CtxwsThesViewOperations methods -----------------------------------

    /**
     * This method is used to get the list of term values for a specified relation.
     * 
     * @param source the source phrase for the relation.
     * 
     * @param strRelation the relation to search for.
     * 
     * @param level the level used for hierarchical relations.
     * 
     * @return a String[] containing all the terms for this relation.
     * @throws VboInsufficientInitException if this object is not initialized enough for this operation
     */
    public String[] getPhraseList(String source, String strRelation, int level) throws VboInsufficientInitException {
        checkInit(1);

        String sql = "";
        String[] tempString = null;
        Vector relList = new Vector();
        VdbStatement st = null;
        VdbResultSet rs = null;

        // need to decode the relation first
        try {
	    String srelation = CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(strRelation));

            VdbSQLItem sqlItem = null;
            VdbParamList pList = new VdbParamList();

            // Special case handling for the alphabetical list
            if (source.equals("ctx_thesAlpha")) {
                st = createStatement(getSqlList().getSQLItem("GetAllTerms"));
                st.bindParameter(current.thesaurusName);

                // run the query
                rs = executeQuery(st);

                // Add each to the array
                while (rs.next()) {
                    relList.addElement(rs.getString(1));
                }

                // close the statement
                st.close();
            }
            else { // Do the normal relationship loading for all else
                VdbParamList pListEmpty = new VdbParamList();

                // Drop the relation temp table
                try {
                    executeDDL(getSqlList().getSQLItem("DropTableThesTemp"), pListEmpty);
                }
                catch (VdbSQLException skip) {
                }

                // Create the relation temp table
                executeDDL(getSqlList().getSQLItem("CreateTableThesTemp"), pListEmpty);

                if (srelation.equals("tt")) {
                    pList.addItem(current.thesaurusName);
                    sqlItem = getSqlList().getSQLItem("LoadTopTerms");
                }
                else if (srelation.equals("tr")) {
                    pList.addItem(CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(strRelation)));
                    pList.addItem(source);
                    pList.addItem(current.thesaurusName);
                    sqlItem = getSqlList().getSQLItem("LoadTranslations");
                }
                else // all other relations
                {
                    pList.addItem(CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(strRelation)));
                    pList.addItem(source);

                    // if relation is rt, syn, pt.. big difference => handle
                    // in a different branch
                    if (srelation.equals("rt") || srelation.equals("syn") || srelation.equals("pt")) {
                        pList.addItem(current.thesaurusName);
                        sqlItem = getSqlList().getSQLItem("LoadPhrases");
                    }
                    else {
                        pList.addItem(Integer.toString(level));
                        pList.addItem(current.thesaurusName);
                        sqlItem = getSqlList().getSQLItem("LoadPhrasesByLevel");
                    }
                }

                // now load the relationships
                executeDDL(sqlItem, pList);

                // now put the results in relList appropriately
                if (srelation.equals("tr")) {
                    // special case of tr
                    st = createStatement(getSqlList().getSQLItem("GetTranslations"));
                    rs = executeQuery(st);
                    while (rs.next()) {
                        relList.addElement(rs.getString(1) + " " + rs.getString(2));
                    }
                }
                else // all other relations
                {
                    st = createStatement(getSqlList().getSQLItem("GetTerms"));
                    st.bindParameter(srelation.toUpperCase());
                    rs = executeQuery(st);
                    while (rs.next()) {
                        relList.addElement(rs.getString(1));
                    }
                }

                st.close();

                // Drop the relation temp table
                executeDDL(getSqlList().getSQLItem("DropTableThesTemp"), pListEmpty);
            } // end else all other relations
        } // end try
        catch (VdbLostConnectionException conn) {
            conn.printStackTrace();
        }
        catch (VdbSQLException sqle) {
            sqle.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            try {
                if (st != null) {
                    st.close();
                }
            }
            catch (VdbSQLException sqle) {
            }
            catch (VdbLostConnectionException sqle) {
            }
        }

        tempString = new String[relList.size()];
        for (int i = 0; i < tempString.length; i++) {
            tempString[i] = (String) relList.elementAt(i);
        }
        return tempString;
    } // end getPhraseList method

    /**
     * This method is used to check whether a phrase has any relations of the specified type.
     * 
     * @param phrase the phrase to check.
     * 
     * @param strRelation the relation type to check for.
     * 
     * @return a boolean indicating whether or not such a relation exists.
     * @throws VboInsufficientInitException if this object is not initialized enough for this operation
     */
    public boolean hasRelationType(String phrase, String strRelation) throws VboInsufficientInitException {
        boolean rval = false;
        String sql = "";
        VdbParamList pList = null;
        VdbCallableStatement cs = null;

        try {
            String relation = null;
            pList = new VdbParamList();

            // is this a special case of an anything but H?
            if (strRelation.equals("ANYH")) {
                relation = "NT,NTG,NTI,NTP,RT,TR";
            }
            else {
                relation = CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.typeThesRelationNameToIndex(strRelation));
            }

            // Handling for anything relation, unless it is TR, PT, SYN
            if (relation.equals("tr") || relation.equals("pt") || relation.equals("syn")) {
                pList.addItem(relation);
                pList.addItem(phrase);
                pList.addItem(current.thesaurusName);

                // add the upper-case relation for non-tr
                if (!relation.equals("tr")) {
                    pList.addItem(relation.toUpperCase());
                }

                // Determine which of the 3 possible sqls to run
                if (relation.equals("tr")) {
                    sql = getSqlList().getSQLItem("CheckForTranslations").doSubs(pList);
                }
                else if (relation.equals("rt") || relation.equals("syn") || relation.equals("pt")) {
                    sql = getSqlList().getSQLItem("CheckForRelationRTSYN").doSubs(pList);
                }
                else // all other options
                {
                    sql = getSqlList().getSQLItem("CheckForRelation").doSubs(pList);
                }
            }
            else // any other relation
            {
                // bind the phrase and current thesaurus first
                pList.addItem(phrase);
                pList.addItem(relation);
                pList.addItem(current.thesaurusName);

                sql = getSqlList().getSQLItem("CheckForAnyRelation").doSubs(pList);
            }

            VdbAutoCommitSession session = getSession();
            cs = session.createCallableStatement(sql);
            // TR, PT and SYN return a phrase; all others return a count
            if (relation.equals("tr") || relation.equals("pt") || relation.equals("syn")) {
                cs.registerOutParameter(Types.VARCHAR);
            }
            else {
                cs.registerOutParameter(Types.INTEGER);
            }

            // Execute the callable statement
            session.executeQuery(cs);

            // TR, PT, SYN - a phrase is returned or not
            if (relation.equals("tr") || relation.equals("pt") || relation.equals("syn")) {
                if (cs.getString(1) != null) {
                    // if relation is PT, make sure it is NOT the same as the
                    // phrase name
                    if (relation.equals("pt")) {
                        if (!cs.getString(1).equals(phrase)) {
                            rval = true;
                        }
                    }
                    else {
                        rval = true;
                    }
                }
            }
            else // all other relations - checking for any relation, we have 1 or not
            {
                if (cs.getInt(1) == 1) // rval = true as soon as there is one relationship
                {
                    rval = true;
                }
            }
        }
        catch (VdbLostConnectionException conn) {
            conn.printStackTrace();
        }
        catch (VdbSQLException sqle) {
            sqle.printStackTrace();
        }
        finally {
            try {
                if (cs != null) {
                    cs.close();
                }
            }
            catch (VdbLostConnectionException sqle) {
            }
            catch (VdbSQLException sqle) {
            }
        }
        return rval;
    } // end hasRelationType method


    /**
     * This method is used to find the top level term for the specified phrase.
     * 
     * @param phrase the phrase to find a top term for.
     * 
     * @return a string containing the top term, or null on a database error.
     * @throws VboInsufficientInitException if this object is not initialized enough for this operation
     */
    public String getTopTerm(String phrase) throws VboInsufficientInitException {
        String rval = null;
        String sql = "";
        VdbParamList pList = null;
        VdbCallableStatement cs = null;

        try {
            pList = new VdbParamList();

            // Add the phrase and thesaurus to the list of parameters
            pList.addItem(phrase);
            pList.addItem(current.thesaurusName);

            // Substitute the values into the SQL text
            sql = getSqlList().getSQLItem("GetTopTerm").doSubs(pList);

            // create the statement and register return parameter
            VdbAutoCommitSession session = getSession();
            cs = session.createCallableStatement(sql);
            cs.registerOutParameter(Types.VARCHAR);

            // execute the statement
            session.executeQuery(cs);

            // Get the return value
            rval = cs.getString(1);
        }
        catch (VdbLostConnectionException conn) {
        }
        catch (VdbSQLException sql2) {
        }
        finally {
            try {
                if (cs != null) {
                    cs.close();
                }
            }
            catch (VdbLostConnectionException sqle) {
            }
            catch (VdbSQLException sqle) {
            }
        }
        return rval;
    } // end getTopTerm method

    /**
     * This method is used to get the scope note for the specified phrase.
     * 
     * @param phrase the phrase to get the scope note for.
     * 
     * @return a String containing the scope note.
     * @throws VboInsufficientInitException if this object is not initialized enough for this operation
     */
    public String getScopeNote(String phrase) throws VboInsufficientInitException {
        // first try to read it from the list
        int i = 0;
        for (i = 0; i < current.relationList.size(); i++) {
            CtxwsPrefAttr attr = (CtxwsPrefAttr) current.relationList.elementAt(i);

            // first, see if it is on the list
            if (attr.attrName.equals(phrase) && attr.attrType.equals("sn")) {
                return attr.attrValue;
            }
        }

        // if we get to this stage, check the DB for the return value
        String rval = "";
        String sql = "";
        VdbParamList pList = null;
        VdbCallableStatement cs = null;

        try {
            pList = new VdbParamList();

            // Add the phrase and thesaurus to the list of parameters
            pList.addItem(phrase);
            pList.addItem(current.thesaurusName);

            // Substitute the values into the SQL text
            sql = getSqlList().getSQLItem("ScopeNote").doSubs(pList);

            // create the statement and register return parameter
            VdbAutoCommitSession session = getSession();
            cs = session.createCallableStatement(sql);
            cs.registerOutParameter(Types.VARCHAR);

            // execute the statement
            session.executeQuery(cs);

            // Get the return value
            rval = cs.getString(1);
        }
        catch (VdbLostConnectionException conn) {
        }
        catch (VdbSQLException sql2) {
        }
        finally {
            try {
                if (cs != null) {
                    cs.close();
                }
            }
            catch (VdbLostConnectionException sqle) {
            }
            catch (VdbSQLException sqle) {
            }
        }
        return rval;
    } // end getScopeNote method


    /**
     * This method is used to get the userType of currently logged in user.
     */
    public int getUserType() {
        return getUserClass();
    }


    //--- accessors/mutators for interesting attributes ------------------------------

    /**
     * Field getThesaurusName
     * 
     * @return the thesaurusName value.
     * @throws VboInsufficientInitException if this object is not initialized enough for this operation
     */
    public String getThesaurusName() throws VboInsufficientInitException {
        checkInit(1);
        return current.thesaurusName;
    }

    // setter
    /**
     * Field setThesaurusName
     * 
     * @param val what to set thesaurusName to.
     * @throws VboInsufficientInitException if this object is not initialized enough for this operation
     */
    public void setThesaurusName(String val) throws VboInsufficientInitException {
        checkInit(1);
        current.thesaurusName = val;
    }

    // setter
    public void setCaseSensitive(boolean val) {
        current.caseSensitive = val;
    }

    // getter
    public boolean getCaseSensitive() throws VboInsufficientInitException {
        checkInit(1);
        return current.caseSensitive;
    }

    /**
     * This method is used to get the name of the phrase currently being worked on.
     * 
     * @return a String with the name of the phrase being worked with.
     * @throws VboInsufficientInitException if this object is not initialized enough for this operation
     */
    public String getPhraseName() throws VboInsufficientInitException {
        checkInit(1);
        return current.phraseName;
    }

    // setter
    public void setPhraseName(String val) throws VboInsufficientInitException {
        checkInit(1);
        current.phraseName = val;
    }

    protected VboAttributesObject getCurrent() {
        return current;
    }

    protected VboAttributesObject getOriginal() {
        return original;
    }

    protected void setCurrent(VboAttributesObject attrs) {
        current = (CtxwsThesViewAttributes) attrs;
        // clear the relation list of the newly set attributes
        current.relationList.removeAllElements();
        m_relCount = 0;
    }

    protected void setOriginal(VboAttributesObject attrs) {
        original = (CtxwsThesViewAttributes) attrs;
    }

    /**
     * This is a hook that initializators may use to load only a selection of original attributes
     */
    protected void saveSelectiveState(int attrSetSelector) {
        super.saveSelectiveState(attrSetSelector);
        if ((attrSetSelector & 1) > 0) {
            original.thesaurusName = current.thesaurusName;
        }
    }

    /*
     * This method overrides method from base class VdbObjectImpl. It is used by infrastructure to determine if the object has
     * been modified; hence a commit needs to be done.
     * 
     * @return boolean
     */
    public boolean isModified() {
        // If it is a new object (.ie create operation), then return true.
        if (isCreating()) {
            return true; // Its a create - do the commit
        }

        if (getModifications().isEmpty()) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * This method will used by the VBZ infrastructure in doModifications
     */
    protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs) {
        super.internalCompare(attrs1, attrs2, diffs);

        CtxwsThesViewAttributes at1 = (CtxwsThesViewAttributes) attrs1;
        CtxwsThesViewAttributes at2 = (CtxwsThesViewAttributes) attrs2;

        // if not initialized, you're not doing anything, so don't compare
        if (isInitialized(1)) {
            if (!at1.thesaurusName.equals(at2.thesaurusName)) {
                diffs.insertScalarEntry(VbzuDiffAttribute.DEFAULT_VALUE, new VbzuStringDiffValue(at1.thesaurusName), new VbzuStringDiffValue(at2.thesaurusName));
            }

            // Report a change when the second relation list has entries
            if (at2.relationList.size() > 0) {
                diffs.insertScalarEntry(VbzuDiffAttribute.ENABLED, new VbzuStringDiffValue("" + at1.relationList.size()), new VbzuStringDiffValue("" + at2.relationList.size()));
            }
        }
    } // end internalCompare


    //-------------------ConText Thesaurus View helper methods---------------------------------------
    // Retrieve the user state for super information necessary for SqlList

    /*
     * This method gets the user type of the currently logged in user, cached after the first lookup
     * 
     * @param none
     * 
     * @return user state of current user
     */
    private int getUserClass() {
        if (userType == -1) {
            userType = CtxwSession.getUserType(new VdbIDLSession(this.getSession().getTieObject()));
        }
        return userType;
    }

    /*
     * This method gets the CtxwsThesViewSQLList object for generating SQL statements.
     * 
     * @param none
     * 
     * @return CtxwsThesViewSQLList
     */
    private CtxwsThesViewSQLList getSqlList() {
        if (sqlList == null) {
            sqlList = new CtxwsThesViewSQLList(getUserClass());
        }

        return sqlList;
    }

    //---------------------------- Relation list methods -----------------------

    /*
     * This method is used to add a scope note to the relation list without doing anything with the database to commit it. An
     * existing scope note for the phrase is replaced, or removed if the new value is blank.
     * 
     * @param String name of phrase to attach it to
     * 
     * @param String value for the scope note entry
     */
    public void addScopeNote(String phrase, String importvalue) throws VboInsufficientInitException {
        checkInit(1);

        // create an object to pass into the vector
        CtxwsPrefAttr attr = new CtxwsPrefAttr();

        // Fill in the pieces of the structure
        attr.attrName = phrase;
        attr.attrType = "sn";
        attr.attrValue = importvalue;
        attr.attrClass = "ADD SCOPE NOTE";
        attr.attrDescr = "sn";

        // Fix the attribute null values if necessary
        CtxwsPreferenceViewAttributes.fixNullAttr(attr);

        boolean exists = false;

        // Look for the attribute before setting it in the list
        int i = 0;

        for (i = 0; i < current.relationList.size(); i++) {
            CtxwsPrefAttr temp = (CtxwsPrefAttr) current.relationList.elementAt(i);

            if (temp.attrName.equals(attr.attrName) && temp.attrType.equals(attr.attrType)) {
                exists = true;

                // found it, so break now
                break;
            }
        }

        // if it already exists, need to either replace it or remove it
        if (exists) {
            // if the replacement value is blank...remove from the vector
            if (importvalue.trim().length() == 0) {
                current.relationList.removeElementAt(i);
            }
            else {
                // For scope note, the class and type should be the same, replace the value
                current.relationList.setElementAt(attr, i);
            }
        }
        else // doesn't exist
        {
            // on blank string, don't do anything with it
            if (importvalue.trim().length() > 0) {
                current.relationList.addElement(attr);
            }
        }
    }

    /*
     * This method is used to add a phrase, scope note, or relation to the relation list without doing anything with the
     * database to commit it. This will be used with the doSQL method to do appropriate changes to the thesaurus
     * 
     * @param String type (create phrase, rename phrase ... etc)
     * 
     * @param String name of phrase to attach it to
     * 
     * @param String relation type
     * 
     * @param String relation value
     * 
     * @param String description
     * 
     * @return CtxwsPrefAttr object with reference to a new object just added to the list (used for getting IDs)
     */
    public CtxwsPrefAttr addRelationToList(String type, String phrase, String reltype, String relvalue, String description) throws VboInsufficientInitException {
        checkInit(1);

        // create an object to pass into the vector
        CtxwsPrefAttr attr = new CtxwsPrefAttr();

        // Fill in the pieces of the structure
        attr.attrClass = type;
        attr.attrName = phrase;
        attr.attrType = reltype;
        attr.attrValue = relvalue;
        attr.attrDescr = description;

        // Set the temporary ID in the attribute
        attr.attrID = --m_relCount;

        // Fix the attribute null values if necessary
        CtxwsPreferenceViewAttributes.fixNullAttr(attr);

        int loc = -1;

        // Look for the attribute before setting it in the list
        if (type.equals("CREATE PHRASE") || type.equals("RENAME PHRASE")) {
            loc = findRelationByDescr(description);
        }
        else {
            loc = findRelationByValues(attr);
        }

        // Look for the attribute before setting it in the list
        if (loc == -1) { // doesn't exist
            current.relationList.addElement(attr);
        }
        else {
            // reset the attribute
            attr = (CtxwsPrefAttr) current.relationList.elementAt(loc);

            // if create phrase - set the attribute value to value passed in
            if (type.equals("CREATE PHRASE")) {
                attr.attrName = phrase;
                current.relationList.setElementAt(attr, loc);
            }
        }

        // return the object, which will have the correct temporary ID now set
        return attr;
    }

    /*
     * This method will find the attribute based on the ID passed in, and replace the 'field' (0/2==value, 1==relation type).
     * Original value doesn't need to be known, since it is a ref
     * 
     * @param int ID temporary ID of the attribute
     * 
     * @param String value value to set entry into list
     * 
     * @param int field field constant
     */
    public void updateRelationInList(int id, String value, int field) throws VboInsufficientInitException {
        checkInit(1);
        // now do things based on the values
        int loc = findRelationByID(id);

        // ID found
        if (loc != -1) {
            CtxwsPrefAttr attr = (CtxwsPrefAttr) current.relationList.elementAt(loc);

            // make appropriate changes based on the field passed in
            switch(field) {
                case 0: // name
                    attr.attrValue = value; // replace the ATTR value, since it
                    // doesn't belong to regular phrase
                    break;
                case 1: // relation
                    attr.attrType = value; // replace the TYPE, since it belongs
                    // to regular phrase
                    break;
                case 2: // value
                    attr.attrValue = value;
                    break;
            }

            // replace the value (could do above, but want to avoid mistakes)
            current.relationList.setElementAt(attr, loc);
        }
    }


    /*
     * This method is used to remove items as identified by the description, or a single item by its temporary ID
     * 
     * @param int id temporary ID, used if no description is passed in
     * 
     * @param String descr used if not null; all entries with this description are removed
     */
    public void removeRelationFromList(int id, String descr) throws VboInsufficientInitException {
        checkInit(1);
        if (descr != null) {
            // now walk the relation list & delete the entry
            for (int i = (current.relationList.size() - 1); i >= 0; i--) {
                CtxwsPrefAttr temp = (CtxwsPrefAttr) current.relationList.elementAt(i);

                // Remove it from the array list
                if (temp.attrDescr.equals(descr)) {
                    current.relationList.removeElementAt(i);
                }
            }
        }
        else {
            int i = findRelationByID(id);

            // Remove it from the array list
            if (i != -1) {
                current.relationList.removeElementAt(i);
            }
        }
    }

    /*
     * This method is used to return the number of elements in the relation list
     */
    public int getRelationCount() {
        return current.relationList.size();
    }

    /*
     * This method is used to remove all entries from the list
     */
    public void clearRelationList() {
        current.relationList.removeAllElements();
        m_relCount = 0;
    }

    /*
     * This method gets the current relationship list contained in the thesaurus view attributes
     * 
     * @return CtxwsPrefAttr[] - an array of the relationship attributes in the list
     */
    public CtxwsPrefAttr[] getRelationList() {
        CtxwsPrefAttr rList[] = new CtxwsPrefAttr[current.relationList.size()];

        for (int i = 0; i < rList.length; i++) {
            rList[i] = (CtxwsPrefAttr) current.relationList.elementAt(i);
        }

        return rList;
    }


    /*
     * This is a private method and it finds the relationship entry in the array based on the relationship object passed in;
     * returning the index of where the object was found using the unique temporary identifiers
     * 
     * @param CtxwsPrefAttr relobj object to find the relationship for
     */
    private int findRelation(CtxwsPrefAttr relobj) {
        for (int i = 0; i < current.relationList.size(); i++) {
            if ((((CtxwsPrefAttr) current.relationList.elementAt(i)).attrID) == relobj.attrID) {
                return i;
            }
        }

        return -1;
    }

    /*
     * This is a private method and it finds the relationship entry in the array based on class, name, type and value;
     * returning the index of where the object was found
     * 
     * @param CtxwsPrefAttr relobj object to find the relationship for
     */
    private int findRelationByValues(CtxwsPrefAttr relobj) {
        for (int i = 0; i < current.relationList.size(); i++) {
            CtxwsPrefAttr pObj = (CtxwsPrefAttr) current.relationList.elementAt(i);

            if (pObj.attrClass.equals(relobj.attrClass) && pObj.attrName.equals(relobj.attrName) && pObj.attrType.equals(relobj.attrType) && pObj.attrValue.equals(relobj.attrValue)) {
                return i;
            }
        }

        return -1;
    }

    /*
     * This is a private method and it finds the relationship entry in the array based on the ID; returning the index of where
     * the object was found using the unique temporary identifiers
     * 
     * @param int id ID of the object to find in the relation list
     */
    private int findRelationByID(int id) {
        for (int i = 0; i < current.relationList.size(); i++) {
            if ((((CtxwsPrefAttr) current.relationList.elementAt(i)).attrID) == id) {
                return i;
            }
        }

        return -1;
    }

    /*
     * This is a private method and it finds the relationship entry in the array based on description; returning the index of
     * where the object was found
     * 
     * @param String descrval
     */
    private int findRelationByDescr(String descrval) {
        for (int i = 0; i < current.relationList.size(); i++) {
            if (((CtxwsPrefAttr) current.relationList.elementAt(i)).attrDescr.equals(descrval)) {
                return i;
            }
        }

        return -1;
    }
}
