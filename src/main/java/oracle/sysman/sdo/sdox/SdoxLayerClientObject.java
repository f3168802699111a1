package oracle.sysman.sdo.sdox;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.sdo.sdob.SdobLayer;
import oracle.sysman.sdo.sdob.SdobLayerHelper;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 *  The SdoxLayerClientObject wraps a VBO SdobLayer server object.
 */


public class SdoxLayerClientObject extends ClientObject
{

    /**
     * Lazy caches, filled from the server on the first successful read. setTableName and
     * setColumnName clear them, so they are fetched again for the new layer.
     */
    private  oracle.sysman.vbo.vbos.VbosSdoDimInfo       m_dimInfoArray[] = null  ;
    private int m_srid = -1;
    /**
     * A flag is used instead of a sentinel so that any returned srid, -1 included, can be cached.
     */
    private boolean m_cachedSrid = false;
    private oracle.sysman.vbo.vbos.VbosSdoRectangle      m_extentInfo     = null  ;
    /**
     * Session used by isPre9i. While it is null, the layer is treated as pre-9i and no version
     * check runs.
     */
    private VdbIDLSession m_session = null;

    /**
     * Leaves the server object unset and the session null.
     */
    protected SdoxLayerClientObject ()
    {
    }

    /**
     * Creates a new SdobLayer server object in the given session. The constructor declares no
     * throws, so each checked lookup failure is rethrown as the unchecked
     * SdoxCreationFailureException.
     */
    public SdoxLayerClientObject (VdbIDLSession p_ses,
                                  VboDBServer DBServer)
    {
        super (DBServer) ;
        try
        {
            setServerObj(DBServer.getSessObjectForCreate("oracle.sysman.sdo.sdob.SdobLayer", p_ses.getCORBASession()));
            m_session = p_ses;
        }
        /*Catching VxxClassNotFound, Instantiation and IllegalAccess exceptions*/
        catch (VxxClassNotFoundException ce)
        {
            throw (new SdoxCreationFailureException (ce.toString())) ;
        }
        catch (VxxInstantiationException ie)
        {
            throw (new SdoxCreationFailureException (ie.toString())) ;
        }
        catch (VxxIllegalAccessException iae)
        {
            throw (new SdoxCreationFailureException (iae.toString())) ;
        }
        catch (VboInitFailureException ife)
        {
            throw (new SdoxCreationFailureException (ife.reason)) ;
        }
    }

    /**
      * constructor.
      * @param schemaName The owing schema
      * @param tableName the table name
      * @param colName column name
      * @param session DB session
      * @param DBServer The server where this object will be created
      */
    public SdoxLayerClientObject(
        String schemaName,
        String tableName,
        String colName,
        VdbIDLSession session,
        VboDBServer DBServer)
    {
        // getName returns null if any part is null, and the delegate constructor then throws
        // "6014". Example: "SCOTT", "ROADS", "GEOM" give "SCOTT.ROADS.GEOM".
        this (getName(schemaName, tableName, colName), session, DBServer);
        m_session = session;
    }

    /**
     * @param fullTableName The table name qualified by its schema
     * @param colName column name
     * @param session DB session
     * @param DBServer The server where this object will be created
     */
    private SdoxLayerClientObject(
        String fullTableName,
        String colName,
        VdbIDLSession session,
        VboDBServer DBServer)
    {
        // getName throws "6016" unless fullTableName has a dot that is neither first nor last. A
        // null argument gives null, and the delegate then throws "6014".
        this ( getName (fullTableName, colName), session, DBServer );
    }

