/*
 * Boxes a VbolColumn array in a mutable value field so the ORB can stream it in place through the
 * Streamable methods, each delegating to ColumnSeqHelper.
 */
package oracle.sysman.vbo.vbol.VbolSnapshotLogPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
*	Generated from IDL definition of alias "ColumnSeq"
*/

public final class ColumnSeqHolder implements Streamable
{
	public VbolColumn[] value = null;

	public ColumnSeqHolder ()
	{
	}
	public ColumnSeqHolder (VbolColumn[] initialValue)
	{
		value = initialValue;
	}
	public void _read (InputStream i)
	{
		value = ColumnSeqHelper.read (i);
	}
	public void _write (OutputStream o)
	{
		ColumnSeqHelper.write (o,value);
	}
	public TypeCode _type ()
	{
		return ColumnSeqHelper.type ();
	}
}
