/*
 * Wire record that pairs a parent level name with the child-side key columns, each a
 * VbosDimColumn. VbosDimJoinKeyHelper marshals it with the name first.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimJoinKey implements org.omg.CORBA.portable.IDLEntity
{
	public java.lang.String parentLevelName = null;
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn childKeyColumns[] = null;

	public VbosDimJoinKey()
	{
	} // ctor

	public VbosDimJoinKey
	(
		java.lang.String _parentLevelName,
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn[] _childKeyColumns
	)
	{
		parentLevelName = _parentLevelName;
		childKeyColumns = _childKeyColumns;
	} // ctor

} // class VbosDimJoinKey
