/*
 * Converts AggrInfo to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode built on first use. write and read handle the two wide strings in the fixed order
 * function then argument. insert and extract route through them. type() supplies the TypeCode that
 * insert stamps on the Any and that AggrInfoHolder reports, so its member order must match the
 * stream order.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class AggrInfoHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/AggrInfo:1.0";
	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	static Class typeCodeClass;
	
	public static void insert(Any any, AggrInfo s)
	{
		// The value is written into a scratch stream made by the Any, then read back into the Any
		// under the struct TypeCode, so the Any ends up holding both type and contents.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static AggrInfo extract(Any any)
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
					// A call that reaches here while the members are still being built gets a
					// recursive TypeCode by id instead of looping.
					if (__active)
						return ORB.init().create_recursive_tc(_id);
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
					TypeCode _tcOf_members = null;

					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[0] = new org.omg.CORBA.StructMember("function",
							_tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[1] = new org.omg.CORBA.StructMember("argument",
							_tcOf_members, null);
					__typeCode = ORB.init().create_struct_tc(id(), "AggrInfo",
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
	
	public static AggrInfo read(org.omg.CORBA.portable.InputStream in)
	{
		AggrInfo s = new AggrInfo();
		s.function = in.read_wstring();
		s.argument = in.read_wstring();
		return s;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, AggrInfo s)
	{
		out.write_wstring(s.function);
		out.write_wstring(s.argument);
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
