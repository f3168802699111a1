/*
 * Boxes one VbolColumn in a mutable value field so the ORB can stream it in place; _read, _write
 * and _type each delegate to VbolColumnHelper.
 */
package oracle.sysman.vbo.vbol.VbolSnapshotLogPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
*	Generated from IDL definition of struct "VbolColumn"
*/

public final class VbolColumnHolder implements Streamable
{
	/**
	 * Null until set by a constructor or _read.
	 */
	public VbolColumn value = null;

	public VbolColumnHolder ()
	{
	}
	public VbolColumnHolder (VbolColumn initialValue)
	{
		value = initialValue;
	}
	public void _read (InputStream i)
	{
		value = VbolColumnHelper.read (i);
	}
	public void _write (OutputStream o)
	{
		VbolColumnHelper.write (o,value);
	}
	public TypeCode _type ()
	{
		return VbolColumnHelper.type ();
	}
}
