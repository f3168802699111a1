/*
 * Models a spatial layer, meaning one geometry column of a table named as schema.table.column. It
 * loads the layer's dimension bounds and SRID, answers catalog questions (extent, columns, index,
 * units) and streams geometries out of spatial queries. Every SQL text comes from a named template
 * in sqlList, filled by position from a VdbParamList. The usual path is: general initialization
 * fills current and m_metadata; a caller picks a query kind and a window geometry;
 * executeWindowQuery opens m_statement and m_sResult; getNextGeometryList is then called again and
 * again, each call decoding a batch, until it returns an empty batch. Database failures are
 * rethrown as VboInitFailureException or VbosSdoMethodFailedException.
 */
package oracle.sysman.sdo.sdob;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine;
import oracle.sysman.sdo.sdos.SdosDimInfo;
import oracle.sysman.sdo.sdos.SdosGeometry;
import oracle.sysman.sdo.sdos.SdosGeometryArc;
import oracle.sysman.sdo.sdos.SdosGeometryLine;
import oracle.sysman.sdo.sdos.SdosGeometryMBR;
import oracle.sysman.sdo.sdos.SdosGeometryPoint;
import oracle.sysman.sdo.sdos.SdosMetadata;
import oracle.sysman.sdo.sdos.SdosResultSet;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements the layer operations for the tie wrapper returned by getTieObject. Edited values live
 * in current and the snapshot lives in original. Query state (statement, result set, window, batch
 * counters) is held in fields, so only one geometry stream is open per object at a time.
 */
