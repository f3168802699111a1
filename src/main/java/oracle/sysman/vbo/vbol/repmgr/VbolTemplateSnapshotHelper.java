/*
 * Moves VbolTemplateSnapshot references into and out of CORBA streams and Any values under the
 * repository id held in _id. read takes an object reference off a stream and passes it to narrow.
 * narrow returns local instances unchanged and wraps other references in a
 * _VbolTemplateSnapshotStub that shares their delegate. type builds the interface TypeCode on
 * first use and caches it.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolTemplateSnapshotHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateSnapshot:1.0";

	public static void insert (Any a, VbolTemplateSnapshot that)
	{
		// The reference is written to a scratch stream and then read back into the Any, under the
		// interface TypeCode.
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolTemplateSnapshot extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	synchronized public static TypeCode type ()
	{
		// The method is synchronized, so concurrent first calls create only one TypeCode.
		if (__typeCode == null)
		{
			__typeCode = ORB.init ().create_interface_tc (VbolTemplateSnapshotHelper.id (), "VbolTemplateSnapshot");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolTemplateSnapshot read (InputStream istream)
	{
		return narrow (istream.read_Object (_VbolTemplateSnapshotStub.class));
	}

	public static void write (OutputStream ostream, VbolTemplateSnapshot value)
	{
		ostream.write_Object (value);
	}

	public static VbolTemplateSnapshot narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof VbolTemplateSnapshot)
		{
			return (VbolTemplateSnapshot)obj;
		}
		else if (!obj._is_a (id ()))
		{
			throw new BAD_PARAM ();
		}
		else
		{
			Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
			_VbolTemplateSnapshotStub stub = new _VbolTemplateSnapshotStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
