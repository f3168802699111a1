package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for the SetupOperationsNeeded type, which represents the operations that are needed for setting up CAPTURE
 * PROPAGATION and APPLY. All the operations represented by this class are either skipped or performed
 * based on its state.
**/

public final class SetupOperationsNeededHolder
	implements Streamable
{
	public SetupOperationsNeeded value;

	/**
	 * Starts null. Set value before _write, which hands it to SetupOperationsNeededHelper.write,
	 * where its fields are read.
	 */
	public SetupOperationsNeededHolder ()
	{
		value = null;
	}

	public SetupOperationsNeededHolder (SetupOperationsNeeded initialValue)
	{
		value = initialValue;
	}

	/**
	 * Replaces value with a fresh instance built from the stream. References to the previous value
	 * keep their old contents.
	 */
	public void _read(InputStream istream)
	{
		value = SetupOperationsNeededHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		SetupOperationsNeededHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return SetupOperationsNeededHelper.type ();
	}

}
