/*
 * Produces an Oracle EXPLAIN PLAN for one SQL text and returns its rows as a string table, running
 * every statement through a VboqConnectionManager built from the constructor's credentials. A
 * fetch first probes plan_table and, if auto-creation is on, creates it or drops and recreates it
 * with the column layout for the configured database version. It then switches the session's
 * current schema to the plan table owner, explains the SQL under a per-instance statement id,
 * optionally prunes empty nodes, reads the plan rows as a tree, deletes them and restores the
 * caller's schema. The version string decides both the DDL and the columns read, so it must be one
 * of the four known values before any fetch that may create the table.
 */
package oracle.sysman.vbo.vboq;

import java.sql.Connection;
import java.sql.ResultSet;
import java.text.MessageFormat;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSQLException;

/**
* This class uses EXPLAIN PLAN to fetch the explain plan data into a string array table
*/
public class VboqDataManager
{
  /**
   * Return codes of checkPlanTableExistance, tested by the switch in fetchExplainPlanData; a valid
   * table needs no action there.
   */
  public static final int VTOQ_VALID_PLAN_TABLE = 0;
  public static final int VTOQ_NO_PLAN_TABLE = 1;
  public static final int VTOQ_INVALID_PLAN_TABLE = 2;

  /**
   * Kept and returned as given; every statement built here names plan_table directly.
   */
  String m_sPlanTable;
  /**
   * SQL text to explain; it is appended after the EXPLAIN PLAN prefix.
   */
  String m_sSQL;
  /**
   * Tags this instance's rows in plan_table, so the prune, read and delete steps touch only those
   * rows.
   */
  String m_sStatementId;
  /**
   * Reason from the last failed EXPLAIN; it is not cleared by a later successful fetch.
   */
  String m_sLastMsg;

  public VboqDataManager()
  {
    // "X.X" matches none of the known versions, so until setDBVersion is called createPlanTable
    // throws 3113 and the fetch query uses the final else layout.
    this(null, null, "X.X", null, null, null );
  }

	public VboqDataManager( String sPlanTable,
													String sSQL,
													String sDBVersion,
													String user,
													String password,
													String sService )
  {
    m_sPlanTable = sPlanTable;
    m_sSQL = sSQL;
    m_sDBVersion = sDBVersion;

    // generate an unique statement id for this query
    String sObjHash = toString();
    // Takes Object.toString from its '@' onward and adds the current milliseconds; for example
    // "@1a2b3c4d" and "1234567890123" give "Vtoq@1a2b3c4d1234567890123", 26 characters, which fits
    // the VARCHAR2(30) statement_id column created below.
    m_sStatementId = "Vtoq" + sObjHash.substring( sObjHash.lastIndexOf( '@' ) )
      + String.valueOf( System.currentTimeMillis() );

    // initialize the connection manager
    m_connectionManager = new VboqConnectionManager( user, password, sService );

    // default plan display format
    m_planDisplayFormat = 1;

    // default to autocreate the plan table
    m_bAutoCreatePlanTable = true;
  }

  public void setCurrentSQL( String sql )
  {
    m_sSQL = sql;
  }

  public String getCurrentSQL()
  {
    return m_sSQL;
  }

