/*
 * Manages fine-grained audit policies over a Conn. The query methods build SQL text with
 * quote-escaped literals and run it through DataAccessMethods.executeSql. They read element 0 of
 * the result as the error status and element 2 as a String[][] of rows; on an error they show an
 * alert and return false. The methods that change policies bind their values into anonymous PL/SQL
 * blocks that call selaud_fga procedures through a CallableStatement. They return "" on success or
 * the SQLException message, and always close the statement in finally.
 */
package oracle.sysman.vt.audmgr.common;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;

public class FGAUtil
{
    /*
     * Doubles single quotes so a value can sit inside a SQL string literal.
     */
    private static String escapeQuotes(String value)
    {
        // A null value is returned unchanged. String concatenation then puts the word null between
        // the quotes.
        if (value == null)
            return value;
        // Example: O'Brien becomes O''Brien, which SQL reads back as O'Brien inside '...'.
        return value.replace("'", "''");
    }

    /*
     * Closes a statement, ignoring a failure to close.
     */
    static void closeStatement(CallableStatement cs)
    {
        // Lets callers pass the statement variable even when prepareCall threw before it was
        // assigned.
        if (cs == null)
            return;
        // A failure to close is swallowed so it does not replace the result the caller already
        // returned from try or catch.
        try
        {
            cs.close();
        }
        catch (SQLException e)
        {
        }
    }

    /**
     * Returns true only if the query succeeds, gives at least one row, and the first row's first
     * column is exactly "YES". A query error shows an alert and returns false, the same as a
     * disabled policy.
     */
    public static boolean getPolicyEnable(String policy, Conn conn)
    {
        String sql = null;
        String status = "";
        Vector vec = new Vector();

        sql = "select distinct enable"
                + " from dba_selaud_policies"
                + " where policy_name = '" + escapeQuotes(policy) + "'";

        // The returned Vector holds the status text at index 0, empty on success, and the result
        // rows as String[][] at index 2.
        vec = DataAccessMethods.executeSql(sql,conn);

        status = (String)vec.elementAt(0);
        String[][] tcols = (String[][])vec.elementAt(2);

        // Any non-empty status means the query failed.
        if (status.length() > 0)
        {
            AlertUtil.msgBox("Error Getting Enable Flag:" + status);
            return false;
        }

        // The length check covers a policy with no rows. Because of distinct, a policy can give
        // both YES and NO rows, and only the first row returned is tested.
        if( tcols.length > 0 && tcols[0][0].equals("YES") )
            return true;
        else
            return false;

    }//end getPolicyEnable

    /*
     * Checks if current fga log entry already has a corresponding fga entry.
     */

    public static boolean doesEntryHasFGARow( String sessionID
                                            , String commentMsg
                                            , String objectSch
                                            , String objectName
                                            , Conn conn
                                            )
    {
        String sql = null;
        String status = "";
        Vector vec = new Vector();

        // A row counts only if all four values match. count(1) always returns exactly one row, so
        // tcols[0][0] exists whenever the status is empty.
        sql = "select count(1) from dba_fga_audit_trail "
                + "where session_id = '" + escapeQuotes(sessionID) + "' "
                + "and comment$text = '" + escapeQuotes(commentMsg) + "' "
                + "and object_schema = '" + escapeQuotes(objectSch) + "' "
                + "and object_name = '" + escapeQuotes(objectName) + "'";


        vec = DataAccessMethods.executeSql(sql,conn);

        status = (String)vec.elementAt(0);
        String[][] tcols = (String[][])vec.elementAt(2);

        if (status.length() > 0)
        {
            AlertUtil.msgBox("Error Checking SessionID and EntryID for FGA Log: " + status);
            return false;
        }

        // The count comes back as text. "0" means no matching audit row, and any other count, for
        // example "3", gives true.
        if (tcols[0][0].equals("0"))
            return false;
        else
            return true;


    }//end doesEntryHasFGARow


    /*
     * Checks if current policy already exists.
     */

    public static boolean doesPolicyExist(String policy, Conn conn)
    {
        String sql = null;
        String status = "";
        Vector vec = new Vector();

        // Counts rows for the policy name, so duplicate rows still give a single count value.
        sql = "select count(1) from dba_selaud_policies where policy_name = '" + escapeQuotes(policy) + "'" ;

        vec = DataAccessMethods.executeSql(sql,conn);

        status = (String)vec.elementAt(0);
        String[][] tcols = (String[][])vec.elementAt(2);

        if (status.length() > 0)
        {
            AlertUtil.msgBox("Error Getting Policy Information:" + status);
            return false;
        }

        // "0" means the policy is absent. On a query error the method has already returned false,
        // so callers see a failure as "does not exist".
        if( tcols[0][0].equals("0") )
            return false;
        else
            return true;

    }//end doesPolicyExist