public class SdobLayerImpl extends VbosSchemaObjectImpl 
         implements SdobLayerOperations {
   /**
    * Named SQL templates. Each caller adds substitutions in exactly the order its template
    * expects, so changing a template's placeholders means changing every addItem sequence that
    * feeds it.
    */
   private SdobLayerSQLList sqlList;
   /**
    * Snapshot of the attributes used by the base class for comparison; saveParsedName copies the
    * parsed table and column names into it.
    */
   private SdobLayerAttributes original;
   /**
    * Working attributes: tableName, columnName, name, dimInfo, m_srid and m_bPointOnly. Most
    * queries read the table and column names from here.
    */
   private SdobLayerAttributes current;

   // attributes
   private SdosResultSet m_sResult = null;
   /**
    * Statement behind the active geometry stream. It is closed by readNextGeometries when the rows
    * run out or fail, or by cleanupPreviousQuery when a new query replaces a stream that was not
    * read to the end.
    */
   private VdbStatement m_statement;
   /**
    * Window chosen by one of the initialize window methods. m_query reads it while building SQL,
    * so it must be set before executeWindowQuery runs.
    */
   private Geometry m_queryGeometry = null;
   /**
    * Query kind chosen by one of the initialize query methods. It stays null until one of them
    * runs, and executeWindowQuery calls through it.
    */
   private Query m_query = null;
   /**
    * Target SRID for transforming query rows. At -1 no transform is applied; any other value makes
    * transformAsNeeded swap in the TransformGeometry template.
    */
   private int m_transformSrid = -1;
   /**
    * Starts true until setIsPre9i is called. It picks the index template, the extent template and
    * whether distance units are sent.
    */
   private boolean m_isPre9i = true;
   /**
    * Set after the function-based session settings succeed once, so setIsPre9i does not repeat
    * them.
    */
   private boolean m_funcBasedPerms = false;

   // reading geometries attributes
   private static final int POINTS_TO_READ = 1000;
   /**
    * Point-equivalents decoded in the current batch; reset to 0 at the start of each
    * readNextGeometries.
    */
   private int m_pointsRead;
   /**
    * Milliseconds spent executing the current query plus the time spent decoding each geometry so
    * far. It is reset whenever a new stream query runs.
    */
   private long m_elapsedTime = 0;
   /**
    * Latest batch built by readNextGeometries and handed out by getNextGeometryList.
    */
   private SdobGeometryInfo m_packagedGeometries;
   /**
    * True once the stream is exhausted or has failed; by then m_statement is already closed, so
    * cleanupPreviousQuery skips closing it again.
    */
   private boolean m_allGeometriesRead = false;
   private SdobGeometry[] m_geometries;

   // metadata
   private SdosMetadata m_metadata;
   private int m_numberGeometries = -1;

   // extent info
   private VbosSdoRectangle m_extentInfo = null;

   // querying geometries
   private static final int QUERY_FILTER = 0;
   private static final int QUERY_RELATE = 1;
   private static final int QUERY_DISTANCE = 2;
   private static final int QUERY_NEAREST_NEIGHBOR = 2;

   // optimization
   private static final int JDBC_PREFETCH = 32;

   // Gtypes
   private static final int GTYPE_POLYGON = 2003;
   private static final int GTYPE_POINT = 2001;

   /**
    * current must exist before setObjectName or parseName write table and column names into it, so
    * both attribute objects are created here.
    */
   public SdobLayerImpl() {
      sqlList = new SdobLayerSQLList();
      original = new SdobLayerAttributes();
      current = new SdobLayerAttributes();
   }

   /**
    * Wraps this implementation in a new tie object that delegates back to it; getImplObject
    * reverses the wrapping.
    */
   public VboObject getTieObject() {
      return new _tie_SdobLayer(this);
   }

   public void initCreating(Locale locale)
   throws VboInitFailureException {
      super.initCreating(locale);
   }

   public void initCreating(Locale locale, SdobLayerImpl attrObject)
   throws VboInitFailureException {
      super.initCreating(locale, attrObject);
   }

   public void initExisting(Locale locale, String objectName, int initMarkers)
   throws VboInitFailureException {
      super.initExisting(locale, objectName, initMarkers);
   }

   /**
    * Unwraps a tie object to its delegate; the cast fails for any object that is not a
    * _tie_SdobLayer.
    */
   protected VboObjectImpl getImplObject(VboObject tieObject) {
      return (VboObjectImpl) ((_tie_SdobLayer) tieObject)._delegate();
   }

   protected VboAttributesObject getCurrent() {
      return current;
   }

   protected VboAttributesObject getOriginal() {
      return original;
   }

   protected void setCurrent(VboAttributesObject o) {
      this.current = (SdobLayerAttributes) o;
   }

   protected void setOriginal(VboAttributesObject o) {
      this.original = (SdobLayerAttributes) o;
   }

   /**
    * Bit 1 of initMarkers loads general info and bit 2 loads data, each recorded with setInit
    * after it succeeds. VboInitFailureException passes through unchanged; any other Throwable is
    * printed and wrapped with code 0.
    */
   protected void initFromDataSource(int initMarkers)
   throws VboInitFailureException {
      try {
         if ((initMarkers & 1) > 0) {
             initializeGeneral();
             setInit(1);
         }

         if ((initMarkers & 2) > 0) {
            initializeData();
            setInit(2);
         }
      } catch (VboInitFailureException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VboInitFailureException(0, e.toString(), new String[0]);
      }
   }

   /**
    * No checks are made, so every attribute state passes validation.
    */
   protected void validate() throws VboValidateException {
      
   }

   protected void saveSelectiveState(int initMarker) {
      super.saveSelectiveState(initMarker);
   }

   /**
    * Requires general info. The only substitution is the schema name. EXECUTE runs the create or
    * alter DDL depending on isCreating, SHOW_SQL stores the matching text with setSQLText,
    * DEFINITION always uses the create template even for an existing layer, and any other exec
    * type does nothing.
    */
   protected void doSQL(short execType)
   throws VdbSQLException, VdbLostConnectionException, 
          VboInsufficientInitException {
      checkInit(1);
      boolean studying = false;
      if (isCreating() || (execType == DEFINITION)) {
          studying = true;
      }

      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(getSchemaName());

      if (execType == EXECUTE) {
          if (isCreating()) {
             executeDDL(sqlList.getSQLItem("LayerCreate"), subs);
          } else {
             executeDDL(sqlList.getSQLItem("LayerAlter"), subs);
          }
      } else if (execType == SHOW_SQL) {
          String showSQL = "";
          if (isCreating()) {
              showSQL = doShowSQLText(sqlList.getSQLItem("LayerCreate"), subs);
          } else {
              showSQL = doShowSQLText(sqlList.getSQLItem("LayerAlter"), subs);
          }
          setSQLText(showSQL);
      } else if (execType == DEFINITION) {
          setDefinitionText(doShowSQLText(sqlList.getSQLItem("LayerCreate"),
                                         subs));
      } else {
          // do nothing
      }
   }

   /**
    * Builds the removal warning from message 5000 with the object name as its only insert.
    */
   public String getRemoveWarning() {
       Object[] inserts = new Object[1];
       inserts[0] = getObjectName();
       return SdoxMessageBundle.getMessage("5000",
                                           inserts);
   }

   /**
    * Drops the layer using schema, table and column substitutions. A lost connection keeps its
    * oracleError code; SQL errors and any other Throwable are reported with code 0, and the two
    * database cases prefix message 5001 to the reason.
    */
   public void removeFromDataSource()
   throws VboDataSourceUpdateException {
      try {
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(getSchemaName());
         subs.addItem(current.tableName);
         subs.addItem(current.columnName);
         executeDDL(sqlList.getSQLItem("LayerDrop"), subs);
      } catch (VdbLostConnectionException e) {
         throw new VboDataSourceUpdateException(e.oracleError, 
                                                SdoxMessageBundle.getMessage("5001") + e.reason,
                                                new String[0]);
      } catch (VdbSQLException e) {
         throw new VboDataSourceUpdateException(0, 
                                                SdoxMessageBundle.getMessage("5001") + e.reason,
                                                new String[0]);
      } catch (Throwable e) {
         throw new VboDataSourceUpdateException(0, e.toString(), new String[0]);
      }
   }

   // start of helper methods
   private void initializeGeneral() throws VboInitFailureException, 
                                           VdbSQLException, 
                                           VdbLostConnectionException {
      if (isCreating()) {
         return;
      }
      getTableAndColumnNames();
      computeDimInfo();
      computeSridInfo();
   }

   /**
    * Loads nothing beyond the creating check; bit 2 of initialization only records that data was
    * requested.
    */
   private void initializeData() throws VboInitFailureException {
      if (isCreating()) {
         return;
      }
   }

   // helper methods for applying the transformSRID attribute
   private VdbParamList getTransformSubs(String whereClause) {
      String geodeticSrid = String.valueOf(m_transformSrid);
      VdbParamList subs = new VdbParamList();
      subs.addItem(geodeticSrid);
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(whereClause);
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(current.columnName);
      return subs;
   }

   /**
    * Returns the same statement when no transform is set, otherwise a new TransformGeometry
    * statement. The caller still owns the original and must close it when the two differ, as
    * getBoundingRectangleFromDB does.
    */
   private VdbStatement transformAsNeeded(VdbStatement statement, 
                                          String whereClause) 
   throws VdbLostConnectionException, VdbSQLException {
      if (-1 != m_transformSrid) {
         statement = createStatement(sqlList.getSQLItem(
                                        "TransformGeometry"), 
                                        getTransformSubs(whereClause));
      }
      return statement;
   }

   /**
    * Text-only variant used while building window SQL. When a transform is set, the incoming text
    * is discarded and replaced by the substituted TransformGeometry template.
    */
   private String transformAsNeeded(String queryText, String whereClause) {
      if (-1 != m_transformSrid) {
         queryText = sqlList.getSQLItem("TransformGeometry").doSubs(
                        getTransformSubs(whereClause));
      }
      return queryText;
   }

   // the various get dimension info, SRID methods
   public VbosSdoDimInfo[] getDimInfo() throws VboInsufficientInitException, 
                                               VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return current.dimInfo;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Returns -1 when the layer has no SRID or the SRID row was null.
    */
   public int getSrid() throws VboInsufficientInitException, 
                               VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return current.m_srid;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * True only on a server that is not pre-9i and when the geodetic lookup finds a value. It runs
    * a query on every call, and any failure is printed and treated as false.
    */
   private boolean has9iGeodeticSrid() {
      boolean retval = false;
      try {
         retval = ((false == m_isPre9i) && (-1 != getGeodeticSrid()));
      } catch (Throwable e) {
         e.printStackTrace();
      }
      return retval;
   }

   /**
    * Returns -1 when the lookup yields no row or a null value. A non-numeric value fails parseInt
    * and is reported as a method failure. Errors while closing the statement are ignored so they
    * cannot hide the result.
    */
   public int getGeodeticSrid() throws VbosSdoMethodFailedException {
      int retval = -1;
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(current.columnName);
      VdbStatement statement = null;
      try {
         statement = createStatement(
                        sqlList.getSQLItem("GetGeodeticSridForLayer"),
                        subs);
         VdbResultSet vrs = executeQuery(statement);
         if (vrs.next()) {
            String sridString = vrs.getString(1);
            if (null != sridString) {
               retval = Integer.parseInt(sridString);
            }
         }
      } catch(Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
      return retval;
   }
   // the setup methods for enabling query rewrite for functional-based 
   // 9i indices
   // or getting the dimension info and SRID info
   private void setFunctionBasedPermissions() throws VboInitFailureException, 
                                                     VdbSQLException, 
                                                     VdbLostConnectionException {
      // Runs two session setting statements, and only when the server is not pre-9i. The first
      // statement is closed before the second is created, so the finally block only has to close
      // the last one.
      VdbParamList subs = new VdbParamList();
      VdbStatement statement = null;
      int count = 0;
      try {
         if (false == m_isPre9i) {
            statement = createStatement(
                           sqlList.getSQLItem("SetQueryRewriteIntegrity"),
                           subs);

            VdbResultSet vrs = executeQuery(statement);
            statement.close();
            statement = createStatement(
                           sqlList.getSQLItem("SetQueryRewriteEnabled"),
                           subs);
            vrs = executeQuery(statement);
         }
      } catch (VdbSQLException e) {
         // Some SQL exceptions carry no message, so the driver reason is used in its place.
         String errorString = e.getMessage();
         if (null == errorString) {
           errorString = e.reason;
         }
         errorString = SdoxMessageBundle.getMessage("5004") + errorString;
         if (1 == count) {
            errorString = SdoxMessageBundle.getMessage("5012");
         }
         throw new VboInitFailureException(0, errorString, new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
   }

   /**
    * Reads the dimension metadata row and turns it into m_metadata and current.dimInfo. count
    * records the result's column count; if a later step fails while the count is 1, message 5012
    * alone replaces the detailed text.
    */
   private void computeDimInfo() throws VboInitFailureException,
                                        VdbSQLException, 
                                        VdbLostConnectionException {
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(current.columnName);

      VdbStatement statement = null;
      int count = 0;
      SdosDimInfo[] info = null;
      try {
         statement = createStatement(sqlList.getSQLItem("GetDiminfoForLayer"), 
                                     subs);
         VdbResultSet vrs = executeQuery(statement);
         SdosResultSet sResult = new SdosResultSet(vrs, statement);
         count = sResult.vrs.getNumColumns();
         sResult.vrs.next();
         info = sResult.getSdosDimInfo(1);
      } catch (VdbSQLException e) {
         String errorString = e.getMessage();
         if (null == errorString) {
           errorString = e.reason;
         }
         errorString = SdoxMessageBundle.getMessage("5004") + errorString;
         if (1 == count) {
            errorString = SdoxMessageBundle.getMessage("5012");
         }
         throw new VboInitFailureException(0, errorString, new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }

      // Built after the statement is closed because it only needs the already decoded dimension
      // array.
      m_metadata = new SdosMetadata(current.tableName, 
                                    current.columnName, 
                                    info, 
                                    null,
                                    null);
      // One VbosSdoDimInfo per dimension, in query order. The length of this array drives the NULL
      // padding of ordinates and the gtype prefix in window geometries.
      int numDims = info.length;
      current.dimInfo = new VbosSdoDimInfo[numDims];
      for (int i = 0; i < numDims; i++) {
         current.dimInfo[i] = new VbosSdoDimInfo(info[i].getDimName(), 
                                                 info[i].getLowerBound(), 
                                                 info[i].getUpperBound(), 
                                                 info[i].getTolerance());
      }
   }

   /**
    * A null SRID column becomes -1. When no row comes back, m_srid keeps its previous value. Any
    * SQL error is reported as message 5012 without its details.
    */
   private void computeSridInfo() throws VboInitFailureException,
                                           VdbSQLException, 
                                           VdbLostConnectionException {
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(current.columnName);

      VdbStatement statement = null;
      try {
         statement = createStatement(sqlList.getSQLItem("GetSridInfoForLayer"),
                                     subs);
         VdbResultSet vrs = executeQuery(statement);
         if (vrs.next()) {
            String sridString = vrs.getString(1);
            if (sridString == null) {
               current.m_srid = -1;
            } else {
               current.m_srid = Integer.parseInt(sridString);
            }
         }
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5012"),
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (statement != null) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
   }

   // get the extent of the layer
   public VbosSdoRectangle getExtent() throws VboInsufficientInitException,
                                              VboInitFailureException,
                                              VbosSdoMethodFailedException {
      try {
         checkInit(1);
         if (null == m_extentInfo) {
            computeExtentInfo();
         }
         return m_extentInfo;
      } catch (VboInitFailureException e) {
         throw e;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   // sets the srid that the query window should be transformed into when 
   // querying the layer
   public void setTransformSrid(int srid) throws VboInsufficientInitException, 
                                                 VbosSdoMethodFailedException {
      try {
         checkInit(1);
         m_transformSrid = srid;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   // sets whether or not the server is a pre 9i server
   public void setIsPre9i(boolean isPre9i) 
   throws VboInsufficientInitException, VbosSdoMethodFailedException {
      try {
         checkInit(1);
         m_isPre9i = isPre9i;
         // set permissions for function-based queries if the server is not
         // pre-9i and they have not yet been set
         if (!m_isPre9i && !m_funcBasedPerms) {
             setFunctionBasedPermissions();
             m_funcBasedPerms = true;
         }
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Picks the extent template. Pre-9i servers and geodetic layers use GetExtentOf with schema,
    * table and column; otherwise GetAggrMBR takes column, schema, table, schema, table, column.
    * The first row's geometry is decoded with m_metadata, and its MBR corners become the
    * rectangle.
    */
   private void computeExtentInfo() throws VboInitFailureException {
      String queryText = null;
      VdbParamList subs;
      subs = new VdbParamList();
      if (m_isPre9i || has9iGeodeticSrid()) {
         // use extent of for a pre-9i database or a geodetic SRID
         subs.addItem(getSchemaName());
         subs.addItem(current.tableName);
         subs.addItem(current.columnName);
         queryText = "GetExtentOf";
      } else {
         // use aggregate MBR otherwise
         subs.addItem(current.columnName);
         subs.addItem(getSchemaName());
         subs.addItem(current.tableName);
         subs.addItem(getSchemaName());
         subs.addItem(current.tableName);
         subs.addItem(current.columnName);
         queryText = "GetAggrMBR";
      }

      VdbStatement statement = null;
      try {
         statement = createStatement(sqlList.getSQLItem(queryText),
                                     subs);
         VdbResultSet vrs = executeQuery(statement);
         SdosResultSet sResult = new SdosResultSet(vrs, statement);
         if (sResult.vrs.next()) {
            SdosGeometry geom = sResult.getSdosGeometry(1, m_metadata);
            SdosGeometryMBR mbr = geom.getMBR();
            m_extentInfo = new VbosSdoRectangle(mbr.getLowerLeft().getNetPoint(),
                                                mbr.getUpperRight().getNetPoint());
         }
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
   }

   /**
    * Not cached: each call queries the rows matching whereClause and returns their bounding
    * rectangle, or null when no row comes back.
    */
   public VbosSdoRectangle getBoundingRectangle(String whereClause)
   throws VboInsufficientInitException, VboInitFailureException,
          VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return getBoundingRectangleFromDB(whereClause);
      } catch (VboInitFailureException e) {
         throw e;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Substitutes column, schema, table and where clause. When a transform SRID is set, the
    * untransformed statement is closed at once and replaced, so the finally block closes only the
    * statement that was actually executed.
    */
   private VbosSdoRectangle getBoundingRectangleFromDB(String whereClause) 
   throws VboInitFailureException {
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(current.columnName);
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(whereClause);

      VbosSdoRectangle mbr = null;
      VdbStatement statement = null;
      try {
         statement = createStatement(sqlList.getSQLItem("GetLayerSelectedGeometries"), 
                                     subs);
         VdbStatement transformed = transformAsNeeded(statement, whereClause);
         if (transformed != statement) {
            statement.close();
            statement = transformed;
         }
         VdbResultSet vrs = executeQuery(statement);
         SdosResultSet sResult = new SdosResultSet(vrs, statement);
         if (sResult.vrs.next()) {
            SdosGeometry geom = sResult.getSdosGeometry(1, m_metadata);
            SdosGeometryMBR internalMBR = geom.getMBR();
            mbr = new VbosSdoRectangle(internalMBR.getLowerLeft().getNetPoint(),
                                       internalMBR.getUpperRight().getNetPoint());
         } else {
            // An empty result yields null rather than an empty rectangle.
            mbr = null;
         }
         return mbr;
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
   }

   // various column info methods
   public SdobColumnInfo[] getColumns() throws VboInsufficientInitException, 
                                               VboInitFailureException,
                                               VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return getColumnsFromDB();
      } catch (VboInitFailureException e) {
         throw e;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Appends a synthetic ROWID entry after the table's own columns, flagged true like the
    * character columns. For example, three usable columns give a four-element array with ROWID
    * last.
    */
   private SdobColumnInfo[] getColumnsFromDB() 
   throws VboInitFailureException {
      Vector columnVector = getAllColumns();
      int numCols = columnVector.size();
      SdobColumnInfo[] columns = new SdobColumnInfo[numCols + 1];
      for (int i = 0; i < numCols; i++) {
         columns[i] = (SdobColumnInfo) columnVector.elementAt(i);
      }

      // add in the ROWID
      columns[numCols] = new SdobColumnInfo("ROWID", true);
      return columns;
   }

   /**
    * Each row supplies a column name and a type name. Only character types and LONG (flag true)
    * and NUMBER (flag false) are kept; rows of every other type are dropped. Rows keep query
    * order.
    */
   private Vector getSimpleColumns(String queryItemId, VdbParamList subs) 
   throws VboInitFailureException {
      Vector retval = new Vector();
      VdbStatement statement = null;
      try {
         statement = createStatement(sqlList.getSQLItem(queryItemId), 
                                     subs);
         VdbResultSet vrs = executeQuery(statement);
         while (vrs.next()) {
            String name = vrs.getString(1);
            String type = vrs.getString(2);

            // check for string columns
            if (
               (0 == type.compareTo("CHAR")) || 
               (0 == type.compareTo("VARCHAR2")) ||
               (0 == type.compareTo("NCHAR")) ||
               (0 == type.compareTo("NVARCHAR2"))
              ) {
               retval.addElement(new SdobColumnInfo(name, true));
            } else if (0 == type.compareTo("LONG")) {
               retval.addElement(new SdobColumnInfo(name, true));
            } else if (0 == type.compareTo("NUMBER")) {
               retval.addElement(new SdobColumnInfo(name, false));
            }
         }
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
      return retval;
   }

   /**
    * Runs the units template with no substitutions and returns the first column of every row, in
    * query order; no rows give an empty array.
    */
   public String[] getAllUnits() throws VboInitFailureException {
      Vector unitsVector = new Vector();
      VdbStatement statement = null;
      String[] allUnits = null;
      try {
         statement = createStatement(sqlList.getSQLItem(
                                        "GetAllSupportedUnits"));
         VdbResultSet vrs = executeQuery(statement);
         while (vrs.next()) {
            String unit = vrs.getString(1);
            unitsVector.addElement(unit);
         }
         allUnits = new String[unitsVector.size()];
         for (int i = 0; i < unitsVector.size(); i++) {
            allUnits[i] = (String) unitsVector.elementAt(i);
         }
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
      return allUnits;
   }

   /**
    * Substitutes schema and table only, so every column of the layer's table is listed, including
    * the geometry column if its type passes the filter.
    */
   private Vector getAllColumns() throws VboInitFailureException {
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      return getSimpleColumns("GetAllColumnsInfo", subs);
   }

   // methods that test the index in the database
   public boolean canOperateOnIndex() throws VboInitFailureException,
                                             VbosSdoMethodFailedException {
      try {
         return computeCanOperateOnIndex();
      } catch (VboInitFailureException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Probes index access by executing the check with no substitutions and reading no rows. Any SQL
    * error means false; a lost connection is raised as an initialization failure.
    */
   private boolean computeCanOperateOnIndex() throws VboInitFailureException {
      boolean retval = true;
      VdbStatement statement = null;
      try {
         statement = createStatement(sqlList.getSQLItem("CheckIndexAccess"), 
                                     null);
         VdbResultSet vrs = executeQuery(statement);
      } catch (VdbSQLException e) {
         retval = false;
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
      return retval;
   }

   public void dropIndex() throws VboInitFailureException,
                                  VbosSdoMethodFailedException {
      try {
         dropIndexFromLayer();
      } catch (VboInitFailureException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Splits the "owner.name" string at its first dot; for example "GIS.ROADS_IDX" gives owner
    * "GIS" and name "ROADS_IDX". When the layer has no index the string is empty, indexOf returns
    * -1 and substring throws, which dropIndex reports as a method failure.
    */
   private void dropIndexFromLayer() throws VboInitFailureException,
                                            VdbSQLException,
                                            VdbLostConnectionException {
      String indexName = getIndexNameFromDB();
      int dotIndex = indexName.indexOf(".");
      String ownerName = indexName.substring(0, dotIndex);
      String simpleName = indexName.substring(dotIndex + 1);
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(ownerName);
      subs.addItem(simpleName);

      VdbStatement statement = null;
      try {
         statement = createStatement(sqlList.getSQLItem("DropIndexForce"), 
                                     subs);
         VdbResultSet vrs = executeQuery(statement);
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         }
      }
   }

   // initialize methods for queries
   public SdobInitializeInfo initializeGeometryList() 
   throws VboInitFailureException,
          VbosSdoMethodFailedException {
      try {
         cleanupPreviousQuery();
         return executeGeometryQuery();
      } catch (VboInitFailureException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Closes any unfinished stream, then opens one positioned at row startIndex, counting from 1.
    */
   public void initializeSomeGeometriesQuery(int startIndex, int numGeoms)
   throws VboInitFailureException, VbosSdoMethodFailedException {
      try {
         cleanupPreviousQuery();
         executeSomeGeometriesQuery(startIndex, numGeoms);
      } catch (VboInitFailureException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Needs both m_query and m_queryGeometry set beforehand; a missing query kind ends in a method
    * failure. The statement text is traced, execution time starts m_elapsedTime, and the open
    * result becomes the stream read by getNextGeometryList.
    */
   public SdobInitializeInfo executeWindowQuery() throws VboInitFailureException, 
                                                         VbosSdoMethodFailedException {
      try {
         String queryText = null;
         cleanupPreviousQuery();

         // create the query
         m_statement = m_query.getQuerySQLStatement();

         queryText = m_statement.getSQL();

         VxxtTRACE.out("SdobLayerImpl.ExecuteQuery, SQL = " + queryText);

         m_statement.setBatchSize(JDBC_PREFETCH);
         long start = System.currentTimeMillis();
         VdbResultSet vrs = executeQuery(m_statement);
         m_elapsedTime = System.currentTimeMillis() - start;
         m_sResult = new SdosResultSet(vrs, m_statement);
         return new SdobInitializeInfo(m_elapsedTime, queryText);
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Only records the query kind; nothing runs until executeWindowQuery. Each initialize query
    * call replaces the previous kind.
    */
   public void initializeFilterQuery() throws VbosSdoMethodFailedException {
      try {
         m_query = new FilterQuery();
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * The mask is stored as given and substituted unchanged into the relate parameter.
    */
   public void initializeRelateQuery(String mask) throws VbosSdoMethodFailedException {
      try {
         m_query = new RelateQuery(mask);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * An empty units string leaves units out of the parameter, as does a pre-9i server or a layer
    * with no SRID.
    */
   public void initializeDistanceQuery(double distance, String units, 
                                       boolean isPrimaryFilter) 
   throws VbosSdoMethodFailedException {
      try {
         m_query = new DistanceQuery(distance, units, isPrimaryFilter);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * The count is substituted as its decimal string into the nearest-neighbor parameter.
    */
   public void initializeNeighborQuery(int numberOfNeighbors)
   throws VbosSdoMethodFailedException {
      try {
         m_query = new NeighborQuery(numberOfNeighbors);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Each window initializer replaces m_queryGeometry; the window SQL is built only when the query
    * statement is created.
    */
   public void initializeRectangle(VbosSdoPoint lowerLeft, VbosSdoPoint upperRight)
   throws VbosSdoMethodFailedException {
      try {
         m_queryGeometry = new WindowRectangle(lowerLeft, upperRight);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   public void initializeCircle(VbosSdoPoint p1, VbosSdoPoint p2, VbosSdoPoint p3)
   throws VbosSdoMethodFailedException {
      try {
         m_queryGeometry = new WindowCircle(p1, p2, p3);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * The array is cloned so later changes to the caller's array do not alter the window; the point
    * objects themselves are shared.
    */
   public void initializePolygon(VbosSdoPoint[] points)
   throws VbosSdoMethodFailedException {
      try {
         m_queryGeometry = new WindowPolygon(points);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   public void initializePoint(VbosSdoPoint point)
   throws VbosSdoMethodFailedException {
      try {
         m_queryGeometry = new WindowPoint(point);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Uses the geometries of another layer's rows matching whereClause as the window; the query
    * then takes the relate path that joins both tables.
    */
   public void initializeGeometry(String whereClause, String layer)
   throws VbosSdoMethodFailedException {
      try {
         m_queryGeometry = new QueryGeometry(whereClause, layer);
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Runs immediately as the active stream, replacing any current stream, and leaves
    * m_queryGeometry unchanged.
    */
   public SdobInitializeInfo initializeSelectedGeometry(String whereClause, String layer)
   throws VbosSdoMethodFailedException {
      SdobInitializeInfo retval = null;
      try {
         QueryGeometry queryGeometry = 
              new QueryGeometry(whereClause, layer);
         return queryGeometry.execute();
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   // get geometry methods
   public SdobGeometryInfo getNextGeometryList() 
   throws VboInitFailureException,
          VbosSdoMethodFailedException {
      try {
         readNextGeometries();
         return m_packagedGeometries;
      } catch (VboInitFailureException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Converts every point and adds one point-equivalent per point to the batch count.
    */
   private void getPoints(SdosGeometry o, SdobGeometry geometry) {
      Vector points = o.getPoints();
      int size = points.size();
      geometry.points = new VbosSdoPoint[size];
      for (int i = 0; i < size; i++) {
         SdosGeometryPoint point = (SdosGeometryPoint) points.elementAt(i);
         geometry.points[i] = point.getNetPoint();
      }
      m_pointsRead += size;
   }

   /**
    * Each line adds 2 to the batch count, for its two end points.
    */
   private void getLines(SdosGeometry o, SdobGeometry geometry) {
      Vector lines = o.getLines();
      int size = lines.size();
      geometry.lines = new SdobLine[size];
      for (int i = 0; i < size; i++) {
         SdosGeometryLine line = (SdosGeometryLine) lines.elementAt(i);
         geometry.lines[i] = line.getNetLine();
      }
      m_pointsRead += (size * 2);
   }

   /**
    * Each arc adds 3 to the batch count. For example, a geometry with 10 points, 4 lines and 2
    * arcs adds 10 + 8 + 6 = 24.
    */
   private void getArcs(SdosGeometry o, SdobGeometry geometry) {
      Vector arcs = o.getArcs();
      int size = arcs.size();
      geometry.arcs = new SdobArc[size];
      for (int i = 0; i < size; i++) {
         SdosGeometryArc arc = (SdosGeometryArc) arcs.elementAt(i);
         geometry.arcs[i] = arc.getNetArc();
      }
      m_pointsRead += (size * 3);
   }

   /**
    * Closes the statement only when the stream was not read to the end, since exhausted or failed
    * streams are already closed. It then clears the flag for the next query; m_sResult is left as
    * it is.
    */
   private void cleanupPreviousQuery() {
      if (!m_allGeometriesRead && m_statement != null) {
         try {
            m_statement.close();
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
      m_allGeometriesRead = false;
   }

   /**
    * With no stream ever opened, this fails with message 5010. After exhaustion every call returns
    * an empty batch. Otherwise rows are decoded until the point count reaches the threshold or
    * rows run out. For example, geometries of 400 points each give batches of three: 400, 800,
    * then 1200 reaches 1000.
    */
   private void readNextGeometries() 
   throws VboInitFailureException, VdbSQLException, VdbLostConnectionException {
      m_pointsRead = 0;
      if (null == m_sResult) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5010"),
                                           new String[0]);
      } else if (m_allGeometriesRead) {
         m_packagedGeometries = new SdobGeometryInfo(0,
                                                     m_elapsedTime,
                                                     new SdobGeometry[0]);
      } else {
         Vector geometryVector = new Vector();
         // read geometries one by one until we have enough geometries
         // returned or all of the geometries have been returned    
         try {
            // The count is checked before next() so that a full batch does not advance the cursor
            // past a row it would then drop.
            while ((m_pointsRead < POINTS_TO_READ) && 
                   (m_sResult.vrs.next())) {
               long start = System.currentTimeMillis();
               SdosGeometry geometry = 
                  m_sResult.getSdosGeometry(1, m_metadata);
               m_elapsedTime += (System.currentTimeMillis() - start);
               // Geometries of type 0 are skipped but still use up their row and their decode
               // time.
               if (geometry.getGeometryType() != 0) {
                  addGeometryToList(geometry, geometryVector);
               }
            }
            // Falling short of the threshold means next() returned false, so the stream is
            // finished and closed. A batch that ends exactly at the threshold on the last row is
            // followed by one empty batch.
            if (m_pointsRead < POINTS_TO_READ) {
               m_allGeometriesRead = true;
               m_statement.close();
            }
         } catch (VdbSQLException e) {
            // Marked finished before closing so cleanupPreviousQuery does not close the statement
            // a second time; errors from this close are ignored.
            m_allGeometriesRead = true;
            try {
               m_statement.close();
            } catch (VdbSQLException ex) {
            }
            throw new VboInitFailureException(0, 
                                              SdoxMessageBundle.getMessage("5004") + 
                                              e.reason,
                                              new String[0]);
         }

         int numGeoms = geometryVector.size();
         SdobGeometry[] coords = new SdobGeometry[numGeoms];
         for (int i = 0; i < numGeoms; i++) {
            SdobGeometry c = (SdobGeometry) geometryVector.elementAt(i);
            coords[i] = c;
         }
         m_packagedGeometries = new SdobGeometryInfo(numGeoms,
                                                     m_elapsedTime,
                                                     coords);
      }
   }

   // get windows geometries
   private VdbParamList getLayerNameAndColumnParameters() {
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(current.columnName);
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(current.columnName);
      return subs;
   }

   /**
    * Three substitutions, column, schema and table, shared by the whole-layer and partial-layer
    * stream templates.
    */
   private VdbParamList getLayerNameParameters() {
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(current.columnName);
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      return subs;
   }

   /**
    * Replaces m_statement and m_sResult without closing the previous ones, so callers run
    * cleanupPreviousQuery first. It restarts m_elapsedTime with this execution's time.
    */
   private SdobInitializeInfo executeGeometryQuery(String sqlString, 
                                                   VdbParamList subs) 
   throws VboInitFailureException {
      try {
         // create the query
         m_statement = createStatement(sqlList.getSQLItem(sqlString), subs);
         String queryText = m_statement.getSQL();
         m_statement.setBatchSize(JDBC_PREFETCH);
         long start = System.currentTimeMillis();
         VdbResultSet vrs = executeQuery(m_statement);
         m_elapsedTime = System.currentTimeMillis() - start;
         m_sResult = new SdosResultSet(vrs, m_statement);
         return new SdobInitializeInfo(m_elapsedTime, queryText);
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      }
   }

   /**
    * Returns the first row's value for the row whose aKey column equals aValue. No match raises
    * message 6508 with the key and value inserted.
    */
   private String getRowIDForGeometry(String aKey, String aValue)
                   throws VboInitFailureException {
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(getSchemaName());
      subs.addItem(current.tableName);
      subs.addItem(aKey);
      subs.addItem(aValue);
      VdbStatement statement = null;
      try {
         statement = createStatement(
                        sqlList.getSQLItem("GetRowIDForGeometry"),
                        subs);
         VdbResultSet vrs = executeQuery(statement);
         if (vrs.next()) {
            return vrs.getString(1);
         } else {
            Object[] inserts = new Object[2];
            inserts[0] = aKey;
            inserts[1] = aValue;
            String errMsg = 
               SdoxMessageBundle.getMessage("6508", inserts);
            throw new VboInitFailureException(0, errMsg, new String[0]);
         }
      } catch(VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         } catch (VdbLostConnectionException e) {
         }
      }
   }

   /**
    * Streams every geometry of the layer.
    */
   private SdobInitializeInfo executeGeometryQuery() 
   throws VboInitFailureException {
      return executeGeometryQuery("GetLayerGeometries", 
                                  getLayerNameParameters());
   }

   /**
    * endIndex is the last wanted row, passed as a fourth substitution; startIndex 11 and numGeoms
    * 10 give 20. The loop then skips startIndex minus 1 rows, here 10, so the first batch begins
    * at row 11; startIndex 1 or less skips nothing.
    */
   private void executeSomeGeometriesQuery(int startIndex, int numGeoms) 
   throws VboInitFailureException {
      VdbParamList subs = getLayerNameParameters();
      int endIndex = startIndex + numGeoms - 1;
      subs.addItem(String.valueOf(endIndex));
      executeGeometryQuery("GetSomeGeometries", subs);
      try {
         for (int i = 1; i < startIndex; i++) {
            if (!m_sResult.vrs.next()) {
               // end of the fetch
               break;
            }
         }
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") +
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      }
   }

   /**
    * Fills a new SdobGeometry with points, lines and arcs, adding to m_pointsRead as it goes.
    */
   private void addGeometryToList(SdosGeometry geometry, Vector geometryVector) {
      SdobGeometry coordGeometry = 
          new SdobGeometry();
      // extract the points
      getPoints(geometry, coordGeometry);
      
      // extract the lines
      getLines(geometry, coordGeometry);
      
      // extract the arcs
      getArcs(geometry, coordGeometry);
      
      geometryVector.addElement(coordGeometry);
   }

   /**
    * Rebuilds the full layer name so it reflects the new schema.
    */
   public void setSchemaName(String schemaName) {
       super.setSchemaName(schemaName);
       recomputeName();
   }
   
   /**
    * Needs "table.column" with a dot neither first nor last; "ROADS.GEOM" gives table ROADS and
    * column GEOM, while "ROADS", ".GEOM" and "ROADS." throw. The split is at the first dot, so
    * "A.B.C" gives table A and column "B.C". The base class receives the name before this check
    * runs.
    */
   public void setObjectName(String objectName) {
       super.setObjectName(objectName);
      int dotIndex = objectName.indexOf('.');
      if ((dotIndex < 1) || (dotIndex == objectName.length() - 1)) {
          throw new SdoxInternalException("6017");
      }
      current.tableName = objectName.substring(0, dotIndex);
      current.columnName = objectName.substring(dotIndex + 1);
      recomputeName();
   }

   /**
    * Table and column are stored before setSchemaName, because setSchemaName recomputes the full
    * name from them.
    */
   protected void parseName(String name) {
       SdoxLayerObjectName parsedName = new SdoxLayerObjectName(name);
       
       current.tableName = parsedName.getTableName();
       current.columnName = parsedName.getColumnName();
       setSchemaName(parsedName.getSchemaName());
   }

   /**
    * Copies the parsed names into original so later comparisons start from the parsed state.
    */
   protected void saveParsedName() {
       super.saveParsedName();
       original.tableName = current.tableName;
       original.columnName = current.columnName;
   }
   
   // getter and setter methods
   public String getColumnName() throws VboInsufficientInitException,
                                        VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return current.columnName;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Changes only current.columnName; unlike setObjectName it does not call recomputeName, so
    * current.name keeps its earlier value.
    */
   public void setColumnName(String columnName)
   throws VboInsufficientInitException, VbosSdoMethodFailedException {
      try {
         checkInit(1);
         current.columnName = columnName;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   public String getTableName() throws VboInsufficientInitException,
                                       VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return current.tableName;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Changes only current.tableName; current.name is not recomputed here.
    */
   public void setTableName(String tableName)
   throws VboInsufficientInitException, VbosSdoMethodFailedException {
      try {
         checkInit(1);
         current.tableName = tableName;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Returns "owner.name", or an empty string when no index is found. Only initialization failures
    * are rethrown as they are; anything else, including an insufficient-initialization error from
    * checkInit, becomes a method failure.
    */
   public String getIndexName() throws VboInitFailureException,
                                       VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return getIndexNameFromDB();
      } catch (VboInitFailureException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   public boolean getPointOnly() throws VboInsufficientInitException,
                                        VbosSdoMethodFailedException {
      try {
         checkInit(1);
         return current.m_bPointOnly;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * When true, filter, relate and distance parameters add LAYER_GTYPE = POINT through
    * getLayerGTypeSQL.
    */
   public void setPointOnly(boolean bPointOnly) 
   throws VboInsufficientInitException, VbosSdoMethodFailedException {
      try {
         checkInit(1);
         current.m_bPointOnly = bPointOnly;
      } catch (VboInsufficientInitException e) {
         throw e;
      } catch (Throwable e) {
         e.printStackTrace();
         throw new VbosSdoMethodFailedException(e.toString());
      }
   }

   /**
    * Parses names from getName() rather than from current, so unsaved table or column edits are
    * not used. The pre-9i flag picks the template. A hit is joined as owner + "." + name; no row
    * gives "".
    */
   private String getIndexNameFromDB() 
   throws VboInitFailureException, VdbSQLException, VdbLostConnectionException {
      SdoxLayerObjectName layerObjectName = 
          new SdoxLayerObjectName(this.getName());
      VdbParamList subs;
      subs = new VdbParamList();
      subs.addItem(layerObjectName.getSchemaName());
      subs.addItem(layerObjectName.getTableName());
      subs.addItem(layerObjectName.getColumnName());

      VdbStatement statement = null;
      try {
         // pre-9i databases use a different index query
         String queryString = "GetIndex";
         if (m_isPre9i) {
            queryString = "GetPre9iIndex";
         }
         statement = createStatement(sqlList.getSQLItem(queryString), 
                                     subs);
         VdbResultSet vrs = executeQuery(statement);

         String retval = "";
         if (vrs.next()) {
            String indexOwner = vrs.getString(1);
            String indexName = vrs.getString(2);
            retval = indexOwner + "." + indexName;
         }
         return retval;
      } catch (VdbSQLException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.reason,
                                           new String[0]);
      } catch (VdbLostConnectionException e) {
         throw new VboInitFailureException(0, 
                                           SdoxMessageBundle.getMessage("5004") + 
                                           e.getMessage(),
                                           new String[0]);
      } finally {
         try {
            if (null != statement) {
               statement.close();
            }
         } catch (VdbSQLException e) {
         }
      }
   }

   /**
    * Apart from the base comparison, no layer attributes are compared, even when data is
    * initialized.
    */
   protected void internalCompare(VboAttributesObject ref, VboAttributesObject other, 
                                  VbzuDiffCollection diffCollection) {
      super.internalCompare(ref, other, diffCollection);      
      SdobLayerAttributes refTie = (SdobLayerAttributes) ref;
      SdobLayerAttributes otherTie = (SdobLayerAttributes) other;
      if (isInitialized(2)) {

      }
   }

   /**
    * Only diffs the base class applies are accepted; every other entry returns false.
    */
   public boolean applyDiff(VbzuDiffEntry element)
   throws VboDiffNotAppliedException, VboInsufficientInitException {
      if (super.applyDiff(element)) {
         return true;
      }
      Object newValue = element.getNewValue();
      boolean retVal = false;

      return retVal;
   }

   /**
    * Takes table and column from the parsed full name, overwriting any value set earlier in
    * current.
    */
   private void getTableAndColumnNames() {
       SdoxLayerObjectName layerObjectName = 
          new SdoxLayerObjectName(this.getName());
       current.tableName = layerObjectName.getTableName();
       current.columnName = layerObjectName.getColumnName();
   }

   /**
    * Joins the schema with the current table and column into current.name.
    */
   private void recomputeName() {
       SdoxLayerObjectName objectName = 
          new SdoxLayerObjectName(this.getSchemaName(), 
                                  current.tableName, 
                                  current.columnName);
       current.name = objectName.getFullName();
   }

   /**
    * A window made from another layer's rows. The layer name is parsed again on every access, and
    * inside this class getSchemaName, getTableName and getColumnName refer to that layer, not the
    * outer one.
    */
   private class QueryGeometry implements Geometry {
      private String m_whereCondition;
      private String m_queryMethod;
      private String m_layerName;

      public QueryGeometry(String whereClause, String layerColumn) {
         Init(whereClause, layerColumn, "GetQueryGeometry");
      }

      public QueryGeometry(String whereClause, String layerColumn, String queryMethod) {
         Init(whereClause, layerColumn, queryMethod);
      }

      private void Init(String whereClause, String layerColumn, String queryMethod) {
         m_whereCondition = whereClause;
         m_queryMethod = queryMethod;
         m_layerName = layerColumn;
      }

      /**
       * Fills the query-geometry template. With a transform SRID set the text is replaced by the
       * transform template, whose table and column come from the outer layer and whose filter is
       * this where condition.
       */
      public String getGeometrySQL() {
         String geometrySQL = "";
         VdbParamList subs = getGeometrySQLSubs();
         String queryText = sqlList.getSQLItem(m_queryMethod).doSubs(subs);
         return transformAsNeeded(queryText, m_whereCondition);
      }

      /**
       * Closes any unfinished stream and runs this geometry query as the active stream.
       */
      public SdobInitializeInfo execute() throws VboInitFailureException {
         VdbParamList subs = getGeometrySQLSubs();
         cleanupPreviousQuery();
         return executeGeometryQuery(m_queryMethod, subs);
      }
      
      /**
       * Column, schema, table and where clause of the query layer, in template order.
       */
      private VdbParamList getGeometrySQLSubs() {
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(getColumnName());
         subs.addItem(getSchemaName());
         subs.addItem(getTableName());
         subs.addItem(m_whereCondition);
         return subs;
      }

      public String getWhereClause() {
         return m_whereCondition;
      }

      public String getSchemaName() {
         return getLayerName().getSchemaName();
      }

      public String getTableName() {
         return getLayerName().getTableName();
      }

      public String getColumnName() {
         return getLayerName().getColumnName();
      }

      private SdoxLayerObjectName getLayerName() {
         return new SdoxLayerObjectName(m_layerName);
      }
   }

   /**
    * Builds the window's geometry constructor text from five parts: type code, SRID, point,
    * element info and ordinates. Subclasses override only the parts that differ.
    */
   private abstract class WindowGeometry implements Geometry {
      public String getGeometrySQL() {
         String geometrySQL = "";
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(getGeometryTypeSQL());
         subs.addItem(getSridSQL());
         subs.addItem(getPointSQL());
         subs.addItem(getElemInfoSQL());
         subs.addItem(getOrdinateSQL());
         return sqlList.getSQLItem("GetWindowGeometry").doSubs(subs);
      }

      protected String getGeometryTypeSQL() {
         return fixupDims(String.valueOf(GTYPE_POLYGON));
      }

      /**
       * For more than two dimensions the first digit becomes the dimension count; with three
       * dimensions "2003" becomes "3003", while with two dimensions the code is unchanged.
       */
      protected String fixupDims(String GType) {
         int numDims = current.dimInfo.length;
         if (2 < numDims) {
            GType = String.valueOf(numDims) + GType.substring(1);
         }
         return GType;
      }

      /**
       * A layer without an SRID gets "NULL". When the layer has a geodetic SRID on a server that
       * is not pre-9i and the interpretation is the rectangle code "3", the window SRID becomes
       * "0"; otherwise the layer's SRID is used.
       */
      protected String getSridSQL() {
         String srid;
         if (-1 == current.m_srid) {
            srid = "NULL";
         } else if (has9iGeodeticSrid() && (getInterpretationSQL() == "3")) {
            srid = "0";
         } else {
            srid = String.valueOf(current.m_srid);
         }
         return srid;
      }

      protected String getPointSQL() {
         return "NULL";
      }

      /**
       * Element info is the triple of starting offset, element type and interpretation, filled
       * into its template.
       */
      protected String getElemInfoSQL() {
         String elemInfoSQL = "";
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(getStartingOffsetSQL());
         subs.addItem(getEtypeSQL());
         subs.addItem(getInterpretationSQL());
         return sqlList.getSQLItem("GetElemInfoArray").doSubs(subs);
      }

      protected String getOrdinateSQL() {
         String ordinateSQL = "";
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(getOrdinateDataSQL());
         return sqlList.getSQLItem("GetOrdinateArray").doSubs(subs);
      }

      protected String getStartingOffsetSQL() {
         return "1"; // for now, just assume one record in the ordinate
      }

      protected String getEtypeSQL() {
         return "1003"; // for now, just assume exterior polygon
      }

      protected abstract String getInterpretationSQL();

      protected abstract String getOrdinateDataSQL();
   }

   private class WindowRectangle extends WindowGeometry {
      private VbosSdoPoint m_lower;
      private VbosSdoPoint m_upper;

      public WindowRectangle(VbosSdoPoint lower, VbosSdoPoint upper) {
         m_lower = lower;
         m_upper = upper;
      }

      protected String getInterpretationSQL() {
         return "3"; // rectangle
      }

      /**
       * Lower-left corner, then upper-right, each padded with NULL for every dimension past two;
       * with three dimensions, corners (0,0) and (10,5) give "0.0, 0.0, NULL, 10.0, 5.0, NULL".
       */
      protected String getOrdinateDataSQL() {
         String ordinateDataSQL = "";
         int numDims = current.dimInfo.length;
         ordinateDataSQL += String.valueOf(m_lower.x);
         ordinateDataSQL += ", " + String.valueOf(m_lower.y);
         for (int i = 2; i < numDims; i++) {
            ordinateDataSQL += ", NULL";
         }
         ordinateDataSQL += ", " + String.valueOf(m_upper.x);
         ordinateDataSQL += ", " + String.valueOf(m_upper.y);
         for (int i = 2; i < numDims; i++) {
            ordinateDataSQL += ", NULL";
         }
         return ordinateDataSQL;
      }
   }

   private class WindowCircle extends WindowGeometry {
      private VbosSdoPoint m_p1;
      private VbosSdoPoint m_p2;
      private VbosSdoPoint m_p3;

      public WindowCircle(VbosSdoPoint p1, VbosSdoPoint p2, VbosSdoPoint p3) {
         m_p1 = p1;
         m_p2 = p2;
         m_p3 = p3;
      }

      protected String getInterpretationSQL() {
         return "4"; // circle
      }

      /**
       * Three points in the order given, each padded with NULL beyond two dimensions.
       */
      protected String getOrdinateDataSQL() {
         String ordinateDataSQL = "";
         int numDims = current.dimInfo.length;
         ordinateDataSQL += String.valueOf(m_p1.x);
         ordinateDataSQL += ", " + String.valueOf(m_p1.y);
         for (int i = 2; i < numDims; i++) {
            ordinateDataSQL += ", NULL";
         }
         ordinateDataSQL += ", " + String.valueOf(m_p2.x);
         ordinateDataSQL += ", " + String.valueOf(m_p2.y);
         for (int i = 2; i < numDims; i++) {
            ordinateDataSQL += ", NULL";
         }
         ordinateDataSQL += ", " + String.valueOf(m_p3.x);
         ordinateDataSQL += ", " + String.valueOf(m_p3.y);
         for (int i = 2; i < numDims; i++) {
            ordinateDataSQL += ", NULL";
         }
         return ordinateDataSQL;
      }
   }

   private class WindowPolygon extends WindowGeometry {
      private VbosSdoPoint[] m_points;

      public WindowPolygon(VbosSdoPoint[] points) {
         m_points = points.clone();
      }

      protected String getInterpretationSQL() {
         return "1"; // polygon
      }

      /**
       * Points in the given order, each padded with NULL for dimensions past two; for example, two
       * dimensions and points (1,2), (3,4) give "1.0, 2.0, 3.0, 4.0".
       */
      protected String getOrdinateDataSQL() {
         String ordinateDataSQL = "";
         int numPoints = m_points.length;
         for (int i = 0; i < numPoints; i++) {
            if (i != 0) {
               ordinateDataSQL += ", ";
            }
            int numDims = current.dimInfo.length;
            ordinateDataSQL += String.valueOf(m_points[i].x);
            ordinateDataSQL += ", " + String.valueOf(m_points[i].y);
            for (int j = 2; j < numDims; j++) {
               ordinateDataSQL += ", NULL";
            }
         }
         return ordinateDataSQL;
      }
   }

   /**
    * A point window keeps its coordinates in the point part only; element info and ordinates
    * become NULL, and the type code is the point code after fixupDims.
    */
   private class WindowPoint extends WindowGeometry {
      private VbosSdoPoint m_point;

      public WindowPoint(VbosSdoPoint point) {
         m_point = point;
      }

      protected String getGeometryTypeSQL() {
         return fixupDims(String.valueOf(GTYPE_POINT));
      }

      protected String getPointSQL() {
         String pointSQL = "";
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(String.valueOf(m_point.x));
         subs.addItem(String.valueOf(m_point.y));
         // Only x and y are substituted, whatever the layer's dimension count.
         return sqlList.getSQLItem("GetSdoPoint").doSubs(subs);
      }

      protected String getElemInfoSQL() {
         return "NULL";
      }

      protected String getOrdinateSQL() {
         return "NULL";
      }

      protected String getInterpretationSQL() {
         return "NULL";
      }

      protected String getOrdinateDataSQL() {
         return "NULL";
      }
   }

   /**
    * Base of the query kinds. Subclasses supply the operator name and its parameter text, and this
    * class places them into either the nested template or the two-table relate template.
    */
   private abstract class Query {
      public Query() {}

      /**
       * A query-geometry window takes the relate path that joins both tables; every other window
       * inlines its geometry SQL.
       */
      public VdbStatement getQuerySQLStatement() 
      throws VdbLostConnectionException, VdbSQLException {
         VdbStatement statement = null;
         if (m_queryGeometry instanceof QueryGeometry) {
            return getRelateQuerySQLStatement();
         } else {
            return getNestedQuerySQLStatement();
         }
      }

      /**
       * A geodetic layer queried with a rectangle switches to GetGeodeticQuery, which needs the
       * window and the SRID ahead of the operator. All other windows use GetQuery, with the window
       * after the operator's column.
       */
      private VdbStatement getNestedQuerySQLStatement() 
      throws VdbLostConnectionException, VdbSQLException {
         String queryString = "GetQuery";
         VdbParamList subs;
         subs = new VdbParamList();

         if (has9iGeodeticSrid() && (m_queryGeometry instanceof WindowRectangle)) {
            // must switch to different method for rectangles in order to query
            // 9i tables with a geodetic SRID
            queryString = "GetGeodeticQuery";
            subs.addItem(current.columnName);
            subs.addItem(getSchemaName());
            subs.addItem(current.tableName);
            subs.addItem(m_queryGeometry.getGeometrySQL());
            subs.addItem(getSridSQL());
            subs.addItem(GetQueryTypeSQL());
            subs.addItem(current.columnName);
            subs.addItem(GetQueryParameterSQL());
         } else {
            subs.addItem(current.columnName);
            subs.addItem(getSchemaName());
            subs.addItem(current.tableName);
            subs.addItem(GetQueryTypeSQL());
            subs.addItem(current.columnName);
            subs.addItem(m_queryGeometry.getGeometrySQL());
            subs.addItem(GetQueryParameterSQL());
         }
         return createStatement(sqlList.getSQLItem(queryString), subs);
      }

      /**
       * Names are double-quoted as "schema"."table". The table list holds the query layer's table
       * and adds the outer layer's table only when they differ; a layer queried against itself
       * lists one table. Returns null if the window is not a QueryGeometry.
       */
      private VdbStatement getRelateQuerySQLStatement() 
      throws VdbLostConnectionException, VdbSQLException {
         VdbStatement statement = null;
         if (m_queryGeometry instanceof QueryGeometry) {
            QueryGeometry queryGeometry = (QueryGeometry) m_queryGeometry;
            String queryString = "GetRelateQuery";
            VdbParamList subs;
            subs = new VdbParamList();
            String schemaName = "\"" + getSchemaName() + "\"";
            String tableName = "\"" + current.tableName + "\"";
            String layerTableName = schemaName + "." + tableName;
            schemaName = "\"" + queryGeometry.getSchemaName() + "\"";
            tableName = "\"" + queryGeometry.getTableName() + "\"";
            String relateLayerTableName = schemaName + "." + tableName;
            String layerColumnName = layerTableName + 
                                     ".\"" + current.columnName + "\"";
            subs.addItem(layerColumnName);
            String relateParameters = relateLayerTableName;
            if (!relateLayerTableName.equals(layerTableName)) {
               relateParameters += ", " + layerTableName;
            }
            subs.addItem(relateParameters);
            subs.addItem(queryGeometry.getWhereClause());
            subs.addItem(GetQueryTypeSQL());
            subs.addItem(layerColumnName);
            subs.addItem(relateLayerTableName + 
                         ".\"" + queryGeometry.getColumnName() + "\"");
            subs.addItem(GetQueryParameterSQL());
            statement = createStatement(sqlList.getSQLItem(queryString), subs);
         }
         return statement;
      }

      /**
       * Empty unless the layer is marked point-only.
       */
      public String getLayerGTypeSQL() {
         String layerGTypeSQL = "";
         if (current.m_bPointOnly) {
            layerGTypeSQL = " LAYER_GTYPE = POINT";
         }
         return layerGTypeSQL;
      }

      public abstract String GetQueryTypeSQL();

      public abstract String GetQueryParameterSQL();

      /**
       * Unlike the window SRID, this never switches to "0" for geodetic layers; -1 gives "NULL".
       */
      public String getSridSQL() {
         String srid = "NULL";
         if (-1 != current.m_srid) {
            srid = String.valueOf(current.m_srid);
         }
         return srid;
      }
   }

   private class FilterQuery extends Query {
      private FilterQuery() {}

      public String GetQueryTypeSQL() {
         return "SDO_FILTER";
      }

      /**
       * The parameter template gets only the optional layer gtype text.
       */
      public String GetQueryParameterSQL() {
         String filterParameterSQL = "";
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(getLayerGTypeSQL());
         return sqlList.getSQLItem("GetFilterParameter").doSubs(subs);
      }
   }

   private class RelateQuery extends Query {
      private String m_mask;

      public RelateQuery(String mask) {
         m_mask = mask;
      }

      public String GetQueryTypeSQL() {
         return "SDO_RELATE";
      }

      /**
       * Mask first, then the optional layer gtype text.
       */
      public String GetQueryParameterSQL() {
         String filterParameterSQL = "";
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(m_mask);
         subs.addItem(getLayerGTypeSQL());
         return sqlList.getSQLItem("GetRelateParameter").doSubs(subs);
      }
   }

   private class DistanceQuery extends Query {
      private double m_distance;
      private String m_unit;
      private boolean m_bPrimaryFilter;

      public DistanceQuery(double distance, String unit, boolean primaryFilter) {
         m_distance = distance;
         m_unit = unit;
         m_bPrimaryFilter = primaryFilter;
      }

      public String GetQueryTypeSQL() {
         return "SDO_WITHIN_DISTANCE";
      }

      /**
       * The units template is used only when supportsUnits holds, and only then is the unit
       * substituted. Distance is the decimal string of the double, for example 2.5 becomes "2.5".
       */
      public String GetQueryParameterSQL() {
         String queryParameterSQL = "";
         String queryParameter = "GetWithinDistanceParameter";
         if (supportsUnits()) {
            queryParameter = "GetWithinDistanceUnitsParameter";
         }
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(String.valueOf(m_distance));
         if (supportsUnits()) {
            subs.addItem(m_unit);
         }
         subs.addItem(getPrimaryFilterSQL());
         subs.addItem(getLayerGTypeSQL());
         return sqlList.getSQLItem(queryParameter).doSubs(subs);
      }

      /**
       * Needs a non-empty unit, a server that is not pre-9i and a known SRID; any error from
       * getSrid is printed and counts as false.
       */
      private boolean supportsUnits() {
         boolean retval = false;
         try {
            if ((!"".equals(m_unit)) && 
                (false == m_isPre9i) && 
                (-1 != getSrid())) {
               retval = true;
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
         return retval;
      }

      /**
       * Adds QUERYTYPE=FILTER only when the primary-filter flag was requested.
       */
      private String getPrimaryFilterSQL() {
         if (true == m_bPrimaryFilter) {
            return "QUERYTYPE=FILTER";
         } else {
            return "";
         }
      }
   }

   private class NeighborQuery extends Query {
      private int m_numNeighbor;

      public NeighborQuery(int numNeighbor) {
         m_numNeighbor = numNeighbor;
      }

      public String GetQueryTypeSQL() {
         return "SDO_NN";
      }

      public String GetQueryParameterSQL() {
         String queryParameterSQL = "";
         VdbParamList subs;
         subs = new VdbParamList();
         subs.addItem(String.valueOf(m_numNeighbor));
         return sqlList.getSQLItem("GetNearestNeighborParameter").doSubs(subs);
      }
   }

   /**
    * Produces the SQL text a query places where the window geometry goes.
    */
   private interface Geometry {
      public String getGeometrySQL();
   }
}
