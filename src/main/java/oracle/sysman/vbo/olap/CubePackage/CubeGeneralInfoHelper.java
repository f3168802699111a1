/*
 * Marshals CubeGeneralInfo to and from CORBA streams and Any values, and builds its struct
 * TypeCode on first use. write and read go through the four fields in order: a wide string, the
 * nested FactTable via FactTableHelper, a boolean and another wide string. type() lists the same
 * four members in that order. A reader must consume exactly what the writer produced, so these
 * methods change together.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class CubeGeneralInfoHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/CubeGeneralInfo:1.0";
	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	static Class typeCodeClass;
	
	public static void insert(Any any, CubeGeneralInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		// Reading the written bytes back into the Any, together with the TypeCode, is what stores
		// the value in it.
		any.read_value(out.create_input_stream(), type());
	}
	
	public static CubeGeneralInfo extract(Any any)
	{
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
			synchronized (cls)
			{
				if(__typeCode == null)
				{
					// A re-entrant call during construction gets a recursive TypeCode for this id.
					if (__active)
						return ORB.init().create_recursive_tc(_id);
					__active = true;
					StructMember[] _members = new StructMember[4];
					TypeCode _tcOf_members = null;
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[0] = new org.omg.CORBA.StructMember("displayName",
										   _tcOf_members, null);
					_tcOf_members = FactTableHelper.type();
					_members[1] = new org.omg.CORBA.StructMember("factTable",
										   _tcOf_members, null);
					// status uses the primitive boolean TypeCode, matching write_boolean and
					// read_boolean below.
					_tcOf_members = ORB.init().get_primitive_tc(TCKind.tk_boolean);
					_members[2] = new org.omg.CORBA.StructMember("status",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[3] = new org.omg.CORBA.StructMember("description",
										   _tcOf_members, null);
					__typeCode = ORB.init().create_struct_tc(id(), "CubeGeneralInfo",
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
	
	public static CubeGeneralInfo read(org.omg.CORBA.portable.InputStream in)
	{
		CubeGeneralInfo s = new CubeGeneralInfo();
		s.displayName = in.read_wstring();
		s.factTable = FactTableHelper.read(in);
		s.status = in.read_boolean();
		s.description = in.read_wstring();
		return s;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, CubeGeneralInfo s)
	{
		out.write_wstring(s.displayName);
		FactTableHelper.write(out, s.factTable);
		out.write_boolean(s.status);
		out.write_wstring(s.description);
	}
	
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException ex)
		{
			// A missing TypeCode class is reported as NoClassDefFoundError carrying the original
			// message.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
