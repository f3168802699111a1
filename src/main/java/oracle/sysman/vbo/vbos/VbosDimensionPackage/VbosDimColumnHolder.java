/*
 * Holder that lets a VbosDimColumn travel as a CORBA out or inout parameter. It delegates
 * marshaling and the TypeCode to VbosDimColumnHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

final public class VbosDimColumnHolder implements org.omg.CORBA.portable.Streamable
{
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn value = null;

	public VbosDimColumnHolder ()
	{
	}

	public VbosDimColumnHolder (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		// Overwrites value with a new instance, so any earlier reference held by a caller keeps
		// its old contents.
		value = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.type ();
	}

} // class VbosDimColumnHolder
