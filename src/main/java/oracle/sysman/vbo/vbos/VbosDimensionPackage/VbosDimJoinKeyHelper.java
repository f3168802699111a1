/*
 * Converts VbosDimJoinKey values to and from CORBA streams and Any containers. write and read move
 * parentLevelName and then the child column sequence. insert and extract wrap those two around an
 * Any. type builds and caches a two-member struct TypeCode, pulling in VbosDimColumnHelper's
 * TypeCode for the sequence elements.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

abstract public class VbosDimJoinKeyHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimJoinKey:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// Loads the bytes just written back into the Any, so the Any holds this value with its
		// TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey extract (org.omg.CORBA.Any a)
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
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [2];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[0] = new org.omg.CORBA.StructMember (
						"parentLevelName",
						_tcOf_members0,
						null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.type ();
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members1);
					// The column sequence is aliased as dimColumnSeq under dimColumnSeqHelper's
					// id, so the member's TypeCode names that alias rather than a bare sequence.
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.dimColumnSeqHelper.id (), "dimColumnSeq", _tcOf_members1);
					_members[1] = new org.omg.CORBA.StructMember (
						"childKeyColumns",
						_tcOf_members1,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.id (), "VbosDimJoinKey", _members);
					// Reset only once the TypeCode is cached; any later call skips the build.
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

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey ();
		value.parentLevelName = istream.read_wstring ();
		// dimColumnSeqHelper reads the count and then each column, and must follow parentLevelName
		// to match write.
		value.childKeyColumns = oracle.sysman.vbo.vbos.VbosDimensionPackage.dimColumnSeqHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey value)
	{
		ostream.write_wstring (value.parentLevelName);
		oracle.sysman.vbo.vbos.VbosDimensionPackage.dimColumnSeqHelper.write (ostream, value.childKeyColumns);
	}

} // class VbosDimJoinKeyHelper
