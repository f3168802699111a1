/*
 * Holds the SQL templates for PL/SQL objects in one shared instance, keyed by name and filled
 * through positional %s substitution. The single-object statements address one object by owner,
 * name and type. The Scoped queries also return owner and name columns, so one query covers all
 * objects of a type, and each has a trailing %s after the type filter.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosPLSqlObjectSQLList extends VdbSQLList
{
	static final long serialVersionUID = 9209965582445028081L;

	/**
	 * Built once when the class loads; the private constructor prevents other instances.
	 */
	static final VbosPLSqlObjectSQLList sqlList = new VbosPLSqlObjectSQLList();

	private VbosPLSqlObjectSQLList()
	{
		// The %s placed directly after CREATE has no separating space, so any text substituted
		// there must supply its own leading space.
		addSQLItem("PLSqlObjectCreate", "CREATE%s %s \"%s\".\"%s\" %s"); 
		addSQLItem("PLSqlObjectDrop", "DROP %s \"%s\".\"%s\"" );
		// COMPILE%s also has no space before its placeholder.
		addSQLItem("PLSqlObjectCompile", "ALTER %s \"%s\".\"%s\" COMPILE%s");
		addSQLItem("PLSqlObjectStatus", "SELECT INITCAP(status) FROM dba_objects WHERE owner = '%s' AND object_name = '%s' AND object_type = '%s'");
		addSQLItem("PLSqlObjectSource", "SELECT text FROM dba_source WHERE owner = '%s' AND name = '%s' AND type = '%s' ORDER BY line");
		addSQLItem("PLSqlObjectErrors", "SELECT line, position, text FROM dba_errors WHERE owner = '%s' AND name = '%s' AND type = '%s' ORDER BY line");
		addSQLItem("ObjectExists", "SELECT count(*) FROM dba_objects WHERE owner = '%s' AND object_name = '%s' AND object_type = '%s'");

		// These SQL statements retrieve data for all PL/SQL objects of a given type
		// in a single query, with owner and name columns to tell the objects apart.
		addSQLItem("ScopedPLSqlObjectStatus", "SELECT INITCAP(status), owner, object_name FROM dba_objects WHERE object_type = '%s' %s ");
		addSQLItem("ScopedPLSqlObjectSource", "SELECT text, owner, name FROM dba_source WHERE type = '%s' %s ");
		// Joins dba_objects so that only errors of objects whose status is invalid, in any letter
		// case, are returned.
		addSQLItem("ScopedPLSqlObjectErrors", "SELECT line, position, text, e.owner, e.name FROM dba_errors e, dba_objects o WHERE LOWER(o.status) = 'invalid' AND o.owner = e.owner and o.object_name = e.name and o.object_type = '%s' %s ");
	}
}
