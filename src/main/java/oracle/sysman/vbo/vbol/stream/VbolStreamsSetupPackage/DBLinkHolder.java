/*
 * Mutable Streamable box around a DBLink, the form CORBA uses for out and inout parameters, with
 * _read, _write and _type all delegating to DBLinkHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for the DBLink type, which represents information about DBLink connection between two database.
**/

public final class DBLinkHolder
	implements Streamable
{
	public DBLink value;

	/**
	 * Leaves value null, so value must be set before _write is called.
	 */
	public DBLinkHolder ()
	{
		value = null;
	}

	public DBLinkHolder (DBLink initialValue)
	{
		value = initialValue;
	}

	public void _read(InputStream istream)
	{
		value = DBLinkHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		DBLinkHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return DBLinkHelper.type ();
	}

}
