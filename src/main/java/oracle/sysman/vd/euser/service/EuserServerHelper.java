/*
 * Converts EuserServer references to and from CORBA streams and Any values, and narrows generic
 * object references to this interface. Reads go through narrow, which returns the object itself if
 * it already implements EuserServer. Otherwise, after a repository id check, it wraps the object's
 * delegate in a new stub.
 */
package oracle.sysman.vd.euser.service;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class EuserServerHelper
{
	private static String  _id = "IDL:oracle/sysman/vd/euser/service/EuserServer:1.0";

	public static void insert (Any a, EuserServer that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// Writing into a scratch stream and reading it back leaves the Any holding the reference
		// under the type code set above.
		a.read_value (out.create_input_stream (), type ());
	}

	public static EuserServer extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	synchronized public static TypeCode type ()
	{
		// Built once, lazily, under the class lock, so all callers share one type code.
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (EuserServerHelper.id (), "EuserServer");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static EuserServer read (InputStream istream)
	{
		return narrow (istream.read_Object (_EuserServerStub.class));
	}

	public static void write (OutputStream ostream, EuserServer value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	public static EuserServer narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof EuserServer)
			return (EuserServer)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_EuserServerStub stub = new _EuserServerStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}
} // class EuserServerHelper
