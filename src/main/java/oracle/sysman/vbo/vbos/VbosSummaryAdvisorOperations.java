package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 *  Operations interface for the summary advisor library.
 *
 */
public interface VbosSummaryAdvisorOperations extends VboDBObjectOperations {
  /** Make recommendation for materialized views based upon a workload id.
   */
  VbosSumAdvRecommend[] recommendMView( String[] factTables, String factOwner,
                                        String[] dimTables, int workloadID,
                                        boolean eliminateDuplicates, int queryLimit,
                                        int timeLimit, int spaceLimit,
                                        String[] existingMViews, 
                                        String materializedViewNamePrefix,
                                        String tableSpaceName)
    throws VdbLostConnectionException, VdbSQLException;
  
  /** 
   * Execute a DDL statement in the database.
   * @param mview The DDL statement to execute.
   */
  void executeDDL(String mview) throws VdbLostConnectionException, VdbSQLException;
    
  /** 
   * Get a list of possible fact tables. 
   * @return An array of fact tables.
   */
  VbosSumAdvSchemaObject[] getFactTables() 
    throws VdbLostConnectionException, VdbSQLException;
  
  /** 
   * Get the materialized views depending on the given fact tables. 
   * @return An array of dependent mviews.
   */
  VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] factTables)
    throws VdbLostConnectionException, VdbSQLException;
  
  
  /** 
   * Get all materialized views in the current schema of the database 
   * (specified in the VbosSummaryAdvisor object)
   * @return An array of mviews.
   */
  VbosSumAdvSchemaObject[] getAllMViews()
    throws VdbLostConnectionException, VdbSQLException;
  
  /** 
   * Get the sizes of an array of materialized views objects. 
   * @return an array of sizes for materialized views
   */
  VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] mviewNames)
    throws VdbLostConnectionException, VdbSQLException;
   
  /** 
   * Returns a list of unanalyzed tables belonging to
   * the provided schema.
   * @return String of tableNames separated by (,) 
   */
  String getUnAnalyzedTables(String owner)
    throws VdbLostConnectionException, VdbSQLException;
  
  /** 
   * Analyze all of the tables found to be unanalyzed by the
   * getUnAnalyzedTables method. 
   * @param owner - owner of the tables  
   */
  void analyzeTables(String owner) 
    throws VdbLostConnectionException, VdbSQLException;

  /** Validate the workload to ensure that the table it references is valid.
   * 
   * @param workloadID The workload ID.
   * @param viewOwner The owner of the workload table.
   * @param workloadTableName The workload table name.
   * @param statusCode Integer specifying NoError or Error.
   * @param errText If error, provide some text as to what went wrong.
   */

  void validateWorkload(int workloadID, String viewOwner,
                        String workloadTableName, 
                        IntHolder statusCode, StringHolder errText)
    throws VdbLostConnectionException, VdbSQLException;
      
  /** Create a workload ID. 
   * @return An integer representing an ID.
   */
  int createID()
    throws VdbLostConnectionException, VdbSQLException;
    
  /** Load an existing workload from some table. 
   * @param workloadID The workload ID.
   * @param workloadTableName The table from which to load
   * @param statementTextColumn Name of the column which has the SQL text.
   * @param ownerColumn Name of the column which holds the statement owner.
   * @return An int indicating how many statements are in the workload.
   */

  int loadWorkload(int workloadID, int userid, int workloadType,
                   String workloadTableName,
                   String statementTextColumn,
                   int flags,
                   String ownerColumn,
                   int workloadLength)
    throws VdbLostConnectionException, VdbSQLException;
      
  /** Add user filter items for this workload.
   * @param workloadID The workload ID as returned from createID.
   * @param statementColumnUsed Is filtering by the statementText column in
   * the <code>workloadTable</code> used?
   * @param statementTextRhsExpr Right hand side of the filter expression on
   * the text column.
   * @param statementTextNotInList Does this filter contain a NOT IN list?
   * @param statementTextNotInListItems NOT <code>IN</code> list items if 
   *   <code>statementTextNotInList</code> was <i>true</i>.
   * @param statementTextInList Does this filter contain an <code>IN</code>
   *   list?
   * @param statementTextInListItems <code>IN</code> list items if 
   *   <code>statementTextInList</code> was <i>true</i>.
   * @param statementTextBetween Does this filter contain a <code>BETWEEN</code>
   *   clause?
   * @param statementTextBetweenItems <code>BETWEEN</code> clause items if 
   *   <code>statementTextBetween</code> was <i>true</i>.
   * @param statementTextLike Does this filter contain a <code>LIKE</code>?
   * @param statementTextLikeStr The <code>LIKE</code> string if 
   *   <code>statementTextLike</code> was <i>true</i>.
   */
   
  void addFilterItems(int workloadID,
                      boolean statementColumnUsed,
                      String statementTextRhsExpr,  
                      boolean statementTextNotInList,
                      String statementTextNotInListItems,
                      String statementTextNotInListReturn,
                      boolean statementTextInList,
                      String statementTextInListItems,
                      String statementTextInListReturn,
                      boolean statementTextBetween,
                      String statementTextBetweenItems,
                      String statementTextBetweenReturn,
                      boolean statementTextLike,
                      String statementTextLikeStr,
                      boolean statementTextLikeBlank,
                      String statementTextLikeStrBlank,
                      boolean statementTextNotLike,
                      String statementTextNotLikeStr, 
                      String statementTextNotLikeReturn,
                      boolean statementTextNotLikeBlank,
                      String statementTextNotLikeStrBlank,
                      boolean statementTextIsNull,
                      String statementTextIsNullItems,
                      String statementTextIsNullReturn,
                      boolean statementTextIsNotNull,
                      String statementTextIsNotNullReturn)
    throws VdbLostConnectionException, VdbSQLException;
    
  /** Cancel a workload operation.
   * @param workloadID The ID to cancel.
   */   
  void cancelOperation(int workloadID)
    throws VdbLostConnectionException, VdbSQLException;

   
}
