package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * This class Generates the query/statement to find the dependent objects 
 * on a column
 */

public class VboxColumnDepend extends VboxDependQuery
{


    /**
     * VboxColumnDepend object constructor
     */
    public VboxColumnDepend(VdbIDLSession session) 
    throws VdbSQLException
    {
        super(session);
    }

    /**
     * VboxColumnDepend object constructor
     */
    public VboxColumnDepend(VdbAutoCommitSession session) 
    throws VdbSQLException
    {
        super(session);
    }



    /**
     * Get dependency information type to the dependency queries.
     * Method used by the VboxQuerySource.
     */
    public String getQuerySourceType()
    {
        return "COLUMN";
    }



    /**
     * Get the list of objects on which the column depends.
     *
     * @param  name  The name of the object to query
     *
     * @param  owner The owner of the object in the name parameter
     *
     */
    public void getDependencies(String name, String owner) 
    throws VdbSQLException, VdbLostConnectionException
    { }


    /**
     * Get the list of objects which depend the column object.
     *
     * @param  name  The name of the object to query
     *
     * @param  owner The owner of the object in the name parameter
     *
     */
    public void getDependents(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
    { }



    /**
     * Get the list of objects which depend the column object.
     * Overloads getDependents() with a third parameter
     * for the table name.
     *
     * @param  columnName  The column name of the object to query
     *
     * @param  tableName   The table name to query
     *
     * @param  ownerName   The owner of the object in the name parameter
     *
     */
    public void getDependents(String columnName, String tableName, String ownerName)
    throws VdbSQLException, VdbLostConnectionException
    {
        // The superclass receives the qualified name table.column, for example EMP.SAL, before any
        // escaping.
        super.getDependents(new String(tableName + "." + columnName), 
                ownerName);
        // Quotes are doubled only after the superclass call, so it sees the raw names.
        columnName = escapeLiteral(columnName);
        tableName = escapeLiteral(tableName);
        ownerName = escapeLiteral(ownerName);
        String dependQuery = null;


        // From 8.0 on, the column is matched by intcol#. When bit 1 of col.property is set, the
        // name compared is the attrcol$ name instead of col$.name. attrcol$ is outer-joined so
        // ordinary columns still match. Because of the IN filter, decode only sees types 1 and 7
        // (CHECK), 2 and 3 (UNIQUE) and 4 (REFERENCES). A sixth column carries the constraint
        // name.
        if (compareDBVersionTo("8.0") >= 0)
        {
            dependQuery =  new StringBuffer().
                append("SELECT 'TABLE', o.name, u.name, 'HARD', ").
                append("decode(cd.type#, 1, 'CHECK', 2, 'UNIQUE', 3, 'UNIQUE', ").
                append("4, 'REFERENCES', 7, 'CHECK', '?'), c.name FROM ").
                append("sys.user$ u, sys.con$ c, sys.col$ col, ").
                append("sys.ccol$ cc, sys.cdef$ cd, sys.obj$ o, sys.attrcol$ ac ").
                append("WHERE c.owner# = u.user# ").
                append("AND c.con# = cd.con# ").
                append("AND cd.con# = cc.con# ").
                append("AND cc.obj# = col.obj# AND cc.intcol# = col.intcol# ").
                append("AND cc.obj# = o.obj# ").
                append("AND col.obj# = ac.obj#(+) AND col.intcol# = ac.intcol#(+) ").
                append("AND u.name = '").append(ownerName).append("' ").
                append("AND o.name = '").append(tableName).append("' ").
                append("AND decode(bitand(col.property, 1), ").
                append("1, ac.name, col.name) ").
                append("= '").append(columnName).append("' ").
                append("AND cd.type# in (1,2,3,4,7) ").toString();
        }            
        else
        {
            // Before 8.0, the column is matched by col# and by col$.name directly. It uses the
            // same constraint types and the same six-column shape as the newer query.
            dependQuery =   new StringBuffer().
                append("select 'TABLE', o.name, ou.name, 'HARD', ").
                append("decode(c.type, 1, 'CHECK', 2, 'UNIQUE', ").
                append("3, 'UNIQUE',4, 'REFERENCES', 7, 'CHECK',").
                append("'?'), oc.name ").
                append("from sys.con$ oc, sys.con$ rc, sys.user$ ou, ").
                append("sys.user$ ru, sys.obj$ o, ").
                append("sys.cdef$ c, sys.col$ col, sys.ccol$ cc ").
                append("where oc.owner# = ou.user# and ").
                append("oc.con# = c.con# ").
                append("and c.obj# = o.obj# ").
                append("and c.rcon# = rc.con#(+) ").
                append("and rc.owner# = ru.user#(+) ").
                append("and c.type in (1, 2, 3, 4, 7) ").
                append("and c.con# = cc.con# ").
                append("and cc.obj# = col.obj# ").
                append("and cc.col# = col.col# ").
                    append("and cc.obj# = o.obj# ").
                append("and ou.name = '").append(ownerName).append("' ").
                append("and o.name = '").append(tableName).append("' ").
                append("and col.name = '").append(columnName).append("'").toString();
        }
        execute(dependQuery.toString());
    }


    /**
     * 
     *  @return Returns TRUE    A constraint is always relevant on a column object
     */
    public boolean isConstrRelevant()
    {
        // A constraint on a column is always reported as relevant.
        return true;
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String escapeLiteral(String value)
    {
        // A null input is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

}
