/*
 * Wire record naming a table and a column as two wide strings; VbosDimColumnHelper marshals it
 * with tableName first.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimColumn implements org.omg.CORBA.portable.IDLEntity
{
	public java.lang.String tableName = null;
	public java.lang.String columnName = null;

	public VbosDimColumn()
	{
	} // ctor

	public VbosDimColumn
	(
		java.lang.String _tableName,
		java.lang.String _columnName
	)
	{
		tableName = _tableName;
		columnName = _columnName;
	} // ctor

} // class VbosDimColumn
