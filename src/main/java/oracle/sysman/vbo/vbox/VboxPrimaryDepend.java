/*
 * Reports only dependents for a primary key constraint: the snapshot logs whose master table is
 * the table that carries the constraint. getDependencies does nothing, and isConstrRelevant
 * returns true.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxPrimaryDepend extends VboxDependQuery
{
    /**
     * Constructor.
     * @param aibIDLSession The VdbIDLSession instance to use
     * @exception VdbSQLException if new VboxDependQuery() fails
     */

    public VboxPrimaryDepend(VdbIDLSession aibIDLSession)
        throws VdbSQLException
    {
        super(aibIDLSession);
    }

    /**
     * Constructor for UI extensibility.
     * @param aibSess The VdbAutoCommitSession instance to use
     * @exception VdbSQLException if VboxDependQuery() constructor fails
     */

    public VboxPrimaryDepend(VdbAutoCommitSession aibSess)
        throws VdbSQLException
    {
        super(aibSess);
    }

    public String getQuerySourceType()
    {
        return "PRIMARY KEY";
    }

    private static String escapeLiteral(String as_value)
    {
        return as_value == null ? null : as_value.replace("'", "''");
    }

    /**
     * Returns at once without calling the superclass, so nothing is executed for dependencies.
     */
    public void getDependencies(String as_name, String as_owner)
            throws VdbSQLException, VdbLostConnectionException
    {
      // No dependencies for primary keys
    }

    public void getDependents(String as_name, String as_owner)
            throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(as_name,as_owner);
        as_name = escapeLiteral(as_name);
        as_owner = escapeLiteral(as_owner);

        // Lists the PRIMARY KEY snapshot logs
        StringBuffer lsb_query = new StringBuffer("SELECT 'SNAPSHOT LOG', log_table, ")
                             .append("log_owner, ")
                             .append("'HARD', 'SNAPSHOT_LOG', null ")
                             .append("from sys.dba_snapshot_logs ")
                             .append("where log_owner = '")
                             .append(as_owner)
                             .append("' and master in ")
                             .append("(select table_name from sys.dba_constraints ")
                             .append("where constraint_name='")
                             .append(as_name)
                             .append("' and ")
                             .append(" owner = '")
                             .append(as_owner)
                             .append("')");
        // The subquery matches both the constraint name and the owner. For example, constraint
        // EMP_PK owned by SCOTT on table EMP selects the logs with master EMP and log_owner SCOTT.
        // The selected row carries a sixth, null column after the role label.
        execute(lsb_query.toString());
    }

    public boolean isConstrRelevant()
    {
       return true;
    }
}
