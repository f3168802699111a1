/*
 * Converts DBLink values to and from the CORBA wire format and builds the struct TypeCode that
 * describes them. write and read stream the six fields in one fixed order: name, owner,
 * destDBServiceName, tnsDescriptor, dblinkStatus, then bDropped. That order must match the member
 * array built in type(). insert and extract carry the same encoding inside an Any, and the
 * TypeCode is built once and cached in a static field.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the DBLink type, which represents information about DBLink connection between two database.
**/
abstract public class DBLinkHelper
{
	/**
	 * Repository id, used as the struct TypeCode id and for the recursive placeholder.
	 */
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/DBLink:1.0";

	/**
	 * Sets the Any's TypeCode, marshals the value into a stream the Any supplies, then has the Any
	 * load that stream under the same TypeCode.
	 */
	public static void insert (Any a, DBLink that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static DBLink extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	static Class typeCodeClass = null;
	
	/**
	 * __active is true only while the members are being built, so a re-entrant call from the same
	 * thread gets a recursive TypeCode for _id instead of recursing without end.
	 */
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			if (typeCodeClass == null)
				typeCodeClass = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.loadClass ("org.omg.CORBA.TypeCode");
			synchronized (typeCodeClass)
			{
				if (__typeCode == null)
				{
					if (__active)
						return ORB.init().create_recursive_tc (_id);
					__active = true;
					// The four strings are unbounded wide strings (bound 0), and dblinkStatus
					// reuses the enum TypeCode from DBLinkStatusHelper.
					StructMember[] _members0 = new StructMember [6];
					TypeCode _tcOf_members0 = null;
					_tcOf_members0 = ORB.init().create_wstring_tc (0);
					_members0[0] = new StructMember ("name", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().create_wstring_tc (0);
					_members0[1] = new StructMember ("owner", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().create_wstring_tc (0);
					_members0[2] = new StructMember ("destDBServiceName", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().create_wstring_tc (0);
					_members0[3] = new StructMember ("tnsDescriptor", _tcOf_members0, null);
					_tcOf_members0 = DBLinkStatusHelper.type ();
					_members0[4] = new StructMember ("dblinkStatus", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[5] = new StructMember ("bDropped", _tcOf_members0, null);
					__typeCode = ORB.init().create_struct_tc (id (), "DBLink", _members0);
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static DBLink read (InputStream istream)
	{
		DBLink value = new DBLink ();
		value.name = istream.read_wstring ();
		value.owner = istream.read_wstring ();
		value.destDBServiceName = istream.read_wstring ();
		value.tnsDescriptor = istream.read_wstring ();
		value.dblinkStatus = DBLinkStatusHelper.read (istream);
		value.bDropped = istream.read_boolean ();
		return value;
	}

	/**
	 * dblinkStatus must be non-null, because DBLinkStatusHelper.write calls value() on it.
	 */
	public static void write (OutputStream ostream, DBLink value)
	{
		ostream.write_wstring (value.name);
		ostream.write_wstring (value.owner);
		ostream.write_wstring (value.destDBServiceName);
		ostream.write_wstring (value.tnsDescriptor);
		DBLinkStatusHelper.write (ostream, value.dblinkStatus);
		ostream.write_boolean (value.bDropped);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so type() needs no checked-exception
	 * handling.
	 */
	static Class loadClass(String name) {
	  try {
	    return Class.forName(name);
	  } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	  }
	}

}
