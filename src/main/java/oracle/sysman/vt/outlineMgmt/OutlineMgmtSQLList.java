package oracle.sysman.vt.outlineMgmt;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the outline management application: the outline categories, in ascending order,
 * of all the database (for a DBA) or of the user's outlines.
 */
public class OutlineMgmtSQLList extends VdbSQLList
{
	public OutlineMgmtSQLList()
	{
		super();
		addSQLItem("CategoryListDba",
		           "SELECT DISTINCT category FROM dba_outlines ORDER BY category");
		addSQLItem("CategoryListUser",
		           "SELECT DISTINCT category FROM user_outlines ORDER BY category");
	}
}
