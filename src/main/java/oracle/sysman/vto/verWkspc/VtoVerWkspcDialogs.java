package oracle.sysman.vto.verWkspc;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
import oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * VtoVerWkspcDialogs - This class contains version workspace handling needed by the
 * version workspace dialogs.
 */
public class VtoVerWkspcDialogs extends VtoDBObject
{
    /**
     * Filled lazily by getParentWkspc and compared against in convertToConflictRows to pick out
     * the parent row of each conflict triple.
     */
    private VboDBServer       m_dbServer      = null;
    private VdbIDLSession     m_session       = null;
    private VtoVerWkspcList   m_wkspcList     = null;
    private String            m_workspaceName;
    private String            m_parentWkspc   = null;
    private String            m_conflictWkspc = null;
    private VboVerWkspc       m_vboObject     = null;

    /**
     * list of tables that have modifications.
     * items in the vector are of type <code>ModifiedTableInfo</code>
     */
    private Vector    m_modifiedTablesList    = new Vector();

    /**
     * list of tables that have conflicts.
     * items in the vector are of type <code>ConflictTableInfo</code>
     */
    private Vector    m_conflictTablesList    = new Vector();

    /**
     * initialize from the name of the version workspace.
     */
    public VtoVerWkspcDialogs( String workspaceName, VdbIDLSession session, VboDBServer dbServer )
        throws VtoCreationFailureException
    {
        // Opens the backend object for an existing workspace; this is the only constructor that
        // sets m_workspaceName, which conflict handling and getParentWkspc depend on.
        super( "oracle.sysman.vbo.verWkspc.VboVerWkspc", workspaceName, session, 0, dbServer );

        m_dbServer      = dbServer;
        m_session       = session;
        m_workspaceName = workspaceName;
        m_conflictWkspc = workspaceName;
        m_vboObject     = VboVerWkspcHelper.narrow( getBackendObj() );
    }

    /**
     * Leaves m_workspaceName null, so only calls that do not use the current workspace name fit
     * this instance.
     */
    public VtoVerWkspcDialogs( VdbIDLSession session, VboDBServer dbServer )
        throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.verWkspc.VboVerWkspc", session, dbServer );

