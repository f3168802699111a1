/*
 * Builds SQL against the database's audit data dictionary views and tables and returns the results
 * as plain strings and arrays for the audit screens. Queries and commands run through the private
 * arrayExecuteSql and executeSql overloads or the public executeSqlStatement,
 * executePreparedStatement and executeUpdateSql. Each of these first logs the SQL according to the
 * Conn's logging flags, then takes a JDBC Connection from the Conn, and reports a missing
 * connection or a SQLException through an empty or status result instead of throwing. Lookup
 * methods either keep the first column as a String[] or unpack executeSql's three-element vector
 * into a String[][]. The AUDIT/NOAUDIT builders assemble clause text from single-character codes,
 * and the decode helpers turn two-character success/failure pairs into ACCESS, SESSION or NOT SET.
 */
package oracle.sysman.vt.audmgr.DataAccess;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
  * This class provides useful static methods for querying the database.
  **/
public class DataAccessMethods{
  /**
   * WHERE fragment shared by the object-audit queries: it keeps a row only if at least one of the
   * thirteen listed option columns differs from "-/-", and its alt column is not the chr(0)/chr(0)
   * value. It has no placeholders, so callers append it after their own bound conditions without
   * adding bind values. The cre, rea and wri columns are not tested here.
   */
  private static final String AUDIT_ON_WHERE_FILTER = "( alt !='-/-' or aud !='-/-' or com !='-/-'  or del !='-/-' or gra !='-/-' or ind !='-/-'  or ins !='-/-' or loc !='-/-' or ren !='-/-'  or sel !='-/-' or upd !='-/-' or ref !='-/-' or exe !='-/-' ) and alt != chr(0)||'/'||chr(0) ";
  /**
   * Sentinel user name meaning "all users"; the leading space is part of the value and must match
   * the ' ALL' produced by the nvl(user_name, ' ALL') queries below, because callers pass those
   * values back and they are compared with equals() against this constant.
   */
  private static final String ALL_STRING = " ALL";

  /**
   * Unpacks the vector built by executeSql. A non-blank status at index 0 (an error message or "no
   * connection") becomes a 0x0 array, so callers cannot tell a failure from an empty result. A
   * blank status returns the row array at index 2, whose rows hold one string per selected column.
   */
  private static String[][] convertToTwoDimArray(Vector results){
    // check result
    String status = (String)results.elementAt(0);
    String[][] resultsAsArray = (String[][])null;
    if (!status.equals("")){
      return new String[0][0];
    }
    return (String[][])results.elementAt(2);
  }

  /**
    * Executes passed in SQL statement and returns the first column of each
    * row as a String[]; an empty array if there is no connection or an error occurs.
    **/
  public static String[] arrayExecuteSql(String sql, Conn conn){
    // A null values array selects the plain Statement path in the private overload, so the SQL
    // text is run as is with no binding.
    return arrayExecuteSql(sql, null, conn);
  }

  /**
    * Executes passed in SQL statement, binding the passed in values in order
    * to its placeholders, and returns the first column of each row as a String[].
    **/
  private static String[] arrayExecuteSql(String sql, String[] values, Conn conn){
    // If logging is turned on then log this sql
    if (conn.isLoggingTurnedOnForCreateOrExecuteOnly()){
      // In "create or execute only" mode the SQL is logged only while the Conn reports that create
      // or execute was pressed; the else-if means the general logging flag is consulted only when
      // this mode is off. The same block is repeated at the top of every executor.
      if (conn.isCreateOrExecutePressed()){
        LogUtils.appendToLog(sql, conn);
        System.out.println("Appended to log when create or execute pressed");
      }
    } else if (conn.isLoggingTurnedOn()){
      LogUtils.appendToLog(sql, conn);
    }
    // With no connection the call returns an empty array, the same result as a query that matched
    // no rows.
    Connection connection = conn.getConnection();
    if (connection == null) return new String[0];
    Statement statement = null;
    ResultSet resultSet;
    Vector resultVec = new Vector();
    String[] resultVecAsArray;
    try{
      // createStatement returns a PreparedStatement whenever values is non-null, which is what
      // makes the cast on the next line valid; an empty values array still takes the prepared path
      // with nothing bound.
      statement = createStatement(connection, sql, values);
      resultSet = (values == null) ? statement.executeQuery(sql) : ((PreparedStatement)statement).executeQuery();
      // Only column 1 of each row is kept; a query selecting more columns loses the rest, so
      // callers that need several columns use executeSql instead.
      while (resultSet.next()){
        resultVec.addElement(resultSet.getString(1));
      }
      // The result set is closed before its statement. On the exception path only the statement is
      // closed, and closing a JDBC statement also closes its open result set.
      resultSet.close();
      statement.close();
    } catch (SQLException sqle){
      System.out.println(sqle.getMessage());
      closeQuietly(statement);
      // Errors are printed and reported as an empty array rather than propagated.
      return new String[0];
    }
    // Copies the Vector into a String[] of the same size and order, so rows keep the order the
    // database returned them in.
    resultVecAsArray = new String[resultVec.size()];
    for (int u = 0; u < resultVec.size(); u++){
      resultVecAsArray[u] = (String)resultVec.elementAt(u);
    }
    return resultVecAsArray;
  }


  /**
    * Executes passed in SQL statement and returns a vector with an index
    * of 0 containing a status string - blank if OK, else an error message;
    * an index of 1 containing a string[] of column names,
    * an index of 2 containing a String[][] containing 1 line per row.
    **/
  public static Vector executeSql(String sql, Conn conn){
    // Public entry point with no bind values; it returns the status/column-names/rows vector
    // described above.
    return executeSql(sql, null, conn);
  }

  /**
    * Creates a statement for the passed in SQL; if values are given they are
    * bound in order to the placeholders of a prepared statement.
    **/
  private static Statement createStatement(Connection connection, String sql, String[] values) throws SQLException{
    // Values are bound with setString at 1-based positions, so values[0] fills the first '?',
    // values[1] the second, and so on. The array length must equal the number of placeholders,
    // otherwise the driver raises a SQLException, which the callers turn into an empty or error
    // result.
    if (values == null) return connection.createStatement();
    PreparedStatement preparedStatement = connection.prepareStatement(sql);
    for (int i = 0; i < values.length; i++){
      preparedStatement.setString(i + 1, values[i]);
    }
    return preparedStatement;
  }

  /**
    * Closes the passed in statement, and with it its result set, ignoring errors.
    **/
  private static void closeQuietly(Statement statement){
    // A null statement means creation itself failed, so there is nothing to close.
    if (statement == null) return;
    try{
      statement.close();
    } catch (SQLException sqle){
      // A failure while closing is only printed, so the original error still decides what the
      // caller returns.
      System.out.println(sqle.getMessage());
    }
  }

