/*
 * Adapts a remote summary advisor object to the SummaryAdvisor interface, so the UI can request
 * recommendations, workload loading, filters and view maintenance. Most request methods either
 * pass their arguments to an operation's constructor or store them in advisor fields, then return
 * a cancelable operation whose execute() calls the remote advisor, turns the reply into UI schema
 * objects and checks for cancellation. Operations that read advisor fields see their values when
 * they execute, so a later request can change what an earlier, unexecuted operation sends. SQL for
 * creating, dropping, refreshing and analyzing materialized views is built here as text and run
 * through the advisor's executeDDL. Cancelling a recommendation or a workload load also starts a
 * thread that asks the server to cancel by run or collection id.
 */
package oracle.sysman.vto.vtos;

import java.awt.Frame;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSummaryAdvisor;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * SummaryAdvisor backed by a VbosSummaryAdvisor proxy for server calls and a VtoBUIDatabase that
 * resolves the schema and object names the server returns into UI table and view objects.
 */
class VtosSMUISummaryAdvisor extends SummaryAdvisor {
   /**
    * A {@link DynamicSMUIMaterializedView} built from a recommendation.
    */
   private class RecomSMUIMViewImpl extends DynamicSMUIMaterializedView {
      /**
       * Not set by the constructor, so it stays false until setBuildImmediate is called.
       */
      private boolean   _buildImmediate;
      private String    _name;
      private String    _tableSpaceName;
      private String    _refreshMethod;
      private String    _subQuery;
      /**
       * Carried as received from the advisor result and not parsed in this class.
       */
      private String    _indexNameList;
      private String    _indexColNameList;
      private String    _partitionClause;
      /**
       * getSetMVMetadataSQL produces cube metadata SQL only when this value is 0.
       */
      private int       _mviewType;
      /**
       * Null when the recommendation's owner string was empty (see _createRecommendation), so code
       * that builds SQL from getSchema().getName() needs a recommendation that named an owner.
       */
      private SMUISchema _schema;
      /**
       * Creates a new {@code RecomSMUIMViewImpl} from the specified values.
       * 
       * @param name the name
       * @param schema the schema
       * @param tablespaceName the tablespace name
       * @param refreshMethod the refresh method
       * @param subquery the subquery
       */
      public RecomSMUIMViewImpl(
            String name,
            SMUISchema schema,
            String tablespaceName,
            String refreshMethod,
            String subquery,
            String indexNameList,
            String indexColNameList,
            String partitionClause,
            int    mviewType) {
         super();
         this._name = name;
         this._schema = schema;
         this._tableSpaceName = tablespaceName;
         this._refreshMethod = refreshMethod;
         this._subQuery = subquery;
         this._indexNameList = indexNameList;
         this._indexColNameList = indexColNameList;
         this._partitionClause = partitionClause;
         this._mviewType = mviewType;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getName()
       */
      public String getName() {
         return _name;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getSchema()
       */
      public SMUISchema getSchema() {
         return _schema;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getTablespaceName()
       */
      public String getTablespaceName() {
         return _tableSpaceName;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getRefreshMethod()
       */
      public String getRefreshMethod() {
         return _refreshMethod;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#getSubquery()
       */
      public String getSubquery() {
         return _subQuery;
      }
      
      public String getIndexNameList() {
         return _indexNameList;
      }

      public int getMViewType() {
         return _mviewType;
      }

      public String getIndexColNameList() {
         return _indexColNameList;
      }

      public String getPartitionClause() {
         return _partitionClause;
      }

      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#setName(java.lang.String)
       */
      public void setName(String name) {
         this._name = name;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#setSchema(oracle.sysman.vto.vtos.SMUISchema)
       */
      public void setSchema(SMUISchema schema) {
         this._schema = schema;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#setTablespaceName(java.lang.String)
       */
      public void setTablespaceName(String tablespaceName) {
         this._tableSpaceName = tablespaceName;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#setRefreshMethod(java.lang.String)
       */
      public void setRefreshMethod(String refreshMethod) {
         this._refreshMethod = refreshMethod;
      }
      /* (non-Javadoc)
       * @see oracle.sysman.vto.vtos.SMUIMaterializedView#setSubquery(java.lang.String)
       */
      public void setSubquery(String subquery) {
         this._subQuery = subquery;
      }
      
      public void setIndexNameList(String indexNameList) {
         this._indexNameList = indexNameList;
      }

      public void setMViewType(int mviewType) {
         this._mviewType = mviewType;
      }

      public void setIndexColNameList(String indexColNameList) {
         this._indexColNameList = indexColNameList;
      }

      public void setPartitionClause(String partitionClause) {
         this._partitionClause = partitionClause;
      }

      public boolean getBuildImmediate(){
         return _buildImmediate;
      }

      public void setBuildImmediate(boolean b){
         _buildImmediate = b;
      }

      
   }

   /**
    * Holds a full copy of one recommendation request. The filter and collection ids are copied
    * from the advisor when the operation is built, so a later loadWorkload or addFilterItems call
    * does not change an operation that already exists.
    */
   private class RecommendMViewOperation extends
                                        VtosSMUICancelableOperation {
      public RecommendMViewOperation(
            SMUITable[] factTables,
            long storage,
            SMUIMaterializedView[] retentMViews,
            int retentionPercent,
            boolean useWorkloadStatistics,
            int filterId,
            int collectionId,
            int runId,
            SMUITable[] lookupTables,
            String cubeOwnerName,
            String cubeName) {
         this._factTables = factTables;
         this._storage = storage;
         this._retentMViews = retentMViews;
         this._retentionPercent = retentionPercent;
         this._useWorkloadStatistics = useWorkloadStatistics;
         this._filterid = filterId;
         this._collectionid = collectionId;
         this._runid = runId;
         this._lookupTables = lookupTables;
         this._cubeOwnerName = cubeOwnerName;
         this._cubeName = cubeName;
      }

      /**
       *  @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         // Each fact table becomes a schema-qualified name, e.g. schema SALES and table F give
         // "SALES.F". A null or empty input yields an empty array rather than null, so the remote
         // call always receives an array.
         String[] factTableNames = new String[0];
         if ((_factTables != null) && (_factTables.length > 0)) {
            factTableNames = new String[_factTables.length];
            for (int i = 0; i < _factTables.length; i++) {
               factTableNames[i] = _factTables[i].getSchema().getName() +
                                   "." +
                                   _factTables[i].getName();
            }
         }
         
         // Retained views are qualified the same way as the fact tables, with the same empty-array
         // default.
         String[] retentNames = new String[0];
         if ((_retentMViews != null) && (_retentMViews.length > 0)) {
            retentNames = new String[_retentMViews.length];
            for (int i = 0; i < _retentMViews.length; i++) {
               retentNames[i] =
                     _retentMViews[i].getSchema().getName() +
                     "." +
                     _retentMViews[i].getName();
            }
         }
         
         // Lookup tables get the same qualification and the same empty-array default.
         String[] lookupNames = new String[0];
         if ((_lookupTables != null) && (_lookupTables.length > 0)) {
            lookupNames = new String[_lookupTables.length];
            for (int i = 0; i < _lookupTables.length; i++) {
               lookupNames[i] = 
                     _lookupTables[i].getSchema().getName() +
                     "." +
                     _lookupTables[i].getName();
            }
         }

         // The failure is kept aside rather than thrown at once, so the cancellation check below
         // can take precedence over it.
         VbosSumAdvRecommend[] recommends = null;
         SummaryAdvisorException e = null;
         
         try {
            // Storage goes over as a decimal string, e.g. 1048576 becomes "1048576". A null cube
            // name is sent as "", while the owner name is passed unchanged.
            recommends =
                  _sumAdvObj.recommendMView(
                        factTableNames,
                        Long.toString(_storage),
                        retentNames,
                        _retentionPercent,
                        _useWorkloadStatistics,
                        _filterid,
                        _collectionid,
                        _runid,
                        lookupNames,
                        _cubeOwnerName,
                        (_cubeName == null) ? "" : _cubeName);
         } catch (VdbLostConnectionException e1) {
            // A lost connection carries the same reason as an unrecognized server error.
            e = new SummaryAdvisorException(e1.toString(), SummaryAdvisorException.ADVISOR_ERROR);
         } catch (VdbSQLException e2) {
            // SQL errors are mapped to a specific reason code from the server message text.
            e = _createSumAdvException(e2);
         }

         // Cancellation is reported first: if cancel() was called while the remote call ran, the
         // caller gets OperationCanceledException even when the call also failed.
         if (isCanceled()) {
            throw new OperationCanceledException();
         } else if (e != null) {
            throw new OperationFailedException(e);
         }
         
         // A null reply yields null, not an empty array. Otherwise each server row maps to one
         // Recommendation, in the order the server returned them.
         Recommendation[] recommendations = null;
         if (recommends != null) {
            recommendations = new Recommendation[recommends.length];
            for (int i = 0; i < recommends.length; i++) {
               recommendations[i] = _createRecommendation(recommends[i]);
            }
         }
         return recommendations;
      }

      /**
       * Marks the operation canceled locally, then asks the server on a separate thread to stop
       * the run with this operation's run id, so the caller is not held up by that extra round
       * trip.
       */
      public void cancel(){
         super.cancel();
         
         new CancelOperationThread(VtosSMUISummaryAdvisor.this,_runid).start();
         

      }


      // maps known server error codes to a summary advisor reason code
      private SummaryAdvisorException _createSumAdvException(VdbSQLException e) {
         // A message that contains none of the codes below keeps this generic reason.
         int reason = SummaryAdvisorException.ADVISOR_ERROR;
         String errorString = e.toString();
         
         // The first code found in the message decides the reason, so a message holding several
         // codes gets the earliest one in this list. Messages with none of them keep ADVISOR_ERROR.
         if (errorString.indexOf("QSM-00506") != -1)
            reason = SummaryAdvisorException.NO_FACT_TABLES;
         else if (errorString.indexOf("QSM-00507") != -1)
            reason = SummaryAdvisorException.NO_DIMENSIONS;
         else if (errorString.indexOf("QSM-00508") != -1)
            reason = SummaryAdvisorException.MISSING_STATISTICS;
         else if (errorString.indexOf("QSM-00510") != -1)
            reason = SummaryAdvisorException.MISSING_SUMMARY_STATISTICS;
         else if (errorString.indexOf("QSM-00511") != -1)
            reason = SummaryAdvisorException.INVALID_FACT_TABLES;
         else if (errorString.indexOf("QSM-00512") != -1)
            reason = SummaryAdvisorException.INVALID_SUMMARIES;
         else if (errorString.indexOf("QSM-00513") != -1)
            reason = SummaryAdvisorException.MISSING_WORKLOAD_STATISTICS;
         else if (errorString.indexOf("ORA-30446") != -1)
            reason = SummaryAdvisorException.NO_VALID_QUERY;
         else if (errorString.indexOf("ORA-28575") != -1)
            reason = SummaryAdvisorException.UNABLE_OPEN_RPC;
         // The full text of the SQL exception becomes the message, whatever reason was chosen.
         return new SummaryAdvisorException(errorString, reason);
      }

      private SMUITable[]        _factTables;
      private int _filterid = -999;
      private long               _storage;
      private SMUIMaterializedView[] _retentMViews;
      private int                _retentionPercent;
      private boolean            _useWorkloadStatistics;
      private int _collectionid;
      private int _runid;
      private SMUITable[]        _lookupTables;
      private String             _cubeOwnerName = "";
      private String             _cubeName;
   }
   
   /**
    * Finds materialized views that depend on the given tables, or all materialized views when it
    * is built with null.
    */
   private class DependentOperation extends
                                   VtosSMUICancelableOperation {
      /**
       * The array is copied, so later changes to the caller's array do not change the request.
       * Null stays null and selects all views. An empty array is not treated as null: it sends an
       * empty list to getDependentMViews.
       */
      public DependentOperation(SMUITable[] tables) {
         if (tables != null) {
            this._tables = new SMUITable[tables.length];
            System.arraycopy(tables, 0, _tables, 0, tables.length);
         }
      }

      /**
       *  @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         VbosSumAdvSchemaObject[] args = null;
         if (_tables != null) {
            args = new VbosSumAdvSchemaObject[_tables.length];
            for (int i = 0; i < _tables.length; i++) {
               SMUITable table = _tables[i];
               args[i] = new VbosSumAdvSchemaObject(
                     table.getSchema().getName(),
                     table.getName());
            }
         }

         VbosSumAdvSchemaObject[] mviews = null;
         try {
            // Null arguments choose getAllMViews; any array, even an empty one, chooses
            // getDependentMViews.
            if (args == null) {
               mviews = _sumAdvObj.getAllMViews();
            } else {
               mviews = _sumAdvObj.getDependentMViews(args);
            }
         } catch (VdbSQLException e) {
            // Only the reason text of the server exception is carried into the failure.
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }

         if (isCanceled()) {
            throw new OperationCanceledException();
         }

         // Server names that do not resolve to a known schema or view are dropped. If none
         // resolve, the result is null, the same as when the server returns no views.
         if ((mviews != null) && (mviews.length != 0)) {
            Vector uiMViews = new Vector(mviews.length);
            for (int i = 0; i < mviews.length; i++) {
               SMUIMaterializedView mview = _getMaterializedView(mviews[i]);
               if (mview != null) {
                  uiMViews.addElement(mview);
               }
            }

            // A second check catches a cancel that arrives while names are being resolved, which
            // can be slow for long lists.
            if (isCanceled()) {
               throw new OperationCanceledException();
            }
            
            if (uiMViews.size() == 0) {
               // nothing found
               return null;
            }
            
            SMUIMaterializedView[] smuiMViews =
                  new SMUIMaterializedView[uiMViews.size()];
            uiMViews.copyInto(smuiMViews);
            return smuiMViews;
         }

         return null;
      }

      /**
       * Resolves a server name pair through the database's UI schemas. It returns null when the
       * schema is unknown, and otherwise whatever the schema's view lookup gives, which may also
       * be null.
       */
      private SMUIMaterializedView _getMaterializedView(VbosSumAdvSchemaObject mview) {
         VtoBUISchema schema =
               _dbui.getSchemaByName(mview.schemaName);
         if (schema == null) {
            // schema not found
            return null;
         }

         return schema.getMaterializedViewByName(mview.name);
      }

      private SMUITable[] _tables;
   }
   /**
    * Asks the server for candidate fact tables and resolves each into its UI table object,
    * dropping names that do not resolve.
    */
   private class FactOperation extends VtosSMUICancelableOperation {
      public FactOperation() {
      }

      /**
       * @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         VbosSumAdvSchemaObject[] factTables = null;
         try {
            // Failures carry only the exception's reason text.
            factTables = _sumAdvObj.getFactTables();
         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }

         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         
         // Null and empty replies are both reported as null.
         if ((factTables == null) || (factTables.length == 0)) {
            // nothing found
            return null;
         }
         
         Vector uiFactTables = new Vector(factTables.length);
         for (int i = 0; i < factTables.length; i++) {
            SMUITable factTable = _getTable(factTables[i]);
            if (factTable != null) {
               uiFactTables.addElement(factTable);
            }
         }

         // Checked again after resolution, so a cancel during the lookups is honoured before a
         // result is returned.
         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         
         // When every name fails to resolve, null is returned, as for an empty reply.
         if (uiFactTables.size() == 0) {
            // nothing found
            return null;
         }
         
         SMUITable[] smuiFactTables = new SMUITable[uiFactTables.
                                                    size()];
         uiFactTables.copyInto(smuiFactTables);
         return smuiFactTables;
      }

      /**
       * Returns null when the schema is not among the database's UI schemas; otherwise the
       * schema's table lookup decides the result.
       */
      private SMUITable _getTable(VbosSumAdvSchemaObject factTable) {
         VtoBUISchema schema =
               _dbui.getSchemaByName(factTable.schemaName);
         if (schema == null) {
            // schema not found
            return null;
         }

         return schema.getTableByName(factTable.name);
      }

   }

   /**
    * Fetches the sizes of given materialized views and maps each view object to its size.
    */
   private class SizesOperation extends VtosSMUICancelableOperation {
      /**
       * Copies the caller's array. The copy is also the set searched when server rows are matched
       * back to view objects.
       */
      public SizesOperation(SMUIMaterializedView[] mviews) {
         this._mViews = new SMUIMaterializedView[mviews.length];
         System.arraycopy(mviews, 0, _mViews, 0, mviews.length);
      }

      /**
       *  @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         if (_mViews == null) {
            throw new OperationFailedException();
         }

         // Each view is sent as a schema name and view name pair, in array order.
         VbosSumAdvSchemaObject[] args =
               new VbosSumAdvSchemaObject[_mViews.length];
         for (int i = 0; i < _mViews.length; i++) {
            SMUIMaterializedView mview = _mViews[i];
            args[i] = new VbosSumAdvSchemaObject(
                  mview.getSchema().getName(),
                  mview.getName());
         }

         VbosSumAdvMViewSize[] sizes = null;
         try {
            sizes = _sumAdvObj.getMViewSizes(args);
         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }

         if (isCanceled()) {
            throw new OperationCanceledException();
         }

         // Null and empty replies both yield null rather than an empty table.
         if ((sizes == null) || (sizes.length == 0)) {
            return null;
         }

         // Each server row is matched back to one of the requested views, and its size string is
         // parsed into a Long, e.g. "4096" becomes 4096L. A row whose size is not a decimal number
         // is left out of the table.
         Hashtable smuiSizes = new Hashtable();
         for (int i = 0; i < sizes.length; i++) {
            VbosSumAdvMViewSize size = sizes[i];
            SMUIMaterializedView mview = _getMaterializedView(size.schemaName, size.name);
            try {
               smuiSizes.put(mview, new Long(Long.parseLong(size.size)));
            } catch (NumberFormatException e) {
               // size is not a number; leave this view out
            }
         }

         return smuiSizes;
      }

      /**
       * Matches case-insensitively on both schema and view name, e.g. a server row SALES/MV1
       * matches a view named sales.mv1. It returns the first match, or null when nothing matches.
       */
      private SMUIMaterializedView _getMaterializedView(
            String schemaName,
            String mviewName) {
         for (int i = 0; i < _mViews.length; i++) {
            SMUIMaterializedView mview = _mViews[i];
            if (schemaName.equalsIgnoreCase(mview.getSchema().getName()) &&
                mviewName.equalsIgnoreCase(mview.getName())) {
               return mview;
            }
         }

         return null;
      }

      private SMUIMaterializedView[] _mViews;
   }

   /**
    * Refreshes each view and then analyzes it, in array order. The first failure stops the loop,
    * and views handled before it stay refreshed.
    */
   private class RefreshMViewOperation extends
                                      VtosSMUICancelableOperation {
      public RefreshMViewOperation(SMUIMaterializedView[] mviews) {
         // Keeps the caller's array itself rather than a copy.
         this._mviews = mviews;
      }

      /**
       *  @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         if ((_mviews == null) || (_mviews.length == 0)) {
            return null;
         }
         for (int i = 0; i < _mviews.length; i++) {
            // Cancellation is checked before each view, so it takes effect between views and not
            // during one view's DDL.
            if (isCanceled()) {
               throw new OperationCanceledException();
            }
            String refreshQuery = getRefreshSQL(_mviews[i]);
            String analyzeQuery = getAnalyzeSQL(_mviews[i]);
            // Analysis runs only after that view's refresh succeeded, and in the same try block,
            // so an analyze failure also stops the remaining views.
            if ((refreshQuery != null) && (!refreshQuery.equals(""))) {
               // The statement is traced before it runs, so the trace shows the SQL that failed.
               VxxtTRACE.out(refreshQuery);
               try {
                  _sumAdvObj.executeDDL(refreshQuery);
                  if ((analyzeQuery != null) && (!analyzeQuery.equals(""))) {
                     _sumAdvObj.executeDDL(analyzeQuery);
                  }
               } catch (VdbLostConnectionException e) {
                  throw new OperationFailedException(e.reason);
               } catch (VdbSQLException e) {
                  throw new OperationFailedException(e.reason);
               }
            }
         }
         return null;
      }

      private SMUIMaterializedView[] _mviews;
   }

   /**
    * Runs the DDL for each recommendation and then the follow-up steps for created views. The
    * steps depend on whether the advisor was set to cube mode and on the database version.
    */
   private class ImplementRecommendationOperation extends
                                                 VtosSMUICancelableOperation {
      public ImplementRecommendationOperation(Recommendation[] recom) {
         this._recom = recom;
      }

      /**
       *  @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         // A null or empty list does nothing and returns null.
         if ((_recom == null) || (_recom.length == 0)) {
            return null;
         }
         for (int i = 0; i < _recom.length; i++) {
            try {
               // This cancel exception is not one of the types caught below, so it leaves the loop
               // and the whole operation.
               if (isCanceled()) {
                  throw new OperationCanceledException();
               }
               // Actions other than create and drop get an empty string from getImplementationSQL,
               // so such a recommendation is skipped, e.g. action 2 runs nothing.
               String implQuery = getImplementationSQL(_recom[i]);
               if ((implQuery == null) || (implQuery.equals(""))) {
                  continue;
               }
               VxxtTRACE.out(implQuery);
               _sumAdvObj.executeDDL(implQuery);
               // nothing more to do after a drop
               if (_recom[i].action == Recommendation.ACTION_DROP) {
                  continue;
               }
               String analyzeQuery;
               // _fromCube and _session come from setFromCube and setSession. In cube mode,
               // setSession must have been called before execute, because the version check reads
               // _session.
               if (_fromCube) {
                  // A non-negative comparison against "9.0.1" selects the longer sequence below.
                  boolean is9iDb = _session.compareDatabaseProductVersionTo("9.0.1") >= 0;
                  if (is9iDb) {
                     // Steps run in a fixed order: first analyze, alter table, indexes, second
                     // analyze, then cube metadata. An empty SQL string at any step skips the rest
                     // of the steps for this recommendation.
                     String firstAnalyze = getFirstAnalyzeSQL(_recom[i].materializedView);
                     if ((firstAnalyze == null) || (firstAnalyze.equals("")))
                        continue;
                     VxxtTRACE.out(firstAnalyze);
                     _sumAdvObj.executeDDL(firstAnalyze);
                     
                     analyzeQuery = getAlterTableSQL(_recom[i].materializedView);
                     if ((analyzeQuery == null) || (analyzeQuery.equals("")))
                        continue;
                     VxxtTRACE.out(analyzeQuery);
                     _sumAdvObj.executeDDL(analyzeQuery);
                     
                     // The returned array must not be null. Empty or null entries are skipped, and
                     // the others run in array order.
                     String[] indexQueries = getIndexSQLs(_recom[i].materializedView);
                     for (int j = 0; j < indexQueries.length; j++) {
                        String createQuery = indexQueries[j];
                        if ((createQuery != null) && (!createQuery.equals(""))) {
                           VxxtTRACE.out(createQuery);
                           _sumAdvObj.executeDDL(createQuery);
                        }
                     }
                     String secondAnalyze = getSecondAnalyzeSQL(_recom[i].materializedView);
                     if ((secondAnalyze == null) || (secondAnalyze.equals("")))
                        continue;
                     VxxtTRACE.out(secondAnalyze);
                     _sumAdvObj.executeDDL(secondAnalyze);
                     
                     // For views whose type is not 0 this text is empty. It is the last step, so
                     // the continue just ends this recommendation.
                     String cubeQuery = getSetMVMetadataSQL(_recom[i].materializedView);
                     if ((cubeQuery == null) || (cubeQuery.equals("")))
                        continue;
                     VxxtTRACE.out(cubeQuery);
                     _sumAdvObj.executeDDL(cubeQuery);
                  } else {
                     // In this path the indexes are created before the single analyze, the reverse
                     // of the statistics-first order above.
                     String[] indexQueries = getIndexSQLs(_recom[i].materializedView);
                     for (int j = 0; j < indexQueries.length; j++) {
                        String createQuery = indexQueries[j];
                        if ((createQuery != null) && (!createQuery.equals(""))) {
                           VxxtTRACE.out(createQuery);
                           _sumAdvObj.executeDDL(createQuery);
                        }
                     }
                     
                     analyzeQuery = getAnalyzeSQL(_recom[i].materializedView);
                     if ((analyzeQuery == null) || (analyzeQuery.equals("")))
                        continue;
                     VxxtTRACE.out(analyzeQuery);
                     _sumAdvObj.executeDDL(analyzeQuery);
                  }
                  
               } else {
                  // Outside cube mode a created view gets only the analyze step, and no indexes or
                  // metadata.
                  analyzeQuery = getAnalyzeSQL(_recom[i].materializedView);
                  if ((analyzeQuery != null) && (!analyzeQuery.equals(""))) {
                     VxxtTRACE.out(analyzeQuery);
                     _sumAdvObj.executeDDL(analyzeQuery);
                  }
               }
            } catch (VdbLostConnectionException e) {
               throw new OperationFailedException(e.reason);
            } catch (VdbSQLException e) {
               throw new OperationFailedException(e.reason);
            }
         }
         return null;
      }

      private Recommendation[] _recom;
   }

   /**
    * Asks the server which of the fact tables stored by checkAnalyze lack statistics, and returns
    * its answer as a string.
    */
   private class CheckAnalyzeOperation extends
                                      VtosSMUICancelableOperation {
      public CheckAnalyzeOperation() {
      }

      /**
       *  @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         String unAnalyzedTables = null;
         String factTables = "";

         // Reads the advisor field _factTables when it runs, so it sees the most recent
         // checkAnalyze argument.
         if ((_factTables != null) && (_factTables.length > 0)) {
            for (int i = 0; i < _factTables.length; i++) {
               SMUITable tmp = _factTables[i];
               // Each table becomes a quoted pair followed by a comma, e.g. tables S.A and S.B
               // give "('S','A'),('S','B'),".
               factTables = factTables + "('" +tmp.getSchema().getName() + "','" +
                                    tmp.getName() + "'),";
            }
            // Removes the trailing comma; with no tables the string stays "".
            factTables = factTables.substring(0, factTables.length() - 1);
         }         

         try {
            // The server's string is returned unchanged. The UI can pass it to analyzeTables.
            unAnalyzedTables = _sumAdvObj.getUnAnalyzedTables(factTables);
         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }
         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         return unAnalyzedTables;
      }
   }

   /**
    * Gathers statistics for the table list that analyzeTables stored in _unAnalyzedTables.
    */
   private class AnalyzeTableOperation extends
                                      VtosSMUICancelableOperation {
      public AnalyzeTableOperation() {
      }

      /**
       *  @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         // A null or empty list returns at once without calling the server.
         if ((_unAnalyzedTables == null) || (_unAnalyzedTables.length() == 0))
            return null;

         try {
            _sumAdvObj.analyzeTables(_unAnalyzedTables);
         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }
         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         return null;
      }
   }

   /**
    * Checks the workload source given to validateWorkload and records the server's error text when
    * the workload is not valid.
    */
   private class ValidateWorkloadOperation extends
                                          VtosSMUICancelableOperation {
      public ValidateWorkloadOperation() {
      }

      /**
       * @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         IntHolder valid = new IntHolder();
         StringHolder error = new StringHolder();
         try {
            // The server fills both holders: valid gets a status and error gets a message.
            _sumAdvObj.validateWorkload(_source, _owner, _table, valid, error);
            // Only status 1 counts as valid. Any other status stores the message for
            // getValidateWorkloadError. The stored message is not cleared on success, so an
            // earlier error stays readable.
            if (valid.value != 1)
               _validateWorkloadError = error.value;

         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }
         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         // The status is returned as a decimal string, e.g. 1 becomes "1".
         return Integer.toString(valid.value);
      }
   }

   /**
    * Obtains a new id from the server and returns it as a decimal string, e.g. 42 becomes "42".
    */
   private class CreateIDOperation extends
                                  VtosSMUICancelableOperation {
      public CreateIDOperation() {
      }

      /**
       * @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         int collectionID = 0;
         try {
            collectionID = _sumAdvObj.createID();
         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }
         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         return Integer.toString(collectionID);
      }
   }

   /**
    * Loads a workload with the source, filter, owner, table, collection, application and priority
    * that loadWorkload stored in advisor fields.
    */
   private class LoadWorkloadOperation extends
                                      VtosSMUICancelableOperation {
      public LoadWorkloadOperation() {
      }

      /**
       * @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         int count = 0;

         try {
            count =
                  _sumAdvObj.loadWorkload(_source, _flags, _filterID, _owner, _table, _collectionID, _application,
                        _priority);
         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }

         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         // The returned count is boxed as an Integer for the generic result.
         return new Integer(count);
      }
      /**
       * The collection id is read when cancel runs, so it targets the collection of the latest
       * loadWorkload call and not necessarily the one this operation started with.
       */
      public void cancel(){
         super.cancel();
         new CancelOperationThread(VtosSMUISummaryAdvisor.this,
               _collectionID).start();
      }
   }
   
   /**
    * Sends the filter criteria stored by addFilterItems to the server in a single call.
    */
   private class AddFilterItemOperation extends VtosSMUICancelableOperation {
      public AddFilterItemOperation() {
      }

      /**
       * @see CancelableOperation#execute()
       */
      public Object execute() throws
                               OperationCanceledException,
                               OperationFailedException {
         try {
            // Every criterion has a boolean flag followed by its list or its min/max pair. All of
            // them are sent whether the flag is set or not.
            _sumAdvObj.addFilterItems(_filterID, _useApplication, _applicationList,
                  _useCardinality, _minCardinality, _maxCardinality, _useLastUse, _minLastUseDate, _maxLastUseDate,
                  _useFrequency, _minFrequency, _maxFrequency, _useOwner, _ownerList,
                  _useSchema, _schemaList, _usePriority, _minPriority, _maxPriority, _useBaseTable, _baseTableList,
                  _useResponseTime, _minResponseTime, _maxResponseTime, _useTraceName, _traceNameList);
         } catch (VdbSQLException e) {
            throw new OperationFailedException(e.reason);
         } catch (VdbLostConnectionException e) {
            throw new OperationFailedException(e.reason);
         }

         if (isCanceled()) {
            throw new OperationCanceledException();
         }
         return null;
      }
   }
   
   /**
    * The cube owner and name are used by recommendation requests and by getSetMVMetadataSQL.
    */
   public VtosSMUISummaryAdvisor(VtoBUIDatabase dbui, VbosSummaryAdvisor sumAdvObj, Frame f, String cubeOwnerName, String cubeName) {
      this._dbui = dbui;
      this._sumAdvObj = sumAdvObj;
      this._parentFrame = f;
      _cubeOwnerName = cubeOwnerName;
      _cubeName = cubeName;
   }

   /**
    * Chooses the cube follow-up steps in ImplementRecommendationOperation; it has to be set before
    * that operation executes.
    */
   public void setFromCube(boolean value) {
      _fromCube = value;
   }
   
   /**
    * Session used only for the database version check in cube mode.
    */
   public void setSession(VdbIDLSession s) {
      _session = s;
   }

   /**
    * @see SummaryAdvisor#recommendMaterializedViews(SMUITable[], long,
    *      SMUIMaterializedView[], int, boolean, int, SMUITable[])
    */
   public CancelableOperation recommendMaterializedViews(
         SMUITable[] factTables,
         long storage,
         SMUIMaterializedView[] retentMViews,
         int retentionPercent,
         boolean useWorkloadStatistics,
         int runId,
         SMUITable[] lookupTables) {
      // Copies the current _filterID and _collectionID. With no earlier loadWorkload or
      // addFilterItems call, these are -999 and 0.
      return new RecommendMViewOperation(factTables, storage, retentMViews, retentionPercent, useWorkloadStatistics,_filterID,_collectionID,runId,lookupTables,_cubeOwnerName,_cubeName);
   }

   /**
    * @see SummaryAdvisor#implementRecommendations(Recommendation[])
    */
   public CancelableOperation implementRecommendations(Recommendation[] recommendations) {
      return new ImplementRecommendationOperation(recommendations);
   }

   /**
    * @see SummaryAdvisor#refreshMaterializedViews(SMUIMaterializedView[])
    */
   public CancelableOperation refreshMaterializedViews(SMUIMaterializedView[] mviews) {
      return new RefreshMViewOperation(mviews);
   }

   /**
    * @see SummaryAdvisor#getFactTables(SMUIDatabase)
    */
   public CancelableOperation getFactTables(SMUIDatabase db) {
      // The db argument is not used; names are resolved against the database given to the
      // constructor.
      return new FactOperation();
   }

   /**
    * @see SummaryAdvisor#checkAnalyze(SMUITable[])
    */
   public CancelableOperation checkAnalyze(SMUITable[] factTables) {
      // Stored in a shared field that the operation reads when it executes.
      _factTables = factTables;
      return new CheckAnalyzeOperation();
   }

   /**
    * @see SummaryAdvisor#analyzeTables(String)
    */
   public CancelableOperation analyzeTables(String unAnalyzedTables) {
      // Stored in a shared field that AnalyzeTableOperation reads when it executes.
      _unAnalyzedTables = unAnalyzedTables;
      return new AnalyzeTableOperation();
   }

   /**
    * @see SummaryAdvisor#validateWorkload(int, String, String)
    */
   public CancelableOperation validateWorkload(int source, String owner, String table) {
      // These fields are shared with loadWorkload, so either call overwrites what the other's
      // pending operation will read.
      _source = source;
      _owner = owner;
      _table = table;
      return new ValidateWorkloadOperation();
   }

   /**
    * @see SummaryAdvisor#createID()
    */
   public CancelableOperation createID() {
      return new CreateIDOperation();
   }

   /**
    * @see SummaryAdvisor#loadWorkload(int,int,int,String,String,int,String,
    *      int)
    */
   public CancelableOperation loadWorkload(
         int source,
         int flags,
         int filterId,
         String owner,
         String table,
         int collectionId,
         String appName,
         int priority) {
      // _filterID set here is also what a later recommendMaterializedViews call copies.
      _source = source;
      _flags = flags;
      _filterID = filterId;
      _owner = owner;
      _table = table;
      _collectionID = collectionId;
      _application = appName;
      _priority = priority;
      return new LoadWorkloadOperation();
   }
   
   /**
    * @see SummaryAdvisor#addFilterItems(int filterID, boolean useApplication, 
    *      String applicationList, boolean useCardinality, String minCardinality, String maxCardinality, 
    *      boolean useLastUse, String minLastUseDate, String maxLastUseDate,
    *      boolean useFrequency, String minFrequency, String maxFrequency,
    *      boolean useOwner, String ownerList,
    *      boolean useSchema, String schemaList, 
    *      boolean usePriority, String minPriority, String maxPriority,
    *      boolean useBaseTable, String baseTableList,
    *      boolean useResponseTime, String minResponseTime, String maxResponseTime,
    *      boolean useTraceName, String traceNameList)
    */
   public CancelableOperation addFilterItems(
         int filterID,
         boolean useApplication,
         String applicationList,
         boolean useCardinality,
         String minCardinality,
         String maxCardinality,
         boolean useLastUse,
         String minLastUseDate,
         String maxLastUseDate,
         boolean useFrequency,
         String minFrequency,
         String maxFrequency,
         boolean useOwner,
         String ownerList,
         boolean useSchema,
         String schemaList,
         boolean usePriority,
         String minPriority,
         String maxPriority,
         boolean useBaseTable,
         String baseTableList,
         boolean useResponseTime,
         String minResponseTime,
         String maxResponseTime,
         boolean useTraceName,
         String traceNameList) {
      // Stores every criterion in advisor fields for AddFilterItemOperation, and also updates the
      // filter id that later recommendation requests use.
      _filterID = filterID;
      _useApplication = useApplication;
      _applicationList = applicationList;
      _useCardinality = useCardinality;
      _minCardinality = minCardinality;
      // An empty maximum becomes the literal string "NULL", e.g. "" becomes "NULL" while "10"
      // stays "10". Minimum values are passed unchanged.
      _maxCardinality = maxCardinality.equals("") ? "NULL" : maxCardinality;
      _useLastUse = useLastUse;
      _minLastUseDate = minLastUseDate;
      _maxLastUseDate = maxLastUseDate;
      _useFrequency = useFrequency;
      _minFrequency = minFrequency;
      _maxFrequency = maxFrequency.equals("") ? "NULL" : maxFrequency;
      _useOwner = useOwner;
      _ownerList = ownerList;
      _useSchema = useSchema;
      _schemaList = schemaList;
      _usePriority = usePriority;
      _minPriority = minPriority;
      _maxPriority = maxPriority.equals("") ? "NULL" : maxPriority;
      _useBaseTable = useBaseTable;
      _baseTableList = baseTableList;
      _useResponseTime = useResponseTime;
      _minResponseTime = minResponseTime;
      _maxResponseTime = maxResponseTime.equals("") ? "NULL" : maxResponseTime;
      _useTraceName = useTraceName;
      _traceNameList = traceNameList;
      
      return new AddFilterItemOperation();      
   }

   /**
    * Returns the application names.
    * 
    * @return the application names
    * @see SummaryAdvisor#getApplicationNames()
    */
   public String[] getApplicationNames() {
      // Returns the distinct non-null program names of current sessions, one per result row, taken
      // from the first column. Query errors are only traced, so both a failure and an empty result
      // return null.
      String[] out = null;
      String queryStatement =
            "select unique program from v$session where program is not null";
      String[][] result = (String[][])null;
      try {
         result = _sumAdvObj.executeQuery(queryStatement);
      } catch (VdbSQLException e) {
         VxxtTRACE.out(e);
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e);
      }
            
      if (result != null && result.length != 0) {
         out = new String[result.length];
         for (int i = 0; i < result.length; i++)
            out[i] = result[i][0];
      }
      return out;
   }

   /**
    * Returns the trace names.
    * 
    * @return the trace names
    * @see SummaryAdvisor#getTraceNames()
    */
   public String[] getTraceNames() {
      String[] out = null;
      // Selects collection names whose event set is SUMMARY or EXPERT for facility number 5,
      // joining the three tables on collection id and facility number.
      String queryStatement =
            "select distinct a.collection_name from epc_collection a, epc_facility b, epc_event c where a.collection_id = " +
            "b.collection_id and b.facility_number = c.facility_number and c.event_set in ('SUMMARY','EXPERT') and c.facility_number = 5";      
      String[][] result = (String[][])null;
      try {
         result = _sumAdvObj.executeQuery(queryStatement);
      } catch (VdbSQLException e) {
         VxxtTRACE.out(e);
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e);
      }
            
      // Takes the first column of each row. A failed query and an empty result both give null.
      if (result != null && result.length != 0) {
         out = new String[result.length];
         for (int i = 0; i < result.length; i++)
            out[i] = result[i][0];
      }
      return out;
   }

   /**
    * @see SummaryAdvisor#getDependentMaterializedViews(SMUIDatabase,SMUITable[])
    */
   public CancelableOperation getDependentMaterializedViews(
         SMUIDatabase db,
         SMUITable[] factTables) {
      // A null array asks for every materialized view instead of the dependents of specific
      // tables.
      return new DependentOperation(factTables);
   }

   /**
    * @see SummaryAdvisor#getMaterializedViewSizes(SMUIMaterializedView[])
    */
   public CancelableOperation getMaterializedViewSizes(SMUIMaterializedView[] mviews) {
      // The array must not be null, because the operation's constructor reads its length.
      return new SizesOperation(mviews);
   }

   /**
    * @see SummaryAdvisor#getImplementationSQL(Recommendation)
    */
   public String getImplementationSQL(Recommendation recommend) {
      // Action 0 builds CREATE and action 1 builds DROP; any other action leaves the empty string,
      // which callers treat as nothing to run.
      String query = "";
      SMUIMaterializedView mView = recommend.materializedView;
      switch (recommend.action) {
         case 0 :
            // e.g. view SALES.MV1 with tablespace USERS, refresh FAST and subquery Q gives "CREATE
            // MATERIALIZED VIEW SALES.MV1\nTABLESPACE USERS\nBUILD IMMEDIATE\nREFRESH FAST\nENABLE
            // QUERY REWRITE\nAS\nQ". Names are not quoted here.
            query = "CREATE MATERIALIZED VIEW " + mView.getSchema().getName() + "." + mView.getName();
            //tablespace
            if (mView.getTablespaceName() != null && !mView.getTablespaceName().equals(""))
               query = query + "\nTABLESPACE " + mView.getTablespaceName();
            //partition clause
            if (mView.getPartitionClause() != null && !mView.getPartitionClause().equals(""))
               query = query + "\n" + mView.getPartitionClause();
            // BUILD IMMEDIATE and ENABLE QUERY REWRITE are always written, whatever the view's
            // other settings.
            query = query + "\nBUILD IMMEDIATE";
            if (mView.getRefreshMethod() != null && !mView.getRefreshMethod().equals("")) {
                  query = query + "\nREFRESH " + mView.getRefreshMethod();
            }
            query = query + "\nENABLE QUERY REWRITE";

            // Without a subquery the statement has no AS clause.
            if (mView.getSubquery() != null && !mView.getSubquery().equals(""))
               query = query + "\nAS\n" + mView.getSubquery();
            
            break;

         case 1 :
            query = "DROP MATERIALIZED VIEW " + mView.getSchema().getName() + "." + mView.getName();
            break;

      }
      return query;
   }

   /**
    * @see SummaryAdvisor#getRefreshSQL(SMUIMaterializedView)     
    */
   public String getRefreshSQL(SMUIMaterializedView mview) {
      // Builds an anonymous block that refreshes the view by its unquoted qualified name and
      // commits. e.g. SALES.MV1 gives
      // "begin\ndbms_mview.refresh('SALES.MV1','A');\ncommit;\nend;\n".
      String refreshSQL = "begin\n" + "dbms_mview.refresh(";
      refreshSQL += "'" + mview.getSchema().getName() + "." + mview.getName() + "',";
      refreshSQL += "'A'";
      refreshSQL += ");\n";
      refreshSQL += "commit;\n";
      refreshSQL += "end;\n";
      return refreshSQL;
   }

   /**
    * @see SummaryAdvisor#getAnalyzeSQL(SMUIMaterializedView)
    */
   public String getAnalyzeSQL(SMUIMaterializedView mview) {
      String analyzeSQL = "";
      // Schema and view names are double-quoted, so they are used with their exact case, e.g.
      // "SALES"."MV1".
      analyzeSQL = "ANALYZE TABLE \"" + mview.getSchema().getName() + "\".\"" + mview.getName()
         + "\" ESTIMATE STATISTICS";
      return analyzeSQL;
   }

   /**
    * @see SummaryAdvisor#getSetMVMetadataSQL(SMUIMaterializedView)
    */
   
   public String getSetMVMetadataSQL(SMUIMaterializedView mView) {
      String setMVMetadataSQL = "";
      // only rollup views get the cube summary code
      if(mView.getMViewType() == 0){
         // e.g. owner O and cube C give a block calling SET_MV_SUMMARY_CODE('O', 'C', 'ROLLUP').
         // The names are inserted as they are, without quoting.
         setMVMetadataSQL ="BEGIN\n" +
         "    CWM2_OLAP_CUBE.SET_MV_SUMMARY_CODE('" + _cubeOwnerName + "', '" + _cubeName + "', 'ROLLUP');\n" +
         "END;";
      }
      return setMVMetadataSQL;
   }

   /**
    * Creates a new {@code Recommendation} given a
    * {@link VbosSumAdvRecommend} object.
    * 
    * @param result the result
    * @return a new {@code Recommendation}
    */
   private Recommendation _createRecommendation(VbosSumAdvRecommend result) {
      // An empty owner leaves the schema null. Otherwise a new schema object is built for that
      // owner rather than looked up in _dbui.
      SMUISchema schema = null;
      if (!result.mviewOwner.equals("")) {
         schema =
               (SMUISchema)new VtoBUISchema(_dbui,
                     result.mviewOwner,
                     _dbui.getQueryEngine());
      }
      String tableSpaceName = result.tablespace;
      String refreshMethod = result.refreshMethod;

      //Create the query
      String subquery = "";
      // Only create recommendations get a subquery. The server's query text is used when present;
      // otherwise one is assembled from measure, from, where and group-by parts.
      if(result.action == 0){
         if (result.queryText != null && !result.queryText.equals("")){
            subquery = result.queryText;
         }
         else{
            
   
            int i=1;
            String columns = "";
            // build the select list from the measures
            if ( null != result.measure) {
               // Measures arrive as a comma-separated list. Each trimmed token becomes "expr as
               // \"expr\"", so the column is named after its own expression.
               StringTokenizer st = new StringTokenizer(result.measure,",");
               while (st.hasMoreTokens()) {
                  String tmpColumn = st.nextToken().trim();
                  String temp = "\"" +
                                tmpColumn +
                                "\"";
                  // A quoted alias longer than 30 characters is replaced by a numbered one, e.g.
                  // "SUM(very_long_expression_name_here)" is 37 characters quoted, so it becomes
                  // alias ORACLE_RESERVED_1, the next long one _2.
                  if(temp.length() > 30){
                     // alias too long for an identifier, use a generated one
                     temp = "ORACLE_RESERVED_"+i;
                     i++;
                  }
                  columns = columns +
                                tmpColumn  +
                                " as " + temp + ", ";
               }
               // Strips the trailing ", ". With no measures, columns is empty and end is -2, so
               // nothing is cut.
               int end = columns.length() - 2;
               if (end > 0) {
                  columns = columns.substring(0, end);
               }
            } 
   
            // assemble the select statement
            subquery += "select " +
                  columns +
                  "\n" +
                  "from " + result.fromClause;
            // whereClause and groupByCol must be non-null; an empty string leaves its clause out.
            if (!result.whereClause.equals("")) {
               subquery += "\n" + "where " + result.whereClause;
            }
            if (!result.groupByCol.equals(""))
               subquery += "\n" + "group by " + result.groupByCol;
         }
      }
      
      SMUIMaterializedView m =
            new RecomSMUIMViewImpl(result.mviewName,
                  schema,
                  tableSpaceName,
                  refreshMethod,
                  subquery,
                  result.indexNameList,
                  result.indexColNameList,
                  result.partitionClause,
                  result.mviewType);
      int action = 0;
      // Actions 0, 1 and 2 keep their value; any other value falls back to 0, the create action.
      switch (result.action) {
         case 0 :
            action = 0;
            break;
         case 1 :
            action = 1;
            break;
         case 2 :
            action = 2;
            break;
      }

      float pctPerfGain = result.pctPerfGain;
      // The server rank is made zero-based (rank 1 becomes 0). storageBytes must be a decimal
      // string, or NumberFormatException leaves the recommendation operation.
      return new Recommendation(result.rank - 1,
            action,
            m,
            Long.parseLong(result.storageBytes),
            pctPerfGain);
   }

   /**
    * Returns the last message recorded by ValidateWorkloadOperation, or null if no validation has
    * failed yet.
    */
   public String getValidateWorkloadError(){
      return _validateWorkloadError;
   }

   private VtoBUIDatabase _dbui;
   private VbosSummaryAdvisor _sumAdvObj;
   private Frame _parentFrame;
   /**
    * Set by checkAnalyze and read by CheckAnalyzeOperation when it runs.
    */
   private SMUITable[] _factTables;
   private String _unAnalyzedTables;
   private String _validateWorkloadError;

   /**
    * Workload fields shared by validateWorkload, loadWorkload and their operations.
    */
   private int _source;
   private int _flags;
   /**
    * Stays -999 until loadWorkload or addFilterItems sets it, and is copied into each
    * recommendation request.
    */
   private int _filterID = -999;
   private String _owner;
   private String _table;
   private int _collectionID;
   private String _application;
   private int _priority;

   /**
    * Filter flags and values set by addFilterItems; until then every criterion flag is false.
    */
   private boolean _useApplication = false;
   private boolean _useCardinality = false;
   private boolean _useLastUse = false;
   private boolean _useFrequency = false;
   private boolean _useOwner = false;
   private boolean _useSchema = false;
   private boolean _usePriority = false;
   private boolean _useBaseTable = false;
   private boolean _useResponseTime = false;
   private boolean _useTraceName = false;


   private String _applicationList = "";
   private String _minCardinality = "";
   private String _maxCardinality = "";
   /**
    * Both dates default to the Date.toString text of the time this advisor was created.
    */
   private String _minLastUseDate = new Date().toString();
   private String _maxLastUseDate = new Date().toString();
   private String _minFrequency = "";
   private String _maxFrequency = "";
   private String _ownerList = "";
   private String _schemaList = "";
   private String _minPriority = "";
   private String _maxPriority = "";
   private String _baseTableList = "";
   private String _minResponseTime = "";
   private String _maxResponseTime = "";
   private String _traceNameList = "";
   /**
    * Replaced by the constructor arguments.
    */
   private String _cubeOwnerName = "";
   private String _cubeName = "";
   
   /**
    * Set by setFromCube. When true, implementation takes the cube path, which needs _session.
    */
   private boolean _fromCube = false;
   private VdbIDLSession _session = null;

   
   /**
    * Sends a server-side cancel for one id off the caller's thread. Exceptions from the cancel
    * call are discarded, so the thread ends quietly either way.
    */
   private static class CancelOperationThread extends Thread{


      
      CancelOperationThread(
            VtosSMUISummaryAdvisor advisor,
            int id){
         this.advisor = advisor;
         this._id = id;
         
      }
      

      public void run(){
         try{
            // Goes through the advisor's remote proxy, the same object the canceled operation was
            // using.
            advisor._sumAdvObj.cancelOperation(_id);
         }catch(VdbLostConnectionException e){
            }
          catch(VdbSQLException se){
       }
      }
      /**
       * A run id when started by RecommendMViewOperation, a collection id when started by
       * LoadWorkloadOperation.
       */
      int _id;

      
      /**
       * Held explicitly because the class is static and has no enclosing instance.
       */
      private final VtosSMUISummaryAdvisor advisor;

   }

}
