/*
 * Mutable box around one VbosDimAttribute so that CORBA out and inout parameters can hand back a
 * value. As a Streamable, it marshals and reports its TypeCode through VbosDimAttributeHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

final public class VbosDimAttributeHolder implements org.omg.CORBA.portable.Streamable
{
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute value = null;

	public VbosDimAttributeHolder ()
	{
	}

	public VbosDimAttributeHolder (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a newly read instance rather than filling in the old one.
		value = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.type ();
	}

} // class VbosDimAttributeHolder