    /**
     * Creates the server object from the named layer through getSessObjectForCreateLike. fullName
     * must be non-null.
     */
    private SdoxLayerClientObject(
        String fullName ,
        VdbIDLSession session,
        VboDBServer DBServer)
    {
        super (DBServer);
        if (fullName == null)
            throw new SdoxInternalException ("6014");
        try {
            setServerObj(DBServer.getSessObjectForCreateLike("oracle.sysman.sdo.sdob.SdobLayer",
                                                             fullName, session.getCORBASession()));
            m_session = session;
        }
        catch (VxxClassNotFoundException ce)
        {
            throw (new SdoxCreationFailureException (ce.toString())) ;
        }
        catch (VxxInstantiationException ie)
        {
            throw (new SdoxCreationFailureException (ie.toString())) ;
        }
        catch (VxxIllegalAccessException iae)
        {
            throw (new SdoxCreationFailureException (iae.toString())) ;
        }
        catch (VboInitFailureException ife)
        {
            throw (new SdoxCreationFailureException (ife.toString())) ;
        }
    }

    /**
     *  The wrapped server object will be linked with the specified handle.
     *  @param schemaName The owing schema
     * @param tableName the table name
     * @param colName column name
     * @param session DB session
     * @param DBServer The server where this object will be created
     */
    public SdoxLayerClientObject(
        String schemaName,
        String tableName,
        String colName,
        VdbIDLSession session,
        VboDBServer DBServer,
        int handle)
    {
        // Same naming rule as above, but a null part makes the delegate throw "6015".
        this (getName(schemaName, tableName, colName), session, DBServer, handle);
        m_session = session;
    }

    /**
     *  The wrapped server object will be linked with the specified handle.
     *  @param fullTableName The table name qualified by its schema
     * @param colName column name
     * @param session DB session
     * @param DBServer The server where this object will be created
     */
    public SdoxLayerClientObject(
        String fullTableName,
        String colName,
        VdbIDLSession session,
        VboDBServer DBServer,
        int handle)
    {
        // getName may throw "6016" for a bad table name. A null part makes the delegate throw
        // "6015".
        this (getName(fullTableName, colName), session, DBServer, handle);
        m_session = session;
    }

    /**
     *  The wrapped server object will be linked with the specified handle.
     *  @param fullName The full name of the layer
     *  @param session DB session
     *  @param DBServer The server where this object will be created
     */
    private SdoxLayerClientObject(
        String fullName,
        VdbIDLSession session,
        VboDBServer DBServer,
        int handle)
    {
        // Attaches to an existing server object identified by fullName and handle instead of
        // creating a new one.
        super(DBServer);
        if (fullName == null)
            throw new SdoxInternalException ("6015");
        try {
            setServerObj(DBServer.getExistingSessObject("oracle.sysman.sdo.sdob.SdobLayer",
                                                        session.getCORBASession(), fullName, handle));
            m_session = session;
        }
        catch (VxxClassNotFoundException ce)
        {
            throw (new SdoxCreationFailureException (ce.toString())) ;
        }
        catch (VxxInstantiationException ie)
        {
            throw (new SdoxCreationFailureException (ie.toString())) ;
        }
        catch (VxxIllegalAccessException iae)
        {
            throw (new SdoxCreationFailureException (iae.toString())) ;
        }
        catch (VboInitFailureException ife)
        {
            throw (new SdoxCreationFailureException (ife.reason)) ;
        }
    }

    /**
     * Fixed type identifier, the same for every instance.
     */
    public String getType() {
        return "oracle_sysman_layer";
    }

    /**
     * Accepts only objects that narrow to SdobLayer. Every accessor casts getServerObj() to
     * SdobLayer and relies on this check.
     */
    protected void setServerObj(ServerObject serverObj)
    {
        SdobLayer helper = SdobLayerHelper.narrow(serverObj);
        if (helper != null) {
            super.setServerObj(helper);
        } else {
            throw new IllegalArgumentException (SdoxMessageBundle.getMessage("5003"));
        }
    }

    /**
    * Creates the layer name based on the schema-qualified table name and the column name.
    * @param fullTableName The table name qualified by its schema
    * @param colName the column name
    * @return The result name
    */
    static private String getName (String fullTableName, String colName)
    {
        if (null != fullTableName && null != colName)
        {
            // Only the first dot is checked. "SCOTT.ROADS" + "GEOM" gives "SCOTT.ROADS.GEOM".
            // ".ROADS" (dot at 0), "SCOTT." (dot last) and "ROADS" (no dot) throw "6016", while
            // "A.B.C" passes.
            int index = fullTableName.indexOf('.');
            if (index < 1 || index == fullTableName.length()-1)
                throw new SdoxInternalException ("6016");
            return fullTableName + "." + colName ;
        }
        else
        {
            return null ;
        }
    }

