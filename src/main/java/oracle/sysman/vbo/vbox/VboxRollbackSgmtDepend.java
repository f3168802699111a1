package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency lookup for rollback segments: only the tablespace holding the segment, and no
 * dependents.
 */
public class VboxRollbackSgmtDepend extends VboxDependQuery
{
	/**
	* Constructor.
	* @param aibIDLSession The VdbIDLSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxRollbackSgmtDepend(VdbIDLSession aibIDLSession)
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

	public VboxRollbackSgmtDepend(VdbAutoCommitSession aibSess)
		throws VdbSQLException
	{
			super(aibSess);
			setNoDependents();
	}

	public String getQuerySourceType()
	{
		return "ROLLBACK SEGMENT";
	}

	private static String escapeLiteral(String as_value)
	{
		return as_value == null ? null : as_value.replace("'", "''");
	}

	public void getDependencies(String as_name, String as_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		super.getDependencies(as_name,as_owner);
		// Rollback segments are looked up by segment name alone, so the owner is neither escaped
		// nor used. The tablespace row carries a null owner.
		as_name = escapeLiteral(as_name);

		// The tablespace used by the segment is listed
		String ls_query = "SELECT 'TABLESPACE', tablespace_name, NULL, 'HARD', 'STORAGE' "
						+ "FROM SYS.DBA_ROLLBACK_SEGS "
						+ "WHERE segment_name = '"+as_name+"'";

		execute(ls_query);
	}

	public void getDependents(String as_name, String as_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
  		// No dependents from rollback segments
	}
}
