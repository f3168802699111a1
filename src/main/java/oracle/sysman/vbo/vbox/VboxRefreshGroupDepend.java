package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency lookup for refresh groups: the owner, the rollback segment and the member snapshots.
 * Refresh groups have no dependents.
 */
public class VboxRefreshGroupDepend extends VboxDependQuery
{
    /**
    * Constructor.
    * @param aibIDLSession The VdbIDLSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxRefreshGroupDepend(VdbIDLSession aibIDLSession)
        throws VdbSQLException
    {
        super(aibIDLSession);
        setNoDependents();
    }

    /**
    * Constructor for UI extensibility.
    * @param aibSess The VdbAutoCommitSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxRefreshGroupDepend(VdbAutoCommitSession aibSess)
        throws VdbSQLException
    {
        super(aibSess);
        setNoDependents();
    }

    public String getQuerySourceType()
    {
        return "REFRESH GROUP";
    }

    private static String escapeLiteral(String as_value)
    {
        return as_value == null ? null : as_value.replace("'", "''");
    }

    public void getDependencies(String as_name, String as_owner)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(as_name,as_owner);
        as_name = escapeLiteral(as_name);
        as_owner = escapeLiteral(as_owner);

        // First, the refresh group's owner is listed
        String ls_query = "SELECT 'USER', '"+as_owner+"', NULL, 'HARD', 'OWNER' "
                        + "FROM DUAL"

        // Then, the rollback segment used is listed
                        + " UNION "
                        + "SELECT 'ROLLBACK SEGMENT', rollback_seg, null, 'HARD', 'STORAGE' "
                        + "FROM SYS.DBA_REFRESH WHERE "
                        + "rname = '"+as_name+"' AND "
                        + "rowner = '"+as_owner+"' "
                        + "AND rollback_seg IS NOT NULL"

        // Last, the snapshots belonging to the refresh group are listed
                        + " UNION "
                        + "SELECT 'SNAPSHOT', ss.name, ss.owner, 'HARD', 'SNAPSHOT' "
                        + "FROM SYS.DBA_SNAPSHOTS ss, SYS.DBA_REFRESH rg WHERE "
                        + "rg.rname = '"+as_name+"' AND "
                        + "rg.rowner = '"+as_owner+"' "
                        + "AND ss.refresh_group = rg.refgroup";

        // The IS NOT NULL test keeps a group without its own rollback segment from producing a row
        // with no name. Snapshots join on the group number, so a group with no members returns
        // only the owner row and, if one is set, its rollback segment. The leading spaces of "
        // UNION " are needed because the preceding fragments end without one.
        execute(ls_query);
    }

    public void getDependents(String as_name, String as_owner)
            throws VdbSQLException, VdbLostConnectionException
    {
      // No dependents
    }
}
