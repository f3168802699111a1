/*
 * Wire record for one dimension level. It holds an integer id and type, the level name, its key
 * columns, its attribute columns and two descriptive strings.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimLevel implements org.omg.CORBA.portable.IDLEntity
{
	public int id = 0;
	public java.lang.String levelName = null;
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn levelColumns[] = null;
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute attrColumns[] = null;
	public java.lang.String displayName = null;
	public java.lang.String description = null;
	public int type = 0;

	public VbosDimLevel()
	{
	} // ctor

	/**
	 * Assigns every argument directly, so both arrays are shared with the caller, not copied.
	 */
	public VbosDimLevel
	(
		int _id,
		java.lang.String _levelName,
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn[] _levelColumns,
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute[] _attrColumns,
		java.lang.String _displayName,
		java.lang.String _description,
		int _type
	)
	{
		id = _id;
		levelName = _levelName;
		levelColumns = _levelColumns;
		attrColumns = _attrColumns;
		displayName = _displayName;
		description = _description;
		type = _type;
	} // ctor

} // class VbosDimLevel
