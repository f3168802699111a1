/*
 * Models one database cluster for an editing tool: it loads the cluster's general settings,
 * columns, storage and statistics from dictionary queries into the `current` attribute set, and
 * `saveSelectiveState` copies that into the `original` snapshot. Callers edit `current` through
 * the getters, setters and column-list methods, and each of them checks that mode bit 1 has been
 * loaded first. `doSQL` and `handleSQL` then build CREATE text from `current` alone, or ALTER text
 * from the differences between `current` and `original`. `internalCompare` turns two attribute
 * sets into diff entries, and `applyDiff` replays such entries onto `current`. `generateReport`
 * reloads every section and renders it as HTML.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/**
 * Adds the cluster-specific attributes and SQL to the shared storage handling of VbosStorageImpl,
 * and serves the VbosClusterOperations interface that `getTieObject` exposes.
 */
public class VbosClusterImpl extends VbosStorageImpl implements VbosClusterOperations
{

	 public static final int NUMBASICPAGES = 1;
	 public static final int NUMADVANCEDPAGES = 3;


    /**
     * <code>COMPARE_BY_POSITION</code> is set to 1
     * Flag to compare by the column's position in the list
     */
    static public final short COMPARE_BY_POSITION = 1;

    /**
     * <code>COMPARE_BY_ORDINAL</code> is set to 2
     * flag to compare columns by their ordinal position
     */
    static public final short COMPARE_BY_ORDINAL = 2;

    /**
     * Wraps this implementation in a new `_tie_VbosCluster`, so each call returns a separate
     * wrapper around the same delegate.
     */
    public VboObject getTieObject() {
        return new _tie_VbosCluster( this );
    }

    /**
     * Reverses `getTieObject` by casting the argument to `_tie_VbosCluster` and taking its
     * delegate, so any other kind of VboObject fails with a ClassCastException.
     */
    protected VboObjectImpl getImplObject( VboObject theObject ) {
        return  (VboObjectImpl)((_tie_VbosCluster)theObject)._delegate();
    }

    protected VboAttributesObject getCurrent() {
        return  current;
    }

    protected VboAttributesObject getOriginal() {
        return  original  ;
    }

    /**
     * 
     * @return VbosCluColumnList - list of columns in a cluster
     */
    
    public VbosCluColumnList getOriginalClusterColumnList() {
        // Returns the snapshot's own list object rather than a copy, so a caller that edits it
        // also edits what ALTER generation and comparisons treat as the saved state.
        return  original.clusterColumnList;
    }

    protected void setCurrent( VboAttributesObject newAtt ) {
        current = (VbosClusterAttributes) newAtt ;
    }

    protected void setOriginal( VboAttributesObject newAtt ) {
        original = (VbosClusterAttributes)newAtt;
    }

    /**
     * Each bit of `mode` selects one load. Bit 1 loads general settings and columns, bit 0x40 or
     * 0x80 hands off to the storage loading in the superclass, and bit 0x200 loads statistics.
     * `setInit` records each loaded bit so that `checkInit` in the accessors can test it. A mode
     * of -1, as `generateReport` passes, has every bit set and runs every branch.
     */
    protected void initFromDataSource( int mode )
        throws VboInitFailureException
    {
        if( ( mode & 1 ) > 0 ){
            initializeGeneral();
            initializeColumns();
            // Runs only after both loaders have returned, so a failure in either one leaves bit 1
            // unmarked and the accessors keep refusing.
            setInit( 1 );
        }
        if( ( mode & 0x40 ) > 0 ||
            ( mode & 0x80 ) > 0 ) {

            // lets initialize the Storage information
            // to re-use the code
            super.initFromDataSource( mode );

        }
         if( ( mode & 0x200 ) > 0 ){
            initializeStatistics();
            setInit( 512 );
        }
    }

    private void initializeGeneral()
        throws VboInitFailureException
    {
        // for creating a new cluster the initialization would have
        // automatically filled with default values
        // so lets return back
        if( isCreating() == true ) {
            // A cluster that is still being created has no dictionary row yet, so querying for one
            // would only raise the missing-row failure.
            return;
        }

        VdbParamList paramList = new VdbParamList();
        try {
            paramList.addItem( getSchemaName()  );
            paramList.addItem( getObjectName() );
            VdbStatement vdbStmt = createStatement( VbosClusterSQLList.sqlList.getSQLItem( "Get1ClusterDetails" ), paramList );
            try {
            VdbResultSet rs = executeQuery( vdbStmt );

            // A missing row means the cluster was not found, and initialization fails with message
            // 1508. The statement is closed in the finally block.
            if( !rs.next() ) {
                throw new VboInitFailureException( 0,
                        vboMsgBundle.getMessage( "1508", true ),
                        new String[] {} );
            }
            // The first row supplies the tablespace in column 1 and the size in column 2. Column 3
            // holds the cluster type: only the exact text "INDEX", in any letter case, makes an
            // index cluster, and any other value is treated as a hash cluster.
            current.tablespace = rs.getString( 1 );
            current.size = rs.getInt( 2 );
            if (rs.getString( 3 ).toUpperCase().equals( "INDEX" ))
                current.isHashCluster = false;
            else
                current.isHashCluster = true;
            // Hash details come only for hash clusters. Column 4 is the key count, kept as text,
            // and column 5 describes the hash function.
            if( current.isHashCluster ){
                current.hashKey = rs.getString( 4 );
                // The upper-cased function text picks the source of `hashColumn`. Text containing
                // "DEFAULT" marks the default function and leaves `hashColumn` as it was. Text
                // containing "COLUMN" reads it through `initHashCol`, and any other text reads a
                // hash expression through `initHashExpr`.
                String temp = ( rs.getString( 5 ) ).toUpperCase();
                if (temp.indexOf("DEFAULT") != -1){
                    current.isHashDefFun= true;
                }
                else{
                    current.isHashDefFun= false;
                    if (temp.indexOf("COLUMN") == -1){
                        initHashExpr();
                    }
                    else{
                        initHashCol();
                    }
                }
            }
            } finally {
                // Closing in a finally block releases the statement on the missing-row path as
                // well as on a normal return.
                vdbStmt.close();
            }
        } catch( VdbLostConnectionException lce ){
            VxxtTRACE.out( "VbosClusterImpl.java: initializeGeneral(): VdbLostConnectionException: " + lce.reason );
            VxxtTRACE.stackTrace();
            // Both SQL failure kinds become the same init failure, message 1508 followed by the
            // driver's reason, and they keep the database error code.
            throw new VboInitFailureException( lce.oracleError,
                    vboMsgBundle.getMessage( "1508", true ) + lce.reason,
                    new String[] {} );
        }catch( VdbSQLException sqle ) {
            VxxtTRACE.out( "VbosClusterImpl.java: initializeGeneral(): VdbSQLException: " + sqle.reason );
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException( sqle.oracleError,
                    vboMsgBundle.getMessage( "1508", true) + sqle.reason ,
                    new String[] { } );
        }
    }

    private void initializeColumns()
        throws VboInitFailureException
    {
        // for creating a new cluster the initialization would have
        // automatically filled with default values
        // so lets return back
        if( isCreating() == false ) {
            // Schema and object name are bound in that order, which is the parameter order that
            // each per-cluster query in this class uses.
            VdbParamList paramList = new VdbParamList();
            paramList.addItem( getSchemaName()  );
            paramList.addItem( getObjectName() );

            try {
             // for 8.2 databases
                String sqlItem = "GetColumnDetails";
                // From 8.2 on, the column query returns two extra fields, read below as columns 6
                // and 7, which carry the length semantics and the character length.
                if (compareDBVersionTo("8.2") >= 0)
                    sqlItem = "GetColumnDetails82";
                VdbStatement vdbStmt = createStatement( VbosClusterSQLList.sqlList.getSQLItem( sqlItem ), paramList );
                try {
                VdbResultSet rs = executeQuery( vdbStmt );
                // Ordinals start at 0 and follow the row order of the query, so a freshly loaded
                // list has ordinal equal to position.
                short ordinal = 0;
                // The list is cleared first so that reloading replaces the columns rather than
                // appending duplicates.
                current.clusterColumnList.removeAllElements();
                // in this block of code lenght has two
                // representation one is generic
                // and another one is related to a specific
                // datatype
                while( rs.next() ){
                    VbosClusterColumn col = new VbosClusterColumn();
                    _debug( "\t" + rs.getString( 1 ) + "\t" + rs.getString( 2 ) + "\t"
                            + rs.getString( 3 ) + "\t" + rs.getString( 4 ) );
                    col.name     = rs.getString( 1 );
                    col.ordinal  = ordinal;
                    col.datatype = rs.getString( 2 );
                    short length    = rs.getShort( 3 );
                    short precision = rs.getShort( 4 );
                    short scale     = rs.getShort( 5 );

                    /**
                     * if datatype is Number then based on the mapping
                     * length stores the precision and precision stores the scale
                     */

                     if( ( col.datatype.equals( "NUMBER" ) ) ) {
                        // For example, a NUMBER(10,2) row with precision 10 and scale 2 ends up
                        // with `col.length` 10 and `col.precision` 2, and the row's generic length
                        // is ignored. `columnClause` later turns this back into "NUMBER(10, 2)".
                        col.length = precision;
                        col.precision = scale;
                    } else {
                        col.length = length;
                        col.precision = precision;
                    }
                    // Before 8.2 the unit stays empty, which the comparison below treats as equal
                    // to "byte".
                    col.lengthUnit = "";
                    if (compareDBVersionTo("8.2") >= 0){
                        String lengthUnit = rs.getString(6);
                        // if length semantics is not CHAR, UI behaves as if it was BYTE
                        if (lengthUnit != null && !lengthUnit.equalsIgnoreCase("b")) {
                            // Any non-null unit other than "b" is stored as "char", and the length
                            // is replaced by column 7. A null or "b" unit keeps the generic length
                            // and is stored as "byte".
                            col.lengthUnit = "char";
                            col.length = rs.getShort(7);
                        }
                        else
                            col.lengthUnit = "byte";
                    }
                    current.clusterColumnList.addElement( col );
                    ordinal++;
                } //end of while loop
                // The counter is left at the number of rows loaded. With three columns it becomes
                // 3, so the next `getNextColumnOrdinal` hands out 3 and never reuses 0 to 2.
                current.clusterColumnList.columnOrdinal = ordinal;
                } finally {
                    vdbStmt.close();
                }
            } catch( VdbLostConnectionException lce ){
                VxxtTRACE.out( "VbosClusterImpl.java: initializeColumns(): VdbLostConnectionException: " + lce.reason );
                VxxtTRACE.stackTrace();
				throw new VboInitFailureException( lce.oracleError,
					vboMsgBundle.getMessage( "1508", true) + lce.reason,
					new String[] {} );
            }catch( VdbSQLException sqle ) {
                VxxtTRACE.out( "VbosClusterImpl.java: initializeColumns(): VdbSQLException: " + sqle.reason );
                VxxtTRACE.stackTrace();
				throw new VboInitFailureException( sqle.oracleError,
					vboMsgBundle.getMessage( "1508", true) + sqle.reason,
					new String[] {  } );
            }
        }
    }


