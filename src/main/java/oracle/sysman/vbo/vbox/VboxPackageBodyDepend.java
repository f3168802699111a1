/*
 * Lists what a named package body depends on by reading the SYS base tables obj$, dependency$ and
 * user$ directly, plus one row for its owner. Dependents come from a parameterised template
 * supplied by the superclass. The dependency query's column names differ between database
 * versions, so the text is chosen at run time with compareDBVersionTo. Both constructors call
 * setNoDependents right after the superclass is built.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VboxPackageBodyDepend extends VboxDependQuery
{
	/**
	* Constructor.
	* @param aibIDLSession The VdbIDLSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxPackageBodyDepend(VdbIDLSession aibIDLSession)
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

	public VboxPackageBodyDepend(VdbAutoCommitSession aibSess)
		throws VdbSQLException
	{
			super(aibSess);
			setNoDependents();
	}

	public String getQuerySourceType()
	{
		return "PACKAGE BODY";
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

		// Selecting from DUAL gives exactly one row, with the same five columns as the body query.
		String ls_select_owner = "SELECT 'USER', '"+as_owner+"', NULL, 'HARD', 'OWNER' "
							   + "FROM DUAL ";

		String ls_select_body = null;

		// From 8.0 upward the type column is read as type#, below that as type. For example, a
		// version of 8.1 compares above zero and takes this branch, while 7.3 compares below zero
		// and takes the else branch; the two texts differ in nothing else.
		if (compareDBVersionTo("8.0")>=0)
		{
			// Here o is the package body (code 11) and po is each object it points to through
			// dependency$. A referenced package (code 9) is reported HARD with role PACKAGE, and
			// anything else SOFT and REFERENCED. Code 10, which the decode maps to NON-EXISTENT,
			// is filtered out, and DISTINCT removes repeated rows. The owner column comes from
			// user$ unless po has a link name, in which case po's remote owner is used.
			ls_select_body = "SELECT DISTINCT DECODE( po.type#, 0, 'NEXT OBJECT', "
								+ "1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', "
								+ "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "
								+ "7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "
								+ "10, 'NON-EXISTENT', 11, 'PACKAGE BODY', "
								+ "12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', "
								+ "'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), "
								+ "DECODE(po.type#, 9, 'HARD', 'SOFT'), "
								+ "DECODE(po.type#, 9, 'PACKAGE', 'REFERENCED') "
								+ "FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, "
								+ "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# "
								+ "AND o.owner# = u.user# "
								+ "AND po.obj# = d.p_obj# "
								+ "AND po.owner# = pu.user# "
								+ "AND u.name = '"+as_owner+"' "
								+ "AND o.name = '"+as_name+"' "
								+ "AND o.type# = 11 "
								+ "AND po.type# != 10";
		}
		else
		{
			ls_select_body = "SELECT DISTINCT DECODE( po.type, 0, 'NEXT OBJECT', "
								+ "1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',"
								+ "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "
								+ "7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "
								+ "10, 'NON-EXISTENT', 11, 'PACKAGE BODY', "
								+ "12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', "
								+ "'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), "
								+ "DECODE(po.type, 9, 'HARD', 'SOFT'), "
								+ "DECODE(po.type, 9, 'PACKAGE', 'REFERENCED') "
								+ "FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, "
								+ "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# "
								+ "AND o.owner# = u.user# "
								+ "AND po.obj# = d.p_obj# "
								+ "AND po.owner# = pu.user# "
								+ "AND u.name = '"+as_owner+"' "
								+ "AND o.name = '"+as_name+"' "
								+ "AND o.type = 11 "
								+ "AND po.type != 10";
		}

		// The two statements go to execute as an array rather than as one UNION, with the body
		// rows first and the owner row second.
		String[] lsa_query = {ls_select_body, ls_select_owner};

		execute(lsa_query);
	}

    public void getDependents(String as_name, String as_owner)
            throws VdbSQLException, VdbLostConnectionException
    {
    	super.getDependents(as_name,as_owner);

    	VdbSQLItem lsi = new VdbSQLItem(null, getDbaDependents());

    	VdbParamList lpl = new VdbParamList();

    	// 11 is the code this file's queries use for PACKAGE BODY. The values are added as type
    	// code, owner, name for the getDbaDependents template.
    	lpl.addItem("11");
    	lpl.addItem(as_owner);
    	lpl.addItem(as_name);

    	String[] lsa_query = { lsi.doSubs(lpl) };

    	execute(lsa_query);
    }
}
