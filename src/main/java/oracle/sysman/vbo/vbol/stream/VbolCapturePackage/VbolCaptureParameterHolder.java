/*
 * Holds one VbolCaptureParameter as a Streamable value for out and inout passing, and delegates
 * every operation to VbolCaptureParameterHelper. value stays null until a constructor or _read
 * sets it.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolCaptureParameterHolder implements Streamable
{
	public VbolCaptureParameter value = null;

	public VbolCaptureParameterHolder ()
	{
	}

	public VbolCaptureParameterHolder (VbolCaptureParameter initialValue)
	{
		value = initialValue;
	}

	public void _read (InputStream i)
	{
		// Assigns a newly decoded pair, so any other reference to the previous pair is left
		// unchanged.
		value = VbolCaptureParameterHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		VbolCaptureParameterHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return VbolCaptureParameterHelper.type ();
	}

} // VbolCaptureParameterHolder
