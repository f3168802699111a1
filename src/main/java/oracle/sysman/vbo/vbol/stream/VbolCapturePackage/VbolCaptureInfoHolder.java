/*
 * Wraps one VbolCaptureInfo in a mutable Streamable box, the form CORBA's Java mapping uses for
 * out and inout arguments. Reading, writing and type lookup are all passed on to
 * VbolCaptureInfoHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolCaptureInfoHolder implements Streamable
{
	public VbolCaptureInfo value = null;

	public VbolCaptureInfoHolder ()
	{
	}

	public VbolCaptureInfoHolder (VbolCaptureInfo initialValue)
	{
		value = initialValue;
	}

	public void _read (InputStream i)
	{
		// Replaces the held reference with a newly decoded record rather than updating the old one
		// in place.
		value = VbolCaptureInfoHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		VbolCaptureInfoHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return VbolCaptureInfoHelper.type ();
	}

} // VbolCaptureInfoHolder
