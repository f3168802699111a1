/*
 * Serves an SdobLayer implementation over CORBA by extending _SdobLayerImplBase and forwarding
 * each method to the SdobLayerOperations object held in _impl. Results are returned unchanged, and
 * exceptions propagate unchanged. Besides the layer calls, it forwards the schema-object,
 * database-session, diff and lifecycle calls that SdobLayerOperations inherits through
 * VbosSchemaObjectOperations. No method adds state or logic of its own, so validation,
 * initialization levels and any order needed between calls come entirely from the wrapped object.
 */
package oracle.sysman.sdo.sdob;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_SdobLayer extends _SdobLayerImplBase
   {
   /**
    * The object every call is forwarded to. It is set only by the one-argument constructor and
    * never reassigned.
    */
   private SdobLayerOperations _impl;

   /**
    * Leaves _impl null, and nothing in this class sets it later. Every forwarded call on such an
    * instance throws NullPointerException, and _delegate returns null.
    */
   public _tie_SdobLayer ()
      {
      }

   /**
    * The given object becomes the target of all later calls; a null argument has the same effect
    * as the no-argument constructor.
    */
   public _tie_SdobLayer (SdobLayerOperations impl)
      {
      this._impl = impl;
      }

   public String getColumnName () throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      return this._impl.getColumnName ();
      }

   /**
    * The argument is passed through as given, with no check for null or empty names.
    */
   public void setColumnName (String column_name) throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      this._impl.setColumnName (column_name);
      }

   public String getTableName () throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      return this._impl.getTableName ();
      }

   public void setTableName (String table_name) throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      this._impl.setTableName (table_name);
      }

   public String getIndexName () throws VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.getIndexName ();
      }

   public boolean getPointOnly () throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      return this._impl.getPointOnly ();
      }

   public void setPointOnly (boolean point_only) throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      this._impl.setPointOnly (point_only);
      }

   /**
    * The returned SdobInitializeInfo is handed back as the wrapped object produced it.
    */
   public SdobInitializeInfo initializeGeometryList () throws VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.initializeGeometryList ();
      }

   /**
    * Both counts go to the wrapped object unchecked, so negative or zero values get whatever
    * handling it applies.
    */
   public void initializeSomeGeometriesQuery (int number_to_retrieve, int number_to_skip) throws VboInitFailureException, VbosSdoMethodFailedException
      {
      this._impl.initializeSomeGeometriesQuery (number_to_retrieve, number_to_skip);
      }

   public SdobInitializeInfo executeWindowQuery () throws VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.executeWindowQuery ();
      }

   /**
    * The point objects are passed as the same references the caller supplied.
    */
   public void initializeRectangle (VbosSdoPoint corner1, VbosSdoPoint corner2) throws VbosSdoMethodFailedException
      {
      this._impl.initializeRectangle (corner1, corner2);
      }

   public void initializeCircle (VbosSdoPoint ctr, VbosSdoPoint pt1, VbosSdoPoint pt2) throws VbosSdoMethodFailedException
      {
      this._impl.initializeCircle (ctr, pt1, pt2);
      }

   /**
    * The array reference itself is forwarded, not a copy made here, so the wrapped object sees the
    * caller's array.
    */
   public void initializePolygon (VbosSdoPoint[] pts) throws VbosSdoMethodFailedException
      {
      this._impl.initializePolygon (pts);
      }

   public void initializePoint (VbosSdoPoint pt) throws VbosSdoMethodFailedException
      {
      this._impl.initializePoint (pt);
      }

   public void initializeGeometry (String table_name, String column_name) throws VbosSdoMethodFailedException
      {
      this._impl.initializeGeometry (table_name, column_name);
      }

   /**
    * The row id string is passed through exactly as received.
    */
   public SdobInitializeInfo initializeSelectedGeometry (String table_name, String rowid) throws VbosSdoMethodFailedException
      {
      return this._impl.initializeSelectedGeometry (table_name, rowid);
      }

   public void initializeFilterQuery () throws VbosSdoMethodFailedException
      {
      this._impl.initializeFilterQuery ();
      }

   public void initializeRelateQuery (String relation) throws VbosSdoMethodFailedException
      {
      this._impl.initializeRelateQuery (relation);
      }

   /**
    * The third parameter is named greater_than here and doWithin in SdobLayerOperations. Only its
    * position matters, so the caller's value arrives unchanged as the third argument.
    */
   public void initializeDistanceQuery (double distance, String unit, boolean greater_than) throws VbosSdoMethodFailedException
      {
      this._impl.initializeDistanceQuery (distance, unit, greater_than);
      }

   /**
    * The neighbor count is forwarded without range checks.
    */
   public void initializeNeighborQuery (int num_neighbors) throws VbosSdoMethodFailedException
      {
      this._impl.initializeNeighborQuery (num_neighbors);
      }

   /**
    * Returns whatever geometry batch the wrapped object yields; any end-of-data signal comes from
    * that object.
    */
   public SdobGeometryInfo getNextGeometryList () throws VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.getNextGeometryList ();
      }

   public VbosSdoDimInfo[] getDimInfo () throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      return this._impl.getDimInfo ();
      }

   public int getSrid () throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      return this._impl.getSrid ();
      }

   public int getGeodeticSrid () throws VbosSdoMethodFailedException
      {
      return this._impl.getGeodeticSrid ();
      }

   public VbosSdoRectangle getExtent () throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.getExtent ();
      }

   /**
    * The SRID value is passed as an int with no validation here.
    */
   public void setTransformSrid (int transform_srid) throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      this._impl.setTransformSrid (transform_srid);
      }

   /**
    * Forwards the flag only; any effect it has on later calls lies in the wrapped object.
    */
   public void setIsPre9i (boolean is_pre_9i) throws VboInsufficientInitException, VbosSdoMethodFailedException
      {
      this._impl.setIsPre9i (is_pre_9i);
      }

   /**
    * Passes the caller's index name through, which may differ from the name getIndexName reports.
    */
   public VbosSdoRectangle getBoundingRectangle (String index_name) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.getBoundingRectangle (index_name);
      }

   public SdobColumnInfo[] getColumns () throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.getColumns ();
      }

   public String[] getAllUnits () throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.getAllUnits ();
      }

   public boolean canOperateOnIndex () throws VboInitFailureException, VbosSdoMethodFailedException
      {
      return this._impl.canOperateOnIndex ();
      }

   public void dropIndex () throws VboInitFailureException, VbosSdoMethodFailedException
      {
      this._impl.dropIndex ();
      }

   /**
    * From here on, the methods come from the schema-object and base-object interfaces inherited by
    * SdobLayerOperations. Several of them declare no checked exceptions.
    */
   public String getSchemaName ()
      {
      return this._impl.getSchemaName ();
      }

   public void setSchemaName (String schema_name)
      {
      this._impl.setSchemaName (schema_name);
      }

   public String getObjectName ()
      {
      return this._impl.getObjectName ();
      }

   public void setObjectName (String object_name)
      {
      this._impl.setObjectName (object_name);
      }

   /**
    * Like getDefinitionText, may throw VboInsufficientInitException, which reaches the caller
    * unwrapped.
    */
   public String getSQLText () throws VboInsufficientInitException
      {
      return this._impl.getSQLText ();
      }

   public String getDefinitionText () throws VboInsufficientInitException
      {
      return this._impl.getDefinitionText ();
      }

   public String getDBName ()
      {
      return this._impl.getDBName ();
      }

   public String getDBUsername ()
      {
      return this._impl.getDBUsername ();
      }

   /**
    * Database errors surface as VdbSQLException or VdbLostConnectionException from the wrapped
    * object, with no retry here.
    */
   public String getDBVersion () throws VdbSQLException, VdbLostConnectionException
      {
      return this._impl.getDBVersion ();
      }

   /**
    * The int result is returned as computed by the wrapped object; its sign convention is set
    * there.
    */
   public int compareDBVersionTo (String version) throws VdbSQLException, VdbLostConnectionException
      {
      return this._impl.compareDBVersionTo (version);
      }

   public boolean getDBProductOption (String dbOption) throws VdbSQLException, VdbLostConnectionException
      {
      return this._impl.getDBProductOption (dbOption);
      }

   public void setObjectList (String[] objectList)
      {
      this._impl.setObjectList (objectList);
      }

   public boolean isBatchUpdateMode ()
      {
      return this._impl.isBatchUpdateMode ();
      }

   /**
    * The SQL text goes to the wrapped object unchanged, and the rows come back as a
    * two-dimensional string array.
    */
   public String[][] executeQuery (String sql) throws VdbSQLException, VdbLostConnectionException
      {
      return this._impl.executeQuery (sql);
      }

   /**
    * The bind values array is forwarded by reference alongside the SQL text.
    */
   public String[][] executeQueryWithBinds (String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
      {
      return this._impl.executeQueryWithBinds (sql, binds);
      }

   public void doValidate () throws VboValidateException
      {
      this._impl.doValidate ();
      }

   /**
    * The option id is a short and is passed without conversion.
    */
   public boolean isOptionSupported (short optionId) throws VdbSQLException, VdbLostConnectionException
      {
      return this._impl.isOptionSupported (optionId);
      }

   public int userHasSYSDBAPrivilege ()
      {
      return this._impl.userHasSYSDBAPrivilege ();
      }

   public boolean hasAdditionalDbappsPrivs ()
      {
      return this._impl.hasAdditionalDbappsPrivs ();
      }

   /**
    * pkOrErrCode is a CORBA IntHolder out-parameter. The same holder object is forwarded, so any
    * value the wrapped object stores in it is visible to the caller after return.
    */
   public String generateReport (int reportType, int formatType, String refId, IntHolder pkOrErrCode) throws VboInitFailureException
      {
      return this._impl.generateReport (reportType, formatType, refId, pkOrErrCode);
      }

   /**
    * The server and session references are handed over directly; this class keeps no copy of
    * either.
    */
   public void setSession (VboServer server, VdbCORBASession session)
      {
      this._impl.setSession (server, session);
      }

   public VdbCORBASession getCORBASession () throws SessionNotFoundException
      {
      return this._impl.getCORBASession ();
      }

   /**
    * Vbo-level initialization; initialize below is the parallel call that reports failure as
    * InitFailureException instead of VboInitFailureException.
    */
   public void init (int initLevel) throws VboInitFailureException
      {
      this._impl.init (initLevel);
      }

   public void reinit () throws VboInitFailureException
      {
      this._impl.reinit ();
      }

   /**
    * Takes a validation flag and may throw any of three Vbo exceptions. commit is the parallel
    * call with the emSDK exception types.
    */
   public void updateDataSource (boolean doValidation) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
      {
      this._impl.updateDataSource (doValidation);
      }

   public void removeFromDataSource () throws VboDataSourceUpdateException
      {
      this._impl.removeFromDataSource ();
      }

   public boolean sameBaseObject (VboObject obj)
      {
      return this._impl.sameBaseObject (obj);
      }

   public void useSimpleDiff (boolean simpleDiff)
      {
      this._impl.useSimpleDiff (simpleDiff);
      }

   /**
    * Returns the byte array reference from the wrapped object without copying it.
    */
   public byte[] getObjectMods ()
      {
      return this._impl.getObjectMods ();
      }

   /**
    * The diff buffer is forwarded by reference, and the returned array comes straight from the
    * wrapped object.
    */
   public byte[] applyDiffs (byte[] diffBuffer) throws VboInsufficientInitException
      {
      return this._impl.applyDiffs (diffBuffer);
      }

   /**
    * Parallel to init, but declares the emSDK InitFailureException type.
    */
   public void initialize (int initLevel) throws InitFailureException
      {
      this._impl.initialize (initLevel);
      }

   public void reinitialize () throws InitFailureException
      {
      this._impl.reinitialize ();
      }

   public void revert ()
      {
      this._impl.revert ();
      }

   /**
    * Mirrors updateDataSource, but declares ValidateException, DataSourceUpdateException and
    * InsufficientInitException.
    */
   public void commit (boolean doValidation) throws ValidateException, DataSourceUpdateException, InsufficientInitException
      {
      this._impl.commit (doValidation);
      }

   /**
    * Mirrors removeFromDataSource, but with the DataSourceUpdateException type.
    */
   public void remove () throws DataSourceUpdateException
      {
      this._impl.remove ();
      }

   public String getRemoveWarning ()
      {
      return this._impl.getRemoveWarning ();
      }

   public boolean isCreating ()
      {
      return this._impl.isCreating ();
      }

   public boolean isModified ()
      {
      return this._impl.isModified ();
      }

   public void setName (String name)
      {
      this._impl.setName (name);
      }

   public String getName ()
      {
      return this._impl.getName ();
      }

   /**
    * Compares against a ServerObject, whereas sameBaseObject takes a VboObject.
    */
   public boolean sameDataSourceObject (ServerObject obj)
      {
      return this._impl.sameDataSourceObject (obj);
      }

   public void cleanUp ()
      {
      this._impl.cleanUp ();
      }

   /**
    * Gives callers direct access to the wrapped implementation, bypassing this forwarding layer.
    */
   public SdobLayerOperations _delegate ()
      {
      return this._impl;
      }
   }
