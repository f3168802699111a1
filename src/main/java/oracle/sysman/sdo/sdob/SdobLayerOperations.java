/*
 * Declares the spatial-layer calls that a layer object offers on top of the schema-object calls it
 * inherits from VbosSchemaObjectOperations. They cover the layer's table, column and point-only
 * settings, the index, query areas built from points or from stored geometry, and query kinds:
 * filter, relate, distance and neighbor. They also cover paged retrieval of geometries and
 * metadata such as dimension info, SRIDs, extents, columns and units. Only the signatures are
 * given here. Callers learn of failures from the declared exceptions:
 * VboInsufficientInitException, VboInitFailureException or VbosSdoMethodFailedException, each in
 * its own combination per method.
 */
package oracle.sysman.sdo.sdob;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * This class is a business component (SdobLayer) representing a
 * layer in the spatial schema.
 */
public interface SdobLayerOperations extends VbosSchemaObjectOperations
{

   public abstract String getColumnName() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setColumnName(String columnName) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract String getTableName() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setTableName(String tableName) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   /**
    * Unlike the column and table getters, this declares VboInitFailureException rather than
    * VboInsufficientInitException.
    */
   public abstract String getIndexName() throws VboInitFailureException, VbosSdoMethodFailedException;

   public abstract boolean getPointOnly() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setPointOnly(boolean pointOnly) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   /**
    * Returns SdobInitializeInfo, the same result type as executeWindowQuery and
    * initializeSelectedGeometry.
    */
   public abstract SdobInitializeInfo initializeGeometryList() throws VboInitFailureException, VbosSdoMethodFailedException;

   /**
    * Takes a count to retrieve and a count to skip and returns nothing, so no rows come back from
    * this call itself.
    */
   public abstract void initializeSomeGeometriesQuery(int numberToRetrieve, int numberToSkip) throws VboInitFailureException, VbosSdoMethodFailedException;

   public abstract SdobInitializeInfo executeWindowQuery() throws VboInitFailureException, VbosSdoMethodFailedException;

   /**
    * The query-area setters from here through initializePoint declare only
    * VbosSdoMethodFailedException, so neither init exception can come from them.
    */
   public abstract void initializeRectangle(VbosSdoPoint corner1, VbosSdoPoint corner2) throws VbosSdoMethodFailedException;

   /**
    * Takes three points, a center and two further points, rather than a center and a radius.
    */
   public abstract void initializeCircle(VbosSdoPoint ctr, VbosSdoPoint pt1, VbosSdoPoint pt2) throws VbosSdoMethodFailedException;

   public abstract void initializePolygon(VbosSdoPoint[] pts) throws VbosSdoMethodFailedException;

   public abstract void initializePoint(VbosSdoPoint pt) throws VbosSdoMethodFailedException;

   public abstract void initializeGeometry(String tableName, String columnName) throws VbosSdoMethodFailedException;

   public abstract SdobInitializeInfo initializeSelectedGeometry(String tableName, String rowId) throws VbosSdoMethodFailedException;

   public abstract void initializeFilterQuery() throws VbosSdoMethodFailedException;

   public abstract void initializeRelateQuery(String relation) throws VbosSdoMethodFailedException;

   /**
    * The boolean is named doWithin here but greater_than in _tie_SdobLayer; both pass it in the
    * same third position.
    */
   public abstract void initializeDistanceQuery(double distance, String unit, boolean doWithin) throws VbosSdoMethodFailedException;

   public abstract void initializeNeighborQuery(int numNeighbors) throws VbosSdoMethodFailedException;

   /**
    * Returns SdobGeometryInfo, a different type from the SdobInitializeInfo returned by the
    * initialize and execute calls.
    */
   public abstract SdobGeometryInfo getNextGeometryList() throws VboInitFailureException, VbosSdoMethodFailedException;

   public abstract VbosSdoDimInfo[] getDimInfo() throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract int getSrid() throws VboInsufficientInitException, VbosSdoMethodFailedException;

    /**
     * Unlike getSrid, declares no VboInsufficientInitException.
     */
    public abstract int getGeodeticSrid() throws VbosSdoMethodFailedException;

   /**
    * Declares both init exceptions as well as the method failure, as do getBoundingRectangle,
    * getColumns and getAllUnits.
    */
   public abstract VbosSdoRectangle getExtent() throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

   public abstract void setTransformSrid(int transformSrid) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   public abstract void setIsPre9i(boolean isPre9i) throws VboInsufficientInitException, VbosSdoMethodFailedException;

   /**
    * Takes an index name as a parameter, whereas getExtent takes none.
    */
   public abstract VbosSdoRectangle getBoundingRectangle(String index_name) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

   public abstract SdobColumnInfo[] getColumns() throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

   public abstract String[] getAllUnits() throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

   public abstract boolean canOperateOnIndex() throws VboInitFailureException, VbosSdoMethodFailedException;

   public abstract void dropIndex() throws VboInitFailureException, VbosSdoMethodFailedException;

}
