/*
 * Plain data record for one dimension attribute that can travel over CORBA. It holds an integer id
 * and type, three wide strings and an array of level attribute names, all as public fields.
 * VbosDimAttributeHelper marshals these fields in declaration order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class VbosDimAttribute implements org.omg.CORBA.portable.IDLEntity
{
	public int id = 0;
	public java.lang.String attributeName = null;
	public java.lang.String displayName = null;
	public java.lang.String description = null;
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName levelAttributeNames[] = null;
	public int type = 0;

	public VbosDimAttribute()
	{
	} // ctor

	/**
	 * Stores each argument as given, so the levelAttributeNames array is shared with the caller,
	 * not copied.
	 */
	public VbosDimAttribute
	(
		int _id,
		java.lang.String _attributeName,
		java.lang.String _displayName,
		java.lang.String _description,
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] _levelAttributeNames,
		int _type
	)
	{
		id = _id;
		attributeName = _attributeName;
		displayName = _displayName;
		description = _description;
		levelAttributeNames = _levelAttributeNames;
		type = _type;
	} // ctor

} // class VbosDimAttribute
