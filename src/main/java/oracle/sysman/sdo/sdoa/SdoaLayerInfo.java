package oracle.sysman.sdo.sdoa;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdox.SdoxIndexClientObject;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerClientObject;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vbo.vbos.VbosSdoTileInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class: SdoaLayerInfo encapsulates all of the information required to
 * describe a layer including alias, schema, table, column, geometry
 * connections and indexes.
 */

public class SdoaLayerInfo extends SdoaDisplayableInfo
{
    // information about the layer
    private String m_schema;
    private String m_table;
    private String m_column;
    private String m_database;
    
    /**
     * Describes one spatial column: where it lives (database, schema, table, column) plus lazily
     * created access to its spatial index.
     */
    private boolean m_processedQuery = false;
  
    // Allows access to the database
    private VdbIDLSession m_session;
    private VboDBServer m_factory;
    private SdoxLayerClientObject m_clientObject;

    // Object allowing access to the index
    private String m_indexName;
    private SdoxIndexClientObject m_indexClient;
    /**
     * -1 means the index type has not been computed yet; computeIndexType replaces it once the
     * index is read.
     */
    private int m_indexType = -1;

    private int m_transformSrid = -1;

    /**
     * The constructor does most of the work of initializing the layer
     * information and obtaining the proper information from the database.
     */
    public SdoaLayerInfo(String alias, 
                         String database, 
                         String schema, 
                         String table, 
                         String column, 
                         VdbIDLSession session, 
                         VboDBServer factory)
    {
        m_database = database;
        m_schema = schema;
        m_table = table;
        m_column = column;
        m_session = session;
        m_factory = factory;
        setAlias(alias);
                 
        // The index name is read from the client once here; hasIndex and every index operation
        // depend on it.
        m_clientObject = new SdoxLayerClientObject(schema,
                                                   table,
                                                   column,
                                                   session,
                                                   factory,
                                                   1);
        m_indexName = m_clientObject.getIndexName();                                  
    }
    
    // ---- BEGIN: accessor methods

    public String getDatabase()
    {
        return m_database;
    }

    public String getSchema()
    {
        return m_schema;
    }

    public String getTable()
    {
        return m_table;
    }

    public VboDBServer getFactory()
    {
        return m_factory;
    }

    public String getColumn()
    {
        return m_column;
    }

    public String getUniqueLayerName()
    {
        Object errorArgs [] = { m_schema, m_table, m_column, m_database };
        // The message receives the arguments in the order schema, table, column, database.
        return SdoxMessageBundle.getMessage("6502", errorArgs);
    }

    public String getFullLayerName()
    {
        return new SdoxLayerObjectName(m_schema, 
                                       m_table, 
                                       m_column).getFullName();
    }

    public VdbIDLSession getSession()
    {
        return m_session;
    }
    
    public VbosSdoDimInfo[] getDimensionInfo()
    {
        return m_clientObject.getDimInfo();
    }
    
    public int getSrid()
    {
        return m_clientObject.getSrid();
    }

    // ---- END: accessor methods 

    // ---- BEGIN: methods for retrieving geometries

    /**
     * Initializes the layer to get all of the geometries that occur in a given
     * rectangle defined by [lower-left,upper-right].
     */
    public void initializeGeometries(VbosSdoPoint lowerLeft, 
                                     VbosSdoPoint upperRight)
    {
        m_clientObject.initializeFilterQuery();
        m_clientObject.initializeRectangle(lowerLeft, upperRight);
        // Used for viewport drawing; the results are read afterwards in batches through
        // getNextGeometries.
        initializeQueryInfo(m_clientObject.executeWindowQuery());
    }

    /**
     * Initializes the layer to get all of the geometries that occur in a 
     * layer without regards to their geographic location.
     */
    public void initializeGeometries()
    {
        initializeQueryInfo(m_clientObject.initializeGeometryList());
    }


    /**
     * Initializes the layer to get all of the geometries that occur in a 
     * layer between two rows.
     */
    public void initializeGeometries(int startingRow, int numberRows)
    {
        m_clientObject.initializeSomeGeometriesQuery(startingRow,
                                                     numberRows);
    }
    
