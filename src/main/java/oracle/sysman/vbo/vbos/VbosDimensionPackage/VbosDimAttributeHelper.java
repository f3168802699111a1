/*
 * Converts VbosDimAttribute values to and from CORBA streams and Any containers, and describes
 * their layout as a struct TypeCode. write and read move the six fields in one fixed order. insert
 * and extract wrap those two around an Any. type builds the TypeCode once and caches it in static
 * state shared by every caller. The stream carries no field names, so the member order in type,
 * the write order and the read order must stay identical.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

abstract public class VbosDimAttributeHelper
{
	/**
	 * Repository id used as the struct TypeCode's id and, during a re-entrant build, as the id of
	 * the recursive placeholder.
	 */
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimAttribute:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute that)
	{
		// Marshals into a stream made by the Any itself, then loads those bytes back into the Any
		// with read_value. The Any then holds both the value and its TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute extract (org.omg.CORBA.Any a)
	{
		// Decodes the Any's stored bytes as this struct; this method does not compare the Any's
		// TypeCode first.
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * True only while type() is building the TypeCode. A re-entrant call on the same thread, which
	 * the reentrant locks allow, then gets a recursive TypeCode instead of looping.
	 */
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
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
					// A bound of 0 makes the wide string unbounded.
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[1] = new org.omg.CORBA.StructMember (
						"attributeName",
						_tcOf_members1,
						null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[2] = new org.omg.CORBA.StructMember (
						"displayName",
						_tcOf_members2,
						null);
					org.omg.CORBA.TypeCode _tcOf_members3 = null;
					_tcOf_members3 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[3] = new org.omg.CORBA.StructMember (
						"description",
						_tcOf_members3,
						null);
					org.omg.CORBA.TypeCode _tcOf_members4 = null;
					_tcOf_members4 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.type ();
					_tcOf_members4 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members4);
					// The unbounded sequence of VbosLevelAttributeName is wrapped in an alias, so
					// the member carries the levelAttributeNameSeq id and name.
					_tcOf_members4 = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.levelAttributeNameSeqHelper.id (), "levelAttributeNameSeq", _tcOf_members4);
					_members[4] = new org.omg.CORBA.StructMember (
						"levelAttributeNames",
						_tcOf_members4,
						null);
					org.omg.CORBA.TypeCode _tcOf_members5 = null;
					_tcOf_members5 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_members[5] = new org.omg.CORBA.StructMember (
						"type",
						_tcOf_members5,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.id (), "VbosDimAttribute", _members);
					// Cleared only after __typeCode is set; every later call returns the cached
					// value at the first null check.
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

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute ();
		value.id = istream.read_long ();
		value.attributeName = istream.read_wstring ();
		value.displayName = istream.read_wstring ();
		value.description = istream.read_wstring ();
		// The sequence helper reads its own length and elements, so this call must stay between
		// description and type to match write.
		value.levelAttributeNames = oracle.sysman.vbo.vbos.VbosDimensionPackage.levelAttributeNameSeqHelper.read (istream);
		value.type = istream.read_long ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute value)
	{
		ostream.write_long (value.id);
		ostream.write_wstring (value.attributeName);
		ostream.write_wstring (value.displayName);
		ostream.write_wstring (value.description);
		oracle.sysman.vbo.vbos.VbosDimensionPackage.levelAttributeNameSeqHelper.write (ostream, value.levelAttributeNames);
		ostream.write_long (value.type);
	}

} // class VbosDimAttributeHelper
