/*
 * Holder that lets a VbosDimHierarchy travel as a CORBA out or inout parameter. Reading, writing
 * and the TypeCode all go through VbosDimHierarchyHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

final public class VbosDimHierarchyHolder implements org.omg.CORBA.portable.Streamable
{
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy value = null;

	public VbosDimHierarchyHolder ()
	{
	}

	public VbosDimHierarchyHolder (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a freshly read instance; the previous object is left unchanged.
		value = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		// Returns the same cached TypeCode that the helper hands out.
		return oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.type ();
	}

} // class VbosDimHierarchyHolder