  /**
    * Executes passed in SQL statement, binding the passed in values in order
    * to its placeholders; returns the same vector as executeSql(String, Conn).
    **/
  private static Vector executeSql(String sql, String[] values, Conn conn){
    // If logging is turned on then log this sql
    if (conn.isLoggingTurnedOnForCreateOrExecuteOnly()){
      if (conn.isCreateOrExecutePressed()){
        LogUtils.appendToLog(sql, conn);
        System.out.println("Appended to log when create or execute pressed");
      }
    } else if (conn.isLoggingTurnedOn()){
      LogUtils.appendToLog(sql, conn);
    }
    // On a missing connection the vector still has three elements, with the status "no
    // connection", so callers can always read index 1 and index 2 without checking the size.
    Connection connection = conn.getConnection();
    if (connection == null){
      // build returnVect
      Vector returnVect = new Vector();
      returnVect.addElement(new String("no connection"));
      returnVect.addElement(new String[0]);
      returnVect.addElement(new String[0][0]);
      return returnVect;
    }
    Statement statement = null;
    ResultSet resultSet;
    Vector rowsVec = new Vector();
    int columnCount;
    String[] columnNames;
    String[][] twoDimResults;
    Vector returnVect;
    try{
      statement = createStatement(connection, sql, values);
      resultSet = (values == null) ? statement.executeQuery(sql) : ((PreparedStatement)statement).executeQuery();
      // Column count and names come from the result set metadata, so index 1 of the returned
      // vector holds names even when no rows match.
      columnCount = resultSet.getMetaData().getColumnCount();
      // columnNames
      columnNames = new String[columnCount];
      for (int i = 1; i <= columnCount; i++){
        columnNames[i - 1] = resultSet.getMetaData().getColumnName(i);
      }
      while (resultSet.next()){
        // get each column value
        String[] rowValues = new String[columnCount];
        // JDBC columns are 1-based while the row array is 0-based, hence the i - 1 shift.
        for (int i = 1; i <= columnCount; i++){
          rowValues[i - 1] = resultSet.getString(i);
        }
        rowsVec.addElement(rowValues);
      }
      resultSet.close();
      statement.close();
      // convert rowsVec to two dimensioned array
      twoDimResults = new String[rowsVec.size()][columnCount];
      for (int i = 0; i < rowsVec.size(); i++){
        String[] rowAray = (String[])rowsVec.elementAt(i);
        for (int u = 0; u < columnCount; u++){
          twoDimResults[i][u] = rowAray[u];
        }
      }
      returnVect = new Vector();
      // A new empty String as the status marks success; callers test it with equals(""), not by
      // reference.
      returnVect.addElement(new String());
      returnVect.addElement(columnNames);
      returnVect.addElement(twoDimResults);
      return returnVect;
    } catch (SQLException sqle){
      System.out.println(sqle.getMessage());
      closeQuietly(statement);
      returnVect = new Vector();
      // The status carries the driver's message, and indexes 1 and 2 get empty arrays so the
      // vector keeps the same three-element shape as on success.
      returnVect.addElement(sqle.getMessage());
      returnVect.addElement(new String[0]);
      returnVect.addElement(new String[0][0]);
      return returnVect;
    }
  }

  /**
    * Executes passed in SQL statement and passes in the passed in values.
    * Returns a vector with an index
    * of 0 containing a status string - blank if OK, else an error message;
    * an index of 1 containing a string[] of column names,
    * an index of 2 containing a String[][] containing 1 line per row.
    **/
  public static Vector executeSqlStatement(String sql, String[] values, Conn conn){
    // If logging is turned on then log this sql
    if (conn.isLoggingTurnedOnForCreateOrExecuteOnly()){
      if (conn.isCreateOrExecutePressed()){
        LogUtils.appendToLog(sql, conn);
        System.out.println("Appended to log when create or execute pressed");
      }
    } else if (conn.isLoggingTurnedOn()){
      LogUtils.appendToLog(sql, conn);
    }

    // Same three-element result vector as executeSql when the Conn has no connection.
    Connection connection = conn.getConnection();
    if (connection == null){
      // build returnVect
      Vector returnVect = new Vector();
      returnVect.addElement(new String("no connection"));
      returnVect.addElement(new String[0]);
      returnVect.addElement(new String[0][0]);
      return returnVect;
    }

    PreparedStatement preparedStatement = null;
    ResultSet resultSet;
    Vector rowsVec = new Vector();
    int columnCount;
    String[] columnNames;
    String[][] twoDimResults;
    Vector returnVect;
    try{
      // Unlike the private executeSql, this always prepares the statement and binds every element
      // of values, so values must be non-null and its length must match the number of
      // placeholders.
      preparedStatement = connection.prepareStatement(sql);
      // Clears any earlier bindings before setting the new ones.
      preparedStatement.clearParameters();
      for (int i = 0; i < values.length; i++){
        // first parameter has index 1
        preparedStatement.setString(i + 1, values[i]);
      }
      resultSet = preparedStatement.executeQuery();
      columnCount = resultSet.getMetaData().getColumnCount();
      // columnNames
      columnNames = new String[columnCount];
      for (int i = 1; i <= columnCount; i++){
        columnNames[i - 1] = resultSet.getMetaData().getColumnName(i);
      }
      while (resultSet.next()){
        // get each column value
        String[] rowValues = new String[columnCount];
        for (int i = 1; i <= columnCount; i++){
          rowValues[i - 1] = resultSet.getString(i);
        }
        rowsVec.addElement(rowValues);
      }
      resultSet.close();
      preparedStatement.close();
      // convert rowsVec to two dimensioned array
      twoDimResults = new String[rowsVec.size()][columnCount];
      for (int i = 0; i < rowsVec.size(); i++){
        String[] rowAray = (String[])rowsVec.elementAt(i);
        for (int u = 0; u < columnCount; u++){
          twoDimResults[i][u] = rowAray[u];
        }
      }
      returnVect = new Vector();
      // An empty status string means the query ran; index 1 holds the column names and index 2 the
      // rows.
      returnVect.addElement(new String());
      returnVect.addElement(columnNames);
      returnVect.addElement(twoDimResults);
      return returnVect;

    } catch (SQLException sqle){
      System.out.println(sqle.getMessage());
      closeQuietly(preparedStatement);
      returnVect = new Vector();
      // Same error shape as executeSql: the driver message, then empty names and rows.
      returnVect.addElement(sqle.getMessage());
      returnVect.addElement(new String[0]);
      returnVect.addElement(new String[0][0]);
      return returnVect;
    }
  }

  /**
    * Executes passed in SQL wrapped in a PL/SQL block and returns a string with
    * the status of the command -
    * - blank if OK, else an error message
    **/
  public static String executePreparedStatement(String sql, Conn conn){
    // If logging is turned on then log this sql
    if (conn.isLoggingTurnedOnForCreateOrExecuteOnly()){
      if (conn.isCreateOrExecutePressed()){
        LogUtils.appendToLog(sql, conn);
        System.out.println("Appended to log when create or execute pressed");
      }
    } else if (conn.isLoggingTurnedOn()){
      LogUtils.appendToLog(sql, conn);
    }

    // A missing connection is reported as the status text "no connection" rather than as an empty
    // string.
    Connection connection = conn.getConnection();
    if (connection == null) return "no connection";
    CallableStatement cstmt = null;
    try{
      // The SQL is placed inside an anonymous PL/SQL block, so it must be a single PL/SQL
      // statement without a trailing semicolon; for example "NULL" becomes "begin NULL; end;".
      cstmt = connection.prepareCall("begin " + sql + "; end;");
      cstmt.execute();
      cstmt.close();
    } catch (SQLException sqle){
      closeQuietly(cstmt);
      // Unlike the other executors, the error message is returned without being printed.
      return sqle.getMessage();
    }
    return "";
  }

  /**
    * Executes passed in SQL statement and returns a string with the status of the command -
    * blank if OK, else an error message
    **/
  public static String executeUpdateSql(String sql, Conn conn){
    // If logging is turned on then log this sql
    if (conn.isLoggingTurnedOnForCreateOrExecuteOnly()){
      if (conn.isCreateOrExecutePressed()){
        LogUtils.appendToLog(sql, conn);
        System.out.println("Appended to log when create or execute pressed");
      }
    } else if (conn.isLoggingTurnedOn()){
      LogUtils.appendToLog(sql, conn);
    }

    // Returns "no connection" when the Conn has no JDBC connection, and otherwise an empty string
    // or the driver's error message.
    Connection connection = conn.getConnection();
    if (connection == null) return "no connection";
    Statement statement = null;
    try{
      statement = connection.createStatement();
      // The update count is discarded; callers only get the empty-string success status.
      statement.executeUpdate(sql);
      statement.close();
    } catch (SQLException sqle){
      System.out.println(sqle.getMessage());
      closeQuietly(statement);
      return sqle.getMessage();
    }
    return "";
  }

  /**
    * execute a no audit for a system privilege or a statement
    **/
  public static String runNoAuditForStmntOrPriv(Conn conn, String priv, String user, char whenever){
    // priv is spliced into the text as is; for example priv "SELECT TABLE", user "APP_USER" and
    // whenever 'S' give "NOAUDIT SELECT TABLE BY APP_USER WHENEVER SUCCESSFUL ".
    String sql = "NOAUDIT " + priv + " ";
    // An empty user or the " ALL" sentinel leaves out the BY clause, so the NOAUDIT applies to the
    // option as a whole rather than to one user.
    if (!user.equals("") && !user.equals(ALL_STRING)){
      sql += "BY " + user + " ";
    }
    // 'X' and any unrecognised code add no WHENEVER clause; 'S' and 'N' limit it to successful or
    // unsuccessful statements.
    if (whenever == 'X'){
    } else if (whenever == 'S'){
      sql += "WHENEVER SUCCESSFUL ";
    } else if (whenever == 'N'){
      sql += "WHENEVER NOT SUCCESSFUL ";
    }
    return executeUpdateSql(sql, conn);
  }

