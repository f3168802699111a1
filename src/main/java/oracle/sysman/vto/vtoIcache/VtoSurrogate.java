/*
 * Fronts one cache instance by combining three handles: node, port and cache name come from the
 * VboCache, most runtime state and cache contents are delegated to the VtoMEClient, and schema and
 * object listings come from SQL run on the VdbIDLSession against the origin database. Checked
 * exceptions from the cache object and the session are rethrown as VxxRuntimeException, so callers
 * only see unchecked failures. Static overloads take the cache or session explicitly and can be
 * used without a surrogate; the instance versions pass the stored fields. Query results arrive as
 * row-by-column string arrays and are turned into Vectors or String arrays.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vbo.vboIcache.VboMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoSurrogate {
    private VboCache    m_vboObject;
    private VtoMEClient m_MEObject;
    private VdbIDLSession m_session;
    /**
     * Stored apart from the live name returned by getCacheName; only its own getter and setter
     * touch it.
     */
    private String m_origCacheName;

    public String getOrigCacheName()
    {
        return m_origCacheName;
    }

    public void setOrigCacheName(String origCacheName)
    {
        m_origCacheName = origCacheName;
    }

    /**
     * The three handles are fixed here and no other method replaces them, so a surrogate stays
     * bound to one cache, one ME client and one session.
     */
    public VtoSurrogate(VboCache vboObj, VtoMEClient meObj, VdbIDLSession session)
    {
        m_vboObject = vboObj;
        m_MEObject = meObj;
        m_session = session;
    }

    /**
     * Both checked failures of the cache lookup are kept as the cause of the VxxRuntimeException,
     * so the original exception stays available to callers.
     */
    public static String getNode(VboCache cache) {
        try {
            return cache.getNode();
        }
        catch (VboInsufficientInitException e) {
            throw new VxxRuntimeException(e);
        }
        catch (VboMethodFailedException e) {
            throw new VxxRuntimeException(e);
        }
    }
    
    public String getNode() {
        return getNode(m_vboObject);
    }

    public int getPort()
    {
        return getPort(m_vboObject);
    }
    
    public static int getPort(VboCache cache)
    {
        try {
            return cache.getPort();
        }
        catch (VboInsufficientInitException e) {
            throw new VxxRuntimeException(e);
        }
        catch (VboMethodFailedException e) {
            throw new VxxRuntimeException(e);
        }
    }


    public String getCacheName()
    {
        try {
            return m_vboObject.getCacheName();
        }
        catch (VboInsufficientInitException e) {
            throw new VxxRuntimeException(e);
        }
        catch (VboMethodFailedException e) {
            throw new VxxRuntimeException(e);
        }
    }

    public void setCacheName(String cacheName)
    {
        try {
            m_vboObject.setCacheName(cacheName);
        }
        catch (VboInsufficientInitException e) {
            throw new VxxRuntimeException(e);
        }
        catch (VboMethodFailedException e) {
            throw new VxxRuntimeException(e);
        }
        // The ME client is renamed only after the cache object accepted the new name; if that call
        // throws, the client keeps its old name.
        m_MEObject.setCacheName(cacheName);
    }

    public int getState()
    {
        return m_MEObject.getState();
    }
    
    public void setState(int state)
    {
        m_MEObject.setState( state );
    }

    public Vector getCachedTables()
    {
        return m_MEObject.getCachedTables();
    }

    public void addObjectToCache(VtoCachedObjectInfo info)
    {
        m_MEObject.addObjectToCache(info);
    }

    public void removeObjectFromCache(VxxObjectName tintName)
    {
        m_MEObject.removeObjectFromCache(tintName);
    }
    
    public void modifyObjectInCache(VtoCachedObjectInfo info)
    {
        m_MEObject.modifyObjectInCache(info);
    }

    public Vector getCachedPLSQLObjects()
    {
        return m_MEObject.getCachedPLSQLObjects();
    }

    public Vector getHitMissInfo(String tableName, boolean byApps, int interval)
    {
        return m_MEObject.getHitMissInfo(tableName, byApps, interval);
    }

    public long getAllocatedMemory()
    {
        return m_MEObject.getAllocatedMemory();
    }
    
    public void setAllocatedMemory(long memory)
    {
        m_MEObject.setAllocatedMemory(memory);
    }

    public long getAllocatedDisk()
    {
        return m_MEObject.getAllocatedDisk();
    }

    public void setAllocatedDisk(long disk, 
                                 String mountpoint)
    {
        // Not implemented.
    }

    public long getUsedDisk()
    {
        return m_MEObject.getUsedDisk();
    }

    private static String[] makeStringArray(Vector v)
    {
        // The String class is loaded on first use and kept in stringClass, then passed as the
        // element class so the conversion yields a String[] that can be cast.
        return (String[]) VxxUtil.convertToArray(v, 
                                                 stringClass != null ? stringClass : 
                                                 (stringClass = VtoSurrogate.loadClass("java.lang.String")));
    }

    // Doubles single quotes so the value can be placed inside a SQL string literal.
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    private static Vector executeQueryAndGetVector(VdbIDLSession session, String query)
    {
        String[][] results;
        try {
            // Only the first column of each row is kept, so any query passed here must select the
            // wanted value first; further columns are ignored. An empty result gives an empty
            // Vector.
            results = session.executeQuery(query);
        }
        catch (VdbSQLException e) {
            // Only the reason text of a SQL or lost-connection failure is carried into the runtime
            // exception; the exception object itself is not attached.
            throw new VxxRuntimeException(e.reason);
        }
        catch (VdbLostConnectionException e) {
            throw new VxxRuntimeException(e.reason);
        }
        Vector result = new Vector();
        for (int i = 0; i < results.length; ++i)
            result.addElement(results[i][0]);
        return result;
    }

    public static Vector getSchemas(VdbIDLSession session)
    {
        // Lists each distinct owner that has cacheable tables, leaving out the ORACACHE schema.
        return executeQueryAndGetVector(session, 
                                        "SELECT DISTINCT OWNER FROM DBA_CACHEABLE_TABLES " + 
                                        "WHERE OWNER != 'ORACACHE'");
    }

    public String[] getSchemas()
    {
        return makeStringArray(getSchemas(m_session));
    }

    public static Vector getTables(VdbIDLSession session, String schema)
    {
        // The schema is escaped before being spliced into the literal, so a name such as O'HARA
        // becomes O''HARA inside the WHERE clause.
        return executeQueryAndGetVector(session, 
                                        "SELECT TABLE_NAME FROM DBA_CACHEABLE_TABLES " + 
                                        "WHERE OWNER='" + escapeLiteral(schema) + "'");
    }

    public Vector getSchemasWithPLSQLObjects()
    {
        return getSchemasWithPLSQLObjects(m_session);
    }

    public static Vector getSchemasWithPLSQLObjects(VdbIDLSession session)
    {
        // Owners of at least one procedure, function or package, with the listed built-in schemas
        // excluded.
        return executeQueryAndGetVector(session, 
                                        "SELECT DISTINCT OWNER FROM DBA_OBJECTS " + 
                                        "WHERE (OBJECT_TYPE = 'PROCEDURE' OR OBJECT_TYPE = 'FUNCTION' " + 
                                        "OR OBJECT_TYPE = 'PACKAGE') " + 
                                        "AND (OWNER != 'SYS' AND OWNER != 'CACHEREP' AND OWNER != 'SYSTEM' " + 
                                        "AND OWNER != 'OUTLN' AND OWNER != 'ORDSYS' AND OWNER != 'MDSYS' " + 
                                        "AND OWNER != 'CTXSYS' AND OWNER != 'ORDPLUGINS' )");
    }

    public static Vector getPLSQLObjectsInSchema(VdbIDLSession session, String schema)
    {
        String query = "SELECT OBJECT_NAME, OBJECT_TYPE FROM DBA_OBJECTS " + 
                       "WHERE (OBJECT_TYPE = 'PROCEDURE' OR OBJECT_TYPE = 'FUNCTION' " + 
                       "OR OBJECT_TYPE = 'PACKAGE') " + 
                       "AND (OWNER = '" + escapeLiteral(schema) + "')";
        String[][] results;
        try {
            results = session.executeQuery(query);
        }
        catch (VdbSQLException e) {
            throw new VxxRuntimeException(e.reason);
        }
        catch (VdbLostConnectionException e) {
            throw new VxxRuntimeException(e.reason);
        }
        Vector result = new Vector();
        // Columns arrive as OBJECT_NAME then OBJECT_TYPE; each row becomes a VxxObjectName that
        // carries the schema exactly as passed in, plus the type text from the query.
        for (int i = 0; i < results.length; ++i)
            result.addElement(new VxxObjectName(schema, results[i][0], results[i][1]));
        return result;
    }

    public Vector getPLSQLObjectsInSchema(String schema)
    {
        return getPLSQLObjectsInSchema(m_session, schema);
    }

    public String[] getTables(String schema)
    {
        return makeStringArray(getTables(m_session, schema));
    }

    public long getOriginTableSize(VxxObjectName oName)
    {
        return m_MEObject.getOriginTableSize(oName);
    }

    public long getCacheTableSize(VxxObjectName oName)
    {
        return m_MEObject.getTableSize(oName);
    }

    public Date getHitMissResetTime()
    {
        return m_MEObject.getHitMissResetTime();
    }

    public void resetHitMissStatistics()
    {
        m_MEObject.resetHitMissStatistics();
    }

    public String getTimeZone()
    {
        return m_MEObject.getTimeZone();
    }

    public String getOriginDatabase()
    {
        // The origin database is named by the session's service rather than by anything the ME
        // client reports.
        return m_session.getService();
    }

    public boolean isActive()
    {
        return m_MEObject.isActive();
    }

    public Vector getDataFileList()
    {
        return m_MEObject.getDataFileList();
    }

    public boolean doesDataFileExist(VtoDataFile df)
    {
        return m_MEObject.doesDataFileExist(df);
    }

    public void addDatafile(VtoDataFile df)
    {
        m_MEObject.addDatafile(df);
    }

    public void removeDatafile(VtoDataFile df)
    {
        m_MEObject.removeDatafile(df);
    }

    public void modifyDatafile(VtoDataFile df)
    {
        m_MEObject.modifyDatafile(df);
    }

    public Object getUpdateTime()
    {
        // The only ME client call here that needs the session, so the stored one is handed over.
        return m_MEObject.getUpdateTime(m_session);
    }

    public boolean supportsPLSQL()
    {
        return m_MEObject.supportsPLSQL();
    }

    /**
     * Filled lazily by makeStringArray and reused for every later conversion.
     */
    static Class stringClass;
    /**
     * A missing class is raised as NoClassDefFoundError with the lookup message, so callers need
     * not handle ClassNotFoundException.
     */
    static Class loadClass(String s)
    {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }
}
