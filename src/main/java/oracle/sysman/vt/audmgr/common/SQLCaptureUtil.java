/*
 * Manages per-user SQL capture options. It checks whether a user already has rows in
 * dba_selaud_user_opts and, if so, clears them through selaud.clear_option. It then sets them with
 * selaud.set_option, passing four flags as "Y" or "N".
 */
package oracle.sysman.vt.audmgr.common;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;

public class SQLCaptureUtil
{

    public static String processState(boolean state)
    {
        if(state)
            return "Y";
        else
            return "N";
    }

    /**
     * Returns true when the count is not "0"; on a query error it shows an alert and returns
     * false. Element 0 of the result holds the error text and element 2 the rows. A null user is
     * appended as the text null.
     */
    public static boolean userEnableForSQLCapture(String user, Conn theDBConn)
    {
        String errorMessage = null;
        // Quotes in the user name are doubled so the literal cannot be closed early
        Vector vec = DataAccessMethods.executeSql((new StringBuffer()).append("select count(1) from dba_selaud_user_opts where username = '")
                .append(user == null ? null : user.replace("'", "''"))
                .append("'")
                .toString(), theDBConn);
        errorMessage = (String) vec.elementAt(0);
        String values[][] = (String[][]) vec.elementAt(2);
        if(errorMessage.length() > 0)
        {
            AlertUtil.msgBox((new StringBuffer()).append("Error Getting Policy Information:")
                    .append(errorMessage)
                    .toString());
            return false;
        }
        if(values[0][0].equals("0"))
            return false;
        else
            return true;
    }

    /**
     * Returns "" on success or the SQLException message on failure. When the check returns false,
     * including after a query error, set_option runs with no clear first. Each statement is closed
     * in a finally block, even when execute fails.
     */
    public static String enableSQLCaptureForUser(String userName, boolean showSQL, boolean showFullSQL, boolean showSID, boolean showIdentifier, Conn theConn)
    {
        boolean success = true;
        String status = "";
        Connection theDBConn = theConn.getConnection();
        try
        {
            if(userEnableForSQLCapture(userName, theConn))
            {
                CallableStatement st = theDBConn.prepareCall("begin selaud.clear_option(?,?); end;");
                try
                {
                    st.setString(1, "SQL_CAPTURE");
                    st.setString(2, userName);
                    st.execute();
                }
                finally
                {
                    st.close();
                }
            }
            CallableStatement st = theDBConn.prepareCall("begin selaud.set_option(?,?,?,?,?,?); end;");
            try
            {
                st.setString(1, "SQL_CAPTURE");
                st.setString(2, userName);
                st.setString(3, processState(showSQL));
                st.setString(4, processState(showFullSQL));
                st.setString(5, processState(showSID));
                st.setString(6, processState(showIdentifier));
                st.execute();
            }
            finally
            {
                st.close();
            }
            status = "";
        }
        catch(SQLException e)
        {
            status = e.getMessage();
        }
        return status;
    }

}
