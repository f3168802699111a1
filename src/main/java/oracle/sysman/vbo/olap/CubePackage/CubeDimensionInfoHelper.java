/*
 * Marshals CubeDimensionInfo to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode built on first use. write and read handle the eight fields in declaration order:
 * four wide strings first, then the hierarchy name list, the join level, the level list and the
 * key column list, with lists and levels delegated to their helpers. type() must list the same
 * eight members in the same order, or the TypeCode will not describe what the stream carries.
 */
package oracle.sysman.vbo.olap.CubePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

abstract public class CubeDimensionInfoHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/CubeDimensionInfo:1.0";
	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	static Class typeCodeClass;
	
	public static void insert(Any any, CubeDimensionInfo s)
	{
		// insert writes into a stream made by the Any, then reads it back under the struct
		// TypeCode, leaving the Any typed and filled.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
    }
	
	public static CubeDimensionInfo extract(Any any)
	{
		// No TypeCode check is made here; the Any's contents are read as this struct.
		return read(any.create_input_stream());
	}
	
	public static synchronized TypeCode type()
	{
		// This is the fast path after the first build; the method lock already serialises callers.
		if (__typeCode == null)
		{
			Class cls;
			// The TypeCode class object is loaded once and cached for use as the inner lock; a
			// missing class surfaces as NoClassDefFoundError through loadClass.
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
					// While the members are under construction __active is true, so a call that
					// reaches here again returns a recursive TypeCode by id.
					if (__active)
						return ORB.init().create_recursive_tc(_id);
					__active = true;
					// There are eight slots, indexed 0 to 7 in field order; for example, slot 4 is
					// hierarchies and slot 7 is factKey.
					StructMember[] _members = new StructMember[8];
					TypeCode _tcOf_members = null;
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[0] = new org.omg.CORBA.StructMember("alias",
							_tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[1] = new org.omg.CORBA.StructMember("owner",
							_tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[2] = new org.omg.CORBA.StructMember("name",
							_tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_members[3] = new org.omg.CORBA.StructMember("calHierarchy",
							_tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					// hierarchies is an unbounded sequence (bound 0) of unbounded wide strings,
					// aliased as hierList with hierListHelper's id.
					_tcOf_members = ORB.init().create_sequence_tc(0, _tcOf_members);
					_tcOf_members = ORB.init().create_alias_tc(
							oracle.sysman.vbo.olap.CubePackage.hierListHelper.id(),
							"hierList", _tcOf_members);
					_members[4] = new org.omg.CORBA.StructMember("hierarchies",
							_tcOf_members, null);
					_tcOf_members = DimLevelHelper.type();
					_members[5] = new org.omg.CORBA.StructMember("joinLevel",
							_tcOf_members, null);
					_tcOf_members = DimLevelHelper.type();
					_tcOf_members = ORB.init().create_sequence_tc(0, _tcOf_members);
					_tcOf_members = ORB.init().create_alias_tc(
							oracle.sysman.vbo.olap.CubePackage.levelListHelper.id(),
							"levelList", _tcOf_members);
					_members[6] = new org.omg.CORBA.StructMember("levels",
							_tcOf_members, null);
					_tcOf_members = ORB.init().create_wstring_tc(0);
					_tcOf_members = ORB.init().create_sequence_tc(0, _tcOf_members);
					_tcOf_members = ORB.init().create_alias_tc(
							oracle.sysman.vbo.olap.CubePackage.colListHelper.id(),
							"colList", _tcOf_members);
					_members[7] = new org.omg.CORBA.StructMember("factKey",
							_tcOf_members, null);
					__typeCode = ORB.init().create_struct_tc(id(), "CubeDimensionInfo",
							_members);
					// __active is cleared only after __typeCode is assigned, so the recursion
					// guard covers the whole build.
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
	
	public static CubeDimensionInfo read(org.omg.CORBA.portable.InputStream in)
	{
		CubeDimensionInfo s = new CubeDimensionInfo();
		s.alias = in.read_wstring();
		s.owner = in.read_wstring();
		s.name = in.read_wstring();
		s.calHierarchy = in.read_wstring();
		s.hierarchies = hierListHelper.read(in);
		s.joinLevel = DimLevelHelper.read(in);
		s.levels = levelListHelper.read(in);
		s.factKey = colListHelper.read(in);
		return s;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out,
				 CubeDimensionInfo s)
	{
		out.write_wstring(s.alias);
		out.write_wstring(s.owner);
		out.write_wstring(s.name);
		out.write_wstring(s.calHierarchy);
		hierListHelper.write(out, s.hierarchies);
		DimLevelHelper.write(out, s.joinLevel);
		levelListHelper.write(out, s.levels);
		colListHelper.write(out, s.factKey);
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