  private void createPlanTable() throws VboqException
  {
    String DDL;

    // The version is matched exactly with equals; each later layout adds columns: 7.3 adds cost,
    // cardinality, bytes and other_tag, 8.0 adds the three partition columns, and 8.1 adds
    // distribution. Any other string throws 3113 before any SQL runs.
    if (m_sDBVersion.equals("7.2"))
    {
      DDL =
              "CREATE TABLE plan_table (statement_id VARCHAR2(30), " +
              "timestamp DATE, " +
              "remarks VARCHAR2(80), " +
              "operation VARCHAR2(30), " +
              "options VARCHAR2(30), " +
              "object_node VARCHAR2(128), " +
              "object_owner VARCHAR2(30), " +
              "object_name VARCHAR2(30), " +
              "object_instance NUMERIC, "+
              "object_type VARCHAR2(30), " +
              "optimizer VARCHAR2(255), " +
              "search_columns NUMERIC, " +
              "id NUMERIC, " +
              "parent_id NUMERIC, " +
              "position NUMERIC, " +
              "other LONG)";
    }
    else if (m_sDBVersion.equals("7.3"))
    {
      DDL =
              "CREATE TABLE plan_table (statement_id VARCHAR2(30), " +
              "timestamp DATE, " +
              "remarks VARCHAR2(80), " +
              "operation VARCHAR2(30), " +
              "options VARCHAR2(30), " +
              "object_node VARCHAR2(128), " +
              "object_owner VARCHAR2(30), " +
              "object_name VARCHAR2(30), " +
              "object_instance NUMERIC, " +
              "object_type VARCHAR2(30), " +
              "optimizer VARCHAR2(255), " +
              "search_columns NUMERIC, " +
              "id NUMERIC, " +
              "parent_id NUMERIC, " +
              "position NUMERIC, " +
              "cost NUMERIC, " +
              "cardinality NUMERIC, " +
              "bytes NUMERIC, " +
              "other_tag VARCHAR2(255), " +
              "other LONG)";
    }
    else if (m_sDBVersion.equals("8.0"))
    {
      DDL =
              "CREATE TABLE plan_table (statement_id varchar2(30), " +
              "timestamp date, " +
              "remarks varchar2(80), " +
              "operation varchar2(30), " +
              " options varchar2(30), " +
              "object_node varchar2(128), " +
              "object_owner varchar2(30), " +
              "object_name varchar2(30), " +
              "object_instance numeric, " +
              "object_type varchar2(30), " +
              "optimizer varchar2(255), " +
              "search_columns numeric, " +
              "id numeric, " +
              "parent_id numeric, " +
              "position numeric, " +
              "cost numeric, " +
              "cardinality numeric, " +
              "bytes numeric, " +
              "other_tag varchar2(255), " +
              "partition_start varchar2(255), " +
              "partition_stop varchar2(255), " +
              "partition_id numeric, " +
              "other long)";
    }
    else if (m_sDBVersion.equals("8.1"))
    {
      DDL = "CREATE TABLE plan_table (statement_id varchar2(30), "
        + "timestamp date, "
        + "remarks varchar2(80), "
        + "operation varchar2(30), "
        + "options varchar2(30), "
        + "object_node varchar2(128), "
        + "object_owner varchar2(30), "
        + "object_name varchar2(30), "
        + "object_instance numeric, "
        + "object_type varchar2(30), "
        + "optimizer varchar2(255), "
        + "search_columns numeric, "
        + "id numeric, "
        + "parent_id numeric, "
        + "position numeric, "
        + "cost numeric, "
        + "cardinality numeric, "
        + "bytes numeric, "
        + "other_tag varchar2(255), "
        + "partition_start varchar2(255), "
        + "partition_stop varchar2(255), "
        + "partition_id numeric, "
        + "other long,"
        + "distribution varchar2(30))";
    }
    else
      throw new VboqException("3113");

    try
    {
      m_connectionManager.executeDDL(DDL);
    }
    catch (VdbSQLException e)  {
     // A database failure becomes 3114 carrying the reason text and the Oracle error number.
     VboqException vboqException = new VboqException( "3114",e.reason);
     vboqException.setOracleError(e.oracleError);
     throw vboqException;
    }

    return;

  }
  private void recreatePlanTable() throws VboqException
  {
     // The drop runs through executeDML; if it fails, 3296 is raised and createPlanTable is never
     // reached, so the old table is left as it was.
     String DDL = "DROP TABLE plan_table";
     try
     {
         m_connectionManager.executeDML(DDL);
     }
     catch (VdbSQLException e)  {
      VboqException vboqException = new VboqException( "3296",e.reason);
      vboqException.setOracleError(e.oracleError);
      throw vboqException;
     }

     createPlanTable();
  }
  /**
   * The process necessary to get the explain plan text
   */
  public String[][] fetchExplainPlanData(int nStructuredPlan, String sCurrentSchema, String sSQLPlanTableOwner)
		throws VboqException
	{
    // The optimizer goal is set on the session before the fetch, so the EXPLAIN below is planned
    // under it; an unknown number throws 3115 before any plan work.
    changePlanType(nStructuredPlan);
		return fetchExplainPlanData(sCurrentSchema, sSQLPlanTableOwner);
  }
  /**
   * Change the schema name for the session
   * The sql query to be joined is run under a schema specified using below sql
   * "ALTER SESSION SET CURRENT_SCHEMA="selected_schema_name"
   */
  private void changeDefaultSchema(String new_schema) throws VboqException
  {
    // the schema name is enclosed in double-quotes; embedded double-quotes are doubled
    String alterSQL="ALTER SESSION SET CURRENT_SCHEMA =" + "\""
      + (new_schema == null ? null : new_schema.replace("\"", "\"\"")) + "\"";

    try
    {
      // A failure maps to 3121, the same code changePlanType uses.
      m_connectionManager.executeDML(alterSQL);
    }
    catch (VdbSQLException e)  {
     VboqException vboqException = new VboqException( "3121",e.reason);
     vboqException.setOracleError(e.oracleError);
     throw vboqException;
   }
  }

