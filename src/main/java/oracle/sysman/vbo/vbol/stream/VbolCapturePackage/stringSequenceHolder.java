/*
 * Holds a String array as a Streamable value for out and inout passing, and delegates reading,
 * writing and type lookup to stringSequenceHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stringSequenceHolder implements Streamable
{
	public String[] value = null;

	public stringSequenceHolder ()
	{
	}

	public stringSequenceHolder (String[] initialValue)
	{
		value = initialValue;
	}

	public void _read (InputStream i)
	{
		// Replaces the array reference with a new array sized by the count read from the stream.
		value = stringSequenceHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		stringSequenceHelper.write (o, value);
	}

	public TypeCode _type ()
	{
		return stringSequenceHelper.type ();
	}

} // stringSequenceHolder
