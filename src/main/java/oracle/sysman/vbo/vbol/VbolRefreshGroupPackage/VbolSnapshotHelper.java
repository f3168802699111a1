/*
 * Encodes and decodes VbolSnapshot for CORBA and serves as the per-element codec used by
 * SnapshotSeqHelper. write sends schema, name, the bBroken flag, nextDate and jobID in that order,
 * and read consumes them in the same order. insert and extract move a value through an Any using
 * those methods. type lazily builds and caches the struct TypeCode, which SnapshotSeqHelper also
 * wraps into its sequence TypeCode.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 *	Generated from IDL definition of struct "VbolSnapshot"
 */

public abstract class VbolSnapshotHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup/VbolSnapshot:1.0";

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type());
		write (out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Marks construction in progress, so a re-entrant type call on the same thread returns a
	 * recursive TypeCode by id.
	 */
	private static boolean __active = false;

	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Uses the same double-checked locking on TypeCode.class as VbolRefreshDefaultsHelper,
			// so only one thread at a time builds the member list.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[0] = new org.omg.CORBA.StructMember(
						"schema",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[1] = new org.omg.CORBA.StructMember(
						"name",
						_tcOf_members0,
						null);
					// The flag sits third, between name and nextDate, matching its position in
					// read and write.
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members0[2] = new org.omg.CORBA.StructMember(
						"bBroken",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[3] = new org.omg.CORBA.StructMember(
						"nextDate",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[4] = new org.omg.CORBA.StructMember(
						"jobID",
						_tcOf_members0,
						null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper.id(),"VbolSnapshot",_members0);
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

	/**
	 * Reads are order-sensitive: the boolean must be taken third, or nextDate and jobID decode
	 * from the wrong bytes.
	 */
	public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot value = new oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot();
		value.schema = istream.read_wstring();
		value.name = istream.read_wstring();
		value.bBroken = istream.read_boolean();
		value.nextDate = istream.read_wstring();
		value.jobID = istream.read_wstring();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot value)
	{
		ostream.write_wstring(value.schema);
		ostream.write_wstring(value.name);
		ostream.write_boolean(value.bBroken);
		ostream.write_wstring(value.nextDate);
		ostream.write_wstring(value.jobID);
	}

}