    /**
     * Returns a number of the geometries in the layer as prescribed by calls
     * to initializeGeometries
     */
    public SdobGeometry[] getNextGeometries(SdoaDisplayableInfo userInfo)
    {
        // Query time is added to the caller's info for every batch, including the final empty one.
        SdobGeometryInfo geometryInfo = m_clientObject.getNextGeometryList();
        userInfo.updateQueryTime(geometryInfo.elapsedTime);
        if (geometryInfo.numberGeometries == 0)
        {
            VxxtTRACE.out("SdoaLayerInfo, Elapsed Query Time = " + 
                                 geometryInfo.elapsedTime + "msecs");
            // Null rather than an empty array signals the end of the query to callers.
            return null;
        }
        else
        {
            return geometryInfo.geometries;
        }
    }

    // ---- END: methods for retrieving geometries 

    // ---- BEGIN: methods for retrieving Tiles

    /**
     * Returns whether or not the layer has an index.
     */
    public boolean hasIndex()
    {
        // An empty index name means the layer has no index.
        return (m_indexName.length() != 0);
    }

    /**
     * Validates that the layer has an index, since it is called in many places
     */
    private void validateIndex()
    {
        if (!hasIndex())
            throw new SdoxInternalException("6027");
    }

    /**
     * Configures the index client object so that it can be used to execute
     * queries against the index.
     */
    private void initializeIndexObject()
    {
        // The index client is created once and reused; without an index, exception 6027 is thrown
        // first.
        validateIndex();
        if (m_indexClient == null)
        {
            m_indexClient = new SdoxIndexClientObject(m_indexName, 
                                                      m_session, 
                                                      m_factory,
                                                      1);
        }
    }

    /**
     * Returns whether or not the layer has a hybrid index
     */
    public boolean hasHybridIndex()
    {
        computeIndexType();
        // Type 1 is treated as hybrid. A layer without an index keeps -1, so this returns false.
        return (1 == m_indexType);
    }

    /*
     * Computes and caches the type of the index, if the layer has one.
     */
    private void computeIndexType()
    {
        // Only computed once, and only when an index exists; otherwise the type stays -1.
        if (-1 == m_indexType && hasIndex())
        {
            initializeIndexObject();
            m_indexType = m_indexClient.getIndexType();
        }
    }

    /**
     * Initializes the list of all tiles as defined by tileType
     */
    public void initializeTileList(short tileType)
    {
        // Get the boundaries of the entire layer in the database coordinate system
        VbosSdoDimInfo dimensionInfo[] = getDimensionInfo();

        // Uses the first two dimensions as the full extent, so the dimension info must have at
        // least two entries.
        initializeTileList(tileType,
                           dimensionInfo[0].lowerBound, dimensionInfo[0].upperBound,
                           dimensionInfo[1].lowerBound, dimensionInfo[1].upperBound);
    }

    /**
     * Initializes the list of all tiles as defined by tileType that lie within a
     * certain area in the database coordinate system
     */
    public void initializeTileList(short tileType,
                                   double low1, double high1,
                                   double low2, double high2)
    {
        initializeIndexObject();
        m_indexClient.initializeTileList(tileType, low1, high1, low2, high2);
    }

    /**
     * Returns an array of tiles which are defined by tileType.  This
     * function will continue to return values until the method
     * initializeTileList is called again.  In this case, another tile list
     * will be selected.
     */
    public VbosSdoRectangle[] getNextTileList(short tileType)
    {
        // initializeTileList must be called first, since it is what creates the index client.
        if (null == m_indexClient)
            throw new SdoxInternalException("6030");
        System.currentTimeMillis();
        VbosSdoRectanglesInfo rectangleInfo = m_indexClient.getNextTileList(tileType);
        System.currentTimeMillis();
        // As with geometries, null marks the end of the tile list.
        if (rectangleInfo.numberRectangles == 0)
            return null;
        else
            return rectangleInfo.rectangles;
    }

    /** 
     * Creates a SdoaDrawingImage corresponding to the SdoaDisplayableInfo and
     * the SdoaUserInfo objects.
     */ 
    public SdoaDrawingImage createImage(SdoaDrawingCanvas canvas)
    { 
        return new SdoaLayerImage(this, canvas, getColor()); 
    }