    /**
    * Creates the layer name based on the schema name, table name and geometry name.
    * @param schemaName The owing schema
    * @param tableName   The name of the table
    * @param colName The name of the geometry column
    * @return The result name
    */
    static private String getName (String schemaName, String tableName, String colName)
    {
        // Unlike the two-argument form, this does no format check, so empty strings and names
        // containing dots pass through.
        if (null != schemaName && null != tableName &&
            null != colName )
        {
            return schemaName + "." + tableName + "." + colName ;
        }
        else
        {
            return null ;
        }
    }

    /**
     * getSchemaName
     * @return The owing schema
     */
    public String getSchemaName()
    {
        return ( (SdobLayer) getServerObj() ).getSchemaName();
    }

    /**
     * setSchemaName
     * @param name The name of the schema
     */
    public void setSchemaName(String name)
    {
        ( (SdobLayer) getServerObj() ).setSchemaName(name);
    }

    /**
     * setTransformSrid
     * @param id The destination srid to which the transaction should convert the geometries after query
     */
    public void setTransformSrid(int id)
    {
        // Each accessor follows one pattern: fetch the server object through getServerObj, which
        // first pushes the version flag, then forward the call. A method failure becomes
        // SdoxMethodFailedException carrying the server's reason. VboInsufficientInitException
        // becomes internal error "6026" here, but SdoxInitFailureException in the metadata getters
        // below.
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.setTransformSrid(id);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInternalException("6026");
        }

    }

    /**
     * getTableName
     * @return table name
     */
    public String getTableName()
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            return serverObj.getTableName();
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInternalException("6026");
        }

    }

    /**
     * setTableName
     * @param name the table name
     */
    public void setTableName(String name)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.setTableName(name);
            m_dimInfoArray = null;
            m_cachedSrid = false;
            m_extentInfo = null;
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInternalException("6026");
        }
    }

    public boolean getPointOnly() {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            return serverObj.getPointOnly();
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInternalException("6026");
        }
    }

    public void setPointOnly(boolean pointOnly) {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.setPointOnly(pointOnly);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInternalException("6026");
        }
    }


    /**
     * getColumnName
     * @return column name
     */
    public String getColumnName()
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            return serverObj.getColumnName();
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInternalException("6026");
        }
    }

    /**
     * setColumnName
     * @param name column name
     */
    public void setColumnName(String name)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.setColumnName(name);
            m_dimInfoArray = null;
            m_cachedSrid = false;
            m_extentInfo = null;
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInternalException("6026");
        }
    }

    /**
     *  Retrieves all the geometries that pass the filter the have been initialized for the current layer
     */
    public SdobInitializeInfo executeWindowQuery()
    {
        // Runs against whatever filter the initialize* methods have set on the server object.
        // Initialization failures surface as SdoxInitFailureException.
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            return serverObj.executeWindowQuery();
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInitFailureException ex)
        {
            throw new SdoxInitFailureException(ex.reason);
        }

    }

    /**
      * initializeFilterQuery
      */
     public void initializeFilterQuery()
     {
         SdobLayer serverObj = (SdobLayer) getServerObj();
         try
         {
             serverObj.initializeFilterQuery();
         }
         catch (VbosSdoMethodFailedException ex)
         {
             throw new SdoxMethodFailedException(ex.reason);
         }
     }

    /**
     * initializeRelateQuery
     * @param mask The type of relationship between the geometries being compared.
     */
    public void initializeRelateQuery(String mask)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.initializeRelateQuery(mask);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
    }

    /**
      * initializeDistanceQuery
      * @param distance The distance between the geometries being compared.
      * @param units The units of measurement for distance
      * @param isCardinal Specifies the direction from the geometry (true to include the directions)
      */

     public void initializeDistanceQuery(double distance, String units, boolean isCardinal)
     {
         SdobLayer serverObj = (SdobLayer) getServerObj();
         try
         {
             serverObj.initializeDistanceQuery(distance, units, isCardinal);
         }
         catch (VbosSdoMethodFailedException ex)
         {
             throw new SdoxMethodFailedException(ex.reason);
         }
     }

    /**
     * initializeNeighbourQuery
     * @param n_neighbors The number of objects to retrieve
     */
    public void initializeNeighborQuery(int n_neighbors)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.initializeNeighborQuery(n_neighbors);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
    }

    /**
     * @param point1  Rectangle specified by point1 and point2
     * @param point2  Rectangle specified by point1 and point2
     */
    public void initializeRectangle (oracle.sysman.vbo.vbos.VbosSdoPoint point1 ,
                                     oracle.sysman.vbo.vbos.VbosSdoPoint point2 )
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.initializeRectangle(point1,
                                          point2);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }

    }

    /**
     * @param center The model of a circle
     * @param point1 the edge of a circle
     * @param point2 the edge of a circle
     */
    public void initializeCircle (oracle.sysman.vbo.vbos.VbosSdoPoint center ,
                                  oracle.sysman.vbo.vbos.VbosSdoPoint point1 ,
                                  oracle.sysman.vbo.vbos.VbosSdoPoint point2 )
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.initializeCircle(center,
                                          point1,
                                          point2);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }

    }

    /**
     * initializePolygon
     * @param vertexArray vertices of the polygon
     */
    public void initializePolygon(oracle.sysman.vbo.vbos.VbosSdoPoint vertexArray[] )
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.initializePolygon(vertexArray);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }

    }

    /**
     * initializePoint
     * @param point The point to search around
     */
    public void initializePoint(oracle.sysman.vbo.vbos.VbosSdoPoint point)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.initializePoint(point);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }

    }

    /**
     * Initialize the filter with geometry stored in the database oracle table.
     * The query itself will need to be executed to retrieve the geometry.
     * @param schemaName the owning schema of the table
     * @param tableName the table containing the geometry, it may have multiple rows
     */
    public void initializeGeometry(String schemaName, String tableName)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            serverObj.initializeGeometry(schemaName, tableName);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
    }

    /**
     * Initializes the filter with the selected geometry stored in the database oracle table.
     * @param schemaName the owning schema of the table
     * @param tableName the table containing the geometry, it may have multiple rows
     */
    public SdobInitializeInfo initializeSelectedGeometry(String schemaName, String tableName)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
          return serverObj.initializeSelectedGeometry(schemaName, tableName);
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
    }

    /**
      * @param startId The id of the first geometry to retrieve
      * @param endId The id of the last geometry to retrieve
      */
     public void initializeSomeGeometriesQuery(int startId, int endId)
     {
         SdobLayer serverObj = (SdobLayer) getServerObj();
         try
         {
             serverObj.initializeSomeGeometriesQuery(startId, endId);
         }
         catch (VbosSdoMethodFailedException ex)
         {
             throw new SdoxMethodFailedException(ex.reason);
         }
         catch (VboInitFailureException ex)
         {
             throw new SdoxInitFailureException(ex.reason);
         }
     }

    /**
     *  This method initializes the filter with a list of geometries which the query can return.
     */
    public SdobInitializeInfo initializeGeometryList()
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            return serverObj.initializeGeometryList();
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInitFailureException ex)
        {
            throw new SdoxInitFailureException(ex.reason);
        }
    }

    /**
      * Get the next geometry of the list initialized with initializeGeometryList.
      * @see initializeGeometryList
      */
     public SdobGeometryInfo getNextGeometryList()
     {
         SdobLayer serverObj = (SdobLayer) getServerObj();
         try
         {
             return serverObj.getNextGeometryList();
         }
         catch (VbosSdoMethodFailedException ex)
         {
             throw new SdoxMethodFailedException(ex.reason);
         }
         catch (VboInitFailureException ex)
         {
             throw new SdoxInitFailureException(ex.reason);
         }
     }

    /**
     * getDimInfo
     * @return dimention info for the current layer
     */
    public oracle.sysman.vbo.vbos.VbosSdoDimInfo[] getDimInfo()
    {
        // Only a non-null result is cached. A null reply, or a failed call, is fetched again on
        // the next call.
        if (m_dimInfoArray == null)
        {
          SdobLayer serverObj = (SdobLayer) getServerObj();
          try
          {
            m_dimInfoArray = serverObj.getDimInfo();
          }
          catch (VbosSdoMethodFailedException ex)
          {
            throw new SdoxMethodFailedException(ex.reason);
          }
            catch (VboInsufficientInitException ex)
            {
                throw new SdoxInitFailureException(ex.getMessage());
            }
        }
        return(m_dimInfoArray);
    }

    /**
     * getSrid
     * @return return the selected layer srid
     */
    public int getSrid()
    {
        if (m_cachedSrid == false) {
          SdobLayer serverObj = (SdobLayer) getServerObj();
          try
          {
            // m_cachedSrid is set only after getSrid returns, so a failed call is retried next
            // time.
            m_srid = serverObj.getSrid();
            m_cachedSrid = true;
          }
          catch (VbosSdoMethodFailedException ex)
          {
            throw new SdoxMethodFailedException(ex.reason);
          }
            catch (VboInsufficientInitException ex)
            {
                throw new SdoxInitFailureException(ex.getMessage());
            }
        }
        return m_srid ;
    }

    /**
      * @return The name of the domain index on the geometry column of type VARCHAR2.
      */
     public String getIndexName(){
         SdobLayer serverObj = (SdobLayer) getServerObj();
         try
         {
             return serverObj.getIndexName();
         }
         catch (VbosSdoMethodFailedException ex)
         {
             throw new SdoxMethodFailedException(ex.reason);
         }
         catch (VboInitFailureException ex)
         {
             throw new SdoxInitFailureException(ex.reason);
         }
     }

    /**
     * getExtent
     * @return  retrieve the extent (bounding rectangle) of the layer
     */
    public oracle.sysman.vbo.vbos.VbosSdoRectangle getExtent()
    {
        // Cached like getDimInfo. A null extent is requested again on each call.
        if ( null == m_extentInfo)
        {
            SdobLayer serverObj = (SdobLayer) getServerObj();
            try
            {
                m_extentInfo = serverObj.getExtent();
            }
            catch (VbosSdoMethodFailedException ex)
            {
                throw new SdoxMethodFailedException(ex.reason);
            }
            catch (VboInsufficientInitException ex)
            {
                throw new SdoxInitFailureException(ex.getMessage());
            }
            catch (VboInitFailureException ex)
            {
                throw new SdoxInitFailureException(ex.reason);
            }
        }
        return(m_extentInfo);
    }

    /**
     * getBoundingRectangle
     * @param  sridName The sridname
     * @return bounding rectangle for the layer
     */
    public oracle.sysman.vbo.vbos.VbosSdoRectangle getBoundingRectangle(String sridName)
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            // Not cached, unlike getExtent, because the result depends on sridName.
            return( serverObj.getBoundingRectangle( sridName ));
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInitFailureException(ex.getMessage());
        }
        catch (VboInitFailureException ex)
        {
            throw new SdoxInitFailureException(ex.reason);
        }
    }

    /**
      * @return Get the units for each of the dimensions
      */
     public String[] getAllUnits()
     {
         SdobLayer serverObj = (SdobLayer) getServerObj();
         try
         {
         	return( serverObj.getAllUnits() );
         }
         catch (VbosSdoMethodFailedException ex)
         {
             throw new SdoxMethodFailedException(ex.reason);
         }
         catch (VboInsufficientInitException ex)
         {
             throw new SdoxInitFailureException(ex.getMessage());
         }
         catch (VboInitFailureException ex)
         {
             throw new SdoxInitFailureException(ex.reason);
         }
     }


    /**
     * @return Get the description (id, type, size) of all the columns from the current layer table
     */
    public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] getColumns()
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
            return( serverObj.getColumns() );
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInsufficientInitException ex)
        {
            throw new SdoxInitFailureException(ex.getMessage());
        }
        catch (VboInitFailureException ex)
        {
            throw new SdoxInitFailureException(ex.reason);
        }
    }

    /**
      * @return  check if the current layer can be operated upon for spatial query
      */
    public boolean canOperateOnIndex() {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
        	return  serverObj.canOperateOnIndex();
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInitFailureException ex)
        {
            throw new SdoxInitFailureException(ex.reason);
        }
    }

    /**
     * dropIndex
     * Drop the index created on the current layer
     */
    public void dropIndex()
    {
        SdobLayer serverObj = (SdobLayer) getServerObj();
        try
        {
         serverObj.dropIndex();
        }
        catch (VbosSdoMethodFailedException ex)
        {
            throw new SdoxMethodFailedException(ex.reason);
        }
        catch (VboInitFailureException ex)
        {
            throw new SdoxInitFailureException(ex.reason);
        }
    }

    /**
     * The VboInitFailureException built here only carries text: message "5004" followed by the
     * cause. Both session failures end as SdoxInitFailureException, and the raw comparison result
     * is returned otherwise.
     */
    public int compareDatabaseVersion(VdbIDLSession session, String strVersionTo)
    {
        int result = 0;
        try {
          result = session.compareDatabaseProductVersionTo(strVersionTo);
        }
        catch (VdbSQLException ex)
        {
          VboInitFailureException vboInitFailureException = new VboInitFailureException(0,
                  SdoxMessageBundle.getMessage("5004") + ex.reason,
              new String[0]);
          throw new SdoxInitFailureException(vboInitFailureException.reason);
        }
        catch (VdbLostConnectionException ex)
        {
          VboInitFailureException vboInitFailureException = new VboInitFailureException(0,
                  SdoxMessageBundle.getMessage("5004") + ex.getMessage(),
              new String[0]);
          throw new SdoxInitFailureException(vboInitFailureException.reason);
        }

        return result;
    }

    public boolean isGeodetic()
    {
        boolean geodetic = false;
        // For pre-9i databases the server is never asked and the layer is never geodetic.
        // Otherwise a geodetic srid of -1 means not geodetic.
        if (!isPre9i()) {
            SdobLayer serverObj = (SdobLayer) getServerObj();
            try
            {
                geodetic = (-1 != serverObj.getGeodeticSrid());
            }
            catch (VbosSdoMethodFailedException ex)
            {
                throw new SdoxMethodFailedException(ex.reason);
            }
        }
        return geodetic;
    }

    /**
     * Only a comparison result of exactly 1 against "8.1.7" clears the flag. Any other result, or
     * a null session, counts as pre-9i. Exceptions from compareDatabaseVersion propagate to the
     * caller.
     */
    public boolean isPre9i()
    {
        boolean pre9i = true;

        if (null == m_session) {
            return pre9i;
        }

        int result = compareDatabaseVersion(m_session, "8.1.7");
        if (1 == result) {
            pre9i = false;
        }

        return pre9i;
    }

    /*
     * Passes the database version flag to the server object on every access.
     */
    protected ServerObject getServerObj() {
        // Runs on every access, so each accessor also performs the version comparison and
        // setIsPre9i before its own call, and isGeodetic does this twice. isPre9i must never call
        // getServerObj, or the two would recurse.
        ServerObject obj = super.getServerObj();
        SdobLayer layerObj = (SdobLayer)obj;
        try {
            layerObj.setIsPre9i(isPre9i());
        } catch (VbosSdoMethodFailedException ex) {
            throw new SdoxMethodFailedException(ex.reason);
        } catch (VboInsufficientInitException ex) {
            throw new SdoxInternalException("6026");
        }

        return obj;
    }
}