  /**
    * execute a no audit for an object
    **/
  public static String runNoAuditForObject(Conn conn, String audOpt, String owner, String objectName, char whenever){
    // Only when both owner and objectName are "DEFAULT" does the command target the default
    // options; otherwise it is qualified as owner.objectName, for example "NOAUDIT SELECT ON
    // APP_USER.ORDERS ".
    String sql = "";
    // Default case
    if (objectName.equals("DEFAULT") && owner.equals("DEFAULT")){
      sql = "NOAUDIT " + audOpt + " ON DEFAULT ";
    } else {
      sql = "NOAUDIT " + audOpt + " ON " + owner + "." + objectName + " ";
    }
    // Same whenever codes as runNoAuditForStmntOrPriv: 'S' successful, 'N' not successful, and 'X'
    // or anything else leaves the clause out.
    if (whenever == 'X'){
    } else if (whenever == 'S'){
      sql += "WHENEVER SUCCESSFUL ";
    } else if (whenever == 'N'){
      sql += "WHENEVER NOT SUCCESSFUL ";
    }
    return executeUpdateSql(sql, conn);
  }

  /**
    * Executes the audit command for statement or privileges.
    **/
  public static String[] runAuditForStmntOrPriv(Conn conn, String audOpt, String user, char byCode,
                                                char whenever, boolean execute){
    // Unlike runNoAuditForStmntOrPriv, only an empty user leaves out the BY user clause; the "
    // ALL" sentinel is not checked here.
    String sql = "AUDIT " + audOpt + " ";
    if (!user.equals("")){
      sql += "BY " + user + " ";
    }
    // byCode 'S' adds BY SESSION and 'A' adds BY ACCESS; any other code adds neither, leaving the
    // database default in effect.
    if (byCode == 'S'){
      sql += "BY SESSION ";
    } else if (byCode == 'A'){
      sql += "BY ACCESS ";
    }
    if (whenever == 'X'){

    } else if (whenever == 'S'){
      sql += "WHENEVER SUCCESSFUL ";
    } else if (whenever == 'N'){
      sql += "WHENEVER NOT SUCCESSFUL ";
    }
    // With execute set, the command runs and the result is {"", ""} on success or {errorMessage,
    // sql} on failure, so callers can show the failing statement. Without execute, nothing runs
    // and {"COMMAND", sql} returns the built text, for example for preview.
    if (execute){
      String status = executeUpdateSql(sql, conn);
      String[] stauts = new String[2];
      stauts[0]= "";
      stauts[1] = "";
      if (!status.equals("")){
        stauts[0] = status;
        stauts[1] = sql;
      }
      return stauts;
    } else {
      String[] stauts = new String[2];
      stauts[0]= "COMMAND";
      stauts[1] = sql;
      return stauts;
    }
  }

  /**
    * Executes the audit command for an object.
    **/
  public static String[] runAuditForObject(Conn conn, String audOpt, String objectName,
                                           char byCode, char whenever, boolean execute){
    // objectName is used exactly as given, so any owner qualification must already be in it; an
    // empty name targets ON DEFAULT.
    String sql = "AUDIT " + audOpt + " ON ";
    if (objectName.equals("")){
      sql += "DEFAULT ";
    } else {
      sql += objectName + " ";
    }
    // Same byCode and whenever codes as runAuditForStmntOrPriv, with the same rule that
    // unrecognised codes add no clause.
    if (byCode == 'S'){
      sql += "BY SESSION ";
    } else if (byCode == 'A'){
      sql += "BY ACCESS ";
    }
    if (whenever == 'X'){

    } else if (whenever == 'S'){
      sql += "WHENEVER SUCCESSFUL ";
    } else if (whenever == 'N'){
      sql += "WHENEVER NOT SUCCESSFUL ";
    }
    // Same two-element return as runAuditForStmntOrPriv: {"", ""} or {error, sql} when executed,
    // and {"COMMAND", sql} when only built.
    if (execute){
      String status = executeUpdateSql(sql, conn);
      String[] stauts = new String[2];
      stauts[0]= "";
      stauts[1] = "";
      if (!status.equals("")){
        stauts[0] = status;
        stauts[1] = sql;
      }
      return stauts;
    } else {
      String[] stauts = new String[2];
      stauts[0]= "COMMAND";
      stauts[1] = sql;
      return stauts;
    }
  }

  /**
    * Get the list of usernames from DBA_USERS
    **/
  public static String[] getUsersList(Conn conn){
    // DISTINCT over the user list; the order is whatever the database returns, since there is no
    // ORDER BY.
    String sql = "SELECT DISTINCT username FROM sys.dba_users";
    return arrayExecuteSql(sql, conn);
  }

  /**
    * Get the list of usernames who own objects of an auditable type
    **/
  public static String[] getAuditableUsersList(Conn conn){
    // Builds a quoted, comma-separated IN list from the fixed object types, such as
    // "'CONTEXT','DIRECTORY',...". The first element is written without a leading comma because
    // inParams is still the empty literal it was initialised with.
    String[] auditObjects = getAuditableObjectsList(conn);
    String inParams = "";
    for (int i = 0; i < auditObjects.length; i++){
      if (inParams == ""){
        inParams = inParams + "'" + auditObjects[i] + "'";
      } else {
        inParams = inParams + ",'" + auditObjects[i] + "'";
      }
    }
    // Joins users to the objects they own so that only owners of at least one auditable type are
    // listed, with SYS excluded.
    String sql = "SELECT DISTINCT username FROM " +
                 "sys.dba_users du, sys.dba_objects do " +
                 "where do.owner = du.username " +
                 "and do.object_type in (" + inParams +
                 ") and username not in ('SYS')";

    return arrayExecuteSql(sql, conn);
  }

  /**
    * Get the list of the FGA (Fine Grained Audit) Policy Names
    **/
  public static String[] getFGAPolicyNameList(Conn conn){
    // Policy names from the audsys fine-grained audit policy view, without ordering.
    String sql = "SELECT DISTINCT policy_name FROM audsys.dba_selaud_policies";
    return arrayExecuteSql(sql, conn);
  }

  /**
    * Get the list of usernames who have objects of type objectType
    **/
  public static String[] getAuditableUsersListObjectType(Conn conn, String objectType){
    // The object type is upper-cased and bound, so "table" and "TABLE" match the same rows; owners
    // are returned under the alias username, with SYS excluded.
    String sql = "";
    sql += "SELECT DISTINCT OWNER username ";
    sql += "FROM sys.dba_objects do ";
    sql += "where do.object_type = ? and owner not in ('SYS')";
    return arrayExecuteSql(sql, new String[] { objectType.toUpperCase() }, conn);
  }

  /**
    * Get the list of usernames from DBA_USERS for statements and privileges excluding 'SYS'
    **/
  public static String[] getUsersListForStmntsPrivs(Conn conn){
    // The same list as getUsersList but without SYS.
    String sql = "SELECT DISTINCT username FROM sys.dba_users WHERE username != 'SYS'";
    return arrayExecuteSql(sql, conn);
  }

