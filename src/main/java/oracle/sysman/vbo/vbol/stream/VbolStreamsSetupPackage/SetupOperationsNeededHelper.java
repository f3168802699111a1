/*
 * Marshals SetupOperationsNeeded to and from the CORBA wire format and builds its struct TypeCode
 * once. The struct holds ten boolean flags and two lists of selected schema and table names. write
 * and read walk the twelve fields in one order: six flags, the schema list, the table list, then
 * four more flags. That order must match the member array in type(), or a receiver decodes values
 * into the wrong fields. insert and extract carry the same encoding inside an Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the SetupOperationsNeeded type, which represents the operations that are needed for setting up CAPTURE
 * PROPAGATION and APPLY. All the operations represented by this class are either skipped or performed
 * based on its state.
**/
abstract public class SetupOperationsNeededHelper
{
	/**
	 * Repository id, used as the struct TypeCode id and for the recursive placeholder returned
	 * during a re-entrant build.
	 */
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/SetupOperationsNeeded:1.0";

	/**
	 * Sets the Any's TypeCode first, writes the struct into a stream the Any supplies, then makes
	 * the Any load that stream as its value.
	 */
	public static void insert (Any a, SetupOperationsNeeded that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static SetupOperationsNeeded extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	private static boolean __active = false;
	/**
	 * The TypeCode Class object, loaded once and used as a monitor; because a Class object is
	 * shared, any other code locking on it contends for the same lock.
	 */
	static Class typeCodeClass = null;
	/**
	 * __active is set only during the build, so a call that re-enters type() from the same thread
	 * returns a recursive TypeCode for _id rather than recursing without end.
	 */
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			if (typeCodeClass == null)
				typeCodeClass = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeededHelper.loadClass ("org.omg.CORBA.TypeCode");
			synchronized (typeCodeClass)
			{
				if (__typeCode == null)
				{
					if (__active)
						return ORB.init().create_recursive_tc (_id);
					__active = true;
					// Twelve members, indexed in the same order that write emits them.
					StructMember[] _members0 = new StructMember [12];
					TypeCode _tcOf_members0 = null;
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[0] = new StructMember ("bCreateStrmadmin", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[1] = new StructMember ("bGrantPrivileges", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[2] = new StructMember ("bDropDBLink", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[3] = new StructMember ("bCreateDBLink", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[4] = new StructMember ("bCreateQueue", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[5] = new StructMember ("bDBObjectSelected", _tcOf_members0, null);
					// Each list is typed as an alias named stringSeq over an unbounded sequence
					// (bound 0) of unbounded wide strings, with the alias id taken from
					// stringSeqHelper.
					_tcOf_members0 = ORB.init().create_wstring_tc (0);
					_tcOf_members0 = ORB.init().create_sequence_tc (0, _tcOf_members0);
					_tcOf_members0 = ORB.init().create_alias_tc (stringSeqHelper.id (), "stringSeq", _tcOf_members0);
					_members0[6] = new StructMember ("schemaObjectsSelected", _tcOf_members0, null);
					// The table list repeats the schema list's construction, building a second,
					// equal alias TypeCode.
					_tcOf_members0 = ORB.init().create_wstring_tc (0);
					_tcOf_members0 = ORB.init().create_sequence_tc (0, _tcOf_members0);
					_tcOf_members0 = ORB.init().create_alias_tc (stringSeqHelper.id (), "stringSeq", _tcOf_members0);
					_members0[7] = new StructMember ("tableObjectsSelected", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[8] = new StructMember ("bTurnOnSupplementalLogging", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[9] = new StructMember ("bSwitchLogFile", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[10] = new StructMember ("bCreateLogMinerTS", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc (TCKind.tk_boolean);
					_members0[11] = new StructMember ("bSetLogMinerTS", _tcOf_members0, null);
					__typeCode = ORB.init().create_struct_tc (id (), "SetupOperationsNeeded", _members0);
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

	/**
	 * Fills a new instance in wire order, with both lists decoded by stringSeqHelper between
	 * bDBObjectSelected and bTurnOnSupplementalLogging.
	 */
	public static SetupOperationsNeeded read (InputStream istream)
	{
		SetupOperationsNeeded value = new SetupOperationsNeeded ();
		value.bCreateStrmadmin = istream.read_boolean ();
		value.bGrantPrivileges = istream.read_boolean ();
		value.bDropDBLink = istream.read_boolean ();
		value.bCreateDBLink = istream.read_boolean ();
		value.bCreateQueue = istream.read_boolean ();
		value.bDBObjectSelected = istream.read_boolean ();
		value.schemaObjectsSelected = stringSeqHelper.read (istream);
		value.tableObjectsSelected = stringSeqHelper.read (istream);
		value.bTurnOnSupplementalLogging = istream.read_boolean ();
		value.bSwitchLogFile = istream.read_boolean ();
		value.bCreateLogMinerTS = istream.read_boolean ();
		value.bSetLogMinerTS = istream.read_boolean ();
		return value;
	}

	/**
	 * value must be non-null, since every field is read from it.
	 */
	public static void write (OutputStream ostream, SetupOperationsNeeded value)
	{
		ostream.write_boolean (value.bCreateStrmadmin);
		ostream.write_boolean (value.bGrantPrivileges);
		ostream.write_boolean (value.bDropDBLink);
		ostream.write_boolean (value.bCreateDBLink);
		ostream.write_boolean (value.bCreateQueue);
		ostream.write_boolean (value.bDBObjectSelected);
		stringSeqHelper.write (ostream, value.schemaObjectsSelected);
		stringSeqHelper.write (ostream, value.tableObjectsSelected);
		ostream.write_boolean (value.bTurnOnSupplementalLogging);
		ostream.write_boolean (value.bSwitchLogFile);
		ostream.write_boolean (value.bCreateLogMinerTS);
		ostream.write_boolean (value.bSetLogMinerTS);
	}

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, so type() needs no checked-exception
	 * handling.
	 */
	static Class loadClass(String name) {
	  try {
	    return Class.forName(name);
	  } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	  }
	}

}
