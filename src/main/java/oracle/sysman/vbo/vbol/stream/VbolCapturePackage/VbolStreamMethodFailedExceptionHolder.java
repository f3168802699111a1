/*
 * Holds one VbolStreamMethodFailedException as a Streamable value for out and inout passing.
 * Decoding, encoding and type lookup are delegated to VbolStreamMethodFailedExceptionHelper, so
 * the ID-then-reason layout applies here too.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolStreamMethodFailedExceptionHolder implements Streamable
{
	public VbolStreamMethodFailedException value = null;

	public VbolStreamMethodFailedExceptionHolder ()
	{
	}

	public VbolStreamMethodFailedExceptionHolder (VbolStreamMethodFailedException initialValue)
	{
		value = initialValue;
	}

	public void _read (InputStream i)
	{
		// Replaces value with a newly built exception whose reason comes from the stream.
		value = VbolStreamMethodFailedExceptionHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		VbolStreamMethodFailedExceptionHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return VbolStreamMethodFailedExceptionHelper.type ();
	}
} // VbolStreamMethodFailedExceptionHolder
