package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Class to get dependency information for Cluster.
 *
 */

public class VboxClusterDepend extends VboxDependQuery
{


    /**
     * VboxClusterDepend object constructor
     */
    public VboxClusterDepend(VdbIDLSession session) 
    throws VdbSQLException
    {
        super(session);
    }

    /**
     * VboxClusterDepend object constructor
     */
    public VboxClusterDepend(VdbAutoCommitSession session)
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
        return "CLUSTER";
    }



    /**
     * Get the list of objects on which the cluster depends.
     *
     * @param  name  The name of the object to query
     *
     * @param  owner The owner of the object in the name parameter
     *
     */
    public void getDependencies(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
    {       
        super.getDependencies(name, owner);
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);

        StringBuffer dependQuery = new StringBuffer();

        // The first row always names the owning user as a HARD dependency.
        dependQuery.append("SELECT 'USER', ").
            append("'").append(owner).append("'").
            append(", NULL, 'HARD', 'OWNER' FROM DUAL ");
        // The cluster's tablespace is reported as HARD STORAGE with a NULL owner, because
        // tablespaces have no owner.
        dependQuery.append(" UNION ").
            append("SELECT 'TABLESPACE', tablespace_name, ").
            append("NULL, 'HARD', '").
            append("STORAGE").append("' FROM SYS.DBA_CLUSTERS ").
            append("WHERE owner = '").append(owner).
            append("' AND cluster_name = '").append(name).append("'");

        execute(dependQuery.toString());
            
    }


    /**
     * Get the list of objects which depend on the cluster.
     *
     * @param  name  The name of the cluster to query
     *
     * @param  owner The owner of the cluster in the name parameter
     *
     */
    public void getDependents(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(name, owner);
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);

        String objColumn= null;
        // The TAB$ column holding the cluster's object number depends on the server version: BOBJ#
        // for 8.0 and later, CLU# before.
        if (compareDBVersionTo("8.0") >= 0)
            objColumn = "BOBJ#";
        else objColumn = "CLU#";

        StringBuffer dependQuery = new StringBuffer();

        // OBJ$ and USER$ are each joined twice. O and U describe the clustered table, and CO and
        // CU describe the cluster matched by name and owner.
        dependQuery.append("SELECT 'TABLE', O.NAME, U.NAME, 'HARD', '").
            append("CLUSTER").append("' ").
            append("FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, ").
            append("SYS.OBJ$ CO, SYS.USER$ CU ").
            append("WHERE O.OWNER# = U.USER# AND ").
            append("CO.OWNER# = CU.USER# AND ").
            append("CO.NAME = '").append(name).append("' ").
            append("AND CU.NAME = '").append(owner).append("' ").
            append("AND T.OBJ# = O.OBJ# ").
            append("AND T.").append(objColumn).append(" = CO.OBJ#  ");
        // In DBA_INDEXES, cluster indexes carry the cluster's name and owner in TABLE_NAME and
        // TABLE_OWNER.
        dependQuery.append(" UNION ").
            append("SELECT 'INDEX', INDEX_NAME, OWNER, 'HARD', '").
            append("ON_OBJECT").append("' ").
            append("FROM SYS.DBA_INDEXES WHERE TABLE_TYPE = 'CLUSTER' ").
            append("AND TABLE_NAME = '").append(name).
            append("' AND TABLE_OWNER = '").append(owner).append("'");

        execute(dependQuery.toString());
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
