/*
 * Converts FgacException to and from CORBA streams and Any values. type() builds the exception's
 * TypeCode once and caches it, with three fields: reason as a string, errorCode as a long, and
 * sqlStmt as a string. write() puts the repository ID first and then those fields in that order,
 * and read() skips the ID and reads them back in the same order.
 */
package oracle.sysman.vd.ac.fg;

abstract public class FgacExceptionHelper
{
	private static String  _id = "IDL:oracle/sysman/vd/ac/fg/FgacException:1.0";

	public static void insert (org.omg.CORBA.Any a, FgacException that)
	{
		// The value is first written to a scratch stream and then loaded into the Any through
		// read_value, so the Any's contents and the type set here agree.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static FgacException extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// Guards against re-entry while the TypeCode is still being built, by
					// returning a recursive reference to the same repository ID.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members0[0] = new org.omg.CORBA.StructMember (
											"reason",
											_tcOf_members0,
											null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_members0[1] = new org.omg.CORBA.StructMember (
											"errorCode",
											_tcOf_members0,
											null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members0[2] = new org.omg.CORBA.StructMember (
											"sqlStmt",
											_tcOf_members0,
											null);
					__typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (FgacExceptionHelper.id (), "FgacException", _members0);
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

	public static FgacException read (org.omg.CORBA.portable.InputStream istream)
	{
		FgacException value = new FgacException ();
		// read and discard the repository ID
		istream.read_string();
		// The fields must be read in exactly the order that write() emits them, or the values end
		// up in the wrong fields.
		value.reason = istream.read_string ();
		value.errorCode = istream.read_long ();
		value.sqlStmt = istream.read_string ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, FgacException value)
	{
		// write the repository ID
		ostream.write_string (id ());
		ostream.write_string (value.reason);
		ostream.write_long (value.errorCode);
		ostream.write_string (value.sqlStmt);
	}
}
