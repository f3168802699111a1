package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the DatabaseType type, which represents the type of DB. The following are the types of Databases
 * SOURCE - DB where changes are to be captured and propagated to DESTINATION DB.
 * DESTINATION - DB where changes are to be applied, that is captured in SOURCE DB.
**/
abstract public class DatabaseTypeHelper
{
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/DatabaseType:1.0";

	public static void insert (Any a, DatabaseType that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static DatabaseType extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	/**
	 * Label order sets the wire numbers: SOURCE is 0 and DESTINATION is 1, matching the constants
	 * in DatabaseType. An enum has no member types, so no recursion guard is needed.
	 */
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_enum_tc (id (), "DatabaseType", new String[] { "SOURCE", "DESTINATION"});
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	/**
	 * Reads a 32-bit CORBA long. Any value other than 0 or 1 raises BAD_PARAM.
	 */
	public static DatabaseType read (InputStream istream)
	{
		return DatabaseType.from_int (istream.read_long ());
	}

	/**
	 * value must be non-null. Only its integer crosses the wire.
	 */
	public static void write (OutputStream ostream, DatabaseType value)
	{
		ostream.write_long (value.value ());
	}

}