    /**
     * Returns the type of the index.  This function will always return -1
     * if the layer doesn't have an index.
     */
    public int getIndexType()
    {
        int indexType = -1;
        if (hasIndex())
        {
            computeIndexType();
            indexType = m_indexType;
        }
        return indexType;
    }

    /** 
     * Gets the size of the area represented by the index at numberDegrees per
     * degree from the <0,0> origin.
     */
    public double getAreaSize(double numberDegrees)
    {
        VbosSdoDimension dimensions = getAreaDimensions(numberDegrees);
        return (dimensions.dim1Length * dimensions.dim2Length);
    }
 
    /** 
     * Gets the dimensions of the area represented by the index at 
     * numberDegrees per degree from the <0,0> origin.
     */
    public VbosSdoDimension getAreaDimensions(double numberDegrees)
    {
        // Requires the layer to have an index.
        initializeIndexObject();
        return m_indexClient.getAreaSize(numberDegrees);
    }

    VbosSdoTileInfo getTileInfo(VbosSdoPoint point)
    {
        initializeIndexObject();
        return m_indexClient.getTileInfo(point);
    }

    /**
     * Returns the number of positive tiles for a hybrid index.  An exception will 
     * be thrown if the index is not a hybrid index.
     */
    public int getNumberOfTiles()
    {
        // hasHybridIndex computes the index type, which also creates m_indexClient, so the client
        // is set by the time it is used below.
        if (!hasHybridIndex())
            throw new SdoxInternalException("6028");
        return m_indexClient.getNumberOfTiles();
    }

    /*
     * Retrieves the bounding rectangle of a particular column.
     */
    public VbosSdoRectangle getBoundingRectangle(String columnName)
    {
        return m_clientObject.getBoundingRectangle(columnName);    
    }

    /**
     * Sets the transform SRID for the layer.
     */
    public void setTransformSrid(int srid)
    {
        // Stored here and passed on to the client so that later queries use this SRID.
        m_transformSrid = srid;
        m_clientObject.setTransformSrid(m_transformSrid);
    }
    
    public void setTransformSrid()
    {
    }

    /**
     * Returns the columns for the layer.
     */
    public SdobColumnInfo[] getColumns()
    {
        return m_clientObject.getColumns();
    }

    /**
     * Get the minimum bounding rectangle for a layer.
     */
    public VbosSdoRectangle getExtent()
    {
        return m_clientObject.getExtent();
    }

    /** 
     * Returns the percent of equal sized tiles.  This method throws an exception
     * if the index is not a hybrid index.
     */
    public double getEqualTilePercentage()
    {
        if (!hasHybridIndex())
            throw new SdoxInternalException("6028");
        return m_indexClient.getEqualTilePercentage();
    }

    public SdoxLayerClientObject getLayerClient()
    {
        return m_clientObject;
    }
    
    public boolean isPre9i()
    {
        // Without a session the layer is treated as pre-9i. Otherwise only a comparison result of
        // 1 against "8.1.7" counts as newer.
        boolean pre9i = true;
        VdbIDLSession session = getSession();
        if (null == session)
            return pre9i;
        pre9i = (1 !=
                        getLayerClient().compareDatabaseVersion(session,
                                                                "8.1.7"));
        return pre9i;
    }
    
    public boolean isGeodetic()
    {
        // Without a session the layer is reported as not geodetic.
        boolean geodetic = false;
        VdbIDLSession session = getSession();
        if (null == session)
            return geodetic;
        geodetic = getLayerClient().isGeodetic();
        return geodetic;
    }

    public String getIndexName() {
        validateIndex();
        return m_indexName;
    }

    public void validCreateIndex() {
        // Create and modify share the same check but report different messages.
        if (!m_clientObject.canOperateOnIndex())
        {
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2011"));
        }        
    }

    public void validModifyIndex() {
        if (!m_clientObject.canOperateOnIndex())
        {
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2012"));
        }
    }
    
    public void dropIndex()
    {
        m_clientObject.dropIndex();
    }

    // ---- END: methods for retrieving Tiles 
}
