/*
 * Converts VbolCaptureInfo records to and from CORBA streams and Any values, and describes their
 * wire shape with a struct TypeCode that is built lazily. write and read move the sixteen fields
 * as wide strings in one fixed order. That order must match the member order in type(), or a
 * receiver decoding by type code puts values in the wrong fields. insert and extract pass a record
 * through an Any by calling write and read, and the Holder class delegates to the same methods.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolCaptureInfoHelper
{
	/**
	 * Repository ID that names this struct; id() returns it and type() passes it to
	 * create_struct_tc and create_recursive_tc.
	 */
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolCaptureInfo:1.0";

	/**
	 * Sets the Any's type code first, then encodes the record into the Any's own output stream,
	 * then loads those bytes back with read_value, so the Any ends up holding both the type and
	 * the encoded value.
	 */
	public static void insert (Any a, VbolCaptureInfo that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	/**
	 * Decodes straight from the Any's input stream without comparing its type code with type(), so
	 * the caller must already know the Any holds this struct.
	 */
	public static VbolCaptureInfo extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	/**
	 * Cached struct type code; type() builds it once and every later call returns the same object.
	 */
	private static TypeCode __typeCode = null;
	/**
	 * Class object for org.omg.CORBA.TypeCode, loaded on first use and then used as the inner lock
	 * in type().
	 */
	static Class typeCodeClass;
	/**
	 * True only while type() is building the type code, so a nested call for this ID during
	 * construction gets a recursive type code instead of starting the build again.
	 */
	private static boolean __active = false;

	/**
	 * The method lock on this helper class, the inner lock on the TypeCode class, and the repeated
	 * null check inside both locks keep the members from being built twice.
	 */
	public static synchronized TypeCode type ()
	{
		if (__typeCode == null)
		{
			Class lockClass = typeCodeClass == null? typeCodeClass =
																						loadClass ("org.omg.CORBA.TypeCode") :
																						typeCodeClass;
			synchronized (lockClass)
			{
				if (__typeCode == null)
				{
					if (__active) { return ORB.init ().create_recursive_tc (_id); }
					__active = true;
					// Sixteen members, each an unbounded wide string (bound 0), listed in the same
					// order that write emits the fields.
					StructMember[] _members0 = new StructMember[16];
					TypeCode _tcOf_members0 = null;
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[0] = new StructMember ("sid",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[1] = new StructMember ("serialNumber",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[2] = new StructMember ("startupTime",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[3] = new StructMember ("state",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[4] = new StructMember ("totalMsgCaptured",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[5] = new StructMember ("captureTime",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[6] = new StructMember ("captureMsgNum",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[7] = new StructMember ("captureMsgCreateTime",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[8] = new StructMember ("totalMsgEnqueued",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[9] = new StructMember ("enqueueTime",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[10] = new StructMember ("enqueueMsgNum",
																						_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[11] = new StructMember ("enqueueMsgCreateTime",
																						_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[12] = new StructMember ("elapsedCaptureTime",
																						_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[13] = new StructMember ("elapsedRuleTime",
																						_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[14] = new StructMember ("elapsedEnqueueTime",
																						_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[15] = new StructMember ("elapsedLCRTime",
																						_tcOf_members0, null);
					__typeCode = ORB.init ().create_struct_tc (VbolCaptureInfoHelper.id (),
																										"VbolCaptureInfo",
																										_members0);
					// Once __typeCode is set, later calls return at the outer null check and never
					// reach the recursion guard.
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
	 * Reads fields in the same order write uses; if one read is moved, every later value shifts
	 * into the wrong field.
	 */
	public static VbolCaptureInfo read (InputStream istream)
	{
		VbolCaptureInfo value = new VbolCaptureInfo ();
		value.sid = istream.read_wstring ();
		value.serialNumber = istream.read_wstring ();
		value.startupTime = istream.read_wstring ();
		value.state = istream.read_wstring ();
		value.totalMsgCaptured = istream.read_wstring ();
		value.captureTime = istream.read_wstring ();
		value.captureMsgNum = istream.read_wstring ();
		value.captureMsgCreateTime = istream.read_wstring ();
		value.totalMsgEnqueued = istream.read_wstring ();
		value.enqueueTime = istream.read_wstring ();
		value.enqueueMsgNum = istream.read_wstring ();
		value.enqueueMsgCreateTime = istream.read_wstring ();
		value.elapsedCaptureTime = istream.read_wstring ();
		value.elapsedRuleTime = istream.read_wstring ();
		value.elapsedEnqueueTime = istream.read_wstring ();
		value.elapsedLCRTime = istream.read_wstring ();
		return value;
	}

	/**
	 * Emits sid first and elapsedLCRTime last, the exact sequence that read and the type code
	 * members expect.
	 */
	public static void write (OutputStream ostream, VbolCaptureInfo value)
	{
		ostream.write_wstring (value.sid);
		ostream.write_wstring (value.serialNumber);
		ostream.write_wstring (value.startupTime);
		ostream.write_wstring (value.state);
		ostream.write_wstring (value.totalMsgCaptured);
		ostream.write_wstring (value.captureTime);
		ostream.write_wstring (value.captureMsgNum);
		ostream.write_wstring (value.captureMsgCreateTime);
		ostream.write_wstring (value.totalMsgEnqueued);
		ostream.write_wstring (value.enqueueTime);
		ostream.write_wstring (value.enqueueMsgNum);
		ostream.write_wstring (value.enqueueMsgCreateTime);
		ostream.write_wstring (value.elapsedCaptureTime);
		ostream.write_wstring (value.elapsedRuleTime);
		ostream.write_wstring (value.elapsedEnqueueTime);
		ostream.write_wstring (value.elapsedLCRTime);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so type() does not have
	 * to declare ClassNotFoundException.
	 */
	static Class loadClass (String className)
	{
		try
		{
			return Class.forName (className);
		}

		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError (e.getMessage ());
		}
	}

} // VbolCaptureInfoHelper
