/*
 * Encodes a DBLinkStatus as a CORBA long holding its ordinal, and describes it with an enum
 * TypeCode whose member names are listed in ordinal order. insert and extract route the same
 * encoding through an Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the DBLinkStatus type, which represents status of DBLink connection between two databases.
**/
abstract public class DBLinkStatusHelper
{
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/DBLinkStatus:1.0";

	public static void insert (Any a, DBLinkStatus that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static DBLinkStatus extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	/**
	 * Built on the first call and cached; because the method is static synchronized, two threads
	 * cannot build it at once.
	 */
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_enum_tc (id (), "DBLinkStatus", new String[] { "NOT_EXIST", "INACTIVE", "ACTIVE", "WRONG_DESTINATION"});
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static DBLinkStatus read (InputStream istream)
	{
		// An ordinal outside 0 to 3 on the wire surfaces as BAD_PARAM from from_int.
		return DBLinkStatus.from_int (istream.read_long ());
	}

	public static void write (OutputStream ostream, DBLinkStatus value)
	{
		ostream.write_long (value.value ());
	}

}
