/*
 * Converts VbosDimColumn values to and from CORBA streams and Any containers. write and read move
 * tableName and then columnName. insert and extract wrap those two around an Any. type builds and
 * caches a two-member struct TypeCode whose member order matches the stream order.
 * VbosDimJoinKeyHelper uses this TypeCode as the element type of its column sequence.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

abstract public class VbosDimColumnHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimColumn:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn that)
	{
		// The Any supplies the output stream, and its bytes are read back into the Any together
		// with the TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn extract (org.omg.CORBA.Any a)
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
					// True only when type() is re-entered on the same thread during construction;
					// a recursive TypeCode keyed by the repository id is then returned.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [2];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[0] = new org.omg.CORBA.StructMember (
						"tableName",
						_tcOf_members0,
						null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[1] = new org.omg.CORBA.StructMember (
						"columnName",
						_tcOf_members1,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.id (), "VbosDimColumn", _members);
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

	public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn ();
		value.tableName = istream.read_wstring ();
		// Must read in the same order that write uses.
		value.columnName = istream.read_wstring ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn value)
	{
		ostream.write_wstring (value.tableName);
		ostream.write_wstring (value.columnName);
	}

} // class VbosDimColumnHelper
