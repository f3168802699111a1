package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Roles take part in neither direction. Both flags are set in each constructor, and both lookup
 * methods return without querying or calling the superclass.
 */
public class VboxRoleDepend extends VboxDependQuery
{
    /**
    * Constructor.
    * @param aibIDLSession The VdbIDLSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxRoleDepend(VdbIDLSession aibIDLSession)
        throws VdbSQLException
    {
        super(aibIDLSession);
        setNoDependencies();
        setNoDependents();
    }

    /**
    * Constructor for UI extensibility.
    * @param aibSess The VdbAutoCommitSession instance to use
    * @exception VdbSQLException if new VboxDependQuery() fails
    */

    public VboxRoleDepend(VdbAutoCommitSession aibSess)
        throws VdbSQLException
    {
        super(aibSess);
        setNoDependencies();
        setNoDependents();
    }

    public String getQuerySourceType()
    {
        return "ROLE";
    }

    public void getDependencies(String as_name, String as_owner)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Roles do not have owners,statistics, etc
    }

    public void getDependents(String as_name, String as_owner)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Roles do not have dependents
    }
}
