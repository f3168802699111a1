/*
 * Encodes the VbolColumn struct, whose only member is a wide-string name, for CORBA streams and
 * Any values. read builds a fresh VbolColumn from one wide string and write emits that string,
 * while type builds the struct TypeCode once and shares it.
 */
package oracle.sysman.vbo.vbol.VbolSnapshotLogPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
*	Generated from IDL definition of struct "VbolColumn"
*/

public abstract class VbolColumnHelper 
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolSnapshotLog/VbolColumn:1.0";

	public static void insert (Any a, VbolColumn that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolColumn extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
		// The null check is repeated under the TypeCode.class lock so that only the first caller
		// builds the struct TypeCode.
		synchronized (TypeCode.class)
		{
			if (__typeCode == null)
			{
				// a recursive reference while the struct type code is being built
				if (__active)
				{
					return ORB.init().create_recursive_tc ( _id );
				}
				// Marks construction as in progress; the flag is cleared once the TypeCode is
				// stored, so later calls return the cached value.
				__active = true;
				StructMember[] _members0 = new StructMember [1];
				TypeCode _tcOf_members0 = null;
				// Bound 0 makes the name an unbounded wide string, matching read_wstring and
				// write_wstring.
				_tcOf_members0 = ORB.init ().create_wstring_tc (0);
				_members0[0] = new StructMember (
					"name",
					_tcOf_members0,
					null);
				__typeCode = ORB.init ().create_struct_tc (VbolColumnHelper.id (), "VbolColumn", _members0);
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

	public static VbolColumn read (InputStream istream)
	{
		VbolColumn value = new VbolColumn ();
		value.name = istream.read_wstring ();
		return value;
	}

	public static void write (OutputStream ostream, VbolColumn value)
	{
		ostream.write_wstring (value.name);
	}

}
