/*
 * Mutable Streamable box around a DBLinkStatus for out and inout parameters, delegating
 * marshalling and the TypeCode to DBLinkStatusHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for the DBLinkStatus type, which represents status of DBLink connection between two databases.
**/

public final class DBLinkStatusHolder
	implements Streamable
{
	public DBLinkStatus value;

	/**
	 * Starts null, and _write would then pass null to DBLinkStatusHelper.write, which calls
	 * value() on it, so set value first.
	 */
	public DBLinkStatusHolder ()
	{
		value = null;
	}

	public DBLinkStatusHolder (DBLinkStatus initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream istream)
	{
		value = DBLinkStatusHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		DBLinkStatusHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return DBLinkStatusHelper.type ();
	}
}