    public short getNextColumnOrdinal ()
        throws VboInsufficientInitException
    {
        // Post-increments the shared counter in `current`, so each call returns a fresh value even
        // after columns are removed. Ordinals therefore stay unique, which `columnWithOrdinal` in
        // the compare relies on when matching columns.
        checkInit( 1 );
        short ret = current.clusterColumnList.columnOrdinal;
        current.clusterColumnList.columnOrdinal ++;
        return ret;
    }

    private void initHashExpr()
        throws VboInitFailureException
    {
        VdbParamList paramList = new VdbParamList();
        paramList.addItem( getSchemaName()  );
        paramList.addItem( getObjectName() );
        try {
            String item = "";
            // The expression query is chosen by database version: 8.0 and later use the DB80
            // statement, and older databases use the DB70 one.
            if( compareDBVersionTo( "8.0" ) >= 0 ) { 
                item = "GetHashExpressionDB80" ;
            } else {
                item = "GetHashExpressionDB70" ;
            }
            VdbStatement vdbStmt = createStatement( VbosClusterSQLList.sqlList.getSQLItem( item ), paramList );
            VdbResultSet rs = executeQuery( vdbStmt );
            // Only the first row is read. With no row, `hashColumn` keeps whatever value it had.
            if( rs.next() ) {
                current.hashColumn = rs.getString( 1 );
            }
            vdbStmt.close();
        } catch( VdbLostConnectionException lce ){
            VxxtTRACE.out( "VbosClusterImpl.java: initHashExpr(): VdbLostConnectionException: " + lce.reason );
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException( lce.oracleError,
                    vboMsgBundle.getMessage( "1508", true) + lce.reason,
                    new String[] {  } );
        }catch( VdbSQLException sqle ) {
            VxxtTRACE.out( "VbosClusterImpl.java: initHashExpr(): VdbSQLException: " + sqle.reason );
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException( sqle.oracleError,
                    vboMsgBundle.getMessage( "1508", true) + sqle.reason ,
                    new String[] {  } );
        }

    }

    void initHashCol() 
        throws VboInitFailureException
    {
        VdbParamList paramList = new VdbParamList();
        paramList.addItem( getSchemaName()  );
        paramList.addItem( getObjectName() );
        try {
            // Same flow as `initHashExpr`, but through a single statement for every version: the
            // first row's first column becomes `hashColumn`.
            VdbStatement vdbStmt = createStatement( VbosClusterSQLList.sqlList.getSQLItem( "GetHashColumn" ), paramList );
            VdbResultSet rs = executeQuery( vdbStmt );
            if( rs.next() ) {
                current.hashColumn = rs.getString( 1 );
            }
            vdbStmt.close();
        } catch( VdbLostConnectionException lce ){
            VxxtTRACE.out( "VbosClusterImpl.java: initHashCol(): VdbLostConnectionException: " + lce.reason );
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException( lce.oracleError,
                    vboMsgBundle.getMessage( "1508", true) + lce.reason,
                    new String[] {  } );
        }catch( VdbSQLException sqle ) {
            VxxtTRACE.out( "VbosClusterImpl.java: initHashCol(): VdbSQLException: " + sqle.reason );
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException( sqle.oracleError,
                    vboMsgBundle.getMessage( "1508", true) + sqle.reason ,
                    new String[] {  } );
        }

    }

    protected void initializeFreeListOptions() 
		throws VboInitFailureException
    {
		// Reads the free-list count and free-list group count from the first row of a per-cluster
		// query. With no row, both fields keep their earlier values, and failures become message
		// 1508 as in the other loaders.
		try {
			//getting freelist and freelist group options
			VdbParamList paramList = new VdbParamList();
			paramList.addItem( this.getSchemaName() );
			paramList.addItem( this.getObjectName() );
			VdbStatement vdbStmt = createStatement( VbosClusterSQLList.sqlList.getSQLItem( "GetFreeListGroupForACluster" ), paramList );
			VdbResultSet rs = executeQuery( vdbStmt );
			if( rs.next() ) {
				current.freeLists = rs.getInt( 1 );
				current.freeListGroups = rs.getInt( 2 );
			}
			vdbStmt.close();
		} catch( VdbLostConnectionException lce ) {
			VxxtTRACE.out( "VbosClusterImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + lce.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( lce.oracleError,
				vboMsgBundle.getMessage( "1508", true) + lce.reason,
				new String[] { } );
		} catch ( VdbSQLException sqle ) {
			VxxtTRACE.out( "VbosClusterImpl.java: initializeFreeListOptions(): VdbSQLException: " + sqle.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( sqle.oracleError,
				vboMsgBundle.getMessage( "1508", true ) + sqle.reason,
				new String[] { } );
		}
    }

    /**
     * validate() checks for correctness of the
     * cluster information
     * @exception VboValidateException
     */
    protected void validate()
        throws VboValidateException
    {
        // lets first validate the cluster name
        _debug( "\nValidate Cluster:" );
        // Checks run in a fixed order and the first failure is thrown: the cluster name, then the
        // hash key of a hash cluster, then each column name. Only one message ever comes back,
        // even when several things are wrong.
        String temp;
        if( !VxxnStringUtil.isValidOracleID( getObjectName() ) ) {
            temp = vboMsgBundle.getMessage( "1506", true);
            throw new VboValidateException( 0, temp, new String[] { } );
        }

        // for hash cluster lets check for hash keys
        if( current.isHashCluster && current.hashKey.equals( "" ) ) {
            // An empty hash key on a hash cluster fails here, because `indexHashClause` would
            // otherwise leave out HASHKEYS.
            temp = vboMsgBundle.getMessage( "4519", true);
            throw new VboValidateException( 0, temp, new String[] { } );
        }

        // lets check for valid column names
        for( Enumeration e = current.clusterColumnList.elements();
             e.hasMoreElements(); ) {
             // Every column in `current` is checked, including ones loaded from the dictionary, in
             // list order.
             if( !VxxnStringUtil.isValidOracleID(
                 ((VbosClusterColumn)e.nextElement() ).name ) ) {
                temp = vboMsgBundle.getMessage( "4582", true);
                throw new VboValidateException( 0, temp, new String[] { } );
             }
        }
        _debug( "finished validate" );
        return;
    }

    protected void saveSelectiveState( int mode )
    {
        // The superclass saves its own sections first, and only mode bit 1 copies the cluster's
        // general fields and columns.
        super.saveSelectiveState( mode );
        if( ( mode & 1 ) > 0 ) {

        // lets save the original

        original.tablespace     = current.tablespace;
        original.size           = current.size;
        original.sizeUnit       = current.sizeUnit;
        original.isHashCluster  = current.isHashCluster;
        original.hashKey        = current.hashKey;
        original.isHashDefFun   = current.isHashDefFun;
        original.hashColumn     = current.hashColumn;

        // Fresh column objects are built for the snapshot because `updateColumn` and `applyDiff`
        // change column objects in place. Sharing them would make `original` follow every edit,
        // and the ALTER and compare logic would then see no change.
        original.clusterColumnList.removeAllElements();
        for( Enumeration e = current.clusterColumnList.elements();
            e.hasMoreElements(); ) {
            VbosClusterColumn column = (VbosClusterColumn) e.nextElement();
            // make a new copy of this column
            VbosClusterColumn newColumn = new VbosClusterColumn();
            newColumn.name = column.name;
            newColumn.datatype = column.datatype;
            newColumn.length   = column.length;
            newColumn.precision = column.precision;
            newColumn.ordinal  = column.ordinal;
            newColumn.lengthUnit = column.lengthUnit;
            original.clusterColumnList.addElement( newColumn );
            }
        }
    }


    /**
     * this is a helper function for doSQL()
     * it generates SQL based on the mode
     */
    private String handleSQL( short mode )
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // Builds the SQL for one cluster. `isDef` is true while creating or when a definition is
        // requested, and it selects the full CREATE parameter set: schema, name, columns, size,
        // tablespace, storage options, index or hash, and cache. Otherwise the ALTER set holds
        // schema, name, size, storage options and cache.
        String theSQL = "";
        boolean isDef = ( ( isCreating() == true ) || ( mode == DEFINITION ) );
        VdbParamList paramList = new VdbParamList();

        if(  isDef == true ) {
            paramList.addItem( getSchemaName()  );
            paramList.addItem( getObjectName() );
            paramList.addItem( columnsClause( true ) );
            paramList.addItem( sizeClause( true )    );
            paramList.addItem( tablespaceClause( true ) );
            paramList.addItem( storageOptionsClause( isDef ) );
            paramList.addItem( indexHashClause( true ) );
            paramList.addItem( cacheClause( isDef ) );
        } else {
            // In the ALTER list, slots 2, 3 and 4 hold the size, storage-option and cache clauses.
            // The emptiness tests below read exactly these slots.
            paramList.addItem( getSchemaName() );
            paramList.addItem( getObjectName() );
            paramList.addItem( sizeClause( false )    );
            paramList.addItem( storageOptionsClause( isDef ) );
            paramList.addItem( cacheClause( isDef ) );
        }

        //should issue the create cluster command
        if( mode == EXECUTE ) {
            if( isCreating() == true ) {
                // While creating, EXECUTE always runs the CREATE statement. For an existing
                // cluster, ALTER runs only when at least one of slots 2 to 4 is non-null and
                // non-empty, so an unchanged cluster issues no DDL.
                executeDDL( VbosClusterSQLList.sqlList.getSQLItem( "CreateCluster" ), paramList );
            } else if(( paramList.getItem(2) != null && paramList.getItem(2).length() != 0 ) ||
                ( paramList.getItem(3)!=null && paramList.getItem(3).length() != 0 ) ||
                      ( paramList.getItem(4)!=null && paramList.getItem(4).length() != 0 )   ){
                executeDDL( VbosClusterSQLList.sqlList.getSQLItem( "AlterCluster" ), paramList );
            }
        } else if( mode == SHOW_SQL ) {
            // SHOW_SQL mirrors the EXECUTE decision but returns the text instead of running it,
            // and an unchanged existing cluster yields an empty string.
            if( isCreating() == true ) {
                theSQL = doShowSQLText( VbosClusterSQLList.sqlList.getSQLItem(
                                            "CreateCluster" ), paramList );
            } else
             if(( paramList.getItem(2) !=null && paramList.getItem(2).length() != 0 ) ||
                ( paramList.getItem(3)!=null && paramList.getItem(3).length() != 0 ) ||
                      ( paramList.getItem(4)!=null && paramList.getItem(4).length() != 0 ) ) {
                theSQL = doShowSQLText( VbosClusterSQLList.sqlList.getSQLItem(
                                            "AlterCluster" ), paramList );
            } else{  theSQL = ""; }
        } else if( mode == DEFINITION ) {
            // DEFINITION always renders the CREATE statement. Because `isDef` is true in this
            // mode, the clauses describe the whole `current` state, not just the changes.
            theSQL = doShowSQLText( VbosClusterSQLList.sqlList.getSQLItem(
                                            "CreateCluster" ), paramList );
        }
        return theSQL;
    }

