package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Class to get dependency information for Database link.
 *
 */

public class VboxDBLinkDepend extends VboxDependQuery
{


    /**
     * VboxDBLinkDepend object constructor
     */
    public VboxDBLinkDepend(VdbIDLSession session)
    throws VdbSQLException
    {
        super(session);
    }

    /**
     * VboxDBLinkDepend object constructor
     */
    public VboxDBLinkDepend(VdbAutoCommitSession session)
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
        return "DATABASE LINK";
    }

    /**
     * Get the list of objects on which the database link depends.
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
        // Only the owner is escaped, because the dependency query uses nothing but the owner.
        owner = escapeLiteral(owner);

        StringBuffer dependQuery = new StringBuffer();

        // The sole dependency reported is the owning user, as HARD.
        dependQuery.append("SELECT 'USER', ").
            append("'").append(owner).append("'").
            append(", NULL, 'HARD', 'OWNER' FROM DUAL ");

        execute(dependQuery.toString());
    }    



    /**
     * Get the list of objects which depend the database link object.
     *
     * @param  name  The name of the object to query
     *
     * @param  owner The owner of the object in the name parameter
     *
     */
    public void getDependents(String name, String owner)
    throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(name, owner);
        // Only the name is escaped. The owner is not used, so dependents of any owner whose link
        // name matches are returned.
        name = escapeLiteral(name);

        StringBuffer dependQuery = new StringBuffer();

        // Synonyms that use the link are SOFT, and snapshots whose master_link is the link are
        // HARD. DBA_DEPENDENCIES rows keep their own dependency_type, and UNDEFINED objects are
        // excluded.
        dependQuery.append("SELECT 'SYNONYM', synonym_name, owner, 'SOFT', ").
            append("'DBLINK' FROM SYS.DBA_SYNONYMS WHERE db_link = '").
            append(name).append("'");
        dependQuery.append(" UNION ").
            append("SELECT 'SNAPSHOT', name, owner, 'HARD', 'DBLINK' ").
            append("FROM SYS.DBA_SNAPSHOTS WHERE ").
            append("master_link = '").append(name).append("'");
        dependQuery.append(" UNION ").
            append("SELECT type, name, owner, dependency_type, 'DBLINK' ").
            append("FROM SYS.DBA_DEPENDENCIES ").
            append("WHERE referenced_link_name = '").append(name).append("' ").
            append("AND type != 'UNDEFINED'");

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
