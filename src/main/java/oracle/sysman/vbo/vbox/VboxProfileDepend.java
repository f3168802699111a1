package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency lookup for profiles. Profiles have no dependencies, and the users assigned the
 * profile are their dependents.
 */
public class VboxProfileDepend extends VboxDependQuery
{

    /** Constructor.
    * @param aibIDLSession The VdbIDLSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxProfileDepend(VdbIDLSession aibIDLSession)
        throws VdbSQLException
    {
        super(aibIDLSession);
        setNoDependencies();
    }

    /** Constructor for UI extensibility.
    * @param aibSess The VdbAutoCommitSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxProfileDepend(VdbAutoCommitSession aibSess)
        throws VdbSQLException
    {
        super(aibSess);
        setNoDependencies();
    }

    public String getQuerySourceType()
    {
        return "PROFILE";
    }

    private static String escapeLiteral(String as_value)
    {
        return as_value == null ? null : as_value.replace("'", "''");
    }

    public void getDependencies(String as_name, String as_owner)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Profiles have no dependencies
    }

    public void getDependents(String as_name, String as_owner)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(as_name,as_owner);
        // Profiles are matched by name alone, so the owner argument is neither escaped nor used.
        as_name = escapeLiteral(as_name);

        // The users who use the profile are listed
        String ls_query = "SELECT 'USER', username, null, 'SOFT', 'PROFILE' "
                         + "FROM SYS.DBA_USERS "
                         + "WHERE profile = '"+as_name+"'";

        // Each user row has a null owner column and the relation PROFILE. A profile that no user
        // has yields no rows.
        execute(ls_query);
    }
}