    //actually executes the SQL passed in which is based
    //on the mode.
    protected void doSQL( short requestMode )
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        // some minimum initialization is required
        // before we can generate this SQL
        if( !( (isInitialized( 1 ) == true )
               || (isInitialized( 64 ) == true )
               || (isInitialized( 128 ) == true ) ) ) {
            // At least one of mode bits 1, 64 or 128 must have been loaded, because the clauses
            // read `current` and the storage attributes that those loads fill.
            throw new VboInsufficientInitException( 1 );
        }

        // if we have to handle SQL generation for batch update
        // lets do some extra work here
        String sqlText = "";
        // In batch mode, the same edits are rendered once for each named object, and the pieces
        // are joined into one script.
        if( isBatchUpdateMode() ) {
            String []  batchObjectList = getBatchUpdateObjectList();
            StringBuffer sqlBuffer = new StringBuffer();  //string buffer to accumulate sql text for all objects
            VdbSQLException accumulatedSQLException = null;
            for( int i=0; i< batchObjectList.length; i++) {
                try {
                    // `parseName` is called with each batch entry before that entry's SQL is
                    // generated, so `handleSQL` sees the names for that entry.
                    parseName( batchObjectList[i] );
                    // lets make individual sql requests of this object
                    sqlBuffer.append( handleSQL( requestMode ) );
                    // Entries are separated by ";\n", and the last one ends with ";". Two entries
                    // give "sql1;\nsql2;".
                    if (i == batchObjectList.length-1)
                        sqlBuffer.append (";" );
                    else
                        sqlBuffer.append (";\n" );
                }
                catch( VdbSQLException ex ) {
                    // A VdbSQLException does not stop the loop, so every entry is tried. The first
                    // exception is kept, later ones append their statement and reason to it, and a
                    // lost connection is not caught here and ends the loop at once.
                    if( accumulatedSQLException == null ) {
                        accumulatedSQLException = ex;
                    } else {
                        accumulatedSQLException.sqlStmt += ex.sqlStmt;
                        accumulatedSQLException.sqlStmt += "\n";
                        accumulatedSQLException.reason += ex.reason;
                    }
                }
            }  // end for

            // If any entry failed, the accumulated exception is thrown and the text gathered so
            // far is discarded.
            if( accumulatedSQLException != null ) {
                throw accumulatedSQLException;
            }
            sqlText = sqlBuffer.toString();
        } else {
            // lets handle it like normal, non-batch update
            sqlText = handleSQL( requestMode );
        }
        // save the sql text onto the interface using the reqest mode
        if( requestMode == SHOW_SQL ) {
            // Only SHOW_SQL and DEFINITION store text. EXECUTE has already run its DDL inside
            // `handleSQL`, and the text it returns is empty.
            setSQLText( sqlText );
        } else if( requestMode == DEFINITION ) {
            setDefinitionText( sqlText );
        }
        return;
    }

    public String getRemoveWarning(){
        // The object name is passed as the only argument of message 4502.
        Object params[] = {getObjectName() };
        return vboMsgBundle.getMessage( "4502",
                false, params );
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        try  {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem( getSchemaName() );
            paramList.addItem( getObjectName() );
            // Issues the drop DDL with schema and name. A SQL failure carries the failing
            // statement text as an argument of message 4539, while a lost connection carries no
            // arguments.
            executeDDL( VbosClusterSQLList.sqlList.getSQLItem( "ClusterDrop"), paramList );
        }catch( VdbLostConnectionException lce) {
            VxxtTRACE.out( "VbosClusterImpl.java: removeFromDataSource(): VdbLostConnectionException: " + lce.reason );
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException( lce.oracleError,
                    vboMsgBundle.getMessage( "4539", true) + lce.reason,
                    new String[] {  } );
        }catch ( VdbSQLException sqle ) {
            VxxtTRACE.out( "VbosClusterImpl.java: removeFromDataSource(): VdbSQLException: " + sqle.reason );
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException( sqle.oracleError,
                    vboMsgBundle.getMessage( "4539", true) + sqle.reason,
                    new String[] { sqle.sqlStmt } );
        }
    }


    /**
     * @param list VdbParamList
     */
    protected void getSubs( VdbParamList list ){

        // Adds three values after the dictionary view name: the owner column with the schema, and
        // the cluster_name column with the object name. These are the column-and-value pairs that
        // pick out this cluster's row.
        list.addItem( "sys.dba_clusters");
        list.addItem( "owner");
        list.addItem( getSchemaName());
        list.addItem( "cluster_name");
        list.addItem( getObjectName());

    }

    /**
     *  Generates and returns the column clause of the sql statement.
     *  Only a create SQL gets a column clause. Handles
     *  the columns depends on the datatype of the column.
     * @param   forCreate boolean true for create sql text
     * false for alter sql text
     * @return theSQL String
     */
    private String columnsClause( boolean forCreate ) {
        // theSQL is the sql string
        String theSQL = "";
        // Only CREATE gets columns, and for ALTER the result is "". Each column is prefixed by a
        // space and separated by commas, for example ` "A" VARCHAR2(10 char), "B" NUMBER(10, 2)`.
        if( forCreate ) {
            int numCols = current.clusterColumnList.size();
            for( int i=0; i<numCols; i++ ) {
                VbosClusterColumn col = (VbosClusterColumn)
                        current.clusterColumnList.elementAt(i);
                theSQL = theSQL + " " + columnClause( col );
                if( i < numCols-1 ) theSQL = theSQL + ",";
            }
        }

        _debug( "columnsClause() theSQL:" + theSQL );
        return theSQL;
    }

    private String columnClause( VbosClusterColumn col ) {

        // The column name is always double-quoted, which keeps the letter case exactly as stored.
        String theSQL = "\"" + col.name + "\"" + " " + col.datatype;
        if( col.datatype.equals( "CHAR" ) ||
            col.datatype.equals( "VARCHAR2" ) ||
            col.datatype.equals( "NCHAR" ) ||
            col.datatype.equals( "NVARCHAR2" ) ||
            col.datatype.equals( "RAW" )) {
            // A length of 0 means no length was given, so no parentheses are written and the
            // database default applies.
            if( col.length != 0 ){
                theSQL += "(";
                theSQL += col.length ;
                theSQL += _getLengthUnitSQL(col,getSession());
                theSQL += ")";
            }
        } else if( col.datatype.equals( "NUMBER" ) &&
                   col.length != 0 ) {
            theSQL += "(";
            theSQL += col.length;
            if( col.precision != 0 )
                theSQL += ", " + col.precision;
            theSQL += ")";
        }
        return theSQL;
    }

    private String sizeClause( boolean forCreate )
    {
        String theSQL = "";

        // CREATE writes SIZE only for a non-zero size. Size 512 with unit 2 gives " SIZE 512K",
        // with unit 4 it gives " SIZE 512M", and with unit 1 it gives " SIZE 512". Any other unit
        // value leaves out the suffix.
        if( forCreate == true) {
            if( current.size != 0 ) {
                String tempString  = "";
                // size unit: 1 = bytes, 2 = kilobytes, 4 = megabytes
                switch( current.sizeUnit ) {
                case 1 :
                    tempString = "";
                    break;
                case 2 :
                    tempString = "K";
                    break;
                case 4 :
                    tempString = "M";
                    break;
                }
                theSQL += " SIZE ";
                theSQL += current.size + tempString;
            }
        } else {
            // we come here for ALTER SQL
            if( current.size != original.size ||
                current.sizeUnit != original.sizeUnit ) {
                String tempString  = "";
                switch( current.sizeUnit ) {
                case 1 :
                    tempString = "";
                    break;
                case 2 :
                    tempString = "K";
                    break;
                case 4 :
                    tempString = "M";
                    break;
                }
                theSQL += " SIZE ";
                theSQL += current.size + tempString;
            }
        }
        _debug( "sizeClause theSQL: " + theSQL );
        return theSQL;
    }

    private String tablespaceClause( boolean forCreate )
    {
        String theSQL = "";

        // When the inherited `ignoreTablespaceInCompareAndCreateSQL` flag is set, CREATE leaves
        // out TABLESPACE, and `internalCompare` skips the tablespace diff under the same flag.
        if (forCreate == true && ignoreTablespaceInCompareAndCreateSQL == true)
            return theSQL;
        
        if( forCreate == true) {
            // An empty tablespace is left out so the database default applies. The name is quoted,
            // as column names are.
            if( !current.tablespace.equals( "" ) ) {
                theSQL += " TABLESPACE \"" + current.tablespace + "\"";
            }
        } else {
            // we come here for ALTER SQL
            if( !current.tablespace.equals( original.tablespace ) )  {
                theSQL += " TABLESPACE \"" + current.tablespace + "\"";
            }
        }
        _debug( "tablespaceClause theSQL: " + theSQL );
        return theSQL;
    }

    private String cacheClause( boolean forCreate ) {
        return "";
    }

    private String indexHashClause( boolean forCreate )
    {
        String theSQL = "";
        // Only CREATE describes the cluster type. For example, a hash column "ID" with key "100"
        // gives " HASH IS ID HASHKEYS 100", while the default function with key "100" gives "
        // HASHKEYS 100". An index cluster gives " INDEX".
        if( forCreate ) {
            if( current.isHashCluster ) {
                String hashStr = "";
                String hashKeys = "";
                if( !current.isHashDefFun ) {
                    hashStr =  " HASH IS " ;
                    // `hashColumn` is written unquoted, so it can hold a column name or an
                    // expression read by `initHashExpr`.
                    hashStr += current.hashColumn;
                }
                if( !current.hashKey.equals( "" ) )  {
                    hashKeys = " HASHKEYS " + current.hashKey;
                }
                theSQL += hashStr + hashKeys;
            } else theSQL = " INDEX";
        }
        return theSQL;
    }

    public int availStorageParams() {
        return 73727;
    }



    /******************** VbosCluster operations *************************/
    public String getTablespace()
        throws VboInsufficientInitException
    {
        // Every accessor in this block calls checkInit(1) first, which ties it to the data loaded
        // under mode bit 1 and raises VboInsufficientInitException otherwise. The setters change
        // only `current`, so edits show up in ALTER SQL and compares but leave `original` alone.
        checkInit (1);
        return current.tablespace;
    }
    public void   setTablespace( String tablespaceName )
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        _debug( "setTablespace: " + tablespaceName );
        current.tablespace = tablespaceName;
    }
    public int    getSize() 
        throws VboInsufficientInitException
    {
        checkInit (1);
        return current.size;
    }

    public void setSize( int size )
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        _debug( "setSize: " + size );
        current.size = size;
    }

    public short getSizeUnit()
        throws VboInsufficientInitException
    {
        checkInit( 1 );
	// The unit codes match `sizeClause`: 1 gives no suffix, 2 gives K and 4 gives M.
	return current.sizeUnit;
    }

    public void setSizeUnit( short sizeUnit )
        throws VboInsufficientInitException
    {
        checkInit (1);
        current.sizeUnit = sizeUnit;
    }

    public boolean isHashCluster() 
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        // True means hash cluster. The INDEX diff entries in this class store the opposite value.
        return current.isHashCluster;
    }

    public void setHashCluster( boolean hashCluster )
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        current.isHashCluster = hashCluster;
    }

    public String getHashKey()
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        return current.hashKey;
    }

    public void setHashKey( String hashKey )
        throws VboInsufficientInitException
    {
        checkInit (1);
        current.hashKey = hashKey;
    }

    public boolean isHashDefFun() 
        throws VboInsufficientInitException
    {
        checkInit (1);
        return current.isHashDefFun;
    }

    public void setHashDefFun( boolean hashDefFun )
        throws VboInsufficientInitException
    {
        checkInit (1);
        current.isHashDefFun = hashDefFun;
    }

    public String getHashColumn() 
        throws VboInsufficientInitException
    {
        checkInit (1);
        return current.hashColumn;
    }

    public void setHashColumn( String hashColumn )
        throws VboInsufficientInitException
    {
        checkInit (1);
        current.hashColumn = hashColumn;
    }

    public VbosClusterColumn[] getAllColumns()
        throws VboInsufficientInitException
    {
        checkInit( 1 );

        // The returned array is new, but its elements are the live column objects of `current`, so
        // changing them changes the cluster being edited.
        int numCols = current.clusterColumnList.size();
        VbosClusterColumn[] returnCols = new VbosClusterColumn[numCols];

        for( int i=0; i<numCols; i++ ) {
            returnCols[i] = (VbosClusterColumn)
                             current.clusterColumnList.elementAt(i);
        }
        return returnCols;
    }

    public VbosCluColumnList getCurrentColumns() 
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        // Returns the live list, not a copy.
        return current.clusterColumnList;
    }

    public void addColumn( VbosClusterColumn col ) 
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        // The caller's object is stamped with a fresh ordinal and stored as it is, so the caller
        // shares it with `current`.
        col.ordinal = getNextColumnOrdinal();
        _debug( "addColumn(): " + col.name + "\t" + col.datatype
                + "\t" + col.length );
        current.clusterColumnList.addElement( col );
    }

    public void moveUpColumnAt(  int colID )
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        _debug( "moveUpColumnAt(): " + colID );
        // Swaps the column with the one before it. Index 0 or an out-of-range index does nothing.
        // For example, index 2 on [A,B,C] gives [A,C,B].
        if( colID > 0 && colID < current.clusterColumnList.size() ) {
           VbosClusterColumn currCol =
             (VbosClusterColumn) current.clusterColumnList.elementAt( colID );
           VbosClusterColumn prevCol =
             (VbosClusterColumn) current.clusterColumnList.elementAt( colID-1 );
           current.clusterColumnList.setElementAt(currCol,colID-1);
           current.clusterColumnList.setElementAt(prevCol,colID);
        }
    }

    public void moveDownColumnAt(  int colID )
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        _debug( "moveUpColumnAt(): " + colID );
        // Swaps the column with the one after it. The last index, a negative index or an
        // out-of-range index does nothing. For example, index 0 on [A,B,C] gives [B,A,C].
        if( colID >= 0 && colID < current.clusterColumnList.size()-1 ) {
           VbosClusterColumn currCol =
            (VbosClusterColumn) current.clusterColumnList.elementAt( colID );
           VbosClusterColumn nextCol =
            (VbosClusterColumn) current.clusterColumnList.elementAt( colID+1 );
           current.clusterColumnList.setElementAt(currCol,colID+1);
           current.clusterColumnList.setElementAt(nextCol,colID);
        }
    }

    public void insertColumnAt( VbosClusterColumn col, int colID )
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        // A fresh ordinal marks the column as new to an ordinal-based compare. An index equal to
        // the list size appends, and a larger or negative index makes Vector throw.
        col.ordinal = getNextColumnOrdinal();
        _debug( "insertColumn(): " + col.name + "\t" + col.datatype +
                "\t" + col.length );
        current.clusterColumnList.insertElementAt( col, colID );
    }

    public void updateColumn( VbosClusterColumn col, int colID )
        throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        String temp;
        checkInit( 1 );
        // Indexes outside 0 to size-1 are rejected with message 4540.
        if( colID < 0 ||  !(colID < current.clusterColumnList.size() ) ){
            temp = vboMsgBundle.getMessage( "4540", true);
            throw new VboDataSourceUpdateException( 0, temp, new String[] {  } );
        } else {
            VbosClusterColumn theCol = (VbosClusterColumn)
                   current.clusterColumnList.elementAt( colID );
            // Copies the fields into the existing column object, not the passed one, so its
            // ordinal stays the same and an ordinal compare reports a change rather than a drop
            // and an add.
            theCol.name      = col.name;
            theCol.datatype  = col.datatype;
            theCol.length    = col.length;
            theCol.precision = col.precision;
            theCol.lengthUnit = col.lengthUnit;
        }
    }

    public void removeColumn( int chosenIndex )
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        // No bounds check happens here, so a bad index raises Vector's
        // ArrayIndexOutOfBoundsException.
        current.clusterColumnList.removeElementAt( chosenIndex );
    }

    public void setColumnsCompareFlag( short flag ) {
        // Chooses how `internalCompare` pairs columns: COMPARE_BY_ORDINAL matches columns by their
        // `ordinal` field, and COMPARE_BY_POSITION matches them by list index. Any other value
        // falls into the position branch.
        m_columnsCompareFlag = flag;
    }

    public short getColumnsCompareFlag() {
        return m_columnsCompareFlag;
    }

    // internal attribute which keeps track of whether and how
    // columns are compared in various diffs: by position or
    // by their assigned ordinal
    private short m_columnsCompareFlag = COMPARE_BY_ORDINAL;

    /**
     * `original` is the snapshot that ALTER SQL compares against, and `current` is the working
     * copy that loaders, setters and `applyDiff` change.
     */
    private VbosClusterAttributes original = new VbosClusterAttributes();
    private VbosClusterAttributes current = new VbosClusterAttributes();


    protected void internalCompare( VboAttributesObject baseObject,
                                    VboAttributesObject otherObject, VbzuDiffCollection diffCollection) {

        _debug( "\n\n\nVbosCluster.internalCompare()\n" );

        // Nothing is compared when either side is missing.
        if( baseObject ==  null ||  otherObject == null ) return;

        // The superclass adds its storage diffs first, and the cluster diffs follow in the same
        // collection.
        super.internalCompare( baseObject, otherObject, diffCollection );

        VbosClusterAttributes baseClusterAtt = (VbosClusterAttributes) baseObject;
        VbosClusterAttributes otherClusterAtt = (VbosClusterAttributes) otherObject;
        boolean creatingOther = ( baseClusterAtt == null );
        // Cluster-specific diffs need the general data of mode bit 1. Without it, only the
        // superclass's entries are produced.
        if( isInitialized( 1 ) ) {
            try {
                // Size and unit go into a single SIZE entry, so 512 K against 1 M shows as one
                // change. If building the value fails, the failure is traced and the size diff is
                // dropped rather than thrown.
                if( creatingOther || baseClusterAtt.size != otherClusterAtt.size || baseClusterAtt.sizeUnit != otherClusterAtt.sizeUnit ) diffCollection.insertScalarEntry( VbzuDiffAttribute.SIZE,
                    new VbzuIntKOrMDiffValue( baseClusterAtt.size, baseClusterAtt.sizeUnit ),
                    new VbzuIntKOrMDiffValue( otherClusterAtt.size, otherClusterAtt.sizeUnit ) );
            } catch( VbzuAssertionException ae ) {
                VxxtTRACE.out( "Exception from VbzuIntKOrMDiffValue during internal compare : " + ae.getMessage() );
            }
            if ( !ignoreTablespaceInCompareAndCreateSQL ) {
            if( creatingOther || !baseClusterAtt.tablespace.equals( otherClusterAtt.tablespace ) ) diffCollection.insertScalarEntry( VbzuDiffAttribute.TABLESPACE,
                new VbzuStringDiffValue( baseClusterAtt.tablespace ),
                new VbzuStringDiffValue( otherClusterAtt.tablespace ) );
            }
            // INDEX entries store "is index cluster", the negation of `isHashCluster`. `applyDiff`
            // negates the value again when reading it.
            if( creatingOther || baseClusterAtt.isHashCluster != otherClusterAtt.isHashCluster ) diffCollection.insertScalarEntry( VbzuDiffAttribute.INDEX,
                new VbzuBoolDiffValue( !baseClusterAtt.isHashCluster ),
                new VbzuBoolDiffValue( !otherClusterAtt.isHashCluster ) );
            // Hash-key, hash-function and hash-column entries are produced only when the other
            // side is a hash cluster, because these fields mean nothing for an index cluster.
            if( otherClusterAtt.isHashCluster ) {
                if( creatingOther || !baseClusterAtt.hashKey.equals( otherClusterAtt.hashKey ) ) diffCollection.insertScalarEntry( VbzuDiffAttribute.HASH_KEYS,
                    new VbzuStringDiffValue( baseClusterAtt.hashKey ),
                    new VbzuStringDiffValue( otherClusterAtt.hashKey ) );

                if( creatingOther || baseClusterAtt.isHashDefFun != otherClusterAtt.isHashDefFun ) diffCollection.insertScalarEntry( VbzuDiffAttribute.DEF_HASH_FUNC,
                    new VbzuBoolDiffValue( baseClusterAtt.isHashDefFun ),
                    new VbzuBoolDiffValue( otherClusterAtt.isHashDefFun ) );

                if( creatingOther || !( baseClusterAtt.hashColumn.equals( otherClusterAtt.hashColumn ) ) ) diffCollection.insertScalarEntry( VbzuDiffAttribute.HASH_COLUMN,
                    new VbzuStringDiffValue( baseClusterAtt.hashColumn ),
                    new VbzuStringDiffValue( otherClusterAtt.hashColumn ) );
            }

            //New column case (we are creating the other here)
            if( creatingOther==true ) {
                for( int i=0; i<otherClusterAtt.clusterColumnList.size(); i++ ) {
                    VbosClusterColumn col = (VbosClusterColumn)
                        otherClusterAtt.clusterColumnList.elementAt(i);
                    if ( ! col.name.startsWith("\"") )
                        col.name = col.name.toUpperCase();
                    VbzuDiffEntry newEntry = new VbzuDiffEntry(
                        VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId( col.name, i ),
                        VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE );
                    try {
                        diffCollection.insert( newEntry );
                    } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                        VxxtTRACE.out( uniquenessException.getMessage() );
                    }
                    newEntry = new VbzuDiffEntry(
                        VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId( col.name, i ),
                        null, _getDatatypeDiffValue( col ) );
                    try {
                        diffCollection.insert( newEntry );
                    } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                        VxxtTRACE.out( uniquenessException.getMessage() );
                    }
                }
                //dropped column case
            } else {


                // the elements in the original list, dropped elements
                for( int i=0; i<baseClusterAtt.clusterColumnList.size(); i++ ) {
                    // The first pass finds dropped columns: each base column without a partner on
                    // the other side gets an EXISTENCE entry going from true to false.
                    VbosClusterColumn oCol = (VbosClusterColumn)
                        baseClusterAtt.clusterColumnList.elementAt(i);
                    VbosClusterColumn nCol = null;

                    // the ordinal for the column that I show. The name should be the
                    // same at this time in both the new and the old one, the ordinal as well
                    int oIndex = i;
                    // By ordinal, a partner is the other-side column with the same `ordinal`, and
                    // the diff identifier uses that ordinal. By position, the partner is whatever
                    // sits at the same index. With base [A(0),B(1)] and other [A(0),C(2)], by
                    // ordinal B is dropped with identifier 1, while by position B pairs with C.
                    if( m_columnsCompareFlag == COMPARE_BY_ORDINAL ) {
                        nCol = otherClusterAtt.clusterColumnList.columnWithOrdinal( oCol.ordinal );
                        oIndex = oCol.ordinal;
                    } else if( i< otherClusterAtt.clusterColumnList.size() ) {
                        nCol = (VbosClusterColumn) otherClusterAtt.clusterColumnList.elementAt(i);
                    }

                    // A base column without a partner becomes a drop entry. A uniqueness failure
                    // on insert is traced and the entry is skipped, which also applies to every
                    // insert below.
                    if( nCol==null ) {
                        VbzuDiffEntry newEntry = new VbzuDiffEntry(
                            VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
                            new VbzuDiffSubobjectId( oCol.name, oIndex ),
                            VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE );
                        try {
                            diffCollection.insert( newEntry );
                        } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                            VxxtTRACE.out( uniquenessException.getMessage() );
                        }
                    }
                }

                //base column list for the other cluster atts
                // this is the loop which generates differences which reflect
                // differences between elements in each list
                for( int i=0; i<otherClusterAtt.clusterColumnList.size(); i++ ) {
                    // The second pass runs over the other side's columns to find added columns and
                    // changed attributes.
                    VbosClusterColumn col = (VbosClusterColumn) otherClusterAtt.clusterColumnList.elementAt(i);
                    VbosClusterColumn oldCol = null;
                    // This index is used to identify the Column we are showing, used in cases where the
                    // name is the same between the two compared columns
                    int oIndex = i;
                    if( m_columnsCompareFlag == COMPARE_BY_ORDINAL ) {
                        oldCol = baseClusterAtt.clusterColumnList.columnWithOrdinal( col.ordinal );
                        oIndex = col.ordinal;
                    } else if( i< baseClusterAtt.clusterColumnList.size() ) {
                        oldCol = (VbosClusterColumn) baseClusterAtt.clusterColumnList.elementAt(i);
                    }
                    // Unquoted names are upper-cased in place on the other side's column objects,
                    // so the name comparison below treats "a" and "A" alike. The change persists
                    // in that list after the compare.
                    if ( ! col.name.startsWith("\"") )
                        col.name = col.name.toUpperCase();
                    //the comparison verifies an added column
                    if( oldCol == null ) {
                        // A column without a partner in the base produces three entries: EXISTENCE
                        // from false to true, its datatype with no old value, and its position
                        // with no old value. In the example above, C gets position 1.
                        VbzuDiffEntry newEntry = new VbzuDiffEntry(
                            VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
                            new VbzuDiffSubobjectId( col.name, oIndex ),
                            VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE );
                        try {
                            diffCollection.insert( newEntry );
                        } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                            VxxtTRACE.out( uniquenessException.getMessage() );
                        }
                        newEntry = new VbzuDiffEntry(
                            VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN,
                            new VbzuDiffSubobjectId( col.name, oIndex ),
                            null, _getDatatypeDiffValue( col ) );
                        try {
                            diffCollection.insert( newEntry );
                        } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                            VxxtTRACE.out( uniquenessException.getMessage() );
                        }
                        newEntry = new VbzuDiffEntry(
                            VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN,
                            new VbzuDiffSubobjectId( col.name, oIndex),
                            null, new VbzuIntegerDiffValue(i) );
                        try {
                            diffCollection.insert( newEntry );
                        } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                                VxxtTRACE.out( uniquenessException.getMessage() );
                        }
                    } else {
                        //differences in the attributes of the columns
                        if( !col.name.equals( oldCol.name ) ) {
                            // A rename is keyed by the old name, because `applyDiff` finds columns
                            // by name in the list being changed.
                            VbzuDiffEntry newEntry = new VbzuDiffEntry(
                                VbzuDiffAttribute.COLUMN_NAME, VbzuDiffSubobject.COLUMN,
                                new VbzuDiffSubobjectId( oldCol.name, oIndex ),
                                new VbzuStringDiffValue( oldCol.name ),
                                new VbzuStringDiffValue( col.name ) );
                            try {
                                diffCollection.insert( newEntry );
                            } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                                VxxtTRACE.out( uniquenessException.getMessage() );
                            }
                        }
                        
                        // an empty length unit and "byte" are treated as equal
                        boolean equalLengthUnits = col.lengthUnit.equals(oldCol.lengthUnit);
                        // Units that differ can still count as equal: "" and "byte" match in
                        // either order, because pre-8.2 loads leave the unit empty. "char" against
                        // "byte" still counts as a change.
                        if (!equalLengthUnits) {
                            equalLengthUnits = col.lengthUnit.equals("") && oldCol.lengthUnit.equals("byte");
                            equalLengthUnits = equalLengthUnits || (col.lengthUnit.equals("byte") && oldCol.lengthUnit.equals(""));
                        }
                        
                        // Datatype, length, precision and length unit travel together in one
                        // COLUMN_DATATYPE entry, which holds the full old and new type.
                        if( !col.datatype.equals( oldCol.datatype ) ||
                            col.length != oldCol.length ||
                            col.precision != oldCol.precision ||
                            !equalLengthUnits) {
                            VbzuDiffEntry newEntry = new VbzuDiffEntry(
                                VbzuDiffAttribute.COLUMN_DATATYPE, VbzuDiffSubobject.COLUMN,
                                new VbzuDiffSubobjectId( oldCol.name, oIndex ),
                                _getDatatypeDiffValue( oldCol ), _getDatatypeDiffValue( col ) );
                            try {
                                diffCollection.insert( newEntry );
                            } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                                VxxtTRACE.out( uniquenessException.getMessage() );
                            }
                        }
                        //difference in position of the columns
                        int position = baseClusterAtt.clusterColumnList.indexOfName( oldCol.name );
                        // Position is the index of the partner's name in the base list, compared
                        // with the index on the other side. If the base does not contain that
                        // name, the result is presumably -1, and a position entry from -1 follows.
                        if( position != i ) {
                            VbzuDiffEntry newEntry = new VbzuDiffEntry(
                                VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN,
                                new VbzuDiffSubobjectId( oldCol.name, oIndex ),
                                new VbzuIntegerDiffValue( position ),
                                new VbzuIntegerDiffValue( i ) );
                            try {
                                diffCollection.insert( newEntry );
                            } catch( oracle.sysman.vbz.vbzu.VbzuUniquenessException uniquenessException ){
                                VxxtTRACE.out( uniquenessException.getMessage() );
                            }
                        }
                    }
                }
            }
        }
        return;
    }
    //helper function used by internalCompare()
    private VbzuDatatypeDiffValue _getDatatypeDiffValue( VbosClusterColumn col ){
        // Chooses which parts of a column's type go into the diff value, based on the type index
        // that VxxDatatypeConstants returns for `col.datatype`.
        boolean lengthField = false;
        boolean precisionField = false;
        boolean lengthUnitField = false;
        int index = VxxDatatypeConstants.typeNameToIndex( col.datatype );
        VbzuDatatypeDiffValue value = null;
        switch( index ){
            // character types carry a length unit as well as a length
            case 0:
            // Cases 0, 1, 15 and 16 set the unit flag and then fall through into case 5, which
            // sets only the length flag. So those four types carry a length and a unit, and type 5
            // carries only a length.
            case 1:
            case 15:
            case 16:
            lengthUnitField = true;
            case 5:
            lengthField = true;
            break;
            // NUMBER
            case 2:
            // NUMBER includes only non-zero parts. Length 10 with precision 2 uses the precision
            // constructor, and length 10 with precision 0 uses the length-only constructor. Length
            // 0 uses the type-only constructor and drops any precision.
            if( col.length != 0 )
                lengthField = true;
            if( col.precision != 0 )
                precisionField = true;
            break;
            default:
            break;
        }



       try {
            // The first matching constructor is used. If the value cannot be built, the failure is
            // traced and null is returned, which callers then store as that side of the entry.
            if( !lengthField )
                value = new VbzuDatatypeDiffValue( index );
            else if( lengthField && !precisionField && !lengthUnitField )
               value = new VbzuDatatypeDiffValue( index, col.length );
            else if ( lengthUnitField )
                   value = new VbzuDatatypeDiffValue( index, col.length, col.lengthUnit);
            else
                value = new VbzuDatatypeDiffValue( index, col.length, col.precision );
       } catch( VbzuAssertionException assertionException ) {
       VxxtTRACE.out( assertionException.getMessage() );
       }
        return value;
    }

    public boolean applyDiff( VbzuDiffEntry entry )
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        // The superclass gets the first chance, which covers the storage attributes. Only entries
        // it does not handle reach the cluster cases.
        if( super.applyDiff( entry ) ) {
            return true;
        }

        // Each scalar case throws VboDiffNotAppliedException(0) when `current` already holds the
        // new value, so applying an entry twice is reported rather than silently accepted.
        VbzuDiffValue newValue = entry.getNewValue();

        // here we choose an action, depending on the type of the change
        if( entry.getAttributeType().
                equals( VbzuDiffAttribute.SIZE ) ) {
            // The SIZE value holds both the unit, read as its scale, and the size, and both are
            // set together, as they were compared together.
            short scale = (short) ((VbzuIntKOrMDiffValue) newValue).getScale();
            int size = ((VbzuIntKOrMDiffValue) newValue).intValue();
            if( size != getSize() || scale != getSizeUnit() ) {
                setSize( size );
                setSizeUnit( scale );
            } else {
                throw new VboDiffNotAppliedException( 0 );
            }
            return true;

        } else if( entry.getAttributeType().
            equals( VbzuDiffAttribute.TABLESPACE ) ) {
            String tsName = ((VbzuStringDiffValue) newValue).stringValue();
            if( !tsName.equals( getTablespace() ) ) {
                setTablespace( tsName );
            } else {
                throw new VboDiffNotAppliedException( 0 );
            }
            return true;

        } else if( entry.getAttributeType().
            equals( VbzuDiffAttribute.INDEX ) ) {
            // The INDEX value means "is index cluster", so it is negated before being compared
            // with `isHashCluster`.
            boolean hashCluster = ! ( (VbzuBoolDiffValue) newValue ).booleanValue();
            if( hashCluster != isHashCluster() ) {
                setHashCluster( hashCluster );
            } else {
                throw new VboDiffNotAppliedException( 0 );
            }
            return true;

        } else if( entry.getAttributeType().
            equals( VbzuDiffAttribute.HASH_KEYS ) ) {
            String keys = ((VbzuStringDiffValue) newValue).stringValue();
            if( !keys.equals( getHashKey() ) ) {
                setHashKey( keys );
            } else {
                throw new VboDiffNotAppliedException( 0 );
            }
            return true;

        } else if( entry.getAttributeType().
            equals( VbzuDiffAttribute.DEF_HASH_FUNC ) ) {
            boolean defaultHash = ((VbzuBoolDiffValue) newValue).booleanValue();
            if( defaultHash != isHashDefFun() ) {
                setHashDefFun( defaultHash );
            } else {
                throw new VboDiffNotAppliedException( 0 );
            }
            return true;

        } else if( entry.getAttributeType().
            equals( VbzuDiffAttribute.HASH_COLUMN ) ) {
            String col = ((VbzuStringDiffValue) newValue).stringValue();
            if( !col.equals( getHashColumn() ) ) {
                setHashColumn( col );
            } else {
                throw new VboDiffNotAppliedException( 0 );
            }
            return true;

        } else if( entry.getSubObjectType().
            equals( VbzuDiffSubobject.COLUMN ) ) {

            // the targeted column is looked up by its name, not by its ordinal
            int oIndex=0;
            // Column entries are resolved by name in `current`, unlike the ordinal or position
            // pairing used when they were produced.
            String columnName = entry.getSubObjectIdName();
            if( entry.getAttributeType().equals( VbzuDiffAttribute.EXISTENCE ) ) {
                boolean newCol = ((VbzuBoolDiffValue) newValue).booleanValue();
                if( newCol ) {
                    // Adding fails with code 0 when the name already exists. Removing, renaming,
                    // retyping and moving fail with code 1 when the name is missing.
                    if( current.clusterColumnList.indexOfName( columnName ) != -1 ) {
                        throw new VboDiffNotAppliedException( 0 );
                    }
                    // The new column starts as a placeholder: CHAR with length 0 and no unit. The
                    // compare emits a COLUMN_DATATYPE entry with each added column, and that entry
                    // sets the real type when it is applied too.
                    VbosClusterColumn col = new VbosClusterColumn();
                    col.name = columnName;
                    col.datatype = "CHAR";
                    col.length = 0;
                    col.lengthUnit = "";
                    col.precision = 0;
                    // The column gets a fresh ordinal, so it never collides with the ordinals of
                    // loaded columns.
                    col.ordinal = getNextColumnOrdinal();
                    current.clusterColumnList.addElement( col );
                } else {
                        oIndex = current.clusterColumnList.indexOfName( columnName );
                        if( oIndex == -1 ) {
                            throw new VboDiffNotAppliedException( 1 );
                        }
                        current.clusterColumnList.removeElementAt( oIndex );
                    }

            } else if( entry.getAttributeType().equals( VbzuDiffAttribute.COLUMN_NAME ) ) {
                oIndex = current.clusterColumnList.indexOfName( columnName );
                if( oIndex != -1 ) {
                    ( (VbosClusterColumn) current.clusterColumnList.elementAt( oIndex ) ).name = ((VbzuStringDiffValue) newValue).stringValue();
                }
                else {
                    throw new VboDiffNotAppliedException( 1 );
                }
            } else if( entry.getAttributeType().equals( VbzuDiffAttribute.COLUMN_DATATYPE ) ) {
                // Type and length values of -1 mean "absent" and are stored as 0, so a type-only
                // value clears the length and precision. The length unit is left as it was.
                oIndex = current.clusterColumnList.indexOfName( columnName );
                if( oIndex != -1 ) {
                    VbosClusterColumn col = (VbosClusterColumn) current.clusterColumnList.elementAt( oIndex );
                    int datatype = ((VbzuDatatypeDiffValue) newValue).datatype();
                    int length = ((VbzuDatatypeDiffValue) newValue).length();
                    int scale = ((VbzuDatatypeDiffValue) newValue).scale();
                    // The type index is turned back into a name with the same table that
                    // `_getDatatypeDiffValue` used to build it.
                    col.datatype = VxxDatatypeConstants.typeIndexToName( datatype );
                    if( length != -1 ) {
                        col.length = (short) length;
                    } else col.length = 0;
                    if( scale != -1 ) {
                        col.precision = (short) scale;
                    } else col.precision = 0;
                } else  {
                    throw new VboDiffNotAppliedException( 1 );
                }

            } else if( entry.getAttributeType().equals( VbzuDiffAttribute.POSITION ) ) {
                oIndex = current.clusterColumnList.indexOfName( columnName );
                if( oIndex != -1 ) {
                    VbosClusterColumn col = (VbosClusterColumn) current.clusterColumnList.elementAt( oIndex );
                    // Moves the column by removing it and reinserting it. The target index is
                    // clamped after removal, so moving A in [A,B,C] to 2 gives [B,C,A], and a
                    // target of 5 also ends at index 2.
                    if ( ((VbzuIntegerDiffValue) newValue).intValue() != oIndex) { // some work needs to be done
                        current.clusterColumnList.removeElementAt( oIndex );
                        int destIndex = ((VbzuIntegerDiffValue) newValue).intValue();
                        if (destIndex >= current.clusterColumnList.size())
                            destIndex = current.clusterColumnList.size();
                        current.clusterColumnList.insertElementAt(col,destIndex);
                    }
                } else  {
                    throw new VboDiffNotAppliedException( 1 );
                }
            } else {
                // An unknown attribute on a column returns false without changes, just as an
                // unknown entry does further down.
                return false;
            }

            return true;
        }

        return false;
    }

    /////////// debug code ////////////
    // debug output is disabled
    private void _debug( String info ) {
    }

    /**
     * @return Retrieves table statistics
     */
    public VbosAnalyzeTableStats getStatistics()
    throws VboInsufficientInitException
    {
         // Statistics are loaded under mode bit 512, separately from the general data.
         this.checkInit(512);
         return current.statistics;
    }

    private void initializeStatistics()
        throws VboInitFailureException
    {
		try {
			VdbParamList paramList = new VdbParamList();
			paramList.addItem( getSchemaName() );
			paramList.addItem( getObjectName() );
			VdbStatement vdbStmt = null;
			// The statistics statement is chosen by version: 8.0 and later use the O8 item, and
			// older databases use the O7 item.
			if (compareDBVersionTo("8.0") >= 0)
				vdbStmt = createStatement( VbosClusterSQLList.sqlList.getSQLItem( "StatsiticsO8" ), paramList );
			else
				vdbStmt = createStatement( VbosClusterSQLList.sqlList.getSQLItem( "StatsiticsO7" ), paramList );
			VdbResultSet rs = executeQuery( vdbStmt );
			// Each of the ten columns of the first row is stored as text, with null turned into
			// "". With no row, the earlier values stay. An empty `last_analyzed` makes
			// `generateReport` and `getTableOfContents` leave out the statistics section.
			if( rs.next() ) {
				if (rs.getString(1) == null)
					current.statistics.last_analyzed = "";
				else
					current.statistics.last_analyzed = rs.getString( 1);
				if (rs.getString(2) == null)
					current.statistics.blocks = "";
				else
					current.statistics.blocks = rs.getString(2);
				if (rs.getString(3) == null)
					current.statistics.empty_blocks = "";
				else
					current.statistics.empty_blocks = rs.getString(3);
				if (rs.getString(4) == null)
					current.statistics.avg_space = "";
				else
					current.statistics.avg_space = rs.getString(4);
				if (rs.getString(5) == null)
					current.statistics.num_rows = "";
				else
					current.statistics.num_rows = rs.getString(5);
				if (rs.getString(6) == null)
					current.statistics.sample_size = "";
				else
					current.statistics.sample_size = rs.getString(6);
				if (rs.getString(7) == null)
					current.statistics.avg_row_len = "";
				else
					current.statistics.avg_row_len = rs.getString(7);
				if (rs.getString(8) == null)
					current.statistics.chain_cnt = "";
				else
					current.statistics.chain_cnt = rs.getString(8);
				if (rs.getString(9) == null)
					current.statistics.avg_space_freelist_blocks = "";
				else
					current.statistics.avg_space_freelist_blocks = rs.getString(9);
				if (rs.getString(10) == null)
					current.statistics.num_freelist_blocks = "";
				else
					current.statistics.num_freelist_blocks = rs.getString(10);
			}
			vdbStmt.close();
		} catch( VdbLostConnectionException lce ) {
			VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + lce.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( lce.oracleError,
				vboMsgBundle.getMessage( "1508", true) + lce.reason,
				new String[] { } );
		} catch ( VdbSQLException sqle ) {
			VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + sqle.reason );
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( sqle.oracleError,
				vboMsgBundle.getMessage( "1508", true ) + sqle.reason,
				new String[] { } );
		}
    }

    /**
     * @return the HTML report of this cluster
     */
    public String generateReport( int testArea, int viewPage, String savedTabName , IntHolder currentSelTab)
		throws VboInitFailureException
    {
        // Every section is reloaded through `initFromDataSource(-1)` before rendering, and the
        // report bundle is set before any message lookups. The sections are appended in the same
        // order as the entries that `getTableOfContents` lists.
        super.generateReport( testArea, viewPage,savedTabName , currentSelTab);
        String strReport="";
        initFromDataSource( -1 );  //initialize all pages
        setReportMsgBundle();

        //default pages to start with if no table has been selected prior
        this.m_currHeaderIndex = testArea;

        // Add the header information about the object
        strReport +=this.getTableOfContents();
        //ADDING GENERAL INFOMATION TO REPORT
        this.m_currHeaderIndex=testArea;

        strReport +=generateHeader2ForLink( m_vtosMsgBundle.getMessage( "3016", false ) );
        strReport +=generateGeneralReport();

        //ADDING STORAGE INFO TO REPORT
        strReport +=generateHeader2ForLink( m_vtosMsgBundle.getMessage( "4100", false ) );
        strReport +=generateStorageReport(current);

        //ADDING OPTIONS TO REPORT
        strReport +=generateHeader2ForLink( m_vtosMsgBundle.getMessage( "4101", false ) );
        strReport +=generateOptionsReport(current);

        //ADDING STATISTICS TO REPORT IF NECESSARY
        if (!current.statistics.last_analyzed.equals(""))
        {
            // Statistics appear only when `last_analyzed` is non-empty, using the same test as the
            // table of contents so that links and sections match.
            strReport +=generateHeader2ForLink( m_vtosMsgBundle.getMessage( "4450", false ) );
            strReport +=generateStatisticsReport();
        }

        // The object definition goes last, matching the last entry of the table of contents.
        strReport+=generateObjectDefinition();


        // The holder passes the header index back to the caller as an out-parameter.
        currentSelTab.value = m_currHeaderIndex;
        return strReport;
    }

     //////////////////////   HTML REPORT FUNCTIONS ///////////////////////////////////////////

     //adds general infomation and all the columns info to report
     private String generateGeneralReport(  )
     {
         // Builds a general table with name, schema, tablespace and size, then the cluster-type
         // rows, then a separate table with one row per column.
         String html="";
         //start table
         html+=this.startTable();

         //add name and schema
         html+=this.addNameAndSchemaRows(current);

         //add tablespace
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "3039", false ) );
         html+=this.writeTableContent(current.tablespace);
         html+=this.endTableRow();

         //add size
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "3040", false ) );
         // The size is shown with the text of message 4119 as its label, whatever `sizeUnit`
         // holds.
         html+=this.writeTableContent( new StringBuffer().append( current.size ).append(  " ").append(m_vtosMsgBundle.getMessage( "4119", false ) ).toString());
         html+=this.endTableRow();

         //add index / hash information
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "3609", false ) );
         // An index cluster shows a single type row. A hash cluster adds rows for the hash key and
         // for either the default function or "label:column".
         if (current.isHashCluster==false)
         {
             String index;
             index=m_vtosMsgBundle.getMessage( "3048", false );
             html+=this.writeTableContent(index);
             html+=this.endTableRow();
         }
         else
         {
             String cols;
             cols=m_vtosMsgBundle.getMessage( "3047", false );
             html+=this.writeTableContent(cols);
             html+=this.endTableRow();

             html+=this.startTableRow();
             html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "3042", false ) );
             html+=this.writeTableContent(current.hashKey);
             html+=this.endTableRow();

             html+=this.startTableRow();
             html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "3043", false ) );
             if (current.isHashDefFun)
                html+=this.writeTableContent(m_vtosMsgBundle.getMessage( "3044", false ) );
             else
             {
                 html+=this.writeTableContent( new StringBuffer().append( m_vtosMsgBundle.getMessage( "3045", false ) ).append( ":").append(current.hashColumn).toString());
             }
             html+=this.endTableRow();

         }
         //end table
         html+=this.endTable();
         //end Tablespace General Information

         //column information
         html+=this.generateHeader3( m_vtosMsgBundle.getMessage( "3046", false ) );
         html+=this.startTable(); // start Column information Table
         //table headers
         html+=this.writeTableHeader( m_vtosMsgBundle.getMessage( "3049", false ) );
         html+=this.writeTableHeader( m_vtosMsgBundle.getMessage( "3050", false ) );
         html+=this.writeTableHeader( m_vtosMsgBundle.getMessage( "3051", false ) );
         html+=this.writeTableHeader( m_vtosMsgBundle.getMessage( "3052", false ) );

                               // column name , datatype length and precision
         for (int i=0;i<current.clusterColumnList.size();i++)
         {
             VbosClusterColumn col = (VbosClusterColumn) current.clusterColumnList.elementAt(i);
             html+=this.startTableRow();
             html+=this.writeTableContent( col.name );
             html+=this.writeTableContent(col.datatype);
             // Length is shown for every column, but precision only for NUMBER, where it holds the
             // scale. Other types get an empty cell, so every row keeps four cells.
             html+=this.writeNonNegativeTableData( col.length );
             if (col.datatype.equals("NUMBER"))
                html+=this.writeNonNegativeTableData( col.precision );
             else
                html+=this.writeTableContent("");
             html+=this.endTableRow();
         }

         html+=this.endTable(); // end column information ATable
         //end column section

         return html;

     }



     // generates the html string for rendering statistics report
     private String generateStatisticsReport(  )
     {
         String html="";

         //start table
         html+=this.startTable();

              // A version check that fails leaves `oracle8` false, so the report still renders but
              // without the 8.0-only rows.
              boolean oracle8 = false;
              try{
                  if (compareDBVersionTo("8.0") >= 0)
                    oracle8 = true;
              } catch( VdbLostConnectionException lce ){
              } catch( VdbSQLException sqle ) {
            }

         // Last-analyzed, sample size and the two free-list rows appear only for 8.0 and later.
         // Empty blocks, average space, rows, average row length and chain count are always shown.
         if (oracle8 == true) {
         //last analyzed
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5600", false ) );
         html+=this.writeTableContent(current.statistics.last_analyzed);
         html+=this.endTableRow();
         }

         //empty blocks
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5604", false ) );
         html+=this.writeTableContent(current.statistics.empty_blocks);
         html+=this.endTableRow();


         //average free space
          html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5605", false ) );
         html+=this.writeTableContent(current.statistics.avg_space);
         html+=this.endTableRow();


         //num rows
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5601", false ) );
         html+=this.writeTableContent(current.statistics.num_rows);
         html+=this.endTableRow();

         if (oracle8 == true) {
         //sample size
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5602", false ) );
         html+=this.writeTableContent(current.statistics.sample_size);
         html+=this.endTableRow();
         }

         //Average Row Length
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5606", false ) );
         html+=this.writeTableContent(current.statistics.avg_row_len);
         html+=this.endTableRow();

         //chain count
         html+=this.startTableRow();
         html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5607", false ) );
         html+=this.writeTableContent(current.statistics.chain_cnt);
         html+=this.endTableRow();

         if (oracle8 == true) {
             //avg free blocks
             html+=this.startTableRow();
             html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5608", false ) );
             html+=this.writeTableContent(current.statistics.avg_space_freelist_blocks);
             html+=this.endTableRow();

             //num of freelist blocks.
             html+=this.startTableRow();
             html+=this.writeTableReverseHeader( m_vtosMsgBundle.getMessage( "5609", false ) );
             html+=this.writeTableContent(current.statistics.num_freelist_blocks);
             html+=this.endTableRow();
         }
         //end table
         html+=this.endTable();


         return html;


     }



     //internal Navigation
     private String getTableOfContents( )
     {
         // The entries follow the section order of `generateReport`, including the same condition
         // on `last_analyzed` for the statistics entry.
         String toc="";
         toc+=this.addTOCEntry( m_vtosMsgBundle.getMessage( "3016", false ) );
         toc+=this.addTOCEntry( m_vtosMsgBundle.getMessage( "4100", false ) );
         toc+=this.addTOCEntry( m_vtosMsgBundle.getMessage( "4101", false ) );
         if (!current.statistics.last_analyzed.equals(""))
            toc+=this.addTOCEntry( m_vtosMsgBundle.getMessage( "4450", false ) );
         toc+=this.addTOCEntryForObjectDefinition();

         return toc;
     }


     /**
      * Static, so it takes the session explicitly. `columnClause` calls it for every
      * length-bearing character or raw type, but a unit is only added for CHAR and VARCHAR2 when
      * the session's compatible version is 8.2 or later.
      */
     private static String _getLengthUnitSQL( VbosClusterColumn col, VdbCORBASessionOperations m_session){
         String theSQL = "";
         //test for versions >= 8.2 for none NUMBER datatypes
         try{
            if ( ( VdbUtil.compareVersion(m_session.getDatabaseCompatibleVersion(), "8.2") >= 0) &&
                 ( col.datatype.equals( "CHAR" ) ||
                   col.datatype.equals( "VARCHAR2" ) ) ) {
                // Only a non-blank unit is appended, so "char" gives "(10 char)", while an empty
                // unit gives "(10)".
                if (col.lengthUnit!=null && col.lengthUnit.trim().length()>0)
                    theSQL += " " + col.lengthUnit;
            }
         } catch ( VdbLostConnectionException lce ) {
             VxxtTRACE.out( "VbosClusterImpl.java: _getLengthUnitSQL(): VdbLostConnectionException: " + lce.reason );
            VxxtTRACE.stackTrace();
        }
         catch ( VdbSQLException sqle )  {
            VxxtTRACE.out( "VbosClusterImpl.java: _getLengthUnitSQL(): VdbSQLException: " + sqle.reason );
            VxxtTRACE.stackTrace();
        }

         // A failed version lookup is traced and yields "", so the column is written without a
         // unit instead of failing SQL generation.
         return theSQL;
    }


}