  /**
   * Change current session to generate a certain kind of plan
   */
  private void changePlanType(int nStructuredPlan) throws VboqException
  {
    String alterSQL;

    // 0 selects RULE, 1 FIRST_ROWS, 2 ALL_ROWS and 3 CHOOSE; for example, 2 sends ALL_ROWS, and 4
    // throws 3115 without touching the session.
    switch (nStructuredPlan)
    {
      case 0:
        alterSQL = "ALTER SESSION SET OPTIMIZER_GOAL = RULE";
        break;

      case 1:
        alterSQL = "ALTER SESSION SET OPTIMIZER_GOAL = FIRST_ROWS";
        break;

      case 2:
        alterSQL = "ALTER SESSION SET OPTIMIZER_GOAL = ALL_ROWS";
        break;

      case 3:
        alterSQL = "ALTER SESSION SET OPTIMIZER_GOAL = CHOOSE";
        break;

      default:
        throw new VboqException( "3115" );
    }

    try
    {
      m_connectionManager.executeDML(alterSQL);
    }
    catch (VdbSQLException e)  {
     VboqException vboqException = new VboqException( "3121",e.reason);
     vboqException.setOracleError(e.oracleError);
     throw vboqException;
   }
  }
  /**
   * Check if there is a plan table and it is the correct one for the oracle version
   * @return int
   *  VTOQ_VALID_PLAN_TABLE           valid plan table
   *  VTOQ_NO_PLAN_TABLE              no plan table found
   *  VTOQ_INVALID_PLAN_TABLE         invalid plan table
   */
  private int checkPlanTableExistance()
  {
    boolean isValidPlanTable=true;
    // First probe: any exception at all counts as no plan table; rownum = 1 limits the read to one
    // row.
    String sSQL="select 1 from plan_table where rownum = 1";
    // Check if there is a plan table
    try
    {
      m_connectionManager.executeQuery(sSQL);
    }
    catch(Exception e)
    {
      return VTOQ_NO_PLAN_TABLE;
    }
    // Check the plan table has the structure that matches the db version.
    // If the plan table is not valid for a specific db version, an exception will be thrown
    // Otherwise, a valid plan table is found
    if (m_sDBVersion.equals("7.2"))
    {
      // Each layout names every column that version's DDL creates; other is selected as a null
      // literal, so that column is not checked.
      sSQL =
              "SELECT statement_id, " +
              "timestamp , " +
              "remarks, " +
              "operation, " +
              "options, " +
              "object_node, " +
              "object_owner, " +
              "object_name, " +
              "object_instance, " +
              "object_type, " +
              "optimizer, " +
              "search_columns, " +
              "id, " +
              "parent_id, " +
              "position, " +
              "null /*other*/ " +
              "FROM plan_table";
    }
    else if (m_sDBVersion.equals("7.3"))
    {
      sSQL =
              "SELECT statement_id, " +
              "timestamp, " +
              "remarks, " +
              "operation, " +
              "options, " +
              "object_node, " +
              "object_owner, " +
              "object_name, " +
              "object_instance, " +
              "object_type, " +
              "optimizer, " +
              "search_columns, " +
              "id, " +
              "parent_id, " +
              "position, " +
              "cost, " +
              "cardinality, " +
              "bytes, " +
              "other_tag, " +
              "null /*other*/ " +
              "FROM plan_table";
    }
    else if (m_sDBVersion.equals("8.0"))
    {
      sSQL =
              "SELECT statement_id, " +
              "timestamp, " +
              "remarks, " +
              "operation, " +
              "options, " +
              "object_node, " +
              "object_owner, " +
              "object_name, " +
              "object_instance, " +
              "object_type, " +
              "optimizer, " +
              "search_columns, " +
              "id, " +
              "parent_id, " +
              "position, " +
              "cost, " +
              "cardinality, " +
              "bytes, " +
              "other_tag, " +
              "partition_start, " +
              "partition_stop, " +
              "partition_id, " +
              "null/*other*/ " +
              "FROM plan_table";
    }
    else if (m_sDBVersion.equals("8.1"))
    {
      sSQL =
              "SELECT statement_id, " +
              "timestamp, " +
              "remarks, " +
              "operation, " +
              "options, " +
              "object_node, " +
              "object_owner, " +
              "object_name, " +
              "object_instance, " +
              "object_type, " +
              "optimizer, " +
              "search_columns, " +
              "id, " +
              "parent_id, " +
              "position, " +
              "cost, " +
              "cardinality, " +
              "bytes, " +
              "other_tag, " +
              "partition_start, " +
              "partition_stop, " +
              "partition_id, " +
              "null /*other*/, " +
              "distribution " +
              "FROM plan_table";
    }
    // Second probe: a missing column makes the query fail, which is reported as invalid. For a
    // version string not listed above, sSQL still holds the first probe, so the table is reported
    // valid.
    try
    {
      // These rows are stored in m_dataset but are replaced by the plan rows before a successful
      // fetch returns.
      m_dataset = m_connectionManager.executeQuery(sSQL);
    }
    catch(Exception e)
    {
      isValidPlanTable = false;
    }
    return isValidPlanTable ?
            VTOQ_VALID_PLAN_TABLE : VTOQ_INVALID_PLAN_TABLE;
  }
  /**
   * The process necessary to get the uncoded explain plan data into an array
   */
  public String[][] fetchExplainPlanData(String sCurrentSchema, String sSQLPlanTableOwner)
		throws VboqException
	{
    // The quoted id is the single MessageFormat argument, so each {0} below becomes a SQL literal
    // such as 'Vtoq@1a2b3c4d1234567890123'.
    String statementIds[] = {"'"+ m_sStatementId + "'"};

    if (m_connectionManager == null)
      throw new VboqException("3106");

    String explainPlanSQL = null;

    // Make sure a valid plan table exists.
    switch (checkPlanTableExistance())
    {
      // Do we have a plan table?
      case VTOQ_NO_PLAN_TABLE:
        // Without auto-creation, a missing table stops the fetch with 3113 and an invalid one with
        // 3297. With auto-creation, the DDL runs before the schema switch below, so the table is
        // created in whatever schema the session has at that point.
        if( m_bAutoCreatePlanTable )
          createPlanTable();
        else
          throw new VboqException( "3113" );
        break;
      // If yes, is it valid?
      case VTOQ_INVALID_PLAN_TABLE:
        if( m_bAutoCreatePlanTable )
          recreatePlanTable();
        else
          throw new VboqException( "3297" );
        break;
    }
    
    // EXPLAIN runs with the plan table owner as current schema, so plan_table and unqualified
    // names in m_sSQL resolve there. The plan rows are also read and deleted there, and the
    // schema is switched back afterwards, also when an exception is thrown.
    changeDefaultSchema(sSQLPlanTableOwner);
    try
    {
    
    explainPlanSQL = java.text.MessageFormat.format( "EXPLAIN PLAN SET statement_id = {0} INTO plan_table FOR ",
      statementIds );
    // The SQL is appended after formatting, so quotes and braces in it are never interpreted by
    // MessageFormat.
    explainPlanSQL = explainPlanSQL + " " + m_sSQL;

    try
    {
      // Only VdbSQLException is caught here; a VboqException raised by the connection manager
      // (3119 or 3106) passes through unchanged.
      m_connectionManager.executeDML(explainPlanSQL);
    }
    catch (VdbSQLException e)
    {
      // Saved so getLastMessage can report the database's reason after 3123 is thrown.
      m_sLastMsg = e.reason;
      VboqException vboqException = new VboqException("3123", m_sLastMsg);
      vboqException.setOracleError(e.oracleError);
      throw vboqException;
    }
    
    // The schema is switched back in the finally block below.

	if( m_planDisplayFormat == 2 )
	{
	    try
	    {
		  // Format 2 prunes nodes that have neither an object name nor an optimizer. Children of
		  // such nodes are first re-parented to id 0 and only then are the nodes deleted. For
		  // example, if node 3 is empty and node 4 has parent 3, node 4 gets parent 0 and node 3
		  // is removed, so the tree query below still reaches node 4. The not-null parent_id
		  // condition leaves the root untouched.
		  java.text.MessageFormat MsgFormat = new java.text.MessageFormat( "UPDATE  plan_table set parent_id = 0 where statement_id = {0} and parent_id  in (select id from plan_table where statement_id = {0} and object_name is null and optimizer is null)  and statement_id = {0} and not parent_id is null " );
		  String SQL_for_remove_empty_nodes = MsgFormat.format(statementIds);
		  m_connectionManager.executeQuery(SQL_for_remove_empty_nodes);
		  java.text.MessageFormat MsgFormat1 = new java.text.MessageFormat( "DELETE FROM PLAN_TABLE WHERE  statement_id = {0} and object_name is null and optimizer is null " );
		  String SQL_for_remove_empty_nodes1 = MsgFormat1.format(statementIds);
		  m_connectionManager.executeQuery(SQL_for_remove_empty_nodes1);
	  }
	  catch (VdbSQLException e)  {
		 // Either prune statement failing raises 3119.
		 VboqException vboqException = new VboqException("3119",e.reason);
	   vboqException.setOracleError(e.oracleError);
	   throw vboqException;
	 }
	}

    String SQL_for_explain_plan;

    // Column layouts: 7.2 and 7.3 return 12 columns, 8.0 returns 15, and every other version
    // string, 8.1 included, returns 16. Only 7.2 reads other; it gets null for cardinality and
    // other_tag, while the later layouts return null in the other position.
    if (m_sDBVersion.equals("7.2"))
    {

       // START WITH id = 0 and CONNECT BY prior id = parent_id walk the tree from the root, so
       // each parent comes before its children. The statement_id condition appears in both clauses
       // to keep other statements' rows out.
       SQL_for_explain_plan = "SELECT operation, " +
               "options, null, " +
               "object_owner, " +
               "object_name, " +
               "object_type, " +
               "object_node, " +
               " other, " +
	       "null, " +
               "position, " +
               "id, " +
               "parent_id " +
                 "FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";
    }
    else if (m_sDBVersion.equals("7.3"))
    {
      SQL_for_explain_plan = "SELECT operation, " +
              "options, " +
              "cardinality, " +
              "object_owner, " +
              "object_name, " +
              "object_type, " +
              "object_node, " +
              " null /*other*/, " +
              "other_tag, " +
              "position, " +
              "id, " +
              "parent_id " +
              "FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";
    }
    else if (m_sDBVersion.equals("8.0"))
    {
      SQL_for_explain_plan = "SELECT operation, " +
              "options, " +
              "cardinality, " +
              "object_owner, " +
              "object_name, " +
              "object_type, " +
              "object_node, " +
              " null /*other*/, " +
              "other_tag, " +
              "position, " +
              "id, " +
              "parent_id, " +
              "partition_start, " +
              "partition_stop, " +
              "partition_id " +
              "  FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";
    }
    else
    {
      SQL_for_explain_plan = "SELECT operation, " +
              "options, " +
              "cardinality, " +
              "object_owner, " +
              "object_name, " +
              "object_type, " +
              "object_node, " +
              " null /*other*/, " +
              "other_tag, " +
              "position, " +
              "id, " +
              "parent_id, " +
              "partition_start, " +
              "partition_stop, " +
              "partition_id ," +
              "distribution " +
              "FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";
    }

    // Both {0} placeholders receive the same quoted id.
    MessageFormat MsgFormat = new MessageFormat(SQL_for_explain_plan);
    String in_sql = MsgFormat.format(statementIds);

    try
    {
      m_dataset = m_connectionManager.executeQuery(in_sql);
    }
    catch (VdbSQLException e)  {
     VboqException vboqException = new VboqException("3120",e.reason);
     vboqException.setOracleError(e.oracleError);
     throw vboqException;
   }

    // This instance's rows are deleted after being read, so plan_table does not keep them. If the
    // delete fails, 3122 is thrown and the rows already read are not returned.
    MsgFormat = new MessageFormat("DELETE FROM PLAN_TABLE WHERE statement_id = {0}");
    in_sql = MsgFormat.format(statementIds);

    try
    {
      m_connectionManager.executeDML(in_sql);
    }
    catch (VdbSQLException e)  {
     VboqException vboqException = new VboqException( "3122",e.reason);
     vboqException.setOracleError(e.oracleError);
     throw vboqException;
   }

    }
    finally
    {
      // Restores sCurrentSchema whether the steps above succeed or throw.
      changeDefaultSchema(sCurrentSchema);
    }

    // On the JDBC path, a plan with no rows comes back as a zero-length array.
    return m_dataset;
	}
	/**
	 * this is a utility method to initialize a connection to the database.
     */
    public void setConnection(Connection connection)
    {
		// The manager uses this JDBC connection only when no IDL session is set, because its
		// execute methods try the IDL session first.
		m_connectionManager.setConnection(connection);
    }

