/*
 * Marshals CubeMeasureInfo to and from CORBA streams and Any values, and builds its struct
 * TypeCode on first use. The layout is flat: five wide strings in field order followed by one
 * boolean, and write, read and type() all follow that same order. insert and extract wrap the
 * stream methods for Any values, and type() is cached after the first build.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class CubeMeasureInfoHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/CubeMeasureInfo:1.0";
	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	static Class typeCodeClass;

	public static void insert(Any any, CubeMeasureInfo s)
	{
		// The Any supplies its own output stream; after writing, the bytes are loaded back with
		// read_value, so the Any carries this TypeCode and value.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static CubeMeasureInfo extract(Any any)
	{
		// The Any's contents are read as this struct without comparing TypeCodes.
		return read(any.create_input_stream());
	}
	
	public static synchronized TypeCode type()
	{
		if (__typeCode == null)
		{
			Class cls;
			if (typeCodeClass == null)
			{
				cls = loadClass("org.omg.CORBA.TypeCode");
				typeCodeClass = cls;
			}
			else
				cls = typeCodeClass;
			// The inner lock is the TypeCode class object, which every helper here takes the same
			// way, so their TypeCode builds are serialised with each other.
			synchronized (cls)
			{
				if(__typeCode == null)
				{
					if (__active)
						return ORB.init().create_recursive_tc(_id);
					__active = true;
					// There are six members: indexes 0 to 4 are the strings name through desc and
					// index 5 is isAdded; a wstring bound of 0 means unbounded.
					StructMember[] _members = new StructMember[6];
					TypeCode _tcOf_members = null;
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[0] = new org.omg.CORBA.StructMember("name",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[1] = new org.omg.CORBA.StructMember("dName",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[2] = new org.omg.CORBA.StructMember("sCol",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[3] = new org.omg.CORBA.StructMember("dType",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[4] = new org.omg.CORBA.StructMember("desc",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().get_primitive_tc(TCKind.tk_boolean);
					_members[5] = new org.omg.CORBA.StructMember("isAdded",
										   _tcOf_members, null);
					__typeCode = ORB.init().create_struct_tc(id(), "CubeMeasureInfo",
										   _members);
					__active = false;
				}
			}
		}
		return __typeCode;
	}
	
	public static String id()
	{
		return _id;
	}
	
	public static CubeMeasureInfo read(org.omg.CORBA.portable.InputStream in)
	{
		CubeMeasureInfo s = new CubeMeasureInfo();
		s.name = in.read_wstring();
		s.dName = in.read_wstring();
		s.sCol = in.read_wstring();
		s.dType = in.read_wstring();
		s.desc = in.read_wstring();
		// The boolean comes last, after all five strings, matching the order in write.
		s.isAdded = in.read_boolean();
		return s;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out,
				 CubeMeasureInfo s)
	{
		out.write_wstring(s.name);
		out.write_wstring(s.dName);
		out.write_wstring(s.sCol);
		out.write_wstring(s.dType);
		out.write_wstring(s.desc);
		out.write_boolean(s.isAdded);
	}

	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