    /*
     * Create new policy
     */

     public static String createPolicy(String policy, Conn conn)
     {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        // Anonymous PL/SQL block with one named parameter. The policy name is bound at placeholder
        // 1, not concatenated into the text.
        sqlBuff.append("begin ");
        sqlBuff.append(" selaud_fga.add_policy( ");
        sqlBuff.append(" policy_name => ?");
        sqlBuff.append(" ); end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            cs.setString(1, policy);
            cs.execute();
            // An empty string signals success, and any other value is the driver's error text.
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            closeStatement(cs);
        }


     }//end createPolicy

     /*
      * Enable / Disable Existing Policy
      */

    public static String enablePolicy(String policy, boolean enabled, Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" selaud_fga.enable_policy( ");
        sqlBuff.append(" policy_name => ?");

        // The flag is written into the call text as the PL/SQL boolean expression 1=1 for true or
        // 1=2 for false. Only the policy name is bound.
        if (enabled)
        {
            sqlBuff.append(", enable => 1=1");
        }
        else
        {
            sqlBuff.append(", enable => 1=2");
        }

        sqlBuff.append(" ); end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            cs.setString(1, policy);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            closeStatement(cs);
        }


    } // end enablePolicy

    /*
     * Add Policy With Objects to Policy
     */


    public static String addPolicyObject( String policy, String objSchema,
                                        String objName, String stmtTypes,
                                        String auditCond, Boolean enabled,
                                        Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" selaud_fga.add_policy_object( ");
        sqlBuff.append(" object_schema => ?");
        sqlBuff.append(", object_name => ?");
        sqlBuff.append(", policy_name => ?");
        sqlBuff.append(", statement_types => ?");
        sqlBuff.append(", audit_condition => ?");
        // Boolean.TRUE.equals treats a null flag as false instead of failing on unboxing.
        if (Boolean.TRUE.equals(enabled))
        {
            sqlBuff.append(", enable => 1=1");
        }
        else
        {
            sqlBuff.append(", enable => 1=2");
        }
        sqlBuff.append(" ); end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            // Binding follows the order of the placeholders (schema, object, policy, statement
            // types, condition), not the order of the method's arguments.
            cs.setString(1, objSchema);
            cs.setString(2, objName);
            cs.setString(3, policy);
            cs.setString(4, stmtTypes);
            cs.setString(5, auditCond);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            closeStatement(cs);
        }

    } //end addPolicyObject

    /*
     * Delete Policy Object
     */


    public static String dropPolicyObject(String policy, String objSchema, String objName, Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" selaud_fga.drop_policy_object( ");
        sqlBuff.append(" object_schema => ?");
        sqlBuff.append(", object_name => ?");
        sqlBuff.append(", policy_name => ?");
        sqlBuff.append(" ); end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            // Placeholder order is schema, object, then policy, which differs from the argument
            // order.
            cs.setString(1, objSchema);
            cs.setString(2, objName);
            cs.setString(3, policy);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            closeStatement(cs);
        }


    }//end dropPolicyObject

    /*
     * Add Policy User
     */

    public static String addPolicyUser(String policy, String user, Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" selaud_fga.add_policy_user( ");
        sqlBuff.append(" policy_name => ?");
        sqlBuff.append(", username => ?");
        sqlBuff.append(" ); end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            // The policy goes to placeholder 1 and the user to placeholder 2, matching policy_name
            // and username in the call text.
            cs.setString(1, policy);
            cs.setString(2, user);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            closeStatement(cs);
        }


    } //end addPolicyUser

    /*
     * Delete Policy User
     */

    public static String dropPolicyUser(String policy, String user, Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" selaud_fga.drop_policy_user( ");
        sqlBuff.append(" policy_name => ?");
        sqlBuff.append(", username => ?");
        sqlBuff.append(" ); end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            cs.setString(1, policy);
            cs.setString(2, user);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            closeStatement(cs);
        }

    } //end dropPolicyUser

    /**
     * Drops the whole policy through selaud_fga.drop_policy and returns "" or the SQLException
     * message, the same as the other change methods.
     */
    public static String dropPolicy(String policy, Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" selaud_fga.drop_policy( ");
        sqlBuff.append(" policy_name => ?");
        sqlBuff.append(" ); end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            cs.setString(1, policy);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            closeStatement(cs);
        }


    } //end dropPolicy


}
