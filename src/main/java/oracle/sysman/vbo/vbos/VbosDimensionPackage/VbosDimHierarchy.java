/*
 * Wire record for one dimension hierarchy. It holds an integer id, a name, an ordered array of
 * level names, an array of join keys and two descriptive strings. VbosDimHierarchyHelper marshals
 * the fields in declaration order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimHierarchy implements org.omg.CORBA.portable.IDLEntity
{
	public int id = 0;
	public java.lang.String hierarchyName = null;
	public java.lang.String levelRollup[] = null;
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey joinKeys[] = null;
	public java.lang.String displayName = null;
	public java.lang.String description = null;

	public VbosDimHierarchy()
	{
	} // ctor

	/**
	 * Keeps the passed arrays by reference, so later changes to them show through in this object.
	 */
	public VbosDimHierarchy
	(
		int _id,
		java.lang.String _hierarchyName,
		java.lang.String[] _levelRollup,
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] _joinKeys,
		java.lang.String _displayName,
		java.lang.String _description
	)
	{
		id = _id;
		hierarchyName = _hierarchyName;
		levelRollup = _levelRollup;
		joinKeys = _joinKeys;
		displayName = _displayName;
		description = _description;
	} // ctor

} // class VbosDimHierarchy
