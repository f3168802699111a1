/*
 * Marshals PropagationMode values as their integer value for CORBA streams and Any values, and
 * supplies the enum TypeCode that names both members.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
*	Generated from IDL definition of enum "PropagationMode"
*/

public abstract class PropagationModeHelper 
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/PropagationMode:1.0";

	public static void insert (Any a, PropagationMode that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static PropagationMode extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The member names are listed in value order, so ASYNCHRONOUS is 0 and SYNCHRONOUS is
			// 1, matching the constants.
			__typeCode = ORB.init ().create_enum_tc (PropagationModeHelper.id (), "PropagationMode", new String[] { "ASYNCHRONOUS", "SYNCHRONOUS" } );
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static PropagationMode read (InputStream istream)
	{
		// An incoming long outside 0..1 makes from_int throw BAD_PARAM instead of returning an
		// instance.
		return PropagationMode.from_int (istream.read_long ());
	}

	public static void write (OutputStream ostream, PropagationMode value)
	{
		ostream.write_long (value.value ());
	}

}
