/*
 * Edits a template's general attributes and its list of member objects and users in memory, then
 * turns the changes into one anonymous PL/SQL block that is run, shown as SQL text or stored as
 * definition text. Setters and list editors change m_current. saveSelectiveState copies chosen
 * parts into m_original, and doSQL either emits a full create or compares the two holders to emit
 * add and drop statements. Initialization reads the general row, the site list into m_sites and
 * the object list, using SQL items looked up by tag in the shared IasTemplateSQLList. The
 * attribute and list methods call checkInit before touching m_current and pass other throwables to
 * throwMethodFailed, while the catalogue queries turn database errors into
 * VboInitFailureException.
 */
package oracle.sysman.vbo.dbCache;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Template operations built on GenericIasTemplateImpl; m_original, m_current, m_msgBundle and the
 * statement and session helpers used below are inherited, since none of them is declared in this
 * class.
 */
public class IasTemplateImpl extends
    GenericIasTemplateImpl
    implements IasTemplateOperations
{
    /**
     * List of all the SQL statements, accessible by name
     */
    private IasTemplateSQLList m_sqlList;

    /**
     * Filled by queryRefreshGroupName the first time getRefreshGroupName runs, then returned on
     * later calls without asking the database again; nothing else assigns it.
     */
    private String m_refreshGroupName;

    /**
     * Site names that readSiteList stores during general initialization; null before that. A
     * non-empty list makes isInstantiated return true and makes removeFromDataSource refuse to
     * drop the template.
     */
    private Vector m_sites = null;

    //Mapping of SQL Tags for Cacheable Object types to the internal Oracle constants for their values
    private static Hashtable s_cacheableObjectTypeStringToIDMap = new Hashtable();

    //Initialize the s_cacheableObjectTypeStringToIDMap variable
    static
    {
        // Only IDs 2 through 8 appear here, a subset of the 0 through 8 range that
        // validateObjectType accepts, so this map never yields the user type 0.
        s_cacheableObjectTypeStringToIDMap.put("TABLE",      new Integer(2));
        s_cacheableObjectTypeStringToIDMap.put("PACKAGE",    new Integer(3));
        s_cacheableObjectTypeStringToIDMap.put("PROCEDURE",  new Integer(4));
        s_cacheableObjectTypeStringToIDMap.put("FUNCTION",   new Integer(5));
        s_cacheableObjectTypeStringToIDMap.put("SEQUENCE",   new Integer(6));
        s_cacheableObjectTypeStringToIDMap.put("VIEW",       new Integer(7));
        // The key contains a space, so the type string coming back from the query must match it
        // exactly, space included, for the lookup to succeed.
        s_cacheableObjectTypeStringToIDMap.put("TEMP TABLE", new Integer(8));     
    }
   


    /**
     * Get the internal type value of the cacheable object given the 
     * SQL tag that corresponds to the type of object
     *
     * @param  typeString  String constant of the object type 
     *                     (i.e.("TABLE", "VIEW" etc...))
     *
     * @return The internal integer type ID for the cacheable object type
     */
    private int getCacheableObjectTypeID(String typeString)
    {
        // A tag missing from the map, such as a lowercase "table", ends in a RuntimeException with
        // message 0201 instead of a default ID, so the initial 0 is never returned.
        int retVal = 0;

        //Get the type ID from the map given the typeString
        Integer i = (Integer)s_cacheableObjectTypeStringToIDMap.get(typeString);
        if (i == null)
        {
            throw new RuntimeException(m_msgBundle.getMessage("0201", false));
        }
        else
        {
            retVal = i.intValue();
        }

        return retVal;
    }



    /**
     *  Constructor
     *
     *  Builds the vdb instance of the object
     */
    public IasTemplateImpl()
    {

        // Every instance shares the single static SQL list instead of building its own; doSQL
        // reaches the same object directly as IasTemplateSQLList.m_sqlList.
        m_sqlList = IasTemplateSQLList.m_sqlList;

        // m_original and m_current start as two separate empty holders; saveSelectiveState later
        // copies current values into m_original, which doSQL uses as the baseline for its
        // differences.
        m_original = new GenericIasTemplateAttributes();
        m_current = new GenericIasTemplateAttributes();
        setModified (true);
    }


    /**
     *  Return the tie object for this vdb object
     *
     *@return The tie object corresponding to this vdb object type
     */
    public VboObject getTieObject() 
    {
        // Each call wraps this implementation in a new tie object rather than returning a cached
        // one.
        return new _tie_IasTemplate(this);
    }


    /**
     * Templates require a valid name
     */
    protected void validate() throws VboValidateException
    {
        // getName is inherited; a name that fails the identifier check is rejected with a
        // VboValidateException that carries code 0 and message 0207.
        if (!VxxnStringUtil.isValidOracleID(getName()))
        {
            String reason = m_msgBundle.getMessage ("0207", false);
            throw new VboValidateException(0,
                reason, new String[0]);
        }
    }


    /**
     * Runs the superclass save first, then copies selected parts of m_current into m_original. The
     * mask is a bit set: bit 1 copies name, owner and comment, and bit 2 replaces the baseline
     * object list with the result of cloneObjects. For example, 3 copies both, 2 copies only the
     * list and 0 copies nothing here.
     */
    protected void saveSelectiveState(int fieldsToRestore)
    {
        super.saveSelectiveState(fieldsToRestore);

        // bit 1: general attributes, bit 2: object list
        if ((fieldsToRestore & 1) > 0)
        {
            m_original.name = m_current.name;
            m_original.owner = m_current.owner;
            m_original.comment = m_current.comment;
        }

        if ((fieldsToRestore & 2) > 0)
        {
            m_original.objects = m_current.cloneObjects();
        }

    }


    /**
     * Builds the SQL for the pending work and, depending on mode, runs it, stores it as SQL text
     * or stores it as definition text. A create script is built whenever the object is being
     * created or the mode is DEFINITION, so a definition always describes the whole template
     * rather than its differences from m_original.
     */
    protected void doSQL(short mode)
        throws VdbSQLException,
        VdbLostConnectionException,
        VboInsufficientInitException
    {
        // Owner, name and comment feed the statements, so the general level must be loaded first.
        checkInit(1); 

        boolean createMe = false;
        if (isCreating() || mode == DEFINITION)
        {
            createMe = true;
        }

        Vector allSQL = new Vector();

        if (createMe)
        {
            // create the initial list of objects
            VdbParamList params = new VdbParamList();
            // The order has to follow the CreateTemplate substitution slots: owner, the 0203
            // message from getMessageWithName, template name, comment.
            params.addItem(m_current.owner);
            params.addItem(getMessageWithName("0203"));
            params.addItem(m_current.name);
            params.addItem(m_current.comment);
            allSQL.addElement(IasTemplateSQLList.m_sqlList.getSQLItem("CreateTemplate").doSubs (params));
            // A new template has no earlier members, so every current object is added right after
            // the create statement.
            addSQLtoAddObjects (m_current.objects, allSQL);
        }
        else
        {
            // An existing template only gets statements for the differences between m_original and
            // m_current.
            addSQLToChangeObjects (allSQL);
        }

        //use a string buffer to concatenate the statements
        int numStmts = allSQL.size();
        // Statements are appended with no separator, so each substituted item must end itself for
        // the wrapped block to parse.
        StringBuffer bigStmt = new StringBuffer (200);
        for (int ixStmt = 0; ixStmt < numStmts; ixStmt++)
        {
            bigStmt.append ((String) allSQL.elementAt (ixStmt));
        }

        // With no statements the buffer stays empty and no empty BEGIN/END block is made; EXECUTE
        // then runs nothing, while SHOW_SQL and DEFINITION store an empty string.
        if (bigStmt.length() != 0)
        {
            // Inserting at offset 0 puts the block header ahead of the statements already
            // appended; the item texts can use the declared NUMBER variable n.
            bigStmt.insert (0, "DECLARE n NUMBER;\nBEGIN\n");
            bigStmt.append ("END;");
        }


        // Any mode other than EXECUTE, SHOW_SQL or DEFINITION leaves the built text unused.
        if (mode == EXECUTE)
        {
            if (bigStmt.length() != 0)
            {
                executePLSQL (bigStmt.toString());
            }
        }
        else
        {
            if (mode == SHOW_SQL)
            {
                setSQLText (bigStmt.toString());
            }
            else
                if (mode == DEFINITION)
                {
                    setDefinitionText (bigStmt.toString());
                }
        }
    }


    private void addSQLtoAddObjects(Vector objectsToAdd, Vector allSQL)
    {
        addSQLForObjects (objectsToAdd, allSQL, "AddObjectToTemplate");
    }

    private void addSQLtoRemoveObjects(Vector objectsToAdd, Vector allSQL)
    {
        addSQLForObjects (objectsToAdd, allSQL, "DropObjectFromTemplate");
    }

    /**
     * Emits one statement per object from the SQL item named by statementTag. The parameters are
     * template name, object name, type name and schema, in that order. A single VdbParamList is
     * cleared and refilled for each object, so doSubs must return its finished string before the
     * next pass. An empty vector adds nothing.
     */
    private void addSQLForObjects(Vector objectsToAdd, Vector allSQL, String statementTag)
    {
        int numItems = objectsToAdd.size();
        VdbParamList params = new VdbParamList();

        for (int ix = 0; ix < numItems; ix++)
        {
            // Every element is cast to IasTemplateObjectInfo, so the vectors passed in must hold
            // only that type.
            IasTemplateObjectInfo oneObject = (IasTemplateObjectInfo) objectsToAdd.elementAt (ix);

            params.clearParameters();
            params.addItem(m_current.name);
            params.addItem(oneObject.name);
            params.addItem (getObjectTypeName (oneObject.objectType));
            // type 0 is a user, which is passed as its own schema
            if (oneObject.objectType == 0)
            {
                // A user named APP is therefore passed with name APP and schema APP; the empty
                // schema that getObjectInfoForNewUser stores is not used.
                params.addItem (oneObject.name);
            }
            else
            {
                params.addItem (oneObject.schema);
            }
            allSQL.addElement(m_sqlList.getSQLItem(statementTag).doSubs (params));
        }
    }

    /**
     * Computes a multiset difference. Each current object cancels one equal entry in a copy of the
     * baseline; current objects left without a match are added, and baseline entries left over are
     * dropped. Example: baseline [A, B] and current [B, C] match B, so C is added and A is
     * dropped. Add statements come before drop statements in allSQL.
     */
    private void addSQLToChangeObjects(Vector allSQL)
    {
        Vector objectsCopy = m_original.cloneObjects();
        Vector objectsToAdd = new Vector();

        int numObjects = m_current.objects.size();
        for (int ixObject = 0; ixObject < numObjects; ixObject++)
        {
            IasTemplateObjectInfo curObject
                = (IasTemplateObjectInfo) m_current.objects.elementAt(ixObject);
            boolean foundIt = false;
            // Removing the matched entry means a second equal object in m_current has to match a
            // second baseline entry; it cannot reuse the first one.
            for (int ix = objectsCopy.size() - 1; ix >= 0; ix--)
            {
                if (templateInfoIsEqual(curObject,
                                       (IasTemplateObjectInfo) objectsCopy.elementAt (ix)))
                {
                    objectsCopy.removeElementAt (ix);
                    foundIt = true;
                    break;
                }
            }
            if (!foundIt)
            {
                objectsToAdd.addElement(curObject);
            }
        }
        addSQLtoAddObjects (objectsToAdd, allSQL);
        addSQLtoRemoveObjects (objectsCopy, allSQL);
    }


    public String getRemoveWarning()
    {
        // The warning text is message 0204, built with the template name by getMessageWithName.
        return getMessageWithName("0204");
    }

    /**
     * Drops the template from the database, first calling init(1) when isInitialized(1) is false.
     * Removal is refused with message 0200 when sites are known or when the NeedsCleanup call
     * reports 1; only otherwise does RemoveTemplate run. Database errors come back as
     * VboDataSourceUpdateException: a lost connection carries message 0208 and an SQL error
     * carries the failing statement.
     */
    public void removeFromDataSource()
           throws VboDataSourceUpdateException
    {
        try
        {
            if (!isInitialized (1))
            {
                try
                {
                    init (1);
                }
                catch (VboInitFailureException vife)
                {
                    // Init failures keep their code, reason and data but change type to match this
                    // method's throws clause.
                    throw new VboDataSourceUpdateException (vife.errorCode, vife.reason, vife.data);
                }
            }

            // The cleanup query is consulted only when no sites are known, because a non-empty
            // site list already settles the outcome.
            boolean thisIsnt8170 = m_sites != null && m_sites.size() > 0;
            if ( ! thisIsnt8170)
            {
                try
                {
                    thisIsnt8170 = getNeedsCleanup(); 
                }
                catch (VboInitFailureException vife)
                {
                    throw new VboDataSourceUpdateException (vife.errorCode, vife.reason, vife.data);
                }
            }
            if (thisIsnt8170)
            {
                throw new VboDataSourceUpdateException (0,
                                                getMessageWithName("0200"), new String[0]);
            }

            String theRealName = m_current.name;
            // A null or empty name skips the statement, and the method returns without error.
            if (theRealName != null && theRealName.length() != 0)
            {
                VdbParamList params1 = new VdbParamList();
                // The name fills both substitution slots of the RemoveTemplate item.
                params1.addItem(theRealName);
                params1.addItem(theRealName);
                executePLSQL (m_sqlList.getSQLItem("RemoveTemplate").doSubs (params1));
            }
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VboDataSourceUpdateException (vlce.oracleError,
                            vlce.reason, new String[]{m_msgBundle.getMessage ("0208", false)});
        }
        catch (VdbSQLException vse)
        {
            throw new VboDataSourceUpdateException (vse.oracleError, vse.reason,
                                                    new String[]{vse.sqlStmt});
        }
    }




    /**
     * A null vector gives an empty array, never null. A non-String element fails the cast with a
     * ClassCastException, which the public callers route to throwMethodFailed.
     */
    private static String[] getArrayFromVector(Vector v)
    {
        int numElems;
        if (v == null)
            numElems = 0;
        else
            numElems = v.size();
        String[] result = new String[numElems];
        for (int ix = 0; ix < numElems; ix++)
            result[ix] = (String) v.elementAt(ix);
        return result;
    }




    /**
     * Runs TemplateInfo for the current name through readGeneralAttributes and then reads the
     * sites, so m_current.name must be set before general initialization.
     */
    protected void initializeGeneral()
           throws VboInitFailureException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(m_current.name);
        readGeneralAttributes(m_sqlList.getSQLItem("TemplateInfo"), params);
        readSiteList();
    }

    /**
     * Column 1 is the owner and column 2 the comment; a null comment is stored as the empty
     * string, so values read here are never null.
     */
    protected void processGeneralResults(VdbResultSet rs)
           throws VdbLostConnectionException, VdbSQLException
    {
        m_current.owner = rs.getString(1);
        String s = rs.getString(2);
        if (s == null)
            s = "";
        m_current.comment = s;
    }

    /**
     * Replaces m_sites with the SiteList rows for the current name. A lost connection reports
     * message 0208, and an SQL error reports the failing statement.
     */
    private void readSiteList()
           throws VboInitFailureException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(m_current.name);
        try
        {
            m_sites = executeAndReadList(m_sqlList.getSQLItem("SiteList"), params);
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VboInitFailureException (vlce.oracleError,
                            vlce.reason, new String[]{m_msgBundle.getMessage ("0208", false)});
        }
        catch (VdbSQLException vse)
        {
            throw new VboInitFailureException (vse.oracleError, vse.reason,
                                               new String[]{vse.sqlStmt});
        }
    }

    /**
     * Fills the object list from the ObjectList query for the current name through
     * buildObjectList.
     */
    protected void initializeObjects()
           throws VboInitFailureException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(m_current.name);
        buildObjectList(m_sqlList.getSQLItem("ObjectList"), params);
    }


    /**
     * The new name is held only in m_current until doSQL runs. The general level must be
     * initialized first, and other failures reach throwMethodFailed.
     */
    public void setTemplateName(String name)
           throws VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            checkInit(1); 
            m_current.name = name;
        }
        catch (VboInsufficientInitException iie)
        {
            // Rethrown unchanged so the catch-all below does not wrap the insufficient-init case.
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }

    public IasTemplateInfo getGeneralInfo()
           throws VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            checkInit(1);
            // m_sites may still be null here, and getArrayFromVector turns that into an empty site
            // array.
            String[] siteNames = getArrayFromVector(m_sites);

            return new IasTemplateInfo(m_current.comment,
                                       m_current.owner,
                                       siteNames);
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return null;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }

    public void setComment(String comment)
           throws VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            // Changes only the in-memory comment; a null value is kept as given, unlike the empty
            // string that processGeneralResults substitutes.
            checkInit(1); 
            m_current.comment = comment;
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }

    public void setOwner(String ownerName)
           throws VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            checkInit(1); 
            m_current.owner = ownerName;
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }


    public String getOwner()
           throws VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            checkInit(1);
            return m_current.owner;
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return null;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }

    /**
     * Looks up the refresh group with owner then name through GetRefreshGroup, reading only the
     * first row. If no row comes back or its value is null, a TemplateMethodFailedException with
     * message 0213 names the template. The statement is closed in finally whether the lookup
     * succeeds or throws.
     */
    private void queryRefreshGroupName()
                 throws VdbLostConnectionException, VdbSQLException, 
                          TemplateMethodFailedException
    {
        //VDB statement for getting the refresh group
        VdbStatement stmt = null;

        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(m_current.owner);
            params.addItem(m_current.name);


            // statement for grabbing the refresh group name
            stmt = createStatement(m_sqlList.getSQLItem ("GetRefreshGroup"), params);

            VdbResultSet rs = executeQuery(stmt);

            if (rs.next())
            {
                // With several rows only the first is used; with none the field stays null and the
                // check below throws.
                m_refreshGroupName = rs.getString (1);
            }

            if (m_refreshGroupName==null)
            {
                Object[] substitutions = {m_current.name};
                String message = m_msgBundle.getMessage ("0213", false, substitutions);
                throw new TemplateMethodFailedException (message);
            }
        }
        finally
        {
            //If the statement was created, close the statement
            if (stmt != null)
            {
                stmt.close();
            }
        }
    }

    public String getRefreshGroupName()
           throws VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            checkInit(1);
            // The query runs only while the cached name is null; after one success the same value
            // is returned on every later call.
            if (m_refreshGroupName==null)
                queryRefreshGroupName();

            return m_refreshGroupName;
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return null;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }



    /**
     * Type and uniqueness are checked before the add, so an unknown type or an equal existing
     * entry leaves the list unchanged.
     */
    public void addObjectToList(int objectType, String schema, String name)
           throws VboInsufficientInitException, ObjectAlreadyInList, 
             UnknownObjectType, TemplateMethodFailedException 
    {
        try
        {
            checkInit(2); 
            IasTemplateObjectInfo newInfo = new IasTemplateObjectInfo(objectType, schema, name);
            validateObjectDoesNotExist(newInfo);
            m_current.objects.addElement(newInfo);
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectAlreadyInList oae)
        {
            throw oae;
        }
        catch (UnknownObjectType uot)
        {
            throw uot; 
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }



    /**
     * Every entry is checked before any is added, so one failure leaves the list unchanged.
     * Entries are compared with the current list but not with each other, so two equal entries in
     * the same array are both added.
     */
    public void addObjectsToList(IasTemplateObjectInfo[] object)
           throws VboInsufficientInitException, ObjectAlreadyInList, 
                       UnknownObjectType, TemplateMethodFailedException
    {
        try
        {
            checkInit(2); 
            int numNewObjects = object.length;
            for (int ixNewObject = 0; ixNewObject < numNewObjects; ixNewObject++)
            {
                IasTemplateObjectInfo newInfo = object[ixNewObject];
                validateObjectDoesNotExist(newInfo);
            }
            for (int ixNewObject = 0; ixNewObject < numNewObjects; ixNewObject++)
            {
                // Reached only after every entry has passed validation, which keeps the additions
                // all-or-nothing.
                m_current.objects.addElement (object[ixNewObject]);
            }
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectAlreadyInList oae)
        {
            throw oae;
        }
        catch (UnknownObjectType uot)
        {
            throw uot; 
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }


    /**
     * A user is stored as a type 0 entry with an empty schema; a name already on the list raises
     * ObjectAlreadyInList and nothing is added.
     */
    public void addUserToList(String userName)
           throws VboInsufficientInitException, ObjectAlreadyInList, 
               TemplateMethodFailedException
    {
        try
        {
            checkInit(2); 
            m_current.objects.addElement(getObjectInfoForNewUser(userName));
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectAlreadyInList oae)
        {
            throw oae;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }

    /**
     * Builds every new entry first so a clash with an existing entry aborts before the list
     * changes; names repeated within the array are not compared with each other.
     */
    public void addUsersToList(String[] userName)
           throws VboInsufficientInitException, ObjectAlreadyInList,
                 TemplateMethodFailedException
    {
        try
        {
            checkInit(2); 
            Vector newerObjects = new Vector();
            int numNewObjects = userName.length;
            for (int ixNewUser = 0; ixNewUser < numNewObjects; ixNewUser++)
            {
                IasTemplateObjectInfo newObjInfo = getObjectInfoForNewUser(userName[ixNewUser]);
                newerObjects.addElement(newObjInfo);
            }
            for (int ixNewUser = 0; ixNewUser < numNewObjects; ixNewUser++)
            {
                m_current.objects.addElement (newerObjects.elementAt (ixNewUser));
            }
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectAlreadyInList oae)
        {
            throw oae;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }

    }


    /**
     * Builds the type 0, empty-schema form that every user lookup uses, so templateInfoIsEqual
     * decides what counts as the same user.
     */
    private IasTemplateObjectInfo getObjectInfoForNewUser(String newUserName)
                     throws ObjectAlreadyInList
    {
        IasTemplateObjectInfo newInfo = new IasTemplateObjectInfo(0, "", newUserName);
        int ix = findObjectOnList(newInfo);
        if (ix != -1)
        {
            throw new ObjectAlreadyInList(newUserName);
        }
        return newInfo;
    }



    /**
     * The type is checked before the search, so an out-of-range type reports UnknownObjectType
     * even when no match could exist.
     */
    private void validateObjectDoesNotExist(IasTemplateObjectInfo objInfo)
                throws ObjectAlreadyInList, UnknownObjectType
    {
        validateObjectType(objInfo.objectType);

        int ix = findObjectOnList(objInfo);
        if (ix != -1)
            throw new ObjectAlreadyInList(getObjectName(objInfo));
    }


    /**
     * getPositionOfObject throws ObjectNotFound or UnknownObjectType before the removal, so
     * removeElementAt never gets -1.
     */
    public void removeObjectFromList(int objectType, String schema, String name)
           throws VboInsufficientInitException,
                       ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
    {
        try
        {
            checkInit(2); 

            IasTemplateObjectInfo oldInfo = 
                new IasTemplateObjectInfo(objectType, schema, name);

            int ix = getPositionOfObject(oldInfo);
            m_current.objects.removeElementAt(ix);
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectNotFound onf)
        {
            throw onf;
        }
        catch (UnknownObjectType uot)
        {
            throw uot; 
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }

    /**
     * Marks positions first and then removes from the highest index down, so earlier removals do
     * not shift indexes still waiting to be removed. A missing object throws before anything is
     * removed. Example: [A, B, C] with removals A and C marks 0 and 2, removes 2 then 0 and leaves
     * [B]. Naming the same object twice just marks one slot twice.
     */
    public void removeObjectsFromList(IasTemplateObjectInfo [] objects)
           throws VboInsufficientInitException,
                          ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
    {
        try
        {
            checkInit(2); 
            int numOldObjects = m_current.objects.size();
            // The flag array is sized to the list before any removal, so every index from
            // getPositionOfObject fits inside it.
            boolean[] removals = new boolean[numOldObjects];
            int numRemovedObjects = objects.length;
            for (int ixRemove = 0; ixRemove < numRemovedObjects; ixRemove++)
            {
                IasTemplateObjectInfo oneRemove = objects[ixRemove];
                int ixObject = getPositionOfObject(oneRemove);
                removals[ixObject] = true;
            }
            for (int ixObject = numOldObjects - 1; ixObject >= 0; ixObject--)
            {
                if (removals[ixObject])
                    m_current.objects.removeElementAt (ixObject);
            }
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectNotFound onf)
        {
            throw onf;
        }
        catch (UnknownObjectType uot)
        {
            throw uot; 
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }

  

    /**
     * Removes the first entry that matches the user's type 0 form; a user not on the list raises
     * ObjectNotFound.
     */
    public void removeUserFromList(String userName)
           throws VboInsufficientInitException, ObjectNotFound,
                 TemplateMethodFailedException
    {
        try
        {
            checkInit(2); 
            int position = getPositionOfUser(userName);
            m_current.objects.removeElementAt(position);
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectNotFound onf)
        {
            throw onf;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }

    /**
     * Uses the same mark-then-remove scheme as removeObjectsFromList, keyed on user entries, so an
     * unknown name anywhere in the array leaves the list untouched.
     */
    public void removeUsersFromList(String[] userName)
           throws VboInsufficientInitException, ObjectNotFound,
                 TemplateMethodFailedException
    {
        try
        {
            checkInit(2); 
            int numOldObjects = m_current.objects.size();
            boolean[] removals = new boolean[numOldObjects];
            int numRemovedUsers = userName.length;
            for (int ixRemove = 0; ixRemove < numRemovedUsers; ixRemove++)
            {
                String oneRemove = userName[ixRemove];
                int ixObject = getPositionOfUser(oneRemove);
                removals[ixObject] = true;
            }
            for (int ixObject = numOldObjects - 1; ixObject >= 0; ixObject--)
            {
                if (removals[ixObject])
                    m_current.objects.removeElementAt (ixObject);
            }
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (ObjectNotFound onf)
        {
            throw onf;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
        }
    }

    /**
     * Matches the type 0, empty-schema entry that getObjectInfoForNewUser stores.
     */
    private int getPositionOfUser(String userName)
              throws ObjectNotFound
    {
        int ix = findObjectOnList(new IasTemplateObjectInfo(0, "", userName));
        if (ix == -1)
            throw new ObjectNotFound(userName);
        return ix;
    }

    /**
     * Validates the type before searching, so callers get UnknownObjectType ahead of
     * ObjectNotFound when both would apply.
     */
    private int getPositionOfObject(IasTemplateObjectInfo objInfo)
              throws ObjectNotFound, UnknownObjectType
    {
        validateObjectType(objInfo.objectType);

        int ix = findObjectOnList(objInfo);
        if (ix == -1)
            throw new ObjectNotFound(getObjectName(objInfo));
        return ix;
    }

    /**
     * Linear search with templateInfoIsEqual that returns the first equal index or -1; the add and
     * remove helpers all rely on it.
     */
    private int findObjectOnList(IasTemplateObjectInfo objInfo)
    {
        int numObjects = m_current.objects.size();
        for (int ix = 0; ix < numObjects; ix++)
        {
            IasTemplateObjectInfo thisOne = (IasTemplateObjectInfo) m_current.objects.elementAt(ix);
            if (templateInfoIsEqual(objInfo, thisOne))
            {
                return ix;
            }
        }
        return -1;
    }

    private static void validateObjectType(int objectType)
                 throws UnknownObjectType
    {
        // valid object types are 0 through 8
        switch(objectType)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                break;
            default:
                // A value such as 9 or -1 raises UnknownObjectType carrying that value.
                throw new UnknownObjectType(objectType);
        }
    }

   

    public boolean isInstantiated()
           throws VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            checkInit(1);
            // Answers from the site list read during general initialization; the database is not
            // queried again here.
            return !(m_sites.size() == 0);
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return false;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }


    /**
     * An object still being created returns false without querying; otherwise the NeedsCleanup
     * call decides. Its VboInitFailureException passes through unchanged instead of going to
     * throwMethodFailed.
     */
    public boolean needsCleanup()
           throws VboInitFailureException, VboInsufficientInitException, TemplateMethodFailedException
    {
        try
        {
            checkInit(1);
            if (isCreating())
                return false;
            else
                return getNeedsCleanup();
        }
        catch (VboInsufficientInitException iie)
        {
            throw iie;
        }
        catch (VboInitFailureException iie)
        {
            throw iie;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return false;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }

    /**
     * Runs the NeedsCleanup item for the current name as a callable statement with one INTEGER out
     * parameter; 1 means true and any other value, 0 included, means false. The statement is
     * closed in finally, and close errors are ignored so they cannot replace the result or the
     * original error.
     */
    private boolean getNeedsCleanup()
            throws VboInitFailureException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(m_current.name);
        String sql = m_sqlList.getSQLItem("NeedsCleanup").doSubs(params);

        VdbCallableStatement stmt = null;
        try
        {
            VdbAutoCommitSession session = getSession();
            stmt = session.createCallableStatement(sql);
            // The out parameter is registered before execution so getInt(1) can read it
            // afterwards.
            stmt.registerOutParameter(java.sql.Types.INTEGER);
            session.executeQuery(stmt);
            int number = stmt.getInt(1);
            return (number ==1)?true:false;

        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("executePLSQL(): VdbSQLException: " + e.reason);
            String oraMsg = "";

            // An SQL error with an empty reason falls back to message 0209; both error paths
            // attach the SQL text.
            if (e.reason == null || e.reason.length() < 1)
               oraMsg = m_msgBundle.getMessage ("0209", false);
            else oraMsg = e.reason;
            throw new VboInitFailureException (e.oracleError, oraMsg, 
                new String[]{sql});
        }
        catch(VdbLostConnectionException e2)
        {
           throw new VboInitFailureException (e2.oracleError, e2.reason, 
                new String[]{sql});
        }
        finally
        {
            try{if(stmt != null) stmt.close();}catch(VdbSQLException ignore){}
            catch (VdbLostConnectionException ignore2) {}
        }
    }


    /**
     * The query takes no template values, so it runs without checkInit and works on an object that
     * is not yet initialized.
     */
    public String[] getPossibleUsersList()
                 throws TemplateMethodFailedException, VboInitFailureException
    {
        try
        {
            Vector cacheableUsers = getStringQueryResults("CacheableUsersList");
            return  getArrayFromVector(cacheableUsers);
        }
        catch (VboInitFailureException vife)
        {
            throw vife;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return null;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }

    public String[] getPossibleOwnersList()
                 throws TemplateMethodFailedException, VboInitFailureException
    {
        try
        {
            Vector possibleOwners = getStringQueryResults("PossibleOwnersList");
            return getArrayFromVector(possibleOwners);
        }
        catch (VboInitFailureException vife)
        {
            throw vife;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return null;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }

    /**
     * Runs the named query with an empty parameter list and returns the rows read by
     * executeAndReadList. A lost connection becomes VboInitFailureException with message 0208; an
     * SQL error carries the failing statement.
     */
    private Vector getStringQueryResults(String queryName)
            throws VboInitFailureException
    {
        Vector results = null;

        try
        {
            VdbParamList emptyParams = new VdbParamList();
            results = executeAndReadList(m_sqlList.getSQLItem(queryName), emptyParams);
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VboInitFailureException (vlce.oracleError,
                            vlce.reason, new String[]{m_msgBundle.getMessage ("0208", false)});
        }
        catch (VdbSQLException vse)
        {
            throw new VboInitFailureException (vse.oracleError, vse.reason,
                                               new String[]{vse.sqlStmt});
        }
        return results;
    }


    /**
     * Returns the schemas that have cacheable objects.
     */
    public String [] getCacheableSchemas ()
                   throws TemplateMethodFailedException, VboInitFailureException
    {
        try
        {
            Vector schemas = getStringQueryResults("SchemasWithObjects");
            return getArrayFromVector(schemas);
        }
        catch (VboInitFailureException vife)
        {
            throw vife;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return null;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }

    /**
     * Determine which cacheable objects exist in a given schema
     * and return an array of IasTemplatePackage::IasCacheableObjectInfo
     *
     * @param  schema   Name of schema for which cacheable objects are found, 
     *                  passed as an input parameter to the method
     *
     * @return An array of IasCacheableObjectInfo elements containing potential cacheables
     *
     * @exception  TemplateMethodFailedException  If query for objects fails
     */
    public IasCacheableObjectInfo [] getCacheableObjects (String schema)
                         throws TemplateMethodFailedException, VboInitFailureException
    {
        try
        {
            // The vector holds only IasCacheableObjectInfo entries, so each element can be copied
            // into the typed array.
            Vector cacheableList = getCacheableObjectList(schema);
            int numObjects = cacheableList.size();
            IasCacheableObjectInfo[] retval = new IasCacheableObjectInfo[numObjects];
            for (int ix = 0; ix < numObjects; ix++)
                retval[ix] = (IasCacheableObjectInfo) cacheableList.elementAt(ix);
            return retval;
        }
        catch (VboInitFailureException vife)
        {
            throw vife;
        }
        catch (Throwable t)
        {
            throwMethodFailed(t);
            return null;  //make javac happy -- method should not return because throwMethodFailed should always throw exception
        }
    }

    /**
     * Each row gives the object name in column 1 and the type tag in column 2, and
     * getCacheableObjectTypeID maps the tag to an ID; for example VIEW becomes 7. An unmapped tag
     * throws a RuntimeException that is not caught here, so getCacheableObjects sends it through
     * throwMethodFailed. Errors while closing the statement are ignored.
     */
    private Vector getCacheableObjectList (String schema)
            throws VboInitFailureException
    {
        Vector cache;
        cache = new Vector();

        //VDB statement for getting an object list
        VdbStatement stmt = null;

        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(schema);
            // statement for grabbing the object list
            stmt = createStatement(m_sqlList.getSQLItem ("ObjectsInSchemas"), params);

            VdbResultSet rs = executeQuery(stmt);

            while (rs.next())
            {
                cache.addElement (new IasCacheableObjectInfo (getCacheableObjectTypeID (rs.getString (2)),
                                                              rs.getString (1)));
            }
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VboInitFailureException (vlce.oracleError,
                            vlce.reason, new String[]{m_msgBundle.getMessage ("0208", false)});
        }
        catch (VdbSQLException vse)
        {
            throw new VboInitFailureException (vse.oracleError, vse.reason,
                                               new String[]{vse.sqlStmt});
        }
        finally
        {
            //If the statement was created, close the statement
            if (stmt != null)
                try
                {
                    stmt.close();
                }
                catch (Exception e)
                {
                }
        }

        return cache;
    }


    /**
     * Runs UnregisterSite with the site name and then the template name; a null or empty template
     * name skips the call. m_sites is left as it was, so isInstantiated keeps answering from the
     * earlier read.
     */
    public void unregisterSite(String siteName)
           throws VboInsufficientInitException, VboInitFailureException
    {
        try
        {
            checkInit(1);
            String theRealName = m_current.name;
            if (theRealName != null && theRealName.length() > 0)
            {
                VdbParamList params1 = new VdbParamList();
                params1.addItem(siteName);
                params1.addItem(theRealName);
                executePLSQL (m_sqlList.getSQLItem ("UnregisterSite").doSubs (params1));
            }
        }
        catch (VdbLostConnectionException vlce)
        {
            throw new VboInitFailureException (vlce.oracleError,
                            vlce.reason, new String[]{m_msgBundle.getMessage ("0208", false)});
        }
        catch (VdbSQLException vse)
        {
            throw new VboInitFailureException (vse.oracleError, vse.reason,
                                               new String[]{vse.sqlStmt});
        }
    }


}
