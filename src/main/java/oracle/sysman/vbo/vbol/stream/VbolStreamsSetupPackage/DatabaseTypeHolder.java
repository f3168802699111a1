package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for the DatabaseType type, which represents the type of DB. The following are the types of Databases
 * SOURCE - DB where changes are to be captured and propagated to DESTINATION DB.
 * DESTINATION - DB where changes are to be applied, that is captured in SOURCE DB.
**/
public final class DatabaseTypeHolder
	implements Streamable
{
	public DatabaseType value;

	/**
	 * Starts null, so value must be assigned before _write, which hands it to
	 * DatabaseTypeHelper.write and its value() call.
	 */
	public DatabaseTypeHolder ()
	{
		value = null;
	}

	public DatabaseTypeHolder (DatabaseType initialValue)
	{
		value = initialValue;
	}

	/**
	 * Sets value to one of the two shared constants, so an identity comparison with SOURCE or
	 * DESTINATION works afterwards.
	 */
	public void _read(InputStream istream)
	{
		value = DatabaseTypeHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		DatabaseTypeHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return DatabaseTypeHelper.type ();
	}

}