  /**
    * Get the list of owners with audited objects, preceded by 'DEFAULT'
    * if default auditing options are set
    **/
  public static String[] getAuditUsersList(Conn conn){
    // First query: owners that have at least one object with an audit option set, according to
    // AUDIT_ON_WHERE_FILTER.
    String[] auditedUsers = arrayExecuteSql(new String("SELECT DISTINCT owner " +
                                                   "FROM sys.dba_obj_audit_opts " +
                                                   "WHERE " + AUDIT_ON_WHERE_FILTER),
                                        conn);
    // Second query: returns the literal 'DEFAULT' when the default-options row in sys.tab$ has an
    // 'S' or 'A' anywhere in its audit$ string, and returns no rows otherwise.
    String[] addUsers = arrayExecuteSql(new String("SELECT 'DEFAULT' " +
                                                   "FROM sys.obj$ o, sys.tab$ t " +
                                                   "WHERE o.obj# = t.obj# " +
                                                   "AND o.owner# = 0 " +
                                                   "AND o.name = '_default_auditing_options_' " +
                                                   "AND ( instr(t.audit$,'S')>0 " +
                                                   "OR instr(t.audit$,'A')>0) " + " "),
                                        conn);
    // When default options exist, 'DEFAULT' is placed first, ahead of the owners; for example
    // owners {A, B} give {"DEFAULT", "A", "B"}. Only the first row of the second query is used.
    if (addUsers.length > 0){
      String[] combList = new String[auditedUsers.length + 1];
      combList[0] = addUsers[0];
      for (int i = 0; i<auditedUsers.length; i++){
        combList[i + 1] = auditedUsers[i];
      }
      return combList;
    } else {
      return auditedUsers;
    }
  }

  /**
    * Get the list of possible statement audit options from STMT_AUDIT_OPTION_MAP
    * and SYSTEM_PRIVILEGE_MAP
    **/
  public static String[] getAuditOptionsList(Conn conn){
    // The union combines statement audit options and system privileges (both filtered to property
    // 0) with a literal 'SESSION' entry. UNION removes duplicate (namelist, ucode) pairs. The
    // listed names are excluded, the result is ordered by name, and arrayExecuteSql keeps only the
    // name column.
    String sql = "select namelist " +
                 " from (" +
                 "       select name namelist,option# ucode " +
                 "       from stmt_audit_option_map where property = 0 " +
                 "       union " +
                 "       select name namelist,-privilege ucode " +
                 "       from system_privilege_map where property = 0 " +
                 "       union " +
                 "       select 'SESSION' namelist,to_number(null) ucode from dual " +
                 "       )     " +
                 " where namelist not in ( 'ALTER OPERATOR','CREATE DIRECTORY', " +
                 "    'DROP DIRECTORY','EXTENDS TYPE','EXISTS','GRANT LIBRARY', " +
                 "    'READUP','READUP DBHIGH','SUMMARY','WRITEUP','WRITEUP DBHIGH', " +
                 "    'WRITEDOWN','WRITEDOWN DBLOW') " +
                 "    order by 1 ";
    return arrayExecuteSql(sql, conn);
  }

  /**
    * Get the fixed list of possible object audit options
    **/
  public static String[] getObjectAuditOptionsList(Conn conn){
    // A fixed list that ignores conn; the array initializer creates a new array on every call, so
    // a caller may modify it without affecting later calls.
    String[] returnVals = { "ALTER",
                            "AUDIT",
                            "COMMENT",
                            "DELETE",
                            "EXECUTE",
                            "GRANT",
                            "INDEX",
                            "INSERT",
                            "LOCK",
                            "READ",
                            "RENAME",
                            "SELECT",
                            "UPDATE"
    };
    return returnVals;
  }

  /**
    * Get the fixed list of auditable object types
    **/
  public static String[] getAuditableObjectsList(Conn conn){
    // A fixed list of type names that ignores conn. Its order drives getAuditableUsersList's IN
    // list, and the values are compared as is in getAuditOptionsForType and
    // getAuditableNamesForObjectList.
    String[] returnVals = { "CONTEXT",
                            "DIRECTORY",
                            "FUNCTION",
                            "LIBRARY",
                            "OBJECT TYPE",
                            "PACKAGE",
                            "PROCEDURE",
                            "SEQUENCE",
                            "TABLE",
                            "TYPE",
                            "VIEW",
                            "MATERIALIZE VIEW"
    };
    return returnVals;
  }

  /**
    * Get the list of auditable object types with only the first letter in upper case
    **/
  public static String[] initCapGetAuditableObjectsList(Conn conn){
    // Changing the array in place only works because getAuditableObjectsList returns a new array
    // on each call. Each entry keeps its first character in upper case and the rest in lower case,
    // so "OBJECT TYPE" becomes "Object type".
    String[] objects = getAuditableObjectsList(conn);
    for (int i = 0; i < objects.length; i++){
      objects[i] = objects[i].substring(0, 1).toUpperCase() +
                   objects[i].substring(1).toLowerCase();
    }
    return objects;
  }

  /**
    * Get the objects of type objectType for specified owner
    **/
  public static String[] getAuditableNamesForObjectList(Conn conn, String owner, String objectType){
    String sql = "";
    String[] values;
    // TABLE reads dba_tables and drops IOT overflow segments; the nvl turns a null iot_type into
    // 'x' so that ordinary tables pass the != test.
    if (objectType.equals("TABLE")){
      sql += "SELECT DISTINCT table_name FROM dba_tables " +
             "WHERE owner = ? AND " +
             "nvl(iot_type,'x') != 'IOT_OVERFLOW' ";
      values = new String[] { owner };
    } else if (objectType.equals("PROCEDURE")){
      sql += "SELECT DISTINCT object_name FROM dba_objects " +
             "WHERE owner = ? AND " +
             "object_type in ('FUNCTION','PROCEDURE','PACKAGE') ";
      values = new String[] { owner };
    } else {
      // Any other type is matched exactly against object_type, so two values are bound: owner
      // first, then objectType, in placeholder order.
      sql += "SELECT DISTINCT object_name FROM dba_objects " +
             "WHERE owner = ? AND " +
             "object_type = ? ";
      values = new String[] { owner, objectType };
    }

    return arrayExecuteSql(sql, values, conn);
  }

  /**
    * Get the list of possible audit options for the given object type
    **/
  public static String[] getAuditOptionsForType(Conn conn, String objType){
    String[] results;
    // Maps an object type to the options offered for it; DEFAULT shares TABLE's list, and an
    // unrecognised type gets an empty array.
    if (objType.equals("TABLE") || objType.equals("DEFAULT")){
      results = new String[] { "ALTER",
                               "AUDIT",
                               "COMMENT",
                               "DELETE",
                               "GRANT",
                               "INDEX",
                               "INSERT",
                               "LOCK",
                               "RENAME",
                               "SELECT",
                               "UPDATE",
      };
    } else if (objType.equals("CONTEXT")){
      results = new String[] { "AUDIT",
                               "GRANT"
      };
    } else if (objType.equals("LIBRARY")){
      results = new String[] { "EXECUTE",
                               "GRANT"
      };
    } else if (objType.equals("OBJECT TYPE")){
      results = new String[] { "ALTER",
                               "AUDIT",
                               "GRANT"
      };
    } else if (objType.equals("MATERIALIZE VIEW")){
      results = new String[] { "ALTER",
                               "AUDIT",
                               "COMMENT",
                               "DELETE",
                               "INDEX",
                               "INSERT",
                               "LOCK",
                               "RENAME",
                               "SELECT",
                               "UPDATE"
      };
    } else if (objType.equals("VIEW")){
      results = new String[] { "AUDIT",
                               "COMMENT",
                               "DELETE",
                               "GRANT",
                               "INSERT",
                               "LOCK",
                               "RENAME",
                               "SELECT",
                               "UPDATE"
      };
    } else if (objType.equals("SEQUENCE")){
      results = new String[] { "ALTER",
                               "AUDIT",
                               "GRANT",
                               "SELECT"
      };
    } else if (objType.equals("FUNCTION") ||
               objType.equals("JAVA SOURCE") ||
               objType.equals("JAVA CLASS") ||
               objType.equals("JAVA RESOURCE") ||
               objType.equals("PACKAGE") ||
               objType.equals("PROCEDURE")){
      results = new String[] { "AUDIT",
                               "GRANT",
                               "RENAME",
                               "EXECUTE"
      };
    } else if (objType.equals("TYPE")){
      results = new String[] { "ALTER",
                               "AUDIT",
                               "GRANT",
                               "EXECUTE"
      };
    } else if (objType.equals("DIRECTORY")){
      results = new String[] { "READ" };
    } else {
      results = new String[] {};
    }
    return results;
  }

