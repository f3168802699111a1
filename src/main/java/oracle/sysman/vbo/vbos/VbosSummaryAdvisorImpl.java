/*
 * Implements the summary advisor as a server object that keeps no state of its own in the
 * database: validate, doSQL and removeFromDataSource do nothing, and every real operation runs SQL
 * templates from VbosSumAdvSQLList or dbms_olap procedure calls on the object's session.
 * recommendMView picks one of four recommendation routines from the database version and whether a
 * cube is named. Each routine runs a recommend step, checks the cancel flag, then reads the result
 * rows into VbosSumAdvRecommend arrays. The other public methods support that flow: they list fact
 * tables and materialized views, find and analyze tables without statistics, create a workload id,
 * load and filter a workload, and validate its source. _recommendationCancelled is the one piece
 * of shared mutable state; each recommend routine clears it and cancelOperation sets it.
 */
package oracle.sysman.vbo.vbos;

import java.text.ParseException;
import java.util.Vector;

import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * Summary Advisor - Implementation.
 *
 */

public class VbosSummaryAdvisorImpl extends VboDBObjectImpl
  implements VbosSummaryAdvisorOperations
{
  /**
   * Attribute pair required by the base class accessors; both are plain VbosSumAdvAttributes, and
   * nothing here loads them from or writes them to the data source.
   */
  private VbosSumAdvAttributes original;
  private VbosSumAdvAttributes current;
  /**
   * Cleared at the start of each recommend routine and set by cancelOperation; the routines test
   * it after each recommend step and return null when it is set.
   */
  private boolean _recommendationCancelled = false;

  /**
   * Pattern used by addFilterItems to read and rewrite the LASTUSE bounds, so a bound must be in
   * day/month/year 24-hour form to be accepted.
   */
  private static final String _SUMMARY_ADVISOR_DATE_FORMAT = "DD/MM/YYYY HH24:MI:SS";
  /**
   * Action texts expected in the action column of the recommendation results; they map to the
   * numeric action codes 0 (CREATE), 1 (DROP) and 2 (RETAIN).
   */
  private static final String _RECOM_CREATE = "CREATE";
  private static final String _RECOM_RETAIN = "RETAIN";
  private static final String _RECOM_DROP = "DROP";

  //result columns of GetRecommend_81
  private static final int _RANK_COL_81 = 1;
  private static final int _ACTION_COL_81 = 2;
  private static final int _OWNER_COL_81 = 3;
  private static final int _NAME_COL_81 = 4;
  private static final int _GROUPBY_COL_81 = 5;
  private static final int _WHERE_COL_81 = 6;
  private static final int _FROM_COL_81 = 7;
  private static final int _MEASURE_LIST_COL_81 = 8;
  private static final int _STORAGE_COL_81 = 9;
  private static final int _PCT_PERFORMANCE_COL_81 = 10;
  private static final int _BENEFIT_RATIO_COL_81 = 11;
  private static final int _TABLESPACE_COL_81 = 12;
  private static final int _REFRESH_METHOD_COL_81 = 13;

  //result columns of GetRecommend_82
  private static final int _RANK_COL_82 = 1;
  private static final int _ACTION_COL_82 = 2;
  private static final int _OWNER_COL_82 = 3;
  private static final int _NAME_COL_82 = 4;
  private static final int _QUERYTEXT_COL_82 = 5;
  private static final int _STORAGE_COL_82 = 6;
  private static final int _PCT_PERFORMANCE_COL_82 = 7;
  private static final int _BENEFIT_RATIO_COL_82 = 8;
  private static final int _TABLESPACE_COL_82 = 9;
  private static final int _REFRESH_METHOD_COL_82 = 10;

  //result columns of the recommendations from a cube
  private static final int _RANK_COL_FROM_CUBE = 1;
  /**
   * The cube readers index their result sets with the same literal positions (1 to 9) that these
   * constants hold, so the constants and the reading code must be kept in step.
   */
  private static final int _QUERYTEXT_COL_FROM_CUBE = 2;
  private static final int _STORAGE_COL_FROM_CUBE = 3;
  private static final int _INDEX_NAME_COL_FROM_CUBE = 4;
  private static final int _INDEX_COL_NAME_COL_FROM_CUBE = 5;
  private static final int _PARTITION_CLAUSE_COL_FROM_CUBE = 6;
  private static final int _MVIEW_TYPE_COL_FROM_CUBE = 7;
  private static final int _INDEX_TYPE_COL_FROM_CUBE = 8;
  private static final int _INDEX_CONTENT_COL_FROM_CUBE = 9;

  /**
   * Result column positions for the GetFact, GetDependent and GetSizes queries; the size query
   * returns the size as a third column, read as text.
   */
  private static final int _FACT_OWNER_COL = 1;
  private static final int _FACT_TABLE_COL = 2;
  private static final int _DEPENDENT_OWNER_COL = 1;
  private static final int _DEPENDENT_MVIEW_COL = 2;
  private static final int _SIZE_OWNER_COL = 1;
  private static final int _SIZE_MVIEW_COL = 2;
  private static final int _SIZE_SIZE_COL = 3;

  /**
   * Codes found in column 8 of the 9.2 cube results; they choose which column supplies the index
   * column list of a recommendation.
   */
  private static final int BITMAP_INDEX = 0;
  private static final int FUNCTIONAL_INDEX = 1;

  /**
   *
   * Constructor.
   *
   */

  public VbosSummaryAdvisorImpl()
    {
      // Both attribute objects start empty, because initFromDataSource reads nothing into them.
      original = new VbosSumAdvAttributes();
      current = new VbosSumAdvAttributes();
    } // constructor

  /**
   *
   * Validate the object. Nothing to validate.
   *
   */

  protected void validate() throws VboValidateException
    {
    } // validate

  /**
   *
   * No SQL statements are generated for this object.
   *
   */

  protected void doSQL(short ignored) throws VdbSQLException,
     VdbLostConnectionException, VboInsufficientInitException
    {
    } // doSQL

  /**
   *
   * Get the tie object (to connect to the server ORB object).
   *
   */

  public VboObject getTieObject()
    {
    	// A new tie wrapper is built on every call; it delegates back to this instance.
    	return new _tie_VbosSummaryAdvisor(this);
    } // getTieObject

  /**
   *
   * Access the current attributes object.
   *
   */

  protected VboAttributesObject getCurrent()
    {
      return current;
    } // getCurrent

  /**
   *
   * Access the original attributes object.
   *
   */

  protected VboAttributesObject getOriginal()
    {
      return original;
    } // getOriginal

  /**
   *
   * Set the current attributes object.
   *
   */

  protected void setCurrent(VboAttributesObject newCurrent)
    {
      // The argument must be a VbosSumAdvAttributes, or the cast throws ClassCastException;
      // setOriginal below follows the same rule.
      current = (VbosSumAdvAttributes)newCurrent;
    } // setCurrent

  /**
   *
   * Set the original attributes object.
   *
   */

  protected void setOriginal(VboAttributesObject newOriginal)
    {
      original = (VbosSumAdvAttributes)newOriginal;
    } // setOriginal

  /**
   *
   * Flag the VBO as initialized; nothing is read from the data source.
   *
   */

  protected void initFromDataSource(int stateAchieved) throws VboInitFailureException
    {
      // Flag the VBO as being initialized
      if((stateAchieved & 1) > 0)
        setInit(1);
    } // initFromDataSource

  /**
   *
   * Nothing to remove from the data source.
   *
   */

  public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    } // removeFromDataSource

  /**
   * implement the IDL method :: recommendMView 
   */
  public VbosSumAdvRecommend[] recommendMView(String[] owners, String schema
     ,String[] mviewNames, int numRecommendatiom, boolean isUsingWorkload
     ,int workloadStrategy, int filterId, int workloadId, String[] fromTables
     ,String cubeOwner, String cubeName)
    throws VdbLostConnectionException, VdbSQLException
  {  
    // Databases at 8.2 or later use the strategy-based or cube-based calls; older ones fall
    // through to recommendMView81, which ignores workloadStrategy, filterId, workloadId and both
    // cube arguments.
    if(getSession().compareDatabaseProductVersionTo("8.2")>=0){
      VbosSumAdvRecommend[] recommendations;
      //recommendMView for 8.2 or higher version database
      //if cubeName is specified, recommend from the cube
      if(cubeName.equals(""))
      {
        // An empty cubeName selects the schema-wide recommendation; cubeName must not be null,
        // because equals is called on it.
        recommendations = recommendMView82(owners, schema, mviewNames, numRecommendatiom,
          isUsingWorkload, workloadStrategy, filterId, workloadId, fromTables);
      }
      else
      {
       //check if 9i release 2 or later
       if(getSession().compareDatabaseProductVersionTo("9.2")>=0)
       {
         // From 9.2 on, the cube path also recommends views for each dimension of the cube, not
         // only for the fact table.
         recommendations = recommendMViewFromCube92(workloadId, cubeOwner, cubeName);
       } 
       else{
         // Between 8.2 and 9.2 only the single cube recommend call is made.
         recommendations = recommendMViewFromCube(workloadId, cubeOwner, cubeName);
       }
      }//end if else

      return recommendations;

    }//end if

    //else execute S-Advisor for Oracle8.1 
    return recommendMView81(owners, schema, mviewNames, numRecommendatiom,
      isUsingWorkload, fromTables);
  }

  /** 
   * recommend MV for database version lower than 8.2
   */ 
  private VbosSumAdvRecommend[] recommendMView81(String[] owners,
    String schema,String[] mviewNames,int numRecommendation,
    boolean isUsingWorkload, String[] fromTablesFilter)
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbParamList plist;
    String qry;
    VbosSumAdvRecommend[] recommendations;
    Vector recommendVec;
    VdbStatement stm;
    VdbResultSet rs;

    // Cleared before the recommend step so that only a cancelOperation issued during this run
    // makes the method return null.
    _recommendationCancelled = false;
    
    //construct owners list
    String owners_list = "null";
    // Builds one quoted literal holding comma-separated names, for example {"SH","O'X"} becomes
    // 'SH,O''X'. When no owners are given, the unquoted text null is passed instead, so the
    // template receives a SQL NULL.
    if (owners != null && owners.length > 0){
      owners_list = "'";
      for (int i = 0; i < owners.length; i++) {
        owners_list += _quoteLiteral(owners[i]);
        if (i < owners.length - 1) {
          owners_list += ",";
        }
      }
      owners_list += "'";
    }

    //construct mviewNames list
    String mvname_list = "null";
    if (mviewNames != null && mviewNames.length > 0){
      mvname_list = "'";
      for (int i = 0; i < mviewNames.length; i++) {
        mvname_list += _quoteLiteral(mviewNames[i]);
        if (i < mviewNames.length - 1) {
          mvname_list += ",";
        }
      }
      mvname_list += "'";
    }

    // Substitution order is owners, schema, view names, count; it must match the placeholders of
    // both RecommendMV templates.
    plist = new VdbParamList();
    plist.addItem(owners_list); //owners 
    plist.addItem(schema); //schema
    plist.addItem(mvname_list); //mviewNames names
    plist.addItem(Integer.toString(numRecommendation)); //numberOfRecommendations);

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    // The workload flag only chooses between the two templates; the parameter list is the same for
    // both.
    if(isUsingWorkload)
    {
      qry = sqlList.getSQLItem("RecommendMV_w_81").doSubs(plist);
    }
    else{
      qry = sqlList.getSQLItem("RecommendMV_81").doSubs(plist);
    }
    VxxtTRACE.out(qry);
        
    // Runs the advisor step that produces the recommendations; they are read back afterwards with
    // GetRecommend_81.
    executeDDL(qry);
    //check if canceled
    if(_recommendationCancelled)
    {
      // A cancel makes the caller receive null rather than an array, including an empty one.
      return null;
    }
        
    //else fetch to an array of VbosSumAdvRecommend struct
    String filterStr = ""; 
    //build filterStr from the from-table filter
    if(fromTablesFilter != null && fromTablesFilter.length>0)
    {

      // Turns the table filter into OR-ed instr tests on from_clause. For {"SALES","TIMES"} this
      // gives: and instr(from_clause, 'SALES') > 0 or instr(from_clause, 'TIMES') > 0. With no
      // tables the filter stays empty and nothing is added to the query.
      String lp_table = "and instr(from_clause, '";

      for(int i=0; i<fromTablesFilter.length; i++)
      {
        lp_table += _quoteLiteral(fromTablesFilter[i]);
        if(i<fromTablesFilter.length-1)
        {
          lp_table += "') > 0 or instr(from_clause, '";
        }
      }
      filterStr = lp_table+"') > 0";
      
    }

    // The parameter list is reused for the fetch query, which takes only the filter text.
    plist.clearParameters();
    plist.addItem(filterStr); //filter on from_clause on top of it

    stm = createStatement(sqlList.getSQLItem("GetRecommend_81"),
      plist);
    rs = executeQuery(stm);

    recommendVec = new Vector();
    
    while(rs.next())
    {
        
      VbosSumAdvRecommend rec = new VbosSumAdvRecommend(); 
      //initialize text fields to empty strings
      rec.mviewOwner = "";
      rec.mviewName = "";
      rec.measure = "";
      rec.fromClause = "";
      rec.whereClause = "";
      rec.groupByCol = "";
      rec.tablespace = "";
      rec.refreshMethod = "";

      rec.rank = rs.getInt(_RANK_COL_81); 
      //action CREATE = 0; DROP = 1; RETAIN = 2
      String action = rs.getString(_ACTION_COL_81);
      // Rows whose action is none of the three known words are skipped and do not appear in the
      // result.
      if(action.equals(_RECOM_CREATE)){
        rec.action = 0; //CREATE
      }else if(action.equals(_RECOM_DROP)){
        rec.action = 1; //DROP
      }
      else if(action.equals(_RECOM_RETAIN)){
        rec.action = 2; //RETAIN
      }
      else{
        //continue on unpresent action
        continue;
      }

      //set owner name and MV name only if the MV is recommended to 
      //be dropped/retained
      if(rec.action != 0)
      {
        // Drop and retain rows refer to an existing view, so only they carry its owner and name;
        // create rows keep the empty strings set above.
        rec.mviewOwner = rs.getString(_OWNER_COL_81);
        rec.mviewName = rs.getString(_NAME_COL_81);
      }
      
      if(rec.action == 0)
      {
        // Only a new view needs its defining clauses, so group-by, where and from are read only
        // for CREATE.
        rec.groupByCol = rs.getString(_GROUPBY_COL_81);
        rec.whereClause = rs.getString(_WHERE_COL_81);
        rec.fromClause = rs.getString(_FROM_COL_81);
      }

      if(rec.action != 1)      
      {
        // Measures are read for CREATE and RETAIN and left empty for DROP.
        rec.measure  = rs.getString(_MEASURE_LIST_COL_81);
      }

      // Storage and benefit ratio are read as whole numbers and passed on as decimal text, so any
      // fraction is dropped.
      rec.storageBytes = Long.toString(rs.getLong(_STORAGE_COL_81));
      rec.pctPerfGain = rs.getFloat(_PCT_PERFORMANCE_COL_81);
      rec.bcRatio = Long.toString(rs.getLong(_BENEFIT_RATIO_COL_81));
      rec.tablespace = rs.getString(_TABLESPACE_COL_81);
      rec.refreshMethod  = rs.getString(_REFRESH_METHOD_COL_81);

      recommendVec.addElement(rec);
    }//end while
    stm.close();

    //fetch array of recommendations  
    recommendations = new VbosSumAdvRecommend[recommendVec.size()];
    // The array length equals the number of accepted rows, not the number fetched.
    recommendVec.copyInto(recommendations);

    return recommendations;
  }

  /**
   *
   * Recommend MV for 8.2 or higher
   *
   */

 private VbosSumAdvRecommend[] recommendMView82(String[] owners,
    String schema,String[] mviewNames,int numRecommendation,
    boolean isUsingWorkload, int workloadStrategy, int filterId, int workloadId,
    String[] fromTablesFilter)
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbParamList plist;
    String qry;
    VbosSumAdvRecommend[] recommendations;
    Vector recommendVec;
    VdbStatement stm;
    VdbResultSet rs;

    // Reset for this run; see recommendMView81 for how the flag is used.
    _recommendationCancelled = false;
    
    //construct owners list
    String owners_list = "null";
    if (owners != null && owners.length > 0){
      owners_list = "'";
      for (int i = 0; i < owners.length; i++) {
        owners_list += _quoteLiteral(owners[i]);
        if (i < owners.length - 1) {
          owners_list += ",";
        }
      }
      owners_list += "'";
    }
    //construct mviewNames list
    String mvname_list = "null";
    if (mviewNames != null && mviewNames.length > 0){
      mvname_list = "'";
      for (int i = 0; i < mviewNames.length; i++) {
        mvname_list += _quoteLiteral(mviewNames[i]);
        if (i < mviewNames.length - 1) {
          mvname_list += ",";
        }
      }
      mvname_list += "'";
    }
        
    // Substitution order is workload id, filter id, strategy, a NULL argument, count, view names,
    // owners, as the RecommendMV_Strategy template expects.
    plist = new VdbParamList();
    plist.addItem(Integer.toString(workloadId)); //workloadId);
    
    if(isUsingWorkload)
    {
      plist.addItem(Integer.toString(filterId)); //filterId);
    }
    else{
      // Without a workload the literal text DBMS_OLAP.WORKLOAD_NONE is substituted, so the
      // template receives a package constant instead of a number.
      plist.addItem("DBMS_OLAP.WORKLOAD_NONE"); //there won't be filter id
    }
    plist.addItem(Integer.toString(workloadStrategy));
    // The fourth argument is always passed as SQL NULL.
    plist.addItem("NULL");
    plist.addItem(Integer.toString(numRecommendation)); //numberOfRecommendations);
    plist.addItem(mvname_list); //mviewNames names
    plist.addItem(owners_list); //owners

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    // The single recommend step; the results are then read with GetRecommend_82 for the same
    // workload id.
    qry = sqlList.getSQLItem("RecommendMV_Strategy").doSubs(plist);
 
    VxxtTRACE.out(qry);
    executeDDL(qry); 
   
    //check if canceled
    if(_recommendationCancelled)
    {
      return null;
    }

    //construct filterStr on workload filters
    String filterStr = ""; 
    //build filterStr from the from-table filter
    if(fromTablesFilter != null && fromTablesFilter.length>0)
    {
      String filterColumns= "from_clause";
      if(isUsingWorkload)
      {
        // With a workload the filter tests the all_tables column instead of from_clause.
        filterColumns= "all_tables";     
      }

      // The tests are wrapped in parentheses here. For {"SALES","TIMES"} using a workload the
      // filter is: and (instr(all_tables, 'SALES') > 0 or instr(all_tables, 'TIMES') > 0).
      String lp_table = "and (instr("+ filterColumns+ ", '";

      for(int i=0; i<fromTablesFilter.length; i++)
      {
        lp_table += _quoteLiteral(fromTablesFilter[i]);
        if(i<fromTablesFilter.length-1)
        {
          lp_table += "') > 0 or instr("+ filterColumns+ ", '";
        }
      }

       
      filterStr = lp_table+"') > 0)";
    }
    
    plist.clearParameters();
    // The fetch is scoped to the same workload id used by the recommend step, followed by the
    // filter text.
    plist.addItem(Integer.toString(workloadId)); //workload Id 
    plist.addItem(filterStr); //filter on from_clause on top of it

    stm = createStatement(sqlList.getSQLItem("GetRecommend_82"),
      plist);
    rs = executeQuery(stm);

    recommendVec = new Vector();
    
    while(rs.next())
    {
        
      VbosSumAdvRecommend rec = new VbosSumAdvRecommend(); 

      //initialize text fields to empty strings
      rec.mviewOwner = "";
      rec.mviewName = "";
      rec.queryText = "";
      rec.tablespace = "";
      rec.refreshMethod = "";

      // Rank is taken as given; rows keep the order in which the query returns them.
      rec.rank = rs.getInt(_RANK_COL_82); 
      //action CREATE = 0; DROP = 1; RETAIN = 2
      String action = rs.getString(_ACTION_COL_82);
      if(action.equals(_RECOM_CREATE)){
        rec.action = 0; //CREATE
      }else if(action.equals(_RECOM_DROP)){
        rec.action = 1; //DROP
      }
      else if(action.equals(_RECOM_RETAIN)){
        rec.action = 2; //RETAIN
      }
      else{
        //continue on unpresent action
        continue;
      }

      //set owner name and MV name only if the MV is recommended to 
      //be dropped/retained
      if(rec.action != 0)
      {
        // As in the 8.1 path, owner and name are read only for DROP and RETAIN.
        rec.mviewOwner = rs.getString(_OWNER_COL_82);
        rec.mviewName = rs.getString(_NAME_COL_82);
      }
      
      if(rec.action == 0)
      {
        // On 8.2 and later, a CREATE row carries the full query text instead of separate clauses.
        rec.queryText = rs.getString(_QUERYTEXT_COL_82);
      }

      // Same conversion as in the 8.1 path: the whole number is passed on as text.
      rec.storageBytes = Long.toString(rs.getLong(_STORAGE_COL_82));
      rec.pctPerfGain = rs.getFloat(_PCT_PERFORMANCE_COL_82);
      rec.bcRatio = Long.toString(rs.getLong(_BENEFIT_RATIO_COL_82));
      rec.tablespace = rs.getString(_TABLESPACE_COL_82);
      rec.refreshMethod  = rs.getString(_REFRESH_METHOD_COL_82);

      recommendVec.addElement(rec);
    }//end while
    stm.close();

    //fetch array of recommendations  
    recommendations = new VbosSumAdvRecommend[recommendVec.size()];
    recommendVec.copyInto(recommendations);

    return recommendations;
  }

  /**
   *
   * Recommend MV from a data cube
   *  Use it for 8.2 but not 9.2
   *
   */
 
 private VbosSumAdvRecommend[] recommendMViewFromCube(int workloadId
    ,String cubeOwner, String cubeName)
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbParamList plist;
    String qry;
    VbosSumAdvRecommend[] recommendations;
    Vector recommendVec;
    VdbStatement stm;
    VdbResultSet rs;

    // Reset for this run; see recommendMView81 for how the flag is used.
    _recommendationCancelled = false;
    
    // Substitution order is workload id, cube owner, cube name, and the literal TRUE.
    plist = new VdbParamList();
    plist.addItem(Integer.toString(workloadId)); //workloadId);
 
    plist.addItem(cubeOwner); //cube owner 
    plist.addItem(cubeName); //cube name
    plist.addItem("TRUE");

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    qry = sqlList.getSQLItem("RecommendMVFromCube").doSubs(plist);
 
    VxxtTRACE.out(qry);
    // One recommend step for the whole cube; the results are then read with GetRecommendFromCube
    // for the same workload id.
    executeDDL(qry); 
   
    //check if canceled
    if(_recommendationCancelled)
    {
      return null;
    }

    //retrieve the recommendations
    plist.clearParameters();
    plist.addItem(Integer.toString(workloadId)); //workload Id 

    stm = createStatement(sqlList.getSQLItem("GetRecommendFromCube")
      ,plist);
    rs = executeQuery(stm);

    recommendVec = new Vector();
    
    // Rows are grouped by the rank in column 1: a higher rank starts a new recommendation and an
    // equal rank adds another index to it. This relies on the rows arriving in ascending rank,
    // because a row whose rank is below the last one matches neither branch and is dropped.
    // lastVal starts at -1 so the first row of rank 0 or more opens a record.
    int lastVal=-1;
    VbosSumAdvRecommend rec=null;
    while(rs.next())
    {
      int nextVal = rs.getInt(1);

      // For ranks 1, 1, 2 with indexes I1, I2, I3 the result is two records: rank 1 with I1,I2 and
      // rank 2 with I3.
      if(nextVal>lastVal)
      {
        lastVal = nextVal;
        rec = new VbosSumAdvRecommend(); 

        rec.mviewOwner = "";
        rec.mviewName = "";
        rec.measure = "";
        rec.fromClause = "";
        rec.whereClause = "";
        rec.groupByCol = "";
        rec.tablespace = "";
        rec.refreshMethod = "";

        rec.rank = nextVal;
        rec.action = 0; //CREATE
        rec.queryText = rs.getString(2);
        rec.storageBytes = Long.toString(rs.getLong(3));
        // Cube rows carry no performance gain column, so every cube recommendation gets the fixed
        // value 50.
        rec.pctPerfGain = 50;
        rec.indexNameList = rs.getString(4);
        rec.indexColNameList = rs.getString(5);
        rec.partitionClause = rs.getString(6);
        // The record is added to the vector as soon as it is created; later rows of the same rank
        // change that same object in place.
        recommendVec.addElement(rec);
      
      }
      else if(nextVal == lastVal)
      {
        //append index name
        rec.indexNameList += ",";
        // Index names and index column names are appended as parallel comma-separated lists, one
        // entry per row of the same rank.
        rec.indexNameList += rs.getString(4);

        rec.indexColNameList += ",";
        rec.indexColNameList += rs.getString(5);
         
      }//end if else
    }//end while
    stm.close();

    //fetch array of recommendations  
    recommendations = new VbosSumAdvRecommend[recommendVec.size()];
    recommendVec.copyInto(recommendations);

    return recommendations;
  }

  /**
   *
   * Recommend MV from a data cube
   *  Use it for 9.2 but not 8.2
   *
   */
 
 private VbosSumAdvRecommend[] recommendMViewFromCube92(int workloadId
    ,String cubeOwner, String cubeName)
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbParamList plist;
    String qry;
    VbosSumAdvRecommend[] recommendations;
    Vector recommendVec;
    VdbStatement stm;
    VdbResultSet rs;

    // Reset for this run; it is checked after the fact step and again after each dimension step.
    _recommendationCancelled = false;
    
    plist = new VdbParamList();
    plist.addItem(Integer.toString(workloadId)); //workloadId);
 
    plist.addItem(cubeOwner); //cube owner 
    plist.addItem(cubeName); //cube name
    plist.addItem("TRUE");

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;

    //recommend fact table mviews
    qry = sqlList.getSQLItem("RecommendFactMVFromCube").doSubs(plist);
 
    // This step covers the fact table; the dimension steps follow and write to the same workload
    // id.
    VxxtTRACE.out(qry);
    executeDDL(qry); 
   
    //check if canceled
    if(_recommendationCancelled)
    {
      return null;
    }
    
    // Dimensions are read before the loop, so the loop runs once per owner/name pair that
    // GetCubeDimensions returns.
    CubeDimension[] allCubeDim = getCubeDimensions(cubeOwner, cubeName);
    //recommend mviews for every dimension of the cube
    for(int ln=0; ln<allCubeDim.length; ln++)
    { 
      // Each dimension call takes workload id, dimension owner and dimension name, so the list is
      // rebuilt on every pass.
      plist.clearParameters();
      plist.addItem(Integer.toString(workloadId)); //workload Id 
      plist.addItem(allCubeDim[ln].m_dimOwner); //dimension owner 
      plist.addItem(allCubeDim[ln].m_dimName); //dimension name 

      qry = sqlList.getSQLItem("RecommendDimensionMVFromCube").doSubs(plist);
   
      VxxtTRACE.out(qry);
      executeDDL(qry); 
   
      //check if canceled
      if(_recommendationCancelled)
      {
        // A cancel during any dimension step stops the remaining dimensions and skips the fetch.
        return null;
      }

   }//end for

    //retrieve the recommendations
    plist.clearParameters();
    plist.addItem(Integer.toString(workloadId)); //workload Id 

    // GetRecommendFromCube92 returns the rows of the fact and dimension steps together, with the
    // view type and index details in columns 7 to 9.
    stm = createStatement(sqlList.getSQLItem("GetRecommendFromCube92")
      ,plist);
    rs = executeQuery(stm);

    recommendVec = new Vector();
    
    // Same grouping by ascending rank as recommendMViewFromCube; only how the index column list is
    // built differs.
    int lastVal=-1;
    VbosSumAdvRecommend rec=null;
    while(rs.next())
    {
      int nextVal = rs.getInt(1);

      if(nextVal>lastVal)
      {
        lastVal = nextVal;
        rec = new VbosSumAdvRecommend(); 

        rec.mviewOwner = "";
        rec.mviewName = "";
        rec.measure = "";
        rec.fromClause = "";
        rec.whereClause = "";
        rec.groupByCol = "";
        rec.tablespace = "";
        rec.refreshMethod = "";

        rec.rank = nextVal;
        rec.action = 0; //CREATE
        rec.queryText = rs.getString(2);
        rec.storageBytes = Long.toString(rs.getLong(3));
        rec.pctPerfGain = 50;
        rec.indexNameList = rs.getString(4);
        String tmpIndexColName = rs.getString(5);
        rec.partitionClause = rs.getString(6);
        // The view type is kept from the first row of each rank.
        rec.mviewType = rs.getInt(7);

        int tmpIndexType = rs.getInt(8);
        String tmpIndexContent = rs.getString(9);

        // A bitmap index lists its column name from column 5, while a functional index lists its
        // expression from column 9. For any other type the first row leaves indexColNameList
        // unset.
        if(tmpIndexType == BITMAP_INDEX)
        {
          rec.indexColNameList = tmpIndexColName;
        }
        else if(tmpIndexType == FUNCTIONAL_INDEX)
        {
          rec.indexColNameList = tmpIndexContent;
        }
      
        recommendVec.addElement(rec);
      
      }
      else if(nextVal == lastVal)
      {
        //append index name
        rec.indexNameList += ",";
        rec.indexNameList += rs.getString(4);

        // Later rows of the same rank always add their index name, but add to the column list only
        // for the two known index types, so the two lists can differ in length.
        if(rs.getInt(8) == BITMAP_INDEX)
        {
          rec.indexColNameList += ",";
          rec.indexColNameList += rs.getString(5);
        }
        else if(rs.getInt(8) == FUNCTIONAL_INDEX)
        {
          rec.indexColNameList += ",";
          rec.indexColNameList += rs.getString(9);
        }
      }//end if else
    }//end while
    stm.close();

    //fetch array of recommendations  
    recommendations = new VbosSumAdvRecommend[recommendVec.size()];
    recommendVec.copyInto(recommendations);

    return recommendations;
  }

  /**
   *
   * Owner and name of a dimension of a cube.
   *
   */
  private class CubeDimension
  {
    /**
     * Owner and name of one dimension, filled from columns 1 and 2 of GetCubeDimensions.
     */
    public String m_dimOwner;
    public String m_dimName;

    public CubeDimension(String dimOwner, String dimName)
    {
      m_dimOwner = dimOwner;
      m_dimName = dimName;
    }
  }

 /**
  * Returns the cube's dimensions in query order; the array is empty when the cube has none, and
  * recommendMViewFromCube92 then runs only the fact step.
  */
 private CubeDimension[] getCubeDimensions(String cubeOwner, String cubeName)
    throws VdbLostConnectionException, VdbSQLException
  {
    //create statement
    Vector dimVec = new Vector();
    CubeDimension[] allCubeDim;
    VdbParamList plist;

    plist = new VdbParamList();
    plist.addItem(cubeOwner); //cube owner 
    plist.addItem(cubeName); //cube name
    
    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    VdbStatement stm = createStatement(sqlList.getSQLItem("GetCubeDimensions")
      ,plist);
    VdbResultSet stms = executeQuery(stm);


    while(stms.next()){

      dimVec.addElement( new CubeDimension(stms.getString(1)
        , stms.getString(2)));
    }//end while
    stm.close();

    //fetch array of CubeDimension  
    allCubeDim = new CubeDimension[dimVec.size()];
    dimVec.copyInto(allCubeDim);

    return allCubeDim;
 }

 /**
  * Lists every owner/table pair that the GetFact query returns; it takes no parameters.
  */
 public VbosSumAdvSchemaObject [] getFactTables()
      throws VdbLostConnectionException, VdbSQLException
 {
    //create statement
    Vector factVec = new Vector();

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    VdbStatement stm = createStatement(sqlList.getSQLItem("GetFact"));
    VdbResultSet stms = executeQuery(stm);


    while(stms.next()){

      factVec.addElement( new VbosSumAdvSchemaObject(stms.getString(_FACT_OWNER_COL)
        , stms.getString(_FACT_TABLE_COL)));
    }//end while
    stm.close();

    //fetch array of VbosSumAdvSchemaObject  
    VbosSumAdvSchemaObject [] allFactTables = new VbosSumAdvSchemaObject [factVec.size()];
    factVec.copyInto(allFactTables);

    return allFactTables;
  
 }//end  getFactTables 

 /**
  * Finds the views that depend on the given tables by passing them to GetDependent as one list of
  * ('owner','name') tuples.
  */
 public VbosSumAdvSchemaObject [] getDependentMViews(VbosSumAdvSchemaObject []tables)
      throws VdbLostConnectionException, VdbSQLException
 {
    //create statement
    Vector dependentVec = new Vector();

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;

    VdbParamList plist = new VdbParamList();
    
    // The list is built by _getSchemaObjList, so the array must hold at least one table.
    plist.addItem(_getSchemaObjList(tables));

    VdbStatement stm = createStatement(sqlList.getSQLItem("GetDependent")
      ,plist);
    VdbResultSet stms = executeQuery(stm);


    while(stms.next()){

      dependentVec.addElement( new VbosSumAdvSchemaObject(stms.getString(_DEPENDENT_OWNER_COL)
        , stms.getString(_DEPENDENT_MVIEW_COL)));
    }//end while
    stm.close();

    //fetch array of VbosSumAdvSchemaObject  
    VbosSumAdvSchemaObject [] allDependent= new VbosSumAdvSchemaObject[dependentVec.size()];
    dependentVec.copyInto(allDependent);

    return allDependent;
  
 }//end  getDependentMViews 


 /**
  * Lists every owner/view pair that the GetAll query returns, read from columns 1 and 2.
  */
 public VbosSumAdvSchemaObject [] getAllMViews()
      throws VdbLostConnectionException, VdbSQLException
 {
    //create statement
    Vector allVec = new Vector();

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    VdbStatement stm = createStatement(sqlList.getSQLItem("GetAll"));
    VdbResultSet stms = executeQuery(stm);

    while(stms.next())
    {
      allVec.addElement( new VbosSumAdvSchemaObject(stms.getString(1)
                     , stms.getString(2)));
    }//end while
    stm.close();

    //fetch array of VbosSumAdvSchemaObject  
    VbosSumAdvSchemaObject [] all = new VbosSumAdvSchemaObject[allVec.size()];
    allVec.copyInto(all);

    return all;
  
 }//end  getAllMViews 

 /**
  * Looks up sizes for the given views through GetSizes, using the same tuple list as
  * getDependentMViews.
  */
 public VbosSumAdvMViewSize [] getMViewSizes(VbosSumAdvSchemaObject [] mviews)
      throws VdbLostConnectionException, VdbSQLException
 {
    //create statement
    Vector sizeVec = new Vector();

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;

    VdbParamList plist = new VdbParamList();
    
    plist.addItem(_getSchemaObjList(mviews));

    VdbStatement stm = createStatement(sqlList.getSQLItem("GetSizes"), plist);

    VdbResultSet stms = executeQuery(stm);

    while(stms.next())
    {
      // The size is kept as the text the query returns; it is not parsed as a number.
      sizeVec.addElement( new VbosSumAdvMViewSize(stms.getString(_SIZE_OWNER_COL)
                             , stms.getString(_SIZE_MVIEW_COL)
                             , stms.getString(_SIZE_SIZE_COL)));
    }//end while
    stm.close();

    //fetch array of VbosSumAdvMViewSize  
    VbosSumAdvMViewSize [] sizes = new VbosSumAdvMViewSize[sizeVec.size()];
    sizeVec.copyInto(sizes);

    return sizes;
  
 }//end  getMViewSizes 

 /**
  * Builds the tuple list used by GetDependent and GetSizes, for example
  * ('SH','SALES'),('SH','TIMES') for two tables, with single quotes doubled in each part.
  */
 private String _getSchemaObjList(VbosSumAdvSchemaObject [] tables)
 {
      StringBuffer schObjList = null;

      //calculate size of Buffer
      int schObjBufferSize =0;
      // Sizes the buffer ahead of time. Each pair adds 8 characters: parenthesis, four quotes,
      // comma, parenthesis and a separating comma, less one because the last pair has no comma.
      // For ('SH','SALES') that is 2 + 5 + 8 - 1 = 14, which is exactly the length of the text.
      for(int ln=0; ln<tables.length; ln++)
      {
        VbosSumAdvSchemaObject st = tables[ln];
        //add size of schema name and name
        schObjBufferSize += (st.name.length() + st.schemaName.length());

      }//end for  

      //add brackets, quotes and commas: 8 characters per table, no comma after the last one
      schObjBufferSize += (tables.length*8 - 1);

      // The array must not be empty, since an empty one makes the capacity -1, which StringBuffer
      // rejects; the name and schemaName of each element must not be null.
      schObjList = new StringBuffer(schObjBufferSize);

      for(int ln=0; ln<tables.length; ln++)
      {
        VbosSumAdvSchemaObject st = tables[ln];
        schObjList.append("(");
        schObjList.append("'");
        // Quote doubling lets a name that contains an apostrophe stay inside its literal.
        schObjList.append(_quoteLiteral(st.schemaName));
        schObjList.append("'");
        
        schObjList.append(",");
        
        schObjList.append("'");
        schObjList.append(_quoteLiteral(st.name));
        schObjList.append("'");
        schObjList.append(")");
 
        // The comma goes only between tuples, which the size formula above assumes.
        if(ln<tables.length-1)
        {
          //append comma
          schObjList.append(",");
        }

      }//end for

      return schObjList.toString();
     
 }//end _getSchemaObjList

 //double the single quotes of a value placed inside a quoted SQL literal
 private static String _quoteLiteral(String value)
 {
      // A null value, or one without quotes, is returned unchanged, so the caller's concatenation
      // shows null as the text null.
      if(value == null || value.indexOf('\'') < 0)
      {
        return value;
      }
      // Each quote is written twice, so O'X becomes O''X. The spare 8 characters of capacity cover
      // up to eight quotes before the buffer has to grow.
      StringBuffer buf = new StringBuffer(value.length() + 8);
      for(int i=0; i<value.length(); i++)
      {
        char c = value.charAt(i);
        buf.append(c);
        if(c == '\'')
        {
          buf.append('\'');
        }
      }
      return buf.toString();
 }//end _quoteLiteral

  //get tables without statistics in format schemaName.tableName
  //and separate them with line breaks (\n)
 public String getUnAnalyzedTables(String dimensionOwner)
      throws VdbLostConnectionException, VdbSQLException
 {
    //create statement
    String unAnalyzedTables = "";
    String schemaObjList = "";

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;

    //get the tables of the dimension
    VdbParamList plist = new VdbParamList();
    // An empty dimensionOwner skips the dimension tables and checks only existing views. It must
    // not be null, because equals is called on it.
    if(!dimensionOwner.equals(""))
    {
      //dimension star schemas
      schemaObjList = dimensionOwner; 
      // The list begins with the dimensionOwner text exactly as passed, followed by one
      // ,('owner','table') entry for each table that GetDimension returns.
      plist.addItem(dimensionOwner);
      VdbStatement stm = createStatement(sqlList.getSQLItem("GetDimension"), plist);
      VdbResultSet stms = executeQuery(stm);

      while(stms.next())
      {
        String tOwner = _quoteLiteral(stms.getString(1));
        String tName = _quoteLiteral(stms.getString(2));
 
        schemaObjList += ",('";
        schemaObjList += tOwner;
        schemaObjList += "','";
        schemaObjList += tName;
        schemaObjList += "')";
      }//end while
      stm.close();
 
    }//end if

    // The tables of existing views are always added to the list, whether or not a dimension owner
    // was given.
    VdbStatement stm = createStatement(sqlList.getSQLItem("GetExistingMV") );

    VdbResultSet stms = executeQuery(stm);

    while(stms.next())
    {
      String tOwner = _quoteLiteral(stms.getString(1));
      String tName = _quoteLiteral(stms.getString(2));

      // The leading comma is left out only when the list is still empty, that is, when no
      // dimension owner was given and this is the first view.
      if(schemaObjList.equals(""))
      {
        schemaObjList += "('";
        schemaObjList += tOwner;
        schemaObjList += "','";
        schemaObjList += tName;
        schemaObjList += "')";
      }
      else
      {
        schemaObjList += ",('";
        schemaObjList += tOwner;
        schemaObjList += "','";
        schemaObjList += tName;
        schemaObjList += "')";
      }//end if else
    }//end while
    stm.close();

    // With nothing to check, the query is not run and an empty string is returned.
    if(schemaObjList.equals(""))
    {
      return ""; //no tables to check upon
    }
    
    //setup plist
    plist.clearParameters();
    // The whole list is substituted as a single parameter into GetUnanalyzedTables.
    plist.addItem(schemaObjList);

    //get all unanalyzed tables
    stm = createStatement(sqlList.getSQLItem("GetUnanalyzedTables") , plist);

    stms = executeQuery(stm);

    while(stms.next())
    {
      String tOwner = stms.getString(1);
      String tName = stms.getString(2);

      // Each table becomes owner.name followed by a newline, for example SH.SALES\nSH.TIMES\n.
      // analyzeTables parses this exact form.
      unAnalyzedTables += tOwner;
      unAnalyzedTables += ".";
      unAnalyzedTables += tName;
      unAnalyzedTables += "\n";
      
    }//end while

    stm.close();
    return unAnalyzedTables;
  
  }//end  getUnAnalyzedTables

 /**
  * Takes the text produced by getUnAnalyzedTables and analyzes each owner.name entry in turn, one
  * statement per table.
  */
 public void analyzeTables(String star_tables)
      throws VdbLostConnectionException, VdbSQLException
 { 
  // Null or empty input analyzes nothing and returns at once.
  if(star_tables==null || star_tables.equals(""))
  {
    return;
  }
  
  if(!star_tables.equals(""))
  {
    while(!star_tables.equals(""))
    {
      // The owner runs up to the first dot in the remaining text and the name from there to the
      // first newline. Every entry, including the last, must end with a newline and hold a dot, or
      // substring throws.
      String tOwner = star_tables.substring(0,star_tables.indexOf("."));
      String tName = star_tables.substring(star_tables.indexOf(".")+1
        ,star_tables.indexOf("\n"));
      //analyze
      VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
      VdbParamList plist = new VdbParamList();
      plist.addItem(tOwner);
      plist.addItem(tName);
      
      VdbStatement stm = createStatement(sqlList.getSQLItem("AnalyzeTable") , plist);

      // The AnalyzeTable statement is run through executeQuery, and no result is read from it.
      executeQuery(stm);

      stm.close();
      // Drops the entry just handled. For SH.SALES\nSH.TIMES\n the first pass analyzes SH, SALES
      // and leaves SH.TIMES\n, and the loop ends once the text is empty.
      star_tables = star_tables.substring(star_tables.indexOf("\n")+1);
    }//end while
    
  }
  
 }//end analyzeTables  

 /**
  * The result code and message come back through the CORBA holders. A sourceType other than 0, 1
  * or 2 calls nothing and leaves the holders as they were.
  */
 public void validateWorkload(int sourceType, String owner
  , String tableName, org.omg.CORBA.IntHolder resultCode
  , org.omg.CORBA.StringHolder resultMessage
    )
      throws VdbLostConnectionException, VdbSQLException
 {
    // Only the trace and user checks take the owner; tableName is used only for the user check.
    if(sourceType==0) //trace
    {
       validateWorkloadTrace(owner
         , resultCode, resultMessage);
    }
    else if(sourceType==1) //user
    {
       validateWorkloadUser(owner, tableName
         , resultCode, resultMessage);
    }
    else if(sourceType==2) //cache
    {
       validateWorkloadCache(resultCode, resultMessage);
    }
 }
 
  /**
   * Calls validate_workload_trace with one input (the owner) and reads its two outputs.
   */
  private void validateWorkloadTrace(String owner
    , org.omg.CORBA.IntHolder resultCode
    , org.omg.CORBA.StringHolder resultMessage)
      throws VdbLostConnectionException, VdbSQLException
 {
   //get the auto-commit session
   VdbAutoCommitSession session = getSession();
   
   //call dbms_olap.validate_workload_trace
   VdbCallableStatement stm = session.createCallableStatement("BEGIN dbms_olap.validate_workload_trace(?,?,?); END;");
   
   //set the parameters
   stm.bindParameter(owner.equals("") 
    ? getDBUsername() : owner);

   // Parameter positions follow the order of the bind and register calls: owner at 1, code at 2,
   // message at 3. An empty owner is replaced by the session's user name.
   stm.registerOutParameter(java.sql.Types.INTEGER);
   stm.registerOutParameter(java.sql.Types.VARCHAR);
  
   //run the function
   session.executeQuery(stm);

   // These indexes must stay in step with the registration order above; adding a bound parameter
   // would shift them.
   resultCode.value = stm.getInt(2);
   resultMessage.value = stm.getString(3);
   stm.close();

 }//end validateWorkloadTrace
 
  /**
   * Calls validate_workload_user with owner and table name as inputs; an empty owner again falls
   * back to the session user.
   */
  private void validateWorkloadUser(String workloadOwner, String workloadName
    , org.omg.CORBA.IntHolder resultCode
    , org.omg.CORBA.StringHolder resultMessage)
      throws VdbLostConnectionException, VdbSQLException
 {
   //get the auto-commit session
   VdbAutoCommitSession session = getSession();
   
   //call dbms_olap.validate_workload_user
   VdbCallableStatement stm = session.createCallableStatement("BEGIN dbms_olap.validate_workload_user(?,?,?,?); END;");
   
   //set the parameters
   stm.bindParameter(workloadOwner.equals("") 
    ? getDBUsername() : workloadOwner);
   // The table name is upper-cased before binding, so a mixed-case name is looked up in upper
   // case.
   stm.bindParameter(workloadName.toUpperCase());

   stm.registerOutParameter(java.sql.Types.INTEGER);
   stm.registerOutParameter(java.sql.Types.VARCHAR);
  
   //run the function
   session.executeQuery(stm);

   // With two inputs bound, the outputs sit at positions 3 and 4.
   resultCode.value = stm.getInt(3);
   resultMessage.value = stm.getString(4);
   stm.close();

 }//end validateWorkloadUser

  /**
   * validate_workload_cache takes no inputs, so its outputs are the first two parameters.
   */
  private void validateWorkloadCache(org.omg.CORBA.IntHolder resultCode
    , org.omg.CORBA.StringHolder resultMessage)
      throws VdbLostConnectionException, VdbSQLException
 {
   //get the auto-commit session
   VdbAutoCommitSession session = getSession();
   
   //call dbms_olap.validate_workload_cache
   VdbCallableStatement stm = session.createCallableStatement("BEGIN dbms_olap.validate_workload_cache(?,?); END;");
   
   //set the parameters
   stm.registerOutParameter(java.sql.Types.INTEGER);
   stm.registerOutParameter(java.sql.Types.VARCHAR);
  
   //run the function
   session.executeQuery(stm);

   // Reads the code and message registered at positions 1 and 2.
   resultCode.value = stm.getInt(1);
   resultMessage.value = stm.getString(2);
   stm.close();

 }//end validateWorkloadCache

 /**
  * Returns a new id from dbms_olap.create_id; the id can then be passed to loadWorkload,
  * addFilterItems and recommendMView.
  */
 public int createID()
      throws VdbLostConnectionException, VdbSQLException
 {
   //get the auto-commit session
   VdbAutoCommitSession session = getSession();
   
   //call dbms_olap.create_id
   VdbCallableStatement stm = session.createCallableStatement("BEGIN dbms_olap.create_id(?); END;");
   
   //set the parameters
   stm.registerOutParameter(java.sql.Types.INTEGER);

   //run the function
   session.executeQuery(stm);

   // The single out parameter is read before the statement is closed.
   int newId = stm.getInt(1);
   stm.close();

   return newId;
 }//end createID

  /**
   * Loads a workload from the chosen source into workloadId and returns how many queries it now
   * holds. The trace source ignores userName, the user source ignores tableNameTrace and queryNum,
   * and the cache source ignores owner and userName.
   */
  public int loadWorkload(int sourceType, int priority
    , int collectionMode, String owner, String userName
    ,int workloadId, String tableNameTrace, int queryNum)
      throws VdbLostConnectionException, VdbSQLException
 {
   // For a sourceType other than 0, 1 or 2 nothing is loaded, but the query count is still read
   // and returned.
   if(sourceType==0) //trace
   {
       loadWorkloadTrace(workloadId, priority, collectionMode
         , tableNameTrace, queryNum, owner);
   }
   else if(sourceType==1) //user
   {
       loadWorkloadUser(workloadId, priority, collectionMode
         , owner, userName);
   }
   else if(sourceType==2) //cache
   {
       loadWorkloadCache(workloadId, priority, collectionMode
         , tableNameTrace, queryNum);
   }

   //get the number of loaded queries
   int qryNum=0;
   VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
   VdbParamList plist = new VdbParamList();
   plist.addItem(Integer.toString(workloadId));
   VdbStatement stm = createStatement(sqlList.getSQLItem("GetQueryCount") , plist);

   VdbResultSet stms = executeQuery(stm);

   // If the count query returns several rows the last one wins, and with no rows the result is 0.
   while(stms.next())
   {
      qryNum = stms.getInt(1);
   }//end while

   stm.close();
   return qryNum;
 }//end loadWorkload

  /**
   * Substitutes workload id, priority, collection mode, trace table name, query count and owner,
   * in that order, into LoadWorkloadTrace.
   */
  private void loadWorkloadTrace(int workloadId, int priority
    , int collectionMode, String tableNameTrace, int queryNum, String owner)
      throws VdbLostConnectionException, VdbSQLException
 {

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    VdbParamList plist = new VdbParamList();
    plist.addItem(Integer.toString(workloadId));
    plist.addItem(Integer.toString(priority));    
    plist.addItem(Integer.toString(collectionMode));   
    plist.addItem(tableNameTrace);    
    plist.addItem(Integer.toString(queryNum));    
    plist.addItem(owner);     
    VdbStatement stm = createStatement(sqlList.getSQLItem("LoadWorkloadTrace") , plist);

    executeQuery(stm);

    stm.close();
 }//end loadWorkloadTrace

 /**
  * Substitutes workload id, priority, collection mode, owner and user name, in that order, into
  * LoadWorkloadUser.
  */
 private void loadWorkloadUser(int workloadId, int priority
    , int collectionMode, String owner, String userName)
      throws VdbLostConnectionException, VdbSQLException
 {

    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    VdbParamList plist = new VdbParamList();
    plist.addItem(Integer.toString(workloadId));
    plist.addItem(Integer.toString(priority));    
    plist.addItem(Integer.toString(collectionMode));   
    plist.addItem(owner);     
    plist.addItem(userName);     
    VdbStatement stm = createStatement(sqlList.getSQLItem("LoadWorkloadUser") , plist);

    executeQuery(stm);

    stm.close();


 }//end loadWorkloadUser


 /**
  * Same order as the trace loader but with no owner, matching LoadWorkloadCache.
  */
 private void loadWorkloadCache(int workloadId, int priority
    , int collectionMode, String tableNameTrace, int queryNum)
      throws VdbLostConnectionException, VdbSQLException
 {
    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    VdbParamList plist = new VdbParamList();
    plist.addItem(Integer.toString(workloadId));
    plist.addItem(Integer.toString(priority));    
    plist.addItem(Integer.toString(collectionMode));   
    plist.addItem(tableNameTrace);    
    plist.addItem(Integer.toString(queryNum));    
    VdbStatement stm = createStatement(sqlList.getSQLItem("LoadWorkloadCache") , plist);

    executeQuery(stm);

    stm.close();

 }//end loadWorkloadCache

 /**
  * Adds one filter item to workloadID for each flag that is set, in a fixed order. Arguments that
  * a filter type does not use are passed as the literal text NULL, so the template receives a SQL
  * NULL.
  */
 public void addFilterItems(int workloadID, boolean doApp, String app
   , boolean doCard, String minCard,  String maxCard
   , boolean doLU, String minLU,  String maxLU
   , boolean doFreq, String minFreq,  String maxFreq
   , boolean doOwner, String owner
   , boolean doSchema, String schema
   , boolean doPrio, String minPrio,  String maxPrio
   , boolean doBase, String baseTable
   , boolean doResponse, String minRes,  String maxRes
   , boolean doTrace, String traceName
    )
    throws VdbLostConnectionException, VdbSQLException
 {
    if(doApp)
    {
      addFilterItem(workloadID,"APPLICATION", app
        ,"NULL","NULL", "NULL", "NULL");
    }

    if(doCard)
    {
      addFilterItem(workloadID,"CARDINALITY", "NULL"
        , minCard, maxCard, "NULL", "NULL");
    }

    if(doLU)
    {
      try{
        // A new formatter is built on each call from the advisor's day/month/year pattern.
        OracleDateFormat LAST_USE_DATE_FORMAT = new OracleDateFormat(
          _SUMMARY_ADVISOR_DATE_FORMAT);

        // Parsing and reformatting puts the bound in the pattern's exact form and wraps it in
        // quotes as a SQL literal. minLU is always parsed, so it must be a date in that pattern.
        minLU = "'"+LAST_USE_DATE_FORMAT.format( LAST_USE_DATE_FORMAT.parse(minLU) )+"'";
        // An upper bound given as the text NULL is passed through unchanged, leaving the range
        // open at the top.
        if(!maxLU.equals("NULL"))
        {
          maxLU = "'"+LAST_USE_DATE_FORMAT.format( LAST_USE_DATE_FORMAT.parse(maxLU) )+"'";
        }

        addFilterItem(workloadID,"LASTUSE", "NULL"
          , "NULL", "NULL", minLU, maxLU);
      }catch(BadOracleDateFormatException e){
        // A bad pattern or an unparsable date prints the stack trace and skips only the LASTUSE
        // item; the filters after it are still added.
        e.printStackTrace();
      }catch(ParseException e){
        e.printStackTrace();
      }

    }//end if

    if(doFreq)
    {
      addFilterItem(workloadID,"FREQUENCY", "NULL"
        , minFreq, maxFreq, "NULL", "NULL");
    }

    if(doOwner)
    {
      addFilterItem(workloadID,"OWNER", owner
        ,"NULL","NULL", "NULL", "NULL");
    }

    if(doSchema)
    {
      addFilterItem(workloadID,"SCHEMA", schema
        ,"NULL","NULL", "NULL", "NULL");
    }

   if(doPrio)
    {
      addFilterItem(workloadID,"PRIORITY", "NULL"
        , minPrio, maxPrio, "NULL", "NULL");
   }

   if(doBase)
   {
      addFilterItem(workloadID,"BASETABLE", baseTable
        ,"NULL","NULL", "NULL", "NULL");
    }

    if(doResponse)
    {
      addFilterItem(workloadID,"RESPONSETIME", "NULL"
        , minRes, maxRes, "NULL", "NULL");
    }

    if(doTrace)
    {
      addFilterItem(workloadID,"TRACENAME", traceName
        ,"NULL","NULL", "NULL", "NULL");
    }
  }//end addFilterItems

  /**
   * Substitutes workload id, filter type, text value, numeric min and max, and date min and max,
   * in that order, into AddFilterItem. Callers pass bounds already in SQL literal form.
   */
  private void addFilterItem(int workloadID,String filterType, String text
    ,String minVal, String maxVal, String minUp, String maxUp)
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
    VdbParamList plist = new VdbParamList();
    plist.addItem(Integer.toString(workloadID));
    plist.addItem(filterType);
    plist.addItem(text);
    plist.addItem(minVal);
    plist.addItem(maxVal);
    plist.addItem(minUp);
    plist.addItem(maxUp);

    VdbStatement stm = createStatement(sqlList.getSQLItem("AddFilterItem") , plist);
    executeQuery(stm);
    stm.close();

  }//end addFilterItem

 /**
  * Sets the cancel flag and, from 8.2 on, also asks the database to stop the operation with the
  * given id.
  */
 public void cancelOperation(int loadId)
      throws VdbLostConnectionException, VdbSQLException
 {
  
   // The flag is set before the version check, so on older databases a running recommendation
   // still returns null once its recommend step ends.
   _recommendationCancelled = true;
  
   // Below 8.2 only the flag is set and no cancel statement is sent.
   if(getSession().compareDatabaseProductVersionTo("8.2")<0)
   {//if lower than 8.2, the procedures won't apply
    return;
   }

   //create a new auto-commit session to run the cancel under
   VdbSessionFactory f = new VdbSessionFactory();
   // The cancel runs on a new auto-commit session opened with the same credentials, rather than on
   // the session the recommendation uses.
   VdbAutoCommitSession session = 
     f.getNewAutoCommitSession(getSession().getCredentials());
      
   VdbSQLList sqlList = VbosSumAdvSQLList.sqlList;
   VdbParamList plist = new VdbParamList();
   plist.addItem(Integer.toString(loadId));
   // The SQL is built by substituting loadId into CancelOperation and is run on the new session.
   VdbStatement stm = session.createStatement(sqlList.getSQLItem("CancelOperation").doSubs(plist));
   session.executeQuery(stm);
   stm.close();
   // The extra session is closed once the cancel statement has run.
   session.close();
 }//end cancelOperation
   
} // VbosSummaryAdvisorImpl
