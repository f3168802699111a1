package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Class to get dependency information for Array type
 */

public class VboxArrayTypeDepend extends VboxDependQuery
{


    /**
     * VboxArrayTypeDepend object constructor
     */
    public VboxArrayTypeDepend(VdbIDLSession session)
    throws VdbSQLException
    {
        super(session);
    }

    /**
     * VboxArrayTypeDepend object constructor
     */
    public VboxArrayTypeDepend(VdbAutoCommitSession session)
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
        return "ARRAY TYPE";
    }


    /**
     * Get the list of objects on which the array type object depends.
     *
     * @param  name  The name of the object to query
     *
     * @param  owner The owner of the object in the name parameter
     *
     */
    public void getDependencies(String name, String owner) 
    throws VdbSQLException, VdbLostConnectionException
    {       
        // The superclass gets the raw name and owner. Only the copies spliced into the SQL below
        // are escaped.
        super.getDependencies(name, owner);
        // Quotes are doubled so the value stays one literal; O'NEIL becomes O''NEIL.
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);

        StringBuffer dependQuery = new StringBuffer();

        // Every branch yields five columns: object type, name, owner, HARD or SOFT, and the
        // relation. The first row always reports the owning user, with the owner in the name
        // column and a NULL owner. The second branch covers referenced objects that are not types.
        // The third covers referenced types whose typecode is OBJECT. The fourth covers referenced
        // collection types, and decode labels them TABLE TYPE or ARRAY TYPE, or TYPE for any other
        // coll_type. A referenced type found in neither DBA_TYPES with typecode OBJECT nor
        // DBA_COLL_TYPES yields no row. UNION drops duplicate rows.
        dependQuery.append("SELECT 'USER', ").
            append("'").append(owner).append("'").
            append(", NULL, 'HARD', 'OWNER' FROM DUAL ").
            append(" UNION ").
            append("SELECT referenced_type, referenced_name, ").
            append("referenced_owner, 'SOFT', 'REFERENCED' FROM ").
            append("SYS.DBA_DEPENDENCIES ").
            append("WHERE type = 'TYPE' AND owner = '").
            append(owner).append("' AND name = '").
            append(name).append("' AND ").
            append("referenced_type != 'TYPE' ").
            append("UNION ").
            append("SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ").
            append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ").
            append("d.referenced_type = 'TYPE' AND ").
            append("d.type = 'TYPE' AND ").
            append("d.owner = '").append(owner).append("' AND ").
            append("d.name = '").append(name).append("' AND ").
            append("d.referenced_owner = t.owner AND ").
            append("d.referenced_name = t.type_name AND ").
            append("t.typecode = 'OBJECT' ").
            append("UNION ").
            append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ").
            append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ").
            append("d.referenced_type = 'TYPE' AND ").
            append("d.type = 'TYPE' AND ").
            append("d.owner = '").append(owner).append("' AND ").
            append("d.name = '").append(name).append("' AND ").
            append("d.referenced_owner = t.owner AND ").
            append("d.referenced_name = t.type_name");

        execute(dependQuery.toString());
    }    

    
    /**
     * Get the list of objects which depend the array type object.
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
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);

        StringBuffer dependQuery = new StringBuffer();

        // This mirrors getDependencies with the join reversed. It lists dependents that are not
        // types, object types built on this type, and collection types built on it, each as SOFT.
        dependQuery.append("SELECT type, name, owner, 'SOFT', ").
            append("'REFERENCED' FROM SYS.DBA_DEPENDENCIES d ").
            append("WHERE referenced_type = 'TYPE' AND ").
            append("referenced_owner = '").append(owner).append("' AND ").
            append("referenced_name = '").append(name).append("' AND ").
            append("type != 'TYPE' ").
            append("UNION ").
            append("SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' ").
            append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ").
            append("d.type = 'TYPE' AND ").
            append("d.referenced_type = 'TYPE' AND ").
            append("d.referenced_owner = '").append(owner).append("' AND ").
            append("d.referenced_name = '").append(name).append("' AND ").
            append("d.owner = t.owner AND ").
            append("d.name = t.type_name AND ").
            append("t.typecode = 'OBJECT' ").
            append("UNION ").
            append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' ").
            append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ").
            append("d.type = 'TYPE' AND ").
            append("d.referenced_type = 'TYPE' AND ").
            append("d.referenced_owner = '").append(owner).append("' AND ").
            append("d.referenced_name = '").append(name).append("' AND ").
            append("d.owner = t.owner AND ").
            append("d.name = t.type_name");
        execute(dependQuery.toString());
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
