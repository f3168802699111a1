package oracle.sysman.vt.audmgr.common;

import java.util.Vector;

import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;

/**
 * Wrappers for LogMiner. Start, add and end calls return what executePreparedStatement returns.
 * The lookups show an alert or return false on error.
 */
public class LogMinerUtil
{
    /*
    Doubles single quotes so a value can sit inside a SQL string literal
    */
    private static String escapeQuotes(String value)
    {
        if (value == null)
            return value;
        return value.replace("'", "''");
    }

    /*
    Invokes the dbms_logmnr.start_logmnr API of the database
    */
    public static String startLogMiner(String dictionaryFile,Conn conn)
    {
        String sSqlStmt = "sys.dbms_logmnr.start_logmnr()";

        // An empty file name keeps the call without DICTFILENAME.
        if ( dictionaryFile.length() > 0)
        {
            // The file name is embedded as a literal, which is why its quotes are doubled.
            sSqlStmt = "sys.dbms_logmnr.start_logmnr("
                     + "DICTFILENAME=> '" + escapeQuotes(dictionaryFile) +"')";
        }
        return DataAccessMethods.executePreparedStatement(sSqlStmt,conn);
    }

    /*
    Invokes the dbms_logmnr.start_logmnr API of the database
    */
    public static String startLogMinerOnLineDictionary(Conn conn)
    {
        String sOut = null;
        // The options are added together into one value: committed data only, skip corruption, and
        // take the dictionary from the online catalog.
        String sSqlStmt =
          "sys.dbms_logmnr.start_logmnr(OPTIONS => "
        + "SYS.DBMS_LOGMNR.COMMITTED_DATA_ONLY "
        + "+ SYS.DBMS_LOGMNR.SKIP_CORRUPTION "
        + "+ SYS.DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG)";
        sOut = DataAccessMethods.executePreparedStatement(sSqlStmt,conn);
        return sOut;
    }

    /*
    Invokes the dbms_logmnr.add_logfile API of the database
    */
    public static String addLogfile(String sLogFileName,Conn conn)
    {
        String sOut = null;
        String sSqlStmt =
        "sys.dbms_logmnr.add_logfile(LOGFILENAME=> '" + escapeQuotes(sLogFileName) +"')";
        sOut = DataAccessMethods.executePreparedStatement(sSqlStmt,conn);
        return sOut;
    }


    /*
    Invokes the dbms_logmnr.end_logmnr API of the database
    */
    public static String endLogMiner(Conn conn)
    {
        String sOut = null;
        String sSqlStmt = "sys.dbms_logmnr.end_logmnr()";
        sOut = DataAccessMethods.executePreparedStatement(sSqlStmt,conn);
        return sOut;
    }

    /*
    Invokes the start_logminer API of the audit man schema
    */
    public static String startLogMiner(Conn conn)
    {
        String sOut = null;
        // Same name as startLogMiner(String, Conn), but this one calls a procedure in the audsys
        // schema.
        String sSqlStmt = "audsys.start_logminer()";
        sOut = DataAccessMethods.executePreparedStatement(sSqlStmt,conn);
        return sOut;
    }

    /*
    Checks whether a file name is already part of the logminer
    */
    public static boolean doesRedoLogExist(String sFileName,Conn conn)
    {
        String sql = null;
        String status = "";
        Vector vec = new Vector();


        sql = "select count(1) from sys.v_$logmnr_logs"
              + " where filename = '" + escapeQuotes(sFileName) + "'";

        vec = DataAccessMethods.executeSql(sql,conn);

        // status = status,sqltext,table
        status = (String)vec.elementAt(0);
        String[][] tcols = (String[][])vec.elementAt(2);

        if (status.length() > 0)
        {
            AlertUtil.msgBox("Error Getting Logfile Information:" + status);
            return false;
        }

        if( tcols[0][0].equals("0") )
            return false;
        else
            return true;

    }


    /*
    Indicates whether a dbms_logmnr.start_logmnr has been invoked in a
    db session
    */
    public static boolean isLogMinerStarted(Conn conn)
    {
        String sql = null;
        String status = "";
        Vector vec = new Vector();


        // Only whether the query succeeds matters; the count is ignored. The view can be read only
        // after start_logmnr, so any error reads as not started. rownum <= 1 keeps the query
        // small.
        sql = "select count(1) from sys.v_$logmnr_contents where rownum <= 1";

        vec = DataAccessMethods.executeSql(sql,conn);

        // status = status,sqltext,table
        status = (String)vec.elementAt(0);
        String[][] tcols = (String[][])vec.elementAt(2);

        if (status.length() <= 0 )
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /*
    Gets the list of online logfiles of the database
    */
    public static String[] getOnlineLogfileList(Conn conn)
    {
        // distinct and ORDER BY 1 list each member once, sorted by name.
        String sql = "SELECT distinct member FROM sys.v_$logfile ORDER BY 1";
        return DataAccessMethods.arrayExecuteSql(sql,conn);
    }

    /*
    Gets the name of the current online logfile of the database
    */
    public static String getCurrentOnlineLogfile(Conn conn)
    {
        // The join keeps members of the group whose status is CURRENT; with several members only
        // the first array entry is returned.
        String sql = "SELECT distinct member"
                + " FROM sys.v_$logfile a, v$log b"
                + " WHERE a.group# = b.group# AND b.status = 'CURRENT' ";
        String[] sFileName = DataAccessMethods.arrayExecuteSql(sql,conn);
        return sFileName[0];

    }


}
