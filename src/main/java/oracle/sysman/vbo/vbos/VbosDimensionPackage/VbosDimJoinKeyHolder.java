/*
 * Holder that lets a VbosDimJoinKey travel as a CORBA out or inout parameter, delegating all
 * marshaling and the TypeCode to VbosDimJoinKeyHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

final public class VbosDimJoinKeyHolder implements org.omg.CORBA.portable.Streamable
{
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey value = null;

	public VbosDimJoinKeyHolder ()
	{
	}

	public VbosDimJoinKeyHolder (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		// Swaps in a newly read instance instead of updating the old value.
		value = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.type ();
	}

} // class VbosDimJoinKeyHolder
