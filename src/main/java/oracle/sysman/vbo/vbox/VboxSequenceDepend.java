package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency lookup for sequences. The owner is the only dependency, and objects that reference
 * the sequence are the dependents.
 */
public class VboxSequenceDepend extends VboxDependQuery
{
	/**
	* Constructor.
	* @param aibIDLSession The VdbIDLSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxSequenceDepend(VdbIDLSession aibIDLSession)
		throws VdbSQLException
	{
			super(aibIDLSession);
	}

	/**
	* Constructor for UI extensibility.
	* @param aibSess The VdbAutoCommitSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxSequenceDepend(VdbAutoCommitSession aibSess)
		throws VdbSQLException
	{
			super(aibSess);
	}

	public String getQuerySourceType()
	{
		return "SEQUENCE";
	}

	private static String escapeLiteral(String as_value)
	{
		return as_value == null ? null : as_value.replace("'", "''");
	}

	public void getDependencies(String as_name, String as_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		super.getDependencies(as_name,as_owner);
		// Only the owner appears in this query, so the name is not escaped.
		as_owner = escapeLiteral(as_owner);

		// The owner is added to the result
		String ls_query = "SELECT 'USER', '"+as_owner+"', NULL, 'HARD', 'OWNER' "
						+ "FROM DUAL";

		execute(ls_query);
	}

	public void getDependents(String as_name, String as_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		super.getDependents(as_name,as_owner);
		as_name = escapeLiteral(as_name);
		as_owner = escapeLiteral(as_owner);

		// Dependents are taken from the SYS.DBA_DEPENDENCIES view
		String ls_query = "SELECT type, name, owner, 'SOFT', 'REFERENCED' "
						+ "FROM SYS.DBA_DEPENDENCIES WHERE "
						+ "referenced_type = 'SEQUENCE' AND "
						+ "referenced_owner = '"+as_owner+"' AND "
						+ "referenced_name = '"+as_name+"'"
						+ " ORDER BY type";

		// This is the only query here with an explicit ORDER BY, so dependents come back grouped
		// by object type. Only rows that reference a SEQUENCE with this name and owner are
		// returned.
		execute(ls_query);
	}
}
