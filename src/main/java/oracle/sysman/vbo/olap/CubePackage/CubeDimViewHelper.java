/*
 * Marshals CubeDimView to and from CORBA streams and Any values, and builds its struct TypeCode on
 * first use. write and read walk the five fields in declaration order, handing nested parts to
 * DimLevelHelper, levelListHelper and colListHelper, so the wire layout depends on those helpers
 * too. type() builds the same five members in the same order and reuses DimLevelHelper.type(), so
 * a field change has to be made in write, read and type() together.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

abstract public class CubeDimViewHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/CubeDimView:1.0";
	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	static Class typeCodeClass;
	
	public static void insert(Any any, CubeDimView s)
	{
		// Marshal into a scratch stream taken from the Any, then load it back into the Any under
		// the struct TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}
	
	public static CubeDimView extract(Any any)
	{
		return read(any.create_input_stream());
	}
	
	public static synchronized TypeCode type()
	{
		// The TypeCode is built only once; the method itself is synchronized, and the TypeCode
		// class object serves as a second lock around the construction.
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
					// __active is set while the members are being built, so a re-entrant call for
					// this struct gets a recursive TypeCode by id rather than recursing forever.
					if (__active)
						return ORB.init().create_recursive_tc(_id);
					__active = true;
					StructMember[] _members = new StructMember[5];
					TypeCode _tcOf_members = null;
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[0] = new org.omg.CORBA.StructMember("alias",
										   _tcOf_members, null);
					_tcOf_members = DimLevelHelper.type();
					_members[1] = new org.omg.CORBA.StructMember("joinLevel",
										   _tcOf_members, null);
					_tcOf_members = DimLevelHelper.type();
					// levels becomes an unbounded sequence of DimLevel (bound 0), wrapped in an
					// alias named levelList whose id comes from levelListHelper.
					_tcOf_members = ORB.init().create_sequence_tc(0, _tcOf_members);
					_tcOf_members = ORB.init().create_alias_tc(
										   oracle.sysman.vbo.olap.CubePackage.levelListHelper.id(),
										   "levelList",
										   _tcOf_members);
					_members[2] = new org.omg.CORBA.StructMember("levels",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					// factKeyCols is likewise an unbounded sequence of wide strings, aliased as
					// colList with colListHelper's id.
					_tcOf_members = ORB.init().create_sequence_tc(0, _tcOf_members);
					_tcOf_members = ORB.init().create_alias_tc(
										   oracle.sysman.vbo.olap.CubePackage.colListHelper.id(),
										   "colList",
										   _tcOf_members);
					_members[3] = new org.omg.CORBA.StructMember("factKeyCols",
										   _tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[4] = new org.omg.CORBA.StructMember("factKeyName",
							_tcOf_members, null);
					__typeCode = ORB.init().create_struct_tc(id(), "CubeDimView",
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
	
	public static CubeDimView read(org.omg.CORBA.portable.InputStream in)
	{
		CubeDimView s = new CubeDimView();
		s.alias = in.read_wstring();
		s.joinLevel = DimLevelHelper.read(in);
		s.levels = levelListHelper.read(in);
		s.factKeyCols = colListHelper.read(in);
		s.factKeyName = in.read_wstring();
		return s;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, CubeDimView s)
	{
		out.write_wstring(s.alias);
		DimLevelHelper.write(out, s.joinLevel);
		levelListHelper.write(out, s.levels);
		colListHelper.write(out, s.factKeyCols);
		out.write_wstring(s.factKeyName);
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
