package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *          This is the implementation class for replication group object for VBO.
 */

abstract public class VbolRepGroupImpl extends VbolRMObjectImpl implements VbolRepGroupOperations
{
    protected static MessageBundle msgBundle = null;
    private VbolRepGroupSQLList sqlList;
    private VxxlRepObjectList objectsRemoving;
    protected int m_dbVersion = -1;
    public static final int VERSION_7 = 0;
    public static final int VERSION_80 = 1;
    public static final int VERSION_81_OR_ABOVE = 2;
    protected RGSiteVersions m_sitesVersion = null;

    /**
     *  The constructor.
     *  <P>
     */
    public VbolRepGroupImpl()
    {
        msgBundle = MessageBundle.getMessageBundle("Vbol");
        sqlList = new VbolRepGroupSQLList();
        objectsRemoving = new VxxlRepObjectList();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    //
    private VbolRepGroupAttributes getOriginalAttr()
    {
        return  (VbolRepGroupAttributes)getOriginal();
    }

    private VbolRepGroupAttributes getCurrentAttr()
    {
        return (VbolRepGroupAttributes)getCurrent();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Protected Methods
    //

    ///////////////////////////////////////////////////////////////////////////////
    //  Name: createLikeInit
    //  Desc: null for this object
    //  Args: none
    //  Retn: VboInitFailureException - if failure
    //
    protected void createLikeInit() throws VboInitFailureException
    {
        //  ==== no implementation required

    }


    ///////////////////////////////////////////////////////////////////////////////
    //  Name: validate
    //  Desc: Validates necessary attributes for the group.
    //  Args: none
    //  Retn: VboValidateException - if validation fails
    //
    protected void validate() throws VboValidateException
    {
        //  --- Rule: group name, which is a local PL/SQL name must be a valid
        //            Oracle ID

        if( ! VxxnStringUtil.isValidOracleID(getObjectName()) )
        {
             String msg = msgBundle.getMessage("2001", true); // violates OracleID rule
             throw new VboValidateException(0,msg,new String[]{});
        }
    }



    ///////////////////////////////////////////////////////////////////////////////
    //  Name: saveSelectiveState
    //  Desc: override to grab the following selective attributes :
    //        attr_group = 1;
    //        object_list = 2;
    //  Args: int which_attr -- which attributes to grab
    //  Retn: void
    //
    protected void saveSelectiveState( int which_attr)
    {
        super.saveSelectiveState(which_attr);

        VbolRepGroupAttributes origA = getOriginalAttr(); // helper functions
        VbolRepGroupAttributes currA = getCurrentAttr();  // helper functions

        //----attr group?
        if ((which_attr & VbolRepGroup.REPGROUP_INIT) > 0)
        {
            origA.schema_comment = currA.schema_comment;
            origA.status = currA.status;
            origA.isMasterSite = currA.isMasterSite;
        }

        //----object list
        if ((which_attr & VbolRepGroup.OBJECTS_INIT) > 0)
            origA.rep_objects    = (VxxlRepObjectList)currA.rep_objects.clone();
    }

    ///////////////////////////////////////////////////////////////////////////////
    //  Name: doSchemaComment
    //  Desc: Update schema comment to db if modified
    //  Args: boolean execute -- execute this immediately?
    //  Retn: String delta
    //
    protected String doSchemaComment(boolean execute) throws VdbSQLException, VdbLostConnectionException
    {
        String delta = "";
        VbolRepGroupAttributes currA = getCurrentAttr();
        VbolRepGroupAttributes origA = getOriginalAttr();

        if ( currA.schema_comment != null && ! currA.schema_comment.equals(origA.schema_comment) )
        {
            VdbParamList plist = new VdbParamList();
            plist.addItem(addQuote(getObjectName()));
            plist.addItem(addQuote(currA.schema_comment));
            delta = sqlList.getSQLItem("SetSchemaComment").doSubs(plist);

            if (execute)
                executePLSQL(delta);
        }

        //  --- adjust up if delta is there
        if (delta.length() > 0)
            delta = delta + "\n/\n";

        return delta;
    }

    /**
     * Generate a list of objects to add.
     *
     * @return        A VxxlRepObjectList instance
     */
    protected VxxlRepObjectList getObjectsToAdd()
    {
        VxxlRepObjectList objects = retrieveObjectsToAdd();
        return orderObjects(objects, "");
    }

    protected VxxlRepObjectList getObjectsToAdd(String rollbackSegName)
    {
        VxxlRepObjectList objects = retrieveObjectsToAdd();
        return orderObjects(objects, rollbackSegName);
    }

    /**
     * Generate a list of objects to remove.
     */
    protected VxxlRepObjectList getObjectsToRemove()
    {
        return retrieveObjectsToRemove();
    }

    /**
     * Order a list of objects
     * <P>
     * @param objs            The list of RepObjects to order
     * @return                The list
     */
    protected VxxlRepObjectList orderObjects(VxxlRepObjectList objs, String rollbackSegName)
    {
        StringBuffer sql = null;
        int count = 0;
        String names = "";
        String types = "";
        String schemas = "";
        VbolRepObject obj = null;
        VbolRepObject [] orginalObjs = new VbolRepObject[objs.getSize()];
        int originalObjsIndx = 0;

        java.util.Enumeration e = objs.elements();

        //  --- create the three lists of name, type and schemas to process.
        while (e.hasMoreElements())
        {
            obj = (VbolRepObject)e.nextElement();

            if (count++ != 0)
            {
                names += ", ";
                types += ", ";
                schemas += ", ";
            }

            orginalObjs[originalObjsIndx++] = obj;
            names += obj.name;
            schemas += obj.schema;

            //  --- convert to the database string type
            types += VxxlRepObjectList.getDBStringType(obj.type);

        }

        //  --- the ordering call is only built, not executed; the list is returned unchanged
        sql = new StringBuffer();
        sql.append("begin    dbms_repcat.order_user_objects(\n") ;
        sql.append("      objects => '").append(names).append("',\n");
        sql.append("      owners => '").append(schemas).append("',\n");
        sql.append("      types => '").append(types).append("',\n");
        sql.append("      len => ").append(count).append(",\n");
        sql.append("      indices => :idxs);\n") ;
        sql.append("end;\n");

        return objs;
    }

    /**
     * Copies the drop flag of a matching object in the remove list onto an object being removed.
     * <P>
     * @param  obj  An object instance to build attributes for
     */
    protected void getRemoveObjectCharacteristics(VbolRepObject obj)
    {
        int index = objectsRemoving.findObject(obj);
        if(index != -1)  //Found
            obj.bDropObject = objectsRemoving.objectAtIndex(index).bDropObject;
    }


        /*
         *  Sets up the Editdiff system for the user.
         *  <P>
         *  @param  connData A VdbAutoCommitSession instance
         *  @param key       A unique name
         */
        public void initExisting(java.util.Locale loc, VdbAutoCommitSession connData, String key, int existingWithinSameConnection)
                       throws VboInitFailureException
        {
            super.initExisting(loc, connData, key, existingWithinSameConnection);
        }

     /**
     * This method initalizes the object from a datasource.
     *  <P>
     * @param  initSection An integer containing the set of attributes to initialize
     */
    protected void initFromDataSource(int initSection) throws VboInitFailureException
    {
        if ( (initSection & VbolRepGroup.REPGROUP_INIT) > 0)
        {
            initializeRepGroup();
            setInit(VbolRepGroup.REPGROUP_INIT);
        }

        if ( (initSection & VbolRepGroup.OBJECTS_INIT) > 0)
        {
            initializeRepGroupObjects();
            setInit(VbolRepGroup.OBJECTS_INIT);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Package Methods
    //

    /**
     * Determines the number of sites on which a replication group is replicated.
     * <P>
     * @return int
     */
    int getNumberOfRepSites() throws VdbSQLException, VdbLostConnectionException
    {
        int count = 0;
        VdbStatement stmt = null;

        try
        {
            VdbParamList plist = new VdbParamList();
            plist.addItem(addQuote(getObjectName()));
            stmt = this.createStatement(sqlList.getSQLItem("GetNumRepSites"), plist);
            VdbResultSet rs = executeQuery(stmt);
            if (rs.next())
                count = rs.getInt(1);
        }
        finally
        {
            if(stmt != null)
                stmt.close();
        }
        return count;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    //
    /**
     * Generate a list of objects being added.  This algorithm works by comparing
     * the current list of objects with the original list of objects and finding objects with
     * no matches.
     * <P>
     * @return      The collection of objects being added.
     */
    private VxxlRepObjectList retrieveObjectsToAdd()
    {
        VbolRepGroupAttributes currA = this.getCurrentAttr();
        VbolRepGroupAttributes origA = this.getOriginalAttr();

        //  --- construct a new change collection
        VxxlRepObjectList repObjs = new VxxlRepObjectList();

        //  --- add all members of the objects collection that
        //      are in the current, but not the original
        java.util.Enumeration e = currA.rep_objects.elements();
        while (e.hasMoreElements())
        {
            VbolRepObject obj = (VbolRepObject)e.nextElement();
            //  --- discriminate based on the object being found in the
            //      original collection
            if ( ! origA.rep_objects.isObjectInList(obj) )
                repObjs.addObject(obj);
        }

        return repObjs;
    }

    /**
     * Generate a list of objects being removed.  This algorithm works by comparing
     * the current list of objects with the original list of objects and finding objects with
     * no matches.
     * <P>
     * @return      The collection of objects being removed.
     */
    private VxxlRepObjectList retrieveObjectsToRemove()
    {
        VbolRepGroupAttributes currA = getCurrentAttr();
        VbolRepGroupAttributes origA = getOriginalAttr();

        //  --- construct a new change collection
        VxxlRepObjectList repObjs = new VxxlRepObjectList();

        //  --- add all members of the objects collection that
        //      are in the original, but not the current
        java.util.Enumeration e = origA.rep_objects.elements();
        while (e.hasMoreElements())
        {
            VbolRepObject obj = (VbolRepObject)e.nextElement();
            if ( ! currA.rep_objects.isObjectInList(obj) )
            {
                //  --- pick up the drop flag from the remove list
                getRemoveObjectCharacteristics(obj);
                repObjs.addObject(obj);}
        }

        objectsRemoving.removeAllObjects();

        return repObjs;
    }

    private boolean isRepActive() throws VdbSQLException,VdbLostConnectionException
    {
        VdbStatement stmt = null;

        try
        {
            //  --- get out the views for the version
            String viewType;
            boolean bVer80 = ((getSession().compareDatabaseProductVersionTo("8.0")) >= 0);

            if (bVer80)
                viewType = "sys.dba_repgroup";
            else
                viewType = "sys.dba_repcat";

            //  --- execute the query
            VdbParamList plist = new VdbParamList();
            plist.addItem(viewType);
            plist.addItem(addQuote(getObjectName()));

            stmt = this.createStatement(sqlList.getSQLItem("IsRepActive"), plist);
            VdbResultSet rs = executeQuery(stmt) ;

            //  --- no entry, not active
            if (!rs.next())  return false;

            //  --- record is returned, active when the status is NORMAL
            String sval = rs.getString(1);
            return "NORMAL".equals(sval);
        }
        finally
        {
            if(stmt != null)
                stmt.close();
        }
    }

    private boolean setRepActive(boolean newState) throws VdbSQLException,VdbLostConnectionException
    {
        String sql = "";

        if (newState)
        {
            sql = "BEGIN\n" +
                       "       DBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n" +
                       "       gname => '\""+ addQuote(getObjectName())+"\"');\n"+
                  "END;";
        }
        else
        {
            sql = "BEGIN\n" +
                       "       DBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(\n"  +
                       "       gname => '\""+ addQuote(getObjectName()) +"\"');\n"+
                  "END;";
        }


        executePLSQL(sql);

        return true;

    }

    /**
     *  Description: Initialization method for the Attr group attributes.
     *  <P>
     */
    private void initializeRepGroup() throws VboInitFailureException
    {
        VbolRepGroupAttributes origA = getOriginalAttr();
        VbolRepGroupAttributes currA = getCurrentAttr();
        VdbStatement stmt = null;

        try
        {

            setDBVersion();

            VdbParamList plist = new VdbParamList();
            plist.addItem(addQuote(getObjectName()));
            stmt = this.createStatement(sqlList.getSQLItem("RepGroupInfo"), plist);
            VdbResultSet rs = executeQuery(stmt);
            if(rs.next())
            {
                currA.isMasterSite = (rs.getShort(1) == 1);
                currA.status = rs.getString(2);
                currA.schema_comment = rs.getString(3);
            }
        }
        catch(VdbLostConnectionException le){
            VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroup(): " + "VdbLostConnectionException: " + le.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(le.oracleError, le.reason,new String[]{msgBundle.getMessage("2000", false)});
        }
        catch(VdbSQLException e){
            VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroup(): " + "VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, e.reason, new String[]{e.sqlStmt});
        }
        finally
        {
            try
            {
                if(stmt != null)
                stmt.close();
            }
            catch(Exception ee){}
        }
    }

    private void setDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        m_dbVersion = VbolRepGroupImpl.VERSION_80;
        VdbParamList plist = null;

        if ( compareDBVersionTo("8.1") >= 0 )
            m_dbVersion = VbolRepGroupImpl.VERSION_81_OR_ABOVE;
        else if ( compareDBVersionTo("8.0") >= 0 )
            m_dbVersion = VbolRepGroupImpl.VERSION_80;
        else
            m_dbVersion = VbolRepGroupImpl.VERSION_7;
    }

    private void getReplicationStatus() throws VdbSQLException,VdbLostConnectionException
    {
        VbolRepGroupAttributes currA = getCurrentAttr();  // helper functions
        VdbStatement stmt = null;

        try
        {

            VdbParamList plist = new VdbParamList();
            plist.addItem(addQuote(getObjectName()));
            stmt = this.createStatement(sqlList.getSQLItem("RepGroupStatus"), plist);
            VdbResultSet rs = executeQuery(stmt);
            if(rs.next())
            {
                currA.status = rs.getString(1);

                if (currA.status != null)
                {
                    if (currA.status.equals("NORMAL"))
                        currA.status = msgBundle.getMessage("3040",false);
                    else if  (currA.status.equals("QUIESCING"))
                        currA.status = msgBundle.getMessage("3041",false);
                    else if (currA.status.equals("QUIESCED"))
                        currA.status = msgBundle.getMessage("3042",false);

                }
            }
        }
        finally
        {
            if(stmt != null)
                stmt.close();
        }
    }
    /**
     *  Description: Initialization method for the group objects.
     *  <P>
     */
    private void initializeRepGroupObjects() throws VboInitFailureException
    {
        VbolRepGroupAttributes currA = getCurrentAttr();
        currA.rep_objects.removeAllElements();
        VdbStatement stmt = null;


        try
        {
            VdbParamList plist = new VdbParamList();
            plist.addItem(addQuote(getObjectName()));
            boolean isVbo = isOracleVersion("8.0");
            if (isVbo)
                stmt = this.createStatement(sqlList.getSQLItem("RepGroupObjects"), plist);
            else
                stmt = this.createStatement(sqlList.getSQLItem("RepGroupObjects7"), plist);

            VdbResultSet rs = executeQuery(stmt);

            //  --- add to the list of objects
            while( rs.next() )
            {
                RepObjType type = VxxlRepObjectList.getRepObjType(rs.getString(3));
                VbolRepObject obj = VxxlRepObjectList.createAnObject(rs.getString(1), rs.getString(2), type);
                currA.rep_objects.addObject(obj);
                obj.status = rs.getString(4);
                if(isVbo)
                {
                     obj.generateStatus = rs.getString(5);
                     if (obj.generateStatus != null)
                     {
                         if (obj.generateStatus.equals("NEEDSGEN"))
                             obj.generateStatus = "Need Generation";
                         else if  (obj.generateStatus.equals("DOINGGEN"))
                             obj.generateStatus = "Doing Generation";

                     }
                }
            }
        }
        catch(VdbLostConnectionException le){
            VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroupObjects(): " + "VdbLostConnectionException: " + le.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(le.oracleError, le.reason,new String[]{msgBundle.getMessage("2000", false)});
        }
        catch(VdbSQLException e){
            VxxtTRACE.out("VbolRepGroupImpl.java: initializeRepGroupObjects(): " + "VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, e.reason, new String[]{e.sqlStmt});
        }
        finally
        {
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(Exception ee){}
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    //
    /**
     *  Gets the Master Site value of the group.
     *  <P>
     * @return  A boolean value
     * @throws VboInsufficientInitException
     */
    public boolean getIsMaster() throws VboInsufficientInitException
    {
         checkInit(VbolRepGroup.REPGROUP_INIT) ;
         return ((VbolRepGroupAttributes)getCurrent()).isMasterSite;
    }

    /**
     *  Gets the replication status of the group.
     *  <P>
     *
     * @throws VboInsufficientInitException
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     */
    public String getStatus() throws VdbSQLException, VdbLostConnectionException,VboInsufficientInitException
    {
        checkInit(VbolRepGroup.REPGROUP_INIT);
        getReplicationStatus();
        return ((VbolRepGroupAttributes)getCurrent()).status;
    }

     /**
     *  Gets the number of sites that the group is replicated to.
     *  <P>
     * @return  An integer specifying the number of copies
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VboInsufficientInitException
     */
    public int getCountRepSites() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        return getNumberOfRepSites();
    }

    /**
     *  Gets whether replication is active for the group.
     *  <P>
     * @return  Whether replication is active .
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VboInsufficientInitException
     */
    public boolean getIsReplicationActive() throws VdbSQLException,VdbLostConnectionException,VboInsufficientInitException
    {
         checkInit(VbolRepGroup.REPGROUP_INIT) ;
         return isRepActive();
    }

    /**
     *  Sets whether the replication is active
     *  <P>
     * @param i Replication should be activated or deactivated
     * @throws VboInsufficientInitException
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     */
    public void setReplicationActive(boolean i) throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException
    {
         checkInit(VbolRepGroup.REPGROUP_INIT) ;
         setRepActive(i);
    }

    /**
     *  Sets a tag that identifies the specified replication group.
     *  <P>
     * @param  comment schema comment
     * @throws VboInsufficientInitException
     */
    public void setSchemaComment(String comment) throws VboInsufficientInitException
    {
         checkInit(VbolRepGroup.REPGROUP_INIT) ;
         ((VbolRepGroupAttributes) this.getCurrent()).schema_comment = comment;
    }

    /**
     *  Gets the replication groups schema comment
     *  <P>
     * @return  A String containing the objects schema comment
     * @throws VboInsufficientInitException
     */
    public String getSchemaComment() throws VboInsufficientInitException
    {
        checkInit(VbolRepGroup.REPGROUP_INIT) ;
        return ((VbolRepGroupAttributes)getCurrent()).schema_comment;
    }

    /**
     *   Sets the group name of the group.
     *   <P>
     * @param  groupName  Name of the group
     * @throws VboInsufficientInitException
     */
    public void setGroupName(String groupName) throws VboInsufficientInitException
    {
        checkInit(VbolRepGroup.REPGROUP_INIT) ;
        setObjectName(groupName);
    }

    /**
    *  Get an array of the objects which are currently part of the replicate.
    *  <P>
    * @return  A VbolRepObject[] instance
    * @throws VboInsufficientInitException
    */
    public VbolRepObject[] getRepObjects() throws VboInsufficientInitException
    {
        checkInit(VbolRepGroup.OBJECTS_INIT);
        VbolRepGroupAttributes currA = getCurrentAttr();
        VbolRepObject[] objs = new VbolRepObject[currA.rep_objects.size()];
        for(int i = 0; i < objs.length; i++)
            objs[i] = currA.rep_objects.objectAtIndex(i);

        return objs;
    }

    /**
     * Set the list of objects which are currently part of the replicate.
     * <P>
     * @param  ary   An array of VbolRepObject instances
     * @throws VboInsufficientInitException
     */
    public void setRepObjects(VbolRepObject[] ary) throws VboInsufficientInitException
    {
        checkInit(VbolRepGroup.OBJECTS_INIT);
        VbolRepGroupAttributes currA = getCurrentAttr();
        currA.rep_objects.removeAllObjects();

        for(int i = 0; i < ary.length; i++)
            currA.rep_objects.addObject(ary[i]);
   }

    /**
     * Remove all objects from the replication object collection.
     * <P>
     * @throws VboInsufficientInitException
     */
    public void removeAllObjects() throws VboInsufficientInitException
    {
        checkInit(VbolRepGroup.OBJECTS_INIT);
        getCurrentAttr().rep_objects.removeAllObjects();
    }

    /**
     * Set the remove list of objects
     * <P>
     * @param  ary   An array of VbolRepObject objects
     * @throws VboInsufficientInitException
     */
    public void setObjectsRemoving(VbolRepObject[] ary) throws VboInsufficientInitException
    {
        if(ary == null) return;
        objectsRemoving.removeAllObjects();
        for(int i = 0; i < ary.length; i++)
            objectsRemoving.addObject(ary[i]);    }

    /**
     * Set whether this object should use an existing object in the target schema.
     * <P>
     * @param  schemaName    A schema name instance
     * @param  objectName    An object name instance
     * @param  objectType    An object type instance
     * @param  useExisting   A boolean value
     * @throws VboInsufficientInitException
     */
    public void setUseExistingObject(String schemaName, String objectName, RepObjType objectType, boolean useExisting) throws VboInsufficientInitException
    {
        checkInit(VbolRepGroup.OBJECTS_INIT);
        VbolRepGroupAttributes currA = getCurrentAttr();
        VbolRepObject obj = currA.rep_objects.getObject(schemaName, objectName, objectType);
        if(obj != null)
            obj.useExisting = useExisting;
    }

    /**
     *  Set whether the rows of this object should be copied.
     *  <P>
     * @param schemaName    A schema name instance
     * @param objectName    An object name instance
     * @param objectType    An object type instance
     * @param  copyRows     A boolean value
     * @throws VboInsufficientInitException
     */
    public void setCopyRows(String schemaName, String objectName, RepObjType objectType, boolean copyRows) throws VboInsufficientInitException
    {
        checkInit(VbolRepGroup.OBJECTS_INIT);
        VbolRepGroupAttributes currA = getCurrentAttr();
        VbolRepObject obj = currA.rep_objects.getObject(schemaName, objectName, objectType);
        if(obj != null)
            obj.copyRows = copyRows;
    }


    public RGSiteVersions checkSitesVersion(String[] pSitesArry) throws VdbSQLException,VdbLostConnectionException
    {
        boolean bFound80 = false;
        boolean bFound73 = false;

        //  --- if current we are at least a 8.0, we need only look for 7.3
        if (m_dbVersion== -1)
            setDBVersion();

        if (m_dbVersion== VERSION_80)
            bFound80 = true;

        else if (m_dbVersion== VERSION_7)
        {
            bFound73 = true;
            return new RGSiteVersions(bFound73, bFound80);
        }
           // set version flags
        VdbStatement stmt = null;
        VdbParamList plist = new VdbParamList();
        plist.addItem(getObjectName());
        String bannerVersion = null;
        String version = null;

        for (int i=0; i < pSitesArry.length; ++i)
        {
            try
            {
                plist.clearParameters();
                plist.addItem(pSitesArry[i]);
                stmt = this.createStatement(sqlList.getSQLItem("GetDBProductVersion"), plist);
                VdbResultSet rs = executeQuery(stmt);
                bannerVersion = null;
                if(rs.next())
                    bannerVersion = rs.getString(1);
                if (bannerVersion == null)
                    continue;


                StringTokenizer tokens = new StringTokenizer(bannerVersion, " \t\n\r,");
                while (tokens.hasMoreTokens())
                {
                    version =  tokens.nextToken();
                    if (Character.isDigit(version.charAt(0)))
                        if(version.indexOf(".")>0)
                            break;
                }

                int i2;
                i2 = VdbSession.compareVersion(version, "8.1");
                if( i2 < 0){
                    i2 = VdbSession.compareVersion(version, "8.0");
                    if( i2 >= 0)
                        bFound80 = true;
                    else
                        bFound73 = true;
                }
                if(bFound80 && bFound73)
                    break;

            }
            catch(VdbLostConnectionException le){
                VxxtTRACE.out("VbolMasterGroupImpl.java: checkSitesVersion(): " + "VdbLostConnectionException: " + le.reason);
            VxxtTRACE.stackTrace();
            }
            catch(VdbSQLException e){
                VxxtTRACE.out("VbolMasterGroupImpl.java: checkSitesVersion(): " + "VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            }
            finally
            {
                try
                {
                    if(stmt != null)
                        stmt.close();
                }
                catch(Exception ee){}
            }
        }

        return new RGSiteVersions(bFound73, bFound80);
    }
    ///////////////////////////////////////////////////////////////////////////
    // Overriding of abstract methods in the parent.
    //
    /**
     *  An interface to internal compare of RMObjectImpl object.  Since the RepGroup object
     *  does not support any delta definitions this method is null.
     *  <P>
     * @param  origA  An VboAttributesObject instance
     * @param  currA  An VboAttributesObject instance
     * @param  delta  A VbzuDiffCollection instance
     */
    protected void internalCompare(VboAttributesObject origA, VboAttributesObject currA, VbzuDiffCollection delta)
    {

    }

    /**
     * This overrides the abstracted version of Apply Diff.  RepGroup does not support any delta definitions.
     * Therefore, this method returns false.
     *
     * @param  dItem   A VbzuDiffEntry object
     * @return boolean
     * @throws VboDiffNotAppliedException
     * @throws VboInsufficientInitException
     */
    public boolean applyDiff(VbzuDiffEntry dItem) throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        return false;
    }

} // end class
