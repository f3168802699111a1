/*
 * Encodes and decodes VbolRefreshDefaults for CORBA. write sends the eleven fields in declaration
 * order, strings as wide strings and flags as booleans, and read consumes them in that same order,
 * so the two must change together. insert writes a value to the Any's own output stream and loads
 * it back with the TypeCode from type, while extract just decodes the Any's stream. type builds
 * the struct TypeCode lazily and keeps it in a static field.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 *	Generated from IDL definition of struct "VbolRefreshDefaults"
 */

public abstract class VbolRefreshDefaultsHelper
{
	/**
	 * Repository id used both as the struct TypeCode id and as the key for a recursive TypeCode
	 * placeholder.
	 */
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup/VbolRefreshDefaults:1.0";

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type());
		write (out,s);
		any.read_value(out.create_input_stream(),type());
	}

	public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Set while the member list is being built, so a re-entrant call to type on the same thread
	 * can tell it is inside its own construction.
	 */
	private static boolean __active = false;

	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The method lock is per helper class. This second lock on TypeCode.class, with the
			// repeated null check, serialises construction with other helpers that take the same
			// lock.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// A re-entrant call during construction gets a recursive TypeCode that refers
					// back to this struct by id instead of looping.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					// Bound 0 makes each wide string unbounded.
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[0] = new org.omg.CORBA.StructMember(
						"nextDate",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[1] = new org.omg.CORBA.StructMember(
						"interval",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[2] = new org.omg.CORBA.StructMember(
						"rollbackSegment",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members0[3] = new org.omg.CORBA.StructMember(
						"pushDeferredRPC",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members0[4] = new org.omg.CORBA.StructMember(
						"refreshAfterErrors",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members0[5] = new org.omg.CORBA.StructMember(
						"implicitDestroy",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members0[6] = new org.omg.CORBA.StructMember(
						"lax",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[7] = new org.omg.CORBA.StructMember(
						"job",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[8] = new org.omg.CORBA.StructMember(
						"purgeOption",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[9] = new org.omg.CORBA.StructMember(
						"parallelism",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
					_members0[10] = new org.omg.CORBA.StructMember(
						"heapSize",
						_tcOf_members0,
						null);
					// Member order here must match read and write. For example, member index 3,
					// pushDeferredRPC, is the first boolean and comes after the three leading
					// strings.
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper.id(),"VbolRefreshDefaults",_members0);
					// Cleared so the flag only marks construction in progress.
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
	 * Fields are read strictly in wire order, and reading a boolean where a string was written
	 * would misalign every following field.
	 */
	public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults value = new oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults();
		value.nextDate = istream.read_wstring();
		value.interval = istream.read_wstring();
		value.rollbackSegment = istream.read_wstring();
		value.pushDeferredRPC = istream.read_boolean();
		value.refreshAfterErrors = istream.read_boolean();
		value.implicitDestroy = istream.read_boolean();
		value.lax = istream.read_boolean();
		value.job = istream.read_wstring();
		value.purgeOption = istream.read_wstring();
		value.parallelism = istream.read_wstring();
		value.heapSize = istream.read_wstring();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults value)
	{
		ostream.write_wstring(value.nextDate);
		ostream.write_wstring(value.interval);
		ostream.write_wstring(value.rollbackSegment);
		ostream.write_boolean(value.pushDeferredRPC);
		ostream.write_boolean(value.refreshAfterErrors);
		ostream.write_boolean(value.implicitDestroy);
		ostream.write_boolean(value.lax);
		ostream.write_wstring(value.job);
		ostream.write_wstring(value.purgeOption);
		ostream.write_wstring(value.parallelism);
		ostream.write_wstring(value.heapSize);
	}

}
