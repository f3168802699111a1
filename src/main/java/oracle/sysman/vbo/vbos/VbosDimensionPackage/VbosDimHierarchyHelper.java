/*
 * Converts VbosDimHierarchy values to and from CORBA streams and Any containers, and builds their
 * struct TypeCode. write and read move the six fields in one order: id, hierarchyName, the
 * levelRollup sequence, the joinKeys sequence, displayName and description. insert and extract
 * wrap those two around an Any. type caches the TypeCode in static state that every caller shares.
 * Changing the field order in any one of type, write or read breaks the wire format unless the
 * other two change with it.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

abstract public class VbosDimHierarchyHelper
{
	/**
	 * Repository id shared by the struct TypeCode and by the recursive placeholder that type()
	 * returns on re-entry.
	 */
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimHierarchy:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy that)
	{
		// Writes into a stream made by the Any, then read_value stores those bytes and this
		// TypeCode back in the Any.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy extract (org.omg.CORBA.Any a)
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
					// Reached only when building a member's TypeCode calls back into this method
					// on the same thread; the recursive TypeCode stops the loop.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [6];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_members[0] = new org.omg.CORBA.StructMember (
						"id",
						_tcOf_members0,
						null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[1] = new org.omg.CORBA.StructMember (
						"hierarchyName",
						_tcOf_members1,
						null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					// levelRollup becomes an unbounded sequence of unbounded wide strings, aliased
					// as wstringSeq under wstringSeqHelper's id.
					_tcOf_members2 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members2);
					_tcOf_members2 = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.wstringSeqHelper.id (), "wstringSeq", _tcOf_members2);
					_members[2] = new org.omg.CORBA.StructMember (
						"levelRollup",
						_tcOf_members2,
						null);
					org.omg.CORBA.TypeCode _tcOf_members3 = null;
					// Fetching VbosDimJoinKeyHelper's TypeCode can build it, and
					// VbosDimColumnHelper's, on first use. The shared TypeCode.class lock is
					// reentrant, so these nested builds proceed on the same thread.
					_tcOf_members3 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.type ();
					_tcOf_members3 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members3);
					_tcOf_members3 = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.dimJoinKeySeqHelper.id (), "dimJoinKeySeq", _tcOf_members3);
					_members[3] = new org.omg.CORBA.StructMember (
						"joinKeys",
						_tcOf_members3,
						null);
					org.omg.CORBA.TypeCode _tcOf_members4 = null;
					_tcOf_members4 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[4] = new org.omg.CORBA.StructMember (
						"displayName",
						_tcOf_members4,
						null);
					org.omg.CORBA.TypeCode _tcOf_members5 = null;
					_tcOf_members5 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[5] = new org.omg.CORBA.StructMember (
						"description",
						_tcOf_members5,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.id (), "VbosDimHierarchy", _members);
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

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy ();
		value.id = istream.read_long ();
		value.hierarchyName = istream.read_wstring ();
		// Each sequence helper reads its own length prefix. These two calls must stay between
		// hierarchyName and displayName to match write and the TypeCode.
		value.levelRollup = oracle.sysman.vbo.vbos.VbosDimensionPackage.wstringSeqHelper.read (istream);
		value.joinKeys = oracle.sysman.vbo.vbos.VbosDimensionPackage.dimJoinKeySeqHelper.read (istream);
		value.displayName = istream.read_wstring ();
		value.description = istream.read_wstring ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy value)
	{
		ostream.write_long (value.id);
		ostream.write_wstring (value.hierarchyName);
		oracle.sysman.vbo.vbos.VbosDimensionPackage.wstringSeqHelper.write (ostream, value.levelRollup);
		oracle.sysman.vbo.vbos.VbosDimensionPackage.dimJoinKeySeqHelper.write (ostream, value.joinKeys);
		ostream.write_wstring (value.displayName);
		ostream.write_wstring (value.description);
	}

} // class VbosDimHierarchyHelper
