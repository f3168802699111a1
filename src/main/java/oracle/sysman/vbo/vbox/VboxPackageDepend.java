package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency lookup for package specifications. The matching package body is reported as a HARD
 * dependent.
 */
public class VboxPackageDepend extends VboxDependQuery
{
	/**
	* Constructor.
	* @param aibIDLSession The VdbIDLSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxPackageDepend(VdbIDLSession aibIDLSession)
		throws VdbSQLException
	{
			super(aibIDLSession);
	}

	/**
	* Constructor for UI extensibility.
	* @param aibSess The VdbAutoCommitSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxPackageDepend(VdbAutoCommitSession aibSess)
		throws VdbSQLException
	{
			super(aibSess);
	}

	public String getQuerySourceType()
	{
		return "PACKAGE";
	}

	private static String escapeLiteral(String as_value)
	{
		return as_value == null ? null : as_value.replace("'", "''");
	}

	/**
	 * Every object the specification references is listed, with no filter on the referenced type.
	 */
	public void getDependencies(String as_name, String as_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		super.getDependencies(as_name,as_owner);
		as_name = escapeLiteral(as_name);
		as_owner = escapeLiteral(as_owner);

		String ls_select = null;

		// First, the owner is added to the result...
		ls_select = "SELECT 'USER', '"+as_owner+"', NULL, 'HARD', 'OWNER' "
				  + "FROM DUAL "

		// ...then reference objects are added to the result
					+ " UNION "
					+ "SELECT referenced_type, referenced_name, "
					+ "referenced_owner, 'SOFT', 'REFERENCED' "
					+ "FROM SYS.DBA_DEPENDENCIES "
					+ "WHERE type = 'PACKAGE' AND "
					+ "owner = '"+as_owner+"' AND "
					+ "name = '"+as_name+"'";

		execute(ls_select);
	}

    /**
     * The body row and the body's own reference to its specification differ in the last two
     * columns, so UNION would keep both. The final condition drops the reference row only when
     * type, name and owner all match the body, so bodies of other packages stay in the result.
     */
    public void getDependents(String as_name, String as_owner)
            throws VdbSQLException, VdbLostConnectionException
    {
    	super.getDependents(as_name,as_owner);
    	as_name = escapeLiteral(as_name);
    	as_owner = escapeLiteral(as_owner);

    	String ls_select = null;

    	// First, the package body is added to the result...
    	ls_select = "SELECT object_type, object_name, owner, 'HARD', 'PACKAGE' "
				  + "FROM SYS.DBA_OBJECTS WHERE "
				  + "object_name = '"+as_name+"' AND "
				  + "owner = '"+as_owner+"' AND "
				  + "object_type = 'PACKAGE BODY' "

		// ...then the other objects which reference the package
				  + "UNION "
				  + "SELECT type, name, owner, 'SOFT', 'REFERENCED' "
				  + "FROM SYS.DBA_DEPENDENCIES WHERE "
				  + "referenced_type = 'PACKAGE' AND "
				  + "referenced_owner = '"+as_owner+"' AND "
				  + "referenced_name = '"+as_name+"' AND "

		// ...We filter the entries where a package uses itself
		          + "(type != 'PACKAGE BODY' OR "
		          + "name != '"+as_name+"' OR "
				  + "owner != '"+as_owner+"')";

    	execute(ls_select);
    }
}
