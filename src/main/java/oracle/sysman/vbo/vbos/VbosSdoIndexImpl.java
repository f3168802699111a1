/*
 * Keeps the settings of one spatial index in two attribute snapshots, original and current:
 * loading fills current from SQL statements looked up by ID in sqlList, setters edit current,
 * internalCompare reports the differences, and the clause builders turn current into index
 * parameter and storage strings. Loading runs in a fixed order (general row, database version,
 * index type, layer geometry type, SRID) because each later step reads fields or the pre-9i flag
 * set by an earlier one. The layer name, dimension bounds and SRIDs are fetched lazily and cached
 * in fields. Tiles are streamed through one open statement and result set per tiling kind.
 * initializeTileList must run before getNextTileList, which hands out batches of at most 50
 * rectangles until the cursor is spent.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

public class VbosSdoIndexImpl
       extends VbosSchemaObjectImpl
       implements VbosSdoIndexOperations
{
  /**
   * Used only by tablespaceClause, to look up the text that stands for an unset tablespace name.
   */
  private MessageBundle m_msgBundle = new MessageBundle("Vbo");

  /**
   * Maps query IDs such as "GetIndexGeneralInfo" or the entries of s_queryIDs to the SQL text run
   * by createStatement.
   */
  private VbosSdoIndexSQLList sqlList;
  /**
   * Baseline snapshot for change detection; saveSelectiveState replaces it with a clone of
   * current, and the clause builders emit parameters only where current differs from it.
   */
  private VbosSdoIndexAttributes original;
  /**
   * Working snapshot that every getter and setter reads or writes.
   */
  private VbosSdoIndexAttributes current;

  /**
   * Schema-qualified index table name, built in getIndexGeneralInfo as schema + "." + simple name;
   * null until that query has run.
   */
  private String m_indexTableName;
  private String m_simpleIndexTableName;
  /**
   * Lazily filled by getDimInfoArray; getMaxNumDimensions clears it when it switches to a
   * different layer, so the bounds are fetched again for that layer.
   */
  private VbosSdoDimInfo[] m_dimInfoArray;

  /**
   * Target tile count per area of interest used by getAreaSize; the returned width times height
   * equals this many tiles.
   */
  private double m_fReasonableTilesForAIO = 200;
  /**
   * Full layer name (schema, table, column) resolved lazily by computeLayerName, or set directly
   * by getMaxNumDimensions; the SRID lookups, layer geometry type query and tile queries all read
   * it through getLayerName.
   */
  private String m_layerName;
  /**
   * -1 means no SRID row was found, and getSridSQL then passes the text NULL.
   */
  private int    m_srid = -1;
  /**
   * Same -1 convention as m_srid, filled by computeGeodeticSridInfo; any other value makes
   * executeTileQuery set bHas9iGeodetic.
   */
  private int    m_geodSrid = -1;
  /**
   * Starts true and keeps its value if the version check in computeIsPre9i fails; it selects the
   * layer lookup query and how the layer geometry type is derived.
   */
  private boolean m_pre9i = true;
  private static final String s_hybridIndexColumnName = "SDO_META";

  /**
   * Number of tiling kinds with their own cursor slot; validateTileType lets only kinds 0 and 1
   * through, so each kind indexes m_result, m_statement and m_allTilesRead directly.
   */
  private static final int TILE_TYPES = 2;
  /**
   * Open tile cursor per tiling kind; null until initializeTileList runs for that kind, and
   * readNextTiles rejects a null slot.
   */
  private VdbResultSet[] m_result = new VdbResultSet[TILE_TYPES];
  /**
   * Statement behind each cursor, kept so it can be closed on re-initialisation, at the end of the
   * data or after a read error.
   */
  private VdbStatement[] m_statement = new VdbStatement[TILE_TYPES];
  /**
   * Set once a kind's cursor is exhausted or has failed; readNextTiles then returns an empty batch
   * until initializeTileQuery resets it.
   */
  private boolean[] m_allTilesRead = new boolean[TILE_TYPES];

  /**
   * Batch size for getNextTileList; a full batch means more rows may follow, a shorter one means
   * the cursor was exhausted and closed.
   */
  private static final int TILES_TO_READ = 50;

  /**
   * Result columns of the tile queries come in the order x1, x2, y1, y2; readNextTiles pairs x1
   * with y1 as the min point and x2 with y2 as the max point.
   */
  private static final int X1_POSITION = 1;
  private static final int X2_POSITION = 2;
  private static final int Y1_POSITION = 3;
  private static final int Y2_POSITION = 4;

  /**
   * Column positions in the single row returned by "GetIndexGeneralInfo".
   */
  private static final int INDEX_TABLE_POSITION = 1;
  private static final int NUMTILES_POSITION = 2;
  private static final int LEVEL_POSITION = 3;
  private static final int MAXLEVEL_POSITION = 4;
  private static final int COMMIT_INTERVAL_POSITION = 5;
  private static final int RTREE_DIMENSIONALITY_POSITION = 6;

  /**
   * Column positions in the row returned by the layer lookup queries in computeLayerName.
   */
  private static final int SCHEMA_POSITION = 1;
  private static final int TABLE_POSITION = 2;
  private static final int COLUMN_POSITION = 3;

  /**
   * Second index of s_queryIDs; executeTileQuery reaches it as tileType + indexType, so the sum
   * has to stay within 0..2.
   */
  private static final int FIXED_FIXED = 0;
  private static final int HYBRID_FIXED = 1;
  private static final int HYBRID_VARIABLE = 2;

  private static final int NUMBER_TILE_INDEX_PAIRS = 3;

  /**
   * First index of s_queryIDs: the whole layer extent, a window, or a window when geodetic SRID
   * data is present.
   */
  private static final int ALL_TILES = 0;
  private static final int AOI_TILES = 1;
  private static final int GEOD_AOI_TILES = 2;
  private static final int DISPLAY_TILE_TYPES = 3;

  /**
   * Query IDs indexed by [query kind][tile type + index type]; for example, query kind AOI_TILES
   * with a sum of 2 selects "GetVariableTilesFromHybridWindow".
   */
  private static final String[][] s_queryIDs = new String[DISPLAY_TILE_TYPES][NUMBER_TILE_INDEX_PAIRS];

  static {
    s_queryIDs[ALL_TILES][FIXED_FIXED] = "GetFixedTilesFromFixed";
    s_queryIDs[ALL_TILES][HYBRID_FIXED] = "GetFixedTilesFromHybrid";
    s_queryIDs[ALL_TILES][HYBRID_VARIABLE] = "GetVariableTilesFromHybrid";
    s_queryIDs[AOI_TILES][FIXED_FIXED] = "GetFixedTilesFromFixedWindow";
    s_queryIDs[AOI_TILES][HYBRID_FIXED] = "GetFixedTilesFromHybridWindow";
    s_queryIDs[AOI_TILES][HYBRID_VARIABLE] = "GetVariableTilesFromHybridWindow";
    s_queryIDs[GEOD_AOI_TILES][FIXED_FIXED] = "GetFixedTilesFromFixedGeodWindow";
    s_queryIDs[GEOD_AOI_TILES][HYBRID_FIXED] = "GetFixedTilesFromHybridGeodWindow";
    s_queryIDs[GEOD_AOI_TILES][HYBRID_VARIABLE] = "GetVariableTilesFromHybridGeodWindow";
  }
  /**
   * Starts with empty snapshots and no open tile cursors; every tiling kind begins marked as not
   * fully read.
   */
  public VbosSdoIndexImpl()
  {
    super();
    sqlList = new VbosSdoIndexSQLList();
    original = new VbosSdoIndexAttributes();
    current = new VbosSdoIndexAttributes();
    for (int i = 0; i < TILE_TYPES; ++i)
    {
      m_allTilesRead[i] = false;
    }
  }

  /**
   * Wraps this implementation in its _tie_VbosSdoIndex object.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosSdoIndex( this);
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * The casts here and in setOriginal throw ClassCastException if the argument is not a
   * VbosSdoIndexAttributes.
   */
  protected void setCurrent(VboAttributesObject newCurr)
  {
    this.current = (VbosSdoIndexAttributes)newCurr;
  }

  protected void setOriginal(VboAttributesObject newOrig)
  {
    this.original = (VbosSdoIndexAttributes)newOrig;
  }

  /**
   * Only the general section is loaded here. A VboInitFailureException is passed on unchanged; any
   * other Throwable is printed and rethrown as a VboInitFailureException with error 0 and its
   * text.
   */
  protected void initFromDataSource( int the_sections) throws VboInitFailureException
  {
    try
    {
      // Section bit 1 is the only one loaded. setInit(GENERAL_INIT) runs only after
      // initializeGeneral succeeds, so a failure leaves the section uninitialised.
      if ((the_sections & VbosSdoIndex.GENERAL_INIT) > 0)
      {
        initializeGeneral();
        setInit(VbosSdoIndex.GENERAL_INIT);
      }
      return;
    }
    catch ( VboInitFailureException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VboInitFailureException( 0, t.toString(), new String[0] );
    }
  }

  /**
   * Enforces two rules on current. Any index type other than R-tree needs a tiling level above 0,
   * so level 0 fails with message "1014". A hybrid index also needs a positive tile count, so
   * numTiles 0 fails with "1017". The offending value is passed as the message parameter.
   */
  public void validate() throws VboValidateException
  {
     if ( current.indexType != VbosSdoIndex.INDEX_RTREE &&
          current.level <= 0 )
     {
        Object[] param = new Object[1];
        param[0] = new Integer(current.level);

        String logmsg = VbosSdoMessageBundle.getMessage("1014", param);
        throw new VboValidateException(0, logmsg, new String[0]);
     }

     if ( current.indexType == VbosSdoIndex.INDEX_HYBRID &&
          current.numTiles <= 0 )
     {
        Object[] param = new Object[1];
        param[0] = new Integer(current.numTiles);

        String logmsg = VbosSdoMessageBundle.getMessage("1017", param);
        throw new VboValidateException(0, logmsg, new String[0]);
     }
  }

  /**
   * After the superclass saves its state, a set general bit makes original a clone of current, so
   * a following compare reports no index differences.
   */
  public void saveSelectiveState(int fKeepAttributes)
  {
    super.saveSelectiveState(fKeepAttributes);
    if ((fKeepAttributes & VbosSdoIndex.GENERAL_INIT) > 0)
    {
      original = (VbosSdoIndexAttributes)current.clone();
    }
  }

  /**
   * Order matters: computeIndexType needs numTiles and level from the general row, and m_pre9i
   * must be known before the geometry type and SRID steps, which resolve the layer name with a
   * version-dependent query.
   */
  private void initializeGeneral () throws VboInitFailureException
  {
    // skip retrieving from DataSource if VBO was created but not yet added to DataSource
    if (isCreating()) return;
    getIndexGeneralInfo();
    computeIsPre9i();
    computeIndexType();
    computeLayerGTypeValue();
    computeSridInfo();
  }

  /**
   * Like the other accessors below, a VboInsufficientInitException from checkInit(1) is rethrown
   * as is, and any other Throwable is printed and wrapped in VbosSdoMethodFailedException.
   */
  public short getIndexType()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.indexType;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * The flag changes which tile query executeTileQuery picks, which arguments
   * buildTileArgumentList binds, and whether indexQTreeParamsClause adds GEODETIC=FALSE.
   */
  public void setHas9iGeodetic( boolean bHas9iGeodetic)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.bHas9iGeodetic = bHas9iGeodetic;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public boolean getHas9iGeodetic()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.bHas9iGeodetic;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Answers whether the geometry type is the only pending change. It copies current, puts the
   * original geometry type and pure-point flag into current, asks isModified() again, then
   * restores both fields from the copy. If nothing was modified at all, the result stays false.
   */
  public boolean onlyLayerGTypeModified()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    boolean isOnlyLayerGType=false;
    try
    {
      checkInit (1);
      VbosSdoIndexAttributes saveCurrent = null;
      if (isModified())
      {
        saveCurrent = (VbosSdoIndexAttributes)current.clone();
        current.m_layerGType = original.m_layerGType;
        current.bPurePointType = original.bPurePointType;
        isOnlyLayerGType = !isModified();
        current.m_layerGType = saveCurrent.m_layerGType;
        current.bPurePointType = saveCurrent.bPurePointType;
      }
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
    return isOnlyLayerGType;
  }

  /**
   * Only the values 0, 1 and 2 are stored; any other value raises
   * VbosSdoInvalidIndexTypeException, which a dedicated catch passes on unchanged instead of
   * wrapping it.
   */
  public void setIndexType ( short new_value )
   throws VboInsufficientInitException, VbosSdoMethodFailedException,
          VbosSdoInvalidIndexTypeException
  {
    try
    {
      checkInit (1);
      switch ( new_value )
      {
        case 0:
        case 1:
        case 2:
          current.indexType = new_value;
          break;
        default:
          throw new VbosSdoInvalidIndexTypeException();
      }
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( VbosSdoInvalidIndexTypeException it )
    {
      throw it;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Binds the index name to :1 and the schema to :2, then reads the first row. The statement is
   * closed in finally, with close errors ignored. A lost connection keeps its oracleError code in
   * the VboInitFailureException it becomes, while a SQL error gets code 0.
   */
  private void getIndexGeneralInfo () throws VboInitFailureException
  {
    VdbParamList paramArray = new VdbParamList();
    paramArray.addItem( getObjectName() ); // index name for :1
    paramArray.addItem( getSchemaName() ); // schema name for :2
    
    VdbStatement pStmt = null;

    try
    {
      pStmt = createStatement( sqlList.getSQLItem( "GetIndexGeneralInfo" ), paramArray );

      VdbResultSet rset = executeQuery( pStmt );

      // get the column values into their corresponding fields
      if ( rset.next() )
      {
        this.m_simpleIndexTableName = rset.getString( INDEX_TABLE_POSITION );
        this.m_indexTableName = getSchemaName() + "." + this.m_simpleIndexTableName;
        this.current.numTiles = rset.getInt( NUMTILES_POSITION );
        this.current.level = rset.getInt( LEVEL_POSITION );
        this.current.maxLevel = rset.getInt( MAXLEVEL_POSITION);
        this.current.commitInterval = rset.getInt( COMMIT_INTERVAL_POSITION);
        this.current.m_numDimensions = rset.getInt( RTREE_DIMENSIONALITY_POSITION);
        // Any commit interval below -1 is normalised to -1, for example -5 becomes -1.
        if ( this.current.commitInterval < -1 )
        {
          this.current.commitInterval = -1;
        }
        // Dimensionality outside 2..4 falls back to 2, so 0 or 5 is stored as 2 while 3 is kept.
        if ( this.current.m_numDimensions < 2 || this.current.m_numDimensions > 4 )
        {
          this.current.m_numDimensions = 2;
        }
      }
      else
      {
        // No row for this index and schema means initialisation fails with message "5008".
        throw new VboInitFailureException( 0, SdoxMessageBundle.getMessage( "5008" ), new String[0] );
      }
    }
    catch ( VdbLostConnectionException vlcex )
    {
      throw new VboInitFailureException( vlcex.oracleError, (SdoxMessageBundle.getMessage("5004") + vlcex.reason), new String[0]);
    }
    catch ( VdbSQLException sqlex )
    {
      throw new VboInitFailureException( 0, (SdoxMessageBundle.getMessage("5004") + sqlex.reason), new String[0] );
    }
    finally
    {
      try
      {
        if ( pStmt != null ) pStmt.close();
      }
      catch ( VdbLostConnectionException ignore ) {}
      catch ( VdbSQLException         ignore ) {}
    }
  } 

  /**
   * Derives the type from the loaded counts. numTiles 0 with a level of 8 gives fixed, both 0
   * gives R-tree, and numTiles 4 with level 6 gives hybrid. The remaining case, tiles without a
   * level (such as numTiles 4, level 0), throws SdoxInternalException("6025"), which
   * initFromDataSource wraps as an init failure.
   */
  private void computeIndexType()
  {
    int  numTiles = current.numTiles;
    int  level    = current.level;

    if ( 0 == numTiles && 0 != level )
    {
      current.indexType = VbosSdoIndex.INDEX_FIXED;
    }
    else if( 0 == numTiles && 0 == level )
    {
      current.indexType = VbosSdoIndex.INDEX_RTREE;
    }
    else if( 0 != numTiles && 0 != level )
    {
      current.indexType = VbosSdoIndex.INDEX_HYBRID;
    }
    else
    {
      throw new SdoxInternalException("6025");
    }
  }

  /**
   * Starts from 5, which is kept when no mapping applies.
   */
  private void computeLayerGTypeValue() throws VboInitFailureException
  {
      current.m_layerGType = 5;
      // Before 9i only the pure-point flag already in current can turn the value into 1.
      if ( m_pre9i )
      {
        if (current.bPurePointType)
        {
          current.m_layerGType = 1;
        }
      }
      else
      {
        // 9i, set correctly from layer attributes
        String sLayerGType = getSdoLayerGType();

        if (null != sLayerGType)
        {
          if ( sLayerGType.equals("POINT") )
          {
            current.m_layerGType = 1;
          }
          else if( sLayerGType.equals("LINE") || sLayerGType.equals("CURVE") )
          {
            current.m_layerGType = 2;
          }
          else if( sLayerGType.equals("POLYGON") )
          {
            current.m_layerGType = 4;
          }
          else if( sLayerGType.equals("MULTIPOINT") )
          {
            current.m_layerGType = 6;
          }
          else if( sLayerGType.equals("MULTILINE") || sLayerGType.equals("MULTICURVE") )
          {
            current.m_layerGType = 7;
          }
          else if( sLayerGType.equals("MULTIPOLYGON") )
          {
            current.m_layerGType = 9;
          }
        }
        current.bPurePointType = (1 == current.m_layerGType);
      }
  }

  /**
   * Splits the layer's full name into schema, table and column for the three binds, and returns
   * the first column of the first row, or null when there is no row.
   */
  private String getSdoLayerGType() throws VboInitFailureException
  {
    String           sGType = null;
    VdbParamList     paramArray = null;
    SdoxLayerObjectName sdox = new SdoxLayerObjectName(getLayerName());
    paramArray = new VdbParamList();
    paramArray.addItem( sdox.getSchemaName() );       // schema name :1
    paramArray.addItem( sdox.getTableName() );        // table name :2
    paramArray.addItem( sdox.getColumnName() );       // column name :3
    return getQueryResultString("GetSdoLayerGType", paramArray);
  }

  /**
   * Binds the index's own schema rather than the schema part of the layer name; m_geodSrid stays
   * -1 when the query returns no row.
   */
  private void computeGeodeticSridInfo() throws VboInitFailureException
  {
    SdoxLayerObjectName sdox = new SdoxLayerObjectName(getLayerName());
    VdbParamList paramArray = new VdbParamList();
    paramArray.addItem( getSchemaName() );       // schema name :1
    paramArray.addItem( sdox.getTableName() );   // table name :2
    paramArray.addItem( sdox.getColumnName() );  // column name :3
    m_geodSrid = computeSridInfo("GetGeodeticSridForLayer", paramArray);
  }

  /**
   * Same bind list as computeGeodeticSridInfo, with a different query, and the result goes to
   * m_srid.
   */
  private void computeSridInfo() throws VboInitFailureException
  {
    SdoxLayerObjectName sdox = new SdoxLayerObjectName(getLayerName());
    VdbParamList paramArray = new VdbParamList();
    paramArray.addItem( getSchemaName() );       // schema name :1
    paramArray.addItem( sdox.getTableName() );   // table name :2
    paramArray.addItem( sdox.getColumnName() );  // column name :3
    m_srid = computeSridInfo("GetSridInfoForLayer", paramArray);
  }

  /**
   * A null column or missing row yields -1. Otherwise the text is parsed, so "123" gives 123, and
   * non-numeric text throws NumberFormatException.
   */
  private int computeSridInfo(String queryId, VdbParamList paramArray)
     throws VboInitFailureException
  {
    int srid = -1;
    String srid_str = getQueryResultString(queryId, paramArray);
    if (null != srid_str)
    {
      srid = Integer.parseInt(srid_str );
    }
    return srid;
  }

  /**
   * Runs one query and returns the first column of the first row as a string, or null when there
   * are no rows. The statement is closed in finally. Both database errors become
   * VboInitFailureException with code 0 and message "5004" followed by the reason.
   */
  private String getQueryResultString(String queryId, VdbParamList paramArray) 
     throws VboInitFailureException
  {
    String sResult=null;
    VdbStatement pStmt = null;
    try
    {
      pStmt = createStatement( sqlList.getSQLItem( queryId ), paramArray);
      VdbResultSet rset = executeQuery( pStmt );
      if ( rset.next() )
      {
        sResult = rset.getString( 1 );
      }
    }
    catch ( VdbSQLException sqlex )
    {
      throw new VboInitFailureException( 0, (SdoxMessageBundle.getMessage("5004") + sqlex.reason), new String[0] );
    }
    catch ( VdbLostConnectionException e )
    {
      throw new VboInitFailureException( 0, (SdoxMessageBundle.getMessage("5004") + e.getMessage() ), new String[0] );
    }
    finally
    {
      try
      {
        if ( pStmt != null )
        {
          pStmt.close();
        }
      }
      catch ( VdbSQLException ignore ) {}
      catch ( VdbLostConnectionException ignored ) {}
    }
    return sResult;
  }

  // open a cursor; if any error occurs due to SQL problem, try to clean up garbage result set
  // before throwing exception to client
  public void initializeTileList( short tilingKind, double minX, double maxX, double minY, double maxY)
    throws VboInitFailureException, VboInsufficientInitException,
           VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
  {
    // Checks init and the tiling kind, then closes any earlier cursor of that kind and opens a new
    // one for the given bounds; if the bounds equal the layer's full extent, the unwindowed query
    // is used.
    try
    {
      checkInit (1);
      validateTileType(tilingKind);
      initializeTileQuery(tilingKind, minX, maxX, minY, maxY);
    }
    catch ( VbosSdoInvalidTileTypeException sitt )
    {
      throw sitt;
    }
    catch ( VboInitFailureException iex )
    {
      throw iex;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  // check for opened cursor
  // at end of fetch, close cursor
  // move position of next row in cursor to be next row to be fetched
  public VbosSdoRectanglesInfo getNextTileList (short tilingKind)
    throws VboInitFailureException, VboInsufficientInitException,
           VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
  {
    // Returns the next batch of at most 50 tiles for a kind opened by initializeTileList; without
    // an open cursor it fails with "5010", and after exhaustion it returns an empty batch.
    VbosSdoRectanglesInfo result;

    try
    {
      checkInit (1);
      validateTileType(tilingKind);
      result = readNextTiles( tilingKind );
    }
    catch ( VbosSdoInvalidTileTypeException sitt )
    {
      throw sitt;
    }
    catch ( VboInitFailureException iex )
    {
      throw iex;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }

    return result;
  }

  /**
   * Closing the previous statement of the same slot first keeps a re-opened kind from holding two
   * cursors; the exhausted flag is cleared before the new query runs.
   */
  private void initializeTileQuery(short index, double minX, double maxX,
                                   double minY, double maxY)
    throws VboInitFailureException
  {
    if (m_statement[index] != null)
    {
      try     
      {       
        m_statement[index].close();         
      }
      catch ( VdbLostConnectionException ignore ) {}
      catch ( VdbSQLException         ignore ) {}
    }
    m_allTilesRead[index] = false;
    executeTileQuery(index, minX, maxX, minY, maxY);
  }

  /**
   * Reads at most 50 rows into rectangles. With 120 matching tiles, successive calls return 50, 50
   * and 20 rectangles, the third closing the cursor, and then 0.
   */
  private VbosSdoRectanglesInfo readNextTiles(short index)
    throws VboInitFailureException
  {
    VbosSdoRectanglesInfo rectanglesInfo;

    if (m_result[index] == null)
    {
      throw new VboInitFailureException( 0, SdoxMessageBundle.getMessage( "5010" ), new String[0] );
    }
    if (m_allTilesRead[index])
    {
      rectanglesInfo = new VbosSdoRectanglesInfo(0, new VbosSdoRectangle[0]);
    }
    else
    {
        VbosSdoPoint   minPoint, maxPoint;
        VbosSdoRectangle[] rects = new VbosSdoRectangle[TILES_TO_READ];
        VbosSdoRectangle[] trimmedList = null;
        int i=0;
        try
        {
          while ((i < TILES_TO_READ) && m_result[index].next())
          {
            minPoint = new VbosSdoPoint(m_result[index].getDouble(X1_POSITION),
                                        m_result[index].getDouble(Y1_POSITION));
            maxPoint = new VbosSdoPoint(m_result[index].getDouble(X2_POSITION),
                                        m_result[index].getDouble(Y2_POSITION));
            rects[i++] = new VbosSdoRectangle(minPoint, maxPoint);
          }
          // With exactly 50 rows left, this call returns a full batch and the following call reads
          // nothing, so completeQuery returns an empty array and closes the cursor.
          if ( i == TILES_TO_READ )
          {
            // more tiles may follow, keep the full array
            trimmedList = rects;
          }
          else
          {
            trimmedList = completeQuery(index, i, rects);
          }
        }
        catch (VdbLostConnectionException vlcex)
        {    
          handleReadException(index, vlcex.reason);
        }
        catch (VdbSQLException sqlex)
        {
          handleReadException(index, sqlex.reason);
        }
        rectanglesInfo = new VbosSdoRectanglesInfo(i, trimmedList);
      }

    return rectanglesInfo;
  }

  /**
   * Marks the kind as finished so later reads return empty batches, closes its statement while
   * ignoring close errors, and throws VboInitFailureException with "5004" plus the reason.
   */
  private void handleReadException(short index, String reason)
    throws VboInitFailureException
  {
    m_allTilesRead[index] = true;
    try
    {
      m_statement[index].close();
    }
    catch ( VdbLostConnectionException ignored ) {}
    catch ( VdbSQLException         ignored ) {}
    throw new VboInitFailureException( 0, (SdoxMessageBundle.getMessage("5004") + reason), new String[0] );
  }



/**
 * Chooses and opens the tile query. The request counts as the whole extent only when minX, maxX,
 * minY and maxY exactly equal the bounds of the first two dimensions; otherwise it is a window.
 * While the geodetic flag is false, the geodetic SRID is looked up on every call and the flag is
 * set once one is found. A window with the flag set uses the geodetic query kind.
 */
private void executeTileQuery(short tileType, double minX, double maxX,
                              double minY, double maxY)
    throws VboInitFailureException
  {
    VdbParamList        paramArray = null;
    String            queryID;
    
    VbosSdoDimInfo[] dimArray = getDimInfoArray();
    boolean bWholeExtent = (dimArray[0].lowerBound == minX) &&
                           (dimArray[0].upperBound == maxX) &&
                           (dimArray[1].lowerBound == minY) &&
                           (dimArray[1].upperBound == maxY);
    int iQueryKind = bWholeExtent ? ALL_TILES : AOI_TILES;

    if (!current.bHas9iGeodetic)
    {
        computeGeodeticSridInfo();
        current.bHas9iGeodetic = (-1 != m_geodSrid );
    }
    if( !bWholeExtent && current.bHas9iGeodetic)
    {
      iQueryKind = GEOD_AOI_TILES;
    }
    paramArray = buildTileArgumentList(tileType, bWholeExtent, dimArray, minX, maxX, minY, maxY);
    // For example tile type 1 with index type 1 gives column 2 of the chosen row; validateTileType
    // admits tile type 1 only for hybrid indexes.
    queryID = s_queryIDs[iQueryKind][tileType+current.indexType];

    try
    {
      m_statement[tileType] = createStatement( sqlList.getSQLItem(queryID), paramArray);
      m_result[tileType] = executeQuery( m_statement[tileType] );
    }
    catch (VdbLostConnectionException vlcex)
    {    
      handleReadException(tileType, vlcex.reason);
    }
    catch (VdbSQLException sqlex)
    {
      handleReadException(tileType, sqlex.reason);
    }
  }

  /**
   * Bind order must match the SQL text of the chosen query. A whole-extent query binds 9 items: x
   * lower and upper twice, y lower and upper twice, then the index table. A window binds 11 more,
   * 20 in total, in either the plain or the geodetic layout. Tiling kind 0 adds schema, index name
   * and simple index table name, giving 12 or 23.
   */
  private VdbParamList buildTileArgumentList(short tileKind, boolean bWholeExtent,
                                             VbosSdoDimInfo[] dimArray,
                                             double minX, double maxX,
                                             double minY, double maxY)
   throws VboInitFailureException
  {
    VdbParamList paramArray = new VdbParamList();
    // first eight arguments are needed in all cases
    paramArray.addItem( String.valueOf(dimArray[0].lowerBound));
    paramArray.addItem( String.valueOf(dimArray[0].upperBound));
    paramArray.addItem( String.valueOf(dimArray[0].lowerBound));
    paramArray.addItem( String.valueOf(dimArray[0].upperBound));
    paramArray.addItem( String.valueOf(dimArray[1].lowerBound));
    paramArray.addItem( String.valueOf(dimArray[1].upperBound));
    paramArray.addItem( String.valueOf(dimArray[1].lowerBound));
    paramArray.addItem( String.valueOf(dimArray[1].upperBound));
    paramArray.addItem( m_indexTableName );
    if (!bWholeExtent)
    {
      SdoxLayerObjectName sdox = new SdoxLayerObjectName(getLayerName());
      paramArray.addItem( sdox.getFullTableName() );
      if (!current.bHas9iGeodetic)
      {
        paramArray.addItem( sdox.getColumnName() );
      }
      // Ordinate count is at least 2; a layer with 3 dimension entries gives 3.
      int iDimCount = 2;
      if (iDimCount < dimArray.length)
      {
        iDimCount = dimArray.length;
      }
      paramArray.addItem( String.valueOf(iDimCount) );
      if (!current.bHas9iGeodetic)
      {
        paramArray.addItem( getSridSQL() );
      }
      // Pads each corner to the dimension count; with 3 dimensions the third item is ",NULL," and
      // the sixth is ",NULL", with 2 they are "," and empty.
      String sdoOrdinateArray = "" ;
      if (3 == iDimCount)
      {
        sdoOrdinateArray =  ",NULL" ;
      }
      else if (4 == iDimCount)
      {
        sdoOrdinateArray =  ",NULL,NULL" ;
      }
      paramArray.addItem( String.valueOf(minX) );
      paramArray.addItem( String.valueOf(minY) );
      paramArray.addItem( sdoOrdinateArray + "," );
      paramArray.addItem( String.valueOf(maxX) );
      paramArray.addItem( String.valueOf(maxY) );
      paramArray.addItem( sdoOrdinateArray );
      if (current.bHas9iGeodetic)
      {
        paramArray.addItem(getGeodSridSQL());
      }
      paramArray.addItem( m_indexTableName );
      if (current.bHas9iGeodetic)
      {
        paramArray.addItem( sdox.getColumnName() );
      }
    }
    if (tileKind == ALL_TILES)
    {
      paramArray.addItem(getSchemaName());
      paramArray.addItem(getObjectName());
      paramArray.addItem(m_simpleIndexTableName);
    }
    return paramArray;
  }

  /**
   * Called when fewer than 50 rows were read. It marks the kind as exhausted, closes the statement
   * and copies the first i rectangles into an array of exactly that length. Close errors propagate
   * to readNextTiles, which turns them into an init failure.
   */
  private VbosSdoRectangle[] completeQuery(short index, int i, VbosSdoRectangle[] rects)
    throws VdbLostConnectionException, VdbSQLException
  {
    VbosSdoRectangle[] trimmedList;
    m_allTilesRead[index] = true;
    m_statement[index].close();
    trimmedList = new VbosSdoRectangle[i];
    for ( int j=0; j < i; ++j)
    {
      trimmedList[j] = rects[j];
    }
    return trimmedList;
  }

  /**
   * Kind 0 is accepted for every index type. Kind 1 is accepted only for a hybrid index, and any
   * other value is rejected.
   */
  private void validateTileType(short tilingKind) throws VbosSdoInvalidTileTypeException
  {
    switch ( tilingKind )
    {
      case 0:
        break;
      case 1:
        if ( current.indexType != VbosSdoIndex.INDEX_HYBRID )
        {
          throw new VbosSdoInvalidTileTypeException();
        }
        break;
      default:
        throw new VbosSdoInvalidTileTypeException();
    }
  }

  public int getTilingLevel()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.level;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * No range check here; validate() rejects a non-positive level for non-R-tree indexes.
   */
  public void setTilingLevel ( int iTilingLevel )
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.level = iTilingLevel;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public int getNumberOfTiles()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.numTiles;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Like setTilingLevel, the value is stored unchecked, and validate() enforces a positive count
   * for hybrid indexes.
   */
  public void setNumberOfTiles( int iNumberOfTiles )
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.numTiles = iNumberOfTiles;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public int getMaxTilingLevel()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.maxLevel;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public void setMaxTilingLevel( int iMaxTilingLevel )
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.maxLevel = iMaxTilingLevel;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public int getCommitInterval()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.commitInterval;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public void setCommitInterval( int iCommitInterval )
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.commitInterval = iCommitInterval;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public int getNumDimensions()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.m_numDimensions;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Stored without the 2..4 clamp that getIndexGeneralInfo applies to loaded values.
   */
  public void setNumDimensions( int iNumDimensions )
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.m_numDimensions = iNumDimensions;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Returns the number of dimension entries of the named layer. A different name, or the first
   * call, replaces m_layerName and drops the cached bounds, so later tile queries and size
   * calculations also use that layer.
   */
  public int getMaxNumDimensions(String sLayerName)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      if (m_layerName == null || !m_layerName.equals(sLayerName))
      {
        m_layerName = sLayerName;
        m_dimInfoArray = null;
      }
      return getDimInfoArray().length;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public int getGTypeValue()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.m_layerGType;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Keeps the pure-point flag consistent: geometry type 1 sets it, any other value clears it.
   */
  public void setGTypeValue( int layerGType)
   throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.m_layerGType = layerGType;
      current.bPurePointType = (1 == layerGType);
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  public boolean getIsPurePointData()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      return current.bPurePointType;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Changes only the flag; m_layerGType keeps its value.
   */
  public void setIsPurePointData(boolean bPurePointData)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      current.bPurePointType = bPurePointData;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Returns a width and height covering m_fReasonableTilesForAIO tiles, with width/height equal to
   * the object count. With tiles of 10 by 10 and 2 objects, fScaleX is 20 and fScaleY is 10,
   * giving 200 by 100, an area of 200 tiles. Counts below 0.01 are treated as 1, and fewer than
   * two dimensions fails with "6032".
   */
  public VbosSdoDimension
    getAreaSize(double numberOfObjects)
    throws VboInsufficientInitException, VboInitFailureException,
           VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      if ( numberOfObjects < 0.01 )
      {
        numberOfObjects = 1;
      }
      double[] tileSizes = calculateTileSizes();
      if( tileSizes.length < 2 )
      {
        throw new VbosSdoMethodFailedException( SdoxMessageBundle.getMessage( "6032" ) );
      }
      double fScaleX = Math.sqrt(m_fReasonableTilesForAIO * numberOfObjects*tileSizes[1]/tileSizes[0]);
      double fScaleY = Math.sqrt(m_fReasonableTilesForAIO*tileSizes[0]/(numberOfObjects*tileSizes[1]));
      return new VbosSdoDimension(fScaleX*tileSizes[0], fScaleY*tileSizes[1]);
    }
    catch ( VboInitFailureException iex )
    {
      throw iex;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * For each of x and y, returns the distance from the point to the next tile boundary above it,
   * plus the tile sizes. With lower bound 0 and tile size 10, x = 23 gives 10 * (3 - 2.3) = 7,
   * while a point on a boundary such as x = 20 gives 0.
   */
  public VbosSdoTileInfo getTileInfo( VbosSdoPoint vect)
    throws VboInsufficientInitException, VboInitFailureException,
           VbosSdoMethodFailedException
  {
    try
    {
      checkInit (1);
      VbosSdoDimInfo[] dimInfoArray = null;
      double[] tileSize = null;
      dimInfoArray = getDimInfoArray();
      tileSize = calculateTileSizes();
      double[] ordinate = null;
      ordinate = new double[tileSize.length];
      double tmp1 = (vect.x - dimInfoArray[0].lowerBound)/tileSize[0];
      ordinate[0] = tileSize[0] * (Math.ceil(tmp1) - tmp1);
      tmp1 = (vect.y - dimInfoArray[1].lowerBound)/tileSize[1];
      ordinate[1] = tileSize[1] * (Math.ceil(tmp1) - tmp1);
      tmp1 = tileSize[0];
      double tmp2 = tileSize[1];
      return new VbosSdoTileInfo(ordinate[0], ordinate[1], tmp1, tmp2);
    }
    catch ( VboInitFailureException iex )
    {
      throw iex;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
   * Resolves the layer name once and caches it; getMaxNumDimensions can replace the cached value.
   */
  private String getLayerName() throws VboInitFailureException
  {
    if (null == m_layerName)
    {
      computeLayerName();
    }
    return m_layerName;
  }

  /**
   * Looks up the layer column behind this index with a query chosen by m_pre9i, then stores the
   * full name built from the returned schema, table and column. No row fails with "5008", and the
   * statement is closed in finally.
   */
  private void computeLayerName() throws VboInitFailureException
  {
    VdbParamList paramArray = new VdbParamList();
    paramArray.addItem( getSchemaName() ); // owner for :1
    paramArray.addItem( getObjectName() ); // object name for :2

    VdbStatement pStmt = null;
    try
    {
      String queryId = "GetLayer";
      if (m_pre9i)
      {
          queryId = "GetPre9iLayer";
      }

      pStmt = createStatement( sqlList.getSQLItem( queryId ), paramArray );
      VdbResultSet rset = executeQuery( pStmt );

      // get the column values into their corresponding fields
      if ( rset.next() )
      {
        String sSchema = rset.getString( SCHEMA_POSITION );
        String sTable  = rset.getString( TABLE_POSITION );
        String sColumn = rset.getString( COLUMN_POSITION );
        SdoxLayerObjectName layerName = new SdoxLayerObjectName(sSchema, sTable, sColumn);
        m_layerName = layerName.getFullName();
      }
      else
      {
        throw new VboInitFailureException( 0, SdoxMessageBundle.getMessage( "5008" ), new String[0] );
      }
    }
    catch ( VdbLostConnectionException vlcex )
    {
      throw new VboInitFailureException( vlcex.oracleError, (SdoxMessageBundle.getMessage("5004") + vlcex.reason), new String[0]);
    }
    catch ( VdbSQLException sqlex )
    {
      throw new VboInitFailureException( 0, (SdoxMessageBundle.getMessage("5004") + sqlex.reason), new String[0] );
    }
    finally
    {
      try
      {
        if ( pStmt != null ) pStmt.close();
      }
      catch ( VdbLostConnectionException ignore ) {}
      catch ( VdbSQLException         ignore ) {}
    }
  }

  private VbosSdoDimInfo[] getDimInfoArray() throws VboInitFailureException
  {
    if (m_dimInfoArray == null)
    {
      computeDimInfoArray();
    }
    return m_dimInfoArray;
  }

  /**
   * Builds a separate dimension-array object on the same locale and session for the current layer,
   * shares the database server when one is set, and caches its dimension info. Any failure becomes
   * a VboInitFailureException with code 0.
   */
  private void computeDimInfoArray() throws VboInitFailureException
  {
    String layerName = getLayerName();
    VbosSdoDimArrayImpl vbo = new VbosSdoDimArrayImpl();
    vbo.initExisting(getLocale(), getSession(), layerName, 1);
    if (null != getDBServer())
    {
        vbo.setDBServer(getDBServer());
    }
    try
    {
      m_dimInfoArray = vbo.getDimensionInfo();
    }
    catch ( VboInsufficientInitException vif )
    {
      throw new VboInitFailureException(0, vif.getMessage(), new String[0]);
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, t.toString(), new String[0]);
    }
  }

  public double getEqualTilePercentage()
    throws VboInsufficientInitException, VboInitFailureException,
           VbosSdoMethodFailedException
  {
    double value = 0;

    try
    {
      checkInit (1);
      value = getEqualTilePercentageFromDB();
    }
    catch ( VboInitFailureException iex )
    {
      throw iex;
    }
    catch ( VboInsufficientInitException vif )
    {
      throw vif;
    }
    catch ( Throwable t )
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }

    return value;
  }

  /**
   * Binds the qualified index table name at :1 and :5 and the simple name at :4, so it relies on
   * getIndexGeneralInfo having run. It returns the first column as a double and fails with "5008"
   * when there is no row.
   */
  public double getEqualTilePercentageFromDB() throws VboInitFailureException
  {
    VdbParamList paramArray = new VdbParamList();
    paramArray.addItem( m_indexTableName);    // :1
    paramArray.addItem( getSchemaName() );      // :2
    paramArray.addItem( getObjectName() );      // :3
    paramArray.addItem( m_simpleIndexTableName );     // :4
    paramArray.addItem( m_indexTableName );     // :5

    double value = 0;

    VdbStatement pStmt = null;
    
    try
    {
      pStmt = createStatement( sqlList.getSQLItem( "GetTilePercentage" ), paramArray );
      VdbResultSet rset = executeQuery( pStmt );

      if ( rset.next() )
      {
        value =  rset.getDouble( 1);
      }
      else
      {
        throw new VboInitFailureException( 0, SdoxMessageBundle.getMessage( "5008" ), new String[0] );
      }
    }
    catch ( VdbLostConnectionException vlcex )
    {
      throw new VboInitFailureException( vlcex.oracleError,(SdoxMessageBundle.getMessage("5004") + vlcex.reason), new String[0] );
    }
    catch ( VdbSQLException sqlex )
    {
      throw new VboInitFailureException( 0, (SdoxMessageBundle.getMessage("5004") + sqlex.reason), new String[0] );
    }
    finally
    {
      try
      {
        if ( pStmt != null )
        {
          pStmt.close();
        }
      }
      catch ( VdbSQLException ignore ) {}
      catch ( VdbLostConnectionException ignored ) {}
    }

    return value;
  }

  public void internalCompare(VbzuDiffCollection entries)
  {
    internalCompare(this.original,this.current, entries);
  }

  /**
   * Superclass differences come first. Index fields are compared only when the general section is
   * loaded, in a fixed order: type, level, tile count, max level, commit interval, geometry type,
   * dimensions. bHas9iGeodetic and bPurePointType are not compared.
   */
  protected void internalCompare ( VboAttributesObject oOrig, VboAttributesObject oCurr, VbzuDiffCollection entries )
  {
    super.internalCompare(oOrig,oCurr,entries);
    VbosSdoIndexAttributes oldSdoIndex = (VbosSdoIndexAttributes)oOrig;
    VbosSdoIndexAttributes newSdoIndex = (VbosSdoIndexAttributes)oCurr;

    if ( isInitialized(VbosSdoIndex.GENERAL_INIT) )
    {
      if ( oldSdoIndex.indexType != newSdoIndex.indexType )
      {
        // Every change is recorded as a SPATIAL scalar entry that does not name the field. A type
        // change yields one entry.
        entries.insertScalarEntry(VbzuDiffAttribute.SPATIAL,
                  new VbzuIntegerDiffValue(oldSdoIndex.indexType),
                  new VbzuIntegerDiffValue(newSdoIndex.indexType) );
      }

      if ( oldSdoIndex.level != newSdoIndex.level )
      {
        entries.insertScalarEntry(VbzuDiffAttribute.SPATIAL,
                  new VbzuIntegerDiffValue(oldSdoIndex.level),
                  new VbzuIntegerDiffValue(newSdoIndex.level) );
      }

      if ( oldSdoIndex.numTiles != newSdoIndex.numTiles )
      {
        entries.insertScalarEntry(VbzuDiffAttribute.SPATIAL,
                  new VbzuIntegerDiffValue(oldSdoIndex.numTiles),
                  new VbzuIntegerDiffValue(newSdoIndex.numTiles) );
      }

      if ( oldSdoIndex.maxLevel != newSdoIndex.maxLevel )
      {
        entries.insertScalarEntry(VbzuDiffAttribute.SPATIAL,
                  new VbzuIntegerDiffValue(oldSdoIndex.maxLevel),
                  new VbzuIntegerDiffValue(newSdoIndex.maxLevel) );
      }

      if ( oldSdoIndex.commitInterval != newSdoIndex.commitInterval )
      {
        entries.insertScalarEntry (VbzuDiffAttribute.SPATIAL,
                  new VbzuIntegerDiffValue(oldSdoIndex.commitInterval),
                  new VbzuIntegerDiffValue(newSdoIndex.commitInterval) );
      }

      if ( oldSdoIndex.m_layerGType != newSdoIndex.m_layerGType )
      {
        entries.insertScalarEntry (VbzuDiffAttribute.SPATIAL,
                  new VbzuIntegerDiffValue(oldSdoIndex.m_layerGType),
                  new VbzuIntegerDiffValue(newSdoIndex.m_layerGType) );
      }

      if ( oldSdoIndex.m_numDimensions != newSdoIndex.m_numDimensions )
      {
        entries.insertScalarEntry (VbzuDiffAttribute.SPATIAL,
                  new VbzuIntegerDiffValue(oldSdoIndex.m_numDimensions),
                  new VbzuIntegerDiffValue(newSdoIndex.m_numDimensions) );
      }

    } // if
  } // internalCompare

  /**
   * Entries the superclass handles return true at once. For a SPATIAL entry the new integer value
   * is written to current.indexType. A value equal to the current type raises
   * VboDiffNotAppliedException, and other attribute types return false.
   */
  public boolean applyDiff ( VbzuDiffEntry dentry ) throws VboDiffNotAppliedException,
                                                           VboInsufficientInitException
  {
    boolean bHandled=false;
    boolean bApplied=false;
    VbzuDiffValue newValue = null;

    bHandled = super.applyDiff(dentry);
    if( bHandled )
    {
        return true;
    }

    newValue = dentry.getNewValue();

    if( dentry.getAttributeType().equals(VbzuDiffAttribute.SPATIAL) )
    {
      bHandled = true;

      short shIndexType = (short)((VbzuIntegerDiffValue)newValue).intValue();
      if ( shIndexType != current.indexType )
      {
        current.indexType = shIndexType;
        bApplied = true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }

    return bApplied;
  }

  /**
   * Only the superclass state is saved; original here is replaced by saveSelectiveState with the
   * general bit.
   */
  public void saveState()
  {
    super.saveState();
  }

  /**
   * Each dimension's extent is divided by 2 to the power of the tiling level. For example bounds
   * -180..180 at level 3 give 360 / 8 = 45, and level 0 gives the whole extent.
   */
  private double[] calculateTileSizes() throws VboInitFailureException
  {
    VbosSdoDimInfo[] dimInfoArray = getDimInfoArray();
    int iDim = dimInfoArray.length;
    double[] retv = new double[iDim];

    for ( int i = 0; i < iDim; ++i )
    {
      VbosSdoDimInfo info = dimInfoArray[i];
      retv[i] = info.upperBound - info.lowerBound;
      retv[i] /= Math.pow(2, current.level);
    }
    return retv;
  }

  /**
   * A type that differs from the original counts as a change, which forces the chosen builder to
   * emit its parameters. R-tree indexes use the R-tree builder; fixed and hybrid indexes use the
   * quadtree builder.
   */
  public String indexParamsClause( boolean isNew, boolean isChanged )
  {
    String indexClause = "";

    boolean isIndexTypeChanged = isChanged;
    if (current.indexType != original.indexType)
    {
      isIndexTypeChanged = true;
    }
    if (current.indexType == VbosSdoIndex.INDEX_RTREE)
    {
      indexClause += indexRTreeParamsClause( isNew, isIndexTypeChanged );
    }
    else
    {
      indexClause += indexQTreeParamsClause( isNew, isIndexTypeChanged );
    }
    return indexClause;
  }

  /**
   * Emits the dimension count and geometry type when the index is new, its type changed, or either
   * value differs from the original. Servers older than 8.1.7 get SDO_DIMENSIONALITY instead of
   * SDO_INDX_DIMS, and a failed version check keeps SDO_INDX_DIMS. A typical result is "
   * SDO_INDX_DIMS=2 LAYER_GTYPE=\"POINT\"".
   */
  public String indexRTreeParamsClause( boolean isNew, boolean isIndexTypeChanged )
  {
    String indexClause = "";
    if (isNew || isIndexTypeChanged 
        || current.m_numDimensions != original.m_numDimensions
        || current.m_layerGType != original.m_layerGType )
    {
      String sParamName = " SDO_INDX_DIMS=";
      try
      {
        if (compareDBVersionTo("8.1.7") < 0)
        {
          sParamName = " SDO_DIMENSIONALITY=";
        }
      }
      catch (VdbLostConnectionException ignore) {}
      catch (VdbSQLException ignore) {}
      indexClause += sParamName + current.m_numDimensions;
      indexClause += getLayerGTypeParameter();
    }

    return indexClause;
  }

  /**
   * Versions up to and including 8.1.7 count as pre-9i; if the version check fails the flag keeps
   * its previous value.
   */
  private void computeIsPre9i()
  {
    try
    {
        m_pre9i = (compareDBVersionTo("8.1.7") <= 0);
    }
    catch (VdbLostConnectionException ignore) {}
    catch (VdbSQLException ignore) {}
  }

  /**
   * Emits quadtree parameters only when something relevant changed. Unset (-1) values are filled
   * with defaults written back into current: level 8 and, for hybrid, 8 tiles and max level 32. A
   * new hybrid index with those unset values, commit interval 0 and geometry type 1 gives "
   * SDO_LEVEL=8 SDO_NUMTILES=8 SDO_MAXLEVEL=32 LAYER_GTYPE=\"POINT\"".
   */
  public String indexQTreeParamsClause( boolean isNew, boolean isIndexTypeChanged)
  {
    String indexClause = "";

    if( isNew
       || isIndexTypeChanged
       || current.level != original.level
       || current.numTiles != original.numTiles
       || current.maxLevel != original.maxLevel
       || current.commitInterval != original.commitInterval
       || current.indexType != original.indexType
       || current.m_layerGType != original.m_layerGType )
    {
      if ( current.level == -1 )
      {
        current.level = 8;
      }
      indexClause += " SDO_LEVEL=" + current.level;
      if ( current.indexType == VbosSdoIndex.INDEX_HYBRID )
      {
        if( current.numTiles == -1 )
        {
          current.numTiles = 8;
        }
        indexClause += " SDO_NUMTILES=" + current.numTiles;
        if( current.maxLevel == -1 )
        {
          current.maxLevel = 32;
        }
        indexClause += " SDO_MAXLEVEL=" + current.maxLevel;
      }
      // Only a positive commit interval is written, so the stored -1 or 0 leaves the parameter
      // out.
      if (current.commitInterval > 0)
      {
        indexClause += " SDO_COMMIT_INTERVAL=" + current.commitInterval;
      }

      indexClause += getLayerGTypeParameter();

      if (current.bHas9iGeodetic)
      {
          indexClause += " GEODETIC=FALSE";
      }
    }

    return indexClause;
  }

  /**
   * Maps the geometry type number back to its text, folding 3 into LINE and 8 into MULTILINE. Any
   * other value, including the default 5, becomes COLLECTION. The prefix already has content, so
   * the closing quote is appended in every case.
   */
  private String getLayerGTypeParameter()
  {
    String gType = " LAYER_GTYPE=\"";
    switch (current.m_layerGType)
    {
        case 1:
            gType += "POINT";
            break;
        case 2:
        case 3:
            gType += "LINE";
            break;
        case 4:
            gType += "POLYGON";
            break;
        case 6:
            gType += "MULTIPOINT";
            break;
        case 7:
        case 8:
            gType += "MULTILINE";
            break;
        case 9:
            gType += "MULTIPOLYGON";
            break;
        default:
            gType += "COLLECTION";
            break;
    }
    if (0 != gType.length())
    {
        gType += "\"";
    }
    return gType;
  }

  /**
   * Each bit of ids selects one clause: 0x4 PCTFREE (R-tree only), 0x10 INITIAL, 0x20 NEXT, 0x80
   * MINEXTENTS, 0x100 MAXEXTENTS, 0x40 PCTINCREASE. For non-R-tree indexes, 0x10 and 0x40 also add
   * the B-tree INITIAL/NEXT pair and B-tree PCTINCREASE. Clauses are appended in this order.
   */
  public String spatialStorageClause ( boolean isNew, int ids, VbosStorageAttributes oldAttrs,
                VbosStorageAttributes newAttrs, int minPages )
  {
    String storageClause = "";

    if ( current.indexType == VbosSdoIndex.INDEX_RTREE )
    {
      if ( (ids & 0x4) > 0 )
        storageClause += pctFreeClause(oldAttrs, newAttrs, isNew );
    }

    if ( (ids & 0x10) > 0 )
      storageClause+= iniExtentClause ( oldAttrs, newAttrs, isNew, minPages );

    if ( (ids & 0x20) > 0 )
      storageClause+= nextExtentClause( oldAttrs, newAttrs, isNew, minPages );

    if ( (ids & 0x80) > 0 )
      storageClause+= minExtentClause ( oldAttrs, newAttrs, isNew, minPages );

    if ( (ids & 0x100) > 0 )
      storageClause+= maxExtentClause ( oldAttrs, newAttrs, isNew, minPages );

    if ( (ids & 0x40) > 0 )
      storageClause+= pctIncreaseClause ( oldAttrs, newAttrs, isNew );

    if ( current.indexType != VbosSdoIndex.INDEX_RTREE )
    {
      if ( (ids & 0x10) > 0 )
        storageClause+= btreeExtentClause ( oldAttrs, newAttrs, isNew, minPages );

      if ( (ids & 0x40) > 0 )
        storageClause+= btreePctIncreaseClause ( oldAttrs, newAttrs, isNew );
    }

    return storageClause;
  }// end spatialStorageClause

  /**
   * Returns an empty string when the value is null, empty, or equal to the bundle's message
   * "4529"; otherwise the value is quoted after TABLESPACE=.
   */
  public String tablespaceClause ( boolean isNew, String key, String value )
  {
    String tablespaceClause = "";

    String newValue = value;
    tablespaceClause = " TABLESPACE=\"" + newValue + "\"";

    // the following handles uninitialized tablespace name
    String defaultTbs = m_msgBundle.getMessage( "4529", false);
    if ((null==newValue) || newValue.equals("") || newValue.equals(defaultTbs))
    {
      tablespaceClause = "";
    }

    return tablespaceClause;
  }


  /**
   * Skipped for a new index with no initial extent, or when the initial extent and its unit are
   * unchanged. Both B-tree sizes derive from the initial extent: INITIAL takes 100% for fixed and
   * 66% otherwise, NEXT 20% or 15%. For a hybrid index, 300 in unit 2 gives BTREE_INITIAL=198K and
   * BTREE_NEXT=45K.
   */
  private String btreeExtentClause( VbosStorageAttributes oldAttrs,
                        VbosStorageAttributes newAttrs,
                        boolean isNew, int defBlocks )
  {
    String btreeExtentClause = "";

    if ( isNew && newAttrs.iniExtent == -1
    || !isNew && oldAttrs.iniExtent == newAttrs.iniExtent &&
    oldAttrs.iniExtentUnit == newAttrs.iniExtentUnit )
       return btreeExtentClause;

    btreeExtentClause = " BTREE_INITIAL=";

    int percentage = 100;
    if (current.indexType != VbosSdoIndex.INDEX_FIXED)
    {
      percentage = 66;
    }
    if (newAttrs.iniExtent == -1)
    {
      btreeExtentClause += btreeStorageConvertion(2*defBlocks, percentage, 1, defBlocks);
    }
    else
    {
      btreeExtentClause += btreeStorageConvertion(newAttrs.iniExtent, percentage,
                                                  newAttrs.iniExtentUnit, defBlocks);
    }

    btreeExtentClause += " BTREE_NEXT=";

    percentage = 20;
    if (current.indexType != VbosSdoIndex.INDEX_FIXED)
    {
      percentage = 15;
    }
    if (newAttrs.iniExtent == -1)
    {
      btreeExtentClause += btreeStorageConvertion(2*defBlocks, percentage, 1, defBlocks);
    }
    else
    {
      btreeExtentClause += btreeStorageConvertion(newAttrs.iniExtent, percentage,
                                                  newAttrs.iniExtentUnit, defBlocks);
    }

    return btreeExtentClause;
  }// end btreeExtentClause()

  /**
   * Divides before multiplying, so any size below 100 rounds to 0. That case retries one unit
   * down, multiplying by 1000: 50 in unit 4 at 66% gives 33000 in unit 2, which is "33000K". Any
   * other unit falls back to defBlocks.
   */
  private String btreeStorageConvertion( int size, int percent, int sizeUnit,
                                     int defBlocks )
  {
    int result = size/100*percent;

    if ( 0 == result )
    {
      switch ( sizeUnit )
      {
        case 2:
          result = 1000*size*percent/100;
          sizeUnit = 1;
          break;
        case 4:
          result = 1000*size*percent/100;
          sizeUnit = 2;
          break;
        default:
          result = defBlocks;
          break;
      }
    }

    return storageUnitClause( result, sizeUnit, defBlocks );
  }

  /**
   * Size -1 becomes 5 times the block count with no suffix. Unit 2 adds K and unit 4 adds M, so 10
   * in unit 4 is "10M", while any other unit gives the bare number.
   */
  private String storageUnitClause( int size, int unit, int blkSize )
  {
    String retv = "";
    if (size == -1)
    {
      return retv+(5*blkSize);
    }
    retv += size;
    if ( unit == 2 )
    {
      retv += "K";
    }
    else
    if ( unit == 4 )
    {
      retv += "M";
    }

    return retv;
  }

  /**
   * The default of 50 is reached only for an existing index whose increase was changed to -1.
   */
  private String btreePctIncreaseClause( VbosStorageAttributes oldAttrs,
                                         VbosStorageAttributes newAttrs,
                                         boolean isNew )
  {
    if ( isNew && newAttrs.pctIncrease==-1 ||
         !isNew && oldAttrs.pctIncrease==newAttrs.pctIncrease )
      return "";

    String btreePctIncreaseClause = " BTREE_PCTINCREASE=";
    if (newAttrs.pctIncrease == -1)
    {
      return btreePctIncreaseClause + 50;
    }
    return (btreePctIncreaseClause + newAttrs.pctIncrease);
  }

  /**
   * Skipped for a new index with no value or an unchanged one; a change to -1 writes the default
   * 10.
   */
  protected String pctFreeClause( VbosStorageAttributes oldAttrs,
                                  VbosStorageAttributes newAttrs,
                                  boolean isNew )
  {
    String result = "";

    if ( isNew && newAttrs.pctFree == -1 ||
         !isNew && oldAttrs.pctFree == newAttrs.pctFree )
      return result;

    String pctFreeClause = " SDO_RTR_PCTFREE=";
    if (newAttrs.pctFree == -1)
    {
      return pctFreeClause + 10;
    }
    return (pctFreeClause + newAttrs.pctFree);
  }

  /**
   * Skipped for a new index with no value or an unchanged size and unit. A size of 0 becomes 2 *
   * defBlocks, and -1 on an existing index becomes 5 * defBlocks through storageUnitClause.
   */
  protected String iniExtentClause( VbosStorageAttributes oldAttrs,
                                    VbosStorageAttributes newAttrs,
                                    boolean isNew, int defBlocks )
  {
    String iniExtentClause;

    if ( isNew && newAttrs.iniExtent==-1 ||
         !isNew && oldAttrs.iniExtent==newAttrs.iniExtent &&
         oldAttrs.iniExtentUnit==newAttrs.iniExtentUnit )
      return "";

    iniExtentClause = " INITIAL=";

    if(newAttrs.iniExtent==0)
    {
      iniExtentClause += storageUnitClause( 2*defBlocks, 1, defBlocks );
    }
    else
    {
      iniExtentClause += storageUnitClause( newAttrs.iniExtent, newAttrs.iniExtentUnit,
                                          defBlocks );
    }

    return iniExtentClause;
  }

  /**
   * Same skip rule as iniExtentClause. A size of 0 becomes defBlocks and -1 becomes 5 * defBlocks.
   */
  protected String nextExtentClause( VbosStorageAttributes oldAttrs,
                                     VbosStorageAttributes newAttrs,
                                     boolean bIsNew, int defBlocks)
   {
    String nextExtentClause;

    if ( bIsNew && newAttrs.nextExtent == -1 ||
    !bIsNew && oldAttrs.nextExtent == newAttrs.nextExtent &&
    oldAttrs.nextExtentUnit == newAttrs.nextExtentUnit )
    return "";

    nextExtentClause = " NEXT=";

    if(newAttrs.nextExtent == 0)
    nextExtentClause += storageUnitClause( defBlocks,
    1, defBlocks );
    else
    nextExtentClause += storageUnitClause( newAttrs.nextExtent,
    newAttrs.nextExtentUnit,
    defBlocks );

    return nextExtentClause;
  }// end nextExtentClause()

  /**
   * A change to -1 on an existing index writes the default of 1 extent.
   */
  protected String minExtentClause( VbosStorageAttributes oldAttrs,
                        VbosStorageAttributes newAttrs,
                        boolean isNew, int defBlocks )
  {
    String result = "";

    if ( isNew && newAttrs.minExtent==-1 ||
         !isNew && oldAttrs.minExtent==newAttrs.minExtent )
      return result;

    String minExtentsClause=" MINEXTENTS=";
    if (newAttrs.minExtent == -1)
    {
      return minExtentsClause + 1;
    }
    return ( minExtentsClause + newAttrs.minExtent );
  }// end minExtentClause()

  /**
   * UNLIMITED takes precedence over any count. An unset count on an existing index becomes 60 *
   * defBlocks / 1024 in integer arithmetic, for example 120 for 2048 blocks.
   */
  protected String maxExtentClause( VbosStorageAttributes oldAttrs,
                        VbosStorageAttributes newAttrs,
                        boolean isNew, int defBlocks )
  {
    String result = "";

    if ( isNew && newAttrs.maxExtent==-1 && !newAttrs.maxExtentUnlimited ||
         !isNew && oldAttrs.maxExtent==newAttrs.maxExtent &&
         oldAttrs.maxExtentUnlimited == newAttrs.maxExtentUnlimited )
      return result;

    String maxExtentsClause=" MAXEXTENTS=";
    if (newAttrs.maxExtentUnlimited)
    {
      return maxExtentsClause + "UNLIMITED";
    }
    else if (newAttrs.maxExtent == -1)
    {
      return maxExtentsClause + (60*defBlocks/1024);
    }

    return (maxExtentsClause + newAttrs.maxExtent );
  }// end maxExtentClause()

  /**
   * Same rules as btreePctIncreaseClause, emitted under the plain PCTINCREASE name.
   */
  protected String pctIncreaseClause( VbosStorageAttributes oldAttrs,
                                      VbosStorageAttributes newAttrs,
                                      boolean isNew )
  {
    if ( isNew && newAttrs.pctIncrease==-1 ||
         !isNew && oldAttrs.pctIncrease==newAttrs.pctIncrease )
      return "";

    String pctIncreaseClause=" PCTINCREASE=";
    if (newAttrs.pctIncrease == -1)
    {
      return pctIncreaseClause + 50;
    }
    return (pctIncreaseClause + newAttrs.pctIncrease );
  }// end pctIncreaseClause()

  protected void doSQL ( short ops ) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {

   }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  /**
   * Returns the SRID as text for the tile query arguments, or the literal NULL when none was found
   * (-1).
   */
  private String getSridSQL()
  {
    String sql = "NULL";
    if (-1 != m_srid)
    {
        sql = String.valueOf(m_srid);
    }
    return sql;
  }

  /**
   * Same as getSridSQL, but for the geodetic SRID used by geodetic window queries.
   */
  private String getGeodSridSQL()
  {
    String sql = "NULL";
    if (-1 != m_geodSrid)
    {
        sql = String.valueOf(m_geodSrid);
    }
    return sql;
  }
} // end class VbosSdoIndexImpl
