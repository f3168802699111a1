/*
 * Builds dependency and dependent queries for a named procedure from SQL templates supplied by the
 * superclass. Their parameters are filled through VdbParamList and VdbSQLItem.doSubs, and the
 * result is passed to execute. Both methods call the superclass method first.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VboxProcedureDepend extends VboxDependQuery
{
	/**
	* Constructor.
	* @param aibIDLSession The VdbIDLSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxProcedureDepend(VdbIDLSession aibIDLSession)
		throws VdbSQLException
	{
			super(aibIDLSession);
	}

	/**
	* Constructor for UI extensibility.
	* @param aibSess The VdbAutoCommitSession instance to use
	* @exception VdbSQLException if new VboxDependQuery() fails
	*/

	public VboxProcedureDepend(VdbAutoCommitSession aibSess)
		throws VdbSQLException
	{
			super(aibSess);
	}

	public String getQuerySourceType()
	{
		return "PROCEDURE";
	}

	public void getDependencies(String as_name, String as_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		super.getDependencies(as_name,as_owner);

		VdbSQLItem lsi = new VdbSQLItem(null, getDbaDependenciesAndOwner());

		VdbParamList lpl = new VdbParamList();

		// The owner is added twice and then the name; where each value lands is fixed by the
		// getDbaDependenciesAndOwner template.
		lpl.addItem(as_owner);
		lpl.addItem(as_owner);
		lpl.addItem(as_name);

		String[] lsa_query = { lsi.doSubs(lpl) };

		execute(lsa_query);
	}

	public void getDependents(String as_name, String as_owner)
		throws VdbSQLException, VdbLostConnectionException
	{
		super.getDependents(as_name,as_owner);

		VdbSQLItem lsi = new VdbSQLItem(null, getDbaDependents());

		VdbParamList lpl = new VdbParamList();

		// 7 is the code the package-body query in this package maps to PROCEDURE, in the slot
		// where the package-body class passes 11 to the same template.
		lpl.addItem("7");
		lpl.addItem(as_owner);
		lpl.addItem(as_name);

		String[] lsa_query = { lsi.doSubs(lpl) };

		execute(lsa_query);
	}
}
