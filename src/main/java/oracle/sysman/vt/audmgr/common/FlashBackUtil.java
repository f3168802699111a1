package oracle.sysman.vt.audmgr.common;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vt.audmgr.DataAccess.Conn;

public class FlashBackUtil
{
    /*
     * Doubles single quotes so a value can sit inside a SQL string literal.
     */
    private static String escapeQuotes(String value)
    {
        if (value == null)
            return value;
        return value.replace("'", "''");
    }

    /*
     * Accepts a plain SQL name or a double-quoted SQL name.
     */
    private static boolean isSchemaName(String name)
    {
        if (name == null)
            return false;
        if (name.matches("[\\p{L}][\\p{L}\\p{N}_$#]*"))
            return true;
        return name.length() > 2
            && name.startsWith("\"")
            && name.endsWith("\"")
            && name.indexOf('"', 1) == name.length() - 1
            && name.indexOf('\u0000') < 0;
    }

    public static String disableFlashBack(Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" sys.dbms_flashback.disable();");
        sqlBuff.append("end;");

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sqlBuff.toString());
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            FGAUtil.closeStatement(cs);
        }

    } //end disableFlashBack

    public static String enableFlashBackSCN(String scn, Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        sqlBuff.append("begin ");
        sqlBuff.append(" sys.dbms_flashback.enable_at_system_change_number(");
        sqlBuff.append(" query_scn => ?");
        sqlBuff.append(" ); end;");

        sql = sqlBuff.toString();

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sql);
            cs.setString(1, scn);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            FGAUtil.closeStatement(cs);
        }

    } //end enable flashback scn

    public static String setCurrentSchema(String schema, Conn conn)
    {
        String sql = null;
        String status = "";
        StringBuffer sqlBuff = new StringBuffer();

        String schemaName = (schema == null) ? null : schema.trim();
        if (!isSchemaName(schemaName))
        {
            return "Invalid schema name: " + schema;
        }

        sqlBuff.append("alter session set current_schema = " + schemaName);

        sql = sqlBuff.toString();

        Connection dbconn = conn.getConnection();
        CallableStatement cs = null;

        try
        {
            cs = dbconn.prepareCall(sql);
            cs.execute();
            return "";
        }
        catch(SQLException e)
        {
            return e.getMessage();
        }
        finally
        {
            FGAUtil.closeStatement(cs);
        }


    } //end setCurrentSchema

    public static boolean isInVector(Vector v, String s)
    {
        for (int i=0; i<v.size(); i++)
        {
            if (v.elementAt(i).equals(s))
            {
                return true;
            }
        }
        return false;
    }

    public static String[] tokenQuery(String query)
    {
        String[] delim = {",", " ", ")"};
        String[] tokens;
        StringTokenizer tk = new StringTokenizer(query);
        Vector tv = new Vector();
        int i = 0;

        while (tk.hasMoreTokens())
        {
            String str = tk.nextToken();
            int pos = -1;
            int nextPos1 = -1;
            String paramStr = null;

            if (str != null)
                pos = str.indexOf(":");

            while (pos > -1)
            {
                int end = str.length();
                for (int j = 0; j<delim.length; j++)
                {
                    nextPos1 = str.indexOf(delim[j], pos+1);
                    if ((nextPos1 > 0) && (nextPos1 < end))
                        end = nextPos1;
                }
                paramStr = str.substring(pos, end);
                if (!isInVector(tv, paramStr))
                    tv.addElement(paramStr);
                pos = str.indexOf(":", end);
            }
        }
        tokens = new String[tv.size()];
        for (i = 0; i<tokens.length; i++)
        {
            tokens[i] = (String)tv.elementAt(i);
        }
        return tokens;
    }

    public static String[] tokenBind(String bind)
    {
        String[] tokens;
        StringTokenizer tk = new StringTokenizer(bind);
        Vector tv = new Vector();
        int i = 0;

        while (tk.hasMoreTokens())
        {
            String str = tk.nextToken("#");
            int pos  = -1;
            int npos = -1;

            if (str != null)
            {
                pos = str.indexOf(":");
                npos = str.indexOf(" ");
            }

            if (pos > -1)
            {
                if (npos > pos)
                    str = str.substring(pos+1,npos);
                else
                    str = str.substring(pos+1);
            }

            if (!isInVector(tv, str))
                tv.addElement(str);
        }

        tokens = new String[tv.size()];
        for (i = 0; i<tokens.length; i++)
        {
            tokens[i] = (String)tv.elementAt(i);
        }
        return tokens;
    }

    public static String parseQuery(String query, String param)
    {
        String newQuery = query;
        String tempQuery = query;
        String tempStr = "";
        String[] paramArray = null;
        String[] paramValArray = null;
        String tableName = "";
        String selectKey = "select";
        String insertKey = "insert into";
        String updateKey = "update";
        String deleteKey = "delete";
        String whereKey = "where";
        String fromKey = "from";
        int selectPos = -1;
        int updatePos = -1;
        int insertPos = -1;
        int deletePos = -1;
        int wherePos = -1;
        int fromPos = -1;
        int len = -1;
        int pos = -1;

        selectPos = query.toLowerCase().indexOf(selectKey);
        updatePos = query.toLowerCase().indexOf(updateKey);
        insertPos = query.toLowerCase().indexOf(insertKey);
        deletePos = query.toLowerCase().indexOf(deleteKey);
        wherePos  = query.toLowerCase().indexOf(whereKey);
        fromPos   = query.toLowerCase().indexOf(fromKey);
        if ((deletePos > -1) && (deletePos < updatePos))
            updatePos = -1;

        if ((selectPos > -1) || (updatePos > -1) || (deletePos > -1))
        {
            paramArray = tokenQuery(query);
            paramValArray = tokenBind(param);
        }

        if (!(selectPos > -1))
        {
            if (updatePos > -1)
            {
                tempStr = tempQuery.substring(updatePos+updateKey.length()).trim().toLowerCase();
                tableName = tempStr.split("\\bset\\b")[0];
            }
            else if (insertPos > -1)
            {
                tempStr = tempQuery.substring(insertPos+insertKey.length()).trim().toLowerCase();
                tableName = tempStr.substring(0, tempStr.indexOf(" "));
                newQuery = "select * from "+tableName;
            }
            else if (deletePos > -1)
            {
                tempStr = tempQuery.substring(deletePos+deleteKey.length()).trim();
            }
        }

        if (!(selectPos > -1))
        {
            if ((updatePos > -1) || (insertPos > -1))
            {
                newQuery = "select * from "+tableName;
                if (wherePos > 0)
                {
                    String subQuery = tempQuery.substring(wherePos+whereKey.length());
                    newQuery = "select * from "+tableName+" where "+subQuery;
                }

            }
            else if (deletePos > -1)
            {
                newQuery = "select "+"* "+tempStr;
            }
        }

        if ((selectPos > -1) || (updatePos > -1) || (deletePos > -1))
        {
            for (int i = 0; i<paramArray.length; i++)
            {
                pos = newQuery.indexOf(paramArray[i]);
                len = paramArray[i].length();
                while (pos > -1)
                {
                    int next = pos + len;
                    if ((next < newQuery.length())
                        && (Character.isLetterOrDigit(newQuery.charAt(next))
                            || "_$#".indexOf(newQuery.charAt(next)) > -1))
                    {
                        pos = newQuery.indexOf(paramArray[i], next);
                        continue;
                    }
                    String value = "'" +escapeQuotes(paramValArray[i])+"'";
                    newQuery = newQuery.substring(0, pos)
                        + value
                        + newQuery.substring(next);
                    pos = newQuery.indexOf(paramArray[i], pos+value.length());
                }
            }
        }

        return newQuery;
    }
}
