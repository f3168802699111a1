/*
 * Loads and edits the conflict-resolution setup of a replicated master table: its column groups,
 * each group's columns with type, primary-key and compare-old flags, and each group's resolution
 * methods. initFromDataSource loads in two parts chosen by flag bits: bit 1 lets the parent load
 * the regular attributes, and the CONFLICT_INIT bit runs initializeConflictRes, which fills
 * current.columnGroups through initializeColumnGroup and then marks key columns through
 * getPrimaryKeys. Compare-flag setters change only the current attribute set; doAlterObject diffs
 * it against the original snapshot taken by saveSelectiveState and builds one PL/SQL script,
 * optionally running each part. Column-group DDL methods build SQL from named templates in sqlList
 * and run it at once. Getters and setters guarded by checkInit need the matching part loaded
 * first.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolMasterRepTableImpl extends VbolMGrpObjImpl implements VbolMasterRepTableOperations 
{
    /**
     * Named SQL templates; every query and PL/SQL statement here is fetched by key through
     * getSQLItem and filled with doSubs or a VdbParamList.
     */
    private VbolMasterRepTableSQLList sqlList;
    /**
     * Snapshot of the attributes as last saved; doAlterObject compares current against it to
     * decide which compare flags to send, so it must be refreshed by saveSelectiveState after a
     * load.
     */
    private VbolMasterRepTableAttributes original;
    /**
     * Attribute set that edits go to; setCurrent and setOriginal cast their argument, so passing
     * any other attributes type throws ClassCastException.
     */
    private VbolMasterRepTableAttributes current;

    // Message bundle for validation and init messages
    private MessageBundle msgBundle = new MessageBundle("Vbol", getLocale());


    
    // ---------------------------

    public VbolMasterRepTableImpl()
    {
        // A new object starts with empty original and current attribute sets and is marked
        // modified before anything is loaded.
        sqlList = new VbolMasterRepTableSQLList();
        original = new VbolMasterRepTableAttributes();
        current = new VbolMasterRepTableAttributes();
        setModified(true);
    }

    // ---------------------------

    public VboObject getTieObject()
    {
        // Builds a new tie wrapper around this implementation on each call.
        return new _tie_VbolMasterRepTable(this);
    }
    
    /**
     * These accessors let the parent class read and replace the two attribute sets without knowing
     * their concrete type.
     */
    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    protected void setCurrent(VboAttributesObject currentAttrs)
    {
        current = (VbolMasterRepTableAttributes)currentAttrs;
    }

    protected void setOriginal(VboAttributesObject originalAttrs)
    {
        original = (VbolMasterRepTableAttributes)originalAttrs;
    }

    /**
     * Adds no entries to diffList; compare-flag differences for this type are found column by
     * column in doAlterObject instead.
     */
    protected void internalCompare(VboAttributesObject changedAttrs,
                                    VboAttributesObject originalAttrs,
                                    VbzuDiffCollection diffList)
    {
    }
    
    

    // -------------------------------------------------------------

    // flag 1: regular attributes, flag 2: conflict resolution (column groups)
    protected void initFromDataSource(int flags)
        throws VboInitFailureException
    {
        // Bit 1 loads the regular attributes; the object type is set to TABLE on the current set
        // before the parent load runs. With both bits set, regular attributes load before the
        // conflict data.
        if( (flags & 1) > 0 )
        {
            ((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.TABLE;
            super.initFromDataSource(flags);
            // Recording bit 1 is what lets checkInit(1) in generateReplicationSupport pass.
            setInit(1);
        }
            
        // The CONFLICT_INIT flag is recorded only after initializeConflictRes returns, so if it
        // throws, getColumnGroups and the compare setters keep failing checkInit.
        if( (flags & VbolMasterRepTable.CONFLICT_INIT) > 0 )
        {
            initializeConflictRes();
            setInit(VbolMasterRepTable.CONFLICT_INIT);
        }
    }

    /**
     * Fixed answers mark this object as belonging to a master group and not a snapshot group.
     */
    public boolean getIsMasterGroupObject() { return true; }
    public boolean getIsSnapshotGroupObject() { return false; }
    
    
    /**
     * Only a blank name on an object being created is rejected; existing objects always pass this
     * check.
     */
    protected void validate() throws VboValidateException
    {
        if ( isCreating() && (getName().equals("")) )
        {
	    // The field is built at construction; this rebuild only covers the case where it has since
	    // become null.
	    if (msgBundle == null)
	    {
		msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Vbol", getLocale());
	    }
	    
            String strErr = msgBundle.getMessage("2001",true);  // Table name is empty.
            // Thrown with error code 0 and no message arguments.
            throw new VboValidateException(0,strErr, new String[0]);
        }
    }

    // -------------------------------------------------------------

    protected void saveSelectiveState(int flags)
    {
        // Takes the same bits as initFromDataSource; the parent saves its share first, then the
        // type and the column groups are copied only for the bits set.
        super.saveSelectiveState(flags);
        if( (flags & 1) > 0)
        {
            original.type = current.type;
        }
        if( (flags & VbolMasterRepTable.CONFLICT_INIT) > 0)
        {
            // Keeps a cloned list object rather than the same list, so adding or removing groups
            // in current does not change the original list.
            original.columnGroups = (VbolColumnGroupList)(current.columnGroups.clone());
        }
    }

    

    //--------------------------------------------------------------
    // 1. Initialize the ColumnGroups
    //
    
    private void initializeConflictRes()
            throws VboInitFailureException
    {
        // Declared outside the try so the finally block can close it whichever way the method
        // exits.
        VdbStatement selStmt_getColumnGroupInfo = null;

        try
        {	
            VdbParamList pars = new VdbParamList();
            pars.addItem(getSchemaName());
            pars.addItem(getObjectName());

            selStmt_getColumnGroupInfo = createStatement( sqlList.getSQLItem("ColumnGroupInfo"), pars);
            // Existing groups are cleared before the reload so calling this again does not
            // duplicate them.
            current.columnGroups.removeAllElements();
            
            VdbResultSet rs = executeQuery(selStmt_getColumnGroupInfo);
            while (rs.next())
            {		
                // Row column 1 is the group name and column 2 its comment, passed through
                // checkForNull.
                VbolColumnGroup colGrp = VbolColumnGroupList.createColumnGroup(rs.getString(1) );
		colGrp.groupComment = checkForNull(rs.getString(2)); 

		// false selects the per-group column query; the boolean result is ignored here, so a
		// regular group is added even when it has no columns.
		initializeColumnGroup( colGrp, false );
	
                current.columnGroups.addColumnGroup(colGrp);
            }
	     
            // Adds an extra in-memory column group built from the shadow columns query;
            // it is only added when that query returns columns.
		
	    String special_group = msgBundle.getMessage("3016", false); 
            // The extra group's name comes from message key 3016 and its comment is a single
            // space.
            VbolColumnGroup colGrp = VbolColumnGroupList.createColumnGroup( special_group ); 
            colGrp.groupComment = " ";
            
            // Added only on true, which for this group happens only when the shadow-column query
            // returned rows.
            if ( initializeColumnGroup( colGrp, true ) )
            {
                current.columnGroups.addColumnGroup(colGrp);
            }
            
            // Must run after every group is in current.columnGroups, because getTheColumn searches
            // those groups; the returned array is not used here.
            getPrimaryKeys();   //This will set the primary_key flag on the matching columns

        }
        catch( VdbLostConnectionException hlcE )
        {
            // Both database failures are traced and rewrapped as VboInitFailureException carrying
            // the Oracle error code and message 1508 followed by the reason, so initFromDataSource
            // stops before recording CONFLICT_INIT.
            VxxtTRACE.out(("VbolMasterRepTableImpl.java: initializeConflictRes(): VdbLostConnectionException: " + hlcE.reason));
            VxxtTRACE.stackTrace();
            String strMsg = vboMsgBundle.getMessage("1508",true);
            throw new VboInitFailureException(hlcE.oracleError,strMsg + checkForNull(hlcE.reason),new String[0]);
        }
        catch( VdbSQLException sqlE )
        {
            VxxtTRACE.out(("VbolMasterRepTableImpl.java: initializeConflictRes(): VdbSQLException: " + sqlE.reason));
            VxxtTRACE.stackTrace();
            String strMsg = vboMsgBundle.getMessage("1508",true);
            throw new VboInitFailureException(sqlE.oracleError,strMsg + checkForNull(sqlE.reason),new String[0]);
        }
        finally 
        {
            // Close failures are swallowed so they cannot hide an exception already leaving the
            // try block.
            if( null != selStmt_getColumnGroupInfo)
            {
                try
                {
                    selStmt_getColumnGroupInfo.close();
                }
                catch( Exception ex ) { }
            }
        }
    }


    /**
     * Queries the table's primary-key column names, sets primary_key on each matching loaded
     * column, and returns the collected entries. When the key query returns no rows it tries
     * GetSpecialColumnQuery with the same schema and table parameters; if that is also empty the
     * result is null rather than an empty array, so callers must check for null.
     */
    public VbolColumn []  getPrimaryKeys() 
        throws VdbLostConnectionException, VdbSQLException
    {
        VdbStatement selStmt_getPrimaryKeys = null;

        try
        {		
            VdbParamList pars = new VdbParamList();
            pars.addItem(getSchemaName());
            pars.addItem(getObjectName());
            
            selStmt_getPrimaryKeys = createStatement( sqlList.getSQLItem("GetPrimaryKeyColumns"), 
                                                      pars);
		
            VdbResultSet rs = executeQuery(selStmt_getPrimaryKeys);
            Vector pks = new Vector();
            
            while (rs.next())
            {
                // getTheColumn looks the name up among the already loaded column groups; the flag
                // is set on the column object it returns.
                VbolColumn theColumn = getTheColumn(rs.getString(1));

                if( theColumn != null )
                {
                    theColumn.primary_key = true;
                }

                pks.addElement(theColumn);
            }

            // The same parameter list is reused for the fallback query, so it is emptied first.
            pars.clearParameters();

            // Example: a table whose key query returns no rows reaches this branch and is searched
            // again with the special-column query.
            if( pks.size() == 0 )
            {
                // The first statement is closed before the variable is reused and set to null, so
                // the finally block does not close it a second time if createStatement fails.
                selStmt_getPrimaryKeys.close();
                selStmt_getPrimaryKeys = null;

                pars.addItem(getSchemaName());
                pars.addItem(getObjectName());

                selStmt_getPrimaryKeys = createStatement(sqlList.getSQLItem("GetSpecialColumnQuery"), 
                                                         pars);

                VdbResultSet rs2 = executeQuery( selStmt_getPrimaryKeys );

                while(rs2.next())
                {
                    VbolColumn theColumn = getTheColumn(rs2.getString(1));
	
                    if( theColumn != null )
                    {
                        theColumn.primary_key = true;
                    }

                    pks.addElement( theColumn );
                }
            }


            if( pks.size() == 0 )
            {
                return null;
            }
            
            // copyInto keeps the order in which the rows were read.
            VbolColumn vlcArr [] = new VbolColumn[pks.size()];
            pks.copyInto(vlcArr);
            return vlcArr;
        }
        catch( VdbLostConnectionException lce )
        {
            VxxtTRACE.out(("VbolMasterRepTableImpl.java: initializeColumnGroup(): VdbLostConnectionException: " + lce.reason));
            VxxtTRACE.stackTrace();
            // Unlike initializeConflictRes, failures here are traced and then rethrown unchanged
            // to the caller.
            throw lce;
        }
        catch( VdbSQLException sqlE )
        {
            VxxtTRACE.out(("VbolMasterRepTableImpl.java: initializeColumnGroup(): VdbSQLException: " + sqlE.reason));
            VxxtTRACE.stackTrace();
            throw sqlE;
        }
        finally
        {
            if( null != selStmt_getPrimaryKeys )
            {
                try
                {
                    selStmt_getPrimaryKeys.close();
                }
                catch( Exception ex ) { }
            }
        }
    }
    

    /**
     * Linear search through the groups in list order, comparing names with case-sensitive equals;
     * the first match wins and null is returned when there are no groups or no match. Since the
     * shadow-column group is appended last, a column found in both a regular group and that group
     * resolves to the regular group's column.
     */
    private VbolColumn getTheColumn( String colName )
    {
        if( ( current.columnGroups != null) &&
            ( current.columnGroups.getSize() != 0 ) )
        {
            int count = current.columnGroups.getSize();

            for( int i = 0; i < count; i++ )
            {
                
                VbolColumnGroup colGrp = current.columnGroups.columnGroupAtIndex(i);
	
                // Groups without a columns array, or with an empty one, are skipped.
                if( (colGrp.columns != null) &&
                    (colGrp.columns.length != 0) )
                {
                    for( int di = 0; di < colGrp.columns.length; di++ )
                    {
                
                        VbolColumn col = colGrp.columns[di];
                
                        if( col.name.equals( colName ) )
                        {
                            return col;
                        }
                    }
                }
            }
            
            return null;
        }
        else
        {
            return null;
        }
    }

    public void updateTheCompareColumns( boolean doExecute )
    {
    }

    /**
     * Fills colGrp's columns, each column's type, its compare flags on Oracle8 sites, and the
     * group's resolution methods. Returns false only for the special group when the shadow query
     * found no columns; regular groups return true with or without columns.
     */
    private boolean initializeColumnGroup( VbolColumnGroup colGrp, boolean specialFlag )
            throws VboInitFailureException
    {
        VdbStatement st_getColsInGroup = null;
        
	try
	{
            // The version check chooses between shadow-query templates and decides whether compare
            // flags are read at all.
            boolean isSite8 = isOracle8();
		
            VdbParamList pars = new VdbParamList();
            
            // The per-group template takes group name, schema and table; both shadow templates
            // take schema and table twice.
            if( !specialFlag )
            {
                pars.addItem(colGrp.name);
                pars.addItem(getSchemaName());
                pars.addItem(getObjectName());
		
                st_getColsInGroup = createStatement( sqlList.getSQLItem("GetColsInGroup"), 
                                                     pars); 
            }
            else
            {
			
                pars.addItem(getSchemaName());
                pars.addItem(getObjectName());
                pars.addItem(getSchemaName());
                pars.addItem(getObjectName());
			
                if( isSite8 )
                {
                    st_getColsInGroup = createStatement( sqlList.getSQLItem("GetShadowColumns"),
                                                         pars); 
                }
                else
                {
                    st_getColsInGroup = createStatement( sqlList.getSQLItem("GetShadowColumnsV7"),
                                                         pars); 
                }
            }
		
            VdbResultSet rsCols = executeQuery(st_getColsInGroup);
            Vector cols = new Vector();
		
		
            while(rsCols.next())
            {
                colGrp.bExistsColumns = true;				
                VbolColumn column = new VbolColumn();
			
                // Each column starts as not needing update and not a primary key; getPrimaryKeys
                // sets primary_key afterwards.
                column.name = rsCols.getString(1);
                column.column_group_name = colGrp.name;
                column.needs_updating = false;
                column.primary_key = false;
			
                cols.addElement(column);
            }

            if( colGrp.bExistsColumns ) //some columns exist for this group.
            {
                // The array is sized to exactly the rows read.
                colGrp.columns = new VbolColumn[cols.size()];
                cols.copyInto( colGrp.columns );
			
                //-- Now, query the column related attributes
			
                for( int i = 0; i < colGrp.columns.length; i++ )
                {
                    // One statement variable is reused: each lookup closes the previous statement
                    // first, so the finally block has only the last one left to close.
                    pars.clearParameters();
                    st_getColsInGroup.clearParameters();
                    st_getColsInGroup.close();
                    st_getColsInGroup = null;
				
                    pars.addItem(getSchemaName());
                    pars.addItem(getObjectName());
                    pars.addItem( colGrp.columns[i].name );
                    
                    st_getColsInGroup = createStatement( sqlList.getSQLItem("GetColumnType"),
                                                         pars);
				
                    VdbResultSet rsType = executeQuery(st_getColsInGroup);
                    
                    // Only the first row is read; with no row the column's type stays unset.
                    if(rsType.next())
                    {
                        colGrp.columns[i].type = rsType.getString(1);
                    }
                }
		
		
			
                //-- Check the type of database version
			
			
                if( isSite8 )
                {
                    // Compare flags are loaded only on Oracle8 sites; on older sites both fields
                    // keep the values the new VbolColumn was created with.
                    for( int i = 0; i < colGrp.columns.length; i++ )
                    {
                        pars.clearParameters();
                        st_getColsInGroup.clearParameters();
                        st_getColsInGroup.close();
                        st_getColsInGroup = null;
				
                        pars.addItem(getSchemaName());
                        pars.addItem(getObjectName());
                        pars.addItem( colGrp.columns[i].name );
                    
                        st_getColsInGroup = createStatement( sqlList.getSQLItem("getTheRequiredFlags"),
                                                             pars);
                        
                        VdbResultSet rsFlags = executeQuery(st_getColsInGroup);
                    
                        if(rsFlags.next())
                        {
                            // Result columns 1 and 2 hold the delete and update flags as strings;
                            // the setters later store Y or N in the same fields.
                            colGrp.columns[i].compare_old_on_delete = rsFlags.getString(1);
                            colGrp.columns[i].compare_old_on_update = rsFlags.getString(2);
                        }
                    }
                }
			
			
                // The special group returns here, before the resolution-method lookup.
                if ( specialFlag )   //the special group has no resolution methods.
                {
                    return true;
                }
			
            }
            else  //group exists but no columns added to this group.
            {
                // Returning false tells initializeConflictRes to leave the empty special group
                // out.
                if( specialFlag )
                {
                    return false;
                }
                
            }
            
            //get the resolution methods of this group.
            pars.clearParameters();
            // The statement is non-null here because one of the two branches above always created
            // and ran it.
            st_getColsInGroup.clearParameters();
            st_getColsInGroup.close();
            st_getColsInGroup = null;
            
            pars.addItem(getSchemaName());
            pars.addItem(getObjectName());
            pars.addItem(colGrp.name);
            
            // Resolution methods are looked up by schema, table and group name.
            st_getColsInGroup = createStatement( sqlList.getSQLItem("GetResolutionMethods"),
                                                 pars);
            
            VdbResultSet rsResolMeths = executeQuery(st_getColsInGroup);
            Vector resolMeths = new Vector();
            
            // Reset before reading so the flag reflects this query's rows only.
            colGrp.bExistsResolutionMethods = false;
            
            while( rsResolMeths.next() )
            {
                colGrp.bExistsResolutionMethods = true;
                
                VbolResolutionMethod resolMeth = new VbolResolutionMethod();
                
                // Columns 1 to 5 fill sequence number, name, function name, priority group and
                // parameter column, in that order.
                resolMeth.sequence_no = rsResolMeths.getInt(1);
                resolMeth.name   = rsResolMeths.getString(2);
                resolMeth.functionName = rsResolMeths.getString(3);
                resolMeth.priorityGroup = rsResolMeths.getString(4);
                resolMeth.parameterColumn = rsResolMeths.getString(5);
                
                resolMeths.addElement( resolMeth );
            }
            
            // With no rows, resolutionMethods is left as it was.
            if( colGrp.bExistsResolutionMethods )
            {
                VbolResolutionMethod resolMeth [] = 
                    new VbolResolutionMethod[resolMeths.size()];

                // Enumeration order keeps the rows in the order the query returned them.
                int i = 0;
                Enumeration resolEnum = resolMeths.elements();

                while( resolEnum.hasMoreElements() )
                {
                    resolMeth[i++] = (VbolResolutionMethod)resolEnum.nextElement();
                }

                colGrp.resolutionMethods = resolMeth;
                
            }

            return true;
        }
        catch( VdbLostConnectionException hlcE )
        {
            VxxtTRACE.out(("VbolMasterRepTableImpl.java: initializeColumnGroup(): VdbLostConnectionException: " + hlcE.reason));
            VxxtTRACE.stackTrace();
            String strMsg = vboMsgBundle.getMessage("1508",true);
            throw new VboInitFailureException(hlcE.oracleError,strMsg + checkForNull(hlcE.reason),new String[0]);
        }
        catch( VdbSQLException sqlE )
        {
            VxxtTRACE.out(("VbolMasterRepTableImpl.java: initializeColumnGroup(): VdbSQLException: " + sqlE.reason));
            VxxtTRACE.stackTrace();
            String strMsg = vboMsgBundle.getMessage("1508",true);
            throw new VboInitFailureException(sqlE.oracleError,strMsg + checkForNull(sqlE.reason),new String[0]);
        }
        finally
        {
            if( null != st_getColsInGroup )
            {
                try
                {
                    st_getColsInGroup.close();
                }
                catch( Exception ex1 ) { }
            }
        }
    }
    
    /**
     * Picks the generate-support template by m_dbVersion: 2 uses the 8.1 template with two boolean
     * texts, 1 the 8.0 template with one, 0 the 7 template with none beyond schema, table and
     * TABLE. m_sitesVersion is fetched once and cached for later calls.
     */
    private void onGenerateRepSupport( boolean doExecute )
                throws VdbSQLException, VdbLostConnectionException
    {
        
        if( m_sitesVersion == null )
        {
            m_sitesVersion = checkSitesVersion();
        }
        
        String sql="";
        VdbParamList pars = new VdbParamList();
        
        pars.addItem(getSchemaName());
        pars.addItem(getObjectName());
        pars.addItem("TABLE");
            
        // Example: m_dbVersion 2 with a version 7 site present gives the text for false first,
        // then the text for true, since m_version7Existed alone makes the second test true.
        if( m_dbVersion == 2 )  // 8.1 support
        {
            pars.addItem( getBooleanText( !m_sitesVersion.m_version7Existed ) );
            pars.addItem( getBooleanText( m_sitesVersion.m_version80Existed || 
                                          m_sitesVersion.m_version7Existed ) ); 
            sql = sqlList.getSQLItem("GenReplicationSupport81").doSubs(pars);
        }
        else if( m_dbVersion == 1 ) // 8.0 support
        {
            pars.addItem( getBooleanText( !m_sitesVersion.m_version7Existed ) );
            sql = sqlList.getSQLItem("GenReplicationSupport80").doSubs(pars);
        }
        else if( m_dbVersion == 0 ) // 7 support
        {
            sql = sqlList.getSQLItem("GenReplicationSupport7").doSubs(pars);
        }
        
        executePLSQL( sql );
            
    }
    
    
    /**
     * Builds a quoted, comma-separated column list and runs AddColumnsToColGrp. Example: cols {A,
     * B} gives "A", "B" with each name in double quotes. An empty array returns without running
     * any SQL.
     */
    private void onAddGroupedColumn( String grpName, String cols [] )
                throws VdbSQLException, VdbLostConnectionException
    {
        if( cols.length == 0 )
        {
            return; //nothing to do...
        }
        
        String sql = "";
        String strColList="";
        
        for( int i = 0; i < cols.length; i++ )
        {
            if( i > 0 )
            {
                strColList = strColList + ", ";
            }
            
            // Double quotes make each name a quoted identifier, which Oracle matches
            // case-sensitively.
            strColList = strColList + "\"" + cols[i] + "\"";
        }
        
        VdbParamList pars = new VdbParamList();
        
        pars.addItem( getSchemaName() );
        pars.addItem( getObjectName() );
        pars.addItem( grpName );
        pars.addItem( strColList );
        
        sql = sqlList.getSQLItem("AddColumnsToColGrp").doSubs(pars);
        executePLSQL( sql );
    }
    
    
    /**
     * Same list format and empty-array shortcut as onAddGroupedColumn, run through
     * DropColumnsFromColGrp.
     */
    private void onDropGroupedColumn( String grpName, String cols [] )
                throws VdbSQLException, VdbLostConnectionException
    {
        if( cols.length == 0 )
        {
            return; //nothing to do...
        }
        
        String sql = "";
        String strColList="";
        
        for( int i = 0; i < cols.length; i++ )
        {
            if( i > 0 )
            {
                strColList = strColList + ", ";
            }
            
            strColList = strColList + "\"" + cols[i] + "\"";
        }
        
        VdbParamList pars = new VdbParamList();
        
        pars.addItem( getSchemaName() );
        pars.addItem( getObjectName() );
        pars.addItem( grpName );
        pars.addItem( strColList );
        
        sql = sqlList.getSQLItem("DropColumnsFromColGrp").doSubs(pars);
        executePLSQL( sql );
    }
    
    private void onCommentColumnGroup( String grpName, String remarks )
                throws VdbSQLException, VdbLostConnectionException
    {
        String sql = "";
        
        VdbParamList pars = new VdbParamList();
        
        pars.addItem( getSchemaName() );
        pars.addItem( getObjectName() );
        pars.addItem( grpName );
        pars.addItem( remarks );
        
        sql = sqlList.getSQLItem("AlterColGrpRemark").doSubs(pars);
        executePLSQL( sql );
        
    }
    
    /**
     * strColNames is passed into the template as given, without the quoting the add and drop
     * methods apply.
     */
    private void onDefineColumnGroup( String grpName, String strColNames )
                throws VdbSQLException, VdbLostConnectionException
    {
        
        String sql = "";
        
        VdbParamList pars = new VdbParamList();
        
        pars.addItem( getSchemaName() );
        pars.addItem( getObjectName() );
        pars.addItem( grpName );
        pars.addItem( strColNames );
        
        sql = sqlList.getSQLItem("DefineColumnGroup").doSubs(pars);
        executePLSQL( sql );
        
    }
    
    private void onRemoveColumnGroup( String grpName )
                    throws VdbSQLException, VdbLostConnectionException
    {
        
        String sql = "";
        
        VdbParamList pars = new VdbParamList();
        
        pars.addItem( getSchemaName() );
        pars.addItem( getObjectName() );
        pars.addItem( grpName );
        
        sql = sqlList.getSQLItem("RemoveColumnGroup").doSubs(pars);
        executePLSQL( sql );
        
    }
    
    
    //
    //-------------------------------------------------------------------
    //

    protected String doAlterObject(boolean doExecute)
                        throws VdbSQLException, VdbLostConnectionException,
                                    VboInsufficientInitException
    {
        // The parent's SQL comes first; compare-flag changes, row support and resume steps are
        // appended in that order, each followed by a newline-slash-newline separator so the result
        // reads as a script.
        String sql = super.doAlterObject( doExecute );
        String compareSql = "";
        //
        // -- update the compare_old_on_update and compare_old_on_delete flag
        //
		VdbParamList pars = new VdbParamList();
        
        // Reassigns the field from getCurrent so the diff uses whatever set the parent currently
        // holds.
        current = (VbolMasterRepTableAttributes)getCurrent();
        VbolMasterRepTableAttributes org = (VbolMasterRepTableAttributes)getOriginal();
        
        //
        //-- compare_old_on_update and compare_old_on_delete flag
        //
        int curColGrpSize = current.columnGroups.getSize();
        VbolColumn curCol [] = null;
        VbolColumn orgCol [] = null;
        
        
        // Groups and columns are paired by index between current and original, so both must hold
        // them in the same order, as after a load followed by saveSelectiveState.
        for( int i = 0; i < curColGrpSize; i++ )
        {
            curCol = current.columnGroups.columnGroupAtIndex(i).columns;
            orgCol = org.columnGroups.columnGroupAtIndex(i).columns;
            
            if( ( curCol == null ) || ( curCol.length == 0 ) )
            {
                continue; //nothing to do...
            }
            
            //process the column groups...
            for( int di = 0; di < curCol.length; di++ )
            {
                // needs_updating is cleared only when the SQL is actually executed.
                if( doExecute )
                {
                    curCol[di].needs_updating = false;
                }
                
                // A changed delete flag adds one UpdateCompareDeleteFlags statement with TRUE when
                // the new value is Y and FALSE otherwise; example: original N, current Y gives
                // TRUE.
                if( ! (orgCol[di].compare_old_on_delete).equals(curCol[di].compare_old_on_delete) )
                {
                    String sval="FALSE";
                    
                    if( curCol[di].compare_old_on_delete.equals("Y") )
                        sval = "TRUE";
                    
                    pars.clearParameters();
                    pars.addItem( getSchemaName() );
                    pars.addItem( getObjectName() );
                    // The column name is double-quoted before substitution, matching the
                    // column-list methods.
                    pars.addItem( "\"" + curCol[di].name + "\"" );
                    pars.addItem( sval );
                    
                    compareSql = compareSql + sqlList.getSQLItem("UpdateCompareDeleteFlags").doSubs(pars);
                }
                
                if( !(orgCol[di].compare_old_on_update).equals(curCol[di].compare_old_on_update) )
                {
                    String sval="FALSE";
                    
                    if( curCol[di].compare_old_on_update.equals("Y") )
                        sval = "TRUE";
                    
                    pars.clearParameters();
                    pars.addItem( getSchemaName() );
                    pars.addItem( getObjectName() );
                    pars.addItem( "\"" + curCol[di].name + "\"" );
                    pars.addItem( sval );
                    
                    compareSql = compareSql + sqlList.getSQLItem("UpdateCompareUpdateFlags").doSubs(pars);
                }
            }
        } 
        
        // All flag statements share one BEGIN…END block, built only when at least one flag
        // changed; example: two changed flags produce a single block with two statements.
        if( !compareSql.equals("") )
        {
            compareSql = "BEGIN \n" + compareSql + "\nEND;";
            
            if( doExecute )
            {
                executePLSQL(compareSql);
            }
            // The block is added to the returned script whether or not it was executed, so the
            // script always shows the full change set.
            sql = sql + compareSql + "\n/\n";
        }
        
        String sqlGenRepSupport = "";
        
        // genSuppAfterAlter, resumeRepActivity and minnComm come from the last setAlterObjectInfo
        // call; minnComm is passed as boolean text.
        if( current.genSuppAfterAlter )
        {
            pars.clearParameters();
            pars.addItem( getSchemaName() );
            pars.addItem( getObjectName() );
            pars.addItem( getBooleanText( current.minnComm) );             
            
            // Oracle8 sites use GenRowSup and others GenRowSup7, with the same three parameters.
            if( isOracle8() )
            {
                sqlGenRepSupport = sqlList.getSQLItem("GenRowSup").doSubs(pars);
            }
            else
            {
                sqlGenRepSupport = sqlList.getSQLItem("GenRowSup7").doSubs(pars);
            }
            
            if( doExecute )
            {
                executePLSQL( sqlGenRepSupport );
            }
            
            sql = sql + sqlGenRepSupport + "\n/\n";
        }
        
        if( current.resumeRepActivity )
        {
            pars.clearParameters();
            // Resuming needs only the group name, not the table.
            pars.addItem( getGroupName() );
            
            String resumeRepSupport = sqlList.getSQLItem("ResumeRepActivity").doSubs(pars);
            
            if( doExecute )
            {
                executePLSQL( resumeRepSupport );
            }
            
            sql = sql + resumeRepSupport + "\n/\n";
        }
        
        
        return sql;
    }

    // -------------------------------------------------------------

    public VbolColumnGroup [] getColumnGroups()
        throws VboInsufficientInitException
    {
        // Requires the conflict data to be loaded; returns a new array filled from
        // current.columnGroups in list order.
        checkInit(VbolMasterRepTable.CONFLICT_INIT);
        
        VbolColumnGroup []colGrps = new VbolColumnGroup[ current.columnGroups.size() ];

        for( int i = 0; i < colGrps.length; i++ )
        {
            colGrps[i] = current.columnGroups.columnGroupAtIndex(i);
        }
        
        return colGrps;
    }
    
    /**
     * Stores Y or N as the compare-old-on-delete flag of the named column in the first group with
     * a matching name; the change reaches the database only through a later doAlterObject.
     */
    public void setCompareDeleteValue( String columnGroupName, String columnName, boolean newValue )
                throws VboInsufficientInitException
    {
        checkInit(VbolMasterRepTable.CONFLICT_INIT);

        VbolColumnGroup colGroup;
        
        int size = current.columnGroups.getSize();

        
        for( int ci = 0; ci < size; ci++ )
        {
            colGroup = current.columnGroups.columnGroupAtIndex(ci);
            
            if( colGroup.name.equals( columnGroupName ) )
            {
                VbolColumn cols[] = colGroup.columns;
                
                for( int i = 0; i < cols.length; i++ )
                {
                    if( cols[i].name.equals( columnName ) )
                    {
                        // An unknown group or column leaves everything unchanged without any
                        // error.
                        cols[i].compare_old_on_delete = (newValue == true)?"Y":"N";
                        return;
                    }
                }
                
                // Returns after the first group with a matching name even when the column was not
                // in it, so later groups with the same name are never searched.
                return;
            }
        }
            
    }
    
    /**
     * Same lookup rules as setCompareDeleteValue, applied to the compare-old-on-update flag.
     */
    public void setCompareUpdateValue( String columnGroupName, String columnName, boolean newValue )
                throws VboInsufficientInitException
    {
        checkInit(VbolMasterRepTable.CONFLICT_INIT);

        VbolColumnGroup colGroup;
        
        int size = current.columnGroups.getSize();

        
        for( int ci = 0; ci < size; ci++ )
        {
            colGroup = current.columnGroups.columnGroupAtIndex(ci);
            
            if( colGroup.name.equals( columnGroupName ) )
            {
                VbolColumn cols[] = colGroup.columns;
                
                for( int i = 0; i < cols.length; i++ )
                {
                    if( cols[i].name.equals( columnName ) )
                    {
                        cols[i].compare_old_on_update = (newValue == true)?"Y":"N";
                        return;
                    }
                }
                
                return;
            }
        }
            
    }
    
    public void generateReplicationSupport( boolean doExecute )
                    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        // Needs the regular attributes loaded, bit 1, before generating support.
        checkInit(1);
        onGenerateRepSupport( doExecute );
    }

    /**
     * These DDL calls run at once and do not touch current.columnGroups; reloading with
     * CONFLICT_INIT makes the change visible in getColumnGroups.
     */
    public void defineColumnGroup( String grpName, String strColNames )
                    throws VdbSQLException, VdbLostConnectionException
    {
        onDefineColumnGroup( grpName, strColNames );
    }
    
    
    public void removeColumnGroup( String grpName )
                    throws VdbSQLException, VdbLostConnectionException
    {
        onRemoveColumnGroup( grpName );
    }
    
    public void commentOnColumnGroup( String grpName, String remarks )
                    throws VdbSQLException, VdbLostConnectionException
    {
        onCommentColumnGroup( grpName, remarks );
    }
    
    public void dropGroupedColumn( String grpName, String cols [] )
                    throws VdbSQLException, VdbLostConnectionException
    {
        onDropGroupedColumn( grpName, cols );
    }


    public void addGroupedColumn( String grpName, String cols [] )
                    throws VdbSQLException, VdbLostConnectionException
    {
        onAddGroupedColumn( grpName, cols );
    }
    
    /**
     * Only stores the three flags on the current set; doAlterObject reads them on its next run.
     */
    public void setAlterObjectInfo( boolean genSuppAfterAlter, boolean resumeRepActivity, boolean minnComm)
    {
        ((VbolMasterRepTableAttributes)getCurrent()).genSuppAfterAlter = genSuppAfterAlter;
        ((VbolMasterRepTableAttributes)getCurrent()).resumeRepActivity = resumeRepActivity;
        ((VbolMasterRepTableAttributes)getCurrent()).minnComm = minnComm;
    }


    /**
     * Returns false for every diff entry without applying it.
     */
    public boolean applyDiff(VbzuDiffEntry diff)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        return false;
    }


        
}