  /**
    * Get the list of Distinct Object Types that have been audited
    * for the given owner
    **/
  public static String[] getAuditedObjectsList(Conn conn, String owner){
    // The owner is bound to the only placeholder, and the appended filter keeps just object types
    // with at least one option set.
    return arrayExecuteSql("SELECT DISTINCT object_type " +
                           "FROM sys.dba_obj_audit_opts " +
                           "WHERE owner = ? AND " +
                           AUDIT_ON_WHERE_FILTER,
                           new String[] { owner },
                           conn);
  }


  /**
    * Get the list of all the objects that have been audited for a given
    * owner and of the given object type
    **/
  public static String[] getAuditedObjectsNamesList(Conn conn, String owner, String objectType){
    // Two binds in placeholder order, owner then objectType, followed by the same filter as
    // getAuditedObjectsList.
    return arrayExecuteSql("SELECT object_name " +
                           "FROM sys.dba_obj_audit_opts " +
                           "WHERE owner = ? AND " +
                           "object_type = ? AND " +
                           AUDIT_ON_WHERE_FILTER,
                           new String[] { owner, objectType },
                           conn);
  }

  /**
    * Get the list of all the information needed for an object name in the
    * Object Audit pane
    **/
   public static String[][] getAuditedObjectsNamesDetailsList(Conn conn, String owner, String objectType, String objectName){
    // values starts as an empty array rather than null, so even the DEFAULT query takes
    // executeSql's prepared-statement path, with nothing bound.
    String sql = "";
    String[] values = new String[0];
    if (objectName.equals("DEFAULT")){
      // For the defaults, each option is two adjacent characters of audit$ joined with '/': option
      // k (counting from 0) uses characters 2k+1 and 2k+2, so SELECT (k = 9) reads characters 19
      // and 20. The literal 'DEFAULT' fills column index 16, where the other branch puts
      // object_name.
      sql = "select substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) ALT, " +
            "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) AUD, " +
            "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) COM, " +
            "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) DEL, " +
            "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) GRA, " +
            "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) IND, " +
            "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) INS, " +
            "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) LOC, " +
            "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) REN, " +
            "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) SEL, " +
            "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) UPD, " +
            "substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) REF, " +
            "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) EXE, " +
            "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) CRE, " +
            "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) REA, " +
            "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) WRI, " +
            "'DEFAULT' " +
            "from sys.obj$ o, sys.tab$ t " +
            "where o.obj# = t.obj# " +
            "and o.owner# = 0 " +
            "and o.name = '_default_auditing_options_' " +
            "and ( instr(t.audit$,'S')>0 " +
            "or instr(t.audit$,'A')>0 ) ";
    } else {
      String ownerCondition = "";
      // The " ALL" sentinel selects rows whose owner is NULL, so the owner is not bound and only
      // two values are needed; otherwise owner, objectType and objectName are bound in that order.
      if (owner.equals(ALL_STRING)){
        ownerCondition = " IS NULL ";
        values = new String[] { objectType, objectName };
      } else {
        ownerCondition = " = ? ";
        values = new String[] { owner, objectType, objectName };
      }

      // The column order here (16 option columns, then object_name at index 16) must match the
      // positions that decodeAuditedObjectsNamesDetailsResults reads.
      sql += "SELECT alt, aud, com, del, gra, ind, ins, loc, ren, sel, upd, ref, exe, cre, rea, wri, object_name " +
             "FROM sys.dba_obj_audit_opts " +
             "WHERE owner " + ownerCondition + "AND " +
             "object_type = ? AND " +
             "object_name = ? ";
    }
    // Query failures arrive as an empty row array at index 2, which the decoder treats as "no
    // rows".
    Vector searchRes = executeSql(sql, values, conn);
    return decodeAuditedObjectsNamesDetailsResults(searchRes);
   }

