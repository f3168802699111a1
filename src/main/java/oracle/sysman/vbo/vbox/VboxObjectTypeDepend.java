/*
 * Lists, for a named object type, the objects it depends on and the objects that depend on it, by
 * building SQL text over the SYS dependency and type dictionary views and handing it to the
 * inherited execute. Each query method first calls the superclass version with the raw name and
 * owner, then doubles quotes in both and splices them into string literals. Every SELECT yields
 * five columns (kind, name, owner, HARD or SOFT, role label), so the UNION branches line up.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxObjectTypeDepend extends VboxDependQuery
{
    /**
    * Constructor.
    * @param aibIDLSession The VdbIDLSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxObjectTypeDepend(VdbIDLSession aibIDLSession)
        throws VdbSQLException
    {
        super(aibIDLSession);
    }

    /**
    * Constructor for UI extensibility.
    * @param aibSess The VdbAutoCommitSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxObjectTypeDepend(VdbAutoCommitSession aibSess)
        throws VdbSQLException
    {
        super(aibSess);
    }

    /**
     * The same 'OBJECT TYPE' label is also written into the first column of object-type rows
     * produced by the queries below.
     */
    public String getQuerySourceType()
    {
        return "OBJECT TYPE";
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. A'B becomes
     * A''B; a null value is returned as null.
     */
    private static String escapeLiteral(String as_value)
    {
        return as_value == null ? null : as_value.replace("'", "''");
    }

    public void getDependencies(String as_name, String as_owner)
        throws VdbSQLException, VdbLostConnectionException
    {
        // The superclass receives the values as given; escaping only touches the local copies
        // after this call.
        super.getDependencies(as_name,as_owner);
        as_name = escapeLiteral(as_name);
        as_owner = escapeLiteral(as_owner);

        // First, the owner is added to the result...
        String ls_query = "SELECT 'USER', '"+as_owner+"', NULL, 'HARD', 'OWNER' "
                                + "FROM DUAL "

        // ...then referenced objects that are not types are listed
                                + " UNION "
                                + "SELECT referenced_type, referenced_name, "
                                + "referenced_owner, 'SOFT', 'REFERENCED' "
                                + "FROM SYS.DBA_DEPENDENCIES "
                                + "WHERE type = 'TYPE' AND "
                                + "owner = '"+as_owner+"' AND "
                                + "name = '"+as_name+"' AND "
                                + "referenced_type != 'TYPE' "

        // ...second, OBJECT TYPE dependencies are listed
                                + "UNION "
                                + "SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, "
                                + "'SOFT', 'REFERENCED' "
                                + "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE "
                                + "d.referenced_type = 'TYPE' AND "
                                + "d.type = 'TYPE' AND "
                                + "d.owner = '"+as_owner+"' AND "
                                + "d.name = '"+as_name+"' AND "
                                + "d.referenced_owner = t.owner AND "
                                + "d.referenced_name = t.type_name AND "
                                + "t.typecode = 'OBJECT' "

        // ...last, collection type dependencies are listed
                                + "UNION "
                                + "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', "
                                + "'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), "
                                + "d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' "
                                + "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE "
                                + "d.referenced_type = 'TYPE' AND "
                                + "d.type = 'TYPE' AND "
                                + "d.owner = '"+as_owner+"' AND "
                                + "d.name = '"+as_name+"' AND "
                                + "d.referenced_owner = t.owner AND "
                                + "d.referenced_name = t.type_name";

        // The whole text runs as one statement, and UNION also drops duplicate rows across the
        // four branches. Type-to-type references are excluded from the generic branch and come
        // back only through the joins: as 'OBJECT TYPE' when DBA_TYPES has typecode OBJECT, or
        // through the collection decode, where TABLE becomes 'TABLE TYPE', VARYING ARRAY becomes
        // 'ARRAY TYPE' and anything else 'TYPE'. A referenced type found in neither view is not
        // listed.
        execute(ls_query);
    }

    public void getDependents(String as_name, String as_owner)
        throws VdbSQLException, VdbLostConnectionException
    {
        // As in getDependencies, the superclass sees the unescaped name and owner.
        super.getDependents(as_name,as_owner);
        as_name = escapeLiteral(as_name);
        as_owner = escapeLiteral(as_owner);

        // This query lists the dependents that are not types at first...
        String ls_query = "SELECT type, name, owner, 'SOFT', 'REFERENCED' "
                                + "FROM SYS.DBA_DEPENDENCIES d WHERE "
                                + "referenced_type = 'TYPE' AND "
                                + "referenced_owner = '"+as_owner+"' AND "
                                + "referenced_name = '"+as_name+"' AND "
                                + "type != 'TYPE' "

        // ...second, OBJECT TYPEs are listed...
                                + "UNION "
                                + "SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' "
                                + "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE "
                                + "d.type = 'TYPE' AND "
                                + "d.referenced_type = 'TYPE' AND "
                                + "d.referenced_owner = '"+as_owner+"' AND "
                                + "d.referenced_name = '"+as_name+"' AND "
                                + "d.owner = t.owner AND "
                                + "d.name = t.type_name AND "
                                + "t.typecode = 'OBJECT' "

        // ...last, collection types are listed
                                + "UNION "
                                + "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', "
                                + "'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), "
                                + "d.name, d.owner, 'SOFT', 'REFERENCED' "
                                + "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE "
                                + "d.type = 'TYPE' AND "
                                + "d.referenced_type = 'TYPE' AND "
                                + "d.referenced_owner = '"+as_owner+"' AND "
                                + "d.referenced_name = '"+as_name+"' AND "
                                + "d.owner = t.owner AND "
                                + "d.name = t.type_name";

        // Mirrors getDependencies with the join reversed: the dependent side (d.owner, d.name) is
        // matched against the type views, so each row names something that uses this type. No
        // owner row is added, and dependents that are not types keep their dictionary type as the
        // first column.
        execute(ls_query);
    }
}
