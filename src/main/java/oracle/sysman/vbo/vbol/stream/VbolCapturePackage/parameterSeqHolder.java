/*
 * Holds a VbolCaptureParameter array as a Streamable value for out and inout passing, and
 * delegates every operation to parameterSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class parameterSeqHolder implements Streamable
{
	public VbolCaptureParameter[] value = null;

	public parameterSeqHolder ()
	{
	}

	public parameterSeqHolder (VbolCaptureParameter[] initialValue)
	{
		value = initialValue;
	}

	public void _read (InputStream i)
	{
		// Replaces the array reference with a new array whose length equals the count read from
		// the stream.
		value = parameterSeqHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		parameterSeqHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return parameterSeqHelper.type ();
	}

} // parameterSeqHolder