	  // the IDL connection available for executing Java proxies to SQL queries
	  public void setIDLConnection(VdbAutoCommitSession session)
	  {
		  // A session set here takes precedence over any JDBC connection for every statement.
		  m_connectionManager.setIDLConnection(session);
	  }
	/**
	 * this method will set the format of the plan
	 */
	public void setPlanDisplayFormat( int format )
  {
    // Only the value 2 changes fetch behaviour, by pruning empty nodes; the constructor sets 1.
    m_planDisplayFormat = format;
  }
	public int getPlanDisplayFormat()
	{
		return m_planDisplayFormat;
	}
	
	/**
	 * this method will tell the data manger the version of the database
	 */
	public void setDBVersion( String sDBVersion )
  {
    // Must be exactly "7.2", "7.3", "8.0" or "8.1" for createPlanTable; for example, "8.1.7"
    // matches none and gets 3113.
    m_sDBVersion = sDBVersion;
  }
	/**
	 * this method will return the message last generated during fetch
	 */
	public String getLastMessage()
  {
    // Set only when EXPLAIN fails.
    return m_sLastMsg;
  }
	public String getDBVersion()
  {
    return m_sDBVersion;
  }
	public void setAutoCreateTable( boolean bAutoCreatePlanTable )
  {
    // false turns a missing or invalid plan table into an error instead of creating the table.
    m_bAutoCreatePlanTable = bAutoCreatePlanTable;
  }

	public boolean getAutoCreateTable()
	{
		return m_bAutoCreatePlanTable;
	}

	public void setPlanTableName( String sPlanTable )
  {
    // Not used in any SQL built here.
    m_sPlanTable = sPlanTable;
  }

	public String getPlanTableName()
	{
		return m_sPlanTable;
	}

  /**
   * Created by the constructor; every statement goes through it.
   */
  VboqConnectionManager m_connectionManager = null;

  String m_sDBVersion;
  ResultSet m_planResultSet;
  int m_planDisplayFormat;
  boolean m_bAutoCreatePlanTable;
  /**
   * Result of the most recent query; fetchExplainPlanData returns it.
   */
  String m_dataset[][];
  int m_datasetSize;
}