        m_dbServer      = dbServer;
        m_session       = session;
        m_vboObject     = VboVerWkspcHelper.narrow( getBackendObj() );
    }

    public String getDisplayName()
    {
        return MessageHelper.getMessage( "1000" );
    }

    /**
     * Get the savepoints for a workspace that a version-enabled table can be rolled back to.
     *
     * @return An array of strings of savepoints
     *
     */
    public String[] getRollbackSavepointsForWkspc()
    {
        try
        {
            // Failures are shown to the user and null is returned, so callers must handle a null
            // array.
            return m_vboObject.getRollbackSavepointsForWkspc();
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * Rolls back the changes made to all tables in the workspace to the specified savepoint.
     *
     * @param savepointName Name of the savepoint to which all version-enabled tables in the workspace are rolled back.
     *
     */
    public void rollbackToSavepoint( String savepointName )
    {
        try
        {
            // Any failure is shown here and the method returns normally, so callers cannot tell
            // success from failure.
            m_vboObject.rollbackToSavepoint( savepointName );
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * Rollback all changes in the workspace for all version-enabled tables.
     *
     */
    public void rollbackAllChangesInWkspc()
    {
        try
        {
            m_vboObject.rollbackAllChangesInWkspc();
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * Gets a list of all tables that are version-enabled in the database.
     *
     * @return An array of the version-enabled tables, or null if the call fails.
     */
    public String[] getVersionedTables()
    {
        try
        {
            return m_vboObject.getVersionEnabledTables();
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * Refresh a table in a workspace.  This operation brings down all changes in the table
     * in a parent workspace to this running workspace.  Any changes made to the table in this
     * workspace is preserved, however data from parent workspace is brought over.
     *
     * @param tableName
     * @param schemaName
     */
    public void refreshTableInWkspc( String tableName, String schemaName )
        throws VerWkspcConflictsDetectedException
    {
        try
        {
            // A conflict exception is passed on so the caller can offer conflict resolution. Every
            // other failure is shown here and the method returns normally.
            m_vboObject.refreshTableInWkspc( tableName, schemaName );
        }
        catch ( VerWkspcConflictsDetectedException e )
        {
            throw e; 
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * Refresh a workspace. This operation brings down all changes in the tables of this running workspace from
     * the parent workspace.
     *
     */
    public void refreshWkspc()
        throws VerWkspcConflictsDetectedException
    {
        try
        {
            m_vboObject.refreshWkspc();
        }
        catch ( VerWkspcConflictsDetectedException e )
        {
            throw e; 
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }
   
    /**
     * Merge a table in a workspace.  This operation NEVER brings down all changes in the table
     * in a parent workspace. Only changes made to the table in this workspace are merged.  If a row is
     * changed in the base table in a parent workspace, it shall NOT be changed in a merged workspace.
     *
     * @param tableName
     * @param schemaName
     */
    public void mergeTableInWkspc( String tableName, String schemaName )
        throws VerWkspcConflictsDetectedException
    {
        try
        {
            // A conflict exception is passed on; every other failure is shown and swallowed.
            m_vboObject.mergeTableInWkspc( tableName, schemaName );
        }
        catch ( VerWkspcConflictsDetectedException e )
        {
            throw e; 
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * Merge a workspace. This operation brings all tables in the workspace to be merged into the
     * parent working range. The operation never brings down all changes in the tables of this running
     * workspace from the parent workspace.
     *
     */
    public void mergeWkspc( boolean lastTimeMerge )
        throws VerWkspcConflictsDetectedException
    {
        try
        {
            // lastTimeMerge is passed through unchanged. A conflict exception is passed on; every
            // other failure is shown and swallowed.
            m_vboObject.mergeWkspc( lastTimeMerge );
        }
        catch ( VerWkspcConflictsDetectedException e )
        {
            throw e; 
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     *
     * intitialize the list of workspaces and the most recent savepoint list for each workspace..
     * The list includes the workspace that the database is connected in.
     *
     */
    public void initializeWkspcWithSavepoints()
    {
        try
        {
            // The backend list must be initialized first, because the VtoVerWkspcList constructor
            // reads it straight away. If either step fails, m_wkspcList keeps its previous value,
            // which is null before the first success.
            m_vboObject.initializeWkspcAndSavepointsList( false );
            m_wkspcList = new VtoVerWkspcList( m_vboObject );
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * get the names of all the workspaces that currently exist in the database.
     *
     */
    public Enumeration getWkspcNames()
    {
        try
        {
            // Null until initializeWkspcWithSavepoints has succeeded once.
            if ( m_wkspcList == null )
                return null;

            return m_wkspcList.getWorkspaceNames();
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * get the names of all the savepoints that exist in a particular workspace.
     *
     * @param wkspcName  name of the workspace to get savepoints for
     */
    public String[] getSavepointsForWkspc( String wkspcName )
    {
        try
        {
            if ( m_wkspcList == null )
                return null;

            // Also null for a workspace name the list does not hold.
            return m_wkspcList.getSavepointsForWkspc( wkspcName );
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * set differencing view for a particular workspace and savepoint.  A diffview is set
     * on all version-enabled tables in a particular workspace for the specified savepoint.
     *
     */
    public void setDifferenceView( String type, String viewName, String wkspcName, String savepointName )
        throws VerWkspcMethodFailedException, VboVerWkspcInternalException
    {
        // Unlike most methods here, failures are not shown; they propagate to the caller.
        m_vboObject.setDifferenceView( type, viewName, wkspcName, savepointName );
    }

    /**
     * check if any version-enabled tables have any modifications since the most recent
     * savepoint in the workspace.
     *
     */
    public boolean areTablesModified()
    {
        // This always requeries the backend and rebuilds m_modifiedTablesList, replacing the
        // column and row data cached on the previous entries.
        initModifiedTables();
        if ( m_modifiedTablesList.size() > 0 )
            return true;
        else
            return false;
    }

    /**
     * initialize the list of modified tables by querying the database.  The list holds
     * <code>ModifiedTableInfo</code> objects.
     */
    private void initModifiedTables()
    {
        try
        {
            // The list is cleared before the query, so a failed query leaves it empty rather than
            // stale, and areTablesModified then returns false.
            m_modifiedTablesList.removeAllElements();
            String[] tables = m_vboObject.getModifiedTables();

            int length = tables.length;

            for ( int idx = 0; idx < length; ++idx )
            {
                ModifiedTableInfo info = new ModifiedTableInfo( tables[ idx ] );
                m_modifiedTablesList.addElement( info );
            }
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * return a vector of modified tables.  This list is initialized previously by making
     * a call to areTablesModified.
     */
    public Vector getModifiedTables()
    {
        return m_modifiedTablesList;
    }

    /**
     * return a vector containing the column headers to display for a table.
     *
     * @param   tableInfo   the table whose headers are needed.
     * @param   columnCount the amount of columns to be displayed for the table.
     * @param   load        whether the vector needs to be created by loading.
     */
    public Vector getColumnHeadersToDisplay( TableInfo tableInfo, int columnCount, boolean load )
    {
        try
        {
            Vector headers = tableInfo.getColumnHeadersToDisplay();
            // With load false the cached headers are returned as they are, which may be null or
            // empty.
            if ( !load )
                return headers;

            if (( headers == null ) || ( headers.isEmpty()))
            {
                // The backend is queried only when no headers are cached; after that the headers
                // come from the table info.
                tableInfo.setColumnInfo( m_vboObject.getColumnInfoForTable( tableInfo.getTableName(), tableInfo.getSchemaName(), columnCount ));
                headers = tableInfo.getColumnHeadersToDisplay();
            }
            return headers;
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * check if all of the columns in a particular table are displayed in the ui or not.
     *
     * @param   tableName
     * @param   schemaName
     * @param   type - type of modified table or table in conflict
     * @return  true if all columns are displayed
     */
    public boolean areAllColumnsDisplayed( String tableName, String schemaName, int type )
    {
        try
        {
            // This throws if the table is not in the list. The error is shown and true is
            // returned.
            TableInfo info = getTableInfo( tableName, schemaName, type );

            return info.areAllColumnsDisplayed();
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return true;
    }

    /**
     * return the tableInfo object for the table specified.
     * A type of 0 searches the modified tables, any other type the conflict tables.
     */
    public TableInfo getTableInfo( String tableName, String schemaName, int type )
        throws VerWkspcInternalException
    {
        Vector list = null;
        // 0 selects the modified tables; every other value selects the conflict tables.
        if ( type == 0 )
            list = m_modifiedTablesList;
        else
            list = m_conflictTablesList;

        int   length = list.size();

        for ( int idx = 0; idx < length; ++idx )
        {
            TableInfo info = ( TableInfo ) list.elementAt( idx );
            String      tName   = info.getTableName();
            String      sName   = info.getSchemaName();

            // Matching is exact on both the table and the schema name, so the first entry with the
            // same pair wins.
            if ( tName.equals( tableName ) && sName.equals( schemaName ))
                return info;
        }

        // the table info needed is not available.
        throw new VerWkspcInternalException( "1089" );
    }

    /**
     * returns the modified row info for a particular table. This information includes the columns
     * being displayed, the modifications, the keys/internal bookkeeping info.
     *
     * @param   tableName   name of the modified table
     * @param   schemaName  owner of the modified table
     */
    public RowInfo[] getModifiedRows( String tableName, String schemaName )
    {
        try
        {
            ModifiedTableInfo   tableInfo = ( ModifiedTableInfo ) getTableInfo( tableName, schemaName, 0 );

            // returns null if modified rows were not previously set.
            RowInfo[]           rows = tableInfo.getModifiedRows();
            if ( rows != null )
                return rows;

            // For schema "HR" and table "EMP" this gives "HR.EMP".
            String  fullName       = schemaName + "." + tableName;
            // Only the columns currently chosen for display are fetched.
            String[] columnNames    = VerWkspcUtilities.getStringSequenceFromVector( tableInfo.getColumnHeadersToDisplay());
            rows = m_vboObject.getModifiedRowsForTable( fullName, columnNames );
            // The result is cached on the table info, so later calls skip the backend until the
            // list is rebuilt.
            tableInfo.setModifiedRows( rows );
            return rows;
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * display the conflict information for any conflicts that may exist in the workspace.
     *
     */
    public void doShowConflicts( BufferedFrame frame, String wkspcName )
    {
        try
        {
            VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, frame );
            // this workspace may be either the workspace set as the conflict
            // workspace in the backend or another conflict workspace.
            if ( wkspcName == null )
                wkspcName = m_workspaceName;
            m_conflictWkspc = wkspcName;
            m_parentWkspc   = null;

            // The conflict workspace is set before the conflict tables are queried for it.
            m_vboObject.setConflictWorkspace( wkspcName );

            // This rebuilds m_conflictTablesList, discarding any resolutions set on the previous
            // entries.
            if ( conflictTablesExist( wkspcName ))
            {
                try
                {
                    // If the backend refuses to begin, the user may still choose to go on and view
                    // the conflicts.
                    m_vboObject.beginResolveConflicts( wkspcName );
                }
                catch ( Throwable e )
                {
                    // a result of 2 means the user chose not to go on.
                    if ( VerWkspcUtilities.displayQuestionBox( MessageHelper.getMessage( "1113", new Object[]{ wkspcName }), 1 ) == 2 )
                    {
                        // The finally block still restores the cursor on this early return.
                        return;
                    }
                }
                // getParentWkspc also fills m_parentWkspc, which convertToConflictRows needs to
                // tell parent rows from base rows.
                ConflictsDialog dlg = new ConflictsDialog( frame, wkspcName, getParentWkspc(), this );
                dlg.setVisible( true );
            }
            else
            {
                VerWkspcUtilities.displayWarningBox( MessageHelper.getMessage( "1091", new Object[]{ wkspcName, getParentWkspc()}), 2 );
            }
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        finally
        {
            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, frame );
        }
    }

    /**
     * return the name of the parent workspace of the workspace whose conflict
     * tables are being displayed.
     *
     */
    public String getParentWkspc()
    {
        try
        {
            // Cached after the first successful lookup. A failed lookup leaves it null, so the
            // next call asks the backend again. The parent looked up is that of the workspace
            // whose conflicts are being shown.
            if ( m_parentWkspc == null )
                m_parentWkspc = m_vboObject.getParentWkspcForWkspc( m_conflictWkspc );
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return m_parentWkspc;
    }

    /**
     * check whether any of the version-enabled tables in the workspace have conflicts or not.
     *
     */
    public boolean conflictTablesExist( String wkspcName )
    {
        initConflictTables( wkspcName );
        if ( m_conflictTablesList.size() > 0 )
            return true;
        else 
            return false;
    }

    /**
     * initialize the list of version-enabled tables that have conflicts in their changes when integrating
     * this particular workspace with its parent.  This gets the information from the backend once
     * to avoid going to the backend if the same information is to be displayed later.
     * The list holds <code>ConflictTableInfo</code> objects.
     *
     * @param   workspaceName   name of the workspace whose conflict tables are being enumerated.
     */
    private void initConflictTables( String workspaceName )
    {
        try
        {
            m_conflictTablesList.removeAllElements();
            // If this fails, the list stays empty, so conflictTablesExist reports no conflicts.
            String[] tables = m_vboObject.getTablesWithConflicts( workspaceName );

            int length = tables.length;

            for ( int idx = 0; idx < length; ++idx )
            {
                ConflictTableInfo info = new ConflictTableInfo( tables[ idx ] );
                m_conflictTablesList.addElement( info );
            }
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * return a vector of conflict tables.  This list is initialized previously by making
     * a call to conflictTablesExist.
     */
    public Vector getConflictTables()
    {
        return m_conflictTablesList;
    }

    /**
     * return a vector containing the rows displaying the conflicts data for a particular table.
     *
     * @param   tableInfo  the table whose conflicting rows are needed.
     */
    public ConflictRowInfo[] getRowsInConflict( ConflictTableInfo tableInfo )
    {
        try
        {
            ConflictRowInfo[]   crows    = tableInfo.getRowsInConflict();
            if ( crows != null )
                return crows;

            // For schema "HR" and table "EMP" this gives "HR.EMP".
            String  fullName       = tableInfo.getSchemaName() + "." + tableInfo.getTableName();
            String[] columnNames    = VerWkspcUtilities.getStringSequenceFromVector( tableInfo.getColumnHeadersToDisplay() );
            RowInfo[] rows          = m_vboObject.getRowsInConflict( fullName, columnNames );
            // If the conversion fails, null is cached and returned, so the next call queries the
            // backend again.
            crows                   = convertToConflictRows( rows );
            tableInfo.setRowsInConflict( crows );
            return crows;
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * convert the raw row info returned from the backend into an object containing base/parent/child rows.
     */
    private ConflictRowInfo[] convertToConflictRows( RowInfo[] rows )
    {
        try
        {
            // The backend returns three raw rows per conflict. For example, 6 raw rows give 2
            // conflict rows; 7 raw rows are rejected and null is returned.
            int rowCount = rows.length;

            // each row should have base/parent/child row values.
            if (( rowCount % 3 ) != 0 )
            {
                throw new VerWkspcInternalException();
            }

            int actualRows = rowCount/3;
            ConflictRowInfo[] crows = new ConflictRowInfo[ actualRows ];

            // position of the next raw row to be read.
            int current = 0;

            for ( int idx=0; idx < actualRows; ++idx )
            {
                crows[ idx ] = new ConflictRowInfo();
                for ( int row = 0; row < 3; ++row )
                {
                    // Each raw row is classified by its workspace, not by its position in the
                    // triple. m_conflictWkspc gives the child row, m_parentWkspc gives the parent
                    // row, and anything else gives the base row. While m_parentWkspc is null, the
                    // parent row falls through to base.
                    String wkspc = rows[ current ].wkspcVersion;
                    if ( wkspc.equals( m_conflictWkspc ))
                    {
                        crows[ idx ].setChildData( rows[ current ].rowData );
                        String deleted = rows[ current ].status_code;
                        // Only the exact value "NO" means not deleted; any other status counts as
                        // deleted.
                        if ( deleted.equals( "NO" ))
                            crows[ idx ].setChildDeleted( false );
                        else
                            crows[ idx ].setChildDeleted( true );
                    }
                    else if ( wkspc.equals( m_parentWkspc ))
                    {
                        crows[ idx ].setParentData( rows[ current ].rowData );
                        String deleted = rows[ current ].status_code;
                        if ( deleted.equals( "NO" ))
                            crows[ idx ].setParentDeleted( false );
                        else
                            crows[ idx ].setParentDeleted( true );
                    }
                    else
                        crows[ idx ].setBaseData( rows[ current ].rowData );
                    ++current;
                }
            }
            return crows;
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return null;
    }

    /**
     * set conflict resolution for a particular conflict table.

     * @param tableName     name of the conflicting table
     * @param schemaName    name of the schema/owner of the conflict table
     * @param resolution    resolution chosen by the user
     */
    public void setResolutionForTable( String tableName, String schemaName, int resolution )
    {
        try
        {
            ConflictTableInfo   tableInfo = ( ConflictTableInfo ) getTableInfo( tableName, schemaName, 1 );
    
            // The table resolution is stored first, and rows are overwritten only for resolutions
            // other than 4.
            tableInfo.setTableResolution( resolution );
            // a resolution of 4 leaves the rows to be resolved individually.
            if ( resolution != 4 )
            {
                setResolutionForAllRowsInTable( tableInfo, resolution );
            }
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
    }

    /**
     * sets the conflict resolution to be the same as the table for all the rows in the table.
     *
     * @param   tableInfo   table whose rows are to be resolved with the resolution set for the table itself.
     * @param   type        type of resolution
     */
    public void setResolutionForAllRowsInTable( ConflictTableInfo tableInfo, int type )
    {
        // Rows are null until getRowsInConflict has loaded them; in that case only the table
        // resolution is set.
        ConflictRowInfo[] rows  = tableInfo.getRowsInConflict();
        if ( rows == null )
            return;

        for ( int idx=0; idx < rows.length; ++idx )
        {
            ConflictRowInfo row = rows[ idx ];
            row.setResolution( type );
        }
    }

    /**
     * checks if there are ANY tables/rows that do not have a valid resolution.
     * This is to check prior to resolving conflict.
     *
     * @return   a <code>boolean</code> value
     */
    public boolean checkIfAllConflictsResolved()
    {
        //
        // go through the conflict tables list and check if all tables/rows
        // have resolutions that are appropriate.
        // 0 means unresolved, 4 means resolved row by row.
        //
        int length = m_conflictTablesList.size();
        // An empty list counts as fully resolved.
        if ( length == 0 )
            return true;

        for ( int idx = 0; idx < length; ++idx )
        {
            ConflictTableInfo info = ( ConflictTableInfo ) m_conflictTablesList.elementAt( idx );
            int resolution = info.getTableResolution();
            if ( resolution == 0 )
            {
                 return false;
            }
            else if ( resolution == 4 )
            {
                // With table resolution 4, every row must carry a resolution other than 0 or 4.
                // Tables with any other resolution are accepted without looking at their rows.
                ConflictRowInfo[] rowInfos = info.getRowsInConflict();
                if ( rowInfos == null )
                    return false;

                for ( int row = 0; row < rowInfos.length; ++row )
                {
                    ConflictRowInfo rowInfo = rowInfos[ row ];
                    int rowResolution = rowInfo.getResolution();
                    if (( rowResolution == 0 )
                        || ( rowResolution == 4 ))
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * resolve any conflicts that may exist in the workspace.  For rows/tables that have conflicts,
     * the resolution set by the user set on them is applied.  If a user doesn't choose either
     * for a particular row or a table, nothing is done.
     */
    public boolean resolveConflicts()
    {
        int length = m_conflictTablesList.size();
        // With no conflict tables, nothing is started in the backend and success is reported.
        if ( length == 0 )
            return true;

        //
        // begin transaction here.
        try
        {
            // Order: begin, resolve each table or row, shortTransCommit, then
            // commitResolveConflicts. Any failure after begin rolls back and returns false.
            m_vboObject.beginResolveConflicts( m_conflictWkspc );
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
            return false;
        }

        try
        {
    
            for ( int idx = 0; idx < length; ++idx )
            {
                ConflictTableInfo info = ( ConflictTableInfo ) m_conflictTablesList.elementAt( idx );
                String fullName= info.getSchemaName() + "." + info.getTableName();
                int resolution = info.getTableResolution();
                // 0: unresolved table
                if ( resolution == 0 )
                    continue;
    
                // 4: rows are resolved individually
                if ( resolution == 4 )
                {
                    //
                    // resolve conflicts for each row separately using what is set on the row.
                    //
                    resolveRowsIndividually( info.getSchemaName(), info.getTableName(), info.getRowsInConflict());
                }
                else
                {
    						// An empty where clause applies the resolution to the whole table.
    						m_vboObject.resolveConflict( m_conflictWkspc, fullName, "", ( short ) resolution );
                }
            }

            m_vboObject.shortTransCommit();
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
            // This also catches failures thrown from resolveRowsIndividually, so a partial set of
            // row resolutions is rolled back.
            rollbackResolveConflicts();
            return false;
        }

        // commit the resolve conflicts here.
        try
        {
            m_vboObject.commitResolveConflicts( m_conflictWkspc );
            return true;
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
            rollbackResolveConflicts();
            return false;
        }
    }

    /**
     * resolve conflicts for a table for each row separately using what is set on the row.
     * Rows without a resolution are skipped.
     *
     * @param   schemaName
     * @param   tableName
     * @param   rowInfos        each element in this array is of type ConflictRowInfo
     */
    private void     resolveRowsIndividually( String schemaName, String tableName, ConflictRowInfo[] rowInfos )
        throws VerWkspcMethodFailedException, VboVerWkspcInternalException
    {
        // to cache the primary key column information for the table.
        Vector       columnVect = null;

        // Rows with resolution 0 or 4 are skipped and left unresolved in the backend.
        for ( int idx=0; idx < rowInfos.length; ++idx )
        {
            ConflictRowInfo rowInfo    = rowInfos[ idx ];
            String  childData[]     = rowInfo.getChildData();
            int     rowResolution   = rowInfo.getResolution();

            if (( rowResolution == 0 )
                || ( rowResolution == 4 ))
                 continue;

            // The primary key columns are fetched at most once per table, and only when some row
            // is to be resolved.
            if ( columnVect == null )
            {
                //
                // the primary key columns for the table
                columnVect = getPrimaryKeyColumnInfo( schemaName, tableName );
            }

            //
            // construct the where clause to be executed by the backend method
            String whereClause = constructWhereClause( columnVect, childData );

            String fullName = schemaName + "." + tableName;
            m_vboObject.resolveConflict( m_conflictWkspc, fullName, whereClause, ( short ) rowResolution );
        }
    }

    /**
     * get the primary key column information from the database.  If the db call fails, the error is displayed
     * and null is returned.
     *
     * @param schemaName
     * @param tableName
     */
    private Vector getPrimaryKeyColumnInfo( String schemaName, String tableName )
    {
        Vector  columnVect = null;
        try
        {
            // An empty result or a failed call gives null.
            ColumnInfo[] columnInfos = m_vboObject.getPrimaryKeyColumnInfo( schemaName, tableName );
            int length = columnInfos.length;
            if ( length == 0 )
                return null;

            columnVect = new Vector();
            for ( int col = 0; col < length; ++col )
            {
                columnVect.addElement( columnInfos[col] );
            }
        }
        catch ( Throwable e )
        {
            VerWkspcUtilities.displayExceptionBox( e );
        }
        return columnVect;
    }

    /**
     * construct and return the where clause comprising of the primary key cols of the table
     * and their respective values.
     *
     * @param columnVect vector of columns that have have primary key constraints on them
     * @param childData  array containing the data in them for the conflict row
     */
    private String constructWhereClause( Vector columnVect, String[] childData )
    {
        // Builds one "column = value" term per primary key column, joined with " and ". For
        // example, ID NUMBER at position 1 with value 7 gives "ID = 7". An empty vector gives "".
        int length = columnVect.size();
        String list[] = new String[ length ];
        for ( int idx = 0; idx < length; ++idx )
        {
            ColumnInfo  colInfo = ( ColumnInfo ) columnVect.elementAt( idx );
            list[ idx ]     = colInfo.name + " = ";
            String type     = colInfo.datatype;
            if (( type.equals( "VARCHAR2" ))
                || ( type.equals( "CHAR" ))
                || ( type.equals( "NVARCHAR2" ))
                || ( type.equals( "NCHAR" )))
            {
                // position is 1-based, while childData is 0-based.
                String  value = VdbSQLItem.fixQuotes( childData[ colInfo.position - 1 ] );
                list[ idx ]  += "'";
                list[ idx ]  += value;
                list[ idx ]  += "'";
                // The whole term, including the quotes just added, goes through fixQuotes again.
                list[ idx ]   = VdbSQLItem.fixQuotes( list[ idx ] );
            }
            else if ( type.equals( "DATE" ))
            {
                // Dates are matched with TO_DATE in the session's NLS timestamp format. The quotes
                // are written already doubled and both values go through fixQuotes twice.
                String sFormat = VdbSQLItem.fixQuotes( VdbSQLItem.fixQuotes( m_session.getNLSTimestampFormat() ));
                String value = VdbSQLItem.fixQuotes( VdbSQLItem.fixQuotes( childData[ colInfo.position - 1 ] ));
                list[ idx ] += "TO_DATE(''";
                list[ idx ] += value;
                list[ idx ] += "'', ''";
                list[ idx ] += sFormat;
                list[ idx ] += "'')";
            }
            else
                list[ idx ] += VdbSQLItem.fixQuotes( childData[ colInfo.position - 1 ] );
        }

        //
        // now link the column equation list together
        String clause = "";
        for ( int idx = 0; idx < length; ++idx )
        {
            if ( idx != 0 )
                clause += " and ";

            clause += list[ idx ];
        }
        return clause;
    }

    /**
     * rollback any changes made to the database while running the resolve conflicts.
     */
    public void rollbackResolveConflicts()
    {
        try
        {
            // Called only after an error has already been shown, so a second failure here is
            // ignored.
            m_vboObject.rollbackResolveConflicts( m_conflictWkspc );
        }
        catch ( Throwable e )
        {
            // do nothing here.
        }
    }

}
