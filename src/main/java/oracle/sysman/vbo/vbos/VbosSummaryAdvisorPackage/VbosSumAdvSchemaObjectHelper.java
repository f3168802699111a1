/*
 * Converts a struct of two wide strings to and from CORBA streams and Any values, and builds its
 * type code once on demand. write and read move schemaName and then name, so the type code
 * members, the writer and the reader must keep that one order. insert and extract apply the stream
 * code to an Any. type() describes the struct for insert, for the holder and for the schema object
 * sequence helper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of struct "VbosSumAdvSchemaObject"
 */

public abstract class VbosSumAdvSchemaObjectHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/VbosSumAdvSchemaObject:1.0";

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type ());
		write (out,s);
		// Reads the written bytes back into the Any under the struct type code, so the Any carries
		// both the value and its type.
		any.read_value(out.create_input_stream(), type());
	}

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		// Checked again under the TypeCode class lock before building, so a code already cached is
		// reused.
		if (__typeCode == null)
		{
			Class theClass;
			if (typeCodeClass == null)
			{
				theClass = classForName ("org.omg.CORBA.TypeCode");
				typeCodeClass = theClass;
			}
			else
			{
				theClass = typeCodeClass;
			}
			synchronized (theClass) 
			{
				if (__typeCode == null) {
					// a nested call while building the type code gets a recursive reference
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}

					__active = true;

					// Both members are unbounded wide strings (bound 0), listed in the same order
					// that read and write use.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

					org.omg.CORBA.TypeCode _tc = null;

					_tc = org.omg.CORBA.ORB.init().create_wstring_tc(0 );
					_members[0] = new org.omg.CORBA.StructMember("schemaName",_tc, null);

					_tc = org.omg.CORBA.ORB.init().create_wstring_tc(0 );
					_members[1] = new org.omg.CORBA.StructMember("name",_tc, null);

					__typeCode =
						org.omg.CORBA.ORB.init().create_struct_tc(
							 id (),
							"VbosSumAdvSchemaObject",
							_members
							);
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

	public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject s = new oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject();
		s.schemaName = istream.read_wstring();

		s.name = istream.read_wstring();

		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject s)
	{
		ostream.write_wstring(s.schemaName);
		ostream.write_wstring(s.name);
	}

	static Class typeCodeClass;
	/**
	 * Set by type() only while it builds the struct code, and cleared once __typeCode is assigned.
	 */
	private static boolean __active = false;

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
