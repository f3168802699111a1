package oracle.sysman.vt.outlineEditor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the outline editor: the outline categories of all the database (for a DBA) or of
 * the user's outlines; whether an outline name is taken, among all outlines or the user's (the
 * name is substituted); and the indexes of a table (table name, then its schema, substituted).
 */
public class OutlineEditorSQLList extends VdbSQLList
{
	public OutlineEditorSQLList()
	{
		super();
		addSQLItem("CategoryListDba",
		           "SELECT DISTINCT category FROM dba_outlines ORDER BY category");
		addSQLItem("CategoryListUser",
		           "SELECT DISTINCT category FROM user_outlines ORDER BY category");
		addSQLItem("CheckAllNames",
		           "SELECT name FROM dba_outlines WHERE name = '%s'");
		addSQLItem("CheckNames",
		           "SELECT name FROM user_outlines WHERE name = '%s'");
		addSQLItem("IndexList",
		           "SELECT index_name FROM all_indexes WHERE table_name = '%s' "
		           + "AND table_owner = '%s' ORDER BY index_name");
	}
}