  /**
    * This method decodes the result set of getAuditedObjectsNamesDetailsList
    * and returns the results as a String[][]. The first index goes through each
    * row of the result. The second size contains 4 values: Object Name,
    * Object Option, Successful option, Unsuccessful option.
    **/
  private static String[][] decodeAuditedObjectsNamesDetailsResults(Vector searchRes){
    // Only the first row is read; columns 0 to 15 are option pairs in the order ALTER through
    // WRITE, and column 16 is the name.
    String[][] rowsAsTwoDim = (String[][])searchRes.elementAt(2);
    if (rowsAsTwoDim.length == 0){
      System.out.println("no rows returned");
      return new String[0][0];
    }

    Vector resultVector = new Vector();
    String[] row;
    // ALT
    if (!rowsAsTwoDim[0][0].equals("-/-") &&
        !rowsAsTwoDim[0][0].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "ALTER";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][0]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][0]);
      resultVector.addElement(row);
    }
    // AUD
    if (!rowsAsTwoDim[0][1].equals("-/-") &&
        !rowsAsTwoDim[0][1].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "AUDIT";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][1]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][1]);
      resultVector.addElement(row);
    }
    // COM
    if (!rowsAsTwoDim[0][2].equals("-/-") &&
        !rowsAsTwoDim[0][2].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "COMMENT";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][2]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][2]);
      resultVector.addElement(row);
    }
    // DEL
    if (!rowsAsTwoDim[0][3].equals("-/-") &&
        !rowsAsTwoDim[0][3].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "DELETE";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][3]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][3]);
      resultVector.addElement(row);
    }
    // GRA
    if (!rowsAsTwoDim[0][4].equals("-/-") &&
        !rowsAsTwoDim[0][4].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "GRANT";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][4]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][4]);
      resultVector.addElement(row);
    }
    // IND
    if (!rowsAsTwoDim[0][5].equals("-/-") &&
        !rowsAsTwoDim[0][5].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "INDEX";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][5]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][5]);
      resultVector.addElement(row);
    }
    // INS
    if (!rowsAsTwoDim[0][6].equals("-/-") &&
        !rowsAsTwoDim[0][6].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "INSERT";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][6]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][6]);
      resultVector.addElement(row);
    }
    // LOC
    if (!rowsAsTwoDim[0][7].equals("-/-") &&
        !rowsAsTwoDim[0][7].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "LOCK";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][7]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][7]);
      resultVector.addElement(row);
    }
    // REN
    if (!rowsAsTwoDim[0][8].equals("-/-") &&
        !rowsAsTwoDim[0][8].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "RENAME";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][8]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][8]);
      resultVector.addElement(row);
    }
    // Sel
    if (!rowsAsTwoDim[0][9].equals("-/-") &&
        !rowsAsTwoDim[0][9].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "SELECT";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][9]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][9]);
      resultVector.addElement(row);
    }
    // Upd
    if (!rowsAsTwoDim[0][10].equals("-/-") &&
        !rowsAsTwoDim[0][10].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "UPDATE";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][10]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][10]);
      resultVector.addElement(row);
    }
    // Ref
    if (!rowsAsTwoDim[0][11].equals("-/-") &&
        !rowsAsTwoDim[0][11].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "REFERENCES";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][11]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][11]);
      resultVector.addElement(row);
    }
    // Exe
    if (!rowsAsTwoDim[0][12].equals("-/-") &&
        !rowsAsTwoDim[0][12].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "EXECUTE";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][12]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][12]);
      resultVector.addElement(row);
    }
    // Cre
    if (!rowsAsTwoDim[0][13].equals("-/-") &&
        !rowsAsTwoDim[0][13].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "CREATE";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][13]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][13]);
      resultVector.addElement(row);
    }
    // Rea
    if (!rowsAsTwoDim[0][14].equals("-/-") &&
        !rowsAsTwoDim[0][14].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "READ";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][14]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][14]);
      resultVector.addElement(row);
    }
    // Wri
    if (!rowsAsTwoDim[0][15].equals("-/-") &&
        !rowsAsTwoDim[0][15].equals(" / ")){
      row = new String[4];
      row[0] = rowsAsTwoDim[0][16];
      row[1] = "WRITE";
      row[2] = decodeSuccessful(rowsAsTwoDim[0][15]);
      row[3] = decodeUnSuccessful(rowsAsTwoDim[0][15]);
      resultVector.addElement(row);
    }
    // Copies the collected 4-element rows into a String[n][4], where n is the number of options
    // set, from 0 to 16.
    String[][] results = new String[resultVector.size()][4];
    for (int p = 0; p < resultVector.size(); p++){
      String[] prow = (String[])resultVector.elementAt(p);
      for (int a = 0; a < 4; a++){
        results[p][a] = prow[a];
      }
    }
    return results;
  }

  /**
    * This helper method returns the text value for a successful option
    * given the "success/failure" value used in the audit option columns.
    **/
  private static String decodeSuccessful(String res){
    // Reads the first character of an "x/y" pair: 'A' means ACCESS, 'S' means SESSION, and
    // anything else, such as '-', means NOT SET.
    if (res.substring(0, 1).equals("A")) return "ACCESS";
    if (res.substring(0, 1).equals("S")) return "SESSION";
    return "NOT SET";
  }

  /**
    * This helper method returns the text value for an unsuccessful option
    * given the "success/failure" value used in the audit option columns.
    **/
  private static String decodeUnSuccessful(String res){
    // Reads the third character, the one after the '/', so the value must be at least three
    // characters long; "-/A" gives ACCESS.
    if (res.substring(2, 3).equals("A")) return "ACCESS";
    if (res.substring(2, 3).equals("S")) return "SESSION";
    return "NOT SET";
  }

  /**
    * Get the list of all the detail information needed for an object name
    * and a given statement audit option in the Object Audit pane
    **/
  public static String[][] getAuditedObjectNameDetailsListForCommand(Conn conn, String owner, String objectType, String objectName, String audOpt){
    String sql = "";
    String[] values = new String[0];
    // Same structure as getAuditedObjectsNamesDetailsList, but only the one option column chosen
    // by audOpt is selected, followed by the name at index 1.
    if (objectName.equals("DEFAULT")){
      sql = "select " + decodeDefaultCommand(audOpt) + ", 'DEFAULT' " +
            "from sys.obj$ o, sys.tab$ t " +
            "where o.obj# = t.obj# " +
            "and o.owner# = 0 " +
            "and o.name = '_default_auditing_options_' " +
            "and ( instr(t.audit$,'S')>0 " +
            "or instr(t.audit$,'A')>0 ) ";
    } else {
      String ownerCondition = "";
      // Same owner rule as above: " ALL" means owner IS NULL with two bound values, and any other
      // owner adds it as the first of three bound values.
      if (owner.equals(ALL_STRING)){
        ownerCondition = " IS NULL ";
        values = new String[] { objectType, objectName };
      } else {
        ownerCondition = " = ? ";
        values = new String[] { owner, objectType, objectName };
      }

      sql = "SELECT " + decodeCommand(audOpt) + ", object_name " +
            "FROM sys.dba_obj_audit_opts " +
            "WHERE owner " + ownerCondition + "AND " +
            "object_type = ? AND " +
            "object_name = ? ";
    }
    Vector searchRes = executeSql(sql, values, conn);
    String[][] results = new String[0][0];
    String[][] rowsAsTwoDim = (String[][])searchRes.elementAt(2);
    if (rowsAsTwoDim.length == 0){
      System.out.println("no rows returned");
      return new String[0][0];
    }
    Vector resultVector = new Vector();

    // Produces at most one row, {name, audOpt, success, failure}, and only when the option pair is
    // set; otherwise the 0x0 array is returned.
    if (!rowsAsTwoDim[0][0].equals("-/-")  &&
        !rowsAsTwoDim[0][0].equals(" / ")){
      results = new String[1][4];
      results[0][0] = rowsAsTwoDim[0][1];
      results[0][1] = audOpt;
      results[0][2] = decodeSuccessful(rowsAsTwoDim[0][0]);
      results[0][3] = decodeUnSuccessful(rowsAsTwoDim[0][0]);
    }
    return results;
  }

  /**
   * Maps an object audit option to its three-letter column in dba_obj_audit_opts, in the same
   * order as the SELECT lists above; any other option returns an empty string.
   */
  private static String decodeCommand(String audOpt){
    if (audOpt.equals("ALTER")) return "alt";
    if (audOpt.equals("AUDIT")) return "aud";
    if (audOpt.equals("COMMENT")) return "com";
    if (audOpt.equals("DELETE")) return "del";
    if (audOpt.equals("GRANT")) return "gra";
    if (audOpt.equals("INDEX")) return "ind";
    if (audOpt.equals("INSERT")) return "ins";
    if (audOpt.equals("LOCK")) return "loc";
    if (audOpt.equals("RENAME")) return "ren";
    if (audOpt.equals("SELECT")) return "sel";
    if (audOpt.equals("UPDATE")) return "upd";
    if (audOpt.equals("REFERENCES")) return "ref";
    if (audOpt.equals("EXECUTE")) return "exe";
    if (audOpt.equals("CREATE")) return "cre";
    if (audOpt.equals("READ")) return "rea";
    if (audOpt.equals("WRITE")) return "wri";
    return "";
  }

  /**
   * Returns the audit$ substring expression for one option in the defaults row, using the same
   * position rule as the full DEFAULT query: option k reads characters 2k+1 and 2k+2. Any other
   * option returns an empty string.
   */
  private static String decodeDefaultCommand(String audOpt){
    if (audOpt.equals("ALTER")){
      return "substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) ALT";
    }
    if (audOpt.equals("AUDIT")){
      return "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) AUD";
    }
    if (audOpt.equals("COMMENT")){
      return "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) COM";
    }
    if (audOpt.equals("DELETE")){
      return "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) DEL";
    }
    if (audOpt.equals("GRANT")){
      return "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) GRA";
    }
    if (audOpt.equals("INDEX")){
      return "substr(t.audit$, 11,1) || '/' || substr(t.audit$, 12,1) IND";
    }
    if (audOpt.equals("INSERT")){
      return "substr(t.audit$, 13,1) || '/' || substr(t.audit$, 14,1) INS";
    }
    if (audOpt.equals("LOCK")){
      return "substr(t.audit$,15,1) || '/' || substr(t.audit$,16,1) LOC";
    }
    if (audOpt.equals("RENAME")){
      return "substr(t.audit$,17,1) || '/' || substr(t.audit$,18,1) REN";
    }
    if (audOpt.equals("SELECT")){
      return "substr(t.audit$,19,1) || '/' || substr(t.audit$,20,1) SEL";
    }
    if (audOpt.equals("UPDATE")){
      return "substr(t.audit$,21,1) || '/' || substr(t.audit$,22,1) UPD";
    }
    if (audOpt.equals("REFERENCES")){
      return "substr(t.audit$,23,1) || '/' || substr(t.audit$,24,1) REF";
    }
    if (audOpt.equals("EXECUTE")){
      return "substr(t.audit$,25,1) || '/' || substr(t.audit$,26,1) EXE";
    }
    if (audOpt.equals("CREATE")){
      return "substr(t.audit$,27,1) || '/' || substr(t.audit$,28,1) CRE";
    }
    if (audOpt.equals("READ")){
      return "substr(t.audit$,29,1) || '/' || substr(t.audit$,30,1) REA";
    }
    if (audOpt.equals("WRITE")){
      return "substr(t.audit$,31,1) || '/' || substr(t.audit$,32,1) WRI";
    }
    return "";
  }

  /**
    * Get the list of audit operations that are enabled for the given object
    **/
  public static String[] getEnabledObjectAuditOperations(Conn conn, String owner, String objectType, String object){
    String sql = "";
    String[] values = new String[0];
    // The DEFAULT query has 16 columns and no name column; the other branch adds
    // AUDIT_ON_WHERE_FILTER and binds owner, objectType and object in placeholder order.
    if (object.equals("DEFAULT")){
      sql = "select substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) ALT, " +
            "substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) AUD, " +
            "substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) COM, " +
            "substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) DEL, " +
            "substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) GRA, " +
            "substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) IND, " +
            "substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) INS, " +
            "substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) LOC, " +
            "substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) REN, " +
            "substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) SEL, " +
            "substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) UPD, " +
            "substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) REF, " +
            "substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) EXE, " +
            "substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) CRE, " +
            "substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) REA, " +
            "substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) WRI " +
            "from sys.obj$ o, sys.tab$ t " +
            "where o.obj# = t.obj# " +
            "and o.owner# = 0 " +
            "and o.name = '_default_auditing_options_' " +
            "and ( instr(t.audit$,'S')>0 " +
            "or instr(t.audit$,'A')>0 ) ";
    } else {
      sql += "SELECT alt, aud, com, del, gra, ind, ins, loc, ren, sel, upd, ref, exe, cre, rea, wri " +
             "FROM sys.dba_obj_audit_opts " +
             "WHERE owner = ? AND " +
             "object_type = ? AND " +
             "object_name = ? AND " +
             AUDIT_ON_WHERE_FILTER;
      values = new String[] { owner, objectType, object };
    }
    Vector searchRes = executeSql(sql, values, conn);
    Vector resultVec = new Vector();
    String[][] rowsAsTwoDim = (String[][])searchRes.elementAt(2);
    // No row, or a failed query, gives an empty array.
    if (rowsAsTwoDim.length == 0){
      return new String[0];
    }
    // ALT
    if (!rowsAsTwoDim[0][0].equals("-/-")){
      resultVec.addElement("ALTER");
    }
    // AUDIT
    if (!rowsAsTwoDim[0][1].equals("-/-")){
      resultVec.addElement("AUDIT");
    }
    // COMMENT
    if (!rowsAsTwoDim[0][2].equals("-/-")){
      resultVec.addElement("COMMENT");
    }
    // DELETE
    if (!rowsAsTwoDim[0][3].equals("-/-")){
      resultVec.addElement("DELETE");
    }
    // GRANT
    if (!rowsAsTwoDim[0][4].equals("-/-")){
      resultVec.addElement("GRANT");
    }
    // INDEX
    if (!rowsAsTwoDim[0][5].equals("-/-")){
      resultVec.addElement("INDEX");
    }
    // INSERT
    if (!rowsAsTwoDim[0][6].equals("-/-")){
      resultVec.addElement("INSERT");
    }
    // LOCK
    if (!rowsAsTwoDim[0][7].equals("-/-")){
      resultVec.addElement("LOCK");
    }
    // RENAME
    if (!rowsAsTwoDim[0][8].equals("-/-")){
      resultVec.addElement("RENAME");
    }
    // SELECT
    if (!rowsAsTwoDim[0][9].equals("-/-")){
      resultVec.addElement("SELECT");
    }
    // UPDATE
    if (!rowsAsTwoDim[0][10].equals("-/-")){
      resultVec.addElement("UPDATE");
    }
    // REFERENCES
    if (!rowsAsTwoDim[0][11].equals("-/-")){
      resultVec.addElement("REFERENCES");
    }
    // EXECUTE
    if (!rowsAsTwoDim[0][12].equals("-/-")){
      resultVec.addElement("EXECUTE");
    }
    // CREATE
    if (!rowsAsTwoDim[0][13].equals("-/-")){
      resultVec.addElement("CREATE");
    }
    // READ
    if (!rowsAsTwoDim[0][14].equals("-/-")){
      resultVec.addElement("READ");
    }
    // WRITE
    if (!rowsAsTwoDim[0][15].equals("-/-")){
      resultVec.addElement("WRITE");
    }

    // Copies the names into a String[] in the order they were added.
    String[] results = new String[resultVec.size()];
    for (int i = 0; i < resultVec.size(); i++){
      results[i] = (String)resultVec.elementAt(i);
    }
    return results;
  }

  /**
    * gets statements or privileges that were audited
    **/
  public static String[] getAuditedStatementsAndPrivs(Conn conn){
    // UNION merges statement options and privileges into one distinct column named audit_option,
    // ordered by it.
    String sql = "SELECT audit_option FROM sys.dba_stmt_audit_opts UNION " +
                 "SELECT privilege audit_option " +
                 "FROM sys.dba_priv_audit_opts " +
                 "ORDER BY audit_option ";
    return arrayExecuteSql(sql, conn);
  }

  /**
    * Get the list of users whom a statement or privilege was audited for
    **/
  public static String[] getUsersForAuditedStatementOrPriv(Conn conn, String stmntPriv){
    // NULL user names come back as the " ALL" sentinel. The same value is bound twice because each
    // half of the UNION has its own placeholder.
    String sql = "SELECT nvl(user_name,' ALL') user_name FROM sys.dba_stmt_audit_opts WHERE audit_option = ? " +
                 "UNION " +
                 "SELECT nvl(user_name, '" + ALL_STRING + "') user_name " +
                 "FROM sys.dba_priv_audit_opts " +
                 "WHERE privilege = ? " +
                 "ORDER BY user_name ";
    return arrayExecuteSql(sql, new String[] { stmntPriv, stmntPriv }, conn);
  }


  /**
    * Get the list of users for all audited statements or privileges
    **/
  public static String[] getUsersForAuditedStatementsOrPrivs(Conn conn){
    // Both halves map NULL users to " ALL", and the UNION removes duplicates across the two views.
    String sql = "SELECT distinct nvl(user_name,' ALL') user_name FROM sys.dba_stmt_audit_opts UNION " +
                 "SELECT distinct nvl(user_name, ' ALL') user_name FROM sys.dba_priv_audit_opts " +
                 "ORDER BY user_name ";
    return arrayExecuteSql(sql, conn);
  }

  /**
    * Get the list of Statements and Priviliges for a specified User
    **/
  public static String[] getAuditedStatementOrPrivForUser(Conn conn, String user){
    String condition = "";
    String[] values = new String[0];
    // For " ALL" the condition is IS NULL and nothing is bound (an empty array, not null).
    // Otherwise user is bound twice, once per half of the UNION. The condition strings end in a
    // space so that "UNION" and "ORDER BY" join cleanly.
    if (user.equals(ALL_STRING)){
      condition = " IS NULL ";
    } else {
      condition = " = ? ";
      values = new String[] { user, user };
    }
    String sql = "SELECT audit_option FROM sys.dba_stmt_audit_opts WHERE user_name " +
                 condition + "" +
                 "UNION " +
                 "SELECT privilege audit_option " +
                 "FROM sys.dba_priv_audit_opts " +
                 "WHERE user_name " + condition + "" +
                 "ORDER BY audit_option ";
    return arrayExecuteSql(sql, values, conn);
  }

  /**
    * Get the details (privilege, success option, unsuccessful option) for a specified user
    **/
  public static String[][] getAuditedStatementsOrPrivsDetailForUser(Conn conn, String user){
    String condition = "";
    String[] values = new String[0];
    // Same condition and binding rule as getAuditedStatementOrPrivForUser; the rows are {option,
    // success, failure}.
    if (user.equals(ALL_STRING)){
      condition = " IS NULL ";
    } else {
      condition = " = ? ";
      values = new String[] { user, user };
    }
    String sql = "SELECT audit_option, success, failure FROM sys.dba_stmt_audit_opts WHERE user_name " +
                 condition + "" +
                 "UNION " +
                 "SELECT privilege, success, failure " +
                 "FROM sys.dba_priv_audit_opts " +
                 "WHERE user_name " + condition + "";
    // A failed query is turned into an empty array by convertToTwoDimArray.
    return convertToTwoDimArray(executeSql(sql, values, conn));
  }


  /**
    * Get the objects that are audited for a policy, given FGA table dba_selaud_policy_objects
    **/
  public static String[][] getAuditedObjectForPolicy(Conn conn, String policyName){
    // Each row has eight columns: schema, name, sel, ins, upd, del, enable, audit_condition.
    String sql = "SELECT distinct object_schema, object_name, sel, ins, upd, del, enable, audit_condition FROM audsys.dba_selaud_policy_objects WHERE policy_name = ?";
    return convertToTwoDimArray(executeSql(sql, new String[] { policyName }, conn));
  }


  /**
    * Get the policy that a object is audited for, given FGA table dba_selaud_policy_objects, selaud policies
    * Join is necessary to get the enable flag of the policy itself
    **/
  public static String[][] getAuditedPolicyForObject(Conn conn, String objectSchema, String objectName){
    // The join yields {policy name, policy enable flag, object enable flag} for each policy
    // covering the object, ordered by policy name.
    String sql = "SELECT distinct b.policy_name, b.enable, a.enable FROM audsys.dba_selaud_policy_objects a, dba_selaud_policies b " +
                 " WHERE a.object_schema = ? " +
                 "AND a.object_name = ? " +
                 "AND a.policy_name = b.policy_name " +
                 "ORDER BY policy_name";
    return convertToTwoDimArray(executeSql(sql, new String[] { objectSchema, objectName }, conn));
  }

  /**
    * Get the policies that a user is audited for
    **/
  public static String[] getAuditedPolicyForUser(Conn conn, String auditedUser){
    String sql = "SELECT distinct policy_name FROM audsys.dba_selaud_policy_users WHERE username = ? " + "ORDER BY policy_name";
    // Only the first column of each row is kept; a failed query gives an empty array.
    String[][] allPolicyNames = convertToTwoDimArray(executeSql(sql, new String[] { auditedUser }, conn));
    // Turn String[][] of policy names to and array of String
    String[] policyNames = new String[allPolicyNames.length];
    for (int i = 0; i < allPolicyNames.length; i++){
      policyNames[i] = allPolicyNames[i][0];
    }
    return policyNames;
  }

  /**
    * Get the SQL Capture Option of FGA, given FGA table dba_selaud_user_opts
    **/
  public static String[][] getSQLCaptureOptionForUser(Conn conn, String username){
    // Rows are the sel, ins, upd and del values of the SQL_CAPTURE option for the user.
    String sql = "SELECT sel, ins, upd, del FROM audsys.dba_selaud_user_opts WHERE username = ? AND option_name = 'SQL_CAPTURE' ";
    return convertToTwoDimArray(executeSql(sql, new String[] { username }, conn));
  }

  /**
    * Get the list of users audited for the given FGA (Fine Grained Audit) Policy
    **/
  public static String[] getAuditedUserForPolicy(Conn conn, String policyName){
    String sql = "SELECT distinct username FROM audsys.dba_selaud_policy_users WHERE policy_name = ? " + "ORDER BY username";
    // Flattens the single username column into a String[]; a failed query gives an empty array.
    String[][] allAuditedUserNames = convertToTwoDimArray(executeSql(sql, new String[] { policyName }, conn));
    // Turn String[][] of user names to and array of String
    String[] names = new String[allAuditedUserNames.length];
    for (int i = 0; i < allAuditedUserNames.length; i++){
      names[i] = allAuditedUserNames[i][0];
    }
    return names;
  }


  /**
    * Get the SQL of a audit record of FGA, given FGA table sys.dba_fga_audit_trail
    **/
  public static String[][] getFGASQLCaptureText(Conn conn, String sessionID, String commentText, String objectSchema, String objectName){
    // Four values are bound in placeholder order: session, comment text, schema, then object name.
    String sql = "SELECT scn, sql_text, sql_bind, object_schema, object_name FROM sys.dba_fga_audit_trail WHERE session_id = ? " +
                 "AND comment$text = ? " +
                 "AND object_schema = ? " +
                 "AND object_name = ?";
    return convertToTwoDimArray(executeSql(sql, new String[] { sessionID, commentText, objectSchema, objectName }, conn));
  }


  /**
    * Get the list of the FGA (Fine Grained Audit) Policy Names
    **/
  public static String[] getAuditedPolicyName(Conn conn){
    String sql = "SELECT distinct policy_name FROM audsys.dba_selaud_policies ORDER BY policy_name";
    // Unlike getFGAPolicyNameList, this version is ordered by name and goes through executeSql,
    // keeping the first column.
    String[][] allPolicyNames = convertToTwoDimArray(executeSql(sql, conn));
    // Turn String[][] of policy names to and array of String
    String[] policyNames = new String[allPolicyNames.length];
    for (int i = 0; i < allPolicyNames.length; i++){
      policyNames[i] = allPolicyNames[i][0];
    }
    return policyNames;
  }

  /**
    * Get the details (privilege, success option, unsuccessful option) for a specified user
    * and Statement or privilege
    **/
  public static String[][] getDetailForUsersStatementOrPriv(Conn conn, String user, String stmntPriv){
    String condition = "";
    String[] values;
    // For " ALL", only stmntPriv is bound, once per UNION half. Otherwise the binds alternate user
    // then stmntPriv for each half, matching the placeholder order user_name then option.
    if (user.equals(ALL_STRING)){
      condition = " IS NULL ";
      values = new String[] { stmntPriv, stmntPriv };
    } else {
      condition = " = ? ";
      values = new String[] { user, stmntPriv, user, stmntPriv };
    }
    String sql = "SELECT audit_option, success, failure FROM sys.dba_stmt_audit_opts WHERE user_name " +
                 condition +
                 "AND audit_option = ? " +
                 "UNION " +
                 "SELECT privilege, success, failure " +
                 "FROM sys.dba_priv_audit_opts " +
                 "WHERE user_name " + condition +
                 "AND privilege = ?";
    return convertToTwoDimArray(executeSql(sql, values, conn));
  }

  /**
    * Get the Users that have a stmntPriv for the details (privilege, success option, unsuccessful option) for a specified statement or priv
    **/
  public static String[][] getUserDetailForAuditedStatementsOrPrivs(Conn conn, String stmntPriv){
    // stmntPriv is bound twice, once per half of the UNION; NULL users appear as " ALL".
    String sql = "SELECT nvl(user_name, ' ALL'), success, failure FROM sys.dba_stmt_audit_opts WHERE audit_option = ? " +
                 "UNION " +
                 "SELECT nvl(user_name, ' ALL'), success, failure " +
                 "FROM sys.dba_priv_audit_opts " +
                 "WHERE privilege = ? ";
    return convertToTwoDimArray(executeSql(sql, new String[] { stmntPriv, stmntPriv }, conn));
  }

  /**
    * Get the details (privilege, success option, unsuccessful option) for a specified user
    **/
  public static String[][] getDetailForStatementOrPrivsUser(Conn conn, String user, String stmntPriv){
    String condition = "";
    String[] values;
    // Here the option placeholder comes before the user placeholder in each half, so the binds are
    // stmntPriv then user for each half; for " ALL" only stmntPriv is bound twice.
    if (user.equals(ALL_STRING)){
      condition = " IS NULL ";
      values = new String[] { stmntPriv, stmntPriv };
    } else {
      condition = " = ? ";
      values = new String[] { stmntPriv, user, stmntPriv, user };
    }
    String sql = "SELECT nvl(user_name, ' ALL'), success, failure FROM sys.dba_stmt_audit_opts WHERE audit_option = ? AND " +
                 "user_name " + condition +
                 "UNION " +
                 "SELECT nvl(user_name, ' ALL'), success, failure " +
                 "FROM sys.dba_priv_audit_opts " +
                 "WHERE privilege = ? AND " +
                 "user_name " + condition;
    return convertToTwoDimArray(executeSql(sql, values, conn));
  }

  /**
    * Returns true if the user can modify auditing options; either if they are
    * SYS, SYSTEM, or they are granted the AUDMGR role.
    **/
  public static boolean canUserModify(Conn conn){
    // Reads the current session user; an empty result, from no connection or an error, denies
    // modification.
    String[] user = arrayExecuteSql("SELECT user FROM DUAL", conn);
    if (user.length == 0){
      return false;
    }
    // SYS and SYSTEM are allowed without checking roles.
    if (user[0].equals("SYS") || user[0].equals("SYSTEM")){
      return true;
    }
    // session_roles lists only roles enabled in the current session, so a granted but disabled
    // AUDMGR role does not count.
    String[] result = arrayExecuteSql("SELECT 'AUDMGR' FROM session_roles WHERE role =  'AUDMGR'", conn);
    if (result.length == 0){
      return false;
    }
    if (result[0].equals("AUDMGR")) return true;
    else return false;
  }


  /**
    * Returns true if the user can report of auditing options; either if they
    * are granted the AUDRPT role.
    **/
  public static boolean canUserReport(Conn conn){
    // Only the enabled AUDRPT role in the current session grants reporting; no connection or an
    // error returns false.
    String[] result = arrayExecuteSql("SELECT 'AUDRPT' FROM session_roles WHERE role = 'AUDRPT'", conn);
    if (result.length == 0){
      return false;
    }
    if (result[0].equals("AUDRPT")) return true;
    else return false;
  }
}
