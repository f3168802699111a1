/*
 * Declares the remote operations of the explain plan object on top of the base database object
 * operations. Setup goes through initBackend and configuration goes through paired getters and
 * setters. Plan rows come back from the two fetch methods as a string matrix, and failures are
 * raised as VboqFetchException.
 */
package oracle.sysman.vbo.vboq;

/**
 * Operations of the explain plan business object.
 **/
public interface VboqExplainPlanOperations
        extends oracle.sysman.vbo.VboDBObjectOperations {

   /** Initializes the data manager used by this session.
     */
  void initBackend(java.lang.String usr, java.lang.String conpwd, java.lang.String verb, java.lang.String host
                 , java.lang.String port);

  public void setPlanTable(String tablename);
  public String getPlanTable();

  public void setCurrentSQL(String sql);
  public String getCurrentSQL();

  void setusedDBVersion(String used_version);
  public String getusedDBVersion();

  void setPlanDisplayFormat(int format);
  public int getPlanDisplayFormat();

  void setAutoCreatePlanTable(boolean autocreate);
  public boolean getAutoCreatePlanTable();

  String[][] fetchExplainPlanData( java.lang.String statementID, java.lang.String planTable)
  throws VboqFetchException;

  String[][] fetchExplainPlanData2( int format, java.lang.String statementID, java.lang.String planTable)
  throws VboqFetchException;
}
